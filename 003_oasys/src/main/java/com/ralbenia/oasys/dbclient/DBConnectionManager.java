/*
 * Provides one shared manager per process that hands out pooled JDBC connections and counts its
 * users. getInstance creates the instance on first use and counts each call as a client. Creating
 * it runs initialize, which sets system properties for the preferences factory, looks up a JDBC
 * provider in the current service context and fetches the pool named by JDBC_SERVICE_NAME.
 * getConnection draws from that pool and turns any failure into DBConnectionFailedException, and
 * releaseConnection gives a connection back. close lowers the client count and drops the pool and
 * provider references only when it reaches zero; the next getConnection then builds them again.
 */
package com.ralbenia.oasys.dbclient;

import com.citi.cititech.eae.services.CCS;
import com.citi.cititech.eae.services.platform.jdbc.JDBCObjectPoolImpl;
import com.citi.cititech.services.platform.jdbc.IJDBCProvider;
import com.citi.cititech.util.object.IPooledObject;
import com.citi.cititech.util.object.ObjectPoolCapacityExceededException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import javax.naming.Context;
import javax.naming.NamingException;

public class DBConnectionManager {

    //Constants
    private static final String PREFERENCES_FACTORY_PROPERTY_NAME =
            "java.util.prefs.PreferencesFactory";

    private static final String PREFERENCES_FACTORY_PROPERTY_VALUE =
            "com.citi.cititech.eae.services.app.prefs.XMLFilePreferencesFactory";

    /**
     * Name of the connection pool that initialize asks the JDBC provider for.
     */
    private static final String JDBC_SERVICE_NAME = "jdbc1";

    private static final String SYSTEM_FILE_PROPERTY_NAME =
            "com.citi.cititech.services.app.prefs.systemFileName";

    public static final String DATABASE_NAME_PROPERTY_NAME = "DatabaseName";

    // Class instance variables
    private static DBConnectionManager theConnectionManagerInstance = null;

    private static String databaseName = null;

    /**
     * Number of getInstance calls not yet matched by close. Both methods change it while holding
     * the class lock: getInstance through static synchronized and close through its synchronized
     * block.
     */
    private static int clients = 0;

    // Member variables
    private Context serviceContext = null;

    private IJDBCProvider jdbcProvider = null;

    private JDBCObjectPoolImpl jdbcDBConnectionPool = null;

    //Constructor
    private DBConnectionManager() throws NamingException, Exception {

        // The lookup runs in full here, so if it fails theConnectionManagerInstance stays null and
        // the next getInstance tries again.
        initialize();
    }

    //Static methods
    public static synchronized DBConnectionManager getInstance()
            throws DBConnectionFailedException {

        try {
            if (theConnectionManagerInstance == null) {
                theConnectionManagerInstance = new DBConnectionManager();
            }
        } catch (NamingException ex) {
            String message =
                    new String(
                            "NamingException - Could not connect to the database in DBConnectionManager::getInstance()");
            System.out.println(ex.getMessage());
            DBConnectionFailedException exception =
                    new DBConnectionFailedException(ex, message);
            throw exception;
        } catch (Exception unknownException) {
            System.out.println(unknownException.getMessage());
            String message =
                    new String(
                            "Unknown exception - Could not connect to the database in DBConnectionManager::getInstance()");
            DBConnectionFailedException exception =
                    new DBConnectionFailedException(unknownException, message);
            throw exception;

        }

        // Reached only after the instance exists, since a failed construction throws first. A call
        // that throws is therefore never counted as a client.
        clients++;
        return theConnectionManagerInstance;
    }

    public static String getDatabaseName() {
        String dbName = null;

        // Reads the property from the preferences on every call instead of keeping it.
        dbName = PreferencesReader.getPropertyValue(DATABASE_NAME_PROPERTY_NAME);
        return dbName;
    }

    // Instance Methods
    public IPooledObject getConnection() throws DBConnectionFailedException {

        IPooledObject dbConnection = null;
        try {
            dbConnection = getPooledConnection();
            return dbConnection;
        } catch (NamingException ex) {
            String message =
                    new String(
                            "NamingException: Failed to get pooled connection in DBConnectionManager::getConnection()");
            DBConnectionFailedException connectionFailedException =
                    new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;
        } catch (ObjectPoolCapacityExceededException ex) {
            String message =
                    new String(
                            "ObjectPoolCapacityExceededException: Failed to get pooled connection in DBConnectionManager::getConnection()");
            DBConnectionFailedException connectionFailedException =
                    new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;
        } catch (Exception ex) {
            String message =
                    new String(
                            "Unknown Exception: Failed to get pooled connection in DBConnectionManager::getConnection()");
            DBConnectionFailedException connectionFailedException =
                    new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;
        }

    }

    public void releaseConnection(IPooledObject dbConnection) {

        // Null is skipped, so callers may pass a connection they never obtained.
        if (dbConnection != null) {
            dbConnection.release();
        }

    }

    public void close() {

        synchronized (DBConnectionManager.class) {
            // Other clients still share this instance, so the pool is kept until the last one
            // closes. The instance itself stays set, and later getInstance calls return it again.
            if (--clients != 0) {
                return;
            }

            this.jdbcDBConnectionPool = null;
            this.jdbcProvider = null;
        }
    }

    // ==================== Private methods =========================

    private void initialize() throws NamingException, Exception {

        final String DB_CONNECTION_PROVIDER_NAME = CCS.JDBC;

        // These are JVM-wide system properties that name the preferences factory class and its
        // system file. They are set again on every initialize, including a rebuild after close.
        System.setProperty(
                PREFERENCES_FACTORY_PROPERTY_NAME,
                PREFERENCES_FACTORY_PROPERTY_VALUE);

        System.setProperty(
                SYSTEM_FILE_PROPERTY_NAME,
                PreferencesReader.SYSTEM_FILE_PROPERTY_VALUE);

        this.serviceContext = CCS.getCurrentServiceContext();

        // The provider is looked up under the CCS.JDBC name. A NamingException from this lookup is
        // wrapped in DBConnectionFailedException by both getInstance and getConnection.
        this.jdbcProvider =
                (IJDBCProvider) this.serviceContext.lookup(
                        DB_CONNECTION_PROVIDER_NAME);
        this.jdbcDBConnectionPool =
                (JDBCObjectPoolImpl) this.jdbcProvider.getJDBCConnectionPool(
                        JDBC_SERVICE_NAME);
    }

    private IPooledObject getPooledConnection()
            throws NamingException, ObjectPoolCapacityExceededException, Exception {

        // The pool is null once close has brought the client count to zero, so the provider and
        // pool are looked up again here before use.
        if (jdbcDBConnectionPool == null) {
            initialize();
        }
        // May throw ObjectPoolCapacityExceededException when the pool has no free capacity.
        // getConnection maps it to DBConnectionFailedException.
        return jdbcDBConnectionPool.getPooledObject();
    }

}
