/*
 * Starts a Poller thread for a batch job as soon as it is built, then lets the job wait for that
 * thread and query or reset its flags. waitForTimeout blocks until the poller exits and turns a
 * database failure or a caller-set error into an exception.
 */
package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
* 
* This is to be used by polled batch jobs. It would start & manage 
* the thread that would poll the batch receiver.
*
 */
public class PollingManager 
{
	private static final Class CLASS = PollingManager.class;
	
	private Thread pollerThread;
	private Poller poller;
	private PolledBatchApplicationInterface batchJob;
	private boolean daemonJob = false;
	private boolean timedOut = false;
	private boolean errorFlag = false;
	
	static 
	{
		OTCLogManager.registerClass(CLASS);
	}
	
	public PollingManager(PolledBatchApplicationInterface batchJob,
						  boolean runForever) throws DBConnectionFailedException
	{
		this.batchJob = batchJob;
		this.daemonJob = runForever;
		// A database connection failure is thrown here before any thread starts.
		poller = new Poller(batchJob,runForever);
		pollerThread = new Thread (poller);
		pollerThread.start();
	}
	
	public void waitForTimeout() throws Exception
	{
		pollerThread.join();
		// Checked before errorFlag, so a database failure wins when both are set.
		if(poller.isDbFaiture())
		{
			throw (new Exception("Shutting Down Due to DB Failure"));
		}
		if(errorFlag)
		{
			throw (new Exception("Shutting Down Due to Unexpected Error"));
		}
	}
	public boolean isDaemonJob() {
		return daemonJob;
	}
	public boolean isTimedOut() 
	{
		return poller.isTimeoutExceeded();
	}
	public void resetTimeOut()
	{
		this.poller.resetTimeoutExceeded();
	}
	public void resetDaemonJob()
	{
		poller.resetDameonJob();
	}
	/**
	 * Only waitForTimeout reads this flag, and only after the poller thread has ended.
	 */
	public void setErrorFlag()
	{
		errorFlag =true;
	}
}
