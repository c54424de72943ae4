/*
 * Looks up deal records and the data hanging off them, keyed by deal and transaction numbers. Most
 * methods follow one pattern: fill a query with component values or raw query text, sometimes pick
 * the database through DBIndex from a data object's table name, then call dataManager.retrieve to
 * fill an OTCCollection, and return either the first element or the collection itself. The
 * transaction and corpus lookups chain together: retrieveCorpusByKey calls
 * retrieveTransactionByKey, which calls retrieveDealByKey and then scans the collections nested
 * inside the loaded deal. Retrieve and connection failures are wrapped in DealServicesException
 * with a readable message and the original as cause, except in
 * retrieveTransactionListAsTableModel, which lets them through.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.IntegerQuery;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusComponents;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultComponents;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultQuery;
import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportQuery;
import com.ralbenia.oasys.dbobject.odb.DealComponents;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.DealQuery;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueComponents;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueDataObject;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDataObject;
import com.ralbenia.oasys.dbobject.odb.FeeQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

public class DealServices extends AbstractServices
{
	/**
	 * Supplies the class object stored in CLASS, which every OTCLogManager call in this class
	 * passes as its first argument.
	 */
	protected void setClass() { CLASS = classForName("com.ralbenia.oasys.services.DealServices"); }


	public DealServices() throws DBConnectionFailedException
	{
		// Registers the class held in CLASS with the log manager, so the error, debug and info
		// calls below are tied to this class.
		OTCLogManager.registerClass( CLASS );
	}

	/**
	 * The deal is returned only when the query yields exactly one row. Zero rows or several rows
	 * give null, not an exception. Retrieve and connection failures are logged, then rethrown as
	 * DealServicesException; only the retrieve-failure message includes the key.
	 */
	public DealDataObject retrieveDealByKey( Integer dealKey ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException, com.ralbenia.oasys.util.exception.InvalidSecurityOperationException, com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		DealDataObject dealObject = null;
		HistoryManager historyManager = null;

		OTCCollection dealCollection = new OTCCollection();
		AbstractDataObject outobj = (AbstractDataObject) new DealDataObject();
		DealQuery query = new DealQuery();

		try
		{
			query.setComponentValue(DealComponents.DEAL, dealKey);
			// Goes through the inherited retrieveDataObject helper, while the other lookups here
			// call dataManager.retrieve directly.
			retrieveDataObject(outobj, query, dealCollection);
		}
		catch (RetrieveFailedException e)
		{
			OTCLogManager.error(CLASS,"retrieveDealByKey :: RetrieveFailedException",e);
			String errMsg = "Unable to retrieve Deal Information for " + dealKey + ":" + e.getMessage();
			DealServicesException d = new DealServicesException(e, errMsg);
			throw d;
		}
		catch (DBConnectionFailedException e)
		{			
			OTCLogManager.error(CLASS,"retrieveDealByKey :: DBConnectionFailedException",e);
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DealServicesException d = new DealServicesException(e, errMsg);
			throw d;
		}

		// A result of two rows, for example, falls through and returns null, the same as no rows.
		if (dealCollection.size() == 1)
		{
			dealObject = (DealDataObject)dealCollection.elementAt(0);
		}

		return dealObject;
	}

	/**
	 * Loads the whole deal, then scans its TRANSACTION_TABLE collection for the entry whose
	 * TRANSACTION_I_D equals transactionKey. For entries keyed 1, 2 and 3 with transactionKey 2,
	 * the second entry is returned after two comparisons. The result is null when the deal is
	 * absent, its list is empty, or nothing matches.
	 */
	public TransactionTableDataObject retrieveTransactionByKey( Integer dealKey, Integer transactionKey ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		DealDataObject dealObject = null;
		TransactionTableDataObject transactionObject = null;
		OTCCollection txnCollection = new OTCCollection();

		dealObject = retrieveDealByKey(dealKey);
		if ( dealObject != null )
		{
			txnCollection = (OTCCollection) dealObject.getValue(DealComponents.TRANSACTION_TABLE);
			if ( txnCollection.size() > 0 )
			{
				for ( int i = 0; i < txnCollection.size(); i++ )
				{
					transactionObject = (TransactionTableDataObject)txnCollection.get(i);
					Integer key = (Integer) transactionObject.getValue(TransactionTableComponents.TRANSACTION_I_D);
					// equals compares values, so a different Integer object with the same number
					// still matches.
					if ( key.equals(transactionKey) )
					{
						return transactionObject;
					}
					// Cleared after each miss, so leaving the loop without a match returns null
					// rather than the last entry examined.
					transactionObject = null;
				}
				return transactionObject;
			}
		}
		return transactionObject;
	}

	/**
	 * Works one level deeper than retrieveTransactionByKey: it finds the transaction that way,
	 * then matches CorpusKey against each entry's PRODUCT_CORPUS in the transaction's
	 * CASH_FLOW_CORPUS collection. It returns null when there is no transaction, no corpus
	 * entries, or no match.
	 */
	public CashFlowCorpusDataObject retrieveCorpusByKey( Integer dealKey,Integer TransactionKey, Integer CorpusKey ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		TransactionTableDataObject transactionObject = null;
		CashFlowCorpusDataObject corpusObject = null;
		OTCCollection corpusCollection = new OTCCollection();
		
		
		transactionObject = retrieveTransactionByKey(dealKey,TransactionKey);
		if ( transactionObject != null )
		{
			corpusCollection = (OTCCollection) transactionObject.getValue(TransactionTableComponents.CASH_FLOW_CORPUS);
			if ( corpusCollection.size() > 0 )
			{
				for ( int i = 0; i < corpusCollection.size(); i++ )
				{
					corpusObject = (CashFlowCorpusDataObject)corpusCollection.get(i);
					Integer key = (Integer) corpusObject.getValue(CashFlowCorpusComponents.PRODUCT_CORPUS);
					// Entries with a null PRODUCT_CORPUS are skipped, so they never match, even
					// when CorpusKey is null.
					if ( key != null && key.equals(CorpusKey) )
					{
						return corpusObject;
					}
					// Cleared after each miss, so an unmatched scan returns null.
					corpusObject = null;
				}
				return corpusObject;
			}
		}
		return corpusObject;
	}
	
  /**
   * Returns nothing; matching rows for the deal and transaction are added to the collection the
   * caller passes in as expectedValues.
   */
  public void retrieveExpectedValueByKey( Integer deal, Integer transactionID,
  													                  OTCCollection expectedValues )
  													                  throws DealServicesException,
  													                         com.ralbenia.oasys.util.exception.SecurityBreachException
  {
    ExpectedValueQuery query = new ExpectedValueQuery();

    try
    {
      query.setComponentValue( ExpectedValueComponents.DEAL, deal );
      query.setComponentValue(
			ExpectedValueComponents.TRANSACTION_I_D, transactionID );

      dataManager.retrieve(
			query, new ExpectedValueDataObject(), expectedValues);
    }
    catch( RetrieveFailedException e )
    {
      String errMsg = "Unable to retrieve contact links for " + deal + "|" +
                      transactionID + ":" + e.getMessage();
      DealServicesException d = new DealServicesException( e, errMsg );
      throw d;
    }
    catch( DBConnectionFailedException e )
    {
      String errMsg = "There were problems connecting to the database. Please contact programming staff";
      DealServicesException d = new DealServicesException( e, errMsg );
      throw d;
    }
  }	


  /**
   * Builds a FeeQuery filtered on deal and transaction, then hands it to retrieveFees, which adds
   * the rows to fees. The database set here is resolved from the credit default table name, and
   * retrieveFees replaces it with the one resolved for the fee table.
   */
  public void retrieveFeesByKey(	Integer dealKey, Integer txnKey, 
  									  					OTCCollection fees )
  									  					throws DealServicesException,
  									  				     com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		OTCCollection dataObjCollection = new OTCCollection();
		CreditDefaultDataObject dataObject = new CreditDefaultDataObject();
		
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

		FeeQuery query = new FeeQuery();
		query.setDatabase( database );
                
		query.setComponentValue( FeeComponents.DEAL, dealKey );
		query.setComponentValue( FeeComponents.TRANSACTION_I_D, txnKey );

		retrieveFees( query, fees );
	}

	/**
	 * Accepts any prepared FeeQuery, but always overwrites its database with the one DBIndex
	 * resolves for the fee table, so the caller's choice of database has no effect. Rows are added
	 * to fees.
	 */
	public void retrieveFees( 	FeeQuery feeQuery, 
								OTCCollection fees )
								throws DealServicesException,
							 		   com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		FeeDataObject fee = new FeeDataObject();

		String database = DBIndex.DB_INDEX.resolveDataBase(fee.getTableName());
		feeQuery.setDatabase(database);

		try 
		{
			dataManager.retrieve(feeQuery, fee, fees);
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve fees. ";
			DealServicesException de = new DealServicesException(e,errMsg);
			throw de;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DealServicesException de = new DealServicesException(e,errMsg);
			throw de;
		}
		
		// Clears the local reference to the template object once retrieval has finished.
		fee = null;
	}

	/**
	 * Adds the contact link rows for the deal and transaction to the caller's contactLinks
	 * collection and returns nothing.
	 */
	public void retrieveContactLinks( Integer deal, Integer transactionID, OTCCollection contactLinks ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		TransactionContactLinkQuery query = new TransactionContactLinkQuery();

		try
		{
			query.setComponentValue( TransactionContactLinkComponents.DEAL, deal );
			query.setComponentValue( TransactionContactLinkComponents.TRANSACTION_I_D, transactionID );

			dataManager.retrieve( query, new TransactionContactLinkDataObject(), contactLinks );
		}
		catch( RetrieveFailedException e )
		{
			String errMsg = "Unable to retrieve contact links for " + deal + "|" + transactionID + ":" + e.getMessage();
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}
		catch( DBConnectionFailedException e )
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}
	}

	/**
	 * Runs the TransactionProductClass procedure against ODB with both keys written into the query
	 * text, reads the first integer row, and maps it to ProductClassEnumeration. With no rows the
	 * result stays UNDEFINED. An integer outside the enumeration becomes a DealServicesException.
	 */
	public ProductClassEnumeration getTransactionProductClass( Integer deal, Integer transactionID ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		OTCCollection collection = new OTCCollection();
		IntegerQuery productClassQuery = new IntegerQuery();
		ProductClassEnumeration productClass = ProductClassEnumeration.UNDEFINED;

		try
		{
			// With deal 10 and transactionID 3 the text becomes "exec TransactionProductClass
			// @Deal = 10, @TransactionID = 3". A null key is written as the word null, through
			// string concatenation.
			productClassQuery.setQuery(
				"exec TransactionProductClass @Deal = " 
				+ deal 
				+ ", @TransactionID = " + transactionID );
			// The database name is fixed here instead of being resolved through DBIndex as in the
			// other lookups.
			productClassQuery.setDatabase( "ODB" );
			dataManager.retrieve( productClassQuery, new IntegerDataObject(), collection );
		}
		catch( RetrieveFailedException e )
		{
			String errMsg = "Unable to retrieve product class for " + deal + "|" + transactionID + ":" + e.getMessage();
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}
		catch( DBConnectionFailedException e )
		{
			String errMsg = "Unable to connect to database ";
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}

		if( collection.size() > 0 )
		{
			IntegerDataObject intValue = (IntegerDataObject)collection.elementAt(0);
			Integer productClassInt = (Integer)intValue.getValue( IntegerComponents.VALUE );
			try
			{
				// getEnumValue is called on the UNDEFINED instance to look up the constant for the
				// integer.
				productClass = (ProductClassEnumeration)productClass.getEnumValue( productClassInt.intValue() );
			}
			catch( EnumerationOutOfBoundsException e1 )
			{
				String errMsg = "Unable to retrieve product class for " + deal + "|" + transactionID + ":" + e1.getMessage();
				DealServicesException d = new DealServicesException( e1, errMsg );
				throw d;
			}
		}
		return productClass;
	}
	
	/**
	 * Searches a deal that is already loaded, with no database access. Transaction IDs are
	 * compared as int values. The result is null when the deal has no transaction list, the list
	 * is empty, or no ID matches. Both arguments must be non-null.
	 */
	public TransactionTableDataObject getTransaction( DealDataObject deal , Integer txn )
	{
		TransactionTableDataObject txnObject = null;
		OTCCollection txnCollection = (OTCCollection) deal.getValue(DealComponents.TRANSACTION_TABLE);
		if ( txnCollection != null && txnCollection.size() > 0 )
		{
			for ( int i = 0; i < txnCollection.size(); i++ )
			{
				txnObject = (TransactionTableDataObject)txnCollection.get(i);
				if ( txnObject.getTransactionID().intValue() == txn.intValue() )
				{
					return txnObject;
				}
				txnObject = null;
			}
		}
		return txnObject;
	}

	/**
	 * Unlike retrieveDealByKey, this never returns null. When no row comes back, the empty
	 * CreditDefaultDataObject created below is returned. When several rows come back, the first
	 * wins.
	 */
	public CreditDefaultDataObject retrieveCreditDefaultByKey( Integer dealKey, Integer txnKey ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		OTCCollection dataObjCollection = new OTCCollection();
		// Serves both to resolve the table's database and as the template passed to retrieve, and
		// it is the fallback result.
		CreditDefaultDataObject dataObject = new CreditDefaultDataObject();

		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

		try
		{
			CreditDefaultQuery query = new CreditDefaultQuery();
			query.setDatabase( database );
                
			query.setComponentValue( CreditDefaultComponents.DEAL, dealKey );
			query.setComponentValue( CreditDefaultComponents.TRANSACTION_I_D, txnKey );

			dataManager.retrieve(query, dataObject, dataObjCollection);
		}
		catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve CreditDefault. ";
			DealServicesException de = new DealServicesException(e,errMsg);
			throw de;
		}
		catch( DBConnectionFailedException e )
		{
			String errMsg = "Unable to connect to database ";
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}

		// Only the first row is kept; any further rows are ignored.
		if ( dataObjCollection.size() > 0 )
		{
			dataObject = (CreditDefaultDataObject)dataObjCollection.elementAt(0);
		}

		return dataObject;
	}

	/**
	 * Same flow as retrieveCreditDefaultByKey, for the credit support table. It returns the empty
	 * template object when there are no rows, and the first row otherwise.
	 */
	public CreditSupportDataObject retrieveCreditSupportByKey( Integer dealKey, Integer txnKey ) throws DealServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		OTCCollection dataObjCollection = new OTCCollection();
		CreditSupportDataObject dataObject = new CreditSupportDataObject();

		String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

		try
		{
			CreditSupportQuery query = new CreditSupportQuery();
			query.setDatabase( database );
                
			query.setComponentValue( CreditSupportComponents.DEAL, dealKey );
			query.setComponentValue( CreditSupportComponents.TRANSACTION_I_D, txnKey );

			dataManager.retrieve(query, dataObject, dataObjCollection);
		}
		catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve CreditDefault. ";
			DealServicesException de = new DealServicesException(e,errMsg);
			throw de;
		}
		catch( DBConnectionFailedException e )
		{
			String errMsg = "Unable to connect to database ";
			DealServicesException d = new DealServicesException( e, errMsg );
			throw d;
		}

		if ( dataObjCollection.size() > 0 )
		{
			dataObject = (CreditSupportDataObject)dataObjCollection.elementAt(0);
		}

		return dataObject;
	}
	
	/**
	 * Fills a TableModelDataObject directly instead of a collection. The query text comes from
	 * TransactionTableQuery.getQueryByClass for the dealID string. Retrieve, connection and
	 * security exceptions propagate unwrapped to the caller.
	 */
	public TableModelDataObject retrieveTransactionListAsTableModel(String dealID,boolean bSetHeader)
	throws RetrieveFailedException,
	DBConnectionFailedException,
        com.ralbenia.oasys.util.exception.SecurityBreachException
	{
		TableModelDataObject tblModelDataObj = new TableModelDataObject();
		
		String queryString = new String();  
	
		TransactionTableDataObject dataObj = new TransactionTableDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
		
		TransactionTableQuery tranQuery = new TransactionTableQuery();
		tranQuery.setDatabase( database );
		
		// The text built here replaces any default query on tranQuery, and it must be set before
		// retrieve runs.
		queryString = tranQuery.getQueryByClass(dealID);
		tranQuery.setQuery(queryString);		
				
		dataManager.retrieve( tranQuery, dataObj, tblModelDataObj );
		
		// When bSetHeader is false the model holds only the rows, and HEADER is left unset.
		if ( bSetHeader )
			tblModelDataObj.setValue(TableModelComponents.HEADER , tranQuery.getReportTableModelHeader());
		
		return tblModelDataObj;
	}
	 /**
	  * Fetches the transaction browser row for the deal and transaction. Unlike the other lookups,
	  * it also wraps the three security exceptions in DealServicesException after logging them, so
	  * DealServicesException is the only checked exception it throws. It returns the first row, or
	  * null when there are none.
	  */
	 public TransactionBrowserDataObject retrieveTransactionBrowserObject(Integer dealID,Integer transactionID)
     throws DealServicesException
	  { 
		 OTCLogManager.debug(CLASS,"Inside retriveTransactionBrowserObject");
		 OTCLogManager.info(CLASS,"input dealID="+dealID);
		 OTCLogManager.info(CLASS,"input dealKey="+transactionID);
    
		 TransactionBrowserDataObject transactionBrowserDataObject = null ;
		 OTCCollection transactionBrowserCol= new OTCCollection();
		
		 TransactionBrowserQuery transactionBrowserQuery = new TransactionBrowserQuery();
		 transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.DEAL,dealID);
		 transactionBrowserQuery.setComponentValue(TransactionBrowserComponents.TRANSACTION_I_D,transactionID);
		
		 try 
		 {
		   dataManager.retrieve(
				   transactionBrowserQuery, new TransactionBrowserDataObject(), transactionBrowserCol);
		 }
		 catch( RetrieveFailedException e )
		 {
		   String errMsg = "Unable to retrieve TransactionBrowser data object. "  + e.getMessage() ;
		   DealServicesException ue = new DealServicesException(e, errMsg);
		   throw ue ;
		 } 
		 catch( DBConnectionFailedException e )
		 {
		   String errMsg = "There were problems connecting to the database. Please contact programming staff";
		   DealServicesException ue= new DealServicesException(e, errMsg);
		   throw ue ;
		 }
		 catch (InvalidSecurityOperationException e) {
			 DealServicesException ue = new DealServicesException(e, e.getMessage());
			 OTCLogManager.error(CLASS,"Failed - InvalidSecurityOperationException",e);
			 throw ue;
		 }
		catch( DataObjectSecurityBreachException e )
		{
			OTCLogManager.error(CLASS,"Failed - DataObjectSecurityBreachException",e);
			DealServicesException ue = new DealServicesException(e, e.getMessage());
			throw ue;
		}
		catch( com.ralbenia.oasys.util.exception.SecurityBreachException e )
		{
			OTCLogManager.error(CLASS,"Failed - SecurityBreachException",e);
			DealServicesException ue = new DealServicesException(e, e.getMessage());
			throw ue;
		}
		
		 // Only the first row is used; an empty result leaves the return value null.
		 if ( transactionBrowserCol.size() > 0 )
		 {
		   transactionBrowserDataObject = (TransactionBrowserDataObject)transactionBrowserCol.elementAt(0);
		 }
		
	
		 return transactionBrowserDataObject;
     } 
	
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
	 * so setClass needs no throws clause and a misspelled class name fails at once.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
