/*
 * Response ids for the history fetches; each is its request id plus 1000.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface HistoryManagerResponseInterface {
	public static final int FETCH_HISTORY_RESPONSE = 11000;	
	public static final int FETCH_HISTORY_DETAIL_RESPONSE = 11001;
	public static final int FETCH_MORE_HISTORY_RESPONSE = 11002;
}
