/*
 * Runs a DataMapContentQuery against CDB for data map "AgreementType", instance 1, within a
 * logged-in session, and prints each returned object. setUp logs in and starts a request, and
 * tearDown ends the request and logs out. Connection and retrieval errors are printed rather than
 * thrown. The test has no assertions, so it fails only if an unexpected exception escapes.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.DataMapContentComponents;
import com.ralbenia.oasys.dbobject.cdb.DataMapContentDataObject;
import com.ralbenia.oasys.dbobject.cdb.DataMapContentQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

/**
 * Unit test for DataMapContentQuery.
 */
public class DataMapContentQueryTest extends TestCase {

  String sessionID = null;

  /**
   * @see TestCase#setUp()
   */
  protected void setUp() throws Exception {
    super.setUp();
    sessionID = SessionManager.login("bb10002");
    SessionManager.startRequest(sessionID);
  }

  /**
   * @see TestCase#tearDown()
   */
  protected void tearDown() throws Exception {
    super.tearDown();
    SessionManager.endRequest(sessionID);
    SessionManager.logout(sessionID);
  }

  /**
   * Test method for DataMapContentQuery.setComponentValue(Components, Object).
   */
  public void testSetComponentValueDataMapContentComponentsObject() {
    // Created outside the try, so the print loop still runs after a failure and then prints
    // whatever the collection holds, possibly nothing.
    OTCCollection collection = new OTCCollection();
    DataMapContentQuery query = new DataMapContentQuery();
    query.setDatabase("CDB");
    try {
      DataManager dbMgr = new DataManager();
      // Both component values are set on the query before retrieve is called.
      query.setComponentValue(
          DataMapContentComponents.DATA_MAP_I_D,
          "AgreementType");
      query.setComponentValue(
          DataMapContentComponents.DATA_INSTANCE_NUMBER,
          new Integer(1));
      // Appends one DataMapContentDataObject per result to collection.
      dbMgr.retrieve(query, new DataMapContentDataObject(), collection);
    } catch (DBConnectionFailedException e) {
      e.printStackTrace();
    } catch (RetrieveFailedException e) {
      e.printStackTrace();
    } catch (SecurityBreachException e) {
      e.printStackTrace();
    }

    for (int i = 0; i < collection.size(); i++) {
      DataMapContentDataObject dataObject =
        (DataMapContentDataObject) collection.elementAt(i);
      // Each object is passed to its own print method.
      dataObject.printValuesNewFormat(dataObject);
    }
  }
}
