/*
 * Looks up a team member in CDB by Sybase ID and prints the full name along with the first, last
 * and middle parts produced by TeamMemberDataObject's static helpers. setUp logs in, starts a
 * request and opens the DataManager that the test method uses. tearDown logs out and ends the
 * request. Output goes to the console only and the test makes no assertions.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

/**
 * Title:        UOB Unit Test Package<br>
 * Description:  <br>
 */
public class TeamMemberDataObjectTest extends TestCase {

  String sessionID = null;
  /**
   * Opened in setUp; setUp's rethrow on a connection failure means the test method only runs once
   * this is set.
   */
  DataManager dataManager = null;

  public TeamMemberDataObjectTest(String name) {
    super(name);
  }


  /* (non-Javadoc)
   * @see junit.framework.TestCase#setUp()
   */
  protected void setUp() throws Exception {
    super.setUp();
    sessionID = SessionManager.login("cc10003");
    SessionManager.startRequest(sessionID);
    // A connection failure is printed and rethrown, so the test method does not run.
    try {
      dataManager = new DataManager();
    } catch (DBConnectionFailedException e) {
      System.out.println("There were problems connecting to the database: " +
        e.getMessage());
      // JUnit 3 does not call tearDown when setUp throws, so the session has to be closed here
      // before the exception is rethrown.
      SessionManager.logout(sessionID);
      SessionManager.endRequest(sessionID);
      throw e;
    }
  }

  /* (non-Javadoc)
   * @see junit.framework.TestCase#tearDown()
   */
  protected void tearDown() throws Exception {
    super.tearDown();
    SessionManager.logout(sessionID);
    SessionManager.endRequest(sessionID);
  }

  /**
   * Test method for getFirstName().
   */
  public void testGetFirstName() {
    String sybaseID = "dd10004";
    String fullName = null;
    OTCCollection valueCollection = new OTCCollection();
    TeamMemberDataObject dataObject = new TeamMemberDataObject();
    TeamMemberQuery query = new TeamMemberQuery();
    query.setDatabase("CDB");
    // The Sybase ID is set on the query as a component value before the retrieve.
    query.setComponentValue(TeamMemberComponents.SYBASE_I_D, sybaseID);
    try {
      // Retrieval errors are printed and not rethrown, so the code below runs with an empty
      // valueCollection.
      dataManager.retrieve(query, dataObject, valueCollection);
    } catch (RetrieveFailedException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } catch (DBConnectionFailedException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } catch (SecurityBreachException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }

    // Only the first match is read; fullName stays null when nothing was found or the retrieve
    // failed.
    if (valueCollection.size() > 0) {
      dataObject = (TeamMemberDataObject) valueCollection.elementAt(0);
      fullName = (String) dataObject.getValue(TeamMemberComponents.TEAM_MEMBER);
      System.out.println("Full Name: " + fullName);
    } else {
      System.out.println("No TeamMember found with SybaseID = " + sybaseID);
    }
    // Each helper is given fullName even when it is null, and each result is printed only when it
    // is non-null.
    String firstName = TeamMemberDataObject.getFirstName(fullName);
    if (firstName != null) {
      System.out.println("FirstName: " + firstName);
    }
    String lastName = TeamMemberDataObject.getLastName(fullName);
    if (lastName != null) {
      System.out.println("LastName: " + lastName);
    }
    String middleInitial = TeamMemberDataObject.getMiddleInitial(fullName);
    if (middleInitial != null) {
      System.out.println("MiddleInitial: " + middleInitial);
    }
  }

}
