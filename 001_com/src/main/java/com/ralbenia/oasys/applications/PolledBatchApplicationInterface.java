/*
 * Polled batch jobs report their last activity time in milliseconds for the poller to compare
 * against a configured interval.
 */
package com.ralbenia.oasys.applications;

public interface PolledBatchApplicationInterface extends BatchApplicationInterface
{
	public static final String POLLING_NODE ="PolledBatchProperties";
	public static final String POLLING_INTERVAL_KEY =  "POLLING_INTERVAL";
	
	long getLastUpdatedTime();
	 
}
