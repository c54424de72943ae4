package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** 
 * The Class StrategyQuery
 */
public class StrategyQuery extends DBQuery
{
	
	/**
	 * Instantiates a new StrategyQuery
	 */
	public StrategyQuery()
	{
		// Every query shares the single StrategyDefinition instance.
		super(StrategyDefinition.STRATEGY_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass DBQuery) 
	 * @param codeComponent a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setComponentValue(StrategyComponents codeComponent,	Object value) 
	{
		// Typing the parameter as StrategyComponents keeps components of other tables from
		// compiling here.
		super.setComponentValue(codeComponent, value);
	}
}
