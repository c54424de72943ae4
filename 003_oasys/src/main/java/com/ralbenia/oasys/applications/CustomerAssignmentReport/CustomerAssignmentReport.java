package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * <pre>
 * Main class for attaching the Cusotmer Assignment Hierchy Report functionality / capability in the OASYS system
 * </pre>
 */
public class CustomerAssignmentReport implements BatchApplicationInterface
{
	private final static Class CLASS = CustomerAssignmentReport.class;
	
	private static ReportServices	rs = null;
	private static String			batchApplUser = null;
	private static DataManager		dataManager = null;
	private static String			sessionID = null;
	private static boolean			failed = false;
	
	/**
	 * Logs in as the fixed batch user, starts a request and builds DataManager and ReportServices.
	 * Each step catches and logs its own failure; a failed login returns early, the other steps go
	 * on to the next. Nothing here ends the process.
	 */
	private static void openReport()
	{
		OTCLogManager.registerClass( CLASS );
		OTCLogManager.info( CLASS, "Entering openReport()" );
		batchApplUser = "batchuser01";
		// batchApplUser is assigned a literal just above, so the else branch is not taken as
		// written.
		if( null != batchApplUser )
		{
			// [1] login to OASYS Security System using batch system USER_ID
			try
			{
				OTCLogManager.info( CLASS, "Invoking SessionManager.login(batchApplUser); batchApplUser=" + batchApplUser );
				sessionID = SessionManager.login( batchApplUser );
				SessionManager.setApplicationName( "CustomerAssignmentReport" );
			}
			catch( UserProfileServicesException upsEx )
			{
				OTCLogManager.error( CLASS, "Failed - UserProfileServicesException", upsEx );
				failed = true;
			}
			catch( SessionManagerException smEx )
			{
				OTCLogManager.error( CLASS, "Failed - SessionManagerException", smEx );
				failed = true;
			}
			catch( SecurityBreachException sbEx )
			{
				OTCLogManager.error( CLASS, "Failed - SecurityBreachException", sbEx );
				failed = true;
			}
			if( failed )
			{	return;	}
			// [2] start to use OASYS capabilities
			try
			{
				OTCLogManager.info( CLASS, "Invoking SessionManager.startRequest(sessionID); sessionID=" + sessionID );
				SessionManager.startRequest( sessionID );
			}
			catch( SessionManagerException smEx )
			{
				OTCLogManager.error( CLASS, "Failed - SessionManagerException", smEx );
			}
			// [3] instantiate required services
			try
			{
				OTCLogManager.info( CLASS, "dataManager = new DataManager();" );
				dataManager = new DataManager();
			}
			catch( DBConnectionFailedException dbConnEx )
			{
				OTCLogManager.error( CLASS, "Failed - DBConnectionFailedException", dbConnEx );				
			}
			try
			{
				OTCLogManager.info( CLASS, "Instantiating ReportServices rs" );
				rs = new ReportServices();			}
			catch( DBConnectionFailedException dbConnEx )
			{
				failed = true;
				OTCLogManager.error( CLASS, "Failed - DBConnectionFailedException", dbConnEx );				
			}
		}
		else
		{ OTCLogManager.error( CLASS, "Failed - batchApplUser=null" ); 	}
		OTCLogManager.info( CLASS, "Complete openReport()" );
	}// private static void openReport()
	
	/**
	 * Drops the service references, then ends the request and logs out with the sessionID from
	 * openReport. sessionID is cleared only after logout, so logout still receives it.
	 */
	private static void closeReport()
	{
		OTCLogManager.info( CLASS, "Entering closeReport()" );
		if( null != rs )
		{	rs = null;	}
		if( null != dataManager )
		{	dataManager = null;	}
		OTCLogManager.info( CLASS, "SessionManager.endRequest(sessionID); sessionID=" + sessionID );
		SessionManager.endRequest( sessionID );
		try
		{
			OTCLogManager.info( CLASS, "SessionManager.logout(sessionID); sessionID=" + sessionID );
			SessionManager.logout( sessionID );
		}
		catch( SessionManagerException smEx )
		{	OTCLogManager.error( CLASS, "Failed - SessionManagerException", smEx ); }
		if( null != sessionID )
		{	sessionID = null;	}
		// Comes after the session teardown, so the closing log line below is written after it.
		OTCLogManager.endRequest();
		OTCLogManager.info( CLASS, "Complete closeReport()" );
	}// private static void closeReport()
	
	/**
	 * Runs the assignment report through rs, which openReport must have set. Database and security
	 * failures are logged and not rethrown, so closeReport still runs.
	 */
	private static void generateReports()
	{
		OTCLogManager.info( CLASS, "Entering generateReports()" );
		try
		{
			OTCLogManager.info( CLASS, "Invoking rs.runAssignmentReport();" );
			rs.runAssignmentReport();
		}
		catch( DBConnectionFailedException dbConnEx )
		{
			OTCLogManager.error( CLASS, "Failed - DBConnectionFailedException", dbConnEx );
			failed = true;
		}
		catch( SecurityBreachException sbEx )
		{
			OTCLogManager.error( CLASS, "Failed - SecurityBreachException", sbEx );
			failed = true;
		}
		OTCLogManager.info( CLASS, "Complete generateReports()" );
	}// private static void generateReports()
	
	/**
	 * <pre>
	 * This is the the only method called to execute the task of this application
	 * </pre>
	 * @param	args	String[]	not used
	 */
	public static void main( String[] args )
	{
		// The order matters: generateReports uses the session and services opened here, and
		// closeReport ends that session. A failed login, service setup or report ends with a
		// non-zero exit status.
		CustomerAssignmentReport.openReport();
		if( !failed )
		{	CustomerAssignmentReport.generateReports();	}
		CustomerAssignmentReport.closeReport();
		if( failed )
		{	System.exit( 1 );	}
	}// main( String[] args )
}// Class CustomerAssignmentReport implements BatchApplicationInterface
