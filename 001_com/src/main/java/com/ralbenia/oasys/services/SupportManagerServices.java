/*
 * Saves and reads a support-manager request, which is held as two records sharing one ticket ID: a
 * generic ticket and a support-manager detail row. The public save takes a two-element collection,
 * saves the ticket through a TicketServices instance, stamps the resulting ID onto the details,
 * prepends a comment header to the description, and writes the details with the inherited
 * saveDataObject. Retrieval loads both records by ID into a caller's collection. Failures are
 * logged first; ticket, put and some database errors are rewrapped as
 * SupportManagerServicesException, while security and session exceptions pass through unchanged.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.wfdb.SupportManagerComponents;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.SupportManagerServicesException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

public class SupportManagerServices extends AbstractServices {
	/**
	 * Every ticket read and write in this class is delegated to this instance; only the detail
	 * rows go through the inherited data-object methods.
	 */
	private TicketServices ticketServices = new TicketServices();
	/**
	 * Written into the ticket TYPE component by saveTicket, both when a ticket is created and when
	 * an existing one is re-saved.
	 */
	private static final String PROCESS_TYPE = "SupportManager";
	/**
	 * Constructor.
	 * @throws DBConnectionFailedException
	 */
	public SupportManagerServices() throws DBConnectionFailedException {
		super(false);
	}

	protected void setClass() {
		// CLASS is the key that every log call in this class passes to OTCLogManager.
		CLASS = SupportManagerServices.class;
		OTCLogManager.registerClass(CLASS);
	}

	
	/**
	 * Retrieve a ticket
	 * @param ticketQuery TicketQuery to run
	 * @param ticketObjectList OTCCollection of TicketDataObject
	 * @throws TicketServicesException	
	 */
    private void retrieveTicket(TicketQuery ticketQuery, OTCCollection ticketObjectList) throws TicketServicesException, SecurityBreachException
    {
        ticketServices.retrieveTicket(ticketQuery, ticketObjectList);
    }

	
	/**
	 * Retrieve TicketDataObject
	 * @param ticketID, Integer
	 * @throws TicketServicesException
	 */
	private TicketDataObject retrieveTicket(Integer ticketID) throws TicketServicesException, SecurityBreachException
	{
		return ticketServices.retrieveTicket(ticketID);
	}
	
	
	/**
	 * Retrieve database row(s) and load them as SupportManagerDataObjects.
	 *
	 * @param query -- a query constructed from one or more key components plus any non-key components on which to constrain the rows returned.
	 * @param collection -- the collection into which to load the SupportManagerDataObjects built from the rows retrieved by the query.
	 * @exception SupportManagerServicesException
	 */
	private void retrieveSupportTicket(SupportManagerQuery query, OTCCollection collection) throws SupportManagerServicesException, SecurityBreachException {
		// Empty prototype that tells retrieveDataObject which kind of object to build; the
		// matching rows are added to the caller's collection, not to this object.
		SupportManagerDataObject dataObj = new SupportManagerDataObject();
		try  {
			retrieveDataObject(dataObj, query, collection);
		} catch (RetrieveFailedException e) {
			// The query text and the cause's message are joined with no separator between them.
			String errMsg = new StringBuffer("Unable to retrieve Support Ticket using specified query: ").append(query.getQuery()).append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			SupportManagerServicesException ex = new SupportManagerServicesException (e, errMsg);
			throw ex;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact technology support.";
			OTCLogManager.error(CLASS, errMsg, e);
			SupportManagerServicesException ex = new SupportManagerServicesException (e, errMsg);
			throw ex;
		}
		dataObj = null;
	}
	
	
	/**
	 * Retrieve SupportManagerDataObject
	 * @param ticketID,Integer
	 * @throws SupportManagerServicesException
	 */
    private SupportManagerDataObject retrieveSupportTicket(Integer ticketID) throws SupportManagerServicesException, SecurityBreachException
    {
        OTCCollection collection = new OTCCollection();
        SupportManagerDataObject obj = null;

        SupportManagerQuery query = new SupportManagerQuery();
        // The query is constrained by ticket ID alone. When several rows match, only the first is
        // returned, and null is returned when none match.
        query.setComponentValue(SupportManagerComponents.TICKET_I_D, ticketID);
        retrieveSupportTicket(query, collection);
        if (collection.size() > 0)
        {
            obj = (SupportManagerDataObject) collection.elementAt(0);
        }
        return obj;
    }
    
    /**
     * Save the support details, replacing the old data object with the new one
     * @param oldDataObj
     * @param newDataObj
     * @throws SupportManagerServicesException
     */
    public void saveSupportDetails(SupportManagerDataObject oldDataObj,
        SupportManagerDataObject newDataObj) throws SupportManagerServicesException, SecurityBreachException, SessionManagerException
    {
        // The ID is used only in error messages. It is taken from the old object when there is
        // one, otherwise from the new one, and stays null if both are null.
        Integer ticketID = null;
        SessionManager.getCurrentUserName();
        new OTCTimestamp();
        if (oldDataObj != null)
        {
        	ticketID = (Integer) oldDataObj.getValue(SupportManagerComponents.TICKET_I_D);
        }
        else if (oldDataObj == null && newDataObj != null)
        {
        	ticketID = (Integer) newDataObj.getValue(SupportManagerComponents.TICKET_I_D);
        }
        try
        {
           	// The old/new pair is handed to the inherited save unchanged, so a null old object is
           	// passed straight through.
           	saveDataObject(oldDataObj, newDataObj, null, false);
        }catch (PutFailedException e)
        {
            String errMsg = new StringBuffer("An error occured while saving Support Ticket: ").append(ticketID)
                    .append(" ").append(e.getMessage()).toString();
            OTCLogManager.error(CLASS, errMsg, e);
            SupportManagerServicesException ex = new SupportManagerServicesException(e, errMsg);
            throw ex;
        }catch (DBConnectionFailedException e)
        {
            String errMsg = new StringBuffer("Unable to save Support Ticket: ").append(ticketID).toString();
            errMsg += " There were problems connecting to the database";
            OTCLogManager.error(CLASS, errMsg, e);
            SupportManagerServicesException ex = new SupportManagerServicesException(e, errMsg);
            throw ex;
        }catch (EarlyBirdConcurrencyException e)
        {
            // A concurrency conflict is wrapped the same way as a connection failure, with the
            // same message text.
            String errMsg = new StringBuffer("Unable to save Support Ticket: ").append(ticketID).toString();
            errMsg += " There were problems connecting to the database";
            OTCLogManager.error(CLASS, errMsg, e);
            SupportManagerServicesException ex = new SupportManagerServicesException(e, errMsg);
            throw ex;
        }
    }

	private Integer saveTicket(TicketDataObject dataObj)
			throws DBConnectionFailedException, EarlyBirdConcurrencyException,
			InvalidSecurityOperationException, SecurityBreachException,
			SupportManagerServicesException, SessionManagerException {
		Integer ticketID = null;
		OTCCollection list = new OTCCollection();
		try {
			// A null ticket is neither saved nor looked up, and null is returned.
			if (dataObj != null) {
				ticketID = (Integer) dataObj.getValue(TicketComponents.TICKET_I_D);
				// Existing ticket: the stored row is reloaded and cloned, and only STATUS and TYPE
				// are changed on the clone. Any other field the caller changed on dataObj is not
				// written.
				if (ticketID != null) {
					String userID = (String) dataObj.getValue(TicketComponents.LAST_MODIFIED_BY);
					String status = (String) dataObj.getValue(TicketComponents.STATUS);
					OTCLogManager.debug(CLASS, new StringBuffer("TicketValues : ").append(userID).append("~").append(status).toString());
					TicketQuery query = new TicketQuery();
					query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
					OTCLogManager.debug(CLASS, new StringBuffer("calling retrieveTicket : ").append(ticketID.toString()).toString());
					retrieveTicket(query, list);
					OTCLogManager.debug(CLASS, new StringBuffer("retrieveTicket returned number of rows : ").append(list.size()).toString());
					if (list.size() > 0) {
						TicketDataObject tktdataObject = new TicketDataObject();
						tktdataObject = (TicketDataObject) list.elementAt(0);
						TicketDataObject newTicketData = (TicketDataObject)tktdataObject.clone();
						newTicketData.setValue(TicketComponents.STATUS, status);						
						newTicketData.setValue(TicketComponents.TYPE, PROCESS_TYPE);				
						OTCLogManager.debug(CLASS, "calling saveTicket(old, new)");						
						ticketServices.saveTicket(tktdataObject, newTicketData);
						// CREATED_BY is copied back from the stored row, so the caller's object
						// reflects the original creator after the save.
						dataObj.setValue(TicketComponents.CREATED_BY, tktdataObject.getValue(TicketComponents.CREATED_BY));
						
					} else {
						// When no stored row matches, nothing is saved, but the ID is still
						// returned to the caller.
						OTCLogManager.debug(CLASS, new StringBuffer("!!! Not Found !!! TicketID: ").append(ticketID.toString()).toString());
					}
				} else {
					dataObj.setValue(TicketComponents.TYPE, PROCESS_TYPE);
					OTCLogManager.debug(CLASS, "calling saveTicket(null, new)");
					// New ticket: after the save, the ID is read back from dataObj, so the caller
					// gets whatever ID TicketServices set on that object.
					ticketServices.saveTicket(null, dataObj);
					ticketID = (Integer)dataObj.getValue(TicketComponents.TICKET_I_D);
				}
			}
		} catch (InvalidSecurityOperationException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}catch (DataObjectSecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}catch (TicketServicesException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			// Only ticket-service errors are rewrapped; the other caught exceptions are rethrown
			// as they are after logging.
			throw new SupportManagerServicesException(e, e.getMessage());
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}
		return ticketID;
	}

	
	/**
	 * save SupportManagerTicket
	 */
	private Integer saveSupportManagerTicket( TicketDataObject tktDataObject,
			SupportManagerDataObject smDataObject, boolean bCreate) 
			throws DBConnectionFailedException,
			SupportManagerServicesException, EarlyBirdConcurrencyException,
			InvalidSecurityOperationException, SecurityBreachException, SessionManagerException
	{
		Integer ticketID = null;
		SupportManagerDataObject oldDataObj = null;
		new OTCCollection();
		// Starting these at empty strings means that on create the old description appends as
		// nothing, and any "Approved" status counts as a change, because it never equals "".
		String oldDesc = new String();
		String newDesc = new String();
		String oldBusApproval = new String();
		String newBusApproval = new String();
		String oldTechApproval = new String();
		String newTechApproval = new String();

		// Saving the ticket
		try
		{
			OTCLogManager.debug(CLASS, "calling saveTicket");								
			ticketID = saveTicket(tktDataObject);

			// Saving Process Details		
			if (smDataObject != null)
			{
				if (bCreate == false)
				{
					// On update, the stored detail row supplies the previous description and
					// approval statuses that are compared and appended below.
					oldDataObj = retrieveSupportTicket(ticketID);
					oldDesc = (String) oldDataObj.getValue(SupportManagerComponents.DESCRIPTION);
					oldBusApproval = (String) oldDataObj.getValue(SupportManagerComponents.BUSINESS_APPROVAL_STATUS);
					oldTechApproval = (String) oldDataObj.getValue(SupportManagerComponents.TECH_APPROVAL_STATUS);
				}
				// Stamping the ID returned by saveTicket links a newly created detail row to the
				// ticket that was just created.
				smDataObject.setValue(SupportManagerComponents.TICKET_I_D, ticketID);
				newBusApproval = (String) smDataObject.getValue(SupportManagerComponents.BUSINESS_APPROVAL_STATUS);
				newTechApproval = (String) smDataObject.getValue(SupportManagerComponents.TECH_APPROVAL_STATUS);
				newDesc = (String) smDataObject.getValue(SupportManagerComponents.DESCRIPTION);
				
				if (newDesc == null)
				{
					// A missing description becomes "-", so the history entry always has a body.
					newDesc = "-";
				}
				String userName = SessionManager.getCurrentUserName();				
				String timestamp = new OTCTimestamp().toString();		
				// Produces, for example, "~~~ Comments Entered by u1 at <timestamp> ~~~|".
				String header = new StringBuffer("~~~ Comments Entered by ").append(userName).append(" at ").append(timestamp)
				                          		.append(" ~~~|").toString();
				
				// Example: business status goes from "Pending" to "approved" (case is ignored),
				// new description "ok", old "prev". The result is header + "approved|ok||prev".
				// Business approval is checked first, so if both statuses become Approved, only
				// the business one is recorded. If neither changes, the result is header +
				// "ok||prev". History therefore accumulates newest-first.
				if ((newBusApproval != null)
						&& (newBusApproval.compareToIgnoreCase("Approved") == 0)
						&& !newBusApproval.equalsIgnoreCase(oldBusApproval)) {
					smDataObject.setValue(SupportManagerComponents.DESCRIPTION,
							new StringBuffer(header).append(newBusApproval).append("|").append(newDesc).append("||").append(oldDesc)
							.toString());
				} else if ((newTechApproval != null)
						&& (newTechApproval.compareToIgnoreCase("Approved") == 0)
						&& !newTechApproval.equalsIgnoreCase(oldTechApproval)) {
					smDataObject.setValue(SupportManagerComponents.DESCRIPTION,
							new StringBuffer(header).append(newTechApproval).append("|").append(newDesc).append("||").append(oldDesc)
							.toString());
				} else {
					smDataObject.setValue(SupportManagerComponents.DESCRIPTION,
							new StringBuffer(header).append(newDesc).append("||").append(oldDesc).toString());
				}
				// On create, oldDataObj is still null here, so the details are saved with no old
				// object.
				this.saveSupportDetails(oldDataObj, smDataObject);
			}
		} catch (SupportManagerServicesException smException)
		{
			OTCLogManager.error(CLASS, new StringBuffer("Failed to save Support Manager Details : ").append(smException.getMessage()).toString());
			throw smException;
		} catch (DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		} catch (EarlyBirdConcurrencyException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		} catch (InvalidSecurityOperationException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}catch (DataObjectSecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}catch (SecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			throw e;
		}
		return ticketID;
	}

	
	/**
	 * save SupportManagerTicket
	 * @param inputCollection,OTCCollection.
	 */
	public Integer saveSupportManagerTicket(OTCCollection inputCollection, boolean bCreate) 
	throws DBConnectionFailedException, SupportManagerServicesException, EarlyBirdConcurrencyException, InvalidSecurityOperationException, SecurityBreachException, SessionManagerException
	{
		// The collection must hold the ticket at index 0 and the details at index 1; any other
		// types fail at these casts.
		TicketDataObject ticketDataObject = (TicketDataObject) inputCollection.elementAt(0);
		SupportManagerDataObject supportDataObject = (SupportManagerDataObject) inputCollection.elementAt(1); 
		// Every detail row saved through this entry point is tagged with SM_TYPE "SM".
		supportDataObject.setValue(SupportManagerComponents.SM_TYPE, "SM");
		return saveSupportManagerTicket(ticketDataObject, supportDataObject, bCreate);
	}


	
	/**
	 * Retrieve a ticket and its support manager details
	 * @param ticketID
	 * @param outputCollection
	 */
	public void retrieveSupportManagerTicket(Integer ticketID, OTCCollection outputCollection) throws SupportManagerServicesException, SecurityBreachException
    {
        // The ticket is added first and the details second, each only when found. So the
        // collection may gain 0, 1 or 2 entries, and details can sit where the ticket would be.
        // Errors are printed and thrown (a ticket failure as a SupportManagerServicesException).
        try
        {
            TicketDataObject tkt = retrieveTicket(ticketID);
            if (tkt != null)
            {
                outputCollection.add(tkt);
            }

            // The details are looked up even when no ticket was found.
            SupportManagerDataObject sm = retrieveSupportTicket(ticketID);
            if (sm != null)
            {
                outputCollection.add(sm);
            }
        } catch (TicketServicesException e)
        {
        	e.printStackTrace();
        	throw new SupportManagerServicesException(e, e.getMessage());
        } catch (SupportManagerServicesException e)
        {
            e.printStackTrace();
            throw e;
        }catch (SecurityBreachException e)
		{
           e.printStackTrace();
           throw e;
		}
    }
}
