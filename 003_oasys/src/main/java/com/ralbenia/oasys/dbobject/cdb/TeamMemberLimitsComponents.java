package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Component definition for the team member limits table
 */
public final class TeamMemberLimitsComponents extends AbstractComponent {

    /**
     * Private constructor that is used to instantiate project level components
     */
    private TeamMemberLimitsComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        // COUNT++ assigns ids in declaration order: TEAM_MEMBER 0, TYPE 1, LIMIT 2. COUNT must be
        // declared above the constants, or its initializer would reset it to 0.
        super(TeamMemberLimitsComponents.COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    // ----------------------------------------------------------
    // Invocation level methods
    // -----------------------------------------------------------

    /**
     * @see AbstractComponent#getTableName()
     */
    public String getTableName() {
        // A composite component reports its definition's table instead of TABLENAME.
        if (!isComposite())
            return TeamMemberLimitsComponents.TABLENAME;
        else
            return this.getDataDefinition().getTableName();
    }

    /**
     * Returns the number of components within the entity object
     */
    public static int getCount() {
        return TeamMemberLimitsComponents.COUNT;
    }
    // Member variables:
    /**
     * The name of the table for team member limits.
     */
    public static final String TABLENAME = "TeamMemberLimits";
    // Private member variables
    private static int COUNT = 0;
    // Public instances of all the components of the entity object
    /**
     * TeamMember is the team member userId of the account.
     */
    public static final TeamMemberLimitsComponents TEAM_MEMBER = new TeamMemberLimitsComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    /**
     * TEAM_MEMBER and TYPE are both non-null keys, so a member holds one row per type.
     */
    public static final TeamMemberLimitsComponents TYPE = new TeamMemberLimitsComponents("Type", true, false, new String(), "Type", false, null);
    /**
     * This is the only non-key column and the only one that allows null. Its data type is given as
     * an Integer instance.
     */
    public static final TeamMemberLimitsComponents LIMIT = new TeamMemberLimitsComponents("Limit", false, true, new Integer(0), "Limit", false, null);
}
