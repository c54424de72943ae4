/*
 * Request IDs for the Referrals application, 7001 to 7010; ReferralsRequestHandler parses the
 * incoming request ID string to an int and switches on these values.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReferralsRequestInterface
{

    // *************************
    // CONSTANTS FOR REQUEST IDS
    // *************************

    public static final int CREATE_ISSUE_REQUEST = 7001;
	/**
	 * 7001, 7002 and 7003 all reach the same issue save method in the handler.
	 */
	public static final int CREATE_CWS_ISSUE_REQUEST = 7002;
	public static final int CREATE_PWMS_ISSUE_REQUEST = 7003;
	public static final int CREATE_MESSAGE_REQUEST = 7004;
	public static final int FETCH_ISSUE_REQUEST = 7005;
	public static final int FETCH_ISSUE_MESSAGES_REQUEST = 7006;
	public static final int VIEW_ISSUES_REQUEST = 7007;
	public static final int CREATE_MESSAGES_REQUEST = 7008;
	public static final int SEARCH_REQUEST = 7009;
	public static final int FETCH_ISSUE_WITH_MESSAGES_REQUEST = 7010;

}
