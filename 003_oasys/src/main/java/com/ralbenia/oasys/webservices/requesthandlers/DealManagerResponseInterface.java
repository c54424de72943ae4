/*
 * Response IDs for DealManager; each one is the matching request ID plus 1000, so 20003 is
 * answered with 21003.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface DealManagerResponseInterface {

	final public static int FETCH_DEAL_RESPONSE = 21000; //Fetch the Deal Data with all the nested objects.
	final public static int FETCH_TRANSACTION_RESPONSE = 21001;
	final public static int FETCH_CORPUS_RESPONSE = 21002;
	final public static int FETCH_MASTER_CREDIT_SUPPORT_RESPONSE = 21003;
	final public static int FETCH_CREDIT_DEFAULT_RESPONSE = 21004;
	final public static int FETCH_EXPECTEDVALUE_RESPONSE = 21005;
	final public static int FETCH_PAYMENT_INSTRUCTION_RESPONSE = 21006;
	final public static int FETCH_FEES_RESPONSE = 21007;
	final public static int FETCH_ACCOUNT_RESPONSE = 21008;
}
