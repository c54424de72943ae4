/*
 * Retrieves a Transaction report for one team member, copies it, changes the copy, and saves the
 * pair through CDBDataManager as an update. saveReport receives both the original as retrieved and
 * the edited clone. Exceptions are logged and the method continues without calling fail, so
 * nothing is asserted and the outcome shows only in the console.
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

/**
 * <p>Title: CDBDataManagerUpdateTest.java</p>
 * <p>Description: Unit test for DataManager Save() method for the updating
 * of database.</p>
 */

public class CDBDataManagerUpdateTest extends TestCase {

	private CDBDataManager manager = null;

	public CDBDataManagerUpdateTest(String arg0) {
		super(arg0);
	}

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

	public void testSaveReport() {
		String reportType = "Transaction";
		String report = "MyTestReport";

		ReportQuery query = new ReportQuery();
		query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		query.setComponentValue(ReportComponents.REPORT, report);
		// Narrows the lookup by team member as well as by report type and name.
		query.setComponentValue(ReportComponents.TEAM_MEMBER, "Roe, Richard");
		// Stays the empty object if retrieval throws; it is then printed, cloned and saved as it
		// is.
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
		System.out.println("\n OLD OBJECT \n");
		dataObject.printValuesNewFormat(dataObject);

		// Cloned so the original keeps its retrieved values; editing dataObject directly would
		// make the old and new arguments the same object.
		ReportDataObject newDataObject = (ReportDataObject) dataObject.clone();

		try{
			System.out.println("\n ****** SAVING REPORT ******* \n");

			newDataObject.setValue(ReportComponents.REPORT, "VeryNewReport");
			// Brackets and embedded double quotes check that special characters in a text value
			// pass through the save.
			newDataObject.setValue(ReportComponents.CUSTOM_RESULTS_COLUMN_NAME, "Testing brackets () and quotes: Roe \"(Richard)\"");

			Integer dynamicQueryLimit = new Integer(15);

			// The limit of 15 replaces whatever value the retrieved report held for this
			// component.
			newDataObject.setValue(ReportComponents.OVER_RIDE_DYNAMIC_QUERY_LIMIT, dynamicQueryLimit);


				System.out.println("\n*** Save (UPDATE) ***\n");
				try{
					// Original first, edited copy second; both are non-null, unlike the insert
					// call (null old object) and the delete call (null new object).
					manager.saveReport(dataObject, newDataObject);
				} catch (PutFailedException e) {
					System.out.println("Unable to save report");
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
