/*
 * Row object for CBMLoansPreferences. It ties the base preferences data object to the loans
 * preferences definition. Its typed getters read each column through getValue and cast the value
 * to String or Integer, and getNewQueryObject returns the matching loans query.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMPreferencesDataObject;
import com.ralbenia.oasys.dbobject.cbdb.CBMPreferencesQuery;

public class CBMLoansPreferencesDataObject extends CBMPreferencesDataObject
{
    public CBMLoansPreferencesDataObject()
    {
        super(CBMLoansPreferencesDefinition.CBM_LOANS_PREFERENCES_DEFINITION);
    }
    
    public String getObjectName()
    {
        return CBMLoansPreferencesComponents.TABLENAME;
    }
    
    /**
     * These typed overloads limit the inherited setter and getter to this table's components.
     */
    public void setValue(CBMLoansPreferencesComponents entityComponent, Object entityValue)
    {
        super.setValue(entityComponent, entityValue);
    }
    
    public Object getValue(CBMLoansPreferencesComponents entityComponent)
    {
        return super.getValue(entityComponent);
    }
    
    public String getClassName()
    {
        return "CBMLoansPreferencesDataObject";
    }
    
    /**
     * Each getter casts the stored value. A null stays null, but a value of another type throws
     * ClassCastException.
     */
    public String getTeamMember()
    {
        return (String)getValue(CBMLoansPreferencesComponents.TEAM_MEMBER);
    }
    
    public String getPurpose()
    {
        return (String)getValue(CBMLoansPreferencesComponents.PURPOSE);
    }
    
    public String getTeamMemberLevel()
    {
        return (String)getValue(CBMLoansPreferencesComponents.TEAM_MEMBER_LEVEL);
    }
    
    /**
     * Both filter getters return Integer, matching the Integer sample declared for these columns
     * in the components class.
     */
    public Integer getFilterNumber()
    {
        return (Integer)getValue(CBMLoansPreferencesComponents.FILTER_NUMBER);
    }
    
    public Integer getFilterSection()
    {
        return (Integer)getValue(CBMLoansPreferencesComponents.FILTER_SECTION);
    }
    
    public String getAutoFilterType()
    {
        return (String)getValue(CBMLoansPreferencesComponents.AUTO_FILTER_TYPE);
    }
    
    public String getColumnName()
    {
        return (String)getValue(CBMLoansPreferencesComponents.COLUMN_NAME);
    }
    
    public String getExpression()
    {
        return (String)getValue(CBMLoansPreferencesComponents.EXPRESSION);
    }
    
    /**
     * Reason is the one column declared to allow null, so this getter can return null.
     */
    public String getReason()
    {
        return (String)getValue(CBMLoansPreferencesComponents.REASON);
    }
    
    /**
     * The return type stays the parent's query type, but the object is a loans query bound to the
     * same definition.
     */
    public CBMPreferencesQuery getNewQueryObject()
    {
        return new CBMLoansPreferencesQuery();
    }

}
