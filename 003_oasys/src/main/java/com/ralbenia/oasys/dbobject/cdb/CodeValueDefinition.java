package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
* The definition for the code value object
*/
public final class CodeValueDefinition extends AbstractDataDefinition {
	
	/** The internal collection of the field ids */
	private static OTCCollection CODE_VALUE_COLLECTION = new OTCCollection(CodeValueComponents.getCount());

	/** A static definition of the code value object */
	public static final CodeValueDefinition CODE_VALUE_DEFINITION;
	
	static {
		// Reading CodeValueComponents first builds all six constants. Inserting in id order 0 to 5
		// keeps each component at the position equal to its id.
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.TYPE, CodeValueComponents.TYPE.getColumnId());
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.CODE_VALUE, CodeValueComponents.CODE_VALUE.getColumnId());
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.EXTERNAL_CODE_VALUE, CodeValueComponents.EXTERNAL_CODE_VALUE.getColumnId());
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.LONG_NAME, CodeValueComponents.LONG_NAME.getColumnId());
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.DESCRIPTION, CodeValueComponents.DESCRIPTION.getColumnId());
		CODE_VALUE_COLLECTION.insertElementAt(CodeValueComponents.C_R_C, CodeValueComponents.C_R_C.getColumnId());
		//create the code value definition object
		CODE_VALUE_DEFINITION = new CodeValueDefinition();
	}

	/**
	 * Private, so CODE_VALUE_DEFINITION is the only instance, created after the collection is
	 * complete.
	 */
	private CodeValueDefinition() {
		super(CODE_VALUE_COLLECTION);
	} 
	/**
	 * Returns the name of the table
	 * @return String
	 */
	public String getTableName() {
		return CodeValueComponents.TABLENAME;
	}
	/**
	 * Returns the number of fields
	 * @return int
	 */
	public int getCount() {
		// Delegates to the component count, so it tracks any constant added to
		// CodeValueComponents.
		return CodeValueComponents.getCount();
	}
	/**
	 * Returns the class (CodeValueDefinition)
	 * @return String
	 */
	public String getClassName() {
		return "CodeValueDefinition";
	}	
	/**
	 * Creates a new instance of the corresponding data object
	 * @return AbstractDataObject 
	 */
	public AbstractDataObject getDataObject() { return new CodeValueDataObject(); }
}
