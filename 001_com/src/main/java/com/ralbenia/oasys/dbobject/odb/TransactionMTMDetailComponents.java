/*
 * Declares the thirteen column descriptors of the TransactionMTMDetail table as singleton
 * constants. A shared static counter numbers each one in declaration order, from DEAL at 0 to
 * COMMENT at 12. The key columns match those of TransactionMTM, with MTMComponentNumber added as a
 * third key. The value columns are limited to the indicator, Mark, Currency, OperationalAdjustment
 * and Comment. TransactionMTMDetailDefinition sizes its collection from getCount() and places each
 * constant at its column id; the detail data object and query classes accept only this type.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class TransactionMTMDetailComponents extends AbstractComponent {
    /**
     * Must stay declared above the constants, because static initializers run in text order;
     * placed later, its "= 0" would wipe out the 13 increments.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "TransactionMTMDetail";

    /**
     * Takes the counter's current value as the column id, then increments it. Adding a constant
     * between existing ones shifts the id of every constant after it.
     */
    private TransactionMTMDetailComponents(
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
     * Composite components report their attached definition's table name; all the constants here
     * pass a null definition, and the others report TABLENAME.
     */
    public String getTableName() {
        if (isComposite()) {
            return this.getDataDefinition().getTableName();
        }
        return TABLENAME;
    }

    /**
     * Yields 13 once the class is initialized. The first read from another class triggers that
     * initialization, so all constants exist before the value is returned.
     */
    public static int getCount() {
        return COUNT;
    }

    public static final TransactionMTMDetailComponents DEAL =
        new TransactionMTMDetailComponents("Deal", true, false, new Integer(0), "Deal", false, null);

    public static final TransactionMTMDetailComponents TRANSACTION_I_D = new TransactionMTMDetailComponents(
        "TransactionID",
        true,
        false,
        new Integer(0),
        "TransactionID",
        false,
        null);

    /**
     * Third key column, which distinguishes one detail row from another for the same deal,
     * transaction, policy, dates and as-of stamp.
     */
    public static final TransactionMTMDetailComponents M_T_M_COMPONENT_NUMBER = new TransactionMTMDetailComponents(
        "MTMComponentNumber",
        true,
        false,
        new Integer(0),
        "MTMComponentNumber",
        false,
        null);

    public static final TransactionMTMDetailComponents M_T_M_POLICY =
        new TransactionMTMDetailComponents("MTMPolicy", true, false, new String(), "MTMPolicy", false, null);

    public static final TransactionMTMDetailComponents VALUE_DATE =
        new TransactionMTMDetailComponents("ValueDate", true, false, new OTCDate(), "ValueDate", false, null);

    public static final TransactionMTMDetailComponents MARKET_DATA_CLOSE_QUOTE_DATE =
        new TransactionMTMDetailComponents(
            "MarketDataCloseQuoteDate",
            true,
            false,
            new OTCDate(),
            "MarketDataCloseQuoteDate",
            false,
            null);

    public static final TransactionMTMDetailComponents AS_OF_TIME_STAMP =
        new TransactionMTMDetailComponents(
            "AsOfTimeStamp",
            true,
            false,
            new Timestamp(0),
            "AsOfTimeStamp",
            false,
            null);

    public static final TransactionMTMDetailComponents AS_OF_TIME_STAMP_TIME_ZONE = new TransactionMTMDetailComponents(
        "AsOfTimeStampTimeZone",
        true,
        false,
        new String(),
        "AsOfTimeStampTimeZone",
        false,
        null);

    /**
     * First non-key column: from here on, isKey is false and allowNull is true.
     */
    public static final TransactionMTMDetailComponents OASYS_DATA_MODEL_USED_INDICATOR = new TransactionMTMDetailComponents(
        "OasysDataModelUsedIndicator",
        false,
        true,
        new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
        "OasysDataModelUsedIndicator",
        false,
        null);

    public static final TransactionMTMDetailComponents MARK =
        new TransactionMTMDetailComponents("Mark", false, true, new OTCMoney(), "Mark", false, null);
        
    public static final TransactionMTMDetailComponents CURRENCY = new TransactionMTMDetailComponents(
        "Currency",
        false,
        true,
        new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
        "Currency",
        false,
        null);
        
    public static final TransactionMTMDetailComponents OPERATIONAL_ADJUSTMENT = new TransactionMTMDetailComponents(
        "OperationalAdjustment",
        false,
        true,
        new OTCMoney(),
        "OperationalAdjustment",
        false,
        null);
        
    /**
     * Last constant, so it takes column id 12.
     */
    public static final TransactionMTMDetailComponents COMMENT =
        new TransactionMTMDetailComponents("Comment", false, true, new String(), "Comment", false, null);

}
