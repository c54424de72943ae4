/*
 * Base class for service classes; its constructor opens a DataManager and then calls the
 * subclass's setClass hook. Reads set the query's database from the data object's table name
 * before retrieving. Saves and deletes both go through DataManager.put. For subclasses that
 * implement SecureObjectInterface, they first run the shared security manager's check with the
 * adapter supplied through setSecurityAdapter.
 */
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

public abstract class AbstractServices {
	protected static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager
			.getInstance();
	protected SecurityInterface securityAdapter = null;
	protected DataManager dataManager = null;
	protected Class CLASS = null;

	/**
	 * Called from the base constructor before subclass field initializers run, so implementations
	 * must not depend on the subclass's own instance fields.
	 */
	protected abstract void setClass();

	protected AbstractServices() throws DBConnectionFailedException {
		dataManager = new DataManager();
		// If the DataManager constructor throws, setClass is never reached.
		setClass();
	}

	protected void setSecurityAdapter(SecurityInterface adapter) {
		securityAdapter = adapter;
	}

	protected void retrieveDataObject(AbstractDataObject dataObject,
			DBQuery query, OTCCollection resultCollection)
			throws RetrieveFailedException, DBConnectionFailedException,
			SecurityBreachException {
		// The database comes from the data object's table name through DBIndex, so callers do not
		// set it on the query themselves.
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject
				.getTableName());
		query.setDatabase(database);
		dataManager.retrieve(query, dataObject, resultCollection);
	}

	protected void saveDataObject(AbstractDataObject oldDataObject,
			AbstractDataObject newDataObject, String databaseName,
			boolean allocateKey) throws DBConnectionFailedException,
			EarlyBirdConcurrencyException, PutFailedException,
			InvalidSecurityOperationException, SecurityBreachException {
		// Only subclasses that implement SecureObjectInterface are checked, and the check runs
		// before anything is written.
		if (this instanceof SecureObjectInterface)
			securityManager.performSecurityCheck(securityAdapter);
		dataManager.put(oldDataObject, newDataObject, databaseName,
				allocateKey);
	}

	protected void deleteDataObject(AbstractDataObject oldDataObject)
			throws DBConnectionFailedException,
			EarlyBirdConcurrencyException, PutFailedException,
			InvalidSecurityOperationException, SecurityBreachException {
		if (this instanceof SecureObjectInterface)
			securityManager.performSecurityCheck(securityAdapter);
		// A delete is a put with no new object, no database name and no key allocation.
		dataManager.put(oldDataObject, null, null, false);
	}
}
