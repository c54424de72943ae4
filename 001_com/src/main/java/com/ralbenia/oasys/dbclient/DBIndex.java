/*
 * Finds which registered database defines a table and fetches that table's definition or column
 * component. A single static map from database name to definition index is filled once in the
 * static initializer. Because static initializers run in textual order, the map is filled before
 * the shared DB_INDEX instance is built. lookup, getTableDefinition and resolveDataBase each scan
 * the map and stop at the first index that contains the table, so if two databases define the same
 * table name, the hash-based key order decides which one wins. getComponent and validateColumnName
 * build on getTableDefinition to check and fetch a table's non-composite columns.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.adb.ADBDefinitionIndex;
import com.ralbenia.oasys.dbobject.bfdb.BFDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.cbdb.CBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.cdb.CDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.cmdb.CMDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.db.DBDefinitionIndex;
import com.ralbenia.oasys.dbobject.eoddb.EODDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.etdb.ETDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.fbdb.FBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.lndb.LNDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.mddb.MDDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.msadb.MSADBDefinitionIndex;
import com.ralbenia.oasys.dbobject.nbdb.NBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.ndb.NDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.odb.ODBDefinitionIndex;
import com.ralbenia.oasys.dbobject.opdb.OPDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.pdb.PDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.tbdb.TBDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.tesdb.TESDBDefinitionIndex;
import com.ralbenia.oasys.dbobject.wfdb.WFDBDefinitionIndex;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public final class DBIndex 
{
	/**
	 * Maps each database name to its definition index. It is a raw Hashtable, so every read casts
	 * the value to AbstractDefinitionIndex, and a repeated DBNAME key would replace the earlier
	 * index.
	 */
	private static Hashtable DB_COLLECTION = new Hashtable();

	/**
	 * The order of these puts does not set the order of later scans, which follows Hashtable key
	 * enumeration.
	 */
	static
	{

		DB_COLLECTION
			.put(CDBDefinitionIndex.DBNAME, CDBDefinitionIndex.CDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(ADBDefinitionIndex.DBNAME, ADBDefinitionIndex.ADB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(NDBDefinitionIndex.DBNAME, NDBDefinitionIndex.NDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(ODBDefinitionIndex.DBNAME, ODBDefinitionIndex.ODB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(OPDBDefinitionIndex.DBNAME, OPDBDefinitionIndex.OPDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(PDBDefinitionIndex.DBNAME, PDBDefinitionIndex.PDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(DBDefinitionIndex.DBNAME, DBDefinitionIndex.DB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(TBDBDefinitionIndex.DBNAME, TBDBDefinitionIndex.TBDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(FBDBDefinitionIndex.DBNAME, FBDBDefinitionIndex.FBDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(MDDBDefinitionIndex.DBNAME, MDDBDefinitionIndex.MDDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(MSADBDefinitionIndex.DBNAME, MSADBDefinitionIndex.MSADB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(CMDBDefinitionIndex.DBNAME, CMDBDefinitionIndex.CMDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(WFDBDefinitionIndex.DBNAME, WFDBDefinitionIndex.WFDB_DEFINITION_INDEX);
		DB_COLLECTION
			.put(ETDBDefinitionIndex.DBNAME, ETDBDefinitionIndex.ETDB_DEFINITION_INDEX);
			
		DB_COLLECTION
			.put(EODDBDefinitionIndex.DBNAME, EODDBDefinitionIndex.EODDB_DEFINITION_INDEX);
			
		DB_COLLECTION
			.put(TESDBDefinitionIndex.DBNAME, TESDBDefinitionIndex.TESDB_DEFINITION_INDEX );
			
		DB_COLLECTION
			.put(NBDBDefinitionIndex.DBNAME, NBDBDefinitionIndex.NBDB_DEFINITION_INDEX );
	
		DB_COLLECTION
			.put(CBDBDefinitionIndex.DBNAME, CBDBDefinitionIndex.CBDB_DEFINITION_INDEX);
			
		DB_COLLECTION
			.put(LNDBDefinitionIndex.DBNAME, LNDBDefinitionIndex.LNDB_DEFINITION_INDEX );

		DB_COLLECTION
			.put(BFDBDefinitionIndex.DBNAME, BFDBDefinitionIndex.BFDB_DEFINITION_INDEX);
	}

	/**
	 * The private constructor leaves DB_INDEX as the only instance.
	 */
	private DBIndex()
	{
	}

	/**
	 * Returns true on the first index that contains the table, and false when none does or the map
	 * is empty.
	 */
	public boolean lookup(String tableName)
	{
		String dbName = "";
		boolean returnValue = false;

		for (Enumeration e = DB_COLLECTION.keys();
			e.hasMoreElements();
			)
		{
			dbName = (String) e.nextElement();
			AbstractDefinitionIndex abstractDefinitionIndex =
				(AbstractDefinitionIndex) DB_COLLECTION.get(dbName);
			if (abstractDefinitionIndex.contains(tableName))
			{
				returnValue = true;
				break;
			}
		}

		return returnValue;

	}

	/**
	 * Returns null when no index contains the table. getComponent and validateColumnName turn that
	 * null into InvalidColumnOrTableException.
	 */
	public AbstractDataDefinition getTableDefinition(String tableName)
	{
		String dbName = "";
		AbstractDataDefinition abstractDataDefinition = null;

		for (Enumeration e = DB_COLLECTION.keys();
			e.hasMoreElements();
			)
		{
			dbName = (String) e.nextElement();
			AbstractDefinitionIndex abstractDefinitionIndex =
				(AbstractDefinitionIndex) DB_COLLECTION.get(dbName);
			if (abstractDefinitionIndex.contains(tableName))
			{
				abstractDataDefinition =
					abstractDefinitionIndex.getDefinition(tableName);
				break;
			}
		}
		return abstractDataDefinition;
	}

	/**
	 * Copies table names from every index into a fresh collection on each call. The returned
	 * iterator walks that copy rather than the indexes.
	 */
	public Iterator getAllTables()
	{
		String dbName = "";
		Iterator i = null;
		String tableName = "";
		OTCCollection c = new OTCCollection();

		for (Enumeration e = DB_COLLECTION.keys();
			e.hasMoreElements();
			)
		{
			dbName = (String) e.nextElement();
			AbstractDefinitionIndex abstractDefinitionIndex =
				(AbstractDefinitionIndex) DB_COLLECTION.get(dbName);
			i = abstractDefinitionIndex.getAllTables();
			while (i.hasNext())
			{
				tableName = (String) i.next();
				c.add(tableName);
			}

		}

		return c.iterator();
	}

	/**
	 * Returns the key of the first index containing the table, or null.
	 */
	public String resolveDataBase(String tableName)
	{
		String dbName = null;

		for (Enumeration e = DB_COLLECTION.keys();
			e.hasMoreElements();
			)
		{
			dbName = (String) e.nextElement();
			AbstractDefinitionIndex abstractDefinitionIndex =
				(AbstractDefinitionIndex) DB_COLLECTION.get(dbName);
			if (abstractDefinitionIndex.contains(tableName))
			{
				break;
			}
			// Resetting after each non-matching key makes the method return null when the loop
			// runs out of keys, instead of the last key it examined.
			dbName = null;
		}
		return dbName;

	}

	/**
	 * The singleton DBIndex object.
	 */
	public static final DBIndex DB_INDEX = new DBIndex();
	private AbstractDataDefinition abstractDataDefinition = null;

	/**
	 * Fetches the first non-composite component whose column name equals columnName.
	 * validateColumnName applies the same match rule and throws first if there is none, so the
	 * table definition is looked up twice per call.
	 */
	public AbstractComponent getComponent(String columnName, String tableName)
		throws InvalidColumnOrTableException
	{
		// Uses the singleton rather than this. Both read the same static map, so the result is the
		// same.
		DBIndex dbIndex = DBIndex.DB_INDEX;
		AbstractDataDefinition definition =
			dbIndex.getTableDefinition(tableName);
		if (definition == null)
		{
			String errMessage =
				new StringBuffer("Unable to find table definition for ").append(
					tableName).toString();
			InvalidColumnOrTableException e =
				new InvalidColumnOrTableException(null, errMessage);
			throw e;
		}

		validateColumnName(columnName, tableName);

		Iterator componentIterator = definition.getComponentIterator();
		AbstractComponent component = null;

		while (componentIterator.hasNext())
		{
			component = (AbstractComponent) componentIterator.next();
			// Composite components are skipped even when their column name would match.
			if (!component.isComposite())
			{
				if (columnName.equals(component.getColumnName()))
				{
					break;
				}
			}
		}
		return component;

	}

	/**
	 * Returns normally only if the table is known and one of its non-composite components has
	 * exactly this column name. Otherwise it throws InvalidColumnOrTableException with a message
	 * naming the table or the column.
	 */
	public void validateColumnName(String columnName, String tableName)
		throws InvalidColumnOrTableException
	{
		boolean validColumn = false;
		AbstractDataDefinition definition = getTableDefinition(tableName);
		if (definition == null)
		{
			String errMessage =
				new StringBuffer("Unable to find table definition for ").append(
					tableName).toString();
			InvalidColumnOrTableException e =
				new InvalidColumnOrTableException(null, errMessage);
			throw e;
		}

		Iterator componentIterator = definition.getComponentIterator();
		AbstractComponent component = null;

		while (componentIterator.hasNext())
		{
			component = (AbstractComponent) componentIterator.next();
			if (!component.isComposite())
			{
				// The comparison is exact and case-sensitive, so "id" does not match "ID". A null
				// columnName throws NullPointerException once a non-composite component is
				// reached.
				if (columnName.equals(component.getColumnName()))
				{
					validColumn = true;
					break;
				}
			}
		}
		if (!validColumn)
		{
			// For example, columnName "ID" and tableName "ORDERS" give "Invalid Column: ID in
			// Table: ORDERS".
			String errMessage =
				new StringBuffer("Invalid Column: ").append(columnName).append(
					" in Table: ").append(tableName).toString();
			InvalidColumnOrTableException e =
				new InvalidColumnOrTableException(null, errMessage);

			throw e;
		}
	}
}
