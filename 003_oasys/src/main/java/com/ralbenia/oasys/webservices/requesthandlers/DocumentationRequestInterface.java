/*
 * Integer request codes, one per operation, numbered from 8000 to 8015 with no gaps or repeats:
 * eleven for confirmation tickets, issues and searches, four for rule management, and one to fetch
 * and run a report. Any class that implements the interface can use them in switch cases without
 * qualification.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Request/Response from Documentation Team
 */
public interface DocumentationRequestInterface {
	//Request-Response Mappings:
	final public static int VIEW_CONFIRMATION_TICKET_REQUEST = 8000;
	final public static int UPDATE_CONFIRMATION_TICKET_REQUEST = 8001;
	final public static int ADD_ISSUE_REQUEST = 8002;
	final public static int REPLY_ISSUE_REQUEST = 8003;
	final public static int RESOLVE_ISSUE_REQUEST = 8004;
	final public static int REFRESH_ISSUE_REQUEST = 8005;
	final public static int VIEW_ISSUE_DETAIL_REQUEST = 8006;
	final public static int SEARCH_CONFIRM_REQUEST = 8007;
	final public static int SEARCH_ISSUES_REQUEST = 8008;
	final public static int BULK_VIEW_CONFIRMATION_TICKET_REQUEST = 8009;
	final public static int BULK_UPDATE_CONFIRMATION_TICKET_REQUEST = 8010;
	
	//Rule manager requests 
	final public static int CREATE_RULE_REQUEST = 8011;
	final public static int UPDATE_RULE_REQUEST = 8012;
	final public static int DELETE_RULE_REQUEST = 8013;
	final public static int FETCH_ALL_RULES_REQUEST = 8014;

	/**
	 * Falls outside the rule group but continues its numbering; the next unused value is 8016.
	 */
	final public static int FETCH_AND_RUN_REPORT_REQUEST = 8015;
}
