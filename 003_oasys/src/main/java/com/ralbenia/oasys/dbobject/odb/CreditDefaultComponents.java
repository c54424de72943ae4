/*
 * Declares the 47 column descriptors of the CreditDefault table, each numbered by a shared counter
 * in declaration order, from DEAL at 0 to CREDIT_DEFAULT_DOCUMENTATION at 46. Each constant
 * carries its column name, its key and null flags, a prototype value giving its data type, and a
 * description. The last five are iterable and point at a nested definition and data object, and
 * getTableName uses that definition for composite components.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class CreditDefaultComponents extends AbstractComponent {
    /**
     * Must stay above the constants: static fields initialize in text order, so declaring it later
     * would zero the counter after every constant had taken its id, and getCount would return 0.
     */
    private static int COUNT = 0;
    /**
     * Returned by getTableName for every non-composite constant.
     */
    public static final String TABLENAME = "CreditDefault";
    
    /**
     * Private, so the only instances are the constants below; each call takes the next id, so
     * inserting a constant mid-list shifts the ids of every constant after it.
     */
    private CreditDefaultComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * DEAL and TRANSACTION_I_D, ids 0 and 1, are the only key columns and the only ones with nulls
     * disallowed; every other column is nullable and non-key.
     */
    public static final CreditDefaultComponents DEAL = new CreditDefaultComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	public static final CreditDefaultComponents TRANSACTION_I_D = new CreditDefaultComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
	/**
	 * From here through id 41, the prototype values give plain column types (Integer, String,
	 * Double, OTCMoney or CurrencyEnumeration), each built as zero, empty or UNDEFINED.
	 */
	public static final CreditDefaultComponents CALCULATION_AGENT_CITY = new CreditDefaultComponents("CalculationAgentCity", false, true, new String(), "CalculationAgentCity", false, null);
	public static final CreditDefaultComponents REFERENCE_OBLIGATION = new CreditDefaultComponents("ReferenceObligation", false, true, new String(), "ReferenceObligation", false, null);
	public static final CreditDefaultComponents REFERENCE_ENTITY = new CreditDefaultComponents("ReferenceEntity", false, true, new String(), "ReferenceEntity", false, null);
	public static final CreditDefaultComponents REFERENCE_PRICE_PERCENTAGE = new CreditDefaultComponents("ReferencePricePercentage", false, true, new Double(0.0), "ReferencePricePercentage", false, null);
	public static final CreditDefaultComponents GRACE_PERIOD_EXT_APPLICABILITY = new CreditDefaultComponents("GracePeriodExtApplicability", false, true, new String(), "GracePeriodExtApplicability", false, null);
	public static final CreditDefaultComponents GRACE_PERIOD_EXT_DAYS = new CreditDefaultComponents("GracePeriodExtDays", false, true, new Integer(0), "GracePeriodExtDays", false, null);
	/**
	 * Money amounts sit beside their currency column: ids 8 and 9 here, then 10 and 11, 16 and 17,
	 * 25 and 26, and 27 and 28.
	 */
	public static final CreditDefaultComponents PAYMENT_REQ_AMOUNT = new CreditDefaultComponents("PaymentReqAmount", false, true, new OTCMoney(), "PaymentReqAmount", false, null);
	public static final CreditDefaultComponents PAYMENT_REQ_CURRENCY = new CreditDefaultComponents("PaymentReqCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "PaymentReqCurrency", false, null);
	public static final CreditDefaultComponents DEFAULT_PAYMENT_REQ_AMOUNT = new CreditDefaultComponents("DefaultPaymentReqAmount", false, true, new OTCMoney(), "DefaultPaymentReqAmount", false, null);
	public static final CreditDefaultComponents DEFAULT_PAYMENT_REQ_CURRENCY = new CreditDefaultComponents("DefaultPaymentReqCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "DefaultPaymentReqCurrency", false, null);
	public static final CreditDefaultComponents SETTLEMENT_METHOD = new CreditDefaultComponents("SettlementMethod", false, true, new String(), "SettlementMethod", false, null);
	/**
	 * PHYSICAL_SETTLEMENT_PERIOD is typed as String, while CASH_SETTLEMENT_PERIOD on the next line
	 * is Integer, so values for the two are not interchangeable.
	 */
	public static final CreditDefaultComponents PHYSICAL_SETTLEMENT_PERIOD = new CreditDefaultComponents("PhysicalSettlementPeriod", false, true, new String(), "PhysicalSettlementPeriod", false, null);
	public static final CreditDefaultComponents CASH_SETTLEMENT_PERIOD = new CreditDefaultComponents("CashSettlementPeriod", false, true, new Integer(0), "CashSettlementPeriod", false, null);
	public static final CreditDefaultComponents SETTLEMENT_PORTFOLIO = new CreditDefaultComponents("SettlementPortfolio", false, true, new String(), "SettlementPortfolio", false, null);
	public static final CreditDefaultComponents SETTLEMENT_AMOUNT = new CreditDefaultComponents("SettlementAmount", false, true, new OTCMoney(), "SettlementAmount", false, null);
	public static final CreditDefaultComponents SETTLEMENT_CURRENCY = new CreditDefaultComponents("SettlementCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SettlementCurrency", false, null);
	public static final CreditDefaultComponents CASH_SETTLEMENT_CURRENCY = new CreditDefaultComponents("CashSettlementCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "CashSettlementCurrency", false, null);
	public static final CreditDefaultComponents VALUATION_METHOD = new CreditDefaultComponents("ValuationMethod", false, true, new String(), "ValuationMethod", false, null);
	public static final CreditDefaultComponents VALUATION_DATE_SELECTION = new CreditDefaultComponents("ValuationDateSelection", false, true, new String(), "ValuationDateSelection", false, null);
	public static final CreditDefaultComponents VALUATION_DAYS = new CreditDefaultComponents("ValuationDays", false, true, new Integer(0), "ValuationDays", false, null);
	/**
	 * VALUATION_TIME holds an Integer, while its time zone, VALUATION_TIME_T_Z at id 23, is kept
	 * as a separate String column.
	 */
	public static final CreditDefaultComponents VALUATION_TIME = new CreditDefaultComponents("ValuationTime", false, true, new Integer(0), "ValuationTime", false, null);
	public static final CreditDefaultComponents VALUATION_TIME_T_Z = new CreditDefaultComponents("ValuationTimeTZ", false, true, new String(), "ValuationTimeTZ", false, null);
	public static final CreditDefaultComponents QUOTATION_METHOD = new CreditDefaultComponents("QuotationMethod", false, true, new String(), "QuotationMethod", false, null);
	public static final CreditDefaultComponents QUOTATION_AMOUNT = new CreditDefaultComponents("QuotationAmount", false, true, new OTCMoney(), "QuotationAmount", false, null);
	public static final CreditDefaultComponents QUOTATION_CURRENCY = new CreditDefaultComponents("QuotationCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "QuotationCurrency", false, null);
	public static final CreditDefaultComponents MINIMUM_QUOTATION_AMOUNT = new CreditDefaultComponents("MinimumQuotationAmount", false, true, new OTCMoney(), "MinimumQuotationAmount", false, null);
	public static final CreditDefaultComponents MINIMUM_QUOTATION_CURRENCY = new CreditDefaultComponents("MinimumQuotationCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MinimumQuotationCurrency", false, null);
	public static final CreditDefaultComponents QUOTATIONS = new CreditDefaultComponents("Quotations", false, true, new String(), "Quotations", false, null);
	public static final CreditDefaultComponents SELLER_INFORMATION = new CreditDefaultComponents("SellerInformation", false, true, new String(), "SellerInformation", false, null);
	public static final CreditDefaultComponents MAXIMUM_MATYRITY_YEARS = new CreditDefaultComponents("MaximumMatyrityYears", false, true, new Integer(0), "MaximumMatyrityYears", false, null);
	/**
	 * The three PART_CASH_STLMNT columns, ids 32 to 34, are all String columns.
	 */
	public static final CreditDefaultComponents PART_CASH_STLMNT_OF_LOANS = new CreditDefaultComponents("PartCashStlmntOfLoans", false, true, new String(), "PartCashStlmntOfLoans", false, null);
	public static final CreditDefaultComponents PART_CASH_STLMNT_OF_ASSIGN_LOANS = new CreditDefaultComponents("PartCashStlmntOfAssignLoans", false, true, new String(), "PartCashStlmntOfAssignLoans", false, null);
	public static final CreditDefaultComponents PART_CASH_STLMNT_OF_PARTICIPATION = new CreditDefaultComponents("PartCashStlmntOfParticipation", false, true, new String(), "PartCashStlmntOfParticipation", false, null);
	public static final CreditDefaultComponents ESCROW = new CreditDefaultComponents("Escrow", false, true, new String(), "Escrow", false, null);
	public static final CreditDefaultComponents DISPUTE_RESOLUTION = new CreditDefaultComponents("DisputeResolution", false, true, new String(), "DisputeResolution", false, null);
	public static final CreditDefaultComponents TERM_SHEET_PREPARATION = new CreditDefaultComponents("TermSheetPreparation", false, true, new String(), "TermSheetPreparation", false, null);
	public static final CreditDefaultComponents ALL_GUARANTEES = new CreditDefaultComponents("AllGuarantees", false, true, new String(), "AllGuarantees", false, null);
	/**
	 * ISSUER_R_E_D_ID and OBLIGOR_R_E_D_ID, ids 39 and 40, map to the columns IssuerREDId and
	 * ObligorREDId; the constant names split the capitals with underscores.
	 */
	public static final CreditDefaultComponents ISSUER_R_E_D_ID = new CreditDefaultComponents("IssuerREDId", false, true, new String(), "IssuerREDId", false, null);
	public static final CreditDefaultComponents OBLIGOR_R_E_D_ID = new CreditDefaultComponents("ObligorREDId", false, true, new String(), "ObligorREDId", false, null);
	public static final CreditDefaultComponents MULTIPLE_HOLDER_OBLIGATION = new CreditDefaultComponents("MultipleHolderObligation", false, true, new String(), "MultipleHolderObligation", false, null);
	/**
	 * Ids 42 to 46 are nested components: each is iterable, takes a fresh data object of the
	 * nested type as its prototype and has the nested definition attached, and they are the only
	 * constants here with a non-null definition.
	 */
	public static final CreditDefaultComponents CREDIT_DEFAULT_EVENT = new CreditDefaultComponents("CreditDefaultEvent", false, true, new CreditDefaultEventDataObject(), "CreditDefaultEvent", true, CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_DEFINITION);
	/**
	 * Evaluating these arguments loads CreditDefaultCategoryDefinition, whose static block fills
	 * its four-column list from CreditDefaultCategoryComponents before this constant, id 43, is
	 * built.
	 */
	public static final CreditDefaultComponents CREDIT_DEFAULT_CATEGORY = new CreditDefaultComponents("CreditDefaultCategory", false, true, new CreditDefaultCategoryDataObject(), "CreditDefaultCategory", true, CreditDefaultCategoryDefinition.CREDIT_DEFAULT_CATEGORY_DEFINITION);
	public static final CreditDefaultComponents CREDIT_DEFAULT_OBLIGATION = new CreditDefaultComponents("CreditDefaultObligation", false, true, new CreditDefaultObligationDataObject(), "CreditDefaultObligation", true, CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_DEFINITION);
	public static final CreditDefaultComponents CREDIT_DEFAULT_CURRENCY = new CreditDefaultComponents("CreditDefaultCurrency", false, true, new CreditDefaultCurrencyDataObject(), "CreditDefaultCurrency", true, CreditDefaultCurrencyDefinition.CREDIT_DEFAULT_CURRENCY_DEFINITION);
	/**
	 * CREDIT_DEFAULT_DOCUMENTATION, id 46, is the last constant, so the counter ends at 47; a
	 * constant added below it would take id 47.
	 */
	public static final CreditDefaultComponents CREDIT_DEFAULT_DOCUMENTATION = new CreditDefaultComponents("CreditDefaultDocumentation", false, true, new CreditDefaultDocumentationDataObject(), "CreditDefaultDocumentation", true, CreditDefaultDocumentationDefinition.CREDIT_DEFAULT_DOCUMENTATION_DEFINITION);
	
    /**
     * Returns 47 once the class has loaded, since every constant's constructor call raised the
     * counter by one.
     */
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * A component counted as composite takes its table from the attached definition: if
     * CREDIT_DEFAULT_CATEGORY is composite, that gives "CreditDefaultCategory", while
     * non-composite constants report "CreditDefault".
     */
    public String getTableName() {
        if(!isComposite()) {
            return TABLENAME;
        }
        else
            return getDataDefinition().getTableName();
    }
    
}
