/*
 * Serves support ticket web requests. It maps request codes to response codes, makes sure four
 * helper objects exist before each request, then switches on the code to a private handler for
 * fetch, search, e-mail lookup, create or update. Each handler reads the input collection, calls
 * the support manager, search or user profile services, and writes results to the output
 * collection, and the exceptions it catches become a -1 server message. Create and update share
 * one path that saves the ticket, reloads it, and sends a notification e-mail built from the
 * reloaded ticket and its support manager record.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.services.SearchServices;
import com.ralbenia.oasys.services.SupportManagerServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.SearchServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.SupportManagerServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.SupportManagerEmailMessage;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

public class SupportManagerRequestHandler
  extends RequestHandler
{
  public static final String APPLICATION_NAME = "SUPPORT MANAGER";
  private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
  private static final Class CLASS = SupportManagerRequestHandler.class;  
  private DataManager dataManager = null;
  private SupportManagerServices supportManagerServices = null;
  private SearchServices searchServices = null;
  private UserProfileServices userServices = null;
  /**
   * Sends the notice after each ticket save. It is created lazily along with the services.
   */
  private SupportManagerEmailMessage emailMsg = null;

  static
  {
    OTCLogManager.registerClass(CLASS);
    // Each response code is its request code plus 100, for example 15003 is answered with 15103.
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.FETCH_SUPPORT_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.FETCH_SUPPORT_TICKET_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.FETCH_EMAIL_ADDRESS_REQUEST), new Integer(SupportManagerResponseInterface.FETCH_EMAIL_ADDRESS_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.SEARCH_SUPPORT_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.SEARCH_SUPPORT_TICKET_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.CREATE_SUPPORT_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.CREATE_SUPPORT_TICKET_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.UPDATE_SUPPORT_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.UPDATE_SUPPORT_TICKET_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.CREATE_DDL_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.CREATE_DDL_TICKET_RESPONSE));
    REQUEST_RESPONSE_MAP.put(new Integer(SupportManagerRequestInterface.UPDATE_DDL_TICKET_REQUEST), new Integer(SupportManagerResponseInterface.UPDATE_DDL_TICKET_RESPONSE));
  }

  public SupportManagerRequestHandler()
  {
    super("SUPPORT MANAGER", REQUEST_RESPONSE_MAP);
  }

  /**
   * Creates only the helpers that are still null and keeps those already built, so after a partial
   * failure the next call retries just the rest. Both catch branches store the same -1 message and
   * return false.
   */
  public boolean startServices(ServerResponseObject pResponseObj)
  {
    try
    {
      if (supportManagerServices == null)
      {
        supportManagerServices = new SupportManagerServices();
      }

      if (searchServices == null)
        searchServices = new SearchServices();

      if (userServices == null)
        userServices = new UserProfileServices();

      if (emailMsg == null)
        emailMsg = new SupportManagerEmailMessage();

    }
    catch (DBConnectionFailedException ex) 
    {
      pResponseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
      return false;
    }
    catch (Exception ex) {
      pResponseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
      return false;
    }

    return true;
  }

  /**
   * Turns a request code into its constant's name for the log. Codes not listed return null.
   */
  private String getRequestType(int request)
  {
    String strRequest = null;
    switch(request)
    {
      case SupportManagerRequestInterface.FETCH_EMAIL_ADDRESS_REQUEST:
        strRequest = "FETCH_EMAIL_ADDRESS_REQUEST";
        break;

      case SupportManagerRequestInterface.FETCH_SUPPORT_TICKET_REQUEST:
        strRequest = "FETCH_SUPPORT_TICKET_REQUEST";
        break;

      case SupportManagerRequestInterface.SEARCH_SUPPORT_TICKET_REQUEST:
        strRequest = "SEARCH_SUPPORT_TICKET_REQUEST";
        break;

      case SupportManagerRequestInterface.CREATE_SUPPORT_TICKET_REQUEST:
        strRequest = "CREATE_SUPPORT_TICKET_REQUEST";
        break;

      case SupportManagerRequestInterface.UPDATE_SUPPORT_TICKET_REQUEST:
        strRequest = "UPDATE_SUPPORT_TICKET_REQUEST";
        break;  
    
      case SupportManagerRequestInterface.CREATE_DDL_TICKET_REQUEST:
        strRequest = "CREATE_DDL_TICKET_REQUEST";
        break;

      case SupportManagerRequestInterface.UPDATE_DDL_TICKET_REQUEST:
        strRequest = "UPDATE_DDL_TICKET_REQUEST";
        break;                        
    }
    return strRequest;
  }

  /**
   * startServices runs on every request, though it only builds missing helpers. pRequestID must
   * parse as an integer, since NumberFormatException is not caught. Codes with no case below
   * return the response object unchanged.
   */
  public ServerResponseObject processRequest(String pSessionID, String pRequestID, OTCCollection pInputCollection, OTCCollection pOutputCollection)
  {
    OTCLogManager.info(CLASS, "Inside SupportManagerRequestHandler processRequest");

    Integer ticketID = null;   

    String applicationName = getApplicationName();
    OTCLogManager.info(CLASS, "ApplicationID: " + applicationName);
    int request = Integer.parseInt(pRequestID);
    OTCLogManager.info(CLASS, "Request : " + request);
    int response = getResponseID(request);
    OTCLogManager.info(CLASS, "Response: " + response);
    ServerResponseObject responseObj = new ServerResponseObject(applicationName, pRequestID, new Integer(response).toString());

    if (startServices(responseObj) == false)
    {
      OTCLogManager.info(CLASS, "Unable to start the service");
      return responseObj;
    }               
    
    OTCLogManager.info(CLASS, getRequestType(request));

    switch (request)
    {
      case SupportManagerRequestInterface.FETCH_SUPPORT_TICKET_REQUEST:
        processFetchSupportTicketRequest(responseObj, pInputCollection, pOutputCollection);
        break;

      case SupportManagerRequestInterface.FETCH_EMAIL_ADDRESS_REQUEST:
        processEmailAddressRequest(responseObj, pInputCollection, pOutputCollection);
        break;

      case SupportManagerRequestInterface.SEARCH_SUPPORT_TICKET_REQUEST:
        processSearchSupportTicketRequest(responseObj, pInputCollection, pOutputCollection);
        break;

      // Create and update differ only in the flag passed to the save call.
      case SupportManagerRequestInterface.CREATE_SUPPORT_TICKET_REQUEST:
        processSupportTicketRequest(responseObj, pInputCollection, pOutputCollection, true);
        break;

      case SupportManagerRequestInterface.UPDATE_SUPPORT_TICKET_REQUEST:
        processSupportTicketRequest(responseObj, pInputCollection, pOutputCollection, false);
        break; 
    }

    return responseObj;
  }

  /**
   * Saves the ticket, then uses the id the save returns to reload it into outputCollection. Index
   * 0 is then read as the TicketDataObject and index 1 as the SupportManagerDataObject, so the
   * collection should be empty on entry. Any listed exception stops the remaining steps and sets
   * -1 with its text, so the e-mail goes out only after a save and reload both succeed.
   */
  private void processSupportTicketRequest(ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection, boolean bCreate)
  {
    try
    {
      Integer ticketID = null;      
      ticketID = supportManagerServices.saveSupportManagerTicket(inputCollection, bCreate);
      supportManagerServices.retrieveSupportManagerTicket(ticketID, outputCollection);
      // These casts depend on the order retrieveSupportManagerTicket writes in. A different order
      // throws ClassCastException, which none of the catch blocks handle.
      TicketDataObject  tkt = (TicketDataObject) outputCollection.elementAt(0);
      SupportManagerDataObject sm = (SupportManagerDataObject)outputCollection.elementAt(1);
      //send email message after support manager ticket created or updated.
      emailMsg.processSendEmail(tkt,sm);	

    }
    catch (DBConnectionFailedException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (SupportManagerServicesException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (EarlyBirdConcurrencyException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (InvalidSecurityOperationException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (SecurityBreachException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }  
    catch (SessionManagerException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (UserProfileServicesException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }  
  }

  private void processFetchSupportTicketRequest(ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection)
  {
    // This runs outside the try, so a null element 0 or one of another type throws before any
    // message can be set.
    TicketDataObject ticketDataObject = (TicketDataObject)inputCollection.elementAt(0);
    Integer ticketID = (Integer)ticketDataObject.getValue(TicketComponents.TICKET_I_D);
    try
    {
      // The ticket data is written straight into the caller's output collection.
      supportManagerServices.retrieveSupportManagerTicket(ticketID, outputCollection);       
    }
    catch (SupportManagerServicesException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (SecurityBreachException ex)
    {
      responseObj.setServerMessage(-1, ex.getMessage());
    }
  }

  private void processSearchSupportTicketRequest(ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection)
  {
    OTCLogManager.debug(CLASS, "Inside processSearchTicket : " + inputCollection.size());      
    // An empty input returns with no output and no error message.
    if (inputCollection.size() < 1)
    {
      return;
    }    

    try
    {
      SupportManagerSearchDataObject searchDataObject = (SupportManagerSearchDataObject)inputCollection.elementAt(0);
      // A non-empty CREATED_BY holds a user id. It is replaced in place with the name
      // getTeamMemberName returns, so the search runs on the name and the caller's input object
      // keeps the change.
      String userID = (String) searchDataObject.getValue(TicketComponents.CREATED_BY);    
      if ((userID != null) && (userID.compareTo("") != 0))
      {
        String userName = userServices.getTeamMemberName(userID);
        searchDataObject.setValue(TicketComponents.CREATED_BY, userName);         
      }
      // The whole input collection, with the rewritten search object at index 0, goes to the
      // search service, which fills outputCollection.
      searchServices.searchSupportManagerTicket(inputCollection, outputCollection);            
    }
    catch (ReportServicesException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (SearchServicesException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    }
    catch (UserProfileServicesException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    } 
    catch (SecurityBreachException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    } 
  }

  private void processEmailAddressRequest(ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection)
  {
    OTCLogManager.debug(CLASS, "Inside processEmailAddressRequest : " + inputCollection.size());      
    if (inputCollection.size() < 1)
    {
      return;
    }    

    try
    {
      StringDataObject strDataObject = (StringDataObject)inputCollection.elementAt(0);
      // The id is turned into a name and then into an e-mail address, which overwrites VALUE in
      // the same object. A null or empty id skips both lookups, and the object goes back
      // unchanged.
      String userID = (String) strDataObject.getValue(StringComponents.VALUE);    
      if ((userID != null) && (userID.compareTo("") != 0))
      {
        String userName = userServices.getTeamMemberName(userID);
        String emailAddress = userServices.retrieveEmailAddressByName(userName);        
        strDataObject.setValue(StringComponents.VALUE, emailAddress);        
      }
      // The input object itself, not a new one, is what the client receives.
      outputCollection.add(strDataObject);            
    }
    catch (UserProfileServicesException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    } 
    catch (SecurityBreachException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-1, ex.getMessage());
    } 
  }
}
