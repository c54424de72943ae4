/*
 * Describes the TeamMemberPreferences table. A static block fills a shared component collection
 * with the three columns, each at its column id, and only then builds the single definition
 * instance. The collection's capacity comes from TeamMemberPreferencesComponents.getCount(), whose
 * call loads that class and so creates the three constants first. getDataObject hands out new,
 * empty row objects for this table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TeamMemberPreferencesDefinition extends AbstractDataDefinition
{
    private static OTCCollection TEAM_MEMBER_PREFERENCES_COLLECTION = new OTCCollection(TeamMemberPreferencesComponents.getCount());

    private TeamMemberPreferencesDefinition()
    {
        super(TEAM_MEMBER_PREFERENCES_COLLECTION);
    }

    public String getTableName()
    {
        return "TeamMemberPreferences";
    }

    public int getCount()
    {
        return TeamMemberPreferencesComponents.getCount();
    }

    public String getClassName()
    {
	return "TeamMemberPreferencesDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new TeamMemberPreferencesDataObject();
    }

    public static final TeamMemberPreferencesDefinition TEAM_MEMBER_PREFERENCES_DEFINITION;
    static {
      // Each component goes at the index equal to its column id, so the collection's order matches
      // the column order.
      TEAM_MEMBER_PREFERENCES_COLLECTION.insertElementAt(TeamMemberPreferencesComponents.TEAM_MEMBER, TeamMemberPreferencesComponents.TEAM_MEMBER.getColumnId());
      TEAM_MEMBER_PREFERENCES_COLLECTION.insertElementAt(TeamMemberPreferencesComponents.TYPE, TeamMemberPreferencesComponents.TYPE.getColumnId());
      TEAM_MEMBER_PREFERENCES_COLLECTION.insertElementAt(TeamMemberPreferencesComponents.VALUE, TeamMemberPreferencesComponents.VALUE.getColumnId());
      TEAM_MEMBER_PREFERENCES_DEFINITION = new TeamMemberPreferencesDefinition();
    }
}
