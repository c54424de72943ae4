/*
 * Response ids for ISDATICKET, report and negotiation operations. Each value is the same-named
 * request id in MasterAgreementRequestInterface plus 4000, so 6010 is unassigned here just as 2010
 * is there.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface MasterAgreementResponseInterface {

    /*=========================================================
     * ISDATicket responseIds are 
     * defined below
     *=========================================================*/
    public static final int VIEW_ISDATICKET_RESPONSE             = 6000; 
    public static final int CREATE_ISDATICKET_RESPONSE           = 6001;  
    public static final int UPDATE_ISDATICKET_RESPONSE           = 6002; 
    public static final int DELETE_ISDATICKET_RESPONSE           = 6003; 
    public static final int ACCEPT_ISDATICKET_RESPONSE           = 6004; 
    public static final int REJECT_ISDATICKET_RESPONSE           = 6005; 
    public static final int SEARCH_ISDATICKET_RESPONSE           = 6006; 
    public static final int CLOSEOUT_ISDATICKET_RESPONSE         = 6007; 
    public static final int TERMINATE_ISDATICKET_RESPONSE        = 6008; 
    /**
     * DocumentationResponseInterface also defines this name, with the value 9015, so code
     * implementing both interfaces must write the interface name before it.
     */
    public static final int FETCH_AND_RUN_REPORT_RESPONSE        = 6009; 
    public static final int ADD_NEGOTIATION_RESPONSE             = 6011;
    public static final int REPLY_NEGOTIATION_RESPONSE           = 6012;
    public static final int RESOLVE_NEGOTIATION_RESPONSE         = 6013;
    public static final int VIEW_NEGOTIATION_RESPONSE            = 6014;
    public static final int VIEW_NEGOTIATION_DETAIL_RESPONSE     = 6015;
}
