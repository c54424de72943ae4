/*
 * Defines the four key columns of the AccountContactLink table as shared constants. Each
 * constructor call takes the current COUNT as its column id and then increments it, so declaration
 * order fixes the ids: TYPE_OF_ACCOUNT 0, ACCOUNT_NUMBER 1, TYPE 2 and CONTACT_I_D 3, with
 * getCount returning 4 once the class is initialised. AccountContactDefinition sizes its
 * OTCCollection with getCount and inserts each constant at its column id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

public final class AccountContactComponents extends AbstractComponent {
    //counts the number of components
    private static int COUNT = 0;

    /**
     * Private, so the four constants below are the only instances and the count cannot grow after
     * class initialisation.
     */
    private AccountContactComponents(String columnName,
                                              boolean isKeyIn,
                                              boolean isNullIn,
                                              Object dataTypeIn,
                                              String description,
                                              boolean isCompoundIn,
                                              AbstractDataDefinition dataDefinitionIn)
        {
        // COUNT++ passes the value before incrementing: the first constant gets id 0 and leaves
        // COUNT at 1. COUNT must be declared above the constants; if its = 0 initialiser came
        // after them, it would run last and reset the count to 0.
        super(COUNT++, columnName, isKeyIn, isNullIn, dataTypeIn, description, isCompoundIn, dataDefinitionIn);
        }


    /**
     * All four constants are keys, not nullable, not compound and have no data definition. This
     * one uses an AccountEnumeration set to UNDEFINED as its data type sample, whereas
     * AccountContactLinkComponents uses an Integer for the same column.
     */
    public static final AccountContactComponents TYPE_OF_ACCOUNT =
                                                   new AccountContactComponents(
                                                                        "TypeOfAccount",
                                                                        true,
                                                                        false,
                                                                        new AccountEnumeration(AccountEnumeration.UNDEFINED),
                                                                        "TypeOfAccount",
                                                                         false,
                                                                         null);

    /**
     * Second constant constructed, so it receives column id 1, with an Integer 0 as its data type
     * sample.
     */
    public static final AccountContactComponents ACCOUNT_NUMBER =
                                                   new AccountContactComponents(
                                                                        "AccountNumber",
                                                                        true,
                                                                        false,
                                                                        new Integer(0),
                                                                        "AccountNumber",
                                                                         false,
                                                                         null);

    public static final AccountContactComponents TYPE =
                                                   new AccountContactComponents(
                                                                        "Type",
                                                                        true,
                                                                        false,
                                                                        new String(),
                                                                        "Type",
                                                                         false,
                                                                         null);

    public static final AccountContactComponents CONTACT_I_D =
                                                   new AccountContactComponents(
                                                                        "ContactID",
                                                                        true,
                                                                        false,
                                                                        new Integer(0),
                                                                        "ContactID",
                                                                         false,
                                                                         null);




    /**
     * AccountContactDefinition reads this to size its collection; reading it from outside triggers
     * class initialisation first, so it returns the full count of 4.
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
     * The same table name as AccountContactLinkComponents.TABLENAME, so both component sets
     * describe AccountContactLink.
     */
    public static final String TABLENAME = "AccountContactLink";
}
