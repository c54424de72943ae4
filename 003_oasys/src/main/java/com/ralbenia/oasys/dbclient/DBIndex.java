package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.adb.ADBDefinitionIndex;
import com.ralbenia.oasys.dbobject.cdb.CDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.cmdb.CMDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.db.DBDefinitionIndex;
import com.ralbenia.oasys.dbobject.fbdb.FBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.mddb.MDDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.msadb.MSADBDefinitionIndex;
import com.ralbenia.oasys.dbobject.ndb.NDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.odb.ODBDefinitionIndex;
import com.ralbenia.oasys.dbobject.pdb.PDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.tbdb.TBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.wfdb.WFDBDefinitionIndex;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * <p>Title: DBIndex class file</p>
 * <p>Description: The DBIndex class takes care of all the Database related 
 *   activity in the OTC database system. It forms the starting
 *   point to get to the other DBs.
 * </p>
 */
public final class DBIndex {
	private static Hashtable DB_COLLECTION = new Hashtable();

	private AbstractDataDefinition abstractDataDefinition = null;

	static {

		// Put all the data bases in the index (Hashtable)
		DB_COLLECTION.put(CDBDefinitionIndex.DBNAME, CDBDefinitionIndex.CDB_DEFINITION_INDEX);
		DB_COLLECTION.put(ADBDefinitionIndex.DBNAME, ADBDefinitionIndex.ADB_DEFINITION_INDEX);
		DB_COLLECTION.put(NDBDefinitionIndex.DBNAME, NDBDefinitionIndex.NDB_DEFINITION_INDEX);
		DB_COLLECTION.put(ODBDefinitionIndex.DBNAME, ODBDefinitionIndex.ODB_DEFINITION_INDEX);
		DB_COLLECTION.put(PDBDefinitionIndex.DBNAME, PDBDefinitionIndex.PDB_DEFINITION_INDEX);
		DB_COLLECTION.put(DBDefinitionIndex.DBNAME, DBDefinitionIndex.DB_DEFINITION_INDEX);
		DB_COLLECTION.put(TBDBDefinitionIndex.DBNAME, TBDBDefinitionIndex.TBDB_DEFINITION_INDEX);
		DB_COLLECTION.put(FBDBDefinitionIndex.DBNAME, FBDBDefinitionIndex.FBDB_DEFINITION_INDEX);
		DB_COLLECTION.put(MDDBDefinitionIndex.DBNAME, MDDBDefinitionIndex.MDDB_DEFINITION_INDEX);
		DB_COLLECTION.put(MSADBDefinitionIndex.DBNAME, MSADBDefinitionIndex.MSADB_DEFINITION_INDEX);
		DB_COLLECTION.put(CMDBDefinitionIndex.DBNAME, CMDBDefinitionIndex.CMDB_DEFINITION_INDEX);
		DB_COLLECTION.put(WFDBDefinitionIndex.DBNAME, WFDBDefinitionIndex.WFDB_DEFINITION_INDEX);
	}

	public final static DBIndex DB_INDEX = new DBIndex();

	private DBIndex() {
		// To avoid instantiation of this Singleton class by outside
	}

	/** 
	 * Find the table name provided as parameter is known to our OTC database
	 * The contents of the table not considered
	 * @param tableName Table name of the table for which
	 *         we need to check whether it's known or not
	 * @return Whether the table is known
	 */
	public boolean lookup(String tableName) {

		AbstractDefinitionIndex abstractDefinitionIndex;

		String dbName = "";
		boolean returnValue = false;

		Enumeration e = DB_COLLECTION.keys();

		while (e.hasMoreElements()) {
			dbName = (String) e.nextElement();
			abstractDefinitionIndex = (AbstractDefinitionIndex) DB_COLLECTION.get(dbName);

			if (abstractDefinitionIndex.contains(tableName)) {
				returnValue = true;
				break;
			}
		} // end of while	

		return returnValue;
	}

	/** 
	 *  Retrieve the definition of the table
	 *	@param tableName Name of the table whose definition is to be found out
	 *  @return AbstractDataDefinition The table definition, or null if the table is unknown
	 */
	public AbstractDataDefinition getTableDefinition(String tableName) {

		AbstractDefinitionIndex abstractDefinitionIndex;
		AbstractDataDefinition abstractDataDefinition = null;
		String dbName = "";

		Enumeration e = DB_COLLECTION.keys();

		while (e.hasMoreElements()) {
			dbName = (String) e.nextElement();
			abstractDefinitionIndex = (AbstractDefinitionIndex) DB_COLLECTION.get(dbName);

			if (abstractDefinitionIndex.contains(tableName)) {
				abstractDataDefinition = abstractDefinitionIndex.getDefinition(tableName);
				break;
			}
		} // end of while	

		return abstractDataDefinition;
	}

	/** 
	 * Find the table names known to our OTC database
	 * The contents of the table not considered
	 * @return Iterator returns Iterator containing the table names present in database
	 */
	public Iterator getAllTables() {

		AbstractDefinitionIndex abstractDefinitionIndex;

		String dbName = "";
		Iterator i = null;
		String tableName = "";

		OTCCollection c = new OTCCollection();

		Enumeration e = DB_COLLECTION.keys();

		while (e.hasMoreElements()) {
			dbName = (String) e.nextElement();
			abstractDefinitionIndex = (AbstractDefinitionIndex) DB_COLLECTION.get(dbName);

			i = abstractDefinitionIndex.getAllTables();

			while (i.hasNext()) {
				tableName = (String) i.next();
				c.add(tableName);
			}

		} // end of while	

		return c.iterator();
	}

	/**
	 * This method searches for the database name to which the given table
	 * belongs.
	 *
	 * @param tableName The table name that will be used to search the
	 *   database.
	 * @return String The name of the database that contains the given table
	 *   name.
	 */
	public String resolveDataBase(String tableName) {
		String dbName = null;

		AbstractDefinitionIndex abstractDefinitionIndex;

		Enumeration e = DB_COLLECTION.keys();

		while (e.hasMoreElements()) {
			dbName = (String) e.nextElement();
			abstractDefinitionIndex = (AbstractDefinitionIndex) DB_COLLECTION.get(dbName);

			if (abstractDefinitionIndex.contains(tableName)) {
				break;
			} else {
				dbName = null;
			}
		} // end of while	
		return dbName;
	}

	/**
	 * Retrieve the non-composite component of the given table that maps to the given column
	 * @param columnName Name of the column
	 * @param tableName Name of the table
	 * @return The component for the column
	 * @throws InvalidColumnOrTableException If the table or the column is unknown
	 */
	public AbstractComponent getComponent(String columnName, String tableName) throws InvalidColumnOrTableException {
		DBIndex dbIndex = DBIndex.DB_INDEX;

		AbstractDataDefinition definition = dbIndex.getTableDefinition(tableName);

		if (definition == null) {
			String errMessage = new StringBuffer().append("Unable to find table definition for ")
				.append(tableName)
				.toString();
			InvalidColumnOrTableException e = new InvalidColumnOrTableException(null, errMessage);
			throw e;
		}

		validateColumnName(columnName, tableName);

		Iterator componentIterator = definition.getComponentIterator();

		AbstractComponent component = null;

		while (componentIterator.hasNext()) {

			component = (AbstractComponent) componentIterator.next();

			if (!component.isComposite() && columnName.equals(component.getColumnName())) {
				break;
			}
		}
		return component;
	}

	/** 
	 * Check that the given column is a non-composite component of the given table
	 * @throws InvalidColumnOrTableException If the table or the column is unknown
	 */
	public void validateColumnName(String columnName, String tableName) throws InvalidColumnOrTableException {
		AbstractDataDefinition definition = null;
		AbstractComponent component = null;
		Iterator componentIterator = null;
		boolean validColumn = false;

		definition = getTableDefinition(tableName);

		if (definition == null) {
			String errMessage = new StringBuffer().append("Unable to find table definition for ")
				.append(tableName)
				.toString();
			InvalidColumnOrTableException e = new InvalidColumnOrTableException(null, errMessage);
			throw e;
		} else {
			componentIterator = definition.getComponentIterator();

			while (componentIterator.hasNext()) {
				component = (AbstractComponent) componentIterator.next();

				if (!component.isComposite() 
					&& columnName.equals(component.getColumnName())) {
	
					validColumn = true;

					break;
				}
			}

			// if column name is not found in the definition raise an exception
			if (!validColumn) {
				String errMessage = new StringBuffer().append("Invalid Column: ")
												   .append(columnName)
												   .append(" in Table: ")
												   .append(tableName)
												   .toString();
				InvalidColumnOrTableException e = new InvalidColumnOrTableException(null, errMessage);
				throw e;
			}
		}
	}
}
