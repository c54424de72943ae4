/*
 * Declares the six columns of the ProductCorpusNoteSegment table as constants. A shared static
 * counter numbers them in declaration order: Deal 0, TransactionID 1, ProductCorpus 2, NoteNumber
 * 3, NoteSegmentNumber 4 and NoteSegment 5. The definition class reads getCount and each column id
 * to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Title: ProductCorpusNoteSegmentComponents.java
 * Description: This class defines the columns in the ProductCorpusNoteSegment table.
 *
 */
public final class ProductCorpusNoteSegmentComponents extends
	AbstractComponent {
    /**
     * Must stay declared above the constants because static initialisers run in text order;
     * declared later, its "= 0" would reset the count after the six constructors had raised it to
     * 6.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "ProductCorpusNoteSegment";

    private ProductCorpusNoteSegmentComponents(String columnName,
	    boolean isKey, boolean allowNull, Object dataType,
	    String description, boolean isIterable,
	    AbstractDataDefinition dataDefinition) {
	super(COUNT++, columnName, isKey, allowNull, dataType, description,
		isIterable, dataDefinition);
    }

    public static int getCount() {
	return COUNT;
    }

    public String getTableName() {
	// A column that isComposite does not flag reports this table's name; a composite one defers to
	// the definition it was built with.
	if (!isComposite())
	    return ProductCorpusNoteSegmentComponents.TABLENAME;
	else
	    return this.getDataDefinition().getTableName();
    }

    /**
     * The five key columns disallow null and use an Integer as their data type sample; only
     * NoteSegment, the last constant, is a nullable non-key column with a String sample.
     */
    public static final ProductCorpusNoteSegmentComponents DEAL = new ProductCorpusNoteSegmentComponents(
	    "Deal", true, false, new Integer(0), "Deal", false, null);

    public static final ProductCorpusNoteSegmentComponents TRANSACTION_I_D = new ProductCorpusNoteSegmentComponents(
	    "TransactionID", true, false, new Integer(0), "TransactionID", false,
	    null);

    public static final ProductCorpusNoteSegmentComponents PRODUCT_CORPUS = new ProductCorpusNoteSegmentComponents(
            "ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);

    public static final ProductCorpusNoteSegmentComponents NOTE_NUMBER = new ProductCorpusNoteSegmentComponents(
	    "NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);

    public static final ProductCorpusNoteSegmentComponents NOTE_SEGMENT_NUMBER = new ProductCorpusNoteSegmentComponents(
	    "NoteSegmentNumber", true, false, new Integer(0), "NoteSegmentNumber", false,
	    null);

    public static final ProductCorpusNoteSegmentComponents NOTE_SEGMENT = new ProductCorpusNoteSegmentComponents(
	    "NoteSegment", false, true, new String(), "NoteSegment", false, null);


}
