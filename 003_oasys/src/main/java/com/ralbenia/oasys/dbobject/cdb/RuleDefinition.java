/*
 * Holds the single definition of a rule row. It gathers every RuleComponents constant into one
 * collection, indexed by column id, and reports the table name, the component count and the two
 * timestamp components. It also acts as the factory for empty RuleDataObject instances.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class RuleDefinition extends AbstractDataDefinition {

	/**
	 * The collection is sized from RuleComponents.getCount(), so reading it here first loads
	 * RuleComponents and builds all nine components.
	 */
	private static OTCCollection RULE_COLLECTION =
		new OTCCollection(RuleComponents.getCount());
	static {
		// Each component is inserted at its own column id, in declaration order, so the ids rise
		// from 0 with each insert and the index of each element equals its id.
		RULE_COLLECTION.insertElementAt(
			RuleComponents.RULE_NUMBER,
			RuleComponents.RULE_NUMBER.getColumnId());
		RULE_COLLECTION.insertElementAt(
			RuleComponents.TEAM_MEMBER,
			RuleComponents.TEAM_MEMBER.getColumnId());
		RULE_COLLECTION.insertElementAt(
			RuleComponents.LAST_MODIFIED,
			RuleComponents.LAST_MODIFIED.getColumnId());
		RULE_COLLECTION.insertElementAt(
			RuleComponents.APPLICATION_NAME,
			RuleComponents.APPLICATION_NAME.getColumnId());
		RULE_COLLECTION.insertElementAt(
			RuleComponents.RULE_NAME,
			RuleComponents.RULE_NAME.getColumnId());
			
		RULE_COLLECTION.insertElementAt(
			RuleComponents.QUERY_ID,
			RuleComponents.QUERY_ID.getColumnId());

		RULE_COLLECTION.insertElementAt(
			RuleComponents.DB_LAST_MODIFIED_TIME,
			RuleComponents.DB_LAST_MODIFIED_TIME.getColumnId());

		RULE_COLLECTION.insertElementAt(
			RuleComponents.SEQ_NUMBER,
			RuleComponents.SEQ_NUMBER.getColumnId());
			
		// QUERY goes last, at id 8, matching its position at the end of RuleComponents.
		RULE_COLLECTION.insertElementAt(
			RuleComponents.QUERY,
			RuleComponents.QUERY.getColumnId());
	}
	/**
	 * Must stay after the static block, because the constructor passes RULE_COLLECTION and static
	 * fields are initialized in textual order.
	 */
	public static final RuleDefinition RULE_DEFINITION =
		new RuleDefinition();

	private RuleDefinition() {
		super(RULE_COLLECTION);
		// Set here for rules; TeamMemberDataAccessPrivilegesDefinition does not set it.
		earlyBirdConcurrencyEnabled = true;
	}

	public String getTableName() {
		return RuleComponents.TABLENAME;
	}

	public int getCount() {
		return RuleComponents.getCount();
	}

	public String getClassName() {
		return "RuleDefinition";
	}

	/**
	 * LAST_MODIFIED and DB_LAST_MODIFIED_TIME are the two Timestamp-typed rule columns.
	 */
	public AbstractComponent getLastModifiedComponent() {
		return RuleComponents.LAST_MODIFIED;
	}
	
	public AbstractComponent getDBLastModifiedComponent() {
		return RuleComponents.DB_LAST_MODIFIED_TIME;
	}

	public AbstractDataObject getDataObject() {
		return new RuleDataObject();
	}

}
