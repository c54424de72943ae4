/*
 * Runs as a batch job that logs in as the batch operator, wipes the assigned-to column of the
 * confirmation event table, then applies each allocation rule as one generated UPDATE statement.
 * main owns the session lifecycle and hands control to allocateResources, which fetches the rules,
 * clears assignments once and calls executeRule for each rule in order. executeRule turns a rule
 * plus the fixed join list from getJoinConditions into SQL and commits it in its own transaction.
 * The static dataManager is shared by all database steps and is assigned in allocateResources
 * before any of them run. A failing rule stops the loop, but rules committed before it stay
 * committed.
 */
package com.ralbenia.oasys.applications.ConfirmResourceAllocator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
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
 * This class provides the entry point for confirmed resource allocator.
 * This application is run in batch mode.
 * Rules to enforce the allocation is taken from Rules table and executed against the Confirmation Event table.
 */

public class ConfResAllocator implements BatchApplicationInterface {
	/**
	 * Shared by executeRule and clearAllExistingAssignments; main assigns it and allocateResources
	 * replaces it before either helper is called, so the helpers depend on that assignment.
	 */
	private static DataManager dataManager = null;

	//ProcessMonitor instance
	private static ProcessMonitor processMonitor = null;

	// resolved once and cached in cachedClass
	private static final Class CLASS = (ConfResAllocator.cachedClass != null) ? ConfResAllocator.cachedClass
		: (ConfResAllocator.cachedClass = loadClass("com.ralbenia.oasys.applications.ConfirmResourceAllocator.ConfResAllocator"));
	/**
	 * Static fields initialize in textual order, so while CLASS is being set this field still
	 * holds null, loadClass runs, and its result is stored here as part of the same expression.
	 */
	static Class cachedClass; 

	/**
	 * Process exit status is 1 only for login or startRequest failures; errors inside the
	 * allocation are logged and the run still ends normally after logout.
	 */
	public static void main(String[] args) {
		String sessionID = null;
		
		// register the logging class
		OTCLogManager.registerClass(CLASS);

		// create session ID
		try {
			OTCLogManager.info(CLASS, "Login: " + "Operator (Batch jobs)");
			// The returned session ID is needed by startRequest, endRequest and logout below.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			OTCLogManager.info(CLASS, "Operator (Batch jobs)" + " logged in. SessionID = " + sessionID );
		} catch (UserProfileServicesException e) {
			// Each login failure exits here, so no later step ever runs with a null session ID.
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		//Get Session Manager connection 	
		try {
			// A request must be open on the session before the allocation runs; failure to open it
			// also exits with status 1.
			SessionManager.startRequest(sessionID);
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
			System.exit(1);
		}

		//Create processMonitor instance to log errors
		processMonitor = ProcessMonitor.PROCESS_MONITOR;
		// Logging and verbose output are switched on for the shared monitor instance.
		processMonitor.setLogging(true);
		processMonitor.setVerbose(true);
		OTCLogManager.info(CLASS, "Confirm Resource Allocator Launched");

		try {
			// Exceptions from allocateResources are caught and only logged, so endRequest and
			// logout below still run after a failed allocation.
			dataManager = new DataManager();
			allocateResources();
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "Connection Failed Exception caught in ConfResAllocator::main()", e);
		} catch (InvalidSecurityOperationException e) {
			OTCLogManager.error(CLASS, "InvalidSecurityOperationException caught in ConfResAllocator::main()",e);
		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "DataObjectSecurityBreachException caught in ConfResAllocator::main()",e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "SecurityBreachException caught in ConfResAllocator::main()",e);
		}

		// end the request using Session manager
		SessionManager.endRequest(sessionID);
		// logout and end session through Session Manager
		try {
			// A logout failure is logged but does not change the outcome of the run.
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs)" + " loggeg off.");
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
		}

		OTCLogManager.info(CLASS, "Confirm Resource Allocator completed.");
	}

	/** 
  * Main logic of the resource allocator is placed here.
  */
	private static void allocateResources() throws DBConnectionFailedException, SecurityBreachException {
		// Set only by failures inside the rule loop; a rule-retrieval failure or a rule whose SQL
		// cannot be built leaves it false, so the run still reports success.
		boolean errorFlag = false;
		RuleServices ruleServices = null;
		
		try {
			ruleServices = new RuleServices();
			// Replaces the instance created in main; executeRule and clearAllExistingAssignments
			// use this one.
			dataManager = new DataManager();
		}
		catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "Connection Failed Exception caught in AllocateResources()", e);
			// Rethrown so main logs it and skips straight to ending the session.
			throw e;
		}

		OTCCollection rules = new OTCCollection();
		try {
			// Fills the passed collection; on RuleServicesException the method goes on with
			// whatever the collection holds.
			ruleServices.retrieveRules("Confirmation Workflow Management System", "Confirmation Workflow Management System", rules);
		}
		catch (RuleServicesException e1) {
			OTCLogManager.error(CLASS, "Rule services exception caught in allocateResources()", e1);
		}

		// With no rules, existing assignments are left untouched rather than cleared.
		if (rules.size() == 0) {
			OTCLogManager.info(CLASS, "No Rules to Allocate");
		} else {
			try {
				// Clearing runs once before any rule so every rule assigns onto null values; if it
				// fails, no rule runs.
				clearAllExistingAssignments();
				// Rules run in collection order, each committed separately; the first database
				// failure ends the loop, leaving earlier rules applied.
				for (int i = 0; i < rules.size(); i++) {
					RuleDataObject rule = (RuleDataObject) rules.elementAt(i);
					executeRule(rule);
				}
			} catch (DBConnectionFailedException ex) {
				OTCLogManager.error(CLASS, ex.getMessage(), ex);
				errorFlag = true;
			} catch (ExecuteFailedException ex) {
				OTCLogManager.error(CLASS, ex.getMessage(), ex);
				errorFlag = true;
			}
		}

		if (errorFlag) {
			OTCLogManager.error(CLASS, "Confirm Resource Allocation was terminated due to ERRORS!");
		} else {
			OTCLogManager.info(CLASS, "Confirm Resource Allocation completed SUCCESSFULLY.");
		}
	}

	/** 
  * executes the individual rule against Confirmation Event table.
  */
	private static void executeRule(RuleDataObject rule) throws DBConnectionFailedException, ExecuteFailedException {
		// Stays null whenever SQL generation throws, which is the signal checked below.
		String updateQuery = null;
		DBTransaction dbTransaction = null;

		try {
			// The same four join conditions are rebuilt for each rule and passed to the rule's SQL
			// generator.
			OTCCollection joinConditions = getJoinConditions();
			updateQuery = rule.generateSQL(joinConditions);
		} catch (InvalidRuleException i) {
			OTCLogManager.error(
				CLASS,
				"Rule Number: " + rule.getRuleNumber() + " Invalid Rule Exception caught in ConfResAllocator::executeRule()",
				i);
		} catch (RuleTreeBuildException e) {
			OTCLogManager.error(
				CLASS,
				"Rule Number: " + rule.getRuleNumber() + " Rule Tree Exception caught in ConfResAllocator::executeRule()",
				e);
		} catch (EnumerationOutOfBoundsException en) {
			OTCLogManager.error(
				CLASS,
				"Rule Number: "
					+ rule.getRuleNumber()
					+ " Enumeration out of bounds exception caught in ConfResAllocator.executeRule()",
				en);
		} catch (OTCException e) {
			OTCLogManager.error(CLASS, "Rule Number: " + rule.getRuleNumber() + " Unable to generate SQL ", e);
		}
		// A rule whose SQL could not be built is skipped silently so the remaining rules still
		// run.
		if (updateQuery == null) {
			return;
		}

		// Only the first result action decides the target table, and from it the database the
		// update is sent to.
		QueryActionDataObject result = rule.getRuleResult(0);
		String tableName = result.getActionTableName();
		String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
		int rowCount = 0;
		try {
			dbTransaction = dataManager.beginTransaction();
			// The update runs inside the transaction just opened, so it is visible only after the
			// commit below.
			rowCount = dataManager.executeUpdateQuery(updateQuery, database, dbTransaction);

		} catch (DBConnectionFailedException dbConnectException) {
			// Rolls back before rethrowing so allocateResources stops the loop without leaving
			// this rule half-applied.
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(
				CLASS,
				"**** DB Connection Failed Exceptin caught in ConfResAllocator.executeRule",
				dbConnectException);
			throw dbConnectException;
		} catch (ExecuteFailedException e) {
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(
				CLASS,
				"**** Unable to update. Execute failed exception caught in ConfResAllocator.executeRule",
				e);
			throw e;
		}
		// Reached only when the update succeeded; rowCount is the number of rows the rule changed.
		dataManager.commit(dbTransaction);
		OTCLogManager.info(CLASS, "Rule Number " + rule.getRuleNumber() + " executed.");
		OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
	}

	/**
  * get a collection of join conditions.
  */
	private static OTCCollection getJoinConditions() {
		// Builds four equality joins, in this order: event deal to browser deal, event transaction
		// ID to browser transaction ID, event ticket ID to aging ticket ID, and customer account
		// number to browser counterparty account number.
		OTCCollection joinCollection = new OTCCollection();
		JoinConditionDataObject join1 = new JoinConditionDataObject();
		join1.setValue(
			JoinConditionComponents.FIRST_TABLE_NAME,
			 ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
		join1.setValue(
			JoinConditionComponents.FIRST_COLUMN_NAME,
			ConfirmationEventComponents.DEAL.getColumnName());
		join1.setValue(
			JoinConditionComponents.SECOND_TABLE_NAME,
			 ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
		join1.setValue(
			JoinConditionComponents.SECOND_COLUMN_NAME,
			TransactionBrowserComponents.DEAL.getColumnName());
		joinCollection.add(join1);
		// A second join on the same two tables, so rows must match on both deal and transaction
		// ID.
		JoinConditionDataObject join2 = new JoinConditionDataObject();
		join2.setValue(
			JoinConditionComponents.FIRST_TABLE_NAME,
			 ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
		join2.setValue(
			JoinConditionComponents.FIRST_COLUMN_NAME,
			ConfirmationEventComponents.TRANSACTION_I_D.getColumnName());
		join2.setValue(
			JoinConditionComponents.SECOND_TABLE_NAME,
			 ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
		join2.setValue(
			JoinConditionComponents.SECOND_COLUMN_NAME,
			TransactionBrowserComponents.TRANSACTION_I_D.getColumnName());
		joinCollection.add(join2);
		JoinConditionDataObject join3 = new JoinConditionDataObject();
		join3.setValue(
			JoinConditionComponents.FIRST_TABLE_NAME,
			ConfResAllocRuleInterpreter.CONFIRMATION_EVENT_TABLE_NAME);
		join3.setValue(
			JoinConditionComponents.FIRST_COLUMN_NAME,
			ConfirmationEventComponents.TICKET_I_D.getColumnName());
		join3.setValue(
			JoinConditionComponents.SECOND_TABLE_NAME,
			 ConfResAllocRuleInterpreter.AGING_TABLE_NAME);
		join3.setValue(
			JoinConditionComponents.SECOND_COLUMN_NAME,
			AgingComponents.TICKET_I_D.getColumnName());
		joinCollection.add(join3);
		// Links the customer account table through the transaction browser, not directly to the
		// confirmation event table.
		JoinConditionDataObject join4 = new JoinConditionDataObject();
		join4.setValue(
			JoinConditionComponents.FIRST_TABLE_NAME,
			ConfResAllocRuleInterpreter.CUSTOMER_ACCOUNT_TABLE_NAME);
		join4.setValue(
			JoinConditionComponents.FIRST_COLUMN_NAME,
			CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName());
		join4.setValue(
			JoinConditionComponents.SECOND_TABLE_NAME,
			ConfResAllocRuleInterpreter.TRANSACTION_BROWSER_TABLE_NAME);
		join4.setValue(
			JoinConditionComponents.SECOND_COLUMN_NAME,
			TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnName());
		joinCollection.add(join4);
		return joinCollection;
	}

	/**
  * clears out all assignments  to start assigning
  */
	private static void clearAllExistingAssignments() throws DBConnectionFailedException, ExecuteFailedException {
		String query = "";
		int rowCount = 0;
		DBTransaction dbTransaction = null;
		// Database is resolved from the table name so the statement can use a database-qualified
		// name.
		String tableName = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getTableName();
		String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
		query = query + "UPDATE";
		// Uses the database..table form, leaving the owner part empty.
		query = query + " " + database + ".." + tableName;
		query = query + " SET ";
		// With database D, table T and column C the finished text is "UPDATE D..T SET  C = NULL",
		// with two spaces after SET; there is no WHERE clause, so every row is cleared.
		query = query + " " + ConfirmationEventComponents.ASSIGNED_TO.getColumnName() + " " + "=" + " " + "NULL";

		try {
			dbTransaction = dataManager.beginTransaction();
			// Runs in its own transaction, committed separately from the rule updates that follow.
			rowCount = dataManager.executeUpdateQuery(query, database, dbTransaction);

		} catch (DBConnectionFailedException dbConnectException) {
			// Rolled back and rethrown so allocateResources skips every rule.
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(
				CLASS,
				"**** DB Connection Failed Exceptin caught in ConfResAllocator.clearAllExistingAssignments",
				dbConnectException);
			throw dbConnectException;
		} catch (ExecuteFailedException ex) {
			dataManager.rollback(dbTransaction);
			OTCLogManager.error(
				CLASS,
				"**** Unable to update. Execute failed exception caught in ConfResAllocator.clearAllExistingAssignments",
				ex);
			throw ex;
		}
		// Committed before any rule runs, so cleared assignments stay cleared even if a later rule
		// fails.
		dataManager.commit(dbTransaction);
		OTCLogManager.info(
			CLASS,
			"All assignments were cleared "
		);
		OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
	}

	/**
	 * Resolve the string to a Class object
	 * @param className fully qualified name of the class
	 * @return the resolved Class
	 */
	static Class loadClass(String className) {
		Class myClass = null;
		try {
			// Resolves the class through the reflective lookup by fully qualified name.
			myClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converted to an unchecked Error so this method can be called from a static field
			// initializer without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return myClass;
	}

}
