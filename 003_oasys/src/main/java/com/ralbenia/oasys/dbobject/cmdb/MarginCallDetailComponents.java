/*
 * Declares the columns of the MarginCallDetail table as typed constants. Each constant records its
 * column name, whether it is part of the primary key, whether it may be null, a blank value of its
 * type and an accessor name. A static counter numbers the constants in the order they are created,
 * so their order in the source fixes the number each one gets. getCount reports how many were
 * made. MarginCallDetailDefinition reads these constants and that count to build its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailReasonEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

public final class MarginCallDetailComponents extends AbstractComponent {

  /**
   * Must stay above the constants. Static initializers run top to bottom, so if this line came
   * after them it would reset the counter to 0 once they were built, and getCount would return 0.
   */
  private static int COUNT=0;

  public static final String TABLENAME = "MarginCallDetail";

  /**
   * Private, so the columns are exactly the constants below. Each call passes the current COUNT to
   * the superclass and then increments it, so SHELF gets 0, MNEMONIC 1, EXTENSION 2 and so on.
   */
  private MarginCallDetailComponents(String column, boolean primKey, boolean nullable, Object obj, String methodName, boolean isComposite, AbstractDataDefinition def) {
    super(COUNT++, column, primKey, nullable, obj, methodName,isComposite, def);
  }

  /**
   * The first seven constants, SHELF through CALL_TYPE, are the primary key and are not nullable.
   * MarginCallDetailQuery copies exactly these seven when it builds a query from a detail row.
   */
  public static final MarginCallDetailComponents SHELF =  new MarginCallDetailComponents("Shelf",true, false, new String(),"Shelf",false, null);
  public static final MarginCallDetailComponents MNEMONIC =  new MarginCallDetailComponents("Mnemonic",true, false, new String(),"Mnemonic",false, null);
  public static final MarginCallDetailComponents EXTENSION =  new MarginCallDetailComponents("Extension",true, false, new String(),"Extension",false, null);
  public static final MarginCallDetailComponents TYPE =  new MarginCallDetailComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type",false, null);
  public static final MarginCallDetailComponents DISPUTE_NUMBER =  new MarginCallDetailComponents("DisputeNumber",true, false, new Integer(0),"DisputeNumber",false, null);
  /**
   * ENTRY_DATE, like COLLATERAL_DELIVERY_DATE further down, holds an Integer rather than a
   * Timestamp. Only LAST_MODIFIED_TIME_STAMP uses Timestamp.
   */
  public static final MarginCallDetailComponents ENTRY_DATE =  new MarginCallDetailComponents("EntryDate",true, false, new Integer(0),"EntryDate",false, null);
  public static final MarginCallDetailComponents CALL_TYPE =  new MarginCallDetailComponents("CallType",true, false, new MarginCallDetailCallEnumeration(MarginCallDetailCallEnumeration.UNDEFINED),"CallType",false, null);
  /**
   * From here on every column is outside the key and nullable.
   */
  public static final MarginCallDetailComponents CREATED_BY_USER =  new MarginCallDetailComponents("CreatedByUser",false, true, new String(),"CreatedByUser",false, null);
  public static final MarginCallDetailComponents LAST_MODIFIED_TIME_STAMP =  new MarginCallDetailComponents("LastModifiedTimeStamp",false, true, new Timestamp(0L),"LastModifiedTimeStamp",false, null);
  public static final MarginCallDetailComponents LAST_MODIFIED_TIME_ZONE =  new MarginCallDetailComponents("LastModifiedTimeZone",false, true, new String(),"LastModifiedTimeZone",false, null);
  public static final MarginCallDetailComponents LAST_MODIFIED_BY_USER =  new MarginCallDetailComponents("LastModifiedByUser",false, true, new String(),"LastModifiedByUser",false, null);
  public static final MarginCallDetailComponents CALL_STATUS =  new MarginCallDetailComponents("CallStatus",false, true, new MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration.UNDEFINED),"CallStatus",false, null);

  public static final MarginCallDetailComponents CALL_REASON =  new MarginCallDetailComponents("CallReason",false, true, new MarginCallDetailReasonEnumeration(MarginCallDetailReasonEnumeration.UNDEFINED),"CallReason",false, null);
  public static final MarginCallDetailComponents TRADE_COUNT =  new MarginCallDetailComponents("TradeCount",false, true, new Integer(0),"TradeCount",false, null);
  /**
   * Money columns start from a no-argument OTCMoney, whereas PortfolioIndAmountComponents passes
   * 0.0.
   */
  public static final MarginCallDetailComponents CASH_POSITION =  new MarginCallDetailComponents("CashPosition",false, true, new OTCMoney(),"CashPosition",false, null);
  public static final MarginCallDetailComponents SECURITY_POSITION =  new MarginCallDetailComponents("SecurityPosition",false, true, new OTCMoney(),"SecurityPosition",false, null);
  public static final MarginCallDetailComponents CUSTOMER_COLLATERAL_CALL =  new MarginCallDetailComponents("CustomerCollateralCall",false, true, new OTCMoney(),"CustomerCollateralCall",false, null);
  public static final MarginCallDetailComponents M_T_M_COUNTERPARTY =  new MarginCallDetailComponents("MTMCounterparty",false, true, new OTCMoney(),"MTMCounterparty",false, null);
  public static final MarginCallDetailComponents CUSTOMER_COLLATERAL_BALANCE =  new MarginCallDetailComponents("CustomerCollateralBalance",false, true, new OTCMoney(),"CustomerCollateralBalance",false, null);
  public static final MarginCallDetailComponents CUSTOMER_IND_AMOUNT_POSITION =  new MarginCallDetailComponents("CustomerIndAmountPosition",false, true, new OTCMoney(),"CustomerIndAmountPosition",false, null);
  public static final MarginCallDetailComponents CURRENCY =  new MarginCallDetailComponents("Currency",false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),"Currency",false, null);
  public static final MarginCallDetailComponents COLLATERAL_DELIVERY_DATE =  new MarginCallDetailComponents("CollateralDeliveryDate",false, true, new Integer(0),"CollateralDeliveryDate",false, null);
  public static final MarginCallDetailComponents COMMENT =  new MarginCallDetailComponents("Comment",false, true, new String(),"Comment",false, null);
  public static final MarginCallDetailComponents AMOUNT_DUE =  new MarginCallDetailComponents("AmountDue",false, true, new OTCMoney(),"AmountDue",false, null);
  public static final MarginCallDetailComponents COLLATERAL_POSITION =  new MarginCallDetailComponents("CollateralPosition",false, true, new OTCMoney(),"CollateralPosition",false, null);
  public static final MarginCallDetailComponents INDEPENDENT_AMOUNT_POSITION =  new MarginCallDetailComponents("IndependentAmountPosition",false, true, new OTCMoney(),"IndependentAmountPosition",false, null);
  public static final MarginCallDetailComponents INDEPENDENT_AMOUNT_REQUIREMENT =  new MarginCallDetailComponents("IndependentAmountRequirement",false, true, new OTCMoney(),"IndependentAmountRequirement",false, null);
  /**
   * Last constant. Counting from SHELF at 0, it gets 27 and leaves COUNT at 28. A column appended
   * below takes the next number without moving the others, but one inserted earlier renumbers
   * every column after it.
   */
  public static final MarginCallDetailComponents AMOUNT_TRANSFER =  new MarginCallDetailComponents("AmountTransfer",false, true, new OTCMoney(),"AmountTransfer",false, null);

  /**
   * Gives the full total only after class initialization has built all constants. From then on it
   * returns 28.
   */
  public static int getCount() { return COUNT; }
  public String getTableName() {
    // Every constant here is built with the composite flag false and a null definition. The
    // delegating branch is for components created with that flag set.
    if (isComposite())
      return getDataDefinition().getTableName();
    return TABLENAME;
  }

}
