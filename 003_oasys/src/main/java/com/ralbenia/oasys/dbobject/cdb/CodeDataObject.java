package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A data in the code table/object in the CDB
 */
public class CodeDataObject extends AbstractDataObject {
	
	/**
	 * Constructor
	 */
	public CodeDataObject() {
		// Every instance shares the single static CODE_DEFINITION.
		super(CodeDefinition.CODE_DEFINITION);	
	}

	/**
	 * Set the value
	 * @param componentObject
	 * @param value
	 */
	public void setValue(CodeComponents componentObject, Object value) {
		// Typed to CodeComponents so only this table's components are accepted here.
		super.setValue(componentObject, value);
	}

	/**
	 * @param component
	 * @return Object
	 */
	public Object getValue(CodeComponents component) {
		return super.getValue(component);
	}
	
	/**
	 * Returns the class name (CodeDataObject) of this instantiation
	 * @return String
	 */
	public String getClassName() {
		return "CodeDataObject";
	}
	
}
