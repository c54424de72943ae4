/*
 * Exercises the cash breaks service against seeded recon breaks. Setup loads the database and
 * inserts the pair WEBCB-1 and WEBCB-2, which have opposite amounts and one MatchId, then stores
 * two ReconBreak reports. The main test is a fixed sequence in which each step depends on the one
 * before it: a rule is created and read back, a break is viewed and saved, and both reports are
 * run. Then the pair is netted, netting again is refused, and un-netting clears the net id. Two
 * further tests check error answers and a search report whose range criteria the request fills.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "CashBreaksManager": rules, a recon break viewed, saved, netted and un-netted. */
public class CashBreaksRequestTest {

    private static final String APP = "CashBreaksManager";

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("CashBreaksNetting", "CashBreaksUnNetting");
        // One statement inserts both breaks; only Id, Amount and DCIP differ. Their amounts
        // cancel, since 1000 + (-1000) = 0, which is the NettedDifferenceAmount expected after
        // netting.
        String insert = "INSERT INTO WFDB..ReconBreak (Id, Company, Currency, Amount, DCIP, PartyLegalEntity, BreakLocation,"
                + " AssignedTo, MatchId, LastModified) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        exec(insert, "WEBCB-1", "WEBCB", "USD", 1000, "Credit", "LE1", "NY", TEAM_MEMBER, "WEBM1", "2026-01-05 10:00:00");
        exec(insert, "WEBCB-2", "WEBCB", "USD", -1000, "Debit", "LE1", "NY", TEAM_MEMBER, "WEBM1", "2026-01-05 10:00:00");
        // two stored ReconBreak reports whose one criterion the handler fills: MatchId, AssignedTo
        report(9501, "CBM_WebUnderlying", "MatchId");
        // The report names given here are the ones the run requests send in their Report objects.
        report(9502, "CBM_WebMine", "AssignedTo");
    }

    /**
     * Wraps storedReport for the two reports that differ only in query id, name and criterion
     * column. Both pass the same Id and Amount column groups.
     */
    private static void report(int queryID, String name, String column) throws Exception {
        storedReport("ReconBreak", name, queryID, "ReconBreak", column, "NONE",
                "Id", "Id", "ReconBreak", "Amount", "Amount", "ReconBreak");
    }

    /**
     * Builds a ReconBreak object with Id first, followed by any further column and value pairs.
     * For example, recon("WEBCB-9", "Reason", "not stored") gives Id, WEBCB-9, Reason, not stored.
     */
    private static String recon(String id, Object... more) {
        // The two extra slots hold the "Id" name and its value.
        Object[] columns = new Object[more.length + 2];
        columns[0] = "Id";
        columns[1] = id;
        System.arraycopy(more, 0, columns, 2, more.length);
        return object("ReconBreak", columns);
    }

    @Test
    public void rulesAndBreaksComeFromAndGoToTheDatabase() throws Exception {
        // a rule made from the client's ResourceAllocationRule, then read back with the others
        Answer create = send(APP, 1501, objectList(object("ResourceAllocationRule", "Sequence", 1,
                "IncludingCurrency", "USD", "AssignedTo", TEAM_MEMBER)));
        assertEquals(create.body, 1, create.status);
        // The reply id differs from the request code: request 1501 is answered as 5501.
        assertEquals("5501", create.responseId);
        // The service assigns the rule number and returns it as a string, which is parsed to find
        // the stored header row.
        String ruleId = create.objects("ResourceAllocationRule").get(0).get("RuleID");
        assertEquals(TEAM_MEMBER, value("SELECT TeamMember FROM CDB..RuleHeader WHERE RuleNumber = ? AND ApplicationName = ?",
                Integer.valueOf(ruleId), APP));
        Answer rules = send(APP, 1504, objectList());
        assertEquals(rules.body, 1, rules.status);
        // Stays null if no returned rule carries the new id, and the checks that follow then fail
        // on it.
        Map<String, String> rule = null;
        for (Map<String, String> r : rules.objects("ResourceAllocationRule")) {
            if (ruleId.equals(r.get("RuleID"))) {
                rule = r;
            }
        }
        assertEquals("USD", rule.get("IncludingCurrency"));
        assertEquals(TEAM_MEMBER, rule.get("AssignedTo"));

        // the break as stored
        Answer view = send(APP, 1505, objectList(recon("WEBCB-1")));
        assertEquals(view.body, 1, view.status);
        List<Map<String, String>> breaks = view.objects("ReconBreak");
        assertEquals(1, breaks.size());
        assertEquals("WEBCB", breaks.get(0).get("Company"));
        assertEquals("WEBM1", breaks.get(0).get("MatchId"));

        // a save writes the changed column
        Answer save = send(APP, 1506, objectList(recon("WEBCB-1", "Company", "WEBCB", "Currency", "USD", "Amount", "1000",
                "DCIP", "Credit", "PartyLegalEntity", "LE1", "BreakLocation", "NY", "AssignedTo", TEAM_MEMBER,
                "MatchId", "WEBM1", "Reason", "checked on the web")));
        // The save resends the stored values with a new Reason, and only Reason is checked
        // afterwards.
        assertEquals(save.body, 1, save.status);
        assertEquals("checked on the web", value("SELECT Reason FROM WFDB..ReconBreak WHERE Id = ?", "WEBCB-1"));

        // the stored reports run with the match id given, and with the signed-in user
        Answer underlying = send(APP, 1511, objectList(string("WEBM1"),
                object("Report", "ReportType", "ReconBreak", "Report", "CBM_WebUnderlying")));
        assertEquals(underlying.body, 1, underlying.status);
        // Both breaks share MatchId WEBM1, so the report keyed on the given match id returns two
        // rows, one of them WEBCB-2.
        assertEquals(2, underlying.tableRows(0).size());
        assertTrue(underlying.tableRows(0).toString(), underlying.tableRows(0).toString().contains("WEBCB-2"));
        Answer mine = send(APP, 1514, objectList(string(""),
                object("Report", "ReportType", "ReconBreak", "Report", "CBM_WebMine")));
        assertEquals(mine.body, 1, mine.status);
        // Two rows means both seeded breaks matched, since both are assigned to TEAM_MEMBER.
        assertEquals(2, mine.tableRows(0).size());

        // netting the pair: one net id, a pair-off of 0
        Answer net = send(APP, 1507, objectList(recon("WEBCB-1"), recon("WEBCB-2")));
        assertEquals(net.body, 1, net.status);
        assertEquals(2, net.objects("ReconBreak").size());
        // Rows are ordered by Id, so index 0 is WEBCB-1 and index 1 is WEBCB-2. The columns come
        // in the order NetId, NettedBy, NettedDifferenceAmount.
        List<List<String>> netted = rows("SELECT NetId, NettedBy, NettedDifferenceAmount FROM WFDB..ReconBreak WHERE Company = ? ORDER BY Id", "WEBCB");
        assertTrue(netted.toString(), netted.get(0).get(0) != null);
        assertEquals(netted.get(0).get(0), netted.get(1).get(0));
        assertEquals(TEAM_MEMBER, netted.get(0).get(1));
        // The difference is read as text and parsed, so any stored zero form passes under the zero
        // tolerance.
        assertEquals(0.0, Double.parseDouble(netted.get(0).get(2)), 0.0);

        // netting them again is refused with the code's message
        Answer again = send(APP, 1507, objectList(recon("WEBCB-1"), recon("WEBCB-2")));
        // The refusal depends on the netting just above; the same request on un-netted breaks
        // succeeded.
        assertEquals(-2, again.status);
        assertEquals("Netted break found", again.message);

        // un-netting clears the net id
        Answer unnet = send(APP, 1510, objectList(recon("WEBCB-1"), recon("WEBCB-2")));
        assertEquals(unnet.body, 1, unnet.status);
        // Both net ids are checked by key, since un-netting must clear each break of the pair.
        assertNull(value("SELECT NetId FROM WFDB..ReconBreak WHERE Id = ?", "WEBCB-1"));
        assertNull(value("SELECT NetId FROM WFDB..ReconBreak WHERE Id = ?", "WEBCB-2"));
    }

    @Test
    public void anUnknownBreakOrRuleAndALetteredDealAreAnsweredWithAnError() throws Exception {
        // WEBCB-9 is never inserted, so the save finds no row and answers -2, the same code as the
        // repeated netting.
        Answer save = send(APP, 1506, objectList(recon("WEBCB-9", "Reason", "not stored")));
        assertEquals(-2, save.status);
        assertEquals("No recon break found", save.message);
        Answer update = send(APP, 1502, objectList(object("ResourceAllocationRule", "RuleID", 99999, "Sequence", 1,
                "IncludingCurrency", "USD", "AssignedTo", TEAM_MEMBER)));
        // Rule errors answer -1 while break errors answer -2, so each check fixes the code as well
        // as the text.
        assertEquals(-1, update.status);
        assertEquals("No rule found for this rule number", update.message);
        // The first argument, D123, contains a letter, which makes the request fail as not
        // numeric.
        Answer paf = send(APP, 1513, objectList(string("D123"), string("1"), string("01/05/26"), string("USD")));
        assertEquals(-1, paf.status);
        assertEquals("Deal or transaction is not numeric", paf.message);
    }

    @Test
    public void theSearchAnswersTheBreaksOfAnAmountCurrencyAndDateRange() throws Exception {
        // Four breaks under company WEBCS, each differing from WEBCS-1 in one criterion: currency
        // for WEBCS-2, amount 9000 for WEBCS-3, and a later AvailOrPaid for WEBCS-4. Only WEBCS-1
        // can pass all three.
        String insert = "INSERT INTO WFDB..ReconBreak (Id, Company, Currency, Amount, AvailOrPaid) VALUES (?, ?, ?, ?, ?)";
        exec(insert, "WEBCS-1", "WEBCS", "USD", 2500, 20260110);
        exec(insert, "WEBCS-2", "WEBCS", "EUR", 2500, 20260110);
        exec(insert, "WEBCS-3", "WEBCS", "USD", 9000, 20260110);
        exec(insert, "WEBCS-4", "WEBCS", "USD", 2500, 20260310);
        // the search report: Currency, and the Amount and AvailOrPaid ranges with the placeholders the handler fills
        storedReport("ReconBreak", "CBM_WebSearch", 9503, "ReconBreak", "Currency", "NONE", "Id", "Id", "ReconBreak");
        String range = "INSERT INTO CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)"
                + " VALUES (?, ?, ?, ?, ?, ?)";
        // Each range column gets two condition rows, with RelationalOperator 4 and 5, both at
        // condition number 0 and holding the same placeholder value.
        for (String[] slot : new String[][] {{"Amount", "0"}, {"AvailOrPaid", "20500101"}}) {
            exec(range, 9503, 0, 4, "ReconBreak", slot[0], slot[1]);
            exec(range, 9503, 0, 5, "ReconBreak", slot[0], slot[1]);
        }
        // Arguments in order: amount bounds 2000 and 3000, currency USD, a yyyyMMdd date range,
        // and then the report. WEBCS-1, at 2500 USD with a date inside the range, is the only
        // match.
        Answer search = send(APP, 1512, objectList(string("2000"), string("3000"), string("USD"), string("20260101"),
                string("20260131"), object("Report", "ReportType", "ReconBreak", "Report", "CBM_WebSearch")));
        assertEquals(search.body, 1, search.status);
        // Each row comes as a quoted array of the selected columns, here only Id.
        assertEquals(Arrays.asList("[\"WEBCS-1\"]"), search.tableRows(0));
    }
}
