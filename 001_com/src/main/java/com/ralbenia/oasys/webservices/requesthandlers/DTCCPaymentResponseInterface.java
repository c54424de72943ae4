/*
 * Response ID constants paired with DTCCPaymentRequestInterface, each being the request value plus
 * 1000 at the same position, which gives 49000 to 49023 and 49050 to 49058. The names for 49050 to
 * 49056 end in RESPONCE rather than RESPONSE, and 49052 keeps the mixed-case Update_ prefix. Code
 * that refers to them has to use those exact spellings.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface DTCCPaymentResponseInterface
{    
    /**
     * 49000 to 49009 answer the payment data, list, save, flag, delete and matched or unmatched
     * list requests; 49010 to 49018 answer the customer requests.
     */
    public final static int FETCH_DTCC_PAYMENT_DATA_RESPONSE=49000;
    public final static int FETCH_DTCC_PAYMENT_LIST_RESPONSE=49001;
    public final static int SAVE_DTCC_PAYMENT_DATAOBJECT_RESPONSE=49002;
    public final static int SAVE_DTCC_PAYMENT_FLAG_DATAOBJECT_RESPONSE=49003;
    public final static int DELETE_DTCC_PAYMENT_DATAOBJECT_RESPONSE=49004;
    public final static int FETCH_DTCC_PAYMENT_MATCH_LIST_RESPONSE=49005;
    public final static int FETCH_DTCC_PAYMENT_UNMATCH_LIST_RESPONSE=49006;
    public final static int SAVE_DTCC_PAYMENT_FLAG_ALL_DATAOBJECT_RESPONSE=49007;
    public final static int SAVE_DTCC_PAYMENT_FLAG_MATCH_DATAOBJECT_RESPONSE=49008;
    public final static int SAVE_DTCC_PAYMENT_FLAG_UNMATCH_DATAOBJECT_RESPONSE=49009;
    public final static int FETCH_DTCC_CUSTOMER_DATAOBJECT_RESPONSE=49010;
    public final static int SAVE_DTCC_CUSTOMER_DATAOBJECT_RESPONSE=49011;
    public final static int FETCH_DTCC_CUSTOMER_LIST_DATAOBJECT_RESPONSE=49012;
    public final static int FETCH_DTCC_CUSTOMER_CODE_LIST_DATAOBJECT_RESPONSE=49013;
    public final static int FETCH_DTCC_CUSTOMER_NAME_LIST_DATAOBJECT_RESPONSE=49014;
    public final static int FETCH_DTCC_CUSTOMER_BY_NAME_DATAOBJECT_RESPONSE=49015;
    public final static int FETCH_DTCC_CUSTOMER_BY_CODE_DATAOBJECT_RESPONSE=49016;
    public final static int UPDATE_DTCC_CUSTOMER_DATAOBJECT_RESPONSE=49017;
    public final static int FETCH_DTCC_FULL_CUSTOMER_RESPONSE=49018;
    /**
     * 49019 to 49023 answer FETCH_DTCC_ALL_MA_AMAL, the three pay-control requests and the new
     * payment list fetch.
     */
    public final static int FETCH_DTCC_ALL_MA_AMAL_RESPONSE = 49019;
    public final static int FETCH_DTCC_PAY_CONTROL_RESPONSE = 49020;
    public final static int FETCH_ALL_DTCC_PAY_CONTROL_RESPONSE = 49021;
    public final static int UPDATE_DTCC_PAY_CONTROL_RESPONSE = 49022;
	public final static int FETCH_DTCC_PAYMENT_LIST_NEW_RESPONSE = 49023;
	public final static int SEARCH_DTCC_PAPER_RE_GENERATON_RESPONCE=49050;
	public final static int SEARCH_DTCC_BACKLOADING_RESPONCE = 49051;
	public final static int Update_DTCC_MANUAL_SELECT_RESPONCE = 49052;
	public final static int UPDATE_DTCC_AUTO_SELECT_RESPONCE = 49053;
	public final static int UPDATE_DTCC_REGENERATE_SELECT_RESPONCE = 49054;
	public final static int UPDATE_DTCC_SELECT_BACKLOAD_RESPONCE = 49055;
	public final static int DTCC_SELECT_BACKLOAD_RESPONCE = 49056;
	/**
	 * The last two names return to the RESPONSE spelling.
	 */
	public final static int SEARCH_ELIGIBILITY_EXCEPTION_RESPONSE=49057;
	public final static int SEARCH_CUSTOMER_SETUP_RESPONSE=49058;
}
