package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The AccumulatorScheduleDataObject is class which stores the data value of 
 * definition class AccumulatorScheduleDefinition.
 */
public class AccumulatorScheduleDataObject extends AbstractDataObject {

   /**
    * Constructor for the AccumulatorScheduleDataObject object.
    */
   public AccumulatorScheduleDataObject() {
      // Reading this constant initializes AccumulatorScheduleDefinition and the components class
      // before the first data object is built.
      super(AccumulatorScheduleDefinition.ACCUMULATOR_SCHEDULE_DEFINITION);
   }


   public void setValue(AccumulatorScheduleComponents componentObject,
                        Object value) {
      super.setValue(componentObject, value);
   }


   public Object getValue(AccumulatorScheduleComponents componentObject) {
      return super.getValue(componentObject);
   }


   public String getClassName() {
      return "AccumulatorScheduleDataObject";
   }
}
