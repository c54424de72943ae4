/*
 * Looks up one market data definition by its id and prints its name, doing all the work in the
 * constructor, so it runs once for each test instance JUnit creates. It turns on process-monitor
 * logging, opens a DataManager, builds a query keyed on the definition id and lets the DataManager
 * fill a collection with matching data objects. Retrieval failures are reported and swallowed, and
 * the constructor then goes on to check the collection. setUp and tearDown only delegate to
 * TestCase.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import junit.framework.TestCase;

public class MarketDataDefinitionQueryTest extends TestCase {

	public MarketDataDefinitionQueryTest(String name) {
		super(name);
		// Stays null until the connection succeeds; the early return below keeps it from being
		// used while still null.
		DataManager datamanager = null;
		ProcessMonitor.PROCESS_MONITOR.setLogging(true);
		ProcessMonitor.PROCESS_MONITOR.setVerbose(true);
		Integer mddid = new Integer(100169);
		try {
			datamanager = new DataManager();
		}
		catch (DBConnectionFailedException e) {
			e.printStackTrace();
			// Without a connection nothing further can run, so the constructor stops here and the
			// test instance is still built.
			return;
		}
		MarketDataDefinitionQuery query = new MarketDataDefinitionQuery();
		// The id 100169 is the only criterion set on the query, so at most the rows with that id
		// are expected back.
		query.setComponentValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D, mddid);
		// Serves as the prototype passed to retrieve; it is reassigned below to each retrieved
		// element.
		MarketDataDefinitionDataObject mobject = new MarketDataDefinitionDataObject();;
		
		
		// Filled by retrieve; if retrieve throws, it stays as it was before the call, so the size
		// check below prints nothing.
		OTCCollection coll = new OTCCollection();
		try { 
			datamanager.retrieve(query, mobject, coll);
		}
		catch (RetrieveFailedException ex) {
		
			System.out.println("Retrieval of query FAILED");
			DefaultExceptionHandler.processException(ex);
		}
		catch (DBConnectionFailedException ex) {
			System.out.println("There were problems connecting to the OASYS database.\n"
				+ "Please contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		}
		catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		}
		catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		}
		catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		// Output happens only for exactly one match; zero or several matches print nothing.
		if(coll.size()==1){
			System.out.println("Retrieved 1 value");
			for(int i = 0; i<coll.size();i++){
				// Each element must be a MarketDataDefinitionDataObject or this cast throws
				// ClassCastException.
				mobject = (MarketDataDefinitionDataObject)coll.elementAt(i);
				String mName = (String) mobject.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME);
				System.out.println(mName);
			}
			
		}
		
	}
	public static void main(String[] args) {
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();

	}

}
