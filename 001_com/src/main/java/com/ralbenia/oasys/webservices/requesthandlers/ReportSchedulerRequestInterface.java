/*
 * Request codes for the report scheduler. ReportSchedulerRequestHandler maps each one to a
 * response code and switches on it to pick a handler method.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReportSchedulerRequestInterface {
	
	public static final int SAVE_SCHEDULE_REQUEST = 17101;
	public static final int FETCH_SCHEDULE_REQUEST = 17201;
	public static final int FETCH_SCHEDULE_LIST_REQUEST = 17202;
	public static final int FETCH_REPORT_LIST_REQUEST = 17203;
	public static final int SEARCH_LOG_REQUEST = 17301;
	public static final int SEARCH_USER_LOG_REQUEST = 17302;
	public static final int SEARCH_JOB_LOG_REQUEST = 17303;
	
}
