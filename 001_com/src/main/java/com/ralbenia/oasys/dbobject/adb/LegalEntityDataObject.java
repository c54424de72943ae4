package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data object bound to the single shared LegalEntityDefinition instance.
 */
public class LegalEntityDataObject extends AbstractDataObject {

  /**
  * Creates a data object for the LegalEntity definition.
  */
  public LegalEntityDataObject() {
    // Reading LEGAL_ENTITY_DEFINITION triggers the class initialization of LegalEntityDefinition
    // if it has not already run.
    super(LegalEntityDefinition.LEGAL_ENTITY_DEFINITION);
  }

  /**
   * This method sets the value for a component.
   * @param componentObject The component for which the value is to be set
   * @param componentValue The value to be set for the component
   */
  public void setValue(LegalEntityComponents componentObject, Object componentValue) {
    // A typed overload that accepts only LegalEntityComponents. The values themselves are stored
    // in the base class.
    super.setValue(componentObject, componentValue);
  }

  /**
   * This method returns the value of a component
   * @param componentObject The component which is to be retrieved
   * @return The value of the component
   */
  public Object getValue(LegalEntityComponents componentObject) {
    return (super.getValue(componentObject));
  }

  /**
   * Method that returns the name of this <code>DataObject</code>.
   * @return the name of this <code>DataObject</code>.
   */
  public String getClassName() {
    return "LegalEntityDataObject";
  }

}
