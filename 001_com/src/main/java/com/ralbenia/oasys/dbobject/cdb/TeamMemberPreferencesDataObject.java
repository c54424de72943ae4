/*
 * Row object for TeamMemberPreferences bound to its definition; the typed setValue and getValue
 * overloads admit only that table's components and leave storage to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TeamMemberPreferencesDataObject extends AbstractDataObject
{

    public TeamMemberPreferencesDataObject()

    {
      super(TeamMemberPreferencesDefinition.TEAM_MEMBER_PREFERENCES_DEFINITION);
    }

    public void setValue(TeamMemberPreferencesComponents componentObject, Object value)
    {
        super.setValue(componentObject,value);
    }

    public Object getValue(TeamMemberPreferencesComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName() { return "TeamMemberPreferencesDataObject"; }
}
