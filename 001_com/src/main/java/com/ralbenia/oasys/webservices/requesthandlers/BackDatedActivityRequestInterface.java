/*
 * Request ID constants for back-dated activity operations, numbered 50000 to 50010 in declaration
 * order. The constant at the same position in BackDatedActivityResponseInterface is 5000 higher,
 * for example 50002 and 55002 for sign-off.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface BackDatedActivityRequestInterface {
	public static final int SEARCH_BACK_DATED_ACTIVITY_REQUEST = 50000;

	/** Constant for modifying back dated activity */
	public static final int MODIFY_BACK_DATED_ACTIVITY_REQUEST = 50001;
	
	public static final int SIGNOFF_BACK_DATED_ACTIVITY_REQUEST = 50002;
	
	public static final int SEND_BACK_DATED_ACTIVITY_TO_PWMS_REQUEST = 50003;
	
	public static final int VIEW_BACK_DATED_ACTIVITY_FEES_REQUEST = 50004;
	
	public static final int FETCH_CONTACTS_REQUEST = 50005;
	
	public static final int SEND_EMAIL_REQUEST = 50006;
	
	public static final int SEND_FAX_REQUEST = 50007;
	
	public static final int FETCH_PAYMENT_INSTRUCTIONS_REQUEST = 50008;
	
	public static final int FETCH_BACK_DATED_ACTIVITY_REQUEST = 50009;
	
	public static final int VIEW_PWMS_ENTRY_REQUEST = 50010;
}
