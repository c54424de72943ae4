/*
 * Declares the five columns of the LastCycleDate table as component constants. LastCycle and
 * Application are key columns that disallow null, while HistoryID, AsOf and AsOfTimeZone are
 * non-key and nullable. A static counter numbers the constants in declaration order and later
 * reports the total.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class LastCycleDateComponents extends AbstractComponent {

	private LastCycleDateComponents (
		final String columnName,
		final boolean isKey,
		final boolean allowNull,
       	final Object dataType,
        final String description,
        final boolean isIterable,
        final AbstractDataDefinition dataDefination) {
        // The pre-increment counter value is passed, so LAST_CYCLE gets 0 and AS_OF_TIME_ZONE gets
        // 4, and COUNT finishes at 5. Inserting a constant anywhere but the end shifts the ids of
        // every constant declared after it.
        super (COUNT++, columnName,isKey,allowNull, dataType,description,isIterable,dataDefination);
    }


	/**
	 * This must precede the constants, since static fields initialise in textual order and a later
	 * initialiser would reset the count.
	 */
	private static int COUNT = 0;
	public final static LastCycleDateComponents LAST_CYCLE = new LastCycleDateComponents ("LastCycle", true, false,new com.ralbenia.oasys.util.primitive.OTCDate(), "LastCycle", false, null);
	public final static LastCycleDateComponents APPLICATION = new LastCycleDateComponents ("Application", true, false,new java.lang.String(), "Application", false, null);
	public final static LastCycleDateComponents HISTORY_I_D = new LastCycleDateComponents ("HistoryID", false, true,new java.lang.Integer(0), "HistoryID", false, null);
	/**
	 * A Timestamp at epoch millisecond 0 is passed as this column's dataType.
	 */
	public final static LastCycleDateComponents AS_OF = new LastCycleDateComponents ("AsOf", false, true,new java.sql.Timestamp(0), "AsOf", false, null);
	public final static LastCycleDateComponents AS_OF_TIME_ZONE = new LastCycleDateComponents ("AsOfTimeZone", false, true,new java.lang.String(), "AsOfTimeZone", false, null);
	public static int getCount() {
		return COUNT;
	}
	// Table Name Information
	public static final String TABLENAME = "LastCycleDate";
	
	public String getTableName() {
		// A non-composite component reports TABLENAME; otherwise the name comes from
		// getDataDefinition().
		if (!isComposite()) {
		return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}
}
