/*
 * Retrieves one stored Transaction report through CDBDataManager and then deletes it by saving
 * with no replacement object. setUp opens the manager before each test, and testSaveReport looks
 * the report up by type and name, prints it, and passes it to saveReport as the old object. Every
 * catch block calls fail, so any retrieval or delete error ends the test as a failure rather than
 * being skipped.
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

import junit.framework.TestCase;

public class CDBDataManagerDeleteTest extends TestCase {

	/**
	 * Assigned in setUp before each test method runs.
	 */
	private CDBDataManager manager = null;

	public CDBDataManagerDeleteTest(String arg0) {
		super(arg0);
	}

	protected void setUp() throws Exception {
		try {
			// Rethrowing the connection error makes JUnit report the test as an error instead of
			// running testSaveReport with a null manager.
			manager = new CDBDataManager();
		} catch (DBConnectionFailedException e) {
			System.out.println("There were problems connecting to the database!");
			throw e;
		}
	}

	public void testSaveReport() {
		// Report type and report name are the only query criteria set for this lookup.
		String reportType = "Transaction";
		String report = "MyVeryNewReport";

		ReportQuery query = new ReportQuery();
		query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		query.setComponentValue(ReportComponents.REPORT, report);
		// Placeholder that the retrieval result replaces; because each catch below calls fail, it
		// is printed or saved only after a successful retrieval.
		ReportDataObject dataObject = new ReportDataObject();
		try{
			// If retrieval throws, the test fails here and no delete is attempted.
			dataObject = manager.retrieveReport(query);
		} catch(RetrieveFailedException ex) {
			System.out.println("Retrieval of query FAILED");
			DefaultExceptionHandler.processException(ex);
			fail(ex.toString());
		} catch(DBConnectionFailedException ex){
			System.out.println("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
			fail(ex.toString());
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (SecurityBreachException e) {
			e.printStackTrace();
			fail(e.toString());
		}
		System.out.println("\n OLD OBJECT \n");
		// Prints the record that is about to be deleted, so the console shows what was removed.
		dataObject.printValuesNewFormat(dataObject);

		try{
			System.out.println("\n ****** SAVING REPORT ******* \n");


				System.out.println("\n*** Save (DELETE) ***\n");
				try{
					//a null new object requests deletion of the old one
					manager.saveReport(dataObject, null);
				} catch (PutFailedException e) {
					System.out.println("Unable to Save report");
					DefaultExceptionHandler.processException(e);
					fail(e.toString());
				} catch (EarlyBirdConcurrencyException e) {
					e.printStackTrace();
					fail(e.toString());
				} catch (InvalidSecurityOperationException e) {
					e.printStackTrace();
					fail(e.toString());
				} catch (DataObjectSecurityBreachException e) {
					e.printStackTrace();
					fail(e.toString());
				} catch (SecurityBreachException e) {
					e.printStackTrace();
					fail(e.toString());
				}


		} catch(DBConnectionFailedException ex){
			System.out.println("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
			fail(ex.toString());
		}
	}
}
