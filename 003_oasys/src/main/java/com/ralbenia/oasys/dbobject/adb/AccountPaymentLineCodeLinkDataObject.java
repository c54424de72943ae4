/*
 * Typed record for one AccountPaymentLineCodeLink row. The constructor binds it to the shared
 * definition singleton, and the get/set overloads accept only AccountPaymentLineCodeLinkComponents
 * keys before passing them to the AbstractDataObject storage.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Reference implementation for Table AccountPaymentLineCodeLink.
 */
public class AccountPaymentLineCodeLinkDataObject extends AbstractDataObject {

    /**
     * Constructor
     */
    public AccountPaymentLineCodeLinkDataObject() {
        // Referencing the singleton here makes AccountPaymentLineCodeLinkDefinition finish its
        // static setup before the first object exists.
        super(AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);
    }

    public void setValue(AccountPaymentLineCodeLinkComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(AccountPaymentLineCodeLinkComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Return string representation of the AccountPaymentLineCodeLinkDataObject class.
     * @return AccountPaymentLineCodeLinkDataObject.
     */
    public String getClassName() {
        return "AccountPaymentLineCodeLinkDataObject";
    }

}
