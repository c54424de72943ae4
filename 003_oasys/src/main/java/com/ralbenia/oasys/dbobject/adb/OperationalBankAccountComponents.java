/*
 * Defines the fixed set of column descriptors for the OperationalBankAccount table, one static
 * constant per column. Each constant records the column name, whether the column is part of the
 * key, whether it may be null, a sample instance of its Java type, a description and, for the one
 * composite column, the definition of the nested table. The private constructor gives each
 * constant a sequential id from a class-wide counter, so ids follow declaration order.
 * OperationalBankAccountDefinition reads getCount to size its collection and reads each constant's
 * column id to register it. getTableName lets the nested column report its own table instead of
 * this one.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * Final, with only a private constructor, so the 25 constants below are the only instances. Three
 * of them (LegalEntity, Currency, Purpose) are key columns declared non-nullable. Every other
 * column is non-key and nullable.
 */
public final class OperationalBankAccountComponents extends AbstractComponent
{
	// Static Variables
	private static int COUNT = 0;
	/**
	 * Returned by getTableName for every non-composite column, and by
	 * OperationalBankAccountDefinition.getTableName.
	 */
	public static final String TABLENAME = "OperationalBankAccount";
	
	/**
	 * Called only from the static constant declarations in this class. The arguments are, in
	 * order: column name, key flag, nullable flag, sample type instance, description, composite
	 * flag and nested definition. Every primitive column passes null for the nested definition.
	 */
	private OperationalBankAccountComponents(String column_name, boolean key, boolean nullable, Object type, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		// COUNT++ passes the current counter and then increments it, so LEGAL_ENTITY gets 0,
		// CURRENCY 1 and FIRM_PAYMENT_METHOD_CODES 24. This depends on COUNT being declared, with
		// its 0, above the constants. Static fields initialize in textual order, so a declaration
		// placed after them would reset the counter to 0 once the ids were taken, and getCount
		// would then report 0. Inserting or reordering constants renumbers every later column.
		super(COUNT++, column_name, key, nullable, type, description, composite, dataDefinition);
	}

	// Primitive Type - String - LegalEntity
	public static final OperationalBankAccountComponents LEGAL_ENTITY =
		new OperationalBankAccountComponents( "LegalEntity", true, false, new String(), "LegalEntity", false, null);

	// Primitive Type - CurrencyEnumeration - Currency
	public static final OperationalBankAccountComponents CURRENCY =
		new OperationalBankAccountComponents( "Currency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

	// Primitive Type - String - Purpose
	public static final OperationalBankAccountComponents PURPOSE =
		new OperationalBankAccountComponents( "Purpose", true, false, new String(), "Purpose", false, null);

	// Primitive Type - String - Bank
	public static final OperationalBankAccountComponents BANK =
		new OperationalBankAccountComponents( "Bank", false, true, new String(), "Bank", false, null);

	// Primitive Type - String - BankAddress
	public static final OperationalBankAccountComponents BANK_ADDRESS =
		new OperationalBankAccountComponents( "BankAddress", false, true, new String(), "BankAddress", false, null);

	// Primitive Type - String - BankAccountNumber
	public static final OperationalBankAccountComponents BANK_ACCOUNT_NUMBER =
		new OperationalBankAccountComponents( "BankAccountNumber", false, true, new String(), "BankAccountNumber", false, null);

	// Primitive Type - String - BankIDType
	public static final OperationalBankAccountComponents BANK_I_D_TYPE =
		new OperationalBankAccountComponents( "BankIDType", false, true, new String(), "BankIDType", false, null);

	// Primitive Type - String - BankID
	public static final OperationalBankAccountComponents BANK_I_D =
		new OperationalBankAccountComponents( "BankID", false, true, new String(), "BankID", false, null);

	// Primitive Type - Integer - FundingNoticeBDays
	public static final OperationalBankAccountComponents FUNDING_NOTICE_B_DAYS =
		new OperationalBankAccountComponents( "FundingNoticeBDays", false, true, new Integer(0), "FundingNoticeBDays", false, null);

	// Primitive Type - String - FundingNoticeCalendarMask
	public static final OperationalBankAccountComponents FUNDING_NOTICE_CALENDAR_MASK =
		new OperationalBankAccountComponents( "FundingNoticeCalendarMask", false, true, new String(), "FundingNoticeCalendarMask", false, null);

	// Primitive Type - Integer - CRC
	public static final OperationalBankAccountComponents C_R_C =
		new OperationalBankAccountComponents( "CRC", false, true, new Integer(0), "CRC", false, null);

	// Primitive Type - String - IntermediaryBank
	public static final OperationalBankAccountComponents INTERMEDIARY_BANK =
		new OperationalBankAccountComponents( "IntermediaryBank", false, true, new String(), "IntermediaryBank", false, null);

	// Primitive Type - String - IntermediaryBankAddress
	public static final OperationalBankAccountComponents INTERMEDIARY_BANK_ADDRESS =
		new OperationalBankAccountComponents( "IntermediaryBankAddress", false, true, new String(), "IntermediaryBankAddress", false, null);

	// Primitive Type - String - IntermediaryBankAccountNumber
	public static final OperationalBankAccountComponents INTERMEDIARY_BANK_ACCOUNT_NUMBER =
		new OperationalBankAccountComponents( "IntermediaryBankAccountNumber", false, true, new String(), "IntermediaryBankAccountNumber", false, null);

	// Primitive Type - String - IntermediaryBankIDType
	public static final OperationalBankAccountComponents INTERMEDIARY_BANK_I_D_TYPE =
		new OperationalBankAccountComponents( "IntermediaryBankIDType", false, true, new String(), "IntermediaryBankIDType", false, null);

	// Primitive Type - String - IntermediaryBankID
	public static final OperationalBankAccountComponents INTERMEDIARY_BANK_I_D =
		new OperationalBankAccountComponents( "IntermediaryBankID", false, true, new String(), "IntermediaryBankID", false, null);

	// Primitive Type - String - Attention
	public static final OperationalBankAccountComponents ATTENTION =
		new OperationalBankAccountComponents( "Attention", false, true, new String(), "Attention", false, null);

	// Primitive Type - String - BeneficiaryBankIDType
	public static final OperationalBankAccountComponents BENEFICIARY_BANK_I_D_TYPE =
		new OperationalBankAccountComponents( "BeneficiaryBankIDType", false, true, new String(), "BeneficiaryBankIDType", false, null);

	// Primitive Type - String - BeneficiaryBankID
	public static final OperationalBankAccountComponents BENEFICIARY_BANK_I_D =
		new OperationalBankAccountComponents( "BeneficiaryBankID", false, true, new String(), "BeneficiaryBankID", false, null);

	// Primitive Type - String - Beneficiary
	public static final OperationalBankAccountComponents BENEFICIARY =
		new OperationalBankAccountComponents( "Beneficiary", false, true, new String(), "Beneficiary", false, null);

	// Primitive Type - String - BankID2Type
	public static final OperationalBankAccountComponents BANK_I_D2_TYPE =
		new OperationalBankAccountComponents( "BankID2Type", false, true, new String(), "BankID2Type", false, null);

	// Primitive Type - String - BankID2
	public static final OperationalBankAccountComponents BANK_I_D2 =
		new OperationalBankAccountComponents( "BankID2", false, true, new String(), "BankID2", false, null);

	// Primitive Type - IndicatorEnumeration - ApprovalIndicator
	public static final OperationalBankAccountComponents APPROVAL_INDICATOR =
		new OperationalBankAccountComponents( "ApprovalIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ApprovalIndicator", false, null);

	// Primitive Type - String - TeamMember
	public static final OperationalBankAccountComponents TEAM_MEMBER =
		new OperationalBankAccountComponents( "TeamMember", false, true, new String(), "TeamMember", false, null);

	// Composite Type - FirmPaymentMethodCodesDataObject - FirmPaymentMethodCodes
	public static final OperationalBankAccountComponents FIRM_PAYMENT_METHOD_CODES =
		new OperationalBankAccountComponents( "FirmPaymentMethodCodes", false, true, new FirmPaymentMethodCodesDataObject(), "FirmPaymentMethodCodes", true, FirmPaymentMethodCodesDefinition.FIRM_PAYMENT_METHOD_CODES_DEFINITION);

	// Returns the number of components defined.
	public static int getCount()
	{
		// Equals the number of constructor calls made so far. Calling this method first completes
		// this class's initialization, and the constructor runs nowhere else, so any outside
		// caller sees 25. OperationalBankAccountDefinition passes that value when it creates its
		// collection.
		return COUNT;
	}

	// Returns the table name that the component represents.
	public String getTableName()
	{
		// Non-composite columns report TABLENAME, so BANK yields "OperationalBankAccount". The
		// composite FIRM_PAYMENT_METHOD_CODES asks its nested definition for the name instead. The
		// composite test comes first because primitive columns are built with a null definition,
		// so for them getDataDefinition is never called.
		return (!isComposite()) ? TABLENAME : getDataDefinition().getTableName();
	}

}
