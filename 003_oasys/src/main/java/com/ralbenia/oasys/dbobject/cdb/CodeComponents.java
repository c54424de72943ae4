package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The data components for the code. The order they appear will be
 * the order they appear in the fields array
 */
public final class CodeComponents extends AbstractComponent {
	
	/** The number of fields */
	private static int COUNT = 0;

	/** The table name */
	public final static String TABLENAME = "Code";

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
	private CodeComponents( String columnName,
							boolean isKey,
							boolean allowNull,
							Object dataType,
							String description,
							boolean isIterable,
							AbstractDataDefinition dataDefinition) {
								
		// COUNT++ gives each constant its column id in declaration order: TYPE 0, CODE 1,
		// EXTERNAL_CODE 2, LONG_NAME 3, DESCRIPTION 4, C_R_C 5, CODE_VALUES 6. That leaves COUNT
		// at 7. Inserting or reordering a constant renumbers every one after it. COUNT must stay
		// declared above the constants, or its "= 0" would run after them and reset it.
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
	public final static CodeComponents TYPE = new CodeComponents("Type", false, false, new String(), "Type", false, null);
	/** A short name for the hiearchial category within a type */
	public final static CodeComponents CODE = new CodeComponents("Code", true, false, new String(), "Code", false, null);
	/** The code in the context of some external system */
	public final static CodeComponents EXTERNAL_CODE = new CodeComponents("ExternalCode", false, false, new String(), "ExternalCode", false, null);
	/** The long name for the hiearchial category within a type */
	public final static CodeComponents LONG_NAME = new CodeComponents("LongName", false, true, new String(), "LongName", false, null);
	/** A description for the hiearchial category within a type */
	public final static CodeComponents DESCRIPTION = new CodeComponents("Description", false, true, new String(), "Description", false, null);
	/** The CRC recorded for this code */
	public final static CodeComponents C_R_C = new CodeComponents("CRC", false, true, new Integer(0), "CRC", false, null);
	/** The code value objects */
	public final static CodeComponents CODE_VALUES = new CodeComponents("CodeValues", false, true, new CodeValueDataObject(), "CodeValues", true, CodeValueDefinition.CODE_VALUE_DEFINITION);

	/**
	 * Returns the number of fields
	 * @return int
	 */
	public static int getCount() {
		// Returns 7 once the class is initialized; CodeDefinition sizes its collection from this.
		return COUNT;
	}

	/** 
	 * Returns the name of the table the components belong to
	 * @return String
	 */
	public String getTableName() {
		// Only CODE_VALUES carries a data definition. The other constants pass null, so for them
		// this relies on isComposite() being false.
		if(!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}
}
