/*
 * Declares the two columns of the CBMLoansApplicationUserPrivs table as singleton component
 * constants, each numbered by a shared counter as it is built. The definition class reads
 * getCount() to size its column collection and uses each component's column id as its slot. Both
 * columns are non-null keys, so a row is identified by the user name and the privilege together.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansApplicationUserPrivilegesComponents
    extends AbstractComponent
{

    // Table Name(s)
    // - CBMLoansApplicationUserPrivs
    public static final String TABLENAME = "CBMLoansApplicationUserPrivs";

    // Component(s)
    // - UserName
    // - Privilege
    private static int COUNT = 0;

    /**
     * Built first, so the counter gives it column id 0. It is a key, does not allow null, and uses
     * an empty String as its value type.
     */
    public static final CBMLoansApplicationUserPrivilegesComponents USER_NAME = new
        CBMLoansApplicationUserPrivilegesComponents(
            "UserName",
            true,
            false,
            new String(),
            "UserName",
            false,
            null);
    /**
     * Built second, so it gets column id 1 and leaves COUNT at 2.
     */
    public static final CBMLoansApplicationUserPrivilegesComponents PRIVILEGE = new
        CBMLoansApplicationUserPrivilegesComponents(
            "Privilege",
            true,
            false,
            new String(),
            "Privilege",
            false,
            null);

    /**
     * Private, so the two constants above are the only instances. Each call takes the current
     * COUNT as its column id and then increments it.
     */
    private CBMLoansApplicationUserPrivilegesComponents(String columnName,
                                                        boolean key,
                                                        boolean allowNull,
                                                        Object objectType, String description,
                                                        boolean isComposite,
                                                        AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, key, allowNull, objectType, description, isComposite,
              dataDefinition);
    }

    /**
     * Returns 2 once the class is initialised. That is one more than the highest column id, so it
     * can be used as a collection size.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Both components here are non-composite, so they report TABLENAME. A composite component
     * would take the name from its data definition instead.
     */
    public String getTableName() {
        return (!isComposite()) ? TABLENAME : (getDataDefinition().getTableName());
    }

}
