/*
 * Gives the FileStore table one shared definition. A static collection sized by
 * FileStoreComponents.getCount() is filled with all fifteen components, each placed at its own
 * column id. The single instance passes that collection to AbstractDataDefinition. Callers use the
 * instance for the table name and column count and to create FileStoreDataObject instances.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FileStoreDefinition extends AbstractDataDefinition {
	
	/**
	 * Calling getCount() here initialises FileStoreComponents first, so the capacity is 15, one
	 * slot per component.
	 */
	private static OTCCollection FILE_STORE_COLLECTION = new OTCCollection(FileStoreComponents.getCount());

	static {
		// Each component goes in at its own column id, from 0 for FILE_REF_ID up to 14 for
		// LAST_REVIEWED_TIME. Inserting them in declaration order therefore fills the slots in
		// ascending order.
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FILE_REF_ID, FileStoreComponents.FILE_REF_ID.getColumnId());
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.TYPE, FileStoreComponents.TYPE.getColumnId());
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.SOURCE, FileStoreComponents.SOURCE.getColumnId());
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.TOTAL_FEE_AMOUNT, FileStoreComponents.TOTAL_FEE_AMOUNT.getColumnId());
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FEE_C_C_Y, FileStoreComponents.FEE_C_C_Y.getColumnId());
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FILE_NAME, FileStoreComponents.FILE_NAME.getColumnId());		
		FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FILE_STATUS, FileStoreComponents.FILE_STATUS.getColumnId());		
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FAILURE_REASON, FileStoreComponents.FAILURE_REASON.getColumnId());		
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.FILE_PROCESSED_DATE, FileStoreComponents.FILE_PROCESSED_DATE.getColumnId());		
	    
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.CREATED_BY, FileStoreComponents.CREATED_BY.getColumnId());		
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.CREATED_TIME, FileStoreComponents.CREATED_TIME.getColumnId());	
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.LAST_MODIFIED_BY, FileStoreComponents.LAST_MODIFIED_BY.getColumnId());		
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.LAST_MODIFIED_TIME, FileStoreComponents.LAST_MODIFIED_TIME.getColumnId());	
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.LAST_REVIEWED_BY, FileStoreComponents.LAST_REVIEWED_BY.getColumnId());		
	    FILE_STORE_COLLECTION.insertElementAt(FileStoreComponents.LAST_REVIEWED_TIME, FileStoreComponents.LAST_REVIEWED_TIME.getColumnId());		    		       

	}

	/**
	 * Must follow the static block. Static initialisers run top to bottom, so the constructor
	 * receives the collection already created and filled. If this line moved above the
	 * collection's declaration, the constructor would receive null.
	 */
	public static final FileStoreDefinition FILE_STORE_DEFINITION = new FileStoreDefinition();

	/**
	 * Private, so FILE_STORE_DEFINITION stays the only instance.
	 */
	private FileStoreDefinition() {
		super(FILE_STORE_COLLECTION);
	}

	public String getTableName() {
		return "FileStore";
	}

	public int getCount() {
		return FileStoreComponents.getCount();
	}

	public String getClassName() {
		return "FileStoreDefinition";
	}

	/**
	 * Returns a new FileStoreDataObject on each call, and that object is bound back to
	 * FILE_STORE_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new FileStoreDataObject();
	}

}
