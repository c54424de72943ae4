/*
 * Builds the single metadata object for the AccountPaymentLineCodeLink table. While the class
 * loads, a collection sized by the component count is filled, with each component placed at the
 * slot given by its column id. Only after that is the singleton built around the filled
 * collection. The definition also acts as a factory for fresh AccountPaymentLineCodeLinkDataObject
 * instances, so callers that hold only the definition can create rows.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The implementation class of AccountPaymentLineCodeLinkDefinition which mainly
 * contains a series of meta data. It is a singleton.
 */
public final class AccountPaymentLineCodeLinkDefinition extends AbstractDataDefinition {

    // Collection of the meta info of the table AccountPaymentLineCodeLink.
    private static OTCCollection ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION =
            new OTCCollection(AccountPaymentLineCodeLinkComponents.getCount());

    static {
        // Slots come from getColumnId rather than from the order of these calls, so reordering
        // these lines does not move a component.
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT,
                                                                  AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER,
                                                                  AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER.getColumnId());
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE,
                                                                  AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE.getColumnId());
    }

    /**
     * Static initializers run in textual order, so this field must stay below the collection and
     * its static block. If it were moved above them, the constructor would receive a null
     * collection.
     */
    public static final AccountPaymentLineCodeLinkDefinition ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION =
            new AccountPaymentLineCodeLinkDefinition();

    /**
     * Constructor
     */
    private AccountPaymentLineCodeLinkDefinition() {
        super(ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION);
    }

    public String getTableName() {
        return "AccountPaymentLineCodeLink";
    }

    public int getCount() {
        return AccountPaymentLineCodeLinkComponents.getCount();
    }

    public String getClassName() {
        return "AccountPaymentLineCodeLinkDefinition";
    }

    public AbstractDataObject getDataObject() {
        // Each call returns a new, separate object, and its constructor binds it back to this
        // singleton.
        return new AccountPaymentLineCodeLinkDataObject();
    }

}
