package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** 
 * The Class StrategyDefinition
 */
public final class StrategyDefinition extends AbstractDataDefinition
{
	/**
	 * Assigned in the static block before the instance is built, so the constructor never receives
	 * null.
	 */
	private static OTCCollection	STRATEGY_COLLECTION;
	public static final StrategyDefinition	STRATEGY_DEFINITION;
	
	/**
	 * Fills one slot per component at its column id, then builds the single instance; the instance
	 * must come last because its constructor hands this collection to the superclass.
	 */
	static
	{
		// Reading the count forces StrategyComponents to finish initializing, so every constant
		// inserted below already exists.
		STRATEGY_COLLECTION = new OTCCollection(StrategyComponents.getCount());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.TYPE, StrategyComponents.TYPE.getColumnId());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.CODE, StrategyComponents.CODE.getColumnId());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.EXTERNAL_CODE, StrategyComponents.EXTERNAL_CODE.getColumnId());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.LONG_NAME, StrategyComponents.LONG_NAME.getColumnId());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.DESCRIPTION, StrategyComponents.DESCRIPTION.getColumnId());
		STRATEGY_COLLECTION.insertElementAt(StrategyComponents.C_R_C, StrategyComponents.C_R_C.getColumnId());
		
		STRATEGY_DEFINITION = new StrategyDefinition();
	}
	
	/**
	 * Instantiates a new StrategyDefinition
	 */
	private StrategyDefinition()
	{
		super(STRATEGY_COLLECTION);
	}	
	
	/**
	 * Get Table Name (superclass AbstractDataDefinition)
	 */	
	public String getTableName() 
	{
		// The table name is the literal "Code", not a constant taken from StrategyComponents.
		return "Code";
	}

	/**
	 * Return the count of components in this data object 
	 * (superclass AbstractDataDefinition)
	 * @return int	the number of components 	
	 */
	public int getCount()
	{
		return StrategyComponents.getCount();
	}
	
	/**
	 * Return the class name
	 * (superclass AbstractDataDefinition)
	 * @return String
	 */
	public String getClassName()
	{
		return("StrategyDefinition");
	}
	
	/**
	 * Return a new data object of this type
	 * (superclass AbstractDataDefinition)
	 * @return AbstractDataObject
	 */		
	public AbstractDataObject getDataObject()
	{
		return new StrategyDataObject();
	}	
}
