package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The definition for the code object
 */
public final class CodeDefinition extends AbstractDataDefinition {
	
	/** The internal collection of the field ids */
	private static OTCCollection CODE_COLLECTION = new OTCCollection(CodeComponents.getCount());

	/** A static definition of the code object */
	public static final CodeDefinition CODE_DEFINITION;
	
	static {
		// Reading CodeComponents first builds all its constants. Inserting in id order 0 to 6 puts
		// each component at the position equal to its id.
		CODE_COLLECTION.insertElementAt(CodeComponents.TYPE, CodeComponents.TYPE.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.CODE, CodeComponents.CODE.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.EXTERNAL_CODE, CodeComponents.EXTERNAL_CODE.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.LONG_NAME, CodeComponents.LONG_NAME.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.DESCRIPTION, CodeComponents.DESCRIPTION.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.C_R_C, CodeComponents.C_R_C.getColumnId());
		CODE_COLLECTION.insertElementAt(CodeComponents.CODE_VALUES, CodeComponents.CODE_VALUES.getColumnId());
		//create the code definition object
		CODE_DEFINITION = new CodeDefinition();
	}

	/**
	 * Private, so CODE_DEFINITION is the only instance, built after the collection is filled.
	 */
	private CodeDefinition() {
		super(CODE_COLLECTION);
	} 
	/**
	 * Returns the name of the table
	 * @return String
	 */
	public String getTableName() {
		return CodeComponents.TABLENAME;
	}
	/**
	 * Returns the number of fields
	 * @return int
	 */
	public int getCount() {
		// Delegates to the component count, so adding a constant to CodeComponents changes this
		// too.
		return CodeComponents.getCount();
	}
	/**
	 * Returns the class (CodeDefinition)
	 * @return String
	 */
	public String getClassName() {
		return "CodeDefinition";
	}	
	/**
	 * Creates a new instance of the corresponding data object
	 * @return AbstractDataObject 
	 */
	public AbstractDataObject getDataObject() { return new CodeDataObject(); }
}
