/*
 * Drives the DTCCPaymentManager requests against a test database that is loaded once for the whole
 * class. Tests seed rows with exec, send a request built from the RequestTestSupport object and
 * string helpers, then check the Answer's status, its table rows or its returned objects; for
 * writes they read the stored row back through value or count. Rows from the class setup and from
 * every test stay in the same database, so each test uses its own payment, ticket and deal IDs,
 * and a check that reads all rows filters them to its own customer.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * "DTCCPaymentManager": a DTCC customer and a DTCC payment saved, read back and deleted; the browser search by
 * entry status finds that status only; the auto template writes a ticket's template and lists the tickets
 * that have none as failed.
 */
public class DTCCPaymentRequestTest {

    /**
     * Application name sent with every request in this class.
     */
    private static final String APP = "DTCCPaymentManager";

    @BeforeClass
    public static void makeRows() throws Exception {
        // Runs once before any test, so the rows inserted here and in each test accumulate in one
        // database for the whole class.
        loadDatabase();
        // Payment 933001 belongs to customer WEBDTCC; the customer test counts it among that
        // customer's payments and then deletes it.
        exec("INSERT INTO WFDB..DTCCPayment (PaymentID, VersionNumber, PaymentDate, DTCCCustomerID, PaymentAmount, PaymentCurrency,"
                + " MatchStatus, LastModified) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                933001, 1, 20261218, "WEBDTCC", 2500, "USD", "Matched", "2026-12-01 09:00:00");
        // a DTCC payment of the payment of deal 80003, and one of another deal
        for (int id = 933003; id <= 933004; id++) {
            // Deal is the ID minus 853000: 933003 gives deal 80003, the one the deal search asks
            // for, and 933004 gives 80004, which that search must leave out.
            exec("INSERT INTO NDB..Payment (PaymentID, Deal, TransactionID) VALUES (?, ?, ?)", id, id - 853000, 1);
            exec("INSERT INTO WFDB..DTCCPayment (PaymentID, VersionNumber, OasysPaymentStatus) VALUES (?, ?, ?)", id, 1, 2);
        }
    }

    @Test
    public void theBrowserSearchFindsTheDTCCPaymentsOfADeal() throws Exception {
        // deal, then transaction, payment dates, file, customer, product, entry, cancel, match status, legal entity left out
        String none = string(" ");
        // The search takes eleven string criteria in a fixed order, and a single space marks each
        // one not given, so only deal 80003 filters it.
        Answer search = send(APP, 48023, objectList(string("80003"), none, none, none, none, none, none, none, none, none, none));
        // Status 1 is success here; the response body is the assertion message, so a failure shows
        // the whole answer.
        assertEquals(search.body, 1, search.status);
        assertEquals(1, search.tableRows(0).size());
        // Rows are strings of quoted cells, so matching the quoted ID avoids hitting it as part of
        // a longer number.
        assertTrue(search.tableRows(0).get(0), search.tableRows(0).get(0).contains("\"933003\""));
    }

    @Test
    public void theBrowserSearchByEntryStatusFindsThatStatusOnly() throws Exception {
        // Indexed by id minus 933009: 933009 is Entered and 933010 is Rejected.
        String[] statuses = {"Entered", "Rejected"};
        for (int id = 933009; id <= 933010; id++) {
            exec("INSERT INTO NDB..Payment (PaymentID, Deal, TransactionID) VALUES (?, ?, ?)", id, id - 853000, 1);
            exec("INSERT INTO WFDB..DTCCPayment (PaymentID, VersionNumber, OasysPaymentStatus, EntryStatus) VALUES (?, ?, ?, ?)",
                    id, 1, 2, statuses[id - 933009]);
        }
        String none = string(" ");
        // The entry status is the eighth criterion; every other criterion is a blank space.
        Answer search = send(APP, 48023, objectList(none, none, none, none, none, none, none, string("Entered"), none, none, none));
        assertEquals(search.body, 1, search.status);
        // Exactly one row is expected: the Rejected payment and the setup payments, which have no
        // entry status, must all be left out.
        assertEquals(search.body, 1, search.tableRows(0).size());
        assertTrue(search.tableRows(0).get(0), search.tableRows(0).get(0).contains("\"933009\""));
    }

    @Test
    public void autoTemplateWritesTheFoundTemplateAndListsTicketsWithout() throws Exception {
        // ticket 933007 has a DTCC deal with a template for its product and sub-product, 933008 none
        for (int ticket = 933007; ticket <= 933008; ticket++) {
            // Both tickets carry sub-product 5 and deal ticket minus 853000, so 933007 points at
            // deal 80007 and 933008 at 80008.
            exec("INSERT INTO WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, SubProduct) VALUES (?, ?, ?, ?)",
                    ticket, ticket - 853000, 1, 5);
        }
        // Only deal 80007 gets a DTCC deal row, with product class CDS; 80008 has none, so its
        // ticket can find no template.
        exec("INSERT INTO WFDB..DTCCDeal (Deal, TransactionID, DTCCProductClass) VALUES (?, ?, ?)", 80007, 1, "CDS");
        // The sub-product is stored here as the string "5", against the numeric 5 on the ticket;
        // CDS with 5 gives message type T7.
        exec("INSERT INTO WFDB..DTCCBackloadMsgTypeVldtr (DTCCProduct, DTCCSubProduct, MessageType) VALUES (?, ?, ?)", "CDS", "5", "T7");
        String regen = object("DTCC_Paper_ReGeneration_Search_DataObject", "Deal", 80007);
        Answer auto = send(APP, 48053, objectList(object("ConfirmationEvent", "TicketID", 933007),
                object("ConfirmationEvent", "TicketID", 933008), regen, regen));
        assertEquals(auto.body, 1, auto.status);
        // The template is checked in the stored ticket, not in the answer.
        assertEquals("T7", value("SELECT TemplateCode FROM WFDB..ConfirmationEvent WHERE TicketID = ?", 933007));
        List<Map<String, String>> failed = auto.objects("String");
        // The answer's String objects end with the tickets left without a template; the last one
        // must be exactly 933008.
        assertEquals(auto.body, "933008", failed.get(failed.size() - 1).get("Value"));
    }

    @Test
    public void templateCodeAndBackloadUpdatesRerunTheirSearches() throws Exception {
        // WEBFILE is the operations file that both rerun searches must show for deal 80005.
        exec("INSERT INTO TBDB..TransactionBrowser (Deal, TransactionID, OperationsFile) VALUES (?, ?, ?)", 80005, 1, "WEBFILE");
        exec("INSERT INTO WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product) VALUES (?, ?, ?, ?)", 933005, 80005, 1, "IRS");
        for (int ticket = 933005; ticket <= 933006; ticket++) { // the state of another ticket too
            exec("INSERT INTO WFDB..ConfirmationState (OriginalTicketID, StateNumber, CurrentTicketID, State) VALUES (?, ?, ?, ?)",
                    ticket, 1, ticket, "New");
        }
        String regen = object("DTCC_Paper_ReGeneration_Search_DataObject", "Deal", 80005);
        // The ticket with its new template code comes first, then the search object twice; the
        // answer is that search rerun for deal 80005.
        Answer template = send(APP, 48052, objectList(object("ConfirmationEvent", "TicketID", 933005, "TemplateCode", "T1"), regen, regen));
        assertEquals(template.body, 1, template.status);
        assertEquals(template.body, 1, template.tableRows(0).size());
        // The pattern fixes the order within the row: ticket, then file, then template.
        assertTrue(template.tableRows(0).get(0), template.tableRows(0).get(0).matches(".*\"933005\".*\"WEBFILE\".*\"T1\".*"));
        String backload = object("DTCCBackloadingSearchDataObject", "Deal", 80005);
        // A state update carrying DTCC message, agreement, product and sub-product fields,
        // followed by the backload search object twice.
        Answer state = send(APP, 48055, objectList(object("ConfirmationState", "OriginalTicketID", 933005, "StateNumber", 1,
                "CurrentTicketID", 933005, "State", "New", "DTCCMessageType", "New", "DTCCAgreementType", "ISDA", "DTCCProduct", "CDS",
                "DTCCSubProduct", "Index"), backload, backload));
        assertEquals(state.body, 1, state.status);
        // Only one row is expected, so ticket 933006's state row must not appear in the rerun
        // search for deal 80005.
        assertEquals(state.body, 1, state.tableRows(0).size());
        // In this search the file comes before the ticket and its state.
        assertTrue(state.tableRows(0).get(0), state.tableRows(0).get(0).matches(".*\"WEBFILE\".*\"933005\".*\"New\".*"));
    }

    @Test
    public void theBackloadFailureListHasNoTrailingComma() throws Exception {
        // In these rows, agreement type ISDA is allowed only for product IRD with sub-product Web.
        exec("INSERT INTO WFDB..DTCCBackLoadAgreemTypeVldtr (DTCCProduct, DTCCSubProduct, AgreementType) VALUES (?, ?, ?)",
                "IRD", "Web", "ISDA");
        // For IRD, Web and state New, this row gives message type New.
        exec("INSERT INTO WFDB..DTCCBackloadMsgTypeVldtr (DTCCProduct, DTCCSubProduct, State, MessageType) VALUES (?, ?, ?, ?)",
                "IRD", "Web", "New", "New");
        // Indexed by ticket minus 933011: 933011 gets NONE, which has no validator row, and 933012
        // gets IRD, which passes both validators.
        String[] products = {"NONE", "IRD"};
        StringBuilder states = new StringBuilder();
        for (int ticket = 933011; ticket <= 933012; ticket++) {
            exec("INSERT INTO WFDB..ConfirmationState (OriginalTicketID, StateNumber, CurrentTicketID, State) VALUES (?, ?, ?, ?)",
                    ticket, 1, ticket, "New");
            // The state objects are appended back to back into one string, which objectList takes
            // as a single argument ahead of the two search objects.
            states.append(object("ConfirmationState", "OriginalTicketID", ticket, "StateNumber", 1, "CurrentTicketID", ticket,
                    "State", "New", "DTCCMessageType", "New", "DTCCAgreementType", "ISDA", "DTCCProduct", products[ticket - 933011],
                    "DTCCSubProduct", "Web"));
        }
        String backload = object("DTCCBackloadingSearchDataObject", "Deal", 80011);
        Answer state = send(APP, 48055, objectList(states.toString(), backload, backload));
        assertEquals(state.body, 1, state.status);
        List<Map<String, String>> failed = state.objects("String");
        // Only 933011 fails; the exact match rejects any separator left after the last ID.
        assertEquals(state.body, "933011", failed.get(failed.size() - 1).get("Value"));
    }

    @Test
    public void aCustomerUpdateSavesTheNewName() throws Exception {
        // The stored row holds the old name; the update sends the same ID with a new name.
        exec("INSERT INTO WFDB..DTCCCustomer (DTCCCustomerID, DTCCCustomerName, Active) VALUES (?, ?, ?)", "WEBUPD", "Old Name Ltd", 2);
        Answer update = send(APP, 48017, objectList(object("DTCCCustomer", "DTCCCustomerID", "WEBUPD",
                "DTCCCustomerName", "New Name Ltd", "Active", 2)));
        assertEquals(update.body, 1, update.status);
        assertEquals("New Name Ltd", value("SELECT DTCCCustomerName FROM WFDB..DTCCCustomer WHERE DTCCCustomerID = ?", "WEBUPD"));
    }

    @Test
    public void customersAndPaymentsComeFromAndGoToTheDatabase() throws Exception {
        // Creates customer WEBDTCC, to which setup payment 933001 already refers.
        Answer saveCustomer = send(APP, 48011, objectList(object("DTCCCustomer", "DTCCCustomerID", "WEBDTCC",
                "DTCCCustomerName", "Acme Web Ltd", "Active", 2)));
        assertEquals(saveCustomer.body, 1, saveCustomer.status);
        assertEquals("Acme Web Ltd", value("SELECT DTCCCustomerName FROM WFDB..DTCCCustomer WHERE DTCCCustomerID = ?", "WEBDTCC"));
        // The request object carries no LastModifiedBy, so the stored TEAM_MEMBER is set while the
        // request is handled.
        assertEquals(TEAM_MEMBER, value("SELECT LastModifiedBy FROM WFDB..DTCCCustomer WHERE DTCCCustomerID = ?", "WEBDTCC"));

        // The read takes the bare customer ID as a string, not a customer object.
        Answer customer = send(APP, 48010, objectList(string("WEBDTCC")));
        assertEquals(customer.body, 1, customer.status);
        assertEquals("Acme Web Ltd", customer.objects("DTCCCustomer").get(0).get("DTCCCustomerName"));

        // a new payment is written, all payments are read, the old one is deleted
        Answer save = send(APP, 48002, objectList(object("DTCCPayment", "PaymentID", 933002, "VersionNumber", 1,
                "PaymentDate", 20261219, "DTCCCustomerID", "WEBDTCC", "PaymentAmount", "-750", "PaymentCurrency", "USD")));
        // The amount was sent as the string "-750", and the save still reports success.
        assertEquals(save.body, 1, save.status);
        assertEquals(TEAM_MEMBER, value("SELECT LastModifiedBy FROM WFDB..DTCCPayment WHERE PaymentID = ?", 933002));
        // An empty object list reads every payment, including rows from other tests, hence the
        // count below by customer.
        Answer payments = send(APP, 48000, objectList());
        assertEquals(payments.body, 1, payments.status);
        int ours = 0;
        for (Map<String, String> payment : payments.objects("DTCCPayment")) {
            if ("WEBDTCC".equals(payment.get("DTCCCustomerID"))) {
                ours++;
            }
        }
        // Two WEBDTCC payments are expected: 933001 from setup and 933002 just saved.
        assertEquals(2, ours);
        // The delete names the payment by ID and version only.
        Answer delete = send(APP, 48004, objectList(object("DTCCPayment", "PaymentID", 933001, "VersionNumber", 1)));
        assertEquals(delete.body, 1, delete.status);
        assertEquals(0, count("SELECT COUNT(*) FROM WFDB..DTCCPayment WHERE PaymentID = ?", 933001));
        // Deleting 933001 leaves 933002 in place.
        assertEquals(1, count("SELECT COUNT(*) FROM WFDB..DTCCPayment WHERE PaymentID = ?", 933002));
    }
}
