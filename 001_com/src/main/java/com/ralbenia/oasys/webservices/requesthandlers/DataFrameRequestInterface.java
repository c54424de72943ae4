package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * 
 * This interface defines the constants for DataFrame Application Requests
 * 
 */

public interface DataFrameRequestInterface {
	
    static final int FETCH_LISTS_REQUEST = 1001;
    static final int FETCH_USER_PROFILE_REQUEST = 1002;
    static final int FETCH_USER_PREFERENCES_REQUEST = 1003;
    static final int SAVE_USER_PREFERENCES_REQUEST = 1004;
}
