/*
 * Loads the workflow process definition whose process id is "MATracking" and prints the first of
 * its start activities. Retrieval exceptions are caught and printed, and an empty result skips
 * every later step. Nothing is asserted, so the test passes unless a runtime exception such as a
 * ClassCastException escapes.
 */
package com.ralbenia.oasys.workflow.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFDProcessQuery;

import junit.framework.TestCase;

public class WFDProcessDataObjectStartActivitiesTest extends TestCase {
	
	private String sessionID=null;
	DataManager dataManager = null; 

	/**
	 * Constructor for WFDProcessDataObjectStartActivitiesTest.
	 * @param arg0
	 */
	public WFDProcessDataObjectStartActivitiesTest(String arg0) {
		super(arg0);
	}

	/**
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		sessionID=SessionManager.login("testuser01");
		SessionManager.startRequest(sessionID);
		dataManager = new DataManager(); 
	}

	/**
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.endRequest(sessionID);
		SessionManager.logout(sessionID);
	}

	/*
	 * Test for getStartActivities(OTCCollection)
	 */
	public void testGetStartActivities() {
		OTCCollection collection = new OTCCollection();
		WFDProcessDataObject dummyObj = new WFDProcessDataObject();
		WFDProcessDataObject dataObj = new WFDProcessDataObject();
		WFDProcessQuery query = new WFDProcessQuery();
		// The query filters only on process id. dummyObj is passed to retrieve alongside it, and
		// the results land in collection.
		query.setComponentValue(WFDProcessComponents.PROCESS_I_D,"MATracking");
		
		try{
			dataManager.retrieve(query,dummyObj,collection);
		}catch(RetrieveFailedException e){
			e.printStackTrace();
		}catch(DBConnectionFailedException e){
			e.printStackTrace();
		}catch(SecurityBreachException e){
			e.printStackTrace();
		}
		// Only the first retrieved process is examined. With zero results the test ends here
		// without checking anything.
		if(collection.size()>0){
			dataObj = (WFDProcessDataObject)collection.elementAt(0);
			OTCCollection startActivities = new OTCCollection();
			// getStartActivities fills the supplied collection, which the size check below reads.
			dataObj.getStartActivities(startActivities);
			if(startActivities.size()>0){
				WFDActivityDataObject obj = (WFDActivityDataObject)startActivities.elementAt(0);
				obj.printValuesNewFormat(obj);	
			}	
		}
		
	}

}
