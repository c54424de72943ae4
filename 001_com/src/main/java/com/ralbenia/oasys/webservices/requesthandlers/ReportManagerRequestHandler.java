/*
 * Routes numbered report-manager requests to ReportServices, reading request data from an input
 * collection and filling an output collection plus a ServerResponseObject. processRequest creates
 * the ReportServices instance on first use, parses the request ID and switches to a private
 * handler. Each handler catches its own checked exceptions and records them on the shared response
 * object as a -1 server message instead of throwing. A static synchronized map caches report
 * objects whose REPORT value starts with "SYS_": processFetchAndRunReport fills and reads it,
 * while processSaveReport and processDeleteReport remove entries from it. The fetch-list path can
 * strip "SYS_" reports when the current user lacks the privilege resolved for "ViewSystemReport".
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.PreferredReportComponents;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportQuery;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ReportManagerRequestHandler extends RequestHandler implements ReportManagerRequestInterface,
                                                                            ReportManagerResponseInterface {
	/**
	 * Passed to the superclass constructor together with the request/response map.
	 */
	public static final String APPLICATION_NAME ="Report Manager";
	/**
	 * Pairs every request ID accepted by processRequest with its response ID. It is filled once in
	 * the static block and not changed afterwards. Each response ID is the request ID plus 4000,
	 * for example 1021 pairs with 5021.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP;
    // Cache for storing sys defined reports
	private static Map           REPORTDATAOBJ_MAP = Collections.synchronizedMap(new HashMap());
    /**
     * Stays null until startServices succeeds. processRequest checks it on every call, so a failed
     * start is retried on the next request.
     */
    private ReportServices       reportServices    = null;
    /**
     * Key used for every OTCLogManager call in this class.
     */
    private static final Class   CLASS             = ReportManagerRequestHandler.class;
    
	static {
		// Runs once at class load, before any logging call made by an instance.
		OTCLogManager.registerClass(CLASS);
		
		// Thirteen pairs are added, one for each case label in the processRequest switch.
		REQUEST_RESPONSE_MAP = new Hashtable();
		REQUEST_RESPONSE_MAP.put(new Integer(1001),
		                         new Integer(5001));
		REQUEST_RESPONSE_MAP.put(new Integer(1002),
                                 new Integer(5002));
		REQUEST_RESPONSE_MAP.put(new Integer(1021),
                                 new Integer(5021));
		REQUEST_RESPONSE_MAP.put(new Integer(1003),
                                 new Integer(5003));
		REQUEST_RESPONSE_MAP.put(new Integer(1004),
                                 new Integer(5004));
		REQUEST_RESPONSE_MAP.put(new Integer(1008),
                                 new Integer(5008));
		REQUEST_RESPONSE_MAP.put(new Integer(1009),
                                 new Integer(5009));
		REQUEST_RESPONSE_MAP.put(new Integer(1010),
                                 new Integer(5010));
		REQUEST_RESPONSE_MAP.put(new Integer(1011),
                                 new Integer(5011));
		REQUEST_RESPONSE_MAP.put(new Integer(1012),
                                 new Integer(5012));
		REQUEST_RESPONSE_MAP.put(new Integer(1013),
                                 new Integer(5013));
       REQUEST_RESPONSE_MAP.put(new Integer(1015),
                                 new Integer(5015));
       REQUEST_RESPONSE_MAP.put(new Integer(1020),
                                 new Integer(5020));
	}
	
    /**
     * Hands the application name and the shared map to the superclass; no services are created
     * here.
     */
    public ReportManagerRequestHandler() {
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}

	/**
	 * Always returns a response object, and failures are reported through setServerMessage(-1,
	 * ...) on it. Handlers append their results to outputDataObjectCollection, and some of them
	 * also clear and refill inputDataObjectCollection.
	 */
	public ServerResponseObject processRequest(String sessionID,
                                               String requestID,
                                               OTCCollection inputDataObjectCollection,
                                               OTCCollection outputDataObjectCollection) {
		String applicationId = this.getApplicationName();
		// This parse runs before the try block, so a requestID that is not numeric throws
		// NumberFormatException out of this method and never becomes a server message.
		int request = Integer.parseInt(requestID);
		int response = this.getResponseID(request);
        
        OTCLogManager.debug(CLASS,new StringBuffer("inside ReportManager:processRequest:").append(request).append(
                                                                    ":").append(response).toString());
        
		// The response ID is stored as its decimal string, for example 5008 becomes "5008".
		ServerResponseObject responseObj = new ServerResponseObject(applicationId,
                                                                    requestID,
                                                                    new Integer(response).toString());
		// Creates the services lazily. If creation fails, the response already carries the -1
		// message and returns with no handler run.
		if (reportServices == null) {
			if (!this.startServices(responseObj)) {return responseObj;}
		}
        try {
            // Defaults to an empty ReportDataObject when element 0 has another type, such as the
            // StringDataObject sent with 1010 or 1015. Only case 1002 uses this value.
            ReportDataObject inptRptDataObj = new ReportDataObject();
            Object obj = inputDataObjectCollection.elementAt(0);
            if (obj instanceof ReportDataObject) {
                inptRptDataObj = (ReportDataObject)obj;
            }
            
            // An ID that matches no case leaves the output untouched and the response without a
            // server message.
            switch (request) {
            case 1001: 
            {
                // Fetches the list with the system-report privilege check turned on.
                processFetchReportList(responseObj, inputDataObjectCollection, outputDataObjectCollection,true);
                // An optional second input element is cast to StringDataObject and echoed after
                // the report list. A different type throws ClassCastException, which the generic
                // catch below reports.
                if (inputDataObjectCollection.size() > 1) {
                    StringDataObject strDataObj= (StringDataObject)inputDataObjectCollection.elementAt(1);
                    outputDataObjectCollection.add(strDataObj);
                }
                break;
            }
            case 1002: {
                // Runs the report without Excel output. The input report object is then appended
                // after the results so it comes back to the caller.
                processRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection,false);
                outputDataObjectCollection.add(inptRptDataObj);
                break;
            }
            
            case 1021: {
                // Same as 1002 but with the Excel flag set, and the input object is not echoed.
                processRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection,true);
                break;
            }
            
            // Both IDs share one save path, which looks up the existing report and passes old and
            // new objects to ReportServices.
            case 1003:
            case 1004:
                processSaveReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
                
            // Clears the input collection and refills it with a clone of the report to run.
            case  1008: {
                processFetchAndRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            }
                
            case  1009: {
                processDeleteReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            }
                
            case 1011 : {
                processAddToPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection,false);
                break;
            }
            case 1012 : {
                processDeleteFromPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            }
            case 1013 : {
                processAddToPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection,true);
                break;
            }
            case 1010 : {
                processFetchAllReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            }
            // The input must hold a StringDataObject whose VALUE is a file name.
            case 1015: {
                 processFetchFile(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            }
            case 1020: {
                // Same list fetch as 1001, but no system-report filtering and no echoed second
                // element.
                processFetchReportList(responseObj, inputDataObjectCollection, outputDataObjectCollection,false);
                break;
            }
                
            }
            OTCLogManager.debug(CLASS,request + " input : " + inputDataObjectCollection.size() + " output: "
                                                        + outputDataObjectCollection.size());
        } catch (SecurityBreachException ex) {
            OTCLogManager.debug(CLASS,"ReportManager:processResponse:SecurityBreachException");
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (Exception ex) {
            OTCLogManager.debug(CLASS,"ReportManager:processResponse:UnknownError");
            ex.printStackTrace();
            responseObj.setServerMessage(-1, ex.toString());
        }
                        
		return responseObj;
	}

    /**
     * Returns false and sets a -1 message only on DBConnectionFailedException. The field then
     * stays null, so the next request tries again.
     */
    private boolean startServices(ServerResponseObject responseObj) {
        boolean startFlag = true;
        try {
            reportServices = new ReportServices();
        } catch (DBConnectionFailedException e1) {
            responseObj.setServerMessage(-1, "Database Connection Failed Exception caught in "
                                         + "ReportManagerRequestHandler.startServices()");
            startFlag = false;
        }
        return startFlag;
    }


    /**
     * Builds a ReportQuery from element 0 using only the REPORT_TYPE, REPORT and TEAM_MEMBER
     * values that are not null. For example, input with only REPORT_TYPE set queries every report
     * of that type. Matches are appended to the output collection. When bCheckForSysReports is
     * true, "SYS_" reports are then removed unless the session user holds the required privilege.
     */
    private void processFetchReportList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection,boolean bCheckForSysReports) {
        
        
        
        // Element 0 must be a ReportDataObject, or the cast throws to processRequest's generic
        // catch.
        ReportDataObject reportDataObject = (ReportDataObject)
                                            inputDataObjectCollection.elementAt(0);
        ReportQuery reportQuery = new ReportQuery();
        String reportType = (String)
                            reportDataObject.getValue(ReportComponents.REPORT_TYPE);
        String reportName = (String)
                            reportDataObject.getValue(ReportComponents.REPORT);
        String teamMember = (String)
                            reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
        if (reportType != null) {
            reportQuery.setComponentValue(ReportComponents.REPORT_TYPE,
                                          reportType);
        }
        if (reportName != null) {
            reportQuery.setComponentValue(ReportComponents.REPORT,
                                          reportName);
        }
        if (teamMember != null) {
            reportQuery.setComponentValue(ReportComponents.TEAM_MEMBER,
                                          teamMember);
        }
        
        try {
             reportServices.retrieveReport(reportQuery, outputDataObjectCollection);
            OTCLogManager.debug(CLASS,new StringBuffer("processFetchReportList:output:").append(
                                                        outputDataObjectCollection.size()).toString());
            // The privilege name is resolved by the input object's security adapter and then
            // tested against the current session's user profile. Filtering works in place on the
            // output collection after retrieval.
            if (bCheckForSysReports) {
                TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
                DataObjectSecurityAdapter securityAdapter =  (DataObjectSecurityAdapter)reportDataObject.getSecurityAdapter();
                String privilegeName = securityAdapter.getPrivilegeName("ViewSystemReport");
                OTCLogManager.debug(CLASS,new StringBuffer("processFetchReportList:privilegeName:").append(privilegeName).toString());
                if (!teamMemberObj.hasPrivilege(privilegeName)) {
                    filterOutSystemReports(outputDataObjectCollection);
                    OTCLogManager.debug(CLASS,new StringBuffer("filterOutSystemReports:output:").append(
                                                                outputDataObjectCollection.size()).toString());
                }
            }
        } catch (RetrieveFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SessionManagerException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }
 
    /**
     * Forwards the report object in element 0 to ReportServices with fixed true and false flags,
     * plus bToExcel. It returns true only when no checked exception occurred. Callers in this
     * class ignore the return value and rely on the server message.
     */
    private boolean processRunReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection,boolean bToExcel) {
        boolean bSuccess = false;
        OTCCollection reportCollection = new OTCCollection();
        ReportDataObject reportDataObject;
        reportDataObject = (ReportDataObject)
                                            inputDataObjectCollection.elementAt(0);
        String reportType = null;
        String reportName = null;
        String teamMember = null;
        try {
            
            // Results are written straight into the caller's output collection.
            reportServices.processRunReport(reportDataObject, outputDataObjectCollection, true, false, bToExcel);
            bSuccess = true;
        } catch (ReportServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        return bSuccess;
    }
    
    /**
     * Looks up the currently stored report by REPORT_TYPE and REPORT only, without TEAM_MEMBER. It
     * takes the first match as the old version and passes old and new to saveReport. Security
     * exceptions from removeReportSegment or retrieveReport are not caught here and propagate to
     * processRequest.
     */
    private void processSaveReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection) throws InvalidSecurityOperationException,
                                                                                     SecurityBreachException {
        OTCCollection reportCollection = new OTCCollection();
        ReportDataObject oldReportDataObject = null;
        ReportDataObject newReportDataObject;
        newReportDataObject = (ReportDataObject)
                                            inputDataObjectCollection.elementAt(0);
        String reportType = null;
        String reportName = null;
        String teamMember = null;
        ReportQuery reportQuery = new ReportQuery();
        reportType = (String)
                           newReportDataObject.getValue(ReportComponents.REPORT_TYPE);
        reportName = (String)
                           newReportDataObject.getValue(ReportComponents.REPORT);
        teamMember = (String)
                        newReportDataObject.getValue(ReportComponents.TEAM_MEMBER);
        // Both components are set even when null, unlike the null-guarded query built in
        // processFetchReportList.
        reportQuery.setComponentValue(ReportComponents.REPORT_TYPE,
                                      reportType);
        reportQuery.setComponentValue(ReportComponents.REPORT,
                                      reportName);
        IndicatorEnumeration dynamic = (IndicatorEnumeration)newReportDataObject.getValue(ReportComponents.DYNAMIC_S_Q_L_INDICATOR);
        // Compares the enumeration's int values, so any IndicatorEnumeration carrying YES's value
        // matches, not only the YES instance itself.
        if (dynamic !=null && dynamic.getValue()==IndicatorEnumeration.YES.getValue() ) {
            // Runs before the lookup and the save, so the object passed to saveReport already has
            // its segment removed.
            reportServices.removeReportSegment(newReportDataObject);
        }
        try {
            reportServices.retrieveReport(reportQuery, reportCollection);
        } catch (RetrieveFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            return;
        }
        // With no existing match, oldReportDataObject stays null and null is passed as the old
        // version.
        if (reportCollection.size() > 0) {
            oldReportDataObject = (ReportDataObject)reportCollection.elementAt(0);
        }
        try {
            reportServices.saveReport(oldReportDataObject, newReportDataObject);
            // Only after a successful save is the cached "SYS_" entry evicted. The next
            // fetch-and-run of that report then reloads it from ReportServices instead of the
            // stale copy.
            String reportKey = this.getReportKey(inputDataObjectCollection);
            if (reportKey != null && reportKey.startsWith("SYS_")) {
                OTCLogManager.info(CLASS, new StringBuffer("ReportKey : ").append(reportKey).toString());
                if (REPORTDATAOBJ_MAP.containsKey(reportKey)) {
                    REPORTDATAOBJ_MAP.remove(reportKey);
                }
            }            
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (EarlyBirdConcurrencyException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (ReportServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }


    /**
     * Builds the same null-guarded query as processFetchReportList and appends matches to the
     * output. It does no session lookup and no system-report filtering.
     */
    private void fetchReportList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection) {
        ReportDataObject reportDataObject = (ReportDataObject)
                                            inputDataObjectCollection.elementAt(0);
        String reportType = null;
        String reportName = null;
        String teamMember = null;
        ReportQuery reportQuery = new ReportQuery();
        reportType = (String)
                            reportDataObject.getValue(ReportComponents.REPORT_TYPE);
        reportName = (String)
                            reportDataObject.getValue(ReportComponents.REPORT);
        teamMember = (String)
                            reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
        if (reportType != null) {
            reportQuery.setComponentValue(ReportComponents.REPORT_TYPE,
                                          reportType);
        }
        if (reportName != null) {
            reportQuery.setComponentValue(ReportComponents.REPORT,
                                          reportName);
        }
        if (teamMember != null) {
            reportQuery.setComponentValue(ReportComponents.TEAM_MEMBER,
                                          teamMember);
        }
        try {
            reportServices.retrieveReport(reportQuery, outputDataObjectCollection);
        } catch (RetrieveFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }
    
    /**
     * Runs the report named in element 0 and appends the report object after the run results.
     * "SYS_" reports are served from REPORTDATAOBJ_MAP when present and added to it after a miss.
     * For example, a first request for "SYS_X" queries, runs and caches a clone, and a second
     * request finds the cached object and skips retrieveReport. The caller's input collection is
     * cleared and replaced by a clone of the report being run.
     */
    private void processFetchAndRunReport(ServerResponseObject responseObj, OTCCollection inputCollection, OTCCollection outputCollection) {
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processFetchAndRunReport : ").append(inputCollection.size()).toString());
        boolean bSysReport = false;
        ReportDataObject rdo = null;
        String reportKey = this.getReportKey(inputCollection);
        if (reportKey != null && reportKey.startsWith("SYS_")) {
            OTCLogManager.info(CLASS, new StringBuffer("ReportKey : ").append(reportKey).toString());
            rdo = (ReportDataObject)REPORTDATAOBJ_MAP.get(reportKey);
            if (rdo != null) {
                // ReportServices receives a clone, so the cached instance itself never reaches
                // processRunReport. The cached object is then appended to the output.
                inputCollection.removeAllElements();
                inputCollection.add(rdo.clone());
                this.processRunReport(responseObj, inputCollection, outputCollection, false);
                outputCollection.add(rdo);
                OTCLogManager.debug(CLASS,new StringBuffer(
                  "After processFetchAndRunReport : output dataobjects count ").append(outputCollection.size()).toString());                                        
                return;
            }
            else {
               // Marks a "SYS_" report missing from the cache, so a clone is stored once it has
               // been fetched below.
               bSysReport = true;
            }
        }        
        OTCCollection reportlist = new OTCCollection();
        // Fetches without privilege filtering, so "SYS_" reports can be found here whatever the
        // user's privileges.
        processFetchReportList(responseObj, inputCollection, reportlist, false);
        // When nothing matches, the method returns with no server message and no output added.
        if (reportlist.size() == 0) {
            OTCLogManager.info(CLASS, new StringBuffer("Unable to find Specified Report ").append(reportKey).toString());
            return;
        }        
        // Only the first match is run, even if the query returned several.
        rdo = (ReportDataObject)reportlist.elementAt(0);
        if (rdo != null) {
            inputCollection.removeAllElements();
            inputCollection.add(rdo.clone());
            this.processRunReport(responseObj, inputCollection, outputCollection, false);
            outputCollection.add(rdo);
            OTCLogManager.debug(CLASS,new StringBuffer(
                                "After processFetchAndRunReport : output dataobjects count ").append(
                                outputCollection.size()).toString());    
            if (bSysReport) { // this will add new system report only
                OTCLogManager.debug(CLASS,new StringBuffer(
                                    "After processFetchAndRunReport : ").append(reportlist.size()).toString());    
                // Stores a separate clone, so the object just appended to the output is not the
                // one kept in the cache.
                ReportDataObject newRptDataObj = (ReportDataObject)rdo.clone();
                REPORTDATAOBJ_MAP.put(reportKey, newRptDataObj);
            }
        }
    }
    
    /**
     * Element 0 must be a StringDataObject whose VALUE selects the access type, compared
     * case-insensitively. It is echoed first in the output, and each table model is appended after
     * it in call order. "All" adds preferred, private and group models. "select" adds preferred by
     * type and public by type and name, taken from a second ReportDataObject element. Any other
     * value is passed to ReportServices as-is.
     */
    private void processFetchAllReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection) {
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processFetchAllReportsList : ").append(
                                                    inputDataObjectCollection.size()).toString());
        StringDataObject strDataObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
        String strAccessType = (String)strDataObject.getValue(StringComponents.VALUE);
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        outputDataObjectCollection.add(strDataObject);
        
        try {
            TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
            if (strAccessType.equalsIgnoreCase("All")) {
                OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: preferred");
                tblModelDataObj = reportServices.retrieveReportAsTableModel(null, null, 
                                                                            "preferred", 
                                                                            teamMemberObj, true);
                outputDataObjectCollection.add(tblModelDataObj);
                OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: private");
                tblModelDataObj = reportServices.retrieveReportAsTableModel(null, null, 
                                                                            "private", 
                                                                            teamMemberObj, true);
                outputDataObjectCollection.add(tblModelDataObj);
                OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: group");
                tblModelDataObj = reportServices.retrieveReportAsTableModel(null, null, 
                                                                            "group", 
                                                                             teamMemberObj, true);
                outputDataObjectCollection.add(tblModelDataObj);
            } else if(strAccessType.equalsIgnoreCase("select")) {
                // With "select" and no second element, the output holds only the echoed
                // StringDataObject and no message is set.
                if (inputDataObjectCollection.size() > 1) {
                    ReportDataObject rptDataObject = (ReportDataObject)inputDataObjectCollection.elementAt(1);
                    String reportType = (String)rptDataObject.getValue(ReportComponents.REPORT_TYPE);
                    String reportName = (String)rptDataObject.getValue(ReportComponents.REPORT);
                    OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: preferred");
                    tblModelDataObj = reportServices.retrieveReportAsTableModel(reportType, null, 
                                                                                "preferred", 
                                                                                teamMemberObj, true);
                    outputDataObjectCollection.add(tblModelDataObj);
                    OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: public");
                    tblModelDataObj = reportServices.retrieveReportAsTableModel(reportType, reportName, 
                                                                                "public", 
                                                                                teamMemberObj, true);
                    outputDataObjectCollection.add(tblModelDataObj);
                }
            } else {
                OTCLogManager.debug(CLASS,"Retrieve ReportAsTableModel: individual case");
                tblModelDataObj = reportServices.retrieveReportAsTableModel(null, null, strAccessType,
                                                                              teamMemberObj, true);
                outputDataObjectCollection.add(tblModelDataObj);
            }
        
        } catch (SessionManagerException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (RetrieveFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }
    
    /**
     * When bRefereshList is true, the existing preferred list is first deleted using element 0.
     * Every input element is then saved as a new preferred report with a null old object. Each
     * element must be a PreferredReportDataObject. Empty input deletes and saves nothing.
     */
    private void processAddToPreferredReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection, boolean bRefereshList) {
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processAddToPreferredReportsList : ").append(
                                                    inputDataObjectCollection.size()).toString());
        PreferredReportDataObject prefRptDataObj = null;
        String rptType = null;
        String rptName = null;
        String userName = null;
        int i;
        // Set when the delete step fails, which stops the save loop from running at all.
        boolean bRefreshFailed = false;
        try {
            try {
                if (bRefereshList) {
					if (inputDataObjectCollection.size() > 0) {
						prefRptDataObj = (PreferredReportDataObject) inputDataObjectCollection
								.elementAt(0);
						reportServices.deletePreferredReportList(prefRptDataObj);
					}
				
                }
            } catch (DBConnectionFailedException e) {
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
                bRefreshFailed = true;
            } catch (ReportServicesException e) {
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
                bRefreshFailed = true;
            } catch (EarlyBirdConcurrencyException e) {
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
                bRefreshFailed = true;
            } catch (InvalidSecurityOperationException e) {
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
                bRefreshFailed = true;
            } catch (SecurityBreachException e) {
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
                bRefreshFailed = true;
            }
        } finally {
            try {
                // A failed save exits the loop through the catches below. Elements saved before it
                // stay saved and later ones are not attempted.
                for (i=0; !bRefreshFailed && i<inputDataObjectCollection.size(); i++) {
                    prefRptDataObj = (PreferredReportDataObject)inputDataObjectCollection.elementAt(i);
                    rptType = (String)prefRptDataObj.getValue(PreferredReportComponents.REPORT_TYPE);
                    rptName = (String) prefRptDataObj.getValue(PreferredReportComponents.REPORT);
                    userName = (String) prefRptDataObj.getValue(PreferredReportComponents.TEAM_MEMBER);
                    OTCLogManager.debug(CLASS, new StringBuffer("AddTo Preferred Report List ~ ").append(rptType)
                    			.append(":").append(rptName).append(":").append(userName).toString());
                    reportServices.savePreferredReport(null, prefRptDataObj);        
                }
            } catch (DBConnectionFailedException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (ReportServicesException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (EarlyBirdConcurrencyException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (SecurityBreachException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
        }
     }

    /**
     * Deletes only the preferred report in element 0. Any further elements are ignored, and empty
     * input does nothing.
     */
    private void processDeleteFromPreferredReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection){
        OTCLogManager.debug(CLASS,new StringBuffer("Inside processDeleteFromPreferredReportsList : ").append(
                                                    inputDataObjectCollection.size()).toString());
        PreferredReportDataObject prefRptDataObj = null;
        try {
            if (inputDataObjectCollection.size() > 0) {
                prefRptDataObj = (PreferredReportDataObject) inputDataObjectCollection.elementAt(0);
                reportServices.deletePreferredReport(prefRptDataObj);
            }
        } catch (ReportServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (EarlyBirdConcurrencyException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (PutFailedException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
    }

 
    /**
     * Finds the stored report matching REPORT_TYPE, REPORT and TEAM_MEMBER from element 0 and
     * deletes the first match. It evicts the REPORT value from the cache and then deletes every
     * preferred-report entry with the same three values. The report is deleted before its
     * preferred entries, so a failure in the later loop leaves the report gone and the remaining
     * entries in place.
     */
    private void processDeleteReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection)   {
        OTCLogManager.info(CLASS,"Inside processDeleteReport");
        OTCCollection rptCollection = new OTCCollection();
        ReportDataObject reportDataObject = (ReportDataObject)
                                inputDataObjectCollection.elementAt(0);
        String reportType = (String)
                            reportDataObject.getValue(ReportComponents.REPORT_TYPE);
        String reportName = (String)
                            reportDataObject.getValue(ReportComponents.REPORT);
        String teamMember = (String)
                            reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
        try {
            OTCLogManager.info(CLASS,new StringBuffer("Delete Report: ").append(reportType).append("~").
                                                        append(reportName).append("~").append(teamMember).toString());
            ReportQuery reportQuery = new ReportQuery();
            reportQuery.setComponentValue(ReportComponents.REPORT_TYPE,
                                          reportType);
            reportQuery.setComponentValue(ReportComponents.REPORT,
                                  reportName);
            reportQuery.setComponentValue(ReportComponents.TEAM_MEMBER,
                                  teamMember);
            reportServices.retrieveReport(reportQuery, rptCollection);
            ReportDataObject rptDataObj = (ReportDataObject)rptCollection.elementAt(0);
            reportServices.deleteReport(rptDataObj);
            // Removes by REPORT value whether or not it starts with "SYS_". Removing a key that is
            // absent has no effect.
            REPORTDATAOBJ_MAP.remove(reportName);
            OTCCollection prefRptCollection = new OTCCollection();
            PreferredReportQuery prefRptQuery = new PreferredReportQuery();
            prefRptQuery.setComponentValue(PreferredReportComponents.REPORT_TYPE,
                                          reportType);
        	prefRptQuery.setComponentValue(PreferredReportComponents.REPORT,
                                       reportName);
        	prefRptQuery.setComponentValue(PreferredReportComponents.TEAM_MEMBER,
                                       teamMember);
        	reportServices.retrievePreferredReport(prefRptQuery,prefRptCollection);
        	OTCLogManager.info(CLASS, new StringBuffer("Delete PreferredReports ").append(prefRptCollection.size()).append(" : ")
            				.append(reportType).append("~").append(reportName).append("~")
            				.append(teamMember).toString());
        	// Deletes one entry per iteration, and the first exception ends the loop.
        	for (int i=0; i < prefRptCollection.size(); i++) {
        	    PreferredReportDataObject prefRptDataObj = (PreferredReportDataObject)prefRptCollection.elementAt(i);
                reportServices.deletePreferredReport(prefRptDataObj);  
        	}	
        } catch (RetrieveFailedException e) {        
            responseObj.setServerMessage(-1, e.getMessage());
        } catch (DBConnectionFailedException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        } catch (SecurityBreachException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        } catch (ReportServicesException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        } catch (EarlyBirdConcurrencyException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        } catch (PutFailedException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        }
    }
    
    /**
     * Returns the REPORT value of element 0, or null when the collection is empty or element 0 is
     * not a ReportDataObject. Callers test the result for null and a "SYS_" prefix.
     */
    private String getReportKey(OTCCollection inputDataObjectCollection) {
        if (inputDataObjectCollection.size() == 0) return null;
             
        Object obj = inputDataObjectCollection.elementAt(0);
        if (obj instanceof ReportDataObject) {
            ReportDataObject rptDataObject = (ReportDataObject)obj;
            return (String)rptDataObject.getValue(ReportComponents.REPORT);
        }
        return null;
    }
    
    /**
     * Removes in place every element whose REPORT value starts with "SYS_". Every element must be
     * a ReportDataObject with a REPORT value.
     */
    private void filterOutSystemReports(OTCCollection outputCollection) {
        OTCLogManager.debug(CLASS,new StringBuffer("filtering out system Reports: ").append(
                                                    outputCollection.size()).toString());

        // Example: [SYS_A, SYS_B, C] at i=0 removes SYS_A and steps back, so SYS_B, now at index
        // 0, is checked next and removed, leaving [C].
        for (int i = 0; i < outputCollection.size(); i++) {
            ReportDataObject reportObj = (ReportDataObject) outputCollection.elementAt(i);
            String reportName = (String)reportObj.getValue(ReportComponents.REPORT);

            if (reportName.startsWith("SYS_")) {
                outputCollection.removeElementAt(i);
                // prevent from skipping entries
                i--;
            }
        }
        OTCLogManager.debug(CLASS,new StringBuffer("After filtering out system Reports: ").append(
                                                    outputCollection.size()).toString());
    }
    
    /**
     * Reads a file name from the VALUE of element 0, which must be a StringDataObject, and appends
     * the table model built from that CSV file. Empty input does nothing and sets no message.
     */
    private void processFetchFile(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
            OTCLogManager.debug(CLASS,new StringBuffer("Inside processFetchFile : ").append(
                                                        inputDataObjectCollection.size()).toString());
            StringDataObject strDataObject = null;
            TableModelDataObject tableModelDataObj= null; 
            try {
                if (inputDataObjectCollection.size() > 0) {
                    strDataObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
                    String fileName = (String)strDataObject.getValue(StringComponents.VALUE);
                    tableModelDataObj = reportServices.retrieveCSVFileAsTableModel(fileName);
                    outputDataObjectCollection.add(tableModelDataObj);
                }
            } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (SecurityBreachException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            } catch (RetrieveFailedException ex) {
                responseObj.setServerMessage(-1, ex.getMessage());
            }
    }
}
