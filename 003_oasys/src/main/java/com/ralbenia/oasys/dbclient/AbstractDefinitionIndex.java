/*
 * Serves as a read-only lookup of table definitions keyed by table name, backed by a Hashtable the
 * subclass passes to the constructor. Lookups, membership tests and table listing all read that
 * one shared table, and concrete indexes only add getClassName.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class  AbstractDefinitionIndex implements DefinitionIndexInterface{

    /**
     * Stores the caller's Hashtable itself rather than a copy, so later changes the caller makes
     * to it show through every lookup.
     */
    protected  AbstractDefinitionIndex(Hashtable value){
		
        this.DEFINITION_COLLECTION = value;

    }

    /**************************************************************************************
     * @param tableName
     * @return AbstractDataDefinition
     */
    public AbstractDataDefinition getDefinition(String tableName){			
		
        AbstractDataDefinition definitionObject = null;
		
        // Returns null for unknown names; a null tableName makes Hashtable throw
        // NullPointerException.
        if (this.DEFINITION_COLLECTION.containsKey(tableName)){
					
            definitionObject = (AbstractDataDefinition) (this.DEFINITION_COLLECTION.get(tableName));
    	
        }

        return definitionObject;

    }

    /**************************************************************************************
     * @param tableName
     * @return boolean
     */
    public boolean contains(String tableName){
		
        return this.DEFINITION_COLLECTION.containsKey(tableName);	

    }

    /* (non-Javadoc)
     * @see DefinitionIndexInterface#getAllTables()
     */
    public Iterator getAllTables()
    {
        OTCCollection tableCollection = new OTCCollection();
        String valueHolder = new String("");
        Enumeration e = DEFINITION_COLLECTION.keys();
        while(e.hasMoreElements())
        {
            // Keys come out in Hashtable enumeration order, which is unspecified.
            valueHolder = (String)e.nextElement();
            tableCollection.add(valueHolder);
        }
        // The iterator walks the new collection, not the live key set.
        return tableCollection.iterator();
    }

    /**
     * Returns the name of this class. 
     */
    public abstract String getClassName();
	
	
    private Hashtable DEFINITION_COLLECTION = new Hashtable();	

}
