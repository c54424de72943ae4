package com.ralbenia.oasys.applications.CashBreakManager;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.security.SessionManager;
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
 * comments dialog's OK does.
 */
public class MiddleLayerNetTest {

    private static final String COMPANY = "CBMNETTEST";

    @BeforeClass
    public static void prepare() throws Exception {
        BatchTestSupport.loadDatabase();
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
        exec("delete from WFDB..ReconBreak where Company = ?", COMPANY);
        // two open breaks (Resolved and InvestigationDepartment 1 = NO) that pair off
        insertBreak("NET1", "700.00", "Credit");
        insertBreak("NET2", "-700.00", "Debit");
    }

    private static void insertBreak(String id, String amount, String debitCredit) throws Exception {
        exec("insert into WFDB..ReconBreak (Id, Company, AcccountName, Amount, Currency, DCIP,"
                + " PartyLegalEntity, BreakLocation, ItemState, Resolved, InvestigationDepartment, LastModified)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, COMPANY, "NOSTRO", new java.math.BigDecimal(amount),
                "USD", debitCredit, "LE1", "CASH", "4000", 1, 1, "2026-01-02 03:04:05");
    }

    @Test
    public void loadsTheOpenBreaksAndNetsTwoOfThem() throws Exception {
        String sessionID = SessionManager.login("cbmnet01");
        MiddleLayer mid = new MiddleLayer(sessionID);
        mid.run();

        int idColumn = mid.header().indexOf("Id");
        int companyColumn = mid.header().indexOf("Company");
        Set rows = new HashSet();
        for (Iterator it = mid.dataSource().entrySet().iterator(); it.hasNext();) {
            Map.Entry row = (Map.Entry) it.next();
            AbstractList values = (AbstractList) row.getValue();
            if (COMPANY.equals(values.get(companyColumn))) {
                rows.add(row.getKey());
                assertEquals(true, values.get(idColumn).equals("NET1") || values.get(idColumn).equals("NET2"));
            }
        }
        assertEquals(2, rows.size());

        mid.handleEvent(rows, "Net");
        mid.atomicSave(new OTCCollection(mid.getDataObjects().values()));

        List<List<String>> saved = rows("select NetId, NettedBy, NettedDifferenceAmount, BreakCurrentStatus"
                + " from WFDB..ReconBreak where Company = ? order by Id", COMPANY);
        assertEquals(2, saved.size());
        assertNotNull(saved.get(0).get(0));
        assertEquals(saved.get(0).get(0), saved.get(1).get(0));
        for (List<String> row : saved) {
            assertEquals("CBM Net Tester", row.get(1));
            assertEquals(0, new java.math.BigDecimal(row.get(2)).signum());
            assertEquals("Pending Clean Up", row.get(3));
        }
        SessionManager.logout(sessionID);
    }
}
