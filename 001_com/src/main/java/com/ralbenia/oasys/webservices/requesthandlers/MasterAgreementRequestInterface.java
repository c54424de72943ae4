/*
 * Declares the request codes for the ISDA ticket application as shared integer constants. The
 * codes fall into three blocks: ticket actions from 2000, negotiation actions from 2011 and
 * reports from 2021.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * <p>Title: MasterAgreementRequestInterface</p>
 *
 * <p>Description: Interface for defining the Requests associated with  
 * ISDA Ticket Application</p>
 */
public interface MasterAgreementRequestInterface 
{
	/**
	 * Ticket lifecycle codes run from 2000 to 2008 without gaps.
	 */
	static final int VIEW_ISDATICKET_REQUEST = 2000;
	static final int CREATE_ISDATICKET_REQUEST = 2001;
	static final int UPDATE_ISDATICKET_REQUEST = 2002;
	static final int DELETE_ISDATICKET_REQUEST = 2003;
	static final int ACCEPT_ISDATICKET_REQUEST = 2004;
	static final int REJECT_ISDATICKET_REQUEST = 2005;
	static final int SEARCH_ISDATICKET_REQUEST = 2006;
    static final int CLOSEOUT_ISDATICKET_REQUEST = 2007;
    static final int TERMINATE_ISDATICKET_REQUEST = 2008;
  
	/**
	 * The negotiation block starts at 2011, so 2009 and 2010 are not assigned in this interface.
	 */
	static final int ADD_NEGOTIATION_REQUEST = 2011;
	static final int REPLY_NEGOTIATION_REQUEST = 2012;
	static final int RESOLVE_NEGOTIATION_REQUEST = 2013;
	static final int VIEW_NEGOTIATION_REQUEST = 2014;
	static final int VIEW_NEGOTIATION_DETAIL_REQUEST = 2015;

	/**
	 * The report block starts at 2021, so 2016 to 2020 are not assigned here.
	 */
	static final int FETCH_AND_RUN_REPORT_REQUEST = 2021;
	static final int FETCH_AND_RUN_REJ_REPORT_REQUEST = 2022;
	static final int FETCH_AND_RUN_AGE_REPORT_REQUEST = 2023;
}
