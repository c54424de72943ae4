/*
 * Records process and activity events through a WorkflowServices instance. A static initializer
 * resolves the class's own Class object for logging. The constructor registers that class with the
 * log manager and then creates WorkflowServices, which can fail with DBConnectionFailedException.
 * All four event methods have empty bodies.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;

/**
 * The EventAuditManager class is meant to record process and activity
 * events that occur in the workflow.
 */

public class EventAuditManager {

	private static final Class CLASS;
	private WorkflowServices workflowServices = null;
	static Class loadedClass;

	static {
		// Static fields initialize in order and loadedClass has no initializer, so it is still
		// null here and Class.forName always runs once when the class loads.
		Class c = loadedClass;
		if (c == null) {
			try {
				c = Class.forName("com.ralbenia.oasys.workflow.kernel.EventAuditManager");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			loadedClass = c;
		}
		CLASS = c;
	}

	public EventAuditManager() throws DBConnectionFailedException {
		OTCLogManager.registerClass(CLASS);
		this.workflowServices = new WorkflowServices();
	}

	
	// process events
	public void addProcessEvent(WFRTProcessDataObject processInstance) {
	}
	
	public void updateProcessEvent() {
			
	}
	
	
	//activity events
	public void addActivityEvent() {
	}
	
	public void updateActivityEvent() {
			
	}


}
