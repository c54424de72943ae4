/*
 * Holds the fixed sender identity and the stock sentences for notification emails in a master
 * agreement request workflow. Each workflow role (business, gatekeeper, gatekeeper credit officer,
 * credit officer, CMDU manager, CMDU admin, negotiator) has its own lead sentence, and the
 * gatekeeper, credit officer and CMDU manager have separate accept and reject texts. Closing lines
 * for thanks and the login link are kept apart so a message can be built from several pieces.
 */
package com.ralbenia.oasys.util.tools;

/**
 * Interface fields are implicitly public, static and final, so these values can be read through
 * the interface name or inherited by an implementing class without any instance.
 */
public interface MATrackingEmailMessageInterface {

    /**
     * Sender address and display name are kept as two constants so a mail API can take them
     * separately.
     */
    static final String FROM_EMAIL_ADDRESS = "noreply@mailhost.example";
    
    	static final String FROM_EMAIL_DISPLAY_NAME = "ISDA MA Tracking System";

    	/**
    	 * Used both for a new request and for a reply to an existing one, since the wording covers
    	 * both cases.
    	 */
    	static final String BUSINESS_EMAIL_TEXT = "The business has initiated a new/replied to an existing ISDA Master Agreement request. A ticket has been created to track this request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action this accordingly.";

    	/**
    	 * The accept texts ask the reader to process the request, while the reject texts ask them
    	 * to action it.
    	 */
    	static final String GATEKEEPER_ACCEPT_EMAIL_TEXT = "The Gatekeeper has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the  ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";

    	static final String GATEKEEPER_REJECT_EMAIL_TEXT = "The Gatekeeper has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.";

    	/**
    	 * Has no accept or reject variant, unlike the other gatekeeper texts.
    	 */
    	static final String GKCO_EMAIL_TEXT = "The GatekeeperCreditOfficer has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";

    	static final String CREDITOFFICER_ACCEPT_EMAIL_TEXT = "The Credit Officer has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";

    	static final String CREDITOFFICER_REJECT_EMAIL_TEXT = "The Credit Officer has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.";

    	static final String CMDUMANAGER_ACCEPT_EMAIL_TEXT = "The CMDU Manager has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";

    	static final String CMDUMANAGER_REJECT_EMAIL_TEXT = "The CMDU Manager has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.";

    	static final String CMDUADMIN_EMAIL_TEXT = "The CMDU Admin has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";

    	static final String NEGOTIATOR_EMAIL_TEXT = "The Negotiator has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System to view further details.";

    	/**
    	 * This and the next sentence do not point to the ticket details below, so they read as
    	 * headlines rather than full bodies.
    	 */
    	static final String NEGOTIATON_ADD_EMAIL_TEXT = "A new Negotiation has been initiated for the ISDA Master Agreement Request.";

    	/**
    	 * Ends with a space, so text appended directly after it stays separated.
    	 */
    	static final String NEGOTIATON_REPLY_EMAIL_TEXT = "A reply to existing Negotiation has been posted for the ISDA Master Agreement Request. ";
    	
    	static final String CLOSEOUT_EMAIL_TEXT = "Negotiator has closed out this ISDA Master Agreement Request. ";
    	
    	static final String THANK_YOU_MESSAGE_TEXT = "Thank you for your attention in this matter.";
    	
    	/**
    	 * Has no link text; the application address has to be appended by the code that builds the
    	 * message.
    	 */
    	static final String APPLICATION_URL_MESSAGE = "Please click on the following link to login to the ISDA Master Agreement Web Tracking system";

}
