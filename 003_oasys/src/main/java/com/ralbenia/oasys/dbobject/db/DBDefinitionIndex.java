/*
 * Builds one shared index that maps a name, mostly a table name, to the definition object for that
 * table, and hands the filled map to AbstractDefinitionIndex. The static block fills the map
 * before the single DBDefinitionIndex is created, so the instance is built from a complete map.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class DBDefinitionIndex extends AbstractDefinitionIndex
{
    //DBDefinition collection static instance variable
    private static Hashtable DB_DEFINITION_COLLECTION = new Hashtable();
    
    //Domain Name
    public static String DBNAME = new String("DB");
    
    //Singleton pattern implemented for DBDefinitionIndex.
    public static DBDefinitionIndex DB_DEFINITION_INDEX;
    
    //Static data members.
    static
    {
        // Keys reuse each components class's TABLENAME constant, except the String entry, which
        // uses a literal key.
        DB_DEFINITION_COLLECTION.put(HistoryComponents.TABLENAME,HistoryDefinition.HISTORY_DEFINITION);
        
        DB_DEFINITION_COLLECTION.put(HistorySegmentComponents.TABLENAME,HistorySegmentDefinition.HISTORY_SEGMENT_DEFINITION);
        
        DB_DEFINITION_COLLECTION.put("String",StringDefinition.STRING_DEFINITION);
        
        DB_DEFINITION_COLLECTION.put(IntegerComponents.TABLENAME,IntegerDefinition.INTEGER_DEFINITION);
        
        DB_DEFINITION_COLLECTION.put(SessionLogComponents.TABLENAME,SessionLogDefinition.SESSION_LOG_DEFINITION);
        
 	    DB_DEFINITION_INDEX = new DBDefinitionIndex();
	
    }
    private DBDefinitionIndex()
    {
        super(DB_DEFINITION_COLLECTION);
    }
    
    public String getClassName()
    {
        return new String("DBDefinitionIndex");
    }
}
