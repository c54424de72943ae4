package com.ralbenia.oasys.applications.JobScheduler;

import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusDataObject;
import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.util.exception.JobSchedulerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.Date;

/**
 * Every pollingTime seconds, makes sure each job definition has a status and queues a START event
 * for each job that is due.
 */
public class SchedulerEventCreator implements Runnable {

	Thread t;
	
	/** Class for logging **/
	private static final Class CLASS = SchedulerEventCreator.class;
	
	private long pollingTime=60;
	private JobSchedulerServices jobservices=null;
	static{
		OTCLogManager.registerClass(CLASS);
	}
	SchedulerEventCreator(long pollingTime){
		this.pollingTime=pollingTime;
		try{
			jobservices=new JobSchedulerServices();
			t = new Thread(this, "SchedulerEventCreator");
			t.start(); // Start the thread
		}catch(Exception ex){
			OTCLogManager.error(CLASS,"Failed - ScheduleEventCreator",ex);
		}
	} 
   //This is the entry point for thread.
	public void run() {
		OTCLogManager.debug(CLASS,"SchedulerEventCreator() - start");
		boolean running=true;
		while(running){			
			try{
				OTCLogManager.debug(CLASS,"SchedulerEventCreator sleep for  "+pollingTime+" seconds.");
				// The sleep comes first, so no events are created until pollingTime seconds after
				// start.
				Thread.sleep(pollingTime*1000);
				//get the list of jobs in the collection and add them to the status
				OTCCollection jobs=new OTCCollection();

				//get all the jobs from db and add job status if any new jobs have been added
				jobservices.getJobs(jobs);
				for(int i=0;i<jobs.size();i++){
					JobDefinitionDataObject job=(JobDefinitionDataObject)jobs.elementAt(i);
					// A null status means the job is skipped on this pass.
					JobStatusDataObject jobStatus=jobservices.addJobStatus(job);
					//check if a start event needs to be created
					if(jobStatus!=null){
						OTCLogManager.debug(CLASS,"Checking for creation of START Event for Job:"+job.getJobID());
						Date now=new Date();
						//the job has not yet been run and is ready to run
						if(jobStatus!=null){
							// Due means nextRunTime is later than lastRunTime and already past;
							// e.g. last=1000, next=5000 creates an event at now=6000 but not at
							// now=4000.
							if((jobStatus.getNextRunTime().getTime()>jobStatus.getLastRunTime().getTime())&&(now.getTime()>(jobStatus.getNextRunTime().getTime()))){	
								OTCLogManager.debug(CLASS,"About to create START Event for Job:"+job.getJobID());							
								try{
									// The event is added before the run time is advanced; a
									// failure in either is logged and the loop goes on to the next
									// job.
									jobservices.addJobEvent(job);
									jobservices.setJobRunTime(job);
								}catch(JobSchedulerException ex){
									OTCLogManager.error(CLASS,"JObScheduler Exception "+ex.getMessage(),ex);
								}
							}
						}
					}	
				}
			}catch(InterruptedException ex){
					OTCLogManager.error(CLASS,"Problem while sleeping in the SchedulerEventCreator thread before proceeding to create events:"+ex.getMessage(),ex);
			}catch(JobSchedulerException ex){
				OTCLogManager.error(CLASS,"JObScheduler Exception "+ex.getMessage(),ex);
			}
			
		}
	}
}
