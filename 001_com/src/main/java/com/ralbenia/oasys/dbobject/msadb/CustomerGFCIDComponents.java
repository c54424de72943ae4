/*
 * Declares the columns of the CustomerGFCID table as a fixed set of constants. Each constant is
 * built through the private constructor, which numbers it from the shared COUNT in declaration
 * order. CustomerGFCIDDefinition sizes and fills its collection from these constants and
 * getCount(), so the two classes must stay in step.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.GFCIDStatusEnumeration;

/**
 * CustomerGFCID table components
 */

public final class CustomerGFCIDComponents extends AbstractComponent {

    /**
     * Must be declared before the constants. Static initializers run in source order, so a later
     * declaration would reset COUNT to 0 after the constants had incremented it, and getCount()
     * would then report 0.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "CustomerGFCID";

    private CustomerGFCIDComponents(String columnName, boolean key, boolean nullBoolean, Object object, String objectName, boolean isIterableValue, AbstractDataDefinition definition) {
        // COUNT++ passes the current value and then increments it: G_F_C_I_D receives 0,
        // CUSTOMER_NAME 1, and G_F_C_I_D_STATUS 10.
        super(COUNT++, columnName, key, nullBoolean, object, objectName, isIterableValue, definition);
    }

    /**
     * Only GFCID passes key true and nullBoolean false; every other column passes the reverse. The
     * status column's sample value is GFCIDStatusEnumeration.UNDEFINED rather than a String. No
     * constant is iterable or carries a definition.
     */
    public static final CustomerGFCIDComponents
        G_F_C_I_D                      = new CustomerGFCIDComponents("GFCID",             true,  false, new String(),             "GFCID",             false, null),
        CUSTOMER_NAME                  = new CustomerGFCIDComponents("CustomerName",      false, true,  new String(),             "CustomerName",      false, null),
        TYPE                           = new CustomerGFCIDComponents("Type",              false, true,  new String(),             "Type",              false, null),
        G_F_P_I_D                      = new CustomerGFCIDComponents("GFPID",             false, true,  new String(),             "GFPID",             false, null),
        DOMICILE_COUNTRY               = new CustomerGFCIDComponents("DomicileCountry",   false, true,  new String(),             "DomicileCountry",   false, null),
        STREET                         = new CustomerGFCIDComponents("Street",            false, true,  new String(),             "Street",            false, null),
        CITY                           = new CustomerGFCIDComponents("City",              false, true,  new String(),             "City",              false, null),
        STATE                          = new CustomerGFCIDComponents("State",             false, true,  new String(),             "State",             false, null),
        COUNTRY                        = new CustomerGFCIDComponents("Country",           false, true,  new String(),             "Country",           false, null),
        POSTAL_CODE                    = new CustomerGFCIDComponents("PostalCode",        false, true,  new String(),             "PostalCode",        false, null),
        G_F_C_I_D_STATUS               = new CustomerGFCIDComponents("GFCIDStatus",       false, true,  new GFCIDStatusEnumeration(GFCIDStatusEnumeration.UNDEFINED), "GFCIDStatus",       false, null);

    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {
        // The name comes from the component's own definition only when isComposite() is true;
        // otherwise the fixed TABLENAME is returned.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
