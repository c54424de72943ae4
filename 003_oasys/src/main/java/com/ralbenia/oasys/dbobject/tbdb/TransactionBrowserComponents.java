/*
 * Defines the fixed set of column descriptors for the TransactionBrowser table as a final class
 * with a private constructor and one public static final instance per column. Each instance is
 * handed to AbstractComponent with an ordinal drawn from a shared static counter. Class
 * initialization runs the field initializers top to bottom, so the counter is set before the first
 * instance, and each instance's ordinal equals its position in the list, from 0 for DEAL to 252
 * for UNDERLYING_SWAP_TYPE. Each descriptor carries its column name, key and nullability flags, a
 * sample value whose type gives the column's kind, a description that repeats the column name, and
 * a null data definition. getCount reports how many instances were made, and getTableName resolves
 * the table a component belongs to.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.EventRuleEnumeration;
import com.ralbenia.oasys.util.primitive.ExercisableEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCSettlementEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

/**
 * The constants below are the only instances of this type, because the constructor is private and
 * the class is final. To add a column, add one constant at the position where its ordinal should
 * fall; every constant declared after it then moves up by one.
 */
public final class TransactionBrowserComponents extends AbstractComponent {
	// Each component takes the next ordinal in declaration order.
	private static int COUNT = 0;
	/**
	 * getTableName returns this for every component that is not composite. It is a compile-time
	 * constant String, so other classes that reference it inline the value when they compile, and
	 * changing it means recompiling those callers.
	 */
	public static final String
	TABLENAME ="TransactionBrowser";


	/**
	 * Private, so the list below is the complete set of components. Every argument passes straight
	 * through to AbstractComponent, and the constructor supplies the ordinal itself.
	 */
	private TransactionBrowserComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
	                           String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// COUNT++ hands the current value to super and then increments it, so the counter always
		// ends one past the last ordinal. For example, DEAL gets 0 and leaves COUNT at 1,
		// TRANSACTION_I_D gets 1 and leaves 2, and PRODUCT_CLASS gets 2 and leaves 3. This
		// expression may appear in the super call because COUNT is static, and static fields can
		// be read before the superclass constructor runs.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

	 	/**
	 	 * DEAL and TRANSACTION_I_D are the only components that pass true for isKey and false for
	 	 * allowNull. Every constant in this class passes false for isIterable and null for the
	 	 * data definition.
	 	 */
	 	public static final TransactionBrowserComponents
	DEAL = new TransactionBrowserComponents("Deal", true, false, new Integer(0), "Deal",false,null);
	/**
	 * Ordinal 1. Like DEAL, its sample value is an Integer, so both key-flagged columns are
	 * integers.
	 */
	public static final TransactionBrowserComponents
	TRANSACTION_I_D = new TransactionBrowserComponents("TransactionID", true, false, new Integer(0), "TransactionID",false,null);
	/**
	 * Ordinal 2, and the first nullable column. Enumeration-typed columns throughout the class
	 * pass an instance built from that enumeration's UNDEFINED value, an object rather than a
	 * Class, as dataType.
	 */
	public static final TransactionBrowserComponents
	PRODUCT_CLASS = new TransactionBrowserComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),"ProductClass",false,null);
	/**
	 * MirroredTransaction, TerminationLink and OriginationLink take ordinals 3 to 5 and use the
	 * same Integer sample as the two key columns.
	 */
	public static final TransactionBrowserComponents
	MIRRORED_TRANSACTION = new TransactionBrowserComponents("MirroredTransaction", false, true, new Integer(0), "MirroredTransaction",false,null);
	public static final TransactionBrowserComponents
	TERMINATION_LINK = new TransactionBrowserComponents("TerminationLink", false, true, new Integer(0), "TerminationLink",false,null);
	public static final TransactionBrowserComponents
	ORIGINATION_LINK = new TransactionBrowserComponents("OriginationLink", false, true, new Integer(0), "OriginationLink",false,null);
	/**
	 * EntryDate, TradeDate and SettlementDate take ordinals 6 to 8 and pass an OTCDate from its
	 * no-argument constructor. Every date-only column in this class is declared the same way,
	 * which sets them apart from the Timestamp columns further down.
	 */
	public static final TransactionBrowserComponents
	ENTRY_DATE = new TransactionBrowserComponents("EntryDate", false, true, new OTCDate(), "EntryDate",false,null);
	public static final TransactionBrowserComponents
	TRADE_DATE = new TransactionBrowserComponents("TradeDate", false, true, new OTCDate(), "TradeDate",false,null);
	public static final TransactionBrowserComponents
	SETTLEMENT_DATE = new TransactionBrowserComponents("SettlementDate", false, true, new OTCDate(), "SettlementDate",false,null);
	/**
	 * Term is typed as an Integer at ordinal 9, not as a date.
	 */
	public static final TransactionBrowserComponents
	TERM = new TransactionBrowserComponents("Term", false, true, new Integer(0), "Term",false,null);
	/**
	 * TradeStatus and TradeTerminationReason, at ordinals 10 and 11, each use their own
	 * enumeration class.
	 */
	public static final TransactionBrowserComponents
	TRADE_STATUS = new TransactionBrowserComponents("TradeStatus", false, true, new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED),"TradeStatus",false,null);
	public static final TransactionBrowserComponents
	TRADE_TERMINATION_REASON = new TransactionBrowserComponents("TradeTerminationReason", false, true, new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED),"TradeTerminationReason",false,null);
	/**
	 * The EarlyTermination block at ordinals 12 to 14, plus ActualTerminationDate at 15, are all
	 * OTCDate columns. The third column name ends in Dt, and its constant name copies that
	 * spelling.
	 */
	public static final TransactionBrowserComponents
	EARLY_TERMINATION_TRADE_DATE = new TransactionBrowserComponents("EarlyTerminationTradeDate", false, true, new OTCDate(), "EarlyTerminationTradeDate",false,null);
	public static final TransactionBrowserComponents
	EARLY_TERMINATION_DATE = new TransactionBrowserComponents("EarlyTerminationDate", false, true, new OTCDate(), "EarlyTerminationDate",false,null);
	public static final TransactionBrowserComponents
	EARLY_TERMINATION_SETTLEMENT_DT = new TransactionBrowserComponents("EarlyTerminationSettlementDt", false, true, new OTCDate(),"EarlyTerminationSettlementDt",false,null);
	public static final TransactionBrowserComponents
	ACTUAL_TERMINATION_DATE = new TransactionBrowserComponents("ActualTerminationDate", false, true, new OTCDate(), "ActualTerminationDate",false,null);
	/**
	 * The Party block starts here at ordinal 16. The relationship is an enumeration, the account
	 * number an Integer, and the branch and guarantor at 18 and 19 are Strings.
	 */
	public static final TransactionBrowserComponents
	PARTY_RELATIONSHIP = new TransactionBrowserComponents("PartyRelationship", false, true, new PartyRelationshipEnumeration(PartyRelationshipEnumeration.UNDEFINED),"PartyRelationship",false,null);
	public static final TransactionBrowserComponents
	PARTY_ACCOUNT_NUMBER = new TransactionBrowserComponents("PartyAccountNumber", false, true, new Integer(0), "PartyAccountNumber",false,null);
	public static final TransactionBrowserComponents
	PARTY_BRANCH = new TransactionBrowserComponents("PartyBranch", false, true, new String(), "PartyBranch",false,null);
	public static final TransactionBrowserComponents
	PARTY_GUARANTOR = new TransactionBrowserComponents("PartyGuarantor", false, true, new String(), "PartyGuarantor",false,null);
	/**
	 * CounterPartyAccountNumber at ordinal 20 matches PartyAccountNumber as an Integer, and
	 * CounterPartyBranch at 21 is a String like PartyBranch.
	 */
	public static final TransactionBrowserComponents
	COUNTER_PARTY_ACCOUNT_NUMBER = new TransactionBrowserComponents("CounterPartyAccountNumber", false, true, new Integer(0), "CounterPartyAccountNumber",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_BRANCH = new TransactionBrowserComponents("CounterPartyBranch", false, true, new String(), "CounterPartyBranch",false,null);
	/**
	 * Flag-like columns such as this one at ordinal 22 are typed with IndicatorEnumeration. No
	 * column in this class uses Boolean.
	 */
	public static final TransactionBrowserComponents
	NET_PAYMENTS_INDICATOR = new TransactionBrowserComponents("NetPaymentsIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"NetPaymentsIndicator",false,null);
	/**
	 * Trader through CustomerReference, at ordinals 23 to 27, are String columns.
	 */
	public static final TransactionBrowserComponents
	TRADER = new TransactionBrowserComponents("Trader", false, true, new String(), "Trader",false,null);
	public static final TransactionBrowserComponents
	CREDIT_OFFICER = new TransactionBrowserComponents("CreditOfficer", false, true, new String(), "CreditOfficer",false,null);
	public static final TransactionBrowserComponents
	CALCULATION_AGENT = new TransactionBrowserComponents("CalculationAgent", false, true, new String(), "CalculationAgent",false,null);
	public static final TransactionBrowserComponents
	OPERATIONS_FILE = new TransactionBrowserComponents("OperationsFile", false, true, new String(), "OperationsFile",false,null);
	public static final TransactionBrowserComponents
	CUSTOMER_REFERENCE = new TransactionBrowserComponents("CustomerReference", false, true, new String(), "CustomerReference",false,null);
	/**
	 * MasterAgreement at ordinal 28 is a single String. The Shelf, Mnemonic and Extension columns
	 * appear separately much later, at ordinals 164 to 166.
	 */
	public static final TransactionBrowserComponents
	MASTER_AGREEMENT = new TransactionBrowserComponents("MasterAgreement", false, true, new String(), "MasterAgreement",false,null);
	/**
	 * SecurityAgreementStatus and SafekeptAgreementStatus, at ordinals 29 and 30, share
	 * DocumentationStatusEnumeration. Every column whose name ends in Status uses that type,
	 * except TradeStatus and ConfirmationStatus.
	 */
	public static final TransactionBrowserComponents
	SECURITY_AGREEMENT_STATUS = new TransactionBrowserComponents("SecurityAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),"SecurityAgreementStatus",false,null);
	public static final TransactionBrowserComponents
	SAFEKEPT_AGREEMENT_STATUS = new TransactionBrowserComponents("SafekeptAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),"SafekeptAgreementStatus",false,null);
	/**
	 * TaxForm is a String at ordinal 31. The related TaxFormRequired flag is a separate column at
	 * ordinal 170.
	 */
	public static final TransactionBrowserComponents
	TAX_FORM = new TransactionBrowserComponents("TaxForm", false, true, new String(), "TaxForm",false,null);
	/**
	 * The BackingAsset trio, at ordinals 32 to 34, has two IndicatorEnumeration flags and an
	 * Integer for BackingAssetSafeKeeper at 33.
	 */
	public static final TransactionBrowserComponents
	BACKING_ASSET_SAFE_KEPT_INDICATOR = new TransactionBrowserComponents("BackingAssetSafeKeptIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"BackingAssetSafeKeptIndicator",false,null);
	public static final TransactionBrowserComponents
	BACKING_ASSET_SAFE_KEEPER = new TransactionBrowserComponents("BackingAssetSafeKeeper", false, true, new Integer(0), "BackingAssetSafeKeeper",false,null);
	public static final TransactionBrowserComponents
	BACKING_ASSET_PLEDGE_INDICATOR = new TransactionBrowserComponents("BackingAssetPledgeIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"BackingAssetPledgeIndicator",false,null);
	/**
	 * LiquidationMidMktConcession and TradeDateForexRate, at ordinals 35 and 36, are Double
	 * columns.
	 */
	public static final TransactionBrowserComponents
	LIQUIDATION_MID_MKT_CONCESSION = new TransactionBrowserComponents("LiquidationMidMktConcession", false, true, new Double(0.0), "LiquidationMidMktConcession",false,null);
	public static final TransactionBrowserComponents
	TRADE_DATE_FOREX_RATE = new TransactionBrowserComponents("TradeDateForexRate", false, true, new Double(0.0), "TradeDateForexRate",false,null);
	/**
	 * The numerator and denominator at ordinals 37 and 38 use CurrencyEnumeration. The rate value
	 * and its two currencies are therefore three separate components with consecutive ordinals.
	 */
	public static final TransactionBrowserComponents
	TRADE_DATE_FOREX_RATE_NUMERATOR = new TransactionBrowserComponents("TradeDateForexRateNumerator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"TradeDateForexRateNumerator",false,null);
	public static final TransactionBrowserComponents
	TRADE_DATE_FOREX_RATE_DENOMINATOR = new TransactionBrowserComponents("TradeDateForexRateDenominator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"TradeDateForexRateDenominator",false,null);
	/**
	 * FeeRollConvention uses RollConventionEnumeration, while FeeCalendars is a String; they take
	 * ordinals 39 and 40.
	 */
	public static final TransactionBrowserComponents
	FEE_ROLL_CONVENTION = new TransactionBrowserComponents("FeeRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),"FeeRollConvention",false,null);
	public static final TransactionBrowserComponents
	FEE_CALENDARS = new TransactionBrowserComponents("FeeCalendars", false, true, new String(), "FeeCalendars",false,null);
	/**
	 * Every Timestamp column is followed directly by a String column for its time zone, as here at
	 * ordinals 41 and 42. Nothing in this class ties the two together beyond their adjacent
	 * ordinals.
	 */
	public static final TransactionBrowserComponents
	LAST_ECONOMIC_MODIFICATION = new TransactionBrowserComponents("LastEconomicModification", false, true, new Timestamp(0L),"LastEconomicModification",false,null);
	public static final TransactionBrowserComponents
	LAST_ECONOMIC_MODIFICATION_T_Z = new TransactionBrowserComponents("LastEconomicModificationTZ", false, true, new String(),"LastEconomicModificationTZ",false,null);
	/**
	 * The time-zone partner of LastFeeModification spells out TimeZone in its column name rather
	 * than using the TZ suffix of the previous pair. Anyone looking up a partner by suffix has to
	 * check both spellings.
	 */
	public static final TransactionBrowserComponents
	LAST_FEE_MODIFICATION = new TransactionBrowserComponents("LastFeeModification", false, true, new Timestamp(0L), "LastFeeModification",false,null);
	public static final TransactionBrowserComponents
	LAST_FEE_MODIFICATION_TIME_ZONE = new TransactionBrowserComponents("LastFeeModificationTimeZone", false, true, new String(),"LastFeeModificationTimeZone",false,null);
	/**
	 * MTMExportOperability, at ordinal 45, is the only column typed with OperabilityEnumeration.
	 */
	public static final TransactionBrowserComponents
	M_T_M_EXPORT_OPERABILITY = new TransactionBrowserComponents("MTMExportOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "MTMExportOperability",false,null);
	/**
	 * ConfirmationStatus at ordinal 46 is an enumeration. The related reason and sub-type columns
	 * near the end of the list are Strings, and LastConfirmStatusModDate is an OTCDate.
	 */
	public static final TransactionBrowserComponents
	CONFIRMATION_STATUS = new TransactionBrowserComponents("ConfirmationStatus", false, true, new ConfirmationStatusEnumeration(ConfirmationStatusEnumeration.UNDEFINED),"ConfirmationStatus",false,null);
	public static final TransactionBrowserComponents
	LAST_CONFIRMATION_REVIEW = new TransactionBrowserComponents("LastConfirmationReview", false, true, new Timestamp(0L), "LastConfirmationReview",false,null);
	public static final TransactionBrowserComponents
	LAST_CONFIRMATION_REVIEW_T_Z = new TransactionBrowserComponents("LastConfirmationReviewTZ", false, true, new String(),"LastConfirmationReviewTZ",false,null);
	/**
	 * This pair, at ordinals 49 and 50, follows the same Timestamp-then-String layout.
	 */
	public static final TransactionBrowserComponents
	LAST_CREDIT_REVIEW_MOD = new TransactionBrowserComponents("LastCreditReviewMod", false, true, new Timestamp(0L), "LastCreditReviewMod",false,null);
	public static final TransactionBrowserComponents
	LAST_CREDIT_REVIEW_MOD_T_Z = new TransactionBrowserComponents("LastCreditReviewModTZ", false, true, new String(),"LastCreditReviewModTZ",false,null);
	/**
	 * Location is a String at ordinal 51 and TerminationDate an OTCDate at 52. TerminationDate is
	 * a different column from EarlyTerminationDate at 13 and ActualTerminationDate at 15.
	 */
	public static final TransactionBrowserComponents
	LOCATION = new TransactionBrowserComponents("Location", false, true, new String(), "Location",false,null);
	public static final TransactionBrowserComponents
	TERMINATION_DATE = new TransactionBrowserComponents("TerminationDate", false, true, new OTCDate(),"TerminationDate",false,null);
	/**
	 * TypeOfDeal uses DealEnumeration and FirmRole uses RoleEnumeration, at ordinals 53 and 54.
	 * RoleEnumeration is a different class from the MasterRoleEnumeration used by
	 * IndependentAmountRole.
	 */
	public static final TransactionBrowserComponents
	TYPE_OF_DEAL = new TransactionBrowserComponents("TypeOfDeal", false, true, new DealEnumeration(DealEnumeration.UNDEFINED),"TypeOfDeal",false,null);
	public static final TransactionBrowserComponents
	FIRM_ROLE = new TransactionBrowserComponents("FirmRole", false, true, new RoleEnumeration(RoleEnumeration.UNDEFINED),"FirmRole",false,null);
	/**
	 * The Party descriptive block at ordinals 55 to 58 and the CounterParty block at 61 to 64 hold
	 * the same four kinds of field in different orders. The party order is Account, LegalEntity,
	 * Desk, Name; the counter-party order is Account, Desk, Name, LegalEntity.
	 */
	public static final TransactionBrowserComponents
	PARTY_ACCOUNT = new TransactionBrowserComponents("PartyAccount", false, true, new String(), "PartyAccount",false,null);
	public static final TransactionBrowserComponents
	PARTY_LEGAL_ENTITY = new TransactionBrowserComponents("PartyLegalEntity", false, true, new String(), "PartyLegalEntity",false,null);
	public static final TransactionBrowserComponents
	PARTY_DESK = new TransactionBrowserComponents("PartyDesk", false, true, new String(), "PartyDesk",false,null);
	public static final TransactionBrowserComponents
	PARTY_NAME = new TransactionBrowserComponents("PartyName", false, true, new String(), "PartyName",false,null);
	/**
	 * Strategy and SubStrategy, at ordinals 59 and 60, sit between the two party blocks.
	 */
	public static final TransactionBrowserComponents
	STRATEGY = new TransactionBrowserComponents("Strategy", false, true, new String(),"Strategy",false,null);
	public static final TransactionBrowserComponents
	SUB_STRATEGY = new TransactionBrowserComponents("SubStrategy", false, true, new String(),"SubStrategy",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_ACCOUNT = new TransactionBrowserComponents("CounterPartyAccount", false, true, new String(), "CounterPartyAccount",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_DESK = new TransactionBrowserComponents("CounterPartyDesk", false, true, new String(), "CounterPartyDesk",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_NAME = new TransactionBrowserComponents("CounterPartyName", false, true, new String(), "CounterPartyName",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_LEGAL_ENTITY = new TransactionBrowserComponents("CounterPartyLegalEntity", false, true, new String(), "CounterPartyLegalEntity",false,null);
	/**
	 * CustomerResidenceCountry at ordinal 65 is one of two CountryEnumeration columns. The other,
	 * CustomerCreditRptGroupCountry, is placed inside the RcvSide run at ordinal 80.
	 */
	public static final TransactionBrowserComponents
	CUSTOMER_RESIDENCE_COUNTRY = new TransactionBrowserComponents("CustomerResidenceCountry", false, true, new CountryEnumeration(CountryEnumeration.UNDEFINED),"CustomerResidenceCountry",false,null);
	/**
	 * The PaySide leg occupies ordinals 66 to 73 and the RcvSide leg 74 to 82, with the same eight
	 * fields in the same order. The one exception is CustomerCreditRptGroupCountry, which
	 * interrupts the RcvSide run, so any code that pairs the legs by a fixed offset would have to
	 * skip ordinal 80.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_PRODUCT_CLASS = new TransactionBrowserComponents("PaySideProductClass", false, true, new String(), "PaySideProductClass",false,null);
	/**
	 * The notional is OTCMoney, while the leg currency column at ordinal 68 is a String rather
	 * than a CurrencyEnumeration.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_NOTIONAL = new TransactionBrowserComponents("PaySideNotional", false, true, new OTCMoney(), "PaySideNotional",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_CURRENCY = new TransactionBrowserComponents("PaySideCurrency", false, true, new String(), "PaySideCurrency",false,null);
	/**
	 * PaySidePrincipalModel, PaySideGenericPrincipalIndex and PaySideGenericRateIndex are Strings
	 * at ordinals 69 to 71. The unprefixed GenericRateIndex and GenericPrincipalIndex at 87 and 88
	 * list the two index columns in the reverse order.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_PRINCIPAL_MODEL = new TransactionBrowserComponents("PaySidePrincipalModel", false, true, new String(), "PaySidePrincipalModel",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_GENERIC_PRINCIPAL_INDEX = new TransactionBrowserComponents("PaySideGenericPrincipalIndex", false, true, new String(), "PaySideGenericPrincipalIndex",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_GENERIC_RATE_INDEX = new TransactionBrowserComponents("PaySideGenericRateIndex", false, true, new String(), "PaySideGenericRateIndex",false,null);
	/**
	 * The PaySide accrual rate is a Double at ordinal 72. Its RcvSide counterpart is at 81, one
	 * further than the even offset because of the country column at 80.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_ACCRUAL_RATE = new TransactionBrowserComponents("PaySideAccrualRate", false, true, new Double(0.0), "PaySideAccrualRate",false,null);
	/**
	 * PaySideGenericOptionIndex at ordinal 73 closes the PaySide run, and the next constant starts
	 * the RcvSide run at 74.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_GENERIC_OPTION_INDEX = new TransactionBrowserComponents("PaySideGenericOptionIndex", false, true, new String(), "PaySideGenericOptionIndex",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_PRODUCT_CLASS = new TransactionBrowserComponents("RcvSideProductClass", false, true, new String(), "RcvSideProductClass",false,null);
	/**
	 * RcvSideNotional at ordinal 75 is OTCMoney, matching PaySideNotional at 67.
	 */
	public static final TransactionBrowserComponents
	RCV_SIDE_NOTIONAL = new TransactionBrowserComponents("RcvSideNotional", false, true, new OTCMoney(), "RcvSideNotional",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_CURRENCY = new TransactionBrowserComponents("RcvSideCurrency", false, true, new String(), "RcvSideCurrency",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_PRINCIPAL_MODEL = new TransactionBrowserComponents("RcvSidePrincipalModel", false, true, new String(), "RcvSidePrincipalModel",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_GENERIC_PRINCIPAL_INDEX = new TransactionBrowserComponents("RcvSideGenericPrincipalIndex", false, true, new String(), "RcvSideGenericPrincipalIndex",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_GENERIC_RATE_INDEX = new TransactionBrowserComponents("RcvSideGenericRateIndex", false, true, new String(), "RcvSideGenericRateIndex",false,null);
	/**
	 * Declared here, this column takes ordinal 80 and pushes RcvSideAccrualRate and
	 * RcvSideGenericOptionIndex to 81 and 82. Moving it next to CustomerResidenceCountry would
	 * renumber every component declared between the two positions.
	 */
	public static final TransactionBrowserComponents
	CUSTOMER_CREDIT_RPT_GROUP_COUNTRY = new TransactionBrowserComponents("CustomerCreditRptGroupCountry", false, true, new CountryEnumeration(CountryEnumeration.UNDEFINED), "CustomerCreditRptGroupCountry",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_ACCRUAL_RATE = new TransactionBrowserComponents("RcvSideAccrualRate", false, true, new Double(0.0), "RcvSideAccrualRate",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_GENERIC_OPTION_INDEX = new TransactionBrowserComponents("RcvSideGenericOptionIndex", false, true, new String(), "RcvSideGenericOptionIndex",false,null);
	/**
	 * AccrualRate through GenericPrincipalIndex, at ordinals 83 to 88, are unprefixed counterparts
	 * of the PaySide and RcvSide fields, with StrikeRate added as a Double at 84.
	 */
	public static final TransactionBrowserComponents
	ACCRUAL_RATE = new TransactionBrowserComponents("AccrualRate", false, true, new Double(0.0), "AccrualRate",false,null);
	public static final TransactionBrowserComponents
	STRIKE_RATE = new TransactionBrowserComponents("StrikeRate", false, true, new Double(0.0), "StrikeRate",false,null);
	public static final TransactionBrowserComponents
	NOTIONAL = new TransactionBrowserComponents("Notional", false, true, new OTCMoney(), "Notional",false,null);
	public static final TransactionBrowserComponents
	CURRENCY = new TransactionBrowserComponents("Currency", false, true, new String(), "Currency",false,null);
	public static final TransactionBrowserComponents
	GENERIC_RATE_INDEX = new TransactionBrowserComponents("GenericRateIndex", false, true, new String(), "GenericRateIndex",false,null);
	public static final TransactionBrowserComponents
	GENERIC_PRINCIPAL_INDEX = new TransactionBrowserComponents("GenericPrincipalIndex", false, true, new String(), "GenericPrincipalIndex",false,null);
	/**
	 * TypeOfOption, IndexOptionType and ExerciseRule, at ordinals 89 to 91, each use a different
	 * enumeration: OptionEnumeration, OptionFutureEnumeration and ExerciseRuleEnumeration.
	 */
	public static final TransactionBrowserComponents
	TYPE_OF_OPTION = new TransactionBrowserComponents("TypeOfOption", false, true, new OptionEnumeration(OptionEnumeration.UNDEFINED), "TypeOfOption",false,null);
	public static final TransactionBrowserComponents
	INDEX_OPTION_TYPE = new TransactionBrowserComponents("IndexOptionType", false, true, new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED), "IndexOptionType",false,null);
	public static final TransactionBrowserComponents
	EXERCISE_RULE = new TransactionBrowserComponents("ExerciseRule", false, true, new ExerciseRuleEnumeration(ExerciseRuleEnumeration.UNDEFINED),"ExerciseRule",false,null);
	public static final TransactionBrowserComponents
	INDEX_OPTION_GENERIC_INDEX = new TransactionBrowserComponents("IndexOptionGenericIndex", false, true, new String(), "IndexOptionGenericIndex",false,null);
	/**
	 * LastDateToNotify is declared before FirstDateToNotify, so its ordinal of 93 is lower than
	 * the 94 of FirstDateToNotify.
	 */
	public static final TransactionBrowserComponents
	LAST_DATE_TO_NOTIFY = new TransactionBrowserComponents("LastDateToNotify", false, true, new OTCDate(),"LastDateToNotify",false,null);
	public static final TransactionBrowserComponents
	FIRST_DATE_TO_NOTIFY = new TransactionBrowserComponents("FirstDateToNotify", false, true, new OTCDate(),"FirstDateToNotify",false,null);
	/**
	 * CreditSignoffIndicator at ordinal 95 is a flag, and a second CreditSignoff flag follows at
	 * 101.
	 */
	public static final TransactionBrowserComponents
	CREDIT_SIGNOFF_INDICATOR = new TransactionBrowserComponents("CreditSignoffIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CreditSignoffIndicator",false,null);
	/**
	 * The MTM value at ordinal 96 is OTCMoney, and its currency at 97 is a CurrencyEnumeration,
	 * unlike the String currency columns of the legs.
	 */
	public static final TransactionBrowserComponents
	M_T_M_VALUE = new TransactionBrowserComponents("MTMValue", false, true, new OTCMoney(), "MTMValue",false,null);
	public static final TransactionBrowserComponents
	M_T_M_CURRENCY = new TransactionBrowserComponents("MTMCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"MTMCurrency",false,null);
	public static final TransactionBrowserComponents
	M_T_M_VALUE_DATE = new TransactionBrowserComponents("MTMValueDate", false, true, new OTCDate(), "MTMValueDate",false,null);
	/**
	 * PartyPosition at ordinal 99 is the only LongShortEnumeration column.
	 */
	public static final TransactionBrowserComponents
	PARTY_POSITION = new TransactionBrowserComponents("PartyPosition", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED),"PartyPosition",false,null);
	public static final TransactionBrowserComponents
	ASSET_BACKED = new TransactionBrowserComponents("AssetBacked", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"AssetBacked",false,null);
	public static final TransactionBrowserComponents
	CREDIT_SIGNOFF_REQUIRES_REVIEW = new TransactionBrowserComponents("CreditSignoffRequiresReview", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CreditSignoffRequiresReview",false,null);
	/**
	 * HistoryID is an Integer at ordinal 102, but unlike TransactionID it is nullable and passes
	 * false for isKey.
	 */
	public static final TransactionBrowserComponents
	HISTORY_I_D = new TransactionBrowserComponents("HistoryID", false, true, new Integer(0), "HistoryID",false,null);
	/**
	 * The three Collector columns at ordinals 103 to 105 are all IndicatorEnumeration, including
	 * CollectorAccount.
	 */
	public static final TransactionBrowserComponents
	COLLECTOR_ACCOUNT = new TransactionBrowserComponents("CollectorAccount", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CollectorAccount",false,null);
	public static final TransactionBrowserComponents
	COLLECTOR_NETS = new TransactionBrowserComponents("CollectorNets", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CollectorNets",false,null);
	public static final TransactionBrowserComponents
	COLLECTOR_PAYMENTS_NETS = new TransactionBrowserComponents("CollectorPaymentsNets", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CollectorPaymentsNets",false,null);
	/**
	 * The PaySide schedule block runs from ordinal 106 to 116. It lists the CurPeriod and
	 * NxtPeriod start, end and PymtDt dates, then the CurPeriod payment, the payment frequency, a
	 * compounding flag, NxtCalcDate and ProductCorpora.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_CUR_PERIOD_START = new TransactionBrowserComponents("PaySideCurPeriodStart", false, true, new OTCDate(), "PaySideCurPeriodStart",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_CUR_PERIOD_END = new TransactionBrowserComponents("PaySideCurPeriodEnd", false, true, new OTCDate(), "PaySideCurPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_CUR_PERIOD_PYMT_DT = new TransactionBrowserComponents("PaySideCurPeriodPymtDt", false, true, new OTCDate(), "PaySideCurPeriodPymtDt",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_NXT_PERIOD_START = new TransactionBrowserComponents("PaySideNxtPeriodStart", false, true, new OTCDate(), "PaySideNxtPeriodStart",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_NXT_PERIOD_END = new TransactionBrowserComponents("PaySideNxtPeriodEnd", false, true, new OTCDate(), "PaySideNxtPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_NXT_PERIOD_PYMT_DT = new TransactionBrowserComponents("PaySideNxtPeriodPymtDt", false, true, new OTCDate(),"PaySideNxtPeriodPymtDt",false,null);
	/**
	 * This payment amount is OTCMoney at ordinal 112. In each schedule block only the CurPeriod
	 * has an OTCMoney payment column, while the NxtPeriod has dates only.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_CUR_PERIOD_PYMT = new TransactionBrowserComponents("PaySideCurPeriodPymt", false, true, new OTCMoney(), "PaySideCurPeriodPymt",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_PAYMENT_FREQ = new TransactionBrowserComponents("PaySidePaymentFreq", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "PaySidePaymentFreq",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_COMPOUNDING = new TransactionBrowserComponents("PaySideCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"PaySideCompounding",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_NXT_CALC_DATE = new TransactionBrowserComponents("PaySideNxtCalcDate", false, true, new OTCDate(), "PaySideNxtCalcDate",false,null);
	/**
	 * ProductCorpora closes each schedule block as an Integer: 116 here, 127 for RcvSide and 138
	 * for the unprefixed block.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_PRODUCT_CORPORA = new TransactionBrowserComponents("PaySideProductCorpora", false, true, new Integer(0), "PaySideProductCorpora",false,null);
	/**
	 * The RcvSide schedule block at ordinals 117 to 127 repeats the PaySide block field for field,
	 * so each of its columns has its PaySide twin's ordinal plus 11. For example,
	 * PaySideNxtCalcDate at 115 pairs with RcvSideNxtCalcDate at 126.
	 */
	public static final TransactionBrowserComponents
	RCV_SIDE_CUR_PERIOD_START = new TransactionBrowserComponents("RcvSideCurPeriodStart", false, true, new OTCDate(), "RcvSideCurPeriodStart",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_CUR_PERIOD_END = new TransactionBrowserComponents("RcvSideCurPeriodEnd", false, true, new OTCDate(), "RcvSideCurPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_CUR_PERIOD_PYMT_DT = new TransactionBrowserComponents("RcvSideCurPeriodPymtDt", false, true, new OTCDate(), "RcvSideCurPeriodPymtDt",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NXT_PERIOD_START = new TransactionBrowserComponents("RcvSideNxtPeriodStart", false, true, new OTCDate(), "RcvSideNxtPeriodStart",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NXT_PERIOD_END = new TransactionBrowserComponents("RcvSideNxtPeriodEnd", false, true, new OTCDate(), "RcvSideNxtPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NXT_PERIOD_PYMT_DT = new TransactionBrowserComponents("RcvSideNxtPeriodPymtDt", false, true, new OTCDate(), "RcvSideNxtPeriodPymtDt",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_CUR_PERIOD_PYMT = new TransactionBrowserComponents("RcvSideCurPeriodPymt", false, true, new OTCMoney(), "RcvSideCurPeriodPymt",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_PAYMENT_FREQ = new TransactionBrowserComponents("RcvSidePaymentFreq", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "RcvSidePaymentFreq",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_COMPOUNDING = new TransactionBrowserComponents("RcvSideCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"RcvSideCompounding",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NXT_CALC_DATE = new TransactionBrowserComponents("RcvSideNxtCalcDate", false, true, new OTCDate(), "RcvSideNxtCalcDate",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_PRODUCT_CORPORA = new TransactionBrowserComponents("RcvSideProductCorpora", false, true, new Integer(0), "RcvSideProductCorpora",false,null);
	/**
	 * The unprefixed schedule block at ordinals 128 to 138 has the same eleven fields again, 22
	 * ordinals after the PaySide block.
	 */
	public static final TransactionBrowserComponents
	CUR_PERIOD_START = new TransactionBrowserComponents("CurPeriodStart", false, true, new OTCDate(), "CurPeriodStart",false,null);
	public static final TransactionBrowserComponents
	CUR_PERIOD_END = new TransactionBrowserComponents("CurPeriodEnd", false, true, new OTCDate(), "CurPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	CUR_PERIOD_PYMT_DT = new TransactionBrowserComponents("CurPeriodPymtDt", false, true, new OTCDate(), "CurPeriodPymtDt",false,null);
	public static final TransactionBrowserComponents
	NXT_PERIOD_START = new TransactionBrowserComponents("NxtPeriodStart", false, true, new OTCDate(), "NxtPeriodStart",false,null);
	public static final TransactionBrowserComponents
	NXT_PERIOD_END = new TransactionBrowserComponents("NxtPeriodEnd", false, true, new OTCDate(), "NxtPeriodEnd",false,null);
	public static final TransactionBrowserComponents
	NXT_PERIOD_PYMT_DT = new TransactionBrowserComponents("NxtPeriodPymtDt", false, true, new OTCDate(), "NxtPeriodPymtDt",false,null);
	public static final TransactionBrowserComponents
	CUR_PERIOD_PYMT = new TransactionBrowserComponents("CurPeriodPymt", false, true, new OTCMoney(), "CurPeriodPymt",false,null);
	/**
	 * The frequency columns in all three schedule blocks use FrequencyEnumeration; this one is
	 * ordinal 135.
	 */
	public static final TransactionBrowserComponents
	PAYMENT_FREQ = new TransactionBrowserComponents("PaymentFreq", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "PaymentFreq",false,null);
	public static final TransactionBrowserComponents
	COMPOUNDING = new TransactionBrowserComponents("Compounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Compounding",false,null);
	public static final TransactionBrowserComponents
	NXT_CALC_DATE = new TransactionBrowserComponents("NxtCalcDate", false, true, new OTCDate(), "NxtCalcDate",false,null);
	public static final TransactionBrowserComponents
	PRODUCT_CORPORA = new TransactionBrowserComponents("ProductCorpora", false, true, new Integer(0), "ProductCorpora",false,null);
	/**
	 * CashSettled at ordinal 139 is a flag, while Contacts and PaymentInstructions at 140 and 141
	 * are Strings.
	 */
	public static final TransactionBrowserComponents
	CASH_SETTLED = new TransactionBrowserComponents("CashSettled", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CashSettled",false,null);
	public static final TransactionBrowserComponents
	CONTACTS = new TransactionBrowserComponents("Contacts", false, true, new String(), "Contacts",false,null);
	public static final TransactionBrowserComponents
	PAYMENT_INSTRUCTIONS = new TransactionBrowserComponents("PaymentInstructions", false, true, new String(), "PaymentInstructions",false,null);
	/**
	 * The six flags from here to ordinal 147 come in the order PaySide Cur, PaySide Nxt, RcvSide
	 * Cur, RcvSide Nxt, then the unprefixed Cur and Nxt. This is the same leg order the schedule
	 * blocks use.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("PaySideCurPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "PaySideCurPeriodPymtReqReview",false,null);
	public static final TransactionBrowserComponents
	PAY_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("PaySideNxtPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "PaySideNxtPeriodPymtReqReview",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("RcvSideCurPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "RcvSideCurPeriodPymtReqReview",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("RcvSideNxtPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "RcvSideNxtPeriodPymtReqReview",false,null);
	public static final TransactionBrowserComponents
	CUR_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("CurPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "CurPeriodPymtReqReview",false,null);
	public static final TransactionBrowserComponents
	NXT_PERIOD_PYMT_REQ_REVIEW = new TransactionBrowserComponents("NxtPeriodPymtReqReview", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED), "NxtPeriodPymtReqReview",false,null);
	/**
	 * The guarantee status for both parties, at ordinals 148 and 149, uses
	 * DocumentationStatusEnumeration.
	 */
	public static final TransactionBrowserComponents
	PARTY_GUARANTEE_STATUS = new TransactionBrowserComponents("PartyGuaranteeStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyGuaranteeStatus",false,null);
	public static final TransactionBrowserComponents
	COUNTER_PARTY_GUARANTEE_STATUS = new TransactionBrowserComponents("CounterPartyGuaranteeStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CounterPartyGuaranteeStatus",false,null);
	/**
	 * MTMMarketDataDate is an OTCDate at ordinal 150. MTMAsOf at 151 is a Timestamp with its time
	 * zone at 152, and MTMPolicy is a String at 153.
	 */
	public static final TransactionBrowserComponents
	M_T_M_MARKET_DATA_DATE = new TransactionBrowserComponents("MTMMarketDataDate", false, true, new OTCDate(), "MTMMarketDataDate",false,null);
	public static final TransactionBrowserComponents
	M_T_M_AS_OF = new TransactionBrowserComponents("MTMAsOf", false, true, new Timestamp(0L), "MTMAsOf",false,null);
	public static final TransactionBrowserComponents
	M_T_M_AS_OF_TIME_ZONE = new TransactionBrowserComponents("MTMAsOfTimeZone", false, true, new String(),"MTMAsOfTimeZone",false,null);
	public static final TransactionBrowserComponents
	M_T_M_POLICY = new TransactionBrowserComponents("MTMPolicy", false, true, new String(), "MTMPolicy",false,null);
	/**
	 * LastUpdated and its time zone, at ordinals 154 and 155, keep the Timestamp-then-String
	 * pairing.
	 */
	public static final TransactionBrowserComponents
	LAST_UPDATED = new TransactionBrowserComponents("LastUpdated", false, true, new Timestamp(0L), "LastUpdated",false,null);
	public static final TransactionBrowserComponents
	LAST_UPDATED_TIME_ZONE = new TransactionBrowserComponents("LastUpdatedTimeZone", false, true, new String(),"LastUpdatedTimeZone",false,null);
	/**
	 * PaySideNotionalCurrency and RcvSideNotionalCurrency, at ordinals 156 and 157, are String
	 * columns separate from PaySideCurrency and RcvSideCurrency at 68 and 76.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_NOTIONAL_CURRENCY = new TransactionBrowserComponents("PaySideNotionalCurrency", false, true, new String(), "PaySideNotionalCurrency",false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_NOTIONAL_CURRENCY = new TransactionBrowserComponents("RcvSideNotionalCurrency", false, true, new String(), "RcvSideNotionalCurrency",false,null);
	public static final TransactionBrowserComponents
	NON_RECOURSE_TRANSACTION = new TransactionBrowserComponents("NonRecourseTransaction", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"NonRecourseTransaction",false,null);
	/**
	 * SecurityAgreement and PartyGuarantorSecAgrType, at ordinals 159 and 160, share
	 * SecurityAgreementEnumeration. The guarantor's matching status column is at 167.
	 */
	public static final TransactionBrowserComponents
	SECURITY_AGREEMENT = new TransactionBrowserComponents("SecurityAgreement", false, true, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "SecurityAgreement",false,null);
	public static final TransactionBrowserComponents
	PARTY_GUARANTOR_SEC_AGR_TYPE = new TransactionBrowserComponents("PartyGuarantorSecAgrType", false, true, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "PartyGuarantorSecAgrType",false,null);
	/**
	 * The BuyBack trio at ordinals 161 to 163 splits the percentage (Double), amount (OTCMoney)
	 * and currency (CurrencyEnumeration) into separate columns.
	 */
	public static final TransactionBrowserComponents
	BUY_BACK_PERCENTAGE = new TransactionBrowserComponents("BuyBackPercentage", false, true, new Double(0.0), "BuyBackPercentage",false,null);
	public static final TransactionBrowserComponents
	BUY_BACK_AMOUNT = new TransactionBrowserComponents("BuyBackAmount", false, true, new OTCMoney(), "BuyBackAmount",false,null);
	public static final TransactionBrowserComponents
	BUY_BACK_CURRENCY = new TransactionBrowserComponents("BuyBackCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"BuyBackCurrency",false,null);
	public static final TransactionBrowserComponents
	MASTER_AGREEMENT_SHELF = new TransactionBrowserComponents("MasterAgreementShelf", false, true, new String(), "MasterAgreementShelf",false,null);
	public static final TransactionBrowserComponents
	MASTER_AGREEMENT_MNEMONIC = new TransactionBrowserComponents("MasterAgreementMnemonic", false, true, new String(), "MasterAgreementMnemonic",false,null);
	public static final TransactionBrowserComponents
	MASTER_AGREEMENT_EXTENSION = new TransactionBrowserComponents("MasterAgreementExtension", false, true, new String(), "MasterAgreementExtension",false,null);
	public static final TransactionBrowserComponents
	PARTY_GUARANTOR_SEC_AGR_STATUS = new TransactionBrowserComponents("PartyGuarantorSecAgrStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyGuarantorSecAgrStatus",false,null);
	/**
	 * OtherCreditSupport at ordinal 168 uses CreditSupportEnumeration, and its status follows at
	 * 169.
	 */
	public static final TransactionBrowserComponents
	OTHER_CREDIT_SUPPORT = new TransactionBrowserComponents("OtherCreditSupport", false, true, new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED), "OtherCreditSupport",false,null);
	public static final TransactionBrowserComponents
	OTHER_CREDIT_SUPPORT_STATUS = new TransactionBrowserComponents("OtherCreditSupportStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "OtherCreditSupportStatus",false,null);
	public static final TransactionBrowserComponents
	TAX_FORM_REQUIRED = new TransactionBrowserComponents("TaxFormRequired", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"TaxFormRequired",false,null);
	public static final TransactionBrowserComponents
	TAX_MNEMONIC = new TransactionBrowserComponents("TaxMnemonic", false, true, new String(), "TaxMnemonic",false,null);
	public static final TransactionBrowserComponents
	FIRM_FINANCING = new TransactionBrowserComponents("FirmFinancing", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"FirmFinancing",false,null);
	/**
	 * IndependentAmountRole at ordinal 173 is the only MasterRoleEnumeration column.
	 */
	public static final TransactionBrowserComponents
	INDEPENDENT_AMOUNT_ROLE = new TransactionBrowserComponents("IndependentAmountRole", false, true, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "IndependentAmountRole",false,null);
	/**
	 * BasicAmount and AdditionalAmount each get a ValueBasisEnumeration basis and an OTCMoney
	 * value here, at ordinals 174 to 177. Their currency columns come much later, at 195 and 196,
	 * so the three parts of each amount do not have adjacent ordinals.
	 */
	public static final TransactionBrowserComponents
	BASIC_AMOUNT_BASIS = new TransactionBrowserComponents("BasicAmountBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "BasicAmountBasis",false,null);
	public static final TransactionBrowserComponents
	BASIC_AMOUNT_VALUE = new TransactionBrowserComponents("BasicAmountValue", false, true, new OTCMoney(), "BasicAmountValue",false,null);
	public static final TransactionBrowserComponents
	ADDITIONAL_AMOUNT_BASIS = new TransactionBrowserComponents("AdditionalAmountBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "AdditionalAmountBasis",false,null);
	public static final TransactionBrowserComponents
	ADDITIONAL_AMOUNT_VALUE = new TransactionBrowserComponents("AdditionalAmountValue", false, true, new OTCMoney(), "AdditionalAmountValue",false,null);
	/**
	 * The SB-prefixed columns at ordinals 178 to 183 mix a DocumentationStatusEnumeration, an
	 * IndicatorEnumeration, an ExercisableEnumeration, two Strings and an OTCDate.
	 */
	public static final TransactionBrowserComponents
	S_B_CALCULATION_AGENT_AGREEMENT = new TransactionBrowserComponents("SBCalculationAgentAgreement", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SBCalculationAgentAgreement",false,null);
	public static final TransactionBrowserComponents
	S_B_SALOMON_INC_DEBT = new TransactionBrowserComponents("SBSalomonIncDebt", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"SBSalomonIncDebt",false,null);
	public static final TransactionBrowserComponents
	S_B_EXERCISABLE_PORTION = new TransactionBrowserComponents("SBExercisablePortion", false, true, new ExercisableEnumeration(ExercisableEnumeration.UNDEFINED), "SBExercisablePortion",false,null);
	public static final TransactionBrowserComponents
	S_B_REFERENCE_NUMBER = new TransactionBrowserComponents("SBReferenceNumber", false, true, new String(), "SBReferenceNumber",false,null);
	public static final TransactionBrowserComponents
	S_B_ISSUER = new TransactionBrowserComponents("SBIssuer", false, true, new String(), "SBIssuer",false,null);
	public static final TransactionBrowserComponents
	S_B_TRIGGER_DATE = new TransactionBrowserComponents("SBTriggerDate", false, true, new OTCDate(),"SBTriggerDate",false,null);
	/**
	 * The Event block spans ordinals 184 to 191. EventType and EventAgent are Strings, EventRule
	 * uses EventRuleEnumeration, and the five dates are OTCDate, declared as start, first
	 * notification, end, last notification, then polling.
	 */
	public static final TransactionBrowserComponents
	EVENT_TYPE = new TransactionBrowserComponents("EventType", false, true, new String(), "EventType",false,null);
	public static final TransactionBrowserComponents
	EVENT_RULE = new TransactionBrowserComponents("EventRule", false, true, new EventRuleEnumeration(EventRuleEnumeration.UNDEFINED),"EventRule",false,null);
	public static final TransactionBrowserComponents
	EVENT_AGENT = new TransactionBrowserComponents("EventAgent", false, true, new String(), "EventAgent",false,null);
	public static final TransactionBrowserComponents
	EVENT_START_DATE = new TransactionBrowserComponents("EventStartDate", false, true, new OTCDate(),"EventStartDate",false,null);
	public static final TransactionBrowserComponents
	EVENT_FIRST_NOTIFICATION = new TransactionBrowserComponents("EventFirstNotification", false, true, new OTCDate(),"EventFirstNotification",false,null);
	public static final TransactionBrowserComponents
	EVENT_END_DATE = new TransactionBrowserComponents("EventEndDate", false, true, new OTCDate(),"EventEndDate",false,null);
	public static final TransactionBrowserComponents
	EVENT_LAST_NOTIFICATION = new TransactionBrowserComponents("EventLastNotification", false, true, new OTCDate(),"EventLastNotification",false,null);
	public static final TransactionBrowserComponents
	EVENT_POLLING_DATE = new TransactionBrowserComponents("EventPollingDate", false, true, new OTCDate(),"EventPollingDate",false,null);
	/**
	 * AgencyDesk at ordinal 192 is a String. NumberOfContracts and Multiplier at 193 and 194 are
	 * Doubles, so both can hold fractional values.
	 */
	public static final TransactionBrowserComponents
	AGENCY_DESK = new TransactionBrowserComponents("AgencyDesk", false, true, new String(), "AgencyDesk",false,null);
	public static final TransactionBrowserComponents
	NUMBER_OF_CONTRACTS = new TransactionBrowserComponents("NumberOfContracts", false, true, new Double(0.0), "NumberOfContracts",false,null);
	public static final TransactionBrowserComponents
	MULTIPLIER = new TransactionBrowserComponents("Multiplier", false, true, new Double(0.0), "Multiplier",false,null);
	/**
	 * This currency column takes ordinal 195, far from the BasicAmount basis and value at 174 and
	 * 175.
	 */
	public static final TransactionBrowserComponents
	BASIC_AMOUNT_CURRENCY = new TransactionBrowserComponents("BasicAmountCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"BasicAmountCurrency",false,null);
	public static final TransactionBrowserComponents
	ADDITIONAL_AMOUNT_CURRENCY = new TransactionBrowserComponents("AdditionalAmountCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"AdditionalAmountCurrency",false,null);
	/**
	 * UnderlyingCusip through CustomerRetailAccountType, at ordinals 197 to 199, are Strings, and
	 * TESAccountNumber at 200 is an Integer.
	 */
	public static final TransactionBrowserComponents
	UNDERLYING_CUSIP = new TransactionBrowserComponents("UnderlyingCusip", false, true, new String(), "UnderlyingCusip",false,null);
	public static final TransactionBrowserComponents
	CROSSED_AS_AN_AGENT_FIRM = new TransactionBrowserComponents("CrossedAsAnAgentFirm", false, true, new String(),"CrossedAsAnAgentFirm",false,null);
	public static final TransactionBrowserComponents
	CUSTOMER_RETAIL_ACCOUNT_TYPE = new TransactionBrowserComponents("CustomerRetailAccountType", false, true, new String(),"CustomerRetailAccountType",false,null);
	public static final TransactionBrowserComponents
	T_E_S_ACCOUNT_NUMBER = new TransactionBrowserComponents("TESAccountNumber", false, true, new Integer(0), "TESAccountNumber",false,null);
	/**
	 * TradeTime and TerminationTime, at ordinals 201 and 203, are Integer columns rather than
	 * Timestamps, yet each is still followed by a String time-zone column. The Timestamp-typed
	 * times are ActualTradeTime and ActualTerminationTime at 209 and 211.
	 */
	public static final TransactionBrowserComponents
	TRADE_TIME = new TransactionBrowserComponents("TradeTime", false, true, new Integer(0), "TradeTime",false,null);
	public static final TransactionBrowserComponents
	TRADE_TIME_T_Z = new TransactionBrowserComponents("TradeTimeTZ", false, true, new String(), "TradeTimeTZ",false,null);
	public static final TransactionBrowserComponents
	TERMINATION_TIME = new TransactionBrowserComponents("TerminationTime", false, true, new Integer(0),"TerminationTime",false,null);
	public static final TransactionBrowserComponents
	TERMINATION_TIME_T_Z = new TransactionBrowserComponents("TerminationTimeTZ", false, true, new String(), "TerminationTimeTZ",false,null);
	/**
	 * TypeOfOTCOption at ordinal 205 uses PutCallEnumeration, a different type from the
	 * OptionEnumeration of TypeOfOption at 89.
	 */
	public static final TransactionBrowserComponents
	TYPE_OF_O_T_C_OPTION = new TransactionBrowserComponents("TypeOfOTCOption", false, true, new PutCallEnumeration (PutCallEnumeration.UNDEFINED), "TypeOfOTCOption",false,null);
	/**
	 * ExerciseStartDate and ExerciseEndDate, at ordinals 206 and 207, are OTCDate, and OptionCusip
	 * at 208 is a String.
	 */
	public static final TransactionBrowserComponents
	EXERCISE_START_DATE = new TransactionBrowserComponents("ExerciseStartDate", false, true, new OTCDate(),"ExerciseStartDate",false,null);
	public static final TransactionBrowserComponents
	EXERCISE_END_DATE = new TransactionBrowserComponents("ExerciseEndDate", false, true, new OTCDate(),"ExerciseEndDate",false,null);
	public static final TransactionBrowserComponents
	OPTION_CUSIP = new TransactionBrowserComponents("OptionCusip", false, true, new String(), "OptionCusip",false,null);
	/**
	 * ActualTradeTime and ActualTerminationTime, each a Timestamp followed by its String time
	 * zone, take ordinals 209 to 212.
	 */
	public static final TransactionBrowserComponents
	ACTUAL_TRADE_TIME = new TransactionBrowserComponents("ActualTradeTime", false, true, new Timestamp (0L), "ActualTradeTime",false,null);
	public static final TransactionBrowserComponents
	ACTUAL_TRADE_TIME_T_Z = new TransactionBrowserComponents("ActualTradeTimeTZ", false, true, new String(),"ActualTradeTimeTZ",false,null);
	public static final TransactionBrowserComponents
	ACTUAL_TERMINATION_TIME = new TransactionBrowserComponents("ActualTerminationTime", false, true, new Timestamp(0L),"ActualTerminationTime",false,null);
	public static final TransactionBrowserComponents
	ACTUAL_TERMINATION_TIME_T_Z = new TransactionBrowserComponents("ActualTerminationTimeTZ", false, true, new String(),"ActualTerminationTimeTZ",false,null);
	/**
	 * LastConfirmStatusModDate at ordinal 213 is an OTCDate, not a Timestamp, so it has no
	 * time-zone partner. The following column at 214 is a String.
	 */
	public static final TransactionBrowserComponents
	LAST_CONFIRM_STATUS_MOD_DATE = new TransactionBrowserComponents("LastConfirmStatusModDate", false, true, new OTCDate(),"LastConfirmStatusModDate", false,null);
	public static final TransactionBrowserComponents
	LAST_CONFIRMATION_REVIEW_BY = new TransactionBrowserComponents("LastConfirmationReviewBy", false, true, new String(),"LastConfirmationReviewBy", false,null);
	/**
	 * SettlementMethod at ordinal 215 is the only OTCSettlementEnumeration column.
	 */
	public static final TransactionBrowserComponents
	SETTLEMENT_METHOD = new TransactionBrowserComponents("SettlementMethod", false, true, new OTCSettlementEnumeration(OTCSettlementEnumeration.UNDEFINED),"SettlementMethod", false,null);
	public static final TransactionBrowserComponents
	UNDERLYING_DESCRIPTION = new TransactionBrowserComponents("UnderlyingDescription", false, true, new String(), "UnderlyingDescription",false,null);
	/**
	 * From ConfirmationStatusReason at ordinal 217 through QueueName at 225 every column is a
	 * String, except VarEligible at 224, which is an IndicatorEnumeration.
	 */
	public static final TransactionBrowserComponents
	CONFIRMATION_STATUS_REASON = new TransactionBrowserComponents("ConfirmationStatusReason", false, true, new String(),"ConfirmationStatusReason", false,null);
	public static final TransactionBrowserComponents
	PRIMARY_SYSTEM = new TransactionBrowserComponents("PrimarySystem", false, true, new String(), "PrimarySystem", false,null);
	/**
	 * PrimaryTransactionID is a String and passes false for isKey, unlike the Integer
	 * TransactionID at ordinal 1.
	 */
	public static final TransactionBrowserComponents
	PRIMARY_TRANSACTION_I_D = new TransactionBrowserComponents("PrimaryTransactionID", false, true, new String(),"PrimaryTransactionID", false,null);
	public static final TransactionBrowserComponents
	MATCHER_RESPONSIBLE = new TransactionBrowserComponents("MatcherResponsible", false, true, new String(), "MatcherResponsible", false,null);
	public static final TransactionBrowserComponents
	STATUS_NOTE = new TransactionBrowserComponents("StatusNote", false, true, new String(), "StatusNote", false,null);
	public static final TransactionBrowserComponents
	SALES_PERSON = new TransactionBrowserComponents("SalesPerson", false, true, new String(), "SalesPerson", false,null);
	public static final TransactionBrowserComponents
	CONFIRMATION_STATUS_SUB_TYPE = new TransactionBrowserComponents("ConfirmationStatusSubType", false, true, new String(), "ConfirmationStatusSubType", false,null);
	public static final TransactionBrowserComponents
	VAR_ELIGIBLE = new TransactionBrowserComponents("VarEligible", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED),"VarEligible", false,null);
	public static final TransactionBrowserComponents
	QUEUE_NAME = new TransactionBrowserComponents("QueueName", false, true, new String(), "QueueName", false,null);
	/**
	 * ReferIndicator at ordinal 226 is the last IndicatorEnumeration column in the list.
	 */
	public static final TransactionBrowserComponents
	REFER_INDICATOR = new TransactionBrowserComponents("ReferIndicator", false, true, new IndicatorEnumeration (IndicatorEnumeration.UNDEFINED),"ReferIndicator", false,null);
	/**
	 * The three calendar columns at ordinals 227 to 229 follow the PaySide, RcvSide, unprefixed
	 * order of the schedule blocks. Like FeeCalendars at 40, they are Strings.
	 */
	public static final TransactionBrowserComponents
	PAY_SIDE_PAYMENT_CALENDARS = new TransactionBrowserComponents("PaySidePaymentCalendars", false, true, new String(), "PaySidePaymentCalendars", false,null);
	public static final TransactionBrowserComponents
	RCV_SIDE_PAYMENT_CALENDARS = new TransactionBrowserComponents("RcvSidePaymentCalendars", false, true, new String(), "RcvSidePaymentCalendars", false,null);
	public static final TransactionBrowserComponents
	PAYMENT_CALENDARS = new TransactionBrowserComponents("PaymentCalendars", false, true, new String(), "PaymentCalendars", false,null);
	/**
	 * ReferenceEntity through SubClass, at ordinals 230 to 239, are all String columns.
	 */
	public static final TransactionBrowserComponents
	REFERENCE_ENTITY = new TransactionBrowserComponents("ReferenceEntity", false, true, new String(), "ReferenceEntity", false,null);
	public static final TransactionBrowserComponents
	CREDIT_EVENT = new TransactionBrowserComponents("CreditEvent", false, true, new String(), "CreditEvent", false,null);
	public static final TransactionBrowserComponents
	OBLIGATION_CATEGORY = new TransactionBrowserComponents("ObligationCategory", false, true, new String(), "ObligationCategory", false,null);
	public static final TransactionBrowserComponents
	OBLIGATION_CHARACTERISTIC = new TransactionBrowserComponents("ObligationCharacteristic", false, true, new String(), "ObligationCharacteristic", false,null);
	public static final TransactionBrowserComponents
	PHYSICAL_SETTLEMENT_PERIOD = new TransactionBrowserComponents("PhysicalSettlementPeriod", false, true, new String(), "PhysicalSettlementPeriod", false,null);
	public static final TransactionBrowserComponents
	DELIVERABLE_OBLIGATION_CATEGORY = new TransactionBrowserComponents("DeliverableObligationCategory", false, true, new String(), "DeliverableObligationCategory", false,null);
	public static final TransactionBrowserComponents
	DELIVERABLE_OBLIGATION = new TransactionBrowserComponents("DeliverableObligation", false, true, new String(), "DeliverableObligation", false,null);
	public static final TransactionBrowserComponents
	ESCROW = new TransactionBrowserComponents("Escrow", false, true, new String(), "Escrow", false,null);
	public static final TransactionBrowserComponents
	DOCUMENTATION = new TransactionBrowserComponents("Documentation", false, true, new String(), "Documentation", false,null);
	public static final TransactionBrowserComponents
	SUB_CLASS = new TransactionBrowserComponents("SubClass", false, true, new String(), "SubClass", false,null);
	/**
	 * ExternalSystemLastModified at ordinal 240 is the last Timestamp column, with its time zone
	 * at 241.
	 */
	public static final TransactionBrowserComponents
	EXTERNAL_SYSTEM_LAST_MODIFIED = new TransactionBrowserComponents("ExternalSystemLastModified", false, true, new Timestamp(0L), "ExternalSystemLastModified", false,null);
	public static final TransactionBrowserComponents
	EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z = new TransactionBrowserComponents("ExternalSystemLastModifiedTZ", false, true, new String(), "ExternalSystemLastModifiedTZ", false,null);
	/**
	 * SSTReference and CDSReference, at ordinals 242 and 243, are String columns.
	 */
	public static final TransactionBrowserComponents
	S_S_T_REFERENCE = new TransactionBrowserComponents("SSTReference", false, true, new String(), "SSTReference", false,null);
	public static final TransactionBrowserComponents
	C_D_S_REFERENCE = new TransactionBrowserComponents("CDSReference", false, true, new String(), "CDSReference", false,null);
    /**
     * OptionTerminationDate at ordinal 244 is separate from TerminationDate at 52 and
     * EarlyTerminationDate at 13.
     */
    public static final TransactionBrowserComponents
    OPTION_TERMINATION_DATE = new TransactionBrowserComponents("OptionTerminationDate", false, true, new OTCDate(), "OptionTerminationDate", false,null);
    /**
     * LocalVegaEquivalent at ordinal 245 is typed as OTCMoney.
     */
    public static final TransactionBrowserComponents
    LOCAL_VEGA_EQUIVALENT = new TransactionBrowserComponents("LocalVegaEquivalent", false, true, new OTCMoney(), "LocalVegaEquivalent", false,null);
    /**
     * TypeOfDivisor, TypeOfDrift, TypeOfDivisorAdjustment and KnockOut, at ordinals 246 to 249,
     * are Strings, not enumerations.
     */
    public static final TransactionBrowserComponents
    TYPE_OF_DIVISOR = new TransactionBrowserComponents("TypeOfDivisor", false, true, new String(), "TypeOfDivisor", false,null);
    public static final TransactionBrowserComponents
    TYPE_OF_DRIFT = new TransactionBrowserComponents("TypeOfDrift", false, true, new String(), "TypeOfDrift", false,null);
    public static final TransactionBrowserComponents
    TYPE_OF_DIVISOR_ADJUSTMENT = new TransactionBrowserComponents("TypeOfDivisorAdjustment", false, true, new String(), "TypeOfDivisorAdjustment", false,null);
    public static final TransactionBrowserComponents
    KNOCK_OUT = new TransactionBrowserComponents("KnockOut", false, true, new String(), "KnockOut", false,null);
    /**
     * OptionStrikeRate at ordinal 250 is a Double like StrikeRate at 84, and its basis is held as
     * a String at 251.
     */
    public static final TransactionBrowserComponents
    OPTION_STRIKE_RATE = new TransactionBrowserComponents("OptionStrikeRate", false, true, new Double(0.0), "OptionStrikeRate",false,null);
    public static final TransactionBrowserComponents
    STRIKE_RATE_BASIS = new TransactionBrowserComponents("StrikeRateBasis", false, true, new String(), "StrikeRateBasis", false,null);
    /**
     * This is the last constant, at ordinal 252, so COUNT is 253 once the class is initialized. It
     * reuses ProductClassEnumeration, the type of PRODUCT_CLASS at ordinal 2, whereas
     * PaySideProductClass and RcvSideProductClass are Strings. Constants added after this one take
     * ordinals from 253 upward and leave existing ordinals unchanged.
     */
    public static final TransactionBrowserComponents
    UNDERLYING_SWAP_TYPE = new TransactionBrowserComponents("UnderlyingSwapType", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),"UnderlyingSwapType", false,null);

	/**
	 * Returns 253 for the list as declared, which is also one past the highest ordinal, so it can
	 * size an array indexed by ordinal. Calling it from outside triggers class initialization if
	 * needed, and the JVM completes every field initializer before another thread's call proceeds,
	 * so such callers see the full count.
	 */
	public static int getCount() { return COUNT; }

	/**
	 * Which branch runs depends on isComposite from AbstractComponent. A non-composite component
	 * reports TABLENAME, and a composite one reports the table name of its data definition. Every
	 * constant declared in this class passes null as its data definition.
	 */
	public String getTableName(){
		if(!this.isComposite())
			return TransactionBrowserComponents.TABLENAME;
		else
			 return this.getDataDefinition().getTableName();
	}

}
