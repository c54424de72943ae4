/*
 * Computes how many days each unconfirmed trade confirmation has been outstanding and saves one
 * aging record per ticket, running as one worker thread of a batch. run opens a batch operator
 * session and walks its own list of confirmation events. Deals in the bad-deal set are skipped.
 * Each other event goes to calculateAgeForCreditDefaults or calculateAge, which choose an age
 * start date by deal event: a ticket creation time, a transaction entry date, a linked
 * assignment's termination date or a stored age start date. createAgeObjectAndSave measures that
 * date against processDate (or runDate when processDate is null), buckets it and writes it through
 * dataManager, which must be set before the thread starts. Failures are logged per event, and most
 * also raise exceptionOccured, which the caller reads after the thread ends.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.wfdb.AgingComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

import java.sql.Timestamp;
import java.util.Hashtable;

public class AgingEngine
  extends Thread
  implements BatchApplicationInterface
{
  private static final Class CLASS;
  /**
   * Used only in log messages, to tell concurrent engine threads apart.
   */
  private int threadNumber = 0;
  
  /**
   * The events this thread works through in index order; elements are cast to
   * ConfirmationEventDataObject and null entries are passed over.
   */
  private OTCCollection confirmEventCollection = null;
  private Hashtable unConfMap = null;
  
  private DealServices dealServices = null;
  private TicketServices ticketServices = null;
  private DocumentationServices docServices = null;
  /**
   * Filled by run from the batch login and used to end the request when the loop finishes.
   */
  public String sessionID = null;
  /**
   * When non-null this date wins over runDate, both for the stored RUN_DATE and as the reference
   * date for the age in days.
   */
  private OTCDate processDate = null;
  /**
   * Sticky failure flag: it is set in several handlers and nothing in this class clears it.
   */
  private boolean exceptionOccured = false;
  
  
  private DataManager dataManager = null;
  private OTCDate runDate = null;
  
  /**
   * Deal keys whose events are skipped; setBadDealsCollection adds to this set, so repeated calls
   * accumulate rather than replace.
   */
  private OTCCollection badDealsCollection = new OTCCollection();
  
  static
  {
    // Logging is registered under the calculator's class
    CLASS = AgingCalculator.class;
    OTCLogManager.registerClass(CLASS);
  }
  
  /**
   * Creates only the service objects; run reads confirmEventCollection, which stays null here, so
   * running as a thread needs the other constructor.
   */
  AgingEngine()
    throws DBConnectionFailedException
  {
    this.dealServices = new DealServices();
    this.docServices = new DocumentationServices();
    this.ticketServices = new TicketServices();
  }
  
  /**
   * Each engine builds its own service instances, so no service object is shared between threads
   * working on separate event slices.
   */
  AgingEngine(int number, OTCCollection coll, java.util.Hashtable unConfmap)
    throws DBConnectionFailedException
  {
    this.threadNumber = number;
    this.confirmEventCollection = coll;
    this.unConfMap = unConfmap;
    this.dealServices = new DealServices();
    this.docServices = new DocumentationServices();
    this.ticketServices = new TicketServices();
    
    OTCLogManager.debug(CLASS, 
      new StringBuffer("Starting work ...........Thread ID = ")
      .append(this.threadNumber).toString());
  }
  
  public void run()
  {
    try
    {
      // A profile failure at login aborts the whole thread with a RuntimeException, while session
      // or security failures are only logged and the loop still runs.
      this.sessionID = SessionManager.login("Operator (Batch jobs)");
      SessionManager.startRequest(this.sessionID);
    }
    catch (UserProfileServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      RuntimeException e1 = new RuntimeException("Session manager exception in thread");
      throw e1;
    }
    catch (SessionManagerException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    // Events are handled one at a time; an exception on one event is logged, sets exceptionOccured
    // and the loop moves on to the next event.
    for (int i = 0; i < this.confirmEventCollection.size(); i++) {
      try
      {
        ConfirmationEventDataObject unConfirmedObject = (ConfirmationEventDataObject)this.confirmEventCollection.get(i);
        if (unConfirmedObject != null)
        {
          OTCLogManager.info(CLASS, 
            new StringBuffer("Working on Deal = ")
            .append(unConfirmedObject.getDeal())
            .append(", TransactionID = ")
            .append(unConfirmedObject.getTransactionID())
            .append(", ConfirmVersion = ")
            .append(unConfirmedObject.getVersion())
            .toString());
          
          String product = unConfirmedObject.getProduct();
          String operationsCenter = unConfirmedObject.getOperationsCenter();
          
          // The size test only avoids a contains call on an empty set; a deal not in the set is
          // dispatched exactly as in the else branch below, e.g. with bad deals {42}, deal 42 is
          // logged and skipped while deal 43 is aged.
          if (this.badDealsCollection.size() > 0) {
            if (this.badDealsCollection.contains(unConfirmedObject.getDeal())) {
              OTCLogManager.info(CLASS, 
                new StringBuffer("Skipped Bad Deals!!")
                .append(unConfirmedObject.getDeal())
                .toString());
            } else if ((product.equals("CREDIT DEFAULT")) && 
              (operationsCenter.compareTo("New York") == 0)) {
              // Only the CREDIT DEFAULT product from the New York operations center takes the
              // credit-default path; compareTo == 0 is an exact, case-sensitive match.
              calculateAgeForCreditDefaults(unConfirmedObject);
            } else {
              calculateAge(unConfirmedObject);
            }
          } else if ((product.equals("CREDIT DEFAULT")) && 
            (operationsCenter.compareTo("New York") == 0)) {
            calculateAgeForCreditDefaults(unConfirmedObject);
          } else {
            calculateAge(unConfirmedObject);
          }
        }
      }
      catch (DocumentServicesException e)
      {
        OTCLogManager.debug(CLASS, e.getMessage());
        this.exceptionOccured = true;
      }
      catch (TicketServicesException e)
      {
        OTCLogManager.debug(CLASS, e.getMessage());
        this.exceptionOccured = true;
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.debug(CLASS, e.getMessage());
        this.exceptionOccured = true;
      }
      catch (DealServicesException e)
      {
        OTCLogManager.debug(CLASS, e.getMessage());
        this.exceptionOccured = true;
      }
      catch (Throwable e)
      {
        // Catching Throwable keeps runtime errors on one event, such as a null pointer from a
        // missing value, from ending the thread before the rest of the list is done.
        String errMsg = "Unknown exception occured during inside AgingEngine thread. Look at the exception";
        OTCLogManager.error(CLASS, errMsg, e);
        e.printStackTrace();
        this.exceptionOccured = true;
      }
    }
    // Reached after every event has been tried, because each failure is caught inside the loop;
    // only a profile failure at login skips it.
    SessionManager.endRequest(this.sessionID);
    OTCLogManager.debug(CLASS, 
      new StringBuffer("Completed work ........... Thread ID = ")
      .append(this.threadNumber)
      .toString());
  }
  
  /**
   * Starts the age at the creation time of the event's own ticket. Ticket or security failures are
   * logged here and swallowed, so unlike handleNewTrade they do not set exceptionOccured.
   */
  private void handleAssignment(ConfirmationEventDataObject unConfirmedObject)
  {
    try
    {
      Integer ticket = unConfirmedObject.getTicketID();
      TicketDataObject ticketDataObject = this.ticketServices.retrieveTicket(ticket);
      Timestamp ticketCreationTime = (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
      OTCLogManager.debug(CLASS, 
        new StringBuffer("ASSIGNED Ticket Creation Time:").append(ticketCreationTime).toString());
      OTCDate date = getDate(ticketCreationTime);
      createAgeObjectAndSave(ticket, date);
    }
    catch (TicketServicesException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
    }
    catch (SecurityBreachException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
    }
  }
  
  /**
   * Chooses the age start for a converted trade from the deal's own transaction. With no
   * origination link, the age starts at the transaction entry date. When the linked transaction
   * ended by assignment, it starts at that transaction's actual termination date. Otherwise it
   * uses the entry date. If the deal or transaction is not found, no record is saved.
   */
  private void handleConvertedTrade(ConfirmationEventDataObject unConfirmedObject)
    throws DealServicesException, SecurityBreachException
  {
    Integer deal = unConfirmedObject.getDeal();
    Integer txn = unConfirmedObject.getTransactionID();
    Integer ticket = unConfirmedObject.getTicketID();
    DealDataObject dealObject = null;
    OTCCollection txnCollection = null;
    TransactionTableDataObject txnObject = null;
    TransactionTableDataObject linkedTxnObject = null;
    
    dealObject = this.dealServices.retrieveDealByKey(deal);
    if (dealObject != null)
    {
      txnObject = this.dealServices.getTransaction(dealObject, txn);
      if (txnObject != null) {
        Integer originationLink = txnObject.getOriginationLink();
        if (originationLink == null) {
          createAgeObjectAndSave(ticket, txnObject.getEntryDate());
        } else {
          linkedTxnObject = this.dealServices.getTransaction(dealObject, originationLink);
          TradeTerminationReasonEnumeration terminationReason = 
            linkedTxnObject.getTradeTerminationReason();
          if ((terminationReason != null) && (terminationReason == TradeTerminationReasonEnumeration.ASSIGNED)) {
            createAgeObjectAndSave(ticket, linkedTxnObject.getActualTerminationDate());
          } else {
            createAgeObjectAndSave(ticket, txnObject.getEntryDate());
          }
        }
      }
    }
  }
  
  /**
   * Tries the transaction-chain search first. If that yields no creation time, a CONVERSION event
   * in the same event list sends the event to converted-trade handling; otherwise it is aged as a
   * new trade from its own ticket.
   */
  private void handleModification(ConfirmationEventDataObject unConfirmedObject)
    throws DocumentServicesException, TicketServicesException, DealServicesException, SecurityBreachException
  {
    Integer deal = unConfirmedObject.getDeal();
    Integer transactionID = unConfirmedObject.getTransactionID();
    Integer confirmVersion = unConfirmedObject.getVersion();
    String product = unConfirmedObject.getProduct();
    Timestamp ticketCreationTime = null;
    
    OTCCollection confirmEvents = this.docServices.retrieveConfirmationEvent(deal, 
      transactionID, confirmVersion, product);
    Timestamp ticketCreationTimeStamp = getTicketCreationTime(confirmEvents, deal, 
      transactionID, confirmVersion);
    if (ticketCreationTimeStamp != null)
    {
      OTCDate date = getDate(ticketCreationTimeStamp);
      createAgeObjectAndSave(unConfirmedObject.getTicketID(), date);
    }
    else
    {
      Integer ticketID = isThisConvertedDeal(confirmEvents);
      if (ticketID != null) {
        handleConvertedTrade(unConfirmedObject);
      } else {
        handleNewTrade(unConfirmedObject);
      }
    }
  }
  
  /**
   * Copies the timestamp's milliseconds into a fresh OTCDate; the caller must pass a non-null
   * timestamp.
   */
  private OTCDate getDate(Timestamp timeStamp)
  {
    long val = timeStamp.getTime();
    OTCDate date = new OTCDate();
    date.setTimeInMillis(val);
    return date;
  }
  
  /**
   * Looks up the event's ticket and saves an aging record from its creation time; lookup failures
   * set exceptionOccured and leave nothing saved for this event.
   */
  private void handleNewTrade(ConfirmationEventDataObject confirmObject)
  {
    Integer deal = confirmObject.getDeal();
    Integer transactionID = confirmObject.getTransactionID();
    Integer ticket = confirmObject.getTicketID();
    Timestamp ticketCreationTime = null;
    try
    {
      TicketDataObject ticketDataObject = this.ticketServices.retrieveTicket(ticket);
      ticketCreationTime = (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
    }
    catch (TicketServicesException e)
    {
      OTCLogManager.debug(CLASS, 
        new StringBuffer("Ticket Service Exception on thread ")
        .append(this.threadNumber).toString());
      this.exceptionOccured = true;
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.debug(CLASS, 
        new StringBuffer("Security Breach Exception on thread ")
        .append(this.threadNumber).toString());
      this.exceptionOccured = true;
    }
    if (ticketCreationTime != null)
    {
      OTCDate date = getDate(ticketCreationTime);
      createAgeObjectAndSave(ticket, date);
    }
  }
  
  /**
   * Builds a record keyed by application name and ticket. It uses the same
   * processDate-over-runDate choice as populateAgeBucket, so the stored RUN_DATE is the date the
   * age was measured from. No prior object is passed to the save.
   */
  private void createAgeObjectAndSave(Integer ticket, OTCDate date)
  {
    AgingDataObject ageObject = new AgingDataObject();
    ageObject.setValue(AgingComponents.APPLICATION_I_D, "ConfirmationTracking");
    ageObject.setValue(AgingComponents.TICKET_I_D, ticket);
    if (this.getProcessDate() != null) {
      ageObject.setValue(AgingComponents.RUN_DATE, this.getProcessDate());
    } else {
      ageObject.setValue(AgingComponents.RUN_DATE, this.runDate);
    }
    ageObject.setValue(AgingComponents.AGE_START_DATE, date);
    populateAgeBucket(ageObject, date);
    try
    {
      if (ageObject != null) {
        // Save failures are caught and logged inside saveAgingObject, so they do not reach here;
        // database and put failures set exceptionOccured there.
        saveAgingObject(null, ageObject);
      }
    }
    catch (DocumentServicesException e1)
    {
      OTCLogManager.debug(CLASS, 
        new StringBuffer("FAILURE : Could not save ")
        .append(ticket.intValue()).append(" on thread ").append(this.threadNumber).toString());
      
      e1.printStackTrace();
    }
  }
  
  /**
   * Age is the daysDifferenceNonStrict of the reference date (processDate, or runDate when that is
   * null) against the start date. A null start date stores a null AGE and no bucket. A negative
   * difference stores the AGE but leaves AGE_BUCKET unset.
   */
  private void populateAgeBucket(AgingDataObject ageObject, OTCDate valDate)
  {
    Integer daysDiff = null;
    ConfirmAgeBucketEnumeration ageBucket = null;
    if (valDate != null)
    {
      OTCDate processDate = getProcessDate();
      if (processDate == null) {
        daysDiff = new Integer(this.runDate.daysDifferenceNonStrict(valDate));
      } else {
        daysDiff = new Integer(processDate.daysDifferenceNonStrict(valDate));
      }
    }
    if (daysDiff != null) {
      ageBucket = resolveAgeBucket(daysDiff.intValue());
    }
    if (ageBucket != null) {
      ageObject.setValue(AgingComponents.AGE_BUCKET, ageBucket);
    }
    ageObject.setValue(AgingComponents.AGE, daysDiff);
  }
  
  /**
   * Maps a day count onto fixed ranges with inclusive upper bounds: 3 gives Age0to3, 5 gives
   * Age4to7, 180 gives Age91to180, 181 gives Age180plus and any negative count gives null.
   */
  private ConfirmAgeBucketEnumeration resolveAgeBucket(int daysDiff)
  {
    ConfirmAgeBucketEnumeration ageBucket = null;
    if (daysDiff < 0) {
      return ageBucket;
    }
    if ((daysDiff >= 0) && (daysDiff <= 3)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age0to3;
    } else if ((daysDiff > 3) && (daysDiff <= 7)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age4to7;
    } else if ((daysDiff > 7) && (daysDiff <= 15)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age8to15;
    } else if ((daysDiff > 15) && (daysDiff <= 21)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age16to21;
    } else if ((daysDiff > 21) && (daysDiff <= 30)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age22to30;
    } else if ((daysDiff > 30) && (daysDiff <= 60)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age31to60;
    } else if ((daysDiff > 60) && (daysDiff <= 90)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age61to90;
    } else if ((daysDiff > 90) && (daysDiff <= 180)) {
      ageBucket = ConfirmAgeBucketEnumeration.Age91to180;
    } else if (daysDiff > 180) {
      ageBucket = ConfirmAgeBucketEnumeration.Age180plus;
    }
    return ageBucket;
  }
  
  /**
   * Scans events in list order. An ASSIGNED event marks a hit and takes its ticket as the
   * candidate, a CONFIRMED event marks a hit without changing the candidate, and any other event
   * only sets the candidate. The loop stops at the first event where both a hit and a candidate
   * exist, then reads the creation time of the ticket on the event being examined. Ticket or
   * security errors are logged and yield null.
   */
  public Timestamp getTicketCreationTime(OTCCollection confirmEvents)
  {
    Timestamp ticketCreationTime = null;
    TicketDataObject ticketDataObject = null;
    boolean foundTicket = false;
    Integer foundTicketID = null;
    
    OTCLogManager.debug(CLASS, 
      "INSIDE getTicketCreationTime");
    try
    {
      for (int count = 0; count < confirmEvents.size(); count++)
      {
        ConfirmationEventDataObject confirmEventDataObject = 
          (ConfirmationEventDataObject)confirmEvents.elementAt(count);
        String dealEvent = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.DEAL_EVENT);
        NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
        Integer ticketID = (Integer)confirmEventDataObject.getValue(ConfirmationEventComponents.TICKET_I_D);
        if (dealEvent.compareTo("ASSIGNED") == 0)
        {
          foundTicket = true;
          foundTicketID = ticketID;
        }
        else if (confirmationStatus == NewConfirmStatusEnumeration.CONFIRMED) {
          foundTicket = true;
        } else {
          foundTicketID = ticketID;
        }
        if ((foundTicket) && (foundTicketID != null))
        {
          ticketDataObject = this.ticketServices.retrieveTicket(ticketID);
          ticketCreationTime = 
            (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
          
          break;
        }
      }
    }
    catch (SecurityBreachException ex)
    {
      String errMsg = new StringBuffer("An error occured while getting ticketCreationTiem for Deal = ")
      
        .append("TransactionID = ")
        .append("Version = ")
        .append(" ")
        .append(ex.getMessage()).toString();
      OTCLogManager.debug(CLASS, errMsg);
      ticketCreationTime = null;
    }
    catch (TicketServicesException ex)
    {
      String errMsg = new StringBuffer("An error occured while getting ticketCreationTiem for Deal = ")
      
        .append("TransactionID = ")
        .append("Version = ")
        .append(" ")
        .append(ex.getMessage()).toString();
      OTCLogManager.debug(CLASS, errMsg);
      ticketCreationTime = null;
    }
    if (ticketCreationTime != null) {
      OTCLogManager.debug(CLASS, 
        new StringBuffer("TicketCreation Time ")
        .append(ticketCreationTime).toString());
    }
    return ticketCreationTime;
  }
  
  /**
   * Dispatches on the deal event; NEW, CONVERSION, the listed modification-type events and
   * ASSIGNED each have a handler, and any other event saves nothing.
   */
  public void calculateAgeForCreditDefaults(ConfirmationEventDataObject unConfirmedObject)
    throws DocumentServicesException, TicketServicesException, DealServicesException, SecurityBreachException
  {
    String dealEvent = unConfirmedObject.getDealEvent();
    if (dealEvent.equals("NEW")) {
      handleNewTrade(unConfirmedObject);
    } else if (dealEvent.equals("CONVERSION")) {
      handleConvertedTrade(unConfirmedObject);
    } else if ((dealEvent.equals("MODIFICATION")) || (dealEvent.equals("PARTIAL TERMINATION")) || 
      (dealEvent.equals("FULL TERMINATION")) || (dealEvent.equals("CONTRACT REVISION")) || 
      (dealEvent.equals("MANUAL TERMINATION")) || (dealEvent.equals("ROLLBACK")) || 
      (dealEvent.equals("EXERCISED"))) {
      handleModification(unConfirmedObject);
    } else if (dealEvent.equals("ASSIGNED")) {
      handleAssignment(unConfirmedObject);
    }
  }
  
  public void calculateAge(ConfirmationEventDataObject unConfirmedObject)
    throws DocumentServicesException, TicketServicesException, SecurityBreachException, DealServicesException
  {
    String dealEvent = unConfirmedObject.getDealEvent();
    String product = unConfirmedObject.getProduct();
    Integer deal = unConfirmedObject.getDeal();
    Integer transactionID = unConfirmedObject.getTransactionID();
    Integer confirmVersion = unConfirmedObject.getVersion();
    // NEW and ASSIGNED are handled the same way as on the credit-default path; only CONVERSION and
    // the remaining events differ.
    if (dealEvent.equals("NEW")) {
      handleNewTrade(unConfirmedObject);
    } else if (dealEvent.equals("ASSIGNED")) {
      handleAssignment(unConfirmedObject);
    } else if (dealEvent.equals("CONVERSION"))
    {
      Integer ticketID = unConfirmedObject.getTicketID();
      // A conversion reuses an age start date already stored for its ticket, so the age keeps
      // running from the earlier start; without one it is aged as a new trade.
      OTCDate ageStartDate = this.docServices.getAgeStartDate(ticketID);
      if (ageStartDate != null) {
        createAgeObjectAndSave(unConfirmedObject.getTicketID(), ageStartDate);
      } else {
        handleNewTrade(unConfirmedObject);
      }
    }
    else
    {
      // Any other event first searches the transaction chain for the originating ticket's creation
      // time.
      OTCCollection confirmEvents = this.docServices.retrieveConfirmationEvent(deal, 
        transactionID, confirmVersion, product);
      Timestamp ticketCreationTimeStamp = getTicketCreationTime(confirmEvents, deal, 
        transactionID, confirmVersion);
      if (ticketCreationTimeStamp != null)
      {
        OTCDate date = getDate(ticketCreationTimeStamp);
        createAgeObjectAndSave(unConfirmedObject.getTicketID(), date);
        // Returning here stops the fallback below from saving a second record for the same ticket.
        return;
      }
      // When a CONVERSION event exists, its ticket's stored age start date is saved under this
      // event's ticket.
      Integer ticketID = isThisConvertedDeal(confirmEvents);
      if (ticketID != null)
      {
        OTCDate ageStartDate = this.docServices.getAgeStartDate(ticketID);
        if (ageStartDate != null)
        {
          createAgeObjectAndSave(unConfirmedObject.getTicketID(), ageStartDate);
          return;
        }
      }
      // Reached only when the chain search found no time and no usable stored conversion start
      // date exists.
      handleNewTrade(unConfirmedObject);
    }
  }
  
  /**
   * Fetches the events for the given deal, transaction, version and product itself, then returns
   * the ticket of the first CONVERSION event; an empty list or no conversion gives null.
   */
  private Integer isThisConvertedDeal(Integer deal, Integer transactionID, Integer confirmVersion, String product)
    throws DocumentServicesException
  {
    Integer ticketID = null;
    
    OTCCollection confirmEvents = this.docServices.retrieveConfirmationEvent(deal, 
      transactionID, confirmVersion, product);
    if (confirmEvents.size() > 0)
    {
      for (int count = 0; count < confirmEvents.size(); count++)
      {
        ConfirmationEventDataObject confirmationEvent = 
          (ConfirmationEventDataObject)confirmEvents.elementAt(count);
        String dealEvent = (String)confirmationEvent.getValue(ConfirmationEventComponents.DEAL_EVENT);
        if (dealEvent.equals("CONVERSION"))
        {
          ticketID = (Integer)confirmationEvent.getValue(ConfirmationEventComponents.TICKET_I_D);
          return ticketID;
        }
      }
      return ticketID;
    }
    return ticketID;
  }
  
  /**
   * Same search as the overload above, but on a list the caller already fetched, which avoids a
   * second retrieval.
   */
  private Integer isThisConvertedDeal(OTCCollection confirmEvents)
    throws DocumentServicesException
  {
    Integer ticketID = null;
    if (confirmEvents.size() > 0)
    {
      for (int count = 0; count < confirmEvents.size(); count++)
      {
        ConfirmationEventDataObject confirmationEvent = 
          (ConfirmationEventDataObject)confirmEvents.elementAt(count);
        String dealEvent = (String)confirmationEvent.getValue(ConfirmationEventComponents.DEAL_EVENT);
        if (dealEvent.equals("CONVERSION"))
        {
          ticketID = (Integer)confirmationEvent.getValue(ConfirmationEventComponents.TICKET_I_D);
          return ticketID;
        }
      }
      return ticketID;
    }
    return ticketID;
  }
  
  /**
   * Finds the ticket whose creation time starts the age by walking from the requested transaction
   * and version back through its own earlier events and origination-linked transactions. It looks
   * only at events after the matching one, so the result depends on the order of the list.
   */
  public Timestamp getTicketCreationTime(OTCCollection confirmTickets, Integer deal, Integer transactionID, Integer confirmVersion)
    throws DealServicesException, TicketServicesException, SecurityBreachException
  {
    DealDataObject dealObject = null;
    Integer ticketID = null;
    Timestamp ticketCreationTime = null;
    boolean foundTicket = false;
    
    // No deal means no transaction chain to follow, so the method gives null.
    dealObject = this.dealServices.retrieveDealByKey(deal);
    if (dealObject == null) {
      return ticketCreationTime;
    }
    int count = 0;
    // Locates the event for the exact transaction and version; its ticket is the default answer if
    // the walk stops at a confirmed event.
    for (; count < confirmTickets.size(); count++)
    {
      ConfirmationEventDataObject confirmObject = 
        (ConfirmationEventDataObject)confirmTickets.elementAt(count);
      Integer tran = confirmObject.getTransactionID();
      Integer version = confirmObject.getVersion();
      if ((tran.intValue() == transactionID.intValue()) && 
        (confirmVersion.intValue() == version.intValue()))
      {
        ticketID = confirmObject.getTicketID();
        break;
      }
    }
    // Moves the walk past the matched event: a match at index 0 starts the scan at index 1. With
    // no match, count becomes size + 1 and the scan below never runs, so null comes back.
    count++;
    TransactionTableDataObject txnObject = 
      this.dealServices.getTransaction(dealObject, transactionID);
    
    if (txnObject == null) {
      return ticketCreationTime;
    }
    Integer originationLink = txnObject.getOriginationLink();
    // Example: events [txn 2 v3 ticket 30, txn 2 v2 pending ticket 20, txn 2 NEW ticket 10] for
    // txn 2 v3 takes ticket 20 and then stops at the NEW event with ticket 10. If the v2 event
    // were CONFIRMED, it would stop there and keep ticket 30.
    for (int inner = count; inner < confirmTickets.size(); 
      inner++)
    {
      ConfirmationEventDataObject confirmObject = (ConfirmationEventDataObject)confirmTickets.elementAt(inner);
      Integer deal_i = confirmObject.getDeal();
      Integer transactionID_i = confirmObject.getTransactionID();
      String dealEvent_i = confirmObject.getDealEvent();
      NewConfirmStatusEnumeration confirmationStatus_i = confirmObject.getConfirmationStatus();
      if (transactionID.intValue() == transactionID_i.intValue())
      {
        // A confirmed, no-documentation or linked-trades event ends the walk with the ticket of
        // the last unconfirmed event seen.
        if ((confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue()) || 
          (confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()) || 
          (confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.LINKED_TRADES.getValue()))
        {
          foundTicket = true;
          break;
        }
        ticketID = confirmObject.getTicketID();
        // A NEW or ASSIGNED event is the start of this transaction's confirmation history, so its
        // ticket is the answer.
        if ((dealEvent_i.compareTo("ASSIGNED") == 0) || 
          (dealEvent_i.compareTo("NEW") == 0))
        {
          foundTicket = true;
          break;
        }
      }
      else if ((originationLink != null) && 
        (originationLink.intValue() == transactionID_i.intValue()))
      {
        if ((confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue()) || 
          (confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()) || 
          (confirmationStatus_i.getValue() == NewConfirmStatusEnumeration.LINKED_TRADES.getValue()))
        {
          foundTicket = true;
          break;
        }
        // Following the link: the linked transaction becomes the current one and its own
        // origination link becomes the next link, so later events are compared against the
        // predecessor.
        transactionID = transactionID_i;
        txnObject = this.dealServices.getTransaction(dealObject, transactionID_i);
        originationLink = txnObject.getOriginationLink();
        ticketID = confirmObject.getTicketID();
        if ((dealEvent_i.compareTo("ASSIGNED") == 0) || 
          (dealEvent_i.compareTo("NEW") == 0))
        {
          foundTicket = true;
          break;
        }
      }
    }
    // If the list runs out without a stopping event, no ticket is read and null comes back.
    if ((foundTicket) && (ticketID != null))
    {
      TicketDataObject ticketDataObject = this.ticketServices.retrieveTicket(ticketID);
      ticketCreationTime = (Timestamp)ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
    }
    return ticketCreationTime;
  }
  
  /**
   * Optional override of runDate; when set, it is both the stored RUN_DATE and the reference for
   * age in days.
   */
  public void setProcessDate(OTCDate processDate)
  {
    this.processDate = processDate;
  }
  
  /**
   * Used only while processDate is null; one of the two must be set when an event has a start
   * date, since the age is computed from it.
   */
  public void setRunDate(OTCDate runDate)
  {
    this.runDate = runDate;
  }
  
  public OTCDate getProcessDate()
  {
    return this.processDate;
  }
  
  /**
   * Worth reading only after the thread ends. Some failures only log, such as ticket errors in
   * handleAssignment and security errors during a save.
   */
  public boolean isExceptionOccured()
  {
    return this.exceptionOccured;
  }
  
  public void setBadDealsCollection(OTCCollection badDealsCollection)
  {
    this.badDealsCollection.addAll(badDealsCollection);
  }
  
  public void setDataManager(DataManager dataManager)
  {
    this.dataManager = dataManager;
  }
  
  /**
   * Turns history generation off before each put, then writes the record. Put, database and
   * concurrency failures are logged and set exceptionOccured; security failures are only logged.
   */
  public void saveAgingObject(AgingDataObject oldDataObj, AgingDataObject newDataObj) throws DocumentServicesException
  {
    OTCLogManager.info(CLASS, "Inside saveAgingObject ....");
    
    try
    {
      this.dataManager.setGenerateHistory(false);
      this.dataManager.put(oldDataObj, newDataObj, null, false);
    }
    catch (PutFailedException e)
    {
      String errMsg = new StringBuffer("An error occured while saving Ticket: ")
        .append(newDataObj.getKeyValueString())
        .append(" ")
        .append(e.getMessage()).toString();
      OTCLogManager.error(CLASS, errMsg, e);
      this.exceptionOccured = true;
    }
    catch (DBConnectionFailedException e)
    {
      String errMsg = new StringBuffer("Unable to save Ticket: ")
        .append(newDataObj.getKeyValueString()).toString();
      errMsg = 
        errMsg + " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      this.exceptionOccured = true;
    }
    catch (EarlyBirdConcurrencyException e)
    {
      String errMsg = new StringBuffer("Unable to save Ticket: ")
        .append(newDataObj.getKeyValueString()).toString();
      errMsg = 
        errMsg + " There were problems connecting to the database";
      OTCLogManager.error(CLASS, errMsg, e);
      this.exceptionOccured = true;
    }
    catch (InvalidSecurityOperationException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }
}
