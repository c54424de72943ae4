/*
 * Defines the three columns of the TeamMemberPreferences table as fixed constants, each given a
 * column id from a shared counter in declaration order: TEAM_MEMBER 0, TYPE 1, VALUE 2.
 * TEAM_MEMBER and TYPE are key columns and may not be null; VALUE alone may be null.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class TeamMemberPreferencesComponents extends AbstractComponent
{
    /**
     * Declared before the constants so it is set to 0 before their constructors increment it;
     * getCount returns 3 once the class is loaded.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "TeamMemberPreferences";

    private TeamMemberPreferencesComponents(String name, boolean isKeyComponent, boolean isNullable, Object Datatype, String descrip, boolean multivalue, AbstractDataDefinition dataDef)
    {
        super(COUNT++,name,isKeyComponent,isNullable,Datatype,descrip,multivalue,dataDef);
    }

    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
      if(!isComposite())
      {
        return TABLENAME;
      }
      return getDataDefinition().getTableName();
    }

    public final static TeamMemberPreferencesComponents TEAM_MEMBER = new TeamMemberPreferencesComponents("TeamMember", true, false, new String(),"TeamMember", false, null);
    public final static TeamMemberPreferencesComponents TYPE = new TeamMemberPreferencesComponents("Type", true, false, new String(),"Type", false, null);
    public final static TeamMemberPreferencesComponents VALUE = new TeamMemberPreferencesComponents("Value", false, true, new String(),"Value", false, null);
}
