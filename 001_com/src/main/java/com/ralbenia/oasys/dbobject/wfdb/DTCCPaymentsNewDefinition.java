/*
 * Builds the single schema object for the DTCCPaymentsNew table during class initialization. A
 * collection sized from DTCCPaymentsNewComponents.getCount() is filled by placing each component
 * at its own column id. Only then does the private constructor run, handing that filled collection
 * to AbstractDataDefinition. The resulting D_T_C_C_PAYMENTS_NEW_DEFINITION is what the data object
 * and query classes pass to their superclasses, and getDataObject lets generic code create empty
 * rows for this table.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCPaymentsNewDefinition
    extends AbstractDataDefinition
{
    /**
     * Calling getCount here initializes the components class first, so all eighteen constants
     * already exist and the capacity is 18.
     */
    private static OTCCollection D_T_C_C_PAYMENTS_NEW_COLLECTION = new OTCCollection(DTCCPaymentsNewComponents.getCount());
    public static final DTCCPaymentsNewDefinition D_T_C_C_PAYMENTS_NEW_DEFINITION;

    static
    {
        // Each component goes to the slot given by its getColumnId. A constant left out of this
        // list is absent from the definition even though getCount still counts it.
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.DEAL, DTCCPaymentsNewComponents.DEAL.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.TRANSACTION_I_D, DTCCPaymentsNewComponents.TRANSACTION_I_D.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PAYMENT_DATE, DTCCPaymentsNewComponents.PAYMENT_DATE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.OPERATIONS_FILE, DTCCPaymentsNewComponents.OPERATIONS_FILE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PARTY_D_T_C_C_ACCOUNT_I_D, DTCCPaymentsNewComponents.PARTY_D_T_C_C_ACCOUNT_I_D.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D, DTCCPaymentsNewComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.TRADE_DATE, DTCCPaymentsNewComponents.TRADE_DATE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.SETTLEMENT_DATE, DTCCPaymentsNewComponents.SETTLEMENT_DATE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.TERMINATION_DATE, DTCCPaymentsNewComponents.TERMINATION_DATE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PRINCIPAL, DTCCPaymentsNewComponents.PRINCIPAL.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PRINCIPAL_CURRENCY, DTCCPaymentsNewComponents.PRINCIPAL_CURRENCY.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.FIXED_RATE, DTCCPaymentsNewComponents.FIXED_RATE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.AMOUNT, DTCCPaymentsNewComponents.AMOUNT.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.CURRENCY, DTCCPaymentsNewComponents.CURRENCY.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PARTY_POSITION, DTCCPaymentsNewComponents.PARTY_POSITION.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.REFERENCE_ENTITY, DTCCPaymentsNewComponents.REFERENCE_ENTITY.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.D_T_C_C_PRODUCT_TYPE, DTCCPaymentsNewComponents.D_T_C_C_PRODUCT_TYPE.getColumnId());
        D_T_C_C_PAYMENTS_NEW_COLLECTION.insertElementAt(DTCCPaymentsNewComponents.PAYMENT_STATUS, DTCCPaymentsNewComponents.PAYMENT_STATUS.getColumnId());

        // Must come after the inserts, because the constructor passes the collection to the
        // superclass at this point and the collection must already be complete.
        D_T_C_C_PAYMENTS_NEW_DEFINITION = new DTCCPaymentsNewDefinition();
    }

    /**
     * Private so that the static field stays the only instance.
     */
    private DTCCPaymentsNewDefinition()
    {
        super(D_T_C_C_PAYMENTS_NEW_COLLECTION);
    }

    public String getTableName()
    {
        return DTCCPaymentsNewComponents.TABLENAME;
    }

    /**
     * Delegates to the components class rather than to the collection, so the two agree only while
     * every constant is inserted above.
     */
    public int getCount()
    {
        return DTCCPaymentsNewComponents.getCount();
    }

    public String getClassName()
    {
        return "DTCCPaymentsNewDefinition";
    }

    /**
     * Factory that generic code can call instead of naming the class, returning a fresh empty row
     * bound to this definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new DTCCPaymentsNewDataObject();
    }
}
