/*
 * Describes the five columns of the WFDDeadline table, numbered 0 to 4 by a running counter as
 * each static component is built. ProcessID, ActivityID and DeadlineID are the non-nullable key
 * columns. Type takes a DeadlineEnumeration and DeadlineValue an integer. None of the columns is
 * iterable or has a nested definition.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class WFDDeadlineComponents extends AbstractComponent {

	/**
	 * Must stay above the constants, or its initializer would reset the count after they were
	 * numbered.
	 */
	private static int COUNT = 0;

	private WFDDeadlineComponents(String columnName, boolean isKey, boolean allowNull,
			Object dataType, String description, boolean isIterable,
			AbstractDataDefinition dataDefinition) {

		// Uses the count, then increments it, so declaration order fixes the column numbers; for
		// example, TYPE is 3.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
				dataDefinition);
	}

	public static final String TABLENAME = "WFDDeadline";

	public String getTableName() {
		if (!isComposite()) {
			return TABLENAME;
		}

		return getDataDefinition().getTableName();
	}
	public static int getCount() {
		return COUNT;
	}

	public static final WFDDeadlineComponents PROCESS_I_D = new WFDDeadlineComponents("ProcessID",
			true, false, new String(), "ProcessID", false, null);

	public static final WFDDeadlineComponents ACTIVITY_I_D = new WFDDeadlineComponents("ActivityID",
			true, false, new String(), "ActivityID", false, null);

	public static final WFDDeadlineComponents DEADLINE_I_D = new WFDDeadlineComponents("DeadlineID",
			true, false, new Integer(0), "DeadlineID", false, null);

	/**
	 * Declared with an UNDEFINED deadline instance, so the column's values are DeadlineEnumeration
	 * objects.
	 */
	public static final WFDDeadlineComponents TYPE = new WFDDeadlineComponents("Type", false, true,
			new DeadlineEnumeration(DeadlineEnumeration.UNDEFINED), "Type", false, null);

	public static final WFDDeadlineComponents DEADLINE_VALUE = new WFDDeadlineComponents(
			"DeadlineValue", false, true, new Integer(0), "DeadlineValue", false, null);

}
