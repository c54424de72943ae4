/*
 * Describes the Collateral table for the data-object layer by handing its base class a collection
 * of the CollateralComponents listed in the static block. Java runs static initializers in source
 * order. The collection is sized from CollateralComponents.getCount() and filled in the static
 * block, and only then is the single COLLATERAL_DEFINITION built; its constructor passes the
 * filled collection to AbstractDataDefinition. The instance methods report the table name,
 * component count and class name as fixed values, and getDataObject() creates the matching
 * CollateralDataObject.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
  * Definition - defines the relationship between an OTCDataObject and database
  * @see <code>com.ralbenia.oasys.util.primitive.AbstractDataDefinition</code>
  */

public final class CollateralDefinition extends AbstractDataDefinition {

    /*============================================================================

                                            Constructor

    ============================================================================*/
    private static OTCCollection
        COLLATERAL_COLLECTION = new OTCCollection(CollateralComponents.getCount());

    static {
        // Each call places one component at the index its own getColumnId() reports, so where a
        // component sits is tied to its column id. A component declared in CollateralComponents is
        // left out of this definition unless a matching insertElementAt line is added to this
        // block.
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.SHELF, CollateralComponents.SHELF.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.MNEMONIC, CollateralComponents.MNEMONIC.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.EXTENSION, CollateralComponents.EXTENSION.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.TYPE, CollateralComponents.TYPE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_ROUNDING_DIRECTION, CollateralComponents.COLLATERAL_ROUNDING_DIRECTION.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_ROUNDING_NUMERATOR, CollateralComponents.COLLATERAL_ROUNDING_NUMERATOR.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_ROUNDING_DENOMINATOR, CollateralComponents.COLLATERAL_ROUNDING_DENOMINATOR.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_CALCULATION_AGENT, CollateralComponents.COLLATERAL_CALCULATION_AGENT.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_RESET_FREQUENCY, CollateralComponents.INTEREST_RESET_FREQUENCY.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_PAYMENT_EFFECTIVE_DATE, CollateralComponents.INTEREST_PAYMENT_EFFECTIVE_DATE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_SECURITIES_TERM,
            CollateralComponents.COLLATERAL_SECURITIES_TERM.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_CALL_DEADLINE,
            CollateralComponents.COLLATERAL_CALL_DEADLINE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_VALUATION_FREQUENCY, CollateralComponents.COLLATERAL_VALUATION_FREQUENCY.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.CASH_COLLATERAL_INDEX_TIME, CollateralComponents.CASH_COLLATERAL_INDEX_TIME.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.CASH_COLL_DELIVERY_DEADLINE, CollateralComponents.CASH_COLL_DELIVERY_DEADLINE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.CASH_DELIVERY_BANKING_DAYS, CollateralComponents.CASH_DELIVERY_BANKING_DAYS.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.SECURITIES_DELIVERY_BANKING_DAYS, CollateralComponents.SECURITIES_DELIVERY_BANKING_DAYS.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT,
            CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.C_P_INCREMENTAL_MOVEMENT_AMOUNT, CollateralComponents.C_P_INCREMENTAL_MOVEMENT_AMOUNT.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_DAY_OF_MONTH,
            CollateralComponents.INTEREST_DAY_OF_MONTH.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_PAYMENT_MONTH,
            CollateralComponents.INTEREST_PAYMENT_MONTH.getColumnId());
            
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.ACCEPTABLE_COLLATERAL,
            CollateralComponents.ACCEPTABLE_COLLATERAL.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.HAIRCUT_SCHEDULE, 
            CollateralComponents.HAIRCUT_SCHEDULE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_REUSE, 
            CollateralComponents.COLLATERAL_REUSE.getColumnId());

        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.COLLATERAL_COVERAGE, 
            CollateralComponents.COLLATERAL_COVERAGE.getColumnId());
        
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_INDEX,
            CollateralComponents.INTEREST_INDEX.getColumnId());
            // INTEREST_PAYMENT_FREQUENCY is inserted last, after INTEREST_INDEX. Despite its
            // deeper indentation this statement is still inside the static block, so it runs
            // before the definition below is built.
            COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.INTEREST_PAYMENT_FREQUENCY,
            CollateralComponents.INTEREST_PAYMENT_FREQUENCY.getColumnId());
    }

    /**
     * This field follows the static block in the source, so its initializer runs after every
     * insertElementAt above and the constructor sees the complete collection. If it were moved
     * above the block, super would receive an empty or null collection.
     */
    public static final CollateralDefinition
        COLLATERAL_DEFINITION = new CollateralDefinition();

    /**
     * The constructor is private, so COLLATERAL_DEFINITION is the only instance and callers reach
     * the Collateral definition through that field.
     */
    private CollateralDefinition() {
        super(COLLATERAL_COLLECTION);
    }

    /*============================================================================

                                       Abstract Methods

    ============================================================================*/
    public String getTableName() {
        return "Collateral";
    }

    public int getCount() {
        // Takes the count from CollateralComponents, the same call that sized
        // COLLATERAL_COLLECTION, rather than keeping a second figure here.
        return CollateralComponents.getCount();
    }

    public String getClassName() {
        return "CollateralDefinition";
    }

    public AbstractDataObject getDataObject() {
        // Returns a new CollateralDataObject on every call, so callers never share one row object
        // through the definition.
        return new CollateralDataObject();
    }
}
