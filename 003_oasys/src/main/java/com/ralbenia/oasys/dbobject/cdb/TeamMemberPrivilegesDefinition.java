/*
 * Describes the TeamMemberPrivileges table. One shared instance holds the two
 * TeamMemberPrivilegesComponents, TEAM_MEMBER and TEAM_MEMBER_PRIVILEGE, and creates
 * TeamMemberPrivilegesDataObject rows on request. The static block fills the component collection
 * before building the singleton, so the constructor receives it filled.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TeamMemberPrivilegesDefinition extends AbstractDataDefinition {

    /**
     * Singleton Concutcot
     */
    private TeamMemberPrivilegesDefinition() {
        super(TEAM_MEMBER_PRIVILEGES_COLLECTION);
    }

    /**
     * @see AbstractDataDefinition#getTableName()
     */
    public String getTableName() {
        return "TeamMemberPrivileges";
    }

    /**
     * @see AbstractDataDefinition#getCount()
     */
    public int getCount() {
        return TeamMemberPrivilegesComponents.getCount();
    }

    /**
     * @see AbstractDataDefinition#getClassName()
     */
    public String getClassName() {
        return "TeamMemberPrivilegesDefinition";
    }

    /**
     * @see AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        return new TeamMemberPrivilegesDataObject();
    }

    /**
     * The components for TeamMemberPrivileges queries.
     */
    private static OTCCollection TEAM_MEMBER_PRIVILEGES_COLLECTION;
    public static final TeamMemberPrivilegesDefinition TEAM_MEMBER_PRIVILEGES_DEFINITION;

    /**
     * Static variable definition
     */
    static {
        // The capacity is the count of component constants already created.
        TEAM_MEMBER_PRIVILEGES_COLLECTION = new OTCCollection(TeamMemberPrivilegesComponents.getCount());

        // Add the table components in order
        TEAM_MEMBER_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberPrivilegesComponents.TEAM_MEMBER, TeamMemberPrivilegesComponents.TEAM_MEMBER.getColumnId());
        // Each component goes to its own column id rather than to a running counter. Ids come from
        // COUNT++ in declaration order, so TEAM_MEMBER is 0 and TEAM_MEMBER_PRIVILEGE is 1.
        TEAM_MEMBER_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE, TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE.getColumnId());

        // This must stay after the inserts, because the constructor passes on the collection as it
        // stands at this point.
        TEAM_MEMBER_PRIVILEGES_DEFINITION = new TeamMemberPrivilegesDefinition();
    }
}
