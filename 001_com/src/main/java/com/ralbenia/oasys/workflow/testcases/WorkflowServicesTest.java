/*
 * Retrieves work items for one ticket id through WorkflowServices inside a logged-in session and
 * prints whether any came back. Neither outcome calls fail, and caught exceptions are only
 * printed, so the test passes whenever no unchecked exception is thrown.
 */
package com.ralbenia.oasys.workflow.testcases;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;

import junit.framework.TestCase;

public class WorkflowServicesTest extends TestCase {
	private WorkflowServices workflowServices=null;
	private String sessionID=null;

	protected void setUp() throws Exception {
		super.setUp();
		sessionID=SessionManager.login("testuser01");
		SessionManager.startRequest(sessionID);
		workflowServices = new WorkflowServices();
	}

	protected void tearDown() throws Exception {
		// Unlike setUp's login-then-start order, this logs out before ending the request.
		super.tearDown();
        SessionManager.logout(sessionID);
		SessionManager.endRequest(sessionID);
	}

	/*
	 * Test for retrieveWorkItems(WFRTWorklistQuery, OTCCollection)
	 */
	public void testRetrieveWorkItems() {
		WFRTWorklistQuery query = new WFRTWorklistQuery();
		OTCCollection resultCollection = new OTCCollection();
		Integer ticketID = new Integer(100009523);
		
		// The query filters only on ticket id, and the results are added to resultCollection.
		query.setComponentValue(WFRTWorklistComponents.TICKET_I_D, ticketID);
	
		try {
			workflowServices.retrieveWorkItems(query, resultCollection);
		} catch (WorkflowServicesException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		// A non-empty result prints SUCCESS. Zero items print FAILURE, but the test still passes.
		if(resultCollection.size() > 0)
		{
			System.out.println("SUCCESS");
		}
		else
		{
			System.out.println("FAILURE");
		}
	}

}
