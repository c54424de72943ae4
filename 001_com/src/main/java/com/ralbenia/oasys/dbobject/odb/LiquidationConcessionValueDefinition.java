/*
 * Builds, once at class load, the single column definition for the LiquidationConcessionValue
 * table. A static block fills a collection sized by
 * LiquidationConcessionValueComponents.getCount(), putting each component at the slot given by its
 * own column id. It then creates the one instance through the private constructor, which passes
 * the filled collection to AbstractDataDefinition. The finished definition reports a table name, a
 * column count and a class name, and makes new data objects.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class LiquidationConcessionValueDefinition extends AbstractDataDefinition {

   /**
    * Calling getCount() here loads LiquidationConcessionValueComponents and runs its static
    * initializer before the size is read.
    */
   private static OTCCollection LIQUIDATION_CONCESSION_VALUE_COLLECTION =
      new OTCCollection(LiquidationConcessionValueComponents.getCount());

   public static final LiquidationConcessionValueDefinition LIQUIDATION_CONCESSION_VALUE_DEFINITION;

   static {

      // All ten insertions must finish before the constructor runs, because the constructor hands
      // this collection to the superclass.
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.DEAL, LiquidationConcessionValueComponents.DEAL.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.TRANSACTION_I_D, LiquidationConcessionValueComponents.TRANSACTION_I_D.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.M_T_M_POLICY, LiquidationConcessionValueComponents.M_T_M_POLICY.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.VALUE_DATE, LiquidationConcessionValueComponents.VALUE_DATE.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.MARKET_DATA_CLOSE_QUOTE_DATE, LiquidationConcessionValueComponents.MARKET_DATA_CLOSE_QUOTE_DATE.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.AS_OF_TIME_STAMP, LiquidationConcessionValueComponents.AS_OF_TIME_STAMP.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.AS_OF_TIME_STAMP_TIME_ZONE, LiquidationConcessionValueComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.OASYS_DATA_MODEL_USED_INDICATOR, LiquidationConcessionValueComponents.OASYS_DATA_MODEL_USED_INDICATOR.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.CONCESSION, LiquidationConcessionValueComponents.CONCESSION.getColumnId());
      LIQUIDATION_CONCESSION_VALUE_COLLECTION.insertElementAt(LiquidationConcessionValueComponents.CURRENCY, LiquidationConcessionValueComponents.CURRENCY.getColumnId());

      // Created last, after every column is in the collection. The constructor is private, so this
      // is the only instance and all callers share it.
      LIQUIDATION_CONCESSION_VALUE_DEFINITION = new LiquidationConcessionValueDefinition();
   }

   private LiquidationConcessionValueDefinition() {
      super(LIQUIDATION_CONCESSION_VALUE_COLLECTION);
   }

   public String getTableName() {
      return "LiquidationConcessionValue";
   }

   /**
    * Delegates to the component class instead of measuring the collection, so the two agree only
    * while each component is also inserted in the static block above.
    */
   public int getCount() {
      return LiquidationConcessionValueComponents.getCount();
   }

   public String getClassName() {
      return "LiquidationConcessionValueDefinition";
   }

   /**
    * Returns a new LiquidationConcessionValueDataObject on each call, so callers never share one
    * instance.
    */
   public AbstractDataObject getDataObject() {
      return new LiquidationConcessionValueDataObject();
   }

}
