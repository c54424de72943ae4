package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * This class contains the fields of table ECLIPSProduct
 */
public final class ECLIPSProductComponents extends AbstractComponent
{

  /**
   * COUNT has to stay above the constants. Static fields are initialized in textual order, so a
   * declaration placed below them would reset the total to 0 after they were numbered. Numbering
   * follows declaration order: DEAL 0, PRODUCT_I_D 1, FINANCIAL_INSTRUMENT_I_D 2, and so on
   * through C_R_C 23, leaving COUNT at 24. Adding a constant between existing ones renumbers every
   * later one. DEAL and PRODUCT_I_D are the only key, non-nullable columns. LAST_MODIFIED starts
   * at Timestamp(0), zero milliseconds after the epoch. Every other default is either 0 or an
   * empty string.
   */
  private static int COUNT = 0;

  /** used to store table name */
  public static final String TABLENAME = "ECLIPSProduct";
  /** used to construct an object of ECLIPSProductComponents */
  private ECLIPSProductComponents(
    String columnName,
    boolean isKey,
    boolean isNullable,
    Object valueObj,
    String columnLabel,
    boolean isCompositeComponent,
    AbstractDataDefinition composite)
  {
    // The post-increment passes the current COUNT to the base class, then raises it by one, so
    // numbering starts at 0. Only the static constants above call this private constructor, each
    // once during class initialization, which keeps the numbers gapless.
    super(
      COUNT++,
      columnName,
      isKey,
      isNullable,
      valueObj,
      columnLabel,
      isCompositeComponent,
      composite);
  }

  /** This Component is used for storing the Deal Values */
  public static final ECLIPSProductComponents DEAL =
    new ECLIPSProductComponents(
      "Deal",
      true,
      false,
      new Integer(0),
      "Deal",
      false,
      null);
  /** This Component is used for storing the product ID */
  public static final ECLIPSProductComponents PRODUCT_I_D =
    new ECLIPSProductComponents(
      "ProductID",
      true,
      false,
      new Integer(0),
      "ProductID",
      false,
      null);
  /**
   * This Component is used for storing the Financial Instrument Id
   */
  public static final ECLIPSProductComponents FINANCIAL_INSTRUMENT_I_D =
    new ECLIPSProductComponents(
      "FinancialInstrumentID",
      false,
      true,
      new Integer(0),
      "FinancialInstrumentID",
      false,
      null);
  /** This Component is used for storing the Cusip of the Product */
  public static final ECLIPSProductComponents CUSIP =
    new ECLIPSProductComponents(
      "Cusip",
      false,
      true,
      new String(),
      "Cusip",
      false,
      null);
  /** This Component is used for storing the Short name of the Product */
  public static final ECLIPSProductComponents SHORT_NAME =
    new ECLIPSProductComponents(
      "ShortName",
      false,
      true,
      new String(),
      "ShortName",
      false,
      null);
  /** This Component is used for storing the Description line 1 of a Product */
  public static final ECLIPSProductComponents DESCRIPTION1 =
    new ECLIPSProductComponents(
      "Description1",
      false,
      true,
      new String(),
      "Description1",
      false,
      null);
  /** This Component is used for storing the Description line 2 of a Product */
  public static final ECLIPSProductComponents DESCRIPTION2 =
    new ECLIPSProductComponents(
      "Description2",
      false,
      true,
      new String(),
      "Description2",
      false,
      null);
  /** This Component is used for storing the Description line 3 of a Product */
  public static final ECLIPSProductComponents DESCRIPTION3 =
    new ECLIPSProductComponents(
      "Description3",
      false,
      true,
      new String(),
      "Description3",
      false,
      null);
  /** This Component is used for storing the  Description line 4 of a Product */
  public static final ECLIPSProductComponents DESCRIPTION4 =
    new ECLIPSProductComponents(
      "Description4",
      false,
      true,
      new String(),
      "Description4",
      false,
      null);
  /** This Component is used for storing the  types of Securities */
  public static final ECLIPSProductComponents TYPE_OF_SECURITY =
    new ECLIPSProductComponents(
      "TypeOfSecurity",
      false,
      true,
      new String(),
      "TypeOfSecurity",
      false,
      null);
  /** This component is used for storing the product Type of the product */
  public static final ECLIPSProductComponents PRODUCT_TYPE =
    new ECLIPSProductComponents(
      "ProductType",
      false,
      true,
      new String(),
      "ProductType",
      false,
      null);
  /**
   * This Component is used for storing the Product SubType of the product
   */
  public static final ECLIPSProductComponents PRODUCT_SUB_TYPE =
    new ECLIPSProductComponents(
      "ProductSubType",
      false,
      true,
      new String(),
      "ProductSubType",
      false,
      null);
  /** This Component is used for storing the Eclips status of the product */
  public static final ECLIPSProductComponents ECLIPS_STATUS =
    new ECLIPSProductComponents(
      "EclipsStatus",
      false,
      true,
      new String(),
      "EclipsStatus",
      false,
      null);
  /**
   * This Component is used for storing the Eclips Message associated with
   * this product
   */
  public static final ECLIPSProductComponents ECLIPS_MESSAGE =
    new ECLIPSProductComponents(
      "EclipsMessage",
      false,
      true,
      new String(),
      "EclipsMessage",
      false,
      null);
  /**
   * This Component is used for storing the value of the Resend flag
   */
  public static final ECLIPSProductComponents RESEND =
    new ECLIPSProductComponents(
      "Resend",
      false,
      true,
      new Integer(0),
      "Resend",
      false,
      null);
  /**
   * This Component is used for storing the last history sent value
   */
  public static final ECLIPSProductComponents LAST_HISTORY_SENT =
    new ECLIPSProductComponents(
      "LastHistorySent",
      false,
      true,
      new Integer(0),
      "LastHistorySent",
      false,
      null);
  /**
   * This Component is used for storing the last history received value
   */
  public static final ECLIPSProductComponents LAST_HISTORY_RECEIVED =
    new ECLIPSProductComponents(
      "LastHistoryReceived",
      false,
      true,
      new Integer(0),
      "LastHistoryReceived",
      false,
      null);
  /**
   * This Component is used for storing the pending history value
   */
  public static final ECLIPSProductComponents PENDING_HISTORY =
    new ECLIPSProductComponents(
      "PendingHistory",
      false,
      true,
      new Integer(0),
      "PendingHistory",
      false,
      null);
  /** This Component is used to store the Pending Operation value. */
  public static final ECLIPSProductComponents PENDING_OPERATION =
    new ECLIPSProductComponents(
      "PendingOperation",
      false,
      true,
      new String(),
      "PendingOperation",
      false,
      null);
  /**
   * This Component is used for storing the last message sent value
   */
  public static final ECLIPSProductComponents LAST_MESSAGE_SENT =
    new ECLIPSProductComponents(
      "LastMessageSent",
      false,
      true,
      new Integer(0),
      "LastMessageSent",
      false,
      null);
  /**
   * This component is used for storing the last message received value
   */
  public static final ECLIPSProductComponents LAST_MESSAGE_RECEIVED =
    new ECLIPSProductComponents(
      "LastMessageReceived",
      false,
      true,
      new Integer(0),
      "LastMessageReceived",
      false,
      null);
  /** This component is used for storing the  last Modified date */
  public static final ECLIPSProductComponents LAST_MODIFIED =
    new ECLIPSProductComponents(
      "LastModified",
      false,
      true,
      new Timestamp(0),
      "LastModified",
      false,
      null);
  /** This component is used for last Modified Time zone */
  public static final ECLIPSProductComponents LAST_MODIFIED_TIME_ZONE =
    new ECLIPSProductComponents(
      "LastModifiedTimeZone",
      false,
      true,
      new String(),
      "LastModifiedTimeZone",
      false,
      null);
  /** This Component is used for storing the C.R.C. value */
  public static final ECLIPSProductComponents C_R_C =
    new ECLIPSProductComponents(
      "CRC",
      false,
      true,
      new Integer(0),
      "CRC",
      false,
      null);
  /** 
   * gives the total count of the components
   * @return returns an int value containing the total count of the components
   */
  public static int getCount()
  {
    // Calling this static method forces class initialization first, so an outside caller sees 24,
    // one per declared constant.
    return COUNT;
  }

  /** 
   * used to get the tablename of the components
   * @return returns a String of the tablename
   */
  public String getTableName()
  {
    // When isComposite() is true, the name comes from the component's data definition instead of
    // TABLENAME. Every constant in this class passes false and null for the composite arguments.
    if (!isComposite())
      return TABLENAME;
    else
      return getDataDefinition().getTableName();
  }

}
