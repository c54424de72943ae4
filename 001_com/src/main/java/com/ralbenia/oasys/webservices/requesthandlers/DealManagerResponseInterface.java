/*
 * Lists the response codes returned for deal manager requests. Each value is exactly 1000 above
 * its request constant, so request and response tables must be changed together.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface DealManagerResponseInterface
{

        /**
         * For example, FETCH_DEAL_REQUEST 20000 plus 1000 gives 21000, and
         * FETCH_DEALS_BY_KEY_REQUEST 20017 gives 21017.
         */
        static final int FETCH_DEAL_RESPONSE = 21000;
        static final int FETCH_TRANSACTION_RESPONSE = 21001;
        static final int FETCH_CORPUS_RESPONSE = 21002;
        static final int FETCH_MASTER_CREDIT_SUPPORT_RESPONSE = 21003;
        static final int FETCH_CREDIT_DEFAULT_RESPONSE = 21004;
        static final int FETCH_EXPECTEDVALUE_RESPONSE = 21005;
        static final int FETCH_PAYMENT_INSTRUCTION_RESPONSE = 21006;
        static final int FETCH_FEES_RESPONSE = 21007;
        static final int FETCH_ACCOUNT_RESPONSE = 21008;
        static final int FETCH_MTM_RESPONSE = 21009;
        static final int FETCH_EVENT_RESPONSE = 21010;
        static final int FETCH_DOCUMENTATION_RESPONSE = 21011;
        static final int FETCH_UNDERLYING_RESPONSE = 21012;
        static final int FETCH_NOTE_RESPONSE = 21013;
        static final int FETCH_NOTE_DETAIL_RESPONSE = 21014;
        static final int FETCH_ECLIPSPRODUCT_RESPONSE = 21015; 
        static final int FETCH_FIPAYMENTS_RESPONSE = 21016;
        static final int FETCH_DEALS_BY_KEY_RESPONSE = 21017;
        /**
         * Pairs with request 30000 rather than following on from 21017.
         */
        static final int FETCH_TRANSACTION_BROWSER_RESPONSE = 31000;
}
