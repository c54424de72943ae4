/*
 * Defines the four key columns of the AccountContactLink table as shared constants for
 * AccountContactLinkDefinition, which ADBDefinitionIndex registers under "AccountContactLink".
 * Column ids come from COUNT in declaration order: TYPE_OF_ACCOUNT 0, ACCOUNT_NUMBER 1, TYPE 2 and
 * CONTACT_I_D 3, leaving getCount at 4. The definition sizes its OTCCollection with that count and
 * inserts each constant at its id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class AccountContactLinkComponents extends AbstractComponent {
    //counts the number of components
    private static int COUNT = 0;

    /**
     * Private constructor: only the constants below exist, so the ids stay 0 to 3.
     */
    private AccountContactLinkComponents(String columnName,
                                              boolean isKeyIn,
                                              boolean isNullIn,
                                              Object dataTypeIn,
                                              String description,
                                              boolean isCompoundIn,
                                              AbstractDataDefinition dataDefinitionIn)
        {
        // Post-increment hands out the current count and then advances it. COUNT's initialiser
        // sits above the constants; if placed after them it would run last and reset the count to
        // 0, so getCount and the collection size would no longer match the four columns.
        super(COUNT++, columnName, isKeyIn, isNullIn, dataTypeIn, description, isCompoundIn, dataDefinitionIn);
        }

    /**
     * Unlike AccountContactComponents, which gives this column an AccountEnumeration, the data
     * type sample here is an Integer 0. All four constants are non-nullable keys with no compound
     * definition.
     */
    public static final AccountContactLinkComponents TYPE_OF_ACCOUNT =
                                                   new AccountContactLinkComponents(
                                                                       "TypeOfAccount",
                                                                       true,
                                                                       false,
                                                                       new Integer(0) ,
                                                                       "TypeOfAccount",
                                                                       false,
                                                                       null);

    public static final AccountContactLinkComponents ACCOUNT_NUMBER =
                                                   new AccountContactLinkComponents(
                                                                       "AccountNumber",
                                                                       true,
                                                                       false,
                                                                       new Integer(0),
                                                                       "AccountNumber",
                                                                       false,
                                                                       null);

    /**
     * The only String-typed column of the four, with an empty String as its sample.
     */
    public static final AccountContactLinkComponents TYPE =
                                                   new AccountContactLinkComponents(
                                                                       "Type",
                                                                       true,
                                                                       false,
                                                                       new String(),
                                                                       "Type",
                                                                       false,
                                                                       null);

    public static final AccountContactLinkComponents CONTACT_I_D =
                                                   new AccountContactLinkComponents(
                                                                       "ContactID",
                                                                       true,
                                                                       false,
                                                                       new Integer(0),
                                                                       "ContactID",
                                                                       false,
                                                                       null);




    /**
     * Returns 4 after class initialisation; the definition reads it to size its collection before
     * inserting the constants.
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
     * Also the value that AccountContactLinkDefinition.getTableName returns.
     */
    public static final String TABLENAME = "AccountContactLink";
}
