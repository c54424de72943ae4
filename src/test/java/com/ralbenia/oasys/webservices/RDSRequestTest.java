/*
 * Checks the path that turns account and calendar rows from ADB and CDB into entity objects, by
 * calling an RDSOasysClient inside a session it starts and ends. The entities hold their data in
 * private fields, so the field and entries helpers read those fields by reflection. One test calls
 * RDSRequestHandler.processRequest directly with 120007 and 120001 to read its failure status and
 * output. Another test shows that the web send path has no handler for this application.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.RDSOasys.RDSOasysClient;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;
import com.ralbenia.oasys.webservices.requesthandlers.RDSRequestHandler;

import gfinet.entities.GFIRDSAccountEntity;
import gfinet.entities.GFIRDSCalendarEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "RDSOasys": accounts and a calendar read from the database and handed on as the reference data
 * entities, through RDSOasysClient, the program's own caller of RDSRequestHandler.
 */
public class RDSRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase();
        // 937001 is the account the main test looks up, both by number and by its mnemonic RDSWEB.
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode) VALUES (?, ?, ?, ?)",
                937001, "RDSWEB", "Rds Web Customer", "RDSLE");
        exec("INSERT INTO ADB..ThirdPartyAccount (AccountNumber, Mnemonic, LongName) VALUES (?, ?, ?)",
                938001, "RDSTP", "Rds Third Party");
        // Calendar type 97 has the short name WEBCAL, and the holiday and weekend rows below use
        // 97 as their Calendar.
        exec("INSERT INTO CDB..Enumeration (EnumerationName, EnumerationValue, ShortName) VALUES (?, ?, ?)",
                "CalendarType", 97, "WEBCAL");
        exec("INSERT INTO CDB..Holiday (Calendar, Holiday, HolidayName) VALUES (?, ?, ?)", 97, 20261225, "Christmas Day");
        // the weekend is a bit mask in one character: '@' (64) is Friday
        exec("INSERT INTO CDB..HolidayDefinition (Calendar, Weekend, CalendarName) VALUES (?, ?, ?)", 97, "@", "Web calendar");
    }

    /**
     * getDeclaredField looks only at the entity's own class, not at its superclasses, so the name
     * must be declared there; setAccessible opens the private field.
     */
    private static Object field(Object entity, String name) throws Exception {
        Field field = entity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(entity);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> entries(Object subEntityList, String name) throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (Object subEntity : (List<Object>) field(subEntityList, "subEntities")) {
            values.add(field(subEntity, name));
        }
        return values;
    }

    @Test
    public void accountsAndCalendarsAreHandedOnAsEntities() throws Exception {
        // Every lookup below runs between startSession and the endSession in the finally block.
        RDSOasysClient client = new RDSOasysClient(USER_ID);
        client.startSession();
        try {
            GFIRDSAccountEntity byNumber = client.getCustomerAccountByAccountNumber("RDSOasys", 937001);
            assertEquals("Rds Web Customer", field(byNumber, "acctLngNam"));
            // The literal 937001 is boxed as an Integer, so this matches only if entity_id holds
            // an Integer.
            assertEquals(937001, field(byNumber, "entity_id"));
            GFIRDSAccountEntity byMnemonic = client.getCustomerAccountByMnemonic("RDSOasys", "RDSWEB");
            assertEquals(937001, field(byMnemonic, "entity_id"));
            GFIRDSAccountEntity thirdParty = client.getThirdPartyAccountByAccountNumber("RDSOasys", 938001);
            assertEquals("Rds Third Party", field(thirdParty, "acctLngNam"));

            // The location passed is the calendar type's short name WEBCAL, and the entity's
            // clndrC carries its value 97.
            GFIRDSCalendarEntity calendar = client.getCalendarByLocation("RDSOasys", "WEBCAL");
            assertEquals(97, field(calendar, "clndrC"));
            assertEquals("WEBCAL", field(calendar, "clndrCDscrpt"));
            List<Object> holidays = entries(field(calendar, "rdsHolidaySchdList"), "hldyNam");
            // Only one holiday was inserted, so the list holds exactly Christmas Day.
            assertEquals("[Christmas Day]", holidays.toString());
            List<Object> weekend = entries(field(calendar, "rdsWeekendSchdList"), "wkEndDay");
            // The '@' weekend mask gives the single day FRI.
            assertEquals("[FRI]", weekend.toString());

            // the load of all calendars, one per calendar type
            OTCCollection calendars = client.getCalendarLoad("RDSOasys");
            assertEquals(1, calendars.size());
            // The single element is calendar 97, the only calendar type this class inserts.
            assertEquals(97, field(calendars.elementAt(0), "clndrC"));
        } finally {
            client.endSession();
        }
    }

    @Test
    public void anInactiveAccountGoesOutAsRestricted() throws Exception {
        // This account has AccountStatus 2, whereas the first account left that column unset.
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode, AccountStatus) VALUES (?, ?, ?, ?, ?)",
                937002, "RDSOFF", "Rds Closed Customer", "RDSLE", 2);
        RDSOasysClient client = new RDSOasysClient(USER_ID);
        client.startSession();
        try {
            // Status 2 goes out as the actStatus REST.
            assertEquals("REST", field(client.getCustomerAccountByAccountNumber("RDSOasys", 937002), "actStatus"));
        } finally {
            client.endSession();
        }
    }

    @Test
    public void anAccountThatCannotBeReadIsAnsweredAsAFailure() throws Exception {
        // 9 is no account status the program knows, so the account's row cannot be read
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode, AccountStatus) VALUES (?, ?, ?, ?, ?)",
                937003, "RDSBAD", "Rds Unreadable Customer", "RDSLE", 9);
        RDSOasysClient client = new RDSOasysClient(USER_ID);
        client.startSession();
        try {
            // the request RDSOasysClient.getCustomerAccountByAccountNumber sends
            CustomerAccountDataObject account = new CustomerAccountDataObject();
            account.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, 937003);
            OTCCollection input = new OTCCollection();
            input.add(account);
            OTCCollection output = new OTCCollection();
            // The first argument is null. On failure the output collection stays empty, with no
            // partial entity added.
            ServerResponseObject answer = new RDSRequestHandler().processRequest(null, "120007", input, output);
            assertEquals(answer.getResponseMessage(), ServerResponseStatusInterface.FAILURE, answer.getResponseStatus());
            assertTrue(output.isEmpty());

            // the sales load, whose query of accounts with no origination system reads the same row
            account = new CustomerAccountDataObject();
            account.setValue(CustomerAccountComponents.ORIGINATION_SYSTEM, new OriginationSystemEnumeration(OriginationSystemEnumeration.SALES));
            // The same input collection is reused with its single element replaced, so the request
            // carries only the origination system.
            input.set(0, account);
            answer = new RDSRequestHandler().processRequest(null, "120001", input, new OTCCollection());
            assertEquals(answer.getResponseMessage(), ServerResponseStatusInterface.FAILURE, answer.getResponseStatus());
        } finally {
            client.endSession();
        }
    }

    @Test(expected = IllegalStateException.class)
    public void aUserWithNoProfileCannotStartASession() {
        // nosuchuser has no profile, so startSession throws the IllegalStateException this test
        // expects.
        new RDSOasysClient("nosuchuser").startSession();
    }

    @Test
    public void theControllerServletHasNoHandlerForIt() throws Exception {
        // its answers are entities for in-process callers, not web answers
        Answer web = send("RDSOasys", 120007, objectList(object("CustomerAccount", "AccountNumber", 937001)));
        // The message is compared word for word, so any change to its text breaks this test.
        assertEquals(web.body, "A request handler could not found for applicationID = RDSOasys", web.message);
    }
}
