/*
 * Fetches e-sales customer account status rows by running a fixed stored procedure and collecting
 * the results as ESStatusDataObject rows. getProcessedAccounts builds the query and hands it to
 * fetchObjectsFromDB, which picks the data object for the query type, resolves the database from
 * that object's table name and fills the caller's collection through the inherited
 * retrieveDataObject. Any retrieval, connection or security failure, and any query type other than
 * ESStatusQuery, is logged and then ends the whole JVM with exit status 1, so callers never
 * receive an exception.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.etdb.ESStatusDataObject;
import com.ralbenia.oasys.dbobject.etdb.ESStatusQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class ESalesMessagingServices extends AbstractServices
{
	/**
	 * Set the CLASS variable, used in logging, to this class
	 */
	static Class cachedClass;
	/**
	 * Caches the resolved Class in the static cachedClass and sets the inherited logging key CLASS
	 * from it; an unloadable name becomes NoClassDefFoundError.
	 */
	protected void setClass()
	{
		Class c= cachedClass;
		if( c == null ) {
			try {
				c =Class.forName( "com.ralbenia.oasys.services.ESalesMessagingServices" );
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			cachedClass=c;
		}
		CLASS= c;
	}
	public ESalesMessagingServices() throws DBConnectionFailedException
	{
		super();
	}

	/**
	 * Retrieves the e-sales customer account messages returned by the
	 * GetExecutedFailedMsgs procedure.
	 * @return OTCCollection object containing a list of ESStatusDataObject instances.
	 */
	public OTCCollection getProcessedAccounts()
	{
		OTCLogManager.debug( CLASS, "getProcessedAccounts() - start");
		OTCCollection accounts = new OTCCollection();
		
		ESStatusQuery query = new ESStatusQuery();
		// The procedure arguments are fixed; only the query text is set here, and the database is
		// chosen later in fetchObjectsFromDB.
		String selectClause = new String("exec GetExecutedFailedMsgs 'CustomerAccount', 10, 'ESALES'");
		query.setQuery( selectClause);
		// The collection is filled in place, so an empty result returns an empty collection rather
		// than null.
		fetchObjectsFromDB( query, accounts);	

		OTCLogManager.debug( CLASS, "getProcessedAccounts() - end");

		return accounts;
	}



	private void fetchObjectsFromDB( DBQuery query, OTCCollection outputDataObjectCollection) 	
	{
		OTCLogManager.debug( CLASS, "fetchObjectsFromDB() - start");
		
		AbstractDataObject outobj=null;
		// Only ESStatusQuery is mapped to a data object; any other query type stops the process.
		if( query instanceof ESStatusQuery) {
			outobj=new ESStatusDataObject();
		}
		else {
			OTCLogManager.error(CLASS, "Instance of unknown query type was recieved.");
			System.exit(1);
		}
		// The target database comes from the chosen data object's table name, so the query needs
		// no database of its own.
		String database = DBIndex.DB_INDEX.resolveDataBase( outobj.getTableName());
		query.setDatabase( database);
		if ( outobj == null) {
			return;
		}
		
		// Each exception type gets its own log message, but all share the same outcome of exit
		// status 1.
		try {
			retrieveDataObject( outobj, query, outputDataObjectCollection);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
			System.exit(1);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
			System.exit(1);
		} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			System.exit(1);
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			System.exit(1);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			System.exit(1);
		}
		
		OTCLogManager.debug( CLASS, "fetchObjectsFromDB() - end");
		
		return;
	}



}
