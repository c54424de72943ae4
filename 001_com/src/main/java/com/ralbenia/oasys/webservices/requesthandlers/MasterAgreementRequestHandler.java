/*
 * Handles numbered client requests for master agreement tickets, their negotiation comments and
 * their reports. processRequest turns the request code into a response code and builds the service
 * objects held in instance fields on first use. It then dispatches on the code to a private
 * handler, which reads typed data objects from the input collection by position and appends its
 * results to the output collection. Ticket actions move a ticket between named queues through
 * identifyNextQueue, save it and close its work list entry. Report actions fetch a stored report
 * definition, add criteria rows to it and run it. Service failures are logged, and some also set a
 * negative server message on the response object that processRequest returns.
 */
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

/************************************************************
 * This class handles ISDA Master Agreement requests
 ************************************************************
 */
public class   MasterAgreementRequestHandler extends RequestHandler
    implements MasterAgreementRequestInterface,MasterAgreementResponseInterface
{
   /**
    * Passed to the superclass constructor as the application name, and also set on SessionManager
    * at the start of each dispatched request.
    */
   public static final String APPLICATION_NAME = "ISDAMasterAgreement";

   /**
    * Class handle used as the logger key in every OTCLogManager call here; the static block
    * registers it before any instance can log.
    */
   private static final Class CLASS = MasterAgreementRequestHandler.class;

   /**
    * Message ID mapping Table
    */
   private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

   static{
      // Runs once when the class loads, so registration happens before the first handler is built.
      OTCLogManager.registerClass(CLASS);
      // Each request code maps to the same code plus 4000, for example 2002 to 6002. The table is
      // handed to the superclass, and processRequest reads the response code through the inherited
      // getResponseID. Codes 2009, 2010 and 2016 to 2020 have no entry.
      REQUEST_RESPONSE_MAP.put(new Integer(2000),      new Integer(6000));
      REQUEST_RESPONSE_MAP.put(new Integer(2001),      new Integer(6001));
      REQUEST_RESPONSE_MAP.put(new Integer(2002),      new Integer(6002));
      REQUEST_RESPONSE_MAP.put(new Integer(2003),      new Integer(6003));
                                                                                         
      REQUEST_RESPONSE_MAP.put(new Integer(2004),      new Integer(6004));
      REQUEST_RESPONSE_MAP.put(new Integer(2005),      new Integer(6005));
      REQUEST_RESPONSE_MAP.put(new Integer(2006),      new Integer(6006));
      REQUEST_RESPONSE_MAP.put(new Integer(2007),      new Integer(6007));
      REQUEST_RESPONSE_MAP.put(new Integer(2008),      new Integer(6008));
       
      REQUEST_RESPONSE_MAP.put(new Integer(2011),      new Integer(6011));
      REQUEST_RESPONSE_MAP.put(new Integer(2012),      new Integer(6012));
      REQUEST_RESPONSE_MAP.put(new Integer(2013),      new Integer(6013));
      REQUEST_RESPONSE_MAP.put(new Integer(2014),      new Integer(6014));
       
      REQUEST_RESPONSE_MAP.put(new Integer(2015),      new Integer(6015));
      // The three report requests, 2021 to 2023, follow the same plus-4000 rule and answer with
      // 6021 to 6023.
      REQUEST_RESPONSE_MAP.put(new Integer(2021),      new Integer(6021));
      REQUEST_RESPONSE_MAP.put(new Integer(2022),      new Integer(6022));
      REQUEST_RESPONSE_MAP.put(new Integer(2023),      new Integer(6023));
      
   }

    /**
     * These service fields stay null until startServices builds them on the first request. Every
     * later request on this handler instance then reuses them, so they are state shared across
     * calls.
     */
    private MasterAgreementServices isdaServices = null;
    private ReportServices reportServices = null;
    private SearchServices  searchServices = null;
    private ISDANegotiations isdaNegotiations = null;
     
    /**
     * Registers the application name and the request-to-response table with the superclass; no
     * services are built here, only on first use in processRequest.
     */
    public MasterAgreementRequestHandler()
    {
        super(APPLICATION_NAME,
              REQUEST_RESPONSE_MAP);
    }

    /**
     * Turns a request code into a readable label that is used only for one log line in
     * processRequest. A code with no case here, such as 2013, keeps the freshly created empty
     * string, so that log line is blank.
     */
    private String getRequestType(int request)
    {
        String strRequest = new String();
        switch(request)
        {
            case 2000:
                strRequest =  "VIEW_ISDATICKET_REQUEST";
            break;
            case 2001:
                strRequest =  "CREATE_ISDATICKET_REQUEST";
            break;
            case 2002:
                strRequest =  "UPDATE_ISDATICKET_REQUEST";
            break;
             case 2003:
                strRequest =  "DELETE_ISDATICKET_REQUEST";
            break;
            case 2004:
                strRequest =  "ACCEPT_ISDATICKET_REQUEST";
            break;
            case 2005:
                strRequest =  "REJECT_ISDATICKET_REQUEST";
            break;
             case 2006:
                strRequest =  "SEARCH_ISDATICKET_REQUEST";
            break;
            case 2007:
                strRequest =  "CLOSEOUT_ISDATICKET_REQUEST";
            break;
             case 2008:
                strRequest =  "TERMINATE_ISDATICKET_REQUEST";
            break;
            case 2011:
                strRequest =  "ADD_NEGOTIATION_REQUEST";
            break;
             case 2012:
                strRequest =  "REPLY_NEGOTIATION_REQUEST";
            break;
             case 2014:
                strRequest =  "VIEW_NEGOTIATION_REQUEST";
            break;
            case 2015:
                strRequest =  "VIEW_NEGOTIATION_DETAIL_REQUEST";
            break;
            case 2021:
                strRequest =  "FETCH_AND_RUN_REPORT_REQUEST";
            break;
            case 2022:
                strRequest =  "FETCH_AND_RUN_REJ_REPORT_REQUEST";
            break;
            case 2023:
                strRequest =  "FETCH_AND_RUN_AGE_REPORT_REQUEST";
            break;
        }
        return strRequest;
    }
/**
 * This method processes all requests from the client
 * @param sessionID String
 * @param requestID String
 * @param inputDataObjectCollection OTCCollection
 * @param outputDataObjectCollection OTCCollection
 * @return ServerResponseObject
 */
 public ServerResponseObject processRequest(String sessionID,
                                                                                String requestID,
                                                                                OTCCollection inputDataObjectCollection,
                                                                                OTCCollection outputDataObjectCollection)
   {
      OTCLogManager.info(CLASS,"Inside MasterAgreementRequestHandler processRequest");
      Integer ticketID = null;
      String applicationId = getApplicationName();
      OTCLogManager.info(CLASS,new StringBuffer("ApplicationID: ").append(applicationId).toString());
       
      // requestID must hold decimal digits, because Integer.parseInt throws NumberFormatException
      // otherwise, and that happens before any response object exists. For "2007", request is 2007
      // and the response code becomes 6007.
      int request = Integer.parseInt(requestID);
      OTCLogManager.info(CLASS,new StringBuffer("Request : ").append(request).toString());
       
      int response = getResponseID(request);
      OTCLogManager.info(CLASS,new StringBuffer("Response: ").append(response).toString());
       
      // The response carries the application name, the original request string and the response
      // code as text. The handlers below report failures by setting a server message on it rather
      // than by throwing.
      ServerResponseObject responseObj = new ServerResponseObject(applicationId,requestID,new Integer(response).toString());
       
       /* Open the connections */
      if (!(isdaServices!=null &&  reportServices!=null && isdaNegotiations!=null)) 
        if (!this.startServices(responseObj))
        {
             OTCLogManager.info(CLASS,"Unable to start the service");
             return responseObj;
        }
       
      // The static application name is set on SessionManager for each request, before any service
      // call below that may read it.
      SessionManager.setApplicationName(APPLICATION_NAME);
      OTCLogManager.info(CLASS,getRequestType(request));

      // A code with no case here returns the response object with the output collection left as
      // the caller passed it.
      switch (request)
      {
         case 2000:
               retrieveTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
             
         case 2001:
               ticketID = processCreateTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               OTCLogManager.info(CLASS,new StringBuffer("!!! Created Ticket ID: ").append(ticketID).toString());
               // The new ticket's full details are appended only when processCreateTicket returned
               // an ID. On failure, its -1 message is already set and returnTicketDataObject skips
               // the lookup.
               this.returnTicketDataObject(ticketID, outputDataObjectCollection, false);
         break;
             
         case 2002:
             // Update passes bUpdateOnly true, unlike the accept and reject flows, which reuse
             // processUpdateTicket with false.
             ticketID = processUpdateTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection, true);
             OTCLogManager.info(CLASS,new StringBuffer("!!! Updated Ticket ID: ").append(ticketID).toString());
             this.returnTicketDataObject(ticketID, outputDataObjectCollection, false);
         break;
         
         case 2003:
               // Delete returns the ID it was given even when the status and queue checks stopped
               // the deletion, so this log line does not prove a row was removed; nothing is added
               // to the output.
               ticketID = processDeleteTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               OTCLogManager.info(CLASS,new StringBuffer("!!! Deleted Ticket ID: ").append(ticketID).toString());
         break;
             
         case 2004:
               // Accept and reject fill the output themselves through retrieveSavedTicket, so its
               // first element, when present, is cast to TicketDataObject only to log the ID.
               processAcceptTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               if (outputDataObjectCollection.size() > 0)
               {
                   TicketDataObject tkt = (TicketDataObject)outputDataObjectCollection.elementAt(0);
                   OTCLogManager.info(CLASS,new StringBuffer("!!! Submitted Ticket ID: ").
                   append((Integer)tkt.getValue(TicketComponents.TICKET_I_D)).toString());
               }
           break;
         
         case 2005:
               // When the reject handler added nothing and the output started empty, no ID is
               // logged for this request.
               processRejectTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               if (outputDataObjectCollection.size() > 0)
               {
                   TicketDataObject tkt = (TicketDataObject)outputDataObjectCollection.elementAt(0);
                   OTCLogManager.info(CLASS,new StringBuffer("!!! Rejected Ticket ID: ").
                   append((Integer)tkt.getValue(TicketComponents.TICKET_I_D)).toString());
               }
           break;
           
         case 2006:
               processSearchTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
        
         case 2007:
               ticketID = processCloseOutTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               OTCLogManager.info(CLASS,new StringBuffer("!!! Closed Ticket ID: ").append(ticketID).toString());
               // Close-out, terminate and the negotiation requests pass true, so only the bare
               // ticket record is appended, not the full master agreement details.
               this.returnTicketDataObject(ticketID, outputDataObjectCollection, true);
         break;
            
         case 2008:
             ticketID = processTerminateTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               OTCLogManager.info(CLASS,new StringBuffer("!!! Terminated Ticket ID: ").append(ticketID).toString());
               this.returnTicketDataObject(ticketID, outputDataObjectCollection, true);
         break;
             
         case 2011:
         case 2012:
                 // Add and reply share one handler. The ticket ID on the comment decides whether a
                 // ticket record is returned.
                 ticketID = processAddReplyNegotiationComment(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 OTCLogManager.info(CLASS,new StringBuffer("!!! Negotiations Added for Ticket ID: ").append(ticketID).toString());
                 this.returnTicketDataObject(ticketID, outputDataObjectCollection,true);
         break;

         case 2013:
                 // Resolve adds nothing to the output; the client gets only the response object.
                 processResolveNegotiationComment(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;

         case 2014:
               processViewNegotiation(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
  
         case 2015:
               processViewNegotiationDetail(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
         
         case 2021:
               processRunCustomReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
         
         case 2022:
               processRunRejectedCustomReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
         
         case 2023:
               processRunAgingReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
         break;
      }
      return responseObj;
   }
   /**
    * Starts the Services
    * @param responseObj ServerResponseObject
    * @return boolean
    */
   private boolean startServices(ServerResponseObject responseObj)
   {    
        // Builds all four services in order. If a constructor throws, the fields assigned before
        // it keep their new objects and the rest keep their old values. For example, a failure in
        // the ReportServices constructor on the first request leaves isdaServices set and
        // reportServices null, so the null test in processRequest retries the whole startup next
        // time. Both catch branches set the same -1 message and return false.
        boolean startFlag = true;
        /* Open the connections */
   	try {
            this.isdaServices   = new MasterAgreementServices();
            this.reportServices = new ReportServices();
            this.searchServices = new SearchServices();
            this.isdaNegotiations = new ISDANegotiations();
        } 
        catch (DBConnectionFailedException ex){
            responseObj.setServerMessage(-1,"Database Connection Failed Exception caught");
            startFlag = false;
        } catch (Exception ex){
            responseObj.setServerMessage(-1,"Database Connection Failed Exception caught");
            startFlag = false;
        }
        return startFlag;
   }
                   
   private void returnTicketDataObject
   (
      Integer ticketID, 
      OTCCollection outputDataObjectCollection, 
      boolean bOnlyTicketDataObject
   )
   {
     // Appends the saved ticket when an ID exists. With the flag false,
     // retrieveMasterAgreementDetails fills in the full details; with true, only the record from
     // retrieveTicket is added. A null ID, which the create and update handlers return on failure,
     // adds nothing. Lookup errors are logged and leave the output as it was.
     if  (ticketID != null)
     {
        if (!bOnlyTicketDataObject)
            retrieveSavedTicket (ticketID, outputDataObjectCollection);
        else
        {
           // The new object is replaced by the retrieved one; if retrieveTicket throws, the add
           // below is skipped.
           TicketDataObject tktDataObject = new TicketDataObject();
           try
           {
               tktDataObject = this.isdaServices.retrieveTicket(ticketID);
               outputDataObjectCollection.addElement(tktDataObject);
           }
           catch (TicketServicesException e)
           {
              OTCLogManager.error(CLASS, e.getMessage(), e);
           }
           catch (SecurityBreachException e)
           {
              OTCLogManager.error(CLASS, e.getMessage(), e);
           }
        }
     }
   }

   private void retrieveTicket
   (
      ServerResponseObject responseObj,
      OTCCollection inputDataObjectCollection,
      OTCCollection outputDataObjectCollection
   )
   {
     Integer ticketID = null;
     // The view request reads the ticket ID from the ticket object at input index 0, and the
     // service appends the stored details to the output. Errors are only logged, so a failed view
     // gives an unchanged output and no server message.
     TicketDataObject tktDataObject     =   (TicketDataObject)      inputDataObjectCollection.elementAt(0);
     MANegotiationDataObject dataObject = (MANegotiationDataObject)inputDataObjectCollection.elementAt(1);
     ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
     try
     {
        OTCLogManager.info(CLASS, "Calling retrieveMasterAgreementDetails");
        this.isdaServices.retrieveMasterAgreementDetails(ticketID, outputDataObjectCollection);
     }
     catch (MasterAgreementServicesException e)
     {
        OTCLogManager.error(CLASS, e.getMessage(), e);
     }
     catch (SecurityBreachException e)
     {
        OTCLogManager.error(CLASS, e.getMessage(), e);
     }
   }
    
    /**
     * Shared by the accept and reject paths and by returnTicketDataObject, to append a ticket's
     * stored details after a save. Errors are logged only, so the response message stays as the
     * caller set it.
     */
    private void retrieveSavedTicket(Integer ticketID, OTCCollection outputDataObjectCollection)
    {
       try 
       {
           OTCLogManager.debug(CLASS, "Calling retrieveMasterAgreementDetails");
           this.isdaServices.retrieveMasterAgreementDetails(ticketID, outputDataObjectCollection);
       } 
       catch (MasterAgreementServicesException e) 
       {
           OTCLogManager.error(CLASS, e.getMessage(), e);
       } 
       catch (SecurityBreachException e) 
       {
           OTCLogManager.error(CLASS, e.getMessage(), e);
       }
    }

    private Integer processCreateTicket
    (
            ServerResponseObject responseObj,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection
    )
    {
        Integer ticketID = null;
        // Reads the ticket at index 0 and the negotiation at index 1 and saves them with
        // bUpdateOnly false; the service answers with the new ticket ID. Any caught exception
        // leaves the ID null. The method then sets a -1 "Unable to create ticket" message and
        // returns null, which every caller treats as failure.
        TicketDataObject tktDataObject =   (TicketDataObject)inputDataObjectCollection.elementAt(0);
        MANegotiationDataObject dataObject =   (MANegotiationDataObject)inputDataObjectCollection.elementAt(1);
        try
        {
            OTCLogManager.info(CLASS, "Calling saveMasterAgreementDetails");
            ticketID = this.isdaServices.saveMasterAgreementDetails(tktDataObject, dataObject,false);
            OTCLogManager.info(CLASS, new StringBuffer("saveMasterAgreementDetails returned TicketID ").
                                             append(ticketID.toString()).toString());
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        if (ticketID == null)
        {
           OTCLogManager.error(CLASS, "!!! TicketID is null !!!");
           responseObj.setServerMessage(-1, "Unable to create ticket");
           return null;
        }          
        return ticketID;
    }
    
    private Integer processUpdateTicket
    (
          ServerResponseObject responseObj,
          OTCCollection inputDataObjectCollection,
          OTCCollection outputDataObjectCollection, 
          boolean bUpdateOnly
          
    )
    {   
        // Returns null with no message when the input is empty or the ticket has no ID, and with a
        // -1 message when the save throws or returns null. The returned ID is the one the service
        // gives back, not the one read from the input.
        if (inputDataObjectCollection.size() <= 0)       
           return null;
        
        TicketDataObject tktDataObject =  (TicketDataObject)inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
        if (ticketID == null)
          return null;
        MANegotiationDataObject dataObject = null;
        
        // The negotiation object is optional: only a second input element supplies it, otherwise
        // null is passed to the service.
        if  (inputDataObjectCollection.size() > 1)
            dataObject   =   (MANegotiationDataObject)inputDataObjectCollection.elementAt(1);
        boolean bSaved = false;
        
        try
        {
            OTCLogManager.info(CLASS,new StringBuffer("Calling saveMasterAgreementDetails for TicketID ")
                                           .append(ticketID.toString()).toString());

            ticketID = this.isdaServices.saveMasterAgreementDetails(tktDataObject, dataObject, bUpdateOnly);
            OTCLogManager.info(CLASS,new StringBuffer("saveMasterAgreementDetails returned TicketID ").
                                              append(ticketID).toString());
            // bSaved becomes true only after the call returns a non-null ID. Any exception skips
            // this line, so the single check below covers both ways of failing.
            bSaved = ticketID != null;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        if (!bSaved)
        {
            responseObj.setServerMessage(-1, "Unable to save ticket");
            return null;
        }
        return ticketID;
    }
    /**
     * 
     * @param responseObj ServerResponseObject
     * @param inputDataObjectCollection OTCCollection
     * @param outputDataObjectCollection OTCCollection
     */
    
    private void processAcceptTicket(ServerResponseObject responseObj,
                                    OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection)
    {
        // Moves a ticket forward one queue and closes its work list entry. With no ticket ID, the
        // ticket is first created, marked Active and OPEN, and advanced by moveToNextQueue. With
        // an ID, the input ticket is edited and saved through processUpdateTicket. The full saved
        // details are then appended to the output, unless the create or update returned null.
        boolean bRMFlow = false;
        
        OTCLogManager.debug(CLASS, "Inside processAcceptTicket");
        Integer ticketID ;
        OTCCollection inputDataObjs = new OTCCollection();
        TicketDataObject tktDataObject =  (TicketDataObject)inputDataObjectCollection.elementAt(0);
        TicketDataObject tktDataObj;
        ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
        MANegotiationDataObject maNegoDataObject = (MANegotiationDataObject)inputDataObjectCollection.elementAt(1);
        
        try
        {

            // A missing ID marks a ticket that has never been saved, so creation and the first
            // queue move happen in the same request.
            if (ticketID == null)
            {
                //// Create Ticket
                OTCLogManager.debug(CLASS, "Creating Ticket");
                ticketID = this.processCreateTicket(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                // The ticket is read back after creation, so the state change and the queue move
                // act on the stored record rather than on the client's copy.
                tktDataObj = this.isdaServices.retrieveTicket(ticketID);
                tktDataObj.setValue(TicketComponents.STATUS, "Active");
                
                // Changing STATE to be OPEN
                OTCLogManager.debug(CLASS, "Create: Changing STATE -to- OPEN for Workflow");
                tktDataObj.setValue(TicketComponents.STATE, WorkflowStateEnumeration.OPEN);
                
                OTCLogManager.debug(CLASS, new StringBuffer("After creating TicketID ").append(ticketID).toString());
                tktDataObj.printValuesNewFormat(tktDataObject);
                
                // moveToNextQueue uses the non-RM rule, so a new ticket in Business goes to
                // Gatekeeper.
                this.moveToNextQueue(tktDataObj);
            }
            else //// Update Ticket
            {
                OTCLogManager.debug(CLASS,new StringBuffer("Updating Ticket ").append(ticketID.toString()).toString());
                
                 // If status is in Draft, change the state to OPEN since workflow
                // will be initiated for this ticket
                String status = (String)(tktDataObject.getValue(TicketComponents.STATUS));
                // Only a ticket still in Draft has its state set to OPEN; other states stay as the
                // client sent them. The comparison ignores case, so draft also matches.
                if (status.compareToIgnoreCase("Draft")==0)
                {
                   OTCLogManager.debug(CLASS, "Update: Changing STATE -to- OPEN for Workflow");
                   tktDataObject.setValue(TicketComponents.STATE, WorkflowStateEnumeration.OPEN);
                }
                
                tktDataObject.setValue(TicketComponents.STATUS, "Active");
                
                // A negotiation assigned to RM sends the ticket from Gatekeeper straight to CreditOfficer
                String strAssignedTo = (String)maNegoDataObject.getValue(MANegotiationComponents.ASSIGNEDTO);
                // bRMFlow stays false when no assignee is set. Only an assignee of RM, in any
                // case, lets Gatekeeper skip GatekeeperCO.
                if (strAssignedTo !=null)
                    bRMFlow = strAssignedTo.equalsIgnoreCase("RM");
                
                String currentQ = (String)(tktDataObject.getValue(TicketComponents.CURRENT_QUEUE));
                OTCLogManager.debug(CLASS, new StringBuffer("CurrentQ: ").append(currentQ).toString());
                
                // Worked case: currentQ Gatekeeper with assignee rm gives CreditOfficer; with any
                // other assignee it gives GatekeeperCO. CreditOfficer gives CMDUManager either
                // way.
                String nextQ = identifyNextQueue(currentQ,true, bRMFlow);
                OTCLogManager.debug(CLASS, new StringBuffer("NextQ: ").append(nextQ).toString());
                
                // Order matters here: PREV_QUEUE must take currentQ before CURRENT_QUEUE is
                // overwritten with nextQ.
                tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
                tktDataObject.setValue(TicketComponents.CURRENT_QUEUE,nextQ);
                tktDataObject.printValuesNewFormat(tktDataObject);
                
                // A fresh two-element collection puts the edited ticket at index 0 and the
                // negotiation at index 1, the positions processUpdateTicket reads.
                inputDataObjs.add(tktDataObject);
                inputDataObjs.add(maNegoDataObject);
                
                ticketID = this.processUpdateTicket(responseObj,inputDataObjs,outputDataObjectCollection,false);
            }
            
            // A null ID means the create or update has already set its -1 message. The return
            // skips both the work list update and the final retrieval.
            if (ticketID == null)
                return;
            OTCLogManager.debug(CLASS,"Updating WorkList -for- ACCEPT");
            this.isdaServices.updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
            
        } 
        
        catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (TicketServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        // Also reached after a caught exception, so the output gets the stored ticket even when
        // the work list update failed.
        retrieveSavedTicket(ticketID, outputDataObjectCollection);
    }
    
    /**
     * Deletes a ticket only when its ID is set, its status is Draft and its current queue is
     * Business, with both tests ignoring case; for example, status Active in queue Business is
     * left alone. The input ID is returned in every case and deletion errors are only logged, so
     * the result does not show whether anything was removed.
     */
    private Integer processDeleteTicket
    (
          ServerResponseObject responseObj,
          OTCCollection inputDataObjectCollection,
          OTCCollection outputDataObjectCollection 
    )
    {   
        OTCCollection inputDataObjs = new OTCCollection();
        TicketDataObject tktDataObject =  (TicketDataObject)inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);

        if (ticketID != null)
        {
            String status = (String) tktDataObject.getValue(TicketComponents.STATUS);
            String currentQ = (String) tktDataObject.getValue(TicketComponents.CURRENT_QUEUE);

            OTCLogManager.debug(CLASS,new StringBuffer("Deleting TicketID: ").append(ticketID)
                     .append(" ~ CurrentQ: ").append(currentQ).append(" ~ Status: ").append(status).toString());

            // Delete only if  -------  DRAFT  status & Queue is Business
            if (status.compareToIgnoreCase("Draft")==0  && currentQ.compareToIgnoreCase("Business")==0)
            {
               try
               {
                    this.isdaServices.deleteTicketDetails(ticketID);
               } 
               catch (MasterAgreementServicesException e){
                    OTCLogManager.error(CLASS, e.getMessage(), e);
               }   
               catch (SecurityBreachException e) {
                    OTCLogManager.error(CLASS, e.getMessage(), e);
               }
            }
        }
        return ticketID;
    }
    
    /**
     * 
     * @param responseObj ServerResponseObject
     * @param inputDataObjectCollection OTCCollection
     * @param outputDataObjectCollection OTCCollection
     */
    private void processRejectTicket(ServerResponseObject responseObj,
                                                     OTCCollection inputDataObjectCollection,OTCCollection outputDataObjectCollection)
    {
        // Sends a ticket back one queue with status Rejected, saves it through processUpdateTicket
        // with bUpdateOnly false, and closes its work list entry; with no ticket ID nothing is
        // saved. Reject never takes the RM shortcut, because identifyNextQueue gets false for both
        // flags. CreditOfficer therefore goes to Gatekeeper, while queues outside the reject
        // chain, such as GatekeeperCO, stay where they are.
        OTCCollection inputDataObjs = new OTCCollection();
        TicketDataObject tktDataObject = (TicketDataObject)inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
        MANegotiationDataObject negoDataObject = (MANegotiationDataObject)inputDataObjectCollection.elementAt(1);
        
        if (ticketID != null)    
        {
          try
          {
            String status = (String)tktDataObject.getValue(TicketComponents.STATUS);

                 tktDataObject.setValue(TicketComponents.STATUS,"Rejected");
                 
                 String currentQ = (String)(tktDataObject.getValue(TicketComponents.CURRENT_QUEUE));
                 OTCLogManager.debug(CLASS, new StringBuffer("CurrentQ: ").append(currentQ).toString());
                
                 String nextQ = identifyNextQueue(currentQ,false,false);
                 OTCLogManager.debug(CLASS, new StringBuffer("NextQ: ").append(nextQ).toString());
                
                 tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
                 tktDataObject.setValue(TicketComponents.CURRENT_QUEUE,nextQ);
                 tktDataObject.printValuesNewFormat(tktDataObject);
                
                 inputDataObjs.add(tktDataObject);
                 inputDataObjs.add(negoDataObject);
                
                 ticketID = this.processUpdateTicket(responseObj,inputDataObjs,outputDataObjectCollection, false);
                 // A failed update returns early, so the output gets no ticket and the response
                 // keeps the -1 message from processUpdateTicket.
                 if (ticketID == null)
                     return;
                 OTCLogManager.debug(CLASS,"Updating WorkList -for- Reject ");
                 this.isdaServices.updateWorkList(ticketID,WorkflowStateEnumeration.CLOSED);
          }
          catch (DBConnectionFailedException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
          }
          catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
          } catch (EarlyBirdConcurrencyException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
          } catch (InvalidSecurityOperationException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
          } catch (SecurityBreachException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
          }
        }
        // Runs for a null input ID as well, passing null on to retrieveMasterAgreementDetails.
        retrieveSavedTicket(ticketID, outputDataObjectCollection);
    }
    
    private Integer processAddReplyNegotiationComment
    (
        ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection,
        OTCCollection outputDataObjectCollection 
        
    )
    {
      
       // Expects the comment header at index 0 and a comment detail at index 1. The flag returned
       // by saveNegotiationComment goes straight into saveNegotiationCommentDetail, and
       // saveTicket(ticketID) follows, so the detail is saved after its header and the ticket
       // after both. Success is logged only when all three calls return; a throw from any of them
       // sets the -1 message. A null ticket ID skips every save and returns null.
       NegotiationCommentDataObject    commentObject =  (NegotiationCommentDataObject)
                inputDataObjectCollection.elementAt(0);
       
       NegotiationCommentDetailDataObject commentDetailObject = 
                 (NegotiationCommentDetailDataObject) inputDataObjectCollection.elementAt(1);
       boolean bSaved = false;
       
       Integer ticketID = (Integer)commentObject.getValue(NegotiationCommentComponents.TICKET_I_D);
       if (ticketID != null)
       {
         OTCLogManager.info(CLASS, new StringBuffer("Saving Negotiations for TicketID ").
                   append(ticketID.toString()).toString());
         commentObject.printValuesNewFormat(commentObject);
          
         OTCLogManager.info(CLASS, new StringBuffer("Saving Negotiations Details for TicketID ").
                  append(ticketID.toString()).toString());
         commentDetailObject.printValuesNewFormat(commentDetailObject);
          
         try 
         {
            boolean bFirst =  this.isdaNegotiations.saveNegotiationComment(commentObject);             
            this.isdaNegotiations.saveNegotiationCommentDetail(commentObject,commentDetailObject,bFirst);             
            this.isdaServices.saveTicket(ticketID);   
            bSaved = true;
         } 
         catch (DBConnectionFailedException e)  {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         }
         catch (NegotiationServicesException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (EarlyBirdConcurrencyException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (InvalidSecurityOperationException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (SecurityBreachException e)       {
                 OTCLogManager.error(CLASS, e.getMessage(), e);
         }
         if (bSaved)
            OTCLogManager.info(CLASS, "!!! Successfully saved Negotiations ");
         else
            responseObj.setServerMessage(-1, "Unable to save negotiation comment");
       }
       return ticketID;
    }
    
    private void processResolveNegotiationComment
    (
        ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection,
        OTCCollection outputDataObjectCollection 
    )
    {
       // Resolves a negotiation only when the comment carries a ticket ID and its status equals
       // Resolved exactly. This test is case-sensitive, unlike the queue and status tests
       // elsewhere, so resolved is refused with only a log line and no server message. Service
       // errors are logged and set no message on the response.
       NegotiationCommentDataObject    commentObject =  (NegotiationCommentDataObject)inputDataObjectCollection.elementAt(0);
       Integer ticketID = (Integer)commentObject.getValue(NegotiationCommentComponents.TICKET_I_D);
       String status    = (String) commentObject.getValue(NegotiationCommentComponents.STATUS);
       
       if (ticketID != null)
       {
         OTCLogManager.info(CLASS, new StringBuffer("Saving Negotiations for TicketID ").
                   append(ticketID.toString()).toString());
         commentObject.printValuesNewFormat(commentObject);
          
         if (!status.equals("Resolved"))
         {
            OTCLogManager.info(CLASS, "TicketID status should be set to Resolved !!! ");
            return;            
         }
         
         try 
         {       
            this.isdaNegotiations.resolveNegotiation(commentObject);  
         } 
         catch (DBConnectionFailedException e)  {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         }
         catch (NegotiationServicesException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (EarlyBirdConcurrencyException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (InvalidSecurityOperationException e) {
               OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (SecurityBreachException e)       {
                 OTCLogManager.error(CLASS, e.getMessage(), e);
         }
         OTCLogManager.info(CLASS, "!!! Successfully saved Negotiations ");
       }
    }
 
    private Integer processCloseOutTicket
    (
         ServerResponseObject responseObj,
         OTCCollection inputDataObjectCollection,
         OTCCollection outputDataObjectCollection 
         
    )
    {
        // Closes a ticket only when CheckResolveStatus reports zero remaining negotiations. The
        // status then becomes Completed, the ticket is saved, its work list entry is closed and a
        // close-out email is sent, in that order. A positive count, such as 2 open negotiations,
        // and a negative count each set a -3 message and change nothing. The input ID is returned
        // either way, so processRequest appends the ticket record even when the close-out was
        // refused.
        TicketDataObject        tktDataObj =  (TicketDataObject)inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer)tktDataObj.getValue(TicketComponents.TICKET_I_D);
       
        if (ticketID != null)
        {
        
         OTCLogManager.info(CLASS, new StringBuffer("Closing out TicketID ").append(ticketID.toString()).toString());
         tktDataObj.printValuesNewFormat(tktDataObj);
        
         try 
         {
               int nRemainingCount = this.isdaNegotiations.CheckResolveStatus(ticketID);
               if (nRemainingCount == 0)
               {   
            	   OTCLogManager.debug(CLASS, "Create: Changing STATUS -to- COMPLETED for Workflow");
                   tktDataObj.setValue(TicketComponents.STATUS, "Completed");
                   // The save comes before the work list and email calls; if it throws, neither of
                   // those later steps runs.
                   this.isdaServices.saveTicket(tktDataObj, false);
                   OTCLogManager.debug(CLASS, "Updating WorkList -for- CLOSEOUT");
                   this.isdaServices.updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
                   OTCLogManager.debug(CLASS,"Sending Close Out Email for Ticket");
                   this.isdaServices.sendCloseOutEmail(ticketID);
                   OTCLogManager.info(CLASS, "!!! Successfully Closed out TicketID/Negotiations ");
               }
               else if (nRemainingCount > 0)
               {
                    responseObj.setServerMessage(-3, " Unable to close the ticket since there are pending negotiations. \r\n Please resolve all the pending negotiation before closing the ticket");  
               }
               else if (nRemainingCount < 0)
               {
                    responseObj.setServerMessage(-3," Unable to close the ticket since there are no negotiations found."); 
               }
         }
         catch (DBConnectionFailedException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (MasterAgreementServicesException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (EarlyBirdConcurrencyException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (InvalidSecurityOperationException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (SecurityBreachException e) {
              OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (NegotiationServicesException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
         }
       }
       OTCLogManager.info(CLASS, "Exiting processCloseOutTicket");
       return ticketID;
    }
    
 
    private Integer processTerminateTicket
    (
         ServerResponseObject responseObj,
         OTCCollection inputDataObjectCollection,
         OTCCollection outputDataObjectCollection 
         
    )
    {
        // Marks a ticket Terminated, saves it and closes its work list entry, without the
        // pending-negotiation check that close-out makes. Errors are only logged and the input ID
        // is returned, so the caller appends the ticket record whether or not the save succeeded.
        TicketDataObject        tktDataObj =  (TicketDataObject)inputDataObjectCollection.elementAt(0);
        Integer ticketID = (Integer)tktDataObj.getValue(TicketComponents.TICKET_I_D);
       
        if (ticketID != null)
        {
        
         OTCLogManager.info(CLASS, new StringBuffer("Terminating TicketID ").append(ticketID.toString()).toString());
         tktDataObj.printValuesNewFormat(tktDataObj);
        
         try 
         {
              OTCLogManager.debug(CLASS, "Create: Changing STATUS -to- TERMINATED for Ticket");
              
             tktDataObj.setValue(TicketComponents.STATUS, "Terminated");
             this.isdaServices.saveTicket(tktDataObj, false);
             
             OTCLogManager.debug(CLASS, "Updating WorkList -for- TERMINATED Status");
             this.isdaServices.updateWorkList(ticketID, WorkflowStateEnumeration.CLOSED);
             
             OTCLogManager.info(CLASS, "!!! Successfully Terminated TicketID");
         }
         catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
         } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
         }
       }
       return ticketID;
    }
    
    private void moveToNextQueue(TicketDataObject tktDataObject)
    {
        // Used only for newly created tickets. It records the current queue as the previous one,
        // advances it with the non-RM accept rule and saves the ticket. Save errors are logged but
        // not reported, so processAcceptTicket still goes on to close the work list entry.
        String currentQ = (String)(tktDataObject.getValue(TicketComponents.CURRENT_QUEUE));
        tktDataObject.setValue(TicketComponents.PREV_QUEUE,currentQ);
        tktDataObject.setValue(TicketComponents.CURRENT_QUEUE,this.identifyNextQueue(currentQ,true,false));
        try {
            this.isdaServices.saveTicket(tktDataObject, false);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (MasterAgreementServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }
    
    public String identifyNextQueue(String currentQ, boolean bAccept, boolean bRMFlow)
    {
        // Maps a queue name to the next one, comparing without regard to case but returning the
        // canonical spelling. Accept goes from Business to Gatekeeper, then to GatekeeperCO or, in
        // the RM flow, straight to CreditOfficer, then on to CMDUManager, CMDUAdmin and
        // Negotiator. Reject steps CMDUManager to CreditOfficer to Gatekeeper to Business. Any
        // other name, including Negotiator on accept, is returned unchanged, and a null currentQ
        // throws NullPointerException.
        String nextQ = new String();
        
        if (bAccept)
        {
            if (currentQ.compareToIgnoreCase("Business")== 0)
                nextQ = "Gatekeeper";
            else if (currentQ.compareToIgnoreCase("Gatekeeper")== 0)
            {
            	if (bRMFlow)
            		nextQ = "CreditOfficer";
            	else
            	 	nextQ = "GatekeeperCO";
            }
            else if (currentQ.compareToIgnoreCase("GatekeeperCO")== 0)
            	nextQ = "CreditOfficer";
            else if (currentQ.compareToIgnoreCase("CreditOfficer")== 0)
                nextQ = "CMDUManager";
            else if (currentQ.compareToIgnoreCase("CMDUManager")== 0)
                nextQ = "CMDUAdmin";
            else if (currentQ.compareToIgnoreCase("CMDUAdmin")== 0)
                nextQ = "Negotiator";
            else        
                nextQ = currentQ; 
                    
        }
        else // For Reject,
        {
        	
            if (currentQ.compareToIgnoreCase("CMDUManager")== 0)
                nextQ = "CreditOfficer";
            else if (currentQ.compareToIgnoreCase("CreditOfficer")== 0)
            	nextQ = "Gatekeeper";
            else if (currentQ.compareToIgnoreCase("Gatekeeper")== 0)
            	nextQ = "Business";
            else        
                 nextQ = currentQ;        
        }
        return nextQ;                                       
    }

    ///------------------------------------------ REPORT / SEARCH
     /**
     * Fetches a Report
     * @param responseObj ServerResponseObject
     * @param reportDataObject ReportDataObject
     * @return ReportDataObject
     */
    private ReportDataObject processFetchReportList(ServerResponseObject responseObj,ReportDataObject reportDataObject)
    {
        // Loads the stored definition that matches the given report object. Returns null when the
        // service is missing, which is only logged, or when one of the caught exceptions occurs,
        // whose text is copied to the response with code -1. Callers stop on null.
        try
        {
            if(reportServices == null) {
                OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
                return null;
            }
            ReportDataObject rdo = reportServices.processFetchReport(reportDataObject);
            return rdo;
        }

        catch(RetrieveFailedException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
           
        }
        catch(DBConnectionFailedException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(SecurityBreachException ex)
        {
             responseObj.setServerMessage(-1,ex.getMessage());
        }

        return null;
    }
    /**
     * run the report
     * @param responseObj ServerResponseObject
     * @param reportDataObject ReportDataObject
     * @param outputList OTCCollection
     */
    private void processRunReport(ServerResponseObject responseObj,ReportDataObject reportDataObject, OTCCollection outputList)
    {
        // Runs an already fetched report and appends its results to outputList. It passes false as
        // the third argument, whereas fetchAndRunReportWithoutConversion passes true. Failures set
        // a -1 message carrying the exception text, except a missing service, which is only
        // logged.
        try
        {
            if(reportServices == null) {
                OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
                return;
            }
            this.reportServices.processRunReport(reportDataObject,outputList,false);
        }
        catch(ReportServicesException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(InvalidSecurityOperationException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(DataObjectSecurityBreachException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
        catch(SecurityBreachException ex)
        {
            responseObj.setServerMessage(-1,ex.getMessage());
        }
    }
    
    /**
     * Process the view Negotiation
     * @param responseObj ServerResponseObject
     * @param inputList OTCCollection
     * @param outputList OTCCollection
     */

    private void processViewNegotiation
    (
       ServerResponseObject responseObj, 
       OTCCollection inputList, 
       OTCCollection outputList
    )
    {
        // Expects a report object at index 0 and a ticket at index 1. The report definition is
        // fetched, and the value of the first value row of the first condition of the first query
        // is replaced by the ticket ID as text, so 42 becomes "42". The report is then run into
        // outputList.
        OTCLogManager.debug(CLASS, new StringBuffer("Inside processViewNegotiation : ").
        		append(inputList.size()).toString());

        if (inputList.size() < 1)
            return;
        ReportDataObject            repDataObject = (ReportDataObject)              inputList.elementAt(0);
        TicketDataObject            tktDataObject = (TicketDataObject)inputList.elementAt(1);
    
        // Replace the value
        Integer ticketID = (Integer)tktDataObject.getValue(TicketComponents.TICKET_I_D);
        String tktID = new String(ticketID.toString());
        
        OTCLogManager.debug(CLASS, new StringBuffer("Fetch Report for TicketID : ").append(tktID).toString());

        ReportDataObject rdo = processFetchReportList(responseObj,repDataObject);
        if (rdo == null)
            return;
        
        // Replace the value in the RDO Criteria
        OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
        // The first query, first condition and first value row are taken, so the stored definition
        // must hold at least one of each.
        QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
        OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
        QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
        OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
        QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(0);
        qcvdo.setValue(QueryConditionValueComponents.VALUE,tktID);
        
        OTCLogManager.debug(CLASS, new StringBuffer("QueryConditionDataObject.QueryID = ").
        		append(qcdo.getValue(QueryConditionComponents.QUERY_I_D)).toString());
        OTCLogManager.debug(CLASS, new StringBuffer("QueryConditionValueDataObject.QueryID = ").
        		append(qcvdo.getValue(QueryConditionValueComponents.QUERY_I_D)).toString());
        OTCLogManager.debug(CLASS, new StringBuffer("QueryConditionValueDataObject.TicketID = ").
        		append(qcvdo.getValue(QueryConditionValueComponents.VALUE)).toString());
        
        try 
        {
            // The SQL is generated only for this debug line; a failure here is logged and the
            // report still runs.
            OTCLogManager.debug(CLASS, new StringBuffer("Select SQL : ").append(rdo.generateSQL()).toString());
        } 
        catch (OTCException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

        OTCLogManager.debug(CLASS, "Calling ProcessRunReport ");
        processRunReport(responseObj,rdo, outputList);
        OTCLogManager.debug(CLASS,new StringBuffer("After ::processRunReport : count ").append(outputList.size()).toString());
    }
    /**
     * process to view negotiation detail
     * @param responseObj ServerResponseObject
     * @param inputList OTCCollection
     * @param outputList OTCCollection
     */
    private void processViewNegotiationDetail
    (
       ServerResponseObject responseObj, 
       OTCCollection inputList, 
       OTCCollection outputList
    )
    {
        // Needs both a ticket ID and a negotiation ID on the comment at index 0; otherwise the
        // output is left untouched. The output receives the comment header first, then each detail
        // record in the order the service filled the temporary list, so one header and three
        // details give four new elements. Errors are logged only, so a failure after the header
        // leaves just the header in the output.
        OTCLogManager.info(CLASS,new StringBuffer("Inside processViewNegotiationDetail : ").append(inputList.size()).toString());

        if (inputList.size() < 1)
            return;
      
        NegotiationCommentDataObject            commentDataObj = (NegotiationCommentDataObject)              inputList.elementAt(0);    
        Integer ticketID = (Integer)commentDataObj.getValue(NegotiationCommentComponents.TICKET_I_D);
        Integer negotationID = (Integer)commentDataObj.getValue(NegotiationCommentComponents.NEGOTIATION_I_D);
        
        OTCLogManager.info(CLASS, new StringBuffer("TicketID ~ NegotiationID : ").append(ticketID)
                    .append(" ~ ").append(negotationID).toString());

        if (ticketID != null && negotationID != null)
        {
           try
           {
                NegotiationCommentDataObject ndataObj = this.isdaNegotiations.retrieveNegotiationComment(ticketID,negotationID);
                outputList.add(ndataObj);
               
                OTCCollection otclist = new OTCCollection();
                this.isdaNegotiations.retrieveNegotiationCommentDetail(ticketID, negotationID, otclist);
                for (int i=0; i<otclist.size(); i++)  
                     outputList.add(otclist.elementAt(i));
                
            } catch (NegotiationServicesException e) {
                 OTCLogManager.error(CLASS, e.getMessage(), e);
            } catch (SecurityBreachException e) {
                 OTCLogManager.error(CLASS, e.getMessage(), e);
            }
            
            OTCLogManager.info(CLASS, new StringBuffer("After processViewNegotiationDetail : count ").append(outputList.size()).toString());
        }
    }
    /**
     * process to Search Ticket
     * @param responseObj ServerResponseObject
     * @param inputList OTCCollection
     * @param outputList OTCCollection
     */
    public void processSearchTicket
    (
       ServerResponseObject responseObj, 
       OTCCollection inputList, 
       OTCCollection outputList
    )
    {
        // Hands the whole input list to SearchTicket, which appends its matches to outputList.
        // Errors are logged and set no server message, so the client gets an unchanged output and
        // no message.
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processSearchTicket : ").append(inputList.size()).toString());
        if (inputList.size() < 1)
            return;
        
        try 
        {
            this.searchServices.SearchTicket(inputList, outputList);
          
        } 
        catch (RetrieveFailedException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (DBConnectionFailedException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (ReportServicesException e) {
             OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException s) {
             OTCLogManager.error(CLASS, s.getMessage(), s);
        }
    }
     /**
     * process to run and generate custom report
     * @param responseObj ServerResponseObject
     * @param inputList OTCCollection
     * @param outputList OTCCollection
     */
    public void processRunCustomReport
    (
       ServerResponseObject responseObj, 
       OTCCollection inputList, 
       OTCCollection outputList
    )
    {
        // Index 0 holds a string object naming the criteria column, and each later element is a
        // report definition that is fetched, filtered and run on its own. Only runs that yield at
        // least two output elements count: their element 0 is a table and element 1 a file name,
        // and the last such name wins.
        ReportDataObject rdo = null;
        ReportDataObject inptRptDataObj = null;
        StringDataObject xlsFileName= new StringDataObject();
        
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processRunCustomReport : ").append(inputList.size()).toString());
        if (inputList.size() < 1)
        {
            OTCLogManager.error(CLASS, "inputlist is empty");
            return;
        }
        
        // These report methods are public, so this null check covers calls that did not pass
        // through processRequest's startup; it is only logged, with no server message.
        if(reportServices == null) {
            OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
            return;
        }
        StringDataObject strDataObj = (StringDataObject)inputList.elementAt(0);

        String strValue = (String)strDataObj.getValue(StringComponents.VALUE);

        OTCLogManager.debug(CLASS, new StringBuffer("processRunCustromReport StringDataObject Value: ").append(strValue).toString());

        //loop through all the report data objects and append the output to the outputcollection list
        OTCCollection outputDataObjectCollection = new OTCCollection();

        // The loop starts at 1 because index 0 is the criteria string, not a report.
        for (int i = 1; i < inputList.size(); i++)
        {
            inptRptDataObj = (ReportDataObject)inputList.elementAt(i);
            this.displayReportType(inptRptDataObj);

            OTCCollection outputCollection = new OTCCollection();


            // bTicketRejected is false here, so tickets with status Rejected are filtered out
            // unless the criteria value is Business.
            rdo= fetchAndRunReportWithoutConversion(responseObj,inptRptDataObj,outputCollection,strDataObj,false);
            if (outputCollection.size() < 2)
                continue;

            outputDataObjectCollection.add(outputCollection.elementAt(0));
            xlsFileName = (StringDataObject) outputCollection.elementAt(1);
        }
        if (outputDataObjectCollection.size() > 0)
        {
           // The first table is reused as the merged result, and addAll grows its row collection
           // in place. Reports of 3 and 2 rows give one table of 5.
           TableModelDataObject tableModelObj = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
           OTCCollection rowCollection = (OTCCollection)tableModelObj.getValue(TableModelComponents.ROWS);
           for (int i=1; i<outputDataObjectCollection.size(); i++)
           {
               TableModelDataObject obj = (TableModelDataObject)outputDataObjectCollection.elementAt(i);
               OTCCollection rows =(OTCCollection)obj.getValue(TableModelComponents.ROWS);
               rowCollection.addAll(rows);
           }
           outputList.add(tableModelObj);                   
        }
        // These two are added whether or not a table was, after the table when there is one. With
        // no counted run, the file name is the empty string object created above, and the report
        // is null when only the criteria string was sent.
        outputList.add(xlsFileName);
        outputList.add(inptRptDataObj);
        OTCLogManager.debug(CLASS,new StringBuffer("After processRunCustomReport : count ").append(outputList.size()).toString());
    }

    /**
     * process to run and generate rejected custom report
     * @param responseObj ServerResponseObject
     * @param inputList OTCCollection
     * @param outputList OTCCollection
     */
    public void processRunRejectedCustomReport
    (
       ServerResponseObject responseObj,
       OTCCollection inputList,
       OTCCollection outputList
    )
    {
        // Same flow as processRunCustomReport, except that each report runs with bTicketRejected
        // true. Only tickets whose status equals Rejected are kept, also when the criteria value
        // is Business.
        ReportDataObject rdo = null;
        ReportDataObject inptRptDataObj = null;
        StringDataObject xlsFileName= new StringDataObject();
    
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processRunRejectedCustomReport : ").append(inputList.size()).toString());
        if (inputList.size() < 1)
        {
            OTCLogManager.error(CLASS, "inputlist is empty");
            return;
        }
    
        if(reportServices == null) {
            OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
            return;
        }
        StringDataObject strDataObject = (StringDataObject)inputList.elementAt(0);
    
        String strValue = (String)strDataObject.getValue(StringComponents.VALUE);
    
        OTCLogManager.debug(CLASS, new StringBuffer("processRunRejectedCustomReport StringDataObject Value: ").append(strValue).toString());
    
        //loop through all the report data objects and append the output to the outputcollection list
        OTCCollection outputDataObjectCollection = new OTCCollection();
    
        for (int i = 1; i < inputList.size(); i++)
        {
            inptRptDataObj = (ReportDataObject)inputList.elementAt(i);
            this.displayReportType(inptRptDataObj);
    
            OTCCollection outputCollection = new OTCCollection();
    
            rdo = fetchAndRunReportWithoutConversion(responseObj,inptRptDataObj,outputCollection,strDataObject,true);
            if (outputCollection.size() < 2)
                continue;
    
            outputDataObjectCollection.add(outputCollection.elementAt(0));
            xlsFileName = (StringDataObject) outputCollection.elementAt(1);
        }
        if (outputDataObjectCollection.size() > 0)
        {
          TableModelDataObject tableModelObj = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
          OTCCollection rowCollection = (OTCCollection)tableModelObj.getValue(TableModelComponents.ROWS);
          for (int i=1; i<outputDataObjectCollection.size(); i++)
          {
              TableModelDataObject obj = (TableModelDataObject)outputDataObjectCollection.elementAt(i);
              OTCCollection rows =(OTCCollection)obj.getValue(TableModelComponents.ROWS);
              rowCollection.addAll(rows);
          }
          outputList.add(tableModelObj);
        }
        outputList.add(xlsFileName);
        outputList.add(inptRptDataObj);
        OTCLogManager.debug(CLASS,new StringBuffer("After processRunCustomReport : count ").append(outputList.size()).toString());
    }
    
      /*
       * Fetch & Run Report Without Convertion to XLS
       */
      
      private ReportDataObject 
      fetchAndRunReportWithoutConversion
      (
          ServerResponseObject responseObj,
          ReportDataObject inptRptDataObj,
          OTCCollection tableModelObjCollection,
          StringDataObject strDataObj,
          boolean bTicketRejected 
      )
      {

        // Fetches one report definition, appends criteria rows to the value list of the first
        // condition of its first query, and runs it into tableModelObjCollection. Returns null
        // only when the fetch fails; otherwise it returns the fetched definition, even when
        // validation or the run fails.
        ReportDataObject rdo = processFetchReportList(responseObj,inptRptDataObj);
        if (rdo == null)
        {
            return null;
        } 
                
        // Add the Negotiation Criteria
        OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
        QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);        
        OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
        QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
        OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
        QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(0);

        // The criteria value becomes a column name in a query condition, so it must be a plain
        // identifier. Gatekeeper passes, while a value with a space, a quote or a leading digit
        // sets a -1 message and skips the run. A null or empty value skips this test, and
        // populateCustomCriteria then adds no user filter.
        String criteriaColumn = (String)strDataObj.getValue(StringComponents.VALUE);
        if (criteriaColumn != null && criteriaColumn.length() > 0 && !isColumnName(criteriaColumn))
        {
            OTCLogManager.error(CLASS, "Invalid column name in report criteria");
            responseObj.setServerMessage(-1, "Invalid report criteria");
            return rdo;
        }

        try 
        {
           OTCLogManager.debug(CLASS, "Calling populateCustomCriteria");
           this.populateCustomCriteria(valueList, strDataObj);
           
           // Rejected reports keep only status Rejected. Other reports exclude Rejected, except
           // when the value is Business, where only the creator filter applies.
           if (bTicketRejected)                                             
              // Rejected
              this.populateStatusCriteria(valueList, RelationalOperatorEnumeration.EQUAL_TO,"Rejected");
           else
           {
               String strValue= (String)strDataObj.getValue(StringComponents.VALUE);
               if (!"Business".equalsIgnoreCase(strValue))
                  // Not-- Rejected
                  this.populateStatusCriteria(valueList, RelationalOperatorEnumeration.NOT_EQUALS,"Rejected");
           }                 
           
            OTCLogManager.debug(CLASS, new StringBuffer("Select SQL : ").append(rdo.generateSQL()).toString());
            OTCLogManager.debug(CLASS, "Calling ProcessRunReport ");
            // Reached only when building the criteria succeeds; a SessionManagerException from
            // populateCustomCriteria skips the run and is logged at debug and at error level.
            this.reportServices.processRunReport(rdo,tableModelObjCollection,true);
         } 
         catch (SessionManagerException e) {
            OTCLogManager.debug(CLASS, new StringBuffer("SessionManagerException: ").append(e.getMessage()).toString());
            OTCLogManager.error(CLASS, e.getMessage(), e);
         } 
         catch (OTCException e) {
            OTCLogManager.debug(CLASS, new StringBuffer("OTCException: ").append(e.getMessage()).toString());
            OTCLogManager.error(CLASS, e.getMessage(), e);
         }
         return rdo;
      }

      private static boolean isColumnName(String name)
      {
           // The whole string must match one letter or underscore followed by letters, digits or
           // underscores. CREATED_BY and _x pass, while 2col, a-b and the empty string fail.
           return name.matches("[A-Za-z_][A-Za-z0-9_]*");
      }

     /**
         * Populate Custom Criteria
         * @param valueList OTCCollection
         * @param strDataObject StringDataObject
     */
      
      private void populateCustomCriteria(OTCCollection valueList, StringDataObject strDataObject) throws SessionManagerException    
      {                          
           // Adds one equality row that ties the report to the current session user. The column
           // comes from the string value on table MANegotiation, so Gatekeeper yields
           // MANegotiation.Gatekeeper equal to the user name. Business, in any case, maps instead
           // to the ticket's creator column on table Ticket. A null or empty value adds nothing.
           String tableName =  "MANegotiation";
           String colName   = (String)strDataObject.getValue(StringComponents.VALUE );
           
           OTCLogManager.debug(CLASS, new StringBuffer("Inside populateCustomCriteria tbl: ").append(tableName).toString());           
           OTCLogManager.debug(CLASS, new StringBuffer("colname : ").append(colName).toString());

           if (colName!= null && colName.length() > 0)
           {
              if (colName.equalsIgnoreCase("Business"))
              {
                tableName = "Ticket";
                colName = TicketComponents.CREATED_BY.getColumnName();
              }
           
              QueryConditionValueDataObject q = new QueryConditionValueDataObject();                    
              q.setValue(QueryConditionValueComponents.TABLE_NAME          , tableName);  
              q.setValue(QueryConditionValueComponents.COLUMN_NAME         , colName);
              q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR , RelationalOperatorEnumeration.EQUAL_TO);    

              // The user name is read from SessionManager when the report runs, so the filter
              // follows the user of the current session.
              q.setValue(QueryConditionValueComponents.VALUE               , SessionManager.getCurrentUserName());
                 
              valueList.add(q);           
           } 
      }
     
      /**
       * Populate Status Criteria
       * @param valueList OTCCollection
       * @param operator RelationalOperatorEnumeration
       * @param ticketStatus String
       */
      private void populateStatusCriteria
      (
                OTCCollection valueList, 
                RelationalOperatorEnumeration operator,             
                String ticketStatus
      )
      {                
           
           // Appends one row comparing the Ticket status column with ticketStatus under the given
           // operator; the callers here pass EQUAL_TO or NOT_EQUALS with Rejected. The row goes
           // after any custom row, so valueList holds the user filter first, then the status
           // filter.
           String tableName =  "Ticket";
           String colName   =  TicketComponents.STATUS.getColumnName();           
           
           OTCLogManager.debug(CLASS, new StringBuffer("Inside populateStatusCriteria tbl: ").append(tableName).toString());           
           OTCLogManager.debug(CLASS, new StringBuffer("colname : ").append(colName).toString());
           
              
           QueryConditionValueDataObject q = new QueryConditionValueDataObject();                    
           q.setValue(QueryConditionValueComponents.TABLE_NAME,          tableName);  
           q.setValue(QueryConditionValueComponents.COLUMN_NAME,         colName);
           q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, operator);    
           q.setValue(QueryConditionValueComponents.VALUE,               ticketStatus);       
           valueList.add(q);           
      }
      
    
    
    private void displayReportType(ReportDataObject reportDataObject)
    {
        // Writes only debug log lines with the report type and name, and changes nothing on the
        // report object.
        String reportType = (String)reportDataObject.getValue(ReportComponents.REPORT_TYPE);
        OTCLogManager.debug(CLASS,new StringBuffer("ReportType: ").append(reportType).toString());

        String reportName = (String)reportDataObject.getValue(ReportComponents.REPORT);
        OTCLogManager.debug(CLASS,new StringBuffer("ReportName: ").append(reportName).toString());
    }
   

    public void processRunAgingReport
    (
            ServerResponseObject responseObj,
            OTCCollection inputList,
            OTCCollection outputList
    )
    {
        // The string at index 0 is only logged; the table comes from
        // retrieveMasterControlRptAsTableModel with no input criteria. The table is added to the
        // output before its file is saved, so a caught exception after retrieval leaves the table
        // without a file name, and a -1 message carries the exception text.
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processRunAgingReport : ").append(inputList.size()).toString());
        StringDataObject xlsFileName= new StringDataObject();
        
        if (inputList.size() < 1)
        {
            OTCLogManager.error(CLASS, "inputlist is empty");
            return;
        }
        
        if(reportServices == null) {
            OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
            return;
        }
        StringDataObject strDataObject = (StringDataObject)inputList.elementAt(0);

        String strValue = (String)strDataObject.getValue(StringComponents.VALUE);

        OTCLogManager.debug(CLASS, new StringBuffer("processRunAgingReport StringDataObject Value: ").append(strValue).toString());

        OTCCollection outputDataObjectCollection = new OTCCollection();
        
        try 
        {
           TableModelDataObject tblModelDataObj = reportServices.retrieveMasterControlRptAsTableModel();
           outputList.add(tblModelDataObj);
           
           String strFileName = tblModelDataObj.saveTableModelAsXLS();
           // The returned name is wrapped in a StringDataObject, the same shape the custom reports
           // use to hand back their file name.
           StringDataObject strDataObj = new StringDataObject();
           strDataObj.setValue(StringComponents.VALUE,strFileName );
           outputList.add (strDataObj);
           
        } 
        catch (RetrieveFailedException e){
           e.printStackTrace();
           responseObj.setServerMessage(-1, e.getMessage());
        } catch (DBConnectionFailedException e) {
           e.printStackTrace();
           responseObj.setServerMessage(-1, e.getMessage());
        } catch (SecurityBreachException e) {
           e.printStackTrace();
           responseObj.setServerMessage(-1, e.getMessage());
        }
        OTCLogManager.debug(CLASS,new StringBuffer("After processRunAgingReport : count ").append(outputList.size()).toString());
    }
}
