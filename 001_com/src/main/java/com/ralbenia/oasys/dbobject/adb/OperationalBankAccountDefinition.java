/*
 * Describes the OperationalBankAccount table to the data-object framework. One shared definition
 * holds a collection of OperationalBankAccountComponents, each placed at the index its column id
 * gives, and makes OperationalBankAccountDataObject rows. When the class loads, it first sizes the
 * collection from the component count, then the static block fills it, and only then is the single
 * instance built. OperationalBankAccountDataObject passes that instance to its superclass, and
 * other code reaches it only through OPERATIONAL_BANK_ACCOUNT_DEFINITION, because the constructor
 * is private.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class OperationalBankAccountDefinition extends AbstractDataDefinition
{
  /**
   * Sized from OperationalBankAccountComponents.getCount(); calling that static method loads the
   * components class first, so its constants exist before any of them is inserted below. The field
   * comes before the static block in the text, so Java sets it before the block's inserts use it.
   */
  private static OTCCollection OPERATIONAL_BANK_ACCOUNT_COLLECTION=new OTCCollection(OperationalBankAccountComponents.getCount());

  /**
   * Private so that the static block makes the only instance; it hands the shared collection to
   * AbstractDataDefinition, so the collection must already be filled when this runs.
   */
  private OperationalBankAccountDefinition()
  {
    super(OPERATIONAL_BANK_ACCOUNT_COLLECTION);
  }

  /**
   * The table name is a literal here; unlike PaymentInstructionBranchDefinition, which reads the
   * TABLENAME constant of its components class, nothing in this class ties it to
   * OperationalBankAccountComponents.
   */
  public String getTableName()
  {
    return "OperationalBankAccount";
  }

  /**
   * Delegates to the components class, the same source that sized the shared collection.
   */
  public int getCount()
  {
    return OperationalBankAccountComponents.getCount();
  }

  public String getClassName()
  {
    return "OperationalBankAccountDefinition";
  }

  /**
   * Factory for empty rows: each call makes a new OperationalBankAccountDataObject, whose
   * constructor binds it to OPERATIONAL_BANK_ACCOUNT_DEFINITION, so a caller holding only an
   * AbstractDataDefinition can still create rows of this table.
   */
  public AbstractDataObject getDataObject()
  {
    return new OperationalBankAccountDataObject();
  }
  
  /**
   * Blank final, assigned once at the end of the static block; reading it from another class
   * starts this class's initialization, so the inserts run before the caller gets the instance.
   */
  public static final OperationalBankAccountDefinition OPERATIONAL_BANK_ACCOUNT_DEFINITION;

  static
  {
    // Each insert puts a component at the slot named by its own getColumnId(), so the collection
    // index and the column id match for each of the forty components inserted here. A component
    // added to OperationalBankAccountComponents needs its own insert line, or the collection will
    // not hold it.
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LEGAL_ENTITY,OperationalBankAccountComponents.LEGAL_ENTITY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.CURRENCY,OperationalBankAccountComponents.CURRENCY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.PURPOSE,OperationalBankAccountComponents.PURPOSE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK,OperationalBankAccountComponents.BANK.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_ADDRESS,OperationalBankAccountComponents.BANK_ADDRESS.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER,OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D_TYPE,OperationalBankAccountComponents.BANK_I_D_TYPE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D,OperationalBankAccountComponents.BANK_I_D.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.FUNDING_NOTICE_B_DAYS,OperationalBankAccountComponents.FUNDING_NOTICE_B_DAYS.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.FUNDING_NOTICE_CALENDAR_MASK,OperationalBankAccountComponents.FUNDING_NOTICE_CALENDAR_MASK.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.C_R_C,OperationalBankAccountComponents.C_R_C.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK,OperationalBankAccountComponents.INTERMEDIARY_BANK.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_ADDRESS,OperationalBankAccountComponents.INTERMEDIARY_BANK_ADDRESS.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_ACCOUNT_NUMBER,OperationalBankAccountComponents.INTERMEDIARY_BANK_ACCOUNT_NUMBER.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE,OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D,OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.ATTENTION,OperationalBankAccountComponents.ATTENTION.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE,OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D,OperationalBankAccountComponents.BENEFICIARY_BANK_I_D.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY,OperationalBankAccountComponents.BENEFICIARY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D2_TYPE,OperationalBankAccountComponents.BANK_I_D2_TYPE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D2,OperationalBankAccountComponents.BANK_I_D2.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.APPROVAL_INDICATOR,OperationalBankAccountComponents.APPROVAL_INDICATOR.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.TEAM_MEMBER,OperationalBankAccountComponents.TEAM_MEMBER.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.G_C_N_DESTINATION,OperationalBankAccountComponents.G_C_N_DESTINATION.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.MESSAGE_METHOD_TYPE,OperationalBankAccountComponents.MESSAGE_METHOD_TYPE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.REC_MSG_INDICATOR,OperationalBankAccountComponents.REC_MSG_INDICATOR.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.REC_MSG_TOLERANCE,OperationalBankAccountComponents.REC_MSG_TOLERANCE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.PAYMENT_METHOD_CODE,OperationalBankAccountComponents.PAYMENT_METHOD_CODE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.OUR_ACCOUNT_NUMBER,OperationalBankAccountComponents.OUR_ACCOUNT_NUMBER.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.OUR_CURRENCY,OperationalBankAccountComponents.OUR_CURRENCY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.DEBIT_AUTHORITY_STATUS,OperationalBankAccountComponents.DEBIT_AUTHORITY_STATUS.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_MODIFIED_BY,OperationalBankAccountComponents.LAST_MODIFIED_BY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_MODIFIED,OperationalBankAccountComponents.LAST_MODIFIED.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_MODIFIED_TIME_ZONE,OperationalBankAccountComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_REVIEWED_BY,OperationalBankAccountComponents.LAST_REVIEWED_BY.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_REVIEWED,OperationalBankAccountComponents.LAST_REVIEWED.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LAST_REVIEWED_TIME_ZONE,OperationalBankAccountComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.ACCOUNT_STATUS,OperationalBankAccountComponents.ACCOUNT_STATUS.getColumnId());
    OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.ACCOUNT_BRANCH,OperationalBankAccountComponents.ACCOUNT_BRANCH.getColumnId());
    
    // Built only after every insert, so the instance wraps a fully populated collection; moving
    // this line above the inserts would let the superclass constructor see a partly filled
    // collection.
    OPERATIONAL_BANK_ACCOUNT_DEFINITION=new OperationalBankAccountDefinition();
  }
}
