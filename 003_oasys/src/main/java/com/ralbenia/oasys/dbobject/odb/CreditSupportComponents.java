package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

/**
 * One constant per CreditSupport column, 46 in all, with ids 0 to 45 in declaration order. The
 * private constructor is only called from these initializers, so getCount() is fixed at 46 once
 * the class is set up.
 */
public final class CreditSupportComponents extends AbstractComponent {

	/**
	 * Must stay above every constant. Static fields initialize in text order, so if it were
	 * declared after them, its "= 0" would run last and turn the count of 46 into 0.
	 */
	private static int COUNT = 0; 
	public final static String TABLENAME = "CreditSupport";

	private CreditSupportComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * DEAL (id 0) and TRANSACTION_I_D (id 1) are the only key columns and the only ones that
	 * disallow null. Every later column is optional.
	 */
	public final static CreditSupportComponents DEAL =  new CreditSupportComponents(
			"Deal",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "Deal",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents TRANSACTION_I_D =  new CreditSupportComponents(
			"TransactionID",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "TransactionID",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Ids are positional: this is 2. Inserting or moving a constant shifts the id of every
	 * constant after it.
	 */
	public final static CreditSupportComponents MASTER_AGREEMENT_SHELF =  new CreditSupportComponents(
			"MasterAgreementShelf",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "MasterAgreementShelf",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents MASTER_AGREEMENT_MNEMONIC =  new CreditSupportComponents(
			"MasterAgreementMnemonic",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "MasterAgreementMnemonic",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents MASTER_AGREEMENT_EXTENSION =  new CreditSupportComponents(
			"MasterAgreementExtension",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "MasterAgreementExtension",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents MASTER_AGREEMENT =  new CreditSupportComponents(
			"MasterAgreement",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "MasterAgreement",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Enumeration columns are typed by an instance built with that enumeration's UNDEFINED value.
	 * SecurityAgreementEnumeration is also used at id 10.
	 */
	public final static CreditSupportComponents SECURITY_AGREEMENT =  new CreditSupportComponents(
			"SecurityAgreement",             // column name
		    false,        // key
		    true, // allow null
		    new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),     // data type object
		    "SecurityAgreement",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * This column and those at ids 9, 11, 12, 13 and 15 all use DocumentationStatusEnumeration.
	 */
	public final static CreditSupportComponents SECURITY_AGREEMENT_STATUS =  new CreditSupportComponents(
			"SecurityAgreementStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "SecurityAgreementStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 8 holds a String, unlike the enumeration-typed status columns around it.
	 */
	public final static CreditSupportComponents PARTY_GUARANTOR =  new CreditSupportComponents(
			"PartyGuarantor",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "PartyGuarantor",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents PARTY_GUARANTEE_STATUS =  new CreditSupportComponents(
			"PartyGuaranteeStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "PartyGuaranteeStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents PARTY_GUARANTOR_SEC_AGR_TYPE =  new CreditSupportComponents(
			"PartyGuarantorSecAgrType",             // column name
		    false,        // key
		    true, // allow null
		    new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),     // data type object
		    "PartyGuarantorSecAgrType",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents PARTY_GUARANTOR_SEC_AGR_STATUS =  new CreditSupportComponents(
			"PartyGuarantorSecAgrStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "PartyGuarantorSecAgrStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents COUNTER_PARTY_GUARANTEE_STATUS =  new CreditSupportComponents(
			"CounterPartyGuaranteeStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "CounterPartyGuaranteeStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents SAFEKEPT_AGREEMENT_STATUS =  new CreditSupportComponents(
			"SafekeptAgreementStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "SafekeptAgreementStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 14 is the only column using CreditSupportEnumeration. Its status is the separate column
	 * at id 15.
	 */
	public final static CreditSupportComponents OTHER_CREDIT_SUPPORT =  new CreditSupportComponents(
			"OtherCreditSupport",             // column name
		    false,        // key
		    true, // allow null
		    new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED),     // data type object
		    "OtherCreditSupport",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents OTHER_CREDIT_SUPPORT_STATUS =  new CreditSupportComponents(
			"OtherCreditSupportStatus",             // column name
		    false,        // key
		    true, // allow null
		    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),     // data type object
		    "OtherCreditSupportStatus",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 16 is a String. The enumeration column at id 17 is kept separately.
	 */
	public final static CreditSupportComponents TAX_FORM =  new CreditSupportComponents(
			"TaxForm",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "TaxForm",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * IndicatorEnumeration columns are at ids 17, 19, 20, 41 and 44.
	 */
	public final static CreditSupportComponents TAX_FORM_REQUIRED =  new CreditSupportComponents(
			"TaxFormRequired",             // column name
		    false,        // key
		    true, // allow null
		    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),     // data type object
		    "TaxFormRequired",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents TAX_MNEMONIC =  new CreditSupportComponents(
			"TaxMnemonic",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "TaxMnemonic",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents NON_RECOURSE_TRANSACTION =  new CreditSupportComponents(
			"NonRecourseTransaction",             // column name
		    false,        // key
		    true, // allow null
		    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),     // data type object
		    "NonRecourseTransaction",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents FIRM_FINANCING =  new CreditSupportComponents(
			"FirmFinancing",             // column name
		    false,        // key
		    true, // allow null
		    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),     // data type object
		    "FirmFinancing",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 21 is the only column using MasterRoleEnumeration.
	 */
	public final static CreditSupportComponents INDEPENDENT_AMOUNT_ROLE =  new CreditSupportComponents(
			"IndependentAmountRole",             // column name
		    false,        // key
		    true, // allow null
		    new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),     // data type object
		    "IndependentAmountRole",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Each amount is spread over three columns: basis (22, 24), OTCMoney value (23, 25) and
	 * currency (26, 27). So the basic amount spans ids 22, 23 and 26, not three adjacent ids.
	 */
	public final static CreditSupportComponents BASIC_AMOUNT_BASIS =  new CreditSupportComponents(
			"BasicAmountBasis",             // column name
		    false,        // key
		    true, // allow null
		    new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),     // data type object
		    "BasicAmountBasis",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * OTCMoney is also used at ids 25 and 33 to 36.
	 */
	public final static CreditSupportComponents BASIC_AMOUNT_VALUE =  new CreditSupportComponents(
			"BasicAmountValue",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "BasicAmountValue",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents ADDITIONAL_AMOUNT_BASIS =  new CreditSupportComponents(
			"AdditionalAmountBasis",             // column name
		    false,        // key
		    true, // allow null
		    new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),     // data type object
		    "AdditionalAmountBasis",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents ADDITIONAL_AMOUNT_VALUE =  new CreditSupportComponents(
			"AdditionalAmountValue",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "AdditionalAmountValue",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Currency is not ordered next to its value. Check ids 26 and 27 against 23 and 25 when
	 * mapping.
	 */
	public final static CreditSupportComponents BASIC_AMOUNT_CURRENCY =  new CreditSupportComponents(
			"BasicAmountCurrency",             // column name
		    false,        // key
		    true, // allow null
		    new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),     // data type object
		    "BasicAmountCurrency",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents ADDITIONAL_AMOUNT_CURRENCY =  new CreditSupportComponents(
			"AdditionalAmountCurrency",             // column name
		    false,        // key
		    true, // allow null
		    new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),     // data type object
		    "AdditionalAmountCurrency",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Ids 28 and 29 are plain nullable Strings and not keys. The key column is TRANSACTION_I_D at
	 * id 1.
	 */
	public final static CreditSupportComponents HOST_SYSTEM_I_D =  new CreditSupportComponents(
			"HostSystemID",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "HostSystemID",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents TRANS_I_D =  new CreditSupportComponents(
			"TransID",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "TransID",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Double columns are at ids 30, 31, 32, 37 and 38, each typed by a 0.0 instance.
	 */
	public final static CreditSupportComponents A_FACTOR =  new CreditSupportComponents(
			"AFactor",             // column name
		    false,        // key
		    true, // allow null
		    new Double(0.0),     // data type object
		    "AFactor",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents B_FACTOR =  new CreditSupportComponents(
			"BFactor",             // column name
		    false,        // key
		    true, // allow null
		    new Double(0.0),     // data type object
		    "BFactor",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents C_FACTOR =  new CreditSupportComponents(
			"CFactor",             // column name
		    false,        // key
		    true, // allow null
		    new Double(0.0),     // data type object
		    "CFactor",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents C_M_T_M_AMOUNT =  new CreditSupportComponents(
			"CMTMAmount",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "CMTMAmount",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents M_L_I_V_AMOUNT =  new CreditSupportComponents(
			"MLIVAmount",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "MLIVAmount",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents P_S_R_AMOUNT =  new CreditSupportComponents(
			"PSRAmount",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "PSRAmount",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents NOTIONAL_AMOUNT =  new CreditSupportComponents(
			"NotionalAmount",             // column name
		    false,        // key
		    true, // allow null
		    new OTCMoney(),     // data type object
		    "NotionalAmount",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents MINIMUM_C_R_F =  new CreditSupportComponents(
			"MinimumCRF",             // column name
		    false,        // key
		    true, // allow null
		    new Double(0.0),     // data type object
		    "MinimumCRF",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents STATIC_C_R_F =  new CreditSupportComponents(
			"StaticCRF",             // column name
		    false,        // key
		    true, // allow null
		    new Double(0.0),     // data type object
		    "StaticCRF",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 39 is a String, while the columns at ids 37 and 38 are Doubles.
	 */
	public final static CreditSupportComponents C_R_F_I_D =  new CreditSupportComponents(
			"CRFID",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "CRFID",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents COMMENTS =  new CreditSupportComponents(
			"Comments",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "Comments",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents VAR_ELIGIBLE =  new CreditSupportComponents(
			"VarEligible",             // column name
		    false,        // key
		    true, // allow null
		    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),     // data type object
		    "VarEligible",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Id 42 is the only Timestamp column. Id 43 is a separate String column.
	 */
	public final static CreditSupportComponents LAST_S_C_E_F_MODIFIED =  new CreditSupportComponents(
			"LastSCEFModified",             // column name
		    false,        // key
		    true, // allow null
		    new Timestamp(0),     // data type object
		    "LastSCEFModified",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents LAST_S_C_E_F_MODIFIED_T_Z =  new CreditSupportComponents(
			"LastSCEFModifiedTZ",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "LastSCEFModifiedTZ",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditSupportComponents MANDATORY_C_E_F =  new CreditSupportComponents(
			"MandatoryCEF",             // column name
		    false,        // key
		    true, // allow null
		    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),     // data type object
		    "MandatoryCEF",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * Last constant, id 45. A column added after it gets id 46 and raises getCount() to 47.
	 */
	public final static CreditSupportComponents MASTER_CONF_AGREEM_TYPE =  new CreditSupportComponents(
			"MasterConfAgreemType",             // column name
		    false,        // key
		    true, // allow null
		    new String(),     // data type object
		    "MasterConfAgreemType",             // description
			false,  // iterable
			null         // data definition
		);
    
	
	/**
	 * Returns 46 after class initialization. Each of the 46 constructor calls above adds one.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Composite components take the table name from their data definition. Every constant here is
	 * built with a null definition.
	 */
	public String getTableName() {
		if (!isComposite()) {
		    return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}	
	}

}
