/*
 * Builds the single shared definition for the QueryConditionValue table. Each of six components is
 * registered under its column id in a static collection sized by the component count, and that
 * collection is passed to the private constructor. Data objects for the table are made through
 * getDataObject().
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class QueryConditionValueDefinition
	extends AbstractDataDefinition {

	/**
	 * Must be declared and filled before QUERY_CONDITION_VALUE_DEFINITION is created, because
	 * static initializers run in textual order; moving the singleton above this field would hand
	 * the constructor a null collection.
	 */
	private static OTCCollection QUERY_CONDITION_VALUE_COLLECTION =
		new OTCCollection(QueryConditionValueComponents.getCount());

	static {
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.QUERY_I_D,
			QueryConditionValueComponents.QUERY_I_D.getColumnId());
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.CONDITION_NUMBER,
			QueryConditionValueComponents.CONDITION_NUMBER.getColumnId());
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.RELATIONAL_OPERATOR,
			QueryConditionValueComponents.RELATIONAL_OPERATOR.getColumnId());
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.TABLE_NAME,
			QueryConditionValueComponents.TABLE_NAME.getColumnId());
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.COLUMN_NAME,
			QueryConditionValueComponents.COLUMN_NAME.getColumnId());
		QUERY_CONDITION_VALUE_COLLECTION.insertElementAt(
			QueryConditionValueComponents.VALUE,
			QueryConditionValueComponents.VALUE.getColumnId());
	}

	public static final QueryConditionValueDefinition QUERY_CONDITION_VALUE_DEFINITION =
		new QueryConditionValueDefinition();

	private QueryConditionValueDefinition() {
		super(QUERY_CONDITION_VALUE_COLLECTION);
	}

	public String getTableName() {
		return "QueryConditionValue";
	}

	public int getCount() {
		return QueryConditionValueComponents.getCount();
	}

	public String getClassName() {
		return "QueryConditionValueDefinition";
	}

	/**
	 * Factory reached through the definition; each call returns a new
	 * QueryConditionValueDataObject tied back to this singleton.
	 */
	public AbstractDataObject getDataObject() {
		return new QueryConditionValueDataObject();
	}
}
