/*
 * Declares the eight columns of the IssueLogDetail table as singleton component constants, each
 * with its field name, key and nullability flags, a sample value for its type and a description.
 * Each construction takes the next value of a static counter as its column id, so ids follow
 * declaration order from 0. After class initialization, getCount gives the number of constants,
 * which IssueLogDetailDefinition uses to size and fill its collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class IssueLogDetailComponents extends AbstractComponent {
	/**
	 * Must stay above the constants, or textual initialization order would reset it to 0 after
	 * they were built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "IssueLogDetail";

	public static int getCount() {
		return COUNT;
	}

	public String getTableName() {
		// Non-composite components name this table, while composite ones take the table of their
		// data definition.
		if (!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}

	private IssueLogDetailComponents(String fieldName, boolean primaryKey,
			boolean nullable, Object type, String description,
			boolean aggregate, AbstractDataDefinition objType) {
		// Ids run TICKET_I_D 0, ISSUE_I_D 1, COMMENT_I_D 2 up to COMMENTS 7, which leaves COUNT at
		// 8.
		super(COUNT++, fieldName, primaryKey, nullable, type, description,
				aggregate, objType);
	}

	public static final IssueLogDetailComponents TICKET_I_D = new IssueLogDetailComponents(
			"TicketID", true, false, new Integer(0), "TicketID", false, null);
	public static final IssueLogDetailComponents ISSUE_I_D = new IssueLogDetailComponents(
			"IssueID", true, false, new Integer(0), "IssueID", false, null);
	/**
	 * CommentID joins TicketID and IssueID as a third primary-key, non-nullable column.
	 */
	public static final IssueLogDetailComponents COMMENT_I_D = new IssueLogDetailComponents(
			"CommentID", true, false, new Integer(0), "CommentID", false, null);
	public static final IssueLogDetailComponents ASSIGNED_TO = new IssueLogDetailComponents(
			"AssignedTo", false, true, new String(), "AssignedTo", false, null);
	public static final IssueLogDetailComponents POSTED_BY = new IssueLogDetailComponents(
			"PostedBy", false, true, new String(), "PostedBy", false, null);
	public static final IssueLogDetailComponents POSTED_DATE_TIME = new IssueLogDetailComponents(
			"PostedDateTime", false, true, new Timestamp(0L),
			"PostedDateTime", false, null);
	public static final IssueLogDetailComponents POSTED_T_Z = new IssueLogDetailComponents(
			"PostedTZ", false, true, new String(), "PostedTZ", false, null);
	public static final IssueLogDetailComponents COMMENTS = new IssueLogDetailComponents(
			"Comments", false, true, new String(), "Comments", false, null);
}
