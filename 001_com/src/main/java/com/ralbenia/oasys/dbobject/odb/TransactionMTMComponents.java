/*
 * Declares the sixteen column descriptors of the TransactionMTM table as singleton constants. A
 * shared static counter numbers each one in the order its declaration runs, so DEAL gets column id
 * 0 and MARKING_SYSTEM gets 15. The constructor is private, so these constants are the only
 * instances. TransactionMTMDefinition reads getCount() to size its collection and places each
 * constant at its column id. The data object and query classes accept only this type when reading,
 * writing or filtering values. The first seven constants are keys that disallow null; the
 * remaining nine are non-key and nullable.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class TransactionMTMComponents extends AbstractComponent {
    /**
     * Must stay declared above the constants. Static initializers run in text order, so a later "=
     * 0" would reset the counter after the constants had raised it to 16, and getCount() would
     * then report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "TransactionMTM";

    /**
     * Each call takes the current counter as its column id and then increments it, so a constant's
     * id depends only on its position among the declarations. Inserting a new constant in the
     * middle renumbers every constant after it.
     */
    private TransactionMTMComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * Components that isComposite reports as composite take their table name from their attached
     * data definition; the others report TABLENAME. Every constant in this class passes a null
     * definition.
     */
    public String getTableName() {
        if (isComposite()) {
            return this.getDataDefinition().getTableName();
        }
        return TABLENAME;
    }

    /**
     * Returns how many constants have been built, which is 16 once class initialization completes.
     * Reading it from another class's static initializer triggers that initialization first.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * The dataType argument is an instance of the column's value type, here an Integer of 0. For
     * every constant in this class, the description repeats the column name.
     */
    public static final TransactionMTMComponents DEAL =
        new TransactionMTMComponents("Deal", true, false, new Integer(0), "Deal", false, null);

    public static final TransactionMTMComponents TRANSACTION_I_D =
        new TransactionMTMComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);

    public static final TransactionMTMComponents M_T_M_POLICY =
        new TransactionMTMComponents("MTMPolicy", true, false, new String(), "MTMPolicy", false, null);

    public static final TransactionMTMComponents VALUE_DATE =
        new TransactionMTMComponents("ValueDate", true, false, new OTCDate(), "ValueDate", false, null);

    public static final TransactionMTMComponents MARKET_DATA_CLOSE_QUOTE_DATE =
        new TransactionMTMComponents(
            "MarketDataCloseQuoteDate",
            true,
            false,
            new OTCDate(),
            "MarketDataCloseQuoteDate",
            false,
            null);

    /**
     * Timestamp(0) is the epoch instant. AsOfTimeStamp is the column that TransactionMTMDataObject
     * casts to Timestamp when ordering rows.
     */
    public static final TransactionMTMComponents AS_OF_TIME_STAMP =
        new TransactionMTMComponents("AsOfTimeStamp", true, false, new Timestamp(0), "AsOfTimeStamp", false, null);

    public static final TransactionMTMComponents AS_OF_TIME_STAMP_TIME_ZONE = new TransactionMTMComponents(
        "AsOfTimeStampTimeZone",
        true,
        false,
        new String(),
        "AsOfTimeStampTimeZone",
        false,
        null);

    /**
     * First non-key column: from here to the end, isKey is false and allowNull is true.
     */
    public static final TransactionMTMComponents OASYS_DATA_MODEL_USED_INDICATOR = new TransactionMTMComponents(
        "OasysDataModelUsedIndicator",
        false,
        true,
        new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
        "OasysDataModelUsedIndicator",
        false,
        null);

    public static final TransactionMTMComponents MARK =
        new TransactionMTMComponents("Mark", false, true, new OTCMoney(), "Mark", false, null);

    public static final TransactionMTMComponents CURRENCY = new TransactionMTMComponents(
        "Currency",
        false,
        true,
        new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
        "Currency",
        false,
        null);

    public static final TransactionMTMComponents C_R_C =
        new TransactionMTMComponents("CRC", false, true, new Integer(0), "CRC", false, null);

    public static final TransactionMTMComponents CHECK_SUM =
        new TransactionMTMComponents("CheckSum", false, true, new Double(0), "CheckSum", false, null);

    public static final TransactionMTMComponents LOCATION =
        new TransactionMTMComponents("Location", false, true, new String(), "Location", false, null);

    public static final TransactionMTMComponents ACCRUAL =
        new TransactionMTMComponents("Accrual", false, true, new OTCMoney(), "Accrual", false, null);

    public static final TransactionMTMComponents OPERATIONAL_ADJUSTMENT = new TransactionMTMComponents(
        "OperationalAdjustment",
        false,
        true,
        new OTCMoney(),
        "OperationalAdjustment",
        false,
        null);

    public static final TransactionMTMComponents MARKING_SYSTEM =
        new TransactionMTMComponents("MarkingSystem", false, true, new String(), "MarkingSystem", false, null);

}
