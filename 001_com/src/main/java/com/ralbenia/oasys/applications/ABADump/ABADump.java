/*
 * Runs a batch job that logs in a fixed batch operator through SessionManager, calls
 * FedABAServices.getABA() once, then ends the request and logs out. main calls openABADump,
 * processABADump and closeABADump in that order, and they pass state to each other only through
 * the static fields. Each failure is logged rather than thrown, so main always goes on to the next
 * step.
 */
package com.ralbenia.oasys.applications.ABADump;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.FedABAServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FedABAServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class ABADump implements BatchApplicationInterface {
	
	/**
	 * Passed to every OTCLogManager call in this class as its logging key.
	 */
	private final static Class CLASS = com.ralbenia.oasys.applications.ABADump.ABADump.class;

	/**
	 * Stays null if its constructor throws, and processABADump checks for that before doing any
	 * work.
	 */
	private static FedABAServices abaServ = null;
	private static String batchApplUser = null;
	/**
	 * Written only by a successful login; closeABADump reads it and then resets it to null.
	 */
	private static String sessionID = null;

	private static void openABADump() {
		// Registers the class with the log manager before this method's first log call.
		OTCLogManager.registerClass(CLASS);
		OTCLogManager.info(CLASS,"Entering openABADump()");
		String method = "openABADump";
		batchApplUser = "Operator (Batch jobs)";
		
		if( batchApplUser != null ) {

			try
			{
				OTCLogManager.info(CLASS,"Invoking SessionManager.login(batchApplUser); batchApplUser="+batchApplUser);
				// If login throws, the method returns here, leaving sessionID and abaServ null for
				// the later steps.
				sessionID = SessionManager.login(batchApplUser);
				SessionManager.setApplicationName("ABADump");
			} catch (UserProfileServicesException upsEx) {
				OTCLogManager.error(CLASS,"Failed - UserProfileServicesException during session login from "+method+"()",upsEx);
				return;
			} catch (SessionManagerException smEx) {
				OTCLogManager.error(CLASS,"Failed - SessionManagerException during session login from "+method+"()",smEx);
				return;
			} catch (SecurityBreachException sbEx) {
				OTCLogManager.error(CLASS,"Failed - SecurityBreachException during session login from "+method+"()",sbEx);
				return;
			}
			
			// A failed login returns above. After that each block only logs its failure, so the
			// next block still runs.
			try {
				OTCLogManager.info(CLASS,"Invoking SessionManager.startRequest(sessionID); sessionID="+sessionID);
				SessionManager.startRequest(sessionID);
			} catch (SessionManagerException smEx) {
				OTCLogManager.error(CLASS,"Failed - SessionManagerException during SessionManager.startRequest() from "+method+"()",smEx);
			}
			
			try {
				OTCLogManager.info(CLASS,"Instantiating FedABAServices abaServ: new FedABAServices();");
				// If this constructor throws, abaServ keeps its previous value, null on a first
				// run, so processABADump logs an error and skips getABA.
				abaServ = new com.ralbenia.oasys.services.FedABAServices();
			} catch (DBConnectionFailedException dbConnEx) {
				OTCLogManager.error(CLASS,"Failed - DBConnectionFailedException whilst instantiating FedABAServices obj from "+method+"()",dbConnEx);
			} catch (SessionManagerException smEx) {
				OTCLogManager.error(CLASS,"Failed - SessionManagerException whilst instantiating FedABAServices obj from "+method+"()",smEx);
			}
		} else {
			OTCLogManager.error(CLASS,"Failed - batchApplUser=null");
		}
		
		OTCLogManager.info(CLASS,"Complete "+method+"()");
		
	}
	
	private static void closeABADump() {
		OTCLogManager.info(CLASS,"Entering closeABADump()");
		String method = "closeABADump";
		if( abaServ != null ) {
			abaServ = null;
		}
		
		OTCLogManager.info(CLASS,"SessionManager.endRequest(sessionID); sessionID="+sessionID);
		// Runs even when openABADump failed, passing whatever sessionID holds, which can be null.
		SessionManager.endRequest(sessionID);
		try {
			OTCLogManager.info(CLASS,"SessionManager.logout(sessionID); sessionID="+sessionID);
			SessionManager.logout(sessionID);
		} catch (SessionManagerException smEx) {
			OTCLogManager.error(CLASS,"Failed - SessionManagerException during SessionManager.logout() from "+method+"()",smEx);
		}
		if( sessionID != null ) {
			sessionID = null;
		}
		// Ends the log manager's request after the session has been logged out.
		OTCLogManager.endRequest();
     
		OTCLogManager.info(CLASS,"Complete "+method+"()");
	}
	
	private static void processABADump() {
		OTCLogManager.info(CLASS,"Entering processABADump()");
		String method = "processABADump";
		// Catches the case where openABADump returned early or the service could not be created.
		if( abaServ == null ) {
			OTCLogManager.error(CLASS,"Failed - abaServ=null in "+method+"()");
			return;
		}
		try {
			OTCLogManager.info(CLASS,"Invoking abaServ.getABA() from "+method+"()");
			// Any value getABA returns is not used here, and its exception is only logged, so main
			// still reaches closeABADump.
			abaServ.getABA();
		} catch (FedABAServicesException abaEx) {
			OTCLogManager.error(CLASS,"Failed - FedABAServicesException whilst calling abaServ.getABA() from "+method+"()",abaEx);
		}
		OTCLogManager.info(CLASS,"Complete "+method+"()");
	}
	
	public static void main(String[] args) {
		OTCLogManager.info(CLASS,"Entering main()");
		// The order matters: processABADump needs abaServ from openABADump, and closeABADump needs
		// its sessionID.
		openABADump();
		processABADump();
		closeABADump();
		OTCLogManager.info(CLASS,"Complete main()");
	}

}
