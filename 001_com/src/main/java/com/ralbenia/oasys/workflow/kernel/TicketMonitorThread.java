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
 * This threads continuously monitors the ticket pool (in the database) and for
 * each 'new' ticket found it inserts a 'process instance' in the workflow
 * specific process pool. At that point the ticket state is set to 'PROCESSING'.
 * Between polls the thread waits for up to 2 seconds.
 */
public class TicketMonitorThread extends AbstractWorkflowThread
{
    // Cached class object, used to set CLASS, which identifies
    // the class associated with log entries.
  static Class cachedClass;

  public TicketMonitorThread(WorkflowEngine workflowEngine) throws DBConnectionFailedException
  {
    super(workflowEngine);
  }

  /**
   * Synchronized because wait() needs this object's monitor. OTCException catches any of its
   * subclasses not named earlier. Unlike ProcessMonitorThread, there is no restore step before
   * polling.
   */
  public synchronized void run()
  {
	OTCLogManager
		.info( CLASS, "TicketMonitorThread running...");

    try
    {
      // The thread operates within the context of the 'batch jobs'
      // user.
      sessionID = SessionManager.login("Operator (Batch jobs)");
      SessionManager.startRequest(sessionID);
      // Loop until the Workflow engine goes into a shutdown mode.
      while (!workflowEngine.getShutdownNotification())
      {
        // Find all tickets that have a state of 'OPEN' within the
        // range of tickets that this thread handles.
        monitorTickets();
        // Wait until the Workflow engine wakes us up.
        // Wait for 2 seconds max.
        wait(2000);
      }
    }
    catch (InterruptedException e)
    {
  	  // Interruption is logged as information, not as an error.
	  OTCLogManager.info(CLASS, "TicketMonitorThread was interrupted");
    }
    catch (SessionManagerException e)
    {
  	  OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (RuntimeException e)
    {
  	  String errMsg = "A RUN-TIME EXCEPTION CAUSED THE TICKET MONITOR THREAD TO DIE";
	  OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (OTCException e)
    {
  	  OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    finally
    {
      SessionManager.endRequest(sessionID);
      try
      {
    	  SessionManager.logout(sessionID);
      }
      catch (SessionManagerException e)
      {
    	  OTCLogManager.error(CLASS, "Unable to logout" + e.getMessage(), e);
      }
    }

    OTCLogManager.info(CLASS, "TicketMonitorThread finished running.");
  }
  
  /**
   * Looks up the Class object once and keeps it in a static field for use as the CLASS log tag.
   */
  protected void setClass()
  {
	  Class c = cachedClass;
	  if (c == null)
	  {
		  try
		  {
	  		  c = Class.forName("com.ralbenia.oasys.workflow.kernel.TicketMonitorThread");
		  }
		  catch(ClassNotFoundException e)
		  {
			  throw new NoClassDefFoundError(e.getMessage());
		  }
		  cachedClass = c;
	  }
	  CLASS = c;
  }

  /**
 * This method reads the 'OPEN' tickets out of the database and inserts a 'new'
 * process into the process pool for each of these tickets
 */
private void monitorTickets()
  {
    // Declare new collection for retrieved Tickets.
    OTCCollection newTickets = new OTCCollection();

    // Errors are logged and not rethrown, so the thread keeps polling. An exception from
    // processTicket skips the remaining tickets of this poll.
    try
    {
      getNewTickets(newTickets);
      if (newTickets.size() > 0)
      {
    	  OTCLogManager.debug(CLASS, "Found " + newTickets.size() + " pending (OPEN) tickets");
        // For each new Ticket, make sure a Process is associated with
        // that Ticket.
        for (int i = 0; i < newTickets.size(); i++)
        {
          TicketDataObject ticketObj = (TicketDataObject) newTickets
              .elementAt(i);
          processTicket(ticketObj);
        }
      }
      else
      {
    	  // No new tickets found
    	  OTCLogManager.debug(CLASS, "No pending tickets");
      }
    }
    catch (TicketServicesException e)
    {
      String errMsg = "Error trying to get new tickets: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (SecurityBreachException e)
    {
      String errMsg = "Security breach while trying to get new tickets: " + e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (WorkflowServicesException e)
    {
      String errMsg = e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
    }
    catch (SessionManagerException e)
    {
      String errMsg = e.getMessage();
      OTCLogManager.error(CLASS, errMsg, e);
    }
  }

/**
 * Any OTCException from building the query or retrieving is logged, not rethrown. The collection
 * is then left as it stands, possibly empty.
 */
private void getNewTickets(OTCCollection newTicketCollection)
      throws TicketServicesException, SecurityBreachException
  {
    TicketDataObject ticket = new TicketDataObject();
    TicketQuery ticketQuery = new TicketQuery();

    String query = null;

    try
    {
      // Get query string for tickets by State.
      query = ticketQuery.getTicketsQueryByStateAndRange(ticket,
          TicketStateEnumeration.OPEN,
          this.minRangeTicketID, this.maxRangeTicketID, this.ticketType);
      ticketQuery.setQuery(query);

      // call server to get tickets.
      ticketServices.retrieveTicket(ticketQuery, newTicketCollection);
    }
    catch (OTCException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
    }
  }

/**
 * The new process is saved before the ticket is saved as PROCESSING, so a failed save leaves the
 * ticket OPEN for the next poll. The ticket save compares against the unchanged clone taken before
 * any setValue.
 */
private void processTicket(TicketDataObject newTicketObj)
      throws WorkflowServicesException, SessionManagerException,
      TicketServicesException, SecurityBreachException
  {

    Integer ticketID = null;
    // The process ID is the ticket type, matching the lookup in ProcessMonitorThread.
    String processID = this.ticketType;

    WFRTProcessDataObject processInstance = null;
    WFRTProcessDataObject existingProcessInstance = null;

    TicketDataObject oldTicketObj = null;

    // Get ticket ID from the ticket.
    ticketID = (Integer) newTicketObj.getValue(TicketComponents.TICKET_I_D);

    // Keep a copy of the ticket's original state for the save call
    oldTicketObj = (TicketDataObject) newTicketObj.clone();

    // Look up an existing process instance for this ticket; if none
    // exists a 'new' process instance is created
    existingProcessInstance = workflowServices.retrieveProcessInstance(ticketID, processID);
    // Keeps one process per ticket and process ID. A ticket seen again as OPEN gets only its state
    // corrected.
    if (existingProcessInstance == null)
    {
      processInstance = new WFRTProcessDataObject();
      processInstance.setValue(WFRTProcessComponents.TICKET_I_D, ticketID);
      processInstance.setValue(WFRTProcessComponents.PROCESS_I_D, processID);
      processInstance.setValue(WFRTProcessComponents.STATE,
          WorkflowStateEnumeration.OPEN);

      // Save the new process
      workflowServices.saveProcess(null, processInstance);

      // Set Ticket state to 'PROCESSING' and save it.
      newTicketObj.setValue(TicketComponents.STATE,
          TicketStateEnumeration.PROCESSING);
      // Save ticket.
      ticketServices.saveTicket(oldTicketObj, newTicketObj);
    }
    else
    {
      // The process instance has already been created for this
      // ticket, make sure the ticket is marked as 'PROCESSING'
      TicketStateEnumeration state = (TicketStateEnumeration)oldTicketObj.getValue(TicketComponents.STATE);
      // Skips the save when the ticket is already PROCESSING.
      if (state == null || state != TicketStateEnumeration.PROCESSING)
      {
        newTicketObj.setValue(TicketComponents.STATE,
            TicketStateEnumeration.PROCESSING);
        // The ticket must be marked as 'PROCESSING' while it is
        // in the workflow process.
        ticketServices.saveTicket(oldTicketObj, newTicketObj);
      }
    }
  }
}
