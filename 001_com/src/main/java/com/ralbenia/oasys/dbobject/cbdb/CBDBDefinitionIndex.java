package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * Class to hold all the definitions of tables.
 * 
 */
public class CBDBDefinitionIndex extends AbstractDefinitionIndex {

    /**
     * Keyed on table names, and each key must equal that definition's getTableName, for example
     * "CBMPreferences". Hashtable rejects null values, so a definition constant that is still
     * unset throws NullPointerException during the puts below. A repeated key silently replaces
     * the earlier entry.
     */
    private static Hashtable CBDB_DEFINITION_COLLECTION = new Hashtable();
    
    static {
        // Key the hash table on the table names
        CBDB_DEFINITION_COLLECTION.put("BrokerDealerEntity", BrokerDealerEntityDefinition.BROKER_DEALER_ENTITY_DEFINITION);
        CBDB_DEFINITION_COLLECTION.put("CBMLevelManagers", CBMLevelManagersDefinition.CBM_LEVEL_MANAGERS_DEFINITION);
        CBDB_DEFINITION_COLLECTION.put("CBMPreferences", CBMPreferencesDefinition.CBM_PREFERENCES_DEFINITION);
        CBDB_DEFINITION_COLLECTION.put("CBMSettings", CBMSettingsDefinition.CBM_SETTINGS_DEFINITION);
        CBDB_DEFINITION_COLLECTION.put("FeedStatistics", FeedStatisticsDefinition.FEED_STATISTICS_DEFINITION);
        // ReconBreak, ReconBreakNote and ReconBreakNoteSegment are looked up by name alone, and the
        // cash breaks code reads and writes them in WFDB (WFDBDefinitionIndex holds them).
        CBDB_DEFINITION_COLLECTION.put("StrategyDesk", StrategyDeskDefinition.STRATEGY_DESK_DEFINITION);
    }
    
    public static String DBNAME = new String("CBDB");

    /**
     * Created after the static block, so the superclass receives the filled table.
     */
    public static CBDBDefinitionIndex CBDB_DEFINITION_INDEX = new CBDBDefinitionIndex();


    private CBDBDefinitionIndex() {
        super(CBDB_DEFINITION_COLLECTION);
    }
    
    public String getClassName(){
        return new String("CBDBDefinitionIndex");
    }

}
