/*
 * Defines the fixed set of column descriptors for the PaymentInstruction table as public static
 * constants of one final class, in the typesafe-enum style. The private constructor prevents
 * outside instances and hands each descriptor to AbstractComponent. Each constant is built during
 * static initialization in declaration order and takes the next value of the shared counter COUNT,
 * so P_L_C_I gets 0, PAYMENT_BRANCH gets 35, and getCount() reports 36 once the class is loaded.
 * Most constants describe scalar, nullable columns typed by a sample value. The last four are
 * iterable and carry a nested data definition, which getTableName() uses when the inherited
 * composite check holds.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentInstructionStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public final class PaymentInstructionComponents extends AbstractComponent {
	/**
	 * Shared counter that hands each new instance its index. It must stay declared above the
	 * constants: static initializers run in textual order, so a later COUNT = 0 would reset it to
	 * zero after all 36 constants had been built.
	 */
	private static int COUNT = 0;
	
	/**
	 * Name returned by getTableName() for every component that is not composite.
	 */
	public static final String TABLENAME = "PaymentInstruction";
	
	/**
	 * Number of constants created so far; after class initialization this is 36, one past the
	 * highest index handed out.
	 */
	public static int getCount() {
		return COUNT;
	}
	/**
	 * Private, so the constants below are the only instances. i_type receives a sample value
	 * rather than a Class, and i_cellDataDefinition is null for every non-iterable component here.
	 */
	private PaymentInstructionComponents(String i_columnName
			, boolean i_primaryKey, boolean i_allowNull
			, Object i_type
			, String i_description
			, boolean i_isIterable
			, AbstractDataDefinition i_cellDataDefinition
	) {
		// COUNT++ passes the current value and then increments it, so the first constant receives
		// 0, the second 1, and so on; reordering or inserting constants shifts the index of every
		// constant after the change.
		super(
					COUNT++
				, i_columnName
				, i_primaryKey
				, i_allowNull
				, i_type
				, i_description
				, i_isIterable
				, i_cellDataDefinition
		);
	}
	
	/**
	 * The only primary-key column and the only one declared not null; every other component passes
	 * false, true for these two flags.
	 */
	public static final PaymentInstructionComponents P_L_C_I
			= new PaymentInstructionComponents(
					"PLCI"
				, true
				, false
				, new Integer(0)
				, "PLCI"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents COUNTER_PARTY
			= new PaymentInstructionComponents(
					"CounterParty"
				, false
				, true
				, new String()
				, "CounterParty"
				, false
				, null
			);
	
	/**
	 * Enumeration-typed columns (this one, PRODUCT_CLASS, PAYMENT_INSTRUCTION_STATUS and
	 * DEBIT_AUTHORITY_STATUS) use a sample built from that enumeration's UNDEFINED value.
	 */
	public static final PaymentInstructionComponents CURRENCY
			= new PaymentInstructionComponents(
					"Currency"
				, false
				, true
				, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED)
				, "Currency"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BANK
			= new PaymentInstructionComponents(
					"Bank"
				, false
				, true
				, new String()
				, "Bank"
				, false
				, null
			);
	

	
	public static final PaymentInstructionComponents BANK_ADDRESS
			= new PaymentInstructionComponents(
					"BankAddress"
				, false
				, true
				, new String()
				, "BankAddress"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BANK_I_D_TYPE
			= new PaymentInstructionComponents(
					"BankIDType"
				, false
				, true
				, new String()
				, "BankIDType"
				, false
				, null
			);
	
	/**
	 * String-typed like most columns: an empty String serves only as the type sample.
	 */
	public static final PaymentInstructionComponents BANK_I_D
			= new PaymentInstructionComponents(
					"BankID"
				, false
				, true
				, new String()
				, "BankID"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents CHIPS_U_I_D
			= new PaymentInstructionComponents(
					"ChipsUID"
				, false
				, true
				, new String()
				, "ChipsUID"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BANK_REFERENCE
			= new PaymentInstructionComponents(
					"BankReference"
				, false
				, true
				, new String()
				, "BankReference"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY
			= new PaymentInstructionComponents(
					"Beneficiary"
				, false
				, true
				, new String()
				, "Beneficiary"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY_ACCOUNT_NUMBER
			= new PaymentInstructionComponents(
					"BeneficiaryAccountNumber"
				, false
				, true
				, new String()
				, "BeneficiaryAccountNumber"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY_ADDRESS
			= new PaymentInstructionComponents(
					"BeneficiaryAddress"
				, false
				, true
				, new String()
				, "BeneficiaryAddress"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY_REFERENCE
			= new PaymentInstructionComponents(
					"BeneficiaryReference"
				, false
				, true
				, new String()
				, "BeneficiaryReference"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents CREDIT_ADVICE
			= new PaymentInstructionComponents(
					"CreditAdvice"
				, false
				, true
				, new String()
				, "CreditAdvice"
				, false
				, null
			);
	
	/**
	 * new Timestamp(0) is the epoch instant, used only as a Timestamp-typed sample; LAST_REVIEWED
	 * does the same.
	 */
	public static final PaymentInstructionComponents LAST_MODIFIED
			= new PaymentInstructionComponents(
					"LastModified"
				, false
				, true
				, new Timestamp(0)
				, "LastModified"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents LAST_MODIFIED_TIME_ZONE
			= new PaymentInstructionComponents(
					"LastModifiedTimeZone"
				, false
				, true
				, new String()
				, "LastModifiedTimeZone"
				, false
				, null
			);
	
	/**
	 * Typed by an Integer sample like P_L_C_I, but nullable and not part of the key.
	 */
	public static final PaymentInstructionComponents C_R_C
			= new PaymentInstructionComponents(
					"CRC"
				, false
				, true
				, new Integer(0)
				, "CRC"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BANK_I_D2_TYPE
			= new PaymentInstructionComponents(
					"BankID2Type"
				, false
				, true
				, new String()
				, "BankID2Type"
				, false
				, null
			);
	
	/**
	 * Second bank identifier, paired with BANK_I_D2_TYPE just as BANK_I_D is paired with
	 * BANK_I_D_TYPE.
	 */
	public static final PaymentInstructionComponents BANK_I_D2
			= new PaymentInstructionComponents(
					"BankID2"
				, false
				, true
				, new String()
				, "BankID2"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY_BANK_I_D_TYPE
			= new PaymentInstructionComponents(
					"BeneficiaryBankIDType"
				, false
				, true
				, new String()
				, "BeneficiaryBankIDType"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents BENEFICIARY_BANK_I_D
			= new PaymentInstructionComponents(
					"BeneficiaryBankID"
				, false
				, true
				, new String()
				, "BeneficiaryBankID"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents G_F_C_I_D
			= new PaymentInstructionComponents(
					"GFCID"
				, false
				, true
				, new String()
				, "GFCID"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents PRODUCT_CLASS
			= new PaymentInstructionComponents(
					"ProductClass"
				, false
				, true
				, new ProductClassEnumeration(
					ProductClassEnumeration.UNDEFINED)
				, "ProductClass"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents PAYMENT_METHOD_CODE
			= new PaymentInstructionComponents(
					"PaymentMethodCode"
				, false
				, true
				, new String()
				, "PaymentMethodCode"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents PAYMENT_INSTRUCTION_STATUS
			= new PaymentInstructionComponents(
					"PaymentInstructionStatus"
				, false
				, true
				, new PaymentInstructionStatusEnumeration(
					PaymentInstructionStatusEnumeration.UNDEFINED)
				, "PaymentInstructionStatus"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents LAST_MODIFIED_BY
			= new PaymentInstructionComponents(
					"LastModifiedBy"
				, false
				, true
				, new String()
				, "LastModifiedBy"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents LAST_REVIEWED_BY
			= new PaymentInstructionComponents(
					"LastReviewedBy"
				, false
				, true
				, new String()
				, "LastReviewedBy"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents LAST_REVIEWED
			= new PaymentInstructionComponents(
					"LastReviewed"
				, false
				, true
				, new Timestamp(0)
				, "LastReviewed"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents LAST_REVIEWED_TIME_ZONE
			= new PaymentInstructionComponents(
					"LastReviewedTimeZone"
				, false
				, true
				, new String()
				, "LastReviewedTimeZone"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents DEBIT_AUTHORITY_STATUS
			= new PaymentInstructionComponents(
					"DebitAuthorityStatus"
				, false
				, true
				, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED)
				, "DebitAuthorityStatus"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents TYPE_OF_SETTLEMENT
			= new PaymentInstructionComponents(
					"TypeOfSettlement"
				, false
				, true
				, new String()
				, "TypeOfSettlement"
				, false
				, null
			);
	
	public static final PaymentInstructionComponents PI_OWNERSHIP
			= new PaymentInstructionComponents(
					"PIOwnership"
				, false
				, true
				, new String()
				, "PIOwnership"
				, false
				, null
			);
	
	/**
	 * First of the four iterable components at the end. Each sets i_isIterable to true, uses an
	 * empty data object from this package as its sample, and supplies the matching definition's
	 * shared constant in place of the null passed by every scalar column.
	 */
	public static final PaymentInstructionComponents FUNDING_CROSS_REFERENCES
			= new PaymentInstructionComponents(
					"FundingCrossReferences"
				, false
				, true
				, new FundingCrossReferenceDataObject()
				, "FundingCrossReferences"
				, true
				, FundingCrossReferenceDefinition.FUNDING_CROSS_REFERENCE_DEFINITION
			);
	
	/**
	 * Iterable in the same way as FUNDING_CROSS_REFERENCES, with the intermediary-bank data object
	 * and definition.
	 */
	public static final PaymentInstructionComponents INTERMEDIARY_BANKS
			= new PaymentInstructionComponents(
					"IntermediaryBanks"
				, false
				, true
				, new IntermediaryBankDataObject()
				, "IntermediaryBanks"
				, true
				, IntermediaryBankDefinition.INTERMEDIARY_BANK_DEFINITION
			);
	
	/**
	 * Distinct from the scalar PAYMENT_METHOD_CODE column: this one is iterable and carries the
	 * payment-method-code definition.
	 */
	public static final PaymentInstructionComponents PAYMENT_METHOD_CODES
			= new PaymentInstructionComponents(
					"PaymentMethodCodes"
				, false
				, true
				, new PaymentMethodCodeDataObject()
				, "PaymentMethodCodes"
				, true
				, PaymentMethodCodeDefinition.PAYMENT_METHOD_CODE_DEFINITION
			);
	
	/**
	 * Column name and description are "PaymentInstructionBranches" and do not follow the field
	 * name PAYMENT_BRANCH, so code matching on the column string must use that value.
	 */
	public static final PaymentInstructionComponents PAYMENT_BRANCH
			= new PaymentInstructionComponents(
					"PaymentInstructionBranches"
				, false
				, true
				, new PaymentInstructionBranchDataObject()
				, "PaymentInstructionBranches"
				, true
				, PaymentInstructionBranchDefinition.PAYMENT_INSTRUCTION_BRANCH_DEFINITION
			);
	
	/**
	 * Returns the table a component belongs to: TABLENAME for plain columns, or the nested
	 * definition's table for composite ones.
	 */
	public String getTableName() {
		// Both isComposite() and getDataDefinition() are inherited. The definition is consulted
		// only inside this branch, and the four iterable constants are the only ones here
		// constructed with a non-null definition.
		if (isComposite()) {
			return getDataDefinition().getTableName();
		}
		// Fallback for every component that is not composite, which resolves to
		// "PaymentInstruction".
		return TABLENAME;
	}
}
