/*
 * Wraps one rule row. Values are read and written by RuleComponents keys against RULE_DEFINITION.
 * Most behaviour is handed to the rule's first QueryDataObject, taken from the QUERY collection:
 * the rule tree, SQL generation, validation, conflict checks and result actions. The class is also
 * a Comparator that orders rules by sequence number.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.services.RuleTree;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PotentialRuleConflictException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Comparator;

public class RuleDataObject extends AbstractDataObject implements Comparator {

	private RuleTree ruleTree = null;

	public RuleDataObject() {
		super(RuleDefinition.RULE_DEFINITION);
	}

	public void setValue(RuleComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(RuleComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "RuleDataObject";
	}

	public String getApplicationName() {
		return (String) getValue(RuleComponents.APPLICATION_NAME);
	}

	public String getRuleName() {
		return (String) getValue(RuleComponents.RULE_NAME);
	}

	public Integer getRuleNumber() {
		return (Integer) getValue(RuleComponents.RULE_NUMBER);
	}
	public Integer getSeqNumber() {
		// A missing sequence number is read as 0, so rules without one sort ahead of any rule with
		// a positive number.
		Integer Seq=(Integer) getValue(RuleComponents.SEQ_NUMBER); 
		if(Seq == null)
			return new Integer(0);
		else
			return Seq;
	}


	public QueryDataObject getQuery() {
		// QUERY is iterable, so its value is a collection of query objects, and only the element
		// at index 0 is used.
		OTCCollection queries = (OTCCollection) getValue(RuleComponents.QUERY);

		// Here we are Assuming that a rule has only
		// 1 Query...
		return (QueryDataObject) queries.elementAt(0);
	}

	public RuleTree getRuleTree() throws RuleTreeBuildException {
		QueryDataObject query = getQuery();
		return query.getRuleTree();
	}

	public String generateSQL() throws OTCException {
		QueryDataObject query = getQuery();
		// The three arguments after the join conditions are always null here, in both overloads.
		return query.generateSQL(null, null, null, null);
	}

	public String generateSQL(OTCCollection joinConditions) throws OTCException {
		QueryDataObject query = getQuery();
		return query.generateSQL(joinConditions, null, null, null);
	}

	public void validate() throws RuleTreeBuildException, InvalidRuleException {
		QueryDataObject query = getQuery();
		// Throws InvalidRuleException when QUERY_ID has no value; the query's own validate runs
		// only when QUERY_ID is set.
		if (getValue(RuleComponents.QUERY_ID) == null) {
			String err = new String("Invalid Rule: Rule does not have a query associated with it");
			InvalidRuleException e = new InvalidRuleException(null, err);
			throw e;
		}
		query.validate();
	}

	public boolean conflicts(RuleDataObject anotherRule) throws RuleTreeBuildException, PotentialRuleConflictException {
		QueryDataObject query = getQuery();
		QueryDataObject anotherQuery = anotherRule.getQuery();
		// Compares only the first query of each rule.
		return query.conflicts(anotherQuery);
	}

	public QueryActionDataObject getRuleResult(int position) {
		QueryDataObject query = getQuery();
		// The position indexes the actions of the rule's first query.
		QueryActionDataObject queryAction = query.getQueryActionAt(position);
		return queryAction;
	}

	/**
	 * This method overides the Comparitor interface to compare 2 rule objects based on SeqNumber
	 * @return -1,0 or +1 repesent the natural ordering of object1 against object2
	 *         		-1 represents object1 is less than object2
	 *         		 0 represents object1 is equals object2
	 *         		+1 represents object1 is greater than object2
	 */
	public int compare(Object first, Object second) {
		
		// The compare method reads neither its receiver's fields nor its state, so any
		// RuleDataObject instance can act as the comparator; arguments of another class cause a
		// ClassCastException.
		RuleDataObject firstRule = (RuleDataObject)first;
		RuleDataObject secondRule = (RuleDataObject)second;
		
		Integer key0 = firstRule.getSeqNumber();
		Integer key1 = secondRule.getSeqNumber();
	
			// getSeqNumber never returns null, so these two lines change nothing today; they only
			// matter if that getter changes.
			if (key0 == null) key0 = new Integer(0);
			if (key1 == null) key1 = new Integer(0);
			
			// Uses < and > rather than subtraction, so extreme values such as Integer.MIN_VALUE
			// cannot overflow. Example: sequence numbers 3 and 7 give -1, and two missing numbers
			// give 0.
			if (key0.intValue() < key1.intValue()) return -1;
				else if (key0.intValue() > key1.intValue()) return 1;
			return 0;
	}

}
