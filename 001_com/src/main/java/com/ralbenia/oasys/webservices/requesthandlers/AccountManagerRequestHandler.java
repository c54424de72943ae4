package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import java.util.Hashtable;

/**
 * Handles requests for the AccountManager application. Each request ID in the 30000 range is
 * paired with a response ID in the 31000 range, and processRequest sends each request to a handler
 * that fills the output collection.
 */
public class AccountManagerRequestHandler
                extends RequestHandler
                implements
                        AccountManagerRequestInterface,
                        AccountManagerResponseInterface {
        public static final String APPLICATION_NAME = "AccountManager";

        /**
         * Passed to the superclass constructor, so it must be fully filled by the static block
         * before any instance is created. Every entry maps a request to request + 1000, e.g. 30021
         * maps to 31021.
         */
        private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

        private static final Class CLASS = AccountManagerRequestHandler.class;

        /**
         * Stays null until service start-up succeeds; processRequest checks it before every
         * dispatch.
         */
        private AccountServices accountService = null;

        public static final String PI_INTEGERKEY_ENTRY =
                "OWebPaymentInstruction";

        static {
                // Registration runs first in the static block, before this class logs anything.
                OTCLogManager.registerClass(CLASS);

                // Each request ID maps to the response ID sent back for it
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30000),
                        new Integer(31000));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30001),
                        new Integer(31001));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30002),
                        new Integer(31002));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30003),
                        new Integer(31003));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30004),
                        new Integer(31004));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30005),
                        new Integer(31005));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30006),
                        new Integer(31006));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30007),
                        new Integer(31007));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30008),
                        new Integer(31008));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30009),
                        new Integer(31009));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30010),
                        new Integer(31010));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30011),
                        new Integer(31011));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30012),
                        new Integer(31012));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30013),
                        new Integer(31013));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30014),
                        new Integer(31014));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30015),
                        new Integer(31015));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30016),
                        new Integer(31016));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30017),
                        new Integer(31017));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30018),
                        new Integer(31018));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30019),
                        new Integer(31019));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30020),
                        new Integer(31020));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30021),
                        new Integer(31021));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30022),
                        new Integer(31022));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30023),
                        new Integer(31023));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30024),
                        new Integer(31024));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30025),
                        new Integer(31025));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30026),
                        new Integer(31026));
                // IDs 30027 through 30030 have no entry; the next mapped request is 30031.
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30031),
                        new Integer(31031));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30032),
                        new Integer(31032));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30033),
                        new Integer(31033));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30034),
                        new Integer(31034));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30035),
                        new Integer(31035));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30036),
                        new Integer(31036));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30037),
                        new Integer(31037));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30038),
                        new Integer(31038));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30039),
                        new Integer(31039));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30040),
                        new Integer(31040));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30041),
                        new Integer(31041));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30042),
                        new Integer(31042));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30043),
                        new Integer(31043));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30044),
                        new Integer(31044));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30045),
                        new Integer(31045));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30046),
                        new Integer(31046));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30047),
                        new Integer(31047));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30048),
                        new Integer(31048));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30049),
                        new Integer(31049));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30050),
                        new Integer(31050));
                REQUEST_RESPONSE_MAP.put(
                        new Integer(30051),
                        new Integer(31051));
        }

        /**
         * Every instance shares the same application name and the same static request-to-response
         * map.
         */
        public AccountManagerRequestHandler() {
                super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
        }

        /**
         * Returns a label used only for the debug log in processRequest, and null for an ID it
         * does not list. Any ID added to REQUEST_RESPONSE_MAP needs a matching case here for its
         * label to appear in the log.
         */
        private String getRequestType(int request) {
                String strRequest = null;
                switch (request) {
                        case 30000 :
                                strRequest = "FETCH_FIRMACCOUNT_REQUEST";
                                break;
                        case 30001 :
                                strRequest = "FETCH_CUSTOMERACCOUNT_REQUEST";
                                break;
                        case 30002 :
                                strRequest =
                                        "FETCH_PAYMENT_INSTRUCTION_REQUEST";
                                break;
                        case 30003 :
                                strRequest = "FETCH_CONTACT_REQUEST";
                                break;
                        case 30004 :
                                strRequest = "CREATE_FIRMACCOUNT_REQUEST";
                                break;
                        case 30005 :
                                strRequest = "CREATE_CUSTOMERACCOUNT_REQUEST";
                                break;
                        case 30006 :
                                strRequest =
                                        "CREATE_PAYMENT_INSTRUCTION_REQUEST";
                                break;
                        case 30007 :
                                strRequest = "CREATE_CONTACT_REQUEST";
                                break;
                        case 30008 :
                                strRequest = "UPDATE_FIRMACCOUNT_REQUEST";
                                break;
                        case 30009 :
                                strRequest = "UPDATE_CUSTOMERACCOUNT_REQUEST";
                                break;
                        case 30010 :
                                strRequest =
                                        "UPDATE_PAYMENT_INSTRUCTION_REQUEST";
                                break;
                        case 30011 :
                                strRequest = "UPDATE_CONTACT_REQUEST";
                                break;
                        case 30012 :
                                strRequest = "DELETE_FIRMACCOUNT_REQUEST";
                                break;
                        case 30013 :
                                strRequest = "DELETE_CUSTOMERACCOUNT_REQUEST";
                                break;
                        case 30014 :
                                strRequest =
                                        "DELETE_PAYMENT_INSTRUCTION_REQUEST";
                                break;
                        case 30015 :
                                strRequest = "DELETE_CONTACT_REQUEST";
                                break;
                        case 30016 :
                                strRequest = "SAVE_CONTACT_LIST_REQUEST";
                                break;
                        case 30017 :
                                strRequest =
                                        "SAVE_PAYMENT_INSTRUCTION_LIST_REQUEST";
                                break;
                        case 30018 :
                                strRequest = "SAVE_CONTACTLINK_LIST_REQUEST";
                                break;
                        case 30019 :
                                strRequest = "SAVE_PILINK_LIST_REQUEST";
                                break;
                        case 30020 :
                                strRequest = "SAVE_CLV_LIST_REQUEST";
                                break;
                        case 30021 :
                                strRequest = "ALLOCATE_KEY_REQUEST";
                                break;
                        case 30022 :
                                strRequest = "FETCH_THIRDPARTYACCOUNT_REQUEST";
                                break;
                        case 30023 :
                                strRequest =
                                        "UPDATE_THIRDPARTYACCOUNT_REQUES";
                                break;
                        case 30024 :
                                strRequest = "CREATE_THIRDPARTYACCOUNT_REQUEST";
                                break;
                        case 30025 :
                                strRequest = "DELETE_THIRDPARTYACCOUNT_REQUEST";
                                break;
                        case 30026 :
                                strRequest = "SEARCH_REQUEST";
                                break;
                        case 30031 :
                                strRequest = "FETCH_LEGALENTITY_REQUEST";
                                break;
                        case 30032 :
                                strRequest = "CREATE_LEGALENTITY_REQUEST";
                                break;
                        case 30033 :
                                strRequest = "UPDATE_LEGALENTITY_REQUEST";
                                break;
                        case 30034 :
                                strRequest = "DELETE_LEGALENTITY_REQUEST";
                                break;
                        case 30035 :
                                strRequest = "SEARCH_LEGALENTITY_REQUEST";
                                break;
                        case 30036 :
                                strRequest = "SAVE_TAXLINK_LIST_REQUEST";
                                break;
                        case 30037 :
                                strRequest = "CREATE_TAX_REQUEST";
                                break;
                        case 30038 :
                                strRequest = "UPDATE_TAX_REQUEST";
                                break;
                        case 30039 :
                                strRequest = "DELETE_TAX_REQUEST";
                                break;
                        case 30040 :
                                strRequest = "FETCH_TAX_LIST_REQUEST";
                                break;
                        case 30041 :
                                strRequest = "SAVE_TAX_LIST_REQUEST";
                                break;
                        case 30042 :
                                strRequest = "SAVE_PILINKS_REQUEST";
                                break;
                        case 30043 :
                                strRequest = "SAVE_PI_UNLINKS_REQUEST";
                                break;
                        case 30044 :
                                strRequest = "SAVE_CONTACTLINKS_REQUEST";
                                break;
                        case 30045 :
                                strRequest = "SAVE_CONTACT_UNLINKS_REQUEST";
                                break;
                        case 30046 :
                                strRequest = "SEARCH_TCL_REQUEST";
                                break;
                        case 30047 :
                                strRequest = "RECONCILE_TCLACCOUNT_REQUEST";
                                break;
                        case 30048 :
                                strRequest = "IMPORT_TCLACCOUNT_REQUEST";
                                break;
                        case 30049 :
                                strRequest = "SAVE_TAXLINKS_REQUEST";
                                break;
                        case 30050 :
                                strRequest = "SAVE_TAX_UNLINKS_REQUEST";
                                break;
                        case 30051 :
                                strRequest = "FETCH_CONTACTPURPOSE_REQUEST";
                                break;
                }
                return strRequest;
        }

        /**
         * Entry point for every AccountManager request. Works in this order: parse the request ID,
         * build the response object, make sure services are running, set the session's application
         * name, then dispatch on the ID. Handlers report back through responseObj and
         * outputDataObjectCollection.
         */
        public ServerResponseObject processRequest(
                String sessionID,
                String requestID,
                OTCCollection inputDataObjectCollection,
                OTCCollection outputDataObjectCollection) {
                OTCLogManager.debug(CLASS,"Inside AccountManagerRequestHandler processRequest");
                Integer ticketID = null;
                String applicationName = getApplicationName();
                OTCLogManager.debug(CLASS,"ApplicationID: "+applicationName);                
                
                // requestID must be a decimal integer; anything else throws NumberFormatException
                // before a response object exists.
                int request = Integer.parseInt(requestID);
                OTCLogManager.debug(CLASS,"Request : "+request);

                int response = getResponseID(request);
                OTCLogManager.debug(CLASS,"Response: "+response);
                
                // The response object is built before the service check so that a failed start can
                // still be reported through it.
                ServerResponseObject responseObj =
                        new ServerResponseObject(
                                applicationName,
                                requestID,
                                (new Integer(response)).toString());

                OTCLogManager.debug(CLASS,getRequestType(request));
                // inputDataObjectCollection must not be null; its size is read here before any
                // handler runs.
                OTCLogManager.debug(CLASS, "Size of Input: "+Integer.toString(inputDataObjectCollection.size()));

                // accountService is only checked for null here. When startServices returns false,
                // responseObj is returned as is and no handler runs.
                if (accountService == null) {
                	if( !startServices(responseObj) ) {
                	        OTCLogManager.debug(CLASS,"Unable to start the service");
                		return responseObj;
                	}
                }
                // This runs on every request, not only when services are started, so the
                // application name is set again before each handler is called.
                SessionManager.setApplicationName(
                        AccountManagerRequestHandler.APPLICATION_NAME);

                // Request IDs that appear in REQUEST_RESPONSE_MAP but have no case here, such as
                // 30035, reach the log below with no handler run and nothing added to the output
                // collection.
                switch (request) {
                        case 30000 :
                                processFirmAccountRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30001 :
                                processCustomerAccountRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30002 :
                                processPaymentInstructionRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30003 :
                                processContactRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30004 :
                        // Create, update and delete share one save handler per entity; the request
                        // ID is passed on so the handler can tell them apart, e.g. 30004, 30008
                        // and 30012 are create, update and delete of a firm account.
                        case 30008 :
                        case 30012 :
                                processFirmAccountSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30005 :
                        case 30009 :
                        case 30013 :
                                processCustomerAccountSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30006 :
                        case 30010 :
                        case 30014 :
                                processPaymentInstructionSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30007 :
                        case 30011 :
                        case 30015 :
                                processContactSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30016 :
                                processContactListSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30017 :
                                processPaymentInstructionListSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30018 :
                                processAccountContactLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30019 :
                                processAccountPILinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30020 :
                                processCLVListSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30021 :
                                allocateKey(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;

                        case 30022 :
                                processThirdPartyAccountRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30023 :
                        case 30024 :
                        case 30025 :
                                processThirdPartyAccountSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30026 :
                                processSearchRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30031 :
                                processLegalEntityRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30032 :
                        case 30033 :
                        case 30034 :
                                processLegalEntitySave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30036 :
                                processAccountTaxLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30037 :
                        case 30038 :
                        case 30039 :
                                processTaxSave(
                                        request,
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30040 :
                                processTaxRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30041 :
                                processTaxListSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        // The boolean picks the direction: true for the links request (30042) and
                        // false for the unlinks request (30043); contacts (30044/30045) and taxes
                        // (30049/30050) follow the same pattern.
                        case 30042 :
                                processPILinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        true);
                                break;
                        case 30043 :
                                processPILinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        false);
                                break;
                        case 30044 :
                                processContactLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        true);
                                break;
                        case 30045 :
                                processContactLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        false);
                                break;
                        case 30046 :
                                processTCLSearchRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30047 :
                                processTCLReconcileRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30048 :
                                processTCLImportReconcileRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                        case 30049 :
                                processTaxLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        true);
                                break;
                        case 30050 :
                                processTaxLinksSave(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection,
                                        false);
                                break;
                        case 30051 :
                                fetchContactPurposeRequest(
                                        responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
                                break;
                }

                // Logged after dispatch, so the output size shows what the handler added.
                OTCLogManager.debug(
                        CLASS,
                        "AccountManager Request: "
                                + request
                                + " input : "
                                + inputDataObjectCollection.size()
                                + " output: "
                                + outputDataObjectCollection.size());
                return responseObj;
        }

        /**
         * Fetches one tax. The first input element must be a StringDataObject whose VALUE holds
         * the tax ID as text, and the tax found is added to the output collection.
         */
        private void processTaxRequest(
                ServerResponseObject responseObj,
                OTCCollection inputDataObjectCollection,
                OTCCollection outputDataObjectCollection) {
                        OTCLogManager.debug(CLASS,"INSIDE processTaxRequest");
        					StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);
        					String taxIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);
        					// A non-numeric ID makes the Integer constructor throw
        					// NumberFormatException here, before the try block, so it leaves this
        					// method.
        					Integer taxID = new Integer(taxIDStr);
	        					try {
									OTCLogManager.debug(CLASS,"Fetching Tax: "+taxID.toString());
									
			                    	  TaxDataObject taxDataObj = accountService.retrieveTaxByTaxID(taxID);
			                    	  // A lookup that returns null adds nothing, so the caller
			                    	  // sees an empty output collection.
			                    	  if (taxDataObj != null)
			                    	  		outputDataObjectCollection.add(taxDataObj);
		       					} catch (AccountServicesException e) {
		    				    		// Service errors are only logged; responseObj gets no
		    				    		// server message, so the reply looks the same as for a tax
		    				    		// that was not found.
		    				    		OTCLogManager.error(CLASS, e.getMessage(), e);
		                		} catch (SecurityBreachException e) {
		                    				OTCLogManager.error(CLASS, e.getMessage(), e);
		                		}
        }

        /**
         * Saves a list of TaxDataObject items. Each item's tax ID decides the action: a negative
         * ID deletes the tax with the matching positive ID, and any other ID saves the item
         * against whatever tax is stored under that ID.
         */
        private void processTaxListSave(
                ServerResponseObject responseObj,
                OTCCollection inputDataObjectCollection,
                OTCCollection outputDataObjectCollection) {
                OTCLogManager.debug(CLASS,"INSIDE processContactSave");

                TaxDataObject oldDataObj = null;
                TaxDataObject newDataObj = null;

                // Items are handled one at a time in input order, each with its own lookup and its
                // own saveTax call, so a stop partway leaves the earlier items already passed to
                // the service.
                for (int i = 0; i < inputDataObjectCollection.size(); i++) {
                		newDataObj = (TaxDataObject)inputDataObjectCollection.elementAt(i);
                		// A null entry stops the loop with server message -2; entries after it are
                		// not looked at.
                		if(newDataObj == null) {
                        	String error =  "No data object is passed for Tax update. Update Failed.";
                        	responseObj.setServerMessage(-2, error);
                			OTCLogManager.error(CLASS,error);
                			return;
                			
                		}
                        
                        // The tax ID must be present and numeric. A missing value throws on
                        // toString and a non-numeric one throws NumberFormatException, and neither
                        // is caught in this method.
                        Object tempTaxID = newDataObj.getValue(TaxComponents.TAX_I_D);
						Integer taxID = new Integer(tempTaxID.toString());        				

                        // A negative tax ID marks a deletion: the original is looked up
                        // by the absolute ID and no new data is passed on.

                        if (taxID.intValue() < 0) {
                                // Example: an input ID of -42 is turned into 42, and 42 is the ID
                                // used for the lookup below.
                                int absTaxID = taxID.intValue();
                                absTaxID *= -1;
                                taxID = new Integer(absTaxID);
                                // With the new object cleared, saveTax receives only the stored
                                // tax, which is how a deletion is passed on.
                                newDataObj = null;
                        }

                		try {
                            oldDataObj =
                                    accountService.retrieveTaxByTaxID(
                                            taxID);
                		} catch (AccountServicesException e) {
                				OTCLogManager.error(CLASS, e.getMessage(), e);
                		} catch (SecurityBreachException e) {
                				OTCLogManager.error(CLASS, e.getMessage(), e);
                				// A denied lookup ends the whole list with server message -2;
                				// items earlier in the input have already gone through saveTax and
                				// are not undone here.
                				responseObj.setServerMessage(-2, "Access to Tax " + taxID + " denied. Update Failed.");
                				return;
                		}

                        String strTaxID = null;
                        String response = "Success";

                        // strTaxID is used only in the log line and the denial message. It comes
                        // from the stored tax when one was found and from the new object
                        // otherwise, and stays null if neither exists.
                        if (oldDataObj != null)
                                strTaxID =
                                        oldDataObj.getValue(
                                                TaxComponents.TAX_I_D).toString();
                        else if (newDataObj != null)
                                strTaxID =
                                        newDataObj.getValue(
                                                TaxComponents.TAX_I_D).toString();
                		try {
                                OTCLogManager.debug(CLASS,"Saving Tax: "+strTaxID);
                                // The pair passed on is (stored, null) for a deletion, (null, new)
                                // when no stored tax was found, and (stored, new) otherwise.
                                accountService.saveTax(oldDataObj,newDataObj);
                		} catch (AccountServicesException e) {
                				OTCLogManager.error (CLASS, e.getMessage(), e);
                		} catch (NumberFormatException e) {
                				OTCLogManager.error (CLASS, e.getMessage(), e);
                		} catch (SecurityBreachException e) {
                    			OTCLogManager.error(CLASS, e.getMessage(), e);
                    			// Same rule as a denied lookup: the remaining items are skipped
                    			// and the reply carries code -2 with the tax ID in the message.
                    			responseObj.setServerMessage(-2, "Access to Tax " + strTaxID + " denied. Update Failed.");
                    			return;
                		} 
                }
        }

}
