/*
 * Routes numbered account-manager requests from web-service clients to AccountServices. They cover
 * firm, customer and third-party accounts, legal entities, contacts, payment instructions, taxes,
 * the links between them, key allocation, searches and TCL imports. processRequest parses the
 * request ID, builds a ServerResponseObject with the mapped response ID, starts the shared
 * AccountServices instance on first use, and switches to one handler per request group. Handlers
 * read their arguments by position from the input collection, append results to the output
 * collection, and report failures as a negative server message code on the response object. Save
 * handlers pass an old/new pair: creates send only a new object, deletes only an old one, and
 * updates a stored old object with the new one.
 */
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
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountQuery;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.FundingCrossReferenceComponents;
import com.ralbenia.oasys.dbobject.adb.FundingCrossReferenceDataObject;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankComponents;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentMethodCodeComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentMethodCodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import java.util.HashMap;
import com.ralbenia.oasys.dbobject.adb.AccountTaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountTaxLinkDataObject;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import java.util.Iterator;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;
import com.ralbenia.oasys.security.DataObjectSecurityInterface;
import com.ralbenia.oasys.security.SecureObjectInterface;

/**
 * One instance holds one AccountServices reference, so every request routed through the same
 * instance shares that service object and its monitor.
 */
public class AccountManagerRequestHandler
                extends RequestHandler
                implements
                        AccountManagerRequestInterface,
                        AccountManagerResponseInterface {
        /**
         * Passed to the superclass constructor and to SessionManager.setApplicationName before
         * each request is dispatched.
         */
        public static final String APPLICATION_NAME = "AccountManager";

        /**
         * Shared by all instances and filled once in the static block. It maps each request ID
         * Integer to its response ID Integer and is handed to the superclass, which processRequest
         * then queries through getResponseID.
         */
        private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();

        /**
         * Class key for every OTCLogManager call in this handler; the static block registers it
         * before any instance can log.
         */
        private static final Class CLASS = AccountManagerRequestHandler.class;

        /**
         * Created lazily by startServices on the first request that finds it null, then reused by
         * every later request on this instance. The handlers below dereference it without their
         * own null check, so they rely on processRequest having started it.
         */
        private AccountServices accountService = null;

        /**
         * Counter name for payment-instruction keys; allocateKey passes the same text as a literal
         * to PaymentInstructionDataObject.allocateKey.
         */
        public static final String PI_INTEGERKEY_ENTRY =
                "OWebPaymentInstruction";

        static {
                // Runs once when the class loads, ahead of any logging by an instance.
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
                // IDs 30027 to 30030 are not mapped, so the sequence resumes at 30031. In every
                // pair listed here the response ID is the request ID plus 1000, e.g. 30031 gives
                // 31031.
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
         * Hands the shared name and map to RequestHandler; accountService stays null until the
         * first processRequest call.
         */
        public AccountManagerRequestHandler() {
                super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
        }

        /**
         * Turns a request ID into a label used only for the debug log in processRequest; any ID
         * outside the listed cases yields null.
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
         * Entry point for one client call. requestID must be a decimal integer, since
         * Integer.parseInt runs without a surrounding catch here. The returned object carries the
         * application name, the request ID and the mapped response ID as text, plus any server
         * message a handler set; results travel in outputDataObjectCollection, which the caller
         * supplies.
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
                
                // The parsed int drives both the response lookup and the dispatch switch below.
                int request = Integer.parseInt(requestID);
                OTCLogManager.debug(CLASS,"Request : "+request);

                // Response ID from the superclass, which holds the map passed to the constructor;
                // for request 30021 that map holds 31021.
                int response = getResponseID(request);
                OTCLogManager.debug(CLASS,"Response: "+response);
                
                // Built before services start so that a startup failure can be recorded on it and
                // returned at once.
                ServerResponseObject responseObj =
                        new ServerResponseObject(
                                applicationName,
                                requestID,
                                (new Integer(response)).toString());

                OTCLogManager.debug(CLASS,getRequestType(request));
                // inputDataObjectCollection must be non-null here, since its size is read before
                // any handler runs.
                OTCLogManager.debug(CLASS, "Size of Input: "+Integer.toString(inputDataObjectCollection.size()));

                // Services start only on the first request of this instance, or again after an
                // earlier start failed and left accountService null.
                if (accountService == null) {
                	if( !startServices(responseObj) ) {
                	        OTCLogManager.debug(CLASS,"Unable to start the service");
                		return responseObj;
                	}
                }
                // Called on every request, after services are available and before any handler
                // runs.
                SessionManager.setApplicationName(
                        AccountManagerRequestHandler.APPLICATION_NAME);

                // Create, update and delete IDs of one entity share a save handler that receives
                // the request ID and branches on it again; link and unlink IDs share a handler
                // with a boolean flag. An ID with no case here, including a mapped one, returns
                // the response object with no handler run.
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

                        // 30004, 30008 and 30012 are the create, update and delete IDs for firm
                        // accounts, as labelled in getRequestType.
                        case 30004 :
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
                        // true links the payment instruction to the accounts in the input; the
                        // 30043 case below passes false to unlink them.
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
                        // Same link flag for contacts: 30044 links and 30045 unlinks.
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
                        // Same link flag for taxes: 30049 links and 30050 unlinks.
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

                // Summary log after the handler returns, showing the output collection's size as
                // the handler left it.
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
         * Fetches one tax by the ID held as text in the first input's VALUE and appends it to the
         * output when found. The text must be a decimal integer, as the Integer constructor runs
         * outside the try. Service failures are logged only, so the client then sees an empty
         * output and no server message.
         */
        private void processTaxRequest(
                ServerResponseObject responseObj,
                OTCCollection inputDataObjectCollection,
                OTCCollection outputDataObjectCollection) {
                        OTCLogManager.debug(CLASS,"INSIDE processTaxRequest");
        					StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);
        					String taxIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);
        					Integer taxID = new Integer(taxIDStr);
	        					try {
									OTCLogManager.debug(CLASS,"Fetching Tax: "+taxID.toString());
									
			                    	  TaxDataObject taxDataObj = accountService.retrieveTaxByTaxID(taxID);
			                    	  if (taxDataObj != null)
			                    	  		outputDataObjectCollection.add(taxDataObj);
		       					} catch (AccountServicesException e) {
		    				    		OTCLogManager.error(CLASS, e.getMessage(), e);
		                		} catch (SecurityBreachException e) {
		                    				OTCLogManager.error(CLASS, e.getMessage(), e);
		                		}
        }

        /**
         * Saves each TaxDataObject in the input in turn, where a negative TAX_I_D asks for
         * deletion of the tax with the positive ID. For each entry the stored tax is loaded and
         * saveTax gets (stored, new), or (stored, null) for a deletion. A null entry or a
         * SecurityBreachException stops the loop with code -2, leaving earlier entries saved;
         * other errors are logged and the loop goes on.
         */
        private void processTaxListSave(
                ServerResponseObject responseObj,
                OTCCollection inputDataObjectCollection,
                OTCCollection outputDataObjectCollection) {
                OTCLogManager.debug(CLASS,"INSIDE processContactSave");

                TaxDataObject oldDataObj = null;
                TaxDataObject newDataObj = null;

                for (int i = 0; i < inputDataObjectCollection.size(); i++) {
                		newDataObj = (TaxDataObject)inputDataObjectCollection.elementAt(i);
                		if(newDataObj == null) {
                        	String error =  "No data object is passed for Tax update. Update Failed.";
                        	responseObj.setServerMessage(-2, error);
                			OTCLogManager.error(CLASS,error);
                			return;
                			
                		}
                        
                        // TAX_I_D must be present; it is read through toString, so either an
                        // Integer or digit text parses.
                        Object tempTaxID = newDataObj.getValue(TaxComponents.TAX_I_D);
						Integer taxID = new Integer(tempTaxID.toString());        				

                        // A negative tax ID marks a deletion: the original is looked up
                        // by the absolute ID and no new data is passed on.

                        if (taxID.intValue() < 0) {
                                // Example: TAX_I_D -42 becomes 42 and newDataObj is cleared, so
                                // saveTax later receives the stored tax 42 as old and null as new.
                                int absTaxID = taxID.intValue();
                                absTaxID *= -1;
                                taxID = new Integer(absTaxID);
                                newDataObj = null;
                        }

                		try {
                            // When nothing is stored under the ID, oldDataObj is null and the call
                            // below becomes saveTax(null, new).
                            oldDataObj =
                                    accountService.retrieveTaxByTaxID(
                                            taxID);
                		} catch (AccountServicesException e) {
                				OTCLogManager.error(CLASS, e.getMessage(), e);
                		} catch (SecurityBreachException e) {
                				OTCLogManager.error(CLASS, e.getMessage(), e);
                				responseObj.setServerMessage(-2, "Access to Tax " + taxID + " denied. Update Failed.");
                				return;
                		}

                        // strTaxID feeds only the debug line and the denial message; the stored
                        // object's ID is preferred over the new one's.
                        String strTaxID = null;
                        String response = "Success";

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
                                accountService.saveTax(oldDataObj,newDataObj);
                		} catch (AccountServicesException e) {
                				OTCLogManager.error (CLASS, e.getMessage(), e);
                		} catch (NumberFormatException e) {
                				OTCLogManager.error (CLASS, e.getMessage(), e);
                		} catch (SecurityBreachException e) {
                    			OTCLogManager.error(CLASS, e.getMessage(), e);
                    			responseObj.setServerMessage(-2, "Access to Tax " + strTaxID + " denied. Update Failed.");
                    			return;
                		} 
                }
        }


	/**
	 * Single create, update or delete of a tax, picked by request ID: 30037 sends the input as
	 * new, 30038 loads the stored tax by the input's TAX_I_D and sends (stored, input), and 30039
	 * sends the input as the old object without a lookup. Only the update path sets a -2 message
	 * on failure; errors from saveTax itself are logged without a server message.
	 */
	private void processTaxSave(int request, ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processTaxSave");

		TaxDataObject oldDataObj = null;
		TaxDataObject newDataObj = null;

		switch (request) {
		case 30037:

			newDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			break;

		case 30038:

			newDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			// Only the update branch tests for a missing input; the create and delete branches
			// pass the element to saveTax as received.
			if (newDataObj == null) {
				String str = "No data object is passed for Tax update. Update Failed.";
				OTCLogManager.error(CLASS, str, null);
				responseObj.setServerMessage(-2, str);

				return;
			}

			Object tempTaxID = newDataObj
					.getValue(TaxComponents.TAX_I_D);
			Integer taxID = new Integer(tempTaxID.toString());

			try {
				oldDataObj = accountService.retrieveTaxByTaxID(taxID);

				// An update of a tax that is not stored is refused here rather than being sent as
				// a create.
				if (oldDataObj == null) {
					String str = new StringBuffer("Tax with taxID  ").append(
							taxID.toString()).append(
							" does not exists in database. Update  Failed.")
							.toString();
					OTCLogManager.error(CLASS, str, null);
					responseObj.setServerMessage(-2, str);

					return;
				}
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-2, e.getMessage());
				return;
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-2, e.getMessage());
				return;
			}

			break;

		case 30039:

			oldDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			break;
		default:
			break;
		}

		// Same ID choice as the list save, old object first, used only for the debug line.
		String strTaxID = null;

		if (oldDataObj != null) {
			strTaxID = oldDataObj.getValue(TaxComponents.TAX_I_D)
					.toString();
		} else if (newDataObj != null) {
			strTaxID = newDataObj.getValue(TaxComponents.TAX_I_D)
					.toString();
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Saving Tax: ")
					.append(strTaxID).toString());
			accountService.saveTax(oldDataObj, newDataObj);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
	}

	/**
	 * Saves each TaxLinkDataObject through saveAccountTaxLink. A negative ACCOUNT_NUMBER marks
	 * deletion: the number is made positive on the object itself, which is then passed as old with
	 * null new; otherwise the object goes as new with null old. Unlike the tax list save, no
	 * stored copy is loaded first. A null entry stops the loop with -2; save errors are logged and
	 * the next entry is processed.
	 */
	private void processAccountTaxLinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processAccountTaxLinksSave");

		boolean deleteLink = false;

		TaxLinkDataObject oldDataObj = null;
		TaxLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); ++i) {
			deleteLink = false;

			newDataObj = (TaxLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for Account Tax Link update. Save Failed.";
				responseObj.setServerMessage(-2, error);
				OTCLogManager.error(CLASS, error);

				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(TaxLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());

			// a negative account number marks the link for deletion
			if (accountNumber.intValue() < 0) {
				// Example: ACCOUNT_NUMBER -7001 is rewritten to 7001 on the passed object, so the
				// delete call names the positive account number.
				int absNumber = accountNumber.intValue();
				absNumber *= -1;
				accountNumber = new Integer(absNumber);
				deleteLink = true;

				newDataObj.setValue(TaxLinkComponents.ACCOUNT_NUMBER,
						accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else {
				oldDataObj = null;
			}

			// strContactID holds the TAX_I_D of whichever object is sent and is used only in the
			// debug line.
			String strContactID = null;

			if (oldDataObj != null) {
				strContactID = oldDataObj.getValue(TaxLinkComponents.TAX_I_D)
						.toString();
			} else if (newDataObj != null) {
				strContactID = newDataObj.getValue(TaxLinkComponents.TAX_I_D)
						.toString();
			}

			try {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Saving Tax: ")
						.append(strContactID).toString());
				accountService.saveAccountTaxLink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}
		}
	}

	/**
	 * Sends one legal entity create, update or delete to saveLegalEntity and reports failures with
	 * code -2, except an update with no input object, which is logged without a server message.
	 * The update branch refuses an ID that is not stored instead of creating it.
	 */
	private void processLegalEntitySave(int request,
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountSave");

		LegalEntityDataObject oldDataObj = null;
		LegalEntityDataObject newDataObj = null;

		String legalEntityShortName = null;

		// 30034 supplies only an old object, 30032 only a new one, and 30033 loads the old one by
		// the new object's LEGAL_ENTITY_I_D.
		switch (request) {
		case 30034:
			oldDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			break;
		case 30032:
			newDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			break;
		case 30033:
			newDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			if (newDataObj == null) {
				OTCLogManager.error(CLASS, "No data object is passed for LegalEntity update. Update failed");
				return;
			}

			Object tempIDNum = newDataObj
					.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D);
			// LEGAL_ENTITY_I_D must be present and numeric; it is read through toString and
			// parsed.
			Integer IDNumber = new Integer(tempIDNum.toString());

			OTCLogManager.debug(CLASS, new StringBuffer().append("Legal Entity ID value ").append(
			IDNumber).toString());

			try {
				oldDataObj = accountService
						.retrieveLegalEntityByLegalEntityID(IDNumber);

				if (oldDataObj == null) {
					String str = new StringBuffer().append("LegalEntity with LegalEntityID ").append(
							IDNumber.toString()).append(
							" does not exists in database.").toString();
					str = str + "Update on the Legal Entity Failed.";
					OTCLogManager.error(CLASS, str);
					responseObj.setServerMessage(-2, str);

					return;
				}
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-2, e.getMessage());
				return;
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				responseObj.setServerMessage(-2, e.getMessage());
				return;
			}

			break;
		default:
			break;
		}

		// LEGAL_ENTITY_SHORT_NAME must be set on whichever object is chosen, since toString is
		// called on it; the name is used only in the debug line.
		if (oldDataObj != null) {
			legalEntityShortName = oldDataObj.getValue(
					LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME)
					.toString();
		} else if (newDataObj != null) {
			legalEntityShortName = newDataObj.getValue(
					LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME)
					.toString();
		}

		String response = null;

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Saving LegalEntity: ")
					.append(legalEntityShortName).toString());
			accountService.saveLegalEntity(oldDataObj, newDataObj);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		}
	}

	/**
	 * Loads a legal entity by the numeric ID in the first input and appends, in order, the entity
	 * if found, its contacts table and its taxes table. When the entity is not found the two
	 * tables are still appended, one position earlier than usual. Failures are logged or printed
	 * and no server message is set.
	 */
	private void processLegalEntityRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processLegalEntityRequest");

		StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String legalEntityIDStr = (String) inputDataObj
				.getValue(StringComponents.VALUE);
		Integer legalEntityID = new Integer(legalEntityIDStr);

		TableModelDataObject tblModelDataObj1 = new TableModelDataObject();
		TableModelDataObject tblModelDataObj2 = new TableModelDataObject();

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching Legal Entity: ")
					.append(legalEntityID.toString()).toString());

			LegalEntityDataObject legalEntityDataObj = accountService
					.retrieveLegalEntityByLegalEntityID(legalEntityID);

			if (legalEntityDataObj != null) {
				outputDataObjectCollection.add(legalEntityDataObj);
			}

			// Both table lookups are keyed by text, so the parsed ID is turned back into a string
			// with toString.
			tblModelDataObj1 = accountService.retrieveContactsAsTableModel(
					legalEntityID.toString(), true);
			outputDataObjectCollection.add(tblModelDataObj1);

			tblModelDataObj2 = accountService.retrieveTaxAsTableModel(
					legalEntityID.toString(), true);
			outputDataObjectCollection.add(tblModelDataObj2);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the AccountServices instance and returns false on any exception, after setting code
	 * -2 with the same database-connection text in both catch branches. On failure the assignment
	 * never happens, so accountService keeps its earlier value, null when called from
	 * processRequest, and the next request tries again.
	 */
	public boolean startServices(ServerResponseObject responseObj) {
		boolean startFlag = true;

		try {
			accountService = new AccountServices();
		} catch (DBConnectionFailedException ex) {
			responseObj.setServerMessage(-2,
					"Database Connection Failed Exception caught");
			startFlag = false;
		} catch (Exception ex) {
			responseObj.setServerMessage(-2,
					"Database Connection Failed Exception caught");
			startFlag = false;
		}

		return startFlag;
	}

	/**
	 * Looks up a firm account by the search key in input 1, matched as a mnemonic when input 0 is
	 * "Mnemonic" and as an account number otherwise. The service appends the matches to the
	 * output; when any are present, element 0 is taken as the firm account and its contacts table
	 * is appended after the matches. Each failure sets code -3 with the exception text.
	 */
	public void processFirmAccountRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processFirmAccountRequest");

		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String retrieveType = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);
		String searchKey = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		FirmAccountQuery firmAccountQuery = new FirmAccountQuery();

		// retrieveType is compared case-sensitively; anything other than the two known texts, such
		// as "mnemonic", searches by account number after a debug note.
		if (retrieveType.equals("Mnemonic")) {
			firmAccountQuery.setComponentValue(FirmAccountComponents.MNEMONIC,
					searchKey);
		} else if (retrieveType.equals("AccountNumber")) {
			firmAccountQuery.setComponentValue(
					FirmAccountComponents.ACCOUNT_NUMBER, searchKey);
		} else {
			OTCLogManager.debug(CLASS, "Undefined Type!!");
			firmAccountQuery.setComponentValue(
					FirmAccountComponents.ACCOUNT_NUMBER, searchKey);
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching FirmAccount: ")
					.append(searchKey).toString());
			accountService.retrieveFirmAccount(firmAccountQuery,
					outputDataObjectCollection);

			// Element 0 is cast to FirmAccountDataObject, so the output must arrive empty for that
			// element to be the retrieved account.
			if (outputDataObjectCollection.size() > 0) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");

				TableModelDataObject tblModelDataObj1 = new TableModelDataObject();

				FirmAccountDataObject firmAccount = (FirmAccountDataObject) outputDataObjectCollection
						.elementAt(0);

				Object accountNumber = firmAccount
						.getValue(FirmAccountComponents.ACCOUNT_NUMBER);

				// Only the first match gets its contacts table, even when the query returned
				// several accounts.
				tblModelDataObj1 = accountService
						.retrieveContactsAsTableModel(accountNumber.toString(),
								true);
				outputDataObjectCollection.add(tblModelDataObj1);
			}
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		}
	}

	/**
	 * Same lookup scheme as the firm fetch, for customer accounts. When an account is found, four
	 * tables keyed by its account number are appended after the retrieved accounts, in this order:
	 * payment instructions, contacts, customer legal vehicles and tax links. A client reading the
	 * output by position depends on that order.
	 */
	public void processCustomerAccountRequest(
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processCustomerAccountRequest");

		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String retrieveType = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);
		String searchKey = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		CustomerAccountQuery custAccountQuery = new CustomerAccountQuery();

		// Same case-sensitive type test as the firm fetch, with account number as the fallback.
		if (retrieveType.equals("Mnemonic")) {
			custAccountQuery.setComponentValue(CustomerAccountComponents.MNEMONIC,
					searchKey);
		} else if (retrieveType.equals("AccountNumber")) {
			custAccountQuery.setComponentValue(
					CustomerAccountComponents.ACCOUNT_NUMBER, searchKey);
		} else {
			OTCLogManager.debug(CLASS, "Undefined Type!!");
			custAccountQuery.setComponentValue(
					CustomerAccountComponents.ACCOUNT_NUMBER, searchKey);
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching CustomerAccount: ")
					.append(searchKey).toString());
			accountService.retrieveCustomerAccount(custAccountQuery,
					outputDataObjectCollection);

			// Only element 0 is used for the follow-up tables, so the output must arrive empty and
			// only the first match is expanded.
			if (outputDataObjectCollection.size() > 0) {
				CustomerAccountDataObject custAccount = (CustomerAccountDataObject) outputDataObjectCollection
						.elementAt(0);

				Object accountNumber = custAccount
						.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

				new OTCCollection();
				CustomerLegalVehicleQuery clvQuery = new CustomerLegalVehicleQuery();
				clvQuery.setComponentValue(
						CustomerLegalVehicleComponents.ACCOUNT_NUMBER,
						accountNumber);

				OTCLogManager.debug(CLASS, "@@@ Retrieve PLCodesList AsTableModel");
				TableModelDataObject tblModel_PIObj = new TableModelDataObject();
				tblModel_PIObj = accountService
						.retrievePaymentInstructionsAsTableModel(accountNumber
								.toString(), true);
				outputDataObjectCollection.add(tblModel_PIObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");
				TableModelDataObject tblModel_ContactObj = new TableModelDataObject();
				tblModel_ContactObj = accountService
						.retrieveContactsAsTableModel(accountNumber.toString(),
								true);
				outputDataObjectCollection.add(tblModel_ContactObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve CLVListAsTableModel");
				TableModelDataObject tblModel_CLVObj = new TableModelDataObject();
				tblModel_CLVObj = accountService.retrieveCLVsAsTableModel(
						accountNumber.toString(), true);
				outputDataObjectCollection.add(tblModel_CLVObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve TaxListAsTableModel");
				TableModelDataObject tblModel_TaxLinkObj = new TableModelDataObject();
				tblModel_TaxLinkObj = accountService
						.retrieveTaxLinksAsTableModel(accountNumber.toString(),
								true);
				outputDataObjectCollection.add(tblModel_TaxLinkObj);
			}
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		}
	}

 /*
  * Serves account-manager requests. Each method reads StringDataObject inputs by position from the
  * input collection and appends its results to the output collection. Service errors are logged;
  * the save methods and the firm and customer account fetches also report them through responseObj.
  */


 public void processThirdPartyAccountRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

   // Third-party variant of the account fetch: after the matched accounts it appends the payment
   // instruction table and then the contacts table, both for the first match only. Unlike the firm
   // and customer fetches, failures here are logged without a server message.
   OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountRequest");
   StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

   String retrieveType = (String)inputDataObj.getValue(StringComponents.VALUE);

   //get the identifier - this can be Mnemonic or AccountNumber based on the retrieveType
   StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);

   String searchKey = (String)inputDataObj1.getValue(StringComponents.VALUE);

   ThirdPartyAccountQuery thirdPartyAccountQuery = new ThirdPartyAccountQuery();

   if (retrieveType.equals("Mnemonic")) {
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.MNEMONIC, searchKey);
   } else if (retrieveType.equals("AccountNumber")) {
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER, searchKey);
   } else {
    OTCLogManager.debug(CLASS,"Undefined Type!!");
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER, searchKey);
   }

   try {
    OTCLogManager.debug(CLASS, "Fetching ThirdPartyAccount: " + searchKey);
    //Step 1 : Fetch the third party account based on the above key
    accountService.retrieveThirdPartyAccount(thirdPartyAccountQuery, outputDataObjectCollection);
    // Same empty-output precondition as the firm fetch: element 0 must be the retrieved account.
    if (outputDataObjectCollection.size() > 0) {
     ThirdPartyAccountDataObject tpAccount = (ThirdPartyAccountDataObject) outputDataObjectCollection.elementAt(0);
     Object accountNumber = tpAccount.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

     //Step 2 : Fetch the payment instruction list and construct Table Data
     OTCLogManager.debug(CLASS, "@@@ Retrieve PIList AsTableModel");
     TableModelDataObject tblModel_PIObj = new TableModelDataObject();
     tblModel_PIObj = accountService.retrievePaymentInstructionsAsTableModel(accountNumber.toString(), true);
     outputDataObjectCollection.add(tblModel_PIObj);

     //Step 3 : Fetch the contacts list and construct Table Data
     OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");
     TableModelDataObject tblModelDataObj1 = new TableModelDataObject();
     tblModelDataObj1 = accountService.retrieveContactsAsTableModel(accountNumber.toString(), true);
     outputDataObjectCollection.add(tblModelDataObj1);

    }
   } catch (AccountServicesException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (NumberFormatException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (RetrieveFailedException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (DBConnectionFailedException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (SecurityBreachException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   }
  }



 /**
  * Fetches a payment instruction by the PLCI text in input 0 and, when it exists, appends it
  * followed by the table of mnemonics linked to it. A missing instruction returns with nothing
  * appended and no message; service errors are logged only.
  */
 public void processPaymentInstructionRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionRequest");
  StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

  String plcIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);

  // The PLCI text must be numeric, since the Integer constructor runs before the try.
  Integer plcID = new Integer(plcIDStr);
  try {

   //Step 1: Fetch PaymentInstruction via PaymentLineCodeInstruction value
   PaymentInstructionDataObject plcDataObj = accountService.getPaymentInstructionByPLCI(plcID);
   if (plcDataObj != null) {
    outputDataObjectCollection.add(plcDataObj);
   }

   // This second test makes the not-found case leave before P_L_C_I is read from the object.
   if (plcDataObj == null) {
    return;
   }

   //Step 2: Read the PLCI used for the table population
   Integer plci = (Integer)plcDataObj.getValue(PaymentInstructionComponents.P_L_C_I);

   //Step 3 : Fetch the 'linked' Mnemonics list and construct Table Data
   OTCLogManager.debug(CLASS, "@@@ Retrieve PILinked Mnemonics AsTableModel");
   TableModelDataObject tblModel_PIObj = new TableModelDataObject();
   // plci comes from a cast of the stored P_L_C_I value to Integer, so the object must hold it as
   // an Integer, not as text.
   tblModel_PIObj = accountService.retrievePILinkedMnemonicsAsTableModel(plci.toString(), true);
   outputDataObjectCollection.add(tblModel_PIObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (DBConnectionFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (RetrieveFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  }
 }//End : processPaymentInstructionRequest


 /**
  * Fetches a contact by the numeric ID in input 0; when found it appends the contact and then a
  * customer search table built from the ID text plus inputs 1 and 2, passed as the tableModel and
  * accountTypes texts. Inputs 1 and 2 are read only after the contact is found, so a one-item
  * input is enough when the contact does not exist. Errors are logged only.
  */
 public void processContactRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  OTCLogManager.debug(CLASS, "INSIDE processContactRequest");
  StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

  String contactIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);
  OTCLogManager.debug(CLASS, "contactIDStr = " + contactIDStr);
  // The ID text must be numeric; the Integer constructor runs before the try.
  Integer contactID = new Integer(contactIDStr);
  try {

   //Step 1: Fetch Contact via ContactID value
   ContactDataObject contactDataObj = accountService.retrieveContactByContactID(contactID);
   if (contactDataObj != null) {
    outputDataObjectCollection.add(contactDataObj);

    //Step 2: Fetch the 'Customer Searches' list and construct Table Data
    StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
    String tableModel = (String)inputDataObj1.getValue(StringComponents.VALUE);

    StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection.elementAt(2);
    String accountTypes = (String)inputDataObj2.getValue(StringComponents.VALUE);

    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    OTCLogManager.debug(CLASS, "xx00000 @@@ Retrieve CustomerList AsTableModel");
    // The service receives the contact ID as the original text, not the parsed Integer.
    tblModelDataObj = accountService.retrieveCustomersAsSearchObjects(contactIDStr, tableModel, accountTypes);
    outputDataObjectCollection.add(tblModelDataObj);
   }

  } catch (DBConnectionFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (RetrieveFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  }
 }//End : processContactRequest


    /**
     * Copies the account contact link types for the contact ID in input 0 into the output, one
     * element at a time, keeping the service's order. The ID must parse as an int. On a service
     * failure the output keeps only what it had, and the final debug line prints the whole output
     * collection.
     */
    public void fetchContactPurposeRequest(
        ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection,
        OTCCollection outputDataObjectCollection) {

        OTCLogManager.debug(CLASS, "INSIDE fetchContactPurposeRequest");
        OTCCollection otccoll =new OTCCollection();
        StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);
        String sID  = (String)inputDataObj.getValue(StringComponents.VALUE);
        int ContactID = Integer.parseInt(sID);
        OTCLogManager.debug(CLASS, "X+X+ xx00000 fetchContactPurposeRequest ContactID = " + sID + "X+X+ ");

        try {
            // The empty collection created above is replaced by the service's result before the
            // copy loop reads it.
            otccoll = accountService.retrieveAccountContactLinkTypeByKey1(ContactID);
            for (int iL = 0; iL < otccoll.size(); iL++) {
                outputDataObjectCollection.add(otccoll.elementAt(iL));
            }
        } catch(NumberFormatException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);

        }catch(SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (RetrieveFailedException e) {
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        }
        OTCLogManager.debug(CLASS, "X+X+ xx00000 fetchContactPurposeRequest outputDataObjectCollection = " + outputDataObjectCollection + "X+X+ ");
    }


 //Process CustomerAccountSave Operation
 public void processCustomerAccountSave(
   int request,
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  // Handles customer account create (30005), update (30009) and delete (30013). The update loads
  // the stored account by the input's ACCOUNT_NUMBER and fails with -2 when no input is given or
  // -3 when nothing is stored under that number. Before saving, entries with no ACCOUNT_NUMBER are
  // removed from the new account's payment line code links, contact links, legal vehicles and tax
  // links.
  CustomerAccountDataObject oldDataObj = null;
  CustomerAccountDataObject newDataObj = null;
  String mnemonic = null;

  OTCLogManager.debug(CLASS, "INSIDE processCustomerAccountSave");
  OTCLogManager.debug(CLASS, "xx00000: request= " + request);
  OTCLogManager.debug(CLASS, "xx00000: responseObj= " + responseObj);
  OTCLogManager.debug(CLASS, "xx00000: inputDataObjectCollection= " + inputDataObjectCollection);
  OTCLogManager.debug(CLASS, "xx00000: outputDataObjectCollection= " + outputDataObjectCollection);
  switch (request) {
    case 30005:
      newDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
      break;

    case 30009:
      OTCLogManager.debug(CLASS, "xx00000: INSIDE UPDATE_CUSTOMERACCOUNT_REQUEST" );
      //For updates the newDataObj is in inputDataObjectCollection
    newDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
      // A missing update input sets -2, while the not-stored and exception cases in this branch
      // use -3.
      if (newDataObj == null) {
       String str = "No data object is passed for Customer Account update. Update failed.";
       OTCLogManager.error(CLASS, str, null);
       responseObj.setServerMessage(-2, str);
       return;
      }

      //Need to retrieve old data to do only updates to the Database Object
      Object tempActNum = newDataObj.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
      // ACCOUNT_NUMBER must be present on the input and parse as an integer through toString.
      Integer accountNumber = new Integer(tempActNum .toString());
      OTCLogManager.debug(CLASS, "Account value " + accountNumber);
      try {
       oldDataObj = accountService.retrieveCustomerAccountByAccountNumber(accountNumber);
       if (oldDataObj == null) {
        String str = "Customer Account with AccountNumber " + accountNumber.toString() + " does not exists in database. Update failed";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
       }
      } catch (AccountServicesException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
       return;
      } catch (SecurityBreachException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
       return;
      }
      break;

     case 30013:
    //override sends the old data object
  oldDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
     break;

  }

  //check for null AccountPaymentLineCodeLinks
  OTCCollection coll = newDataObj == null ? null : (OTCCollection) newDataObj.getValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll= " + coll );
  if(coll != null && coll.size()>0)
  {
   // Removing at j shifts the later entries down, so j is stepped back to test the entry that
   // moved into slot j. Example: for [A without account, B without account, C], A is removed, j
   // goes to -1 then 0, B is tested and removed, and C is tested at index 0. Without the step
   // back, B would be skipped.
   for(int j=0; j< coll.size();j++)
   {
    AccountPaymentLineCodeLinkDataObject aplObj=(AccountPaymentLineCodeLinkDataObject)coll.get(j);
    OTCLogManager.debug(CLASS, "xx00000: getValue()= " + coll.elementAt(j) );
    if(aplObj.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER)==null)
    {
     coll.remove(j);
     j--;
    }
   }
  }

  //check for null AccountContactLinkDataObject
  OTCCollection coll1 = newDataObj == null ? null : (OTCCollection) newDataObj.getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll1= " + coll1);
  if(coll1 != null && coll1.size()>0)
  {
   // Contact links without an account number are pruned the same way, with the same step back
   // after each removal.
   for(int j=0; j< coll1.size();j++)
   {
    AccountContactLinkDataObject aclObj=(AccountContactLinkDataObject)coll1.get(j);
    OTCLogManager.debug(CLASS, "xx00000: getValue()= " + coll1.elementAt(j) );
    if(aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER)==null)
    {
     coll1.remove(j);
     j--;
     }
   }
  }

  //check for null CustomerLegalVehicleDataObject
  OTCCollection coll2 = newDataObj == null ? null : (OTCCollection) newDataObj.getValue(CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES);
  OTCLogManager.debug(CLASS, "xx00000: coll2= " + coll2);

  if(coll2 != null && coll2.size()>0)
  {
   // Customer legal vehicles follow the same in-place pruning rule.
   for(int j=0; j< coll2.size();j++)
   {
    CustomerLegalVehicleDataObject clvObj = (CustomerLegalVehicleDataObject) coll2.get(j);
    OTCLogManager.debug(CLASS, "xx00000: clvObj= " + coll2.elementAt(j) );
    if(clvObj.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER)==null)
    {
     coll2.remove(j);
     j--;
    }
   }
  }

  //check for null TaxLinkDataObject
  OTCCollection coll3 = newDataObj == null ? null : (OTCCollection) newDataObj.getValue(CustomerAccountComponents.TAX_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll3= " + coll3);

  if(coll3 != null && coll3.size()>0)
  {
   // Tax links are the last list pruned before the save.
   for(int j=0; j< coll3.size();j++)
   {
    TaxLinkDataObject taxLinkObj = (TaxLinkDataObject) coll3.get(j);
    OTCLogManager.debug(CLASS, "xx00000: coll3= " + coll3.elementAt(j) );
    if(taxLinkObj.getValue(TaxLinkComponents.ACCOUNT_NUMBER)==null)
    {
     coll3.remove(j);
     j--;
    }
   }
  }

  String response = null;
  try {

   // A create reaches here as (null, new), an update as (stored, new) and a delete as (input,
   // null); for a delete every pruning step above is skipped because newDataObj is null.
   accountService.saveAccount(oldDataObj, newDataObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (NumberFormatException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  }
 }//End : processCustomerAccountSave

 //Process FirmAccountSave Operation

 public void processFirmAccountSave(
   int request,
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  // Firm account counterpart of the customer save: create 30004, update 30008 with the stored
  // account loaded by ACCOUNT_NUMBER, delete 30012 with the input as the old object. Only contact
  // links are pruned of entries without an account number, and every failure, including a missing
  // update input, uses code -3.
  FirmAccountDataObject oldDataObj = null;
  FirmAccountDataObject newDataObj = null;
  String mnemonic = null;

  OTCLogManager.debug(CLASS, "INSIDE processFirmAccountSave");

  switch (request) {
    case 30004:
      newDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
      OTCLogManager.debug(CLASS, "newDataObj = "+ newDataObj.toString() + "   XXXXXXXXXXX   ");
      break;

    case 30008:
      //For updates the newDataObj is in inputDataObjectCollection
    newDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
    OTCLogManager.debug(CLASS, "newDataObj = "+ newDataObj + "   XXXXXXXXXXXX    ");
      if (newDataObj == null) {
       String str = "No data object is passed for Firm Account update. Update failed.";
       OTCLogManager.error(CLASS, str, null);
       responseObj.setServerMessage(-3, str);
       return;
      }

      //Need to retrieve old data to do only updates to the Database Object
      Object tempActNum = newDataObj.getValue(FirmAccountComponents.ACCOUNT_NUMBER);
      Integer accountNumber = new Integer(tempActNum .toString());
      OTCLogManager.debug(CLASS, "accountNumber = " + accountNumber  + "  XXXXXXXXXXXX    ");
      try {
       oldDataObj = accountService.retrieveFirmAccountByAccountNumber(accountNumber);

       OTCLogManager.debug(CLASS, "oldDataObj = " + oldDataObj + "   XXXXXXXXXXX   " );
       if (oldDataObj == null) {
        String str = "Firm Account with AccountNumber " + accountNumber.toString()+ " does not exists in database. Update failed";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
       }
      } catch (AccountServicesException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
       return;
      } catch (SecurityBreachException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
       return;
      }
      break;

  case 30012 :
      //override sends the old data object
      oldDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
      break;
  }

  //check for null AccountContactLinkDataObject
  OTCCollection coll1 = newDataObj == null ? null : (OTCCollection) newDataObj.getValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS);

  if(coll1 != null && coll1.size()>0)
  {
   // Same step-back pruning as in the customer save.
   for(int j=0; j < coll1.size();j++)
   {
    AccountContactLinkDataObject  aclObj=(AccountContactLinkDataObject) coll1.get(j);
    if(aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER)==null)
    {
     coll1.remove(j);
     j--;
    }
   }
  }

  String response = null;
  try {
   accountService.saveAccount(oldDataObj, newDataObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (NumberFormatException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  }
 } //End : processFirmAccountSave
  
  /**
   * Third-party account save. Its request IDs run in a different order from the firm and customer
   * saves: 30023 is the update, which loads the stored account by ACCOUNT_NUMBER, 30024 the create
   * and 30025 the delete. Payment line code links and contact links without an account number are
   * pruned from the new object, and failures set -3.
   */
  public void processThirdPartyAccountSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountSave");
    ThirdPartyAccountDataObject oldDataObj = null;
    ThirdPartyAccountDataObject newDataObj = null;
    String str = null;
    switch (request)
    {
    case 30023: 
      newDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      // The update needs an input object; without it the method ends with -3 before any lookup.
      if (newDataObj == null)
      {
        str = "No data object is passed for ThirdPartyAccount update. Update failed";
        OTCLogManager.error(CLASS, str);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempActNum = newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);
      Integer accountNumber = new Integer(tempActNum.toString());
      OTCLogManager.debug(CLASS, new StringBuffer("Account value ").append(accountNumber).toString());
      try
      {
        oldDataObj = this.accountService.retrieveThirdPartyAccountByAccountNumber(accountNumber);
        if (oldDataObj == null)
        {
          str = new StringBuffer("ThirdParty Account with AccountNumber ").append(accountNumber.toString()).append(" does not exists in database.").toString();
          str = str + "Update on the account Failed.";
          OTCLogManager.error(CLASS, str);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      break;
    case 30024: 
      newDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      break;
    case 30025: 
      oldDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      break;
    default:
      break;
    }
    // Drop link entries that carry no account number; a delete request has no new object
    OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);
    if ((coll != null) && (coll.size() > 0))
    {
      // The single coll variable is reused for both link lists; each pass reads its list afresh
      // from newDataObj.
      for (int j = 0; j < coll.size(); j++)
      {
        AccountPaymentLineCodeLinkDataObject aplObj = (AccountPaymentLineCodeLinkDataObject)coll.get(j);
        if (aplObj.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        AccountContactLinkDataObject aclObj = (AccountContactLinkDataObject)coll.get(j);
        if (aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    String response = null;
    try
    {
      this.accountService.saveAccount(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
  }
  
  /**
   * Payment instruction create (30006), update (30010) and delete (30014), guarded by the current
   * user's PI ownership group. A create stamps the user's group on the instruction; an update or
   * delete is refused with -3 when the passed or the stored instruction carries a different group.
   * After the switch, child rows without a P_L_C_I are pruned from the new object and the pair
   * goes to savePaymentInstruction.
   */
  public void processPaymentInstructionSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionSave");
    PaymentInstructionDataObject oldDataObj = null;
    PaymentInstructionDataObject newDataObj = null;
    TeamMemberDataObject teamMember = null;
    try
    {
      // Every branch needs the profile, so it is fetched before the switch; without it the method
      // returns with -3 and nothing saved.
      teamMember = SessionManager.getCurrentUserProfile();
    }
    catch (SessionManagerException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-3, ex.getMessage());
      return;
    }
    String str = null;
    switch (request)
    {
    case 30006: 
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Payment Instruction Creation. No Payment Instruction Creation.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      // The user's group overwrites whatever PI_OWNERSHIP the input carried, so the group checks
      // on later updates and deletes compare against it.
      newDataObj.setValue(PaymentInstructionComponents.PI_OWNERSHIP, teamMember.getPIOwnershipGroup());
      break;
    case 30010: 
    {
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Payment Instruction update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      String ownershipGroup = (String)newDataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
      // The group on the passed object is checked first and the stored one below; each must be
      // null or equal to the user's group. Example: input group "A" and user group "B" give a
      // non-zero compareTo and the update is refused before any lookup.
      if ((ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0))
      {
        str = "Ownership mismatch. You are not authorized to modify this Payment Instruction.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempPLCI = newDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      // P_L_C_I must be present and parse as an integer.
      Integer plcID = new Integer(tempPLCI.toString());
      
      String lastReviewedBy = (String)newDataObj.getValue(PaymentInstructionComponents.LAST_REVIEWED_BY);
      // A non-empty LAST_REVIEWED_BY stamps LAST_REVIEWED with the current time and the zone text
      // "EDT"; an empty or absent one clears both fields, so whatever the client sent in those two
      // fields is overwritten either way.
      if ((lastReviewedBy != null) && (lastReviewedBy.length() > 0))
      {
        OTCTimestamp now = new OTCTimestamp();
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED, now);
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, "EDT");
      }
      else
      {
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED, null);
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, null);
      }
      try
      {
        // The stored instruction is loaded by the same key; an update of a key that is not stored
        // ends with -3.
        oldDataObj = this.accountService.getPaymentInstructionByPLCI(plcID);
        if (oldDataObj == null)
        {
          str = new StringBuffer("Payment Instruction with Key  ").append(plcID.toString()).append(" does not exists in database. Update failed").toString();
          
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
        // The stored copy is checked too, so an input whose group text matches the user still
        // fails when the stored group differs.
        if (ownedByOtherGroup(oldDataObj, teamMember))
        {
          str = "Ownership mismatch. You are not authorized to modify this Payment Instruction.";
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      break;
    }
    case 30014: 
    {
      // The delete passes the input as the old object, and its PI_OWNERSHIP is tested against the
      // user's group first.
      oldDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      String ownershipGroup = (String)oldDataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
      if ((ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0))
      {
        str = "Ownership mismatch. You are not authorized to delete this Payment Instruction.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempDeletePLCI = oldDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      // A delete input without P_L_C_I skips the stored-group check and relies on the passed group
      // alone.
      if (tempDeletePLCI != null)
      {
        try
        {
          // The stored instruction is loaded by the same key; when nothing is stored,
          // ownedByOtherGroup gets null and the delete is not refused here.
          PaymentInstructionDataObject storedDataObj = this.accountService.getPaymentInstructionByPLCI(new Integer(tempDeletePLCI.toString()));
          if (ownedByOtherGroup(storedDataObj, teamMember))
          {
            str = "Ownership mismatch. You are not authorized to delete this Payment Instruction.";
            OTCLogManager.error(CLASS, str, null);
            responseObj.setServerMessage(-3, str);
            return;
          }
        }
        catch (AccountServicesException e)
        {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return;
        }
        catch (SecurityBreachException e)
        {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return;
        }
      }
      break;
    }
    default:
      break;
    }
    // Drop child entries that carry no payment instruction key; a delete request has no new object
    OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        FundingCrossReferenceDataObject fcrObj = (FundingCrossReferenceDataObject)coll.get(j);
        if (fcrObj.getValue(FundingCrossReferenceComponents.P_L_C_I) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        IntermediaryBankDataObject intBankObj = (IntermediaryBankDataObject)coll.get(j);
        if (intBankObj.getValue(IntermediaryBankComponents.P_L_C_I) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_METHOD_CODES);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        PaymentMethodCodeDataObject pymtCodesObj = (PaymentMethodCodeDataObject)coll.get(j);
        if (pymtCodesObj.getValue(PaymentMethodCodeComponents.P_L_C_I) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_BRANCH);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        PaymentInstructionBranchDataObject pymtBranchObj = (PaymentInstructionBranchDataObject)coll.get(j);
        if (pymtBranchObj.getValue(PaymentInstructionBranchComponents.P_L_C_I) == null)
        {
          coll.remove(j);
          j--;
        }
      }
    }
    String response = null;
    try
    {
      // Reaching this call means every ownership check above passed; save errors still set -3.
      this.accountService.savePaymentInstruction(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
  }
  
  /**
   * True only when the instruction exists, has a non-null PI_OWNERSHIP, and that text differs from
   * the user's group by compareTo. A null instruction or one without a group counts as not owned
   * by another group, which lets creates and ungrouped instructions through. Example: stored "A"
   * with user "A" gives false; stored "A" with user "B" gives true.
   */
  private boolean ownedByOtherGroup(PaymentInstructionDataObject dataObj, TeamMemberDataObject teamMember)
  {
    String ownershipGroup = dataObj == null ? null : (String)dataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
    return (ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0);
  }
  
  /**
   * Contact create (30007), update (30011) and delete (30015) through saveContact. The update
   * needs an input and a stored contact with the same CONTACT_I_D, failing with -3 otherwise;
   * create and delete pass the input as it arrives.
   */
  public void processContactSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processContactSave");
    ContactDataObject oldDataObj = null;
    ContactDataObject newDataObj = null;
    String str = null;
    switch (request)
    {
    case 30007: 
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      break;
    case 30011: 
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Contact update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempContactID = newDataObj.getValue(ContactComponents.CONTACT_I_D);
      // CONTACT_I_D must be present and parse as an integer through toString.
      Integer contactID = new Integer(tempContactID.toString());
      try
      {
        oldDataObj = this.accountService.retrieveContactByContactID(contactID);
        if (oldDataObj == null)
        {
          str = new StringBuffer("Contact with contactiID  ").append(contactID.toString()).append(" does not exists in database. Update  Failed.").toString();
          
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      break;
    case 30015: 
      oldDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      break;
    default:
      break;
    }
    try
    {
      this.accountService.saveContact(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
  }
  
  /**
   * Saves a list of payment instructions, where a negative P_L_C_I asks for deletion of the
   * instruction with the positive key. Each entry is checked against the user's group on both the
   * stored and the passed object; the first mismatch, null entry or lookup failure ends the
   * request with -3, leaving earlier entries saved. Save errors are only logged and the loop
   * continues.
   */
  public void processPaymentInstructionListSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionListSave");
    PaymentInstructionDataObject oldDataObj = null;
    PaymentInstructionDataObject newDataObj = null;
    String str = null;
    Integer plcID = null;
    boolean delete = false;
    TeamMemberDataObject teamMember = null;
    try
    {
      // The profile is needed for every entry's group check, so a failure here stops the request
      // before the loop.
      teamMember = SessionManager.getCurrentUserProfile();
    }
    catch (SessionManagerException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-3, ex.getMessage());
      return;
    }
    for (int i = 0; i < inputDataObjectCollection.size(); i++)
    {
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(i);
      if (newDataObj == null)
      {
        str = "No data object is passed for PaymentInstruction List update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempPLCI = newDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      plcID = new Integer(tempPLCI.toString());
      // A negative key marks the payment instruction for deletion
      if (plcID.intValue() < 0)
      {
        // Example: P_L_C_I -1500 becomes 1500 and the new object is dropped, so the stored
        // instruction 1500 is passed as old with null new.
        int negated = plcID.intValue();
        negated *= -1;
        plcID = new Integer(negated);
        newDataObj = null;
      }
      try
      {
        // Lookup failures print the stack trace and end the request with -3.
        oldDataObj = this.accountService.getPaymentInstructionByPLCI(plcID);
      }
      catch (AccountServicesException e)
      {
        e.printStackTrace();
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      catch (SecurityBreachException e)
      {
        e.printStackTrace();
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      // For a deletion newDataObj is null, which ownedByOtherGroup treats as not owned by another
      // group, so only the stored group decides.
      if (ownedByOtherGroup(oldDataObj, teamMember) || ownedByOtherGroup(newDataObj, teamMember))
      {
        str = "Ownership mismatch. You are not authorized to modify this Payment Instruction.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      // The same four child lists are pruned per entry as in the single save, each with the step
      // back after a removal.
      OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          FundingCrossReferenceDataObject fcrObj = (FundingCrossReferenceDataObject)coll.get(j);
          if (fcrObj.getValue(FundingCrossReferenceComponents.P_L_C_I) == null)
          {
            coll.remove(j);
            j--;
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          IntermediaryBankDataObject intBankObj = (IntermediaryBankDataObject)coll.get(j);
          if (intBankObj.getValue(IntermediaryBankComponents.P_L_C_I) == null)
          {
            coll.remove(j);
            j--;
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_METHOD_CODES);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          PaymentMethodCodeDataObject pymtCodesObj = (PaymentMethodCodeDataObject)coll.get(j);
          if (pymtCodesObj.getValue(PaymentMethodCodeComponents.P_L_C_I) == null)
          {
            coll.remove(j);
            j--;
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_BRANCH);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          PaymentInstructionBranchDataObject pymtBranchObj = (PaymentInstructionBranchDataObject)coll.get(j);
          if (pymtBranchObj.getValue(PaymentInstructionBranchComponents.P_L_C_I) == null)
          {
            coll.remove(j);
            j--;
          }
        }
      }
      try
      {
        this.accountService.savePaymentInstruction(oldDataObj, newDataObj);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (NumberFormatException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
    }
  }
  
  /**
   * Saves a list of contacts; a negative CONTACT_I_D asks for deletion of the contact with the
   * positive ID. Each entry's stored contact is loaded first, so saveContact gets (stored, new)
   * for a known ID and (null, new) for an unknown one. A null entry or lookup failure stops the
   * loop with -3; save errors are only logged.
   */
  public void processContactListSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processContactSave");
    ContactDataObject oldDataObj = null;
    ContactDataObject newDataObj = null;
    String str = null;
    for (int i = 0; i < inputDataObjectCollection.size(); i++)
    {
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(i);
      if (newDataObj == null)
      {
        str = "No data object is passed for Contact update. Update Failed.";
        responseObj.setServerMessage(-3, str);
        OTCLogManager.error(CLASS, str);
        return;
      }
      Object tempContactID = newDataObj.getValue(ContactComponents.CONTACT_I_D);
      Integer contactID = new Integer(tempContactID.toString());
      // A negative id marks the contact for deletion
      if (contactID.intValue() < 0)
      {
        // Example: -88 becomes 88, the new object is cleared, and saveContact receives the stored
        // contact 88 with null.
        int negated = contactID.intValue();
        negated *= -1;
        contactID = new Integer(negated);
        newDataObj = null;
      }
      try
      {
        oldDataObj = this.accountService.retrieveContactByContactID(contactID);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
        return;
      }
      String response = "Success";
      try
      {
        // Save errors are logged and the next contact is processed.
        this.accountService.saveContact(oldDataObj, newDataObj);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (NumberFormatException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
    }
  }

	/**
	 * Saves the account contact links passed in the input collection.
	 * A negative account number marks the link for deletion.
	 */

	public void processAccountContactLinksSave(
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		// Each entry is saved on its own; a failing save is logged and the loop moves on, but a
		// null entry ends the request with -3 and skips the remaining entries.
		OTCLogManager.debug(CLASS, "INSIDE processAccountContactLinksSave");

		boolean deleteLink = false;

		// Check if the collection has an object.
		// If yes, save it, else report the error.

		AccountContactLinkDataObject oldDataObj = null;
		AccountContactLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); i++) {

			deleteLink = false;
			newDataObj = (AccountContactLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for Account Contact Link update. Save Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());
			// Example: ACCOUNT_NUMBER -3004 is rewritten to 3004 on the passed object, which then
			// goes as the old link with null new; a positive number sends the object as new with
			// null old.
			if (accountNumber.intValue() < 0) {
				int a = accountNumber.intValue() * -1;
				accountNumber = new Integer(a);
				deleteLink = true;
				newDataObj.setValue(AccountContactLinkComponents.ACCOUNT_NUMBER,
						accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else
				oldDataObj = null;

			try {

				// No stored link is loaded; the passed object alone is what the service gets.
				accountService.saveAccountContactLink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}

	}//end of processAccountContactLinksSave Request.

	/**
	 * Saves the account payment instruction links passed in the input collection.
	 * A negative account number marks the link for deletion.
	 */

	public void processAccountPILinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		// Mirrors the contact link save for payment line code links, with saveAccountPILink as the
		// target and the same null-entry and error handling.
		OTCLogManager.debug(CLASS, "INSIDE processAccountPILinksSave");

		boolean deleteLink = false;

		// Check if the collection has an object.
		// If yes, save it, else report the error.

		AccountPaymentLineCodeLinkDataObject oldDataObj = null;
		AccountPaymentLineCodeLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); i++) {

			deleteLink = false;
			newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for Account PI Link update. Save Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());
			// Same sign rule: the positive number is written back before the object is sent as the
			// old link.
			if (accountNumber.intValue() < 0) {
				int a = accountNumber.intValue() * -1;
				accountNumber = new Integer(a);
				deleteLink = true;
				newDataObj
						.setValue(
								AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER,
								accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else
				oldDataObj = null;

			try {

				accountService.saveAccountPILink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}

	}//end of processAccountPILinksSave Request.

	/**
	 * Saves the customer legal vehicles passed in the input collection.
	 * A negative account number marks the stored record for deletion.
	 */

	public void processCLVListSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		// Each entry needs ACCOUNT_NUMBER and PARTY_LEGAL_ENTITY, or the request ends with -3. The
		// stored vehicle is found by the pair of positive account number and party legal entity
		// text, and a negative number turns the entry into a deletion of that stored vehicle.
		OTCLogManager.debug(CLASS, "INSIDE processCustomerLegalVehicle Save");

		CustomerLegalVehicleDataObject oldDataObj = null;
		CustomerLegalVehicleDataObject newDataObj = null;
		for (int i = 0; i < inputDataObjectCollection.size(); i++) {
			newDataObj = (CustomerLegalVehicleDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}
			if (newDataObj
					.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER) == null) {

				String error = "AccountNumber is null for  CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			if (newDataObj
					.getValue(CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY) == null) {

				String error = "PartyLegal Entity  is null for  CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			// The account number and the party legal entity text together form the lookup key
			// below.
			Object tempCLVID = newDataObj
					.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER);

			String partyLE = newDataObj.getValue(
					CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY)
					.toString();

			Integer clvID = new Integer(tempCLVID.toString());
			// Example: account -12 with party X looks up the vehicle stored for account 12 and
			// party X and, the new object being cleared, sends it as old with null new.
			if (clvID.intValue() < 0) {
				int a = clvID.intValue() * -1;
				clvID = new Integer(a);

				newDataObj = null;

			}
			try {
				// Lookup failures are only logged; the both-null test below is what stops a
				// deletion when no stored vehicle was found.
				oldDataObj = accountService
						.retrieveCLVByAccountNumberAndPartyLE(clvID, partyLE);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}
			String response = "Success";
			// A deletion with no stored vehicle would leave both objects null, so the request ends
			// here with -3 instead of calling the service.
			if (newDataObj == null && oldDataObj == null) {

				String error = "Both New and Old objects cannot be null.";
				OTCLogManager.error(CLASS, error);
				responseObj.setServerMessage(-3, error);
				return;
			}

			try {
				accountService.saveCustomerLegalVehicle(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}//end for (int i = 0; i < inputDataObjectCollection.size(); i++)

	}

	/**
	 * Allocates a new key for the object type named in input 0, matched case-insensitively against
	 * CustomerAccount, FirmAccount, ThirdPartyAccount, contact, PaymentInstruction, Tax and
	 * LegalEntity. The output gets two StringDataObjects: the name as given, then the key as text,
	 * or "-1" when no key is set, including for an unknown name. Only the CustomerAccount branch
	 * reports allocation failures to the client; the others log them.
	 */
	private void allocateKey(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		OTCLogManager.debug(CLASS, "INSIDE allocateKey");

		// An empty input ends with -3 and no output objects.
		if (inputDataObjectCollection.size() < 1) {
			OTCLogManager
					.error(CLASS,
							"No Object Name is passed for Allocate Key. Key is not generated..");
			String message = "No Object Name is passed for Allocate Key. Key is not generated..";
			responseObj.setServerMessage(-3, message);
			return;
		}

		// firstElement is the same item that other handlers read as elementAt(0); its VALUE must
		// be a String naming the type.
		StringDataObject inputObj = (StringDataObject) inputDataObjectCollection
				.firstElement();

		//should equal the object name
		String objectName = (String) inputObj
				.getValue(StringComponents.VALUE);

		OTCLogManager.debug(CLASS, new StringBuffer().append("Passed Object: ")
				.append(objectName.toString()).toString());

		DataManager dataManager = null;
		try {
			// A failed DataManager is only logged; dataManager stays null and is passed on as is.
			dataManager = new DataManager();
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage());
		}

		Object key = null;
		// Only this branch turns allocation errors into a -3 server message.
		if (objectName.equalsIgnoreCase("CustomerAccount")) {
			OTCLogManager.debug(CLASS, "Allocating CustomerAccount Key.");

			CustomerAccountDataObject obj = new CustomerAccountDataObject();

			try {
				obj.allocateKey(dataManager);

			} catch (DBConnectionFailedException e) {
				String errorMessage = new StringBuffer()
						.append(
								"There were problems connecting to the database. Please contact programming staff\n").append(e.getMessage()).toString();
				responseObj.setServerMessage(-3, errorMessage);
				OTCLogManager.error(CLASS, e.getMessage());
			} catch (ExecuteFailedException e) {
				responseObj.setServerMessage(-3, e.getMessage());
				OTCLogManager.error(CLASS, e.getMessage());

			}

			// The key is read back from the object after allocation; when it is null the "-1"
			// fallback below applies.
			key = obj.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("FirmAccount")) {

			FirmAccountDataObject obj = new FirmAccountDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(FirmAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("ThirdPartyAccount")) {

			ThirdPartyAccountDataObject obj = new ThirdPartyAccountDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("contact")) {
			OTCLogManager.debug(CLASS, "Allocating Contact Key.");

			ContactDataObject obj = new ContactDataObject();

			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(ContactComponents.CONTACT_I_D);

		} else if (objectName.equalsIgnoreCase("PaymentInstruction")) {

			PaymentInstructionDataObject obj = new PaymentInstructionDataObject();

			try {
				// Payment instructions draw from the named counter "OWebPaymentInstruction", the
				// PI_INTEGERKEY_ENTRY text; the returned int is stored as P_L_C_I so it is read
				// back like the other types' keys.
				int intKey = obj.allocateKey("OWebPaymentInstruction",
						dataManager);

				Integer objKey = new Integer(intKey);

				obj.setValue(PaymentInstructionComponents.P_L_C_I, objKey);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

			key = obj.getValue(PaymentInstructionComponents.P_L_C_I);

		} else if (objectName.equalsIgnoreCase("Tax")) {

			TaxDataObject obj = new TaxDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

			key = obj.getValue(TaxComponents.TAX_I_D);

		} else if (objectName.equalsIgnoreCase("LegalEntity")) {
			LegalEntityDataObject obj = new LegalEntityDataObject();

			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D);
		}

		// The echoed name comes first and the key second, so the client gets both in a fixed
		// order.
		StringDataObject str = new StringDataObject();
		str.setValue(StringComponents.VALUE, objectName.toString());
		outputDataObjectCollection.add(str);

		// Example: an unknown name such as "Foo" matches no branch, key stays null, and the output
		// holds "Foo" then "-1".
		if (key == null) {
			String failedKey = "-1";
			key = failedKey;
		}

		StringDataObject str1 = new StringDataObject();
		str1.setValue(StringComponents.VALUE, key.toString());
		outputDataObjectCollection.add(str1);

	}// end of allocateKey Request.

    /**
     * Handles the search requests for Customer, LegalEntity, Tax, PaymentInstruction,
     * Contact, Firm and ThirdParty Accounts. Results are passed back as a TableModel data object.
     * @param   responseObj  Server Response Object
     * @param inputDataObjectCollection   Data Object Collection sent from the client
     * @param outputDataObjectCollection  Data Object Collection sent back from the server
     */

	public void processSearchRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		// Input 0 is the search type and input 1 the query text handed to the service; inputs 2
		// and 3 are optional and read only when the collection is long enough. Example: a
		// collection of three items yields a linkType but leaves ContactPurpose null.
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);

		String type = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);

		String sqlQuery = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		String linkType = null;
		boolean byMnemonic = false;

		//This linkType value is passed when we need to use the mnemonic code.
		if (inputDataObjectCollection.size() > 2) {
			StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection
					.elementAt(2);

			linkType = (String) inputDataObj2
					.getValue(StringComponents.VALUE);
			// Logged at info level, unlike most of this class's debug output.
			OTCLogManager.info(getClass(), new StringBuffer().append(
					"linkType= ").append(linkType).toString());
		}

		String ContactPurpose = null;
		boolean byContactPurpose = false;

		//This ContactPurpose value is passed when we need to use the contact purpose method of retrieval.
		if (inputDataObjectCollection.size() > 3) {
			StringDataObject inputDataObj3 = (StringDataObject) inputDataObjectCollection
					.elementAt(3);

			ContactPurpose = (String) inputDataObj3
					.getValue(StringComponents.VALUE);
			OTCLogManager.info(getClass(), new StringBuffer().append(
					"ContactPurpose= ").append(ContactPurpose).toString());
		}

		try {

			TableModelDataObject tblModelDataObj = new TableModelDataObject();
			// The type tests are separate ifs on exact, case-sensitive text; an unmatched type
			// keeps the empty table created above, which is still returned.
			if (type.equals("Customer")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve CustomerList AsTableModel");
				OTCLogManager.info(getClass(), new StringBuffer().append(
						"sqlQuery= ").append(sqlQuery).toString());
				// Customer, firm, third-party and legal entity searches pass linkType through as
				// text, null when input 2 was not sent.
				tblModelDataObj = accountService.retrieveCustomerAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("Firm")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve FirmAccounts AsTableModel");
				tblModelDataObj = accountService.retrieveFirmAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("ThirdParty")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve ThirdPartyAccounts AsTableModel");
				tblModelDataObj = accountService.retrieveThirdPartyAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("PaymentInstruction")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve PaymentInstructions AsTableModel");

				// For payment instructions the link type only turns byMnemonic on; its text is not
				// passed.
				if (linkType != null && linkType.length() > 0) {
					byMnemonic = true;
				}

				// Three conditions are appended to the client's query text: PLCI values from
				// 2000000 to 2999999 and from 100000 to 799999 are excluded, and rows with
				// TypeOfSettlement 'STANDARD' and status 2 are left out. The appended text starts
				// with " and", so the incoming query must end in a condition it can join.
				sqlQuery += " and ((PaymentInstruction.PLCI not between 2000000 and  2999999) ";
				sqlQuery += " and (PaymentInstruction.PLCI not between 100000  and  799999))";
				sqlQuery += " and (PaymentInstruction.TypeOfSettlement != 'STANDARD' or PaymentInstruction.PaymentInstructionStatus != 2 or PaymentInstruction.PaymentInstructionStatus is null)";
				tblModelDataObj = accountService
						.retrievePaymentInstructionsAsSearchObjects(sqlQuery,
								true, byMnemonic);
			}

			if (type.equals("Contact"))
            {
				OTCLogManager.debug(CLASS, "zz00000: @@@ Retrieve Contacts AsTableModel");

				// Set the byMnemonic and byContactPurpose flags for the contact retrieval
				OTCLogManager.debug(CLASS, "zz00000: sqlQuery = " + sqlQuery);
				OTCLogManager.debug(CLASS, "zz00000: byMnemonic = " + byMnemonic);
				OTCLogManager.debug(CLASS, "zz00000: byContactPurpose = " + byContactPurpose);

				if (linkType != null && linkType.length() > 0) {
					byMnemonic = true;
				}
                
				// Contacts are the only type that uses the fourth input, as the byContactPurpose
				// flag.
				if (ContactPurpose != null && ContactPurpose.length() > 0) {
						byContactPurpose = true;
				}				
			    tblModelDataObj = accountService.retrieveContactsAsSearchObjects(sqlQuery,
                                                                                 true, byMnemonic, byContactPurpose);
			}

			if (type.equals("LegalEntity")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve Contacts AsTableModel");
				tblModelDataObj = accountService
						.retrieveLegalEntitiesAsSearchObjects(sqlQuery, true,
								linkType);
			}

			if (type.equals("Tax")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve Tax Objects AsTableModel");
				// Tax searches take no link type.
				tblModelDataObj = accountService.retrieveTaxesAsSearchObjects(
						sqlQuery, true);
			}

			// Output order is the type text, then the table; on an exception neither is added.
			StringDataObject typeStrObj = new StringDataObject();
			typeStrObj.setValue(StringComponents.VALUE, type);
			outputDataObjectCollection.add(typeStrObj);

			outputDataObjectCollection.add(tblModelDataObj);

		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);

		}

	}//end of processSearchRequest  

    /**
     * Links (link true) or unlinks payment instructions to customer or third-party accounts by
     * editing each account's ACCOUNT_PAYMENT_LINE_CODE_LINKS and saving the account. Only input
     * 0's instruction is checked for existence and ownership and later updated. Customer links
     * also pass type, privilege and legal entity checks, and customer unlinks are blocked when
     * transactions use the link. When any account changed, the instruction's LAST_REVIEWED fields
     * are cleared and LAST_MODIFIED_BY is set to the user.
     */
    public void processPILinksSave(ServerResponseObject responseObj,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection, boolean link) {

        OTCLogManager.debug(CLASS, "INSIDE processPILinksSave");

        AccountPaymentLineCodeLinkDataObject oldDataObj = null;
        AccountPaymentLineCodeLinkDataObject newDataObj = null;
        boolean customerAccount = false;
        boolean modified = false;
        boolean piModified = false;

        // plcID stays -1 until the loop records the first entry's payment line code, which is the
        // one updated at the end.
        int plcID = -1;
        int deleteIndex = -1;
        CustomerAccountDataObject oldCustomerObject = null;
        ThirdPartyAccountDataObject oldTPObject = null;
        Object temp = null;
        Integer accountNumber = null;
        Integer accountTypeValue = null;
        AccountEnumeration accountType = null;
        // error accumulates across all entries and is never cleared, so each server message also
        // carries every earlier message; errorStr is cleared before each set of link checks.
        StringBuffer error = new StringBuffer();
        StringBuffer errorStr = new StringBuffer();
        String legalEntity = null;
        //         The account may or may not have any PI links.

        newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
                .elementAt(0);
        if (newDataObj == null) {

            error
                    .append("No data object is passed for Account PI Link update. Save Failed.");
            responseObj.setServerMessage(
                    -3, error
                            .toString());
            OTCLogManager.error(CLASS, error.toString());
            return;
        }

        temp = newDataObj
                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);
        // PAYMENT_LINE_CODE of input 0 must be present and parse as an integer.
        Integer plcIDInteger = new Integer(temp.toString());

        try {

            // The instruction from input 0 must exist and belong to the user's group before any
            // entry is processed.
            PaymentInstructionDataObject plcDataObj = accountService
                    .getPaymentInstructionByPLCI(plcIDInteger);

            if (plcDataObj == null) {
                error.append(new StringBuffer(
                        "No PaymentInstruction for the given PLCI: ").append(
                        plcIDInteger.toString()).append(
                        " . Linking of Mnemonics Failed.").toString());
                responseObj.setServerMessage(
                        -3,
                        error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

            TeamMemberDataObject teamMember = null;
            try {
                teamMember = SessionManager.getCurrentUserProfile();
            } catch (SessionManagerException ex) {
                error
                        .append("Failed to retrieve TeamMember profile. Linking of Mnemonics failed.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

            String ownershipGroup = (String) plcDataObj
                    .getValue(PaymentInstructionComponents.PI_OWNERSHIP);

            // Any group mismatch ends the whole request before any account is touched.
            if ((ownershipGroup != null)
                    && (ownershipGroup.compareTo(teamMember
                            .getPIOwnershipGroup()) != 0)) {
                error
                        .append("Ownership mismatch. You are not authorized to delete this Payment Instruction.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

        } catch (AccountServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            responseObj.setServerMessage(
                    -3, e
                            .getMessage());
            return;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            responseObj.setServerMessage(
                    -3, e
                            .getMessage());
            return;
        }

        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
                    .elementAt(i);
            if (newDataObj == null) {

                error
                        .append("No data object is passed for Account PI Link update. Save Failed.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }
            // These four are cleared at the start of each entry before being read again.
            temp = null;
            accountNumber = null;
            accountTypeValue = null;
            accountType = null;

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER);
            // ACCOUNT_NUMBER, TYPE_OF_ACCOUNT and PAYMENT_LINE_CODE are read through toString, so
            // Integer or digit text both parse; each must be present.
            accountNumber = new Integer(temp.toString());

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT);
            accountTypeValue = new Integer(temp.toString());

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);
            Integer paymentLineCode = new Integer(temp.toString());
            // Only the first entry sets plcID; later entries leave it unchanged.
            if (plcID < 0)
                plcID = paymentLineCode.intValue();

            CustomerAccountDataObject customerObject = null;
            ThirdPartyAccountDataObject tpObject = null;

            // TYPE_OF_ACCOUNT is compared by its integer value against the CUSTOMER and
            // THIRD_PARTY constants; other values match neither test.
            if (AccountEnumeration.CUSTOMER.getValue() == accountTypeValue
                    .intValue()) {
                customerAccount = true;
                accountType = AccountEnumeration.CUSTOMER;
            } else if (AccountEnumeration.THIRD_PARTY.getValue() == accountTypeValue
                    .intValue()) {
                customerAccount = false;
                accountType = AccountEnumeration.THIRD_PARTY;
            }

            // Lookup failures are appended to error and logged; the null-account test below then
            // ends the request.
            try {
                if (customerAccount) {
                    customerObject = accountService
                            .retrieveCustomerAccountByAccountNumber(accountNumber);

                } else {
                    tpObject = accountService
                            .retrieveThirdPartyAccountByAccountNumber(accountNumber);
                }
            }

            catch (AccountServicesException e) {

                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            } catch (NumberFormatException e) {
                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            } catch (SecurityBreachException e) {
                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }

            if (customerAccount) {
                if (customerObject == null) {
                    error
                            .append(new StringBuffer(
                                    "No Customer Account found for the passed Account: ")
                                    .append(accountNumber)
                                    .append(" PI Linking Failed. ").toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                legalEntity = (String) customerObject
                        .getValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY);

                // Only linking needs FIRM_LEGAL_ENTITY on the customer, since PILELinkAllowed
                // checks the instruction against it; unlinking proceeds without it.
                if (link && ((legalEntity == null) || "".equals(legalEntity))) {
                    error
                            .append(new StringBuffer(
                                    "LegalEntity on the linking account is not set. Cannot link this account: ")
                                    .append(accountNumber).toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                OTCCollection piCollection = (OTCCollection) customerObject
                        .getValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);

                AccountPaymentLineCodeLinkDataObject piLinkObject = null;
                Integer piNumber = null;
                boolean found = false;

                if (piCollection != null) {
                    for (int j = 0; j < piCollection.size(); j++) {
                        piLinkObject = (AccountPaymentLineCodeLinkDataObject) piCollection
                                .elementAt(j);

                        piNumber = (Integer) piLinkObject
                                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);

                        // piNumber is cast to Integer, so stored links must hold PAYMENT_LINE_CODE
                        // as an Integer. deleteIndex records the first match for an unlink.
                        if (piNumber.intValue() == paymentLineCode.intValue()) {
                            found = true;
                            deleteIndex = j;
                            break;
                        }
                    }
                }
                oldCustomerObject = null;
                // The copy is taken before the collection is changed and goes to saveAccount as
                // the old account, with the edited account as the new one.
                oldCustomerObject = (CustomerAccountDataObject) customerObject
                        .clone();

                // An account without links gets a fresh collection so that add below has a target;
                // it is set on the account, not on the copy.
                if (piCollection == null) {
                    piCollection = new OTCCollection();
                    customerObject
                            .setValue(
                                    CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS,
                                    piCollection);
                }

                if (link) {
                    // An already linked entry only adds a message and moves on; the account is not
                    // saved for it.
                    if (found) {
                        String mnemonic = (String) customerObject
                                .getValue(CustomerAccountComponents.MNEMONIC);
                        error
                                .append(new StringBuffer(" Mnemonic: ").append(
                                        mnemonic).append(
                                        " already linked. Its being ignored.")
                                        .toString());
                        responseObj
                                .setServerMessage(
                                        -3,
                                        error.toString());
                        continue;
                    } else {

                        errorStr.setLength(0);
                        // The three checks run in order and stop at the first false one: no other
                        // account type holds the instruction, the user may link it, and the legal
                        // entity allows it. If errorStr is non-empty afterwards, the entry is
                        // skipped before the save, whether or not the link was added to the
                        // collection.
                        if (PILinkAllowed(paymentLineCode, accountType,
                                errorStr)
                                && PILinkPrivilegeExist(paymentLineCode,
                                        accountType, errorStr)
                                && PILELinkAllowed(paymentLineCode,
                                        legalEntity, errorStr)) {
                            // Only a link that passes all three checks is added and marks the
                            // account modified.
                            piCollection.add(newDataObj);
                            modified = true;
                        }
                        if (errorStr.length() > 0) {
                            error.append(errorStr.toString());
                            responseObj
                                    .setServerMessage(
                                            -3,
                                            error.toString());
                            OTCLogManager.error(CLASS, error.toString());
                            continue;
                        }
                    }
                } else if (found) {
                    // An unlink is refused when transactions already use this instruction with
                    // this account; PILinkedToTransaction returns false on lookup errors, so such
                    // errors let the removal go ahead.
                    if (PILinkedToTransaction(paymentLineCode, accountNumber)) {
                        error
                                .append(new StringBuffer(" PaymentLineCode: ")
                                        .append(paymentLineCode).append(
                                                " with  Account: ").append(
                                                accountNumber).append(
                                                " is linked to transactions. Cannot be deleted.")
                                        .toString());
                        responseObj
                                .setServerMessage(
                                        -3,
                                        error.toString());
                        OTCLogManager.error(CLASS, error.toString());
                        continue;
                    } else {
                        // found is true only when this account's search set deleteIndex, so the
                        // index belongs to this account's collection.
                        piCollection.remove(deleteIndex);
                        modified = true;
                    }
                }

                // modified is reset at the end of each entry, so each account is saved only for
                // its own change.
                if (modified)
                    try {
                        accountService.saveAccount(oldCustomerObject,
                                customerObject);
                    } catch (AccountServicesException e) {

                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (NumberFormatException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (SecurityBreachException e) {

                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    }
            } else {
                // A third-party account that cannot be found ends the whole request with -3.
                if (tpObject == null) {
                    error
                            .append(new StringBuffer(
                                    "No ThirdPartyAccount found for the passed Account:")
                                    .append(accountNumber.toString()).append(
                                            " PI Linking Failed.").toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                OTCCollection piCollection = (OTCCollection) tpObject
                        .getValue(ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);

                AccountPaymentLineCodeLinkDataObject piLinkObject = null;
                Integer piNumber = null;
                boolean found = false;

                if (piCollection != null) {
                    for (int j = 0; j < piCollection.size(); j++) {
                        piLinkObject = (AccountPaymentLineCodeLinkDataObject) piCollection
                                .elementAt(j);

                        piNumber = (Integer) piLinkObject
                                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);

                        if (piNumber.intValue() == paymentLineCode.intValue()) {
                            found = true;
                            deleteIndex = j;
                            break;
                        }
                    }
                }
                oldTPObject = null;
                // Copy taken before the edit and passed to saveAccount as the old account.
                oldTPObject = (ThirdPartyAccountDataObject) tpObject.clone();

                if (piCollection == null) {
                    piCollection = new OTCCollection();
                    tpObject
                            .setValue(
                                    ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS,
                                    piCollection);
                }

                // Third-party links skip the type, privilege, legal entity and transaction checks
                // used for customers.
                if (link) {
                    if (!found) {
                        piCollection.add(newDataObj);
                        modified = true;
                    }
                } else if (found) {
                    piCollection.remove(deleteIndex);
                    modified = true;
                }
                if (modified)
                    try {
                        accountService.saveAccount(oldTPObject, tpObject);
                    } catch (AccountServicesException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (NumberFormatException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (SecurityBreachException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    }
            }
            // piModified remembers whether any entry changed an account, across the whole loop.
            if (!piModified && modified)
                piModified = true;

            modified = false;
        }

        if (piModified) {
            //             If There is any change to any PI's here then update the lastReview info for
            //             the whole PI(a PI may or may not have any linked account information).

            PaymentInstructionDataObject piObject = null;
            try {

                // plcID and the earlier plcIDInteger both come from input 0's PAYMENT_LINE_CODE,
                // so the instruction checked at the start is the one updated here.
                Integer PLCID = new Integer(plcID);
                piObject = accountService.getPaymentInstructionByPLCI(PLCID);
                if (piObject == null) {
                    String str = new StringBuffer(
                            "Payment Instruction with Key  ").append(plcID)
                            .append(" does not exists in database. Linking/Unlinking failed")
                            .toString();

                    OTCLogManager.error(CLASS, str, null);
                    responseObj
                            .setServerMessage(
                                    -3,
                                    str);
                    return;

                }
            }

            catch (AccountServicesException e) {
                // On a lookup error piObject stays null, so the update below is skipped after the
                // -3 message is set.
                OTCLogManager.error(CLASS, e.getMessage(), e);
                responseObj.setServerMessage(
                        -3, e
                                .getMessage());
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, e.getMessage(), e);
                responseObj.setServerMessage(
                        -3, e
                                .getMessage());
            }

            if (piObject != null) {
                PaymentInstructionDataObject newPIObject = null;
                TeamMemberDataObject teamMember = null;

                try {
                    teamMember = SessionManager.getCurrentUserProfile();

                } catch (SessionManagerException ex) {
                    OTCLogManager.error(CLASS, ex.getMessage(), ex);
                    responseObj.setServerMessage(
                            -3,
                            ex.getMessage());
                    return;
                }

                // LAST_MODIFIED_BY and the user's TEAM_MEMBER are compared ignoring case in the
                // test below.
                String lastModifiedBy = (String) piObject
                        .getValue(PaymentInstructionComponents.LAST_MODIFIED_BY);
                String user = (String) teamMember
                        .getValue(TeamMemberComponents.TEAM_MEMBER);
                String lastReviewedBy = (String) piObject
                        .getValue(PaymentInstructionComponents.LAST_REVIEWED_BY);

                // Nothing to reset when the PI is unreviewed and was last modified by the current user.
                if (((lastReviewedBy == null)
                        || lastReviewedBy.equalsIgnoreCase(""))
                        && ((lastModifiedBy != null) && lastModifiedBy
                                .equalsIgnoreCase(user))) {
                    return;
                }

                // The fetched instruction goes to the save as old and its clone, with the fields
                // set below, as new.
                newPIObject = (PaymentInstructionDataObject) piObject.clone();

                //                 reset the lastReviewed info.

                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_REVIEWED_BY, null);
                newPIObject.setValue(PaymentInstructionComponents.LAST_REVIEWED,
                        null);
                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE,
                        null);
                // LAST_MODIFIED_BY takes the same TEAM_MEMBER value compared above.
                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_MODIFIED_BY,
                        teamMember
                                .getValue(TeamMemberComponents.TEAM_MEMBER));
                try {
                    // Failures here set -3 after the account links were already saved, so those
                    // link changes remain.
                    accountService.savePaymentInstruction(piObject,
                            newPIObject);
                } catch (AccountServicesException e) {

                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());

                } catch (NumberFormatException e) {
                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());
                } catch (SecurityBreachException e) {
                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());
                }
            }
        }
    }


    //Method to save, or delete contact links on an account
    //Input dataObjectCollection holds the AccountContactLinkDataObjects to be linked, unlinked
    //ie. each has 3 key fields: AccountNumber, AccountType, ContactID
    //The Link flag is true if the operation is to link, false if it is to unlink the passed objects.
    public void processContactLinksSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection, boolean link)
    {
    	// For customer, firm and third-party types the stored account is loaded, its
    	// ACCOUNT_CONTACT_LINKS edited by CONTACT_I_D and the account saved; for legal entities
    	// the link goes straight to saveAccountContactLink. No privilege or type checks run here,
    	// unlike the payment instruction linking. An account that cannot be found ends the request
    	// with -3, leaving earlier entries done.
    	OTCLogManager.debug(CLASS, "INSIDE processContactLinksSave");	
        AccountContactLinkDataObject oldDataObj = null;
        AccountContactLinkDataObject newDataObj = null;

        //Flag indicates whether we have to modify the account in the db or not
        boolean modified = false;

        //generic for all accounttypes. Location within the contactCollection of the contact objects
        //which we will delete
        int deleteIndex = -1;

        //we have to keep a track of the old-copy of the account, as we will use this to perform the update
        //in the database.
        CustomerAccountDataObject oldCustomerObject = null;
        FirmAccountDataObject oldFirmObject = null;
        ThirdPartyAccountDataObject oldTPObject = null;
        LegalEntityDataObject oldLEObject = null;

        //Loop through for each object in the collection, operate linkage for each
        for(int i=0; i < inputDataObjectCollection.size(); i++)
        {
            // Each entry is one link to add or remove, handled in input order.
            newDataObj = (AccountContactLinkDataObject) inputDataObjectCollection.elementAt(i);
           if(newDataObj == null)
           {
		        String error = "No data object is passed for Account PI Link update. Save Failed.";
		        responseObj.setServerMessage(-3, error);
		        OTCLogManager.error(CLASS, error);
		        return;
		       }

		       // The three keys are cast to Integer, so the link object must carry them as Integer
		       // values, not text.
		       Integer accountNumber = (Integer) newDataObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER);
		       Integer accountType = (Integer) newDataObj.getValue(AccountContactLinkComponents.TYPE_OF_ACCOUNT);
		       Integer contactID = (Integer) newDataObj.getValue(AccountContactLinkComponents.CONTACT_I_D);


        CustomerAccountDataObject customerObject = null;
        FirmAccountDataObject firmObject = null;
        ThirdPartyAccountDataObject tpObject = null;
        LegalEntityDataObject leObject = null;

        //get account object from db (1 = customer, 2 = firm, 3 = third party, 4 = legal entity)
        try
        {
		        // Lookup failures are only logged; the null test in the matching branch then ends
		        // the request. A type outside 1 to 4 loads nothing and matches no branch below, so
		        // that entry is passed over.
		        if(accountType.intValue() == 1)
		        customerObject = accountService.retrieveCustomerAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 2)
		        firmObject = accountService.retrieveFirmAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 3)
		        tpObject = accountService.retrieveThirdPartyAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 4)
		        leObject = accountService.retrieveLegalEntityByLegalEntityID(accountNumber);
        }
        catch (AccountServicesException e)
        {
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }
        catch (NumberFormatException e)
        {
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }
        catch (SecurityBreachException e)
        {
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }

              //First operation is to look through the contactCollection of the customerObject
              //to see if the contact being passed is already linked to that account.
              if(accountType.intValue() == 1)
              {
            	  
                if(customerObject == null)
                {
                  String error = 	new StringBuffer("No Customer Account found for the passed AccountNumber. Contact Linking Failed for Account: ")
						                                .append(accountNumber.toString()).toString();
		                  responseObj.setServerMessage(-3, error);
		                  OTCLogManager.error(CLASS, error);
		                  return;
                }
		             // A null collection means the account has no contact links yet; it is created
		             // after the copy below.
		             OTCCollection contactCollection = (OTCCollection) customerObject.getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);

		             AccountContactLinkDataObject contactLinkObject = null;
		             Integer contactNumber = null;

		             boolean found = false;

		             //Search for contact in the collection according to contact ID and
		             //get the delete index in case the contact is linked
		             if(contactCollection != null)
		             {
			             for(int j=0; j < contactCollection.size(); j++)
			             {
			               contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
			               contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
			               // Contacts match by CONTACT_I_D alone, so a contact already linked
			               // under another TYPE counts as found.
			               if(contactNumber.intValue() == contactID.intValue())
			               {
			                 found = true;
			                 deleteIndex = j;
			                 break;
			               }
			             }
			          }

			        //Back copy of the customerObject is retrieved before any operation on the
					//object is done. We need to update the object with this in the db.
          oldCustomerObject = null;
          // Copy taken before the collection is edited, then passed to saveAccount as the old
          // account.
          oldCustomerObject = (CustomerAccountDataObject) customerObject.clone();                    
			        
               if(contactCollection == null)
               {
                 contactCollection = new OTCCollection();
                 customerObject.setValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
               }
   
               //Check the flag and the found flag and then operate the link-unlink
               //according to contactCollection
               if(link && !found)
               {
                 // Linking an already linked contact or unlinking an absent one edits nothing, so
                 // modified is not set by this entry.
                 contactCollection.add(newDataObj);
                 modified = true;
               }
               else if(!link && found)
               {
                 contactCollection.remove(deleteIndex);
                 modified = true;
               }

	         //Linking is done. Now see if we need to modify db for this.
	         if(modified)
	         {
	           //update passed oldCustomerObject and modified Customer Object in the db
	           try
	           {
	             // Save errors are logged only and the next entry is processed.
	             accountService.saveAccount(oldCustomerObject, customerObject);
	           }
	           catch (AccountServicesException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           catch (NumberFormatException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           catch (SecurityBreachException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           
	         }//end-modified
         }//end - if-customerAccountType
         else if(accountType.intValue() == 2)
          {
          	if(firmObject == null)
          	{
					    String error = new StringBuffer("No Firm Account found for the passed AccountNumber. Contact Linking Failed for Account: ")
															.append(accountNumber.toString()).toString();
					    responseObj.setServerMessage(-3, error);
					    OTCLogManager.error(CLASS, error);
					    return;
					   }
	            // Same search, copy, edit and save steps as the customer branch, on the firm
	            // account's contact links.
	            OTCCollection contactCollection = (OTCCollection) firmObject.getValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS);

	            AccountContactLinkDataObject contactLinkObject = null;
	            Integer contactNumber = null;

	             boolean found = false;

	             //Search for contact in the collection according to contact ID and
	             //get the delete index in case the contact is linked
	             if(contactCollection != null)
	             {
	             	for(int j=0; j < contactCollection.size(); j++)
	             	{
		             	contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
		             	contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
									if(contactNumber.intValue() == contactID.intValue())
									{
									  found = true;
								    deleteIndex = j;
									  break;
									}
								}
							}
					    
					    //Back copy of the firmObject is retrieved before any operation on the
					    //object is done. We need to update the object with this in the db.
					    oldFirmObject = null;          
			        oldFirmObject = (FirmAccountDataObject) firmObject.clone();                    
			        			 			        
               if(contactCollection == null)
               {	            		           	  
               	contactCollection = new OTCCollection();
								firmObject.setValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
							 }

             //Check the flag and the found flag and then operate the link-unlink
             if(link && !found)
             {
             	contactCollection.add(newDataObj);
							 modified = true;
						 }
						 else if(!link && found)
						 {
						 	contactCollection.remove(deleteIndex);
							modified = true;
						 }

		//Linking is done. Now see if we need to modify db for this.
		if(modified)
		{
			//update passed oldFirmObject and modified Firm Object in the db
			try
			{
				accountService.saveAccount(oldFirmObject, firmObject);
			}
			catch (AccountServicesException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
			catch (NumberFormatException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
		}
	}//endif-firmAccountType
	else if(accountType.intValue() == 3)
	{
			if(tpObject == null)
			{
				 String error = new StringBuffer("No ThirdPartyAccount found for the passed AccountNumber. Contact Linking Failed for Account: ")
														.append(accountNumber.toString()).toString();
				 responseObj.setServerMessage(-3, error);
				 OTCLogManager.error(CLASS, error);
				 return;
			}

							// Same steps again for the third-party account's contact links.
							OTCCollection contactCollection = (OTCCollection) tpObject.getValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS);

							AccountContactLinkDataObject contactLinkObject = null;
							Integer contactNumber = null;

							boolean found = false;

							//Search for contact in the collection according to contact ID and
							//get the delete index in case the contact is linked
							if(contactCollection != null)
							{
								for(int j=0; j < contactCollection.size(); j++)
								{
									contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
									contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
									if(contactNumber.intValue() == contactID.intValue())
									{
										found = true;
										deleteIndex = j;
										break;
									}
								}
							}
			        //Back copy of the tpObject is retrieved before any operation on the
			        //object is done. We need to update the object with this in the db.
			        oldTPObject = null;
              oldTPObject = (ThirdPartyAccountDataObject) tpObject.clone();
    
							if(contactCollection == null)
							{
								contactCollection = new OTCCollection();
								tpObject.setValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
							}

							//Check the flag and the found flag and then operate the link-unlink
							if(link && !found)
							{
								contactCollection.add(newDataObj);
					      modified = true;
						    }
				      else if(!link && found)
				      {
					       contactCollection.remove(deleteIndex);
		   	         modified = true;
			        }

							//Linking is done. Now see if we need to modify db for this.
							if(modified)
							{
								//update passed oldTPObject and modified ThirdParty Object in the db
								try
								{
									accountService.saveAccount(oldTPObject, tpObject);
								}
								catch (AccountServicesException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
								catch (NumberFormatException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
								catch (SecurityBreachException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
							}
       } //end - ThirdPartyAccntType
       else if(accountType.intValue() == 4)
	     {
	              if(leObject == null)
			      {
				      String error = new StringBuffer("No LegalEntity found for the passed AccountNumber. Contact Linking Failed for Account: ")
					                                             .append(accountNumber.toString()).toString();
				      responseObj.setServerMessage(-3, error);
				      OTCLogManager.error(CLASS, error);
				      return;
			      }
			      //linking saves the passed link as new, unlinking passes it as the old one
			      if(link)  
			      {
			    	  oldDataObj = null;
			      }
			      else  
			      {
			            oldDataObj = newDataObj;
			            newDataObj = null;
			      }
			      //Now perform the save operation on the linkage table
			      try
					{
						// The legal entity object is only checked for existence; it is not edited
						// or saved here.
						accountService.saveAccountContactLink(oldDataObj, newDataObj);
			         }
			      catch (AccountServicesException e)
		          {
		        	  OTCLogManager.error(CLASS, e.getMessage() , e);
		          }
		          catch (NumberFormatException e)
			      {
			    	  OTCLogManager.error(CLASS, e.getMessage() , e);
			      }
			      catch (SecurityBreachException e)
			      {
			    	  OTCLogManager.error(CLASS, e.getMessage() , e);
			      }
	      }//end :leType

        }
    }


	/**
	 * Requests for a search for TCL
	 *
	 * @param responseObj
	 * @param inputDataObjectCollection
	 * @param outputDataObjectCollection
	 */
	public void processTCLSearchRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
	{
		// Only the "LocalID" search type is accepted; anything else ends with -3. The key goes to
		// sendTCLRequestByKey; a null queue ID ends with -3, otherwise the response is pulled at
		// once by message ID and its result is not used, so the output stays as it was.
		OTCLogManager.debug(CLASS, "INSIDE processTCLSearchRequest");
		String error = null;
		
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
		String retrieveType = (String) inputDataObj0.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
		String searchKey = (String) inputDataObj1.getValue(StringComponents.VALUE);
		Integer queueID = null;
		
		if(!retrieveType.equals("LocalID"))
		{
			error = "Undefined Search Type For TCL Import - Failed.";
			responseObj.setServerMessage(-3, error);
			OTCLogManager.error(CLASS, error);
			return;
		}
		try
		{
			OTCLogManager.debug(CLASS, new StringBuffer("Creating TCL Request in the Queue for: ").append(searchKey).toString());
			// Every TCL request in this class passes true as the second argument.
			queueID = accountService.sendTCLRequestByKey(searchKey, true);
			if(queueID == null)
			{
				error = "Request was not able to put into the Queue. Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}
			accountService.pullTCLResponseByMsgID(queueID);

		}
		catch (NumberFormatException e)
		{
			OTCLogManager.error(CLASS, e.getMessage() , e);
		}
	}

	//Requests the account from TCL by local ID and reconciles it into oasys
    public void processTCLImportReconcileRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
    	// Queues a TCL request for the local ID in input 1, waits up to 500 ms, pulls the response
    	// map and hands it to processAccountFromTCL, which creates or updates the customer account
    	// with its payment instructions, contacts and taxes. A non-LocalID type, a failed queue,
    	// an absent map or a processing failure each set -3.
    	OTCLogManager.debug(CLASS, "INSIDE processTCLImportReconcileRequest");	
        String error = null;
        StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
        String retrieveType = (String) inputDataObj0.getValue(StringComponents.VALUE);

        StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
        String searchKey = (String) inputDataObj1.getValue(StringComponents.VALUE);
        Integer queueID = null;

        HashMap hMap = null;
        
        if(!retrieveType.equals("LocalID"))
		{
			error = "Undefined Search Type For TCL Import - Only Local Id allowed currently - Failed.";
			responseObj.setServerMessage(-3, error);
			OTCLogManager.error(CLASS, error);
			return;
		}
        try
        {
        	OTCLogManager.debug(CLASS, new StringBuffer("Creating TCL Request in the Queue for: ").append(searchKey).toString());
        	queueID = accountService.sendTCLRequestByKey(searchKey, true);
        	if(queueID==null)
        	{
        		error = "Request was not able to put into the Queue. Failed.";
			    responseObj.setServerMessage(-3, error);
			    OTCLogManager.error(CLASS, error);
			    return;
        	}
            // The pause gives the queued request time before the single pull below; there is no
            // retry, so a response slower than the wait is reported as not found.
            int waitTime = 500;
            try
               	   {
            	     //wait requires the monitor of the object waited on
            	     synchronized(accountService)
            	     {
            	       accountService.wait(waitTime);
            	     }
                   }
                catch(InterruptedException ieEx)
                {
            	    OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");

                }
               // The map's keys are compared with data object class or table names by the helpers
               // below, and its values are cast to those data objects.
               hMap = accountService.pullTCLResponseByMsgID(queueID);
               if(hMap!=null)
               {
            	System.out.println(" Processing the Message.");
            	// processAccountFromTCL returns true on failure. A failure is printed to
            	// standard output and reported to the caller with message code -3.
            	boolean error1= processAccountFromTCL(hMap);
            	if(error1)
            	{
            		System.out.println("ERROR -- in processing account from TCL.");
            		responseObj.setServerMessage(-3, "Account from TCL could not be processed. Import Failed.");
            	}
               }
               else
               {
            	// The key is echoed in the message so the client can see which lookup timed out.
            	error = new StringBuffer("No Account was found in TCL for given Key within the Wait period. Key: ")
										   .append(searchKey).toString();
            	responseObj.setServerMessage(-3, error);
            	OTCLogManager.error(CLASS, error);
            	return;    
               }
        }
        catch (NumberFormatException e)
   		{
   			OTCLogManager.error(CLASS, e.getMessage() , e);
   		}
    }


	// Add TCL data to oasys.

	private boolean processAccountFromTCL(HashMap hMap)
	{
		// Returns true on failure. The customer from the map is matched to a stored account by
		// CUSTOMER_LOCAL_I_D; if none is stored a new account number is allocated, otherwise the
		// stored number is reused. The number is set on the TCL account, the instructions,
		// contacts and taxes in the map are saved and linked into it, and saveAccount gets the
		// stored account or null as old with the TCL account as new.
		CustomerAccountDataObject tclCustomerAccount = (CustomerAccountDataObject)getCustomerObjectFromTCLMap(hMap);
		if (tclCustomerAccount == null)
		{
			OTCLogManager.error(CLASS, "No customer account was found in the TCL response.");
			return true;
		}
		// CUSTOMER_LOCAL_I_D is cast to String and is the only query value.
		String localID = (String)tclCustomerAccount.getValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D);

		CustomerAccountQuery customerQuery = new CustomerAccountQuery();
		customerQuery.setComponentValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D, localID);
		OTCCollection customerObjCollection = new OTCCollection();

		CustomerAccountDataObject oasysCustomerAccount = null;
		boolean error = false;

  		try
  		{
	  		OTCLogManager.debug(CLASS, new StringBuffer("Fetching CustomerAccount with LocalID:  ").append(localID).toString());
	  		// A lookup failure sets error; the number step below still runs, but every save is
	  		// then skipped.
	  		accountService.retrieveCustomerAccount(customerQuery, customerObjCollection);
  		}
  		catch (AccountServicesException e)
        {
         OTCLogManager.error(CLASS, e.getMessage() , e);
         error = true;
        }
        catch (NumberFormatException e)
        {
         OTCLogManager.error(CLASS, e.getMessage() , e);
         error = true;
        }
        catch (SecurityBreachException e)
   		{
   			OTCLogManager.error(CLASS, e.getMessage() , e);
   			error= true;
   		}

        Integer accountNumber = null;

        // No stored match: an empty data object is used only to allocate a fresh ACCOUNT_NUMBER,
        // and oasysCustomerAccount stays null so the final save has no old account.
        if(customerObjCollection.size() < 1)
        {
        	CustomerAccountDataObject dummyCustomerObject = new CustomerAccountDataObject();
            DataManager dataManager = null;
	        try
    		{
    			dataManager = new DataManager();
    		}
    		catch (DBConnectionFailedException e)
    		{
    			 OTCLogManager.error(CLASS, e.getMessage());
    		}
            try
      	    {
            	dummyCustomerObject.allocateKey(dataManager);
      	    }
      	    catch(DBConnectionFailedException ex)
      	    {
      	      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      	    }
      	    catch(ExecuteFailedException exFail)
      	    {
      	      OTCLogManager.error(CLASS, exFail.getMessage(), exFail);
      	    }
      	    accountNumber = (Integer)dummyCustomerObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        }
        else
        {
	       // Only the first stored match is used when several accounts share the local ID.
	       oasysCustomerAccount = (CustomerAccountDataObject)customerObjCollection.elementAt(0);
	       accountNumber = (Integer)oasysCustomerAccount.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        }

		// The TCL account takes the stored or newly allocated number, so the link objects the
		// helpers add carry it.
		tclCustomerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, accountNumber);

		// A failed lookup skips every save below and returns true. The helpers run before
		// saveAccount because they add link objects to the TCL account's collections, which that
		// save then receives.
		if( !error && tclCustomerAccount != null)
		{
			savePaymentInstructionsFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);
			saveContactsFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);
			saveTaxesFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);

			try
			{
				accountService.saveAccount(oasysCustomerAccount, tclCustomerAccount);
			}
			catch (AccountServicesException e)
            {
            	OTCLogManager.error(CLASS, e.getMessage() , e);
            	error = true;
            }
			catch (SecurityBreachException e)
            {
            	OTCLogManager.error(CLASS, e.getMessage() , e);
            	error = true;
            }
		}

		return error;
	}


  /**
   * For each map entry whose key equals the PaymentInstructionDataObject class name, ignoring
   * case, saves the TCL instruction over the stored one with the same P_L_C_I, or with no old
   * object when none is stored. It then adds a customer link for that PLCI to the TCL account's
   * PAYMENT_LINE_CODES unless the stored account already lists it. A security failure on lookup or
   * save skips that entry.
   */
  private void savePaymentInstructionsFromTCL(CustomerAccountDataObject
                                              oasysCustomerObject,
                                              CustomerAccountDataObject
                                              tclCustomerObject, HashMap hMap) {
    if (hMap == null) {
      return;
    }

    // The empty instance is only used to read its class name for matching map keys.
    PaymentInstructionDataObject dummyPIObject = new
        PaymentInstructionDataObject();
    PaymentInstructionDataObject oasysPIObject = null;
    String objectName = null;
    PaymentInstructionDataObject tclPIObject = null;
    boolean saved = false;
    boolean piExists = false;
    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      if (dummyPIObject.getClassName().compareToIgnoreCase(objectName) == 0) {
        /*
         Save the Payment Instruction object from TCL.
         Associate it with the Customer account unless already linked.
         */
        tclPIObject = (PaymentInstructionDataObject) hMap.get(objectName);
        if (tclPIObject == null) {
          continue;
        }

        // P_L_C_I is cast to Integer for both the lookup and the link.
        Integer plci = (Integer) tclPIObject.getValue(PaymentInstructionComponents.
                                                      P_L_C_I);

        // An AccountServicesException is logged and processing goes on to the save; a
        // SecurityBreachException skips the entry.
        try {
          oasysPIObject = accountService.getPaymentInstructionByPLCI(plci);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          // With no stored instruction this saves the TCL instruction with a null old object.
          accountService.savePaymentInstruction(oasysPIObject, tclPIObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same PLCI object already exists for this Customer Account
        piExists = false;
        // When the instruction or the stored account is new, piExists stays false and a link is
        // added.
        if (oasysPIObject != null && oasysCustomerObject != null) {
          OTCCollection piLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.PAYMENT_LINE_CODES);
          AccountPaymentLineCodeLinkDataObject piLinkObject = null;
          // The stored account's PAYMENT_LINE_CODES are scanned by PAYMENT_LINE_CODE with equals
          // against the Integer key.
          for (int i = 0; i < piLinks.size(); i++) {
            piLinkObject = (AccountPaymentLineCodeLinkDataObject) piLinks.
                elementAt(i);
            if (piLinkObject.getValue(AccountPaymentLineCodeLinkComponents.
                                      PAYMENT_LINE_CODE).
                equals(plci)) {
              piExists = true;
              break;
            }
          }
        }

        if (oasysPIObject == null || piExists == false) {
          //Now associate PI with Customer Account
          AccountPaymentLineCodeLinkDataObject piLinkObject = new
              AccountPaymentLineCodeLinkDataObject();

          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                ACCOUNT_NUMBER,
                                tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                PAYMENT_LINE_CODE,
                                plci);
          // The link's TYPE_OF_ACCOUNT is the CUSTOMER enumeration itself, and PLC_STATUS starts
          // at 0.
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                TYPE_OF_ACCOUNT,
                                AccountEnumeration.CUSTOMER);
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                PLC_STATUS, new Integer(0));

          // The link goes on the TCL account, not the stored one, so it is part of the object that
          // processAccountFromTCL saves last.
          OTCCollection piLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.PAYMENT_LINE_CODES);
          piLinks.add(piLinkObject);

        }
      }
    }
  }

  /**
   * Contact counterpart: TCL contacts are saved over the stored contact with the same CONTACT_I_D
   * and linked to the TCL account with TYPE "Payment Notification" unless the stored account
   * already links that contact ID. Security failures skip the entry; other service errors are
   * logged and processing continues.
   */
  private void saveContactsFromTCL(CustomerAccountDataObject oasysCustomerObject,
                                   CustomerAccountDataObject tclCustomerObject,
                                   HashMap hMap) {
    if (hMap == null) {
      return;
    }

    ContactDataObject dummyContactObject = new ContactDataObject();
    ContactDataObject oasysContactObject = null;
    String objectName = null;
    ContactDataObject tclContactObject = null;
    boolean contactExists = false;

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      if (dummyContactObject.getClassName().compareToIgnoreCase(objectName) ==
          0) {
        /*
         Save the Contact object from TCL.
         Associate it with the Customer account unless already linked.
         */

        tclContactObject = (ContactDataObject) hMap.get(objectName);
        if (tclContactObject == null) {
          continue;
        }

        Integer contactID = (Integer) tclContactObject.getValue(ContactComponents.
                                                                CONTACT_I_D);

        try {
          // CONTACT_I_D was cast to Integer above and is both the lookup key and the link key.
          oasysContactObject = accountService.retrieveContactByContactID(
              contactID);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          accountService.saveContact(oasysContactObject, tclContactObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same Contact object already exists for this Customer Account
        contactExists = false;
        if (oasysContactObject != null && oasysCustomerObject != null) {
          OTCCollection contactLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
          AccountContactLinkDataObject contactLinkObject = null;

          // Stored links are matched by CONTACT_I_D with equals on the Integer.
          for (int i = 0; i < contactLinks.size(); i++) {
            contactLinkObject = (AccountContactLinkDataObject) contactLinks.
                elementAt(i);
            if (contactLinkObject.getValue(AccountContactLinkComponents.
                                           CONTACT_I_D).equals(contactID)) {
              contactExists = true;
              break;
            }
          }
        }

        if (oasysContactObject == null || contactExists == false) {
          //Now associate Contact with Customer Account

          AccountContactLinkDataObject contactLinkObject = new
              AccountContactLinkDataObject();

          // The link carries the TCL account's number, set by processAccountFromTCL before this
          // helper runs.
          contactLinkObject.setValue(AccountContactLinkComponents.
                                     ACCOUNT_NUMBER,
                                     tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          contactLinkObject.setValue(AccountContactLinkComponents.CONTACT_I_D,
                                     contactID);
          contactLinkObject.setValue(AccountContactLinkComponents.
                                     TYPE_OF_ACCOUNT,
                                     AccountEnumeration.CUSTOMER);
          contactLinkObject.setValue(AccountContactLinkComponents.TYPE,
                                     "Payment Notification");

          OTCCollection contactLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
          contactLinks.add(contactLinkObject);
        }
      }
    }
  }

  /**
   * Tax counterpart: TCL taxes are saved over the stored tax with the same TAX_I_D, and an
   * AccountTaxLinkDataObject is added to the TCL account's TAX_LINKS unless the stored account
   * already links that tax ID. Security failures skip the entry; other service errors are logged
   * and processing continues.
   */
  private void saveTaxesFromTCL(CustomerAccountDataObject oasysCustomerObject,
                                CustomerAccountDataObject tclCustomerObject,
                                HashMap hMap) {
    if (hMap == null) {
      return;
    }

    TaxDataObject dummyTaxObject = new TaxDataObject();
    TaxDataObject oasysTaxObject = null;
    String objectName = null;
    TaxDataObject tclTaxObject = null;
    boolean taxExists = false;

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      if (dummyTaxObject.getClassName().compareToIgnoreCase(objectName) == 0) {
        /*
         Save the Tax object from TCL.
         Associate it with the Customer account unless already linked.
         */

        tclTaxObject = (TaxDataObject) hMap.get(objectName);
        if (tclTaxObject == null) {
          continue;
        }

        Integer taxID = (Integer) tclTaxObject.getValue(TaxComponents.TAX_I_D);

        try {
          // TAX_I_D was cast to Integer above and is both the lookup key and the link key.
          oasysTaxObject = accountService.retrieveTaxByTaxID(taxID);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          accountService.saveTax(oasysTaxObject, tclTaxObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same Tax object already exists for this Customer Account
        taxExists = false;
        if (oasysTaxObject != null && oasysCustomerObject != null) {
          OTCCollection taxLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.TAX_LINKS);
          AccountTaxLinkDataObject taxLinkObject = null;

          // Stored tax links are AccountTaxLinkDataObjects matched by TAX_ID with equals.
          for (int i = 0; i < taxLinks.size(); i++) {
            taxLinkObject = (AccountTaxLinkDataObject) taxLinks.elementAt(i);
            if (taxLinkObject.getValue(AccountTaxLinkComponents.TAX_ID).equals(
                taxID)) {
              taxExists = true;
              break;
            }
          }
        }

        if (oasysTaxObject == null || taxExists == false) {
          //Now associate Tax with Customer Account

          AccountTaxLinkDataObject taxLinkObject = new
              AccountTaxLinkDataObject();

          taxLinkObject.setValue(AccountTaxLinkComponents.ACCOUNT_NUMBER,
                                 tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          taxLinkObject.setValue(AccountTaxLinkComponents.TAX_ID, taxID);
          taxLinkObject.setValue(AccountTaxLinkComponents.TYPE_OF_ACCOUNT,
                                 AccountEnumeration.CUSTOMER);

          OTCCollection taxLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.TAX_LINKS);
          taxLinks.add(taxLinkObject);

        }
      }
    }
  }

  /**
   * Finds the customer account in the TCL map under the key made of the customer table name plus
   * "Map", compared ignoring case; the first match wins and null means none. Example: for a table
   * name Abc, the keys "AbcMap" and "ABCMAP" both match.
   */
  private AbstractDataObject getCustomerObjectFromTCLMap(HashMap hMap) {
    AbstractDataObject customerObject = null;

    AbstractDataObject dummyCustomerObject = new CustomerAccountDataObject();
    String objectName = null;
    // The key is built from the table name, unlike the other helpers, which match the class name.
    String className = dummyCustomerObject.getTableName() + "Map";

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();
      if (className.compareToIgnoreCase(objectName) == 0) {
        customerObject = (CustomerAccountDataObject) hMap.get(objectName);
        break;
      }
    }

    return customerObject;
  }

  /**
   * Refuses with -3 when a customer account with the local ID in input 1 already exists, or when
   * input 0 is not "LocalID"; otherwise it queues a TCL request and waits up to 2000 ms on
   * accountService's monitor. The existence check runs before the type check, so the key is looked
   * up as a local ID whatever type was sent.
   */
  public void processTCLImportRequest(ServerResponseObject responseObj,
                                      OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {

    OTCLogManager.debug(CLASS, "INSIDE processTCLImportRequest");

    StringDataObject retrieveTypeObj = (StringDataObject)
        inputDataObjectCollection.
        elementAt(0);
    String retrieveType = (String) retrieveTypeObj.getValue(StringComponents.
        VALUE);

    StringDataObject searchKeyObj = (StringDataObject) inputDataObjectCollection.
        elementAt(1);
    String searchKey = (String) searchKeyObj.getValue(StringComponents.VALUE);

    CustomerAccountQuery customerQuery = new CustomerAccountQuery();
    customerQuery.setComponentValue(CustomerAccountComponents.
                                    CUSTOMER_LOCAL_I_D, searchKey);

    OTCCollection customerObjCollection = new OTCCollection();

    //Try to retrieve the Customer object from database. If we got it, server response should be "can't import, object already exists" (error)

    try {
      OTCLogManager.debug(CLASS, "Fetching CustomerAccount: " + searchKey);

      accountService.retrieveCustomerAccount(customerQuery,
                                             customerObjCollection);

      // Element 0 of the lookup result decides: a non-null account means the import is refused.
      CustomerAccountDataObject custAccount = (CustomerAccountDataObject)
          customerObjCollection.elementAt(0);

      if (custAccount != null) {
        String error = "Customer Account already exists. Import Failed.";
        responseObj.setServerMessage(-3, error);
        OTCLogManager.error(CLASS, error);
        return;
      }
    }
    catch (AccountServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      return;
    }

    if (!retrieveType.equals("LocalID")) {
      String error = "Undefined Search Type For TCL Import - Failed.";
      responseObj.setServerMessage(-3, error);

      OTCLogManager.error(CLASS, error);
      return;
    }

    //Put request to retrieve a Customer Accont from TCL in the processing queue
    try {

      OTCLogManager.debug(CLASS, "Creating TCL Request in the Queue for: " +
                          searchKey);

      // A null queue ID means the request was not queued, reported as -3.
      Integer queueID = accountService.sendTCLRequestByKey(searchKey,
          true);

      if (queueID == null) {
        String error = "Request was not able to put into the Queue. Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }

      //Give the queued TCL request time to be processed
      int waitTime = 2000;
      try {
        synchronized (accountService) {
          // wait requires holding accountService's monitor, hence the synchronized block; it
          // returns after the timeout or an earlier notify.
          accountService.wait(waitTime);
        }
      }
      catch (InterruptedException ieEx) {
        OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");
      }

      CustomerAccountDataObject custObject =null;

      if (custObject != null) {
        outputDataObjectCollection.add(custObject);
      }
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }

    return;
  }

  /**
   * Reverse of the import check: the customer account with the local ID must already exist, else
   * -3. Then, for the "LocalID" type only, a TCL request is queued and the handler waits up to
   * 2000 ms on accountService's monitor before the save step below, which runs only when a TCL
   * account object is present and is not the stored one.
   */
  public void processTCLReconcileRequest(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection
                                         outputDataObjectCollection) {
    OTCLogManager.debug(CLASS, "INSIDE processTCLImportRequest");

    StringDataObject retrieveTypeObj = (StringDataObject)
        inputDataObjectCollection.
        elementAt(0);
    String retrieveType = (String) retrieveTypeObj.getValue(StringComponents.
        VALUE);

    StringDataObject searchKeyObj = (StringDataObject) inputDataObjectCollection.
        elementAt(1);
    String searchKey = (String) searchKeyObj.getValue(StringComponents.VALUE);

    CustomerAccountQuery customerQuery = new CustomerAccountQuery();
    customerQuery.setComponentValue(CustomerAccountComponents.
                                    CUSTOMER_LOCAL_I_D, searchKey);

    OTCCollection customerObjCollection = new OTCCollection();
    CustomerAccountDataObject oldAccountObj = null;

    //Try to retrieve the Customer object from database. If we did not get it, server response should be "object does not exists. Reconcile failed" (error)

    try {
      OTCLogManager.debug(CLASS, "Fetching CustomerAccount: " + searchKey);

      // The stored account found here becomes the old object of the save step below.
      accountService.retrieveCustomerAccount(customerQuery,
                                             customerObjCollection);

      oldAccountObj = (CustomerAccountDataObject) customerObjCollection.
          elementAt(0);

      if (oldAccountObj == null) {
        String error =
            "Customer Account does not exist in the database. Reconcile Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }
    }
    catch (AccountServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      return;
    }

    if (!retrieveType.equals("LocalID")) {
      String error = "Undefined Search Type For TCL Import - Failed.";
      responseObj.setServerMessage(-3, error);

      OTCLogManager.error(CLASS, error);
      return;
    }

    //Put request to retrieve a Customer Accont from TCL in the processing queue
    try {

      OTCLogManager.debug(CLASS, "Creating TCL Request in the Queue for: " +
                          searchKey);

      Integer queueID = accountService.sendTCLRequestByKey(searchKey,
          true);

      if (queueID == null) {
        String error = "Request was not able to put into the Queue. Import Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }

      //Give the queued TCL request time to be processed
      int waitTime = 2000;
      try {
        synchronized (accountService) {
          accountService.wait(waitTime);
        }
      }
      catch (InterruptedException ieEx) {
        OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");
      }
      CustomerAccountDataObject custObj =null;

      // The identity test, not equals, keeps the stored account from being saved against itself.
      if (custObj != null && oldAccountObj != custObj) {
        //Do save with old object being updated from TCL
        try {
          accountService.saveAccount(oldAccountObj, custObj);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
        catch (NumberFormatException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
      }
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    return;
  }

	 /**
	  * Link tax to Customer Account or LegalEntity
	  * @param responseObj
	  * @param inputDataObjectCollection
	  * @param outputDataObjectCollection
	  * @param link
	  */
	public void processTaxLinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection, boolean link)
	{
		// For customer accounts the tax is added to or removed from the account's TAX_LINKS and
		// the account saved; linking is refused when a linked tax has the same TAXED_TYPE. For
		// legal entities the tax IDs live in the TAXES text as space-separated numbers: the text
		// is rebuilt and the TaxLink row saved through saveTaxLink before the entity. Any refusal
		// or lookup miss ends the request with -3, leaving earlier entries done.
		OTCLogManager.debug(CLASS,"INSIDE processTaxLinksSave");
		TaxLinkDataObject oldDataObj = null, newDataObj = null;
		boolean modified = false;
		int index1 = -1;
		CustomerAccountDataObject oldCA = null;
		LegalEntityDataObject oldLE = null;
		for(int i = 0; i < inputDataObjectCollection.size(); i++)
		{
			newDataObj = (TaxLinkDataObject) inputDataObjectCollection.elementAt(i);

			if(newDataObj == null)
			{
				String error = "No data object is passed for Account PI Link update. Save Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS,error);
				return;
			}

			Integer accountNum = (Integer) newDataObj.getValue(TaxLinkComponents.ACCOUNT_NUMBER);
				// TYPE_OF_ACCOUNT is read as an AccountEnumeration and compared by identity,
				// unlike the integer comparison in processPILinksSave; other types load only the
				// tax and then match neither branch.
				AccountEnumeration accountType = (AccountEnumeration) newDataObj.getValue(TaxLinkComponents.TYPE_OF_ACCOUNT);
				Integer taxID = (Integer) newDataObj.getValue(TaxLinkComponents.TAX_I_D);

				CustomerAccountDataObject caObj  = null;
				LegalEntityDataObject leObj  = null;
				TaxDataObject taxObj = null;
				try {
					if(accountType == AccountEnumeration.CUSTOMER)
						caObj = accountService.retrieveCustomerAccountByAccountNumber(accountNum);
					else  if(accountType == AccountEnumeration.LEGAL_ENTITY)
						leObj = accountService.retrieveLegalEntityByLegalEntityID(accountNum);
					// The tax is loaded for every entry, and its absence ends the request before
					// either branch runs.
					taxObj = accountService.retrieveTaxByTaxID(taxID);
				} catch (AccountServicesException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				} catch (NumberFormatException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				} catch (SecurityBreachException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				}

				// The tax must exist in both branches, since its TAXED_TYPE drives the uniqueness
				// test.
				if(taxObj == null)
				{
					String error = new StringBuffer("No Tax Object found for taxID. ").
						append("Tax Linking failed for TaxID: ").
						append(taxID.toString()).
						toString();
					responseObj.setServerMessage(-3, error);
					OTCLogManager.error(CLASS,error);
					return;
				}

				TaxEnumeration taxType = (TaxEnumeration) taxObj.getValue(TaxComponents.TAXED_TYPE);

				if(accountType == AccountEnumeration.CUSTOMER)
				{
					if(caObj == null)
					{
						String messsage =  new StringBuffer().
									append("No Customer Account found for the passed AccountNumber. Tax Linking Failed for ").
									append("Account: ").
									append(accountNum.toString()).
									toString();
						responseObj.setServerMessage(-3, messsage);
						OTCLogManager.error(CLASS,messsage);
						return;
					}
					// A null collection means the account has no tax links yet; it is created
					// after the copy below.
					OTCCollection linksCollection = (OTCCollection)caObj.getValue(CustomerAccountComponents.TAX_LINKS);
					TaxLinkDataObject taxLinkObj=null;
					Integer accTaxedID = null;
					boolean alreadyPresent = false;
					TaxEnumeration accTaxType = null;

					if(linksCollection != null)
					{
						for(int index = 0; index<linksCollection.size(); index++)
						{
							taxLinkObj = (TaxLinkDataObject) linksCollection.elementAt(index);
							accTaxedID = (Integer) taxLinkObj.getValue(TaxLinkComponents.TAX_I_D);
							TaxDataObject accTaxObj = null;
							try {
								accTaxObj = accountService.retrieveTaxByTaxID(accTaxedID);
							} catch (AccountServicesException e1) {
								e1.printStackTrace();
							} catch (SecurityBreachException e1) {
								e1.printStackTrace();
							}

							// Each existing link's tax is loaded so its TAXED_TYPE can be
							// compared; a link whose tax cannot be loaded is passed over for that
							// test. Because the type test runs before the ID test on each entry,
							// relinking a tax that is already linked ends with the same-TaxType
							// message.
							if(accTaxObj != null)
							{
								accTaxType = (TaxEnumeration) accTaxObj.getValue(TaxComponents.TAXED_TYPE);
								if(link)
								{
									//if taxType of tax being linked is eqaul to taxtype of any one of the existing links, link is not allowed
									if(taxType == accTaxType)
									{
										String error = new StringBuffer("Cannot link 2 taxes of same TaxType: ").
															append(taxType.shortName()).
															append(" for Account: ").
															append(accountNum.toString()).
															toString();
										responseObj.setServerMessage(-3, error);
										OTCLogManager.error(CLASS, error);
										return;
									}
								}
							}

							// On unlink, index1 marks the position of this tax's link; the loop
							// stops there, so later links are not type-checked.
							if(accTaxedID.intValue() == taxID.intValue())
							{
								alreadyPresent = true;
								index1 = index;//this will be used in removing link if already existing for unlink request
								break;
							}
						}
					}

					oldCA = null;
					// Copy taken before the edit and passed to saveAccount as the old account.
					oldCA = (CustomerAccountDataObject) caObj.clone();
					if(linksCollection == null)
					{
						linksCollection = new OTCCollection();
						caObj.setValue(CustomerAccountComponents.TAX_LINKS, linksCollection);
					}

					if(link && !alreadyPresent)
					{
						// A link that is added goes in as the passed object itself, with its
						// TYPE_OF_ACCOUNT and TAX_I_D unchanged.
						linksCollection.add(newDataObj);
						modified = true;
					}
					else if(!link && alreadyPresent) //index will be >= 0 if alreadyPresent = true
					{
						// index1 was set in this entry's search, since alreadyPresent is true only
						// when the loop recorded it.
						linksCollection.remove(index1);
						modified = true;
					}

					if(modified)
					{
						try {
							accountService.saveAccount(oldCA, caObj);
						} catch (AccountServicesException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						} catch (NumberFormatException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						} catch (SecurityBreachException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						}
					}
				}
				else if(accountType == AccountEnumeration.LEGAL_ENTITY)
				{
					if(leObj == null)
					{
						String messsage =  new StringBuffer().
									append("No LegalEntity found for the passed AccountNumber. Tax Linking Failed for ").
									append("Account: ").
									append(accountNum.toString()).
									toString();
						responseObj.setServerMessage(-3, messsage);
						OTCLogManager.error(CLASS,messsage);
						return;
					}

					//getting the taxes links in LegalEntity as space separated taxIDs
					String leTaxLinks = (String)leObj.getValue(LegalEntityComponents.TAXES);
					if(leTaxLinks == null)
						leTaxLinks = "";
					//if the link flag is true then append the passed taxID to the existing one and then update the LEDo and also make
					//entry in the TaxLinks table
					//if link flag is false then remove the taxID from the LEDO and pass the link as the old one to saveTaxLink
					if(link)
					{
						oldDataObj = null;

						// Example: TAXES "12 15" and taxID 20 give the IDs 12 and 15 for the type
						// test and the new text "12 15 20". An empty TAXES gives " 20", whose
						// leading empty piece the length test skips on the next link.
						String [] taxIDs = leTaxLinks.split(" ");
						//check for uniqueness of TaxType
						for (int i1 = 0; i1 < taxIDs.length; i1++) {

							if(taxIDs[i1].trim().length() > 0)
							{
								TaxDataObject accTaxObj = null;
								// Integer.valueOf gets the untrimmed piece, so pieces must hold
								// digits only; doubled spaces produce empty pieces, which the
								// length test skips.
								Integer taxedID = Integer.valueOf(taxIDs[i1]);
								TaxEnumeration accTaxType = null;

								try {
									accTaxObj = accountService.retrieveTaxByTaxID(taxedID);
									if(accTaxObj != null)
									{
										accTaxType = (TaxEnumeration) accTaxObj.getValue(TaxComponents.TAXED_TYPE);
										//if taxType of tax being linked is eqaul to taxtype of any one of the existing links, link is not allowed
										if(taxType == accTaxType)
										{
											String error = new StringBuffer("Cannot link 2 taxes of same TaxType: ").
																append(taxType.shortName()).
																append(" for Account: ").
																append(accountNum.toString()).
																toString();
											responseObj.setServerMessage(-3, error);
											OTCLogManager.error(CLASS, error);
											return;
										}
									}
								} catch (AccountServicesException e1) {
									e1.printStackTrace();
								} catch (SecurityBreachException e1) {
									e1.printStackTrace();
								}
							}
						}
						leTaxLinks = new StringBuffer(leTaxLinks).
												append(" ").
												append(taxID.toString()).
												toString();
					}
					else
					{
						oldDataObj = newDataObj;
						newDataObj = null;

						// Example: unlinking 15 from "12 15 20" rebuilds the text as "12 20 " with
						// a trailing space; the match is on exact text, so a piece "015" would not
						// match 15.
						String [] taxIDs = leTaxLinks.split(" ");
						leTaxLinks="";
						for (int i1 = 0; i1 < taxIDs.length; i1++) {
							if(taxIDs[i1].compareTo(taxID.toString()) != 0)
							{
								leTaxLinks = new StringBuffer(leTaxLinks).
									append(taxIDs[i1]).
									append(" ").
									toString();
							}
						}
					}

					//will be used while saving account
					oldLE = null;
					// The clone is taken before TAXES is changed and goes to saveAccount as the
					// old entity.
					oldLE = (LegalEntityDataObject) leObj.clone();
					leObj.setValue(LegalEntityComponents.TAXES, leTaxLinks);

					try {
						// The link row is saved before the entity; if saveTaxLink throws,
						// saveAccount is skipped and the TAXES change is not saved.
						accountService.saveTaxLink(oldDataObj, newDataObj);
						accountService.saveAccount(oldLE, leObj);
					} catch (AccountServicesException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					} catch (NumberFormatException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					} catch (SecurityBreachException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					}
				}
		}
	}

	 /**
	  * Checks whether the payment instruction may be linked to the legal entity.
	  * Error messages are appended to error.
	  * @param paymentID
	  * @param legalEntity
	  * @param error
	  * @return
	  */
	private boolean PILELinkAllowed(Integer paymentID, String legalEntity, StringBuffer error)
	{
		// Any exception turns into false with its message appended, so the caller sees a refusal
		// with text in the buffer.
		boolean isAllowed = false;

		try {
			// The same buffer goes to the service, which receives the legal entity before the
			// payment ID.
			isAllowed = accountService.isPILegalEntityLinkAllowed(legalEntity, paymentID, error);
		} catch (SecurityBreachException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
		return isAllowed;
	}

		/**
		* Checks whether the payment instruction is linked to a transaction of the account.
		* @param paymentInstructionID
		* @param accountNumber
		* @return
		*/
	private boolean PILinkedToTransaction(Integer paymentInstructionID, Integer accountNumber)
	{
		// The service takes the account number first, the reverse of this method's parameters. Any
		// exception is logged and gives false, so a failed check reads as not linked.
		boolean isLinked = false;

		try {
			isLinked = accountService.isPaymentInstructionLinkedToTransaction(accountNumber, paymentInstructionID);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
		return isLinked;
	}

		/**
		* Checks whether the contact is linked to a transaction of the account.
		* The first object in input holds the contact ID, the second the account number.
		* @param responseObj
		* @param input
		* @param output
		* @param remove
		* @return
		*/
	private boolean ContactLinkedToTransaction(ServerResponseObject responseObj, OTCCollection input, OTCCollection output, boolean remove)
	{
		// Both inputs are cast from VALUE to Integer, so they must hold Integer objects rather
		// than text. Failures set -3 and give false.
		boolean isAllowed = false;


		StringDataObject stringObj = (StringDataObject)input.elementAt(0);
		Integer contactID = (Integer)stringObj.getValue(StringComponents.VALUE);

		stringObj = (StringDataObject)input.elementAt(1);
		Integer accountNumber = (Integer)stringObj.getValue(StringComponents.VALUE);

		boolean isLinked = false;

		try {
			isLinked = accountService.isContactLinkedToTransaction(accountNumber, contactID);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		}
		return isLinked;
	}


		/**
		* A Payment Instruction linked to one of the types Customer, Firm or Third Party
		* cannot be linked to either of the other two types.
		* @param paymentID
		* @param accountType
		* @param error
		* @return
		*/
	private boolean PILinkAllowed(Integer paymentID, AccountEnumeration accountType, StringBuffer error)
	{
		// Checks the two account types other than accountType in a fixed order and stops at the
		// first that holds the instruction; aEnum names the type last checked, which is the
		// blocking one when paymentLinked is true. Example: for CUSTOMER with the instruction held
		// by a third-party account, FIRM is checked first and is false, then THIRD_PARTY is true,
		// and the message names THIRD_PARTY. Any other type checks nothing and is allowed.
		boolean isAllowed = false;
		boolean paymentLinked = false;
		AccountEnumeration aEnum = null;

		try {
			//Account Type is CUSTOMER, cannot link if already linked to Firm or Third Party
			if(accountType.equals(AccountEnumeration.CUSTOMER))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
				aEnum = AccountEnumeration.FIRM;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is FIRM, cannot link if already linked to Customer or Third Party
			if(accountType.equals(AccountEnumeration.FIRM))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
				aEnum = AccountEnumeration.CUSTOMER;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is THIRD_PARTY, cannot link if already linked to Firm or Customer
			if(accountType.equals(AccountEnumeration.THIRD_PARTY))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
				aEnum = AccountEnumeration.FIRM;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
					aEnum = AccountEnumeration.CUSTOMER;
				}
			}
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		}

		if(paymentLinked)
		{
			if(error == null)
				error = new StringBuffer();
			error.append(new StringBuffer("Payment Instruction = ").
					append(paymentID).
					append(" is already linked to type: ").
					append(aEnum.shortName()).
					append(". Cannot link to given type: ").
					append(accountType.shortName()).
					toString());
		}
		else
			isAllowed = true;

		return isAllowed;
	}


	/**
	* A Contact linked to one of the types Customer, Firm or Third Party
	* cannot be linked to either of the other two types.
	* The first object in input holds the contact ID, the second the account type.
	* @param responseObj
	* @param input
	* @param output
	* @return
	*/
	private boolean ContactLinkAllowed(ServerResponseObject responseObj, OTCCollection input, OTCCollection output)
	{
		// Same rule as PILinkAllowed for contacts, but the contact ID and account type come from
		// input positions 0 and 1 as Integer and AccountEnumeration values, and refusals go to
		// responseObj as -3.
		boolean isAllowed = false;

		//First object in input is CONTACT_ID
		StringDataObject stringObj = (StringDataObject)input.elementAt(0);
		Integer contactID = (Integer)stringObj.getValue(StringComponents.VALUE);

		//Second object in input is ACCOUNT_TYPE
		stringObj = (StringDataObject)input.elementAt(1);
		AccountEnumeration accountType = (AccountEnumeration) (stringObj.getValue(StringComponents.VALUE));

		boolean contactLinked = false;
		AccountEnumeration aEnum = null;

		try {
			//Account Type is CUSTOMER, cannot link if already linked to Firm or Third Party
			if(accountType.equals(AccountEnumeration.CUSTOMER))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
				aEnum = AccountEnumeration.FIRM;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is FIRM, cannot link if already linked to Customer or Third Party
			if(accountType.equals(AccountEnumeration.FIRM))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
				aEnum = AccountEnumeration.CUSTOMER;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is THIRD_PARTY, cannot link if already linked to Firm or Customer
			if(accountType.equals(AccountEnumeration.THIRD_PARTY))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
				aEnum = AccountEnumeration.FIRM;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
					aEnum = AccountEnumeration.CUSTOMER;
				}
			}

		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		}

		if(contactLinked)
		{
			String message = new StringBuffer("Conact ID = ").
					append(contactID).
					append(" is already linked to type: ").
					append(aEnum.shortName()).
					append(". Cannot link to the given type: ").
					append(accountType.shortName()).
					toString();
			responseObj.setServerMessage(-3, message);
		}
		else
			isAllowed = true;

		return isAllowed;
	}

  /*
   * Privilege checks that decide whether the current user may link payment
   * instructions and contacts to accounts, including the older contact check
   * that reports through a response object.
   */

  private boolean PILinkPrivilegeExist(Integer paymentID, AccountEnumeration accountType, StringBuffer errorStr) {

    // Decision order: an instruction linked to no account needs the
    // LinkUnlinkedPaymentInstructions privilege; a linked one is allowed for firm and third-party
    // targets and for users with viewAllTransactionsPrivilege; otherwise the user needs View
    // access for every legal entity linked to the instruction. Any lookup or profile failure
    // returns false.
    boolean privilegeExists = false;

    boolean linked = false;

    boolean error = false;
    try {
      // Checks CUSTOMER, FIRM and THIRD_PARTY in order and stops at the first that holds the
      // instruction; only whether any holds it matters below.
      linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
      if (!linked)
        linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
      if (!linked)
        linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      // Refusal text goes into errorStr, which the caller tests to skip the entry.
      if (teamMember.hasPrivilege("LinkUnlinkedPaymentInstructions")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        errorStr.append("You do not have Privilege to Link Unlinked PaymentInstruction");
        return privilegeExists;
      }
    } else {
      // Firm and third-party targets need no legal entity check once the instruction is linked
      // somewhere.
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToPaymentInstruction(paymentID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        }
        // placeholder account used only to evaluate data access per legal entity
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        // A customer account without a security adapter allows the link outright.
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        StringDataObject firmLegalEntity = null;
        // The account's FIRM_LEGAL_ENTITY is set to each legal entity in turn and checked for
        // View; the first denial returns false with a message. An empty or null list leaves
        // privilegeExists false, so the link is refused without text in errorStr.
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            firmLegalEntity = (StringDataObject) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY,
                                     firmLegalEntity.toString());
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              errorStr.append(new StringBuffer(" PaymentInstruction:").append(paymentID).append(" was found linked to a Legal Entity for which you do not have access privilege").toString());
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }


  private boolean ContactLinkPrivilegeExist(Integer contactID, AccountEnumeration accountType, String errorStr) {

    // Contact version of PILinkPrivilegeExist, using the LinkUnlinkedContacts privilege and the
    // legal entities linked to the contact.
    boolean privilegeExists = false;

    boolean linked = false;

    boolean error = false;
    try {
      linked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      if (teamMember.hasPrivilege("LinkUnlinkedContacts")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        errorStr = "You do not have Privilege to Link Unlinked Contacts";
        return privilegeExists;
      }
    } else {
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToContact(contactID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        }
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        String firmLegalEntity = null;
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            // Here the list elements are cast to String, whereas the payment instruction version
            // reads StringDataObjects.
            firmLegalEntity = (String) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY, firmLegalEntity);
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              errorStr = "This Contact was found linked to a Legal Entity for which you do not have access privilege";
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }


  private boolean Old_ContactLinkPrivilegeExist(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {

    // Same decision as ContactLinkPrivilegeExist, but it takes the contact ID and account type
    // from input positions 0 and 1 and reports refusals and service errors to responseObj as -3.
    boolean privilegeExists = false;

    StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
    Integer contactID = (Integer) inputDataObj0.getValue(StringComponents.VALUE);

    StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
    AccountEnumeration accountType = (AccountEnumeration) inputDataObj1.getValue(StringComponents.VALUE);

    boolean linked = false;

    boolean error = false;
    try {
      linked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      if (teamMember.hasPrivilege("LinkUnlinkedContacts")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        String errStr = "You do not have Privilege to Link Unlinked Contacts";
        responseObj.setServerMessage(-3, errStr);
        return privilegeExists;
      }
    } else {
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToContact(contactID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        }
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        String firmLegalEntity = null;
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            firmLegalEntity = (String) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY, firmLegalEntity);
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              String errStr = "This Contact was found linked to a Legal Entity for which you do not have access privilege";
              responseObj.setServerMessage(-3, errStr);
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }

}
