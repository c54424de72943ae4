/*
 * Holds one AnticipatedSecurityPosition record and is tied at construction to the shared
 * definition singleton. Its get and set take only AnticipatedSecurityPositionComponents keys and
 * delegate to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AnticipatedSecurityPositionDataObject extends AbstractDataObject {

	public AnticipatedSecurityPositionDataObject() {
		super(AnticipatedSecurityPositionDefinition.ANTICIPATED_SECURITY_POSITION_DEFINITION);
	}

	public void setValue (AnticipatedSecurityPositionComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue (AnticipatedSecurityPositionComponents componentObject) {

		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "AnticipatedSecurityPositionDataObject";
	}

}
