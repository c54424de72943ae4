package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

/**
 * This class continuously monitors the tickets for new OPEN tickets and creates OPEN workflow process instances for them.
 */
public class TicketMonitorThread extends AbstractWorkflowThread {

	/**
	 * Constructs a new monitor thread.
	 * 
	 * @throws DBConnectionFailedException
	 */
	public TicketMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException {
		super(engine);
	}

	protected void setClass() {
		CLASS = (ticketMonitorThreadClass == null) ? (ticketMonitorThreadClass = classForName("com.ralbenia.oasys.workflow.kernel.TicketMonitorThread"))
				: ticketMonitorThreadClass;
	}

	/**
	 * This runs in a loop. It continuously monitors the tickets for new OPEN tickets that need to be processed.
	 */
	public synchronized void run() {
		OTCLogManager.info(CLASS, "TicketMonitorThread running...");

		try {
			// Logs into the session.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			// Every ticket read and save in this thread runs inside this single request.
			SessionManager.startRequest(sessionID);

			// Run in a loop as long as there isn't a notification that the server is being shutdown.
			while (true) {
				if (workflowEngine.getShutdownNotification()) {
					break;
				}

				monitorTickets();
				// Legal only because run() is synchronized. The lock is released while waiting,
				// and a notify on this object ends the pause early.
				wait(2000);
			}
		} catch (InterruptedException e) {
			OTCLogManager.info(CLASS, "ProcessMonitorThread was interrupted");
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);

		} catch (RuntimeException e) {
			String errMsg = "A RUN-TIME EXCEPTION CAUSED THE TICKET MONITOR THREAD TO DIE";
			OTCLogManager.error(CLASS, errMsg, e);
		}
		// Catch generic OTCExceptions that we didn't explicitly caught already:
		catch (OTCException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} finally {
			SessionManager.endRequest(sessionID);
			try {
				SessionManager.logout(sessionID);
			} catch (SessionManagerException e) {
				OTCLogManager.error(CLASS, "Unable to logout" + e.getMessage(), e);
			}
		}

		OTCLogManager.info(CLASS, "TicketMonitorThread finished running.");
	}

	/**
	 * This method checks for any OPEN tickets. If found, then we make sure a workflow process exists for each of them and mark
	 * the ticket as PROCESSING.
	 */
	private void monitorTickets() {

		OTCCollection newTickets = new OTCCollection();

		try {
			// Lookup errors are logged inside getNewTickets, so a failed query looks the same as
			// finding no tickets.
			getNewTickets(newTickets);

			if (newTickets.size() > 0) {
				OTCLogManager.debug(CLASS, "Found " + newTickets.size() + " pending (OPEN) tickets");

				for (int i = 0; i < newTickets.size(); i++) {
					TicketDataObject ticketObj = (TicketDataObject) newTickets.elementAt(i);
					processTicket(ticketObj);
				}
			} else {
				OTCLogManager.debug(CLASS, "No pending tickets");
			}
		} catch (TicketServicesException e) {
			String errMsg = "Error trying to get new tickets: " + e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (SecurityBreachException e) {
			String errMsg = "Security breach while trying to get new tickets: " + e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (WorkflowServicesException e) {
			String errMsg = e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (SessionManagerException e) {
			String errMsg = e.getMessage();
			OTCLogManager.error(CLASS, errMsg, e);
		}
	}

	/**
	 * This method will return a set of new tickets that need to be processed.
	 */
	private void getNewTickets(OTCCollection newTicketCollection) throws TicketServicesException, SecurityBreachException {
		TicketDataObject ticket = new TicketDataObject();
		TicketQuery ticketQuery = new TicketQuery();
		String query = null;

		try {
			query = ticketQuery.getTicketsQueryByStateAndRange(ticket, TicketStateEnumeration.OPEN, minRangeTicketID, maxRangeTicketID,
					ticketType);
			ticketQuery.setQuery(query);
			ticketServices.retrieveTicket(ticketQuery, newTicketCollection);
		} catch (OTCException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
		}
	}

	private void processTicket(TicketDataObject newTicketObj) throws WorkflowServicesException, SessionManagerException, TicketServicesException,
			SecurityBreachException {

		Integer ticketID = null;
		// The ticket type is used as the process ID. It must match the value ProcessMonitorThread
		// uses to find the process definition.
		String processID = ticketType;
		WFRTProcessDataObject processInstance = null;
		WFRTProcessDataObject existingProcessInstance = null;
		TicketDataObject oldTicketObj = null;

		// Recover ticket ID for the new ticket.
		ticketID = (Integer) newTicketObj.getValue(TicketComponents.TICKET_I_D);
		// The copy is taken before any setValue, so it keeps the stored values that saveTicket
		// receives as the old state.
		oldTicketObj = (TicketDataObject) newTicketObj.clone();

		// Check for workflow process with ticket ID and process ID equal
		// to the the new tickets.
		existingProcessInstance = workflowServices.retrieveProcessInstance(ticketID, processID);

		// The process row is written before the ticket is saved as PROCESSING. If either save
		// throws, the ticket is still OPEN and a later poll takes it up again.
		if (existingProcessInstance == null) {
			// Prepare a new process data object.
			processInstance = new WFRTProcessDataObject();
			processInstance.setValue(WFRTProcessComponents.TICKET_I_D, ticketID);
			processInstance.setValue(WFRTProcessComponents.PROCESS_I_D, processID);
			// OPEN is the state ProcessMonitorThread polls for; that thread, not this one, starts
			// execution.
			processInstance.setValue(WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN);

			// Persist it.
			workflowServices.saveProcess(null, processInstance);

			newTicketObj.setValue(TicketComponents.STATE, TicketStateEnumeration.PROCESSING);

			ticketServices.saveTicket(oldTicketObj, newTicketObj);
		} else {
			// Make sure the tickets state is set to PROCESSING
			TicketStateEnumeration state = (TicketStateEnumeration) oldTicketObj.getValue(TicketComponents.STATE);
			// A process already exists, so only the ticket state is brought to PROCESSING. The
			// process keeps whatever state it already has.
			if (state == null || state != TicketStateEnumeration.PROCESSING) {
				newTicketObj.setValue(TicketComponents.STATE, TicketStateEnumeration.PROCESSING);
				ticketServices.saveTicket(oldTicketObj, newTicketObj);
			}
		}

		// No need to execute the process here. There is a thread
		// that watches the process table and
		// will execute an OPEN process.
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class ticketMonitorThreadClass;
}
