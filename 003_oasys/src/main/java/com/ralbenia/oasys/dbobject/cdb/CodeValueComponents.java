package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The data components for the code value component. The order they appear will be
 * the order they appear in the component array.
 */
public final class CodeValueComponents extends AbstractComponent {
	
	/** The number of fields */
	private static int COUNT = 0;

	/** The table name */
	public final static String TABLENAME = "CodeValue";

	/** 
	 * Constructor
	 * @param columnName
	 * @param isKey
	 * @param allowNull
	 * @param dataType
	 * @param description
	 * @param isIterable
	 * @param dataDefinition
	 */
	private CodeValueComponents( String columnName,
							     boolean isKey,
							     boolean allowNull,
							     Object dataType,
							     String description,
								 boolean isIterable,
								 AbstractDataDefinition dataDefinition) {
		// COUNT++ gives column ids in declaration order: TYPE 0, CODE_VALUE 1, EXTERNAL_CODE_VALUE
		// 2, LONG_NAME 3, DESCRIPTION 4, C_R_C 5. That leaves COUNT at 6. COUNT must stay declared
		// above the constants, or its initializer would reset it to 0 after they are built.
		super( COUNT++,
			   columnName,
			   isKey,
			   allowNull,
			   dataType,
			   description,
			   isIterable,
			   dataDefinition);
	}

	/** Identifies a hierarchial type */
	public final static CodeValueComponents TYPE = new CodeValueComponents("Code", true, false, new String(), "Code", false, null);
	/** A short name for the hiearchial category within a type */
	public final static CodeValueComponents CODE_VALUE = new CodeValueComponents("Type", false, true, new String(), "Type", false, null);
	/** The value in the context of some external system */
	public final static CodeValueComponents EXTERNAL_CODE_VALUE = new CodeValueComponents("ExternalCodeValue", false, true, new String(), "ExternalCodeValue", false, null);
	/** The long name for the hiearchial category within a type */
	public final static CodeValueComponents LONG_NAME = new CodeValueComponents("LongName", false, true, new String(), "LongName", false, null);
	/** A description for the hiearchial category within a type */
	public final static CodeValueComponents DESCRIPTION = new CodeValueComponents("Description", false, true, new String(), "Description", false, null);
	/** The CRC recorded for this code value object */
	public final static CodeValueComponents C_R_C = new CodeValueComponents("CRC", false, true, new Integer(0), "CRC", false, null);

	/**
	 * Returns the number of fields
	 * @return int
	 */
	public static int getCount() {
		// Returns 6 once the class is initialized; CodeValueDefinition sizes its collection from
		// this.
		return COUNT;
	}

	/** 
	 * Returns the name of the table the components belong to
	 * @return String
	 */
	public String getTableName() {
		// None of these constants carries a data definition, so all rely on isComposite() being
		// false and report CodeValue.
		if(!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}
}
