/*
 * Describes the columns of the CBMLoansReconBreak table as a fixed set of singleton constants.
 * Each constant carries a column name, key and nullability flags, a sample value of the column's
 * Java type, a description, and, for a nested record, a data definition. Every constant is built
 * through the one private constructor, which stamps it with the next value of a shared static
 * counter, so a constant's index equals its position in declaration order. getTableName reports
 * the main table for plain columns and defers to the attached definition for the single composite
 * entry, whose sample value is a CBMLoansReconBreakNoteDataObject. getCount exposes how many
 * constants class initialization created.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.CBMFlexCubeAccountTypeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Final, with only a private constructor, so the constants below are the complete set of instances
 * and callers can compare components by identity.
 */
public final class CBMLoansReconBreakComponents extends AbstractComponent {


  /**
   * Returned by getTableName for every constant built with isComposite false, and public so other
   * code can name the table without holding a component.
   */
  public static final String TABLENAME = "CBMLoansReconBreak";


  /**
   * Shared running index, written only by the constructor. Its declaration must stay above the
   * constants, because static initializers run top to bottom. If this assignment came after them,
   * it would reset the counter to 0 after the constants had already taken indices 0 to 125, and
   * getCount would then report 0.
   */
  private static int COUNT = 0;


  /**
   * Private, so no instances beyond the declared constants can exist. isKey and isNullable flag
   * key columns and columns that allow NULL. The type argument receives a fresh instance of the
   * value class the column holds, such as String, Integer or OTCMoney. isComposite together with
   * dataDefinition marks a column that holds a nested record rather than a scalar.
   */
  private CBMLoansReconBreakComponents(String name, boolean isKey, boolean isNullable, Object type, String desc, boolean isComposite, AbstractDataDefinition dataDefinition) {
    // The post-increment passes the current counter and only then bumps it. ID therefore gets
    // index 0, ACCOUNT_NAME gets 1, COMPANY gets 15, and the last constant,
    // CBM_LOANS_RECON_BREAK_NOTE, gets 125. Inserting a constant in the middle shifts the index of
    // every constant declared after it.
    super(COUNT++, name, isKey, isNullable, type, desc, isComposite, dataDefinition);
  }


  /**
   * Once the class is initialized, this returns 126, the number of constants and one more than the
   * highest index. That makes it usable as the length of an array indexed by component index.
   */
  public static int getCount() {
    return COUNT;
  }


  /**
   * ID, AMOUNT and every other constant built with isComposite false yield CBMLoansReconBreak.
   * CBM_LOANS_RECON_BREAK_NOTE is the only composite, so it alone takes its table name from
   * CBMLoansReconBreakNoteDefinition.
   */
  public String getTableName() {
    // Every non-composite constant is built with a null data definition, so this check has to come
    // before the definition is touched. Reaching getDataDefinition().getTableName() with one of
    // them would dereference null, and for the same reason any composite constant needs a non-null
    // definition.
    if (!isComposite()) {
      // This branch returns the fixed name without consulting the component's own name, so all
      // plain columns report the same table.
      return TABLENAME;
    }
    // composite components live in the table of their own data definition
    return this.getDataDefinition().getTableName();
  }


  /**
   * ID and COMPANY are the only constants flagged as key, and both are declared non-nullable, so
   * the two together form the row's key.
   */
  public static final CBMLoansReconBreakComponents ID = new CBMLoansReconBreakComponents("Id", true, false, new String(), "Id", false, null);
  /**
   * The name and desc arguments are the same string here and in every other constant except the
   * composite note, so for plain columns desc repeats the column name.
   */
  public static final CBMLoansReconBreakComponents ACCOUNT_NAME = new CBMLoansReconBreakComponents("AccountName", false, true, new String(), "AccountName", false, null);
  public static final CBMLoansReconBreakComponents ACCOUNT_POOL = new CBMLoansReconBreakComponents("AccountPool", false, true, new String(), "AccountPool", false, null);
  public static final CBMLoansReconBreakComponents ADDR1 = new CBMLoansReconBreakComponents("Addr1", false, true, new String(), "Addr1", false, null);
  public static final CBMLoansReconBreakComponents ADDR2 = new CBMLoansReconBreakComponents("Addr2", false, true, new String(), "Addr2", false, null);
  /**
   * Integer(0) marks an integer-valued column; the same sample is passed for every Integer column,
   * including the id, status and flag-like ones below.
   */
  public static final CBMLoansReconBreakComponents AGED = new CBMLoansReconBreakComponents("Aged", false, true, new Integer(0), "Aged", false, null);
  /**
   * Amount columns of the main table use OTCMoney, while the FC_AD_ amount columns further down
   * use BigDecimal, so code reading values by component has to handle both representations.
   */
  public static final CBMLoansReconBreakComponents AMOUNT = new CBMLoansReconBreakComponents("Amount", false, true, new OTCMoney(), "Amount", false, null);
  public static final CBMLoansReconBreakComponents AMOUNT_RECOV = new CBMLoansReconBreakComponents("AmountRecov", false, true, new OTCMoney(), "AmountRecov", false, null);
  /**
   * This column, EffectiveDate, EqDate, PostedOrIssue and EntryDate use OTCDate. FirstEntryDate,
   * LastModified, NetTimestamp and EntryTimestamp use java.sql.Timestamp, and FC_AD_DUE_DATE uses
   * java.sql.Date.
   */
  public static final CBMLoansReconBreakComponents AVAIL_OR_PAID = new CBMLoansReconBreakComponents("AvailOrPaid", false, true, new OTCDate(), "AvailOrPaid", false, null);
  /**
   * This is the only Double column; its floating-point type sets it apart from the OTCMoney
   * amounts around it.
   */
  public static final CBMLoansReconBreakComponents AVG_RATE = new CBMLoansReconBreakComponents("AvgRate", false, true, new Double(0.0), "AvgRate", false, null);
  public static final CBMLoansReconBreakComponents BRANCH = new CBMLoansReconBreakComponents("Branch", false, true, new String(), "Branch", false, null);
  public static final CBMLoansReconBreakComponents CASE_ID = new CBMLoansReconBreakComponents("CaseId", false, true, new Integer(0), "CaseId", false, null);
  public static final CBMLoansReconBreakComponents CITY = new CBMLoansReconBreakComponents("City", false, true, new String(), "City", false, null);
  public static final CBMLoansReconBreakComponents CLASS = new CBMLoansReconBreakComponents("Class", false, true, new Integer(0), "Class", false, null);
  public static final CBMLoansReconBreakComponents CLERK_ID = new CBMLoansReconBreakComponents("ClerkId", false, true, new String(), "ClerkId", false, null);
  /**
   * This is the second key column, yet it sits mid-list; its index of 15 comes purely from its
   * position and not from its key flag.
   */
  public static final CBMLoansReconBreakComponents COMPANY = new CBMLoansReconBreakComponents("Company", true, false, new String(), "Company", false, null);
  public static final CBMLoansReconBreakComponents COUNTRY_CODE = new CBMLoansReconBreakComponents("CountryCode", false, true, new String(), "CountryCode", false, null);
  public static final CBMLoansReconBreakComponents C_P_C_S = new CBMLoansReconBreakComponents("CPCS", false, true, new String(), "CPCS", false, null);
  public static final CBMLoansReconBreakComponents CURRENCY = new CBMLoansReconBreakComponents("Currency", false, true, new String(), "Currency", false, null);
  public static final CBMLoansReconBreakComponents CUST_ACCT_NUM = new CBMLoansReconBreakComponents("CustAcctNum", false, true, new String(), "CustAcctNum", false, null);
  public static final CBMLoansReconBreakComponents DAYS_RECOVERED = new CBMLoansReconBreakComponents("DaysRecovered", false, true, new Integer(0), "DaysRecovered", false, null);
  public static final CBMLoansReconBreakComponents D_C_I_P = new CBMLoansReconBreakComponents("DCIP", false, true, new String(), "DCIP", false, null);
  public static final CBMLoansReconBreakComponents DEPARTMENT = new CBMLoansReconBreakComponents("Department", false, true, new String(), "Department", false, null);
  public static final CBMLoansReconBreakComponents DETAILS4 = new CBMLoansReconBreakComponents("Details4", false, true, new String(), "Details4", false, null);
  public static final CBMLoansReconBreakComponents EFFECTIVE_DATE = new CBMLoansReconBreakComponents("EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);
  public static final CBMLoansReconBreakComponents EQ_AMOUNT = new CBMLoansReconBreakComponents("EqAmount", false, true, new OTCMoney(), "EqAmount", false, null);
  public static final CBMLoansReconBreakComponents EQ_CURRENCY = new CBMLoansReconBreakComponents("EqCurrency", false, true, new String(), "EqCurrency", false, null);
  public static final CBMLoansReconBreakComponents EQ_DATE = new CBMLoansReconBreakComponents("EqDate", false, true, new OTCDate(), "EqDate", false, null);
  public static final CBMLoansReconBreakComponents EXCEPTION_STATUS = new CBMLoansReconBreakComponents("ExceptionStatus", false, true, new Integer(0), "ExceptionStatus", false, null);
  public static final CBMLoansReconBreakComponents EXPORTED = new CBMLoansReconBreakComponents("Exported", false, true, new Integer(0), "Exported", false, null);
  public static final CBMLoansReconBreakComponents FLAGS = new CBMLoansReconBreakComponents("Flags", false, true, new Integer(0), "Flags", false, null);
  public static final CBMLoansReconBreakComponents IMAGE_CODE = new CBMLoansReconBreakComponents("ImageCode", false, true, new String(), "ImageCode", false, null);
  public static final CBMLoansReconBreakComponents IMMEDIATE_PURGE = new CBMLoansReconBreakComponents("ImmediatePurge", false, true, new Integer(0), "ImmediatePurge", false, null);
  public static final CBMLoansReconBreakComponents IMPORT_ID = new CBMLoansReconBreakComponents("ImportId", false, true, new Integer(0), "ImportId", false, null);
  public static final CBMLoansReconBreakComponents ITEM_STATE = new CBMLoansReconBreakComponents("ItemState", false, true, new String(), "ItemState", false, null);
  public static final CBMLoansReconBreakComponents LAST_MODIFYING_PASS_ID = new CBMLoansReconBreakComponents("LastModifyingPassId", false, true, new Integer(0), "LastModifyingPassId", false, null);
  public static final CBMLoansReconBreakComponents LOCATION = new CBMLoansReconBreakComponents("Location", false, true, new String(), "Location", false, null);
  public static final CBMLoansReconBreakComponents MATCH_ID = new CBMLoansReconBreakComponents("MatchId", false, true, new String(), "MatchId", false, null);
  public static final CBMLoansReconBreakComponents M_M_O = new CBMLoansReconBreakComponents("MMO", false, true, new String(), "MMO", false, null);
  public static final CBMLoansReconBreakComponents NAME1 = new CBMLoansReconBreakComponents("Name1", false, true, new String(), "Name1", false, null);
  public static final CBMLoansReconBreakComponents NAME2 = new CBMLoansReconBreakComponents("Name2", false, true, new String(), "Name2", false, null);
  public static final CBMLoansReconBreakComponents OLD_MATCH_ID = new CBMLoansReconBreakComponents("OldMatchId", false, true, new Integer(0), "OldMatchId", false, null);
  public static final CBMLoansReconBreakComponents PAGE_NUMBER = new CBMLoansReconBreakComponents("PageNumber", false, true, new String(), "PageNumber", false, null);
  public static final CBMLoansReconBreakComponents PAYEE_NUM = new CBMLoansReconBreakComponents("PayeeNum", false, true, new String(), "PayeeNum", false, null);
  public static final CBMLoansReconBreakComponents PERIOD_ID = new CBMLoansReconBreakComponents("PeriodId", false, true, new Integer(0), "PeriodId", false, null);
  public static final CBMLoansReconBreakComponents POSTED_OR_ISSUE = new CBMLoansReconBreakComponents("PostedOrIssue", false, true, new OTCDate(), "PostedOrIssue", false, null);
  public static final CBMLoansReconBreakComponents PRIORITY = new CBMLoansReconBreakComponents("Priority", false, true, new String(), "Priority", false, null);
  public static final CBMLoansReconBreakComponents PURGE_ID = new CBMLoansReconBreakComponents("PurgeId", false, true, new Integer(0), "PurgeId", false, null);
  public static final CBMLoansReconBreakComponents REASON = new CBMLoansReconBreakComponents("Reason", false, true, new String(), "Reason", false, null);
  public static final CBMLoansReconBreakComponents REF_NUM = new CBMLoansReconBreakComponents("RefNum", false, true, new String(), "RefNum", false, null);
  public static final CBMLoansReconBreakComponents REP_SERIAL_NUM = new CBMLoansReconBreakComponents("RepSerialNum", false, true, new String(), "RepSerialNum", false, null);
  public static final CBMLoansReconBreakComponents SERIAL_NUMBER = new CBMLoansReconBreakComponents("SerialNumber", false, true, new String(), "SerialNumber", false, null);
  public static final CBMLoansReconBreakComponents STATE = new CBMLoansReconBreakComponents("State", false, true, new String(), "State", false, null);
  public static final CBMLoansReconBreakComponents STATEMENT = new CBMLoansReconBreakComponents("Statement", false, true, new String(), "Statement", false, null);
  public static final CBMLoansReconBreakComponents STATUS = new CBMLoansReconBreakComponents("Status", false, true, new Integer(0), "Status", false, null);
  public static final CBMLoansReconBreakComponents TAX_I_D = new CBMLoansReconBreakComponents("TaxID", false, true, new String(), "TaxID", false, null);
  public static final CBMLoansReconBreakComponents USER_AMOUNT1 = new CBMLoansReconBreakComponents("UserAmount1", false, true, new OTCMoney(), "UserAmount1", false, null);
  public static final CBMLoansReconBreakComponents USER_AMOUNT2 = new CBMLoansReconBreakComponents("UserAmount2", false, true, new OTCMoney(), "UserAmount2", false, null);
  public static final CBMLoansReconBreakComponents USER_NUM1 = new CBMLoansReconBreakComponents("UserNum1", false, true, new String(), "UserNum1", false, null);
  public static final CBMLoansReconBreakComponents USER_NUM2 = new CBMLoansReconBreakComponents("UserNum2", false, true, new String(), "UserNum2", false, null);
  public static final CBMLoansReconBreakComponents USER_TEXT1 = new CBMLoansReconBreakComponents("UserText1", false, true, new String(), "UserText1", false, null);
  public static final CBMLoansReconBreakComponents USER_TEXT2 = new CBMLoansReconBreakComponents("UserText2", false, true, new String(), "UserText2", false, null);
  public static final CBMLoansReconBreakComponents USER_TEXT3 = new CBMLoansReconBreakComponents("UserText3", false, true, new String(), "UserText3", false, null);
  public static final CBMLoansReconBreakComponents USER_TEXT4 = new CBMLoansReconBreakComponents("UserText4", false, true, new String(), "UserText4", false, null);
  public static final CBMLoansReconBreakComponents USER_TEXT5 = new CBMLoansReconBreakComponents("UserText5", false, true, new String(), "UserText5", false, null);
  /**
   * This is index 65, the last constant of the first block; numbering continues straight into the
   * next block.
   */
  public static final CBMLoansReconBreakComponents ZIP = new CBMLoansReconBreakComponents("Zip", false, true, new String(), "Zip", false, null);

  /**
   * The constants from here carry on the same sequence from index 66 without a gap, because the
   * blank line above has no effect on the counter.
   */
  public static final CBMLoansReconBreakComponents ACKNOWLEDGED_BY = new CBMLoansReconBreakComponents("AcknowledgedBy", false, true, new String(), "AcknowledgedBy", false, null);
  public static final CBMLoansReconBreakComponents AGE_BUCKET = new CBMLoansReconBreakComponents("AgeBucket", false, true, new String(), "AgeBucket", false, null);
  public static final CBMLoansReconBreakComponents ASSIGNED_BY = new CBMLoansReconBreakComponents("AssignedBy", false, true, new String(), "AssignedBy", false, null);
  public static final CBMLoansReconBreakComponents ASSIGNED_TO = new CBMLoansReconBreakComponents("AssignedTo", false, true, new String(), "AssignedTo", false, null);
  public static final CBMLoansReconBreakComponents BASE_CURRENCY_AMOUNT = new CBMLoansReconBreakComponents("BaseCurrencyAmount", false, true, new OTCMoney(), "BaseCurrencyAmount", false, null);
  /**
   * Each enumeration-typed column is seeded with its own UNDEFINED member, so the sample value is
   * a real enumeration instance of the right class rather than null.
   */
  public static final CBMLoansReconBreakComponents BREAK_CATEGORY = new CBMLoansReconBreakComponents("BreakCategory", false, true, new BreakCategoryEnumeration(BreakCategoryEnumeration.UNDEFINED), "BreakCategory", false, null);
  public static final CBMLoansReconBreakComponents BREAK_CAUSAL = new CBMLoansReconBreakComponents("BreakCausal", false, true, new BreakCausalEnumeration(BreakCausalEnumeration.UNDEFINED), "BreakCausal", false, null);
  public static final CBMLoansReconBreakComponents BREAK_CURRENT_STATUS = new CBMLoansReconBreakComponents("BreakCurrentStatus", false, true, new String(), "BreakCurrentStatus", false, null);
  public static final CBMLoansReconBreakComponents BREAK_ROOT_CAUSE = new CBMLoansReconBreakComponents("BreakRootCause", false, true, new String(), "BreakRootCause", false, null);
  public static final CBMLoansReconBreakComponents BREAK_ROOT_CAUSE_DETAIL = new CBMLoansReconBreakComponents("BreakRootCauseDetail", false, true, new String(), "BreakRootCauseDetail", false, null);
  public static final CBMLoansReconBreakComponents ENTRY_DATE = new CBMLoansReconBreakComponents("EntryDate", false, true, new OTCDate(), "EntryDate", false, null);
  public static final CBMLoansReconBreakComponents ENTRY_TYPE = new CBMLoansReconBreakComponents("EntryType", false, true, new String(), "EntryType", false, null);
  public static final CBMLoansReconBreakComponents ENTRY_TYPE_DETAIL = new CBMLoansReconBreakComponents("EntryTypeDetail", false, true, new String(), "EntryTypeDetail", false, null);
  /**
   * Timestamp(0L) is a sample at the epoch instant that marks a date-time column. The companion
   * FirstEntryDateTimeZone column is a plain String, as LastModifiedTimeZone is for LastModified.
   */
  public static final CBMLoansReconBreakComponents FIRST_ENTRY_DATE = new CBMLoansReconBreakComponents("FirstEntryDate", false, true, new Timestamp(0L), "FirstEntryDate", false, null);
  public static final CBMLoansReconBreakComponents FIRST_ENTRY_DATE_TIME_ZONE = new CBMLoansReconBreakComponents("FirstEntryDateTimeZone", false, true, new String(), "FirstEntryDateTimeZone", false, null);
  public static final CBMLoansReconBreakComponents GROUP_NAME = new CBMLoansReconBreakComponents("GroupName", false, true, new String(), "GroupName", false, null);
  public static final CBMLoansReconBreakComponents GROUPED_BY = new CBMLoansReconBreakComponents("GroupedBy", false, true, new String(), "GroupedBy", false, null);
  public static final CBMLoansReconBreakComponents LAST_MODIFIED = new CBMLoansReconBreakComponents("LastModified", false, true, new Timestamp(0L), "LastModified", false, null);
  public static final CBMLoansReconBreakComponents LAST_MODIFIED_BY = new CBMLoansReconBreakComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
  public static final CBMLoansReconBreakComponents LAST_MODIFIED_TIME_ZONE = new CBMLoansReconBreakComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
  /**
   * IndicatorEnumeration types the columns LateAllocationFlag, Locked, Resolved,
   * ExclusionForMetrics and PastValueAdjustment. Other flag-like values such as Exported and
   * ImmediatePurge remain plain Integers.
   */
  public static final CBMLoansReconBreakComponents LATE_ALLOCATION_FLAG = new CBMLoansReconBreakComponents("LateAllocationFlag", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "LateAllocationFlag", false, null);
  public static final CBMLoansReconBreakComponents LINK_ID = new CBMLoansReconBreakComponents("LinkId", false, true, new Integer(0), "LinkId", false, null);
  public static final CBMLoansReconBreakComponents LOCKED = new CBMLoansReconBreakComponents("Locked", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Locked", false, null);
  public static final CBMLoansReconBreakComponents NET_ID = new CBMLoansReconBreakComponents("NetId", false, true, new Integer(0), "NetId", false, null);
  public static final CBMLoansReconBreakComponents NETTED_BY = new CBMLoansReconBreakComponents("NettedBy", false, true, new String(), "NettedBy", false, null);
  public static final CBMLoansReconBreakComponents NETTED_DIFFERENCE_AMOUNT = new CBMLoansReconBreakComponents("NettedDifferenceAmount", false, true, new OTCMoney(), "NettedDifferenceAmount", false, null);
  public static final CBMLoansReconBreakComponents NEXT_ACTION = new CBMLoansReconBreakComponents("NextAction", false, true, new String(), "NextAction", false, null);
  public static final CBMLoansReconBreakComponents OWNER = new CBMLoansReconBreakComponents("Owner", false, true, new String(), "Owner", false, null);
  public static final CBMLoansReconBreakComponents BRANCH_CODE = new CBMLoansReconBreakComponents("BranchCode", false, true, new String(), "BranchCode", false, null);
  public static final CBMLoansReconBreakComponents RESOLVED = new CBMLoansReconBreakComponents("Resolved", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Resolved", false, null);
  /**
   * Both USDEquivalent columns use OTCMoney like the other amounts; nothing in the component ties
   * USDEquivalentAbsolute to USDEquivalent, so any relation between their values is kept outside
   * this class.
   */
  public static final CBMLoansReconBreakComponents U_S_D_EQUIVALENT = new CBMLoansReconBreakComponents("USDEquivalent", false, true, new OTCMoney(), "USDEquivalent", false, null);
  public static final CBMLoansReconBreakComponents U_S_D_EQUIVALENT_ABSOLUTE = new CBMLoansReconBreakComponents("USDEquivalentAbsolute", false, true, new OTCMoney(), "USDEquivalentAbsolute", false, null);
  /**
   * CommentAge and RuleNumber follow the Integer sample pattern and take indices 98 and 99.
   */
  public static final CBMLoansReconBreakComponents COMMENT_AGE = new CBMLoansReconBreakComponents("CommentAge", false, true, new Integer(0), "CommentAge", false, null);
  public static final CBMLoansReconBreakComponents RULE_NUMBER = new CBMLoansReconBreakComponents("RuleNumber", false, true, new Integer(0), "RuleNumber", false, null);
  public static final CBMLoansReconBreakComponents LAST_COMMENT = new CBMLoansReconBreakComponents("LastComment", false, true, new String(), "LastComment", false, null);
  public static final CBMLoansReconBreakComponents NET_TIMESTAMP = new CBMLoansReconBreakComponents("NetTimestamp", false, true, new Timestamp(0L), "NetTimestamp", false, null);
  public static final CBMLoansReconBreakComponents EXCLUSION_FOR_METRICS = new CBMLoansReconBreakComponents("ExclusionForMetrics", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ExclusionForMetrics", false, null);
  public static final CBMLoansReconBreakComponents BREAK_GOALS = new CBMLoansReconBreakComponents("BreakGoals", false, true, new String(), "BreakGoals", false, null);
  public static final CBMLoansReconBreakComponents ENTRY_TIMESTAMP = new CBMLoansReconBreakComponents("EntryTimestamp", false, true, new Timestamp(0L), "EntryTimestamp", false, null);
  public static final CBMLoansReconBreakComponents RECON_CUSTOM_REFERENCE_NUMBER = new CBMLoansReconBreakComponents("ReconCustomReferenceNumber", false, true, new String(), "ReconCustomReferenceNumber", false, null);
  public static final CBMLoansReconBreakComponents EVENT_ID = new CBMLoansReconBreakComponents("EventID", false, true, new String(), "EventID", false, null);
  public static final CBMLoansReconBreakComponents RECON_CONTRACT_ID = new CBMLoansReconBreakComponents("ReconContractID", false, true, new String(), "ReconContractID", false, null);
  public static final CBMLoansReconBreakComponents RECON_CUSTOMER_NAME = new CBMLoansReconBreakComponents("ReconCustomerName", false, true, new String(), "ReconCustomerName", false, null);
  public static final CBMLoansReconBreakComponents RECON_CUSTOMER_NUMBER = new CBMLoansReconBreakComponents("ReconCustomerNumber", false, true, new String(), "ReconCustomerNumber", false, null);
  public static final CBMLoansReconBreakComponents BATCH_NUMBER = new CBMLoansReconBreakComponents("BatchNumber", false, true, new String(), "BatchNumber", false, null);
  public static final CBMLoansReconBreakComponents RECON_OPICS = new CBMLoansReconBreakComponents("ReconOPICS", false, true, new String(), "ReconOPICS", false, null);
  public static final CBMLoansReconBreakComponents SYSTEM_TIP = new CBMLoansReconBreakComponents("SystemTip", false, true, new String(), "SystemTip", false, null);
  /**
   * AccountType is the only column typed with CBMFlexCubeAccountTypeEnumeration, seeded at that
   * enumeration's UNDEFINED member like the other enumeration columns.
   */
  public static final CBMLoansReconBreakComponents ACCOUNT_TYPE = new CBMLoansReconBreakComponents("AccountType", false, true, new CBMFlexCubeAccountTypeEnumeration(CBMFlexCubeAccountTypeEnumeration.UNDEFINED), "AccountType", false, null);
  public static final CBMLoansReconBreakComponents RECON_FACILITY_NAME = new CBMLoansReconBreakComponents("ReconFacilityName", false, true, new String(), "ReconFacilityName", false, null);
  public static final CBMLoansReconBreakComponents EVENT_TYPE = new CBMLoansReconBreakComponents("EventType", false, true, new String(), "EventType", false, null);
  public static final CBMLoansReconBreakComponents LOAN_ADMIN_ID = new CBMLoansReconBreakComponents("LoanAdminID", false, true, new String(), "LoanAdminID", false, null);
  public static final CBMLoansReconBreakComponents RECON_TXN_DESC = new CBMLoansReconBreakComponents("ReconTxnDesc", false, true, new String(), "ReconTxnDesc", false, null);
  public static final CBMLoansReconBreakComponents PAST_VALUE_ADJUSTMENT = new CBMLoansReconBreakComponents("PastValueAdjustment", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PastValueAdjustment", false, null);
  /**
   * The FC_AD_ group is named in upper case with underscores, unlike the mixed-case names above,
   * and these strings are passed verbatim as the column name. FC_AD_COMPONENT and FC_AD_DUE_DATE
   * are the only non-key constants declared non-nullable.
   */
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_COMPONENT = new CBMLoansReconBreakComponents("FC_AD_COMPONENT", false, false, new String(), "FC_AD_COMPONENT", false, null);
  /**
   * java.sql.Date(0L) marks a date-only column in the JDBC sense, unlike the OTCDate columns of
   * the main group.
   */
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_DUE_DATE = new CBMLoansReconBreakComponents("FC_AD_DUE_DATE", false, false, new Date(0L), "FC_AD_DUE_DATE", false, null);
  /**
   * new BigDecimal(0.0) is exactly zero, because 0.0 has an exact binary form. The double
   * constructor only produces long expansions for values such as 0.1, so the three BigDecimal
   * samples here are clean zeros.
   */
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_AMOUNT_DUE = new CBMLoansReconBreakComponents("FC_AD_AMOUNT_DUE", false, true, new BigDecimal(0.0), "FC_AD_AMOUNT_DUE", false, null);
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_AMOUNT_SETTLED = new CBMLoansReconBreakComponents("FC_AD_AMOUNT_SETTLED", false, true, new BigDecimal(0.0), "FC_AD_AMOUNT_SETTLED", false, null);
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_INFLOW_OUTFLOW = new CBMLoansReconBreakComponents("FC_AD_INFLOW_OUTFLOW", false, true, new String(), "FC_AD_INFLOW_OUTFLOW", false, null);
  /**
   * FC_AD_ADJUSTED_AMOUNT takes index 124, the last plain column before the composite note.
   */
  public static final CBMLoansReconBreakComponents FLEX_CUBE_AMOUNT_DUE_ADJUSTED_AMOUNT = new CBMLoansReconBreakComponents("FC_AD_ADJUSTED_AMOUNT", false, true, new BigDecimal(0.0), "FC_AD_ADJUSTED_AMOUNT", false, null);

  /**
   * This is the single composite constant. Its column name ReconBreakNote differs from its
   * description CBMLoansReconBreakNote, and its sample value is a note data object rather than a
   * scalar. It carries CBMLoansReconBreakNoteDefinition, so getTableName routes it to that
   * definition's table. Reading the definition constant here runs that class's initialization
   * during this one's; if that initialization read constants of this class still unset, it would
   * see null.
   */
  public static final CBMLoansReconBreakComponents CBM_LOANS_RECON_BREAK_NOTE = new CBMLoansReconBreakComponents("ReconBreakNote", false, true, new CBMLoansReconBreakNoteDataObject(), "CBMLoansReconBreakNote", true, CBMLoansReconBreakNoteDefinition.CBM_LOANS_RECON_BREAK_NOTE_DEFINITION);

}
