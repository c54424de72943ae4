/*
 * Describes the DocumentRoot table to the data-definition layer. Its four component descriptors
 * are placed by column id into a collection that the single shared instance hands to its
 * superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DocumentRootDefinition extends AbstractDataDefinition {     

	/**
	 * Sized 4 once getCount() has loaded DocumentRootComponents; DOC_ROOT_ID goes to slot 0 and
	 * DOC_ROOT_PATH to slot 3.
	 */
	private static OTCCollection DOCUMENT_ROOT_COLLECTION = new OTCCollection(DocumentRootComponents.getCount());
	static {
		DOCUMENT_ROOT_COLLECTION.insertElementAt(DocumentRootComponents.DOC_ROOT_ID, DocumentRootComponents.DOC_ROOT_ID.getColumnId());
		DOCUMENT_ROOT_COLLECTION.insertElementAt(DocumentRootComponents.APPLICATION_ID, DocumentRootComponents.APPLICATION_ID.getColumnId());
		DOCUMENT_ROOT_COLLECTION.insertElementAt(DocumentRootComponents.DOC_ROOT_NAME, DocumentRootComponents.DOC_ROOT_NAME.getColumnId());
		DOCUMENT_ROOT_COLLECTION.insertElementAt(DocumentRootComponents.DOC_ROOT_PATH, DocumentRootComponents.DOC_ROOT_PATH.getColumnId());
	}

	/**
	 * Must follow the static block, since static initializers run in textual order and the
	 * collection has to be filled first.
	 */
	public static final DocumentRootDefinition DOCUMENT_ROOT_DEFINITION = new DocumentRootDefinition();

	private DocumentRootDefinition() {
		super(DocumentRootDefinition.DOCUMENT_ROOT_COLLECTION);
	}

	public String getTableName() {
		return "DocumentRoot";
	}

	public int getCount() {
		return DocumentRootComponents.getCount();
	}

	public String getClassName() {
		return "DocumentRootDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new DocumentRootDataObject();
	}

}
