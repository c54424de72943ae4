/*
 * Translates resource allocation rules between two forms: the application's
 * ResourceAllocationRuleDataObject, which holds comma-separated strings and small row collections,
 * and the generic RuleDataObject, which holds a RuleTree and an UPDATE query. interpret,
 * constructRuleTree and convertToApplicationObject serve payments. interpretCB,
 * constructCashBreaksRuleTree and convertToCashBreaksApplicationObject serve recon breaks, with
 * more criteria and table names taken from each component. Strings pass through parseString into
 * value lists. createSubTree or createSubTreeCB turns each list into an OR or AND node with one
 * condition leaf per value, and every such node hangs under one AND root. The convert methods walk
 * the leaves and rebuild the strings, while the interpret methods reset the shared
 * nextElementNumber counter used to number logical nodes.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.cbdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryActionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryActionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPaymentTypeComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPaymentTypeDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPymtOperabilityComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPymtOperabilityDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleComponents;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RuleInterpreterInterface;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This class contains the methods to interpret Resource
 * Allocation rules.
 */

public class ResourceAllocationRuleInterpreter 
	implements RuleInterpreterInterface {
	
	/**
	 * Column written by the single query action of every rule built here. Both interpret and
	 * interpretCB take it from the payment component, even though interpretCB pairs it with the
	 * ReconBreak table name in the action.
	 */
	private static final String ASSIGNED_TO_COLUMN = 
		PaymentComponents.ASSIGNED_TO.getColumnName();
	/**
	 * Short name passed to the enumeration lookup when a value to convert is null or empty, so a
	 * blank enumerated criterion is looked up as the enumeration's undefined member instead of by
	 * its own text.
	 */
	private static final String ENUMERATION_UNDEFINED_VALUE = "Undefined";
	/**
	 * Stored as the rule name of every rule built here. Both convert methods compare the incoming
	 * rule's name against it and return null on a mismatch, which is how rules of other kinds are
	 * passed over without an exception.
	 */
	private static final String RULE_NAME = "ResourceAllocation";
	/**
	 * Payment table name. On the payment path it goes on every condition leaf, because
	 * createSubTree ignores the component's own table, and it is also the table of interpret's
	 * query action.
	 */
	private static final String TABLE_NAME = 
		PaymentDefinition.PAYMENT_DEFINITION.getTableName();	
	/**
	 * Application name recorded on payment rules. interpretCB records a literal cash breaks name
	 * instead, so the two kinds of rule can be told apart by this value.
	 */
	private static final String APPLICATION_NAME = "Payment Workflow Management System";
	/**
	 * Element number for the next logical node. createLogicalOperatorNode reads and then
	 * increments it, and both interpret methods set it back to zero. So the AND root of a fresh
	 * tree is element 0, and each later OR or AND node takes the next number, including nodes of
	 * subtrees that are built and then discarded.
	 */
	private int nextElementNumber = 0;

    /** 
     * Interprets a <code>ResourceAllocationRuleDataObject</code> and returns the rule,
     * packaged as a <code>RuleDataObject</code>.
     *
     * @return The rule, packaged as a <code>RuleDataObject</code>.
     * @param applicationRuleDataObject The <code>ResourceAllocationRuleDataObject</code>
     * used to populate the rule.
     * @exception RuleInterpretException
     */

    public RuleDataObject interpret(AbstractDataObject applicationRuleDataObject) 
    	throws RuleInterpretException {
    	
    		// Restarting the counter makes each interpreted rule number its logical nodes from
    		// zero. Without it, numbers would keep rising across successive calls on the same
    		// interpreter instance, and two identical rules would get different node numbers.
    		nextElementNumber = 0;
    		RuleTree rTree = null;
    		//construct the rule tree from the application object
			try {					
				// A null tree comes back when the input is not a ResourceAllocationRuleDataObject.
				// The method then skips everything below, reads no session user and returns null
				// rather than a rule.
				rTree = constructRuleTree(applicationRuleDataObject);
			}	catch (RuleTreeBuildException e) {
				// Both tree-building failures are rethrown as RuleInterpretException, the only
				// checked exception this method declares. A structural failure gets a fixed
				// message, while an enumeration failure keeps the message of the exception it
				// wraps, appended after a short prefix.
				String errorMessage = "Unable to interpret Rule\n";
				errorMessage  += 
					"Incorrect structure in the application rule object. " +
					"Please contact programming staff.";
				RuleInterpretException re = 
					new RuleInterpretException(e, errorMessage);
				throw re;
			}	catch (EnumerationOutOfBoundsException e) {
					String errorMessage = 
						"Unable to interpret Rule :" 
						+ e.getMessage();
					RuleInterpretException re = 
						new RuleInterpretException(e, errorMessage);
					throw re;
			}	
			// Stays null when no tree was built, which is the value returned to the caller in that
			// case.
			RuleDataObject rObject = null;
			//add the rule tree to a <code>RuleDataObject</code>.
			if(rTree != null){
			
				//construct the query for this rule
				QueryDataObject query = new QueryDataObject();
				// The tree is complete at this point, with every criterion subtree attached, and
				// the query's condition is derived from it here before any actions or ids are set
				// on the query.
				query.buildConditionFromTree(rTree);
				rObject = new RuleDataObject();

				Integer ruleNumber 
					= null;
			
				// The rule id is taken only when it is present and not an empty string, so a rule
				// with no id leaves RULE_NUMBER unset on the result. Any other value must be an
				// Integer, or the cast throws ClassCastException.
				if(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID) != null &&
				(!"".equals(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID)))){
					ruleNumber = (Integer)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID);
				}
				String assignedTo 
					= (String)applicationRuleDataObject.
						getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
				String assignedBy = null;
				try {		
					// The team member recorded on the rule is the user of the current session, not
					// a value from the application object. If the session cannot supply a name,
					// the whole interpretation fails with a RuleInterpretException and no rule is
					// returned.
					assignedBy = SessionManager.getCurrentUserName();
				} catch (SessionManagerException ex) {
					RuleInterpretException e = 
						new RuleInterpretException(ex, 
						"Could not set assignedBy parameter");
						throw e;
				}
				// Application, table and rule names come from the class constants, so every
				// payment rule carries the same three values.
				String applicationName = APPLICATION_NAME;
				String tableName = TABLE_NAME;
				String ruleName = RULE_NAME;
				// Last-modified is read as a String and stored unchanged as the rule's database
				// modification time. convertToApplicationObject reads that field back as a
				// Timestamp instead.
				String lastModified = (String)applicationRuleDataObject.
					getValue(ResourceAllocationRuleComponents.LAST_MODIFIED);		
						
				if(ruleNumber != null){				
					rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);
				}
				// TEAM_MEMBER is the session user found above. convertToApplicationObject returns
				// it as ASSIGNED_BY, so it records who made the rule, not who receives the work.
				rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
				rObject.setValue(RuleComponents.APPLICATION_NAME, applicationName);
				rObject.setValue(RuleComponents.RULE_NAME, ruleName);
				rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);
				//create the result for this rule
				QueryActionDataObject result = new QueryActionDataObject();
				// Exactly one action is built. It sets the assigned-to column of the payment table
				// to the assignedTo value, so payments matching the condition are allocated to
				// that resource. Example: ASSIGNED_TO 'teamA' yields one action with column
				// ASSIGNED_TO_COLUMN, value 'teamA' and table TABLE_NAME.
				OTCCollection results = new OTCCollection();				
				result.setValue(QueryActionComponents.COLUMN_NAME, 
					ASSIGNED_TO_COLUMN);
				result.setValue(QueryActionComponents.VALUE, assignedTo);
				result.setValue(QueryActionComponents.TABLE_NAME, tableName);
				results.add(result);
				query.setValue(QueryComponents.QUERY_ACTIONS, results);
				// The operation is UPDATE because the rule changes the assignment of existing rows
				// that meet the condition; the action collection supplies the column and value to
				// write.
				query.setValue(QueryComponents.SQL_OPERATION, 
					SQLOperationEnumeration.UPDATE);

				// A query id exists only when the application object carries one. It is copied to
				// both the query and the rule, and the query's root key is set only in that case,
				// so a query without an id is left without a root key.
				if(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID) != null){
					Integer queryID = 
				(Integer)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID);
					query.setValue(QueryComponents.QUERY_I_D, queryID);
					query.setRootKey();
					rObject.setValue(RuleComponents.QUERY_ID, queryID);
				}

				// The query is attached after its actions, operation and id are in place. The
				// rule's own root key is set last, once all of its values have been stored.
				rObject.setValue(RuleComponents.QUERY, query);
				rObject.setRootKey();
			}
			return rObject;
    	
    }    

	/** 
	 * Interprets a <code>ResourceAllocationRuleDataObject</code>
	 * for Cash Breaks Manager and returns the rule,
	 * packaged as a <code>RuleDataObject</code>.
	 *
	 * @return The rule, packaged as a <code>RuleDataObject</code>.
	 * @param applicationRuleDataObject The <code>ResourceAllocationRuleDataObject</code>
	 * used to populate the rule.
	 * @exception RuleInterpretException
	 */

	public RuleDataObject interpretCB(AbstractDataObject applicationRuleDataObject) 
		throws RuleInterpretException {
    	
		// Same reset as in interpret, so a cash breaks rule also numbers its logical nodes from
		// zero.
		nextElementNumber = 0;
		RuleTree rTree = null;
		//construct the rule tree from the application object
		try {					
			// As in interpret, an input of another class yields a null tree, and this method then
			// returns null.
			rTree = constructCashBreaksRuleTree(applicationRuleDataObject);
		}	catch (RuleTreeBuildException e) {
			String errorMessage = "Unable to interpret Rule\n";
			errorMessage  += 
				"Incorrect structure in the application rule object. " +
				"Please contact programming staff.";
			RuleInterpretException re = 
				new RuleInterpretException(e, errorMessage);
			throw re;
		}	catch (EnumerationOutOfBoundsException e) {
			String errorMessage = 
				"Unable to interpret Rule :" 
				+ e.getMessage();
			RuleInterpretException re = 
				new RuleInterpretException(e, errorMessage);
			throw re;
		}	
		// Stays null when no tree was built, and that null is returned.
		RuleDataObject rObject = null;
		//add the rule tree to a <code>RuleDataObject</code>.
		if(rTree != null){
		
			//construct the query for this rule
			QueryDataObject query = new QueryDataObject();
			// The condition comes from the tree built by constructCashBreaksRuleTree. When a
			// reassignment target was given, that tree also contains the condition on the current
			// assigned-to value.
			query.buildConditionFromTree(rTree);
			rObject = new RuleDataObject();

			Integer ruleNumber 
				= null;
		
			// Same rule id handling as interpret: only a present, non-empty value is used, and it
			// must be an Integer.
			if(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID) != null &&
			(!"".equals(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID)))){
				ruleNumber = (Integer)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID);
			}
			// The sequence is read as a String and stored as the rule's sequence number. Only the
			// cash breaks path carries it, and convertToCashBreaksApplicationObject reads it back
			// from the same field.
			String sequence 
			= (String)applicationRuleDataObject.
			getValue(ResourceAllocationRuleComponents.SEQUENCE);
			String assignedTo 
				= (String)applicationRuleDataObject.
					getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
			// The reassignment target read here decides the action's value below and is paired
			// with the condition built in constructCashBreaksRuleTree.
			String reAssignedTo 
				= (String)applicationRuleDataObject.
					getValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO);
			String assignedBy = null;
			try {		
				// As in interpret, the session user becomes the team member, and a session failure
				// aborts with a RuleInterpretException.
				assignedBy = SessionManager.getCurrentUserName();
			} catch (SessionManagerException ex) {
				RuleInterpretException e = 
					new RuleInterpretException(ex, 
					"Could not set assignedBy parameter");
					throw e;
			}
			// Cash breaks rules carry a literal application name and the ReconBreak table for the
			// action, unlike payment rules, which use the class constants. The rule name stays
			// RULE_NAME, so both convert methods accept either kind by name.
			String applicationName = "CashBreaksManager";
			String tableName = "ReconBreak";
			String ruleName = RULE_NAME;
			String lastModified = (String)applicationRuleDataObject.
				getValue(ResourceAllocationRuleComponents.LAST_MODIFIED);		
					
			if(ruleNumber != null){				
				rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);
			}
			rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
			rObject.setValue(RuleComponents.APPLICATION_NAME, applicationName);
			rObject.setValue(RuleComponents.RULE_NAME, ruleName);
			rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);
			// Only cash breaks rules set a sequence number. Payment rules leave SEQ_NUMBER unset.
			rObject.setValue(RuleComponents.SEQ_NUMBER, sequence);
			//create the result for this rule
			QueryActionDataObject result = new QueryActionDataObject();
			OTCCollection results = new OTCCollection();				
			result.setValue(QueryActionComponents.TABLE_NAME, 
				tableName);
			result.setValue(QueryActionComponents.COLUMN_NAME, 
				ASSIGNED_TO_COLUMN);
			// A non-empty reassignment target takes priority over the assigned-to value. Example:
			// ASSIGNED_TO 'teamA' with RE_ASSIGNED_TO 'teamB' gives an action value of 'teamB',
			// while RE_ASSIGNED_TO null or empty gives 'teamA'. In the first case the tree also
			// requires ASSIGNED_TO = teamA, so the rule moves breaks held by teamA over to teamB.
			if(reAssignedTo != null){
				if(reAssignedTo.length() > 0){
					result.setValue(QueryActionComponents.VALUE, reAssignedTo);
				}
				else{
					result.setValue(QueryActionComponents.VALUE, assignedTo);
				}
			}
			else{
				result.setValue(QueryActionComponents.VALUE, assignedTo);
			}
			// A single action is added, so convertToCashBreaksApplicationObject can read it back
			// as result 0.
			results.add(result);
			query.setValue(QueryComponents.QUERY_ACTIONS, results);
			query.setValue(QueryComponents.SQL_OPERATION, 
				SQLOperationEnumeration.UPDATE);

			// Same query id handling as interpret: the id is copied to the query and the rule, and
			// the query's root key is set only when an id exists.
			if(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID) != null){
				Integer queryID = 
			(Integer)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID);
				query.setValue(QueryComponents.QUERY_I_D, queryID);
				query.setRootKey();
				rObject.setValue(RuleComponents.QUERY_ID, queryID);
			}

			rObject.setValue(RuleComponents.QUERY, query);
			// The rule's root key is set once every rule field, the sequence number included, has
			// been stored.
			rObject.setRootKey();
		}
		return rObject;
    	
	}    

	/** 
     * Constructs a rule tree from a <code>ResourceAllocationRuleDataObject</code>,
     * returning the resultant rule tree.
     *
     * @return The resultant rule tree.
     * @param ruleDataObject The <code>ResourceAllocationRuleDataObject</code> used 
     * to construct the rule tree.
     * @exception RuleTreeBuildException See java.lang.RuntimeException.
     * @exception EnumerationOutOfBoundsException See java.lang.RuntimeException.     
     */

    public RuleTree constructRuleTree(AbstractDataObject ruleDataObject) 
    	throws RuleTreeBuildException, EnumerationOutOfBoundsException {		
    	
    		// Stays null unless the input's class name matches, and interpret relies on that null
    		// to return no rule.
    		RuleTree rTree = null;
    		RuleTree subTree = null;
    		RuleTreeNode includingNode = null;
    		RuleTreeNode excludingNode = null;
    		
    		// These three subtrees come from the row collections rather than the comma-separated
    		// strings, so they are declared first and filled only when their collections hold
    		// usable values.
    		RuleTree counterPartyNameTree = null;
    		RuleTree paymentTypeSubTree = null;
    		RuleTree paymentOpSubTree = null;
    		
    		// A temporary instance supplies the expected class name for the check below. Only an
    		// application object of the resource allocation class is turned into a tree; any other
    		// object leaves the result null.
    		ResourceAllocationRuleDataObject tmp = 
    			new ResourceAllocationRuleDataObject();

			if (ruleDataObject.getClassName() == tmp.getClassName()) {
    			
    			// The root is created first, so it takes element 0. Every criterion subtree is
    			// attached directly under it, which means a payment must satisfy all criteria that
    			// were given.
    			RuleTreeNode ruleTreeRoot = 
    				createLogicalOperatorNode(LogicalOperatorEnumeration.AND); 
    			rTree = new RuleTree(ruleTreeRoot);
    		    			//get the rule values
    			String includingCustomerNames = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES);
    			// Each list criterion arrives as one comma-separated string. A null field means
    			// the criterion was not entered, and an empty string means it was entered blank;
    			// both end up with no subtree.
    			String excludingCustomerNames = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES);
    			String includingStrategies = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_STRATEGIES);
    			String excludingStrategies = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES);
    			String includingMnemonics = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_MNEMONICS);
    			String excludingMnemonics = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS);
    			String includingPartyLegalEntities = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES);
    			String excludingPartyLegalEntities = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
    			String includingProductClasses = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES);
    			String excludingProductClasses = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES);
    			String includingOperationsFiles = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.INCLUDING_OPS_FILES);
    			String excludingOperationsFiles = 
    				(String)ruleDataObject.getValue(
    					ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES);
    			
    			//parse each of the comma-separated value strings
    			//into a collection
    			OTCCollection includingCustomerNameCollection = 
    				parseString(includingCustomerNames);
    			// parseString returns null for a null field and an empty collection for a blank
    			// one, and createSubTree returns no subtree for either. Example: ' ACME , Foo '
    			// becomes ['ACME', 'Foo'], which later gives two leaves.
    			OTCCollection excludingCustomerNameCollection = 
    				parseString(excludingCustomerNames);
    			OTCCollection includingStrategyCollection = 
    				parseString(includingStrategies);
    			OTCCollection excludingStrategyCollection = 
    				parseString(excludingStrategies);
    			OTCCollection includingMnemonicCollection = 
    				parseString(includingMnemonics);
    			OTCCollection excludingMnemonicCollection = 
    				parseString(excludingMnemonics);    			
    				
    			// Party legal entities are parsed the same way and matched with LIKE and NOT_LIKE
    			// on the payment's party legal entity column.
    			OTCCollection includingPartyLegalEntityCollection = 
    				parseString(includingPartyLegalEntities);
    			OTCCollection excludingPartyLegalEntityCollection = 
    				parseString(excludingPartyLegalEntities);
    				
    			// Product classes are parsed as short names; createSubTree converts each through
    			// ProductClassEnumeration before it becomes a leaf value.
    			OTCCollection includingProductClassCollection = 
    				parseString(includingProductClasses);
    			OTCCollection excludingProductClassCollection = 
    				parseString(excludingProductClasses);    			
    			
    			// Operations files are also lists, matched with LIKE and NOT_LIKE on the payment's
    			// operations files column.
    			OTCCollection includingOperationsFileCollection = 
    				parseString(includingOperationsFiles);
    			OTCCollection excludingOperationsFileCollection = 
    				parseString(excludingOperationsFiles);
    			
    			OTCCollection dataObjects = null;

				// The customer, payment type and operability collections are read with no null
				// check. Each must be present on the input, even if empty, or the size call throws
				// NullPointerException.
				dataObjects = (OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.CUSTOMER_COLLECTION);

				// Only the name prefixes are gathered from the customer rows. A row whose prefix
				// is null, the literal text 'null', empty or a single space is skipped, so a blank
				// customer row adds no condition.
				if(dataObjects.size() > 0){

					OTCCollection beginsWithValues = 
						new OTCCollection();
					for(int i = 0; i < dataObjects.size(); i++){
						ResAllocCustomerDataObject beginsWithObject = 
					(ResAllocCustomerDataObject)dataObjects.elementAt(i);
						String beginsWithValue = 
							(String)beginsWithObject.getValue(
							ResAllocCustomerComponents.NAME_BEGINS_WITH);
						if(beginsWithValue != null){
							if(!beginsWithValue.equals("null")){
								if(!beginsWithValue.equals("")){
									if(!beginsWithValue.equals(" ")){
										beginsWithValues.add(beginsWithValue);
									}
									else{
										beginsWithValue = null;
									}
								}
								else{
									beginsWithValue = null;
								}
							}
							else{
								beginsWithValue = null;
							}						
						}
						else{
							beginsWithValue = null;
						}
					}
					// Prefixes form an OR of BEGINS_WITH leaves on the counter-party name.
					// Example: prefixes 'AB' and 'CD' give OR(name begins with AB, name begins
					// with CD).
					if(beginsWithValues.size() > 0){
						counterPartyNameTree = 
							createSubTree(PaymentComponents.COUNTER_PARTY_NAME,
									RelationalOperatorEnumeration.BEGINS_WITH,
									beginsWithValues, null);
					}
				}
							
    			dataObjects = (OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION);
					
					// Payment type rows are kept unless their value is null or a single space. An
					// empty string is kept and becomes an empty LIKE value.
					if(dataObjects.size() > 0){

					OTCCollection paymentTypeValues = 
						new OTCCollection();

					for(int i = 0; i < dataObjects.size(); i++){
						ResAllocPaymentTypeDataObject paymentTypesObject = 
				(ResAllocPaymentTypeDataObject)dataObjects.elementAt(i);
						String paymentTypeValue = 
						    (String)paymentTypesObject.getValue(
							ResAllocPaymentTypeComponents.PAYMENT_TYPES);
						if(paymentTypeValue != null){
							if(!paymentTypeValue.equals(" ")){
								paymentTypeValues.add(paymentTypeValue);
							}
							else{
								paymentTypeValue = "";
							}
						}
						else{
							paymentTypeValue = "";
						}
					}
					// Each selected type becomes one LIKE leaf on the payment categories column,
					// and the leaves are OR'd, so a payment needs to match only one type.
					if(paymentTypeValues.size() > 0){
						paymentTypeSubTree = 
					createSubTree(PaymentComponents.PAYMENT_CATEGORIES,
						RelationalOperatorEnumeration.LIKE,
						paymentTypeValues, null);
					}
				}
				
					dataObjects = (OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION);
					// Operability rows are filtered the same way as payment type rows. Each kept
					// short name becomes an EQUAL_TO leaf holding the enumerated value's string
					// form.
					if(dataObjects.size() > 0){

					OTCCollection paymentOpValues = 
						new OTCCollection();
					// The UNDEFINED constant serves only as the converter that createSubTree uses
					// to look up each short name. It does not add a value of its own.
					PaymentApprovalOperabilityEnumeration enumeration = 
						new PaymentApprovalOperabilityEnumeration(
							PaymentApprovalOperabilityEnumeration.UNDEFINED);
					for(int i = 0; i < dataObjects.size(); i++){
						ResAllocPymtOperabilityDataObject paymentOperabilitiesObject = 
				(ResAllocPymtOperabilityDataObject)dataObjects.elementAt(i);
						String paymentOpValue = 
						    (String)paymentOperabilitiesObject.getValue(
							ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES);
							
						if(paymentOpValue != null){
							if(!paymentOpValue.equals(" ")){
								paymentOpValues.add(paymentOpValue);
							}
							else{
								paymentOpValue = "";
							}
						}
						else{
							paymentOpValue = "";
						}
					}
					if(paymentOpValues.size() > 0){
						paymentOpSubTree = 
					createSubTree(PaymentComponents.PAYMENT_APPROVAL_OPERABILITY,
						RelationalOperatorEnumeration.EQUAL_TO,
						paymentOpValues, enumeration);
					}
				}

    			// When prefixes exist, the included customer names are added as LIKE leaves under
    			// the same OR node instead of forming a separate subtree. A payment then qualifies
    			// if its counter-party name starts with any prefix or is like any listed name.
    			// Example: prefix 'AB' and name 'Foo' give OR(begins with AB, like Foo).
    			if(counterPartyNameTree != null){
    				if(includingCustomerNameCollection != null){
						for(int i = 0; i < includingCustomerNameCollection.size(); i++){
							String value = 
							(String)includingCustomerNameCollection.elementAt(i);
							RuleTreeNode columnConditionNode = 
								createColumnConditionNode(TABLE_NAME,
								PaymentComponents.COUNTER_PARTY_NAME.getColumnName(), 
								RelationalOperatorEnumeration.LIKE, value); 
							counterPartyNameTree.addRuleTreeLeaf(columnConditionNode,
								counterPartyNameTree.getRootNode().getElementNumber());
						}
					}			
				}
				else{		
					
					// Without prefixes, the included names form their own OR subtree, which is
					// null when no names were entered.
					counterPartyNameTree = 
						createSubTree(PaymentComponents.COUNTER_PARTY_NAME,
								RelationalOperatorEnumeration.LIKE,
								includingCustomerNameCollection, null);
				}															
					
    			// Excluding lists use NOT_LIKE, which createSubTree places under an AND node, so a
    			// payment must differ from every listed value. Example: excluding 'A, B' gives
    			// AND(name not like A, name not like B).
    			RuleTree excludingCustomerNamesSubTree = 
					createSubTree(PaymentComponents.COUNTER_PARTY_NAME,
							RelationalOperatorEnumeration.NOT_LIKE,
							excludingCustomerNameCollection, null);
							
    			// Strategies follow the include/exclude pattern: an OR of LIKE leaves to include
    			// and an AND of NOT_LIKE leaves to exclude.
    			RuleTree includingStrategiesSubTree = 
					createSubTree(PaymentComponents.STRATEGY,
							RelationalOperatorEnumeration.LIKE,
							includingStrategyCollection, null);
    			RuleTree excludingStrategiesSubTree = 
					createSubTree(PaymentComponents.STRATEGY,
							RelationalOperatorEnumeration.NOT_LIKE,
							excludingStrategyCollection, null);			
    			// Counter-party account mnemonics use the same LIKE and NOT_LIKE pairing on their
    			// own column.
    			RuleTree includingMnemonicsSubTree = 
					createSubTree(
						PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
						RelationalOperatorEnumeration.LIKE,
						includingMnemonicCollection, null);
    			RuleTree excludingMnemonicsSubTree = 
					createSubTree(
						PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingMnemonicCollection, null);
    			RuleTree includingPartyLegalEntitiesSubTree = 
					createSubTree(
						PaymentComponents.PARTY_LEGAL_ENTITY,
						RelationalOperatorEnumeration.LIKE,
						includingPartyLegalEntityCollection, null);
    			RuleTree excludingPartyLegalEntitiesSubTree = 
					createSubTree(
						PaymentComponents.PARTY_LEGAL_ENTITY,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingPartyLegalEntityCollection, null);
    			// Product classes compare with EQUAL_TO and NOT_EQUALS. Passing
    			// ProductClassEnumeration.UNDEFINED makes createSubTree store each value as the
    			// enumeration's string form, and convertToApplicationObject maps it back to a
    			// short name.
    			RuleTree includingProductClassSubTree = 
					createSubTree(PaymentComponents.PRODUCT_CLASS,
							RelationalOperatorEnumeration.EQUAL_TO,
							includingProductClassCollection, ProductClassEnumeration.UNDEFINED);
				RuleTree excludingProductClassSubTree = 
    				createSubTree(PaymentComponents.PRODUCT_CLASS,
							RelationalOperatorEnumeration.NOT_EQUALS,
							excludingProductClassCollection, ProductClassEnumeration.UNDEFINED);			
				// Operations files complete the list criteria; like every subtree here, each is
				// null when its list is null or empty.
				RuleTree includingOpsFilesSubTree = 
    				createSubTree(PaymentComponents.OPERATIONS_FILES,
							RelationalOperatorEnumeration.LIKE,
							includingOperationsFileCollection, null);
    			RuleTree excludingOpsFilesSubTree = 
					createSubTree(PaymentComponents.OPERATIONS_FILES,
							RelationalOperatorEnumeration.NOT_LIKE,
							excludingOperationsFileCollection, null);
    	
    			// Subtrees are attached under the AND root in a fixed order, and an absent
    			// criterion is skipped. With no criteria at all, the result is a lone AND root
    			// with no leaves, and interpret still builds a rule from it.
    			if(counterPartyNameTree != null){
    				rTree.addRuleTreeNode(counterPartyNameTree.getRootNode(), 
    			ruleTreeRoot.getElementNumber());
	    		}
    			if(paymentTypeSubTree != null){
    				rTree.addRuleTreeNode(paymentTypeSubTree.getRootNode(), 
    			ruleTreeRoot.getElementNumber());
    			}
    			if(paymentOpSubTree != null){
    				rTree.addRuleTreeNode(paymentOpSubTree.getRootNode(), 
    			ruleTreeRoot.getElementNumber());
    			}
	    		// The excluded names always get their own subtree, whether or not prefixes exist,
	    		// because they need an AND node and cannot share the counter-party OR node.
	    		if(excludingCustomerNamesSubTree != null){
	    			rTree.
	    				addRuleTreeNode(excludingCustomerNamesSubTree.getRootNode(), 
	    				ruleTreeRoot.getElementNumber());
    			}
    			if(includingStrategiesSubTree != null){
					rTree.
						addRuleTreeNode(includingStrategiesSubTree.getRootNode(), 
							ruleTreeRoot.getElementNumber());
    			}
				if(excludingStrategiesSubTree != null){
					rTree.
						addRuleTreeNode(excludingStrategiesSubTree.getRootNode(), 
							ruleTreeRoot.getElementNumber());
				}
	    		if(includingMnemonicsSubTree != null){
    				rTree.addRuleTreeNode(includingMnemonicsSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
	    		}
    			if(excludingMnemonicsSubTree != null){
    				rTree.addRuleTreeNode(excludingMnemonicsSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
    			}
	    		if(includingPartyLegalEntitiesSubTree != null){
    				rTree.addRuleTreeNode(includingPartyLegalEntitiesSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
	    		}
    			if(excludingPartyLegalEntitiesSubTree != null){
    				rTree.addRuleTreeNode(excludingPartyLegalEntitiesSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
    			}    			     							
    			if(includingProductClassSubTree != null){
    				rTree.addRuleTreeNode(includingProductClassSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
	    		}
	    		// Both product class subtrees may be attached at once, giving an include condition
	    		// and an exclude condition side by side under the root.
	    		if(excludingProductClassSubTree != null){
    				rTree.addRuleTreeNode(excludingProductClassSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
	    		}	    		
				if(includingOpsFilesSubTree != null){
    				rTree.addRuleTreeNode(includingOpsFilesSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
					}
    			if(excludingOpsFilesSubTree != null){
    				rTree.addRuleTreeNode(excludingOpsFilesSubTree.getRootNode(), 
    					ruleTreeRoot.getElementNumber());
    			}    		    	
    		}
    		
    		return rTree;
    }
    
    /** 
     * Constructs a rule tree from a <code>ResourceAllocationRuleDataObject</code>
     * for Cash Breaks Manager,
     * returning the resultant rule tree.
     *
     * @return The resultant rule tree.
     * @param ruleDataObject The <code>ResourceAllocationRuleDataObject</code> used 
     * to construct the rule tree.
     * @exception RuleTreeBuildException See java.lang.RuntimeException.
     * @exception EnumerationOutOfBoundsException See java.lang.RuntimeException.     
     */

	public RuleTree constructCashBreaksRuleTree(AbstractDataObject ruleDataObject) 
		throws RuleTreeBuildException, EnumerationOutOfBoundsException {		

			// Null unless the input is a ResourceAllocationRuleDataObject, which interpretCB reads
			// as no rule.
			RuleTree rTree = null;
			RuleTree subTree = null;
			RuleTreeNode includingNode = null;
			RuleTreeNode excludingNode = null;
		
			RuleTree counterPartyNameTree = null;
			RuleTree paymentTypeSubTree = null;
			RuleTree paymentOpSubTree = null;
		
			ResourceAllocationRuleDataObject tmp = 
				new ResourceAllocationRuleDataObject();

		// Same class check as constructRuleTree, using the temporary instance's class name.
		if (ruleDataObject.getClassName() == tmp.getClassName()) {
			
			// As on the payment path, the AND root takes element 0, and every cash breaks
			// criterion hangs directly under it.
			RuleTreeNode ruleTreeRoot = 
				createLogicalOperatorNode(LogicalOperatorEnumeration.AND); 
			rTree = new RuleTree(ruleTreeRoot);

			// These fields are parsed like every list field, so any of them may hold several
			// comma-separated values, which become OR'd EQUAL_TO leaves.
			String entryType = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.ENTRY_TYPE);
			String creditDebit = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.CREDIT_DEBIT);
			String CustomerType = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.CUSTOMER_TYPE);
			String financialCustomer = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER);
			// Branch, customer name, mnemonic, product class, strategy, legal entity, party
			// mnemonic, ops file, ops location and currency each come as an include and an exclude
			// string.
			String includingBranch = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_BRANCH);
			String excludingBranch = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_BRANCH);
			String includingCustomerNames = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES);
			String excludingCustomerNames = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES);
			String includingMnemonics = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_MNEMONICS);
			String excludingMnemonics = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS);
			String includingProductClasses = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES);
			String excludingProductClasses = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES);
			String includingStrategies = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_STRATEGIES);
			String excludingStrategies = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES);
			String includingPartyLegalEntities = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES);
			String excludingPartyLegalEntities = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
			String includingPartyMnemonic = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC);
			String excludingPartyMnemonic = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC);
			String includingOperationsFiles = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_OPS_FILES);
			String excludingOperationsFiles = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES);
			String includingOperationsLocation = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION);
			String excludingOperationsLocation = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION);
			String includingCurrency = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.INCLUDING_CURRENCY);
			String excludingCurrency = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.EXCLUDING_CURRENCY);
			String amountType = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.AMOUNT_TYPE);
			// Range bounds for amount, age and value date arrive as strings and become leaf values
			// unchanged; the tree does not convert them to numbers or dates.
			String greaterThanAmount = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT);
			String lessThanAmount = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.LESS_THAN_AMOUNT);
			String greaterThanAge = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.GREATER_THAN_AGE);
			String lessThanAge = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.LESS_THAN_AGE);
			String greaterThanValueDate = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE);
			String lessThanValueDate = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE);	
			// The assigned-to and reassignment fields are read here to build the optional
			// condition on the current owner below.
			String assignedTo = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.ASSIGNED_TO);
			String reAssignedTo = 
				(String)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.RE_ASSIGNED_TO);
			//parse each of the comma-separated value strings
			//into a collection
			OTCCollection entryTypeCollection = 
				parseString(entryType);
			OTCCollection creditDebitCollection = 
				parseString(creditDebit);
			OTCCollection CustomerTypeCollection = 
				parseString(CustomerType);
			OTCCollection financialCustomerCollection = 
				parseString(financialCustomer);
			OTCCollection includingBranchCollection = 
				parseString(includingBranch);
			OTCCollection excludingBranchCollection = 
				parseString(excludingBranch);
			OTCCollection includingCustomerNameCollection = 
				parseString(includingCustomerNames);
			OTCCollection excludingCustomerNameCollection = 
				parseString(excludingCustomerNames);
			OTCCollection includingMnemonicCollection = 
				parseString(includingMnemonics);
			OTCCollection excludingMnemonicCollection = 
				parseString(excludingMnemonics);
    				
			OTCCollection includingProductClassCollection = 
				parseString(includingProductClasses);
			OTCCollection excludingProductClassCollection = 
				parseString(excludingProductClasses);
			OTCCollection includingStrategyCollection = 
				parseString(includingStrategies);
			OTCCollection excludingStrategyCollection = 
				parseString(excludingStrategies);
			OTCCollection includingPartyLegalEntityCollection = 
				parseString(includingPartyLegalEntities);
			OTCCollection excludingPartyLegalEntityCollection = 
				parseString(excludingPartyLegalEntities);
			OTCCollection includingPartyMnemonicCollection = 
				parseString(includingPartyMnemonic);
			OTCCollection excludingPartyMnemonicCollection = 
				parseString(excludingPartyMnemonic);
    			
			OTCCollection includingOperationsFileCollection = 
				parseString(includingOperationsFiles);
			OTCCollection excludingOperationsFileCollection = 
				parseString(excludingOperationsFiles);
			OTCCollection includingOperationsLocationCollection = 
				parseString(includingOperationsLocation);
			OTCCollection excludingOperationsLocationCollection = 
				parseString(excludingOperationsLocation);
			OTCCollection includingCurrencyCollection = 
				parseString(includingCurrency);
			OTCCollection excludingCurrencyCollection = 
				parseString(excludingCurrency);
			OTCCollection amountTypeCollection = 
				parseString(amountType);
			OTCCollection greaterThanAmountCollection = 
				parseString(greaterThanAmount);
			OTCCollection lessThanAmountCollection = 
				parseString(lessThanAmount);
			OTCCollection greaterThanAgeCollection = 
				parseString(greaterThanAge);
			OTCCollection lessThanAgeCollection = 
						parseString(lessThanAge);
			OTCCollection greaterThanValueDateCollection = 
				parseString(greaterThanValueDate);
			OTCCollection lessThanValueDateCollection = 
				parseString(lessThanValueDate);
			// A condition on the current owner is built only when a non-empty reassignment target
			// is given. It holds the assigned-to value, so the rule matches only breaks still held
			// by that owner. Example: ASSIGNED_TO 'teamA' and RE_ASSIGNED_TO 'teamB' put
			// ASSIGNED_TO = teamA in the tree, and interpretCB's action writes teamB. Otherwise
			// the collection stays null and no condition is added.
			OTCCollection assignedToCollection = null;
			if(reAssignedTo != null){
				if(reAssignedTo.length() > 0){
					assignedToCollection = 
						new OTCCollection();
					assignedToCollection.add(assignedTo);
				}
			}
		
			OTCCollection dataObjects = null;

			dataObjects = (OTCCollection)ruleDataObject.getValue(
				ResourceAllocationRuleComponents.CUSTOMER_COLLECTION);

			// Unlike the payment path, prefixes here are dropped only when null. An empty or
			// single-space prefix still produces a BEGINS_WITH leaf.
			if(dataObjects.size() > 0){

				OTCCollection beginsWithValues = 
					new OTCCollection();
				for(int i = 0; i < dataObjects.size(); i++){
					ResAllocCustomerDataObject beginsWithObject = 
				(ResAllocCustomerDataObject)dataObjects.elementAt(i);
					String beginsWithValue = 
						(String)beginsWithObject.getValue(
						ResAllocCustomerComponents.NAME_BEGINS_WITH);
					if(beginsWithValue != null){

						beginsWithValues.add(beginsWithValue);
					}						
				}
				if(beginsWithValues.size() > 0){
					// The prefix subtree uses the TransactionBrowser counter-party name, and
					// createSubTreeCB takes the table from that component rather than from a
					// constant.
					counterPartyNameTree = 
						createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_NAME,
								RelationalOperatorEnumeration.BEGINS_WITH,
								beginsWithValues, null);
				}
			}
							
			dataObjects = (OTCCollection)ruleDataObject.getValue(
				ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION);
					
			// Payment types use the payment path's filter, dropping null and single-space values,
			// but match with LIKE on the ReconBreak payment category column.
			if(dataObjects.size() > 0){

				OTCCollection paymentTypeValues = 
					new OTCCollection();

				for(int i = 0; i < dataObjects.size(); i++){
					ResAllocPaymentTypeDataObject paymentTypesObject = 
			(ResAllocPaymentTypeDataObject)dataObjects.elementAt(i);
					String paymentTypeValue = 
						(String)paymentTypesObject.getValue(
						ResAllocPaymentTypeComponents.PAYMENT_TYPES);
					if(paymentTypeValue != null){
						if(!paymentTypeValue.equals(" ")){
							paymentTypeValues.add(paymentTypeValue);
						}
						else{
							paymentTypeValue = "";
						}
					}
					else{
						paymentTypeValue = "";
					}
				}
				if(paymentTypeValues.size() > 0){
					paymentTypeSubTree = 
									createSubTreeCB(ReconBreakComponents.PAYMENT_CATEGORY,
						RelationalOperatorEnumeration.LIKE,
						paymentTypeValues, null);
				}
			}
				
			dataObjects = (OTCCollection)ruleDataObject.getValue(
				ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION);
			// Operability rows are not filtered here. Every row, including a null or blank one,
			// becomes an EQUAL_TO leaf, and createSubTreeCB looks up null or empty short names as
			// the undefined member.
			if(dataObjects.size() > 0){

				OTCCollection paymentOpValues = 
					new OTCCollection();
				PaymentApprovalOperabilityEnumeration enumeration = 
					new PaymentApprovalOperabilityEnumeration(
						PaymentApprovalOperabilityEnumeration.UNDEFINED);
				for(int i = 0; i < dataObjects.size(); i++){
					ResAllocPymtOperabilityDataObject paymentOperabilitiesObject = 
			(ResAllocPymtOperabilityDataObject)dataObjects.elementAt(i);
					String paymentOpValue = 
						(String)paymentOperabilitiesObject.getValue(
						ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES);
						
					paymentOpValues.add(paymentOpValue);
				}
				// The operability subtree is built whenever the collection has rows, so it cannot
				// be null inside this branch.
				paymentOpSubTree = 
					createSubTreeCB(ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,
						RelationalOperatorEnumeration.EQUAL_TO,
						paymentOpValues, enumeration);
			}

			// As on the payment path, included names join the prefix OR node when prefixes exist.
			// These leaves test ReconBreak's recon customer name column, while the prefix leaves
			// test the TransactionBrowser counter-party name. convertToCashBreaksApplicationObject
			// accepts both columns when rebuilding the customer criteria.
			if(counterPartyNameTree != null){
				if(includingCustomerNameCollection != null){
					for(int i = 0; i < includingCustomerNameCollection.size(); i++){
						String value = 
						(String)includingCustomerNameCollection.elementAt(i);
						RuleTreeNode columnConditionNode = 
							createColumnConditionNode("ReconBreak",
							ReconBreakComponents.RECON_CUSTOMER_NAME.getColumnName(), 
							RelationalOperatorEnumeration.LIKE, value); 
						counterPartyNameTree.addRuleTreeLeaf(columnConditionNode,
							counterPartyNameTree.getRootNode().getElementNumber());
					}
				}
					
			}
			else{		
							
				// With no prefixes, the included names become their own LIKE subtree on the
				// TransactionBrowser counter-party name.
				counterPartyNameTree = 
					createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_NAME,
							RelationalOperatorEnumeration.LIKE,
							includingCustomerNameCollection, null);
			}															
				
			// Customer type values are PartyRelationshipEnumeration short names, and financial
			// customer values are IndicatorEnumeration short names. Both are stored as enumerated
			// string forms and mapped back on conversion.
			RuleTree customerTypeSubTree = 
			createSubTreeCB(TransactionBrowserComponents.PARTY_RELATIONSHIP,
					RelationalOperatorEnumeration.EQUAL_TO,
					CustomerTypeCollection, PartyRelationshipEnumeration.UNDEFINED);
			RuleTree financialCustomerSubTree = 
				createSubTreeCB(ReconBreakComponents.FINANCIAL_CUSTOMER,
						RelationalOperatorEnumeration.EQUAL_TO,
						financialCustomerCollection, IndicatorEnumeration.UNDEFINED );
  			// Entry type and credit/debit values are stored as given, with no enumeration, in
  			// EQUAL_TO leaves OR'd together.
  			RuleTree entryTypeSubTree = 
				createSubTreeCB(ReconBreakComponents.ENTRY_TYPE,
						RelationalOperatorEnumeration.EQUAL_TO,
						entryTypeCollection, null);
  			RuleTree creditDebitSubTree = 
				createSubTreeCB(ReconBreakComponents.D_C_I_P,
						RelationalOperatorEnumeration.EQUAL_TO,
						creditDebitCollection, null);
			
    		// Branch criteria use LIKE and NOT_LIKE on the counter-party branch column, with
    		// exclusions under an AND node.
    		RuleTree includingBranchSubTree = 
				createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
						RelationalOperatorEnumeration.LIKE,
						includingBranchCollection, null);
			RuleTree excludingBranchSubTree = 
				createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingBranchCollection, null);
			RuleTree includingCustomerNamesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_NAME,
						RelationalOperatorEnumeration.LIKE,
						includingCustomerNameCollection, null);
						
			RuleTree excludingCustomerNamesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.COUNTER_PARTY_NAME,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingCustomerNameCollection, null);
						
			// Customer mnemonics test the CustomerAccount table, and the party mnemonics below
			// test the FirmAccount table; both use LIKE to include and NOT_LIKE to exclude.
			RuleTree includingMnemonicsSubTree = 
				createSubTreeCB(CustomerAccountComponents.MNEMONIC,
						RelationalOperatorEnumeration.LIKE,
						includingMnemonicCollection, null);
			RuleTree excludingMnemonicsSubTree = 
				createSubTreeCB(CustomerAccountComponents.MNEMONIC,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingMnemonicCollection, null);
			RuleTree includingProductClassSubTree = 
				createSubTreeCB(TransactionBrowserComponents.PRODUCT_CLASS,
						RelationalOperatorEnumeration.EQUAL_TO,
						includingProductClassCollection, ProductClassEnumeration.UNDEFINED);
			RuleTree excludingProductClassSubTree = 
				createSubTreeCB(TransactionBrowserComponents.PRODUCT_CLASS,
						RelationalOperatorEnumeration.NOT_EQUALS,
						excludingProductClassCollection, ProductClassEnumeration.UNDEFINED);		
			// Strategies and party legal entities follow the include/exclude pattern, with tables
			// from TransactionBrowser and ReconBreak respectively.
			RuleTree includingStrategiesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.STRATEGY,
						RelationalOperatorEnumeration.LIKE,
						includingStrategyCollection, null);
			RuleTree excludingStrategiesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.STRATEGY,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingStrategyCollection, null);
			RuleTree includingPartyLegalEntitiesSubTree = 
				createSubTreeCB(
					ReconBreakComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.LIKE,
					includingPartyLegalEntityCollection, null);
			RuleTree excludingPartyLegalEntitiesSubTree = 
				createSubTreeCB(
					ReconBreakComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingPartyLegalEntityCollection, null);
			RuleTree includingPartyMnemonicSubTree = 
				createSubTreeCB(
					FirmAccountComponents.MNEMONIC, 
					RelationalOperatorEnumeration.LIKE, 
					includingPartyMnemonicCollection, null);
			RuleTree excludingPartyMnemonicSubTree =
				createSubTreeCB(
					FirmAccountComponents.MNEMONIC,
					RelationalOperatorEnumeration.NOT_LIKE, 
					excludingPartyMnemonicCollection, null);		
			//the ops file and ops location subtrees are built but not added to the rule tree
			RuleTree includingOpsFilesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.OPERATIONS_FILE,
						RelationalOperatorEnumeration.LIKE,
						includingOperationsFileCollection, null);
			RuleTree excludingOpsFilesSubTree = 
				createSubTreeCB(TransactionBrowserComponents.OPERATIONS_FILE,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingOperationsFileCollection, null);
			RuleTree includingOpsLocationSubTree = 
				createSubTreeCB(ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
						RelationalOperatorEnumeration.LIKE,
						includingOperationsLocationCollection, null);
			RuleTree excludingOpsLocationSubTree = 
				createSubTreeCB(ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
						RelationalOperatorEnumeration.NOT_LIKE,
						excludingOperationsLocationCollection, null);
			// Currencies use IN and NOT_IN, still with one leaf per currency. NOT_IN is among the
			// operators createSubTreeCB groups under AND. Example: excluding 'USD, EUR' gives
			// AND(currency not in USD, currency not in EUR).
			RuleTree includingCurrencySubTree = 
				createSubTreeCB(ReconBreakComponents.CURRENCY,
						RelationalOperatorEnumeration.IN,
						includingCurrencyCollection, null);
			RuleTree excludingCurrencySubTree = 
				createSubTreeCB(ReconBreakComponents.CURRENCY,
						RelationalOperatorEnumeration.NOT_IN,
						excludingCurrencyCollection, null);
			// Each bound becomes a GREATER_THAN or LESS_THAN leaf. Giving both bounds for one
			// measure yields two subtrees under the AND root, which forms a range. Example:
			// greater '1000' and less '5000' give amount > 1000 AND amount < 5000.
			RuleTree greaterThanAmountSubTree = 
				createSubTreeCB(ReconBreakComponents.AMOUNT,
						RelationalOperatorEnumeration.GREATER_THAN,
						greaterThanAmountCollection, null);
			RuleTree lessThanAmountSubTree = 
				createSubTreeCB(ReconBreakComponents.AMOUNT,
						RelationalOperatorEnumeration.LESS_THAN,
						lessThanAmountCollection, null);
			// Age bounds compare the AGED column the same way.
			RuleTree greaterThanAgeSubTree = 
				createSubTreeCB(ReconBreakComponents.AGED,
						RelationalOperatorEnumeration.GREATER_THAN,
						greaterThanAgeCollection, null);
			RuleTree lessThanAgeSubTree = 
				createSubTreeCB(ReconBreakComponents.AGED,
						RelationalOperatorEnumeration.LESS_THAN,
						lessThanAgeCollection, null);
			// Value date bounds compare the AVAIL_OR_PAID column the same way.
			RuleTree greaterThanValueDateSubTree = 
				createSubTreeCB(ReconBreakComponents.AVAIL_OR_PAID,
						RelationalOperatorEnumeration.GREATER_THAN,
						greaterThanValueDateCollection, null);
			RuleTree lessThanValueDateSubTree = 
				createSubTreeCB(ReconBreakComponents.AVAIL_OR_PAID,
						RelationalOperatorEnumeration.LESS_THAN,
						lessThanValueDateCollection, null);
			// Null unless a reassignment target was given. In that case it is a single EQUAL_TO
			// leaf under an OR node, holding the current owner.
			RuleTree assignedToSubTree = 
				createSubTreeCB(ReconBreakComponents.ASSIGNED_TO, 
						RelationalOperatorEnumeration.EQUAL_TO,		
						assignedToCollection, null);					
			// The first group of subtrees is attached with explicit null checks in a fixed order.
			// The rest, below, go through addRuleNode, which makes the same check.
			if(counterPartyNameTree != null){
				rTree.addRuleTreeNode(counterPartyNameTree.getRootNode(), 
			ruleTreeRoot.getElementNumber());
			}
			if(paymentTypeSubTree != null){
				rTree.addRuleTreeNode(paymentTypeSubTree.getRootNode(), 
		ruleTreeRoot.getElementNumber());
			}
			if(paymentOpSubTree != null){
				rTree.addRuleTreeNode(paymentOpSubTree.getRootNode(), 
		ruleTreeRoot.getElementNumber());
			}
			// Customer type, financial customer, entry type and credit/debit each add at most one
			// subtree under the root.
			if(customerTypeSubTree != null){
				rTree.addRuleTreeNode(customerTypeSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(financialCustomerSubTree != null){
				rTree.addRuleTreeNode(financialCustomerSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(entryTypeSubTree != null){
				rTree.addRuleTreeNode(entryTypeSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}  			
			if(creditDebitSubTree != null){
				rTree.addRuleTreeNode(creditDebitSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}  			
			if(includingBranchSubTree != null){
				rTree.addRuleTreeNode(includingBranchSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingBranchSubTree != null){
				rTree.addRuleTreeNode(excludingBranchSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			// When included names exist, they already sit in counterPartyNameTree, so this guard
			// keeps them from being attached a second time.
			if(includingCustomerNamesSubTree != null && counterPartyNameTree == null){
				rTree.addRuleTreeNode(includingCustomerNamesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingCustomerNamesSubTree != null){
				rTree.addRuleTreeNode(excludingCustomerNamesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(includingMnemonicsSubTree != null){
				rTree.addRuleTreeNode(includingMnemonicsSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingMnemonicsSubTree != null){
				rTree.addRuleTreeNode(excludingMnemonicsSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(includingProductClassSubTree != null){
				rTree.addRuleTreeNode(includingProductClassSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingProductClassSubTree != null){
				rTree.addRuleTreeNode(excludingProductClassSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}	    		
			if(includingStrategiesSubTree != null){
				rTree.addRuleTreeNode(includingStrategiesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingStrategiesSubTree != null){
				rTree.addRuleTreeNode(excludingStrategiesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}    	

			if(includingPartyLegalEntitiesSubTree != null){
				rTree.addRuleTreeNode(includingPartyLegalEntitiesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			if(excludingPartyLegalEntitiesSubTree != null){
				rTree.addRuleTreeNode(excludingPartyLegalEntitiesSubTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
			// Party mnemonics are the FirmAccount counterpart of the customer mnemonics attached
			// just above.
			if (includingPartyMnemonicSubTree != null){
				rTree.addRuleTreeNode(includingPartyMnemonicSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if (excludingPartyMnemonicSubTree != null){
				rTree.addRuleTreeNode(excludingPartyMnemonicSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			// Currency, amount, age and value date conditions come next, and the condition on the
			// current owner comes last.
			addRuleNode(rTree, ruleTreeRoot, includingCurrencySubTree);
			addRuleNode(rTree, ruleTreeRoot, excludingCurrencySubTree);
			addRuleNode(rTree, ruleTreeRoot, greaterThanAmountSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanAmountSubTree);
			addRuleNode(rTree, ruleTreeRoot, greaterThanAgeSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanAgeSubTree);
			addRuleNode(rTree, ruleTreeRoot, greaterThanValueDateSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanValueDateSubTree);
			addRuleNode(rTree, ruleTreeRoot, assignedToSubTree);
		}
		
		return rTree;
	}
	
	/**
	 * adds the subtree w/ the given root node to the tree
	 * if the subtree is not null
	 * @param rTree The <code>RuleTree</code> to be built upon
	 * @param ruleTreeRoot The <code>RuleTreeNode</code> to be used as
	 * the origin of the subtree
	 * @param subTree The <code>RuleTree</code> to be added to rTree
	 */

	private void addRuleNode(RuleTree rTree, RuleTreeNode ruleTreeRoot, 
		RuleTree subTree) throws RuleTreeBuildException {
		
			// Attaching the subtree's root under the given node brings all of its leaves with it.
			// A null subtree, meaning the criterion was not given, is skipped.
			if(subTree != null){
				rTree.addRuleTreeNode(subTree.getRootNode(), 
					ruleTreeRoot.getElementNumber());
			}
	}	

	/**
             * Parses a comma-separated string into an OTCCollection of Strings
             * @return an OTCCollection of Strings
             * @param commaSeparatedString The comma-separated string
             */

	private OTCCollection parseString(String commaSeparatedString) {
		
		// Null stays null, so an unset field stays distinct from a blank one, which gives an empty
		// collection.
		if (commaSeparatedString == null) {
			return null;
		}
		OTCCollection stringCollection = new OTCCollection();
		//use a string tokenizer to parse it!
		StringTokenizer tokenizer = 
			new StringTokenizer(commaSeparatedString, ",");
		// StringTokenizer skips empty tokens between adjacent commas, so 'A,,B' gives ['A', 'B'].
		// A token made only of spaces survives and trims to an empty string, so 'A, ,B' gives
		// ['A', '', 'B']. Leading and trailing commas add nothing.
		while (tokenizer.hasMoreTokens()) {
			String tmpToken = tokenizer.nextToken();                    
			//now trim the token
			String token = tmpToken.trim();
			// Order is kept, so the leaves, and the strings later rebuilt from them, list values
			// in the order they were entered.
			stringCollection.add(token);		
		}
		return stringCollection;
	}

	/**
	 * sets up the tree structure for the cases where a condition is being tested
	 * to see if it is equal(or "like") to at least one member of a list.
	 * An or-node is created with a condition leaf for each object a list to 
	 * provide the or relationship between the members of the list
	 * @param component The method's table and/or column are specified by the
	 * given <code>AbstractComponent</code>
	 * @param e The relational operator of the method
	 * @param values The values the condition is compared to
	 * @param enumeration The enumeration constant that defines the underlying
	 * set of values the given values belong to, which are defined by
	 * short form String values. The short form values are converted
	 * to the corresponding enumerated values using this enumeration.
	 * @return A rule tree made from the root node (an or-node) and all of
	 * the condition leaves, or null if there are no values.
	 * @exception RuleTreeBuildException See java.lang.Exception.
	 * @exception EnumerationOutOfBoundsException See java.lang.Exception.
	 */

	private RuleTree createSubTree(AbstractComponent component, 
			RelationalOperatorEnumeration e, OTCCollection values,
				OTCEnumeration enumeration) 
			throws RuleTreeBuildException, EnumerationOutOfBoundsException {
			
			RuleTreeNode node 
				= null;
				
			// Only the column name is taken from the component; every leaf uses the payment
			// TABLE_NAME.
			String columnName = component.getColumnName();
		
			// Positive operators group the leaves under OR, so matching any value is enough.
			// NOT_EQUALS and NOT_LIKE group them under AND, so a row must differ from every value.
			if( e != RelationalOperatorEnumeration.NOT_EQUALS
					&& e != RelationalOperatorEnumeration.NOT_LIKE ){
				node  = createLogicalOperatorNode(LogicalOperatorEnumeration.OR); 
			}else{
				node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			}		

			// The logical node is created, and its element number used up, before the empty-input
			// check. An unused criterion therefore still advances nextElementNumber.
			RuleTree subTree = new RuleTree(node);
		
			// No values means no criterion: the caller gets null and attaches nothing.
			if((values == null) || (values.size() == 0)) {
				return null;
			}
			
			for(int i = 0; i < values.size(); i++) {
			
				String value 
					= (String)values.elementAt(i);
			
				// With an enumeration, each short name is looked up and replaced by the enumerated
				// value's string form. A null or empty value is looked up under the undefined
				// short name instead. Any EnumerationOutOfBoundsException from the lookup
				// propagates to the caller.
				if( enumeration != null ) {
				
					OTCEnumeration enumValue 
						= null;
					
					if((value != null) && (value.compareTo("") != 0))
					{
						enumValue = enumeration.
							getEnumByShortName(value);
					}
					else
					{
						enumValue = enumeration.
							getEnumByShortName(ENUMERATION_UNDEFINED_VALUE);
					}
					
					value = enumValue.toString();				
				}	
					
				// A null value is stored as an empty string, so a leaf never carries null.
				if ((value == null) || (value == " ")) {
					value = "";
				}
				
				// Each value becomes one condition leaf under the logical node, so n values give n
				// leaves.
				RuleTreeNode columnConditionNode = 
				createColumnConditionNode(TABLE_NAME,
							  columnName,
							  e,
							  value);
						  
				subTree.addRuleTreeLeaf(columnConditionNode, 
					node.getElementNumber());
			}
			return subTree;
		}

	/**
	 * sets up the tree structure for the cases where a condition is being tested
	 * to see if it is equal(or "like") to at least one member of a list.
	 * An or-node is created with a condition leaf for each object a list to 
	 * provide the or relationship between the members of the list
	 * @param component The method's table and/or column are specified by the
	 * given <code>AbstractComponent</code>
	 * @param e The relational operator of the method
	 * @param values The values the condition is compared to
	 * @param enumeration The enumeration constant that defines the underlying
	 * set of values the given values belong to, which are defined by
	 * short form String values. The short form values are converted
	 * to the corresponding enumerated values using this enumeration.
	 * @return A rule tree made from the root node (an or-node) and all of
	 * the condition leaves, or null if there are no values.
	 * @exception RuleTreeBuildException See java.lang.Exception.
	 * @exception EnumerationOutOfBoundsException See java.lang.Exception.
	 */

	private RuleTree createSubTreeCB(AbstractComponent component, 
			RelationalOperatorEnumeration e, OTCCollection values,
			OTCEnumeration enumeration) 
			throws RuleTreeBuildException, EnumerationOutOfBoundsException {
			
			RuleTreeNode node 
				= null;
				
			// Unlike createSubTree, the table name also comes from the component, so one cash
			// breaks tree can refer to ReconBreak, TransactionBrowser, CustomerAccount and
			// FirmAccount columns.
			String columnName = component.getColumnName();
			String tableName = component.getTableName();
		
			// NOT_IN joins NOT_EQUALS and NOT_LIKE in taking an AND node, which is what the
			// currency exclusions rely on.
			if( (e != RelationalOperatorEnumeration.NOT_EQUALS)
					&& (e != RelationalOperatorEnumeration.NOT_LIKE)
					&& (e != RelationalOperatorEnumeration.NOT_IN)){
				node  = createLogicalOperatorNode(LogicalOperatorEnumeration.OR); 
			}else{
				node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			}		

			// As in createSubTree, the node and its element number are taken before the empty
			// check.
			RuleTree subTree = new RuleTree(node);
		
			if((values == null) || (values.size() == 0)) {
				return null;
			}
			
			for(int i = 0; i < values.size(); i++) {
			
				String value 
					= (String)values.elementAt(i);
			
				// Enumerated short names are converted exactly as in createSubTree, with null or
				// empty looked up as the undefined member.
				if( enumeration != null ) {
				
					OTCEnumeration enumValue 
						= null;
					
					if((value != null) && (value.compareTo("") != 0))
					{
						enumValue = enumeration.
							getEnumByShortName(value);
					}
					else
					{
						enumValue = enumeration.
							getEnumByShortName(ENUMERATION_UNDEFINED_VALUE);
					}
					
					value = enumValue.toString();				
				}	
					
				if ((value == null) || (value == " ")) {
					value = "";
				}
				
				RuleTreeNode columnConditionNode = 
				createColumnConditionNode(tableName,
							  columnName,
							  e,
							  value);
						  
				// Each leaf goes under the subtree's own logical node, whose element number
				// identifies the parent.
				subTree.addRuleTreeLeaf(columnConditionNode, 
					node.getElementNumber());
			}
			return subTree;
		}
		
	/**
	 * Creates a leaf node which contains the conditional information
	 * pertaining the given table and column. This information will
	 * be contained in the value portion of the tree node.
	 * @param tableName The name of the table which will contain the column
	 * @param columnName The name of the column the conditional applies to
	 * @param operator the relational operator
	 * @param value the value
	 */

	private RuleTreeNode createColumnConditionNode(
		String tableName,
		String columnName, 
		RelationalOperatorEnumeration operator, 
		String value) {		
			
			// Condition leaves get no element number and no logical operator; only logical nodes
			// are numbered through nextElementNumber.
			RuleTreeNode valueNode 
				= new RuleTreeNode(null, 
					tableName,
		    		columnName,
			    	value, 
				    	(LogicalOperatorEnumeration)null, 
						operator);
			return valueNode;
		}
		
	/**
	 * Creates a logical operator node
	 * @param operator The logical operator
	 */
	
	private RuleTreeNode createLogicalOperatorNode(
		LogicalOperatorEnumeration operator) {
		
			// The node takes the current counter value, and the counter then advances, so logical
			// nodes are numbered in order of creation. Example: after a reset, the AND root gets 0
			// and the first subtree node gets 1.
			RuleTreeNode logicalNode 
				= new RuleTreeNode(new Integer(nextElementNumber), null, null,                		                	null, operator, null);
			nextElementNumber++;
			return logicalNode;
		} 

    /** 
      * Converts a <code>RuleDataObject</code> to a 
      * <code>ResourceAllocationRuleDataObject</code>, which returns.
      * @return The resulting <code>ResourceAllocationRuleDataObject</code>
      * @param ruleDataObject The <code>RuleDataObject</code> to be converted.
      * @exception RuleInterpretException See java.lang.RuntimeException.
      */
      
	public AbstractDataObject convertToApplicationObject(
		RuleDataObject ruleDataObject)
		throws RuleInterpretException {
		
        // Leaf values for each criterion are gathered into these holders. They are copied onto the
        // new application object only if something was found, so absent criteria stay unset.
        ResourceAllocationRuleDataObject appRule = 
        	new ResourceAllocationRuleDataObject();

        OTCCollection beginsWithValues = 
		new OTCCollection();
        OTCCollection paymentOpValues = 
		new OTCCollection();
        OTCCollection paymentTypeValues = 
		new OTCCollection();
        
        
		// Each string stays null until its first leaf is found, then grows as ', '-joined text,
		// which parseString can split again.
		String includingCustomerNames = 
			null;
		String excludingCustomerNames = 
			null;
		String includingStrategies = 
			null;
		String excludingStrategies = 
			null;
		String includingMnemonics = 
			null;
		String excludingMnemonics = 
			null;
		String includingPartyLegalEntities = 
			null;
		String excludingPartyLegalEntities = 
			null;
 		String includingProductClasses = 
			null;
		String excludingProductClasses = 
			null;
		String includingOpsFiles = 
			null;
		String excludingOpsFiles = 
			null;       
        
    	// A rule with any other name gives null, not an exception.
    	if (!ruleDataObject.getRuleName().equals(RULE_NAME)) {
    		return null;
    	}

		RuleTree ruleTree;
		
		try {
			// Reading the tree may fail; that failure is rethrown as RuleInterpretException with
			// the rule number in the message.
			ruleTree = ruleDataObject.getRuleTree();			
		}	catch (RuleTreeBuildException e) {
			String errorMessage = 
				new StringBuffer("Unable to convert Rule ").
										append(
											ruleDataObject.getRuleNumber()).
										append(" to application rule.\n"). toString();
			errorMessage += 
				"Please contact programming staff.\n";
			RuleInterpretException re 
				= new RuleInterpretException(e, errorMessage);
			throw re;
		}

		// Leaves are matched by column name, then by operator. Tables are not compared, and a leaf
		// whose column or operator matches no branch is ignored.
		Iterator leafIterator = ruleTree.getLeafIterator();		
        while (leafIterator.hasNext()) {
            RuleTreeNode leaf = (RuleTreeNode)leafIterator.next();
            if (leaf.getColumnName().equals(
                PaymentComponents.COUNTER_PARTY_NAME.getColumnName())) {
                // BEGINS_WITH leaves become one customer row each, LIKE leaves rebuild the
                // included names, and NOT_LIKE leaves rebuild the excluded names. Example: leaves
                // begins with AB, like Foo and like Bar give one row 'AB' and included names 'Foo,
                // Bar'.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.BEGINS_WITH){
	                ResAllocCustomerDataObject beginsWithValue = 
					new ResAllocCustomerDataObject();
	                beginsWithValue.setValue(ResAllocCustomerComponents.NAME_BEGINS_WITH,
	                	leaf.getValue());
	                beginsWithValues.add(beginsWithValue);
			}
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingCustomerNames == null){
                		includingCustomerNames = leaf.getValue();
                	}
                	else{
                		includingCustomerNames = 
                			includingCustomerNames + 
                			", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingCustomerNames == null){
                		excludingCustomerNames = leaf.getValue();
                	}
                	else{
                		excludingCustomerNames = 
                			excludingCustomerNames + 
                			", " + leaf.getValue();
                	}
                }                														
            }else if (leaf.getColumnName().equals(
            	PaymentComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnName())) {

					if(leaf.getRelationalOperator() == 
                		RelationalOperatorEnumeration.EQUAL_TO){
                	// Operability leaves hold the enumerated string form. getEnumValue maps it
                	// back, and the undefined member is restored as an empty short name, so a
                	// blank row comes back blank.
                	ResAllocPymtOperabilityDataObject paymentOpValue = 
				new ResAllocPymtOperabilityDataObject();
				PaymentApprovalOperabilityEnumeration pe = 
				PaymentApprovalOperabilityEnumeration.UNDEFINED;
					try{
				// A leaf value that getEnumValue rejects ends the conversion as a
				// RuleInterpretException carrying the enumeration's message.
				pe = (PaymentApprovalOperabilityEnumeration)
				pe.getEnumValue(leaf.getValue());
					}catch (EnumerationOutOfBoundsException e){
						RuleInterpretException re 
							= new RuleInterpretException(e, 
								e.getMessage());
						throw re;
					}
				String shortName = 
					pe.shortName();
				if(shortName.compareToIgnoreCase("Undefined") == 0){
					paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
			"");					
				}
				else{
					paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
                	pe.shortName());
                }
                paymentOpValues.add(paymentOpValue);
			}            					            																									
                           											
            }else if (leaf.getColumnName().equals( 
            	PaymentComponents.PAYMENT_CATEGORIES.getColumnName())) {
                // A payment category of a single space is restored as empty; any other value is
                // kept unchanged.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	ResAllocPaymentTypeDataObject paymentTypeValue = 
				new ResAllocPaymentTypeDataObject();
					String value = 
					leaf.getValue();
					if(" ".equals(value)){
					paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES,
					"");					
					}
					else{
					paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES,
                	value);
                	}
                paymentTypeValues.add(paymentTypeValue);
			}                                        												
            }else if (leaf.getColumnName().equals(
                PaymentComponents.STRATEGY.getColumnName())) {
                // Strategy, mnemonic, legal entity and ops file leaves all rebuild an include
                // string from LIKE and an exclude string from NOT_LIKE.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingStrategies == null){
                		includingStrategies = leaf.getValue();
                	}
                	else{
                		includingStrategies = includingStrategies
                		+ ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingStrategies == null){
                		excludingStrategies = leaf.getValue();
                	}
                	else{
                		excludingStrategies = excludingStrategies
                		+ ", " + leaf.getValue();
                	}
                }                															
            }else if (leaf.getColumnName().equals(
                PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingMnemonics == null){
                		includingMnemonics = leaf.getValue();
                	}
                	else{
                		includingMnemonics = 
                			includingMnemonics + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingMnemonics == null){
                		excludingMnemonics = leaf.getValue();
                	}
                	else{
                		excludingMnemonics = 
                			excludingMnemonics + ", " 
                			+ leaf.getValue();
                	}
                }                																	
            }else if (leaf.getColumnName().equals(
                PaymentComponents.PARTY_LEGAL_ENTITY.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingPartyLegalEntities == null){
                		includingPartyLegalEntities = leaf.getValue();
                	}
                	else{
                		includingPartyLegalEntities = 
                			includingPartyLegalEntities + 
                			", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingPartyLegalEntities == null){
                		excludingPartyLegalEntities = leaf.getValue();
                	}
                	else{
                		excludingPartyLegalEntities = 
                			excludingPartyLegalEntities + ", " + 
                			leaf.getValue();
                	}
                }                															
            }else if (leaf.getColumnName().equals(PaymentComponents.PRODUCT_CLASS.getColumnName())) { 
        	// The product class is converted before the operator is checked, so a product class
        	// leaf with a value getEnumValue rejects fails the conversion even if its operator
        	// matches neither branch.
        	ProductClassEnumeration productClass =
        		null;
        	try{
	        productClass =
	        	(ProductClassEnumeration)
	        	ProductClassEnumeration.UNDEFINED.getEnumValue(leaf.getValue());
	        }catch(EnumerationOutOfBoundsException e){
        		RuleInterpretException re 
        			= new RuleInterpretException(e, 
        				e.getMessage());
        		throw re;
        	}                        			
                // EQUAL_TO leaves rebuild the included classes and NOT_EQUALS leaves the excluded
                // ones, both as short names joined by ', '.
                if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO){
                	if(includingProductClasses == null){
                		includingProductClasses = productClass.shortName();
                	}
                	else{
                		includingProductClasses = includingProductClasses +
                			", " + productClass.shortName();
                	}
                }      
                else if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_EQUALS){
                	if(excludingProductClasses == null){
                		excludingProductClasses = productClass.shortName();
                	}
                	else{
                		excludingProductClasses = excludingProductClasses +
                			", " + productClass.shortName();
                	}                                                                        		              				                																																	
                }                                                                            						
            }else if (leaf.getColumnName().equals(
                PaymentComponents.OPERATIONS_FILES.getColumnName())) {
                if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE){
                	if(includingOpsFiles == null){
                		includingOpsFiles = leaf.getValue();
                	}
                	else{
                		includingOpsFiles = 
                			includingOpsFiles + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingOpsFiles == null){
                		excludingOpsFiles = leaf.getValue();
                	}
                	else{
                		excludingOpsFiles = 
                			excludingOpsFiles + ", " + leaf.getValue();
                	}
                }                                            																						
            }                                            										
        }
        
		// A collection is set only when it has rows and a string only when non-null, so a
		// criterion absent from the tree stays unset, as constructRuleTree expects.
		if(beginsWithValues.size() > 0){
	        appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION,
	        		beginsWithValues);
		}
		
	        
       	if(paymentOpValues.size() > 0){
	        appRule.setValue(
	        ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION,
	        paymentOpValues);
        }
	        
       	if(paymentTypeValues.size() > 0){
	        appRule.setValue(
	        ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION,
	        paymentTypeValues);
        }
        
        if(includingCustomerNames != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES,
				includingCustomerNames);
        }
        if(excludingCustomerNames != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES,
				excludingCustomerNames);
        }
        if(includingStrategies != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_STRATEGIES,
				includingStrategies);
        }
        if(excludingStrategies != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES,
				excludingStrategies);
        }        
        if(includingMnemonics != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_MNEMONICS,
				includingMnemonics);
        }
        if(excludingMnemonics != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS,
				excludingMnemonics);
        }
        if(includingPartyLegalEntities != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
				includingPartyLegalEntities);
        }
        if(excludingPartyLegalEntities != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
				excludingPartyLegalEntities);
        }
        if(includingProductClasses != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES,
				includingProductClasses);
        }
        if(excludingProductClasses != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES,
				excludingProductClasses);
        }                                
        if(includingOpsFiles != null){
	        appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES,
				includingOpsFiles);
        }
        if(excludingOpsFiles != null){
	        appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES,
				excludingOpsFiles);
        }                                                
    	
        //record the id of the rule       
    	appRule.setValue(ResourceAllocationRuleComponents.RULE_ID,
    		ruleDataObject.getRuleNumber());

		// The query id is copied only when the rule carries one.
		Integer queryID = 
			(Integer)ruleDataObject.getValue(RuleComponents.QUERY_ID);	
        if(queryID != null){
        	appRule.setValue(ResourceAllocationRuleComponents.QUERY_ID, queryID);
        }
        
        // The root key is set after the id fields and before the assignment fields below are
        // added.
        appRule.setRootKey();
        
        //get the result of the rule
        QueryActionDataObject ruleResult = 
        	ruleDataObject.getRuleResult(0);
        // Result 0 is the single action built by interpret, and its value is the resource the rule
        // assigns to.
        String assignedTo = 
        	(String)ruleResult.getValue(QueryActionComponents.VALUE);
        appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO,
        	assignedTo);	
        // The team member stored by interpret, the session user who made the rule, comes back as
        // ASSIGNED_BY.
        String assignedBy = 
        	(String)ruleDataObject.getValue(RuleComponents.TEAM_MEMBER);
        if(assignedBy != null){
        	appRule.setValue(
        		ResourceAllocationRuleComponents.ASSIGNED_BY, assignedBy);
        }
        // Here the last-modified value is read as a Timestamp and stored as its toString text,
        // while interpret stores the string it was given.
        Timestamp lastModified = 
        (Timestamp)ruleDataObject.getValue(RuleComponents.DB_LAST_MODIFIED_TIME);
        if(lastModified != null){
	        appRule.setValue(ResourceAllocationRuleComponents.LAST_MODIFIED,
	        	lastModified.toString());
        }                       
        return appRule;
	}
	
    /** 
      * Converts a <code>RuleDataObject</code> to a 
      * <code>ResourceAllocationRuleDataObject</code>, for use with
      * Cash Breaks Manager, which returns.
      * @return The resulting <code>ResourceAllocationRuleDataObject</code>
      * @param ruleDataObject The <code>RuleDataObject</code> to be converted.
      * @exception RuleInterpretException See java.lang.RuntimeException.
      */
      
	public AbstractDataObject convertToCashBreaksApplicationObject(
		RuleDataObject ruleDataObject)
		throws RuleInterpretException {
		
		// Same shape as convertToApplicationObject, with more criteria. The condition on the
		// current owner and the single action are combined at the end to restore the assigned-to
		// and reassignment fields.
		ResourceAllocationRuleDataObject appRule = 
			new ResourceAllocationRuleDataObject();

		OTCCollection beginsWithValues = 
			new OTCCollection();
		OTCCollection paymentOpValues = 
			new OTCCollection();
		OTCCollection paymentTypeValues = 
			new OTCCollection();
        
		// These holders mirror the fields read by constructCashBreaksRuleTree and are filled from
		// the leaves below.
		String customerType = 
			null;
		String financialCustomer = 
			null;
		String entryType = 
			null;
		String creditDebit = 
			null;
		String includingBranch = 
			null;
		String excludingBranch = 
			null;
		String includingCustomerNames = 
			null;
		String excludingCustomerNames = 
			null;
		String includingMnemonics = 
			null;
		String excludingMnemonics = 
			null;
 		String includingProductClasses = 
			null;
		String excludingProductClasses = 
			null;
 		String includingStrategies = 
			null;
		String excludingStrategies = 
			null;
		String includingPartyLegalEntities = 
			null;
		String excludingPartyLegalEntities = 
			null;
		String includingPartyMnemonic = 
			null;
		String excludingPartyMnemonic = 
			null;
		String includingOpsFiles = 
			null;
		String excludingOpsFiles = 
			null;
		String includingOpsLocation = 
			null;
		String excludingOpsLocation = 
			null;
		String includingCurrency = 
			null;
		String excludingCurrency = 
			null;
		String amountType = 
			null;
		String greaterThanAmount = 
			null;
		String lessThanAmount = 
			null;
		String greaterThanAge = 
			null;
		String lessThanAge = 
			null;		
		String greaterThanValueDate = 
			null;
		String lessThanValueDate = 
			null;
		String assignedTo = 
			null;
		String reAssignedTo =
			null;		       
        
    	// Rules of other names yield null.
    	if (!ruleDataObject.getRuleName().equals(RULE_NAME)) {
    		return null;
    	}

		RuleTree ruleTree = null;
		
		try {
			ruleTree = ruleDataObject.getRuleTree();			
		}	catch (RuleTreeBuildException e) {
			String errorMessage = 
				new StringBuffer("Unable to convert Rule ").
										append(
											ruleDataObject.getRuleNumber()).
										append(" to application rule.\n"). toString();
			errorMessage += 
				"Please contact programming staff.\n";
			RuleInterpretException re 
				= new RuleInterpretException(e, errorMessage);
			throw re;
		}

		Iterator leafIterator = ruleTree.getLeafIterator();		
        while (leafIterator.hasNext()) {
            // Only the first branch whose column name matches handles a leaf, so the order of
            // these branches decides where leaves of equally named columns go.
            RuleTreeNode leaf = (RuleTreeNode)leafIterator.next();
            // Both counter-party name columns are accepted, because included names may sit in the
            // prefix OR node on the recon customer name column or in their own subtree on the
            // counter-party name column.
            if (leaf.getColumnName().equals(
                TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnName())
                || leaf.getColumnName().equals(
                ReconBreakComponents.RECON_CUSTOMER_NAME.getColumnName())) {
                if(leaf.getRelationalOperator() == 
					RelationalOperatorEnumeration.BEGINS_WITH){
					ResAllocCustomerDataObject beginsWithValue = 
						new ResAllocCustomerDataObject();
					beginsWithValue.setValue(ResAllocCustomerComponents.NAME_BEGINS_WITH,
						leaf.getValue());
					beginsWithValues.add(beginsWithValue);
				}
                else if(leaf.getRelationalOperator() == 
					RelationalOperatorEnumeration.LIKE){
					if(includingCustomerNames == null){
						includingCustomerNames = leaf.getValue();
					}
					else{
						includingCustomerNames = 
							includingCustomerNames + 
							", " + leaf.getValue();
					}
				}
                else if(leaf.getRelationalOperator() == 
					RelationalOperatorEnumeration.NOT_LIKE){
					if(excludingCustomerNames == null){
						excludingCustomerNames = leaf.getValue();
					}
					else{
						excludingCustomerNames = 
							excludingCustomerNames + 
							", " + leaf.getValue();
					}
				}                														
            }else if (leaf.getColumnName().equals(
            	ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnName())) {

					// Operability leaves are restored as on the payment path, with the undefined
					// member becoming an empty short name.
					if(leaf.getRelationalOperator() == 
                		RelationalOperatorEnumeration.EQUAL_TO){
                	ResAllocPymtOperabilityDataObject paymentOpValue = 
				new ResAllocPymtOperabilityDataObject();
				PaymentApprovalOperabilityEnumeration pe = 
				PaymentApprovalOperabilityEnumeration.UNDEFINED;
					try{
				pe = (PaymentApprovalOperabilityEnumeration)
				pe.getEnumValue(leaf.getValue());
					}catch (EnumerationOutOfBoundsException e){
						RuleInterpretException re 
							= new RuleInterpretException(e, 
								e.getMessage());
						throw re;
					}
				String shortName = 
					pe.shortName();
				if(shortName.compareToIgnoreCase("Undefined") == 0){
					paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
			"");					
				}
				else{
					paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
                	pe.shortName());
                }
                paymentOpValues.add(paymentOpValue);
			}            					            																									
                           											
            }else if (leaf.getColumnName().equals( 
            	ReconBreakComponents.PAYMENT_CATEGORY.getColumnName())) {
                // The ReconBreak payment category is restored like the payment categories, with a
                // single space becoming empty.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	ResAllocPaymentTypeDataObject paymentTypeValue = 
				new ResAllocPaymentTypeDataObject();
					String value = 
					leaf.getValue();
					if(" ".equals(value)){
					paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES,
					"");					
					}
					else{
					paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES,
                	value);
                	}
                paymentTypeValues.add(paymentTypeValue);
			}                                        												
            }else if (leaf.getColumnName().equals( 
            	TransactionBrowserComponents.PARTY_RELATIONSHIP.getColumnName())) {
				// The customer type value is mapped back through PartyRelationshipEnumeration
				// before the operator check. EQUAL_TO leaves rebuild a ', '-joined list of short
				// names.
				PartyRelationshipEnumeration relation = 
				null;
			try{
				relation = 
					(PartyRelationshipEnumeration)
					PartyRelationshipEnumeration.UNDEFINED.
					getEnumValue(leaf.getValue());
			}catch (EnumerationOutOfBoundsException e){
					RuleInterpretException re 
						= new RuleInterpretException(e, 
							e.getMessage());
					throw re;
			}                                        												
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.EQUAL_TO){
                	if(customerType == null){
                		customerType = relation.shortName();
                	}
                	else{
                		customerType = 
                			customerType + ", " +
                			relation.shortName();
                	}
                }
            }else if (leaf.getColumnName().equals( 
            	ReconBreakComponents.FINANCIAL_CUSTOMER.getColumnName())) {
				// Only the first financial customer leaf is kept, whether its operator is EQUAL_TO
				// or NOT_EQUALS; later leaves on this column leave the value unchanged.
				IndicatorEnumeration indicator =
				null;
			try{
				indicator = 
					(IndicatorEnumeration)
					IndicatorEnumeration.UNDEFINED.
					getEnumValue(leaf.getValue());
			}catch (EnumerationOutOfBoundsException e){
					RuleInterpretException re 
						= new RuleInterpretException(e, 
							e.getMessage());
					throw re;
			}                                        												
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.EQUAL_TO){
                	if(financialCustomer == null){
                		financialCustomer = indicator.shortName();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_EQUALS){
                	if(financialCustomer == null){
                		financialCustomer = indicator.shortName();
                	}
                }  
            }else if(leaf.getColumnName().equals(
            	TransactionBrowserComponents.COUNTER_PARTY_BRANCH.getColumnName())) {                   
                // Branches rebuild like the other list fields: LIKE leaves go to the included
                // string and NOT_LIKE leaves to the excluded one.
                if(leaf.getRelationalOperator() == 
                		RelationalOperatorEnumeration.LIKE){                
                	if(includingBranch == null){
                		includingBranch = leaf.getValue();
                	}
                	else {
                		includingBranch = 
                			includingBranch + ", " +
                			leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){                	
                	if(excludingBranch == null){
                		excludingBranch = leaf.getValue();
                	}
                	else{
                		excludingBranch = 
                			excludingBranch + ", " +
                			leaf.getValue();
                	}
                }              
            }else if(leaf.getColumnName().equals(CustomerAccountComponents.MNEMONIC.getColumnName()))
			{
				// Customer account mnemonics are rebuilt here; FirmAccount mnemonics reach the
				// party mnemonic branch further down.
				if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE){
					if(includingMnemonics == null){
						includingMnemonics = leaf.getValue();
					}
					else{
						includingMnemonics = 
							includingMnemonics + ", " + leaf.getValue();
					}
				}
				else if(leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE){
					if(excludingMnemonics == null){
						excludingMnemonics = leaf.getValue();
					}
					else{
						excludingMnemonics = 
							excludingMnemonics + ", " 
							+ leaf.getValue();
					}
				}                																	
			}
            else if (leaf.getColumnName().equals( 
            	TransactionBrowserComponents.PRODUCT_CLASS.getColumnName())) {
				// Product classes are converted back through ProductClassEnumeration as on the
				// payment path, and a rejected value fails the conversion.
				ProductClassEnumeration productClass =
				null;
			try{
				productClass = 
			(ProductClassEnumeration)
			ProductClassEnumeration.UNDEFINED.
			getEnumValue(leaf.getValue());
			}catch (EnumerationOutOfBoundsException e){
					RuleInterpretException re 
					= new RuleInterpretException(e, 
					e.getMessage());
					throw re;
					}                        			
                if(leaf.getRelationalOperator() == 
									RelationalOperatorEnumeration.EQUAL_TO){
                	if(includingProductClasses == null){
                		includingProductClasses = productClass.shortName();
                	}
                	else{
                		includingProductClasses = includingProductClasses +
                			", " + productClass.shortName();
                	}
                }      
                else if(leaf.getRelationalOperator() == 
									RelationalOperatorEnumeration.NOT_EQUALS){                	
                	if(excludingProductClasses == null){
                		excludingProductClasses = productClass.shortName();                	}
                	else{
                		excludingProductClasses = excludingProductClasses +
                			", " + productClass.shortName();
                	}                                                                        		              				                																																	
                }
			}
            else if (leaf.getColumnName().equals(TransactionBrowserComponents.STRATEGY.getColumnName())) { 			
                // Strategies, party legal entities, party mnemonics, ops files and ops locations
                // all rebuild include and exclude strings from LIKE and NOT_LIKE leaves.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingStrategies == null){
                		includingStrategies = leaf.getValue();
                	}
                	else{
                		includingStrategies = 
                			includingStrategies + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingStrategies == null){
                		excludingStrategies = leaf.getValue();
                	}
                	else{
                		excludingStrategies = 
                			excludingStrategies + ", " + leaf.getValue();
                	}
                }                                            																						                                            										
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.PARTY_LEGAL_ENTITY.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingPartyLegalEntities == null){
                		includingPartyLegalEntities = leaf.getValue();
                	}
                	else{
                		includingPartyLegalEntities = 
                			includingPartyLegalEntities + 
                			", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingPartyLegalEntities == null){
                		excludingPartyLegalEntities = leaf.getValue();
                	}
                	else{
                		excludingPartyLegalEntities = 
                			excludingPartyLegalEntities + ", " + 
                			leaf.getValue();
                	}
                }                															
            }else if (leaf.getColumnName().equals(
                FirmAccountComponents.MNEMONIC.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingPartyMnemonic == null){
                		includingPartyMnemonic = leaf.getValue();
                	}
                	else{
                		includingPartyMnemonic = 
                			includingPartyMnemonic + 
                			", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingPartyMnemonic == null){
                		excludingPartyMnemonic = leaf.getValue();
                	}
                	else{
                		excludingPartyMnemonic = 
                			excludingPartyMnemonic + ", " + 
                			leaf.getValue();
                	}
                }                															
            }else if (leaf.getColumnName().equals(
                TransactionBrowserComponents.OPERATIONS_FILE.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingOpsFiles == null){
                		includingOpsFiles = leaf.getValue();
                	}
                	else{
                		includingOpsFiles = 
                			includingOpsFiles + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingOpsFiles == null){
                		excludingOpsFiles = leaf.getValue();
                	}
                	else{
                		excludingOpsFiles = 
                			excludingOpsFiles + ", " + leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.O_P_S_SUPPORT_LOCATION.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LIKE){
                	if(includingOpsLocation == null){
                		includingOpsLocation = leaf.getValue();
                	}
                	else{
                		includingOpsLocation = 
                			includingOpsLocation + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_LIKE){
                	if(excludingOpsLocation == null){
                		excludingOpsLocation = leaf.getValue();
                	}
                	else{
                		excludingOpsLocation = 
                			excludingOpsLocation + ", " + leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.AGED.getColumnName())) {
                // Age, amount and value date bounds keep only the first leaf for each operator,
                // matching the single string each field holds. Example: leaves aged > 5 and aged <
                // 30 give greater '5' and less '30'.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.GREATER_THAN){
                	if(greaterThanAge == null){
                		greaterThanAge = leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LESS_THAN){
                	if(lessThanAge == null){
                		lessThanAge = leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.AMOUNT.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.GREATER_THAN){
                	if(greaterThanAmount == null){
                		greaterThanAmount = leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LESS_THAN){
                	if(lessThanAmount == null){
                		lessThanAmount = leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.CURRENCY.getColumnName())) {
                // Currency IN leaves rebuild the included currencies and NOT_IN leaves the
                // excluded ones, joined by ', '.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.IN){
                	if(includingCurrency == null){
                		includingCurrency = leaf.getValue();
                	}
                	else{
                		includingCurrency = 
                			includingCurrency + ", " + leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.NOT_IN){
                	if(excludingCurrency == null){
                		excludingCurrency = leaf.getValue();
                	}
                	else{
                		excludingCurrency = 
                			excludingCurrency + ", " + leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.AGED.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.GREATER_THAN){
                	if(greaterThanAge == null){
                		greaterThanAge = leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LESS_THAN){
                	if(lessThanAge == null){
                		lessThanAge = leaf.getValue();
                	}
                }                                            																						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.AVAIL_OR_PAID.getColumnName())) { 
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.GREATER_THAN){
                	if(greaterThanValueDate == null){
                		greaterThanValueDate = leaf.getValue();
                	}
                }
                else if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.LESS_THAN){
                	if(lessThanValueDate == null){
                		lessThanValueDate = leaf.getValue();
                	}
                }                                          						
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.ENTRY_TYPE.getColumnName())) {
                // Entry type and credit/debit rebuild ', '-joined lists from EQUAL_TO leaves,
                // stored as they appear in the tree.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.EQUAL_TO){
                	if(entryType == null){
                		entryType = leaf.getValue();
                	}
                	else{
                		entryType = 
                			entryType + ", " + leaf.getValue();
                	}
                }
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.D_C_I_P.getColumnName())) {
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.EQUAL_TO){
                	if(creditDebit == null){
                		creditDebit = leaf.getValue();
                	}
                	else{
                		creditDebit = 
                			creditDebit + ", " + leaf.getValue();
                	}
                }
            }else if (leaf.getColumnName().equals(
                ReconBreakComponents.ASSIGNED_TO.getColumnName())) {
                // The ownership leaf records who currently holds matching breaks; only the first
                // EQUAL_TO leaf is kept.
                if(leaf.getRelationalOperator() == 
                	RelationalOperatorEnumeration.EQUAL_TO){
                	if(assignedTo == null){
                		assignedTo = leaf.getValue();
                	}                	
                }                                            																                                            										
            }                                            										
        }
        
		// Collected values are copied only when present, the same way the payment path does it.
		if(beginsWithValues.size() > 0){
	        appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION,
	        		beginsWithValues);
		}
		
	        
       	if(paymentOpValues.size() > 0){
	        appRule.setValue(
	        ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION,
	        paymentOpValues);
        }
	        
       	if(paymentTypeValues.size() > 0){
	        appRule.setValue(
	        ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION,
	        paymentTypeValues);
        }
        
        if(customerType != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.CUSTOMER_TYPE,
				customerType);
        }
        if(financialCustomer != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER,
				financialCustomer);
        }
        if(entryType != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.ENTRY_TYPE,
				entryType);
        }
        if(creditDebit != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.CREDIT_DEBIT,
				creditDebit);
        }
        if(includingBranch != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_BRANCH,
				includingBranch);
        }
        if(excludingBranch != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_BRANCH,
				excludingBranch);
        }
        if(includingCustomerNames != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES,
				includingCustomerNames);
        }
        if(excludingCustomerNames != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES,
				excludingCustomerNames);
        }
        
		if(includingMnemonics != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_MNEMONICS,
				includingMnemonics);
        }
        if(excludingMnemonics != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS,
				excludingMnemonics);
        }
        
        if(includingProductClasses != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES,
				includingProductClasses);
        }
        if(excludingProductClasses != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES,
				excludingProductClasses);
        }                                
        if(includingStrategies != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_STRATEGIES,
				includingStrategies);
        }
        if(excludingStrategies != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES,
				excludingStrategies);
        }                                                
        if(includingPartyLegalEntities != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
				includingPartyLegalEntities);
        }
        if(excludingPartyLegalEntities != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
				excludingPartyLegalEntities);
        }
        if(includingPartyMnemonic != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC,
				includingPartyMnemonic);
        }
        if(excludingPartyMnemonic != null){
	        appRule.setValue(
				ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC,
				excludingPartyMnemonic);
        }                
        if(includingOpsFiles != null){
	        appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES,
				includingOpsFiles);
        }
        if(excludingOpsFiles != null){
	        appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES,
				excludingOpsFiles);
        }
        if(includingOpsLocation != null){
	        appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION,
				includingOpsLocation);
        }
        if(excludingOpsLocation != null){
	        appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION,
				excludingOpsLocation);
        }         
        if(includingCurrency != null){
	        appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_CURRENCY,
				includingCurrency);
        }
        if(excludingCurrency != null){
	        appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY,
				excludingCurrency);
        }        
        if(greaterThanAmount != null){
	        appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT,
				greaterThanAmount);
        }
        if(lessThanAmount != null){
	        appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT,
				lessThanAmount);
        }
        if(greaterThanAge != null){
	        appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AGE,
				greaterThanAge);
        }
        if(lessThanAge != null){
	        appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AGE,
				lessThanAge);
        }
        if(greaterThanValueDate != null){
	        appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE,
				greaterThanValueDate);
        }
        if(lessThanValueDate != null){
	        appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE,
				lessThanValueDate);
        }
        if(assignedTo != null){
	        appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO,
				assignedTo);
        }                
        if(reAssignedTo != null){
	        appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO,
				reAssignedTo);
        }         
    	
        //record the id of the rule       
    	appRule.setValue(ResourceAllocationRuleComponents.RULE_ID,
    		ruleDataObject.getRuleNumber());

		// The query id is copied only when present, as on the payment path.
		Integer queryID = 
			(Integer)ruleDataObject.getValue(RuleComponents.QUERY_ID);	
        if(queryID != null){
        	appRule.setValue(ResourceAllocationRuleComponents.QUERY_ID, queryID);
        }
        
        // The root key is set before the assignment fields, which depend on the rule's single
        // result.
        appRule.setRootKey();
        
        //get the result of the rule
        QueryActionDataObject ruleResult = 
        	ruleDataObject.getRuleResult(0);
        // An ownership leaf with a non-empty value marks the rule as a reassignment: the leaf
        // value stays as ASSIGNED_TO, and the action's value becomes RE_ASSIGNED_TO. Otherwise the
        // action's value is the assigned-to resource. Example: leaf 'teamA' and action 'teamB'
        // restore ASSIGNED_TO 'teamA' and RE_ASSIGNED_TO 'teamB', while no leaf and action 'teamA'
        // restore ASSIGNED_TO 'teamA'.
        if(assignedTo != null){
			if(assignedTo.length() > 0){
				reAssignedTo = 
					(String)ruleResult.getValue(QueryActionComponents.VALUE);
				appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO,
					reAssignedTo);					
			}
			else{
	       		assignedTo = 
					(String)ruleResult.getValue(QueryActionComponents.VALUE);
				appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO,
					assignedTo);					
			}
		}
		else{
       		assignedTo = 
				(String)ruleResult.getValue(QueryActionComponents.VALUE);
			appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO,
				assignedTo);				
		}          	
        // The team member that interpretCB stored from the session comes back as ASSIGNED_BY.
        String assignedBy = 
        	(String)ruleDataObject.getValue(RuleComponents.TEAM_MEMBER);
        if(assignedBy != null){
        	appRule.setValue(
        		ResourceAllocationRuleComponents.ASSIGNED_BY, assignedBy);
        }
        // On this path the last-modified value is read as a String and copied unchanged, matching
        // what interpretCB stored.
        String lastModified = 
        	(String)ruleDataObject.getValue(RuleComponents.DB_LAST_MODIFIED_TIME);
        if(lastModified != null){
	        appRule.setValue(ResourceAllocationRuleComponents.LAST_MODIFIED,
	        	lastModified);
        }
        // The sequence read back here is the SEQ_NUMBER that interpretCB wrote from the
        // application object.
        String sequence = 
        	(String)ruleDataObject.getValue(RuleComponents.SEQ_NUMBER);
        if(sequence != null){
	        appRule.setValue(ResourceAllocationRuleComponents.SEQUENCE,
	        	sequence);
        }                       
        return appRule;
	}		    
}
