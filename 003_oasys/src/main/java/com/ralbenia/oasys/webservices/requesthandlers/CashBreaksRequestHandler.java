package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CashBreaksRuleInterpreter;
import com.ralbenia.oasys.services.CashBreaksServices;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.PaymentAuthorizationFormDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.RuleServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

/**
 * Handles CashBreaksManager requests. processRequest routes each request ID to a handler. Every
 * handler reports failure through setServerMessage on the response object, with code -1 or -2,
 * instead of throwing, and often carries on after the error.
 */
public class CashBreaksRequestHandler extends RequestHandler implements CashBreaksRequestInterface, CashBreaksResponseInterface {
	
	/**
	 * Also used as the application name when fetching the ResourceAllocation rules.
	 */
	public static final String APPLICATION_NAME = "CashBreaksManager";
	
	/**
	* This table contains the mapping of the requestID's to the responseID's
	*/
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	
    private static final String USER_PRIVILEGE_LIST_NAME = "UserPrivileges";
    private static final String USER_GROUP_LIST_NAME = "UserGroups";

	/**
	* The rule interpreter used in the file.
	*/
	private CashBreaksRuleInterpreter interpreter = new CashBreaksRuleInterpreter();
	

	/**
	* This is the cashBreakServices reference
	*/
	private static CashBreaksServices cashBreaksServices = null;		
	/**
	* The reportServices reference
	*/
	private ReportServices reportServices = null;
	
	/**
	* The ruleServices reference
	*/	
	private RuleServices ruleServices =	 null;

	/**
	* The paymentServices reference, used by processFetchPaf
	*/
	private PaymentServices paymentServices = null;
		
	/**
	* The Class Name
	*/
	private static final Class CLASS = CashBreaksRequestHandler.cashBreaksRequestHandlerClass == null ? (CashBreaksRequestHandler.cashBreaksRequestHandlerClass = CashBreaksRequestHandler.classForName("com.ralbenia.oasys.webservices.requesthandlers.CashBreaksRequestHandler")) : CashBreaksRequestHandler.cashBreaksRequestHandlerClass;	

	/**
	* Cached class reference used to initialize CLASS
	*/
	static Class cashBreaksRequestHandlerClass;

	/**
	* populate the REQUEST_RESPONSE_MAP table with reqID & resID
	*/
	
	static {
		// Each response ID is the request ID plus 4000, so 1501 maps to 5501. Insertion order does
		// not matter, but every ID handled by the switch in processRequest needs an entry here.
		REQUEST_RESPONSE_MAP.put(new Integer(1501), new Integer(5501));
		REQUEST_RESPONSE_MAP.put(new Integer(1503), new Integer(5503));		
		REQUEST_RESPONSE_MAP.put(new Integer(1502), new Integer(5502));
		REQUEST_RESPONSE_MAP.put(new Integer(1504), new Integer(5504));
        REQUEST_RESPONSE_MAP.put(new Integer(1505), new Integer(5505));
        REQUEST_RESPONSE_MAP.put(new Integer(1506), new Integer(5506));
        REQUEST_RESPONSE_MAP.put(new Integer(1507), new Integer(5507));
        REQUEST_RESPONSE_MAP.put(new Integer(1508), new Integer(5508));
        REQUEST_RESPONSE_MAP.put(new Integer(1509), new Integer(5509));
        REQUEST_RESPONSE_MAP.put(new Integer(1510), new Integer(5510));
        REQUEST_RESPONSE_MAP.put(new Integer(1511), new Integer(5511));
        REQUEST_RESPONSE_MAP.put(new Integer(1512), new Integer(5512));
        REQUEST_RESPONSE_MAP.put(new Integer(1513), new Integer(5513));
        REQUEST_RESPONSE_MAP.put(new Integer(1514), new Integer(5514));
	}
	
	/**
	 *  Method CashBreaksRequestHandler
	 * 
	 */
	public CashBreaksRequestHandler() {
		// This literal equals APPLICATION_NAME; the two must stay in step.
		super("CashBreaksManager", REQUEST_RESPONSE_MAP);
	}
	
	/**
	 * This is the primary interface between the application and the server.  All requests
	 * from the application will be processed by this method and a response object will
	 * be generated that contains the required information.
	 * 
	 * Each implementation of this method must:
	 * 
	 *  - Extract objects from the calls inputCollection
	 *  - Perform the necessary server calls to get the desired outcome (OASYS Services)
	 *  - Add the data to the outputCollection
	 *  - construct a server response object based on the outcome of the operation
	 *  - return the server repsonse object to the calling method
	 *
	 * @param sessionID The sessionID returned when the user logged into the server
	 * @param requestID The ID of the request the client is making
	 * @param inputObjectCollection A collection of input objects used to process the current request.
	 * @param outputObjectCollection A collection of output objects needed by the return message
	 *                              
	 * @return A server response object containing a return code and any error message that needed to be 
	 *			generated during the operation
	 */
	public ServerResponseObject processRequest(String sessionID, String requestID, OTCCollection inputObjectCollection, OTCCollection outputObjectCollection) {
		
		// A requestID that is not a decimal integer makes parseInt throw NumberFormatException out
		// of this method.
		int request = Integer.parseInt(requestID);
		// The response ID comes from REQUEST_RESPONSE_MAP; for example, request 1507 gives 5507.
		int response = getResponseID(request);
		
		String applicationId = getApplicationName();
	
		ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID,
															 		new Integer(response).toString());
		String methodName = "CashBreaksRequestHandler::processRequest:";
		
		try {
			// A fresh set of services is built for every request. cashBreaksServices is static, so
			// this assignment replaces the reference seen by every instance of this class.
			cashBreaksServices = new CashBreaksServices("WEB");
			reportServices = new ReportServices();	
			ruleServices = new RuleServices();	
			paymentServices = new PaymentServices();	
			ruleServices.SetCheckConflicts(false);
		} catch (DBConnectionFailedException ex) {
			OTCLogManager.error(CLASS, methodName, ex);
	        String errorMessage = (ex.getMessage() == null ? "Internal Error" : ex.getMessage());
			responseObj.setServerMessage(-2, errorMessage);
			return responseObj;
		} 
		// Request IDs not listed fall to default, which leaves the response object as built above.
		switch (request) {
			case 1501: {
				processCreateRule(responseObj, inputObjectCollection, outputObjectCollection);
				break;
			}
			case 1503: {
				processDeleteRule(responseObj, inputObjectCollection, outputObjectCollection);
				break;
			}
			case 1502: {
				processUpdateRule(responseObj, inputObjectCollection, outputObjectCollection);
				break;
			}
			case 1504: {
				processFetchRules(responseObj, inputObjectCollection, outputObjectCollection);
				break;
			}
            case 1505: {
                processViewReconBreak(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }	
            case 1506: {
                processSaveReconBreak(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }
            case 1507: {
                // Requests 1507 to 1510 share one handler and differ only in the choice passed, 1
                // to 4 in the same order.
                processNetBreak(1, responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }	
            case 1508: {
                processNetBreak(2, responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }		
            case 1509: {
                processNetBreak(3, responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }	
            case 1510: {
                processNetBreak(4, responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }	
            case 1511: {
                processFetchUnderlying(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }
            case 1512: {
                processSearchBreaks(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }
            case 1513: {
                processFetchPaf(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }
            case 1514: {
                processBreaksAssignedToMe(responseObj, inputObjectCollection, outputObjectCollection);
                break;
            }									
            default: break;
		}
		return responseObj;
		
	}
	
	/**
	 * This method process a fetch of lists 
	 * 
	 * @param responseObj The server response object that is being built for this operation
	 * @param listNameCollection A collection of list Names
	 * @param outputListObjectCollection A collection of output objects of type OTCList
	 */
	private void processFetchLists(ServerResponseObject responseObj, OTCCollection listNameCollection, OTCCollection outputListObjectCollection) {
		
		// Loop through the list names	
		for (int i = 0; i < listNameCollection.size(); i++) {
			String listName = (String) listNameCollection.elementAt(i);
			
			// A null name stops the loop, and any lists already fetched stay in the output
			// collection.
			if (listName == null) {
				String message = "List Name is null";
				responseObj.setServerMessage(-2, message);
				return;
			}
			// A failure for one list sets the error and moves on to the next name. The output can
			// therefore hold fewer lists than names asked for.
			try { // get the list from the components
				OTCList list = ListServices.LIST_SERVICES.Retrieve(listName);
				outputListObjectCollection.add(list);
			} catch (ListServicesException ex) {
				responseObj.setServerMessage(-2, ex.getMessage());
			}	catch (InvalidSecurityOperationException ex1) {
				responseObj.setServerMessage(-2, ex1.getMessage());
			}	catch (DataObjectSecurityBreachException ex2) {
				responseObj.setServerMessage(-2, ex2.getMessage());
			}	catch (SecurityBreachException ex3) {
				responseObj.setServerMessage(-2, ex3.getMessage());
			}
		}
	}
	
	/**
	 * This method process a create rule request. The new rule is built from the attachments
	 * and saved.
	 * 
	 * @param responseObj The server response object that is being built for this operation
	 * @param inputDataObjectCollection Should only have one object in conversion is sucessful
	 * @param outputDataObjectCollection Should only have one object if the save is successful
	 */
	private void processCreateRule(ServerResponseObject responseObj,
	                               OTCCollection inputDataObjectCollection,
	                               OTCCollection outputDataObjectCollection) {
		/*
		 * Only the first object from the collection is used.
		 */
		RuleDataObject ruleDataObject = null;
		ResourceAllocationRuleDataObject savedDataObject = null;
		// Only element 0 is read; any further objects are ignored.
		ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject) inputDataObjectCollection.elementAt(0);
		/*
		 * Convert the object so it can be stored on the server
		 */
				
		try {
			ruleDataObject = this.interpreter.interpret (dataObject);
		} catch (RuleInterpretException ex) {
			// Only create logs an interpretation failure; the other rule handlers just report it.
			OTCLogManager.error(CLASS, ex.getMessage());
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		} 
		try {
			// saveRules takes the rule to remove second and the rule to store third. Create passes
			// null for the old rule, delete passes null for the new one, and update passes both.
			ruleServices.saveRules(null, null, ruleDataObject);			
			/*
			 *  Convert the object back to something the application can understand.
			 */
			savedDataObject = (ResourceAllocationRuleDataObject) interpreter.convertToApplicationObject(ruleDataObject);

			// The output is converted from ruleDataObject as it was passed in, not from a value
			// returned by saveRules as in processUpdateRule.
			outputDataObjectCollection.add(savedDataObject);

		} catch (RuleServicesException ex1) {
			responseObj.setServerMessage(-1, ex1.getMessage());
		} catch (RuleInterpretException ex2) {
			responseObj.setServerMessage(-1, ex2.getMessage());			
		} catch (SecurityBreachException ex3) {
			responseObj.setServerMessage(-2, ex3.getMessage());			
		}		
	}	

	/**
	 * This method process a Delete rule request. The rule described by the attachment
	 * is removed.
	 * 
	 * @param responseObj The server response object that is being built for this operation
	 * @param inputDataObjectCollection Should only have one object with the rule number populated
	 * @param outputDataObjectCollection
	 */
	private void processDeleteRule(ServerResponseObject responseObj,
								   OTCCollection inputDataObjectCollection,
								   OTCCollection outputDataObjectCollection) {
		/*
		 * Only look at the first element in the collection.
		 */
		RuleDataObject ruleDataObject = null;
		ResourceAllocationRuleDataObject savedDataObject = null;
		ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject) inputDataObjectCollection.elementAt(0);

		/*
		 * Convert the object so the server can recognize the informtion
		 */
		try {
			ruleDataObject = interpreter.interpret(dataObject);
		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());			
			return;
		} 
		/*
		 * Try to delete the rule
		 */
		try {
			ruleServices.saveRules(null, ruleDataObject, null);
		} catch (RuleServicesException ex1) {
			responseObj.setServerMessage(-1, ex1.getMessage());			
		} catch (SecurityBreachException ex3) {
			responseObj.setServerMessage(-2, ex3.getMessage());			
		}
	}
	
	/**
	 * This method process an update of a rule request. The stored rule with the same rule number
	 * is replaced by the rule built from the attachments.
	 * 
	 * @param responseObj The server response object that is being built for this operation
	 * @param inputDataObjectCollection Should only have one object with the rule number populated
	 * @param outputDataObjectCollection
	 */
	private void processUpdateRule(ServerResponseObject responseObj,
								   OTCCollection inputDataObjectCollection,
								   OTCCollection outputDataObjectCollection) {
		RuleDataObject oldRuleDataObject = null;
		RuleDataObject newRuleDataObject = null;
		RuleDataObject ruleDataObject = null;
		ResourceAllocationRuleDataObject updatedDataObject = null;
		OTCCollection collectionOfRules = new OTCCollection();
		RuleQuery ruleQuery = new RuleQuery();
		ResourceAllocationRuleDataObject dataObject = (ResourceAllocationRuleDataObject) inputDataObjectCollection.elementAt(0);
		/*
		 * Convert the object so the server can recognize the informtion
		 */
		try {
			newRuleDataObject = interpreter.interpret(dataObject);
			
			// The stored rule is looked up by the rule number of the incoming one, so the client
			// must send the number of the rule to replace.
			ruleQuery.setComponentValue(RuleComponents.RULE_NUMBER, newRuleDataObject.getValue(RuleComponents.RULE_NUMBER));
				
			try {
				ruleDataObject=new RuleDataObject();
				ruleServices.retrieveRules (ruleQuery, collectionOfRules);
			} catch (RetrieveFailedException ex) {
				responseObj.setServerMessage(-1, ex.getMessage());
				return;
			} catch (DBConnectionFailedException ex1) {
				responseObj.setServerMessage(-1, ex1.getMessage());
				return;
			} catch (SecurityBreachException ex2) {
				responseObj.setServerMessage(-2, ex2.getMessage());				
				return;
			}
			if (collectionOfRules.size() == 0) {
				responseObj.setServerMessage(-1, "No rule found for this rule number");
				return;
			}
			// The first rule returned for that number is taken as the one to replace.
			oldRuleDataObject = (RuleDataObject) collectionOfRules.elementAt(0);	
		} catch (RuleInterpretException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		} 
		/*
		 * Replace the old rule with the new one
		 */
		try {
			// Unlike create, the output here is converted from the rule that saveRules returns.
			RuleDataObject savedRule = ruleServices.saveRules(null, oldRuleDataObject, newRuleDataObject);
			updatedDataObject = (ResourceAllocationRuleDataObject) interpreter.convertToApplicationObject(savedRule);
			outputDataObjectCollection.add(updatedDataObject);
		} catch (RuleServicesException ex1) {
			responseObj.setServerMessage(-1, ex1.getMessage());
		} catch (RuleInterpretException ex2) {
			responseObj.setServerMessage(-1, ex2.getMessage());
		} catch (SecurityBreachException ex3) {
			responseObj.setServerMessage(-2, ex3.getMessage());			
		}		
	}	
	
	/**
	 * This method will fetch all of the required rules for the CashBreaks application. 
	 * 
	 * @param responseObj The server response object that is being built for this operation
	 * @param inputDataObjectCollection any object in the collection will be ignored.  Hence
	 * 		  passing null is acceptable.
	 * @param outputDataObjectCollection The CashBreaks rules
	 */
	private void processFetchRules(ServerResponseObject responseObj,
								   OTCCollection inputDataObjectCollection,
								   OTCCollection outputDataObjectCollection) {
		RuleDataObject ruleDataObject = null;
		ResourceAllocationRuleDataObject dataObject = null;
		final String RULE_NAME = "ResourceAllocation";
		OTCCollection ruleListCollection = new OTCCollection();
	
		try	{
			/*
			 *	Fetch all of the rules from the persistent store, assuming a general rule
			 * type. 
			 */
			ruleServices.retrieveRules(APPLICATION_NAME, RULE_NAME, ruleListCollection);
			try {
				/*
				 * Sort the rule in order
				 */
				ruleListCollection.sort(new RuleDataObject());
				// Rules are sorted first, with a RuleDataObject as the comparator, so the output
				// keeps that order.
				for (int i=0; i < ruleListCollection.size(); i++) {
					ruleDataObject = (RuleDataObject) ruleListCollection.elementAt(i);
					dataObject = (ResourceAllocationRuleDataObject) interpreter.convertToApplicationObject(ruleDataObject);
					outputDataObjectCollection.add(dataObject);
				}	
			OTCLogManager.info(CLASS, "Number of rules returned is: " + outputDataObjectCollection.size());
			} catch (RuleInterpretException ex1) {
				responseObj.setServerMessage(-1, ex1.getMessage());
			}
		} catch (RuleServicesException ex2) {
			// Every failure here is reported as -1, security ones included. The other rule
			// handlers use -2 for SecurityBreachException.
			responseObj.setServerMessage(-1, ex2.getMessage());
		} catch (InvalidSecurityOperationException ex3) {
			responseObj.setServerMessage(-1, ex3.getMessage());
		} catch (DataObjectSecurityBreachException ex4) {
			responseObj.setServerMessage(-1, ex4.getMessage());
		} catch (SecurityBreachException ex5) {
			responseObj.setServerMessage(-1, ex5.getMessage());
		}
	}
    
   


    /**
    * A message send from the client side CashBreaksQuery to retrieve specified recon break (Views ReconBreak).
    *
    * @param responseObj - Server response object
    * @param inputDataObjectCollection - ReconBreakDataObject with the ReconBreak ID
    * @param outputDataObjectCollection - the retrieved recon break
    */
    private void processViewReconBreak (ServerResponseObject responseObj,
                                        OTCCollection inputDataObjectCollection,
                                        OTCCollection outputDataObjectCollection)    {
        String methodName = "CashBreaksRequestHandler::processViewReconBreak:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        ReconBreakDataObject reconBreakDataObject = (ReconBreakDataObject) inputDataObjectCollection.elementAt(0);
        String rref = (String) reconBreakDataObject.getValue(ReconBreakComponents.ID);
        try {            
            // Retrieved breaks are appended straight into the output collection.
            cashBreaksServices.retrieveBreak(rref, outputDataObjectCollection);
        } catch (CashBreaksException ex) {
            OTCLogManager.error(CLASS, methodName, ex);
            // When the exception carries no message, the name of the failing call is sent instead.
            String errorMessage = (ex.getMessage() == null ? "cashBreaksServices.retrieveBreak" : ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
        }
    }    
    /**
    * A message send from the client side to save the specified recon break.
    * The stored version is retrieved first and saved together with the changed one.
    *
    * @param responseObj - Server response object
    * @param inputDataObjectCollection - the changed ReconBreakDataObject with the ReconBreak ID
    * @param outputDataObjectCollection - not used
    */
    private void processSaveReconBreak (ServerResponseObject responseObj,
                                        OTCCollection inputDataObjectCollection,
                                        OTCCollection outputDataObjectCollection)    {
        OTCCollection collection = new OTCCollection();
        String methodName = "CashBreaksRequestHandler::processSaveReconBreak:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        ReconBreakDataObject reconBreakDataObject = (ReconBreakDataObject) inputDataObjectCollection.elementAt(0);
        String rref = (String) reconBreakDataObject.getValue(ReconBreakComponents.ID);
        try {      
            // The stored version is loaded into a local collection so it can be passed to
            // saveBreak as the old state, beside the client's changed copy.
            cashBreaksServices.retrieveBreak(rref, collection);
        } catch (CashBreaksException ex) {
            OTCLogManager.error(CLASS, methodName, ex);
            String errorMessage = (ex.getMessage() == null ? "cashBreaksServices.retrieveBreak" : ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
            return;
        }
        
        if (collection.size() == 0) {
            responseObj.setServerMessage(-2, "No recon break found");
            return;
        }
        // The first retrieved break is taken as the stored version.
        ReconBreakDataObject oldObject = (ReconBreakDataObject) collection.elementAt(0);
        
        try {        
          	cashBreaksServices.saveBreak(oldObject,reconBreakDataObject);
        } catch (CashBreaksException ex) {
            OTCLogManager.error(CLASS, methodName, ex);
            String errorMessage = (ex.getMessage() == null ? "cashBreaksServices.saveBreak" : ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
        }
    }    
    /**
     * A message send from the client side to net or unnet the specified recon breaks.
     * The breaks are retrieved, processed and saved, and returned to the client.
     *
     * @param choice - user choice
     * 				1	-	pay/rec
     * 				2	-	OASYS adjustment
     * 				3	-	net discrepancy
     * 				4	-	unnet
     * @param responseObj - Server response object
     * @param inputDataObjectCollection - ReconBreakDataObjects with the ReconBreak IDs
     * @param outputDataObjectCollection - the processed recon breaks
     */
     private void processNetBreak (int choice,
     							  ServerResponseObject responseObj,
                                  OTCCollection inputDataObjectCollection,
                                  OTCCollection outputDataObjectCollection)    {
         OTCCollection collection = new OTCCollection();
         String methodName = "CashBreaksRequestHandler::processNetBreak:";
         OTCLogManager.info(CLASS, methodName + "->ENTER");
         ReconBreakDataObject reconBreakDataObject = null;
         // Every retrieved break is appended to the same collection. A failed retrieval records an
         // error but the loop goes on, so the remaining breaks are still netted and saved.
         for(int i=0; i<inputDataObjectCollection.size(); i++) {
             reconBreakDataObject = (ReconBreakDataObject) inputDataObjectCollection.elementAt(i);
             String rref = (String) reconBreakDataObject.getValue(ReconBreakComponents.ID);
         
             try {  
                 cashBreaksServices.retrieveBreak(rref, collection);
             } catch (CashBreaksException ex) {
                 OTCLogManager.error(CLASS, methodName, ex);
                 String errorMessage = (ex.getMessage() == null ? "cashBreaksServices.retrieveBreak" : ex.getMessage());
                 responseObj.setServerMessage(-2, errorMessage);
             }
             reconBreakDataObject = null;
         }
         
         // When no break was retrieved, nothing is netted or saved and the output stays empty.
         if(collection.size() > 0) {
         	// The snapshot must be taken before the netting call changes the breaks. That way
         	// saveAllBreaks receives both the changed versions and the originals.
         	OTCCollection oldCollection = collection.cloneDataObjects();
         	
         	if (choice == 1) {
         		try {
       				cashBreaksServices.netBreaks_PayRec(collection);
         		} catch (CashBreaksException ex2) {
         			OTCLogManager.error(CLASS, methodName, ex2);
         			String errorMessage = (ex2.getMessage() == null ? "cashBreaksServices.netBreaks_PayRec" : ex2.getMessage());
         			responseObj.setServerMessage(-2, errorMessage);
         		}

             }
         	else if (choice == 2) { 
         		// Choices 2 and 3 also call netBreaks_PayRec; only the fallback error text differs
         		// from choice 1.
         		try {
         			cashBreaksServices.netBreaks_PayRec(collection);
         		} catch (CashBreaksException ex2) {
         			OTCLogManager.error(CLASS, methodName, ex2);
         			String errorMessage = (ex2.getMessage() == null ? "cashBreaksServices.netBreaks_OasysAdjustment" : ex2.getMessage());
         			responseObj.setServerMessage(-2, errorMessage);
         		}
         	}
         	else if (choice == 3) { 
         		try {
         			cashBreaksServices.netBreaks_PayRec(collection);
         		} catch (CashBreaksException ex2) {
         			OTCLogManager.error(CLASS, methodName, ex2);
         			String errorMessage = (ex2.getMessage() == null ? "cashBreaksServices.netBreaks_NetDiscrepancy" : ex2.getMessage());
         			responseObj.setServerMessage(-2, errorMessage);
         		}
         	}
         	else if (choice == 4) { 
         		try {
         			cashBreaksServices.unnetBreaks(collection);
         		} catch (CashBreaksException ex2) {
         			OTCLogManager.error(CLASS, methodName, ex2);
         			String errorMessage = (ex2.getMessage() == null ? "cashBreaksServices.unnetBreaks" : ex2.getMessage());
         			responseObj.setServerMessage(-2, errorMessage);
         		}
         	}
         	// Saving runs even when the netting call above threw. The breaks are then added to the
         	// output whatever the outcome of the save. unnetBreaks saves each break itself, so a
         	// second save against the earlier snapshot is left out for choice 4.
         	try {        
           	if (choice != 4) cashBreaksServices.saveAllBreaks(collection,oldCollection);
         	} catch (CashBreaksException ex) {
         		OTCLogManager.error(CLASS, methodName, ex);
         		String errorMessage = (ex.getMessage() == null ? "cashBreaksServices.saveAllBreaks" : ex.getMessage());
         		responseObj.setServerMessage(-2, errorMessage);
         	}
         		
         	outputDataObjectCollection.addAll(collection);
         }
     }    
    /** Runs the given reports with the MatchId criteria set to the value passed in.
     * @param responseObj - Server response object
     * @param inputList - StringDataObject with the match id, followed by the ReportDataObjects to run
     * @param outputList - the report rows followed by the last ReportDataObject
     */ 
    public void processFetchUnderlying(ServerResponseObject responseObj,
                                        OTCCollection inputList,
                                        OTCCollection outputList) {
		// this get custom report for matchId
		String columnName = "MatchId";
		// Passing null makes processGetCustomReport use the client's string as the MatchId value.
		processGetCustomReport(responseObj, inputList, outputList, columnName, null);

	}    	
    /** Runs the given reports with the AssignedTo criteria set to the current user.
     * @param responseObj - Server response object
     * @param inputList - StringDataObject followed by the ReportDataObjects to run
     * @param outputList - the report rows followed by the last ReportDataObject
     */ 
    public void processBreaksAssignedToMe(ServerResponseObject responseObj,
                                        OTCCollection inputList,
                                        OTCCollection outputList) {
		// this get custom report for assignedTo
		String columnName ="AssignedTo";  
		TeamMemberDataObject teamMember = null;		
		try {			
			teamMember = SessionManager.getCurrentUserProfile();
			// The user name from the session replaces the client's string. Element 0 must still be
			// a StringDataObject, because reports are read from element 1 onward.
			String userName =(String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
			// this get custom report for assignedTo
			processGetCustomReport(responseObj, inputList, outputList, columnName, userName);
		} catch (SessionManagerException e) {
			responseObj.setServerMessage(-1,"Could not get User Profile");
		}		   		
	}    	
	/**
	 * Element 0 of inputList is the criteria string, and each later element is a report to run.
	 * For each report, the stored definition is fetched and every value of the columnName
	 * criterion is set, to val when given or else to the client's string. The report is then run
	 * and its rows go to outputList. After all rows, the last input report object is appended.
	 */
	private void processGetCustomReport(ServerResponseObject responseObj,
										 OTCCollection inputList,
										 OTCCollection outputList,
										 String columnName,
										 String val ) {
		String methodName = "CashBreaksRequestHandler::processFetchUnderlying:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		// An empty input list returns with no output and no message.
		if (inputList.size() < 1 ) {
			return;
		}
		// Without ReportServices, the problem is only logged and the call returns without setting
		// a response message.
		if (reportServices == null ) {
			OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
			return;
		}
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(0);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+strValue);
		ReportDataObject rdo =null; 
		ReportDataObject inptRptDataObj = null;
		OTCCollection outputDataObjectCollection=new OTCCollection();
       for(int i = 1; i < inputList.size(); i++) {    
				inptRptDataObj=(ReportDataObject)inputList.elementAt(i);
				displayReportType(inptRptDataObj); // DEBUG
				OTCCollection outputCollection=new OTCCollection();
				rdo = processFetchReportList(responseObj,inptRptDataObj);
				// A report that cannot be fetched ends the whole call. Rows from earlier reports
				// stay in outputList, but the closing report object is not added.
				if (rdo == null) {
					return;
				}
				try {
					OTCCollection valueList = fetchValues(rdo);
					String value = (String) strDataObject.getValue(StringComponents.VALUE);
					if (val == null) {
						populateCustomCriteria(rdo,value,columnName,valueList);
					}
					else {
						populateCustomCriteria(rdo,val,columnName,valueList);
					}
					OTCLogManager.debug(CLASS,"Select SQL : "+rdo.generateSQL());
				} catch (SessionManagerException e) {
					OTCLogManager.debug(CLASS,"SessionManagerException: "+e.getMessage());
					String errorMessage = (e.getMessage() == null ? "fetchAndRunReportWithoutConversion" : e.getMessage());
					responseObj.setServerMessage(-2, errorMessage);				
				}
				catch(OTCException e) {
					OTCLogManager.debug(CLASS,"OTCException: "+e.getMessage());
					String errorMessage = (e.getMessage() == null ? "fetchAndRunReportWithoutConversion" : e.getMessage());
					responseObj.setServerMessage(-2, errorMessage);								
				}
				// The report runs even when setting the criteria threw; that error is only
				// recorded in the response.
				runReport(responseObj,rdo,outputCollection);
				
	    		for(int j = 0; j < outputCollection.size(); j++) {
	    			 outputList.add(outputCollection.elementAt(j));
	    			 outputDataObjectCollection.add(outputCollection.elementAt(j));
	    		}
       }	
		outputList.add(inptRptDataObj);
		OTCLogManager.debug(CLASS,"After ::processRunReport : count "+outputList.size());
		return;
	}   
	
	
   /** Runs the search report with the amount, currency and date criteria given by the client.
      * @param responseObj - Server response object
      * @param inputList - string of amounts
      * 			0	-	rec amount,
      * 			1	-	pay amount,
      * 			2	-	currency,
      * 			3	-	paid from,
      * 			4	-	paid to,
      * 			5 	-	targerReportDataObject CBM_InvestigationBreaks
      * @param outputList - the report rows followed by the ReportDataObject renamed to CBM_InvestigationBreaks
      */ 
    public void processSearchBreaks(ServerResponseObject responseObj,
                                        OTCCollection inputList,
                                        OTCCollection outputList) {
		// Elements 0 to 4 must be StringDataObjects and element 5 the report; getElement and
		// elementAt(5) rely on that layout.
		String methodName = "CashBreaksRequestHandler::processFetchUnderlying:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		if (inputList.size() < 1 ) {
			return;
		}
		if (reportServices == null ) {
			OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
			return;
		}
		// Amount0, Amount1, Currency, AvailOrPaid, AvailOrPaid
		String amount0 = getElement(inputList,0); // Amount0
		String amount1 = getElement(inputList,1); // Amount1
		String currency = getElement(inputList,2); // Currency
		String date = getElement(inputList,3); // AvailOrPaid
		String date1 = getElement(inputList,4); // AvailOrPaid
		ReportDataObject rdo =null; 
		ReportDataObject inptRptDataObj = null;
		OTCCollection outputDataObjectCollection=new OTCCollection();
		inptRptDataObj=(ReportDataObject)inputList.elementAt(5);
		displayReportType(inptRptDataObj); // DEBUG
		OTCCollection outputCollection=new OTCCollection();
		rdo = processFetchReportList(responseObj,inptRptDataObj);
		if (rdo == null) {
			return;
		}
		try {
			OTCCollection valueList = fetchValues(rdo);
			// The two Amount calls must stay in this order. Each fills the first Amount slot still
			// holding "0", so amount0 lands in the first slot and amount1 in the second. The two
			// AvailOrPaid calls work the same way with their own placeholder.
			populateCriteria(rdo,amount0,"Amount",valueList, null);
			populateCriteria(rdo,amount1,"Amount",valueList, "done");
			// Currency has no placeholder check, so this sets the first Currency value
			// unconditionally.
			populateCriteria(rdo,currency,"Currency",valueList, null);
			populateCriteria(rdo,date,"AvailOrPaid",valueList, null);
			populateCriteria(rdo,date1,"AvailOrPaid",valueList, null);
			OTCLogManager.debug(CLASS,"Select SQL : "+rdo.generateSQL());
		} catch (SessionManagerException e) {
			OTCLogManager.debug(CLASS,"SessionManagerException: "+e.getMessage());
			String errorMessage = (e.getMessage() == null ? "fetchAndRunReportWithoutConversion" : e.getMessage());
			responseObj.setServerMessage(-2, errorMessage);				
		}
		catch(OTCException e) {
			OTCLogManager.debug(CLASS,"OTCException: "+e.getMessage());
			String errorMessage = (e.getMessage() == null ? "fetchAndRunReportWithoutConversion" : e.getMessage());
			responseObj.setServerMessage(-2, errorMessage);								
		}
		runReport(responseObj,rdo,outputCollection);
		// add the outputCollection to outputList and outputDataObjectCollection
		for(int j = 0; j < outputCollection.size(); j++) {
			 outputList.add(outputCollection.elementAt(j));
			 outputDataObjectCollection.add(outputCollection.elementAt(j));
		}
		// The client's own report object is renamed to CBM_InvestigationBreaks and returned after
		// the rows.
		changeNameOfReport(inptRptDataObj,"CBM_InvestigationBreaks");
		outputList.add(inptRptDataObj);
		OTCLogManager.debug(CLASS,"After ::processRunReport : count "+outputList.size());
		return;
	}   
	
	
	   /** Generates the payment authorization form of the payment matching the given deal,
	      * transaction, value date and currency.
	      * @param responseObj - Server response object
	      * @param inputList - strings
	      * 			0	-	deal,
	      * 			1	-	transaction,
	      * 			2	-	value date (MM/dd/yy),
	      * 			3	-	currency
	      * @param outputList - string of 1 element htmlContent
	      */ 
	    public void processFetchPaf(ServerResponseObject responseObj,
	                                        OTCCollection inputList,
	                                        OTCCollection outputList) {
	    	
			String methodName = "CashBreaksRequestHandler::processFetchPaf:";
			OTCLogManager.info(CLASS, methodName + "->ENTER");
		
		// With fewer than four inputs, the call returns without setting a response message.
		if (inputList.size() < 4 ) {
			OTCLogManager.info(CLASS, "InputList size < 4");
			return;
		}
		String deal = getElement(inputList,0); 
		String txn = getElement(inputList,1);
		String valdate= getElement(inputList,2);
		String currency = getElement (inputList,3);
		
		// Two-digit month, day and year. SimpleDateFormat places "yy" in a century window running
		// from 80 years before to 20 years after the formatter is created, and it is lenient by
		// default, so an out-of-range day or month rolls over instead of failing.
		SimpleDateFormat fomatter = new SimpleDateFormat("MM/dd/yy");
		OTCDate dateOtc = null;
		// All four fields must be non-empty. This check comes before the parse, so a missing date
		// gets this message rather than a parse error.
		if (deal == null || deal.length() == 0 || txn == null || txn.length() == 0 || valdate == null || valdate.length() == 0 || currency == null || currency.length() == 0) {
			String errorMessage = "Input fields to generate PAF are null";
			OTCLogManager.info(CLASS, errorMessage);
			responseObj.setServerMessage(-1, errorMessage);
			return;
		}
		   try {
			    dateOtc = new OTCDate(valdate,fomatter);
			} catch (ParseException e1) {
				String errorMessage = "Date Parse exception in processFetchPaf";
				OTCLogManager.info(CLASS, errorMessage);
				responseObj.setServerMessage(-1, errorMessage);
				return;
			}
			OTCCollection paymentCollection = null;
			PaymentAuthorizationFormDataObject pafDataObject = null;
			String pafHTML = null;
			StringDataObject pafHTMLObject = new StringDataObject();
			
			// deal and txn must be decimal integers; anything else is reported as an error.
			Integer dealI = null;
			Integer txnI = null;
			try {
				dealI = new Integer(Integer.parseInt(deal));
				txnI =  new Integer(Integer.parseInt(txn));
			} catch (NumberFormatException e2) {
				responseObj.setServerMessage(-1, "Deal or transaction is not numeric");
				return;
			}
			// The date is reduced to the same integer form that getPaymentRow builds from each
			// payment date, so the two compare as ints.
			Integer dateI = dateOtc.printAsInteger();
			try {
				paymentCollection = cashBreaksServices.retrieveAllPaymentsForTxn(dealI,txnI);
			} catch (CashBreaksException e) {
				String errorMessage = (e.getMessage() == null ? "Error Payment Retrieval for Deal "+deal: e.getMessage());
				responseObj.setServerMessage(-1, errorMessage);
				return;
			}
			if (paymentCollection == null || paymentCollection.size() <= 0 ) {
				responseObj.setServerMessage(-1, "No Payment found for this Deal");
			}
			else {
				// cycle thru collection and get dates/currencies to look for match
				PaymentDataObject paymentDataObject = null;
				paymentDataObject = getPaymentRow(paymentCollection, dateI, currency);
				// When no payment matches both date and currency, the first payment of the
				// transaction is used for the form.
				if (paymentDataObject == null) {
					paymentDataObject = (PaymentDataObject) paymentCollection.get(0);
				}
				Integer paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);
				try {
					pafDataObject = paymentServices.generatePAF(paymentDataObject);
					// Only the body contents of the generated HTML are sent, wrapped in one
					// StringDataObject.
					pafHTML = pafDataObject.getHTML().getBodyContents();
					pafHTMLObject.setValue(StringComponents.VALUE, pafHTML);
					outputList.add(pafHTMLObject);
				}
				catch(OTCDocumentException ex) {
					responseObj.setServerMessage(-1, ex.getMessage());
				}
				catch (PaymentServicesException ex1) {
					responseObj.setServerMessage(-1, ex1.getMessage());
				}
				catch (InvalidSecurityOperationException ex2) {
					responseObj.setServerMessage(-1, ex2.getMessage());
				}
				catch (DataObjectSecurityBreachException ex3) {
					responseObj.setServerMessage(-1, ex3.getMessage());
				}
				catch (SecurityBreachException ex4) {
					responseObj.setServerMessage(-1, ex4.getMessage());
				}
					
				
			}
			return;
	    }

	/**
	 * @param paymentCollection
	 * @param pDate
	 * @param reconCurrency
	 * @return the payment dataObject which has the date and currecny within the collection
	 */
	private PaymentDataObject getPaymentRow(OTCCollection paymentCollection, Integer pDate, String reconCurrency) {
		
	// Returns the first payment whose date equals pDate and whose currency short name equals
	// reconCurrency, skipping payments flagged cancelled. A payment with no date matches any date,
	// and one with no cancel flag counts as not cancelled. Returns null when nothing matches.
	CurrencyEnumeration currency = null;
	String CurrencyString = null;
	PaymentDataObject paymentDataObject = null;
		for (int i = 0; i < paymentCollection.size(); i++ ) {
			paymentDataObject = (PaymentDataObject) paymentCollection.get(i);
			if (paymentDataObject != null) {
				OTCDate localDate = paymentDataObject.getPaymentDate();
				IndicatorEnumeration cancel = paymentDataObject.getCancelled();
				// skip payments on another date and cancelled payments
				if ((localDate == null ||  localDate.printAsInteger().intValue() == pDate.intValue()) && (cancel == null || cancel != IndicatorEnumeration.YES)) {
					currency = paymentDataObject.getCurrency();
					if (currency != null) {
						CurrencyString = currency.shortName();
						// The match against reconCurrency is exact and case-sensitive.
						if (CurrencyString.equals(reconCurrency)) {
							return paymentDataObject;
						}
					}
				}
			}
			// Resetting here makes the method return null, rather than the last payment examined,
			// when the loop ends without a match.
			paymentDataObject = null;
			}
		return paymentDataObject;
	}
	
	private void getTableModelObject(ReportDataObject rdo,
									 OTCCollection objectCollection,
									 OTCCollection outputList) {
		
		// Conversion failures are only logged; nothing is added and the response message is left
		// untouched.
		if (rdo != null) {
			try {
			TableModelDataObject tableModelDataObject = null; 
			tableModelDataObject = reportServices.convertToTableModel(rdo, objectCollection);
			outputList.add(tableModelDataObject);
			} catch (ReportServicesException e) {
				OTCLogManager.error(CLASS,e.getMessage(), e);
			}			
		}
	}
	
	
	private void runReport(ServerResponseObject responseObj,
							ReportDataObject rdo,
							OTCCollection reportDataObjectCollection) {
		try {
			OTCLogManager.debug(CLASS, "Calling reportServices.runReport ");
			// Any failure of the run is reported to the client as -2.
			reportServices.processRunReport(rdo, reportDataObjectCollection,true);		
		} catch (ReportServicesException e) {
			OTCLogManager.debug(CLASS,"ReportServicesException: "+e.getMessage());
			String errorMessage = (e.getMessage() == null ? "runReport" : e.getMessage());
			responseObj.setServerMessage(-2, errorMessage);				
		} catch (SecurityBreachException e) {
			OTCLogManager.debug(CLASS,"SecurityBreachException: "+e.getMessage());
			String errorMessage = (e.getMessage() == null ? "runReport" : e.getMessage());
			responseObj.setServerMessage(-2, errorMessage);				
		}		
	}
	
	/**
	 * Unlike populateCriteria, this sets every value whose column name equals colName, not just
	 * the first free one, and ignores what those values held before.
	 */
	private void populateCustomCriteria(ReportDataObject rdo, String val, String colName, OTCCollection valueList) throws SessionManagerException {

		OTCLogManager.debug(CLASS,"Calling populateCustomCriteria");
		String tableName = "ReconBreak";
		
		for ( int j=0; j< valueList.size(); j++) {
			QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(j);
			String columnName = qcvdo.getColumnName();
			if (columnName.equals(colName)) {
				qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
			}
		}
		return;	
	}
		
	/**
	 * @param rdo the report whose criteria are wanted
	 * @return the values of the first condition of the first query of the report
	 */
	private OTCCollection fetchValues(ReportDataObject rdo) {
		// Only the first query and its first condition are read. Criteria placed in any other
		// query or condition are never filled by the callers.
		OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
		QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		return valueList;
	}

	/**
	 * Fills one criterion slot per call. For Amount and AvailOrPaid, a slot counts as free only
	 * while its value is still "0" or "20500101", and val goes into the first free slot with that
	 * column name. For any other column name, the first match is set whatever it holds. Example:
	 * given two Amount values both "0", the first call fills the first slot; the second call finds
	 * it changed and fills the second. If no slot qualifies, nothing is changed.
	 */
	private void populateCriteria(ReportDataObject rdo, String val, String colName, OTCCollection valueList, String done) throws SessionManagerException {
		OTCLogManager.debug(CLASS,"Calling populateCustomCriteria");
		String tableName = "ReconBreak";
		for ( int j=0; j< valueList.size(); j++) {
			QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(j);
			String columnName = qcvdo.getColumnName();
			if (columnName.equals(colName)) {
				String amt = (String) qcvdo.getValue(QueryConditionValueComponents.VALUE);
				// The test reads the slot's current value, so a slot filled earlier with "0" still
				// counts as free. An amount0 of "0" therefore leaves the first Amount slot open,
				// and amount1 goes into it.
				if (columnName.equals("Amount") && amt.equals("0") ) {
					qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
					return;
				} else if (columnName.equals("AvailOrPaid") && amt.equals("20500101") ) {
					qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
					return;
				} else if (!(columnName.equals("Amount") || columnName.equals("AvailOrPaid")) ) {
					qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
					return;
				}
			}
		}
	}
		
	/**
	 * This is a wrapper call for the ReportServices processFetchReport function.
	 * 
	 * @param responseObj
	 * @param reportDataObject the report object to retrieve.
	 */
	private ReportDataObject processFetchReportList(ServerResponseObject responseObj, ReportDataObject reportDataObject ) {
		// Returns null on any failure, after setting a -1 message for the caught exceptions. When
		// ReportServices is missing, null comes back with no message, so callers must test for
		// null.
		try {
			if (reportServices == null) {
				OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
				return null;
			}
			ReportDataObject rdo = reportServices.processFetchReport(reportDataObject);
			return rdo;
		} catch (RetrieveFailedException ex) {
			responseObj.setServerMessage(-1, ex.getMessage());						
		} catch (DBConnectionFailedException ex1) {
			responseObj.setServerMessage(-1, ex1.getMessage());
		} catch (InvalidSecurityOperationException ex2) {
			responseObj.setServerMessage(-1, ex2.getMessage());
		} catch (DataObjectSecurityBreachException ex3) {
			responseObj.setServerMessage(-1, ex3.getMessage());
		} catch (SecurityBreachException ex4) {
			responseObj.setServerMessage(-1, ex4.getMessage());
		}	
		return null;
	}	
	/**
	 * @param reportDataObject object to look at
	 */	
	private void displayReportType (ReportDataObject reportDataObject) {
		String reportType = (String) reportDataObject.getValue(ReportComponents.REPORT_TYPE);
		OTCLogManager.debug(CLASS,"ReportType: "+reportType);
		String reportName = (String) reportDataObject.getValue(ReportComponents.REPORT);
		OTCLogManager.debug(CLASS,"ReportName: "+reportName);
	}
	/**
	 * @param reportDataObject object to look at
	 * @param name new name 
	 */	
	private void changeNameOfReport (ReportDataObject reportDataObject, String name) {
		reportDataObject.setValue(ReportComponents.REPORT,name);
		OTCLogManager.debug(CLASS,"ReportName changed : "+name);
	}
	/**
	 * Element j must be a StringDataObject. Its VALUE is returned unchanged, so "EMPTY" is passed
	 * through as text.
	 */
	private String getElement(OTCCollection inputList, int j) {
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(j);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"getElement Value: "+strValue);
		return strValue;		
	}
	private OTCMoney getAmount0(OTCCollection inputList) {
		OTCMoney amount0 = null;
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(0);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+strValue);
		// "EMPTY" is the client's marker for an absent value and yields null. Any other text must
		// parse as a double, or NumberFormatException is thrown.
		if (!strValue.equals("EMPTY")) {
			amount0 = new OTCMoney(Double.parseDouble(strValue));
		}
		return amount0;
	}
	private OTCMoney getAmount1(OTCCollection inputList) {
		OTCMoney amount1 = null;
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(1);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+strValue);
		if (!strValue.equals("EMPTY")) {
			amount1 = new OTCMoney(Double.parseDouble(strValue));
		}
		return amount1;
	}
	
	private String getCurrency(OTCCollection inputList) {
		String currency = null;
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(2);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+strValue);
		// "EMPTY" yields null; any other text is returned as the currency unchanged.
		if (!strValue.equals("EMPTY")) {
			currency = strValue;
		}
		return currency;
	}
	private OTCDate getValueDate(OTCCollection inputList, ServerResponseObject responseObj) {
		OTCDate date = null;
		StringDataObject strDataObject=(StringDataObject)inputList.elementAt(3);
		String strValue = (String) strDataObject.getValue(StringComponents.VALUE);		
		OTCLogManager.debug(CLASS,"processRunCustromReport StringDataObject Value: "+strValue);
		if (!strValue.equals("EMPTY")) {
			// A value that fails to parse sets -2 and returns null, the same as for "EMPTY".
			// Callers cannot tell the two cases apart from the return value.
			try {
				date = new OTCDate(strValue);
			} catch (ParseException e) {
				OTCLogManager.debug(CLASS,"Date not in proper format ex. YYYYMMDD: "+e.getMessage());
				String errorMessage = (e.getMessage() == null ? "getValueDate" : e.getMessage());
				responseObj.setServerMessage(-2, errorMessage);				
			}
		}
		return date;
	}
	
	
	
	/**
	 * Loads the class with the given name.
	 *
	 * @param className the fully qualified class name
	 * @return the loaded class
	 */
	static Class classForName(String className) {
		try {
		return Class.forName(className);
		} catch (ClassNotFoundException e) {
		// ClassNotFoundException is rethrown as NoClassDefFoundError. Because that is an Error, it
		// leaves the static initializer of CLASS unwrapped, not as ExceptionInInitializerError,
		// and the class fails to load.
		throw new NoClassDefFoundError(e.getMessage());
		}
		}	
	
}
