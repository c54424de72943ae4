/*
 * Declares the eleven columns of the DTCCPaymentControl table as shared constants, in the same
 * pattern as the payment columns. A private constructor numbers them from a static counter in
 * declaration order. getCount reports the total, and getTableName names the table for simple
 * columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public final class DTCCPaymentControlComponents extends AbstractComponent
{
	/**
	 * Separate from the counter in DTCCPaymentComponents, so these indices restart at 0:
	 * DTCCProductClass is 0 and LastReviewedTimeStampTZ is 10, leaving getCount at 11. It must
	 * stay above the constants so it is zero when the first one is built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DTCCPaymentControl";

	private DTCCPaymentControlComponents(String columnName, boolean isKey, boolean nullable, Object datatype,
																				String description, boolean isIterator, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnName, isKey, nullable, datatype, description, isIterator, dataDefinition);
	}

	/**
	 * The only key column and the only one that may not be null, so a control row is identified by
	 * this product class value alone.
	 */
	public static final DTCCPaymentControlComponents D_T_C_C_PRODUCT_CLASS = new DTCCPaymentControlComponents("DTCCProductClass",
																																										true, false, new String(),
																																										"DTCCProductClass", false, null);
	/**
	 * The start and end dates are both OTCDate and nullable, so either one may be left unset.
	 */
	public static final DTCCPaymentControlComponents PAYMENT_START_DATE = new DTCCPaymentControlComponents("PaymentStartDate",
																																										false, true, new OTCDate(),
																																										"PaymentStartDate", false, null);
	public static final DTCCPaymentControlComponents PAYMENT_END_DATE = new DTCCPaymentControlComponents("PaymentEndDate",
																																										false, true, new OTCDate(),
																																										"PaymentEndDate", false, null);
	public static final DTCCPaymentControlComponents CURRENCY = new DTCCPaymentControlComponents("Currency",
																																										false, true, new String(),
																																										"Currency", false, null);
	/**
	 * The sample is a ProductClassEnumeration set to UNDEFINED, which fixes the type of values for
	 * this column.
	 */
	public static final DTCCPaymentControlComponents OASYS_PRODUCT_CLASS = new DTCCPaymentControlComponents("OasysProductClass",
																																										false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
																																										"OasysProductClass", false, null);
	public static final DTCCPaymentControlComponents LAST_MODIFIED_BY = new DTCCPaymentControlComponents("LastModifiedBy",
																																										false, true, new String(),
																																										"LastModifiedBy", false, null);
	/**
	 * Each Timestamp column is followed by a String holding its time zone, for both the
	 * last-modified and the last-reviewed pairs.
	 */
	public static final DTCCPaymentControlComponents LAST_MODIFIED_TIME_STAMP = new DTCCPaymentControlComponents("LastModifiedTimeStamp",
																																										false, true, new Timestamp(0),
																																										"LastModifiedTimeStamp", false, null);
	public static final DTCCPaymentControlComponents LAST_MODIFIED_TIME_STAMP_T_Z = new DTCCPaymentControlComponents("LastModifiedTimeStampTZ",
																																										false, true, new String(),
																																										"LastModifiedTimeStampTZ", false, null);
	public static final DTCCPaymentControlComponents LAST_REVIEWED_BY = new DTCCPaymentControlComponents("LastReviewedBy",
																																										false, true, new String(),
																																										"LastReviewedBy", false, null);
	public static final DTCCPaymentControlComponents LAST_REVIEWED_TIME_STAMP = new DTCCPaymentControlComponents("LastReviewedTimeStamp",
																																										false, true, new Timestamp(0),
																																										"LastReviewedTimeStamp", false, null);
	public static final DTCCPaymentControlComponents LAST_REVIEWED_TIME_STAMP_T_Z = new DTCCPaymentControlComponents("LastReviewedTimeStampTZ",
																																										false, true, new String(),
																																										"LastReviewedTimeStampTZ", false, null);

	/**
	 * Calling this triggers class initialisation, which builds every constant before the count is
	 * read.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Returns DTCCPaymentControl for simple columns and otherwise asks the component's data
	 * definition.
	 */
	public String getTableName()
	{
		if (!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
