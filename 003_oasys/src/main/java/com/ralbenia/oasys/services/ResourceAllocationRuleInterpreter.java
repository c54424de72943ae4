/*
 * Translates between a resource-allocation application rule and a generic RuleDataObject. On the
 * application side, criteria are comma-separated strings plus small collections of child objects;
 * on the rule side, they are a condition tree and an UPDATE query that assigns every matching row
 * to a user. interpret and interpretCB build a RuleTree through constructRuleTree or
 * constructCashBreaksRuleTree, turn it into the query's condition, and attach one query action
 * that writes the assignee. The two convert methods walk a stored rule's leaves and rebuild the
 * application fields from them. Every tree has an AND root whose children are per-criterion
 * groups: OR for inclusive values, AND for negated ones. Logical nodes are numbered from the
 * instance field nextElementNumber, which the interpret methods reset to 0 before each build, so
 * calls on one instance share that counter.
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
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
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
 * Implements RuleInterpreterInterface with two parallel variants. The payment variant is
 * interpret, constructRuleTree, createSubTree and convertToApplicationObject; the cash-breaks
 * variant is interpretCB, constructCashBreaksRuleTree, createSubTreeCB and
 * convertToCashBreaksApplicationObject. They differ chiefly in which columns they read and which
 * table each condition leaf names.
 */
public class ResourceAllocationRuleInterpreter implements RuleInterpreterInterface {

	/**
	 * Column written by the single query action of both interpret methods. interpretCB also takes
	 * the column name from PaymentComponents, even though its action names the ReconBreak table.
	 */
	private static final String ASSIGNED_TO_COLUMN = PaymentComponents.ASSIGNED_TO
			.getColumnName();

	/**
	 * Short name looked up when an enumerated criterion value is blank. The convert methods turn a
	 * payment-operability value whose short name equals this, ignoring case, back into an empty
	 * string, so a blank entry survives a round trip.
	 */
	private static final String ENUMERATION_UNDEFINED_VALUE = "Undefined";

	/**
	 * Written as the rule name by both interpret methods and required by both convert methods,
	 * which return null for a rule carrying any other name.
	 */
	private static final String RULE_NAME = "ResourceAllocation";

	/**
	 * Table named by every condition leaf that constructRuleTree and createSubTree build, and by
	 * the action that interpret attaches.
	 */
	private static final String TABLE_NAME = PaymentDefinition.PAYMENT_DEFINITION
			.getTableName();

	/**
	 * Application name stored on rules produced by interpret; interpretCB stores its own fixed
	 * name instead of this constant.
	 */
	private static final String APPLICATION_NAME = "Payment Workflow Management System";

	/**
	 * Next element number handed to a logical-operator node; leaves carry no number, so only
	 * AND/OR nodes consume it. The interpret methods reset it to 0, while calling a construct
	 * method directly continues from whatever value the previous build left.
	 */
	private int nextElementNumber = 0;

	/**
	 * Builds a payment-table rule from a ResourceAllocationRuleDataObject: the criteria become the
	 * query's condition tree and ASSIGNED_TO becomes the value the UPDATE writes. Returns null
	 * when constructRuleTree yields no tree, which happens when the input's class name does not
	 * match.
	 */
	public RuleDataObject interpret(AbstractDataObject applicationRuleDataObject)
			throws RuleInterpretException {
		// Reset so the root AND node gets element number 0 and the group nodes follow as 1, 2 and
		// so on; addRuleTreeNode and addRuleTreeLeaf locate parents by these numbers.
		this.nextElementNumber = 0;
		RuleTree rTree = null;
		try {
			rTree = constructRuleTree(applicationRuleDataObject);
		} catch (RuleTreeBuildException e) {
			// A tree-build failure is reported as a structural problem in the application object.
			// An enumeration failure, in the next catch, passes its own message through instead;
			// both keep the original exception as the cause.
			String errorMessage = new String("Unable to interpret Rule" + "\n");
			errorMessage += "Incorrect structure in the application rule object. Please contact programming staff.";
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		} catch (EnumerationOutOfBoundsException e) {
			// Reached when a product class or payment-operability token has no matching short name
			// in its enumeration; its message is appended after the colon.
			String errorMessage = new String("Unable to interpret Rule :"
					+ e.getMessage());
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		}
		// Stays null when the tree could not be built for this input class, and is returned as
		// null in that case.
		RuleDataObject rObject = null;
		if (rTree != null) {
			// The condition comes from the tree first. Actions, SQL operation and query ID are
			// added to the same QueryDataObject afterwards.
			QueryDataObject query = new QueryDataObject();
			query.buildConditionFromTree(rTree);
			rObject = new RuleDataObject();

			Integer ruleNumber = null; // this is a new Rule

			// The cast below assumes RULE_ID, when present, holds an Integer; any other type would
			// throw ClassCastException here.
			if (applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.RULE_ID) != null
					&& applicationRuleDataObject
							.getValue(ResourceAllocationRuleComponents.RULE_ID) != "")
				ruleNumber = (Integer) applicationRuleDataObject
						.getValue(ResourceAllocationRuleComponents.RULE_ID);
			
			// This is the user the UPDATE writes into the assigned-to column of every payment row
			// that satisfies the tree.
			String assignedTo = (String) applicationRuleDataObject
				.getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
			String assignedBy = null;
			// The team member recorded on the rule is the user logged into the current session,
			// not the assignee. A failed session lookup aborts the whole interpretation with a
			// RuleInterpretException.
			try {
				assignedBy = SessionManager.getCurrentUserName();
			} catch (SessionManagerException ex) {
				RuleInterpretException e = new RuleInterpretException(ex,
				"Could not set assignedBy parameter");
				throw e;
			}

			String applicationName = APPLICATION_NAME;
			String tableName = TABLE_NAME;
			String ruleName = RULE_NAME;
			// Passed through unchanged to DB_LAST_MODIFIED_TIME; convertToApplicationObject copies
			// it back into LAST_MODIFIED.
			String lastModified = (String) applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.LAST_MODIFIED);

			// RULE_NUMBER is only written when an ID was found, so a rule without one carries no
			// number at all.
			if (ruleNumber != null)
				rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);

			// TEAM_MEMBER returns as ASSIGNED_BY in convertToApplicationObject.
			rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
			rObject.setValue(RuleComponents.APPLICATION_NAME, applicationName);
			rObject.setValue(RuleComponents.RULE_NAME, ruleName);
			rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);
			// Exactly one action is attached: set ASSIGNED_TO_COLUMN on TABLE_NAME to assignedTo.
			// convertToApplicationObject relies on this by reading the assignee from
			// getRuleResult(0).
			QueryActionDataObject result = new QueryActionDataObject();
			OTCCollection results = new OTCCollection();
			result.setValue(QueryActionComponents.COLUMN_NAME,
					ASSIGNED_TO_COLUMN);
			result.setValue(QueryActionComponents.VALUE, assignedTo);
			result.setValue(QueryActionComponents.TABLE_NAME, tableName);
			results.add(result);
			query.setValue(QueryComponents.QUERY_ACTIONS, results);
			// UPDATE makes the query rewrite matching rows instead of selecting them. For example,
			// a tree requiring strategy LIKE S1 with assignee u1 assigns every payment whose
			// strategy matches S1 to u1.
			query.setValue(QueryComponents.SQL_OPERATION,
					SQLOperationEnumeration.UPDATE);
			// Only an existing query ID is carried over. It is set on the query, which then calls
			// setRootKey in this branch only, and mirrored on the rule's QUERY_ID so the convert
			// method can restore it.
			if (applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.QUERY_ID) != null) {
				Integer queryID = (Integer) applicationRuleDataObject
						.getValue(ResourceAllocationRuleComponents.QUERY_ID);
				query.setValue(QueryComponents.QUERY_I_D, queryID);
				query.setRootKey();
				rObject.setValue(RuleComponents.QUERY_ID, queryID);
			}
			// The query is attached after its actions, operation and ID are set; setRootKey on the
			// rule comes after all of the rule's setValue calls.
			rObject.setValue(RuleComponents.QUERY, query);
			rObject.setRootKey();
		}
		return rObject;
	}

	// entry point to interpret Cash Breaks Rule#
	public RuleDataObject interpretCB(AbstractDataObject applicationRuleDataObject)
	throws RuleInterpretException {
		// Same flow as interpret, but the tree comes from constructCashBreaksRuleTree and the rule
		// also carries a sequence. The counter reset gives the root AND node element number 0.
		this.nextElementNumber = 0;
		RuleTree rTree = null;
		try {
			rTree = constructCashBreaksRuleTree(applicationRuleDataObject);
		} catch (RuleTreeBuildException e) {
			String errorMessage = new String("Unable to interpret Rule" + "\n");
			errorMessage += "Incorrect structure in the application rule object. Please contact programming staff.";
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		} catch (EnumerationOutOfBoundsException e) {
			String errorMessage = new String("Unable to interpret Rule :"
					+ e.getMessage());
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		}
		// Null when constructCashBreaksRuleTree returned no tree, and returned as null in that
		// case.
		RuleDataObject rObject = null;
		if (rTree != null) {
			QueryDataObject query = new QueryDataObject();
			query.buildConditionFromTree(rTree);
			rObject = new RuleDataObject();

			Integer ruleNumber = null; // this is a new Rule

			if (applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.RULE_ID) != null
					&& applicationRuleDataObject
							.getValue(ResourceAllocationRuleComponents.RULE_ID) != "")
				ruleNumber = (Integer) applicationRuleDataObject
						.getValue(ResourceAllocationRuleComponents.RULE_ID);
			
			// SEQUENCE is stored as SEQ_NUMBER below and read back by
			// convertToCashBreaksApplicationObject.
			String sequence = (String) applicationRuleDataObject
			.getValue(ResourceAllocationRuleComponents.SEQUENCE);

			String assignedTo = (String) applicationRuleDataObject
			.getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
			
			// A non-empty RE_ASSIGNED_TO marks a re-assignment. The tree built above then already
			// restricts matches to rows assigned to assignedTo, and the action below writes
			// reAssignedTo instead.
			String reAssignedTo = (String) applicationRuleDataObject
			.getValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO);
			
			String assignedBy = null;
			try {
				assignedBy = SessionManager.getCurrentUserName();
			} catch (SessionManagerException ex) {
				RuleInterpretException e = new RuleInterpretException(ex,
				"Could not set assignedBy parameter");
				throw e;
			}

			// Fixed application and table names for this variant, used in place of the constants
			// interpret uses; the action below targets this table.
			String applicationName = "CashBreaksManager";
			String tableName = "ReconBreak";
			String ruleName = RULE_NAME;
			String lastModified = (String) applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.LAST_MODIFIED);

			if (ruleNumber != null)
				rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);

			rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
			rObject.setValue(RuleComponents.APPLICATION_NAME, applicationName);
			rObject.setValue(RuleComponents.RULE_NAME, ruleName);
			rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);
			// The sequence is stored as given; a null value is written as null.
			rObject.setValue(RuleComponents.SEQ_NUMBER, sequence);
			
			QueryActionDataObject result = new QueryActionDataObject();
			OTCCollection results = new OTCCollection();
			result.setValue(QueryActionComponents.TABLE_NAME,
					tableName);
			result.setValue(QueryActionComponents.COLUMN_NAME,
					ASSIGNED_TO_COLUMN);
			// Worked case: assignedTo u1 and reAssignedTo u2 give a condition ASSIGNED_TO = u1 and
			// an action value u2, moving u1's matching items to u2. With reAssignedTo null or
			// empty, the action writes u1 and the tree holds no assignee condition.
			if (reAssignedTo != null && reAssignedTo.length() > 0)
				result.setValue(QueryActionComponents.VALUE, reAssignedTo);
			else
				result.setValue(QueryActionComponents.VALUE, assignedTo);
			
			results.add(result);
			query.setValue(QueryComponents.QUERY_ACTIONS, results);
			query.setValue(QueryComponents.SQL_OPERATION,
					SQLOperationEnumeration.UPDATE);
			// As in interpret, the query ID is mirrored on both objects only when it is already
			// present.
			if (applicationRuleDataObject
					.getValue(ResourceAllocationRuleComponents.QUERY_ID) != null) {
				Integer queryID = (Integer) applicationRuleDataObject
						.getValue(ResourceAllocationRuleComponents.QUERY_ID);
				query.setValue(QueryComponents.QUERY_I_D, queryID);
				query.setRootKey();
				rObject.setValue(RuleComponents.QUERY_ID, queryID);
			}
			rObject.setValue(RuleComponents.QUERY, query);
			rObject.setRootKey();
		}
		return rObject;
	}

	// interpets Rule#
	public RuleTree constructRuleTree(AbstractDataObject ruleDataObject)
			throws RuleTreeBuildException, EnumerationOutOfBoundsException {
		// Builds the payment condition tree: an AND root whose children are OR groups for
		// inclusive criteria and AND groups for exclusions. Each leaf compares one payment-table
		// column with one value, and unset criteria add no child.
		RuleTree rTree = null;
		RuleTree subTree = null;
		RuleTreeNode includingNode = null;
		RuleTreeNode excludingNode = null;
		RuleTree counterPartyNameTree = null;
		RuleTree paymentTypeSubTree = null;
		RuleTree paymentOpSubTree = null;

		// tmp exists only to supply the class name to compare against. On a mismatch rTree stays
		// null, and interpret then returns no rule.
		ResourceAllocationRuleDataObject tmp = new ResourceAllocationRuleDataObject();
		if (ruleDataObject.getClassName() == tmp.getClassName()) {
			// Created before any group node, so after the reset in interpret it receives element
			// number 0. Every group root is later attached under this number.
			RuleTreeNode ruleTreeRoot = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			rTree = new RuleTree(ruleTreeRoot);

			// get all the different inputs

			String includingCustomerNames = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES);
			// Each criterion is a single comma-separated string; a null field means the criterion
			// was not set and produces no group.
			String excludingCustomerNames = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES);
			String includingStrategies = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES);
			String excludingStrategies = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES);
			String includingMnemonics = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS);
			String excludingMnemonics = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS);
			String includingPartyLegalEntities = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES);
			String excludingPartyLegalEntities = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
			String includingProductClasses = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES);
			String excludingProductClasses = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES);
			String includingOperationsFiles = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES);
			String excludingOperationsFiles = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES);

			// now we parse our retrievals according to the delimeter

			OTCCollection includingCustomerNameCollection = parseString(includingCustomerNames);
			// parseString maps null to null and otherwise splits on commas and trims, so "S1, S2"
			// becomes [S1, S2]. createSubTree returns null for both a null and an empty
			// collection, so unset criteria drop out.
			OTCCollection excludingCustomerNameCollection = parseString(excludingCustomerNames);
			OTCCollection includingStrategyCollection = parseString(includingStrategies);
			OTCCollection excludingStrategyCollection = parseString(excludingStrategies);
			OTCCollection includingMnemonicCollection = parseString(includingMnemonics);
			OTCCollection excludingMnemonicCollection = parseString(excludingMnemonics);
			OTCCollection includingPartyLegalEntityCollection = parseString(includingPartyLegalEntities);
			OTCCollection excludingPartyLegalEntityCollection = parseString(excludingPartyLegalEntities);
			OTCCollection includingProductClassCollection = parseString(includingProductClasses);
			OTCCollection excludingProductClassCollection = parseString(excludingProductClasses);
			OTCCollection includingOperationsFileCollection = parseString(includingOperationsFiles);
			OTCCollection excludingOperationsFileCollection = parseString(excludingOperationsFiles);

			// Reused for each of the three child collections read below: customer prefixes,
			// payment types and operabilities.
			OTCCollection dataObjects = null;

			// Starts With

			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION);

			// CUSTOMER_COLLECTION, like the payment-type and operability collections below, must
			// hold a collection, possibly empty; a null value would throw NullPointerException at
			// size().
			if (dataObjects.size() > 0) {
				OTCCollection beginsWithValues = new OTCCollection();
				com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject beginsWithObject;
				String beginsWithValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					beginsWithObject = (com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject) dataObjects
							.elementAt(i);
					beginsWithValue = (String) beginsWithObject
							.getValue(ResAllocCustomerComponents.NAME_BEGINS_WITH);
					// Blank prefixes are dropped: null, the literal text null, an empty string and
					// a single space all count as unset. A customer row with no prefix therefore
					// adds no BEGINS_WITH leaf.
					if (!(beginsWithValue == null
							|| beginsWithValue.equals("null")
							|| beginsWithValue.equals("") || beginsWithValue
							.equals(" ")))
						beginsWithValues.add(beginsWithValue);
					else
						beginsWithValue = null;
				}
				// Prefixes form one OR group of BEGINS_WITH leaves on the counterparty name, so
				// prefixes A and B match names starting with either. This group is built before
				// the included-names step so those names can join it.
				if (beginsWithValues.size() > 0)
					counterPartyNameTree = createSubTree(
							PaymentComponents.COUNTER_PARTY_NAME,
							RelationalOperatorEnumeration.BEGINS_WITH,
							beginsWithValues, null);
			}

			// building payment type subtree
			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION);

			if (dataObjects.size() > 0) {
				OTCCollection paymentTypeValues = new OTCCollection();
				ResAllocPaymentTypeDataObject paymentTypesObject;
				String paymentTypeValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					paymentTypesObject = (ResAllocPaymentTypeDataObject) dataObjects
							.elementAt(i);
					paymentTypeValue = (String) paymentTypesObject
							.getValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES);
					if (paymentTypeValue != null && paymentTypeValue != " ")
						paymentTypeValues.add(paymentTypeValue);
					else
						paymentTypeValue = "";
				}
				// Each payment type becomes a LIKE leaf on the payment categories column in one OR
				// group, so a payment matches when any listed type matches.
				if (paymentTypeValues.size() > 0)
					paymentTypeSubTree = createSubTree(
							PaymentComponents.PAYMENT_CATEGORIES,
							RelationalOperatorEnumeration.LIKE,
							paymentTypeValues, null);
			}

			// building payment op subtree
			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION);

			if (dataObjects.size() > 0) {
				OTCCollection paymentOpValues = new OTCCollection();
				// The enumeration instance serves only as a lookup handle for createSubTree. Each
				// operability short name is resolved through getEnumByShortName, and the leaf
				// stores that enum's toString, which the convert method maps back with
				// getEnumValue.
				PaymentApprovalOperabilityEnumeration enumeration = new PaymentApprovalOperabilityEnumeration(
						PaymentApprovalOperabilityEnumeration.UNDEFINED);
				ResAllocPymtOperabilityDataObject paymentOperabilitiesObject;
				String paymentOpValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					paymentOperabilitiesObject = (ResAllocPymtOperabilityDataObject) dataObjects
							.elementAt(i);
					paymentOpValue = (String) paymentOperabilitiesObject
							.getValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES);

					if (paymentOpValue != null && paymentOpValue != " ")
						paymentOpValues.add(paymentOpValue);
					else
						paymentOpValue = "";
				}
				// EQUAL_TO yields an OR group, so a payment matches when its approval operability
				// equals any listed value.
				if (paymentOpValues.size() > 0)
					paymentOpSubTree = createSubTree(
							PaymentComponents.PAYMENT_APPROVAL_OPERABILITY,
							RelationalOperatorEnumeration.EQUAL_TO,
							paymentOpValues, enumeration);
			}

			// With prefixes present, included names join the same OR node as extra LIKE leaves, so
			// a name matches if it starts with a prefix or is like an included name; prefix A plus
			// name B1 matches both A-names and B1. Without prefixes the names form their own OR
			// group, which is null when none were given.
			if (counterPartyNameTree != null) {
				if (includingCustomerNameCollection != null) {
					for (int i = 0; i < includingCustomerNameCollection.size(); i++) {
						String value = (String) includingCustomerNameCollection
								.elementAt(i);
						RuleTreeNode columnConditionNode = this
								.createColumnConditionNode(
										TABLE_NAME,
										PaymentComponents.COUNTER_PARTY_NAME
												.getColumnName(),
										RelationalOperatorEnumeration.LIKE,
										value);
						// The leaf is hung under the existing OR root by its element number. No
						// new logical node is made here, so no element number is consumed.
						counterPartyNameTree.addRuleTreeLeaf(
								columnConditionNode, counterPartyNameTree
										.getRootNode().getElementNumber());
					}
				}
			} else {
				counterPartyNameTree = createSubTree(
						PaymentComponents.COUNTER_PARTY_NAME,
						RelationalOperatorEnumeration.LIKE,
						includingCustomerNameCollection, null);
			}

			// Excluded names go into a separate NOT_LIKE group rather than the included-name node,
			// and createSubTree puts that group under an AND node. The counterparty name must then
			// satisfy both the inclusion group and every exclusion.
			RuleTree excludingCustomerNamesSubTree = createSubTree(
					PaymentComponents.COUNTER_PARTY_NAME,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingCustomerNameCollection, null);

			// Each createSubTree call takes an element number for its logical node even when it
			// then returns null, so numbers in the finished tree can have gaps, for example 0, 2,
			// 5.
			RuleTree includingStrategiesSubTree = createSubTree(
					PaymentComponents.STRATEGY,
					RelationalOperatorEnumeration.LIKE,
					includingStrategyCollection, null);
			RuleTree excludingStrategiesSubTree = createSubTree(
					PaymentComponents.STRATEGY,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingStrategyCollection, null);
			RuleTree includingMnemonicsSubTree = createSubTree(
					PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
					RelationalOperatorEnumeration.LIKE,
					includingMnemonicCollection, null);
			RuleTree excludingMnemonicsSubTree = createSubTree(
					PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingMnemonicCollection, null);
			RuleTree includingPartyLegalEntitiesSubTree = createSubTree(
					PaymentComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.LIKE,
					includingPartyLegalEntityCollection, null);
			RuleTree excludingPartyLegalEntitiesSubTree = createSubTree(
					PaymentComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingPartyLegalEntityCollection, null);
			// Product classes compare for equality after conversion through
			// ProductClassEnumeration. A token with no matching short name throws
			// EnumerationOutOfBoundsException, which interpret reports as an interpretation error.
			RuleTree includingProductClassSubTree = createSubTree(
					PaymentComponents.PRODUCT_CLASS,
					RelationalOperatorEnumeration.EQUAL_TO,
					includingProductClassCollection,
					ProductClassEnumeration.UNDEFINED);
			RuleTree excludingProductClassSubTree = createSubTree(
					PaymentComponents.PRODUCT_CLASS,
					RelationalOperatorEnumeration.NOT_EQUALS,
					excludingProductClassCollection,
					ProductClassEnumeration.UNDEFINED);
			RuleTree includingOpsFilesSubTree = createSubTree(
					PaymentComponents.OPERATIONS_FILES,
					RelationalOperatorEnumeration.LIKE,
					includingOperationsFileCollection, null);
			RuleTree excludingOpsFilesSubTree = createSubTree(
					PaymentComponents.OPERATIONS_FILES,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingOperationsFileCollection, null);

			// Each non-null group root hangs directly under the AND root, so a payment must
			// satisfy every configured criterion. The order of these calls fixes the children's
			// order, and null groups, meaning criteria that were not set, are skipped.
			if (counterPartyNameTree != null)
				rTree.addRuleTreeNode(counterPartyNameTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (paymentTypeSubTree != null)
				rTree.addRuleTreeNode(paymentTypeSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			
				
			if (paymentOpSubTree != null)
				rTree.addRuleTreeNode(paymentOpSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingCustomerNamesSubTree != null)
				rTree.addRuleTreeNode(excludingCustomerNamesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (includingStrategiesSubTree != null)
				rTree.addRuleTreeNode(includingStrategiesSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingStrategiesSubTree != null)
				rTree.addRuleTreeNode(excludingStrategiesSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingMnemonicsSubTree != null)
				rTree.addRuleTreeNode(includingMnemonicsSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingMnemonicsSubTree != null)
				rTree.addRuleTreeNode(excludingMnemonicsSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingPartyLegalEntitiesSubTree != null)
				rTree.addRuleTreeNode(includingPartyLegalEntitiesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingPartyLegalEntitiesSubTree != null)
				rTree.addRuleTreeNode(excludingPartyLegalEntitiesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (includingProductClassSubTree != null)
				rTree.addRuleTreeNode(includingProductClassSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingProductClassSubTree != null)
				rTree.addRuleTreeNode(excludingProductClassSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
			if (includingOpsFilesSubTree != null)
				rTree.addRuleTreeNode(includingOpsFilesSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingOpsFilesSubTree != null)
				rTree.addRuleTreeNode(excludingOpsFilesSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
		}
		return rTree;
	}

	// interpets Rule#
	public RuleTree constructCashBreaksRuleTree(AbstractDataObject ruleDataObject)
			throws RuleTreeBuildException, EnumerationOutOfBoundsException {
		// Builds the cash-breaks condition tree in the same AND-of-groups shape as
		// constructRuleTree. Here each leaf names its component's own table, so conditions span
		// ReconBreak, transaction-browser, customer-account and firm-account columns. It adds
		// entry type, credit/debit, customer type, financial customer, branch, party mnemonic,
		// operations location, currency, amount, age, value-date and assignee criteria.
		RuleTree rTree = null;
		RuleTree subTree = null;
		RuleTreeNode includingNode = null;
		RuleTreeNode excludingNode = null;
		RuleTree counterPartyNameTree = null;
		RuleTree paymentTypeSubTree = null;
		RuleTree paymentOpSubTree = null;

		// Same class-name gate as constructRuleTree: on a mismatch the method returns null, and
		// interpretCB returns no rule.
		ResourceAllocationRuleDataObject tmp = new ResourceAllocationRuleDataObject();
		if (ruleDataObject.getClassName() == tmp.getClassName()) {
			// First logical node of the build, numbered 0 after the reset in interpretCB.
			RuleTreeNode ruleTreeRoot = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			rTree = new RuleTree(ruleTreeRoot);

			// get all the different inputs

			String entryType = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.ENTRY_TYPE);
			String creditDebit = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.CREDIT_DEBIT);
			String CustomerType = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.CUSTOMER_TYPE);
			String financialCustomer = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER);
			String includingBranch = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_BRANCH);
			String excludingBranch = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_BRANCH);

			String includingCustomerNames = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES);
			String excludingCustomerNames = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES);
			String includingMnemonics = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS);
			String excludingMnemonics = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS);
			String includingProductClasses = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES);
			String excludingProductClasses = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES);
			String includingStrategies = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES);
			String excludingStrategies = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES);
			String includingPartyLegalEntities = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES);
			String excludingPartyLegalEntities = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
			String includingPartyMnemonic = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC);
			String excludingPartyMnemonic = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC);
			String includingOperationsFiles = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES);
			String excludingOperationsFiles = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES);
			String includingOperationsLocation = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION);
			String excludingOperationsLocation = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION);
			String includingCurrency = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.INCLUDING_CURRENCY);
			String excludingCurrency = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY);

			// Each range bound is one string, yet parseString still splits it on commas, and every
			// resulting token becomes its own comparison leaf.
			String amountType = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.AMOUNT_TYPE);
			String greaterThanAmount = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT);
			String lessThanAmount = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT);
			String greaterThanAge = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.GREATER_THAN_AGE);
			String lessThanAge = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.LESS_THAN_AGE);
			String greaterThanValueDate = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE);
			String lessThanValueDate = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE);
			String assignedTo = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.ASSIGNED_TO);
			String reAssignedTo = (String) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO);

			// Parse inputs

			OTCCollection entryTypeCollection = parseString(entryType);
			OTCCollection creditDebitCollection = parseString(creditDebit);
			OTCCollection CustomerTypeCollection = parseString(CustomerType);
			OTCCollection financialCustomerCollection = parseString(financialCustomer);
			OTCCollection includingBranchCollection = parseString(includingBranch);
			OTCCollection excludingBranchCollection = parseString(excludingBranch);
			
			OTCCollection includingCustomerNameCollection = parseString(includingCustomerNames);
			OTCCollection excludingCustomerNameCollection = parseString(excludingCustomerNames);
			OTCCollection includingMnemonicCollection = parseString(includingMnemonics);
			OTCCollection excludingMnemonicCollection = parseString(excludingMnemonics);
			OTCCollection includingProductClassCollection = parseString(includingProductClasses);
			OTCCollection excludingProductClassCollection = parseString(excludingProductClasses);
			OTCCollection includingStrategyCollection = parseString(includingStrategies);
			OTCCollection excludingStrategyCollection = parseString(excludingStrategies);
			OTCCollection includingPartyLegalEntityCollection = parseString(includingPartyLegalEntities);
			OTCCollection excludingPartyLegalEntityCollection = parseString(excludingPartyLegalEntities);
			OTCCollection includingPartyMnemonicCollection = parseString(includingPartyMnemonic);
			OTCCollection excludingPartyMnemonicCollection = parseString(excludingPartyMnemonic);
			OTCCollection includingOperationsFileCollection = parseString(includingOperationsFiles);
			OTCCollection excludingOperationsFileCollection = parseString(excludingOperationsFiles);
			OTCCollection includingOperationsLocationCollection = parseString(includingOperationsLocation);
			OTCCollection excludingOperationsLocationCollection = parseString(excludingOperationsLocation);
			OTCCollection includingCurrencyCollection = parseString(includingCurrency);
			OTCCollection excludingCurrencyCollection = parseString(excludingCurrency);
			
			// Not currently in use.
			OTCCollection amountTypeCollection = parseString(amountType);
			
			// A bound of 1000, for instance, yields the single-token collection [1000] and hence
			// one GREATER_THAN or LESS_THAN leaf.
			OTCCollection greaterThanAmountCollection = parseString(greaterThanAmount);
			OTCCollection lessThanAmountCollection = parseString(lessThanAmount);
			OTCCollection greaterThanAgeCollection = parseString(greaterThanAge);
			OTCCollection lessThanAgeCollection = parseString(lessThanAge);
			OTCCollection greaterThanValueDateCollection = parseString(greaterThanValueDate);
			OTCCollection lessThanValueDateCollection = parseString(lessThanValueDate);
			
			// Create a collection for assigned to, as part of subtree creation
			OTCCollection assignedToCollection = null; 
			// Only on a re-assignment does the current assignee become a criterion. With
			// reAssignedTo u2 and assignedTo u1 the collection is [u1]; otherwise it stays null
			// and createSubTreeCB returns no assignee group.
			if (reAssignedTo != null && reAssignedTo.length() > 0 ){
				assignedToCollection = new OTCCollection();
				assignedToCollection.add(assignedTo);
			}
			
			OTCCollection dataObjects = null;

			// Starts With

			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION);

			// Unlike constructRuleTree, only null prefixes are dropped here; empty or blank
			// prefixes still become BEGINS_WITH leaves on the transaction-browser counterparty
			// name.
			if (dataObjects.size() > 0) {
				OTCCollection beginsWithValues = new OTCCollection();
				com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject beginsWithObject;
				String beginsWithValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					beginsWithObject = (com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDataObject) dataObjects
							.elementAt(i);
					beginsWithValue = (String) beginsWithObject
							.getValue(ResAllocCustomerComponents.NAME_BEGINS_WITH);
					if (beginsWithValue != null)
						beginsWithValues.add(beginsWithValue);
				}
				if (beginsWithValues.size() > 0)
					counterPartyNameTree = createSubTreeCB(
							TransactionBrowserComponents.COUNTER_PARTY_NAME,
							RelationalOperatorEnumeration.BEGINS_WITH,
							beginsWithValues, null); 
			}

			// building payment type subtree
			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION);

			// Payment types become LIKE leaves on ReconBreak's payment category column, gathered
			// in one OR group.
			if (dataObjects.size() > 0) {
				OTCCollection paymentTypeValues = new OTCCollection();
				ResAllocPaymentTypeDataObject paymentTypesObject;
				String paymentTypeValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					paymentTypesObject = (ResAllocPaymentTypeDataObject) dataObjects
							.elementAt(i);
					paymentTypeValue = (String) paymentTypesObject
							.getValue(ResAllocPaymentTypeComponents.PAYMENT_TYPES);
					if (paymentTypeValue != null && paymentTypeValue != " ")
						paymentTypeValues.add(paymentTypeValue);
					else
						paymentTypeValue = "";
				}
				if (paymentTypeValues.size() > 0)
					paymentTypeSubTree = createSubTreeCB(
							ReconBreakComponents.PAYMENT_CATEGORY,
							RelationalOperatorEnumeration.LIKE,
							paymentTypeValues, null);
			}

			// building payment op subtree
			dataObjects = (OTCCollection) ruleDataObject
					.getValue(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION);

			if (dataObjects.size() > 0) {
				OTCCollection paymentOpValues = new OTCCollection();
				PaymentApprovalOperabilityEnumeration enumeration = new PaymentApprovalOperabilityEnumeration(
						PaymentApprovalOperabilityEnumeration.UNDEFINED);
				ResAllocPymtOperabilityDataObject paymentOperabilitiesObject;
				String paymentOpValue;
				for (int i = 0; i < dataObjects.size(); i++) {
					paymentOperabilitiesObject = (ResAllocPymtOperabilityDataObject) dataObjects
							.elementAt(i);
					paymentOpValue = (String) paymentOperabilitiesObject
							.getValue(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES);
					// Every operability entry is kept, null included; a null or empty value
					// resolves to the Undefined short name inside createSubTreeCB. Since the
					// collection is non-empty whenever this block runs, the group is built every
					// time it does.
					paymentOpValues.add(paymentOpValue);
				}
				paymentOpSubTree = createSubTreeCB(
						ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,
						RelationalOperatorEnumeration.EQUAL_TO,
						paymentOpValues, enumeration);
			}

			// Prefixes and included names are merged into one OR group exactly as in
			// constructRuleTree, so a name passes by matching either a prefix or an included name.
			if (counterPartyNameTree != null) {
				if (includingCustomerNameCollection != null) {
					for (int i = 0; i < includingCustomerNameCollection.size(); i++) {
						String value = (String) includingCustomerNameCollection
								.elementAt(i);
						// Included names are added as LIKE leaves on ReconBreak's customer-name
						// column, while the prefixes test the transaction-browser counterparty
						// name. The cash-breaks convert method accepts either column when reading
						// names back.
						RuleTreeNode columnConditionNode = this
								.createColumnConditionNode(
										"ReconBreak",
										ReconBreakComponents.RECON_CUSTOMER_NAME
												.getColumnName(),
										RelationalOperatorEnumeration.LIKE,
										value);
						counterPartyNameTree.addRuleTreeLeaf(
								columnConditionNode, counterPartyNameTree
										.getRootNode().getElementNumber());
					}
				}
			} else {
				// Without prefixes, included names form their own OR group on the
				// transaction-browser counterparty name; the group is null when no names were
				// given.
				counterPartyNameTree = createSubTreeCB(
						TransactionBrowserComponents.COUNTER_PARTY_NAME,
						RelationalOperatorEnumeration.LIKE,
						includingCustomerNameCollection, null);
			}

			// Customer type and financial customer tokens are resolved through
			// PartyRelationshipEnumeration and IndicatorEnumeration. A token that is not a known
			// short name fails the build with EnumerationOutOfBoundsException, and a blank token
			// maps to the Undefined value.
			RuleTree CustomerTypeSubTree = createSubTreeCB(
					TransactionBrowserComponents.PARTY_RELATIONSHIP,
					RelationalOperatorEnumeration.EQUAL_TO,
					CustomerTypeCollection,
					PartyRelationshipEnumeration.UNDEFINED);
			RuleTree financialCustomerSubTree = createSubTreeCB(
					ReconBreakComponents.FINANCIAL_CUSTOMER,
					RelationalOperatorEnumeration.EQUAL_TO,
					financialCustomerCollection,
					IndicatorEnumeration.UNDEFINED);
			// Entry type and credit/debit tokens are compared with EQUAL_TO as plain strings,
			// without enumeration conversion, each in its own OR group.
			RuleTree entryTypeSubTree = createSubTreeCB(
					ReconBreakComponents.ENTRY_TYPE,
					RelationalOperatorEnumeration.EQUAL_TO,
					entryTypeCollection, null);
			RuleTree creditDebitSubTree = createSubTreeCB(
					ReconBreakComponents.D_C_I_P,
					RelationalOperatorEnumeration.EQUAL_TO,
					creditDebitCollection, null);
			RuleTree includingBranchSubTree = createSubTreeCB(
					TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
					RelationalOperatorEnumeration.LIKE,
					includingBranchCollection, null);
			RuleTree excludingBranchSubTree = createSubTreeCB(
					TransactionBrowserComponents.COUNTER_PARTY_BRANCH,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingBranchCollection, null);
			
			// Included names are already part of counterPartyNameTree.
			RuleTree includingCustomerNamesSubTree = null;

			RuleTree excludingCustomerNamesSubTree = createSubTreeCB(
					TransactionBrowserComponents.COUNTER_PARTY_NAME,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingCustomerNameCollection, null);
			// Customer mnemonics test the customer-account table's mnemonic column, while the
			// party mnemonics below test the firm-account table's.
			RuleTree includingMnemonicsSubTree = createSubTreeCB(
					CustomerAccountComponents.MNEMONIC,
					RelationalOperatorEnumeration.LIKE,
					includingMnemonicCollection, null);
			RuleTree excludingMnemonicsSubTree = createSubTreeCB(
					CustomerAccountComponents.MNEMONIC,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingMnemonicCollection, null);
			RuleTree includingProductClassSubTree = createSubTreeCB(
					TransactionBrowserComponents.PRODUCT_CLASS,
					RelationalOperatorEnumeration.EQUAL_TO,
					includingProductClassCollection,
					ProductClassEnumeration.UNDEFINED);
			RuleTree excludingProductClassSubTree = createSubTreeCB(
					TransactionBrowserComponents.PRODUCT_CLASS,
					RelationalOperatorEnumeration.NOT_EQUALS,
					excludingProductClassCollection,
					ProductClassEnumeration.UNDEFINED);
			RuleTree includingStrategiesSubTree = createSubTreeCB(
					TransactionBrowserComponents.STRATEGY,
					RelationalOperatorEnumeration.LIKE,
					includingStrategyCollection, null);
			RuleTree excludingStrategiesSubTree = createSubTreeCB(
					TransactionBrowserComponents.STRATEGY,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingStrategyCollection, null);
			RuleTree includingPartyLegalEntitiesSubTree = createSubTreeCB(
					ReconBreakComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.LIKE,
					includingPartyLegalEntityCollection, null);
			RuleTree excludingPartyLegalEntitiesSubTree = createSubTreeCB(
					ReconBreakComponents.PARTY_LEGAL_ENTITY,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingPartyLegalEntityCollection, null);
			
			// Party mnemonic groups follow the usual pattern: LIKE in an OR group for inclusions,
			// NOT_LIKE in an AND group for exclusions.
			RuleTree includingPartyMnemonicSubTree = createSubTreeCB(
					FirmAccountComponents.MNEMONIC,
					RelationalOperatorEnumeration.LIKE,
					includingPartyMnemonicCollection, null);
			RuleTree excludingPartyMnemonicSubTree = createSubTreeCB(
					FirmAccountComponents.MNEMONIC,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingPartyMnemonicCollection, null);
			RuleTree includingOpsFilesSubTree = createSubTreeCB(
					TransactionBrowserComponents.OPERATIONS_FILE,
					RelationalOperatorEnumeration.LIKE,
					includingOperationsFileCollection, null);
			RuleTree excludingOpsFilesSubTree = createSubTreeCB(
					TransactionBrowserComponents.OPERATIONS_FILE,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingOperationsFileCollection, null);
			RuleTree includingOpsLocationSubTree = createSubTreeCB(
					ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
					RelationalOperatorEnumeration.LIKE,
					includingOperationsLocationCollection, null);
			RuleTree excludingOpsLocationSubTree = createSubTreeCB(
					ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
					RelationalOperatorEnumeration.NOT_LIKE,
					excludingOperationsLocationCollection, null);
			
			// Currencies use IN and NOT_IN. createSubTreeCB puts NOT_IN under an AND node so every
			// excluded currency must be absent, and IN under OR. Each token is its own leaf, so
			// "USD, EUR" gives two IN leaves.
			RuleTree includingCurrencySubTree = createSubTreeCB(
					ReconBreakComponents.CURRENCY,
					RelationalOperatorEnumeration.IN,
					includingCurrencyCollection, null);
			RuleTree excludingCurrencySubTree = createSubTreeCB(
					ReconBreakComponents.CURRENCY,
					RelationalOperatorEnumeration.NOT_IN,
					excludingCurrencyCollection, null);
			
			// Create sub trees with > or < age, amount and value date criteria
			RuleTree greaterThanAmountSubTree = createSubTreeCB(
					ReconBreakComponents.AMOUNT, RelationalOperatorEnumeration.GREATER_THAN,
					greaterThanAmountCollection, null);
			// A greater-than and a less-than bound on the same column form a range, because both
			// groups sit under the AND root: amount bounds 100 and 500 keep items whose amount
			// exceeds 100 and is below 500.
			RuleTree lessThanAmountSubTree = createSubTreeCB(
					ReconBreakComponents.AMOUNT, RelationalOperatorEnumeration.LESS_THAN,
					lessThanAmountCollection, null); 
			// AGED bounds compare the age column and AVAIL_OR_PAID bounds the value-date column.
			// Values are passed on as the strings given, with no numeric or date conversion here.
			RuleTree greaterThanAgeSubTree = createSubTreeCB(
					ReconBreakComponents.AGED, RelationalOperatorEnumeration.GREATER_THAN,
					greaterThanAgeCollection, null);
			RuleTree lessThanAgeSubTree = createSubTreeCB(
					ReconBreakComponents.AGED, RelationalOperatorEnumeration.LESS_THAN,
					lessThanAgeCollection, null); 
			RuleTree greaterThanValueDateSubTree = createSubTreeCB(
					ReconBreakComponents.AVAIL_OR_PAID, RelationalOperatorEnumeration.GREATER_THAN,
					greaterThanValueDateCollection, null);
			// A LESS_THAN group, like every non-negated one, uses an OR node; a single bound gives
			// an OR node with one leaf.
			RuleTree lessThanValueDateSubTree = createSubTreeCB(
					ReconBreakComponents.AVAIL_OR_PAID, RelationalOperatorEnumeration.LESS_THAN,
					lessThanValueDateCollection, null); 
			
			// On a re-assign, only match items still assigned to the
			// previous assignee.
			RuleTree assignedToSubTree = createSubTreeCB(
					ReconBreakComponents.ASSIGNED_TO, 
					RelationalOperatorEnumeration.EQUAL_TO, assignedToCollection, null);  
			
			// Groups are attached in a fixed order under the AND root, each skipped when null. The
			// tail of the list uses addRuleNode, which performs the same null check.
			if (counterPartyNameTree != null)
				rTree.addRuleTreeNode(counterPartyNameTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (paymentTypeSubTree != null)
				rTree.addRuleTreeNode(paymentTypeSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (paymentOpSubTree != null)
				rTree.addRuleTreeNode(paymentOpSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (CustomerTypeSubTree != null)
				rTree.addRuleTreeNode(CustomerTypeSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (financialCustomerSubTree != null)
				rTree.addRuleTreeNode(financialCustomerSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (entryTypeSubTree != null)
				rTree.addRuleTreeNode(entryTypeSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (creditDebitSubTree != null)
				rTree.addRuleTreeNode(creditDebitSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingBranchSubTree != null)
				rTree.addRuleTreeNode(includingBranchSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingBranchSubTree != null)
				rTree.addRuleTreeNode(excludingBranchSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingCustomerNamesSubTree != null)
				rTree.addRuleTreeNode(includingCustomerNamesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingCustomerNamesSubTree != null)
				rTree.addRuleTreeNode(excludingCustomerNamesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (includingMnemonicsSubTree != null)
				rTree.addRuleTreeNode(includingMnemonicsSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingMnemonicsSubTree != null)
				rTree.addRuleTreeNode(excludingMnemonicsSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingProductClassSubTree != null)
				rTree.addRuleTreeNode(includingProductClassSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingProductClassSubTree != null)
				rTree.addRuleTreeNode(excludingProductClassSubTree.getRootNode(), ruleTreeRoot.getElementNumber());
			if (includingStrategiesSubTree != null)
				rTree.addRuleTreeNode(includingStrategiesSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (excludingStrategiesSubTree != null)
				rTree.addRuleTreeNode(excludingStrategiesSubTree.getRootNode(),
						ruleTreeRoot.getElementNumber());
			if (includingPartyLegalEntitiesSubTree != null)
				rTree.addRuleTreeNode(includingPartyLegalEntitiesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingPartyLegalEntitiesSubTree != null)
				rTree.addRuleTreeNode(excludingPartyLegalEntitiesSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			
			if (includingPartyMnemonicSubTree != null)
				rTree.addRuleTreeNode(includingPartyMnemonicSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			if (excludingPartyMnemonicSubTree != null)
				rTree.addRuleTreeNode(excludingPartyMnemonicSubTree
						.getRootNode(), ruleTreeRoot.getElementNumber());
			
			// The currency, range and assignee groups go through addRuleNode instead of explicit
			// if statements, with the same effect.
			addRuleNode(rTree, ruleTreeRoot, includingCurrencySubTree);
			addRuleNode(rTree, ruleTreeRoot, excludingCurrencySubTree);
			
			addRuleNode(rTree, ruleTreeRoot, greaterThanAmountSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanAmountSubTree);
			addRuleNode(rTree, ruleTreeRoot, greaterThanAgeSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanAgeSubTree);
			addRuleNode(rTree, ruleTreeRoot, greaterThanValueDateSubTree);
			addRuleNode(rTree, ruleTreeRoot, lessThanValueDateSubTree);
			// Attached last; present only on a re-assignment, and then it requires ReconBreak's
			// assigned-to column to equal the current assignee.
			addRuleNode(rTree, ruleTreeRoot, assignedToSubTree);
		}

		return rTree;
	}
	
	
	
	/**
	 * Attaches a group's root under the given root's element number and does nothing for a null
	 * group; a RuleTreeBuildException from addRuleTreeNode propagates to the caller.
	 */
	private void addRuleNode(RuleTree rTree, RuleTreeNode ruleTreeRoot, RuleTree subTree) 
	throws RuleTreeBuildException {
		if (subTree != null)
			rTree.addRuleTreeNode(subTree.getRootNode(), ruleTreeRoot.getElementNumber());
		
	}

	// this creates a collection based on a tokenizer
	private OTCCollection parseString(String commaSeparatedString) {
		// Splits on commas and trims each token. StringTokenizer skips empty tokens between
		// adjacent commas, so "A,,B" gives [A, B], but a token of spaces trims to empty, so "A,
		// ,B" gives [A, "", B]. Null input returns null, an empty string gives an empty
		// collection, and duplicates are kept.
		if (commaSeparatedString == null)
			return null;

		OTCCollection stringCollection = new OTCCollection();
		StringTokenizer tokenizer = new StringTokenizer(commaSeparatedString,
				",");
		while (tokenizer.hasMoreTokens()) {
			String tmpToken = tokenizer.nextToken();
			String token = tmpToken.trim();
			stringCollection.add(token);
		}
		return stringCollection;
	}

	/**
	 * Builds one criterion group for the payment table: a new logical node with one leaf per
	 * value. Returns null for a null or empty collection, though the logical node has already
	 * consumed an element number by then. When an enumeration is given, each value is replaced by
	 * the toString of the enum found by its short name.
	 */
	private RuleTree createSubTree(AbstractComponent component,
			RelationalOperatorEnumeration e, OTCCollection values,
			OTCEnumeration enumeration) throws RuleTreeBuildException,
			EnumerationOutOfBoundsException {

		RuleTreeNode node = null;
		String columnName = component.getColumnName();

		// Negated operators need every leaf true, since a row must avoid all excluded values, so
		// they get AND. Positive operators need any one leaf, so they get OR; for example,
		// NOT_EQUALS over classes P and Q means neither P nor Q.
		if ((e == RelationalOperatorEnumeration.NOT_EQUALS)
				|| (e == RelationalOperatorEnumeration.NOT_LIKE))
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
		else
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.OR);

		RuleTree subTree = new RuleTree(node);

		if (values != null && values.size() != 0) {
			RuleTreeNode columnConditionNode;
			String value;

			for (int i = 0; i < values.size(); i++) {
				value = (String) values.elementAt(i);

				if (enumeration != null) {
					OTCEnumeration enumValue = null;
					// A null or empty value is looked up as the Undefined short name. Any other
					// value that getEnumByShortName cannot resolve throws
					// EnumerationOutOfBoundsException out of this method, and the convert methods
					// reverse the stored toString with getEnumValue.
					if ((value != null) && (value.compareTo("") != 0))
						enumValue = enumeration.getEnumByShortName(value);
					else
						enumValue = enumeration
								.getEnumByShortName(ENUMERATION_UNDEFINED_VALUE);
					value = enumValue.toString();
				}

				// A null value, possible only when no enumeration is given, is stored as an empty
				// string rather than null.
				if ((value == null) || (value == " ")) {
					value = "";
				}

				// Every leaf names TABLE_NAME regardless of the component's own table; the
				// component supplies only the column name.
				columnConditionNode = this.createColumnConditionNode(
						TABLE_NAME, columnName, e, value);

				// Each leaf hangs under this group's logical node, found by that node's element
				// number.
				subTree.addRuleTreeLeaf(columnConditionNode, node
						.getElementNumber());
			}
			return subTree;
		} else {
			subTree = null;
		}
		return subTree;
	}

	/**
	 * Same as createSubTree except that the table comes from the component itself and NOT_IN also
	 * counts as negated, so leaves in different groups can name different tables.
	 */
	private RuleTree createSubTreeCB(AbstractComponent component,
			RelationalOperatorEnumeration e, OTCCollection values,
			OTCEnumeration enumeration) throws RuleTreeBuildException,
			EnumerationOutOfBoundsException {

		RuleTreeNode node = null;
		String columnName = component.getColumnName();
		String tableName = component.getTableName();

		// NOT_IN joins NOT_EQUALS and NOT_LIKE here, so excluded currencies combine with AND; IN
		// and the range operators fall to OR.
		if ((e == RelationalOperatorEnumeration.NOT_EQUALS)
				|| (e == RelationalOperatorEnumeration.NOT_LIKE)
				|| (e == RelationalOperatorEnumeration.NOT_IN))
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
		else
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.OR);

		RuleTree subTree = new RuleTree(node);

		if (values != null && values.size() != 0) {
			RuleTreeNode columnConditionNode;
			String value;

			for (int i = 0; i < values.size(); i++) {
				value = (String) values.elementAt(i);

				if (enumeration != null) {
					OTCEnumeration enumValue = null;
					if ((value != null) && (value.compareTo("") != 0))
						enumValue = enumeration.getEnumByShortName(value);
					else
						enumValue = enumeration
								.getEnumByShortName(ENUMERATION_UNDEFINED_VALUE);
					value = enumValue.toString();
				}

				if ((value == null) || (value == " ")) {
					value = "";
				}

				columnConditionNode = this.createColumnConditionNode(
						tableName, columnName, e, value);

				subTree.addRuleTreeLeaf(columnConditionNode, node
						.getElementNumber());
			}
			return subTree;
		} else {
			subTree = null;
		}
		return subTree;
	}

	/**
	 * Builds a leaf: no element number and no logical operator, only table, column, value and
	 * relational operator.
	 */
	private RuleTreeNode createColumnConditionNode(String tableName,
			String columnName, RelationalOperatorEnumeration operator,
			String value) {
		RuleTreeNode valueNode = new RuleTreeNode(null, tableName, columnName,
				value, null, operator);
		return valueNode;
	}

	/**
	 * Builds an AND/OR node numbered from nextElementNumber and then advances the counter, so
	 * numbers stay unique within one build. After a reset the root gets 0 and the first group 1.
	 */
	private RuleTreeNode createLogicalOperatorNode(
			LogicalOperatorEnumeration operator) {
		RuleTreeNode logicalNode = new RuleTreeNode(
				new Integer(this.nextElementNumber), null, null, null,
				operator, null);
		// Incremented after the node is made, so the value left behind is the number the next
		// logical node will receive.
		nextElementNumber = nextElementNumber + 1;
		return logicalNode;
	}

	// This converts to the Application Object

	public AbstractDataObject convertToApplicationObject(
			RuleDataObject ruleDataObject) throws RuleInterpretException {
		// Rebuilds a ResourceAllocationRuleDataObject from a stored payment rule by classifying
		// each tree leaf on its column name and operator. List criteria are joined with ", " so
		// that parseString in constructRuleTree splits them back. Prefixes, payment types and
		// operabilities become child data objects, and leaves on other columns or with other
		// operators are ignored.
		ResourceAllocationRuleDataObject appRule = new ResourceAllocationRuleDataObject();
		OTCCollection beginsWithValues = new OTCCollection();
		OTCCollection paymentOpValues = new OTCCollection();
		OTCCollection paymentTypeValues = new OTCCollection();

		String includingCustomerNames = null;
		String excludingCustomerNames = null;
		String includingStrategies = null;
		String excludingStrategies = null;
		String includingMnemonics = null;
		String excludingMnemonics = null;
		String includingPartyLegalEntities = null;
		String excludingPartyLegalEntities = null;
		String includingProductClasses = null;
		String excludingProductClasses = null;
		String includingOpsFiles = null;
		String excludingOpsFiles = null;

		// Any rule name other than RULE_NAME yields null rather than an exception; a null rule
		// name would throw NullPointerException here.
		if (!(ruleDataObject.getRuleName()).equals(RULE_NAME))
			return null;

		RuleTree ruleTree;
		try {
			// A tree that cannot be rebuilt from the stored rule is reported with the rule number
			// in the message.
			ruleTree = ruleDataObject.getRuleTree();
		} catch (RuleTreeBuildException e) {
			String errorMessage = new String("Unable to convert Rule "
					+ ruleDataObject.getRuleNumber()
					+ " to application rule.\n");
			errorMessage += "Please contact programming staff.\n";
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		}
		// Only leaves are inspected, so the AND/OR structure is not read back; a leaf's group is
		// inferred from its operator. NOT_LIKE on the strategy column, for example, is read as an
		// excluded strategy.
		Iterator leafIterator = ruleTree.getLeafIterator();
		while (leafIterator.hasNext()) {

			RuleTreeNode leaf = (RuleTreeNode) leafIterator.next();
			if (leaf.getColumnName().equals(
					PaymentComponents.COUNTER_PARTY_NAME.getColumnName())) {

				// BEGINS_WITH leaves become customer prefix rows, LIKE leaves included names and
				// NOT_LIKE leaves excluded names. Included names that constructRuleTree merged
				// into the prefix group come back here as ordinary included names.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.BEGINS_WITH) {
					ResAllocCustomerDataObject beginsWithValue = new ResAllocCustomerDataObject();
					beginsWithValue.setValue(
							ResAllocCustomerComponents.NAME_BEGINS_WITH, leaf
									.getValue());
					beginsWithValues.add(beginsWithValue);
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					// Values accumulate in leaf order, joined by ", ": leaves N1 and N2 give "N1,
					// N2".
					if (includingCustomerNames == null)
						includingCustomerNames = leaf.getValue();
					else
						includingCustomerNames = includingCustomerNames + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingCustomerNames == null)
						excludingCustomerNames = leaf.getValue();
					else
						excludingCustomerNames = excludingCustomerNames + ", "
								+ leaf.getValue();
				}
			} else if (leaf
					.getColumnName()
					.equals(
							PaymentComponents.PAYMENT_APPROVAL_OPERABILITY
									.getColumnName())) {

				// Only EQUAL_TO operability leaves are read, matching the operator
				// constructRuleTree uses for this column.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					ResAllocPymtOperabilityDataObject paymentOpValue = new ResAllocPymtOperabilityDataObject();
					PaymentApprovalOperabilityEnumeration pe = PaymentApprovalOperabilityEnumeration.UNDEFINED;
					try {
						pe = (PaymentApprovalOperabilityEnumeration) pe
								.getEnumValue(leaf.getValue());
					} catch (EnumerationOutOfBoundsException e1) {
						RuleInterpretException e = new RuleInterpretException(
								e1, e1.getMessage());
						throw e;
					}
					
					String shortName = pe.shortName();
					// Undefined, which createSubTree stores for a blank operability, is shown as
					// an empty string, so a blank entry comes back blank.
					if (shortName.compareToIgnoreCase(ENUMERATION_UNDEFINED_VALUE) == 0) {
						paymentOpValue
								.setValue(
										ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
										"");
					} else {
						paymentOpValue
								.setValue(
										ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
										pe.shortName());
					}
					paymentOpValues.add(paymentOpValue);
				}
			} else if (leaf.getColumnName().equals(
					PaymentComponents.PAYMENT_CATEGORIES.getColumnName())) {

				// Each LIKE leaf on the payment categories column becomes one payment-type row
				// holding the leaf's value.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					ResAllocPaymentTypeDataObject paymentTypeValue = new ResAllocPaymentTypeDataObject();
					String value = leaf.getValue();
					if (value == " ")
						paymentTypeValue.setValue(
								ResAllocPaymentTypeComponents.PAYMENT_TYPES,
								"");
					else
						paymentTypeValue.setValue(
								ResAllocPaymentTypeComponents.PAYMENT_TYPES,
								value);
					paymentTypeValues.add(paymentTypeValue);
				}

			} else if (leaf.getColumnName().equals(
					PaymentComponents.STRATEGY.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingStrategies == null)
						includingStrategies = leaf.getValue();
					else
						includingStrategies = includingStrategies + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingStrategies == null)
						excludingStrategies = leaf.getValue();
					else
						excludingStrategies = excludingStrategies + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC
							.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingMnemonics == null)
						includingMnemonics = leaf.getValue();
					else
						includingMnemonics = includingMnemonics + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingMnemonics == null)
						excludingMnemonics = leaf.getValue();
					else
						excludingMnemonics = excludingMnemonics + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					PaymentComponents.PARTY_LEGAL_ENTITY.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingPartyLegalEntities == null)
						includingPartyLegalEntities = leaf.getValue();
					else
						includingPartyLegalEntities = includingPartyLegalEntities
								+ ", " + leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingPartyLegalEntities == null)
						excludingPartyLegalEntities = leaf.getValue();
					else
						excludingPartyLegalEntities = excludingPartyLegalEntities
								+ ", " + leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					PaymentComponents.PRODUCT_CLASS.getColumnName())) {
				// The product class is resolved before the operator is checked, so every leaf on
				// this column must hold a valid value. EQUAL_TO feeds included and NOT_EQUALS
				// excluded classes, both given by short name, the form parseString fed into
				// createSubTree.
				ProductClassEnumeration productClass = null;
				try {
					productClass = (ProductClassEnumeration) ProductClassEnumeration.UNDEFINED
							.getEnumValue(leaf.getValue());
				} catch (EnumerationOutOfBoundsException e1) {
					RuleInterpretException e = new RuleInterpretException(e1,
							e1.getMessage());
					throw e;
				}
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {

					if (includingProductClasses == null)
						includingProductClasses = productClass.shortName();
					else
						includingProductClasses = includingProductClasses
								+ ", " + productClass.shortName();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_EQUALS) {
					if (excludingProductClasses == null)
						excludingProductClasses = productClass.shortName();
					else
						excludingProductClasses = excludingProductClasses
								+ ", " + productClass.shortName();
				}
			} else if (leaf.getColumnName().equals(
					PaymentComponents.OPERATIONS_FILES.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingOpsFiles == null)
						includingOpsFiles = leaf.getValue();
					else
						includingOpsFiles = includingOpsFiles + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingOpsFiles == null)
						excludingOpsFiles = leaf.getValue();
					else
						excludingOpsFiles = excludingOpsFiles + ", "
								+ leaf.getValue();
				}
			}
		}

		// Collections and strings are set only when something was found, leaving absent criteria
		// unset rather than empty.
		if (beginsWithValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION,
					beginsWithValues);
		if (paymentOpValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION,
					paymentOpValues);
		if (paymentTypeValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION,
					paymentTypeValues);
		if (includingCustomerNames != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES,
					includingCustomerNames);
		if (excludingCustomerNames != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES,
					excludingCustomerNames);
		if (includingStrategies != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES,
					includingStrategies);
		if (excludingStrategies != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES,
					excludingStrategies);
		if (includingMnemonics != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS,
					includingMnemonics);
		if (excludingMnemonics != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS,
					excludingMnemonics);
		if (includingPartyLegalEntities != null)
			appRule
					.setValue(
							ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
							includingPartyLegalEntities);
		if (excludingPartyLegalEntities != null)
			appRule
					.setValue(
							ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
							excludingPartyLegalEntities);
		if (includingProductClasses != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES,
					includingProductClasses);
		if (excludingProductClasses != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES,
					excludingProductClasses);
		if (includingOpsFiles != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES,
					includingOpsFiles);
		if (excludingOpsFiles != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES,
					excludingOpsFiles);

		// RULE_ID comes from the rule number; interpret copies RULE_ID back to RULE_NUMBER,
		// closing the round trip.
		appRule.setValue(ResourceAllocationRuleComponents.RULE_ID, ruleDataObject
				.getRuleNumber());
		Integer queryID = (Integer) ruleDataObject
				.getValue(RuleComponents.QUERY_ID);
		if (queryID != null)
			appRule.setValue(ResourceAllocationRuleComponents.QUERY_ID, queryID);
		appRule.setRootKey();
		// The assignee is the VALUE of the first query action, the single action interpret
		// attaches. The rule must carry that action for the assignee to be read.
		QueryActionDataObject ruleResult = ruleDataObject.getRuleResult(0);
		String assignedTo = (String) ruleResult
				.getValue(QueryActionComponents.VALUE);
		appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO, assignedTo);
		// TEAM_MEMBER, which interpret set to the session user, returns as ASSIGNED_BY.
		String assignedBy = (String) ruleDataObject
				.getValue(RuleComponents.TEAM_MEMBER);
		if (assignedBy != null)
			appRule
					.setValue(ResourceAllocationRuleComponents.ASSIGNED_BY, assignedBy);
		// DB_LAST_MODIFIED_TIME returns as LAST_MODIFIED only when present.
		String lastModified = (String) ruleDataObject
				.getValue(RuleComponents.DB_LAST_MODIFIED_TIME);
		if (lastModified != null)
			appRule.setValue(ResourceAllocationRuleComponents.LAST_MODIFIED,
					lastModified);
		return appRule;
	}

	// This converts to the Application Object for Cash Breaks.

	public AbstractDataObject convertToCashBreaksApplicationObject(
			RuleDataObject ruleDataObject) throws RuleInterpretException {
		// Cash-breaks counterpart of convertToApplicationObject. It reads the columns
		// constructCashBreaksRuleTree writes and decides between ASSIGNED_TO and RE_ASSIGNED_TO
		// for the action value by whether the tree holds an assigned-to condition.
		ResourceAllocationRuleDataObject appRule = new ResourceAllocationRuleDataObject();
		OTCCollection beginsWithValues = new OTCCollection();
		OTCCollection paymentOpValues = new OTCCollection();
		OTCCollection paymentTypeValues = new OTCCollection();

		String customerType = null;
		String financialCustomer = null;
		String entryType = null;
		String creditDebit = null;
		String includingBranch = null;
		String excludingBranch = null;

		String includingCustomerNames = null;
		String excludingCustomerNames = null;
		String includingMnemonics = null;
		String excludingMnemonics = null;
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
		
		// Same RULE_NAME gate as the payment variant; interpretCB writes this same name, so its
		// rules pass.
		if (!(ruleDataObject.getRuleName()).equals(RULE_NAME))
			return null;

		RuleTree ruleTree = null;
		try {
			ruleTree = ruleDataObject.getRuleTree();
		} catch (RuleTreeBuildException e) {
			String errorMessage = new String("Unable to convert Rule "
					+ ruleDataObject.getRuleNumber()
					+ " to application rule.\n");
			errorMessage += "Please contact programming staff.\n";
			RuleInterpretException re = new RuleInterpretException(e,
					errorMessage);
			throw re;
		}
		Iterator leafIterator = ruleTree.getLeafIterator();
		while (leafIterator.hasNext()) {

			RuleTreeNode leaf = (RuleTreeNode) leafIterator.next();
			// Names may sit on either the transaction-browser counterparty column or ReconBreak's
			// customer-name column, because constructCashBreaksRuleTree puts prefixes and merged
			// included names on different columns.
			if (leaf.getColumnName().equals(
					TransactionBrowserComponents.COUNTER_PARTY_NAME
							.getColumnName())
					|| leaf.getColumnName().equals(
					ReconBreakComponents.RECON_CUSTOMER_NAME.getColumnName())) {

				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.BEGINS_WITH) {
					ResAllocCustomerDataObject beginsWithValue = new ResAllocCustomerDataObject();
					beginsWithValue.setValue(
							ResAllocCustomerComponents.NAME_BEGINS_WITH, leaf
									.getValue());
					beginsWithValues.add(beginsWithValue);
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingCustomerNames == null)
						includingCustomerNames = leaf.getValue();
					else
						includingCustomerNames = includingCustomerNames + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingCustomerNames == null)
						excludingCustomerNames = leaf.getValue();
					else
						excludingCustomerNames = excludingCustomerNames + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY
							.getColumnName())) {

				// Only EQUAL_TO leaves are read; a leaf whose enum short name is Undefined comes
				// back as an empty operability.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					ResAllocPymtOperabilityDataObject paymentOpValue = new ResAllocPymtOperabilityDataObject();
					PaymentApprovalOperabilityEnumeration pe = PaymentApprovalOperabilityEnumeration.UNDEFINED;
					try {
						pe = (PaymentApprovalOperabilityEnumeration) pe
								.getEnumValue(leaf.getValue());
					} catch (EnumerationOutOfBoundsException e1) {
						RuleInterpretException e = new RuleInterpretException(
								e1, e1.getMessage());
						throw e;
					}
					
					String shortName = pe.shortName();
					if (shortName.compareToIgnoreCase(ENUMERATION_UNDEFINED_VALUE) == 0) {
						paymentOpValue
								.setValue(
										ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
										"");
					} else {
						paymentOpValue
								.setValue(
										ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
										pe.shortName());
					}
					paymentOpValues.add(paymentOpValue);
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.PAYMENT_CATEGORY.getColumnName())) {

				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					ResAllocPaymentTypeDataObject paymentTypeValue = new ResAllocPaymentTypeDataObject();
					String value = leaf.getValue();
					if (value == " ")
						paymentTypeValue.setValue(
								ResAllocPaymentTypeComponents.PAYMENT_TYPES,
								"");
					else
						paymentTypeValue.setValue(
								ResAllocPaymentTypeComponents.PAYMENT_TYPES,
								value);
					paymentTypeValues.add(paymentTypeValue);
				}

			} else if (leaf.getColumnName().equals(
					TransactionBrowserComponents.PARTY_RELATIONSHIP
							.getColumnName())) {
				// Customer-type leaves hold a PartyRelationshipEnumeration value that is converted
				// back to its short name. Only EQUAL_TO leaves are collected, joined by ", ".
				PartyRelationshipEnumeration relation = null;
				try {
					relation = (PartyRelationshipEnumeration) PartyRelationshipEnumeration.UNDEFINED
							.getEnumValue(leaf.getValue());
				} catch (EnumerationOutOfBoundsException e1) {
					RuleInterpretException e = new RuleInterpretException(e1,
							e1.getMessage());
					throw e;
				}
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (customerType == null)
						customerType = relation.shortName();
					else
						customerType = customerType + ", "
								+ relation.shortName();
				}

			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.FINANCIAL_CUSTOMER.getColumnName())) {
				// Financial customer keeps only the first leaf's short name, whether its operator
				// is EQUAL_TO or NOT_EQUALS; later leaves on this column are ignored.
				IndicatorEnumeration indicator = null;
				try {
					indicator = (IndicatorEnumeration) IndicatorEnumeration.UNDEFINED
							.getEnumValue(leaf.getValue());
				} catch (EnumerationOutOfBoundsException e1) {
					RuleInterpretException e = new RuleInterpretException(e1,
							e1.getMessage());
					throw e;
				}
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (financialCustomer == null)
						financialCustomer = indicator.shortName();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_EQUALS) {
					if (financialCustomer == null)
						financialCustomer = indicator.shortName();
				}
			} else if (leaf.getColumnName().equals(
					TransactionBrowserComponents.COUNTER_PARTY_BRANCH
							.getColumnName())) {
				// Branch leaves split by LIKE and NOT_LIKE into included and excluded branches.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingBranch == null)
						includingBranch = leaf.getValue();
					else
						includingBranch = includingBranch + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingBranch == null)
						excludingBranch = leaf.getValue();
					else
						excludingBranch = excludingBranch + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					CustomerAccountComponents.MNEMONIC.getColumnName())) {
				// Customer-account mnemonic leaves are the customer mnemonic criteria.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingMnemonics == null)
						includingMnemonics = leaf.getValue();
					else
						includingMnemonics = includingMnemonics + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingMnemonics == null)
						excludingMnemonics = leaf.getValue();
					else
						excludingMnemonics = excludingMnemonics + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					TransactionBrowserComponents.PRODUCT_CLASS.getColumnName())) {
				ProductClassEnumeration productClass = null;
				try {
					productClass = (ProductClassEnumeration) ProductClassEnumeration.UNDEFINED
							.getEnumValue(leaf.getValue());
				} catch (EnumerationOutOfBoundsException e1) {
					RuleInterpretException e = new RuleInterpretException(e1,
							e1.getMessage());
					throw e;
				}
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (includingProductClasses == null)
						includingProductClasses = productClass.shortName();
					else
						includingProductClasses = includingProductClasses
								+ ", " + productClass.shortName();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_EQUALS) {
					if (excludingProductClasses == null)
						excludingProductClasses = productClass.shortName();
					else
						excludingProductClasses = excludingProductClasses
								+ ", " + productClass.shortName();
				}
			} else if (leaf.getColumnName().equals(
					TransactionBrowserComponents.STRATEGY.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingStrategies == null)
						includingStrategies = leaf.getValue();
					else
						includingStrategies = includingStrategies + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingStrategies == null)
						excludingStrategies = leaf.getValue();
					else
						excludingStrategies = excludingStrategies + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.PARTY_LEGAL_ENTITY.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingPartyLegalEntities == null)
						includingPartyLegalEntities = leaf.getValue();
					else
						includingPartyLegalEntities = includingPartyLegalEntities
								+ ", " + leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingPartyLegalEntities == null)
						excludingPartyLegalEntities = leaf.getValue();
					else
						excludingPartyLegalEntities = excludingPartyLegalEntities
								+ ", " + leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					FirmAccountComponents.MNEMONIC.getColumnName())) {
				// Firm-account mnemonic leaves are the party mnemonic criteria, split by LIKE and
				// NOT_LIKE.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingPartyMnemonic == null)
						includingPartyMnemonic = leaf.getValue();
					else
						includingPartyMnemonic = includingPartyMnemonic
								+ ", " + leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingPartyMnemonic == null)
						excludingPartyMnemonic = leaf.getValue();
					else
						excludingPartyMnemonic = excludingPartyMnemonic
								+ ", " + leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					TransactionBrowserComponents.OPERATIONS_FILE.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingOpsFiles == null)
						includingOpsFiles = leaf.getValue();
					else
						includingOpsFiles = includingOpsFiles + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingOpsFiles == null)
						excludingOpsFiles = leaf.getValue();
					else
						excludingOpsFiles = excludingOpsFiles + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.O_P_S_SUPPORT_LOCATION.getColumnName())) {
				// Operations-location leaves split the same way into included and excluded
				// locations.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LIKE) {
					if (includingOpsLocation == null)
						includingOpsLocation = leaf.getValue();
					else
						includingOpsLocation = includingOpsLocation + ", "
								+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_LIKE) {
					if (excludingOpsLocation == null)
						excludingOpsLocation = leaf.getValue();
					else
						excludingOpsLocation = excludingOpsLocation + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.AGED.getColumnName())) {
				// For range columns only the first GREATER_THAN and first LESS_THAN leaf are kept,
				// so a bound that produced several tokens returns as its first token alone:
				// greater-than age leaves 10 and 20 give "10".
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN) {
					if (greaterThanAge == null)
						greaterThanAge = leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN) {
					if (lessThanAge == null)
						lessThanAge = leaf.getValue();
				}
 			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.AMOUNT.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN) {
					if (greaterThanAmount == null)
						greaterThanAmount = leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN) {
					if (lessThanAmount == null)
						lessThanAmount = leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.CURRENCY.getColumnName())) {
				// Currency leaves use IN and NOT_IN rather than LIKE, matching the operators
				// constructCashBreaksRuleTree passes to createSubTreeCB.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.IN) {
					if (includingCurrency == null)
						includingCurrency = leaf.getValue();
					else
						includingCurrency = includingCurrency + ", "
							+ leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.NOT_IN) {
					if (excludingCurrency == null)
						excludingCurrency = leaf.getValue();
					else
						excludingCurrency = excludingCurrency + ", "
								+ leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.AGED.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN) {
					if (greaterThanAge == null)
						greaterThanAge = leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN) {
					if (lessThanAge == null)
						lessThanAge = leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.AVAIL_OR_PAID.getColumnName())) {
				// Value-date bounds come from the AVAIL_OR_PAID column, again keeping the first
				// leaf per direction.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.GREATER_THAN) {
					if (greaterThanValueDate == null)
						greaterThanValueDate = leaf.getValue();
				} else if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.LESS_THAN) {
					if (lessThanValueDate == null)
						lessThanValueDate = leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.ENTRY_TYPE.getColumnName())) {
				// Entry-type and credit/debit leaves are plain strings joined by ", "; only
				// EQUAL_TO leaves are read.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (entryType == null)
						entryType = leaf.getValue();
					else
						entryType = entryType + ", " + leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.D_C_I_P.getColumnName())) {
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (creditDebit == null)
						creditDebit = leaf.getValue();
					else
						creditDebit = creditDebit + ", " + leaf.getValue();
				}
			} else if (leaf.getColumnName().equals(
					ReconBreakComponents.ASSIGNED_TO.getColumnName())) {
				// An assigned-to leaf exists only in a re-assignment rule, and only its first
				// value is kept. Its presence decides below which field receives the action value.
				if (leaf.getRelationalOperator() == RelationalOperatorEnumeration.EQUAL_TO) {
					if (assignedTo == null)
						assignedTo = leaf.getValue();
				}
			}
		}

		// Collected values are set only when present, so criteria absent from the tree stay unset.
		if (beginsWithValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION,
					beginsWithValues);
		if (paymentOpValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION,
					paymentOpValues);
		if (paymentTypeValues.size() > 0)
			appRule.setValue(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION,
					paymentTypeValues);
		if (customerType != null)
			appRule
					.setValue(ResourceAllocationRuleComponents.CUSTOMER_TYPE,
							customerType);
		if (financialCustomer != null)
			appRule.setValue(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER,
					financialCustomer);
		if (entryType != null)
			appRule
					.setValue(ResourceAllocationRuleComponents.ENTRY_TYPE,
							entryType);
		if (creditDebit != null)
			appRule
					.setValue(ResourceAllocationRuleComponents.CREDIT_DEBIT,
							creditDebit);
		if (includingBranch != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_BRANCH,
					includingBranch);
		if (excludingBranch != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_BRANCH,
					excludingBranch);

		if (includingCustomerNames != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES,
					includingCustomerNames);
		if (excludingCustomerNames != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES,
					excludingCustomerNames);
		if (includingMnemonics != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS,
					includingMnemonics);
		if (excludingMnemonics != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS,
					excludingMnemonics);
		if (includingProductClasses != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES,
					includingProductClasses);
		if (excludingProductClasses != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES,
					excludingProductClasses);
		if (includingStrategies != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES,
					includingStrategies);
		if (excludingStrategies != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES,
					excludingStrategies);
		if (includingPartyLegalEntities != null)
			appRule
					.setValue(
							ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
							includingPartyLegalEntities);
		if (excludingPartyLegalEntities != null)
			appRule
					.setValue(
							ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
							excludingPartyLegalEntities);
		if (includingPartyMnemonic != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC,
					includingPartyMnemonic);
		if (excludingPartyMnemonic != null)
			appRule.setValue(
					ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC,
					excludingPartyMnemonic);
		if (includingOpsFiles != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES,
					includingOpsFiles);
		if (excludingOpsFiles != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES,
					excludingOpsFiles);
		if (includingOpsLocation != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION,
					includingOpsLocation);
		if (excludingOpsLocation != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION,
					excludingOpsLocation);
		if (includingCurrency != null)
			appRule.setValue(ResourceAllocationRuleComponents.INCLUDING_CURRENCY,
					includingCurrency);
		if (excludingCurrency != null)
			appRule.setValue(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY,
					excludingCurrency);
		if (greaterThanAmount != null)
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT,
					greaterThanAmount);
		if (lessThanAmount != null)
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT,
					lessThanAmount);
		if (greaterThanAge != null)
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_AGE,
					greaterThanAge);
		if (lessThanAge != null)
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_AGE,
					lessThanAge);
		if (greaterThanValueDate != null)
			appRule.setValue(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE,
					greaterThanValueDate);
		if (lessThanValueDate != null)
			appRule.setValue(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE,
					lessThanValueDate);
		if (assignedTo != null)
			appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO,
					assignedTo);
		if (reAssignedTo != null)
			appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO,
					reAssignedTo);

		// RULE_ID comes from the rule number, as in the payment variant.
		appRule.setValue(ResourceAllocationRuleComponents.RULE_ID, ruleDataObject
				.getRuleNumber());
		Integer queryID = (Integer) ruleDataObject
				.getValue(RuleComponents.QUERY_ID);
		if (queryID != null)
			appRule.setValue(ResourceAllocationRuleComponents.QUERY_ID, queryID);
		appRule.setRootKey();
		// If the tree held an assignee condition, the action value is the new assignee: condition
		// u1 and action u2 restore ASSIGNED_TO u1 and RE_ASSIGNED_TO u2. Otherwise the action
		// value becomes the plain assignee.
		QueryActionDataObject ruleResult = ruleDataObject.getRuleResult(0);
		if (assignedTo != null && assignedTo.length() > 0) {
			reAssignedTo = (String) ruleResult.getValue(QueryActionComponents.VALUE);
			appRule.setValue(ResourceAllocationRuleComponents.RE_ASSIGNED_TO, 
					reAssignedTo);	
		}
		else {
			assignedTo = (String) ruleResult.getValue(QueryActionComponents.VALUE);
			appRule.setValue(ResourceAllocationRuleComponents.ASSIGNED_TO, 
					assignedTo);
		}
		
		// ASSIGNED_BY is the team member interpretCB recorded from the session.
		String assignedBy = (String) ruleDataObject
				.getValue(RuleComponents.TEAM_MEMBER);
		if (assignedBy != null)
			appRule
					.setValue(ResourceAllocationRuleComponents.ASSIGNED_BY, assignedBy);
		String lastModified = (String) ruleDataObject
				.getValue(RuleComponents.DB_LAST_MODIFIED_TIME);
		if (lastModified != null)
			appRule.setValue(ResourceAllocationRuleComponents.LAST_MODIFIED,
					lastModified);
		// SEQ_NUMBER, written by interpretCB, returns as SEQUENCE when present.
		String sequence = (String) ruleDataObject
		.getValue(RuleComponents.SEQ_NUMBER);
		if (sequence != null)
			appRule.setValue(ResourceAllocationRuleComponents.SEQUENCE,
					sequence);

		return appRule;
	}

}
