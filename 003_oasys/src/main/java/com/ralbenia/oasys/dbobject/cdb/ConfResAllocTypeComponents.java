/*
 * Defines the column descriptors of the ConfResAllocType table as a fixed set of constants, each
 * numbered by a shared static counter as it is constructed.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ConfResAllocTypeComponents extends AbstractComponent
{
	/**
	 * Must stay above the constants because static fields initialize in textual order. Declared
	 * below them, it would be reset to 0 after the constants ran, and getCount would return 0.
	 */
	private static int COUNT = 0;
	private ConfResAllocTypeComponents(	String columnId,
										 				boolean isKey,
										 				boolean isNullable,
										 				Object dataTypeObject,
										 				String description,
										 				boolean isComposite,
										 				AbstractDataDefinition dataDefinition)
	{
		// Post-increment hands out 0 and then 1 in declaration order, so the order of the
		// constants fixes their indexes.
		super(COUNT++, columnId, isKey, isNullable, dataTypeObject, description, isComposite, dataDefinition);
	}

	
    public static final ConfResAllocTypeComponents RULE_I_D =
                   new ConfResAllocTypeComponents("RuleID", true, false, new Integer(0), "RuleID", false, null);

			public static final ConfResAllocTypeComponents CONFIRM_TYPE =
                   new ConfResAllocTypeComponents("ConfirmType", true, false, new String(), "ConfirmType", false, null);

	public static int getCount()
	{
		return COUNT;
	}

	public static final String TABLENAME = "ConfResAllocType";
	
	public String getTableName() {
		if (!isComposite()) return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
