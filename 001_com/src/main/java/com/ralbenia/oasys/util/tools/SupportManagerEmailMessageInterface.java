/*
 * Shared constants that the email sender inherits by implementing this interface: sender name and
 * address, the application link, and the fixed message texts.
 */
package com.ralbenia.oasys.util.tools;

public interface SupportManagerEmailMessageInterface {

	final static String FROM_EMAIL_DISPLAY_NAME = "Support Manager2";
	final static String FROM_EMAIL_ADDRESS = "tradedesk@mail.example";
    /**
     * The sender appends the AppID, SMType and TicketID query parameters to this URL to build the
     * body link.
     */
    final static String APPLICATION_URL = "https://support.portal.example/jsroot/SupportManager/html/Home.html";
    final static String EMAIL_TEXT = "The User has initiated a new/replied to an existing Support Ticket Request.";
	final static String APPROVAL_EMAIL_TEXT = "The User has approved an existing Support Ticket Request. The ticket details are listed below. Kindly login to the Support Manager and action this accordingly. ";
    final static String APPLICATION_URL_MESSAGE  = "Please click on the following link to login to the Support Manager: ";

}
