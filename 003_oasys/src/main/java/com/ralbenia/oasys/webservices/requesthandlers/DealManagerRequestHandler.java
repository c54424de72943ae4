/*
 * Serves the "DealManager" application. It pairs nine deal request IDs with response IDs, and
 * processRequest routes four of them (deal, master credit support, credit default and accounts) to
 * handlers that read keys from the input collection and append the retrieved data objects to the
 * output collection. DealServices and AccountServices are created on the first request and kept in
 * instance fields for later calls on the same handler. Each handler records the exceptions it
 * lists on the response object with code -1 instead of throwing them, so a caller checks the
 * server message and reads outputs by position.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultComponents;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.DealComponents;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

/**
 * Request handler to provide Deal Data
 */
public class DealManagerRequestHandler 
						extends RequestHandler
						implements DealManagerRequestInterface, 
								   DealManagerResponseInterface
{

	public static final String APPLICATION_NAME = "DealManager";

	/**
	 * Key under which the static block registers with OTCLogManager and that every log call in
	 * this class passes.
	 */
	final private static Class CLASS = DealManagerRequestHandler.class;

	/**
	 * Request ID to response ID map, filled once in the static block and handed to the
	 * RequestHandler constructor.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

    static{

		//Registering the request n response list
    	OTCLogManager.registerClass(CLASS);
    	    	
    	// Each response ID is its request ID plus 1000: 20000 pairs with 21000, and 20008 with
    	// 21008.
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_DEAL_REQUEST), 					new Integer(FETCH_DEAL_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TRANSACTION_REQUEST), 			new Integer(FETCH_TRANSACTION_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_CORPUS_REQUEST), 				new Integer(FETCH_CORPUS_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_MASTER_CREDIT_SUPPORT_REQUEST), 	new Integer(FETCH_MASTER_CREDIT_SUPPORT_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_PAYMENT_INSTRUCTION_REQUEST), 	new Integer(FETCH_PAYMENT_INSTRUCTION_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_EXPECTEDVALUE_REQUEST), 			new Integer(FETCH_EXPECTEDVALUE_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_CREDIT_DEFAULT_REQUEST), 		new Integer(FETCH_CREDIT_DEFAULT_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_FEES_REQUEST), 					new Integer(FETCH_FEES_RESPONSE));
    	REQUEST_RESPONSE_MAP.put(new Integer(FETCH_ACCOUNT_REQUEST), 				new Integer(FETCH_ACCOUNT_RESPONSE));
		
    }

    /**
     * Both services start null and are set by startServices. processRequest checks only
     * dealService, so a handler whose first start failed tries again on the next request.
     */
    private DealServices dealService=null;
	private AccountServices accountService=null;
	
	/**
	 * Only the name and map go to RequestHandler; no service is created until processRequest runs.
	 */
	public DealManagerRequestHandler() {
	    super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}

	/* This method returns the request type
	 * 
	 */
	private String getRequestType(int request) {
		// The name is used only for logging. An ID without a case, such as any ID outside
		// DealManager, leaves it null.
		String strRequest = null;
		
		switch (request) {
			case FETCH_DEAL_REQUEST:
					strRequest = "FETCH_DEAL_REQUEST";
			break;//Fetch Deal by key.			
			case FETCH_TRANSACTION_REQUEST:
					strRequest = "FETCH_TRANSACTION_REQUEST";
			break;//Fetch TransactionList for a deal
			
			case FETCH_CORPUS_REQUEST://Fetch Corpus
					strRequest = "FETCH_CORPUS_REQUEST";
			break;
			
			case FETCH_MASTER_CREDIT_SUPPORT_REQUEST:
					strRequest = "FETCH_MASTER_CREDIT_SUPPORT_REQUEST";
			break;
			
			case FETCH_CREDIT_DEFAULT_REQUEST:
					strRequest = "FETCH_CREDIT_DEFAULT_REQUEST";
			break;
			case FETCH_EXPECTEDVALUE_REQUEST:
					strRequest = "FETCH_EXPECTEDVALUE_REQUEST";
			break;
			
			case FETCH_PAYMENT_INSTRUCTION_REQUEST:
					strRequest = "FETCH_PAYMENT_INSTRUCTION_REQUEST";
			break;
			
			case FETCH_FEES_REQUEST:
					strRequest = "FETCH_FEES_REQUEST";
			break;
			
			case FETCH_ACCOUNT_REQUEST:
					strRequest = "FETCH_ACCOUNT_REQUEST";
			break;
		}//End Switch
		
		return strRequest;
	}//End Method
	
	/*
	 * @see RequestHandler#processRequest(String, String, OTCCollection, OTCCollection)
	 */
	public ServerResponseObject processRequest(String sessionID, String requestID, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
	    OTCLogManager.info(CLASS, "Inside DealManagerRequestHandler processRequest");
	    
	    Integer ticketID = null;
	    
	    
	    String applicationName = getApplicationName();
	    OTCLogManager.info(CLASS, "ApplicationID: " + applicationName);
		// A requestID that is not decimal text throws NumberFormatException out of this method,
		// before any response object exists.
		int request  = Integer.parseInt(requestID);
		OTCLogManager.info(CLASS, "Request : " + request );
		
		int response = this.getResponseID(request);
	    OTCLogManager.info(CLASS, "Response: " + response );
		
		// With the map above, request "20000" yields a response object carrying "21000".
		ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, 
		        (new Integer(response)).toString());
	    
		
	    OTCLogManager.info(CLASS,getRequestType(request));
	    
	    
	    // The first request pays the cost of creating the services. If that fails, code -1 is
	    // already set and the response is returned before any handler runs.
	    if(dealService == null){
	    	if(!startServices(responseObj)){
	    		OTCLogManager.info(CLASS, "Unable to start the service");
	    		return responseObj;
	    	}//End 
	    }//End
		
		// Only four IDs have a case; every other ID reaches default and returns with no output
		// added.
		switch (request) {
			//Fetch Deal
			case FETCH_DEAL_REQUEST:
					processDealRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
			
			//Fetch Master Credit Support
			case FETCH_MASTER_CREDIT_SUPPORT_REQUEST:
					processMasterCreditSupportRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
			
			//Fetch Credit Default
			case FETCH_CREDIT_DEFAULT_REQUEST:
					processCreditDefaultRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
			
			//Fetch Accounts
			case FETCH_ACCOUNT_REQUEST:
					processAccountRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
			break;
			
			default:
			break;
		}

		// Logs both collection sizes; a deal fetch with one input object that succeeds logs input
		// 1 and output 2.
		OTCLogManager.debug(CLASS, "DealManager Request: " + request + 
			" input : " + inputDataObjectCollection.size() + 
			" output: " + outputDataObjectCollection.size());
		
		
		return responseObj;
	}
	
	/**
	 * Constructs AccountServices first and DealServices second. Any exception, not only a failed
	 * connection, sets code -1 with the same message and returns false. If the second constructor
	 * throws, accountService has already been replaced while dealService keeps its previous value.
	 */
	public boolean startServices(ServerResponseObject responseObj){
		
		boolean startFlag = true;
		
		try {
			
			accountService = new AccountServices();
			dealService = new DealServices();

	    } catch (DBConnectionFailedException ex) {
			
			responseObj.setServerMessage(-1,"Database Connection Failed Exception caught");
			startFlag = false;
		} catch	(Exception ex){
			responseObj.setServerMessage(-1,"Database Connection Failed Exception caught");
			startFlag = false;
		}
			
		return startFlag;
	
	}//End Method
	
	/**
	 * Expects a DealDataObject at index 0; anything else sets code -1 and adds nothing. On success
	 * it adds the deal and then its transaction table model, in that order. Exceptions also set
	 * code -1 on responseObj; if the second retrieval fails the output holds just
	 * the deal.
	 */
	public void processDealRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection){

		OTCLogManager.info(CLASS, "INSIDE processDealRequest");
		
		DealDataObject inputDealDataObj = new DealDataObject();
		DealDataObject dealDataObj = new DealDataObject();
		TableModelDataObject tblModelDataObj = new TableModelDataObject();
		Object obj = inputDataObjectCollection.elementAt (0);
		
		// A null first element also fails the instanceof test and takes the error branch.
		if(obj instanceof DealDataObject){
			 inputDealDataObj = (DealDataObject) obj;
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be DealDataObject");
		   return;
		}

		try{
			// The DEAL component must hold an Integer. The key goes as an Integer to the first
			// retrieval and as its decimal string to the second, so deal 42 becomes "42".
			Integer deal = (Integer) inputDealDataObj.getValue (DealComponents.DEAL);
			
			// get the deal
			OTCLogManager.debug(CLASS, "@@@ Retrieve Deal Object for DealID:" + deal + " @@@");
			dealDataObj = dealService.retrieveDealByKey( deal );
			outputDataObjectCollection.add( dealDataObj); 
			
			//Now get the transaction list
			OTCLogManager.debug(CLASS, "@@@ Retrieve TransactionList AsTableModel");
			tblModelDataObj = dealService.retrieveTransactionListAsTableModel(deal.toString(), true);
			outputDataObjectCollection.add( tblModelDataObj );

			
		}catch(DealServicesException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(InvalidSecurityOperationException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(DataObjectSecurityBreachException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(java.lang.NumberFormatException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(SecurityBreachException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(RetrieveFailedException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}catch(DBConnectionFailedException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Deal retrieval failed");
		}
		
	}//End 
	
	/**
	 * Input positions: 0 is the party relation, 1 the firm account number and 2 the customer
	 * account number, each a StringDataObject. Output is the firm account, then the counterparty
	 * account. Failures set code -1.
	 */
	public void processAccountRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection){

		OTCLogManager.info(CLASS, "INSIDE processAccountRequest");
		FirmAccountDataObject firmAccount = new FirmAccountDataObject();
		CustomerAccountDataObject custAccount = new CustomerAccountDataObject();
		
		// The three casts assume a StringDataObject at positions 0 to 2 and run before the try, so
		// a wrong type throws ClassCastException out of this method instead of setting code -1.
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt (0);
		String partyRelation = (String) inputDataObj0.getValue (StringComponents.VALUE);
		
		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt (1);
		String strFirmAcct = (String) inputDataObj1.getValue (StringComponents.VALUE);
		
		StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection.elementAt (2);
		String strCustomerAcct = (String) inputDataObj2.getValue (StringComponents.VALUE);
		

		try{
			
			// get the firmAccount
			OTCLogManager.info(CLASS, "Fetching FirmAccount: " + strFirmAcct);
			// Account numbers must be decimal text. A NumberFormatException here is caught below
			// and sets code -1, and nothing is added.
			firmAccount = accountService.retrieveFirmAccountByAccountNumber(new Integer(strFirmAcct));  
			// Added before the counterparty lookup, so if that lookup fails the output holds only
			// the firm account while code -1 is set.
			outputDataObjectCollection.add( firmAccount); 
			
			//If partyRelation is Customer then get CustomerAccount
			
			if (partyRelation.equalsIgnoreCase("CUSTOMER")) {
				// Reached when partyRelation equals "CUSTOMER" ignoring case, so "customer" and
				// "Customer" both fetch a customer account.
				OTCLogManager.info(CLASS, "Fetching CustomerAccount: " + strCustomerAcct);
				custAccount = accountService.retrieveCustomerAccountByAccountNumber(new Integer(strCustomerAcct));
				outputDataObjectCollection.add(custAccount);
				
			}//End if
			else { // Not a customer means a Firm.
				// Any other relation, for example "FIRM", looks up the second number with the same
				// firm retrieval, so in this branch both outputs are FirmAccountDataObject.
				OTCLogManager.info(CLASS, "Fetching Firm as CustomerAccount: " + strCustomerAcct);
				FirmAccountDataObject firmAccount1 = new FirmAccountDataObject();
				firmAccount1 = accountService.retrieveFirmAccountByAccountNumber(
						new Integer(strCustomerAcct)); 
				outputDataObjectCollection.add(firmAccount1);
			}//End if		
			
			
		}catch(AccountServicesException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Account retrieval failed");
		}catch(java.lang.NumberFormatException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Account retrieval failed");
		}catch(SecurityBreachException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Account retrieval failed");
		}
		
	
		
	}//End 
	
	/**
	 * Expects a CreditDefaultDataObject at index 0, keyed by deal plus transaction ID; it adds one
	 * object on success. Failures set code -1.
	 */
	public void processCreditDefaultRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection){

		OTCLogManager.info(CLASS, "INSIDE processCreditDefaultRequest");
		
		CreditDefaultDataObject inputDataObj = new CreditDefaultDataObject();
		CreditDefaultDataObject outputDataObj = new CreditDefaultDataObject();
		Object obj = inputDataObjectCollection.elementAt (0);
		
		if(obj instanceof CreditDefaultDataObject){
			 inputDataObj = (CreditDefaultDataObject) obj;
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be CreditDefaultDataObject");
		   return;
		}

		try{
			//Pull Deal and Transaction
			Integer deal = (Integer) inputDataObj.getValue (CreditDefaultComponents.DEAL);
			// DEAL and TRANSACTION_I_D must both hold Integers. Deal 42 with transaction 3 is
			// logged as 42.3 and looked up as that pair.
			Integer txn = (Integer) inputDataObj.getValue (CreditDefaultComponents.TRANSACTION_I_D);
			
			// get the credit default
			OTCLogManager.debug(CLASS, "@@@ Retrieve Credit Default Object for DealID.Txn:" + deal + "." + txn + " @@@");
			// The result is added only after the lookup returns, so a failure leaves the output
			// unchanged and only sets code -1.
			outputDataObj = dealService.retrieveCreditDefaultByKey(deal, txn);
			outputDataObjectCollection.add( outputDataObj);
	
		}catch(DealServicesException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Credit default retrieval failed");
		}catch(SecurityBreachException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Credit default retrieval failed");
		}
		
	}//End 
	
	
	/**
	 * Expects a CreditSupportDataObject at index 0, keyed by deal plus transaction ID; it adds one
	 * object on success. Failures set code -1.
	 */
	public void processMasterCreditSupportRequest(ServerResponseObject responseObj,OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection){

		OTCLogManager.info(CLASS, "INSIDE processMasterCreditSupportRequest");
		CreditSupportDataObject inputDataObj = new CreditSupportDataObject();
		CreditSupportDataObject outputDataObj = new CreditSupportDataObject();
		Object obj = inputDataObjectCollection.elementAt (0);
			
		if(obj instanceof CreditSupportDataObject){
			 inputDataObj = (CreditSupportDataObject) obj;
		}else {
			responseObj.setServerMessage(-1,"Invalid input. First Object should be CreditSupportDataObject");
		   return;
		}


		try{
			
			// Follows the same steps as processCreditDefaultRequest but reads
			// CreditSupportComponents keys and calls retrieveCreditSupportByKey.
			Integer deal = (Integer) inputDataObj.getValue (CreditSupportComponents.DEAL);
			Integer txn = (Integer) inputDataObj.getValue (CreditSupportComponents.TRANSACTION_I_D);
			
			// get the master credit support
			OTCLogManager.debug(CLASS, "@@@ Retrieve Master Credit Support Object for DealID.Txn:" + deal + "." + txn + " @@@");
			outputDataObj = dealService.retrieveCreditSupportByKey(deal, txn);
			outputDataObjectCollection.add( outputDataObj);		
			
		}catch(DealServicesException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Credit support retrieval failed");
		}catch(SecurityBreachException e){
			e.printStackTrace();
			responseObj.setServerMessage(-1,"Credit support retrieval failed");
		}
		
	}//End 

	
}//End Class
