/*
 * Builds and sends HTML notification e-mails for the steps of a master agreement tracking
 * workflow, with one public method per step. Each step method may first check the ticket status.
 * It then turns user names held on the ticket or negotiation object into e-mail addresses through
 * the user profile service, adds two fixed recipients, and passes the list with a step-specific
 * sentence to a shared private builder. That builder renders a ticket-details table and sends it
 * through the messaging service. The negotiation and close-out methods instead resolve role names
 * to team members, and negotiation mail uses a second builder that also lists every comment
 * detail. Both builders log a failed send and return false instead of throwing.
 */
package com.ralbenia.oasys.util.tools;

import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.EMailMessage;
import com.ralbenia.oasys.services.EMailPart;
import com.ralbenia.oasys.services.MasterAgreementServices;
import com.ralbenia.oasys.services.MessagingServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.sql.Timestamp;

//----------------------------------------------------------------------------------------

public class MATrackingEmailMessage implements
            MATrackingEmailMessageInterface
{
    /**
     * Class token registered with the log manager in the constructor and passed as the source on
     * every debug, info and error entry written by this class.
     */
    private static final Class CLASS = MATrackingEmailMessage.class;
    
    private static final String PROCESS_DEFINITION_ID = "MATracking";
    private static final String RELATIONSHIP_MANAGER = "RM";

    /**
     * Role name compared case-insensitively with assignment values. It resolves to the
     * negotiation's salesperson field, not to the requestor business field, and it is the first
     * role the close-out e-mail walks.
     */
    private static final String BUSINESS = "Business";

        
    //-----------------------------
    // Login page of the tracking application.
    //-----------------------------

    private static final String APPLICATION_URL = "https://ma-tracking.example/jsroot/ISDAMasterAgreement/html/ISDAHome.html";

    //-----------------------------
    // Required Services
    //-----------------------------
    
    private MessagingServices messagingServices = null;
    private TicketServices    ticketServices = null;
    private MasterAgreementServices masterAgreementServices = null;
    /**
     * Every lookup in this class that turns a user name into an e-mail address goes through this
     * service, and its declared exceptions propagate out of the public step methods unchanged.
     */
    private UserProfileServices userProfileServices = null;
    
    //-----------------------------
    // Constructor
    //-----------------------------
    
    /**
     * Creates a instance of MATrackingEmailMessage.
     */
    public MATrackingEmailMessage() throws DBConnectionFailedException
    {
        //---------------------
        // Register MATrackingEmailMessage for logging.
        //---------------------
        OTCLogManager.registerClass(CLASS);

        // Both private builders send through this instance, so one object reuses the same
        // messaging service for every e-mail it produces.
        messagingServices = new MessagingServices();

        //---------------------
        // Create the required services
        //---------------------
        ticketServices = new TicketServices(); 
        masterAgreementServices = new MasterAgreementServices();
        // The profile service is needed by every public method, because each recipient starts as a
        // user name or role member that must be turned into an address before it can be added.
        userProfileServices = new UserProfileServices();
    }
    
    //-----------------------------
    // Public Methods
    //-----------------------------
    
    /**
     * Processes an e-mail to be delivered after a Business user action 
     * performed on a ticket.
     */
    public boolean processBusinessSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// Unlike most step methods, this one never reads the ticket status. Its result stays true
    	// unless the builder reports that the send failed.
    	boolean result = true;
        String business = null;
        String businessEmail = null;
        String gatekeeper = null;
        String gatekeeperEmail = null;
        
        //-----------------------------------------
        // The Recipients are Business User and Gatekeeper
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        
        //-----------------------------------------
        // The Recipient for this step is Business User,
        //in primitive coll.
        //-----------------------------------------
        business = ticket.getCreatedBy();        
        // A ticket with no creator contributes no recipient and raises no exception. The
        // gatekeeper and the fixed recipients are still collected.
        if ( business != null )
        {
            // A null result means the name has no known address. That user is skipped, and the
            // others still receive the message.
            businessEmail = userProfileServices.retrieveEmailAddressByName(business);
	        if ( businessEmail != null )
	        {
	            receipients.add(new String(businessEmail));
	        }
        }
                
        //-----------------------------------------
        // The Recipient for this step is Gatekeeper.
        //-----------------------------------------
        gatekeeper = maNegotiation.getGatekeeper();        
        // The gatekeeper comes from the negotiation object rather than the ticket. Both arguments
        // are dereferenced without a null check, so callers must supply both.
        if ( gatekeeper != null )
        {
            gatekeeperEmail = userProfileServices.retrieveEmailAddressByName(gatekeeper);
	        if ( gatekeeperEmail != null )
	        {
	            receipients.add(new String(gatekeeperEmail));
	        }
        }

        // Fixed additional recipients
        receipients.add(new String("ops.contact.one@mail.example"));
        // Each step method that reaches processSendEmail adds these same two fixed recipients,
        // except the close-out method. The negotiation e-mail never includes them.
        receipients.add(new String("ops.contact.two@mail.example"));
        
        if ( receipients.size() > 0 )
        {
            // The builder's boolean becomes this method's result, so false here means the send
            // itself failed and was logged.
            result = processSendEmail(ticket, 
                    				  maNegotiation,
                    				  receipients, 
                    				  "The business has initiated a new/replied to an existing ISDA Master Agreement request. A ticket has been created to track this request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action this accordingly.");
        }
        //---------------------
        // Return
        //---------------------
        return result;
    }
    
    /**
     * Processes an e-mail to be delivered after a Gatekeeper assigns 
     * GatekeeperCreditOfficer on a ticket.
     */
    public boolean processGatekeeperAssignGKCOSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// There are three outcomes. A null status gives false. A status other than Rejected
    	// (compared ignoring case) gives true without sending. Rejected gives the builder's send
    	// result.
    	boolean result = true;
        String business = null;
        String businessEmail = null;
        
        //-----------------------------------------
        // The Recipient is the Business User
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();

        String ticketStatus = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            // A missing status counts as failure, and no user profile lookup is made.
            result = false;
        }
	    else if ( ticketStatus.compareToIgnoreCase("Rejected") == 0 )
	    {
            //-----------------------------------------
            // The Recipient for this step is Business User,
            //in primitive coll.
            //-----------------------------------------
            business = ticket.getCreatedBy();        
            // This step e-mails only a rejection, and it goes back to whoever created the ticket.
            // An Active or any other non-null status returns true and nothing is sent.
            if ( business != null )
            {
                businessEmail = userProfileServices.retrieveEmailAddressByName(business);
    	        if ( businessEmail != null )
    	        {
    	            receipients.add(new String(businessEmail));
    	        }
            }
                    	        
            // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
            
            if ( receipients.size() > 0 )
            {
                // Only the rejection wording exists for this step, because the Rejected branch is
                // the only one that calls the builder.
                result = processSendEmail(ticket, 
                        				  maNegotiation,
                        				  receipients, 
                        				  "The Gatekeeper has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.");
            }
	    }
        //---------------------
        // Return
        //---------------------
        return result;
    }

    /**
     * Processes an e-mail to be delivered after a Gatekeeper action 
     * performed on a ticket.
     */
    public boolean processGatekeeperSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// Returns false for a null status, and true without sending for any status other than
    	// Active (compared ignoring case). For Active it returns the builder's send result.
    	boolean result = true;
        String gatekeeperCO = null;
        String gatekeeperCOEmail = null;
        String relationshipManager = null;
        String relationshipManagerEmail = null;
        String originator = null;        
        //-------------------------------------------------------
        // The Recipients are Relationship Manager/GatekeeperCreditOfficer
        //-------------------------------------------------------
        OTCCollection receipients = new OTCCollection();

        String ticketStatus = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            result = false;
        }
	    else if ( ticketStatus.compareToIgnoreCase("Active") == 0 )
	    {
	    	// Check to see who the originator of the ticket to send mail.
	        originator = (String) ticket.getValue(TicketComponents.ORIGINATOR);
	        // An originator equal to RM in any case notifies the ticket's creator. Every other
	        // originator, including a missing one, notifies the gatekeeper credit officer. For
	        // example, rm goes to the creator, while Business goes to the credit officer.
	        if(originator != null && originator.compareToIgnoreCase("RM")==0)
	        {
		        //-----------------------------------------
		        // The Recipient for this step is Relationship Manager
		        //-----------------------------------------
		        relationshipManager = ticket.getCreatedBy();        
		        if ( relationshipManager != null )
		        {
		            // The creator is looked up by the same name-to-address service as every other
		            // recipient. A name without an address is skipped rather than reported.
		            relationshipManagerEmail = userProfileServices.retrieveEmailAddressByName(relationshipManager);
			        if ( relationshipManagerEmail != null )
			        {
			            receipients.add(new String(relationshipManagerEmail));
			        }
		        }
	        }
	        else
	        {
		        //-----------------------------------------
		        // The Recipient for this step is GatekeeperCO
		        //-----------------------------------------
		        gatekeeperCO = maNegotiation.getGatekeeperCreditOfficer();        
		        // Null when the negotiation has no gatekeeper credit officer. In that case only
		        // the fixed recipients receive the acceptance notice.
		        if ( gatekeeperCO != null )
		        {
		            gatekeeperCOEmail = userProfileServices.retrieveEmailAddressByName(gatekeeperCO);
			        if ( gatekeeperCOEmail != null )
			        {
			            receipients.add(new String(gatekeeperCOEmail));
			        }
		        }
	        	
	        }  
	        
	        // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
	        
            if ( receipients.size() > 0 )
            {
                // The acceptance wording is used for both originator branches. Only the personal
                // recipient differs between them.
                result = processSendEmail(ticket, 
                        				  maNegotiation,
                        				  receipients, 
                        				  "The Gatekeeper has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the  ticket are listed below. Kindly login to the MA Tracking System and process accordingly.");
            }
	    }

        //---------------------
        // Return
        //---------------------
        return result;
    }
    /**
     * Processes an e-mail to be delivered after a GKCO action 
     * performed on a ticket.
     */
    public boolean processGKCOSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// No status check happens here. The credit officer named on the negotiation is notified on
    	// each call, and the result is the builder's send result.
    	boolean result = true;
        String creditOfficer = null;
        String creditOfficerEmail = null;
        
        //-----------------------------------------
        // The Recipient is CreditOfficer
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
 
	        //-----------------------------------------
	        // The Recipient for this step is CreditOfficer
	        //-----------------------------------------
	        creditOfficer = maNegotiation.getCreditOfficer();        
	        // A negotiation without a credit officer still produces an e-mail, addressed only to
	        // the two fixed recipients added below.
	        if ( creditOfficer != null )
	        {
	        	creditOfficerEmail = userProfileServices.retrieveEmailAddressByName(creditOfficer);
		        if ( creditOfficerEmail != null )
		        {
		            receipients.add(new String(creditOfficerEmail));
		        }
	        }
        
	        // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
            
	        if ( receipients.size() > 0 )
		    {
	            // A failed send yields false. Profile lookup exceptions thrown above never reach
	            // this call because they propagate out first.
	            result = processSendEmail(ticket, 
	                    				  maNegotiation,
	                    				  receipients, 
	                    				  "The GatekeeperCreditOfficer has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.");
	        }
        //---------------------
        // Return
        //---------------------
        return result;
    }
    
    /**
     * Processes an e-mail to be delivered after a CreditOfficer assigns 
     * CMDUManager action performed on a ticket.
     */
    public boolean processCreditOfficerAssignCMDUSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// Only a Rejected status sends. The notice goes back to the gatekeeper rather than to the
    	// CMDU manager named by the assignment. Null gives false, and any other status gives true
    	// without sending.
    	boolean result = true;
        String gatekeeper = null;
        String gatekeeperEmail = null;
        //-----------------------------------------
        // The Recipient is Gatekeeper
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        String ticketStatus = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            result = false;
        }
	    else if ( ticketStatus.compareToIgnoreCase("Rejected") == 0 )
	    {

            //-----------------------------------------
            // The Recipient for this step is Gatekeeper
            //-----------------------------------------
            gatekeeper = maNegotiation.getGatekeeper();        
            // The gatekeeper is read from the negotiation, the same field the business step method
            // uses, so both e-mails reach the same person.
            if ( gatekeeper != null )
            {
                gatekeeperEmail = userProfileServices.retrieveEmailAddressByName(gatekeeper);
    	        if ( gatekeeperEmail != null )
    	        {
    	            receipients.add(new String(gatekeeperEmail));
    	        }
            }
                    	
            // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
            
            if ( receipients.size() > 0 )
            {
                result = processSendEmail(ticket, 
                        				  maNegotiation,
                        				  receipients, 
                        				  "The Credit Officer has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.");
            }
	    }
        //---------------------
        // Return
        //---------------------
        return result;
    }
    /**
     * Processes an e-mail to be delivered after a CreditOfficer action 
     * performed on a ticket.
     */
    public boolean processCreditOfficerSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// An Active status (compared ignoring case) notifies the CMDU manager. Null gives false,
    	// and any other status returns true without sending.
    	boolean result = true;
        String cmduManager = null;
        String cmduManagerEmail = null;
        //-----------------------------------------
        // The Recipient is CMDUManager
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        String ticketStatus = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            result = false;
        }
	    else if ( ticketStatus.compareToIgnoreCase("Active") == 0 )
	    {

            //-----------------------------------------
            // The Recipient for this step is CMDUManager
            //-----------------------------------------
            cmduManager = maNegotiation.getCMDUManager();        
            // A missing CMDU manager leaves only the two fixed recipients on the list.
            if ( cmduManager != null )
            {
                cmduManagerEmail = userProfileServices.retrieveEmailAddressByName(cmduManager);
    	        if ( cmduManagerEmail != null )
    	        {
    	            receipients.add(new String(cmduManagerEmail));
    	        }
            }
            // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));

            if ( receipients.size() > 0 )
            {
                result = processSendEmail(ticket, 
                        				  maNegotiation,
                        				  receipients, 
                        				  "The Credit Officer has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.");
            }
	    }
        //---------------------
        // Return
        //---------------------
        return result;
    }

    /**
     * Processes an e-mail to be delivered after a CMDUManager assigns 
     * CMDUAdmin action performed on a ticket.
     */
    public boolean processCMDUManagerAssignCMDUAdminSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// Unlike the other status-checked methods, any non-null status sends here. Rejected
    	// selects the credit officer and rejection wording. Every other value, Active or
    	// otherwise, selects the CMDU admin and acceptance wording.
    	boolean result = true;
        String creditOfficer = null;
        String creditOfficerEmail = null;
        String cmduAdmin = null;
        String cmduAdminEmail = null;
        //-----------------------------------------
        // The Recipient is CreditOfficer (rejected) or CMDUAdmin
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        String ticketStatus = null;
        // Assigned on both branches before the builder is called, so the builder receives non-null
        // wording whenever this method sends.
        String message = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            result = false;
        }
	    else
	    {
		    // Comparison ignores case, so REJECTED and rejected both take the rejection branch.
		    if ( ticketStatus.compareToIgnoreCase("Rejected") == 0 )
		    {

	            //-----------------------------------------
	            // The Recipient for this step is CreditOfficer
	            //-----------------------------------------
	            creditOfficer = maNegotiation.getCreditOfficer();        
	            if ( creditOfficer != null )
	            {
	                creditOfficerEmail = userProfileServices.retrieveEmailAddressByName(creditOfficer);
	    	        if ( creditOfficerEmail != null )
	    	        {
	    	            receipients.add(new String(creditOfficerEmail));
	    	        }
	            }
	            // A rejection at this step goes back to the credit officer, one level up the
	            // chain, rather than to the CMDU admin.
	            message = "The CMDU Manager has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and action accordingly.";

            }
		    else
		    {
	            // Reached for every non-null status other than Rejected. The CMDU admin named on
	            // the negotiation becomes the personal recipient.
	            cmduAdmin = maNegotiation.getCMDUAdmin();        
	            if ( cmduAdmin != null )
	            {
	                cmduAdminEmail = userProfileServices.retrieveEmailAddressByName(cmduAdmin);
	    	        if ( cmduAdminEmail != null )
	    	        {
	    	            receipients.add(new String(cmduAdminEmail));
	    	        }
	            }
	            message = "The CMDU Manager has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";
		    }
		            
	        // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
            
		    if ( receipients.size() > 0 )
		    {
		        // Both branches share this single send call. Only the personal recipient and the
		        // wording differ.
		        result = processSendEmail(ticket, 
		                				  maNegotiation,
		                				  receipients, 
		                				  message);
		        
		    }
	    }
        //---------------------
        // Return
        //---------------------
        return result;
    }

    /**
     * Processes an e-mail to be delivered after a CMDUManager action 
     * performed on a ticket.
     */
    public boolean processCMDUManagerSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// An Active status (compared ignoring case) notifies the negotiator. Null gives false, and
    	// any other status returns true without sending.
    	boolean result = true;
        String negotiator = null;
        String negotiatorEmail = null;
        //-----------------------------------------
        // The Recipient are Negotiator
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        String ticketStatus = null;
	    //---------------------
	    // Get the values.
	    //---------------------
	    ticketStatus = ticket.getTicketStatus();
	    //---------------------
	    // Determine if supplied ticket has the specified status.
	    //---------------------
        if ( ticketStatus == null )
        {
            result = false;
        }
	    else if ( ticketStatus.compareToIgnoreCase("Active") == 0 )
	    {
            //-----------------------------------------
            // The Recipient for this step is Negotiator
            //-----------------------------------------
            negotiator = maNegotiation.getNegotiator();        
            // A negotiation with no negotiator assigned still sends to the fixed recipients.
            if ( negotiator != null )
            {
                negotiatorEmail = userProfileServices.retrieveEmailAddressByName(negotiator);
    	        if ( negotiatorEmail != null )
    	        {
    	            receipients.add(new String(negotiatorEmail));
    	        }
            }
            
            // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
            
            if ( receipients.size() > 0 )
            {
                // The wording is fixed for this step and does not depend on which user triggered
                // the call.
                result = processSendEmail(ticket, 
                        				  maNegotiation,
                        				  receipients, 
                        				  "The CMDU Admin has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System and process accordingly.");
            }
	    }
        //---------------------
        // Return
        //---------------------
        return result;
    }

    /**
     * Processes an e-mail to be delivered after a Negotiator action 
     * performed on a ticket.
     */
    public boolean processNegotiatorSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// No status check happens here. The ticket's creator is notified on each call, together
    	// with the fixed recipients.
    	boolean result = true;
        String business = null;
        String businessEmail = null;
        
        //-----------------------------------------
        // The Recipient is the Business User who created the ticket
        //-----------------------------------------
        OTCCollection receipients = new OTCCollection();
        
        
        String ticketStatus = null;
	        //-----------------------------------------
	        // The Recipient for this step is Business User,
		    //in primitive coll.
	        //-----------------------------------------
	        business = ticket.getCreatedBy();        
	        // The creator is read from the ticket, the same source the business step method uses,
	        // so this e-mail closes the loop with the user who raised the request.
	        if ( business != null )
	        {
	            businessEmail = userProfileServices.retrieveEmailAddressByName(business);
		        if ( businessEmail != null )
		        {
		            receipients.add(new String(businessEmail));
		        }
	        }
	        
		    // Fixed additional recipients
            receipients.add(new String("ops.contact.one@mail.example"));
            receipients.add(new String("ops.contact.two@mail.example"));
	        
	        if ( receipients.size() > 0 )
	        {
	            result = processSendEmail(ticket, 
	                    				  maNegotiation,
	                    				  receipients, 
	                    				  "The Negotiator has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. Kindly login to the MA Tracking System to view further details.");
	        }
        //---------------------
        // Return
        //---------------------
        return result;
    }
    
	// Send an email out with the ticket details and the given message.
    private boolean processSendEmail(  TicketDataObject ticketObj,
									   			MANegotiationDataObject maNegotiation,
									   			OTCCollection receipients,
									   			String message)
    {
		// Receives the single HTML part built below and becomes the message's content list.
		OTCCollection emailContents = new OTCCollection();
		// Handed to the message with no entries added.
		OTCCollection ccReceipients = new OTCCollection();
		Integer ticketID = null;
		String ticketStatus = "";
		String originator = "";
		String createdBy = "";
		String lastModifiedBy = "";
		String currentQueue = "";
		String previousQueue = "";
		String createdOnString = "";
		String lastModifiedTimeString = "";
		String counterPartyName = "";
		String business = "";

		// Query suffix appended to the login link so that it points at this ticket.
		String addToURL = "";

		Timestamp createdOn = null;
		Timestamp lastModifiedTime = null;
		
		//-----------------------------
		String subject = null;
		String messageText = null;
		
		//---------------------
		// E-Mail raw content data
		//---------------------
		EMailPart part1 = null;
		EMailMessage emailMessage = null;              
		boolean emailSentFlag = false;

		//---------------------
		// Get the values.
		//---------------------
		ticketID = ticketObj.getTicketID();
		// Each string field read from the ticket falls back to empty text when missing. Without
		// these defaults, appending a null String to a StringBuffer would put the four letters
		// null into the table.
		ticketStatus = (String) ticketObj.getValue(TicketComponents.STATUS);
		if ( ticketStatus == null )
		    ticketStatus = "";
		originator = (String) ticketObj.getValue(TicketComponents.ORIGINATOR);
		if ( originator == null )
		    originator = "";
		createdBy = (String) ticketObj.getValue(TicketComponents.CREATED_BY);
		if ( createdBy == null )
		    createdBy = "";
		// Timestamps are rendered with Timestamp.toString in the JDBC escape format yyyy-mm-dd
		// hh:mm:ss.fffffffff. A missing timestamp shows as an empty cell.
		createdOn = (Timestamp)ticketObj.getValue(TicketComponents.CREATED_TIME_STAMP);
		if ( createdOn == null )
		    createdOnString = "";
		else
		    createdOnString = createdOn.toString();
		currentQueue = (String) ticketObj.getValue(TicketComponents.CURRENT_QUEUE);
		if ( currentQueue == null )
		    currentQueue = "";
		previousQueue = (String) ticketObj.getValue(TicketComponents.PREV_QUEUE);
		if ( previousQueue == null )
			previousQueue = "";

		// Customer name and business fall back to a dash rather than empty text, so those two rows
		// show a visible placeholder when the negotiation lacks them.
		counterPartyName = (String) maNegotiation.getValue(MANegotiationComponents.COUNTER_PARTY_NAME);
		if(counterPartyName == null)
		{
			counterPartyName = "-";
		}
		business = (String) maNegotiation.getValue(MANegotiationComponents.REQUESTOR_BUSINESS);
		if(business == null)
		{
			business = "-";
		}

		lastModifiedBy = (String) ticketObj.getValue(TicketComponents.LAST_MODIFIED_BY);
		if ( lastModifiedBy == null )
		    lastModifiedBy = "";
		// The last-modified time gets the same empty default as the creation time when it is
		// absent.
		lastModifiedTime = (Timestamp)ticketObj.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
		
		if ( lastModifiedTime == null )
		    lastModifiedTimeString = "";
		else
		    lastModifiedTimeString = lastModifiedTime.toString();
		
		//-----------------------------
		// Prepare Message
		//-----------------------------
		subject = new StringBuffer("Message from MASTER AGREEMENT TRACKING SYSTEM - TicketID:" )
					.append(ticketID.toString()).toString();
		// The ticket ID is dereferenced here and in the subject, so a ticket without an ID throws
		// NullPointerException before anything is sent. For ticket 42 the suffix is ?TicketID=42,
		// and the subject ends with TicketID:42.
		addToURL = new StringBuffer("?TicketID=").append(ticketID.toString()).toString();

		// Opening banner. Every e-mail from this builder starts with it, whatever the step.
		messageText = "<HTML><BODY>================================================<BR>Message from MASTER AGREEMENT TRACKING SYSTEM<BR>================================================<BR><BR>";
		
		// A null message drops both the step sentence and the thank-you line. The link and the
		// ticket table follow regardless.
		if(message != null)
		{
			messageText = new StringBuffer(messageText).append(message).append("<BR>").toString();
			messageText = new StringBuffer(messageText).append("<BR>Thank you for your attention in this matter.<BR>").toString();
		}
		
		// The href value is written without quotes. This works only while the base URL and the
		// numeric suffix contain no spaces or > characters.
		messageText = new StringBuffer(messageText).append("<BR>Please click on the following link to login to the ISDA Master Agreement Web Tracking system:<BR><A href=").toString();
		// The same URL plus suffix is used as both the link target and the visible link text.
		messageText = new StringBuffer(messageText).append(APPLICATION_URL).append(addToURL).append(">").append(APPLICATION_URL).append(addToURL).append("</A><BR><BR>").toString();
		// Every free-text field passes through escapeHtml, so a name or queue containing < or & is
		// shown as text instead of changing the markup. The ticket ID and timestamps are inserted
		// unescaped because they come from Integer and Timestamp conversions.
		messageText = new StringBuffer(messageText).append("<TABLE>")
												   .append("<THEAD><TR><TH colSpan=2 style='text-align: left'>Ticket Details</TH></TR></THEAD>")
												   .append("<TBODY>")
												   .append("<TR><TD>Ticket Number:</TD><TD><B style='color: red'>").append(ticketID.toString()).append("</B></TD></TR>")
												   .append("<TR><TD>Ticket Status:</TD><TD><B>").append(escapeHtml(ticketStatus)).append("</B></TD></TR>")
												   .append("<TR><TD>Current Queue:</TD><TD><B>").append(escapeHtml(currentQueue)).append("</B></TD></TR>")
												   .append("<TR><TD>Previous Queue:</TD><TD><B>").append(escapeHtml(previousQueue)).append("</B></TD></TR>")
												   .append("<TR><TD>Originator:</TD><TD><B>").append(escapeHtml(originator)).append("</B></TD></TR>")
												   .append("<TR><TD>Customer Name:</TD><TD><B>").append(escapeHtml(counterPartyName)).append("</B></TD></TR>")
												   .append("<TR><TD>Business:</TD><TD><B>").append(escapeHtml(business)).append("</B></TD></TR>")
												   .append("<TR><TD>Created By:</TD><TD><B>").append(escapeHtml(createdBy)).append("</B></TD></TR>")
												   .append("<TR><TD>Created On:</TD><TD><B>").append(createdOnString).append("</B></TD></TR>")
												   .append("<TR><TD>Last Updated By:</TD><TD><B>").append(escapeHtml(lastModifiedBy)).append("</B></TD></TR>")
												   .append("<TR><TD>Last Update Time:</TD><TD><B>").append(lastModifiedTimeString).append("</B></TD></TR>")
												   .append("</TBODY>")
												   .append("</TABLE>").append("================================================<BR><BR>")
												   .append("<SPAN style='color: blue'><B>Note</B>:<I> This is an automated message. ")
												   .append("Please do not reply to this.</I></SPAN>")
												   .append("</BODY></HTML>").toString();
		
											 
		//-----------------------------
		// Content of Email
		//-----------------------------
		
		part1 = new EMailPart(EMailContentEnumeration.HTML,
				              messageText,
	                          null,
	                          null);
		
		// Only one part is added, so the message has a single HTML body and no plain-text
		// alternative.
		emailContents.add(part1);
		
		//---------------------
		// Prepare the e-mail.
		//---------------------
		emailMessage = new EMailMessage(receipients,
						                "ISDA MA Tracking System",
						                ccReceipients,
						                subject,
						                emailContents);			
	
		//---------------------
		// Send the e-mail.
		//---------------------
		try
		{
	        // The fixed support sender and display name are passed to sendMail. The flag becomes
	        // true only if the call returns. A MessagingServicesException is logged with its cause
	        // and turned into a false result instead of propagating.
	        messagingServices.sendMail(emailMessage,"ma-support@mail.example",
	        "ISDA MA Tracking System");
	        emailSentFlag = true; 
		}
		catch (MessagingServicesException e)
		{
		    OTCLogManager.error(CLASS, new StringBuffer("Unable to e-mail message. There was a messaging exception: ")
		    							.append(e.getMessage()).toString(),e);
		}

    return emailSentFlag;
    }

    // Sends a negotiation e-mail to the team member the comment is assigned to,
    // or to the current user when no team member is found.
	public boolean processNegotiationSendEmail(TicketDataObject ticket, 
	        							MANegotiationDataObject maNegotiation,
	        							NegotiationCommentDataObject maNegotiationComment,
										OTCCollection negotiationDataObjCollection,
										boolean bAddNegotiation)
										throws UserProfileServicesException,
											   SecurityBreachException
	{
    	// Unlike the step methods, this one reads no ticket status. Its recipient depends only on
    	// the comment's assignment.
    	OTCLogManager.debug(CLASS, "***** Negotiation - SendEmail *****");
    	
    	// negotiationDataObjCollection holds NegotiationCommentDetail data objects
    	boolean result = true;
    	String subjectText = null;
    	String userAssignedTo = null;
    	
    	String teamMember = null;
        String teamMemberEmail = null;
	    
	    //-----------------------------------------
	    // The Recipients are the user assigned 
	    //-----------------------------------------
	    OTCCollection receipients = new OTCCollection();
		OTCCollection ccReceipients = new OTCCollection();
    	
    	// The subject comes from the comment header object and is repeated on every detail row in
    	// the e-mail; it is not read per detail.
    	subjectText = (String) maNegotiationComment.getValue(NegotiationCommentComponents.SUBJECT);
    	// ASSIGNED_TO holds a role name such as Gatekeeper or CMDUAdmin, which is resolved below.
    	// It must be non-null, because the lookup compares it without a null check.
    	userAssignedTo = (String) maNegotiationComment.getValue(NegotiationCommentComponents.ASSIGNED_TO);

    	//-------------------------------------
    	// Get Ticket Data - The recipient to send this e-mail to
    	//-------------------------------------
    	
        teamMember = getTeamMemberFromAssignedTo(maNegotiation,userAssignedTo);
        // A role matching none of the seven known names, or a role whose negotiation field is
        // empty, yields null. The e-mail then goes to the current session user instead.
        if(teamMember != null)
        {
        	teamMemberEmail = userProfileServices.retrieveEmailAddressByName(teamMember);
	        // If the team member exists but has no address, there is no fallback to the current
	        // user and the list stays empty.
	        if ( teamMemberEmail != null )
	        {
	            // The log records the role, the member and the address, so you can trace who a
	            // negotiation e-mail went to.
	            OTCLogManager.info(CLASS, "EMail message to be sent to " + userAssignedTo + ": "
	                    + teamMember + " - " + teamMemberEmail);
	            receipients.add(new String(teamMemberEmail));
	        }
        }
        else
        {
        	String userName = null;
            try
            {
                // Reached only when the assignee resolves to nobody. A SessionManagerException is
                // printed, the list stays empty, and no e-mail is sent.
                userName = SessionManager.getCurrentUserName();
                teamMemberEmail = userProfileServices.retrieveEmailAddressByName(userName);
            
            	if ( teamMemberEmail != null )
                {
                    OTCLogManager.info(CLASS, "EMail message to be sent to CurrentUser : " + userName
                            + " - " + teamMemberEmail);
                    receipients.add(new String(teamMemberEmail));
                }
            } catch (SessionManagerException e)
            {
                e.printStackTrace();
            }
            

        }
            
        // Negotiation e-mails get no fixed recipients, so an empty list is possible here. In that
        // case nothing is sent and the method still returns true.
        if ( receipients.size() > 0 )
        {
            // The flag only chooses the intro sentence, true for a new negotiation and false for a
            // reply. Both paths send the same ticket and comment details.
            if(bAddNegotiation)
            {
                result = sendNegotiationDetailsEmail(ticket, 
    													 maNegotiation,
    													 negotiationDataObjCollection,
    													 subjectText,
    													 receipients, 
    													 "A new Negotiation has been initiated for the ISDA Master Agreement Request.");
            }
            else
            {
        		result = sendNegotiationDetailsEmail(ticket, 
        												 maNegotiation,
        												 negotiationDataObjCollection,
        												 subjectText,
        												 receipients, 
        												 "A reply to existing Negotiation has been posted for the ISDA Master Agreement Request. ");
            }
        	
        }
		
        //---------------------
        // Return
        //---------------------
        return result;
	}
 
	// Encodes plain text for inclusion in the HTML body of an e-mail.
	private static String escapeHtml(String text)
	{
		// A null input comes back as null, not empty text. When such a result is appended to a
		// StringBuffer or joined with +, Java writes the four letters null.
		if (text == null)
		{
			return null;
		}
		// Each of the five characters that can end text or an attribute value in HTML is replaced
		// by its entity. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. The buffer
		// starts at the input length and grows as entities lengthen the text.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		// Characters other than the five listed are copied unchanged, so plain text passes through
		// at its original length.
		return sb.toString();
	}

	// Gets the team member from 'ASSIGNED_TO'
	private String getTeamMemberFromAssignedTo(MANegotiationDataObject maNegotiation,String assignedTo)
	{
		 // Stays null for any role string that matches none of the seven names below.
		 String teamMember = null;
		 
		 // Matching ignores case, so business, BUSINESS and Business all select the salesperson
		 // field. assignedTo must be non-null.
		 if(assignedTo.compareToIgnoreCase(BUSINESS) == 0)
		 {
			 // The business role resolves to the salesperson, not to the requestor business value
			 // shown in the e-mail table.
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.SALESPERSON);
		 }
		 else if(assignedTo.compareToIgnoreCase("Gatekeeper") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.GATEKEEPER);
		 }
		 else if(assignedTo.compareToIgnoreCase("GatekeeperCO") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.GATEKEEPERCO);
		 }
		 else if(assignedTo.compareToIgnoreCase("CreditOfficer") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.CREDITOFFICER);
		 }
		 else if(assignedTo.compareToIgnoreCase("CMDUManager") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.CMDUMANAGER);
		 }
		 else if(assignedTo.compareToIgnoreCase("CMDUAdmin") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.CMDUADMIN);
		 }
		 else if(assignedTo.compareToIgnoreCase("Negotiator") == 0)
		 {
			 teamMember = (String) maNegotiation.getValue(MANegotiationComponents.NEGOTIATOR);
		 }
		 // Callers treat null as "no member for this role". The negotiation path then falls back
		 // to the current user, and the close-out path skips the role.
		 return teamMember;
	}

	/**
	 * Used only by the negotiation path. It differs from processSendEmail by adding a third
	 * ticket-table column that holds the created and updated times, by listing every comment
	 * detail, and by putting the no-reply note first. It sends and reports failure the same way.
	 */
	private boolean sendNegotiationDetailsEmail(TicketDataObject ticketObj,
	        									MANegotiationDataObject maNegotiation,
	        									OTCCollection dataObjCollection, // Collection of NegotiationCommentDetail
	        									String subjectText,
	        									OTCCollection receipients,
	        									String message)
	{
		// Builds and sends an HTML e-mail with the ticket details and
		// all the negotiation comments.
		NegotiationCommentDetailDataObject tableNegotiationCommentDetail; 
		OTCCollection emailContents = new OTCCollection();
		OTCCollection ccReceipients = new OTCCollection();
		Integer ticketID = null;
		String ticketStatus = "";
		String createdBy = "";
		String lastModifiedBy = "";
		String currentQueue = "";
		String createdOnString = "";
		String lastModifiedTimeString = "";
		String counterPartyName = "";
		String business = "";
		
		// Gains one table row per comment detail. An empty collection leaves the negotiation table
		// with only its header.
		String negotiationsText = "";
		String addToURL = "";

		Timestamp createdOn = null;
		Timestamp lastModifiedTime = null;
		
		//-----------------------------
		String subject = null;
		String messageText = null;
		
		//---------------------
		// E-Mail raw content data
		//---------------------
		EMailPart part1 = null;
		EMailMessage emailMessage = null;              
		boolean emailSentFlag = false;
	
		//---------------------
		// Get the values.
		//---------------------
		ticketID = ticketObj.getTicketID();
		ticketStatus = (String) ticketObj.getValue(TicketComponents.STATUS);
		if ( ticketStatus == null )
		    ticketStatus = "";
		createdBy = (String) ticketObj.getValue(TicketComponents.CREATED_BY);
		if ( createdBy == null )
		    createdBy = "";
		createdOn = (Timestamp)ticketObj.getValue(TicketComponents.CREATED_TIME_STAMP);
		// Time strings keep their empty defaults when a timestamp is missing, which gives the same
		// empty cell as in processSendEmail.
		if ( createdOn != null )
		    createdOnString = createdOn.toString();
		currentQueue = (String) ticketObj.getValue(TicketComponents.CURRENT_QUEUE);
		if ( currentQueue == null )
		    currentQueue = "";
		// Customer name and business fall back to a dash, matching processSendEmail.
		counterPartyName = (String) maNegotiation.getValue(MANegotiationComponents.COUNTER_PARTY_NAME);
		if(counterPartyName == null)
		{
			counterPartyName = "-";
		}
		business = (String) maNegotiation.getValue(MANegotiationComponents.REQUESTOR_BUSINESS);
		if(business == null)
		{
			business = "-";
		}

		lastModifiedBy = (String) ticketObj.getValue(TicketComponents.LAST_MODIFIED_BY);
		if ( lastModifiedBy == null )
		    lastModifiedBy = "";
		lastModifiedTime = (Timestamp)ticketObj.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
		
		if ( lastModifiedTime != null )
		    lastModifiedTimeString = lastModifiedTime.toString();

		
        // -------------------------------------
        // List all Negotiation Comments, from the last in the
        // collection to the first
        // -------------------------------------

		for (int i= dataObjCollection.size(); i>0; i--)
        {
        	
        	// The loop runs i from size down to 1, and index i-1 visits the last element first.
        	// For three details the elements appear in the order 2, 1, 0.
        	tableNegotiationCommentDetail = (NegotiationCommentDetailDataObject)dataObjCollection.elementAt(i-1);

			String sentTo = (String)tableNegotiationCommentDetail.getValue(NegotiationCommentDetailComponents.ASSIGNED_TO);
			String from = (String)tableNegotiationCommentDetail.getValue(NegotiationCommentDetailComponents.POSTED_BY);
			Timestamp datetime = (Timestamp)tableNegotiationCommentDetail.getValue(NegotiationCommentDetailComponents.POSTED_DATE_TIME);
			// Every detail must carry a posted date-time, because toString is called on it without
			// a null check.
			String postedTimeStamp = datetime.toString();
			String comments = (String)tableNegotiationCommentDetail.getValue(NegotiationCommentDetailComponents.COMMENTS);

	        
			// Each detail becomes one table cell. Recipient role, poster, the shared subject and
			// the comment are escaped. The posting time is not escaped because it comes from
			// Timestamp.toString.
			negotiationsText += "<TR><TD>";
			negotiationsText += "----- Negotiation Comments --- <BR>";
			negotiationsText += "SentTo  : " +escapeHtml(sentTo) +"<BR>";
			// The \t is a literal tab character, which HTML collapses into ordinary white space.
			negotiationsText += "From\t : " +escapeHtml(from) +" at " +postedTimeStamp +"<BR>";
			negotiationsText += "Subject : " +escapeHtml(subjectText) +"<BR>";
			negotiationsText += "Comment : " +escapeHtml(comments) +"<BR><BR><BR>";
			negotiationsText += "</TD></TR>";
        }
		//-----------------------------
		// Prepare Message
		//-----------------------------
		subject = new StringBuffer("Negotiation Message from MasterAgreement Tracking System - TicketID:" )
					.append(ticketID.toString()).toString();
		// Same ticket query suffix as in processSendEmail, so both kinds of e-mail link to the
		// same ticket page.
		addToURL = new StringBuffer("?TicketID=").append(ticketID.toString()).toString();

		// Here the no-reply note comes first, before the banner. In processSendEmail it comes
		// last.
		messageText = "<HTML><BODY><SPAN style='color: blue'><B>Note</B>:<I> This is an automated message. Please do not reply to this email.</I></SPAN><BR>"
						+"============================================<BR>"
						+"Negotiation Message from MasterAgreement Tracking System <BR>"
						+"============================================<BR>";
		
		// A null message adds no intro sentence. Unlike processSendEmail, no thank-you line
		// follows either way.
		if(message != null)
		{
			messageText = new StringBuffer(messageText).append(message).toString();
		}
		
		messageText = new StringBuffer(messageText).append("<BR>Please click on the following link to login to the ISDA Master Agreement Web Tracking system: <A href=").toString();
		messageText = new StringBuffer(messageText).append(APPLICATION_URL).append(addToURL).append(">").append(APPLICATION_URL).append(addToURL).append("</A><BR><BR>").toString();
		// The ticket table uses three columns so that the created-by and last-updated rows can
		// carry their times in the third. The other rows leave that cell empty.
		messageText = new StringBuffer(messageText).append("<TABLE>")
				   .append("<THEAD><TR><TH colSpan=3 style='text-align: left'><B>Ticket Details</B></TH></TR></THEAD>")
				   .append("<TBODY>")
				   .append("<TR><TD>Ticket Number:</TD><TD><B style='color: red'>").append(ticketID.toString()).append("</B></TD><TD></TD></TR>")
				   .append("<TR><TD>Ticket Status:</TD><TD>").append(escapeHtml(ticketStatus)).append("</TD><TD></TD></TR>")
				   .append("<TR><TD>Current Queue:</TD><TD>").append(escapeHtml(currentQueue)).append("</TD><TD></TD></TR>")
				   .append("<TR><TD>CounterParty Name:</TD><TD>").append(escapeHtml(counterPartyName)).append("</TD><TD></TD></TR>")
				   .append("<TR><TD>Business:</TD><TD>").append(escapeHtml(business)).append("</TD><TD></TD></TR>")
				   .append("<TR><TD>Created By:</TD><TD>").append(escapeHtml(createdBy)).append("</TD>")
				   .append("<TD> On: ").append(createdOnString).append("</TD></TR>")
				   .append("<TR><TD>Last Updated By:</TD><TD>").append(escapeHtml(lastModifiedBy)).append("</TD>")
				   .append("<TD> On: ").append(lastModifiedTimeString).append("</TD></TR>")
				   .append("</TBODY>")
				   .append("</TABLE>").append("==================================================<BR>")
				   .append("<TABLE>")
				   .append("<THEAD><TR><TH colSpan=1 style='text-align: left'><B>Negotiation Details</B></TH></TR></THEAD>")
				   .append("<TBODY>")
					.append(negotiationsText)
					.append("</TBODY>")
					.append("</TABLE>").append("</BODY></HTML>").toString();

		//-----------------------------
		// Content of Email
		//-----------------------------
		
		part1 = new EMailPart(EMailContentEnumeration.HTML,
					messageText,
					null,
					null);

		// A single HTML part, as in processSendEmail.
		emailContents.add(part1);
		
		//---------------------
		// Prepare the e-mail.
		//---------------------
		emailMessage = new EMailMessage(receipients,
						"ISDA MA Tracking System",
						ccReceipients,
						subject,
						emailContents);			
	
		//---------------------
		// Send the e-mail.
		//---------------------
		try
		{
	        // Same sender, display name and failure handling as processSendEmail. A messaging
	        // error is logged and returned as false.
	        messagingServices.sendMail(emailMessage,"ma-support@mail.example", 
	        						   "ISDA MA Tracking System");
	        emailSentFlag = true; 
		}
		catch (MessagingServicesException e)
		{
		    OTCLogManager.error(CLASS, new StringBuffer("Unable to e-mail message. There was a messaging exception: ")
			.append(e.getMessage()).toString(),e);
		}

	return emailSentFlag;
	}

    //------------------------------------------------------------
    // Processes an e-mail to be delivered after a CloseOut action 
    // performed on a ticket.
    //------------------------------------------------------------
    public boolean processCloseOutSendEmail(TicketDataObject ticket, 
            						MANegotiationDataObject maNegotiation)
            						throws UserProfileServicesException,
            							   SecurityBreachException
    {
    	// No status check happens here. Every role on the negotiation is notified that the request
    	// was closed out.
    	OTCLogManager.debug(CLASS, "***** Ticket CloseOut Email *****");

    	boolean result = true;
    	String userAssignedTo = null;
    	
    	String teamMember = null;
        String teamMemberEmail = null;
	    
	    //-----------------------------------------
	    // The Recipients are the user assigned 
	    //-----------------------------------------
	    OTCCollection receipients = new OTCCollection();
	    // Role names to notify, walked in insertion order from business to negotiator. Each goes
	    // through the same lookup used for a negotiation assignee.
	    OTCCollection receipientsRole = new OTCCollection();
		OTCCollection ccReceipients = new OTCCollection();

		receipientsRole.add(BUSINESS);
		receipientsRole.add("Gatekeeper");
		receipientsRole.add("GatekeeperCO");
		receipientsRole.add("CreditOfficer");
		receipientsRole.add("CMDUManager");
		receipientsRole.add("CMDUAdmin");
		receipientsRole.add("Negotiator");
        // A person holding two roles is looked up and added once per role. A role with no member
        // or no address is skipped without affecting the others.
        for(int i=0; i < receipientsRole.size(); i++)
        {
        	userAssignedTo = (String) receipientsRole.elementAt(i);
	        teamMember = getTeamMemberFromAssignedTo(maNegotiation,userAssignedTo);
	        if(teamMember != null)
	        {
	        	teamMemberEmail = userProfileServices.retrieveEmailAddressByName(teamMember);
		        if ( teamMemberEmail != null )
		        {
		            OTCLogManager.info(CLASS, "EMail message to be sent to " + userAssignedTo + ": "
		                    + teamMember + " - " + teamMemberEmail);
		            receipients.add(new String(teamMemberEmail));
		        }
	        }
        }
        // No fixed recipients are added here. When no role resolves to an address, nothing is sent
        // and the method returns true.
        if ( receipients.size() > 0 )
        {

			// The close-out wording is passed to processSendEmail, so this e-mail carries the
			// standard ticket table and thank-you line rather than any negotiation details.
			result = processSendEmail(ticket, 
									  maNegotiation,
									  receipients, 
									  "Negotiator has closed out this ISDA Master Agreement Request. ");
        }
		
        //---------------------
        // Return
        //---------------------
        return result;
	}

}
