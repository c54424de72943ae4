package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The InterestIndexQuery class represents a query on the 
 * InterestIndex table within the MSASB database.
 * Each component of the InterestIndex table is 
 * encapsulates by the InterestIndexComponents 
 * class.  This is to ensure that each component of 
 * the given query is properly mapped back to 
 * the actual table.  The InterestIndexDefinition class
 * defines the InterestIndex relationship as a whole.
 * 
 */
public class InterestIndexQuery extends DBQuery  
{
	/**
	 * Default constructor of InterestIndexQuery.
	 */
	public InterestIndexQuery() 
	{
		// The query is built on the same shared definition as InterestIndexDataObject, so both see
		// the same columns.
		super(InterestIndexDefinition.INTEREST_INDEX_DEFINITION);		
	}
	
	
	/**
	 * Sets query value for the given component obejct.
	 * @param component one of the component object in the InterestIndexComponents class.
	 * @param value the value that needs to be set for the given component.
	 */
	public void setComponentValue(InterestIndexComponents component, Object value) 
	{
		// This typed overload accepts only InterestIndexComponents at compile time.
		super.setComponentValue(component, value);
	}
}
