/*
 * Feeds TCLAccountReconcile one ';'-separated file with two customers. TCLT01 has an account,
 * contact and payment instruction line; TCLT02's lines end in empty fields. The test first makes
 * sure both customers' TCLMapping codes and the branch code exist. It then runs main on the file
 * and checks the created account, legal vehicles, taxes, contact and payment instructions through
 * their link tables, keyed by CustomerLocalID.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * One ';' file with a customer account line (40 fields), a contact line (11) and a payment
 * instruction line (10) for one local customer: the account is created with its legal vehicles
 * and taxes, and the contact and payment instruction are created and linked to it.
 */
public class TCLAccountReconcileTest {

    @Test
    public void createsTheAccountWithItsTaxesContactAndPaymentInstruction() throws Exception {
        BatchTestSupport.loadDatabase();
        // The insert runs only when the code is missing, so the test still works if the mapping is
        // already in the loaded data. TCLT01 maps to ExternalCode 1234 and to beneficiary account
        // 12345-6.
        if (count("SELECT COUNT(*) FROM CDB..Code WHERE Type = ? AND Code = ?", "TCLMapping", "TCLT01") == 0) {
            exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName) VALUES (?, ?, ?, ?)", "TCLMapping", "TCLT01", "1234", "12345-6");
        }
        // Branch external code 0001 is the value the payment line carries, and it is later
        // expected to come back as the branch name SAO PAULO.
        if (count("SELECT COUNT(*) FROM CDB..Code WHERE Type = ? AND Code = ?", "Branch", "SAO PAULO") == 0) {
            exec("INSERT INTO CDB..Code (Type, Code, ExternalCode) VALUES (?, ?, ?)", "Branch", "SAO PAULO", "0001");
        }
        // Every one of the 40 fields starts empty so that only the set positions carry data. Field
        // 3 is the local ID matched against TCLMapping, and field 4 is the name that the payment
        // instruction's CounterParty is expected to show.
        String[] account = new String[40];
        Arrays.fill(account, "");
        account[0] = "A";
        account[3] = "TCLT01";
        account[4] = "ACME TRADING LTDA";
        account[5] = "12345678000190";
        account[6] = "J";
        account[17] = "N";
        account[22] = "4";
        account[24] = "3";
        account[25] = "S";
        account[27] = "LEI 123";
        account[28] = "N";
        account[30] = "NONE";
        account[33] = "20050110";
        account[39] = "O";
        // a second customer whose lines end in an empty field (no master agreement status, no instruction status)
        exec("INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName) VALUES (?, ?, ?, ?)", "TCLMapping", "TCLT02", "2345", "22222-2");
        // Cloning keeps every other field of the second customer equal to the first.
        String[] second = account.clone();
        second[3] = "TCLT02";
        second[4] = "BETA LTDA";
        second[39] = "";
        // The last payment line ends in ';', so its tenth field is empty.
        File file = Files.createTempFile("tcl", ".txt").toFile();
        Files.write(file.toPath(), Arrays.asList(String.join(";", account),
                "C;01;X;TCLT01;;;Maria Silva;Treasury;55 11 5555 0100;55 11 5555 0101;maria@acme.example",
                "P;01;X;TCLT01;;12345-6;REF77;CHIPS9;0001;A", String.join(";", second),
                "P;01;X;TCLT02;;22222-2;REF78;CHIPS9;0001;"));

        // runMain's result for TCLAccountReconcile.main must be -1.
        assertEquals(-1, BatchTestSupport.runMain(() -> TCLAccountReconcile.main(new String[] {"-F", file.getPath()})));

        // The subquery limits each check to the accounts created for one CustomerLocalID.
        String ofAccount = " WHERE AccountNumber IN (SELECT AccountNumber FROM ADB..CustomerAccount WHERE CustomerLocalID = ?)";
        // The expected 001234 in the mnemonic and base numbers is the mapping's ExternalCode 1234
        // padded to six digits.
        assertEquals(Arrays.asList("@B001234"), column(
                "SELECT Mnemonic FROM ADB..CustomerAccount WHERE CustomerLocalID = ?", "TCLT01"));
        assertEquals(Arrays.asList("001234", "001234", "001234", "001234"), column(
                "SELECT BaseNumber FROM ADB..CustomerLegalVehicle" + ofAccount, "TCLT01"));
        // Fields 27 and 30 become the two tax exemption reasons, and ordering makes the list
        // comparison stable.
        assertEquals(Arrays.asList("LEI 123", "NONE"), column(
                "SELECT ExemptReason FROM ADB..Tax WHERE TaxID IN (SELECT TaxID FROM ADB..TaxLink" + ofAccount + ") ORDER BY ExemptReason",
                "TCLT01"));
        assertEquals(Arrays.asList("Treasury"), column(
                "SELECT Department FROM ADB..Contact WHERE ContactID IN (SELECT ContactID FROM ADB..AccountContactLink" + ofAccount + ")",
                "TCLT01"));
        assertEquals(Arrays.asList("ACME TRADING LTDA"), column(
                "SELECT CounterParty FROM ADB..PaymentInstruction WHERE PLCI IN (SELECT PaymentLineCode FROM ADB..AccountPaymentLineCodeLink"
                        + ofAccount + ") AND BeneficiaryAccountNumber = ?", "TCLT01", "12345-6"));
        assertEquals(Arrays.asList("SAO PAULO"), column(
                "SELECT b.BranchName FROM ADB..PaymentInstructionBranch b, ADB..PaymentInstruction p"
                        + " WHERE b.PLCI = p.PLCI AND p.BeneficiaryAccountNumber = ?", "12345-6"));
        // The second customer's payment instruction must be created even though its line ends in
        // an empty field.
        assertEquals(Arrays.asList("BETA LTDA"), column(
                "SELECT CounterParty FROM ADB..PaymentInstruction WHERE PLCI IN (SELECT PaymentLineCode FROM ADB..AccountPaymentLineCodeLink"
                        + ofAccount + ") AND BeneficiaryAccountNumber = ?", "TCLT02", "22222-2"));
    }
}
