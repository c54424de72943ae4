/*
 * Query over TeamMemberPreferences: the constructor binds it to that table's definition, and
 * setComponentValue accepts only that table's components before passing them to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TeamMemberPreferencesQuery extends DBQuery {

  public TeamMemberPreferencesQuery()
    {
        super(TeamMemberPreferencesDefinition.TEAM_MEMBER_PREFERENCES_DEFINITION);
    }

    public void setComponentValue(TeamMemberPreferencesComponents teamMemberPreferencesComponent, Object value)
    {
        super.setComponentValue(teamMemberPreferencesComponent,value);
    }
}
