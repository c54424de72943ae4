package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 *
 * This class implements the DataObject corresponding to a Strategy DataObject
 *
 */
public class StrategyDataObject extends AbstractDataObject
{
    /**
     * Constructor that creates  a new StrategyDataObject from the StrategyDefinition with
     * values not set => null.
     */
    public StrategyDataObject()
    {
       // Java requires the super() call first. The concept-table flag can only be set after the
       // shared Strategy definition is bound, and every new StrategyDataObject carries it.
       super(StrategyDefinition.STRATEGY_DEFINITION);
       setConceptTable(true);
    }

    /**
     * Method to set  a value in componentObject
     * @param componentObject   The componentObject to set.
     * @param value             The object value to set to.
     */
   public void setValue(StrategyComponents componentObject, Object value)
   {
       super.setValue(componentObject,value);

   }

   /**
    * Method to get value from componentObject
    * @param componentObject   The componentObject to get.
    * @return Object           The value of the object returned.
    */
   public Object getValue(StrategyComponents componentObject)
   {
       return (super.getValue(componentObject));
   }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getClassName()
     * @return String           The class name of this object.
     */
    @Override
	public String getClassName()
    {
        return "StrategyDataObject";
    }
}
