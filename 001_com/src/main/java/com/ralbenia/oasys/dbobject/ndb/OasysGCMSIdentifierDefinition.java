/*
 * Describes the OasysGCMSIdentifier table with a collection of its two components, its name, its
 * column count and a factory for empty row objects. A single shared instance is built once the
 * static block has placed both components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class OasysGCMSIdentifierDefinition extends AbstractDataDefinition {
	/**
	 * Sized from getCount(), which first initializes the components class, giving 2.
	 */
	private static OTCCollection OASYS_G_C_M_S_IDENTIFIER_COLLECTION =
		new OTCCollection(OasysGCMSIdentifierComponents.getCount());
	static {
		// Slot 0 gets OASYS_IDENTIFIER and slot 1 gets G_C_M_S_IDENTIFIER, matching their ids.
		OASYS_G_C_M_S_IDENTIFIER_COLLECTION.insertElementAt(
			OasysGCMSIdentifierComponents.OASYS_IDENTIFIER,
			OasysGCMSIdentifierComponents.OASYS_IDENTIFIER.getColumnId());
		OASYS_G_C_M_S_IDENTIFIER_COLLECTION.insertElementAt(
			OasysGCMSIdentifierComponents.G_C_M_S_IDENTIFIER,
			OasysGCMSIdentifierComponents.G_C_M_S_IDENTIFIER.getColumnId());
		
	}
	private OasysGCMSIdentifierDefinition() {
		super(OASYS_G_C_M_S_IDENTIFIER_COLLECTION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
	 */
	public String getTableName() {
		return OasysGCMSIdentifierComponents.TABLENAME;
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
	 */
	public int getCount() {
		return OasysGCMSIdentifierComponents.getCount();
	}
	public String getClassName() {
		return "OasysGCMSIdentifierDefinition";
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject() {
		return new OasysGCMSIdentifierDataObject();
	}
	/**
	 * Must stay after the static block, or the constructor would receive the collection before it
	 * is filled.
	 */
	public static final OasysGCMSIdentifierDefinition OASYS_G_C_M_S_IDENTIFIER_DEFINITION =
		new OasysGCMSIdentifierDefinition();
	

}
