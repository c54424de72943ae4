package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Description : This class runs specific methods on the abstract data object for the TransactionContactLink database table.
 */
public class TransactionContactLinkDataObject extends AbstractDataObject
{
  /**
   * Every instance is bound to the single shared TransactionContactLink definition.
   */
  public TransactionContactLinkDataObject()
  {
    super(TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);
  }

  /**
   * sets the value of the component in the abstract data object.
   *
   * @param componentObject component in the abstract data object
   * @param value value to be set
   */
  public void setValue(TransactionContactLinkComponents componentObject, Object value)
  {
    // This typed overload accepts only TransactionContactLink components, and the base class
    // stores the value.
    super.setValue(componentObject, value);
  }

  /**
   * gets the value of the component in the abstract data object.
   */
  public Object getValue(TransactionContactLinkComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  /**
   * gets the class name of the abstract data object.
   */
  public String getClassName()
  {
    // This is a literal name, so it must be updated by hand if the class is renamed.
    return "TransactionContactLinkDataObject";
  }

}
