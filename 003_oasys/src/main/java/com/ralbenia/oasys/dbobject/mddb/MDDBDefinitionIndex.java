/*
 * Registry for the MDDB database that maps each table name to its definition singleton, for
 * MarketDataDefinition and IndexObservation. It hands that map to AbstractDefinitionIndex.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class MDDBDefinitionIndex extends AbstractDefinitionIndex {
    private static Hashtable MDDB_DEFINITION_COLLECTION = new Hashtable();
    public static String DBNAME = new String("MDDB");

    static {
        MDDB_DEFINITION_COLLECTION.put(MarketDataDefinitionComponents.TABLENAME,
            MarketDataDefinitionDefinition.MARKET_DATA_DEFINITION_DEFINITION);
        MDDB_DEFINITION_COLLECTION.put(IndexObservationComponents.TABLENAME,
            IndexObservationDefinition.INDEX_OBSERVATION_DEFINITION);
    }

    private MDDBDefinitionIndex() {
        super(MDDB_DEFINITION_COLLECTION);
    }

    public String getClassName() {
        return new String("MDDBDefinitionIndex");
    }

    /**
     * This must stay below the static block so the map is filled before the constructor passes it
     * to the superclass.
     */
    public static MDDBDefinitionIndex MDDB_DEFINITION_INDEX = new MDDBDefinitionIndex();
}
