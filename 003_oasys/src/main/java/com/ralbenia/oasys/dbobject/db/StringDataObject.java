/*
 * Holds one row of the String table. It is bound to the shared StringDefinition, and its getValue
 * and setValue are typed to StringComponents and pass straight through to the base class.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class StringDataObject extends AbstractDataObject {
	public StringDataObject() {
		super( StringDefinition.STRING_DEFINITION );
	}
	
	public void setValue (StringComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public Object getValue(StringComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "StringDataObject";
	}	

}
