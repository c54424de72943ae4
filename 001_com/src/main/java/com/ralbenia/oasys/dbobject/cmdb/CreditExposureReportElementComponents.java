/*
 * Describes the columns of the CreditExposureReportElement table as a fixed set of constants, one
 * per column. Each constant records its column name, whether it is part of the key, whether it may
 * be null, a sample value giving its data type, and a description. Column ids come from a static
 * counter that the private constructor bumps once per constant, so ids follow declaration order
 * from 0 up. Once the class is initialized, getCount reports how many constants were built.
 * CreditExposureReportElementDefinition reads that count and places each constant at the index
 * given by its id.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailReasonEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SpecificationEnumeration;

/**
 * A closed set of column descriptors: the constructor is private, so the constants declared below
 * are the only instances. Their number and order fix the column ids and the count that the
 * definition class relies on.
 */
public final class CreditExposureReportElementComponents extends AbstractComponent {

  /**
   * Next column id to hand out, and after class initialization the total number of constants. It
   * must stay declared above the constants because static initializers run top to bottom. If it
   * were moved below them, the constants would still get ids 0 to 41, but this field's "= 0" would
   * then run last and reset it, so getCount would return 0.
   */
  private static int COUNT = 0;
  /**
   * Table name returned by getTableName for a non-composite column and by the definition class.
   */
  public static final String TABLENAME = "CreditExposureReportElement";

  /**
   * Takes the current counter value as the column id and then increments it, so the first constant
   * built gets 0, the second 1, and so on. The remaining arguments go to the superclass unchanged.
   */
  private CreditExposureReportElementComponents( String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition ) {
    super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );
  }
  
  /**
   * Returns the fixed table name unless the superclass reports this component as composite. In
   * that case the table name comes from the attached data definition instead.
   */
  public String getTableName() {
    return (!isComposite())? TABLENAME : getDataDefinition().getTableName();
  }

  /**
   * Returns 42 once the class is initialized, one per constant below. The definition class uses
   * this to size its collection, so the value must be read after all constants exist.
   */
  public static int getCount() {
    return COUNT;
  }

  // Components
  public static final CreditExposureReportElementComponents SHELF = new CreditExposureReportElementComponents( "Shelf", true, false, new String(), "Shelf", false, null );
  /**
   * SHELF, MNEMONIC, EXTENSION, TYPE and RUN_DATE are the five key columns, with ids 0 to 4 in
   * this order. They are the only ones built with isKey true and allowNull false; every later
   * column is a nullable non-key column.
   */
  public static final CreditExposureReportElementComponents MNEMONIC = new CreditExposureReportElementComponents( "Mnemonic", true, false, new String(), "Mnemonic", false, null );
  public static final CreditExposureReportElementComponents EXTENSION = new CreditExposureReportElementComponents( "Extension", true, false, new String(), "Extension", false, null );
  /**
   * Enumeration columns are given an instance holding UNDEFINED as their sample value, which fixes
   * the column's type.
   */
  public static final CreditExposureReportElementComponents TYPE = new CreditExposureReportElementComponents( "Type", true, false, new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED ), "Type", false, null );
  /**
   * Date-like columns such as RunDate are typed by an Integer sample of 0 rather than a date
   * object.
   */
  public static final CreditExposureReportElementComponents RUN_DATE = new CreditExposureReportElementComponents( "RunDate", true, false, new Integer(0), "RunDate", false, null );
  /**
   * First non-key column, taking id 5; every constant from here on passes isKey false and
   * allowNull true.
   */
  public static final CreditExposureReportElementComponents SERVICE_REP_NAME = new CreditExposureReportElementComponents( "ServiceRepName", false, true, new String(), "ServiceRepName", false, null );
  public static final CreditExposureReportElementComponents TYPE_OF_CALL = new CreditExposureReportElementComponents( "TypeOfCall", false, true, new MarginCallDetailCallEnumeration( MarginCallDetailCallEnumeration.UNDEFINED ), "TypeOfCall", false, null );
  public static final CreditExposureReportElementComponents CALL_STATUS = new CreditExposureReportElementComponents( "CallStatus", false, true, new MarginCallDetailStatusEnumeration( MarginCallDetailStatusEnumeration.UNDEFINED ), "CallStatus", false, null );
  public static final CreditExposureReportElementComponents PARTY_LEGAL_ENTITY = new CreditExposureReportElementComponents( "PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null );
  public static final CreditExposureReportElementComponents COUNTER_PARTY_NAME = new CreditExposureReportElementComponents( "CounterPartyName", false, true, new String(), "CounterPartyName", false, null );
  /**
   * Money columns are typed by a fresh OTCMoney instance.
   */
  public static final CreditExposureReportElementComponents AMOUNT_DUE = new CreditExposureReportElementComponents( "AmountDue", false, true, new OTCMoney(), "AmountDue", false, null );
  public static final CreditExposureReportElementComponents AMOUNT_CURRENCY = new CreditExposureReportElementComponents( "AmountCurrency", false, true, new CurrencyEnumeration( CurrencyEnumeration.UNDEFINED ), "AmountCurrency", false, null );
  public static final CreditExposureReportElementComponents AGREED_CASH_AMOUNT = new CreditExposureReportElementComponents( "AgreedCashAmount", false, true, new OTCMoney(), "AgreedCashAmount", false, null );
  public static final CreditExposureReportElementComponents AGREED_SECURITY_AMOUNT = new CreditExposureReportElementComponents( "AgreedSecurityAmount", false, true, new OTCMoney(), "AgreedSecurityAmount", false, null );
  public static final CreditExposureReportElementComponents COLLATERAL_DELIVERY_DATE = new CreditExposureReportElementComponents( "CollateralDeliveryDate", false, true, new Integer(0), "CollateralDeliveryDate", false, null );
  public static final CreditExposureReportElementComponents DISPUTE_AMOUNT = new CreditExposureReportElementComponents( "DisputeAmount", false, true, new OTCMoney(), "DisputeAmount", false, null );
  public static final CreditExposureReportElementComponents INITIAL_MARGIN_EXPOSURE = new CreditExposureReportElementComponents( "InitialMarginExposure", false, true, new OTCMoney(), "InitialMarginExposure", false, null );
  public static final CreditExposureReportElementComponents INDEPENDENT_AMOUNT_POSITION = new CreditExposureReportElementComponents( "IndependentAmountPosition", false, true, new OTCMoney(), "IndependentAmountPosition", false, null );
  public static final CreditExposureReportElementComponents CUSTOMER_IND_AMOUNT_POSITION = new CreditExposureReportElementComponents( "CustomerIndAmountPosition", false, true, new OTCMoney(), "CustomerIndAmountPosition", false, null );
  public static final CreditExposureReportElementComponents M_T_M_VALUATION_DATE = new CreditExposureReportElementComponents( "MTMValuationDate", false, true, new Integer(0), "MTMValuationDate", false, null );
  public static final CreditExposureReportElementComponents M_T_M_RALBENIA = new CreditExposureReportElementComponents( "MTMRalbenia", false, true, new OTCMoney(), "MTMRalbenia", false, null );
  public static final CreditExposureReportElementComponents M_T_M_COUNTERPARTY = new CreditExposureReportElementComponents( "MTMCounterparty", false, true, new OTCMoney(), "MTMCounterparty", false, null );
  public static final CreditExposureReportElementComponents COLLATERAL_HELD = new CreditExposureReportElementComponents( "CollateralHeld", false, true, new OTCMoney(), "CollateralHeld", false, null );
  public static final CreditExposureReportElementComponents CUSTOMER_COLLATERAL_BALANCE = new CreditExposureReportElementComponents( "CustomerCollateralBalance", false, true, new OTCMoney(), "CustomerCollateralBalance", false, null );
  public static final CreditExposureReportElementComponents TRADE_COUNT_RALBENIA = new CreditExposureReportElementComponents( "TradeCountRalbenia", false, true, new Integer(0), "TradeCountRalbenia", false, null );
  public static final CreditExposureReportElementComponents TRADE_COUNT_CUSTOMER = new CreditExposureReportElementComponents( "TradeCountCustomer", false, true, new Integer(0), "TradeCountCustomer", false, null );
  public static final CreditExposureReportElementComponents ORIGINAL_DATE_OF_DISPUTE = new CreditExposureReportElementComponents( "OriginalDateOfDispute", false, true, new Integer(0), "OriginalDateOfDispute", false, null );
  public static final CreditExposureReportElementComponents DAYS_DISPUTED = new CreditExposureReportElementComponents( "DaysDisputed", false, true, new Integer(0), "DaysDisputed", false, null );
  public static final CreditExposureReportElementComponents ORIGINAL_DATE_OF_UNCONFIRMED = new CreditExposureReportElementComponents( "OriginalDateOfUnconfirmed", false, true, new Integer(0), "OriginalDateOfUnconfirmed", false, null );
  public static final CreditExposureReportElementComponents DAYS_UNCONFIRMED = new CreditExposureReportElementComponents( "DaysUnconfirmed", false, true, new Integer(0), "DaysUnconfirmed", false, null );
  public static final CreditExposureReportElementComponents ORIGINAL_CALL_REASON = new CreditExposureReportElementComponents( "OriginalCallReason", false, true, new MarginCallDetailReasonEnumeration( MarginCallDetailReasonEnumeration.UNDEFINED ), "OriginalCallReason", false, null );
  public static final CreditExposureReportElementComponents CREDIT_ESCALATION = new CreditExposureReportElementComponents( "CreditEscalation", false, true, new IndicatorEnumeration( IndicatorEnumeration.UNDEFINED ), "CreditEscalation", false, null );
  public static final CreditExposureReportElementComponents CORRECTIVE_ACTION_TAKEN = new CreditExposureReportElementComponents( "CorrectiveActionTaken", false, true, new String(), "CorrectiveActionTaken", false, null );
  public static final CreditExposureReportElementComponents CATEGORY = new CreditExposureReportElementComponents( "Category", false, true, new String(), "Category", false, null );
  public static final CreditExposureReportElementComponents CUSTOMER_CONTACT_PERSON = new CreditExposureReportElementComponents( "CustomerContactPerson", false, true, new String(), "CustomerContactPerson", false, null );
  public static final CreditExposureReportElementComponents CUSTOMER_CONTACT_PHONE = new CreditExposureReportElementComponents( "CustomerContactPhone", false, true, new String(), "CustomerContactPhone", false, null );
  public static final CreditExposureReportElementComponents COUNTER_PARTY_DISPUTE_AMOUNT = new CreditExposureReportElementComponents( "CounterPartyDisputeAmount", false, true, new OTCMoney(), "CounterPartyDisputeAmount", false, null );
  public static final CreditExposureReportElementComponents AMOUNT_DUE_U_S_D = new CreditExposureReportElementComponents( "AmountDueUSD", false, true, new OTCMoney(), "AmountDueUSD", false, null );
  public static final CreditExposureReportElementComponents DISPUTE_AMOUNT_U_S_D = new CreditExposureReportElementComponents( "DisputeAmountUSD", false, true, new OTCMoney(), "DisputeAmountUSD", false, null );
  /**
   * NextValuationDate is the only column typed with an OTCDate sample; the other date columns use
   * Integer.
   */
  public static final CreditExposureReportElementComponents NEXT_VALUATION_DATE = new CreditExposureReportElementComponents( "NextValuationDate", false, true, new OTCDate(), "NextValuationDate", false, null );
  public static final CreditExposureReportElementComponents NOTIFICATION_TIME = new CreditExposureReportElementComponents( "NotificationTime", false, true, new String(), "NotificationTime", false, null );
  /**
   * Last constant, taking id 41. Any new column appended after it gets the next id. It also needs
   * a matching insert in CreditExposureReportElementDefinition, or that index is never filled.
   */
  public static final CreditExposureReportElementComponents SPECIFICATION = new CreditExposureReportElementComponents( "Specification", false, true, new SpecificationEnumeration( SpecificationEnumeration.UNDEFINED ), "Specification", false, null );
}
