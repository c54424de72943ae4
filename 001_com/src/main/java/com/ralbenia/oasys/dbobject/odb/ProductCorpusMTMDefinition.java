package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class containing the Data Object Definition for the Product Corpus MTM
 * entity.
 */
public final class ProductCorpusMTMDefinition extends AbstractDataDefinition {

    /**
     * Sized from the component count, 16 here. Calling getCount() initializes the components class
     * first, so every constant exists before the static block below runs.
     */
    private static OTCCollection PRODUCT_CORPUS_M_T_M_COLLECTION = new OTCCollection(
            ProductCorpusMTMComponents.getCount());

    /**
     * Creates the data object definition for the entity. The constructor is
     * private.
     */
    private ProductCorpusMTMDefinition() {
        // Receives the shared collection that the static block fills.
        super(PRODUCT_CORPUS_M_T_M_COLLECTION);
    }

    static {
        // Registers each component under its column id, in the same order the constants are
        // declared. Static initializers run in textual order: this block runs after the collection
        // field and before the singleton below. Declaring the singleton above this block would
        // construct it while the collection is still empty. A constant added to the components
        // class needs a matching insert here. Without it, getCount() would count the constant but
        // this collection would not hold it.
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.DEAL,
                ProductCorpusMTMComponents.DEAL.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.TRANSACTION_I_D,
                ProductCorpusMTMComponents.TRANSACTION_I_D.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.PRODUCT_CORPUS,
                ProductCorpusMTMComponents.PRODUCT_CORPUS.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.M_T_M_POLICY,
                ProductCorpusMTMComponents.M_T_M_POLICY.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.VALUE_DATE,
                ProductCorpusMTMComponents.VALUE_DATE.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE,
                ProductCorpusMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE
                        .getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.AS_OF_TIME_STAMP,
                ProductCorpusMTMComponents.AS_OF_TIME_STAMP.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.AS_OF_TIME_STAMP_TIME_ZONE,
                ProductCorpusMTMComponents.AS_OF_TIME_STAMP_TIME_ZONE
                        .getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.OASYS_DATA_MODEL_USED_INDICATOR,
                ProductCorpusMTMComponents.OASYS_DATA_MODEL_USED_INDICATOR
                        .getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.NEXT_PAYMENT_DATE,
                ProductCorpusMTMComponents.NEXT_PAYMENT_DATE.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION
                .insertElementAt(
                        ProductCorpusMTMComponents.NEXT_PAYMENT_DATE_PERIOD_START,
                        ProductCorpusMTMComponents.NEXT_PAYMENT_DATE_PERIOD_START
                                .getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.ACCRUAL,
                ProductCorpusMTMComponents.ACCRUAL.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.NEXT_PAYMENT,
                ProductCorpusMTMComponents.NEXT_PAYMENT.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.MARK,
                ProductCorpusMTMComponents.MARK.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.CURRENCY,
                ProductCorpusMTMComponents.CURRENCY.getColumnId());
        PRODUCT_CORPUS_M_T_M_COLLECTION.insertElementAt(
                ProductCorpusMTMComponents.OPERATIONAL_ADJUSTMENT,
                ProductCorpusMTMComponents.OPERATIONAL_ADJUSTMENT
                        .getColumnId());

    }

    /**
     * Keeps around a single instance of the entity definition.
     */
    public static final ProductCorpusMTMDefinition PRODUCT_CORPUS_M_T_M_DEFINITION = new ProductCorpusMTMDefinition();

    /**
     * Returns the name of the table that stores the entity.
     * 
     * @return Name of the table that stores the entity.
     */
    public String getTableName() {
        // Same name the components return for their non-composite columns.
        return ProductCorpusMTMComponents.TABLENAME;
    }

    /**
     * Returns the number of components in this entity.
     * 
     * @return The number of components.
     */
    public int getCount() {
        // Delegates, so the count follows the declared constants rather than being kept
        // separately.
        return ProductCorpusMTMComponents.getCount();
    }

    /**
     * Returns the name of this definition class.
     * 
     * @return The name of the class that defines this entity.
     */
    public String getClassName() {
        return "ProductCorpusMTMDefinition";
    }

    /**
     * Routine used to create an instance of the data object for this entity and
     * return it.
     * 
     * @return The data object for this entity.
     */
    public AbstractDataObject getDataObject() {
        // Builds a new data object on each call, bound to the shared definition.
        return new ProductCorpusMTMDataObject();
    }
}
