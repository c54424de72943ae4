/*
 * Builds the single schema description of DTCCCustomerProductLink. Its static block creates an
 * OTCCollection with capacity DTCCCustomerProductLinkComponents.getCount, which is 6. It then puts
 * each component at its own column id, from DTCCCustomerID at 0 to DTCCProduct at 5. The private
 * constructor hands that filled collection to the base class. The accessors forward to the
 * component class, and getDataObject makes empty DTCCCustomerProductLinkDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The private constructor limits this class to the single instance held in
 * D_T_C_C_CUSTOMER_PRODUCT_LINK_DEFINITION.
 */
public final class DTCCCustomerProductLinkDefinition extends AbstractDataDefinition {

    // ---------------------------------------------------------------------
    // static variables
    // ---------------------------------------------------------------------
    private static OTCCollection D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION;
    
    // ---------------------------------------------------------------------
    // static initializer
    // ---------------------------------------------------------------------
    static {
        // Reading the count loads the component class, so all six constants exist and the capacity
        // is 6.
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION = new OTCCollection(DTCCCustomerProductLinkComponents.getCount());
        // Slots are chosen by getColumnId, so the order of these calls does not matter. Each
        // component must be inserted exactly once for its slot to be filled.
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.D_T_C_C_CUSTOMER_I_D,
            DTCCCustomerProductLinkComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.OASYS_PRODUCT,
            DTCCCustomerProductLinkComponents.OASYS_PRODUCT.getColumnId());
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.OASYS_SUB_PRODUCT,
            DTCCCustomerProductLinkComponents.OASYS_SUB_PRODUCT.getColumnId());
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.PRODUCT_ELIGIBLE_START_DATE,
            DTCCCustomerProductLinkComponents.PRODUCT_ELIGIBLE_START_DATE.getColumnId());
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.PRODUCT_ELIGIBLE_END_DATE,
            DTCCCustomerProductLinkComponents.PRODUCT_ELIGIBLE_END_DATE.getColumnId());
        // DTCCProduct takes the last slot, 5.
        D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION.insertElementAt(
            DTCCCustomerProductLinkComponents.D_T_C_C_PRODUCT,
            DTCCCustomerProductLinkComponents.D_T_C_C_PRODUCT.getColumnId());
    }
    
    // ---------------------------------------------------------------------
    // the unique instance.
    // ---------------------------------------------------------------------
    public static final DTCCCustomerProductLinkDefinition D_T_C_C_CUSTOMER_PRODUCT_LINK_DEFINITION =
        new DTCCCustomerProductLinkDefinition();
    
    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    private DTCCCustomerProductLinkDefinition() {
        // Depends on the static block running first. The block comes before the instance constant
        // in the source, so the collection is filled by now.
        super(D_T_C_C_CUSTOMER_PRODUCT_LINK_COLLECTION);
    }

    // ---------------------------------------------------------------------
    // simple accessors
    // ---------------------------------------------------------------------

    public String getTableName() {
        // Shares the table name constant with the component class, so both report
        // "DTCCCustomerProductLink".
        return DTCCCustomerProductLinkComponents.TABLENAME;
    }
    
    public int getCount() {
        // Forwards to the component count, 6.
        return DTCCCustomerProductLinkComponents.getCount();
    }

    // ---------------------------------------------------------------------
    // misc
    // ---------------------------------------------------------------------
    public String getClassName() {
        return "DTCCCustomerProductLinkDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        // Each call yields a separate row holder bound to this definition.
        return new DTCCCustomerProductLinkDataObject();
    }
}
