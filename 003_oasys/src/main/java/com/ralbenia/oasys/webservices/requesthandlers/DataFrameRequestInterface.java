package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Request IDs for DataFrame, each paired with a response in DataFrameResponseInterface.
 */
public interface DataFrameRequestInterface {

	final public static int FETCH_LISTS_REQUEST = 1001; //For Requesting lists
	final public static int FETCH_USER_PROFILE_REQUEST =  1002; //Fetch User Profile Request;
	
}
