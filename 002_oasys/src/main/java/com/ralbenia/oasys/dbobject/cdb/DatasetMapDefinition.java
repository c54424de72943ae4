/*
 * Describes the DatasetMap table as a single shared definition. The static collection is sized
 * from DatasetMapComponents.getCount() and loaded with all eleven column constants in the static
 * block. Only then is it given to the superclass, when DATASET_MAP_DEFINITION is constructed, and
 * the private constructor keeps that the only instance. The table name and count both come from
 * DatasetMapComponents, so they match the constants declared there.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DatasetMapDefinition extends AbstractDataDefinition {

	/**
	 * Referencing DatasetMapComponents.getCount() forces that class to finish initializing, so the
	 * capacity is its final count of 11.
	 */
	private static OTCCollection DATASET_MAP_COLLECTION = new OTCCollection(DatasetMapComponents.getCount());
	
	static {
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.DATAMAP_I_D, DatasetMapComponents.DATAMAP_I_D.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.DATA_SET1, DatasetMapComponents.DATA_SET1.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.DATA_SET2, DatasetMapComponents.DATA_SET2.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.DATA_SET1_VALUE, DatasetMapComponents.DATA_SET1_VALUE.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.MAPPING_VALUE, DatasetMapComponents.MAPPING_VALUE.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.CREATED_BY, DatasetMapComponents.CREATED_BY.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.CREATED_DATE, DatasetMapComponents.CREATED_DATE.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.CREATED_DATE_T_Z, DatasetMapComponents.CREATED_DATE_T_Z.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.LAST_MODIFIED_BY, DatasetMapComponents.LAST_MODIFIED_BY.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.LAST_MODIFIED_DATE, DatasetMapComponents.LAST_MODIFIED_DATE.getColumnId());
		DATASET_MAP_COLLECTION.insertElementAt(DatasetMapComponents.LAST_MODIFIED_DATE_T_Z, DatasetMapComponents.LAST_MODIFIED_DATE_T_Z.getColumnId());
	}
	
	/**
	 * Must stay after the static block. If it were moved above, the superclass would receive an
	 * empty collection.
	 */
	public static final DatasetMapDefinition DATASET_MAP_DEFINITION = new DatasetMapDefinition();
	
	private DatasetMapDefinition() {
		super(DATASET_MAP_COLLECTION);
	}

	public String getTableName() {
		return DatasetMapComponents.TABLENAME;
	}

	public int getCount() {
		return DatasetMapComponents.getCount();
	}

	public String getClassName() {
		return "DatasetMapDefinition";
	}

	/**
	 * Returns a new DatasetMapDataObject on each call. That object's constructor reads
	 * DATASET_MAP_DEFINITION back, so the two classes depend on each other through this field.
	 */
	public AbstractDataObject getDataObject() {
		return new DatasetMapDataObject();
	}
}
