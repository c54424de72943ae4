/*
 * Defines the column descriptors of the PaymentInstruction table as 33 static constants. Each
 * carries a column name, key and nullable flags, a sample instance of its Java type and a
 * description, and nested columns also carry a composite flag with the nested definition. Ids come
 * from a counter private to this class, so they start at 0 here independently of other component
 * classes; for example, CURRENCY is id 2 in this table but id 1 in
 * OperationalBankAccountComponents. getCount exposes the number of columns, and getTableName lets
 * each of the three composite columns name the nested table it stands for.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentInstructionStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

/**
 * PLCI is the only key column and the only one declared non-nullable. Every other column, Currency
 * included, is optional here, unlike the OperationalBankAccount table, where Currency is part of
 * the key.
 */
public final class PaymentInstructionComponents extends AbstractComponent
{
	// Static Variables
	private static int COUNT = 0;
	/**
	 * Table name reported by every non-composite component of this class.
	 */
	public static final String TABLENAME = "PaymentInstruction";
	
	/**
	 * Only the constant declarations below create instances. Timestamp columns use new
	 * Timestamp(0) as their sample and enumeration columns use their UNDEFINED value. Composite
	 * columns pass true with a nested definition, and primitive columns pass false with null.
	 * Building a composite constant constructs a nested data object and reads the nested
	 * definition's static field, so those classes initialize while this one is still initializing.
	 */
	private PaymentInstructionComponents(String column_name, boolean key, boolean nullable, Object type, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		// Post-increment gives P_L_C_I id 0, COUNTER_PARTY 1, LAST_MODIFIED 14 and
		// DEBIT_AUTHORITY_STATUS 29. The three composites FUNDING_CROSS_REFERENCES,
		// INTERMEDIARY_BANKS and PAYMENT_METHOD_CODES get 30, 31 and 32, leaving COUNT at 33.
		// COUNT must stay declared above the constants, because static fields initialize in
		// textual order and a later declaration would reset it to 0 after the ids were assigned.
		// Adding, removing or moving a constant shifts the id of every column declared after it.
		super(COUNT++, column_name, key, nullable, type, description, composite, dataDefinition);
	}

	// Primitive Type - Integer - PLCI
	public static final PaymentInstructionComponents P_L_C_I =
		new PaymentInstructionComponents( "PLCI", true, false, new Integer(0), "PLCI", false, null);

	// Primitive Type - String - CounterParty
	public static final PaymentInstructionComponents COUNTER_PARTY =
		new PaymentInstructionComponents( "CounterParty", false, true, new String(), "CounterParty", false, null);

	// Primitive Type - CurrencyEnumeration - Currency
	public static final PaymentInstructionComponents CURRENCY =
		new PaymentInstructionComponents( "Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

	// Primitive Type - String - Bank
	public static final PaymentInstructionComponents BANK =
		new PaymentInstructionComponents( "Bank", false, true, new String(), "Bank", false, null);

	// Primitive Type - String - BankAddress
	public static final PaymentInstructionComponents BANK_ADDRESS =
		new PaymentInstructionComponents( "BankAddress", false, true, new String(), "BankAddress", false, null);

	// Primitive Type - String - BankIDType
	public static final PaymentInstructionComponents BANK_I_D_TYPE =
		new PaymentInstructionComponents( "BankIDType", false, true, new String(), "BankIDType", false, null);

	// Primitive Type - String - BankID
	public static final PaymentInstructionComponents BANK_I_D =
		new PaymentInstructionComponents( "BankID", false, true, new String(), "BankID", false, null);

	// Primitive Type - String - ChipsUID
	public static final PaymentInstructionComponents CHIPS_U_I_D =
		new PaymentInstructionComponents( "ChipsUID", false, true, new String(), "ChipsUID", false, null);

	// Primitive Type - String - BankReference
	public static final PaymentInstructionComponents BANK_REFERENCE =
		new PaymentInstructionComponents( "BankReference", false, true, new String(), "BankReference", false, null);

	// Primitive Type - String - Beneficiary
	public static final PaymentInstructionComponents BENEFICIARY =
		new PaymentInstructionComponents( "Beneficiary", false, true, new String(), "Beneficiary", false, null);

	// Primitive Type - String - BeneficiaryAccountNumber
	public static final PaymentInstructionComponents BENEFICIARY_ACCOUNT_NUMBER =
		new PaymentInstructionComponents( "BeneficiaryAccountNumber", false, true, new String(), "BeneficiaryAccountNumber", false, null);

	// Primitive Type - String - BeneficiaryAddress
	public static final PaymentInstructionComponents BENEFICIARY_ADDRESS =
		new PaymentInstructionComponents( "BeneficiaryAddress", false, true, new String(), "BeneficiaryAddress", false, null);

	// Primitive Type - String - BeneficiaryReference
	public static final PaymentInstructionComponents BENEFICIARY_REFERENCE =
		new PaymentInstructionComponents( "BeneficiaryReference", false, true, new String(), "BeneficiaryReference", false, null);

	// Primitive Type - String - CreditAdvice
	public static final PaymentInstructionComponents CREDIT_ADVICE =
		new PaymentInstructionComponents( "CreditAdvice", false, true, new String(), "CreditAdvice", false, null);

	// Primitive Type - Timestamp - LastModified
	public static final PaymentInstructionComponents LAST_MODIFIED =
		new PaymentInstructionComponents( "LastModified", false, true, new Timestamp(0), "LastModified", false, null);

	// Primitive Type - String - LastModifiedTimeZone
	public static final PaymentInstructionComponents LAST_MODIFIED_TIME_ZONE =
		new PaymentInstructionComponents( "LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);

	// Primitive Type - Integer - CRC
	public static final PaymentInstructionComponents C_R_C =
		new PaymentInstructionComponents( "CRC", false, true, new Integer(0), "CRC", false, null);

	// Primitive Type - String - BankID2Type
	public static final PaymentInstructionComponents BANK_I_D2_TYPE =
		new PaymentInstructionComponents( "BankID2Type", false, true, new String(), "BankID2Type", false, null);

	// Primitive Type - String - BankID2
	public static final PaymentInstructionComponents BANK_I_D2 =
		new PaymentInstructionComponents( "BankID2", false, true, new String(), "BankID2", false, null);

	// Primitive Type - String - BeneficiaryBankIDType
	public static final PaymentInstructionComponents BENEFICIARY_BANK_I_D_TYPE =
		new PaymentInstructionComponents( "BeneficiaryBankIDType", false, true, new String(), "BeneficiaryBankIDType", false, null);

	// Primitive Type - String - BeneficiaryBankID
	public static final PaymentInstructionComponents BENEFICIARY_BANK_I_D =
		new PaymentInstructionComponents( "BeneficiaryBankID", false, true, new String(), "BeneficiaryBankID", false, null);

	// Primitive Type - String - GFCID
	public static final PaymentInstructionComponents G_F_C_I_D =
		new PaymentInstructionComponents( "GFCID", false, true, new String(), "GFCID", false, null);

	// Primitive Type - ProductClassEnumeration - ProductClass
	public static final PaymentInstructionComponents PRODUCT_CLASS =
		new PaymentInstructionComponents( "ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);

	// Primitive Type - String - PaymentMethodCode
	public static final PaymentInstructionComponents PAYMENT_METHOD_CODE =
		new PaymentInstructionComponents( "PaymentMethodCode", false, true, new String(), "PaymentMethodCode", false, null);

	// Primitive Type - PaymentInstructionStatusEnumeration - PaymentInstructionStatus
	public static final PaymentInstructionComponents PAYMENT_INSTRUCTION_STATUS =
		new PaymentInstructionComponents( "PaymentInstructionStatus", false, true, new PaymentInstructionStatusEnumeration(PaymentInstructionStatusEnumeration.UNDEFINED), "PaymentInstructionStatus", false, null);

	// Primitive Type - String - LastModifiedBy
	public static final PaymentInstructionComponents LAST_MODIFIED_BY =
		new PaymentInstructionComponents( "LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);

	// Primitive Type - String - LastReviewedBy
	public static final PaymentInstructionComponents LAST_REVIEWED_BY =
		new PaymentInstructionComponents( "LastReviewedBy", false, true, new String(), "LastReviewedBy", false, null);

	// Primitive Type - Timestamp - LastReviewed
	public static final PaymentInstructionComponents LAST_REVIEWED =
		new PaymentInstructionComponents( "LastReviewed", false, true, new Timestamp(0), "LastReviewed", false, null);

	// Primitive Type - String - LastReviewedTimeZone
	public static final PaymentInstructionComponents LAST_REVIEWED_TIME_ZONE =
		new PaymentInstructionComponents( "LastReviewedTimeZone", false, true, new String(), "LastReviewedTimeZone", false, null);

	// Primitive Type - IndicatorEnumeration - DebitAuthorityStatus
	public static final PaymentInstructionComponents DEBIT_AUTHORITY_STATUS =
		new PaymentInstructionComponents( "DebitAuthorityStatus", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DebitAuthorityStatus", false, null);

	// Composite Type - FundingCrossReferenceDataObject - FundingCrossReferences
	public static final PaymentInstructionComponents FUNDING_CROSS_REFERENCES =
		new PaymentInstructionComponents( "FundingCrossReferences", false, true, new FundingCrossReferenceDataObject(), "FundingCrossReferences", true, FundingCrossReferenceDefinition.FUNDING_CROSS_REFERENCE_DEFINITION);

	// Composite Type - IntermediaryBankDataObject - IntermediaryBanks
	public static final PaymentInstructionComponents INTERMEDIARY_BANKS =
		new PaymentInstructionComponents( "IntermediaryBanks", false, true, new IntermediaryBankDataObject(), "IntermediaryBanks", true, IntermediaryBankDefinition.INTERMEDIARY_BANK_DEFINITION);

	// Composite Type - PaymentMethodCodeDataObject - PaymentMethodCodes
	public static final PaymentInstructionComponents PAYMENT_METHOD_CODES =
		new PaymentInstructionComponents( "PaymentMethodCodes", false, true, new PaymentMethodCodeDataObject(), "PaymentMethodCodes", true, PaymentMethodCodeDefinition.PAYMENT_METHOD_CODE_DEFINITION);

	// Returns the number of components defined.
	public static int getCount()
	{
		// Returns 33 to any outside caller. Calling it first completes this class's
		// initialization, and the private constructor is called nowhere else, so the value cannot
		// change afterwards.
		return COUNT;
	}

	// Returns the table name that the component represents.
	public String getTableName()
	{
		// Non-composite columns such as BANK or LAST_MODIFIED return "PaymentInstruction".
		// FUNDING_CROSS_REFERENCES, INTERMEDIARY_BANKS and PAYMENT_METHOD_CODES return whatever
		// their nested definition reports. The composite test is made first because primitive
		// columns hold a null definition, so getDataDefinition is reached only for the three
		// composite columns.
		return (!isComposite()) ? TABLENAME : getDataDefinition().getTableName();
	}

}
