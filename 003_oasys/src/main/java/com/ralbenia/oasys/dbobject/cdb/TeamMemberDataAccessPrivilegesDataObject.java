/*
 * Holds one data access privilege row, bound to its shared definition. The typed getter and setter
 * accept only this table's component keys and pass straight to the base class.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TeamMemberDataAccessPrivilegesDataObject extends AbstractDataObject {
    public TeamMemberDataAccessPrivilegesDataObject() {
        super(TeamMemberDataAccessPrivilegesDefinition.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION);
    }

    public void setValue(TeamMemberDataAccessPrivilegesComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TeamMemberDataAccessPrivilegesComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() { return "TeamMemberDataAccessPrivilegesDataObject"; }
}
