package com.ralbenia.oasys.dbclient;

import com.citi.cititech.util.object.IPooledObject;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A database transaction backed by a plain or pooled connection.
 */
public final class DBTransaction extends AbstractTransaction {
    private IPooledObject poolConnection = null;
    
    /**
     *
     * @param connection a pooled object that holds the database connection.
     * @throws SQLException
     */
    public DBTransaction( IPooledObject connection ) throws SQLException {
        super( (Connection) connection.getObject() );
        poolConnection = connection;
    }
    
    /**
     *
     * @param connection a database connection.
     * @throws SQLException
     */
    public DBTransaction( Connection connection ) throws SQLException {
        super( connection );
        poolConnection = null;
    }
    /**
     * Get the pooled connection object
     *
     * @return a pooled object that holds the connection.
     */
    public IPooledObject getPooledConnection(){
        return poolConnection;
    }
    /**
     * Get the connection object.
     *
     * @return the database connection.
     */
    public Connection getConnection(){
        if( poolConnection != null ){
            return (Connection) poolConnection.getObject();
        } else {
            return dbConnection;
        }
    }
    /**
     *
     * @return a string representation of this.
     */
    public String toString(){
        if( poolConnection != null ){
            return poolConnection.toString();
        } else {
            return dbConnection.toString();
        }
    }
    /**
     * Commits the work done on the connection.
     */
    public void commit() throws SQLException{
        Connection connection = getConnection();
        connection.commit();
    }
    public void rollback() throws SQLException{
        Connection connection = getConnection();
        connection.rollback();
    }

  
  
}
