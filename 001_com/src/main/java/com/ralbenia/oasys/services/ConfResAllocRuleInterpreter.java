package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocAgeComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocAgeDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocCustomerComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocCustomerDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocOpCenterComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocOpCenterDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocProductComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocProductDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocStatusComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocStatusDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocSubStatusComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocSubStatusDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocTypeComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocTypeDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryActionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryActionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.RuleComponents;
import com.ralbenia.oasys.dbobject.cdb.RuleDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.AgingComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDefinition;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.RuleInterpretException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RuleInterpreterInterface;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This class contains the methods to interpret Confirm Resource Allocation rules: it converts
 * between a rule held as a <code>ConfResAllocRuleDataObject</code> (comma-separated strings plus
 * child collections) and a generic <code>RuleDataObject</code>. The generic form holds a
 * condition tree over the confirmation event, transaction browser, aging and customer account
 * tables and one UPDATE action that sets the confirmation event's assigned-to column.
 * ConfResAllocator runs the saved rules with join conditions between the tables named by the
 * public constants below. The two methods are meant to round-trip.
 */
public class ConfResAllocRuleInterpreter implements RuleInterpreterInterface {

	/** Table of the rows the rules assign. */
	public static final String CONFIRMATION_EVENT_TABLE_NAME =
		ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getTableName();
	public static final String TRANSACTION_BROWSER_TABLE_NAME =
		TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getTableName();
	public static final String AGING_TABLE_NAME =
		AgingDefinition.AGING_DEFINITION.getTableName();
	public static final String CUSTOMER_ACCOUNT_TABLE_NAME =
		CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getTableName();
	public static final String FIRM_ACCOUNT_TABLE_NAME =
		FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION.getTableName();

	private static final String ASSIGNED_TO_COLUMN =
		ConfirmationEventComponents.ASSIGNED_TO.getColumnName();

	/**
	 * Both names are the ones ConfResAllocator and DocumentationRequestHandler retrieve the rules
	 * by. convertToApplicationObject returns null for a rule with any other rule name.
	 */
	private static final String APPLICATION_NAME = "Confirmation Workflow Management System";
	private static final String RULE_NAME = "Confirmation Workflow Management System";

	/**
	 * Next element number handed to a logical node; reset at the start of each interpret call,
	 * so one instance should build only one tree at a time.
	 */
	private int nextElementNumber = 0;

	/**
	 * Interprets a <code>ConfResAllocRuleDataObject</code> and returns the rule, packaged as a
	 * <code>RuleDataObject</code>, or null for any other kind of data object.
	 */
	public RuleDataObject interpret(AbstractDataObject applicationRuleDataObject)
		throws RuleInterpretException {

		nextElementNumber = 0;
		RuleTree rTree = null;
		try {
			rTree = constructRuleTree(applicationRuleDataObject);
		} catch (RuleTreeBuildException e) {
			String errorMessage = "Unable to interpret Rule\n";
			errorMessage += "Incorrect structure in the application rule object. "
				+ "Please contact programming staff.";
			throw new RuleInterpretException(e, errorMessage);
		} catch (EnumerationOutOfBoundsException e) {
			String errorMessage = "Unable to interpret Rule :" + e.getMessage();
			throw new RuleInterpretException(e, errorMessage);
		}

		RuleDataObject rObject = null;
		if (rTree != null) {
			QueryDataObject query = new QueryDataObject();
			query.buildConditionFromTree(rTree);
			rObject = new RuleDataObject();

			Integer ruleNumber = null;
			Object ruleID = applicationRuleDataObject.getValue(ConfResAllocRuleComponents.RULE_I_D);
			if (ruleID instanceof Integer) {
				ruleNumber = (Integer) ruleID;
			}
			String assignedTo =
				(String) applicationRuleDataObject.getValue(ConfResAllocRuleComponents.ASSIGNED_TO);
			// The rule records the current session user as its team member.
			String assignedBy = null;
			try {
				assignedBy = SessionManager.getCurrentUserName();
			} catch (SessionManagerException ex) {
				throw new RuleInterpretException(ex, "Could not set assignedBy parameter");
			}
			String lastModified =
				(String) applicationRuleDataObject.getValue(ConfResAllocRuleComponents.LAST_MODIFIED);

			if (ruleNumber != null) {
				rObject.setValue(RuleComponents.RULE_NUMBER, ruleNumber);
			}
			rObject.setValue(RuleComponents.TEAM_MEMBER, assignedBy);
			rObject.setValue(RuleComponents.APPLICATION_NAME, APPLICATION_NAME);
			rObject.setValue(RuleComponents.RULE_NAME, RULE_NAME);
			rObject.setValue(RuleComponents.DB_LAST_MODIFIED_TIME, lastModified);

			// One action: an UPDATE that sets the confirmation event's assigned-to column on
			// every row the condition matches. convertToApplicationObject reads it back as
			// result 0.
			QueryActionDataObject result = new QueryActionDataObject();
			OTCCollection results = new OTCCollection();
			result.setValue(QueryActionComponents.TABLE_NAME, CONFIRMATION_EVENT_TABLE_NAME);
			result.setValue(QueryActionComponents.COLUMN_NAME, ASSIGNED_TO_COLUMN);
			result.setValue(QueryActionComponents.VALUE, assignedTo);
			results.add(result);
			query.setValue(QueryComponents.QUERY_ACTIONS, results);
			query.setValue(QueryComponents.SQL_OPERATION, SQLOperationEnumeration.UPDATE);

			Object queryID = applicationRuleDataObject.getValue(ConfResAllocRuleComponents.QUERY_I_D);
			if (queryID instanceof Integer) {
				query.setValue(QueryComponents.QUERY_I_D, queryID);
				query.setRootKey();
				rObject.setValue(RuleComponents.QUERY_ID, queryID);
			}

			rObject.setValue(RuleComponents.QUERY, query);
			rObject.setRootKey();
		}
		return rObject;
	}

	/**
	 * Builds the rule tree of a <code>ConfResAllocRuleDataObject</code>: an AND root with one
	 * group per field that is filled in. Returns null for any other kind of data object.
	 */
	public RuleTree constructRuleTree(AbstractDataObject ruleDataObject)
		throws RuleTreeBuildException, EnumerationOutOfBoundsException {

		RuleTree rTree = null;
		ConfResAllocRuleDataObject tmp = new ConfResAllocRuleDataObject();

		if (ruleDataObject.getClassName().equals(tmp.getClassName())) {

			RuleTreeNode ruleTreeRoot = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
			rTree = new RuleTree(ruleTreeRoot);

			OTCCollection includingCustomerNameCollection = parseString(ruleDataObject,
				ConfResAllocRuleComponents.INCLUDING_CUSTOMER_NAMES);

			// Name prefixes from the customer collection and the included names go under one OR
			// node on the counterparty name: a row passes with any prefix or any name match.
			RuleTree counterPartyNameTree = createSubTree(TransactionBrowserComponents.COUNTER_PARTY_NAME,
				RelationalOperatorEnumeration.BEGINS_WITH,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.CUSTOMER_COLLECTION,
					ConfResAllocCustomerComponents.NAME_BEGINS_WITH), null);
			if (counterPartyNameTree != null) {
				if (includingCustomerNameCollection != null) {
					for (int i = 0; i < includingCustomerNameCollection.size(); i++) {
						RuleTreeNode columnConditionNode = createColumnConditionNode(
							TransactionBrowserComponents.COUNTER_PARTY_NAME.getTableName(),
							TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnName(),
							RelationalOperatorEnumeration.LIKE,
							(String) includingCustomerNameCollection.elementAt(i));
						counterPartyNameTree.addRuleTreeLeaf(columnConditionNode,
							counterPartyNameTree.getRootNode().getElementNumber());
					}
				}
			} else {
				counterPartyNameTree = createSubTree(TransactionBrowserComponents.COUNTER_PARTY_NAME,
					RelationalOperatorEnumeration.LIKE, includingCustomerNameCollection, null);
			}
			addRuleNode(rTree, ruleTreeRoot, counterPartyNameTree);
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.COUNTER_PARTY_NAME,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_CUSTOMER_NAMES), null));

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.STRATEGY,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_STRATEGIES), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.STRATEGY,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_STRATEGIES), null));

			RuleTree includingMnemonicsSubTree = createSubTree(CustomerAccountComponents.MNEMONIC,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_MNEMONICS), null);
			RuleTree excludingMnemonicsSubTree = createSubTree(CustomerAccountComponents.MNEMONIC,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_MNEMONICS), null);
			addRuleNode(rTree, ruleTreeRoot, includingMnemonicsSubTree);
			addRuleNode(rTree, ruleTreeRoot, excludingMnemonicsSubTree);

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.PARTY_LEGAL_ENTITY,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.PARTY_LEGAL_ENTITY,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES), null));

			// Product classes, party positions, statuses and age buckets are given as short names
			// and stored in the leaves as their enumerated values.
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.PRODUCT_CLASS,
				RelationalOperatorEnumeration.EQUAL_TO,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_PRODUCT_CLASSES),
				ProductClassEnumeration.UNDEFINED));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.PRODUCT_CLASS,
				RelationalOperatorEnumeration.NOT_EQUALS,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_PRODUCT_CLASSES),
				ProductClassEnumeration.UNDEFINED));

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.OPERATIONS_FILE,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_OPS_FILES), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.OPERATIONS_FILE,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_OPS_FILES), null));

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_M_A_MNEMONICS), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_M_A_MNEMONICS), null));

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.REFERENCE_ENTITY,
				RelationalOperatorEnumeration.LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.INCLUDING_REF_ENTITY), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.REFERENCE_ENTITY,
				RelationalOperatorEnumeration.NOT_LIKE,
				parseString(ruleDataObject, ConfResAllocRuleComponents.EXCLUDING_REF_ENTITY), null));

			addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.PARTY_POSITION,
				RelationalOperatorEnumeration.EQUAL_TO,
				parseString(ruleDataObject, ConfResAllocRuleComponents.PARTY_POSITION),
				LongShortEnumeration.UNDEFINED));

			// The repeating collections: each one gives an OR group on a confirmation event or
			// aging column.
			addRuleNode(rTree, ruleTreeRoot, createSubTree(ConfirmationEventComponents.TYPE_OF_CONFIRM,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.TYPE_COLLECTION,
					ConfResAllocTypeComponents.CONFIRM_TYPE), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(ConfirmationEventComponents.CONFIRMATION_STATUS,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.STATUS_COLLECTION,
					ConfResAllocStatusComponents.CONFIRM_STATUS), NewConfirmStatusEnumeration.UNDEFINED));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.SUB_STATUS_COLLECTION,
					ConfResAllocSubStatusComponents.CONFIRM_SUB_STATUS), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(AgingComponents.AGE_BUCKET,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.AGE_COLLECTION,
					ConfResAllocAgeComponents.AGE_BUCKET), ConfirmAgeBucketEnumeration.UNDEFINED));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(ConfirmationEventComponents.OPERATIONS_CENTER,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.OP_CENTER_COLLECTION,
					ConfResAllocOpCenterComponents.OP_CENTER), null));
			addRuleNode(rTree, ruleTreeRoot, createSubTree(ConfirmationEventComponents.PRODUCT,
				RelationalOperatorEnumeration.EQUAL_TO,
				getCollectionValues(ruleDataObject, ConfResAllocRuleComponents.PRODUCT_COLLECTION,
					ConfResAllocProductComponents.PRODUCT), null));

			// The customer account reaches the confirmation event only through the transaction
			// browser (ConfResAllocator's join conditions), and the generated SQL keeps a join
			// only when the rule uses both of its tables. A mnemonic condition therefore also
			// brings in the transaction browser, with a condition every deal meets.
			if (includingMnemonicsSubTree != null || excludingMnemonicsSubTree != null) {
				OTCCollection anyDeal = new OTCCollection();
				anyDeal.add("0");
				addRuleNode(rTree, ruleTreeRoot, createSubTree(TransactionBrowserComponents.DEAL,
					RelationalOperatorEnumeration.GREATER_THAN, anyDeal, null));
			}
		}
		return rTree;
	}

	/**
	 * Hangs a subtree under the main root. A null subtree, meaning its input was blank, is
	 * skipped.
	 */
	private void addRuleNode(RuleTree rTree, RuleTreeNode ruleTreeRoot, RuleTree subTree)
		throws RuleTreeBuildException {
		if (subTree != null) {
			rTree.addRuleTreeNode(subTree.getRootNode(), ruleTreeRoot.getElementNumber());
		}
	}

	/**
	 * Splits a comma-separated field of the rule into its trimmed, non-blank values. Example:
	 * "GBP , USD" gives [GBP, USD]. A null field gives null, which adds no condition.
	 */
	private OTCCollection parseString(AbstractDataObject ruleDataObject, AbstractComponent component) {
		String commaSeparatedString = (String) ruleDataObject.getValue(component);
		if (commaSeparatedString == null) {
			return null;
		}
		OTCCollection stringCollection = new OTCCollection();
		StringTokenizer tokenizer = new StringTokenizer(commaSeparatedString, ",");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken().trim();
			if (token.length() > 0) {
				stringCollection.add(token);
			}
		}
		return stringCollection;
	}

	/**
	 * The non-blank values one column holds in the child data objects of a repeating collection
	 * of the rule. A missing collection gives an empty list.
	 */
	private OTCCollection getCollectionValues(AbstractDataObject ruleDataObject,
		AbstractComponent collectionComponent, AbstractComponent valueComponent) {
		OTCCollection values = new OTCCollection();
		OTCCollection dataObjects = (OTCCollection) ruleDataObject.getValue(collectionComponent);
		if (dataObjects != null) {
			for (int i = 0; i < dataObjects.size(); i++) {
				AbstractDataObject dataObject = (AbstractDataObject) dataObjects.elementAt(i);
				Object value = dataObject.getValue(valueComponent);
				if (value != null && value.toString().trim().length() > 0
					&& !value.toString().equals("null")) {
					values.add(value.toString().trim());
				}
			}
		}
		return values;
	}

	/**
	 * Builds one condition group for a column: a logical node with one leaf per value. Negated
	 * operators (NOT_EQUALS, NOT_LIKE, NOT_IN) are joined with AND and the others with OR, so an
	 * exclusion list rejects a row matching any listed value, while an inclusion list accepts a
	 * row matching any of them. Leaves carry the component's own table. With an enumeration the
	 * values are short names, stored as their enumerated values. Returns null for a null or empty
	 * value list.
	 */
	private RuleTree createSubTree(AbstractComponent component, RelationalOperatorEnumeration e,
		OTCCollection values, OTCEnumeration enumeration)
		throws RuleTreeBuildException, EnumerationOutOfBoundsException {

		if (values == null || values.size() == 0) {
			return null;
		}
		RuleTreeNode node = null;
		if (e == RelationalOperatorEnumeration.NOT_EQUALS
			|| e == RelationalOperatorEnumeration.NOT_LIKE
			|| e == RelationalOperatorEnumeration.NOT_IN) {
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.AND);
		} else {
			node = createLogicalOperatorNode(LogicalOperatorEnumeration.OR);
		}
		RuleTree subTree = new RuleTree(node);
		for (int i = 0; i < values.size(); i++) {
			String value = (String) values.elementAt(i);
			if (enumeration != null) {
				value = enumeration.getEnumByShortName(value).toString();
			}
			RuleTreeNode columnConditionNode = createColumnConditionNode(component.getTableName(),
				component.getColumnName(), e, value);
			subTree.addRuleTreeLeaf(columnConditionNode, node.getElementNumber());
		}
		return subTree;
	}

	private RuleTreeNode createColumnConditionNode(String tableName, String columnName,
		RelationalOperatorEnumeration operator, String value) {
		return new RuleTreeNode(null, tableName, columnName, value,
			null, operator);
	}

	/**
	 * Only logical operator nodes get an element number: the first node of a tree is 0, the
	 * next 1, and so on.
	 */
	private RuleTreeNode createLogicalOperatorNode(LogicalOperatorEnumeration operator) {
		RuleTreeNode logicalNode = new RuleTreeNode(new Integer(nextElementNumber), null, null,
			null, operator, null);
		nextElementNumber++;
		return logicalNode;
	}

	/**
	 * Converts a <code>RuleDataObject</code> built by interpret back to a
	 * <code>ConfResAllocRuleDataObject</code>. Returns null for a rule with another rule name.
	 */
	public AbstractDataObject convertToApplicationObject(RuleDataObject ruleDataObject)
		throws RuleInterpretException {

		if (!RULE_NAME.equals(ruleDataObject.getRuleName())) {
			return null;
		}

		RuleTree ruleTree = null;
		try {
			ruleTree = ruleDataObject.getRuleTree();
		} catch (RuleTreeBuildException e) {
			String errorMessage = "Unable to convert Rule " + ruleDataObject.getRuleNumber()
				+ " to application rule.\n";
			errorMessage += "Please contact programming staff.\n";
			throw new RuleInterpretException(e, errorMessage);
		}

		ConfResAllocRuleDataObject appRule = new ConfResAllocRuleDataObject();
		String[] texts = new String[ConfResAllocRuleComponents.getCount()];
		OTCCollection customers = new OTCCollection();
		OTCCollection types = new OTCCollection();
		OTCCollection statuses = new OTCCollection();
		OTCCollection subStatuses = new OTCCollection();
		OTCCollection ages = new OTCCollection();
		OTCCollection opCenters = new OTCCollection();
		OTCCollection products = new OTCCollection();

		// Each leaf is routed by its table and column, and its operator picks the including or
		// excluding field. Leaves no field holds, such as the deal condition added for
		// mnemonics, are dropped; interpret rebuilds them.
		Iterator leafIterator = ruleTree.getLeafIterator();
		while (leafIterator.hasNext()) {
			RuleTreeNode leaf = (RuleTreeNode) leafIterator.next();
			RelationalOperatorEnumeration operator = leaf.getRelationalOperator();
			String value = leaf.getValue();
			try {
				if (isColumn(leaf, TransactionBrowserComponents.COUNTER_PARTY_NAME)) {
					if (operator == RelationalOperatorEnumeration.BEGINS_WITH) {
						ConfResAllocCustomerDataObject customer = new ConfResAllocCustomerDataObject();
						customer.setValue(ConfResAllocCustomerComponents.NAME_BEGINS_WITH, value);
						customers.add(customer);
					} else {
						addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_CUSTOMER_NAMES,
							ConfResAllocRuleComponents.EXCLUDING_CUSTOMER_NAMES);
					}
				} else if (isColumn(leaf, TransactionBrowserComponents.STRATEGY)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_STRATEGIES,
						ConfResAllocRuleComponents.EXCLUDING_STRATEGIES);
				} else if (isColumn(leaf, CustomerAccountComponents.MNEMONIC)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_MNEMONICS,
						ConfResAllocRuleComponents.EXCLUDING_MNEMONICS);
				} else if (isColumn(leaf, TransactionBrowserComponents.PARTY_LEGAL_ENTITY)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
						ConfResAllocRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES);
				} else if (isColumn(leaf, TransactionBrowserComponents.PRODUCT_CLASS)) {
					addText(texts, operator, ProductClassEnumeration.UNDEFINED.getEnumValue(value).shortName(),
						ConfResAllocRuleComponents.INCLUDING_PRODUCT_CLASSES,
						ConfResAllocRuleComponents.EXCLUDING_PRODUCT_CLASSES);
				} else if (isColumn(leaf, TransactionBrowserComponents.OPERATIONS_FILE)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_OPS_FILES,
						ConfResAllocRuleComponents.EXCLUDING_OPS_FILES);
				} else if (isColumn(leaf, TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_M_A_MNEMONICS,
						ConfResAllocRuleComponents.EXCLUDING_M_A_MNEMONICS);
				} else if (isColumn(leaf, TransactionBrowserComponents.REFERENCE_ENTITY)) {
					addText(texts, operator, value, ConfResAllocRuleComponents.INCLUDING_REF_ENTITY,
						ConfResAllocRuleComponents.EXCLUDING_REF_ENTITY);
				} else if (isColumn(leaf, TransactionBrowserComponents.PARTY_POSITION)) {
					addText(texts, operator, LongShortEnumeration.UNDEFINED.getEnumValue(value).shortName(),
						ConfResAllocRuleComponents.PARTY_POSITION, null);
				} else if (isColumn(leaf, ConfirmationEventComponents.TYPE_OF_CONFIRM)) {
					ConfResAllocTypeDataObject type = new ConfResAllocTypeDataObject();
					type.setValue(ConfResAllocTypeComponents.CONFIRM_TYPE, value);
					types.add(type);
				} else if (isColumn(leaf, ConfirmationEventComponents.CONFIRMATION_STATUS)) {
					ConfResAllocStatusDataObject status = new ConfResAllocStatusDataObject();
					status.setValue(ConfResAllocStatusComponents.CONFIRM_STATUS,
						NewConfirmStatusEnumeration.UNDEFINED.getEnumValue(value).shortName());
					statuses.add(status);
				} else if (isColumn(leaf, ConfirmationEventComponents.CONFIRMATION_SUB_STATUS)) {
					ConfResAllocSubStatusDataObject subStatus = new ConfResAllocSubStatusDataObject();
					subStatus.setValue(ConfResAllocSubStatusComponents.CONFIRM_SUB_STATUS, value);
					subStatuses.add(subStatus);
				} else if (isColumn(leaf, AgingComponents.AGE_BUCKET)) {
					ConfResAllocAgeDataObject age = new ConfResAllocAgeDataObject();
					age.setValue(ConfResAllocAgeComponents.AGE_BUCKET,
						ConfirmAgeBucketEnumeration.UNDEFINED.getEnumValue(value).shortName());
					ages.add(age);
				} else if (isColumn(leaf, ConfirmationEventComponents.OPERATIONS_CENTER)) {
					ConfResAllocOpCenterDataObject opCenter = new ConfResAllocOpCenterDataObject();
					opCenter.setValue(ConfResAllocOpCenterComponents.OP_CENTER, value);
					opCenters.add(opCenter);
				} else if (isColumn(leaf, ConfirmationEventComponents.PRODUCT)) {
					ConfResAllocProductDataObject product = new ConfResAllocProductDataObject();
					product.setValue(ConfResAllocProductComponents.PRODUCT, value);
					products.add(product);
				}
			} catch (EnumerationOutOfBoundsException e) {
				throw new RuleInterpretException(e, e.getMessage());
			}
		}

		ConfResAllocRuleComponents[] textComponents = {
			ConfResAllocRuleComponents.INCLUDING_CUSTOMER_NAMES, ConfResAllocRuleComponents.EXCLUDING_CUSTOMER_NAMES,
			ConfResAllocRuleComponents.INCLUDING_STRATEGIES, ConfResAllocRuleComponents.EXCLUDING_STRATEGIES,
			ConfResAllocRuleComponents.INCLUDING_MNEMONICS, ConfResAllocRuleComponents.EXCLUDING_MNEMONICS,
			ConfResAllocRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES, ConfResAllocRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
			ConfResAllocRuleComponents.INCLUDING_PRODUCT_CLASSES, ConfResAllocRuleComponents.EXCLUDING_PRODUCT_CLASSES,
			ConfResAllocRuleComponents.INCLUDING_OPS_FILES, ConfResAllocRuleComponents.EXCLUDING_OPS_FILES,
			ConfResAllocRuleComponents.INCLUDING_M_A_MNEMONICS, ConfResAllocRuleComponents.EXCLUDING_M_A_MNEMONICS,
			ConfResAllocRuleComponents.INCLUDING_REF_ENTITY, ConfResAllocRuleComponents.EXCLUDING_REF_ENTITY,
			ConfResAllocRuleComponents.PARTY_POSITION };
		for (int i = 0; i < textComponents.length; i++) {
			String text = texts[textComponents[i].getColumnId()];
			if (text != null) {
				appRule.setValue(textComponents[i], text);
			}
		}
		appRule.setValue(ConfResAllocRuleComponents.CUSTOMER_COLLECTION, customers);
		appRule.setValue(ConfResAllocRuleComponents.TYPE_COLLECTION, types);
		appRule.setValue(ConfResAllocRuleComponents.STATUS_COLLECTION, statuses);
		appRule.setValue(ConfResAllocRuleComponents.SUB_STATUS_COLLECTION, subStatuses);
		appRule.setValue(ConfResAllocRuleComponents.AGE_COLLECTION, ages);
		appRule.setValue(ConfResAllocRuleComponents.OP_CENTER_COLLECTION, opCenters);
		appRule.setValue(ConfResAllocRuleComponents.PRODUCT_COLLECTION, products);

		appRule.setValue(ConfResAllocRuleComponents.RULE_I_D, ruleDataObject.getRuleNumber());
		Integer queryID = (Integer) ruleDataObject.getValue(RuleComponents.QUERY_ID);
		if (queryID != null) {
			appRule.setValue(ConfResAllocRuleComponents.QUERY_I_D, queryID);
		}
		// The key is set once RULE_I_D and QUERY_I_D are in place.
		appRule.setRootKey();

		// interpret builds exactly one action, the assigned-to update.
		QueryActionDataObject ruleResult = ruleDataObject.getRuleResult(0);
		if (ruleResult != null) {
			appRule.setValue(ConfResAllocRuleComponents.ASSIGNED_TO,
				ruleResult.getValue(QueryActionComponents.VALUE));
		}
		String assignedBy = (String) ruleDataObject.getValue(RuleComponents.TEAM_MEMBER);
		if (assignedBy != null) {
			appRule.setValue(ConfResAllocRuleComponents.ASSIGNED_BY, assignedBy);
		}
		Object lastModified = ruleDataObject.getValue(RuleComponents.DB_LAST_MODIFIED_TIME);
		if (lastModified != null) {
			appRule.setValue(ConfResAllocRuleComponents.LAST_MODIFIED, lastModified.toString());
		}
		return appRule;
	}

	/** True when the leaf is a condition on the component's table and column. */
	private boolean isColumn(RuleTreeNode leaf, AbstractComponent component) {
		return component.getColumnName().equals(leaf.getColumnName())
			&& component.getTableName().equals(leaf.getTableName());
	}

	/**
	 * Adds a leaf value to the comma-separated field its operator picks: the including field for
	 * LIKE and EQUAL_TO, the excluding field for NOT_LIKE and NOT_EQUALS. Values are joined with
	 * ", ", the form parseString splits. Example: leaves A then B give "A, B".
	 */
	private void addText(String[] texts, RelationalOperatorEnumeration operator, String value,
		ConfResAllocRuleComponents including, ConfResAllocRuleComponents excluding) {
		ConfResAllocRuleComponents component = null;
		if (operator == RelationalOperatorEnumeration.LIKE
			|| operator == RelationalOperatorEnumeration.EQUAL_TO) {
			component = including;
		} else if (operator == RelationalOperatorEnumeration.NOT_LIKE
			|| operator == RelationalOperatorEnumeration.NOT_EQUALS) {
			component = excluding;
		}
		if (component != null) {
			int index = component.getColumnId();
			texts[index] = (texts[index] == null) ? value : texts[index] + ", " + value;
		}
	}
}
