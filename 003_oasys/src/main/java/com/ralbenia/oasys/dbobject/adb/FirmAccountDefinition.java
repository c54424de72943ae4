/*
 * Builds the one shared description of the FirmAccount table while the class initializes. A
 * collection is sized from the FirmAccountComponents count, and the static block inserts each
 * listed component with its column id. The private constructor then hands the collection to
 * AbstractDataDefinition through the FIRM_ACCOUNT_DEFINITION singleton. Callers use that singleton
 * to get the table name and column count and to create FirmAccountDataObject instances.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FirmAccountDefinition extends AbstractDataDefinition
{
  /**
   * The size comes from FirmAccountComponents.getCount(), and that call makes
   * FirmAccountComponents initialize first. A new component also needs its own insert in the block
   * below, because nothing here adds components automatically.
   */
  private static OTCCollection FIRM_ACCOUNT_COLLECTION = new OTCCollection(FirmAccountComponents.getCount());

  /**
   * Each component is inserted with its own column id as the index argument. This block runs
   * before the FIRM_ACCOUNT_DEFINITION initializer further down, because Java runs static
   * initializers in textual order.
   */
  static
  {
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.ACT_I, FirmAccountComponents.ACT_I
        .getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.ACCOUNT_NUMBER,
        FirmAccountComponents.ACCOUNT_NUMBER.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.MNEMONIC,
        FirmAccountComponents.MNEMONIC.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.FIRM, FirmAccountComponents.FIRM
        .getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.DESK, FirmAccountComponents.DESK
        .getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LOCATION,
        FirmAccountComponents.LOCATION.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.COLLECTOR,
        FirmAccountComponents.COLLECTOR.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.STRATEGY,
        FirmAccountComponents.STRATEGY.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.SUBSTRATEGY,
        FirmAccountComponents.SUBSTRATEGY.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED,
        FirmAccountComponents.LAST_MODIFIED.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_TIME_ZONE,
        FirmAccountComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.C_R_C,
        FirmAccountComponents.C_R_C.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.CONTACTS,
        FirmAccountComponents.CONTACTS.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.PAYMENT_LINE_CODES,
        FirmAccountComponents.PAYMENT_LINE_CODES.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.STRATEGY_CODE,
        FirmAccountComponents.STRATEGY_CODE.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.SUBSTRATEGY_CODE,
        FirmAccountComponents.SUBSTRATEGY_CODE.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.RESTRICTED,
        FirmAccountComponents.RESTRICTED.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.G_F_C_I_D,
        FirmAccountComponents.G_F_C_I_D.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.G_F_P_I_D,
        FirmAccountComponents.G_F_P_I_D.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.DIVISION_NUMBER,
        FirmAccountComponents.DIVISION_NUMBER.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.EXPENSE_CODE,
        FirmAccountComponents.EXPENSE_CODE.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.HEDGE_TRADE,
        FirmAccountComponents.HEDGE_TRADE.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_BY,
        FirmAccountComponents.LAST_MODIFIED_BY.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_REVIEWED_BY,
        FirmAccountComponents.LAST_REVIEWED_BY.getColumnId());
    FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.BASE_NUMBER,
        FirmAccountComponents.BASE_NUMBER.getColumnId());
  }

  /**
   * The constructor is private, so FIRM_ACCOUNT_DEFINITION is the only instance, and it receives
   * the collection as the static block filled it.
   */
  private FirmAccountDefinition()
  {
    super(FIRM_ACCOUNT_COLLECTION);
  }

  /**
   * This must stay below the static block; moved above it, the constructor would run while
   * FIRM_ACCOUNT_COLLECTION is still unfilled.
   */
  public static final FirmAccountDefinition FIRM_ACCOUNT_DEFINITION = new FirmAccountDefinition();

  public String getTableName()
  {
    return "FirmAccount";
  }

  /**
   * Delegates to the component class instead of keeping its own number, so it always equals
   * FirmAccountComponents.getCount().
   */
  public int getCount()
  {
    return FirmAccountComponents.getCount();
  }

  /**
   * Returns a hard-coded literal, so renaming the class does not change what this reports.
   */
  public String getClassName()
  {
    return "FirmAccountDefinition";
  }

  /**
   * Each call creates a new FirmAccountDataObject; no instance is cached or reused here.
   */
  public AbstractDataObject getDataObject()
  {
    return new FirmAccountDataObject();
  }
}
