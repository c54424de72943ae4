package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This abstract class declares the API for the data managers. Most of the
 * execution methods are no-operations here and are meant to be overridden
 * by concrete implementations.
 *
 */
public abstract class AbstractDataManager { 
    
    /**
     * This flag is set when a limit has been enforced
     */
    public boolean bEnforceRowLimit = false;
    
    /**
     * Tells the DataManager whether to write to history
     * The default is true
     */
    public boolean bGenerateHistory = true;
    
    /**
     * the number of rows retrieved from a query
     */    
    public int rowCount = 0;
    
    /**
     * Retrieve data from the database.
     * @param dbQuery 	This query will be run against the database.
     * @param dataObject	The template object the results are bound against.
     * @param dataObjectCollection The collection of data objects retrieved from the database.
     */
    public abstract void retrieve( DBQuery dbQuery, 
                               AbstractDataObject dataObject, 
                               OTCCollection dataObjectCollection 
                            ) 
        throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException;

    /**
     * Retrieve data from the database and bind it to the tableModelDataObject.
     *
     */
    public abstract void retrieve( DBQuery dbQuery, 
                               AbstractDataObject dataObject, 
                               TableModelDataObject tableModelDataObject 
                            ) 
        throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException;


    /**
     * Put data to the database.
     * @param dataClone An AbstractDataObject to put into the database 
     * @param originalClone The data as it was before the user clicked on save(). Pass a null object if
     *                      this is an empty update (new object)
     * @param dbName The name of the database that this object is for.
     * @param bCheckConcurrency A boolean flag that, if true, the Data Manager will use to turn "concurrency
     *                      checking" on for the put()
     */
    public abstract void put ( AbstractDataObject dataClone, 
                               AbstractDataObject originalClone, 
                               String dbName,
                               boolean bCheckConcurrency 
                             ) 
        throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException,
                SecurityBreachException;    

    /**
     * Put data to the database, with an additional implementation-specific flag.
     */
    public abstract void put ( AbstractDataObject dataClone, 
                               AbstractDataObject originalClone, 
                               String dbName,
                               boolean bCheckConcurrency,
                               boolean bFlag
                             ) 
        throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException,
                SecurityBreachException;    
   
    /**
     * Package-private and abstract, so a concrete data manager can only be declared in this
     * package: a subclass elsewhere cannot override this method and so cannot be concrete.
     */
    abstract void checkForEarlyBirdConcurrency( AbstractDataObject dataObject,
                                       AbstractDataObject originalClone ) 
                            throws DBConnectionFailedException, 
                                   EarlyBirdConcurrencyException, 
                                   PutFailedException;                             
    
    // Transaction Related Methods 

    /**
     * Sets the database context. Does nothing here; subclasses may override.
     */
     public void useDatabase(
        AbstractTransaction     dbTransaction,
        String                  sDBName
        )
        throws ExecuteFailedException
    {
    }
    
    /**
     * Connects to the supplied database if it is different from the current one.
     * Does nothing here; subclasses may override.
     * @param sDBName           The name of the database to connect to.
     * @param dbTransaction     The transaction for this connect.
     */
    public void switchDatabase(
        String                  sDBName,
        AbstractTransaction     dbTransaction
        )
        throws DBConnectionFailedException, ExecuteFailedException
    {
    }
    
    /**
     * Executes a prepared query.
     *
     * @param sPreparedStatement    The query string to execute.
     * @param sDBName   The name of the database to use for this transaction. Some implementations
     *                  may choose to ignore this parameter.
     * @param dbTransaction The transaction used to execute this query.
     * @return          The ResultSet containing the results of the query.
     * @exception  	ExecuteFailedException is thrown when execution fails.
     */
    public ResultSet executePreparedQuery(
        String                  sPreparedStatement,
        String                  sDBName,
        AbstractTransaction        dbTransaction
    )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // This default returns null without touching the transaction, so a caller that needs rows
        // depends on a subclass override.
        return null;
    }

    /**
     * This executes a SQL query. The caller of this method must close the resultset
     * and the statement
     * @return          The ResultSet containing the results of the query.
     * @exception  	ExecuteFailedException is thrown when execution fails.
     */
    public ResultSet executeQuery(
        String              query,
        String              sDBName,
        AbstractTransaction         dbTransaction
        )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // Same default as executePreparedQuery: null, and nothing is executed.
        return null;
    }
    
    /**
     * This is a passthrough methods for JDBC clients that need to make very up-close
     * and personal connections to the database
     */
    public void executePreparedQueryNoResultSet( 
        String                  sQuery,
        String                  sDBName,
        AbstractTransaction         dbTransaction
      )
    throws DBConnectionFailedException, ExecuteFailedException
    {
    }
    
    /**
     * Executes the update query
     * @return Number of rows effected by the update
     */
    public int executeUpdateQuery(
        String              sQuery, 
        String              sDBName,
        AbstractTransaction     dbTransaction
        )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // The default returns -1 without running anything, which is distinct from any executed
        // update's count of zero or more rows.
        return -1;
    }
    
    /**
     * This executes a stored procedure. It should be used in those cases where the
     * caller wants to get a ResultSet back.
     */
    public ResultSet executeStoredProcedure(
        String                  storedProcedure,
        String                  sDBName,
        AbstractTransaction     dbTransaction
        )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // Null by default; no stored procedure is run.
        return null;
    }
    
    /**
     * This executes a stored procedure. It should be used in the case where the
     * caller does not need to get a ResultSet back
     */
    public void executeStoredProcedureNoResultSet(
        String                  storedProcedure,
        String                  sDBName,
        AbstractTransaction          dbTransaction
        )
    throws DBConnectionFailedException, ExecuteFailedException
    {
    }
    
    /**
     *  This allocates a key in the current database
     */        
    public int allocateKey( AbstractDataObject dataObject,
                            AbstractTransaction dbTransaction,
                            String              keyType
                          )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // The default allocates nothing and returns -1.
        return -1;
    }

    /**
     *  This allocates a key in a given database
     */        
    public int allocateKey( AbstractDataObject dataObject,
                             AbstractTransaction dbTransaction,
                            String      sDBName,
                            String      keyType
                          )
    throws DBConnectionFailedException, ExecuteFailedException
    {
        // The default allocates nothing and returns -1, whatever sDBName is.
        return -1;
    }
   
    /**
     *  Add a SQL statement to the batch contained in a transaction. The statements are
	 *  batched together and then executed when the transaction is committed
     * @param sqlStatement the SQL statement to be added to the batch of statements in the
	 * 		database transaction.
     * @param dbTransaction The multiple SQL statements are tied together in a database connetion
	 * 		that is contained in a database transaction object.
     */
    public void addBatch( AbstractTransaction dbTransaction,
						String  sqlStatement
                   ) throws ExecuteFailedException
    {
        try{
			// The statement is logged before it is queued, so it appears in the log even when
			// addBatch then fails.
			OTCLogManager.debug(CLASS, "Added to transaction batch: " + sqlStatement);
           	dbTransaction.addBatch(sqlStatement );
		}catch( SQLException ex ) {
            String errMsg = 
                "SQL Exception caught in DataManager::addBatch";
            OTCLogManager.error( CLASS, errMsg, ex );
            
            // The SQLException is kept as the cause and is logged once, here, before it is
            // rethrown.
            throw new ExecuteFailedException(ex, errMsg);          	
		}
    }
        
    /**
     *  Commit the transaction, and execute all statements added to the transaction batch.
     */
    public void commit( AbstractTransaction dbTransaction) 
                    throws ExecuteFailedException{
        
        // A null transaction is rejected with an ExecuteFailedException that has no cause, before
        // any logging or batch work starts.
        if(dbTransaction == null)
        {
            ExecuteFailedException ex = new ExecuteFailedException(
                null, "Trying to commit a null transaction");
            throw ex;
        }
        
        try{
            OTCLogManager.debug(CLASS, "Executing transaction batch");
		    // The batch runs before the commit so that statements queued through addBatch become
		    // part of this commit. If executeBatch throws, commit is never reached and the
		    // SQLException surfaces as an ExecuteFailedException.
		    dbTransaction.executeBatch();
            OTCLogManager.debug(CLASS, "Committing transaction");
			dbTransaction.commit();			
        }
        catch( SQLException exception ){
                String errMsg = "SQL Exception before end of TRANSACTION caught in DataManager::commit";
                OTCLogManager.error( CLASS, 
                        "SQLException in DataManager.commit: " + exception.getMessage(), exception );
                throw new ExecuteFailedException(exception, errMsg);
        }
    }
    
    /**
     *  Roll back all of the changes done by the transaction
     */
    public void rollback( AbstractTransaction dbTransaction )
                    throws ExecuteFailedException{
                    	
        if(dbTransaction == null)
        {
            ExecuteFailedException ex = new ExecuteFailedException(
                null, "Trying to rollback on a null transaction");
            throw ex;
        }

		// A SQLException from rollback is logged and not rethrown, so this method returns normally
		// even when the rollback did not happen.
		try{
			OTCLogManager.debug(CLASS, "Rolling back transaction");
			dbTransaction.rollback();
			OTCLogManager.debug(CLASS, "ROLLBACK");
		}catch( SQLException exception ) {
            String errMsg="SQL Exception caught in DataManager::rollback : ";
            OTCLogManager.error( CLASS, errMsg + exception.getMessage(), exception );
		}	
    }
    
    protected Statement getStatement(
        Connection          connection
    )
    throws ExecuteFailedException
    {
        Statement statement = null;
        try {
            // The caller owns the returned Statement and must close it. A creation failure is
            // rethrown with the SQLException as cause and is not logged here.
            statement = connection.createStatement();
        } catch( SQLException sqlException ) {
            String errMsg = "SQL Exception caught in Datamanager::getStatement";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);

            throw e;
        }
        return statement;
    }            
    
	/**
	 * This sets the flag for enforcing the row limit
 	 */
	public void setRowLimit(boolean bRowLimit)
	{
		// This is a plain assignment. The field is public, so code can also set it directly and
		// bypass this setter.
		bEnforceRowLimit = bRowLimit;
	}
    
    /**
     * This sets the flag for generate history
     */
    public void setGenerateHistory(boolean bHistory)
    {
        bGenerateHistory = bHistory;
    }
    
     /**
     * This sets the rowCount 
     */
    public void setRowCount(int newRowCount)
    {
        // Any int is accepted, including negative values, and no check is made against the rows
        // actually retrieved.
        this.rowCount = newRowCount;
    }

    /**
     * Closes the statement, if any; a failure to close is only logged.
     */
    protected static void closeStatement(Statement statement)
    {
        if (statement != null)
        {
            try
            {
                statement.close();
            }
            catch (SQLException ex)
            {
                OTCLogManager.debug(CLASS, (new StringBuffer()).append("SQL Exception caught in closeStatement ").append(ex.getMessage()).toString());
            }
        }
    }

    // The CLASS variable, required by OTCLogManager
    private static final Class CLASS;
    static {
        try {
            CLASS = Class.forName("com.ralbenia.oasys.dbclient.AbstractDataManager");  //$NON-NLS-1$
        } catch( ClassNotFoundException ex ) {
            // A static initializer cannot throw a checked exception, so a ClassNotFoundException
            // is turned into a NoClassDefFoundError, and loading this class then fails.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }    

    // Constructor
    public AbstractDataManager()
    {
        // This registration runs on every construction, not once per class, and always registers
        // the same CLASS that the log calls here pass.
        OTCLogManager.registerClass( CLASS );
    }    
}
