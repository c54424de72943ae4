/*
 * Checks PrintNotes against seeded deals: only accounts whose Strategy is a PrintNotes code take
 * part. The test snapshots the working folder before the run, then reads each new output file once
 * and deletes it. It compares the '^'-separated note lines and their record counts.
 */
package com.ralbenia.oasys.applications.PrintNotes;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The notes of the deals booked in the accounts of the strategies listed under the PrintNotes code go to
 * the deal and transaction note files (with their record counts) in the working folder.
 */
public class PrintNotesTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    /**
     * Returns the text of the first file that was not in the before snapshot and matches prefix
     * and suffix, deleting it so the working folder does not collect outputs. It returns null when
     * none matches, and the caller's replace then fails with a NullPointerException.
     */
    private static String read(File folder, Set<String> before, String prefix, String suffix) throws Exception {
        for (String name : folder.list()) {
            if (!before.contains(name) && name.startsWith(prefix) && name.endsWith(suffix)) {
                File file = new File(folder, name);
                String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
                file.delete();
                return text;
            }
        }
        return null;
    }

    @Test
    public void writesTheNotesOfTheListedStrategies() throws Exception {
        // PNCDO is the only strategy listed under the PrintNotes code type.
        exec("INSERT INTO CDB..Code (Type, Code, LongName) VALUES (?, ?, ?)", "PrintNotes", "PNCDO", "CDO desk");
        // Account 88771 belongs to the listed PNCDO strategy, while 88772 belongs to PNRATES,
        // which is not listed.
        exec("INSERT INTO ADB..FirmAccount (AccountNumber, Strategy) VALUES (?, ?), (?, ?)", 88771, "PNCDO", 88772, "PNRATES");
        // Deal 86001 has two transactions on the listed account, and deal 86002 has one on the
        // unlisted account.
        exec("INSERT INTO ODB..TransactionTable (Deal, TransactionID, PartyAccountNumber) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                86001, 1, 88771, 86001, 2, 88771, 86002, 1, 88772);
        exec("INSERT INTO ODB..DealNote (Deal, NoteNumber, EffectiveDate, Type) VALUES (?, ?, ?, ?)", 86001, 1, 20261201, "General");
        // Two segments of one note test the joining: a '|' inside the text and a leading space on
        // the second part.
        exec("INSERT INTO ODB..DealNoteSegment (Deal, NoteNumber, NoteSegmentNumber, NoteSegment) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                86001, 1, 1, "First part | of note", 86001, 1, 2, " second part");
        exec("INSERT INTO ODB..TransactionNote (Deal, TransactionID, NoteNumber, EffectiveDate, Type) VALUES"
                + " (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", 86001, 1, 1, 20261202, "Ops", 86001, 2, 1, 20261203, "Ops",
                86002, 1, 1, 20261202, "Ops");
        exec("INSERT INTO ODB..TransactionNoteSegment (Deal, TransactionID, NoteNumber, NoteSegmentNumber, NoteSegment)"
                + " VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", 86001, 1, 1, 1, "Tx note", 86001, 2, 1, 1, "Tx two",
                86002, 1, 1, 1, "other desk");
        // The snapshot lets read tell this run's output files apart from files already in the
        // folder.
        File folder = new File(".");
        Set<String> before = new HashSet<String>(Arrays.asList(folder.list()));

        assertEquals(-1, BatchTestSupport.runMain(() -> PrintNotes.main(new String[0])));

        // In the expected line the '|' became a space, giving three spaces between "part" and
        // "of". The second segment's leading space is gone and it is appended directly. The fields
        // are deal, effective date, text, note number and type; stripping "\r" makes the check
        // independent of line endings.
        assertEquals("86001^20261201^First part   of notesecond part^1^General\n",
                read(folder, before, "147532_CDODealNote_", ".txt").replace("\r", ""));
        // The .toc file holds the record count of its .txt file: one deal note.
        assertEquals("1", read(folder, before, "147532_CDODealNote_", ".toc"));
        // Only deal 86001's two transaction notes appear; 86002's note is left out because its
        // account's strategy is not listed.
        assertEquals("86001^1^20261202^Tx note^1^Ops\n86001^2^20261203^Tx two^1^Ops\n",
                read(folder, before, "147532_CDOTransactionNote_", ".txt").replace("\r", ""));
        // Two transaction note records are written.
        assertEquals("2", read(folder, before, "147532_CDOTransactionNote_", ".toc"));
    }
}
