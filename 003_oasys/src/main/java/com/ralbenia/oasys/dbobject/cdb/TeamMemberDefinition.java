/*
 * Describes the TeamMember table to the data framework. A single shared instance holds an ordered
 * collection of twenty TeamMemberComponents and reports the table name, component count and class
 * name. The static block fills that collection first and only then builds the singleton, whose
 * constructor hands the filled collection to AbstractDataDefinition. getDataObject yields a new
 * TeamMemberDataObject on each call, and each of those objects is bound back to this singleton.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The definition of team members that are allowed in the system.
 */
public final class TeamMemberDefinition extends AbstractDataDefinition {

    /**
     * Singleton Concutcot
     */
    private TeamMemberDefinition() {
        // Runs only from the static block, after the collection has been filled; a singleton
        // created any earlier would pass the still-null static field here.
        super(TEAM_MEMBER_COLLECTION);
    }

    /**
     * @see AbstractDataDefinition#getTableName()
     */
    public String getTableName() {
        return "TeamMember";
    }

    /**
     * @see AbstractDataDefinition#getCount()
     */
    public int getCount() {
        return TeamMemberComponents.getCount();
    }

    /**
     * @see AbstractDataDefinition#getClassName()
     */
    public String getClassName() {
        return "TeamMemberDefinition";
    }

    /**
     * @see AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        // A fresh object per call, so rows built from this definition never share field values or
        // cached privilege lists.
        return new TeamMemberDataObject();
    }

    // Member variables
    /**
     * The collection of components for the team member
     */
    private static OTCCollection TEAM_MEMBER_COLLECTION;
    /**
     * Assigned once in the static block below; TeamMemberDataObject and TeamMemberQuery both bind
     * to this instance.
     */
    public static final TeamMemberDefinition TEAM_MEMBER_DEFINITION;

    /**
     * Static variable definition
     */
    static {
        // The initial capacity is the component count reported by TeamMemberComponents.
        TEAM_MEMBER_COLLECTION = new OTCCollection(TeamMemberComponents.getCount());
        // The running counter sets each component's position by insertion order: TEAM_MEMBER lands
        // at 0, DEPARTMENT at 1, and TEAM_MEMBER_GROUP_LINK at 19, so reordering these lines
        // changes positions.
        int i = 0;
        // Add the table components in order
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.DEPARTMENT, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.SYBASE_I_D, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.EMPLOYEE_IDENTIFICATION, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.E_MAIL_ADDRESS, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TELEPHONE, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.C_R_C, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.COST_CENTRE, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.P_W_D, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.OLD_P_W_D, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.PRE_EXPIRED, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.DISABLED, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.LOGIN_ATTEMPTS, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.ENTRY_DATE, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.EXPIRY_DATE, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER_TYPE, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER_PRIVILEGES, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER_LIMITS, i++);
        TEAM_MEMBER_COLLECTION.insertElementAt(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK, i++);

        // Instantiate the singleton object
        TEAM_MEMBER_DEFINITION = new TeamMemberDefinition();
    }
}
