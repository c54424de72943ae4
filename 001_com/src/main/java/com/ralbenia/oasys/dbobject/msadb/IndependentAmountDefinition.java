package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The IndependentAmountDefinition class represent the layout of the 
 * IndependentAmount relationship in the MSADB.  The basic structure 
 * and relationship is defined in relation to the 
 * IndependentAmountComponents class, which defines the actual components
 * that defines the structure.
 * 
 */
public final class IndependentAmountDefinition extends AbstractDataDefinition 
{
	/**
	 * Statics run in textual order. This collection and the block below must stay above
	 * INDEPENDENT_AMOUNT_DEFINITION so its constructor receives the collection already filled.
	 * Sizing it by getCount() also forces IndependentAmountComponents to finish initializing
	 * first, so the count is complete.
	 */
	private static OTCCollection INDEPENDENT_AMOUNT_COLLECTION = new OTCCollection(IndependentAmountComponents.getCount());
	
	static
	{
		// Each component is inserted at its own column id, so its position in the collection
		// equals that id.
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.SHELF,
													  IndependentAmountComponents.SHELF.getColumnId());
		
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.MNEMONIC,
													  IndependentAmountComponents.MNEMONIC.getColumnId());
		
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.EXTENSION,
													  IndependentAmountComponents.EXTENSION.getColumnId());
		
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.TYPE,
													  IndependentAmountComponents.TYPE.getColumnId());
		
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.MASTER_ROLE,
													  IndependentAmountComponents.MASTER_ROLE.getColumnId());

		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.BASIS,
													  IndependentAmountComponents.BASIS.getColumnId());
													  
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.NOTIONAL_PERCENTAGE,
													  IndependentAmountComponents.NOTIONAL_PERCENTAGE.getColumnId());
		
		INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH,
													  IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH.getColumnId());													  
	}

	/** 
	 * An instance of the IndependentAmountDefinition definition.
	 */
	public static final IndependentAmountDefinition INDEPENDENT_AMOUNT_DEFINITION = new IndependentAmountDefinition();
	
	
	/**
	 * Private constructor of IndependentAmountDefinition.
	 * 	 
	 */
	private IndependentAmountDefinition()
	{
		// The superclass receives the shared static collection. Every data object built from this
		// definition sees the same layout.
		super(INDEPENDENT_AMOUNT_COLLECTION);
	}
	

	/**
	 * Gets the table name (IndependentAmount) of the IndependentAmountDefinition.
	 * @return java.lang.String table name that defined by the definition.
	 */
	public String getTableName() 
	{
		return "IndependentAmount";
	}


	/**
	 * Gets the count number of the IndependentAmountComponents.
	 * @return int count number of the IndependentAmountComponents.
	 */
	public int getCount() 
	{
		// The count comes from the component class, not from the size of the collection.
		return IndependentAmountComponents.getCount();
	}

	
	/**
	 * Gets the IndependentAmountDefinition definition string name.
	 * @return java.lang.String definition name as class type.
	 */
	public String getClassName() 
	{
		return "IndependentAmountDefinition";
	}

	
	/**
	 * Gets an instance of the data object that is mapped to
	 * the IndependentAmountDefinition definition.
	 * @return com.ralbenia.oasys.util.primitive.AbstractDataObject an 
	 *         abstract data object used in the IndependentAmountDefinition 
	 *         definition.
	 */
	public AbstractDataObject getDataObject() 
	{
		// A fresh data object is returned on every call. Callers never share one.
		return new IndependentAmountDataObject();
	}
}
