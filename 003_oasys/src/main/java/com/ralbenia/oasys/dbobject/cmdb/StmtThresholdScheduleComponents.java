/*
 * Declares the six columns of the StmtThresholdSchedule table as component constants, with ids 0
 * to 5 taken from a counter in declaration order. StmtThresholdComponents.STMT_THRESHOLD_SCHEDULE
 * refers to this table through StmtThresholdScheduleDefinition, which uses getCount() and these
 * ids.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This class reflects the components of the abstract data type
 * StmtThresholdSchedule. It is immutable.
 * 
 */

public final class StmtThresholdScheduleComponents extends AbstractComponent {

	/**
	 * Keep this above the constants: a zero initializer placed after them would run last and wipe
	 * out the count.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "StmtThresholdSchedule";

	private StmtThresholdScheduleComponents(String columnName, boolean isKey, boolean isNullAllowed,
			Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {

		super(COUNT++, columnName, isKey, isNullAllowed, dataType, description, isIterable, dataDefinition);

	}

	public static final StmtThresholdScheduleComponents SHELF = new StmtThresholdScheduleComponents(
			"Shelf", true, false, 
			new String(), 
			"Shelf", false, null);

	public static final StmtThresholdScheduleComponents MNEMONIC = new StmtThresholdScheduleComponents(
			"Mnemonic", true, false,
			new String(), 
			"Mnemonic", false, null);

	public static final StmtThresholdScheduleComponents EXTENSION = new StmtThresholdScheduleComponents(
			"Extension", true, false, 
			new String(), 
			"Extension", false, null);

	/**
	 * The key columns end with TYPE at id 3; the two remaining columns are nullable and not part
	 * of the key.
	 */
	public static final StmtThresholdScheduleComponents TYPE = new StmtThresholdScheduleComponents(
			"Type", true, false, 
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
			"Type", false, null);

	/**
	 * StartDate and EndDate both use an Integer of 0 as their prototype value.
	 */
	public static final StmtThresholdScheduleComponents START_DATE = new StmtThresholdScheduleComponents(
			"StartDate", false, true, 
			new Integer(0), 
			"StartDate", false, null);

	public static final StmtThresholdScheduleComponents END_DATE = new StmtThresholdScheduleComponents(
			"EndDate", false, true,
			new Integer(0), 
			"EndDate", false, null);

	/**
	 * Returns the count of components in this abstract type.
	 * 
	 * @return the component count.
	 */
	public static int getCount() {

		// Returns 6 after all the constants have been created.
		return COUNT;

	}

	/**
	 * Returns the name of the underlying table.
	 * 
	 * @return a table name.
	 */
	public String getTableName() {

		// Every constant in this class is built with a null data definition, which is what the
		// second branch would read the name from.
		if (!isComposite())
			return StmtThresholdScheduleComponents.TABLENAME;
		return getDataDefinition().getTableName();

	}

}
