/*
 * Sends AccountManager requests through the servlet with RequestTestSupport and checks both the
 * answer and the database. A request number chooses the action. Its arguments are strings for
 * lookups and whole objects for saves. The setup builds one firm account, two customer accounts, a
 * contact linked under both account types, and a payment instruction linked to the first customer,
 * so reads can cross from one record to another. Status 1 marks success; -3 marks a failure. After
 * each save the table is queried directly instead of relying on the status.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** "AccountManager": accounts, contacts, payment instructions, links and search through OasysControllerServlet. */
public class AccountManagerRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("ModifyCustomerAccount", "DeleteCustomerAccount", "CreateContact", "CreateAccountContactLink");
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Mnemonic, Firm, Desk, Strategy, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                910001, "WEBFIRM1", "WEBF", "Rates", "Hedge", 1);
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, LegalEntityCode, LastModified, CRC)"
                + " VALUES (?, ?, ?, ?, ?, ?)", 920001, "WEBCUST1", "Web Customer One", "WEBLE", "2026-01-02 03:04:05", 1);
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, CRC) VALUES (?, ?, ?, ?)",
                920002, "WEBCUST2", "Web Customer Two", 1);
        // The contact that both account links below point to.
        exec("INSERT INTO ADB..Contact (ContactID, Person, Department, Telephone, Email, CRC) VALUES (?, ?, ?, ?, ?, ?)",
                930001, "Ann Web", "Treasury", "555-0101", "ann@localhost", 1);
        // TypeOfAccount 1 goes with customer 920001 and 2 with firm 910001, so the one contact
        // appears under both accounts.
        exec("INSERT INTO ADB..AccountContactLink (TypeOfAccount, AccountNumber, Type, ContactID) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                1, 920001, "Confirmation", 930001, 2, 910001, "Settlement", 930001);
        exec("INSERT INTO ADB..PaymentInstruction (PLCI, CounterParty, Currency, Bank, Beneficiary, BeneficiaryAccountNumber, CRC)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", 940001, "Web Customer One", 1, "Web Bank", "Web Customer One", "ACC-77", 1);
        // Links instruction 940001 to customer 920001, so a read of either one shows the other.
        exec("INSERT INTO ADB..AccountPaymentLineCodeLink (TypeOfAccount, AccountNumber, PaymentLineCode, PLCStatus) VALUES (?, ?, ?, ?)",
                1, 920001, 940001, 1);
    }

    @Test
    public void accountsContactsInstructionsAndSearchComeFromTheDatabase() throws Exception {
        // Firm lookup by mnemonic; the answer's first table must list the linked contact.
        Answer firm = send("AccountManager", 30000, objectList(string("Mnemonic"), string("WEBFIRM1")));
        assertEquals(firm.body, 1, firm.status);
        assertEquals("910001", firm.objects("FirmAccount").get(0).get("AccountNumber"));
        assertEquals("Rates", firm.objects("FirmAccount").get(0).get("Desk"));
        assertTrue(firm.body, firm.tableRows(0).toString().contains("Ann Web"));

        // Customer lookup by account number; the answer holds the account, both kinds of link, and
        // two tables.
        Answer customer = send("AccountManager", 30001, objectList(string("AccountNumber"), string("920001")));
        assertEquals(customer.body, 1, customer.status);
        assertEquals("WEBCUST1", customer.objects("CustomerAccount").get(0).get("Mnemonic"));
        assertEquals("940001", customer.objects("AccountPaymentLineCodeLink").get(0).get("PaymentLineCode"));
        assertEquals("930001", customer.objects("AccountContactLink").get(0).get("ContactID"));
        // the payment instruction and contact tables of the account
        assertTrue(customer.body, customer.tableRows(0).toString().contains("Web Bank"));
        assertTrue(customer.body, customer.tableRows(1).toString().contains("Ann Web"));

        // Instruction lookup by its code; its table must name the linked customer.
        Answer instruction = send("AccountManager", 30002, objectList(string("940001")));
        assertEquals(instruction.body, 1, instruction.status);
        assertEquals("ACC-77", instruction.objects("PaymentInstruction").get(0).get("BeneficiaryAccountNumber"));
        assertTrue(instruction.body, instruction.tableRows(0).toString().contains("WEBCUST1"));

        // Contact lookup with an account type and an object type; its table must list the linked
        // account.
        Answer contact = send("AccountManager", 30003, objectList(string("930001"), string("CustomerAccount"), string("Contact")));
        assertEquals(contact.body, 1, contact.status);
        assertEquals("Ann Web", contact.objects("Contact").get(0).get("Person"));
        assertTrue(contact.body, contact.tableRows(0).toString().contains("WEBCUST1"));

        // A category and a where clause; the category comes back as a String object, and the table
        // shows the matching accounts.
        Answer search = send("AccountManager", 30026, objectList(string("Customer"), string("CustomerAccount.Mnemonic like 'WEBCUST%'")));
        assertEquals(search.body, 1, search.status);
        assertEquals("Customer", search.objects("String").get(0).get("Value"));
        assertTrue(search.body, search.tableRows(0).toString().contains("Web Customer One"));

        // saves: a new contact, its link to the firm account, an account update
        Answer create = send("AccountManager", 30007, objectList(object("Contact", "ContactID", 930002,
                "Person", "Bob Web", "Department", "Operations", "Telephone", "555-0102")));
        assertEquals(create.body, 1, create.status);
        // The save is confirmed by reading the row back, not by the status alone.
        assertEquals("Bob Web", value("SELECT Person FROM ADB..Contact WHERE ContactID = ?", 930002));

        Answer link = send("AccountManager", 30018, objectList(object("AccountContactLink", "TypeOfAccount", 2,
                "AccountNumber", 910001, "Type", "Confirmation", "ContactID", 930002)));
        assertEquals(link.body, 1, link.status);
        // Exactly one link row for this pair shows the link was written once.
        assertEquals(1, count("SELECT COUNT(*) FROM ADB..AccountContactLink WHERE AccountNumber = ? AND ContactID = ?", 910001, 930002));

        // CRC 1 is the value the row was inserted with.
        Answer update = send("AccountManager", 30009, objectList(object("CustomerAccount", "AccountNumber", 920001,
                "Mnemonic", "WEBCUST1", "LongName", "Web Customer Renamed", "LegalEntityCode", "WEBLE", "CRC", 1)));
        assertEquals(update.body, 1, update.status);
        assertEquals("Web Customer Renamed", value("SELECT LongName FROM ADB..CustomerAccount WHERE AccountNumber = ?", 920001));

        // deleting an account: the client sends the account as it was read
        Answer delete = send("AccountManager", 30013, objectList(object("CustomerAccount", "AccountNumber", 920002,
                "Mnemonic", "WEBCUST2", "LongName", "Web Customer Two", "CRC", 1)));
        // The count below shows that the row is actually gone.
        assertEquals(delete.body, 1, delete.status);
        assertEquals(0, count("SELECT COUNT(*) FROM ADB..CustomerAccount WHERE AccountNumber = ?", 920002));

        // an update of an account the database does not hold
        Answer missing = send("AccountManager", 30009, objectList(object("CustomerAccount", "AccountNumber", 929999,
                "Mnemonic", "WEBNONE", "LongName", "Nobody")));
        // Status -3 with a message saying the account does not exist, and the count shows that no
        // row was created for the missing number.
        assertEquals(-3, missing.status);
        assertTrue(missing.message, missing.message.contains("does not exists"));
        assertEquals(0, count("SELECT COUNT(*) FROM ADB..CustomerAccount WHERE AccountNumber = ?", 929999));
    }

    @Test
    public void theContactsOfAnAccountShowWhoLastReviewedThem() throws Exception {
        exec("INSERT INTO ADB..CustomerAccount (AccountNumber, Mnemonic, LongName, CRC) VALUES (?, ?, ?, ?)",
                920003, "WEBCUST3", "Web Customer Three", 1);
        // The contact has a reviewer and no department; the customer's second table, the contacts,
        // must show the reviewer.
        exec("INSERT INTO ADB..Contact (ContactID, Person, LastReviewedBy, CRC) VALUES (?, ?, ?, ?)", 930003, "Cy Web", "webreviewer", 1);
        exec("INSERT INTO ADB..AccountContactLink (TypeOfAccount, AccountNumber, Type, ContactID) VALUES (?, ?, ?, ?)",
                1, 920003, "Confirmation", 930003);

        Answer customer = send("AccountManager", 30001, objectList(string("AccountNumber"), string("920003")));
        assertEquals(customer.body, 1, customer.status);
        assertTrue(customer.body, customer.tableRows(1).toString().contains("webreviewer"));
    }

    @Test
    public void deletingALegalEntityRemovesIt() throws Exception {
        exec("INSERT INTO ADB..LegalEntity (LegalEntityID, LegalEntityShortName, LegalName) VALUES (?, ?, ?)",
                950001, "WEBLE9", "Web Legal Entity");
        // The row is made in this test so that the delete has something to remove.
        Answer delete = send("AccountManager", 30034, objectList(object("LegalEntity", "LegalEntityID", 950001,
                "LegalEntityShortName", "WEBLE9", "LegalName", "Web Legal Entity")));
        assertEquals(delete.body, 1, delete.status);
        assertEquals(0, count("SELECT COUNT(*) FROM ADB..LegalEntity WHERE LegalEntityID = ?", 950001));
    }

    @Test
    public void fetchingAPaymentInstructionThatDoesNotExistAnswersNothing() throws Exception {
        Answer instruction = send("AccountManager", 30002, objectList(string("949999")));
        // An unknown code still gives status 1, with no instruction objects.
        assertEquals(instruction.body, 1, instruction.status);
        assertEquals(0, instruction.objects("PaymentInstruction").size());
    }

    @Test
    public void aFirmAccountNumberWithLettersIsReportedAsAFailure() throws Exception {
        // An account number with a letter gives -3 instead of an empty answer.
        Answer firm = send("AccountManager", 30000, objectList(string("AccountNumber"), string("91000A")));
        assertEquals(firm.body, -3, firm.status);
    }
}
