package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * This is a singleton collection of Definitions for objects contained in a NB Database.
 *<p>
 */

public class NBDBDefinitionIndex extends AbstractDefinitionIndex {

  //
  // Private STATIC data members
  //

  //
  // A Hashtable containing the definitions(NBDB only!) for components in this DB.
  // Key: TableName
  // Value: the Definition for the component
  //
  private static Hashtable NBDB_DEFINITION_COLLECTION = new Hashtable();

  //
  // Public STATIC data members
  //

  /**
   * Constant NBDB defines the Name of the database
   */
  public static String DBNAME = new String("NBDB");


  /**
   * This is a Singleton Pattern: only one of these should exist
   */

  public static NBDBDefinitionIndex NBDB_DEFINITION_INDEX;


  static {

    //
    // Put all Object Definitions of tables in this database into the index:
    //
    NBDB_DEFINITION_COLLECTION.put(NotionalBrowserComponents.TABLENAME, NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION);


    //
    // This calls the AbstractDefinitionIndex() Constructor and all subsequent calls should be
    // done using the INDEX object.
    //

    NBDB_DEFINITION_INDEX = new NBDBDefinitionIndex();

  }


  /**
   * Hands the collection of definitions to the superclass
   */
  private NBDBDefinitionIndex() {               //constructors
    // The static block puts every definition into the table before it builds this index, so the
    // superclass receives a filled table keyed by table name, here "NotionalBrowser". A table
    // added to this database needs its own put placed above the construction of the index.
    super(NBDB_DEFINITION_COLLECTION);
  }


  public String getClassName() {
    return new String("NBDBDefinitionIndex");
  }

}
