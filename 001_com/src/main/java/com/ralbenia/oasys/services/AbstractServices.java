package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Common abstract service class.
 */
public abstract class AbstractServices {

	/** The security Manager. */
	protected static com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();

	/** The security adapter. */
	protected SecurityInterface securityAdapter = null;

	/** The data manager. */
	protected DataManager dataManager = null;

	/** The generate history. */
	protected boolean bGenHistory = true;

	/** The class. */
	protected Class CLASS = null;

	/**
	 * Set the class.
	 * 
	 * This is to be done in the subclasses.
	 */
	abstract protected void setClass();

	/**
	 * Default constructor.
	 * 
	 * @throws DBConnectionFailedException the DB connection failed exception
	 */
	protected AbstractServices() throws DBConnectionFailedException {
		dataManager = new DataManager();
		// setClass runs from this constructor, before the subclass's field initializers. A
		// subclass field initializer for the same field overwrites whatever setClass assigned.
		setClass();	
	}

	/**
	 * Constructor with boolean param to differentiate between version history
	 * and no history.
	 * 
	 * @param bHistory the flag specify whether history have to be generated.
	 * @throws DBConnectionFailedException the DB connection failed exception
	 */
	protected AbstractServices(boolean bHistory) throws DBConnectionFailedException {
		// Set before setClass so an override can read it. Every saveDataObject call then passes
		// this flag to put.
		bGenHistory = bHistory;
		dataManager = new DataManager();
		setClass();		
	}

	/**
	 * Sets the security adapter.
	 * 
	 * @param adapter the new security adapter
	 */
	protected void setSecurityAdapter(SecurityInterface adapter) {
		// Stays null until a subclass calls this. saveDataObject passes it to performSecurityCheck
		// for any SecureObjectInterface service either way.
		this.securityAdapter = adapter;
	}

	/**
	 * Retrieves data from database as per the given query
	 * and store results in specified collection.
	 * 
	 * @param dataObject the data object
	 * @param query the query
	 * @param resultCollection the result collection
	 * @throws RetrieveFailedException the retrieve failed exception
	 * @throws DBConnectionFailedException the DB connection failed exception
	 * @throws SecurityBreachException the security breach exception
	 */
	protected void retrieveDataObject(AbstractDataObject dataObject, DBQuery query, OTCCollection resultCollection) throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException {

		// The database is chosen from the data object's table name and replaces any database
		// already set on the query.
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
		query.setDatabase(database);

		dataManager.retrieve(query, dataObject, resultCollection);

	}


	/**
	 * Retrieves data from database and convert it to a 
	 * TableModelDataObject for a table model type of output. 
	 * 
	 * @param dataObject the data object
	 * @param query the query
	 * @param tableModelDataObject the table model data object
	 * @throws RetrieveFailedException the retrieve failed exception
	 * @throws DBConnectionFailedException the DB connection failed exception
	 * @throws SecurityBreachException the security breach exception
	 */
	protected void retrieveDataObject(AbstractDataObject dataObject, DBQuery query, TableModelDataObject tableModelDataObject) throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException {
		// Same database resolution as the collection overload. Only the result container differs.
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
		query.setDatabase(database);
		dataManager.retrieve(query, dataObject, tableModelDataObject);
	}


	/**
	 * Saves dataObject to database.
	 * 
	 * @param oldDataObject the old data object
	 * @param newDataObject the new data object
	 * @param databaseName the database name
	 * @param allocateKey the allocate key
	 * @throws DBConnectionFailedException the DB connection failed exception
	 * @throws EarlyBirdConcurrencyException the early bird concurrency exception
	 * @throws PutFailedException the put failed exception
	 * @throws InvalidSecurityOperationException the invalid security operation exception
	 * @throws SecurityBreachException the security breach exception
	 */
	protected void saveDataObject(AbstractDataObject oldDataObject, AbstractDataObject newDataObject, String databaseName, boolean allocateKey) throws DBConnectionFailedException, EarlyBirdConcurrencyException, PutFailedException, InvalidSecurityOperationException,SecurityBreachException {
		// The check runs only for services implementing SecureObjectInterface. It runs before put,
		// so if it throws, nothing is written.
		if (this instanceof SecureObjectInterface) {
			securityManager.performSecurityCheck(securityAdapter);
		}

		// databaseName is used as given; unlike the retrieve methods, it is not resolved through
		// DBIndex.
		dataManager.put(oldDataObject, newDataObject, databaseName, allocateKey, bGenHistory);
	}

	/**
	 * Deletes data object.
	 * 
	 * @param oldDataObject the old data object
	 * @throws DBConnectionFailedException the DB connection failed exception
	 * @throws EarlyBirdConcurrencyException the early bird concurrency exception
	 * @throws PutFailedException the put failed exception
	 * @throws InvalidSecurityOperationException the invalid security operation exception
	 * @throws SecurityBreachException the security breach exception
	 */
	protected void deleteDataObject(AbstractDataObject oldDataObject) throws DBConnectionFailedException, EarlyBirdConcurrencyException, PutFailedException, InvalidSecurityOperationException,SecurityBreachException {
		// A delete is a put with no new object and no database name. The same security check as
		// saveDataObject runs first, with the service's own adapter; this path passes no history flag.
		if (this instanceof SecureObjectInterface) {
			securityManager.performSecurityCheck(((SecureObjectInterface) this).getSecurityAdapter());
		}
		dataManager.put(oldDataObject, null, null, false);
	}
}
