/*
 * Builds the single column layout for the Aging table. A static block places every AgingComponents
 * constant into a shared collection at its column id, and the private constructor hands that
 * filled collection to the base definition. The singleton then serves as the factory for
 * AgingDataObject rows and names LAST_MODIFIED as the last-modified column.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AgingDefinition extends AbstractDataDefinition
{
	/**
	 * Calling getCount here forces AgingComponents to initialize first, so all six constants exist
	 * before the size is read.
	 */
	private static OTCCollection AGING_COLLECTION  = new OTCCollection(AgingComponents.getCount());

	static
	{
	 	// Each component goes into the slot given by its own getColumnId.
	 	AGING_COLLECTION.insertElementAt(AgingComponents.APPLICATION_I_D,      
	 									  AgingComponents.APPLICATION_I_D.getColumnId());
	 											 		
	 	AGING_COLLECTION.insertElementAt(AgingComponents.RUN_DATE,   
                                          AgingComponents.RUN_DATE   .getColumnId());

	 	AGING_COLLECTION.insertElementAt(AgingComponents.TICKET_I_D,   
                                          AgingComponents.TICKET_I_D   .getColumnId());
	 	
	 	AGING_COLLECTION.insertElementAt(AgingComponents.AGE,          
                                          AgingComponents.AGE         .getColumnId());
	 	AGING_COLLECTION.insertElementAt(AgingComponents.AGE_BUCKET,            
                                          AgingComponents.AGE_BUCKET           .getColumnId());
	
	 	AGING_COLLECTION.insertElementAt(AgingComponents.LAST_MODIFIED,            
                AgingComponents.LAST_MODIFIED           .getColumnId());
	
    
            	  
	}

/**
 * Declared after the static block so the collection is already filled when this constructor passes
 * it to the base class; static initializers run in textual order.
 */
public static final AgingDefinition AGING_DEFINITION = new AgingDefinition();
	  	  
private AgingDefinition()
{   super(AGING_COLLECTION);
}

public String getTableName()
{
    return(AgingComponents.TABLENAME);
}

public int getCount()
{
    return(AgingComponents.getCount());
}

public String getClassName()
{
    return("AgingDefinition");
}

public AbstractComponent getLastModifiedComponent()
{
    return(AgingComponents.LAST_MODIFIED);
}

/**
 * Returns a new row object on every call.
 */
public AbstractDataObject getDataObject()
{
    return((AbstractDataObject)new AgingDataObject());

}
}
