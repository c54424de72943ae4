/*
 * Registers the table and view definitions of the LNDB schema in a Hashtable keyed by table name
 * while the class loads, then passes that table to the superclass through the constructor of a
 * single shared index. It holds fifteen entries: nine CBMLoans tables under their own names and
 * six views under their CBM_ names. DBNAME labels the schema this index covers.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewACVWAllACEntriesDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewCSTBAmountDueDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewCSTBContractEventLogDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewLDTBContractICCFCalcDefinition;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewSMTBUserDefinition;

import java.util.Hashtable;

/**
 * This class defines a table index object that consists of the 
 * tables exist in the LNDB schema
 */
public class LNDBDefinitionIndex extends AbstractDefinitionIndex 
{
    // We map table names to the corresponding Table Definition objects.
    // We populate the following hashtable with all the table definition details
    private static Hashtable LNDB_DEFINITION_COLLECTION = new Hashtable();
    
    // we define a database name for the LNDB schema definition index
    public static String DBNAME = new String("LNDB");
    
    static {
        
        // CBM_LOANS tables
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansApplicationUserPrivs", CBMLoansApplicationUserPrivilegesDefinition.CBM_LOANS_APPLICATION_USER_PRIVILEGES_DEFINITION);
    	// Each put forces the referenced definition class to load. Hashtable rejects null values
    	// with a NullPointerException, so every referenced singleton must already be built when
    	// its line runs. Reusing a key would replace the earlier definition without any error.
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansApplicationUsers", CBMLoansApplicationUsersDefinition.CBM_LOANS_APPLICATION_USERS_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansFeedStatistics", CBMLoansFeedStatisticsDefinition.CBM_LOANS_FEED_STATISTICS_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansLevelManagers", CBMLoansLevelManagersDefinition.CBM_LOANS_LEVEL_MANAGERS_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansPreferences", CBMLoansPreferencesDefinition.CBM_LOANS_PREFERENCES_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansReconBreak", CBMLoansReconBreakDefinition.CBM_LOANS_RECON_BREAK_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansReconBreakNote", CBMLoansReconBreakNoteDefinition.CBM_LOANS_RECON_BREAK_NOTE_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansReconBreakNoteSegment", CBMLoansReconBreakNoteSegmentDefinition.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION);
    	LNDB_DEFINITION_COLLECTION.put("CBMLoansSettings", CBMLoansSettingsDefinition.CBM_LOANS_SETTINGS_DEFINITION);

    	// FLEXCUBE tables
        LNDB_DEFINITION_COLLECTION.put("CBM_CONTRACT_MASTER", 
        		FlexCubeViewContractMasterDefinition.FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION);
        // This key equals the TABLENAME constant of the view's components class, so the name a
        // component reports maps back to its definition.
        LNDB_DEFINITION_COLLECTION.put("CBM_ACVW_ALL_AC_ENTRIES", 
        		FlexCubeViewACVWAllACEntriesDefinition.FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_DEFINITION);
        LNDB_DEFINITION_COLLECTION.put("CBM_CSTB_AMOUNT_DUE", 
        		FlexCubeViewCSTBAmountDueDefinition.FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_DEFINITION);
        LNDB_DEFINITION_COLLECTION.put("CBM_CSTB_CONTRACT_EVENT_LOG", 
        		FlexCubeViewCSTBContractEventLogDefinition.FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_DEFINITION);
        LNDB_DEFINITION_COLLECTION.put("CBM_LDTB_CONTRACT_ICCF_CALC", 
        		FlexCubeViewLDTBContractICCFCalcDefinition.FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_DEFINITION);
        LNDB_DEFINITION_COLLECTION.put("CBM_SMTB_USER", 
        		FlexCubeViewSMTBUserDefinition.FLEX_CUBE_VIEW_SMTB_USER_DEFINITION);
        
    }
    
    
    /**
     * Declared after the static block so the Hashtable is full when the constructor hands it to
     * the superclass, because static initializers run in text order.
     */
    public static LNDBDefinitionIndex LNDB_DEFINITION_INDEX = new LNDBDefinitionIndex();
    
    private LNDBDefinitionIndex() {
        super(LNDB_DEFINITION_COLLECTION);
    }
    
    public String getClassName() {
        // Returns a fresh String on every call, so results must be compared with equals rather
        // than ==.
        return new String("LNDBDefinitionIndex");
    }

}
