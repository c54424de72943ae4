/*
 * Sets a ticket ID on a TicketMasterAgreementQuery and calls getQuery without using its result, so
 * the test passes unless that call throws. setUp logs in, starts a request and tries to open a
 * DataManager. A connection failure is printed instead of thrown. tearDown logs out and ends the
 * request.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;

import junit.framework.TestCase;

/**
 * Title:        UOB Unit Test Package<br>
 * Description:  <br>
 */
public class TicketMasterAgreementDataObjectTest extends TestCase {

  String sessionID = null;
  DataManager dataManager = null;

  public TicketMasterAgreementDataObjectTest(String name) {
    super(name);
  }

  /* (non-Javadoc)
   * @see junit.framework.TestCase#setUp()
   */
  protected void setUp() throws Exception {
    super.setUp();
    sessionID = SessionManager.login("bb10002");
    SessionManager.startRequest(sessionID);
    // On a connection failure dataManager stays null and the test method still runs, since it does
    // not go through the DataManager.
    try {
      dataManager = new DataManager();
    } catch (DBConnectionFailedException e) {
      System.out.println("There were problems connecting to the database: " +
        e.getMessage());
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
   * Test method for getKeyValueString().
   */
  public void testGetKeyValueString() {
    TicketMasterAgreementQuery q1 = new TicketMasterAgreementQuery();
    // The ticket ID is passed as the string "101".
    q1.setComponentValue(TicketComponents.TICKET_I_D, "101");
    q1.getQuery();
  }

}
