package com.ralbenia.oasys.applications.CashBreakManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;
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
        BatchJobRunner.prepareDatabase();
        BatchJobRunner.update("delete from CDB..TeamMember where TeamMember in ('CBM Net Tester', 'CBMNetTest-grp')");
        BatchJobRunner.update("delete from CDB..TeamMemberGroupLink where TeamMember = 'CBM Net Tester'");
        BatchJobRunner.update("delete from CDB..TeamMemberPrivileges where TeamMember = 'CBMNetTest-grp'");
        // a user (type 1) in a group (type 2) that holds the netting privilege
        BatchJobRunner.update("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, 1, 1)",
                "CBM Net Tester", "cbmnet01");
        BatchJobRunner.update("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, 1, 2)",
                "CBMNetTest-grp", "cbmnetgrp");
        BatchJobRunner.update("insert into CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) values (?, ?)",
                "CBM Net Tester", "CBMNetTest-grp");
        BatchJobRunner.update("insert into CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) values (?, ?)",
                "CBMNetTest-grp", "CashBreaksNetting");
        BatchJobRunner.update("delete from WFDB..ReconBreak where Company = ?", COMPANY);
        // two open breaks (Resolved and InvestigationDepartment 1 = NO) that pair off
        insertBreak("NET1", "700.00", "Credit");
        insertBreak("NET2", "-700.00", "Debit");
    }

    private static void insertBreak(String id, String amount, String debitCredit) throws Exception {
        BatchJobRunner.update("insert into WFDB..ReconBreak (Id, Company, AcccountName, Amount, Currency, DCIP,"
                + " PartyLegalEntity, BreakLocation, ItemState, Resolved, InvestigationDepartment, LastModified)"
                + " values (?, ?, 'NOSTRO', ?, 'USD', ?, 'LE1', 'CASH', '4000', 1, 1, '2026-01-02 03:04:05')",
                id, COMPANY, new java.math.BigDecimal(amount), debitCredit);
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

        List<Object[]> saved = BatchJobRunner.rows("select NetId, NettedBy, NettedDifferenceAmount, BreakCurrentStatus"
                + " from WFDB..ReconBreak where Company = ? order by Id", COMPANY);
        assertEquals(2, saved.size());
        assertNotNull(saved.get(0)[0]);
        assertEquals(saved.get(0)[0], saved.get(1)[0]);
        for (Object[] row : saved) {
            assertEquals("CBM Net Tester", row[1]);
            assertEquals(0, ((java.math.BigDecimal) row[2]).signum());
            assertEquals("Pending Clean Up", row[3]);
        }
        SessionManager.logout(sessionID);
    }
}
