/*
 * Routes admin page requests to a handler method per request ID. processRequest parses the numeric
 * request ID and pairs it with a response ID through the map that the static initializer fills and
 * the constructor hands to the parent. It then builds a ServerResponseObject and switches to a
 * handler. The handlers read StringDataObject VALUE entries from the input collection, call
 * ListServices or AdminPageServices, and mostly place their results in the output collection. The
 * response object itself is changed only when an AdminPageServices instance cannot be created,
 * which sets a -1 server message.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AdminPageServices;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Hashtable;

public class AdminPageRequestHandler extends RequestHandler {

	/** Application name under which this handler is registered. */
	public static final String APPLICATION_NAME = "ADMIN PAGE";

	/** Hashtable having mapping for request IDs to response IDs. */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

	/** Class object for this class. */
	private static final Class CLASS;

	/** Cached class object, looked up once during class initialization. */
	static Class cachedClass;

	static {
		// cachedClass starts out null, so during class initialization the class is always loaded
		// by name here. A ClassNotFoundException is rethrown as NoClassDefFoundError, which makes
		// initialization of this class fail.
		Class cls = cachedClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.ralbenia.oasys.webservices.requesthandlers.AdminPageRequestHandler");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = cls;
		}

		CLASS = cls;

		// Initialize logging for this class.
		OTCLogManager.registerClass(CLASS);

		// Populate REQUEST_RESPONSE_MAP here.
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.FETCH_ADMIN_PAGE_LIST_REQUEST), new Integer(AdminPageResponseInterface.FETCH_ADMIN_PAGE_LIST_RESPONSE));
		// Keys and values are boxed Integer objects, one pair per request constant; for example
		// 17001 is paired with 17101. The map is static, so every handler instance shares it.
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_PAGE_UPDATE_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_PAGE_UPDATE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_PAGE_VALUES_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_PAGE_VALUES_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_LOG_UPDATE_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_LOG_UPDATE_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_HISTORY_SEARCH_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_HISTORY_SEARCH_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_HISTORY_SKIP_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_HISTORY_SKIP_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_HISTORY_AppNames_REQUEST), new Integer(AdminPageResponseInterface.ADMIN_HISTORY_AppNames_RESPONSE));
		REQUEST_RESPONSE_MAP.put(new Integer(AdminPageRequestInterface.ADMIN_TRANSACTION_LOG_SEARCH_REQUEST) , new Integer(AdminPageResponseInterface.ADMIN_TRANSACTION_LOG_SEARCH_RESPONSE));
	}

	/**
	 * The default AdminPageRequestHandler constructor passes the request/response IDs for this application to the parent
	 * RequestHandler class.
	 */
	public AdminPageRequestHandler() {
		// Passes the shared static map to the parent, from which processRequest later obtains
		// response IDs through getResponseID.
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}
	/**
	 * Gives the constant name of a request ID for the log line in processRequest; for example
	 * 17003 yields "ADMIN_LOG_UPDATE_REQUEST". An ID not listed reaches default, and null is
	 * returned.
	 */
	private String getRequestType(int request)
	{
		String strRequest =null;
		switch(request)
		{
			case AdminPageRequestInterface.FETCH_ADMIN_PAGE_LIST_REQUEST :strRequest = "FETCH_ADMIN_PAGE_LIST_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_PAGE_UPDATE_REQUEST:strRequest = "ADMIN_PAGE_UPDATE_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_PAGE_VALUES_REQUEST:strRequest = "ADMIN_PAGE_VALUES_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_LOG_UPDATE_REQUEST:strRequest = "ADMIN_LOG_UPDATE_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_HISTORY_SEARCH_REQUEST:strRequest = "ADMIN_HISTORY_SEARCH_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_HISTORY_SKIP_REQUEST:strRequest = "ADMIN_HISTORY_SKIP_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_HISTORY_AppNames_REQUEST:strRequest = "ADMIN_HISTORY_AppNames_REQUEST";
															break;
			case AdminPageRequestInterface.ADMIN_TRANSACTION_LOG_SEARCH_REQUEST:strRequest = "ADMIN_TRANSACTION_LOG_SEARCH_REQUEST";
															break;
			default:
															break;
		}
		
		return strRequest;
	}

	/**
	 * This method calls internal methods in this class to handle client requests.
	 *
	 * @param sessionID The Session ID.
	 * @param requestID The ID of the request.
	 * @param inputCollection OTCCollection of input parameters.
	 * @param outputCollection OTCCollection of output parameters.
	 *
	 * @return The ServerResponseObject.
	 */
	public ServerResponseObject processRequest(final String sessionID, final String requestID, final OTCCollection inputCollection,
			final OTCCollection outputCollection) {
		OTCLogManager.info(CLASS, "Inside RequestHandler processRequest");
		Integer ticketID = null;
		String applicationName = getApplicationName();
		OTCLogManager.info(CLASS, new StringBuffer("ApplicationID: ").append(applicationName).toString());
		// requestID must be a decimal integer string. Integer.parseInt throws
		// NumberFormatException otherwise, and nothing here catches it, so no response object is
		// returned.
		int request = Integer.parseInt(requestID);
		OTCLogManager.info(CLASS, new StringBuffer("Request : ").append(request).toString());
		int response = getResponseID(request);
		OTCLogManager.info(CLASS, new StringBuffer("Response: ").append(response).toString());
		// The response ID goes back into the response object as a string; with the map above,
		// request "17002" is paired with 17102.
		ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, new Integer(response).toString());
		OTCLogManager.info(CLASS,getRequestType(request));

		// ADMIN_TRANSACTION_LOG_SEARCH_REQUEST is in the map but has no case here. It therefore
		// reaches default like any unlisted ID, and the response is returned with the output
		// collection unchanged.
		switch (request) {
		case AdminPageRequestInterface.FETCH_ADMIN_PAGE_LIST_REQUEST:
			processAdminPageListNamesRequest(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_PAGE_UPDATE_REQUEST:
			processAdminPageUpdateRequest(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_PAGE_VALUES_REQUEST:
			processAdminPageValuesRequest(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_LOG_UPDATE_REQUEST:
			processUpdateLog4JProperties(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_HISTORY_SEARCH_REQUEST:
			processSkipHistorySearch(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_HISTORY_SKIP_REQUEST:
			processSkipHistory(responseObj, inputCollection, outputCollection);
			break;
		case AdminPageRequestInterface.ADMIN_HISTORY_AppNames_REQUEST:
			processHistoryAppNames(responseObj, inputCollection, outputCollection);
			break;

		default:
			break;
		}

		return responseObj;
	}

	private void processAdminPageListNamesRequest(final ServerResponseObject responseObj, final OTCCollection inputCollection,
			final OTCCollection outputCollection) {
		// The list-name result is added as a single element, whereas processHistoryAppNames adds
		// its result with addAll.
		outputCollection.add(ListServices.LIST_SERVICES.retrieveListNames());
	}

	private void processAdminPageUpdateRequest(final ServerResponseObject responseObj, final OTCCollection inputCollection,
			final OTCCollection outputCollection) {
		StringDataObject[] list = new StringDataObject[inputCollection.size()];
		// Each input element must be a StringDataObject whose VALUE is a list key, otherwise the
		// cast throws ClassCastException. Results are appended in input order, so output element i
		// belongs to input element i, and an empty input adds nothing.
		for(int i=0;i<=inputCollection.size()-1;i++)
		{
			list[i] = (StringDataObject) inputCollection.elementAt(i);
			String keyName = (String) list[i].getValue(StringComponents.VALUE);
			outputCollection.add(ListServices.LIST_SERVICES.refreshListValues(keyName));
		}
	}

	private void processAdminPageValuesRequest(final ServerResponseObject responseObj,final OTCCollection inputCollection,final OTCCollection outputCollection) {

		StringDataObject list = new StringDataObject();
		// Only the first input element is read and later ones are ignored; the StringDataObject
		// created on the line above is simply replaced.
		list = (StringDataObject) inputCollection.elementAt(0);
		String keyName = (String) list.getValue(StringComponents.VALUE);
		outputCollection.add(ListServices.LIST_SERVICES.retrieveListValues(keyName));
	}

	/**
	 * The first input element's VALUE is passed to AdminPageServices.getContents together with the
	 * file the system property "log4jproperties" names. A FileNotFoundException is printed to
	 * standard output and not reported in the response.
	 */
	private void processUpdateLog4JProperties(final ServerResponseObject responseObj,final OTCCollection inputCollection, final  OTCCollection outputCollection) 
	{
		// If the log4jproperties system property is unset, System.getProperty returns null and new
		// File(null) throws NullPointerException before the input is read.
		File logFile = new File(System.getProperty("log4jproperties"));
		StringDataObject propertyObj = new StringDataObject();
		propertyObj = (StringDataObject) inputCollection.elementAt(0);
		String property = (String) propertyObj.getValue(StringComponents.VALUE);
		try {
			AdminPageServices.getContents(logFile,property);
		} catch (FileNotFoundException e) {
			System.out.println(e);
		}
	}

	private void processSkipHistorySearch(final ServerResponseObject responseObj,final OTCCollection inputCollection, final OTCCollection outputCollection) 
	{	
		TableModelDataObject appSearchData= new TableModelDataObject();
		AdminPageServices adminServices = null;
		try {
			// When no AdminPageServices can be created, the exception text goes out with server
			// message -1 and nothing is added to the output.
			adminServices = new AdminPageServices();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			return;
		}
		StringDataObject appObject = new StringDataObject();
		appObject = (StringDataObject) inputCollection.elementAt(0);
		String appName = (String) appObject.getValue(StringComponents.VALUE);
		try {
			// Search failures are only printed. appSearchData then keeps the empty
			// TableModelDataObject created at the start, so the client receives an empty table
			// model and no error message.
			appSearchData = adminServices.searchAppName(appName);
		} catch (RetrieveFailedException e1) {
			e1.printStackTrace();
		} catch (DBConnectionFailedException e1) {
			e1.printStackTrace();
		}
		outputCollection.add(appSearchData);
	}
	
	public void processSkipHistory(final ServerResponseObject responseObj,final OTCCollection inputCollection, final OTCCollection outputCollection) {	
		
		TableModelDataObject appSkipData= new TableModelDataObject();
		AdminPageServices adminServices = null;
		try {
			adminServices = new AdminPageServices();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			return;
		}
		
		StringDataObject appObject = new StringDataObject();
		StringDataObject appObject1 = new StringDataObject();
		// Two inputs are expected: the application name at index 0 and the history ID, as text, at
		// index 1.
		appObject = (StringDataObject)inputCollection.elementAt(0);
		appObject1 = (StringDataObject)inputCollection.elementAt(1);
		
		String appName = (String) appObject.getValue(StringComponents.VALUE);
		System.out.println(appName);
		String historyID = (String)appObject1.getValue(StringComponents.VALUE);
		// The history ID must be a decimal integer string. new Integer throws
		// NumberFormatException otherwise, and no catch below covers this line.
		Integer newHistoryID = new Integer(historyID);
		System.out.println(appObject1.getValue(StringComponents.VALUE));
		System.out.println(newHistoryID);
		
		try {
			// Each of the four service exceptions is only printed, so on failure the empty table
			// model from the start is what gets added.
			appSkipData = adminServices.skipAppName(appName,newHistoryID);
		} catch (RetrieveFailedException e1) {
			e1.printStackTrace();
		} catch (DBConnectionFailedException e1) {
			e1.printStackTrace();
		} catch (PutFailedException e) {
			e.printStackTrace();
		} catch (EarlyBirdConcurrencyException e) {
			e.printStackTrace();
		}
		outputCollection.add(appSkipData);
		System.out.println(appSkipData);
	}
	
	public void processHistoryAppNames(final ServerResponseObject responseObj,final OTCCollection inputCollection, OTCCollection outputCollection) {	
		
		AdminPageServices adminServices = null;
		try {
			adminServices = new AdminPageServices();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			return;
		}
		
		// The result of retrieveAppNames goes in through addAll rather than as one added element.
		// A connection failure above returns before this point with nothing added.
		outputCollection.addAll(adminServices.retrieveAppNames());
		System.out.println(outputCollection);
		System.out.println(outputCollection.size());
		
	}
	
}
