package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccumulatorScheduleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * The AccumulatorScheduleComponents is component object for the definition of 
 * the database table "AccumulatorSchedule".
 */
public final class AccumulatorScheduleComponents extends AbstractComponent {
   /**
    * Declared ahead of the constants so its zero initializer runs before any of them is numbered;
    * placed below them, it would reset the count to 0.
    */
   private static int COUNT = 0;
   public static final String TABLENAME = "AccumulatorSchedule";


   /**
    * Constructor for the AccumulatorScheduleComponents object.
    * 
    * @param columnName
    *            name of the data component
    * @param isKey
    *            data component is a primary key field
    * @param allowNull
    *            data component allows a null value
    * @param refObject
    *            object type definition
    * @param componentDesc
    *            component description
    * @param isIterable
    *            is data component iterable
    * @param iterList
    *            iterable data component definition
    */
   private AccumulatorScheduleComponents(String columnName, boolean isKey,
                                         boolean allowNull, Object refObject,
                                         String componentDesc,
                                         boolean isIterable,
                                         AbstractDataDefinition iterList) {
      // Numbering follows declaration order: DEAL gets 0 and PRICE 7. Reordering or inserting a
      // constant renumbers every constant after it.
      super(COUNT++, columnName, isKey, allowNull, refObject, componentDesc,
            isIterable, iterList);
   }


   /**
    * The first five constants, through EXERCISE_DATE, form the key and disallow null. Unlike
    * AccumulatorCorpus, the schedule type and the exercise date are part of the key.
    */
   public static final AccumulatorScheduleComponents DEAL =
         new AccumulatorScheduleComponents("Deal", true, false, new Integer(0),
                                           "Deal", false, null);
   public static final AccumulatorScheduleComponents TRANSACTION_I_D =
         new AccumulatorScheduleComponents("TransactionID", true, false,
                                           new Integer(0), "TransactionID",
                                           false, null);
   public static final AccumulatorScheduleComponents PRODUCT_CORPUS =
         new AccumulatorScheduleComponents("ProductCorpus", true, false,
                                           new Integer(0), "ProductCorpus",
                                           false, null);
   public static final AccumulatorScheduleComponents TYPE_OF_SCHEDULE =
         new AccumulatorScheduleComponents("TypeOfSchedule", true, false,
                                           new AccumulatorScheduleEnumeration(AccumulatorScheduleEnumeration.UNDEFINED),
                                           "TypeOfSchedule", false, null);
   public static final AccumulatorScheduleComponents EXERCISE_DATE =
         new AccumulatorScheduleComponents("ExerciseDate", true, false,
                                           new OTCDate(), "ExerciseDate", false,
                                           null);
   public static final AccumulatorScheduleComponents UNDERLYING =
         new AccumulatorScheduleComponents("Underlying", false, true,
                                           new Integer(0), "Underlying", false,
                                           null);
   public static final AccumulatorScheduleComponents QUANTITY =
         new AccumulatorScheduleComponents("Quantity", false, true,
                                           new Double(0), "Quantity", false,
                                           null);
   public static final AccumulatorScheduleComponents PRICE =
         new AccumulatorScheduleComponents("Price", false, true, new Double(0),
                                           "Price", false, null);


   /**
    * Gets the current number of data components.
    * 
    * @returns number of data component objects
    */
   public static int getCount() {
      // The count is set only during class initialization, so afterwards it stays at 8, one per
      // constant.
      return COUNT;
   }


   /**
    * Gets database table name for a data component, which for composite
    * component is the database table name of the data definition (used to group 
    * data variables) and for simple component is the database table name of 
    * the data component.
    * 
    * @returns database table name
    */
   public String getTableName() {
      // A simple component always reports this table's name; a composite one reports its data
      // definition's table.
      if (!isComposite()) {
         return AccumulatorScheduleComponents.TABLENAME;
      }

      return getDataDefinition().getTableName();
   }

}
