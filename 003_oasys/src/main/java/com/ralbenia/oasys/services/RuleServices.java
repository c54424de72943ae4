/*
 * Reads, saves and deletes rule records through one DataManager per instance, checking new rules
 * against stored rules with the same application and rule name before they are written. saveRules
 * is the main path: for an insert it allocates a fresh key and runs detectConflicts, then
 * validates the rule and passes the old/new pair to DataManager.put. It wraps each lower-level
 * failure in a RuleServicesException with a readable message. detectConflicts loads its candidates
 * through retrieveRules, which points the query at the database resolved for the rule table. The
 * per-instance flag set by SetCheckConflicts decides whether that check runs at all.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleDefinition;
import com.ralbenia.oasys.dbobject.cdb.RuleQuery;
import com.ralbenia.oasys.util.exception.ConflictingRuleException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.PotentialRuleConflictException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.RuleServicesException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class RuleServices
{
    /**
     * Created once in the constructor and shared by every retrieve, key allocation and put made
     * through this instance.
     */
    private DataManager dataManager	= null;
    /**
     * Defaults to true. When false, detectConflicts returns at once, so saveRules inserts skip
     * both hard-conflict rejection and potential-conflict warnings.
     */
    private boolean bCheckConflicts = true;

    /**
     * If opening the DataManager fails with DBConnectionFailedException, no instance is produced.
     */
    public RuleServices() throws DBConnectionFailedException
    {
        dataManager = new DataManager();
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String quoteLiteral(String value)
    {
        // Example: it's becomes it''s. Null passes through unchanged and then appears as the text
        // null inside the quoted parameter once concatenated.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs a caller-built query, changing the query object in place to target the rule table's
     * database, and places the results in collectionOfRules. Failures propagate unchanged, unlike
     * the name-based overload.
     */
    public void retrieveRules(RuleQuery query,  OTCCollection collectionOfRules)
        throws RetrieveFailedException, DBConnectionFailedException,
                SecurityBreachException
	{
		RuleDataObject ruleDataObject = new RuleDataObject();

		// set database for query before executing

		String database = DBIndex.DB_INDEX.resolveDataBase(RuleDefinition.RULE_DEFINITION.getTableName());
		query.setDatabase(database);

		dataManager.retrieve( query, ruleDataObject, collectionOfRules);
	}


    /**
     * Fetches the rules stored under one application and rule name via the RuleByAppAndRuleName
     * procedure, with both names escaped by quoteLiteral. Retrieve and connection failures come
     * back as RuleServicesException, and the retrieve message names both inputs.
     * SecurityBreachException passes through untouched.
     */
    public void retrieveRules(String ApplicationName, String RuleName, OTCCollection collectionOfRules)
    throws RuleServicesException, SecurityBreachException
    {

        RuleQuery existingRulesQuery	= new RuleQuery();
        RuleDataObject ruleDataObject = new RuleDataObject();

        existingRulesQuery.setQuery("exec RuleByAppAndRuleName @App = '" +
                                    quoteLiteral(ApplicationName) + "', @RuleName = '" +
                                    quoteLiteral(RuleName) + "'");

        // set database for query before executing

        String database = DBIndex.DB_INDEX.resolveDataBase(RuleDefinition.RULE_DEFINITION.getTableName());
        existingRulesQuery.setDatabase(database);

        RuleServicesException re = null;

        try
        {
            dataManager.retrieve( existingRulesQuery, ruleDataObject,
                                  collectionOfRules);
        }
        catch( RetrieveFailedException e )
        {
            String errorMessage = "An error occurred while attempting to retrieve rule.\n";
            errorMessage += "Application Name = " + ApplicationName + "\n";
            errorMessage += "Rule Name = " + RuleName;

            re = new RuleServicesException(e, errorMessage);
            throw re;
        }
        catch( DBConnectionFailedException e )
        {
            String errorMessage = "There were problems connecting to the database. " +
                                  "Please contact programming staff";

            re = new RuleServicesException(e, errorMessage);
            throw re;
        }
    }

    /**
     * Passing null for warnings means a potential-conflict warning is discarded and the save still
     * goes ahead.
     */
    public RuleDataObject saveRules(String sessionID,
           RuleDataObject oldRuleDataObj, RuleDataObject newRuleDataObj)
           throws RuleServicesException, SecurityBreachException
    {
        return saveRules(sessionID, oldRuleDataObj, newRuleDataObj, null);
    }


   /**
    * The old/new pair selects the path. Old null with new set is the insert path; both set skips
    * key allocation and conflict checks; new null deletes old. Any non-null new rule is validated
    * before the write. Returns newRuleDataObj, which carries its allocated key after an insert and
    * is null after a delete. If both arguments are null, the delete branch dereferences
    * oldRuleDataObj and a NullPointerException escapes.
    */
   public RuleDataObject saveRules(String sessionID,
                       RuleDataObject oldRuleDataObj, RuleDataObject newRuleDataObj, StringBuffer warnings)
        throws RuleServicesException, SecurityBreachException
    {
        if ((oldRuleDataObj == null) &&	(newRuleDataObj != null))
        {
            try
            {
                // Any key the caller set is cleared first, so the inserted rule takes its number
                // from allocateKey rather than from the caller.
                newRuleDataObj.nullifyKey();
                newRuleDataObj.allocateKey(dataManager);
            }
            catch (DBConnectionFailedException e)
            {
                String errorMessage = "There were problems connecting to the database. " +
                                      "Please contact programming staff\n";
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (ExecuteFailedException e)
            {
                String errorMessage = "There were problems in the database set up. " +
                                      "Unable to assign rule number.\n";
                errorMessage += " Please contact programming staff\n";
                errorMessage += e.getMessage();
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }


            try
            {
                // Runs after key allocation, so the messages below report the newly allocated rule
                // number.
                detectConflicts(newRuleDataObj);
            }
            catch (RetrieveFailedException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber() + ".\n";
                errorMessage += "Could not retrieve rules for conflict detection. Please contact\n";
                errorMessage += " programming staff\n";
                errorMessage += e.getMessage();
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (DBConnectionFailedException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber() + ".\n";

                errorMessage += "Could not connect to database. Please contact programming staff\n";
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (RuleTreeBuildException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber() + ".\n";
                errorMessage += "Invalid rule objects detected in the database while detecting conflicts\n";
                errorMessage += ". Please contact programming staff.";
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (ConflictingRuleException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber() + ". ";
                errorMessage += e.getMessage();
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (PotentialRuleConflictException e1)
            {
                if (warnings != null)
                    warnings.append(e1.getMessage());
            } // detect conflict
        } // new rule: allocate key and detect conflicts


        if (newRuleDataObj != null)
        {
            try
            {
                // Either validation failure aborts before anything is written.
                newRuleDataObj.validate();
            }
            catch (RuleTreeBuildException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber();
                errorMessage += ". Rule is invalid. Please contact programming staff";
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
            catch (InvalidRuleException e)
            {
                String errorMessage = "Unable to save Rule " + newRuleDataObj.getRuleNumber();
                errorMessage += " Rule is invalid: " + e.getMessage();
                RuleServicesException re = new RuleServicesException(e, errorMessage);
                throw re;
            }
        } // validate new rule

        // operation and ruleNumber only feed the put error messages; a failed delete of rule 42,
        // for example, reads Unable to delete Rule 42.
        String operation = null;
        Integer ruleNumber = null;
        if (newRuleDataObj != null)
        {
            operation = "save";
            ruleNumber = newRuleDataObj.getRuleNumber();
        }
        else
        {
            operation = "delete";
            ruleNumber = oldRuleDataObj.getRuleNumber();
        }
        try
        {
            dataManager.put( oldRuleDataObj, newRuleDataObj, null, false );
        }
        catch (DBConnectionFailedException e)
        {
            String errMsg =	"Unable to " + operation + " Rule " + ruleNumber;
            errMsg += ". Unable to connect to database. Please contact programming staff.";

            RuleServicesException re = new RuleServicesException(e, errMsg);
            throw re;
        }
        catch (PutFailedException e)
        {
            String errMsg =	"Unable to " + operation + " Rule " + ruleNumber + ".\n";
            errMsg += e.getMessage();
            RuleServicesException re = new RuleServicesException(e, errMsg);
            throw re;
        }
        catch (EarlyBirdConcurrencyException e)
        {
            // Keeps the concurrency message as is, without the operation and rule number prefix
            // that the other two cases add.
            RuleServicesException re = new RuleServicesException(e, e.getMessage());
            throw re;
        }

        return newRuleDataObj;
    }


    /**
     * Loads every stored rule with the new rule's application and rule name and asks
     * newRule.conflicts about each one. A definite conflict throws ConflictingRuleException at
     * once, naming that rule and dropping any warnings gathered so far. Potential conflicts are
     * collected and reported together as one PotentialRuleConflictException after the loop.
     */
    public void detectConflicts(RuleDataObject newRule)
           throws RuleTreeBuildException, ConflictingRuleException,
                  RetrieveFailedException, DBConnectionFailedException, SecurityBreachException, PotentialRuleConflictException
    {
       String warningMsg = null;

       if(!bCheckConflicts)
       {
         return;
       }

       OTCCollection existingRules   = new OTCCollection();
       RuleDataObject existingRule 	= new RuleDataObject();
       RuleQuery existingRulesQuery	= new RuleQuery();

       String appName  = newRule.getApplicationName();
       String ruleName = newRule.getRuleName();

       // Uses the same stored procedure as the name-based retrieveRules but goes through the query
       // overload, so failures reach saveRules unwrapped and it adds its own messages.
       existingRulesQuery.setQuery("exec RuleByAppAndRuleName @App = '" + quoteLiteral(appName) + "', @RuleName = '" + quoteLiteral(ruleName) + "'");

       retrieveRules(existingRulesQuery, existingRules);

       // With no stored matches the loop does nothing and the method returns normally.
       for (int i=0; i<existingRules.size(); i++)
       {
          RuleDataObject r = (RuleDataObject) existingRules.elementAt(i);
          try{
              if (newRule.conflicts(r))
              {
                  String errMsg = "New rule conflicts with Rule number " + r.getRuleNumber() +
                                  " in the database";
                  ConflictingRuleException e = new ConflictingRuleException(null, errMsg);
                  throw e;
               } // conflict
          }
          catch(PotentialRuleConflictException ex)
          {
            // Example: potential conflicts with rules 12 and 15 produce Warning: New rule may
            // conflict with Rule# 12, 15.
            if(warningMsg == null)
              warningMsg = "Warning: New rule may conflict with Rule# " + r.getRuleNumber();
            else
              warningMsg = warningMsg + ", " + r.getRuleNumber();

          }
       } // loop and check for conflicts


       // Thrown only after every stored rule has been checked, so a hard conflict later in the
       // list still takes precedence over earlier warnings.
       if(warningMsg != null)
             throw new PotentialRuleConflictException(null, warningMsg);

    }

    /**
     * Changes the flag for this instance only; later saveRules inserts on it follow the new
     * setting.
     */
    public void SetCheckConflicts(boolean bConflicts)
    {
      bCheckConflicts = bConflicts;
    }





}
