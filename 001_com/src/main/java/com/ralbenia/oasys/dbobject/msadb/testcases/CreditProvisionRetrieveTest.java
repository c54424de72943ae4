/*
 * Runs as a JUnit 3 test case that logs in a test user, builds a DataManager and retrieves the
 * security agreements whose shelf is "M2" and mnemonic is "STC410", logging each agreement's
 * shelf, mnemonic, extension and type. setUp and tearDown bracket every test with a login, a
 * request start and a request end, and share the sessionID and dataManager fields with the two
 * tests. Both tests run the same query and handle failures by logging them. The second test
 * differs only in also reading a THRESHOLD collection for each credit provision. Neither test
 * asserts anything, so the outcome shows only in the log.
 */
package com.ralbenia.oasys.dbobject.msadb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CreditProvisionRetrieveTest extends TestCase 
{
	/**
	 * Passed to every OTCLogManager call and registered in setUp, so each log line from this class
	 * is tied to this test.
	 */
	private static final Class CLASS = CreditProvisionRetrieveTest.class;
	/**
	 * Stays null until setUp assigns the ID returned by login; both startRequest and endRequest
	 * are passed this value.
	 */
	String sessionID = null;
	/**
	 * A new instance is built in setUp before each test and dropped in tearDown, so no retrieve
	 * shares state across tests.
	 */
	DataManager dataManager = null;

    /**
     * Constructor
     */ 
    public CreditProvisionRetrieveTest(String name) {
        // JUnit 3 passes the name of the test method that this instance will run.
        super(name);
    }

    /**
     * main method
     * @param  	args
     */
    public static void main(String[] args) 
    {
        // The text runner finds every public method whose name starts with "test" and wraps each
        // one in setUp and tearDown.
        TestRunner.run(CreditProvisionRetrieveTest.class);
    }

	/**	testRetrieveCreditProvisionSA
	 * 	retrieves security agreements by shelf and mnemonic and logs their credit provisions
	 */
    public void testRetrieveCreditProvisionSA() 
    {
		OTCLogManager.debug(CLASS, "Info - Entering testRetrieveCreditProvisionSA()");
    	// The two component values set below are the selection criteria that retrieve applies.
    	SecurityAgreementQuery query = new SecurityAgreementQuery();
    	query.setComponentValue(SecurityAgreementComponents.SHELF, "M2");
    	query.setComponentValue(SecurityAgreementComponents.MNEMONIC, "STC410");
    	// Passed to retrieve along with the query and the result collection; inside the loop the
    	// same variable is reused for each returned element.
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();
    	// retrieve fills this collection; if retrieve throws, the collection keeps whatever it
    	// held, and the size check below decides what is logged.
    	OTCCollection collResult = new OTCCollection();

    	try {
			// Failures are logged, not rethrown, so the test still passes and goes on with
			// whatever collResult holds. If setUp could not build the DataManager, JUnit
			// reports that error and this test does not run.
			dataManager.retrieve(query, saDataObj, collResult);
		} catch (RetrieveFailedException ex) {
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", ex);
		} catch (DBConnectionFailedException ex) {
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", ex);
		} catch (InvalidSecurityOperationException ex) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", ex);
		} catch (DataObjectSecurityBreachException ex) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", ex);
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - coll.size()=" + collResult.size());
		
		// On an empty result the test only logs its completion and still passes, because it holds
		// no assertions.
		if (collResult.size()>0)
		{
			String shelf = null;
			String mnemonic = null;
			String extension = null;
			SecurityAgreementEnumeration saType = null;
			for (int i=0; i<collResult.size(); i++)
			{
				// Each element is cast to SecurityAgreementDataObject, so an element of another
				// type throws ClassCastException and fails the test. With two agreements, i takes
				// the values 0 and 1.
				saDataObj = (SecurityAgreementDataObject) collResult.elementAt(i);
				// getValue returns Object, so each value is cast: shelf, mnemonic and extension to
				// String, and type to SecurityAgreementEnumeration. A null value casts without
				// error, and string concatenation logs it as "null".
				shelf = (String)saDataObj.getValue(SecurityAgreementComponents.SHELF);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.SHELF=" + shelf);
				mnemonic = (String)saDataObj.getValue(SecurityAgreementComponents.MNEMONIC);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.MNEMONIC=" + mnemonic);
				extension = (String)saDataObj.getValue(SecurityAgreementComponents.EXTENSION);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.EXTENSION=" + extension);
				saType = (SecurityAgreementEnumeration)saDataObj.getValue(SecurityAgreementComponents.TYPE);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.TYPE=" + saType);
			
				OTCCollection creditProvisionColl = new OTCCollection();
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.CREDIT_PROVISION size=" + creditProvisionColl.size());
				
				for (int j=0; j<creditProvisionColl.size(); j++)
				{
					CreditProvisionDataObject cpDataObj = new CreditProvisionDataObject();
					cpDataObj = (CreditProvisionDataObject) creditProvisionColl.elementAt(j);
					String cpShelf = (String) cpDataObj.getValue(CreditProvisionComponents.SHELF);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.SHELF=" + cpShelf);
					String cpMnemonic = (String) cpDataObj.getValue(CreditProvisionComponents.MNEMONIC);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.MNEMONIC=" + cpMnemonic);
					String cpExtension = (String) cpDataObj.getValue(CreditProvisionComponents.EXTENSION);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.EXTENSION=" + cpExtension);
					SecurityAgreementEnumeration cpSAType = (SecurityAgreementEnumeration) cpDataObj.getValue(CreditProvisionComponents.TYPE);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.TYPE=" + cpSAType);
	
					cpDataObj = null;
				}
			} 
		}
		OTCLogManager.debug(CLASS, "Info - Complete JUnit testRetrieveCreditProvisionSA()");
    }

	/**	testRetrieveCreditProvisionThresholdSA
	 * 	retrieves security agreements by shelf and mnemonic and logs their credit provision thresholds
	 */
    public void testRetrieveCreditProvisionThresholdSA()
    {
		OTCLogManager.debug(CLASS, "Info - Entering JUnit testRetrieveCreditProvisionThresholdSA");
    	// The query is the same as in the first test, so both tests read the same agreements.
    	SecurityAgreementQuery query = new SecurityAgreementQuery();
    	query.setComponentValue(SecurityAgreementComponents.SHELF, "M2");
    	query.setComponentValue(SecurityAgreementComponents.MNEMONIC, "STC410");
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();
    	OTCCollection collResult = new OTCCollection();

    	try {
			// Same handling as the first test: a failed retrieve is logged and the test does
			// not fail.
			dataManager.retrieve(query, saDataObj, collResult);
		} catch (RetrieveFailedException ex) {
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", ex);
		} catch (DBConnectionFailedException ex) {
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", ex);
		} catch (InvalidSecurityOperationException ex) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", ex);
		} catch (DataObjectSecurityBreachException ex) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", ex);
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - coll.size()=" + collResult.size());
		
		if (collResult.size()>0)
		{
			String shelf = null;
			String mnemonic = null;
			String extension = null;
			SecurityAgreementEnumeration saType = null;
			for (int i=0; i<collResult.size(); i++)
			{
				// The same cast applies as in the first test, and a wrong element type fails the
				// test here in the same way.
				saDataObj = (SecurityAgreementDataObject) collResult.elementAt(i);
				shelf = (String)saDataObj.getValue(SecurityAgreementComponents.SHELF);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.SHELF=" + shelf);
				mnemonic = (String)saDataObj.getValue(SecurityAgreementComponents.MNEMONIC);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.MNEMONIC=" + mnemonic);
				extension = (String)saDataObj.getValue(SecurityAgreementComponents.EXTENSION);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.EXTENSION=" + extension);
				saType = (SecurityAgreementEnumeration)saDataObj.getValue(SecurityAgreementComponents.TYPE);
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.TYPE=" + saType);
			
				OTCCollection creditProvisionColl = new OTCCollection();
				OTCLogManager.debug(CLASS, "Info - SecurityAgreementComponents.CREDIT_PROVISION size=" + creditProvisionColl.size());
				
				for (int j=0; j<creditProvisionColl.size(); j++)
				{
					CreditProvisionDataObject cpDataObj = new CreditProvisionDataObject();
					
					cpDataObj = (CreditProvisionDataObject)creditProvisionColl.elementAt(j);
					String cpShelf = (String) cpDataObj.getValue(CreditProvisionComponents.SHELF);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.SHELF=" + cpShelf);
					String cpMnemonic = (String) cpDataObj.getValue(CreditProvisionComponents.MNEMONIC);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.MNEMONIC=" + cpMnemonic);
					String cpExtension = (String) cpDataObj.getValue(CreditProvisionComponents.EXTENSION);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.EXTENSION=" + cpExtension);
					SecurityAgreementEnumeration cpSAType = (SecurityAgreementEnumeration) cpDataObj.getValue(CreditProvisionComponents.TYPE);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.TYPE=" + cpSAType);
					
					OTCCollection thresholdColl = new OTCCollection();
					// The THRESHOLD value is cast to OTCCollection and replaces the collection
					// created on the line above.
					thresholdColl = (OTCCollection) cpDataObj.getValue(CreditProvisionComponents.THRESHOLD);
					OTCLogManager.debug(CLASS, "Info - CreditProvisionComponents.THRESHOLD size=" + thresholdColl.size());
					cpDataObj = null;
				}
			} 
		}
		OTCLogManager.debug(CLASS, "Info - Complete JUnit testRetrieveCreditProvisionThresholdSA()");
    }
    
	/**	setUp
	 * 	logs in, starts a request and creates the data manager
	 */
    protected void setUp() throws Exception 
    {
		// JUnit calls this before each test method, so every test gets its own login, request and
		// DataManager.
		OTCLogManager.debug(CLASS, "Info - Entering JUnit setUp()");
    	super.setUp();
    	// The request is started before the DataManager is built. The matching end calls run
    	// either in tearDown or in the catch block below.
    	sessionID = SessionManager.login("testuser01");
		SessionManager.startRequest(sessionID);
		// Registers CLASS with the log manager ahead of the debug and error calls that use it.
		OTCLogManager.registerClass(CLASS);

    	try {
			// A connection failure is logged and rethrown, so JUnit reports it as the cause.
			dataManager = new DataManager();
			OTCLogManager.debug(CLASS, "Info - dataManager = new DataManager();");
		} catch (DBConnectionFailedException ex) {
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", ex);
			// tearDown does not run when setUp throws, so the request is ended here.
			SessionManager.endRequest(sessionID);
			OTCLogManager.endRequest();
			// The caught exception is rethrown unchanged, and the throws Exception clause lets it
			// leave setUp with its original type.
			throw ex;
		}
    	
		OTCLogManager.debug(CLASS, "Info - Complete JUnit setUp()");
    } 
    
	/**	tearDown
	 * 	releases the data manager and ends the request
	 */
    protected void tearDown() throws Exception 
    {
		// JUnit calls this after each test that got past setUp, even when the test method throws.
		OTCLogManager.debug(CLASS, "Info - Entering JUnit tearDown()");
        super.tearDown();
    	// Dropping the reference releases this test's DataManager, and the next setUp creates a
    	// fresh one.
    	if (dataManager != null)
    	{
    		dataManager = null;
    	}
    	// Closes the request that setUp opened for this session. It calls the same SessionManager
    	// and OTCLogManager pair as setUp's catch block, so a request is ended on both paths.
    	SessionManager.endRequest(sessionID);
		OTCLogManager.endRequest();
		OTCLogManager.debug(CLASS, "Info - Complete JUnit tearDown()");
    }
}
