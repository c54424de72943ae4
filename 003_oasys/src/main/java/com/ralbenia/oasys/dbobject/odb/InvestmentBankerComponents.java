/*
 * Declares the four column descriptors of the "InvestmentBanker" table, which
 * FeeComponents.INVESTMENT_BANKERS ties to the Fee table. The static counter numbers each constant
 * as it is constructed, from DEAL 0 through TRANSACTION_I_D 3. getCount then reports 4, which
 * InvestmentBankerDefinition uses to size its collection. All four constants pass true for pPk and
 * false for pNull.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class represent the relational attribute for the
 * InvestmentBankerDO object.  Every InvestmentBankerDO object contains 
 * one object of this class as a static variable to represent the 
 * InvestmentBankerDO class.
 */
public final class InvestmentBankerComponents extends AbstractComponent{
	/** Class Constructor */
	private static int COUNT = 0;
	/**
	 * Private, so the four constants are the only instances.
	 */
	private InvestmentBankerComponents(String pColumn, boolean pPk, boolean pNull, 
                                       Object pType, String pDs, boolean pVector,
	                                   AbstractDataDefinition dataDefinition){
		// Post-increment numbers the constants from 0, so COUNT must be declared before them.
		super(COUNT++, pColumn, pPk, pNull, pType, pDs, pVector, dataDefinition);
	}

	/**
	 * Returned by getTableName and by InvestmentBankerDefinition.getTableName.
	 */
	public static final String TABLENAME = "InvestmentBanker";

	/** Static Component attribute for database client*/
	public static final InvestmentBankerComponents DEAL = new InvestmentBankerComponents("Deal", 
	                                                                                     true, false, 
	                                                                                     new Integer(0),
	                                                                                     "Deal", false, null);

	/**
	 * The only String column, placed between the Integer columns DEAL and NUMBER.
	 */
	public static final InvestmentBankerComponents INVESTMENT_BANKER = new InvestmentBankerComponents(
	                                                                   "InvestmentBanker", true, false, 
	                                                                   new String(),
	                                                                   "InvestmentBanker", false, null);

	public static final InvestmentBankerComponents NUMBER = new InvestmentBankerComponents("Number", 
	                                                                                        true, false, 
	                                                                                        new Integer(0),
	                                                                                        "Number", false, null);

	/**
	 * Number 3, the last constant, so COUNT ends at 4.
	 */
	public static final InvestmentBankerComponents TRANSACTION_I_D = new InvestmentBankerComponents(
	                                                                 "TransactionID", true, false, 
	                                                                 new Integer(0),
	                                                                 "TransactionID", false, null);

	/** Accessor Method */
	public static int getCount() {
		// Returns 4 once class initialization is done.
		return COUNT;
	}
	
	/**
	 * Answers "InvestmentBanker" unless isComposite() reports true; no constant here passes a
	 * definition.
	 */
	public String getTableName() {
	    if (!isComposite() ) {
	        return TABLENAME;
	    } else {
	        return getDataDefinition().getTableName();
	    }
	}
}
