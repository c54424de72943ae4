package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Title: ProductCorpusNoteDefinition.java
 * Description: This class defines the table layout of ProductCorpusNote table.  Each component (column)
 * is registered with the collection at its column index before instantiating the object.
 * The single instance is available as PRODUCT_CORPUS_NOTE_DEFINITION.
 *
 */

public final class ProductCorpusNoteDefinition extends AbstractDataDefinition {

    /**
     * Sized from the component count. Calling getCount() first finishes initialising
     * ProductCorpusNoteComponents, so every column constant already exists here.
     */
    private static OTCCollection PRODUCT_CORPUS_NOTE_COLLECTION =
	    new OTCCollection(ProductCorpusNoteComponents.getCount());

	static {

	    // Each column is placed at the index given by its own column id, not by the order of these
	    // calls.
	    PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.DEAL,
		    ProductCorpusNoteComponents.DEAL.getColumnId());

	    PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.TRANSACTION_I_D,
		    ProductCorpusNoteComponents.TRANSACTION_I_D.getColumnId());

		PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.PRODUCT_CORPUS,
                ProductCorpusNoteComponents.PRODUCT_CORPUS.getColumnId());

		PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.NOTE_NUMBER,
				ProductCorpusNoteComponents.NOTE_NUMBER.getColumnId());

		PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.EFFECTIVE_DATE,
				ProductCorpusNoteComponents.EFFECTIVE_DATE.getColumnId());

		PRODUCT_CORPUS_NOTE_COLLECTION.insertElementAt(ProductCorpusNoteComponents.TYPE,
				ProductCorpusNoteComponents.TYPE.getColumnId());
	}

    /**
     * Must stay below the static block, because Java runs static initialisers in textual order.
     * Declared above it, the constructor would receive an unfilled collection.
     */
    public static final ProductCorpusNoteDefinition PRODUCT_CORPUS_NOTE_DEFINITION =
	    new ProductCorpusNoteDefinition();

    /**
     * Hidden constructor for a definition object; use
     * PRODUCT_CORPUS_NOTE_DEFINITION to get one from code.
     */
    private ProductCorpusNoteDefinition() {
	super(PRODUCT_CORPUS_NOTE_COLLECTION);
    }

    /**
     * Must match the table name string used in ProductCorpusNoteQuery.getQueryByClass.
     */
    public String getTableName() {
	return "ProductCorpusNote";
    }

    /**
     * Delegates to the components, so adding a column constant there changes this count with no
     * edit here.
     */
    public int getCount() {
	return ProductCorpusNoteComponents.getCount();
    }

    public String getClassName() {
	return "ProductCorpusNoteDefinition";
    }

    /**
     * Returns a new, separate data object on each call.
     */
    public AbstractDataObject getDataObject() {
	return new ProductCorpusNoteDataObject();
    }
}
