/*
 * Runs as a batch job that opens a session, loads the "ResourceAllocation" rules of
 * "CashBreaksManager" and turns each rule into an SQL UPDATE on ReconBreak rows, run in sorted
 * rule order. main wraps allocateResources in login, startRequest, endRequest and logout.
 * allocateResources fetches and sorts the rules and passes each one to executeRule. executeRule
 * asks the rule for SQL built from the join conditions of getJoinConditions, then appends fixed
 * filters and join predicates, writes the rule's sequence number into the SET list and runs the
 * update in its own transaction. The static dataManager is shared by these methods and must be
 * assigned before executeRule runs.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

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
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakQuery;
import com.ralbenia.oasys.dbobject.wfdb.StrategyDeskComponents;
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
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

/**
 * Allocates resources (tradeAssignment) to unassigned recon breaks.
 * 
 */

public class ResourceAllocator {

  /**
   * Resolved once, during class initialisation, through classForName and cached in
   * resourceAllocatorClass. That field has no initializer, so it is still null here and the lookup
   * runs on first load. CLASS is the key passed to every OTCLogManager call below.
   */
  private static final Class CLASS = (ResourceAllocator.resourceAllocatorClass == null ? (ResourceAllocator.resourceAllocatorClass = classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.ResourceAllocator"))
      : ResourceAllocator.resourceAllocatorClass);

  /**
   * Read by executeRule and clearAllExistingAssignments. It stays null until main, and then
   * allocateResources, create it.
   */
  private static DataManager dataManager = null;
  /**
   * Assigned in main to the shared ProcessMonitor instance, with logging and verbose output
   * switched on.
   */
  private static ProcessMonitor processMonitor = null;

  /**
  *   Main  Starts the application
  *
  */

  public static void main(String args[]) {
    String sessionID = null;
    // Registers CLASS with the log manager before the first log call that uses it.
    OTCLogManager.registerClass(CLASS);
    try {
      // Each of the three login failures is logged and exits with status 1, so later code never
      // runs without a session ID.
      sessionID = SessionManager.login("user00001");
    } catch (UserProfileServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    } catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    try {
      // Opens a request on the session before any database work; a failure here also exits with
      // status 1.
      SessionManager.startRequest(sessionID);
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
      System.exit(1);
    }
    processMonitor = ProcessMonitor.PROCESS_MONITOR;
    processMonitor.setLogging(true);
    processMonitor.setVerbose(true);

    OTCLogManager.info(CLASS, "Resource Allocator Launched");
    // Database and security failures from allocation are only logged. Control then falls through
    // to endRequest and logout, so the session is still closed.
    try {
      dataManager = new DataManager();
      allocateResources();
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS,
        "Connection Failed Exception caught in ResourceAllocator::main()", e);
    } catch (InvalidSecurityOperationException e) {
      OTCLogManager.error(CLASS,
        "InvalidSecurityOperationException caught in ResourceAllocator::main()", e);
    } catch (DataObjectSecurityBreachException e) {
      OTCLogManager.error(CLASS,
        "DataObjectSecurityBreachException caught in ResourceAllocator::main()", e);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS,
        "SecurityBreachException caught in ResourceAllocator::main()", e);
    }
    // Reached both after success and after a logged allocation failure.
    SessionManager.endRequest(sessionID);

    try {
      // A logout failure is logged, and the run still reports completion.
      SessionManager.logout(sessionID);
      OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
    }
    OTCLogManager.info(CLASS, "Resource Allocator completed.");
  }

  /**
  *
  * Retrieves the resource allocation rules and executes them in order
  *
  */

  private static void allocateResources()
    throws DBConnectionFailedException, SecurityBreachException {

    // Set when a rule's execution throws; it only decides which final message is logged.
    boolean errorFlag = false;
    RuleServices ruleServices = null;
    /* Establish Database Connection */
    try {
      // A connection failure while creating either object is logged and rethrown to main, which
      // logs it again.
      ruleServices = new RuleServices();
      // Replaces the DataManager that main created; executeRule uses this instance.
      dataManager = new DataManager();
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS,
        "Connection Failed Exception caught in AllocateResources()", e);
      throw e;
    }

    /* Retrieve rules from Database */
    String appName = "CashBreaksManager";
    String ruleName = "ResourceAllocation";
    OTCCollection rules = new OTCCollection();

    // retrieveRules fills the rules collection passed in, rather than returning a new one.
    try {
      // A retrieval failure ends the run with the error message.
      ruleServices.retrieveRules(appName, ruleName, rules);
    } catch (RuleServicesException e1) {
      OTCLogManager.error(CLASS,
        "Rule services exception caught in AllocateResources()", e1);
      OTCLogManager.error(CLASS,
        "Resource Allocation was terminated due to ERRORS!");
      return;
    }

    // An empty rule set is logged and still ends with the success message.
    if (rules.size() == 0) {
      OTCLogManager.info(CLASS, "No Rules to Allocate");
    }
    else {
      try {
        /*  Sort the rules */
        rules.sort(new RuleDataObject());
        // The rules run in the order given by the RuleDataObject comparator. The first rule whose
        // execution throws stops the loop and the rest are skipped. Rules already run stay
        // committed, since each commits its own transaction.
        for (int i = 0; i < rules.size(); i++) {
          RuleDataObject rule = (RuleDataObject)rules.elementAt(i);
          OTCLogManager.debug(CLASS,
            "Rule Number : " + rule.getRuleNumber());
          OTCLogManager.debug(CLASS, "Seq Number : " + rule.getSeqNumber());
          // executeRule returns quietly when SQL generation fails, so only database failures set
          // errorFlag.
          executeRule(rule);
        }
      }
      catch (DBConnectionFailedException ex) {
        OTCLogManager.error(CLASS, ex.getMessage(), ex);
        errorFlag = true;
      } catch (ExecuteFailedException ex) {
        OTCLogManager.error(CLASS, ex.getMessage(), ex);
        errorFlag = true;
      }
    }

    if (errorFlag == true) {
      OTCLogManager.error(CLASS,
        "Resource Allocation was terminated due to ERRORS!");
    }
    else {
      OTCLogManager.info(CLASS, "Resource Allocation completed SUCCESSFULLY.");
    }
  }

  /**
  *
  * Execute rule
  *
  */

  private static void executeRule(RuleDataObject rule)
    throws DBConnectionFailedException, ExecuteFailedException {

    String updateQuery = null;

    DBTransaction dbTransaction = null;

    // Any SQL generation failure is logged with the rule number and leaves updateQuery null, so
    // the rule is skipped without an exception reaching the caller.
    try {
      OTCCollection joinConditions = getJoinConditions();
      updateQuery = rule.generateSQL(joinConditions);
    }
    catch (InvalidRuleException i) {
      OTCLogManager.error(CLASS,
        "Rule Number: " + rule.getRuleNumber() +
        " Invalid Rule Exception caught in ResourceAllocator::executeRule()", i);
    }
    catch (RuleTreeBuildException e) {
      OTCLogManager.error(CLASS,
        "Rule Number: " + rule.getRuleNumber() +
        " Rule Tree Exception caught in ResourceAllocator::executeRule()", e);
    }
    catch (EnumerationOutOfBoundsException en) {
      OTCLogManager.error(CLASS,
        "Rule Number: " + rule.getRuleNumber() +
        " Enumeration out of bounds exception caught in ResourceAllocator.executeRule()",
        en);
    }
    catch (OTCException e) {
      OTCLogManager.error(CLASS,
        "Rule Number: " + rule.getRuleNumber() +
        " Unable to generate SQL ", e);
    }
    if (updateQuery == null) return;

    // Example: generated SQL ending in "AND " takes the filters directly; any other ending gets "
    // AND " first, so the appended conditions join the existing WHERE clause.
    String clause = "";
    if (!updateQuery.endsWith("AND ")){
      clause = " AND ";
    };

    // Adds fixed conditions on Deal, TransactionID, Locked, Resolved, ItemState and
    // InvestigationDepartment. isnull(x,1) = 1 accepts rows whose Locked or Resolved is either
    // NULL or 1.
    clause += "ReconBreak.Deal != NULL and ReconBreak.TransactionID != NULL and  " +
      "isnull(ReconBreak.Locked,1) = 1 and isnull(ReconBreak.Resolved,1) = 1 and ReconBreak.ItemState != '4114' and " +
      "ReconBreak.InvestigationDepartment = 1 ";
    // The search starts at character 50, so an "AssignedTo" in the first 50 characters is ignored.
    // Only when none appears after that point is the AssignedTo = NULL condition added.
    if (updateQuery.indexOf("AssignedTo", 50) < 0){
        clause += " and ReconBreak.AssignedTo = NULL ";
    }
    // Each table name found after position 0 adds its join predicates. Here, naming
    // TransactionBrowser joins it on both Deal and TransactionID; a match at index 0 would not
    // count.
    if (updateQuery.indexOf("TransactionBrowser") > 0){
        clause += " and ReconBreak.Deal = TransactionBrowser.Deal and ReconBreak.TransactionID = " +
                  "TransactionBrowser.TransactionID ";
    }

    // The CustomerAccount and FirmAccount predicates refer to TransactionBrowser columns, so they
    // rely on that table also being part of the generated query.
    if (updateQuery.indexOf("CustomerAccount") > 0){
        clause += " and TransactionBrowser.CounterPartyAccountNumber = CustomerAccount.AccountNumber ";
    }

    if (updateQuery.indexOf("FirmAccount") > 0){
        clause += " and TransactionBrowser.PartyAccountNumber = FirmAccount.AccountNumber ";
    }

    // A StrategyDesk reference adds the FirmAccount account join as well as the strategy match,
    // tying the path ReconBreak, TransactionBrowser, FirmAccount, StrategyDesk together.
    if (updateQuery.indexOf("StrategyDesk") > 0){
        clause += " and TransactionBrowser.PartyAccountNumber = FirmAccount.AccountNumber ";
        clause += " and FirmAccount.Strategy = StrategyDesk.Strategy ";
    }

    updateQuery += clause;

    // Record the rule's sequence number in the updated rows
    String ruleupdate = " RuleNumber = " + rule.getSeqNumber() + ", ";
    // Only the first "SET" counts, and nothing is inserted when it is absent or at index 0.
    // Example with sequence 3: "UPDATE t SET A = 5 WHERE ..." becomes "UPDATE t SET RuleNumber =
    // 3,  A = 5 WHERE ...". The trailing comma depends on at least one assignment following SET.
    int i = updateQuery.indexOf("SET");
    if ( i > 0 )
    {
        updateQuery = updateQuery.substring(0, i + 3) + ruleupdate + updateQuery.substring(i+3);
    }

    OTCLogManager.info(CLASS, "SQL :" + updateQuery);
    // The target database is resolved from the action table of the rule's first result (index 0),
    // not from the SQL text.
    QueryActionDataObject result = rule.getRuleResult(0);
    String tableName = result.getActionTableName();

    String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
    int rowCount = 0;

    // Beginning the transaction and running the update share one try block, so a failure in either
    // step rolls back and rethrows.
    try {
      dbTransaction = dataManager.beginTransaction();
      rowCount = dataManager.executeUpdateQuery(updateQuery, database,
        dbTransaction);
    }
    catch (DBConnectionFailedException dbConnectException) {
      OTCLogManager.error(CLASS,
        "**** DB Connection Failed Exceptin caught in ResourceAllocator.executeRule",
        dbConnectException);

      // After the rollback, the exception is rethrown so allocateResources stops at this rule.
      dataManager.rollback(dbTransaction);

      OTCLogManager.error(CLASS,
        "**** DB Connection Failed Exceptin caught in ResourceAllocator.executeRule",
        dbConnectException);
      throw dbConnectException;
    }
    catch (ExecuteFailedException e) {
      dataManager.rollback(dbTransaction);
      OTCLogManager.error(CLASS,
        "**** Unable to update. Execute failed exception caught in ResourceAllocator.executeRule",
        e);
      throw e;
    }

    // Commits only after a successful update, so each rule's changes are a separate unit of work.
    dataManager.commit(dbTransaction);
    OTCLogManager.info(CLASS,
      "Rule Number " + rule.getRuleNumber()+ " executed.");
    OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
  }

  /**
  *
  * Clear all existing assignments
  *
  */

  private static void clearAllExistingAssignments()
    throws DBConnectionFailedException, ExecuteFailedException {

    // Builds "UPDATE db..table SET col = NULL WHERE col != NULL AND res = NULL", where col and res
    // are the column names from ReconBreakComponents.ASSIGNED_TO and RESOLVED.
    String query = "";
    String reconClause = "";
    ReconBreakQuery reconQuery = new ReconBreakQuery();
    int rowCount = 0;
    DBTransaction dbTransaction = null;
    String tableName = ReconBreakDefinition.RECON_BREAK_DEFINITION.
      getTableName();
    // The same resolved database qualifies the table name and is passed to executeUpdateQuery.
    String database = DBIndex.DB_INDEX.resolveDataBase(tableName);
    query += "UPDATE";
    // The "database..table" form names the table inside the resolved database, leaving the owner
    // part empty.
    query += " " + database + ".." + tableName;
    query += " SET ";
    query += " " + ReconBreakComponents.ASSIGNED_TO.getColumnName() + " " +
      "=" + " " + "NULL";
    query += " WHERE";
    reconClause = ReconBreakComponents.ASSIGNED_TO.getColumnName() + " " +
      "!=" + " " + "NULL";
    reconClause += " AND ";
    reconClause += ReconBreakComponents.RESOLVED.getColumnName() + " " +
      "=" + " " + "NULL";
    query += " " + reconClause;

    // Follows the same begin, rollback-and-rethrow, then commit pattern as executeRule.
    try {
      dbTransaction = dataManager.beginTransaction();
      rowCount = dataManager.executeUpdateQuery(query, database, dbTransaction);
    }
    catch (DBConnectionFailedException dbConnectException) {
      dataManager.rollback(dbTransaction);
      OTCLogManager.error(CLASS,
        "**** DB Connection Failed Exceptin caught in ResourceAllocator.clearAllExistingAssignments",
        dbConnectException);
      throw dbConnectException;
    }
    catch (ExecuteFailedException ex) {
      dataManager.rollback(dbTransaction);
      OTCLogManager.error(CLASS,
        "**** Unable to update. Execute failed exception caught in ResourceAllocator.clearAllExistingAssignments",
        ex);
      throw ex;
    }

    dataManager.commit(dbTransaction);
    OTCLogManager.info(CLASS, "Number of rows affected = " + rowCount);
  }

  /**
   * Builds a new collection of five join conditions on each call. Each condition pairs a first
   * table and column with a second table and column, taking the column names from the component
   * constants. rule.generateSQL receives these pairs, and they match the predicates that
   * executeRule appends by table name.
   */
  private static OTCCollection getJoinConditions() {

    OTCCollection joinCollection = new OTCCollection();

    /* ReconBreak.Deal = TransactionBrowser.Deal */
    JoinConditionDataObject join1 = new JoinConditionDataObject();
    join1.setValue(JoinConditionComponents.FIRST_TABLE_NAME, "ReconBreak");
    join1.setValue(JoinConditionComponents.FIRST_COLUMN_NAME,
      ReconBreakComponents.DEAL.getColumnName());
    join1.setValue(JoinConditionComponents.SECOND_TABLE_NAME,
      "TransactionBrowser");
    join1.setValue(JoinConditionComponents.SECOND_COLUMN_NAME,
      TransactionBrowserComponents.DEAL.getColumnName());
    joinCollection.add(join1);

    /* ReconBreak.TransactionID = TransactionBrowser.TransactionID */
    JoinConditionDataObject join2 = new JoinConditionDataObject();
    join2.setValue(JoinConditionComponents.FIRST_TABLE_NAME, "ReconBreak");
    join2.setValue(JoinConditionComponents.FIRST_COLUMN_NAME,
      ReconBreakComponents.TRANSACTION_I_D.getColumnName());
    join2.setValue(JoinConditionComponents.SECOND_TABLE_NAME,
      "TransactionBrowser");
    join2.setValue(JoinConditionComponents.SECOND_COLUMN_NAME,
      TransactionBrowserComponents.TRANSACTION_I_D.getColumnName());
    joinCollection.add(join2);

    /* TransactionBrowser.CounterPartyAccountNumber = CustomerAccount.AccountNumber */
    JoinConditionDataObject join3 = new JoinConditionDataObject();
    join3.setValue(JoinConditionComponents.FIRST_TABLE_NAME, "TransactionBrowser");
    join3.setValue(JoinConditionComponents.FIRST_COLUMN_NAME,
      TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnName());
    join3.setValue(JoinConditionComponents.SECOND_TABLE_NAME,
      "CustomerAccount");
    join3.setValue(JoinConditionComponents.SECOND_COLUMN_NAME,
      CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName());
    joinCollection.add(join3);

    /* TransactionBrowser.PartyAccountNumber = FirmAccount.AccountNumber */
    JoinConditionDataObject join4 = new JoinConditionDataObject();
    join4.setValue(JoinConditionComponents.FIRST_TABLE_NAME, "TransactionBrowser");
    join4.setValue(JoinConditionComponents.FIRST_COLUMN_NAME,
      TransactionBrowserComponents.PARTY_ACCOUNT_NUMBER.getColumnName());
    join4.setValue(JoinConditionComponents.SECOND_TABLE_NAME, "FirmAccount");
    join4.setValue(JoinConditionComponents.SECOND_COLUMN_NAME,
      FirmAccountComponents.ACCOUNT_NUMBER.getColumnName());
    joinCollection.add(join4);

    /* FirmAccount.Strategy = StrategyDesk.Strategy */
    JoinConditionDataObject join5 = new JoinConditionDataObject();
    join5.setValue(JoinConditionComponents.FIRST_TABLE_NAME, "FirmAccount");
    join5.setValue(JoinConditionComponents.FIRST_COLUMN_NAME,
      FirmAccountComponents.STRATEGY.getColumnName());
    join5.setValue(JoinConditionComponents.SECOND_TABLE_NAME, "StrategyDesk");
    join5.setValue(JoinConditionComponents.SECOND_COLUMN_NAME,
      StrategyDeskComponents.STRATEGY.getColumnName());
    joinCollection.add(join5);

    // The order is ReconBreak to TransactionBrowser (two joins), then TransactionBrowser to
    // CustomerAccount, TransactionBrowser to FirmAccount, and FirmAccount to StrategyDesk.
    return joinCollection;
  }

  /* ------------------------------------------------------------------------ */
  static Class resourceAllocatorClass;
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error. That lets the CLASS
   * initializer call it without handling checked exceptions.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
