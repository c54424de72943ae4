/*
 * Inserts a new Payment report through CDBDataManager by calling saveReport with no old object and
 * a fully populated new one. Before the insert it turns on process logging, then retrieves and
 * prints an existing Transaction report for reference; that lookup does not feed the insert. Every
 * exception is printed or passed to DefaultExceptionHandler and the method carries on, and none of
 * the handlers call fail, so outcomes show only in the console output.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbobject.cdb.CDBDataManager;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import junit.framework.TestCase;

/**
 * <p>Title: CDBDataManagerInsertTest.java</p>
 * <p>Description: Unit test for DataManager Save() method for the inserting
 * into database.</p>
 */

public class CDBDataManagerInsertTest extends TestCase {

	private CDBDataManager manager = null;

	public CDBDataManagerInsertTest(String arg0) {
		super(arg0);
	}

	protected void setUp() throws Exception {
		try {
			// A connection failure is rethrown so the test is reported as an error before
			// testSaveReport runs.
			manager = new CDBDataManager();
		} catch (DBConnectionFailedException e) {
			System.out.println("There were problems connecting to the database!");
			throw e;
		}
	}

	public void testSaveReport() {

		// PROCESS_MONITOR is a shared static instance, so these logging and verbose settings are
		// not reset when this test ends.
		ProcessMonitor.PROCESS_MONITOR.setLogging(true);
		ProcessMonitor.PROCESS_MONITOR.setVerbose(true);

		String reportType = "Transaction";
		String report = "Asset Backed London";

		ReportQuery query = new ReportQuery();
		query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		query.setComponentValue(ReportComponents.REPORT, report);
		// If retrieval throws, the handlers below only log, so this empty object is what gets
		// printed.
		ReportDataObject oldDataObject = new ReportDataObject();
		try{
			oldDataObject = manager.retrieveReport(query);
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

		System.out.println("\n OLD OBJECT \n");
		oldDataObject.printValuesNewFormat(oldDataObject);

		ReportDataObject newDataObject = new ReportDataObject();

		try{
			System.out.println("\n ****** SAVING REPORT ******* \n");

			// The name, type and team member describe the new report, and the four integer
			// components are all set to zero.
			newDataObject.setValue(ReportComponents.REPORT, "A Test Report");
			newDataObject.setValue(ReportComponents.REPORT_TYPE, "Payment");
			newDataObject.setValue(ReportComponents.TEAM_MEMBER, "Doe, Jane");
			newDataObject.setValue(ReportComponents.DYNAMIC_S_Q_L_INDICATOR, new Integer(0));
			newDataObject.setValue(ReportComponents.FILTER_TYPE, new Integer(0));
			newDataObject.setValue(ReportComponents.OVER_RIDE_DYNAMIC_QUERY_LIMIT, new Integer(0));
			newDataObject.setValue(ReportComponents.C_R_C, new Integer(0));
			// Called once every component is set, just before the object is handed to saveReport.
			newDataObject.setRootKey();

			System.out.println("\n*** Save (INSERT) ***\n");
			try{
				// A null old object with a non-null new one requests an insert, the mirror of the
				// delete test, which passes null as the new object.
				manager.saveReport(null, newDataObject);
			} catch (PutFailedException e) {
				System.out.println("Unable to save report to database");
				DefaultExceptionHandler.processException(e);
			} catch (EarlyBirdConcurrencyException e) {
				e.printStackTrace();
			} catch (InvalidSecurityOperationException e) {
				e.printStackTrace();
			} catch (DataObjectSecurityBreachException e) {
				e.printStackTrace();
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			}

		} catch(DBConnectionFailedException ex){
			System.out.println("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		}
	}
}
