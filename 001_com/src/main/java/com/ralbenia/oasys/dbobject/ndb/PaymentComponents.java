/*
 * Describes the columns of the "Payment" table as a fixed set of singleton component constants.
 * Each constant passes a column name, key and nullability flags, an instance of the column's value
 * type, a label, an iterable flag and an optional data definition to the shared superclass
 * constructor. The constructor also hands over a running index taken from a static counter, so
 * each constant's position follows its declaration order. All constants are built once, during
 * class initialization. After that, getCount reports how many exist, and getTableName resolves
 * which table a component belongs to.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;

import java.sql.Timestamp;

/**
 * The class is final and its only constructor is private, so the constants declared below are the
 * complete set of instances. Code that walks the components by index can therefore rely on the
 * range running from 0 to getCount() minus one with no gaps.
 */
public final class PaymentComponents extends AbstractComponent {

  /**
   * Running index shared by all constants, read and incremented only inside the constructor. It
   * must be declared before the constants, because static initializers run in text order. If it
   * came after them, its "= 0" initializer would run last, resetting the value to 0 after every
   * constant had already incremented it, and getCount would then report 0.
   */
  private static int COUNT = 0;

  /**
   * Compile-time constant returned by getTableName for every component that is not composite.
   * Renaming the table means changing only this value, since the constants never repeat the table
   * name.
   */
  public static final  String   TABLENAME                          = "Payment";

  /**
   * Private so that no instances exist beyond the static constants. Every constant uses the same
   * argument order: column name, primary-key flag, nullable flag, an instance whose class gives
   * the value type, display label, iterable flag, and data definition. The data definition is null
   * for every plain column.
   */
  private PaymentComponents(String name, boolean isPrimary, boolean isNullable, Object type, String label, boolean isIterable, AbstractDataDefinition dataDefinition) {
    // The post-increment hands the superclass the counter's value before it is bumped. The first
    // constant therefore receives index 0, the second 1, and so on, and COUNT ends one past the
    // last index handed out. Class initialization runs once under the JVM's initialization lock,
    // so the increments happen one at a time.
    super(PaymentComponents.COUNT++, name, isPrimary, isNullable, type, label, isIterable, dataDefinition);
  }

  /**
   * Plain columns report this class's own table. For a composite component the answer comes from
   * its data definition instead, so a component can name a different table than the one whose
   * constants list it.
   */
  public String getTableName() {
    // isComposite is inherited, so the branch taken depends on how the superclass classifies the
    // component from the arguments it received.
    if (!isComposite()) {
      return PaymentComponents.TABLENAME;
    } else {
      // Only the two link constants at the end pass a data definition, so only they have a table
      // name other than "Payment" to return here.
      return getDataDefinition().getTableName();
    }
  }

  /**
   * Once class initialization finishes, this returns how many constants were built. There are 108
   * single-column constants plus the two link constants, giving 110, with indexes 0 through 109.
   */
  public static int getCount() {
    // Reading this triggers class initialization if it has not yet happened, so the count includes
    // every constant. Adding a constant anywhere raises it by one.
    return PaymentComponents.COUNT;
  }

  // Constant Components
  public static final PaymentComponents  PAYMENT_I_D                           = new PaymentComponents("PaymentID", true, false, new Integer(0), "PaymentID", false, null);
  /**
   * This starts the nullable columns: apart from the primary key, every constant below passes
   * false for the primary-key flag and true for nullable. Money columns use an empty OTCMoney
   * instance to mark their type.
   */
  public static final PaymentComponents  AMOUNT                    = new PaymentComponents("Amount", false, true, new OTCMoney(), "Amount", false, null);
  /**
   * Enumeration-typed columns are marked by an enumeration instance built with its UNDEFINED
   * value, so only the enumeration class carries information here.
   */
  public static final PaymentComponents  CURRENCY                    = new PaymentComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
  /**
   * Integer-typed columns are marked with new Integer(0). The zero only gives the value a type and
   * says nothing about stored values.
   */
  public static final PaymentComponents  PARTY_ACCOUNT                    = new PaymentComponents("PartyAccount", false, true, new Integer(0), "PartyAccount", false, null);
  /**
   * String-typed columns are marked with new String(), an empty string whose class alone
   * identifies the type.
   */
  public static final PaymentComponents  PARTY_LEGAL_ENTITY                    = new PaymentComponents("PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);
  public static final PaymentComponents  PARTY_DESK                    = new PaymentComponents("PartyDesk", false, true, new String(), "PartyDesk", false, null);
  public static final PaymentComponents  COUNTER_PARTY_ACCOUNT_TYPE                    = new PaymentComponents("CounterPartyAccountType", false, true, new AccountEnumeration(AccountEnumeration.UNDEFINED), "CounterPartyAccountType", false, null);
  public static final PaymentComponents  COUNTER_PARTY_ACCOUNT                    = new PaymentComponents("CounterPartyAccount", false, true, new Integer(0), "CounterPartyAccount", false, null);
  public static final PaymentComponents  COUNTER_PARTY_LEGAL_ENTITY                    = new PaymentComponents("CounterPartyLegalEntity", false, true, new String(), "CounterPartyLegalEntity", false, null);
  public static final PaymentComponents  COUNTER_PARTY_NAME                    = new PaymentComponents("CounterPartyName", false, true, new String(), "CounterPartyName", false, null);
  public static final PaymentComponents  CONFIRMATION_STATUS                    = new PaymentComponents("ConfirmationStatus", false, true, new ConfirmationStatusEnumeration(ConfirmationStatusEnumeration.UNDEFINED), "ConfirmationStatus", false, null);
  public static final PaymentComponents  PARTY_BANK                    = new PaymentComponents("PartyBank", false, true, new String(), "PartyBank", false, null);
  public static final PaymentComponents  PARTY_BANK_P_L_C                    = new PaymentComponents("PartyBankPLC", false, true, new String(), "PartyBankPLC", false, null);
  public static final PaymentComponents  COUNTER_PARTY_BANK                    = new PaymentComponents("CounterPartyBank", false, true, new String(), "CounterPartyBank", false, null);
  /**
   * Index follows declaration position, so this constant's index is fixed by how many constants
   * come before it. Inserting a constant above it shifts its index and every later index by one.
   */
  public static final PaymentComponents  COUNTER_PARTY_PAYMENT_LINE_CODE                    = new PaymentComponents("CounterPartyPaymentLineCode", false, true, new Integer(0), "CounterPartyPaymentLineCode", false, null);
  public static final PaymentComponents  PAID_AMOUNT                    = new PaymentComponents("PaidAmount", false, true, new OTCMoney(), "PaidAmount", false, null);
  public static final PaymentComponents  CANCELLED                    = new PaymentComponents("Cancelled", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Cancelled", false, null);
  /**
   * Date-only columns use an empty OTCDate instance. Columns that need a time of day use
   * java.sql.Timestamp instead, as with EntryTimeStamp below.
   */
  public static final PaymentComponents  PAYMENT_DATE                    = new PaymentComponents("PaymentDate", false, true, new OTCDate(), "PaymentDate", false, null);
  public static final PaymentComponents  LATE_INTEREST                    = new PaymentComponents("LateInterest", false, true, new OTCMoney(), "LateInterest", false, null);
  public static final PaymentComponents  SCHEDULED_CLEARANCE_DATE                    = new PaymentComponents("ScheduledClearanceDate", false, true, new OTCDate(), "ScheduledClearanceDate", false, null);
  public static final PaymentComponents  ACTUAL_CLEARANCE_DATE                    = new PaymentComponents("ActualClearanceDate", false, true, new OTCDate(), "ActualClearanceDate", false, null);
  public static final PaymentComponents  CLEARANCE_CENTER                    = new PaymentComponents("ClearanceCenter", false, true, new String(), "ClearanceCenter", false, null);
  public static final PaymentComponents  OPERATIONS_CENTER                    = new PaymentComponents("OperationsCenter", false, true, new String(), "OperationsCenter", false, null);
  public static final PaymentComponents  OPERATIONS_FILES                    = new PaymentComponents("OperationsFiles", false, true, new String(), "OperationsFiles", false, null);
  /**
   * Timestamp columns are marked with new Timestamp(0), which is the epoch instant. The value only
   * fixes the column type.
   */
  public static final PaymentComponents  ENTRY_TIME_STAMP                    = new PaymentComponents("EntryTimeStamp", false, true, new Timestamp(0), "EntryTimeStamp", false, null);
  /**
   * Each Timestamp column in this class is followed by a String column with the same base name
   * ending in TimeZone or TZ. Keep each pair together when adding or moving timestamp columns.
   */
  public static final PaymentComponents  ENTRY_TIME_STAMP_TIME_ZONE                    = new PaymentComponents("EntryTimeStampTimeZone", false, true, new String(), "EntryTimeStampTimeZone", false, null);
  public static final PaymentComponents  HISTORY_I_D                    = new PaymentComponents("HistoryID", false, true, new Integer(0), "HistoryID", false, null);
  public static final PaymentComponents  DEAL                    = new PaymentComponents("Deal", false, true, new Integer(0), "Deal", false, null);
  public static final PaymentComponents  TRANSACTION_I_D                    = new PaymentComponents("TransactionID", false, true, new Integer(0), "TransactionID", false, null);
  public static final PaymentComponents  PAYMENT_CATEGORIES                    = new PaymentComponents("PaymentCategories", false, true, new String(), "PaymentCategories", false, null);
  public static final PaymentComponents  C_R_C                    = new PaymentComponents("CRC", false, true, new Integer(0), "CRC", false, null);
  public static final PaymentComponents  PARTY_ACCOUNT_MNEMONIC                    = new PaymentComponents("PartyAccountMnemonic", false, true, new String(), "PartyAccountMnemonic", false, null);
  public static final PaymentComponents  COUNTER_PARTY_ACCOUNT_MNEMONIC                    = new PaymentComponents("CounterPartyAccountMnemonic", false, true, new String(), "CounterPartyAccountMnemonic", false, null);
  /**
   * Another timestamp-and-zone pair. The next constant holds the zone for this timestamp as a
   * String.
   */
  public static final PaymentComponents  SIGNOFF_EFFECTIVE                    = new PaymentComponents("SignoffEffective", false, true, new Timestamp(0), "SignoffEffective", false, null);
  public static final PaymentComponents  SIGNOFF_EFFECTIVE_T_Z                    = new PaymentComponents("SignoffEffectiveTZ", false, true, new String(), "SignoffEffectiveTZ", false, null);
  public static final PaymentComponents  SIGNED_BY                    = new PaymentComponents("SignedBy", false, true, new String(), "SignedBy", false, null);
  public static final PaymentComponents  NETTING_I_D                    = new PaymentComponents("NettingID", false, true, new Integer(0), "NettingID", false, null);
  public static final PaymentComponents  ACTUAL_CLEARANCE_TIME_STAMP                    = new PaymentComponents("ActualClearanceTimeStamp", false, true, new Timestamp(0), "ActualClearanceTimeStamp", false, null);
  public static final PaymentComponents  ACTUAL_CLEARANCE_TIME_STAMP_T_Z                    = new PaymentComponents("ActualClearanceTimeStampTZ", false, true, new String(), "ActualClearanceTimeStampTZ", false, null);
  public static final PaymentComponents  ADJUSTMENT                    = new PaymentComponents("Adjustment", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Adjustment", false, null);
  /**
   * Timestamp paired with the LAST_ECONOMIC_MODIFICATION_T_Z string column that follows.
   */
  public static final PaymentComponents  LAST_ECONOMIC_MODIFICATION                    = new PaymentComponents("LastEconomicModification", false, true, new Timestamp(0), "LastEconomicModification", false, null);
  public static final PaymentComponents  LAST_ECONOMIC_MODIFICATION_T_Z                    = new PaymentComponents("LastEconomicModificationTZ", false, true, new String(), "LastEconomicModificationTZ", false, null);
  public static final PaymentComponents  PAYMENT_APPROVAL_OPERABILITY                    = new PaymentComponents("PaymentApprovalOperability", false, true, new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED), "PaymentApprovalOperability", false, null);
  public static final PaymentComponents  LAST_MODIFIED_BY                    = new PaymentComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
  public static final PaymentComponents  PRODUCT_CLASS                    = new PaymentComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
  public static final PaymentComponents  STRATEGY                    = new PaymentComponents("Strategy", false, true, new String(), "Strategy", false, null);
  public static final PaymentComponents  SALES_PERSON                    = new PaymentComponents("SalesPerson", false, true, new String(), "SalesPerson", false, null);
  public static final PaymentComponents  REASON_UNSIGNED                    = new PaymentComponents("ReasonUnsigned", false, true, new String(), "ReasonUnsigned", false, null);
  public static final PaymentComponents  BRANCH                    = new PaymentComponents("Branch", false, true, new String(), "Branch", false, null);
  public static final PaymentComponents  TRADE_DATE                    = new PaymentComponents("TradeDate", false, true, new OTCDate(), "TradeDate", false, null);
  public static final PaymentComponents  CLEARANCE_SYSTEM                    = new PaymentComponents("ClearanceSystem", false, true, new String(), "ClearanceSystem", false, null);
  public static final PaymentComponents  SENT_TO_CLEARANCE_BY                    = new PaymentComponents("SentToClearanceBy", false, true, new String(), "SentToClearanceBy", false, null);
  public static final PaymentComponents  PAYMENT_METHOD_CODE                    = new PaymentComponents("PaymentMethodCode", false, true, new String(), "PaymentMethodCode", false, null);
  public static final PaymentComponents  CUSTOMER_TYPE                    = new PaymentComponents("CustomerType", false, true, new String(), "CustomerType", false, null);
  public static final PaymentComponents  CUSTOMER_TYPE_DESCRIPTION                    = new PaymentComponents("CustomerTypeDescription", false, true, new String(), "CustomerTypeDescription", false, null);
  /**
   * Indicator columns all share IndicatorEnumeration, built with UNDEFINED like the other
   * enumerations. Each such column still gets its own instance.
   */
  public static final PaymentComponents  FINANCIAL_CUSTOMER_INDICATOR                    = new PaymentComponents("FinancialCustomerIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FinancialCustomerIndicator", false, null);
  public static final PaymentComponents  COVER_MESSAGE_METHOD                    = new PaymentComponents("CoverMessageMethod", false, true, new String(), "CoverMessageMethod", false, null);
  public static final PaymentComponents  BENEFICIARY_BANK_G_C_N                    = new PaymentComponents("BeneficiaryBankGCN", false, true, new String(), "BeneficiaryBankGCN", false, null);
  public static final PaymentComponents  S_S_T_REFERENCE                    = new PaymentComponents("SSTReference", false, true, new String(), "SSTReference", false, null);
  public static final PaymentComponents  C_D_S_REFERENCE                    = new PaymentComponents("CDSReference", false, true, new String(), "CDSReference", false, null);
  public static final PaymentComponents  DIVISION_NUMBER                    = new PaymentComponents("DivisionNumber", false, true, new String(), "DivisionNumber", false, null);
  public static final PaymentComponents  REFER_INDICATOR                    = new PaymentComponents("ReferIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ReferIndicator", false, null);
  public static final PaymentComponents  UNDERLYING_DESCRIPTION                    = new PaymentComponents("UnderlyingDescription", false, true, new String(), "UnderlyingDescription", false, null);
  public static final PaymentComponents  REFERENCE_ENTITY                    = new PaymentComponents("ReferenceEntity", false, true, new String(), "ReferenceEntity", false, null);
  public static final PaymentComponents  I_S_I_N_CODE                    = new PaymentComponents("ISINCode", false, true, new String(), "ISINCode", false, null);
  public static final PaymentComponents  ASSET_DESCRIPTION                    = new PaymentComponents("AssetDescription", false, true, new String(), "AssetDescription", false, null);
  public static final PaymentComponents  ASSIGNED_TO                    = new PaymentComponents("AssignedTo", false, true, new String(), "AssignedTo", false, null);
  public static final PaymentComponents  AFFIRMATION_STATUS                    = new PaymentComponents("AffirmationStatus", false, true, new AffirmationStatusEnumeration(AffirmationStatusEnumeration.UNDEFINED), "AffirmationStatus", false, null);
  /**
   * Timestamp paired with the AFFIRMATION_TIME_T_Z string on the next line.
   */
  public static final PaymentComponents  AFFIRMATION_TIME                    = new PaymentComponents("AffirmationTime", false, true, new Timestamp(0), "AffirmationTime", false, null);
  public static final PaymentComponents  AFFIRMATION_TIME_T_Z                    = new PaymentComponents("AffirmationTimeTZ", false, true, new String(), "AffirmationTimeTZ", false, null);
  public static final PaymentComponents  AFFIRMATION_COMMENTS                    = new PaymentComponents("AffirmationComments", false, true, new String(), "AffirmationComments", false, null);
  public static final PaymentComponents  CONTACT_I_DS                    = new PaymentComponents("ContactIDs", false, true, new String(), "ContactIDs", false, null);
  public static final PaymentComponents  AFFIRMATION_REQUIRED                    = new PaymentComponents("AffirmationRequired", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AffirmationRequired", false, null);
  public static final PaymentComponents  SIGNOFF_REQUIRED                    = new PaymentComponents("SignoffRequired", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SignoffRequired", false, null);
  public static final PaymentComponents  SIGNOFF_STATUS                    = new PaymentComponents("SignoffStatus", false, true, new SignoffStatusEnumeration(SignoffStatusEnumeration.UNDEFINED), "SignoffStatus", false, null);
  public static final PaymentComponents  AFFIRMATION_REQUIRED_REASON                    = new PaymentComponents("AffirmationRequiredReason", false, true, new String(), "AffirmationRequiredReason", false, null);
  public static final PaymentComponents  AFFIRMED_BY                    = new PaymentComponents("AffirmedBy", false, true, new String(), "AffirmedBy", false, null);
  public static final PaymentComponents  MODIFIED_AFTER_CLEARANCE                    = new PaymentComponents("ModifiedAfterClearance", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ModifiedAfterClearance", false, null);
  public static final PaymentComponents  MODIFIED_AFTER_AFFIRMATION                    = new PaymentComponents("ModifiedAfterAffirmation", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ModifiedAfterAffirmation", false, null);
  public static final PaymentComponents  REASON_FOR_UPDATE                    = new PaymentComponents("ReasonForUpdate", false, true, new String(), "ReasonForUpdate", false, null);
  public static final PaymentComponents  FUNDED_AMOUNT                    = new PaymentComponents("FundedAmount", false, true, new OTCMoney(), "FundedAmount", false, null);
  /**
   * Both message-status columns use MessageStatusEnumeration. Each is followed by a timestamp and
   * zone pair recording when that status last changed.
   */
  public static final PaymentComponents  COVER_MESSAGE_STATUS                    = new PaymentComponents("CoverMessageStatus", false, true, new MessageStatusEnumeration(MessageStatusEnumeration.UNDEFINED), "CoverMessageStatus", false, null);
  public static final PaymentComponents  COVER_MESSAGE_LAST_MODIFIED                    = new PaymentComponents("CoverMessageLastModified", false, true, new Timestamp(0), "CoverMessageLastModified", false, null);
  public static final PaymentComponents  COVER_MESSAGE_LAST_MODIFIED_T_Z                    = new PaymentComponents("CoverMessageLastModifiedTZ", false, true, new String(), "CoverMessageLastModifiedTZ", false, null);
  public static final PaymentComponents  PAYMENT_MESSAGE_STATUS                    = new PaymentComponents("PaymentMessageStatus", false, true, new MessageStatusEnumeration(MessageStatusEnumeration.UNDEFINED), "PaymentMessageStatus", false, null);
  public static final PaymentComponents  PAYMENT_MESSAGE_LAST_MODIFIED                    = new PaymentComponents("PaymentMessageLastModified", false, true, new Timestamp(0), "PaymentMessageLastModified", false, null);
  public static final PaymentComponents  PAYMENT_MESSAGE_LAST_MODIFIED_T_Z                    = new PaymentComponents("PaymentMessageLastModifiedTZ", false, true, new String(), "PaymentMessageLastModifiedTZ", false, null);
  public static final PaymentComponents  CLEARANCE_SYSTEM_ERRORS                    = new PaymentComponents("ClearanceSystemErrors", false, true, new String(), "ClearanceSystemErrors", false, null);
  public static final PaymentComponents  O_P_S_SUPPORT_LOCATION                    = new PaymentComponents("OPSSupportLocation", false, true, new String(), "OPSSupportLocation", false, null);
  public static final PaymentComponents  BACK_DATED_ACTIVITY_I_D                    = new PaymentComponents("BackDatedActivityID", false, true, new Integer(0), "BackDatedActivityID", false, null);
  public static final PaymentComponents  D_T_C_C_LOCK                    = new PaymentComponents("DTCCLock", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DTCCLock", false, null);
  /**
   * Lock timestamp-and-zone pair, declared right after the indicator it accompanies.
   */
  public static final PaymentComponents  LOCK_LAST_MODIFIED                    = new PaymentComponents("LockLastModified", false, true, new Timestamp(0), "LockLastModified", false, null);
  public static final PaymentComponents  LOCK_LAST_MODIFIED_T_Z                    = new PaymentComponents("LockLastModifiedTZ", false, true, new String(), "LockLastModifiedTZ", false, null);
  public static final PaymentComponents  D_T_C_C_ELIGIBLE                    = new PaymentComponents("DTCCEligible", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DTCCEligible", false, null);
  public static final PaymentComponents  D_T_C_C_CUSTOMER_I_D                    = new PaymentComponents("DTCCCustomerID", false, true, new String(), "DTCCCustomerID", false, null);
  public static final PaymentComponents  D_T_C_C_PRODUCT_CLASS                    = new PaymentComponents("DTCCProductClass", false, true, new String(), "DTCCProductClass", false, null);
  public static final PaymentComponents  D_T_C_C_PAYMENT_NET_ELIGIBLE                    = new PaymentComponents("DTCCPaymentNetEligible", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DTCCPaymentNetEligible", false, null);
  /**
   * Last of the timestamp-and-zone pairs in this class, paired with the string on the next line.
   */
  public static final PaymentComponents  D_T_C_C_LAST_MODIFIED                    = new PaymentComponents("DTCCLastModified", false, true, new Timestamp(0), "DTCCLastModified", false, null);
  public static final PaymentComponents  D_T_C_C_LAST_MODIFIED_T_Z                    = new PaymentComponents("DTCCLastModifiedTZ", false, true, new String(), "DTCCLastModifiedTZ", false, null);
  public static final PaymentComponents  OWNERSHIP                    = new PaymentComponents("Ownership", false, true, new String(), "Ownership", false, null);
  public static final PaymentComponents  SUB_CLASS                    = new PaymentComponents("SubClass", false, true, new String(), "SubClass", false, null);
  public static final PaymentComponents  MANAGER_GROUP_NAME                    = new PaymentComponents("ManagerGroupName", false, true, new String(), "ManagerGroupName", false, null);
  public static final PaymentComponents  C_D_S_TRADE_TYPE                    = new PaymentComponents("CDSTradeType", false, true, new String(), "CDSTradeType", false, null);
  public static final PaymentComponents  DOWNSTREAM_REFERENCE_I_D                    = new PaymentComponents("DownstreamReferenceID", false, true, new String(), "DownstreamReferenceID", false, null);
  public static final PaymentComponents  CONFIRMATION_BANK_REF_TYPE                    = new PaymentComponents("ConfirmationBankRefType", false, true, new String(), "ConfirmationBankRefType", false, null);
  public static final PaymentComponents  CONFIRMATION_BANK_INFO_REF_NUM                    = new PaymentComponents("ConfirmationBankInfoRefNum", false, true, new String(), "ConfirmationBankInfoRefNum", false, null);
  public static final PaymentComponents  SWIFT_UNIQUE_I_D                    = new PaymentComponents("SwiftUniqueID", false, true, new String(), "SwiftUniqueID", false, null);
  /**
   * This is the final single-column constant, with index 107: the 108 plain columns take indexes 0
   * through 107.
   */
  public static final PaymentComponents  WIRE_PAYMENT_DATE                    = new PaymentComponents("WirePaymentDate", false, true, new OTCDate(), "WirePaymentDate", false, null);

  /**
   * The first of the two composite components, with index 108. Unlike every constant above, it
   * passes true for the iterable flag and a non-null data definition, so getTableName returns that
   * definition's table rather than "Payment". Its type instance is a link data object instead of a
   * simple value, and it must be declared after COUNT like the rest.
   */
  public static final PaymentComponents PAYMENT_P_C_PAYMENT_LINKS = new PaymentComponents("PaymentPCPaymentLinks", false, true, new PaymentPCPaymentLinkDataObject(), "PaymentPCPaymentLinks", true, PaymentPCPaymentLinkDefinition.PAYMENT_P_C_PAYMENT_LINK_DEFINITION);
  /**
   * The second composite component, with index 109, is the last constant built. After it runs,
   * COUNT stands at 110, the value getCount returns. Its table name likewise comes from the fee
   * link definition passed here.
   */
  public static final PaymentComponents PAYMENT_FEE_LINKS = new PaymentComponents("PaymentFeeLinks", false, true, new PaymentFeeLinkDataObject(), "PaymentFeeLinks", true, PaymentFeeLinkDefinition.PAYMENT_FEE_LINK_DEFINITION);
}
