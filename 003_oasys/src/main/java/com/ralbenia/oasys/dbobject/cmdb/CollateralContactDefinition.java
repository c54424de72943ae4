/*
 * Builds the single CollateralContact definition: a static collection holds every contact
 * component at the slot given by its column id, and the definition object is created only after
 * that collection is filled. The definition also reports the table name and the component count,
 * and makes empty data objects for rows of this table.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CollateralContactDefinition extends AbstractDataDefinition
{
	/**
	 * Calling CollateralContactComponents.getCount() forces that class to initialize first, so the
	 * capacity is already 11 when the collection is created.
	 */
	private static OTCCollection COLLATERAL_CONTACT_COLLECTION = new OTCCollection(CollateralContactComponents.getCount());

	public final static CollateralContactDefinition COLLATERAL_CONTACT_DEFINITION;

	static
	{

		// Each component goes to the index equal to its own column id, for example TYPE to 3, so
		// slot order matches the counter order in CollateralContactComponents.
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.SHELF,CollateralContactComponents.SHELF.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.MNEMONIC,CollateralContactComponents.MNEMONIC.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.EXTENSION,CollateralContactComponents.EXTENSION.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TYPE,CollateralContactComponents.TYPE.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.PERSON,CollateralContactComponents.PERSON.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.DEPARTMENT,CollateralContactComponents.DEPARTMENT.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.FAX,CollateralContactComponents.FAX.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TELEPHONE,CollateralContactComponents.TELEPHONE.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TELEX,CollateralContactComponents.TELEX.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.ADDRESS,CollateralContactComponents.ADDRESS.getColumnId());
		COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.E_MAIL_ADDRESS,CollateralContactComponents.E_MAIL_ADDRESS.getColumnId());
		

		// Created last because the constructor hands the collection to the base class; creating it
		// before the inserts would pass a collection still missing its components.
		COLLATERAL_CONTACT_DEFINITION = new CollateralContactDefinition();
	}

	private CollateralContactDefinition()
	{
		super(COLLATERAL_CONTACT_COLLECTION);
	}

	public String getTableName()
	{
		return "CollateralContact";
	}

	/**
	 * Delegates to the component counter, so it gives 11 rather than reading the collection.
	 */
	public int getCount()
	{
		return CollateralContactComponents.getCount();
	}


	public String getClassName()
	{
		return "CollateralContactDefinition";
	}

	/**
	 * Each call returns a fresh data object, which its own constructor ties back to
	 * COLLATERAL_CONTACT_DEFINITION.
	 */
	public AbstractDataObject getDataObject()
	{
		return new CollateralContactDataObject();
	}
}
