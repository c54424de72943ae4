/*
 * Reads and saves ticket records through the data-access methods inherited from AbstractServices,
 * and turns their retrieval, connection, put and concurrency failures into logged
 * TicketServicesException errors. Lookups go through a TicketQuery. The id-based lookup builds on
 * the query-based one, and changeTicketState uses it to fetch a ticket, then passes saveTicket an
 * unchanged copy and an edited copy of the same record. Both save methods stamp creator details
 * when no old object is given, and saveTicket also stamps last-modified details unless the
 * instance was built with a workflow thread.
 */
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

public class TicketServices             extends AbstractServices {

   /**
    * Null unless the second constructor supplies it. saveTicket checks it to decide whether to
    * stamp last-modified fields, and skips them only when this holds an AbstractWorkflowThread.
    */
   private Thread privilegedThread = null;

   public TicketServices() throws DBConnectionFailedException {
      super();
   }

   /**
    * Use this form from workflow code so that its saves keep the ticket's existing last-modified
    * user and time.
    */
   public TicketServices(Thread privilegedThread)
      throws DBConnectionFailedException {
      super();
      this.privilegedThread = privilegedThread;
   }

   protected void setClass() {
      // CLASS is the key passed to every OTCLogManager call in this class, so it must be
      // registered before any of them log.
      CLASS = TicketServices.class;
       OTCLogManager.registerClass(CLASS); 
   }

/**
 * Retrieves the Tickets matching the query into the given collection.
 *
 * @param query             The query selecting the Tickets.
 * @param ticketObjectList  Receives the retrieved TicketDataObjects.
 * @throws TicketServicesException If an error occurs while retrieving the
 *         Ticket
 * @throws SecurityBreachException 
 */

   public void retrieveTicket(TicketQuery query,
                               OTCCollection ticketObjectList)
      throws TicketServicesException, SecurityBreachException {

      TicketDataObject ticketObj = new TicketDataObject();
      try {
         
         // The fresh TicketDataObject goes in with the query, and matches are added to the
         // caller's collection. SecurityBreachException is not caught here, so it reaches the
         // caller unwrapped.
         retrieveDataObject(ticketObj, query, ticketObjectList);

      } catch (RetrieveFailedException e) {
         // Both checked failures are logged first and then rethrown wrapped, so callers only need
         // to handle TicketServicesException. This message includes the query text to help trace
         // which lookup failed.
         String errMsg = "Unable to retrieve Ticket using specified query: "
                                  + query.getQuery() + e.getMessage();
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } catch (DBConnectionFailedException e) {
         String errMsg =
         "There were problems connecting to the database. Please contact technology support.";
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } finally {
         ticketObj = null;
      }
   }

   public TicketDataObject retrieveTicket(Integer ticketID)
      throws TicketServicesException, SecurityBreachException {
      // Builds a query on the ticket id alone and reuses the collection-based retrieveTicket, so
      // its failures are wrapped in the same way.
      OTCCollection ticketObjectList = new OTCCollection();
      TicketDataObject obj = null;
      TicketQuery query = new TicketQuery();
      query.setComponentValue(
         TicketComponents.TICKET_I_D,
         ticketID);
      retrieveTicket(query, ticketObjectList);
      // If nothing matches, for example id 42 with no stored ticket, null is returned. If several
      // match, only element 0 is returned.
      if (ticketObjectList.size() > 0)
         obj = (TicketDataObject) ticketObjectList.elementAt (0);
      return obj;
   }

/**
 * Saves the Ticket.
 *
 * @param oldDataObj   The old TicketDataObject, which represents the
 *                        un-changed state of the TicketDataObject.
 * @param newDataObj   The new TicketDataObject, which represents the
 *                        changed state of the TicketDataObject.
 * @throws TicketServicesException If an error occurs while saving the Ticket
 * @throws SecurityBreachException 
 * @throws SessionManagerException 
 */

   public void saveTicket(TicketDataObject oldDataObj, TicketDataObject newDataObj) throws TicketServicesException, SecurityBreachException, SessionManagerException {
      Integer ticketID = null;
      // The session lookup comes first, so a SessionManagerException is thrown before either
      // object is modified.
      String userName = SessionManager.getCurrentUserName();
      // One timestamp serves both the created and last-modified fields, so a new ticket gets
      // identical values for the two.
      OTCTimestamp now = new OTCTimestamp();
      // An old object means an update: its id names the ticket in error messages, and the creation
      // fields are left alone.
      if (oldDataObj != null) {
         ticketID = (Integer) oldDataObj.getValue(TicketComponents.TICKET_I_D);
      } else if (oldDataObj == null && newDataObj !=null){
         ticketID = (Integer) newDataObj.getValue(TicketComponents.TICKET_I_D);
         newDataObj.setValue(TicketComponents.CREATED_BY, userName);
         newDataObj.setValue(TicketComponents.CREATED_TIME_STAMP, now.toString());
      }
      // Workflow threads leave the last-modified information untouched
      if (null != newDataObj && (privilegedThread == null || !((privilegedThread instanceof AbstractWorkflowThread)))) {
         // Runs for an instance with no privileged thread and for one whose thread is not an
         // AbstractWorkflowThread.
         newDataObj.setValue(TicketComponents.LAST_MODIFIED_BY, userName);
         newDataObj.setValue(TicketComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
      }
      
      try {
         // All three checked failures are logged and wrapped. SecurityBreachException propagates
         // unchanged.
         saveDataObject(oldDataObj, newDataObj, null, true);
      } catch (PutFailedException e) {
         String errMsg = "An error occured while saving Ticket: " + ticketID
                                  + " " + e.getMessage();
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } catch (DBConnectionFailedException e) {
         String errMsg = "Unable to save Ticket: " + ticketID;
         errMsg = errMsg + " There were problems connecting to the database";
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } catch (EarlyBirdConcurrencyException e) {
         String errMsg = "Unable to save Ticket: " + ticketID;
         errMsg = errMsg + " There were problems connecting to the database";
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      }
   }
   
   /**
    * Same id lookup, creation stamping and error wrapping as saveTicket, but it never writes the
    * last-modified fields, so newDataObj's own values for them are stored as they are. It writes
    * through dataManager.put directly and forwards the caller's bHistory flag.
    */
   public void saveTicketWithLastModifiedInfo(TicketDataObject oldDataObj, TicketDataObject newDataObj, boolean bHistory) throws TicketServicesException, SecurityBreachException, SessionManagerException {
      Integer ticketID = null;
      String userName = SessionManager.getCurrentUserName();
      OTCTimestamp now = new OTCTimestamp();
      if (oldDataObj != null) {
         ticketID = (Integer) oldDataObj.getValue(TicketComponents.TICKET_I_D);
      } else if (oldDataObj == null && newDataObj !=null){
         ticketID = (Integer) newDataObj.getValue(TicketComponents.TICKET_I_D);
         newDataObj.setValue(TicketComponents.CREATED_BY, userName);
         newDataObj.setValue(TicketComponents.CREATED_TIME_STAMP, now.toString());
      }

      try {
         // bHistory is the only argument that differs from what the caller controls in saveTicket.
         dataManager.put(oldDataObj, newDataObj,  null, true,bHistory);
      } catch (PutFailedException e) {
         String errMsg = "An error occured while saving Ticket: " + ticketID
                                  + " " + e.getMessage();
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } catch (DBConnectionFailedException e) {
         String errMsg = "Unable to save Ticket: " + ticketID;
         errMsg = errMsg + " There were problems connecting to the database";
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      } catch (EarlyBirdConcurrencyException e) {
         String errMsg = "Unable to save Ticket: " + ticketID;
         errMsg = errMsg + " There were problems connecting to the database";
         OTCLogManager.error(CLASS, errMsg, e);
         TicketServicesException ex = new TicketServicesException(e, errMsg);
         throw ex;
      }
   }

   /**
    * Changes the state of the Ticket with the given id and saves it.
    *
    * @param ticketID         The id of the Ticket.
    * @param newTicketState   The new state of the Ticket.
    * @throws TicketServicesException If an error occurs while saving the Ticket
    * @throws SecurityBreachException 
    * @throws SessionManagerException 
    */
   public void changeTicketState(Integer ticketID, TicketStateEnumeration newTicketState) throws TicketServicesException, SecurityBreachException, SessionManagerException {
      TicketDataObject oldTicketObj = null;
      TicketDataObject newTicketObj = null;

      // Re-reads the stored ticket, so the new state is applied to current data. A missing ticket
      // makes the method return without saving or throwing.
      oldTicketObj = this.retrieveTicket(ticketID);
      if (oldTicketObj != null){
         // The clone becomes the changed state while oldTicketObj stays as the unchanged baseline
         // that saveTicket expects.
         newTicketObj = (TicketDataObject)oldTicketObj.clone();
         newTicketObj.setValue(TicketComponents.STATE, newTicketState);
         // saveTicket stamps last-modified details here unless this instance holds a workflow
         // thread.
         saveTicket(oldTicketObj, newTicketObj);
      }
   }
}
