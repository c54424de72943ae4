/*
 * Declares the five columns of the PaymentCutoffTime table as constants, each numbered by a shared
 * counter in declaration order. The definition class sizes its collection with getCount() and
 * places each constant by its column id. Data objects and queries then address values through
 * these constants. CURRENCY is the only key column and the only one that forbids null.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

import java.sql.Timestamp;

public final class PaymentCutoffTimeComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants. Static initializers run in text order, so moving it
     * below them would reset it to 0 after the five constructions, and getCount() would report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "PaymentCutoffTime";

    private PaymentCutoffTimeComponents(
            String columnName,
            boolean isKey,
            boolean allowNull,
            Object dataType,
            String description,
            boolean isIterable,
            AbstractDataDefinition dataDefinition) {

        // COUNT++ hands out 0 to SETTLEMENT_SYSTEM, 1 to CURRENCY, 2 to CALENDAR, 3 to
        // LEGAL_ENTITY and 4 to CUTOFF_TIME, then leaves COUNT at 5.
        super(
                COUNT++,
                columnName,
                isKey,
                allowNull,
                dataType,
                description,
                isIterable,
                dataDefinition);

    }

    public static final PaymentCutoffTimeComponents SETTLEMENT_SYSTEM = new PaymentCutoffTimeComponents(
            "SettlementSystem",
            false,
            true,
            new String(),
            "SettlementSystem",
            false,
            null);

    public static final PaymentCutoffTimeComponents CURRENCY = new PaymentCutoffTimeComponents(
            "Currency",
            true,
            false,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
            "Currency",
            false,
            null);

    public static final PaymentCutoffTimeComponents CALENDAR = new PaymentCutoffTimeComponents(
            "Calendar",
            false,
            true,
            new CalendarEnumeration(CalendarEnumeration.UNDEFINED),
            "Calendar",
            false,
            null);

    public static final PaymentCutoffTimeComponents LEGAL_ENTITY = new PaymentCutoffTimeComponents(
            "LegalEntity",
            false,
            true,
            new String(),
            "LegalEntity",
            false,
            null);

    public static final PaymentCutoffTimeComponents CUTOFF_TIME = new PaymentCutoffTimeComponents(
            "CutoffTime",
            false,
            true,
            new Timestamp(0),
            "CutoffTime",
            false,
            null);

    /**
     * Returns 5 once the class is initialized; every constructor call raises it, so adding a
     * constant raises the count too.
     */
    public static int getCount() {
        return COUNT;
    }

    @Override
    public String getTableName(){

        // A composite component reports its data definition's table instead of PaymentCutoffTime.
        if (!isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }

}
