/*
 * Holds the single layout object for the ProductCorpusNoteSegment table. Class initialisation
 * sizes a collection by the column count and fills it with each column at its column id. Only then
 * does it build the single instance, whose constructor passes that filled collection up to
 * AbstractDataDefinition. getDataObject later yields data objects bound back to this instance.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Title: ProductCorpusNoteSegmentDefinition.java
 * Description: This class defines the table layout of ProductCorpusNoteSegment table.  Each component (column)
 * is registered with the collection at its column index before instantiating the object.
 * The single instance is available as PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION.
 *
 */

public final class ProductCorpusNoteSegmentDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here initialises the components class first, so all six constants exist and
     * the capacity is 6.
     */
    private static OTCCollection PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION =
	    new OTCCollection(ProductCorpusNoteSegmentComponents.getCount());

	static {

	    // Inserting each column at its own id keeps each column's position in the collection equal
	    // to its column id, 0 through 5.
	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.DEAL,
		    ProductCorpusNoteSegmentComponents.DEAL.getColumnId());

	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.TRANSACTION_I_D,
		    ProductCorpusNoteSegmentComponents.TRANSACTION_I_D.getColumnId());

	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.PRODUCT_CORPUS,
		    ProductCorpusNoteSegmentComponents.PRODUCT_CORPUS.getColumnId());

	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.NOTE_NUMBER,
		    ProductCorpusNoteSegmentComponents.NOTE_NUMBER.getColumnId());

	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.NOTE_SEGMENT_NUMBER,
		    ProductCorpusNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());

	    PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductCorpusNoteSegmentComponents.NOTE_SEGMENT,
		    ProductCorpusNoteSegmentComponents.NOTE_SEGMENT.getColumnId());

	}

    /**
     * Must stay after the static block: placed above it, the constructor would run while the
     * collection is still empty.
     */
    public static final ProductCorpusNoteSegmentDefinition PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION =
	    new ProductCorpusNoteSegmentDefinition();

    /**
     * Hidden constructor for a definition object; use
     * PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION to get one from code.
     */
    private ProductCorpusNoteSegmentDefinition() {
	super(PRODUCT_CORPUS_NOTE_SEGMENT_COLLECTION);
    }

    public String getTableName() {
	return ProductCorpusNoteSegmentComponents.TABLENAME;
    }

    public int getCount() {
	return ProductCorpusNoteSegmentComponents.getCount();
    }

    public String getClassName() {
	return "ProductCorpusNoteSegmentDefinition";
    }

    /**
     * Each call returns a new ProductCorpusNoteSegmentDataObject, whose constructor binds it to
     * this same single definition.
     */
    public AbstractDataObject getDataObject() {
	return new ProductCorpusNoteSegmentDataObject();
    }
}
