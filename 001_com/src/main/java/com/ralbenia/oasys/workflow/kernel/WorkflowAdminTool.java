/*
 * Batch tool that reads ticket IDs, one per line, from the file named by -fileName and resets the
 * workflow of each ticket whose status is Active. For each such ticket it deletes the ticket's
 * worklist rows and runtime activity rows, then writes one new activity row named after the
 * ticket's current queue, in state OPEN. main parses the arguments and logs in as the batch
 * operator. It then builds the instance, which creates the DataManager and the services, reads the
 * whole ticket list, and processes the tickets in order. End is called in finally. Each delete is
 * committed in its own transaction.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.applications.AbstractBatchApplication;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServices;
import com.ralbenia.oasys.workflow.WorkflowServicesException;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistQuery;
import com.ralbenia.oasys.workflow.persistence.WorkflowStateEnumeration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

public class WorkflowAdminTool extends AbstractBatchApplication
{

    /** ******************* CONSTANTS ***************************** */
    private static final Class       CLASS                    = WorkflowAdminTool.class;

    /** ******************* INITIALIZATION ************************** */
    private String                   sessionID                = null;
    /**
     * Set only in initialize, so these are non-null once the constructor returns.
     */
    private WorkflowServices         workflowServices         = null;
    private TicketServices           ticketServices           = null;
    private DataManager              dataManager              = null;

    /**
     * readTicketList looks up the ticket file under COMMAND_LINE_FILENAME.
     */
    public static final String COMMAND_LINE_FILENAME = "-fileName";
    public static final String COMMAND_LINE_TICKET_TYPE = "-ticketType";

    static
    {
        OTCLogManager.registerClass(CLASS);

        // Registration runs when the class loads, before main calls CommandLine.processArguments,
        // so the parser already knows both names.
        CommandLine
                .addArgument(COMMAND_LINE_FILENAME, "FileName to process", true, true);
        CommandLine
                .addArgument(COMMAND_LINE_TICKET_TYPE, "Type of tickets to process", true, true);
    }

    /******************** CONSTRUCTOR() ********************************/
    private WorkflowAdminTool(String[] args) throws OTCException
    {
        super("WorkflowAminTool");
        initialize(args);
    }

    /******************** MAIN() ********************************/
    public static void main(String[] args)
    {
        String sessionID = null;
        WorkflowAdminTool admin = null;
        boolean completed = false;

        try
        {
            // A parse failure prints the usage text and returns before any login, so there is no
            // session to end.
            CommandLine.processArguments(args);
        }
        catch (CommandLineException ex)
        {
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
            CommandLine.printUsage();
            return;
        }

        try
        {
            // The session is opened before the instance exists. admin.Start() then returns the
            // session ID that End receives in finally.
            sessionID = SessionManager
                    .login("Operator (Batch jobs)");
            SessionManager.setApplicationName("WorkflowAdminTool");
            SessionManager.startRequest(sessionID);

            OTCLogManager.info(CLASS, "===< STARTING Workflow Admin Tool... >===");

            // The constructor parses the arguments again and creates the DataManager and services.
            // Its checked failures arrive here as OTCException.
            admin = new WorkflowAdminTool(args);
            sessionID = admin.Start();
            OTCLogManager.info(CLASS, admin.getBatchApplicationUser()
                    + " logged in. SessionID = " + sessionID);

            OTCCollection ticketList = new OTCCollection();
            // A missing or unreadable file is only logged, which leaves the list empty. The loop
            // then does nothing and the run still counts as completed.
            readTicketList(ticketList);
            
            // Tickets run in file order, duplicates included. processTicket catches its own
            // checked exceptions, so one failing ticket does not stop the rest.
            for ( int i=0; i<ticketList.size(); i++)
            {
               Integer ticket = (Integer) ticketList.elementAt(i);
               admin.processTicket( ticket) ;
            }                                                                                                                                               
            // Reached only after every ticket has been handled. If it stays false, finally exits
            // with status 1.
            completed = true;

        }
        catch (SessionManagerException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (RuntimeException e)
        {
            String errMsg = "A Run-Time exception has occured !";
            OTCLogManager.error(CLASS, errMsg, e);
        }
        catch (OTCException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        finally
        {
            // End runs whenever the instance was built, even after an exception. If construction
            // failed, admin is null and End is skipped.
            if (admin != null)
            {
                admin.End(sessionID);
            }
            if (!completed)
            {
                OTCLogManager.info(CLASS, "WorkflowAdminTool aborted with an exception.");
                // Exiting here also skips the shutdown log line after the try block.
                System.exit(1);
            }
        }

        OTCLogManager.info(CLASS, "===< Workflow Admin Tool has been SHUTDOWN >===");
    }

    private void initialize(String[] args)
            throws CommandLineException,
                DBConnectionFailedException,
                WorkflowServicesException,
                SecurityBreachException
    {
        CommandLine.processArguments(args);
        dataManager = new DataManager();
        workflowServices = new WorkflowServices();
        ticketServices = new TicketServices();
    }

    /**
     * Trims each line, parses it as a decimal Integer and appends it to the list. For lines " 12"
     * and "7" the list becomes [12, 7] and two "Line :n Value :" lines print to standard out. A
     * blank or non-numeric line makes the Integer constructor throw NumberFormatException. That
     * exception is not caught here and reaches main's RuntimeException handler. If the argument is
     * absent, the list stays empty.
     */
    private static void readTicketList(OTCCollection ticketList) 
    {    
       //get filename from commandline
       CommandLineArgument commandLinePath = CommandLine.getArgument(WorkflowAdminTool.COMMAND_LINE_FILENAME);
       if ( commandLinePath != null )
       {
          String filePath = commandLinePath.getArgumentValue().trim();

             try
             {
                File ticketFile       = new File ( filePath );
                FileReader ticketFileReader  = new FileReader ( ticketFile);                       
                LineNumberReader lineReader = new LineNumberReader ( ticketFileReader);
                try
                {

                String currentLine = null;
                int counter = 0;
                do
                {
                    currentLine = lineReader.readLine();
                    if ( currentLine != null )
                    {
                            Integer ticket = new Integer ( currentLine.trim());
                            ticketList.add( ticket);
                            System.out.println( "Line :" + ++counter + " Value :"+ currentLine.trim() );
                    }                       
                } while (currentLine != null);
                }
                finally
                {
                    // Closing the LineNumberReader also closes the FileReader beneath it, on
                    // normal end and on failure alike.
                    lineReader.close();
                }

             }
             catch ( FileNotFoundException e )
             {
               // A missing file is logged at info level and the method returns normally with the
               // list unchanged.
               String errMsg = "Unable to find the file specified file in runtime parameters :" + filePath;
               OTCLogManager.info(CLASS, errMsg);
             }
             catch (IOException e)
             {
                 String errMsg = "Unable to open the file specified file in runtime parameters :" + filePath;
              
                 OTCLogManager.info(CLASS, errMsg);
              }
          }                
    }
       
       
     /**
      * Loads the ticket and prints its values. Only for status Active, in any letter case, does it
      * clear the worklist and then rebuild the activity; a null ticket or another status is left
      * alone. Every checked exception is printed and swallowed, so the caller's loop always moves
      * on.
      */
     private void processTicket ( Integer ticketID )
     {
      
        TicketDataObject ticketDataObj = null;
        String   status        = null;
        String   currentQ      = null;
                
        try
        {                   
           ticketDataObj = ticketServices.retrieveTicket ( ticketID);
            
           if ( ticketDataObj != null)
           {
               ticketDataObj.printValuesNewFormat( ticketDataObj );
                
               status = (String)ticketDataObj.getValue( TicketComponents.STATUS );
               currentQ = (String) ticketDataObj.getValue( TicketComponents.CURRENT_QUEUE );
               OTCLogManager.info(CLASS, "Processing TicketID: "+ticketID + " CurrentQ: "+currentQ + " Status: "+status);
               
               // Worklist rows are removed first and that delete is committed at once. A later
               // failure in processActivity therefore leaves the worklist deletion in place.
               if ( status.compareToIgnoreCase("Active") == 0 )
               {
                  processWorkListItem( ticketID );
                  processActivity(ticketID,currentQ);   
               } 
           }
         }
         catch (TicketServicesException e)
         {
            e.printStackTrace();
         }
         catch (WorkflowServicesException e)
         {
            e.printStackTrace();
         }
         catch (SecurityBreachException e)
         {
            e.printStackTrace();
         }
         catch (PutFailedException e)
         {
            e.printStackTrace();
         }
         catch (DBConnectionFailedException e)
         {
            e.printStackTrace();
         }
         catch (EarlyBirdConcurrencyException e)
         {
            e.printStackTrace();
         }
         catch (ExecuteFailedException e)
         {
            e.printStackTrace();
         }        
        
        
     }
     
     
  
     
     /**
      * Reads the ticket's runtime activities before deleting them, because the first one serves as
      * the template for the replacement row. If the delete removed at least one row, a clone of
      * that first activity is written with its activity ID set to the current queue and its state
      * set to OPEN. For example, a ticket in queue CMDUAdmin with two activity rows loses both and
      * gains one OPEN row with activity ID CMDUManager.
      */
     private void processActivity( Integer ticketID, String currentQ) throws WorkflowServicesException, PutFailedException, EarlyBirdConcurrencyException, SecurityBreachException, DBConnectionFailedException, ExecuteFailedException
     {
         
        if ( workflowServices == null)return;
      
        OTCCollection activityCollection = null;
        
        String activityID                    = null;
        
        WFRTActivityDataObject dataObject    = null;
        WFRTActivityDataObject newDataObject = null;
        
        activityCollection = new OTCCollection();
        WorkflowStateEnumeration enumState   =   WorkflowStateEnumeration.UNDEFINED; 
        workflowServices.retrieveActivityInstance(ticketID, activityCollection);
        
        // With no activity instances, nothing is deleted and nothing is recreated.
        if ( activityCollection.size() > 0)
        {
            dataObject = (WFRTActivityDataObject)activityCollection.elementAt(0);
            if ( dataObject != null)
            {    
                activityID = (String)dataObject.getValue( WFRTActivityComponents.ACTIVITY_I_D );
                enumState = (WorkflowStateEnumeration)dataObject.getValue( WFRTActivityComponents.STATE );
                
                OTCLogManager.info(CLASS, "ActivityList TicketID: "+ticketID +" ActivityID: "+activityID +" State: "+enumState.shortName());
                int countDeleted = processActivityItem( ticketID );
                if ( countDeleted > 0 )
                {
                   // Only the exact, case-sensitive name CMDUAdmin is remapped. Any other queue
                   // name becomes the new activity ID unchanged.
                   if ( currentQ.compareTo("CMDUAdmin") == 0 )
                   {
                      currentQ = "CMDUManager";
                   }
                                     
                   newDataObject = (WFRTActivityDataObject)dataObject.clone();
                   newDataObject.setValue( WFRTActivityComponents.ACTIVITY_I_D, currentQ );
                   newDataObject.setValue( WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN );
                   // Written with a null transaction argument, after the delete has already been
                   // committed.
                   dataManager.put(  null, newDataObject, "WFDB", false );
                }
            }
        }
     }
     
     /**
      * Deletes the worklist rows matched by the query built for this ticket, in the database that
      * DBIndex maps the worklist table to. The count is only logged.
      */
     private void  processWorkListItem ( Integer ticketID ) throws DBConnectionFailedException, ExecuteFailedException
     {
        WFRTWorklistQuery  query      = new WFRTWorklistQuery();
        String deleteQuery = query.getDeleteQuery(ticketID);
        WFRTWorklistDataObject dataObj = new WFRTWorklistDataObject();
        // The empty data object exists only to supply its table name for resolving the target
        // database.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        int countDeleted = executeDelete( deleteQuery,database); 
        OTCLogManager.info(CLASS, "processWorkList - countDeleted="+countDeleted);
     }
     
     /**
      * Same pattern for activity rows, but the count is returned so processActivity can decide
      * whether to recreate an activity.
      */
     private int processActivityItem ( Integer ticketID ) throws DBConnectionFailedException, ExecuteFailedException
     {
        WFRTActivityQuery  query      = new WFRTActivityQuery();
        String deleteQuery = query.getDeleteQuery(ticketID);
        WFRTActivityDataObject dataObj = new WFRTActivityDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        int countDeleted = executeDelete( deleteQuery,database);
        OTCLogManager.info(CLASS, "processActivity - countDeleted="+countDeleted);
        return countDeleted;
     }
     
     /**
      * Runs one update statement in a fresh transaction, commits it immediately and returns the
      * row count from executeUpdateQuery. If the update throws, commit is never reached and the
      * exception goes to the caller.
      */
     private int executeDelete( String deleteQuery, String database) throws DBConnectionFailedException, ExecuteFailedException
     {
        DBTransaction dbTransaction  = dataManager.beginTransaction();
        int countDeleted = dataManager.executeUpdateQuery( deleteQuery.toString(), database, dbTransaction);
        dataManager.commit( dbTransaction );
        dbTransaction = null;
        return countDeleted;
     }

}
