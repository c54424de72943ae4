/*
 * Builds, once per class load, the column layout for the VarianceVolatilityCorpus table and
 * exposes it through a single shared definition instance. The static block sizes an OTCCollection
 * from VarianceVolatilityCorpusComponents.getCount() and places each component constant at the
 * slot that its getColumnId() reports. The private constructor then hands that collection to
 * AbstractDataDefinition. Static initialisers run in source order, so the block finishes before
 * the constant instance at the bottom of the class is built. The remaining methods report the
 * table name, the component count and the class name as fixed values, and they create a fresh
 * VarianceVolatilityCorpusDataObject on request.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <code>VarianceVolatilityCorpusDefinition</code> contains the definition for a particular database table.
 */
public final class VarianceVolatilityCorpusDefinition extends AbstractDataDefinition {
    /*
     * Collection of all the components contained on the table.
     */
    private static OTCCollection VARIANCE_VOLATILITY_CORPUS_COLLECTION;


    /*
     * Default initialization method for this object.
     */
    static {
        // Initialize the components for this definition.
        VARIANCE_VOLATILITY_CORPUS_COLLECTION = new OTCCollection(VarianceVolatilityCorpusComponents.getCount());

        // The getCount() call on the line above has already made the JVM initialise
        // VarianceVolatilityCorpusComponents, so DEAL and the other constants used below exist by
        // the time they are read. Each call passes the same component twice: once as the element
        // and once through its getColumnId(). The slot therefore comes from the component itself
        // rather than from a counter kept in this block.
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.DEAL,
                                                              VarianceVolatilityCorpusComponents.DEAL.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TRANSACTION_I_D,
                                                              VarianceVolatilityCorpusComponents.TRANSACTION_I_D.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PRODUCT_CORPUS,
                                                              VarianceVolatilityCorpusComponents.PRODUCT_CORPUS.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PRODUCT_CORPUS_CLASS,
                                                              VarianceVolatilityCorpusComponents.PRODUCT_CORPUS_CLASS.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EQUITY_PRODUCT_CLASS,
                                                              VarianceVolatilityCorpusComponents.EQUITY_PRODUCT_CLASS.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EFFECTIVE_DATE,
                                                              VarianceVolatilityCorpusComponents.EFFECTIVE_DATE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR,
                                                              VarianceVolatilityCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TERMINATION_DATE,
                                                              VarianceVolatilityCorpusComponents.TERMINATION_DATE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.OPTION_TERMINATION_DATE,
                                                              VarianceVolatilityCorpusComponents.OPTION_TERMINATION_DATE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR,
                                                              VarianceVolatilityCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EARLY_TERMINATION_DATE,
                                                              VarianceVolatilityCorpusComponents.EARLY_TERMINATION_DATE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PARTY_POSITION,
                                                              VarianceVolatilityCorpusComponents.PARTY_POSITION.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PAYMENT_FREQUENCY,
                                                              VarianceVolatilityCorpusComponents.PAYMENT_FREQUENCY.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PAYMENT_CALENDARS,
                                                              VarianceVolatilityCorpusComponents.PAYMENT_CALENDARS.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PAYMENT_DELAY,
                                                              VarianceVolatilityCorpusComponents.PAYMENT_DELAY.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.INITIAL_PRINCIPAL,
                                                              VarianceVolatilityCorpusComponents.INITIAL_PRINCIPAL.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.PRINCIPAL_CURRENCY,
                                                              VarianceVolatilityCorpusComponents.PRINCIPAL_CURRENCY.getColumnId());
        // Every insertion follows the same two-argument pattern. A component that is added to
        // VarianceVolatilityCorpusComponents raises getCount(), and with it the collection's
        // capacity and this definition's getCount(). It is placed in this collection only once a
        // matching insertElementAt call is written here.
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.UNDERLYING_CUSIP,
                                                              VarianceVolatilityCorpusComponents.UNDERLYING_CUSIP.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TYPE_OF_DIVISOR,
                                                              VarianceVolatilityCorpusComponents.TYPE_OF_DIVISOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EXPECTED_DIVISOR_DAYS,
                                                              VarianceVolatilityCorpusComponents.EXPECTED_DIVISOR_DAYS.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TYPE_OF_DIVISOR_ADJUSTMENT,
                                                              VarianceVolatilityCorpusComponents.TYPE_OF_DIVISOR_ADJUSTMENT.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.ANNUALIZATION_FACTOR,
                                                              VarianceVolatilityCorpusComponents.ANNUALIZATION_FACTOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TYPE_OF_DRIFT,
                                                              VarianceVolatilityCorpusComponents.TYPE_OF_DRIFT.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.SETTLEMENT_METHOD,
                                                              VarianceVolatilityCorpusComponents.SETTLEMENT_METHOD.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.VAR_VOL_CAP,
                                                              VarianceVolatilityCorpusComponents.VAR_VOL_CAP.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.VAR_VOL_FLOOR,
                                                              VarianceVolatilityCorpusComponents.VAR_VOL_FLOOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.SETTLEMENT_ZERO_PRICE,
                                                              VarianceVolatilityCorpusComponents.SETTLEMENT_ZERO_PRICE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.SETTLEMENT_ZERO_DATE,
                                                              VarianceVolatilityCorpusComponents.SETTLEMENT_ZERO_DATE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.TYPE_OF_FINAL_PRICE,
                                                              VarianceVolatilityCorpusComponents.TYPE_OF_FINAL_PRICE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.STRIKE,
                                                              VarianceVolatilityCorpusComponents.STRIKE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.VAR_STRIKE,
                                                              VarianceVolatilityCorpusComponents.VAR_STRIKE.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.LOCAL_VEGA_EQUIVALENT,
                                                              VarianceVolatilityCorpusComponents.LOCAL_VEGA_EQUIVALENT.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EXCEPTION_INDICATOR,
                                                              VarianceVolatilityCorpusComponents.EXCEPTION_INDICATOR.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.LAST_MODIFIED,
                                                              VarianceVolatilityCorpusComponents.LAST_MODIFIED.getColumnId());
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.LAST_MODIFIED_TIME_ZONE,
                                                              VarianceVolatilityCorpusComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        // EXPIRES_ON is the last of the 36 components inserted by this block. Any new insertion
        // belongs inside the block, so that it runs before the constructor passes the collection
        // to the superclass.
        VARIANCE_VOLATILITY_CORPUS_COLLECTION.insertElementAt(VarianceVolatilityCorpusComponents.EXPIRES_ON,
                                                              VarianceVolatilityCorpusComponents.EXPIRES_ON.getColumnId());
    }


    /**
     * the default Constructor method
     */
    private VarianceVolatilityCorpusDefinition() {
        // The collection is filled by the static block above, which runs before the
        // VARIANCE_VOLATILITY_CORPUS_DEFINITION field at the end of the class because static
        // initialisers execute in source order. If that field were moved above the block, this
        // call would receive null. The constructor is private, so that field is the only instance,
        // and every user of this definition shares the one collection.
        super(VARIANCE_VOLATILITY_CORPUS_COLLECTION);
    }


    /**
     * Return the name of the table represented by this definition.
     *
     * @return the String name of the table.
     */
    public String getTableName() {
        // Returns a fixed literal rather than a value read from the components class, so renaming
        // the table means editing this string.
        return "VarianceVolatilityCorpus";
    }


    /**
     * Return the total number of components in this definition.
     *
     * @return the int count of all components.
     */
    public int getCount() {
        // Delegates to the components class's running count, the same figure that sized the
        // collection in the static block, so the two always agree. It counts the components
        // declared in that class, not the insertElementAt calls made in this one.
        return VarianceVolatilityCorpusComponents.getCount();
    }


    /**
     * Return the manifest class name of this object.
     *
     * @return the String class name of this object.
     */
    public String getClassName() {
        // Returns a hand-written string rather than a name taken from getClass(), so it stays
        // exactly as written if the class is renamed or moved to another package.
        return "VarianceVolatilityCorpusDefinition";
    }


    /**
     * Return a data object that represents this definition.
     *
     * @return the AbstractDataObject form of this definition.
     */
    public AbstractDataObject getDataObject() {
        // Creates a new VarianceVolatilityCorpusDataObject on each call, so two callers never
        // receive the same object even though the definition itself is a single shared instance.
        return new VarianceVolatilityCorpusDataObject();
    }


    // **** The Constant Instance to this definition ****
    public static final VarianceVolatilityCorpusDefinition VARIANCE_VOLATILITY_CORPUS_DEFINITION = new VarianceVolatilityCorpusDefinition();
}
