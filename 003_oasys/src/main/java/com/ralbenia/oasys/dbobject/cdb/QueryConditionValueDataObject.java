/*
 * Holds one query condition row as component values keyed by QueryConditionValueComponents and
 * bound to the shared QueryConditionValueDefinition. Typed getters cast the stored values for the
 * table, column, comparison value, relational operator and condition number. validate() checks
 * that the operator is set, then checks through the DBIndex singleton that the column exists in
 * the table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

public class QueryConditionValueDataObject extends AbstractDataObject {

	public QueryConditionValueDataObject() {
		super(QueryConditionValueDefinition.QUERY_CONDITION_VALUE_DEFINITION);
	}

	/**
	 * Accepts only this table's components at compile time and stores the value through the
	 * superclass.
	 */
	public void setValue(
		QueryConditionValueComponents componentObject,
		Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(QueryConditionValueComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "QueryConditionValueDataObject";
	}

	public String getQueryTableName() {
		return (String) getValue(QueryConditionValueComponents.TABLE_NAME);
	}

	public String getColumnName() {
		return (String) getValue(QueryConditionValueComponents.COLUMN_NAME);
	}

	public String getValue() {
		return (String) getValue(QueryConditionValueComponents.VALUE);
	}

	public RelationalOperatorEnumeration getRelationalOperator() {
		return (RelationalOperatorEnumeration) getValue(QueryConditionValueComponents.RELATIONAL_OPERATOR);
	}

	/**
	 * Reads the CONDITION_NUMBER component; a value stored there that is not an Integer makes the
	 * cast throw ClassCastException.
	 */
	public Integer getElementNumber() {
		return (Integer) getValue(QueryConditionValueComponents.CONDITION_NUMBER);
	}

	public void validate() throws InvalidRuleException {

		// The operator test runs before the column lookup, so a condition with both problems
		// reports only the operator.
		if (getRelationalOperator() == null
			|| getRelationalOperator() == RelationalOperatorEnumeration.UNDEFINED) {
			InvalidRuleException e =
				new InvalidRuleException(
					null,
					"Query condition is invalid. Relational operator cannot be null");
			throw e;
		}

		String tableName = getQueryTableName();
		String columnName = getColumnName();

		DBIndex index = DBIndex.DB_INDEX;
		// Whichever check fails, callers see only InvalidRuleException from this method; a failed
		// lookup is reported with the column and table names in the message.
		try {
			index.validateColumnName(columnName, tableName);
		} catch (InvalidColumnOrTableException e) {
			InvalidRuleException e2 =
				new InvalidRuleException(
					null,
					"Query condition is invalid. ColumnName "
						+ columnName
						+ " does not "
						+ " exist in table "
						+ tableName);
			throw e2;
		}

	}

}
