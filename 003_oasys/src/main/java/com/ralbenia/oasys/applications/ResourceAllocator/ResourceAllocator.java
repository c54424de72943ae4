/*
 * Runs a batch job that logs in as the batch operator, loads the resource-allocation rules for one
 * fixed application, and reassigns payments dated from today through 30 days ahead. main owns the
 * session steps (login, startRequest, endRequest, logout) and calls allocateResources between
 * startRequest and endRequest. allocateResources clears the assigned-to column for that date
 * window once, then runs each rule's generated update in collection order through executeRule.
 * Both update methods use the shared static dataManager, and each runs its update in its own
 * transaction. A database failure stops the remaining rules and marks the run as failed, while a
 * rule whose SQL cannot be generated is logged and skipped.
 */
package com.ralbenia.oasys.applications.ResourceAllocator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.QueryActionDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.RuleServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

/**
 * All work goes through static members, and main never creates an instance, so the constructor
 * plays no part in a run.
 */
public class ResourceAllocator implements BatchApplicationInterface
{

    /**
     * Shared by executeRule and clearAllExistingAssignments, which both begin, commit and roll
     * back their transactions on it; it must be assigned before either runs.
     */
    private static DataManager dataManager = null;
    private static ProcessMonitor processMonitor = null;
    
    /**
     * Resolved once when the class is initialised; resourceAllocatorClass is still null at that
     * point, so classForName runs and stores the result. Every log call in this class passes this
     * value as its source.
     */
    private static final Class CLASS = ResourceAllocator.resourceAllocatorClass == null ? ( ResourceAllocator.resourceAllocatorClass = classForName
                                       ( "com.ralbenia.oasys.applications.ResourceAllocator.ResourceAllocator" ) ) : ResourceAllocator.resourceAllocatorClass;
    /**
     * Holds the cached class object; it is filled only by the initializer of CLASS.
     */
    static Class resourceAllocatorClass;
    public ResourceAllocator()
    {
        super();
    }
	
	/**
	 * Each login or startRequest failure ends the process with status 1 before any database work,
	 * so later steps always have a valid session ID.
	 */
	public static void main(String[] args) 
	{
		String sessionID = null;
        
        //Register this class to OTCLogManager
        OTCLogManager.registerClass( CLASS );

	    // Login to the system
	    try
	    {
	        OTCLogManager.info( CLASS , "Login: Operator (Batch jobs)" );
	        // The returned session ID is required by every later SessionManager call in this
	        // method.
	        sessionID = SessionManager.login("Operator (Batch jobs)");            
	        OTCLogManager.info( CLASS , "Operator (Batch jobs) logged in. SessionID = " + sessionID );
	    }
	    catch (UserProfileServicesException e)
	    {
	        OTCLogManager.error( CLASS , e.getMessage() , e );
	        System.exit( 1 );
	    }
	    catch (SessionManagerException e)
	    {
	        OTCLogManager.error( CLASS , e.getMessage() , e );
	        System.exit( 1 );
	    }
	    catch (SecurityBreachException e)
	    {
	        OTCLogManager.error( CLASS , e.getMessage() , e );
	        System.exit( 1 );
	    }

	    // Start a new request
	    try
	    {
	        // startRequest has to come before the data work; endRequest further down closes the
	        // request whatever the allocation outcome.
	        SessionManager.startRequest(sessionID);
	    }
	    catch (SessionManagerException ex)
	    {
            OTCLogManager.error( CLASS , "Failed in SessionManager.startRequest" , ex );
            System.exit( 1 );
        }     
        
        /**
        *	Instantiate processMonitor object
        */
        processMonitor = ProcessMonitor.PROCESS_MONITOR;
                 
        /**
        *  Turn logging and verbose on
        */
        processMonitor.setLogging( true );
        // The monitor is the shared singleton, so these settings apply to anything else that uses
        // it in this process.
        processMonitor.setVerbose( true );
        
        OTCLogManager.info( CLASS , "Resource Allocator Launched" );
        // Exceptions from DataManager or allocateResources are only logged, so control still
        // reaches endRequest and logout, and main returns without calling System.exit.
        try
        {
             //create new datamanager
            dataManager = new DataManager();
            allocateResources();
        }
        catch( DBConnectionFailedException e )
        {
            OTCLogManager.error( CLASS , "Connection Failed Exception caught in ResourceAllocator::main()" , e );
        }
        catch( InvalidSecurityOperationException e )
        {

            OTCLogManager.error( CLASS , "InvalidSecurityOperationException caught in ResourceAllocator::main()" , e );
        }
        catch( DataObjectSecurityBreachException e )
        {
            OTCLogManager.error( CLASS , "DataObjectSecurityBreachException caught in ResourceAllocator::main()" , e );
        }
        catch( SecurityBreachException e )
        {
            OTCLogManager.error( CLASS , "SecurityBreachException caught in ResourceAllocator::main()" , e );
        }
        
        // End the current Request
        SessionManager.endRequest(sessionID);

        // A logout failure is logged and the final completion message is still written.
        try
        {
            SessionManager.logout(sessionID);
            OTCLogManager.info( CLASS , "Operator (Batch jobs) loggeg off." );
        }
        catch (SessionManagerException ex)            
        {
            OTCLogManager.error( CLASS , "Error during SessionManager.logout: " , ex );
        }

        OTCLogManager.info( CLASS , "Resource Allocator completed." );
        
     }
     	
/**********************************MAIN SECTION ENDS HERE********************************************************************************/
     
     private static void allocateResources() throws DBConnectionFailedException, SecurityBreachException
     {
         // Set only when clearing or a rule update fails at the database level; it decides which
         // of the two closing log messages is written.
         boolean errorFlag = false;

         RuleServices ruleServices = null;
         try
         {
             ruleServices = new RuleServices();
             // The instance created here replaces the one from main, and both update methods use
             // it through the static field.
             dataManager = new DataManager();
        }
        catch( DBConnectionFailedException e )
        {
            OTCLogManager.error( CLASS , "Connection Failed Exception caught in AllocateResources()" , e );
            throw e;
        }                    

         // These two fixed names select which rules retrieveRules loads into the collection.
         String appName = "Payment Workflow Management System";
         String ruleName = "ResourceAllocation";
    
         RuleDataObject rule;
         OTCCollection rules = new OTCCollection();
    
         try
         {
             // retrieveRules fills the passed collection. A failure here is only logged, and the
             // run goes on with whatever the collection holds.
             ruleServices.retrieveRules( appName , ruleName , rules );
         }
         catch( RuleServicesException e1 )
         {
            OTCLogManager.error( CLASS , "Rule services exception caught in AllocateResources()" , e1 );
         }
    
         //If no Rules are identified, write out "No rules to allocate"; existing assignments are left untouched.
         
         if( rules.size() == 0 )
         {
             OTCLogManager.info( CLASS , "No Rules to Allocate" );
         }
         else
         {
             // Clearing runs first so that the rules write onto an empty assigned-to column for
             // the window. If clearing throws, the loop is never entered and no rule runs.
             try
             {
                 // Clear any existing assignments
                 clearAllExistingAssignments();
    
                  // Loop through the rules and execute each one
                  for( int i=0; i<rules.size(); i++ )
                  {
                      // Each element is cast to RuleDataObject. No handler here catches a failed
                      // cast.
                      rule = (RuleDataObject)rules.elementAt( i );
                         // A database failure in one rule leaves the loop, so later rules are not
                         // run, while updates already committed by earlier rules stay in place.
                         executeRule(rule);
                 }
             }
             catch ( DBConnectionFailedException ex)
             {
                 OTCLogManager.error( CLASS , ex.getMessage() , ex );
                 errorFlag = true;
             }
             catch ( ExecuteFailedException ex )
             {
                 OTCLogManager.error( CLASS , ex.getMessage() , ex );
                 errorFlag = true;
             }
         }

         if( errorFlag )
         {
             OTCLogManager.error( CLASS , "Resource Allocation was terminated due to ERRORS!" );
         }
         else
         {
            OTCLogManager.info( CLASS , "Resource Allocation completed SUCCESSFULLY." ); 
         }    
         
     }
     
     /**
      * Builds the rule's update SQL, limits it to the 30-day payment window, resolves the database
      * from the rule's first result table, and runs the update in its own transaction. It commits
      * on success, or rolls back and rethrows on database errors.
      */
     private static void executeRule (RuleDataObject rule) throws DBConnectionFailedException, ExecuteFailedException    
     {                      
         String updateQuery = null;
         DBTransaction dbTransaction = null;
         try 
         {
                // The date clause is later joined with " and ", so the generated SQL must already
                // end in a condition it can extend.
                updateQuery = rule.generateSQL();
         }
         catch ( InvalidRuleException i) 
         {
             // All four SQL-generation handlers return normally. The rule is skipped, the loop in
             // allocateResources continues, and errorFlag stays false.
             OTCLogManager.error( CLASS , "Rule Number: " + rule.getRuleNumber()
                     + " Invalid Rule Exception caught in ResourceAllocator::executeRule()" , i );
             return;
         } 
         catch (RuleTreeBuildException e)
         {
             OTCLogManager.error( CLASS , "Rule Number: " + rule.getRuleNumber()
                     + " Rule Tree Exception caught in ResourceAllocator::executeRule()" , e );
             return;
         } 
         catch (EnumerationOutOfBoundsException en)
         {
             OTCLogManager.error( CLASS , "Rule Number: " + rule.getRuleNumber() 
                    + " Enumeration out of bounds exception caught in ResourceAllocator.executeRule()" , en );
             return;
         }
         catch(OTCException e)
         {
             OTCLogManager.error( CLASS , "Rule Number: " + rule.getRuleNumber() 
                    + " Unable to generate SQL " , e );
             return;
         }
         
         // Fomat up an OTCDate to use in query 
         OTCDate now = new OTCDate();
         OTCDate newDate = null;
         
         //Only consider payments dated within the next 30 days
         newDate = now.addDays( 30 );    
         // Both bounds are inclusive and compared as yyyymmdd values. This ordering works because
         // year, month and day digits fall in decreasing significance, so the last day of a month
         // is always less than the first day of the next month.
         String paymentDateClause = "PaymentDate >= " + now.getyyyymmdd() ;
         paymentDateClause = paymentDateClause + " and PaymentDate <= " + newDate.getyyyymmdd();

         //Add the payment date clause to the query to Identify only certian set of payment dates
         updateQuery = updateQuery + " and " + paymentDateClause; 
         
         // Choose database based on table name from rule
         QueryActionDataObject result = rule.getRuleResult( 0 );
         String tableName = result.getActionTableName() ;
         // The database name chosen here is passed to executeUpdateQuery, so the rule's update
         // runs against the database that holds its table.
         String database = DBIndex.DB_INDEX.resolveDataBase( tableName );
         int rowCount = 0;  
         //Demarkate this series as a transaction.
         try
         {
            // The commit sits after the try, so it is reached only when executeUpdateQuery returns
            // without throwing.
            dbTransaction = dataManager.beginTransaction();        
            rowCount = dataManager.executeUpdateQuery( updateQuery , database ,dbTransaction);
        }
        catch ( DBConnectionFailedException dbConnectException )
        {
            // Errors here are rethrown after rollback, so allocateResources stops and flags the run.
            dataManager.rollback(dbTransaction);
            OTCLogManager.error( CLASS , "**** DB Connection Failed Exceptin caught in "
               +"ResourceAllocator.executeRule" , dbConnectException );
            throw dbConnectException;
        }
        catch( ExecuteFailedException e )
        {
            dataManager.rollback(dbTransaction);
            OTCLogManager.error( CLASS , "**** Unable to update. Execute failed exception caught "
               +"in ResourceAllocator.executeRule" , e );
            throw e;
        }
        // Each rule commits separately, so a failure in a later rule does not undo this one.
        dataManager.commit(dbTransaction);    
         OTCLogManager.info( CLASS , "Rule Number " + rule.getRuleNumber() + " executed." );
         // rowCount is the value returned by executeUpdateQuery for this rule's update.
         OTCLogManager.info( CLASS , "Number of rows affected = " + rowCount );
         
     }       
    
      /******************************************************************************************************************
      * This method removes any currently existing assignments by constructing and executing a SQL query that sets all *
      * of the current 'assigned to' values within the payment record to null. The messages that this method writes   *
      * are shown in the metnod.                                                                                       * 
      *******************************************************************************************************************/
          
     private static void clearAllExistingAssignments() throws DBConnectionFailedException, ExecuteFailedException
     {
     	 // The finished string has the form "UPDATE db..table SET assigned-to-column = NULL WHERE
     	 // date-column >= today AND date-column <= today+30"; the double dot leaves the owner part
     	 // of the name empty.
     	 String query = "";
	     String paymentDateClause = "";
	     new PaymentQuery();
	     OTCDate now = new OTCDate();
         OTCDate newDate = null;
         int rowCount = 0;
         DBTransaction dbTransaction = null;
         // This uses the same 30-day inclusive window that executeRule appends, so clearing and
         // reassignment cover the same payment dates.
         newDate = now.addDays( 30 );
         
	     // Assume PaymentDefinition table
	     String tableName = PaymentDefinition.PAYMENT_DEFINITION.getTableName();
	     // The database is resolved from the table name the same way executeRule resolves it for
	     // rule results.
	     String database = DBIndex.DB_INDEX.resolveDataBase( tableName );                

         query = query + "UPDATE";
         query = query + " " + database + ".." + tableName ;
	     query = query + " SET ";
	     query = query + " " + PaymentComponents.ASSIGNED_TO.getColumnName() + " " + "=" + " " + "NULL";
	     query = query + " " + "WHERE";

	     // The dates are inserted unquoted as yyyymmdd numbers, matching the comparison style that
	     // executeRule appends.
	     paymentDateClause = PaymentComponents.PAYMENT_DATE.getColumnName() + " " + ">=" + " " + now.getyyyymmdd();
	     paymentDateClause = paymentDateClause + " " + "AND" + " ";
	     paymentDateClause = paymentDateClause + PaymentComponents.PAYMENT_DATE.getColumnName() + " " + "<=" + " " + newDate.getyyyymmdd();
         query = query + " " + paymentDateClause; 
        try
        {
            // The clearing runs as a single transaction, so on failure the rollback leaves every
            // existing assignment as it was.
            dbTransaction = dataManager.beginTransaction();        
            rowCount = dataManager.executeUpdateQuery( query , database, dbTransaction);
        }
        catch ( DBConnectionFailedException dbConnectException )
        {
            dataManager.rollback(dbTransaction);
            OTCLogManager.error( CLASS , "**** DB Connection Failed Exceptin caught in ResourceAllocator.clearAllExistingAssignments" , dbConnectException );
            throw dbConnectException;
        }
        catch( ExecuteFailedException ex )
        {
            dataManager.rollback(dbTransaction);
            OTCLogManager.error( CLASS  , "**** Unable to update. Execute failed exception caught in ResourceAllocator.clearAllExistingAssignments" , ex );
            throw ex;
        }
        //    confirm transaction
        dataManager.commit(dbTransaction);        
	     
         // The logged bounds are the same two yyyymmdd values used in the WHERE clause.
         OTCLogManager.info( CLASS , "All existing assignments were cleared between dates: " + now.getyyyymmdd() + " and " + newDate.getyyyymmdd() );
         OTCLogManager.info( CLASS , "Number of rows affected = " + rowCount );
    
      }

     /**
      * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the call can sit in
      * the static initializer of CLASS, which is its only caller here.
      */
     static Class classForName( String className )
     {
         try
         {
             return ( Class.forName( className ) );
         }
         catch( ClassNotFoundException e )
         {
             throw ( new NoClassDefFoundError( e.getMessage() ) );
         }
     }
}
