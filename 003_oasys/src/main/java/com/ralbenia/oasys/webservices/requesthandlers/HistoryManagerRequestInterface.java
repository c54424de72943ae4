/*
 * Request ids for the three history fetches, each paired with a response id in
 * HistoryManagerRequestHandler.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface HistoryManagerRequestInterface {
	public static final int FETCH_HISTORY_REQUEST = 10000;	
	public static final int FETCH_HISTORY_DETAIL_REQUEST = 10001;
	public static final int FETCH_MORE_HISTORY_REQUEST = 10002;
}
