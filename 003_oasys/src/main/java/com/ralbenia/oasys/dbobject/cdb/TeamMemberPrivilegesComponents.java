package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Components of the TeamMemberPrivileges table.
 */
public final class TeamMemberPrivilegesComponents extends AbstractComponent {

    /**
     * Private constructor that is used to instantiate project level components
     */
    private TeamMemberPrivilegesComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        // COUNT++ numbers components in declaration order: TEAM_MEMBER 0, TEAM_MEMBER_PRIVILEGE 1.
        // COUNT must be declared above the constants, or it would be reset to 0.
        super(TeamMemberPrivilegesComponents.COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    // ----------------------------------------------------------
    // Invocation level methods
    // -----------------------------------------------------------

    /**
     * @see AbstractComponent#getTableName()
     */
    public String getTableName() {
        // A composite component reports its definition's table.
        if (!isComposite())
            return TeamMemberPrivilegesComponents.TABLENAME;
        else
            return this.getDataDefinition().getTableName();
    }

    /**
     * Returns the number of components within the entity object
     */
    public static int getCount() {
        return TeamMemberPrivilegesComponents.COUNT;
    }
    // Member variables:
    /**
     * The name of the table for Team Member Privileges.
     */
    public static final String TABLENAME = "TeamMemberPrivileges";

    // Private member variables
    private static int COUNT = 0;
    /**
     * TeamMember is the team member userId of the account.
     */
    public static final TeamMemberPrivilegesComponents TEAM_MEMBER = new TeamMemberPrivilegesComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    /**
     * Both columns are non-null keys, so each privilege appears once per member.
     */
    public static final TeamMemberPrivilegesComponents TEAM_MEMBER_PRIVILEGE = new TeamMemberPrivilegesComponents("TeamMemberPrivilege", true, false, new String(), "TeamMemberPrivilege", false, null);
}
