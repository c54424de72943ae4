/*
 * Describes the CashFlowCorpus table to the shared data-definition base class. One static
 * collection is filled with the CashFlowCorpusComponents entries listed in the static block, each
 * inserted at the index given by its own getColumnId(). That collection is then handed to the base
 * constructor. When the class is loaded, Java runs the collection initialiser, the filling block
 * and the creation of the single public instance in that textual order, so the instance is built
 * only after every listed component has been inserted. Callers reach the definition through
 * CASH_FLOW_CORPUS_DEFINITION and read the table name, column count and class name from it. They
 * get new CashFlowCorpusDataObject rows from getDataObject().
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its only constructor is private, so no subclass can exist and no code
 * outside this class can construct another instance. The base class gets all of its per-table
 * answers from the four public methods further down.
 */
public final class CashFlowCorpusDefinition extends com.ralbenia.oasys.util.primitive.AbstractDataDefinition {

	/**
	 * Class-level column table shared by the definition. Its capacity comes from
	 * CashFlowCorpusComponents.getCount(), the same figure that getCount() below reports, so
	 * capacity and column count come from one source with no separate constant to keep in step.
	 * The declaration has to stay above the static block that fills it, because that block reads
	 * the field by its simple name.
	 */
	private static OTCCollection CASH_FLOW_CORPUS_COLLECTION = new OTCCollection (com.ralbenia.oasys.dbobject.odb.CashFlowCorpusComponents.getCount());
	// Each component is stored at the position of its own column id.
	static {
		// In every call the component passed as the element and the component whose getColumnId()
		// supplies the index must be the same one. Pairing one component with another's id would
		// pass it the wrong index. For example, a component whose getColumnId() returned 3 is
		// passed with index 3, so the index used here and the column id share one numbering.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DEAL,CashFlowCorpusComponents.DEAL.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRANSACTION_I_D,CashFlowCorpusComponents.TRANSACTION_I_D.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_CORPUS,CashFlowCorpusComponents.PRODUCT_CORPUS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_CORPUS_CLASS,CashFlowCorpusComponents.PRODUCT_CORPUS_CLASS.getColumnId());
		// The effective date and the termination date are each followed by their own
		// roll-indicator component. The early termination date on the line after them has no such
		// companion in this list.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EFFECTIVE_DATE,CashFlowCorpusComponents.EFFECTIVE_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR,CashFlowCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TERMINATION_DATE,CashFlowCorpusComponents.TERMINATION_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR,CashFlowCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EARLY_TERMINATION_DATE,CashFlowCorpusComponents.EARLY_TERMINATION_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIXED_RATE,CashFlowCorpusComponents.FIXED_RATE.getColumnId());
		// The index passed depends only on the component's getColumnId(), not on where the call
		// sits in this block. Grouping or reordering lines for readability leaves the index
		// arguments unchanged.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PARTY_POSITION,CashFlowCorpusComponents.PARTY_POSITION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_FREQUENCY,CashFlowCorpusComponents.PAYMENT_FREQUENCY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE,CashFlowCorpusComponents.FIRST_PERIOD_END_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE,CashFlowCorpusComponents.LAST_PERIOD_START_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.END_OF_MONTH_INDICATOR,CashFlowCorpusComponents.END_OF_MONTH_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CALENDARS,CashFlowCorpusComponents.PAYMENT_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_DATE_ROLL_CONVENTION,CashFlowCorpusComponents.PAYMENT_DATE_ROLL_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR,CashFlowCorpusComponents.ACCRUE_TO_PAYMENT_DATE_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_UNSETTLED_INTEREST,CashFlowCorpusComponents.UPFRONT_UNSETTLED_INTEREST.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_INDEX,CashFlowCorpusComponents.PAYMENT_CONVERSION_INDEX.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_CONV,CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_CONV.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_DAYS,CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_DAYS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_CALENDARS,CashFlowCorpusComponents.PAYMENT_CONVERSION_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_ROLL,CashFlowCorpusComponents.PAYMENT_CONVERSION_ACCESS_ROLL.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PERIOD_END_WEEKDAY,CashFlowCorpusComponents.PERIOD_END_WEEKDAY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PERIOD_END_WEEKDAY_ORDINALITY,CashFlowCorpusComponents.PERIOD_END_WEEKDAY_ORDINALITY.getColumnId());
		// Payment rounding is held in three components: numerator, denominator and direction. The
		// same three-part shape recurs further down for rates, for the currency variance index and
		// for forward start, and each set is registered line by line like any other component.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_NUMERATOR,CashFlowCorpusComponents.PAYMENT_ROUNDING_NUMERATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_DENOMINATOR,CashFlowCorpusComponents.PAYMENT_ROUNDING_DENOMINATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_ROUNDING_DIRECTION,CashFlowCorpusComponents.PAYMENT_ROUNDING_DIRECTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_DELAY,CashFlowCorpusComponents.PAYMENT_DELAY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_TRIGGER,CashFlowCorpusComponents.EQUITY_TRIGGER.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_TRIGGER_PERIOD_START,CashFlowCorpusComponents.EQUITY_TRIGGER_PERIOD_START.getColumnId());
		// The two principal reset trigger components are separate columns, each with its own
		// column id, though they appear side by side here.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DELAY_CNV,CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DELAY_CNV.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DAYS,CashFlowCorpusComponents.PRINCIPAL_RESET_TRIGGER_DAYS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INITIAL_NET_RATE,CashFlowCorpusComponents.INITIAL_NET_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DAY_COUNT,CashFlowCorpusComponents.DAY_COUNT.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SETTLEMENT_CONVENTION,CashFlowCorpusComponents.SETTLEMENT_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COMPOUNDING,CashFlowCorpusComponents.COMPOUNDING.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COMPOUNDING_CONVENTION,CashFlowCorpusComponents.COMPOUNDING_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_COUPON,CashFlowCorpusComponents.EQUITY_COUPON.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.COUPON_LIMIT,CashFlowCorpusComponents.COUPON_LIMIT.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.MAXIMUM_COUPON_LIMIT,CashFlowCorpusComponents.MAXIMUM_COUPON_LIMIT.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EQUITY_COUPON_RATE_FACTOR,CashFlowCorpusComponents.EQUITY_COUPON_RATE_FACTOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAY_DIVIDENDS_INDICATOR,CashFlowCorpusComponents.PAY_DIVIDENDS_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LEAP_YEAR_CONVENTION,CashFlowCorpusComponents.LEAP_YEAR_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PER_PERIOD_CAP_BASIS_POINTS,CashFlowCorpusComponents.PER_PERIOD_CAP_BASIS_POINTS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PER_PERIOD_FLOOR_BASIS_POINTS,CashFlowCorpusComponents.PER_PERIOD_FLOOR_BASIS_POINTS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LIFETIME_CAP_RATE,CashFlowCorpusComponents.LIFETIME_CAP_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LIFETIME_FLOOR_RATE,CashFlowCorpusComponents.LIFETIME_FLOOR_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_FORMULA,CashFlowCorpusComponents.RATE_FORMULA.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RESET_FREQUENCY,CashFlowCorpusComponents.RESET_FREQUENCY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TYPE_OF_RESET,CashFlowCorpusComponents.TYPE_OF_RESET.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.AVERAGING_CONVENTION,CashFlowCorpusComponents.AVERAGING_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_CUTOFF_BUSINESS_DAY,CashFlowCorpusComponents.RATE_CUTOFF_BUSINESS_DAY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY,CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY_ORDINALITY,CashFlowCorpusComponents.RATE_ACCESS_WEEKDAY_ORDINALITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_NUMERATOR,CashFlowCorpusComponents.RATE_ROUNDING_NUMERATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_DENOMINATOR,CashFlowCorpusComponents.RATE_ROUNDING_DENOMINATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ROUNDING_DIRECTION,CashFlowCorpusComponents.RATE_ROUNDING_DIRECTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_CONVERSION,CashFlowCorpusComponents.RATE_CONVERSION.getColumnId());
		// INITIAL_RATE_RESET_CONVENTION and FINAL_RATE_RESET_CONVENTION are registered here, while
		// RATE_RESET_CONVENTION appears much later. Where a line sits in this block has no effect
		// on the index it passes.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INITIAL_RATE_RESET_CONVENTION,CashFlowCorpusComponents.INITIAL_RATE_RESET_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FINAL_RATE_RESET_CONVENTION,CashFlowCorpusComponents.FINAL_RATE_RESET_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_CONVENTION,CashFlowCorpusComponents.RATE_ACCESS_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_DAYS,CashFlowCorpusComponents.RATE_ACCESS_DAYS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_CALENDARS,CashFlowCorpusComponents.RATE_ACCESS_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_ROLL_CONVENTION,CashFlowCorpusComponents.RATE_ACCESS_ROLL_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_RATE_ACCESS_BUSINESS_DAY,CashFlowCorpusComponents.LAST_RATE_ACCESS_BUSINESS_DAY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_ACCESS_FREQUENCY,CashFlowCorpusComponents.RATE_ACCESS_FREQUENCY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ACCESS_PERIOD_OFFSET,CashFlowCorpusComponents.ACCESS_PERIOD_OFFSET.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTENDED_SCHEDULING,CashFlowCorpusComponents.EXTENDED_SCHEDULING.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CAP_PAYMENT_CONVENTION,CashFlowCorpusComponents.CAP_PAYMENT_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PARTICIPATING_PERCENTAGE,CashFlowCorpusComponents.PARTICIPATING_PERCENTAGE.getColumnId());
		// The operability components that follow, including the two spare ones, each take an index
		// from their own getColumnId() in the same way. DIVIDEND_SCHEDULING_OPERABILITY is
		// registered separately further down.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.STRIKE_RESET_OPERABILITY,CashFlowCorpusComponents.STRIKE_RESET_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_RESET_OPERABILITY,CashFlowCorpusComponents.RATE_RESET_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_INDEX_ACCESS_OPERABILITY,CashFlowCorpusComponents.RATE_INDEX_ACCESS_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY,CashFlowCorpusComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_SCHEDULING_OPERABILITY,CashFlowCorpusComponents.PAYMENT_SCHEDULING_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PAYMENT_CALCULATION_OPERABILITY,CashFlowCorpusComponents.PAYMENT_CALCULATION_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SPARE_OPERABILITY1,CashFlowCorpusComponents.SPARE_OPERABILITY1.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SPARE_OPERABILITY2,CashFlowCorpusComponents.SPARE_OPERABILITY2.getColumnId());
		// Each modification stamp is paired with a time-zone component registered as a separate
		// column. The same stamp-plus-time-zone pair appears again for the external system and for
		// the payment event schedule.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_MODIFIED,CashFlowCorpusComponents.LAST_MODIFIED.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_MODIFIED_TIME_ZONE,CashFlowCorpusComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EARLY_TERMINATION_ENTRY_DATE,CashFlowCorpusComponents.EARLY_TERMINATION_ENTRY_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRADE_STATUS,CashFlowCorpusComponents.TRADE_STATUS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRADE_TERMINATION_REASON,CashFlowCorpusComponents.TRADE_TERMINATION_REASON.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.RATE_RESET_CONVENTION,CashFlowCorpusComponents.RATE_RESET_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ORIGINATION_REASON,CashFlowCorpusComponents.ORIGINATION_REASON.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PREDECESSOR_INDEX_NAME,CashFlowCorpusComponents.PREDECESSOR_INDEX_NAME.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.SUB_CLASS,CashFlowCorpusComponents.SUB_CLASS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CUSTOMIZED_PYMT_EVENT_SCHEDULE,CashFlowCorpusComponents.CUSTOMIZED_PYMT_EVENT_SCHEDULE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.MARCHING_CONVENTION,CashFlowCorpusComponents.MARCHING_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_A,CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_A.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_B,CashFlowCorpusComponents.FIRST_PERIOD_END_DATE_TENOR_B.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_A,CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_A.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_B,CashFlowCorpusComponents.LAST_PERIOD_START_DATE_TENOR_B.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CUSTOMIZED_PYMT_INDEX_OBS,CashFlowCorpusComponents.CUSTOMIZED_PYMT_INDEX_OBS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DIVIDEND_SCHEDULING_OPERABILITY,CashFlowCorpusComponents.DIVIDEND_SCHEDULING_OPERABILITY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRODUCT_SUB_CLASS,CashFlowCorpusComponents.PRODUCT_SUB_CLASS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CYCLE_DATE_CONVENTION,CashFlowCorpusComponents.CYCLE_DATE_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FRONT_STUB_MARCHING_CONVENTION,CashFlowCorpusComponents.FRONT_STUB_MARCHING_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.LAST_STUB_MARCHING_CONVENTION,CashFlowCorpusComponents.LAST_STUB_MARCHING_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_REINVESTED_INTEREST,CashFlowCorpusComponents.UPFRONT_REINVESTED_INTEREST.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UPFRONT_ACCRUED_INTEREST,CashFlowCorpusComponents.UPFRONT_ACCRUED_INTEREST.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED,CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z,CashFlowCorpusComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED,CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z,CashFlowCorpusComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DISCOUNT_INDEX,CashFlowCorpusComponents.DISCOUNT_INDEX.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CROSS_CURRENCY_RATE,CashFlowCorpusComponents.CROSS_CURRENCY_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_PAYMENT_CONVERSION,CashFlowCorpusComponents.PRINCIPAL_PAYMENT_CONVERSION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INITIAL_F_X_RATE,CashFlowCorpusComponents.INITIAL_F_X_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.UNWIND_F_X_RATE,CashFlowCorpusComponents.UNWIND_F_X_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ENTRY_FEE,CashFlowCorpusComponents.ENTRY_FEE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXIT_FEE,CashFlowCorpusComponents.EXIT_FEE.getColumnId());
		// C_D_X_TRADE_DATE and C_D_X_TRADE_INDICATOR are registered here, and C_D_X_TRADE_TYPE
		// only further down. Each still takes its index from its own getColumnId().
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.C_D_X_TRADE_DATE,CashFlowCorpusComponents.C_D_X_TRADE_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.C_D_X_TRADE_INDICATOR,CashFlowCorpusComponents.C_D_X_TRADE_INDICATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INDEX_PERCENTAGE,CashFlowCorpusComponents.INDEX_PERCENTAGE.getColumnId());
		// The currency variance components come as a block: index, access, calendars, roll
		// convention, day lag, initial rate, percentage, access frequency and the rounding set.
		// The forward-start block after it follows the same sequence with its own components.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INDEX,CashFlowCorpusComponents.CURRENCY_VAR_INDEX.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INDEX_ACCESS,CashFlowCorpusComponents.CURRENCY_VAR_INDEX_ACCESS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INDEX_CALENDARS,CashFlowCorpusComponents.CURRENCY_VAR_INDEX_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURR_VAR_INDEX_ROLL_CONVENTION,CashFlowCorpusComponents.CURR_VAR_INDEX_ROLL_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INDEX_DAY_LAG,CashFlowCorpusComponents.CURRENCY_VAR_INDEX_DAY_LAG.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INITIAL_RATE,CashFlowCorpusComponents.CURRENCY_VAR_INITIAL_RATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_INDEX_PERCENTAGE,CashFlowCorpusComponents.CURRENCY_VAR_INDEX_PERCENTAGE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_ACCESS_FREQUENCY,CashFlowCorpusComponents.CURRENCY_VAR_ACCESS_FREQUENCY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_ROUND_NUMERATOR,CashFlowCorpusComponents.CURRENCY_VAR_ROUND_NUMERATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_ROUND_DENOMINATOR,CashFlowCorpusComponents.CURRENCY_VAR_ROUND_DENOMINATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.CURRENCY_VAR_ROUND_DIRECTION,CashFlowCorpusComponents.CURRENCY_VAR_ROUND_DIRECTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_INDEX,CashFlowCorpusComponents.FORWARD_START_INDEX.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_INDEX_ACCESS,CashFlowCorpusComponents.FORWARD_START_INDEX_ACCESS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_ROLL_CONVENTION,CashFlowCorpusComponents.FORWARD_START_ROLL_CONVENTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_CALENDARS,CashFlowCorpusComponents.FORWARD_START_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_DAY_LAG,CashFlowCorpusComponents.FORWARD_START_DAY_LAG.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_PERCENTAGE,CashFlowCorpusComponents.FORWARD_START_PERCENTAGE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_ACCESS_FREQUENCY,CashFlowCorpusComponents.FORWARD_START_ACCESS_FREQUENCY.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_ROUND_NUMERATOR,CashFlowCorpusComponents.FORWARD_START_ROUND_NUMERATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_ROUND_DENOMINATOR,CashFlowCorpusComponents.FORWARD_START_ROUND_DENOMINATOR.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.FORWARD_START_ROUND_DIRECTION,CashFlowCorpusComponents.FORWARD_START_ROUND_DIRECTION.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.F_R_A_CALC_TYPE,CashFlowCorpusComponents.F_R_A_CALC_TYPE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.EXPIRES_ON,CashFlowCorpusComponents.EXPIRES_ON.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INCLUDE_EFF_DATE,CashFlowCorpusComponents.INCLUDE_EFF_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ACCRUAL_CALENDARS,CashFlowCorpusComponents.ACCRUAL_CALENDARS.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.C_D_X_TRADE_TYPE,CashFlowCorpusComponents.C_D_X_TRADE_TYPE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TRANSACTION_BACK_END_AMOUNT,CashFlowCorpusComponents.TRANSACTION_BACK_END_AMOUNT.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.TREASURY_BOND_ISSUE_DATE,CashFlowCorpusComponents.TREASURY_BOND_ISSUE_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.ORIGINAL_MATURITY_DATE,CashFlowCorpusComponents.ORIGINAL_MATURITY_DATE.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.PRINCIPAL_MODEL,CashFlowCorpusComponents.PRINCIPAL_MODEL.getColumnId());
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.DIVIDEND_MODEL,CashFlowCorpusComponents.DIVIDEND_MODEL.getColumnId());
		// This is the last insertion. This class fills no other index in the collection.
		CASH_FLOW_CORPUS_COLLECTION.insertElementAt(CashFlowCorpusComponents.INDEX_REFERENCE,CashFlowCorpusComponents.INDEX_REFERENCE.getColumnId());

	} 

	/**
	 * Private, so the static field at the bottom is the only instance this class creates. Because
	 * the constructor takes no arguments, any instance would receive the same static collection.
	 */
	private CashFlowCorpusDefinition() {
	
		// Passes the static collection object itself to the base constructor. Whatever the base
		// class does with it applies to the one object that the static block above populated.
		super( CASH_FLOW_CORPUS_COLLECTION);
	}

	/**
	 * Returns a fixed literal on every call. It is independent of getClassName(), so renaming the
	 * table means editing this string on its own.
	 */
	public java.lang.String getTableName() {
		return "CashFlowCorpus";
	}

	/**
	 * Delegates to CashFlowCorpusComponents instead of asking the collection. The answer therefore
	 * always equals the figure used to size CASH_FLOW_CORPUS_COLLECTION at class load.
	 */
	public int getCount() {
		return CashFlowCorpusComponents.getCount();
	}

	/**
	 * Builds a new CashFlowCorpusDataObject on every call, so two calls never return the same
	 * object. A caller that wants one shared row must keep the reference itself. The declared
	 * return type is the abstract base, so members specific to CashFlowCorpusDataObject need a
	 * cast.
	 */
	public AbstractDataObject getDataObject() {
		return new com.ralbenia.oasys.dbobject.odb.CashFlowCorpusDataObject();
	}
	/**
	 * Returns the simple class name as a fixed literal rather than reading it from getClass().
	 * Renaming the class without editing this string leaves the two out of step.
	 */
	public java.lang.String getClassName() {
		return "CashFlowCorpusDefinition";
	}


    /**
     * The single public instance, declared final and assigned once in the static block below. Java
     * executes static initialisers in source order, so this assignment runs after the collection
     * initialiser and the filling block. The constructor's super call therefore receives the
     * collection with all listed components already inserted, and this block should stay after the
     * filling block.
     */
    public static final CashFlowCorpusDefinition CASH_FLOW_CORPUS_DEFINITION;
    static {
       // Runs once, when the class is initialised, for example on the first read of
       // CASH_FLOW_CORPUS_DEFINITION. The JVM's class-initialisation locking means threads that
       // race on that first access all see this same fully constructed instance.
       CASH_FLOW_CORPUS_DEFINITION = new CashFlowCorpusDefinition();
    } 	
    

}
