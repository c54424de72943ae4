package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * This class makes the data definition classes of OPDB available by name
 */

public class OPDBDefinitionIndex extends AbstractDefinitionIndex{

	/**
	 * Keys are the names used to look definitions up; a second put with the same name replaces the
	 * earlier definition.
	 */
	private static Hashtable OPDB_DEFINITION_COLLECTION = new Hashtable();
	public static String DBNAME = new String("OPDB");
    public static OPDBDefinitionIndex OPDB_DEFINITION_INDEX;	
    
    //populating definitions in DefinitionCollection
    static{
		OPDB_DEFINITION_COLLECTION.put("FinancialInstrument",FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_DEFINITION);
		OPDB_DEFINITION_COLLECTION.put("Basket",BasketDefinition.BASKET_DEFINITION);
        // Must stay after the puts. The constructor hands this collection to super, so both
        // entries need to be present first.
        OPDB_DEFINITION_INDEX = new OPDBDefinitionIndex();
    }
	
    //Constructor - Calls super with  correct Definition Collection
    private OPDBDefinitionIndex(){
    	super(OPDB_DEFINITION_COLLECTION);
    }

    /**
     * @see AbstractDefinitionIndex#getClassName()
     */
    public String getClassName(){
    	return new String("OPDBDefinitionIndex");
    }
}
