/*
 * Declares the columns of the FXForward table as a fixed set of constants, each built once when
 * the class is initialized. The private constructor hands each constant the current value of the
 * static counter and then increments it. The constants are therefore numbered 0 to 29 in the order
 * they are declared, and getCount() returns 30. Each constant also carries its column name, two
 * flags, an example value for its type, a description, an array flag and a definition reference,
 * all of which are passed to AbstractComponent. getTableName picks between the fixed table name
 * and the name from the attached data definition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

public final class FXForwardComponents extends AbstractComponent
{
    /**
     * Must stay above the constants. Static fields are initialized in source order, so moving it
     * below them would reset it to 0 after they had counted themselves.
     */
    private static int     COUNT      = 0;
    public static final String TABLENAME = "FXForward";

    /**
     * Only meaningful once the class is initialized. Calling this static method triggers that
     * initialization, so it returns 30, not 0.
     */
    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Private, so the 30 constants below are the only instances.
     */
    private FXForwardComponents
      (String columnName, boolean key, boolean nullOK, Object dataType,
       String description, boolean isArray, AbstractDataDefinition componentDefinition)
    {
        // COUNT++ passes the current value and then increments it. DEAL gets 0, TRANSACTION_I_D
        // gets 1, and so on, so inserting or reordering constants changes every number after that
        // point.
        super (COUNT++, columnName, key, nullOK, dataType, description, isArray, componentDefinition);
    }
    /**
     * This is the first of three constants (with TRANSACTION_I_D and PRODUCT_CORPUS) that are
     * passed key = true and nullOK = false. Every later constant is passed key = false and nullOK
     * = true.
     */
    public static final FXForwardComponents DEAL =
	new FXForwardComponents("Deal", true, false, new Integer (0), "Deal", false, null);
    public static final FXForwardComponents TRANSACTION_I_D =
	new FXForwardComponents("TransactionID", true, false, new Integer (0), "TransactionID", false, null);
    public static final FXForwardComponents PRODUCT_CORPUS =
	new FXForwardComponents("ProductCorpus", true, false, new Integer (0), "ProductCorpus", false, null);
    /**
     * The type argument is an instance set to UNDEFINED, not a Class object. The same pattern
     * holds for each enumeration column below.
     */
    public static final FXForwardComponents PRODUCT_CORPUS_CLASS =
	new FXForwardComponents("ProductCorpusClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductCorpusClass", false, null);
    public static final FXForwardComponents PAY_CURRENCY =
	new FXForwardComponents("PayCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PayCurrency", false, null);
    public static final FXForwardComponents PAY_AMOUNT =
	new FXForwardComponents("PayAmount", false, true, new OTCMoney(), "PayAmount", false, null);
    public static final FXForwardComponents RECEIVE_CURRENCY =
	new FXForwardComponents("ReceiveCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "ReceiveCurrency", false, null);
    public static final FXForwardComponents RECEIVE_AMOUNT =
	new FXForwardComponents("ReceiveAmount", false, true, new OTCMoney(), "ReceiveAmount", false, null);
    public static final FXForwardComponents SETTLEMENT_DATE =
	new FXForwardComponents("SettlementDate", false, true, new OTCDate(), "SettlementDate", false, null);
    public static final FXForwardComponents CALENDARS =
	new FXForwardComponents("Calendars", false, true, new CalendarMask(), "Calendars", false, null);
    /**
     * Timestamp(0) is only an example value that fixes the column type to java.sql.Timestamp; it
     * is not a default date.
     */
    public static final FXForwardComponents LAST_MODIFIED =
	new FXForwardComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    public static final FXForwardComponents LAST_MODIFIED_TIME_ZONE =
	new FXForwardComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
    public static final FXForwardComponents EXTERNAL_SYSTEM_LAST_MODIFIED =
	new FXForwardComponents("ExternalSystemLastModified", false, true, new Timestamp(0), "ExternalSystemLastModified", false, null);
    public static final FXForwardComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z =
	new FXForwardComponents("ExternalSystemLastModifiedTZ", false, true, new String(), "ExternalSystemLastModifiedTZ", false, null);
    public static final FXForwardComponents SUB_CLASS =
	new FXForwardComponents("SubClass", false, true, new String(), "SubClass", false, null);
    /**
     * A Double example value makes this the only floating-point column in this set.
     */
    public static final FXForwardComponents F_X_RATE =
	new FXForwardComponents("FXRate", false, true, new Double(0), "FXRate", false, null);
    public static final FXForwardComponents F_X_RATE_DENOMINATOR_CURRENCY =
	new FXForwardComponents("FXRateDenominatorCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "FXRateDenominatorCurrency", false, null);
    public static final FXForwardComponents PYMT_EVENT_SCHED_LAST_MODIFIED =
	new FXForwardComponents("PymtEventSchedLastModified", false, true, new Timestamp(0), "PymtEventSchedLastModified", false, null);
    public static final FXForwardComponents PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z =
	new FXForwardComponents("PymtEventSchedLastModifiedTZ", false, true, new String(), "PymtEventSchedLastModifiedTZ", false, null);
    public static final FXForwardComponents EARLY_TERMINATION_DATE =
	new FXForwardComponents("EarlyTerminationDate", false, true, new OTCDate(), "EarlyTerminationDate", false, null);
    /**
     * From here on, the Pay and Rcv groups run in parallel: each has an index, an access
     * convention, a day count, calendars and a roll convention, receiving numbers 20 to 24 and 25
     * to 29.
     */
    public static final FXForwardComponents PAY_SD_PMT_CONVERSION_INDEX =
	new FXForwardComponents("PaySdPmtConversionIndex", false, true, new String(), "PaySdPmtConversionIndex", false, null);
    public static final FXForwardComponents PAY_SD_PMT_CONVERSION_ACCESS_CONV =
	new FXForwardComponents("PaySdPmtConversionAccessConv", false, true, new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED), "PaySdPmtConversionAccessConv", false, null);
    public static final FXForwardComponents PAY_SD_PMT_CONVERSION_ACCESS_DAYS =
	new FXForwardComponents("PaySdPmtConversionAccessDays", false, true, new Integer (0), "PaySdPmtConversionAccessDays", false, null);
    public static final FXForwardComponents PAY_SD_PMT_CONVERSION_CALENDARS =
	new FXForwardComponents("PaySdPmtConversionCalendars", false, true, new CalendarMask(), "PaySdPmtConversionCalendars", false, null);
    public static final FXForwardComponents PAY_SD_PMT_CONVERSION_ACCESS_ROLL =
	new FXForwardComponents("PaySdPmtConversionAccessRoll", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "PaySdPmtConversionAccessRoll", false, null);
    public static final FXForwardComponents RCV_SD_PMT_CONVERSION_INDEX =
	new FXForwardComponents("RcvSdPmtConversionIndex", false, true, new String(), "RcvSdPmtConversionIndex", false, null);
    public static final FXForwardComponents RCV_SD_PMT_CONVERSION_ACCESS_CONV =
	new FXForwardComponents("RcvSdPmtConversionAccessConv", false, true, new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED), "RcvSdPmtConversionAccessConv", false, null);
    public static final FXForwardComponents RCV_SD_PMT_CONVERSION_ACCESS_DAYS =
	new FXForwardComponents("RcvSdPmtConversionAccessDays", false, true, new Integer (0), "RcvSdPmtConversionAccessDays", false, null);
    public static final FXForwardComponents RCV_SD_PMT_CONVERSION_CALENDARS =
	new FXForwardComponents("RcvSdPmtConversionCalendars", false, true, new CalendarMask(), "RcvSdPmtConversionCalendars", false, null);
    /**
     * This is the last constant, so it receives 29 and leaves COUNT at 30.
     */
    public static final FXForwardComponents RCV_SD_PMT_CONVERSION_ACCESS_ROLL =
	new FXForwardComponents("RcvSdPmtConversionAccessRoll", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "RcvSdPmtConversionAccessRoll", false, null);
    /**
     * When the component is not composite, this returns the same literal as TABLENAME. Otherwise
     * it returns the table name of the data definition that getDataDefinition() gives back.
     */
    public String getTableName()
    {
		if (!isComposite()) {
	    	return "FXForward";
		}
		return getDataDefinition().getTableName();
    }
}
