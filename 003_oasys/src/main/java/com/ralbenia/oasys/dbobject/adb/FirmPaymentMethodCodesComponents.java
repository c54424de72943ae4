/*
 * Declares the four columns of the FirmPaymentMethodCodes table as constants, each numbered by a
 * shared counter as it is constructed. FirmPaymentMethodCodesDefinition uses those ids and
 * getCount() to fill its collection.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

public final class FirmPaymentMethodCodesComponents extends AbstractComponent
{
  /**
   * This must stay above the constants, because static initializers run in textual order. Declared
   * after them, its = 0 would reset the count the constants had already raised.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "FirmPaymentMethodCodes";

  private FirmPaymentMethodCodesComponents(String columnName, boolean isKey, boolean isNullAllowed,
      Object columnType, String description, boolean isAbstract,
      AbstractDataDefinition dataDefinition)
  {
    // The post-increment gives ids in declaration order: COUNTER_PARTY_LEGAL_ENTITY 0, CURRENCY 1,
    // PARTY_LEGAL_ENTITY 2 and PAYMENT_METHOD_CODE 3, which leaves COUNT at 4.
    super(COUNT++, columnName, isKey, isNullAllowed, columnType, description, isAbstract,
        dataDefinition);
  }

  public static final FirmPaymentMethodCodesComponents COUNTER_PARTY_LEGAL_ENTITY = new FirmPaymentMethodCodesComponents(
      "CounterPartyLegalEntity", true, false, new String(), "CounterPartyLegalEntity", false, null);

  public static final FirmPaymentMethodCodesComponents CURRENCY = new FirmPaymentMethodCodesComponents(
      "Currency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency",
      false, null);

  public static final FirmPaymentMethodCodesComponents PARTY_LEGAL_ENTITY = new FirmPaymentMethodCodesComponents(
      "PartyLegalEntity", true, false, new String(), "PartyLegalEntity", false, null);

  public static final FirmPaymentMethodCodesComponents PAYMENT_METHOD_CODE = new FirmPaymentMethodCodesComponents(
      "PaymentMethodCode", false, true, new String(), "PaymentMethodCode", false, null);

  public static int getCount()
  {
    return COUNT;
  }

  public String getTableName()
  {
    // A non-composite column reports this table's name; otherwise the name is read from
    // getDataDefinition().
    if (!isComposite())
    {
      return TABLENAME;
    }
    return getDataDefinition().getTableName();
  }
}
