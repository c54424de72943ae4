/*
 * Retrieves a payment report as user001, adds a copied customization for another team member and
 * saves the report, which exercises the save path and its security exceptions. setUp logs in and
 * starts a request, and tearDown ends the request before logging out. The ReportServices instance
 * is built in the constructor, while setUp builds a DataManager that the test itself never uses.
 * Outcomes are printed, not asserted.
 */
package com.ralbenia.oasys.security.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import junit.framework.TestCase;

public class SecurityManagerTest extends TestCase {

	ReportServices reportServices = null;
	String sessionID = null;
	DataManager dataManager = null;

	/*
	 * @see TestCase#setUp()
	 */

	protected void setUp() throws Exception {
		super.setUp();
		dataManager = new DataManager();
		sessionID = SessionManager.login("user001");
		SessionManager.startRequest(sessionID);
	}

	/*
	 * @see TestCase#tearDown()
	 */

	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.endRequest(sessionID);
		SessionManager.logout(sessionID);
	}

	public SecurityManagerTest(String arg0) {
		super(arg0);
		try {
			reportServices = new ReportServices();
		} catch (DBConnectionFailedException e3) {
			e3.printStackTrace();
		}
	}

	public void testPerformSecurityCheck() {
		String reportType = "Payment";
		String report = "Jane1 - Todays Payments";
		OTCCollection reports = new OTCCollection();

		try {
			reportServices.retrieveReport(reportType, report, reports);
		} catch (RetrieveFailedException ex) {
			ex.printStackTrace();
		} catch (DBConnectionFailedException ex) {
			ex.printStackTrace();
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		// Takes the first match. The steps below need the retrieval to have found at least one
		// report.
		ReportDataObject retrievedReport = (ReportDataObject) reports
				.elementAt(0);

		// The copy is taken before the customization list is changed. It goes to saveReport as the
		// second argument, while the changed original goes first.
		ReportDataObject newReportObject = (ReportDataObject) retrievedReport
				.clone();

		OTCCollection reportCustomizations = (OTCCollection) retrievedReport
				.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

		// Copies the first existing customization so the new entry keeps its other fields. The
		// copy is then pointed at another team member, with view indicator 2.
		ReportCustomizationDataObject customizationObject = (ReportCustomizationDataObject) reportCustomizations
				.get(0);
		ReportCustomizationDataObject r = (ReportCustomizationDataObject) customizationObject
				.clone();

		r.setValue(ReportCustomizationComponents.TEAM_MEMBER, "Doe, Jane");
		r.setValue(ReportCustomizationComponents.VIEW_INDICATOR, new Integer(
				"2"));

		reportCustomizations.addElement(r);

		try {
			reportServices.saveReport(retrievedReport, newReportObject);
		} catch (ReportServicesException e1) {
			e1.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (EarlyBirdConcurrencyException e) {
			e.printStackTrace();
		} catch (InvalidSecurityOperationException e) {
			// Security rejections print only their message, while the other failures print a stack
			// trace.
			System.out.println(e.getMessage());
		} catch (SecurityBreachException e) {
			System.out.println(e.getMessage());
		} finally {
			// Runs whether or not the save succeeds, clearing the retrieved reports before the
			// test ends.
			reports.removeAllElements();
			reports = null;
			newReportObject = null;
		}
		System.out.println("Test complete");

	}

}
