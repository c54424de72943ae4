/*
 * Describes the MasterIndexTable table. Its three component descriptors are placed by column id
 * into a collection that the single shared instance passes to its superclass, and the overrides
 * report the name, the count and a new row object.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class MasterIndexTableDefinition extends AbstractDataDefinition {     

	/**
	 * getCount() loads MasterIndexTableComponents first, so the size is 3 and INDEX_ID,
	 * DOC_ROOT_ID and INDEX_NAME fill slots 0 to 2.
	 */
	private static OTCCollection MASTER_INDEX_TABLE_COLLECTION = new OTCCollection(MasterIndexTableComponents.getCount());
	static {
		MASTER_INDEX_TABLE_COLLECTION.insertElementAt(MasterIndexTableComponents.INDEX_ID, MasterIndexTableComponents.INDEX_ID.getColumnId());
		MASTER_INDEX_TABLE_COLLECTION.insertElementAt(MasterIndexTableComponents.DOC_ROOT_ID, MasterIndexTableComponents.DOC_ROOT_ID.getColumnId());
		MASTER_INDEX_TABLE_COLLECTION.insertElementAt(MasterIndexTableComponents.INDEX_NAME, MasterIndexTableComponents.INDEX_NAME.getColumnId());
	}

	/**
	 * Built after the static block, as textual initialization order requires.
	 */
	public static final MasterIndexTableDefinition MASTER_INDEX_TABLE_DEFINITION = new MasterIndexTableDefinition();

	private MasterIndexTableDefinition() {
		super(MasterIndexTableDefinition.MASTER_INDEX_TABLE_COLLECTION);
	}

	public String getTableName() {
		return "MasterIndexTable";
	}

	public int getCount() {
		return MasterIndexTableComponents.getCount();
	}

	public String getClassName() {
		return "MasterIndexTableDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new MasterIndexTableDataObject();
	}

}
