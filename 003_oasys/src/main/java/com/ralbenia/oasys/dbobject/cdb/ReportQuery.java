/*
 * Query helper for the Report table. getQueryByClass builds a SELECT over reports that have a
 * QueryID and narrows it by access type. For private it keeps the member's own reports, for public
 * it adds optional type and name filters, and for group it keeps reports owned by any of the
 * member's groups. An unrecognized access type leaves only the QueryID filter.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ReportAccessTypeEnumeration;

public class ReportQuery extends DBQuery {

	/**
	 * Bound to the shared Report definition.
	 */
	public ReportQuery() {
		super(ReportDefinition.REPORT_DEFINITION);
	}

	/**
	 * Typed overloads narrow the key to ReportComponents before delegating.
	 */
	public void setComponentValue(
		ReportComponents reportComponent,
		Object value
		) {
		super.setComponentValue(reportComponent, value);
	}

	public void setNotNull(
		ReportComponents reportComponent
		) {
		super.setNotNull(reportComponent);
	}

    // Doubles single quotes so a value cannot end the SQL string literal early.
    private static String quoteValue(String value) {
        // A null passes through as null, and StringBuffer.append then writes the text "null"
        // between the quotes. For example, O'Brien becomes O''Brien.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * reportAccessType and teamMemberDataObj are dereferenced, so both must be non-null. The
     * access type is matched case-insensitively.
     */
    public String getQueryByClass(
        String reportType,
        String reportName,
        String reportAccessType,
        TeamMemberDataObject teamMemberDataObj) {

        System.out.println("getQueryByClass: " + reportAccessType);
        // The resolved database name is joined to the table with "..", the database..table form
        // that leaves the owner to the server's default.
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("Report");
        String reportNameColumn    = ReportComponents.REPORT.getColumnName();
        String reportTypeColumn    = ReportComponents.REPORT_TYPE.getColumnName();
        String teamMemberColumn    = ReportComponents.TEAM_MEMBER.getColumnName();
        String teamMember = (String)teamMemberDataObj.getValue(TeamMemberComponents.TEAM_MEMBER);

        String rptQuery = new String();

		// The fixed QueryID predicate gives a WHERE for every branch below to extend with AND, and
		// limits results to reports that have a query.
		rptQuery  =
			"SELECT" + " " +
			reportNameColumn + "," +
			reportTypeColumn + "," +
			teamMemberColumn + "," +
			reportNameColumn  + "," +
			reportTypeColumn + "," +
			teamMemberColumn + " " +
			"FROM" + " " +
			databaseName + ".." +
			"Report" + " " +
			"WHERE" + " " +
			" QueryID " +
			"IS NOT NULL";

        StringBuffer rptWhereClause = new StringBuffer();

        // if private
        if (reportAccessType.equalsIgnoreCase("private")) {

            rptWhereClause.append(" ");
            rptWhereClause.append("AND");
            rptWhereClause.append(" " + "TeamMember" + " ");
            rptWhereClause.append("=");
            rptWhereClause.append("'");
            rptWhereClause.append(quoteValue(teamMember));
            rptWhereClause.append("'");
            rptWhereClause.append(" ");
            rptWhereClause.append("AND");
            rptWhereClause.append(" " + "AccessType" + " ");
            rptWhereClause.append("=");
            // The enumeration is appended through its string form, without quotes.
            rptWhereClause.append(ReportAccessTypeEnumeration.PRIVATE);

        }
        else if (reportAccessType.equalsIgnoreCase("public")) {
            // Values of one character or less are ignored, so "A" applies no type filter, just as
            // null or empty does.
            if (reportType != null && reportType.length() >1) {
                rptWhereClause.append(" ");
                rptWhereClause.append("AND");
                rptWhereClause.append(" " + "ReportType" + " ");
                rptWhereClause.append("=");
                rptWhereClause.append("'");
                rptWhereClause.append(quoteValue(reportType));
                rptWhereClause.append("'");

            }
            // Compared with LIKE, so wildcards such as % in the name reach the database as
            // wildcards; quoting only doubles apostrophes.
            if ( reportName != null && reportName.length() >1 ) {
                rptWhereClause.append(" ");
                rptWhereClause.append("AND");
                rptWhereClause.append(" " + "Report" + " ");
                rptWhereClause.append("LIKE");
                rptWhereClause.append(" ");
                rptWhereClause.append("'");
                rptWhereClause.append(quoteValue(reportName));
                rptWhereClause.append("'");
            }
            rptWhereClause.append(" ");
            rptWhereClause.append("AND");
            rptWhereClause.append(" " + "AccessType" + " ");
            rptWhereClause.append("=");
            rptWhereClause.append(ReportAccessTypeEnumeration.PUBLIC);

        }

        else if (reportAccessType.equalsIgnoreCase("group")) {
            rptWhereClause.append(" ");
            rptWhereClause.append("AND");
            rptWhereClause.append(" " + "TeamMember" + " ");
            rptWhereClause.append("in");
            rptWhereClause.append(" ");
            rptWhereClause.append("(");
            OTCCollection grpList = teamMemberDataObj.getListOfGroups();
            // With no groups the list becomes IN (''), which keeps the SQL valid and matches only
            // an empty team member.
            if (grpList.size() != 0) {
                for (int i = 0; i < grpList.size();i++) {
                    String grpName = (String)grpList.elementAt(i);
                    rptWhereClause.append("'");
                    rptWhereClause.append(quoteValue(grpName));
                    rptWhereClause.append("'");
                    // A comma goes between items but not after the last, for example groups g1 and
                    // g2 give ('g1','g2').
                    if (i <grpList.size()-1) {
                        rptWhereClause.append(",");
                    }
                }
            }
            else {
                rptWhereClause.append("'");
                rptWhereClause.append("'");
            }
            rptWhereClause.append(")");
            rptWhereClause.append(" ");
            rptWhereClause.append("AND");
            rptWhereClause.append(" " + "AccessType" + " ");
            rptWhereClause.append("=");
            rptWhereClause.append(ReportAccessTypeEnumeration.GROUP);

        }

        rptQuery = rptQuery + rptWhereClause.toString();
        System.out.println("getQueryByClass: " + rptQuery);

        return rptQuery;

    }


} //end class
