/*
 * Drives MarketDataServices for two lookups in testRetrieve. First it asks for the indices of one
 * market data class, EMU_FOREX_INDEX. Then it converts 100000.0 between EUR and ITL as of 19990101
 * and prints the result if the conversion succeeded. Output is printed rather than asserted.
 */
package com.ralbenia.oasys.dbobject.mddb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MarketDataClassEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import junit.framework.TestCase;

public class MDDBRetrieveTest extends TestCase {

	public MDDBRetrieveTest(String name) {
		super(name);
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

	public void testRetrieve() {
		DataManager datamanager = null;
		ProcessMonitor.PROCESS_MONITOR.setLogging(true);
		ProcessMonitor.PROCESS_MONITOR.setVerbose(true);
		Integer mddid = new Integer(100169);
		// Stays null if the constructor below throws DBConnectionFailedException, because that
		// catch only prints the stack trace.
		MarketDataServices mdd = null;
		Integer dateY = new Integer(20050104);
		try {
			mdd = new MarketDataServices();
		}
		catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}

		OTCCollection marketDataClass = new OTCCollection();
		// getIndicesByClass takes a collection, so even a single class is wrapped in one.
		marketDataClass.add(MarketDataClassEnumeration.EMU_FOREX_INDEX);
		mdd.getIndicesByClass(marketDataClass);
		
		OTCMoney amount = new OTCMoney(100000.0);
		OTCMoney amt=null;
		
		try {
			// The date is passed as an eight-digit Integer, in the same form as dateY above.
			amt = mdd.convertToReportingCurrencyAmount(amount,CurrencyEnumeration.EUR,CurrencyEnumeration.ITL,new Integer(19990101));
		}
		catch (MarketDataServicesException e1) {
			// On failure amt keeps its null value, so the null check below skips the printout.
			System.out.println("BOO hoo hoohoo");
		}
				
		if(amt!=null){
			System.out.println(amt.doubleValue());
		}

	}

}
