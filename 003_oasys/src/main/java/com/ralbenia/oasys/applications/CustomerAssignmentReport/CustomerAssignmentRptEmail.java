package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * <pre>
 * Main class for attaching the Cusotmer Assignment Hierchy Report functionality / capability in the OASYS system
 * </pre>
 */
public class CustomerAssignmentRptEmail implements BatchApplicationInterface
{
	private final static Class CLASS = CustomerAssignmentRptEmail.class;
	
	private static ReportServices	rs = null;
	private static String			batchApplUser = null;
	private static DataManager		dataManager = null;
	private static String			sessionID = null;
	
	/**
	 * Same setup as the report job, under its own application name. Each step logs its own failure
	 * and goes on to the next.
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
				SessionManager.setApplicationName( "CustomerAssignmentRptEmail" );
			}
			catch( UserProfileServicesException upsEx )
			{
				OTCLogManager.error( CLASS, "Failed - UserProfileServicesException", upsEx );
			}
			catch( SessionManagerException smEx )
			{
				OTCLogManager.error( CLASS, "Failed - SessionManagerException", smEx );
			}
			catch( SecurityBreachException sbEx )
			{
				OTCLogManager.error( CLASS, "Failed - SecurityBreachException", sbEx );
			}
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
		OTCLogManager.endRequest();
		OTCLogManager.info( CLASS, "Complete closeReport()" );
	}// private static void closeReport()
	
	/**
	 * Delivers the assignment report through rs, which openReport must have set. A
	 * FileParseException is only logged, so closeReport still runs.
	 */
	private static void deliverReports()
	{
		OTCLogManager.info( CLASS, "Entering deliverReports()" );
		try
		{
			OTCLogManager.info( CLASS, "Invoking rs.deliverAssignmentReport();" );
			rs.deliverAssignmentReport();
		}
		catch( FileParseException fpEx )
		{	OTCLogManager.error( CLASS, "Failed - FileParseException", fpEx ); }
		OTCLogManager.info( CLASS, "Complete deliverReports()" );
	}// private static void deliverReports()
	
	/**
	 * <pre>
	 * This is the the only method called to execute the task of this application
	 * </pre>
	 * @param	args	String[] 	not used
	 */
	public static void main( String[] args )
	{
		// Delivery depends on the session and services opened first, and closeReport ends that
		// session afterwards. A failed login or service setup ends with a non-zero exit status.
		CustomerAssignmentRptEmail.openReport();
		boolean	opened = null != sessionID && null != rs;
		if( opened )
		{	CustomerAssignmentRptEmail.deliverReports();	}
		else
		{	OTCLogManager.error( CLASS, "Failed - no session or ReportServices; delivery skipped" );	}
		CustomerAssignmentRptEmail.closeReport();
		if( !opened )
		{	System.exit( 1 );	}
	}// main( String[] args )
}// Class CustomerAssignmentRptEmail implements BatchApplicationInterface
