/*
 * Routes a report-writer request, a Hashtable of string parameters, to one page builder chosen by
 * its numeric "processId", and returns the built page as an OTCCollection. Each builder copies
 * request parameters into a fresh Report, sets a page header and the processId that page's form
 * submits next, then asks a new ReportTemplate to render it. Creating a report walks 12 → 3 → 4 →
 * 5 → 6 → 7 → 8 → 11, with 11 pointing back to itself, while home (2) and search (1) both point to
 * search. Builders read only the requestObject field, so they depend on processRequest having
 * stored the current request first.
 */
package com.ralbenia.oasys.applications.reportwriter;

import com.ralbenia.oasys.applications.EventHandler;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class ReportEventHandler implements EventHandler {
    /**
     * Request from the latest processRequest call, overwritten on each call; every builder reads
     * its parameters from here instead of taking them as arguments.
     */
    private Hashtable requestObject;

    /**
     * Returns null when "processId" is absent, is not a number, matches no case, or when a builder
     * throws out of the switch. For example "processId"="4" parses to
     * REPORT_CREATE_COMPONNENTS_SEQUENCE and yields the view-sequence page, while "22" matches no
     * case and yields null.
     */
    public OTCCollection processRequest(Hashtable request) {
        this.requestObject = request;
        OTCCollection returnValue = null;

        int processId = -1;

        if (request.containsKey("processId")) {
            try {
                // A non-String value fails this cast with ClassCastException, which the generic
                // catch below logs.
                processId = Integer.parseInt((String) request.get("processId"));

                switch (processId) {
                case ReportEvents.REPORT_SEARCH:
                    returnValue = this.getSearchReportResultsPage();
                    break;
                case ReportEvents.REPORT_HOME:
                    returnValue = this.getReportWritersHomePage();
                    break;
                case ReportEvents.REPORT_CREATE:
                    returnValue = this.getNewReportComponentsSelectionForm();
                    break;
                case ReportEvents.REPORT_CREATE_COMPONNENTS_SEQUENCE:
                    returnValue = this.getNewReportComponentsViewSequenceForm();
                    break;
                case ReportEvents.REPORT_CREATE_COMPONNENTS_SORTSELECTION:
                    returnValue = this.getNewReportComponentsSortSelectionForm();
                    break;
                case ReportEvents.REPORT_CREATE_COMPONNENTS_SORTSEQUENCE:

                    returnValue = this.getNewReportComponentsSortSequenceForm();
                    break;
                case ReportEvents.REPORT_CREATE_COMPONNENTS_QUERY:
                    returnValue = this.getNewReportComponentsQuerySelectionForm();
                    break;
                case ReportEvents.REPORT_CREATE_CUSTOMIZATION_SAVE:
                    returnValue = this.getNewReportCustomizationSaveForm();
                    break;
                case ReportEvents.REPORT_SAVE_OPERATION:
                    returnValue = this.saveNewReportCustomization();
                    break;
                case ReportEvents.REPORT_SELECT_TABLE:
                    returnValue = this.getNewReportsTableSelectionPage();
                    break;
                }
            } catch (NumberFormatException e) {
                System.err.println(e.toString());
            } catch (Exception e) {
                System.err.println(e.getMessage());
                System.err.println(e.toString());
            }
        }
        return returnValue;
    }

    /**
     * Builds the component selection page for the request's "tablename" without setting a header
     * or next processId; a missing table name or any failure yields an empty collection instead of
     * null.
     */
    private OTCCollection getNewReportComponentsSelectionPage() {
        AbstractDataDefinition abstractDataDefinition = null;
        Report report = new Report();
        OTCCollection value;

        try {
            String tableName = (String) this.requestObject.get("tablename");

            if (tableName != null) {
                report.setTableName(tableName);
                ReportTemplate reportTemplate = new ReportTemplate();
                value = reportTemplate.generateComponentsSelectionPage(report);
            } else {
                value = new OTCCollection();
            }
        } catch (Exception e) {
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Step 3: the page lists the chosen table's components and submits to step 4. A missing
     * "tablename" is passed on as null, and any exception yields an empty collection.
     */
    public OTCCollection getNewReportComponentsSelectionForm() {
        OTCCollection returnValue = null;

        try {
            String tableName = (String) this.requestObject.get("tablename");

            Report report = new Report();
            report.setTableName(tableName);

            report.setTableHeader(
                "REPORT CUSTOMIZATION - Select components");
            report.setProcessId(ReportEvents.REPORT_CREATE_COMPONNENTS_SEQUENCE);
            ReportTemplate reportTemplate = new ReportTemplate();
            returnValue = reportTemplate.generateComponentsSelectionPage(report);

        } catch (Exception e) {
            returnValue = new OTCCollection();
        }

        return returnValue;
    }

    /**
     * Step 4: records which components the user wants to view and renders the page for ordering
     * them, which submits to step 5.
     */
    private OTCCollection getNewReportComponentsViewSequenceForm() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String userName = (String) this.requestObject.get("userName");
            report.setTableName(tableName);
            report.setUserName(userName);

            report.setTableHeader(
                "REPORT CUSTOMIZATION - View Sequence Configuration");
            report.setProcessId(ReportEvents.REPORT_CREATE_COMPONNENTS_SORTSELECTION);

            // A parameter counts as a chosen component only when its value equals its own name,
            // e.g. "amount"="amount" switches on "amount", while "tablename"="orders" or
            // "processId"="4" are skipped. Hashtable enumeration order is unspecified, so
            // components are switched on in no particular order.
            Enumeration e = this.requestObject.keys();

            while (e.hasMoreElements()) {
                String param = (String) e.nextElement();

                String submitedValue = (String) this.requestObject.get(param);

                if (param.equals(submitedValue)) {
                    report.switchOnComponentView(param);
                }
            }

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateComponentsSequencePage(report);
        } catch (Exception e) {
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Home page, whose form submits to the search step. On OTCDocumentException the stack trace is
     * printed and null is returned, whereas most other builders fall back to an empty collection.
     */
    private OTCCollection getReportWritersHomePage() {
        OTCCollection value = null;
        Report report = new Report();
        report.setTableHeader("REPORTS HOME - Reports the way you want it !");
        report.setProcessId(ReportEvents.REPORT_SEARCH);

        ReportTemplate reportTemplate = new ReportTemplate();

        try {
            value = reportTemplate.generateReportWritersHomePage(report);
        } catch (OTCDocumentException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Search step; its page also resubmits to the search step.
     */
    private OTCCollection getSearchReportResultsPage() {
        OTCCollection value = null;
        Report report = new Report();
        report.setTableHeader("REPORTS HOME - Reports the way you want it !");
        report.setProcessId(ReportEvents.REPORT_SEARCH);

        try {
            String reportName = (String) this.requestObject.get("reportName");
            String teamMember = (String) this.requestObject.get("createdBy");
            String reportType = (String) this.requestObject.get("reportType");
            report.setReportNameForSearch(reportName);
            report.setTeamMembersNameForSearch(teamMember);
            report.setReportTypeForSearch(reportType);

            // The results list comes from ReportSearchTest.getCollection(); the three search
            // fields set above are stored on the report but are not passed to that call.
            ReportSearchTest reportSearchTest = new ReportSearchTest();
            report.setSearchResultsCollection(reportSearchTest.getCollection());

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateReportsSearchPage(report);
        } catch (Exception e) {
            // Any failure is logged and an empty collection returned.
            System.err.println(e.getMessage());
            System.err.println(e.toString());
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Entry to report creation; its form submits to step 3. There is no catch here, so an
     * OTCDocumentException reaches processRequest, which logs it and returns null.
     */
    private OTCCollection getNewReportsTableSelectionPage()
        throws OTCDocumentException {
        OTCCollection value = null;
        Report report = new Report();
        report.setTableHeader("REPORT - Create a new REPORT");
        report.setProcessId(ReportEvents.REPORT_CREATE);

        ReportTemplate reportTemplate = new ReportTemplate();
        value = reportTemplate.generateNewReportsTableSelectionPage(report);
        return value;
    }

    /**
     * Step 5: carries the selected components forward, records the view order the user entered,
     * and renders the sort-selection page that submits to step 6.
     */
    private OTCCollection getNewReportComponentsSortSelectionForm() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String userName = (String) this.requestObject.get("userName");
            String selectedComponents = (String) this.requestObject.get(
                    "selectedComponents");
            report.setTableName(tableName);
            report.setSelectedComponents(selectedComponents);

            report.setTableHeader("REPORT CUSTOMIZATION - Set Sort Sequence");
            report.setProcessId(ReportEvents.REPORT_CREATE_COMPONNENTS_SORTSEQUENCE);
            report.setUserName(userName);

            // Every request parameter, including non-component ones such as "tablename" and
            // "processId", is handed to setSelectedComponentsOrder with its value, in the
            // Hashtable's unspecified order.
            Enumeration e = this.requestObject.keys();

            while (e.hasMoreElements()) {
                String param = (String) e.nextElement();
                String submitedValue = (String) this.requestObject.get(param);
                report.setSelectedComponentsOrder(param, submitedValue);
            }

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateComponentsSortSelectionPage(report);
        } catch (Exception e) {
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Step 6: rebuilds the report from the values "selectedComponents", "componentsViewOrder" and
     * "sortOn", marks which components are sorted on, and renders the sort-sequence page that
     * submits to step 7.
     */
    private OTCCollection getNewReportComponentsSortSequenceForm() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String selectedComponents = (String) this.requestObject.get(
                    "selectedComponents");
            String componentsViewOrder = (String) this.requestObject.get(
                    "componentsViewOrder");
            String sortOrder = (String) this.requestObject.get("sortOn");
            String userName = (String) this.requestObject.get("userName");
            report.setTableName(tableName);
            report.setSelectedComponents(selectedComponents);
            // Single-argument overload: here the whole view order arrives as one
            // "componentsViewOrder" string, whereas step 5 set it parameter by parameter.
            report.setSelectedComponentsOrder(componentsViewOrder);

            report.setTableHeader(
                "REPORT CUSTOMIZATION - Select the sort sequence");
            report.setProcessId(ReportEvents.REPORT_CREATE_COMPONNENTS_QUERY);
            report.setSortOrder(sortOrder);

            // Iterates the report's components, taken after the table and selected components are
            // set above. A component's request value must be exactly "Y" to be marked for sorting;
            // a component with no request entry makes equals throw NullPointerException, and the
            // catch then returns an empty collection.
            Iterator i = report.getAllComponents();

            while (i.hasNext()) {
                String temp = (String) i.next();

                String sortSelectedComponent = (String) this.requestObject.get(
                        temp);

                if (sortSelectedComponent.equals("Y")) {
                    report.setSelectedComponentsForSort(temp);
                }
            }

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateComponentsSortSequencePage(report);
        } catch (Exception e) {
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Step 8: combines the view and sort choices with the components chosen for querying, and
     * renders the save page, which submits to step 11.
     */
    private OTCCollection getNewReportCustomizationSaveForm() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String selectedComponents = (String) this.requestObject.get(
                    "selectedComponents");
            String componentsViewOrder = (String) this.requestObject.get(
                    "componentsViewOrder");
            String sortOrder = (String) this.requestObject.get("sortOn");
            // Hashtable keys are case-sensitive, so "sortselectedComponents" with its lower-case s
            // is a different key from "selectedComponents".
            String selectedSortComponents = (String) this.requestObject.get(
                    "sortselectedComponents");
            String sortSelectedComponentsViewOrder = (String) this.requestObject.get(
                    "sortComponentsViewOrder");
            String userName = (String) this.requestObject.get("userName");
            report.setTableName(tableName);
            report.setSelectedComponents(selectedComponents);
            report.setSelectedComponentsOrder(componentsViewOrder);
            report.setSelectedSortComponents(selectedSortComponents);
            report.setSortSelectedComponentsOrder(sortSelectedComponentsViewOrder);

            report.setTableHeader(
                "REPORT CUSTOMIZATION - SAVE YOUR REPORT");
            report.setProcessId(ReportEvents.REPORT_SAVE_OPERATION);
            report.setSortOrder(sortOrder);
            report.setUserName(userName);

            // Same own-name rule as step 4, but switching on query view: "region"="region" marks
            // "region" as a query component.
            Enumeration e = this.requestObject.keys();

            while (e.hasMoreElements()) {
                String param = (String) e.nextElement();
                String submitedValue = (String) this.requestObject.get(param);
                if (param.equals(submitedValue)) {
                    report.switchOnQueryView(param);
                }
            }

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateReportCustomizationSavePage(report);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.err.println(e.toString());
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Step 11: rebuilds the full customization from the request plus report name and summary, then
     * renders the query page. The processId stays 11, so that page's form returns here.
     */
    private OTCCollection saveNewReportCustomization() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String userName = (String) this.requestObject.get("userName");
            String reportName = (String) this.requestObject.get("reportName");
            String reportSummary = (String) this.requestObject.get(
                    "reportSummary");
            String saveOperation = (String) this.requestObject.get("save");
            String sortOrder = (String) this.requestObject.get("sortOn");
            String selectedComponents = (String) this.requestObject.get(
                    "selectedComponents");
            String componentsViewOrder = (String) this.requestObject.get(
                    "componentsViewOrder");
            String selectedSortComponents = (String) this.requestObject.get(
                    "sortselectedComponents");
            String sortSelectedComponentsViewOrder = (String) this.requestObject.get(
                    "sortComponentsViewOrder");
            String querySelectedComponents = (String) this.requestObject.get(
                    "queryselectedComponents");

            report.setTableName(tableName);
            report.setSelectedComponents(selectedComponents);
            report.setSelectedComponentsOrder(componentsViewOrder);
            report.setSelectedSortComponents(selectedSortComponents);
            report.setSortSelectedComponentsOrder(sortSelectedComponentsViewOrder);
            report.setSelectedQueryComponents(querySelectedComponents);
            report.setSortOrder(sortOrder);
            report.setUserName(userName);
            report.setReportName(reportName);
            report.setReportSummary(reportSummary);

            // Only the exact value "Save Report" selects the system-message header; any other
            // value gives "QUERY PANEL". Both paths use generateQueryPage, and a missing "save"
            // parameter throws here, ending in an empty collection.
            if (saveOperation.equals("Save Report")) {
                report.setTableHeader("REPORT - System Message");
                report.setProcessId(ReportEvents.REPORT_SAVE_OPERATION);
            } else {
                report.setTableHeader("QUERY PANEL");
                report.setProcessId(ReportEvents.REPORT_SAVE_OPERATION);
            }

            ReportTemplate reportTemplate = new ReportTemplate();

            value = reportTemplate.generateQueryPage(report);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.err.println(e.toString());
            value = new OTCCollection();
        }

        return value;
    }

    /**
     * Step 7: records the sort sequence and renders the page for choosing query components, which
     * submits to step 8.
     */
    private OTCCollection getNewReportComponentsQuerySelectionForm() {
        OTCCollection value = null;
        Report report = new Report();

        try {
            String tableName = (String) this.requestObject.get("tablename");
            String selectedComponents = (String) this.requestObject.get(
                    "selectedComponents");
            String componentsViewOrder = (String) this.requestObject.get(
                    "componentsViewOrder");
            String sortOrder = (String) this.requestObject.get("sortOn");
            String selectedSortComponents = (String) this.requestObject.get(
                    "sortselectedComponents");
            String userName = (String) this.requestObject.get("userName");
            report.setTableName(tableName);
            report.setSelectedComponents(selectedComponents);
            report.setSelectedComponentsOrder(componentsViewOrder);
            report.setSelectedSortComponents(selectedSortComponents);

            report.setTableHeader(
                "CUSTOMIZATION - SELECT COMPONENTS YOU WANT TO QUERY BY");
            report.setProcessId(ReportEvents.REPORT_CREATE_CUSTOMIZATION_SAVE);
            report.setSortOrder(sortOrder);
            report.setUserName(userName);

            // Each request parameter and its value go to the two-argument
            // setSortSelectedComponentsOrder, mirroring how step 5 records the view order.
            Enumeration e = this.requestObject.keys();

            while (e.hasMoreElements()) {
                String param = (String) e.nextElement();
                String submitedValue = (String) this.requestObject.get(param);
                report.setSortSelectedComponentsOrder(param, submitedValue);
            }

            ReportTemplate reportTemplate = new ReportTemplate();
            value = reportTemplate.generateComponentsQuerySelectionPage(report);
        } catch (Exception e) {
            value = new OTCCollection();
        }

        return value;
    }
    
}
