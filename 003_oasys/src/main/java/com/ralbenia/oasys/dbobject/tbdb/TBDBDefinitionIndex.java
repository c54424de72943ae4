/*
 * Maps TBDB table names to their definitions in a static Hashtable and exposes that map through
 * the singleton TBDB_DEFINITION_INDEX. The static block puts the TransactionBrowser entry before
 * it builds the singleton, so the base class receives a table that is already filled.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class TBDBDefinitionIndex extends AbstractDefinitionIndex {
    private static Hashtable TBDB_DEFINITION_COLLECTION = new Hashtable();

    /**
     * The DBNAME field is public and not final.
     */
    public static String DBNAME = new String("TBDB");

    private TBDBDefinitionIndex() {
        super(TBDB_DEFINITION_COLLECTION);
    }

    public String getClassName() {
        return (new String("TBDBDefinitionIndex"));
    }

    /**
     * This field is assigned only in the static block below, after the map has been filled.
     */
    public static TBDBDefinitionIndex TBDB_DEFINITION_INDEX;
    static {
        TBDB_DEFINITION_COLLECTION.put(
            "TransactionBrowser",
            TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);
        TBDB_DEFINITION_INDEX = new TBDBDefinitionIndex();
    }
}
