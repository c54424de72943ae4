package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.PreferredReportComponents;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportDataObject;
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
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

public class ReportManagerRequestHandler extends RequestHandler implements ReportManagerRequestInterface, ReportManagerResponseInterface 
{
	public static final String APPLICATION_NAME = "Report Manager";
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	// Reports already fetched, keyed by report name, report type and team member
	private static Hashtable REPORTDATAOBJ_MAP = new Hashtable();
	
	private ReportServices reportServices = null;
	
	static Class reportManagerRequestHandlerClass;
	private static final Class CLASS = 
			(reportManagerRequestHandlerClass == null) ?
			(reportManagerRequestHandlerClass = classForName ("com.ralbenia.oasys.webservices.requesthandlers.ReportManagerRequestHandler")) :
			reportManagerRequestHandlerClass;
	
	static
	{
		OTCLogManager.registerClass(CLASS);
		REQUEST_RESPONSE_MAP.put(new Integer(1001), new Integer(5001));
		REQUEST_RESPONSE_MAP.put(new Integer(1002), new Integer(5002));
		REQUEST_RESPONSE_MAP.put(new Integer(1003), new Integer(5003));
		REQUEST_RESPONSE_MAP.put(new Integer(1004), new Integer(5004));
		REQUEST_RESPONSE_MAP.put(new Integer(1008), new Integer(5008));
		REQUEST_RESPONSE_MAP.put(new Integer(1009), new Integer(5009));
		REQUEST_RESPONSE_MAP.put(new Integer(1010),  new Integer(5010)); 
		REQUEST_RESPONSE_MAP.put(new Integer(1011),  new Integer(5011)); 
		REQUEST_RESPONSE_MAP.put(new Integer(1012),  new Integer(5012)); 
	}
    
	
	public ReportManagerRequestHandler()
	{
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}
	
	public ServerResponseObject processRequest(String sessionID, String requestID
		, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
	{
		String applicationId = getApplicationName();
		int request = Integer.parseInt(requestID);
		int response = getResponseID(request);
		OTCLogManager.debug(CLASS, "inside ReportManager:processRequest:"+request+":"+response);
		ServerResponseObject responseObj = 
			new ServerResponseObject(applicationId, requestID, (new Integer(response)).toString());
		
		// Start the ReportServices if they are not running yet
		if(reportServices == null && !startServices(responseObj))
		{
			return responseObj;
		}
		try
		{
		    ReportDataObject inptRptDataObj = new  ReportDataObject(); 
			
			Object obj = inputDataObjectCollection.elementAt(0);
			
			if( obj instanceof ReportDataObject)
				inptRptDataObj = (ReportDataObject) obj;
			switch(request)
			{
				case 1001:
				    processFetchReportList(responseObj, inputDataObjectCollection, outputDataObjectCollection, true);
				    if ( inputDataObjectCollection.size() > 1 ) {
				    	StringDataObject strDataObj = (StringDataObject) inputDataObjectCollection.elementAt(1);
				    	outputDataObjectCollection.add( strDataObj );
				    }
				    OTCLogManager.debug(CLASS, "1001 input : "+inputDataObjectCollection.size()+" output: " + outputDataObjectCollection.size() );
				    break;
				case 1002:   
				{
					 processRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					 outputDataObjectCollection.add(inptRptDataObj);
				}     
					break;
				case 1003:
					processSaveReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;
				case 1004:
					processSaveReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;	
				case 1008:
				{
					ReportDataObject rdo = processFetchAndRunReport(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					if ( rdo != null )
						outputDataObjectCollection.add(rdo);
					else 
						 outputDataObjectCollection.add(inptRptDataObj);
					
				}     
					break;
				case 1009:
					processFetchAllReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;
				case 1010:
					processAddToPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection, false);
					break;
				case 1011:
					processAddToPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection, true);
					break;
				case 1012:
					processDeleteFromPreferredReportsList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
					break;	
			}
		}
		catch(SecurityBreachException ex) 
		{
			OTCLogManager.debug(CLASS, "ReportManager:processResponse:SecurityBreachException");
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(Exception ex)
		{
			OTCLogManager.debug(CLASS, "ReportManager:processResponse:UnknownError");
			responseObj.setServerMessage(-1, ex.getMessage());
			ex.printStackTrace();
		}
		
		return responseObj;
	}
    
	
	/**
	 * Starts the ReportServices component.
	 * @return boolean to indicate whether reportServices could be
	 * started
	 */
	private boolean startServices(ServerResponseObject responseObj)
	{
		boolean startFlag = true;
		  try
		  {
			reportServices = new ReportServices();
		  }
		  catch( DBConnectionFailedException e1 )
			{
				responseObj.setServerMessage(
					-1,
					"Database Connection Failed Exception caught in ReportManagerRequestHandler.startServices()");

				startFlag = false;
			}
		 
		return startFlag;

		
	}
	
	private void processFetchReportList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
								OTCCollection outputDataObjectCollection,
								boolean bCheckForSysReports)
	{
		ReportDataObject reportDataObject = 
			(ReportDataObject) inputDataObjectCollection.elementAt(0);
			
		String reportType = null;
		String reportName = null;
		String teamMember = null;
		
		ReportQuery reportQuery = new ReportQuery();
		
		reportType = (String) reportDataObject.getValue(ReportComponents.REPORT_TYPE);
		reportName = (String) reportDataObject.getValue(ReportComponents.REPORT);
		teamMember = (String) reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
		
		if(reportType != null)
		{
			reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		}
		if(reportName != null)
		{
			reportQuery.setComponentValue(ReportComponents.REPORT, reportName);
		}
		if(teamMember != null)
		{
			reportQuery.setComponentValue(ReportComponents.TEAM_MEMBER, teamMember);
		}
			
		reportQuery.setNotNull(ReportComponents.QUERY_ID);
		
		try{
			reportServices.retrieveReport(reportQuery, outputDataObjectCollection);
			OTCLogManager.debug(CLASS, "processFetchReportList:output:"+outputDataObjectCollection.size());
			if ( bCheckForSysReports ) {
				TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
				
				DataObjectSecurityAdapter securityAdapter = 
						(DataObjectSecurityAdapter) reportDataObject.getSecurityAdapter();
				
				String privilegeName = securityAdapter.getPrivilegeName("ViewSystemReport");
				
				OTCLogManager.debug(CLASS, "processFetchReportList:privilegeName:"+privilegeName);
				
				if ( !teamMemberObj.hasPrivilege(privilegeName) ) {
					filterOutSystemReports(outputDataObjectCollection);
					OTCLogManager.debug(CLASS, "filterOutSystemReports:output:"+outputDataObjectCollection.size());
				}
			}
		}
		catch( RetrieveFailedException ex ) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DataObjectSecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SessionManagerException ex) 
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		
		
	}

	private boolean processRunReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
									 OTCCollection outputDataObjectCollection)
	{
		boolean bSuccess = false;
		OTCCollection reportCollection = new OTCCollection();
		
		ReportDataObject reportDataObject = 
			(ReportDataObject) inputDataObjectCollection.elementAt(0);
		
		String reportType = null;
		String reportName = null;
		String teamMember = null;
				
		try
		{
			
		    reportServices.processRunReport(reportDataObject, outputDataObjectCollection, true);
		    bSuccess = true;
		}
		
        catch(ReportServicesException ex)
        {
            responseObj.setServerMessage(-1, ex.getMessage());
        }
        catch (InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DataObjectSecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		return bSuccess;
			
	}
	
	private void processSaveReport(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, 
				OTCCollection outputDataObjectCollection)
				throws InvalidSecurityOperationException, SecurityBreachException
	{
		OTCCollection reportCollection = new OTCCollection();
		ReportDataObject oldReportDataObject = null;
		ReportDataObject newReportDataObject = 
			(ReportDataObject) inputDataObjectCollection.elementAt(0);
		
		String reportType = null;
		String reportName = null;
		String teamMember = null;
		
		ReportQuery reportQuery = new ReportQuery();
		
		reportType = (String) newReportDataObject.getValue(ReportComponents.REPORT_TYPE);
		reportName = (String) newReportDataObject.getValue(ReportComponents.REPORT);
		teamMember = (String) newReportDataObject.getValue(ReportComponents.TEAM_MEMBER);
			
		reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		reportQuery.setComponentValue(ReportComponents.REPORT, reportName);
	
		
		try
		{
		
			reportServices.retrieveReport(reportQuery, reportCollection);
		}
		
		catch( RetrieveFailedException ex )
		{
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		}
		catch( DBConnectionFailedException ex )
		{
			responseObj.setServerMessage(-1, ex.getMessage());
			return;
		}
		if ( reportCollection.size() > 0 ) {
			oldReportDataObject = (ReportDataObject)
				reportCollection.elementAt(0);
				
			
		}
	try {
			
		reportServices.saveReport(oldReportDataObject, newReportDataObject);
		REPORTDATAOBJ_MAP.clear();}
	catch(DBConnectionFailedException ex)
	{
		responseObj.setServerMessage(-1, ex.getMessage());
	}
	catch(EarlyBirdConcurrencyException ex )
	{
		responseObj.setServerMessage(-1, ex.getMessage());
	}
	catch(ReportServicesException ex)
	{
		responseObj.setServerMessage(-1, ex.getMessage());
	}
	}
			
	
	private void fetchReportList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
								OTCCollection outputDataObjectCollection)
	{
		ReportDataObject reportDataObject = 
			(ReportDataObject) inputDataObjectCollection.elementAt(0);
			
		String reportType = null;
		String reportName = null;
		String teamMember = null;
		
		ReportQuery reportQuery = new ReportQuery();
		
		reportType = (String) reportDataObject.getValue(ReportComponents.REPORT_TYPE);
		reportName = (String) reportDataObject.getValue(ReportComponents.REPORT);
		teamMember = (String) reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
		
		if(reportType != null)
		{
			reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
		}
		if(reportName != null)
		{
			reportQuery.setComponentValue(ReportComponents.REPORT, reportName);
		}
		if(teamMember != null)
		{
			reportQuery.setComponentValue(ReportComponents.TEAM_MEMBER, teamMember);
		}
			
		reportQuery.setNotNull(ReportComponents.QUERY_ID);
	
		
		try{
			reportServices.retrieveReport(reportQuery, outputDataObjectCollection);
		}
		catch( RetrieveFailedException ex ) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (DataObjectSecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		
		
	}
	
	private ReportDataObject processFetchAndRunReport( ServerResponseObject responseObj, 
			OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) { 
		
		OTCLogManager.debug(CLASS, "Inside processFetchAndRunReport : " + inputDataObjectCollection.size() );
		String reportKey = new String(getReportKey(inputDataObjectCollection));
		OTCLogManager.info(CLASS, "ReportKey : " + reportKey );
		
		ReportDataObject rdo =  (ReportDataObject)REPORTDATAOBJ_MAP.get(reportKey);
		
		if ( rdo == null ) {
			
			OTCLogManager.info(CLASS, "Unable to find ReportKey in MAP");
			
			OTCCollection reportlist = new OTCCollection();
			processFetchReportList(responseObj,inputDataObjectCollection,reportlist, true);
			
			if ( reportlist.size() == 0 ) {
				OTCLogManager.info(CLASS, "Unable to find Specified Report "+reportKey);
				return null;
			}

			rdo = (ReportDataObject)reportlist.elementAt(0);
			OTCLogManager.debug(CLASS, "After processFetchAndRunReport : " + reportlist.size() );
			REPORTDATAOBJ_MAP.put(reportKey, rdo);
		}
		else 
		{
			OTCLogManager.info(CLASS, "Found ReportDataObject for ReportKey ~ " + reportKey);
			String cachedName = (String)rdo.getValue(ReportComponents.REPORT);
			if ( cachedName != null && cachedName.startsWith("SYS_") && !canViewSystemReports(rdo) ) {
				OTCLogManager.info(CLASS, "Unable to find Specified Report "+reportKey);
				return null;
			}
		}
		
		if ( rdo != null )
		{
			inputDataObjectCollection.removeAllElements();
			inputDataObjectCollection.add(rdo);
			
			processRunReport(responseObj,inputDataObjectCollection,outputDataObjectCollection);
			
			OTCLogManager.debug(CLASS, "After processFetchAndRunReport : output dataobjects count " + outputDataObjectCollection.size());
		}
		
		return rdo;
	}
	
	private void processFetchAllReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
				OTCCollection outputDataObjectCollection)
	{
		OTCLogManager.debug(CLASS, "Inside processFetchAllReportsList : " + inputDataObjectCollection.size());
		
		StringDataObject strDataObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
		String strAccessType = (String)strDataObject.getValue(StringComponents.VALUE);
		
		TableModelDataObject tblModelDataObj = new TableModelDataObject();
		
		outputDataObjectCollection.add(strDataObject);
		
		try
		{
			TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
			
			if(strAccessType.equalsIgnoreCase("All"))
			{
				OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: preferred");
				tblModelDataObj =
					reportServices.retrieveReportAsTableModel(null, null, "preferred", teamMemberObj, true);
				outputDataObjectCollection.add(tblModelDataObj);
				
				OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: private");
				tblModelDataObj =
					reportServices.retrieveReportAsTableModel(null, null, "private", teamMemberObj, true);
				outputDataObjectCollection.add(tblModelDataObj);
				
				OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: group");
				tblModelDataObj =
					reportServices.retrieveReportAsTableModel(null, null, "group", teamMemberObj, true);
				outputDataObjectCollection.add(tblModelDataObj);
			}
			else
				if(strAccessType.equalsIgnoreCase("select"))
				{
					if(inputDataObjectCollection.size() > 1)
					{
						ReportDataObject rptDataObject =
							(ReportDataObject) inputDataObjectCollection.elementAt(1);
							
						String reportType = (String)rptDataObject.getValue(ReportComponents.REPORT_TYPE);
						String reportName = (String)rptDataObject.getValue(ReportComponents.REPORT);
						
						OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: preferred");
						tblModelDataObj =
							reportServices.retrieveReportAsTableModel(reportType, null, "preferred", teamMemberObj, true);
						outputDataObjectCollection.add(tblModelDataObj);
						
						OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: public");
						tblModelDataObj =
							reportServices.retrieveReportAsTableModel(reportType, reportName, "public", teamMemberObj, true);
						outputDataObjectCollection.add(tblModelDataObj);
					}
				}
				else
				{
					OTCLogManager.debug(CLASS, "Retrieve ReportAsTableModel: individual case");
					tblModelDataObj =
						reportServices.retrieveReportAsTableModel(null, null, strAccessType, teamMemberObj, true);
					outputDataObjectCollection.add(tblModelDataObj);
				}
		}
		catch( SessionManagerException ex ) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch( RetrieveFailedException ex ) {
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
	}
	
	private void processAddToPreferredReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
										OTCCollection outputDataObjectCollection, boolean bRefereshList) {
	    OTCLogManager.debug(CLASS, "Inside processAddToPreferredReportsList : " + inputDataObjectCollection.size());
		
	    PreferredReportDataObject prefRptDataObj = null;
	    String rptType = null, rptName = null, userName = null;
	    boolean bDeleteFailed = false;
	    
	    try
	    {
	    	if(bRefereshList && (inputDataObjectCollection.size() > 0))
	    	{
	    		prefRptDataObj = (PreferredReportDataObject)inputDataObjectCollection.elementAt(0);
	    		reportServices.deletePreferredReportList(prefRptDataObj);
	    	}
	    }
	    catch(DBConnectionFailedException e)
	    {
	    	e.printStackTrace();
	    	responseObj.setServerMessage(-1, e.getMessage());
	    	bDeleteFailed = true;
	    }
		catch(ReportServicesException e)
	    {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			bDeleteFailed = true;
	    }
		catch(EarlyBirdConcurrencyException e)
	    {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			bDeleteFailed = true;
	    }
		catch(InvalidSecurityOperationException e)
	    {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			bDeleteFailed = true;
	    }
		catch(SecurityBreachException e)
	    {
			e.printStackTrace();
			responseObj.setServerMessage(-1, e.getMessage());
			bDeleteFailed = true;
	    }
		finally
		{
			try 
			{
				for(int i=0; !bDeleteFailed && i<inputDataObjectCollection.size(); i++)
				{
					prefRptDataObj = (PreferredReportDataObject)inputDataObjectCollection.elementAt(i);
					rptType = (String)prefRptDataObj.getValue(PreferredReportComponents.REPORT_TYPE);
					rptName = (String)prefRptDataObj.getValue(PreferredReportComponents.REPORT);
					userName = (String)prefRptDataObj.getValue(PreferredReportComponents.TEAM_MEMBER);
					
					OTCLogManager.debug(CLASS, "AddTo Preferred Report List ~ "+rptType+":"+rptName+":"+userName);
					reportServices.savePreferredReport(null, prefRptDataObj);
				}
			}
			catch(DBConnectionFailedException ex)
			{
				responseObj.setServerMessage(-1, ex.getMessage());
			}
			catch(ReportServicesException ex)
			{
				responseObj.setServerMessage(-1, ex.getMessage());
			}
			catch(EarlyBirdConcurrencyException ex)
			{
				responseObj.setServerMessage(-1, ex.getMessage());
			}
			catch(InvalidSecurityOperationException ex)
			{
				responseObj.setServerMessage(-1, ex.getMessage());
			}
			catch(SecurityBreachException ex)
			{
				responseObj.setServerMessage(-1, ex.getMessage());
			}
		}
	}
	
	private void processDeleteFromPreferredReportsList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
											OTCCollection outputDataObjectCollection) {
	    OTCLogManager.debug(CLASS, "Inside processDeleteFromPreferredReportsList : " + inputDataObjectCollection.size());
		
	    PreferredReportDataObject prefRptDataObj = null;
	    
	    try
	    {
	    	if(inputDataObjectCollection.size() > 0)
	    	{
	    		prefRptDataObj = (PreferredReportDataObject)inputDataObjectCollection.elementAt(0);
	    		reportServices.deletePreferredReport(prefRptDataObj);
	    	}
	    }
	    catch(ReportServicesException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(DBConnectionFailedException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(EarlyBirdConcurrencyException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(InvalidSecurityOperationException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(SecurityBreachException ex)
		{
			responseObj.setServerMessage(-1, ex.getMessage());
		}
		catch(PutFailedException ex)
	    {
			responseObj.setServerMessage(-1, ex.getMessage());
	    }
	}
	
	private String getReportKey(OTCCollection inputDataObjectCollection) {
		
		   if ( inputDataObjectCollection.size() == 0 ) return "";
		    
		   ReportDataObject rptDataObject = 
				(ReportDataObject)inputDataObjectCollection.elementAt(0);
		   
		   String reportName = (String)rptDataObject.getValue(ReportComponents.REPORT);
		   String reportType = (String)rptDataObject.getValue(ReportComponents.REPORT_TYPE);
		   String teamMember = (String)rptDataObject.getValue(ReportComponents.TEAM_MEMBER);
	   
		   return reportName+"\u0000"+reportType+"\u0000"+teamMember;
	}
	
	private boolean canViewSystemReports(ReportDataObject reportDataObject) {
		try {
			TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
			DataObjectSecurityAdapter securityAdapter = 
					(DataObjectSecurityAdapter) reportDataObject.getSecurityAdapter();
			return teamMemberObj.hasPrivilege(securityAdapter.getPrivilegeName("ViewSystemReport"));
		}
		catch (Exception ex) {
			return false;
		}
	}
	
	private void filterOutSystemReports( OTCCollection outputCollection ) {
		
		OTCLogManager.debug(CLASS, "filtering out system Reports: " + outputCollection.size() );
		
		for ( int i=0; i<outputCollection.size(); i++ ) {
			
			ReportDataObject reportObj = (ReportDataObject)outputCollection.elementAt(i);
			
			String reportName = (String)reportObj.getValue(ReportComponents.REPORT);
			
			if ( reportName.startsWith("SYS_")) {
				outputCollection.removeElementAt(i);
				i--;
			}
		}
		OTCLogManager.debug(CLASS, "After filtering out system Reports: " + outputCollection.size() );
	}
	
	/**
	 * Loads a class by name, used for the CLASS lookup above.
	 */
	static Class classForName (String className) 
	{
		try
		{
			return Class.forName (className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	}
}
