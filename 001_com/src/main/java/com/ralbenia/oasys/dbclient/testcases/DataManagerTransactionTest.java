/*
 * Runs an exec query against the database named CDB through DataManager.retrieve and prints the
 * rows it fills into a table model. setUp logs a test user in and starts a request; tearDown ends
 * the request and logs out. So each test runs inside one request of its own session.
 */
package com.ralbenia.oasys.dbclient.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

public class DataManagerTransactionTest extends TestCase {
	
	String sessionID = null ;
	DataManager dataManager = null ;

	public DataManagerTransactionTest(String arg0) {
		super(arg0);
	}

	protected void setUp() throws Exception {
		super.setUp();
		dataManager = new DataManager() ;
		sessionID = SessionManager.login("testuser1") ;
		SessionManager.startRequest(sessionID) ;
		
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.endRequest(sessionID) ;
		SessionManager.logout(sessionID) ;
		
	}

	public void testRetrieve() 
	{
		String rptQueryString = "exec CWSUsers" ;
		StringDataObject dataObj = new StringDataObject() ;
		
		
		TableModelDataObject tblModelDataObj = new TableModelDataObject() ;
		CodeQuery rptQuery = new CodeQuery() ;
		rptQuery.setDatabase("CDB") ;
		
		rptQuery.setQuery(rptQueryString) ;
		
		// Retrieve failures are only printed, so the test goes on and reads whatever the table
		// model holds afterwards.
		try {
			dataManager.retrieve(rptQuery,dataObj,tblModelDataObj) ;
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		
		// ROWS holds one TableModelRowDataObject per result row. KEY_COLLECTION, when not empty,
		// is read with the same index as the rows, so each row's key is printed before its values.
		OTCCollection tableRows =  (OTCCollection)tblModelDataObj.getValue(TableModelComponents.ROWS) ;
		OTCCollection keyValues = (OTCCollection)tblModelDataObj.getValue(TableModelComponents.KEY_COLLECTION) ;
		int count = 0 ;
		
		while(count < tableRows.size())
		{
			TableModelRowDataObject t = (TableModelRowDataObject)tableRows.elementAt(count) ;
			OTCCollection columnValues = (OTCCollection) t.getValue(TableModelRowComponents.COLUMN_VALUES) ;
			if(keyValues.size() > 0)
			{ 
				System.out.print(new StringBuffer().append(keyValues.elementAt(count)).append("#").toString()) ;
			}
			
			int count1 = 0 ;
			// Every column value is followed by a comma, the last one too, so a row with values a
			// and b prints "a,b,".
			while(count1 < columnValues.size())
			{
				
				System.out.print(new StringBuffer().append(columnValues.elementAt(count1)).append(",").toString()) ;
				count1++ ;
			}
			
			// The newline inside println adds a blank line after each row.
			System.out.println("\n") ;
			count++ ;
		}
			

	}	
	
}
