package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The Component definition of team member groups.
 */
public final class TeamMemberGroupLinkComponents extends
        AbstractComponent {

    /**
     * Private constructor that is used to instantiate project level components
     */
    private TeamMemberGroupLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
            String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        // COUNT++ numbers components in declaration order: TEAM_MEMBER is 0 and TEAM_MEMBER_GROUP
        // is 1. COUNT must be declared above the constants, because a later initializer would
        // reset it to 0.
        super(TeamMemberGroupLinkComponents.COUNT++, columnName, isKey, allowNull, dataType,
                description, isIterable, dataDefinition);
    }

    // ----------------------------------------------------------
    // Invocation level methods
    // -----------------------------------------------------------
    /**
     * @see AbstractComponent#getTableName()
     */
    public String getTableName() {
        // A composite component reports the table of its attached definition instead of TABLENAME.
        if (!isComposite()) {
            return TeamMemberGroupLinkComponents.TABLENAME;
        } else {
            return this.getDataDefinition().getTableName();
        }
    }

    /**
     * Returns the number of components within the entity object
     */
    public static int getCount() {
        // After class initialisation this equals the number of components declared, here 2.
        return TeamMemberGroupLinkComponents.COUNT;
    }

    // Member variables:
    /**
     * The name of the table for TeamMemberGroups
     */
    public static final String TABLENAME = "TeamMemberGroupLink";
    // Private member variables
    private static int COUNT = 0;
    // Public instances of all the components of the entity object
    public static final TeamMemberGroupLinkComponents TEAM_MEMBER =
            new TeamMemberGroupLinkComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    /**
     * Both columns are keys and non-null, so together they identify one link row.
     */
    public static final TeamMemberGroupLinkComponents TEAM_MEMBER_GROUP =
            new TeamMemberGroupLinkComponents("TeamMemberGroup", true, false, new String(), "TeamMemberGroup",
            false, null);
}
