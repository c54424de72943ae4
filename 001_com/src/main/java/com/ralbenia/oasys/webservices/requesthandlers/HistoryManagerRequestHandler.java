/*
 * Serves the history manager application by turning a numeric request code into a call on
 * HistoryManager. processRequest builds the response object, creates the data and history managers
 * if they do not exist yet, and then passes the work to one of three private handlers. Each
 * handler reads its arguments by position from StringDataObject entries in the input collection.
 * It then adds a table model and that model's XLS text to the output collection, in that order.
 * Errors that are caught are reported through setServerMessage with code -1.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.HistoryManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

/**
 * Class for HistoryManager request handler.
 */
public class HistoryManagerRequestHandler extends RequestHandler implements
		DocumentationRequestInterface, DocumentationResponseInterface
	{
	public static final String APPLICATION_NAME = "HISTORY MANAGER";

	/**
	 * Maps each request code to a response code 1000 higher and is handed to the superclass
	 * constructor; the switch in processRequest uses the same literal codes.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP;
	private static final Class CLASS = HistoryManagerRequestHandler.class;
	/**
	 * Both managers are built lazily and kept for the life of this handler instance, so later
	 * requests reuse the same objects.
	 */
	private DataManager dataManager = null;
	private HistoryManager historyManager = null;

	static
		{
		REQUEST_RESPONSE_MAP = new Hashtable();
		OTCLogManager.registerClass(CLASS);
		REQUEST_RESPONSE_MAP.put(new Integer(10000), new Integer(11000));
		REQUEST_RESPONSE_MAP.put(new Integer(10001), new Integer(11001));
		REQUEST_RESPONSE_MAP.put(new Integer(10002), new Integer(11002));
		}

    public HistoryManagerRequestHandler() { super(APPLICATION_NAME, REQUEST_RESPONSE_MAP); }

    /**
     * Runs at the start of every request; the null checks make it build each manager only once. If
     * a constructor throws, the objects already built are kept, and the next request tries again
     * for the rest.
     */
    public void createHistoryInstance() throws DBConnectionFailedException
		{
	    if (dataManager == null)
            dataManager = new DataManager();
	    // Must come after the dataManager line, because the HistoryManager is built on top of it.
	    if (historyManager == null)
            historyManager = new HistoryManager(dataManager);
		}

	// Gives the request name for logging
    private String getRequestType(int request)
		{
		String strRequest = null;
		switch(request)
		    {
		    case 10000:
				strRequest = "FETCH_HISTORY_REQUEST";
				break;
		    case 10001:
				strRequest = "FETCH_HISTORY_DETAIL_REQUEST";
				break;
		    case 10002:
				strRequest = "FETCH_MORE_HISTORY_REQUEST";
				break;
		    default: break;
		    }
		return strRequest;
		}

    public ServerResponseObject processRequest(
		String sessionID,
		String requestID,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
		{
		OTCLogManager.info(CLASS, "Inside HistoryManagerRequestHandler processRequest");
		Integer ticketID = null;

	    String applicationName = getApplicationName();
		OTCLogManager.info(CLASS, "ApplicationID: " + applicationName);

	    int request = Integer.parseInt(requestID);
		OTCLogManager.info(CLASS, "Request : " + request);

	    int response = getResponseID(request);
		OTCLogManager.info(CLASS, "Response: " + response);

	    // Built before the try, so a connection failure still returns a response that carries the
	    // request and response IDs.
	    ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, new Integer(response).toString());
		try
		    {
		    // Managers are created before the code is checked, so even an unknown request code
		    // opens them; for an unknown code no handler runs and no server message is set.
		    createHistoryInstance();
		    OTCLogManager.info(CLASS, getRequestType(request));
		    switch(request)
				{
			    case 10000            :
					processHistoryRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;
			    case 10001     :
					processHistoryDetailRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;
			    case 10002     :
					processMoreHistoryRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;
			    default:
			    	break;
				}
		    }
		catch (DBConnectionFailedException ex)
			{
		    OTCLogManager.info(CLASS,"Thrown an exception " + ex.getMessage());
		    // On connection failure no handler runs and the output collection is left unchanged.
		    responseObj.setServerMessage(-1, ex.getMessage());
			}
		return responseObj;
		}

	/**
	 * Service the request - Fetch History related to the given key
	 * in the appropriate class
	 */
    private void processHistoryRequest(ServerResponseObject responseObj, OTCCollection
        inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
		OTCLogManager.info(CLASS,"INSIDE processHistoryRequest");
		try
		    {
			// Expects the history class at index 0 and its key at index 1, each wrapped in a
			// StringDataObject; any other type throws ClassCastException, which only
			// HistoryManagerException handling follows, so it propagates.
			StringDataObject classStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
			String classString = (String)classStringDataObj.getValue(com.ralbenia.oasys.dbobject.db.StringComponents.VALUE);
			StringDataObject classKeyStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(1);
			String classKeyString = (String)classKeyStringDataObj.getValue(com.ralbenia.oasys.dbobject.db.StringComponents.VALUE);

			// Calls retrieveHistoriesAsTableModel with 0 as the first argument, where
			// processMoreHistoryRequest passes a parsed year.
			OTCLogManager.info(CLASS,"HISTORY CLASS = " + classString + ", HISTORY CLASSKEY = " + classKeyString);

			// Call History Manager
			TableModelDataObject tableModelDataObject = historyManager.retrieveHistoriesAsTableModel(0, classString, classKeyString);

			// Add TableModelDataObject to outputCollection
			outputDataObjectCollection.add(tableModelDataObject);
			
			// Need to add the string of the file so it can be transported over
			StringDataObject strDataObj = new StringDataObject();
			// The XLS text is sent as a second output after the table model, so a client reads
			// index 0 as the model and index 1 as the file text.
			String strValue = tableModelDataObject.saveTableModelAsXLS();
			strDataObj.setValue(com.ralbenia.oasys.dbobject.db.StringComponents.VALUE, strValue);
			outputDataObjectCollection.add(strDataObj);
		    }
		catch(HistoryManagerException ex)
			{ 
			// If retrieval throws, neither output is added.
			responseObj.setServerMessage(-1, ex.getMessage());
			}
		}

	/**
	 * Service the request - Fetch History Details related to the given id
	 */
    private void processHistoryDetailRequest(ServerResponseObject responseObj, OTCCollection
        inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
		OTCLogManager.info(CLASS,"INSIDE processHistoryDetailRequest");
		try
		    {
			StringDataObject historyIDStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
			String historyID = (String)historyIDStringDataObj.getValue(StringComponents.VALUE);
			// A history ID that is null or not a number makes this constructor throw
			// NumberFormatException, which is not caught by this method or by processRequest.
			Integer histID = new Integer(historyID);

			OTCLogManager.info(CLASS,"HISTORY ID = " + historyID);

			// Call History Manager
			TableModelDataObject tableModelDataObject = historyManager.retrieveHistorySegmentsAsTableModel(histID);
						
			// Add TableModelDataObject to outputCollection
			outputDataObjectCollection.add(tableModelDataObject);
			
			// Need to add the string of the file so it can be transported over
			StringDataObject strDataObj = new StringDataObject();
			String strValue = tableModelDataObject.saveTableModelAsXLS();
			strDataObj.setValue(StringComponents.VALUE, strValue);
			outputDataObjectCollection.add(strDataObj);
		    }
		catch(HistoryManagerException ex)
			{ 
			// Same outcome as the other handlers: a -1 message and no outputs if the lookup fails.
			responseObj.setServerMessage(-1, ex.getMessage());
			}
		}

	/**
	* Service the request - Fetch More History recs <br>
	*/
    private void processMoreHistoryRequest(ServerResponseObject responseObj, OTCCollection
        inputDataObjectCollection, OTCCollection outputDataObjectCollection)
		{
		try
		    {
			// Get Class String which defines the History Class
			StringDataObject classStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
			String classString = (String)classStringDataObj.getValue(StringComponents.VALUE);

			// Get Class Key which defines the key value for that class
			StringDataObject classKeyStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(1);
			String classKeyString = (String)classKeyStringDataObj.getValue(StringComponents.VALUE);

			// Get the year to look up
			StringDataObject curYearStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(2);
			// The year string goes through Integer.parseInt, so a value such as " 42" with a
			// leading space throws NumberFormatException and is not caught here.
			String curYearString = (String)curYearStringDataObj.getValue(StringComponents.VALUE);

			OTCLogManager.info(CLASS,"HISTORY CLASS = " + classString + ", HISTORY CLASSKEY = " + classKeyString + " YEAR " + curYearString);
			
			// Change the year to an int
			int curYear = Integer.parseInt(curYearString);

			// Call History Manager
			TableModelDataObject tableModelDataObject = historyManager.retrieveHistoriesAsTableModel(curYear, classString, classKeyString);

			// Add TableModelDataObject to outputCollection
			outputDataObjectCollection.add(tableModelDataObject);
			
			// Need to add the string of the file so it can be transported over
			StringDataObject strDataObj = new StringDataObject();
			// Outputs follow the same two-entry order as processHistoryRequest, so a client can
			// read both responses the same way.
			String strValue = tableModelDataObject.saveTableModelAsXLS();
			strDataObj.setValue(StringComponents.VALUE, strValue);
			outputDataObjectCollection.add(strDataObj);
		    }
		catch(HistoryManagerException ex)
			{ 
            responseObj.setServerMessage(-1, ex.getMessage());
			}
		}
	}
