package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentComponents;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDataObject;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FinancialIntrumentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Looks up financial instruments through one DataManager created per instance; retrieve and
 * connection failures come back wrapped in FinancialIntrumentServicesException.
 */
public class FinancialInstrumentServices 
{
	private DataManager dataManager=null;
	
	/**
	 * Construction fails with DBConnectionFailedException if the DataManager cannot be created.
	 */
	public FinancialInstrumentServices() throws DBConnectionFailedException
	{
		dataManager=new DataManager();
	}
	
     /**
	 * Gets Financial Instrument production data from the database.
	 * @param indexName The cusip of the Instrument.
	 * @return FinancialInstrumentDataObject The retrieved Financial Instrument.
	 * @throws FinancialIntrumentServicesException Thrown if there is an unexpected
	 * exception.
	 * @throws SecurityBreachException
	 */
	public FinancialInstrumentDataObject GetFinancialInstrument(String indexName )
	throws FinancialIntrumentServicesException, SecurityBreachException 
	{
		OTCCollection finCollection = new OTCCollection();
		FinancialInstrumentDataObject financialInstDataObj = new FinancialInstrumentDataObject();
		FinancialInstrumentQuery fQuery= new FinancialInstrumentQuery();
     	// The database is chosen from the table name of a data object and must be set on the query
     	// before retrieval.
     	String database = DBIndex.DB_INDEX.resolveDataBase(financialInstDataObj.getTableName());
		fQuery.setDatabase(database);
		fQuery.setComponentValue(FinancialInstrumentComponents.CUSIP, indexName);

		try {
			dataManager.retrieve(fQuery,new FinancialInstrumentDataObject(), finCollection );
		} catch (RetrieveFailedException e) {
           // The requested CUSIP and the underlying message both go into the error text.
           String errMsg = new StringBuffer("Unable to retrieve OPDB Information for ").append(indexName).append(":").append(e.getMessage()).toString();
           FinancialIntrumentServicesException d = new FinancialIntrumentServicesException(e, errMsg);
       	   throw d;
		} catch (DBConnectionFailedException e) {
			// The cause is kept on the wrapped exception, but its message is not added to this
			// text.
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			FinancialIntrumentServicesException d = new FinancialIntrumentServicesException(e, errMsg);
			throw d;
		}
		// Only an exact single match replaces the default; zero or several matches return the new,
		// empty FinancialInstrumentDataObject, never null.
		if ( finCollection.size() == 1 )
			financialInstDataObj = (FinancialInstrumentDataObject)finCollection.elementAt(0);

		return( financialInstDataObj );
	}
	
	/**
	 * Retrieves the financial instrument by its CUSIP.
	 * @param cusip
	 * @return the financial instrument object
	 * @throws FinancialIntrumentServicesException
	 * @throws SecurityBreachException
	 */
	public FinancialInstrumentDataObject retrieveFinancialInstrumentByCusip(String cusip) throws FinancialIntrumentServicesException,SecurityBreachException
	{
		FinancialInstrumentQuery fQuery = new FinancialInstrumentQuery();
		fQuery.setComponentValue(FinancialInstrumentComponents.CUSIP,cusip);
		// No database is set here; retrieveFinancialInstrument resolves and sets it.
		return retrieveFinancialInstrument(fQuery);
	}
	/**
	 * Retrieves the financial instrument by ISIN code.
	 * @param isin
	 * @return the financial instrument object
	 * @throws FinancialIntrumentServicesException
	 * @throws SecurityBreachException
	 */
	public FinancialInstrumentDataObject retrieveFinancialInstrumentByISIN(String isin) throws FinancialIntrumentServicesException,SecurityBreachException
	{
		FinancialInstrumentQuery fQuery = new FinancialInstrumentQuery();
		fQuery.setComponentValue(FinancialInstrumentComponents.I_S_I_N_CODE,isin);
		return retrieveFinancialInstrument(fQuery);
	}
	/**
	 * Retrieves the financial instrument by ID.
	 * @param finID
	 * @return the financial instrument object
	 * @throws FinancialIntrumentServicesException
	 * @throws SecurityBreachException
	 */
	public FinancialInstrumentDataObject retrieveFinancialInstrumentByID(String finID) throws FinancialIntrumentServicesException,SecurityBreachException
	{
		FinancialInstrumentQuery fQuery = new FinancialInstrumentQuery();
		fQuery.setComponentValue(FinancialInstrumentComponents.FINANCIAL_INSTRUMENT_I_D,finID);
		return retrieveFinancialInstrument(fQuery);
	}

	/**
	 * Retrieve a FinancialInstrument object using the given query parameter
	 * @param fQuery  parameter containing FinancialInstrument component values to search for
	 * @return packaged FinancialInstrument information contained inside FinancialInstrumentDataObject
	 * @exception FinancialIntrumentServicesException  pass underlying exception
	 * @exception SecurityBreachException
	 */
	public FinancialInstrumentDataObject retrieveFinancialInstrument(FinancialInstrumentQuery fQuery)
		throws FinancialIntrumentServicesException, SecurityBreachException
	{
		// A null query yields null, whereas a query with no match yields an empty data object.
		if(fQuery==null)return null;
		OTCCollection finCollection = new OTCCollection();
		FinancialInstrumentDataObject dataObj = new FinancialInstrumentDataObject();
     	String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
		// This overwrites any database already set on the caller's query, so the query object is
		// changed by the call.
		fQuery.setDatabase(database);

		try {
			dataManager.retrieve(fQuery,dataObj,finCollection);
		}catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve Financail Instrument. ").append(e.getMessage()).toString();
			FinancialIntrumentServicesException ue = new FinancialIntrumentServicesException(e, errMsg);
			throw ue;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			FinancialIntrumentServicesException ue = new FinancialIntrumentServicesException(e, errMsg);
			throw ue;
		}

		if ( finCollection.size() == 1 )
			dataObj = (FinancialInstrumentDataObject)finCollection.elementAt(0);

		return( dataObj );

}
}
