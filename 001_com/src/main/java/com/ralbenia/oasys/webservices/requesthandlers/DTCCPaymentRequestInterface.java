/*
 * Request ID constants for DTCC payment and customer operations. They run without gaps from 48000
 * to 48023 and again from 48050 to 48058, leaving 48024 to 48049 unused in this interface. Each
 * has a response constant at the same position in DTCCPaymentResponseInterface that is exactly
 * 1000 higher, for example 48005 and 49005 for the matched payment list.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface DTCCPaymentRequestInterface
{
    public final static int FETCH_DTCC_PAYMENT_DATA_REQUEST=48000;
    public final static int FETCH_DTCC_PAYMENT_LIST_REQUEST=48001;
    public final static int SAVE_DTCC_PAYMENT_DATAOBJECT_REQUEST=48002;
    public final static int SAVE_DTCC_PAYMENT_FLAG_DATAOBJECT_REQUEST=48003;
    public final static int DELETE_DTCC_PAYMENT_DATAOBJECT_REQUEST=48004;
    public final static int FETCH_DTCC_PAYMENT_MATCH_LIST_REQUEST=48005;
    public final static int FETCH_DTCC_PAYMENT_UNMATCH_LIST_REQUEST=48006;
    public final static int SAVE_DTCC_PAYMENT_FLAG_ALL_DATAOBJECT_REQUEST=48007;
    public final static int SAVE_DTCC_PAYMENT_FLAG_MATCH_DATAOBJECT_REQUEST=48008;
    public final static int SAVE_DTCC_PAYMENT_FLAG_UNMATCH_DATAOBJECT_REQUEST=48009;
    /**
     * 48010 to 48018 cover customer data objects: fetch, save, list, code and name lists, lookup
     * by name or by code, update and full fetch.
     */
    public final static int FETCH_DTCC_CUSTOMER_DATAOBJECT_REQUEST=48010;
    public final static int SAVE_DTCC_CUSTOMER_DATAOBJECT_REQUEST=48011;
    public final static int FETCH_DTCC_CUSTOMER_LIST_DATAOBJECT_REQUEST=48012;
    public final static int FETCH_DTCC_CUSTOMER_CODE_LIST_DATAOBJECT_REQUEST=48013;
    public final static int FETCH_DTCC_CUSTOMER_NAME_LIST_DATAOBJECT_REQUEST=48014;
    public final static int FETCH_DTCC_CUSTOMER_BY_NAME_DATAOBJECT_REQUEST=48015;
    public final static int FETCH_DTCC_CUSTOMER_BY_CODE_DATAOBJECT_REQUEST=48016;
    public final static int UPDATE_DTCC_CUSTOMER_DATAOBJECT_REQUEST=48017;
    public final static int FETCH_DTCC_FULL_CUSTOMER_REQUEST=48018;
    public final static int FETCH_DTCC_ALL_MA_AMAL_REQUEST = 48019;
    /**
     * 48020 to 48022 fetch one pay control record, fetch all of them, and update one.
     */
    public final static int FETCH_DTCC_PAY_CONTROL_REQUEST = 48020;
    public final static int FETCH_ALL_DTCC_PAY_CONTROL_REQUEST = 48021;
    public final static int UPDATE_DTCC_PAY_CONTROL_REQUEST = 48022;
	public final static int FETCH_DTCC_PAYMENT_LIST_NEW_REQUEST = 48023;
	public final static int SEARCH_DTCC_PAPER_RE_GENERATON_REQUEST =48050;
	public final static int SEARCH_DTCC_BACKLOADING_REQUEST = 48051;
    /**
     * This constant is spelled with a mixed-case Update_ prefix, and references must use that
     * exact spelling.
     */
    public final static int Update_DTCC_MANUAL_SELECT_REQUEST = 48052;
    public final static int UPDATE_DTCC_AUTO_SELECT_REQUEST = 48053;
    public final static int UPDATE_DTCC_REGENERATE_SELECT_REQUEST = 48054;
    public final static int UPDATE_DTCC_SELECT_BACKLOAD_REQUEST = 48055;
    public final static int DTCC_SELECT_BACKLOAD_REQUEST = 48056;
    public final static int SEARCH_ELIGIBILITY_EXCEPTION_REQUEST=48057;
    public final static int SEARCH_CUSTOMER_SETUP_REQUEST=48058;
}
