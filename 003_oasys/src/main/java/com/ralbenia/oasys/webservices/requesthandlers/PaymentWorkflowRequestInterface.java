/*
 * Request ids for payment workflow rules, contacts, email, fax and payment affirmation or
 * disagreement. The ids fall in two blocks, 1001 to 1007 and 1500 to 1502. Numbers in the first
 * block are also used in PAFRequestInterface and ReportManagerRequestInterface, so an id only has
 * meaning together with the handler that receives it.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/*=========================================================
 * Interface definitions for Payment Workflow
 *=========================================================*/
public interface PaymentWorkflowRequestInterface {
	public static final int CREATE_RULE_REQUEST                    = 1001;	
	public static final int UPDATE_RULE_REQUEST                    = 1002;
	public static final int DELETE_RULE_REQUEST                    = 1003;
	public static final int FETCH_ALL_RULES_REQUEST                = 1004;
	public static final int FETCH_CONTACTS_REQUEST                 = 1005;
	public static final int SEND_EMAIL_REQUEST                     = 1006;
	public static final int SEND_FAX_REQUEST                       = 1007;
    /**
     * The payment block starts at 1500, which leaves room for further rule and messaging ids below
     * it.
     */
    public static final int FETCH_PAYMENT_REQUEST                  = 1500;
    public static final int AFFIRM_PAYMENT_REQUEST                 = 1501;
    public static final int PAYMENT_DISAGREEMENT_REQUEST           = 1502;
}
