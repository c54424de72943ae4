/*
 * Serves account lookups by account number for the "AccountManager" application. The constructor
 * gives the superclass the application name and a static table pairing each request code with its
 * response code. processRequest parses the numeric request code, builds a response object, starts
 * AccountServices on first use, and dispatches to the firm or customer lookup. Each lookup reads
 * an account number from the first input object and adds the fetched account to the output
 * collection. Failures are reported through the response status, not thrown.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import com.ralbenia.oasys.webservices.ServerResponseStatusInterface;

import java.util.Hashtable;

public class AccountManagerRequestHandler extends RequestHandler
	implements AccountManagerRequestInterface, AccountManagerResponseInterface

{
	public static final String APPLICATION_NAME =	"AccountManager";
		
	/**
	 * Pairs 30000 with 31000 and 30001 with 31001; shared by every instance.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	/**
	 * Resolved during class initialization; a missing class surfaces as NoClassDefFoundError
	 * through classForName.
	 */
	private static final Class CLASS = classForName( "com.ralbenia.oasys.webservices.requesthandlers.AccountManagerRequestHandler" );
	
	/**
	 * Created lazily by startServices and left null when creation fails, so the next request tries
	 * again.
	 */
	private AccountServices accountService = null;

	static
	{
		OTCLogManager.registerClass (CLASS);

		REQUEST_RESPONSE_MAP.put (new Integer (FETCH_FIRMACCOUNT_REQUEST),
			new Integer (FETCH_FIRMACCOUNT_RESPONSE));
		REQUEST_RESPONSE_MAP.put (new Integer (FETCH_CUSTOMERACCOUNT_REQUEST),
			new Integer (FETCH_CUSTOMERACCOUNT_RESPONSE));
	}
	
	
	public AccountManagerRequestHandler()
	{
		super (APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}
	
	/**
	 * Gives a printable name used only for logging; any code other than the two known ones yields
	 * null, and that null is what gets logged.
	 */
	private String getRequestType (int request) {
		
		String strRequest = null;
	
		switch (request) {
		
		case FETCH_FIRMACCOUNT_REQUEST:
			strRequest = "FETCH_FIRMACCOUNT_REQUEST";
			break;
		case FETCH_CUSTOMERACCOUNT_REQUEST:
			strRequest = "FETCH_CUSTOMERACCOUNT_REQUEST";
			break;
		
		
		
		}
		
		return strRequest;
	}
	
	
	public ServerResponseObject processRequest (String sessionID, 
												String requestID,
												com.ralbenia.oasys.util.primitive.OTCCollection inputDataObjectCollection,
												com.ralbenia.oasys.util.primitive.OTCCollection outputDataObjectCollection)

	{
		OTCLogManager.info (CLASS, "Inside AccountManagerRequestHandler processRequest");
		
		Integer ticketID = null;
		int response = 0;
		
		String applicationName = getApplicationName();
		OTCLogManager.info (CLASS, new StringBuffer()
			.append("ApplicationID: ")
			.append(applicationName)
			.toString());
		// A request ID that is not an integer string throws NumberFormatException out of this
		// method before any response object exists.
		int request = Integer.parseInt (requestID);
		OTCLogManager.info (CLASS, new StringBuffer()
		    .append ("Request : ")
			.append (request)
			.toString());
		
		response = getResponseID (request);
		OTCLogManager.info (CLASS, new StringBuffer()
			.append ("Response: ")
			.append (response)
			.toString());
		// The response ID is the int from getResponseID turned into a string; the status starts as
		// SUCCESS until a step below overwrites it.
		ServerResponseObject responseObj =
			new ServerResponseObject (applicationName,
									  requestID,
									  new Integer(response).toString());
		OTCLogManager.info (CLASS, getRequestType (request));
		// Only the first request, or one after a failed start, builds the service; a failed start
		// returns at once with FAILURE already set.
		if (accountService == null)
		{
			if (!startServices(responseObj))
			{
				OTCLogManager.info (CLASS, "Unable to start the service");
				return responseObj;
			}
		}
		
		  // A code other than 30000 or 30001 matches no case, so the response keeps its SUCCESS
		  // status and the output collection is left unchanged.
		  switch(request) {
			  
			  
			case FETCH_FIRMACCOUNT_REQUEST:
				processFirmAccountRequest (responseObj,
					    inputDataObjectCollection,
					    outputDataObjectCollection);
				break;
		  
			case FETCH_CUSTOMERACCOUNT_REQUEST:
			processCustomerAccountRequest (responseObj,
					    inputDataObjectCollection,
					    outputDataObjectCollection);
			break;
			

			  
		  }
		
		 
		
		OTCLogManager.debug (CLASS, new StringBuffer()
			.append ("AccountManager Request: ").append (request).append (" ")
			.append ("input : ").append (inputDataObjectCollection.size()).append (" ")
			.append ("output: ").append (outputDataObjectCollection.size()).toString());
			
		return responseObj;
	}

	/**
	 * Any exception from the AccountServices constructor, database or otherwise, sets FAILURE with
	 * the same database-connection message and returns false.
	 */
	public boolean startServices (ServerResponseObject responseObj)
	{
		boolean startFlag = true;
		
		try
		{
			accountService = new AccountServices();
		}

	    catch (DBConnectionFailedException ex)
		{
	    	responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Database Connection Failed Exception caught");
	    	startFlag = false;
		}
	    catch (Exception ex)
		{
	    	responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Database Connection Failed Exception caught");
	    	startFlag = false;
		}

		return startFlag;
	}
	
	public void processFirmAccountRequest (ServerResponseObject responseObj,
		    com.ralbenia.oasys.util.primitive.OTCCollection inputDataObjectCollection,
		    com.ralbenia.oasys.util.primitive.OTCCollection outputDataObjectCollection) 
	{
		OTCLogManager.info (CLASS, "INSIDE processFirmAccountRequest");
		FirmAccountDataObject firmAccount = new FirmAccountDataObject();
		// Only the first input object is read. It must be a StringDataObject whose VALUE component
		// is the account number string; any other type fails the cast with a ClassCastException
		// that is not caught here.
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
		String accountNumber = (String)inputDataObj0.getValue(StringComponents.VALUE);
		try {
			OTCLogManager.info (CLASS, new StringBuffer()
			    .append("Fetching FirmAccount: ")
			    .append(accountNumber)
			    .toString());
			// The account number is parsed as an Integer. Errors below are printed and reported
			// as a failure status, and nothing is added to the output.
			firmAccount = accountService.retrieveFirmAccountByAccountNumber(new Integer(accountNumber));
			outputDataObjectCollection.add(firmAccount);
		    
		} catch (AccountServicesException e) {
		    
		    e.printStackTrace();
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Unable to fetch firm account");
		} catch (NumberFormatException e) {

		    e.printStackTrace();
		    // For example "12A" fails the Integer constructor and lands here; the other two
		    // failures share the generic message.
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Invalid firm account number");
		} catch (SecurityBreachException e){
		    
		    e.printStackTrace();
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Unable to fetch firm account");
		}
	}
	
	/**
	 * Same steps as the firm lookup, against the customer account service, with customer-specific
	 * failure messages.
	 */
	public void processCustomerAccountRequest (ServerResponseObject responseObj,
		    com.ralbenia.oasys.util.primitive.OTCCollection inputDataObjectCollection,
		    com.ralbenia.oasys.util.primitive.OTCCollection outputDataObjectCollection) 
	{
		OTCLogManager.info (CLASS, "INSIDE processCustomerAccountRequest");
		CustomerAccountDataObject custAccount = new CustomerAccountDataObject();
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
		String accountNumber = (String)inputDataObj0.getValue(StringComponents.VALUE);
		try {
			OTCLogManager.info(CLASS, new StringBuffer()
			    .append("Fetching CustomerAccount: ")
			    .append(accountNumber)
			    .toString());
			custAccount = accountService.retrieveCustomerAccountByAccountNumber(new Integer(accountNumber));
			outputDataObjectCollection.add(custAccount);
		    
		} catch (AccountServicesException e) {
		    
		    e.printStackTrace();
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Unable to fetch customer account");
		} catch (NumberFormatException e) {

		    e.printStackTrace();
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Invalid customer account number");
		} catch (SecurityBreachException e){
		    
		    e.printStackTrace();
		    responseObj.setServerMessage (ServerResponseStatusInterface.FAILURE, "Unable to fetch customer account");
		}
	}
 
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the call can initialize
	 * a static final field.
	 */
	static Class classForName( String className )
	{
		try
		{
		return Class.forName( className );
		}
		catch( ClassNotFoundException e )
		{
		throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
