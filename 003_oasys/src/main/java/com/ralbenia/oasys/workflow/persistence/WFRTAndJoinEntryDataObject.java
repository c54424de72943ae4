package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

//+===================class WFRTAndJoinEntryDataObject ======================
/**
 * This class is generated for the WFRTAndJoinEntry table. It should not be modified.
 * It and the corresponding table definition should be regenerated any time there is a change to the
 * database table. A full recompile should be done when regenerating.
 */

public class WFRTAndJoinEntryDataObject extends AbstractDataObject
{
  /**
   * Constructor.
   */
  public WFRTAndJoinEntryDataObject()
  {
    // Every instance shares the single WFRTAndJoinEntry definition.
    super(WFRTAndJoinEntryDefinition.W_F_R_T_AND_JOIN_ENTRY_DEFINITION);
  }

  /**
   * @param componentObject WFRTAndJoinEntryComponents
   * @param value Object
   */
  public void setValue( WFRTAndJoinEntryComponents componentObject, Object value )
  {
    // Typed overloads restricted to this table's components; both delegate to the base unchanged.
    super.setValue( componentObject, value );
  }

  /**
   * @param componentObject WFRTAndJoinEntryComponents
   * @return Object
   */
  public Object getValue( WFRTAndJoinEntryComponents componentObject )
  {
    return super.getValue( componentObject );
  }
  
  /**
   * Gets class name.
   * @return class name.
   */
  public String getClassName()
  {
    return "WFRTAndJoinEntryDataObject";
  }

}
