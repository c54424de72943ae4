package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class EODDBDefinitionIndex extends AbstractDefinitionIndex
{

	private static Hashtable EODDB_DEFINITION_COLLECTION = new Hashtable();

	// static members
	public  static String DBNAME = new String("EODDB");
	/**
	 * Assigned in the static block below, only after both definitions are in the collection.
	 */
	public  static EODDBDefinitionIndex EODDB_DEFINITION_INDEX;

	// static constructors for dependencies
	static
	{
		// put all of the data definitions in the hashtable
		EODDB_DEFINITION_COLLECTION.put("LastCycleDate",LastCycleDateDefinition.LAST_CYCLE_DATE_DEFINITION);
		EODDB_DEFINITION_COLLECTION.put("HistoryMonitorControl",HistoryMonitorControlDefinition.HISTORY_MONITOR_CONTROL_DEFINITION);

		// provide a static definition index object
		EODDB_DEFINITION_INDEX = new EODDBDefinitionIndex();
	}

	// private constructor to add data definitions in static block
	private EODDBDefinitionIndex()
	{
		// The superclass receives the filled collection, so the static block must add the
		// definitions before constructing this object.
		super(EODDB_DEFINITION_COLLECTION);
	}

	public String getClassName()
	{
		return new String("EODDBDefinitionIndex");
	}

}
