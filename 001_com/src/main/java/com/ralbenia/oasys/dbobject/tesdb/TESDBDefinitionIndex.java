package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * Index of the TESDB table definitions, keyed by table name.
 */
public class TESDBDefinitionIndex extends AbstractDefinitionIndex {

    /**
     * The smart collection.
     */
    private static Hashtable TESDB_DEFINITION_COLLECTION =
        new Hashtable();

    /**
     * inserts the table definitions consisting of the TESDB ones.
     */
    static {
        // Keys are table names mapped to their definitions; Hashtable rejects a null definition
        // with a NullPointerException.
        TESDB_DEFINITION_COLLECTION.put(
            "TESTransaction",
            TESTransactionDefinition.T_E_S_TRANSACTION_DEFINITION);
        TESDB_DEFINITION_COLLECTION.put("TESReport",
                                        TESReportDefinition.
                                        T_E_S_REPORT_DEFINITION);
    }

    /**
     * The variable holding the name of the database this table is in.
     */
    public static String DBNAME = new String("TESDB");


    /**
     * Default Constructor. The method is declared private to prohibit
     * the creation through any other class.
     */
    private TESDBDefinitionIndex() {
        // Static initializers run in textual order, so the map is filled before the instance below
        // is created from it.
        super(TESDB_DEFINITION_COLLECTION);
    }


    public static TESDBDefinitionIndex TESDB_DEFINITION_INDEX =
        new TESDBDefinitionIndex();


    /**
     * Returns the name of the class.
     */
    public String getClassName() {
        return new String("TESDBDefinitionIndex");
    }
}
