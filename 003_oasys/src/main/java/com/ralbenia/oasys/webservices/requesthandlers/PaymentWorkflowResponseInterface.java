/*
 * Response ids for the payment workflow requests. Each is its request id plus 4000, so 1001 pairs
 * with 5001 and 1500 pairs with 5500. The values 5001 and 5002 also appear in
 * PAFResponseInterface.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface PaymentWorkflowResponseInterface
{	
	public static final int CREATE_RULE_RESPONSE                   = 5001;	
	public static final int UPDATE_RULE_RESPONSE                   = 5002;
	public static final int DELETE_RULE_RESPONSE                   = 5003;
	public static final int FETCH_ALL_RULES_RESPONSE               = 5004;
	public static final int FETCH_CONTACTS_RESPONSE                = 5005;
	public static final int SEND_EMAIL_RESPONSE                    = 5006;
	public static final int SEND_FAX_RESPONSE                      = 5007;
    public static final int FETCH_PAYMENT_RESPONSE                 = 5500;
    public static final int AFFIRM_PAYMENT_RESPONSE                = 5501;
    public static final int PAYMENT_DISAGREEMENT_RESPONSE          = 5502;
}
