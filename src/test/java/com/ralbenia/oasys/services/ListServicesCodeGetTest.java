/*
 * Checks that ListServices returns one column of a Code type's rows, ordered by code. The rows are
 * inserted B before A, so the A-then-B result shows that the order does not follow the inserts.
 */
package com.ralbenia.oasys.services;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.RequestTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

public class ListServicesCodeGetTest {

    @BeforeClass
    public static void loadDatabase() throws Exception {
        TestDatabase.load();
        String insert = "INSERT INTO CDB..Code (Type, Code, ExternalCode, LongName, Description, CRC) VALUES (?, ?, ?, ?, ?, ?)";
        RequestTestSupport.exec(insert, "ListServicesTestType", "B", "b", "Beta", "second", 1);
        RequestTestSupport.exec(insert, "ListServicesTestType", "A", "a", "Alpha", "first", 1);
    }

    @Test
    public void codeListComesFromCodeGetsTwoResultSets() throws Exception {
        // The second argument picks the column: Code here, LongName below, with the same order.
        OTCCollection codes = ListServices.LIST_SERVICES.Retrieve("ListServicesTestType", "Code");
        assertEquals(2, codes.size());
        assertEquals("A", codes.elementAt(0));
        assertEquals("B", codes.elementAt(1));
        OTCCollection longNames = ListServices.LIST_SERVICES.Retrieve("ListServicesTestType", "LongName");
        assertEquals("Alpha", longNames.elementAt(0));
    }
}
