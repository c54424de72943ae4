/*
 * Seeds cash collateral, agreements, an interest index and daily 5.0 index observations under a
 * test shelf. It then runs AutoInterestRoll.main in-process through BatchTestSupport.runMain and
 * reads back the CMDB..CashPosition rows entered today. Each test uses its own shelf (AIRT, AIRS,
 * AIRE) and its own market data object id (9101, 9102, 9103), so its shelf-filtered assertions
 * stay apart from the others in the one database loaded by loadDatabase. Expected amounts are
 * recomputed from the length of last month, so results follow the real current date. Each test is
 * skipped when today is not a NYBANK business date.
 */
package com.ralbenia.oasys.applications.AutoInterestRoll;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rolls last month's interest on 1,000,000 USD of cash collateral at a flat 5% (ACT/360, daily reset)
 * into a pay-interest position and its offsetting collateral position, for each of two agreements.
 */
public class AutoInterestRollTest {

    /**
     * BASIC_ISO_DATE renders yyyyMMdd, which Integer.parseInt turns into the eight-digit integer
     * form that the date columns here are written and queried with.
     */
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

    /**
     * Runs once before any test, so every test below inserts into the same loaded database, which
     * is why each keeps to its own shelf.
     */
    @BeforeClass
    public static void loadDatabase() throws Exception {
        BatchTestSupport.loadDatabase();
    }

    @Test
    public void rollsLastMonthsInterestIntoCashPositions() throws Exception {
        // The test depends on the real current date, so on a day that is not a NYBANK business
        // date it is skipped rather than failed.
        Assume.assumeTrue("the roll runs on NY bank business days",
                new OTCDate().isBusinessDate(CalendarEnumeration.NYBANK));
        LocalDate today = LocalDate.now();
        // The first day of the previous month; days is that month's length, so the expected
        // accrual covers one whole calendar month of 28, 29, 30 or 31 days.
        LocalDate periodStart = today.withDayOfMonth(1).minusMonths(1);
        int days = periodStart.lengthOfMonth();

        // The opening position and the first index observation sit ten days before the period, so
        // the 1,000,000 balance is already in place and a rate exists for every day the accrual
        // can look at.
        int opened = Integer.parseInt(periodStart.minusDays(10).format(YMD));
        for (String mnemonic : new String[] {"ROLL", "ROL2"}) {
            // Two identical agreements, ROLL and ROL2, are seeded so the assertions can show that
            // each one gets its own pair of positions and its own position numbers.
            exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                    + " CounterPartyName, CollateralCurrency, AutoRollInterestIndicator, InterestSettlementCurrency)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", "AIRT", mnemonic, "01", 2, "RALB NY", "Acme Corp", 101, 2, 101);
            // The seed position is PositionType 1 with PositionNumber 1, entered on the opening
            // date; the later query filters on EntryDate equal to today, so this row never appears
            // among the results.
            exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                    + " EntryDate, PositionNumber, PartyLegalEntity, CounterPartyName, Amount, Currency, CashMovement) VALUES"
                    + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    "AIRT", mnemonic, "01", 2, 1, opened, opened, 1, "RALB NY", "Acme Corp", 1000000, 101, 1);
            exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                    + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", "AIRT", mnemonic, "01", 2, "RALB NY", "Acme Corp");
            // InterestDayOfMonth is today's day of month, matching the EffectiveDate of today that
            // the assertions expect on the rolled positions.
            exec("INSERT INTO MSADB..Collateral (Shelf, Mnemonic, Extension, Type, InterestResetFrequency,"
                    + " InterestDayOfMonth) VALUES (?, ?, ?, ?, ?, ?)", "AIRT", mnemonic, "01", 2, 6, today.getDayOfMonth());
            // CashCollateralInterestIndex must equal the MarketDataObjectName inserted below; with
            // a spread of 0 the expected rate is the plain 5.0 observation.
            exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency,"
                    + " CashCollateralInterestIndex, CashCollateralInterestSpread, InterestCompounding, CompoundingConvention,"
                    + " InterestDayCount, CashCollateralRateResetConv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    "AIRT", mnemonic, "01", 2, 101, "AIRT FEDFUNDS", 0, 1, 1, 2, 1);
        }
        // same-day access on the NYBANK calendar (bit 1 of the calendar mask)
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, Currency,"
                + " RateAccessConvention, RateAccessConventionDays, RateAccessCalendars, RateAccessRollConvention, FromDate, ToDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRT FEDFUNDS", 1, 9101, 101, 1, 0, BatchTestSupport.calendarMask(0x02), 1, 19000101, 29991231);
        // Inclusive of today, since the loop stops only once d is after today: one observation per
        // calendar day, weekends included, all keyed to object id 9101 from the definition.
        for (LocalDate d = periodStart.minusDays(10); !d.isAfter(today); d = d.plusDays(1)) {
            exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?)",
                    9101, Integer.parseInt(d.format(YMD)), 5.0);
        }

        // runMain turns a System.exit call into its status and returns -1 only when main returns
        // normally, so this asserts that the job finished without exiting.
        assertEquals(-1, BatchTestSupport.runMain(() -> AutoInterestRoll.main(new String[0])));

        // This is double arithmetic, left to right. For a 30-day month, 1000000 * 0.05 = 50000.0,
        // times 30 = 1500000.0, divided by 360 = 4166.666..., and setScale(8, HALF_UP) gives
        // 4166.66666667. A 31-day month gives 4305.55555556. toPlainString keeps the eight
        // decimals that the concatenated Amount column is compared against.
        String interest = new java.math.BigDecimal(1000000 * 0.05 * days / 360)
                .setScale(8, java.math.RoundingMode.HALF_UP).toPlainString();
        String todayText = today.format(YMD);
        for (String mnemonic : new String[] {"ROLL", "ROL2"}) {
            // Rows come back ordered by PositionType: type 1 carries the interest and type 4 the
            // same amount negated, both effective today and described as WEB-AutoInterestRoll.
            assertEquals(Arrays.asList(
                    "1|" + todayText + "|" + interest + "|WEB-AutoInterestRoll",
                    "4|" + todayText + "|-" + interest + "|WEB-AutoInterestRoll"),
                    column("SELECT CONCAT_WS('|', PositionType, EffectiveDate, Amount, Description) FROM CMDB..CashPosition"
                            + " WHERE Shelf = ? AND Mnemonic = ? AND EntryDate = ? ORDER BY PositionType",
                            "AIRT", mnemonic, Integer.parseInt(todayText)));
        }
        // each of the four positions has a number allocated for it
        assertEquals(4, count("SELECT COUNT(DISTINCT PositionNumber) FROM CMDB..CashPosition WHERE Shelf = ? AND EntryDate = ?",
                "AIRT", Integer.parseInt(todayText)));
    }

    @Test
    public void rollsTheIndexedCurrencyWhenNoSettlementCurrencyIsSet() throws Exception {
        Assume.assumeTrue("the roll runs on NY bank business days",
                new OTCDate().isBusinessDate(CalendarEnumeration.NYBANK));
        LocalDate today = LocalDate.now();
        LocalDate periodStart = today.withDayOfMonth(1).minusMonths(1);
        // Same window as the first test: opened is ten days before the first of last month.
        int opened = Integer.parseInt(periodStart.minusDays(10).format(YMD));
        // 1,000,000 USD with an index, and 500,000 EUR without one, which leaves an accrual with only a comment
        exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName, CollateralCurrency, AutoRollInterestIndicator) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRS", "ROLL", "01", 2, "RALB NY", "Acme Corp", 101, 2);
        // One multi-row insert gives the portfolio two positions, numbers 1 and 2, in currencies
        // 101 and 183. The portfolio insert above leaves InterestSettlementCurrency out.
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                + " EntryDate, PositionNumber, PartyLegalEntity, CounterPartyName, Amount, Currency, CashMovement) VALUES"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRS", "ROLL", "01", 2, 1, opened, opened, 1, "RALB NY", "Acme Corp", 1000000, 101, 1,
                "AIRS", "ROLL", "01", 2, 1, opened, opened, 2, "RALB NY", "Acme Corp", 500000, 183, 1);
        exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", "AIRS", "ROLL", "01", 2, "RALB NY", "Acme Corp");
        exec("INSERT INTO MSADB..Collateral (Shelf, Mnemonic, Extension, Type, InterestResetFrequency,"
                + " InterestDayOfMonth) VALUES (?, ?, ?, ?, ?, ?)", "AIRS", "ROLL", "01", 2, 6, today.getDayOfMonth());
        // The index exists only for currency 101, so the 183 position has no InterestIndex row to
        // accrue against.
        exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency,"
                + " CashCollateralInterestIndex, CashCollateralInterestSpread, InterestCompounding, CompoundingConvention,"
                + " InterestDayCount, CashCollateralRateResetConv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRS", "ROLL", "01", 2, 101, "AIRS FEDFUNDS", 0, 1, 1, 2, 1);
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, Currency,"
                + " RateAccessConvention, RateAccessConventionDays, RateAccessCalendars, RateAccessRollConvention, FromDate, ToDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRS FEDFUNDS", 1, 9102, 101, 1, 0, BatchTestSupport.calendarMask(0x02), 1, 19000101, 29991231);
        for (LocalDate d = periodStart.minusDays(10); !d.isAfter(today); d = d.plusDays(1)) {
            exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?)",
                    9102, Integer.parseInt(d.format(YMD)), 5.0);
        }

        // The finally clears AutoRollInterestIndicator on shelf AIRS whether or not the run
        // passes, so later runs of main in other tests do not find this shelf still flagged.
        try {
            assertEquals(-1, BatchTestSupport.runMain(() -> AutoInterestRoll.main(new String[0])));
        } finally {
            exec("UPDATE CMDB..CollateralPortfolio SET AutoRollInterestIndicator = NULL WHERE Shelf = ?", "AIRS");
        }

        // the USD interest is rolled, not the empty EUR accrual
        String interest = new java.math.BigDecimal(1000000 * 0.05 * periodStart.lengthOfMonth() / 360)
                .setScale(8, java.math.RoundingMode.HALF_UP).toPlainString();
        // Exactly two rows are expected for the shelf today, both in currency 101, so any position
        // written for 183 would lengthen the list and fail the test.
        assertEquals(Arrays.asList("1|" + interest + "|101", "4|-" + interest + "|101"),
                column("SELECT CONCAT_WS('|', PositionType, Amount, Currency) FROM CMDB..CashPosition"
                        + " WHERE Shelf = ? AND EntryDate = ? ORDER BY PositionType", "AIRS", Integer.parseInt(today.format(YMD))));
    }

    @Test
    public void rollsTheAgreementAfterAPortfolioWithNoCashPositions() throws Exception {
        Assume.assumeTrue("the roll runs on NY bank business days",
                new OTCDate().isBusinessDate(CalendarEnumeration.NYBANK));
        LocalDate today = LocalDate.now();
        LocalDate periodStart = today.withDayOfMonth(1).minusMonths(1);
        int opened = Integer.parseInt(periodStart.minusDays(10).format(YMD));
        // ROL1 has a portfolio but no cash position yet; ROL2, after it, has 1,000,000 USD
        for (String mnemonic : new String[] {"ROL1", "ROL2"}) {
            // Both portfolios are flagged and have an agreement and collateral terms. Only ROL2
            // gets a cash position and an interest index, so ROL1 has nothing to roll.
            exec("INSERT INTO CMDB..CollateralPortfolio (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                    + " CounterPartyName, CollateralCurrency, AutoRollInterestIndicator) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    "AIRE", mnemonic, "01", 2, "RALB NY", "Acme Corp", 101, 2);
            exec("INSERT INTO MSADB..SecurityAgreement (Shelf, Mnemonic, Extension, Type, PartyLegalEntity,"
                    + " CounterPartyName) VALUES (?, ?, ?, ?, ?, ?)", "AIRE", mnemonic, "01", 2, "RALB NY", "Acme Corp");
            exec("INSERT INTO MSADB..Collateral (Shelf, Mnemonic, Extension, Type, InterestResetFrequency,"
                    + " InterestDayOfMonth) VALUES (?, ?, ?, ?, ?, ?)", "AIRE", mnemonic, "01", 2, 6, today.getDayOfMonth());
        }
        exec("INSERT INTO CMDB..CashPosition (Shelf, Mnemonic, Extension, Type, PositionType, EffectiveDate,"
                + " EntryDate, PositionNumber, PartyLegalEntity, CounterPartyName, Amount, Currency, CashMovement) VALUES"
                + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRE", "ROL2", "01", 2, 1, opened, opened, 1, "RALB NY", "Acme Corp", 1000000, 101, 1);
        // The index and, below, its market data are set up for ROL2 alone.
        exec("INSERT INTO MSADB..InterestIndex (Shelf, Mnemonic, Extension, Type, Currency,"
                + " CashCollateralInterestIndex, CashCollateralInterestSpread, InterestCompounding, CompoundingConvention,"
                + " InterestDayCount, CashCollateralRateResetConv) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRE", "ROL2", "01", 2, 101, "AIRE FEDFUNDS", 0, 1, 1, 2, 1);
        exec("INSERT INTO MDDB..MarketDataDefinition (MarketDataObjectName, Class, MarketDataObjectID, Currency,"
                + " RateAccessConvention, RateAccessConventionDays, RateAccessCalendars, RateAccessRollConvention, FromDate, ToDate)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "AIRE FEDFUNDS", 1, 9103, 101, 1, 0, BatchTestSupport.calendarMask(0x02), 1, 19000101, 29991231);
        for (LocalDate d = periodStart.minusDays(10); !d.isAfter(today); d = d.plusDays(1)) {
            exec("INSERT INTO MDDB..IndexObservation (MarketDataObjectID, QuoteDate, Value) VALUES (?, ?, ?)",
                    9103, Integer.parseInt(d.format(YMD)), 5.0);
        }

        // Only ROL2's rows are counted afterwards: the test expects its two positions to be
        // entered even though ROL1, which has no cash, comes before it in the same run.
        try {
            assertEquals(-1, BatchTestSupport.runMain(() -> AutoInterestRoll.main(new String[0])));
        } finally {
            exec("UPDATE CMDB..CollateralPortfolio SET AutoRollInterestIndicator = NULL WHERE Shelf = ?", "AIRE");
        }

        // ROL2's own portfolio gets its interest and collateral positions
        assertEquals(2, count("SELECT COUNT(*) FROM CMDB..CashPosition WHERE Shelf = ? AND Mnemonic = ? AND EntryDate = ?",
                "AIRE", "ROL2", Integer.parseInt(today.format(YMD))));
    }
}
