package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * Columns for Credit Default product.
 */
public final class CreditDefaultComponents
    extends AbstractComponent {
  /**
   * Shared running index, incremented once per constant; it has to stay above the constants, since
   * an initializer placed after them would set it back to 0 after they had counted.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "CreditDefault";

  private CreditDefaultComponents(String columnId, boolean isPartOfKey,
                                  boolean canBeNull, Object dataType,
                                  String componentName, boolean isComposite,
                                  AbstractDataDefinition dataDefinition) {
    // The value before the increment becomes the index: DEAL receives 0, TRANSACTION_I_D 1, and
    // CREDIT_DEFAULT_DOCUMENTATION, the seventy-fourth constant, 73.
    super(COUNT++, columnId, isPartOfKey, canBeNull, dataType, componentName,
          isComposite, dataDefinition);
  }

  /**
   * Returns 74 once the class is initialized, which is one more than the highest index handed out.
   */
  public static int getCount() {
    return COUNT;
  }

  /**
   * For CREDIT_DEFAULT_EVENT, for example, the composite branch returns whatever table name
   * CreditDefaultEventDefinition reports instead of "CreditDefault".
   */
  public String getTableName() {
    if (!isComposite()) {
      return TABLENAME;
    }
    else {
      return getDataDefinition().getTableName();
    }
  }

  /**
   * DEAL and TRANSACTION_I_D are the only columns marked as key and non-nullable; in this constant
   * and every one after it, the column id equals the component name.
   */
  public static final CreditDefaultComponents DEAL = new CreditDefaultComponents(
      "Deal",
      true, false, new Integer(0), "Deal", false, null);
  /**
   * Second key column; together with DEAL it makes up the whole key, so rows sharing a DEAL value
   * are told apart by this column.
   */
  public static final CreditDefaultComponents TRANSACTION_I_D = new
      CreditDefaultComponents("TransactionID",
                              true, false, new Integer(0), "TransactionID", false, null);
  /**
   * From here on every scalar column is nullable and outside the key, typed by an empty String, a
   * zero Integer or Double, an OTCMoney, an OTCDate or an UNDEFINED currency instance.
   */
  public static final CreditDefaultComponents CALCULATION_AGENT_CITY = new
      CreditDefaultComponents("CalculationAgentCity", false, true, new String(),
                              "CalculationAgentCity", false, null);
  /**
   * REFERENCE_OBLIGATION and REFERENCE_ENTITY are String columns at indices 3 and 4.
   */
  public static final CreditDefaultComponents REFERENCE_OBLIGATION = new
      CreditDefaultComponents("ReferenceObligation", false, true,
                              new String(), "ReferenceObligation", false, null);
  public static final CreditDefaultComponents REFERENCE_ENTITY = new
      CreditDefaultComponents("ReferenceEntity", false, true, new String(),
                              "ReferenceEntity", false, null);
  /**
   * Percentages are typed as Double, unlike the money amounts, which use OTCMoney.
   */
  public static final CreditDefaultComponents REFERENCE_PRICE_PERCENTAGE = new
      CreditDefaultComponents("ReferencePricePercentage", false, true,
                              new Double(0.0), "ReferencePricePercentage", false, null);
  /**
   * Applicability is a String, while the matching day count in GRACE_PERIOD_EXT_DAYS is an
   * Integer.
   */
  public static final CreditDefaultComponents GRACE_PERIOD_EXT_APPLICABILITY = new
      CreditDefaultComponents("GracePeriodExtApplicability", false, true,
                              new String(), "GracePeriodExtApplicability", false, null);
  public static final CreditDefaultComponents GRACE_PERIOD_EXT_DAYS = new
      CreditDefaultComponents("GracePeriodExtDays", false, true, new Integer(0),
                              "GracePeriodExtDays", false, null);
  /**
   * The amount and its currency are two adjacent columns, PAYMENT_REQ_AMOUNT at index 8 and
   * PAYMENT_REQ_CURRENCY at 9; the same amount-then-currency pairing repeats for the default
   * payment, settlement, quotation and minimum quotation columns.
   */
  public static final CreditDefaultComponents PAYMENT_REQ_AMOUNT = new
      CreditDefaultComponents("PaymentReqAmount", false, true,
                              new OTCMoney(),
                              "PaymentReqAmount", false, null);
  public static final CreditDefaultComponents PAYMENT_REQ_CURRENCY = new
      CreditDefaultComponents("PaymentReqCurrency", false, true,
                              new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "PaymentReqCurrency", false, null);
  public static final CreditDefaultComponents DEFAULT_PAYMENT_REQ_AMOUNT = new
      CreditDefaultComponents("DefaultPaymentReqAmount", false, true,
                              new OTCMoney(),
                              "DefaultPaymentReqAmount", false, null);
  public static final CreditDefaultComponents DEFAULT_PAYMENT_REQ_CURRENCY = new
      CreditDefaultComponents("DefaultPaymentReqCurrency", false, true,
                              new
                              CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "DefaultPaymentReqCurrency", false, null);
  /**
   * The physical settlement period is a String while the cash settlement period is an Integer, so
   * values for the two are not interchangeable.
   */
  public static final CreditDefaultComponents SETTLEMENT_METHOD = new
      CreditDefaultComponents("SettlementMethod", false, true, new String(),
                              "SettlementMethod", false, null);
  public static final CreditDefaultComponents PHYSICAL_SETTLEMENT_PERIOD = new
      CreditDefaultComponents("PhysicalSettlementPeriod", false, true,
                              new String(), "PhysicalSettlementPeriod", false, null);
  public static final CreditDefaultComponents CASH_SETTLEMENT_PERIOD = new
      CreditDefaultComponents("CashSettlementPeriod", false, true,
                              new Integer(0), "CashSettlementPeriod", false, null);
  public static final CreditDefaultComponents SETTLEMENT_PORTFOLIO = new
      CreditDefaultComponents("SettlementPortfolio", false, true,
                              new String(), "SettlementPortfolio", false, null);
  public static final CreditDefaultComponents SETTLEMENT_AMOUNT = new
      CreditDefaultComponents("SettlementAmount", false, true,
                              new OTCMoney(),
                              "SettlementAmount", false, null);
  public static final CreditDefaultComponents SETTLEMENT_CURRENCY = new
      CreditDefaultComponents("SettlementCurrency", false, true,
                              new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "SettlementCurrency", false, null);
  public static final CreditDefaultComponents CASH_SETTLEMENT_CURRENCY = new
      CreditDefaultComponents("CashSettlementCurrency", false, true,
                              new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "CashSettlementCurrency", false, null);
  public static final CreditDefaultComponents VALUATION_METHOD = new
      CreditDefaultComponents("ValuationMethod", false, true, new String(),
                              "ValuationMethod", false, null);
  public static final CreditDefaultComponents VALUATION_DATE_SELECTION = new
      CreditDefaultComponents("ValuationDateSelection", false, true,
                              new String(), "ValuationDateSelection", false, null);
  /**
   * Valuation days and valuation time are Integers, and the time zone is kept apart in the String
   * column VALUATION_TIME_T_Z.
   */
  public static final CreditDefaultComponents VALUATION_DAYS = new
      CreditDefaultComponents("ValuationDays", false, true, new Integer(0),
                              "ValuationDays", false, null);
  public static final CreditDefaultComponents VALUATION_TIME = new
      CreditDefaultComponents("ValuationTime", false, true, new Integer(0),
                              "ValuationTime", false, null);
  public static final CreditDefaultComponents VALUATION_TIME_T_Z = new
      CreditDefaultComponents("ValuationTimeTZ", false, true,
                              new String(), "ValuationTimeTZ", false, null);
  /**
   * The quotation method is a String; the quotation amount and minimum quotation amount after it
   * each pair with their own currency, taking indices 25 to 28.
   */
  public static final CreditDefaultComponents QUOTATION_METHOD = new
      CreditDefaultComponents("QuotationMethod", false, true, new String(),
                              "QuotationMethod", false, null);
  public static final CreditDefaultComponents QUOTATION_AMOUNT = new
      CreditDefaultComponents("QuotationAmount", false, true,
                              new OTCMoney(),
                              "QuotationAmount", false, null);
  public static final CreditDefaultComponents QUOTATION_CURRENCY = new
      CreditDefaultComponents("QuotationCurrency", false, true,
                              new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "QuotationCurrency", false, null);
  public static final CreditDefaultComponents MINIMUM_QUOTATION_AMOUNT = new
      CreditDefaultComponents("MinimumQuotationAmount", false, true,
                              new OTCMoney(),
                              "MinimumQuotationAmount", false, null);
  public static final CreditDefaultComponents MINIMUM_QUOTATION_CURRENCY = new
      CreditDefaultComponents("MinimumQuotationCurrency", false, true,
                              new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                              "MinimumQuotationCurrency", false, null);
  /**
   * QUOTATIONS is a single String column, separate from the typed quotation amount and currency
   * columns above it.
   */
  public static final CreditDefaultComponents QUOTATIONS = new
      CreditDefaultComponents("Quotations", false, true, new String(),
                              "Quotations", false, null);
  public static final CreditDefaultComponents SELLER_INFORMATION = new
      CreditDefaultComponents("SellerInformation", false, true, new String(),
                              "SellerInformation", false, null);
  /**
   * Both string arguments carry this exact spelling.
   */
  public static final CreditDefaultComponents MAXIMUM_MATYRITY_YEARS = new
      CreditDefaultComponents("MaximumMatyrityYears", false, true,
                              new Integer(0), "MaximumMatyrityYears", false, null);
  /**
   * The three part-cash-settlement columns are Strings at indices 32 to 34.
   */
  public static final CreditDefaultComponents PART_CASH_STLMNT_OF_LOANS = new
      CreditDefaultComponents("PartCashStlmntOfLoans", false, true,
                              new String(), "PartCashStlmntOfLoans", false, null);
  public static final CreditDefaultComponents PART_CASH_STLMNT_OF_ASSIGN_LOANS = new
      CreditDefaultComponents("PartCashStlmntOfAssignLoans", false, true,
                              new String(), "PartCashStlmntOfAssignLoans", false, null);
  public static final CreditDefaultComponents PART_CASH_STLMNT_OF_PARTICIPATION = new
      CreditDefaultComponents("PartCashStlmntOfParticipation", false, true,
                              new String(), "PartCashStlmntOfParticipation", false, null);
  /**
   * Escrow, dispute resolution, term sheet preparation and all guarantees are String columns at
   * indices 35 to 38.
   */
  public static final CreditDefaultComponents ESCROW = new
      CreditDefaultComponents("Escrow", false, true, new String(),
                              "Escrow", false, null);
  public static final CreditDefaultComponents DISPUTE_RESOLUTION = new
      CreditDefaultComponents("DisputeResolution", false, true, new String(),
                              "DisputeResolution", false, null);
  public static final CreditDefaultComponents TERM_SHEET_PREPARATION = new
      CreditDefaultComponents("TermSheetPreparation", false, true, new String(),
                              "TermSheetPreparation", false, null);
  public static final CreditDefaultComponents ALL_GUARANTEES = new
      CreditDefaultComponents("AllGuarantees", false, true, new String(),
                              "AllGuarantees", false, null);
  /**
   * The issuer and obligor ids are Strings at indices 39 and 40.
   */
  public static final CreditDefaultComponents ISSUER_R_E_D_ID = new
      CreditDefaultComponents("IssuerREDId", false, true, new String(),
                              "IssuerREDId", false, null);
  public static final CreditDefaultComponents OBLIGOR_R_E_D_ID = new
      CreditDefaultComponents("ObligorREDId", false, true, new String(),
                              "ObligorREDId", false, null);
  public static final CreditDefaultComponents MULTIPLE_HOLDER_OBLIGATION = new
      CreditDefaultComponents("MultipleHolderObligation", false, true,
                              new String(), "MultipleHolderObligation", false, null);
  public static final CreditDefaultComponents DAY60_CAP = new
      CreditDefaultComponents("Day60Cap", false, true, new String(),
                              "Day60Cap", false, null);
  /**
   * ANNEX_DATE and ORIG_CREDIT_AGREEMENT_DATE are the only columns typed by an OTCDate.
   */
  public static final CreditDefaultComponents ANNEX_DATE = new
      CreditDefaultComponents("AnnexDate", false, true, new OTCDate(),
                              "AnnexDate", false, null);
  /**
   * Attachment and exhaustion points are Double percentages at indices 44 and 45.
   */
  public static final CreditDefaultComponents ATTACHMENT_POINT_PERCENTAGE = new
      CreditDefaultComponents("AttachmentPointPercentage", false, true,
                              new Double(0.0), "AttachmentPointPercentage", false, null);
  public static final CreditDefaultComponents EXHAUSTION_POINT_PERCENTAGE = new
      CreditDefaultComponents("ExhaustionPointPercentage", false, true,
                              new Double(0.0), "ExhaustionPointPercentage", false, null);
  public static final CreditDefaultComponents MODIFIED_EQUITY_DELIVERY = new
      CreditDefaultComponents("ModifiedEquityDelivery", false, true,
                              new String(), "ModifiedEquityDelivery", false, null);
  /**
   * The issuer ticker and the BloombergId column are String identifiers at indices 47 and 48.
   */
  public static final CreditDefaultComponents ISSUER_TICKER = new
      CreditDefaultComponents("IssuerTicker", false, true, new String(),
                              "IssuerTicker", false, null);
  public static final CreditDefaultComponents BLOOMBERG_ID = new
      CreditDefaultComponents("BloombergId", false, true, new String(),
                              "BloombergId", false, null);
  public static final CreditDefaultComponents REFERENCE_POLICY = new
      CreditDefaultComponents("ReferencePolicy", false, true, new String(),
                              "ReferencePolicy", false, null);
  public static final CreditDefaultComponents SHORTFALL_CAP_BASIS = new
      CreditDefaultComponents("ShortfallCapBasis", false, true, new String(),
                              "ShortfallCapBasis", false, null);
  public static final CreditDefaultComponents WEIGHTED_AVG_CPN_CAP_RULE = new
      CreditDefaultComponents("WeightedAvgCpnCapRule", false, true,
                              new String(), "WeightedAvgCpnCapRule", false, null);
  /**
   * TRADE_DATE_FACTOR and REIMBURSEMENT_BASIS are Doubles, while REIMBURSEMENT_INDEX between them
   * is a String.
   */
  public static final CreditDefaultComponents TRADE_DATE_FACTOR = new
      CreditDefaultComponents("TradeDateFactor", false, true, new Double(0.0),
                              "TradeDateFactor", false, null);
  public static final CreditDefaultComponents REIMBURSEMENT_INDEX = new
      CreditDefaultComponents("ReimbursementIndex", false, true, new String(),
                              "ReimbursementIndex", false, null);
  public static final CreditDefaultComponents REIMBURSEMENT_BASIS = new
      CreditDefaultComponents("ReimbursementBasis", false, true, new Double(0.0),
                              "ReimbursementBasis", false, null);
  /**
   * From DESIGNATED_PRIORITY through OPTIONAL_EARLY_TERMINATION, indices 55 to 61, every column is
   * a String.
   */
  public static final CreditDefaultComponents DESIGNATED_PRIORITY = new
      CreditDefaultComponents("DesignatedPriority", false, true,
                              new String(), "DesignatedPriority", false, null);
  public static final CreditDefaultComponents REF_OB_SECURED_LIST = new
      CreditDefaultComponents("RefObSecuredList", false, true, new String(),
                              "RefObSecuredList", false, null);
  public static final CreditDefaultComponents REF_OB_PAYMENT_DELAY = new
      CreditDefaultComponents("RefObPaymentDelay", false, true, new String(),
                              "RefObPaymentDelay", false, null);
  public static final CreditDefaultComponents IMPLIED_WRITE_DOWN = new
      CreditDefaultComponents("ImpliedWriteDown", false, true,
                              new String(), "ImpliedWriteDown", false, null);
  public static final CreditDefaultComponents INTEREST_SHORTFALL_COMPOUNDING = new
      CreditDefaultComponents("InterestShortfallCompounding", false, true,
                              new String(), "InterestShortfallCompounding",
                              false, null);
  public static final CreditDefaultComponents STEP_UP_PROVISION = new
      CreditDefaultComponents("StepUpProvision", false, true,
                              new String(), "StepUpProvision", false, null);
  public static final CreditDefaultComponents OPTIONAL_EARLY_TERMINATION = new
      CreditDefaultComponents("OptionalEarlyTermination", false, true,
                              new String(), "OptionalEarlyTermination", false, null);
  /**
   * Second OTCDate column, at index 62; the borrower, tranche, CUSIP and facility columns after it
   * are Strings at 63 to 66.
   */
  public static final CreditDefaultComponents ORIG_CREDIT_AGREEMENT_DATE = new
      CreditDefaultComponents("OrigCreditAgreementDate", false, true,
                              new OTCDate(),
                              "OrigCreditAgreementDate", false, null);
  public static final CreditDefaultComponents BORROWER_NAME = new
      CreditDefaultComponents("BorrowerName", false, true, new String(),
                              "BorrowerName", false, null);
  public static final CreditDefaultComponents BLOOMBERG_TRANCHE_NUMBER = new
      CreditDefaultComponents("BloombergTrancheNumber", false, true, new String(),
                              "BloombergTrancheNumber", false, null);
  public static final CreditDefaultComponents LOAN_CUSIP = new
      CreditDefaultComponents("LoanCusip", false, true, new String(),
                              "LoanCusip", false, null);
  public static final CreditDefaultComponents FACILITY_TYPE = new
      CreditDefaultComponents("FacilityType", false, true,
                              new String(), "FacilityType", false, null);
  /**
   * EARLY_TERMINATION_INDICATOR and EARLY_TERMINATION are String columns at 67 and 68, the last
   * scalar columns before the composites.
   */
  public static final CreditDefaultComponents EARLY_TERMINATION_INDICATOR = new
      CreditDefaultComponents("EarlyTerminationIndicator", false, true,
                              new String(), "EarlyTerminationIndicator", false, null);
  public static final CreditDefaultComponents EARLY_TERMINATION = new
      CreditDefaultComponents("EarlyTermination", false, true,
                              new String(), "EarlyTermination", false, null);
  /**
   * Composite column at index 69: the data type is a new CreditDefaultEventDataObject, the
   * composite flag is true and the nested definition is passed, so getTableName() reports that
   * definition's table. Reading CREDIT_DEFAULT_EVENT_DEFINITION here makes
   * CreditDefaultEventDefinition initialize while this class is still initializing.
   */
  public static final CreditDefaultComponents CREDIT_DEFAULT_EVENT = new
      CreditDefaultComponents("CreditDefaultEvent", false, true,
                              new CreditDefaultEventDataObject(),
                              "CreditDefaultEvent", true,
                              CreditDefaultEventDefinition.
      CREDIT_DEFAULT_EVENT_DEFINITION);
  /**
   * Same composite pattern at index 70, backed by CreditDefaultCategoryDefinition.
   */
  public static final CreditDefaultComponents CREDIT_DEFAULT_CATEGORY = new
      CreditDefaultComponents("CreditDefaultCategory", false, true,
                              new CreditDefaultCategoryDataObject(),
                              "CreditDefaultCategory", true,
                              CreditDefaultCategoryDefinition.
      CREDIT_DEFAULT_CATEGORY_DEFINITION);
  /**
   * Composite at index 71, backed by CreditDefaultObligationDefinition and typed by a new
   * CreditDefaultObligationDataObject.
   */
  public static final CreditDefaultComponents CREDIT_DEFAULT_OBLIGATION = new
      CreditDefaultComponents("CreditDefaultObligation", false, true,
                              new CreditDefaultObligationDataObject(),
                              "CreditDefaultObligation", true,
                              CreditDefaultObligationDefinition.
      CREDIT_DEFAULT_OBLIGATION_DEFINITION);
  /**
   * Composite at index 72; its data type is a CreditDefaultCurrencyDataObject rather than the
   * CurrencyEnumeration used by the scalar currency columns above.
   */
  public static final CreditDefaultComponents CREDIT_DEFAULT_CURRENCY = new
      CreditDefaultComponents("CreditDefaultCurrency", false, true,
                              new CreditDefaultCurrencyDataObject(),
                              "CreditDefaultCurrency", true,
                              CreditDefaultCurrencyDefinition.
      CREDIT_DEFAULT_CURRENCY_DEFINITION);
  /**
   * Last constant, at index 73; a column declared after it would take index 74 and raise
   * getCount() to 75.
   */
  public static final CreditDefaultComponents CREDIT_DEFAULT_DOCUMENTATION = new
      CreditDefaultComponents("CreditDefaultDocumentation", false, true,
                              new CreditDefaultDocumentationDataObject(),
                              "CreditDefaultDocumentation", true,
                              CreditDefaultDocumentationDefinition.
      CREDIT_DEFAULT_DOCUMENTATION_DEFINITION);
}
