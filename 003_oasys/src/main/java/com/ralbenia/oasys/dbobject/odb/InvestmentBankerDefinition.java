/*
 * Builds the single InvestmentBanker definition. A static collection sized by
 * InvestmentBankerComponents.getCount() receives the four components at their column ids, then
 * becomes the sole instance used by FeeComponents.INVESTMENT_BANKERS and
 * InvestmentBankerDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class InvestmentBankerDefinition extends AbstractDataDefinition{
	/** Components of this definition, each stored at its column id */
	private static OTCCollection INVESTMENT_BANKER_COLLECTION = new OTCCollection(InvestmentBankerComponents.getCount());
	static{
		// Each of the four constants needs its own line here to appear in the definition.
		INVESTMENT_BANKER_COLLECTION.insertElementAt(InvestmentBankerComponents.DEAL, InvestmentBankerComponents.DEAL.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(InvestmentBankerComponents.INVESTMENT_BANKER, InvestmentBankerComponents.INVESTMENT_BANKER.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(InvestmentBankerComponents.NUMBER, InvestmentBankerComponents.NUMBER.getColumnId());
		INVESTMENT_BANKER_COLLECTION.insertElementAt(InvestmentBankerComponents.TRANSACTION_I_D, InvestmentBankerComponents.TRANSACTION_I_D.getColumnId());
	}

    /**
     * Private, so INVESTMENT_BANKER_DEFINITION is the only instance.
     */
    private InvestmentBankerDefinition(){super(INVESTMENT_BANKER_COLLECTION);}

    /**
     * Must stay after the static block, so the constructor gets the filled collection instead of
     * null.
     */
    public static final InvestmentBankerDefinition INVESTMENT_BANKER_DEFINITION = new InvestmentBankerDefinition();
    public String getTableName(){return InvestmentBankerComponents.TABLENAME;}
    public int getCount(){return InvestmentBankerComponents.getCount();}
    public String getClassName(){ return "InvestmentBankerDefinition"; }
    /**
     * Returns a new InvestmentBankerDataObject on each call.
     */
    public AbstractDataObject getDataObject(){return new InvestmentBankerDataObject();}


}
