/*
 * Holds the integer request codes a client sends for the deal manager application, shared as
 * constants by any class that implements the interface. Each code has a matching constant in the
 * response interface.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface defines the constants for DealManager Application Requests
 * 
 */

public interface DealManagerRequestInterface 
{

    //Responses have a 1000 added to the request
	
    static final int FETCH_DEAL_REQUEST = 20000;
    /**
     * The fetch codes 20000 to 20017 run without gaps, so a new fetch request in this group would
     * normally take 20018.
     */
    static final int FETCH_TRANSACTION_REQUEST = 20001;
    static final int FETCH_CORPUS_REQUEST = 20002;
    static final int FETCH_MASTER_CREDIT_SUPPORT_REQUEST = 20003;
    static final int FETCH_CREDIT_DEFAULT_REQUEST = 20004;
    static final int FETCH_EXPECTEDVALUE_REQUEST = 20005;
    static final int FETCH_PAYMENT_INSTRUCTION_REQUEST = 20006;
    static final int FETCH_FEES_REQUEST = 20007;
    static final int FETCH_ACCOUNT_REQUEST = 20008;
    static final int FETCH_MTM_REQUEST = 20009;
    static final int FETCH_EVENT_REQUEST = 20010;
    static final int FETCH_DOCUMENTATION_REQUEST = 20011;
    static final int FETCH_UNDERLYING_REQUEST = 20012;
    static final int FETCH_NOTE_REQUEST = 20013;
    static final int FETCH_NOTE_DETAIL_REQUEST = 20014;
    static final int FETCH_ECLIPSPRODUCT_REQUEST = 20015;
    static final int FETCH_FIPAYMENTS_REQUEST = 20016;
    static final int FETCH_DEALS_BY_KEY_REQUEST = 20017;
    /**
     * Sits apart from the 20000 block, but the +1000 rule still holds: 30000 pairs with 31000.
     */
    static final int FETCH_TRANSACTION_BROWSER_REQUEST = 30000;
 
}
