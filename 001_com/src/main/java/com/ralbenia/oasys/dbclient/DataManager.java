/*
 * Reads data objects from a SQL database and writes them back, using connections from a shared
 * connection manager. Reads go through get: it runs the query, as a prepared statement when it has
 * parameters, issues USE when a database is known, and passes the statement to an
 * AbstractDataObjectBinder that fills a collection or a table model. Writes go through put and
 * dbput: a security check, optional key allocation through the AllocateKey stored procedure,
 * timestamping, an early-bird concurrency check, validation and delta-based SQL. They finish in
 * one transaction that batches USE, the change and an optional history insert. The lower-level
 * execute methods take an optional DBTransaction, borrowing its connection if given and otherwise
 * taking and releasing a pooled one. A static instance count guarded by the class lock lets
 * finalize close the shared connection manager only for the last counted instance.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.db.HistoryDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.security.DataObjectSecurityInterface;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.BindException;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DBException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.IllegalMethodCallSecurityBreachException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Manages DB access. 
 * Contains basic behavior.  Retrieve and Put.
 *
 */
public class DataManager extends AbstractDataManager 
{

	/**
	 * JDBC call escape for the key allocation procedure. Both allocateKey overloads bind its three
	 * markers in order: an INTEGER out parameter for the new key, the key type string, and a block
	 * size, which is always set to 1.
	 */
	protected static final String ALLOCATE_KEY_SP = "{call AllocateKey (?,?,?)}";
	/**
	 * One shared security manager. dbput uses it for its put check and retrieve uses it for its
	 * View check.
	 */
	protected static final com.ralbenia.oasys.security.SecurityManager securityManager =
		com.ralbenia.oasys.security.SecurityManager.getInstance();

	// Default maximum number of rows - to be applied client side.
	protected static final int maxRowLimit = 20000;
	/**
	 * JDBC setMaxRows treats 0 as no limit. The row-limit code also reads a rowCount of 0 as "use
	 * maxRowLimit", so enforcing with rowCount 0 caps the result at 20000 rows.
	 */
	protected static final int noRowLimit	= 0; // Allow all available rows
	
	/**
	 * Set by initialize to the shared DBConnectionManager instance. Every pooled connection taken
	 * or released here goes through it, and finalize closes it when the instance count reaches
	 * zero.
	 */
	protected DBConnectionManager dbConnectionManager = null;
	/**
	 * Builds the HistoryDataObject that generateHistory turns into an insert. The constructors
	 * create it only after initialize has succeeded.
	 */
	protected HistoryManager historyManager = null;
	/**
	 * Passed to SQLFactory only for the main statement built in dbput. History SQL is built with
	 * the one-argument generateSQLStatement call and does not see this flag.
	 */
	protected boolean dbFormatFlag = true;

	/**
	 * Used both as the logging key for every debug and error call and as the lock object that
	 * guards liveInstances.
	 */
	private static final Class CLASS = DataManager.class;

	// Number of initialized instances sharing the connection manager.
	private static int liveInstances = 0;
	/**
	 * Makes sure each instance adds at most one to liveInstances and takes at most one away.
	 * initialize checks it before incrementing, and finalize clears it after decrementing, so a
	 * repeated call cannot skew the count.
	 */
	private boolean counted = false;

	/**
	 * Registers the class for logging, then takes the shared connection manager. An
	 * ExecuteFailedException from initialize is rethrown as DBConnectionFailedException, with the
	 * cause kept and its message appended straight after the prefix. If that happens,
	 * historyManager is never created.
	 */
	public DataManager() throws DBConnectionFailedException
	{
		OTCLogManager.registerClass(CLASS);
		try 
		{
			initialize();
		} 
		catch (ExecuteFailedException e) 
		{
			String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager::DataManager").append(e.getMessage()).toString();
			DBConnectionFailedException c;
			c = new DBConnectionFailedException(e, errMsg);
			throw c;
		}
		historyManager = new HistoryManager();
	}

	// formatFlag turns the DB formatting of generated SQL on or off
	public DataManager(boolean formatFlag) 
		throws DBConnectionFailedException 
	{
		// Same sequence as the no-argument constructor. The only difference is the SQL formatting
		// flag, which is stored first.
		dbFormatFlag = formatFlag;

		OTCLogManager.registerClass(CLASS);
		try 
		{
			initialize();
		} 
		catch (ExecuteFailedException e) 
		{
			String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager::DataManager").append(e.getMessage()).toString();
			DBConnectionFailedException c;
			c = new DBConnectionFailedException(e, errMsg);
			throw c;
		}
		historyManager = new HistoryManager();
	}

	/**
	 * Decrements the shared count under the class lock and closes the connection manager only when
	 * the count reaches zero. For example, with two counted instances the first finalize takes the
	 * count from 2 to 1 and closes nothing, and the second takes it to 0 and closes the manager.
	 * An instance that was never counted leaves the count alone.
	 */
	public void finalize() 
	{
		// The connection manager is shared, so only the last live instance closes it.
		synchronized (CLASS)
		{
			if (counted && --liveInstances == 0)
				dbConnectionManager.close();
			counted = false;
		}
	}

	/**
	 * Retrieves without the View check that retrieve applies, and binds rows straight into the
	 * caller's collection. The instanceof test is true for any non-null argument of the declared
	 * type, so a null session manager is the only input that is refused; it raises
	 * IllegalMethodCallSecurityBreachException.
	 */
	public void privilegedRetrieve(
		SessionManager sessionManager,
		DBQuery query,
		AbstractDataObject abstractDataObject,
		OTCCollection collection) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException 
	{
		if (sessionManager != null &&
			sessionManager instanceof SessionManager) 
		{
			get(query, abstractDataObject, collection, null);
		} 
		else 
		{
			String message = (new StringBuffer()).append("Illegal method call made to: ").append("DataManager.retrieveForSessionManager()").toString();
			SecurityBreachException ex = new IllegalMethodCallSecurityBreachException(null, message);
			throw ex;
		}
	}

	/**
	 * Binds into a private collection first so that nothing reaches the caller's collection if the
	 * security check fails. Only the first returned object is checked, and only when it carries a
	 * security adapter with basic privileges.
	 */
	public void retrieve(
		DBQuery query,
		AbstractDataObject abstractDataObject,
		OTCCollection collection) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
		OTCCollection tempCollection = new OTCCollection();

		get(query, abstractDataObject, tempCollection, null);
		// An empty result skips the check entirely, and the addAll below then leaves the caller's
		// collection unchanged.
		if (tempCollection.size() > 0)
		{
			AbstractDataObject tempObject;
			tempObject = (AbstractDataObject) tempCollection.elementAt(0);
			
			if (tempObject instanceof SecureObjectInterface)
			{
				SecureObjectInterface secureObject;
				secureObject = (SecureObjectInterface) tempObject;
				DataObjectSecurityInterface securityAdapter;
				securityAdapter = (DataObjectSecurityInterface)secureObject.getSecurityAdapter();
		
				// Perform a security check if the object has any attached privileges.
				if (securityAdapter.hasBasicPrivileges()) 
				{
					try 
					{
						securityManager.performSecurityCheck(securityAdapter, "View");
					} 
					catch (SecurityBreachException ex) 
					{
						// The caller's collection has not been touched yet, so clearing the
						// temporary one means no rows from the refused read are kept anywhere.
						tempCollection.clear();
						throw ex;
					}
				}
			}
		}
		// Appends to whatever the caller's collection already holds; it does not replace it.
		collection.addAll(tempCollection);
		tempCollection = null;
	}

	/**
	 * Table-model retrieve. It applies no View check and passes a null collection, so get takes
	 * its bindToTableModelObject branch.
	 */
	public void retrieve(
		DBQuery query,
		AbstractDataObject abstractDataObject,
		TableModelDataObject tableObject)
		throws
			RetrieveFailedException,
			DBConnectionFailedException,
			SecurityBreachException {
		get(query, abstractDataObject, null, tableObject);
	}
	
	/**
	 * @param collection may be null for TableModelDataObject fetches
	 * @param tableModelObject may be null for plain retrieves
	 */
	protected void get(
		DBQuery query,
		AbstractDataObject abstractDataObject,
		OTCCollection collection,
		TableModelDataObject tableModelObject)
		throws RetrieveFailedException, DBConnectionFailedException {
		// All four failure types reaching the catches below are rethrown as
		// RetrieveFailedException with the original as cause.
		ResultSet resultSet = null;
		String queryString = null;
		Statement statement = null;
		AbstractDataObjectBinder dataObjectBinder = null;
		String dbName = null;

		// A database named on the query wins. Otherwise the database is resolved from the data
		// object's table through DBIndex. With no named database and no table name, dbName stays
		// null and executeQuery issues no USE.
		if ((query.getDatabase() == null) && (abstractDataObject != null)) 
		{
			String table = abstractDataObject.getTableName();
			if (table != null)
				dbName = DBIndex.DB_INDEX.resolveDataBase(table);
		} 
		else 
		{
			dbName = query.getDatabase();
		}

		try
		{
			queryString = query.getQuery();

			// The returned statement has already run the query. The binder reads the rows from it,
			// and this method is responsible for closing it and its connection.
			statement = executeQuery(queryString, query.getParameters(), dbName, resultSet);
			OTCLogManager.debug(CLASS, "=== START BIND ===");

			// A null table model selects the collection binder, which adds one data object per
			// row. Otherwise the rows are bound into the table model.
			if (tableModelObject == null)
			{
				OTCLogManager.debug(CLASS, "DataManager.bind");
				dataObjectBinder =
					new AbstractDataObjectBinder(
						query,
						statement,
						abstractDataObject,
						collection);

				dataObjectBinder.bind();
			}
			else
			{
				OTCLogManager.debug(CLASS, "DataManager.bindToTableModelObject");
				dataObjectBinder =
					new AbstractDataObjectBinder(
						query,
						statement,
						abstractDataObject,
						tableModelObject);

				dataObjectBinder.bindToTableModelObject();
			}
			OTCLogManager.debug(CLASS, "== END BIND ==");
		} 
		catch (ExecuteFailedException sqlException) 
		{
			String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager.retrieve").append(sqlException.getMessage()).toString();
			RetrieveFailedException e;
			e = new RetrieveFailedException(sqlException, errMsg);
			throw e;
		} 
		catch (SQLException exception) 
		{
			String errMsg = (new StringBuffer()).append("SQLException caught in DataManager.retrieve").append(exception.getMessage()).toString();
			RetrieveFailedException e;
			e = new RetrieveFailedException(exception, errMsg);
			throw e;
		} 
		catch (BindException e1) 
		{
			String errMsg = (new StringBuffer()).append("BindException caught in DataManager.retrieve").append(e1.getMessage()).toString();
			RetrieveFailedException re;
			re = new RetrieveFailedException(e1, errMsg);
			throw re;
		}
		finally
		{
			// Runs on success and on failure. It closes the statement and then its JDBC connection
			// with Connection.close rather than releaseConnection. A close failure raises a new
			// RetrieveFailedException, which replaces any exception already in flight.
			try
			{
				if (statement != null)
				{
					Connection conn = statement.getConnection();
					statement.close();
					if(conn!=null){
						conn.close();
					}
				}
			} 
			catch (SQLException ex) 
			{
				String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager.retrieve while trying to close statement.").append(ex.getMessage()).toString();
				RetrieveFailedException e;
				e = new RetrieveFailedException(ex, errMsg);
				throw e;
			}
		}
	}

	/**
	 * Always takes a fresh pooled connection, because no transaction is passed. On success it
	 * returns the executed statement still open, and the caller must close it and its connection.
	 * On any failure the finally block closes the statement and releases the connection here.
	 */
	private Statement executeQuery(
		String queryString,
		Object[] parameters,
		String databaseName,
		ResultSet resultSet)
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		Connection dbConnection = null;
		Statement statement = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeQuery");
		OTCLogManager.debug(CLASS, "executeQuery::getConnection()");
		dbConnection = getConnection(null);
		boolean executed = false;

		try 
		{
			// A query with parameters is prepared, and its values are bound in order below.
			statement = (parameters == null) ? getStatement(dbConnection) : getPreparedStatement(queryString, dbConnection);
			// USE runs on a separate statement on the same connection. It only has to change the
			// connection's current database before the query executes below, so doing it after
			// preparing is enough.
			if (databaseName != null) switchDatabase(databaseName, dbConnection);

			OTCLogManager.debug(CLASS, queryString);

			// Row limiting is one-shot. With rowCount 500 the statement gets setMaxRows(500), and
			// with rowCount 0 it gets 20000. The flag is then cleared, so the next query is
			// unlimited unless the flag is set again.
			if (bEnforceRowLimit) {
				int rowLimitToUse = (rowCount == noRowLimit ? maxRowLimit : rowCount);
				OTCLogManager.debug(CLASS, "=== ENFORCE ROW LIMIT ===> "+rowLimitToUse);
				statement.setMaxRows(rowLimitToUse);
				// Restore initial state for next query
				bEnforceRowLimit = false;
			} else {
				statement.setMaxRows(noRowLimit);
			}
			if (parameters == null) {
				resultSet = statement.executeQuery(queryString);
			} else {
				// JDBC markers are numbered from 1, so parameters[0] binds to the first marker,
				// parameters[1] to the second, and so on. A parameter array of length 0 still goes
				// through the prepared path.
				for (int i = 0; i < parameters.length; i++)
					((PreparedStatement) statement).setObject(i + 1, parameters[i]);
				resultSet = ((PreparedStatement) statement).executeQuery();
			}
			// Set only after execution succeeds, so the finally block leaves the returned
			// statement and its connection open for the caller.
			executed = true;

		} 
		catch (SQLException sqlException) 
		{
			String errMsg = (new StringBuffer()).append("SQLException caught in DataManager::executeQuery :").append(sqlException.getMessage()).toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(sqlException, errMsg);
			OTCLogManager.debug(CLASS,errMsg);
			throw e;
		}

		finally
		{
			if (!executed)
			{
				closeStatement(statement);
				releaseConnection(dbConnection);
			}
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executeQuery");
		return statement;
	}

	/**
	 * Uses the manager-wide bGenerateHistory setting to decide whether a history record is
	 * written.
	 */
	public void put(AbstractDataObject oldDataObject,
		AbstractDataObject newDataObject,
		String database,
		boolean allocateKey)
		throws
			PutFailedException,
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			SecurityBreachException {
		OTCLogManager.debug(CLASS, "DataManager.put default");
		dbput(oldDataObject, newDataObject, database, allocateKey, bGenerateHistory);
	}

	/**
	 * Same as the four-argument put, but the caller decides whether a history record is written in
	 * the same transaction.
	 */
	public void put(
		AbstractDataObject oldDataObject,
		AbstractDataObject newDataObject,
		String database,
		boolean allocateKey,
		boolean bHistory)
		throws
			PutFailedException,
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			SecurityBreachException
	{
		OTCLogManager.debug(CLASS, (new StringBuffer()).append("DataManager.put with bHistory=").append(bHistory).toString());
		dbput(oldDataObject, newDataObject, database, allocateKey, bHistory);
	}

	/**
	 * The put method is used to Insert, Update, or Delete object information to the database.  It
	 * generates the SQL by comparing the two DOs which have been passed to it. Puts should only be done if the two do Objects are the same class, or one is null.
	 * @param oldDataObject the old object
	 * @param newDataObject the new object
	 * @param database the database to be written to
	 * @param allocateKey set to true if you want the method to allocate a key
	 * @param bHistory set to true to write a history record in the same transaction
	 * @see AbstractDataObject
	 * @see AbstractDataDefinition
	 * @see DBTransaction
	 * @see DeltaFactory 
	 * @see SQLFactory
	 * @see HistoryManager
	 * @see HistoryDataObject
	 * @see com.ralbenia.oasys.security.SecurityManager 
	 * @see DataManager
	 */

	protected void dbput(
		AbstractDataObject oldDataObject,
		AbstractDataObject newDataObject,
		String database,
		boolean allocateKey,
		boolean bHistory)
		throws
			PutFailedException,
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			SecurityBreachException 
	{

		// The steps run in a fixed order: security check, key setup, timestamp, concurrency check,
		// restoring the DB last-modified value, validation, delta and SQL generation, and finally
		// the transaction. A failure at any step before the transaction throws without taking a
		// transaction connection.
		OTCCollection deltaCollection = null;
		DeltaFactory deltaFactory = null;
		AbstractDataDefinition dataDefinition = null;
		String className = null;
		String classKey = null;
		String sqlStatement = null;
		String tableName = null;
		DBTransaction dbTransaction = null;

		// Trap for security breaches
		securityManager.performSecurityCheck(oldDataObject, newDataObject);

		// For a delete, where the new object is null, the class name and key string for history
		// come from the old object. When a new object exists, these values are overwritten below.
		if (oldDataObject != null)
		{
			oldDataObject.setRootKey();
			className = oldDataObject.getClassName();
			classKey = oldDataObject.getKeyValueString();
		}

		if (newDataObject != null) 
		{
			//This ensures that the root key is set for manually assigned keys
			newDataObject.setRootKey();

			className = newDataObject.getClassName();
			classKey = newDataObject.getKeyValueString();

			try 
			{
				// Keys are set up only on request. An update with allocateKey true keeps the old
				// key fields and still calls allocateKey, while an insert first has its key
				// cleared.
				if (allocateKey)
				{
					// An object without an old counterpart gets its key nullified so that it is
					// inserted rather than updated.
					if (oldDataObject == null) newDataObject.nullifyKey();
					// Hands this manager to the object for its key allocation. An
					// ExecuteFailedException from it is rethrown as PutFailedException before any
					// SQL is generated.
					newDataObject.allocateKey(this);
				}
		
			} 
			catch (ExecuteFailedException e1) 
			{
				String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager.allocateKey").append(e1.getMessage()).toString();
				PutFailedException e;
				e = new PutFailedException(e1, errMsg);
				throw e;
			}
			
			// The root key and key string are read again after allocation, so the history record
			// carries the newly allocated key rather than the cleared one.
			newDataObject.setRootKey();
			className = newDataObject.getClassName();
			classKey = newDataObject.getKeyValueString();
		}
			
		// At time of put, if the last modified component exists then set the date/time stamp on DO.
		if (newDataObject != null
			&& newDataObject.getDataDefinition().getLastModifiedComponent()
				!= null) 
		{

			// The stamp is set before the deltas are generated, so a changed last-modified value
			// is part of the delta. checkTrueModification then filters it back out when deciding
			// whether anything real changed.
			OTCTimestamp now = new OTCTimestamp();
			newDataObject.setLastModified(now);
		}

		// Calculate the differences in the two data objects
		
		deltaFactory = new DeltaFactory(oldDataObject, newDataObject);
		
		// Runs before validation. For updates whose definition enables it, this reads the stored
		// stamp through get on its own pooled connection, separate from the transaction opened
		// later.
		checkForEarlyBirdConcurrency(oldDataObject, newDataObject);
		
		// When the database last-modified column is String typed, copy the old value into the new object
		// so that the stored timestamp is left unchanged and the concurrency check keeps working.
		if (newDataObject != null && oldDataObject != null) {
			// This applies only to updates where the DB last-modified column has a String data
			// type. The new object takes the old object's value, so the stamp the concurrency
			// check compared against is the one the delta sees.
			AbstractComponent lastModifiedAtDBComponent = newDataObject.getDataDefinition().getDBLastModifiedComponent();
			if (lastModifiedAtDBComponent != null &&
				lastModifiedAtDBComponent.getDataType() instanceof String) {
				newDataObject.setValue(lastModifiedAtDBComponent, oldDataObject.getValue(lastModifiedAtDBComponent));
			}
		}

		// Check that the new object is valid.
		StringBuffer errorStr = new StringBuffer();
		// valid appends its reasons to errorStr. They are joined to the fixed message with no
		// separator.
		if ((newDataObject != null) && !newDataObject.valid(errorStr)) {
			String errMsg = "Validation on new object failed. Put Failed.";
			errMsg = errMsg + errorStr; 
			PutFailedException e;
			e = new PutFailedException(null, errMsg);
			throw e;
		}
		errorStr = null;
		
		// Next get hold of the deltas to generate SQL and history objects
		try
		{
			// The delta list drives both the true-modification check and SQL generation. An update
			// whose only change is the last-modified component is rejected here, before any SQL is
			// built.
			deltaCollection = deltaFactory.generateDelta();
			
			checkTrueModification(deltaFactory, deltaCollection, oldDataObject, newDataObject);
			
			sqlStatement = SQLFactory.generateSQLStatement(deltaCollection, dbFormatFlag);
		} 
		catch (SQLGenerationException e1) 
		{
			String errMsg = (new StringBuffer()).append("SQLGenerationException caught in DataManager.put ").append(e1.getMessage()).toString();
			PutFailedException e;
			e = new PutFailedException(e1, errMsg);
			throw e;
		} 
		catch (ClassMismatchException e2) 
		{
			String errMsg = (new StringBuffer()).append("ClassMismatchException caught in DataManager.put ").append(e2.getMessage()).toString();
			PutFailedException e;
			e = new PutFailedException(e2, errMsg);
			throw e;
		}

		// Resolve the database of the object's table for the useDatabase call
		if (oldDataObject != null) 
		{
			// The old object's definition is preferred, which covers deletes where the new object
			// is null. Either object supplies the table name used to resolve the database.
			dataDefinition = oldDataObject.getDataDefinition();
		} 
		else if (newDataObject != null) 
		{
			dataDefinition = newDataObject.getDataDefinition();
		}

		tableName = dataDefinition.getTableName();
		// An explicit database argument overrides resolution from the table name.
		if (database == null) {
			database = DBIndex.DB_INDEX.resolveDataBase(tableName);
		}

		// Null, empty, or zero-length SQL is refused before beginTransaction, so no connection is
		// taken for a put with nothing to run.
		if (sqlStatement == null || sqlStatement == "" || sqlStatement.length() == 0) {
			String message = "SQL Statement is blank in Datamanager.Put";
			PutFailedException ex;
			ex = new PutFailedException(null, message);
			throw ex;
		}

		try {
			
			// if we get here then object is valid (the update statement is non null) 
			// and also has a key
						
			dbTransaction = beginTransaction();
			// USE is the first batched statement, so the change and any history insert run against
			// the table's database.
			useDatabase(dbTransaction, database);
			addBatch(dbTransaction, sqlStatement);
			// The history insert joins the same batch, so it commits or rolls back together with
			// the change.
			if (bHistory)
				generateHistory(deltaCollection, className, classKey, database, dbTransaction);
			commit(dbTransaction);
		} 
		catch (DBException ex) 
		{
			// Any DBException inside the transaction triggers a rollback. If the rollback also
			// fails, the message reports that failure instead of the original one, but the
			// original exception stays attached as the cause.
			String errorMessage = "";
			try 
			{
				rollback(dbTransaction);
				errorMessage = errorMessage + "Could not executeUpdateQuery: " + ex.getMessage();
			} 
			catch (ExecuteFailedException e1) 
			{
				errorMessage = errorMessage + "Failed to rollback transaction: " + e1.getMessage();
			}
			PutFailedException e1;
			e1 = new PutFailedException(ex, errorMessage);
			throw e1;
		} 
		finally 
		{
			try 
			{
				// This runs on success and on failure once a transaction has begun. It restores
				// auto-commit and returns the connection. A failure here replaces any
				// PutFailedException already being thrown.
				if (dbTransaction != null)
					endTransaction(dbTransaction);
			} 
			catch (ExecuteFailedException ex) 
			{
				String errorMessage = "Failed to end transaction";
				PutFailedException e1;
				e1 = new PutFailedException(ex, errorMessage);
				throw e1;
			} 
			finally 
			{
				// Cleared whether or not endTransaction succeeded.
				dbTransaction = null;
			}
		}
	}

	/**
	 * This method checks that the user has made some modification apart from the last modified time stamp.
	 * If no other modifications have been made the put is rejected.
	 * @param deltaFactory the delta factory that was applied to create the deltas
	 * @param deltaCollection the collection of deltas that were created
	 * @param oldDataObject null if a new Object
	 * @param newDataObject
	 * @throws PutFailedException 
	 */
	protected void checkTrueModification(
		DeltaFactory deltaFactory,
		OTCCollection deltaCollection,
		AbstractDataObject oldDataObject,
		AbstractDataObject newDataObject) throws PutFailedException {
		
		// Applies only to updates, where both objects exist. If the definition has a last-modified
		// component, it is the only entry in the filter. The residue is whatever modifications
		// remain after the filter. For example, a put whose only change is the timestamp leaves an
		// empty residue and is refused. With no last-modified component the filter is empty, so
		// any delta at all passes.
		OTCCollection lastModifiedFilter;
		AbstractComponent lastModifiedComponent;
		OTCCollection residue;
		
		// only for updates
		if (oldDataObject != null && newDataObject != null) 
		{
			lastModifiedFilter = new OTCCollection();
			lastModifiedComponent = newDataObject.getDataDefinition().getLastModifiedComponent();

			if ( lastModifiedComponent != null )
				lastModifiedFilter.add(lastModifiedComponent);

			//The delta factory is give the collection of 'lastModified' modifications to filter the delta factory
			residue = deltaFactory.filterModifications(deltaCollection, lastModifiedFilter);
			if (residue.size() == 0 )
				{
				String errMsg = "You have not made any modifications";
								PutFailedException e;
								e = new PutFailedException(null, errMsg);
								throw e;
			}
		}
	}

	/**
	 * This method generates a history object and adds SQL to the batch for the entire transaction.  It does not perform an
	 * executeUpdate, such as in the get method.
	 * @param deltaCollection the collection of deltas
	 * @param className the class name of the object
	 * @param classKey
	 * @param database
	 * @param dbTransaction the DBTransaction in use
	 * @throws DBConnectionFailedException 
	 * @throws PutFailedException 
	 * @throws ExecuteFailedException 
	 */
	protected void generateHistory(
		OTCCollection deltaCollection,
		String className,
		String classKey,
		String database,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, PutFailedException, ExecuteFailedException {
		// Builds the history object from the same deltas as the change and gives it a key through
		// this manager. It then turns it into an insert, which is added to the caller's
		// transaction batch rather than executed here.
		HistoryDataObject history = null;
		String historySQL = null;

		OTCLogManager.debug(CLASS, "Start of generating history");

		try 
		{
			history = historyManager.generateHistory(deltaCollection, className, classKey);
		} 
		catch (SQLGenerationException e1) 
		{
			String errMsg = (new StringBuffer()).append("SQLGenerationException caught in DataManager.generateHistory ").append(e1.getMessage()).toString();
			PutFailedException e;
			e = new PutFailedException(e1, errMsg);
			throw e;
		}

			OTCLogManager.debug(CLASS, "history.allocateKey()");
		history.allocateKey(this);   			
   			
		try 
		{
			// A null old object makes every field of the history object part of the delta, the
			// same form put uses for a new object. The generated SQL is therefore an insert.
			DeltaFactory historyDeltaFactory = new DeltaFactory(null, history);
			OTCCollection deltas = historyDeltaFactory.generateDelta();
			OTCLogManager.debug(CLASS, "Generating history SQL from deltas");
			historySQL = SQLFactory.generateSQLStatement(deltas);
   			    
			addBatch(dbTransaction, historySQL);
		} 
		catch (SQLGenerationException ex) 
		{
			String message = (new StringBuffer()).append("SQLException caught in DataManager.generateHistory ").append(ex.getMessage()).toString();
			PutFailedException e;
			e = new PutFailedException(ex, message);
			OTCLogManager.error(CLASS, message, ex);
			throw e;
		} 
		catch (ClassMismatchException ex) 
		{
			String message = (new StringBuffer()).append("ClassMismatchException caught in DataManager.generateHistory ").append(ex.getMessage()).toString();
			PutFailedException e;
			e = new PutFailedException(ex, message);
			OTCLogManager.error(CLASS, message, ex);
			throw e;
		} 
		finally 
		{
			// Runs whatever happens above. It batches USE for the object's database again, so
			// statements added to the transaction after the history insert run against that
			// database.
			OTCLogManager.debug(CLASS,(new StringBuffer()).append("Switching back to ").append(database).toString());
			useDatabase(dbTransaction, database);
		}
			OTCLogManager.debug(CLASS, "End of generating history");		
	}


	/**
	 * Checks an objects time stamp (last modified) against the current time stamp 
	 * on the database and if current is more recent throws a EarlyBirdConcurrencyException.
	 * Only checked if the object's data definition has early bird concurrency.
	 * @param oldDataObject
	 * @param newDataObject
	 * @throws DBConnectionFailedException
	 * @throws EarlyBirdConcurrencyException
	 */
	public void checkForEarlyBirdConcurrency(
		AbstractDataObject oldDataObject,
		AbstractDataObject newDataObject)
		throws
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			PutFailedException 
	{
		// Only updates on definitions with early-bird concurrency are checked. Retrieve, execute
		// and SQL generation failures are rethrown as PutFailedException.
		// EarlyBirdConcurrencyException and DBConnectionFailedException pass through unchanged.
		AbstractDataDefinition dataDefinition = null;
		if (oldDataObject != null && newDataObject != null) 
		{
			dataDefinition = oldDataObject.getDataDefinition();
			if (dataDefinition.hasEarlyBirdConcurrency()) 
			{
				try 
				{
					checkForEarlyBirdConcurrencyFailure(dataDefinition, oldDataObject, newDataObject);
				} 
				catch (RetrieveFailedException e1) 
				{
					String errMsg = (new StringBuffer()).append("RetrieveFailedException caught in DataManager::put ").append(e1.getMessage()).toString();
					PutFailedException e;
					e = new PutFailedException(e1, errMsg);
					throw e;
				} 
				catch (ExecuteFailedException e1) 
				{
					String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager.put ").append(e1.getMessage()).toString();
					PutFailedException e;
					e = new PutFailedException(e1, errMsg);
					throw e;
				} 
				catch (SQLGenerationException e) 
				{
					String errMsg = (new StringBuffer()).append("SQL GenerationException caught in DataManager.put ").append(e.getMessage()).toString();
					PutFailedException p;
					p = new PutFailedException(e, errMsg);
					throw p;
				}
			}
		}
	}

	protected void checkForEarlyBirdConcurrencyFailure(
		AbstractDataDefinition dataDefinition,
		AbstractDataObject oldDataObjectWithKey,
		AbstractDataObject newDataObject)
		throws
			EarlyBirdConcurrencyException,
			RetrieveFailedException,
			DBConnectionFailedException,
			ExecuteFailedException,
			SQLGenerationException 
	{
		// Reads the stored last-modified value for the old object's key with a generated query.
		// The result is bound into StringDataObject rows through get, on a separate pooled
		// connection.
		OTCCollection timeStampCollection = new OTCCollection();
		StringDataObject tempTimeStampDO;
		StringQuery TimeStampRetrieveQuery = new StringQuery();
		String timeStampRetrieveSQL;
		String earliestModifiedInDB;

		timeStampRetrieveSQL = SQLFactory.generateTimeStampRetrievalQuery(dataDefinition, oldDataObjectWithKey);

		TimeStampRetrieveQuery.setQuery(timeStampRetrieveSQL);
		tempTimeStampDO = new StringDataObject();
		get(TimeStampRetrieveQuery, tempTimeStampDO, timeStampCollection, null);

		// No row for the key means the object has been deleted since it was read, and the save is
		// refused.
		if (timeStampCollection.size() == 0)
		{
			String msg = (new StringBuffer()).append("Could not save object ").append(oldDataObjectWithKey.getKeyValueString()).append(". The object no longer exists in the database.").toString();
			EarlyBirdConcurrencyException e;
			e = new EarlyBirdConcurrencyException(null, msg);
			throw e;
		}

		tempTimeStampDO = (StringDataObject) timeStampCollection.elementAt(0);
		// Only the first row's VALUE component is used. It is the stamp stored in the database.
		earliestModifiedInDB = (String) tempTimeStampDO.getValue(StringComponents.VALUE);

		AbstractComponent dbLastModifiedColumn = dataDefinition.getDBLastModifiedComponent();
		// If the definition has no DB last-modified column, the only check made is that the row
		// still exists.
		if (dbLastModifiedColumn != null)
		{
			// The old object's value is the stamp from when the object was taken out for edit. The
			// comparison below is lexicographic, so the stored format must sort in time order, for
			// example fixed-width fields with the largest unit first. Equal strings pass. A missing
			// stamp on either side cannot be compared, so the save is refused.
			Object lastModifiedValue = oldDataObjectWithKey.getValue(dbLastModifiedColumn);
			if (lastModifiedValue == null || earliestModifiedInDB == null)
			{
				String msg = (new StringBuffer()).append("Could not save object ").append(oldDataObjectWithKey.getKeyValueString()).append(". Its last modified time could not be verified. Please refresh from the database before attempting to save.").toString();
				EarlyBirdConcurrencyException e;
				e = new EarlyBirdConcurrencyException(null, msg);
				throw e;
			}
			// Example: if the object holds 0930 and the database holds 1015, compareTo is negative
			// and the save is refused. An equal value, or one later than the stored value, lets
			// the save go ahead.
			String lastModifiedInObject = lastModifiedValue.toString();

			// A simple String compare is used on the dates here.
			// We simply check if the date in the object is previous to then one in the database.
			// If it is throw an exception.
			if (lastModifiedInObject.compareTo(earliestModifiedInDB) < 0)
			{
				String msg =
					(new StringBuffer())
						.append("Could not save object ")
						.append(oldDataObjectWithKey.getKeyValueString())
						.append(". ")
						.toString();
				msg = msg + "The object has been saved more recently than the time it was \n";
				msg = msg + "taken out for edit. Please refresh from the database before attempting to save."; 
				EarlyBirdConcurrencyException e;
				e = new EarlyBirdConcurrencyException(null, msg);
				throw e;
			}
		}
	}

	/**
	 * Can be called again without counting the instance twice. The counter is guarded by the class
	 * lock because finalize changes it on other threads.
	 */
	protected void initialize()
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		dbConnectionManager = DBConnectionManager.getInstance();
		synchronized (CLASS)
		{
			if (!counted)
			{
				liveInstances++;
				counted = true;
			}
		}
	}

	/**
	 * Wraps any SQLException as ExecuteFailedException. The message does not include the cause's
	 * text, but the cause is kept.
	 */
	protected PreparedStatement getPreparedStatement(
		String query,
		Connection dbConnection)
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		PreparedStatement preparedStatement = null;


		try 
		{
			preparedStatement = dbConnection.prepareStatement(query);
		} 
		catch (SQLException sqlException) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::getPreparedStatement").toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(sqlException, errMsg);
			throw e;
		}
		return preparedStatement;
	}

	/**
	 * Creates a JDBC CallableStatement for a call escape such as ALLOCATE_KEY_SP, with the same
	 * wrapping rule as getPreparedStatement.
	 */
	protected CallableStatement getCallableStatement(
		String query,
		Connection dbConnection)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		CallableStatement callableStatement = null;

		try 
		{
			callableStatement = dbConnection.prepareCall(query);
		} 
		catch (SQLException sqlException) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::getCallableStatement").toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(sqlException, errMsg);
			throw e;
		}
		return callableStatement;
	}

	/**
	 * Unlike switchDatabase, this only adds USE to the transaction's batch, so it takes effect in
	 * batch order when the transaction runs. The name is placed directly into the SQL text.
	 */
	public void useDatabase(DBTransaction dbTransaction, String databaseName)
		throws ExecuteFailedException 
	{

		String useDatabase = (new StringBuffer()).append("USE ").append(databaseName).toString();
		addBatch(dbTransaction, useDatabase);
	}

	/**
	 * Looks up the connection for the transaction, or a pooled one when the transaction is null,
	 * and runs USE on it immediately. Later statements on that connection then see the new
	 * database.
	 */
	public void switchDatabase(String databaseName, DBTransaction dbTransaction)
		throws
		DBConnectionFailedException,
		ExecuteFailedException 
	{

		Connection dbConnection = getConnection(dbTransaction);
		OTCLogManager.debug(CLASS,(new StringBuffer()).append("Switching to database ").append(databaseName).append(" on DBTransaction ID = ").append(dbTransaction).toString());
		switchDatabase(databaseName, dbConnection);
	}

	/**
	 * Runs USE at once on a throwaway statement, which is closed in the finally block. A failure
	 * to close raises an ExecuteFailedException that replaces any earlier one.
	 */
	protected void switchDatabase(String databaseName, Connection dbConnection)
		throws ExecuteFailedException 
	{

		Statement statement = getStatement(dbConnection);
		try 
		{
			String useMessage = (new StringBuffer()).append("USE ").append(databaseName).toString();
			OTCLogManager.debug(CLASS, useMessage);
			statement.execute(useMessage);
		} 
		catch (SQLException e1) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::switchDatabase ").append(e1.getMessage()).toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(e1, errMsg);
			OTCLogManager.debug(CLASS, errMsg);
			throw e;
		} 
		finally 
		{
			if (statement != null)
			{
				try
				{
					statement.close();
				} 
				catch (SQLException ex) 
				{
					String errMsg=(new StringBuffer()).append("SQL Exception caught in DataManager::switchDatabase while trying to close statement").append(ex.getMessage()).toString();
					ExecuteFailedException e;
					e = new ExecuteFailedException(ex, errMsg);
					OTCLogManager.debug(CLASS, errMsg);
					throw e;
				}
			}
		}
	}

	/**
	 * Runs a prepared query and returns its result set. The statement is left open for the result
	 * set. Without a transaction, the pooled connection is handed back in the finally block before
	 * the caller reads the rows.
	 */
	public ResultSet executePreparedQuery(
		String query,
		String databaseName,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQuery");

		try 
		{
			dbConnection = getConnection(dbTransaction);
			preparedStatement = getPreparedStatement(query, dbConnection);
			if (databaseName != null)
				switchDatabase(databaseName, dbConnection);

			try 
			{
				resultSet = preparedStatement.executeQuery();
			} 
			catch (SQLException sqlException) 
			{
				String errMsg =
					(new StringBuffer())
						.append("SQL Exception caught in DataManager::executePreparedQuery")
						.toString();
				ExecuteFailedException e;
				e = new ExecuteFailedException(sqlException, errMsg);
				throw e;
			}
		} 
		finally 
		{
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executePreparedQuery::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQuery");
		return resultSet;
	}
	
	/**
	 * Plain-statement counterpart of executePreparedQuery. It applies the same one-shot row limit
	 * as the private executeQuery and the same connection release when no transaction is given.
	 */
	public ResultSet executeQuery(
		String query,
		String databaseName,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		Statement statement = null;
		ResultSet resultSet = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQuery");

		try 
		{
			dbConnection = getConnection(dbTransaction);
			statement = getStatement(dbConnection);
			
			if (databaseName != null)
				switchDatabase(databaseName, dbConnection);

			try 
			{
				if (bEnforceRowLimit) {
					int rowLimitToUse = (rowCount == noRowLimit ? maxRowLimit : rowCount);
					OTCLogManager.debug(CLASS, "=== ENFORCE ROW LIMIT ===> "+rowLimitToUse);
					statement.setMaxRows(rowLimitToUse);
					// Restore initial state for next query
					bEnforceRowLimit = false;
				} else {
					statement.setMaxRows(noRowLimit);
				}
				resultSet = statement.executeQuery(query);
			} 
			catch (SQLException sqlException) 
			{
				String errMsg =	(new StringBuffer())
						 		.append("SQL Exception caught in DataManager::executeQuery")
						 		.toString();
				ExecuteFailedException e;
				e = new ExecuteFailedException(sqlException, errMsg);
				throw e;
			}
		} 
		finally 
		{
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executePreparedQuery::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executeQuery");
		return resultSet;
	}
	
	/**
	 * For prepared statements run only for their effect. The statement is closed in every case,
	 * and the connection is released only when no transaction owns it.
	 */
	public void executePreparedQueryNoResultSet(
		String query,
		String databaseName,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		PreparedStatement preparedStatement = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQueryNoResultSet");

		try 
		{
			dbConnection = getConnection(dbTransaction);
			preparedStatement = getPreparedStatement(query, dbConnection);
			if (databaseName != null)
				switchDatabase(databaseName, dbConnection);

			try 
			{
				preparedStatement.execute();
			} 
			catch (SQLException sqlException) 
			{
				String errMsg =
					(new StringBuffer())
						.append("SQL Exception caught in DataManager::executePreparedQuery")
						.toString();
				ExecuteFailedException e;
				e = new ExecuteFailedException(sqlException, errMsg);
				throw e;
			}
		} 
		finally 
		{
			closeStatement(preparedStatement);
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executePreparedQueryNoResultSet::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQueryNoResultSet");
	}

	/**
	 * Switches database before creating the statement and returns the JDBC update count. The
	 * statement is closed in the finally block, and the connection is released there only when no
	 * transaction was given.
	 */
	public int executeUpdateQuery(
		String query,
		String databaseName,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		Statement statement = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeUpdateQuery");

		try 
		{
			dbConnection = getConnection(dbTransaction);
			if (databaseName != null)
				switchDatabase(databaseName, dbConnection);
			statement = getStatement(dbConnection);
			OTCLogManager.debug(CLASS, query);
			return statement.executeUpdate(query);
		} 
		catch (SQLException exception) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::executeUpdateQuery").append(exception.getMessage()).toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			OTCLogManager.debug(CLASS, errMsg);
			throw e;
		} 
		finally 
		{
			if (statement != null)
			{
				try
				{
					statement.close();
				} 
				catch (SQLException ex) 
				{
					String errMsg=(new StringBuffer()).append("SQL Exception caught in DataManager::executeUpdateQuery while trying to close statement").append(ex.getMessage()).toString();
					ExecuteFailedException e;
					e = new ExecuteFailedException(ex, errMsg);
					OTCLogManager.debug(CLASS, errMsg);
					throw e;
				}
			}
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executeUpdateQuery::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}
	}

	/**
	 * The database switch happens after the call is prepared but before it executes. With a
	 * transaction, the connection remains the transaction's to manage.
	 */
	public ResultSet executeStoredProcedure(
		String storedProc,
		String database,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		CallableStatement callableStatement = null;
		ResultSet resultSet = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeStoredProcedure");

		try 
		{
			dbConnection = getConnection(dbTransaction);
			callableStatement =	getCallableStatement(storedProc, dbConnection);
			if (database != null) switchDatabase(database, dbConnection);
			resultSet = callableStatement.executeQuery();
		} 
		catch (SQLException exception) 
		{
			String errMsg =
				(new StringBuffer())
					.append("SQL Exception caught in DataManager::executeStoredProcedure.")
					.append(exception.getMessage())
					.toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			throw e;
		} 
		finally 
		{
			// The statement stays open so that the result set can still be read.
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executeStoredProcedure::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executeStoredProcedure");
		return resultSet;
	}

	/**
	 * Runs a stored procedure through executeQuery and discards the result. The statement is
	 * always closed in the finally block.
	 */
	public void executeStoredProcedureNoResultSet(
		String storedProc,
		String database,
		DBTransaction dbTransaction)
		throws DBConnectionFailedException, ExecuteFailedException 
	{

		Connection dbConnection = null;
		CallableStatement callableStatement = null;

		try 
		{
			dbConnection = getConnection(dbTransaction);
			callableStatement = getCallableStatement(storedProc, dbConnection);
			if (database != null) switchDatabase(database, dbConnection);
			callableStatement.executeQuery();
		} 
		catch (SQLException exception) 
		{
			String errMsg =
				(new StringBuffer())
					.append(
				"SQL Exception caught in DataManager::executeStoredProcedureNoResultSet.")
					.append(exception.getMessage())
					.toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			throw e;
		} 
		finally 
		{
			closeStatement(callableStatement);
			if (dbTransaction == null) {
				OTCLogManager.debug(CLASS, "executeStoredProcedureNoResultSet::releaseConnection()");
				releaseConnection(dbConnection);
			}
		}
	}
	
	/**
	 * The database is resolved from the object's table. The key type defaults to the table name,
	 * so a null keyType on an object stored in a table named Orders passes 'Orders'. The procedure
	 * is asked for one key, and its integer out parameter is returned. The result stays 0 only if
	 * execution throws, in which case no value is returned at all.
	 */
	public int allocateKey(
		AbstractDataObject abstractDataObject,
		DBTransaction dbTransaction,
		String keyType)
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		Connection dbConnection = null;
		int allocatedKey = 0;
		CallableStatement callableStatement = null;
	
		DBIndex dbIndex = DBIndex.DB_INDEX;
	
		String dbName = dbIndex.resolveDataBase(abstractDataObject.getTableName());
		String localKeyType = null;
		// the key type is either the object's table name or passed in.
		if (keyType == null)
		{
			localKeyType = abstractDataObject.getTableName();
		} else 
			{
				localKeyType = keyType;
	}
		
		try 
		{
			OTCLogManager.debug(CLASS, "allocateKey::getConnection()");
			dbConnection = getConnection(dbTransaction);
			// USE runs on the connection itself. Inside a transaction, this also changes the
			// current database for whatever the transaction runs next.
			switchDatabase(dbName, dbConnection);
			callableStatement = getCallableStatement(ALLOCATE_KEY_SP, dbConnection);
			callableStatement.registerOutParameter(1, Types.INTEGER);
			callableStatement.setString(2, localKeyType);
			callableStatement.setInt(3, 1);

			callableStatement.execute();
			OTCLogManager.debug(CLASS,(new StringBuffer()).append("AllocateKey @Key, @KeyType = '").append(localKeyType).append("', @BlockSize = 1").toString());

			allocatedKey = callableStatement.getInt(1);
		} 
		catch (SQLException exception) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::allocateKey.").append(exception.getMessage()).toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			throw e;
		} 
		finally 
		{
			try 
			{
				if (callableStatement != null)
				{
					callableStatement.close();
				}
			} 
			catch (SQLException ex) 
			{
				String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::allocateKey while trying to close callableStatement").append(ex.getMessage()).toString();
				ExecuteFailedException e;
				e = new ExecuteFailedException(ex, errMsg);
				throw e;
			} 
			finally 
			{
				if (dbTransaction == null)
				{
					if (dbConnection != null)
					{
						OTCLogManager.debug(CLASS, "allocateKey::releaseConnection()");
						releaseConnection(dbConnection);
					} else
					{
						OTCLogManager.debug(CLASS, "Connection is null while trying to release connection in allocateKey::releaseConnection()");
					}
				}
			}
		}
		OTCLogManager.debug(CLASS,(new StringBuffer()).append("New Key ").append(allocatedKey).append(" allocated for Object: ").append( abstractDataObject.getClassName() ).
			toString());
		return allocatedKey;
	}
	//end allocateKey
	
	
	public int allocateKey(
		AbstractDataObject abstractDataObject,
		DBTransaction dbTransaction, 
		String dbName,
		String keyType)
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		// Same as the three-argument overload, except that the caller names the database instead
		// of it being resolved from the table. A null dbName still goes to switchDatabase.
		Connection dbConnection = null;
		int allocatedKey = 0;
		CallableStatement callableStatement = null;
	
		String localKeyType = null;
		// the key type is either the object's table name or passed in.
		if (keyType == null)
		{
			localKeyType = abstractDataObject.getTableName();
		} else 
			{
				localKeyType = keyType;
	}
		
		try 
		{
			OTCLogManager.debug(CLASS, "allocateKey::getConnection()");
			dbConnection = getConnection(dbTransaction);
			switchDatabase(dbName, dbConnection);
			callableStatement = getCallableStatement(ALLOCATE_KEY_SP, dbConnection);
			callableStatement.registerOutParameter(1, Types.INTEGER);
			callableStatement.setString(2, localKeyType);
			callableStatement.setInt(3, 1);

			callableStatement.execute();
			OTCLogManager.debug(CLASS,(new StringBuffer()).append("AllocateKey @Key, @KeyType = '").append(localKeyType).append("', @BlockSize = 1").toString());

			allocatedKey = callableStatement.getInt(1);
		} 
		catch (SQLException exception) 
		{
			String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::allocateKey.").append(exception.getMessage()).toString();
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			throw e;
		} 
		finally 
		{
			try 
			{
				if (callableStatement != null)
				{
					callableStatement.close();
				}
			} 
			catch (SQLException ex) 
			{
				String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager::allocateKey while trying to close callableStatement").append(ex.getMessage()).toString();
				ExecuteFailedException e;
				e = new ExecuteFailedException(ex, errMsg);
				throw e;
			} 
			finally 
			{
				if (dbTransaction == null)
				{
					if (dbConnection != null)
					{
						OTCLogManager.debug(CLASS, "allocateKey::releaseConnection()");
						releaseConnection(dbConnection);
					} else
					{
						OTCLogManager.debug(CLASS, "Connection is null while trying to release connection in allocateKey::releaseConnection()");
					}
				}
			}
		}
		OTCLogManager.debug(CLASS,(new StringBuffer()).append("New Key ").append(allocatedKey).append(" allocated for Object: ").append( abstractDataObject.getClassName() ).
			toString());
		return allocatedKey;
	}
	//end allocateKey

//
//BEGIN TRANSACTION
//

	public DBTransaction beginTransaction()
		throws DBConnectionFailedException, ExecuteFailedException 
	{
		// Takes a pooled connection and turns auto-commit off. Every successful call must be
		// matched by endTransaction, which restores auto-commit and releases the connection. If
		// auto-commit cannot be turned off, the connection is released before the error is thrown.
		OTCLogManager.debug(CLASS, "BEGIN TRANSACTION");

		DBTransaction dbTransaction = null;

		Connection dbConnection = getConnection(null);
		try 
		{
			dbConnection.setAutoCommit(false);
			dbTransaction = new DBTransaction(dbConnection);
			return dbTransaction;
		} 
		catch (SQLException exception) 
		{
			releaseConnection(dbConnection);
			String errMsg = "SQL Exception caught in DataManager::beginTransaction";
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			OTCLogManager.debug( CLASS, errMsg );
			throw e;
		}
	}

//
//END TRANSACTION
//

	public void endTransaction(DBTransaction dbTransaction) 
		throws ExecuteFailedException 
	{

		// The finally block hands the connection back even when restoring auto-commit or closing
		// the transaction fails.
		Connection connection = dbTransaction.getConnection();
		try 
		{
			connection.setAutoCommit(true);
			dbTransaction.close();
			OTCLogManager.debug(CLASS, "END TRANSACTION");
		} 
		catch (SQLException exception) 
		{
			String errMsg = "SQL Exception caught in DataManager::endTransaction";
			ExecuteFailedException e;
			e = new ExecuteFailedException(exception, errMsg);
			OTCLogManager.error( CLASS, errMsg, exception );
			throw e;
		} 
		finally 
		{
			releaseConnection(connection);
		}
	}

//
//GET CONNECTION
//

	private Connection getConnection(DBTransaction dbTransaction)
		throws DBConnectionFailedException
	{
		// With a transaction, its connection is reused and ownership stays with the transaction.
		// Without one, a new pooled connection is taken, and the caller must release it.
		Connection connection = null;

		if (dbTransaction == null)
		{
			connection = dbConnectionManager.getConnection();
			OTCLogManager.debug(CLASS, (new StringBuffer()).append("Got new connection from connection manager: ").append( connection.toString() ).toString() );
		}
		else
		{
			connection = dbTransaction.getConnection();
			OTCLogManager.debug(CLASS, (new StringBuffer()).append("Got existing connection from DBTransaction id = ").append( dbTransaction.toString()).toString() );
		}

		return connection;
	}


	/**
	 * Releases the connection to the connection manager; a null connection
	 * is logged and ignored.
	 * 
	 * @param connection
	 *            The connection that should be released...
	 */
	private void releaseConnection(Connection connection) 
	{
		if ( connection != null )
		{
			dbConnectionManager.releaseConnection(connection);
			OTCLogManager.debug(CLASS, new StringBuffer().append(
					"Released connection in DataManager.releaseConnection: ")
					.append(connection.toString()).toString());
		}
		else
		{
			OTCLogManager.info(CLASS, "ATTEMPTING TO RELEASE A NULL CONNECTION - IGNORED (DataManager.releaseConnection)");
		}
	}

	/**
	 * This method stacks up the results and DOList arrays to send out multiple datapackets. e.g an array of the user <code> <br>
	 *    <br> 
	 * e.g. <br>
	 *    <br> 
	 * DBStoredProcQuery userQuery = new DBStoredProcQuery("GetUserObject"); <br>
	 * query.addArgument(new Integer(userKey)); <br>
	 *    <br> 
	 * Session session = (Session)DBUtility.retrieve(userQuery, new Session(), new OTCCollection()); <br>
	 *    <br> 
	 * User user = session.getUser();
	 * @param query the query to execute
	 * @param intializedDataObjectCollection an array initialised data object objects as per normal
	 * @param collection returned with each element containing a subCollection for a discrete data packet. i.e. the first elemetn containing an OTCCollection of Arrays of
	 * the user object. The rest being the Arrays (as populated) order of DOLIST supplied
	 * @see AbstractDataObjectBinder
	 */
	public void get(DBQuery query,
					OTCCollection intializedDataObjectCollection,
					OTCCollection collection)
		throws RetrieveFailedException, DBConnectionFailedException
	{
		// Binds a query that returns several result sets, one per data object, in order. Each data
		// object gets its own sub-collection of rows, added to collection in the same order.
		// Example: with two prototypes and a procedure returning two result sets, element 0 holds
		// the first set's rows and element 1 the second's. Only a database named on the query is
		// used; none is resolved from a table.
		ResultSet resultSet = null;
		String queryString = null;
		Statement statement = null;
		AbstractDataObjectBinder dataObjectBinder = null;

		String dbName = query.getDatabase();

		try
		{
			queryString = query.getQuery();

			statement = executeQuery(queryString, query.getParameters(), dbName, resultSet);
			OTCLogManager.debug(CLASS, "=== START BIND ===");

			OTCCollection c;
			
			for (int iDO=0; iDO < intializedDataObjectCollection.size(); iDO++) {
				AbstractDataObject DO = (AbstractDataObject)intializedDataObjectCollection.elementAt(iDO);
				
				c = new OTCCollection();			
			
				dataObjectBinder = new AbstractDataObjectBinder(query, statement, DO, c);

				dataObjectBinder.bind();
				collection.add(c);
				// Advances the statement to its next result set so that the next prototype binds
				// against it.
				statement.getMoreResults();
			}
			
			OTCLogManager.debug(CLASS, "== END BIND ==");

		} 
		catch (ExecuteFailedException sqlException) 
		{
			String errMsg = (new StringBuffer()).append("ExecuteFailedException caught in DataManager.retrieve").append(sqlException.getMessage()).toString();
			RetrieveFailedException e;
			e = new RetrieveFailedException(sqlException, errMsg);
			throw e;
		} 
		catch (SQLException exception) 
		{
			String errMsg = (new StringBuffer()).append("SQLException caught in DataManager.retrieve").append(exception.getMessage()).toString();
			RetrieveFailedException e;
			e = new RetrieveFailedException(exception, errMsg);
			throw e;
		} 
		catch (BindException e1) 
		{
			String errMsg = (new StringBuffer()).append("BindException caught in DataManager.retrieve").append(e1.getMessage()).toString();
			RetrieveFailedException re;
			re = new RetrieveFailedException(e1, errMsg);
			throw re;
		}
		finally
		{
			// Unlike the four-argument get, this closes the statement and hands the connection
			// back through releaseConnection. A failure here replaces any exception already being
			// thrown.
			try
			{
				if (statement != null)
				{
					Connection conn = statement.getConnection();
					statement.close();
					releaseConnection(conn);
				} 
			} 
			catch (SQLException ex) 
			{
				String errMsg = (new StringBuffer()).append("SQL Exception caught in DataManager.retrieve while trying to close statement.").append(ex.getMessage()).toString();
				RetrieveFailedException e;
				e = new RetrieveFailedException(ex, errMsg);
				throw e;
			}
		}
	}
}
