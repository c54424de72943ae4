/*
 * Runs as a batch job that logs in a fixed batch operator, clears the assigned-to value on
 * payments dated from today through today plus 30 days, and then runs every "ResourceAllocation"
 * rule as an update limited to the same date window. main handles the session around the work:
 * login, then startRequest, then allocateResources, then endRequest and logout. allocateResources
 * calls clearAllExistingAssignments once and then calls executeRule for each rule in the order the
 * rules were retrieved. Each update runs in its own transaction, which is committed on success and
 * rolled back on a caught failure. Every method shares the static dataManager.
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
 * This is the Resource Allocator class. It clears the existing assignments
 * and then runs the resource allocation rules against the payments of the
 * next 30 days.
 */
public class ResourceAllocator implements BatchApplicationInterface 
{
	/**
	 * Shared by executeRule and clearAllExistingAssignments. main assigns it and allocateResources
	 * assigns it again, so the updates use the instance created in allocateResources.
	 */
	private static DataManager dataManager = null;
	/**
	 * Set in main to the shared PROCESS_MONITOR instance, with logging and verbose output turned
	 * on.
	 */
	private static ProcessMonitor processMonitor = null;
	/**
	 * Logging key for every OTCLogManager call in this class; main registers it before anything is
	 * logged.
	 */
	private final static Class CLASS = ResourceAllocator.class;

	/**
	 * A failure in login or startRequest exits with status 1 before any database work. Failures
	 * during allocation are only logged, so endRequest and logout still run and the process ends
	 * normally.
	 */
	public static void main(String args[])
	{		
	    String sessionID = null;
		OTCLogManager.registerClass(CLASS);    
		
		try {
			// log in the Operator (Batch jobs)
			OTCLogManager.info(CLASS, "Login: " + "Operator (Batch jobs)");
			// The returned sessionID is the handle passed to startRequest, endRequest and logout
			// below.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			OTCLogManager.info(CLASS, 
			 "Operator (Batch jobs) logged in. SessionID = " + sessionID);
			
		} catch(UserProfileServicesException eX) {
			OTCLogManager.error(CLASS, eX.getMessage(), eX);
			System.exit(1);    
		} catch(SessionManagerException sX) {
			OTCLogManager.error(CLASS, sX.getMessage(), sX);
			System.exit(1);    
	    } catch(SecurityBreachException sb) {
			OTCLogManager.error(CLASS, sb.getMessage(), sb);
			System.exit(1);    
		}		
		
		try {
			// The request must be started before any data access; if it fails, the job stops here
			// with status 1.
			SessionManager.startRequest(sessionID);
		} catch(SessionManagerException sx) {
			OTCLogManager.error (CLASS, "Failed in SessionManager.startRequest", sx);
			System.exit(1);
		}		
		
        processMonitor = ProcessMonitor.PROCESS_MONITOR;
      
		processMonitor.setLogging(true);
		processMonitor.setVerbose(true);
               
        OTCLogManager.info(CLASS, "Resource Allocator Launched");	
        
		try 
		{
			// A connection failure here is caught below, and allocateResources is then never
			// called.
			dataManager = new DataManager();
			 
			// Rule retrieval, clearing and rule failures are caught inside allocateResources, so
			// only the exceptions listed below reach this level.
			allocateResources();

		} catch (DBConnectionFailedException dbcx) 
		{
			OTCLogManager.error(CLASS, "Connection Failed Exception caught in ResourceAllocator::main()", dbcx);
		} catch (InvalidSecurityOperationException iso) 
		{
			OTCLogManager.error(CLASS, "InvalidSecurityOperationException caught in ResourceAllocator::main()", iso);
		} catch (DataObjectSecurityBreachException dsb) 
		{
			OTCLogManager.error(CLASS, "DataObjectSecurityBreachException caught in ResourceAllocator::main()", dsb);
		} catch (SecurityBreachException sb) 
		{
			OTCLogManager.error(CLASS, "SecurityBreachException caught in ResourceAllocator::main()", sb);
		} 
		
		
		//*** END TRANSACTION
		SessionManager.endRequest(sessionID);	
		
		try {
			// A logout failure is logged only; the completion message is still written.
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
		} catch(SessionManagerException sx) {
			OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", sx);
		}

		OTCLogManager.info(CLASS, "Resource Allocator completed.");

    } 

	/** Retrieves the resource allocation rules, clears all existing
	 *  assignments and then executes each rule against the database.
	 */
	private static void allocateResources() throws DBConnectionFailedException, SecurityBreachException
	{
		// Set by failures while clearing or running rules. A failure while retrieving rules ends
		// the run with the error message.
		boolean errorFlag = false;
		RuleServices ruleServices = null;
		try 
			{
			// If constructing either service fails, the error is logged and rethrown to main, so
			// no rules are read.
			ruleServices = new RuleServices();
			// Replaces the DataManager that main created; clearing and rule execution both use
			// this instance.
			dataManager = new DataManager();	
		} catch (DBConnectionFailedException dbcx) {
			OTCLogManager.error(CLASS, "Connection Failed Exception caught in AllocateResources()", dbcx);
			throw dbcx;
		}
		
		String appName = "Payment Workflow Management System";
		String ruleName = "ResourceAllocation";
		OTCCollection rules = new OTCCollection();
		try {
			// Fills the rules collection passed in with the rules stored under this application
			// and rule name.
			ruleServices.retrieveRules(appName, ruleName, rules);
		} catch (RuleServicesException rsx) {
			OTCLogManager.error(CLASS, "Rule services exception caught in AllocateResources()", rsx);
			OTCLogManager.error(CLASS, "Resource Allocation was terminated due to ERRORS!");
			return;
		}
		
		// With no rules, existing assignments are left untouched, because clearing happens only
		// when at least one rule will run.
		if (rules.size() == 0)
		{
			OTCLogManager.info(CLASS, "No Rules to Allocate");
		}
		else
		{
			try 
			{
				//***Finds all existing assignments and clears them
				clearAllExistingAssignments();
				//***For each rule, create a transaction and sql statement	
				//*** and execute the sql rule against the database
				for (int i = 0; i < rules.size(); i++)	{
					// Each element must be a RuleDataObject for the cast to succeed. Rules run one
					// after another, in the order they were retrieved.
					RuleDataObject rule = (RuleDataObject)rules.elementAt(i);
					executeRule(rule);
				}
			}catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException dbs){
				// A failure in clearing or in any rule ends the loop. Rules committed before the
				// failure keep their changes, and later rules do not run.
				OTCLogManager.error(CLASS, dbs.getMessage(), dbs);
				errorFlag = true;
			}catch (com.ralbenia.oasys.util.exception.ExecuteFailedException efe){
				OTCLogManager.error(CLASS, efe.getMessage(), efe);
				errorFlag = true;
			}					    
		}
		// Reflects only failures in the clearing and rule loop. A retrieval failure already
		// returned with its own error message.
		if (errorFlag){
			OTCLogManager.error(CLASS, "Resource Allocation was terminated due to ERRORS!");
		} else {
			OTCLogManager.info(CLASS, "Resource Allocation completed SUCCESSFULLY.");
		}
	}

	/**
	 * gets the SQL statement from the rule and then adds the extra date clause
	 * and executes the query.
	 */
	 private static void executeRule(RuleDataObject rule) throws DBConnectionFailedException, ExecuteFailedException 
	 {
		 String updateQuery = null;
		 QueryActionDataObject result; 
		 DBTransaction dbTransaction = null;
        	
		 try {
			 // generateSQL builds the rule's update statement. Each failure kind is logged with
			 // the rule number and leaves updateQuery null.
			 updateQuery = rule.generateSQL();
		 } catch (InvalidRuleException i)
		 {
		 	OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() + " Invalid Rule Exception caught in ResourceAllocator::executeRule()", i);
		 } catch (RuleTreeBuildException e) 
		 {
		 	OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() + " Rule Tree Exception caught in ResourceAllocator::executeRule()", e);
		 } catch (EnumerationOutOfBoundsException en) 
		 {
		 	OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() + " Enumeration out of bounds exception caught in ResourceAllocator.executeRule()", en);
		 } catch (OTCException e)
		 {
		 	OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() + " Unable to generate SQL ", e);
		 }
		 // A rule whose SQL cannot be generated is skipped without an exception, so
		 // allocateResources continues with the next rule.
		 if (updateQuery == null) return;
		 
		 //NOTE: for this function, the rules DO have an added date restriction
		 
		 //****Automatically adds the now and + 30 days clause
		 OTCDate now = new OTCDate();
		 OTCDate newDate = null;
		 newDate = now.addDays(30);
		 // The dates are written as unquoted yyyymmdd values, and both ends are inclusive. The
		 // clause reads "PaymentDate >= today and PaymentDate <= today+30", which covers 31
		 // calendar days.
		 String paymentDateClause = "PaymentDate >= " + now.getyyyymmdd();
		 paymentDateClause = paymentDateClause + " and PaymentDate <= " + newDate.getyyyymmdd();
		 
		 // Joined with " and ", so the generated statement must already end in a WHERE condition
		 // for this to be valid SQL.
		 updateQuery = updateQuery + " and "+paymentDateClause;	 
		 // Only the rule's first result action is used; its table decides which database receives
		 // the update.
		 result = rule.getRuleResult(0);
		 String tableName = result.getActionTableName();
		 String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
		 int rowCount = 0;

		 try
		 {
			 // Each rule gets its own transaction, so a failure rolls back only this rule's
			 // update.
			 dbTransaction = dataManager.beginTransaction();
		 	 rowCount = dataManager.executeUpdateQuery(updateQuery, database, dbTransaction);
		 }catch (DBConnectionFailedException dbConnectException)
		 {
			 // Rolls back and then rethrows, which makes allocateResources stop running further
			 // rules.
			 dataManager.rollback(dbTransaction);
			 OTCLogManager.error(CLASS, "**** DB Connection Failed Exceptin caught in ResourceAllocator.executeRule", dbConnectException);
			 throw dbConnectException;
		 } catch (ExecuteFailedException e) {
			 dataManager.rollback(dbTransaction);
			 OTCLogManager.error(CLASS, "**** Unable to update. Execute failed exception caught in ResourceAllocator.executeRule", e);
			 throw e;
		 } 
		 // Committed only after executeUpdateQuery returns; rowCount is the number of rows that
		 // update changed.
		 dataManager.commit(dbTransaction);
		 OTCLogManager.info(CLASS, "Rule Number " + rule.getRuleNumber() + " executed.");
		 OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);   
	 } 

	 /**
	  * Sets the assigned-to column to NULL for every payment dated from today to today plus 30
	  * days, the same window the rules use. Like executeRule, it rethrows after rollback, so
	  * allocateResources runs no rule when clearing fails.
	  */
	 private static void clearAllExistingAssignments() throws DBConnectionFailedException, ExecuteFailedException 
	 {
		String query = "";
		String paymentDateClause = "";
		new PaymentQuery();
		int rowCount = 0;
		DBTransaction dbTransaction = null;

		OTCDate now = new OTCDate();
		OTCDate newDate = null;
		newDate = now.addDays(30);
		
		// The target table comes from the payment definition, and DBIndex maps that table name to
		// the database that holds it.
		String tableName = PaymentDefinition.PAYMENT_DEFINITION.getTableName();
		String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
					
		// Builds a statement of the form "UPDATE db..table SET assignedColumn = NULL WHERE
		// dateColumn >= today AND dateColumn <= today+30". The "db..table" form leaves the owner
		// part empty.
		query = query + "UPDATE";
		query = query + " "+database+".."+tableName;
		query = query + " SET ";
		query = query + " "+ PaymentComponents.ASSIGNED_TO.getColumnName() + " " + "=" + " " + "NULL";
		query = query + " WHERE";
			
		//****Automatically adds the now and + 30 days clause
	 	paymentDateClause = paymentDateClause + PaymentComponents.PAYMENT_DATE.getColumnName() + " " + ">=" + " " + now.getyyyymmdd();
		paymentDateClause = paymentDateClause + " AND ";
		paymentDateClause = paymentDateClause + PaymentComponents.PAYMENT_DATE.getColumnName() + " " + "<=" + " " + newDate.getyyyymmdd();
		query = query + " " + paymentDateClause; 
		try
		{
			// Clearing runs as a single transaction: either every payment in the window is
			// cleared, or none is.
			dbTransaction = dataManager.beginTransaction();
			rowCount = dataManager.executeUpdateQuery(query, database, dbTransaction);
		}catch (DBConnectionFailedException dbConnectException)
		{
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(CLASS, "**** DB Connection Failed Exceptin caught in ResourceAllocator.clearAllExistingAssignments", dbConnectException);
			throw dbConnectException;
		} catch (ExecuteFailedException ex) 
		{
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(CLASS, "**** Unable to update. Execute failed exception caught in ResourceAllocator.clearAllExistingAssignments", ex);
			throw ex;
		} 
		// Committed before any rule runs, so the rules start from payments with no assignment.
		dataManager.commit(dbTransaction);
		 
		OTCLogManager.info(CLASS, "All existing assignments were cleared between dates: " + now.getyyyymmdd() + " and " + newDate.getyyyymmdd());											 
		 OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
									   
	}
}
