/*
 * Response IDs for the report manager, each computed as the matching request constant plus 4000
 * rather than written as a literal, so a pair stays in step when a request number changes.
 * FETCH_REPORT_LIST_REQUEST 1001 gives 5001 and RUN_TO_EXCEL_REQUEST 1021 gives 5021.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReportManagerResponseInterface
{

    // *****************************
    // CONSTANTS FOR RESPONSE TO IDS
    // *****************************

    public static final int FETCH_REPORT_LIST_RESPONSE = ReportManagerRequestInterface.FETCH_REPORT_LIST_REQUEST + 4000;
	/**
	 * Each sum is a compile-time constant expression, so these fields can serve as switch case
	 * labels just as the literal Referrals values do.
	 */
	public static final int RUN_REPORT_RESPONSE = ReportManagerRequestInterface.RUN_REPORT_REQUEST + 4000;
	public static final int SAVE_REPORT_CUSTOMIZATION_RESPONSE = ReportManagerRequestInterface.SAVE_REPORT_CUSTOMIZATION_REQUEST + 4000;
	public static final int SAVE_REPORT_QUERY_RESPONSE = ReportManagerRequestInterface.SAVE_REPORT_QUERY_REQUEST + 4000;
	public static final int FETCH_CONTACTS_RESPONSE = ReportManagerRequestInterface.FETCH_CONTACTS_REQUEST + 4000;
	public static final int SEND_EMAIL_RESPONSE = ReportManagerRequestInterface.SEND_EMAIL_REQUEST + 4000;
	public static final int SEND_FAX_RESPONSE = ReportManagerRequestInterface.SEND_FAX_REQUEST + 4000;
	public static final int FETCH_AND_RUN_REPORT_RESPONSE = ReportManagerRequestInterface.FETCH_AND_RUN_REPORT_REQUEST + 4000;
	public static final int DELETE_REPORT_RESPONSE = ReportManagerRequestInterface.DELETE_REPORT_REQUEST + 4000;
	public static final int FETCH_ALL_REPORT_LIST_RESPONSE = ReportManagerRequestInterface.FETCH_ALL_REPORT_LIST_REQUEST + 4000;
	public static final int ADDTO_PREFERRED_REPORT_LIST_RESPONSE = ReportManagerRequestInterface.ADDTO_PREFERRED_REPORT_LIST_REQUEST + 4000;
	public static final int DELETEFROM_PREFERRED_REPORT_LIST_RESPONSE = ReportManagerRequestInterface.DELETEFROM_PREFERRED_REPORT_LIST_REQUEST + 4000;
	public static final int ADDLISTTO_PREFERRED_REPORT_LIST_RESPONSE = ReportManagerRequestInterface.ADDLISTTO_PREFERRED_REPORT_LIST_REQUEST + 4000;
	/**
	 * The gaps in request numbering carry over: 1015 gives 5015, and this interface defines
	 * nothing for 5014 or 5016 to 5019.
	 */
	public static final int FETCH_FILE_RESPONSE = ReportManagerRequestInterface.FETCH_FILE_REQUEST + 4000;
	public static final int FETCH_REPORT_OBJECT_RESPONSE = ReportManagerRequestInterface.FETCH_REPORT_OBJECT_REQUEST + 4000;
	public static final int RUN_TO_EXCEL_RESPONSE = ReportManagerRequestInterface.RUN_TO_EXCEL_REQUEST + 4000;
}
