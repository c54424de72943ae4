package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The database collection of links between the team members and their respective
 * groups.
 */
public class TeamMemberGroupLinkQuery extends DBQuery {

    /**
     * Constructs the query and binds it to TeamMemberGroupLinkDefinition
     */
    public TeamMemberGroupLinkQuery() {
        // Binds to the singleton link definition.
        super(TeamMemberGroupLinkDefinition.TEAM_MEMBER_GROUP_LINK_DEFINITION);
    }

    /**
     * Sets the component value of the entity
     *
     * @param teamMemberGroupLinkComponent The corresponding component
     * @param value The value assigned
     */
    public void setComponentValue(TeamMemberGroupLinkComponents teamMemberGroupLinkComponent, Object value) {
        // Typed overload that limits callers to TeamMemberGroupLink components at compile time.
        super.setComponentValue(teamMemberGroupLinkComponent, value);
    }
}
