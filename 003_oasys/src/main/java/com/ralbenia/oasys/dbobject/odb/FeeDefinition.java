/*
 * Builds the single shared definition of the Fee table from FeeComponents. A static collection is
 * sized with FeeComponents.getCount(), filled with all 21 constants at their column ids, and
 * handed to the one instance, FEE_DEFINITION. Reading getCount forces FeeComponents to initialize
 * first, and through its vector constants the FeeDetail and InvestmentBanker classes as well.
 * FeeDataObject and FeeQuery bind to FEE_DEFINITION, and getDataObject produces a new
 * FeeDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FeeDefinition extends AbstractDataDefinition{
	/** Components of this definition, each stored at its column id */
	private static OTCCollection FEE_COLLECTION = new OTCCollection(FeeComponents.getCount());
	static{
		// Every FeeComponents constant needs a line here; a constant added to FeeComponents raises
		// getCount but is not placed in the collection unless a matching line is added.
		FEE_COLLECTION.insertElementAt(FeeComponents.DEAL, FeeComponents.DEAL.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.TRANSACTION_I_D, FeeComponents.TRANSACTION_I_D.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.NUMBER, FeeComponents.NUMBER.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.TYPE, FeeComponents.TYPE.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.PAYMENT_DATE, FeeComponents.PAYMENT_DATE.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.AMOUNT, FeeComponents.AMOUNT.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.CURRENCY, FeeComponents.CURRENCY.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.PRODUCT_CORPUS, FeeComponents.PRODUCT_CORPUS.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.THIRD_PARTY_TYPE, FeeComponents.THIRD_PARTY_TYPE.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.THIRD_PARTY_ACCOUNT_NUMBER, FeeComponents.THIRD_PARTY_ACCOUNT_NUMBER.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.NOTIFICATION_OPERABILITY, FeeComponents.NOTIFICATION_OPERABILITY.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.DESCRIPTION, FeeComponents.DESCRIPTION.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.PRICE_PER_UNIT, FeeComponents.PRICE_PER_UNIT.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.LAST_MODIFIED, FeeComponents.LAST_MODIFIED.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.LAST_MODIFIED_T_Z, FeeComponents.LAST_MODIFIED_T_Z.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.LAST_MODIFIED_BY, FeeComponents.LAST_MODIFIED_BY.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.SIGNOFF_EFFECTIVE, FeeComponents.SIGNOFF_EFFECTIVE.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.SIGNOFF_EFFECTIVE_T_Z, FeeComponents.SIGNOFF_EFFECTIVE_T_Z.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.SIGNED_BY, FeeComponents.SIGNED_BY.getColumnId());
		// The two vector components are registered exactly like the scalar columns.
		FEE_COLLECTION.insertElementAt(FeeComponents.FEE_DETAILS, FeeComponents.FEE_DETAILS.getColumnId());
		FEE_COLLECTION.insertElementAt(FeeComponents.INVESTMENT_BANKERS, FeeComponents.INVESTMENT_BANKERS.getColumnId());
	}
	
    /**
     * Private, so FEE_DEFINITION below is the only instance.
     */
    private FeeDefinition(){
    	super(FEE_COLLECTION);
    }

    /**
     * Declared after the collection and its static block, so the constructor receives the filled
     * collection; moved above them, it would be built while FEE_COLLECTION is still null.
     */
    public static final FeeDefinition FEE_DEFINITION = new FeeDefinition();
	public String getTableName(){return FeeComponents.TABLENAME;}
    /**
     * Delegates to FeeComponents, giving 21.
     */
    public int getCount(){return FeeComponents.getCount();}
    public String getClassName(){ return "FeeDefinition"; }
    /**
     * Returns a new FeeDataObject on each call, and that object's constructor binds it back to
     * FEE_DEFINITION.
     */
    public AbstractDataObject getDataObject(){ return new FeeDataObject(); }

}
