/*
 * Runs the batch job scheduler: it logs in a batch session, then starts three long-running threads
 * in order (event creator, event processor, job monitor), each polling every pollingTime seconds,
 * with a 3-second pause after each start. The processor and monitor share the static jobMonitor
 * map of running job threads, and queueSize caps how many entries it may hold. Main then checks
 * every pollingTimeHealthCheck seconds that all three threads are still alive. Once any of them
 * has died, it ends the session and stops the JVM, with exit code 0, or 1 if an exception escaped.
 */
package com.ralbenia.oasys.applications.JobScheduler;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.HashMap;

public class JobScheduler implements BatchApplicationInterface {

		/** Class for logging **/
	    private static final Class CLASS = JobScheduler.class;

		/**
		 * Maps an Integer job id to the Thread running that job. The event processor adds an entry
		 * when a START launch survives its first second and removes it after a successful KILL.
		 * The job monitor drops entries whose thread has ended.
		 */
		static HashMap jobMonitor = new HashMap();

		/**
		 * A START event launches a job only while jobMonitor holds fewer than this many entries,
		 * so the map never grows past five.
		 */
		static long queueSize = 5;

		/**
		 * Seconds between health checks in main; it is multiplied by 1000 for Thread.sleep, so 60
		 * gives 60000 ms.
		 */
		static long pollingTimeHealthCheck = 60;

		/**
		 * Seconds passed to each of the three worker constructors as the sleep between their
		 * passes.
		 */
		static long pollingTime = 60;

		static {
			OTCLogManager.registerClass(CLASS);
		}

		/**
		 * The main method for invoking the batch application.
		 */
		public static void main(String[] args) {
			OTCLogManager.debug(CLASS, "main() - start");
			String sessionID = null;
			boolean exitWithError = false;

			try {
				// The session id from this login is needed later by endRequest and logout.
				sessionID = SessionManager.login("Operator (Batch jobs)");

				SessionManager.setApplicationName("JobScheduler");

				OTCLogManager.info(
					CLASS,
					"Operator (Batch jobs) logged in. SessionID = " + sessionID);
				SessionManager.startRequest(sessionID);
				OTCLogManager.info(CLASS, "JobScheduler Launched");
				//Create the event creator thread
				OTCLogManager.info(CLASS, "Creating SchedulerEventCreator Thread");
				// Each create method builds a worker whose constructor already starts its thread,
				// and returns that running thread for the health checks below.
				Thread schedulerEventCreatorThread = JobScheduler.createSchedulerEvents();
				try{
					OTCLogManager.debug(CLASS,"Sleeping for 3 seconds after starting the SchedulerEventCreator thread");
					Thread.sleep(3 * 1000);
				}catch(InterruptedException e){
					OTCLogManager.error(CLASS,"Problem while sleeping in the main thread after creation of SchedulerEventCreator thread");
					e.printStackTrace();
				}
				OTCLogManager.info(CLASS, "Creating schedulerEventProcessor Thread");
				Thread schedulerEventProcessorThread=JobScheduler.createSchedulerEventProcessor();
				try{
					OTCLogManager.info(CLASS,"Sleeping for 3 seconds after starting the schedulerEventProcessor thread");
					Thread.sleep(3 * 1000L);
				}catch(InterruptedException e){
					OTCLogManager.error(CLASS,"Problem while sleeping in the main thread after creation of schedulerEventProcessor thread",e);
				}
				OTCLogManager.debug(CLASS, "Creating SchedulerJobMonitor Thread");
				Thread schedulerJobMonitorThread = JobScheduler.createSchedulerJobMonitor();
				try{
					OTCLogManager.info(CLASS,"Sleeping for 3 seconds after starting the SchedulerJobMonitor thread");
					Thread.sleep(1 * 3000);
				}catch(InterruptedException e){
					OTCLogManager.error(CLASS,"Problem while sleeping in the main thread after creation of SchedulerJobMonitor thread",e);
				}
				boolean schedulerRunning=true;
				// The loop has no exit other than a break on a dead thread; an interrupted sleep
				// is only logged and checking continues.
				while(schedulerRunning){
					if(!schedulerEventCreatorThread.isAlive()){
						OTCLogManager.error(CLASS,"schedulerEventCreatorThread is dead. Scheduler main exiting");
						break;
					}
					if(!schedulerEventProcessorThread.isAlive()){
						OTCLogManager.error(CLASS,"schedulerEventProcessorThread is dead. Scheduler main exiting");
						break;
					}
					if(!schedulerJobMonitorThread.isAlive()){
						OTCLogManager.error(CLASS,"schedulerJobMonitorThread is dead. Scheduler main exiting");
						break;
					}
					try{
							OTCLogManager.debug(CLASS,"Sleeping "+pollingTimeHealthCheck +" seconds before doing Health Check of Threads");
							Thread.sleep(JobScheduler.pollingTimeHealthCheck *1000);
					}catch(InterruptedException e){
						OTCLogManager.error(CLASS,"Problem while sleeping in the main thread before proceeding with Health Check of critical threads");
						e.printStackTrace();
					}
				}
				// Reached only after one of the breaks above, so a normal end means a worker
				// thread has stopped.
				SessionManager.endRequest(sessionID);
				SessionManager.logout(sessionID);
			} catch (Throwable e) {
				OTCLogManager.error(CLASS,e.getMessage(), e);
				exitWithError = true;
			} finally {
				// System.exit is needed in both branches because the worker threads and any job
				// threads are non-daemon and would otherwise keep the JVM running after main
				// returns.
				if (exitWithError) {					
					OTCLogManager.error(CLASS,"JobScheduler completed with ERRORS.");
					System.exit(1);
				} else {
					OTCLogManager.info(CLASS,"JobScheduler completed.");
					System.exit(0);
				}
				OTCLogManager.info(CLASS, "main() - end");
			}
		} //end main
		
		/*************** Create Scheduler monitor thread which watches the running jobs ****/
		/*************************************************************************************/
		private static Thread createSchedulerJobMonitor(){
			OTCLogManager.info(CLASS,"Inside createSchedulerJobMonitor method");
			SchedulerJobMonitor jobMonitor = new SchedulerJobMonitor(JobScheduler.pollingTime);
			return jobMonitor.t;
		}
		/*************** Create Event Processor Thread  ********/
		/*******************************************************/
		private static Thread createSchedulerEventProcessor(){
			OTCLogManager.info(CLASS,"Inside createSchedulerEvents method");
			SchedulerEventProcessor eventProcessor = new SchedulerEventProcessor(JobScheduler.pollingTime);
			return eventProcessor.t;
		}
		/*************** Create Event Creator Thread  **********/
		/*******************************************************/
		private static Thread createSchedulerEvents(){
			OTCLogManager.info(CLASS,"Inside createSchedulerEvents method");
			SchedulerEventCreator eventCreator = new SchedulerEventCreator(JobScheduler.pollingTime);
			return eventCreator.t;
		}
	}
