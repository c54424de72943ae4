package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One privilege row of a team member.
 */
public class TeamMemberPrivilegesDataObject extends AbstractDataObject {

    /**
     * Constructor of entity
     */
    public TeamMemberPrivilegesDataObject() {
        super(TeamMemberPrivilegesDefinition.TEAM_MEMBER_PRIVILEGES_DEFINITION);
    }

    /**
     * Sets the value of the corresponding component
     */
    public void setValue(TeamMemberPrivilegesComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * Gets the value of the corresponding component
     */
    public Object getValue(TeamMemberPrivilegesComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Returns the name of the class
     */
    @Override
    public String getClassName() {
        return "TeamMemberPrivilegesDataObject";
    }

    /**
     * Returns true if the user has this privilege. Returns false
     * otherwise.
     */
    public boolean hasPrivilege(String privilegeName) {
        String value;
        value = (String) getValue(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE);

        // Exact, case-sensitive match, unlike TeamMemberDataObject.hasPrivilege. A null stored
        // value matches only a null argument.
        return (value == null ? privilegeName == null : value.equals(privilegeName));
    }
}
