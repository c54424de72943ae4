/*
 * Defines the columns of the CustomerAccount table as a fixed set of singleton component objects.
 * Each one carries a column name, key and nullability flags, a dataType instance, a description,
 * an iterable flag and an optional nested data definition. Every constant is built through the
 * private constructor, which hands the superclass the next value of a shared static counter, so
 * each component's number is its position in declaration order. getCount exposes that counter so
 * report definitions, such as the account-contact report, can size their column collections before
 * iterating components.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;

import java.sql.Timestamp;

public final class CustomerAccountComponents extends AbstractComponent {

	/**
	 * Sequence counter shared by every constructor call. It must stay declared above the
	 * constants: static initializers run top to bottom, so a later "= 0" would reset it after the
	 * constants had already been numbered, leaving getCount at zero.
	 */
	private static int COUNT = 0;
	/**
	 * Table name returned by getTableName for every component that is not composite. Being a
	 * compile-time constant, it is available before any component is built.
	 */
	public static final String TABLENAME = "CustomerAccount";


	/**
	 * Private, so the constants below are the only instances, which keeps the numbering dense.
	 * dataType is passed as an instance rather than a Class, and dataDefinition is null for every
	 * constant except the four link and vehicle components at the end.
	 */
	private CustomerAccountComponents(String columnName,
									 boolean isKey,
									 boolean isNullable,
									 Object dataType,
									 String description,
									 boolean isIterable,
									 AbstractDataDefinition dataDefinition) {

		// COUNT++ passes the current value and then increments it. ACT_I is therefore numbered 0,
		// ACCOUNT_NUMBER 1, and TAX_LINKS, the 81st constant, 80. Inserting a constant in the
		// middle renumbers every one after it.
		super(COUNT++,
			  columnName,
			  isKey,
			  isNullable,
			  dataType,
			  description,
			  isIterable,
			  dataDefinition);

	}


	/**
	 * Returns how many components have been built. Calling a static method first initializes the
	 * class, so a caller from outside this class's own initialization sees the full total, 81,
	 * rather than a partial count.
	 */
	public static int getCount() {
		return COUNT;
	}


	public String getTableName() {

		// A composite component answers with the table of its own data definition, which only the
		// last four constants were given. Every other component falls through to TABLENAME, so
		// MNEMONIC, for instance, yields "CustomerAccount".
		if (this.isComposite()) {

			AbstractDataDefinition compositeDefinition = this.getDataDefinition();

			return compositeDefinition.getTableName();

		} else {

			return TABLENAME;
		}

	}


	/**
	 * Declared first and so numbered 0. Like almost every constant here, it is a nullable non-key
	 * column whose description repeats its column name, with Integer(0) as the dataType of an
	 * integer column.
	 */
	public static final CustomerAccountComponents ACT_I = new CustomerAccountComponents(
			"ActI",
			false,
			true,
			new Integer(0),
			"ActI",
			false,
			null);

	/**
	 * The only key column and the only one declared non-nullable.
	 * CustomerAccountContactReportDataObject.getKeyValueString reads this component's value as its
	 * key text.
	 */
	public static final CustomerAccountComponents ACCOUNT_NUMBER = new CustomerAccountComponents(
			"AccountNumber",
			true,
			false,
			new Integer(0),
			"AccountNumber",
			false,
			null);

	public static final CustomerAccountComponents MNEMONIC = new CustomerAccountComponents(
			"Mnemonic",
			false,
			true,
			new String(),
			"Mnemonic",
			false,
			null);

	public static final CustomerAccountComponents OLD_MNEMONIC = new CustomerAccountComponents(
			"OldMnemonic",
			false,
			true,
			new String(),
			"OldMnemonic",
			false,
			null);

	/**
	 * First of the indicator columns. Each is typed by a fresh IndicatorEnumeration set to
	 * UNDEFINED rather than by a plain string or number.
	 */
	public static final CustomerAccountComponents RESTRICTED = new CustomerAccountComponents(
			"Restricted",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"Restricted",
			false,
			null);

	public static final CustomerAccountComponents LONG_NAME = new CustomerAccountComponents(
			"LongName",
			false,
			true,
			new String(),
			"LongName",
			false,
			null);

	public static final CustomerAccountComponents LEGAL_ENTITY_CODE = new CustomerAccountComponents(
			"LegalEntityCode",
			false,
			true,
			new String(),
			"LegalEntityCode",
			false,
			null);

	public static final CustomerAccountComponents FINANCIAL_CUSTOMER_INDICATOR = new CustomerAccountComponents(
			"FinancialCustomerIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"FinancialCustomerIndicator",
			false,
			null);

	/**
	 * Group numbers are integer columns with Integer(0), while the matching CREDIT_REPORT_GROUP
	 * and CREDIT_LIMIT_GROUP further down are string columns.
	 */
	public static final CustomerAccountComponents CREDIT_REPORT_GROUP_NUMBER = new CustomerAccountComponents(
			"CreditReportGroupNumber",
			false,
			true,
			new Integer(0),
			"CreditReportGroupNumber",
			false,
			null);

	/**
	 * Country columns, here and in RESIDENCE and COUNTRYOF_INCORPORATION, take a
	 * CountryEnumeration at UNDEFINED as their dataType.
	 */
	public static final CustomerAccountComponents CREDIT_REPORT_GROUP_COUNTRY_CODE = new CustomerAccountComponents(
			"CreditReportGroupCountryCode",
			false,
			true,
			new CountryEnumeration(CountryEnumeration.UNDEFINED),
			"CreditReportGroupCountryCode",
			false,
			null);

	public static final CustomerAccountComponents CREDIT_LIMIT_GROUP_NUMBER = new CustomerAccountComponents(
			"CreditLimitGroupNumber",
			false,
			true,
			new Integer(0),
			"CreditLimitGroupNumber",
			false,
			null);

	/**
	 * The rating columns from here through SHADOW_CREDIT_RATING_SOURCE are all string columns
	 * typed by new String().
	 */
	public static final CustomerAccountComponents S_P_COM_PAPER_CREDIT_RATING = new CustomerAccountComponents(
			"SPComPaperCreditRating",
			false,
			true,
			new String(),
			"SPComPaperCreditRating",
			false,
			null);

	public static final CustomerAccountComponents S_P_BOND_CREDIT_RATING = new CustomerAccountComponents(
			"SPBondCreditRating",
			false,
			true,
			new String(),
			"SPBondCreditRating",
			false,
			null);

	public static final CustomerAccountComponents MOODY_COM_PAPER_CREDIT_RATING = new CustomerAccountComponents(
			"MoodyComPaperCreditRating",
			false,
			true,
			new String(),
			"MoodyComPaperCreditRating",
			false,
			null);

	public static final CustomerAccountComponents MOODY_BOND_CREDIT_RATING = new CustomerAccountComponents(
			"MoodyBondCreditRating",
			false,
			true,
			new String(),
			"MoodyBondCreditRating",
			false,
			null);

	public static final CustomerAccountComponents FIRM_CREDIT_RATING = new CustomerAccountComponents(
			"FirmCreditRating",
			false,
			true,
			new String(),
			"FirmCreditRating",
			false,
			null);

	public static final CustomerAccountComponents FITCH_LONG_CREDIT_RATING = new CustomerAccountComponents(
			"FitchLongCreditRating",
			false,
			true,
			new String(),
			"FitchLongCreditRating",
			false,
			null);

	public static final CustomerAccountComponents SHADOW_CREDIT_RATING = new CustomerAccountComponents(
			"ShadowCreditRating",
			false,
			true,
			new String(),
			"ShadowCreditRating",
			false,
			null);

	public static final CustomerAccountComponents SHADOW_CREDIT_RATING_SOURCE = new CustomerAccountComponents(
			"ShadowCreditRatingSource",
			false,
			true,
			new String(),
			"ShadowCreditRatingSource",
			false,
			null);

	public static final CustomerAccountComponents RESIDENCE = new CustomerAccountComponents(
			"Residence",
			false,
			true,
			new CountryEnumeration(CountryEnumeration.UNDEFINED),
			"Residence",
			false,
			null);

	public static final CustomerAccountComponents COUNTRYOF_INCORPORATION = new CustomerAccountComponents(
			"CountryofIncorporation",
			false,
			true,
			new CountryEnumeration(CountryEnumeration.UNDEFINED),
			"CountryofIncorporation",
			false,
			null);

	/**
	 * Typed by a java.sql.Timestamp at epoch zero, with the zone held separately as a string in
	 * LAST_MODIFIED_TIME_ZONE. LAST_MODIFIED_FOR_RECONCILE and its TZ column repeat the same
	 * pairing.
	 */
	public static final CustomerAccountComponents LAST_MODIFIED = new CustomerAccountComponents(
			"LastModified",
			false,
			true,
			new Timestamp(0),
			"LastModified",
			false,
			null);

	public static final CustomerAccountComponents LAST_MODIFIED_TIME_ZONE = new CustomerAccountComponents(
			"LastModifiedTimeZone",
			false,
			true,
			new String(),
			"LastModifiedTimeZone",
			false,
			null);

	public static final CustomerAccountComponents C_R_C = new CustomerAccountComponents(
			"CRC",
			false,
			true,
			new Integer(0),
			"CRC",
			false,
			null);

	public static final CustomerAccountComponents CREDIT_REPORT_GROUP = new CustomerAccountComponents(
			"CreditReportGroup",
			false,
			true,
			new String(),
			"CreditReportGroup",
			false,
			null);

	public static final CustomerAccountComponents CREDIT_LIMIT_GROUP = new CustomerAccountComponents(
			"CreditLimitGroup",
			false,
			true,
			new String(),
			"CreditLimitGroup",
			false,
			null);

	/**
	 * CONTACTS and PAYMENT_LINE_CODES are single string columns. They are distinct from the
	 * iterable ACCOUNT_CONTACT_LINKS and ACCOUNT_PAYMENT_LINE_CODE_LINKS components at the end,
	 * which carry their own data definitions.
	 */
	public static final CustomerAccountComponents CONTACTS = new CustomerAccountComponents(
			"Contacts",
			false,
			true,
			new String(),
			"Contacts",
			false,
			null);

	public static final CustomerAccountComponents PAYMENT_LINE_CODES = new CustomerAccountComponents(
			"PaymentLineCodes",
			false,
			true,
			new String(),
			"PaymentLineCodes",
			false,
			null);

	public static final CustomerAccountComponents INTRODUCING_BROKER = new CustomerAccountComponents(
			"IntroducingBroker",
			false,
			true,
			new String(),
			"IntroducingBroker",
			false,
			null);

	public static final CustomerAccountComponents MANAGER_GROUP_I_D = new CustomerAccountComponents(
			"ManagerGroupID",
			false,
			true,
			new String(),
			"ManagerGroupID",
			false,
			null);

	public static final CustomerAccountComponents MANAGER_GROUP_NAME = new CustomerAccountComponents(
			"ManagerGroupName",
			false,
			true,
			new String(),
			"ManagerGroupName",
			false,
			null);

	public static final CustomerAccountComponents SOC_CODE = new CustomerAccountComponents(
			"SocCode",
			false,
			true,
			new String(),
			"SocCode",
			false,
			null);

	public static final CustomerAccountComponents SALES_PERSON_NAME = new CustomerAccountComponents(
			"SalesPersonName",
			false,
			true,
			new String(),
			"SalesPersonName",
			false,
			null);

	public static final CustomerAccountComponents SALES_PERSON_NUMBER = new CustomerAccountComponents(
			"SalesPersonNumber",
			false,
			true,
			new String(),
			"SalesPersonNumber",
			false,
			null);

	public static final CustomerAccountComponents FIRM_LEGAL_ENTITY = new CustomerAccountComponents(
			"FirmLegalEntity",
			false,
			true,
			new String(),
			"FirmLegalEntity",
			false,
			null);

	public static final CustomerAccountComponents B_I_C_FIRM_ROOT_CODE = new CustomerAccountComponents(
			"BICFirmRootCode",
			false,
			true,
			new String(),
			"BICFirmRootCode",
			false,
			null);

	public static final CustomerAccountComponents B_I_C_FIRM_ROOT_INDICATOR = new CustomerAccountComponents(
			"BICFirmRootIndicator",
			false,
			true,
			new String(),
			"BICFirmRootIndicator",
			false,
			null);

	public static final CustomerAccountComponents CUSTOMER_TYPE = new CustomerAccountComponents(
			"CustomerType",
			false,
			true,
			new String(),
			"CustomerType",
			false,
			null);

	public static final CustomerAccountComponents CUSTOMER_TYPE_DESCRIPTION = new CustomerAccountComponents(
			"CustomerTypeDescription",
			false,
			true,
			new String(),
			"CustomerTypeDescription",
			false,
			null);

	public static final CustomerAccountComponents G_F_C_I_D = new CustomerAccountComponents(
			"GFCID",
			false,
			true,
			new String(),
			"GFCID",
			false,
			null);

	public static final CustomerAccountComponents G_F_P_I_D = new CustomerAccountComponents(
			"GFPID",
			false,
			true,
			new String(),
			"GFPID",
			false,
			null);

	/**
	 * Typed by its own AccountStatusEnumeration at UNDEFINED. ORIGINATION_SYSTEM and
	 * MASTER_AGREEMENT_STATUS likewise use their own enumeration classes rather than the shared
	 * indicator type.
	 */
	public static final CustomerAccountComponents ACCOUNT_STATUS = new CustomerAccountComponents(
			"AccountStatus",
			false,
			true,
			new AccountStatusEnumeration(AccountStatusEnumeration.UNDEFINED),
			"AccountStatus",
			false,
			null);

	public static final CustomerAccountComponents F_A_S_B_HEDGE_INDICATOR = new CustomerAccountComponents(
			"FASBHedgeIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"FASBHedgeIndicator",
			false,
			null);

	public static final CustomerAccountComponents BASE_NUMBER = new CustomerAccountComponents(
			"BaseNumber",
			false,
			true,
			new String(),
			"BaseNumber",
			false,
			null);

	public static final CustomerAccountComponents ORIGINATION_SYSTEM = new CustomerAccountComponents(
			"OriginationSystem",
			false,
			true,
			new OriginationSystemEnumeration(OriginationSystemEnumeration.UNDEFINED),
			"OriginationSystem",
			false,
			null);

	public static final CustomerAccountComponents CUSTOMER_BRANCH = new CustomerAccountComponents(
			"CustomerBranch",
			false,
			true,
			new String(),
			"CustomerBranch",
			false,
			null);

	public static final CustomerAccountComponents BANK_INDICATOR = new CustomerAccountComponents(
			"BankIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"BankIndicator",
			false,
			null);

	public static final CustomerAccountComponents G_C_N_CODE = new CustomerAccountComponents(
			"GCNCode",
			false,
			true,
			new String(),
			"GCNCode",
			false,
			null);

	public static final CustomerAccountComponents RATE_FIX_ADVICE_METHOD = new CustomerAccountComponents(
			"RateFixAdviceMethod",
			false,
			true,
			new String(),
			"RateFixAdviceMethod",
			false,
			null);

	public static final CustomerAccountComponents LAST_MODIFIED_BY = new CustomerAccountComponents(
			"LastModifiedBy",
			false,
			true,
			new String(),
			"LastModifiedBy",
			false,
			null);

	public static final CustomerAccountComponents LAST_REVIEWED_BY = new CustomerAccountComponents(
			"LastReviewedBy",
			false,
			true,
			new String(),
			"LastReviewedBy",
			false,
			null);

	public static final CustomerAccountComponents C_E_T_I_P_ROOT_CODE = new CustomerAccountComponents(
			"CETIPRootCode",
			false,
			true,
			new String(),
			"CETIPRootCode",
			false,
			null);

	public static final CustomerAccountComponents C_E_T_I_P_NATURE_CODE = new CustomerAccountComponents(
			"CETIPNatureCode",
			false,
			true,
			new String(),
			"CETIPNatureCode",
			false,
			null);

	public static final CustomerAccountComponents CUSTOMER_LOCAL_I_D = new CustomerAccountComponents(
			"CustomerLocalID",
			false,
			true,
			new String(),
			"CustomerLocalID",
			false,
			null);

	public static final CustomerAccountComponents CUSTOMER_LEGAL_I_D = new CustomerAccountComponents(
			"CustomerLegalID",
			false,
			true,
			new String(),
			"CustomerLegalID",
			false,
			null);

	public static final CustomerAccountComponents DOMICILE = new CustomerAccountComponents(
			"Domicile",
			false,
			true,
			new String(),
			"Domicile",
			false,
			null);

	public static final CustomerAccountComponents CONFIRMATION_REQUIRED = new CustomerAccountComponents(
			"ConfirmationRequired",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"ConfirmationRequired",
			false,
			null);

	public static final CustomerAccountComponents EMAIL_CONFIRMATION_FLAG = new CustomerAccountComponents(
			"EmailConfirmationFlag",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"EmailConfirmationFlag",
			false,
			null);

	public static final CustomerAccountComponents TAXES = new CustomerAccountComponents(
			"Taxes",
			false,
			true,
			new String(),
			"Taxes",
			false,
			null);

	public static final CustomerAccountComponents I_F_S_P_B_CODE = new CustomerAccountComponents(
			"IFSPBCode",
			false,
			true,
			new Integer(0),
			"IFSPBCode",
			false,
			null);

	public static final CustomerAccountComponents C_A_N_LIST_FLAG = new CustomerAccountComponents(
			"CANListFlag",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CANListFlag",
			false,
			null);

	public static final CustomerAccountComponents MULTI_BRANCH_CUSTOMER = new CustomerAccountComponents(
			"MultiBranchCustomer",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"MultiBranchCustomer",
			false,
			null);

	public static final CustomerAccountComponents MASTER_AGREEMENT_INDICATOR = new CustomerAccountComponents(
			"MasterAgreementIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"MasterAgreementIndicator",
			false,
			null);

	/**
	 * Date columns use a new OTCDate instance as their dataType, unlike the modification stamps,
	 * which use java.sql.Timestamp.
	 */
	public static final CustomerAccountComponents AGREEMENT_EFFECTIVE_DATE = new CustomerAccountComponents(
			"AgreementEffectiveDate",
			false,
			true,
			new OTCDate(),
			"AgreementEffectiveDate",
			false,
			null);

	public static final CustomerAccountComponents AGREEMENT_EXPIRATION_DATE = new CustomerAccountComponents(
			"AgreementExpirationDate",
			false,
			true,
			new OTCDate(),
			"AgreementExpirationDate",
			false,
			null);

	public static final CustomerAccountComponents MASTER_AGREEMENT_STATUS = new CustomerAccountComponents(
			"MasterAgreementStatus",
			false,
			true,
			new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.UNDEFINED),
			"MasterAgreementStatus",
			false,
			null);

	public static final CustomerAccountComponents MASTER_AGREEMENT_TYPE = new CustomerAccountComponents(
			"MasterAgreementType",
			false,
			true,
			new String(),
			"MasterAgreementType",
			false,
			null);

	public static final CustomerAccountComponents M_A_COLLATERAL_FLAG = new CustomerAccountComponents(
			"MACollateralFlag",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"MACollateralFlag",
			false,
			null);

	public static final CustomerAccountComponents M_A_COLLATERAL_TYPE = new CustomerAccountComponents(
			"MACollateralType",
			false,
			true,
			new String(),
			"MACollateralType",
			false,
			null);

	public static final CustomerAccountComponents SPECIAL_CLAUSE_REQUIRED = new CustomerAccountComponents(
			"SpecialClauseRequired",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SpecialClauseRequired",
			false,
			null);

	public static final CustomerAccountComponents ACCOUNT_SUB_TYPE = new CustomerAccountComponents(
			"AccountSubType",
			false,
			true,
			new String(),
			"AccountSubType",
			false,
			null);

	public static final CustomerAccountComponents SUPPRESS_SETLEMENT_RISK = new CustomerAccountComponents(
			"SuppressSettlementRisk",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SuppressSettlementRisk",
			false,
			null);

	public static final CustomerAccountComponents LAST_MODIFIED_FOR_RECONCILE = new CustomerAccountComponents(
			"LastModifiedForReconcile",
			false,
			true,
			new Timestamp(0),
			"LastModifiedForReconcile",
			false,
			null);

	public static final CustomerAccountComponents LAST_MODIFIED_FOR_RECONCILE_T_Z = new CustomerAccountComponents(
			"LastModifiedForReconcileTZ",
			false,
			true,
			new String(),
			"LastModifiedForReconcileTZ",
			false,
			null);

	public static final CustomerAccountComponents GRAND_PARENT_NUMBER = new CustomerAccountComponents(
			"GrandParentNumber",
			false,
			true,
			new String(),
			"GrandParentNumber",
			false,
			null);

	public static final CustomerAccountComponents GRAND_PARENT_NAME = new CustomerAccountComponents(
			"GrandParentName",
			false,
			true,
			new String(),
			"GrandParentName",
			false,
			null);

	public static final CustomerAccountComponents INTERNAL_CUSTOMER = new CustomerAccountComponents(
			"InternalCustomer",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"InternalCustomer",
			false,
			null);

	/**
	 * From here to the end, each constant is iterable and carries another table's data definition,
	 * with a new data object of that kind as its dataType. These are the components for which
	 * getTableName can return a table other than CustomerAccount, and
	 * CustomerAccountContactReportDefinition skips any component whose isComposite is true.
	 */
	public static final CustomerAccountComponents ACCOUNT_PAYMENT_LINE_CODE_LINKS = new CustomerAccountComponents(
			"AccountPaymentLineCodeLinks",
			false,
			true,
			new AccountPaymentLineCodeLinkDataObject(),
			"AccountPaymentLineCodeLinks",
			true,
			AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);

	/**
	 * Its definition, AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION, is also the
	 * source of the bridge columns appended last in the account-contact report. Reading that
	 * static field here means initializing this class also initializes that definition class.
	 */
	public static final CustomerAccountComponents ACCOUNT_CONTACT_LINKS = new CustomerAccountComponents(
			"AccountContactLinks",
			false,
			true,
			new AccountContactLinkDataObject(),
			"AccountContactLinks",
			true,
			AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);

	public static final CustomerAccountComponents CUSTOMER_LEGAL_VEHICLES = new CustomerAccountComponents(
			"CustomerLegalVehicles",
			false,
			true,
			new CustomerLegalVehicleDataObject(),
			"CustomerLegalVehicles",
			true,
			CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION);

	/**
	 * Last constant, numbered 80. Any constant added after it gets 81 and raises getCount, which
	 * also raises the size passed to the OTCCollection in CustomerAccountContactReportDefinition.
	 */
	public static final CustomerAccountComponents TAX_LINKS = new CustomerAccountComponents(
			"TaxLinks",
			false,
			true,
			new TaxLinkDataObject(),
			"TaxLinks",
			true,
			TaxLinkDefinition.TAX_LINK_DEFINITION);


}
