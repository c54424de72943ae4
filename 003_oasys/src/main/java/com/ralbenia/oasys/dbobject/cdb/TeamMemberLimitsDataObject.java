package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One limit row per team member and type.
 */
public class TeamMemberLimitsDataObject extends AbstractDataObject {

    /**
     * Constructor of entity
     */
    public TeamMemberLimitsDataObject() {
        super(TeamMemberLimitsDefinition.TEAM_MEMBER_LIMITS_DEFINITION);
    }

    /**
     * Sets the value of the corresponding component
     */
    public void setValue(TeamMemberLimitsComponents componentObject, Object value) {
        // Typed overload that limits callers to TeamMemberLimits components. The base behaviour is
        // unchanged.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the value of the corresponding component
     */
    public Object getValue(TeamMemberLimitsComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Returns the name of the class
     */
    @Override
    public String getClassName() {
        return "TeamMemberLimitsDataObject";
    }
}
