package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Fee data object is a wrapper for storing fee information.
 *
 */
public class PAFFeeDataObject extends AbstractDataObject {

  /**
   * Default constructor.  Calls the super class, passing the proper fee definition value
   */
  public PAFFeeDataObject() {
	// Loads PAFFeeDefinition if needed, so its static block fills the collection before this
	// object is bound to the single definition.
	super(PAFFeeDefinition.P_A_F_FEE_DEFINITION);
  }

  /**
   * Sets the requested component object with the requested value.  This method resolves
   * any ambiguity in the method signature, mainly coming from the fact that there is a 2-stage interface
   * in the AbstractDataObject inherited side.
   *
   * @params	componentObject - id of the requested component
   * @params	value - new component value.  Must be of the same type as the
   * value returned by the component object.  If it is not of
   * the same type, a ClassCastException is thrown at runtime.
   */
  public void setValue(PAFFeeComponents componentObject, Object value) {
    // Accepts only PAFFee components. A value of a different type from the component's sample
    // fails at runtime, not here.
    super.setValue(componentObject, value);
  }

  /**
   * Returns a copy of the data object related to the requested component object
   *
   * @params	componentObject - id of the requested component
   * @return	Object	Returns reference to selected component value
   */
  public Object getValue(PAFFeeComponents componentObject) {
    // Uses the same narrowing as setValue. Returns whatever the superclass holds for this
    // component.
    return super.getValue(componentObject);
  }

  /**
   * get class name for this object.
   * @return			Object's class name.
   */
  public String getClassName() {
    return "PAFFeeDataObject";
  }
}
