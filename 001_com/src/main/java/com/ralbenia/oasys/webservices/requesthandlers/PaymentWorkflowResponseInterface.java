/*
 * Lists the integer response ids returned by the payment workflow object server. Each one equals
 * its matching request id in PaymentWorkflowRequestInterface plus 4000, for example
 * FETCH_PAYMENT_REQUEST 1500 and FETCH_PAYMENT_RESPONSE 5500.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface contains all of the response types for the paymentworkflow
 * Object Server
 */
 public interface PaymentWorkflowResponseInterface {
    /**
     * The 5001 to 5007 block answers the rule, contact, email and fax requests 1001 to 1007. 5001
     * and 5002 are also the values PAFRequestHandler maps its own requests to.
     */
    public static final int CREATE_RULE_RESPONSE                 = 5001;
    public static final int UPDATE_RULE_RESPONSE                 = 5002;
    public static final int DELETE_RULE_RESPONSE                 = 5003;
    public static final int FETCH_ALL_RULES_RESPONSE             = 5004;
    public static final int FETCH_CONTACTS_RESPONSE              = 5005;
    public static final int SEND_EMAIL_RESPONSE                  = 5006;
    public static final int SEND_FAX_RESPONSE                    = 5007;

    /**
     * The 5500 to 5519 block answers payment requests 1500 to 1519. A new request added at 1520
     * would take 5520 to keep the offset.
     */
    public static final int FETCH_PAYMENT_RESPONSE               = 5500;
    public static final int AFFIRM_PAYMENT_RESPONSE              = 5501;
    public static final int PAYMENT_DISAGREEMENT_RESPONSE        = 5502;
    public static final int FETCH_EUR_EQUIV_RESPONSE             = 5503;
    public static final int SEARCH_PAYMENT_RESPONSE              = 5504;
    public static final int FETCH_PAYMENT_INSTRUCTIONS_RESPONSE  = 5505;
    public static final int APPROVE_PAYMENT_RESPONSE             = 5506;
    public static final int REJECT_PAYMENT_RESPONSE              = 5507;
    public static final int FETCH_PI_BY_MNEM_RESPONSE            = 5508;
    public static final int CALLBACK_PAYMENT_RESPONSE            = 5509;
    public static final int SEARCH_WORKFLOW_RESPONSE             = 5510;
    public static final int FETCH_WORKFLOW_RESPONSE              = 5511;
    public static final int EMAIL_PAYMENT_RESPONSE               = 5512;
    public static final int VIEW_PAYMENT_FEES_RESPONSE           = 5513;
    public static final int UPDATE_FUNDING_METHOD_RESPONSE       = 5514;
    public static final int FETCH_NOTES_RESPONSE                 = 5515;
    public static final int UPDATE_AFFIRM_COMMENTS_RESPONSE      = 5516;
    public static final int LOCK_PACKAGE_RESPONSE                = 5517;
    public static final int UPDATE_DEAL_SETUP_ACTION_RESPONSE    = 5518;
    public static final int AUTHORIZE_FUNDING_RESPONSE           = 5519;

}
