/*
 * Describes the Document table to the shared data-definition layer. A static block lays out the
 * DocumentComponents column descriptors by column id, and the single instance hands that layout to
 * its superclass. The overrides report the table name, the column count and a new
 * DocumentDataObject to hold one row.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DocumentDefinition extends AbstractDataDefinition {     

	/**
	 * Sized from DocumentComponents.getCount(), so the slots match the number of columns that
	 * class reports. Each component then goes into the slot named by its own column id, not by the
	 * order of these lines.
	 */
	private static OTCCollection DOCUMENT_COLLECTION = new OTCCollection(DocumentComponents.getCount());
	static {
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOCUMENT_ID, DocumentComponents.DOCUMENT_ID.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOC_ROOT_ID, DocumentComponents.DOC_ROOT_ID.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOCUMENT_TYPE, DocumentComponents.DOCUMENT_TYPE.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.LATEST_VERSION, DocumentComponents.LATEST_VERSION.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOC_EXTENSION, DocumentComponents.DOC_EXTENSION.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.SECURED, DocumentComponents.SECURED.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOC_NAME, DocumentComponents.DOC_NAME.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.DOC_PATH, DocumentComponents.DOC_PATH.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.INDEX1, DocumentComponents.INDEX1.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.INDEX2, DocumentComponents.INDEX2.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.INDEX3, DocumentComponents.INDEX3.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.INDEX4, DocumentComponents.INDEX4.getColumnId());
		DOCUMENT_COLLECTION.insertElementAt(DocumentComponents.INDEX5, DocumentComponents.INDEX5.getColumnId());
	}

	/**
	 * Must stay below the static block. Java runs static initializers top to bottom, so here the
	 * collection is already filled when the constructor passes it on; placed above the block, it
	 * would still be unfilled or null.
	 */
	public static final DocumentDefinition DOCUMENT_DEFINITION = new DocumentDefinition();

	private DocumentDefinition() {
		super(DocumentDefinition.DOCUMENT_COLLECTION);
	}

	public String getTableName() {
		return "Document";
	}

	public int getCount() {
		return DocumentComponents.getCount();
	}

	public String getClassName() {
		return "DocumentDefinition";
	}

	/**
	 * Builds a new DocumentDataObject on each call, so callers get separate row objects.
	 */
	public AbstractDataObject getDataObject() {
		return new DocumentDataObject();
	}

}
