/*
 * Defines the columns of the ProductCorpusPaymentControl table as static constants. Each constant
 * is built through a private constructor that stamps it with the next value of a shared counter,
 * so the constants are numbered in declaration order. getCount exposes the total once the class
 * has initialized, and FixedIncomePaymentsDefinition uses it to create and fill its collection.
 * Two constants are composite and carry another definition, so their table name comes from that
 * definition rather than from this class.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;

import java.sql.Timestamp;

/**
 * Deal, TransactionID and ProductCorpus are the key columns and do not allow null, while every
 * other column allows null. The data-type argument of each constant is an instance of the column's
 * value class: an Integer, a Timestamp, an empty String, an enumeration set to UNDEFINED, or a
 * nested data object for the two composite columns.
 */
public final class FixedIncomePaymentsComponents extends AbstractComponent {
	/**
	 * The Count holds the number of instances of this class.
	 */
	private static int COUNT = 0;

	/**
	 * The name of the table for the data not in the composite fields.
	 */
	public static final String TABLENAME = "ProductCorpusPaymentControl";

	/**
	 * Constructor
	 */
	private FixedIncomePaymentsComponents(String p_columnName, boolean isInPK, boolean p_allowNull, Object p_dataType, String p_description,
			boolean p_isComposite, AbstractDataDefinition p_dataDefinition) {
		// The counter is read before it is incremented, so DEAL gets 0 and OPTION_PAYMENTS, the
		// fourteenth constant, gets 13. This depends on COUNT being declared above the constants,
		// because static fields initialize in source order and a later COUNT = 0 would reset the
		// total after the constants had raised it.
		super(COUNT++, p_columnName, isInPK, p_allowNull, p_dataType, p_description, p_isComposite, p_dataDefinition);
	}
	
	/**
	 * Deal.
	 */
	public static final FixedIncomePaymentsComponents DEAL = new FixedIncomePaymentsComponents("Deal", true, false, new Integer(0),
			"Deal", false, null);
	/**
	 * Transaction I D.
	 */
	public static final FixedIncomePaymentsComponents TRANSACTION_I_D = new FixedIncomePaymentsComponents("TransactionID", true, false,
			new Integer(0), "TransactionID", false, null);
	/**
	 * Product corpus.
	 */
	public static final FixedIncomePaymentsComponents PRODUCT_CORPUS = new FixedIncomePaymentsComponents("ProductCorpus", true, false,
			new Integer(0), "ProductCorpus", false, null);
	/**
	 * Payment approval operability.
	 */
	public static final FixedIncomePaymentsComponents PAYMENT_APPROVAL_OPERABILITY = new FixedIncomePaymentsComponents(
			"PaymentApprovalOperability", false, true, new PaymentApprovalOperabilityEnumeration(
					PaymentApprovalOperabilityEnumeration.UNDEFINED), "PaymentApprovalOperability", false, null);
	/**
	 * Payment notice operability.
	 */
	public static final FixedIncomePaymentsComponents PAYMENT_NOTICE_OPERABILITY = new FixedIncomePaymentsComponents(
			"PaymentNoticeOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"PaymentNoticeOperability", false, null);
	/**
	 * Last reviewed.
	 */
	public static final FixedIncomePaymentsComponents LAST_REVIEWED = new FixedIncomePaymentsComponents("LastReviewed", false, true,
			new Timestamp(0), "LastReviewed", false, null);
	/**
	 * Last reviewed time zone.
	 */
	public static final FixedIncomePaymentsComponents LAST_REVIEWED_TIME_ZONE = new FixedIncomePaymentsComponents("LastReviewedTimeZone",
			false, true, new String(), "LastReviewedTimeZone", false, null);
	/**
	 * Last adjusted.
	 */
	public static final FixedIncomePaymentsComponents LAST_ADJUSTED = new FixedIncomePaymentsComponents("LastAdjusted", false, true,
			new Timestamp(0), "LastAdjusted", false, null);
	/**
	 * Last adjusted time zone.
	 */
	public static final FixedIncomePaymentsComponents LAST_ADJUSTED_TIME_ZONE = new FixedIncomePaymentsComponents(
			"LastAdjustedTimeZone", false, true, new String(), "LastAdjustedTimeZone", false, null);
	/**
	 * Last modified.
	 */
	public static final FixedIncomePaymentsComponents LAST_MODIFIED = new FixedIncomePaymentsComponents("LastModified", false, true,
			new Timestamp(0), "LastModified", false, null);
	/**
	 * Last modified time zone.
	 */
	public static final FixedIncomePaymentsComponents LAST_MODIFIED_TIME_ZONE = new FixedIncomePaymentsComponents("LastModifiedTimeZone",
			false, true, new String(), "LastModifiedTimeZone", false, null);
	/**
	 * C R C.
	 */
	public static final FixedIncomePaymentsComponents C_R_C = new FixedIncomePaymentsComponents("CRC", false, true, new Integer(0), "CRC",
			false, null);
	/**
	 * Fixed income payments.
	 */
	public static final FixedIncomePaymentsComponents FIXED_INCOME_PAYMENTS = new FixedIncomePaymentsComponents("FixedIncomePayments", false,
			true, new FixedIncomePaymentDataObject(), "FixedIncomePayments", true,
			FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION);
	/**
	 * Option payments.
	 */
	public static final FixedIncomePaymentsComponents OPTION_PAYMENTS = new FixedIncomePaymentsComponents("OptionPayments", false, true,
			new OptionPaymentDataObject(), "OptionPayments", true, OptionPaymentDefinition.OPTION_PAYMENT_DEFINITION);

	/**
	 * getCount.
	 */
	public static int getCount() {
		// Returns 14 once class initialization has finished; a call made during initialization
		// sees only the constants built so far.
		return COUNT;
	}

	/**
	 * getTableName.
	 */
	public String getTableName() {
		// A composite constant reports the table of its nested definition, so OPTION_PAYMENTS
		// yields OptionPaymentDefinition's table, OptionPayment.
		if (!isComposite()) {
			// This literal repeats TABLENAME, so renaming the table means changing both.
			return "ProductCorpusPaymentControl";
		} else {
			// Only reached for constants built with the composite flag set, and each of those
			// passes a definition as its last argument.
			return getDataDefinition().getTableName();
		}
	}

}
