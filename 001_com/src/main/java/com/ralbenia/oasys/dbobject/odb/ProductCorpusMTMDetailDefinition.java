package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class containing the Data Object Definition for the Product Corpus MTM
 * Detail entity.
 */
public final class ProductCorpusMTMDetailDefinition extends
        AbstractDataDefinition {

    /**
     * Sized from the component count, 14 here. The call initializes the components class first, so
     * every constant exists before the static block runs.
     */
    private static OTCCollection PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION = new OTCCollection(
            ProductCorpusMTMDetailComponents.getCount());

    /**
     * Creates the data object definition for the entity. The constructor is
     * private.
     */
    private ProductCorpusMTMDetailDefinition() {
        // Receives the shared collection that the static block fills.
        super(PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION);
    }

    static {
        // Registers each component under its column id, in declaration order. This block runs
        // before the singleton below because static initializers run in textual order. Declaring
        // the singleton above it would construct the definition with an empty collection. Each
        // constant added to the components class needs an insert here too, or it is counted but
        // not registered.
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION
                .insertElementAt(
                        ProductCorpusMTMDetailComponents.DEAL,
                        ProductCorpusMTMDetailComponents.DEAL.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.TRANSACTION_I_D,
                ProductCorpusMTMDetailComponents.TRANSACTION_I_D.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.PRODUCT_CORPUS,
                ProductCorpusMTMDetailComponents.PRODUCT_CORPUS.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.M_T_M_COMPONENT_NUMBER,
                ProductCorpusMTMDetailComponents.M_T_M_COMPONENT_NUMBER
                        .getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.M_T_M_POLICY,
                ProductCorpusMTMDetailComponents.M_T_M_POLICY.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.VALUE_DATE,
                ProductCorpusMTMDetailComponents.VALUE_DATE.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE,
                ProductCorpusMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE
                        .getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.AS_OF_TIME_STAMP,
                ProductCorpusMTMDetailComponents.AS_OF_TIME_STAMP.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION
                .insertElementAt(
                        ProductCorpusMTMDetailComponents.AS_OF_TIME_STAMP_TIME_ZONE,
                        ProductCorpusMTMDetailComponents.AS_OF_TIME_STAMP_TIME_ZONE
                                .getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION
                .insertElementAt(
                        ProductCorpusMTMDetailComponents.OASYS_DATA_MODEL_USED_INDICATOR,
                        ProductCorpusMTMDetailComponents.OASYS_DATA_MODEL_USED_INDICATOR
                                .getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.MARK,
                ProductCorpusMTMDetailComponents.MARK.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.ACCRUAL,
                ProductCorpusMTMDetailComponents.ACCRUAL.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.CURRENCY,
                ProductCorpusMTMDetailComponents.CURRENCY.getColumnId());
        PRODUCT_CORPUS_M_T_M_DETAIL_COLLECTION.insertElementAt(
                ProductCorpusMTMDetailComponents.COMMENT,
                ProductCorpusMTMDetailComponents.COMMENT.getColumnId());

    }

    /**
     * Keeps around a single instance of the entity definition.
     */
    public static final ProductCorpusMTMDetailDefinition PRODUCT_CORPUS_M_T_M_DETAIL_DEFINITION = new ProductCorpusMTMDetailDefinition();

    /**
     * Returns the name of the table that stores the entity.
     * 
     * @return Name of the table that stores the entity.
     */
    public String getTableName() {
        // Same name the components return for their non-composite columns.
        return ProductCorpusMTMDetailComponents.TABLENAME;
    }

    /**
     * Returns the number of components in this entity.
     * 
     * @return The number of components.
     */
    public int getCount() {
        // Delegates, so the count follows the declared constants.
        return ProductCorpusMTMDetailComponents.getCount();
    }

    /**
     * Returns the name of this definition class.
     * 
     * @return The name of the class that defines this entity.
     */
    public String getClassName() {
        return "ProductCorpusMTMDetailDefinition";
    }

    /**
     * Routine used to create an instance of the data object for this entity and
     * return it.
     * 
     * @return The data object for this entity.
     */
    public AbstractDataObject getDataObject() {
        // Builds a new data object on each call, bound to the shared definition.
        return new ProductCorpusMTMDetailDataObject();
    }
}
