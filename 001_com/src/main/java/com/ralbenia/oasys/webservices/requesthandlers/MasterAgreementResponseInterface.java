/*
 * Lists the integer response ids that the MasterAgreement object server reports back, in three
 * blocks: 6000 to 6008 for ISDA ticket operations, 6011 to 6015 for negotiation actions and 6021
 * to 6023 for report runs.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
This interface contains all of the
response types for the MasterAgreeement
Object Server
*/

public interface MasterAgreementResponseInterface {
    
    /**
     * Only static is written, but interface fields are implicitly public, static and final, so
     * these are constants. The values 6009, 6010 and 6016 to 6020 are left unassigned between the
     * blocks.
     */
    public static int VIEW_ISDATICKET_RESPONSE        = 6000;
    public static int CREATE_ISDATICKET_RESPONSE      = 6001;
    public static int UPDATE_ISDATICKET_RESPONSE      = 6002;
    public static int DELETE_ISDATICKET_RESPONSE      = 6003;
    public static int ACCEPT_ISDATICKET_RESPONSE      = 6004;
    public static int REJECT_ISDATICKET_RESPONSE      = 6005;
    public static int SEARCH_ISDATICKET_RESPONSE      = 6006;
    public static int CLOSEOUT_ISDATICKET_RESPONSE    = 6007;
    public static int TERMINATE_ISDATICKET_RESPONSE   = 6008;
    
    public static int ADD_NEGOTIATION_RESPONSE        = 6011;
    public static int REPLY_NEGOTIATION_RESPONSE      = 6012;
    public static int RESOLVE_NEGOTIATION_RESPONSE    = 6013;
    public static int VIEW_NEGOTIATION_RESPONSE       = 6014;
    public static int VIEW_NEGOTIATION_DETAIL_RESPONSE= 6015;
     
    public static int FETCH_AND_RUN_REPORT_RESPONSE		= 6021;
    public static int FETCH_AND_RUN_REJ_REPORT_RESPONSE	= 6022;
    public static int FETCH_AND_RUN_AGE_REPORT_RESPONSE = 6023;
}
