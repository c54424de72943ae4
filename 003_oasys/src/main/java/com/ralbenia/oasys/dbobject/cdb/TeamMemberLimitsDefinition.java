package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition for the team member limits table.
 */
public final class TeamMemberLimitsDefinition extends AbstractDataDefinition {

    /**
     * Singleton Concutcot
     */
    private TeamMemberLimitsDefinition() {
        // Reads the static collection, so the static block must fill it before construction.
        super(TEAM_MEMBER_LIMITS_COLLECTION);
    }

    /**
     * @see AbstractDataDefinition#getTableName()
     */
    public String getTableName() {
        return "TeamMemberLimits";
    }

    /**
     * @see AbstractDataDefinition#getCount()
     */
    public int getCount() {
        return TeamMemberLimitsComponents.getCount();
    }

    /**
     * @see AbstractDataDefinition#getClassName()
     */
    public String getClassName() {
        return "TeamMemberLimitsDefinition";
    }

    /**
     * @see AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        return new TeamMemberLimitsDataObject();
    }

    /**
     * The collection of components for team member limit queries.
     */
    private static OTCCollection TEAM_MEMBER_LIMITS_COLLECTION;
    /**
     * Built last in the static block, after all three components are inserted.
     */
    public static final TeamMemberLimitsDefinition TEAM_MEMBER_LIMITS_DEFINITION;

    /**
     * Static variable definition
     */
    static {
        // Calling getCount() initialises the components class first, giving a count of 3 and the
        // ids 0, 1 and 2.
        TEAM_MEMBER_LIMITS_COLLECTION = new OTCCollection(TeamMemberLimitsComponents.getCount());

        // Add the table components in order
        TEAM_MEMBER_LIMITS_COLLECTION.insertElementAt(TeamMemberLimitsComponents.TEAM_MEMBER, TeamMemberLimitsComponents.TEAM_MEMBER.getColumnId());
        TEAM_MEMBER_LIMITS_COLLECTION.insertElementAt(TeamMemberLimitsComponents.TYPE, TeamMemberLimitsComponents.TYPE.getColumnId());
        // Keep inserts in ascending column-id order so each id is the next position.
        TEAM_MEMBER_LIMITS_COLLECTION.insertElementAt(TeamMemberLimitsComponents.LIMIT, TeamMemberLimitsComponents.LIMIT.getColumnId());

        // Instantiate the singleton object
        TEAM_MEMBER_LIMITS_DEFINITION = new TeamMemberLimitsDefinition();
    }
}
