/*
 * Runs the tracking tool agent's executeActivity inside a logged-in session and fails unless it
 * returns true. setUp logs in and opens a request before each test, and tearDown ends the request
 * before logging out.
 */
package com.ralbenia.oasys.workflow.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.processmanager.MATrackingToolAgent;
import com.ralbenia.oasys.workflow.processmanager.ToolAgentInterface;

import junit.framework.TestCase;

public class MANegotiationToolAgentTest extends TestCase {

	String sessionID = null;
	DataManager dataManager = null;

	/**
	 * Constructor for MANegotiationToolAgentTest.
	 * @param arg0
	 */
	public MANegotiationToolAgentTest(String arg0) {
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
		// The request is ended before the session is logged out, the reverse of the order used in
		// setUp.
		SessionManager.endRequest(sessionID);
		SessionManager.logout(sessionID);
	}

	/*
	 * Test for boolean executeActivity(WFDActivityDataObject, WFRTActivityDataObject)
	 */
	public void testExecuteActivity() {
		WFRTActivityDataObject activity = new WFRTActivityDataObject();
		WFDActivityDataObject activityDefinition = new WFDActivityDataObject();
		boolean result=false;

		// Only the activity id is set. The activity definition is passed in empty.
		activity.setValue(WFRTActivityComponents.ACTIVITY_I_D,"Business.SendEmail");
		ToolAgentInterface maTool=null;
		try {
			maTool=new MATrackingToolAgent();
		} catch (DBConnectionFailedException e1) {
			e1.printStackTrace();
		}
		result=maTool.executeActivity(activityDefinition,activity);
		// A false result fails the test; a true one prints "Pass".
		if(!result)
			fail("Failed");
		else
			System.out.println("Pass");
	}
}
