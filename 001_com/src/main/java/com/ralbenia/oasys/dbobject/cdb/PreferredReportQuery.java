package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;

public class PreferredReportQuery extends com.ralbenia.oasys.dbclient.DBQuery 
{

    /** 
     * This is default constructor.
     */
    public PreferredReportQuery() 
    {
        super(PreferredReportDefinition.PREFERRED_REPORT_DEFINITION);
    }

    /**
     * To set the data value for the field specified in PreferredReport data objects. 
     * Setting a field to null is done by setting the value to null
     */
    public void setComponentValue(PreferredReportComponents component,Object value) 
    {
        super.setComponentValue(component,value);
    }

    /**
     * To set a component name to not null.
     */
    public void setNotNull(PreferredReportComponents component) 
    {
        super.setNotNull(component);
    }

    /** This method returns the query which will get all the Preferred Reports from 
     * PreferredReport for a particular team member
     * @return String query which will get all Preferred Reports
     * from PreferredReport for a particular team member
     */
    public String getQueryByClass(String reportType, TeamMemberDataObject teamMemberDataObj)
    {
        System.out.println("getQueryByClass: preferred");
    	
    	// The database is resolved from DBIndex on each call and joined as
    	// database..PreferredReport, which leaves the owner at its default.
    	String databaseName = DBIndex.DB_INDEX.resolveDataBase("PreferredReport");
    	String reportNameColumn = PreferredReportComponents.REPORT.getColumnName();
    	String reportTypeColumn = PreferredReportComponents.REPORT_TYPE.getColumnName();
    	String teamMemberColumn = PreferredReportComponents.TEAM_MEMBER.getColumnName(); 
    	String assignedToColumn = PreferredReportComponents.ASSIGNED_TO.getColumnName();

        // StringBuffer appends a null team member as the text null, so the query then matches the
        // literal 'null'.
        String teamMember = (String) teamMemberDataObj.getValue(TeamMemberComponents.TEAM_MEMBER);
    	
    	String rptQuery = new String();
    	
    	rptQuery = 
    		new StringBuffer("SELECT ")
    			.append(reportNameColumn)
    			.append(",")
    			.append(reportTypeColumn)
    			.append(",")    	    	
    			.append(teamMemberColumn)
    			.append(",")    	    	
    			.append(reportNameColumn)
    			.append(",")
    			.append(reportTypeColumn)
    			.append(",")
    			.append(teamMemberColumn)
    			
    			.append(" ")
    			.append("FROM")
    			.append(" ")
    			.append(databaseName)
    			.append("..")
    			.append("PreferredReport")
    			.append(" ")
    			.append("WHERE")
    			.append(" ")
    			.append(assignedToColumn)
    			.append("=")
    			.append("'")
    			.append(escapeSqlLiteral(teamMember))
    			.append("'")
    			.toString();

    	StringBuffer rptWhereClause = new StringBuffer();
    	
    	// The filter is added only for two or more characters. Null, empty and one-character types
    	// return rows of every type.
    	if (reportType != null && reportType.length() > 1)
    	{
    			rptWhereClause.
                append(" ").
                append("AND").
                append(" ").
                append(reportTypeColumn).
                append("=").
                append("'").
                append(escapeSqlLiteral(reportType)).
                append("'")
                ;
    	}
    	
    	rptQuery = new StringBuffer(rptQuery) .append (rptWhereClause.toString()).toString();
    	System.out.println("getQueryByClass: " + rptQuery);
    	
        return (rptQuery);
    	
    }

    /**
     * Doubles single quotes so the value stays inside its quoted SQL literal.
     * A null value is returned unchanged.
     */
    private static String escapeSqlLiteral(String value)
    {
        // For example, O'Neil becomes O''Neil, so the closing quote still ends the literal.
        return value == null ? null : value.replace("'", "''");
    }
}
