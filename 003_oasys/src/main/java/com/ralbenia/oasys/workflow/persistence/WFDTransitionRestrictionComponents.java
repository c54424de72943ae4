/*
 * Describes the four columns of the WFDTransitionRestriction table as shared constant components,
 * numbering each with a column id in declaration order from a static counter.
 * WFDTransitionRestrictionDefinition sizes its collection from getCount() and places each constant
 * at its getColumnId(), and WFDTransitionRestrictionDataObject reads and writes values keyed by
 * these constants. The last column is iterable and carries the transition reference definition, so
 * it stands for nested WFDTransitionReference data rather than a plain value.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

//+====================== class WFDTransitionRestrictionComponents =====================
/**
 * This class is generated for the WFDTransitionRestriction table. It should
 * not be modified. It and the corresponding table definition should
 * be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public final class WFDTransitionRestrictionComponents extends AbstractComponent
{
  /**
   * Must stay declared above the constants: static fields initialize in textual order, so if it
   * came after them its = 0 would run last and reset the count that getCount() reports.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "WFDTransitionRestriction";

  /**
   * Private so the only instances are the constants below; each construction claims the next
   * column id.
   */
  private WFDTransitionRestrictionComponents(String columnName,
                                             boolean isKey,
                                             boolean allowNull,
                                             Object dataType,
                                             String description,
                                             boolean isIterable,
                                             AbstractDataDefinition dataDefinition)
  {

    // Post-increment passes the current count to the super constructor and then bumps it, so the
    // ids run 0, 1, 2, 3 for PROCESS_I_D, ACTIVITY_I_D, TRANSITION_RESTRICTION and
    // TRANSITION_REFERENCES, and COUNT ends at 4; reordering or inserting a constant shifts these
    // ids.
    super(COUNT++,
          columnName,
          isKey,
          allowNull,
          dataType,
          description,
          isIterable,
          dataDefinition);

  }

  /**
   * Key column that may not be null; the empty String passed as dataType marks its value type as
   * String.
   */
  public static final WFDTransitionRestrictionComponents PROCESS_I_D = new WFDTransitionRestrictionComponents("ProcessID",
                                                                                                              true,
                                                                                                              false,
                                                                                                              new String(),
                                                                                                              "ProcessID",
                                                                                                              false,
                                                                                                              null);

  public static final WFDTransitionRestrictionComponents ACTIVITY_I_D = new WFDTransitionRestrictionComponents("ActivityID",
                                                                                                               true,
                                                                                                               false,
                                                                                                               new String(),
                                                                                                               "ActivityID",
                                                                                                               false,
                                                                                                               null);

  /**
   * Third key column; its dataType is a TransitionRestrictionEnumeration set to UNDEFINED rather
   * than a String.
   */
  public static final WFDTransitionRestrictionComponents TRANSITION_RESTRICTION = new WFDTransitionRestrictionComponents("TransitionRestriction",
                                                                                                                         true,
                                                                                                                         false,
                                                                                                                         new TransitionRestrictionEnumeration(TransitionRestrictionEnumeration.UNDEFINED),
                                                                                                                         "TransitionRestriction",
                                                                                                                         false,
                                                                                                                         null);

  /**
   * Not a key, nullable and iterable; unlike the others it passes a data definition,
   * WFDTransitionReferenceDefinition, with a WFDTransitionReferenceDataObject as its dataType, so
   * this column holds WFDTransitionReference data.
   */
  public static final WFDTransitionRestrictionComponents TRANSITION_REFERENCES = new WFDTransitionRestrictionComponents("TransitionReferences",
                                                                                                                       false,
                                                                                                                       true,
                                                                                                                       new WFDTransitionReferenceDataObject(),
                                                                                                                       "TransitionReferences",
                                                                                                                       true,
                                                                                                                       WFDTransitionReferenceDefinition.W_F_D_TRANSITION_REFERENCE_DEFINITION);

  /**
   * Return static count
   * 
   * @return int Count of static
   */
  public static int getCount()
  {
    // Gives 4, because calling it first initializes the class, which builds all four constants.
    return COUNT;
  }

  /**
   * 
   * @return String
   */
  public String getTableName()
  {
    // Otherwise the name comes from the attached data definition, which for TRANSITION_REFERENCES
    // answers WFDTransitionReference.
    if (!isComposite())
      return "WFDTransitionRestriction";
    else
      return getDataDefinition().getTableName();

  }

}
