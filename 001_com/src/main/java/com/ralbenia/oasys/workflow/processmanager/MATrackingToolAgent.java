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
 *  MATrackingToolAgent implements the ToolAgentInterface.  It handles the business logic for
 *  the Tool Agent program that can be called by the Workflow system.
 */

public class MATrackingToolAgent implements ToolAgentInterface,
		MATrackingActivityInterface {
	/**
	 * This key is used both for log registration and for every error call in this class.
	 */
	private final static Class CLASS = MATrackingToolAgent.class;
	private static final String PROCESS_DEFINITION_ID = "MATracking";
	private static final String RELATIONSHIP_MANAGER = "RM";
	private static final String BUSINESS = "Business";
	private static final String APPLICATION_URL = "https://app.example/jsroot/ISDAMasterAgreement/html/ISDAHome.html";

	private TicketServices ticketServices = null;
	private MasterAgreementServices masterAgreementServices = null;
	private UserProfileServices userProfileServices = null;
	private MATrackingEmailMessage maTrackingEmail = null;

	/**
	 * Constructor.
	 * 
	 */
	public MATrackingToolAgent() throws DBConnectionFailedException {
		// Register for logging
		OTCLogManager.registerClass(CLASS);
		// The service objects are created once per agent and reused on every call. A
		// DBConnectionFailedException here propagates out of the constructor, so no agent is
		// returned.
		ticketServices = new TicketServices();
		masterAgreementServices = new MasterAgreementServices();
		userProfileServices = new UserProfileServices();
		maTrackingEmail = new MATrackingEmailMessage();

	}

	/**
	 * Executes the work of this activity.
	 * 
	 * @param activityDefinition
	 *            the information for this activity location from the WFD table.
	 * @param activity
	 *            the information for this activity location from the WFRT table.
	 * @return true is success or false otherwise
	 */
	public boolean executeActivity(
			WFDActivityDataObject activityDefinition,
			WFRTActivityDataObject activity) {
		String activityID = null;
		boolean result = true;
		TicketDataObject ticket = null;
		MANegotiationDataObject maNegotiationDataObject = null;
		Integer ticketID = null;
		OTCCollection dataObjectCollection = new OTCCollection();

		// Retrieve information needed to process request
		activityID = activity.getActivityID();
		ticketID = activity.getTicketID();

		result = retrieveTicketMANegotiation(ticketID, dataObjectCollection);
		// If the result was not successful, return false.
		if (!result) {
			// A retrieval failure has already been logged by retrieveTicketMANegotiation. The
			// collection is not read in that case.
			return result;
		}
		// Assign the Ticket and MANegotiation data objects from
		// the collection.
		ticket = (TicketDataObject) dataObjectCollection.elementAt(0);
		// The collection is read by position. Index 0 must hold the TicketDataObject and index 1
		// the MANegotiationDataObject, or these casts throw ClassCastException.
		maNegotiationDataObject = (MANegotiationDataObject) dataObjectCollection
				.elementAt(1);

		try {
			// Activity IDs are matched ignoring case. An ID with no branch here sends no email,
			// and the method returns the retrieval result, which is true.
			if (activityID
					.compareToIgnoreCase("Business.SendEmail") == 0) {
				result = maTrackingEmail.processBusinessSendEmail(
						ticket,
						maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("Gatekeeper.AssignGKCreditOfficer") == 0) {
				result = maTrackingEmail
						.processGatekeeperAssignGKCOSendEmail(
								ticket,
								maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("Gatekeeper.SendEmail") == 0) {
				result = maTrackingEmail.processGatekeeperSendEmail(
						ticket,
						maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("CreditOfficer") == 0) {
				result = maTrackingEmail.processGatekeeperSendEmail(
						ticket,
						maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("GKCO.SendEmail") == 0) {
				result = maTrackingEmail
						.processGKCOSendEmail(ticket, maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("CreditOfficer.AssignCMDUManager") == 0) {
				result = maTrackingEmail
						.processCreditOfficerAssignCMDUSendEmail(
								ticket,
								maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("CreditOfficer.SendEmail") == 0) {
				result = maTrackingEmail.processCreditOfficerSendEmail(
						ticket,
						maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("CMDUManager.AssignCMDUAdmin") == 0) {
				result = maTrackingEmail
						.processCMDUManagerAssignCMDUAdminSendEmail(
								ticket,
								maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("CMDUManager.SendEmail") == 0) {
				result = maTrackingEmail.processCMDUManagerSendEmail(
						ticket,
						maNegotiationDataObject);
			} else if (activityID
					.compareToIgnoreCase("Negotiator.SendEmail") == 0) {
				result = maTrackingEmail.processNegotiatorSendEmail(
						ticket,
						maNegotiationDataObject);
			}
		} catch (UserProfileServicesException ex) {
			// Errors raised while building or sending the email are logged with the ticket ID and
			// turned into false. The workflow therefore sees a failed activity instead of an
			// exception.
			OTCLogManager.error(CLASS, new StringBuffer(
					"Error retrieving email: ").append(ticketID).append(" ")
					.append(ex.getMessage()).toString(), ex);
			result = false;
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(CLASS, new StringBuffer(
					"Security breached while trying to send emails for ticket:")
					.append(ticketID).append(
							" in MANegotiationTool.executeActivity. ")
					.toString(), ex);
			result = false;
		}

		return result;
	}

	/**
	 * Returns the Process Definition ID that the Routing Tool will use when
	 * mapping to the respective ToolAgent.
	 */
	public String getProcessDefinitionID() {
		// The routing tool maps this process to this agent by this value, so changing it breaks
		// that mapping.
		return PROCESS_DEFINITION_ID;
	}

	/**
	 * Evaluates whether the ticket may move from the given activity to the
	 * destination activity.
	 */
	public boolean evaluateCondition(
			Integer ticketID, String fromActivityID, String toActivityID) {
		TicketDataObject ticket = null;
		MANegotiationDataObject maNegotiationDataObject = null;
		OTCCollection dataObjectCollection = new OTCCollection();
		String ticketStatus = null;
		boolean result = false;

		result = retrieveTicketMANegotiation(ticketID, dataObjectCollection);
		// If the result was not successful, return false.
		if (!result) {
			// A retrieval failure has already been logged, and the collection is not read.
			return result;
		}
		// Assign the Ticket and MANegotiation data objects from
		// the collection.
		ticket = (TicketDataObject) dataObjectCollection.elementAt(0);
		// This uses the same positional layout as executeActivity: the ticket is at index 0 and
		// the negotiation data at index 1.
		maNegotiationDataObject = (MANegotiationDataObject) dataObjectCollection
				.elementAt(1);

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);

		// Each per-activity evaluator calls compareToIgnoreCase on the status, so they are entered
		// only when the ticket has a status.
		if (ticketStatus != null) {
			// based on the activityID , evaluate the conditions to move ticket
			// to application user
			if (fromActivityID
					.compareToIgnoreCase("Business") == 0) {
				result = evaluateConditionsForBusiness(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("Gatekeeper") == 0) {
				result = evaluateConditionsForGatekeeper(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("Gatekeeper.AssignGKCreditOfficer") == 0) {
				result = evaluateConditionsForGatekeeperAssignGKCO(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("GKCO") == 0) {
				result = evaluateConditionsForGKCO(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("CreditOfficer") == 0) {
				result = evaluateConditionsForCreditOfficer(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("CreditOfficer.AssignCMDUManager") == 0) {
				result = evaluateConditionsForCOAssignCMDUManager(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("CMDUManager") == 0) {
				result = evaluateConditionsForCMDUManager(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			} else if (fromActivityID
					.compareToIgnoreCase("CMDUManager.AssignCMDUAdmin") == 0) {
				result = evaluateConditionsForCMDUAdmin(ticket,
						maNegotiationDataObject, fromActivityID, toActivityID);
			}
		}

		return result;
	}

	/**
	 * Evaluate conditions for transition from Business to other activities
	 * 
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForBusiness(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for Business to Business.ReAssignGatekeeper activity

		if (toActivityID
				.compareToIgnoreCase("Business.ReAssignGatekeeper") == 0) {
			// Status values are matched ignoring case, so "REJECTED" counts as Rejected.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for Business to Business.SendEmail  activity
		else if (toActivityID
				.compareToIgnoreCase("Business.SendEmail") == 0) {
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForGatekeeper(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		String originator = null;
		String assignedTo = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		originator = (String) ticket
				.getValue(TicketComponents.ORIGINATOR);
		assignedTo = (String) maNegotiationDataObject
				.getValue(MANegotiationComponents.ASSIGNEDTO);
		// evaluate the conditions for Gatekeeper to Business activity
		if (toActivityID
				.compareToIgnoreCase("Business") == 0) {
			// The return to Business is allowed only for a rejected ticket, and a rejected ticket
			// is refused both forward routes below.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		}
		// evaluate the conditions for Gatekeeper to CreditOfficer
		if (toActivityID
				.compareToIgnoreCase("CreditOfficer") == 0) {
			// A ticket that is not rejected is split on its assignee. If it is assigned to RM (in
			// any letter case) it may go to CreditOfficer, and any other assignee sends it to
			// GKCO, so exactly one of the two routes is allowed. For example, status "Active" with
			// assignee "rm" allows CreditOfficer and refuses GKCO. Any status other than Rejected
			// passes this test, not only Active.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") != 0
					&& assignedTo
							.compareToIgnoreCase(RELATIONSHIP_MANAGER) == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for Gatekeeper to GKCO
		else if (toActivityID
				.compareToIgnoreCase("GKCO") == 0) {
			if (ticketStatus
					.compareToIgnoreCase("Rejected") != 0
					&& assignedTo
							.compareToIgnoreCase(RELATIONSHIP_MANAGER) != 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForGatekeeperAssignGKCO(
			TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for Gatekeeper.AssignGKCreditOfficer to NULL(end) activity

		if (toActivityID == null) {
			// A null destination marks the end of the route. The null test must come first because
			// compareToIgnoreCase in the next branch would throw on a null argument. Only a
			// rejected ticket may end here.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for Gatekeeper.AssignGKCreditOfficer to Gatekeeper.SendEmail  activity
		else if (toActivityID
				.compareToIgnoreCase("Gatekeeper.SendEmail") == 0) {
			// An active ticket goes on to Gatekeeper.SendEmail. A status that is neither Active
			// nor Rejected allows no transition from this activity.
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForGKCO(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for GKCO to GKCO.AssignCO  activity
		if (toActivityID
				.compareToIgnoreCase("GKCO.AssignCO") == 0) {
			// Only an active ticket may move to GKCO.AssignCO, and every other destination from
			// GKCO is refused.
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForCreditOfficer(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for CreditOfficer to CMDUManager  activity
		if (toActivityID
				.compareToIgnoreCase("CMDUManager") == 0) {
			// The ticket moves forward to CMDUManager only when it is Active and back to
			// Gatekeeper only when it is Rejected. A status that is neither allows neither move.
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for CreditOfficer to Gatekeeper  activity
		else if (toActivityID
				.compareToIgnoreCase("Gatekeeper") == 0) {
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForCOAssignCMDUManager(
			TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for CreditOfficer.AssignCMDUManager to NULL(end) activity

		if (toActivityID == null) {
			// The same end-of-route rule applies: the null destination is tested before any string
			// comparison, and only a Rejected ticket may finish.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for CreditOfficer.AssignCMDUManager to CreditOfficer.SendEmail   activity
		else if (toActivityID
				.compareToIgnoreCase("CreditOfficer.SendEmail") == 0) {
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForCMDUManager(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for CMDUManager to CreditOfficer activity
		if (toActivityID
				.compareToIgnoreCase("CreditOfficer") == 0) {
			// A rejected ticket is sent back from CMDUManager to CreditOfficer.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for CMDUManager to CMDUManager.AssignCMDUAdmin activity
		else if (toActivityID
				.compareToIgnoreCase("CMDUManager.AssignCMDUAdmin") == 0) {
			// An active ticket may go to either CMDUManager.AssignCMDUAdmin or Negotiator. This
			// method allows both and leaves the choice to the caller.
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for CMDUManager to Negotiator activity
		else if (toActivityID
				.compareToIgnoreCase("Negotiator") == 0) {
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param ticket
	 *            Ticket value object
	 * @param maNegotiationDataObject
	 *            MANegotiation data object
	 * @param fromActivityID
	 *            ID of the "from activity"
	 * @param toActivityID
	 *            ID of the "destination activity"
	 * 
	 * @return boolean True if proceed to the "to activity" is allowed
	 */
	private boolean evaluateConditionsForCMDUAdmin(TicketDataObject ticket,
			MANegotiationDataObject maNegotiationDataObject,
			String fromActivityID, String toActivityID) {
		String ticketStatus = null;
		boolean result = false;

		// Retrieve the ticket's status
		ticketStatus = (String) ticket
				.getValue(TicketComponents.STATUS);
		// evaluate the conditions for CMDUAdmin to NULL(end) activity

		if (toActivityID == null) {
			// The same end-of-route rule applies: the null destination is tested before any string
			// comparison, and only a Rejected ticket may finish.
			if (ticketStatus
					.compareToIgnoreCase("Rejected") == 0) {
				result = true;
			}
		} 
		// evaluate the conditions for CMDUAdmin to CMDUManager.AssignNegotiator activity
		else if (toActivityID
				.compareToIgnoreCase("CMDUManager.AssignNegotiator") == 0) {
			// An active ticket goes on to CMDUManager.AssignNegotiator, and any other destination
			// is refused.
			if (ticketStatus
					.compareToIgnoreCase("Active") == 0) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Retrieves the ticket.
	 * 
	 * @param ticketID
	 *            the ticket ID
	 * 
	 * @return the ticket data object
	 */
	private TicketDataObject retrieveTicket(Integer ticketID) {
		// The ticket stays null when either exception is caught, so callers get null instead of an
		// exception and must check for it.
		TicketDataObject ticket = null;

		try {
			ticket = ticketServices.retrieveTicket(ticketID);
		} catch (TicketServicesException ex) {
			OTCLogManager.error(CLASS, new StringBuffer("Error retrieving ticket ")
					.append(ticketID).append(" ").append(ex.getMessage())
					.toString(), ex);
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(CLASS, new StringBuffer(
					"Security breached while trying to retrieve ticket ")
					.append(ticketID).append(
							" in MANegotiationTool.retrieveTicket. ").toString(), ex);
		}

		return ticket;
	}

	/**
	 * Retrieves ticket's Master Agreement Negotiation details.
	 * 
	 * @param ticketID
	 *            ticket ID to be retrieved
	 * @param dataObjectCollection
	 *            data collection where the Ticket and MANegotiation objects
	 *            will be received once they are retrieved
	 * 
	 * @return true if the details were successfully retrieved
	 */
	private boolean retrieveTicketMANegotiation(Integer ticketID,
			OTCCollection dataObjectCollection) {
		// The result stays true unless one of the two caught exceptions occurs. Callers must not
		// read the collection when this returns false.
		boolean result = true;

		try {
			masterAgreementServices.retrieveMasterAgreementDetails(
					ticketID,
					dataObjectCollection);
		} catch (SecurityBreachException ex) {
			// The failure is reported through the return value rather than rethrown, so both
			// callers can simply return false.
			result = false;
			OTCLogManager
					.error(
							CLASS,
							new StringBuffer("Security breached while trying to ")
									.append("retrieve ticket ").append(ticketID)
									.append(
											" in MANegotiationTool.retrieveMasterAgreementNegotiation. ")
									.toString(),
							ex);
		} catch (MasterAgreementServicesException ex) {
			result = false;
			OTCLogManager.error(CLASS, new StringBuffer(
					"Error retrieving ticket ").append(ticketID).append(" ")
					.append(ex.getMessage()).toString(), ex);
		}

		return result;
	}

}
