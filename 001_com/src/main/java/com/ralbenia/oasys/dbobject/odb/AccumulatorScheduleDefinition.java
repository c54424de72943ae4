package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The AccumulatorScheduleDefinition is class which contains the definition of 
 * database table "AccumulatorSchedule".
 */
public final class AccumulatorScheduleDefinition extends AbstractDataDefinition {
   /**
    * Collection object of all the AccumulatorScheduleDefinition data
    * components.
    */
   private static OTCCollection ACCUMULATOR_SCHEDULE_COLLECTION =
         new OTCCollection(AccumulatorScheduleComponents.getCount());
   public static final AccumulatorScheduleDefinition ACCUMULATOR_SCHEDULE_DEFINITION;

   static {
      // The collection initializer called getCount(), so the components class is already
      // initialized and the collection is sized 8. Each of the eight constants goes in at its
      // column id, in declaration order. A new constant needs an entry here.
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.DEAL,
                                                      AccumulatorScheduleComponents.DEAL.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.TRANSACTION_I_D,
                                                      AccumulatorScheduleComponents.TRANSACTION_I_D.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.PRODUCT_CORPUS,
                                                      AccumulatorScheduleComponents.PRODUCT_CORPUS.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.TYPE_OF_SCHEDULE,
                                                      AccumulatorScheduleComponents.TYPE_OF_SCHEDULE.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.EXERCISE_DATE,
                                                      AccumulatorScheduleComponents.EXERCISE_DATE.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.UNDERLYING,
                                                      AccumulatorScheduleComponents.UNDERLYING.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.QUANTITY,
                                                      AccumulatorScheduleComponents.QUANTITY.getColumnId());
      ACCUMULATOR_SCHEDULE_COLLECTION.insertElementAt(AccumulatorScheduleComponents.PRICE,
                                                      AccumulatorScheduleComponents.PRICE.getColumnId());
      //Construct the object, after the other references have been set
      ACCUMULATOR_SCHEDULE_DEFINITION = new AccumulatorScheduleDefinition();
   }


   /**
    * Constructor for the AccumulatorScheduleDefinition object.  It is private so
    * that no new instances of this object can be created.
    */
   private AccumulatorScheduleDefinition() {
      // Runs only from the static block, after all eight inserts into this collection.
      super(ACCUMULATOR_SCHEDULE_COLLECTION);
   }

   /**
    * Gets database table name for the definition object.
    *
    * @returns database table name
    */
   public String getTableName() {
      return AccumulatorScheduleComponents.TABLENAME;
   }

   /**
    * Gets the number of data components.
    *
    * @returns number of data components
    */
   public int getCount() {
      // Returns 8, delegated so it follows the components class when constants change.
      return AccumulatorScheduleComponents.getCount();
   }


   /**
    * Gets name of the definition class.
    * 
    * @returns class name
    */
   public String getClassName() {
      // A literal rather than one derived from the class, so a rename needs this string changed
      // too.
      return "AccumulatorScheduleDefinition";
   }


   /**
    * Gets the data object for this data definition.
    * 
    * @returns data object
    */
   public AbstractDataObject getDataObject() {
      return new AccumulatorScheduleDataObject();
   }
}
