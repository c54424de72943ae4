/*
 * Response codes answering the account lookups, each 1000 above its request code.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface AccountManagerResponseInterface
{
	public final static int FETCH_FIRMACCOUNT_RESPONSE                 = 31000;
	public final static int FETCH_CUSTOMERACCOUNT_RESPONSE             = 31001;
}
