package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Title: ProductCorpusNoteSegmentDataObject.java
 * Description: Data object class for ProductCorpusNoteSegmentDefinition. They are
 * an abstraction separating table definition from the actual data. Data
 * object classes are basically wrappers for an array list of data values.
 * They also define the type of data value for each component (column)
 * and map to the corresponding table definition.
 *
 */

public class ProductCorpusNoteSegmentDataObject extends AbstractDataObject {

    /**
     * Constructs a ProductCorpusNoteSegmentDataObject object with the corresponding
     * definition.
     */
    public ProductCorpusNoteSegmentDataObject() {
	// Every instance shares the single PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION, so all objects of
	// this class carry the same six-column layout.
	super(ProductCorpusNoteSegmentDefinition.PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION);
    }

    /**
     * Sets the value for a ProductCorpusNoteSegmentComponents value object.
     * @param componentobject, an object representing data type.
     * @param value (data) for the componentObject.
     */
    public void setValue(ProductCorpusNoteSegmentComponents componentObject, Object value) {
	// Typed to ProductCorpusNoteSegmentComponents so that this overload accepts only columns of
	// the ProductCorpusNoteSegment table.
	super.setValue(componentObject, value);
    }

    /**
     * Returns the specified value for given ProductCorpusNoteSegment component object.
     * @param componentobject, an object representing data type from ProductCorpusNoteSegment
     * components.
     */
    public Object getValue(ProductCorpusNoteSegmentComponents componentObject) {
	return super.getValue(componentObject);
    }

    /**
     * A fixed literal, so it has to be edited by hand if the class is renamed.
     */
    public String getClassName() {
	return "ProductCorpusNoteSegmentDataObject";
    }
}
