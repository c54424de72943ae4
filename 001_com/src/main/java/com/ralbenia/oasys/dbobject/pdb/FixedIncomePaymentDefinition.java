/*
 * Builds the single data definition for the FixedIncomePayment table from the column descriptors
 * in FixedIncomePaymentComponents. During static initialisation, it creates a collection sized by
 * the component count and fills it by inserting each descriptor at its own column id. Only then
 * does it construct the one instance, which hands the filled collection to the superclass. The
 * remaining methods take the table name and count from FixedIncomePaymentComponents, and they
 * create a new FixedIncomePaymentDataObject on each request.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Data definition of the <code>FixedIncomePayment</code> table.
 */

public final class FixedIncomePaymentDefinition extends AbstractDataDefinition
{

   /**
    * Calling getCount here makes FixedIncomePaymentComponents finish its static initialisation if
    * it has not already. Once that has run, the value passed is 43, the full number of
    * descriptors.
    */
   private static OTCCollection FIXED_INCOME_PAYMENT_COLLECTION = new OTCCollection(FixedIncomePaymentComponents.getCount());
   
   /**
    * Each descriptor is placed at the position returned by its getColumnId. These lines list the
    * descriptors in the same order as their declarations, which is also the order in which the
    * components constructor drew numbers from its counter. A column added to
    * FixedIncomePaymentComponents needs a matching line here in that same order; without one, its
    * descriptor is never placed in the collection.
    */
   static
   {

      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.DEAL, FixedIncomePaymentComponents.DEAL.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.TRANSACTION_I_D, FixedIncomePaymentComponents.TRANSACTION_I_D.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS, FixedIncomePaymentComponents.PRODUCT_CORPUS.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION, FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PAYMENT_NUMBER, FixedIncomePaymentComponents.PAYMENT_NUMBER.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.AS_OF_TIME_STAMP, FixedIncomePaymentComponents.AS_OF_TIME_STAMP.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE, FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LONG_SHORT_INDICATOR, FixedIncomePaymentComponents.LONG_SHORT_INDICATOR.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PERIOD_START, FixedIncomePaymentComponents.SCHEDULED_PERIOD_START.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PERIOD_START, FixedIncomePaymentComponents.ACTUAL_PERIOD_START.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PERIOD_END, FixedIncomePaymentComponents.SCHEDULED_PERIOD_END.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PERIOD_END, FixedIncomePaymentComponents.ACTUAL_PERIOD_END.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PERIOD_ADJUSTMENT_INDICATOR, FixedIncomePaymentComponents.PERIOD_ADJUSTMENT_INDICATOR.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.UNSETTLED_INTEREST, FixedIncomePaymentComponents.UNSETTLED_INTEREST.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL, FixedIncomePaymentComponents.NOTIONAL.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL_CURRENCY, FixedIncomePaymentComponents.NOTIONAL_CURRENCY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL_ADJUSTMENT_INDICATOR, FixedIncomePaymentComponents.NOTIONAL_ADJUSTMENT_INDICATOR.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PAYMENT_DATE, FixedIncomePaymentComponents.SCHEDULED_PAYMENT_DATE.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PAYMENT_DATE, FixedIncomePaymentComponents.ACTUAL_PAYMENT_DATE.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_INTEREST_PAYMENT, FixedIncomePaymentComponents.SCHEDULED_INTEREST_PAYMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT, FixedIncomePaymentComponents.INTEREST_PAYMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT_CURRENCY, FixedIncomePaymentComponents.INTEREST_PAYMENT_CURRENCY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT_ADJUSTMENT_IND, FixedIncomePaymentComponents.INTEREST_PAYMENT_ADJUSTMENT_IND.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_ADJUSTMENT, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_ADJUSTMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PAYMENT, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PAYMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_CURRENCY, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_CURRENCY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_ADJ_IND, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_ADJ_IND.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PAID_INDICATOR, FixedIncomePaymentComponents.PAID_INDICATOR.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTE_NUMBER, FixedIncomePaymentComponents.NOTE_NUMBER.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_REVIEWED, FixedIncomePaymentComponents.LAST_REVIEWED.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_REVIEWED_TIME_ZONE, FixedIncomePaymentComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.OPERATIONAL_PAYMENT, FixedIncomePaymentComponents.OPERATIONAL_PAYMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.REVIEWED_BY, FixedIncomePaymentComponents.REVIEWED_BY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_ACCRUED, FixedIncomePaymentComponents.INTEREST_ACCRUED.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_RETAINED, FixedIncomePaymentComponents.INTEREST_RETAINED.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_MODIFIED_BY, FixedIncomePaymentComponents.LAST_MODIFIED_BY.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NUMBER_OF_CONTRACTS, FixedIncomePaymentComponents.NUMBER_OF_CONTRACTS.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRECEDING_EQUITY_SETTLEMENT, FixedIncomePaymentComponents.PRECEDING_EQUITY_SETTLEMENT.getColumnId());
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.CURR_VAR_RATE, FixedIncomePaymentComponents.CURR_VAR_RATE.getColumnId());
      // The nested accruals descriptor goes in like any other. Its
      // FixedIncomeAccrualRateDefinition is reached through the component itself rather than being
      // listed in this collection.
      FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.FIXED_INCOME_ACCRUALS, FixedIncomePaymentComponents.FIXED_INCOME_ACCRUALS.getColumnId());
      
   }
   
   /**
    * Java runs static initialisers top to bottom, so declaring this after the static block means
    * the collection is already filled when the constructor passes it on. Declared above the block,
    * the superclass would receive it empty; declared above the collection field, it would receive
    * null.
    */
   public final static FixedIncomePaymentDefinition FIXED_INCOME_PAYMENT_DEFINITION = new FixedIncomePaymentDefinition();
   
   
   /**
    * Private in a final class, so FIXED_INCOME_PAYMENT_DEFINITION is the only instance this code
    * creates.
    */
   private FixedIncomePaymentDefinition()
   {
      // Passes the shared static collection itself; this line makes no copy of it.
      super(FIXED_INCOME_PAYMENT_COLLECTION);
   }

   /**
    * Returns the same table name string that FixedIncomePaymentComponents.getTableName returns for
    * its non-composite descriptors.
    */
   public String getTableName() { return FixedIncomePaymentComponents.TABLENAME; }
   /**
    * Delegates to the components counter rather than inspecting the collection, so it reports the
    * number of descriptors built, 43, however many were inserted above.
    */
   public int getCount() { return FixedIncomePaymentComponents.getCount(); }
   /**
    * A fixed literal holding the simple class name without its package. It is not derived from
    * getClass, so renaming the class means updating this string by hand.
    */
   public String getClassName() { return "FixedIncomePaymentDefinition"; }
   /**
    * Each call returns a new FixedIncomePaymentDataObject, so callers never share a row object
    * obtained through this method.
    */
   public AbstractDataObject getDataObject() { return new FixedIncomePaymentDataObject(); }
}
