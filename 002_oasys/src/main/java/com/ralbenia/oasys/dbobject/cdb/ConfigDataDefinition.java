/*
 * Describes the ConfigData table as one shared definition object built from the
 * ConfigDataComponents constants. A static collection sized by ConfigDataComponents.getCount() is
 * filled once in a static block and then handed to the superclass constructor when the
 * CONFIG_DATA_DEFINITION singleton is created. Because the constructor is private, that singleton
 * is the only instance. The other methods report the table name, the component count and a class
 * name, and getDataObject produces an empty ConfigDataDataObject row. Java runs these static steps
 * in textual order, so the collection must be declared and filled above the singleton field.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfigDataDefinition extends AbstractDataDefinition {
	
	/**
	 * Calling ConfigDataComponents.getCount() here makes that class initialize first. Every one of
	 * its constants therefore already exists, and the capacity is its final count rather than a
	 * partial tally.
	 */
	private static OTCCollection CONFIG_DATA_COLLECTION = new OTCCollection(ConfigDataComponents.getCount());
	static {
		// Each component is inserted together with its own getColumnId() value. The block
		// registers the ID, the value number, twenty numbered columns and six Created/LastModified
		// fields, 28 entries in all.
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.DATASET_I_D, ConfigDataComponents.DATASET_I_D.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.VALUE_NUMBER, ConfigDataComponents.VALUE_NUMBER.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN1, ConfigDataComponents.COLUMN1.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN2, ConfigDataComponents.COLUMN2.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN3, ConfigDataComponents.COLUMN3.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN4, ConfigDataComponents.COLUMN4.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN5, ConfigDataComponents.COLUMN5.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN6, ConfigDataComponents.COLUMN6.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN7, ConfigDataComponents.COLUMN7.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN8, ConfigDataComponents.COLUMN8.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN9, ConfigDataComponents.COLUMN9.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN10, ConfigDataComponents.COLUMN10.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN11, ConfigDataComponents.COLUMN11.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN12, ConfigDataComponents.COLUMN12.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN13, ConfigDataComponents.COLUMN13.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN14, ConfigDataComponents.COLUMN14.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN15, ConfigDataComponents.COLUMN15.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN16, ConfigDataComponents.COLUMN16.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN17, ConfigDataComponents.COLUMN17.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN18, ConfigDataComponents.COLUMN18.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN19, ConfigDataComponents.COLUMN19.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.COLUMN20, ConfigDataComponents.COLUMN20.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.CREATED_BY, ConfigDataComponents.CREATED_BY.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.CREATED_DATE, ConfigDataComponents.CREATED_DATE.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.CREATED_DATE_T_Z, ConfigDataComponents.CREATED_DATE_T_Z.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.LAST_MODIFIED_BY, ConfigDataComponents.LAST_MODIFIED_BY.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.LAST_MODIFIED_DATE, ConfigDataComponents.LAST_MODIFIED_DATE.getColumnId());
		CONFIG_DATA_COLLECTION.insertElementAt(ConfigDataComponents.LAST_MODIFIED_DATE_T_Z, ConfigDataComponents.LAST_MODIFIED_DATE_T_Z.getColumnId());
	
	}
	
	/**
	 * Must stay below the static block. If it were moved above, the superclass constructor would
	 * receive the collection before any component had been inserted.
	 */
	public static final ConfigDataDefinition CONFIG_DATA_DEFINITION = new ConfigDataDefinition();
	
	/**
	 * Private, so every caller shares CONFIG_DATA_DEFINITION instead of building its own
	 * definition.
	 */
	private ConfigDataDefinition() {
		super(CONFIG_DATA_COLLECTION);
	}

	public String getTableName() {
		return "ConfigData";
	}

	/**
	 * Delegates to ConfigDataComponents, so this count follows the number of constants declared
	 * there.
	 */
	public int getCount() {
		return ConfigDataComponents.getCount();
	}

	public String getClassName() {
		return "ConfigDataDefinition";
	}

	/**
	 * Builds a new ConfigDataDataObject on each call instead of handing out a cached one.
	 */
	public AbstractDataObject getDataObject() {
		return new ConfigDataDataObject();
	}
	
}
