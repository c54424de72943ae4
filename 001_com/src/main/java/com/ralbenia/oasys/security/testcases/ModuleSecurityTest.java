/*
 * Runs a single report retrieval as the logged-in user, a call that can fail with several security
 * exceptions. The constructor builds the report service and logs in as user001, keeping the
 * session id. The test method wraps the retrieval in startRequest and endRequest on that session,
 * then logs out. Retrieval failures are printed rather than asserted, so the test passes unless an
 * unchecked exception or a SessionManagerException escapes.
 */
package com.ralbenia.oasys.security.testcases;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

public class ModuleSecurityTest extends TestCase {

	ReportServices reportServices = null;
	String sessionID = null;

	/**
	 * @param arg0
	 * @throws SessionManagerException
	 * @throws UserProfileServicesException
	 * @throws SecurityBreachException
	 */
	public ModuleSecurityTest(String arg0)
		throws UserProfileServicesException, SessionManagerException, SecurityBreachException {
		super(arg0);

		try {
			reportServices = new ReportServices();
		} catch (DBConnectionFailedException e3) {
			e3.printStackTrace();
		}
		// Login happens in the constructor, not in setUp, and JUnit 3 builds one instance per test
		// method, so each test method gets its own session. If login throws
		// SessionManagerException, the constructor returns early and sessionID stays null.
		try {
			sessionID = SessionManager.login("user001");
		} catch (SessionManagerException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			return;
		} catch (UserProfileServicesException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
	}


	public void testPerformSecurityCheckStringSecurityInterface()
	throws SessionManagerException {
	String reportType = "Payment";
	String report = "Jane1";

	OTCCollection reports = new OTCCollection();


	// Opens the request on the session before any service call. After the retrieval, the request
	// is ended first and the session is logged out after that.
	SessionManager.startRequest(sessionID);


	try {
		reportServices.retrieveReport(reportType, report, reports);
	} catch (RetrieveFailedException ex) {
		ex.printStackTrace();

	} catch (DBConnectionFailedException ex) {
		ex.printStackTrace();
	} catch (InvalidSecurityOperationException e) {
		e.printStackTrace();
	} catch (DataObjectSecurityBreachException e) {
		e.printStackTrace();
	} catch (SecurityBreachException e) {
		e.printStackTrace();
	}

	SessionManager.endRequest(sessionID);


	SessionManager.logout(sessionID);

	// Reached whether the retrieval succeeded or not, because every checked failure above is
	// caught and printed.
	System.out.println("Test complete");

}

}
