/*
 * Describes the Dataset table as one shared definition. A static collection sized by
 * DatasetComponents.getCount() is filled with all ten column constants in declaration order and
 * then passed to the superclass when DATASET_DEFINITION is created. The private constructor leaves
 * that field as the only instance. getDataObject and DatasetDataObject refer to each other through
 * this singleton.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DatasetDefinition extends AbstractDataDefinition {
	
	/**
	 * Calling DatasetComponents.getCount() initializes that class first, so the capacity is the
	 * final value of 10.
	 */
	private static OTCCollection DATASET_COLLECTION = new OTCCollection(DatasetComponents.getCount());
	static {
		DATASET_COLLECTION.insertElementAt(DatasetComponents.DATASET_I_D, DatasetComponents.DATASET_I_D.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.APPLICATION_NAME, DatasetComponents.APPLICATION_NAME.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.DATASET_NAME, DatasetComponents.DATASET_NAME.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.NUMBER_OF_ATTRIBUTES, DatasetComponents.NUMBER_OF_ATTRIBUTES.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.CREATED_BY, DatasetComponents.CREATED_BY.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.CREATED_DATE, DatasetComponents.CREATED_DATE.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.CREATED_DATE_T_Z, DatasetComponents.CREATED_DATE_T_Z.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.LAST_MODIFIED_BY, DatasetComponents.LAST_MODIFIED_BY.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.LAST_MODIFIED_DATE, DatasetComponents.LAST_MODIFIED_DATE.getColumnId());
		DATASET_COLLECTION.insertElementAt(DatasetComponents.LAST_MODIFIED_DATE_T_Z, DatasetComponents.LAST_MODIFIED_DATE_T_Z.getColumnId());
	}
	
	/**
	 * Must follow the static block; otherwise the superclass constructor would get the collection
	 * while it is still empty.
	 */
	public static final DatasetDefinition DATASET_DEFINITION = new DatasetDefinition();
	
	private DatasetDefinition() {
		super(DATASET_COLLECTION);
	}

	public String getTableName() {
		return DatasetComponents.TABLENAME;
	}

	public int getCount() {
		return DatasetComponents.getCount();
	}

	public String getClassName() {
		return "DatasetDefinition";
	}

	/**
	 * Creates a new DatasetDataObject, whose constructor in turn reads DATASET_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new DatasetDataObject();
	}
	
}
