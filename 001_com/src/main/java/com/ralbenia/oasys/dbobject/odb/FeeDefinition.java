/*
 * Builds the single definition object for the Fee table. A static collection sized by
 * FeeComponents.getCount() receives each of the 24 Fee components, then the sole FeeDefinition is
 * constructed over that collection. The instance reports the table name, the component count and
 * its class name, and creates FeeDataObject instances on demand. The static steps must run in this
 * order, since the constructor hands the collection to the superclass.
 */
package com.ralbenia.oasys.dbobject.odb;

public final class FeeDefinition extends com.ralbenia.oasys.util.primitive.AbstractDataDefinition
{
    /**
     * This call forces FeeComponents to initialize, including the child definitions its composite
     * columns read, so the size is 24 by the time the collection is created.
     */
    private static com.ralbenia.oasys.util.primitive.OTCCollection FEE_COLLECTION = new com.ralbenia.oasys.util.primitive.OTCCollection(FeeComponents.getCount());

    public static final FeeDefinition FEE_DEFINITION;

    /**
     * Private, so FEE_DEFINITION is the only instance; it passes the shared static collection to
     * the superclass.
     */
    private FeeDefinition()
    {
        super(FEE_COLLECTION);
    }

    public String getTableName()
    {
        return "Fee";
    }

    public int getCount()
    {
        // The same value used to size FEE_COLLECTION, read from the component counter rather than
        // stored here.
        return FeeComponents.getCount();
    }

    public String getClassName()
    {
        return "FeeDefinition";
    }

    public com.ralbenia.oasys.util.primitive.AbstractDataObject getDataObject()
    {
        // Returns a new object on each call, never a shared one.
        return new FeeDataObject();
    }

    static
    {
        // Each component's slot comes from its getColumnId rather than from the order of these
        // lines. All 24 Fee constants go in, including the composite FEE_DETAILS and
        // INVESTMENT_BANKERS.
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
        FEE_COLLECTION.insertElementAt(FeeComponents.REF_OB_AMOUNT, FeeComponents.REF_OB_AMOUNT.getColumnId());
        FEE_COLLECTION.insertElementAt(FeeComponents.CAP_AMOUNT, FeeComponents.CAP_AMOUNT.getColumnId());
        FEE_COLLECTION.insertElementAt(FeeComponents.ADDITIONAL_PREMIUM_PERCENTAGE, FeeComponents.ADDITIONAL_PREMIUM_PERCENTAGE.getColumnId());
        FEE_COLLECTION.insertElementAt(FeeComponents.FEE_DETAILS, FeeComponents.FEE_DETAILS.getColumnId());
        FEE_COLLECTION.insertElementAt(FeeComponents.INVESTMENT_BANKERS, FeeComponents.INVESTMENT_BANKERS.getColumnId());
        // Assigned last so the superclass constructor receives the populated collection and the
        // public constant never points at a half-built definition.
        FEE_DEFINITION = new FeeDefinition();
    }
}
