package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Each response ID is its request ID plus 4000, for example 1001 gives 5001.
 */
public interface DataFrameResponseInterface {
	
	final public static int FETCH_LISTS_RESPONSE = 5001; //Response for FETCH_LIST
	final public static int FETCH_USER_PROFILE_RESPONSE = 5002; //Response to request for User and Group Profiling
	
}
