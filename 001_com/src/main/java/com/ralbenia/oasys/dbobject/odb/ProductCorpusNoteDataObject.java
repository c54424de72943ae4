package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Title: ProductCorpusNoteDataObject.java
 * Description: Data object class for ProductCorpusNoteDefinition. They are
 * an abstraction separating table definition from the actual data. Data
 * object classes are basically wrappers for an array list of data values.
 * They also define the type of data value for each component (column)
 * and map to the corresponding table definition.
 *
 */

public class ProductCorpusNoteDataObject extends AbstractDataObject {

    /**
     * Constructs a ProductCorpusNoteDataObject object with the corresponding
     * definition.
     */
    public ProductCorpusNoteDataObject() {
	// Every instance shares the single PRODUCT_CORPUS_NOTE_DEFINITION, so all objects of this
	// class carry the same column layout.
	super(ProductCorpusNoteDefinition.PRODUCT_CORPUS_NOTE_DEFINITION);
    }

    /**
     * Sets the value for a ProductCorpusNoteComponents value object.
     * @param componentobject, an object representing data type.
     * @param value (data) for the componentObject.
     */
    public void setValue(ProductCorpusNoteComponents componentObject, Object value) {
	// Typed to ProductCorpusNoteComponents so that this overload accepts only columns of the
	// ProductCorpusNote table.
	super.setValue(componentObject, value);
    }

    /**
     * Returns the specified value for given ProductCorpusNote component object.
     * @param componentobject, an object representing data type from ProductCorpusNote
     * components.
     */
    public Object getValue(ProductCorpusNoteComponents componentObject) {
	return super.getValue(componentObject);
    }

    /**
     * A fixed literal, so it has to be edited by hand if the class is renamed.
     */
    public String getClassName() {
	return "ProductCorpusNoteDataObject";
    }
}
