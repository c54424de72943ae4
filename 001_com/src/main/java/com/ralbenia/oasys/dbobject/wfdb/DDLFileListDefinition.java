/*
 * Builds the single DDLFileList definition. A static block places each of the five
 * DDLFileListComponents at the index its getColumnId() returns and then creates the instance.
 * DDLFileListDataObject and DDLFileListQuery both pass that instance to their superclasses.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DDLFileListDefinition extends AbstractDataDefinition {
	/**
	 * Calling getCount() here initializes DDLFileListComponents first, so the size is 5 rather
	 * than 0.
	 */
	private static OTCCollection D_D_L_FILE_LIST_COLLECTION = new OTCCollection(DDLFileListComponents.getCount());
	public static final DDLFileListDefinition D_D_L_FILE_LIST_DEFINITION;
	
	static {
		D_D_L_FILE_LIST_COLLECTION.insertElementAt(DDLFileListComponents.TICKET_I_D, DDLFileListComponents.TICKET_I_D.getColumnId());
		D_D_L_FILE_LIST_COLLECTION.insertElementAt(DDLFileListComponents.DATABASE_NAME, DDLFileListComponents.DATABASE_NAME.getColumnId());
		D_D_L_FILE_LIST_COLLECTION.insertElementAt(DDLFileListComponents.FILE_NAME, DDLFileListComponents.FILE_NAME.getColumnId());
		D_D_L_FILE_LIST_COLLECTION.insertElementAt(DDLFileListComponents.VERSION_NUMBER, DDLFileListComponents.VERSION_NUMBER.getColumnId());
		D_D_L_FILE_LIST_COLLECTION.insertElementAt(DDLFileListComponents.FILE_TYPE, DDLFileListComponents.FILE_TYPE.getColumnId());
		// Assigned after every insert, because the constructor passes the collection to the
		// superclass.
		D_D_L_FILE_LIST_DEFINITION = new DDLFileListDefinition();
	}
	
	private DDLFileListDefinition() {
		super(D_D_L_FILE_LIST_COLLECTION);
	}
	
	public String getTableName() {
		return "DDLFileList";
	}
	
	public int getCount() {
		return DDLFileListComponents.getCount();
	}

	public String getClassName() {
		return "DDLFileListDefinition";
	}
	
	/**
	 * Returns a new DDLFileListDataObject on each call, and each one is bound back to
	 * D_D_L_FILE_LIST_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new DDLFileListDataObject();
	}
}
