/*
 * Declares the integer response codes of the account-manager requests: 52 constants from 31000 to
 * 31051 with no gaps. Each equals the code of the same-named request in
 * AccountManagerRequestInterface plus 1000, so the fetch-firm pair is 30000 and 31000.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Shares no type with the request interface; only the matching numbering links the two, so adding
 * or moving a constant in one without the other breaks the plus-1000 pairing.
 */
public interface AccountManagerResponseInterface {

    public static final int FETCH_FIRMACCOUNT_RESPONSE = 31000;

    public static final int FETCH_CUSTOMERACCOUNT_RESPONSE = 31001;

    public static final int FETCH_PAYMENT_INSTRUCTION_RESPONSE = 31002;

    public static final int FETCH_CONTACT_RESPONSE = 31003;

    public static final int CREATE_FIRMACCOUNT_RESPONSE = 31004;

    public static final int CREATE_CUSTOMERACCOUNT_RESPONSE = 31005;

    public static final int CREATE_PAYMENT_INSTRUCTION_RESPONSE = 31006;

    public static final int CREATE_CONTACT_RESPONSE = 31007;

    public static final int UPDATE_FIRMACCOUNT_RESPONSE = 31008;

    public static final int UPDATE_CUSTOMERACCOUNT_RESPONSE = 31009;

    public static final int UPDATE_PAYMENT_INSTRUCTION_RESPONSE = 31010;

    public static final int UPDATE_CONTACT_RESPONSE = 31011;

    public static final int DELETE_FIRMACCOUNT_RESPONSE = 31012;

    public static final int DELETE_CUSTOMERACCOUNT_RESPONSE = 31013;

    public static final int DELETE_PAYMENT_INSTRUCTION_RESPONSE = 31014;

    public static final int DELETE_CONTACT_RESPONSE = 31015;

    public static final int SAVE_CONTACT_LIST_RESPONSE = 31016;

    public static final int SAVE_PAYMENT_INSTRUCTION_LIST_RESPONSE = 31017;

    public static final int SAVE_CONTACTLINK_LIST_RESPONSE = 31018;

    public static final int SAVE_PILINK_LIST_RESPONSE = 31019;

    public static final int SAVE_CLV_LIST_RESPONSE = 31020;

    public static final int ALLOCATE_KEY_RESPONSE = 31021;

    public static final int FETCH_THIRDPARTYACCOUNT_RESPONSE = 31022;

    public static final int UPDATE_THIRDPARTYACCOUNT_RESPONSE = 31023;

    public static final int CREATE_THIRDPARTYACCOUNT_RESPONSE = 31024;

    public static final int DELETE_THIRDPARTYACCOUNT_RESPONSE = 31025;

    /**
     * SEARCH_RESPONSE at 31026 is a separate code from the targeted search responses 31027 to
     * 31030 and from SEARCH_LEGALENTITY_RESPONSE at 31035 and SEARCH_TCL_RESPONSE at 31046.
     */
    public static final int SEARCH_RESPONSE = 31026;

    public static final int SEARCH_CONTACT_RESPONSE = 31027;

    public static final int SEARCH_ACCOUNT_RESPONSE = 31028;

    public static final int SEARCH_FIRM_RESPONSE = 31029;

    public static final int SEARCH_THIRDPARTY_RESPONSE = 31030;

    public static final int FETCH_LEGALENTITY_RESPONSE = 31031;

    public static final int CREATE_LEGALENTITY_RESPONSE = 31032;

    public static final int UPDATE_LEGALENTITY_RESPONSE = 31033;

    public static final int DELETE_LEGALENTITY_RESPONSE = 31034;

    public static final int SEARCH_LEGALENTITY_RESPONSE = 31035;

    public static final int SAVE_TAXLINK_LIST_RESPONSE = 31036;

    /**
     * The tax codes run create, update, delete, fetch from 31037 to 31040, not the fetch-first
     * order used for accounts from 31000 to 31015.
     */
    public static final int CREATE_TAX_RESPONSE = 31037;

    public static final int UPDATE_TAX_RESPONSE = 31038;

    public static final int DELETE_TAX_RESPONSE = 31039;

    public static final int FETCH_TAX_RESPONSE = 31040;

    public static final int SAVE_TAX_LIST_RESPONSE = 31041;

    public static final int SAVE_PILINKS_RESPONSE = 31042;

    public static final int SAVE_PI_UNLINKS_RESPONSE = 31043;

    public static final int SAVE_CONTACTLINKS_RESPONSE = 31044;

    public static final int SAVE_CONTACT_UNLINKS_RESPONSE = 31045;

    public static final int SEARCH_TCL_RESPONSE = 31046;

    public static final int RECONCILE_TCLACCOUNT_RESPONSE = 31047;

    public static final int IMPORT_TCLACCOUNT_RESPONSE = 31048;

    public static final int SAVE_TAXLINKS_RESPONSE = 31049;

    public static final int SAVE_TAX_UNLINKS_RESPONSE = 31050;

    /**
     * The highest code in use, paired with FETCH_CONTACTPURPOSE_REQUEST at 30051; the 31000 to
     * 31051 range does not overlap the request range.
     */
    public static final int FETCH_CONTACTPURPOSE_RESPONSE = 31051;
}
