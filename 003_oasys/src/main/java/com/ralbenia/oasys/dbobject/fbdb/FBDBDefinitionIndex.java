package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * Class used to look up definitions
 */
public class FBDBDefinitionIndex extends AbstractDefinitionIndex
{

	//define the collection and put the components into it
	private static Hashtable FBDB_DEFINITION_COLLECTION = new Hashtable();

	/**
	 * Code for the database
	 */
	public static String DBNAME = new String( "FBDB" );

	/**
	 * Static instance of the class
	 */
	public static FBDBDefinitionIndex FBDB_DEFINITION_INDEX;

	//insert each definition
	static
	{
		// The key must equal FaxBrowserComponents.TABLENAME so that a lookup by table name finds
		// this definition. Reading FAX_BROWSER_DEFINITION here first runs FaxBrowserDefinition's
		// static setup, which in turn creates every FaxBrowserComponents column.
		FBDB_DEFINITION_COLLECTION.put( FaxBrowserComponents.TABLENAME, FaxBrowserDefinition.FAX_BROWSER_DEFINITION );
		// Built only after the put above, because the constructor hands this same collection to
		// the superclass. Swapping the two lines would give the index an empty collection.
		FBDB_DEFINITION_INDEX = new FBDBDefinitionIndex();
	}

	/**
	 * Constructor sets the hashtable collection to the database's "DEFINITION_COLLECTION"
	 */
	private FBDBDefinitionIndex()
	{
		// The collection is shared, not copied here, so the index only sees entries that are
		// present when it is created.
		super( FBDB_DEFINITION_COLLECTION );
	}

	/**
	 * Returns the class name
	 */
	public String getClassName()
	{
		return new String( "FBDBDefinitionIndex" );
	}
}
