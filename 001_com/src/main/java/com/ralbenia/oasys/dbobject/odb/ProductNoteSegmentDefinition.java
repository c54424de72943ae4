/*
 * Builds the single shared description of the ProductNoteSegment table. A collection holds its
 * components, each stored at its own column id, and backs one definition instance made through a
 * private constructor. That instance reports the table name and column count and creates matching
 * empty data objects.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ProductNoteSegmentDefinition extends AbstractDataDefinition
{
	private static OTCCollection PRODUCT_NOTE_SEGMENT_COLLECTION = new OTCCollection(ProductNoteSegmentComponents.getCount());

	static {
		PRODUCT_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductNoteSegmentComponents.DEAL, ProductNoteSegmentComponents.DEAL.getColumnId());
		PRODUCT_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductNoteSegmentComponents.PRODUCT_I_D, ProductNoteSegmentComponents.PRODUCT_I_D.getColumnId());
		PRODUCT_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductNoteSegmentComponents.NOTE_NUMBER, ProductNoteSegmentComponents.NOTE_NUMBER.getColumnId());
		PRODUCT_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductNoteSegmentComponents.NOTE_SEGMENT_NUMBER, ProductNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());
		PRODUCT_NOTE_SEGMENT_COLLECTION.insertElementAt(ProductNoteSegmentComponents.NOTE_SEGMENT, ProductNoteSegmentComponents.NOTE_SEGMENT.getColumnId());
	}

	/**
	 * Must stay below the static block: static initializers run in textual order, so the
	 * collection is created and filled before this constructor hands it to super.
	 */
	public static final ProductNoteSegmentDefinition PRODUCT_NOTE_SEGMENT_DEFINITION = new ProductNoteSegmentDefinition();

	private ProductNoteSegmentDefinition() {
		super(PRODUCT_NOTE_SEGMENT_COLLECTION);
	}

	public String getTableName() {
		return "ProductNoteSegment";
	}

	public int getCount() {
		return ProductNoteSegmentComponents.getCount();
	}

	public String getClassName() {
		return "ProductNoteSegmentDefinition";
	}

    /**
     * Each call returns a fresh data object tied to this definition.
     */
    public AbstractDataObject getDataObject() {
    	return new ProductNoteSegmentDataObject();
    }

}
