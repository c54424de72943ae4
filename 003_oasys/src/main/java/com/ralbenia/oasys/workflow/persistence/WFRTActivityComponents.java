package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

//+======================class WFRTActivityComponents ===========================
/**
 * This class is generated for the WFRTActivity table. It should not be
 * modified. It and the corresponding table definition should be regenerated any
 * time there is a change to the database table. A full recompile should be done
 * when regenerating.
 */

public final class WFRTActivityComponents extends AbstractComponent {
	/**
	 * Must stay above the constants. Otherwise its initializer would run after them and reset the
	 * count to 0.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "WFRTActivity";

	private WFRTActivityComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {

		// Ids follow declaration order: TICKET_I_D 0, PROCESS_I_D 1, ACTIVITY_I_D 2, STATE 3,
		// CREATED_TIME_STAMP 4, LAST_MODIFIED_TIME_STAMP 5, DEADLINE 6. COUNT ends at 7.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);

	}

	/**
	 * TicketID, ProcessID and ActivityID together form the key. These three reject null, and the
	 * remaining columns allow it.
	 */
	public static final WFRTActivityComponents TICKET_I_D = new WFRTActivityComponents(
			"TicketID", true, false, new Integer(0), "TicketID", false, null);

	public static final WFRTActivityComponents PROCESS_I_D = new WFRTActivityComponents(
			"ProcessID", true, false, new String(), "ProcessID", false, null);

	public static final WFRTActivityComponents ACTIVITY_I_D = new WFRTActivityComponents(
			"ActivityID", true, false, new String(), "ActivityID", false, null);

	public static final WFRTActivityComponents STATE = new WFRTActivityComponents(
			"State", false, true, new WorkflowStateEnumeration(
					WorkflowStateEnumeration.UNDEFINED), "State", false, null);

	public static final WFRTActivityComponents CREATED_TIME_STAMP = new WFRTActivityComponents(
			"CreatedTimeStamp", false, true, new Timestamp(0),
			"CreatedTimeStamp", false, null);

	public static final WFRTActivityComponents LAST_MODIFIED_TIME_STAMP = new WFRTActivityComponents(
			"LastModifiedTimeStamp", false, true, new Timestamp(0),
			"LastModifiedTimeStamp", false, null);

	/**
	 * Nested, iterable column carrying the WFRTDeadline definition, which is loaded when this
	 * constant is built.
	 */
	public static final WFRTActivityComponents DEADLINE = new WFRTActivityComponents(
			"Deadline", false, true, new WFRTDeadlineDataObject(), "Deadline",
			true, WFRTDeadlineDefinition.W_F_R_T_DEADLINE_DEFINITION);

	/**
	 * Return count of Componenets
	 * 
	 * @return int
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * 
	 * @return String
	 */
	public String getTableName() {
		if (!isComposite())
			return "WFRTActivity";
		else
			return getDataDefinition().getTableName();

	}

}
