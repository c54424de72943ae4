/*
 * Runs on its own thread and wakes once per polling interval. On each wake it checks whether the
 * batch job has gone quiet and whether the database still answers. The interval is read once per
 * class load from preferences, in seconds. The volatile flags are read and cleared from other
 * threads through PollingManager. A database failure turns off every condition that keeps the loop
 * alive, so the thread ends.
 */
package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class Poller implements Runnable 
{
 	private static final Class CLASS = Poller.class;
 	private static long POLLING_INTERVAL;
	private static String JUNK_SQL = "Select count(*) from WFDB..StrategyDesk";
	/**
	 * While true, the loop keeps running even after a timeout is flagged.
	 */
	private volatile boolean daemonJob=false;
	private volatile boolean timeoutExceeded = false;
	private boolean dbFailure = false;
	private DataManager dataManager = null;
	private PolledBatchApplicationInterface polledBatchJob;
	private SimpleDateFormat formatter
	 = new SimpleDateFormat ("MM-dd-yyyy_k-m-s-S");
	private long lastPolledTime;
	
	static 
	{
    	OTCLogManager.registerClass(CLASS);
		
		Map pollingProperties = PreferencesReader.loadProperties(PolledBatchApplicationInterface.POLLING_NODE);
		String strPollingInterval = (String) pollingProperties.get(PolledBatchApplicationInterface.POLLING_INTERVAL_KEY);
		// Used when the key is absent, blank or not numeric, and gives 60 seconds.
		long defaultInterval = 60000L;
		if (strPollingInterval == null || strPollingInterval.trim().equals(""))
			POLLING_INTERVAL = defaultInterval;
		else
		{
			try
			{
				// Converts seconds to milliseconds, so "30" becomes 30000.
				POLLING_INTERVAL= Integer.parseInt(strPollingInterval)*1000;
			}
			 catch (NumberFormatException ne) 
			{
				 OTCLogManager.error(CLASS,"Time interval for batch poller non-numeric :"+strPollingInterval+". Using default value.",ne);
				POLLING_INTERVAL = defaultInterval; 
			}
			
		}
		
	}
	
	public Poller(PolledBatchApplicationInterface newValue,boolean runForever) throws DBConnectionFailedException
	{
		this.polledBatchJob =newValue;
		this.daemonJob = runForever;
		try
		{
			// A failure here is logged and rethrown, so no Poller exists without a DataManager.
			dataManager = new DataManager();
			dataManager.setGenerateHistory(false);
		}
		catch (DBConnectionFailedException dbExcp)
		{	
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS,errMsg,dbExcp);
			throw dbExcp;
		}
		
	}
	public void run() 
	{
		 // A non-daemon poller exits at the first check after a timeout. A daemon poller exits
		 // only once daemonJob is cleared as well, either by resetDameonJob or by a database
		 // failure.
		 while (daemonJob || ! timeoutExceeded)
		 { 
			 try 
			 {
				 //Sleep for Interval
				 Thread.sleep(POLLING_INTERVAL); 
			  } 
			 
			 catch (InterruptedException excp) 
			 { 
			   //Log the exception and continue.
			   OTCLogManager.error(CLASS,"Poller unable to sleeep for :"+POLLING_INTERVAL,excp);
			 }
			 
			 // Compared with the job's own timestamp, so both must be epoch milliseconds.
			 long lastPolledTime = System.currentTimeMillis();
			 long lastUpdatedTime = polledBatchJob.getLastUpdatedTime();
			 OTCLogManager.debug(CLASS,"Polling receiver for "+polledBatchJob.getClass().getName()+" at :"+formatter.format(new Date(lastPolledTime)));
			 OTCLogManager.debug(CLASS,"Last updated time of "+polledBatchJob.getClass().getName()+" at :"+formatter.format(new Date(lastUpdatedTime)));
			 
			 //Check for timeout
			 if ((lastPolledTime-lastUpdatedTime) > POLLING_INTERVAL)
			 	timeoutExceeded = true;
			 
			 //Check for db	availability				
			 try
			 {	 	
				 //use executeQuery & ignore the return value			 	
				 dataManager.executeQuery(JUNK_SQL, null, null);

			 }catch(ExecuteFailedException e)
			 {
			 	String errMsg = "DB Availability Check Failed in Poller.Completing Poller Thread";
			 	OTCLogManager.error(CLASS,errMsg,e);
			 	// Not volatile, but it is only read by PollingManager after joining this thread,
			 	// and the join makes the write visible.
			 	dbFailure = true;
			 	timeoutExceeded = true;
			 	daemonJob = false;
			 }catch(DBConnectionFailedException e)
			 {
			 	String errMsg = "DB Availability Check Failed in Poller.Completing Poller Thread";
			 	OTCLogManager.error(CLASS,errMsg,e);
			 	dbFailure = true;
			 	timeoutExceeded = true;
			 	daemonJob = false;
			 }
			 		
		}
	}
	
	 boolean isTimeoutExceeded() {
		return timeoutExceeded;
	}
	 /**
	  * Clears the flag so isTimeoutExceeded reads false until a later poll finds the job stale
	  * again.
	  */
	 void resetTimeoutExceeded() {
		this.timeoutExceeded = false;
	}
	 void resetDameonJob() {
		this.daemonJob=false;
	}
	boolean isDbFaiture(){
		return dbFailure;
	}
}
