package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.BindException;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DBException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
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
import java.util.regex.Pattern;

/**
 * The <code>OracleDataManager</code> is used to provide database functionality
 * to an application. It is a class that implements basic functionality for
 * interaction with an Oracle database: connections, managing CRUD operations,
 * and implementing ORM Services.
 */


public class OracleDataManager extends AbstractDataManager {

    /**
     * This is the cap used when a row limit is requested but rowCount is 0, meaning no specific
     * count was set.
     */
    private static final int maxRowLimit = 20000;
    /**
     * Zero is also the JDBC value for "no maximum" in setMaxRows, so one constant serves both as
     * the unset marker for rowCount and as the unlimited setting.
     */
    private static final int noRowLimit = 0;

    /**
     * Sequence names are concatenated straight into SQL in getNextKeyFromSequence, so only a plain
     * identifier with at most one qualifier is accepted, and the whole string must match. For
     * example "APP.ORDER_SEQ" and "ORDER_SEQ$1" match, while "1SEQ", "A.B.C" or any name with
     * spaces, quotes or semicolons is rejected.
     */
    private static final Pattern SEQUENCE_NAME_PATTERN =
            Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*(\\.[A-Za-z][A-Za-z0-9_$#]*)?");

    private OracleConnectionManager connectionManager = null;
    private static final Class CLASS = OracleDataManager.class;

    /**
     * Constructor to create and instantiate an <code>DataManager</code> object.
     * The default constructor allocates a new connectionManager singleton if one
     * has not already been created. DBConnectionFailedException is thrown if there
     * is trouble creating the database connection
     *
     * @see OracleConnectionManager
     */
    public OracleDataManager() throws DBConnectionFailedException {
        OTCLogManager.registerClass(CLASS);

        try {
            // Failures while setting up the connection manager are rethrown as
            // DBConnectionFailedException, so callers of the constructor deal with a single
            // failure type.
            initialize();
        } catch (ExecuteFailedException e) {
            String errMsg = "ExecuteFailedException caught in DataManager::DataManager" + e.getMessage();
            DBConnectionFailedException c = new DBConnectionFailedException(e, errMsg);
            throw c;
        }
    }

    public void finalize() {
        connectionManager.close();
    }

    /**
     * Performs retrieve of a list of <code>DataObject</code>s. Executes the SQL statement
     * by using the database object and the properties created by database query object.
     * These objects are added to the collection.
     *
     * @param  query           A <code>DBQuery</code> object containing all the search parameters
     *                          to find an <code>OASYSDataObject</code> object.
     * @param  object          An <code>DataObject</code> object of a certain <code>DataObjectType</code> type.
     * @param  collection      A collection of <code>DataObject</code>s.
     * @exception RetrieveFailedException Thrown if there is trouble validating the retrieval query OR
     *                                     executing the retrieval query OR retrieving data OR
     *                                     inserting results into the collection.
     * @exception SecurityBreachException is thrown if there isn't authorization
     * @exception DBConnectionFailedException
     */
    public void retrieve(DBQuery query, AbstractDataObject object, OTCCollection collection) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
        // Rows are collected in a fresh collection and added to the caller's collection only after
        // get returns normally, so a failed retrieve leaves the caller's collection unchanged.
        OTCCollection tempCollection = new OTCCollection();
        this.get(query, object, tempCollection, null);
        collection.addAll(tempCollection);
        tempCollection = null;
    }

    /**
     * Performs retrieve of a list of <code>DataObject</code>s. Executes the SQL statement
     * by using the database object and the properties created by database query object.
     * These objects are added to the collection.
     *
     * @param  query           A <code>DBQuery<code> object containing all the search parameters
     *                          to find an <code>DataObject</code> object.
     * @param  object          A <code>DataObject</code> object of a certain <code>DataObjectType</code> type.
     * @param  tableModelObject      A collection of <code>DataObject</code>s.
     * @exception RetrieveFailedException Thrown if there is trouble validating the retrieval query OR
     *                                     executing the retrieval query OR retrieving data OR
     *                                     inserting results into the collection.
     * @exception SecurityBreachException is thrown if there isn't authorization
     * @exception DBConnectionFailedException
     */
    public void retrieve(DBQuery query, AbstractDataObject object, TableModelDataObject tableModelObject) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
        // Passing a null collection selects the table model branch in get.
        this.get(query, object, null, tableModelObject);
    }

    /**
     * Performs the actual retrieval of data and inserts populated objects into a collection.
     * Objects of <code>DataObjectType</code> (DOT) are used as a template for
     * the retrieval - the given SQL query (within the DBQuery) is executed, and the results
     * are scanned through and placed within new objects of the specified DataObjectType.
     * Those objects are then inserted into the provided collection.
     * Where no results are to be placed in a collection, one may alternatively
     * specify a TableModelDataObject which will hold the results in a
     * "friendly" format as accepted by TableModels.
     *
     * @param  query
     * The query (Query) that defines the request to the database.
     * @param  object
     * The <code>DataObject</code> object that will be used as the "template" objects.
     * @param  collection
     * The collection of <code>DataObject</code>s.
     * @param tableModelObject
     * The special data object to be used as a container in TableModels. [DEFAULT: null if not used]
     * @exception RetrieveFailedException
     * Thrown if there is trouble validating the retrieval query OR
     * executing the retrieval query OR retrieving data OR
     * inserting results into the collection.
     * @exception DBConnectionFailedException
     * Thrown if the connection to database is not successful.
     */

    private void get(DBQuery query, AbstractDataObject object, OTCCollection collection, TableModelDataObject tableModelObject) throws RetrieveFailedException, DBConnectionFailedException {
        Connection connection = null;
        ResultSet resultSet = null;
        String queryString = null;
        Statement statement = null;
        AbstractDataObjectBinder objectBinder = null;
        String dbName = null;

        // An explicit database on the query takes precedence; otherwise the database is resolved
        // from the template object's table name. If the query names no database and the object is
        // null or has no table name, dbName stays null.
        if (query.getDatabase() == null && object != null) {
            String tableName = object.getTableName();
            if (tableName != null) {
                dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
            }
        } else {
            dbName = query.getDatabase();
        }

        try {

            queryString = query.getQuery();
            // The returned statement still holds the open result set, and the binder reads rows
            // through it. It therefore has to stay open until binding finishes, and it is closed
            // only in the finally block.
            statement = executeQuery(queryString, dbName, resultSet, connection);
            connection = statement.getConnection();

            OTCLogManager.debug(CLASS, "=== START BIND ===");

            // A null tableModelObject sends rows into the collection as DataObjects. Otherwise the
            // collection is ignored and the rows go into the table model.
            if (tableModelObject == null) {
                OTCLogManager.debug(CLASS, "DataManager.bind");
                objectBinder = new AbstractDataObjectBinder(query, statement, object, collection);
                objectBinder.bind();
            } else {
                OTCLogManager.debug(CLASS, "DataManager.bindToTableModelObject");
                objectBinder = new AbstractDataObjectBinder(query, statement, object, tableModelObject);
                objectBinder.bindToTableModelObject();
            }

            OTCLogManager.debug(CLASS, "== END BIND ==");
        }
        // catch SQL exceptions
        catch (ExecuteFailedException sqlException) {
            String errMsg = "ExecuteFailedException caught in DataManager.retrieve" + sqlException.getMessage();
            RetrieveFailedException e1 = new RetrieveFailedException(sqlException, errMsg);
            throw e1;
        }
        // catch SQL exceptions
        catch (SQLException sqlException) {
            String errMsg = "SQLException caught in DataManager.retrieve" + sqlException.getMessage();
            RetrieveFailedException e1 = new RetrieveFailedException(sqlException, errMsg);
            throw e1;
        }
        // throw the exception if bound failed
        catch (BindException bindException) {
            String errMsg = "BindException caught in DataManager.retrieve" + bindException.getMessage();
            RetrieveFailedException re = new RetrieveFailedException(bindException, errMsg);
            throw re;
        }
        finally {
            try {
                // A failure while closing is rethrown as RetrieveFailedException, and if an
                // earlier exception is already propagating, this one replaces it.
                if ((statement) != null) statement.close();
                if ((connection) != null) releaseConnection(connection);
            }
            catch (SQLException e2) {
                String errMsg = "SQL Exception caught in DataManager.retrieve while trying to close statement." + e2.getMessage();
                RetrieveFailedException e = new RetrieveFailedException(e2, errMsg);
                throw e;
            }
        }
    }

    /**
     * Utility routine to execute the provided query
     * @param queryString  database query
     * @param databaseName name of the database
     */
    private Statement executeQuery(String queryString, String databaseName, ResultSet resultSet, Connection connection) throws DBConnectionFailedException, ExecuteFailedException {


        Connection dbConnection = null;
        Statement statement = null;

        OTCLogManager.debug(CLASS, "Enter DataManager.executeQuery");

        try {
            OTCLogManager.debug(CLASS, "executeQuery::getConnection()");
            // Passing null always takes a new connection from the connection manager rather than
            // one tied to a transaction.
            dbConnection = this.getConnection(null);
            statement = getStatement(dbConnection);

            try {
                OTCLogManager.debug(CLASS, queryString);

                // The row limit applies to one query only. With rowCount 0 the cap is maxRowLimit,
                // so at most 20000 rows come back; with rowCount 500, at most 500. Per JDBC, rows
                // past the cap are dropped silently.
                if (bEnforceRowLimit) {
                    int rowLimitToUse = (rowCount == noRowLimit) ? OracleDataManager.maxRowLimit : rowCount;
                    OTCLogManager.debug(CLASS, "=== ENFORCE ROW LIMIT ===> " + rowLimitToUse);
                    statement.setMaxRows(rowLimitToUse);
                    // The flag is cleared after one use, so the next query on this manager runs
                    // with no limit unless the flag is set again.
                    bEnforceRowLimit = false;
                } else statement.setMaxRows(noRowLimit);

                resultSet = statement.executeQuery(queryString);
            }
            // Throw exception if executeQuery failed
            catch (SQLException sqlException) {
                String errMsg = "SQLException caught in Datamanager::executeQuery :" + sqlException.getMessage();
                ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);
                OTCLogManager.debug(CLASS, errMsg);
                throw e;
            }
        }
        // On success the connection is not released here; the statement stays open for binding.
        finally {
            if (resultSet == null) this.releaseConnection(dbConnection);
            OTCLogManager.debug(CLASS, "executeQuery::return connection instead of releasing it");
            connection = dbConnection;
        }
        OTCLogManager.debug(CLASS, "Exit DataManager.executeQuery");
        return statement;
    }

    /**
     * Puts the <code>DataObject</code> into the database using the old data object
     * to determine changed fields based on the old values
     *
     * @param oldDataObject
     * @param newDataObject
     * @param database      name of the database where this object is located
     * @param allocateKey   allows the DataObject to generate the new key for use in the table
     * @throws if there is an issue with the put
     * @throws if there's trouble allocating a new connection
     * @exception EarlyBirdConcurrencyException
     * Thrown if data that has been saved after a refresh
     * @exception SecurityBreachException
     * @exception PutFailedException is thrown if there is trouble creating SQLStatement OR
     *                                executing the SQLStatement
     */
    public void put(AbstractDataObject oldDataObject, AbstractDataObject newDataObject, String database, boolean allocateKey) throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException {
        // History generation follows the manager-wide bGenerateHistory setting; use the overload
        // with bHistory to choose it per call.
        OTCLogManager.debug(CLASS, "DataManager.put default");
        dbput(oldDataObject, newDataObject, database, allocateKey, bGenerateHistory);
    }

    /**
     * Puts the <code>DataObject</code> into the database using the old data object
     * to determine changed fields based on the old values
     *
     * @param oldDataObject
     * @param newDataObject
     * @param database      name of the database where this object is located
     * @param allocateKey   allows the DataObject to generate the new key for use in the table
     * @param bHistory if true generate history
     * @throws if there is an issue with the put
     * @throws if there's trouble allocating a new connection
     * @exception EarlyBirdConcurrencyException
     * Thrown if data that has been saved after a refresh
     * @exception SecurityBreachException
     * @exception PutFailedException is thrown if there is trouble creating SQLStatement OR
     *                                executing the SQLStatement
     */
    public void put(AbstractDataObject oldDataObject, AbstractDataObject newDataObject, String database, boolean allocateKey, boolean bHistory) throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException {
        OTCLogManager.debug(CLASS, "DataManager.put with bHistory=" + bHistory);
        dbput(oldDataObject, newDataObject, database, allocateKey, bHistory);
    }

    /**
     * Utility routine to handle the database put
     *
     * @param oldDataObject
     * @param newDataObject
     * @param database name of the database where this object is located
     * @param allocateKey allows the DataObject to generate the new key for use in the table
     * @throws if there is an issue with the put
     * @throws if there's trouble allocating a new connection
     * @exception   EarlyBirdConcurrencyException
     * Thrown if data that has been saved after a refresh
     * @exception PutFailedException if there is trouble creating SQLStatement OR
     * executing the SQLStatement
     * @exception SecurityBreachException
     * @exception DBConnectionFailedException
     */
    private void dbput(AbstractDataObject oldDataObject, AbstractDataObject newDataObject, String database, boolean allocateKey, boolean bHistory) throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException {

        AbstractDataDefinition definition = null;
        String sqlStatement = null;
        String tableName = null;
        // Place holder for transaction within this method
        OracleTransaction transaction = null;

        // Root keys are set on both objects before the delta factory is built, so child keys carry
        // their root key into the generated SQL.
        try {
            // SetRootKey for ChildKey, if it has one
            if (oldDataObject != null) oldDataObject.setRootKey();
            if (newDataObject != null) newDataObject.setRootKey();

            // The new last-modified time is set before the delta is generated, so it is written
            // along with the other changed fields. This only happens when the definition has a
            // last-modified component.
            if (newDataObject != null) {
                // Set LastModifiedUpdateDate
                if (newDataObject.getDataDefinition().getLastModifiedComponent() != null) {
                    OTCTimestamp now = new OTCTimestamp();
                    newDataObject.setLastModified(now);
                }
            }

            // Construct the DeltaFactory used for delta SQL generation
            DeltaFactory deltaFactory = new DeltaFactory(oldDataObject, newDataObject);

            // Evaluate the need for earlybird concurrency (LastModifiedUpdateDate)
            checkForEarlyBirdConcurrency(oldDataObject, newDataObject);

            // if neither data object is null, copy the DB last modified timestamp
            // of the old data object into the new data object

            if (newDataObject != null && oldDataObject != null) {
                // This applies only to updates, where both objects exist. The new object takes the
                // old object's DB-last-modified value after the concurrency check and before
                // generateDelta runs. Only components whose data type is String are copied.
                AbstractComponent dbLastModified = newDataObject.getDataDefinition().getDBLastModifiedComponent();
                if (dbLastModified != null && dbLastModified.getDataType() instanceof String) {
                    newDataObject.setValue(dbLastModified, oldDataObject.getValue(dbLastModified));
                }
            }


            // Validate data objects, unless null is for deletion
            StringBuffer errorStr = new StringBuffer();
            // A null new object means a deletion and is not validated. Validation messages are
            // appended to the exception text.
            if (newDataObject != null && !newDataObject.valid(errorStr)) {
                String errMsg = "Validation on new object failed. Put Failed.";
                errMsg += errorStr;
                PutFailedException e = new PutFailedException(null, errMsg);
                throw e;
            }
            errorStr = null;

            // Get the delta collection
            OTCCollection deltaCollection = null;
            try {
                // The delta and the no-change check are worked out before any transaction is
                // opened, so an unmodified object fails without holding a connection for the
                // write.
                deltaCollection = deltaFactory.generateDelta();
                checkTrueModification(deltaFactory, deltaCollection, oldDataObject, newDataObject);

                // Generate the SQL statement from the delta collection
                sqlStatement = OracleSQLFactory.generateSQLStatement(deltaCollection, false);
            } catch (SQLGenerationException e1) {
                String errMsg = "SQLGenerationException caught in DataManager.put " + e1.getMessage();
                PutFailedException e = new PutFailedException(e1, errMsg);
                throw e;
            } catch (ClassMismatchException e2) {
                String errMsg = "ClassMismatchException caught in DataManager.put " + e2.getMessage();
                PutFailedException e = new PutFailedException(e2, errMsg);
                throw e;
            }

            // Assign the appropriate dataObject & definition based on incoming DataObject
            if (oldDataObject != null) definition = oldDataObject.getDataDefinition();
            else if (newDataObject != null) definition = newDataObject.getDataDefinition();

            // At least one of the two objects must be non-null here. When both exist, the
            // definition comes from the old object.
            tableName = definition.getTableName();

            // A null database is resolved from the table name, the same way get resolves it.
            if (database == null) database = DBIndex.DB_INDEX.resolveDataBase(tableName);

            // at this point in the process, if the SQL statement was generated properly
            // we should always have a sql statement.
            if (sqlStatement != null && sqlStatement != "" && sqlStatement.length() != 0) {
                try {

                    try {
                        // The transaction's connection has auto-commit off, so the batch takes
                        // effect only when commit runs.
                        transaction = beginTransaction();

                        // Execute query upon SQL string.
                        useDatabase(transaction, database);
                        addBatch(transaction, sqlStatement);
                        commit(transaction);
                    }
                    // if DB has trouble executing the query string
                    catch (DBException sqle) {

                        // setup the rollback
                        String errorMessage = "";
                        try {
                            // Rollback is attempted before the PutFailedException is thrown. If
                            // the rollback itself fails, the message reports that failure instead
                            // of the execution error, but the original DBException is still the
                            // cause.
                            if (transaction != null) rollback(transaction);
                            errorMessage += "Could not executeUpdateQuery: " + sqle.getMessage();
                        } catch (ExecuteFailedException ee) {
                            errorMessage += "Failed to rollback transaction: " + ee.getMessage();
                        }


                        PutFailedException e1 = new PutFailedException(sqle, errorMessage);
                        throw e1;
                    }
                } // end of first try block
                finally {
                    try {
                        // endTransaction runs after both commit and rollback, restoring
                        // auto-commit and releasing the connection. A failure here is thrown as
                        // PutFailedException and replaces any exception already propagating.
                        if (transaction != null) endTransaction(transaction);
                        transaction = null;
                    }
                    catch (ExecuteFailedException e) {
                        String message = "Failed to end transaction";
                        PutFailedException ee = new PutFailedException(e, message);
                        throw ee;
                    }
                }
            }// end of if sqlSTatement
            else {
                // This branch is reached when the generated statement is null or empty.
                String message = "SQL Statement is blank in Datamanager.Put";
                PutFailedException putException = new PutFailedException(null, message);
                throw putException;
            }
        } // end of middle try block
        finally {
            transaction = null;
        }
    }

    /**
     * This method checks whether there is a true modification of the data object against the
     * database AND throws a PutFailedException if no modifications are found
     *
     * @param deltaFactory                 the deltafactory which has already generated a delta collection
     * @param deltaCollection              the collection may be used carefully in calculations and filtering
     * @param oldDataObject                the old data object
     * @param newDataObject                the specific new data object which we are looking at
     * @throws                             thrown if no modification is found
     */

    private void checkTrueModification(DeltaFactory deltaFactory, OTCCollection deltaCollection, AbstractDataObject oldDataObject, AbstractDataObject newDataObject) throws PutFailedException {
        // Only do this test when we actually have two data objects
        if (oldDataObject != null && newDataObject != null) {
            // create a filter list ;
            // As things stand now only LastModifiedComponent
            OTCCollection lastModifiedFilter = new OTCCollection();
            // The last-modified component is left out of the comparison because dbput sets it on
            // the new object before the delta is built, so on its own it would always count as a
            // change. If that timestamp is the only difference, the residue is empty and the put
            // fails with "You have not made any modifications". Inserts and deletes, where one
            // object is null, skip this check entirely.
            AbstractComponent lastModifiedComponent = newDataObject.getDataDefinition().getLastModifiedComponent();
            if (lastModifiedComponent != null) lastModifiedFilter.add(lastModifiedComponent);

            // perform filtering operation on the filter list
            OTCCollection residue = deltaFactory.filterModifications(deltaCollection, lastModifiedFilter);

            // If no modifications remain after filtering then throw exception
            if (residue.size() == 0) {
                String errMsg = "You have not made any modifications";
                PutFailedException e = new PutFailedException(null, errMsg);
                throw e;
            }
        }
    }

    /**
     * Checks if the <code>DataObject</code> is "early-bird-concurrent"
     *
     * @param oldDataObject
     * @param newDataObject
     * @throws EarlyBirdConcurrencyException
     * Thrown if data that has been saved after a refresh
     * @throws PutFailedException is thrown if there is trouble creating SQLStatement OR executing the SQLStatement
     * @exception DBConnectionFailedException
     */
    public void checkForEarlyBirdConcurrency(AbstractDataObject oldDataObject, AbstractDataObject newDataObject) throws DBConnectionFailedException, EarlyBirdConcurrencyException, PutFailedException {
        AbstractDataDefinition definition = null;

        // If both an old and new object are provided then apply early bird concurrency
        if (oldDataObject != null && newDataObject != null) {
            definition = oldDataObject.getDataDefinition();

            // Only definitions that enable early-bird concurrency are checked, and the check costs
            // one extra query against the database.
            if (definition.hasEarlyBirdConcurrency()) {
                try {
                    // Retrieval, execution and SQL-generation failures are all reported as
                    // PutFailedException. EarlyBirdConcurrencyException and
                    // DBConnectionFailedException pass through unchanged.
                    this.checkForEarlyBirdConcurrencyFailure(definition, oldDataObject, newDataObject);
                }
                catch (RetrieveFailedException e1) {
                    String errMsg = "RetrieveFailedException caught in DataManager::put " + e1.getMessage();
                    PutFailedException e = new PutFailedException(e1, errMsg);
                    throw e;
                }
                catch (ExecuteFailedException e1) {
                    String errMsg = "ExecuteFailedException caught in DataManager.put " + e1.getMessage();
                    PutFailedException e = new PutFailedException(e1, errMsg);
                    throw e;
                }
                catch (SQLGenerationException e) {
                    String errMsg = "SQL GenerationException caught in DataManager.put " + e.getMessage();
                    PutFailedException p = new PutFailedException(e, errMsg);
                    throw p;
                }
            }
        }
    }

    /**
     * Utility routine checks if the <code>DataObject</code> is "early-bird-concurrent"
     *
     * @param definition
     * @param oldObject
     * @param newObject
     * @exception EarlyBirdConcurrencyException
     * Thrown if data that has been saved after a refresh
     * @exception RetrieveFailedException is thrown if we can't retrieve the LastModifiedUpdateDate value of the object
     * @exception DBConnectionFailedException
     * @exception SQLGenerationException
     */
    private void checkForEarlyBirdConcurrencyFailure(AbstractDataDefinition definition, AbstractDataObject oldObject, AbstractDataObject newObject) throws EarlyBirdConcurrencyException, RetrieveFailedException, DBConnectionFailedException, ExecuteFailedException, SQLGenerationException {
        OTCCollection timeStampCollection = new OTCCollection();
        // This query reads the current DB-last-modified value of the row identified by the old
        // object.
        String timeStampRetrieveQuery = OracleSQLFactory.generateTimeStampRetrievalQuery(definition, oldObject);

        StringQuery stringQuery = new StringQuery();
        stringQuery.setQuery(timeStampRetrieveQuery);

        StringDataObject stringObject = new StringDataObject();
        // Retrieve the object with the created query
        get(stringQuery, stringObject, timeStampCollection, null);

        // Only the first row of the timestamp query is used. No row means the object is no longer
        // in the database.
        if (timeStampCollection.size() == 0) {
            String msg = "Could not save object " + oldObject.getKeyValueString() + ". ";
            msg += "The object no longer exists in the database. Please refresh from the database.";
            throw new EarlyBirdConcurrencyException(null, msg);
        }
        stringObject = (StringDataObject) timeStampCollection.elementAt(0);
        String lastModifiedInDatabase = (String) stringObject.getValue(StringComponents.VALUE);

        AbstractComponent dbLastModifiedColumn = definition.getDBLastModifiedComponent();
        // Without a DB-last-modified component no comparison is made, even though the timestamp
        // query has already run.
        if (dbLastModifiedColumn != null) {
            // A missing timestamp on either side cannot be compared, so the save is refused.
            Object lastModifiedValue = oldObject.getValue(dbLastModifiedColumn);
            if (lastModifiedValue == null || lastModifiedInDatabase == null) {
                String msg = "Could not save object " + oldObject.getKeyValueString() + ". ";
                msg += "Its last modified time could not be verified. Please refresh from the database before attempting to save.";
                throw new EarlyBirdConcurrencyException(null, msg);
            }
            String lastModifiedInObject = lastModifiedValue.toString();
            // The timestamps are compared as strings, so the result is chronological only if both
            // values use the same fixed-width format. If the object's value sorts before the
            // database value, the row was saved after the object was read, and the save is
            // refused. Equal or later values pass.
            if (lastModifiedInObject.compareTo(lastModifiedInDatabase) < 0) {
                String msg = "Could not save object " + oldObject.getKeyValueString() + ". ";
                msg += "The object has been saved more recently than the time it was \n";
                msg += "taken out for edit. Please refresh from the database before attempting to save.";

                EarlyBirdConcurrencyException e = new EarlyBirdConcurrencyException(null, msg);
                throw e;
            }
        }
    }

    /**
     * initialize the datamanager instance
     *
     * @throws DBConnectionFailedException Thrown if there is trouble validating the persistent store connection
     * @throws ExecuteFailedException      Thrown if the data manager cannot be instantiated prroperly
     */
    private void initialize() throws DBConnectionFailedException, ExecuteFailedException {
        connectionManager = OracleConnectionManager.getInstance();
    }

    private PreparedStatement getPreparedStatement(String query, Connection connection) throws DBConnectionFailedException, ExecuteFailedException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connection.prepareStatement(query);
            return preparedStatement;
        }
        // catch if getStatementFailed
        catch (SQLException sqlException) {
            String errMsg = "SQL Exception caught in Datamanager::getPreparedStatement";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);
            throw e;
        }
    }

    private CallableStatement getCallableStatement(String query, Connection connection) throws DBConnectionFailedException, ExecuteFailedException {
        CallableStatement callableStatement = null;
        try {
            callableStatement = connection.prepareCall(query);
            return callableStatement;
        }
        // catch if getStatementFailed
        catch (SQLException sqlException) {
            String errMsg = "SQL Exception caught in Datamanager::getCallableStatement";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);
            throw e;
        }
    }

    public ResultSet executePreparedQuery(String query, String databaseName, OracleTransaction transaction) throws DBConnectionFailedException,

            ExecuteFailedException {
        Connection connection = null;
        ResultSet resultSet = null;
        OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQuery");

        try {
            connection = getConnection(transaction);
            PreparedStatement preparedStatement = getPreparedStatement(query, connection);
            resultSet = preparedStatement.executeQuery();
        }
        // Exception for dbconnectionfailed or executeQuery failed
        catch (SQLException sqlException) {
            String errMsg = "SQL Exception caught in DataManager::executePreparedQuery";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);

            throw e;
        } finally {
            // When a transaction is passed, its connection is left alone here; it belongs to the
            // transaction until endTransaction.
            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executePreparedQuery::releaseConnection()");
                this.releaseConnection(connection);
            }
        }
        OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQuery");
        return resultSet;

    }

    /**
     * Utility routine to execute the provided query
     *
     * @param query        database query
     * @param databaseName name of the database.
     * @throws DBConnectionFailedException
     * if there is trouble allocating a new SQL connection.
     * @throws ExecuteFailedException
     * if there is trouble with the get operation itself.
     * @returns  resultSet Result set from the query
     */
    public ResultSet executeQuery(String query, String databaseName, OracleTransaction transaction) throws DBConnectionFailedException, ExecuteFailedException {

        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;

        OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQuery");

        try {
            connection = this.getConnection(transaction);
            statement = getStatement(connection);

            if (bEnforceRowLimit) {
                int rowLimitToUse = (rowCount == noRowLimit) ? OracleDataManager.maxRowLimit : rowCount;
                OTCLogManager.debug(CLASS, "=== ENFORCE ROW LIMIT ===> " + rowLimitToUse);
                statement.setMaxRows(rowLimitToUse);
                bEnforceRowLimit = false;
            } else statement.setMaxRows(noRowLimit);

            resultSet = statement.executeQuery(query);
        }
        // Exception for dbconnectionfailed or executeQuery failed
        catch (SQLException sqlException) {
            String errMsg = "SQL Exception caught in DataManager::executeQuery";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);

            throw e;
        } finally {
            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executePreparedQuery::releaseConnection()");
                this.releaseConnection(connection);
            }
        }
        OTCLogManager.debug(CLASS, "Exit DataManager.executeQuery");

        return resultSet;
    }


    public void executePreparedQueryNoResultSet(String query, String databaseName, OracleTransaction transaction) throws DBConnectionFailedException, ExecuteFailedException {
        OTCLogManager.debug(CLASS, "Enter DataManager.executePreparedQueryNoResultSet");

        Connection connection = null;

        try {
            connection = getConnection(transaction);
            PreparedStatement preparedStatement = getPreparedStatement(query, connection);
            try {
                preparedStatement.executeQuery();
            } finally {
                closeStatement(preparedStatement);
            }
        } catch (SQLException sqlException) {
            String errMsg = "SQL Exception caught in DataManager::executePreparedQuery";
            ExecuteFailedException e = new ExecuteFailedException(sqlException, errMsg);
            throw e;
        } finally {
            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executePreparedQueryNoResultSet::releaseConnection()");
                this.releaseConnection(connection);
            }
        }
        OTCLogManager.debug(CLASS, "Exit DataManager.executePreparedQueryNoResultSet");
    }

    /**
     * Execute a SQL query that is not expected to return results.
     *
     * @param  query
     * The string representation of the SQL statement to be executed.
     * @param  databaseName
     * The database that the update is to be performed on.
     * @param transaction
     * The transaction [OPTIONAL: null means transaction not required]
     * @throws DBConnectionFailedException
     * if there is trouble allocating a new SQL connection.
     * @throws ExecuteFailedException
     * if there is trouble with the query itself.
     * @returns     the current row count setting
     */
    public int executeUpdateQuery(String query, String databaseName, OracleTransaction transaction) throws DBConnectionFailedException, ExecuteFailedException {

        Connection connection = null;
        Statement statement = null;

        OTCLogManager.debug(CLASS, "Enter DataManager.executeUpdateQuery");

        try {
            connection = this.getConnection(transaction);
            statement = getStatement(connection);
            OTCLogManager.debug(CLASS, query);
            statement.executeUpdate(query);
        } catch (SQLException exception) {
            String errMsg = "SQL Exception caught in DataManager::executeUpdateQuery" + exception.getMessage();
            ExecuteFailedException e = new ExecuteFailedException(exception, errMsg);
            OTCLogManager.debug(CLASS, errMsg);
            throw e;
        } finally {

            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executeUpdateQuery::releaseConnection()");
                this.releaseConnection(connection);
            }

            if (statement != null) {
                try {
                    statement.close();
                }
                catch (SQLException ex) {
                    String errMsg = "SQL Exception caught in DataManager::executeUpdateQuery while trying to close statement" + ex.getMessage();
                    ExecuteFailedException e = new ExecuteFailedException(ex, errMsg);
                    OTCLogManager.debug(CLASS, errMsg);
                    throw e;
                }
            }
        }
        OTCLogManager.debug(CLASS, "Exit DataManager.executeUpdateQuery");
        // This is the manager's row count setting, not the number of rows the update affected.
        return (rowCount);
    }

    /**
     * Utility routine executes the provided stored procedure
     *
     * @param storedProc   database stored procedure
     * @param database     name of database
     * @throws ExecuteFailedException      If the invocation of stored procedure failed
     * @throws DBConnectionFailedException If there is trouble allocating a new connection
     * @returns  resultSet Result set from the stored procedure
     */
    public ResultSet executeStoredProcedure(String storedProc, String database, OracleTransaction transaction) throws DBConnectionFailedException, ExecuteFailedException {

        Connection connection = null;
        ResultSet resultSet = null;
        OTCLogManager.debug(CLASS, "Enter DataManager.executeStoredProcedure");


        try {
            connection = this.getConnection(transaction);
            CallableStatement callableStatement = getCallableStatement(storedProc, connection);
            resultSet = callableStatement.executeQuery();
        } catch (SQLException exception) {
            String errMsg = "SQL Exception caught in DataManager::executeStoredProcedure." + exception.getMessage();
            ExecuteFailedException e = new ExecuteFailedException(exception, errMsg);
            throw e;
        } finally {
            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executeStoredProcedure::releaseConnection()");
                this.releaseConnection(connection);
            }
        }

        OTCLogManager.debug(CLASS, "Exit DataManager.executeStoredProcedure");
        return resultSet;
    }

    public void executeStoredProcedureNoResultSet(String storedProc, String database, OracleTransaction transaction) throws DBConnectionFailedException, ExecuteFailedException {

        Connection connection = null;

        try {
            connection = this.getConnection(transaction);
            CallableStatement callableStatement = getCallableStatement(storedProc, connection);
            try {
                callableStatement.executeQuery();
            } finally {
                closeStatement(callableStatement);
            }
        } catch (SQLException exception) {
            String errMsg = "SQL Exception caught in DataManager::executeStoredProcedureNoResultSet." + exception.getMessage();
            ExecuteFailedException e = new ExecuteFailedException(exception, errMsg);
            throw e;
        } finally {
            if (transaction == null) {
                OTCLogManager.debug(CLASS, "executeStoredProcedureNoResultSet::releaseConnection()");
                this.releaseConnection(connection);
            }
        }
    }


    /**
     * Begins a transcation. When calling method ends the transaction it should call END TRANSACTION
     *
     * @throws ExecuteFailedException      If the call of the database component failed
     * @throws DBConnectionFailedException If there is trouble allocating a new connection
     * @returns  transactionMgr
     */
    public OracleTransaction beginTransaction() throws DBConnectionFailedException, ExecuteFailedException {

        OracleTransaction transaction = null;
        OTCLogManager.debug(CLASS, "BEGIN TRANSACTION");

        Connection connection = this.getConnection(null);

        try {
            // Auto-commit is turned off on a fresh connection from the connection manager, and the
            // transaction keeps that connection until endTransaction. Every beginTransaction must
            // be paired with endTransaction, because that is the only place the connection is
            // handed back.
            connection.setAutoCommit(false);
            transaction = new OracleTransaction(connection);
        } catch (SQLException exception) {
            String errMsg = "SQL Exception caught in DataManager::beginTransaction";
            ExecuteFailedException e = new ExecuteFailedException(exception, errMsg);
            OTCLogManager.debug(CLASS, errMsg);
            throw e;
        }
        return transaction;
    }

    /**
     * Ends a transaction: restores auto-commit, closes the transaction and releases its connection.
     *
     * @throws ExecuteFailedException      If the call of the database component failed
     */
    public void endTransaction(OracleTransaction transaction) throws ExecuteFailedException {

        Connection connection = transaction.getConnection();

        try {
            // Auto-commit is restored before release, so the connection does not leave this
            // manager still in manual-commit mode.
            connection.setAutoCommit(true);
            transaction.close();

            OTCLogManager.debug(CLASS, "END TRANSACTION");
        }

        // Throw exception if sql exception occurrs.
        catch (SQLException exception) {
            String errMsg = "SQL Exception caught in DataManager::endTransaction";
            ExecuteFailedException e = new ExecuteFailedException(exception, errMsg);
            OTCLogManager.error(CLASS, errMsg, exception);
            throw e;
        }

        // Use a finally clause to ensure that the connection is always released;
        // releasing a null connection is logged.
        finally {
            // The connection is released even when restoring auto-commit or closing the
            // transaction throws.
            Connection pooledConnection = transaction.getPooledConnection();
            releaseConnection(pooledConnection);
        }
    }

    /**
     * Gets a new connection if no transaction is given, otherwise the transaction's connection
     *
     * @param transaction
     * @throws DBConnectionFailedException If there is trouble allocating a new connection
     * @returns  connection
     */
    private Connection getConnection(OracleTransaction transaction) throws DBConnectionFailedException {

        Connection pooledConnection = null;

        // With no transaction, every call takes a new connection, and the caller must release it.
        // With a transaction, the transaction's connection is shared, and only endTransaction
        // releases it.
        if (transaction == null) {
            pooledConnection = this.connectionManager.getConnection();
            OTCLogManager.debug(CLASS, "Got new connection from connection manager: " + pooledConnection.toString());
        } else {
            pooledConnection = transaction.getPooledConnection();
            OTCLogManager.debug(CLASS, "Got existing connection from ransaction id = " + transaction.toString());
        }
        return pooledConnection;
    }

    /**
     * Returns the <code>Connection</code> to the connection manager.
     *
     * @param  pooledConnection
     * <code>Connection</code> to the database (originally provided to the calling method).
     * @see OracleConnectionManager
     */
    private void releaseConnection(Connection pooledConnection) {
        // A null connection is tolerated and only logged, so callers can release in a finally
        // block even when getting the connection failed.
        if (pooledConnection != null) {
            this.connectionManager.releaseConnection(pooledConnection);
            OTCLogManager.debug(CLASS, "Released connection in DataManager.releaseConnection: " + pooledConnection.toString());
        } else
            OTCLogManager.info(CLASS, "ATTEMPTING TO RELEASE A NULL CONNECTION - IGNORED (DataManager.releaseConnection)");
    }


    /**
     * This binds several result sets from one statement, in order: the first result set to DOList
     * element 0, the next to element 1, and so on. Each template's rows go into their own
     * collection, which is added to collection as a single entry. As a result, collection ends up
     * with one nested collection per template, even when a result set is empty. DOList must be in
     * the same order as the result sets the query returns.
     */
    public void get(DBQuery query, OTCCollection DOList, OTCCollection collection) throws RetrieveFailedException, DBConnectionFailedException {

        Connection connection = null;
        ResultSet resultSet = null;
        String queryString = null;
        Statement statement = null;
        AbstractDataObjectBinder objectBinder = null;

        // Unlike the private get, no database is resolved from a table name here, so a null
        // database on the query stays null.
        String dbName = query.getDatabase();

        try {
            queryString = query.getQuery();
            statement = executeQuery(queryString, dbName, resultSet, connection);
            connection = statement.getConnection();

            OTCLogManager.debug(CLASS, "=== START BIND ===");

            // bind each result set of the statement to its own template data object
            int io = 0;
            while (io < DOList.size()) {
                AbstractDataObject DO = (AbstractDataObject) DOList.elementAt(io);
                OTCCollection c = new OTCCollection();

                objectBinder = new AbstractDataObjectBinder(query, statement, DO, c);
                objectBinder.bind();
                collection.add(c);
                // This moves to the next result set before the next template is bound. Per JDBC,
                // moving on closes the current result set.
                statement.getMoreResults();
                io++;
            }

            OTCLogManager.debug(CLASS, "== END BIND ==");
        }
        // catch SQL exceptions
        catch (ExecuteFailedException sqlException) {
            String errMsg = "ExecuteFailedException caught in DataManager.retrieve" + sqlException.getMessage();
            RetrieveFailedException e1 = new RetrieveFailedException(sqlException, errMsg);
            throw e1;
        }
        // catch SQL exceptions
        catch (SQLException sqlException) {
            String errMsg = "SQLException caught in DataManager.retrieve" + sqlException.getMessage();
            RetrieveFailedException e1 = new RetrieveFailedException(sqlException, errMsg);
            throw e1;
        }
        // throw the exception if bound failed
        catch (BindException bindException) {
            String errMsg = "BindException caught in DataManager.retrieve" + bindException.getMessage();
            RetrieveFailedException re = new RetrieveFailedException(bindException, errMsg);
            throw re;
        }
        finally {
            try {
                if ((statement) != null) statement.close();
                if ((connection) != null) releaseConnection(connection);
            }
            catch (SQLException e2) {
                String errMsg = "SQL Exception caught in DataManager.retrieve while trying to close statement." + e2.getMessage();
                RetrieveFailedException e = new RetrieveFailedException(e2, errMsg);
                throw e;
            }
        }
    }

    public String getNextKeyFromSequence(String databaseName, String sequenceName) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
        StringDataObject dataObj = new StringDataObject();
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        CodeQuery rptQuery = new CodeQuery();
        rptQuery.setDatabase(databaseName);
        // The name is checked before it is placed into the SQL text, and a null name is rejected
        // the same way as a malformed one.
        if (sequenceName == null || !SEQUENCE_NAME_PATTERN.matcher(sequenceName).matches()) {
            throw new IllegalArgumentException("Invalid sequence name: " + sequenceName);
        }
        String rptQueryString = "SELECT " + sequenceName + ".NEXTVAL FROM DUAL";
        rptQuery.setQuery(rptQueryString);
        // Retrieves the next value of the sequence from db
        try {
            // Retrieve failures are printed and rethrown, so no key is read from a failed retrieve.
            this.retrieve(rptQuery, dataObj, tblModelDataObj);
        } catch (RetrieveFailedException e) {
            e.printStackTrace();
            throw e;
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
            throw e;
        } catch (SecurityBreachException e) {
            e.printStackTrace();
            throw e;
        }
        OTCCollection keyValues = (OTCCollection) tblModelDataObj.getValue(TableModelComponents.KEY_COLLECTION);
        // Returns the first key value as a String, or null when the retrieve produced no key
        // values.
        return keyValues.size() > 0 ? (String) keyValues.elementAt(0) : null;
    }
}
