/*
 * Describes the DocumentHistory table. A static block fills a collection with the eleven
 * DocumentHistoryComponents descriptors, each at its own column id, and the single shared instance
 * hands that collection to its superclass. Its overrides give the table name, the column count and
 * a new DocumentHistoryDataObject for each row.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DocumentHistoryDefinition extends AbstractDataDefinition {     

	/**
	 * Calling DocumentHistoryComponents.getCount() loads that class first, so all its constants
	 * exist and the size is 11. DOCUMENT_ID then lands in slot 0 and LAST_MODIFIED_TIME_STAMP_T_Z
	 * in slot 10.
	 */
	private static OTCCollection DOCUMENT_HISTORY_COLLECTION = new OTCCollection(DocumentHistoryComponents.getCount());
	static {
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.DOCUMENT_ID, DocumentHistoryComponents.DOCUMENT_ID.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.VERSION, DocumentHistoryComponents.VERSION.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.DOC_EXTENSION, DocumentHistoryComponents.DOC_EXTENSION.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.DOC_SIZE, DocumentHistoryComponents.DOC_SIZE.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.DELETED, DocumentHistoryComponents.DELETED.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.CREATED_BY, DocumentHistoryComponents.CREATED_BY.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.CREATED_TIME_STAMP, DocumentHistoryComponents.CREATED_TIME_STAMP.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.CREATED_TIME_STAMP_T_Z, DocumentHistoryComponents.CREATED_TIME_STAMP_T_Z.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.LAST_MODIFIED_BY, DocumentHistoryComponents.LAST_MODIFIED_BY.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.LAST_MODIFIED_TIME_STAMP, DocumentHistoryComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
		DOCUMENT_HISTORY_COLLECTION.insertElementAt(DocumentHistoryComponents.LAST_MODIFIED_TIME_STAMP_T_Z, DocumentHistoryComponents.LAST_MODIFIED_TIME_STAMP_T_Z.getColumnId());
	}

	/**
	 * Kept below the static block because static initializers run in textual order; here the
	 * collection is already filled when the private constructor passes it to the superclass.
	 */
	public static final DocumentHistoryDefinition DOCUMENT_HISTORY_DEFINITION = new DocumentHistoryDefinition();

	private DocumentHistoryDefinition() {
		super(DocumentHistoryDefinition.DOCUMENT_HISTORY_COLLECTION);
	}

	public String getTableName() {
		return "DocumentHistory";
	}

	/**
	 * Reads the live counter rather than the collection, so the two agree only while every
	 * component is inserted in the static block above.
	 */
	public int getCount() {
		return DocumentHistoryComponents.getCount();
	}

	public String getClassName() {
		return "DocumentHistoryDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new DocumentHistoryDataObject();
	}

}
