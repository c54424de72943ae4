/*
 * Builds the column layout of the IssueLog table from IssueLogComponents and publishes it as the
 * singleton ISSUE_LOG_DEFINITION. The static collection is sized from the component count. A
 * static block then fills it, placing each component at its own column id, and only afterwards
 * hands it to the private constructor. getDataObject pairs the definition with IssueLogDataObject,
 * whose constructor in turn reads ISSUE_LOG_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueLogDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount here forces IssueLogComponents to initialize first, so all nine constants
	 * exist and the capacity is 9.
	 */
	private static OTCCollection ISSUE_LOG_COLLECTION = new OTCCollection(
			IssueLogComponents.getCount());
	public static final IssueLogDefinition ISSUE_LOG_DEFINITION;

	public String getTableName() {
		return "IssueLog";
	}

	public int getCount() {
		// Delegates to the component counter rather than to the collection size, so it reflects
		// the declared constants.
		return com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.getCount();
	}

	public String getClassName() {
		return "IssueLogDefinition";
	}

	private IssueLogDefinition() {
		super(ISSUE_LOG_COLLECTION);
	}

	static {
		// Each component goes in at the index equal to its own column id, from 0 for TICKET_I_D up
		// to 8 for POSTED_T_Z. This keeps collection index and column id the same, and the inserts
		// run in ascending id order.
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.TICKET_I_D,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.TICKET_I_D
						.getColumnId());
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.ISSUE_I_D,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.ISSUE_I_D
						.getColumnId());
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.CREATED_BY,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.CREATED_BY
						.getColumnId());
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.SUBJECT,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.SUBJECT
						.getColumnId());
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.STATUS,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.STATUS
						.getColumnId());
		ISSUE_LOG_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.ASSIGNED_TO,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.ASSIGNED_TO
								.getColumnId());
		ISSUE_LOG_COLLECTION.insertElementAt(
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_BY,
				com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_BY
						.getColumnId());
		ISSUE_LOG_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_DATE_TIME,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_DATE_TIME
								.getColumnId());
		ISSUE_LOG_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_T_Z,
						com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents.POSTED_T_Z
								.getColumnId());
		// Assigned after every insert so the constructor sees the full layout, and this blank
		// final is set exactly once here.
		ISSUE_LOG_DEFINITION = new IssueLogDefinition();
	}

	public AbstractDataObject getDataObject() {
		// Returns a new, empty row object on each call.
		return new IssueLogDataObject();
	}
}
