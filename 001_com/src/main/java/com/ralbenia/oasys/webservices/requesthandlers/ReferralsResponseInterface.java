/*
 * Response IDs for the Referrals application, each the matching request ID plus 100 written as a
 * literal; ReferralsRequestHandler pairs them in its static map, so FETCH_ISSUE_REQUEST 7005
 * answers with 7105.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReferralsResponseInterface
{

    // *****************************
    // CONSTANTS FOR RESPONSE TO IDS
    // *****************************

    public static final int CREATE_ISSUE_RESPONSE = 7101;
	public static final int CREATE_CWS_ISSUE_RESPONSE = 7102;
	public static final int CREATE_PWMS_ISSUE_RESPONSE = 7103;
	public static final int CREATE_MESSAGE_RESPONSE = 7104;
	public static final int FETCH_ISSUE_RESPONSE = 7105;
	public static final int FETCH_ISSUE_MESSAGES_RESPONSE = 7106;
	public static final int VIEW_ISSUES_RESPONSE = 7107;
	/**
	 * Pairs with CREATE_MESSAGES_REQUEST 7008, which shares its handler method with
	 * CREATE_MESSAGE_REQUEST 7004 but keeps its own response ID.
	 */
	public static final int CREATE_MESSAGES_RESPONSE = 7108;
	public static final int SEARCH_RESPONSE = 7109;
	public static final int FETCH_ISSUE_WITH_MESSAGES_RESPONSE = 7110;

}
