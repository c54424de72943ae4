package com.ralbenia.oasys.applications.ConfirmResourceAllocator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryActionDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDefinition;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ConfResAllocRuleInterpreter;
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
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

/**
 * Batch entry point that runs every resource-allocation rule against the confirmation events as a
 * fixed batch operator. Everything is static, and one run does this in order: log in, clear all
 * assignments, run each rule's update, log out.
 */
public class ConfResAllocator implements BatchApplicationInterface {

		/**
		 * Shared by every static method. The clear step and each rule use it to begin, commit and
		 * roll back their own transactions.
		 */
		private static DataManager dataManager = null;
		private static ProcessMonitor processMonitor = null;
		private static final Class CLASS = ConfResAllocator.class;				

		/******
		 * This is a stand alone application that will execute the rules
		 * (in the Confirm Resource Allocation component) against
		 * confirmations that need
		 * to be assigned.
		 */
    public static void main(String args[]) {
			String sessionID = null;
			OTCLogManager.registerClass(CLASS);
			try {
				OTCLogManager.info(
					CLASS,
					"Login: " + "Operator (Batch jobs)");
				// A valid session is required before any database work. Any login failure ends the
				// process with status 1, so the calling job sees a nonzero exit.
				sessionID =	SessionManager.login(
						"Operator (Batch jobs)");
				OTCLogManager.info(CLASS,
					"Operator (Batch jobs)" + " logged in. SessionID = "
					+ sessionID);
			}
			catch(UserProfileServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				System.exit(1);
			}
			catch(SessionManagerException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				System.exit(1);
			}
			catch(SecurityBreachException e) {	
				OTCLogManager.error(CLASS, e.getMessage(), e);
				System.exit(1);
			}
	    try {
			   // The request must be started on the session before the data manager is used. A
			   // failure here also exits with status 1.
			   SessionManager.startRequest(sessionID);
			}
			catch(SessionManagerException ex) {
				OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
				System.exit(1);
			}

		 // Logging and verbose output are switched on for the shared process monitor for the whole
		 // batch run.
		 processMonitor = ProcessMonitor.PROCESS_MONITOR;
         processMonitor.setLogging(true);
         processMonitor.setVerbose(true);

			OTCLogManager.info(CLASS,
				"Confirm Resource Allocator Launched");

			try {
				dataManager = new DataManager();

				allocateResources();
			}
			catch(DBConnectionFailedException e) {
				OTCLogManager.error(CLASS,
					"Connection Failed Exception caught in ConfResAllocator::main()",
					 e);
			}	
			catch(InvalidSecurityOperationException e) {
				OTCLogManager.error(CLASS,
					"InvalidSecurityOperationException caught in ConfResAllocator::main()",
					 e);
			}	
			catch(DataObjectSecurityBreachException e) {
				OTCLogManager.error(CLASS,
					"DataObjectSecurityBreachException caught in ConfResAllocator::main()",
					 e);
			}
			catch(SecurityBreachException e) {
				OTCLogManager.error(CLASS,
					"SecurityBreachException caught in ConfResAllocator::main()",
					 e);
			}
			// Reached after allocation completes or after any of the four exceptions caught above,
			// so the request is closed and the operator logged out in both cases.
			SessionManager.endRequest(sessionID);
			try {
				SessionManager.logout(sessionID);
				OTCLogManager.info(CLASS, "Operator (Batch jobs)" + " loggeg off.");
			}
			catch(SessionManagerException ex) {
				OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
			}
			// Failures after a successful login are only logged, so from here the process finishes
			// without an explicit exit status.
			OTCLogManager.info(CLASS,
			"Confirm Resource Allocator completed.");
    }

  	/**************
	 *  The Allocate Resources component retrieves the rules and executes
	 *  them one after another.  When it has completed all the rules, it
	 *  logs a message with a success or error flag.
     **************/
	private static void allocateResources()
			throws DBConnectionFailedException, SecurityBreachException {

 		boolean errorFlag = false;
		RuleServices ruleServices = null;

		//try to get the services and data manager
		try {
			ruleServices = new RuleServices();
			dataManager = new DataManager();
		}
		catch(DBConnectionFailedException e) {
			OTCLogManager.error(CLASS,
				"Connection Failed Exception caught in AllocateResources()", e);
			throw e;
		}

		// fetch all the rules for this component
		OTCCollection rules = new OTCCollection();
		try {
			ruleServices.retrieveRules(	
				"Confirmation Workflow Management System",
				"Confirmation Workflow Management System",
				rules
			);
		}
		catch(RuleServicesException e) {
			OTCLogManager.error(CLASS,
					 "Rule services exception caught in allocateResources()", e);
			OTCLogManager.error(
				CLASS,
				"Confirm Resource Allocation was terminated due to ERRORS!");
			return;
		}

		// if no rules, just log message, otherwise, execute rules in the system
		if(rules.size() == 0) {
			OTCLogManager.info(CLASS, "No Rules to Allocate");
		}
		else {
			// If the clear step throws, no rule runs and the run ends with the error message.
			try {
				// only clear the existing assignments when there are rules
				clearAllExistingAssignments();

				// Rules run in the order the collection holds them. Each rule commits in its own
				// transaction, so rows assigned by an earlier rule stay committed whatever happens
				// to a later one.
				for(int i = 0; i < rules.size(); i++) {
					RuleDataObject rule = (RuleDataObject) rules.elementAt(i);
					executeRule(rule);
				}
			}
			catch(DBConnectionFailedException ex)
			{
				OTCLogManager.error(CLASS, ex.getMessage(), ex);
				errorFlag = true;
			}
			catch(ExecuteFailedException ex)
			{
				OTCLogManager.error(CLASS, ex.getMessage(), ex);
				errorFlag = true;
			}
		}//end else

		// print message saying failed/successful at end of execution
		if(errorFlag) {
			OTCLogManager.error(
				CLASS,
				"Confirm Resource Allocation was terminated due to ERRORS!");
		}
		else {
			OTCLogManager.info(
				CLASS,
				"Confirm Resource Allocation completed SUCCESSFULLY.");
		}
   }

  	 /******
    * Must clear the existing assignments so that the assignments
	 * made by the rules in the next step are the only ones valid.
	 * All rows of the confirmation event table get their assigned-to
	 * column set to NULL in a single update.
     ********/
    private static void clearAllExistingAssignments()
    throws 
        DBConnectionFailedException, ExecuteFailedException
   {
        //clear out all assignments by assigning to null
		String query = "";
		int rowCount = 0;
		DBTransaction dbTransaction = null;
	
		String tableName = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getTableName();		
		// The database comes from the table name, so the clear goes to whichever database DBIndex
		// maps the confirmation event table to.
		String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
	
	    // The finished text is "UPDATE D..T SET  C = NULL" for database D, table T and assigned-to
	    // column C. It has no WHERE clause, so every row of the table loses its assignment. The
	    // empty part between the two dots leaves the owner to the database default.
	    query += "UPDATE";
        query += " " + database + ".." + tableName;
        query += " " + "SET ";

        query += " " + ConfirmationEventComponents.ASSIGNED_TO.getColumnName();
        query += " " + "=";
        query += " " + "NULL";

	    try {
			// a new transaction is started for this update
			dbTransaction = dataManager.beginTransaction();
			rowCount = dataManager.executeUpdateQuery(query, database, dbTransaction);
	    }
		catch(DBConnectionFailedException dbConnectException){
			// Both failure branches roll back and rethrow. The caller then skips every rule, and
			// the commit below is reached only after the update succeeded.
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(CLASS,
				"**** DB Connection Failed Exceptin caught in ConfResAllocator.clearAllExistingAssignments",
				dbConnectException);
			throw dbConnectException;
		}
		catch(ExecuteFailedException ex){
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(CLASS,
				"**** Unable to update. Execute failed exception caught in ConfResAllocator.clearAllExistingAssignments",
				ex);
			throw ex;
		}
		// Commits only the clear. Rule updates are committed separately, one transaction per rule.
		dataManager.commit(dbTransaction);
    
		OTCLogManager.info(CLASS, "All assignments were cleared ");			
		OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
    
    } 

	/**********************************
	 * This component will retrieve the data needed to execute a rule and
	 * then perform the rule.  It updates the table named in the rule's
	 * first result based on the generated SQL statement.
	 **********************************/

private static void executeRule(RuleDataObject rule)
	throws ExecuteFailedException, DBConnectionFailedException {

			String updateQuery = null;
			DBTransaction dbTransaction = null;
			// create the SQL statement for the rule
			try {
				// get the default join conditions that were set up for
				// the resource allocation.

				OTCCollection joinConditions = getJoinConditions();
				// Every rule gets a freshly built join collection, so nothing one rule does to its
				// conditions carries into the next.
				updateQuery = rule.generateSQL(joinConditions);
			}
			catch(InvalidRuleException i) {
				OTCLogManager.error(CLASS, 
					"Rule Number: " + rule.getRuleNumber() +
					" Invalid Rule Exception caught in ConfResAllocator::executeRule()",	 i);
			}
			catch(RuleTreeBuildException e) {
				OTCLogManager.error(CLASS,
					"Rule Number: " + rule.getRuleNumber() +
					" Rule Tree Exception caught in ConfResAllocator::executeRule()",	 e);
			}
			catch(EnumerationOutOfBoundsException en) {
				OTCLogManager.error(CLASS,
						"Rule Number: " + rule.getRuleNumber() +
						" Enumeration out of bounds exception caught in ConfResAllocator.executeRule()",	en);
			}
			catch(OTCException e) {
				OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() +
						" Unable to generate SQL ",	e);
			}
			if (updateQuery == null) return;

			// Only the first rule result decides the target table, and so the database the
			// generated update runs against.
			QueryActionDataObject result = rule.getRuleResult(0);
			String tableName = result.getActionTableName();

			// resolve the database dynamically based on the table name
			String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
        	int rowCount = 0;

			try {
				// a new transaction is started for each rule
				dbTransaction = dataManager.beginTransaction();
				// The target database is resolved from the rule's result table, so different rules
				// may update different databases.
				rowCount = dataManager.executeUpdateQuery(updateQuery, database, dbTransaction);
	        }
			catch(DBConnectionFailedException dbConnectException){
				dataManager.rollback(dbTransaction);
				OTCLogManager.error(CLASS,
					"**** DB Connection Failed Exceptin caught in ConfResAllocator.executeRule",
					dbConnectException);
				throw dbConnectException;
			}
			catch(ExecuteFailedException e) {
				dataManager.rollback(dbTransaction);
				OTCLogManager.error(CLASS,
					"**** Unable to update. Execute failed exception caught in ConfResAllocator.executeRule",
					e);
				throw e;
			}
			dataManager.commit(dbTransaction);

			OTCLogManager.info(CLASS, "Rule Number " + rule.getRuleNumber() + " executed.");
			OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
	}

   /******
    * This component returns a OTCCollection of default join conditions that were identified
    * for the resource allocation.  These joins will be used in the SQL statement
    * generated by the rule object each time a rule is executed.  For an example,
    * all Confirmation Event rows returned must also have a matching row in the
    * Transaction Browser.
    *
    * These resulting join conditions defined below are as follows:
    * ConfirmationEventTable.deal = TransactionBrowser.deal AND
    * ConfirmationEventTable.transactionID = TransactionBrowser.transactionID AND
    * ConfirmationEventTable.ticketID = Aging.ticketID AND
    * CustomerAccount.accountNumber = TransactionBrowser.counterPartyAccountNumber AND
    * FirmAccount.accountNumber = TransactionBrowser.partyAccountNumber
    ******/
   private static OTCCollection getJoinConditions()
   {
        // Builds five conditions. Each one pairs a FIRST table and column with a SECOND table and
        // column. The three confirmation event joins name the event table first. The two account
        // joins name the account table first and the transaction browser second.
        OTCCollection joinCollection = new OTCCollection();
        JoinConditionDataObject joinDataObject = new JoinConditionDataObject();
        // put in the deal join condition
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_TABLE_NAME,
            ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_COLUMN_NAME,
            ConfirmationEventComponents.DEAL.getColumnName());
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_TABLE_NAME,
            ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_COLUMN_NAME,
            TransactionBrowserComponents.DEAL.getColumnName());
        // The deal join: an event row matches only transaction browser rows with the same deal.
        joinCollection.add(joinDataObject);

        // put in the transaction ID join condition
        joinDataObject = new JoinConditionDataObject();
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_TABLE_NAME,
            ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_COLUMN_NAME,
            ConfirmationEventComponents.TRANSACTION_I_D.getColumnName());
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_TABLE_NAME,
            ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_COLUMN_NAME,
            TransactionBrowserComponents.TRANSACTION_I_D.getColumnName());
        joinCollection.add(joinDataObject);

        // put in the ticket ID join condition to match columns in aging
        joinDataObject = new JoinConditionDataObject();
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_TABLE_NAME,
            ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_COLUMN_NAME,
            ConfirmationEventComponents.TICKET_I_D.getColumnName());
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_TABLE_NAME,
            ConfResAllocRuleInterpreter.AGING_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_COLUMN_NAME,
            AgingComponents.TICKET_I_D.getColumnName());
        // The ticket ID join ties each event row to its aging row.
        joinCollection.add(joinDataObject);

        // put in the customer account join condition
        joinDataObject = new JoinConditionDataObject();
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_TABLE_NAME,
            ConfResAllocRuleInterpreter.CUSTOMER_ACCOUNT_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_COLUMN_NAME,
            CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName());
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_TABLE_NAME,
            ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_COLUMN_NAME,
            TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnName());
        // The counterparty account number of the transaction browser row picks the customer
        // account row.
        joinCollection.add(joinDataObject);

        // put in the firm account join condition
        joinDataObject = new JoinConditionDataObject();
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_TABLE_NAME,
            ConfResAllocRuleInterpreter.FIRM_ACCOUNT_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.FIRST_COLUMN_NAME,
            FirmAccountComponents.ACCOUNT_NUMBER.getColumnName());
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_TABLE_NAME,
            ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
        joinDataObject.setValue(
            JoinConditionComponents.SECOND_COLUMN_NAME,
            TransactionBrowserComponents.PARTY_ACCOUNT_NUMBER.getColumnName());
       // The party account number of the transaction browser row picks the firm account row.
       joinCollection.add(joinDataObject);
        return joinCollection;
  }
}
