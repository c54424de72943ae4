package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The definition of team member groups.
 */
public final class TeamMemberGroupLinkDefinition extends AbstractDataDefinition {

    /**
     * Singleton Concutcot
     */
    private TeamMemberGroupLinkDefinition() {
        // Reads the static collection, so the static block must fill it first.
        super(TEAM_MEMBER_GROUP_LINK_COLLECTION);
    }

    /**
     * @see AbstractDataDefinition#getTableName()
     */
    public String getTableName() {
        return "TeamMemberGroupLink";
    }

    /**
     * @see AbstractDataDefinition#getCount()
     */
    public int getCount() {
        // Delegates so that the count always matches the declared components.
        return TeamMemberGroupLinkComponents.getCount();
    }

    /**
     * @see AbstractDataDefinition#getClassName()
     */
    public String getClassName() {
        return "TeamMemberGroupLinkDefinition";
    }

    /**
     * @see AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        return new TeamMemberGroupLinkDataObject();
    }

    // Member variables
    /**
     * The collection of components for the team member group
     */
    private static OTCCollection TEAM_MEMBER_GROUP_LINK_COLLECTION;
    /**
     * Assigned at the end of the static block, after the collection is filled.
     */
    public static final TeamMemberGroupLinkDefinition TEAM_MEMBER_GROUP_LINK_DEFINITION;

    /**
     * Static variable definition
     */
    static {
        // Calling getCount() initialises the components class first. The count is then 2, and each
        // getColumnId() equals its declaration index.
        TEAM_MEMBER_GROUP_LINK_COLLECTION = new OTCCollection(TeamMemberGroupLinkComponents.getCount());
        // Add the table components in order
        TEAM_MEMBER_GROUP_LINK_COLLECTION.insertElementAt(TeamMemberGroupLinkComponents.TEAM_MEMBER, TeamMemberGroupLinkComponents.TEAM_MEMBER.getColumnId());
        // Inserts stay in ascending column-id order, so each id lands at the next position.
        TEAM_MEMBER_GROUP_LINK_COLLECTION.insertElementAt(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP, TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP.getColumnId());

        // Instantiate the singleton object
        TEAM_MEMBER_GROUP_LINK_DEFINITION = new TeamMemberGroupLinkDefinition();
    }
}
