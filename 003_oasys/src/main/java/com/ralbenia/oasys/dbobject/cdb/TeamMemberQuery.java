package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The database collection of team members that are allowed in the system.
 */
public class TeamMemberQuery extends DBQuery {

    /**
     * Constructs the query and binds it to TeamMemberDefinition
     */
    public TeamMemberQuery() {
        // Binds to the singleton TeamMember definition.
        super(TeamMemberDefinition.TEAM_MEMBER_DEFINITION);
    }

    /**
     * Sets the component value of the entity
     *
     * @param teamMemberComponent The corresponding component
     * @param value The value assigned
     */
    public void setComponentValue(TeamMemberComponents teamMemberComponent, Object value) {
        // Typed overload that limits callers to TeamMember components at compile time.
        super.setComponentValue(teamMemberComponent, value);
    }
}
