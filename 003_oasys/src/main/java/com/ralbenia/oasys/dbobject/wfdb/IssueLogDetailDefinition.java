/*
 * Builds the column layout of the IssueLogDetail table from IssueLogDetailComponents and publishes
 * it as the singleton ISSUE_LOG_DETAIL_DEFINITION. The collection is sized from the component
 * count and filled in a static block, with each component placed at its own column id. The
 * finished collection then goes to the private constructor. getDataObject returns
 * IssueLogDetailDataObject, which binds itself back to this singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueLogDetailDefinition extends AbstractDataDefinition {

	/**
	 * Reading getCount forces IssueLogDetailComponents to initialize first, so all eight constants
	 * exist and the capacity is 8.
	 */
	private static OTCCollection ISSUE_LOG_DETAIL_COLLECTION = new OTCCollection(
			IssueLogDetailComponents.getCount());
	public static final IssueLogDetailDefinition ISSUE_LOG_DETAIL_DEFINITION;

	public String getTableName() {
		return "IssueLogDetail";
	}

	public int getCount() {
		// Reports the declared component count rather than the collection size.
		return com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents
				.getCount();
	}

	public String getClassName() {
		return "IssueLogDetailDefinition";
	}

	private IssueLogDetailDefinition() {
		super(ISSUE_LOG_DETAIL_COLLECTION);
	}

	static {
		// Inserts run in ascending column id order from TICKET_I_D at 0 to COMMENTS at 7, so each
		// component's collection index equals its id.
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.TICKET_I_D,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.TICKET_I_D
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.ISSUE_I_D,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.ISSUE_I_D
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.COMMENT_I_D,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.COMMENT_I_D
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.ASSIGNED_TO,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.ASSIGNED_TO
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_BY,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_BY
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_DATE_TIME,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_DATE_TIME
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_T_Z,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.POSTED_T_Z
								.getColumnId());
		ISSUE_LOG_DETAIL_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.COMMENTS,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailComponents.COMMENTS
								.getColumnId());
		// Created after every insert so the superclass receives the complete layout, and this
		// blank final is assigned only here.
		ISSUE_LOG_DETAIL_DEFINITION = new IssueLogDetailDefinition();
	}

	public AbstractDataObject getDataObject() {
		// A fresh, empty row object is returned per call.
		return new IssueLogDetailDataObject();
	}
}
