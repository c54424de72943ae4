/*
 * Defines the three key columns of the AccountPaymentLineCodeLink table as shared constants.
 * Construction order assigns column ids from COUNT: TYPE_OF_ACCOUNT 0, ACCOUNT_NUMBER 1 and
 * PAYMENT_LINE_CODE 2, so getCount returns 3 once the class is initialised.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

public final class AccountPaymentLineCodeLinkComponents extends AbstractComponent {
    //counts the number of components
    private static int COUNT = 0;

    /**
     * Private, so these three constants are the only instances and COUNT stops at 3.
     */
    private AccountPaymentLineCodeLinkComponents(String columnName,
                                              boolean isKeyIn,
                                              boolean isNullIn,
                                              Object dataTypeIn,
                                              String description,
                                              boolean isCompoundIn,
                                              AbstractDataDefinition dataDefinitionIn)
        {
        // COUNT++ supplies the id before incrementing. COUNT's = 0 initialiser must stay above the
        // constants; otherwise it would run after them and reset the count to 0.
        super(COUNT++, columnName, isKeyIn, isNullIn, dataTypeIn, description, isCompoundIn, dataDefinitionIn);
        }

    /**
     * Like the AccountContactComponents column of the same name, this uses an AccountEnumeration
     * set to UNDEFINED as its data type sample. All three constants are non-nullable keys with no
     * compound definition.
     */
    public static final AccountPaymentLineCodeLinkComponents TYPE_OF_ACCOUNT =
                                                   new AccountPaymentLineCodeLinkComponents(
                                                                        "TypeOfAccount",
                                                                        true,
                                                                        false,
                                                                        new AccountEnumeration(AccountEnumeration.UNDEFINED),
                                                                        "TypeOfAccount",
                                                                        false,
                                                                         null);

    public static final AccountPaymentLineCodeLinkComponents ACCOUNT_NUMBER =
                                                   new AccountPaymentLineCodeLinkComponents(
                                                                        "AccountNumber",
                                                                        true,
                                                                        false,
                                                                        new Integer(0),
                                                                        "AccountNumber",
                                                                        false,
                                                                        null);

    /**
     * Third key column, with an Integer 0 sample; it is constructed last and so receives column id
     * 2.
     */
    public static final AccountPaymentLineCodeLinkComponents PAYMENT_LINE_CODE =
                                                   new AccountPaymentLineCodeLinkComponents(
                                                                        "PaymentLineCode",
                                                                        true,
                                                                        false,
                                                                        new Integer(0),
                                                                        "PaymentLineCode",
                                                                        false,
                                                                        null);


    /**
     * The count is complete only after all three constants exist; reading it from outside the
     * class triggers initialisation first, so it returns 3.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * returns the associated tablename
     *
     */
    public String getTableName() {
        // first check if this item is contained within another item
        if (isComposite())
            return getDataDefinition().getTableName();
        else
            return TABLENAME;
    }

    /**
     * Matches the key "AccountPaymentLineCodeLink" under which ADBDefinitionIndex registers its
     * definition.
     */
    public static final String TABLENAME = "AccountPaymentLineCodeLink";
}
