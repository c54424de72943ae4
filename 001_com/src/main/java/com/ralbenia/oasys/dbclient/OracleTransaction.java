package com.ralbenia.oasys.dbclient;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A database transaction on a connection handed out by the OracleConnectionManager. That manager
 * pools plain connections, so the pooled connection OracleDataManager releases at the end of the
 * transaction is the transaction's connection itself.
 */
public final class OracleTransaction extends AbstractTransaction {

    /**
     *
     * @param connection a database connection from the connection manager.
     * @throws SQLException
     */
    public OracleTransaction( Connection connection ) throws SQLException {
        super( connection );
    }

    /**
     * Get the pooled connection, to be handed back to the connection manager.
     *
     * @return the database connection.
     */
    public Connection getPooledConnection(){
        return dbConnection;
    }

    /**
     * Get the connection object.
     *
     * @return the database connection.
     */
    public Connection getConnection(){
        return dbConnection;
    }
}
