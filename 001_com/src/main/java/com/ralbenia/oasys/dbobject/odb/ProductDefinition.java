/*
 * Builds the one shared definition of the Product table. When the class loads, it fills a static
 * collection with 94 ProductComponents column constants, passing each one's own column id as its
 * index. Only then does it construct PRODUCT_DEFINITION over that collection. The constructor is
 * private, so callers reach the table only through PRODUCT_DEFINITION. That instance reports the
 * table name and the column count taken from ProductComponents, and it hands out new
 * ProductDataObject instances. Java runs static initializers in textual order, so the collection
 * field is created first, the inserts follow, and the definition is built last.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor, so the instance created once in the static block is the only
 * one. Code that needs Product metadata reads PRODUCT_DEFINITION rather than building its own.
 */
public final class ProductDefinition extends AbstractDataDefinition {

    // Private
    // Static member to store the components for all columns
    // in the collection, indexed by column id.
    private static OTCCollection PRODUCT_COLLECTION = new OTCCollection(ProductComponents.getCount());

    // Shared definition instance for the Product table.
    public static final ProductDefinition PRODUCT_DEFINITION;

    static {
        
        // PRODUCT_COLLECTION already exists here because its field initializer sits above this
        // block. It was sized from ProductComponents.getCount(), so every ProductComponents
        // constant is in place before the first insert. Each call passes the component's own
        // getColumnId() as the index, which keeps the entry in the collection tied to the id used
        // to look that column up.
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.DEAL,ProductComponents.DEAL.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PRODUCT_I_D,ProductComponents.PRODUCT_I_D.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.UNDERLYING,ProductComponents.UNDERLYING.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SYNTHETIC_RELATE,ProductComponents.SYNTHETIC_RELATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SYNTHETIC_INDICATOR,ProductComponents.SYNTHETIC_INDICATOR.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_CLASS,ProductComponents.OPTION_CLASS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.TYPE_OF_OPTION,ProductComponents.TYPE_OF_OPTION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STRIKE,ProductComponents.STRIKE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STRIKE_CURRENCY,ProductComponents.STRIKE_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.MULTIPLIER,ProductComponents.MULTIPLIER.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.UNIT_OF_PRICE,ProductComponents.UNIT_OF_PRICE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SETTLEMENT_METHOD,ProductComponents.SETTLEMENT_METHOD.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SETTLEMENT_METHOD_SELECTION_DATE,ProductComponents.SETTLEMENT_METHOD_SELECTION_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_RULE,ProductComponents.EXERCISE_RULE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_START_DATE,ProductComponents.EXERCISE_START_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_END_DATE,ProductComponents.EXERCISE_END_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_CALENDAR_MASK,ProductComponents.EXERCISE_CALENDAR_MASK.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_ROLL_CONVENTION,ProductComponents.EXERCISE_ROLL_CONVENTION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_FREQUENCY,ProductComponents.EXERCISE_FREQUENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.RELATED_EXCHANGE_CALENDAR_MASK,ProductComponents.RELATED_EXCHANGE_CALENDAR_MASK.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_CALENDAR_MASK,ProductComponents.PAYMENT_CALENDAR_MASK.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_ROLL_CONVENTION,ProductComponents.PAYMENT_ROLL_CONVENTION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_DELAY,ProductComponents.PAYMENT_DELAY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_DELAY_CONVENTION,ProductComponents.PAYMENT_DELAY_CONVENTION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_DELAY_BASIS,ProductComponents.PAYMENT_DELAY_BASIS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_DATE,ProductComponents.PAYMENT_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXPIRATION_TIME,ProductComponents.EXPIRATION_TIME.getColumnId());
        
        // A _T_Z column is its own component with its own column id. It needs its own insert even
        // though it sits next to the column it accompanies.
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXPIRATION_TIME_T_Z,ProductComponents.EXPIRATION_TIME_T_Z.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.AUTOMATIC_EXERCISE,ProductComponents.AUTOMATIC_EXERCISE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.CAPPED_PRICE,ProductComponents.CAPPED_PRICE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STRIKE_SET_DATE,ProductComponents.STRIKE_SET_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_TYPE_SELECTION_DATE,ProductComponents.OPTION_TYPE_SELECTION_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_PERIOD_START_DATE,ProductComponents.OPTION_PERIOD_START_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_PERIOD_END_DATE,ProductComponents.OPTION_PERIOD_END_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.TYPE_OF_BARRIER,ProductComponents.TYPE_OF_BARRIER.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_INDEX_TYPE,ProductComponents.BARRIER_INDEX_TYPE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_INDEX,ProductComponents.BARRIER_INDEX.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_OPERATOR,ProductComponents.BARRIER_OPERATOR.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_STATUS,ProductComponents.BARRIER_STATUS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_START_DATE,ProductComponents.BARRIER_START_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_END_DATE,ProductComponents.BARRIER_END_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.KNOCK_IN_EFFECTIVE_DATE,ProductComponents.KNOCK_IN_EFFECTIVE_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BARRIER_PRICE,ProductComponents.BARRIER_PRICE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.REBATE_PRICE,ProductComponents.REBATE_PRICE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.REBATE_CURRENCY,ProductComponents.REBATE_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.UNIT_SPLIT_FEE,ProductComponents.UNIT_SPLIT_FEE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SPLIT_FEE_CURRENCY,ProductComponents.SPLIT_FEE_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTIONED_PRODUCT,ProductComponents.OPTIONED_PRODUCT.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_ON_OPTION,ProductComponents.OPTION_ON_OPTION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.INDEX_ACCESS_OPERABILITY,ProductComponents.INDEX_ACCESS_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_SCHEDULING_OPERABILITY,ProductComponents.EXERCISE_SCHEDULING_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.NOTIFY_SCHEDULING_OPERABILITY,ProductComponents.NOTIFY_SCHEDULING_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_SCHEDULING_OPERABILITY,ProductComponents.PAYMENT_SCHEDULING_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAYMENT_CALCULATION_OPERABILITY,ProductComponents.PAYMENT_CALCULATION_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY,ProductComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXERCISE_DATE,ProductComponents.EXERCISE_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.CASH_SETTLEMENT,ProductComponents.CASH_SETTLEMENT.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.CASH_SETTLEMENT_CURRENCY,ProductComponents.CASH_SETTLEMENT_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.CASH_SETTLEMENT_DATE,ProductComponents.CASH_SETTLEMENT_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STOCK_SPLIT_RATIO,ProductComponents.STOCK_SPLIT_RATIO.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STOCK_DIVIDEND_PERCENT,ProductComponents.STOCK_DIVIDEND_PERCENT.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_ECONOMIC_MODIFICATION,ProductComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());
        
        // The LAST_ modification columns come in pairs. Both members of each pair are separate
        // entries, so leaving one out drops only that column from the collection.
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_ECONOMIC_MODIFICATION_T_Z,ProductComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_E_C_L_I_P_S_MODIFICATION,ProductComponents.LAST_E_C_L_I_P_S_MODIFICATION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_E_C_L_I_P_S_MODIFICATION_T_Z,ProductComponents.LAST_E_C_L_I_P_S_MODIFICATION_T_Z.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_T_E_S_MODIFICATION,ProductComponents.LAST_T_E_S_MODIFICATION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_T_E_S_MODIFICATION_T_Z,ProductComponents.LAST_T_E_S_MODIFICATION_T_Z.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_MODIFIED,ProductComponents.LAST_MODIFIED.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.LAST_MODIFIED_T_Z,ProductComponents.LAST_MODIFIED_T_Z.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.AUTO_KNOCK_INDICATOR,ProductComponents.AUTO_KNOCK_INDICATOR.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.MULTIPLE_EXERCISE,ProductComponents.MULTIPLE_EXERCISE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.MIN_NUM_CONTRACTS,ProductComponents.MIN_NUM_CONTRACTS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.MAX_NUM_CONTRACTS,ProductComponents.MAX_NUM_CONTRACTS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.INTEGRAL_MULTIPLE,ProductComponents.INTEGRAL_MULTIPLE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.BINARY_PAYOFF_TYPE,ProductComponents.BINARY_PAYOFF_TYPE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.FIXED_PAYOFF,ProductComponents.FIXED_PAYOFF.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.FIXED_PAYOFF_CURRENCY,ProductComponents.FIXED_PAYOFF_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.RESET_FREQUENCY,ProductComponents.RESET_FREQUENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PRINCIPAL_RESET,ProductComponents.PRINCIPAL_RESET.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SPOT_ON_START_DATE,ProductComponents.SPOT_ON_START_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SUB_TYPE,ProductComponents.SUB_TYPE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.SUB_TYPE_CURRENCY,ProductComponents.SUB_TYPE_CURRENCY.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STRIKE_PERCENTAGE,ProductComponents.STRIKE_PERCENTAGE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.STRIKE_DATE,ProductComponents.STRIKE_DATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.PARTICIPATION,ProductComponents.PARTICIPATION.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.NOTIONAL,ProductComponents.NOTIONAL.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.TYPE_OF_REBATE,ProductComponents.TYPE_OF_REBATE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.OPTION_SUB_CLASS,ProductComponents.OPTION_SUB_CLASS.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.CAP,ProductComponents.CAP.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.FLOOR,ProductComponents.FLOOR.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.EXCHANGE,ProductComponents.EXCHANGE.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.TYPE_OF_BARRIER_UP_DOWN,ProductComponents.TYPE_OF_BARRIER_UP_DOWN.getColumnId());
        
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.F_X_CONVERSION,ProductComponents.F_X_CONVERSION.getColumnId());
        
        // This is the last insert before the definition is built. A new constant added to
        // ProductComponents needs a matching insert somewhere above this point. Without it, the
        // count used to size the collection includes the new column, but nothing is stored under
        // its id.
        PRODUCT_COLLECTION.insertElementAt(ProductComponents.TYPE_OF_BASKET_WEIGHT,ProductComponents.TYPE_OF_BASKET_WEIGHT.getColumnId());
        

        // Create the shared PRODUCT definition instance.
        PRODUCT_DEFINITION = new ProductDefinition();
    }

    // Private
    // Constructor.  Call super to get the superclass to initialize member variables
    private ProductDefinition() {
        // This runs only from the static block, after every insert, so the superclass receives
        // PRODUCT_COLLECTION already holding all the Product columns listed above. If the instance
        // were created earlier in the block, the collection passed in would lack every component
        // not yet inserted.
        super(PRODUCT_COLLECTION);
    }

    // Public

    // getTableName: Return the table name for this dataobject.  This overrides
    // the abstract getTableName() function in the base class.
    public String getTableName() {
        // This is a fixed literal with no branch for composite columns. It always names the
        // Product table itself, whatever a particular column reports about where its data comes
        // from.
        return "Product";
    }

    // getCount: Return the count of all Products components.
    public int getCount() {
        // This delegates to ProductComponents instead of asking the collection. The result is
        // therefore the number reported by ProductComponents, the same figure used to size
        // PRODUCT_COLLECTION, not the number of inserts made above.
        return ProductComponents.getCount();
    }

    // getClassName: Return the classname for this object.  This overrides
    // the default getClassName.
    public String getClassName() {
        // Returned as a literal. Renaming the class leaves this string unchanged unless it is
        // edited as well.
        return "ProductDefinition";
    }

    // getDataObject: Return a new ProductDataObject object.
    public AbstractDataObject getDataObject() {
       // Each call creates a new ProductDataObject. Callers therefore get separate row objects
       // that share no values through this definition.
       return new ProductDataObject();
    }
}
