/*
 * Lists the columns of the OptionPayment table as static constants. Each constant is built through
 * a private constructor that draws the next value from a class-wide counter, so the constants are
 * numbered by their order in the source. OptionPaymentDefinition reads getCount to create its
 * collection and then places each constant at its column id. OptionPaymentDataObject accepts this
 * type as the key for its values. Only the last constant is composite: it carries the payment
 * index observation definition and a matching data object, so it stands for nested data rather
 * than a plain column.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * The first eight constants, from Deal through AsOfTimeStampTimeZone, form the key and do not
 * allow null; the remaining sixteen allow null. Several Timestamp columns are paired with a String
 * column named for their time zone, for example ProductCorpusRevision with
 * ProductCorpusRevisionTimeZone, AsOfTimeStamp with AsOfTimeStampTimeZone, and SignoffEffective
 * with SignoffEffectiveTZ. The data-type argument is an instance of the column's value class:
 * Integer, Timestamp, an empty String, OTCDate, OTCMoney, or an enumeration set to UNDEFINED.
 */
public final class OptionPaymentComponents extends AbstractComponent {
	/**
	 * The Count holds the number of instances of this class.
	 */
	private static int COUNT = 0;

	/**
	 * The name of the table for the data not in the composite fields.
	 */
	public static final String TABLENAME = "OptionPayment";

	/**
	 * Constructor
	 */
	private OptionPaymentComponents(String p_columnName, boolean isInPK, boolean p_allowNull, Object p_dataType, String p_description,
			boolean p_isComposite, AbstractDataDefinition p_dataDefinition) {
		// The counter is read and then incremented. So DEAL receives 0, AS_OF_TIME_STAMP_TIME_ZONE
		// receives 7, and PAYMENT_INDEX_OBSERVATIONS, the twenty-fourth constant, receives 23.
		// COUNT must stay declared above the constants, because static fields initialize in source
		// order and a later zero assignment would wipe out the total they built up. Inserting a
		// new constant anywhere but the end shifts the id of every constant after it.
		super(COUNT++, p_columnName, isInPK, p_allowNull, p_dataType, p_description, p_isComposite, p_dataDefinition);
	}
    /**
     * Deal.
     */
    public static final OptionPaymentComponents DEAL = new OptionPaymentComponents("Deal", true, false, new Integer(0), "Deal", false,
            null);
    
    /**
     * Transaction I D.
     */
    public static final OptionPaymentComponents TRANSACTION_I_D = new OptionPaymentComponents("TransactionID", true, false, new Integer(
            0), "TransactionID", false, null);
    
    /**
     * Product corpus.
     */
    public static final OptionPaymentComponents PRODUCT_CORPUS = new OptionPaymentComponents("ProductCorpus", true, false, new Integer(0),
            "ProductCorpus", false, null);
    
    /**
     * Product corpus revision.
     */
    public static final OptionPaymentComponents PRODUCT_CORPUS_REVISION = new OptionPaymentComponents("ProductCorpusRevision", true,
            false, new Timestamp(0), "ProductCorpusRevision", false, null);
    
    /**
     * Product corpus revision time zone.
     */
    public static final OptionPaymentComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new OptionPaymentComponents(
            "ProductCorpusRevisionTimeZone", true, false, new String(), "ProductCorpusRevisionTimeZone", false, null);
    
    /**
     * Payment number.
     */
    public static final OptionPaymentComponents PAYMENT_NUMBER = new OptionPaymentComponents("PaymentNumber", true, false, new Integer(0),
            "PaymentNumber", false, null);
    
    /**
     * As of time stamp.
     */
    public static final OptionPaymentComponents AS_OF_TIME_STAMP = new OptionPaymentComponents("AsOfTimeStamp", true, false,
            new Timestamp(0), "AsOfTimeStamp", false, null);
    
    /**
     * As of time stamp time zone.
     */
    public static final OptionPaymentComponents AS_OF_TIME_STAMP_TIME_ZONE = new OptionPaymentComponents("AsOfTimeStampTimeZone", true,
            false, new String(), "AsOfTimeStampTimeZone", false, null);
    
    /**
     * Exercise start date.
     */
    public static final OptionPaymentComponents EXERCISE_START_DATE = new OptionPaymentComponents("ExerciseStartDate", false, true,
            new OTCDate(), "ExerciseStartDate", false, null);
    
    /**
     * Exercise end date.
     */
    public static final OptionPaymentComponents EXERCISE_END_DATE = new OptionPaymentComponents("ExerciseEndDate", false, true,
            new OTCDate(), "ExerciseEndDate", false, null);
    
    /**
     * First notification date.
     */
    public static final OptionPaymentComponents FIRST_NOTIFICATION_DATE = new OptionPaymentComponents("FirstNotificationDate", false, true,
            new OTCDate(), "FirstNotificationDate", false, null);
    
    /**
     * Last notification date.
     */
    public static final OptionPaymentComponents LAST_NOTIFICATION_DATE = new OptionPaymentComponents("LastNotificationDate", false, true,
            new OTCDate(), "LastNotificationDate", false, null);
    
    /**
     * Adjustment indicator.
     */
    public static final OptionPaymentComponents ADJUSTMENT_INDICATOR = new OptionPaymentComponents("AdjustmentIndicator", false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdjustmentIndicator", false, null);
    
    /**
     * Exercise date.
     */
    public static final OptionPaymentComponents EXERCISE_DATE = new OptionPaymentComponents("ExerciseDate", false, true, new OTCDate(),
            "ExerciseDate", false, null);
    
    /**
     * Actual payment date.
     */
    public static final OptionPaymentComponents ACTUAL_PAYMENT_DATE = new OptionPaymentComponents("ActualPaymentDate", false, true,
            new OTCDate(), "ActualPaymentDate", false, null);
    
    /**
     * Payment.
     */
    public static final OptionPaymentComponents PAYMENT = new OptionPaymentComponents("Payment", false, true, new OTCMoney(), "Payment",
            false, null);
    
    /**
     * Payment currency.
     */
    public static final OptionPaymentComponents PAYMENT_CURRENCY = new OptionPaymentComponents("PaymentCurrency", false, true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PaymentCurrency", false, null);
    
    /**
     * Paid indicator.
     */
    public static final OptionPaymentComponents PAID_INDICATOR = new OptionPaymentComponents("PaidIndicator", false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PaidIndicator", false, null);
    
    /**
     * Note number.
     */
    public static final OptionPaymentComponents NOTE_NUMBER = new OptionPaymentComponents("NoteNumber", false, true, new Integer(0),
            "NoteNumber", false, null);
    
    /**
     * Last modified by.
     */
    public static final OptionPaymentComponents LAST_MODIFIED_BY = new OptionPaymentComponents("LastModifiedBy", false, true, new String(),
            "LastModifiedBy", false, null);
    
    /**
     * Signoff effective.
     */
    public static final OptionPaymentComponents SIGNOFF_EFFECTIVE = new OptionPaymentComponents("SignoffEffective", false, true, new Timestamp(
            0), "SignoffEffective", false, null);
    
    /**
     * Signoff effective t z.
     */
    public static final OptionPaymentComponents SIGNOFF_EFFECTIVE_T_Z = new OptionPaymentComponents("SignoffEffectiveTZ", false, true,
            new String(), "SignoffEffectiveTZ", false, null);
    
    /**
     * Signed by.
     */
    public static final OptionPaymentComponents SIGNED_BY = new OptionPaymentComponents("SignedBy", false, true, new String(), "SignedBy",
            false, null);
    
    /**
     * Payment index observations.
     */
    public static final OptionPaymentComponents PAYMENT_INDEX_OBSERVATIONS = new OptionPaymentComponents("PaymentIndexObservations", false,
            true, new PaymentIndexObservationDataObject(), "PaymentIndexObservations", true,
            PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION);
    /**
	 * getCount.
	 */
	public static int getCount() {
		// Returns 24 after initialization completes; a caller that reaches it while the class is
		// still initializing sees a smaller number.
		return COUNT;
	}

	/**
	 * getTableName.
	 */
	public String getTableName() {
		// Plain columns report this class's own table, while the composite
		// PAYMENT_INDEX_OBSERVATIONS reports whatever table its nested definition names.
		if (!isComposite()) {
			// Same text as TABLENAME, so keep the two in step when renaming.
			return "OptionPayment";
		} else {
			// Only reached for a constant built with the composite flag set, which here is
			// PAYMENT_INDEX_OBSERVATIONS with its definition passed as the last argument.
			return getDataDefinition().getTableName();
		}
	}

}
