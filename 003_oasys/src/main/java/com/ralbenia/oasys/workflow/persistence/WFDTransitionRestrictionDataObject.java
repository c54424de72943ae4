package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

//+===================class WFDTransitionRestrictionDataObject =======================
/**
 * This class is generated for the WFDTransitionRestriction table. It should not be modified.
 * It and the corresponding table definition should be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public class WFDTransitionRestrictionDataObject extends AbstractDataObject
{

  /**
   * Every instance is bound to the single shared WFDTransitionRestriction definition.
   */
  public WFDTransitionRestrictionDataObject()
  {
    super(WFDTransitionRestrictionDefinition.W_F_D_TRANSITION_RESTRICTION_DEFINITION);
  }

  /**
   * 
   * @param componentObject WFDTransitionRestrictionComponents
   * @param value Object
   */
  public void setValue(WFDTransitionRestrictionComponents componentObject,
                       Object value)
  {
    // Typed overload that takes only this table's components and delegates unchanged to the base.
    super.setValue(componentObject,
                   value);
  }

  /**
   * 
   * @param componentObject WFDTransitionRestrictionComponents
   * @return Object
   */
  public Object getValue(WFDTransitionRestrictionComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "WFDTransitionRestrictionDataObject";
  }

}
