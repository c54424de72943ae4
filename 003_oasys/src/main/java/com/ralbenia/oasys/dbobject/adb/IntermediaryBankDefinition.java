/*
 * Assembles the single IntermediaryBank definition during class initialization. The collection is
 * sized by IntermediaryBankComponents.getCount() and filled with all eight components at their
 * column ids. It then passes through the private constructor to AbstractDataDefinition. Callers
 * use INTERMEDIARY_BANK_DEFINITION to get the table name and count and to create
 * IntermediaryBankDataObject instances.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IntermediaryBankDefinition extends AbstractDataDefinition
{
  /**
   * Reading the count makes IntermediaryBankComponents initialize first, so the size is 8.
   */
  private static OTCCollection INTERMEDIARY_BANK_COLLECTION = new OTCCollection(
      IntermediaryBankComponents.getCount());

  /**
   * Inserts ids 0 through 7 in ascending order. This block runs before the singleton initializer
   * below because Java runs static initializers in textual order.
   */
  static
  {
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.P_L_C_I,
        IntermediaryBankComponents.P_L_C_I.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.SEQUENCE_NUMBER,
        IntermediaryBankComponents.SEQUENCE_NUMBER.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.INTERMEDIARY,
        IntermediaryBankComponents.INTERMEDIARY.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.ADDRESS,
        IntermediaryBankComponents.ADDRESS.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.ACCOUNT_NUMBER,
        IntermediaryBankComponents.ACCOUNT_NUMBER.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.REFERENCE,
        IntermediaryBankComponents.REFERENCE.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.BANK_I_D_TYPE,
        IntermediaryBankComponents.BANK_I_D_TYPE.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(IntermediaryBankComponents.BANK_I_D,
        IntermediaryBankComponents.BANK_I_D.getColumnId());
  }

  private IntermediaryBankDefinition()
  {
    super(INTERMEDIARY_BANK_COLLECTION);
  }

  /**
   * Kept after the static block so the constructor sees the filled collection.
   */
  public static final IntermediaryBankDefinition INTERMEDIARY_BANK_DEFINITION = new IntermediaryBankDefinition();

  public String getTableName()
  {
    return "IntermediaryBank";
  }

  public int getCount()
  {
    return IntermediaryBankComponents.getCount();
  }

  public String getClassName()
  {
    return "IntermediaryBankDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    // Each call returns a new IntermediaryBankDataObject rather than a shared one.
    return new IntermediaryBankDataObject();
  }
}
