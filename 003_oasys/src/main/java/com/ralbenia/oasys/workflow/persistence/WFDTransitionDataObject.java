/*
 * Row object for one transition, bound to the shared WFDTransitionDefinition. Besides the typed
 * accessors, it reads FromActivity and ToActivity as activity IDs and turns the
 * HasTransitionCondition indicator into a boolean.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

public class WFDTransitionDataObject extends AbstractDataObject
{
    public WFDTransitionDataObject()
    {
        super(WFDTransitionDefinition.W_F_D_TRANSITION_DEFINITION);
    }

    public void setValue(WFDTransitionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFDTransitionComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    public String getClassName() {
        return "WFDTransitionDataObject";
    }

    public String getFromActivityID()
    {
      String fromActivityID = null;
      // The stored value is cast to String, so a value of any other type throws ClassCastException
      // here.
      fromActivityID = (String) this.getValue(WFDTransitionComponents.FROM_ACTIVITY);
      return fromActivityID;
    }
    public String getToActivityID()
    {
      String toActivityID = null;
      toActivityID = (String) this.getValue(WFDTransitionComponents.TO_ACTIVITY);
      return toActivityID;
    }
    public boolean hasTransitionCondition()
    {
      // True only when the stored indicator's value equals YES, so NO and UNDEFINED give false.
      // An empty column also gives false.
      boolean hasConditionFlag = false;
      IndicatorEnumeration conditionFlag = new IndicatorEnumeration(IndicatorEnumeration.NO);
      // A stored value that is not an IndicatorEnumeration fails this cast.
      conditionFlag = (IndicatorEnumeration) this.getValue(WFDTransitionComponents.HAS_TRANSITION_CONDITION);

      // Compares getValue() results rather than object identity, so any IndicatorEnumeration that
      // carries YES's value counts, not only the YES constant itself.
      if (conditionFlag != null && conditionFlag.getValue() == IndicatorEnumeration.YES.getValue())
      {
        hasConditionFlag = true;
      }
      return hasConditionFlag;
    }

}
