package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Description : This class runs specific methods on the abstract data object for the TransactionNote database table.
 */
public class TransactionNoteDataObject extends AbstractDataObject
{
  public TransactionNoteDataObject()
  {
    // Every instance is bound to the single shared TransactionNote definition.
    super(TransactionNoteDefinition.TRANSACTION_NOTE_DEFINITION);
  }

  /**
   * sets the value of the component in the abstract data object.
   *
   * @param componentObject component in the abstract data object
   * @param value value to be set
   */
  public void setValue(TransactionNoteComponents componentObject, Object value)
  {
    // This typed overload accepts only TransactionNote components, and the base class stores the
    // value.
    super.setValue(componentObject, value);
  }

  /**
   * gets the value of the component in the abstract data object.
   */
  public Object getValue(TransactionNoteComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  /**
   * gets the class name of the abstract data object.
   */
  public String getClassName()
  {
    // This is a literal name, so it must be updated by hand if the class is renamed.
    return "TransactionNoteDataObject";
  }
}
