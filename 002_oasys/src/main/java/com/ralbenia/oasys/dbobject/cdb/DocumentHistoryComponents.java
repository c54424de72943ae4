/*
 * Defines the fixed set of DocumentHistory column descriptors as constants, each built through a
 * private constructor that numbers it with a running counter. The definition class reads
 * getCount() to size its column collection and places each constant by that number, so declaration
 * order here sets the column ids. DocumentId and Version are the two columns flagged as key and
 * non-nullable; the rest allow null.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

public final class DocumentHistoryComponents extends AbstractComponent {    

	/**
	 * Must be declared above the constants. Static fields initialize in textual order, so if this
	 * line sat below them it would reset to 0 after they had counted up, and getCount() would
	 * report 0.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DocumentHistory";

	private DocumentHistoryComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {

		// COUNT++ hands out ids in declaration order: DOCUMENT_ID gets 0, VERSION 1, and so on up
		// to LAST_MODIFIED_TIME_STAMP_T_Z at 10, which leaves COUNT at 11.
		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			isIterable,
			dataDefinition);
	}

	public static final DocumentHistoryComponents DOCUMENT_ID = new DocumentHistoryComponents("DocumentId",
		true,
		false,
		new Integer(0),
		"DocumentId",
		false,
		null);
	public static final DocumentHistoryComponents VERSION = new DocumentHistoryComponents("Version",
		true,
		false,
		new String(),
		"Version",
		false,
		null);
	public static final DocumentHistoryComponents DOC_EXTENSION = new DocumentHistoryComponents("DocExtension",
		false,
		true,
		new String(),
		"DocExtension",
		false,
		null);
	public static final DocumentHistoryComponents DOC_SIZE = new DocumentHistoryComponents("DocSize",
		false,
		true,
		new Integer(0),
		"DocSize",
		false,
		null);
	public static final DocumentHistoryComponents DELETED = new DocumentHistoryComponents("Deleted",
		false,
		true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"Deleted",
		false,
		null);
	public static final DocumentHistoryComponents CREATED_BY = new DocumentHistoryComponents("CreatedBy",
		false,
		true,
		new String(),
		"CreatedBy",
		false,
		null);
	public static final DocumentHistoryComponents CREATED_TIME_STAMP = new DocumentHistoryComponents("CreatedTimeStamp",
		false,
		true,
		new Timestamp(0),
		"CreatedTimeStamp",
		false,
		null);
	public static final DocumentHistoryComponents CREATED_TIME_STAMP_T_Z = new DocumentHistoryComponents("CreatedTimeStampTZ",
		false,
		true,
		new String(),
		"CreatedTimeStampTZ",
		false,
		null);
	public static final DocumentHistoryComponents LAST_MODIFIED_BY = new DocumentHistoryComponents("LastModifiedBy",
		false,
		true,
		new String(),
		"LastModifiedBy",
		false,
		null);
	public static final DocumentHistoryComponents LAST_MODIFIED_TIME_STAMP = new DocumentHistoryComponents("LastModifiedTimeStamp",
		false,
		true,
		new Timestamp(0),
		"LastModifiedTimeStamp",
		false,
		null);
	public static final DocumentHistoryComponents LAST_MODIFIED_TIME_STAMP_T_Z = new DocumentHistoryComponents("LastModifiedTimeStampTZ",
		false,
		true,
		new String(),
		"LastModifiedTimeStampTZ",
		false,
		null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Returns the fixed table name unless the superclass reports this component as composite; in
	 * that case the name comes from its attached data definition.
	 */
	public String getTableName() {
		if(!this.isComposite())
			return DocumentHistoryComponents.TABLENAME;
		else
		return this.getDataDefinition().getTableName();
	}
	
}
