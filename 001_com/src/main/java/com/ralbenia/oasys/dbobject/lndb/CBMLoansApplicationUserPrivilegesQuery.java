/*
 * A query over the loans user-privileges table, tied to that table's definition singleton. It
 * narrows setComponentValue to this table's components and makes rows of the loans row type.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUserPrivilegesDataObject;
import com.ralbenia.oasys.dbobject.cbdb.ApplicationUserPrivilegesQuery;

public class CBMLoansApplicationUserPrivilegesQuery
    extends ApplicationUserPrivilegesQuery {

    /**
     * Passes the shared definition, so the query uses the same column layout as the rows it
     * builds.
     */
    public CBMLoansApplicationUserPrivilegesQuery() {
        super(CBMLoansApplicationUserPrivilegesDefinition.
              CBM_LOANS_APPLICATION_USER_PRIVILEGES_DEFINITION);
    }

    /**
     * Accepts only this table's components as filter keys; the storing is done by the inherited
     * method.
     */
    public void setComponentValue(CBMLoansApplicationUserPrivilegesComponents entityComponent,
                                  Object value) {
        super.setComponentValue(entityComponent, value);
    }

    /**
     * Factory the base query can call for each result row, so results come back as loans rows.
     */
    public ApplicationUserPrivilegesDataObject getNewDataObject() {
        return new CBMLoansApplicationUserPrivilegesDataObject();
    }

}
