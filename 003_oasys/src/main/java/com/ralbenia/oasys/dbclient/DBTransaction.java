package com.ralbenia.oasys.dbclient;

import com.citi.cititech.util.object.IPooledObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *  The DBTransaction class represents a database transaction.
 * The application developer need not worry about the underlying 
 *  connection Pooling mechanism. 
 */

public final class DBTransaction {

    //The database connection object
    private IPooledObject dbConnection = null;
    private Statement dbStatement = null;

    /**
     * private default constructor
     */
    private DBTransaction() {
    }

    /**
     * The statement is created at once, so a pooled object whose getObject() is not a
     * java.sql.Connection fails here. Any SQLException from createStatement reaches the caller.
     */
    public DBTransaction(IPooledObject connection) throws SQLException {
        dbConnection = connection;
        dbStatement = createStatement();
    }

    /**
     * Returns the pooled db connection
     */
    public IPooledObject getPooledConnection() {
        return dbConnection;
    }

    /**
     * Returns the actual db connection
     */
    public Connection getConnection() {
        // The cast assumes the pooled object wraps a java.sql.Connection.
        return (Connection)dbConnection.getObject();
    }
    
    /**
     * Every batched SQL string goes on the one statement created in the constructor. Nothing runs
     * until executeBatch.
     */
    public void addBatch(String sql) throws SQLException {
 	dbStatement.addBatch(sql);
    }
    
    

    
  public String toString() {
    return dbConnection.toString();
}
    

    public void executeBatch()throws SQLException {
 	dbStatement.executeBatch();
    }
    /**
     * Commits the database transaction. This method will throw an
     * SQLException
     */
    public void commit() throws SQLException {
        Connection connection = null;
        //get the db connection
        connection = getConnection();
        // Commit acts on the whole connection, so it covers every statement run on it, not only
        // this transaction's batch.
        connection.commit();
    }

    public void rollback() throws SQLException {
        Connection connection = null;
        connection = getConnection();
        connection.rollback();
    }
    
     /**
     * Closes the statement used by this transaction.
     * The connection itself is not closed.
     */
    
	public void close() throws SQLException{
		// Only the statement is released. The pooled connection stays with its owner.
		dbStatement.close();
	}
	
	 /**
	  * dbConnection must be assigned before this runs, because getConnection reads it.
	  */
	 private Statement createStatement() throws SQLException {
		//local statement object
        Statement statement = null;
        Connection connection = null;
        //get the db connection
        connection = getConnection();
        //create a statement object
        statement = connection.createStatement();
        return statement;
    }

}
