/*
 * Request ids for fetching and emailing a payment authorization form.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface PAFRequestInterface {
	public static final int FETCH_PAF_REQUEST = 1001;	
	public static final int EMAIL_PAF_REQUEST = 1002;
}
