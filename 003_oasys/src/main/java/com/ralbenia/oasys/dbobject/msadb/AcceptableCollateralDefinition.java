/*
 * Holds the one AcceptableCollateral schema instance. Static setup sizes a collection from
 * AcceptableCollateralComponents.getCount(), which is 8, inserts all eight components at their
 * column ids, and then builds the singleton around that filled collection. getDataObject supplies
 * fresh rows bound back to it.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AcceptableCollateralDefinition extends AbstractDataDefinition
{
	/**
	 * Calling getCount() here initializes the components class, so its counter already reflects
	 * all eight constants when the capacity is read.
	 */
	private static OTCCollection ACCEPTABLE_COLLATERAL_COLLECTION = new OTCCollection(AcceptableCollateralComponents.getCount());
	public static final AcceptableCollateralDefinition ACCEPTABLE_COLLATERAL_DEFINITION;
	
	static
	{
		// The inserts follow the components' declaration order, which matches their ids 0 through
		// 7.
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SHELF, AcceptableCollateralComponents.SHELF.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.MNEMONIC, AcceptableCollateralComponents.MNEMONIC.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.EXTENSION, AcceptableCollateralComponents.EXTENSION.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.TYPE, AcceptableCollateralComponents.TYPE.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.COLLATERAL, AcceptableCollateralComponents.COLLATERAL.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SEC_TYPE, AcceptableCollateralComponents.SEC_TYPE.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.DESCRIPTION, AcceptableCollateralComponents.DESCRIPTION.getColumnId());
		ACCEPTABLE_COLLATERAL_COLLECTION.insertElementAt(AcceptableCollateralComponents.SECURITY_SOURCE, AcceptableCollateralComponents.SECURITY_SOURCE.getColumnId());
		
		
		// This must stay after the inserts so the base constructor receives the complete
		// collection.
		ACCEPTABLE_COLLATERAL_DEFINITION = new AcceptableCollateralDefinition();
	}
	
	// Prevent instantiation
	private AcceptableCollateralDefinition()
	{
		super(ACCEPTABLE_COLLATERAL_COLLECTION);
	}
	
	public String getTableName()
	{
		return AcceptableCollateralComponents.TABLENAME;
	}
	
	public int getCount()
	{
		return AcceptableCollateralComponents.getCount();
	}
	
	public String getClassName()
	{
		return "AcceptableCollateralDefinition";
	}
	
	public AbstractDataObject getDataObject()
	{
		// Returns a new, empty row on each call.
		return new AcceptableCollateralDataObject();
	}
}
