package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One row linking a team member to a group.
 */
public class TeamMemberGroupLinkDataObject extends AbstractDataObject {

    /**
     * Constructor of entity
     */
    public TeamMemberGroupLinkDataObject() {
        super(TeamMemberGroupLinkDefinition.TEAM_MEMBER_GROUP_LINK_DEFINITION);
    }

    /**
     * Sets the value of the corresponding component
     */
    public void setValue(TeamMemberGroupLinkComponents componentObject, Object value) {
        // Typed overload that accepts only this table's components. It adds nothing to the base
        // behaviour.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the value of the corresponding component
     */
    public Object getValue(TeamMemberGroupLinkComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Returns the name of the class
     */
    @Override
    public String getClassName() {
        return "TeamMemberGroupLinkDataObject";
    }
}
