/*
 * Serves history lookups for the HISTORY MANAGER application. processRequest turns a numeric
 * request id string into its paired response id and builds a ServerResponseObject. It then creates
 * a DataManager and a HistoryManager on first use and dispatches to one of three private handlers.
 * Each handler reads string values from fixed positions of the input collection, asks the
 * HistoryManager for a table model, and appends that model and the string returned by
 * saveTableModelAsXLS to the output collection. Database connection and history failures are
 * reported on the response object with code -1 rather than thrown.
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

public class HistoryManagerRequestHandler 
    extends RequestHandler implements DocumentationRequestInterface, DocumentationResponseInterface
{
    /**
     * Passed to the superclass constructor together with REQUEST_RESPONSE_MAP; processRequest puts
     * the value returned by getApplicationName on every response object it builds.
     */
    public static final String APPLICATION_NAME = "HISTORY MANAGER";
    
    /**
     * Shared by every instance and filled once in the static block, with Integer request id keys
     * and Integer response id values; for example, 10000 maps to 11000. A new request type is
     * added in three places: an entry here, a name in getRequestType and a case in processRequest.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
    
    /*=========================================================
     * Name of the Class
     *=========================================================*/
    private static final Class CLASS =
         (HistoryManagerRequestHandler.cachedClass == null)
             ? (HistoryManagerRequestHandler.cachedClass = load("com.ralbenia.oasys.webservices.requesthandlers.HistoryManagerRequestHandler"))
             : HistoryManagerRequestHandler.cachedClass;

    /*=========================================================
     * Registering the Name of the Class
     *=========================================================*/
    static {
        // CLASS is already set when this block runs because static initializers run in textual
        // order. When CLASS was initialized, cachedClass, which is declared later, still held its
        // default null, so load was called with this class's own name and the result was cached.
        // That string must match the fully qualified class name, or class initialization fails
        // with NoClassDefFoundError.
        OTCLogManager.registerClass(CLASS);
        //Start initializing your application related variables
        REQUEST_RESPONSE_MAP.put(new Integer(HistoryManagerRequestInterface.FETCH_HISTORY_REQUEST)             , new Integer(HistoryManagerResponseInterface.FETCH_HISTORY_RESPONSE)); //10000,11000
        REQUEST_RESPONSE_MAP.put(new Integer(HistoryManagerRequestInterface.FETCH_HISTORY_DETAIL_REQUEST)      , new Integer(HistoryManagerResponseInterface.FETCH_HISTORY_DETAIL_RESPONSE)); //10001,11001
        REQUEST_RESPONSE_MAP.put(new Integer(HistoryManagerRequestInterface.FETCH_MORE_HISTORY_REQUEST)        , new Integer(HistoryManagerResponseInterface.FETCH_MORE_HISTORY_RESPONSE)); //10002,11002
    };
    
    /**
     * Created by createHistoryInstance and kept for the life of this handler, so later requests
     * reuse the same managers.
     */
    private DataManager dataManager = null;
    /**
     * Wraps dataManager, so it can only be created after that field is set.
     */
    private HistoryManager historyManager = null;
    
    public HistoryManagerRequestHandler ()
    {
        super(APPLICATION_NAME,REQUEST_RESPONSE_MAP);
    }

    /**
     * Called on every request, but each manager is created only while its field is null. If a
     * constructor throws DBConnectionFailedException, that field stays null and the next call
     * tries again. The DataManager check must come first because the HistoryManager is built on
     * it.
     */
    public void createHistoryInstance () throws DBConnectionFailedException
    {
        if (dataManager == null) {
            this.dataManager = new DataManager();
        }    
        if (historyManager == null) {
            this.historyManager = new HistoryManager(this.dataManager);
        }
    }
    
    /**
     * Used only for logging; any id other than the three history requests yields null.
     */
    private String getRequestType (int request)
    {
        String strRequest = null;
        switch (request) {
            case HistoryManagerRequestInterface.FETCH_HISTORY_REQUEST:
                strRequest = "FETCH_HISTORY_REQUEST";
                break;
            case HistoryManagerRequestInterface.FETCH_HISTORY_DETAIL_REQUEST:
                strRequest = "FETCH_HISTORY_DETAIL_REQUEST";
                break;
            case HistoryManagerRequestInterface.FETCH_MORE_HISTORY_REQUEST:
                strRequest = "FETCH_MORE_HISTORY_REQUEST";
                break;
        }
        return strRequest;
    }

    public ServerResponseObject processRequest(String sessionID, String requestID
                        ,OTCCollection inputDataObjectCollection
                        ,OTCCollection outputDataObjectCollection)
    {
        OTCLogManager.info(CLASS,"Inside HistoryManagerRequestHandler processRequest");
        Integer ticketID = null;
        String applicationName = this.getApplicationName();
        OTCLogManager.info(CLASS,new StringBuffer().append("ApplicationID: ").append(applicationName).toString());
        
        // A non-numeric requestID makes parseInt throw NumberFormatException, which this method
        // does not catch.
        int request = Integer.parseInt(requestID);
        OTCLogManager.info(CLASS,new StringBuffer().append("Request : ").append(request).toString());
        
        int response = getResponseID(request);
        OTCLogManager.info(CLASS,new StringBuffer().append("Response: ").append(response).toString());
        
        // Built before any work so that the handlers and the catch below can attach a -1 server
        // message to the same object that is returned.
        ServerResponseObject responseObj = new ServerResponseObject(applicationName,requestID,
        new Integer(response).toString());
        
         // this piece of code is run everytime
        try {
        	// initializes DM and HM
        	this.createHistoryInstance();
            OTCLogManager.info(CLASS,getRequestType(request));            
            // An id with no matching case runs no handler, so the response goes back with an empty
            // output and no error message.
            switch (request)
            {
                case HistoryManagerRequestInterface.FETCH_HISTORY_REQUEST:
                	processHistoryRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                	break;
                case HistoryManagerRequestInterface.FETCH_HISTORY_DETAIL_REQUEST:
                	processHistoryDetailRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                	break;
                case HistoryManagerRequestInterface.FETCH_MORE_HISTORY_REQUEST:
                	processMoreHistoryRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                    break;
            }
        }
        catch (DBConnectionFailedException ex) {
            OTCLogManager.info(CLASS,new StringBuffer().append("Thrown an exception ").append(ex.getMessage()).toString());
            // The request is abandoned and the connection failure text is passed back with code
            // -1; the output collection is left as it was.
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        return responseObj;
    }

    /**
     * Handles FETCH_HISTORY_REQUEST. It expects the class string at input position 0 and the class
     * key at position 1, and it passes 0 as the first argument of the history lookup where
     * processMoreHistoryRequest passes the client's loaded year.
     */
    private void processHistoryRequest(ServerResponseObject responseObj,
                   					   OTCCollection inputDataObjectCollection,
                    				   OTCCollection outputDataObjectCollection)
    {
    	OTCLogManager.info(CLASS,"INSIDE processHistoryRequest");
    	try {
    		StringDataObject classStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
    		String classString = (String)classStringDataObj.getValue(StringComponents.VALUE);
    		StringDataObject classKeyStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(1);
    		String classKeyString = (String)classKeyStringDataObj.getValue(StringComponents.VALUE);
    		OTCLogManager.info(CLASS,new StringBuffer().append("HISTORY CLASS = ").append(classString).append(", HISTORY CLASSKEY = ").append(classKeyString).toString());
    		// If retrieval throws HistoryManagerException, nothing is added to the output and the
    		// response carries -1 with the exception message.
    		TableModelDataObject tableModelDataObject = this.historyManager.retrieveHistoriesAsTableModel(0, classString, classKeyString);
    		// The output order is fixed, with the table model at position 0 and the export string
    		// at position 1.
    		outputDataObjectCollection.add(tableModelDataObject);
    		
    		 //==== create a xls file of table data
    		StringDataObject strDataObj = new StringDataObject();
    		String strValue = tableModelDataObject.saveTableModelAsXLS();
    		strDataObj.setValue(StringComponents.VALUE, strValue);
    		outputDataObjectCollection.add(strDataObj);
    		    		
    	}
    	catch (HistoryManagerException ex) {
    		responseObj.setServerMessage(-1, ex.getMessage());
    	}
    }

    /**
     * Handles FETCH_HISTORY_DETAIL_REQUEST; a single history id string at input position 0 selects
     * the segments returned as a table model.
     */
    private void processHistoryDetailRequest(ServerResponseObject responseObj,
							   				OTCCollection inputDataObjectCollection,
							   				OTCCollection outputDataObjectCollection)
	{
    	OTCLogManager.info(CLASS,"INSIDE processHistoryDetailRequest");
    	try {
    		StringDataObject historyIDStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
    		String historyID = (String)historyIDStringDataObj.getValue(StringComponents.VALUE);
    		// The id arrives as text, so "42" becomes 42, while a non-numeric value throws
    		// NumberFormatException, which neither this method nor processRequest catches.
    		Integer histID = new Integer(historyID);
    		OTCLogManager.info(CLASS,new StringBuffer().append("HISTORY ID = ").append(historyID).toString());
    		TableModelDataObject tableModelDataObject = this.historyManager.retrieveHistorySegmentsAsTableModel(histID);
    		outputDataObjectCollection.add(tableModelDataObject);
    		
    		 //==== create a xls file of table data
    		StringDataObject strDataObj = new StringDataObject();
    		String strValue = tableModelDataObject.saveTableModelAsXLS();
    		strDataObj.setValue(StringComponents.VALUE, strValue);
    		outputDataObjectCollection.add(strDataObj);
    		
    	}
    	catch (HistoryManagerException ex) {
    		responseObj.setServerMessage(-1, ex.getMessage());
    	}
	}
    
    /**
     * Handles FETCH_MORE_HISTORY_REQUEST. It reads the class and class key from the same positions
     * as processHistoryRequest, reads the currently loaded year string from position 2, and
     * appends its output in the same two-entry order.
     */
    private void processMoreHistoryRequest(ServerResponseObject responseObj, 
                                       	   OTCCollection inputDataObjectCollection,
                                       	   OTCCollection outputDataObjectCollection)
	{
		try {
    		StringDataObject classStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(0);
    		String classString = (String)classStringDataObj.getValue(StringComponents.VALUE);
    		StringDataObject classKeyStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(1);
    		String classKeyString = (String)classKeyStringDataObj.getValue(StringComponents.VALUE);
    		StringDataObject curYearStringDataObj = (StringDataObject)inputDataObjectCollection.elementAt(2); //current loaded Year
    		String curYearString = (String)curYearStringDataObj.getValue(StringComponents.VALUE);
    		OTCLogManager.info(CLASS,new StringBuffer().append("HISTORY CLASS = ").append(classString).append(", HISTORY CLASSKEY = ").append(classKeyString).append(" YEAR ").append(curYearString).toString());
    		// Parsed before the lookup; a non-numeric year throws NumberFormatException, which is
    		// not caught.
    		int curYear = Integer.parseInt(curYearString);
    		TableModelDataObject tableModelDataObject = this.historyManager.retrieveHistoriesAsTableModel(curYear, classString, classKeyString);
    		outputDataObjectCollection.add(tableModelDataObject);
    				
    		 //==== create a xls file of table data
    		StringDataObject strDataObj = new StringDataObject();
    		String strValue = tableModelDataObject.saveTableModelAsXLS();
    		strDataObj.setValue(StringComponents.VALUE, strValue);
    		outputDataObjectCollection.add(strDataObj);
    	}
    	catch (HistoryManagerException ex) {
    		responseObj.setServerMessage(-1, ex.getMessage());
    	}
	}

    /**
     * Assigned by the CLASS initializer during class initialization; it is declared after CLASS,
     * so it still holds null when that initializer reads it.
     */
    static Class cachedClass;
    /*=========================================================
     * utility to load class via a class name, rethrowing
     * ClassNotFoundException as NoClassDefFoundError
     *=========================================================*/
    static Class load(String className)
    {
        // Converts the checked ClassNotFoundException into an Error because a static field
        // initializer such as CLASS cannot throw checked exceptions.
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
