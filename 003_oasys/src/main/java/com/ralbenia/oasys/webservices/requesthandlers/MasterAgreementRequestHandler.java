package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ISDANegotiations;
import com.ralbenia.oasys.services.MasterAgreementServices;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.SearchServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.NegotiationServicesException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.util.Hashtable;

/**
 * Server side request handler for the ISDA Master Agreement module. It dispatches
 * client requests to the ticket, negotiation, search and report services.
 */
public class MasterAgreementRequestHandler extends RequestHandler implements
		MasterAgreementRequestInterface, MasterAgreementResponseInterface 
{
	public static final String APPLICATION_NAME = "ISDAMasterAgreement";
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	private MasterAgreementServices isdaServices = null;
	private ReportServices reportServices = null;
	private SearchServices searchServices = null;
	private ISDANegotiations isdaNegotiations = null;

	private static final Class CLASS = MasterAgreementRequestHandler.class;

	static //static initializer
	{ 
		OTCLogManager.registerClass(CLASS); //we want OtcLogManager to know about this class
		
		REQUEST_RESPONSE_MAP.put(
			new Integer(VIEW_ISDATICKET_REQUEST),new Integer(6000));
		REQUEST_RESPONSE_MAP.put(
			new Integer(CREATE_ISDATICKET_REQUEST),new Integer(6001));
		REQUEST_RESPONSE_MAP.put(
			new Integer(UPDATE_ISDATICKET_REQUEST),new Integer(6002));
		REQUEST_RESPONSE_MAP.put(
			new Integer(DELETE_ISDATICKET_REQUEST),new Integer(6003));
		REQUEST_RESPONSE_MAP.put(
			new Integer(ACCEPT_ISDATICKET_REQUEST),new Integer(6004));
		REQUEST_RESPONSE_MAP.put(
			new Integer(REJECT_ISDATICKET_REQUEST),new Integer(6005));
		REQUEST_RESPONSE_MAP.put(
			new Integer(SEARCH_ISDATICKET_REQUEST),new Integer(6006));
		REQUEST_RESPONSE_MAP.put(
			new Integer(CLOSEOUT_ISDATICKET_REQUEST),new Integer(6007));
		REQUEST_RESPONSE_MAP.put(
			new Integer(TERMINATE_ISDATICKET_REQUEST),new Integer(6008));
		REQUEST_RESPONSE_MAP.put(
			new Integer(FETCH_AND_RUN_REPORT_REQUEST),new Integer(6009));
		REQUEST_RESPONSE_MAP.put(
			new Integer(ADD_NEGOTIATION_REQUEST),new Integer(6011));
		REQUEST_RESPONSE_MAP.put(
			new Integer(REPLY_NEGOTIATION_REQUEST),new Integer(6012));
		REQUEST_RESPONSE_MAP.put(
			new Integer(2013),new Integer(6013));
		REQUEST_RESPONSE_MAP.put(
			new Integer(VIEW_NEGOTIATION_REQUEST),new Integer(6014));
		REQUEST_RESPONSE_MAP.put(
		new Integer(VIEW_NEGOTIATION_DETAIL_REQUEST),new Integer(6015));

	}

   /**
    * Default Constructor
    */
	public MasterAgreementRequestHandler() //constructor
	{
		super(APPLICATION_NAME,REQUEST_RESPONSE_MAP); //register the application name and request/response map
	}

  /**
   * Request Type will be returned according to request parameter
   * 
   * @param request Integer value of the request (eg. Integer 2000, 2006)
   * @return Value of Constant requestType (eg. VIEW_ISDATICKET_REQUEST)
   */
	private String getRequestType(int request)
	{
		String strRequest = new String();

		switch (request)
		{
			case VIEW_ISDATICKET_REQUEST:
				strRequest = "VIEW_ISDATICKET_REQUEST";
				break;
			case CREATE_ISDATICKET_REQUEST:
				strRequest = "CREATE_ISDATICKET_REQUEST";
				break;
			case UPDATE_ISDATICKET_REQUEST:
				strRequest = "UPDATE_ISDATICKET_REQUEST";
				break;
			case DELETE_ISDATICKET_REQUEST:
				strRequest = "DELETE_ISDATICKET_REQUEST";
				break;
			case ACCEPT_ISDATICKET_REQUEST:
				strRequest = "ACCEPT_ISDATICKET_REQUEST";
				break;
			case REJECT_ISDATICKET_REQUEST:
				strRequest = "REJECT_ISDATICKET_REQUEST";
				break;
			case SEARCH_ISDATICKET_REQUEST:
				strRequest = "SEARCH_ISDATICKET_REQUEST";
				break;
			case CLOSEOUT_ISDATICKET_REQUEST:
				strRequest = "CLOSEOUT_ISDATICKET_REQUEST";
				break;
			case TERMINATE_ISDATICKET_REQUEST:
				strRequest = "TERMINATE_ISDATICKET_REQUEST";
				break;
			case FETCH_AND_RUN_REPORT_REQUEST:
				strRequest = "FETCH_AND_RUN_REPORT_REQUEST";
				break;
			case ADD_NEGOTIATION_REQUEST:
				strRequest = "ADD_NEGOTIATION_REQUEST";
				break;
			case REPLY_NEGOTIATION_REQUEST:
				strRequest = "REPLY_NEGOTIATION_REQUEST";
				break;
			case VIEW_NEGOTIATION_REQUEST:
				strRequest = "VIEW_NEGOTIATION_REQUEST";
				break;
			case VIEW_NEGOTIATION_DETAIL_REQUEST:
				strRequest = "VIEW_NEGOTIATION_DETAIL_REQUEST";
				break;
			default :
				break;
		}
		return strRequest;
	}

  
  /** 
   * Process the call from the client side to server side. It can have in and out parameters of type
   * inputDataObjectCollection and outputDataObjectCollection.
   * 
   * @see com.ralbenia.oasys.util.primitive.OTCCollection
   * 
   * @param sessionID The unique identifier of the current login session
   * @param requestID The type of the call from client side to server side, can have one of the one of the value defined in
   * requestType.
   * @param inputDataObjectCollection The parameter to the called method as inputDataObjectCollection.
   * @param outputDataObjectCollection The parameter to the called method as outputDataObjectCollection.
   * @return serverResponseObj  The ServerResponseObj that controls the display to the user.
   */
	public ServerResponseObject processRequest(
		String sessionID,
		String requestID,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection) 
	{
		//this method receives the client request
		Integer ticketID = null;

		OTCLogManager.info(CLASS,"Inside MasterAgreementRequestHandler processRequest");
		String applicationId = getApplicationName();
		OTCLogManager.info(CLASS,"ApplicationID: "+applicationId);

		int request = Integer.parseInt(requestID);
		OTCLogManager.info(CLASS,"Request : "+ request);

		//this carries the control response to client
		int response = getResponseID(request);
		OTCLogManager.info(CLASS,"Response: "+ response);

		ServerResponseObject responseObj =
			new ServerResponseObject(
				applicationId,
				requestID,
				(new Integer(response)).toString());

		if ((isdaServices != null && reportServices != null &&  isdaNegotiations != null )|| startServices(responseObj))
		{
			SessionManager.setApplicationName(APPLICATION_NAME); //set current session
			OTCLogManager.info(CLASS, getRequestType(request));

			switch (request)
			{
				case VIEW_ISDATICKET_REQUEST :
					retrieveTicket(responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					break;

				case CREATE_ISDATICKET_REQUEST :
					ticketID = processCreateTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					OTCLogManager.info(CLASS,"!!! Created Ticket ID: "+ticketID);
					returnTicketDataObject(ticketID, outputDataObjectCollection, false);
					break;

				case UPDATE_ISDATICKET_REQUEST :
					ticketID = processUpdateTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection,
						true);
					OTCLogManager.info(CLASS,"!!! Updated Ticket ID: "+ticketID);
					returnTicketDataObject(ticketID, outputDataObjectCollection, false);
					break;

				case DELETE_ISDATICKET_REQUEST :
					ticketID = processDeleteTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					OTCLogManager.info(CLASS,"!!! Deleted Ticket ID: "+ticketID);
					break;

				case ACCEPT_ISDATICKET_REQUEST :
					processAcceptTicket(responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					if (outputDataObjectCollection.size() > 0 ) 
					{
						TicketDataObject tkt = (TicketDataObject) outputDataObjectCollection.elementAt(0);
						OTCLogManager.info(CLASS,"!!! Submitted Ticket ID: "+(Integer)tkt.getValue(TicketComponents.TICKET_I_D));
					}
					break;

				case REJECT_ISDATICKET_REQUEST :
					processRejectTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					if (outputDataObjectCollection.size() > 0 ) 
					{
						TicketDataObject tkt = (TicketDataObject) outputDataObjectCollection.elementAt(0);
						OTCLogManager.info(CLASS,"!!! Rejected Ticket ID: "+(Integer)tkt.getValue(TicketComponents.TICKET_I_D));
					}
					break;

				case SEARCH_ISDATICKET_REQUEST :
					processSearchTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					break;

				case CLOSEOUT_ISDATICKET_REQUEST :
					ticketID = processCloseOutTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					OTCLogManager.info(CLASS,"!!! Closed Ticket ID: "+ticketID);
					returnTicketDataObject(ticketID, outputDataObjectCollection, true);
					break;

				case TERMINATE_ISDATICKET_REQUEST :
					ticketID = processTerminateTicket(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					OTCLogManager.info(CLASS,"!!! Terminated Ticket ID: "+ticketID);
					returnTicketDataObject(ticketID, outputDataObjectCollection, true);
					break;

				case FETCH_AND_RUN_REPORT_REQUEST :
					processRunCustomReport(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					break;
					
				case ADD_NEGOTIATION_REQUEST :
				case REPLY_NEGOTIATION_REQUEST :
					ticketID = processAddReplyNegotiationComment(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					OTCLogManager.info(CLASS,"!!! Negotiations Added for Ticket ID: "+ticketID);
					returnTicketDataObject(ticketID, outputDataObjectCollection, true);
					break;

				case 2013 :
					processResolveNegotiationComment(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					break;
					
				case VIEW_NEGOTIATION_REQUEST :
					processViewNegotiation(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection);
					break;
					
				case VIEW_NEGOTIATION_DETAIL_REQUEST :
					processViewNegotiationDetail(
						responseObj,
						inputDataObjectCollection,
						outputDataObjectCollection); 
					break;

				default :
					break;
			} // End switch
		} 
		else 
			OTCLogManager.info(CLASS,"Unable to start the service");
			
		return responseObj;
	} //End processRequest

	/**
	 * Service start flag
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @return status code to indicate pass/fail
	 */
	private boolean startServices(ServerResponseObject responseObj)
	{
		boolean startFlag = true;
		try
		{
				isdaServices = new MasterAgreementServices();
				reportServices = new ReportServices();
				searchServices = new SearchServices();
				isdaNegotiations = new ISDANegotiations();
		}
		catch (DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;
		}
		catch (Exception ex)
		{   
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;
		}
		return startFlag;
	}

	/**
	 * Retrieves ticket info based on TicketId
	 * 
	 * @param ticketID TicketId of interest
	 * @param outputDataObjectCollection Return object that holds Ticket DataObject
	 * @param bOnlyTicketDataObject Option to include other/related ticket data
	 */
	private void returnTicketDataObject(
		Integer ticketID,
		OTCCollection outputDataObjectCollection,
		boolean bOnlyTicketDataObject)
	{
		if (ticketID != null)
		{
			if (!bOnlyTicketDataObject)
				retrieveSavedTicket(ticketID, outputDataObjectCollection);
			else
			{
				TicketDataObject tktDataObject = new TicketDataObject();
				try
				{
						tktDataObject = isdaServices.retrieveTicket(ticketID);
						outputDataObjectCollection.addElement(tktDataObject);
				}
				catch (TicketServicesException e)
				{
					OTCLogManager.error(CLASS,e.getMessage(),e);
				}
				catch (SecurityBreachException e)
				{
					OTCLogManager.error(CLASS,e.getMessage(),e);
				}
			}
		}
	}

	/**
	 * Retrieves saved ISDAMaster ticket from database
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 */
	private void retrieveTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		// Input Objects
		TicketDataObject tktDataObject =
			(TicketDataObject) inputDataObjectCollection.elementAt(0);
		MANegotiationDataObject dataObject =
			(MANegotiationDataObject) inputDataObjectCollection.elementAt(1);

		Integer ticketID =
			(Integer) tktDataObject.getValue(TicketComponents.TICKET_I_D);
		try
		{
			OTCLogManager.info(CLASS,"Calling retrieveMasterAgreementDetails");
			isdaServices.retrieveMasterAgreementDetails(ticketID, outputDataObjectCollection);
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
	}

	/**
	 * User option to retrieve info that has been saved
	 * 
	 * @param ticketID Ticket of interest
	 * @param outputDataObjectCollection Return object for errors or other messages
	 */
	private void retrieveSavedTicket(Integer ticketID,
		OTCCollection outputDataObjectCollection)
	{
		try
		{
			OTCLogManager.debug(CLASS,"Calling retrieveMasterAgreementDetails");
			isdaServices.retrieveMasterAgreementDetails(ticketID, outputDataObjectCollection);
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
	}

	/**
	 * Creates a NEW ISDAMaster Service from User Input
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 * 
	 * @return TicketId
	 */
	private Integer processCreateTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;

		// Input Objects
		TicketDataObject tktDataObject =
			(TicketDataObject) inputDataObjectCollection.elementAt(0);
		MANegotiationDataObject dataObject =
			(MANegotiationDataObject) inputDataObjectCollection.elementAt(1);

		try
		{
			OTCLogManager.info(CLASS,"Calling saveMasterAgreementDetails");
			ticketID =
				isdaServices.saveMasterAgreementDetails(
					tktDataObject,
					dataObject,
					false);
			OTCLogManager.info(CLASS,"saveMasterAgreementDetails returned TicketID " + ticketID.toString());
		}
		catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (EarlyBirdConcurrencyException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (InvalidSecurityOperationException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		
		// Trap any errors and log them
		if (ticketID == null)
		{
			OTCLogManager.error(CLASS,"!!! TicketID is null !!!");
			return null;
		}
		return ticketID;
	}

	/**
	 * Updates ISDAMaster Service based on User Selections
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 * @param bUpdateOnly User supplied parameter identifying update must occur
	 * 
	 * @return TicketId
	 */
	private Integer processUpdateTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection,
		boolean bUpdateOnly)
	{
		if (inputDataObjectCollection.size() <= 0)
			return null;

		// Get input object
		TicketDataObject tktDataObject =
			(TicketDataObject) inputDataObjectCollection.elementAt(0);
		Integer ticketID =
			(Integer) tktDataObject.getValue(TicketComponents.TICKET_I_D);

		// Validate input param
		if (ticketID == null)
			return null;
		
		MANegotiationDataObject dataObject = null;
		if (inputDataObjectCollection.size() > 1)
			dataObject =
			(MANegotiationDataObject) inputDataObjectCollection.elementAt(1);
		
		try
		{
			OTCLogManager.info(CLASS,"Calling saveMasterAgreementDetails for TicketID " + ticketID.toString());
			ticketID =
				isdaServices.saveMasterAgreementDetails(
					tktDataObject,
					dataObject,
					bUpdateOnly);
			OTCLogManager.info(CLASS,"saveMasterAgreementDetails returned TicketID " + ticketID.toString());
		}
		catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (EarlyBirdConcurrencyException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (InvalidSecurityOperationException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		return ticketID;
	}
	
	/**
	 * Accepts ISDAMaster Service based on User Selections. Updates TicketDataObject
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 */
	private void processAcceptTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;
		MANegotiationDataObject maNegoDataObject = null;
		
		OTCLogManager.debug(CLASS,"Inside processAcceptTicket");
		
		// Flags
		boolean		bRMFlow = false;
		// Holder object for input objects
		OTCCollection inputDataObjs = new OTCCollection();
		// Get input TicketDataObject.
		TicketDataObject tktDataObject =
		(TicketDataObject) inputDataObjectCollection.elementAt(0); 
		ticketID = (Integer) tktDataObject.getValue(TicketComponents.TICKET_I_D);

		maNegoDataObject = (MANegotiationDataObject) inputDataObjectCollection.elementAt(1); 
			
		try 
		{
			if( ticketID == null )
			{
				OTCLogManager.debug(CLASS,"Creating Ticket");
				ticketID = processCreateTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				TicketDataObject tktDataObj = isdaServices.retrieveTicket(ticketID);
				tktDataObj.setValue(TicketComponents.STATUS, "Active");
				OTCLogManager.debug(CLASS,"Create: Changing STATE -to- OPEN for Workflow");
				tktDataObj.setValue(TicketComponents.STATE, WorkflowStateEnumeration.OPEN);
				
				OTCLogManager.debug(CLASS,"After creating TicketID "+ticketID);
				tktDataObj.printValuesNewFormat(tktDataObject);
				
				moveToNextQueue(tktDataObj);
			}
			else
			{		
					OTCLogManager.debug(CLASS,"Updating Ticket " + ticketID.toString());
						
					String status = (String)tktDataObject.getValue(TicketComponents.STATUS);
					if ( status.compareToIgnoreCase("Draft") == 0 )
					{
						OTCLogManager.debug(CLASS,"Update: Changing STATE -to- OPEN for Workflow");
						tktDataObject.setValue(TicketComponents.STATE,WorkflowStateEnumeration.OPEN);
					}
					tktDataObject.setValue(TicketComponents.STATUS, "Active");

					//
					// Setup for saveMasterAgreementDetails() processing
					//
					// Set flows based on input values
					String strAssignedTo = (String)maNegoDataObject.getValue(MANegotiationComponents.ASSIGNEDTO);
					if( strAssignedTo != null )
					{
						bRMFlow = strAssignedTo.equalsIgnoreCase("RM");
					}
					
					// Identify the Next Queue
					String currentQ = (String)tktDataObject.getValue(TicketComponents.CURRENT_QUEUE);
					OTCLogManager.debug(CLASS,"CurrentQ: "+currentQ);
					
					String nextQ = identifyNextQueue(currentQ,true, bRMFlow);
					OTCLogManager.debug(CLASS,"NextQ: "+nextQ);
						
					// Swap current Q's
					tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
					tktDataObject.setValue(TicketComponents.CURRENT_QUEUE, nextQ);
					tktDataObject.printValuesNewFormat(tktDataObject);
					
					inputDataObjs.add(tktDataObject);
					inputDataObjs.add(maNegoDataObject);

					// Update Ticket with Status_ACTIVE & changes in queue
					ticketID = isdaServices.saveMasterAgreementDetails(tktDataObject, maNegoDataObject, false);
				}
				//
				// For new and existing tickets alike, we still have to update the WORKLIST
				//
				// Update Work List
				OTCLogManager.debug(CLASS,"Updating WorkList -for- ACCEPT");
				isdaServices.updateWorkList(ticketID
											, WorkflowStateEnumeration.CLOSED);
		
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (InvalidSecurityOperationException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (EarlyBirdConcurrencyException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (TicketServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		// Return Saved Ticket w/changes
		retrieveSavedTicket(ticketID, outputDataObjectCollection);
	} 

	/**
	 * Deletes ISDAMaster Service based on User Selection
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 * 
	 * @return TicketId
	 */
	private Integer processDeleteTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		OTCCollection inputDataObjs = new OTCCollection();
		Integer ticketID = null;
	
		//
		//  Input: Get input objects out from the array
		//
		TicketDataObject tktDataObject =
		(TicketDataObject) inputDataObjectCollection.elementAt(0); 
		ticketID = (Integer) tktDataObject.getValue(TicketComponents.TICKET_I_D);
		
		// Check if the input ticket is valid
		if (ticketID != null) 
		{			 
			String status = (String) tktDataObject.getValue(TicketComponents.STATUS);
			final String CURRENT_Q = (String) tktDataObject.getValue(TicketComponents.CURRENT_QUEUE);
			
			OTCLogManager.debug(CLASS,"Deleting TicketID: "+ticketID+" ~ CurrentQ: "+CURRENT_Q+" ~ Status: "+status);

			// Only draft tickets still in the Business queue can be deleted
			if (status.compareToIgnoreCase("Draft") == 0 &&
				CURRENT_Q.compareToIgnoreCase("Business") == 0)
			{
			 	try
				{   
					// Delete all objects related to this ticket
					isdaServices.deleteTicketDetails(ticketID);
				}
				catch (MasterAgreementServicesException e)
				{
					OTCLogManager.error(CLASS,e.getMessage(),e);
				}
				catch (SecurityBreachException e)
				{
					OTCLogManager.error(CLASS,e.getMessage(),e);
				}
			} 
		}
		return ticketID;
	}  

	/**
	 * Rejects ISDAMaster Service based on User Selections
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject and ManegotiationDataObject
	 * @param outputDataObjectCollection For any returned info
	 */
	private void processRejectTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		
		OTCCollection inputDataObjs = new OTCCollection();
		Integer ticketID = null;

		// Input Objects
		TicketDataObject tktDataObject =
			(TicketDataObject) inputDataObjectCollection.elementAt(0);
		ticketID = (Integer) tktDataObject.getValue(TicketComponents.TICKET_I_D);
		MANegotiationDataObject negoDataObject =
			(MANegotiationDataObject) inputDataObjectCollection.elementAt(1);

		
		if( ticketID != null)
		{
			try
			{
				String status = (String) tktDataObject.getValue(TicketComponents.STATUS);
				tktDataObject.setValue(TicketComponents.STATUS, "Rejected");
				
				// Identify the Next Queue
				String currentQ = (String)tktDataObject.getValue(TicketComponents.CURRENT_QUEUE);
				OTCLogManager.debug(CLASS,"CurrentQ: "+currentQ);
						
				String nextQ = identifyNextQueue(currentQ,false, false);
				OTCLogManager.debug(CLASS,"NextQ: "+nextQ);
							
				// Swap current Q's
				tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
				tktDataObject.setValue(TicketComponents.CURRENT_QUEUE, nextQ);
				tktDataObject.printValuesNewFormat(tktDataObject);
	
				inputDataObjs.add(tktDataObject);
				inputDataObjs.add(negoDataObject);

				// Update Ticket with Status_REJECT & changes in queue
				ticketID = processUpdateTicket(responseObj, inputDataObjs, outputDataObjectCollection, false);
			
				// Update Work List
				OTCLogManager.debug(CLASS,"Updating WorkList -for- Reject ");
				isdaServices.updateWorkList(ticketID
											, WorkflowStateEnumeration.CLOSED);
							
			}
			catch (DBConnectionFailedException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (MasterAgreementServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (EarlyBirdConcurrencyException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (InvalidSecurityOperationException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
		}
		//Return Saved Ticket w/changes
		retrieveSavedTicket(ticketID, outputDataObjectCollection);
	}

	/**
	 * Adds and Replies to ISDAMaster Service based on User Input
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds NegotiationCommentDataObject and NegotiationCommentDetailDataObject
	 * @param outputDataObjectCollection For any returned info
	 * @return TicketId
	 */
	private Integer processAddReplyNegotiationComment(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;
		
		// Input Objects
		NegotiationCommentDataObject commentObject =
			(NegotiationCommentDataObject) inputDataObjectCollection.elementAt(0);
		NegotiationCommentDetailDataObject commentDetailObject =
			(NegotiationCommentDetailDataObject) inputDataObjectCollection.elementAt(1);

		// Make sure we have a valid ticketID
		ticketID = (Integer) commentObject.getValue(NegotiationCommentComponents.TICKET_I_D);
		if( ticketID != null )
		{
			OTCLogManager.info(CLASS,"Saving Negotiations for TicketID "+ticketID.toString());
			commentObject.printValuesNewFormat(commentObject);
			
			OTCLogManager.info(CLASS,"Saving Negotiations Details for TicketID "+ticketID.toString());
			commentDetailObject.printValuesNewFormat(commentDetailObject);
			
			try
			{		
				//Save NegotiationComment Objects		
				boolean bFirst = isdaNegotiations.saveNegotiationComment(commentObject);
			
				// Now save the negotiations comment details
				isdaNegotiations.saveNegotiationCommentDetail(commentObject, commentDetailObject, bFirst);
				// Now save other ticket information
				isdaServices.saveTicket(ticketID);

				OTCLogManager.info(CLASS,"!!! Successfully saved Negotiations ");
			}
			catch (DBConnectionFailedException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
			catch (NegotiationServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
			catch (EarlyBirdConcurrencyException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
			catch (InvalidSecurityOperationException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
				responseObj.setServerMessage(-1, e.getMessage());
			}
		}
		return ticketID;
	}

	/**
	 * Resolves a Negotiation from User Input on ISDAMaster Ticket
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds NegotiationCommentDataObject
	 * @param outputDataObjectCollection For any returned info		
	 */
	private void processResolveNegotiationComment(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;
		final String VALIDSTATUS = "Resolved"; 
		
		// Input Objects
		NegotiationCommentDataObject commentObject =
			(NegotiationCommentDataObject) inputDataObjectCollection.elementAt(0);  // Used to save status

		// Make sure we have a valid ticketID
		ticketID = (Integer) commentObject.getValue(NegotiationCommentComponents.TICKET_I_D);
		String status = (String) commentObject.getValue(NegotiationCommentComponents.STATUS);
		if( ticketID != null )
		{
			OTCLogManager.info(CLASS,"Saving Negotiations for TicketID "+ticketID.toString());
			commentObject.printValuesNewFormat(commentObject);
			
			// Check to make sure the status is correct. Should be "Resolved"
			if( !VALIDSTATUS.equals(status) )
			{
				OTCLogManager.info(CLASS,"TicketID status should be set to "+VALIDSTATUS+" !!! ");
				return; //abort
			}
			try
			{
				// Update NegotiationComment Object with new status
				isdaNegotiations.resolveNegotiation(commentObject);
			}
			catch (DBConnectionFailedException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (NegotiationServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (EarlyBirdConcurrencyException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (InvalidSecurityOperationException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}

			OTCLogManager.info(CLASS, "!!! Successfully saved Negotiations ");
		}
	}

  /**
   * Closes out a ISDAMaster Ticket based on User Input
   * 
   * @param responseObj ServerResponseObject to hold the return info
   * @param inputDataObjectCollection Input var that holds TicketDataObject
   * @param outputDataObjectCollection For any returned info
   * 
   * @return TicketId
   */
	private Integer processCloseOutTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;
		
		// Input Objects
		TicketDataObject tktDataObj = 
			(TicketDataObject) inputDataObjectCollection.elementAt(0);

		ticketID = (Integer) tktDataObj.getValue(TicketComponents.TICKET_I_D);
		if( ticketID != null )
		{
			OTCLogManager.info(CLASS,"Closing out TicketID "+ticketID.toString());
			tktDataObj.printValuesNewFormat(tktDataObj);
			
			try
			{	
				// Make sure there are no pending negotiations
				int nRemainingCount = isdaNegotiations.CheckResolveStatus(ticketID);

				if( nRemainingCount == 0 ) //success
				{
					OTCLogManager.debug(CLASS,"Create: Changing STATUS -to- CLOSE for Workflow");
					tktDataObj.setValue(TicketComponents.STATUS, "Closed");
					isdaServices.saveTicket(tktDataObj, false);
				
					// Remove from Q
					OTCLogManager.debug(CLASS,"Updating WorkList -for- CLOSEOUT");	
					isdaServices.updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
					
					// Send email on close
					OTCLogManager.debug(CLASS,"Sending Close Out Email for Ticket");    
				    isdaServices.sendCloseOutEmail(ticketID);
					
					OTCLogManager.info(CLASS,"!!! Successfully Closed out TicketID/Negotiations ");
				}
				else if( nRemainingCount > 0 )
				{
					//Send Error Message
					responseObj.setServerMessage(-3,
					" Unable to close the ticket since there are pending negotiations. "
					+"\r\n Please resolve all the pending negotiation before closing the ticket");
				}
				else if( nRemainingCount < 0 )
				{
					//Ticket has no Negotiations
					responseObj.setServerMessage(-3,
					" Unable to close the ticket since there are no negotiations found.");
				}
			}
			catch (DBConnectionFailedException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (MasterAgreementServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (EarlyBirdConcurrencyException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (InvalidSecurityOperationException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (NegotiationServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
		}
		OTCLogManager.info(CLASS,"Exiting processCloseOutTicket");
		return ticketID;
	}

	/**
	 * User Option to Terminate a ISDAMaster Ticket
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputDataObjectCollection Input var that holds TicketDataObject
	 * @param outputDataObjectCollection For any returned info
	 * 
	 * @return TicketId
	 */
	private Integer processTerminateTicket(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{
		Integer ticketID = null;
		
		// Input Objects
		TicketDataObject tktDataObj =
		(TicketDataObject) inputDataObjectCollection.elementAt(0);

		ticketID = (Integer) tktDataObj.getValue(TicketComponents.TICKET_I_D);
		if( ticketID != null )
		{
			OTCLogManager.info(CLASS,"Terminating TicketID "+ticketID.toString());
			tktDataObj.printValuesNewFormat(tktDataObj);
			
			try
			{	
				// Change Status to Terminate
				OTCLogManager.debug(CLASS,"Create: Changing STATUS -to- TERMINATED for Ticket");
				tktDataObj.setValue(TicketComponents.STATUS, "Terminated");
				isdaServices.saveTicket(tktDataObj, false);
				
				// Remove from Q
				OTCLogManager.debug(CLASS,"Updating WorkList -for- TERMINATED Status");
				isdaServices.updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
				
				OTCLogManager.info(CLASS,"!!! Successfully Terminated TicketID");
			}
			catch (DBConnectionFailedException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (MasterAgreementServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (EarlyBirdConcurrencyException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (InvalidSecurityOperationException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
		}
		return ticketID;
	}
	   
	/**
	 * Communication Process that identifies the Current Queue and the Previous Queue.
	 * Handles the logic of proper Q routing and storing back into Ticket
	 * 
	 * @param tktDataObject The TicketDataObject that has Current and Previous Queue attributes
	 */
	private void moveToNextQueue(TicketDataObject tktDataObject)
	{
		// Move existing current Queue to Previous. For ACCEPT Only!
		String currentQ = (String)tktDataObject.getValue(TicketComponents.CURRENT_QUEUE);
		
		tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
		
		tktDataObject.setValue(TicketComponents.CURRENT_QUEUE,identifyNextQueue(currentQ,true, false));
		try
		{
			isdaServices.saveTicket(tktDataObject, false);
		}
		catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (MasterAgreementServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (EarlyBirdConcurrencyException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (InvalidSecurityOperationException e)   
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
	}

	/**
	 * Determines what the next queue should be.
     *
	 * @param currentQ Current Queue of interest
	 * @param bAccept User option indicating ACCEPT=true
	 * @param bRMFlow User option indicating if RM is assigned
	 * @return the NEXT queue of control
	 */
	public String identifyNextQueue(String currentQ, boolean bAccept, boolean bRMFlow)
	{
		String nextQ = new String();
		// Identify the Next Queue
		// Accept & Reject

		nextQ = currentQ;
		if (bAccept)
		{
			if (currentQ.compareToIgnoreCase("Business") == 0)
				nextQ = "Gatekeeper";
			else if (currentQ.compareToIgnoreCase("Gatekeeper") == 0)
			{
				if( bRMFlow )
					nextQ = "CreditOfficer";
				else
					nextQ = "GatekeeperCO";
			}
			else if (currentQ.compareToIgnoreCase("GatekeeperCO") == 0)
				nextQ = "CreditOfficer";
			else if (currentQ.compareToIgnoreCase("CreditOfficer") == 0)
				nextQ = "CMDUManager";
			else if (currentQ.compareToIgnoreCase("CMDUManager") == 0)
				nextQ = "CMDUAdmin";
			else if (currentQ.compareToIgnoreCase("CMDUAdmin") == 0)
				nextQ = "Negotiator";
		}
		else // for REJECT Only
		{
			if (currentQ.compareToIgnoreCase("CMDUManager") == 0)
				nextQ = "CreditOfficer";
			else if (currentQ.compareToIgnoreCase("CreditOfficer") == 0)
				nextQ = "Gatekeeper";
			else if (currentQ.compareToIgnoreCase("Gatekeeper") == 0)
				nextQ = "Business";
		}
		return nextQ;
	}

  /**
   * Generates a list of ISDAMaster Reports
   * 
   * @param responseObj ServerResponseObject to hold the return info
   * @param reportDataObject Input var that holds reqested report info
   * @return results of list
   */
	private ReportDataObject processFetchReportList(
		ServerResponseObject responseObj,
		ReportDataObject reportDataObject)
	{
		try
		{
			if (reportServices == null)
			{
				OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
				return null;
			}
			return reportServices.processFetchReport(reportDataObject);
		}      
		catch (RetrieveFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DataObjectSecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		return null;
	}
	/**
	 * Processes an ISDAMaster Report and populates results in an OTCCollection List
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param reportDataObject Input var that holds reqested report info
	 * @param outputList Object containing list of info
	 */
	private void processRunReport(
		ServerResponseObject responseObj,
		ReportDataObject reportDataObject,
		OTCCollection outputList)
	{
		try
		{
			if (reportServices == null)
			{
				OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
				return;
			}
			 reportServices.processRunReport(reportDataObject, outputList, false);
		}
		catch (ReportServicesException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DataObjectSecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
	}
		
	/**
	 * Runs the negotiation report for the given ticket
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputList Input var that holds ReportDataObject and TicketDataObject
	 * @param outputList Object containing list of info
	 */
	private void processViewNegotiation(ServerResponseObject responseObj,
			OTCCollection inputList,
			OTCCollection outputList)
	{
		OTCLogManager.debug(CLASS, "Inside processViewNegotiation : "+ inputList.size());
		if( inputList.size() < 1 ) return; //nothing to process
		
		// inputList index order is important !!!!
		//Fetch Report
		ReportDataObject repDataObject = (ReportDataObject)inputList.elementAt(0);
		//Ticket number
		TicketDataObject tktDataObject = (TicketDataObject)inputList.elementAt(1);
		Integer ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
		
		String tktID = new String(ticketID.toString());
		OTCLogManager.debug(CLASS,"Fetch Report for TicketID : "+ tktID );
		ReportDataObject rdo = processFetchReportList(responseObj, repDataObject);
		
		if ( rdo == null) return;
		
		//copy the condition values
		OTCCollection queries =(OTCCollection) rdo.getValue(
										ReportComponents.REPORT_QUERY);
		QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
		
		OTCCollection queryConditions =(OTCCollection) qdo.getValue(
										QueryComponents.QUERY_CONDITIONS);
		
		QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
		
		OTCCollection valueList =(OTCCollection) qcdo.getValue(
										QueryConditionComponents.QUERY_CONDITION_VALUES);

		QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
		qcvdo.setValue(QueryConditionValueComponents.VALUE,tktID);
		OTCLogManager.debug(CLASS,"QueryConditionDataObject.QueryID = "+qcdo.getValue(QueryConditionComponents.QUERY_I_D));
		OTCLogManager.debug(CLASS,"QueryConditionValueDataObject.QueryID = "+qcvdo.getValue(QueryConditionValueComponents.QUERY_I_D));
		OTCLogManager.debug(CLASS,"QueryConditionValueDataObject.TicketID = "+qcvdo.getValue(QueryConditionValueComponents.VALUE));
				
		try
		{
			OTCLogManager.debug(CLASS,"Select SQL : " + rdo.generateSQL());
		}
		catch (OTCException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
				
		//Run Report
		OTCLogManager.debug(CLASS,"Calling ProcessRunReport ");
		processRunReport(responseObj, rdo, outputList);
		OTCLogManager.debug(CLASS,"After ::processRunReport : count "+outputList.size());
	}

	/**
	 * Retrieves a negotiation comment and its details
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputList Input var that holds NegotiationCommentDataObject
	 * @param outputList The comment followed by its detail objects
	 */
	private void processViewNegotiationDetail(ServerResponseObject responseObj,
			OTCCollection inputList,
			OTCCollection outputList)
	{
		OTCLogManager.info(CLASS, "Inside processViewNegotiationDetail : "+ inputList.size());
		if( inputList.size() < 1 ) return; //nothing to process
		
		NegotiationCommentDataObject commentDataObj =
		(NegotiationCommentDataObject) inputList.elementAt(0);
		Integer ticketID = (Integer) commentDataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
		Integer negotationID = (Integer) commentDataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
		OTCLogManager.info(CLASS,"TicketID ~ NegotiationID : "+ticketID+" ~ "+negotationID);
		
		if(ticketID != null && negotationID != null)
		{
			try
			{	
				NegotiationCommentDataObject ndataObj = isdaNegotiations.retrieveNegotiationComment(ticketID, negotationID);
				outputList.add(ndataObj);
						
				OTCCollection otclist = new OTCCollection();
				isdaNegotiations.retrieveNegotiationCommentDetail(ticketID, negotationID, otclist);
				
				for(int i = 0; i< otclist.size(); i++)
				{
					outputList.add(otclist.elementAt(i));
				}
			}  	
			catch (NegotiationServicesException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS,e.getMessage(),e);
			}
			OTCLogManager.info(CLASS,"After processViewNegotiationDetail : count "+outputList.size());
		}	
	}
	
	/**
	 * Invokes the Search Service for ISDAMaster Ticket
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputList Input var that holds requested search criteria
	 * @param outputList Results of search 
	 */
	public void processSearchTicket(
		ServerResponseObject responseObj,
		OTCCollection inputList,
		OTCCollection outputList)
	{
		OTCLogManager.debug(CLASS,"Inside processSearchTicket : "+ inputList.size());
		if( inputList.size() < 1 ) return; //nothing to process
		
		try
		{
			searchServices.SearchTicket(inputList, outputList);
		}
		catch (RetrieveFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);	
		}
		catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (ReportServicesException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
	}

	/**
	 * Choose Custom Report for execution
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inputList Input var that holds report section info
	 * @param outputList Results of report
	 */
	public void processRunCustomReport(
		ServerResponseObject responseObj,
		OTCCollection inputList,
		OTCCollection outputList)
	{
		ReportDataObject rdo = null;
		ReportDataObject inptRptDataObj = null;
		StringDataObject xlsFileName = new StringDataObject();

		OTCLogManager.debug(CLASS,"Inside processRunCustomReport : "+ inputList.size());
		if( inputList.size() < 1 )
		{
			OTCLogManager.error(CLASS,"inputlist is empty");
			return; //nothing to process
		}
		
		if (reportServices == null)
		{
			OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
			return;
		}
     
		StringDataObject strDataObject = (StringDataObject)inputList.elementAt(0);
		String strValue = (String)strDataObject.getValue(StringComponents.VALUE);
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+ strValue );		
		if (strValue != null && strValue.length() != 0 && !isColumnIdentifier(strValue))
		{
			OTCLogManager.error(CLASS,"Invalid column name for report criteria");
			return;
		}

		OTCCollection outputDataObjectCollection = new OTCCollection();

		for(int i=1; i < inputList.size(); i++)
		{
			inptRptDataObj = (ReportDataObject)inputList.elementAt(i);
			displayReportType(inptRptDataObj);

			OTCCollection outputCollection = new OTCCollection();
			rdo = fetchAndRunReportWithoutConversion(responseObj, inptRptDataObj, strDataObject, outputCollection);	
			if (outputCollection.size() < 2)
				continue;
			outputDataObjectCollection.add(outputCollection.elementAt(0)); // table result model (go for aggegating later)
			xlsFileName = (StringDataObject)outputCollection.elementAt(1);//report file name	
		}
		// add all the rest of the row from second to nth table to the first one table ref.
		// also save the xls file name for later conversion

		if(outputDataObjectCollection.size() > 0)
		{
			TableModelDataObject tableModelObj = (TableModelDataObject) outputDataObjectCollection.elementAt(0);
			OTCCollection rowCollection = (OTCCollection) tableModelObj.getValue(TableModelComponents.ROWS);
				
			for(int i=1; i<outputDataObjectCollection.size(); i++)
			{
				TableModelDataObject obj = (TableModelDataObject) 
							outputDataObjectCollection.elementAt(i);
				OTCCollection rows = (OTCCollection) obj.getValue(TableModelComponents.ROWS);
				rowCollection.addAll(rows);
			}
			outputList.add(tableModelObj);
		}
		outputList.add(xlsFileName);
		outputList.add(inptRptDataObj); // name the report
		OTCLogManager.debug(CLASS,"After processRunCustomReport : count "+outputList.size());
	}
	
	/**
	 * Invoke the services to fetch and run the query from repository then produces a tablemodel
	 * data object. Notice that we want to carry the report obejct along for later conversion in
	 * client repository - report versions
	 * 
	 * @param responseObj ServerResponseObject to hold the return info
	 * @param inptRptDataObj Input var that holds reqested report info
	 * @param strDataObject Object holding string type value 
	 * @param tableModelObjectCollection Receives the table model and the report file name
	 * @return ReportDataObject
	 */
	private ReportDataObject fetchAndRunReportWithoutConversion(
		ServerResponseObject responseObj,
		ReportDataObject inptRptDataObj,
		StringDataObject strDataObject,
		OTCCollection tableModelObjectCollection)
	{
		ReportDataObject rdo = processFetchReportList(responseObj, inptRptDataObj);	
		if ( rdo == null) return null;
		
		//copy the condition values
		OTCCollection queries =(OTCCollection) rdo.getValue(
										ReportComponents.REPORT_QUERY);
		QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
		
		OTCCollection queryConditions =(OTCCollection) qdo.getValue(
										QueryComponents.QUERY_CONDITIONS);
		
		QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
		
		OTCCollection valueList =(OTCCollection) qcdo.getValue(
										QueryConditionComponents.QUERY_CONDITION_VALUES);
								
		QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
				
		try
		{
			OTCLogManager.debug(CLASS,"Calling populateCustomCriteria");
			populateCustomCriteria(valueList, strDataObject);	
			
			OTCLogManager.debug(CLASS,"Select SQL : " + rdo.generateSQL());	
			
			//Run Report
			OTCLogManager.debug(CLASS,"Calling ProcessRunReport ");
			reportServices.processRunReport(rdo, tableModelObjectCollection, true);
		}//try
		catch(SessionManagerException e)
		{
			OTCLogManager.debug(CLASS,"SessionManagerException: "+e.getMessage());
			OTCLogManager.error(CLASS,e.getMessage(), e);
		}
		catch (OTCException e)
		{
			OTCLogManager.debug(CLASS,"OTCException: "+e.getMessage());
			OTCLogManager.error(CLASS,e.getMessage(),e);
		}
		return rdo;
	}
	
	/**
	 * Adds a condition restricting the report to the current user on the given column
	 * 
	 * @param valueList OTCCollection of values
	 * @param strDataObject Holds the column name to filter on
	 * @throws SessionManagerException
	 */
	private void populateCustomCriteria(OTCCollection valueList, StringDataObject strDataObject) throws SessionManagerException
		{
		String tableName = "MANegotiation";// default
		String colName = (String) strDataObject.getValue(StringComponents.VALUE);
		
		OTCLogManager.debug(CLASS,"Inside populateCustomCriteria tbl: "+ tableName);
		OTCLogManager.debug(CLASS,"colname : "+ colName);
		if(colName != null && colName.length() != 0)	// set
		{
			if(colName.equalsIgnoreCase("Business"))
			{
				tableName = "Ticket";
				colName = TicketComponents.CREATED_BY.getColumnName();	
			}
			
			QueryConditionValueDataObject q = new QueryConditionValueDataObject();
			q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
			q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
			q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
			q.setValue(QueryConditionValueComponents.VALUE, SessionManager.getCurrentUserName());
			valueList.add(q);	
		}
	}

	/**
	 * Checks that a column name consists of letters, digits and underscores only,
	 * starting with a letter or underscore
	 * 
	 * @param name Column name to check
	 * @return true if the name is a plain column identifier
	 */
	private static boolean isColumnIdentifier(String name)
	{
		char first = name.charAt(0);
		if (!Character.isLetter(first) && first != '_')
			return false;
		for (int i = 1; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_')
				return false;
		}
		return true;
	}

	/**
	 * Logs the type and name of a report
	 * 
	 * @param reportDataObject
	 */
	private void displayReportType(ReportDataObject reportDataObject)
	{	
		String reportType = (String) reportDataObject.getValue(
												ReportComponents.REPORT_TYPE);
		
		OTCLogManager.debug(CLASS,"ReportType: "+reportType);
		String reportName = (String) reportDataObject.getValue(
												ReportComponents.REPORT);
		
		OTCLogManager.debug(CLASS,"ReportName: "+reportName);
	}
}
