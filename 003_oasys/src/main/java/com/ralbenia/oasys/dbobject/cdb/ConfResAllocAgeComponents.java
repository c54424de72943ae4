/*
 * Declares the two key columns of the ConfResAllocAge table, a numeric RuleID and a string
 * AgeBucket, as component constants. Each constructor call takes the next column id from COUNT.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The data components mapping a rule id to age buckets.
 */

public final class ConfResAllocAgeComponents extends AbstractComponent {
	// Number of fields in this class 
	private static int COUNT = 0;

	public final static String TABLENAME = "ConfResAllocAge";

	private ConfResAllocAgeComponents(String columnName,
										boolean isKey,
										boolean allowNull,
										Object dataType,
										String description,
										boolean isIterable,
										AbstractDataDefinition dataDef) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDef);
	}

    /**
     * Declaration order sets the column ids: RULE_I_D gets 0 and AGE_BUCKET gets 1, so getCount
     * then returns 2.
     */
    public final static ConfResAllocAgeComponents RULE_I_D = new ConfResAllocAgeComponents("RuleID", true, false, new Integer(0), "RuleID", false, null);
    public final static ConfResAllocAgeComponents AGE_BUCKET = new ConfResAllocAgeComponents("AgeBucket", true, false, new String(), "AgeBucket", false, null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * A composite component names the table of its own data definition instead of this one.
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}
}
