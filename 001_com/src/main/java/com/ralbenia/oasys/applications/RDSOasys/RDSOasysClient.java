/*
 * Wraps calls to a reference-data request handler behind one logged-in session per client
 * instance. startSession logs in with the functional id and opens a request. Each query method
 * then builds a one-element input collection holding a data object with the search criteria and
 * stamps a fixed request code into requestID. It hands the session, code, input and an empty
 * output collection to a new RDSRequestHandler. Bulk loads return the output collection as is,
 * while single lookups return its first element or throw when it is empty. endSession closes the
 * request and logs out, so queries belong between the two calls.
 */
package com.ralbenia.oasys.applications.RDSOasys;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.cdb.HolidayComponents;
import com.ralbenia.oasys.dbobject.cdb.HolidayDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;
import com.ralbenia.oasys.webservices.requesthandlers.RDSRequestHandler;

import gfinet.entities.GFIRDSAccountEntity;
import gfinet.entities.GFIRDSCalendarEntity;

/**
 * <p>
 * Description: This is a client implementation for the Reference Data Services
 * </p>
 */
public class RDSOasysClient
    {
    /**
     * Held per instance, so each RDSOasysClient keeps its own session. Calling startSession
     * replaces only this instance's session.
     */
    private String sessionID = null;
    /**
     * Overwritten by every query method with that method's request code just before the handler
     * call, and read only by that call.
     */
    private String requestID = null;
    /**
     * The id passed to SessionManager.login; it is set once, in the constructor.
     */
    private String functionalID = null;

    /**
     * <p>
     * Parameters: user - the functional id used to log in
     * </p>
     */
    public RDSOasysClient(String user)
        {
        functionalID = user;
        }

    /**
     * Logs in, names the application, then opens a request on the new session. A failure is
     * thrown as an IllegalStateException carrying its cause.
     */
    public void startSession()
    {
        // login has to run first, because the id it returns is the one startRequest opens;
        // setApplicationName takes no session argument.
        try {
             sessionID = SessionManager.login(functionalID);
             SessionManager.setApplicationName("RDSOasysClient");
             SessionManager.startRequest(sessionID);
        }
        catch (UserProfileServicesException e) {
            throw new IllegalStateException("UserProfileServicesException while logging In", e);
        }
        catch (SessionManagerException e) {
            throw new IllegalStateException("SessionManagerException while logging In", e);
        }
        catch (SecurityBreachException e) {
            throw new IllegalStateException("SecurityBreachException while logging In", e);
        }
    }

    /**
     * Closes the request opened in startSession, then logs out the same session. endRequest runs
     * outside the try, so anything it throws skips logout. Calling this before startSession passes
     * a null sessionID to both calls.
     */
    public void endSession() {
        SessionManager.endRequest(sessionID);
        try
        {
            SessionManager.logout(sessionID);
        }
        catch (SessionManagerException e)
        {
            // Only a logout failure is caught: the message goes to standard output and the stack
            // trace to standard error, and the caller sees nothing.
            System.out.println("SessionManagerException while logging out") ;
            e.printStackTrace();
        }
    }

    /**
     * Returns the collection of sales customer accounts.
     *
     */
    public OTCCollection getSalesCustomerAccountLoad(String applicationID)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        CustomerAccountDataObject customerObject = new CustomerAccountDataObject();

        // The only criterion is the SALES origination system; the Oasys customer load differs just
        // in using OTHER and its own request code.
        customerObject.setValue(CustomerAccountComponents.ORIGINATION_SYSTEM,
        		new OriginationSystemEnumeration(OriginationSystemEnumeration.SALES));

        inputDataObjectCollection.add(customerObject);
        // Each query method uses its own code from 120001 to 120009, and no two methods share one;
        // new Integer(120001).toString() yields "120001", which is what requestID holds.
        int request = 120001;
        requestID =  new Integer(request).toString();

        // A fresh handler is created for each call. The result is read from
        // outputDataObjectCollection once processRequest returns, and the collection is returned
        // even if empty, so an empty load is not treated as an error.
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        return outputDataObjectCollection;
        }


    /**
     * Returns the collection of Oasys customer accounts.
     *
     */
    public OTCCollection getOasysCustomerAccountLoad(String applicationID)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        CustomerAccountDataObject customerObject = new CustomerAccountDataObject();

        // OTHER instead of SALES, plus code 120002, is all that separates this load from the sales
        // customer load.
        customerObject.setValue(CustomerAccountComponents.ORIGINATION_SYSTEM,
        		new OriginationSystemEnumeration(OriginationSystemEnumeration.OTHER));

        inputDataObjectCollection.add(customerObject);
        int request = 120002;
        requestID =  new Integer(request).toString();

        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        return outputDataObjectCollection;
        }


    /**
     * Returns the collection of third party accounts.
     *
     */
    public OTCCollection getThirdPartyAccountLoad(String applicationID)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        // The data object is sent with no value set, so nothing but the code 120003 narrows the
        // request.
        ThirdPartyAccountDataObject thirdPartyObject = new
            ThirdPartyAccountDataObject();
        inputDataObjectCollection.add(thirdPartyObject);
        int request = 120003;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        return outputDataObjectCollection;
        }



    /**
     * Returns the collection of holidays.
     *
     */
    public OTCCollection getCalendarLoad(String applicationID)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        // As with the third-party load, an empty holiday object is sent, and code 120004 alone
        // selects the request.
        HolidayDataObject holidayObject = new HolidayDataObject();
        inputDataObjectCollection.add(holidayObject);
        int request = 120004;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        return outputDataObjectCollection;
        }


    /**
     * Looks up one customer account by number under code 120007. An empty result throws
     * NullPointerException with the number in its message, so 4521 gives "Customer AccountNumber:
     * 4521 - Doesn't Exist!". Otherwise only element 0 is returned, cast to GFIRDSAccountEntity,
     * so further elements are ignored and an element of another type fails with
     * ClassCastException.
     */
    public GFIRDSAccountEntity getCustomerAccountByAccountNumber(String
        applicationID, int accountNumber)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        CustomerAccountDataObject customerObject = new CustomerAccountDataObject();

        customerObject.setValue(CustomerAccountComponents.ACCOUNT_NUMBER,new Integer(accountNumber));

        inputDataObjectCollection.add(customerObject);
        int request = 120007;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        if (outputDataObjectCollection.isEmpty())
            {
            throw new NullPointerException("Customer AccountNumber: " +
                                           accountNumber + " - Doesn't Exist!");
            }
        GFIRDSAccountEntity outputObject = (GFIRDSAccountEntity)
            outputDataObjectCollection.elementAt(0);
        return outputObject;
        }

    /**
     * Same flow as the account-number lookup, but keyed by MNEMONIC under code 120005; a mnemonic
     * that yields no result throws NullPointerException naming it, and a null mnemonic is passed
     * on unchecked.
     */
    public GFIRDSAccountEntity getCustomerAccountByMnemonic(String applicationID,
        String mnemonic)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        CustomerAccountDataObject customerObject = new CustomerAccountDataObject();

        customerObject.setValue(CustomerAccountComponents.MNEMONIC, mnemonic);

        inputDataObjectCollection.add(customerObject);
        int request = 120005;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        if (outputDataObjectCollection.isEmpty())
            {
            throw new NullPointerException("Customer Mnemonic: " + mnemonic +
                                           " - Doesn't Exist in the Database!");
            }
        GFIRDSAccountEntity outputObject = (GFIRDSAccountEntity)
            outputDataObjectCollection.elementAt(0);
        return outputObject;
        }

    /**
     * Third-party counterpart of the customer account-number lookup, using
     * ThirdPartyAccountComponents.ACCOUNT_NUMBER and code 120008; the result is still cast to
     * GFIRDSAccountEntity, the type the customer lookups return.
     */
    public GFIRDSAccountEntity getThirdPartyAccountByAccountNumber(String
        applicationID, int accountNumber)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        ThirdPartyAccountDataObject thirdPartyObject =  new ThirdPartyAccountDataObject();

        thirdPartyObject.setValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER,
           new Integer(accountNumber));

        inputDataObjectCollection.add(thirdPartyObject);
        int request = 120008;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        if (outputDataObjectCollection.isEmpty())
            {
            throw new NullPointerException("ThirdParty AccountNumber: " +
                                           accountNumber +
                                           " - Doesn't Exist!");
            }
        GFIRDSAccountEntity outputObject = (GFIRDSAccountEntity)
            outputDataObjectCollection.elementAt(0);
        return outputObject;
        }

    /**
     * Third-party mnemonic lookup under code 120006; as in the other single-result methods, an
     * empty output throws NullPointerException and only element 0 is returned.
     */
    public GFIRDSAccountEntity getThirdPartyAccountByMnemonic(String applicationID,
        String mnemonic)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        ThirdPartyAccountDataObject thirdPartyObject =
            new ThirdPartyAccountDataObject();

        thirdPartyObject.setValue(ThirdPartyAccountComponents.MNEMONIC,
            mnemonic);

        inputDataObjectCollection.add(thirdPartyObject);
        int request = 120006;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        if (outputDataObjectCollection.isEmpty())
            {
            throw new NullPointerException("ThirdParty Mnemonic: " + mnemonic +
                                           " - Doesn't Exist in the Database!");
            }
        GFIRDSAccountEntity outputObject = (GFIRDSAccountEntity)
            outputDataObjectCollection.elementAt(0);
        return outputObject;
        }

    /**
     * Finds the calendar whose CALENDAR component matches location, under code 120009, and returns
     * the first match cast to GFIRDSCalendarEntity. For location "LDN" with no match, the message
     * reads "Location: LDN - Doesn't Exist in the Database!".
     */
    public GFIRDSCalendarEntity getCalendarByLocation(String applicationID,
        String location)
        {
        OTCCollection outputDataObjectCollection = new OTCCollection();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        HolidayDataObject holidayObject =  new HolidayDataObject();

        holidayObject.setValue(HolidayComponents.CALENDAR, location);

        inputDataObjectCollection.add(holidayObject);
        int request = 120009;
        requestID =  new Integer(request).toString();
        RDSRequestHandler rH = new RDSRequestHandler();
        rH.processRequest(sessionID, requestID, inputDataObjectCollection,
                          outputDataObjectCollection);
        if (outputDataObjectCollection.isEmpty())
            {
            throw new NullPointerException("Location: " + location +
                                           " - Doesn't Exist in the Database!");
            }
        GFIRDSCalendarEntity outputObject = (GFIRDSCalendarEntity)
            outputDataObjectCollection.elementAt(0);
        return outputObject;
        }
    }
