/*
 * Declares the columns of the Dataset table as ten fixed constants. Each is built through a
 * private constructor that passes the superclass the next value of a static counter. Static fields
 * initialize in textual order, so COUNT must be declared before the constants, and getCount()
 * gives the full total only after class initialization has finished. DatasetDefinition reads these
 * constants and the count to build its column collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class DatasetComponents extends AbstractComponent {

	/**
	 * Incremented once per constant. Starting at 0, the indexes run from 0 to 9 and the final
	 * value is 10.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "Dataset";

	//Constructs
	private DatasetComponents(
		String oColumnId,
		boolean oKey,
		boolean oCheckNull,
		Object oCurrentValue,
		String oStringId,
		boolean iObject,
		AbstractDataDefinition oDefinition) {
		// COUNT++ passes the current value and then increments it, so DATASET_I_D receives 0,
		// APPLICATION_NAME 1 and LAST_MODIFIED_DATE_T_Z 9.
		super(
			COUNT++,
			oColumnId,
			oKey,
			oCheckNull,
			oCurrentValue,
			oStringId,
			iObject,
			oDefinition);
	}

	/**
	 * The only constant with a true second argument. It and APPLICATION_NAME are the two constants
	 * with a false third argument.
	 */
	public static final DatasetComponents DATASET_I_D =
		new DatasetComponents(
			"DatasetID",
			true,
			false,
			new Integer(0),
			"DatasetID",
			false,
			null);

	public static final DatasetComponents APPLICATION_NAME =
		new DatasetComponents(
			"ApplicationName",
			false,
			false,
			new String(),
			"ApplicationName",
			false,
			null);

	public static final DatasetComponents DATASET_NAME =
		new DatasetComponents(
			"DatasetName",
			false,
			true,
			new String(),
			"DatasetName",
			false,
			null);

	public static final DatasetComponents NUMBER_OF_ATTRIBUTES =
		new DatasetComponents(
			"NumberOfAttributes",
			false,
			true,
			new Integer(0),
			"NumberOfAttributes",
			false,
			null);

	public static final DatasetComponents CREATED_BY =
		new DatasetComponents(
			"CreatedBy",
			false,
			true,
			new String(),
			"CreatedBy",
			false,
			null);

	/**
	 * Timestamp(0) is the epoch instant, the same default that LAST_MODIFIED_DATE uses.
	 */
	public static final DatasetComponents CREATED_DATE =
		new DatasetComponents(
			"CreatedDate",
			false,
			true,
			new Timestamp(0),
			"CreatedDate",
			false,
			null);

	public static final DatasetComponents CREATED_DATE_T_Z =
		new DatasetComponents(
			"CreatedDateTZ",
			false,
			true,
			new String(),
			"CreatedDateTZ",
			false,
			null);

	public static final DatasetComponents LAST_MODIFIED_BY =
		new DatasetComponents(
			"LastModifiedBy",
			false,
			true,
			new String(),
			"LastModifiedBy",
			false,
			null);

	public static final DatasetComponents LAST_MODIFIED_DATE =
		new DatasetComponents(
			"LastModifiedDate",
			false,
			true,
			new Timestamp(0),
			"LastModifiedDate",
			false,
			null);

	public static final DatasetComponents LAST_MODIFIED_DATE_T_Z =
		new DatasetComponents(
			"LastModifiedDateTZ",
			false,
			true,
			new String(),
			"LastModifiedDateTZ",
			false,
			null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Returns the fixed "Dataset" name unless the component reports itself composite; in that case
	 * the name comes from its attached data definition. Every constant here is built with a null
	 * definition.
	 */
	public String getTableName() {
		if (!this.isComposite()) {
			return TABLENAME;
		} else {
			return this.getDataDefinition().getTableName();
		}
	}
}
