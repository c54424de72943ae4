/*
 * Builds SQL text that selects reports from the Report table in the database DBIndex resolves for
 * "Report". The rows are filtered by a private, public or group access type. getQueryByClass
 * assembles a fixed SELECT and where-base, adds the filters for the access type, prints the query
 * to standard output and returns it without running it. The typed setters restrict the inherited
 * DBQuery setters to ReportComponents, and the constructor binds the query to the report
 * definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ReportAccessTypeEnumeration;

public class ReportQuery extends DBQuery {
    public void setComponentValue(ReportComponents component, Object value) {
        super.setComponentValue(component, value);
    }

    public void setNotNull(ReportComponents component) {
        super.setNotNull(component);
    }

    public ReportQuery() {
        super(ReportDefinition.REPORT_DEFINITION);
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeQuotes(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("'", "''");
    }

    /**
     * rptAccessType and teamMemberDataObject must be non-null because both are used before any
     * check. The access type is matched ignoring case, and any other value adds no filter. Quoted
     * values pass through escapeQuotes, so O'Neil becomes 'O''Neil'.
     */
    public String getQueryByClass(String rptClass, String rptName, String rptAccessType, TeamMemberDataObject teamMemberDataObject) {
        System.out.println(new StringBuffer().append("getQueryByClass: ").append(rptAccessType).toString());
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("Report");
        String reportColumn = ReportComponents.REPORT.getColumnName();
        String reportTypeColumn = ReportComponents.REPORT_TYPE.getColumnName();
        String teamMemberColumn = ReportComponents.TEAM_MEMBER.getColumnName();
        String teamMember = (String) teamMemberDataObject.getValue(TeamMemberComponents.TEAM_MEMBER);
        // The where-base matches every row, so each later filter can begin with AND. The table is
        // addressed as databaseName..Report.
        String selectQuery = new StringBuffer().append("SELECT ").append(reportColumn).append(",").append(reportTypeColumn).append(",").append(teamMemberColumn).append(",").append(reportColumn).append(",").append(reportTypeColumn).append(",").append(teamMemberColumn).append(" ").append("FROM").append(" ").append(databaseName).append("..").append("Report").append(" ").append("WHERE").append(" ").append(" (QueryID ").append(
                "IS NOT NULL").append(" OR QueryID ").append("IS NULL").append(")").toString();
        StringBuffer whereClause = new StringBuffer();
        // Private keeps only the current member's rows. For member jdoe it appends AND TeamMember
        // = 'jdoe' AND AccessType = and then the PRIVATE value's string form, unquoted.
        if (rptAccessType.equalsIgnoreCase("private")) {
            whereClause.append(" ");
            whereClause.append("AND");
            whereClause.append(" TeamMember ");
            whereClause.append("=");
            whereClause.append("'");
            whereClause.append(escapeQuotes(teamMember));
            whereClause.append("'");
            whereClause.append(" ");
            whereClause.append("AND");
            whereClause.append(" AccessType ");
            whereClause.append("=");
            whereClause.append(ReportAccessTypeEnumeration.PRIVATE);
        } else if (rptAccessType.equalsIgnoreCase("public")) {
            // Class and name filters are added only for values of two or more characters. Null,
            // empty or one-character input adds nothing: "FX" adds AND ReportType = 'FX', but "F"
            // adds no filter.
            if (!(rptClass == null || rptClass.length() <= 1 || rptClass == null)) {
                whereClause.append(" ");
                whereClause.append("AND");
                whereClause.append(" ReportType ");
                whereClause.append("=");
                whereClause.append("'");
                whereClause.append(escapeQuotes(rptClass));
                whereClause.append("'");
            }
            // The name goes to LIKE as given, with only quotes doubled, so any wildcard the caller
            // includes takes effect.
            if (!(rptName == null || rptName.length() <= 1 || rptName == null)) {
                whereClause.append(" ");
                whereClause.append("AND");
                whereClause.append(" Report ");
                whereClause.append("LIKE");
                whereClause.append(" ");
                whereClause.append("'");
                whereClause.append(escapeQuotes(rptName));
                whereClause.append("'");
            }
            whereClause.append(" ");
            whereClause.append("AND");
            whereClause.append(" AccessType ");
            whereClause.append("=");
            whereClause.append(ReportAccessTypeEnumeration.PUBLIC);
        } else if (rptAccessType.equalsIgnoreCase("group")) {
            whereClause.append(" ");
            whereClause.append("AND");
            whereClause.append(" TeamMember in ");
            whereClause.append("(");
            OTCCollection listOfGroups = teamMemberDataObject.getListOfGroups();
            // Groups become a quoted IN list with commas only between entries: groups A and B give
            // TeamMember in ('A','B').
            if (listOfGroups.size() != 0) {
                for (int i = 0; i < listOfGroups.size(); i++) {
                    String groupName = (String) listOfGroups.elementAt(i);
                    whereClause.append("'");
                    whereClause.append(escapeQuotes(groupName));
                    whereClause.append("'");
                    if (i < listOfGroups.size() - 1) {
                        whereClause.append(",");
                    }
                }
            } else {
                // With no groups, the list holds one empty-string literal so the IN clause stays
                // valid SQL.
                whereClause.append("'");
                whereClause.append("'");
            }
            whereClause.append(")");
            whereClause.append(" ");
            whereClause.append("AND");
            whereClause.append(" AccessType ");
            whereClause.append("=");
            whereClause.append(ReportAccessTypeEnumeration.GROUP);
        }
        // The query is only built and logged here; running it is left to the caller.
        String query = new StringBuffer().append(selectQuery).append(whereClause.toString()).toString();
        System.out.println(new StringBuffer().append("getQueryByClass: ").append(query).toString());
        return query;
    }
}
