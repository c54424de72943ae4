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

/**
 * Saves, deletes and looks up rules through one DataManager. A new rule is checked against the
 * stored rules with the same application and rule name before it is saved.
 */
public class RuleServices {

	private com.ralbenia.oasys.dbclient.DataManager dataManager = null;
	/**
	 * Conflict checking is on unless SetCheckConflicts(false) is called. The flag belongs to this
	 * instance, so each instance keeps its own setting.
	 */
	private boolean bCheckConflicts = true;
	
	/**
	 * DataManager construction can fail with DBConnectionFailedException, so an instance only
	 * exists once a data manager has been built.
	 */
	public RuleServices () throws DBConnectionFailedException {
		this.dataManager = new DataManager();
	}
	
	/** This method retrieves the rules matching the given query.
	 * @param query - RuleQuery - the query to run; its database is set by this method.
	 * @param collectionOfRules - OTCCollection - The results are accumulated in this object.
	 * @throws RetrieveFailedException
	 * @throws DBConnectionFailedException
	 * @throws SecurityBreachException 
	 */
	public void retrieveRules (RuleQuery query, OTCCollection collectionOfRules) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
		RuleDataObject ruleDataObject = new RuleDataObject();
		// The database is resolved from the rule definition's table name, and it replaces any
		// database the caller set on the query.
		String database = com.ralbenia.oasys.dbclient.DBIndex.DB_INDEX.resolveDataBase(com.ralbenia.oasys.dbobject.cdb.RuleDefinition.RULE_DEFINITION.getTableName());
		query.setDatabase(database);
		dataManager.retrieve(query, ruleDataObject, collectionOfRules);
	}

	/** This method retrieves rules for a particular application and rule name.
	 * @param applicationName - String
	 * @param ruleName - String
	 * @param collectionOfRules - OTCCollection - The results are accumulated in this object.
	 * @throws RuleServicesException
	 * @throws SecurityBreachException 
	 */
	public void retrieveRules (String applicationName, String ruleName, OTCCollection collectionOfRules) throws RuleServicesException, SecurityBreachException {
		RuleQuery existingRulesQuery = new RuleQuery();
		RuleDataObject ruleDataObject = new RuleDataObject();
		// Both values are quote-escaped because they sit inside single-quoted literals of the
		// procedure call; for example O'Neil becomes O''Neil.
		existingRulesQuery.setQuery(new StringBuffer("exec RuleByAppAndRuleName @App = '")
									.append(escapeQuotes(applicationName))
									.append("', @RuleName = '")
									.append(escapeQuotes(ruleName))
									.append("'").toString());		
		String database = com.ralbenia.oasys.dbclient.DBIndex.DB_INDEX.resolveDataBase(com.ralbenia.oasys.dbobject.cdb.RuleDefinition.RULE_DEFINITION.getTableName());
		
		existingRulesQuery.setDatabase(database);
		// Both database failures are wrapped in RuleServicesException with the cause kept, so
		// callers of this overload handle one exception type.
		try {
			dataManager.retrieve(existingRulesQuery, ruleDataObject, collectionOfRules);			
		} catch (RetrieveFailedException e) {
			String errorMessage = "An error occurred while attempting to retrieve rule.\n";
			errorMessage = new StringBuffer(errorMessage).append("Application Name = ").append(applicationName).append("\n").toString();
			errorMessage = new StringBuffer(errorMessage).append("Rule Name = ").append(ruleName).toString();
			RuleServicesException re = new RuleServicesException (e, errorMessage);
			throw re;
		} catch (DBConnectionFailedException e) {
			String errorMessage = "There were problems connecting to the database. Please contact programming staff";
			RuleServicesException re = new RuleServicesException (e, errorMessage);
			throw re;
		} 
	}

	/** This method saves a rule
	 * @param sessionID - String
	 * @param oldRuleDataObj - RuleDataObject - null if this is a new rule.
	 * @param newRuleDataObj - RuleDataObject - 
	 * @return - RuleDataObject - The saved rule.
	 * @throws SecurityBreachException 
	 */
	public RuleDataObject saveRules (String sessionID, RuleDataObject oldRuleDataObj, RuleDataObject newRuleDataObj) throws RuleServicesException, SecurityBreachException {
		return saveRules (sessionID, oldRuleDataObj, newRuleDataObj, (StringBuffer) null);
	}

	/** This method saves a rule
	 * @param sessionID - String
	 * @param oldRuleDataObj - RuleDataObject - null if this is a new rule.
	 * @param newRuleDataObj - RuleDataObject - 
	 * @param warnings - StringBuffer - any warnings about possible conflicts detected during processing are added to this object.
	 * @return - RuleDataObject - The saved rule.
	 * @throws SecurityBreachException 
	 */	
	public RuleDataObject saveRules (String sessionID, RuleDataObject oldRuleDataObj, RuleDataObject newRuleDataObj, StringBuffer warnings) throws RuleServicesException, SecurityBreachException {
		// Only a brand-new rule (no old version) gets a fresh key and a conflict check. Updates
		// and deletes skip both steps.
		if (oldRuleDataObj == null && newRuleDataObj != null) {
			try {
				// Any existing key is cleared before one is allocated through the data manager.
				// The messages below report the rule number taken after this step.
				newRuleDataObj.nullifyKey();
				newRuleDataObj.allocateKey(this.dataManager);
			} catch (DBConnectionFailedException e) {
				String errorMessage = "There were problems connecting to the database. Please contact programming staff\n";
				RuleServicesException re = new RuleServicesException (e, errorMessage);
				throw re;
			} catch (ExecuteFailedException e) {
				String errorMessage = "There were problems in the database set up. Unable to assign rule number.\n";
				errorMessage = new StringBuffer (errorMessage).append(" Please contact programming staff\n").append(e.getMessage()).toString();
				RuleServicesException re = new RuleServicesException (e, errorMessage);
				throw re;
			} 
			// Key allocation has to come first because every error message in this block reports
			// newRuleDataObj.getRuleNumber().
			try {
				this.detectConflicts(newRuleDataObj);				
			} catch (RetrieveFailedException retrieveFailed) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).append(".\n").toString();
				errorMessage = new StringBuffer (errorMessage).append("Could not retrieve rules for conflict detection. Please contact\n").toString();
				errorMessage = new StringBuffer (errorMessage).append(" programming staff\n").append(retrieveFailed.getMessage()).toString();
				RuleServicesException re = new RuleServicesException (retrieveFailed, errorMessage);
				throw re;				
			} catch (DBConnectionFailedException connectionFailed) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).append(".\n").toString();
				errorMessage = new StringBuffer (errorMessage).append("Could not connect to database. Please contact programming staff\n").toString();
				RuleServicesException re = new RuleServicesException (connectionFailed, errorMessage);
				throw re;				
			} catch (RuleTreeBuildException treeBuildFailed) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).append(".\n").toString();
				errorMessage = new StringBuffer (errorMessage).append("Invalid rule objects detected in the database while detecting conflicts\n").toString();
				errorMessage = new StringBuffer (errorMessage).append(". Please contact programming staff.").toString();
				RuleServicesException re = new RuleServicesException (treeBuildFailed, errorMessage);
				throw re;				
			} catch (ConflictingRuleException conflict) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).append(". ").append(conflict.getMessage()).toString();
				RuleServicesException re = new RuleServicesException (conflict, errorMessage);
				throw re;				
			} catch (PotentialRuleConflictException potentialConflict) {
				// add the warning message to the list of warnings if a warning buffer has been passed in.
				if (warnings != null) {
					warnings.append(potentialConflict.getMessage());	
				}
			}
		}

		// Validation runs for inserts and updates after conflict detection. A rule with only
		// potential conflicts still has to pass validate() before it is stored. With no warnings
		// buffer, those potential-conflict messages are dropped.
		if (newRuleDataObj != null) {
			try {
				newRuleDataObj.validate();
			} catch (RuleTreeBuildException e) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).toString();
				errorMessage = new StringBuffer (errorMessage).append(". Rule is invalid. Please contact programming staff").toString();
				RuleServicesException re = new RuleServicesException (e, errorMessage);
				throw re;
			} catch (InvalidRuleException invalidRule) {
				String errorMessage = new StringBuffer("Unable to save Rule ").append(newRuleDataObj.getRuleNumber()).toString();
				errorMessage = new StringBuffer (errorMessage).append(" Rule is invalid: ").append(invalidRule.getMessage()).toString();
				RuleServicesException re = new RuleServicesException (invalidRule, errorMessage);
				throw re;
			}
		}
		
		// A null newRuleDataObj is treated as a delete, so oldRuleDataObj must then be non-null.
		// If both are null, getRuleNumber() throws NullPointerException.
		String operation = null;		
		Integer ruleNumber = null;
		if (newRuleDataObj != null) {
			operation = "save";
			ruleNumber = newRuleDataObj.getRuleNumber();
		} else {
			operation = "delete";
			ruleNumber = oldRuleDataObj.getRuleNumber();
		}

		try {
			// Old and new objects are passed together. The javadoc treats a null old object as a
			// new rule, and the branch above treats a null new object as a delete.
			this.dataManager.put(oldRuleDataObj, newRuleDataObj, null, false);
		} catch (DBConnectionFailedException e) {
			String errMsg = new StringBuffer("Unable to ").append(operation).append(" Rule ").append(ruleNumber).toString();
			errMsg = new StringBuffer (errMsg).append(". Unable to connect to database. Please contact programming staff.").toString();
			RuleServicesException re = new RuleServicesException (e, errMsg);
			throw re;
		} catch (PutFailedException e) {
			String errMsg = new StringBuffer("Unable to ").append(operation).append(" Rule ").append(ruleNumber).toString();
			errMsg = new StringBuffer (errMsg).append(".\n").append(e.getMessage()).toString();
			RuleServicesException re = new RuleServicesException (e, errMsg);
			throw re;
		} catch (EarlyBirdConcurrencyException e) {
			RuleServicesException re = new RuleServicesException (e, e.getMessage());
			throw re;
		} 
		// For a delete this returns null.
		return newRuleDataObj;
	}

	/** This method queries the database to detect conflicts in the database
	 * with the new rule being saved. 
	 * @param newRule - RuleDataObject - The rule to check for conflicts.
	 * @throws RuleTreeBuildException
	 * @throws ConflictingRuleException
	 * @throws RetrieveFailedException
	 * @throws DBConnectionFailedException
	 * @throws SecurityBreachException 
	 * @throws PotentialRuleConflictException
	 */
	public void detectConflicts (RuleDataObject newRule) throws RuleTreeBuildException, ConflictingRuleException, RetrieveFailedException, DBConnectionFailedException, SecurityBreachException, PotentialRuleConflictException {
		String errMsg = null;
		String warningMsg = null;
		
		// Has the user asked the service to not check for conflicts?
		if (this.bCheckConflicts == false) {
			return;
		}

		OTCCollection existingRules = new OTCCollection();
		RuleDataObject dbRule = new RuleDataObject();
		
		// Get all existing rules in the app and rule group
		RuleQuery existingRulesQuery = new RuleQuery();		
		String appName = newRule.getApplicationName();
		String ruleName = newRule.getRuleName();		
		// Only rules with the same application and rule name are compared. The database for this
		// query is set inside retrieveRules.
		existingRulesQuery.setQuery(new StringBuffer("exec RuleByAppAndRuleName @App = '").append(escapeQuotes(appName)).append("', @RuleName = '").append(escapeQuotes(ruleName)).append("'").toString());
		this.retrieveRules(existingRulesQuery, existingRules);

		// Now compare the new rule with each of the existing ones.
		for (int i = 0; i < existingRules.size(); i++) {
			RuleDataObject r = (RuleDataObject)existingRules.elementAt(i);
			try {
				if (newRule.conflicts(r)) {
					errMsg = new StringBuffer("New rule conflicts with Rule number ").append(r.getRuleNumber()).append(" in the database").toString();
					ConflictingRuleException e = new ConflictingRuleException(null, errMsg);
					throw e;
				}
			} catch (PotentialRuleConflictException ex) {
				// a potential conflict was detected. Note a list of such warnings in the warning buffer.
				if (warningMsg == null) {
					warningMsg = new StringBuffer ("Warning: New rule may conflict with Rule# ").append(r.getRuleNumber()).toString();
				} else {
					warningMsg = new StringBuffer (warningMsg).append(", ").append(r.getRuleNumber()).toString();
				}
			}			
		}
		
		// Potential conflicts are collected over all rules and thrown once at the end, e.g.
		// "Warning: New rule may conflict with Rule# 12, 15".
		if (warningMsg != null) {
			throw new PotentialRuleConflictException(null, warningMsg);
		}
	}
	
	/** This method lets the user set a flag to conditionally check for conflicts
	 * before saving a rule. By default, the check is done. 
	 * @param bConflicts - boolean - true turns the checks on, false turns it off.
	 */
	public void SetCheckConflicts (boolean bConflicts) {
		bCheckConflicts = bConflicts;
	}

	// doubles single quotes so the value stays inside a quoted SQL string literal
	private static String escapeQuotes (String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}
		
}
