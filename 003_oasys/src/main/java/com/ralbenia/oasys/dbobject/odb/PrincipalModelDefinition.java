/*
 * Describes the PrincipalModel table to the data layer as one shared definition object. A static
 * collection is sized from the component count. The static block puts each listed
 * PrincipalModelComponents constant into it at the slot named by that constant's column id. The
 * private constructor then passes the filled collection to the AbstractDataDefinition superclass
 * when the single PRINCIPAL_MODEL_DEFINITION instance is built. Java runs these static steps in
 * textual order, so the collection exists and is filled before it reaches the constructor. The
 * instance methods report fixed metadata and hand out new PrincipalModelDataObject rows on
 * request.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PrincipalModelDefinition extends AbstractDataDefinition {
    /**
     * Sized by PrincipalModelComponents.getCount(). Calling that static method forces
     * PrincipalModelComponents to finish its own static initialization first, so its constants and
     * their column ids are in place before the static block below reads them. The field is private
     * and assigned only here, so within this class only the static block and the constructor use
     * it.
     */
    private static OTCCollection PRINCIPAL_MODEL_COLLECTION = new OTCCollection(PrincipalModelComponents.getCount());

    static{
        // Each component is placed at the index given by its column id.
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.DEAL, PrincipalModelComponents.DEAL.getColumnId());
       // Each new column added to PrincipalModelComponents needs a matching line in this block,
       // built the same way from the constant and its own getColumnId(). The collection was sized
       // from getCount(), and this block is the only code in the class that fills it, so without
       // the line getCount() below would report more columns than were inserted.
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRANSACTION_I_D, PrincipalModelComponents.TRANSACTION_I_D.getColumnId());
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRODUCT_CORPUS, PrincipalModelComponents.PRODUCT_CORPUS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_MODEL, PrincipalModelComponents.PRINCIPAL_MODEL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.CURRENCY, PrincipalModelComponents.CURRENCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_EXCHANGE, PrincipalModelComponents.INITIAL_EXCHANGE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FINAL_EXCHANGE, PrincipalModelComponents.FINAL_EXCHANGE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_PRINCIPAL, PrincipalModelComponents.INITIAL_PRINCIPAL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_PRINCIPAL_INDEX, PrincipalModelComponents.INITIAL_PRINCIPAL_INDEX.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX_MULTIPLIER, PrincipalModelComponents.PRINCIPAL_INDEX_MULTIPLIER.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX, PrincipalModelComponents.PRINCIPAL_INDEX.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_CONV, PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_CONV.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_DAYS, PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_DAYS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_CALENDARS, PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_CALENDARS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_ROLL_CONV, PrincipalModelComponents.PRINCIPAL_INDEX_ACCESS_ROLL_CONV.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.AGREED_PERCENTAGE, PrincipalModelComponents.AGREED_PERCENTAGE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INCREASE_PRINCIPAL_BY_DIVIDENDS, PrincipalModelComponents.INCREASE_PRINCIPAL_BY_DIVIDENDS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_INDEX_RESET_CONVENTION, PrincipalModelComponents.INITIAL_INDEX_RESET_CONVENTION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FINAL_INDEX_RESET_CONVENTION, PrincipalModelComponents.FINAL_INDEX_RESET_CONVENTION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_RESET_LOCKOUT_END_DATE, PrincipalModelComponents.PRINCIPAL_RESET_LOCKOUT_END_DATE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_REDUCTION_CONVENTION, PrincipalModelComponents.PRINCIPAL_REDUCTION_CONVENTION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_RESET_FREQUENCY, PrincipalModelComponents.PRINCIPAL_RESET_FREQUENCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_AMT_TERMINATION_LVL, PrincipalModelComponents.PRINCIPAL_AMT_TERMINATION_LVL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_AMT_OPT_TERM_LVL, PrincipalModelComponents.PRINCIPAL_AMT_OPT_TERM_LVL.getColumnId());  
       // Rate-change rounding is spread over three separate columns: numerator, denominator and
       // direction. The principal-reduction percentage rounding on the next three lines uses the
       // same three-part layout, and each part is its own component that needs its own insert.
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.RATE_CHANGE_ROUNDING_NUMERATOR, PrincipalModelComponents.RATE_CHANGE_ROUNDING_NUMERATOR.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.RATE_CHANGE_ROUNDING_DENOMINATOR, PrincipalModelComponents.RATE_CHANGE_ROUNDING_DENOMINATOR.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.RATE_CHANGE_ROUNDING_DIRECTION, PrincipalModelComponents.RATE_CHANGE_ROUNDING_DIRECTION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.REDUCTION_PCT_RND_NUMERATOR, PrincipalModelComponents.REDUCTION_PCT_RND_NUMERATOR.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.REDUCTION_PCT_RND_DENOMINATOR, PrincipalModelComponents.REDUCTION_PCT_RND_DENOMINATOR.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_REDUC_PCT_RND_DIRECTION, PrincipalModelComponents.PRINCIPAL_REDUC_PCT_RND_DIRECTION.getColumnId());  
       // The forex constant principal amount and its currency are two separate columns, each
       // registered here under its own column id.
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FOREX_CONSTANT_PRINCIPAL_AMOUNT, PrincipalModelComponents.FOREX_CONSTANT_PRINCIPAL_AMOUNT.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FOREX_CONSTANT_PRINCIPAL_CURRNCY, PrincipalModelComponents.FOREX_CONSTANT_PRINCIPAL_CURRNCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.COUPON_PRINCIPAL_PAYMENT_IND, PrincipalModelComponents.COUPON_PRINCIPAL_PAYMENT_IND.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INDEX_ACCESS_OPERABILITY, PrincipalModelComponents.INDEX_ACCESS_OPERABILITY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.RESET_OPERABILITY, PrincipalModelComponents.RESET_OPERABILITY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_FUND, PrincipalModelComponents.TYPE_OF_FUND.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_FLEX, PrincipalModelComponents.TYPE_OF_FLEX.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_SCHEDULE, PrincipalModelComponents.TYPE_OF_SCHEDULE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_REBALANCE, PrincipalModelComponents.TYPE_OF_REBALANCE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_DEPOSIT, PrincipalModelComponents.TYPE_OF_DEPOSIT.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.STRETCH, PrincipalModelComponents.STRETCH.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.DRAW_FREQUENCY, PrincipalModelComponents.DRAW_FREQUENCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.COLLATERAL_REVIEW_FREQUENCY, PrincipalModelComponents.COLLATERAL_REVIEW_FREQUENCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.REINVEST_INTEREST_PAYMENT, PrincipalModelComponents.REINVEST_INTEREST_PAYMENT.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_CUSTODY, PrincipalModelComponents.TYPE_OF_CUSTODY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRINCIPAL_RESET, PrincipalModelComponents.PRINCIPAL_RESET.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.NUMBER_OF_CONTRACTS, PrincipalModelComponents.NUMBER_OF_CONTRACTS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.CUSTOMER_PRINCIPAL, PrincipalModelComponents.CUSTOMER_PRINCIPAL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_HEDGE_PRINCIPAL, PrincipalModelComponents.INITIAL_HEDGE_PRINCIPAL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.RELATED_EXCHANGE_CALENDAR_MASK, PrincipalModelComponents.RELATED_EXCHANGE_CALENDAR_MASK.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.PRODUCT_TYPE, PrincipalModelComponents.PRODUCT_TYPE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FINAL_PRINCIPAL, PrincipalModelComponents.FINAL_PRINCIPAL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.COMPUTATION_METHOD, PrincipalModelComponents.COMPUTATION_METHOD.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_SPREAD, PrincipalModelComponents.INITIAL_SPREAD.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.FINAL_SPREAD, PrincipalModelComponents.FINAL_SPREAD.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_F_X_RATE, PrincipalModelComponents.INITIAL_F_X_RATE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.F_X_CONVERSION_INDEX, PrincipalModelComponents.F_X_CONVERSION_INDEX.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.AVERAGING_DAYS, PrincipalModelComponents.AVERAGING_DAYS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TYPE_OF_UNDERLYING, PrincipalModelComponents.TYPE_OF_UNDERLYING.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_ASSET, PrincipalModelComponents.TRIGGER_ASSET.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_LEVEL, PrincipalModelComponents.TRIGGER_LEVEL.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_MINIMUM_LOT_SIZE, PrincipalModelComponents.TRIGGER_MINIMUM_LOT_SIZE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_INDEPENDENT_AMOUNT_ROLE, PrincipalModelComponents.TRIGGER_INDEPENDENT_AMOUNT_ROLE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_BASIS, PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_BASIS.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_VALUE, PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_VALUE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_CURRENCY, PrincipalModelComponents.TRIGGER_BASIC_AMOUNT_CURRENCY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.EXIT_COMMISSION, PrincipalModelComponents.EXIT_COMMISSION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_THRESHOLD, PrincipalModelComponents.TRIGGER_THRESHOLD.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.TRIGGER_DATE, PrincipalModelComponents.TRIGGER_DATE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.HEDGING_DISRUPTION, PrincipalModelComponents.HEDGING_DISRUPTION.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.HEDGING_PARTY, PrincipalModelComponents.HEDGING_PARTY.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INCREASED_COST_OF_HEDGING, PrincipalModelComponents.INCREASED_COST_OF_HEDGING.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.LOSS_OF_STOCK_BORROW, PrincipalModelComponents.LOSS_OF_STOCK_BORROW.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.MAXIMUM_STOCK_LOAN_RATE, PrincipalModelComponents.MAXIMUM_STOCK_LOAN_RATE.getColumnId());  
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INCREASED_COST_OF_STOCK_BORROW, PrincipalModelComponents.INCREASED_COST_OF_STOCK_BORROW.getColumnId());  
       // Last insert of the block. Once it returns, the collection holds every component listed
       // above, and it is in that state when the singleton below receives it.
       PRINCIPAL_MODEL_COLLECTION.insertElementAt(PrincipalModelComponents.INITIAL_STOCK_LOAN_RATE, PrincipalModelComponents.INITIAL_STOCK_LOAN_RATE.getColumnId());  
    }    
    /**
     * The only instance, created when this class initializes. It must stay declared after the
     * collection field and the static block, because Java runs static initializers top to bottom.
     * Above the field, the constructor would pass a still-null collection to the superclass.
     * Between the field and the static block, the collection would be passed before any component
     * was inserted.
     */
    public final static PrincipalModelDefinition PRINCIPAL_MODEL_DEFINITION = new PrincipalModelDefinition();

    /**
     * Private, so PRINCIPAL_MODEL_DEFINITION is the only instance, and callers reach the
     * definition through that constant instead of constructing their own.
     */
    private PrincipalModelDefinition() {
      super(PRINCIPAL_MODEL_COLLECTION);
    }

    /**
     * Returned as a fixed literal, not built from the components, so a rename of the table has to
     * be made here by hand.
     */
    public String getTableName() {
        return "PrincipalModel";
    }

    /**
     * Delegates to PrincipalModelComponents.getCount(), the same call that sized the collection at
     * class initialization, so the definition and its collection are measured by one source.
     */
    public int getCount() {
        return PrincipalModelComponents.getCount();
    }

    /**
     * The simple class name as a literal, which does not follow a rename of the class
     * automatically.
     */
    public String getClassName() {
        return "PrincipalModelDefinition";
    }

    /**
     * Creates a new PrincipalModelDataObject on each call, so callers never share a row through
     * this method.
     */
    public AbstractDataObject getDataObject() {
        return new PrincipalModelDataObject();
    }

}
