/*
 * Describes the columns of the WFDActivity table, one static component per column, each numbered
 * by a running counter as it is constructed. Two identifier columns form the key. Plain columns
 * are given an instance of their type. TRANSITION_RESTRICTIONS and DEADLINE are iterable and point
 * at their own data definitions. WFDActivityDefinition reads these components and their numbers to
 * build the activity layout.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;

public final class WFDActivityComponents extends AbstractComponent {

	/**
	 * Must stay declared above the constants. Static initializers run in textual order, so a
	 * constant placed above this line would be numbered and then have the counter reset to 0 under
	 * it.
	 */
	private static int COUNT = 0;

	private WFDActivityComponents(String columnName, boolean isKey, boolean allowNull,
			Object dataType, String description, boolean isIterable,
			AbstractDataDefinition dataDefinition) {

		// Passes the current count, then increments it, so the columns are numbered 0 to 9 in
		// declaration order. PROCESS_I_D is 0 and DEADLINE is 9. Reordering the declarations
		// renumbers the columns.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
				dataDefinition);
	}

	public static final String TABLENAME = "WFDActivity";

	public String getTableName() {
		// A component that isComposite reports as false belongs to this table. Otherwise the name
		// comes from the component's own data definition.
		if (!isComposite()) {
			return TABLENAME;
		}

		return getDataDefinition().getTableName();
	}

	/**
	 * After class initialization this returns 10, one more than the highest column number.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Key column, not nullable. Together with ACTIVITY_I_D it forms the key; all other columns are
	 * nullable.
	 */
	public static final WFDActivityComponents PROCESS_I_D = new WFDActivityComponents(
			"ProcessID", true, false, new String(), "ProcessID", false, null);

	public static final WFDActivityComponents ACTIVITY_I_D = new WFDActivityComponents(
			"ActivityID", true, false, new String(), "ActivityID", false, null);

	public static final WFDActivityComponents BLOCK_ACTIVITY_I_D = new WFDActivityComponents(
			"BlockActivityID", false, true, new String(), "BlockActivityID", false, null);

	public static final WFDActivityComponents ACTIVITY_DESCRIPTION = new WFDActivityComponents(
			"ActivityDescription", false, true, new String(), "ActivityDescription", false, null);

	public static final WFDActivityComponents TYPE = new WFDActivityComponents("Type", false, true,
			new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "Type", false, null);

	public static final WFDActivityComponents RESOURCE_I_D = new WFDActivityComponents(
			"ResourceID", false, true, new Integer(0), "ResourceID", false, null);

	public static final WFDActivityComponents USER_VIEWABLE = new WFDActivityComponents(
			"UserViewable", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"UserViewable", false, null);

	public static final WFDActivityComponents IS_BLOCK_ACTIVITY = new WFDActivityComponents(
			"IsBlockActivity", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"IsBlockActivity", false, null);

	/**
	 * Iterable column whose value is a collection of transition restriction records, laid out by
	 * the transition restriction definition.
	 */
	public static final WFDActivityComponents TRANSITION_RESTRICTIONS = new WFDActivityComponents(
			"TransitionRestrictions", false, true, new WFDTransitionRestrictionDataObject(),
			"TransitionRestrictions", true, WFDTransitionRestrictionDefinition.W_F_D_TRANSITION_RESTRICTION_DEFINITION);

	public static final WFDActivityComponents DEADLINE = new WFDActivityComponents("Deadline",
			false, true, new WFDDeadlineDataObject(), "Deadline", true,
			WFDDeadlineDefinition.W_F_D_DEADLINE_DEFINITION);
}
