/*
 * Declares the single column of the String table as a component constant, and numbers constants
 * with a static counter that also reports the column count.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class StringComponents extends AbstractComponent {

	private StringComponents (
		final String columnName,
		final boolean isKey,
		final boolean allowNull,
       	final Object dataType,
        final String description,
        final boolean isIterable,
        final AbstractDataDefinition dataDefination) {
        // The counter's value before incrementing is passed, so constants take 0, 1, ... in
        // declaration order. Here VALUE gets 0 and COUNT ends at 1.
        super (COUNT++, columnName,isKey,allowNull, dataType,description,isIterable,dataDefination);
    }


	/**
	 * This must stay above the constants because static fields initialise in textual order. Placed
	 * after them, its initialiser would reset the count to 0.
	 */
	private static int COUNT = 0;
	/**
	 * VALUE is a key column that disallows null, with an empty String passed as its dataType and
	 * no data definition.
	 */
	public final static StringComponents VALUE = new StringComponents ("Value", true, false,new java.lang.String(), "Value", false, null);
	public static int getCount() {
		return COUNT;
	}
	// Table Name Information
	public static final String TABLENAME = "String";
	
	public String getTableName() {
		// A non-composite component reports TABLENAME; otherwise the name comes from
		// getDataDefinition().
		if (!isComposite()) {
		return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}
}
