/*
 * Exercises DataManager against the test database, which is loaded once per run. The tests cover a
 * put of a new contact, an update of a stored contact, repeated multi-result gets, and a retrieve
 * whose only condition is a null test. The class setup inserts a team member, logs it in and
 * starts a request under that session before any test runs; the history check in the first test
 * expects that member's name on what the put wrote. Each test makes its own DataManager and checks
 * results by reading them back through retrieve into an OTCCollection.
 */
package com.ralbenia.oasys.dbclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.RequestTestSupport;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataManagerPutTest {

    /**
     * Static because the BeforeClass method that fills it must be static; the session lasts for
     * the whole class.
     */
    private static String sessionID;

    @BeforeClass
    public static void loadDatabase() throws Exception {
        // The schema must exist before the team member row below can be inserted.
        TestDatabase.load();
        // The login below finds the member by the value put in its second column, so this row must
        // be inserted first.
        RequestTestSupport.exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, TeamMemberType) VALUES (?, ?, ?)",
                "Put Tester", "puttester", 1);
        sessionID = SessionManager.login("puttester");
        // The history assertion in the first test expects this member's name, so the request must
        // be started before any put.
        SessionManager.startRequest(sessionID);
    }

    @Test
    public void putOfANewObjectAllocatesItsKeyWritesHistoryAndReadsBack() throws Exception {
        DataManager dataManager = new DataManager();
        ContactDataObject contact = new ContactDataObject();
        contact.setValue(ContactComponents.PERSON, "Ann O'Neil");
        contact.setValue(ContactComponents.DEPARTMENT, "Settlements (NY)");
        contact.setValue(ContactComponents.TELEPHONE, "212 555 0100");

        // No old object is passed and no contact key is set, so the assertion below expects put to
        // fill CONTACT_I_D on the same object it was given.
        dataManager.put(null, contact, null, true);
        Integer contactID = (Integer) contact.getValue(ContactComponents.CONTACT_I_D);
        assertNotNull("key from AllocateKey", contactID);

        ContactQuery query = new ContactQuery();
        query.setComponentValue(ContactComponents.CONTACT_I_D, contactID);
        OTCCollection contacts = new OTCCollection();
        // A retrieve by the new key must give exactly one row, which shows that the insert reached
        // the table with the values set above.
        dataManager.retrieve(query, new ContactDataObject(), contacts);
        assertEquals(1, contacts.size());
        ContactDataObject read = (ContactDataObject) contacts.elementAt(0);
        assertEquals("Ann O'Neil", read.getValue(ContactComponents.PERSON));
        assertEquals("Settlements (NY)", read.getValue(ContactComponents.DEPARTMENT));

        // Each history row is joined to its segments and kept only for this contact key. The list
        // holds one name per joined row, so a single entry also means exactly one history segment
        // was written for the contact.
        List<String> historyBy = RequestTestSupport.column("SELECT h.TeamMember FROM DB..History h, DB..HistorySegment s"
                + " WHERE h.HistoryID = s.HistoryID AND h.ClassKey = ? AND h.Class LIKE ?", String.valueOf(contactID), "Contact%");
        assertEquals(Arrays.asList("Put Tester"), historyBy);
    }

    @Test
    public void updateOfAnUnchangedStoredObjectPassesTheEarlyBirdCheck() throws Exception {
        DataManager dataManager = new DataManager();
        ContactDataObject contact = new ContactDataObject();
        contact.setValue(ContactComponents.PERSON, "Early Bird");
        // The last-modified time has a fraction of a second. It is stored, read back, and then
        // handed to put as the old version, so the update must accept the value exactly as the
        // database returns it.
        contact.setValue(ContactComponents.LAST_MODIFIED, Timestamp.valueOf("2026-01-02 03:04:05.8"));
        dataManager.put(null, contact, null, true);

        ContactQuery query = new ContactQuery();
        query.setComponentValue(ContactComponents.CONTACT_I_D, contact.getValue(ContactComponents.CONTACT_I_D));
        OTCCollection contacts = new OTCCollection();
        dataManager.retrieve(query, new ContactDataObject(), contacts);
        ContactDataObject stored = (ContactDataObject) contacts.elementAt(0);
        // Cloned so that stored keeps the values as read, and changed differs from it only in the
        // department.
        ContactDataObject changed = (ContactDataObject) stored.clone();
        changed.setValue(ContactComponents.DEPARTMENT, "Payments");
        // The stored object goes in as the old version. The department read back below shows
        // whether the update was accepted.
        dataManager.put(stored, changed, null, false);

        contacts = new OTCCollection();
        dataManager.retrieve(query, new ContactDataObject(), contacts);
        assertEquals("Payments", ((ContactDataObject) contacts.elementAt(0)).getValue(ContactComponents.DEPARTMENT));
    }

    @Test
    public void multiResultGetsGiveTheirConnectionsBack() throws Exception {
        DataManager dataManager = new DataManager();
        // More calls than the pool holds (JDBCMaxConnections 20 in conf/OasysPreferences.xml)
        for (int i = 0; i < 25; i++) {
            ContactQuery query = new ContactQuery();
            // No row has a negative ContactID, so the query matches nothing. The assertion still
            // expects one entry in results for the single template.
            query.setQuery("SELECT * FROM ADB..Contact WHERE ContactID = -1");
            OTCCollection templates = new OTCCollection();
            templates.add(new ContactDataObject());
            OTCCollection results = new OTCCollection();
            // With a pool of 20, a get that kept its connection would leave none free by the 21st
            // call, so 25 calls check that each one gives its connection back.
            dataManager.get(query, templates, results);
            assertEquals(1, results.size());
        }
    }

    @Test
    public void aNullFilterAloneStillFiltersTheRows() throws Exception {
        // One row has a status and one has none, both on the same date, so only the null condition
        // tells them apart.
        RequestTestSupport.exec("INSERT INTO WFDB..DTCCPaymentsNew (Deal, TransactionID, PaymentDate, PaymentStatus)"
                + " VALUES (?, ?, ?, ?)", 880001, 1, 20260105, "Sent");
        RequestTestSupport.exec("INSERT INTO WFDB..DTCCPaymentsNew (Deal, TransactionID, PaymentDate) VALUES (?, ?, ?)",
                880002, 1, 20260105);
        DTCCPaymentsNewQuery query = new DTCCPaymentsNewQuery();
        // The null test on the status is the query's only condition; the row with status "Sent"
        // must be left out.
        query.setNull(DTCCPaymentsNewComponents.PAYMENT_STATUS);
        OTCCollection rows = new OTCCollection();
        new DataManager().retrieve(query, new DTCCPaymentsNewDataObject(), rows);
        // Rows from other tests may also lack a status, so the loop counts only deal 880002
        // instead of checking the total. Every row returned must still pass the null assertion.
        int unsent = 0;
        for (int i = 0; i < rows.size(); i++) {
            DTCCPaymentsNewDataObject row = (DTCCPaymentsNewDataObject) rows.elementAt(i);
            assertNull(row.getValue(DTCCPaymentsNewComponents.PAYMENT_STATUS));
            unsent += Integer.valueOf(880002).equals(row.getValue(DTCCPaymentsNewComponents.DEAL)) ? 1 : 0;
        }
        assertEquals(1, unsent);
    }
}
