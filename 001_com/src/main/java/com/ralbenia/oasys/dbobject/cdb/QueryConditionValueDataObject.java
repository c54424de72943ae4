/*
 * Wraps one query condition row, with typed accessors for its table, column, value, operator and
 * condition number, plus a validate check. Each accessor reads a component through getValue and
 * casts the result, so a stored value of another type throws ClassCastException. validate rejects
 * a missing or UNDEFINED operator first, and only then asks the shared DBIndex whether the column
 * belongs to the table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.exception.InvalidRuleException;

public class QueryConditionValueDataObject extends

        com.ralbenia.oasys.util.primitive.AbstractDataObject {
    /**
     * Constructor which initializes with primitive definition
     */
    public QueryConditionValueDataObject() {
        super(QueryConditionValueDefinition.QUERY_CONDITION_VALUE_DEFINITION);
    }

    public boolean bSplit = false;

    /**
     * Same as setValue in AbstractDataObject.
     */
    public void setValue(QueryConditionValueComponents cObj, Object oValue) {
        super.setValue(cObj, oValue);
    }

    /**
     * Same as getValue in AbstractDataObject.
     */
    public Object getValue(QueryConditionValueComponents cObj) {
        return super.getValue(cObj);
    }

    /**
     * Returns the className of the current object.
     * 
     * @returns className
     */
    public String getClassName() {
        return "QueryConditionValueDataObject";
    }

    

    public String getQueryTableName() {
        return (String) getValue(QueryConditionValueComponents.TABLE_NAME);
    }

    public String getColumnName() {
        return (String) getValue(QueryConditionValueComponents.COLUMN_NAME);
    }

    /**
     * This no-argument overload returns the VALUE component as a String, while getValue with a
     * component argument returns the raw Object.
     */
    public String getValue() {
        return (String) getValue(QueryConditionValueComponents.VALUE);
    }

    public com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration getRelationalOperator() {
        return (com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration) getValue(QueryConditionValueComponents.RELATIONAL_OPERATOR);
    }

    /**
     * Backed by the CONDITION_NUMBER component.
     */
    public Integer getElementNumber() {
        return (Integer) getValue(QueryConditionValueComponents.CONDITION_NUMBER);
    }

    /**
     * Checks that a relational operator is set and that the column exists in the table.
     */
	 public void validate() throws InvalidRuleException {
        com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration relationalOperatorEnum = this
                .getRelationalOperator();
        // The operator is checked first, so a condition with no operator fails without consulting
        // DBIndex.
        if (relationalOperatorEnum == null
                || relationalOperatorEnum == com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration.UNDEFINED) {
            InvalidRuleException ex = new InvalidRuleException(
                    null,
                    "Query condition is invalid. Relational operator cannot be null");
            throw ex;
        } else {
            String tableName = this.getQueryTableName();
            String columnName = this.getColumnName();
            com.ralbenia.oasys.dbclient.DBIndex dbIndex = com.ralbenia.oasys.dbclient.DBIndex.DB_INDEX;
            try {
                // A missing column surfaces here as InvalidColumnOrTableException, which is turned
                // into the rule exception below, so callers see only InvalidRuleException for this
                // case.
                dbIndex.validateColumnName(columnName, tableName);
            } catch (com.ralbenia.oasys.util.exception.InvalidColumnOrTableException ex) {
			    // The message names the column and the table; the caught exception itself is not
			    // handed to the new one.
			    InvalidRuleException f = new InvalidRuleException(
                        null,
                        "Query condition is invalid. ColumnName " + columnName
                                + " does not " + " exist in table "
                                + tableName);
                throw f;
            }
        }

    }
	}
