/*
 * Runs the MATracking workflow process for one ticket at a time. The engine calls executeActivity
 * to run the email step tied to an assign or send-email activity through MATrackingEmailMessage,
 * and calls evaluateCondition to decide whether a transition from one activity to another may
 * fire. Both entry points first load the ticket and its master agreement negotiation into a fresh
 * collection through retrieveTicketMANegotiation, and both return false if that load fails.
 * Transitions depend on the ticket status, compared case-insensitively against Active and
 * Rejected; the Gatekeeper step also uses the negotiation's assignee. The service objects are
 * built once in the constructor and reused by every call.
 */
package com.ralbenia.oasys.workflow.processmanager;

import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.services.MasterAgreementServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.MATrackingEmailMessage;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;

/**
 * Implements MATrackingActivityInterface only to inherit its activity ID constants, which the
 * dispatch chains below use without qualification.
 */
public class MATrackingToolAgent implements ToolAgentInterface, MATrackingActivityInterface
{

	/**
	 * Key under which this class is registered with OTCLogManager and under which it logs every
	 * error.
	 */
	private static final Class CLASS = MATrackingToolAgent.class;

	/**
	 * Returned by getProcessDefinitionID; it identifies which workflow process this agent serves.
	 */
	private static final String PROCESS_DEFINITION_ID = "MATracking";	
	/**
	 * Assignee value that routes a Gatekeeper transition to CreditOfficer instead of GKCO; it is
	 * matched case-insensitively.
	 */
	private static final String RELATIONSHIP_MANAGER = "RM";
	private static final String BUSINESS = "Business";
	private static final String APPLICATION_URL = "https://app.example/jsroot/ISDAMasterAgreement/html/ISDAHome.html";

	/**
	 * Created once in the constructor and shared by all later calls on this agent.
	 */
	private TicketServices ticketServices = null;
	private MasterAgreementServices masterAgreementServices = null;
	private UserProfileServices userProfileServices = null;
	/**
	 * Runs the email step for each matched activity in executeActivity; its
	 * UserProfileServicesException and SecurityBreachException are caught there.
	 */
	private MATrackingEmailMessage maTrackingEmail = null;

	/**
	 * Creates a new instance of <code>MATrackingToolAgent</code>
	 */
	public MATrackingToolAgent() throws DBConnectionFailedException
	{
		OTCLogManager.registerClass( CLASS );
		// The constructor declares DBConnectionFailedException, so a failure while any of these
		// services is created stops construction and no agent is returned.
		ticketServices = new TicketServices();
		masterAgreementServices = new MasterAgreementServices();
		userProfileServices = new UserProfileServices();
		maTrackingEmail = new MATrackingEmailMessage();
	}

	/**
     * Executes the specified activity in this Tool Agent.
     * @param activityDefinition An instance of WFDActivityDataObject
     * @param activity An instance of WFRTActivityDataObject
     * @return boolean True=Successful execution.
     */
	public boolean executeActivity(WFDActivityDataObject activityDefinition, WFRTActivityDataObject activity)
	{
		String activityID = null;				
		// Starts as true, so an activity ID that matches none of the branches below, such as
		// Business or Gatekeeper itself, counts as a success without sending anything.
		boolean result = true;
		TicketDataObject ticket = null;
		MANegotiationDataObject maNegotiationDataObject = null;
		Integer ticketID = null;
		// A new collection is made for each call, and retrieveTicketMANegotiation fills it with
		// the ticket and the negotiation.
		OTCCollection dataObjectCollection = new OTCCollection();
		activityID = activity.getActivityID();
		ticketID = activity.getTicketID();

		// If the ticket or negotiation cannot be loaded, the error has already been logged and
		// false is returned before any email step runs.
		result = retrieveTicketMANegotiation( ticketID, dataObjectCollection );
      if( !result )
      {
         return result;
      }
      // These casts rely on the retrieval placing the ticket at index 0 and the negotiation at
      // index 1.
      ticket = (TicketDataObject)dataObjectCollection.elementAt( 0 );
      maNegotiationDataObject = (MANegotiationDataObject)dataObjectCollection.elementAt( 1 );
		try
		{
			// Activity IDs are matched case-insensitively, so business.sendemail selects the same
			// branch as Business.SendEmail, and only the first matching branch runs.
			if( activityID.compareToIgnoreCase( ACTIVITY_BUSINESS_SEND_EMAIL ) == 0 )
			{				
				result = maTrackingEmail.processBusinessSendEmail( ticket, maNegotiationDataObject );				
			}
			else
			if( activityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER_ASSIGN_GKCO ) == 0 )
			{				
				result = maTrackingEmail.processGatekeeperAssignGKCOSendEmail( ticket, maNegotiationDataObject );
			}	
			else
		   if( activityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER_SEND_EMAIL ) == 0 )
			{				
				result = maTrackingEmail.processGatekeeperSendEmail( ticket, maNegotiationDataObject );
			}
                else
				if( activityID.compareToIgnoreCase( ACTIVITY_CO )== 0)
				{
					result = maTrackingEmail.processGatekeeperSendEmail( ticket, maNegotiationDataObject );
				}
                else		
			if( activityID.compareToIgnoreCase( ACTIVITY_GKCO_SEND_EMAIL ) == 0 )
			{
				result = maTrackingEmail.processGKCOSendEmail( ticket, maNegotiationDataObject );
			}
			else
		   if( activityID.compareToIgnoreCase( ACTIVITY_CO_ASSIGN_CMDU_MANAGER ) == 0 )
			{
				result = maTrackingEmail.processCreditOfficerAssignCMDUSendEmail( ticket, maNegotiationDataObject );
			}
			else
			if( activityID.compareToIgnoreCase( ACTIVITY_CO_SEND_EMAIL ) == 0 )
			{				
				result = maTrackingEmail.processCreditOfficerSendEmail( ticket, maNegotiationDataObject );
			}
			else
			if( activityID.compareToIgnoreCase( ACTIVITY_CMDU_ASSIGN_CMDUADMIN ) == 0 )
			{				
				result = maTrackingEmail.processCMDUManagerAssignCMDUAdminSendEmail( ticket, maNegotiationDataObject );
			}
			else
			if( activityID.compareToIgnoreCase( ACTIVITY_CMDU_MANAGER_SEND_EMAIL) == 0 )
			{				
				result = maTrackingEmail.processCMDUManagerSendEmail( ticket, maNegotiationDataObject );
			}
			else
			if( activityID.compareToIgnoreCase( ACTIVITY_NEGOTIATOR_SEND_EMAIL ) == 0 )
			{				
				result = maTrackingEmail.processNegotiatorSendEmail( ticket, maNegotiationDataObject );
			}
		}
		catch( UserProfileServicesException ex )
		{
			// A user profile lookup failure inside the email step is logged with the ticket ID and
			// sets the result to false instead of propagating.
			OTCLogManager.error( CLASS, new StringBuffer().append( "Error retrieving email: " ).append( ticketID ).append( " " ).append( ex.getMessage() ).toString(), ex );
			result = false;
		}
		catch( SecurityBreachException ex )
		{
			// A security failure is handled the same way, logged and turned into false, so the
			// caller only ever sees the boolean.
			OTCLogManager.error( CLASS, new StringBuffer().append( "Security breached while trying to send emails for ticket:" ).append( ticketID ).append( " in MANegotiationTool.executeActivity. " ).toString(), ex );
			result = false;
		}
      return result;
	}

	/**
	 * Retrieves the process definition ID for the Tool Agent.
	 */
	public String getProcessDefinitionID()
	{
		return PROCESS_DEFINITION_ID;
	}

	/**
	 * Evaluates the transition condition for from activity to to activity.
	 * @param ticketID Ticket Id
	 * @param fromActivityID From activity
	 * @param toActivityID To activity
	 * @return boolean True=Condition met
	 */
	public boolean evaluateCondition( Integer ticketID, String fromActivityID, String toActivityID)
	{
		TicketDataObject ticket = null;
		MANegotiationDataObject maNegotiationDataObject = null;
		OTCCollection dataObjectCollection = new OTCCollection();
		String ticketStatus = null;
      // Defaults to false, so a failed load, a null ticket status, or a from-activity with no
      // branch below all block the transition.
      boolean result = false;

      result = retrieveTicketMANegotiation( ticketID, dataObjectCollection );
      if( !result )
      {
      	return result;
      }

      ticket = (TicketDataObject)dataObjectCollection.elementAt( 0 );
      maNegotiationDataObject = (MANegotiationDataObject)dataObjectCollection.elementAt( 1 );

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );
		// This null check lets every helper below call compareToIgnoreCase on the status without
		// its own guard.
		if( ticketStatus != null )
		{
			// Each from-activity has its own helper that checks the target and the status; for
			// example, going from Gatekeeper to GKCO with status Active and assignee CO1 gives
			// true.
			if( fromActivityID.compareToIgnoreCase( ACTIVITY_BUSINESS ) == 0 )
			{
				result = evaluateConditionsForBusiness( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER ) == 0 )
			{
				result = evaluateConditionsForGatekeeper( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER_ASSIGN_GKCO ) == 0 )
			{
				result = evaluateConditionsForGatekeeperAssignGKCO( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_GKCO ) == 0 )
			{
				result = evaluateConditionsForGKCO( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_CO ) == 0 )
			{
				result = evaluateConditionsForCreditOfficer( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_CO_ASSIGN_CMDU_MANAGER ) == 0 )
			{
				result = evaluateConditionsForCOAssignCMDUManager( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_CMDU_MANAGER) == 0 )
			{
				result = evaluateConditionsForCMDUManager( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
			else if( fromActivityID.compareToIgnoreCase( ACTIVITY_CMDU_ASSIGN_CMDUADMIN) == 0 )
			{
				result = evaluateConditionsForCMDUAdmin( ticket, maNegotiationDataObject, fromActivityID, toActivityID );
			}
		}
		return result;
	}

	private boolean evaluateConditionsForBusiness( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// A Rejected ticket goes back to reassign the gatekeeper, an Active one goes on to the
		// business email step, and any other target or status gives false.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_BUSINESS_REASSIGN_GATEKEEPER ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_BUSINESS_SEND_EMAIL ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
   	return result;
	}

	private boolean evaluateConditionsForGatekeeper( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		String originator = null;
		String assignedTo = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		originator = (String)ticket.getValue( TicketComponents.ORIGINATOR );

		// The assignee decides between CreditOfficer and GKCO below, so it must be non-null
		// whenever the target is either of those.
		assignedTo = (String)maNegotiationDataObject.getValue( MANegotiationComponents.ASSIGNEDTO );
      
		// Rejected tickets return to Business; this check stands alone, and the chain below still
		// runs but cannot match the same target.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_BUSINESS ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result= true;
			}
		}
		// For a ticket that is not Rejected, exactly one of CreditOfficer or GKCO is allowed:
		// assignee rm (case ignored) makes CreditOfficer true and GKCO false, and any other
		// assignee gives the reverse.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_CO ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) != 0 &&
				 assignedTo.compareToIgnoreCase( RELATIONSHIP_MANAGER ) == 0 )
			{
				result= true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_GKCO ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) != 0 &&
				 assignedTo.compareToIgnoreCase( RELATIONSHIP_MANAGER ) != 0 )
			{
				result= true;
			}
		}
   	return result;
	}

	private boolean evaluateConditionsForGatekeeperAssignGKCO( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// A null target is accepted here and is true only when the ticket is Rejected; an Active
		// ticket may go on to the gatekeeper email step.
		if( toActivityID == null )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER_SEND_EMAIL ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
   	return result;
	}

	private boolean evaluateConditionsForGKCO( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// Only the move to GKCO.AssignCO is recognised, and only for an Active ticket.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_GKCO_ASSIGN_CREDIT_OFFICER ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	private boolean evaluateConditionsForCreditOfficer( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// An Active ticket moves forward to CMDUManager, and a Rejected one goes back to
		// Gatekeeper.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_CMDU_MANAGER ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_GATEKEEPER ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	private boolean evaluateConditionsForCOAssignCMDUManager( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// As in the gatekeeper assignment step, a null target is true only for a Rejected ticket,
		// while Active permits the credit officer email step.
		if( toActivityID == null ) 
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_CO_SEND_EMAIL ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	private boolean evaluateConditionsForCMDUManager( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// Rejected returns to CreditOfficer, and Active allows both CMDUManager.AssignCMDUAdmin
		// and Negotiator, so both targets evaluate true for the same Active ticket.
		if( toActivityID.compareToIgnoreCase( ACTIVITY_CO ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_CMDU_ASSIGN_CMDUADMIN ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_NEGOTIATOR ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	private boolean evaluateConditionsForCMDUAdmin( TicketDataObject ticket, MANegotiationDataObject maNegotiationDataObject, String fromActivityID, String toActivityID )
	{
		String ticketStatus = null;
		boolean result = false;

		ticketStatus = (String)ticket.getValue( TicketComponents.STATUS );

		// A null target is true only for Rejected, while Active permits the negotiator assignment
		// step.
		if( toActivityID == null ) 
		{
			if( ticketStatus.compareToIgnoreCase( "Rejected" ) == 0 )
			{
				result = true;
			}
		}
		else if( toActivityID.compareToIgnoreCase( ACTIVITY_CMDU_ASSIGN_NEGOTIATOR ) == 0 )
		{
			if( ticketStatus.compareToIgnoreCase( "Active" ) == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	/**
	* Retrieve Ticket.
	* @param ticketID Ticket ID
	* @return TicketDataObject Ticket Data Object
	*/
	private TicketDataObject retrieveTicket( Integer ticketID )
	{
		TicketDataObject ticket = null;

		try
		{
			ticket = ticketServices.retrieveTicket( ticketID );
		}
		catch( TicketServicesException ex )
		{
			OTCLogManager.error( CLASS, new StringBuffer().append( "Error retrieving ticket " ).append( ticketID ).append( " " ).append( ex.getMessage() ).toString(), ex );
		}
		catch( SecurityBreachException ex )
		{
			OTCLogManager.error( CLASS, new StringBuffer().append( "Security breached while trying to retrieve ticket " ).append( ticketID ).append( " in MANegotiationTool.retrieveTicket. " ).toString(), ex );
		}
		return ticket;
	}

	/**
	* Retrieve the Ticket and Master Agreement Negotiation into the given collection.
	* @param ticketID Ticket ID.
	* @param dataObjectCollection Receives the ticket and the negotiation data object.
	* @return boolean True=Successful retrieval.
	*/
	private boolean retrieveTicketMANegotiation( Integer ticketID, OTCCollection dataObjectCollection )
	{
		// Stays true unless the service throws one of the two caught exceptions, so callers check
		// this result before reading the collection.
		boolean result = true;
	
      try
		{
			// Fills the caller's collection in place; the callers then read the ticket from index
			// 0 and the negotiation from index 1.
			masterAgreementServices.retrieveMasterAgreementDetails( ticketID, dataObjectCollection);
		}
		catch( SecurityBreachException ex )
		{
			result = false;
			OTCLogManager.error( CLASS, new StringBuffer().append( "Security breached while trying to retrieve ticket " ).append( ticketID ).append( " in MANegotiationTool.retrieveMasterAgreementNegotiation. " ).toString(), ex );
		}
		catch( MasterAgreementServicesException ex )
		{
			result = false;
			OTCLogManager.error( CLASS, new StringBuffer().append( "Error retrieving ticket " ).append( ticketID ).append( " " ).append( ex.getMessage() ).toString(), ex );
		}
		return result;
	}
}
