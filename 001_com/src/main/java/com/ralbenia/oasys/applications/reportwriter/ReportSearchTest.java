/*
 * Builds a fixed collection of four report data objects, each with a report type, a team member
 * and a report name. This is the shape Report.setSearchResultsCollection takes, and its search
 * iterator reads exactly these three keys, so the collection can drive the home-page search
 * display with no database.
 */
package com.ralbenia.oasys.applications.reportwriter;

import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/*
	Dummy for displaying the data in the Search Results of the Servlet Report Display
*/
public class ReportSearchTest {

		/**
		 * Each call builds new objects. The order in which they are added below is the order in
		 * which the search iterator returns them.
		 */
		public OTCCollection getCollection() {
			ReportDataObject reportDataObject = new ReportDataObject();
			reportDataObject.setValue(ReportComponents.REPORT_TYPE, new String("CustomerAccount"));
			reportDataObject.setValue(ReportComponents.TEAM_MEMBER, new String("xx00000"));
			reportDataObject.setValue(ReportComponents.REPORT, new String("Dummy Report Created by Alex for Testing"));

			ReportDataObject reportDataObject2 = new ReportDataObject();
			reportDataObject2.setValue(ReportComponents.REPORT_TYPE, new String("Report"));
			reportDataObject2.setValue(ReportComponents.TEAM_MEMBER, new String("xx00000"));
			reportDataObject2.setValue(ReportComponents.REPORT, new String("Report Created by Alex for Displaying"));

			ReportDataObject reportDataObject3 = new ReportDataObject();
			reportDataObject3.setValue(ReportComponents.REPORT_TYPE, new String("CustomerAccount"));
			reportDataObject3.setValue(ReportComponents.TEAM_MEMBER, new String("xx00000"));
			reportDataObject3.setValue(ReportComponents.REPORT, new String("Payments Reconcile report created by Someone"));

			ReportDataObject reportDataObject4= new ReportDataObject();
			reportDataObject4.setValue(ReportComponents.REPORT_TYPE, new String("ReportSegment"));
			reportDataObject4.setValue(ReportComponents.TEAM_MEMBER, new String("xx00000"));
			reportDataObject4.setValue(ReportComponents.REPORT, new String("Report Segment test display"));

			//Dummy for getting the Collection of the results.
			OTCCollection collection = new OTCCollection();
			collection.add(reportDataObject);
			collection.add(reportDataObject2);
			collection.add(reportDataObject3);
			collection.add(reportDataObject4);
			return collection;
		}

}
