/*
 * A row object for the loans user-privileges table, bound to the shared privileges definition
 * singleton. Its typed setValue and getValue only pass through to the inherited versions, so
 * callers can use only this table's components.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUserPrivilegesDataObject;

public class CBMLoansApplicationUserPrivilegesDataObject
    extends ApplicationUserPrivilegesDataObject {

    /**
     * Each instance shares the one static definition, so every row has the same column layout.
     */
    public CBMLoansApplicationUserPrivilegesDataObject() {
        super(CBMLoansApplicationUserPrivilegesDefinition.
              CBM_LOANS_APPLICATION_USER_PRIVILEGES_DEFINITION);
    }

    /**
     * Narrows the parameter type so only this table's components compile here; the storing itself
     * is inherited.
     */
    public void setValue(CBMLoansApplicationUserPrivilegesComponents componentObject,
                         Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CBMLoansApplicationUserPrivilegesComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CBMLoansApplicationUserPrivilegesDataObject";
    }

}
