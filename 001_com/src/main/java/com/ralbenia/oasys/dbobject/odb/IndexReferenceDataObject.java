/*
 * Typed data object for the IndexReference table. Each instance is built on the shared
 * IndexReferenceDefinition singleton, and its accessor overloads take IndexReferenceComponents
 * before delegating.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IndexReferenceDataObject extends AbstractDataObject {
	public IndexReferenceDataObject() {
		super(IndexReferenceDefinition.INDEX_REFERENCE_DEFINITION);
	}

	public void setValue(IndexReferenceComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(IndexReferenceComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "IndexReferenceDataObject";
	}
}
