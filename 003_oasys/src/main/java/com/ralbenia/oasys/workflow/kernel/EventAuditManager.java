/*
 * Holds a WorkflowServices instance built when the object is constructed; its four event methods
 * return without acting on their input.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;

public class EventAuditManager
{
	/**
	 * Resolved once during class initialization, and the same expression also fills the static
	 * cache field.
	 */
	private static final Class CLASS =
	(EventAuditManager.eventAuditManagerClass == null)
		? EventAuditManager.eventAuditManagerClass =
			loadClass("com.ralbenia.oasys.workflow.kernel.EventAuditManager")
		: EventAuditManager.eventAuditManagerClass;
	private WorkflowServices workflowServices = null;

	public EventAuditManager() throws DBConnectionFailedException
	{
		super();
		// Registers CLASS with the log manager before the services object is built.
		OTCLogManager.registerClass(CLASS);
		workflowServices = new WorkflowServices();
	}

	public void addProcessEvent(WFRTProcessDataObject processInstance)
	{
		return;
	}

	public void updateProcessEvent()
	{
		return;
	}

	public void addActivityEvent()
	{}

	public void updateActivityEvent()
	{}
	static Class eventAuditManagerClass;

	static Class loadClass(String className) {
		try {
			// A missing class is rethrown as an Error, so it is not caught as a checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
