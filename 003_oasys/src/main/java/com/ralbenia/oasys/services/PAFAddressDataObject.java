package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Address data object is a wrapper for storing address information.
 *
 */
public class PAFAddressDataObject extends AbstractDataObject {

  /**
   * Default constructor.  Calls the super class, passing the proper address definition value
   *
   */
  public PAFAddressDataObject() {
	// Referencing the definition loads PAFAddressDefinition if needed. Its static block fills the
	// collection before this object is bound to the single definition.
	super(PAFAddressDefinition.P_A_F_ADDRESS_DEFINITION);
  }

  /**
   * Sets the requested component object with the requested value.  This method resolves
   * any ambiguity in the method signature, mainly coming from the fact that there is a 2-stage interface
   * in the AbstractDataObject inherited side.
   *
   * @params	componentObject - id of the requested component
   * @params value - new component value.  Must be of the same type as the
   *			     value returned by the component object.  If it is not of
   *			     the same type, a ClassCastException is thrown at runtime.
   */
  public void setValue(PAFAddressComponents componentObject,
                            Object value)
  {
    // The narrower parameter type keeps components of other tables out at compile time. The value
    // itself is not checked here.
    super.setValue(componentObject, value);
  }

  /**
   * Returns a copy of the data object related to the requested component object
   *
   * @params	componentObject - id of the requested component
   * @return	Object	Returns reference to selected component value
   */
  public Object getValue(PAFAddressComponents componentObject) {
    // Uses the same narrowing as setValue. The result is whatever the superclass holds for this
    // component.
    return super.getValue(componentObject);
  }

  /**
   * get class name for this object.
   *
   *  @return			Object's class name.
   */
  public String getClassName() {
    return "PAFAddressDataObject";
  }
}
