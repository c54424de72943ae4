/*
 * Builds the one shared description of the CashFlowCorpus table and the factory for its row
 * objects. A static initializer fills a fixed-size OTCCollection with the column components from
 * CashFlowCorpusComponents, passing each one's own column id as its position. The private
 * constructor then hands that filled collection to AbstractDataDefinition. Java runs static
 * initializers and static field initializers in the order they appear, so the collection is filled
 * before the singleton CASH_FLOW_CORPUS_DEFINITION is built. The remaining methods return
 * constants, delegate the column count to CashFlowCorpusComponents, or create a new
 * CashFlowCorpusDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Row description of the CashFlowCorpus table: holds the column components, each at its column id.
 */
public final class CashFlowCorpusDefinition extends AbstractDataDefinition {
   /**
    * Created with a capacity equal to CashFlowCorpusComponents.getCount(), the same number that
    * getCount() below reports. The capacity and the column count therefore come from one source.
    * For example, if the components class reports N, the collection is created for N entries and
    * getCount() returns N. This field must stay above the static block and the singleton field. If
    * the singleton moved above it, the constructor would receive null, because static fields are
    * assigned in order.
    */
   private static OTCCollection CASH_FLOW_CORPUS_COLLECTION = new OTCCollection(CashFlowCorpusComponents.getCount());
   static {
      // Runs once, when the class is initialized, and before the singleton at the bottom is built.
      // Every call takes its position from the component's getColumnId() rather than from its
      // place in this list. So reordering these lines does not change which position a component
      // is given. A column added to CashFlowCorpusComponents raises the capacity through
      // getCount(), but it is placed in this collection only if a matching insertElementAt call is
      // added here.
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DEAL, CashFlowCorpusComponents.DEAL
            .getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRANSACTION_I_D,
            CashFlowCorpusComponents.TRANSACTION_I_D.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_CORPUS,
            CashFlowCorpusComponents.PRODUCT_CORPUS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_CORPUS_CLASS,
            CashFlowCorpusComponents.PRODUCT_CORPUS_CLASS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EFFECTIVE_DATE,
            CashFlowCorpusComponents.EFFECTIVE_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR,
            CashFlowCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TERMINATION_DATE,
            CashFlowCorpusComponents.TERMINATION_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR,
            CashFlowCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EARLY_TERMINATION_DATE,
            CashFlowCorpusComponents.EARLY_TERMINATION_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIXED_RATE,
            CashFlowCorpusComponents.FIXED_RATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PARTY_POSITION,
            CashFlowCorpusComponents.PARTY_POSITION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_FREQUENCY,
            CashFlowCorpusComponents.PAYMENT_FREQUENCY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE,
            CashFlowCorpusComponents.FIRST_PERIOD_END_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE,
            CashFlowCorpusComponents.LAST_PERIOD_START_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.END_OF_MONTH_INDICATOR,
            CashFlowCorpusComponents.END_OF_MONTH_INDICATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CALENDARS,
            CashFlowCorpusComponents.PAYMENT_CALENDARS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_DATE_ROLL_CONVENTION,
            CashFlowCorpusComponents.PAYMENT_DATE_ROLL_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR,
            CashFlowCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_UNSETTLED_INTEREST,
            CashFlowCorpusComponents.UPFRONT_UNSETTLED_INTEREST.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_INDEX,
            CashFlowCorpusComponents.PAYMENT_CONVERSION_INDEX.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_CONV,
            CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_CONV.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_DAYS,
            CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_DAYS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_CALENDARS,
            CashFlowCorpusComponents.PAYMENT_CONVERSION_CALENDARS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_ROLL,
            CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_ROLL.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PERIOD_END_WEEKDAY,
            CashFlowCorpusComponents.PERIOD_END_WEEKDAY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PERIOD_END_WEEKDAY_ORDINALITY,
            CashFlowCorpusComponents.PERIOD_END_WEEKDAY_ORDINALITY.getColumnId());
      // The payment rounding numerator, denominator and direction are three separate components,
      // each with its own column id. Keeping them next to each other here is for reading only;
      // their positions come from their ids.
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_NUMERATOR,
            CashFlowCorpusComponents.PAYMENT_ROUNDING_NUMERATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_DENOMINATOR,
            CashFlowCorpusComponents.PAYMENT_ROUNDING_DENOMINATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_DIRECTION,
            CashFlowCorpusComponents.PAYMENT_ROUNDING_DIRECTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_DELAY,
            CashFlowCorpusComponents.PAYMENT_DELAY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_TRIGGER,
            CashFlowCorpusComponents.EQUITY_TRIGGER.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_TRIGGER_PERIOD_START,
            CashFlowCorpusComponents.EQUITY_TRIGGER_PERIOD_START.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DELAY_CNV,
            CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DELAY_CNV.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DAYS,
            CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DAYS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INITIAL_NET_RATE,
            CashFlowCorpusComponents.INITIAL_NET_RATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DAY_COUNT,
            CashFlowCorpusComponents.DAY_COUNT.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SETTLEMENT_CONVENTION,
            CashFlowCorpusComponents.SETTLEMENT_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COMPOUNDING,
            CashFlowCorpusComponents.COMPOUNDING.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COMPOUNDING_CONVENTION,
            CashFlowCorpusComponents.COMPOUNDING_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_COUPON,
            CashFlowCorpusComponents.EQUITY_COUPON.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COUPON_LIMIT,
            CashFlowCorpusComponents.COUPON_LIMIT.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.MAXIMUM_COUPON_LIMIT,
            CashFlowCorpusComponents.MAXIMUM_COUPON_LIMIT.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_COUPON_RATE_FACTOR,
            CashFlowCorpusComponents.EQUITY_COUPON_RATE_FACTOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAY_DIVIDENDS_INDICATOR,
            CashFlowCorpusComponents.PAY_DIVIDENDS_INDICATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LEAP_YEAR_CONVENTION,
            CashFlowCorpusComponents.LEAP_YEAR_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PER_PERIOD_CAP_BASIS_POINTS,
            CashFlowCorpusComponents.PER_PERIOD_CAP_BASIS_POINTS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PER_PERIOD_FLOOR_BASIS_POINTS,
            CashFlowCorpusComponents.PER_PERIOD_FLOOR_BASIS_POINTS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LIFETIME_CAP_RATE,
            CashFlowCorpusComponents.LIFETIME_CAP_RATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LIFETIME_FLOOR_RATE,
            CashFlowCorpusComponents.LIFETIME_FLOOR_RATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_FORMULA,
            CashFlowCorpusComponents.RATE_FORMULA.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RESET_FREQUENCY,
            CashFlowCorpusComponents.RESET_FREQUENCY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TYPE_OF_RESET,
            CashFlowCorpusComponents.TYPE_OF_RESET.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.AVERAGING_CONVENTION,
            CashFlowCorpusComponents.AVERAGING_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_CUTOFF_BUSINESS_DAY,
            CashFlowCorpusComponents.RATE_CUTOFF_BUSINESS_DAY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY,
            CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY_ORDINALITY,
            CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY_ORDINALITY.getColumnId());
      // As with the payment rounding group, the rate rounding numerator, denominator and direction
      // are inserted one by one, each at its own column id. Their nearness in this list has no
      // effect on their positions.
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_NUMERATOR,
            CashFlowCorpusComponents.RATE_ROUNDING_NUMERATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_DENOMINATOR,
            CashFlowCorpusComponents.RATE_ROUNDING_DENOMINATOR.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_DIRECTION,
            CashFlowCorpusComponents.RATE_ROUNDING_DIRECTION.getColumnId());
      // Same single call as the others, only wrapped differently. RATE_CONVERSION goes to the
      // position given by its own column id.
      CASH_FLOW_CORPUS_COLLECTION
            .insertElementAt(CashFlowCorpusComponents.RATE_CONVERSION, CashFlowCorpusComponents.RATE_CONVERSION
                  .getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INITIAL_RATE_RESET_CONVENTION,
            CashFlowCorpusComponents.INITIAL_RATE_RESET_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FINAL_RATE_RESET_CONVENTION,
            CashFlowCorpusComponents.FINAL_RATE_RESET_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_CONVENTION,
            CashFlowCorpusComponents.RATE_ACCESS_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_DAYS,
            CashFlowCorpusComponents.RATE_ACCESS_DAYS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_CALENDARS,
            CashFlowCorpusComponents.RATE_ACCESS_CALENDARS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_ROLL_CONVENTION,
            CashFlowCorpusComponents.RATE_ACCESS_ROLL_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_RATE_ACCESS_BUSINESS_DAY,
            CashFlowCorpusComponents.LAST_RATE_ACCESS_BUSINESS_DAY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_FREQUENCY,
            CashFlowCorpusComponents.RATE_ACCESS_FREQUENCY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ACCESS_PERIOD_OFFSET,
            CashFlowCorpusComponents.ACCESS_PERIOD_OFFSET.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTENDED_SCHEDULING,
            CashFlowCorpusComponents.EXTENDED_SCHEDULING.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CAP_PAYMENT_CONVENTION,
            CashFlowCorpusComponents.CAP_PAYMENT_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PARTICIPATING_PERCENTAGE,
            CashFlowCorpusComponents.PARTICIPATING_PERCENTAGE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.STRIKE_RESET_OPERABILITY,
            CashFlowCorpusComponents.STRIKE_RESET_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_RESET_OPERABILITY,
            CashFlowCorpusComponents.RATE_RESET_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_INDEX_ACCESS_OPERABILITY,
            CashFlowCorpusComponents.RATE_INDEX_ACCESS_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY,
            CashFlowCorpusComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_SCHEDULING_OPERABILITY,
            CashFlowCorpusComponents.PAYMENT_SCHEDULING_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CALCULATION_OPERABILITY,
            CashFlowCorpusComponents.PAYMENT_CALCULATION_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SPARE_OPERABILITY1,
            CashFlowCorpusComponents.SPARE_OPERABILITY1.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SPARE_OPERABILITY2,
            CashFlowCorpusComponents.SPARE_OPERABILITY2.getColumnId());
      // LAST_MODIFIED and LAST_MODIFIED_TIME_ZONE are separate components, each inserted at its
      // own column id. The same holds later for the external-system and payment-event-schedule
      // pairs.
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_MODIFIED,
            CashFlowCorpusComponents.LAST_MODIFIED.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_MODIFIED_TIME_ZONE,
            CashFlowCorpusComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EARLY_TERMINATION_ENTRY_DATE,
            CashFlowCorpusComponents.EARLY_TERMINATION_ENTRY_DATE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRADE_STATUS,
            CashFlowCorpusComponents.TRADE_STATUS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRADE_TERMINATION_REASON,
            CashFlowCorpusComponents.TRADE_TERMINATION_REASON.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_RESET_CONVENTION,
            CashFlowCorpusComponents.RATE_RESET_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ORIGINATION_REASON,
            CashFlowCorpusComponents.ORIGINATION_REASON.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PREDECESSOR_INDEX_NAME,
            CashFlowCorpusComponents.PREDECESSOR_INDEX_NAME.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SUB_CLASS,
            CashFlowCorpusComponents.SUB_CLASS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CUSTOMIZED_PYMT_EVENT_SCHEDULE,
            CashFlowCorpusComponents.CUSTOMIZED_PYMT_EVENT_SCHEDULE.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.MARCHING_CONVENTION,
            CashFlowCorpusComponents.MARCHING_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_A,
            CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_A.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_B,
            CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_B.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_A,
            CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_A.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_B,
            CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_B.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CUSTOMIZED_PYMT_INDEX_OBS,
            CashFlowCorpusComponents.CUSTOMIZED_PYMT_INDEX_OBS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DIVIDEND_SCHEDULING_OPERABILITY,
            CashFlowCorpusComponents.DIVIDEND_SCHEDULING_OPERABILITY.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_SUB_CLASS,
            CashFlowCorpusComponents.PRODUCT_SUB_CLASS.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CYCLE_DATE_CONVENTION,
            CashFlowCorpusComponents.CYCLE_DATE_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FRONT_STUB_MARCHING_CONVENTION,
            CashFlowCorpusComponents.FRONT_STUB_MARCHING_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_STUB_MARCHING_CONVENTION,
            CashFlowCorpusComponents.LAST_STUB_MARCHING_CONVENTION.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_REINVESTED_INTEREST,
            CashFlowCorpusComponents.UPFRONT_REINVESTED_INTEREST.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_ACCRUED_INTEREST,
            CashFlowCorpusComponents.UPFRONT_ACCRUED_INTEREST.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED,
            CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z,
            CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED,
            CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED.getColumnId());
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z,
            CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z.getColumnId());
      // Last insertion of the block. When this returns, the collection holds every component
      // listed above, and only then does the field initializer below run the constructor.
      CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_MODEL,
            CashFlowCorpusComponents.PRINCIPAL_MODEL.getColumnId());
   }

   /**
    * The only instance created in this code, because the constructor is private. Other code
    * reaches the table description through this field. It is built after the static block, so it
    * always sees the filled collection and never a partly filled one.
    */
   public static final CashFlowCorpusDefinition CASH_FLOW_CORPUS_DEFINITION = new CashFlowCorpusDefinition();

   /**
    * Private, so the class cannot be instantiated from outside. That keeps
    * CASH_FLOW_CORPUS_DEFINITION as the single instance, since the class is also final and cannot
    * be subclassed.
    */
   private CashFlowCorpusDefinition() {
      // Passes the static collection filled above to AbstractDataDefinition. This works only
      // because the static block has already run by the time the singleton field initializer calls
      // this constructor.
      super(CASH_FLOW_CORPUS_COLLECTION);
   }

   /**
    * Returns "CashFlowCorpus"
    */
   public String getTableName() {
      // A fixed literal, so every call returns the same name whatever state the instance is in.
      return "CashFlowCorpus";
   }

   public int getCount() {
      return CashFlowCorpusComponents.getCount();
   }

   /**
    * Returns "CashFlowCorpusDefinition"
    */
   public String getClassName() {
      // A hard-coded literal, not taken from reflection, so renaming the class would leave this
      // value unchanged unless it is edited too.
      return "CashFlowCorpusDefinition";
   }

   /**
    * Creates a new CashFlowCorpusDataObject on every call, so callers never share a row object.
    * This is the one place in this class that ties the table description to its row type.
    */
   public AbstractDataObject getDataObject() {
      return new CashFlowCorpusDataObject();
   }

}
