package com.ralbenia.oasys.workflow.processmanager.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.processmanager.ConfirmTrackingToolAgent;

import junit.framework.TestCase;

public class ConfirmTrackingToolAgentTest extends TestCase {


	String sessionID = null;
	DataManager dataManager = null;

	/**
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// A session must be logged in before startRequest can use it; tearDown ends the request
		// and then logs out, the reverse order.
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
	 * Test for retrieveTicketAndConfirmationEvent(Integer, OTCCollection)
	 */
	public void testRetrieveTicketAndConfirmationEvent() {
        // Fixed ticket ID that must already exist in the connected database.
        Integer ticketID = new Integer (100005445);
        OTCCollection dataObjCollection= new OTCCollection();

		try
        {
            ConfirmTrackingToolAgent tool = new ConfirmTrackingToolAgent();
            tool.retrieveTicketAndConfirmationEvent(ticketID,dataObjCollection);
            // Success means exactly two objects were added for this ticket; any other count,
            // including zero, fails the test.
            if(dataObjCollection.size() == 2 )
                System.out.println("SUCCESS");
            else
                fail("FAILURE");
        }
        catch(DBConnectionFailedException e)
        {
            // A connection failure is printed and fails the test.
            e.printStackTrace();
            fail(e.toString());
        }


	}

}
