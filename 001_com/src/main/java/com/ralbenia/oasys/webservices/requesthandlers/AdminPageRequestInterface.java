package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface maps unique constants for incoming requests that must be handled by the AdminPageRequestHandler.
 */
public interface AdminPageRequestInterface {
	/** Constant for fetching Admin Page lists Name */
	public static final int FETCH_ADMIN_PAGE_LIST_REQUEST = 17000;
	
	/**
	 * Admin page request IDs occupy 17000 to 17007. Each must stay distinct, because the handler's
	 * map and switch are keyed on them.
	 */
	public static final int ADMIN_PAGE_UPDATE_REQUEST = 17001;
	
	public static final int ADMIN_PAGE_VALUES_REQUEST = 17002;
	
	public static final int ADMIN_LOG_UPDATE_REQUEST = 17003;
	
	public static final int ADMIN_HISTORY_SEARCH_REQUEST = 17004;
	
	public static final int ADMIN_HISTORY_SKIP_REQUEST = 17005;

	public static final int ADMIN_HISTORY_AppNames_REQUEST = 17006;
	
	public static final int ADMIN_TRANSACTION_LOG_SEARCH_REQUEST = 17007;
	
	
	
	
}
