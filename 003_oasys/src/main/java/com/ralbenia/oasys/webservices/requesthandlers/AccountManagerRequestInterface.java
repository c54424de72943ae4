/*
 * Request codes for the two account lookups; each response code is this plus 1000.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface AccountManagerRequestInterface
{
	public final static int FETCH_FIRMACCOUNT_REQUEST                 = 30000;
	public final static int FETCH_CUSTOMERACCOUNT_REQUEST             = 30001;
	
}
