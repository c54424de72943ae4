/*
 * Sweeps the shared JobScheduler.jobMonitor map on its own thread every pollingTime seconds. It
 * removes entries whose job thread has ended and logs those still running. Each removal frees a
 * slot that START handling counts against queueSize.
 */
package com.ralbenia.oasys.applications.JobScheduler;

import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SchedulerJobMonitor implements Runnable {

	Thread t;	
	/** Class for logging **/
	private static final Class CLASS = SchedulerJobMonitor.class;	
	private long pollingTime=10;
	private JobSchedulerServices jobservices=null;
	static{
		OTCLogManager.registerClass(CLASS);
	}
	SchedulerJobMonitor(long pollingTime){
		this.pollingTime=pollingTime;
		try{
			jobservices=new JobSchedulerServices();
			t = new Thread(this, "SchedulerJobMonitor");
			t.start(); // Start the thread
		}catch(Exception ex){
			OTCLogManager.error(CLASS,"Failed -SchedulerEventProcessor",ex);
		}
	} 
   //This is the entry point for thread.
	public void run() {
		OTCLogManager.info(CLASS,"SchedulerJobMonitor() - start");
		boolean running=true;
		while(running){
			try{
				OTCLogManager.info(CLASS,"SchedulerJobMonitor sleeping for 10 seconds");
				// An interrupted sleep is logged and the scan still runs.
				Thread.sleep(pollingTime*1000);
			}catch(InterruptedException e){
				OTCLogManager.error(CLASS,"Problem while sleeping in the SchedulerJobMonitor thread before monitoring jobs:"+e.getMessage());
			}
			try{
				// This is the same map object the event processor writes to, so removing through
				// its key set changes the shared map.
				HashMap threadMap=JobScheduler.jobMonitor;	
				Collection jobsCollection=threadMap.keySet();
				if(jobsCollection.size()>0){
					Iterator jobsIter=jobsCollection.iterator();
					while(jobsIter.hasNext()){
						Integer jobID=(Integer)jobsIter.next();
						Thread jobThread=(Thread)threadMap.get(jobID);
						// An ended thread frees a slot: with five entries and one ended, the size
						// drops to four and the next START can launch a job.
						if(!jobThread.isAlive()){
							OTCLogManager.info(CLASS,"Job is dead :" + jobID);
							//remove through the iterator to keep iterating safely
							jobsIter.remove();
						}else
						{
							OTCLogManager.info(CLASS,"Job is running :" + jobID);
						}
					}
				}else
				{
					OTCLogManager.info(CLASS,"No Jobs are running.");
				}
			}catch(Exception ex){
				OTCLogManager.error(CLASS,"Exception in monitoring jobs:",ex);
			}
		}
	}

}
