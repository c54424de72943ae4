package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * 
 * This Interface defines the constants for the DataFrame Application Responses
 * 
 */

public interface  DataFrameResponseInterface {

    static final int FETCH_LISTS_RESPONSE = 5001;
    static final int FETCH_USER_PROFILE_RESPONSE = 5002;
    static final int FETCH_USER_PREFERENCES_RESPONSE = 6003;
    static final int SAVE_USER_PREFERENCES_RESPONSE = 6004;
}
