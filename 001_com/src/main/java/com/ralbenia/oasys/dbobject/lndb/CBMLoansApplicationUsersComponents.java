/*
 * Declares the eight columns of the CBMLoansApplicationUsers table as singleton component
 * constants. A shared counter numbers them 0 to 7 in declaration order. The definition class sizes
 * its collection from getCount() and puts each component at its column id, so the order of these
 * declarations fixes each column's position. UserName and PrimaryID are non-null keys; the other
 * six are nullable and not keys. Every column uses an empty String as its value type.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansApplicationUsersComponents
    extends AbstractComponent {

    // Table Name(s)
    // - CBMLoansApplicationUsers
    public static final String TABLENAME = "CBMLoansApplicationUsers";

    // Component(s)
    // - UserName
    // - PrimaryID
    // - Department
    // - GEID
    // - RITS
    // - EmailAddress
    // - Telephone
    // - UserStatus
    private static int COUNT = 0;

    /**
     * Column id 0: a key that does not allow null.
     */
    public static final CBMLoansApplicationUsersComponents USER_NAME = new
        CBMLoansApplicationUsersComponents(
            "UserName",
            true,
            false,
            new String(),
            "UserName",
            false,
            null);
    /**
     * Column id 1: also a key and non-null, so a row is identified by the user name and the
     * primary id together.
     */
    public static final CBMLoansApplicationUsersComponents PRIMARY_ID = new
        CBMLoansApplicationUsersComponents(
            "PrimaryID",
            true,
            false,
            new String(),
            "PrimaryID",
            false,
            null);
    /**
     * Column id 2: the first of six nullable non-key columns. GEID, RITS, EmailAddress, Telephone
     * and UserStatus follow as ids 3 to 7.
     */
    public static final CBMLoansApplicationUsersComponents DEPARTMENT = new
        CBMLoansApplicationUsersComponents(
            "Department",
            false,
            true,
            new String(),
            "Department",
            false,
            null);
    public static final CBMLoansApplicationUsersComponents GEID = new
        CBMLoansApplicationUsersComponents(
            "GEID",
            false,
            true,
            new String(),
            "GEID",
            false,
            null);
    public static final CBMLoansApplicationUsersComponents RITS = new
        CBMLoansApplicationUsersComponents(
            "RITS",
            false,
            true,
            new String(),
            "RITS",
            false,
            null);
    public static final CBMLoansApplicationUsersComponents EMAIL_ADDRESS = new
        CBMLoansApplicationUsersComponents(
            "EmailAddress",
            false,
            true,
            new String(),
            "EmailAddress",
            false,
            null);
    public static final CBMLoansApplicationUsersComponents TELEPHONE = new
        CBMLoansApplicationUsersComponents(
            "Telephone",
            false,
            true,
            new String(),
            "Telephone",
            false,
            null);
    public static final CBMLoansApplicationUsersComponents USER_STATUS = new
        CBMLoansApplicationUsersComponents(
            "UserStatus",
            false,
            true,
            new String(),
            "UserStatus",
            false,
            null);

    /**
     * Takes the next COUNT value as the column id. Adding a constant anywhere above shifts the ids
     * of every constant after it.
     */
    private CBMLoansApplicationUsersComponents(String columnName, boolean key, boolean allowNull,
                                               Object objectType, String description,
                                               boolean isComposite,
                                               AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, key, allowNull, objectType, description, isComposite,
              dataDefinition);
    }

    /**
     * Returns 8 after class initialisation, which is one more than the highest id, 7 for
     * UserStatus.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * None of these components is composite, so each reports TABLENAME here.
     */
    public String getTableName() {
        return (!isComposite()) ? TABLENAME : (getDataDefinition().getTableName());
    }

}
