/*
 * Drives MiddleLayer, the cash-break job handler, against breaks this class writes into
 * WFDB..ReconBreak, and checks a handful of standalone helpers. prepare runs once for the class:
 * it rebuilds a test user, a group holding the netting and un-grouping privileges, and three sets
 * of breaks told apart by Company. Each MiddleLayer test logs in as that user, loads the view with
 * run(), finds its own rows by the Company column and fires the menu action by name. The results
 * are then read back from the database or from dataSource(). The last five tests use no database.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDataObject;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.AbstractList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main frame's job handler on breaks made here: MiddleLayer loads the SYS_CashBreaksAll report
 * (db/70-cbm.sql), nets two opposite breaks as "Net Down / Pair Off" does, and saves them as the
 * comments dialog's OK does; Get Underlying's report (SYS_CBM_UnderlyingBreaks) and View Details'
 * query over the five tables.
 */
public class MiddleLayerNetTest {

    /**
     * The Company values mark each test's rows, so other breaks in the shared database are
     * skipped.
     */
    private static final String COMPANY = "CBMNETTEST";
    private static final String UNDERLYING = "CBMUNDTEST";
    private static final String GROUPED = "CBMGRPTEST";

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
        // Earlier rows are deleted first, so prepare can run again on a database that keeps the
        // previous run's data.
        exec("delete from CDB..TeamMember where TeamMember in (?, ?)", "CBM Net Tester", "CBMNetTest-grp");
        exec("delete from CDB..TeamMemberGroupLink where TeamMember = ?", "CBM Net Tester");
        exec("delete from CDB..TeamMemberPrivileges where TeamMember = ?", "CBMNetTest-grp");
        // a user (type 1) in a group (type 2) that holds the netting privilege
        exec("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, ?, ?)",
                "CBM Net Tester", "cbmnet01", 1, 1);
        exec("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, ?, ?)",
                "CBMNetTest-grp", "cbmnetgrp", 1, 2);
        exec("insert into CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) values (?, ?)",
                "CBM Net Tester", "CBMNetTest-grp");
        exec("insert into CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) values (?, ?)",
                "CBMNetTest-grp", "CashBreaksNetting");
        // and un-grouping, but not grouping
        exec("insert into CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) values (?, ?)",
                "CBMNetTest-grp", "CashBreaksUnGrouping");
        // Removing this company's old breaks keeps the later count of exactly two rows true across
        // runs.
        exec("delete from WFDB..ReconBreak where Company in (?, ?)", COMPANY, GROUPED);
        // two open breaks (Resolved and InvestigationDepartment 1 = NO) that pair off
        insertBreak("NET1", "700.00", "Credit");
        insertBreak("NET2", "-700.00", "Debit");
        // three breaks of one deal under three match ids, and that deal's transaction
        exec("delete from WFDB..ReconBreak where Company = ?", UNDERLYING);
        // The deal's transaction row is recreated too, since View Details joins the break to it by
        // Deal and TransactionID.
        exec("delete from TBDB..TransactionBrowser where Deal = ?", 8801);
        for (String id : new String[] {"UND1", "UND2", "UND3"}) {
            // Each break gets its own MatchId, "M-UND1" to "M-UND3", so the report filter can pick
            // two of the three.
            exec("insert into WFDB..ReconBreak (Id, Company, MatchId, Deal, TransactionID, Resolved, LastModified)"
                    + " values (?, ?, ?, ?, ?, ?, ?)", id, UNDERLYING, "M-" + id, 8801, 1, 1, "2026-01-02 03:04:05");
        }
        exec("insert into TBDB..TransactionBrowser (Deal, TransactionID, PartyAccount) values (?, ?, ?)", 8801, 1, "PARTY-8801");
        // two open breaks the tester grouped
        for (String id : new String[] {"GRP1", "GRP2"}) {
            // GroupedBy names the tester, and the group has CashBreaksUnGrouping but not a
            // grouping privilege.
            exec("insert into WFDB..ReconBreak (Id, Company, GroupName, GroupedBy, Resolved, LastModified)"
                    + " values (?, ?, ?, ?, ?, ?)", id, GROUPED, "G-1", "CBM Net Tester", 1, "2026-01-02 03:04:05");
        }
    }

    private static void insertBreak(String id, String amount, String debitCredit) throws Exception {
        // The column name AcccountName is written as the table defines it here.
        exec("insert into WFDB..ReconBreak (Id, Company, AcccountName, Amount, Currency, DCIP,"
                + " PartyLegalEntity, BreakLocation, ItemState, Resolved, InvestigationDepartment, LastModified)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, COMPANY, "NOSTRO", new java.math.BigDecimal(amount),
                "USD", debitCredit, "LE1", "CASH", "4000", 1, 1, "2026-01-02 03:04:05");
    }

    @Test
    public void loadsTheOpenBreaksAndNetsTwoOfThem() throws Exception {
        // Login is by the SybaseID set in prepare, not by the TeamMember name.
        String sessionID = SessionManager.login("cbmnet01");
        MiddleLayer mid = new MiddleLayer(sessionID);
        mid.run();

        // Column positions come from the header, so the test does not depend on the report's
        // column order.
        int idColumn = mid.header().indexOf("Id");
        int companyColumn = mid.header().indexOf("Company");
        Set rows = new HashSet();
        // dataSource maps a row key to that row's values; the keys are what handleEvent takes as
        // the selection.
        for (Iterator it = mid.dataSource().entrySet().iterator(); it.hasNext();) {
            Map.Entry row = (Map.Entry) it.next();
            AbstractList values = (AbstractList) row.getValue();
            if (COMPANY.equals(values.get(companyColumn))) {
                rows.add(row.getKey());
                assertEquals(true, values.get(idColumn).equals("NET1") || values.get(idColumn).equals("NET2"));
            }
        }
        assertEquals(2, rows.size());

        // "Net" changes only the loaded data objects; nothing reaches the database until
        // atomicSave writes all of them in one call.
        mid.handleEvent(rows, "Net");
        mid.atomicSave(new OTCCollection(mid.getDataObjects().values()));

        List<List<String>> saved = rows("select NetId, NettedBy, NettedDifferenceAmount, BreakCurrentStatus"
                + " from WFDB..ReconBreak where Company = ? order by Id", COMPANY);
        assertEquals(2, saved.size());
        assertNotNull(saved.get(0).get(0));
        // Both breaks must carry the same non-null NetId.
        assertEquals(saved.get(0).get(0), saved.get(1).get(0));
        for (List<String> row : saved) {
            assertEquals("CBM Net Tester", row.get(1));
            // The two amounts cancel, 700.00 + (-700.00) = 0, so the stored difference has signum
            // 0.
            assertEquals(0, new java.math.BigDecimal(row.get(2)).signum());
            assertEquals("Pending Clean Up", row.get(3));
        }
        // the status netting sets is one the status drop-down offers for a pair-off
        assertTrue(CashBreaksUtil.CB_UTIL.getBreakCurrentStatusList(BreakCategoryEnumeration.PAIR_OFF).contains("Pending Clean Up"));
        SessionManager.logout(sessionID);
    }

    @Test
    public void unGroupsLocksAndUnlocksTwoBreaks() throws Exception {
        String sessionID = SessionManager.login("cbmnet01");
        MiddleLayer mid = new MiddleLayer(sessionID);
        mid.run();
        Set rows = new HashSet();
        for (Iterator it = mid.dataSource().entrySet().iterator(); it.hasNext();) {
            Map.Entry row = (Map.Entry) it.next();
            if (GROUPED.equals(((AbstractList) row.getValue()).get(mid.header().indexOf("Company")))) {
                rows.add(row.getKey());
            }
        }
        assertEquals(2, rows.size());

        // UnGroup with the un-grouping privilege alone clears both groups
        mid.handleEvent(rows, "UnGroup");
        for (List<String> row : rows("select GroupName, GroupedBy from WFDB..ReconBreak where Company = ?", GROUPED)) {
            assertNull(row.get(0));
            assertNull(row.get(1));
        }

        // Lock then Unlock as CashBreaksSpreadsheetPanel does, through the view's Locked column
        AbstractComponent locked = (AbstractComponent) mid.headerAC().get(mid.header().indexOf("Locked"));
        // YES runs before NO, so the second pass checks an unlock of rows the first pass locked.
        for (IndicatorEnumeration value : new IndicatorEnumeration[] {IndicatorEnumeration.YES, IndicatorEnumeration.NO}) {
            for (Object row : rows) {
                // Each call updates both the view's cell and the stored row; the cell then shows
                // the short name, while the database holds getValue().
                mid.saveValue(((Integer) row).intValue(), locked, value);
                assertEquals(value.shortName(), ((AbstractList) mid.dataSource().get(row)).get(mid.header().indexOf("Locked")));
            }
            assertEquals(2, rows("select Id from WFDB..ReconBreak where Company = ? and Locked = ?", GROUPED,
                    value.getValue()).size());
        }
        SessionManager.logout(sessionID);
    }

    @Test
    public void underlyingBreaksAndDetailsOfTheSelectedBreaks() throws Exception {
        String sessionID = SessionManager.login("cbmnet01");
        MiddleLayer mid = new MiddleLayer(sessionID);
        // The report is fetched and loaded without run(), after a request is opened on the
        // session.
        SessionManager.startRequest(sessionID);

        // Get Underlying as CashBreaksSpreadsheetPanel.displayUnderlying: the report's MatchId value
        // (first query, first condition) set to the selected match ids joined by ", "
        ReportDataObject rdo = mid.getReportDataObject("SYS_CBM_UnderlyingBreaks");
        // Only the first query's first condition is searched for the MatchId value.
        QueryConditionDataObject condition = (QueryConditionDataObject) rdo.getQuery().getQueryConditions().elementAt(0);
        OTCCollection values = (OTCCollection) condition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
        for (Object value : values) {
            if (((QueryConditionValueDataObject) value).getColumnName().equals("MatchId")) {
                ((QueryConditionValueDataObject) value).setValue(QueryConditionValueComponents.VALUE, "M-UND1, M-UND3");
            }
        }
        Set ids = new HashSet();
        // load returns the report's rows with the break Id in column 0; UND2 must be left out by
        // the filter.
        for (Object row : mid.load(rdo)) {
            ids.add(((AbstractList) row).get(0));
        }
        assertEquals(new HashSet(java.util.Arrays.asList("UND1", "UND3")), ids);

        // View Details as BreakViewFrame: the break by Id and Company, with its deal's side
        CashBreaksQuery query = new CashBreaksQuery();
        query.setComponentValue(ReconBreakComponents.ID, "UND2");
        query.setComponentValue(ReconBreakComponents.COMPANY, UNDERLYING);
        CashBreaksDataObject details = new CashBreaksDataObject();
        // Selecting PARTY_ACCOUNT pulls that column from the TransactionBrowser row of deal 8801
        // into the result.
        query.selectComponent(details.getDataDefinition(), TransactionBrowserComponents.PARTY_ACCOUNT);
        OTCCollection found = new OTCCollection();
        new DataManager().retrieve(query, details, found);
        assertEquals(1, found.size());
        assertEquals("PARTY-8801", ((CashBreaksDataObject) found.get(0)).getValue(TransactionBrowserComponents.PARTY_ACCOUNT));
        SessionManager.logout(sessionID);
    }

    @Test
    public void findMatchesAQuotedValueHoldingAnOperatorSign() {
        // as CashBreaksFindDialog writes a text field's value
        assertTrue(new Expr().eval("C0 equal 'Paid in full!'", new java.util.Vector(java.util.Arrays.asList("Paid in full!"))));
    }

    @Test
    public void refreshOfABreakNoLongerFoundLeavesItsRow() throws Exception {
        // This break's company is not cleared by prepare.
        exec("insert into WFDB..ReconBreak (Id, Company, Resolved, LastModified) values (?, ?, ?, ?)",
                "GONE1", "CBMGONETEST", 1, "2026-01-02 03:04:05");
        String sessionID = SessionManager.login("cbmnet01");
        MiddleLayer mid = new MiddleLayer(sessionID);
        mid.run();
        Integer key = null;
        for (Iterator it = mid.dataSource().entrySet().iterator(); it.hasNext();) {
            Map.Entry row = (Map.Entry) it.next();
            if ("GONE1".equals(((AbstractList) row.getValue()).get(mid.header().indexOf("Id")))) {
                key = (Integer) row.getKey();
            }
        }
        // The break is deleted after loading, so the refresh below finds nothing for that key.
        exec("delete from WFDB..ReconBreak where Id = ?", "GONE1");

        mid.refresh(key.intValue());
        // The row keeps its loaded values instead of being dropped or blanked.
        assertEquals("GONE1", ((AbstractList) mid.dataSource().get(key)).get(mid.header().indexOf("Id")));
        SessionManager.logout(sessionID);
    }

    /** A break date typed with a four-digit year keeps its century. */
    @Test
    public void dateFieldKeepsFourDigitYear() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(com.ralbenia.oasys.gui.guitools.DateTextField.String2Date("19300115",
                com.ralbenia.oasys.gui.guitools.DateTextField.YYYYMMDD, ""));
        // A four-digit year of 1930 must stay 1930.
        assertEquals(1930, cal.get(java.util.Calendar.YEAR));
    }

    /** A date in the comma form with the full month name. */
    @Test
    public void fullMonthNameDate() {
        // "FEBRUARY 10, 2025" becomes day-month-year with the month cut to three letters and the
        // year to two, so "10-FEB-25".
        assertEquals("10-FEB-25", com.ralbenia.oasys.gui.guiutil.DateManipulator.getFormatedDate("FEBRUARY 10, 2025"));
    }

    /**
     * GenericWriter reads the value from the public field named amount, the name the config line
     * gives.
     */
    public static class Amount {
        public double amount = -12.5;
    }

    /** A negative amount in a zero-filled fixed-width field keeps its sign. */
    @Test
    public void fixedWidthNegativeAmount() throws Exception {
        java.io.File cfg = java.io.File.createTempFile("amount", ".cfg");
        cfg.deleteOnExit();
        java.nio.file.Files.write(cfg.toPath(), "0 8 D 2 amount Z L 48\n".getBytes());
        StringBuffer buf = new StringBuffer();
        new com.ralbenia.oasys.gui.guiutil.GenericWriter(cfg.getPath()).writeObject(new Amount(), buf, false);
        // -12.5 comes out eight characters wide: the sign first, then zero fill, then two
        // decimals.
        assertEquals("-0012.50", buf.toString());
    }

    /** "Equal/Opposite" keeps a debit and a credit of the same cents amount and currency. */
    @Test
    public void equalOppositeKeepsADebitAndCreditOfTenCents() {
        Map<Integer, List<Object>> breaks = new java.util.TreeMap<Integer, List<Object>>();
        // Position 4 holds the currency, 5 the amount and 7 the debit/credit mark; the other
        // positions are null.
        breaks.put(1, java.util.Arrays.<Object>asList(null, null, null, null, "USD",
                new com.ralbenia.oasys.util.primitive.OTCMoney("-0.10"), null, "DR"));
        breaks.put(2, java.util.Arrays.<Object>asList(null, null, null, null, "USD",
                new com.ralbenia.oasys.util.primitive.OTCMoney("0.10"), null, "CR"));
        EqualOppositeFilter filter = new EqualOppositeFilter();
        filter.setDataSource(breaks);
        // The TreeMap keeps keys in order, so both matched keys come back as 1 then 2: -0.10 and
        // 0.10 in USD cancel.
        assertEquals(java.util.Arrays.asList(1, 2), filter.apply());
    }
}
