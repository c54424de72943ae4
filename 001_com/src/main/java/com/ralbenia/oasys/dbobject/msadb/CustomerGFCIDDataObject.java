package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
  * This class is used to access the information in the CustomerGFCID table.  Components of this class are the following:
  * <UL>
  * <LI> G_F_C_I_D               - String
  * <LI> CUSTOMER_NAME           - String
  * <LI> TYPE                    - String
  * <LI> G_F_P_I_D               - String
  * <LI> DOMICILE_COUNTRY        - String
  * <LI> STREET                  - String
  * <LI> CITY                    - String
  * <LI> STATE                   - String
  * <LI> COUNTRY                 - String
  * <LI> POSTAL_CODE             - String
  * <LI> G_F_C_I_D_STATUS        - GFCIDStatusEnumeration
  * </UL>
  */

public class CustomerGFCIDDataObject extends AbstractDataObject {

    /**
     * Every instance is bound to the shared definition singleton, so constructing one initialises
     * CustomerGFCIDDefinition.
     */
    public CustomerGFCIDDataObject() {
        super(CustomerGFCIDDefinition.CUSTOMER_G_F_C_I_D_DEFINITION);
    }

    /**
     * This typed overload lets callers pass only CustomerGFCID components.
     */
    public void setValue(CustomerGFCIDComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CustomerGFCIDComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CustomerGFCIDDataObject";
    }
}
