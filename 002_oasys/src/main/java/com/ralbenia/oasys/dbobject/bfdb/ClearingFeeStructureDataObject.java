package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * 
 * Data Object for ClearingFeeStructureDefinition.
 * 
 *    
 */
public class ClearingFeeStructureDataObject extends AbstractDataObject {
	public ClearingFeeStructureDataObject() {
		// Every data object is tied to the single ClearingFeeStructure definition.
		super(ClearingFeeStructureDefinition.CLEARING_FEE_STRUCTURE_DEFINITION);
	}

	/**
	 * @param componentObject
	 * @param value
	 */
	public void setValue(ClearingFeeStructureComponents componentObject, Object value) {
		// A typed overload that accepts only ClearingFeeStructureComponents; storing the value is
		// left to the superclass.
		super.setValue(componentObject, value);
	}

	/**
	 * @param componentObject
	 * @return the value stored for the component
	 */
	public Object getValue(ClearingFeeStructureComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ClearingFeeStructureDataObject";
	}
}
