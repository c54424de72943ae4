/*
 * Coordinates the records behind tracking a master agreement: its workflow ticket, the negotiation
 * rows keyed by the ticket's ID, the ticket's worklist state, a close-out email, and a read-only
 * security agreement with two credit provisions. Ticket reads and writes go through a
 * TicketServices helper, while negotiation, worklist and agreement rows go through the inherited
 * dataManager after the target database is resolved from the table name.
 * saveMasterAgreementDetails saves the ticket first so its ID can be stamped on the negotiation.
 * retrieveMasterAgreementDetails appends tickets before negotiations to one collection, and
 * sendCloseOutEmail depends on that order. deleteTicketDetails works in reverse, negotiations
 * first and then tickets.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtComponents;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.NegotiationServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.tools.MATrackingEmailMessage;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

public class MasterAgreementServices extends AbstractServices {
  private UserProfileServices userServices = null;
  /**
   * Every ticket read and write in this class goes through this helper, not through dataManager
   * directly; it is built once in the constructor and shared by all methods of the instance.
   */
  private TicketServices ticketServices = null;
  /**
   * Written into the TYPE field of every ticket that saveTicket(TicketDataObject, boolean) saves,
   * in both its update and its insert branch.
   */
  private static final String PROCESS_TYPE = "MATracking";
  /**
   * Static cache for the Class object that setClass looks up by name; it is filled on the first
   * call and reused after that.
   */
  static Class masterAgreementServicesClass;

  /**
   * Both helper services are built eagerly, so a DBConnectionFailedException raised while building
   * either one escapes the constructor and no instance is returned.
   */
  public MasterAgreementServices() throws DBConnectionFailedException {
    userServices = new UserProfileServices();
    ticketServices = new TicketServices();
  }

  /**
   * Sets the CLASS field that every OTCLogManager call in this class passes as its first argument,
   * and registers that class with the log manager. The class is looked up by name only while the
   * static cache is still null.
   */
  protected void setClass() {
    CLASS = (masterAgreementServicesClass == null ? (masterAgreementServicesClass = classForName("com.ralbenia.oasys.services.MasterAgreementServices")) : masterAgreementServicesClass);
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Looks a ticket up by ID through ticketServices and returns only the first row in the result;
   * any further rows with the same ID are ignored. Ticket and security exceptions pass straight
   * through to the caller.
   */
  public TicketDataObject retrieveTicket(Integer ticketID)
      throws TicketServicesException, SecurityBreachException {

    OTCCollection isdaTicketList = new OTCCollection();
    TicketQuery ticketQuery = new TicketQuery();

    ticketQuery.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
    ticketServices.retrieveTicket(ticketQuery, isdaTicketList);

    return (TicketDataObject)isdaTicketList.elementAt(0);
  }

  /**
   * Saves a ticket in one of two ways, chosen by whether dataObj already carries a TICKET_I_D.
   * With an ID, the stored rows are reloaded, and only the caller's current queue, previous queue
   * and status, plus the process type, are written onto them. Every other field keeps its stored
   * value. Without an ID, a new ticket is inserted with default status and queue. A null dataObj
   * returns null without saving. Security, ticket and session errors are logged and passed on to
   * the caller, those not declared here wrapped in MasterAgreementServicesException.
   */
  public Integer saveTicket(TicketDataObject dataObj, boolean bUpdateOnly)
      throws DBConnectionFailedException, MasterAgreementServicesException,
      EarlyBirdConcurrencyException, InvalidSecurityOperationException,
      SecurityBreachException {
    Integer ticketID = null;
    OTCCollection list = new OTCCollection();
    try {
      if (dataObj != null) {
        // Whether this ID is null decides the path: an ID means update the stored rows, and no ID
        // means insert a new ticket.
        ticketID = (Integer)dataObj.getValue(TicketComponents.TICKET_I_D);
        if (ticketID != null) {
          // Only these values are carried from the caller's object onto the stored rows, together
          // with the process type; userID is used for nothing but the debug line below.
          String userID = (String)dataObj.getValue(TicketComponents.
              LAST_MODIFIED_BY);
          String currentQ = (String)dataObj.getValue(TicketComponents.
              CURRENT_QUEUE);
          String prevQ = (String)dataObj.getValue(TicketComponents.PREV_QUEUE);
          String status = (String)dataObj.getValue(TicketComponents.STATUS);

          OTCLogManager.debug(CLASS, "TicketValues : " + userID + "~" +
              currentQ + "~" + status);

          // The stored rows are read again so that each put receives the current database row as
          // its old image and a modified clone as its new image.
          TicketQuery query = new TicketQuery();
          query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);

          OTCLogManager.debug(CLASS, "calling retrieveTicket : " +
              ticketID.toString());
          ticketServices.retrieveTicket(query, list);
          OTCLogManager.debug(CLASS, "retrieveTicket returned number of rows : " +
              list.size());
          if (list.size() > 0) {
            // Every row returned for the ID is updated on its own, so one call can issue several
            // saves. All of them receive the same queue, previous queue and status.
            for (int i = 0; i < list.size(); i++) {
              TicketDataObject tktdataObject = new TicketDataObject();
              tktdataObject = (TicketDataObject)list.elementAt(i);
              // The clone is edited while the retrieved row stays unchanged, so
              // ticketServices.saveTicket gets an untouched before image and a separate after
              // image.
              TicketDataObject newTicketData = (TicketDataObject)
                  tktdataObject.clone();

              newTicketData.setValue(TicketComponents.CURRENT_QUEUE,
                                     currentQ);
              newTicketData.setValue(TicketComponents.PREV_QUEUE, prevQ);
              newTicketData.setValue(TicketComponents.STATUS, status);
              newTicketData.setValue(TicketComponents.TYPE, PROCESS_TYPE);

              // With bUpdateOnly false, the state moves to OPEN unless the stored state is
              // PROCESSING or CLOSED. For example, a stored PROCESSING ticket keeps PROCESSING,
              // and a ticket whose stored state is null becomes OPEN, because null matches neither
              // constant. With bUpdateOnly true, the stored state is left alone.
              if (!bUpdateOnly) {
                TicketStateEnumeration enumValue =
                    (TicketStateEnumeration)tktdataObject.getValue(
                    TicketComponents.STATE);
                if (enumValue != TicketStateEnumeration.PROCESSING &&
                    enumValue != TicketStateEnumeration.CLOSED) {
                  OTCLogManager.debug(CLASS, "Changing ticket state to OPEN");
                  newTicketData.setValue(TicketComponents.STATE,
                                         TicketStateEnumeration.OPEN);
                }
              }
              OTCLogManager.debug(CLASS, "calling saveTicket(old, new)");
              ticketServices.saveTicket(tktdataObject, newTicketData);
              // Copies the stored creator back onto the caller's object, because
              // saveMasterAgreementDetails reads CREATED_BY from it afterwards as the salesperson.
              // If several rows match, the value from the last row wins.
              dataObj.setValue(TicketComponents.CREATED_BY, tktdataObject
                               .getValue(TicketComponents.CREATED_BY));
            }
          }
          else {
            // No stored row matches, so nothing is saved, yet the method still returns the
            // caller's non-null ID.
            OTCLogManager.debug(CLASS, "!!! Not Found !!! TicketID: " +
                ticketID.toString());
          }
        }
        else {
          // An insert always starts as Draft in the Business queue, replacing whatever status and
          // queue the caller set on dataObj.
          dataObj.setValue(TicketComponents.STATUS, "Draft");
          dataObj.setValue(TicketComponents.CURRENT_QUEUE, "Business");
          dataObj.setValue(TicketComponents.TYPE, PROCESS_TYPE);
          OTCLogManager.debug(CLASS, "calling saveTicket(null, new)");
          // A null old image tells ticketServices to add a new ticket rather than modify an
          // existing one.
          ticketServices.saveTicket(null, dataObj);
          // The new ID is read back from dataObj after the save. If the save leaves TICKET_I_D
          // unset, the method returns null.
          ticketID = (Integer)dataObj.getValue(TicketComponents.TICKET_I_D);
        }
      }
    }
    catch (InvalidSecurityOperationException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      throw e;
    }
    catch (DataObjectSecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      throw e;
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      throw e;
    }
    catch (TicketServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      throw new MasterAgreementServicesException(e,
          "Unable to save Ticket. " + e.getMessage());
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      throw new MasterAgreementServicesException(e,
          "Unable to save Ticket. " + e.getMessage());
    }
    return ticketID;
  }

  /**
   * Reloads the stored ticket and saves a plain clone of it as the new image, so this method
   * changes no field itself; any effect comes from TicketServices.saveTicket. An ID with no stored
   * ticket does nothing. Every failure is only logged, so the caller never learns whether the save
   * happened.
   */
  public void saveTicket(Integer ticketID)
  {
    TicketDataObject oldTicketObj = null;
    TicketDataObject newTicketObj = null;
    try{
      oldTicketObj = this.ticketServices.retrieveTicket(ticketID);
      if (oldTicketObj != null) {
        newTicketObj = (TicketDataObject)oldTicketObj.clone();
        this.ticketServices.saveTicket(oldTicketObj, newTicketObj);
      }
    }
    catch (TicketServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * Resolves the database from the negotiation table name and sets it on the caller's query, so
   * the query object is changed by this call. Matching rows are then appended to list, and any
   * existing contents of list are kept. Retrieval and connection failures become
   * MasterAgreementServicesException, while SecurityBreachException passes through.
   */
  public void retrieveNegotiationDetail(MANegotiationQuery query,
                                        OTCCollection list) throws
      MasterAgreementServicesException,
      SecurityBreachException {
    MANegotiationDataObject dataObj = new MANegotiationDataObject();
    String db = dataObj.getTableName();
    String database = DBIndex.DB_INDEX.resolveDataBase(db);
    query.setDatabase(database);
    try {
      dataManager.retrieve(query, dataObj, list);
    }
    catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve Ticket. " + e.getMessage();
      MasterAgreementServicesException ue = new MasterAgreementServicesException(
          e, errMsg);
      throw ue;
    }
    catch (DBConnectionFailedException e) {
      String errMsg =
          "There were problems connecting to the database. Please contact programming staff";
      MasterAgreementServicesException ue = new MasterAgreementServicesException(
          e, errMsg);
      throw ue;
    }
    dataObj = null;
  }

  /**
   * Upserts the negotiation for dataObj's ticket ID. Nothing happens when dataObj or its ticket ID
   * is null. If rows already exist, one update is issued per row found; otherwise the object is
   * inserted. MasterAgreementServicesException is rethrown, and the other declared exceptions are
   * only logged.
   */
  public void saveNegotiation(MANegotiationDataObject dataObj) throws
      DBConnectionFailedException, MasterAgreementServicesException,
      EarlyBirdConcurrencyException, InvalidSecurityOperationException,
      SecurityBreachException {
    Integer ticketID = null;
    OTCCollection list = new OTCCollection();
    try {
      if (dataObj != null) {
        ticketID = (Integer)dataObj.getValue(MANegotiationComponents.
                                             TICKET_I_D);
        if (ticketID != null) {
          MANegotiationQuery query = new MANegotiationQuery();
          query.setComponentValue(MANegotiationComponents.TICKET_I_D, ticketID);
          OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
          retrieveNegotiationDetail(query, list);
          if (list.size() > 0) {
            OTCLogManager.debug(CLASS,
                                "retrieveNegotiationDetail returned number of rows : " +
                                list.size());
            // The old image passed for each existing row is a fresh object holding only
            // TICKET_I_D, not the retrieved row, and every iteration writes the same dataObj as
            // the new image.
            for (int i = 0; i < list.size(); i++) {
              MANegotiationDataObject dataObject =
                  new MANegotiationDataObject();
              dataObject.setValue(MANegotiationComponents.TICKET_I_D, ticketID);
              OTCLogManager.debug(CLASS, "calling saveNegotiation(old, new)");
              saveNegotiation(dataObject, dataObj);
            }
          }
          else {
            // An empty result means no negotiation exists yet for this ticket, so a null old image
            // inserts dataObj.
            OTCLogManager.debug(CLASS, "calling saveNegotiation(null, new)");
            saveNegotiation(null, dataObj);
          }
        }
      }
    }
    catch (MasterAgreementServicesException u) {
      // Besides the log entry, the failure is printed to standard output and handed to
      // DefaultExceptionHandler before it is rethrown.
      System.out.println("Failed to save Negotiation Detail");
      OTCLogManager.error(CLASS,
                          "Failed to save Negotiation Details" + u.getMessage());
      DefaultExceptionHandler.processException(u);
      throw u;
    }
    catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (EarlyBirdConcurrencyException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (InvalidSecurityOperationException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (DataObjectSecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * Performs one dataManager.put from an old image to a new one. The public saveNegotiation passes
   * a null old image to insert, and deleteTicketDetails passes a null new image for each row it
   * finds. The key string used in messages comes from the old object if there is one, otherwise
   * from the new one, and is null if both are null.
   */
  private void saveNegotiation(MANegotiationDataObject oldDataObj,
                               MANegotiationDataObject newDataObj) throws
      DBConnectionFailedException, MasterAgreementServicesException,
      EarlyBirdConcurrencyException, InvalidSecurityOperationException,
      SecurityBreachException {
    String ticketID = null;
    if (oldDataObj != null) {
      ticketID = oldDataObj.getKeyValueString();
    }
    else if (newDataObj != null) {
      ticketID = newDataObj.getKeyValueString();
    }
    OTCLogManager.debug(CLASS,
                        "Saving Negotiations for TicketID: " + ticketID);
    try {
      // Put failures and connection failures are both rethrown as
      // MasterAgreementServicesException, with the ticket key in the message. Concurrency and
      // security exceptions from put are not caught here and propagate as declared.
      dataManager.put(oldDataObj, newDataObj, null, false);
    }
    catch (PutFailedException e) {
      String errMsg =
          " An error occured while saving Ticket/Negotiation. " +
          ticketID + " " + e.getMessage();
      MasterAgreementServicesException ex = new
          MasterAgreementServicesException(e, errMsg);
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      String errMsg =
          " Unable to save Ticket/Negotiation " + ticketID;
      errMsg += " There were problems connecting to the database.";
      MasterAgreementServicesException ex = new
          MasterAgreementServicesException(e, errMsg);
      throw ex;
    }
  }

  /**
   * Saves the ticket, then the negotiation linked to it by ticket ID. When maDataObject is given,
   * tktDataObject must be non-null and saveTicket must return a non-null ID, since both are
   * dereferenced below. Every exception is logged here and not rethrown, and the method returns
   * the ticket ID saved so far, which is null when the ticket itself was not saved. A non-null
   * result therefore does not show that the negotiation was written.
   */
  public Integer saveMasterAgreementDetails(TicketDataObject tktDataObject,
                                            MANegotiationDataObject maDataObject,
                                            boolean bUpdateOnly) throws
      DBConnectionFailedException, MasterAgreementServicesException,
      EarlyBirdConcurrencyException, InvalidSecurityOperationException,
      SecurityBreachException {
    Integer ticketID = null;
    OTCCollection list = new OTCCollection();
    try {
      OTCLogManager.debug(CLASS, "calling saveTicket");
      // The ticket is saved first so that a newly inserted ticket has an ID before the negotiation
      // is linked to it.
      ticketID = saveTicket(tktDataObject, bUpdateOnly);
      if (maDataObject != null) {
        // For an update, saveTicket has just copied the stored creator onto tktDataObject; for an
        // insert, this is whatever creator the caller supplied.
        String salesPerson = (String)tktDataObject.getValue(TicketComponents.
            CREATED_BY);
        // Overwrites any ticket ID already on maDataObject, so the negotiation always follows the
        // ticket saved just above.
        maDataObject.setValue(MANegotiationComponents.TICKET_I_D, ticketID);
        maDataObject.setValue(MANegotiationComponents.SALESPERSON,
                              salesPerson);
        OTCLogManager.debug(CLASS,
                            "calling saveNegotiation for TicketID " +
                            ticketID.toString());
        saveNegotiation(maDataObject);
      }
    }
    catch (MasterAgreementServicesException u) {
      OTCLogManager.error(CLASS,
                          "Failed to save Master Agreement Details : " +
                          u.getMessage());
      DefaultExceptionHandler.processException(u);
    }
    catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (EarlyBirdConcurrencyException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (InvalidSecurityOperationException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (DataObjectSecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    return ticketID;
  }

  /**
   * Appends to datalist in two independent phases, first every ticket row for the ID and then
   * every negotiation row. datalist is not cleared, so earlier contents stay in front. A failure
   * in the ticket phase is logged and the negotiation phase still runs, which shifts negotiation
   * rows into the positions tickets would normally take.
   */
  public void retrieveMasterAgreementDetails(Integer ticketID,
                                             OTCCollection datalist) throws
      MasterAgreementServicesException,
      SecurityBreachException {
    try {
      OTCCollection list = new OTCCollection();
      TicketQuery query = new TicketQuery();
      query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
      OTCLogManager.debug(CLASS, "calling retrieveTicket");
      ticketServices.retrieveTicket(query, list);
      OTCLogManager.debug(CLASS,
                          "retrieveTicket returned number of rows : " +
                          list.size());
      // Tickets are added before negotiations; sendCloseOutEmail relies on this order to find the
      // ticket at index 0 and the negotiation at index 1.
      for (int i = 0; i < list.size(); i++) {
        TicketDataObject dataObject = new TicketDataObject();
        dataObject = (TicketDataObject)list.elementAt(i);
        datalist.addElement(dataObject);
      }
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (TicketServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    // Uses its own result list, so a partial result from the ticket phase does not mix with the
    // negotiation query.
    try {
      OTCCollection list = new OTCCollection();
      MANegotiationQuery maquery = new MANegotiationQuery();
      maquery.setComponentValue(MANegotiationComponents.TICKET_I_D, ticketID);
      OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
      retrieveNegotiationDetail(maquery, list);
      OTCLogManager.debug(CLASS,
                          "retrieveNegotiationDetail returned number of rows : " +
                          list.size());
      for (int i = 0; i < list.size(); i++) {
        MANegotiationDataObject dataObject = new MANegotiationDataObject();
        dataObject = (MANegotiationDataObject)list.elementAt(i);
        datalist.addElement(dataObject);
      }
    }
    catch (MasterAgreementServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    // The logged total includes any elements that datalist already held before the call.
    OTCLogManager.debug(CLASS,
                        "Total No Of DataObjects Retrieved: " + datalist.size());
  }

  /**
   * Removes child rows before the parent: each negotiation row for the ticket is put with a null
   * new image, and then each ticket row is saved with a null new image. Each phase catches and
   * logs its own failures, so the ticket phase still runs after a failed negotiation phase, and
   * the method can return normally with nothing removed.
   */
  public void deleteTicketDetails(Integer ticketID) throws
      MasterAgreementServicesException, SecurityBreachException {
    try {
      OTCCollection list = new OTCCollection();
      MANegotiationQuery maquery = new MANegotiationQuery();
      maquery.setComponentValue(MANegotiationComponents.TICKET_I_D, ticketID);
      OTCLogManager.debug(CLASS, "calling retrieveNegotiationDetail");
      retrieveNegotiationDetail(maquery, list);
      OTCLogManager.debug(CLASS,
                          "retrieveNegotiationDetail returned number of rows : " +
                          list.size());
      // Each retrieved negotiation row is passed as the old image, so the full stored row reaches
      // dataManager.put.
      for (int i = 0; i < list.size(); i++) {
        MANegotiationDataObject dataObject = new MANegotiationDataObject();
        dataObject = (MANegotiationDataObject)list.elementAt(i);
        OTCLogManager.debug(CLASS, "calling saveTicket(old, null)");
        saveNegotiation(dataObject, null);
      }
    }
    catch (MasterAgreementServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (EarlyBirdConcurrencyException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    try {
      OTCCollection list = new OTCCollection();
      TicketQuery query = new TicketQuery();
      query.setComponentValue(TicketComponents.TICKET_I_D, ticketID);
      OTCLogManager.debug(CLASS, "calling retrieveTicket");
      ticketServices.retrieveTicket(query, list);
      OTCLogManager.debug(CLASS,
                          "retrieveTicket returned number of rows : " +
                          list.size());
      // Every matching ticket row is passed to ticketServices.saveTicket with a null new image,
      // one call per row.
      for (int i = 0; i < list.size(); i++) {
        TicketDataObject dataObject = new TicketDataObject();
        dataObject = (TicketDataObject)list.elementAt(i);
        OTCLogManager.debug(CLASS, "calling saveTicket(old, null)");
        ticketServices.saveTicket(dataObject, null);
      }
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (TicketServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * Sets the workflow state of the first worklist row for the ticket to eState. If no row exists,
   * nothing is written. ticketID must not be null, because toString is called on it for logging
   * before any work starts. Retrieve, put and connection failures are wrapped and thrown;
   * concurrency and security exceptions are only logged.
   */
  public void updateWorkList(Integer ticketID,
                             WorkflowStateEnumeration eState) throws
      DBConnectionFailedException, MasterAgreementServicesException,
      EarlyBirdConcurrencyException, InvalidSecurityOperationException,
      SecurityBreachException {
    OTCLogManager.debug(CLASS,
                        "Inside updateWorkList for ticketID " +
                        ticketID.toString());
    WFRTWorklistQuery query = new WFRTWorklistQuery();
    query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);

    OTCLogManager.debug(CLASS,
                        "calling retrieveTicket from WorkList : " +
                        ticketID.toString());

    OTCCollection list = new OTCCollection();
    WFRTWorklistDataObject worklistDataObj = new WFRTWorklistDataObject();
    // As with negotiations, the database is resolved from the worklist table name and set on the
    // query before the retrieve runs.
    String database = DBIndex.DB_INDEX.resolveDataBase(worklistDataObj.
        getTableName());
    query.setDatabase(database);
    try {
      dataManager.retrieve(query, worklistDataObj, list);
      OTCLogManager.debug(CLASS,
                          "retrieveTicket returned number of rows : " +
                          list.size());
      // Only index 0 is updated; any other worklist rows for the same ticket keep their state.
      if (list.size() > 0) {
        WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
        dataObj = (WFRTWorklistDataObject)list.elementAt(0);
        WFRTWorklistDataObject newDataObj = new WFRTWorklistDataObject();
        // The clone differs from the stored row only in STATE, so the put changes that single
        // field.
        newDataObj = (WFRTWorklistDataObject)dataObj.clone();
        newDataObj.setValue(WFRTWorklistComponents.STATE, eState);
        dataManager.put(dataObj, newDataObj, null, false);
      }
    }
    catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve WorkList for TicketID: " +
          ticketID.toString();
      errMsg += "\r\n ErrorMessage: " + e.getMessage();
      MasterAgreementServicesException ue = new MasterAgreementServicesException(
          e, errMsg);
      throw ue;
    }
    catch (PutFailedException e) {
      String errMsg =
          "There were problems in put to the database for TicketID: " +
          ticketID.toString();
      MasterAgreementServicesException ue = new MasterAgreementServicesException(
          e, errMsg);
      throw ue;
    }
    catch (DBConnectionFailedException e) {
      String errMsg =
      "There were problems connecting to the database. ";
      MasterAgreementServicesException ue = new MasterAgreementServicesException(
          e, errMsg);
      throw ue;
    }
    catch (EarlyBirdConcurrencyException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * Sends the close-out email only when the combined lookup returns at least two elements, with a
   * ticket first and a negotiation second. For example, one ticket row and one negotiation row
   * give [ticket, negotiation], and the email is sent. Two ticket rows give [ticket, ticket,
   * negotiation], so the check fails and the method logs and returns. A failed ticket lookup puts
   * a negotiation at index 0, with the same result.
   */
  public void sendCloseOutEmail(Integer ticketID) throws
      DBConnectionFailedException, NegotiationServicesException {
    OTCLogManager.debug(CLASS, "Inside sendCloseOutEmail");
    TicketDataObject tktDataObject = null;
    MANegotiationDataObject maNegotiationDataObject = null;
    OTCCollection dataObjCollection = new OTCCollection();
    try {
      // retrieveMasterAgreementDetails logs its own lookup failures, so problems there show up
      // here only as a short or misordered collection.
      retrieveMasterAgreementDetails(ticketID, dataObjCollection);
      if (dataObjCollection.size() < 2 ||
          !(dataObjCollection.elementAt(0) instanceof TicketDataObject) ||
          !(dataObjCollection.elementAt(1) instanceof MANegotiationDataObject)) {
        OTCLogManager.error(CLASS, "Ticket or negotiation details not found for " +
                            ticketID + "; CloseOut Email not sent");
        return;
      }
      tktDataObject = (TicketDataObject)dataObjCollection.elementAt(0);
      maNegotiationDataObject = (MANegotiationDataObject)dataObjCollection.
          elementAt(1);
      MATrackingEmailMessage negotiationEmail = new MATrackingEmailMessage();
      // Only the first ticket and the first negotiation are passed on; any later negotiation rows
      // are not used for the email.
      negotiationEmail.processCloseOutSendEmail(tktDataObject,maNegotiationDataObject);
    }
    catch (MasterAgreementServicesException ex) {
      OTCLogManager.error(CLASS,
                          "Error sending CloseOut Email for " + ticketID + " " +
                          ex.getMessage(), ex);
    }
    catch (UserProfileServicesException ex) {
        OTCLogManager.error(CLASS, ex.getMessage());
    }
    catch (SecurityBreachException e) {
        OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }

  /**
   * This is the first of six private lookups that share one pattern. Each filters on shelf,
   * mnemonic, extension, agreement type and master role, and appends the matching rows to the
   * caller's collection. type and masterRoleType must be non-null, because shortName is called on
   * both for logging before the query is built. Failures propagate unwrapped, and
   * getCreditProvision wraps them.
   */
  private void getBenchmarkDebt(String shelf, String mnemonic, String extension,
                                SecurityAgreementEnumeration type,
                                MasterRoleEnumeration masterRoleType,
                                OTCCollection bmdResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getBenchmarkDebt()");
    BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, shelf);
    bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, mnemonic);
    bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, extension);
    bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, type);
    bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE,
                               masterRoleType);
    BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
    // The fresh data object only tells dataManager which row type to build; the results arrive in
    // bmdResultCollection, not in bmdDataObj.
    dataManager.retrieve(bmdQuery, bmdDataObj, bmdResultCollection);
    if (null != bmdDataObj) {
      bmdDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getBenchmarkDebt()");
  }

  /**
   * Same filter as the benchmark debt lookup, applied to credit rating rows. The matches are
   * appended to crResultCollection and any earlier contents are kept.
   */
  private void getCreditRating(String shelf, String mnemonic, String extension,
                               SecurityAgreementEnumeration type,
                               MasterRoleEnumeration masterRoleType,
                               OTCCollection crResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getCreditRating()");
    CreditRatingQuery crQuery = new CreditRatingQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    crQuery.setComponentValue(CreditRatingComponents.SHELF, shelf);
    crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, mnemonic);
    crQuery.setComponentValue(CreditRatingComponents.EXTENSION, extension);
    crQuery.setComponentValue(CreditRatingComponents.TYPE, type);
    crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE,
                               masterRoleType);
    CreditRatingDataObject crDataObj = new CreditRatingDataObject();
    dataManager.retrieve(crQuery, crDataObj, crResultCollection);
    if (null != crDataObj) {
      crDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getCreditRating()");
  }

  /**
   * Same five-part filter, applied to credit provision note rows. getCreditProvision calls this
   * one, while the note segment lookup below is not among the six lookups it runs.
   */
  private void getCreditProvisionNote(String shelf, String mnemonic,
                                      String extension,
                                      SecurityAgreementEnumeration type,
                                      MasterRoleEnumeration masterRoleType,
                                      OTCCollection cpnResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionNote()");
    CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    cpnQuery.setComponentValue(CreditProvisionNoteComponents.SHELF, shelf);
    cpnQuery.setComponentValue(CreditProvisionNoteComponents.MNEMONIC,
                               mnemonic);
    cpnQuery.setComponentValue(CreditProvisionNoteComponents.EXTENSION,
                               extension);
    cpnQuery.setComponentValue(CreditProvisionNoteComponents.TYPE, type);
    cpnQuery.setComponentValue(CreditProvisionNoteComponents.MASTER_ROLE,
                               masterRoleType);
    CreditProvisionNoteDataObject cpnDataObj = new
        CreditProvisionNoteDataObject();
    dataManager.retrieve(cpnQuery, cpnDataObj, cpnResultCollection);
    if (null != cpnDataObj) {
      cpnDataObj = null;
    }
    OTCLogManager.debug(CLASS,
                        "Info - Complete getCreditProvisionCreditProvisionNoteParty()");
  }

  /**
   * Same five-part filter, applied to credit provision note segment rows. The matches are appended
   * to cpnsResultCollection, and failures propagate to the caller unwrapped.
   */
  private void getCreditProvisionNoteSeg(String shelf, String mnemonic,
                                         String extension,
                                         SecurityAgreementEnumeration type,
                                         MasterRoleEnumeration masterRoleType,
                                         OTCCollection cpnsResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionNoteSeg()");
    CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.SHELF, shelf);
    cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MNEMONIC,
                                mnemonic);
    cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.EXTENSION,
                                extension);
    cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.TYPE, type);
    cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MASTER_ROLE,
                                masterRoleType);
    CreditProvisionNoteSegDataObject cpnsDataObj = new
        CreditProvisionNoteSegDataObject();
    dataManager.retrieve(cpnsQuery, cpnsDataObj, cpnsResultCollection);
    if (null != cpnsDataObj) {
      cpnsDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionNoteSeg()");
  }

  /**
   * Same five-part filter, applied to independent amount rows. The matches are appended to
   * iaResultCollection.
   */
  private void getIndependentAmount(String shelf, String mnemonic,
                                    String extension,
                                    SecurityAgreementEnumeration type,
                                    MasterRoleEnumeration masterRoleType,
                                    OTCCollection iaResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getIndependentAmount()");
    IndependentAmountQuery iaQuery = new IndependentAmountQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    iaQuery.setComponentValue(IndependentAmountComponents.SHELF, shelf);
    iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC, mnemonic);
    iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION,
                              extension);
    iaQuery.setComponentValue(IndependentAmountComponents.TYPE, type);
    iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE,
                              masterRoleType);
    IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
    dataManager.retrieve(iaQuery, iaDataObj, iaResultCollection);
    if (null != iaDataObj) {
      iaDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getIndependentAmount");
  }

  /**
   * Same five-part filter, applied to threshold rows. The matches are appended to
   * tResultCollection, and any exception leaves that collection as it was when the failure
   * happened.
   */
  private void getThreshold(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration type, MasterRoleEnumeration masterRoleType, OTCCollection tResultCollection) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
  {
    OTCLogManager.debug(CLASS, "Info - Entering getThreshold()");
    ThresholdQuery tQuery = new ThresholdQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    tQuery.setComponentValue(ThresholdComponents.SHELF, shelf);
    tQuery.setComponentValue(ThresholdComponents.MNEMONIC, mnemonic);
    tQuery.setComponentValue(ThresholdComponents.EXTENSION,
                              extension);
    tQuery.setComponentValue(ThresholdComponents.TYPE, type);
    tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,
                              masterRoleType);
    ThresholdDataObject tDataObj = new ThresholdDataObject();
    dataManager.retrieve(tQuery, tDataObj, tResultCollection);
    if (null != tDataObj) {
      tDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getThreshold()");
  }

  /**
   * Same five-part filter, applied to investment grade premium rows. This is the last of the six
   * lookups that getCreditProvision runs.
   */
  private void getInvestmentGradePremium(String shelf, String mnemonic,
                                         String extension,
                                         SecurityAgreementEnumeration type,
                                         MasterRoleEnumeration masterRoleType,
                                         OTCCollection igpResultCollection) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    OTCLogManager.debug(CLASS, "Info - Entering getInvestmentGradePremium()");
    InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
    OTCLogManager.debug(CLASS, "Info - input shelf=" + shelf);
    OTCLogManager.debug(CLASS, "Info - input mnemonic=" + mnemonic);
    OTCLogManager.debug(CLASS, "Info - input extension=" + extension);
    OTCLogManager.debug(CLASS, "Info - input type=" + type.shortName());
    OTCLogManager.debug(CLASS,
                        "Info - input masterRoleType =" +
                        masterRoleType.shortName());
    igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF,
                               shelf);
    igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC,
                              mnemonic);
    igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION,
                              extension);
    igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, type);
    igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE,
                              masterRoleType);
    InvestmentGradePremiumDataObject igpDataObj = new
        InvestmentGradePremiumDataObject();
    dataManager.retrieve(igpQuery, igpDataObj, igpResultCollection);
    if (null != igpDataObj) {
      igpDataObj = null;
    }
    OTCLogManager.debug(CLASS, "Info - Complete getInvestmentGradePremium()");
  }

  /**
   * Builds one credit provision for a single master role by running six lookups in a fixed order,
   * each into its own collection. The first failure stops the remaining lookups and is rethrown as
   * MasterAgreementServicesException, with a message for its kind of failure. On every path that
   * does not throw, a new object is returned, even when every collection is empty.
   */
  private CreditProvisionDataObject getCreditProvision(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType, MasterRoleEnumeration masterRoleType)
         throws MasterAgreementServicesException
  {
    OTCLogManager.debug(CLASS, "Info - Entering getCreditProvision()");
    OTCLogManager.debug(CLASS, "Info - Constructing CreditProvision for " +
                        masterRoleType.shortName());
    CreditProvisionDataObject cpDataObj = null;
    OTCCollection bdResultColl = new OTCCollection();
    OTCCollection crResultColl = new OTCCollection();
    OTCCollection cpnResultColl = new OTCCollection();
    OTCCollection iaResultColl = new OTCCollection();
    OTCCollection tResultColl = new OTCCollection();
    OTCCollection igpResultColl = new OTCCollection();
    // The six lookups are independent queries that share the same criteria; their order only
    // decides which failure is reported first.
    try
    {
      OTCLogManager.debug(CLASS, "Info - invoking getBenchmarkDebt()");
      getBenchmarkDebt(shelf, mnemonic, extension, agreementType, masterRoleType, bdResultColl);
      OTCLogManager.debug(CLASS, "Info - invoking getCreditRating()");
      getCreditRating(shelf, mnemonic, extension, agreementType, masterRoleType, crResultColl);
      OTCLogManager.debug(CLASS, "Info - invoking getCreditProvisionNote()");
      getCreditProvisionNote(shelf, mnemonic, extension, agreementType, masterRoleType, cpnResultColl);
      OTCLogManager.debug(CLASS, "Info - invoking getIndependentAmount()");
      getIndependentAmount(shelf, mnemonic, extension, agreementType, masterRoleType, iaResultColl);
      OTCLogManager.debug(CLASS, "Info - invoking getThreshold()");
      getThreshold(shelf, mnemonic, extension, agreementType, masterRoleType, tResultColl);
      OTCLogManager.debug(CLASS, "Info - invoking getInvestmentGradePremium()");
      getInvestmentGradePremium(shelf, mnemonic, extension, agreementType, masterRoleType, igpResultColl);
    }
    catch(RetrieveFailedException exFailedRetrieveCP)
    {
      OTCLogManager.error(CLASS, "Failed - Unable to construct CreditProvision for " +
                          masterRoleType.shortName() +
                          "; Need to check its composite objects (BenchmarkDebt;CreditRating;CreditProvisionNote;IndependentAmount;Threshold;InvestmentGradePremium)");
      String errMsg = "Failed - Unable to retrieve CreditProvision composite objects; Please contact Programming Staff!";
      MasterAgreementServicesException masEx = new MasterAgreementServicesException(exFailedRetrieveCP, errMsg);
      throw masEx;
    }
    catch(DBConnectionFailedException eFailedDBConnCP)
    {
      OTCLogManager.error(CLASS, "Failed - Unable to establish database connection while constructing CreditProvision for " +
                          masterRoleType.shortName());
      String errMsg = "Failed - Unable to establish database connection while retrieving CreditProvision composite objects; Please contact Programming Staff!";
      MasterAgreementServicesException masEx = new MasterAgreementServicesException(eFailedDBConnCP, errMsg);
      throw masEx;
    }
    catch(SecurityBreachException exSecBreachCP)
    {
      OTCLogManager.error(CLASS, "Failed - Data security breach while constructing CreditProvision for " +
                          masterRoleType.shortName());
      String errMsg = "Failed - Data security breach while retrieving CreditProvision composite objects; Please contact Programming Staff!";
      MasterAgreementServicesException masEx = new MasterAgreementServicesException(exSecBreachCP, errMsg);
      throw masEx;
    }
    OTCLogManager.debug(CLASS, "Info - Constructing and populating CreditProvision object");
    // Each component is set to the whole result collection, not to one element, so a role with
    // three threshold rows carries all three in THRESHOLD.
    cpDataObj = new CreditProvisionDataObject();
    cpDataObj.setValue(CreditProvisionComponents.BENCHMARK_DEBT, bdResultColl);
    cpDataObj.setValue(CreditProvisionComponents.CREDIT_RATING, crResultColl);
    cpDataObj.setValue(CreditProvisionComponents.CREDIT_PROVISION_NOTE, cpnResultColl);
    cpDataObj.setValue(CreditProvisionComponents.INDEPENDENT_AMOUNT, iaResultColl);
    cpDataObj.setValue(CreditProvisionComponents.THRESHOLD, tResultColl);
    cpDataObj.setValue(CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM, igpResultColl);
    OTCLogManager.debug(CLASS, "Info - Complete getCreditProvision()");
    return cpDataObj;
  }

    /**
     * Looks up the security agreement matching shelf, mnemonic, extension and type, without a
     * master role filter. It then attaches a two-element collection of credit provisions, party
     * first and counterparty second. It returns null when no agreement matches, and every
     * retrieval or security failure is wrapped in MasterAgreementServicesException with its own
     * message.
     */
    public SecurityAgreementDataObject retrieveSecurityAgreement(String shelf,
            String mnemonic, String extension,
            SecurityAgreementEnumeration agreementType)
            throws MasterAgreementServicesException {
        OTCLogManager.error(CLASS, "Info - Entering retrieveSecurityAgreement()");

        //Retrieving the associated SecurityAgreement using the criterias
        SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
        OTCCollection saResultCollection = new OTCCollection();
        SecurityAgreementQuery sQuery = new SecurityAgreementQuery();
        sQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
        sQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
        sQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
        sQuery.setComponentValue(SecurityAgreementComponents.TYPE, agreementType);

        try {
            // The blank agreement object only sets the row type for the inherited
            // retrieveDataObject; the matches go into saResultCollection.
            retrieveDataObject(securityAgreement, sQuery, saResultCollection);
        } catch (RetrieveFailedException exFailedRetrieveSA) {
            OTCLogManager.error(CLASS, "Failed - Unable to retrieve SecurityAgreement");
            String errMsg = "Failed - Unable to retrieve SecurityAgreement; Please contact Programming Staff!";
            MasterAgreementServicesException masEx = new MasterAgreementServicesException(exFailedRetrieveSA, errMsg);
            throw masEx;
        } catch (DBConnectionFailedException exFailedDBConn) {
            OTCLogManager.error(CLASS, "Failed - Unable to establish Database connection");
            String errMsg = "Failed - Unable to establish Database connection; Please contact Programming Staff!";
            MasterAgreementServicesException masEx = new MasterAgreementServicesException(exFailedDBConn, errMsg);
            throw masEx;
        } catch (InvalidSecurityOperationException exInvalidSecurityOp) {
            OTCLogManager.error(CLASS, "Failed - Invalid security operation");
            String errMsg = "Failed - Invalid security operation; Please contact Programming Staff!";
            MasterAgreementServicesException masEx = new MasterAgreementServicesException(exInvalidSecurityOp, errMsg);
            throw masEx;
        } catch (DataObjectSecurityBreachException exDataObjSec) {
            OTCLogManager.error(CLASS, "Failed - Data object security breach");
            String errMsg = "Failed - Data object security breach; Please contact Programming Staff!";
            MasterAgreementServicesException masEx = new MasterAgreementServicesException(exDataObjSec, errMsg);
            throw masEx;
        } catch (SecurityBreachException exSecBreach) {
            OTCLogManager.error(CLASS, "Failed - General data security breach");
            String errMsg = "Failed - General data security breach; Please contact Programming Staff!";
            MasterAgreementServicesException masEx = new MasterAgreementServicesException(exSecBreach, errMsg);
            throw masEx;
        }
        // When several agreements match, only the first is used, and the others are ignored
        // without being logged individually.
        if (0 < saResultCollection.size()) {
            OTCLogManager.debug(CLASS, "Info - number of SecurityAgreement object(s) available=" + saResultCollection.size());
            OTCLogManager.debug(CLASS, "Info - retrieving the first SecurityAgreement object.");
            // Replaces the blank query object with the retrieved row, so the credit provisions are
            // attached to stored data.
            securityAgreement = (SecurityAgreementDataObject) saResultCollection.elementAt(0);

            //If the SecurityAgreement is found, construct the two associated CreditProvisions for Party and CP
            OTCLogManager.debug(CLASS, "Info - Contructing the 2 CreditProvisions for Party and CounterParty.");
            CreditProvisionDataObject cpDataObjParty = null;
            CreditProvisionDataObject cpDataObjCP = null;
            // The credit provisions are looked up with the same criteria as the agreement plus a
            // role, not with a key taken from the retrieved row. An exception from either call
            // propagates, so a partly built agreement is never returned.
            cpDataObjParty = getCreditProvision(shelf, mnemonic, extension, agreementType, MasterRoleEnumeration.PARTY);
            cpDataObjCP = getCreditProvision(shelf, mnemonic, extension, agreementType, MasterRoleEnumeration.COUNTERPARTY);

            // Because getCreditProvision returns a new object whenever it does not throw, the
            // collection ends up holding the party provision followed by the counterparty
            // provision.
            OTCCollection creditProvisonColl = new OTCCollection();
            if (null != cpDataObjParty) {
                creditProvisonColl.addElement(cpDataObjParty);
            } else {
                OTCLogManager.debug(CLASS, "Info - There is NO Party CreditProvision the first SecurityAgreement object.");
            }
            if (null != cpDataObjCP) {
                creditProvisonColl.addElement(cpDataObjCP);
            } else {
                OTCLogManager.debug(CLASS, "Info - There is NO CounterParty CreditProvision the first SecurityAgreement object.");
            }
            OTCLogManager.debug(CLASS, "Info - Inserting the CreditProvisions of both Party and CP into the SecurityAgreement object");
            securityAgreement.setValue(SecurityAgreementComponents.CREDIT_PROVISION, creditProvisonColl);

        } else {
            // No match returns null rather than the empty placeholder, so callers must check for
            // null.
            securityAgreement = null;
            OTCLogManager.debug(CLASS, "Info - There is NO SecurityAgreement object available.");
        }
        OTCLogManager.error(CLASS, "Info - Complete retrieveSecurityAgreement()");
        return securityAgreement;
    }

   /**
    * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, which lets
    * setClass use this inside an expression without declaring any exception.
    */
   static Class classForName(String className)
   {
     try
     {
       return Class.forName(className);
     }
     catch (ClassNotFoundException e)
     {
       throw new NoClassDefFoundError(e.getMessage());
     }
   }
}
