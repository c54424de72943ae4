/*
 * Holds one QueryCondition row over the shared condition definition, with typed setters, getters
 * and casting shortcuts for the parent number, condition number, logical operator and condition
 * values. validate checks this row's own operator first. It then hands each value in its
 * collection to that value's validate, so one call checks a condition and all of its values.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class QueryConditionDataObject extends AbstractDataObject
{
  public QueryConditionDataObject()
  {
    super(QueryConditionDefinition.QUERY_CONDITION_DEFINITION);
  }

  public void setValue(QueryConditionComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(QueryConditionComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "QueryConditionDataObject";
  }

  public Integer getParentNumber()
  {
    return (Integer)getValue(QueryConditionComponents.PARENT);
  }

  public Integer getConditionNumber()
  {
    return (Integer)getValue(QueryConditionComponents.CONDITION_NUMBER);
  }

  public LogicalOperatorEnumeration getLogicalOperator()
  {
    return (LogicalOperatorEnumeration)getValue(QueryConditionComponents.LOGICAL_OPERATOR);
  }

  public OTCCollection getQueryConditionValues()
  {
    return (OTCCollection)getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
  }


  /**
   * This will check if the logical operator is specified (i.e AND/OR)
   * and will call the validate for the child conditions.
   *
   * @exception InvalidRuleException if the logical operator is missing or undefined
   */
   public void validate() throws InvalidRuleException
   {
      // A null or UNDEFINED operator throws InvalidRuleException before any value is looked at.
      if( getLogicalOperator() == null ||
          getLogicalOperator() == LogicalOperatorEnumeration.UNDEFINED )
        {
        String errMsg = "The Query condition has invalid logical operator. Should be AND/OR";
        InvalidRuleException e = new InvalidRuleException(null,errMsg);
        throw e;
        }
      
      // The collection must be set here, as size is called on it directly. The loop stops at the
      // first value whose validate throws, and an empty collection passes.
      OTCCollection values = getQueryConditionValues();
      for(int i = 0; i < values.size(); i++)
        {
        QueryConditionValueDataObject value = (QueryConditionValueDataObject) values.elementAt(i);
        value.validate();        
        }
   }

}
