/*
 * Declares the five columns of the FundingCrossReference table as constants, each numbered by a
 * shared counter. FundingCrossReferenceDefinition uses those ids and getCount() to lay out its
 * collection. ACCOUNT_NUMBER, BANK and P_L_C_I are flagged as keys and not nullable; the other two
 * columns allow null.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.PaymentLineCodeStatusEnumeration;

public final class FundingCrossReferenceComponents extends AbstractComponent
{
  /**
   * This is declared before the constants so its = 0 runs first. Placed after them, it would reset
   * the count to zero.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "FundingCrossReference";

  private FundingCrossReferenceComponents(String columnName, boolean isKey, boolean isNullAllowed,
      Object columnType, String description, boolean isAbstract,
      AbstractDataDefinition dataDefinition)
  {
    // Ids follow declaration order: ACCOUNT_NUMBER 0, BANK 1, LINE_CODE 2, P_L_C_STATUS 3 and
    // P_L_C_I 4, which leaves COUNT at 5.
    super(COUNT++, columnName, isKey, isNullAllowed, columnType, description, isAbstract,
        dataDefinition);
  }

  public static final FundingCrossReferenceComponents ACCOUNT_NUMBER = new FundingCrossReferenceComponents(
      "AccountNumber", true, false, new String(), "AccountNumber", false, null);

  public static final FundingCrossReferenceComponents BANK = new FundingCrossReferenceComponents(
      "Bank", true, false, new String(), "Bank", false, null);

  public static final FundingCrossReferenceComponents LINE_CODE = new FundingCrossReferenceComponents(
      "LineCode", false, true, new String(), "LineCode", false, null);

  /**
   * The column type is given as an enumeration instance set to UNDEFINED, in the same way the
   * String columns pass an empty String instance.
   */
  public static final FundingCrossReferenceComponents P_L_C_STATUS = new FundingCrossReferenceComponents(
      "PLCStatus", false, true, new PaymentLineCodeStatusEnumeration(
          PaymentLineCodeStatusEnumeration.UNDEFINED), "PLCStatus", false, null);

  public static final FundingCrossReferenceComponents P_L_C_I = new FundingCrossReferenceComponents(
      "PLCI", true, false, new Integer(0), "PLCI", false, null);

  public static int getCount()
  {
    return COUNT;
  }

  public String getTableName()
  {
    if (!isComposite())
    {
      return TABLENAME;
    }
    return getDataDefinition().getTableName();
  }
}
