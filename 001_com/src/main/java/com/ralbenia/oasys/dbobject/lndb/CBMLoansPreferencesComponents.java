/*
 * Declares the nine columns of CBMLoansPreferences as singleton component constants. They are
 * numbered 0 to 8 in declaration order so the definition class can index them. TeamMember,
 * Purpose, TeamMemberLevel, FilterNumber and FilterSection together form the key, and Reason is
 * the only column that allows null.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansPreferencesComponents extends AbstractComponent
{
    /**
     * Has to come before the constants. Static fields initialize top to bottom, so a later "= 0"
     * would wipe out the count of 9 left by the constants' constructors.
     */
    private static int COUNT = 0;
    public final static String TABLENAME = "CBMLoansPreferences";
    public final static CBMLoansPreferencesComponents TEAM_MEMBER = new CBMLoansPreferencesComponents("TeamMember",true,false,new String(),"TeamMember",false,null);
    public final static CBMLoansPreferencesComponents PURPOSE = new CBMLoansPreferencesComponents("Purpose",true,false,new String(),"Purpose",false,null);
    public final static CBMLoansPreferencesComponents TEAM_MEMBER_LEVEL = new CBMLoansPreferencesComponents("TeamMemberLevel",true,false,new String(),"TeamMemberLevel",false,null);
    /**
     * The Integer sample object marks FilterNumber and FilterSection as integer columns; every
     * other column is given a String sample.
     */
    public final static CBMLoansPreferencesComponents FILTER_NUMBER = new CBMLoansPreferencesComponents("FilterNumber",true,false,new Integer(0),"FilterNumber",false,null);
    public final static CBMLoansPreferencesComponents FILTER_SECTION = new CBMLoansPreferencesComponents("FilterSection",true,false,new Integer(0),"FilterSection",false,null);
    public final static CBMLoansPreferencesComponents AUTO_FILTER_TYPE = new CBMLoansPreferencesComponents("AutoFilterType",false,false,new String(),"AutoFilterType",false,null);
    public final static CBMLoansPreferencesComponents COLUMN_NAME = new CBMLoansPreferencesComponents("ColumnName",false,false,new String(),"ColumnName",false,null);
    public final static CBMLoansPreferencesComponents EXPRESSION = new CBMLoansPreferencesComponents("Expression",false,false,new String(),"Expression",false,null);
    public final static CBMLoansPreferencesComponents REASON = new CBMLoansPreferencesComponents("Reason",false,true,new String(),"Reason",false,null);
     
    private CBMLoansPreferencesComponents(String columnName, boolean isKey, boolean allowNull, Object objectType, String domainName,boolean isComposite,AbstractDataDefinition dd)
    {
        // Post-increment gives TEAM_MEMBER 0 through REASON 8 and leaves COUNT at 9, which
        // getCount reports.
        super(COUNT++, columnName, isKey, allowNull, objectType, domainName,isComposite,dd);
    }
    
    public static int getCount()
    {
        return COUNT;
    }
    
    /**
     * All constants here are non-composite, so each one resolves to TABLENAME.
     */
    public String getTableName()
    {
        String tableName = null;
        if(!(this.isComposite()))
            tableName = TABLENAME;
        else
            tableName = this.getDataDefinition().getTableName();
        return tableName;
    }
}
