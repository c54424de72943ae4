/*
 * Request ids for ISDATICKET operations, report runs and negotiation threads. The value 2010 is
 * not assigned, so the ids run from 2000 to 2009 and then from 2011 to 2015. Each id plus 4000
 * gives the constant with the same stem in MasterAgreementResponseInterface; for example,
 * ADD_NEGOTIATION_REQUEST 2011 pairs with ADD_NEGOTIATION_RESPONSE 6011.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface MasterAgreementRequestInterface 
{
    public static final int VIEW_ISDATICKET_REQUEST               = 2000; 
    public static final int CREATE_ISDATICKET_REQUEST             = 2001;   
    public static final int UPDATE_ISDATICKET_REQUEST             = 2002;  
    public static final int DELETE_ISDATICKET_REQUEST             = 2003; 
    public static final int ACCEPT_ISDATICKET_REQUEST             = 2004; 
    public static final int REJECT_ISDATICKET_REQUEST             = 2005; 
    public static final int SEARCH_ISDATICKET_REQUEST             = 2006; 
    public static final int CLOSEOUT_ISDATICKET_REQUEST           = 2007; 
    public static final int TERMINATE_ISDATICKET_REQUEST          = 2008; 
    public static final int FETCH_AND_RUN_REPORT_REQUEST          = 2009;
    public static final int ADD_NEGOTIATION_REQUEST               = 2011;
    public static final int REPLY_NEGOTIATION_REQUEST             = 2012;
    public static final int RESOLVE_NEGOTIATION_REQUEST           = 2013;
    public static final int VIEW_NEGOTIATION_REQUEST              = 2014;
    public static final int VIEW_NEGOTIATION_DETAIL_REQUEST       = 2015;
}
