/*
 * Builds the single schema description of the DTCCCustomer table. A static block makes an
 * OTCCollection sized by DTCCCustomerComponents.getCount and stores each of the ten components at
 * its own column id. A private constructor then passes the collection to the base class. The
 * accessors forward to the component class, and getDataObject creates a new DTCCCustomerDataObject
 * tied back to this instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Only D_T_C_C_CUSTOMER_DEFINITION is ever created, because the constructor is private.
 */
public final class DTCCCustomerDefinition extends AbstractDataDefinition {

    // ---------------------------------------------------------------------
    // static variables
    // ---------------------------------------------------------------------
    private static OTCCollection D_T_C_C_CUSTOMER_COLLECTION;
    
    // ---------------------------------------------------------------------
    // static initializer
    // ---------------------------------------------------------------------
    static {
        // Calling getCount loads DTCCCustomerComponents first, so the capacity is 10, which covers
        // ids 0 through 9.
        D_T_C_C_CUSTOMER_COLLECTION = new OTCCollection(DTCCCustomerComponents.getCount());
        // Insert positions come from each component's own id, not from a running counter. The
        // slots therefore match the declaration order in DTCCCustomerComponents.
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D,
            DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.D_T_C_C_CUSTOMER_NAME,
            DTCCCustomerComponents.D_T_C_C_CUSTOMER_NAME.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.ACTIVE,
            DTCCCustomerComponents.ACTIVE.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.ENTRY_DATE,
            DTCCCustomerComponents.ENTRY_DATE.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.D_T_C_C_PAYMENT_NET_INDICATOR,
            DTCCCustomerComponents.D_T_C_C_PAYMENT_NET_INDICATOR.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.D_T_C_C_CONFIRMATION_INDICATOR,
            DTCCCustomerComponents.D_T_C_C_CONFIRMATION_INDICATOR.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.LAST_MODIFIED_BY,
            DTCCCustomerComponents.LAST_MODIFIED_BY.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP,
            DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP_T_Z,
            DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP_T_Z.getColumnId());
        // The composite link component is inserted like the others, at id 9.
        // DTCCDealBrowserDefinition filters composites out, but this definition keeps them.
        D_T_C_C_CUSTOMER_COLLECTION.insertElementAt(
            DTCCCustomerComponents.D_T_C_C_CUST_ACC_LINK,
            DTCCCustomerComponents.D_T_C_C_CUST_ACC_LINK.getColumnId());
    }
    
    // ---------------------------------------------------------------------
    // the unique instance.
    // ---------------------------------------------------------------------
    public static final DTCCCustomerDefinition D_T_C_C_CUSTOMER_DEFINITION =
        new DTCCCustomerDefinition();
    
    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    private DTCCCustomerDefinition() {
        // The static block above must run before this constructor. Its earlier place in the source
        // ensures the collection is not null here.
        super(D_T_C_C_CUSTOMER_COLLECTION);
    }

    // ---------------------------------------------------------------------
    // simple accessors
    // ---------------------------------------------------------------------

    public String getTableName() {
        // Returns the same "DTCCCustomer" constant that non-composite components report.
        return DTCCCustomerComponents.TABLENAME;
    }
    
    public int getCount() {
        // Returns the component count, 10, including the composite link.
        return DTCCCustomerComponents.getCount();
    }

    // ---------------------------------------------------------------------
    // misc
    // ---------------------------------------------------------------------
    public String getClassName() {
        return "DTCCCustomerDefinition";
    }
    
    /**
     * The caller gets a new row holder on each call.
     */
    public AbstractDataObject getDataObject() {
        return new DTCCCustomerDataObject();
    }
}
