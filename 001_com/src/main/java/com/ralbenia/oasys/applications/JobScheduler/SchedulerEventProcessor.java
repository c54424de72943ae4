/*
 * Processes pending job events in an endless loop. Each pass fetches the events and keeps only the
 * latest pending event per job, cancelling the older ones. It dispatches that event by type to
 * start, kill or hold handling, then sleeps pollingTime seconds. START launches a RunJob thread
 * when jobMonitor has room and records it there. KILL interrupts the recorded thread and drops it
 * from the map once it has ended. Service exceptions are logged and the loop carries on.
 */
package com.ralbenia.oasys.applications.JobScheduler;

import com.ralbenia.oasys.dbobject.wfdb.JobEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusDataObject;
import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.util.exception.JobSchedulerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class SchedulerEventProcessor implements Runnable {

	Thread t;
	
	/** Class for logging **/
	private static final Class CLASS = SchedulerEventProcessor.class;
	
	private long pollingTime=60;
	private JobSchedulerServices jobservices=null;
	static{
		OTCLogManager.registerClass(CLASS);
	}
	SchedulerEventProcessor(long pollingTime){
		this.pollingTime=pollingTime;
		try{
			jobservices=new JobSchedulerServices();
			t = new Thread(this, "SchedulerEventProcessor");
			t.start(); // Start the thread
		}catch(Exception ex){
			OTCLogManager.error(CLASS,"Failed -SchedulerEventProcessor",ex);
		}
	} 
   //This is the entry point for thread.
	public void run() {
		OTCLogManager.debug(CLASS,"SchedulerEventProcessor() - start");
		boolean running=true;
		while(running){
			// A fresh collection each pass means getJobEvents fills an empty one, not one holding
			// the previous pass's events.
			OTCCollection events=new OTCCollection();
			try{
				// A JobSchedulerException here abandons the rest of this pass, but the loop still
				// sleeps and tries again.
				jobservices.getJobEvents(events);			
				for(int i=0;i<events.size();i++){
					JobEventDataObject event=(JobEventDataObject)events.elementAt(i);
					// If job 3 has pending events 7 and 9 and this returns event 9, then event 7
					// is set to CANCEL and only event 9 is handled.
					JobEventDataObject lastEvent=jobservices.getLastPendingEvent(event.getJobID());					
					if((event!=null)&&(lastEvent!=null)){
						if(event.getEventID().intValue()!=lastEvent.getEventID().intValue()){
							jobservices.setEventStatus(event,"CANCEL");
						}else
						{
							handleSchedulerEvent(event);
						}
					}
				}
			}catch(JobSchedulerException ex){
				OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
			}
			try{
				
				OTCLogManager.info(CLASS,"SchedulerEventProcessor sleep for "+pollingTime+" seconds.");
				// The sleep comes after processing, so the first pass runs as soon as the thread
				// starts; 60 seconds gives 60000 ms.
				Thread.sleep(pollingTime*1000);
				
			}catch(InterruptedException e){
				OTCLogManager.error(CLASS,"Problem while sleeping in the SchedulerEventProcessor thread before processing events:"+e.getMessage());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Event types other than the four named ones fall through without a handler or a status
	 * change.
	 */
	private void  handleSchedulerEvent(JobEventDataObject event){
		try{

			String eventType=event.getEvent();
			JobStatusDataObject job=jobservices.getJobStatus(event.getJobID());
			if(eventType.equals("START")){
				handleSTARTSchedulerEvent(event,job);
			}else if(eventType.equals("KILL")){
				handleKILLSchedulerEvent(event,job);
			}else if(eventType.equals("ON_HOLD")){
				handleONHOLDSchedulerEvent(event,job);
			}else if(eventType.equals("OFF_HOLD")){
				handleOFFHOLDSchedulerEvent(event,job);
			}
			}catch(JobSchedulerException ex){
				OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
			}
	}
	
	private void handleSTARTSchedulerEvent(JobEventDataObject event,JobStatusDataObject job){
		try{
				// With queueSize 5 and five jobs recorded, the event's status is left as it was
				// and the method only waits a second.
				if(JobScheduler.jobMonitor.size()<JobScheduler.queueSize){
					//set the status of the event
					jobservices.setEventStatus(event,"PROCESSING");
					Thread jobThread=initializeJob(job,event);
					try{
						// The one-second wait lets a job that ends at once be seen. A thread that
						// has ended by then, whatever its outcome, makes the event FAILED and is
						// not put into jobMonitor.
						Thread.sleep(1000);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
					if(jobThread.isAlive()){
						// The key is an Integer of the job id's int value, the same form KILL and
						// the monitor use to look entries up.
						JobScheduler.jobMonitor.put(new Integer(job.getJobID().intValue()), jobThread); 
					}else{
						jobservices.setEventStatus(event,"FAILED");
					}
				}else
				{
					try{
						Thread.sleep(1000);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
		}catch(JobSchedulerException ex){
			OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
		}
	}
	
	private void handleKILLSchedulerEvent(JobEventDataObject event,JobStatusDataObject job){
		OTCLogManager.info(CLASS,"Inside KILL scheduler event handler for Job:"+event.getJobID());
		try{
				//set the status of the event
				jobservices.setEventStatus(event,"PROCESSING");
				//running jobs are keyed by Integer job id
				Thread t=(Thread)JobScheduler.jobMonitor.get(new Integer(job.getJobID().intValue()));
				// interrupt() asks the job thread to end; the one-second wait lets it end
				// before the recheck.
				if(t!=null&&t.isAlive()){
					t.interrupt();
				}									
				try{
					Thread.sleep(1000);
				}catch(InterruptedException e){
					e.printStackTrace();
				}
				// If the thread is still alive after the wait, the event is FAILED and the entry
				// stays. Otherwise the event is PROCESSED and the entry removed, which also
				// applies when no thread was recorded for the job.
				if(t!=null&&t.isAlive()){
					jobservices.setEventStatus(event,"FAILED");
				}else{					
					jobservices.setEventStatus(event,"PROCESSED");
					JobScheduler.jobMonitor.remove(new Integer(job.getJobID().intValue()));
				}
		}catch(JobSchedulerException ex){
			OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
		}
	}
	
	/**
	 * ON_HOLD and OFF_HOLD only mark the event PROCESSED; the job and its thread are left
	 * untouched.
	 */
	private void handleONHOLDSchedulerEvent(JobEventDataObject event,JobStatusDataObject job){
		OTCLogManager.info(CLASS,"Inside ONHOLD scheduler event handler for Job:"+job.getJobID());
		try{
		//TBD:Need mechanism to put the job on hold and also to resume it.
		
		//set the status of the event
		jobservices.setEventStatus(event,"PROCESSED");
		}catch(JobSchedulerException ex){
			OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
		}
	}

	private void handleOFFHOLDSchedulerEvent(JobEventDataObject event,JobStatusDataObject job){
		OTCLogManager.info(CLASS,"Inside OFFHOLD scheduler event handler for Job:"+job.getJobID());
		try{
			//TBD:Need mechanism to put the job on hold and also to resume it.
		
			//set the status of the event
			jobservices.setEventStatus(event,"PROCESSED");
		}catch(JobSchedulerException ex){
			OTCLogManager.error(CLASS,"Error in Scheduler Event Processor",ex);
		}
	}	
	
	/**
	 * The RunJob constructor starts the thread, so the returned thread is already running.
	 */
	private Thread initializeJob(JobStatusDataObject job,JobEventDataObject event){
		RunJob jobRunner=new RunJob(job,event);
		return jobRunner.t;
	}
	
}
