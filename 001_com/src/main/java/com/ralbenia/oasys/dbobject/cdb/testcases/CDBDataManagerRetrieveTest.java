/*
 * Looks up one Transaction report by type and name through CDBDataManager. It then prints the SQL
 * where clause the data object builds, the object's description, and a JavaScript form of the
 * object produced by JavaScriptObjectFactory. setUp opens the manager before each test. Exceptions
 * are logged and execution continues, so a failed lookup still reaches the printing steps with an
 * empty data object.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbobject.cdb.CDBDataManager;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import junit.framework.TestCase;

/**
 * <p>Title: CDBDataManagerRetrieveTest.java</p>
 * <p>Description: Unit test for retrieving a report through the Data Manager.</p>
 */
public class CDBDataManagerRetrieveTest extends TestCase {

	/**
	 * this will do all the data object retrieving for 
	 * every single public method that needs access to a 
	 * data object.
	 */
	private CDBDataManager manager = null;

    /**
     * Constructor.
     * @param arg0 String
     */
	public CDBDataManagerRetrieveTest(String arg0) {
		super(arg0);
	}

    /**
     * Main.
     * @param args String[]
     */
	public static void main(String[] args) {
	}

    /**
     * setUp.
     * @throws Exception
     */
	protected void setUp() throws Exception {
		try {
			// Rethrown so JUnit marks the test as an error instead of running it with a null
			// manager.
			manager = new CDBDataManager();
		} catch (DBConnectionFailedException e) {
			System.out.println("There were problems connecting to the database!");
			throw e;
		}
	}

    /**
     * tearDown.
     * @throws Exception
     */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Output only: nothing is asserted, so this test fails only on an exception that none of the
	 * handlers catch.
	 */
	public void testRetrieveReport() {

		//set up DEBUG
		ProcessMonitor.PROCESS_MONITOR.setLogging(true);
		ProcessMonitor.PROCESS_MONITOR.setVerbose(true);

		String reportType = "Transaction";
		String report = "Asset Backed London";

		ReportQuery query = new ReportQuery();
		query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		query.setComponentValue(ReportComponents.REPORT, report);

		// Fallback object used by the later steps if retrieval throws, since the handlers only
		// log.
		ReportDataObject dataObject = new ReportDataObject();
		try{
			dataObject = manager.retrieveReport(query);
		} catch(RetrieveFailedException ex) {
			System.out.println("Retrieval of query FAILED");
			DefaultExceptionHandler.processException(ex);
		} catch(DBConnectionFailedException ex){
			System.out.println("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		String reportQuery = null;
		try {
			// An OTCException leaves reportQuery null, which skips the printing block below.
			reportQuery = dataObject.generateSQLWhereClause();
		} catch (OTCException e) {
			DefaultExceptionHandler.processException(e);
		}
		if (reportQuery != null) {
			System.out.println("QUERY IS");
			System.out.println(reportQuery);
			System.out.println(dataObject.getDescription());
		}

		JavaScriptObjectFactory jsFactory = new JavaScriptObjectFactory();
		// Runs even when the where clause could not be built, because it does not depend on
		// reportQuery.
		String jsObject = jsFactory.generateJavaScriptDataObject(dataObject, true);
		System.out.println(jsObject);
	}

}
