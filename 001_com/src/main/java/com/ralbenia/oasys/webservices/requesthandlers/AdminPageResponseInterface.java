package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface maps unique constants for outgoing responses that are sent by the AdminPageRequestHandler.
 */
public interface AdminPageResponseInterface {
	/** Constant for fetching Admin Page lists Name */
	public static final int FETCH_ADMIN_PAGE_LIST_RESPONSE = 17100;
	
	/**
	 * Responses 17100 to 17105 are their request IDs plus 100, so 17001 is answered by 17101.
	 */
	public static final int ADMIN_PAGE_UPDATE_RESPONSE = 17101;
	
	public static final int ADMIN_PAGE_VALUES_RESPONSE = 17102;
	
	public static final int ADMIN_LOG_UPDATE_RESPONSE = 17103;
	
	public static final int ADMIN_HISTORY_SEARCH_RESPONSE = 17104;
	
	public static final int ADMIN_HISTORY_SKIP_RESPONSE = 17105;
	
	public static final int ADMIN_HISTORY_AppNames_RESPONSE = 17006;
	
	public static final int ADMIN_TRANSACTION_LOG_SEARCH_RESPONSE = 17007;
}
