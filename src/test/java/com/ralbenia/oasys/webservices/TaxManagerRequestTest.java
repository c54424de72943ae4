/*
 * Checks the tax requests against rows that the class setup writes directly: center 980001 with
 * one event, one product mapping and one rate. A single test reads all tax data, searches by
 * center name, saves a new center and changes the stored rate. At the end it revokes the tax
 * privilege and expects a save to be refused. The steps depend on their order, because the
 * revocation would make the earlier requests fail and the rate count relies on the setup row.
 */
package com.ralbenia.oasys.webservices;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** "Tax Manager": tax centers, events, product mappings and rates. */
public class TaxManagerRequestTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        // The privilege names given here include AccessTaxServices, which the test revokes at its
        // end.
        loadDatabase("AccessTaxServices", "CreateTaxCenter", "ModifyTaxRate", "CreateTaxEvent");
        exec("INSERT INTO CDB..TaxCenter (TaxCenterID, TaxCenterName) VALUES (?, ?)", 980001, "Web Tax Center");
        // Event type 1 stored here is answered by request 40000 as the name "MATURITY".
        exec("INSERT INTO CDB..TaxEvent (TaxCenterID, EventType, EventSubType) VALUES (?, ?, ?)", 980001, 1, 1);
        exec("INSERT INTO CDB..TaxProductMapping (TaxCenterID, ProductClass, TaxedType, Taxable, TaxRetentionCode) VALUES (?, ?, ?, ?, ?)",
                980001, 1, 1, 2, "WEB-R1");
        // The rate's key columns written here are sent again, unchanged, in the 40009 request, so
        // that request matches this row.
        exec("INSERT INTO CDB..TaxRate (TaxCenterID, TaxedType, CustomerType, EffectiveStart, EffectiveEnd, TenorStart, TenorEnd, TaxRate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 980001, 1, "CORP", 20260101, 20261231, 0, 365, 0.15);
    }

    @Test
    public void taxDataIsReadAndSaved() throws Exception {
        Answer all = send("Tax Manager", 40000, objectList());
        assertEquals(all.body, 1, all.status);
        // Only the first row of each kind is checked, so the test relies on the setup rows coming
        // first in the answer.
        Map<String, String> center = all.objects("TaxCenter").get(0);
        assertEquals("Web Tax Center", center.get("TaxCenterName"));
        assertEquals("MATURITY", all.objects("TaxEvent").get(0).get("EventType"));
        assertEquals("WEB-R1", all.objects("TaxProductMapping").get(0).get("TaxRetentionCode"));
        // The rate comes back as the text "0.15", so the comparison is textual and a different
        // number format would fail it.
        assertEquals("0.15", all.objects("TaxRate").get(0).get("TaxRate"));

        // The search value is a component name and the value to match, joined by a comma; exactly
        // one center is expected back.
        Answer search = send("Tax Manager", 40014, objectList(string("TaxCenterComponents.TAX_CENTER_NAME,Web Tax Center")));
        assertEquals(search.body, 1, search.status);
        assertEquals(1, search.objects("TaxCenter").size());
        assertEquals("980001", search.objects("TaxCenter").get(0).get("TaxCenterID"));

        // a new center (its ID is allocated by the server), and a changed rate of the stored one
        Answer save = send("Tax Manager", 40006, objectList(object("TaxCenter", "TaxCenterID", 980002, "TaxCenterName", "Web Tax Center Two")));
        assertEquals(save.body, 1, save.status);
        // The new center is checked by name, because the ID 980002 that was sent is not the one
        // the server stores.
        assertEquals(1, count("SELECT COUNT(*) FROM CDB..TaxCenter WHERE TaxCenterName = ?", "Web Tax Center Two"));
        Answer rate = send("Tax Manager", 40009, objectList(object("TaxRate", "TaxCenterID", 980001, "TaxedType", 1,
                "CustomerType", "CORP", "EffectiveStart", 20260101, "EffectiveEnd", 20261231, "TenorStart", 0, "TenorEnd", 365,
                "TaxRate", 0.2)));
        assertEquals(rate.body, 1, rate.status);
        // The count stays at 1, so the rate was changed in the existing row and no second row was
        // added; the stored value is parsed from text and compared within 1e-9.
        assertEquals(1, count("SELECT COUNT(*) FROM CDB..TaxRate WHERE TaxCenterID = ?", 980001));
        assertEquals(0.2, Double.parseDouble(value("SELECT TaxRate FROM CDB..TaxRate WHERE TaxCenterID = ?", 980001)), 1e-9);

        // without the privilege to use the tax services a save is refused and writes nothing
        revoke("AccessTaxServices");
        Answer refused = send("Tax Manager", 40006, objectList(object("TaxCenter", "TaxCenterID", -1, "TaxCenterName", "Web Tax Refused")));
        assertEquals(-1, refused.status);
        // Besides the -1 status, no row with the refused name may exist.
        assertEquals(0, count("SELECT COUNT(*) FROM CDB..TaxCenter WHERE TaxCenterName = ?", "Web Tax Refused"));
    }
}
