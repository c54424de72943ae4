package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The InterestIndexDefinition class represents the structure of the 
 * InterestIndex relationship in the MSADB.  The basic structure 
 * and relationship is defined in relation to the InterestIndexComponents 
 * class, which defines the actual components that defines the structure.
 * 
 */
public final class InterestIndexDefinition extends AbstractDataDefinition 
{
	/**
	 * This must stay above the static block and INTEREST_INDEX_DEFINITION, because statics run in
	 * textual order. Sizing by getCount() forces InterestIndexComponents to initialize first,
	 * giving a capacity of 11.
	 */
	private static OTCCollection INTEREST_INDEX_COLLECTION = new OTCCollection(InterestIndexComponents.getCount());
	
	static
	{
		// Inserts run in column-id order, from SHELF at 0 to CASH_COLLATERAL_RATE_RESET_CONV at
		// 10. Each component therefore lands at the index equal to its own id.
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.SHELF,
												  InterestIndexComponents.SHELF.getColumnId());
		
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.MNEMONIC,
												  InterestIndexComponents.MNEMONIC.getColumnId());
		
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.EXTENSION,
												  InterestIndexComponents.EXTENSION.getColumnId());
		
		
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.TYPE,
												  InterestIndexComponents.TYPE.getColumnId());

		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.CURRENCY,
												  InterestIndexComponents.CURRENCY.getColumnId());

		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.CASH_COLLATERAL_INTEREST_INDEX,
												  InterestIndexComponents.CASH_COLLATERAL_INTEREST_INDEX.getColumnId());
		
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.CASH_COLLATERAL_INTEREST_SPREAD,
												  InterestIndexComponents.CASH_COLLATERAL_INTEREST_SPREAD.getColumnId());

		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.INTEREST_COMPOUNDING, 
												  InterestIndexComponents.INTEREST_COMPOUNDING.getColumnId());
	
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.COMPOUNDING_CONVENTION, 
												  InterestIndexComponents.COMPOUNDING_CONVENTION.getColumnId());
	
		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.INTEREST_DAY_COUNT, 
												  InterestIndexComponents.INTEREST_DAY_COUNT.getColumnId());

		INTEREST_INDEX_COLLECTION.insertElementAt(InterestIndexComponents.CASH_COLLATERAL_RATE_RESET_CONV, 
												  InterestIndexComponents.CASH_COLLATERAL_RATE_RESET_CONV.getColumnId());
	}

	/** 
	 * An instance of the InterestIndexDefinition definition.
	 */
	public static final InterestIndexDefinition INTEREST_INDEX_DEFINITION = new InterestIndexDefinition();
	
	
	/**
	 * Private constructor of InterestIndexDefinition.
	 * 	 
	 */
	private InterestIndexDefinition()
	{
		// The superclass receives the shared static collection, already filled, because this
		// constructor runs only after the static block.
		super(INTEREST_INDEX_COLLECTION);
	}
	

	/**
	 * Gets the table name (InterestIndex) of the InterestIndexDefinition.	 
	 * @return java.lang.String table name that defined by this definition.
	 */
	public String getTableName() 
	{
		// This reuses the component constant so the definition and its components always name the
		// same table.
		return InterestIndexComponents.TABLENAME;
	}


	/**
	 * Gets the count number of the InterestIndexComponents.
	 * @return int count number of the InterestIndexComponents.
	 */
	public int getCount() 
	{
		// The count comes from the component class, not from the size of the collection.
		return InterestIndexComponents.getCount();
	}

	
	/**
	 * Returns the Definition Definition string name.
	 * @return java.lang.String definition name as class type.
	 */
	public String getClassName() 
	{
		return "InterestIndexDefinition";
	}

	
	/**
	 * Returns the sub data object that is mapped to the definition.
	 * @return com.ralbenia.oasys.util.primitive.AbstractDataObject an 
	 *         abstract data object used in the definition.
	 */
	public AbstractDataObject getDataObject() 
	{
		// A new data object is returned on each call. Its constructor binds it back to
		// INTEREST_INDEX_DEFINITION.
		return new InterestIndexDataObject();
	}
}
