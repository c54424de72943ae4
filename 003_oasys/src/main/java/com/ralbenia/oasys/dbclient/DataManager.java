/*
 * Runs SQL for data objects over pooled JDBC connections: it reads rows into objects, writes
 * changes with their history in one transaction, and allocates keys through a stored procedure.
 * Reads go from retrieve through a security check to get and then executeQuery, which borrows a
 * pooled connection, may switch database and cap rows, and hands the connection back to get
 * through the queryConnection field so get can bind rows and then release it. Writes go through
 * put, which checks security, may allocate a key, stamps timestamps, may run an early-bird read,
 * builds deltas and SQL, and queues USE, the change SQL and history inserts in a DBTransaction
 * that commit executes. The public execute and allocateKey methods take an optional transaction:
 * with null they borrow and release their own connection, otherwise they use the transaction's
 * connection and leave its release to endTransaction. The row-limit flag, row count and history
 * flag are instance state set by the setters and read by later calls.
 */
package com.ralbenia.oasys.dbclient;

import com.citi.cititech.util.object.IPooledObject;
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
 * Handles retrieval of abstractDataObjects, and also a manager for datatabase connections.
 * Takes a query data object and produces a abstractDataObject or a collection of 
 * abstractDataObjects.
 */
public class DataManager {

    /**
     * JDBC call escape for the AllocateKey procedure; allocateKey registers the first parameter as
     * an integer output, puts the key type in the second and a block size of 1 in the third.
     */
    private static final String ALLOCATE_KEY_SP = "{call AllocateKey (?,?,?)}";
    /**
     * One security manager shared by every DataManager; put checks old and new data against it,
     * and the retrieve overloads call it with the "View" action.
     */
    private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
    /**
     * Cap passed to setMaxRows when a row limit is enforced and rowCount is still 0.
     */
    private static final int maxRowLimit = 20000;
    /**
     * In JDBC, setMaxRows(0) means no limit, so unlimited reads pass this value.
     */
    private static final int noRowLimit = 0;	
	
    /**
     * Pool set by initialize from DBConnectionManager.getInstance(). Every connection borrowed
     * without a transaction goes back to it through releaseConnection, and finalize closes it.
     */
    private DBConnectionManager dbConnectionManager = null;
    /**
     * Builds the history record that put queues in the same batch as the change SQL.
     */
    private HistoryManager historyManager = null;
	/**
	 * One-shot switch: setRowLimit sets it and executeQuery clears it once the limit is applied,
	 * so it covers only the next query run through get.
	 */
	private boolean bEnforceRowLimit = false;
	/**
	 * Read by put on each call; it keeps its value until setGenerateHistory changes it.
	 */
	private boolean bGenearteHistory = true;
	/**
	 * Row cap for the next limited query; 0 selects maxRowLimit. executeQuery never resets it, so
	 * a value set once applies to every later limited query.
	 */
	private int rowCount = 0;
	/**
	 * Hand-off slot: executeQuery stores here the connection whose statement holds the open
	 * results, and get's finally block releases it and sets the slot back to null, so it holds at
	 * most one connection at a time.
	 */
	private IPooledObject queryConnection = null;
/**
  * DataManager constructor.
  */
public DataManager()  throws DBConnectionFailedException
	{
	// Registers the class key with the logger before anything is logged; CLASS is static final, so
	// it already has its value although it is declared at the end.
	OTCLogManager.registerClass(CLASS);

		try
		{
		// initialize can report ExecuteFailedException; it is rewrapped below as
		// DBConnectionFailedException so callers see one connection-failure type.
		initialize();	
		}
		 catch(ExecuteFailedException e)
		
		{
		String errMsg =  
				"ExecuteFailedException caught in DataManager::DataManager"
					+ e.getMessage();
				DBConnectionFailedException c =
					new DBConnectionFailedException(e, errMsg);
				throw c;
		}
		// Reached only when the pool lookup succeeded.
		historyManager = new HistoryManager();
	}
	
/**
* finalize
* Ensures connection manager is closed in the garbage collection phase.
*/
public void finalize()
{
	// Closes the DBConnectionManager obtained in initialize when the collector finalizes this
	// DataManager.
	dbConnectionManager.close();
}
 
 
/**
* retrieve the data 
* @param sessionManager SessionManager
* @param query DBQuery
* @param dataObject AbstractDataObject
* @param extraInfo OTCCollection
* @see DBQuery
* @exception RetrieveFailedException
*/    
public void privilegedRetrieve(SessionManager sessionManager, DBQuery query, AbstractDataObject dataObject, OTCCollection extraInfo)
	throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
	{ 
		// Any non-null SessionManager sends the read straight to get, with none of the View checks
		// that retrieve makes. A null argument fails the test and leads to
		// IllegalMethodCallSecurityBreachException.
		if (sessionManager != null && sessionManager instanceof SessionManager) {
			this.get(query, dataObject, extraInfo, null);
		} else { //can't allow this to be called from other code
			String message = "Illegal method call made to: DataManager.retrieveForSessionManager()";
			SecurityBreachException ex =
				new IllegalMethodCallSecurityBreachException(null, message);
			throw ex;
		}

	}
	
/**
* retrieve the data 
* @param query DBQuery
* @param dataObject AbstractDataObject
* @param extraInfo OTCCollection
* @see DBQuery
* @exception RetrieveFailedException
*/    
public void retrieve(DBQuery query, AbstractDataObject dataObject, OTCCollection extraInfo)
	throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
	{  
		


		// Only objects that carry a security adapter are checked, and only when the adapter
		// reports basic privileges; other objects are read with no check. A
		// SecurityBreachException from performSecurityCheck stops the read before any SQL runs.
		if ( dataObject instanceof SecureObjectInterface) {
			SecureObjectInterface secObject = (SecureObjectInterface) dataObject;
			DataObjectSecurityInterface adaptor = (DataObjectSecurityInterface) secObject.getSecurityAdapter();
			if (adaptor.hasBasicPrivileges()) {	
				securityManager.performSecurityCheck(adaptor,"View");
			
			}

		}
		
		// extraInfo goes to the binder and receives the rows; tableModelObject is null, so get
		// takes the bind() path.
		this.get(query, dataObject, extraInfo, null);
	}

/**
* Retrieve the data using a TableModelDataObject
* @param query DBQuery
* @param dataObject AbstractDataObject
* @param tableModelObject TableModelDataObject
* @exception RetrieveFailedException 
* @exception DBConnectionFailedException
*/    
public void retrieve(DBQuery query, AbstractDataObject dataObject, TableModelDataObject tableModelObject)
	throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
	{
		// Same View check as the collection overload; the only difference is that get binds into
		// the table model instead of extraInfo.
		if ( dataObject instanceof SecureObjectInterface) {
			SecureObjectInterface secObject = (SecureObjectInterface) dataObject;
			DataObjectSecurityInterface adaptor = (DataObjectSecurityInterface) secObject.getSecurityAdapter();
			if (adaptor.hasBasicPrivileges()) {
				securityManager.performSecurityCheck(adaptor,"View");
			}
		}
		this.get(query, dataObject, null, tableModelObject);
	}

/**
* retrieve the data
* No public access
* @param query DBQuery
* @param dataObject AbstractDataObject
* @param extraInfo OTCCollection
* @param tableModelObject TableModelDataObject
* @exception RetrieveFailedException
* @exception DBConnectionFailedException
*/    
private void get(
	DBQuery query,
	AbstractDataObject dataObject,
	OTCCollection extraInfo,
	TableModelDataObject tableModelObject)
	
	throws RetrieveFailedException, DBConnectionFailedException
	{
		
	    // Shared read path for both retrieve overloads, privilegedRetrieve and the early-bird
	    // check. It resolves a database name, runs the SQL through executeQuery, binds from the
	    // open statement, then closes that statement and releases the handed-off connection.
	    ResultSet resultSet      = null;
	    String    queryString      = null;
		Statement statement        = null;

		AbstractDataObjectBinder bindManager = null;
	    String dbName = null;
	    // Holds the count returned by bind(); it is separate from the rowCount field that
	    // executeQuery reads for the row limit.
	    int rowCount = 0;
	
		// With no database on the query, the data object's table name is looked up in DBIndex; a
		// null table name leaves dbName null, and executeQuery then runs on the connection's
		// current database. When the query names a database, that name is used as is.
		if (query.getDatabase() == null && dataObject != null)
			{
			// database must be resolved using table name
			String tableName = dataObject.getTableName();
			if (tableName != null) 
				dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
		}
		else
			{
			// database must have been specified
			dbName = query.getDatabase();
		}

		try 
		{	
		
					try {				
					// execute the query
					 queryString = query.getQuery();
							//executeQuery returns the statement holding the results
					statement = executeQuery(queryString,dbName,resultSet);
				
					// Binding reads from the statement returned above, so it has to happen before
					// the finally block closes that statement and releases its connection.
					OTCLogManager.debug(CLASS, "=== START BIND ===");

					
					// bind retrieved data into dataObject/extraInfo/tableModelObject
		
					if(tableModelObject == null)
					{
						
						OTCLogManager.debug(CLASS, "DataManager.bind");

						// Path for retrieve with an OTCCollection and for privilegedRetrieve;
						// bind() returns a row count.
						bindManager = new AbstractDataObjectBinder(query, statement, dataObject, extraInfo);
						rowCount = bindManager.bind();
					
		 			}
					
					else
					{
						OTCLogManager.debug(CLASS, "DataManager.bindToTableModelObject");

						
						// Path for retrieve with a TableModelDataObject.
						bindManager = new AbstractDataObjectBinder(query, statement, dataObject, tableModelObject);
						bindManager.bindToTableModelObject();
					}


					OTCLogManager.debug(CLASS, "== END BIND ==");


			}
		catch (ExecuteFailedException sqlException)
			{
			// executeQuery failures, SQL errors and bind errors all become
			// RetrieveFailedException, with the cause kept and its message appended.
			String errMsg =  
				"ExecuteFailedException caught in DataManager.retrieve"
				+ sqlException.getMessage();
			RetrieveFailedException e =  
				new RetrieveFailedException(sqlException, errMsg);
			throw e;
			}    		
		catch (SQLException exception)
		{
		String errMsg =  
			"SQLException caught in DataManager.retrieve"
			+ exception.getMessage();
		RetrieveFailedException e =  
			new RetrieveFailedException(exception,errMsg);
		throw e;
		}
		catch (BindException e)
			{
		    String errMsg =
				"BindException caught in DataManager.retrieve"  
		     	+ e.getMessage();
		   	RetrieveFailedException re =  
				new RetrieveFailedException(e,errMsg) ;
			throw re;
		}
		}
		finally
			{
		
			// If executeQuery threw, statement is still null and executeQuery already released its
			// own connection, so nothing happens here. Otherwise the statement is closed first,
			// and the nested finally releases the connection even if close throws.
			if ( statement != null )
				{
				try 
					{
						statement.close();	
					}
				catch (SQLException ex )
				{
				String errMsg =  
					"SQL Exception caught in DataManager.retrieve "
					+ "while trying to close statement."
					+ ex.getMessage();
				RetrieveFailedException e =  
					new RetrieveFailedException(ex,errMsg) ;
				throw e;
				}        		
				finally
				{
					// Returns the connection that executeQuery parked in queryConnection and
					// clears the slot for the next read.
					releaseConnection(queryConnection);
					queryConnection = null;
				}
		}        			
			
     }
    }

/**
 * Borrows a fresh pool connection (never a transaction's), applies any pending row limit, runs the
 * SELECT and returns the open statement. On success the connection is parked in queryConnection
 * for get to release; on any failure this method closes the statement and releases the connection
 * itself.
 */
private Statement executeQuery(String sqlQuery,String dbName,ResultSet resultSet)
		throws DBConnectionFailedException, 
		ExecuteFailedException
	{
		IPooledObject dbConnection = null;
		Statement statement = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeQuery");
			try
			{
				OTCLogManager.debug(CLASS, "executeQuery::getConnection()");
			// Passing null asks getConnection for a new pool connection, which this method or get
			// must release.
			dbConnection = getConnection(null);
			 // The statement is created before the switch; switchDatabase runs USE through its own
			 // statement on the same connection, so this statement then works in dbName.
			 statement = getStatement(dbConnection);
			// we may need to switch databases
			
			if ( dbName != null)
				switchDatabase(dbName, dbConnection);
					

			// execute query
			try 
			{
					OTCLogManager.debug(CLASS, sqlQuery);	
					// Limit choice: with rowCount 0 the cap is 20000, and after setRowCount(500)
					// it is 500. The flag is cleared at once, so the next query gets setMaxRows(0)
					// unless setRowLimit(true) is called again.
					if (bEnforceRowLimit)
					{
						 int rowLimitToUse = 0;
			
						if (rowCount == 0)
							rowLimitToUse	= maxRowLimit;
						else
							rowLimitToUse = rowCount;							
											
						OTCLogManager.debug(CLASS, "=== ENFORCE ROW LIMIT ===> " + rowLimitToUse);
						statement.setMaxRows(rowLimitToUse);
						bEnforceRowLimit = false; //reset row limit 
					}
					else
						statement.setMaxRows(noRowLimit); //no row limit
					
					// Until the hand-off below, dbConnection stays set, so a failure here lets the
					// finally block clean up.
					resultSet = statement.executeQuery(sqlQuery);
					// the connection stays open for get() to read and then release
					queryConnection = dbConnection;
					// Clearing the local stops the finally block from releasing the connection
					// that get still needs.
					dbConnection = null;
				
			}
			catch (SQLException sqlException)
			{
			// Wraps the SQL error; the finally block still runs and releases the connection.
			String errMsg =  
				"SQLException caught in Datamanager::executeQuery :"
				+ sqlException.getMessage();
			ExecuteFailedException e =  
				new ExecuteFailedException(sqlException,errMsg);
			OTCLogManager.debug(CLASS, errMsg);
			throw e;
		}
   		 }
	 	finally
		 {
		  // dbConnection is still set here only when the query did not complete
		  if (dbConnection != null)
		  {
		  	// Close errors are only logged here, so they cannot hide the exception already on its
		  	// way out.
		  	if (statement != null)
		  	{
		  		try
		  		{
		  			statement.close();
		  		}
		  		catch (SQLException ex)
		  		{
		  			OTCLogManager.debug(CLASS, "SQL Exception caught in DataManager::executeQuery while trying to close statement" + ex.getMessage());
		  		}
		  	}
		  OTCLogManager.debug(CLASS, "executeQuery::releaseConnection()");
					releaseConnection(dbConnection);
		  }
		 }
		OTCLogManager.debug(CLASS, "Exit DataManager.executeQuery");
		return statement;
	}

	/**
	* This method must ALWAYS use transactions. The update statement and the change history
	* are added to one batch and executed within a single transaction. If withKey is set,
	* a key is allocated for newData before the deltas are generated.
	*
	* By default, history is generated. This can be turned off with setGenerateHistory(false).
	*
	* @param oldData AbstractDataObject
	* @param newData AbstractDataObject
	* @param database String
	* @param withKey boolean
	* @see DeltaFactory, AbstractDataObject
	* @exception PutFailedException
	* @exception DBConnectionFailedException
	* @exception EarlyBirdConcurrencyException
	*/    
	public void put(AbstractDataObject oldData, AbstractDataObject newData, String database, boolean withKey)
		throws 
		PutFailedException, 
		DBConnectionFailedException, 
		EarlyBirdConcurrencyException,
		SecurityBreachException
	
		{	
			
		// Steps run in a fixed order: security check, optional key allocation, timestamps,
		// early-bird check, deltas and SQL, and only then the transaction. At least one of oldData
		// and newData has to be non-null, because the table name is read from one of their data
		// definitions.
		AbstractDataDefinition	dataDefinition 			= null;
  		String                  className               = null;
		String                  classKey                = null;
      	IPooledObject   		dbConnection            = null; 
        String                  sqlStatement            = null;
        String                  tableName               = null;
		OTCCollection			deltas 					= null;
		DBTransaction			dbTransaction			= null;

		// Runs before anything else, so a refused change touches neither keys nor the database.
		securityManager.performSecurityCheck(oldData,newData );

		if (oldData != null)
			{
			// setRootKey is called on each object before its key string is read; classKey ends up
			// taken from newData when it exists, otherwise from oldData, and identifies the object
			// in the history record.
			oldData.setRootKey();

			className = oldData.getClassName();
			classKey  = oldData.getKeyValueString();
		}

		if (newData != null)
			{
			newData.setRootKey();

			className = newData.getClassName();
			classKey  = newData.getKeyValueString();

			// allocate a key first if requested
			try 
				{
				if (withKey) {

					// With no old object this is an insert, so the key is cleared before
					// allocateKey asks for a new one; for an update the existing key is left as it
					// is.
					if(oldData == null)
						newData.nullifyKey();
				
					// newData allocates its key through this DataManager; an
					// ExecuteFailedException from it becomes PutFailedException below.
					newData.allocateKey(this);		
				}
				}
			catch (ExecuteFailedException e1)
				{
					String errMsg =  
						"ExecuteFailedException caught in DataManager.allocateKey"
						+ e1.getMessage();
					PutFailedException e =  
						new PutFailedException(e1,errMsg);
					throw e;
					
				}
				
			// Called again because allocation can change the key, so the classKey used for history
			// matches the key being stored.
			newData.setRootKey();
			classKey  = newData.getKeyValueString();
				
			}

		// Only definitions with a last-modified component get a fresh timestamp; it is set before
		// deltas are generated, so it is part of the change.
		if ( newData != null && newData.getDataDefinition().getLastModifiedComponent() != null )
			{		
			OTCTimestamp now = new OTCTimestamp();
			newData.setLastModified(now);
		}

  		// Created before the early-bird check and before the DBLastModified copy below;
  		// generateDelta is called only later.
  		DeltaFactory deltaFactory = new DeltaFactory(oldData, newData);

		// check whether or not we have early bird concurrency failure
		this.checkForEarlyBirdConcurrency( oldData, newData );


		// we need to use the DBLastModified value of the old data
		if ( newData != null && oldData != null )
			{
			// Only for updates: when the DBLastModified component's getDataType() returns a String
			// instance, newData takes oldData's value, so the change carries the value read with
			// the old object.
			AbstractComponent dbLastModifiedComponent = newData.getDataDefinition().getDBLastModifiedComponent();
			
			if ( dbLastModifiedComponent != null && dbLastModifiedComponent.getDataType() instanceof String )
				newData.setValue(dbLastModifiedComponent, oldData.getValue(dbLastModifiedComponent));			
		}


	
       try {
	   		 // generate deltas, filter and then generate the update SQL statement

	   		 deltas = deltaFactory.generateDelta();
			 // Stops an update with no real change; it does not alter the deltas used for the SQL.
			 checkTrueModification(deltaFactory, deltas, oldData, newData);
			 // SQLGenerationException and ClassMismatchException from these three steps become
			 // PutFailedException with the cause kept.
			 sqlStatement = SQLFactory.generateSQLStatement(deltas);

	
		} 
		catch (SQLGenerationException e1)

		{
		String errMsg =  
			"SQLGenerationException caught in DataManager.put "
			+ e1.getMessage();
					PutFailedException e =  
						new PutFailedException(e1,errMsg);
					throw e;

		}
		catch (ClassMismatchException e2)
		{
		String errMsg =  
			"ClassMismatchException caught in DataManager.put "
			+ e2.getMessage();
					PutFailedException e =  
						new PutFailedException(e2,errMsg);
					throw e;
		}
	
		// we now have all information required to perform the store

		if ( oldData != null )
			dataDefinition = oldData.getDataDefinition();
		else if ( newData != null )
			dataDefinition = newData.getDataDefinition();

		// oldData's definition is preferred; newData's is used only when there is no old object.
		tableName = dataDefinition.getTableName();

		// A null database is looked up from the table name, as get does for reads.
		if(database == null)
			database = DBIndex.DB_INDEX.resolveDataBase(tableName);

		
		// execute the statements as a batch in a transaction
		if(sqlStatement != null && sqlStatement != "" && sqlStatement.length() != 0)
		{

				try 
				{
					// The transaction owns a new pooled connection with auto-commit off. USE is
					// queued first, so the change SQL and the history SQL run in the target
					// database; nothing runs until commit executes the batch and commits it.
					dbTransaction = beginTransaction();
					useDatabase(dbTransaction, database);
					addBatch(dbTransaction, sqlStatement);

					//add the history inserts to the same batch
					if (bGenearteHistory) //configurable
						generateHistory(deltas, className, classKey, database, dbTransaction);
		
					commit(dbTransaction);
				}
				catch (DBException ex)
				{
					// Rollback is attempted for any DBException from begin, batch building,
					// history or commit. If beginTransaction itself failed, dbTransaction is null,
					// rollback throws "Trying to rollback on a null transaction", and only that
					// rollback message ends up in errorMessage.
					String errorMessage = "";
					try 
					{
						rollback(dbTransaction);
						errorMessage +=  "Could not executeUpdateQuery: " + ex.getMessage();
					}
					catch (ExecuteFailedException e) 
					{
						errorMessage +=  "Failed to rollback transaction: " + e.getMessage();
					}
					
					// The original DBException stays the cause, whatever the rollback did.
					PutFailedException e =  
						new PutFailedException(ex,errorMessage);
					throw e;
				}
				finally
				{
					try 
					{
						// endTransaction runs on success and on failure once a transaction has
						// begun. It restores auto-commit
						// and returns the connection to the pool. If it throws, that
						// PutFailedException replaces any exception already propagating from the
						// try.
						if (dbTransaction != null)
							endTransaction(dbTransaction);
						dbTransaction = null;
					}
					catch (ExecuteFailedException ex)
					{
						String errorMessage = "Failed to end transaction";
						PutFailedException e =  
							new PutFailedException(ex,errorMessage);
						throw e;
					}

				}

		} 
		else
		{
			// A null or empty statement leaves no SQL to run, so no transaction is opened and put
			// fails.
			String message = "SQL Statement is blank in Datamanager.Put";
			PutFailedException ex = new PutFailedException(null, message);
			throw ex;
		}
	
	} 
	
/**
 * Applies only to updates; an insert or delete, with one side null, always passes. It passes the
 * deltas and the last-modified component to filterModifications and treats an empty result as no
 * real change. Reassigning the deltas parameter affects only this method, so put keeps its own
 * deltas for the SQL.
 */
private void checkTrueModification(DeltaFactory deltaFactory, OTCCollection deltas, AbstractDataObject oldObject, AbstractDataObject newObject) throws PutFailedException
{

		if ( oldObject != null && newObject != null )
		{
			OTCCollection deltasFilteredByDBLastModified = new OTCCollection();
			AbstractComponent lastModifiedColumn = newObject.getDataDefinition().getLastModifiedComponent();
			
			if ( lastModifiedColumn != null )
				deltasFilteredByDBLastModified.add(lastModifiedColumn);

			deltas = deltaFactory.filterModifications(deltas, deltasFilteredByDBLastModified);

			if ( deltas.size() == 0 )
			{
				String errMsg =  
					"You have not made any modifications";
						PutFailedException e =  
							new PutFailedException(null,errMsg);
						throw e;
				}
		}
}


/**
 * Queues the history insert in the transaction batch: HistoryManager turns the deltas, class name
 * and key into a HistoryDataObject, a key is allocated for it, and a DeltaFactory with no old
 * object gives insert deltas whose SQL is queued. A USE for database is queued afterwards in every
 * case.
 */
private void generateHistory(
	OTCCollection deltas, 
	String className, 
	String classKey, 
	String database,
	DBTransaction dbTransaction)
	 throws
	 
	DBConnectionFailedException,
	PutFailedException,
	 ExecuteFailedException {
	
	HistoryDataObject history = null;
	String historySQL = null;
	
	OTCLogManager.debug(CLASS, "Start of generating history");
	
		try 
		{
			 // SQLGenerationException from building the history becomes PutFailedException with
			 // the cause kept.
			 history = historyManager.generateHistory(deltas, className, classKey);

		
		} catch (SQLGenerationException e1)
		{
			String errMsg =  
				"SQLGenerationException caught in DataManager.generateHistory "
				+ e1.getMessage();
					PutFailedException e =  
						new PutFailedException(e1,errMsg);
					throw e;

		}
	
	OTCLogManager.debug(CLASS, "history.allocateKey()");

	// when storing a new object, there must be a key allocated
	// for any related object before the key of the related object
	// can be properly stored. this mechanism will ensure that this
	// is the case for any new history objects.

			history.allocateKey(this);		
			
	
	// Storing the history as a new object, with no old side, makes its deltas describe an insert
	// of every history value.
	try {

		// the history object is stored as a completely new object.

		DeltaFactory historyDeltaFactory = new DeltaFactory(null, history);

		OTCCollection historyDeltas = historyDeltaFactory.generateDelta();

		OTCLogManager.debug(CLASS, "Generating history SQL from deltas");
		historySQL = SQLFactory.generateSQLStatement(historyDeltas);
		// Only queued; it runs when put calls commit, after the change SQL already in the batch.
		addBatch(dbTransaction, historySQL);
	
		} 
		catch (SQLGenerationException ex)
		{
			String message = 
				"SQLException caught in DataManager.generateHistory "
				+ ex.getMessage();
						PutFailedException e =  
							new PutFailedException(ex,message);
			OTCLogManager.error(CLASS, message, ex);
						throw e;
		}
		catch (ClassMismatchException ex)
		{
			String message = 
				"ClassMismatchException caught in DataManager.generateHistory "
				+ ex.getMessage();
						PutFailedException e =  
							new PutFailedException(ex,message);
			OTCLogManager.error(CLASS, message, ex);
						throw e;
		}
		finally
			{
			// finish off
			OTCLogManager.debug(CLASS, "Switching back to " + database );
			// Runs on success and on failure, queuing USE database so anything batched later
			// targets the object's database again. If this throws, its exception replaces one
			// already propagating.
			useDatabase(dbTransaction, database);

		}

	OTCLogManager.debug(CLASS, "End of generating history");
}

/*
 * If the oldObject's dataDefinition has early bird concurrency, the DBLastModified value
 * of oldObject is compared with the value currently stored in the database.
*/
   
   private void checkForEarlyBirdConcurrency( 
   		AbstractDataObject oldObject, 
   		AbstractDataObject newObject ) 
   	throws
		DBConnectionFailedException,
   		    EarlyBirdConcurrencyException,
			PutFailedException
   	{  	
	// Only updates are checked, and only when the old object's definition has early-bird
	// concurrency. Retrieve, execute and SQL-generation failures in the check become
	// PutFailedException, while EarlyBirdConcurrencyException passes through unchanged.
	AbstractDataDefinition	dataDefinition = null;

	if ( oldObject != null && newObject != null )
		{

		dataDefinition = oldObject.getDataDefinition();

		if ( dataDefinition.hasEarlyBirdConcurrency() )
			{	
			try	
				{
				checkForEarlyBirdConcurrencyFailure( dataDefinition, oldObject, newObject );
			}
			catch (RetrieveFailedException e1)
			{
				String errMsg =  
					"RetrieveFailedException caught in DataManager::put "
					+ e1.getMessage();
					PutFailedException e =  
						new PutFailedException(e1,errMsg);
					throw e;
				}   	 
			catch (ExecuteFailedException e1)
			{
				String errMsg =  
					"ExecuteFailedException caught in DataManager.put "
					+ e1.getMessage();
					PutFailedException e =  
						new PutFailedException(e1,errMsg);
					throw e;
			}
			catch (SQLGenerationException e)
			{
				String errMsg =
					"SQL GenerationException caught in DataManager.put "
					+ e.getMessage() ;
			
					PutFailedException p = 
						new PutFailedException(e,errMsg) ;
						
					throw p;
			}

		}

	}	
}

	
/**
 * Reads the stored DBLastModified value for the old object's row and compares it, as strings, with
 * the value the old object was loaded with. The read goes through get, so it uses its own pool
 * connection, separate from the put transaction opened later, and makes no View check.
 */
private void checkForEarlyBirdConcurrencyFailure(
	AbstractDataDefinition	 dataDefinition,

	AbstractDataObject oldObject,
	AbstractDataObject newObject )

	throws 
		EarlyBirdConcurrencyException,
		RetrieveFailedException,
		DBConnectionFailedException,
		ExecuteFailedException,
		SQLGenerationException	
	{

	OTCCollection timeStampCollection = new OTCCollection();
	String timeStampRetrieveQuery = null;
	StringDataObject stringObject = null;
	StringQuery query = new StringQuery();
	String lastModifiedInDatabase = "";
	String lastModifiedInObject = "";
	
	// SQLFactory builds the query from the definition and the old object.
	timeStampRetrieveQuery =
		SQLFactory.generateTimeStampRetrievalQuery(dataDefinition, oldObject);
      
	
	
	query.setQuery(timeStampRetrieveQuery);
	stringObject = new StringDataObject();
	// The binder places the result rows in timeStampCollection; only the first row's VALUE is
	// used.
	this.get(query,stringObject,timeStampCollection, null);
	stringObject = (StringDataObject)timeStampCollection.elementAt(0);
	lastModifiedInDatabase = (String)stringObject.getValue(StringComponents.VALUE);
    AbstractComponent dbLastModifiedColumn = dataDefinition.getDBLastModifiedComponent();
    
    // Without a DBLastModified component no comparison is made and the save continues.
    if ( dbLastModifiedColumn != null )
        {
        lastModifiedInObject = oldObject.getValue(dbLastModifiedColumn).toString();
            
            // Plain String comparison: the save fails only when the object's value sorts before
            // the database value. For example, "0900" against "1000" gives a negative result and
            // throws, while equal strings pass.
            if ( lastModifiedInObject.compareTo(lastModifiedInDatabase) < 0 )
                {
                String msg = "Could not save object " + oldObject.getKeyValueString() + ". ";
                msg += "The object has been saved more recently than the time it was \n";
                msg += "taken out for edit. Please refresh from the database before attempting to save.";
                EarlyBirdConcurrencyException e = 
                    new EarlyBirdConcurrencyException(null, msg);
                throw e;
            }
        }
		
}
  
  
/**
* obtains the connection manager
*/    
private void initialize(
)  throws DBConnectionFailedException,ExecuteFailedException

{
	// Obtains the shared pool; the constructor rewraps any ExecuteFailedException from here.
	dbConnectionManager = DBConnectionManager.getInstance();

}  

    /**
     * Unwraps the pooled object into its JDBC Connection and creates a plain Statement, which the
     * caller must close. SQL errors become ExecuteFailedException.
     */
    private Statement getStatement(IPooledObject dbConnection )

    throws  ExecuteFailedException

	{
		Connection connection = null;
		Statement query= null;
		connection = (Connection)dbConnection.getObject();
		try
		{
			query  = connection.createStatement();
	
		}
		catch(SQLException sqlException)
		{
		       String errMsg = "SQL Exception caught in Datamanager::getStatement";
		       ExecuteFailedException e =  
	            new ExecuteFailedException(sqlException,errMsg);
		       throw e;
		    }
    return query;
	}

/**
 * Same unwrapping as getStatement, but the SQL is prepared now; the caller owns the returned
 * statement.
 */
private PreparedStatement getPreparedStatement(String query, IPooledObject dbConnection)
    
    throws DBConnectionFailedException, ExecuteFailedException
	{
    Connection connection = null;
    PreparedStatement preparedQuery = null;

	connection = (Connection)dbConnection.getObject();
	
	try
	{
	    preparedQuery  = connection.prepareStatement(query);
	}
		catch(SQLException sqlException){
		String errMsg = "SQL Exception caught in Datamanager::getPreparedStatement";
		ExecuteFailedException e =  
			new ExecuteFailedException(sqlException,errMsg);
		throw e;
	}
return preparedQuery;
}
	
	/**
	 * Prepares proc as a callable statement on the pooled connection; the caller registers its
	 * parameters, as allocateKey does.
	 */
	private CallableStatement getCallableStatement(String proc, IPooledObject dbConnection)
			throws DBConnectionFailedException, ExecuteFailedException
		{
		Connection connection = null;
		CallableStatement cstm = null;

		connection = (Connection)dbConnection.getObject();
		
		try
		{
		    cstm  = connection.prepareCall(proc);
		}
			catch(SQLException sqlException){
			String errMsg = "SQL Exception caught in Datamanager::getCallableStatement";
			ExecuteFailedException e =  
				new ExecuteFailedException(sqlException,errMsg);
			throw e;
		}
		return cstm;
	}

	/**
	 * Queues a USE statement in the transaction batch instead of running it, so it takes effect in
	 * batch order when commit runs.
	 */
	public void useDatabase(
		DBTransaction dbTransaction,
		String database
		) throws
		ExecuteFailedException
	{
		String useStatement = "USE " + database;
		addBatch(dbTransaction, useStatement);
	}
	
    /**
     * Unlike useDatabase, this runs USE at once on the transaction's connection. dbTransaction has
     * to be non-null, because its toString is logged.
     */
    public void switchDatabase(
		String database, 
        DBTransaction dbTransaction
        )

    throws 
    DBConnectionFailedException,
    ExecuteFailedException
    					
    {
		IPooledObject dbConnection = null;
		Statement statement = null;
		dbConnection = getConnection(dbTransaction);
 		OTCLogManager.debug(CLASS, "Switching to database " + database +
			" on DBTransaction ID = " + dbTransaction.toString());
		switchDatabase(database, dbConnection);

	}

    /**
     * Runs USE immediately through a short-lived statement that is closed in every case; later
     * statements on the same connection then work in database until it is switched again.
     */
    private void switchDatabase(
	String database, 
	IPooledObject dbConnection 
	)

        throws ExecuteFailedException
                        
    {
			Statement dbStatement = null;
			dbStatement= getStatement(dbConnection);
			try
			{
			String useString = "USE " + database;
			OTCLogManager.debug(CLASS, useString);
			dbStatement.execute(useString);
			}	
				
			catch (SQLException e1)
			{
			String errMsg =  
				"SQL Exception caught in DataManager::switchDatabase "
				+ e1.getMessage();
			ExecuteFailedException e =  
				new ExecuteFailedException(e1,errMsg);
			OTCLogManager.debug(CLASS, errMsg);
			throw e;
			}
	        finally{
       			// A close failure is rethrown and, if USE itself failed, replaces that exception.
       			if ( dbStatement != null )
				{
					try 
					{
						dbStatement.close();
			        
	            }
	            catch (SQLException ex )
	                {
						String errMsg =  
					"SQL Exception caught in DataManager::switchDatabase" 
		                + " while trying to close statement" 
						+ ex.getMessage();
					ExecuteFailedException e =  
						new ExecuteFailedException(ex,errMsg);
					OTCLogManager.debug(CLASS, errMsg);
					throw e;
	                }  
	            }
        }
    }

	/**
	 * Returns an open ResultSet and leaves the prepared statement open for it. Without a
	 * transaction the connection is borrowed here and released in finally; with one, the
	 * transaction's connection is used and stays with it. The statement is prepared before USE
	 * runs on the same connection.
	 */
	public ResultSet executePreparedQuery(
		String sqlQuery, 
		String database, 
		DBTransaction dbTransaction
		    )
	    throws
			DBConnectionFailedException,
			ExecuteFailedException
	{
		IPooledObject dbConnection = null;
		PreparedStatement statement = null;
	    ResultSet resultSet = null;
		
		OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQuery");

		try
			{

				dbConnection = getConnection(dbTransaction);

				statement = getPreparedStatement(sqlQuery,dbConnection);
                				
				// we may need to switch databases
				if ( database != null)
					switchDatabase(database, dbConnection);


				// execute query
				try
				{
					resultSet = statement.executeQuery();
				}
				catch (SQLException sqlException)
				{
					String errMsg =  
						"SQL Exception caught in DataManager::executePreparedQuery";
					ExecuteFailedException e = 
						new ExecuteFailedException(sqlException,errMsg);
					throw e;
				}
			}
			finally 
			{
				// if no transaction was specified, release the connection
				// this connection was retrieved within this method, therefore
				// it must be released within this method.
				// if a transaction was specified, then the connection 
				// was retrieved elswhere, and would need to be released elsewhere
				if ( dbTransaction == null )
							{
						OTCLogManager.debug(CLASS, "executePreparedQuery::releaseConnection()");
						releaseConnection(dbConnection);

               }
			}
		OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQuery");
		return resultSet;
	}

	/**
	 * Same steps as executePreparedQuery, but the result is dropped and the statement is closed in
	 * finally, before the connection is released when no transaction was given. Its SQL error
	 * message names executePreparedQuery.
	 */
	public void executePreparedQueryNoResultSet(
			String sqlQuery, 
			String database, 
			DBTransaction dbTransaction
				)
		    throws
				DBConnectionFailedException,
				ExecuteFailedException
		{
			IPooledObject dbConnection = null;
			PreparedStatement statement = null;
		    ResultSet resultSet = null;
			
			OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQueryNoResultSet");

			try
				{

					dbConnection = getConnection(dbTransaction);

					statement = getPreparedStatement(sqlQuery,dbConnection);
	                				
					// we may need to switch databases
					if ( database != null)
						switchDatabase(database, dbConnection);


					// execute query
					try
					{
						resultSet = statement.executeQuery();
					}
					catch (SQLException sqlException)
					{
						String errMsg =  
							"SQL Exception caught in DataManager::executePreparedQuery";
						ExecuteFailedException e = 
							new ExecuteFailedException(sqlException,errMsg);
						throw e;
					}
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
							OTCLogManager.debug(CLASS, "SQL Exception caught in DataManager::executePreparedQueryNoResultSet while trying to close statement" + ex.getMessage());
						}
					}
					// if no transaction was specified, release the connection
					// this connection was retrieved within this method, therefore
					// it must be released within this method.
					// if a transaction was specified, then the connection 
					// was retrieved elswhere, and would need to be released elsewhere
					if ( dbTransaction == null )
								{
							OTCLogManager.debug(CLASS, "executePreparedQueryNoResultSet::releaseConnection()");
							releaseConnection(dbConnection);

	               }
				}
			OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQueryNoResultSet");
			
		}



/**
 * Runs one statement with executeUpdate and returns its count of affected rows, for example 3
 * after an UPDATE that matched three rows. Without a transaction the connection is released first
 * and the statement closed after that; a close failure throws and replaces any earlier exception.
 */
public int executeUpdateQuery(
	String sqlQuery, 
	String database, 
	DBTransaction dbTransaction
	    )
    
	throws 
	    DBConnectionFailedException,
	    ExecuteFailedException
    {
		IPooledObject dbConnection = null;
		Connection connection = null;
		Statement statement = null;
		int rowCount = 0;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeUpdateQuery");

		try
		{	
			
			dbConnection = getConnection(dbTransaction);
						
			statement = getStatement(dbConnection);

			// we may need to switch databases
			if ( database != null){
				switchDatabase(database, dbConnection);
			}
			// execute query

			OTCLogManager.debug(CLASS, sqlQuery);
			  rowCount =statement.executeUpdate(sqlQuery);

		}
		catch (SQLException exception)
		{
			String errMsg =  
					"SQL Exception caught in DataManager::executeUpdateQuery"
					+ exception.getMessage();
					ExecuteFailedException e = 
						new ExecuteFailedException(exception,errMsg);

			OTCLogManager.debug(CLASS, errMsg);
			throw e;
		}
		finally 
		{
	
			// if no transaction was specified, release the connection
			// this connection was retrieved within this method, therefore
			// it must be released within this method.
			// if a transaction was specified, then the connection 
			// was retrieved elswhere, and would need to be released elsewhere
			if ( dbTransaction == null )
			{	
				OTCLogManager.debug(CLASS, "executeUpdateQuery::releaseConnection()");
				releaseConnection(dbConnection);

			}

    
		if ( statement != null )
			{
			try 
				{
				statement.close();			      
			    }
			catch (SQLException ex )
			       {
					String errMsg =  
					    "SQL Exception caught in DataManager::executeUpdateQuery" 
					    + " while trying to close statement" 
						+ ex.getMessage();
					ExecuteFailedException e =  
						new ExecuteFailedException(ex,errMsg);
						OTCLogManager.debug(CLASS, errMsg);
					throw e;
			    }    

	    }
		}
		OTCLogManager.debug(CLASS, "Exit DataManager.executeUpdateQuery");
			
        return rowCount;
    }

/**
 * Runs a stored-procedure call string and returns its ResultSet, leaving the callable statement
 * open for the caller. Connections follow the same null-transaction rule as the other execute
 * methods.
 */
public ResultSet executeStoredProcedure(
	String strProcName,
	String database,
	DBTransaction dbTransaction
	)
throws DBConnectionFailedException,ExecuteFailedException
	{
		IPooledObject dbConnection = null;
		Connection connection = null;
		CallableStatement cst = null;
		ResultSet resultSet = null;

		OTCLogManager.debug(CLASS, "Enter DataManager.executeStoredProcedure");

		try
			{	
			dbConnection = getConnection(dbTransaction);

			cst = getCallableStatement(strProcName,dbConnection);

			// we may need to switch databases
			if ( database != null)
				switchDatabase(database,dbConnection);
					
			// execute procedure
			
			resultSet = cst.executeQuery();
				
		}
		catch (SQLException exception)
		{
			String errMsg =  
				"SQL Exception caught in DataManager::executeStoredProcedure."
				+ exception.getMessage();
			ExecuteFailedException e = 
				new ExecuteFailedException(exception,errMsg);
			throw e;
		}
		finally 
		{
            if(dbTransaction == null)
        {    
				// if no transaction was specified, release the connection
				// this connection was retrieved within this method, therefore
				// it must be released within this method.
				// if a transaction was specified, then the connection 
				// was retrieved elswhere, and would need to be released elsewhere
					OTCLogManager.debug(CLASS, "executeStoredProcedure::releaseConnection()");
                releaseConnection(dbConnection);
               
             }
		}

		OTCLogManager.debug(CLASS, "Exit DataManager.executeStoredProcedure");

        return resultSet;	
}


/**
 * Same as executeStoredProcedure, but it closes the callable statement; a close failure is only
 * logged, so it cannot hide an error from the call.
 */
public void executeStoredProcedureNoResultSet(
	String strProcName,
	String database,
	DBTransaction dbTransaction
	)
throws DBConnectionFailedException,ExecuteFailedException
	{
		IPooledObject dbConnection = null;
		Connection connection = null;
		CallableStatement cst = null;
		ResultSet resultSet = null;
        
        try
            {   
            
            dbConnection = getConnection(dbTransaction);

            cst = getCallableStatement(strProcName,dbConnection);

            // we may need to switch databases
            if ( database != null)
                switchDatabase(database,dbConnection); 
                
            // execute procedure
            
            resultSet = cst.executeQuery();
                
        }
        catch (SQLException exception)
        {
            String errMsg =  
                "SQL Exception caught in DataManager::executeStoredProcedureNoResultSet."
                + exception.getMessage();
            ExecuteFailedException e = 
                new ExecuteFailedException(exception,errMsg);
            throw e;
        }
        finally 
        {			
			if (cst != null)
			{
				try
				{
					cst.close();
				}
				catch (SQLException ex)
				{
					OTCLogManager.debug(CLASS, "SQL Exception caught in DataManager::executeStoredProcedureNoResultSet while trying to close statement" + ex.getMessage());
				}
			}
			if (dbTransaction == null)	
			{
			    	// if no transaction was specified, release the connection
			    	// this connection was retrieved within this method, therefore
			    	// it must be released within this method.
			    	// if a transaction was specified, then the connection 
			    	// was retrieved elswhere, and would need to be released elsewhere
						OTCLogManager.debug(CLASS, "executeStoredProcedureNoResultSet::releaseConnection()");
			    	releaseConnection(dbConnection);
		    }
		    
	    }

	}
	
	/**
	 * Gets one new integer key from the AllocateKey procedure, in the database that DBIndex gives
	 * for the object's table. keyType defaults to the table name, so a null keyType on an object
	 * whose table is T asks for the next key of type T. With a transaction, the USE issued here
	 * also changes that transaction's current database for its later statements.
	 */
	public int allocateKey(
		AbstractDataObject objectToAllocate, 
		DBTransaction dbTransaction,
		String keyType
		)
	throws DBConnectionFailedException,ExecuteFailedException{
        
		IPooledObject dbConnection = null;
		Connection connection = null;
		int allocatedKey = 0;
		CallableStatement callableStatement = null;
	    DBIndex dbIndex = DBIndex.DB_INDEX;
		String dbName = dbIndex.resolveDataBase(objectToAllocate.getTableName());
		String localKeyType = null;

		if (keyType == null)
			localKeyType = objectToAllocate.getTableName();
		else
			localKeyType = keyType;

		try
		{
			OTCLogManager.debug(CLASS, "allocateKey::getConnection()");

			dbConnection = getConnection(dbTransaction);
	
			switchDatabase(dbName,dbConnection);
            //The connection used here may not have switched to the
            //object's database yet, so switch it before calling AllocateKey.
	
			callableStatement = getCallableStatement(ALLOCATE_KEY_SP, dbConnection);
			
			
			callableStatement.registerOutParameter(1,Types.INTEGER);
			callableStatement.setString(2,localKeyType);
			// Block size 1 asks for a single key; output parameter 1 is read back as the key after
			// execute.
			callableStatement.setInt(3, 1);
			
			callableStatement.execute();
			OTCLogManager.debug(CLASS, "AllocateKey @Key, @KeyType = '" +localKeyType + "', @BlockSize = 1");
			allocatedKey = callableStatement.getInt(1);

		} 
		catch (SQLException exception)
		{
			String errMsg =  
				"SQL Exception caught in DataManager::allocateKey."
				+ exception.getMessage();
			ExecuteFailedException e = 
				new ExecuteFailedException(exception,errMsg);
			throw e;
		}
		finally 
		{
			// Closing and releasing are nested, so the connection is still released if close
			// throws.
			try 
			{
				if (callableStatement != null)
					callableStatement.close();
			}
			catch (SQLException ex)
			{
				String errMsg =  
					"SQL Exception caught in DataManager::allocateKey"
					+ " while trying to close callableStatement"
					+ ex.getMessage();
				ExecuteFailedException e = 
					new ExecuteFailedException(ex,errMsg);
				throw e;
			}
			finally
			{
				if (dbTransaction == null)	
				{
					// if no transaction was specified, release the connection
					// this connection was retrieved within this method, therefore
					// it must be released within this method.
					// if a transaction was specified, then the connection 
					// was retrieved elswhere, and would need to be released elsewhere
					if (dbConnection != null)
					{
						OTCLogManager.debug(CLASS, "allocateKey::releaseConnection()");
						releaseConnection(dbConnection);
					}
					else
						OTCLogManager.debug(CLASS, "Connection is null while trying to release connection in allocateKey::releaseConnection()");
				}
			}	    
		}

		OTCLogManager.debug(CLASS, "New Key " + allocatedKey 
			+ " allocated for Object: " + objectToAllocate.getClassName());
		return allocatedKey;

    }
    
    
/**
 * Starts a transaction on a new pooled connection with auto-commit off; the caller ends it with
 * endTransaction, which turns auto-commit back on and returns the connection. If auto-commit
 * cannot be turned off, the connection is released here before the error is thrown.
 */
public DBTransaction beginTransaction()   			
    throws   DBConnectionFailedException, ExecuteFailedException
{
		DBTransaction dbTransaction = null;
		IPooledObject dbConnection = null;
		Connection connection = null;

		OTCLogManager.debug(CLASS, "BEGIN TRANSACTION");

		dbConnection = getConnection(null);
		connection = (Connection)dbConnection.getObject();
		
		try 
		{
			connection.setAutoCommit(false);
			dbTransaction = new DBTransaction(dbConnection);
		} 
		catch (SQLException exception)
		{
			String errMsg =  
					"SQL Exception caught in DataManager::beginTransaction";
					ExecuteFailedException e = 
						new ExecuteFailedException(exception,errMsg);
			OTCLogManager.debug(CLASS, errMsg);
			releaseConnection(dbConnection);
			throw e;
		}	

	return dbTransaction;
}		

    
/**
 * Pairs with beginTransaction. The finally block returns the pooled connection even when restoring
 * auto-commit or closing the transaction fails.
 */
public void endTransaction(DBTransaction dbTransaction)
    throws   ExecuteFailedException
{
       Connection connection = null;

		connection = dbTransaction.getConnection();

		try
		{  	
			connection.setAutoCommit(true);
			
		
			dbTransaction.close();
			OTCLogManager.debug(CLASS, "END TRANSACTION");
			
		}
		catch(SQLException exception)
		{
			String errMsg =  
				"SQL Exception caught in DataManager::endTransaction";
			ExecuteFailedException e = 
				new ExecuteFailedException(exception,errMsg);
			OTCLogManager.error(CLASS, errMsg, exception);
			throw e;
		}
		finally
		{
			IPooledObject pooledConnection = dbTransaction.getPooledConnection();
			
			releaseConnection(pooledConnection);
		}
	}

/**
 * Queues SQL in the transaction; it runs only when commit executes the batch.
 */
public void addBatch(DBTransaction dbTransaction, String sqlBatch)
    throws ExecuteFailedException
{
	try
	{
		OTCLogManager.debug(CLASS, "Added to transaction batch: " + sqlBatch);
		dbTransaction.addBatch(sqlBatch);
	}
	catch (SQLException ex)
	{
		String errMsg =  
			"SQL Exception caught in DataManager::addBatch";
		ExecuteFailedException e = 
			new ExecuteFailedException(ex,errMsg);
		OTCLogManager.error(CLASS, errMsg, ex);
		throw e;
	}
}
	

/**
 * Executes the queued batch, then commits. On failure it only throws: rollback is left to the
 * caller, as put does, and the connection is released only through endTransaction.
 */
public void commit(DBTransaction dbTransaction)
	throws ExecuteFailedException
    {
	Connection connection = null;
	if (dbTransaction == null)
	{
		ExecuteFailedException ex = new ExecuteFailedException(null,"Trying to commit a null transaction");
		throw ex;
	}
 	try
	{
		OTCLogManager.debug(CLASS, "Executing transaction batch");
		dbTransaction.executeBatch();
		OTCLogManager.debug(CLASS, "Committing transaction");
		dbTransaction.commit();
	}
	catch (SQLException exception)
	{
		String errMsg =  
			"SQL Exception before end of TRANSACTION caught in DataManager::commit";
		ExecuteFailedException e = 
			new ExecuteFailedException(exception,errMsg);
		OTCLogManager.error(CLASS,
			"SQLException in DataManager.commit: " + exception.getMessage(),
			exception);
		throw e;
	}
}

/**
 * Undoes uncommitted work on the transaction's connection; a null transaction is rejected with
 * ExecuteFailedException.
 */
public void rollback(DBTransaction dbTransaction)
	throws ExecuteFailedException
{
	Connection connection = null;
	
	if (dbTransaction == null)
	{
		ExecuteFailedException ex = 
			new ExecuteFailedException(null,"Trying to rollback on a null transaction");
		throw ex;
	}
	
	try
	{
		OTCLogManager.debug(CLASS, "Rolling back transaction");
		dbTransaction.rollback();
		OTCLogManager.debug(CLASS, "ROLLBACK");
	}
	catch (SQLException exception)
	{
		String errMsg =  
			"SQL Exception caught in DataManager::rollback";
		ExecuteFailedException e = 
			new ExecuteFailedException(exception,errMsg);
		throw e;
	}
}
    
	/**
	 * Ownership rule: null gives a new pool connection that the caller must release; otherwise the
	 * transaction's own connection comes back, and endTransaction releases it.
	 */
	private IPooledObject getConnection(
		DBTransaction dbTransaction
		)throws
            DBConnectionFailedException
		{
			IPooledObject pooledConnection = null;
		
			if ( dbTransaction == null )
				{
						pooledConnection = dbConnectionManager.getConnection();
							OTCLogManager.debug(CLASS, "Got new connection from connection manager: " + pooledConnection.toString());
						
					}
			else
				{
					pooledConnection = dbTransaction.getPooledConnection();
					OTCLogManager.debug(CLASS, "Got existing connection from DBTransaction id = " + dbTransaction.toString());
				}
			return pooledConnection;
	}
    
	/**
	 * A null connection is logged and skipped, so finally blocks can call this even when
	 * getConnection never returned one.
	 */
	private void releaseConnection(IPooledObject pooledConnection)
    {
		if(pooledConnection != null)
			{
				this.dbConnectionManager.releaseConnection(pooledConnection);
			OTCLogManager.debug(CLASS, "Released connection in DataManager.releaseConnection: " + pooledConnection.toString());
		}
		else
			OTCLogManager.info(CLASS, "ATTEMPTING TO RELEASE A NULL CONNECTION - IGNORED (DataManager.releaseConnection)");
	}

	
	
/**
 * Applies only to the next query run through get, which clears it.
 */
public void setRowLimit(boolean bRowLimit)
	{
		bEnforceRowLimit = bRowLimit;		
	}
	
/**
 * Stays in force for every later put on this instance.
 */
public void setGenerateHistory(boolean bHistory)
{
	bGenearteHistory = bHistory;		
}
	
/**
 * Cap for limited queries; 0 restores the 20000 default. It is not reset after use.
 */
public void setRowCount(int newRowCount)
	{
		rowCount = newRowCount;
	}

    /**
     * Log key for every OTCLogManager call in the class.
     */
    private static final Class CLASS = DataManager.class;

}
