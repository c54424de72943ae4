/*
 * Runs as an engine thread that logs, sleeps five times for three seconds each, and then ends
 * without checking the engine's shutdown notification. An interrupt stops the loop early and keeps
 * the thread's interrupted status. setClass caches the resolved Class in the static loadedClass.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class DeadlineMonitorThread extends AbstractWorkflowThread{

	public DeadlineMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException{
		super(engine);
	}
	
	/**
	 * The thread's main business logic is defined here.
	 */
	public void run(){
		OTCLogManager.info(CLASS,"DeadlineMonitorThread running...");

		for(int i = 0; i < 5; i++){
			OTCLogManager.info(CLASS,"Sleeping for 3 seconds...");
			try{
				sleep(3000);
			}catch (InterruptedException e){
				e.printStackTrace();
				// Restores the interrupt flag that sleep cleared, so later code can still see the
				// interrupt.
				Thread.currentThread().interrupt();
				break;
			}
			OTCLogManager.info(CLASS,"DeadlineMonitorThread has woken up");
		}

		OTCLogManager.info(CLASS,"DeadlineMonitorThread finished running.");
		
	}
		
	
	protected void setClass() {
		Class c = loadedClass;
		// Only the first call performs the lookup; later instances reuse the cached Class.
		if (c == null) {
			try {
				c = Class.forName("com.ralbenia.oasys.workflow.kernel.DeadlineMonitorThread");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			loadedClass = c;
		}
		CLASS = c;
	}



	// Cached class object used for logging
	static Class loadedClass;
}
