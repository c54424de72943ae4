/*
 * Hands out JDBC connections from one shared manager, backed either by a JDBC connection pool
 * obtained from the current service context or by a DataSource found through JNDI. getInstance
 * builds the instance once and picks the backing from the preferences: a data source name (read
 * only when the flag is YES) selects JNDI, and a null name selects the pool. getConnection then
 * draws from whichever backing was set up, and releaseConnection closes the handle. A static
 * client count is raised by each successful getInstance and lowered by close.
 */
package com.ralbenia.oasys.dbclient;

import com.citi.cititech.eae.services.CCS;
import com.citi.cititech.eae.services.platform.jdbc.JDBCObjectPoolImpl;
import com.citi.cititech.services.platform.jdbc.IJDBCProvider;
import com.citi.cititech.util.object.IPooledObject;
import com.citi.cititech.util.object.ObjectPoolCapacityExceededException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
* Abstraction layer for giving away db connections.
*
*
*
*/

public class DBConnectionManager 
{

    /**
     * System properties set in initialize so that later preference lookups use this factory class
     * and the system file.
     */
    private static final String PREFERENCES_FACTORY_PROPERTY_NAME = "java.util.prefs.PreferencesFactory";
    private static final String PREFERENCES_FACTORY_PROPERTY_VALUE = "com.citi.cititech.eae.services.app.prefs.XMLFilePreferencesFactory";

    /**
     * Name of the pool requested from the JDBC provider in initialize.
     */
    private static final String JDBC_SERVICE_NAME = "jdbc1";

    private static final String SYSTEM_FILE_PROPERTY_NAME = "com.citi.cititech.services.app.prefs.systemFileName";

    private static final String DATABASE_NAME_PROPERTY_NAME = "DatabaseName";
    /**
     * Preferences node holding the flag, the data source name and the provider URL read by
     * getDataSourceName and getProviderURL.
     */
    private static final String DATASOURCE_NODE_NAME = "SybaseConnection";
    private static final String DATASOURCE_PROPERTY_NAME = "DataSourceName";
    private static final String USE_DATASOURCE_FLAG = "UseDataSourceFlag";
    private static final String PROVIDER_URL = "ProviderURL";

    /**
     * Set only on the JNDI path; getConnection uses whether it is null to decide which backing
     * serves a request.
     */
    private DataSource dataSource = null;
    private InitialContext jndiContext = null;
    private String jndiDataSource = null;

    /**
     * Pool-path state filled by initialize; getPooledConnection re-runs initialize while the pool
     * is null.
     */
    private Context serviceContext = null;
    private IJDBCProvider jdbcProvider = null;
    private JDBCObjectPoolImpl jdbcDBConnectionPool = null;

    /**
     * Raised by each getInstance that returns normally and lowered by close.
     */
    private static int clients = 0;

    private static DBConnectionManager theConnectionManagerInstance = null;

    /**
    * Returns the shared DBConnectionManager, creating it on first use.
    *
    * @throws DBConnectionFailedException
    */
    public static synchronized DBConnectionManager getInstance() throws DBConnectionFailedException {

        try {
            // The preferences are read on every call, but the name is used only on the first call,
            // when the instance is built; later changes have no effect.
            String dataSourceNameStr = getDataSourceName();
            
            if (theConnectionManagerInstance == null) {
                theConnectionManagerInstance = new DBConnectionManager(dataSourceNameStr);
            }
        } catch (NamingException ex) {
            String message = new String("NamingException - Could not connect to the database in DBConnectionManager::getInstance()");
            System.out.println(ex.getMessage());   
            DBConnectionFailedException exception = new DBConnectionFailedException(ex, message);
            throw exception;                     

        } catch (Exception unknownException) {
            System.out.println(unknownException.getMessage());
            String message = new String("Unknown exception - Could not connect to the database in DBConnectionManager::getInstance()");
            DBConnectionFailedException exception = new DBConnectionFailedException(unknownException, message);
            throw exception;            
        }
        // Reached only when no exception was thrown, so failed calls are not counted.
        clients++;            
        return theConnectionManagerInstance;
    }
   
    /**
     * Reads the DatabaseName preference directly, without the singleton or either connection path.
     */
    public static String getDatabaseName(){
        String dbName = null;
        dbName =  PreferencesReader.getPropertyValue(DATABASE_NAME_PROPERTY_NAME);
        return dbName;
        
    }
    
    private static String getDataSourceName() {
    	
        String dataSourceName = null;
               
        Map map = PreferencesReader.loadProperties(DATASOURCE_NODE_NAME); 
        
        String flagStr = (String) map.get(USE_DATASOURCE_FLAG);
        
        // Case-insensitive match: "yes" or "YES" returns the configured name, while a missing flag
        // or any other value such as "Y" returns null and selects the pool path.
        if (flagStr != null && flagStr.compareToIgnoreCase("YES") == 0) {
          dataSourceName = (String) map.get(DATASOURCE_PROPERTY_NAME);
        }        
        return dataSourceName;
    }
    
    private String getProviderURL() {
        
    	String providerURL = null;
               
        Map map = PreferencesReader.loadProperties(DATASOURCE_NODE_NAME); 
        
        String flagStr = (String) map.get(USE_DATASOURCE_FLAG);
        
        // Under the same flag rule, a null URL leaves the provider URL out of the JNDI environment.
        if (flagStr != null && flagStr.compareToIgnoreCase("YES") == 0) {
            providerURL = (String) map.get(PROVIDER_URL);
        }        
        return providerURL;
    }       

    /**
    *
    * @return Connection
    * @throws DBConnectionFailedException
    */
    public Connection getConnection() throws DBConnectionFailedException {

        Connection dbConnection = null;

        try {
        
            // A null dataSource means the pool path, which also covers a JNDI lookup that failed
            // in initializeDataSource; the pooled object's getObject result is cast to Connection.
            if (dataSource == null) {
                dbConnection = (Connection) getPooledConnection().getObject();               
              
            } else {            
                dbConnection = dataSource.getConnection();
            }
            
            return dbConnection;            
            
          } catch (NamingException ex) {
            // Each handler wraps the cause in DBConnectionFailedException with a message naming
            // the caught type; releaseConnection does nothing when given null.
            String message = new String("NamingException: Failed to get pooled connection in DBConnectionManager::getConnection()");   
            DBConnectionFailedException connectionFailedException = new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;
            
          } catch(ObjectPoolCapacityExceededException ex) {                        
            String message = new String("ObjectPoolCapacityExceededException: Failed to get pooled connection in DBConnectionManager::getConnection()");   
            DBConnectionFailedException connectionFailedException = new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;                
              
        } catch(Exception ex) {                        
            String message = new String("Unknown Exception: Failed to get pooled connection in DBConnectionManager::getConnection()");   
            DBConnectionFailedException connectionFailedException = new DBConnectionFailedException(ex, message);
            releaseConnection(dbConnection);
            throw connectionFailedException;                
        }
      }

    /**
     * Release the connection to database
     * @param dbConnection A connection instance that needs to be closed.
     */
    public void releaseConnection(Connection dbConnection) {
        // Closes the connection whichever backing is active; null is ignored, and a close failure
        // is only printed, not rethrown.
        try {
            if (dbConnection != null && this.dataSource == null) {
                dbConnection.close();
            } else if (dbConnection != null && this.dataSource != null) {
                dbConnection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
    * Decrements the client count.
    */
    public void close() {
        // Only lowers the static count; no connection or pool is closed.
        --clients;
        return;
    }

    /**
    * finalize
    *
    */
    public void finalize() {
        // Clears references only; nothing is closed here.
        this.jdbcDBConnectionPool = null;
        this.jdbcProvider = null;
        this.dataSource = null;
    }

    /**
    * Uses the JDBC connection pool when no data source name is given,
    * otherwise looks the data source up through JNDI.
    *
    * @param dataSourceNameStr String
    */
    private DBConnectionManager(String dataSourceNameStr) throws NamingException, Exception  {

        // Private and called only from getInstance when no instance exists yet, so exactly one of
        // the two setups runs for the shared instance.
        if (dataSourceNameStr == null) {
            initialize();
            
        } else {
        
            // Example: the name "Orders" becomes the JNDI name "jdbc/Orders".
            jndiDataSource = new StringBuffer("jdbc/").append(dataSourceNameStr).toString();        
            initializeDataSource();
        }
    }

    /**
    * setup the pool of db connections
    */
    private void initialize() throws NamingException, Exception {

        // These are JVM-wide system properties, so they affect every later preferences lookup in
        // the process, not just this manager.
        System.setProperty(PREFERENCES_FACTORY_PROPERTY_NAME, PREFERENCES_FACTORY_PROPERTY_VALUE);
        System.setProperty(SYSTEM_FILE_PROPERTY_NAME, PreferencesReader.SYSTEM_FILE_PROPERTY_VALUE);
        serviceContext = CCS.getCurrentServiceContext();
        this.jdbcProvider = (IJDBCProvider)serviceContext.lookup(CCS.JDBC);
        this.jdbcDBConnectionPool = this.jdbcProvider.getJDBCConnectionPool(JDBC_SERVICE_NAME);
    }


    private IPooledObject getPooledConnection() throws NamingException, ObjectPoolCapacityExceededException, Exception {

    	// Builds the pool on first use, which covers an instance created on the JNDI path whose
    	// lookup left dataSource null.
    	if( this.jdbcDBConnectionPool == null){
          initialize();
      	}
        return this.jdbcDBConnectionPool.getPooledObject();
    }

    
    private void initializeDataSource() {
    	try {
    		jndiContext = getInitialContext();
			// A NamingException here is printed and swallowed, leaving dataSource null, so
			// getConnection falls back to the pool.
			dataSource = (DataSource) jndiContext.lookup (jndiDataSource);
				      
		} catch (NamingException e) {					
			e.printStackTrace();
		}		
    }
    
    
    private InitialContext getInitialContext( ) throws NamingException {
		// The context is created once and cached; the provider URL is added only when the flag is
		// YES and a URL is configured, otherwise the factory's default applies.
		if (jndiContext == null) {
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory"); // WebLogic			
			String providerURL = getProviderURL();
			if (providerURL != null) {
				env.put(Context.PROVIDER_URL, providerURL);
			}
			jndiContext = new InitialContext(env);
		}
		return jndiContext;
	}
    
}
