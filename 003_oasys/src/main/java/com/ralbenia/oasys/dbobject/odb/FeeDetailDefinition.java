/*
 * Builds the single FeeDetail definition from FeeDetailComponents. The collection is sized with
 * getCount(), which initializes that class and yields 15, and each constant is inserted at its
 * column id before FEE_DETAIL_DEFINITION wraps the collection. FeeComponents.FEE_DETAILS passes
 * this instance as its definition, and FeeDetailDataObject ties each row object back to it.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FeeDetailDefinition extends AbstractDataDefinition{
	/** Components of this definition, each stored at its column id */
	private static OTCCollection FEE_DETAIL_COLLECTION = new OTCCollection(FeeDetailComponents.getCount());
	static{
		// Every FeeDetailComponents constant needs a line here; a constant left out is absent from
		// the definition even though getCount includes it.
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.AMOUNT, FeeDetailComponents.AMOUNT.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.BROKER_REFERENCE_NO, FeeDetailComponents.BROKER_REFERENCE_NO.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.CURRENCY, FeeDetailComponents.CURRENCY.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.DEAL, FeeDetailComponents.DEAL.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.DESCRIPTION, FeeDetailComponents.DESCRIPTION.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.FEE_DETAIL_PAYMENT_DATE, FeeDetailComponents.FEE_DETAIL_PAYMENT_DATE.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.NUMBER, FeeDetailComponents.NUMBER.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.PAYMENT_AMOUNT, FeeDetailComponents.PAYMENT_AMOUNT.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.PAYMENT_CURRENCY, FeeDetailComponents.PAYMENT_CURRENCY.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SIGN_OFF_TIME, FeeDetailComponents.SIGN_OFF_TIME.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SIGN_OF_TIME_ZONE, FeeDetailComponents.SIGN_OF_TIME_ZONE.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SPOT_RATE, FeeDetailComponents.SPOT_RATE.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SUB_TYPE, FeeDetailComponents.SUB_TYPE.getColumnId());
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.TEAM_MEMBER, FeeDetailComponents.TEAM_MEMBER.getColumnId());
		// Last of the 15 insertions, matching the last declared constant.
		FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.TRANSACTION_I_D, FeeDetailComponents.TRANSACTION_I_D.getColumnId());
	}

    /**
     * Private, so FEE_DETAIL_DEFINITION is the only instance.
     */
    private FeeDetailDefinition(){super(FEE_DETAIL_COLLECTION);}

    /**
     * Declared after the static block, so the constructor sees the filled collection; placed above
     * it, FEE_DETAIL_COLLECTION would still be null.
     */
    public static final FeeDetailDefinition FEE_DETAIL_DEFINITION = new FeeDetailDefinition();
    public String getTableName(){return FeeDetailComponents.TABLENAME;}
    /**
     * Delegates to FeeDetailComponents, giving 15.
     */
    public int getCount(){return FeeDetailComponents.getCount();}
    public String getClassName(){ return "FeeDetailDefinition"; }
    /**
     * Returns a new FeeDetailDataObject on each call, and its constructor reads
     * FEE_DETAIL_DEFINITION.
     */
    public AbstractDataObject getDataObject(){return new FeeDetailDataObject();}

}
