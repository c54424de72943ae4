package com.ralbenia.oasys.security.testcases;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;

import junit.framework.TestCase;

/**
 * This class tests the <b>getCurrentUserProfile</b> method in SessionManager
 * class to get the current user profile.
 */
public class FetchCurrentUserProfileTest extends TestCase {

	String sessionID = null;

	/**
	 * Constructor.
	 * 
	 * @param arg0
	 *            Name of the test case.
	 */
	public FetchCurrentUserProfileTest(String arg0) {
		super(arg0);
	}

	/**
	 * Each test runs with a session logged in as user001 and a request already started on it, so
	 * getCurrentUserProfile has a current user to read.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		sessionID = SessionManager.login("user001");
		SessionManager.startRequest(sessionID);
	}

	/**
	 * The session is logged out before its request is ended, the reverse of the order used in
	 * SecurityManagerTest.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.logout(sessionID);
		SessionManager.endRequest(sessionID);
	}

	public void testGetCurrentUserProfile() {

		TeamMemberDataObject teamMember = null; // data object to hold the user
												// profile object

		try {
			teamMember = SessionManager.getCurrentUserProfile(); // get the
																	// current
																	// user
																	// profile
		} catch (SessionManagerException e) {
			System.out.println(e.getMessage());
		}

		// If the profile lookup threw, teamMember is still null when it reaches the generator. The
		// test makes no assertion, so it passes unless an unchecked exception escapes.
		JavaScriptObjectFactory jsFactory = new JavaScriptObjectFactory();
		String output = jsFactory.generateJavaScriptDataObject(teamMember,
				true);
		System.out.println(output);

	}
}
