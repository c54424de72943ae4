/*
 * Runs one scheduled job on its own thread, which the constructor starts and names after the job
 * id. The thread opens its own batch session and loads the job definition. For REPORT jobs it
 * appends an OWNER parameter and executes the task, setting the status to SUCCESS on a return of 0
 * and FAILED otherwise. Other job types get NOTIMPLEMENTED. An exception after the services object
 * exists sets FAILED, and a session that was opened is always ended.
 */
package com.ralbenia.oasys.applications.JobScheduler;

import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobParametersComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobParametersDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobStatusDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.JobSchedulerServices;
import com.ralbenia.oasys.services.ReportSchedulerServices;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class RunJob implements Runnable {
	Thread t;
	JobStatusDataObject job;
	JobEventDataObject event;
	/** Class for logging **/
	private static final Class CLASS = SchedulerEventProcessor.class;
	static {
		OTCLogManager.registerClass(CLASS);
	}

	public RunJob(JobStatusDataObject job, JobEventDataObject event) {
		OTCLogManager.info(CLASS, "About to run job:" + job.getJobID());
		this.job = job;
		this.event = event;
		// Starting here means the caller receives an already running thread through t, which the
		// event processor checks and stores in jobMonitor.
		t = new Thread(this, "Job Runner:" + job.getJobID());
		t.start();
	}

	public void run() {
		OTCLogManager.info(CLASS, "Inside run() of worker thread for job:" + job.getJobID());
		// Stays -1 unless a REPORT job's task sets it.
		Integer retObj = new Integer(-1);
		String sessionID = null;
		JobSchedulerServices jobservices = null;
		try {
			// Each job thread uses its own session, separate from the one main opened.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName("JobScheduler");
			OTCLogManager.info(CLASS,"Operator (Batch jobs) logged in. SessionID = " + sessionID);
			SessionManager.startRequest(sessionID);

			jobservices=new JobSchedulerServices();
			JobDefinitionDataObject jobDef=jobservices.getJobDefinition(job.getJobID());
			OTCLogManager.info(CLASS, "JobScheduler Launched");
			if(jobDef.getJobType().equals("REPORT")){
				ReportSchedulerServices services = new ReportSchedulerServices();
				Integer jobID=jobDef.getJobID();
				String owner=jobDef.getOwner();
				OTCCollection params=jobDef.getJobParams();
				JobParametersDataObject param=new JobParametersDataObject();
				param.setValue(JobParametersComponents.JOB_I_D,jobID);
				param.setValue(JobParametersComponents.PARAMETER_NAME,"OWNER");
				param.setValue(JobParametersComponents.PARAMETER_VALUE,owner);
				//add owner as a param
				params.add(param);
				// The parameters passed on are the definition's parameters plus the OWNER entry
				// built above, which carries the job id and the owner name.
				retObj = services.excuteTask(jobID,params);
				
				// Only 0 counts as success; any other result, such as -1 or 2, sets FAILED.
				if(retObj.intValue()==0){
					OTCLogManager.info(CLASS,"Job ran Successfully:" + job.getJobID());
					jobservices.setJobStatus(job,"SUCCESS");
				}else
				{
					OTCLogManager.error(CLASS,"Job Failed:" + job.getJobID());
					jobservices.setJobStatus(job,"FAILED");
				}
			}
			else
			{
				OTCLogManager.error(CLASS,"Job run not implemented :" + job.getJobID());
				jobservices.setJobStatus(job,"NOTIMPLEMENTED");
			}	
		} catch (Exception e) {
			OTCLogManager.error(CLASS,"Error in running worker thread for Job:" + job.getJobID(), e);
			e.printStackTrace();
			// A job that failed after its services were set up is marked FAILED, as a failed run is.
			if (jobservices != null) {
				try {
					jobservices.setJobStatus(job,"FAILED");
				} catch (Exception e1) {
					OTCLogManager.error(CLASS,"Error setting status FAILED for Job:" + job.getJobID(), e1);
				}
			}
		} finally {
			// sessionID is still null only when login itself failed, so there is nothing to end.
			// Errors while ending are logged and swallowed so the thread finishes quietly.
			if (sessionID != null) {
				try {
					SessionManager.endRequest(sessionID);
					SessionManager.logout(sessionID);
				} catch (Exception e) {
					OTCLogManager.error(CLASS,"Error ending session for Job:" + job.getJobID(), e);
				}
			}
		}
	}
}
