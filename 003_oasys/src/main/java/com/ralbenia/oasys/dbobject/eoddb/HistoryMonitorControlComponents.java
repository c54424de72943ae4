/*
 * Declares the two columns of the HistoryMonitorControl table, HistoryToSkip and Application, as
 * component constants. Both are key columns that disallow null. A static counter numbers the
 * constants as they are created and afterwards reports how many exist.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class HistoryMonitorControlComponents extends AbstractComponent {

	private HistoryMonitorControlComponents (
		final String columnName,
		final boolean isKey,
		final boolean allowNull,
       	final Object dataType,
        final String description,
        final boolean isIterable,
        final AbstractDataDefinition dataDefination) {
        // The counter's value before incrementing is passed, so HISTORY_TO_SKIP gets 0 and
        // APPLICATION gets 1, and COUNT ends at 2.
        super (COUNT++, columnName,isKey,allowNull, dataType,description,isIterable,dataDefination);
    }


	/**
	 * This is declared before the constants because static fields initialise in textual order.
	 * Placed after them, its initialiser would wipe the count back to 0.
	 */
	private static int COUNT = 0;
	/**
	 * The dataType argument is Integer 0 here, while APPLICATION below passes an empty String.
	 */
	public final static HistoryMonitorControlComponents HISTORY_TO_SKIP = new HistoryMonitorControlComponents ("HistoryToSkip", true, false,new java.lang.Integer(0), "HistoryToSkip", false, null);
	public final static HistoryMonitorControlComponents APPLICATION = new HistoryMonitorControlComponents ("Application", true, false,new java.lang.String(), "Application", false, null);
	public static int getCount() {
		return COUNT;
	}
	// Table Name Information
	public static final String TABLENAME = "HistoryMonitorControl";
	
	public String getTableName() {
		// A non-composite component reports TABLENAME; otherwise the name comes from
		// getDataDefinition().
		if (!isComposite()) {
		return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}
}
