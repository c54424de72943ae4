/*
 * Declares the fixed set of columns of the AutoPopulateBTB table as typed constants, each carrying
 * a column id, key and null flags, a value-type instance and a component name. The private
 * constructor gives each constant a sequential index from a shared static counter, so the order in
 * which the constants are declared fixes their indices, and the counter ends equal to the number
 * of columns. AutoPopulateBTBDefinition reads getCount() and the constants to build its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * Columns for Auto Populate BTB.
 */
public final class AutoPopulateBTBComponents
    extends AbstractComponent {
  /**
   * Running index handed to each constant as it is built; it must stay declared above the
   * constants, because an initializer placed after them would reset it to 0 after they had already
   * counted.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "AutoPopulateBTB";

  private AutoPopulateBTBComponents(String columnId, boolean isPartOfKey,
                                    boolean canBeNull, Object dataType,
                                    String componentName, boolean isComposite,
                                    AbstractDataDefinition dataDefinition) {
    // COUNT++ passes the current value and then increments, so DEAL gets 0, TRANSACTION_I_D gets 1
    // and LAST_MODIFIED_TIME_ZONE gets 7.
    super(COUNT++, columnId, isPartOfKey, canBeNull, dataType, componentName,
          isComposite, dataDefinition);
  }

  /**
   * Returns 8 once the class is initialized, one more than the highest index; the definition sizes
   * its collection with it.
   */
  public static int getCount() {
    return COUNT;
  }

  /**
   * A non-composite component reports this table, while a composite one reports the table of the
   * definition it was built with; every constant here passes false and null, so each reports
   * "AutoPopulateBTB".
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
   * The first four constants are key columns and are not nullable; the four after them are
   * nullable and outside the key.
   */
  public static final AutoPopulateBTBComponents DEAL = new
      AutoPopulateBTBComponents("Deal",
                              true, false, new Integer(0), "Deal", false, null);
  public static final AutoPopulateBTBComponents TRANSACTION_I_D = new
      AutoPopulateBTBComponents("TransactionID",
                              true, false, new Integer(0), "TransactionID", false, null);
  public static final AutoPopulateBTBComponents PRODUCT_CORPUS = new
      AutoPopulateBTBComponents("ProductCorpus",
                              true, false, new Integer(0), "ProductCorpus", false, null);
  public static final AutoPopulateBTBComponents FIRM_TRANSACTION_I_D = new
      AutoPopulateBTBComponents("FirmTransactionID",
                              true, false, new Integer(0), "FirmTransactionID", false, null);
  public static final AutoPopulateBTBComponents AUTO_POPULATE_B_T_B_FLAG = new
      AutoPopulateBTBComponents("AutoPopulateBTBFlag",
                              false, true,
                              new IndicatorEnumeration(IndicatorEnumeration.
      UNDEFINED),
                              "AutoPopulateBTBFlag", false, null);
  public static final AutoPopulateBTBComponents IS_CUSTOMER_FIRM_MATCHED = new
      AutoPopulateBTBComponents("IsCustomerFirmMatched",
                              false, true,
                              new IndicatorEnumeration(IndicatorEnumeration.
      UNDEFINED),
                              "IsCustomerFirmMatched", false,  null);
  public static final AutoPopulateBTBComponents LAST_MODIFIED = new
      AutoPopulateBTBComponents("LastModified",
                              false, true, new java.sql.Timestamp(0), "LastModified", false, null);
  public static final AutoPopulateBTBComponents LAST_MODIFIED_TIME_ZONE = new
      AutoPopulateBTBComponents("LastModifiedTimeZone",
                              false, true, new String(), "LastModifiedTimeZone", false, null);

}
