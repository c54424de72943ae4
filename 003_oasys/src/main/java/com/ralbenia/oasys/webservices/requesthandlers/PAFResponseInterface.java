/*
 * Response ids for the two PAF requests; each is its request id plus 4000.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface PAFResponseInterface {
	public static final int FETCH_PAF_RESPONSE = 5001;
	public static final int EMAIL_PAF_RESPONSE = 5002;
}
