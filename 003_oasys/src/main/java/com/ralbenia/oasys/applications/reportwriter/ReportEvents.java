/*
 * Integer codes carried in the "processId" request parameter; ReportEventHandler switches on them,
 * and each page records the code its form submits next.
 */
package com.ralbenia.oasys.applications.reportwriter;

public interface ReportEvents {

    public static final int REPORT_SEARCH = 1;
    public static final int REPORT_HOME = 2;
    /**
     * ReportEventHandler has no case for 22, 9 or 10, so these codes make processRequest return
     * null.
     */
    public static final int REPORT_ADVANCE_SEARCH = 22;
    public static final int REPORT_CREATE = 3;
    public static final int REPORT_CREATE_COMPONNENTS_SEQUENCE = 4;
    public static final int REPORT_CREATE_COMPONNENTS_SORTSELECTION = 5;
    public static final int REPORT_CREATE_COMPONNENTS_SORTSEQUENCE = 6;
    public static final int REPORT_CREATE_COMPONNENTS_QUERY = 7;
    public static final int REPORT_CREATE_CUSTOMIZATION_SAVE = 8;
    public static final int REPORT_SAVE_CUSTOMIZATION = 9;
    public static final int REPORT_GET_QUERY = 10;
    public static final int REPORT_SAVE_OPERATION = 11;
    public static final int REPORT_SELECT_TABLE = 12;
}
