package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//+==============================class WFDTransitionReferenceDefinition +
/**
 * This class is generated for the WFDTransitionReference table. It should not be modified. It and
 * the corresponding table definition should be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public final class WFDTransitionReferenceDefinition extends AbstractDataDefinition
{
  /**
   * Sized from WFDTransitionReferenceComponents.getCount(). That call initializes the components
   * class first, so every constant, and with it the final count, exists before this collection is
   * created.
   */
  private static OTCCollection W_F_D_TRANSITION_REFERENCE_COLLECTION = new OTCCollection(WFDTransitionReferenceComponents.getCount());

  // ============================static initializer=============================
  /* STATIC INITIALIZER */
  static
  {

    // Each column goes in at its own column id. Slot order therefore follows the declaration order
    // in WFDTransitionReferenceComponents, not the order of these calls.
    W_F_D_TRANSITION_REFERENCE_COLLECTION.insertElementAt(WFDTransitionReferenceComponents.PROCESS_I_D,
                                                          WFDTransitionReferenceComponents.PROCESS_I_D.getColumnId());

    W_F_D_TRANSITION_REFERENCE_COLLECTION.insertElementAt(WFDTransitionReferenceComponents.ACTIVITY_I_D,
                                                          WFDTransitionReferenceComponents.ACTIVITY_I_D.getColumnId());

    W_F_D_TRANSITION_REFERENCE_COLLECTION.insertElementAt(WFDTransitionReferenceComponents.TRANSITION_RESTRICTION,
                                                          WFDTransitionReferenceComponents.TRANSITION_RESTRICTION.getColumnId());

    W_F_D_TRANSITION_REFERENCE_COLLECTION.insertElementAt(WFDTransitionReferenceComponents.TRANSITION_I_D,
                                                          WFDTransitionReferenceComponents.TRANSITION_I_D.getColumnId());

  }

  /**
   * Declared after the static block because static members initialize in textual order. Placed
   * above the collection field, the constructor would receive null.
   */
  public static final WFDTransitionReferenceDefinition W_F_D_TRANSITION_REFERENCE_DEFINITION = new WFDTransitionReferenceDefinition();
  // ==============================constructor===================================
  /* CONSTRUCTOR */
  private WFDTransitionReferenceDefinition()
  {
    super(W_F_D_TRANSITION_REFERENCE_COLLECTION);
  }

  // =============================getTableName===================================
  public String getTableName()
  {
    return "WFDTransitionReference";
  }

  // =============================getCount=======================================
  /**
   *  This provides a means to iterate thru the members of the data definition.
   *  An example: If 'n' fields are defined then the getValue index goes from
   *              0 to n - 1.
   */
  public int getCount()
  {
    // Must agree with the number of columns inserted in the static block above.
    return WFDTransitionReferenceComponents.getCount();
  }

  // =============================getClassName===================================
  /**
   * Get class name.
   *
   * @return String The name of the class
   */

  public String getClassName()
  {
    return "WFDTransitionReferenceDefinition";
  }

  // =============================getDataObject===================================
  /**
   * @return AbstractDataObject
   */
  public AbstractDataObject getDataObject()
  {
    return new WFDTransitionReferenceDataObject();
  }

}
