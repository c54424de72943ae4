/*
 * Describes the PaymentInstructionBranch table: a single definition holds the two
 * PaymentInstructionBranchComponents, placed by column id, and creates
 * PaymentInstructionBranchDataObject rows. As in OperationalBankAccountDefinition, the static
 * block fills the shared collection before building the only instance.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentInstructionBranchDefinition extends AbstractDataDefinition
{
    
  /**
   * PaymentInstructionBranchComponents passes COUNT++ to each constant in declaration order,
   * giving P_L_C_I 0 and BRANCH_NAME 1, so getCount() returns 2 and the collection is sized for
   * two.
   */
  private static OTCCollection PAYMENT_INSTRUCTION_BRANCH_COLLECTION=new OTCCollection  (PaymentInstructionBranchComponents.getCount());

  private PaymentInstructionBranchDefinition()
  {
    super(PAYMENT_INSTRUCTION_BRANCH_COLLECTION);
  }

  public String getTableName()
  {
    return PaymentInstructionBranchComponents.TABLENAME;
  }

  public int getCount()
  {
    return PaymentInstructionBranchComponents.getCount();
  }

  public String getClassName()
  {
    return "PaymentInstructionBranchDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new PaymentInstructionBranchDataObject();
  }
  
  public static final PaymentInstructionBranchDefinition PAYMENT_INSTRUCTION_BRANCH_DEFINITION;

  static
  {
    PAYMENT_INSTRUCTION_BRANCH_COLLECTION.insertElementAt(PaymentInstructionBranchComponents.P_L_C_I,PaymentInstructionBranchComponents.P_L_C_I.getColumnId());
    PAYMENT_INSTRUCTION_BRANCH_COLLECTION.insertElementAt(PaymentInstructionBranchComponents.BRANCH_NAME,PaymentInstructionBranchComponents.BRANCH_NAME.getColumnId());
    
    // Created after both inserts, so the superclass receives a filled collection.
    PAYMENT_INSTRUCTION_BRANCH_DEFINITION=new PaymentInstructionBranchDefinition();
  }
}
