/*
 * Builds the single shared description of the AccumulatorCorpus table from the column constants of
 * AccumulatorCorpusComponents. Class initialization first sizes a collection from the component
 * count, which forces the components class to finish loading. It then pairs each of the thirty
 * components with the position its getColumnId reports, and only after that constructs the one
 * instance, handing the filled collection to AbstractDataDefinition. Table name and count are read
 * back from the components class, and getDataObject hands out a new AccumulatorCorpusDataObject
 * whose constructor takes this same shared instance.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The AccumulatorCorpusDefinition is class which contains the definition of 
 * database table "AccumulatorCorpus".
 */
public final class AccumulatorCorpusDefinition extends AbstractDataDefinition {
   /**
    * Collection object of all the AccumulatorCorpusDefinition data
    * components.
    */
   private static OTCCollection ACCUMULATOR_CORPUS_COLLECTION =
         new OTCCollection(AccumulatorCorpusComponents.getCount());
   /**
    * The only instance, since the constructor is private; it is assigned once, at the end of the
    * static block below. AccumulatorCorpusDataObject passes this field to its superclass, so every
    * data object of this table shares this one definition.
    */
   public static final AccumulatorCorpusDefinition ACCUMULATOR_CORPUS_DEFINITION;

   static {
      // Each call pairs a component with the position from its getColumnId. A component added to
      // AccumulatorCorpusComponents needs a matching call here, or it is left out of the
      // collection even though getCount includes it.
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.DEAL,
                                                    AccumulatorCorpusComponents.DEAL.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.TRANSACTION_I_D,
                                                    AccumulatorCorpusComponents.TRANSACTION_I_D.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PRODUCT_CORPUS,
                                                    AccumulatorCorpusComponents.PRODUCT_CORPUS.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PRODUCT_CORPUS_CLASS,
                                                    AccumulatorCorpusComponents.PRODUCT_CORPUS_CLASS.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PARTY_POSITION,
                                                    AccumulatorCorpusComponents.PARTY_POSITION.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.EFFECTIVE_DATE,
                                                    AccumulatorCorpusComponents.EFFECTIVE_DATE.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR,
                                                    AccumulatorCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.TERMINATION_DATE,
                                                    AccumulatorCorpusComponents.TERMINATION_DATE.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR,
                                                    AccumulatorCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR.getColumnId());
      // Non-key columns follow the three key columns in the same order they are declared in the
      // components class.
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.STRIKE_FACTOR,
                                                    AccumulatorCorpusComponents.STRIKE_FACTOR.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.STRIKE,
                                                    AccumulatorCorpusComponents.STRIKE.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.CURRENCY,
                                                    AccumulatorCorpusComponents.CURRENCY.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.QUANTITY,
                                                    AccumulatorCorpusComponents.QUANTITY.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.EXCHANGE_CALENDAR,
                                                    AccumulatorCorpusComponents.EXCHANGE_CALENDAR.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.RELATED_EXCHANGE_CALENDAR,
                                                    AccumulatorCorpusComponents.RELATED_EXCHANGE_CALENDAR.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.KNOCK_OUT_SETT_TYPE,
                                                    AccumulatorCorpusComponents.KNOCK_OUT_SETT_TYPE.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.KNOCK_OUT_EFFECTIVE_DATE,
                                                    AccumulatorCorpusComponents.KNOCK_OUT_EFFECTIVE_DATE.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.BARRIER,
                                                    AccumulatorCorpusComponents.BARRIER.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.GEAR_FACTOR,
                                                    AccumulatorCorpusComponents.GEAR_FACTOR.getColumnId());
      // NOTIONAL and INITIAL_NOTIONAL are the OTCMoney columns after STRIKE.
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.NOTIONAL,
                                                    AccumulatorCorpusComponents.NOTIONAL.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.INITIAL_NOTIONAL,
                                                    AccumulatorCorpusComponents.INITIAL_NOTIONAL.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.UNDERLYING_CUSIP,
                                                    AccumulatorCorpusComponents.UNDERLYING_CUSIP.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PAYMENT_CALENDARS,
                                                    AccumulatorCorpusComponents.PAYMENT_CALENDARS.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PAYMENT_ROLL_CONVENTION,
                                                    AccumulatorCorpusComponents.PAYMENT_ROLL_CONVENTION.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR,
                                                    AccumulatorCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PAYMENT_DELAY,
                                                    AccumulatorCorpusComponents.PAYMENT_DELAY.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.PAYMENT_FREQUENCY,
                                                    AccumulatorCorpusComponents.PAYMENT_FREQUENCY.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.NUM_OF_DAYS,
                                                    AccumulatorCorpusComponents.NUM_OF_DAYS.getColumnId());
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.LAST_MODIFIED,
                                                    AccumulatorCorpusComponents.LAST_MODIFIED.getColumnId());
      // Last of the thirty inserts, one for each constant in AccumulatorCorpusComponents.
      ACCUMULATOR_CORPUS_COLLECTION.insertElementAt(AccumulatorCorpusComponents.LAST_MODIFIED_TIME_ZONE,
                                                    AccumulatorCorpusComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
      //Construct the object, after the other references have been set
      ACCUMULATOR_CORPUS_DEFINITION = new AccumulatorCorpusDefinition();
   }


   /**
    * Constructor for the AccumulatorCorpusDefinition object.  It is private so
    * that no new instances of this object can be created.
    */
   private AccumulatorCorpusDefinition() {
      // Hands the filled collection to AbstractDataDefinition; this runs only from the static
      // block, after all thirty inserts.
      super(ACCUMULATOR_CORPUS_COLLECTION);
   }

   /**
    * Gets database table name for the definition object.
    *
    * @returns database table name
    */
   public String getTableName() {
      // Same constant as the components' own table name, so the definition and its non-composite
      // components report one table.
      return AccumulatorCorpusComponents.TABLENAME;
   }

   /**
    * Gets the number of data components.
    *
    * @returns number of data components
    */
   public int getCount() {
      // Delegates to the components class's static counter, which is 30 once that class is
      // initialized, instead of counting the collection.
      return AccumulatorCorpusComponents.getCount();
   }


   /**
    * Gets name of the definition class.
    * 
    * @returns class name
    */
   public String getClassName() {
      // A fixed literal rather than a value taken from getClass, so renaming the class leaves this
      // string unchanged.
      return "AccumulatorCorpusDefinition";
   }


   /**
    * Gets the data object for this data definition.
    * 
    * @returns data object
    */
   public AbstractDataObject getDataObject() {
      // Each call builds a new data object tied to ACCUMULATOR_CORPUS_DEFINITION. Callers fill it
      // through setValue, using AccumulatorCorpusComponents constants as keys.
      return new AccumulatorCorpusDataObject();
   }
}
