/*
 * Lists the integer request ids accepted by the payment workflow object server. The first block
 * (1001 to 1007) covers rules, contacts, email and fax; the second (1500 to 1519) covers payment
 * actions. Each id pairs with a response id in PaymentWorkflowResponseInterface that is exactly
 * 4000 higher.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface contains all of the request types for the paymentworkflow
 * Object Server
 */
 public interface PaymentWorkflowRequestInterface {
    /**
     * The values are unique only within this interface. PAFRequestHandler also uses 1001 and 1002
     * as its own request ids, so a number has meaning only together with the server that receives
     * it.
     */
    public static final int CREATE_RULE_REQUEST                    = 1001;
    public static final int UPDATE_RULE_REQUEST                    = 1002;
    public static final int DELETE_RULE_REQUEST                    = 1003;
    public static final int FETCH_ALL_RULES_REQUEST                = 1004;
    public static final int FETCH_CONTACTS_REQUEST                 = 1005;
    public static final int SEND_EMAIL_REQUEST                     = 1006;
    public static final int SEND_FAX_REQUEST                       = 1007;

    /**
     * The second block starts at 1500, which leaves 1008 to 1499 unassigned; its response block
     * starts at 5500, keeping the 4000 offset.
     */
    public static final int FETCH_PAYMENT_REQUEST                  = 1500;
    public static final int AFFIRM_PAYMENT_REQUEST                 = 1501;
    public static final int PAYMENT_DISAGREEMENT_REQUEST           = 1502;
    public static final int FETCH_EUR_EQUIV_REQUEST                = 1503;
    public static final int SEARCH_PAYMENT_REQUEST                 = 1504;
    public static final int FETCH_PAYMENT_INSTRUCTIONS_REQUEST     = 1505;
    public static final int APPROVE_PAYMENT_REQUEST                = 1506;
    public static final int REJECT_PAYMENT_REQUEST                 = 1507;
    public static final int FETCH_PI_BY_MNEM_REQUEST               = 1508;
    public static final int CALLBACK_PAYMENT_REQUEST               = 1509;
    public static final int SEARCH_WORKFLOW_REQUEST                = 1510;
    public static final int FETCH_WORKFLOW_REQUEST                 = 1511;
    public static final int EMAIL_PAYMENT_REQUEST                  = 1512;
    public static final int VIEW_PAYMENT_FEES_REQUEST              = 1513;
    public static final int UPDATE_FUNDING_METHOD_REQUEST          = 1514;
    public static final int FETCH_NOTES_REQUEST                    = 1515;
    public static final int UPDATE_AFFIRM_COMMENTS_REQUEST         = 1516;
    public static final int LOCK_PACKAGE_REQUEST                   = 1517;
    public static final int UPDATE_DEAL_SETUP_ACTION_REQUEST       = 1518;
    public static final int AUTHORIZE_FUNDING_REQUEST              = 1519;
    

    
}
