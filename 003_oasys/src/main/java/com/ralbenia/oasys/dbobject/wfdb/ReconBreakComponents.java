/*
 * Defines the fixed, ordered set of descriptor constants for the ReconBreak table, each built once
 * while the class initialises and handed to AbstractComponent with a sequential index from a
 * static counter. Every constant passes a name, identifier and optional flags, a freshly built
 * sample object, and a data-component flag with its data definition. Because each index comes from
 * that counter, declaration order alone decides which index a constant gets, and getCount reports
 * how many were made. getTableName returns the fixed table name for plain entries and asks the
 * attached data definition for a composite one.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;

import java.sql.Timestamp;

/**
 * Being final with only a private constructor, the class can't be extended or instantiated from
 * outside, so the constants declared here are the whole set and the counter stops moving once
 * class initialisation ends.
 */
public final class ReconBreakComponents extends AbstractComponent
{
  /**
   * This field must stay above every constant. Static fields are initialised in textual order, so
   * if this line and its "= 0" moved below the constants, it would run last. It would then reset
   * the total to zero after every constant had already taken its index. Each constructor call
   * takes the current value as its index and then increments it. As a result, declaration order
   * fixes the indexes: ID gets 0, COMPANY 15 and RECON_BREAK_NOTE 147.
   */
  private static int COUNT = 0;
  /**
   * getTableName returns this string for every component whose isComposite() is false. As a
   * compile-time constant String, javac inlines it into any class that reads it, so it is usable
   * even before the counter and the constants below exist.
   */
  public static final String TABLENAME = "ReconBreak";

  /**
   * Arguments reach the superclass in the same order, with the generated index placed first. In
   * every declaration below aFileName and fullName receive the same string, and isDataComponent is
   * true with a non-null dataDefinition only for RECON_BREAK_NOTE; all other constants pass false
   * and null.
   */
  private ReconBreakComponents(String aFileName, boolean isID, boolean isOptional, Object type, String fullName, boolean isDataComponent, AbstractDataDefinition dataDefinition)
  {
    // Post-increment hands super the old value and leaves COUNT one higher: the first call passes
    // 0 and leaves 1, the second passes 1 and leaves 2. No lock is needed, because static
    // initialisers run once per class under the JVM's class initialisation lock, and only those
    // initialisers here call this constructor.
    super(COUNT++, aFileName, isID, isOptional, type, fullName, isDataComponent, dataDefinition);
  }
  /**
   * ID and COMPANY are the only constants passing isID true with isOptional false; every other
   * entry is flagged as a non-identifier, optional one. The type argument is always a freshly
   * built default instance, such as an empty String, zero, a default OTCMoney or OTCDate, a
   * zero-millisecond Timestamp or an UNDEFINED enumeration value, so what varies between constants
   * is mainly the class of that object.
   */
  public static final ReconBreakComponents ID = new ReconBreakComponents("Id",true, false,new String(),"Id", false,null);
  /**
   * Both name arguments carry the string exactly as AcccountName, and the constant sits at index
   * 1, directly after ID.
   */
  public static final ReconBreakComponents ACCCOUNT_NAME = new ReconBreakComponents("AcccountName",false, true,new String(),"AcccountName", false,null);
  public static final ReconBreakComponents ACCOUNT_POOL = new ReconBreakComponents("AccountPool",false, true,new String(),"AccountPool", false,null);
  public static final ReconBreakComponents ADDR1 = new ReconBreakComponents("Addr1",false, true,new String(),"Addr1", false,null);
  public static final ReconBreakComponents ADDR2 = new ReconBreakComponents("Addr2",false, true,new String(),"Addr2", false,null);
  /**
   * Integer-typed entries pass new Integer(0), which allocates a separate boxed object for each
   * constant instead of reusing a cached one; this entry takes index 5.
   */
  public static final ReconBreakComponents AGED = new ReconBreakComponents("Aged",false, true,new Integer(0),"Aged", false,null);
  /**
   * Money-typed entries pass a default-constructed OTCMoney; AMOUNT takes index 6 and
   * AMOUNT_RECOV, the next line, index 7.
   */
  public static final ReconBreakComponents AMOUNT = new ReconBreakComponents("Amount",false, true,new OTCMoney(),"Amount", false,null);
  public static final ReconBreakComponents AMOUNT_RECOV = new ReconBreakComponents("AmountRecov",false, true,new OTCMoney(),"AmountRecov", false,null);
  /**
   * Date-typed entries pass a default-constructed OTCDate, while time-of-day values further down
   * use java.sql.Timestamp instead; this one takes index 8.
   */
  public static final ReconBreakComponents AVAIL_OR_PAID = new ReconBreakComponents("AvailOrPaid",false, true,new OTCDate(),"AvailOrPaid", false,null);
  /**
   * AVG_RATE is the only entry whose sample object is a Double, at index 9.
   */
  public static final ReconBreakComponents AVG_RATE = new ReconBreakComponents("AvgRate",false, true,new Double(0),"AvgRate", false,null);
  public static final ReconBreakComponents BRANCH = new ReconBreakComponents("Branch",false, true,new String(),"Branch", false,null);
  public static final ReconBreakComponents CASE_ID = new ReconBreakComponents("CaseId",false, true,new Integer(0),"CaseId", false,null);
  public static final ReconBreakComponents CITY = new ReconBreakComponents("City",false, true,new String(),"City", false,null);
  public static final ReconBreakComponents CLASS = new ReconBreakComponents("Class",false, true,new Integer(0),"Class", false,null);
  public static final ReconBreakComponents CLERK_ID = new ReconBreakComponents("ClerkId",false, true,new String(),"ClerkId", false,null);
  /**
   * With ID, this is the only entry whose isID argument is true, so the identifier-flagged
   * constants are exactly ID and COMPANY, and COMPANY is also one of only two entries passing
   * isOptional false.
   */
  public static final ReconBreakComponents COMPANY = new ReconBreakComponents("Company",true, false,new String(),"Company", false,null);
  public static final ReconBreakComponents COUNTRY_CODE = new ReconBreakComponents("CountryCode",false, true,new String(),"CountryCode", false,null);
  public static final ReconBreakComponents C_P_C_S = new ReconBreakComponents("CPCS",false, true,new String(),"CPCS", false,null);
  public static final ReconBreakComponents CURRENCY = new ReconBreakComponents("Currency",false, true,new String(),"Currency", false,null);
  public static final ReconBreakComponents CUST_ACCT_NUM = new ReconBreakComponents("CustAcctNum",false, true,new String(),"CustAcctNum", false,null);
  public static final ReconBreakComponents DAYS_RECOVERED = new ReconBreakComponents("DaysRecovered",false, true,new Integer(0),"DaysRecovered", false,null);
  public static final ReconBreakComponents D_C_I_P = new ReconBreakComponents("DCIP",false, true,new String(),"DCIP", false,null);
  public static final ReconBreakComponents DEPARTMENT = new ReconBreakComponents("Department",false, true,new String(),"Department", false,null);
  public static final ReconBreakComponents DETAILS4 = new ReconBreakComponents("Details4",false, true,new String(),"Details4", false,null);
  public static final ReconBreakComponents EFFECTIVE_DATE = new ReconBreakComponents("EffectiveDate",false, true,new OTCDate(),"EffectiveDate", false,null);
  public static final ReconBreakComponents EQ_AMOUNT = new ReconBreakComponents("EqAmount",false, true,new OTCMoney(),"EqAmount", false,null);
  public static final ReconBreakComponents EQ_CURRENCY = new ReconBreakComponents("EqCurrency",false, true,new String(),"EqCurrency", false,null);
  public static final ReconBreakComponents EQ_DATE = new ReconBreakComponents("EqDate",false, true,new OTCDate(),"EqDate", false,null);
  public static final ReconBreakComponents EXCEPTION_STATUS = new ReconBreakComponents("ExceptionStatus",false, true,new Integer(0),"ExceptionStatus", false,null);
  public static final ReconBreakComponents EXPORTED = new ReconBreakComponents("Exported",false, true,new Integer(0),"Exported", false,null);
  public static final ReconBreakComponents FLAGS = new ReconBreakComponents("Flags",false, true,new Integer(0),"Flags", false,null);
  public static final ReconBreakComponents IMAGE_CODE = new ReconBreakComponents("ImageCode",false, true,new String(),"ImageCode", false,null);
  public static final ReconBreakComponents IMMEDIATE_PURGE = new ReconBreakComponents("ImmediatePurge",false, true,new Integer(0),"ImmediatePurge", false,null);
  public static final ReconBreakComponents IMPORT_ID = new ReconBreakComponents("ImportId",false, true,new Integer(0),"ImportId", false,null);
  public static final ReconBreakComponents ITEM_STATE = new ReconBreakComponents("ItemState",false, true,new String(),"ItemState", false,null);
  public static final ReconBreakComponents LAST_MODIFYING_PASS_ID = new ReconBreakComponents("LastModifyingPassId",false, true,new Integer(0),"LastModifyingPassId", false,null);
  public static final ReconBreakComponents LOCATION = new ReconBreakComponents("Location",false, true,new String(),"Location", false,null);
  public static final ReconBreakComponents MATCH_ID = new ReconBreakComponents("MatchId",false, true,new String(),"MatchId", false,null);
  public static final ReconBreakComponents M_M_O = new ReconBreakComponents("MMO",false, true,new String(),"MMO", false,null);
  public static final ReconBreakComponents NAME1 = new ReconBreakComponents("Name1",false, true,new String(),"Name1", false,null);
  public static final ReconBreakComponents NAME2 = new ReconBreakComponents("Name2",false, true,new String(),"Name2", false,null);
  public static final ReconBreakComponents OLD_MATCH_ID = new ReconBreakComponents("OldMatchId",false, true,new Integer(0),"OldMatchId", false,null);
  public static final ReconBreakComponents PAGE_NUMBER = new ReconBreakComponents("PageNumber",false, true,new String(),"PageNumber", false,null);
  public static final ReconBreakComponents PAYEE_NUM = new ReconBreakComponents("PayeeNum",false, true,new String(),"PayeeNum", false,null);
  public static final ReconBreakComponents PERIOD_ID = new ReconBreakComponents("PeriodId",false, true,new Integer(0),"PeriodId", false,null);
  public static final ReconBreakComponents POSTED_OR_ISSUE = new ReconBreakComponents("PostedOrIssue",false, true,new OTCDate(),"PostedOrIssue", false,null);
  public static final ReconBreakComponents PRIORITY = new ReconBreakComponents("Priority",false, true,new String(),"Priority", false,null);
  public static final ReconBreakComponents PURGE_ID = new ReconBreakComponents("PurgeId",false, true,new Integer(0),"PurgeId", false,null);
  public static final ReconBreakComponents REASON = new ReconBreakComponents("Reason",false, true,new String(),"Reason", false,null);
  public static final ReconBreakComponents REF_NUM = new ReconBreakComponents("RefNum",false, true,new String(),"RefNum", false,null);
  public static final ReconBreakComponents REP_SERIAL_NUM = new ReconBreakComponents("RepSerialNum",false, true,new String(),"RepSerialNum", false,null);
  public static final ReconBreakComponents SERIAL_NUMBER = new ReconBreakComponents("SerialNumber",false, true,new String(),"SerialNumber", false,null);
  public static final ReconBreakComponents STATE = new ReconBreakComponents("State",false, true,new String(),"State", false,null);
  public static final ReconBreakComponents STATEMENT = new ReconBreakComponents("Statement",false, true,new String(),"Statement", false,null);
  public static final ReconBreakComponents STATUS = new ReconBreakComponents("Status",false, true,new Integer(0),"Status", false,null);
  public static final ReconBreakComponents TAX_I_D = new ReconBreakComponents("TaxID",false, true,new String(),"TaxID", false,null);
  public static final ReconBreakComponents USER_AMOUNT1 = new ReconBreakComponents("UserAmount1",false, true,new OTCMoney(),"UserAmount1", false,null);
  public static final ReconBreakComponents USER_AMOUNT2 = new ReconBreakComponents("UserAmount2",false, true,new OTCMoney(),"UserAmount2", false,null);
  public static final ReconBreakComponents USER_NUM1 = new ReconBreakComponents("UserNum1",false, true,new String(),"UserNum1", false,null);
  public static final ReconBreakComponents USER_NUM2 = new ReconBreakComponents("UserNum2",false, true,new String(),"UserNum2", false,null);
  public static final ReconBreakComponents USER_TEXT1 = new ReconBreakComponents("UserText1",false, true,new String(),"UserText1", false,null);
  public static final ReconBreakComponents USER_TEXT2 = new ReconBreakComponents("UserText2",false, true,new String(),"UserText2", false,null);
  public static final ReconBreakComponents USER_TEXT3 = new ReconBreakComponents("UserText3",false, true,new String(),"UserText3", false,null);
  public static final ReconBreakComponents USER_TEXT4 = new ReconBreakComponents("UserText4",false, true,new String(),"UserText4", false,null);
  public static final ReconBreakComponents USER_TEXT5 = new ReconBreakComponents("UserText5",false, true,new String(),"UserText5", false,null);
  public static final ReconBreakComponents ZIP = new ReconBreakComponents("Zip",false, true,new String(),"Zip", false,null);
  public static final ReconBreakComponents ACKNOWLEDGED_BY = new ReconBreakComponents("AcknowledgedBy",false, true,new String(),"AcknowledgedBy", false,null);
  public static final ReconBreakComponents AGE_BUCKET = new ReconBreakComponents("AgeBucket",false, true,new String(),"AgeBucket", false,null);
  public static final ReconBreakComponents ASSIGNED_BY = new ReconBreakComponents("AssignedBy",false, true,new String(),"AssignedBy", false,null);
  public static final ReconBreakComponents ASSIGNED_TO = new ReconBreakComponents("AssignedTo",false, true,new String(),"AssignedTo", false,null);
  public static final ReconBreakComponents BASE_CURRENCY_AMOUNT = new ReconBreakComponents("BaseCurrencyAmount",false, true,new OTCMoney(),"BaseCurrencyAmount", false,null);
  /**
   * Enumeration-typed entries pass a new enumeration object built from that type's UNDEFINED
   * value, so no real category is implied by the sample; BREAK_CATEGORY takes index 71 and
   * BREAK_CAUSAL, on the next line, index 72.
   */
  public static final ReconBreakComponents BREAK_CATEGORY = new ReconBreakComponents("BreakCategory",false, true,new BreakCategoryEnumeration(BreakCategoryEnumeration.UNDEFINED),"BreakCategory", false,null);
  public static final ReconBreakComponents BREAK_CAUSAL = new ReconBreakComponents("BreakCausal",false, true,new BreakCausalEnumeration(BreakCausalEnumeration.UNDEFINED),"BreakCausal", false,null);
  public static final ReconBreakComponents BREAK_CURRENT_STATUS = new ReconBreakComponents("BreakCurrentStatus",false, true,new String(),"BreakCurrentStatus", false,null);
  public static final ReconBreakComponents BREAK_ROOT_CAUSE = new ReconBreakComponents("BreakRootCause",false, true,new String(),"BreakRootCause", false,null);
  public static final ReconBreakComponents BREAK_ROOT_CAUSE_DETAIL = new ReconBreakComponents("BreakRootCauseDetail",false, true,new String(),"BreakRootCauseDetail", false,null);
  public static final ReconBreakComponents CLIENT_MONEY = new ReconBreakComponents("ClientMoney",false, true,new String(),"ClientMoney", false,null);
  public static final ReconBreakComponents CORPUS = new ReconBreakComponents("Corpus",false, true,new Integer(0),"Corpus", false,null);
  public static final ReconBreakComponents ENTRY_DATE = new ReconBreakComponents("EntryDate",false, true,new OTCDate(),"EntryDate", false,null);
  public static final ReconBreakComponents ENTRY_TYPE = new ReconBreakComponents("EntryType",false, true,new String(),"EntryType", false,null);
  /**
   * new Timestamp(0) is the instant zero milliseconds from the epoch. Three of the four Timestamp
   * entries, FIRST_ENTRY_DATE (index 80), LAST_MODIFIED (87) and AFFIRMATION_TIME (120), are each
   * followed by a String entry named for its time zone; ACTUAL_CLEARANCE_TIMESTAMP (142) has no
   * such partner.
   */
  public static final ReconBreakComponents FIRST_ENTRY_DATE = new ReconBreakComponents("FirstEntryDate",false, true,new Timestamp(0),"FirstEntryDate", false,null);
  public static final ReconBreakComponents FIRST_ENTRY_DATE_TIME_ZONE = new ReconBreakComponents("FirstEntryDateTimeZone",false, true,new String(),"FirstEntryDateTimeZone", false,null);
  public static final ReconBreakComponents FLAG_ITEM = new ReconBreakComponents("FlagItem",false, true,new String(),"FlagItem", false,null);
  public static final ReconBreakComponents GROUP_NAME = new ReconBreakComponents("GroupName",false, true,new String(),"GroupName", false,null);
  public static final ReconBreakComponents GROUPED_BY = new ReconBreakComponents("GroupedBy",false, true,new String(),"GroupedBy", false,null);
  public static final ReconBreakComponents INTER_COMPANY_BREAK = new ReconBreakComponents("InterCompanyBreak",false, true,new String(),"InterCompanyBreak", false,null);
  /**
   * INVESTIGATION_DEPARTMENT carries an IndicatorEnumeration sample while DEPARTMENT, at index 22,
   * carries a String; this one takes index 86.
   */
  public static final ReconBreakComponents INVESTIGATION_DEPARTMENT = new ReconBreakComponents("InvestigationDepartment",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"InvestigationDepartment", false,null);
  public static final ReconBreakComponents LAST_MODIFIED = new ReconBreakComponents("LastModified",false, true,new Timestamp(0),"LastModified", false,null);
  public static final ReconBreakComponents LAST_MODIFIED_BY = new ReconBreakComponents("LastModifiedBy",false, true,new String(),"LastModifiedBy", false,null);
  public static final ReconBreakComponents LAST_MODIFIED_TIME_ZONE = new ReconBreakComponents("LastModifiedTimeZone",false, true,new String(),"LastModifiedTimeZone", false,null);
  public static final ReconBreakComponents LATE_ALLOCATION_FLAG = new ReconBreakComponents("LateAllocationFlag",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"LateAllocationFlag", false,null);
  public static final ReconBreakComponents LINK_ID = new ReconBreakComponents("LinkId",false, true,new Integer(0),"LinkId", false,null);
  public static final ReconBreakComponents LOCKED = new ReconBreakComponents("Locked",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Locked", false,null);
  public static final ReconBreakComponents NET_ID = new ReconBreakComponents("NetId",false, true,new Integer(0),"NetId", false,null);
  public static final ReconBreakComponents NETTED_BY = new ReconBreakComponents("NettedBy",false, true,new String(),"NettedBy", false,null);
  public static final ReconBreakComponents NETTED_DIFFERENCE_AMOUNT = new ReconBreakComponents("NettedDifferenceAmount",false, true,new OTCMoney(),"NettedDifferenceAmount", false,null);
  public static final ReconBreakComponents NETTING_I_D = new ReconBreakComponents("NettingID",false, true,new Integer(0),"NettingID", false,null);
  public static final ReconBreakComponents NEXT_ACTION = new ReconBreakComponents("NextAction",false, true,new String(),"NextAction", false,null);
  public static final ReconBreakComponents OWNER = new ReconBreakComponents("Owner",false, true,new String(),"Owner", false,null);
  public static final ReconBreakComponents PARTY_LEGAL_ENTITY = new ReconBreakComponents("PartyLegalEntity",false, true,new String(),"PartyLegalEntity", false,null);
  public static final ReconBreakComponents PAST_VALUE_ADJUSTMENT = new ReconBreakComponents("PastValueAdjustment",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"PastValueAdjustment", false,null);
  public static final ReconBreakComponents PAYMENT_REFERENCE_NUMBER = new ReconBreakComponents("PaymentReferenceNumber",false, true,new String(),"PaymentReferenceNumber", false,null);
  public static final ReconBreakComponents POSTING_SOURCE = new ReconBreakComponents("PostingSource",false, true,new String(),"PostingSource", false,null);
  public static final ReconBreakComponents RECON_CUSTOMER_MNEMONIC = new ReconBreakComponents("ReconCustomerMnemonic",false, true,new String(),"ReconCustomerMnemonic", false,null);
  public static final ReconBreakComponents RECON_CUSTOMER_NAME = new ReconBreakComponents("ReconCustomerName",false, true,new String(),"ReconCustomerName", false,null);
  public static final ReconBreakComponents RECON_CUSTOMER_REF = new ReconBreakComponents("ReconCustomerRef",false, true,new String(),"ReconCustomerRef", false,null);
  public static final ReconBreakComponents RECON_DEAL = new ReconBreakComponents("ReconDeal",false, true,new Integer(0),"ReconDeal", false,null);
  public static final ReconBreakComponents RECON_OPS_FILE = new ReconBreakComponents("ReconOpsFile",false, true,new String(),"ReconOpsFile", false,null);
  public static final ReconBreakComponents RECON_TXN_DESC = new ReconBreakComponents("ReconTxnDesc",false, true,new String(),"ReconTxnDesc", false,null);
  public static final ReconBreakComponents RECON_TXN_ID = new ReconBreakComponents("ReconTxnId",false, true,new Integer(0),"ReconTxnId", false,null);
  public static final ReconBreakComponents RESOLVED = new ReconBreakComponents("Resolved",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Resolved", false,null);
  public static final ReconBreakComponents SENIOR_MANAGER = new ReconBreakComponents("SeniorManager",false, true,new String(),"SeniorManager", false,null);
  public static final ReconBreakComponents U_S_D_EQUIVALENT = new ReconBreakComponents("USDEquivalent",false, true,new OTCMoney(),"USDEquivalent", false,null);
  public static final ReconBreakComponents U_S_D_EQUIVALENT_ABSOLUTE = new ReconBreakComponents("USDEquivalentAbsolute",false, true,new OTCMoney(),"USDEquivalentAbsolute", false,null);
  public static final ReconBreakComponents WIRE_REFERENCE_NUMBER = new ReconBreakComponents("WireReferenceNumber",false, true,new String(),"WireReferenceNumber", false,null);
  public static final ReconBreakComponents AFFIRMATION_COMMENTS = new ReconBreakComponents("AffirmationComments",false, true,new String(),"AffirmationComments", false,null);
  public static final ReconBreakComponents ACTUAL_CLEARANCE_DATE = new ReconBreakComponents("ActualClearanceDate",false, true,new OTCDate(),"ActualClearanceDate", false,null);
  public static final ReconBreakComponents AFFIRMATION_REQUIRED = new ReconBreakComponents("AffirmationRequired",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"AffirmationRequired", false,null);
  public static final ReconBreakComponents AFFIRMATION_REQUIRED_REASON = new ReconBreakComponents("AffirmationRequiredReason",false, true,new String(),"AffirmationRequiredReason", false,null);
  public static final ReconBreakComponents AFFIRMATION_STATUS = new ReconBreakComponents("AffirmationStatus",false, true,new AffirmationStatusEnumeration(AffirmationStatusEnumeration.UNDEFINED),"AffirmationStatus", false,null);
  public static final ReconBreakComponents AFFIRMATION_TIME = new ReconBreakComponents("AffirmationTime",false, true,new Timestamp(0),"AffirmationTime", false,null);
  /**
   * AFFIRMATION_TIME_T_Z takes index 121 and is the String partner of AFFIRMATION_TIME at index
   * 120.
   */
  public static final ReconBreakComponents AFFIRMATION_TIME_T_Z = new ReconBreakComponents("AffirmationTimeTZ",false, true,new String(), "AffirmationTimeTZ", false,null);

  /**
   * Blank lines between groups have no effect on numbering, since only constructor calls move the
   * counter; CONFIRMATION_CURRENT_OWNER takes index 122 because it directly follows
   * AFFIRMATION_TIME_T_Z at 121.
   */
  public static final ReconBreakComponents CONFIRMATION_CURRENT_OWNER = new ReconBreakComponents("ConfirmationCurrentOwner",false, true,new String(), "ConfirmationCurrentOwner", false,null);
  public static final ReconBreakComponents CONFIRMATION_OPERATIONS_CENTER = new ReconBreakComponents("ConfirmationOperationsCenter",false, true,new String(), "ConfirmationOperationsCenter", false,null);
  public static final ReconBreakComponents CONFIRMATION_SPECIALIST = new ReconBreakComponents("ConfirmationSpecialist",false, true,new String(), "ConfirmationSpecialist", false,null);
  public static final ReconBreakComponents CONFIRMATION_STATUS_NOTES = new ReconBreakComponents("ConfirmationStatusNotes",false, true,new String(), "ConfirmationStatusNotes", false,null);
  public static final ReconBreakComponents CONFIRMATION_STATUS_SUB_TYPE = new ReconBreakComponents("ConfirmationStatusSubType",false, true,new String(), "ConfirmationStatusSubType", false,null);
  public static final ReconBreakComponents CONFIRMATION_VERBAL_STATUS = new ReconBreakComponents("ConfirmationVerbalStatus",false, true,new String(), "ConfirmationVerbalStatus", false,null);
  public static final ReconBreakComponents COUNTERPARTY_CONTACT_EMAIL = new ReconBreakComponents("CounterpartyContactEmail",false, true,new String(), "CounterpartyContactEmail", false,null);
  public static final ReconBreakComponents COUNTERPARTY_CONTACT_FAX = new ReconBreakComponents("CounterpartyContactFax",false, true,new String(), "CounterpartyContactFax", false,null);
  public static final ReconBreakComponents COUNTERPARTY_CONTACT_NAME = new ReconBreakComponents("CounterpartyContactName",false, true,new String(), "CounterpartyContactName", false,null);
  public static final ReconBreakComponents COUNTERPARTY_CONTACT_PHONE = new ReconBreakComponents("CounterpartyContactPhone",false, true,new String(), "CounterpartyContactPhone", false,null);
  /**
   * DEAL, at index 133, is a separate Integer entry from RECON_DEAL at index 106; each has its own
   * name and index.
   */
  public static final ReconBreakComponents DEAL = new ReconBreakComponents("Deal",false, true,new Integer(0),"Deal", false,null);
  public static final ReconBreakComponents FINANCIAL_CUSTOMER = new ReconBreakComponents("FinancialCustomer",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FinancialCustomer", false,null);
  public static final ReconBreakComponents O_P_S_SUPPORT_LOCATION = new ReconBreakComponents("OPSSupportLocation",false, true,new String(), "OPSSupportLocation", false,null);
  /**
   * This is the only entry whose sample is a PaymentApprovalOperabilityEnumeration, built from
   * that type's UNDEFINED value, at index 136.
   */
  public static final ReconBreakComponents PAYMENT_APPROVAL_OPERABILITY = new ReconBreakComponents("PaymentApprovalOperability",false, true,new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED), "PaymentApprovalOperability", false,null);
  public static final ReconBreakComponents PAYMENT_CATEGORY = new ReconBreakComponents("PaymentCategory",false, true,new String(), "PaymentCategory", false,null);
  public static final ReconBreakComponents PAYMENT_I_D = new ReconBreakComponents("PaymentID",false, true,new Integer(0), "PaymentID", false,null);
  public static final ReconBreakComponents PAYMENT_METHOD_CODE = new ReconBreakComponents("PaymentMethodCode",false, true,new String(), "PaymentMethodCode", false,null);
  /**
   * TRANSACTION_I_D takes index 139 and is a separate Integer entry from RECON_TXN_ID at index
   * 109.
   */
  public static final ReconBreakComponents TRANSACTION_I_D = new ReconBreakComponents("TransactionID",false, true,new Integer(0), "TransactionID", false,null);		

  /**
   * Inserting a constant anywhere above shifts every later index by one: one new line before this
   * would move USER_ADDED_CUSTOMER_NAME from 140 to 141, RECON_BREAK_NOTE from 147 to 148, and
   * getCount from 148 to 149. Anything that stores or compares these indexes depends on the
   * declaration order staying as it is.
   */
  public static final ReconBreakComponents USER_ADDED_CUSTOMER_NAME = new ReconBreakComponents("UserAddedCustomerName",false, true,new String(), "UserAddedCustomerName", false,null);

  public static final ReconBreakComponents EQUAL_OPPOSITE_FLAG = new ReconBreakComponents("EqualOppositeFlag",false, true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EqualOppositeFlag", false,null);

  public static final ReconBreakComponents ACTUAL_CLEARANCE_TIMESTAMP = new ReconBreakComponents("ActualClearanceTimeStamp",false, true,new Timestamp(0),"ActualClearanceTimeStamp", false,null);

  /**
   * RULE_NUMBER takes index 143, after ACTUAL_CLEARANCE_TIMESTAMP at 142.
   */
  public static final ReconBreakComponents RULE_NUMBER = new ReconBreakComponents("RuleNumber",false, true,new Integer(0),"RuleNumber", false,null);

  public static final ReconBreakComponents ENTITY_MOVEMENT = new ReconBreakComponents("EntityMovement",false, true,new String(),"EntityMovement", false,null);
  public static final ReconBreakComponents LEDGER_MOVEMENT = new ReconBreakComponents("LedgerMovement",false, true,new String(),"LedgerMovement", false,null);
  /**
   * BREAK_LOCATION takes index 146, the last plain, non-data entry; a new plain entry placed here,
   * before RECON_BREAK_NOTE, leaves RECON_BREAK_NOTE as the final constant but still raises its
   * index by one.
   */
  public static final ReconBreakComponents BREAK_LOCATION = new ReconBreakComponents("BreakLocation",false, true,new String(),"BreakLocation", false,null);
  /**
   * This is the only constant that passes isDataComponent as true together with a non-null data
   * definition. getTableName on a composite component reads its table from that definition rather
   * than from TABLENAME. It is also the last constant, at index 147.
   */
  public static final ReconBreakComponents RECON_BREAK_NOTE = new ReconBreakComponents("ReconBreakNote",false, true,new ReconBreakNoteDataObject(),"ReconBreakNote", true,ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION);
  /**
   * This returns the number of constants created, which is 148 once class initialisation has
   * finished, so valid indexes run from 0 to 147. A call from another class triggers that
   * initialisation first, so such a caller always sees the full count.
   */
  public static int getCount()
  {
    // The counter is returned as it stands at the moment of the call. A read made from inside this
    // class's own static initialisers would see only the entries built so far, for example 16 once
    // COMPANY has been constructed.
    return COUNT;
  }
  /**
   * Picks the table name per component, so a single call site can serve both plain entries and the
   * composite note entry.
   */
  public String getTableName()
  {
    // isComposite() is inherited from AbstractComponent; when it answers false the result is
    // TABLENAME, "ReconBreak", whatever data definition was passed at construction.
    if(!isComposite())
      return TABLENAME;
    // Here the name comes from the component's data definition. Among the constants, only
    // RECON_BREAK_NOTE was built with one, ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION;
    // every other constant passed null.
    return getDataDefinition().getTableName();
  }
}
