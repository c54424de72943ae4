/*
 * Declares the nine columns of the IssueLog table as singleton component constants. Each constant
 * carries its field name, its key and nullability flags, a sample value standing for its type, and
 * a description. Every construction takes the next value of a static counter as its column id, so
 * ids follow declaration order from 0. Once the class is initialized, getCount reports how many
 * constants exist, and IssueLogDefinition reads those ids and that count to build its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class IssueLogComponents extends AbstractComponent {
	/**
	 * Must stay above the constants: static fields initialize in textual order, so placed after
	 * them it would reset to 0 and getCount would report 0.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "IssueLog";

	public static int getCount() {
		return COUNT;
	}

	public String getTableName() {
		// Non-composite components report this table, while composite ones defer to the table of
		// their data definition.
		if (!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}

	private IssueLogComponents(String fieldName, boolean primaryKey,
			boolean nullable, Object type, String description,
			boolean aggregate, AbstractDataDefinition objType) {
		// Post-increment assigns ids in declaration order: TICKET_I_D gets 0, ISSUE_I_D 1 and
		// POSTED_T_Z 8, which leaves COUNT at 9.
		super(COUNT++, fieldName, primaryKey, nullable, type, description,
				aggregate, objType);
	}

	/**
	 * TicketID and IssueID are the only primary-key, non-nullable columns.
	 */
	public static final IssueLogComponents TICKET_I_D = new IssueLogComponents(
			"TicketID", true, false, new Integer(0), "TicketID", false, null);
	public static final IssueLogComponents ISSUE_I_D = new IssueLogComponents(
			"IssueID", true, false, new Integer(0), "IssueID", false, null);
	public static final IssueLogComponents CREATED_BY = new IssueLogComponents(
			"CreatedBy", false, true, new String(), "CreatedBy", false, null);
	public static final IssueLogComponents SUBJECT = new IssueLogComponents(
			"Subject", false, true, new String(), "Subject", false, null);
	public static final IssueLogComponents STATUS = new IssueLogComponents(
			"Status", false, true, new String(), "Status", false, null);
	public static final IssueLogComponents ASSIGNED_TO = new IssueLogComponents(
			"AssignedTo", false, true, new String(), "AssignedTo", false, null);
	public static final IssueLogComponents POSTED_BY = new IssueLogComponents(
			"PostedBy", false, true, new String(), "PostedBy", false, null);
	public static final IssueLogComponents POSTED_DATE_TIME = new IssueLogComponents(
			"PostedDateTime", false, true, new Timestamp(0L),
			"PostedDateTime", false, null);
	public static final IssueLogComponents POSTED_T_Z = new IssueLogComponents(
			"PostedTZ", false, true, new String(), "PostedTZ", false, null);
}
