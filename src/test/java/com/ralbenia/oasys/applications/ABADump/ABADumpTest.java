/*
 * Each test writes a fixed-width bank list to the file the fed-aba-Web-Site-url setting names,
 * calls ABADump.main in this JVM, and reads back AgentBankDetail rows by ABA number through
 * DataManager. Running main again on a changed list shows how the rows of renamed, dropped and
 * added banks are updated. The database is loaded once for the class, so both tests share the
 * tables and use different ABA numbers.
 */
package com.ralbenia.oasys.applications.ABADump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.AgentBankDetailComponents;
import com.ralbenia.oasys.dbobject.adb.AgentBankDetailDataObject;
import com.ralbenia.oasys.dbobject.adb.AgentBankDetailQuery;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs ABADump twice on an ABA list written to the file: URL the settings name. */
public class ABADumpTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    private static String line(String aba, String telegraphicName, String bankName, String address) {
        // Left-aligned fields of 9, 18, 36 and 27 characters padded with spaces, ended by the
        // platform line separator; the address is a two-letter state followed directly by the
        // city, as in MABOSTON.
        return String.format("%-9s%-18s%-36s%-27s%n", aba, telegraphicName, bankName, address);
    }

    private static void writeList(String text) throws Exception {
        // File(URI) accepts only a file: URL, so the setting must name a local file; trim removes
        // surrounding blanks from the setting.
        File list = new File(new URL(PreferencesReader.getPropertyValue("fed-aba-Web-Site-url").trim()).toURI());
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), text.getBytes("US-ASCII"));
    }

    private static AgentBankDetailDataObject row(String aba) throws Exception {
        AgentBankDetailQuery query = new AgentBankDetailQuery();
        query.setComponentValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE, "ABA");
        query.setComponentValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER, aba);
        OTCCollection rows = new OTCCollection();
        new DataManager().retrieve(query, new AgentBankDetailDataObject(), rows);
        // The test fails here unless account type ABA and the number match exactly one row.
        assertEquals(1, rows.size());
        return (AgentBankDetailDataObject) rows.elementAt(0);
    }

    @Test
    public void aDeactivatedBankBackInTheListIsActiveAgain() throws Exception {
        String bank = line("031000503", "WELLS PHIL", "WELLS FARGO BANK NA", "PAPHILADELPHIA");
        writeList(bank);
        ABADump.main(new String[0]);
        // This list lacks the first bank, so its row is marked inactive; rewriting the original
        // list below makes it active again.
        writeList(line("041000124", "PNC PITT", "PNC BANK NA", "PAPITTSBURGH"));
        ABADump.main(new String[0]);
        assertEquals(IndicatorEnumeration.NO, row("031000503").getValue(AgentBankDetailComponents.ACTIVE_STATUS));
        writeList(bank);
        ABADump.main(new String[0]);
        assertEquals(IndicatorEnumeration.YES, row("031000503").getValue(AgentBankDetailComponents.ACTIVE_STATUS));
    }

    @Test
    public void addsUpdatesAndDeactivatesAgentBankDetailRows() throws Exception {
        writeList(line("011000015", "FRB BOS", "FEDERAL RESERVE BANK OF BOSTON", "MABOSTON")
                + line("021000021", "JPMCHASE", "JPMORGAN CHASE BANK NA", "NYNEW YORK"));
        ABADump.main(new String[0]);
        AgentBankDetailDataObject boston = row("011000015");
        assertEquals("FEDERAL RESERVE BANK OF BOSTON", boston.getValue(AgentBankDetailComponents.BANK_NAME));
        // The address is stored with a space after the state: MABOSTON becomes MA BOSTON.
        assertEquals("MA BOSTON", boston.getValue(AgentBankDetailComponents.BANK_ADDRESS));
        assertEquals(IndicatorEnumeration.YES, boston.getValue(AgentBankDetailComponents.ACTIVE_STATUS));
        // A newly added row has no modified flag yet.
        assertNull(boston.getValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED));

        // second list: one bank renamed, one gone, one new
        writeList(line("011000015", "FRB BOS", "FED RESERVE BANK BOSTON", "MABOSTON")
                + line("026009593", "BK AMER NYC", "BANK OF AMERICA NA", "NYNEW YORK"));
        ABADump.main(new String[0]);
        boston = row("011000015");
        assertEquals("FED RESERVE BANK BOSTON", boston.getValue(AgentBankDetailComponents.BANK_NAME));
        // Only the name changed, and the row is now flagged as modified.
        assertEquals(IndicatorEnumeration.YES, boston.getValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED));
        AgentBankDetailDataObject chase = row("021000021");
        // Chase is absent from the second list, so it becomes inactive and its modified flag is
        // set to NO rather than left null.
        assertEquals(IndicatorEnumeration.NO, chase.getValue(AgentBankDetailComponents.ACTIVE_STATUS));
        assertEquals(IndicatorEnumeration.NO, chase.getValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED));
        assertEquals("BANK OF AMERICA NA", row("026009593").getValue(AgentBankDetailComponents.BANK_NAME));
        assertEquals(IndicatorEnumeration.YES, row("026009593").getValue(AgentBankDetailComponents.ACTIVE_STATUS));
    }
}
