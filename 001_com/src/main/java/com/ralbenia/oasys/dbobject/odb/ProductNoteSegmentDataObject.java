/*
 * Typed data object for ProductNoteSegment rows: it binds to the shared definition, and its value
 * accessors take ProductNoteSegmentComponents keys and pass them to the base class unchanged.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ProductNoteSegmentDataObject extends AbstractDataObject {
	
public ProductNoteSegmentDataObject() {
	super(ProductNoteSegmentDefinition.PRODUCT_NOTE_SEGMENT_DEFINITION);
}

public void setValue(ProductNoteSegmentComponents componentObject, Object value) {
	super.setValue(componentObject, value);
}

public Object getValue(ProductNoteSegmentComponents componentObject) {
	return super.getValue(componentObject);
}

public String getClassName() { return "ProductNoteSegmentDataObject"; }

}
