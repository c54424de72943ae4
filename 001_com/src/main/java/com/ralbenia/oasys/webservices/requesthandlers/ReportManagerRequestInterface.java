/*
 * Request IDs for the report manager application; ReportManagerResponseInterface derives each
 * response ID by adding 4000 to these values, so changing one here also changes its response.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReportManagerRequestInterface{

    // *************************
    // CONSTANTS FOR REQUEST IDS
    // *************************

    public static final int FETCH_REPORT_LIST_REQUEST = 1001;
	public static final int RUN_REPORT_REQUEST = 1002;
	public static final int SAVE_REPORT_CUSTOMIZATION_REQUEST = 1003;
	public static final int SAVE_REPORT_QUERY_REQUEST = 1004;
	public static final int FETCH_CONTACTS_REQUEST = 1005;
	public static final int SEND_EMAIL_REQUEST = 1006;
	public static final int SEND_FAX_REQUEST = 1007;
	public static final int FETCH_AND_RUN_REPORT_REQUEST = 1008;
	public static final int DELETE_REPORT_REQUEST = 1009;
	public static final int FETCH_ALL_REPORT_LIST_REQUEST = 1010;
	public static final int ADDTO_PREFERRED_REPORT_LIST_REQUEST = 1011;
	public static final int DELETEFROM_PREFERRED_REPORT_LIST_REQUEST = 1012;
	public static final int ADDLISTTO_PREFERRED_REPORT_LIST_REQUEST = 1013;
	/**
	 * Numbering skips 1014 here and then 1016 to 1019; any new ID added to this list also fixes
	 * its response ID as that value plus 4000.
	 */
	public static final int FETCH_FILE_REQUEST = 1015;
	public static final int FETCH_REPORT_OBJECT_REQUEST = 1020;
	public static final int RUN_TO_EXCEL_REQUEST = 1021;
}
