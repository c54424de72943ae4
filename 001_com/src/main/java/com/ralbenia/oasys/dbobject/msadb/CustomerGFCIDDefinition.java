/*
 * Describes the CustomerGFCID table by passing a collection of its eleven components to
 * AbstractDataDefinition. The collection is sized from CustomerGFCIDComponents.getCount() and
 * filled in the static block. Only then is the single CUSTOMER_G_F_C_I_D_DEFINITION built from it.
 * CustomerGFCIDDataObject and CustomerGFCIDQuery both bind to that one instance.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
  * Definition - defines the relationship between an OTCDataObject and database
  * @see <code>com.ralbenia.oasys.util.primitive.AbstractDataDefinition</code>
  */

public final class CustomerGFCIDDefinition extends AbstractDataDefinition {

    /*============================================================================

                                            Constructor

    ============================================================================*/
    private static OTCCollection
        CUSTOMER_G_F_C_I_D_COLLECTION = new OTCCollection(CustomerGFCIDComponents.getCount());

    static {
        // The calls follow the declaration order of CustomerGFCIDComponents, each placing a
        // component at the index its getColumnId() reports. A column added there stays out of this
        // definition until a line is added here.
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.G_F_C_I_D,                CustomerGFCIDComponents.G_F_C_I_D.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.CUSTOMER_NAME,            CustomerGFCIDComponents.CUSTOMER_NAME.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.TYPE,                     CustomerGFCIDComponents.TYPE.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.G_F_P_I_D,                CustomerGFCIDComponents.G_F_P_I_D.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.DOMICILE_COUNTRY,         CustomerGFCIDComponents.DOMICILE_COUNTRY.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.STREET,                   CustomerGFCIDComponents.STREET.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.CITY,                     CustomerGFCIDComponents.CITY.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.STATE,                    CustomerGFCIDComponents.STATE.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.COUNTRY,                  CustomerGFCIDComponents.COUNTRY.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.POSTAL_CODE,              CustomerGFCIDComponents.POSTAL_CODE.getColumnId());
        CUSTOMER_G_F_C_I_D_COLLECTION.insertElementAt(CustomerGFCIDComponents.G_F_C_I_D_STATUS,         CustomerGFCIDComponents.G_F_C_I_D_STATUS.getColumnId());
    }

    /**
     * Initialized after the static block because of source order, so the constructor receives all
     * eleven components. Placed above the block, it would receive an empty collection.
     */
    public static final CustomerGFCIDDefinition
        CUSTOMER_G_F_C_I_D_DEFINITION = new CustomerGFCIDDefinition();

    /**
     * Private, so CUSTOMER_G_F_C_I_D_DEFINITION is the only instance.
     */
    private CustomerGFCIDDefinition() {
        super(CUSTOMER_G_F_C_I_D_COLLECTION);
    }


    /*============================================================================

                                            Abstract Methods

    ============================================================================*/
    public String getTableName() {
        return "CustomerGFCID"; 
    }

    public int getCount() {
        // Reads the count live from CustomerGFCIDComponents, which gives 11 with the constants
        // declared there.
        return CustomerGFCIDComponents.getCount();
    }

    public String getClassName() {
        return "CustomerGFCIDDefinition";
    }

    public AbstractDataObject getDataObject() {
        // Creates a new CustomerGFCIDDataObject on each call; that object's constructor binds it
        // back to CUSTOMER_G_F_C_I_D_DEFINITION.
        return new CustomerGFCIDDataObject();
    }
}
