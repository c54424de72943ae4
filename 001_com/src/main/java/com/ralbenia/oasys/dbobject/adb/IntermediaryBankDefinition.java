package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition for IntermediaryBank table
 */

public final class IntermediaryBankDefinition extends AbstractDataDefinition {

  /**
   * Sized from the component count and declared above the static block, because static
   * initializers run in textual order. Declared below it, the field would still be null when the
   * inserts run.
   */
  private static OTCCollection INTERMEDIARY_BANK_COLLECTION =
            new OTCCollection(IntermediaryBankComponents.getCount());

  public static final IntermediaryBankDefinition INTERMEDIARY_BANK_DEFINITION;

  static {


    // Each component is inserted together with its own column id. A component added to
    // IntermediaryBankComponents becomes part of this definition only once it also gets an insert
    // here.
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.P_L_C_I,
                         IntermediaryBankComponents.P_L_C_I.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.SEQUENCE_NUMBER,
                         IntermediaryBankComponents.SEQUENCE_NUMBER.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.INTERMEDIARY,
                         IntermediaryBankComponents.INTERMEDIARY.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.ADDRESS,
                         IntermediaryBankComponents.ADDRESS.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.ACCOUNT_NUMBER,
                         IntermediaryBankComponents.ACCOUNT_NUMBER.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.REFERENCE,
                         IntermediaryBankComponents.REFERENCE.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.BANK_I_D_TYPE,
                         IntermediaryBankComponents.BANK_I_D_TYPE.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.BANK_I_D,
                         IntermediaryBankComponents.BANK_I_D.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.BENEFICIARY_BANK_GCN,
                         IntermediaryBankComponents.BENEFICIARY_BANK_GCN.getColumnId());
    INTERMEDIARY_BANK_COLLECTION.insertElementAt(
                         IntermediaryBankComponents.COVER_METHOD_MESSAGE,
                         IntermediaryBankComponents.COVER_METHOD_MESSAGE.getColumnId());

    // Created only after every insert, so the single shared instance is built over the filled
    // collection. The private constructor keeps it the only instance.
    INTERMEDIARY_BANK_DEFINITION = new IntermediaryBankDefinition();
  }


  /**
    * private constructor (use the static member of this class)
    */
  private IntermediaryBankDefinition() {
    super(INTERMEDIARY_BANK_COLLECTION);
  }

  /**
   * Method that returns the table name.
   * @return the table name
   */
  public String getTableName() {
    return "IntermediaryBank";
  }

  /**
   * Method that returns the number of fields in the table.
   * @return the number of fields in the table
   */
  public int getCount() {
    return IntermediaryBankComponents.getCount();
  }

  /**
   * Method that returns the name of this <code>DataDefinition</code>.
   * @return the name of this <code>DataDefinition</code>.
   */
  public String getClassName() {
    return "IntermediaryBankDefinition";
  }

  /**
   * Method to get the <code>IntermediaryBankDataObject</code>
   * specific to this <code>IntermediaryBankDefinition</code>.
   * @return the <code>IntermediaryBankDataObject</code> specific
   * to this <code>IntermediaryBankDefinition</code>.
   */
  public AbstractDataObject getDataObject() {
    // Returns a new data object on each call. Instances are never shared between callers.
    return new IntermediaryBankDataObject();
  }
}
