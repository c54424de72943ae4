package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jdbc.pool.OracleConnectionCacheManager;
import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Logger;

/**
 * 
 * This class creates and manages database connections, either through a JNDI
 * data source or through an Oracle data source built from a properties file.
 * The first time the database connections is referred a new instance of
 * the OracleConnectionManager class is created.
 * From that time for the database connections a single instance of the
 * OracleConnectionManager class is shared.
 * 
 */
public class OracleConnectionManager {
	private static Logger log = Logger.getLogger(OracleConnectionManager.class);

    private static final String DATASOURCE_NODE_NAME = "OracleConnection";
    private static final String DATASOURCE_PROPERTY_NAME = "DataSourceName";
	private static final String USE_DATASOURCE_FLAG = "UseDataSourceFlag";
	private static final String PROVIDER_URL = "ProviderURL";
	private static final String USE_PROPERTY_FILE_FLAG = "UsePropertyFileFlag";
	private static final String PROPERTY_FILE = "PropertyFileName";

    private OracleDataSource ods = null;

	private DataSource dataSource = null;
	private InitialContext jndiContext = null;

	private String jndiDataSource = null;


    static private String databaseName = null;
	static private int clients = 0;
	static private OracleConnectionManager theConnectionManagerInstance = null;

	/**
	 *
	 * Description: This method creates a single dbconnection instance and
	 * returns it every time that it is invoked
	 *
	 * @return OracleConnectionManager
	 *
	 * @exception DBConnectionFailedException
	 *
	 */
	public static synchronized OracleConnectionManager getInstance()
								throws DBConnectionFailedException {

                    String dataSourceNameStr = null;

		try {
			                        // The name is read on every call, but only the first
			                        // successful call uses it. The instance keeps that mode for
			                        // the life of the class.
			                        dataSourceNameStr = getDataSourceName();

			if (theConnectionManagerInstance == null) {

                        theConnectionManagerInstance = new OracleConnectionManager(dataSourceNameStr);
			}
		} catch (Exception unknownException) {
			// If construction throws, the instance field stays null and the next call tries again.
			System.out.println(unknownException.getMessage());
			String message = new String("Unknown exception - " +
					"Could not connect to the database in DBConnectionManager::getInstance()");

			DBConnectionFailedException exception =
					new DBConnectionFailedException(unknownException, message);
			throw exception;
		}


		// Counts every successful call, including those that reuse the existing instance. close()
		// decrements it.
		clients++;
		return theConnectionManagerInstance;
	}

    /**
     *
     * Description: This method returns the database name
     *
     * @return String
     *
     */
    public static String getDatabaseName() {

        return databaseName;
    }

    /**
     *
     * Description: This method returns the data source name from the
     * preferences if the data source flag is set, otherwise null
     *
     */
    private static String getDataSourceName() {

        String dataSourceName = null;

		Map map = PreferencesReader.loadProperties(DATASOURCE_NODE_NAME);

		String flagStr = (String) map.get(USE_DATASOURCE_FLAG);

		// The check is case-insensitive, so "yes" also enables it. A missing key or any other
		// value disables it.
		if (flagStr != null 
				&& flagStr.compareToIgnoreCase("YES") == 0) {

        	dataSourceName = (String) map.get(DATASOURCE_PROPERTY_NAME);
		}

        return dataSourceName;

    }

	/**
	 *
	 * Description: This method returns the ProviderURL saved in the
	 * preferences.
	 *
	 * @return String
	 *
	 */
	private String getProviderURL() {

        String providerURL = null;

		Map map = PreferencesReader.loadProperties(DATASOURCE_NODE_NAME);
		String flagStr = (String) map.get(USE_DATASOURCE_FLAG);

		if (flagStr != null 
				&& flagStr.compareToIgnoreCase("YES") == 0) {
			providerURL = (String) map.get(PROVIDER_URL);
		}

        return providerURL;

	}

	/**
	 * Description: This method gets the property file name from preferences
	 * file
	 * 
	 * @return String
	 * 
	 */
	private String getPropertyFileName() {

        String propertyFile = null;

		Map map = PreferencesReader.loadProperties(DATASOURCE_NODE_NAME);
		String flagStr = (String) map.get(USE_PROPERTY_FILE_FLAG);

		if (flagStr != null 
				&& flagStr.compareToIgnoreCase("YES") == 0) {
			propertyFile = (String) map.get(PROPERTY_FILE);
		}

        return propertyFile;

	}
		
    
            /**
         *
         * Description: This method creates an Oracle Data Source with a
         * connection cache
         *
         */
        private void createDataSource(){

            log.debug("Inside createDataSource method");
            log.debug("Inside createOracleDataSource method");

			Properties sProperties = null;

            try
            {
                //Read the properties file
                log.debug("Loading Database Properties File");
				sProperties = new Properties();
				// When UsePropertyFileFlag is not YES, the name is null and this throws. As with
				// any failure below, it is only logged here, ods stays null, and the constructor
				// then throws.
				FileInputStream propertyStream = new FileInputStream(getPropertyFileName());
				try {
					sProperties.load(propertyStream);
				} finally {
					propertyStream.close();
				}
					                   

                //create connection factory
                ods = new OracleDataSource();
                // The url, user and pass keys come from the same file, which is also passed whole
                // as the cache properties.
                ods.setURL(sProperties.getProperty("url"));
                ods.setUser(sProperties.getProperty("user"));
                ods.setPassword(sProperties.getProperty("pass"));
				ods.setConnectionCachingEnabled(true);

                ods.setConnectionCacheProperties(sProperties);

                //Get Connection CacheMananger  instance
                OracleConnectionCacheManager sConnectionCacheMananger = OracleConnectionCacheManager.getConnectionCacheManagerInstance();

                //Create the cache with key ORACLE_CACHE
                sConnectionCacheMananger.createCache ("ORACLE_CACHE", ods, sProperties);

                log.info("Created Oracle Data Source");

            }
            catch(IOException e){
                log.error("Could not read database properties file:" + e.getMessage());
                e.printStackTrace();
            }
			catch(SQLException e){
				log.error("Some SQL Exception in creating data source:" + e.getMessage());
				e.printStackTrace();
			}
            catch(Exception e){
                log.error("Error in creating Oracle Data Source:" + e.getMessage());
                e.printStackTrace();
            }
        }

    /**
         *
         * Description: This method gets a connection from the data source
         *
         * @return Connection
         *
         */
		public Connection getConnection()
		{

            Connection dbConnection = null;
		
            log.debug("Inside getConnection method");

            try {
			   
				// The JNDI data source takes precedence. Returns null if neither source exists or
				// the call fails, so callers must check.
				if(dataSource != null) { 
               		dbConnection = dataSource.getConnection();

				}
				else if(ods != null) {
                	dbConnection = ods.getConnection();

				}

            }
			catch(SQLException e)
			{
				log.error("SQLException in getting connection from Oracle Data Source:" + e.getMessage());
                e.printStackTrace();

            }
            catch(Exception e){
                log.error("Exception in getting connection from Oracle Data Source:" + e.getMessage());
                e.printStackTrace();
            }

            return dbConnection;
        }

    /**
     * Closes the Oracle data source shared by all clients of the single instance. A JNDI data
     * source is left untouched.
     */
    public void closeConnection() {
        try {
			if(ods != null)
	                  ods.close();
        } catch(SQLException e) {
    		e.printStackTrace();
    	}
    }

    /**
     *
     * Description: This method releases the connection
     *
     */
    public void releaseConnection(Connection connection) {
        try {
            if(connection != null)
                connection.close();
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }

	/**
	 *
	 * Description: This method decrements the number of clients sharing the
	 * instance of the OracleConnectionManager.
	 *
	 */
	public void close()
	{
		// Only decrements the shared count, and reaching zero releases nothing.
		if(--clients != 0)
			return;
	}

    /**
     *
     * Description: This method drops the references to the data sources
     *
     */
    public void finalize() {
        ods = null;
		dataSource = null;
    }

	/**
	 *
	 * Description: This constructor is private so that only the getInstance()
	 * method can be used to establish a connection to the database
	 *
	 */
	private OracleConnectionManager(String dataSourceNameStr)
								throws Exception
	{
		// A null name selects the property file path. Otherwise the JNDI name is "jdbc/" plus the
		// name, for example "X" gives "jdbc/X".
		if (dataSourceNameStr == null) {
			initialize();
			if (ods == null)
				throw new Exception("Could not create Oracle Data Source");
		} else {
			jndiDataSource =
            			new StringBuffer("jdbc/").append(dataSourceNameStr).toString();
			initializeDataSource();
			if (dataSource == null)
				throw new Exception("Could not look up data source " + jndiDataSource);
		}
	}

	/**
	 *
	 * Description: This method reads the database properties file and gets the
	 * parameters for establishing a connection to the database
	 *
	 */
	private void initialize() throws Exception	{
		createDataSource();
	}

    /**
     *
     * Description: This method looks up the data source through JNDI
     *
     */
    private void initializeDataSource() {
		try {
			jndiContext = getInitialContext();
			// A failed lookup is only printed here, and dataSource stays null. ods is not created
			// on this path, so the constructor then throws.
			dataSource = (DataSource)jndiContext.lookup(jndiDataSource);
		}
		catch(javax.naming.NamingException ne) {
			ne.printStackTrace();
		}
    }

	/**
	 *
	 * Description: This method creates a new instance of the
	 * InitialContext class if the jndiContext object doesnt
	 * already exists
	 *
	 * @return InitialContext
	 *
	 */
	private InitialContext getInitialContext() throws NamingException {
    	// The factory and provider URL are fixed when the context is first created, and later
    	// lookups reuse it.
    	if (jndiContext == null) {
        	Hashtable env = new Hashtable();
         	env.put(InitialContext.INITIAL_CONTEXT_FACTORY,
                	"weblogic.jndi.WLInitialContextFactory");
         	env.put(InitialContext.PROVIDER_URL, getProviderURL());
         	jndiContext = new InitialContext(env);
    	}
    	return jndiContext;
	}
}
