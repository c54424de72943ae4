/*
 * Holds one OasysGCMSIdentifier row, bound to the shared definition, with get and set narrowed to
 * this table's components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OasysGCMSIdentifierDataObject extends AbstractDataObject{
	public OasysGCMSIdentifierDataObject() {
		super(OasysGCMSIdentifierDefinition.OASYS_G_C_M_S_IDENTIFIER_DEFINITION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setValue(
			OasysGCMSIdentifierComponents componentObject,
			Object value) {
		// This overloads rather than overrides, so a caller holding an AbstractComponent still
		// reaches the base setValue and skips this type check.
		super.setValue(componentObject, value);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(com.ralbenia.oasys.util.primitive.AbstractComponent)
	 */
	public Object getValue(OasysGCMSIdentifierComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public String getClassName() {
		return "OasysGCMSIdentifierDataObject";
	}
	

}
