/*
 * Holds one ThresholdCreditSchedule row's values and is bound at construction to the shared
 * definition singleton. ThresholdComponents builds one as the data type of its
 * THRESHOLD_CREDIT_SCHEDULE column.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// ******************************************************************************
// Data object backed by the ThresholdCreditScheduleDefinition
// ******************************************************************************
public class ThresholdCreditScheduleDataObject extends AbstractDataObject
{

   public ThresholdCreditScheduleDataObject()
   {
      // Touching the definition here initialises ThresholdCreditScheduleDefinition, and through it
      // the components class, if that has not been done yet.
      super( ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION  );
   }
   
   /**
    * The typed overloads only restrict keys to ThresholdCreditScheduleComponents;
    * AbstractDataObject does the work.
    */
   public void setValue(ThresholdCreditScheduleComponents componentObject, Object value)
   {
      super.setValue(componentObject, value); 
   }
   
   public Object getValue(ThresholdCreditScheduleComponents componentObject)
   {
      return super.getValue(componentObject); 
   }
   
	public String getClassName()	{ return "ThresholdCreditScheduleDataObject"; }
}
