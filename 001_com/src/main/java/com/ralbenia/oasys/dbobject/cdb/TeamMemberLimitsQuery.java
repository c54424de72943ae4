/*
 * Query over the team member limits table, bound to its definition and accepting only that table's
 * components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TeamMemberLimitsQuery extends DBQuery {

  public TeamMemberLimitsQuery()
    {
        super(TeamMemberLimitsDefinition.TEAM_MEMBER_LIMITS_DEFINITION);
    }

    public void setComponentValue(TeamMemberLimitsComponents teamMemberLimitsComponent, Object value)
    {
        super.setComponentValue(teamMemberLimitsComponent,value);
    }
}
