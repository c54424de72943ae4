/*
 * Iterator that additionally exposes a report name, report type and team member as strings.
 */
package com.ralbenia.oasys.applications.reportwriter;

import java.util.Iterator;

public interface SearchIterator extends Iterator {

    public String getReportName();

    public String getReportType();

    public String getTeamMember();
}
