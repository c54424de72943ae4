/*
 * Response ID constants 55000 to 55010, each 5000 above the request constant at the same position
 * in BackDatedActivityRequestInterface. The fee-view pair is named
 * VIEW_BACK_DATED_ACTIVITY_FEES_REQUEST and VIEW_BACK_DATED_ACTIVITY_TO_FEES_RESPONSE, so matching
 * by number is more direct than matching by name.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface BackDatedActivityResponseInterface {
	public static final int SEARCH_BACK_DATED_ACTIVITY_RESPONSE = 55000;

	/** Constant for modifying back dated activity */
	public static final int MODIFY_BACK_DATED_ACTIVITY_RESPONSE = 55001;
	
	public static final int SIGNOFF_BACK_DATED_ACTIVITY_RESPONSE = 55002;
	
	public static final int SEND_BACK_DATED_ACTIVITY_TO_PWMS_RESPONSE = 55003;
	
	public static final int VIEW_BACK_DATED_ACTIVITY_TO_FEES_RESPONSE = 55004;
	
	public static final int FETCH_CONTACTS_RESPONSE = 55005;
	
	public static final int SEND_EMAIL_RESPONSE = 55006;
	
	public static final int SEND_FAX_RESPONSE = 55007;
	
	public static final int FETCH_PAYMENT_INSTRUCTIONS_RESPONSE = 55008;
	
	public static final int FETCH_BACK_DATED_ACTIVITY_RESPONSE = 55009;
	
	public static final int VIEW_PWMS_ENTRY_RESPONSE = 55010;
}
