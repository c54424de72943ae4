package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Data Set Request ID's for DealManager Application.
 */
public interface DealManagerRequestInterface {

	/**
	 * Request IDs run from 20000 to 20008. Each response in DealManagerResponseInterface is the
	 * request ID plus 1000.
	 */
	final public static int FETCH_DEAL_REQUEST = 20000; //Fetch the Deal Data with all the nested objects.
	final public static int FETCH_TRANSACTION_REQUEST = 20001;
	final public static int FETCH_CORPUS_REQUEST = 20002;
	final public static int FETCH_MASTER_CREDIT_SUPPORT_REQUEST = 20003;
	final public static int FETCH_CREDIT_DEFAULT_REQUEST = 20004;
	final public static int FETCH_EXPECTEDVALUE_REQUEST = 20005;
	final public static int FETCH_PAYMENT_INSTRUCTION_REQUEST = 20006;
	final public static int FETCH_FEES_REQUEST = 20007;
	final public static int FETCH_ACCOUNT_REQUEST = 20008;
	
}
