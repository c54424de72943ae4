/*
 * Reads and writes tax centers, tax events, tax rates and tax product mappings in the CDB database
 * through one shared DataManager. Each database read builds a query object, points it at "CDB",
 * may set filter values on it, and passes it with an empty data object of the matching type to
 * DataManager.retrieve, which fills the caller's collection; the three checked retrieve failures
 * are rewrapped as TaxServicesException. Each save first runs the security check through this
 * instance's adapter, then derives a key for error text and hands the old and new objects to
 * DataManager.put. The constructor must run setClass before log registration and opens the
 * DataManager. A static map turns "Type.CONSTANT" text into component constants for the
 * search-criteria overload of retrieveAllTaxCenters.
 */
package com.ralbenia.oasys.services;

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
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.TaxServicesException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * <p>Title: Tax Services</p>
 * <p>Description:This is the tax services Class. </p>
 * It retrieves and saves tax centers, tax events, tax rates and
 * tax product mappings.
 */
public class TaxServices extends AbstractServices implements SecureObjectInterface {

    /**
     * SecurityAdapter interface is used to access the security checks for this module.
     */
    private SecurityInterface securityAdapter = null;

    /**
     * Process-wide security manager singleton, shared by all instances; only the four save methods
     * call it, each passing this instance's adapter.
     */
    private final static com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
    /**
     * dataManager to handle any changes or queries into the CDB database.
     */
    private DataManager dataManager = null;

    /**
     * Keys are text of the form "ClassName.CONSTANT" and values are the matching component
     * constants; it is filled once in the static block and only read afterwards, by the
     * search-criteria overload of retrieveAllTaxCenters. Entries from the tax event, tax rate and
     * tax product mapping component sets sit in the same map as the tax center entries.
     */
    private static final Hashtable TAXCENTER_COMPONENT_MAP = new Hashtable();
    
    /**
     * Filled lazily by setClass and shared by every instance, so Class.forName runs at most once
     * per successful lookup.
     */
    static Class cachedClass;  

    /**
     * Sets the CLASS field, which the constructor then hands to OTCLogManager.registerClass; the
     * cached value is reused on later constructions.
     */
    protected void setClass() {	
  	  if ( cachedClass == null )
      {
  	    try {
              cachedClass = Class.forName("com.ralbenia.oasys.services.TaxServices");
          } catch (ClassNotFoundException ex) {
              // Rethrows the checked lookup failure as an Error, so neither this method nor the
              // constructor has to declare ClassNotFoundException.
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }
  	  
  	  CLASS = cachedClass;
    }
   
    static {
        // Hashtable compares keys with equals and hashCode, so the strings produced by split in
        // the search method still find these entries even though new String makes separate
        // objects.
        TAXCENTER_COMPONENT_MAP.put(new String("TaxCenterComponents.TAX_CENTER_I_D"),
                TaxCenterComponents.TAX_CENTER_I_D);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxCenterComponents.TAX_CENTER_NAME"),
                TaxCenterComponents.TAX_CENTER_NAME);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxProductMappingComponents.PRODUCT_CLASS"),
                TaxProductMappingComponents.PRODUCT_CLASS);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxProductMappingComponents.TAX_RETENTION_CODE"),
                TaxProductMappingComponents.TAX_RETENTION_CODE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxProductMappingComponents.TAXABLE"),
                TaxProductMappingComponents.TAXABLE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxProductMappingComponents.TAXED_TYPE"),
                TaxProductMappingComponents.TAXED_TYPE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxEventComponents.EVENT_SUB_TYPE"),
                TaxEventComponents.EVENT_SUB_TYPE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxEventComponents.EVENT_TYPE"),
                TaxEventComponents.EVENT_TYPE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.CUSTOMER_BRANCH"),
                TaxRateComponents.CUSTOMER_BRANCH);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.CUSTOMER_TYPE"),
                TaxRateComponents.CUSTOMER_TYPE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.DOMICILE"),
                TaxRateComponents.DOMICILE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.EFFECTIVE_END"),
                TaxRateComponents.EFFECTIVE_END);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.EFFECTIVE_START"),
                TaxRateComponents.EFFECTIVE_START);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.TAX_RATE"),
                TaxRateComponents.TAX_RATE);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.TENOR_END"),
                TaxRateComponents.TENOR_END);
        TAXCENTER_COMPONENT_MAP.put(new String("TaxRateComponents.TENOR_START"),
                TaxRateComponents.TENOR_START);
    }
    
    

    /**
     * Fixed name by which the security layer identifies this module.
     */
    public String getObjectName() {
        return "TaxServices";
    }

    /**
     * The constructor already assigns an adapter, so the lazy branch only runs if the field has
     * somehow been left null; the same adapter is then reused on every call.
     */
    public SecurityInterface getSecurityAdapter() {
        if (securityAdapter == null) {
            securityAdapter = new ModuleSecurityAdapter(this);
        }
        return securityAdapter;
    }

    /**
     * The getOperations method is required by the SecureObject interface.  It will
     * be called by the SecurityAdapter to determine what data may need to be passed
     * to the hasPermission method.  In this case, the only operation is Access.
     * @param oldObject SecureObjectInterface
     * @param operationList OTCCollection
     */
    public void getOperations(SecureObjectInterface oldObject,
                              OTCCollection operationList) {
        // Adds exactly one operation name to the caller's list and ignores oldObject, so every
        // security check for this module concerns that single operation.
        operationList.add(new String("Access"));
    }

    /**
     * Default constructor. Instantiate the data manager
     * @throws DBConnectionFailedException
     */
    public TaxServices() throws DBConnectionFailedException {
        // Must come before registerClass, because CLASS is what gets registered; on a first
        // construction it would otherwise not yet hold this class.
        setClass();
		OTCLogManager.registerClass(CLASS);
        // A DBConnectionFailedException here propagates out of the constructor, so no instance is
        // produced without a DataManager.
        dataManager = new DataManager();
        securityAdapter = new ModuleSecurityAdapter(this);
    }

   
    /**
     * Sets no component values on the query, unlike the ForTaxCenter variants below. Retrieved tax
     * events are added to the caller's collection, and any failure comes back as a
     * TaxServicesException carrying the original exception.
     */
    public void retrieveAllTaxEvents(OTCCollection taxEvents) throws TaxServicesException {        
    	TaxEventQuery query = new TaxEventQuery();
    	query.setDatabase("CDB");
        TaxEventDataObject temp = new TaxEventDataObject();
        try {
            dataManager.retrieve(query, temp, taxEvents);
        }
        catch (RetrieveFailedException rfe) {
            // The original exception is passed as the first argument, so its details travel with
            // the short message.
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Same unfiltered pattern as retrieveAllTaxEvents, applied to tax rates.
     */
    public void retrieveAllTaxRates(OTCCollection taxRates) throws TaxServicesException {        
    	TaxRateQuery query = new TaxRateQuery();
    	query.setDatabase("CDB");
        TaxRateDataObject temp = new TaxRateDataObject();
        try {
            dataManager.retrieve(query, temp, taxRates);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Same unfiltered pattern, applied to tax product mappings.
     */
    public void retrieveAllTaxProductMappings(OTCCollection taxProductMapping) throws TaxServicesException {        
    	TaxProductMappingQuery query = new TaxProductMappingQuery();
    	query.setDatabase("CDB");
        TaxProductMappingDataObject temp = new TaxProductMappingDataObject();
        try {
            dataManager.retrieve(query, temp, taxProductMapping);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Same unfiltered pattern, applied to tax centers; the overload at the end of the class adds
     * text-driven filters.
     */
    public void retrieveAllTaxCenters(OTCCollection taxCenters) throws TaxServicesException {        
    	TaxCenterQuery query = new TaxCenterQuery();
    	query.setDatabase("CDB");
        TaxCenterDataObject temp = new TaxCenterDataObject();
        try {
            dataManager.retrieve(query, temp, taxCenters);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Instead of setting component values, this sets a literal SQL statement on a StringQuery and
     * passes a StringDataObject template, so the collection is filled through the string query
     * type rather than with TaxCenterDataObject entries.
     */
    public void retrieveListOfTaxCenters(OTCCollection taxCenterList) throws TaxServicesException {        
    	StringQuery query = new StringQuery();
    	query.setDatabase("CDB");
        StringDataObject temp = new StringDataObject();
        query.setQuery("select TaxCenterName from TaxCenter");
        try {
            dataManager.retrieve(query, temp, taxCenterList);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Filters on the tax center id only; the id is passed through as an untyped Object, so its
     * type must suit the TAX_CENTER_I_D component.
     */
    public void retrieveTaxEventForTaxCenter(OTCCollection taxEvents, Object taxCenterID) throws TaxServicesException {        
    	TaxEventQuery query = new TaxEventQuery();
    	query.setDatabase("CDB");
        TaxEventDataObject temp = new TaxEventDataObject();
        query.setComponentValue(TaxEventComponents.TAX_CENTER_I_D, taxCenterID);
        try {
            dataManager.retrieve(query, temp, taxEvents);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Same filter-by-tax-center-id pattern as retrieveTaxEventForTaxCenter, for product mappings.
     */
    public void retrieveTaxProductMappingForTaxCenter(OTCCollection taxProductMappings, Object taxCenterID) throws TaxServicesException {        
    	TaxProductMappingQuery query = new TaxProductMappingQuery();
    	query.setDatabase("CDB");
        TaxProductMappingDataObject temp = new TaxProductMappingDataObject();
        query.setComponentValue(TaxProductMappingComponents.TAX_CENTER_I_D, taxCenterID);
        try {
            dataManager.retrieve(query, temp, taxProductMappings);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Touches no database and no DataManager: it appends the short names reported by
     * TaxEnumeration.UNDEFINED to the caller's collection. Unlike the other reads, it does not
     * rewrap exceptions into TaxServicesException and instead declares ListServicesException and
     * SecurityBreachException.
     */
    public void retrieveTaxTypes(OTCCollection taxTypes) throws ListServicesException, SecurityBreachException {
        Iterator shortNames = TaxEnumeration.UNDEFINED.getShortNames().iterator();
        while (shortNames.hasNext()) {
            taxTypes.add(shortNames.next());
        }
        // Prints the size of the whole collection, so items already in it count too; a collection
        // holding 2 items that receives 5 names prints 7.
        System.err.println("Tax Types # " + taxTypes.size());
    }
    /**
     * Sets two filters on one query, the tax center id and the taxed type, so only rates matching
     * both are requested.
     */
    public void retrieveTaxRateForTaxCenterAndTaxEnum(OTCCollection taxRates, Object taxCenterID, OTCEnumeration enumValue) throws TaxServicesException {        
    	TaxRateQuery query = new TaxRateQuery();
    	query.setDatabase("CDB");
        TaxRateDataObject temp = new TaxRateDataObject();
        query.setComponentValue(TaxRateComponents.TAX_CENTER_I_D, taxCenterID);
        query.setComponentValue(TaxRateComponents.TAXED_TYPE, enumValue);
        try {
            dataManager.retrieve(query, temp, taxRates);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
    
    /**
     * Old and new objects go to DataManager.put together; either may be null. The third and fourth
     * put arguments are fixed at null and true for every save in this class.
     * EarlyBirdConcurrencyException is not caught here, so it reaches the caller unchanged.
     */
    public void saveTaxCenterData(TaxCenterDataObject oldTaxCenterDataObject,
            					  TaxCenterDataObject newTaxCenterDataObject)
  								  throws TaxServicesException,
  								  EarlyBirdConcurrencyException, SecurityBreachException {
       String taxCenterKey = null;
       // Runs before any key lookup or database work, and this method does not catch its
       // exceptions, so a refused check stops the save before put is reached.
       securityManager.performSecurityCheck(securityAdapter);
		if (oldTaxCenterDataObject!= null) {
		    taxCenterKey = oldTaxCenterDataObject.getKeyValueString();
		}
		// Runs after the old-object branch, so when both objects are given the new object's key
		// wins; with only the old one the old key is used, and with neither the message shows
		// "null".
		if (newTaxCenterDataObject!= null) {
			taxCenterKey = newTaxCenterDataObject.getKeyValueString(); 
		}
	    try {
	        // Put failures are rewrapped below with the key in the message; a connection failure
	        // gets a different message from a put failure.
	        dataManager.put(oldTaxCenterDataObject, newTaxCenterDataObject, null, true);
	    } catch (PutFailedException dpfe) {
	        // The put failure's message is appended directly after "staff" with no separator
	        // between them.
	        String errMsg = " An error occured while saving tax center " + taxCenterKey +
	                        ". " + "Please contact programming staff" + dpfe.getMessage();
	        TaxServicesException re = new TaxServicesException(dpfe, errMsg);
	        throw re;
	    } catch (DBConnectionFailedException dbce) {
	        String errMsg = " Unable to save tax center " + taxCenterKey;
	        errMsg += " There were problems connecting to the " +
	                "database. Please contact programming staff";
	        TaxServicesException re = new TaxServicesException(dbce, errMsg);
	        throw re;
	    }
    }
    /**
     * Same order as saveTaxCenterData: security check, key from the new object if present and
     * otherwise the old one, then put with the same fixed arguments.
     */
    public void saveTaxRateData(TaxRateDataObject oldTaxRateDataObject,
            					  TaxRateDataObject newTaxRateDataObject)
  								  throws TaxServicesException,
  								  EarlyBirdConcurrencyException, SecurityBreachException {
       String taxRateKey = null;
       securityManager.performSecurityCheck(securityAdapter);
		if (oldTaxRateDataObject!= null) {
		    taxRateKey = oldTaxRateDataObject.getKeyValueString();
		}
		if (newTaxRateDataObject!= null) {
			taxRateKey = newTaxRateDataObject.getKeyValueString(); 
		}
	    try {
	        dataManager.put(oldTaxRateDataObject, newTaxRateDataObject, null, true);
	    } catch (PutFailedException dpfe) {
	        String errMsg = " An error occured while saving tax rate " + taxRateKey +
	                        ". " + "Please contact programming staff" + dpfe.getMessage();
	        TaxServicesException re = new TaxServicesException(dpfe, errMsg);
	        throw re;
	    } catch (DBConnectionFailedException dbce) {
	        String errMsg = " Unable to save tax rate " + taxRateKey;
	        errMsg += " There were problems connecting to the " +
	                "database. Please contact programming staff";
	        TaxServicesException re = new TaxServicesException(dbce, errMsg);
	        throw re;
	    }
    }
    /**
     * Same security-check, key and put sequence as the other saves, for tax events.
     */
    public void saveTaxEventData(TaxEventDataObject oldTaxEventDataObject,
            					  TaxEventDataObject newTaxEventDataObject)
  								  throws TaxServicesException,
  								  EarlyBirdConcurrencyException, SecurityBreachException {
       String taxEventKey = null;
       securityManager.performSecurityCheck(securityAdapter);
		if (oldTaxEventDataObject!= null) {
		    taxEventKey = oldTaxEventDataObject.getKeyValueString();
		}
		if (newTaxEventDataObject!= null) {
			taxEventKey = newTaxEventDataObject.getKeyValueString(); 
		}
	    try {
	        dataManager.put(oldTaxEventDataObject, newTaxEventDataObject, null, true);
	    } catch (PutFailedException dpfe) {
	        String errMsg = " An error occured while saving tax event " + taxEventKey +
	                        ". " + "Please contact programming staff" + dpfe.getMessage();
	        TaxServicesException re = new TaxServicesException(dpfe, errMsg);
	        throw re;
	    } catch (DBConnectionFailedException dbce) {
	        String errMsg = " Unable to save tax event " + taxEventKey;
	        errMsg += " There were problems connecting to the " +
	                "database. Please contact programming staff";
	        TaxServicesException re = new TaxServicesException(dbce, errMsg);
	        throw re;
	    }
    }
    /**
     * Same security-check, key and put sequence as the other saves, for tax product mappings.
     */
    public void saveTaxProductMappingData(TaxProductMappingDataObject oldTaxProductMappingDataObject,
            					  		  TaxProductMappingDataObject newTaxProductMappingDataObject)
  								  		  throws TaxServicesException,
  								  		  EarlyBirdConcurrencyException, SecurityBreachException {
       String taxProductMappingKey = null;
       securityManager.performSecurityCheck(securityAdapter);
		if (oldTaxProductMappingDataObject!= null) {
		    taxProductMappingKey = oldTaxProductMappingDataObject.getKeyValueString();
		}
		if (newTaxProductMappingDataObject!= null) {
			taxProductMappingKey = newTaxProductMappingDataObject.getKeyValueString(); 
		}
	    try {
	        dataManager.put(oldTaxProductMappingDataObject, newTaxProductMappingDataObject, null, true);
	    } catch (PutFailedException dpfe) {
	        String errMsg = " An error occured while saving tax product mapping " + taxProductMappingKey +
	                        ". " + "Please contact programming staff" + dpfe.getMessage();
	        TaxServicesException re = new TaxServicesException(dpfe, errMsg);
	        throw re;
	    } catch (DBConnectionFailedException dbce) {
	        String errMsg = " Unable to save tax product mapping " + taxProductMappingKey;
	        errMsg += " There were problems connecting to the " +
	                "database. Please contact programming staff";
	        TaxServicesException re = new TaxServicesException(dbce, errMsg);
	        throw re;
	    }
    }
    
    /**
     * Each element of searchCriteria must be a StringDataObject whose VALUE is a String of the
     * form "MapKey,value". For example, "TaxCenterComponents.TAX_CENTER_NAME,North" splits into
     * the key and "North", the map yields TAX_CENTER_NAME, and the query gets "North" as a String
     * value. Filters are applied in iteration order before the single retrieve call.
     */
    public void retrieveAllTaxCenters(OTCCollection searchCriteria, OTCCollection taxCenters) throws TaxServicesException {
    	TaxCenterQuery query = new TaxCenterQuery();
    	query.setDatabase("CDB");
        TaxCenterDataObject temp = new TaxCenterDataObject();
        Iterator searchIterator = searchCriteria.iterator();
        // build the query from "component,value" pairs
        while(searchIterator.hasNext()){
        	StringDataObject searchValue = (StringDataObject)searchIterator.next();
        	// split drops trailing empty parts, so "Key," yields only one element, and a value
        	// without a comma also yields one, leaving no second part to read; with more than one
        	// comma only the text between the first two is used.
        	String searchParts[] = ((String)searchValue.getValue(StringComponents.VALUE)).split(",");
        	
        	
        	// A key not in the map yields null as the component, and the value is always passed as
        	// a String whatever the component's own type.
        	query.setComponentValue((AbstractComponent)TAXCENTER_COMPONENT_MAP.get(searchParts[0]), searchParts[1]);
        }
        try {
            // An empty searchCriteria sets no filters, giving the same call as the one-argument
            // retrieveAllTaxCenters.
            dataManager.retrieve(query, temp, taxCenters);
        }
        catch (RetrieveFailedException rfe) {
            throw new TaxServicesException(rfe, "Retrieve Failed");
        }
        catch (DBConnectionFailedException dbce) {
            throw new TaxServicesException(dbce, "DBConnection Failed");
        }
        catch (SecurityBreachException sbce) {
            throw new TaxServicesException(sbce, "SecurityBreach Exception");
        }
    }
}
