package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//+===============================class WFDTransitionRestrictionDefinition ========================
/**
 * This class is generated for the WFDTransitionRestriction table. It should not be modified.
 * It and the corresponding table definition should be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public final class WFDTransitionRestrictionDefinition extends AbstractDataDefinition
{
  /**
   * getCount() forces WFDTransitionRestrictionComponents to initialize first. That in turn
   * initializes WFDTransitionReferenceDefinition through the TRANSITION_REFERENCES column.
   */
  private static OTCCollection W_F_D_TRANSITION_RESTRICTION_COLLECTION = new OTCCollection(WFDTransitionRestrictionComponents.getCount());

  // ============================static initializer=============================
  /* STATIC INITIALIZER */
  static
  {

    // Slots are set by column id, so the order of these calls does not decide position. The ids
    // come from declaration order in the components class.
    W_F_D_TRANSITION_RESTRICTION_COLLECTION.insertElementAt(WFDTransitionRestrictionComponents.PROCESS_I_D,
                                                            WFDTransitionRestrictionComponents.PROCESS_I_D.getColumnId());

    W_F_D_TRANSITION_RESTRICTION_COLLECTION.insertElementAt(WFDTransitionRestrictionComponents.ACTIVITY_I_D,
                                                            WFDTransitionRestrictionComponents.ACTIVITY_I_D.getColumnId());

    W_F_D_TRANSITION_RESTRICTION_COLLECTION.insertElementAt(WFDTransitionRestrictionComponents.TRANSITION_RESTRICTION,
                                                            WFDTransitionRestrictionComponents.TRANSITION_RESTRICTION.getColumnId());

    W_F_D_TRANSITION_RESTRICTION_COLLECTION.insertElementAt(WFDTransitionRestrictionComponents.TRANSITION_REFERENCES,
                                                            WFDTransitionRestrictionComponents.TRANSITION_REFERENCES.getColumnId());

  }

  /**
   * Must follow the static block, since static members initialize in textual order. Above the
   * collection field, the constructor would get null.
   */
  public static final WFDTransitionRestrictionDefinition W_F_D_TRANSITION_RESTRICTION_DEFINITION = new WFDTransitionRestrictionDefinition();
  // ==============================constructor===================================
  /* CONSTRUCTOR */
  private WFDTransitionRestrictionDefinition()
  {
    super(W_F_D_TRANSITION_RESTRICTION_COLLECTION);
  }

  // =============================getTableName===================================
  public String getTableName()
  {
    return "WFDTransitionRestriction";
  }

  // =============================getCount=======================================
  /**
   *  This provides a means to iterate thru the members of the data definition.
   *  An example: If 'n' fields are defined then the getValue index goes from
   *              0 to n - 1.
   */
  public int getCount()
  {
    // Has to match the four columns inserted in the static block above.
    return WFDTransitionRestrictionComponents.getCount();
  }

  // =============================getClassName===================================
  /**
   * Get class name.
   *
   * @return String The name of the class
   */

  public String getClassName()
  {
    return "WFDTransitionRestrictionDefinition";
  }

  // =============================getDataObject===================================
  /**
   * @return AbstractDataObject
   */
  public AbstractDataObject getDataObject()
  {
    return new WFDTransitionRestrictionDataObject();
  }

}
