/*
 * Wraps a database query bound to the preferred report definition, with typed setters that pass
 * preferred report columns to the base query. getQueryByClass builds a SELECT string on its own:
 * it resolves the database holding PreferredReport and filters rows by the team member taken from
 * the given data object. For a report type longer than one character it also filters by that type,
 * and it escapes quotes in both values before they go in.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class method provides the relevant fetch queries translated from the passed DataObject.
 */
public class PreferredReportQuery extends DBQuery
{

  public PreferredReportQuery()
  {
    super(PreferredReportDefinition.PREFERRED_REPORT_DEFINITION);
  }

  public void setComponentValue(PreferredReportComponents component,
                                  Object value)
  {
    super.setComponentValue(component, value);
  }
  
  public void setNotNull(PreferredReportComponents component)
  {
    super.setNotNull(component);
  }
  
  public String getQueryByClass(String reportTypeValue, TeamMemberDataObject teamMemberDataObj)
  {
    System.out.println("getQueryByClass: preferred");
	// The database name is joined to the table with two dots, giving the database..PreferredReport
	// form used in the FROM clause.
	String databaseName = DBIndex.DB_INDEX.resolveDataBase(PreferredReportComponents.TABLENAME);
	String selectCoulmnList = PreferredReportComponents.REPORT.getColumnName() +","
							  +PreferredReportComponents.REPORT_TYPE.getColumnName()+","
							  +PreferredReportComponents.TEAM_MEMBER.getColumnName();
	
	String reportTable   	=	PreferredReportComponents.REPORT.getColumnName()+","
						 	+	PreferredReportComponents.REPORT_TYPE.getColumnName()+","
						 	+	PreferredReportComponents.TEAM_MEMBER.getColumnName();
	
	String assignedToCol	=	PreferredReportComponents.ASSIGNED_TO.getColumnName();
	// The cast needs the stored team member to be a String; a null value passes through
	// escapeQuotes as null, and concatenation then writes the text null between the quotes.
	String assignedToVal   	=	(String) teamMemberDataObj.getValue(TeamMemberComponents.TEAM_MEMBER);
	
	String rptQuery			=	new String();
	
	
	rptQuery  =  "SELECT"+" "
			+  	selectCoulmnList+","+reportTable
			+	" "+"FROM"+" "
			+	databaseName+".."+ PreferredReportComponents.TABLENAME 
			+	" "+"WHERE"+" "+assignedToCol +"="+"'"+escapeQuotes(assignedToVal)+"'";
	
	StringBuffer rptWhereClause = new StringBuffer();
	// If Report Type is longer than one character then query for all the reports with that Report Type
	if((reportTypeValue!=null) && (reportTypeValue.length()>1))
	{
		// For example, a type of RESService and a team member of a'b end the query with
		// AssignedTo='a''b' AND ReportType='RESService'. A null, empty or one-character type
		// leaves this filter off.
		rptWhereClause.append(" ");
		rptWhereClause.append("AND");
		rptWhereClause.append(" ").append(PreferredReportComponents.REPORT_TYPE.getColumnName());
		rptWhereClause.append("=");
		rptWhereClause.append("'");
		rptWhereClause.append(escapeQuotes(reportTypeValue));
		rptWhereClause.append("'");
	}
	
	rptQuery = rptQuery+rptWhereClause.toString();
	System.out.println("getQueryByClass: "+rptQuery);
	return rptQuery;
  }

  // Doubles single quotes so a value cannot end its SQL string literal
  private static String escapeQuotes(String value)
  {
	return value == null ? null : value.replace("'", "''");
  }

}
