package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 *  Class containing the Components belonging to the Product Corpus Note entity.
 */

public final class ProductCorpusNoteComponents extends AbstractComponent {

    /**
     * Running index for this entity's constants. It must stay above them, or its initializer would
     * reset the count after they were built.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "ProductCorpusNote";

    /**
     * Private, so the six constants are the only instances, indexed in declaration order: DEAL 0
     * through TYPE 5.
     */
    private ProductCorpusNoteComponents(String columnId, boolean isKey,
            boolean isOptional, Object type, String descriptor,
            boolean isComposite, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnId, isKey, isOptional, type, descriptor,
                isComposite, dataDefinition);
    }

    public static final ProductCorpusNoteComponents DEAL = new ProductCorpusNoteComponents(
            "Deal", true, false, new Integer(0), "Deal", false, null);

    /**
     * The descriptor, TxnID, differs from the column id; the two are independent arguments. DEAL
     * through NOTE_NUMBER are required keys, and the last two are optional.
     */
    public static final ProductCorpusNoteComponents TRANSACTION_I_D = new ProductCorpusNoteComponents(
            "TransactionID", true, false, new Integer(0), "TxnID", false, null);

    public static final ProductCorpusNoteComponents PRODUCT_CORPUS = new ProductCorpusNoteComponents(
            "ProductCorpus", true, false, new Integer(0), "Corpus", false, null);

    public static final ProductCorpusNoteComponents NOTE_NUMBER = new ProductCorpusNoteComponents(
            "NoteNumber", true, false, new Integer(0), "NoteNumber", false,
            null);

    public static final ProductCorpusNoteComponents EFFECTIVE_DATE = new ProductCorpusNoteComponents(
            "EffectiveDate", false, true, new OTCDate(), "EffectiveDate",
            false, null);

    public static final ProductCorpusNoteComponents TYPE = new ProductCorpusNoteComponents(
            "Type", false, true, new String(), "Type", false, null);

    /**
     * Returns the count of components belonging to this entity.
     * 
     * @return The number of components in this entity.
     */
    public static int getCount() {
        // Gives 6 once class initialization has built every constant.
        return COUNT;
    }

    /**
     * Returns the name of the table that stores this entity.
     * 
     * @return The name of the table that stores this entity.
     */
    public String getTableName() {
        // Every constant here passes isComposite false and a null definition, so these report
        // TABLENAME.
        if (isComposite() == false)
            return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
