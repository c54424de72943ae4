/*
 * Maintains confirmation events and their tickets: reads events, tickets and transaction browser
 * rows through the inherited dataManager, merges a user's edits onto the stored event, saves it,
 * then carries the result to the ticket's queues, state and status, to the worklist and to later
 * versions of the same deal and transaction. The single-edit path saveConfirmationObjects and the
 * bulk path saveBulkConfirmationTickets both check the workflow state and the NFA rule, read the
 * stored event and derive the ticket state before saving anything. Documentation reports run after
 * the first query condition's values are replaced with filters taken from the report name and the
 * current user. Data-layer failures surface as DocumentServicesException.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.AgingDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.sql.Timestamp;

/**
 * Service object that is also a secured object for the security layer. dataManager, CLASS and
 * securityAdapter are used here but not declared here, so they come from AbstractServices. CLASS
 * is the key passed to every OTCLogManager call, so setClass must have run before any method logs.
 */
public class DocumentationServices extends AbstractServices implements SecureObjectInterface {
	/**
	 * Report names that populateDocumentationReportCriteria matches exactly and case-sensitively
	 * against the REPORT value of the report being run. The generator, reviewer and matcher names
	 * each add one CONFIRMATION_STATUS = condition: TO_BE_DRAFTED, UNSENT and UNCONFIRMED in that
	 * order. The documentation report adds an IN condition over all three statuses.
	 */
	private static final String GENERATOR_REPORT = "SYS_DocumentationGen"; // To be drafted
	private static final String REVIEWER_REPORT = "SYS_DocumentationRev"; // Unsent
	private static final String MATCHER_REPORT = "SYS_DocumentationMatch"; //Not Confirmed
	private static final String DOCUMENTATION_REPORT = "SYS_DocumentationReport";
	/**
	 * The sales, trade capture, trader and legal report names filter on CURRENT_OWNER instead of
	 * on status, using the owner strings declared below. A name that matches none of these
	 * constants adds no status or owner condition at all; only the Active and assignee filters
	 * then apply.
	 */
	private static final String SALES_REPORT = "SYS_SalesReport";
	private static final String TRADECAPTURE_REPORT = "SYS_TradeCaptureReport";
	private static final String TRADER_REPORT = "SYS_TraderReport";
	private static final String LEGAL_REPORT = "SYS_LegalReport";
	//All reports
	private static final String GENERATOR_REPORT_ALL = "SYS_DocumentationGen_All"; // To be drafted
	/**
	 * Each _All name is tested in the same branch as its base name, so this class adds identical
	 * conditions for both forms. Any difference between a report and its _All twin does not come
	 * from the filters built here.
	 */
	private static final String REVIEWER_REPORT_ALL = "SYS_DocumentationRev_All"; // Unsent
	private static final String MATCHER_REPORT_ALL = "SYS_DocumentationMatch_All"; //Not Confirmed
	private static final String DOCUMENTATION_REPORT_ALL = "SYS_DocumentationReport_All";
	private static final String SALES_REPORT_ALL = "SYS_SalesReport_All";
	private static final String TRADECAPTURE_REPORT_ALL = "SYS_TradeCaptureReport_All";
	private static final String TRADER_REPORT_ALL = "SYS_TraderReport_All";
	private static final String LEGAL_REPORT_ALL = "SYS_LegalReport_All";
	
	/**
	 * Owner values compared against the CURRENT_OWNER column. They must equal the stored owner
	 * text exactly, since the condition uses EQUAL_TO rather than LIKE.
	 */
	private static final String SALES = "Sales";
	private static final String TRADECAPTURE = "TradeCapture";
	private static final String TRADER = "Trader";
	private static final String LEGAL = "Legal";
	/**
	 * Report type for the documentation reports. When a run report has this type, an EventStatus =
	 * "Active" condition is added. The same type is used to look up the bulk confirmation report
	 * layout in saveBulkConfirmationTickets.
	 */
	private static final String DOCUMENTATION_REPORT_TYPE = "ConfirmEventTransactionBrowser";

	/**
	 * Single shared security manager, obtained once when the class is loaded.
	 */
	private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
	
	/**
	 * Looks up team members by ID so that the modified-by fields of a confirmation event are
	 * stored as TEAM_MEMBER values rather than raw IDs.
	 */
	private UserProfileServices userServices = null;
	/**
	 * Reads and writes tickets. It is used for queue routing, for the workflow-state check and for
	 * the ticket creation times.
	 */
	private TicketServices ticketServices = null;
	/**
	 * Fetches report definitions, runs reports and supplies the bulk report's column layout. The
	 * two private wrappers near the end check it for null before using it.
	 */
	private ReportServices reportServices = null;
	/**
	 * Holds the Class object once setClass has loaded it, so later instances reuse it instead of
	 * loading the class again.
	 */
	static Class documentationServicesClass;

	/**
	 * Each instance builds its own user, ticket and report services, plus a security adapter that
	 * names this object as the secured one. None of these are shared between instances.
	 */
	public DocumentationServices() throws DBConnectionFailedException {
		super();
		userServices =  new UserProfileServices();
		ticketServices = new TicketServices();
		reportServices = new ReportServices();
		securityAdapter = new ModuleSecurityAdapter(this);
	}

	
	/**
	 * Loads this class by name the first time, caches it in the static field and assigns it to
	 * CLASS. Every later call reuses the cached value. The class is registered with OTCLogManager
	 * each time so that log calls keyed by CLASS are recognised.
	 */
	protected void setClass(){
		if (documentationServicesClass == null) {
			CLASS = (documentationServicesClass = loadClass("com.ralbenia.oasys.services.DocumentationServices"));
		} else
			CLASS = documentationServicesClass;
		OTCLogManager.registerClass(CLASS);
	}

	/***
	 * implements SecureObjectInterface.getObjectName()
	 ***/
	public String getObjectName() {
		// Name under which this object is known to the security layer. Renaming it changes which
		// security entries apply.
		return "DocumentationServices";

	}
	/***
	 * implements SecureObjectInterface.getSecurityAdapter()
	 ***/
	public SecurityInterface getSecurityAdapter() {
		// Recreates the adapter if it has been cleared, so callers never receive null.
		if (securityAdapter == null) {
			securityAdapter = new ModuleSecurityAdapter(this);
		}
		return securityAdapter;
	}
	/***
	 * implements SecureObjectInterface.getOperations(SecureObjectInterface, OTCCollection)
	 ***/
	public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
		// Offers exactly one operation, "Access", appended to the caller's list. oldObject is not
		// consulted, so the result is the same for every object passed in.
		operationList.add(new String("Access"));

	}
	/***
	 * Builds a new ConfirmationEventDataObject from a copy of oldDataObj updated with the
	 * changes in inputDataObj and saves it to the db immediately from within the method call.
	 * @param oldDataObj
	 * @param inputDataObj
	 * @return ConfirmationEventDataObject
	 * @throws DocumentServicesException
	 **/
	public ConfirmationEventDataObject saveConfirmationEvent(
			ConfirmationEventDataObject oldDataObj,
			ConfirmationEventDataObject inputDataObj)
			throws DocumentServicesException {
		// Returns null and writes nothing when inputDataObj is null. Otherwise the stored event is
		// merged with the input by buildConfirmationEvent, and the pair (stored, merged) is put.
		// The merged object is returned because callers need it to route the ticket and to
		// propagate fields to later versions.
		OTCLogManager.debug(CLASS, "Inside saveConfirmationEvent");
		String confirmationKey = null;
		OTCTimestamp now = new OTCTimestamp();

		TeamMemberDataObject teamMember = null;
		ConfirmationEventDataObject newDataObj = null;

		if (inputDataObj != null) {
			Integer ticketID = (Integer) inputDataObj.getValue(ConfirmationEventComponents.TICKET_I_D);

			// The key string is used only to make the error messages below name the event that
			// failed.
			confirmationKey = inputDataObj.getKeyValueString();

			try {
				OTCLogManager.debug(CLASS, "Building NEW ConfirmationEventObject for confirmation key : " + confirmationKey);
				// oldDataObj must be non-null, because the merge starts by cloning it. The merge
				// can also fail on the team member lookup, which is reported below as
				// UserProfileServicesException.
				newDataObj = buildConfirmationEvent(oldDataObj, inputDataObj);
				OTCLogManager.debug(CLASS, "Saving ConfirmationEventObject for confirmation key : " + confirmationKey);
				// The unmodified stored object is passed alongside the merged copy. A competing
				// save surfaces as EarlyBirdConcurrencyException, which is reported as a conflict
				// with another save.
				dataManager.put(oldDataObj, newDataObj, null, false);

			} catch (PutFailedException e) {
				String errMsg = " An error occured while saving ConfirmatinEvent confirmation key. "
						+ confirmationKey
						+ " "
						+ e.getMessage();
				DocumentServicesException ex = new DocumentServicesException(	e, errMsg);
				throw ex;

			} catch (DBConnectionFailedException e) {
				String errMsg = " Unable to save confirmation key "
						+ confirmationKey;
				errMsg = errMsg
						+ " There were problems connecting to the database.";
				DocumentServicesException ex = new DocumentServicesException(	e, errMsg);
				throw ex;

			} catch (EarlyBirdConcurrencyException e) {
			OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Conflict with another save to DB. "
								+ e.getMessage());
				throw ex;

			} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security problems. "
								+ e.getMessage());
				throw ex;
			} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security breach. "
								+ e.getMessage());
				throw ex;
			} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security breach. "
								+ e.getMessage());
				throw ex;

			}catch(UserProfileServicesException e){
			OTCLogManager.error(CLASS, "Failed - UserProfileServicesException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Failed get team member for SybaseID "
								+ e.getMessage());
				throw ex;
			}
		}
		return newDataObj;

	}

	/**
	 * Builds the object to save by cloning the stored event and applying the input field by field.
	 * A non-null input value that differs from the stored one replaces it. A null input value
	 * clears a non-null stored value. So a field the caller leaves unset is erased, not kept,
	 * except CONFIRMATION_STATUS, which has no clearing branch. A mismatched type in any field
	 * throws ClassCastException.
	 */
	private ConfirmationEventDataObject buildConfirmationEvent(
			ConfirmationEventDataObject oldDataObj,
			ConfirmationEventDataObject inputDataObj)
			throws DocumentServicesException,UserProfileServicesException, SecurityBreachException {

		OTCTimestamp now = new OTCTimestamp();

		TeamMemberDataObject teamMember = null;
		ConfirmationEventDataObject newDataObj = null;
		newDataObj = (ConfirmationEventDataObject) oldDataObj.clone();

		OTCCollection teamMemberList = new OTCCollection();

		// Owner hand-over, for example: stored "Sales" with input "Legal" gives previous "Sales"
		// and current "Legal". Stored null with input "Legal" sets both fields to "Legal". Input
		// null with stored "Sales" sets current to "" and previous to "Sales". Input equal to
		// stored still rewrites previous with the stored value. Both null leaves the owners
		// untouched.
		String oldCurrentOwner = (String) oldDataObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
		String newCurrentOwner = (String) inputDataObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
		if ( newCurrentOwner != null ) {
			if ( oldCurrentOwner == null ) {
				newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER,newCurrentOwner);
				newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER,newCurrentOwner);
			}
			else {
				newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER,oldCurrentOwner);
				newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER,newCurrentOwner);
			}
		}
		else {
			if ( oldCurrentOwner != null ) {
				newDataObj.setValue(ConfirmationEventComponents.CURRENT_OWNER,"");
				newDataObj.setValue(ConfirmationEventComponents.PREVIOUS_OWNER,oldCurrentOwner);
			}
		}
		// Status changes are detected by reference (!=), matching how NewConfirmStatusEnumeration
		// constants are compared throughout this class. On a change, the current time is stamped
		// as text. The modified-by ID taken from the input is then replaced by the TEAM_MEMBER
		// value of the first member that the lookup returns, so that lookup must yield at least
		// one member.
		NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) inputDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		if ( newConfirmationStatus != null ) {
			if ( oldConfirmationStatus == null || oldConfirmationStatus != newConfirmationStatus) {
				newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS,newConfirmationStatus);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED,now.toString());
				String confirmStatusLastModifiedBy  = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY);
				userServices.retrieveTeamMemberbyID((String)confirmStatusLastModifiedBy,teamMemberList );
				teamMember = (TeamMemberDataObject) teamMemberList.elementAt(0);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
			}

		}
		// Sub-status is compared as case-sensitive text. A change and a clearing both stamp the
		// modified time and resolve the modified-by ID in the same way as the status. For example,
		// stored "Pending" with input null stores null, the current time and the resolved member.
		String oldConfirmationSubStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
		String newConfirmationSubStatus = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
		if ( newConfirmationSubStatus != null ){
			if ( oldConfirmationSubStatus == null || oldConfirmationSubStatus.compareTo(newConfirmationSubStatus) != 0) {
				newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,newConfirmationSubStatus);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED,now.toString());
				String confirmSubStatusLastModifiedBy  = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
				userServices.retrieveTeamMemberbyID((String)confirmSubStatusLastModifiedBy,teamMemberList );
				teamMember = (TeamMemberDataObject) teamMemberList.elementAt(0);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
			}
		}
		else {
			if ( oldConfirmationSubStatus != null) {
				newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,newConfirmationSubStatus);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED,now.toString());
				String confirmSubStatusLastModifiedBy  = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY);
				userServices.retrieveTeamMemberbyID((String)confirmSubStatusLastModifiedBy,teamMemberList );
				teamMember = (TeamMemberDataObject) teamMemberList.elementAt(0);
				newDataObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,(String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER));
			}
		}
		// The remaining text fields follow the plain rule with no timestamps: STATUS_NOTES,
		// VERBAL_STATUS, TYPE_OF_CONFIRM, CUSTOMER_REFERENCE, OPERATIONS_CENTER,
		// CONFIRMATION_SPECIALIST and EVENT_STATUS. A change copies the new text, and a null input
		// clears the stored text. For example, stored notes "call back" with null input become
		// null.
		String oldStatusNotes = (String) oldDataObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
		String newStatusNotes = (String) inputDataObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
		if ( newStatusNotes != null ) {
			if ( oldStatusNotes == null || oldStatusNotes.compareTo(newStatusNotes) != 0)
				newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES,newStatusNotes);
		}else 
			if ( oldStatusNotes != null )
				newDataObj.setValue(ConfirmationEventComponents.STATUS_NOTES,newStatusNotes);

		String oldVerbalStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
		String newVerbalStatus = (String) inputDataObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);

		if ( newVerbalStatus != null ) {
			if ( oldVerbalStatus == null || oldVerbalStatus.compareTo(newVerbalStatus) != 0)
				newDataObj.setValue(ConfirmationEventComponents.VERBAL_STATUS,newVerbalStatus);
		}else 
			if ( oldVerbalStatus != null )
				newDataObj.setValue(ConfirmationEventComponents.VERBAL_STATUS,newVerbalStatus);
		String oldTypeOfConfirm = (String) oldDataObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
		String newTypeOfConfirm = (String) inputDataObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
		if ( newTypeOfConfirm != null ) {
			if ( oldTypeOfConfirm == null || oldTypeOfConfirm.compareTo(newTypeOfConfirm) != 0)
				newDataObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM,newTypeOfConfirm);
		}else
			if ( oldTypeOfConfirm != null )
				newDataObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM,newTypeOfConfirm);
		String oldCustRef = (String) oldDataObj.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
		String newCustRef = (String) inputDataObj.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
		if ( newCustRef != null ) {
			if ( oldCustRef == null || oldCustRef.compareTo(newCustRef) != 0)
				newDataObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE,newCustRef);
		}else 
			if ( oldCustRef != null )
				newDataObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE,newCustRef);

		String oldOperCenter = (String) oldDataObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
		String newOperCenter = (String) inputDataObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
		if ( newOperCenter != null ) {
			if ( oldOperCenter == null || oldOperCenter.compareTo(newOperCenter) !=0)
				newDataObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER,newOperCenter);
		}else
			if ( oldOperCenter != null )
				newDataObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER,newOperCenter);
		String oldConfirmationSpecialist = (String) oldDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
		String newConfirmationSpecialist = (String) inputDataObj.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
		if ( newConfirmationSpecialist != null ) {
			if ( oldConfirmationSpecialist == null || oldConfirmationSpecialist.compareTo(newConfirmationSpecialist) != 0)
				newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,newConfirmationSpecialist);
		}else
			if ( oldConfirmationSpecialist != null )
				newDataObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,newConfirmationSpecialist);
		// EVENT_STATUS is merged last. An input of "NFA" has already been checked by
		// isEventStatusValid on the main save paths before this merge runs.
		String oldEventStatus = (String) oldDataObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
		String newEventStatus = (String) inputDataObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
		if ( newEventStatus != null ) {
			if ( oldEventStatus == null || oldEventStatus.compareTo(newEventStatus) != 0) 
				newDataObj.setValue(ConfirmationEventComponents.EVENT_STATUS,newEventStatus);
		}else
			if ( oldEventStatus != null )
				newDataObj.setValue(ConfirmationEventComponents.EVENT_STATUS,newEventStatus);
		return newDataObj;
	}

	/**
	 * Updates the ticket to match a saved confirmation event. CURRENT_QUEUE is derived from the
	 * new owner and status, and PREV_QUEUE from the previous owner and the status the event had
	 * before the save, which the caller passes in. STATUS and STATE are then set from the new
	 * status and ticketState. Only the fields set here differ from the stored ticket.
	 */
	public void saveTicket(Integer ticketID,ConfirmationEventDataObject newConfirmObj,TicketStateEnumeration ticketState
												,NewConfirmStatusEnumeration prevConfirmationStatus) throws DocumentServicesException {
		TicketDataObject oldTicketObj = null;
		TicketDataObject newTicketObj = null;

		try {
			OTCLogManager.debug(CLASS, "Retrieving OLD TicketDataObject for Ticket ID: " + ticketID);
			// A ticket that cannot be found is only logged at debug level. Nothing is saved and no
			// exception reaches the caller.
			oldTicketObj = ticketServices.retrieveTicket(ticketID);

			if ( oldTicketObj != null ) {
				newTicketObj  = (TicketDataObject) oldTicketObj.clone();
				
				String previousOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.PREVIOUS_OWNER);
				String currentOwner = (String) newConfirmObj.getValue(ConfirmationEventComponents.CURRENT_OWNER);
				NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration) newConfirmObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
				// The "Documentation" owner maps to a queue by status: TO_BE_DRAFTED gives
				// "Doc_Generator", UNSENT "Doc_Reviewer", UNCONFIRMED "Doc_Matcher" and CONFIRMED
				// "". Any other status keeps the cloned queue. Any other owner becomes the queue
				// name itself, and a null owner gives "". For example, owner "Legal" sets
				// CURRENT_QUEUE to "Legal".
				if ( currentOwner != null ) {
					if(currentOwner.compareTo("Documentation") == 0){
						if ( newConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED)							
							newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,"Doc_Generator");
						else if( newConfirmationStatus == NewConfirmStatusEnumeration.UNSENT)
							newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,"Doc_Reviewer");
						else if( newConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED)
							newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,"Doc_Matcher");
						else if( newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED)
							newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,"");
					}else {
						newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,currentOwner);
					}
				}else
					newTicketObj.setValue(TicketComponents.CURRENT_QUEUE,"");
				
				// Same mapping for the previous queue, but keyed on prevConfirmationStatus. For
				// example, previous owner "Documentation" with a prior status of UNSENT sets
				// PREV_QUEUE to "Doc_Reviewer".
				if ( previousOwner != null ) {
					if(previousOwner.compareTo("Documentation") == 0){
						if ( prevConfirmationStatus == NewConfirmStatusEnumeration.TO_BE_DRAFTED)							
							newTicketObj.setValue(TicketComponents.PREV_QUEUE,"Doc_Generator");
						else if( prevConfirmationStatus == NewConfirmStatusEnumeration.UNSENT)
							newTicketObj.setValue(TicketComponents.PREV_QUEUE,"Doc_Reviewer");
						else if(  prevConfirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED)
							newTicketObj.setValue(TicketComponents.PREV_QUEUE,"Doc_Matcher");
						else if( prevConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED)
							newTicketObj.setValue(TicketComponents.PREV_QUEUE,"");
					}else {
						newTicketObj.setValue(TicketComponents.PREV_QUEUE,previousOwner);
					}
				}else{
					newTicketObj.setValue(TicketComponents.PREV_QUEUE,"");
					OTCLogManager.debug(CLASS, "Previous owner is null for Ticket ID: " + ticketID);
				}

				// CONFIRMED and NO_DOCUMENTATION_REQUIRED close the ticket. The ticketState block
				// runs afterwards, so a non-null state would overwrite "Closed" with "Active".
				// getTicketState only returns a state when the new status is one of the three open
				// statuses, so for the callers shown the two blocks do not both fire.
				if ( newConfirmationStatus == NewConfirmStatusEnumeration.CONFIRMED || newConfirmationStatus == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED){
					OTCLogManager.debug(CLASS, "Changing the ticket STATUS to : Closed");
					newTicketObj.setValue(TicketComponents.STATUS,"Closed");
				}
				// A non-null state comes from getTicketState and means the ticket is being
				// reopened. Both STATE and STATUS "Active" are written.
				if ( ticketState != null ) {
					OTCLogManager.debug(CLASS, "Changing the ticket STATE to : " + ticketState.getValue());
					newTicketObj.setValue(TicketComponents.STATE,ticketState);
					newTicketObj.setValue(TicketComponents.STATUS,"Active");
				}
				
				OTCLogManager.debug(CLASS, "Saving TicketDataObject for Ticket ID: " + ticketID);
				ticketServices.saveTicket(oldTicketObj,newTicketObj);
			}
			else {
				OTCLogManager.debug(CLASS, "Failed to retrieve TicketDataObject for : " + ticketID);
			}
		}catch(TicketServicesException e){
			OTCLogManager.error(CLASS, "Failed - TicketServicesException", e);
			DocumentServicesException ex = new DocumentServicesException(
					e,
					"Failed to save ticket" + e.getMessage());
			throw ex;
		}catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ex = new DocumentServicesException(
					e,
					"Unable to save to DB due to Security breach exception. "
							+ e.getMessage());
			throw ex;
		}catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, "Failed - SessionManagerException", e);
			DocumentServicesException ex = new DocumentServicesException(
					e,
					"Unable to save to DB due to SessionManager exception. "
							+ e.getMessage());
			throw ex;
		} 
	}

	/**
	 **retrieve the ConfirmationEvent data objects out for display
	 * @param ticketID the ticket ID of the confirmation event to retrieve.
	 **/
	public void retrieveConfirmationEvent(Integer ticketID,
			OTCCollection confirmationEventObjects)
			throws DocumentServicesException {

		// Appends the events whose TICKET_I_D equals ticketID to the caller's collection. Nothing
		// is cleared first, so a reused collection keeps its earlier entries ahead of the new
		// ones. Callers across this class read elementAt(0) and treat it as the ticket's single
		// event. A missing event is not reported here and shows up as a failure at that read.
		OTCLogManager.debug(CLASS, "Inside retrieveConfirmationEvent");
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();

		OTCLogManager.info(CLASS, "input ticketID=" + ticketID);

		confirmationEventQuery.setComponentValue(
				ConfirmationEventComponents.TICKET_I_D, ticketID);

		try {
			dataManager.retrieve(
					confirmationEventQuery,
					new ConfirmationEventDataObject(),
					confirmationEventObjects);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS,
					"Unable to retrieve ConfirmationEvent data object. ", e);
			String errMsg = "Unable to retrieve ConfirmationEvent data object. "
					+ e.getMessage();
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
			String errMsg =
				"There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
		confirmationEventQuery = null;

	}

	public void retrieveConfirmationObjects(Integer ticketID,
			OTCCollection outputCol)
			throws DocumentServicesException , TicketServicesException {

		// Fills outputCol in this order: the confirmation event, then the ticket if it is found,
		// then the transaction browser row if it is found. Nothing is added when the ticket has no
		// event. Because the ticket and the row are optional, a caller cannot rely on fixed
		// positions beyond the first element.
		OTCLogManager.debug(CLASS, "Inside retrieveConfirmationObjects");
		ConfirmationEventDataObject confirmationEvent = null;
		TicketDataObject ticketDataObject = null;
		TransactionBrowserDataObject transactionBrowserDataObj = null;
		OTCCollection confirmationEventCol = new OTCCollection();

		retrieveConfirmationEvent(ticketID,confirmationEventCol);
		if ( confirmationEventCol.size() > 0 ) {
			// There is only one object
			confirmationEvent = (ConfirmationEventDataObject) confirmationEventCol.elementAt(0);
			outputCol.add(confirmationEvent);
			Integer dealID = (Integer) confirmationEvent.getValue(ConfirmationEventComponents.DEAL);
			Integer transactionID = (Integer) confirmationEvent.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
			// Ticket dataobject...
			
			try {
				// TicketServicesException from this lookup is not wrapped; it propagates as
				// declared by the method.
				ticketDataObject = ticketServices.retrieveTicket(ticketID);
				if(ticketDataObject != null)
					outputCol.add(ticketDataObject);
			}catch (SecurityBreachException e) {
						OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
						DocumentServicesException ue =
							new DocumentServicesException(e, e.getMessage());
						throw ue;
			}

			// TransactionBrowser...
			transactionBrowserDataObj = retriveTransactionBrowserObject(dealID,transactionID);
			if ( transactionBrowserDataObj != null)
				outputCol.add(transactionBrowserDataObj);
		}

	}

	public TransactionBrowserDataObject retriveTransactionBrowserObject(Integer dealID, Integer transactionID) throws DocumentServicesException {

		// Looks up the transaction browser row by deal and transaction ID and returns the first
		// match. It returns null when nothing matches, so callers must check before using the
		// result.
		OTCLogManager.debug(CLASS, "Inside retriveTransactionBrowserObject");
		OTCLogManager.info(CLASS, "input dealID=" + dealID);
		OTCLogManager.info(CLASS,"input dealKey=" + transactionID);

		TransactionBrowserDataObject  transactionBrowserDataObject= null;
		OTCCollection transactionBrowserCol = new OTCCollection();
		TransactionBrowserQuery transactionBrowserQuery = new TransactionBrowserQuery();

		transactionBrowserQuery.setComponentValue(	TransactionBrowserComponents.DEAL, dealID);
		transactionBrowserQuery.setComponentValue(	TransactionBrowserComponents.TRANSACTION_I_D, transactionID);

		try {
			dataManager.retrieve(
					transactionBrowserQuery,
					new TransactionBrowserDataObject(),
					transactionBrowserCol);
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve TransactionBrowser data object. "
				+ e.getMessage();
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}

		if ( transactionBrowserCol.size() > 0 ) {
			// There is only one Logical transactionBrowserDataObject.
			transactionBrowserDataObject = (TransactionBrowserDataObject) transactionBrowserCol.elementAt(0);
		}
		return transactionBrowserDataObject;

	}

	public OTCCollection retrieveTickets(Integer dealID, Integer transactionID, Integer version) throws DocumentServicesException {

		// Returns one StringDataObject per matching row, each holding a TicketID as text under
		// StringComponents.VALUE. Only events of the same deal and transaction with a
		// ConfirmVersion strictly greater than version are matched. For example, version 2 returns
		// the tickets of versions 3, 4 and so on. All three arguments must be non-null because
		// they are converted with toString.
		StringQuery stringQuery = new StringQuery();

		stringQuery.setDatabase("WFDB");
		stringQuery.setQuery("select TicketID from ConfirmationEvent where Deal = " + dealID.toString()
										+ " and TransactionID = " +transactionID.toString()
										+ " and ConfirmVersion > " + version.toString());
		StringDataObject stringObject = new StringDataObject();;
		OTCCollection tickets = new OTCCollection();

		try {
			dataManager.retrieve(stringQuery, stringObject, tickets);
			if ( tickets.size() > 0 ) {
			   OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
			}
			return tickets;
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Tickets version > "+version+" for deal = "+dealID+" TransactionID = "+transactionID;
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
		
	}
	
	public void updateOtherConfirmEvents( ConfirmationEventDataObject confirmEventObj,
			ConfirmationEventDataObject origConfirmEventObj ) throws DocumentServicesException {

		// Copies selected fields of a just-saved event onto the events of later versions of the
		// same deal and transaction. Notes, verbal status, customer reference and specialist are
		// copied whenever they are non-null and differ. Fields that are null on the saved event
		// are never cleared on the later versions. Each later event is put only if something
		// changed.
		OTCLogManager.info(CLASS, "Inside updateOtherConfirmEvents");
		boolean updateRequired = false;
		Integer dealID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.DEAL);
		Integer transactionID = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
		Integer version = (Integer) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRM_VERSION);
		String confirmationKey = null;
		Integer ticketID = null;

		// The version is taken from the saved event, so only strictly later versions are touched;
		// the saved event and earlier versions are left alone.
		OTCCollection confirmTickets = retrieveTickets(dealID,transactionID,version);
		try{
			for (int count = 0; count < confirmTickets.size(); count++){
				updateRequired = false;
				StringDataObject ticketIDStrObj =  (StringDataObject) confirmTickets.elementAt(count);
				String ticketIDStr = (String) ticketIDStrObj.getValue(StringComponents.VALUE);
				// The ticket ID comes back as text from the string query. parseInt throws the
				// unchecked NumberFormatException for non-numeric text, and that exception is not
				// converted here.
				ticketID = new Integer(Integer.parseInt(ticketIDStr));
			
				OTCCollection confirmObjects = new OTCCollection();
				retrieveConfirmationEvent(ticketID,confirmObjects);
				// Each listed ticket is expected to have an event, since the first element is read
				// without a size check.
				ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
				ConfirmationEventDataObject newConfirmObject = (ConfirmationEventDataObject) oldConfirmObject.clone();
				// Updated on every pass, so a failing put reports the key of the event that was
				// being written.
				confirmationKey = oldConfirmObject.getKeyValueString();
				String statusNotes = (String)confirmEventObj.getValue(ConfirmationEventComponents.STATUS_NOTES);
				String verbalStatus = (String) confirmEventObj.getValue(ConfirmationEventComponents.VERBAL_STATUS);
				String confirmType = (String)confirmEventObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
				String customerRef = (String) confirmEventObj.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
				String confirmationSpecialist = (String) confirmEventObj.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
				String operationsCenter = (String) confirmEventObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);

				String oldStatusNotes = (String)oldConfirmObject.getValue(ConfirmationEventComponents.STATUS_NOTES);
				String oldVerbalStatus = (String) oldConfirmObject.getValue(ConfirmationEventComponents.VERBAL_STATUS);
				String oldConfirmType = (String)oldConfirmObject.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
				String oldCustomerRef = (String) oldConfirmObject.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
				String oldConfirmationSpecialist = (String) oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
				String oldOperationsCenter = (String) oldConfirmObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);

				String origConfirmType = (String)origConfirmEventObj.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
				String origOperationsCenter = (String) origConfirmEventObj.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
				
				if ( statusNotes != null ) {
					if ( !statusNotes.equals(oldStatusNotes) ) {
						newConfirmObject.setValue(ConfirmationEventComponents.STATUS_NOTES,statusNotes);
						updateRequired = true;
					}
				}
				if ( verbalStatus != null ) {
					if ( !verbalStatus.equals(oldVerbalStatus) ){
						newConfirmObject.setValue(ConfirmationEventComponents.VERBAL_STATUS,verbalStatus);
						updateRequired = true;
					}
				}
				// Confirmation type and operations center are copied only when this save changed
				// them, that is, when the pre-save event passed as origConfirmEventObj differs
				// from the saved one. For example, orig "Long" and saved "Short" with a later
				// event holding "Long" writes "Short". Orig and saved both "Long" writes nothing,
				// even if the later event differs.
				if ( origConfirmType != null && confirmType != null ) {
					if ( !origConfirmType.equals(confirmType) ) {
						if ( !confirmType.equals(oldConfirmType) ) {
							newConfirmObject.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM,confirmType);
							updateRequired = true;
						}
					}
				}
				if ( customerRef != null ){
					if ( !customerRef.equals(oldCustomerRef) ) {
						newConfirmObject.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE,customerRef);
						updateRequired = true;
					}
				}
				if ( confirmationSpecialist != null ){
					if ( !confirmationSpecialist.equals(oldConfirmationSpecialist) ) {
						newConfirmObject.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,confirmationSpecialist);
						updateRequired = true;
					}
				}
				if ( origOperationsCenter != null && operationsCenter != null )  {
					if ( !origOperationsCenter.equals(operationsCenter) ) {
						if ( !operationsCenter.equals(oldOperationsCenter) ) {
							newConfirmObject.setValue(ConfirmationEventComponents.OPERATIONS_CENTER,operationsCenter);
							updateRequired = true;
						}
					}
				}
			   // A put failure ends the loop and is rethrown. Later events already written in
			   // earlier passes are not rolled back by this method.
			   if ( updateRequired ) {
			   	  OTCLogManager.info(CLASS, "Updating ConfirmEvent for ticketID : " + ticketID);
			   	  dataManager.put(oldConfirmObject, newConfirmObject, null, false);
			   }else{
			   	   OTCLogManager.info(CLASS, "No Update required for ConfirmEvent with ticketID : " + ticketID );
			   }
	   
			}
		} catch (PutFailedException e) {
				String errMsg = " An error occured while saving ConfirmatinEvent confirmation key. "
						+ confirmationKey
						+ " "
						+ e.getMessage();
				DocumentServicesException ex = new DocumentServicesException(	e, errMsg);
				throw ex;

		} catch (DBConnectionFailedException e) {
				String errMsg = " Unable to save confirmation key "
						+ confirmationKey;
				errMsg = errMsg
						+ " There were problems connecting to the database.";
				DocumentServicesException ex = new DocumentServicesException(	e, errMsg);
				throw ex;

		} catch (EarlyBirdConcurrencyException e) {
			OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Conflict with another save to DB. "
								+ e.getMessage());
				throw ex;

		} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security problems. "
								+ e.getMessage());
				throw ex;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security breach. "
								+ e.getMessage());
				throw ex;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
				DocumentServicesException ex = new DocumentServicesException(
						e,
						"Unable to save to DB due to security breach. "
								+ e.getMessage());
				throw ex;

		}
	}

	public void retrieveActiveConfirmationEvent(Integer dealID,Integer transactionID,
			OTCCollection confirmationEventObjects)
			throws DocumentServicesException {

		// Appends to the caller's collection the events for this deal and transaction whose
		// EVENT_STATUS is exactly "Active". Existing entries in the collection are kept.
		OTCLogManager.debug(CLASS, "Inside retrieveConfirmationEvent");
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();

		OTCLogManager.info(CLASS, "input dealID = " + dealID + " transactionid = " + transactionID);

		confirmationEventQuery.setComponentValue(ConfirmationEventComponents.DEAL, dealID);
		confirmationEventQuery.setComponentValue(ConfirmationEventComponents.TRANSACTION_I_D, transactionID);
		confirmationEventQuery.setComponentValue(ConfirmationEventComponents.EVENT_STATUS, "Active");

		try {
			dataManager.retrieve(
					confirmationEventQuery,
					new ConfirmationEventDataObject(),
					confirmationEventObjects);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS,
					"Unable to retrieve ConfirmationEvent data object. ", e);
			String errMsg = "Unable to retrieve ConfirmationEvent data object. "
					+ e.getMessage();
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
			String errMsg =
				"There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
		confirmationEventQuery = null;

	}
	/**
	 * An event status of NFA is valid unless the confirmation status requires
	 * documentation and the active confirmation event of the same deal,
	 * transaction and version has its MISFlag set to YES.
	 * @param confirmEventObj
	 * @return false if the event status is NFA and the MISFlag is YES, true otherwise
	 * @throws DocumentServicesException
	 */
	public boolean isEventStatusValid(ConfirmationEventDataObject confirmEventObj) throws DocumentServicesException{
		// The answer is true unless every step below leads to false. A status other than exactly
		// "NFA" (case-sensitive) returns true without a query. With NFA and
		// NO_DOCUMENTATION_REQUIRED it also returns true without a query. Otherwise the MISFlag of
		// the Active event with the same deal, transaction and version decides. The deal,
		// transaction and version on confirmEventObj must then be set, since they are converted
		// with toString.
		boolean eventStatusValid = true;
		OTCCollection tickets = new OTCCollection();
		Integer dealID = (Integer)confirmEventObj.getValue(ConfirmationEventComponents.DEAL);
		Integer transactionID = (Integer)confirmEventObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
		Integer confirmVersion = (Integer)confirmEventObj.getValue(ConfirmationEventComponents.CONFIRM_VERSION);
		String eventStatus = (String)confirmEventObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
		IndicatorEnumeration indicator = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
		if ( eventStatus != null && eventStatus.compareTo("NFA") == 0) {
			// If no documentation is required the MIS Flag is not checked.
			NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration)confirmEventObj.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
			if ( confirmationStatus == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED ) {
				eventStatusValid = true;
				return eventStatusValid;
			}
			StringQuery stringQuery = new StringQuery();
			stringQuery.setDatabase("WFDB");
			OTCLogManager.info(CLASS, "DealID = "+dealID+" and Transaction ID = "+transactionID+" ConfirmVersion = "+confirmVersion);
			stringQuery.setQuery("select MISFlag from ConfirmationEvent where Deal = " + dealID.toString()
											+ " and TransactionID = " +transactionID.toString()
											+ " and ConfirmVersion = " + confirmVersion.toString()
											+ " and EventStatus =  'Active'");
			StringDataObject stringObject = new StringDataObject();

			try {
				dataManager.retrieve(stringQuery, stringObject, tickets);
				// No Active event for that version means nothing blocks NFA, so the method returns
				// true.
				if ( tickets.size() == 0 )
					return eventStatusValid;
				stringObject = (StringDataObject) tickets.elementAt(0);
				String MISFlagStr = (String) stringObject.getValue(StringComponents.VALUE);
				// The flag text is mapped to a shared IndicatorEnumeration constant through an
				// UNDEFINED helper instance, and the result is compared by reference. Only YES
				// gives false. NO, with or without UNCONFIRMED, and any other mapped value give
				// true. Text that cannot be mapped raises EnumerationOutOfBoundsException, which
				// is rethrown below.
				indicator = (IndicatorEnumeration) indicator.getEnumValue(MISFlagStr);
				OTCLogManager.info(CLASS,"MISFlag = "+MISFlagStr);
				if (indicator == IndicatorEnumeration.YES) {
					eventStatusValid = false;
				}else if (indicator == IndicatorEnumeration.NO && confirmationStatus == NewConfirmStatusEnumeration.UNCONFIRMED) 
					eventStatusValid = true;
				else 
					eventStatusValid = true;
			} catch (RetrieveFailedException e) {
				String errMsg = "Unable to retrieve Confirmation Event object  for deal = "+dealID+" TransactionID = "+transactionID;
				DocumentServicesException ue =
					new DocumentServicesException(e, errMsg);
				throw ue;
			} catch (DBConnectionFailedException e) {
				String errMsg = "There were problems connecting to the database. Please contact programming staff";
				DocumentServicesException ue =
					new DocumentServicesException(e, errMsg);
				throw ue;
			} catch (InvalidSecurityOperationException e) {
				DocumentServicesException ue =
					new DocumentServicesException(e, e.getMessage());
				OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
				throw ue;
			} catch (DataObjectSecurityBreachException e) {
				OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
				DocumentServicesException ue =
					new DocumentServicesException(e, e.getMessage());
				throw ue;
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
				DocumentServicesException ue =
					new DocumentServicesException(e, e.getMessage());
				throw ue;
			}catch(EnumerationOutOfBoundsException e){
				DocumentServicesException ue =
					new DocumentServicesException(e, e.getMessage());
				throw ue;
				
			}
		}
		return eventStatusValid;
	}
	/**
	 * @param dealID
	 * @param transactionID
	 * @return numActiveTickets.
	 * @throws DocumentServicesException
	 */
	public int retrieveNumActiveConfirmationEvent(Integer dealID, Integer transactionID) throws DocumentServicesException {
		
		// Counts the Active events of this deal and transaction whose status is TO_BE_DRAFTED,
		// UNSENT or UNCONFIRMED. Rows are loaded only to be counted. The enumeration constants are
		// concatenated into the SQL, so their string forms must be what the ConfirmationStatus
		// column holds.
		OTCLogManager.info(CLASS, "Inside retrieveNumActiveConfirmationEvent");

		StringQuery stringQuery = new StringQuery();
		stringQuery.setDatabase("WFDB");
		OTCLogManager.info(CLASS, "DealID = "+dealID+" and Transaction ID = "+transactionID);
		stringQuery.setQuery("select * from ConfirmationEvent where Deal = " + dealID.toString()
									+ " and TransactionID = " +transactionID.toString()
									+ " and EventStatus =  'Active'"
									+ " and (ConfirmationStatus = " + NewConfirmStatusEnumeration.TO_BE_DRAFTED
									+ " or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNSENT
									+ " or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNCONFIRMED + ")");
		StringDataObject stringObject = new StringDataObject();
		OTCCollection tickets = new OTCCollection();

		try {
			dataManager.retrieve(stringQuery, stringObject, tickets);
			if ( tickets.size() > 0 ) {
			   OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
			}
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Event object  for deal = "+dealID+" TransactionID = "+transactionID;
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
		return tickets.size();
	}
	
	public OTCCollection retrieveAllActiveConfirmationEvents() throws DocumentServicesException {
		
		OTCLogManager.info(CLASS, "Inside retrieveAllActiveConfirmationEvents");

		// Returns every Active event in the three open statuses, ordered by Deal and then
		// TransactionID so that events of one transaction come out next to each other. The
		// free-form SQL set on ConfirmationEventQuery replaces any component-based filter.
		ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
		StringBuffer stringQuery = new StringBuffer();
		stringQuery.append("select * from ConfirmationEvent where");
		stringQuery.append(" EventStatus =  'Active'");
		stringQuery.append(" and (ConfirmationStatus = " + NewConfirmStatusEnumeration.TO_BE_DRAFTED);
		stringQuery.append(" or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNSENT);
		stringQuery.append(" or ConfirmationStatus = " + NewConfirmStatusEnumeration.UNCONFIRMED + ")");
		//sort by deal, transaction id
		stringQuery.append("  order by Deal,TransactionID");
		confirmationEventQuery.setQuery(stringQuery.toString());
		OTCCollection tickets = new OTCCollection();

		try {
			dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
			if ( tickets.size() > 0 ) {
			   OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
			}
			return tickets;
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Event objects ";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
	}
	
	public OTCCollection retrieveAllConfirmedConfirmationEvents() throws DocumentServicesException {
			
		OTCLogManager.info(CLASS, "Inside retrieveAllConfirmedConfirmationEvents");
	
		// Returns every CONFIRMED event, ordered by Deal, TransactionID and then
		// LastSystemModified. Within one transaction, earlier modifications therefore come first.
		ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
		StringBuffer stringQuery = new StringBuffer();
		stringQuery.append("select * from ConfirmationEvent where ");
		stringQuery.append(" ConfirmationStatus = " + NewConfirmStatusEnumeration.CONFIRMED);
		//sort by deal, transaction id, lastsystemmodified Date
		stringQuery.append(" order by Deal,TransactionID, LastSystemModified");
		confirmationEventQuery.setQuery(stringQuery.toString());
		OTCCollection tickets = new OTCCollection();
	
		try {
			dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
			if ( tickets.size() > 0 ) {
			   OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
			}
			return tickets;
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Event objects ";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
	}

	/**
	 * Saves an edited grid of confirmation events. The column order comes from the ATTRIBUTE of
	 * each customization of the report "SYS_BulkConfirmationReport". Each row's first
	 * COLUMN_VALUES entry is a comma-joined string of values in that order. The first
	 * KEY_COLLECTION entry is a comma-joined list of ticket IDs, one per row in row order. For
	 * example, attributes [Deal, TransactionID, EventStatus], keys "101,102" and row 0 "5,1,NFA"
	 * describe ticket 101.
	 */
	public void saveBulkConfirmationTickets(TableModelDataObject tableModelDataObj) throws DocumentServicesException {

		String reportType = new String(DOCUMENTATION_REPORT_TYPE);
		String reportName = new String("SYS_BulkConfirmationReport");
		OTCLogManager.info(CLASS, "Inside saveBulkConfirmationTickets");
		OTCCollection reportCollection = new OTCCollection();
		ReportDataObject reportDataObj = null;
		OTCCollection columnAttributeCollection = new OTCCollection();
		TableModelRowDataObject tableModelRowDataObj = null;

		
		try {
			// Without the layout report nothing is saved. That case is only logged (see the else
			// branch), and the caller sees no exception.
			reportServices.retrieveReport(reportType, reportName, reportCollection);
			if ( reportCollection.size() > 0) {
				reportDataObj = (ReportDataObject)reportCollection.elementAt(0);
				OTCCollection customizations = (OTCCollection) reportDataObj.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
				for ( int count = 0; count < customizations.size(); count++) {
					ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject) customizations.elementAt(count);
					String columnAttribute = (String)reportCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
					columnAttributeCollection.add(columnAttribute);
				}
				
				OTCCollection rows = (OTCCollection) tableModelDataObj.getValue(TableModelComponents.ROWS);
				OTCCollection confirmKeyColl = (OTCCollection)tableModelDataObj.getValue(TableModelComponents.KEY_COLLECTION);
				// The key list must hold at least as many tokens as there are rows, because row n
				// reads tokens[n].
				String confirmKeys = (String) confirmKeyColl.elementAt(0);
				String tokens[] = StringTokenHelper.tokenize(confirmKeys, ",");
				OTCLogManager.info(CLASS, "Number of modified rows are : "+rows.size());
				OTCLogManager.info(CLASS, "Key Collection is  "+confirmKeys);
				StringBuffer errorMsg = new StringBuffer();
				
				for ( int count = 0; count < rows.size(); count++) {

					OTCCollection confirmObjects = new OTCCollection();
					String confirmationKey = tokens[count];
					TableModelRowDataObject tableModelRowDataObject = (TableModelRowDataObject) rows.elementAt(count);
					OTCCollection columnValueColl = (OTCCollection)tableModelRowDataObject.getValue(TableModelRowComponents.COLUMN_VALUES);
					
					// The row's values are turned into a partial event holding only the report's
					// columns, with the modified-by fields set to the current user's ID.
					ConfirmationEventDataObject confirmObject = buildConfirmationEvent(confirmationKey,columnAttributeCollection,columnValueColl);
					Integer ticketID = (Integer)confirmObject.getValue(ConfirmationEventComponents.TICKET_I_D);
					// A ticket still in the OPEN workflow state throws here and stops the whole
					// batch. Rows processed before it stay saved.
					checkTicketProcessedByWorkFlow(ticketID);
					// Rows that fail the NFA check are collected and reported together after the
					// loop. They do not stop the batch, so all the valid rows are still saved.
					boolean retValue = isEventStatusValid(confirmObject);
					if(retValue) {
						retrieveConfirmationEvent(ticketID,confirmObjects);
						ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
						// The ticket state must be computed before the save, because it compares
						// the stored status with the requested one.
						TicketStateEnumeration ticketState = getTicketState(oldConfirmObject,confirmObject);
						ConfirmationEventDataObject updatedConfirmObject	= saveConfirmationEvent(oldConfirmObject,confirmObject);
						// The pre-save event is passed as the original so that changes to type and
						// operations center can be detected and carried to later versions.
						updateOtherConfirmEvents(updatedConfirmObject,oldConfirmObject);

						TicketDataObject ticketDataObj = new TicketDataObject();
						ticketDataObj.setValue(TicketComponents.TICKET_I_D, ticketID);
						// The status before the save drives PREV_QUEUE in saveTicket.
						NewConfirmStatusEnumeration prevConfirmationStatus = (NewConfirmStatusEnumeration)oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
						saveTicket(ticketID,updatedConfirmObject,ticketState,prevConfirmationStatus);
						
						// The worklist entry is closed only when the owner changed and the ticket
						// is not being reopened.
						boolean updateWorkList = updateWorkListRequired(oldConfirmObject,updatedConfirmObject);
						if ( updateWorkList && ticketState == null ) 
							updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
						updatedConfirmObject = null;
					} else {
						// Builds the list of rejected keys. For example, with three rows where
						// rows 0 and 2 fail, the message lists "101,103".
						errorMsg.append(confirmationKey); 
						if ( count < rows.size() -1 )
						errorMsg.append(",");
						OTCLogManager.info(CLASS, "Invalid Event Status for ticketID "+confirmationKey);
					}
					confirmObjects.clear();
					confirmObject = null;
				}
				OTCLogManager.info(CLASS, "Length of errorMsg = "+errorMsg.length());
				if ( errorMsg.length() > 0 ) {
					String err = "Failed to set EventStatus to NFA for Ticket = "+errorMsg+" because there is only one active ticket exist";
					OTCLogManager.info(CLASS, err);
					// Thrown with a null cause after the loop, by which time every valid row has
					// already been committed.
					DocumentServicesException ue = new DocumentServicesException(null, err);
				    throw ue;
				}
			}else {
					OTCLogManager.info(CLASS, "Failed to retrive report Report Type: "+reportType + " Report Name: "+reportName);
			}
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (RetrieveFailedException e) {
			String errMsg = "Failed to retrive report Report Type: "+reportType + " Report Name: "+reportName;
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg ="Failed to retrive report Report Type: "+reportType + " Report Name: "+reportName;
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (SessionManagerException e) {
		String errMsg = "Failed to get current userID...";
				DocumentServicesException ue =
					new DocumentServicesException(e, errMsg);
				throw ue;
		}
	}

	public ConfirmationEventDataObject buildConfirmationEvent(String confirmationKey, OTCCollection columnAttributeCollection, OTCCollection columnValueColl) 
																	throws DocumentServicesException, SessionManagerException {
		// Helper instance used only to map a short status name to its shared constant.
		NewConfirmStatusEnumeration dummy = new NewConfirmStatusEnumeration(
				NewConfirmStatusEnumeration.UNDEFINED);
		NewConfirmStatusEnumeration confirmationStatus = null;
		String userID = null;
		
		ConfirmationEventDataObject confirmObj = new ConfirmationEventDataObject();
		// Row values are split on commas, so token positions match attribute positions only when
		// no value itself contains a comma.
		String collValuesString = (String) columnValueColl.elementAt(0);
		String tokens[] = StringTokenHelper.tokenize(collValuesString, ",");
		OTCLogManager.info(CLASS, "Number of columns in the report = "+columnAttributeCollection.size()+". Column values "+collValuesString+". Key of the current row is "+confirmationKey );
		// The row key must be the numeric ticket ID; other text throws NumberFormatException.
		Integer ticketID = new Integer(Integer.parseInt(confirmationKey));
		confirmObj.setValue(ConfirmationEventComponents.TICKET_I_D,ticketID);
		// The current user's ID is stored in the modified-by fields. buildConfirmationEvent(old,
		// input) later resolves it to a team member.
		userID = SessionManager.getCurrentUserID();
		// Each attribute is tested against every known column name, and at most one matches.
		// Columns the report does not include stay null in the result, which the merge then treats
		// as clearing the stored value.
		for ( int count = 0; count < columnAttributeCollection.size(); count++ ) {
			if ( columnAttributeCollection.elementAt(count).equals("Deal") ) {
				Integer dealID = new Integer(Integer.parseInt(tokens[count]));
				confirmObj.setValue(ConfirmationEventComponents.DEAL,dealID);
			}
			if ( columnAttributeCollection.elementAt(count).equals("TransactionID") ){
				Integer transactionID = new Integer(Integer.parseInt(tokens[count]));
				confirmObj.setValue(ConfirmationEventComponents.TRANSACTION_I_D,transactionID);
			}
			if ( columnAttributeCollection.elementAt(count).equals("ConfirmVersion") ){
				Integer confirmVersion = new Integer(Integer.parseInt(tokens[count]));
				confirmObj.setValue(ConfirmationEventComponents.CONFIRM_VERSION,confirmVersion);
			}
			// The status is given by its short name. An unknown name is rethrown as
			// DocumentServicesException and stops the caller.
			if ( columnAttributeCollection.elementAt(count).equals("ConfirmationStatus") ) {
				try {
					confirmationStatus = (NewConfirmStatusEnumeration)dummy.getEnumByShortName(tokens[count]);
					confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_STATUS,confirmationStatus);
					confirmObj.setValue(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,userID);
				}catch(EnumerationOutOfBoundsException e){
					DocumentServicesException ue =
						new DocumentServicesException(e, e.getMessage());
					throw ue;
				}
			}
			// Setting the sub-status also records the current user as its modifier, in the same
			// way as the status.
			if ( columnAttributeCollection.elementAt(count).equals("ConfirmationSubStatus") ) {
				confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, tokens[count]);
				confirmObj.setValue(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,userID);
			}
			if ( columnAttributeCollection.elementAt(count).equals("VerbalStatus") ){
				confirmObj.setValue(ConfirmationEventComponents.VERBAL_STATUS, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("CustomerReference") ){
				confirmObj.setValue(ConfirmationEventComponents.CUSTOMER_REFERENCE, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("CurrentOwner") ){
				confirmObj.setValue(ConfirmationEventComponents.CURRENT_OWNER,tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("StatusNotes") ) {
				confirmObj.setValue(ConfirmationEventComponents.STATUS_NOTES, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("EventStatus") ) {
				confirmObj.setValue(ConfirmationEventComponents.EVENT_STATUS, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("TypeOfConfirm") ) {
				confirmObj.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("OperationsCenter") ) {
				confirmObj.setValue(ConfirmationEventComponents.OPERATIONS_CENTER, tokens[count]);
			}
			if ( columnAttributeCollection.elementAt(count).equals("ConfirmationSpecialist") ) {
				confirmObj.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, tokens[count]);
			}
		}
	 return confirmObj;
	}

	public void saveConfirmationObjects(ConfirmationEventDataObject confirmDataObj, TicketDataObject ticketDataObj) throws DocumentServicesException{
		
		// Saves a single edited event. The checks match the bulk path: the ticket must have left
		// the OPEN workflow state and the NFA rule must pass, otherwise nothing is written. Here
		// the ticket and the worklist are updated before the later versions are. ticketDataObj is
		// only printed and is not saved by this method.
		Integer ticketID = (Integer)confirmDataObj.getValue(ConfirmationEventComponents.TICKET_I_D);
		Integer dealID = (Integer)confirmDataObj.getValue(ConfirmationEventComponents.DEAL);
		Integer transactionID = (Integer)confirmDataObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
		String eventStatus = (String)confirmDataObj.getValue(ConfirmationEventComponents.EVENT_STATUS);
			
			OTCCollection confirmObjects = new OTCCollection();
			checkTicketProcessedByWorkFlow(ticketID);
			boolean retValue = isEventStatusValid(confirmDataObj);
			if ( retValue ) {
				retrieveConfirmationEvent(ticketID,confirmObjects);
				// The stored event is read before anything is saved, because getTicketState and
				// the worklist decision both compare it with the request.
				ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject)confirmObjects.elementAt(0);
				TicketStateEnumeration ticketState = getTicketState(oldConfirmObject,confirmDataObj);
				ConfirmationEventDataObject newConfirmDataObj = saveConfirmationEvent(oldConfirmObject,confirmDataObj);
				ticketDataObj.printValuesNewFormat(ticketDataObj);
				NewConfirmStatusEnumeration prevConfirmationStatus = (NewConfirmStatusEnumeration)oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);

				// The ticket update uses the merged result, so the owner and status on the ticket
				// reflect what was actually stored.
				saveTicket(ticketID,newConfirmDataObj,ticketState,prevConfirmationStatus);
				boolean updateWorkList = updateWorkListRequired(oldConfirmObject,newConfirmDataObj);
				if ( updateWorkList && ticketState == null ) 
					updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
				updateOtherConfirmEvents(newConfirmDataObj,oldConfirmObject);
			}else {
				// Thrown with a null cause when the NFA rule fails. In that case no event, ticket
				// or worklist entry has been written.
				String errMsg = "Failed to set EventStatus to NFA. Because, either you didn't set ConfirmationStatus to "+
								"UNCONFIRMED or the selected ticket's MISFlag is YES";
				OTCLogManager.debug(CLASS, errMsg);
				DocumentServicesException documentException = new DocumentServicesException(null, errMsg);
				throw documentException;
			}
		}

	/**
	 * @param TicketID and
	 * worklist eState
	 * @throws DocumentServicesException
	 */
	public void updateWorkList(Integer ticketID, WorkflowStateEnumeration eState) throws DocumentServicesException{
		// Sets the STATE and LAST_MODIFIED_TIME_STAMP of the ticket's first worklist row. With no
		// row it does nothing and reports nothing. The worklist table's database is resolved
		// through DBIndex from the table name and set on the query before the retrieve.
		OTCLogManager.debug(CLASS, "Inside updateWorkList for ticketID " + ticketID.toString());
		WFRTWorklistQuery query = new WFRTWorklistQuery();
		query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
		OTCLogManager.debug(CLASS,"calling retrieveTicket from WorkList : " + ticketID.toString());
		OTCCollection list = new OTCCollection();
		WFRTWorklistDataObject worklistDataObj = new WFRTWorklistDataObject();

		//		Resolve the database of the worklist table and set it in the query object.
		String database = DBIndex.DB_INDEX.resolveDataBase(worklistDataObj.getTableName());
		query.setDatabase(database);
		try {
			dataManager.retrieve(query, worklistDataObj, list);
			OTCLogManager.debug(CLASS,"retrieveTicket returned number of rows : " + list.size());
			if (list.size() > 0) {
				OTCTimestamp now = new OTCTimestamp();
				WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
				dataObj = (WFRTWorklistDataObject) list.elementAt(0);
				WFRTWorklistDataObject newDataObj = new WFRTWorklistDataObject();
				newDataObj = (WFRTWorklistDataObject) dataObj.clone();
				newDataObj.setValue(WFRTWorklistComponents.STATE, eState);
				newDataObj.setValue(WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP, now);

				dataManager.put(dataObj, newDataObj, null, false);
			}
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve WorkList for TicketID: " + ticketID.toString();
			errMsg = errMsg +"\r\n ErrorMessage: " + e.getMessage();
			DocumentServicesException ue =new DocumentServicesException(e, errMsg);
			throw ue;

		} catch (PutFailedException e) {
			String errMsg = "There were problems in put to the database for TicketID: "
				+ ticketID.toString();
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;

		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. ";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;

		} catch (EarlyBirdConcurrencyException e) {
			OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;

		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}

	}

	public TicketStateEnumeration getTicketState(ConfirmationEventDataObject newConfirmObject) throws DocumentServicesException {
		// Reads the stored event for the ticket itself and applies the same rule as the
		// two-argument overload. Both the stored status and the new status must be non-null,
		// because getValue is called on each of them.
		OTCLogManager.info(CLASS, "Inside getTicketState");
		OTCCollection confirmObjects = new OTCCollection();
		TicketStateEnumeration ticketStatusEnum = null;
		Integer ticketID = (Integer)newConfirmObject.getValue(ConfirmationEventComponents.TICKET_I_D);
		OTCLogManager.info(CLASS, "Retrieving TicketID = " +ticketID );
		retrieveConfirmationEvent(ticketID,confirmObjects);
		ConfirmationEventDataObject oldConfirmObject = (ConfirmationEventDataObject) confirmObjects.elementAt(0);
		NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration)oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration)newConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		OTCLogManager.info(CLASS, "oldConfirmationStatus = "+oldConfirmationStatus.getValue() + ", NewConfirmationStatus = "+newConfirmationStatus.getValue());
		// Statuses are compared by their getValue numbers. OPEN is returned only for a move from
		// CONFIRMED or NO_DOCUMENTATION_REQUIRED back to TO_BE_DRAFTED, UNSENT or UNCONFIRMED. For
		// example, CONFIRMED to UNSENT gives OPEN, while UNSENT to CONFIRMED gives null.
		if ((oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue() ||
			oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()) &&
			(newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() ||
			newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() ||
			newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) { 
			ticketStatusEnum = new TicketStateEnumeration(TicketStateEnumeration.OPEN);
		}

		return ticketStatusEnum;
	}

	public TicketStateEnumeration getTicketState(ConfirmationEventDataObject oldConfirmObject, ConfirmationEventDataObject newConfirmObject) throws DocumentServicesException {
		// Same reopening rule, but without a database read: the caller supplies the stored event.
		// Null means the ticket state is left alone. Both statuses must be non-null.
		OTCLogManager.info(CLASS, "Inside getTicketState");
		OTCCollection confirmObjects = new OTCCollection();
		TicketStateEnumeration ticketStatusEnum = null;
		NewConfirmStatusEnumeration oldConfirmationStatus = (NewConfirmStatusEnumeration)oldConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		NewConfirmStatusEnumeration newConfirmationStatus = (NewConfirmStatusEnumeration)newConfirmObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		OTCLogManager.info(CLASS, "oldConfirmationStatus = "+oldConfirmationStatus.getValue() + ", NewConfirmationStatus = "+newConfirmationStatus.getValue());
		if ((oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue() ||
			oldConfirmationStatus.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()) &&
			(newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() ||
			newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() ||
			newConfirmationStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) { 
			ticketStatusEnum = new TicketStateEnumeration(TicketStateEnumeration.OPEN);
		}

		return ticketStatusEnum;
	}
	
	public boolean updateWorkListRequired(ConfirmationEventDataObject oldDataObject,ConfirmationEventDataObject newDataObject) {
		OTCLogManager.info(CLASS, "updateWorkListRequired");
		// Returns true only when there was an owner before and it is now gone or different. For
		// example, "Sales" to "Legal" gives true, "Sales" to null gives true, and null to "Legal"
		// gives false. After a merge, a cleared owner is "" rather than null, which still compares
		// as different from "Sales".
		boolean updateWorkList = false;
		String oldCurrentOwner = (String) oldDataObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
		String newCurrentOwner = (String) newDataObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
		if ( oldCurrentOwner != null ) {
			OTCLogManager.info(CLASS, "OLD Current Owner = "+oldCurrentOwner+", NEW Current Owner "+newCurrentOwner);
			if ( newCurrentOwner != null ) {
				if ( oldCurrentOwner.compareTo(newCurrentOwner) != 0 ) {
					updateWorkList = true;
				}
			}else {
				updateWorkList = true;
			}
		}
		OTCLogManager.info(CLASS, "updateWorkList = "+updateWorkList);
		return updateWorkList;
	}

	public void checkTicketProcessedByWorkFlow(Integer ticketID) throws DocumentServicesException {
		// Rejects tickets whose STATE is still OPEN, by throwing an exception with a null cause.
		// The ticket must exist and carry a state, because both are dereferenced without a null
		// check.
		OTCLogManager.info(CLASS, "checkTicketProcessedByWorkFlow");

		
			try {
				TicketDataObject ticketDataObj = ticketServices.retrieveTicket(ticketID);
				TicketStateEnumeration ticketState = (TicketStateEnumeration)ticketDataObj.getValue(TicketComponents.STATE);
				if ( ticketState.getValue() == TicketStateEnumeration.OPEN.getValue()){
					String errMsg = "The ticketID: "+ticketID+" is not yet processed by the Workflow. Please contact OASYS trade capture";					
					OTCLogManager.debug(CLASS, errMsg);
					DocumentServicesException documentException = new DocumentServicesException(null, errMsg);
					throw documentException;
			}
		}catch(SecurityBreachException e){
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}catch (TicketServicesException e) {
				OTCLogManager.error(CLASS, "Failed - TicketServicesException", e);
				DocumentServicesException ue =
					new DocumentServicesException(e, e.getMessage());
				throw ue;
		} 
	}
	
	/**
	 * Saves an aging record through the inherited saveDataObject. The detailed message with the
	 * record key is only logged; the thrown exception carries the underlying message.
	 */
	public void saveAgingObject(AgingDataObject oldDataObj, AgingDataObject newDataObj)
			throws DocumentServicesException {
		OTCLogManager.info(CLASS, "Inside saveAgingObject ....");

		try {
			saveDataObject(oldDataObj, newDataObj, null, true);
		} catch (PutFailedException e) {
			String errMsg =
				"An error occured while saving Ticket: "
					+ newDataObj.getKeyValueString()
					+ " "
					+ e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;

		} catch (DBConnectionFailedException e) {
			String errMsg =
				"Unable to save Ticket: " + newDataObj.getKeyValueString();
			errMsg = errMsg + " There were problems connecting to the database";
			OTCLogManager.error(CLASS, errMsg, e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;

		} catch (EarlyBirdConcurrencyException e) {
			String errMsg =
				"Unable to save Ticket: " + newDataObj.getKeyValueString();
			errMsg = errMsg + " There were problems connecting to the database";
			OTCLogManager.error(CLASS, errMsg, e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;

		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;

		}
	}

	/**
	 * @param deal
	 * @param transactionID
	 * @param version
	 * @return OTCCollection contains the confirmation objects
	 * @throws DocumentServicesException
	 */
	public OTCCollection retrieveConfirmationEvent(Integer deal, Integer transactionID, Integer version) throws DocumentServicesException {
		// Returns the events of every transaction that shares the OperationsFile of this deal and
		// transaction in TransactionBrowser, limited to ConfirmVersion <= version. Results are
		// ordered by TransactionID and then ConfirmVersion, newest first. The query joins across
		// the WFDB and TBDB databases by qualified names. It finds nothing if the given
		// transaction has no browser row.
		OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");

		ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
		StringBuffer stringQuery = new StringBuffer();
		stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t, TBDB..TransactionBrowser t1");
		stringQuery.append(" where t.Deal = " + deal);
		stringQuery.append(" and t.TransactionID = " + transactionID);
		stringQuery.append(" and t.Deal = t1.Deal");
		stringQuery.append(" and t.OperationsFile = t1.OperationsFile");
		stringQuery.append(" and t1.Deal = c.Deal");
		stringQuery.append(" and t1.TransactionID = c.TransactionID");
		stringQuery.append(" and c.ConfirmVersion" + " <= " + version);
		stringQuery.append(" order by c.TransactionID desc, c.ConfirmVersion desc");
		confirmationEventQuery.setQuery(stringQuery.toString());
		OTCCollection tickets = new OTCCollection();

		try {
			dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
			if (tickets.size() > 0) {
				OTCLogManager.info(CLASS,"Number of objects returned : " + tickets.size());
			}
			return tickets;
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Event objects ";
			DocumentServicesException ue = new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
	}
	
	/**
	 * Walks the events returned by the three-argument lookup, newest first. An "ASSIGNED" deal
	 * event returns its own ticket's creation time. Otherwise the result is the creation time of
	 * the last non-confirmed event seen before the first CONFIRMED one. For example, [v3
	 * unconfirmed, v2 unsent, v1 confirmed] returns the time of v2's ticket. If there is neither a
	 * confirmed nor an assigned event, or a confirmed event comes first, the result is null.
	 */
	public Timestamp getTicketCreationTime(Integer deal, Integer transactionID, Integer version) {
		Timestamp ticketCreationTime = null;
		
		TicketDataObject ticketDataObject = null;
		boolean foundPriorAssignedTicket = false;
		boolean foundPriorConfirmedTicket = false;
		
		OTCLogManager.debug(CLASS, "INSIDE getTicketCreationTime");
		try {
			OTCCollection confirmEvents = retrieveConfirmationEvent(deal,transactionID,version);
			
			for ( int count = 0; count < confirmEvents.size(); count++) {
				ConfirmationEventDataObject confirmEventDataObject = (ConfirmationEventDataObject) confirmEvents.elementAt(count);
				String dealEvent = (String) confirmEventDataObject.getValue(ConfirmationEventComponents.DEAL_EVENT);	
				NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
				Integer ticketID = (Integer)confirmEventDataObject.getValue(ConfirmationEventComponents.TICKET_I_D);
				//Look at any previous assigned tickets.
				if ( dealEvent.compareTo("ASSIGNED") == 0 ) {
					ticketDataObject = ticketServices.retrieveTicket(ticketID);
					ticketCreationTime = (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
					foundPriorAssignedTicket = true;
				}else if ( confirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
					foundPriorConfirmedTicket = true;
					
				}else {
					ticketDataObject = ticketServices.retrieveTicket(ticketID);
					ticketCreationTime = (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
				}
				if ( foundPriorAssignedTicket || foundPriorConfirmedTicket )
					break;
			}
			// Without an assigned or confirmed event to anchor the search, any time collected
			// along the way is discarded.
			if(!foundPriorAssignedTicket && !foundPriorConfirmedTicket)
				ticketCreationTime = null;

		}catch(DocumentServicesException ex){
			String errMsg = "An error occured while getting ticketCreationTiem for Deal = "+deal+
								"TransactionID = "+transactionID+"Version = "+version+" "+ex.getMessage();
			OTCLogManager.debug(CLASS, errMsg);
			ticketCreationTime = null;
		}catch(SecurityBreachException ex){
			String errMsg = "An error occured while getting ticketCreationTiem for Deal = "+deal+
								"TransactionID = "+transactionID+"Version = "+version+" "+ex.getMessage();
			OTCLogManager.debug(CLASS, errMsg);
			ticketCreationTime = null;
		}catch(TicketServicesException ex){
			String errMsg = "An error occured while getting ticketCreationTiem for Deal = "+deal+
								"TransactionID = "+transactionID+"Version = "+version+" "+ex.getMessage();
			OTCLogManager.debug(CLASS, errMsg);
			ticketCreationTime = null;
		}
		if (ticketCreationTime != null)
			OTCLogManager.debug(CLASS, "TicketCreation Time "+ticketCreationTime);
		return ticketCreationTime;
	}
	
	/**
	 * @param inputList,outputList
	 * @throws ReportServicesException
	 * @throws DocumentServicesException
	 */
	public void runDocumentationReport(OTCCollection inputList, OTCCollection outputList) throws ReportServicesException, DocumentServicesException {
		// Runs the report given first in inputList after rewriting its filters. The definition is
		// fetched, and the first condition of its first query gets its value list replaced. The
		// report is then run into outputList, and the request object is appended after the
		// results. An empty input or a failed fetch returns without adding anything.
		OTCLogManager.debug(CLASS, "Inside runDocumentationReport : " + inputList.size());
		if (inputList.size() < 1)
			return;
		try {

			ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(0);
			repDataObject.printValuesNewFormat(repDataObject);

			ReportDataObject rdo = processFetchReportList(repDataObject);
			if (rdo == null) {
				return;
			}

			// The fetched definition must have at least one query, one condition and one condition
			// value, since each first element is read without a size check.
			OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
			QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
			qdo.setConditionType(true);
			OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);

			QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
			OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);

			QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);

			OTCLogManager.debug(CLASS, "Calling populateDocumentationReportCriteria");

			// The list belongs to the fetched definition, so replacing its contents changes the
			// filters of the report that runs next.
			populateDocumentationReportCriteria(valueList,repDataObject);
			
			OTCLogManager.debug(CLASS, "Calling  ProcessRunReport ");
			processRunReport(rdo, outputList);
			//adding report data object
			outputList.add(repDataObject);
			OTCLogManager.debug(CLASS, "After processRunReport : count " + outputList.size());
		} 
		catch (SessionManagerException e)
		{
			OTCLogManager.debug(CLASS,e.getMessage());
			DocumentServicesException dse = new DocumentServicesException(e,e.getMessage());
			throw dse;
		} 
		catch (SecurityBreachException e)
		{
			OTCLogManager.debug(CLASS,e.getMessage());
			DocumentServicesException dse = new DocumentServicesException(e,e.getMessage());
			throw dse;			
		}
		catch (RetrieveFailedException e)
		{
			OTCLogManager.debug(CLASS,e.getMessage());
			DocumentServicesException dse = new DocumentServicesException(e,e.getMessage());
			throw dse;
		} 
		catch (DBConnectionFailedException e) 
		{
			OTCLogManager.debug(CLASS,e.getMessage());
			DocumentServicesException dse = new DocumentServicesException(e,e.getMessage());
			throw dse;			
		}
	}
	private void addConditionValue(OTCCollection valueList,String tableName,boolean bLike,String colName,String valueStr)
	{
		QueryConditionValueDataObject q = new QueryConditionValueDataObject();
		if((null!=valueStr)&&(valueStr!=""))
		{
			q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
			q.setValue(QueryConditionValueComponents.COLUMN_NAME,colName);
			if(!bLike)
				q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
			else
				q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.LIKE);
			q.setValue(QueryConditionValueComponents.VALUE, valueStr);
			valueList.add(q);
		}
	}
	private void addInConditionValue(OTCCollection valueList,String tableName,String colName,String valueStr)
	{
		QueryConditionValueDataObject q = new QueryConditionValueDataObject();
		if((null!=valueStr)&&(valueStr!=""))
		{
			q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
			q.setValue(QueryConditionValueComponents.COLUMN_NAME,colName);
			q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.IN);
			q.setValue(QueryConditionValueComponents.VALUE, valueStr);
			valueList.add(q);
		}		
	}

	private void populateDocumentationReportCriteria(OTCCollection valueList,ReportDataObject reportDataObject) throws SessionManagerException
	{
		// The stored values are discarded first, so only the filters built here apply. These are
		// at most one status or owner filter, the Active filter for the documentation type, and
		// the assignee filter.
		valueList.clear();
		String confirmationTicketTableName = "ConfirmationEvent";
		String reportType = (String) reportDataObject.getValue(ReportComponents.REPORT_TYPE);
		String reportName = (String) reportDataObject.getValue(ReportComponents.REPORT);
		if (reportName.compareTo(GENERATOR_REPORT) == 0 || reportName.compareTo(GENERATOR_REPORT_ALL) == 0){
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(),NewConfirmStatusEnumeration.TO_BE_DRAFTED.toString());			
		}else if (reportName.compareTo(REVIEWER_REPORT) == 0 || reportName.compareTo(REVIEWER_REPORT_ALL) == 0){
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(),NewConfirmStatusEnumeration.UNSENT.toString());
		}
		else if(reportName.compareTo(MATCHER_REPORT) == 0 || reportName.compareTo(MATCHER_REPORT_ALL) == 0){
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(),NewConfirmStatusEnumeration.UNCONFIRMED.toString());
		}
		else if(reportName.compareTo(DOCUMENTATION_REPORT) == 0 || reportName.compareTo(DOCUMENTATION_REPORT_ALL) == 0) {
			StringBuffer documentationTickets = new StringBuffer();
			documentationTickets.append(NewConfirmStatusEnumeration.TO_BE_DRAFTED.toString());
			documentationTickets.append(",");
			documentationTickets.append(NewConfirmStatusEnumeration.UNSENT.toString());
			documentationTickets.append(",");
			documentationTickets.append(NewConfirmStatusEnumeration.UNCONFIRMED.toString());	
			addInConditionValue(valueList,confirmationTicketTableName,ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(),documentationTickets.toString());
		}
		else if(reportName.compareTo(SALES_REPORT) == 0 || reportName.compareTo(SALES_REPORT_ALL) == 0) {
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CURRENT_OWNER.getColumnName(),SALES);
		}
		else if(reportName.compareTo(TRADECAPTURE_REPORT) == 0 || reportName.compareTo(TRADECAPTURE_REPORT_ALL) == 0) {
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CURRENT_OWNER.getColumnName(),TRADECAPTURE);
		}
		else if(reportName.compareTo(TRADER_REPORT) == 0 || reportName.compareTo(TRADER_REPORT_ALL) == 0) {
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CURRENT_OWNER.getColumnName(),TRADER);
		}
		else if(reportName.compareTo(LEGAL_REPORT) == 0 || reportName.compareTo(LEGAL_REPORT_ALL) == 0) {
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.CURRENT_OWNER.getColumnName(),LEGAL);
		}
		// REPORT_TYPE must be non-null, because compareTo is called on it.
		if(reportType.compareTo(DOCUMENTATION_REPORT_TYPE) == 0)
		{
			addConditionValue(valueList,confirmationTicketTableName,false,ConfirmationEventComponents.EVENT_STATUS.getColumnName(),"Active");			
		}
		//Restrict to tickets assigned to the current user or to one of the user's groups
		TeamMemberDataObject teamMemberDataObject = SessionManager.getCurrentUserProfile();
		String teamMember =  (String)teamMemberDataObject.getValue(TeamMemberComponents.TEAM_MEMBER);	
		OTCCollection groups = (OTCCollection) teamMemberDataObject.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
		StringBuffer teamMemberGroupStr  = new StringBuffer();
		teamMemberGroupStr.append("\"");
		teamMemberGroupStr.append(teamMember);
		teamMemberGroupStr.append("\"");
		for (int count = 0; count < groups.size(); count++){
			teamMemberGroupStr.append(",");
			TeamMemberGroupLinkDataObject groupLinkObject = (TeamMemberGroupLinkDataObject) groups.elementAt(count);
			String teamMemberGroup = (String) groupLinkObject.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);
			teamMemberGroupStr.append(teamMemberGroup.toString());
		}
	
		if(teamMemberGroupStr.length() > 0)
		{
			addInConditionValue(valueList,confirmationTicketTableName,ConfirmationEventComponents.ASSIGNED_TO.getColumnName(),teamMemberGroupStr.toString());
		}
	}

	private ReportDataObject processFetchReportList(ReportDataObject reportDataObject) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
	{
		// Returns the full definition produced by reportServices. It returns null, after logging,
		// only when the service is absent, and runDocumentationReport then stops without running
		// anything.
		ReportDataObject rdo;
		if(reportServices == null)
		{
			OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
			return null;
		}
		rdo = reportServices.processFetchReport(reportDataObject);
		return rdo;
	}
	private void processRunReport(ReportDataObject reportDataObject,OTCCollection outputList) throws ReportServicesException, SecurityBreachException
	{
		// Delegates the run to reportServices, passing true as the third argument. It logs and
		// returns without output when the service is absent.
		if(reportServices == null)
		{
			OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
			return;
		}	
		reportServices.processRunReport(reportDataObject,outputList,true);
	}

	/**
	 * @param deal
	 * @param transactionID
	 * @return OTCCollection contains the confirmation objects
	 * @throws DocumentServicesException
	 */
	public OTCCollection retrieveConfirmationEvent(Integer deal, Integer transactionID) throws DocumentServicesException
	{
		// Returns the events at the highest ConfirmVersion of this deal and transaction. Several
		// rows come back if more than one event shares that version. The join with
		// TransactionBrowser means nothing is returned when the transaction has no browser row.
		OTCLogManager.info(CLASS, "Inside retrieveAssignedORConfirmedEvents");
	
		ConfirmationEventDataObject confirmObject = new ConfirmationEventDataObject();
		ConfirmationEventQuery confirmationEventQuery = new ConfirmationEventQuery();
		StringBuffer stringQuery = new StringBuffer();
		stringQuery.append("select c.* from WFDB..ConfirmationEvent c, TBDB..TransactionBrowser t");
		stringQuery.append(" where t.Deal = " + deal);
		stringQuery.append(" and t.TransactionID = " + transactionID);
		stringQuery.append(" and t.Deal = c.Deal");
		stringQuery.append(" and t.TransactionID = c.TransactionID");
		stringQuery.append(" and c.ConfirmVersion = ");
		stringQuery.append(" ( select max(c2.ConfirmVersion) from WFDB..ConfirmationEvent c2 where c2.Deal = t.Deal and c2.TransactionID = t.TransactionID ) ");
		stringQuery.append(" order by c.TransactionID desc, c.ConfirmVersion desc");
		confirmationEventQuery.setQuery(stringQuery.toString());
		OTCCollection tickets = new OTCCollection();
	
		try {
			dataManager.retrieve(confirmationEventQuery, confirmObject, tickets);
			if ( tickets.size() > 0 ) {
			   OTCLogManager.info(CLASS, "Number of objects returned : " + tickets.size());
			}

			return tickets;
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Confirmation Event objects ";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DocumentServicesException ue =
				new DocumentServicesException(e, errMsg);
			throw ue;
		} catch (InvalidSecurityOperationException e) {
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DocumentServicesException ue =
				new DocumentServicesException(e, e.getMessage());
			throw ue;
		}
	}
	
	/**
	 * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so that setClass
	 * needs no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
