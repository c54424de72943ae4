/*
 * Builds the single FirmPaymentMethodCodes definition during class initialization. The collection
 * is sized from the component count and filled with the four components. It then goes through the
 * private constructor into FIRM_PAYMENT_METHOD_CODES_DEFINITION, and getDataObject creates rows on
 * demand.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FirmPaymentMethodCodesDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount() makes FirmPaymentMethodCodesComponents initialize first, so the size is 4.
   */
  private static OTCCollection FIRM_PAYMENT_METHOD_CODES_COLLECTION = new OTCCollection(
      FirmPaymentMethodCodesComponents.getCount());

  /**
   * Inserts the components at ids 0, 1, 2 and 3 in that order. This runs before the singleton
   * below because static initializers run in textual order.
   */
  static
  {
    FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(
        FirmPaymentMethodCodesComponents.COUNTER_PARTY_LEGAL_ENTITY,
        FirmPaymentMethodCodesComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
    FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.CURRENCY,
        FirmPaymentMethodCodesComponents.CURRENCY.getColumnId());
    FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(
        FirmPaymentMethodCodesComponents.PARTY_LEGAL_ENTITY,
        FirmPaymentMethodCodesComponents.PARTY_LEGAL_ENTITY.getColumnId());
    FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(
        FirmPaymentMethodCodesComponents.PAYMENT_METHOD_CODE,
        FirmPaymentMethodCodesComponents.PAYMENT_METHOD_CODE.getColumnId());
  }

  private FirmPaymentMethodCodesDefinition()
  {
    super(FIRM_PAYMENT_METHOD_CODES_COLLECTION);
  }

  /**
   * This must stay below the static block, or it would be built with an unfilled collection.
   */
  public static final FirmPaymentMethodCodesDefinition FIRM_PAYMENT_METHOD_CODES_DEFINITION = new FirmPaymentMethodCodesDefinition();

  public String getTableName()
  {
    return "FirmPaymentMethodCodes";
  }

  public int getCount()
  {
    return FirmPaymentMethodCodesComponents.getCount();
  }

  public String getClassName()
  {
    return "FirmPaymentMethodCodesDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new FirmPaymentMethodCodesDataObject();
  }
}
