/*
 * Typed row holder for the SecurityPosition table; it binds itself to the shared
 * SecurityPositionJDefinition singleton and narrows the inherited accessors to
 * SecurityPositionJComponents keys.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Field value pair representation of the [SecurityPosition] table,
 * addressed through SecurityPositionJComponents.
 */

public class SecurityPositionJDataObject extends AbstractDataObject {
	public SecurityPositionJDataObject() {
		super(SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);
	}

	public void setValue(
		SecurityPositionJComponents componentObject,
		Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(SecurityPositionJComponents componentObject) {
		return super.getValue(componentObject);
	}

    /**
     * Returns a fixed literal rather than a reflected name, so a class rename leaves this string
     * unchanged.
     */
    public String getClassName() {
        return "SecurityPositionJDataObject";
    }    
        
}
