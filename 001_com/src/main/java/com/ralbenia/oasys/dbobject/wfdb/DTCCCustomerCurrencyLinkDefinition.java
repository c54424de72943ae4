/*
 * Builds the single schema description of DTCCCustomerCurrencyLink. A static block sizes an
 * OTCCollection from the component count and puts each component at the index given by its column
 * id. A private constructor then passes that collection to the base class. The table name and
 * count come from DTCCCustomerCurrencyLinkComponents, and getDataObject creates an empty matching
 * row holder.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The constructor is private, so D_T_C_C_CUSTOMER_CURRENCY_LINK_DEFINITION is the only instance.
 */
public final class DTCCCustomerCurrencyLinkDefinition extends AbstractDataDefinition {

    // ---------------------------------------------------------------------
    // static variables
    // ---------------------------------------------------------------------
    private static OTCCollection D_T_C_C_CUSTOMER_CURRENCY_LINK_COLLECTION;
    
    // ---------------------------------------------------------------------
    // static initializer
    // ---------------------------------------------------------------------
    static {
        // getCount is 2 here, so the collection has capacity for indexes 0 and 1.
        D_T_C_C_CUSTOMER_CURRENCY_LINK_COLLECTION = new OTCCollection(DTCCCustomerCurrencyLinkComponents.getCount());
        // Each component goes to the slot matching its column id: DTCCCustomerID to slot 0 and
        // Currency to slot 1.
        D_T_C_C_CUSTOMER_CURRENCY_LINK_COLLECTION.insertElementAt(
            DTCCCustomerCurrencyLinkComponents.D_T_C_C_CUSTOMER_I_D,
            DTCCCustomerCurrencyLinkComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        D_T_C_C_CUSTOMER_CURRENCY_LINK_COLLECTION.insertElementAt(
            DTCCCustomerCurrencyLinkComponents.CURRENCY,
            DTCCCustomerCurrencyLinkComponents.CURRENCY.getColumnId());
    }
    
    // ---------------------------------------------------------------------
    // the unique instance.
    // ---------------------------------------------------------------------
    public static final DTCCCustomerCurrencyLinkDefinition D_T_C_C_CUSTOMER_CURRENCY_LINK_DEFINITION =
        new DTCCCustomerCurrencyLinkDefinition();
    
    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    private DTCCCustomerCurrencyLinkDefinition() {
        // The static block appears earlier in the source than the instance constant, so the
        // collection is already filled when this runs. If the constant were moved above the block,
        // null would be passed here.
        super(D_T_C_C_CUSTOMER_CURRENCY_LINK_COLLECTION);
    }

    // ---------------------------------------------------------------------
    // simple accessors
    // ---------------------------------------------------------------------

    public String getTableName() {
        return DTCCCustomerCurrencyLinkComponents.TABLENAME;
    }
    
    public int getCount() {
        // Taken directly from the component class, not from the collection's size.
        return DTCCCustomerCurrencyLinkComponents.getCount();
    }

    // ---------------------------------------------------------------------
    // misc
    // ---------------------------------------------------------------------
    public String getClassName() {
        return "DTCCCustomerCurrencyLinkDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        // Returns a new, independent row holder on each call, bound back to this definition.
        return new DTCCCustomerCurrencyLinkDataObject();
    }
}
