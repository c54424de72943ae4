/*
 * A query over the loans application-users table, using that table's definition singleton. It
 * narrows setComponentValue to the table's components and builds loans rows for results. It also
 * provides the loans privileges query, so privilege lookups for a user go to the matching loans
 * table.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUserPrivilegesQuery;
import com.ralbenia.oasys.dbobject.cbdb.ApplicationUsersDataObject;
import com.ralbenia.oasys.dbobject.cbdb.ApplicationUsersQuery;

public class CBMLoansApplicationUsersQuery extends ApplicationUsersQuery {

    public CBMLoansApplicationUsersQuery() {
        super(CBMLoansApplicationUsersDefinition.CBM_LOANS_APPLICATION_USERS_DEFINITION);
    }

    /**
     * Only this table's components are accepted here; storing the value is left to the base class.
     */
    public void setComponentValue(CBMLoansApplicationUsersComponents entityComponent,
                                  Object value) {
        super.setComponentValue(entityComponent, value);
    }

    /**
     * Used for each result row, so results are loans users rows.
     */
    public ApplicationUsersDataObject getNewDataObject() {
        return new CBMLoansApplicationUsersDataObject();
    }

    /**
     * A new privileges query per call, tied to CBMLoansApplicationUserPrivs.
     */
    public ApplicationUserPrivilegesQuery getNewUserPrivilegesQuery() {
        return new CBMLoansApplicationUserPrivilegesQuery();
    }

}
