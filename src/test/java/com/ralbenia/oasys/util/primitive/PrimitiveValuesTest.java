package com.ralbenia.oasys.util.primitive;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;

import java.util.TimeZone;

import org.junit.Test;

/** Dates and amounts as the batch jobs and the web service print and count them. */
public class PrimitiveValuesTest {

    @Test
    public void modifiedFollowingStaysInTheMonth() throws Exception {
        // Saturday 31 October 2026: the next business day is in November, so Friday is taken
        OTCDate rolled = new OTCDate("20261031").roll(RollConventionEnumeration.MODIFIED_FOLLOWING, new CalendarMask());
        assertEquals("20261030", rolled.getyyyymmdd());
    }

    @Test
    public void aDayOfTwentyThreeHoursCountsAsADay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // the clocks go forward on 8 March 2026
            assertEquals(2, new OTCDate("20260309").daysDifference(new OTCDate("20260307")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void twoDecimalAmountsPrintTheirCents() {
        assertEquals("0.29", new OTCMoney(0.29, 2).toString2());
    }

    @Test
    public void aRowKeepsItsTrailingEmptyField() throws Exception {
        assertEquals("'SWAP','BOND',''",
                new DataTypeMappingHelper().tokenizeInString(ConfirmationEventComponents.PRODUCT, "SWAP,BOND,", true));
    }
}
