/*
 * Answers DealManager client requests. Each numeric request code is paired with a response code, a
 * ServerResponseObject carrying both is built, and a switch hands the call to one process method.
 * Each process method reads key values from the data objects in the input collection, calls the
 * deal, account, documentation, financial instrument or master agreement services, and appends
 * what comes back to the output collection in place. Errors either set a negative server message
 * on the response object (-1 for bad input or failed service start-up, -2 for failed retrievals)
 * or are only printed. The five service objects are instance fields, created on the first request
 * by startServices and reused by later requests on the same handler.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementDataObject;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusComponents;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultComponents;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.DealComponents;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.DealKeyDataObject;
import com.ralbenia.oasys.dbobject.odb.EventComponents;
import com.ralbenia.oasys.dbobject.odb.EventDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDataObject;
import com.ralbenia.oasys.dbobject.odb.UnderlyingComponents;
import com.ralbenia.oasys.dbobject.odb.UnderlyingDataObject;
import com.ralbenia.oasys.dbobject.odb.VarianceVolatilityCorpusComponents;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.FinancialInstrumentServices;
import com.ralbenia.oasys.services.MasterAgreementServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.FinancialIntrumentServicesException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.ServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * DealManagerRequestHandler handles the DealManager requests.
 * 
 */
public class DealManagerRequestHandler extends RequestHandler implements DealManagerRequestInterface, DealManagerResponseInterface {

	/**
	 * Name given to the RequestHandler superclass constructor.
	 */
	public static final String APPLICATION_NAME = "DealManager";
	/**
	 * Request code to response code table, filled once in the static block and shared by every
	 * instance through the superclass. Each pair differs by exactly 1000, e.g. 20009 maps to 21009
	 * and 30000 to 31000.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	/**
	 * Key for every OTCLogManager call in this class; it is registered in the static block before
	 * any logging happens.
	 */
	private static final Class CLASS =  DealManagerRequestHandler.class;
	/**
	 * All five service fields start null and are assigned together by startServices.
	 * processRequest tests only dealService and masterAgreementServices to decide whether start-up
	 * is still needed.
	 */
	private DealServices dealService = null;
	private DocumentationServices documentationServices = null;
	private AccountServices accountService = null;
	private FinancialInstrumentServices finInstrumentService = null;
	private MasterAgreementServices masterAgreementServices = null;
	

	// map the request and response codes between the server and client
	static {
		// Registration runs once at class load, so any instance can log from its first call.
		OTCLogManager.registerClass(CLASS);
		// Keys are Integer objects compared by value, so the order of these puts does not matter;
		// a repeated key would replace the earlier pair.
		REQUEST_RESPONSE_MAP.put(new Integer(20000), new Integer(
				21000));
		REQUEST_RESPONSE_MAP.put(new Integer(20001),
				new Integer(21001));
		REQUEST_RESPONSE_MAP.put(new Integer(20002),
				new Integer(21002));
		REQUEST_RESPONSE_MAP.put(new Integer(20003),
				new Integer(21003));
		REQUEST_RESPONSE_MAP.put(new Integer(20006),
			new Integer(21006));
		REQUEST_RESPONSE_MAP.put(new Integer(20005),
				new Integer(21005));
		REQUEST_RESPONSE_MAP.put(new Integer(20007),
				new Integer(21007));
		REQUEST_RESPONSE_MAP.put(new Integer(20008),
				new Integer(21008));
		REQUEST_RESPONSE_MAP.put(new Integer(20004),
				new Integer(21004));		
		REQUEST_RESPONSE_MAP.put(new Integer(20009),
				new Integer(21009));				
		REQUEST_RESPONSE_MAP.put(new Integer(20010), 
				new Integer(21010));
		REQUEST_RESPONSE_MAP.put(new Integer(20011),
				new Integer(21011));
		REQUEST_RESPONSE_MAP.put(new Integer(20012), 
				new Integer(21012));
		REQUEST_RESPONSE_MAP.put(new Integer(20013),
				new Integer(21013));
		REQUEST_RESPONSE_MAP.put(new Integer(20014), 
				new Integer(21014));		
		REQUEST_RESPONSE_MAP.put(new Integer(20015), 
				new Integer(21015));
		REQUEST_RESPONSE_MAP.put(new Integer(30000), 
				new Integer(31000));
		REQUEST_RESPONSE_MAP.put(new Integer(20016), 
				new Integer(21016));
		REQUEST_RESPONSE_MAP.put(new Integer(20017), 
				new Integer(21017));
		
	}

	/**
	 * Constructor.
	 */
	public DealManagerRequestHandler() {
		// Every instance passes the same static map, so the code pairs cannot differ between
		// handlers.
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}
	
	/**
	 * Turns a request code into a label used only for one log line in processRequest; an unlisted
	 * code such as 12345 leaves the result null.
	 */
	private String getRequestType (int request)
	{
				
		String strRequest = null;
		
		switch (request) {
		case 20000:
			strRequest = "FETCH_DEAL_REQUEST";
			break;
			
		case 20001:
			strRequest = "FETCH_TRANSACTION_REQUEST";
			break;
			
		case 20002:
			strRequest = "FETCH_CORPUS_REQUEST";
			break;
			
		case 20003:
			strRequest = "FETCH_MASTER_CREDIT_SUPPORT_REQUEST";
			break;
			
		case 20004:
			strRequest = "FETCH_CREDIT_DEFAULT_REQUEST";
			break;
					
		case 20005:
			strRequest = "FETCH_EXPECTEDVALUE_REQUEST";
			break;
			
		case 20006:
			strRequest = "FETCH_PAYMENT_INSTRUCTION_REQUEST";
			break;
			
		case 20007:
			strRequest = "FETCH_FEES_REQUEST";
			break;
			
		case 20008:
			strRequest = "FETCH_ACCOUNT_REQUEST";
			break;
			
		case 20009:
			strRequest = "FETCH_MTM_REQUEST";
			break;
			
		case 20010:
			strRequest = "FETCH_EVENT_REQUEST";
			break;
			
		case 20011:
			strRequest = "FETCH_DOCUMENTATION_REQUEST";
			break;
			
		case 20012:
			strRequest = "FETCH_UNDERLYING_REQUEST";
			break;		
			
		case 20013:
			strRequest = "FETCH_NOTE_REQUEST";
			break;
			
		case 20014:
			strRequest = "FETCH_NOTE_DETAIL_REQUEST";
			break;
			
		case 20015:
			strRequest = "FETCH_ECLIPSPRODUCT_REQUEST";			
			break;
					
		case 20016:
			strRequest = "FETCH_FIPAYMENTS_REQUEST";			
			break;
			
		case 20017:
			strRequest = "FETCH_DEALS_BY_KEY_REQUEST";			
			break;
			
		case 30000:
			strRequest = "FETCH_TRANSACTION_BROWSER_REQUEST";
			break;	
			
		// Unknown codes fall through and keep the null result.
		default:
			break;
		}
		
		return strRequest;
		
	}

	/**
	 * Called by RequestHandler.
	 */
	public ServerResponseObject processRequest(String sessionID,
			String requestID,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"Inside DealManagerRequestHandler processRequest");
		
		Integer ticketID = null;
		
		String applicationName = getApplicationName();
				
		OTCLogManager.info( CLASS, "ApplicationID: " + applicationName);
		
		// requestID must be decimal text; Integer.parseInt throws NumberFormatException otherwise,
		// and nothing in this method catches it.
		int request = Integer.parseInt(requestID);
		// Looked up through the superclass, which was given REQUEST_RESPONSE_MAP; for request
		// 20012 that map holds 21012.
		int response = getResponseID (request); 
		
		OTCLogManager.info( CLASS, "Request : " + request+" ~ Response: "+ response);
		
		
		// Built before the services start so that startServices and each handler can write their
		// error messages into it. The response code goes in as a string, e.g. "21012".
		ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, new Integer(response).toString());
		
		String strRequest = getRequestType (request);
		
		OTCLogManager.info( CLASS, strRequest);
		
		// Start-up happens lazily on the first request. If an earlier attempt failed partway,
		// masterAgreementServices is still null, so the next request retries start-up and rebuilds
		// all five services.
		if (dealService == null || masterAgreementServices == null) {
			if ( !startServices(responseObj) )
			{
				OTCLogManager.info( CLASS,"Unable to start the service");  
				// The response already carries code -1 from startServices and the output
				// collection is left untouched.
				return responseObj;
			}
		}
		
		// Each case passes the same three objects on; handlers fill outputDataObjectCollection in
		// place and report errors only through responseObj.
		switch (request) {
		
		case 20000:
			processDealRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;		
		case 20003:
			processMasterCreditSupportRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20009:
			processMTMRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20011:
			processViewConfirmationActiveEvent(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20004:
			processCreditDefaultRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20008:
			processAccountRequest (responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20010:
			processEventRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20012:
			processUnderlyingRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20013:
			processNoteRequest (responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20014:
			processNoteDetailRequest (responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20015:
			processECLIPSProductRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20016:
			processFIPaymentsRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		case 20017:
			processDealsByKeyRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;			
		case 30000:
			processTransactionBrowserRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
		// Codes with no case, e.g. 20001, leave the output unchanged and set no server message,
		// although the response still carries the mapped response code.
		default:
			break;
		}

		// Reached whenever the chosen handler returns normally, including after it has set an
		// error message, so the sizes show how much was added.
		OTCLogManager.debug(CLASS, "DealManager Request: " + request + " input : " +
				inputDataObjectCollection.size()
				+ " output: " + outputDataObjectCollection.size());
		
		// The caller reads results from outputDataObjectCollection; responseObj holds only the
		// codes and any server message.
		return responseObj;
	}

	/**
	 * Creates the five service objects in a fixed order. Any exception, a
	 * DBConnectionFailedException or any other, sets server message -1 and returns false; services
	 * constructed before the failing one keep their new instances.
	 */
	public boolean startServices(ServerResponseObject responseObj) {
		
		boolean startFlag = true;

		try {

			dealService = new DealServices();
			accountService = new AccountServices();
			documentationServices = new DocumentationServices();
			finInstrumentService = new FinancialInstrumentServices();
			masterAgreementServices = new MasterAgreementServices();
			
		} catch (DBConnectionFailedException ex) {
			// Both catch branches set the same code and text, so the client cannot tell the two
			// cases apart.
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;
		} catch (Exception ex) {
			responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
			startFlag = false;
		} 
		return startFlag;
	}

	/**
	 * Expects a DealDataObject first in the input, with an Integer deal ID under DEAL. On success
	 * the output order is the deal, its transaction list table model, then one financial
	 * instrument for each non-null underlying CUSIP that resolves. A deal that cannot be found
	 * sets -2 and adds nothing.
	 */
	public void processDealRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processDealRequest");
		
		DealDataObject inputDataObj = new DealDataObject();
		DealDataObject dealDataObj = new DealDataObject();
		TableModelDataObject tblModelDataObj = new TableModelDataObject();
		
		// Only the first input element is read; any further elements are ignored.
		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealDataObject) {
			inputDataObj = (DealDataObject) obj;
			
			try {
				// DEAL must hold an Integer; the cast is not guarded by an instanceof check.
				Integer deal = (Integer) inputDataObj.getValue(DealComponents.DEAL);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve Deal Object for DealID:" + deal +" @@@");
				// A null result is handled below as not found rather than as an exception.
				dealDataObj = dealService.retrieveDealByKey(deal);
				
				if (dealDataObj != null) {
					OTCLogManager.debug(CLASS, "@@@ Retrieve TransactionList AsTableModel");
					// The table model is fetched before anything is added because the firewall
					// decision is made from this table, not from the deal object. The deal ID
					// travels as decimal text, e.g. 4711 becomes "4711".
					tblModelDataObj = dealService.retrieveTransactionListAsTableModel(deal.toString(), true);
					
					// When blocked, only a StringDataObject holding the restriction text goes out
					// and the method returns before the deal, the table or any instrument are
					// added. No server message is set for this case, so the text object is the
					// only signal.
					if(dealService.isFirewallBlock(tblModelDataObj))
					{
						StringDataObject s = new StringDataObject();
						s.setValue(StringComponents.VALUE,"Oasys-Web Firewall Restriction: You are not Authorized to View Hong Kong/China/Singapore Deals!");
						outputDataObjectCollection.add(s);
						return;
					}
					else
					{
						// Add DealDataObject to the outputDataObjectCollection collection
						outputDataObjectCollection.add(dealDataObj);
						
						// Add TableModelDataObject to the outputDataObjectCollection collection
						outputDataObjectCollection.add(tblModelDataObj);
					}
					
					//Get the Financial Instrument DataObjects and add them to the collection
					Vector v = new Vector();
					// Collects every UNDERLYING_CUSIP value held in the deal into v; each entry is
					// cast to Integer below, so each must be an Integer or null.
					dealDataObj.getValues ( v, VarianceVolatilityCorpusComponents.UNDERLYING_CUSIP);
					
					for(int i =0; i < v.size();i++)
					{
						Integer cusip = (Integer) v.elementAt(i);
	
						// Null entries are skipped. A lookup failure for one CUSIP is printed and
						// the loop moves on, so for CUSIPs [101, null, 102] where 102 fails, the
						// output holds the deal, the table and instrument 101.
						if (cusip != null) 
						{
							// Retrieve financial instrument
							FinancialInstrumentDataObject outFinInstDataObj = new FinancialInstrumentDataObject ();
	
							OTCLogManager.debug(CLASS, "@@@@ Retrieve Financial Instrument for Cusip:" + cusip +" @@@@");
	         
							try {
	     						// Lookup is by instrument ID, using the Integer's decimal text.
	     						outFinInstDataObj = finInstrumentService.retrieveFinancialInstrumentByID (cusip.toString());
	     						if (outFinInstDataObj != null) {
	     							outputDataObjectCollection.add(outFinInstDataObj);					
	     						}   
	     					}catch (FinancialIntrumentServicesException e) {
	     						e.printStackTrace();
	     					}
						}
						
					}
	
					
				}else {
					// Reached when the deal service returns null; code -2 tells the client nothing
					// was added.
					String message = "Unable to retrieve DealID: " + deal;
					responseObj.setServerMessage(-2,message);
					OTCLogManager.error(CLASS, message);
				}
				
				
			} catch (DealServicesException e) {
				// Every service exception below maps to the same -2 message. Objects already added
				// before the exception stay in the output.
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}catch (InvalidSecurityOperationException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}catch (DataObjectSecurityBreachException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}catch (NumberFormatException e) {
				e.printStackTrace();
			}catch (SecurityBreachException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}catch (RetrieveFailedException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}catch (DBConnectionFailedException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Deal");
			}
			
		}else {
			// Code -1 marks input of the wrong type, as opposed to -2 for a failed lookup.
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealDataObject");
		}
		
	}
	
	/**
	 * Reads three StringDataObjects in order: party relation, firm account number and customer
	 * account number, the numbers as decimal text. The firm account is always fetched and added
	 * first; the second account is a customer account when the relation is CUSTOMER, otherwise the
	 * third number is looked up as a firm account. The casts are unchecked, and the collection
	 * must hold at least three elements.
	 */
	public void processAccountRequest (ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processAccountRequest");
		FirmAccountDataObject firmAccount = new FirmAccountDataObject();
		CustomerAccountDataObject custAccount = new CustomerAccountDataObject();
		
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
		String partyRelation = (String) inputDataObj0.getValue( StringComponents.VALUE);
		
		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
		String strFirmAcct = (String) inputDataObj1.getValue( StringComponents.VALUE);
		
		StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection.elementAt(2);
		String strCustomerAcct = (String) inputDataObj2.getValue( StringComponents.VALUE);
			
		try {
			OTCLogManager.info( CLASS,"Fetching FirmAccount: "+strFirmAcct);
			// new Integer(String) throws NumberFormatException for non-numeric text, which is
			// caught below as -2. If it happens at the second lookup, the firm account already
			// added stays in the output.
			firmAccount = accountService.retrieveFirmAccountByAccountNumber(new Integer(strFirmAcct));	
			outputDataObjectCollection.add ( firmAccount);
			
			// partyRelation must be non-null. The comparison ignores case, so "customer" also
			// takes this branch, while any other text such as "FIRM" takes the else branch.
			if(partyRelation.equalsIgnoreCase("CUSTOMER"))
			{
				OTCLogManager.info( CLASS,"Fetching CustomerAccount: "+strCustomerAcct);
				custAccount = accountService.retrieveCustomerAccountByAccountNumber (new Integer(strCustomerAcct));
				outputDataObjectCollection.add ( custAccount);
			}
			else
			{	
					// The same third input value is treated here as a firm account number, so the
					// output still holds two account objects.
					OTCLogManager.info( CLASS,"Fetching Firm as CustomerAccount: "+strCustomerAcct);
					FirmAccountDataObject firmAccount1 = new FirmAccountDataObject();
					firmAccount1 = accountService.retrieveFirmAccountByAccountNumber(new Integer(strCustomerAcct));	
					outputDataObjectCollection.add ( firmAccount1);
			}
		} catch (AccountServicesException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-2, "Unable to retrieve Account");
		}catch (NumberFormatException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-2, "Unable to retrieve Account");
		}catch (SecurityBreachException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-2, "Unable to retrieve Account");
		}
	}
	
	/**
	 * Reads deal and transaction IDs from a DealKeyDataObject, adds the credit default record,
	 * then the instrument whose CUSIP string sits in REFERENCE_OBLIGATION. A missing record is
	 * only logged, with no server message, so the output stays empty.
	 */
	public void processCreditDefaultRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processCreditDefaultRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
		CreditDefaultDataObject outCreditDefaultDataObj = new CreditDefaultDataObject ();
		FinancialInstrumentDataObject outFinInstDataObj = new FinancialInstrumentDataObject ();

		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
			
			try {
				// Both IDs are read with CashFlowCorpusComponents keys and must hold Integers.
				Integer deal = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve Credit Default Object for DealID.Txn:" +deal +"."+ txn  +" @@@");
				
				outCreditDefaultDataObj = dealService.retrieveCreditDefaultByKey(deal, txn);
				
				if (outCreditDefaultDataObj != null) {
										
					outputDataObjectCollection.add(outCreditDefaultDataObj);
					// REFERENCE_OBLIGATION must hold a String; a null value skips the instrument
					// lookup.
					String cusip = (String) outCreditDefaultDataObj.getValue(CreditDefaultComponents.REFERENCE_OBLIGATION);
					
					if (cusip != null) 
					{
						// Retrieve financial instrument
						OTCLogManager.debug(CLASS, "@@@ Retrieve Financial Instrument for Cusip:" + cusip +" @@@");
         
     					// Lookup here is by CUSIP string, not by ID as in processDealRequest.
     					outFinInstDataObj = finInstrumentService.retrieveFinancialInstrumentByCusip (cusip);
     					if (outFinInstDataObj != null) {
     						outputDataObjectCollection.add(outFinInstDataObj);					
     					}     					
					}
					
				}else {
					String message = "Unable to retrieve Credit Default for DealID.TxnID : " + deal +"."+ txn ;
					OTCLogManager.error(CLASS, message);
				}
				
			} catch (DealServicesException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Credit Default");
			}catch (SecurityBreachException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Credit Default");
			} catch (FinancialIntrumentServicesException e) {
				// An instrument failure is printed only, leaving the credit default record already
				// in the output and no server message set.
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
	/**
	 * Adds the credit support record for the deal and transaction key, then the master agreement
	 * it points to. The agreement is fetched only when both shelf and mnemonic are non-null; the
	 * extension may be null and is passed through as is.
	 */
	public void processMasterCreditSupportRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processMasterCreditSupportRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
		CreditSupportDataObject outputDataObj = new CreditSupportDataObject ();
		MasterAgreementDataObject maDataObj = new MasterAgreementDataObject ();

		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
			
			try {
				Integer deal = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve Master Credit Support Object for DealID.Txn:" +deal +"."+ txn  +" @@@");
				
				outputDataObj = dealService.retrieveCreditSupportByKey(deal, txn);
				
				if (outputDataObj != null) {
										
					outputDataObjectCollection.add(outputDataObj);
					// All three agreement parts must hold Strings.
					String shelf = (String) outputDataObj.getValue(CreditSupportComponents.MASTER_AGREEMENT_SHELF);
					String mnemonic = (String) outputDataObj.getValue(CreditSupportComponents.MASTER_AGREEMENT_MNEMONIC);
					String ext = (String) outputDataObj.getValue(CreditSupportComponents.MASTER_AGREEMENT_EXTENSION);
					
					if ((shelf != null )&& (mnemonic != null)) 
					{
						// Retrieve Master Agreement 
						OTCLogManager.debug(CLASS, "@@@ Retrieving MasterAgreement @@@");
         
     					maDataObj = masterAgreementServices.retrieveMasterAgreement(shelf,mnemonic,ext);
     					if (maDataObj != null) {
     						outputDataObjectCollection.add(maDataObj);					
     					}     					
					}
					
				}else {
					String message = "Unable to retrieve Master Credit Support for DealID.TxnID : " + deal +"."+ txn ;
					// A missing credit support record is logged only; no server message is set and
					// the output stays empty.
					OTCLogManager.error(CLASS, message);
				}
				
			} catch (DealServicesException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Credit Support");
			}catch (SecurityBreachException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve Credit Support");
			}catch (MasterAgreementServicesException e) {
				// An agreement failure is printed only; the credit support record stays in the
				// output and no message is set.
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
	/**
	 * Reads deal, transaction, value date and currency from a TransactionMTMDataObject and lets
	 * the deal service append the MTM results straight into the output collection.
	 */
	public void processMTMRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processMTMRequest");
		
		TransactionMTMDataObject inputDataObj = new TransactionMTMDataObject();
		TransactionMTMDataObject outputDataObj = new TransactionMTMDataObject ();

		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof TransactionMTMDataObject) {
			inputDataObj = (TransactionMTMDataObject) obj;
			
			try {
				Integer deal = (Integer) inputDataObj.getValue( TransactionMTMComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( TransactionMTMComponents.TRANSACTION_I_D);
				OTCDate valueDate = (OTCDate) inputDataObj.getValue( TransactionMTMComponents.VALUE_DATE);
				CurrencyEnumeration curr = (CurrencyEnumeration) inputDataObj.getValue( TransactionMTMComponents.CURRENCY);
						
				OTCLogManager.debug(CLASS, "@@@ Retrieve TransactionMTM Object for DealID.Txn:" +deal +"."+ txn + "." + valueDate +" @@@");
				
				Integer vd = null;
				// A null value date passes through as a null Integer.
				if(valueDate != null )
				{
					// The date becomes an Integer by parsing its toString text, so that text must
					// be all digits; otherwise new Integer throws NumberFormatException, which
					// this method does not catch.
					vd = new Integer(valueDate.toString());
				}
				
				dealService.retrieveTransactionMTMByKey(deal, txn, vd, curr, outputDataObjectCollection);
				
			} catch (DealServicesException e) {
				e.printStackTrace();
				responseObj.setServerMessage(-2, "Unable to retrieve MTM");
			}catch (SecurityBreachException e) {
				// Unlike the DealServicesException case, this one sets no server message.
				e.printStackTrace();
			}
		}else {
			// Code -1 is set when the first input is not a TransactionMTMDataObject.
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
	/**
	 * Reads deal and transaction from an EventDataObject and adds whatever retrieveEventByKey
	 * returns; the result is added without a null check. Service errors are printed only, with no
	 * server message.
	 */
	public void processEventRequest (ServerResponseObject responseObj,  OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processEventRequest");
		
		EventDataObject inputDataObj = new EventDataObject();
		EventDataObject outputDataObj = new EventDataObject ();

		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof EventDataObject) {
			inputDataObj = (EventDataObject) obj;
			
			try {
				Integer deal = (Integer) inputDataObj.getValue( EventComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( EventComponents.TRANSACTION_I_D);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve Event Object for DealID.Txn:" +deal +"."+ txn  +" @@@");
				
				outputDataObj = dealService.retrieveEventByKey(deal, txn);
				
				outputDataObjectCollection.add(outputDataObj);
				
			} catch (DealServicesException e) {
				e.printStackTrace();
			}catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be EventDataObject");
		}
		
	}
	
	/**
	 * Reads deal and transaction from a ConfirmationEventDataObject and lets the documentation
	 * service append the active confirmation event to the output. If either ID is null nothing is
	 * fetched and no message is set; responseObj is never written here.
	 */
	public void processViewConfirmationActiveEvent (ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"Inside retrieveActiveConfirmationEvent");
		
		try {
			// The cast is unchecked; only ServicesException is caught below.
			ConfirmationEventDataObject dataObj = (ConfirmationEventDataObject)inputDataObjectCollection.elementAt(0);
			Integer deal  = (Integer)dataObj.getValue(ConfirmationEventComponents.DEAL);
			Integer txn = (Integer)dataObj.getValue(ConfirmationEventComponents.TRANSACTION_I_D);
			
			if(deal != null && txn != null)
			{
				documentationServices.retrieveActiveConfirmationEvent( deal,txn, outputDataObjectCollection);
			}
		}
		catch (ServicesException e) {
		e.printStackTrace();
		}
	}
	
	/**
	 * Reads deal, transaction and product corpus, but only deal and transaction reach
	 * retrieveUnderlyingByKey; the corpus appears only in the log line. The underlying is added,
	 * then the instrument named by its BASKET_COMPONENT CUSIP string.
	 */
	public void processUnderlyingRequest (ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection){
		
		OTCLogManager.info( CLASS,"INSIDE processUnderlyingRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
		UnderlyingDataObject outputDataObj = new UnderlyingDataObject ();
		FinancialInstrumentDataObject outFinInstDataObj = new FinancialInstrumentDataObject ();

		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
			
			try {
				Integer deal = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				Integer crps = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.PRODUCT_CORPUS);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve Underlying Object for DealID.Txn.Corpus :" +deal +"."+ txn +"."+ crps  +" @@@");
				
				outputDataObj = dealService.retrieveUnderlyingByKey(deal, txn);
				
				if (outputDataObj != null) {
										
					outputDataObjectCollection.add(outputDataObj);
					// BASKET_COMPONENT must hold a String; null skips the instrument lookup.
					String cusip = (String) outputDataObj.getValue(UnderlyingComponents.BASKET_COMPONENT);
					
					if (cusip != null) 
					{
						// Retrieve financial instrument
						OTCLogManager.debug(CLASS, "@@@@ Retrieve Financial Instrument for Cusip:" + cusip +" @@@@");
         
     					try {
     						outFinInstDataObj = finInstrumentService.retrieveFinancialInstrumentByCusip (cusip);
     						if (outFinInstDataObj != null) {
     							outputDataObjectCollection.add(outFinInstDataObj);					
     						}   
     					}catch (FinancialIntrumentServicesException e) {
     						// An instrument failure is printed and the underlying stays in the
     						// output.
     						e.printStackTrace();
     					}
					}
					
				}else {
					String message = "Unable to retrieve Underlying for DealID.TxnID : " + deal +"."+ txn ;
					// A missing underlying is logged only; no server message is set.
					OTCLogManager.error(CLASS, message);
				}
				
			} catch (DealServicesException e) {
				e.printStackTrace();
			}catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
	/**
	 * Expects a StringDataObject type code followed by a DealKeyDataObject. Code D, T or C, in any
	 * case, selects deal, transaction or corpus notes, which the deal service appends to the
	 * output. Any other code adds nothing and sets no message.
	 */
	public void processNoteRequest (ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processNoteRequest");
		
		// Inputcollection should have 2 objects
		if(inputCollection.size() < 2)
		{
			// Fewer than two inputs is logged only and returns without a server message.
			OTCLogManager.info( CLASS,"Invalid input size"+ inputCollection.size());
			return;
		}
		
		String strType = new String();
		DealKeyDataObject dealKeyDataObj = new DealKeyDataObject();
		
		Object obj0 = inputCollection.elementAt(0);
		
		if(obj0 instanceof StringDataObject)
		{
			StringDataObject strDataObj = new StringDataObject();
			strDataObj = (StringDataObject)obj0;
			// The code must be non-null, or the equalsIgnoreCase calls below fail.
			strType = (String) strDataObj.getValue( StringComponents.VALUE);
			OTCLogManager.info( CLASS,"strType: "+ strType);
		}
		else
		{
			responseObj.setServerMessage(-1,"Invalid input. First Object should be String Data Object");
			return;
		}
		
		Object obj1 = inputCollection.elementAt(1);
		
		if(obj1 instanceof DealKeyDataObject)
		{
			dealKeyDataObj = (DealKeyDataObject)obj1;
			
			// Now that we have the strType and DealKeyDataObject
			// Call the appropriate dealservice 
			if(strType.equalsIgnoreCase("D"))
			{
				// The whole key object is passed on; which of its fields matter is decided by the
				// deal service.
				dealService.retrieveDealNote( dealKeyDataObj,outputCollection);
			}
			else if(strType.equalsIgnoreCase("T"))
			{
				dealService.retrieveTransactionNote( dealKeyDataObj,outputCollection);
			}
			else if(strType.equalsIgnoreCase("C"))
			{
				dealService.retrieveCorpusNote( dealKeyDataObj,outputCollection);
			}
		}
		else
		{
			// Code -1 is set only when the second element has the wrong type; a type code that
			// matches none of D, T and C is silent.
			responseObj.setServerMessage(-1,"Invalid input. Second Object should be DealKey Data Object");
			return;
		}
	}
	
	/**
	 * Same type-code dispatch as processNoteRequest, but the second element is a StringDataObject
	 * holding a note key, and the detail methods are called instead.
	 */
	public void processNoteDetailRequest (ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processNoteDetailRequest");
		
		// Inputcollection should have 2 objects
		if(inputCollection.size() < 2)
		{
			// Fewer than two inputs is logged only and returns without a server message.
			OTCLogManager.info( CLASS,"Invalid input size"+ inputCollection.size());
			return;
		}
		
		String strType = new String();
		StringDataObject inputDataObj = new StringDataObject();
		
		Object obj0 = inputCollection.elementAt(0);
		
		if(obj0 instanceof StringDataObject)
		{
			StringDataObject strDataObj = new StringDataObject();
			strDataObj = (StringDataObject)obj0;
			strType = (String) strDataObj.getValue( StringComponents.VALUE);
			OTCLogManager.info( CLASS,"strType: "+ strType);
		}
		else
		{
			responseObj.setServerMessage(-1,"Invalid input. First Object should be String Data Object");
			return;
		}
		
		Object obj1 = inputCollection.elementAt(1);
		
		if(obj1 instanceof StringDataObject)
		{
			inputDataObj = (StringDataObject)obj1;
			
			// Now that we have the strType and the note key StringDataObject
			// Call the appropriate dealservice 
			if(strType.equalsIgnoreCase("D"))
			{
				// The note key object is passed on unchanged.
				dealService.retrieveDealNoteDetail( inputDataObj,outputCollection);
			}
			else if(strType.equalsIgnoreCase("T"))
			{
				dealService.retrieveTransactionNoteDetail( inputDataObj,outputCollection);
			}
			else if(strType.equalsIgnoreCase("C"))
			{
				dealService.retrieveCorpusNoteDetail( inputDataObj,outputCollection);
			}
		}
		else
		{
			responseObj.setServerMessage(-1,"Invalid input. Second Object should be StringKey Data Object");
			return;
		}
	}
	
	/**
	 * Two StringDataObjects give a system name and a key value, passed on as is, and the deal
	 * service appends any matching deals to the output. The casts are unchecked, the input size is
	 * not tested, and service errors are printed without a server message.
	 */
	public void processDealsByKeyRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processDealsByKeyRequest");
		
		// Get 2 input objects holding System and Key values
		StringDataObject sDO = (StringDataObject)inputDataObjectCollection.elementAt(0);
		String sSystem = (String) sDO.getValue(StringComponents.VALUE);
		// The same variable is reused for the second element.
		sDO = (StringDataObject)inputDataObjectCollection.elementAt(1);
		String sKey = (String) sDO.getValue(StringComponents.VALUE);
		
		try {
			OTCLogManager.debug(CLASS, "@@@ Retrieve Deals by Key : " +sSystem +"."+ sKey + " @@@");
			
			dealService.retrieveDealsByKeyRequest ( sSystem, sKey, outputDataObjectCollection);
			
		} catch (DealServicesException e) {
			e.printStackTrace();
		}catch (SecurityBreachException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The TRANSACTION_I_D and PRODUCT_CORPUS fields of the key are used as product ID and
	 * financial ID for the ECLIPS product lookup; results go straight into the output. Errors are
	 * printed only.
	 */
	public void processECLIPSProductRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
	
		OTCLogManager.info( CLASS,"INSIDE processECLIPSProductRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
				
		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
						
			try {
				Integer dealID = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer prodID = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				Integer finID = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.PRODUCT_CORPUS);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve ECLIPS Product Object for DealID.ProductID.FinID :" +dealID +"."+ prodID +"."+ finID  +" @@@");
				
				dealService.retrieveECLIPSProductByKey(dealID, prodID, finID, outputDataObjectCollection);							
				
			} catch (DealServicesException e) {
				e.printStackTrace();
			}catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
	/**
	 * Adds the single browser object for the deal and transaction key, without a null check. Only
	 * DealServicesException is caught, and it is printed without a server message.
	 */
	public void processTransactionBrowserRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processTransactionBrowserRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
				
		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
						
			try {
				Integer dealID = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer txnID = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				
				TransactionBrowserDataObject dataObj = dealService.retrieveTransactionBrowserObject(dealID, txnID);
				outputDataObjectCollection.add(dataObj);							
				
			} catch (DealServicesException e) {
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
	}
	
	/**
	 * Passes deal, transaction and corpus from a DealKeyDataObject to the deal service, which
	 * appends the FI payment results to the output. Errors are printed only.
	 */
	public void processFIPaymentsRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		
		OTCLogManager.info( CLASS,"INSIDE processFIPaymentsRequest");
		
		DealKeyDataObject inputDataObj = new DealKeyDataObject();
				
		Object obj = inputDataObjectCollection.elementAt(0);

		if (obj instanceof DealKeyDataObject) {
			inputDataObj = (DealKeyDataObject) obj;
						
			try {
				Integer deal = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.DEAL);
				Integer txn = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.TRANSACTION_I_D);
				// All three key fields must hold Integers.
				Integer crps = (Integer) inputDataObj.getValue( CashFlowCorpusComponents.PRODUCT_CORPUS);
				
				OTCLogManager.debug(CLASS, "@@@ Retrieve FIPayments Object for DealID.Txn.Corpus :" +deal +"."+ txn +"."+ crps  +" @@@");
				
				dealService.retrieveFIPaymentsByKey(deal, txn, crps, outputDataObjectCollection);								
				
			} catch (DealServicesException e) {
				e.printStackTrace();
			}catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealKey Data Object");
		}
		
	}
	
}
