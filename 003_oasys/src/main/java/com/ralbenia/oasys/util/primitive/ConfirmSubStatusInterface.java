/*
 * Holds the confirmation sub-status labels as string constants, plus arrays that sort them by
 * role: document handling, trade capture, trader, legal and sales. Fields in an interface are
 * implicitly public, static and final, so each array is one shared instance reached through the
 * interface. The string constants are compile-time constants, so their text is copied into the
 * callers that use them; changing a label takes effect there only after those callers are
 * recompiled.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * 
 * Enumeration of subStatus for confirm
 */


public  interface ConfirmSubStatusInterface {

	/**
	 * The first eight constants, down to LINKED_TRANSACTION, do not appear in any of the role
	 * arrays below.
	 */
	public static final String CUSTOMER_SIGNS = "Customer Signs";

	public static final String CITI_SIGNS = "Citi Signs";

	public static final String MATCHED = "Matched";
	
	public static final String ELECTRONIC_MATCH = "Electronic Match";

	public static final String EXPIRY = "Expiry";
	
	public static final String FEE = "Fee";
	
	public static final String TSG_TO_DRAFT = "TSG to Draft";
	
	public static final String LINKED_TRANSACTION = "Linked Transaction";

	/**
	 * This run of sixteen constants, from DOC_GENERATION to MATCHER_AMEND_MODIFICATION, makes up
	 * the full contents of each of the three document-role arrays.
	 */
	public static final String DOC_GENERATION = "Documentation-Generation";

	public static final String PENDING_CHANGES = "Pending Changes";

	public static final String DOC_REVIEW = "Documentation-Review";
	
	public static final String AWAITING_CONFIRM_FROM_CP = "Awaiting on Confirmation from Counterparty";

	public static final String SENT_TO_CP_CHASE = "Sent to Counterparty-Chase";

	public static final String AWAITING_AMEND_CONFIRM_FROM_CP = "Awaiting on Amended Confirmation from Counterparty";
	
	public static final String CONFIRM_RECVD_REVIEWING = "Confirmation Rec'd and Reviewing";
	
	public static final String TO_BE_REVISED = "To Be Revised";
	
	public static final String TO_BE_FAXED = "To Be Faxed";
	
	public static final String AWATING_CITI_CONFIRM_TO_BE_EXECUTED = "Awaiting CITI Confirm to be Executed";
	
	public static final String NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEREE = "Novation Confirmation to be signed by Transferee";
	
	public static final String NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEROR = "Novation Confirmation to be signed by Transferor";
	
	public static final String LOCAL_LANGUAGE = "Local Language";
	
	public static final String AWAITING_SIGNATURE_BY_BRANCH = "Awaiting Signature by Branch";
	
	public static final String PREVIOUSLY_CONFIRMED = "Previously Confirmed";
	
	public static final String MATCHER_AMEND_MODIFICATION = "Matcher Amend-Modification";

	/**
	 * Constants with the "FO-" text prefix are split across the trade capture, trader and sales
	 * arrays rather than kept in one group.
	 */
	public static final String FO_AWAITING_CLARIFICATION_FROM_TC = "FO-Awaiting clarification from Trade Capture";
	
	public static final String FO_AWAITING_APPROVAL_FROM_TC = "FO-Awaiting Approval from Trade Capture";
	
	public static final String DK_TRADES = "DK Trades";
	
	public static final String FO_AWAITING_CLARIFICATION_FROM_TRADER = "FO-Awaiting clarification from Trader";
	
	public static final String FO_AWAITING_APPROVAL_FROM_TRADER = "FO-Awaiting Approval from Trader";
	
	public static final String AWAITING_TERM_SHEET = "Awaiting Term sheet";
	
	/**
	 * All nine "Query-" labels belong to the trader array and no other.
	 */
	public static final String QUERY_NOTIONAL_NO_OPTIONS = "Query-Notional/No. Of Options";
	
	public static final String QUERY_UNDERLYING = "Query-Underlying";
	
	public static final String QUERY_RATE_STRIKE = "Query-Rate/Strike";
	
	public static final String QUERY_ECONOMIC_OTHER = "Query-Economic Other";
	
	public static final String QUERY_REFERENCE_OBLIGATION = "Query-Reference Obligation";
	
	public static final String QUERY_TRADE_EFFECTIVE_MATURITY_DATE = "Query-Trade date/Effective date/Maturity date";
	
	public static final String QUERY_CP_NAME_DOMICILE = "Query-Counterparty Name/Domicile";
	
	public static final String QUERY_BUY_SELL_PAY_RECV = "Query-Buy/Sell & Pay/Rec";
	
	public static final String QUERY_NON_ECONOMIC = "Query-Non-Economic";

	public static final String FO_AWAITING_EXTERNAL_COUNSEL = "FO-Awaiting External Counsel";
	
	public static final String FO_AWAITING_CLARIFICATION_FROM_SALES = "FO-Awaiting clarification from Sales person";
	
	public static final String FO_AWAITING_APPROVALFROM_SALES = "FO-Awaiting Approval from Sales person";
	
	public static final String AWAITING_CONTACT_DETAILS = "Awaiting Contact Details";
    
    /**
     * The four "LGL-" labels fill the legal array exactly.
     */
    public static final String LGL_AWAITING_CLARIFICATION_FROM_MASTERS = "LGL-Awaiting clarification from Masters";
    
    public static final String LGL_AWAITING_LEGAL_COUNSEL = "LGL-Awaiting Legal Counsel";
    
    public static final String LGL_AWAITING_CLARIFICATION_FROM_LEGAL = "LGL-Awaiting clarification from Legal";
    
    public static final String LGL_AWAITING_TEMPLATE = "LGL-Awaiting Template";
    
    
    /**
     * Lists sixteen entries in the order the constants are declared. The final modifier fixes only
     * the array reference, not the elements, and every user shares this one array.
     */
    public  String[] docGeneratorSubStatusCollection = {
			DOC_GENERATION,
            PENDING_CHANGES,
            DOC_REVIEW,
            AWAITING_CONFIRM_FROM_CP,
            SENT_TO_CP_CHASE,
            AWAITING_AMEND_CONFIRM_FROM_CP,
            CONFIRM_RECVD_REVIEWING,
            TO_BE_REVISED,
            TO_BE_FAXED,
            AWATING_CITI_CONFIRM_TO_BE_EXECUTED,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEREE,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEROR,
            LOCAL_LANGUAGE,
            AWAITING_SIGNATURE_BY_BRANCH,
            PREVIOUSLY_CONFIRMED,
            MATCHER_AMEND_MODIFICATION
		};
		
		 /**
		  * Same sixteen entries in the same order as the generator array. If a document status is
		  * added or removed, all three document arrays must be edited alike.
		  */
		 public String[] docReviewerSubStatusCollection = {
			DOC_GENERATION,
            PENDING_CHANGES,
            DOC_REVIEW,
            AWAITING_CONFIRM_FROM_CP,
            SENT_TO_CP_CHASE,
            AWAITING_AMEND_CONFIRM_FROM_CP,
            CONFIRM_RECVD_REVIEWING,
            TO_BE_REVISED,
            TO_BE_FAXED,
            AWATING_CITI_CONFIRM_TO_BE_EXECUTED,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEREE,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEROR,
            LOCAL_LANGUAGE,
            AWAITING_SIGNATURE_BY_BRANCH,
            PREVIOUSLY_CONFIRMED,
            MATCHER_AMEND_MODIFICATION
		};
				
		 /**
		  * Third copy of the same sixteen document statuses, again in the same order.
		  */
		 public String[] docMatcherSubStatusCollection = {
			DOC_GENERATION,
            PENDING_CHANGES,
            DOC_REVIEW,
            AWAITING_CONFIRM_FROM_CP,
            SENT_TO_CP_CHASE,
            AWAITING_AMEND_CONFIRM_FROM_CP,
            CONFIRM_RECVD_REVIEWING,
            TO_BE_REVISED,
            TO_BE_FAXED,
            AWATING_CITI_CONFIRM_TO_BE_EXECUTED,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEREE,
            NOV_CONFIRM_TO_BE_SIGNED_BY_TRANSFEROR,
            LOCAL_LANGUAGE,
            AWAITING_SIGNATURE_BY_BRANCH,
            PREVIOUSLY_CONFIRMED,
            MATCHER_AMEND_MODIFICATION
		};
		
		 /**
		  * Three entries: two trade-capture waits and DK_TRADES. None of them appears in another
		  * array.
		  */
		 public String[] tradeCaptureSubStatusCollection = {
			FO_AWAITING_CLARIFICATION_FROM_TC,
			FO_AWAITING_APPROVAL_FROM_TC,
			DK_TRADES
		};
		
		 /**
		  * Twelve entries: the two trader waits, AWAITING_TERM_SHEET and the nine query labels.
		  */
		 public String[] traderSubStatusCollection = {
			FO_AWAITING_CLARIFICATION_FROM_TRADER,
			FO_AWAITING_APPROVAL_FROM_TRADER,
			AWAITING_TERM_SHEET,
			QUERY_NOTIONAL_NO_OPTIONS,
			QUERY_UNDERLYING,
			QUERY_RATE_STRIKE,
			QUERY_ECONOMIC_OTHER,
			QUERY_REFERENCE_OBLIGATION,
			QUERY_TRADE_EFFECTIVE_MATURITY_DATE,
			QUERY_CP_NAME_DOMICILE,
			QUERY_BUY_SELL_PAY_RECV,
			QUERY_NON_ECONOMIC			
		};
		
		 /**
		  * Four entries, one for each LGL constant, in declaration order.
		  */
		 public String[] legalSubStatusCollection = {
			LGL_AWAITING_CLARIFICATION_FROM_MASTERS,
			LGL_AWAITING_LEGAL_COUNSEL,
			LGL_AWAITING_CLARIFICATION_FROM_LEGAL,
			LGL_AWAITING_TEMPLATE
		};
		
		 /**
		  * Four entries. It also holds FO_AWAITING_EXTERNAL_COUNSEL and AWAITING_CONTACT_DETAILS,
		  * which sit next to the sales constants in the declarations.
		  */
		 public String[] salesSubStatusCollection = {
			FO_AWAITING_EXTERNAL_COUNSEL,
			FO_AWAITING_CLARIFICATION_FROM_SALES,
			FO_AWAITING_APPROVALFROM_SALES,
			AWAITING_CONTACT_DETAILS
		};
		
}
