/*
 * A row object for the loans application-users table. It is bound to that table's definition
 * singleton and offers typed access restricted to the table's own components. It also makes the
 * matching loans users query when the base class asks for one.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUsersDataObject;
import com.ralbenia.oasys.dbobject.cbdb.ApplicationUsersQuery;

public class CBMLoansApplicationUsersDataObject extends ApplicationUsersDataObject {

    /**
     * Every instance shares the one static definition, so each row has the same eight-column
     * layout.
     */
    public CBMLoansApplicationUsersDataObject() {
        super(CBMLoansApplicationUsersDefinition.CBM_LOANS_APPLICATION_USERS_DEFINITION);
    }

    public void setValue(CBMLoansApplicationUsersComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CBMLoansApplicationUsersComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CBMLoansApplicationUsersDataObject";
    }

    /**
     * Returns the loans users query, so queries started from a row go to the same table.
     */
    public ApplicationUsersQuery getNewQueryObject() {
        return new CBMLoansApplicationUsersQuery();
    }

}
