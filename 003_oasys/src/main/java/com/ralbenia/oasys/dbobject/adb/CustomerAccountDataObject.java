/*
 * Holds one CustomerAccount row keyed by CustomerAccountComponents and bound to the
 * CUSTOMER_ACCOUNT_DEFINITION singleton. It offers typed get/set overloads and two String getters.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Reference implementation for Table CustomerAccount.
 */
public class CustomerAccountDataObject extends AbstractDataObject {

    /**
     * Constructor
     */
    public CustomerAccountDataObject() {
        super(CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
    }

    /**
     * The overloads narrow keys to CustomerAccountComponents and defer to the base storage
     * unchanged.
     */
    public void setValue(CustomerAccountComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CustomerAccountComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Return string representation of the CustomerAccountDataObject class.
     * @return CustomerAccountDataObject.
     */
    public String getClassName() {
        return "CustomerAccountDataObject";
    }

    public String getMnemonic() {
        // Casts the stored value: a non-String throws ClassCastException, and a null passes
        // through as null.
        return (String)this.getValue(CustomerAccountComponents.MNEMONIC);
    }

    public String getLongName() {
        return (String)this.getValue(CustomerAccountComponents.LONG_NAME);
    }

}
