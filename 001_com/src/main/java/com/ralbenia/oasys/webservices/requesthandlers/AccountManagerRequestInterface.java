/*
 * Declares the integer request codes of the account-manager requests as interface constants: 52
 * values running without gaps from 30000 to 30051. Each is paired with a response code in
 * AccountManagerResponseInterface that is exactly 1000 higher under the same name stem.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Holds constants only; as compile-time constants the values are copied into each class that uses
 * them when it is compiled, so changing one requires recompiling those classes too.
 */
public interface AccountManagerRequestInterface {

    /**
     * The block starts at 30000; fetch, create, update and delete codes for firm, customer,
     * payment instruction and contact advance by one in that order, so UPDATE_CONTACT_REQUEST is
     * 30000 + 11.
     */
    public static final int FETCH_FIRMACCOUNT_REQUEST = 30000;

    public static final int FETCH_CUSTOMERACCOUNT_REQUEST = 30001;

    public static final int FETCH_PAYMENT_INSTRUCTION_REQUEST = 30002;

    public static final int FETCH_CONTACT_REQUEST = 30003;

    public static final int CREATE_FIRMACCOUNT_REQUEST = 30004;

    public static final int CREATE_CUSTOMERACCOUNT_REQUEST = 30005;

    public static final int CREATE_PAYMENT_INSTRUCTION_REQUEST = 30006;

    public static final int CREATE_CONTACT_REQUEST = 30007;

    public static final int UPDATE_FIRMACCOUNT_REQUEST = 30008;

    public static final int UPDATE_CUSTOMERACCOUNT_REQUEST = 30009;

    public static final int UPDATE_PAYMENT_INSTRUCTION_REQUEST = 30010;

    public static final int UPDATE_CONTACT_REQUEST = 30011;

    public static final int DELETE_FIRMACCOUNT_REQUEST = 30012;

    public static final int DELETE_CUSTOMERACCOUNT_REQUEST = 30013;

    public static final int DELETE_PAYMENT_INSTRUCTION_REQUEST = 30014;

    public static final int DELETE_CONTACT_REQUEST = 30015;

    public static final int SAVE_CONTACT_LIST_REQUEST = 30016;

    public static final int SAVE_PAYMENT_INSTRUCTION_LIST_REQUEST = 30017;

    public static final int SAVE_CONTACTLINK_LIST_REQUEST = 30018;

    /**
     * SAVE_PILINK_LIST_REQUEST at 30019 and SAVE_PILINKS_REQUEST at 30042 are separate codes, as
     * are the similar contact and tax link pairs, so they are told apart only by value.
     */
    public static final int SAVE_PILINK_LIST_REQUEST = 30019;

    public static final int SAVE_CLV_LIST_REQUEST = 30020;

    public static final int ALLOCATE_KEY_REQUEST = 30021;

    public static final int FETCH_THIRDPARTYACCOUNT_REQUEST = 30022;

    public static final int UPDATE_THIRDPARTYACCOUNT_REQUEST = 30023;

    public static final int CREATE_THIRDPARTYACCOUNT_REQUEST = 30024;

    public static final int DELETE_THIRDPARTYACCOUNT_REQUEST = 30025;

    public static final int SEARCH_REQUEST = 30026;

    public static final int SEARCH_CONTACT_REQUEST = 30027;

    public static final int SEARCH_ACCOUNT_REQUEST = 30028;

    public static final int SEARCH_FIRM_REQUEST = 30029;

    public static final int SEARCH_THIRDPARTY_REQUEST = 30030;

    public static final int FETCH_LEGALENTITY_REQUEST = 30031;

    public static final int CREATE_LEGALENTITY_REQUEST = 30032;

    public static final int UPDATE_LEGALENTITY_REQUEST = 30033;

    public static final int DELETE_LEGALENTITY_REQUEST = 30034;

    public static final int SEARCH_LEGALENTITY_REQUEST = 30035;

    public static final int SAVE_TAXLINK_LIST_REQUEST = 30036;

    public static final int CREATE_TAX_REQUEST = 30037;

    public static final int UPDATE_TAX_REQUEST = 30038;

    public static final int DELETE_TAX_REQUEST = 30039;

    public static final int FETCH_TAX_REQUEST = 30040;

    public static final int SAVE_TAX_LIST_REQUEST = 30041;

    public static final int SAVE_PILINKS_REQUEST = 30042;

    public static final int SAVE_PI_UNLINKS_REQUEST = 30043;

    public static final int SAVE_CONTACTLINKS_REQUEST = 30044;

    public static final int SAVE_CONTACT_UNLINKS_REQUEST = 30045;

    public static final int SEARCH_TCL_REQUEST = 30046;

    public static final int RECONCILE_TCLACCOUNT_REQUEST = 30047;

    public static final int IMPORT_TCLACCOUNT_REQUEST = 30048;

    public static final int SAVE_TAXLINKS_REQUEST = 30049;

    public static final int SAVE_TAX_UNLINKS_REQUEST = 30050;

    /**
     * The highest code in use; a new request taking 30052 keeps the block free of gaps and lines
     * up with a response at 31052.
     */
    public static final int FETCH_CONTACTPURPOSE_REQUEST = 30051;
}
