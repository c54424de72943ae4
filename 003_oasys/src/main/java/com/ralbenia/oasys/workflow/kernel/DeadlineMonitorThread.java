/*
 * A workflow engine thread whose run method logs, sleeps three seconds and logs again, five times
 * over, then ends. Its constructor goes through the base class, which reads the ticket range and
 * type from the command line and sets up the service objects.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class DeadlineMonitorThread extends AbstractWorkflowThread {

	public DeadlineMonitorThread(WorkflowEngine engine) throws DBConnectionFailedException {
		super(engine);
	}

	/**
	 * Main logic for this thread go into this method.
	 */
	public void run() {
		OTCLogManager.info(CLASS, "DeadlineMonitorThread running...");

		for (int i = 0; i < 5; i++) {
			OTCLogManager.info(CLASS, "Sleeping for 3 seconds...");
			try {
				// Each pass waits 3000 ms, so an uninterrupted run lasts about 15 seconds; on
				// interrupt the stack trace is printed and the loop carries on.
				sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			OTCLogManager.info(CLASS, "DeadlineMonitorThread has woken up");
		}

		OTCLogManager.info(CLASS, "DeadlineMonitorThread finished running.");

	}

	protected void setClass() 
	{
		// The base constructor calls this and then registers CLASS with the log manager, so CLASS
		// must be set here; the static field keeps the lookup to the first instance.
		CLASS = (deadlineMonitorThreadClass == null)
					? deadlineMonitorThreadClass =
						loadClass("com.ralbenia.oasys.workflow.kernel.DeadlineMonitorThread")
					: deadlineMonitorThreadClass;
	}

	static Class deadlineMonitorThreadClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
