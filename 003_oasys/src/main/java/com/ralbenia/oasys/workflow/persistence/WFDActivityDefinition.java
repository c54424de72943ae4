/*
 * Builds the one column layout for the WFDActivity table from the ten WFDActivityComponents and
 * serves it through W_F_D_ACTIVITY_DEFINITION. The static block places each component at its
 * column number, and only then creates the definition over the filled collection. Its getters
 * report the table name and column count, and getDataObject hands out empty WFDActivityDataObject
 * rows bound to this definition.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFDActivityDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount here initializes WFDActivityComponents first, so all ten columns exist and
	 * the collection is sized for 10.
	 */
	private static OTCCollection W_F_D_ACTIVITY_COLLECTION = new OTCCollection(WFDActivityComponents.getCount());

	public static final WFDActivityDefinition W_F_D_ACTIVITY_DEFINITION;

	static{
		// Each component is inserted at its column number in ascending order 0 to 9, so a column's
		// position in the collection equals its ID.
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.PROCESS_I_D,
			WFDActivityComponents.PROCESS_I_D.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.ACTIVITY_I_D,
			WFDActivityComponents.ACTIVITY_I_D.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.BLOCK_ACTIVITY_I_D,
			WFDActivityComponents.BLOCK_ACTIVITY_I_D.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.ACTIVITY_DESCRIPTION,
			WFDActivityComponents.ACTIVITY_DESCRIPTION.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.TYPE,
			WFDActivityComponents.TYPE.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.RESOURCE_I_D,
			WFDActivityComponents.RESOURCE_I_D.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.USER_VIEWABLE,
			WFDActivityComponents.USER_VIEWABLE.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.IS_BLOCK_ACTIVITY,
			WFDActivityComponents.IS_BLOCK_ACTIVITY.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.TRANSITION_RESTRICTIONS,
			WFDActivityComponents.TRANSITION_RESTRICTIONS.getColumnId());
		
		W_F_D_ACTIVITY_COLLECTION.insertElementAt(
			WFDActivityComponents.DEADLINE,
			WFDActivityComponents.DEADLINE.getColumnId());
		
		// Created last because the constructor takes the collection, which has to be filled
		// beforehand.
		W_F_D_ACTIVITY_DEFINITION = new WFDActivityDefinition();
	}

	private WFDActivityDefinition(){
		super(W_F_D_ACTIVITY_COLLECTION);
	}

	public String getTableName() {
		return WFDActivityComponents.TABLENAME;
	}

	/**
	 * Delegates to the component counter, which is 10 for the current columns.
	 */
	public int getCount() {
		return WFDActivityComponents.getCount();
	}

	public String getClassName() {
		return "WFDActivityDefinition";
	}

	/**
	 * Returns a new, empty row on every call; rows are never shared between callers.
	 */
	public AbstractDataObject getDataObject(){
		return new WFDActivityDataObject();
	}
}
