package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class ETDBDefinitionIndex extends AbstractDefinitionIndex
{

	private static Hashtable ETDB_DEFINITION_COLLECTION = new Hashtable();

	// static members
	public  static String DBNAME = new String("ETDB");
	/**
	 * Assigned in the static block below, after the ESStatus and RegulatoryTradeActivity
	 * definitions are in the collection.
	 */
	public  static ETDBDefinitionIndex ETDB_DEFINITION_INDEX;

	// static constructors for dependencies
	static
	{
		// put all of the data definitions in the hashtable
		ETDB_DEFINITION_COLLECTION.put("ESStatus",ESStatusDefinition.E_S_STATUS_DEFINITION);
		ETDB_DEFINITION_COLLECTION.put("RegulatoryTradeActivity",RegulatoryTradeActivityDefinition.REGULATORY_TRADE_ACTIVITY_DEFINITION);

		// provide a static definition index object
		ETDB_DEFINITION_INDEX = new ETDBDefinitionIndex();
	}

	// private constructor to add data definitions in static block
	private ETDBDefinitionIndex()
	{
		// The superclass receives the filled collection, so the definitions must be added before
		// this constructor runs.
		super(ETDB_DEFINITION_COLLECTION);
	}

	public String getClassName()
	{
		return new String("ETDBDefinitionIndex");
	}

}
