package com.ralbenia.oasys.workflow.processmanager;

import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;

/**
 * Contract for a tool agent tied to one process definition ID. The agent runs that process's
 * activities and decides whether a transition from one activity to another may be taken.
 */
public interface ToolAgentInterface 
{

	/**
	 * Retrieves the process definition ID for this Tool Agent.
	 * @return String a process definition ID
	 */	
	public String getProcessDefinitionID();
	
	/**
	 * This Method is used to execute an activity of any tool into OASSYS WORK FLOW SYSTEM
	 * @param activitydefinition object it provide ProcessDefinitionID, activityDefinitionID, toolDefinitionID
	 * @param activityInstance object is basically status of activity
	 * @return boolean
	 */	

	public boolean executeActivity( WFDActivityDataObject activitydefinition, WFRTActivityDataObject activityInstance );
	
	/**
	 * Evaluates the transition condition from the old activity to the new activity.
	 * @param ticketId
	 * @param oldActivityDefinitionID
	 * @param newActivityDefinitionID
	 * @return boolean
	 */	
	public boolean evaluateCondition( Integer ticketId, String oldActivityDefinitionID, String  newActivityDefinitionID );
}
