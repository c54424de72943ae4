/*
 * Response codes for the report scheduler. Each is its request code plus 10000, for example 27101
 * answers 17101, paired in the handler's static map.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface ReportSchedulerResponseInterface {
	public static final int SAVE_SCHEDULE_RESPONSE = 27101;
	public static final int FETCH_SCHEDULE_RESPONSE = 27201;
	public static final int FETCH_SCHEDULE_LIST_RESPONSE = 27202;
	public static final int FETCH_REPORT_LIST_RESPONSE = 27203;
	public static final int SEARCH_LOG_RESPONSE = 27301;
	public static final int SEARCH_USER_LOG_RESPONSE = 27302;
	public static final int SEARCH_JOB_LOG_RESPONSE = 27303;
}
