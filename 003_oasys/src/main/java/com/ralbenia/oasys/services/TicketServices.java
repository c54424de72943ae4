package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.workflow.kernel.AbstractWorkflowThread;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

/**
 * This class represents a layer between the GUI and the DB Core project when it
 * comes to the Ticket Object. The primary purpose of this class is to provide a
 * level of security to the Ticket retrieval and save process. Hence this is the
 * only class that the GUI should use to retrieve or save Tickets in the
 * database.
 * 
 */
public class TicketServices extends AbstractServices {
	/**
	 * If this reference refers to a thread similar to AutomaticPersistence,
	 * i.e. for all practical purposes a thread "owned" by the application, then
	 * it is set to an instance of the thread. This reference is used for
	 * determining when it is safe to override the "last updated by" tag.
	 */
	private Thread privilegedThread = null;

	/** Default constructor. */
	public TicketServices() throws DBConnectionFailedException {

	}

	/**
	 * This constructor seeds the internal reference for a "Privileged Thread".
	 */
	public TicketServices(Thread priviledgedThread) throws DBConnectionFailedException {
		// Only consulted by saveTicket. Last-modified stamping is skipped only when this thread is
		// an AbstractWorkflowThread; a privileged thread of any other type is stamped like a user.
		this.privilegedThread = priviledgedThread;
	}

	/** Method for initializing the global CLASS variable for the class. */
	protected void setClass() {
		CLASS = classForName("com.ralbenia.oasys.services.TicketServices");
		// CLASS must be assigned before it is registered with the log manager, so these two lines
		// stay in this order.
		OTCLogManager.registerClass(CLASS);
	}

	/**
	 * This method represents a layer between the GUI and the Persistence layer
	 * for retrieving Ticket Objects. If the active user does not have the
	 * appropriate rights to the objects being retrieved, then a security error
	 * is thrown before the Persistence layer is bothered.
	 * 
	 */
	public void retrieveTicket(TicketQuery ticketQuery, OTCCollection ticketObjectList)
			throws TicketServicesException, SecurityBreachException {

		// The empty data object is passed to retrieveDataObject with the query; matches are added
		// to ticketObjectList, not returned.
		TicketDataObject ticketObj = new TicketDataObject();
		try {
			// SecurityBreachException is not caught here and reaches the caller unwrapped. Only
			// retrieve and connection failures are logged and rewrapped.
			super.retrieveDataObject(ticketObj, ticketQuery, ticketObjectList);
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve Ticket using specified query: " + ticketQuery.getQuery()
					+ e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
			TicketServicesException ex = new TicketServicesException(e, errMsg);
			throw ex;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact technology support.";
			OTCLogManager.error(CLASS, errMsg, e);
			TicketServicesException ex = new TicketServicesException(e, errMsg);
			throw ex;
		}
		ticketObj = null;
	}

	/**
	 * This method represents a layer between the GUI and the Persistence layer
	 * for retrieving Ticket Object. If the active user does not have the
	 * appropriate rights to the objects being retrieved, then a security error
	 * is thrown before the Persistence layer is bothered.
	 * 
	 * @param ticketID
	 *            the ID of the ticket that needs to be retrieved
	 * @return the requested Ticket, or null if no ticket was found.
	 */
	public TicketDataObject retrieveTicket(Integer ticketID) throws TicketServicesException, SecurityBreachException {

		OTCCollection ticketObjectList = new OTCCollection();
		TicketDataObject obj = null;

		TicketQuery ticketQuery = new TicketQuery();
		// The query filters on ticket ID alone. A null ticketID is passed to the query as is.
		ticketQuery.setComponentValue(TicketComponents.TICKET_I_D, ticketID);

		retrieveTicket(ticketQuery, ticketObjectList);
		// An empty result gives null. If several rows match, only the first is returned.
		if (ticketObjectList.size() > 0) {
			obj = (TicketDataObject) ticketObjectList.elementAt(0);
		}

		return obj;
	}

	/**
	 * This method represents a layer between the GUI and the Persistence layer
	 * for saving "Changes" made to an existing Ticket. The update process
	 * requires a clustering of 3 operations into an atomic operation: get from
	 * the DB the current state of the DO, make the changes to the DO and save
	 * it to the DB, NOT before assuring that the record is still the same, i.e.
	 * no other process has changed it in between.
	 * 
	 * If the active user does not have the appropriate rights to the objects
	 * being saved, then a security error is thrown before the Persistence layer
	 * is bothered.
	 * 
	 * @param oldDataObj
	 *            the object representing DB at the time when the data was read
	 *            for display. If we are creating a new ticket, then pass null
	 * @param newDataObj
	 *            the new state of the object after saes have been made. If you
	 *            are deleting the obj, then pass a null
	 */
	public void saveTicket(TicketDataObject oldDataObj, TicketDataObject newDataObj)
			throws TicketServicesException, SecurityBreachException, SessionManagerException {

		Integer ticketID = null;
		// User and time are captured once, so a new ticket gets the same value for its created and
		// last-modified stamps.
		String userName = SessionManager.getCurrentUserName();
		OTCTimestamp now = new OTCTimestamp();

		/**
		 * Get the ticket ID for diagnostics
		 */
		if (oldDataObj != null) {
			// ticketID is used only in error messages. It comes from the old object when present,
			// because the new object is null on a delete.
			ticketID = (Integer) oldDataObj.getValue(TicketComponents.TICKET_I_D);
		} else if (oldDataObj == null && newDataObj != null) {
			// Old null and new non-null means a creation, the only case that sets the created
			// stamps. When both are null nothing is stamped and ticketID stays null.
			ticketID = (Integer) newDataObj.getValue(TicketComponents.TICKET_I_D);
			/**
			 * We need to treat instantiation differently from updates. Set the
			 * "created by" and "Created timestamp" only if this was instantiated
			 * or you are saving a newly instantiated deal.
			 */
			newDataObj.setValue(TicketComponents.CREATED_BY, userName);
			newDataObj.setValue(TicketComponents.CREATED_TIME_STAMP, now.toString());
		}
		/**
		 * Update the Last modified auditing information. If the saving thread
		 * is some application controlled thread (like AutomaticPersistence),
		 * then, in general, we should allow this background thread to maintain
		 * it's own audit info. Otherwise, if the save is being performed by a
		 * logged in user, the last modified info is set to that user.
		 */
		if (newDataObj != null && (this.privilegedThread == null || (!(this.privilegedThread instanceof AbstractWorkflowThread)))) {

			// Deletes (newDataObj null) are never stamped. Stamping changes only newDataObj, so
			// oldDataObj still reflects what was read.
			newDataObj.setValue(TicketComponents.LAST_MODIFIED_BY, userName);
			newDataObj.setValue(TicketComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
		}
		try {

			// oldDataObj is the state read from the database. A change made by another process in
			// between shows up as EarlyBirdConcurrencyException, which is logged and rewrapped
			// like the other failures.
			super.saveDataObject(oldDataObj, newDataObj, null, true);
		} catch (PutFailedException e) {
			String errMsg = "An error occured while saving Ticket: " + ticketID + " " + e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);

			TicketServicesException ex = new TicketServicesException(e, errMsg);
			throw ex;
		} catch (DBConnectionFailedException e) {
			String errMsg = "Unable to save Ticket: " + ticketID;
			errMsg += " There were problems connecting to the database";

			OTCLogManager.error(CLASS, errMsg, e);

			TicketServicesException ex = new TicketServicesException(e, errMsg);
			throw ex;
		} catch (EarlyBirdConcurrencyException e) {
			String errMsg = "Unable to save Ticket: " + ticketID;
			errMsg += " There were problems connecting to the database";

			OTCLogManager.error(CLASS, errMsg, e);

			TicketServicesException ex = new TicketServicesException(e, errMsg);
			throw ex;
		}
	}

	/**
	 * If we need to just change the ticket state without the possibility of
	 * saving some other data, then use this method.
	 * <p>
	 * This method will set the ticket state of the specified ticket to the
	 * specified state. Care must be taken when ticket is put into a work flow
	 * (particularly autopersistence) if it was in some other state when the
	 * ticket was retrieved the first time.
	 * <p>
	 * 
	 * @param ticketID
	 *            The ticket ID of the ticket whose state needs to be changed.
	 * @param newTicketState
	 *            the new state to which the ticket needs to be set.
	 */
	public void changeTicketState(Integer ticketID, TicketStateEnumeration newTicketState)
			throws TicketServicesException, SecurityBreachException, SessionManagerException {

		TicketDataObject oldTicketObj = null;
		TicketDataObject newTicketObj = null;

		// An unknown ticket ID makes this method return silently without saving.
		oldTicketObj = retrieveTicket(ticketID);

		if (oldTicketObj != null) {
			// Only the clone is modified, so oldTicketObj keeps the state as read for the
			// comparison during save.
			newTicketObj = (TicketDataObject) oldTicketObj.clone();
			newTicketObj.setValue(TicketComponents.STATE, newTicketState);

			// saveTicket also applies the last-modified stamping, subject to the privileged thread
			// rule.
			saveTicket(oldTicketObj, newTicketObj);
		}

	}

	/*
	 * Same as Class.forName(name), but without checked exceptions.
	 */
	static Class classForName(String name) {
		try {
			// Wraps the checked ClassNotFoundException in an Error, so static initializers can
			// call this.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
