/*
 * Loads one DTCCCustomerDataObject from the WFDB database and clones it. It then edits the clone's
 * account-link collection and prints the SQL that DeltaFactory and SQLFactory produce from the
 * differences between the two objects. setUp logs in and starts a request; tearDown ends the
 * request and logs out. main can run the same test without a JUnit runner.
 */
package com.ralbenia.oasys.dbclient.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustAccLinkComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustAccLinkDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

public class DeltaFactoryTest extends TestCase {

	private DataManager dataManager = null ;
	String sessionID = null ;
	
	public static void main(String[] args) throws Exception
	{
		DeltaFactoryTest test = new DeltaFactoryTest();
		// main runs outside a JUnit runner, so setUp is called by hand to open the session first.
		test.setUp();
		test.testGenerateDelta() ;
	}

	protected void setUp() throws Exception {
		super.setUp();
		try {
			dataManager =  new DataManager() ;
			sessionID = SessionManager.login("testuser2") ;                 
			SessionManager.startRequest(sessionID) ;
		} catch (DBConnectionFailedException e) 
		{
			// A connection failure from the DataManager constructor is rethrown unchanged, so the
			// test stops before any login.
			throw e ;
		}
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.endRequest(sessionID) ;
		SessionManager.logout(sessionID) ;
	}

	public void testGenerateDelta()
	{
	   
	    try 
	    {
			OTCCollection collection = new OTCCollection() ;
			
			
			DTCCCustomerQuery query = new DTCCCustomerQuery() ;
			query.setDatabase("WFDB") ;
			
			// The query is limited to one customer ID, and the first retrieved object becomes the
			// old state for the delta.
			query.setComponentValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D, "00006217") ;
			dataManager.retrieve(query,new DTCCCustomerDataObject(),collection) ;
			DTCCCustomerDataObject oldDataObject = (DTCCCustomerDataObject)collection.elementAt(0) ;
			DTCCCustomerDataObject newDataObject = (DTCCCustomerDataObject)oldDataObject.clone() ;
			
			OTCCollection oldvalues = (OTCCollection)oldDataObject.getValue(DTCCCustomerComponents.D_T_C_C_CUST_ACC_LINK);
			OTCCollection newvalues = (OTCCollection)newDataObject.getValue(DTCCCustomerComponents.D_T_C_C_CUST_ACC_LINK);
			
			// Removing index 0 shifts each later element down one, so the second call drops what
			// was element 21. The collection needs at least 22 elements for these calls.
			newvalues.removeElementAt(0);
			newvalues.removeElementAt(20);
			// Each picked element is cloned: the copy gets a new customer mnemonic and is
			// appended, while the element in place gets a new mnemonic. Each pair thus gives the
			// collection one added and one modified element.
			DTCCCustAccLinkDataObject element=(DTCCCustAccLinkDataObject) newvalues.elementAt(5);
			DTCCCustAccLinkDataObject newelement=(DTCCCustAccLinkDataObject)element.clone() ;
			newelement.setValue(DTCCCustAccLinkComponents.CUSTOMER_MNEMONIC,"TESTCUST1");
			newvalues.add(newelement);
			element.setValue(DTCCCustAccLinkComponents.MNEMONIC,"SOTCA123");
			DTCCCustAccLinkDataObject element1=(DTCCCustAccLinkDataObject) newvalues.elementAt(15);
			DTCCCustAccLinkDataObject newelement1=(DTCCCustAccLinkDataObject)element1.clone() ;
			newelement1.setValue(DTCCCustAccLinkComponents.CUSTOMER_MNEMONIC,"TESTCUST2");		
			newvalues.add(newelement1);
			element1.setValue(DTCCCustAccLinkComponents.MNEMONIC,"SOTCA123");
		
			// The old and new objects are compared into a delta collection, which becomes one SQL
			// statement that is only printed here.
			DeltaFactory deltaFactory = new DeltaFactory(oldDataObject,newDataObject) ;
			OTCCollection deltaCollection = deltaFactory.generateDelta() ;
			String sqlStatement = SQLFactory.generateSQLStatement(deltaCollection) ;
			System.out.println(sqlStatement) ;
			
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (ClassMismatchException e) {
			e.printStackTrace();
		} catch (SQLGenerationException e) {
			e.printStackTrace();
		}
	}

}
