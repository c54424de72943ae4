/*
 * A row of the StrategyDesk table tied to the shared StrategyDeskDefinition; its typed accessors
 * only restrict the component argument to StrategyDeskComponents before calling the generic
 * AbstractDataObject methods.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class StrategyDeskDataObject extends AbstractDataObject {

  public StrategyDeskDataObject() {
    super(StrategyDeskDefinition.STRATEGY_DESK_DEFINITION);
  }

  public void setValue(StrategyDeskComponents obj, Object value) {
    super.setValue(obj, value);
  }

  public Object getValue(StrategyDeskComponents obj) {
    return super.getValue(obj);
  }

   public String getClassName() {
    return "StrategyDeskDataObject";
  }
}
