/*
 * Describes the one-column String table: a shared definition whose collection holds
 * StringComponents.VALUE at its column id, plus a factory for empty StringDataObject rows. Fields
 * initialise top to bottom, so the collection is filled before STRING_DEFINITION is built.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class StringDefinition extends AbstractDataDefinition  {

	/**
	 * Calling StringComponents.getCount() initialises that class first, so the size here is 1.
	 */
	private static OTCCollection STRING_COLLECTION =  new OTCCollection(StringComponents.getCount());
	
	static {
		STRING_COLLECTION.insertElementAt (StringComponents.VALUE, StringComponents.VALUE.getColumnId());
	}
		// Constructor
	private StringDefinition() {
		super(STRING_COLLECTION);
	}
	
	/**
	 * This must follow the static block; declared earlier, it would receive a null or unfilled
	 * collection.
	 */
	public static final StringDefinition STRING_DEFINITION = new StringDefinition();
	
	public AbstractDataObject getDataObject() {
		// Each call returns a new, empty StringDataObject.
		return (AbstractDataObject) new StringDataObject();
	}

	public String getTableName() {
		return StringComponents.TABLENAME;
	}
	public int getCount() {
		return StringComponents.getCount();
	}
	public String getClassName() {
		return "StringDefinition";
	}

}
