/*
 * Holds one activity row laid out by WFDActivityDefinition and reads its columns through
 * WFDActivityComponents. The typed setValue and getValue overloads pass straight to the base
 * class. The accessors cast the stored value of each column to its expected type, and the flag
 * methods derive booleans from the block indicator, the block activity ID and the restriction
 * collection.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;

public class WFDActivityDataObject extends AbstractDataObject {

	public WFDActivityDataObject() {
		// Binds every new activity object to the single shared activity definition, which
		// WFDActivityDefinition creates during its static initialization.
		super(WFDActivityDefinition.W_F_D_ACTIVITY_DEFINITION);
	}

	/**
	 * Accepts only activity components, so a column from another table cannot be passed through
	 * this overload.
	 */
	public void setValue(WFDActivityComponents componentObject, Object value){
		super.setValue(componentObject, value);
	}

	public Object getValue(WFDActivityComponents componentObject){
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "WFDActivityDataObject";
	}

	public OperabilityEnumeration getActivityType()
	{
		OperabilityEnumeration activityType = null;

		// The cast expects the TYPE column to hold an OperabilityEnumeration, matching the
		// instance that column was declared with.
		activityType =
				(OperabilityEnumeration)getValue(
						WFDActivityComponents.TYPE);

		return activityType;
	}

	public String getProcessID()
	{
		String processID = null;

		processID =
				(String)getValue(
						WFDActivityComponents.PROCESS_I_D);

		return processID;
	}

	public String getActivityID()
	{
		String activityID = null;

		activityID =
				(String)getValue(
						WFDActivityComponents.ACTIVITY_I_D);

		return activityID;
	}

	public String getBlockActivityID()
	{
		String blockActivityID = null;

		blockActivityID =
				(String)getValue(
						WFDActivityComponents.BLOCK_ACTIVITY_I_D);

		return blockActivityID;
	}

	public boolean isBlockActivity()
	{
		boolean blockActivityFlag = false;

		IndicatorEnumeration blockActivityIndicator = new IndicatorEnumeration(IndicatorEnumeration.NO);

		// The stored indicator replaces the NO instance created above.
		blockActivityIndicator =
				(IndicatorEnumeration)getValue(
						WFDActivityComponents.IS_BLOCK_ACTIVITY);

		// Compares integer values rather than references, so a copy of YES also counts as a block
		// activity.
		if(blockActivityIndicator.getValue() == IndicatorEnumeration.YES.getValue())
		{
			blockActivityFlag = true;
		}

	   	return blockActivityFlag;
	}

	public boolean hasBlockActivity()
	{
		boolean hasBlockActivityFlag = false;

		String blockActivityID = null;

		blockActivityID =
				(String)getValue(
						WFDActivityComponents.BLOCK_ACTIVITY_I_D);
		// Only null counts as absent; an empty string ID still yields true.
		if(blockActivityID != null)
		{
			hasBlockActivityFlag = true;
		}

	   	return hasBlockActivityFlag;
	}

	public boolean hasTransitionRestriction()
	{
		boolean hasRestriction = false;
		OTCCollection transitionRestrictions = null;

		transitionRestrictions =
				(OTCCollection)getValue(WFDActivityComponents.TRANSITION_RESTRICTIONS);

		// Returns true as soon as the stored collection holds at least one restriction. An empty
		// collection yields false.
		if (transitionRestrictions.size() > 0)
		{
			hasRestriction = true;
		}

		return hasRestriction;
	}
}
