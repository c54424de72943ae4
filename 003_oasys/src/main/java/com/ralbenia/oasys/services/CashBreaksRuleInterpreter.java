/*
 * Translates a resource-allocation rule, held as an application object of comma-separated strings
 * and small repeating collections, into a generic rule with a boolean condition tree, and back
 * again. interpret calls constructRuleTree, which hangs one subtree per populated criterion under
 * an AND root. It then wraps that tree in an UPDATE query whose single action writes the assignee
 * column, and adds rule metadata. convertToApplicationObject walks the stored tree's leaves,
 * chooses each leaf's field by column and relational operator, and re-joins values with commas. An
 * instance counter numbers the logical nodes, and interpret resets it to 0 before each build.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryActionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryActionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocDeskNameComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocDeskNameDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPaymentTypeComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPaymentTypeDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPymtOperabilityComponents;
import com.ralbenia.oasys.dbobject.cdb.ResAllocPymtOperabilityDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleComponents;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.StrategyDeskComponents;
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

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * The two public methods map the same fields in opposite directions. A criterion added in
 * constructRuleTree therefore needs a matching branch in convertToApplicationObject, keyed on the
 * same column and operator, or it is lost when the rule is read back.
 */
public class CashBreaksRuleInterpreter implements RuleInterpreterInterface {

	/**
	 * Column written by the rule's single UPDATE action. The value written is chosen in interpret
	 * from the assigned or re-assigned resource.
	 */
	private static final String ASSIGNED_TO_COLUMN  = ReconBreakComponents.ASSIGNED_TO
													   .getColumnName();

	/**
	 * Short name looked up in an enumeration when a criterion token is null or empty. On the way
	 * back it is compared case-insensitively, so such entries become empty strings again.
	 */
	private static final String ENUMERATION_UNDEFINED_VALUE = "Undefined";

	/**
	 * Stored as the rule name by interpret. convertToApplicationObject returns null for any rule
	 * whose name differs, so both directions depend on this same value.
	 */
	private static final String RULE_NAME = "ResourceAllocation";

	private static final String TABLE_NAME = CashBreaksDefinition.CASH_BREAKS_DEFINITION
													.getTableName();
	private static final String APPLICATION_NAME = "CashBreaks";
	/**
	 * Next element number for a logical operator node. Only createLogicalOperatorNode reads and
	 * advances it, and only interpret resets it, so calling constructRuleTree directly continues
	 * numbering from wherever the last build stopped.
	 */
	private int    nextElementNumber = 0;

	 /* (non-Javadoc)
	 * @see com.ralbenia.oasys.util.primitive.RuleInterpreterInterface#interpret(com.ralbenia.oasys.util.primitive.AbstractDataObject)
	 */
	public RuleDataObject interpret(AbstractDataObject applicationRuleDataObject)
								   throws RuleInterpretException {
		// Restarting at 0 makes the AND root of every interpreted rule element 0. The subtrees' OR
		// and AND nodes then take 1, 2 and so on, in the order they are created.
		nextElementNumber = 0;
		
		/*
		 *  Construct the RuleTree from the application rule object. Process
		 *  the following:
		 *    - Risk parameters.
		 *    - Boolean logic between each node in the rule.
		 *  
		 */
		RuleTree rTree = null;

		/*
		 *  Extract the parameters
		 */
		try
		{
			// Returns null rather than throwing when the object is not a resource-allocation rule,
			// and that null carries through to a null result below.
			rTree = constructRuleTree(applicationRuleDataObject);
		}
		catch( RuleTreeBuildException e )
		{
			// A structural failure while building the tree is reported with a fixed message, and
			// the original exception is kept as the cause.
			String errorMessage = "Unable to interpret Rule\n";
			errorMessage = errorMessage + "Incorrect structure in the application rule object. Please contact programming staff.";
			RuleInterpretException re = new RuleInterpretException( e, errorMessage );
			throw re;
		}
		catch( EnumerationOutOfBoundsException e )
		{
			// A short name with no match in its enumeration, for example an unknown product class
			// token, is reported with the lookup's own message appended.
			String errorMessage = "Unable to interpret Rule :" + e.getMessage();
			RuleInterpretException re = new RuleInterpretException( e, errorMessage );
			throw re;
		}

		/*
		 * If we have a RuleTree then construct a RuleObject. 
		 */
		RuleDataObject rObject = null;
		// With no tree there is no rule object, so the method returns null and the caller has to
		// handle that case.
		if( rTree != null )
		{
			/*
			 * Construct a QueryDataObject from the RuleTree
			 */
			QueryDataObject query = new QueryDataObject();
			query.buildConditionFromTree(rTree); 
			rObject = new RuleDataObject();
			
			// Get all the information from the application rule object
			Integer ruleNumber = null;
			// A null or empty-string id leaves ruleNumber null, so RULE_NUMBER is not set below
			// and the rule goes out without a number.
			if( applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID) != null && 
			    !"".equals(applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID))) 
			{
				ruleNumber   = (Integer) applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RULE_ID);
			}
			// Sequence, assignee and re-assignee are read with plain casts. A value of another
			// type in any of these fields fails with a ClassCastException.
			Integer   sequence = (Integer) applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.SEQUENCE);
			String    assignedTo = (String) applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
			String    reAssignedTo = (String)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO);
			String    assignedBy = null;
			try
			{
				// The current session user is recorded as the rule's team member, which
				// convertToApplicationObject reads back as ASSIGNED_BY. If the session lookup
				// fails, the whole interpretation fails with it.
				assignedBy = SessionManager.getCurrentUserName();
			}
			catch( SessionManagerException ex )
			{
				RuleInterpretException e = new RuleInterpretException( ex, "Could not set assignedBy parameter");
				throw e;
			}
			String    applicationName   = "CashBreaksManager";
			// The update action names this table, and its column comes from ASSIGNED_TO_COLUMN.
			String    tableName    = "ReconBreak";
			String    ruleName     = RULE_NAME;
			String    lastModified = (String) 
				                        applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.LAST_MODIFIED);
			
			// Only a rule that already has a number carries one, and a new rule leaves the field
			// unset.
			if( ruleNumber != null )
			{
				rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);
			}

			// A rule with no recorded modification time is stamped with the current time in
			// java.sql.Timestamp's string form, yyyy-mm-dd hh:mm:ss.fffffffff.
			if( lastModified == null )
			{
				java.util.Date today = new java.util.Date();
				java.sql.Timestamp timestamp = new java.sql.Timestamp( today.getTime() );
				lastModified = timestamp.toString();
			}
						
			// Setup the rule
			rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
			rObject.setValue(RuleComponents.APPLICATION_NAME, applicationName);		
			rObject.setValue(RuleComponents.RULE_NAME, ruleName);
			rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);
			// SEQ_NUMBER is set even when sequence is null. convertToApplicationObject later
			// copies it back only when it is present.
			rObject.setValue(RuleComponents.SEQ_NUMBER, sequence);
			// Setup the 'result' of the rule
			QueryActionDataObject result = new QueryActionDataObject();
			// The results collection holds exactly one action. convertToApplicationObject reads it
			// with getRuleResult(0), so any further action would have to come after this one.
			OTCCollection results = new OTCCollection();
			result.setValue(QueryActionComponents.TABLE_NAME, tableName);
			result.setValue(QueryActionComponents.COLUMN_NAME, ASSIGNED_TO_COLUMN);
			// The rule assigns the re-assigned resource when one is given, otherwise the assigned one.
			if ((reAssignedTo != null) && (reAssignedTo.length() > 0)){
				// Example: assignedTo X and reAssignedTo Y write Y. constructRuleTree also adds an
				// ASSIGNED_TO = X condition, so the rule matches only breaks currently held by X.
				result.setValue(QueryActionComponents.VALUE, reAssignedTo);
			}else
			   result.setValue(QueryActionComponents.VALUE, assignedTo);
			// This is the only action added, so it is the one read back as result 0.
			results.add(result);

			query.setValue(QueryComponents.QUERY_ACTIONS, results);
			// Marking the query as an UPDATE makes the tree-built condition the filter for this
			// action's write.
			query.setValue(QueryComponents.SQL_OPERATION, SQLOperationEnumeration.UPDATE);

			// If we have a queryID then set the existing query to be modified
			if( applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID) != null )
			{
				Integer queryID = 
					(Integer)applicationRuleDataObject.getValue(ResourceAllocationRuleComponents.QUERY_ID);
				// The query id is set before setRootKey is called on the query. The same id is
				// copied onto the rule so the two stay linked; with no query id the query carries
				// none.
				query.setValue(QueryComponents.QUERY_I_D, queryID);
				query.setRootKey();
				rObject.setValue(RuleComponents.QUERY_ID, queryID);
			}
				
			// The query is attached once it holds both condition and action. setRootKey on the
			// rule comes after all of its values are set.
			rObject.setValue(RuleComponents.QUERY, query);
			rObject.setRootKey();

		}
		// Null when the input was not a resource-allocation rule; otherwise a fully populated
		// rule.
		return rObject;
	}



	/**
	 * This method builds a RuleTree from an application AbstractDataObject instance. 
	 * 
	 * @param ruleDataObject The application rule data object.
	 *                                     
	 * @return rTree The rule tree, or null if the object is not a resource allocation rule.
	 * 
	 * @throws RuleTreeBuildException The application rule data object contains the wrong structure.
	 * @throws EnumerationOutOfBoundsException An enumerated value has no matching short name.
	 */

	public RuleTree constructRuleTree( AbstractDataObject ruleDataObject ) throws RuleTreeBuildException, EnumerationOutOfBoundsException 
	{

		RuleTree rTree = null;
		RuleTree subTree = null;
		RuleTreeNode includingNode = null;
		RuleTreeNode excludingNode = null;
		RuleTree counterPartyNameTree = null;
		RuleTree paymentTypeSubTree = null;
		RuleTree paymentOpSubTree = null;
		RuleTree deskNameSubTree = null;
		RuleTree greaterThanPartyAccountNumberSubTree = null;
		/*
		 * Check that this instance of an AbstractDataObject is of the correct application
		 * type for this kind of rule.
		 */
		ResourceAllocationRuleDataObject tmp = new ResourceAllocationRuleDataObject();
		
		// Only an object whose class name matches that of a fresh ResourceAllocationRuleDataObject
		// is built. Any other object skips everything, and null is returned.
		if( ruleDataObject.getClassName() == tmp.getClassName() )
		{

			// Every criterion subtree hangs under this AND root, so a break must satisfy all
			// populated criteria. When called from interpret, this root is element 0.
			RuleTreeNode ruleTreeRoot = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			rTree = new RuleTree(ruleTreeRoot);
				
			/*
			 * Extract all the risk parameters from the scenario instance.
			 */

			// Global parameteres
			String entryType		  		  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.ENTRY_TYPE);
			String creditDebit		  		  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.CREDIT_DEBIT);
			String CustomerType               = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.CUSTOMER_TYPE);
			String financialCustomer          = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER);	
			String includingInterCompany	  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY);     
			String includingBranch		      = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_BRANCH);           
			String excludingBranch		      = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_BRANCH); 
			String includingCustomerNames     = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES);
			String excludingCustomerNames     = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES);
			String includingMnemonics	      = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS);          
			String excludingMnemonics	      = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS);          
			String includingProductClasses	  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES);    
			String excludingProductClasses	  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES);   
			String includingStrategies        = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES);
			String excludingStrategies        = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES);
			String includingPartyLegalEntities= (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES);
			String excludingPartyLegalEntities= (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
			String includingPartyMnemonic     = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC); 
			String excludingPartyMnemonic     = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC);
			String includingOperationsFiles	  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES);        
			String excludingOperationsFiles	  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES);        
			String includingOperationsLocation= (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION);     
			String excludingOperationsLocation= (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION);     
			String includingCurrency          = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.INCLUDING_CURRENCY);     
			String excludingCurrency          = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY);
			String amountType 				  = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.AMOUNT_TYPE);
			String greaterThanAmount          = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT);         
			String lessThanAmount             = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT); 
			String greaterThanAge             = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.GREATER_THAN_AGE);              
			String lessThanAge                = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.LESS_THAN_AGE); 
			String greaterThanValueDate       = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE);       
			String lessThanValueDate          = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE);
			String assignedTo                 = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.ASSIGNED_TO); 
			String reAssignedTo               = (String) ruleDataObject.getValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO); 
			// When reAssignedTo is set, assignedTo becomes a condition on the current assignee.
			String greaterThanId                 = "1"; 			
			String greaterThanDeal            = "1"; 
			String greaterThanPartyAccountNumber = "1";

	
			/*
			 * Parse the comma separated strings into OTCCollection objects...
			 */
			OTCCollection entryTypeCollection =					   parseString(entryType);		 		 
			OTCCollection creditDebitCollection =				   parseString(creditDebit);		 		             	 	
			OTCCollection CustomerTypeCollection =				   parseString(CustomerType);		
			OTCCollection financialCustomerCollection =			   parseString(financialCustomer);	        	        
			OTCCollection includingInterCompanyCollection =		   parseString(includingInterCompany);     
			OTCCollection includingBranchCollection =			   parseString(includingBranch);           
			OTCCollection excludingBranchCollection =			   parseString(excludingBranch); 
			OTCCollection includingCustomerNameCollection =		   parseString(includingCustomerNames);
			OTCCollection excludingCustomerNameCollection =		   parseString(excludingCustomerNames);
			OTCCollection includingMnemonicCollection =			   parseString(includingMnemonics);        
	        OTCCollection excludingMnemonicCollection =            parseString(excludingMnemonics);        
	        OTCCollection includingProductClassCollection =        parseString(includingProductClasses);   
	        OTCCollection excludingProductClassCollection =        parseString(excludingProductClasses);   
	        OTCCollection includingStrategyCollection =            parseString(includingStrategies);
	        OTCCollection excludingStrategyCollection =            parseString(excludingStrategies);
	        OTCCollection includingPartyLegalEntityCollection =    parseString(includingPartyLegalEntities);
	        OTCCollection excludingPartyLegalEntityCollection =    parseString(excludingPartyLegalEntities);
	        OTCCollection includingPartyMnemonicCollection =	   parseString(includingPartyMnemonic);
	        OTCCollection excludingPartyMnemonicCollection =	   parseString(excludingPartyMnemonic);
	        OTCCollection includingOperationsFileCollection =	   parseString(includingOperationsFiles);  
	        OTCCollection excludingOperationsFileCollection =	   parseString(excludingOperationsFiles);  
	        OTCCollection includingOperationsLocationCollection =  parseString(includingOperationsLocation);
	        OTCCollection excludingOperationsLocationCollection =  parseString(excludingOperationsLocation);
	        OTCCollection includingCurrencyCollection =			   parseString(includingCurrency);
	        OTCCollection excludingCurrencyCollection =			   parseString(excludingCurrency);
	        OTCCollection greaterThanAmountCollection =			   parseString(greaterThanAmount);
	        OTCCollection lessThanAmountCollection =			   parseString(lessThanAmount);     
	        OTCCollection greaterThanAgeCollection =			   parseString(greaterThanAge);     
			OTCCollection lessThanAgeCollection =				   parseString(lessThanAge);        
			OTCCollection greaterThanValueDateCollection =		   parseString(greaterThanValueDate);
			OTCCollection lessThanValueDateCollection =			   parseString(lessThanValueDate);
			OTCCollection greaterThanIdCollection =			       parseString(greaterThanId);
			OTCCollection greaterThanDealCollection =	           parseString(greaterThanDeal);
			OTCCollection greaterThanPartyAccountNumberCollection =parseString(greaterThanPartyAccountNumber);
		
		    // The ASSIGNED_TO condition exists only when a re-assignment is given. Example:
		    // assignedTo X with reAssignedTo Y gives the single value X. When reAssignedTo is null
		    // or empty, this stays null, no condition is built, and the current assignee is not
		    // tested; a null assignedTo becomes an empty-string leaf in createSubTree.
		    OTCCollection assignedToCollection = null;
			if ((reAssignedTo != null) && (reAssignedTo.length() > 0)){
				assignedToCollection =  new OTCCollection();
			    assignedToCollection.add(assignedTo);	
			}
			
			/*
			 * Get the Repeating data objects...
			 */
			OTCCollection dataObjects = null;
			
			// size is called on each repeating collection directly, so the application object has
			// to supply all four collections, even if they are empty.
			dataObjects = 
				(OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.CUSTOMER_COLLECTION);
			if( dataObjects.size() > 0 )
			{
				// Collects the name prefixes and drops null entries. Only a non-empty result
				// builds an OR of BEGINS_WITH leaves on the counterparty name.
				OTCCollection beginsWithValues = new OTCCollection();
				for (int i = 0; i < dataObjects.size(); i++) 
				{
					ResAllocCustomerDataObject beginsWithObject = 
						(ResAllocCustomerDataObject) dataObjects.elementAt(i);
					String beginsWithValue =
			          (String) beginsWithObject.getValue(ResAllocCustomerComponents.NAME_BEGINS_WITH);
					if( beginsWithValue != null )
					{
						beginsWithValues.add(beginsWithValue);
					}
				}
				
				if( beginsWithValues.size() > 0 )
				{
					counterPartyNameTree = createSubTree( TransactionBrowserComponents.COUNTER_PARTY_NAME,
														  RelationalOperatorEnumeration.BEGINS_WITH, 
														  beginsWithValues,
														  null );
				}
			}
			
			dataObjects = 
				(OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION);
			if( dataObjects.size() > 0 )
			{
				// Payment types that are null or a single space are skipped. The rest become LIKE
				// leaves under an OR on the payment category.
				OTCCollection paymentTypeValues = new OTCCollection();
				for (int i = 0; i < dataObjects.size(); i++) 
				{
					ResAllocPaymentTypeDataObject paymentTypesObject = 
						(ResAllocPaymentTypeDataObject) dataObjects.elementAt(i);
					String paymentTypeValue =
						(String) paymentTypesObject.getValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES);
					if( paymentTypeValue != null && !paymentTypeValue.equals(" ") )
					{
						paymentTypeValues.add(paymentTypeValue);
					}
					else
					{
						paymentTypeValue = "";
					}
				}
				
				if( paymentTypeValues.size() > 0 )
				{
					paymentTypeSubTree = createSubTree( ReconBreakComponents.PAYMENT_CATEGORY,
														RelationalOperatorEnumeration.LIKE, 
														paymentTypeValues,
														null );
				}
			}
			
			dataObjects = 
				(OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION);
			if( dataObjects.size() > 0 )
			{
				OTCCollection paymentOpValues = new OTCCollection();
				// This UNDEFINED instance serves only as the lookup object that createSubTree uses
				// to turn each short name into the stored value.
				PaymentApprovalOperabilityEnumeration enumeration =
			      new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED);
				for (int i = 0; i < dataObjects.size(); i++) 
				{
					ResAllocPymtOperabilityDataObject paymentOperabilitiesObject = 
						(ResAllocPymtOperabilityDataObject) dataObjects.elementAt(i);
					String paymentOpValue =
					  (String) paymentOperabilitiesObject.getValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES);
					// Null, "0" and single-space entries are left out of the payment-operability
					// condition.
					if( paymentOpValue != null && 
						!paymentOpValue.equals("0") && 
						!paymentOpValue.equals(" ") )
					{
						paymentOpValues.add(paymentOpValue);
					}
					else
					{
						paymentOpValue = "";
					}
				}
				if( paymentOpValues.size() > 0 )
				{
					// After the enumeration lookup, each kept short name becomes an EQUAL_TO leaf.
					// convertToApplicationObject reverses the mapping with getEnumValue.
					paymentOpSubTree = createSubTree( ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,
													  RelationalOperatorEnumeration.EQUAL_TO, 
													  paymentOpValues,
													  enumeration);
				}
			}		
			
			dataObjects = 
				(OTCCollection)ruleDataObject.getValue(
					ResourceAllocationRuleComponents.DESK_NAME_COLLECTION);
			if( dataObjects.size() > 0 )
			{
				OTCCollection deskNameValues = new OTCCollection();
				for (int i = 0; i < dataObjects.size(); i++) 
				{
					ResAllocDeskNameDataObject deskNameObject = 
						(ResAllocDeskNameDataObject) dataObjects.elementAt(i);
					String deskNameValue =
						(String) deskNameObject.getValue(ResAllocDeskNameComponents.DESK_NAME);
					// Null desk names are dropped. If any remain, both the desk-manager condition
					// and the account-number condition are built.
					if( deskNameValue != null )
					{
						deskNameValues.add(deskNameValue);
					}
				}
				
				if( deskNameValues.size() > 0 )
				{
					// The account number > "1" condition is built only here, so it joins the tree
					// only together with a desk-name criterion. It is attached at the very end
					// through addRuleNode.
					greaterThanPartyAccountNumberSubTree = createSubTree( FirmAccountComponents.ACCOUNT_NUMBER,
                                                                          RelationalOperatorEnumeration.GREATER_THAN,
																	      greaterThanPartyAccountNumberCollection, null);
					// Desk names are matched exactly, with EQUAL_TO leaves combined by OR.
					deskNameSubTree = createSubTree( StrategyDeskComponents.CASH_BREAK_DESK_MANAGER,
														  RelationalOperatorEnumeration.EQUAL_TO, 
														  deskNameValues,
														  null );
				}
			}
			

			// Build the sub trees for the single valued parameters
			RuleTree CustomerTypeSubTree = null;			   
			// Customer type tokens are mapped through PartyRelationshipEnumeration, and an empty
			// token maps through the Undefined short name. Example: tokens a and b give
			// OR(EQUAL_TO a', EQUAL_TO b'), where a' and b' are the string forms of the matched
			// values.
			CustomerTypeSubTree =  createSubTree( 
													TransactionBrowserComponents.PARTY_RELATIONSHIP,
													RelationalOperatorEnumeration.EQUAL_TO, 
													CustomerTypeCollection, 
													PartyRelationshipEnumeration.UNDEFINED);
			RuleTree financialCustomerSubTree = null;	          
		    // Financial customer uses IndicatorEnumeration in the same way. Several tokens give
		    // several OR'ed leaves, but reading back keeps only the first.
		    financialCustomerSubTree =  createSubTree( 
											ReconBreakComponents.FINANCIAL_CUSTOMER,
											RelationalOperatorEnumeration.EQUAL_TO, 
											financialCustomerCollection, 
											IndicatorEnumeration.UNDEFINED);
		    RuleTree includingInterCompanySubTree = null;	  
			// Inter-company values use LIKE with no enumeration, so each trimmed token goes into
			// its leaf unchanged.
			includingInterCompanySubTree =  createSubTree( 
									ReconBreakComponents.INTER_COMPANY_BREAK,
									RelationalOperatorEnumeration.LIKE, 
									includingInterCompanyCollection, 
									null);
			RuleTree entryTypeSubTree = null;	
		 		 
		    // Entry type tokens are plain EQUAL_TO matches, each its own leaf under an OR. On
		    // reading back, only the first leaf is kept.
		    entryTypeSubTree =  createSubTree( 
										ReconBreakComponents.ENTRY_TYPE,
										RelationalOperatorEnumeration.EQUAL_TO, 
										entryTypeCollection, 
										null);
			RuleTree creditDebitSubTree = null;	
		             	 	
		    // Credit/debit tokens match the D_C_I_P column. As with entry type, only the first
		    // leaf survives the trip back through convertToApplicationObject.
		    creditDebitSubTree =  createSubTree( 
										ReconBreakComponents.D_C_I_P,
										RelationalOperatorEnumeration.EQUAL_TO, 
										creditDebitCollection, 
										null);
		    RuleTree includingBranchSubTree = null;	          
			// Including lists use an OR of LIKE leaves and excluding lists an AND of NOT_LIKE
			// leaves, because createSubTree picks AND for negated operators. Example: excluding
			// "X, Y" yields AND(NOT_LIKE X, NOT_LIKE Y), so a branch must differ from both.
			includingBranchSubTree =  createSubTree( 
									TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
									RelationalOperatorEnumeration.LIKE, 
									includingBranchCollection, 
									null);
		    RuleTree excludingBranchSubTree = null;
			excludingBranchSubTree =  createSubTree( 
										TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingBranchCollection, 
										null);		 
		    RuleTree includingCustomerNamesSubTree = null;
			includingCustomerNamesSubTree =  createSubTree( 
										TransactionBrowserComponents.COUNTER_PARTY_NAME,
										RelationalOperatorEnumeration.LIKE, 
										includingCustomerNameCollection, 
										null);
		    RuleTree excludingCustomerNamesSubTree = null;
			excludingCustomerNamesSubTree =  createSubTree( 
										TransactionBrowserComponents.COUNTER_PARTY_NAME,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingCustomerNameCollection, 
										null);
		    RuleTree includingMnemonicsSubTree = null;		 
			// CustomerAccountComponents.MNEMONIC here and FirmAccountComponents.MNEMONIC below are
			// told apart on reading back by table name as well as column name.
			includingMnemonicsSubTree =  createSubTree( 
										CustomerAccountComponents.MNEMONIC,
										RelationalOperatorEnumeration.LIKE, 
										includingMnemonicCollection, 
										null);				  			
		    RuleTree excludingMnemonicsSubTree = null;
			excludingMnemonicsSubTree =  createSubTree( 
										CustomerAccountComponents.MNEMONIC,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingMnemonicCollection, 
										null);
		    RuleTree includingProductClassSubTree = null;		   
			// Product classes go through ProductClassEnumeration in both directions. An unknown
			// token throws EnumerationOutOfBoundsException, which interpret reports as a
			// RuleInterpretException.
			includingProductClassSubTree =  createSubTree( 
										TransactionBrowserComponents.PRODUCT_CLASS,
										RelationalOperatorEnumeration.EQUAL_TO, 
										includingProductClassCollection, 
										ProductClassEnumeration.UNDEFINED);
		    RuleTree excludingProductClassSubTree = null;		   
			// Excluded classes use NOT_EQUALS, so their leaves are combined with AND.
			excludingProductClassSubTree =  createSubTree( 
										TransactionBrowserComponents.PRODUCT_CLASS,
										RelationalOperatorEnumeration.NOT_EQUALS, 
										excludingProductClassCollection, 
										ProductClassEnumeration.UNDEFINED);
		    RuleTree includingStrategiesSubTree = null;		            
			includingStrategiesSubTree =  createSubTree( 
										TransactionBrowserComponents.STRATEGY,
										RelationalOperatorEnumeration.LIKE, 
										includingStrategyCollection, 
										null);
		    RuleTree excludingStrategiesSubTree = null;
			excludingStrategiesSubTree =  createSubTree( 
										TransactionBrowserComponents.STRATEGY,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingStrategyCollection, 
										null);		 
		    RuleTree includingPartyLegalEntitiesSubTree = null;			             
			includingPartyLegalEntitiesSubTree =  createSubTree( 
										ReconBreakComponents.PARTY_LEGAL_ENTITY,
										RelationalOperatorEnumeration.LIKE, 
										includingPartyLegalEntityCollection, 
										null);
		    RuleTree excludingPartyLegalEntitiesSubTree = null;
			excludingPartyLegalEntitiesSubTree =  createSubTree( 
										ReconBreakComponents.PARTY_LEGAL_ENTITY,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingPartyLegalEntityCollection, 
										null);		
		    RuleTree includingPartyMnemonicSubTree = null;		     
			includingPartyMnemonicSubTree =  createSubTree( 
					FirmAccountComponents.MNEMONIC,
										RelationalOperatorEnumeration.LIKE, 
										includingPartyMnemonicCollection, 
										null);				  			
		    RuleTree excludingPartyMnemonicSubTree = null;
			excludingPartyMnemonicSubTree =  createSubTree( 
					FirmAccountComponents.MNEMONIC,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingPartyMnemonicCollection, 
										null);
		    RuleTree includingOpsFilesSubTree = null;		          
			includingOpsFilesSubTree =  createSubTree( 
										TransactionBrowserComponents.OPERATIONS_FILE,
										RelationalOperatorEnumeration.LIKE, 
										includingOperationsFileCollection, 
										null);
		    RuleTree excludingOpsFilesSubTree = null;
			excludingOpsFilesSubTree =  createSubTree( 
										TransactionBrowserComponents.OPERATIONS_FILE,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingOperationsFileCollection, 
										null);	
		    RuleTree includingOpsLocationSubTree = null;				             
			includingOpsLocationSubTree =  createSubTree( 
										ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
										RelationalOperatorEnumeration.LIKE, 
										includingOperationsLocationCollection, 
										null);
		    RuleTree excludingOpsLocationSubTree = null;
			excludingOpsLocationSubTree =  createSubTree( 
										ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
										RelationalOperatorEnumeration.NOT_LIKE, 
										excludingOperationsLocationCollection, 
										null);	
		    RuleTree includingCurrencySubTree = null;		
			// Currencies use IN and NOT_IN, but each currency still gets its own leaf rather than
			// sharing one leaf with a list. The NOT_IN subtree gets an AND node.
			includingCurrencySubTree =  createSubTree( 
										ReconBreakComponents.CURRENCY,
										RelationalOperatorEnumeration.IN, 
										includingCurrencyCollection, 
										null);
		    RuleTree excludingCurrencySubTree = null;
			excludingCurrencySubTree =  createSubTree( 
										ReconBreakComponents.CURRENCY,
										RelationalOperatorEnumeration.NOT_IN, 
										excludingCurrencyCollection, 
										null);
			
		    RuleTree greaterThanAmountSubTree = null;
		    RuleTree lessThanAmountSubTree = null;
			// Only the exact string "1" selects the U_S_D_EQUIVALENT_ABSOLUTE column; any other
			// value, including null, uses BASE_CURRENCY_AMOUNT. convertToApplicationObject sets
			// amountType to "1" on meeting the first column and leaves it null for the second, so
			// the choice survives a round trip.
			if (amountType != null && amountType.equals("1")){
				greaterThanAmountSubTree =  createSubTree( 
										ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanAmountCollection, 
										null);			
				// The two bounds form a half-open range: strictly greater than the lower value, at
				// most the upper one. Example: 100 and 500 select amounts above 100 up to and
				// including 500.
				lessThanAmountSubTree =  createSubTree( 
										ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE,
										RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL, 
										lessThanAmountCollection, 
										null);
		    }else {
				greaterThanAmountSubTree =  createSubTree( 
										ReconBreakComponents.BASE_CURRENCY_AMOUNT,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanAmountCollection, 
										null);			
				lessThanAmountSubTree =  createSubTree( 
										ReconBreakComponents.BASE_CURRENCY_AMOUNT,
										RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL, 
										lessThanAmountCollection, 
										null);
            }
		    RuleTree greaterThanAgeSubTree = null;     
			// Age bounds follow the same pattern, with the lower bound exclusive and the upper
			// bound inclusive.
			greaterThanAgeSubTree =  createSubTree( 
										ReconBreakComponents.AGED,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanAgeCollection, 
										null);              
		    RuleTree lessThanAgeSubTree = null;
			lessThanAgeSubTree =  createSubTree( 
										ReconBreakComponents.AGED,
										RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL, 
										lessThanAgeCollection, 
										null);
		    RuleTree greaterThanValueDateSubTree = null;             
			// Value-date bounds on AVAIL_OR_PAID use the same exclusive-lower, inclusive-upper
			// pair.
			greaterThanValueDateSubTree =  createSubTree( 
										ReconBreakComponents.AVAIL_OR_PAID,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanValueDateCollection, 
										null);
		    RuleTree lessThanValueDateSubTree = null;
			lessThanValueDateSubTree =  createSubTree( 
										ReconBreakComponents.AVAIL_OR_PAID,
										RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL, 
										lessThanValueDateCollection, 
										null);	
		    RuleTree assignedToSubTree = null;
			// This is null unless a re-assignment was given, so the condition appears only in that
			// case.
			assignedToSubTree =  createSubTree( 
										ReconBreakComponents.ASSIGNED_TO,
										RelationalOperatorEnumeration.EQUAL_TO, 
										assignedToCollection, 
										null);
		    RuleTree greaterThanIdSubTree = null;		
			// These two subtrees are built from the fixed "1" values, so they are never null.
			greaterThanIdSubTree =  createSubTree( 
										ReconBreakComponents.ID,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanIdCollection, 
										null);
		    RuleTree greaterThanDealSubTree = null;		
			greaterThanDealSubTree =  createSubTree( 
										TransactionBrowserComponents.DEAL,
										RelationalOperatorEnumeration.GREATER_THAN, 
										greaterThanDealCollection, 
										null);
			// Each non-null subtree root is attached below the rule root by passing the root's
			// element number. Null subtrees are skipped, so unused criteria leave no trace in the
			// condition.
			if( counterPartyNameTree != null )
			{
				rTree.addRuleTreeNode(counterPartyNameTree.getRootNode(),
										ruleTreeRoot.getElementNumber());
			}
			if(paymentTypeSubTree != null )
			{
				rTree.addRuleTreeNode(paymentTypeSubTree.getRootNode(),
										ruleTreeRoot.getElementNumber());
			}
			if( paymentOpSubTree != null )
			{
				rTree.addRuleTreeNode(paymentOpSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( deskNameSubTree != null )
			{
				rTree.addRuleTreeNode(deskNameSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( CustomerTypeSubTree != null )
			{
				rTree.addRuleTreeNode(CustomerTypeSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( financialCustomerSubTree != null )
			{
				rTree.addRuleTreeNode(financialCustomerSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( entryTypeSubTree != null )
			{
				rTree.addRuleTreeNode(entryTypeSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( creditDebitSubTree != null )
			{
				rTree.addRuleTreeNode(creditDebitSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingBranchSubTree != null )
			{
				rTree.addRuleTreeNode(includingBranchSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}

			if( excludingBranchSubTree != null )
			{
				rTree.addRuleTreeNode(excludingBranchSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}

			if( includingCustomerNamesSubTree != null )
			{
				rTree.addRuleTreeNode(includingCustomerNamesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}

			if( excludingCustomerNamesSubTree != null )
			{
				rTree.addRuleTreeNode(excludingCustomerNamesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}

			if( includingMnemonicsSubTree != null )
			{
				rTree.addRuleTreeNode(includingMnemonicsSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}

			if( excludingMnemonicsSubTree != null )
			{
				rTree.addRuleTreeNode(excludingMnemonicsSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingProductClassSubTree != null )
			{
				rTree.addRuleTreeNode(includingProductClassSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( excludingProductClassSubTree != null )
			{
				rTree.addRuleTreeNode(excludingProductClassSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingStrategiesSubTree != null )
			{
				rTree.addRuleTreeNode(includingStrategiesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( excludingStrategiesSubTree != null )
			{
				rTree.addRuleTreeNode(excludingStrategiesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingPartyLegalEntitiesSubTree != null )
			{
				rTree.addRuleTreeNode(includingPartyLegalEntitiesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( excludingPartyLegalEntitiesSubTree != null )
			{
				rTree.addRuleTreeNode(excludingPartyLegalEntitiesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingPartyMnemonicSubTree != null )
			{
				rTree.addRuleTreeNode(includingPartyMnemonicSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( excludingPartyMnemonicSubTree != null )
			{
				rTree.addRuleTreeNode(excludingPartyMnemonicSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingOpsFilesSubTree != null )
			{
				rTree.addRuleTreeNode(includingOpsFilesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			
			if( excludingOpsFilesSubTree != null )
			{
				rTree.addRuleTreeNode(excludingOpsFilesSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( includingOpsLocationSubTree != null )
			{
				rTree.addRuleTreeNode(includingOpsLocationSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			if( excludingOpsLocationSubTree != null )
			{
				rTree.addRuleTreeNode(excludingOpsLocationSubTree.getRootNode(),
					ruleTreeRoot.getElementNumber());
			}
			
			// addRuleNode performs the same null check and attach as the blocks above, for the
			// remaining subtrees.
			addRuleNode( rTree, ruleTreeRoot, includingInterCompanySubTree);
			addRuleNode( rTree, ruleTreeRoot, includingCurrencySubTree);
			addRuleNode( rTree, ruleTreeRoot, excludingCurrencySubTree);
			addRuleNode( rTree, ruleTreeRoot, greaterThanAmountSubTree);
			addRuleNode( rTree, ruleTreeRoot, lessThanAmountSubTree);
			addRuleNode( rTree, ruleTreeRoot, greaterThanAgeSubTree);
			addRuleNode( rTree, ruleTreeRoot, lessThanAgeSubTree);
			addRuleNode( rTree, ruleTreeRoot, greaterThanValueDateSubTree);
			addRuleNode( rTree, ruleTreeRoot, lessThanValueDateSubTree);
			addRuleNode( rTree, ruleTreeRoot, assignedToSubTree);
			addRuleNode( rTree, ruleTreeRoot, greaterThanIdSubTree);
			addRuleNode( rTree, ruleTreeRoot, greaterThanDealSubTree);
			// This subtree is null unless desk names were given.
			addRuleNode( rTree, ruleTreeRoot, greaterThanPartyAccountNumberSubTree);		
		}

		// Null when the class-name check failed. Otherwise an AND tree that always holds at least
		// the ID and DEAL conditions.
		return rTree;
	}
	
	/**
	 * Attaches subTree's root under ruleTreeRoot in rTree. A null subTree is ignored, which is how
	 * empty criteria are dropped.
	 */
	private void addRuleNode( RuleTree rTree, RuleTreeNode ruleTreeRoot, RuleTree subTree )throws RuleTreeBuildException
	{
		if( subTree != null )
		{
			rTree.addRuleTreeNode(subTree.getRootNode(),ruleTreeRoot.getElementNumber());
		}
	}
	
	/**
	 * Splits on commas and trims each token; null in gives null out. Example: "USD, EUR ,GBP"
	 * gives USD, EUR, GBP, and "A,,B" gives A, B because StringTokenizer skips empty runs. "A, ,B"
	 * gives A, an empty string and B, and an empty input gives an empty collection.
	 */
	private OTCCollection parseString( String commaSeparatedString )
	{
		if( commaSeparatedString == null )
		{
			return null;
		}
		
		OTCCollection stringCollection = new OTCCollection();
		StringTokenizer tokenizer = new StringTokenizer(commaSeparatedString,",");
		while (tokenizer.hasMoreTokens())
		{
			String tmpToken = tokenizer.nextToken();
			String token = tmpToken.trim();
			stringCollection.add(token);
		}
		return stringCollection;
	}
	
	/**
	 * Builds a one-level subtree: a logical node with one column-condition leaf per value, or null
	 * when values is null or empty. The logical node is created, and its element number used up,
	 * even when null is returned, so numbers in the finished tree can have gaps.
	 */
	private RuleTree createSubTree( AbstractComponent component, 
									RelationalOperatorEnumeration e,
									OTCCollection values,
									OTCEnumeration enumeration )
	                                throws RuleTreeBuildException, EnumerationOutOfBoundsException
	{
		RuleTreeNode node = null;
		String columnName = component.getColumnName();
		String tableName = component.getTableName();
		// Example: NOT_LIKE over X and Y has to reject both values, hence AND; LIKE over X and Y
		// accepts either, hence OR.
		if( e == RelationalOperatorEnumeration.NOT_EQUALS || 
			e == RelationalOperatorEnumeration.NOT_LIKE   ||
			e == RelationalOperatorEnumeration.NOT_IN )
		{
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
		}
		else
		{
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.OR);
		}
		RuleTree subTree = new RuleTree(node);
		if( values != null && values.size() != 0 )
		{
			for (int i = 0; i < values.size(); i++) {
				String value = (String)values.elementAt(i);
				
				// With an enumeration, each token is a short name, and the leaf stores the matched
				// value's string form. A null or empty token looks up the Undefined short name
				// instead.
				if( enumeration != null )
				{
				   OTCEnumeration enumValue = null;
				   if( value != null && value.compareTo("") != 0)
				   {
				     enumValue = enumeration.getEnumByShortName(value);
				   }
				   else
				   { 			    
				     enumValue = enumeration.getEnumByShortName(ENUMERATION_UNDEFINED_VALUE);
				   }
				   // convertToApplicationObject turns this string back into the enumeration with
				   // getEnumValue and then reads shortName, so the two conversions have to agree.
				   value = enumValue.toString();
				}	
				
				// A null value is stored as an empty string, so no leaf carries null.
				if (value == null || value == " "){
				   value = "";
				}
				RuleTreeNode columnConditionNode = createColumnConditionNode(tableName, columnName, e, value);
				// Each leaf goes under this subtree's logical node, addressed by that node's
				// element number.
				subTree.addRuleTreeLeaf(columnConditionNode, node.getElementNumber());
			}
			return subTree;
		}
		return null;
	}
	
	/**
	 * Condition leaves get null for the element number and for the logical operator, so they take
	 * nothing from the counter. Only table, column, value and relational operator are filled.
	 */
	private RuleTreeNode createColumnConditionNode(String tableName,
			String columnName, RelationalOperatorEnumeration operator,
			String value) {
		RuleTreeNode valueNode = new RuleTreeNode(null, tableName, columnName, value,
				null, operator);
		return valueNode;
	}

	/**
	 * Logical nodes take the current counter value and then advance it. Example: in interpret the
	 * root takes 0, and the next subtree node created takes 1.
	 */
	private RuleTreeNode createLogicalOperatorNode(
			LogicalOperatorEnumeration operator) {
		RuleTreeNode logicalNode = new RuleTreeNode(new Integer(nextElementNumber), null, null, null,
				operator, null);
		nextElementNumber++;
		return logicalNode;
	}


	/* (non-Javadoc)
	 * @see com.ralbenia.oasys.util.primitive.RuleInterpreterInterface#convertToApplicationObject(com.ralbenia.oasys.dbobject.cdb.RuleDataObject)
	 */
	public AbstractDataObject convertToApplicationObject(RuleDataObject ruleDataObject)
														throws RuleInterpretException {
		// Starts from an empty application rule and fills only the fields whose leaves are found;
		// fields with no leaf stay unset.
		ResourceAllocationRuleDataObject appRule =
			new ResourceAllocationRuleDataObject();
		
		// The four repeating criteria are rebuilt as collections of small data objects, one object
		// per leaf.
		OTCCollection beginsWithValues = new OTCCollection();
		OTCCollection paymentOpValues = new OTCCollection();
		OTCCollection paymentTypeValues = new OTCCollection();
		OTCCollection deskNameValues = new OTCCollection();
		
		String customerType         = null;
		String financialCustomer    = null;
		String entryType            = null;
		String creditDebit          = null;
		String includingInterCompany= null;
		String deskName             = null;
		String includingBranch      = null;	
		String excludingBranch      = null;	
		String includingCustomerNames    = null;	
		String excludingCustomerNames    = null;	
		String includingMnemonics   = null;	
		String excludingMnemonics   = null;	
		String includingProductClasses = null;	   	
		String excludingProductClasses = null;	   	 
        String includingStrategies = null;           	    
        String excludingStrategies = null;           	    
        String includingPartyLegalEntities = null;   	       
        String excludingPartyLegalEntities = null;   	       
        String includingPartyMnemonic = null;   	           
        String excludingPartyMnemonic = null;   	           
        String includingOpsFiles = null;   	                   
        String excludingOpsFiles = null;   	                   
        String includingOpsLocation = null;   		               
        String excludingOpsLocation = null;   		               
        String includingCurrency = null;   		               
        String excludingCurrency = null;   	
        String amountType = null;
        String greaterThanAmount = null;   	               
        String lessThanAmount = null;  
        String greaterThanAge = null; 
        String lessThanAge = null; 		                   
        String greaterThanValueDate = null; 
        String lessThanValueDate = null; 
         
 
        String assignedTo = null;
        String reAssignedTo = null;
		
		//Get the rule name to ensure a minimum level of integrity...
		if( !ruleDataObject.getRuleName().equals(RULE_NAME) )
		{
			return null;
		}
				
		
		RuleTree ruleTree = null;
		try
		{
			// A failure to rebuild the tree is wrapped, with the rule number in the message.
			ruleTree = ruleDataObject.getRuleTree();
		}
		catch( RuleTreeBuildException e )
		{
			String errorMessage =
				 "Unable to convert Rule " + ruleDataObject.getRuleNumber() + " to application rule.\n";
			errorMessage = errorMessage + "Please contact programming staff.\n";
			RuleInterpretException re = 
				new RuleInterpretException( e, errorMessage );
			throw re;
		}
		
		// Each leaf is tested against the branches below in order, and the first branch whose
		// column matches takes it. A leaf whose column matches none is ignored, as is one whose
		// operator its branch does not handle.
		Iterator leafIterator = ruleTree.getLeafIterator();
		while (leafIterator.hasNext())
		{
			RuleTreeNode leaf = (RuleTreeNode)leafIterator.next();
			
			// Counterparty-name leaves split three ways by operator. BEGINS_WITH leaves become
			// customer collection entries, while LIKE and NOT_LIKE leaves are joined into the
			// including and excluding strings.
			if( leaf.getColumnName().equals(
					TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
				    == 	RelationalOperatorEnumeration.BEGINS_WITH )
				{
					ResAllocCustomerDataObject beginsWithValue =
						new ResAllocCustomerDataObject();
					beginsWithValue.setValue(ResAllocCustomerComponents.NAME_BEGINS_WITH, leaf.getValue());
					beginsWithValues.add(beginsWithValue);
				}
				else if( leaf.getRelationalOperator() 
				    	 == RelationalOperatorEnumeration.LIKE )
				{
					if( includingCustomerNames == null )
					{
						includingCustomerNames = leaf.getValue();
					}
					else
					{
						// Values are joined with ", " so that parseString can split them again.
						// Example: leaves ABC and XYZ give "ABC, XYZ".
						includingCustomerNames = includingCustomerNames + ", " + leaf.getValue(); 
					}
				}
				else if( leaf.getRelationalOperator()
				         == RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingCustomerNames == null )
					{
						excludingCustomerNames = leaf.getValue();
					}
					else
					{
						excludingCustomerNames = 
							excludingCustomerNames + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(
					  ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnName() ) )
			{
				// Only EQUAL_TO leaves are read. The stored value is mapped back to the
				// enumeration, and an Undefined short name is stored as an empty string.
				if( leaf.getRelationalOperator() 
				    == 	RelationalOperatorEnumeration.EQUAL_TO )
				{
					ResAllocPymtOperabilityDataObject paymentOpValue =
						new ResAllocPymtOperabilityDataObject();
					PaymentApprovalOperabilityEnumeration pe =
						 PaymentApprovalOperabilityEnumeration.UNDEFINED;
					try
					{
						pe = (PaymentApprovalOperabilityEnumeration)pe.getEnumValue(leaf.getValue());
					}
				    catch (EnumerationOutOfBoundsException e)
					{
				      // A value the enumeration does not recognise aborts the whole conversion as
				      // a RuleInterpretException.
				      RuleInterpretException e1 = 
						new RuleInterpretException(e, e.getMessage());
				      throw e1;
					}
					String shortName = pe.shortName();
					if( shortName.compareToIgnoreCase(ENUMERATION_UNDEFINED_VALUE) == 0 )
					{
						paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES, "");
					}
					else
					{
						paymentOpValue.setValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES, pe.shortName());
					}
					paymentOpValues.add(paymentOpValue);
				}
			}
			else if( leaf.getColumnName().equals(
					  ReconBreakComponents.PAYMENT_CATEGORY.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
				    == 	RelationalOperatorEnumeration.LIKE )
				{
					// Each LIKE leaf on the payment category becomes one payment-type entry.
					ResAllocPaymentTypeDataObject paymentTypeValue =
						new ResAllocPaymentTypeDataObject();
					String value = leaf.getValue();
					if( value == " ")
					{
						paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES, "");
					}
					else
					{
						paymentTypeValue.setValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES, value);
					}
					paymentTypeValues.add(paymentTypeValue);
				}
			}
			else if( leaf.getColumnName().equals(
					TransactionBrowserComponents.PARTY_RELATIONSHIP.getColumnName() ) )
			{ 
				
				PartyRelationshipEnumeration relation = null;
					
			    try
				{
			       // The enumeration lookup runs before the operator test, so an unrecognised
			       // value aborts the conversion whatever the leaf's operator.
			       relation = 
				      (PartyRelationshipEnumeration)PartyRelationshipEnumeration.UNDEFINED.
			       													                             getEnumValue(leaf.getValue());
				}
			    catch (EnumerationOutOfBoundsException e)
				{
			      RuleInterpretException e1 = 
					new RuleInterpretException(e, e.getMessage());
			      throw e1;
				}
				
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					// EQUAL_TO leaves are joined into the comma-separated customer type, each as
					// its short name.
					if( customerType == null )
					{
						customerType = relation.shortName();
					}
					else
					{
						customerType = customerType + ", " + relation.shortName();
					}
				}
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.D_C_I_P.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					// Only the first EQUAL_TO leaf is kept, and later values on this column are
					// dropped.
					if( creditDebit == null )
					{
						creditDebit = leaf.getValue();
					}					
				}
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.ENTRY_TYPE.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					// Entry type likewise keeps only the first EQUAL_TO value.
					if( entryType == null )
					{
						entryType = leaf.getValue();
					}					
				}
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.FINANCIAL_CUSTOMER.getColumnName() ) )
			{
				IndicatorEnumeration indicator = null;
					
			    try
				{
			       // The indicator is resolved before the operator test, so an unknown value fails
			       // here whatever the operator.
			       indicator = 
				  (IndicatorEnumeration)IndicatorEnumeration.UNDEFINED.
			       													getEnumValue(leaf.getValue());
				}
			    catch (EnumerationOutOfBoundsException e)
				{
			      RuleInterpretException e1 = 
					new RuleInterpretException(e, e.getMessage());
			      throw e1;
				}
				
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					// EQUAL_TO and NOT_EQUALS leaves fill the same field, and only the first one
					// found is kept.
					if( financialCustomer == null )
					{
						financialCustomer = indicator.shortName();
					}
				}
				else if (leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.NOT_EQUALS )
			    {
					if( financialCustomer == null )
					{
						financialCustomer = indicator.shortName();
					}
			    }
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.INTER_COMPANY_BREAK.getColumnName() ) )
			{
			
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.LIKE )
				{
					if( includingInterCompany == null )
					{
						includingInterCompany = leaf.getValue();
					}		
					else
					{
						// Joined with a bare comma. parseString trims tokens, so the spacing makes
						// no difference on the way back.
						includingInterCompany = includingInterCompany + "," + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(StrategyDeskComponents.CASH_BREAK_DESK_MANAGER.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					// Each EQUAL_TO leaf on the desk-manager column becomes one desk-name entry.
					ResAllocDeskNameDataObject deskNameValue =
						new ResAllocDeskNameDataObject();
					String value = leaf.getValue();
					if( value == " " )
					{
						deskNameValue.setValue(ResAllocDeskNameComponents.DESK_NAME, "");
					}
					else
					{
						deskNameValue.setValue(ResAllocDeskNameComponents.DESK_NAME, value);
					}
					deskNameValues.add(deskNameValue);
				}
			}
			else if( leaf.getColumnName().equals(TransactionBrowserComponents.COUNTER_PARTY_BRANCH.getColumnName() ) )
			{
				// LIKE leaves rebuild the including branch list, and NOT_LIKE leaves the excluding
				// one.
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.LIKE )
				{
					if( includingBranch == null)
					{
						includingBranch = leaf.getValue();
					}
					else
					{
						includingBranch = includingBranch + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator()
					== RelationalOperatorEnumeration.NOT_LIKE )
			    {
					if( excludingBranch == null)
					{
						excludingBranch = leaf.getValue();
					}
					else
					{
						excludingBranch = excludingBranch + ", " + leaf.getValue();
					}
			    }
			}
			else if( leaf.getTableName().equals(
					        CustomerAccountComponents.MNEMONIC.getTableName() ) &&
					 leaf.getColumnName().equals(
								CustomerAccountComponents.MNEMONIC.getColumnName() ) )
			{
				if( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.LIKE )
				{
					if( includingMnemonics == null)
					{
						includingMnemonics = leaf.getValue();
					}
					else
					{
						includingMnemonics = includingMnemonics + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingMnemonics == null)
					{
						excludingMnemonics = leaf.getValue();					}
					else
					{
						excludingMnemonics = excludingMnemonics + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(TransactionBrowserComponents.PRODUCT_CLASS.getColumnName() ) )
			{
				
				// Product class values are mapped back through ProductClassEnumeration before the
				// operator test. EQUAL_TO leaves rebuild the including list and NOT_EQUALS leaves
				// the excluding list, both as short names.
				ProductClassEnumeration productClass = null;
				
				try
				{
					productClass = 
						(ProductClassEnumeration)ProductClassEnumeration.UNDEFINED.
				       													getEnumValue(leaf.getValue());
				}
			    catch (EnumerationOutOfBoundsException e)
				{
			      RuleInterpretException e1 = 
					new RuleInterpretException(e, e.getMessage());
			      throw e1;
				}
				
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.EQUAL_TO )
				{
					if( includingProductClasses == null )
					{
						includingProductClasses = productClass.shortName();						 
					}
					else
					{
						includingProductClasses = includingProductClasses + ", " + productClass.shortName();
					}
				}
				else if (leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.NOT_EQUALS )
			    {
					if( excludingProductClasses == null )
					{
						excludingProductClasses = productClass.shortName();
					}
					else
					{
						excludingProductClasses = excludingProductClasses + ", " + productClass.shortName();
					}
			    }
			}
			else if( leaf.getColumnName().equals(TransactionBrowserComponents.STRATEGY.getColumnName() ) )
			{
				// Strategy leaves rebuild the including list from LIKE and the excluding list from
				// NOT_LIKE, joined with ", ".
				if( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.LIKE )
				{
					if( includingStrategies == null)
					{
						includingStrategies = leaf.getValue();
					}
					else
					{
						includingStrategies = includingStrategies + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingStrategies == null)
					{
						excludingStrategies = leaf.getValue();
					}
					else
					{
						excludingStrategies = excludingStrategies + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.PARTY_LEGAL_ENTITY.getColumnName() ) )
			{
				// Party legal entity leaves follow the same LIKE and NOT_LIKE split into the two
				// lists.
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.LIKE )
				{
					if( includingPartyLegalEntities == null )
					{
						includingPartyLegalEntities = leaf.getValue();
					}
					else
					{
						includingPartyLegalEntities = includingPartyLegalEntities + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.NOT_LIKE )
			    {
					if( excludingPartyLegalEntities == null )
					{
						excludingPartyLegalEntities = leaf.getValue();
					}
					else
					{
						excludingPartyLegalEntities = excludingPartyLegalEntities + ", " + leaf.getValue();
					}
			    }
			}
			else if( leaf.getTableName().equals(
				     FirmAccountComponents.MNEMONIC.getTableName() ) &&
				     leaf.getColumnName().equals(
				     FirmAccountComponents.MNEMONIC.getColumnName() ) )
			{
			
				// Firm-account mnemonic leaves rebuild the party mnemonic lists, LIKE into
				// including and NOT_LIKE into excluding.
				if( leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.LIKE )
				{
					if( includingPartyMnemonic == null)
					{
						includingPartyMnemonic = leaf.getValue();
					}
					else
					{
						includingPartyMnemonic = includingPartyMnemonic + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
					== RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingPartyMnemonic == null)
					{
						excludingPartyMnemonic = leaf.getValue();
					}
					else
					{
						excludingPartyMnemonic = excludingPartyMnemonic + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(TransactionBrowserComponents.OPERATIONS_FILE.getColumnName() ) )
			{
				// Operations file leaves split by LIKE and NOT_LIKE into the including and
				// excluding file lists.
				if( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.LIKE )
				{
					if( includingOpsFiles == null)
					{
						includingOpsFiles = leaf.getValue();
					}
					else
					{
						includingOpsFiles = includingOpsFiles + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingOpsFiles == null)
					{
						excludingOpsFiles = leaf.getValue();
					}
					else
					{
						excludingOpsFiles = excludingOpsFiles + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.O_P_S_SUPPORT_LOCATION.getColumnName() ) )
			{			
				// Operations support location leaves split the same way into the two location
				// lists.
				if( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.LIKE )
				{
					if( includingOpsLocation == null)
					{
						includingOpsLocation = leaf.getValue();
					}
					else
					{
						includingOpsLocation = includingOpsLocation + ", " + leaf.getValue();
					}
				}
				else if (leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.NOT_LIKE )
				{
					if( excludingOpsLocation == null)
					{
						excludingOpsLocation = leaf.getValue();
					}
					else
					{
						excludingOpsLocation = excludingOpsLocation + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals( ReconBreakComponents.AGED.getColumnName() ))
			{
			   // Only GREATER_THAN and LESS_THAN_OR_EQUAL leaves are read, which is the pair
			   // constructRuleTree produces; the first of each is kept.
			   if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN)
			   {
				   if( greaterThanAge == null )
				   {
				   	   greaterThanAge = leaf.getValue();
				   }
			   }
			   else if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL)
			   {
				   if( lessThanAge == null)
				   {
					   lessThanAge = leaf.getValue();
				   }
			   }
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE.getColumnName()))
			{
				// Meeting the USD-equivalent column marks the amount type as "1" whatever the
				// operator, which makes constructRuleTree choose this column again.
				amountType = "1";
				if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN)
				{
				   if( greaterThanAmount == null )
				   {
					   greaterThanAmount = leaf.getValue();
				   }
				}
				else if( leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL)
				{
					if( lessThanAmount == null)
					{
						lessThanAmount = leaf.getValue();
					}
				}
			}			      
			else if( leaf.getColumnName().equals(ReconBreakComponents.BASE_CURRENCY_AMOUNT.getColumnName()))
			{
				// The base-currency column leaves amountType null, which constructRuleTree treats
				// as the base-currency choice.
				if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN) 
				{
				   if( greaterThanAmount == null )
				   {
					  greaterThanAmount = leaf.getValue();
				   }
				}
				else if( leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL)
				{
					if( lessThanAmount == null)
					{
						lessThanAmount = leaf.getValue();
					}
			    }
			}
			else if( leaf.getColumnName().equals(ReconBreakComponents.CURRENCY.getColumnName()))
			{
			
				// IN leaves rebuild the including currency list, and NOT_IN leaves the excluding
				// one.
				if ( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.IN )
					{
						if( includingCurrency == null)
						{
							includingCurrency = leaf.getValue();
						}
						else
						{
							includingCurrency = includingCurrency + ", " + leaf.getValue();
						}
					}
				else if ( leaf.getRelationalOperator() 
						== RelationalOperatorEnumeration.NOT_IN )
				{
					if( excludingCurrency == null)
					{
						excludingCurrency = leaf.getValue();
					}
					else
					{
						excludingCurrency = excludingCurrency + ", " + leaf.getValue();
					}
				}
			}
			else if( leaf.getColumnName().equals( ReconBreakComponents.AGED.getColumnName() ))
			{
			   if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN)
			   {
				   if( greaterThanAge== null )
				   {
				   	   greaterThanAge = leaf.getValue();
				   }
			   }
			   else if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN)
			   {
				   if( lessThanAge == null)
				   {
					   lessThanAge = leaf.getValue();
				   }
			   }
			}
			else if( leaf.getColumnName().equals( ReconBreakComponents.AVAIL_OR_PAID.getColumnName() ))
			{
			   // Value-date leaves give the exclusive lower bound from GREATER_THAN and the
			   // inclusive upper bound from LESS_THAN_OR_EQUAL, keeping the first of each.
			   if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN)
			   {
				   if( greaterThanValueDate == null )
				   {
				   	   greaterThanValueDate = leaf.getValue();
				   }
			   }
			   else if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL)
			   {
				   if( lessThanValueDate == null)
				   {
					   lessThanValueDate = leaf.getValue();
				   }
			   }
			}
			else if( leaf.getColumnName().equals( ReconBreakComponents.ASSIGNED_TO.getColumnName() ))
			{
			   // An ASSIGNED_TO leaf exists only for rules with a re-assignment, and its value is
			   // the current assignee that the rule matches on.
			   if ( leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO)
			   {
				   if( assignedTo == null )
				   {
				   	   assignedTo = leaf.getValue();
				   }
			   }
			}
			
		}
		
		// Collections are set only when non-empty, so an application rule with no entries of a
		// kind keeps its default for that field.
		if( beginsWithValues.size() > 0 )
		{
			appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION, beginsWithValues);
		}
		
		if( paymentOpValues.size() > 0 )
		{
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION, paymentOpValues);
		}
		
		if( paymentTypeValues.size() > 0 )
		{
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION, paymentTypeValues);
		}
		
		if( deskNameValues.size() > 0 )
		{
			appRule.setValue(ResourceAllocationRuleComponents.DESK_NAME_COLLECTION, deskNameValues);
		}
		
		// Each scalar criterion is set only if some leaf supplied it.
		if( customerType != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_TYPE,customerType);
		}

		if( financialCustomer != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER, financialCustomer);
		}
		
		if( entryType != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.ENTRY_TYPE,entryType);
		}
		if( creditDebit != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.CREDIT_DEBIT,creditDebit);
		}
		if( includingInterCompany != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY, includingInterCompany);
		}
		if( includingBranch != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_BRANCH, includingBranch);
		}
		if( excludingBranch != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_BRANCH, excludingBranch);
		}
		if( includingCustomerNames != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES, includingCustomerNames);
		}
		if( excludingCustomerNames != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES, excludingCustomerNames);
		}
		if( includingMnemonics != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS, includingMnemonics);
		}
		if( excludingMnemonics != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS, excludingMnemonics);
		}
		if( includingProductClasses != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES, includingProductClasses);
		}
		if( excludingProductClasses != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES, excludingProductClasses);
		}
		if( includingStrategies != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES, includingStrategies);
		}
		if( excludingStrategies != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES, excludingStrategies);
		}
		if( includingPartyLegalEntities != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES, includingPartyLegalEntities);
		}
		if( excludingPartyLegalEntities != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES, excludingPartyLegalEntities);
		}
		if( includingPartyMnemonic != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC, includingPartyMnemonic);
		}
		if( excludingPartyMnemonic != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC, excludingPartyMnemonic);
		}
		if( includingOpsFiles != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES, includingOpsFiles);
		}
		if( excludingOpsFiles != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES, excludingOpsFiles);
		}
		if( includingOpsLocation != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION, includingOpsLocation);
		}
		if( excludingOpsLocation != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION, excludingOpsLocation);
		}
		if( includingCurrency != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_CURRENCY, includingCurrency);
		}
		if( excludingCurrency != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY, excludingCurrency);
		}
		if( greaterThanAmount != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT, greaterThanAmount);
		}
		// amountType is non-null only when a USD-equivalent leaf was found.
		if( amountType != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.AMOUNT_TYPE, amountType);
		}
		if( lessThanAmount != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT, lessThanAmount);
		}
		if( greaterThanAge != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AGE, greaterThanAge);
		}
		if( lessThanAge != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AGE, lessThanAge);
		}
		if( greaterThanValueDate != null )	
		{
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE, greaterThanValueDate);
		}
		if( lessThanValueDate != null )	
		{
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE, lessThanValueDate);
		}
		if( assignedTo != null )	
		{
			appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO, assignedTo);
		}
		if( reAssignedTo != null )	
		{
			appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO, reAssignedTo);
		}
		
		// RULE_ID is always copied, so interpreting the result again sets RULE_NUMBER for the same
		// rule.
		appRule.setValue(ResourceAllocationRuleComponents.RULE_ID,
						 ruleDataObject.getRuleNumber());
		// Carrying the query id over means a later interpret sets it on the query and links it to
		// the rule again.
		Integer queryID = (Integer)ruleDataObject.getValue(RuleComponents.QUERY_ID);
		if( queryID != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.QUERY_ID, queryID);
		}
		appRule.setRootKey();
		// The first action's value is the resource the rule writes. If an ASSIGNED_TO leaf was
		// found, that value is the re-assignment target; otherwise it is the assignee. Example:
		// leaf ASSIGNED_TO = X with action value Y reads back as assignedTo X, reAssignedTo Y.
		QueryActionDataObject ruleResult = ruleDataObject.getRuleResult(0);
		if ((assignedTo != null) && (assignedTo.length() > 0)) {
			reAssignedTo = (String) ruleResult.getValue(QueryActionComponents.VALUE);
			appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO, reAssignedTo);
		}else{
		   assignedTo = (String) ruleResult.getValue(QueryActionComponents.VALUE);
		   appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO, assignedTo);
		}
		// The team member recorded at interpretation time is exposed as ASSIGNED_BY.
		String assignedBy = (String)ruleDataObject.getValue(RuleComponents.TEAM_MEMBER);
		if( assignedBy != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_BY, assignedBy);
		}
		// The stored last-modified value is turned into its string form, which interpret passes
		// straight back into DB_LAST_MODIFIED_TIME.
		String lastModified = 
			ruleDataObject.getValue(RuleComponents.DB_LAST_MODIFIED_TIME).toString();
		if( lastModified != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.LAST_MODIFIED,
						 	 lastModified.toString());
		}
		// Sequence is copied back when present, so the next interpret sets the same SEQ_NUMBER.
		Integer sequence = ruleDataObject.getSeqNumber();
		if( sequence != null )
		{
			appRule.setValue(ResourceAllocationRuleComponents.SEQUENCE, sequence);
		}
		// Past the rule-name check, the result is always a populated application rule with its
		// root key set.
		return appRule;
	}
}
