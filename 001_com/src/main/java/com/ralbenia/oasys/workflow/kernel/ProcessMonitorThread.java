/*
 * Moves workflow process records into the engine's run queue for the ticket range and ticket type
 * this thread owns. run logs in as the batch-jobs operator, calls restore once to requeue records
 * already marked OPEN_NOT_RUNNING, and then polls about every two seconds until the engine signals
 * shutdown. Each poll reads OPEN records, marks each OPEN_NOT_RUNNING, adds its process events and
 * queues it through the engine. If the queue is full, the record goes back to OPEN so a later poll
 * can pick it up. The range, ticket type, session and services all come from the inherited thread
 * state.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;
import com.ralbenia.oasys.workflow.processmanager.WorkflowProcessManager;

public class ProcessMonitorThread extends AbstractWorkflowThread
{
    /**
     * Static, so every instance shares one Class object. setClass fills it on first use and then
     * copies it into the inherited CLASS field used for log entries.
     */
    static Class  cachedClass;

    public ProcessMonitorThread(WorkflowEngine workflowEngine) throws DBConnectionFailedException
    {
        super(workflowEngine);
    }
    
    /**
     * The method is synchronized because wait(2000) must hold this object's monitor, or it throws
     * IllegalMonitorStateException. A notify on this object ends the wait early, so the next poll
     * or the shutdown check runs sooner.
     */
    public synchronized void run()
    {
        OTCLogManager.info( CLASS, "ProcessMonitorThread running..." );
        try
        {
            // Every later service call runs under this session. The finally block ends the request
            // and logs out even when login or restore fails.
            sessionID = SessionManager.login( "Operator (Batch jobs)" );
            SessionManager.startRequest( sessionID );
            // Runs once, before the first poll. Records left in OPEN_NOT_RUNNING are queued again
            // here, because the polling query only selects OPEN records.
            restore();
            while ( !workflowEngine.getShutdownNotification() )
            {
                // monitorWFProcess handles its own checked exceptions. Only a RuntimeException or
                // an interrupt during wait ends this loop.
                monitorWFProcess();
                wait( 2000 );
            }
        }
        catch ( InterruptedException e )
        {
            // An interrupt ends the thread, but it is logged as information rather than as an
            // error.
            OTCLogManager.info(CLASS, "ProcessMonitorThread was interrupted");
        }
        catch ( SessionManagerException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch ( RuntimeException e )
        {
    		// The loop is not restarted after this. The thread stops polling until something else
    		// starts a new one.
    		String errMsg = "A RUN-TIME EXCEPTION CAUSED THE PROCESS MONITOR THREAD TO DIE";
    		OTCLogManager.error(CLASS, errMsg, e);
        }
        catch ( UserProfileServicesException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch ( SecurityBreachException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch ( WorkflowServicesException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch ( QueueCapacityExceededException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        finally
        {
            SessionManager.endRequest( sessionID );
            try
            {
                SessionManager.logout( sessionID );
            }
            catch ( SessionManagerException e )
            {
        		OTCLogManager.error(CLASS, "Unable to logout" + e.getMessage(), e);
            }
        }
        OTCLogManager.info( CLASS, "ProcessMonitorThread finished running." );
    }


    protected void setClass()
    {
        Class c = cachedClass;
        if ( c == null )
        {
            try
            {
                // If the class cannot be found, the lookup failure is turned into
                // NoClassDefFoundError, so construction fails instead of logging under a null
                // CLASS.
                c = Class.forName( "com.ralbenia.oasys.workflow.kernel.ProcessMonitorThread" );
            }
            catch ( ClassNotFoundException e )
            {
                throw new NoClassDefFoundError( e.getMessage() );
            }
            cachedClass = c;
        }
        CLASS = c;
    }

    
    private void monitorWFProcess()
    {
        // Declare new OTCCollection for retrieved processes.
        OTCCollection newWFProcesses = new OTCCollection();
        // All of the scheduling runs inside one try block. If one process throws, the processes
        // after it are skipped until the next poll, which reads them again because they are still
        // OPEN.
        try
        {
            getNewWFProcesses( newWFProcesses );
            if ( newWFProcesses.size() > 0 )
            {
                OTCLogManager.debug( CLASS, "Found "+ newWFProcesses.size() + " pending (OPEN) Processes" );
                for ( int i = 0; i < newWFProcesses.size(); i++ )
                {
                    // The cast relies on retrieveProcessInstance filling the collection only with
                    // WFRTProcessDataObject elements.
                    WFRTProcessDataObject workflowObj = (WFRTProcessDataObject)newWFProcesses.elementAt( i );
                    scheduleProcess( workflowObj );
                }
            }
            else        //there were no 'new' processes
                OTCLogManager.debug( CLASS, "No pending tickets" );
        }
        
        catch ( SecurityBreachException e )
        {
            String errMsg = "Security breach while trying to get new processes: " + e.getMessage();
    		OTCLogManager.error( CLASS, errMsg, e );
        }
        
        catch ( WorkflowServicesException e )
        {
    		OTCLogManager.error( CLASS, e.getMessage(), e );
        }

        catch ( QueueCapacityExceededException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }        
        
        catch ( SessionManagerException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }        
        
        catch ( TicketServicesException e )
        {
    		OTCLogManager.error(CLASS, e.getMessage(), e);
        }
    }


 
    /**
     * Fills the collection that the caller passes in. Query or retrieval failures are logged and
     * not passed on, so the caller just sees fewer or no records.
     */
    private void getNewWFProcesses( OTCCollection newProcessCollection )
                     throws WorkflowServicesException, SecurityBreachException
    {
        WFRTProcessDataObject dataObject = new WFRTProcessDataObject();
        WFRTProcessQuery processQuery = new WFRTProcessQuery();
        // Get query string for pending processes by State.
        try 
        {        
	        // The query limits results to OPEN records between minRangeTicketID and
	        // maxRangeTicketID for this thread's ticketType. Several monitor threads can therefore
	        // split the work without selecting the same records.
	        String queryByState = processQuery.getQueryByState( dataObject, 
	                                                            WorkflowStateEnumeration.OPEN,
	                                                            minRangeTicketID,
	                                                            maxRangeTicketID,
	                                                            ticketType );

	        // The query string must be set before the retrieve call, which reads it from
	        // processQuery.
	        processQuery.setQuery( queryByState );
	        // Call server to get Process instances.
	        workflowServices.retrieveProcessInstance( processQuery, newProcessCollection );
        }
        catch ( OTCException ex )
        {
    		OTCLogManager.error(CLASS, ex.getMessage(), ex);
        }        
    }


 
    /**
     * Order matters here. The state is saved before the events are added and before queueing, so a
     * queued process is already marked OPEN_NOT_RUNNING and a later poll will not select it again.
     */
    private void scheduleProcess( WFRTProcessDataObject newProcessDataObj )
                     throws SessionManagerException, QueueCapacityExceededException, 
                            WorkflowServicesException, TicketServicesException, SecurityBreachException
    {
        Integer ticketID = null;
        // The ticket type also serves as the process definition ID, both for the stored lookup and
        // for getProcessDefinition.
        String processID = ticketType;
        WFRTProcessDataObject existingProcessDataObj = null;
        WFDProcessDataObject processDef = null;
        WorkflowProcessManager processManager = null;
        
        
        ticketID = (Integer)newProcessDataObj.getValue( WFRTProcessComponents.TICKET_I_D );

        /* Check process if is currently in OPEN state.  If in OPEN state, then 
         * change to OPEN_NOT_RUNNING state prior to queueing */  
        WorkflowStateEnumeration currentState = (WorkflowStateEnumeration)newProcessDataObj.getValue( 
                                                                                       WFRTProcessComponents.STATE );
        // Only OPEN records get their state changed and saved. A record in any other state is
        // queued as it is.
        if ( currentState == WorkflowStateEnumeration.OPEN )
        {
            // The stored record is passed as the old version, and newProcessDataObj carries the
            // changed state into saveProcess.
            existingProcessDataObj = workflowServices.retrieveProcessInstance( ticketID, processID );
            // Set the state of the process to OPEN_NOT_RUNNING.
            newProcessDataObj.setValue( WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN_NOT_RUNNING );
            // Save process.
            workflowServices.saveProcess( existingProcessDataObj, newProcessDataObj );
        }
        
        // Get Process definition
        processManager = workflowEngine.getProcessManager();
        // Events are built from the definition that matches ticketType. A second process type
        // would need a different processID.
        processDef = processManager.getProcessDefinition( processID );
        // Call addProcessEvent to build event List.
        workflowServices.addProcessEvent( processDef, newProcessDataObj );
        // May throw QueueCapacityExceededException after the state save above has already
        // happened; the stored state is then put back to OPEN so a later poll queues it again.
        try
        {
            workflowEngine.queueProcess( newProcessDataObj );
        }
        catch ( QueueCapacityExceededException e )
        {
            // The state is only reverted when this call is the one that changed it, so a record
            // that was not OPEN is left as it was.
            if ( currentState == WorkflowStateEnumeration.OPEN )
            {
                // The record is read again from storage, so the pair given to saveProcess starts
                // from what the earlier save wrote, not from the copy read before it.
                WFRTProcessDataObject storedProcessDataObj = workflowServices.retrieveProcessInstance( ticketID, processID );
                // The clone keeps storedProcessDataObj unchanged as the old value, in the same
                // old/new pairing as the first save.
                WFRTProcessDataObject reopenedProcessDataObj = (WFRTProcessDataObject) storedProcessDataObj.clone();
                reopenedProcessDataObj.setValue( WFRTProcessComponents.STATE, WorkflowStateEnumeration.OPEN );
                workflowServices.saveProcess( storedProcessDataObj, reopenedProcessDataObj );
            }
            // Rethrown to monitorWFProcess, which logs it and skips the rest of this poll's list,
            // since the queue is full for now anyway.
            throw e;
        }
    }

    
    /**
     * Queues every OPEN_NOT_RUNNING process in range as stored, without the addProcessEvent call
     * made in scheduleProcess. A full queue stops the restore, and polling then starts.
     */
    private void restore() throws WorkflowServicesException, SecurityBreachException, 
                                    QueueCapacityExceededException
    {
        OTCCollection restorableProcessCollection = new OTCCollection();

        OTCLogManager.info( CLASS, "---------- ProcessMonitorThread: PERFORMING PROCESS RESTORE ----------" );
        retrieveRestorableProcesses( restorableProcessCollection );
        OTCLogManager.info( CLASS, "There are " + 
                                   restorableProcessCollection.size() + 
                                   " processes in OPEN_NOT_RUNNING state to restore" );
        
        // These records are queued without changing their state, because they are already
        // OPEN_NOT_RUNNING.
        for ( int i = 0; i < restorableProcessCollection.size(); i++ )
        {
            WFRTProcessDataObject processDataObj=(WFRTProcessDataObject)restorableProcessCollection.elementAt(i);
            try
            {
                workflowEngine.queueProcess( processDataObj );
            }
            catch ( QueueCapacityExceededException e )
            {
                // The count includes the record that failed. For example, with 10 records and a
                // failure at i = 3, 10 - 3 = 7 records are reported as not queued.
                OTCLogManager.error( CLASS, "Process restore stopped, " + ( restorableProcessCollection.size() - i ) +
                                            " processes not queued: " + e.getMessage(), e );
                // Returning here skips the completion log. run still goes on to polling, and those
                // records stay OPEN_NOT_RUNNING, so polling does not pick them up.
                return;
            }
        }
        OTCLogManager.info( CLASS, "---------- ProcessMonitorThread: PROCESS RESTORE COMPLETED SUCCESSFULLY ----------" );
    }
    
    
    private void retrieveRestorableProcesses( OTCCollection restorableProcessCollection ) 
                               throws WorkflowServicesException, SecurityBreachException
    {
        WFRTProcessDataObject dataObj = new WFRTProcessDataObject();
        WFRTProcessQuery processQuery = new WFRTProcessQuery();
        
        try 
        {
	        // This is the same query shape as the polling query, but for OPEN_NOT_RUNNING. Errors
	        // are only logged, so restore then reports zero or fewer records.
	        String processQueryString = processQuery.getQueryByState( dataObj, 
	                                                                  WorkflowStateEnumeration.OPEN_NOT_RUNNING,
	                                                                  minRangeTicketID,
	                                                                  maxRangeTicketID,
	                                                                  ticketType );
	        processQuery.setQuery( processQueryString );
	        // Call workflow services to retrieve.
	        workflowServices.retrieveProcessInstance( processQuery, restorableProcessCollection );
        }
        catch ( OTCException ex )
        {
    		OTCLogManager.error( CLASS, ex.getMessage(), ex );
        }
    }
}
