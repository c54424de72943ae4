/*
 * Handles the numbered requests of one application. A static table pairs each request ID with a
 * response ID for the base handler. processRequest parses the ID, builds one ServerResponseObject,
 * starts the shared AccountServices on first use and dispatches to a single process method. The
 * account and history methods read their arguments from index 0 of the input collection, query the
 * account or calendar databases through AccountServices or DataManager, and append the results to
 * the output collection, most of them as entities built by an EntityFactory. Failures are logged
 * and never thrown to the caller, and only some methods also write a server message into the
 * response. The holiday path is chained: processHolidayRequest calls
 * processHolidayByLocationRequest once per calendar name, and that method calls
 * processWeekendRequest with the calendar code it read.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.applications.RDSOasys.ApplicationConstant;
import com.ralbenia.oasys.applications.RDSOasys.HolidayHelperObject;
import com.ralbenia.oasys.applications.RDSOasys.SalesCustomerAccountObject;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.dbclient.HistoryModifications;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountQuery;
import com.ralbenia.oasys.dbobject.cdb.HolidayComponents;
import com.ralbenia.oasys.dbobject.cdb.HolidayDataObject;
import com.ralbenia.oasys.dbobject.db.HistoryDataObject;
import com.ralbenia.oasys.dbobject.db.HistoryQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.HistoryManagerException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.EntityFactory;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import gfinet.entities.GFIRDSAccountEntity;
import gfinet.entities.GFIRDSCalendarEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * RDSRequestHandler processes the requests of the RDSOasys application.
 *
 * @see                 RequestHandler
 */
public class RDSRequestHandler extends RequestHandler
               implements RDSRequestInterface, RDSResponseInterface
{

  /**
   * The application name.
   */
	
  public static final  String  APPLICATION_NAME = "RDSOasys";

  /**
   * Stores a hash table that maps each request to a corresponding response.
   */

  private static final Hashtable    REQUEST_RESPONSE_MAP = new Hashtable();

  // DATABASE CLASS TO USE
  private AccountServices  accountService = null;
  /**
   * Created in the constructor and replaced by processModificationTypeRequest. The holiday,
   * weekend and history queries go through it. If the constructor's connection attempt throws, the
   * assignment never happens and the field stays null until a modification-type request creates a
   * new one.
   */
  private DataManager   dataManager = null;
  /**
   * Static, so each processModificationTypeRequest call replaces one instance shared by every
   * handler of this class. The new instance is built over that call's fresh DataManager.
   */
  private static HistoryManager historyManager = null;
  
  /**
   * Replaced with a new EntityFactory by processRequest before every dispatch, and again inside
   * several process methods. The single-record lookups by mnemonic and account number do not
   * create their own and use whatever instance is current at the time.
   */
  private EntityFactory entityFactory;
  
  /**
   * The class defined for error logging.
   */

  private static final Class
  CLASS =
  com.ralbenia.oasys.webservices.requesthandlers.RDSRequestHandler.class;

  /**
   * Statically initializes the REQUEST_RESPONSE_MAP so that the response for
   * a request can be easily found.
   */

  static
  {
    // Runs once, when the class loads, ahead of the map entries and before any instance logs
    // through CLASS.
    OTCLogManager.registerClass(CLASS);

    // Each request ID 1200NN maps to the response ID 1210NN; for example, 120004 maps to 121004.
    // The constructor hands this map to the superclass, and processRequest gets its response ID
    // through getResponseID. A new request needs an entry here, a case in getRequestType and a
    // case in the processRequest switch.
    REQUEST_RESPONSE_MAP.put(new Integer(120001), new Integer(121001));

    REQUEST_RESPONSE_MAP.put(new Integer(120002), new Integer(121002));

    REQUEST_RESPONSE_MAP.put(new Integer(120003), new Integer(121003));

    REQUEST_RESPONSE_MAP.put(new Integer(120004), new Integer(121004));

    REQUEST_RESPONSE_MAP.put(new Integer(120005), new Integer(121005));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120006), new Integer(121006));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120007), new Integer(121007));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120008), new Integer(121008));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120009), new Integer(121009));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120010), new Integer(121010));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120011), new Integer(121011));
    
    REQUEST_RESPONSE_MAP.put(new Integer(120012), new Integer(121012));
  }
  
  /**
   * Passes the application name and the request map to RequestHandler, then opens a DataManager. A
   * DBConnectionFailedException is only printed, so the object is still built, but with
   * dataManager left null.
   */
  public RDSRequestHandler()
  {
    super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    try
    {
    	dataManager = new DataManager();
    }
    catch(DBConnectionFailedException e)
    {
    	e.printStackTrace();
    }
  } // end of RDSRequestHandler()

  /**
   * Gets the request type string.
   *
   * @param                     request The request ID.
   *
   */
  private String getRequestType(int request)
  {
    // Produces a label used only for the debug line in processRequest. An ID outside 120001 to
    // 120012 matches no case, and the method returns null.
    String strRequest = null;

    switch (request)
    {
      case 120001:
        strRequest = "FETCH_SALES_CUSTOMERACCOUNT_REQUEST";
      break;

      case 120002:
        strRequest = "FETCH_CUSTOMERACCOUNT_REQUEST";
      break;
      
      case 120003:
          strRequest = "FETCH_THIRDPARTYACCOUNT_REQUEST";
      break;
      
      case 120004:
          strRequest = "FETCH_HOLIDAY_REQUEST";
      break;
      
      case 120005:
          strRequest = "FETCH_CUSTOMERACCOUNT_BY_MNEMONIC_REQUEST";
      break;
        
      case 120006:
          strRequest = "FETCH_THIRDPARTYACCOUNT_BY_MNEMONIC_REQUEST";
      break;
      
      case 120007:
          strRequest = "FETCH_CUSTOMERACCOUNT_BY_ACCOUNT_NUMBER_REQUEST";
      break;
      
      case 120008:
          strRequest = "FETCH_THIRDPARTYACCOUNT_BY_ACCOUNT_NUMBER_REQUEST";
      break;
      
      case 120009:
      	  strRequest = "FETCH_HOLIDAY_BY_LOCATION_RESPONSE";
      break;
    	  
      case 120010:
    	  strRequest = "FETCH_HISTORY_RESPONSE";
      break;
    	  
      case 120011:
    	  strRequest = "FETCH_CUSTOMERACCOUNT_UPDATE_RESPONSE";
      break;
      
      case 120012:
    	  strRequest = "FETCH_MODIFICATION_TYPE_RESPONSE";
      break;
        
    }

    return strRequest;
  } // end of private getRequestType(int request)


  /**
   * Processes the request. This method is the central point of the framework.
   * Every request gets processed by this method. This method handles the actual
   * client-server interaction.
   *
   * @param                     sessionID        The session ID received from the
   *                                             client.
   * @param                     requestID        The request ID received from the
   *                                             client.
   * @param                     inputDataObjectCollection
   *                                             The collection of input data objects
   * @param                     outputDataObjectCollection
   *                                             The collection of output data objects
   *  
   */
  public ServerResponseObject processRequest(String sessionID,
                                             String requestID,
                                             OTCCollection inputDataObjectCollection,
                                                      OTCCollection outputDataObjectCollection
                                                     )
  {
    OTCLogManager.debug(CLASS,"Inside RDSRequestHandler processRequest");
    String applicationName = getApplicationName();
    OTCLogManager.debug(CLASS,
                        new StringBuffer().append("ApplicationID: ")
                                          .append(applicationName)
                                          .toString()
                       );

    // requestID must be a decimal number. parseInt throws NumberFormatException otherwise, and
    // nothing in this method catches it, so no response object is built.
    int request = Integer.parseInt(requestID);

    OTCLogManager.debug(CLASS,
                        new StringBuffer().append("Request : ")
                                          .append(request)
                                          .toString()
                       );

    // Inherited lookup in the map that was handed to the superclass; for request 120010 the result
    // is 121010.
    int response = getResponseID(request);

    OTCLogManager.debug(CLASS,
                        new StringBuffer().append("Response: ")
                                          .append(response)
                                          .toString()
                       );

    // The response echoes the request ID and carries the response ID as text. Every process method
    // that reports an error writes it into this same object.
    ServerResponseObject response2Client =
    new ServerResponseObject(applicationName, requestID,
                             new Integer(response).toString()
                            );

    // Parses requestID a second time, only to log the readable label of the request.
    OTCLogManager.debug(CLASS,
                        getRequestType(Integer.parseInt(requestID))
                       );
    OTCLogManager.debug(CLASS,
                        new StringBuffer().append("Size of Input: ")
                                          .append(Integer.toString(inputDataObjectCollection.size()))
                                          .toString()
                       );
    
    // AccountServices is created lazily by the first request and kept for later requests of this
    // handler. If creation fails, the response already carries message -2 and is returned before
    // any dispatch; the field stays null, so the next request tries again.
    if(this.accountService == null)
    {
    	if(startServices(response2Client) == false)
    	{
    		OTCLogManager.debug(CLASS, "Unable to start the service");
    		return response2Client;
    	}
    }

    // Gives every request a new factory. The account-number and mnemonic lookups depend on this
    // assignment, because they convert through the field without creating their own factory.
    entityFactory = new EntityFactory();

    // set the Session Application Name
    SessionManager.setApplicationName("RDSOasys");

    // An ID with no case here dispatches nothing. The response then goes back with an empty output
    // collection and no server message.
    switch (request)
    {
      case 120001:
        processSalesCustomerAccountRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;

      case 120002:
    	  processOasysCustomerAccountRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120003:
    	  processThirdPartyAccountRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120004:
    	  processHolidayRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120005:
    	  processCustomerAccountByMnemonicRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120006:
    	  processThirdPartyAccountByMnemonicRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120007:
    	  processCustomerAccountByAccountNumberRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120008:
    	  processThirdPartyAccountByAccountNumberRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120009:
    	  processHolidayByLocationRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120010:
    	  processHistoryRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120011:
    	  processCustomerAccountUpdateRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      case 120012:
    	  processModificationTypeRequest(response2Client, inputDataObjectCollection,outputDataObjectCollection);
      break;
      
      
    }

    // The counts logged here are the collection sizes after dispatch, so output includes anything
    // the caller had already placed in it.
    OTCLogManager.debug(CLASS,
                        new StringBuffer().append("RDSRequest: ")
                                          .append(request)
                                          .append(" input : ")
                                          .append(inputDataObjectCollection.size())
                                          .append(" output: ")
                                          .append(outputDataObjectCollection.size())
                                          .toString()
                       );

    return response2Client;
  } // end of public ServerResponseObject processRequest(...)

  
  /**
   * This method starts up the services
   *
   * @param responseObj
   */
  public boolean startServices(ServerResponseObject responseObj)
  {
	// Returns false, with server message -2, for any exception while constructing AccountServices,
	// the connection failure included. On success, accountService is set and later requests skip
	// this method.
	boolean startFlag = true;
	try
    {
	  accountService = new AccountServices();
    }
    catch(DBConnectionFailedException ex)
    {
      (responseObj).setServerMessage(-2,
                                     "Database Connection Failed Exception caught");
      startFlag = false;
    }
    catch (Exception ex)
    {
      (responseObj).setServerMessage(-2,
                                     "Database Connection Failed Exception caught");
      startFlag = false;
    }
    
    return startFlag;
  }
  
  /**
   * This method retrieves the Sales CustomerAccount data
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processSalesCustomerAccountRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
	String methodName = "RDSRequestHandler:processSalesCustomerAccountRequest";
    OTCLogManager.info(CLASS,
    		new StringBuffer(methodName).append("->ENTER")
		                                .toString()
                       );
    
    OTCCollection customerAccountCollection = new OTCCollection();
    CustomerAccountQuery customerAccountQuery1 = new CustomerAccountQuery();
    
    // Only index 0 of the input is read, and it must be a CustomerAccountDataObject. Its
    // origination system is the only filter on the first query.
    CustomerAccountDataObject inputObject = (CustomerAccountDataObject)inputDataObjectCollection.elementAt(0);
    OriginationSystemEnumeration sourceEnum = 
    	(OriginationSystemEnumeration)inputObject.getValue(CustomerAccountComponents.ORIGINATION_SYSTEM);
    customerAccountQuery1.setComponentValue(
  		  CustomerAccountComponents.ORIGINATION_SYSTEM, 
		  sourceEnum);
      
    // Both customer queries in this method name the ADB database explicitly; the lookups by
    // mnemonic further down set none.
    customerAccountQuery1.setDatabase("ADB");
    
    /* 
     * The query below will retrieve all sales customers 
     * where the customer source field is null and the mnemonic does not start with '@'
     */
    CustomerAccountQuery customerAccountQuery2 = new CustomerAccountQuery();
    // The second query collects rows with no origination system whose mnemonic does not begin with
    // '@'. The Oasys request uses the same text with like instead of not like, so between the two
    // requests the '@' prefix decides where such rows go.
    String nullQueryString = 
    	new String ("select * from ADB..CustomerAccount where OriginationSystem = NULL and Mnemonic not like '@%' ");
    customerAccountQuery2.setQuery(nullQueryString);
    customerAccountQuery2.setDatabase("ADB");
      
    try
    {
    	// Both queries append into the same collection: filtered rows first, then rows with no
    	// origination system. If the first call throws, the second is skipped, and whatever was
    	// already gathered is still converted below, with message -1 on the response.
    	accountService.retrieveCustomerAccount(customerAccountQuery1, customerAccountCollection);
    	accountService.retrieveCustomerAccount(customerAccountQuery2, customerAccountCollection);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    
    // Every non-null data object becomes a sales customer entity in retrieval order. A null entry
    // only prints a console line and adds nothing.
    entityFactory = new EntityFactory();
    
    for(int i = 0; i < customerAccountCollection.size(); i++ )
    {
    	CustomerAccountDataObject mainCustomerAccountObject = 
    		(CustomerAccountDataObject)customerAccountCollection.elementAt(i);
    	if (mainCustomerAccountObject == null)
    	{ 
    	  System.out.println("Empty Collection");
    	}
    	else
    	{
    	    outputDataObjectCollection.add(
    	    		entityFactory.getObject(
    	    				ApplicationConstant.SALES_CUSTOMER_ENTITY.toString(),
    	    				mainCustomerAccountObject));
    	} 
    }

    // The size logged is that of the whole output collection, not only the rows added by this
    // method.
    OTCLogManager.info(CLASS,
            new StringBuffer("CustomerAccountCollection size=")
			                        .append(outputDataObjectCollection.size())
			                        .toString()
		       );
    
    OTCLogManager.info(CLASS,
    		new StringBuffer(methodName).append("<-EXIT")
		                                .toString()
                       );
  }
  
  /**
   * This method retrieves the Oasys CustomerAccount data
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processOasysCustomerAccountRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
	String methodName = "RDSRequestHandler:processOasysCustomerAccountRequest";
    OTCLogManager.info(CLASS,
    		new StringBuffer(methodName).append("->ENTER")
		                                .toString()
                       );
    
    OTCCollection customerAccountCollection = new OTCCollection();
    CustomerAccountQuery customerAccountQuery1 = new CustomerAccountQuery();
    
    // Follows the same two-query pattern as the sales request. The differences are that the second
    // query keeps mnemonics starting with '@' and that each row becomes an Oasys customer entity.
    CustomerAccountDataObject inputObject = (CustomerAccountDataObject)inputDataObjectCollection.elementAt(0);
    OriginationSystemEnumeration sourceEnum = 
    	(OriginationSystemEnumeration)inputObject.getValue(CustomerAccountComponents.ORIGINATION_SYSTEM);
    customerAccountQuery1.setComponentValue(
  		  CustomerAccountComponents.ORIGINATION_SYSTEM, 
		  sourceEnum);
      
    customerAccountQuery1.setDatabase("ADB");
    
    /* 
     * The query below will retrieve all oasys customers 
     * where the customer source field is null and the mnemonic starts with '@'
     */
    CustomerAccountQuery customerAccountQuery2 = new CustomerAccountQuery();
    String nullQueryString = 
    	new String ("select * from ADB..CustomerAccount where OriginationSystem = NULL and Mnemonic like '@%' ");
    customerAccountQuery2.setQuery(nullQueryString);
    customerAccountQuery2.setDatabase("ADB");
      
    try
    {
    	// As in the sales request, a failure in the first call skips the second, and only the rows
    	// gathered so far reach the output.
    	accountService.retrieveCustomerAccount(customerAccountQuery1, customerAccountCollection);
    	accountService.retrieveCustomerAccount(customerAccountQuery2, customerAccountCollection);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    
    entityFactory = new EntityFactory();
    
    for(int i = 0; i < customerAccountCollection.size(); i++ )
    {
    	CustomerAccountDataObject mainCustomerAccountObject = 
    		(CustomerAccountDataObject)customerAccountCollection.elementAt(i);
    	if (mainCustomerAccountObject == null)
    	{ 
    	  System.out.println("Empty Collection");
    	}
    	else
    	{
    	    outputDataObjectCollection.add(
    	    		entityFactory.getObject(
    	    				ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString(),
    	    				mainCustomerAccountObject));
    	} 
    }

    OTCLogManager.info(CLASS,
            new StringBuffer("CustomerAccountCollection size=")
			                        .append(outputDataObjectCollection.size())
			                        .toString()
		       );
    
    OTCLogManager.info(CLASS,
    		new StringBuffer(methodName).append("<-EXIT")
		                                .toString()
                       );
  }
  
  /**
   * This method retrieves the thirdPartyAccount data
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processThirdPartyAccountRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processThirdPartyAccountRequest";
    OTCLogManager.info(CLASS,
    		new StringBuffer(methodName).append("->ENTER")
		                                .toString()
                       );
    
    OTCCollection thirdPartyAccountCollection = new OTCCollection();
    ThirdPartyAccountQuery thirdPartyAccountQuery = new ThirdPartyAccountQuery();
    
    // No filter is applied: every ThirdPartyAccount row is read, and the input collection is not
    // consulted at all.
    StringBuffer mainThirdPartyAccountQueryString = 
    	new StringBuffer().append("select * from ADB..ThirdPartyAccount");
    
    thirdPartyAccountQuery.setDatabase("ADB");
    thirdPartyAccountQuery.setQuery(mainThirdPartyAccountQueryString.toString());
  
    try
	{
    	// On failure the response gets message -1, and the loop below converts whatever rows were
    	// appended before the exception.
    	accountService.retrieveThirdPartyAccount(thirdPartyAccountQuery, thirdPartyAccountCollection);
	}
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }

    entityFactory = new EntityFactory();
    
    // Each non-null row becomes a third-party entity; null rows only print to the console.
    for(int i = 0; i < thirdPartyAccountCollection.size(); i++ )
    {
    	ThirdPartyAccountDataObject thirdPartyAccountObject = 
    		 (ThirdPartyAccountDataObject)thirdPartyAccountCollection.elementAt(i);
    	if (thirdPartyAccountObject == null)
    	{ 
    	  System.out.println("Empty Collection");
    	}
    	else
    	{
    		outputDataObjectCollection.add(
    				entityFactory.getObject(
	    	    			ApplicationConstant.THIRD_PARTY_ENTITY.toString(),
	    	    			thirdPartyAccountObject));
    	} 
    }

    OTCLogManager.info(CLASS,
            new StringBuffer("thirdPartyAccountCollection size=")
			                        .append(outputDataObjectCollection.size())
			                        .toString()
		      );
   
    OTCLogManager.info(CLASS,
                            new StringBuffer(methodName).append("<-EXIT")
                                                        .toString()
                             );
  }
  
  /**
   * This method gets the CustomerAccount data using the account number passed in 
   * 
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processCustomerAccountByAccountNumberRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processCustomerAccountByAccountNumberRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    
    CustomerAccountDataObject outputObject = null;
    
    // The input must hold a CustomerAccountDataObject at index 0 whose ACCOUNT_NUMBER is an
    // Integer.
    CustomerAccountDataObject inputObject = (CustomerAccountDataObject)inputDataObjectCollection.elementAt(0);
    Integer accountNumber = (Integer)inputObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

    try
    {
    	// Builds its own AccountServices instead of the shared field, so the connection failure
    	// this constructor can raise is caught below as well.
    	AccountServices accountServices = new AccountServices();
    	outputObject = accountServices.retrieveCustomerAccountByAccountNumber(accountNumber);
    }
    catch (AccountServicesException e)
    {
    	OTCLogManager.error(CLASS, "AccountServices Exception" , e);
    	responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
    	OTCLogManager.error(CLASS, "Security Breach" , e);
    	responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (DBConnectionFailedException e)
    {
    	OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
    	responseObj.setServerMessage(-1, e.getMessage());
    }
    // The placeholder entity reaches the output only after it has been replaced by the converted
    // record. When the lookup finds nothing or fails, the output stays empty and, in the failure
    // case, the response holds message -1.
    GFIRDSAccountEntity customerAccountEntity = new GFIRDSAccountEntity();

    if(outputObject!=null)
    {	
    	// Uses the factory that processRequest created for this request, under the Oasys customer
    	// key, whatever the account's origination system.
    	customerAccountEntity =
    		(GFIRDSAccountEntity)entityFactory.getObject(
    				ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString(),
    				outputObject);
    	
    	outputDataObjectCollection.add(customerAccountEntity);
    }

    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                      );
  } // end of public void processCustomerAccountByAccountNumberRequest(...)

  /**
   * This method gets the CustomerAccount data using the mnemonic passed in 
   * 
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processCustomerAccountByMnemonicRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processCustomerAccountByMnemonicRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    
    CustomerAccountDataObject outputObject = null;
    
    CustomerAccountDataObject inputObject = (CustomerAccountDataObject)inputDataObjectCollection.elementAt(0);
    // Only the MNEMONIC value of the input object is used; any other fields set on it are ignored.
    String mnemonic = (String)inputObject.getValue(CustomerAccountComponents.MNEMONIC);

    try
    {
      AccountServices accountServices = new AccountServices();
      CustomerAccountQuery customerQuery = new CustomerAccountQuery();
      OTCCollection accounts = new OTCCollection();
      
      // Only the mnemonic is set on the query, with no database name, unlike the bulk customer
      // queries that set ADB.
      customerQuery.setComponentValue(
    		  CustomerAccountComponents.MNEMONIC, 
    		  mnemonic);
      
      accountServices.retrieveCustomerAccount(customerQuery, accounts );
      
      // Only the first match is kept. If several accounts share a mnemonic, the rest are dropped,
      // and the result depends on the order in which AccountServices returns them.
      if(accounts.size() > 0)
      {
        outputObject = (CustomerAccountDataObject)accounts.elementAt(0);
      }
      else
      {
    	outputObject = null;
      }
      
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    // As in the account-number lookup, an entity is added only when a record was found; otherwise
    // the output is left untouched.
    GFIRDSAccountEntity customerAccountEntity = new GFIRDSAccountEntity();
    
    if(outputObject!=null)
    {	  
    	customerAccountEntity =
    		(GFIRDSAccountEntity)entityFactory.getObject(
    				ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString(),
    				outputObject);
    	
      outputDataObjectCollection.add(customerAccountEntity);
    }


    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                      );
  } // end of public void processCustomerAccountByMnemonicRequest(...)

  /**
   * This method gets the thirdPartyAccount data using the account number passed in 
   * 
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processThirdPartyAccountByAccountNumberRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processThirdPartyAccountByAccountNumberRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );

    ThirdPartyAccountDataObject outputObject = null;
    
    // The input must hold a ThirdPartyAccountDataObject at index 0 whose ACCOUNT_NUMBER is an
    // Integer.
    ThirdPartyAccountDataObject inputObject = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
    Integer accountNumber = (Integer)inputObject.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

    try
    {
      // A new AccountServices per call, as in the customer lookups, rather than the shared
      // accountService field.
      AccountServices accountServices = new AccountServices();
      outputObject = accountServices.retrieveThirdPartyAccountByAccountNumber(accountNumber);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }

    GFIRDSAccountEntity thirdPartyAccountEntity = new GFIRDSAccountEntity();
    
    // At most one third-party entity is added; on no match or on an error, nothing is added.
    if(outputObject!=null)
    {	  
    	thirdPartyAccountEntity =
    		(GFIRDSAccountEntity)entityFactory.getObject(
    				ApplicationConstant.THIRD_PARTY_ENTITY.toString(),
    				outputObject);
    	
      outputDataObjectCollection.add(thirdPartyAccountEntity);
    }
    
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                      );
    
  } // end of public void processThirdPartyAccountByAccountNumberRequest(...)

  /**
   * This method gets the thirdPartyAccount data using the mnemonic passed in 
   * 
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processThirdPartyAccountByMnemonicRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processThirdPartyAccountByMnemonicRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    ThirdPartyAccountDataObject outputObject = null;
    
    ThirdPartyAccountDataObject inputObject = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
    // Reads only the MNEMONIC value from the third-party input object.
    String mnemonic = (String)inputObject.getValue(ThirdPartyAccountComponents.MNEMONIC);
    try
    {
      AccountServices accountServices = new AccountServices();
      ThirdPartyAccountQuery thirdPartyQuery = new ThirdPartyAccountQuery();
      OTCCollection accounts = new OTCCollection();
      
      thirdPartyQuery.setComponentValue(
    		  ThirdPartyAccountComponents.MNEMONIC, 
    		  mnemonic);
      
      // The query carries only the mnemonic filter. The first returned row wins when several
      // match.
      accountServices.retrieveThirdPartyAccount(thirdPartyQuery, accounts);
      
      if(accounts.size() > 0)
      {
        outputObject = (ThirdPartyAccountDataObject)accounts.elementAt(0);
      }
      else
      {
    	  outputObject = null;
      }
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, "AccountServices Exception" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
      responseObj.setServerMessage(-1, e.getMessage());
    }

    GFIRDSAccountEntity thirdPartyAccountEntity = new GFIRDSAccountEntity();
    
    // Conversion uses the third-party key and the factory set by processRequest.
    if(outputObject!=null)
    {	  
    	thirdPartyAccountEntity =
    		(GFIRDSAccountEntity)entityFactory.getObject(
    				ApplicationConstant.THIRD_PARTY_ENTITY.toString(),
    				outputObject);
        
      outputDataObjectCollection.add(thirdPartyAccountEntity);
    }


    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                      );
  } // end of public void processThirdPartyAccountByMnemonicRequest(...)
  
/**
 * This method returns the holiday calendars of all locations
 * @param responseObj
 * @param inputDataObjectCollection
 * @param outputDataObjectCollection
 */
  public void processHolidayRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processHolidayRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    
    OTCCollection holidayCollection = new OTCCollection();   
    
    // Reads the short names of all CalendarType enumeration entries, ordered by EnumerationValue.
    // Each name is then treated as one location.
    StringQuery holidayQuery = new StringQuery();
    String mainHolidayQueryString ="select ShortName from CDB..Enumeration where EnumerationName = 'CalendarType' order by EnumerationValue ";
    holidayQuery.setQuery(mainHolidayQueryString);
    StringDataObject stringObject = new StringDataObject();
    
    try
    {
    	// Errors here are only logged, and nothing is written to the response. The loop below then
    	// runs over whatever rows were retrieved, possibly none.
    	dataManager.retrieve(holidayQuery, stringObject, holidayCollection);
    }
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
    }
    catch (RetrieveFailedException e)
    {
      OTCLogManager.error(CLASS, "RetrieveFailedException" , e);
    }
    
      for(int i = 0; i < holidayCollection.size(); i++)
      {	  
    	  // Each row carries its name in StringComponents.VALUE.
    	  StringDataObject locationObject = (StringDataObject)holidayCollection.elementAt(i);
    	  String location = (String) (locationObject).getValue(StringComponents.VALUE);
    	  System.out.println(new StringBuffer("Location: ").append(location).toString());
    	  OTCCollection locationOutputCollection = new OTCCollection();
    	  OTCCollection locationInputCollection = new OTCCollection();
    	  // Builds a one-element input in the shape processHolidayByLocationRequest reads, with
    	  // the name in CALENDAR, so the per-location request is reused unchanged.
    	  HolidayDataObject holidayObject = new HolidayDataObject();
    	  holidayObject.setValue(HolidayComponents.CALENDAR, location);
    	  locationInputCollection.add(holidayObject);
    	  this.processHolidayByLocationRequest(responseObj, locationInputCollection, locationOutputCollection);
    	  
    	  // Only element 0 of each per-location result is taken. The location method adds at most
    	  // one calendar entity per call, so each calendar with holiday rows contributes one
    	  // entity, in enumeration order.
    	  if (!locationOutputCollection.isEmpty())
    	  {
    		  outputDataObjectCollection.add(locationOutputCollection.elementAt(0));
    	  }
      }
     
    OTCLogManager.info(CLASS,
            new StringBuffer("holidayCollection size=")
                .append(outputDataObjectCollection.size())
                .toString());
    
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                      );
  } // end of public void processHolidayRequest(...)

/**
 * This method gets Holiday information for a location
 * @param responseObj
 * @param inputDataObjectCollection
 * @param outputDataObjectCollection
 */
  public void processHolidayByLocationRequest(
          ServerResponseObject responseObj, 
          OTCCollection inputDataObjectCollection,
          OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processHolidaysByLocationRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    // RDSOasysClient.getCalendarByLocation sends the location as the CALENDAR value of a holiday
    String location = (String)((HolidayDataObject)inputDataObjectCollection.get(0)).getValue(HolidayComponents.CALENDAR);
    // Collects one HolidayHelperObject per holiday row and then a trailing weekend collection; the
    // whole collection is handed to the factory as one calendar.
    OTCCollection calendarCollection = new OTCCollection();
    
    StringBuffer mainHolidayQueryString = new StringBuffer();
    // Joins Holiday to Enumeration on the calendar code and filters by the enumeration's short
    // name, giving one row per holiday of that calendar.
    mainHolidayQueryString.append("select h.Calendar, e.ShortName, h.Holiday, h.HolidayName from CDB..Holiday h, CDB..Enumeration e ");
    // quotes in the location are doubled so it stays inside the string literal
    mainHolidayQueryString.append(new StringBuffer( "where e.EnumerationValue = h.Calendar and e.ShortName = '")
        .append(location == null ? null : location.replace("'", "''")).append("'").toString());

    ResultSet rs = null;
    try
    {
      // Whichever way the try block ends, the finally block below closes this result set.
      rs = dataManager.executePreparedQuery(mainHolidayQueryString.toString(), null, null);

      int resultSize = 0;
      int calendarCode = 0;

      // Columns are read by position in select order: calendar code, calendar name, holiday as an
      // int, holiday name.
      while(rs.next())
      {
        HolidayHelperObject holidayObject = new HolidayHelperObject();

        // Overwritten on each row, so after the loop it holds the code from the last row read.
        // That code is the one passed to the weekend lookup.
        calendarCode = rs.getInt(1);
        holidayObject.setCalendarCode(calendarCode);

        String name = rs.getString(2);
        holidayObject.setCalendarName(name);
        
        int holiday = rs.getInt(3);
        holidayObject.setHoliday(holiday);
        
        name = rs.getString(4);
        holidayObject.setHolidayName(name);
        
        calendarCollection.add(holidayObject);
        
        resultSize++;
      }

      OTCCollection weekendOutputCollection = new OTCCollection();
      OTCCollection weekendInputCollection = new OTCCollection();
      
      // With no holiday rows, nothing is added at all. A calendar that has weekend days but no
      // holidays therefore produces no entity.
      if (resultSize != 0)
      {
    	int calCode = calendarCode;
    	weekendInputCollection.add(new Integer(calCode));
      	// The weekend request fills its own collection, one StringDataObject per weekend day.
      	this.processWeekendRequest(responseObj, weekendInputCollection, weekendOutputCollection); 
    	
      	// Either branch appends exactly one nested collection after the holiday objects. The last
      	// element of calendarCollection is therefore the weekend list, or an empty collection when
      	// there is none.
      	if (!weekendOutputCollection.isEmpty())
      	{
      	  // if the weekend request came back with results then add them to the calendarCollection
      	  calendarCollection.add(weekendOutputCollection);
      	}
      	else
      	{
      	  // if no weekend holidays are defined add an empty collection to the main collection
      	  calendarCollection.add(new OTCCollection());
      	}
      	
        entityFactory = new EntityFactory();

        // map the holiday entity to a GFIRDSCalendarEntity
        GFIRDSCalendarEntity calendarEntity = new GFIRDSCalendarEntity();
        
        // The mixed collection, holiday helpers followed by the weekend collection, is converted
        // in one call under the holiday entity key.
        calendarEntity = 
        		(GFIRDSCalendarEntity)entityFactory.getObject(
        				ApplicationConstant.HOLIDAY_ENTITY.toString(),
        				calendarCollection);
        
        // At most one calendar entity is added per call, which is what processHolidayRequest
        // relies on when it reads element 0.
        outputDataObjectCollection.add(calendarEntity);
      }
       	
    }

    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
    }
    catch (Exception e)
    {
      // This catch also covers SQLException from reading the rows and any failure in the weekend
      // or entity steps. Each of these is only logged, and the response is left unchanged.
      OTCLogManager.error(CLASS, "Unable to retrieve history" , e);
    }
    finally
    {
      try
      {
        // rs stays null if the query call itself threw, so the close is skipped.
        if (rs != null)
        {
          rs.close();
        }
      }
      catch (SQLException e)
      {
        OTCLogManager.error(CLASS, "Unable to close the holiday result set" , e);
      }
    }
    
    OTCLogManager.info(CLASS,
            new StringBuffer("outputDataObjectCollection size=")
                .append(outputDataObjectCollection.size())
                .toString());

  }
  
/*
 * Return list of weekend days given the passed in calendar code
 */
  public void processWeekendRequest(
          ServerResponseObject responseObj, 
          OTCCollection inputDataObjectCollection,
          OTCCollection outputDataObjectCollection)
  {
    String methodName = "RDSRequestHandler:processWeekendRequest";
    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("->ENTER")
                                                   .toString()
                      );
    
    // This input is a bare Integer calendar code at index 0, not a data object.
    Integer location = (Integer)inputDataObjectCollection.get(0);
    
    StringQuery stringQuery = new StringQuery();

    // Seven SELECTs joined by UNION ALL each test one bit of the ASCII code of the Weekend
    // character: 128 gives 'SAT', 64 'FRI', 32 'THU', 16 'WED', 8 'TUE', 4 'MON', 2 'SUN'. For a
    // character with code 130 (128 + 2), only the SAT and SUN tests pass, giving the rows 'SAT'
    // and 'SUN'. The lowest bit, 1, is not tested.
    String stringQueryString = 
    new StringBuffer().append(" SELECT 'SAT' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 128 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'FRI' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 64 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'THU' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 32 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'WED' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 16 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'TUE' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 8 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'MON' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 4 )=1 and Calendar = ").append(location)
                    .append(" UNION ALL SELECT 'SUN' Holiday FROM CDB..HolidayDefinition where convert(bit,ascii(Weekend) & 2 )=1 and Calendar = ").append(location)
                    .toString();
         
    stringQuery.setQuery(stringQueryString);

    try
    {
      // Rows are appended straight into the caller's output collection. Errors are only logged,
      // which leaves that collection empty or partly filled, and the response carries no message.
      dataManager.retrieve(
            stringQuery, 
        new StringDataObject(), 
            outputDataObjectCollection);
    }
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, "Security Breach" , e);
    }
    catch (RetrieveFailedException e)
    {
        OTCLogManager.error(CLASS, "Unable to retrieve Weekend" , e);

    }

    OTCLogManager.info(CLASS,
                       new StringBuffer(methodName).append("<-EXIT")
                                                   .toString()
                       );
  } // end of public void processWeekendRequest(...)

/**
 * This method returns the history records written since the last cycle
 * @param responseObj
 * @param inputDataObjectCollection
 * @param outputDataObjectCollection
 */
  public void processHistoryRequest(
	      ServerResponseObject responseObj, 
	      OTCCollection inputDataObjectCollection,
	      OTCCollection outputDataObjectCollection)
  {
	String methodName = "RDSRequestHandler:processHistoryRequest";
	OTCLogManager.info(CLASS,
	               new StringBuffer(methodName).append("->ENTER")
	                                           .toString()
	              );
	
	// Selects History rows of the CustomerAccount, ThirdPartyAccount and Holiday classes whose
	// HistoryID is above the value stored for this application in LastCycleDate. Rows are ordered
	// by ascending HistoryID.
	StringBuffer stringQuery = new StringBuffer();

	stringQuery.append(
        "select * from DB..History h where Class in ('CustomerAccount', 'ThirdPartyAccount', 'Holiday') ");
	stringQuery.append(
        "and h.HistoryID > ( select HistoryID from EODDB..LastCycleDate where Application = 'rdsoasys') ");
	stringQuery.append(
        "order by h.HistoryID");

	// The input collection is not consulted; the query text is fixed.
	HistoryQuery historyQuery = new HistoryQuery();
	historyQuery.setQuery(stringQuery.toString());

	try
	{
	  // Rows land directly in the output as HistoryDataObjects. Every listed failure is only
	  // logged, and the response carries no server message.
	  dataManager.retrieve(
	        historyQuery, new HistoryDataObject(), outputDataObjectCollection);
	}
	catch (RetrieveFailedException e)
	{
	  OTCLogManager.error(CLASS, "Unable to retrieve history" , e);
	}
	catch (DBConnectionFailedException e)
	{
	  OTCLogManager.error(
	       CLASS, 
	       "There were problems connecting to the database. Please contact programming staff" , e);
	}
	catch (InvalidSecurityOperationException e)
	{
	  OTCLogManager.error(
	       CLASS, 
	       "Failed - InvalidSecurityOperationException" , e);
	}
	catch (DataObjectSecurityBreachException e)
	{
	  OTCLogManager.error(
	       CLASS, 
	       "Failed - DataObjectSecurityBreachException" , e);
	}
	catch (SecurityBreachException e)
	{
	  OTCLogManager.error(
	       CLASS, 
	       "Failed - SecurityBreachException" , e);
	}
	
	OTCLogManager.info(CLASS,
	          new StringBuffer(methodName).append("<-EXIT")
	                                      .toString()
	         );
}
  
  /**
   * This method returns CustomerAccount that was updated
   * @param responseObj
   * @param inputDataObjectCollection
   * @param outputDataObjectCollection
   */
  public void processCustomerAccountUpdateRequest(
		  ServerResponseObject responseObj, 
		  OTCCollection inputDataObjectCollection,
		  OTCCollection outputDataObjectCollection)
 {
	  CustomerAccountDataObject outputObject = null;
    
	  // Reads an Integer ACCOUNT_NUMBER from index 0 and fetches that one account with a new
	  // AccountServices.
	  CustomerAccountDataObject inputObject = (CustomerAccountDataObject)inputDataObjectCollection.elementAt(0);
	  Integer accountNumber = (Integer)inputObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
  
	  try
	   {
	  	AccountServices accountServices = new AccountServices();
	  	outputObject = accountServices.retrieveCustomerAccountByAccountNumber(accountNumber);
	   }
	   catch (AccountServicesException e)
	   {
	   	OTCLogManager.error(CLASS, "AccountServices Exception" , e);
	   	responseObj.setServerMessage(-1, e.getMessage());
	   }
	   catch (SecurityBreachException e)
	   {
	   	OTCLogManager.error(CLASS, "Security Breach" , e);
	   	responseObj.setServerMessage(-1, e.getMessage());
	   }
	   catch (DBConnectionFailedException e)
	   {
	   	OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
	   	responseObj.setServerMessage(-1, e.getMessage());
	   }
	  GFIRDSAccountEntity customerAccountEntity = new GFIRDSAccountEntity();
	  SalesCustomerAccountObject salesCustomerEntity = new SalesCustomerAccountObject();
	  // No output is added when the lookup failed or found nothing; a failure also leaves message
	  // -1 on the response.
	  if(outputObject!=null)	  
	  {	
		  OriginationSystemEnumeration sourceEnum = 
		    	(OriginationSystemEnumeration)outputObject.getValue(CustomerAccountComponents.ORIGINATION_SYSTEM);
		  if(sourceEnum!=null)
		  {
			  // The origination system value decides the entity kind: 2 gives an Oasys customer
			  // entity, 1 a sales customer entity, and any other value adds nothing to the output.
			  if(sourceEnum.getValue()==2)
			  {
				  System.out.println("OASYS CUSTOMER");
				  	customerAccountEntity =
					   (GFIRDSAccountEntity)entityFactory.getObject(
							   ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString(),
							   outputObject);
				       
				  outputDataObjectCollection.add(customerAccountEntity);
			  }
			  if(sourceEnum.getValue()==1)
			  {
				  System.out.println("SALES CUSTOMER");
				  salesCustomerEntity = 
					  (SalesCustomerAccountObject)entityFactory.getObject(
							  ApplicationConstant.SALES_CUSTOMER_ENTITY.toString(),
							  outputObject);
				  outputDataObjectCollection.add(salesCustomerEntity);
		  	}
		  }
		  else //if origination System is NULL, determine what type of customer
		  {
			  // With no origination system, the first character of the mnemonic decides, matching
			  // the '@' split used by the two bulk customer requests. For example, a mnemonic
			  // "@ABC" takes the Oasys branch, while "ABC" takes the sales branch.
			  Object mnemonic = outputObject.getValue(CustomerAccountComponents.MNEMONIC);
			  
			  // charAt(0) needs a non-empty mnemonic here.
			  if (mnemonic.toString().charAt(0)=='@')
			  {
				  System.out.println("NULL OASYS CUSTOMER");
				  	customerAccountEntity =
					   (GFIRDSAccountEntity)entityFactory.getObject(
							   ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString(),
							   outputObject);
				       
				  outputDataObjectCollection.add(customerAccountEntity);
			  }
			  else
			  {
				  System.out.println("NULL SALES CUSTOMER");
				  salesCustomerEntity = 
					  (SalesCustomerAccountObject)entityFactory.getObject(
							  ApplicationConstant.SALES_CUSTOMER_ENTITY.toString(),
							  outputObject);
				  outputDataObjectCollection.add(salesCustomerEntity);
			  }
		  }
	  }
 }
  
  /**
   * Takes a HistoryID, loads its history segments and reports what changed. The output gets the
   * operation of the first table entry and, if a CustomerAccount entry changes the
   * MultiBranchCustomer column, that column name as well. The possible results are an empty
   * output, [operation], or [operation, "MultiBranchCustomer"].
   */
  public void processModificationTypeRequest(
	      ServerResponseObject responseObj, 
	      OTCCollection inputDataObjectCollection,
	      OTCCollection outputDataObjectCollection)
 {
	 // These buffers are passed to HistoryModifications and read after each call. They are cleared
	 // before reuse so that each read sees only the latest values.
	 StringBuffer operation = new StringBuffer();
	 StringBuffer column = new StringBuffer();
	 StringBuffer tableName = new StringBuffer();
	 StringBuffer version = new StringBuffer();
	 StringBuffer key = new StringBuffer();
	 StringBuffer oldValue = new StringBuffer();
	 StringBuffer newValue = new StringBuffer();
	 // The input here is a bare Integer HistoryID at index 0.
	 Integer historyID = (Integer)inputDataObjectCollection.elementAt(0);
	 
	 HistoryModifications hMods = new HistoryModifications();
	 
	 try
	 {
	    // A new DataManager replaces the instance field, and a new HistoryManager over it replaces
	    // the static one, on every call.
	    dataManager = new DataManager();
	    historyManager = new HistoryManager(dataManager);
		OTCCollection historySegments = new OTCCollection();
		historyManager.retrieveHistorySegments(
	            "DB", 
	            historyID, 
	            historySegments);
	    // buildHistoryModifications runs only when segments were found.
	    if(historySegments.size() > 0)
	    {
	    	  // build the history modifications from the segments
	    	  hMods.buildHistoryModifications(historySegments);
	    }
	    else
	    {
	    	// An ID with no segments becomes a HistoryManagerException, which is caught just below
	    	// and logged. Execution then continues to the table loop with hMods not built from any
	    	// segments.
	    	throw new HistoryManagerException(
	    	          null, 
	    	          new StringBuffer("NO HISTORY SEGMENTS FOUND for historyID = ").append(historyID)
	    	          .toString());
	    }
	 }
	  catch (DBConnectionFailedException e)
     {
       OTCLogManager.error(CLASS, "There were problems connecting to the database" , e);
     }
     catch (HistoryManagerException e)
     {
       OTCLogManager.error(CLASS, "Exception in HistoryManager" , e);
     }
	 
	 // Counts whether the first table's operation has already been added.
	 int flag = 0;
		 
		 // The loop ends when the table cursor returns -1.
		 for(int cursor = hMods.getFirstTable(); cursor != -1;
             cursor = hMods.getNextTable())
		 {
			   // Cleared before each table so that the buffers hold only that table's details.
			   tableName.delete(0, tableName.length());
			   operation.delete(0, operation.length());
			   version.delete(0, version.length());
			   key.delete(0, key.length());

			   hMods.getTableDetails(
					           operation, 
		                         tableName, 
		                         version, 
		                         key);
			   // Only the first table's operation reaches the output, even when later tables carry
			   // a different one.
			   if(flag == 0){ 
			     outputDataObjectCollection.add(operation.toString());
			     flag++;
			   }
			   // Only CustomerAccount entries are scanned column by column. Other tables add
			   // nothing beyond the first operation.
			   if(tableName.toString().equals("CustomerAccount"))
			   {
			     while(hMods.moreColumnsToRead())
			     {
				    // The operation's first character is passed in, so the operation buffer must
				    // be non-empty at this point.
				    hMods.getColumnValues(
						             operation.charAt(0), 
							         column, 
							         oldValue, 
							         newValue); 
				    if(column.toString().equals("MultiBranchCustomer"))
				    {
				    	outputDataObjectCollection.add(column.toString());
				        // Returns at the first MultiBranchCustomer change, skipping any remaining
				        // columns and tables.
				        return;
				    }
				    // Clears the three buffers after a column that does not match, so the next
				    // getColumnValues call writes into empty buffers.
				    column.delete(0, column.length());
				    oldValue.delete(0, oldValue.length());
				    newValue.delete(0, newValue.length());
			      }
			    }
		  }
 } 
} // end of public class RDSRequestHandler
