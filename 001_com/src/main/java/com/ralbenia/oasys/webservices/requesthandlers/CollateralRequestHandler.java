/*
 * Maps each numbered collateral request to a response ID through a static table and calls one
 * private handler per ID. Handlers read data objects from the input collection, call
 * CollateralServices or AccountServices, append results to the output collection and report
 * failures through the ServerResponseObject, usually with code -2. The margin-call and
 * cash-position writes fill an old and a new portfolio object with the same four keys (shelf,
 * mnemonic, extension and type). Only the side that should hold the child record gets it, and both
 * then go to putCollateralPortfolio. Statement, fax and email requests share a positional string
 * header that is read before the portfolio objects.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailComponents;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailQuery;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.msadb.InterestIndexComponents;
import com.ralbenia.oasys.dbobject.msadb.InterestIndexDataObject;
import com.ralbenia.oasys.dbobject.msadb.InterestIndexQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.CollateralReportServices;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Request handler for the collateral application. The superclass receives the application name and
 * the static request-to-response table. The two service fields are created once per instance, and
 * every handler depends on them, which is why processRequest refuses all work when either is null.
 */
public class CollateralRequestHandler extends RequestHandler implements CollateralRequestInterface, CollateralResponseInterface
{
	/**
	 * Passed to the superclass at construction and set again on SessionManager at the start of
	 * every request, so the session reports this application name while a handler runs.
	 */
	public static final String APPLICATION_NAME = "CollateralPortfolio";
	/**
	 * Exact, case-sensitive strings compared by mapStmtTypeToEnum; a client string such as
	 * "summary" in lower case does not match and still falls back to SUMMARY through the final
	 * else.
	 */
	public static final String STATEMENT_TYPE_PORTFOLIO		= "Portfolio";
	public static final String STATEMENT_TYPE_SUMMARY		= "Summary";
	public static final String STATEMENT_TYPE_MARK_TO_MARKET	= "MarkToMarket";
	public static final String STATEMENT_TYPE_INITIAL_MARGIN	= "InitialMargin";
	public static final String STATEMENT_TYPE_INTEREST_STATEMENT	= "InterestStatement";	
	
	/**
	 * Used with String.matches, so the whole value must be four digits, a dash, two digits, a dash
	 * and two digits. The handlers then read the fixed offsets 0-3, 5-6 and 8-9, and this pattern
	 * is what guarantees those substrings are digits before they are parsed.
	 */
	private static final String DATE_PATTERN =	"[0-9]{4,4}-[0-9]{2,2}-[0-9]{2,2}";
	/**
	 * Anchored alternatives, so only the exact lower-case strings "pdf" or "xls" match; "PDF" or
	 * "pdf " fail and the handler keeps its default of "pdf".
	 */
	private static final String FILE_EXTENSION_PATTERN = "(^pdf$|^xls$)";
	
	/**
	 * Class key passed to every OTCLogManager call so log lines are attributed to this handler.
	 */
	private static final Class CLASS = CollateralRequestHandler.class;
	/**
	 * Shared by all instances and filled once in the static block below; the constructor hands it
	 * to the superclass, which resolves response IDs from it. Each request ID maps to the same
	 * number plus 4000, for example 1404 to 5404.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	/**
	 * Null after construction only if creating either service threw; processRequest checks this
	 * before dispatching.
	 */
	private CollateralServices collateralServices	= null;
	private AccountServices	accountServices			= null;

	static
	{
	    // Registration happens in the static block so the class is known to the log manager before
	    // any instance logs.
	    OTCLogManager.registerClass ( CLASS );
	    
	    // Fill in static request-response mappings
	    REQUEST_RESPONSE_MAP.put ( new Integer ( 1001 ),	new Integer ( 5001 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1002 ),	new Integer ( 5002 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1003 ),	new Integer ( 5003 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1004 ),	new Integer ( 5004 ) );
		
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1101 ),	new Integer ( 5101 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1102 ),	new Integer ( 5102 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1103 ),	new Integer ( 5103 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1104 ),	new Integer ( 5104 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1105 ),	new Integer ( 5105 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1106 ),	new Integer ( 5106 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1107 ),	new Integer ( 5107 ) );
		
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1201 ),	new Integer ( 5201 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1202 ),	new Integer ( 5202 ) );
		
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1301 ),	new Integer ( 5301 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1302 ),	new Integer ( 5302 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1303 ),	new Integer ( 5303 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1304 ),	new Integer ( 5304 ) );

		REQUEST_RESPONSE_MAP.put ( new Integer ( 1401 ),	new Integer ( 5401 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1402 ),	new Integer ( 5402 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1403 ),	new Integer ( 5403 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1404 ),	new Integer ( 5404 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1405 ),	new Integer ( 5405 ) );
		REQUEST_RESPONSE_MAP.put ( new Integer ( 1406 ),	new Integer ( 5406 ) );

	}

    /**
     * The superclass is given the name and mapping first; then both services are built. Any
     * exception sets both fields back to null, even if the first one had been created, so a
     * half-built handler behaves exactly like one where both failed.
     */
    public CollateralRequestHandler ()
    {
	super ( APPLICATION_NAME, REQUEST_RESPONSE_MAP );
	try
	{
	    collateralServices	= new CollateralServices ();
	    accountServices		= new AccountServices ();
	}
	catch ( Exception ex )
	{
	    OTCLogManager.error ( CLASS, "CollateralRequestHandler::CollateralRequestHandler:EXCEPTION creating services", ex );
	    collateralServices	= null;
	    accountServices		= null;
	}
    }

    /**
     * Sets the session's application name, parses the request ID, builds the response object and
     * runs the matching handler. The handler fills outputDataObjectCollection and may set a server
     * message on the same response object, which is then returned. Any check of the input layout
     * is left to the individual handlers.
     */
    public ServerResponseObject processRequest (	String				sessionID,
						String				requestID,
						OTCCollection	inputDataObjectCollection,
						OTCCollection	outputDataObjectCollection)

    {
	String						methodName = "CollateralRequestHandler::processRequest:";

	OTCLogManager.info	(CLASS, methodName + "->ENTER" );

	// Set application name before processing request
	SessionManager.setApplicationName( APPLICATION_NAME );

	// Get the name of the application that needs to process this request
	String						applicationId		= getApplicationName ();
	// Integer.parseInt throws NumberFormatException for a non-numeric ID; that happens before any
	// response object exists, so the exception reaches the caller instead of becoming a server
	// message.
	int							request				= Integer.parseInt ( requestID );

	// Resolved by the superclass from the table passed in the constructor.
	int							response			= getResponseID ( request );

	OTCLogManager.info	( CLASS, methodName + "Request received=" + request );

	// Create return object that holds the response obtained from the server
	ServerResponseObject responseObj = new ServerResponseObject ( applicationId, requestID, new Integer ( response ).toString () );
	// Every handler dereferences the services, so a failed constructor is reported here as -2
	// "Internal Error" with no output rather than as a NullPointerException.
	if ( collateralServices == null || accountServices == null )
	{
	    responseObj.setServerMessage ( -2, "Internal Error" );
	    return responseObj;
	}

	// Call appropriate services
	switch ( request )
	{
		// Each case passes the same response object and both collections unchanged. Handlers catch
		// the service exceptions they expect and turn them into server messages instead of
		// throwing.
		case 1001:
			processCreateMarginDispute ( responseObj,   inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1002:
			processUpdateMarginDispute ( responseObj,   inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1003:
			processDeleteMarginDispute ( responseObj,   inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1004:
			processFetchAllMarginDispute ( responseObj,   inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1101:
			processFetchCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1102:
			processFaxCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1103:
			processEmailCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1104:
			processGetPdfStatement ( responseObj,   inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1201:
			processCreditExposureReport ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1302:
			processUpdateCollateralContact ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1303:
			processDeleteCollateralContact ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1304:
			processFetchCollateralContact ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1401:
			processCreateCashPosition ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1402:
			processUpdateCashPosition ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1403:
			processDeleteCashPosition ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1404:
			processFetchCashPosition ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1105:
			processUpdateCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1106:
			processAdjServRepCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1107:
			processRecalculateCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;  
		case 1202:
			processSearchCollateral ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;  
		case 1405:
			processSaveCashPosition ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;
		case 1406:
			processFetchCPTable ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
			break;  			
		// IDs without a case return the response object with only its IDs set: no server message
		// and nothing added to the output collection.
		default:
			break;
	}

	OTCLogManager.info	(CLASS, methodName + "<-EXIT" );
	return responseObj;

    }

    /**
     * Accepts a margin call only when its cash-position currency equals the currency of at least
     * one interest index row found under the call's shelf, mnemonic, extension and type. A null
     * currency, no matching rows, or any retrieval exception all give false, and the callers then
     * reject the request.
     */
    private boolean validateMarginCallCurrency (MarginCallDetailDataObject call)
    {
    	CurrencyEnumeration curr = (CurrencyEnumeration) call.getValue(MarginCallDetailComponents.CASH_POSITION_CURRENCY);

		if(curr==null)
			return false;
		
		// The four key values are copied as they stand, including nulls, so the query may be
		// broader than one portfolio when keys are missing.
		InterestIndexQuery			query = new InterestIndexQuery();

		query.setComponentValue(InterestIndexComponents.SHELF, call.getValue(MarginCallDetailComponents.SHELF));
		query.setComponentValue(InterestIndexComponents.MNEMONIC, call.getValue(MarginCallDetailComponents.MNEMONIC));
		query.setComponentValue(InterestIndexComponents.EXTENSION, call.getValue(MarginCallDetailComponents.EXTENSION));
		query.setComponentValue(InterestIndexComponents.TYPE, call.getValue(MarginCallDetailComponents.TYPE));
		
		InterestIndexDataObject ints = new InterestIndexDataObject();
		OTCCollection cols = new OTCCollection();
		
		
		try
		{
			
			// The data manager fills cols with every row that matches the query; ints is only the
			// empty prototype for that call and is then reused as the loop variable.
			collateralServices.getDataManager().retrieve(query, ints, cols);
		
			for(int i=0;i<cols.size();i++)
			{
				ints=(InterestIndexDataObject) cols.elementAt(i);
				CurrencyEnumeration curr1 = (CurrencyEnumeration) ints.getValue(InterestIndexComponents.CURRENCY);
				// Enumerations are compared by their int values, not by reference, so two
				// separately built objects for the same currency count as equal.
				if(curr1!=null && curr1.getValue()==curr.getValue())
				{
					return true;
				}	
			}
			return false;
		}
		catch(Exception e)
		{
			// A failed lookup is printed and treated as an invalid currency rather than being
			// reported to the client.
			e.printStackTrace();
		}
		return false;
    }
    
    /**
     * Same test as validateMarginCallCurrency, applied to a cash position's own CURRENCY and key
     * fields; processSaveCashPosition runs it on every input element before saving any of them.
     */
    private boolean validateCashPosCurrency (CashPositionDataObject cp)
    {
    	CurrencyEnumeration curr = (CurrencyEnumeration) cp.getValue(CashPositionComponents.CURRENCY);

		if(curr==null)
			return false;
		
		InterestIndexQuery			query = new InterestIndexQuery();

		query.setComponentValue(InterestIndexComponents.SHELF, cp.getValue(CashPositionComponents.SHELF));
		query.setComponentValue(InterestIndexComponents.MNEMONIC, cp.getValue(CashPositionComponents.MNEMONIC));
		query.setComponentValue(InterestIndexComponents.EXTENSION, cp.getValue(CashPositionComponents.EXTENSION));
		query.setComponentValue(InterestIndexComponents.TYPE, cp.getValue(CashPositionComponents.TYPE));
		
		InterestIndexDataObject ints = new InterestIndexDataObject();
		OTCCollection cols = new OTCCollection();
		
		
		try
		{
			
			collateralServices.getDataManager().retrieve(query, ints, cols);
		
			for(int i=0;i<cols.size();i++)
			{
				ints=(InterestIndexDataObject) cols.elementAt(i);
				CurrencyEnumeration curr1 = (CurrencyEnumeration) ints.getValue(InterestIndexComponents.CURRENCY);
				if(curr1!=null && curr1.getValue()==curr.getValue())
				{
					return true;
				}	
			}
			return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
    }
    
    /**
     * Element 0 must be a MarginCallDetailDataObject. The call is added to its portfolio by
     * writing an old portfolio object without margin calls and a new one whose margin call list
     * holds only this call, so putCollateralPortfolio sees the call as added.
     */
    private void processCreateMarginDispute ( ServerResponseObject		responseObj,
								  OTCCollection	inputDataObjectCollection,
								  OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processCreateMarginDispute:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	// Cast inputDataObject and get to the real object
	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
	{
	    MarginCallDetailDataObject mobj = ( MarginCallDetailDataObject )  inputDataObjectCollection.elementAt ( 0 );
	    // Portfolio currency validation
	    if(!validateMarginCallCurrency(mobj))
	    {
	    	responseObj.setServerMessage(-2, "Margin Call Detail: Not Valid Currency!");
	    	return;
	    }
	    // Only the new portfolio object receives the derived call status and days-disputed values
	    // from populateMarginInfoInCP; the old object keeps just the keys.
	    CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject();
	    CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject();
	    populateMarginInfoInCP(mobj, c_new_obj);
	    
		// false for the old side and true for the new side. Because of &&, the new side is not
		// filled, and no portfolio fetch happens, when the old side already failed on a missing
		// key.
		if (setCollateralPortfolioDataObject(mobj, c_old_obj, false) && 
			setCollateralPortfolioDataObject(mobj, c_new_obj, true))
		{
			try
			{
				// Any exception message from the service becomes the -2 text, and "Internal Error"
				// is used when the exception has no message.
				collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
			}
			catch ( Exception ex )
			{
				OTCLogManager.error ( CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
				String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
		    	responseObj.setServerMessage(-2, errorMessage);
			}
		}
		else
		{
	    	// Reached when a key field of the call is null or when the portfolio fetch inside
	    	// setCollateralPortfolioDataObject failed.
	    	responseObj.setServerMessage(-2, "Internal Error");
		}
	}
	else
	{
    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
	}

	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Needs at least two elements: the call as it was at index 0 and as it should be at index 1.
     * Only the new call's currency is validated.
     */
    private void processUpdateMarginDispute ( ServerResponseObject		responseObj,
								  OTCCollection	inputDataObjectCollection,
								  OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processUpdateMarginDispute:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

    	// Cast inputDataObject and get to the real objects
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 1 )
		{
		    MarginCallDetailDataObject m_old_obj = ( MarginCallDetailDataObject )  inputDataObjectCollection.elementAt ( 0 );
		    MarginCallDetailDataObject m_new_obj = ( MarginCallDetailDataObject )  inputDataObjectCollection.elementAt ( 1 );
			CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject ();
			CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject ();
			   
		    // Portfolio currency validation
		    if(!validateMarginCallCurrency(m_new_obj))
		    {
		    	responseObj.setServerMessage(-2, "Margin Call Detail: Not Valid Currency!");
		    	return;
		    }

			// Both sides are built with margin calls. Each call then receives the recommended
			// call, collateral position and independent amounts of the stored portfolio, so both
			// input objects are changed before the put.
			if (setCollateralPortfolioDataObject(m_old_obj, c_old_obj, true) && 
			    setCollateralPortfolioDataObject(m_new_obj, c_new_obj, true))
			{
				try
				{
					collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
				}
				catch ( Exception ex )
				{
					OTCLogManager.error (CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
					String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			    	responseObj.setServerMessage(-2, errorMessage);
				}
			}
			else
			{
		    	responseObj.setServerMessage(-2, "Internal Error");
			}
		}
		else
		{
	    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
		}

		OTCLogManager.info	(CLASS, methodName + "<-EXIT" );
    }

    /**
     * Mirror of the create case: the old portfolio object carries the call and the new one has
     * keys only, so the put sees the call as removed. No currency check is made, since the call is
     * being deleted.
     */
    private void processDeleteMarginDispute ( ServerResponseObject		responseObj,
								  OTCCollection	inputDataObjectCollection,
								  OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processDeleteMarginDispute:";

        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to the real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
		{
		    MarginCallDetailDataObject mobj = ( MarginCallDetailDataObject )  inputDataObjectCollection.elementAt ( 0 );
			CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject ();
			CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject ();

			if (setCollateralPortfolioDataObject(mobj, c_old_obj, true) && 
				setCollateralPortfolioDataObject(mobj, c_new_obj, false))
			{
				try
				{
					collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
				}
				catch ( Exception ex )
				{
					OTCLogManager.error (CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
					String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			    	responseObj.setServerMessage(-2, errorMessage);
				}
			}
			else
			{
		    	responseObj.setServerMessage(-2, "Internal Error");
			}
		}
		else
		{
	    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
		}

		OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Uses only element 0, and isSpecific is false, so the query filters on the four portfolio
     * keys only and returns every margin call of that portfolio, whatever its dispute number,
     * entry date or call type.
     */
    private void processFetchAllMarginDispute ( ServerResponseObject	responseObj,
								    OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processFetchAllMarginDispute:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

		MarginCallDetailQuery		query = new MarginCallDetailQuery();

		// Cast inputDataObject and get to real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
		{
		    MarginCallDetailDataObject obj = ( MarginCallDetailDataObject )  inputDataObjectCollection.elementAt ( 0 );

	    	setMarginCallDetailQuery(obj, query, false);

			try
			{
		    	collateralServices.fetchMarginCallDetail(query, outputDataObjectCollection);
			}
			catch ( Exception ex )
			{
				OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchMarginCallDetail", ex );
				String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
		    	responseObj.setServerMessage(-2, errorMessage);
		    }
		}
		else
		{
	    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
		}

		OTCLogManager.info	( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Element 0 supplies the portfolio keys. An optional StringDataObject at index 1 names a
     * context that narrows which child tables are fetched and which child collections are left in
     * the returned objects.
     */
    private void processFetchCollateralPortfolio ( ServerResponseObject		responseObj,
								 OTCCollection	inputDataObjectCollection,
								 OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processFetchCollateralPortfolio:";

        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
		{
		    CollateralPortfolioDataObject obj = ( CollateralPortfolioDataObject )  inputDataObjectCollection.elementAt ( 0 );
			CollateralPortfolioQuery	query = new CollateralPortfolioQuery();

	    	setCollateralPortfolioQuery(obj, query);

			// Without a second element the context is the full detail view, and the plain key
			// query is used.
			String context = "CollateralPortfolioDetail";
			if ( inputDataObjectCollection.size() > 1 )
			{
			    StringDataObject ctx = (StringDataObject) inputDataObjectCollection.elementAt(1);
			    // A null context object becomes the empty string, which setPortfolioQueryFilters
			    // rejects; the broad query is kept and the children are trimmed as for any
			    // non-detail context.
			    context = ctx == null ? "" : ((String)ctx.getValue ( StringComponents.VALUE) );
	        	CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
			    // The filtered query replaces the plain one only when all four keys are present
			    // and non-empty and the context is one of the names setPortfolioQueryFilters
			    // knows.
			    if ( setPortfolioQueryFilters ( obj, optimizedQuery, context ) )
			    {
			        // Context is known, use optimized query
			        query = optimizedQuery;
			    }
			    
			}
			
			try
			{
			    collateralServices.fetchCollateralPortfolio(query, outputDataObjectCollection);

			    if (outputDataObjectCollection.size() > 0)
			    {
				for (int i=0; i < outputDataObjectCollection.size();i++)
				{
				    Object elem = outputDataObjectCollection.elementAt(i);
				    if ( elem != null )
				    {
					// Elements of other types in the result are left as they are.
					CollateralPortfolioDataObject datObj = elem instanceof CollateralPortfolioDataObject ? (CollateralPortfolioDataObject)elem : null;
					if ( datObj != null )
					{
					    // Drop the detail collections that the requested context does not need

					    if ( ! context.equals ( "CollateralPortfolioDetail" ) )
					    {
						// Keep elements in collection and set their value to null
						datObj.setValue ( CollateralPortfolioComponents.TRANSACTION_MARK	, null );
						datObj.setValue ( CollateralPortfolioComponents.TRANSACTION_IND_AMT	, null );
						datObj.setValue ( CollateralPortfolioComponents.CASH_POSITION		, null );
						datObj.setValue ( CollateralPortfolioComponents.SECURITY_POSITION_J	, null );
					    }

					    datObj.setValue ( CollateralPortfolioComponents.LETTER_OF_CREDIT, null );

					    if ( ! context.equals ( "MarginCallDetail" ) )
					    {
						datObj.setValue ( CollateralPortfolioComponents.MARGIN_CALL_DETAIL, null );
					    }

					    datObj.setValue ( CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT, null );
					    datObj.setValue ( CollateralPortfolioComponents.C_P_NOTE, null );
					    datObj.setValue ( CollateralPortfolioComponents.STATEMENT_CONFIGURATION, null );
					    datObj.setValue ( CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION, null );

					    if ( ! context.equals ( "CollateralContact" ) )
					    {
						datObj.setValue ( CollateralPortfolioComponents.COLLATERAL_CONTACT	, null );
					    }

					}
				    }
				}
			    }
		    }
		    catch ( Exception ex )
		    {
		    	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchCollateralPortfolio", ex );
				String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
		    	responseObj.setServerMessage(-2, errorMessage);
		    }
		}
	else
	{
		responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
	}

		OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Input layout: a header of StringDataObjects, then one or more
     * CollateralPortfolioDataObjects. Header slots are 0 start date, 1 end date, 2 file type, 3
     * unused for fax, 4 currency, and any further values are statement types. Each portfolio is
     * faxed once per statement type, and results or ERROR entries are appended per pair.
     */
    private void processFaxCollateralPortfolio ( ServerResponseObject		responseObj,
								 OTCCollection	inputDataObjectCollection,
								 OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processFaxCollateralPortfolio:";

        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
		{
		    String docType = "pdf";
		    // Both dates default to the previous calendar month in the form year*10000 + month*100
		    // + day, the same form produced by parsing a header date.
		    int startDate = getPrevMonthStartDate();
		    int endDate = getPrevMonthEndDate();
		    CurrencyEnumeration currency = null;

		    // Need to handle multiple values for stmtTypes, hence OTCCollection!
	       	OTCCollection stmtTypes = new OTCCollection();

	       	int idx = 0;
		    // The loop stops at the first portfolio object and idx keeps that index, so the second
		    // loop starts there. If the first element is already a portfolio, every default is
		    // used; if there is no portfolio, idx equals the size and nothing is faxed.
		    for ( idx = 0; idx < inputDataObjectCollection.size(); idx++ )
		    {
				Object obj = inputDataObjectCollection.elementAt( idx );
				
				if( obj instanceof CollateralPortfolioDataObject)
					break;
				
				// Every element before the first portfolio must be a StringDataObject, otherwise
				// the cast throws.
				StringDataObject typeObj = (StringDataObject) inputDataObjectCollection.elementAt( idx );
				String type = (String)typeObj.getValue ( StringComponents.VALUE );

		        // Start Date
		        if (idx == 0 && type.matches(DATE_PATTERN))
		            {
						Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
						startDate = tmpInt.intValue();
		            }
		        // End Date
		        else if (idx == 1 && type.matches(DATE_PATTERN))
		            {
				Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
				endDate = tmpInt.intValue();
		            }
		        else if (idx == 2 && type.matches(FILE_EXTENSION_PATTERN))
			// Document Type
		        {
		            docType =  type;
		        }
		        else if (idx == 3)
		        {
		        	// Does Not Apply to Fax
		        }
		        else
		        {
			    // Slot 4 is tried as a currency short name first; success skips the statement-type
			    // step through continue. If the lookup throws, the value becomes a statement type
			    // instead. A value in slots 0 to 2 that fails its own check also reaches this
			    // branch and is taken as a statement type.
			    if ( idx == 4 && type != null ) // Expect String Token!
		            {
						try
						{
						    currency = (CurrencyEnumeration)CurrencyEnumeration.UNDEFINED.getEnumByShortName ( type );
						    continue;
						}
						catch ( Exception e )
						{
						    // Not a currency, treat it as a statement type
						    OTCLogManager.error(CLASS, methodName + "EXCEPTION in getEnumByShortName", e );
						}
		            }
					// Unknown names map to SUMMARY, so a misplaced value adds a SUMMARY statement
					// rather than being dropped.
					CollateralStmtEnumeration stmtType = mapStmtTypeToEnum( type );
					stmtTypes.addElement ( stmtType );
		        }
		    }

		    // Default statement type if none provided
		    if ( stmtTypes.size() == 0 )
		        stmtTypes.addElement ( CollateralStmtEnumeration.SUMMARY );

		    // Process collaterals to fax
		    StringBuffer errorMessageBuf = new StringBuffer();
		    for (int i = idx; i < inputDataObjectCollection.size();i++)
		    {
		    	CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
				// Retrieve CollateralPortfolio only
		    	CollateralPortfolioDataObject colObjInDb = collateralServices.getCollateralPortfoilioOnly(colObj);
		    	// Key string of the form shelf|mnemonic|extension|type; it is null only for a null
		    	// portfolio object, in which case the portfolio is skipped without any output
		    	// entry.
		    	String faxOrder = makeCollateralID(colObj, "|");
		    	if (faxOrder != null)
		    	{
		    		OTCCollection inputFaxOrderCollection = new OTCCollection();
		    		inputFaxOrderCollection.addElement(faxOrder);
			        // One fax call per statement type. A failure is recorded and the loop goes on,
			        // so one bad statement does not stop the other types or portfolios.
			        for (int j = 0; j < stmtTypes.size(); j++)
			        {
				    	OTCCollection tmpDataObjectCollection = new OTCCollection();
				        CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration)stmtTypes.elementAt(j);
				    	try
				    	{
							collateralServices.faxCollateralPortfolioStatement(inputFaxOrderCollection, stmtType, new Integer(startDate), new Integer(endDate), currency, tmpDataObjectCollection, colObjInDb);
				    	}
				    	catch ( Exception ex )
				        {
				        	String counterPartyName = faxOrder;
				        	if (colObjInDb == null || colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME) == null)
				        	{
				        		
				        	}
				        	else
				        	{
				        		counterPartyName = (String) colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
				        	}
				        	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in faxCollateralPortfolioStatement", ex );
							// Error text is "<counterparty>:<statement short name>: <message>",
							// using the counterparty name when the stored row has one and the fax
							// order key otherwise. Errors are joined with newlines across all
							// failed pairs.
							String errorMessage = (ex.getMessage() == null) ?(counterPartyName + ":" + stmtType.shortName() + ": Internal Error") :
							(counterPartyName + ":" + stmtType.shortName() + ": " + ex.getMessage());
							if (errorMessageBuf.length() > 0)
				        		errorMessageBuf.append("\n");
			        			errorMessageBuf.append(errorMessage);
				    		// Emptying the partial result makes the check below add an ERROR entry
				    		// for this pair.
				    		tmpDataObjectCollection.clear();
				        }

				    	// No result returned (error)
				    	if (tmpDataObjectCollection == null || tmpDataObjectCollection.size() < 1 )
				    	{
					    	StringDataObject tmpObj = new StringDataObject ();
							tmpObj.setValue(StringComponents.VALUE, "ERROR:" + faxOrder + ":" + stmtType.shortName());
							outputDataObjectCollection.addElement( tmpObj );
						}
				    	else
				    	{
					    	for (int k=0; tmpDataObjectCollection != null && k < tmpDataObjectCollection.size();k++)
					    	{
								StringDataObject tmpObj = new StringDataObject ();
								tmpObj.setValue(StringComponents.VALUE, (String)tmpDataObjectCollection.elementAt(k));
								outputDataObjectCollection.addElement( tmpObj );
					    	}
					    }
			        }
		      	}
			 }
		    // All collected errors go into a single -2 message after the loop, while the output
		    // collection still holds the entries for the pairs that succeeded.
		    if (errorMessageBuf.length() > 0)
		    	responseObj.setServerMessage(-2, errorMessageBuf.toString());

        	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
        	return;
    	  }

		responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Same header as the fax handler, except that slot 3 holds free-text comments for the email.
     * Each portfolio gets a single email call that carries every requested statement type, so one
     * failure adds one "ERROR:<key>" entry for the whole portfolio.
     */
    private void processEmailCollateralPortfolio ( ServerResponseObject		responseObj,
						   OTCCollection	inputDataObjectCollection,
						   OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processEmailCollateralPortfolio:";
        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
		{
		    String docType = "pdf";
		    int startDate = getPrevMonthStartDate();
		    int endDate = getPrevMonthEndDate();
		    String emailComments = "";
		    CurrencyEnumeration currency = null;

		    // Need to handle multiple values for stmtTypes, hence OTCCollection!
	       	OTCCollection stmtTypes = new OTCCollection();

	       	int idx = 0;
		    for ( idx = 0; idx < inputDataObjectCollection.size(); idx++ )
		    {
				Object obj = inputDataObjectCollection.elementAt( idx );
				
				if( obj instanceof CollateralPortfolioDataObject)
					break;
				
				StringDataObject typeObj = (StringDataObject) inputDataObjectCollection.elementAt( idx );
				String type = (String)typeObj.getValue ( StringComponents.VALUE );
				
		        // Start Date
		        if (idx == 0 && type.matches(DATE_PATTERN))
		            {
						Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
						startDate = tmpInt.intValue();
		            }
		        // End Date
		        else if (idx == 1 && type.matches(DATE_PATTERN))
		            {
				Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
				endDate = tmpInt.intValue();
		            }
		        else if (idx == 2 && type.matches(FILE_EXTENSION_PATTERN))
			// Document Type
		            {
				docType = type;
		            }
		        else if (idx == 3)
			// Comments for Email
		            {
				if ( type != null )
					emailComments =  type;
		            }
		        else
		        {
					if ( idx == 4 && type != null ) // Expect String Token!
			            {
							try
							{
							    currency = (CurrencyEnumeration)CurrencyEnumeration.UNDEFINED.getEnumByShortName ( type );
							    continue;
							}
							catch ( Exception e )
							{
							    // Not a currency, treat it as a statement type
							    OTCLogManager.error(CLASS, methodName + "EXCEPTION in getEnumByShortName", e );
							}
			            }
					CollateralStmtEnumeration stmtType = mapStmtTypeToEnum( type );
					stmtTypes.addElement ( stmtType );
		        }
		    }

		    // If no stmt-type provided, default to SUMMARY
		    if ( stmtTypes.size() == 0 )
		        stmtTypes.addElement ( CollateralStmtEnumeration.SUMMARY );

		    // Process collaterals to email !
		    StringBuffer errorMessageBuf = new StringBuffer();
		    for (int i = idx; i < inputDataObjectCollection.size();i++)
		    {
		    	CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
		    	CollateralPortfolioDataObject colObjInDb = collateralServices.getCollateralPortfoilioOnly(colObj);
		    	String emailOrder = makeCollateralID(colObj, "|");
		    	if (emailOrder != null)
		    	{
					collateralServices.getCollateralPortfoilioOnly(colObj);
					OTCCollection inputEmailOrderCollection = new OTCCollection();
			    		inputEmailOrderCollection.addElement(emailOrder);
					OTCCollection tmpDataObjectCollection = new OTCCollection();
					try
					{
				    	// All statement types, the file type, dates, currency and comments go to
				    	// the service in one call for this portfolio.
				    	collateralServices.emailCollateralPortfolioStatement(inputEmailOrderCollection, stmtTypes, docType, new Integer(startDate), new Integer(endDate), currency, emailComments, true, tmpDataObjectCollection);
					}
					catch ( Exception ex )
		    		{
		    			String counterPartyName = emailOrder;
		    		    if (colObjInDb == null || colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME) == null)
		    		    {
		    			}
		    		    else
		    		    {
		    				counterPartyName = (String) colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
		    		    }
				    		OTCLogManager.error (CLASS, methodName + "EXCEPTION in emailCollateralPortfolioStatement", ex );
							// Two formats: "Internal Error: <counterparty>" when the exception has
							// no message, else "<counterparty>: <message>". Errors from several
							// portfolios are joined with newlines.
							String errorMessage = (ex.getMessage() == null) ? ("Internal Error: " + counterPartyName) : (counterPartyName + ": " + ex.getMessage());
							if (errorMessageBuf.length() > 0)
				        		errorMessageBuf.append("\n");
			        			errorMessageBuf.append(errorMessage);
							tmpDataObjectCollection.clear();
		    		}

			    	// No result returned (error)
			    	if (tmpDataObjectCollection == null || tmpDataObjectCollection.size() < 1 )
			    	{
				    	StringDataObject tmpObj = new StringDataObject ();
						tmpObj.setValue(StringComponents.VALUE, "ERROR:" + emailOrder);
						outputDataObjectCollection.addElement( tmpObj );
					}
			    	else
			    	{
				    	for (int j=0; j < tmpDataObjectCollection.size();j++)
				    	{
							StringDataObject tmpObj = new StringDataObject ();
							tmpObj.setValue(StringComponents.VALUE, (String)tmpDataObjectCollection.elementAt(j));
							outputDataObjectCollection.addElement( tmpObj );
				    	}
				    }
		    	}
			 }
		    if (errorMessageBuf.length() > 0)
		    	responseObj.setServerMessage(-2, errorMessageBuf.toString());

        	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
        	return;
    	  }

		responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Builds one statement document per portfolio. Header slots are 0 start date, 1 end date, 2
     * the file type that is also read as a statement type, 3 currency, and any later slots
     * statement types, where the last one read wins. Results and ERROR entries go to the output
     * collection.
     */
    private void processGetPdfStatement ( ServerResponseObject		responseObj,
									  OTCCollection	inputDataObjectCollection,
									  OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processGetPdfStatement:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
		{
		    String docType = "pdf";
		    String type = null;
		    int startDate = getPrevMonthStartDate();
		    int endDate = getPrevMonthEndDate();
		    CurrencyEnumeration currency = null;
			CollateralStmtEnumeration stmtType = null;

	       	int idx = 0;
		    for ( idx = 0; idx < inputDataObjectCollection.size(); idx++ )
		    {
				Object obj = inputDataObjectCollection.elementAt( idx );
				
				if( obj instanceof CollateralPortfolioDataObject)
					break;
				
				StringDataObject typeObj = (StringDataObject) inputDataObjectCollection.elementAt( idx );
				type = (String)typeObj.getValue ( StringComponents.VALUE );
				
		        if ( idx == 0 && type.matches(DATE_PATTERN))
		        {
					Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
		            startDate = tmpInt.intValue();
		        }
		        else if (idx == 1 && type.matches(DATE_PATTERN))
		        {
					Integer tmpInt = new Integer (type.substring(0, 4) + type.substring (5, 7) + type.substring(8, 10));
	            	endDate = tmpInt.intValue();
		        }
		        else if (idx == 2)
		        {
			    	// The same text sets both values: "pdf" leaves the file type pdf and maps to
			    	// SUMMARY, while "Portfolio" selects PORTFOLIO and also becomes the file type
			    	// string.
			    	docType =  type;
					stmtType = mapStmtTypeToEnum( type );
		        }
		        else if (idx == 3)
		        {
				// Slot 3 is only a currency; a failed lookup is logged and leaves the currency
				// null instead of changing the statement type.
				try
				{
					if ( type != null )
			    		currency = (CurrencyEnumeration)CurrencyEnumeration.UNDEFINED.getEnumByShortName ( type );
				}
				catch ( Exception e )
				{
			   		OTCLogManager.error(CLASS, methodName + "EXCEPTION in getEnumByShortName", e );
				    // Ignore..
				}
		        }
		        else
		        {
					try
					{
						// Each later slot replaces the statement type chosen so far, so with
						// several types only the last one is produced.
						stmtType = mapStmtTypeToEnum( type );
					}
					catch ( Exception e )
					{
				   	OTCLogManager.error(CLASS, methodName + "EXCEPTION in getEnumByShortName", e );
				        // Ignore..
					}
		        }
		    }

		    // Only null when the header had no slot from 2 onward, since mapStmtTypeToEnum never
		    // returns null.
		    if ( stmtType == null )
		        stmtType = CollateralStmtEnumeration.SUMMARY;

		    // Process collaterals
		    for (int i = idx; inputDataObjectCollection != null && i < inputDataObjectCollection.size();i++)
		    {
			    OTCCollection tmpDataObjectCollection = new OTCCollection();
		    	CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject ) inputDataObjectCollection.elementAt(i);
		    	String collateralID = makeCollateralID(colObj, "|");
		    	if (collateralID != null)
		    	{
					try
					{
						collateralServices.createCollateralPortfolioStatement(collateralID, stmtType, docType, new Integer(startDate),
								new Integer(endDate), currency, tmpDataObjectCollection, null);
		
					}
					catch (OTCDocumentException e)
					{
						// A document exception for an interest statement ends the whole request
						// with -3 and the exception text. For other statement types it is only
						// logged, and the empty result then adds an ERROR entry for this
						// portfolio.
						OTCLogManager.info (CLASS,methodName + e.getMessage() + stmtType);
						if ( stmtType == CollateralStmtEnumeration.INTEREST)
						{
							responseObj.setServerMessage(-3, e.getMessage());
							return;
						}
					}
					catch ( Exception ex )
		    		{
						// Any other failure stops at this portfolio with -2; entries already added
						// for earlier portfolios stay in the output collection.
						OTCLogManager.error (CLASS,methodName + "EXCEPTION in createCollateralPortfolioPdfStatement", ex );
						String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			    		responseObj.setServerMessage(-2, errorMessage);
			    		return;
		    		}
			
			    	// No result returned (error)
			    	if (tmpDataObjectCollection == null || tmpDataObjectCollection.size() < 1 )
			    	{
				    	StringDataObject tmpObj = new StringDataObject ();
						tmpObj.setValue(StringComponents.VALUE, "ERROR:" + collateralID + ":" + stmtType.shortName());
						outputDataObjectCollection.addElement( tmpObj );
			    	}
			    	else
			    	{
				    	for (int j=0; tmpDataObjectCollection != null && j < tmpDataObjectCollection.size();j++)
				    	{
							StringDataObject tmpObj = new StringDataObject ();
							tmpObj.setValue(StringComponents.VALUE, (String)tmpDataObjectCollection.elementAt(j));
							outputDataObjectCollection.addElement( tmpObj );
				    	}
			    	}
		    	}
		    }
		    OTCLogManager.info	( CLASS, methodName + "Mapped StatementType=" + stmtType );
	    	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
	    	return;
		}
		
		responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Nulls twelve child collections of the portfolio object in place, leaving only its top-level
     * fields. The update path strips both old and new objects this way, so putCollateralPortfolio
     * compares portfolio fields only and does not touch child records. A null argument changes
     * nothing.
     */
    private void checkCollateralPortfolioDetailObj ( CollateralPortfolioDataObject cpDataObj )
	{
        String	methodName = "CollateralRequestHandler::checkCollateralPortfolioDetailObj:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	    if ( cpDataObj != null )
	        {
	            if( cpDataObj.getValue ( CollateralPortfolioComponents.LETTER_OF_CREDIT ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.LETTER_OF_CREDIT, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.MARGIN_CALL_DETAIL ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.MARGIN_CALL_DETAIL, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.C_P_NOTE ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.C_P_NOTE, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.STATEMENT_CONFIGURATION ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.STATEMENT_CONFIGURATION, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION ) != null )
			cpDataObj.setValue ( CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION, null );

	            if( cpDataObj.getValue ( CollateralPortfolioComponents.COLLATERAL_CONTACT ) != null )
					cpDataObj.setValue ( CollateralPortfolioComponents.COLLATERAL_CONTACT, null );
					
            if( cpDataObj.getValue ( CollateralPortfolioComponents.COLLATERAL_COMMUNICATION ) != null )
                cpDataObj.setValue ( CollateralPortfolioComponents.COLLATERAL_COMMUNICATION, null );
	        
            if( cpDataObj.getValue ( CollateralPortfolioComponents.TRANSACTION_MARK ) != null )
                cpDataObj.setValue ( CollateralPortfolioComponents.TRANSACTION_MARK, null );
	        
            if( cpDataObj.getValue ( CollateralPortfolioComponents.TRANSACTION_IND_AMT ) != null )
                cpDataObj.setValue ( CollateralPortfolioComponents.TRANSACTION_IND_AMT, null );
	        
            if( cpDataObj.getValue ( CollateralPortfolioComponents.CASH_POSITION ) != null )
                cpDataObj.setValue ( CollateralPortfolioComponents.CASH_POSITION, null );
	        
            if( cpDataObj.getValue ( CollateralPortfolioComponents.SECURITY_POSITION_J ) != null )
                cpDataObj.setValue ( CollateralPortfolioComponents.SECURITY_POSITION_J, null );
	        }

        	OTCLogManager.info( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Two input forms. If element 0 is a StringDataObject, every element is a tab-separated
     * service-rep adjustment written straight through the data manager. Otherwise elements 0 and 1
     * are the old and new portfolio objects, and their children are stripped before the put.
     */
    private void processUpdateCollateralPortfolio ( ServerResponseObject	responseObj,
									OTCCollection		inputDataObjectCollection,
									OTCCollection		outputDataObjectCollection )
    {
        String								methodName = "CollateralRequestHandler::processUpdateCollateralPortfolio:";
	
	// The client may send a collection of tab separated service rep adjustments instead of portfolios
	Object col = inputDataObjectCollection.elementAt ( 0 );
	// The type of element 0 alone selects the form, so the collection must not mix strings and
	// portfolio objects.
	if ( col instanceof StringDataObject )
	{
	    for ( int iColl = 0; iColl < inputDataObjectCollection.size(); iColl++ )
	    {
		String		colKey = ( String )( ( StringDataObject )inputDataObjectCollection.elementAt ( iColl ) ).getValue (StringComponents.VALUE);
		try
		{
		    // Each line must hold five tab-separated tokens: shelf, mnemonic, extension,
		    // agreement-type short name and service rep, for example "S1\tMN\tE1\t<type>\tREP1". A
		    // missing token throws inside the try and ends the request.
		    StringTokenizer st = new StringTokenizer ( colKey, "\t" );	// TAB SEPARATED TOKENS !!

		    String shelf = st.nextToken();
		    String mnem  = st.nextToken();
		    String ext = st.nextToken();
		    String type = st.nextToken();
		    String rep = st.nextToken();
		    // Converts the short name to the enumeration so its int value can go into the SQL
		    // text.
		    SecurityAgreementEnumeration eType = ( SecurityAgreementEnumeration )SecurityAgreementEnumeration.UNDEFINED.getEnumByShortName ( type );

		    CollateralPortfolioQuery query = new CollateralPortfolioQuery ();
		    CollateralPortfolioDataObject coll = new CollateralPortfolioDataObject ();

		    OTCCollection result = new OTCCollection ();
		    // Retrieve Collateral Portfolio
		    query.setQuery (  "SELECT * FROM CMDB..CollateralPortfolio" +
		                  " WHERE Shelf='" + escapeSqlString ( shelf ) +
				  "' and Mnemonic='" + escapeSqlString ( mnem ) + 
				  "' and Extension='" + escapeSqlString ( ext ) + 
				  "' and Type=" + eType.getValue() );

		    collateralServices.getDataManager().retrieve ( query, coll, result );

		    // Only an exact single match is updated; zero or several rows are skipped with no
		    // message.
		    if ( result.size () == 1 )
		    {
				coll = ( CollateralPortfolioDataObject )result.elementAt ( 0 );

				// Update ServiceRep, LastModified & LastModifiedTime
				CollateralPortfolioDataObject newColl = ( CollateralPortfolioDataObject )coll.clone();
				newColl.setValue ( CollateralPortfolioComponents.SERVICE_REP, rep );
				newColl.setValue ( CollateralPortfolioComponents.LAST_MODIFIED, new OTCTimestamp () );
				// The time zone is always written as the fixed text "EDT", whatever the server's
				// own zone.
				newColl.setValue ( CollateralPortfolioComponents.LAST_MODIFIED_TIME_ZONE,"EDT" );

				// Update CollateralPortfolio directly through the data manager
				collateralServices.getDataManager ().put ( coll, newColl,  "CMDB", false );
		    }
		}
		catch ( Exception e )
		{
		    // The failing line is quoted in the message. Lines before it have already been written
		    // and are not rolled back here.
		    responseObj.setServerMessage(-2, "Process Adj Service Rep Error: " + colKey);
		    e.printStackTrace ();
		    return;
		}
	    }
	}
	else
	{
            OTCLogManager.info	(CLASS,  methodName + "->ENTER" );

            // Needs both the old object at index 0 and the new object at index 1.
            if (	inputDataObjectCollection != null && inputDataObjectCollection.size() > 1 )
            {
		CollateralPortfolioDataObject	cOldDataObj	 = null;
		CollateralPortfolioDataObject	cNewDataObj	 = null;

		cOldDataObj	 = ( CollateralPortfolioDataObject )inputDataObjectCollection.elementAt ( 0 );
		cNewDataObj	 = ( CollateralPortfolioDataObject )inputDataObjectCollection.elementAt ( 1 );
		
		if ( cOldDataObj != null && cNewDataObj != null )
		{
		    try
	    	    {
		        // Both objects lose their child collections before the put, so even if the client
		        // sent children, only portfolio-level fields are compared.
		        checkCollateralPortfolioDetailObj ( cOldDataObj );
		        checkCollateralPortfolioDetailObj ( cNewDataObj );
		        collateralServices.putCollateralPortfolio ( cOldDataObj, cNewDataObj );
	    	    }

	        catch ( Exception ex )
	    	    {

		        OTCLogManager.error ( CLASS, methodName + "EXCEPTION from putCollateralPortfolio() whilst updating CollateralPortfolio "
					        , ex );
				String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "EXCEPTION Error";
		    	responseObj.setServerMessage(-2, errorMessage);    	
	        }
		}
		else if ( cOldDataObj == null )
		{
		    responseObj.setServerMessage(-2, "Failed - unable to update CollateralPortfolio; cOldDataObj == null");    	
		}
		else if ( cNewDataObj == null )
		{
		    responseObj.setServerMessage(-2, "Failed - unable to update CollateralPortfolio; cNewDataObj == null");
		}
        
            }
            else
            {
	
				responseObj.setServerMessage(-2, "Failed - no Collateral Portfolio update; inputDataObjectCollection=null");		
            }	
		}
    }	

    /**
     * Shares the update path. A collection of tab-separated strings takes the service-rep branch
     * there, and portfolio objects take the old/new update.
     */
    private void processAdjServRepCollateralPortfolio ( ServerResponseObject	responseObj,
							OTCCollection	inputDataObjectCollection,
							OTCCollection	outputDataObjectCollection )
    {
        String						methodName = "CollateralRequestHandler::processAdjServRepCollateralPortfolio:";
        OTCLogManager.info	(CLASS,  methodName + "->ENTER" );
	processUpdateCollateralPortfolio ( responseObj, inputDataObjectCollection, outputDataObjectCollection );
	OTCLogManager.info	(CLASS,  methodName + "<-EXIT" );
    }

    /**
     * Places the result of resetPortfolio at index 0, so it comes first even if the output
     * collection already holds elements. A null output collection is reported as -2 instead of
     * throwing.
     */
    private void processRecalculateCollateralPortfolio ( ServerResponseObject	responseObj,
    								String shelf,
    								String mnemonic,
    								String extension,
    								SecurityAgreementEnumeration agreementType,
							OTCCollection	outputDataObjectCollection )
    {
        String methodName = 
		"CollateralRequestHandler::processRecalculateCollateralPortfolio(ServerResponseObject, String, String, String, SecurityAgreementEnumeration, OTCCollection):";
        OTCLogManager.info(	CLASS, methodName + "->ENTER" );
        if (outputDataObjectCollection != null )
        {
            	try
		{
		    outputDataObjectCollection.add ( 0, collateralServices.resetPortfolio( shelf, mnemonic, extension, agreementType ) );
		}
		catch(Exception ex)
		{
		    OTCLogManager.error ( CLASS, methodName +
					"EXCEPTION from collateralServices.resetPortfolio() ", ex );
	    	    String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "EXCEPTION Error";
		    responseObj.setServerMessage(-2, errorMessage);
		}
        }
        else
        {
		responseObj.setServerMessage(-2, "Failed - unable to retrieve Recalculation result;  outputDataObjectCollection==null");
        }   
	OTCLogManager.info(	CLASS, methodName + "<-EXIT" );
    }

    /**
     * Reads the four keys from the portfolio object at index 0 and runs the recalculation only
     * when all four are present. The checks run in the order shelf, mnemonic, extension, type, and
     * only the first missing key is named in the -2 message.
     */
    private void processRecalculateCollateralPortfolio ( ServerResponseObject	responseObj,
							OTCCollection	inputDataObjectCollection,
							OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processRecalculateCollateralPortfolio(ServerResponseObject, OTCCollection, OTCCollection):";

        OTCLogManager.info(	CLASS, methodName + "->ENTER" );
    	String shelf = null;
    	String mnemonic = null;
    	String extension = null;
	SecurityAgreementEnumeration	agreementType = null;
	
        if (	inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
        {
            CollateralPortfolioDataObject cpDataObjNeedRecalulate  = null;
            cpDataObjNeedRecalulate = (CollateralPortfolioDataObject) inputDataObjectCollection.elementAt ( 0 );
            if ( cpDataObjNeedRecalulate != null )
            {
				shelf		=  (String) cpDataObjNeedRecalulate.getValue ( CollateralPortfolioComponents.SHELF );
	    		mnemonic	=  (String) cpDataObjNeedRecalulate.getValue ( CollateralPortfolioComponents.MNEMONIC );
				extension	=  (String) cpDataObjNeedRecalulate.getValue ( CollateralPortfolioComponents.EXTENSION );
				agreementType   = (SecurityAgreementEnumeration) cpDataObjNeedRecalulate.getValue ( CollateralPortfolioComponents.TYPE );
				if( shelf != null )
				{	
					if( mnemonic != null )
					{	
						if( extension != null )
						{	
							if( agreementType != null )
							{
								OTCLogManager.info(	CLASS, methodName + " Shelf=" + shelf + "; Mnemonic=" + mnemonic + "; Extension=" + extension +
														"; AgreementType=" + agreementType );
								
								OTCLogManager.info(	CLASS, methodName + "go on to carry out recalculation");
								processRecalculateCollateralPortfolio(responseObj, shelf, mnemonic, extension, agreementType, outputDataObjectCollection);
							}
							else
							{
								OTCLogManager.info(	CLASS, methodName + "agreementType==null");
								responseObj.setServerMessage(-2, "agreementType==null");							
							}	
						}
						else
						{
							OTCLogManager.info(	CLASS, methodName + "extension==null");
							responseObj.setServerMessage(-2, "extension==null");						
						}	
					}
					else
					{
						OTCLogManager.info(	CLASS, methodName + "mnemonic==null");
						responseObj.setServerMessage(-2, "mnemonic==null");					
					}	
				}
				else
				{
					OTCLogManager.info(	CLASS, methodName + "shelf==null");
					responseObj.setServerMessage(-2, "shelf==null");				
				}	
				
            }
            else
            {
               	responseObj.setServerMessage(-2, "Failed - unable to retrieve Portfolio identifier; inputDataObjectCollection.elementAt(0)==null");       	
            }	

        }
		else
		{
        	responseObj.setServerMessage(-2, "Failed - no Collateral Portfolio provided; inputDataObjectCollection==null or its size==0");
		
		}
		OTCLogManager.info(	CLASS, methodName + "<-EXIT" );

		}

    /**
     * The local flag is set to true, so the call answers with the -2 "This option is disabled"
     * message; the service call runs only when that flag is false.
     */
    private void processCreditExposureReport ( ServerResponseObject	responseObj,
									   OTCCollection	inputDataObjectCollection,
									    OTCCollection	outputDataObjectCollection)
    {
        String	methodName = "CollateralRequestHandler::processCreditExposureReport:";
        OTCLogManager.info	(CLASS,  methodName + "->ENTER" );

		boolean		isCreditExposureReportDisabled = true;

		if ( !isCreditExposureReportDisabled )
		{
	    	try
		{
			OTCCollection tmpCollection = new OTCCollection();
			collateralServices.getCreditExposureReport(tmpCollection);
		}
		catch ( Exception ex )
		{
		    OTCLogManager.error ( CLASS, methodName + "EXCEPTION in getCreditExposureReport", ex );
		    String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			responseObj.setServerMessage(-2, errorMessage);
		}

		}
		else
		{
			responseObj.setServerMessage(-2, "This option is disabled");
		}

		OTCLogManager.info(	CLASS, methodName + "<-EXIT" );
    }

    /**
     * Passes both collections to the search service unchanged; any check of the search input
     * happens in the service, and only its exception message reaches the client.
     */
    private void processSearchCollateral ( ServerResponseObject	responseObj,
									OTCCollection	inputDataObjectCollection,
									OTCCollection	outputDataObjectCollection)
    {
	try
        {
	    collateralServices.searchCollateral(inputDataObjectCollection, outputDataObjectCollection);
	}
	catch ( Exception ex )
	{
	    OTCLogManager.error (CLASS, "Search Collateral Portfolio EXCEPTION in fetchCollateralContact", ex );
	    String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
	    responseObj.setServerMessage(-2, errorMessage);
	}
    }

    /**
     * An optional StringDataObject at index 0 holds a contact-status name used as a filter for
     * every following contact. Each later element is a contact whose keys, number and status
     * select matching contacts, and all results are appended in input order.
     */
    private void processFetchCollateralContact ( ServerResponseObject	responseObj,
									OTCCollection	inputDataObjectCollection,
									OTCCollection	outputDataObjectCollection)
    {
        String	methodName = "CollateralRequestHandler::processFetchCollateralContact:";
        OTCLogManager.info	(CLASS,  methodName + "->ENTER" );

	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
	{
		StringDataObject strDataObj = null;
		String strValue = null;
		int i = 0;
		// Only index 0 is tested for the status string; after it every element is cast to a
		// contact.
		if (inputDataObjectCollection.elementAt(i) instanceof StringDataObject)
		{
			strDataObj = (StringDataObject) inputDataObjectCollection.elementAt(i);
			if (strDataObj != null)
			{
				strValue = (String)strDataObj.getValue(StringComponents.VALUE);
				OTCLogManager.debug(CLASS, " CollateralRequestHandler::processFetchCollateralContact: StringDataObject Value: " + strValue);
				i++;
			}
		}
		
	    // For each collections passed, retrieve any applicable contacts.
	    for ( ; i < inputDataObjectCollection.size(); i++)
	    {
		    CollateralContactDataObject obj = ( CollateralContactDataObject )  inputDataObjectCollection.elementAt ( i );
	        if ( obj != null )
	        {
			CollateralContactQuery query = new CollateralContactQuery();
	    	    // A CONTACT_NUM of 0 leaves the number unfiltered, so all contacts of that
	    	    // portfolio are returned.
	    	    setCollateralContactQuery(obj, query, strValue);
			OTCCollection tmpCollection = new OTCCollection();
			try
			{
		    	collateralServices.fetchCollateralContact(query, tmpCollection);
			}
			catch ( Exception ex )
			{
		    	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchCollateralContact", ex );
			String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
				 	responseObj.setServerMessage(-2, errorMessage);
			// A service failure ends the request with -2, keeping entries already appended for
			// earlier contacts.
			return;
			}
	 		
			// When nothing matches, a placeholder contact carrying only the four portfolio keys is
			// returned, so every requested portfolio still yields at least one entry.
			if (tmpCollection.size() == 0)
			{
			 	OTCLogManager.debug(CLASS, " CollateralRequestHandler::processFetchCollateralContact: Retrieved zero contacts" );
			    CollateralContactDataObject contactObj = new CollateralContactDataObject();
			    contactObj.setValue(CollateralContactComponents.SHELF, obj.getValue(CollateralContactComponents.SHELF));
			    contactObj.setValue(CollateralContactComponents.MNEMONIC, obj.getValue(CollateralContactComponents.MNEMONIC));
			    contactObj.setValue(CollateralContactComponents.EXTENSION, obj.getValue(CollateralContactComponents.EXTENSION));
			    contactObj.setValue(CollateralContactComponents.TYPE, obj.getValue(CollateralContactComponents.TYPE));
			    tmpCollection.add(contactObj);
			}

			for (int j = 0; j < tmpCollection.size(); j++)
		   	{
				outputDataObjectCollection.addElement(tmpCollection.elementAt(j));
		   	}
	        }
	    }

	    OTCLogManager.info	(CLASS, methodName + "<-EXIT" );
        	return;
	}
	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Replaces or adds one contact inside each contact's portfolio. An optional leading status
     * name sets a new status on the matching stored contact; without it the input contact replaces
     * the stored one. A contact number with no match is appended, and the portfolio is written
     * back with the rebuilt list.
     */
    private void processUpdateCollateralContact ( ServerResponseObject	responseObj,
	                	                          OTCCollection	inputDataObjectCollection,
	        	                                  OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processUpdateCollateralContact:";
        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
	{
		StringDataObject strDataObj = null;
		String strValue = null;
		Integer contactVal = null;

		int i = 0;
		if (inputDataObjectCollection.elementAt(i) instanceof StringDataObject)
		{
			strDataObj = (StringDataObject) inputDataObjectCollection.elementAt(i);
			if (strDataObj != null)
			{
				strValue = (String)strDataObj.getValue(StringComponents.VALUE);
				OTCLogManager.debug(CLASS, " CollateralRequestHandler::processUpdateCollateralContact: StringDataObject Value: " + strValue);
				// The status name is turned into its index among the status short names, the value
				// stored in CONTACT_STATUS.
				contactVal = getContactStatusValue(strValue);
				i++;
			}
		}
		
	    // For each contact passed, update the CollateralPortfolio associated with the contact.
	    for ( ; i < inputDataObjectCollection.size(); i++)
	    {
		    CollateralContactDataObject inputContact = ( CollateralContactDataObject )  inputDataObjectCollection.elementAt ( i );
	        if ( inputContact != null )
	        {
				// First, retrieve the Collateral Portfolio associated with the input contact
				CollateralPortfolioQuery collateralQuery = new CollateralPortfolioQuery();
		    	// Null keys of the contact are left out of the query, so incomplete keys can match
		    	// several portfolios, which the size check below then skips.
		    	setCollateralPortfolioQuery(inputContact, collateralQuery);
				OTCCollection collateralCollection = new OTCCollection();
				try
				{
			    	collateralServices.fetchCollateralPortfolio(collateralQuery, collateralCollection);
				}
				catch ( Exception ex )
				{
			    	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchCollateralPortfolio", ex );
			    	String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
					 	responseObj.setServerMessage(-2, errorMessage);
					return;
				}
				// For each CollateralPortfolio associated with this contact, update the Collateral Contact, if
				// the contacts Collection contains the contact associated with CONTACT_NUM
				if (collateralCollection.size() == 1)
				{
					// Should only be one Collateral Portfolio for a given contact..
					CollateralPortfolioDataObject existingCollateralObj = (CollateralPortfolioDataObject) collateralCollection.elementAt(0);
					// Exactly one portfolio must match; zero or several matches leave this contact
					// unprocessed without a message.
					if (existingCollateralObj != null)
					{
						OTCCollection existingContactCollection = (OTCCollection) existingCollateralObj.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);
						OTCCollection tmpCollection = new OTCCollection ();
						boolean addInputContact = false;
						// The list is rebuilt in stored order. Example: stored contacts 1, 2 and 3
						// with input contact 2 give 1, the updated 2, and 3. Input contact 5 gives
						// 1, 2, 3 and then 5.
						for ( int j = 0; j < existingContactCollection.size(); j++ )
						{
							CollateralContactDataObject existingContact = ( CollateralContactDataObject )  existingContactCollection.elementAt ( j );
							Integer existingContactNum = (Integer) existingContact.getValue(CollateralContactComponents.CONTACT_NUM);
							Integer inputContactNum = (Integer) inputContact.getValue(CollateralContactComponents.CONTACT_NUM);
							if (existingContactNum.intValue() == inputContactNum.intValue())
							{
								// Replace this contact with the Contact Status of the inputContact
								if (strValue != null)
								{
									// The stored contact is cloned and only the status, plus the
									// approver and timestamp when the input supplies them, are
									// changed; its other stored fields are kept.
									CollateralContactDataObject newObj = (CollateralContactDataObject) existingContact.clone();
									newObj.setValue(CollateralContactComponents.CONTACT_STATUS, contactVal);
									if (inputContact.getValue(CollateralContactComponents.LAST_APPROVED_BY) != null)
									{
										newObj.setValue(CollateralContactComponents.LAST_APPROVED_BY, inputContact.getValue(CollateralContactComponents.LAST_APPROVED_BY));
									}
									if (inputContact.getValue(CollateralContactComponents.LAST_MODIFIED_TIME_STAMP) != null)
									{
										newObj.setValue(CollateralContactComponents.LAST_MODIFIED_TIME_STAMP, inputContact.getValue(CollateralContactComponents.LAST_MODIFIED_TIME_STAMP));
									}
									tmpCollection.add(newObj);
								}
								else
								{
									tmpCollection.add(inputContact);
								}
								addInputContact = true;
							}
							else
							{
								tmpCollection.add(existingContact);
							}
						}
						// An empty stored list or a number with no match means the input contact
						// is new to this portfolio.
						if ((existingContactCollection.size() == 0) ||
							(!addInputContact))
						{
							tmpCollection.add(inputContact);
						}
						// The stored object is kept unchanged as the old side, so the put sees
						// only the contact list as changed.
						CollateralPortfolioDataObject newCollateralObj = (CollateralPortfolioDataObject) existingCollateralObj.clone();
						newCollateralObj.setValue(CollateralPortfolioComponents.COLLATERAL_CONTACT, tmpCollection);
						try
						{
							collateralServices.putCollateralPortfolio(existingCollateralObj, newCollateralObj);
						}
						catch ( Exception ex )
						{
			    			OTCLogManager.error ( CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
			    			String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
					 			responseObj.setServerMessage(-2, errorMessage);
						}
					}
				}
	        }
	    }

	    OTCLogManager.info (CLASS, methodName + "<-EXIT" );
        return;
	}
	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Removes each input contact, matched by CONTACT_NUM, from its portfolio's contact list.
     * Elements are contacts only; no leading status string is accepted here.
     */
    private void processDeleteCollateralContact ( ServerResponseObject		responseObj,
								    OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processDeleteCollateralContact:";
        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() >= 1 )
	{
	    // For each contact passed, delete the CollateralContactDataObject to the Collateral associated with the
	    // contact and store the collateral object.
	    for (int i = 0; i < inputDataObjectCollection.size(); i++)
	    {
		    CollateralContactDataObject inputContact = ( CollateralContactDataObject )  inputDataObjectCollection.elementAt ( i );
	        if ( inputContact != null )
	        {
				// First, retrieve the Collateral Portfolio associated with the input contact
				CollateralPortfolioQuery collateralQuery = new CollateralPortfolioQuery();
		    	setCollateralPortfolioQuery(inputContact, collateralQuery);
				OTCCollection collateralCollection = new OTCCollection();
				try
				{
			    	collateralServices.fetchCollateralPortfolio(collateralQuery, collateralCollection);
				}
				catch ( Exception ex )
				{
			    	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchCollateralPortfolio", ex );
			    	String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
					 	responseObj.setServerMessage(-2, errorMessage);
					return;
				}
				// For each CollateralPortfolio associated with this contact, delete the Collateral Contact, if
				// the contacts Collection contains the contact associated with CONTACT_NUM
				if (collateralCollection.size() == 1)
				{
					// Should only be one Collateral Portfolio for a given contact..
					CollateralPortfolioDataObject existingCollateralObj = (CollateralPortfolioDataObject) collateralCollection.elementAt(0);
					if (existingCollateralObj != null)
					{
						OTCCollection existingContactCollection = (OTCCollection) existingCollateralObj.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);
						OTCCollection tmpCollection = new OTCCollection ();
						// Keeps every stored contact whose number differs. Example: stored 1, 2
						// and 3, deleting 2, gives 1 and 3; deleting 7 keeps all three.
						for ( int j = 0; j < existingContactCollection.size(); j++ )
						{
							CollateralContactDataObject existingContact = ( CollateralContactDataObject )  existingContactCollection.elementAt ( j );
							Integer existingContactNum = (Integer) existingContact.getValue(CollateralContactComponents.CONTACT_NUM);
							Integer inputContactNum = (Integer) inputContact.getValue(CollateralContactComponents.CONTACT_NUM);
							if (existingContactNum.intValue() != inputContactNum.intValue())
							{
								tmpCollection.add(existingContact);
							}
						}
						// The portfolio is written back even if no contact was removed.
						CollateralPortfolioDataObject newCollateralObj = (CollateralPortfolioDataObject) existingCollateralObj.clone();
						newCollateralObj.setValue(CollateralPortfolioComponents.COLLATERAL_CONTACT, tmpCollection);
						try
						{
							collateralServices.putCollateralPortfolio(existingCollateralObj, newCollateralObj);
						}
						catch ( Exception ex )
						{
			    			OTCLogManager.error ( CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
			    			String errorMessage = (ex.getMessage() == null) ? "Internal Error" : ex.getMessage();
					 			responseObj.setServerMessage(-2, errorMessage);
						}
					}
				}
	        }
	    }

 	    OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
        return;
	}

	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
    }

    /**
     * Adds each input cash position to its portfolio: the old portfolio object has keys only and
     * the new one holds the single position. Each element is handled independently, so one failure
     * does not stop the rest.
     */
    private void processCreateCashPosition ( ServerResponseObject		responseObj,
								 OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processCreateCashPosition:";
        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

	// Cast inputDataObject and get to the real object
	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
	{
	    for ( int i = 0; i < inputDataObjectCollection.size(); i++ )
	    {
		CashPositionDataObject cpObj = ( CashPositionDataObject ) inputDataObjectCollection.elementAt ( i );
		// The position number is always forced to "1" before the portfolio objects are built.
		cpObj.setValue(CashPositionComponents.POSITION_NUMBER, "1");

		CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject ();
		CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject ();

		// Keys only for the old side and the position plus the fetched portfolio data for the new
		// side; the new side also fills in the counterparty account and a missing currency on
		// cpObj.
		if (setCashPositionInCollateralPortfolio(cpObj, c_old_obj, false) && 
		    setCashPositionInCollateralPortfolio(cpObj, c_new_obj, true))
		{
			try
			{
			// Only the new side carries a last-modified timestamp.
			c_old_obj.setValue ( CollateralPortfolioComponents.LAST_MODIFIED, null );
			c_new_obj.setValue ( CollateralPortfolioComponents.LAST_MODIFIED, new OTCTimestamp());
				collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
			}
			catch ( Exception ex )
			{
			    OTCLogManager.error ( CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
			    String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			    responseObj.setServerMessage(-2, errorMessage);
			}
		}
		else
		{
		    responseObj.setServerMessage(-2, "Internal Error");
		}
	    }
	}
	else
	{
	    responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
	}

	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }


    /**
     * Returns the current session user's name, or null when SessionManager throws. The null then
     * reaches LAST_MODIFIED_BY in processSaveCashPosition.
     */
    public String getUser()
	{
    	try
		{
    	    return SessionManager.getCurrentUserName ();
    	}
    	catch(SessionManagerException ex)
    	{
			String msg = "Could not find user profile while affirming payment(s). Hence, could not set AffirmedBy parameter.";
			OTCLogManager.error(CLASS, "Cannot find User information");
    	}
    	return null;
	}


    /**
     * Elements come in pairs, old at even index and new at the next odd index. Example: five
     * elements give the pairs 0-1 and 2-3, and element 4 is ignored. Both sides fetch the stored
     * portfolio, and the pair is written as one put.
     */
    private void processUpdateCashPosition ( ServerResponseObject		responseObj,
								 OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processUpdateCashPosition:";

        OTCLogManager.info	(CLASS, methodName + "->ENTER" );

	// Cast inputDataObject and get to the real objects
	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 1 )
	{
	    for ( int i = 0; i + 1 < inputDataObjectCollection.size(); i += 2 )
	    {
		CashPositionDataObject cp_old_obj = ( CashPositionDataObject ) inputDataObjectCollection.elementAt ( i );
		CashPositionDataObject cp_new_obj = ( CashPositionDataObject ) inputDataObjectCollection.elementAt ( i + 1 );
		
		// Both sides are forced to position number "1", matching create and delete.
		cp_old_obj.setValue(CashPositionComponents.POSITION_NUMBER, "1");
		cp_new_obj.setValue(CashPositionComponents.POSITION_NUMBER, "1");

		CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject ();
		CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject ();
		
		if (setCashPositionInCollateralPortfolio(cp_old_obj, c_old_obj, true) && 
		    setCashPositionInCollateralPortfolio(cp_new_obj, c_new_obj, true))
			{
				try
				{
					collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
				}
				catch ( Exception ex )
				{
					OTCLogManager.error (CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
			String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
			responseObj.setServerMessage(-2, errorMessage);
				}
			}
			else
			{
		    responseObj.setServerMessage(-2, "Internal Error");
			}
		}
	}
	else
	{
	    responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
	}
    	OTCLogManager.info	( CLASS, methodName + "<-EXIT" );
    }
    
   
    /**
     * Saves, updates or deletes cash positions one by one with putCashPosition, then passes the
     * old and new lists to nullifyPortfolioWithCP. No null check is made on the input collection
     * here.
     */
    private void processSaveCashPosition ( ServerResponseObject		responseObj,
								 OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {

		// Portfolio currency validation when creating or updating a cash position
		for(int i=0;i<inputDataObjectCollection.size();i++)
		{
			// First pass: every element must have a currency known for its portfolio; any failure
			// returns -3 before anything is saved.
			CashPositionDataObject newPos = (CashPositionDataObject) inputDataObjectCollection.elementAt(i);
			if(	!validateCashPosCurrency(newPos))
			{
				responseObj.setServerMessage(-3, "Not Valid Curreny for Portfolio!");
				return;
			}
		}
    	
    	OTCCollection oldCP = new OTCCollection();
    	OTCCollection newCP = new OTCCollection();
		
    	for(int i=0;i<inputDataObjectCollection.size();i++)
    	{
    		CashPositionDataObject newPos = (CashPositionDataObject) inputDataObjectCollection.elementAt(i);
			// The stored version of the position, or null when this is a new position.
			CashPositionDataObject oldPos = collateralServices.retrieveCashPosition(newPos);
			
			if(oldPos!=null)
			{
				// Check the 'not sent' condition
				IndicatorEnumeration sendToFunding = (IndicatorEnumeration) oldPos.getValue(CashPositionComponents.SENT_TO_FUNDING_INDICATOR);
				IndicatorEnumeration sendToLedger = (IndicatorEnumeration) oldPos.getValue(CashPositionComponents.SENT_TO_LEDGER_INDICATOR);
				Integer effDate = (Integer)oldPos.getValue(CashPositionComponents.EFFECTIVE_DATE);
				
				// A stored position already sent to funding or to the ledger, or with an effective
				// date before today, stops the request with -2. Positions earlier in the loop have
				// already been saved, and nullifyPortfolioWithCP is not called.
				if(sendToFunding.getValue()==IndicatorEnumeration.YES.getValue())
				{
					responseObj.setServerMessage(-2, "You cannot delete cash position that have send to Funding!");
					return;
				}
				if(sendToLedger.getValue()==IndicatorEnumeration.YES.getValue())
				{
					responseObj.setServerMessage(-2, "You cannot delete cash position that have send to Ledger!");
					return;
				}
				
				// Dates are compared as plain ints; an effective date equal to today's value is
				// still allowed.
				OTCDate dt = new OTCDate();
				int today = dt.getDate();
				if(effDate.intValue()<today)
				{
					responseObj.setServerMessage(-2, "You can only modify/delete future Effective Date Cash Position!");
					return;
				}
				
				
			}
			
    		// The client puts an action word in LAST_MODIFIED_BY. It is read before the field is
    		// overwritten with the current user, the timestamp and the fixed "EDT" zone.
    		String sAction = (String) newPos.getValue(CashPositionComponents.LAST_MODIFIED_BY);
    		newPos.setValue(CashPositionComponents.LAST_MODIFIED_BY, getUser());
    		newPos.setValue(CashPositionComponents.LAST_MODIFIED, new OTCTimestamp());
    		newPos.setValue(CashPositionComponents.LAST_MODIFIED_TIME_ZONE, "EDT");
    		
    		
    		// "DEL" in any case turns the save into a delete by passing null as the new position.
    		if(sAction.equalsIgnoreCase("DEL"))
    		{
    			newPos = null;
    		}
    	
    		try
			{
    			// Only after a successful put are the positions collected into oldCP and newCP for
    			// the closing call.
    			collateralServices.putCashPosition(oldPos, newPos);
    			if (oldPos != null)
    				oldCP.add(oldPos);
    			if (newPos != null)
    				newCP.add(newPos);
    			if (oldPos != null && newCP != null) {
    				// The stored position loses its party legal entity, counterparty name and
    				// counterparty account once putCashPosition has used it.
    				oldPos.setValue(CashPositionComponents.PARTY_LEGAL_ENTITY, null);
    				oldPos.setValue(CashPositionComponents.COUNTER_PARTY_NAME, null);
    				oldPos.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, null);
    			}
			}
			catch ( Exception ex )
			{
			    OTCLogManager.error ( CLASS, "EXCEPTION in putCollateralPortfolio", ex );
		        String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
		        responseObj.setServerMessage(-2, errorMessage);
			}
    	}
	    // The first input element serves only as the key source. A failure here is printed and
	    // does not change the response.
	    try {
	    	if(inputDataObjectCollection.size() > 0)
	    		collateralServices.nullifyPortfolioWithCP((CashPositionDataObject) inputDataObjectCollection.elementAt(0),
	    						oldCP, newCP);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
    }
    
    /**
     * Mirror of create: the old side holds the position and the new side has keys only, so the put
     * sees the position as removed.
     */
    private void processDeleteCashPosition ( ServerResponseObject		responseObj,
								    OTCCollection	inputDataObjectCollection,
								    OTCCollection	outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processDeleteCashPosition:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

		// Cast inputDataObject and get to the real object
		if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
		{
		    for ( int i = 0; i < inputDataObjectCollection.size(); i++ )
		    {
				CashPositionDataObject cpObj = ( CashPositionDataObject ) inputDataObjectCollection.elementAt ( i );
			cpObj.setValue(CashPositionComponents.POSITION_NUMBER, "1");
				CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject ();
				CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject ();

				if (setCashPositionInCollateralPortfolio(cpObj, c_old_obj, true) && 
			setCashPositionInCollateralPortfolio(cpObj, c_new_obj, false))
				{
					try
					{
					collateralServices.putCollateralPortfolio(c_old_obj, c_new_obj);
					}
					catch ( Exception ex )
					{
			    	OTCLogManager.error ( CLASS, methodName + "EXCEPTION in putCollateralPortfolio", ex );
			    	String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
					 	responseObj.setServerMessage(-2, errorMessage);
					}
				}
				else
				{
			responseObj.setServerMessage(-2, "Internal Error");
				}
		    }
		}
		else
		{
	    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
		}

	    	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Uses element 0 only. isSpecific is true, so position type, entry date, effective date and
     * the forced position number "1" narrow the query beyond the portfolio keys.
     */
    private void processFetchCashPosition ( ServerResponseObject	responseObj,
                    	                    OTCCollection 	        inputDataObjectCollection,
		                                    OTCCollection           outputDataObjectCollection )
    {
        String	methodName = "CollateralRequestHandler::processFetchCashPosition:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );


		CashPositionQuery query = new CashPositionQuery();

	// Cast inputDataObject and get to the real object
	if ( inputDataObjectCollection != null && inputDataObjectCollection.size() > 0 )
	{
	    	CashPositionDataObject obj = ( CashPositionDataObject )  inputDataObjectCollection.elementAt ( 0 );
		obj.setValue(CashPositionComponents.POSITION_NUMBER, "1");
	    	setCashPositionQuery(obj, query, true);
			try
			{
		    	collateralServices.fetchCashPosition(query, outputDataObjectCollection);
			}
			catch ( Exception ex )
			{
		    OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchCashPosition", ex );
		    	String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Internal Error";
		     	responseObj.setServerMessage(-2, errorMessage);
		    }
		}
		else
		{
	    	responseObj.setServerMessage(-2, "Input Data Error: Please correct input data and try again");
		}

	    	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * This method makes Collateral ID
     */
    private static String makeCollateralID (CollateralPortfolioDataObject colObj, String delim)
    {
    	// Null or empty delimiter, or a null object, gives null. Example with "|": shelf "S1",
    	// mnemonic "MN", extension "E1" and a type give "S1|MN|E1|" plus the type's string form. A
    	// null key leaves its segment empty but keeps every delimiter, as in "|MN|E1|...".
    	if ((colObj == null) || (delim == null) || (delim.length() < 1))
    		return null;
    	StringBuffer colID = new StringBuffer();
    	if (colObj.getValue(CollateralPortfolioComponents.SHELF) != null)
    		colID.append(colObj.getValue(CollateralPortfolioComponents.SHELF));
    	colID.append(delim);
    	if (colObj.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
    		colID.append(colObj.getValue(CollateralPortfolioComponents.MNEMONIC));
    	colID.append(delim);
    	if (colObj.getValue(CollateralPortfolioComponents.EXTENSION) != null)
    		colID.append(colObj.getValue(CollateralPortfolioComponents.EXTENSION));
    	colID.append(delim);
    	if (colObj.getValue(CollateralPortfolioComponents.TYPE) != null)
    		colID.append(colObj.getValue(CollateralPortfolioComponents.TYPE));
    	return colID.toString();
    }

    /**
     * Doubles single quotes so that a value can be placed inside a quoted SQL string literal.
     */
    private static String escapeSqlString (String value)
    {
    	if (value == null)
    		return null;
    	// Example: O'K becomes O''K, so the value ends where its enclosing quote ends in the SQL
    	// text.
    	return value.replace("'", "''");
    }

    /**
     * This method maps a String representation to a CollateralPortfolioStatementEnum.
     */
    public static CollateralStmtEnumeration mapStmtTypeToEnum ( String type )
    {
	// Null and every unrecognised string give SUMMARY, so callers never receive null. Matching is
	// case-sensitive, and "SecurityPosition" is the only name without a constant.
	if (type == null)
	    return CollateralStmtEnumeration.SUMMARY;
	else if (type.equals(STATEMENT_TYPE_PORTFOLIO))
	    return CollateralStmtEnumeration.PORTFOLIO;
	else if (type.equals(STATEMENT_TYPE_SUMMARY))
	    return CollateralStmtEnumeration.SUMMARY;
	else if (type.equals(STATEMENT_TYPE_MARK_TO_MARKET))
	    return CollateralStmtEnumeration.MTM;
	else if (type.equals(STATEMENT_TYPE_INITIAL_MARGIN))
	    return CollateralStmtEnumeration.INIMARGIN;
	else if (type.equals(STATEMENT_TYPE_INTEREST_STATEMENT))
	    return CollateralStmtEnumeration.INTEREST;
	else if (type.equals("SecurityPosition"))
		return CollateralStmtEnumeration.SECURITY_POSITION;
	else
	    return CollateralStmtEnumeration.SUMMARY;

    }

    /**
     * This method gets first day of the previous month.
     */
    public static int getPrevMonthStartDate()
    {
		GregorianCalendar rightNow = new GregorianCalendar();
     	int month = rightNow.get(Calendar.MONTH);
     	int year = rightNow.get(Calendar.YEAR);
     	// Calendar.MONTH is zero-based, so its value is the one-based number of the previous
     	// month. For the current month March (2) in year Y the result is Y*10000 + 201, the first
     	// of February; January (0) wraps to Y-1 and gives (Y-1)*10000 + 1201.
     	if (month == 0)
     	{
         	return ((year-1) * 10000) + 1201;
    	}
    	else
    	{
	  	    return (year * 10000) + (month * 100) + 1;
    	}
    }

    /**
     * This method gets last day of the previous month.
     */
    public static int getPrevMonthEndDate()
    {
		GregorianCalendar rightNow = new GregorianCalendar();
     	int month = rightNow.get(Calendar.MONTH);
     	int year = rightNow.get(Calendar.YEAR);
     	// January wraps to the last day of December of the previous year: (Y-1)*10000 + 1231.
     	if (month == 0)
     	{
	        return ((year-1) * 10000) + 1231;
		}
    	else
    	{
    	    // Number of days in the previous month; the zero-based current month
    	    // is the one-based number of the previous month
    	    int day = 30;
    	    // Value 2 means the previous month is February, so the length depends on whether the
    	    // current year Y is a leap year; February in Y is the month just ended.
    	    if (month == 2)
    	    {
				if(rightNow.isLeapYear(year))
				{
		    		day = 29;
				}
				else
				{
		    		day = 28;
				}
	    	}
	    	// Previous months January, March, May, July, August and October have 31 days; December
	    	// is covered by the January case, and all other months keep 30. Example: for the
	    	// current month May (4) the result is Y*10000 + 430.
	    	if (month == 1 || month == 3 || month == 5 || month == 7
		    		|| month == 8 || month == 10)
	    	{
	    		day = 31;
	    	}

		 	// For the current month April (3) in year Y: Y*10000 + 300 + 31, the last day of
		 	// March.
		 	return (year * 10000) + (month * 100) + day;
    	}
    }

    /**
     * Copies each non-null portfolio key into the query, so a missing key widens the match instead
     * of filtering for null. A null object or query leaves the query unchanged.
     */
    private void setCollateralPortfolioQuery(	CollateralPortfolioDataObject obj,
						CollateralPortfolioQuery query )
    {
        String	methodName = "CollateralRequestHandler::setCollateralPortfolioQuery:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

			if ( obj != null && query != null )
		{
		        if ( obj.getValue ( CollateralPortfolioComponents.SHELF ) != null )
		        {
		    		query.setComponentValue
					( CollateralPortfolioComponents.SHELF, obj.getValue ( CollateralPortfolioComponents.SHELF ) );
				}
				if ( obj.getValue ( CollateralPortfolioComponents.MNEMONIC ) != null )
				{
		    		query.setComponentValue
					( CollateralPortfolioComponents.MNEMONIC, obj.getValue ( CollateralPortfolioComponents.MNEMONIC ) );
				}
				if ( obj.getValue ( CollateralPortfolioComponents.EXTENSION ) != null )
				{
		    		query.setComponentValue
					( CollateralPortfolioComponents.EXTENSION, obj.getValue ( CollateralPortfolioComponents.EXTENSION ) );
				}
				if ( obj.getValue(CollateralPortfolioComponents.TYPE) != null )
				{
		    		query.setComponentValue
					( CollateralPortfolioComponents.TYPE, obj.getValue ( CollateralPortfolioComponents.TYPE ) );
		        }

        		OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
        		return;
		}
    }

    /**
     * Overload that builds a portfolio query from a contact's keys, mapping each contact component
     * onto the matching portfolio component; used to find the portfolio that owns a contact.
     */
    private void setCollateralPortfolioQuery(	CollateralContactDataObject obj,
						CollateralPortfolioQuery query )
    {
        String	methodName = "CollateralRequestHandler::setCollateralPortfolioQuery:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	if ( obj != null && query != null )
	{
			if ( obj.getValue ( CollateralContactComponents.SHELF ) != null )
			{
		    	query.setComponentValue
				( CollateralPortfolioComponents.SHELF, obj.getValue ( CollateralContactComponents.SHELF ) );
			}
			if ( obj.getValue ( CollateralContactComponents.MNEMONIC ) != null )
			{
		    	query.setComponentValue
				( CollateralPortfolioComponents.MNEMONIC, obj.getValue ( CollateralContactComponents.MNEMONIC ) );
			}
			if ( obj.getValue ( CollateralContactComponents.EXTENSION ) != null )
			{
		    	query.setComponentValue
				( CollateralPortfolioComponents.EXTENSION, obj.getValue ( CollateralContactComponents.EXTENSION ) );
			}
			if ( obj.getValue(CollateralContactComponents.TYPE) != null )
			{
		    	query.setComponentValue
				( CollateralPortfolioComponents.TYPE, obj.getValue ( CollateralContactComponents.TYPE ) );
		    }

        	OTCLogManager.info	( CLASS, methodName + "<-EXIT" );
        	return;
	}
    }

    /**
     * Always filters on the non-null portfolio keys. With isSpecific it also adds dispute number,
     * entry date and call type when present, narrowing the query to a single call.
     */
    private void setMarginCallDetailQuery(	MarginCallDetailDataObject mobj,
						MarginCallDetailQuery query,
						boolean isSpecific )
    {
	String	methodName = "CollateralRequestHandler::setMarginCallDetailQuery:";

	OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	if ( mobj != null && query != null )
	{
	    OTCLogManager.info ( CLASS, methodName + ": SHELF=" + mobj.getValue ( MarginCallDetailComponents.SHELF )
							+ ": MNEMONIC=" + mobj.getValue ( MarginCallDetailComponents.MNEMONIC )
							+ ": EXTENSION=" + mobj.getValue ( MarginCallDetailComponents.EXTENSION )
							+ ": TYPE=" + mobj.getValue ( MarginCallDetailComponents.TYPE ) );

	    if ( mobj.getValue ( MarginCallDetailComponents.SHELF ) != null )
	    {
		query.setComponentValue ( MarginCallDetailComponents.SHELF,
					  mobj.getValue ( MarginCallDetailComponents.SHELF ) );
	    }

	    if ( mobj.getValue ( MarginCallDetailComponents.MNEMONIC ) != null )
	    {
		query.setComponentValue ( MarginCallDetailComponents.MNEMONIC,
					  mobj.getValue ( MarginCallDetailComponents.MNEMONIC ) );
	    }

	    if ( mobj.getValue ( MarginCallDetailComponents.EXTENSION ) != null )
	    {
		query.setComponentValue ( MarginCallDetailComponents.EXTENSION,
					  mobj.getValue ( MarginCallDetailComponents.EXTENSION ) );
	    }

	    if ( mobj.getValue(MarginCallDetailComponents.TYPE) != null )
	    {
		query.setComponentValue ( MarginCallDetailComponents.TYPE,
					  mobj.getValue ( MarginCallDetailComponents.TYPE ) );
	    }

	    if ( isSpecific )
	    {
		if ( mobj.getValue ( MarginCallDetailComponents.DISPUTE_NUMBER ) != null )
		{
		    query.setComponentValue ( MarginCallDetailComponents.DISPUTE_NUMBER,
						 mobj.getValue ( MarginCallDetailComponents.DISPUTE_NUMBER ) );
		}

		if ( mobj.getValue ( MarginCallDetailComponents.ENTRY_DATE ) != null )
		{
		    query.setComponentValue ( MarginCallDetailComponents.ENTRY_DATE,
					      mobj.getValue ( MarginCallDetailComponents.ENTRY_DATE ) );
		}
		
		if ( mobj.getValue ( MarginCallDetailComponents.CALL_TYPE ) != null )
		{
		    query.setComponentValue ( MarginCallDetailComponents.CALL_TYPE,
					      mobj.getValue ( MarginCallDetailComponents.CALL_TYPE ) );
		}
	    }

	    OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
	    return;
	}
    }

    /**
     * Same key filtering for cash positions. With isSpecific, a non-empty position type, entry
     * date and effective date are added when present, and the position number defaults to "1" when
     * the object has none.
     */
    private void setCashPositionQuery(	CashPositionDataObject cpObj,
					CashPositionQuery query,
					boolean isSpecific )
    {
	String	methodName = "CollateralRequestHandler::setCashPositionQuery:";

	OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	if ( cpObj != null && query != null )
	{
	    OTCLogManager.info ( CLASS, methodName + ": SHELF=" + cpObj.getValue ( CashPositionComponents.SHELF )
							+ ": MNEMONIC=" + cpObj.getValue ( CashPositionComponents.MNEMONIC )
							+ ": EXTENSION=" + cpObj.getValue ( CashPositionComponents.EXTENSION )
							+ ": TYPE=" + cpObj.getValue ( CashPositionComponents.TYPE )
															+ ": POSITION_TYPE=" + cpObj.getValue ( CashPositionComponents.POSITION_TYPE ) );

	    if ( cpObj.getValue ( CashPositionComponents.SHELF ) != null )
	    {
		query.setComponentValue ( CashPositionComponents.SHELF,
					  cpObj.getValue ( CashPositionComponents.SHELF ) );
	    }

	    if ( cpObj.getValue ( CashPositionComponents.MNEMONIC ) != null )
	    {
		query.setComponentValue ( CashPositionComponents.MNEMONIC,
					  cpObj.getValue ( CashPositionComponents.MNEMONIC ) );
	    }

	    if ( cpObj.getValue ( CashPositionComponents.EXTENSION ) != null )
	    {
		query.setComponentValue ( CashPositionComponents.EXTENSION,
					  cpObj.getValue ( CashPositionComponents.EXTENSION ) );
	    }

	    if ( cpObj.getValue(CashPositionComponents.TYPE) != null )
	    {
		query.setComponentValue ( CashPositionComponents.TYPE,
					  cpObj.getValue ( CashPositionComponents.TYPE ) );
	    }

	if ( isSpecific )
	    {
		// Both null and an empty string leave the position type unfiltered.
		if ( cpObj.getValue ( CashPositionComponents.POSITION_TYPE ) != null && !"".equals ( cpObj.getValue ( CashPositionComponents.POSITION_TYPE ) ))
		{
		    query.setComponentValue ( CashPositionComponents.POSITION_TYPE,
					      cpObj.getValue ( CashPositionComponents.POSITION_TYPE ) );
	    }
	
		if ( cpObj.getValue ( CashPositionComponents.ENTRY_DATE ) != null )
		{
				query.setComponentValue ( CashPositionComponents.ENTRY_DATE,
								cpObj.getValue ( CashPositionComponents.ENTRY_DATE ) );
	    }
	
		if ( cpObj.getValue ( CashPositionComponents.EFFECTIVE_DATE ) != null )
	    {
			query.setComponentValue ( CashPositionComponents.EFFECTIVE_DATE,
			cpObj.getValue ( CashPositionComponents.EFFECTIVE_DATE ) );
			}
	
		if ( cpObj.getValue ( CashPositionComponents.POSITION_NUMBER ) != null )
	    {
				query.setComponentValue ( CashPositionComponents.POSITION_NUMBER,
			cpObj.getValue ( CashPositionComponents.POSITION_NUMBER ) );
			}
			else
			{
				query.setComponentValue ( CashPositionComponents.POSITION_NUMBER, "1" );
	    }
	    }
	    
	    OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
	    return;
	}
    }

    /**
     * A null account number leaves the query without a filter; getCustomerMnemonic is only called
     * with a non-null number.
     */
    private void setCustomerAccountQuery (Integer acctNum, CustomerAccountQuery custAcctQuery)
    {
    	String	methodName = "CollateralRequestHandler::setCustomerAccountQuery:";

	OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	if (acctNum == null)
		return;
	OTCLogManager.info ( CLASS, methodName + ": ACCOUNTNUMBER=" + acctNum );

	if (acctNum != null)
		custAcctQuery.setComponentValue(CustomerAccountComponents.ACCOUNT_NUMBER, acctNum);

	OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
    }

    /**
     * Builds a contact query from the contact's non-null keys, an optional contact number and an
     * optional status name.
     */
    private void setCollateralContactQuery (	CollateralContactDataObject obj,
                                                CollateralContactQuery query,
												String strValue )
	{
		String	methodName = "CollateralRequestHandler::setCollateralContactQuery:";

        OTCLogManager.info	( CLASS, methodName + "->ENTER" );

		if ( obj != null && query != null )
		{
				    OTCLogManager.info ( CLASS, methodName + ": SHELF=" + obj.getValue ( CollateralContactComponents.SHELF )
								+ ": MNEMONIC=" + obj.getValue ( CollateralContactComponents.MNEMONIC )
								+ ": EXTENSION=" + obj.getValue ( CollateralContactComponents.EXTENSION )
								+ ": TYPE=" + obj.getValue ( CollateralContactComponents.TYPE )
								+ ": CONTACTNUM=" + obj.getValue ( CollateralContactComponents.CONTACT_NUM ) );

			    if ( obj.getValue ( CollateralContactComponents.SHELF ) != null )
			    {
					query.setComponentValue ( CollateralContactComponents.SHELF, obj.getValue ( CollateralContactComponents.SHELF ) );
			    }

			    if ( obj.getValue ( CollateralContactComponents.MNEMONIC ) != null )
			    {
					query.setComponentValue ( CollateralContactComponents.MNEMONIC, obj.getValue ( CollateralContactComponents.MNEMONIC ) );
			    }

			    if ( obj.getValue ( CollateralContactComponents.EXTENSION ) != null )
			    {
					query.setComponentValue ( CollateralContactComponents.EXTENSION, obj.getValue ( CollateralContactComponents.EXTENSION ) );
			    }

			    if ( obj.getValue(CollateralContactComponents.TYPE) != null )
			    {
					query.setComponentValue ( CollateralContactComponents.TYPE, obj.getValue ( CollateralContactComponents.TYPE ) );
				}
				if ( obj.getValue ( CollateralContactComponents.CONTACT_NUM ) != null )
			    {
				Integer contactNum = (Integer)obj.getValue ( CollateralContactComponents.CONTACT_NUM );
				// Zero is treated as "no contact number", so all contacts of the portfolio match.
				if (contactNum.intValue() != 0)
				    query.setComponentValue ( CollateralContactComponents.CONTACT_NUM, obj.getValue ( CollateralContactComponents.CONTACT_NUM ) );
			    }
				if ( strValue != null)
				{
					// The status name is stored in the query as its index among the status short
					// names, the same form used when updating.
					Integer contactVal = getContactStatusValue(strValue);
					query.setComponentValue ( CollateralContactComponents.CONTACT_STATUS, contactVal);
				}

			    OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
			    return;
			}
	}

    /**
     * Copies the call's four key fields onto cobj and returns false when one of them is null.
     * With isSetMarginCalls it also fetches the stored portfolio. It copies the portfolio's
     * recommended call, collateral position, and independent amount position and requirement into
     * mobj, then sets mobj as cobj's only margin call. A failed fetch returns false; an empty one
     * still returns true but leaves the margin call list unset.
     */
    private boolean setCollateralPortfolioDataObject (	MarginCallDetailDataObject mobj,
															CollateralPortfolioDataObject cobj,
															boolean isSetMarginCalls )
	{
		String	methodName = "CollateralRequestHandler::setCollateralPortfolioDataObject:";

		OTCLogManager.info	( CLASS, methodName + "->ENTER" );

		if ( cobj != null && mobj != null )
		{
			OTCLogManager.info ( CLASS, methodName + ": SHELF=" + mobj.getValue ( MarginCallDetailComponents.SHELF )
							+ ": MNEMONIC=" + mobj.getValue ( MarginCallDetailComponents.MNEMONIC )
							+ ": EXTENSION=" + mobj.getValue ( MarginCallDetailComponents.EXTENSION )
							+ ": TYPE=" + mobj.getValue ( MarginCallDetailComponents.TYPE ) );

		    if ( mobj.getValue ( MarginCallDetailComponents.SHELF ) == null )
		    {
				return false;
		    }

		    if ( mobj.getValue ( MarginCallDetailComponents.MNEMONIC ) == null )
		    {
				return false;
		    }

		    if ( mobj.getValue ( MarginCallDetailComponents.EXTENSION ) == null )
		    {
				return false;
		    }

		    if ( mobj.getValue ( MarginCallDetailComponents.TYPE ) == null )
		    {
				return false;
		    }

		    String shelf = (String)mobj.getValue ( MarginCallDetailComponents.SHELF );
		    String mnemonic = (String)mobj.getValue ( MarginCallDetailComponents.MNEMONIC );
		    String extension = (String)mobj.getValue ( MarginCallDetailComponents.EXTENSION );

		    SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration)
					        mobj.getValue ( MarginCallDetailComponents.TYPE );
			typeEnum.getValue();

		    // Decimal text of the enumeration's int value, needed by the
		    // retrieveCollateralPortfolio fallback.
		    String type = Integer.toString ( typeEnum.getValue() );

			cobj.setValue ( CollateralPortfolioComponents.SHELF, shelf );
			cobj.setValue ( CollateralPortfolioComponents.MNEMONIC, mnemonic );
			cobj.setValue ( CollateralPortfolioComponents.EXTENSION, extension );
			cobj.setValue ( CollateralPortfolioComponents.TYPE, typeEnum );
			if (isSetMarginCalls)
			{
		    				OTCCollection coll = new OTCCollection();

		    				try
		    				{
				CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
	            	// The filtered query fetches only the portfolio table. It fails, and the
	            	// by-key retrieve is used instead, when a key is an empty string.
	            	if ( setPortfolioQueryFilters ( cobj,
										optimizedQuery,
										"CollateralPortfolioOnly" ) )
									collateralServices.fetchCollateralPortfolio(optimizedQuery, coll);
		        	else
				collateralServices.retrieveCollateralPortfolio(shelf, mnemonic, extension, type, coll);
		    				}
		    				catch ( CollateralServicesException e )
		    				{
						e.printStackTrace();
						return false;
		    				}
		    
		    				if (coll.size() > 0)
		    				{
				// Only the first fetched row is used. A fetch with no rows still returns true but
				// leaves mobj and the margin call list untouched.
				CollateralPortfolioDataObject portfolio = (CollateralPortfolioDataObject)coll.elementAt(0);

						mobj.setValue (	MarginCallDetailComponents.AMOUNT_DUE	,
					portfolio.getValue ( CollateralPortfolioComponents.RECOMMENDED_CALL ) );
						mobj.setValue ( MarginCallDetailComponents.COLLATERAL_POSITION	,
					portfolio.getValue ( CollateralPortfolioComponents.COLLATERAL_POSITION) );
						mobj.setValue ( MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION	,
					portfolio.getValue ( CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION) );
						mobj.setValue ( MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT	,
					portfolio.getValue ( CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT ) );

 						// The new list holds only mobj, so the portfolio object carries exactly
 						// this one call.
 						OTCCollection marginCalls = new OTCCollection();
 						marginCalls.add(mobj);

						cobj.setValue ( CollateralPortfolioComponents.MARGIN_CALL_DETAIL, marginCalls );
		    				}
			}

			OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
			return true;
		}

			return false;
    }

    /**
     * Same pattern for a cash position. With isSetCashPosition it fills cpObj's counterparty
     * account from the customer mnemonic of the portfolio's account. It fills cpObj's currency
     * from the portfolio when cpObj has none or UNDEFINED. It then sets cpObj as cobj's only cash
     * position. Returns false on a null key field, a failed fetch or a failed mnemonic lookup.
     */
    private boolean setCashPositionInCollateralPortfolio (	CashPositionDataObject cpObj,
							CollateralPortfolioDataObject cobj,
							boolean isSetCashPosition )
    {
	String	methodName = "CollateralRequestHandler::setCashPositionInCollateralPortfolio:";

	OTCLogManager.info	( CLASS, methodName + "->ENTER" );

	if ( cobj != null && cpObj != null )
	{
	    OTCLogManager.info ( CLASS, methodName + ": SHELF=" + cpObj.getValue ( CashPositionComponents.SHELF )
						+ ": MNEMONIC=" + cpObj.getValue ( CashPositionComponents.MNEMONIC )
						+ ": EXTENSION=" + cpObj.getValue ( CashPositionComponents.EXTENSION )
						+ ": TYPE=" + cpObj.getValue ( CashPositionComponents.TYPE ) );

	    if ( cpObj.getValue ( CashPositionComponents.SHELF ) == null )
	    {
		return false;
	    }

	    if ( cpObj.getValue ( CashPositionComponents.MNEMONIC ) == null )
	    {
		return false;
	    }

	    if ( cpObj.getValue ( CashPositionComponents.EXTENSION ) == null )
	    {
		return false;
	    }

	    if ( cpObj.getValue ( CashPositionComponents.TYPE ) == null )
	    {
		return false;
	    }

	    String shelf = (String)cpObj.getValue ( CashPositionComponents.SHELF );
	    String mnemonic = (String)cpObj.getValue ( CashPositionComponents.MNEMONIC );
	    String extension = (String)cpObj.getValue ( CashPositionComponents.EXTENSION );

	    SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration)
		cpObj.getValue ( CashPositionComponents.TYPE );
	    typeEnum.getValue();

	    String type = Integer.toString ( typeEnum.getValue() );

	    cobj.setValue ( CollateralPortfolioComponents.SHELF, shelf );
	    cobj.setValue ( CollateralPortfolioComponents.MNEMONIC, mnemonic );
	    cobj.setValue ( CollateralPortfolioComponents.EXTENSION, extension );
	    cobj.setValue ( CollateralPortfolioComponents.TYPE, typeEnum );

	    if (isSetCashPosition)
	    {
		OTCCollection coll = new OTCCollection();

		try
		{
		    CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
	            if ( setPortfolioQueryFilters ( cobj,
						    optimizedQuery,
						    "CollateralPortfolioOnly" ) )
			collateralServices.fetchCollateralPortfolio(optimizedQuery, coll);
	            else
			collateralServices.retrieveCollateralPortfolio(shelf, mnemonic, extension, type, coll);
		}
		catch ( CollateralServicesException e )
		{
		    e.printStackTrace();
		    return false;
		}

		if (coll.size() > 0)
		{
		    CollateralPortfolioDataObject portfolio = (CollateralPortfolioDataObject)coll.elementAt(0);
				// Without a counterparty account number on the portfolio, the cash position's
				// counterparty account is left as sent.
				Integer acctNum = (Integer)portfolio.getValue(CollateralPortfolioComponents.COUNTER_PARTY_ACCOUNT_NUMBER);
				if (acctNum != null)
				{
					try
					{
				// getCustomerMnemonic returns "TBA" when no account or mnemonic is found, so the
				// account is normally filled even when the lookup finds nothing.
				String custMnemonic = getCustomerMnemonic(acctNum);
				if ((custMnemonic != null) &&
					(custMnemonic != "") &&
					(custMnemonic != " "))
				{
					cpObj.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, custMnemonic);
				}
					}
			catch (Exception ex)
			{
			    OTCLogManager.error(CLASS, methodName + "EXCEPTION in setCashPositionInCollateralPortfolio", ex );
			    return false;
			}
				}

				// The portfolio's collateral currency is applied only when the position has no
				// usable currency of its own and the portfolio has one.
				CurrencyEnumeration currency = (CurrencyEnumeration)portfolio.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);

				CurrencyEnumeration curr = (CurrencyEnumeration) cpObj.getValue(CashPositionComponents.CURRENCY);
				// Only take the portfolio currency when the cash position has none
				if ((curr == null || curr.getValue() == CurrencyEnumeration.UNDEFINED.getValue()) && currency!=null)
					cpObj.setValue(CashPositionComponents.CURRENCY, currency);
				

				OTCCollection cashPositionColl = new OTCCollection();
				cashPositionColl.add(cpObj);

				// The list holds only cpObj, so the portfolio object carries exactly this one
				// position.
				cobj.setValue ( CollateralPortfolioComponents.CASH_POSITION, cashPositionColl );
		    }
				}

				OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
				return true;

			}

					return false;
			    }

    /**
     * Builds the filter strings that limit which tables a portfolio fetch reads, and returns true
     * when they were set on the query. It returns false, leaving the query untouched, for a null
     * query, an empty context, a missing or empty key, or an unknown context. Every filter uses
     * the same four-key WHERE clause, and tables to be skipped get "1 = 2" added.
     */
    private boolean setPortfolioQueryFilters( CollateralPortfolioDataObject obj,
												CollateralPortfolioQuery query,
												String context )
    {
        if (query == null || context == null || context.length() < 1)
	    return false;

	// Add filters
	String shelf = (String)obj.getValue(CollateralPortfolioComponents.SHELF);
	String mnemonic = (String)obj.getValue(CollateralPortfolioComponents.MNEMONIC);
	String extension = (String)obj.getValue(CollateralPortfolioComponents.EXTENSION);
	SecurityAgreementEnumeration typeEnum =
	    (SecurityAgreementEnumeration)obj.getValue(CollateralPortfolioComponents.TYPE);
	
	if( shelf == null || mnemonic == null || extension == null || typeEnum == null)
		return false;
	
	String type = Integer.toString( typeEnum.getValue() );
	
	// An empty key would give a clause that matches nothing useful, so callers keep their broader
	// query instead.
	if ( shelf.length() < 1 ||
				 mnemonic.length() < 1 ||
		 extension.length() < 1 ||
	     type.length() < 1 )
				{
		return false;
		}

		// Values are placed inside quoted SQL literals below
		shelf = escapeSqlString ( shelf );
		mnemonic = escapeSqlString ( mnemonic );
		extension = escapeSqlString ( extension );
		
		OTCCollection filters = new OTCCollection();
				String tablename = "";

		//
		// For All, add CollateralPortfolio table
		//
				tablename = "CollateralPortfolio";
		// Example: shelf "AB", mnemonic "O'K", extension "X" and type value 3 give
		// "CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'AB' AND
		// CollateralPortfolio.Mnemonic = 'O''K' AND CollateralPortfolio.Extension = 'X' AND
		// CollateralPortfolio.Type = 3".
		filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
				   "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
				   "' AND " + tablename + ".Extension = '" + extension + 
				   "' AND " + tablename + ".Type = " + type );
		
		//
		// Context specific filters; "WHERE 1 = 2" excludes a table from the fetch
		//
        if ( !context.equals ( "CollateralPortfolioOnly" ) )
    	{
			// Detail context: the portfolio plus the four position tables, with no exclusions.
			if ( context.equals	( "CollateralPortfolioDetail" ) )
			{
				    tablename = "TransactionMark";
					filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
							   "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
							   "' AND " + tablename + ".Extension = '" + extension + 
							   "' AND " + tablename + ".Type = " + type );
    		
    				tablename = "TransactionIndAmt";
    				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
    					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
    					       "' AND " + tablename + ".Extension = '" + extension + 
    					       "' AND " + tablename + ".Type = " + type );
	
				tablename = "CashPosition";
    				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
    					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
    					       "' AND " + tablename + ".Extension = '" + extension + 
				       "' AND " + tablename + ".Type = " + type );

    				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );
    			}

			else if ( context.equals ( "MarginCallDetail" ) )
			{
    				// Margin-call context: the four position tables and letters of credit are
    				// excluded with "1 = 2"; only MarginCallDetail is read in full.
    				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

    				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

    				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
		       "' AND " + tablename + ".Type = " + type );

				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "LetterOfCredit";
		        filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
 					       "' AND " + tablename + ".Type = " + type );
    	
    				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

			}

			else if ( context.equals ( "CashPosition" ) )
			{
    				// Cash-position context: the two transaction tables are excluded and only
    				// CashPosition is added in full.
    				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

    				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );
    	
    				tablename = "CashPosition";
	    			filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
				       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
			       "' AND " + tablename + ".Extension = '" + extension + 
				       "' AND " + tablename + ".Type = " + type );
			}

			else if ( context.equals ( "CollateralContact" ) )
			{
    				// Contact context: ten child tables are excluded and only CollateralContact is
    				// read in full.
    				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

    				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

    				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
		       "' AND " + tablename + ".Type = " + type );
				
				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "LetterOfCredit";
		        		filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
    					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
		        		       "' AND " + tablename + ".Extension = '" + extension + 
 	    				       "' AND " + tablename + ".Type = " + type );
    				    	
    				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "PortfolioIndAmount";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "CPNote";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "StatementConfiguration";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );
    	
				tablename = "StatementCustomization";
				filters.addElement(tablename + " WHERE 1 = 2 AND " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
						   "' AND " + tablename + ".Type = " + type );
		
				tablename = "CollateralContact";
		        filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
 					       "' AND " + tablename + ".Type = " + type );
				
			}
			else
			{
				// "CollateralPortfolio" reads all eleven child tables in full; any other context
				// name returns false before the filters are set.
				if ( !context.equals ( "CollateralPortfolio" ) )
					return false;

				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "LetterOfCredit";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "PortfolioIndAmount";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "CPNote";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "StatementConfiguration";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "StatementCustomization";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );

				tablename = "CollateralContact";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '"+ shelf + 
					       "' AND " + tablename + ".Mnemonic = '" + mnemonic + 
					       "' AND " + tablename + ".Extension = '" + extension + 
					       "' AND " + tablename + ".Type = " + type );
			}
				
		}

		query.setFilters ( filters );
		return true;
    }

    /**
     * Sets the call-status component of the portfolio object for initial-margin or MTM-variation
     * calls and ignores other call types. For an MTM-variation call in dispute it also counts the
     * days since the current run of disputed calls began and stores that count.
     */
    private void populateMarginInfoInCP (MarginCallDetailDataObject todayMarginCall, CollateralPortfolioDataObject cobj )
    {
	String methodName = "CollateralRequestHandler::populateDaysDisputed: ";
    
	if(todayMarginCall != null && cobj != null)
    {
	MarginCallDetailStatusEnumeration todayCallStatus = (MarginCallDetailStatusEnumeration)  todayMarginCall.getValue (MarginCallDetailComponents.CALL_STATUS);
    MarginCallDetailCallEnumeration todayCallType   = (MarginCallDetailCallEnumeration)  todayMarginCall.getValue (MarginCallDetailComponents.CALL_TYPE);

    if (todayCallStatus != null && todayCallType != null)
    {
	// The call type selects which status component is written; for any other type the method
	// returns before any fetch.
	if (todayCallType.getValue() == MarginCallDetailCallEnumeration.INITIAL.getValue())
	{
	    cobj.setValue(CollateralPortfolioComponents.CALL_STATUS_INITIAL_MARGIN, todayCallStatus);
	}
	else if (todayCallType.getValue() == MarginCallDetailCallEnumeration.MTMVARIATION.getValue())
	{
	    cobj.setValue(CollateralPortfolioComponents.CALL_STATUS_M_T_M_VARIATION, todayCallStatus);
	}
	else
	    return;

	// Only disputed calls need the day count, so every other status stops here after the status is
	// set.
	if (todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.DISPUTE.getValue())
		return;

	MarginCallDetailQuery query = new MarginCallDetailQuery();
	OTCCollection marginCallDetailCollection = new OTCCollection();
	
	// isSpecific is false, so every margin call of the portfolio is fetched.
	setMarginCallDetailQuery(todayMarginCall, query, false);

	try
	{
	collateralServices.fetchMarginCallDetail(query, marginCallDetailCollection);
	}
	catch ( Exception ex )
	{
		OTCLogManager.error ( CLASS, methodName + "EXCEPTION in fetchMarginCallDetail", ex );
		return;
	}
	
	// Walk back through the calls of the same type to find the start of the current dispute
	MarginCallDetailDataObject firstMarginCall = todayMarginCall;
	Integer currDisputeNumber = (Integer) todayMarginCall.getValue(MarginCallDetailComponents.DISPUTE_NUMBER);
	if (marginCallDetailCollection.size() > 0 && todayMarginCall != null && currDisputeNumber != null)
	{
		Integer currMarginDate = (Integer) firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);
		
		// Walks from the last fetched element towards the first, for at most 1000 elements,
		// skipping nulls and calls of other types. Example: entry dates E1 < E2 < E3 with statuses
		// agreed, dispute, dispute and a disputed call on E3: E3 is kept, then E2 becomes the
		// start, and E1 ends the walk because its status differs.
		for (int i = marginCallDetailCollection.size() - 1, loopCount = 0; i >= 0 && loopCount < 1000 ; i--, loopCount++)
	    {
			OTCLogManager.debug ( CLASS, methodName + "idx=" + i);
			
			MarginCallDetailDataObject marginObject = (MarginCallDetailDataObject) marginCallDetailCollection.elementAt(i);
	    	
	    	if (marginObject == null)
	    		continue;

	    	MarginCallDetailCallEnumeration callType = (MarginCallDetailCallEnumeration) marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
	    	if (callType.getValue() != todayCallType.getValue())
	    		continue;
	    	
	    	MarginCallDetailStatusEnumeration callStatus = 
	    		(MarginCallDetailStatusEnumeration) marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
	    		    	
	    	// The first call of the same type with a different status ends the walk, so only the
	    	// current unbroken run of disputes counts.
	    	if (callStatus.getValue() != todayCallStatus.getValue())
	    		break;
	    		 
	    	Integer marginDate = (Integer)marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);
	    	
	    	// Among calls in that run, the earliest entry date wins, whatever order they were
	    	// fetched in.
	    	if (marginDate.intValue() < currMarginDate.intValue())
	    	{
	    		firstMarginCall = marginObject;
	    		currMarginDate = marginDate;
	    	}
	    }
	}

	if (firstMarginCall == null)
		return;

	Integer disputeDateForEarliestDispute = (Integer) firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);
	if (disputeDateForEarliestDispute == null)
		return;

	OTCDate today = new OTCDate();
	OTCDate prevDate = null;
	
	try
	{
		// The entry date is first passed as its decimal text; if that constructor throws, the int
		// constructor is used instead.
		prevDate = new OTCDate(disputeDateForEarliestDispute.intValue() + "");
	}
	catch (Exception ex)
	{
		prevDate = new OTCDate(disputeDateForEarliestDispute.intValue());
	}
	
	// Days between the dispute start and today, as computed by the report service.
	Integer daysDisputed = CollateralReportServices.computeCreditExposureReportDaysDisputed(prevDate,today);

	if (todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue())
	{
	    if (todayCallType.getValue() != MarginCallDetailCallEnumeration.INITIAL.getValue()
	    	&& todayCallType.getValue() == MarginCallDetailCallEnumeration.MTMVARIATION.getValue())
	    {
		// Only MTM-variation disputes get a stored day count; initial-margin disputes stop after
		// their status has been set.
		cobj.setValue ( CollateralPortfolioComponents.DAYS_DISPUTED_M_T_M_VARIATION, daysDisputed);
	    }
	}
    }
    }
    }

    /**
     * Returns the customer mnemonic of the account, or "TBA" when the lookup fails, finds no
     * account, or the account has no mnemonic. Only the first returned account is read.
     */
    private String getCustomerMnemonic(Integer acctNum)
    {
		String defaultString = "TBA";

		CustomerAccountQuery custAcctQuery = new CustomerAccountQuery();
		OTCCollection accounts = new OTCCollection();

		setCustomerAccountQuery(acctNum, custAcctQuery);
		try
		{
	    accountServices.retrieveCustomerAccount(custAcctQuery, accounts);
		}
		catch ( AccountServicesException e )
		{
	    e.printStackTrace();
		}
		catch ( SecurityBreachException e )
		{
	    e.printStackTrace();
		}

		if (accounts.size() > 0)
		{
		    CustomerAccountDataObject custAccount = (CustomerAccountDataObject)accounts.elementAt(0);
		    String mnemonic = null;

			mnemonic = (String)custAccount.getValue(CustomerAccountComponents.MNEMONIC);
		    if (mnemonic != null)
			return mnemonic;
		    else
			return defaultString;
		}
		else
		{
	    	return defaultString;
		}
	}
	/**
	* This method gets the numeric value from the string returned from the Client
	*/
	private Integer getContactStatusValue(String strValue)
    {
		String methodName = "CollateralRequestHandler::getContactStatusValue";

        OTCLogManager.info ( CLASS, methodName + "->ENTER" );

		Integer contactVal = null;
		CollateralContactStatusEnumeration contactStatusEnum = new CollateralContactStatusEnumeration( CollateralContactStatusEnumeration.UNDEFINED );
		// Status names are looked up by position in the enumeration's short-name list. Example:
		// with short names a, b and c, "b" gives 1. Null input gives null.
		OTCCollection contactNames = contactStatusEnum.getShortNames();
		if( strValue != null && strValue != "")
		{
			contactVal = new Integer(contactNames.indexOf(strValue));
		}

		OTCLogManager.info ( CLASS, methodName + "<-EXIT" );
		return contactVal;
	}
    

    /**
     * Expects six StringDataObjects in this order: shelf, mnemonic, extension, agreement-type
     * short name, object kind and a semicolon-separated list of field names. The results are
     * delimited text rows from getTableModel.
     */
    private void processFetchCPTable ( ServerResponseObject		responseObj, 
    					                                  OTCCollection inputDataObjectCollection,
    					                                  OTCCollection outputDataObjectCollection )
    {  
		String shelf = (String)((StringDataObject) inputDataObjectCollection.elementAt(0)).getValue (StringComponents.VALUE);
		String mnem = (String)((StringDataObject) inputDataObjectCollection.elementAt(1)).getValue (StringComponents.VALUE);
		String ext = (String)((StringDataObject) inputDataObjectCollection.elementAt(2)).getValue (StringComponents.VALUE);
		String type = (String)((StringDataObject) inputDataObjectCollection.elementAt(3)).getValue (StringComponents.VALUE);
		String obj  = (String)((StringDataObject) inputDataObjectCollection.elementAt(4)).getValue (StringComponents.VALUE);
		String fields = (String)((StringDataObject) inputDataObjectCollection.elementAt(5)).getValue (StringComponents.VALUE);
		getTableModel( shelf, mnem, ext, type, obj, fields, outputDataObjectCollection );
	}

    /**
     * Reads every row for one portfolio from the table chosen by obj and writes each row as one
     * StringDataObject holding the requested fields joined by ";". Nothing is added when no rows
     * match or when the query fails.
     */
    public void getTableModel( String shelf, String mnem, String ext, String type, String obj, String fields, OTCCollection output )
    {
		// A CashPositionQuery serves for every table because the SQL text is set explicitly below.
		DBQuery query = new CashPositionQuery ();
		AbstractDataObject object = null;
		String table = "CashPosition";
		// Kind names are compared without case: "CashPosition" and any unmatched name keep the
		// CashPosition table, "Exposure" reads TransactionMark, "IndependentAmount" reads
		// TransactionIndAmt, and "Securityosition" reads SecurityPosition.
		if ( obj.equalsIgnoreCase( "CashPosition" ) )
			object = new CashPositionDataObject();
		if ( obj.equalsIgnoreCase( "Exposure" ) )
		{
			table = "TransactionMark";
			object = new TransactionMarkDataObject();
		}
		if ( obj.equalsIgnoreCase( "IndependentAmount" ) )
		{
			table = "TransactionIndAmt";
			object = new TransactionIndAmtDataObject();
		}
		if ( obj.equalsIgnoreCase( "Securityosition" ) )
		{
			table = "SecurityPosition";
			object = new SecurityPositionJDataObject();
		}
	
		SecurityAgreementEnumeration enumeration = null;
	
		try
		{
			enumeration = (SecurityAgreementEnumeration)SecurityAgreementEnumeration.UNDEFINED.getEnumByShortName(type);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		// The type short name is converted to its enumeration and written as a bare integer; the
		// text keys are quote-doubled.
		String sql = "SELECT * FROM CMDB.." + table +
			     " WHERE Shelf='" + escapeSqlString ( shelf ) +
			     "' and Mnemonic='" + escapeSqlString ( mnem ) +
			     "' and Extension='" + escapeSqlString ( ext ) +
			     "' and Type=" + enumeration.getValue();
		// Only cash positions are sorted, newest effective date first.
		if(table.equals("CashPosition"))
			sql += " ORDER BY EffectiveDate DESC";
	
		query.setQuery(sql);
	
		OTCCollection rows = new OTCCollection();
		try
		{
		    collateralServices.getDataManager().retrieve ( query, object, rows );
		    int iSize = rows.size();
		    if ( iSize > 0 )
		    {
			// Field names are resolved once, against the first row, and the same components are
			// reused for every row, since all rows come from one table.
			AbstractDataObject row = (AbstractDataObject) rows.elementAt(0);
			// Resolve the requested components once, by name
			Vector v = new Vector();
			StringTokenizer st = new StringTokenizer( fields, ";");
			while (st.hasMoreTokens()) 
			{
			    String field = st.nextToken();
			    AbstractComponent comp = row.getComponentByName(field);
			    v.add(comp);
			}
			// Example: fields "F1;F2" give one output string per row of the form "<F1 text>;<F2
			// text>", with no separator after the last field.
			for(int i=0;i<rows.size();i++)
			{
			    row = (AbstractDataObject) rows.elementAt(i);
			    StringDataObject sRow = new StringDataObject ();
			    String data = "";
			    for(int j=0;j<v.size();j++)
			    {
				data += row.getDataDesc((AbstractComponent)v.elementAt(j));
				if(j!=v.size()-1)
				    data += ";";
			    }
			    sRow.setValue ( StringComponents.VALUE, data );
			    output.add( sRow );
			}
			
			return;
			
		    }
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		}
    }

}
