/*
 * Declares the five columns of the DDLFileList table as constants; TicketID is the only key and
 * the only column marked not nullable.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DDLFileListComponents extends AbstractComponent {
	/**
	 * Must stay above the constants, because static initializers run in text order; placed after
	 * them, its = 0 would reset the count they built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DDLFileList";
	
	private DDLFileListComponents(String columnName, boolean isKey, boolean nullable, Object type, String description, boolean isReal, AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the current value and then increments it, so TICKET_I_D gets 0,
		// DATABASE_NAME 1, and so on through FILE_TYPE with 4.
		super(COUNT++, columnName, isKey, nullable, type, description, isReal, dataDefinition);
	}
	
	public static final DDLFileListComponents TICKET_I_D = new DDLFileListComponents("TicketID", true, false, new Integer(0), "TicketID", false, null);
	public static final DDLFileListComponents DATABASE_NAME = new DDLFileListComponents("DatabaseName", false, true, new String(), "DatabaseName", false, null);
	public static final DDLFileListComponents FILE_NAME = new DDLFileListComponents("FileName", false, true, new String(), "FileName", false, null);
	public static final DDLFileListComponents VERSION_NUMBER = new DDLFileListComponents("VersionNumber", false, true, new String(), "VersionNumber", false, null);
	public static final DDLFileListComponents FILE_TYPE = new DDLFileListComponents("FileType", false, true, new String(), "FileType", false, null);

	/**
	 * Returns 5 once the class is initialized; DDLFileListDefinition sizes its collection with it.
	 */
	public static int getCount() {
		return COUNT;
	}
	
	/**
	 * Uses the fixed table name unless isComposite() is true; in that case the name comes from
	 * getDataDefinition().
	 */
	public String getTableName() {
		if(!isComposite()){
			return "DDLFileList";
		}
		else {
			return getDataDefinition().getTableName();
		}
	}
}
