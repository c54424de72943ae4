/*
 * Declares the columns of the MarketDataDefinition table as shared component constants. Each
 * constant gives its column name, whether it is a key, whether it may be null, and a sample value
 * of its Java type. Each constant takes the next COUNT value when created, so declaration order
 * sets the ids from 0 for MarketDataObjectName to 31 for AutoReview. getCount reports 32 once the
 * class is loaded. MDDBDefinitionIndex registers this table under TABLENAME, and Index reads the
 * name and id columns.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MarketDataClassEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.TermEnumeration;

public final class MarketDataDefinitionComponents extends AbstractComponent {
    /**
     * Kept above the constants because static initialisers run in text order. Below them, its "=
     * 0" would run after all 32 increments and reset the count.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "MarketDataDefinition";

    /**
     * The constructor is private, so the constants here are the complete set. COUNT++ passes the
     * current value and then advances it, giving 0 to the first constant and 31 to the last.
     */
    private MarketDataDefinitionComponents(String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        super(COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            isIterable,
            dataDefinition);
    }

    /**
     * Column id 0, a nullable String. Index casts this column's value to String when it sets
     * indexName.
     */
    public static final MarketDataDefinitionComponents MARKET_DATA_OBJECT_NAME = new MarketDataDefinitionComponents(
            "MarketDataObjectName",
            false,
            true,
            new String(),
            "MarketDataObjectName",
            false,
            null);
    public static final MarketDataDefinitionComponents CLASS = new MarketDataDefinitionComponents(
            "Class",
            false,
            true,
            new MarketDataClassEnumeration(MarketDataClassEnumeration.UNDEFINED),
            "Class",
            false,
            null);
    /**
     * This is the only key column in this table and the only non-null one. It has the same column
     * name as the IndexObservation key column, and Index casts its value to Integer for
     * marketDataID.
     */
    public static final MarketDataDefinitionComponents MARKET_DATA_OBJECT_I_D = new MarketDataDefinitionComponents(
            "MarketDataObjectID",
            true,
            false,
            new Integer(0),
            "MarketDataObjectID",
            false,
            null);
    public static final MarketDataDefinitionComponents GENERIC_CLASSIFICATION = new MarketDataDefinitionComponents(
            "GenericClassification",
            false,
            true,
            new String(),
            "GenericClassification",
            false,
            null);
    /**
     * The enumeration columns, such as this one, start from an UNDEFINED sample instance that
     * fixes only the value type.
     */
    public static final MarketDataDefinitionComponents CURRENCY = new MarketDataDefinitionComponents(
            "Currency",
            false,
            true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
            "Currency",
            false,
            null);
    public static final MarketDataDefinitionComponents INDEX_USAGE = new MarketDataDefinitionComponents(
            "IndexUsage",
            false,
            true,
            new String(),
            "IndexUsage",
            false,
            null);
    /**
     * Min and max are separate nullable Double columns, ids 6 and 7.
     */
    public static final MarketDataDefinitionComponents MIN_VALUE_IN_RANGE = new MarketDataDefinitionComponents(
            "MinValueInRange",
            false,
            true,
            new Double(0),
            "MinValueInRange",
            false,
            null);
    public static final MarketDataDefinitionComponents MAX_VALUE_IN_RANGE = new MarketDataDefinitionComponents(
            "MaxValueInRange",
            false,
            true,
            new Double(0),
            "MaxValueInRange",
            false,
            null);
    /**
     * The four RateAccess columns take ids 8 to 11, with enumeration, Integer, CalendarMask and
     * enumeration sample types in that order.
     */
    public static final MarketDataDefinitionComponents RATE_ACCESS_CONVENTION = new MarketDataDefinitionComponents(
            "RateAccessConvention",
            false,
            true,
            new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
            "RateAccessConvention",
            false,
            null);
    public static final MarketDataDefinitionComponents RATE_ACCESS_CONVENTION_DAYS = new MarketDataDefinitionComponents(
            "RateAccessConventionDays",
            false,
            true,
            new Integer(0),
            "RateAccessConventionDays",
            false,
            null);
    /**
     * The CalendarMask sample is built with its no-argument constructor, unlike the enumeration
     * columns, which start from UNDEFINED.
     */
    public static final MarketDataDefinitionComponents RATE_ACCESS_CALENDARS = new MarketDataDefinitionComponents(
            "RateAccessCalendars",
            false,
            true,
            new CalendarMask(),
            "RateAccessCalendars",
            false,
            null);
    public static final MarketDataDefinitionComponents RATE_ACCESS_ROLL_CONVENTION = new MarketDataDefinitionComponents(
            "RateAccessRollConvention",
            false,
            true,
            new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
            "RateAccessRollConvention",
            false,
            null);
    /**
     * C_R_C, W_A_C, W_A_M and W_A_M_EFFECTIVE_DATE take ids 12 to 15: an Integer, two Doubles and
     * an Integer column.
     */
    public static final MarketDataDefinitionComponents C_R_C = new MarketDataDefinitionComponents(
            "CRC",
            false,
            true,
            new Integer(0),
            "CRC",
            false,
            null);
    public static final MarketDataDefinitionComponents W_A_C = new MarketDataDefinitionComponents(
            "WAC",
            false,
            true,
            new Double(0),
            "WAC",
            false,
            null);
    public static final MarketDataDefinitionComponents W_A_M = new MarketDataDefinitionComponents(
            "WAM",
            false,
            true,
            new Double(0),
            "WAM",
            false,
            null);
    public static final MarketDataDefinitionComponents W_A_M_EFFECTIVE_DATE = new MarketDataDefinitionComponents(
            "WAMEffectiveDate",
            false,
            true,
            new Integer(0),
            "WAMEffectiveDate",
            false,
            null);
    /**
     * Id 16, the only DayCountEnumeration column.
     */
    public static final MarketDataDefinitionComponents DAY_COUNT = new MarketDataDefinitionComponents(
            "DayCount",
            false,
            true,
            new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
            "DayCount",
            false,
            null);
    /**
     * Term at id 17 is an Integer paired with the TermEnumeration at id 18. YieldQuotationTerm and
     * its unit repeat that split at ids 20 and 21.
     */
    public static final MarketDataDefinitionComponents TERM = new MarketDataDefinitionComponents(
            "Term",
            false,
            true,
            new Integer(0),
            "Term",
            false,
            null);
    public static final MarketDataDefinitionComponents TERM_UNITS = new MarketDataDefinitionComponents(
            "TermUnits",
            false,
            true,
            new TermEnumeration(TermEnumeration.UNDEFINED),
            "TermUnits",
            false,
            null);
    /**
     * Indicator columns such as DiscountIndicator and AutoReview use an IndicatorEnumeration
     * sample.
     */
    public static final MarketDataDefinitionComponents DISCOUNT_INDICATOR = new MarketDataDefinitionComponents(
            "DiscountIndicator",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "DiscountIndicator",
            false,
            null);
    public static final MarketDataDefinitionComponents YIELD_QUOTATION_TERM = new MarketDataDefinitionComponents(
            "YieldQuotationTerm",
            false,
            true,
            new Integer(0),
            "YieldQuotationTerm",
            false,
            null);
    public static final MarketDataDefinitionComponents YIELD_QUOTATION_TERM_UNIT = new MarketDataDefinitionComponents(
            "YieldQuotationTermUnit",
            false,
            true,
            new TermEnumeration(TermEnumeration.UNDEFINED),
            "YieldQuotationTermUnit",
            false,
            null);
    /**
     * Numerator and denominator currencies take ids 22 and 23. isEMUIndex does not read them; it
     * parses the two codes from the index name instead.
     */
    public static final MarketDataDefinitionComponents NUMERATOR_CURRENCY = new MarketDataDefinitionComponents(
            "NumeratorCurrency",
            false,
            true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
            "NumeratorCurrency",
            false,
            null);
    public static final MarketDataDefinitionComponents DENOMINATOR_CURRENCY = new MarketDataDefinitionComponents(
            "DenominatorCurrency",
            false,
            true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
            "DenominatorCurrency",
            false,
            null);
    /**
     * Date columns here, including FromDate and ToDate, use Integer samples, the same type Index
     * uses for its quote-date keys.
     */
    public static final MarketDataDefinitionComponents FROM_DATE = new MarketDataDefinitionComponents(
            "FromDate",
            false,
            true,
            new Integer(0),
            "FromDate",
            false,
            null);
    public static final MarketDataDefinitionComponents TO_DATE = new MarketDataDefinitionComponents(
            "ToDate",
            false,
            true,
            new Integer(0),
            "ToDate",
            false,
            null);
    /**
     * SuccessorIndex is a String column, id 26, and its effective date follows at id 27.
     */
    public static final MarketDataDefinitionComponents SUCCESSOR_INDEX = new MarketDataDefinitionComponents(
            "SuccessorIndex",
            false,
            true,
            new String(),
            "SuccessorIndex",
            false,
            null);
    public static final MarketDataDefinitionComponents SUCCESSOR_EFFECTIVE_DATE = new MarketDataDefinitionComponents(
            "SuccessorEffectiveDate",
            false,
            true,
            new Integer(0),
            "SuccessorEffectiveDate",
            false,
            null);
    /**
     * Id 28, an Integer date column like the others in this table.
     */
    public static final MarketDataDefinitionComponents FIXED_RATE_EFFECTIVE_DATE = new MarketDataDefinitionComponents(
            "FixedRateEffectiveDate",
            false,
            true,
            new Integer(0),
            "FixedRateEffectiveDate",
            false,
            null);
    /**
     * Id 29, an Integer column.
     */
    public static final MarketDataDefinitionComponents FINANCIAL_INSTRUMENT_I_D = new MarketDataDefinitionComponents(
            "FinancialInstrumentID",
            false,
            true,
            new Integer(0),
            "FinancialInstrumentID",
            false,
            null);
    /**
     * Tolerance is a nullable Double at id 30.
     */
    public static final MarketDataDefinitionComponents TOLERANCE = new MarketDataDefinitionComponents(
            "Tolerance",
            false,
            true,
            new Double(0),
            "Tolerance",
            false,
            null);
    /**
     * Last constant, id 31. A new column added after it gets id 32 and raises getCount to 33.
     */
    public static final MarketDataDefinitionComponents AUTO_REVIEW = new MarketDataDefinitionComponents(
            "AutoReview",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "AutoReview",
            false,
            null);

    /**
     * Gets the count attribute of the MarketDataDefinitionComponents class
     *
     * @return The count value
     */
    public static int getCount() {
        // Returns 32 once the class is loaded.
        return COUNT;
    }

    /**
     * Return the name of the table to which this component belongs
     *
     * @return The tableName value
     */
    public String getTableName() {
        // A composite component reports its data definition's table instead. Every constant here
        // passes a null definition.
        if (isComposite() == false) {
            return TABLENAME;
        } else {
            return this.getDataDefinition().getTableName();
        }
    }
}
