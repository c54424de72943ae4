/*
 * Answers Tax Manager client requests by reading and changing tax centers, tax events, tax product
 * mappings and tax rates. processRequest turns the numeric request ID into a response object,
 * creates the TaxServices and DataManager helpers on first use, and then switches to one private
 * handler per request. Fetch handlers fill the output collection from TaxServices. Save handlers
 * first look up the stored record with DataManager and then pass the old and new objects to
 * TaxServices. Failures are not thrown to the caller; they are written into the response object as
 * a message with code -1.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TaxCenterComponents;
import com.ralbenia.oasys.dbobject.cdb.TaxCenterDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxCenterQuery;
import com.ralbenia.oasys.dbobject.cdb.TaxEventComponents;
import com.ralbenia.oasys.dbobject.cdb.TaxEventDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxEventQuery;
import com.ralbenia.oasys.dbobject.cdb.TaxProductMappingComponents;
import com.ralbenia.oasys.dbobject.cdb.TaxProductMappingDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxProductMappingQuery;
import com.ralbenia.oasys.dbobject.cdb.TaxRateComponents;
import com.ralbenia.oasys.dbobject.cdb.TaxRateDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxRateQuery;
import com.ralbenia.oasys.services.TaxServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.TaxServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Request handler for Tax Manager client requests. The requests are
 * carried out through TaxServices and DataManager.
 */
public class TaxManagerRequestHandler extends RequestHandler implements TaxManagerRequestInterface, TaxManagerResponseInterface
{
	/**
	 * The application name this request handler is registered under.
	 */
	public static final String APPLICATION_NAME = "Tax Manager";
	/**
	 * Request-to-response code table, filled once in the static block and handed to the
	 * RequestHandler constructor; processRequest reads the response code back through the
	 * inherited getResponseID. A new request constant needs an entry here as well as a case in
	 * both switch statements.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	/**
	 * Class key under which this handler is registered with OTCLogManager; every log call in this
	 * class passes it.
	 */
	private static final Class CLASS = com.ralbenia.oasys.webservices.requesthandlers.TaxManagerRequestHandler.class;
	/**
	 * Created lazily by startServices. processRequest uses a null value here as its signal that
	 * start-up has not run or has failed, so every handler may assume it is set.
	 */
	private TaxServices taxService = null;
	/**
	 * Created in startServices right after taxService. The save and delete handlers use it to load
	 * stored records by query; it has no null check of its own.
	 */
	private DataManager dataManager = null;
	
	/**
	 * Runs once when the class loads, before any instance exists, so the map is complete before
	 * the constructor passes it on.
	 */
	static
	{
		OTCLogManager.registerClass(CLASS);
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXMANAGER_DATA_REQUEST), new Integer(45000));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXCENTER_OBJECT_REQUEST), new Integer(45001));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXEVENT_REQUEST), new Integer(45002));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXPRODUCTMAPPING_REQUEST), new Integer(45003));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXRATE_REQUEST), new Integer(45004));
		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_TAXCENTER_LIST_REQUEST), new Integer(45005));
		REQUEST_RESPONSE_MAP.put(new Integer(SAVE_TAXCENTER_DATAOBJECT_REQUEST), new Integer(45006));
		REQUEST_RESPONSE_MAP.put(new Integer(SAVE_TAXEVENT_DATAOBJECT_REQUEST), new Integer(45007));
		REQUEST_RESPONSE_MAP.put(new Integer(SAVE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST), new Integer(45008));
		REQUEST_RESPONSE_MAP.put(new Integer(SAVE_TAXRATE_DATAOBJECT_REQUEST), new Integer(45009));
		REQUEST_RESPONSE_MAP.put(new Integer(DELETE_TAXCENTER_DATAOBJECT_REQUEST), new Integer(45010));
		REQUEST_RESPONSE_MAP.put(new Integer(DELETE_TAXEVENT_DATAOBJECT_REQUEST), new Integer(45011));
		REQUEST_RESPONSE_MAP.put(new Integer(DELETE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST), new Integer(45012));
		REQUEST_RESPONSE_MAP.put(new Integer(DELETE_TAXRATE_DATAOBJECT_REQUEST), new Integer(45013));
		REQUEST_RESPONSE_MAP.put(new Integer(SEARCH_TAXCENTER_DATAOBJECT_REQUEST), new Integer(40014));
	}
	
	/**
	 * Registers the handler under APPLICATION_NAME together with the shared request-to-response
	 * map; the services are not created here but on the first request.
	 */
	public TaxManagerRequestHandler()
	{
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}

	/**
	 * Maps a request constant to its constant's name, for logging only. Any value without a case
	 * returns null, which processRequest then logs as is.
	 */
	private String getRequestType(int request)
	{
		String strRequest = null;
		switch (request)
		{
			case TaxManagerRequestInterface.FETCH_TAXMANAGER_DATA_REQUEST :
				strRequest = "FETCH_TAXMANAGER_DATA_REQUEST";
				break;

			case TaxManagerRequestInterface.FETCH_TAXCENTER_OBJECT_REQUEST :
				strRequest = "FETCH_TAXCENTER_OBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.FETCH_TAXEVENT_REQUEST :
				strRequest = "FETCH_TAXEVENT_REQUEST";
				break;
			case TaxManagerRequestInterface.FETCH_TAXPRODUCTMAPPING_REQUEST :
				strRequest = "FETCH_TAXPRODUCTMAPPING_REQUEST";
				break;
			case TaxManagerRequestInterface.FETCH_TAXRATE_REQUEST :
				strRequest = "FETCH_TAXRATE_REQUEST";
				break;
			case TaxManagerRequestInterface.FETCH_TAXCENTER_LIST_REQUEST :
				strRequest = "FETCH_TAXCENTER_LIST_REQUEST";
				break;
			case TaxManagerRequestInterface.SAVE_TAXCENTER_DATAOBJECT_REQUEST :
				strRequest = "SAVE_TAXCENTER_DATAOBJECT_REQUEST";
				break;

			case TaxManagerRequestInterface.SAVE_TAXEVENT_DATAOBJECT_REQUEST :
				strRequest = "SAVE_TAXEVENT_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.SAVE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST :
				strRequest = "SAVE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.SAVE_TAXRATE_DATAOBJECT_REQUEST :
				strRequest = "SAVE_TAXRATE_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.DELETE_TAXCENTER_DATAOBJECT_REQUEST :
				strRequest = "DELETE_TAXCENTER_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.DELETE_TAXEVENT_DATAOBJECT_REQUEST :
				strRequest = "DELETE_TAXEVENT_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.DELETE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST :
				strRequest = "DELETE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.DELETE_TAXRATE_DATAOBJECT_REQUEST :
				strRequest = "DELETE_TAXRATE_DATAOBJECT_REQUEST";
				break;
			case TaxManagerRequestInterface.SEARCH_TAXCENTER_DATAOBJECT_REQUEST :
                strRequest = "SEARCH_TAXCENTER_DATAOBJECT_REQUEST";
                break;

			default :
				break;
		}
		return strRequest;
	}


	/**
	 * Dispatches the client request to the matching handler method and
	 * returns the response object.
	 */
	public ServerResponseObject processRequest(
		String sessionID,
		String requestID,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection) {
		// requestID must be a decimal integer string, because Integer.parseInt below throws
		// NumberFormatException otherwise. Both collections must be non-null, because their sizes
		// are logged before and after dispatch.
		OTCLogManager.info(CLASS, "Inside TaxManagerRequestHandler processRequest");
		Integer ticketID = null;

		String applicationName = getApplicationName();
		OTCLogManager.info(CLASS, new StringBuffer("ApplicationID: ").append(applicationName).toString());
		int request = Integer.parseInt(requestID);
		OTCLogManager.info(CLASS, new StringBuffer("Request : ").append(request).toString());
		// The response code comes from the map given to the superclass, so the code written into
		// responseObj follows the static table for this request.
		int response = getResponseID(request);
		OTCLogManager.info(CLASS, new StringBuffer("Response: ").append(response).toString());
		// This single response object is passed to every handler and to startServices, which
		// record any failure on it by calling setServerMessage; it is returned in every case.
		ServerResponseObject responseObj = new ServerResponseObject(applicationName, requestID, new Integer(response).toString());
		OTCLogManager.info(CLASS, getRequestType(request));
		OTCLogManager.info(CLASS, new StringBuffer("Size of Input: ").append(Integer.toString(inputDataObjectCollection.size())).toString());

		// Start-up is retried on each request for as long as taxService is still null. If it
		// fails, no handler runs and the response carries only the start-up failure message.
		if (taxService == null) {
			if (!startServices(responseObj)) {
				OTCLogManager.info(CLASS, "Unable to start the service");
				return responseObj;
			}
		}

		// Each handler reads inputDataObjectCollection and/or appends to
		// outputDataObjectCollection; the caller sees the results through the output collection it
		// passed in.
		switch (request)
		{
			case TaxManagerRequestInterface.FETCH_TAXMANAGER_DATA_REQUEST :
				processTaxManagerDataRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;

			case TaxManagerRequestInterface.FETCH_TAXCENTER_OBJECT_REQUEST :
				processTaxCenterRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.FETCH_TAXEVENT_REQUEST :
				processTaxEventRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.FETCH_TAXPRODUCTMAPPING_REQUEST :
				processTaxProductMappingRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.FETCH_TAXRATE_REQUEST :
				processTaxRateRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.FETCH_TAXCENTER_LIST_REQUEST :
				processTaxCenterListRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.SAVE_TAXCENTER_DATAOBJECT_REQUEST :
				processSaveTaxCenterDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.SAVE_TAXEVENT_DATAOBJECT_REQUEST :
				processSaveTaxEventDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.SAVE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST :
				processSaveTaxProductMappingDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.SAVE_TAXRATE_DATAOBJECT_REQUEST :
				processSaveTaxRateDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.DELETE_TAXCENTER_DATAOBJECT_REQUEST :
				processDeleteTaxCenterDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.DELETE_TAXEVENT_DATAOBJECT_REQUEST :
				processDeleteTaxEventDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.DELETE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST :
				processDeleteTaxProductMappingDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.DELETE_TAXRATE_DATAOBJECT_REQUEST :
				processDeleteTaxRateDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
				break;
			case TaxManagerRequestInterface.SEARCH_TAXCENTER_DATAOBJECT_REQUEST :
                processSearchTaxCenterDataObjectRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
			// An unknown request ID does nothing here, so the response goes back with no server
			// message set by this class and with the output collection unchanged.
			default :
				break;
		}
		// Logs the input and output sizes after dispatch, so the output count includes whatever
		// the handler appended.
		OTCLogManager.debug(
			CLASS,
			new StringBuffer("TaxManager Request: ")
				.append(request)
				.append(" input : ")
				.append(inputDataObjectCollection.size())
				.append(" output: ")
				.append(outputDataObjectCollection.size())
				.toString());

		return responseObj;
	}

	/**
	 * Passes the whole input collection to TaxServices as the search argument and lets it fill the
	 * output collection. A TaxServicesException is recorded on the response, and any results
	 * already added stay in the output.
	 */
	private void processSearchTaxCenterDataObjectRequest(
            ServerResponseObject responseObj,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection) {

            try {

                taxService.retrieveAllTaxCenters(inputDataObjectCollection, outputDataObjectCollection);

             } catch (TaxServicesException e) {
                     e.printStackTrace();
                responseObj.setServerMessage(-1,e.getMessage());
             }

    }

		/**
		 * Removes each tax rate in the input by calling saveTaxRateData with that rate as the old
		 * object and null as the new one. Each item has its own try block, so a failure records a
		 * message and the loop goes on to the next rate. It is also called by
		 * processDeleteTaxCenterDataObjectRequest with rates loaded from the database.
		 */
		private void processDeleteTaxRateDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
				for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
					OTCCollection temp = new OTCCollection();
					TaxRateDataObject newTaxRateDataObject = null;
					TaxRateDataObject oldTaxRateDataObject = (TaxRateDataObject) i.next();
					try {
						// The null new object is the only difference from a save call; the input
						// item must be a TaxRateDataObject or the cast above throws
						// ClassCastException.
						taxService.saveTaxRateData(oldTaxRateDataObject, newTaxRateDataObject);
					} catch (TaxServicesException e) {
						 e.printStackTrace();
						responseObj.setServerMessage(-1,e.getMessage());
					} catch (EarlyBirdConcurrencyException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					} catch (SecurityBreachException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					}
				}
		}

		/**
		 * Same pattern as the tax rate delete: each product mapping in the input goes to
		 * saveTaxProductMappingData as the old object with a null new object, and failures are
		 * recorded per item without stopping the loop.
		 */
		private void processDeleteTaxProductMappingDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
			OTCCollection temp = new OTCCollection();
			TaxProductMappingDataObject newTaxProductMappingDataObject = null;
			TaxProductMappingDataObject oldTaxProductMappingDataObject = (TaxProductMappingDataObject) i.next();
			try {
				taxService.saveTaxProductMappingData(oldTaxProductMappingDataObject, newTaxProductMappingDataObject);
			} catch (TaxServicesException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
			} catch (EarlyBirdConcurrencyException e) {
			 e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			} catch (SecurityBreachException e) {
			 e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			}
		}
		}

		/**
		 * Same pattern for tax events: each input event is passed as the old object with a null
		 * new object, and each item's failure is recorded on the response while the loop
		 * continues.
		 */
		private void processDeleteTaxEventDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
			for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
				OTCCollection temp = new OTCCollection();
				TaxEventDataObject newTaxEventDataObject = null;
				TaxEventDataObject oldTaxEventDataObject = (TaxEventDataObject) i.next();
				try {
					taxService.saveTaxEventData(oldTaxEventDataObject, newTaxEventDataObject);
				} catch (TaxServicesException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
				} catch (EarlyBirdConcurrencyException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				} catch (SecurityBreachException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				}
			}
		}

		/**
		 * Removes each tax center in the input and then its dependent rates, events and product
		 * mappings, in that order, by looking them up through the center's ID. The center itself
		 * is removed first; if that call throws, the try block is left and none of its dependents
		 * are touched. A retrieve failure for one kind of dependent skips the kinds after it for
		 * that center, but the loop still goes on to the next center.
		 */
		private void processDeleteTaxCenterDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
			OTCCollection temp = new OTCCollection();
			TaxCenterDataObject newTaxCenterDataObject = null;
			TaxCenterDataObject oldTaxCenterDataObject = (TaxCenterDataObject) i.next();
			// The ID is read before the center is removed, so that it can still drive the three
			// dependent queries after the save call.
			Integer taxCenterID = (Integer)oldTaxCenterDataObject.getValue(TaxCenterComponents.TAX_CENTER_I_D);

			try {
				// Passing null as the new object is the same delete form used by the dependent
				// handlers below.
				taxService.saveTaxCenterData(oldTaxCenterDataObject, newTaxCenterDataObject);

                // Delete tax rates for the center
                OTCCollection componentObjectCollection = new OTCCollection();
				// The query is keyed only by tax center ID, so every rate stored for this center
				// is loaded into componentObjectCollection and then removed.
				TaxRateDataObject trdo = new TaxRateDataObject();
                TaxRateQuery taxRateQuery = new TaxRateQuery();
                taxRateQuery.setComponentValue(TaxRateComponents.TAX_CENTER_I_D, taxCenterID);
                dataManager.retrieve(taxRateQuery, trdo, componentObjectCollection);
				// Errors inside the nested delete are recorded on the same responseObj and are not
				// rethrown, so this method continues to the event lookup even if some rates
				// failed.
				processDeleteTaxRateDataObjectRequest(responseObj, componentObjectCollection, outputDataObjectCollection);

                // Delete tax events for the center
                componentObjectCollection.clear();
				// componentObjectCollection has just been cleared, so only this center's events
				// are passed on and the rates loaded above are not deleted a second time.
				TaxEventDataObject tvdo = new TaxEventDataObject();
                TaxEventQuery taxEventQuery = new TaxEventQuery();
                taxEventQuery.setComponentValue(TaxEventComponents.TAX_CENTER_I_D, taxCenterID);
                dataManager.retrieve(taxEventQuery, tvdo, componentObjectCollection);
				processDeleteTaxEventDataObjectRequest(responseObj, componentObjectCollection, outputDataObjectCollection);

                // Delete tax product mapping for the center
                componentObjectCollection.clear();
				// The third and last dependent kind; the same cleared collection is reused for the
				// product mappings.
				TaxProductMappingDataObject tpdo = new TaxProductMappingDataObject();
                TaxProductMappingQuery taxProductMappingQuery = new TaxProductMappingQuery();
                taxProductMappingQuery.setComponentValue(TaxProductMappingComponents.TAX_CENTER_I_D, taxCenterID);
                dataManager.retrieve(taxProductMappingQuery, tpdo, componentObjectCollection);
				processDeleteTaxProductMappingDataObjectRequest(responseObj, componentObjectCollection, outputDataObjectCollection);
			} catch (TaxServicesException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
			} catch (EarlyBirdConcurrencyException e) {
			 e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			} catch (SecurityBreachException e) {
			 e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			} catch (RetrieveFailedException e) {
			// A retrieve failure from any of the three lookups ends work on this center at that
			// point, and the later dependent kinds are left in place.
			e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			} catch (DBConnectionFailedException e) {
			e.printStackTrace();
			responseObj.setServerMessage(-1,e.getMessage());
			}
		}
		}

		/**
		 * Inserts or updates each input tax rate. A query built from the rate's key fields finds
		 * the stored copy, the first match becomes the old object (null when nothing matches), and
		 * both objects go to saveTaxRateData. A failed lookup returns from the whole method, so
		 * the remaining input rates are not processed. A failed save only records a message and
		 * the loop goes on.
		 */
		private void processSaveTaxRateDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
			for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
				OTCCollection taxRateCollection = new OTCCollection();
				TaxRateDataObject oldTaxRateDataObject = null;
				TaxRateDataObject newTaxRateDataObject = (TaxRateDataObject) i.next();
				int taxCenterID = 0;
				TaxRateQuery taxRateQuery = new TaxRateQuery();
				// Each input rate must carry an Integer tax center ID; a missing value throws
				// NullPointerException here, and nothing in this method catches it.
				taxCenterID =
					((Integer) newTaxRateDataObject.getValue(TaxRateComponents.TAX_CENTER_I_D)).intValue();
				OTCLogManager.info(
					CLASS,
					new StringBuffer("Retrieving TaxRate object with ID = ").append(taxCenterID).toString());
				// The lookup matches on seven fields: center, taxed type, customer type, both
				// effective dates and both tenor bounds. Example: a rate whose effective start
				// differs from every stored rate for center 12 finds no match, so it is saved with
				// a null old object.
				taxRateQuery.setComponentValue(
					TaxRateComponents.TAX_CENTER_I_D,
					new Integer(taxCenterID));
				taxRateQuery.setComponentValue(
					TaxRateComponents.TAXED_TYPE,
					newTaxRateDataObject.getValue(TaxRateComponents.TAXED_TYPE));
				taxRateQuery.setComponentValue(
					TaxRateComponents.CUSTOMER_TYPE,
					newTaxRateDataObject.getValue(TaxRateComponents.CUSTOMER_TYPE));
				taxRateQuery.setComponentValue(
					TaxRateComponents.EFFECTIVE_END,
					newTaxRateDataObject.getValue(TaxRateComponents.EFFECTIVE_END));
				taxRateQuery.setComponentValue(
					TaxRateComponents.EFFECTIVE_START,
					newTaxRateDataObject.getValue(TaxRateComponents.EFFECTIVE_START));
				taxRateQuery.setComponentValue(
					TaxRateComponents.TENOR_END,
					newTaxRateDataObject.getValue(TaxRateComponents.TENOR_END));
				taxRateQuery.setComponentValue(
					TaxRateComponents.TENOR_START,
					newTaxRateDataObject.getValue(TaxRateComponents.TENOR_START));
				TaxRateDataObject trdo = new TaxRateDataObject();
				try {
					// Matching rows are appended to taxRateCollection, which is new for each input
					// item, so results from a previous item cannot leak into this one.
					dataManager.retrieve(taxRateQuery, trdo, taxRateCollection);

										} catch (RetrieveFailedException ex) {
					// Unlike the other catch blocks here, this one records the message without
					// printing a stack trace; all three end the method.
					responseObj.setServerMessage(-1,ex.getMessage());
					return;

										} catch (DBConnectionFailedException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				} catch (SecurityBreachException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				}

								// If several stored rates match, only the first one returned is
								// used as the old object.
								if (taxRateCollection.size() > 0) {
					oldTaxRateDataObject = (TaxRateDataObject) taxRateCollection.elementAt(0);
				}

				try {
					// This try block is separate from the lookup above, so a save failure is
					// recorded and the loop carries on to the next input rate.
					taxService.saveTaxRateData(oldTaxRateDataObject, newTaxRateDataObject);
				} catch (TaxServicesException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
				} catch (EarlyBirdConcurrencyException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				} catch (SecurityBreachException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				}
			}
		}

		/**
		 * Inserts or updates each input product mapping. The stored copy is looked up by tax
		 * center ID, product class and taxed type; the first match (or null) becomes the old
		 * object for saveTaxProductMappingData. A lookup failure returns from the method, while a
		 * save failure only records a message.
		 */
		private void processSaveTaxProductMappingDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
			for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
				OTCCollection taxProductMappingCollection = new OTCCollection();
				TaxProductMappingDataObject oldTaxProductMappingDataObject = null;
				TaxProductMappingDataObject newTaxProductMappingDataObject = (TaxProductMappingDataObject) i.next();
				int taxCenterID = 0;
				TaxProductMappingQuery taxProductMappingQuery = new TaxProductMappingQuery();
				taxCenterID =
					((Integer) newTaxProductMappingDataObject.getValue(TaxProductMappingComponents.TAX_CENTER_I_D)).intValue();
				OTCLogManager.info(
					CLASS,
					new StringBuffer("Retrieving TaxRate object with ID = ").append(taxCenterID).toString());
				taxProductMappingQuery.setComponentValue(
					TaxProductMappingComponents.TAX_CENTER_I_D,
					new Integer(taxCenterID));
				// Only these three fields identify a stored mapping, so a mapping that differs
				// from a stored one only in its other fields is treated as an update to it.
				taxProductMappingQuery.setComponentValue(
					TaxProductMappingComponents.PRODUCT_CLASS,
					newTaxProductMappingDataObject.getValue(TaxProductMappingComponents.PRODUCT_CLASS));
				taxProductMappingQuery.setComponentValue(
					TaxProductMappingComponents.TAXED_TYPE,
					newTaxProductMappingDataObject.getValue(TaxProductMappingComponents.TAXED_TYPE));
				TaxProductMappingDataObject trdo = new TaxProductMappingDataObject();
				try {
					// taxProductMappingCollection is created fresh for each item, so an empty
					// result means the mapping is new.
					dataManager.retrieve(taxProductMappingQuery, trdo, taxProductMappingCollection);
				} catch (RetrieveFailedException ex) {
					responseObj.setServerMessage(-1,ex.getMessage());
					return;

				} catch (DBConnectionFailedException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				} catch (SecurityBreachException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				}

								// Example: center 12 with an existing mapping for the same product
								// class and taxed type yields one row, which becomes the old
								// object; no rows leaves it null.
								if (taxProductMappingCollection.size() > 0) {
					oldTaxProductMappingDataObject = (TaxProductMappingDataObject) taxProductMappingCollection.elementAt(0);
				}

				try {
					taxService.saveTaxProductMappingData(oldTaxProductMappingDataObject, newTaxProductMappingDataObject);
				} catch (TaxServicesException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
				} catch (EarlyBirdConcurrencyException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				} catch (SecurityBreachException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				}
			}
		}

		/**
		 * Inserts or updates each input tax event. The stored copy is found by tax center ID and
		 * event type, the first match (or null) becomes the old object, and both go to
		 * saveTaxEventData. A lookup failure returns from the method; a save failure is recorded
		 * and the loop goes on.
		 */
		private void processSaveTaxEventDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
			for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
				OTCCollection taxEventCollection = new OTCCollection();
				TaxEventDataObject oldTaxEventDataObject = null;
				TaxEventDataObject newTaxEventDataObject = (TaxEventDataObject) i.next();
				int taxCenterID = 0;
				TaxEventQuery taxEventQuery = new TaxEventQuery();
				taxCenterID =
					((Integer) newTaxEventDataObject.getValue(TaxEventComponents.TAX_CENTER_I_D)).intValue();
				OTCLogManager.info(
					CLASS,
					new StringBuffer("Retrieving TaxEvent object with ID = ").append(taxCenterID).toString());
				taxEventQuery.setComponentValue(
					TaxEventComponents.TAX_CENTER_I_D,
					new Integer(taxCenterID));
				// Center ID and event type are the only match fields, so the handler treats a
				// center as holding at most one stored event of each type for lookup purposes.
				taxEventQuery.setComponentValue(
					TaxEventComponents.EVENT_TYPE,
					newTaxEventDataObject.getValue(TaxEventComponents.EVENT_TYPE));
				TaxEventDataObject trdo = new TaxEventDataObject();
				try {
					// The retrieved objects are appended to taxEventCollection; the trdo argument
					// is a fresh, otherwise unused instance of the data object type.
					dataManager.retrieve(taxEventQuery, trdo, taxEventCollection);
				} catch (RetrieveFailedException ex) {
					responseObj.setServerMessage(-1,ex.getMessage());
					return;

				} catch (DBConnectionFailedException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				} catch (SecurityBreachException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				}

								// With no stored match, oldTaxEventDataObject stays null and
								// saveTaxEventData receives only the new event.
								if (taxEventCollection.size() > 0) {
					oldTaxEventDataObject = (TaxEventDataObject) taxEventCollection.elementAt(0);
				}

				try {
					taxService.saveTaxEventData(oldTaxEventDataObject, newTaxEventDataObject);
				} catch (TaxServicesException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
				} catch (EarlyBirdConcurrencyException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				} catch (SecurityBreachException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				}
			}
		}

		/**
		 * Builds the full Tax Manager data set by appending all centers, then all events, then all
		 * product mappings, then all rates to the output, in that order. Each retrieval fills the
		 * temp collection, which is copied and cleared so the kinds are not mixed. If one
		 * retrieval throws, the kinds already appended stay in the output and the later ones are
		 * skipped. The input collection is not read.
		 */
		private void processTaxManagerDataRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			OTCCollection temp = new OTCCollection();
			taxService.retrieveAllTaxCenters(temp);
			outputDataObjectCollection.addAll(temp);
			temp.clear();
			taxService.retrieveAllTaxEvents(temp);
			outputDataObjectCollection.addAll(temp);
			temp.clear();
			taxService.retrieveAllTaxProductMappings(temp);
			outputDataObjectCollection.addAll(temp);
			temp.clear();
			taxService.retrieveAllTaxRates(temp);
			outputDataObjectCollection.addAll(temp);
			temp.clear();
		} catch (TaxServicesException e) {
		 	// Only the message is recorded here; unlike the save handlers, no stack trace is
		 	// printed.
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

		/**
		 * Inserts or updates each input tax center. An ID of -1 means the center is new and no
		 * lookup is made; otherwise the stored center with that ID becomes the old object when
		 * found. A failed lookup returns from the method, while a save failure is recorded and the
		 * loop goes on.
		 */
		private void processSaveTaxCenterDataObjectRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
			for (Iterator i = inputDataObjectCollection.iterator(); i.hasNext();) {
				OTCCollection taxCenterCollection = new OTCCollection();
				TaxCenterDataObject oldTaxCenterDataObject = null;
				TaxCenterDataObject newTaxCenterDataObject =
					(TaxCenterDataObject) i.next();

				String taxCenterName = null;
				int taxCenterID = 0;
				TaxCenterQuery taxCenterQuery = new TaxCenterQuery();
				// The name is read before the try block so that it is available for the new-center
				// log message in the general catch below.
				taxCenterName = (String) newTaxCenterDataObject.getValue(TaxCenterComponents.TAX_CENTER_NAME);
				try {
					// A missing ID throws NullPointerException and a non-Integer value throws
					// ClassCastException; the general catch below handles both and treats the
					// center as new.
					taxCenterID = ((Integer) newTaxCenterDataObject.getValue(TaxCenterComponents.TAX_CENTER_I_D)).intValue();
					// Example: ID -1 skips the query, taxCenterCollection stays empty, and
					// saveTaxCenterData receives a null old object; ID 7 queries for center 7.
					if (taxCenterID != -1) {
						OTCLogManager.info(
							CLASS,
							new StringBuffer("Retrieving TaxCenter object with ID = ").append(
								taxCenterID)
								.toString());
						taxCenterQuery.setComponentValue(
							TaxCenterComponents.TAX_CENTER_I_D,
							new Integer(taxCenterID));
						TaxCenterDataObject tcdo = new TaxCenterDataObject();
						// The query is keyed only by tax center ID, so at most the stored center
						// with that ID is expected back.
						dataManager.retrieve(taxCenterQuery, tcdo, taxCenterCollection);
					}
				} catch (RetrieveFailedException ex) {
					responseObj.setServerMessage(-1,ex.getMessage());
					return;
				} catch (DBConnectionFailedException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				} catch (SecurityBreachException e) {
					e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
					return;
				} catch (Exception e) {
					// No usable ID: the tax center is treated as new
					OTCLogManager.info(getClass(), new StringBuffer("New TaxCenter ").append(taxCenterName).toString());
				}

				// The collection is empty for a new center (ID -1, missing ID or no stored row),
				// so the old object stays null in those cases.
				if (taxCenterCollection.size() > 0) {
					oldTaxCenterDataObject = (TaxCenterDataObject) taxCenterCollection.elementAt(0);
				}

				try {
					// Runs even when the ID could not be read, passing the new object with a null
					// old object.
					taxService.saveTaxCenterData(oldTaxCenterDataObject, newTaxCenterDataObject);
				} catch (TaxServicesException e) {
					 e.printStackTrace();
					responseObj.setServerMessage(-1,e.getMessage());
				} catch (EarlyBirdConcurrencyException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				} catch (SecurityBreachException e) {
				 e.printStackTrace();
				responseObj.setServerMessage(-1,e.getMessage());
				}
			}
		}

		/**
		 * Appends the centers from retrieveListOfTaxCenters to the output; input is ignored and a
		 * failure is only recorded on the response.
		 */
		private void processTaxCenterListRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			taxService.retrieveListOfTaxCenters(outputDataObjectCollection);
		} catch (TaxServicesException e) {
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

		/**
		 * Appends every tax rate to the output; input is ignored and a TaxServicesException
		 * becomes a -1 server message.
		 */
		private void processTaxRateRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			taxService.retrieveAllTaxRates(outputDataObjectCollection);
		} catch (TaxServicesException e) {
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

		/**
		 * Appends every tax product mapping to the output; input is ignored and failures are
		 * recorded on the response.
		 */
		private void processTaxProductMappingRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			taxService.retrieveAllTaxProductMappings(outputDataObjectCollection);
		} catch (TaxServicesException e) {
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

		/**
		 * Appends every tax event to the output; input is ignored and failures are recorded on the
		 * response.
		 */
		private void processTaxEventRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			taxService.retrieveAllTaxEvents(outputDataObjectCollection);
		} catch (TaxServicesException e) {
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

		/**
		 * Appends every tax center via retrieveAllTaxCenters; the output is the same one the
		 * single-argument call fills in processTaxManagerDataRequest.
		 */
		private void processTaxCenterRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
		try {
			taxService.retrieveAllTaxCenters(outputDataObjectCollection);
		} catch (TaxServicesException e) {
		 	responseObj.setServerMessage(-1,e.getMessage());
		}
		}

	/**
	 * Creates the two service helpers and returns whether both were built. On failure it writes a
	 * -1 message into responseObj and returns false, which makes processRequest return at once. It
	 * is public, so a caller may also start the services before the first request.
	 */
	public boolean startServices(ServerResponseObject responseObj)
	{
		// Stays true unless one of the catch blocks runs.
		boolean startFlag = true;
		try
		{
			// If TaxServices is built and DataManager then fails, taxService is reset to null.
			// Later requests will then run the start-up check in processRequest again.
			taxService = new TaxServices();
			dataManager = new DataManager();
		}
		catch (DBConnectionFailedException ex)
        {
				taxService = null;
				responseObj.setServerMessage(
						-1,
						"Database Connection Failed Exception caught");
				startFlag = false;
        }
        catch (Exception ex)
        {
				// Any other exception is reported with the same database-connection message and
				// also leaves taxService null, so the next request tries start-up again.
				taxService = null;
				responseObj.setServerMessage(
						-1,
						"Database Connection Failed Exception caught");
				startFlag = false;
        }
        // processRequest checks only this flag and taxService, not dataManager.
        return startFlag;
	}
}
