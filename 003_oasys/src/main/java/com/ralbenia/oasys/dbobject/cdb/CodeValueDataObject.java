package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * A data in the code value table/object in the CDB
 */
public class CodeValueDataObject extends AbstractDataObject {
	
	/**
	 * Constructor
	 */
	public CodeValueDataObject() {
		// Every instance shares the single static CODE_VALUE_DEFINITION.
		super(CodeValueDefinition.CODE_VALUE_DEFINITION);	
	}

	/**
	 * Set the value
	 * @param componentObject
	 * @param value
	 */
	public void setValue(CodeValueComponents componentObject, Object value) {
		// Typed to CodeValueComponents so only this table's components are accepted.
		super.setValue(componentObject, value);
	}

	/**
	 * @param component
	 * @return Object
	 */
	public Object getValue(CodeValueComponents component) {
		return super.getValue(component);
	}
	
	/**
	 * Returns the class name (CodeValueDataObject) of this instantiation
	 * @return String
	 */
	public String getClassName() {
		return "CodeValueDataObject";
	}

}
