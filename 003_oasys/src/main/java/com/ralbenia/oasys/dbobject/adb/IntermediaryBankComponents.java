/*
 * Declares the eight columns of the IntermediaryBank table as constants, each taking the next id
 * from a shared counter. The two Integer key columns come first, followed by six nullable String
 * columns. IntermediaryBankDefinition places each constant at its id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IntermediaryBankComponents extends AbstractComponent
{
  /**
   * This must precede the constants, because a later = 0 initializer would undo their increments.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "IntermediaryBank";

  private IntermediaryBankComponents(String columnName, boolean isKey, boolean isNullAllowed,
      Object columnType, String description, boolean isAbstract,
      AbstractDataDefinition dataDefinition)
  {
    // Ids run in declaration order: P_L_C_I 0, SEQUENCE_NUMBER 1, INTERMEDIARY 2, ADDRESS 3,
    // ACCOUNT_NUMBER 4, REFERENCE 5, BANK_I_D_TYPE 6 and BANK_I_D 7. COUNT ends at 8.
    super(COUNT++, columnName, isKey, isNullAllowed, columnType, description, isAbstract,
        dataDefinition);
  }

  /**
   * Has the same column name and Integer type as the P_L_C_I key in
   * FundingCrossReferenceComponents. Here it is one of this table's two key columns, together with
   * SEQUENCE_NUMBER.
   */
  public static final IntermediaryBankComponents P_L_C_I = new IntermediaryBankComponents("PLCI",
      true, false, new Integer(0), "PLCI", false, null);

  public static final IntermediaryBankComponents SEQUENCE_NUMBER = new IntermediaryBankComponents(
      "SequenceNumber", true, false, new Integer(0), "SequenceNumber", false, null);

  public static final IntermediaryBankComponents INTERMEDIARY = new IntermediaryBankComponents(
      "Intermediary", false, true, new String(), "Intermediary", false, null);

  public static final IntermediaryBankComponents ADDRESS = new IntermediaryBankComponents(
      "Address", false, true, new String(), "Address", false, null);

  public static final IntermediaryBankComponents ACCOUNT_NUMBER = new IntermediaryBankComponents(
      "AccountNumber", false, true, new String(), "AccountNumber", false, null);

  public static final IntermediaryBankComponents REFERENCE = new IntermediaryBankComponents(
      "Reference", false, true, new String(), "Reference", false, null);

  public static final IntermediaryBankComponents BANK_I_D_TYPE = new IntermediaryBankComponents(
      "BankIDType", false, true, new String(), "BankIDType", false, null);

  public static final IntermediaryBankComponents BANK_I_D = new IntermediaryBankComponents("BankID",
      false, true, new String(), "BankID", false, null);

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
