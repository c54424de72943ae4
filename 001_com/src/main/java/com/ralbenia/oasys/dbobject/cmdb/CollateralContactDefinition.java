/*
 * Holds the column layout for the CollateralContact table as one shared definition. A static
 * collection is filled with every CollateralContactComponents constant at the index equal to its
 * column id, and a single instance wraps that collection. CollateralContactQuery passes
 * COLLATERAL_CONTACT_DEFINITION to its superclass, and getDataObject creates new data objects on
 * request. None of the seventeen components is composite, so the definition covers one table only.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the Collateral contact description object.
 */

public final class CollateralContactDefinition extends AbstractDataDefinition
{

	/**
	 * Sized from getCount, which first initializes CollateralContactComponents, so the value
	 * passed is 17, one per declared constant.
	 */
	private static OTCCollection COLLATERAL_CONTACT_COLLECTION =
		new OTCCollection(CollateralContactComponents.getCount());

	/**
	 * Final and set only in the static block after the seventeen inserts, so code reading it never
	 * sees a half-filled definition.
	 */
	public final static CollateralContactDefinition COLLATERAL_CONTACT_DEFINITION;

	/**
	 * Private, so the static block makes the only instance, passing the shared collection to the
	 * superclass.
	 */
	private CollateralContactDefinition()
	{
		super(COLLATERAL_CONTACT_COLLECTION);
	}


//Adding the Collateral Contact description definition components.
	static
	{
          // Column ids follow declaration order in CollateralContactComponents. SHELF 0, MNEMONIC
          // 1, EXTENSION 2, TYPE 3 and CONTACT_NUM 4 are the five key columns, followed by PERSON
          // 5 through LAST_MODIFIED_TIME_ZONE 16. The inserts run in that same ascending order, so
          // a new column needs a constant there and an insert here in matching position.
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.SHELF,CollateralContactComponents.SHELF.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.MNEMONIC,CollateralContactComponents.MNEMONIC.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.EXTENSION,CollateralContactComponents.EXTENSION.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TYPE,CollateralContactComponents.TYPE.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.CONTACT_NUM,CollateralContactComponents.CONTACT_NUM.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.PERSON,CollateralContactComponents.PERSON.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.DEPARTMENT,CollateralContactComponents.DEPARTMENT.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.FAX,CollateralContactComponents.FAX.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TELEPHONE,CollateralContactComponents.TELEPHONE.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.TELEX,CollateralContactComponents.TELEX.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.ADDRESS,CollateralContactComponents.ADDRESS.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.E_MAIL_ADDRESS,CollateralContactComponents.E_MAIL_ADDRESS.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.CONTACT_STATUS,CollateralContactComponents.CONTACT_STATUS.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.LAST_REQUESTED_BY,CollateralContactComponents.LAST_REQUESTED_BY.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.LAST_APPROVED_BY,CollateralContactComponents.LAST_APPROVED_BY.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.LAST_MODIFIED_TIME_STAMP,CollateralContactComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
          
          COLLATERAL_CONTACT_COLLECTION.insertElementAt(CollateralContactComponents.LAST_MODIFIED_TIME_ZONE,CollateralContactComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
          
		// Created only after the collection is complete, so the superclass receives every
		// component.
		COLLATERAL_CONTACT_DEFINITION = new CollateralContactDefinition();
	}


   /**
	 * Returns the name of the table accessed in the DB for this definition.
	 *
	 * @return String - a name of the table to access
	 */
  public String getTableName()
  {
    // Returns the constant directly, with no check for composite components.
    return CollateralContactComponents.TABLENAME;
  }

	/**if the collateral contact object contain sub objects than retruns all the tables names
	 @return OTCCollection . All table names are the colleciotn object.
 */
public OTCCollection getAllTableNames()
{
  // A new collection is made on each call, so a caller may add to it without changing anything
  // shared.
  OTCCollection theTableNames = new OTCCollection();
  // Holds the single name CollateralContact, because every component here is declared
  // non-composite with no nested definition.
  theTableNames.add(this.getTableName());
  return theTableNames;
}


	/**
	 * Return a number of components that this (definition) object contains.
	 *
	 * @return int - number of components in this definition.
	 */
	public int getCount()
	{
		// Delegates to the live counter on the components class, which is 17 once that class has
		// initialized.
		return CollateralContactComponents.getCount();
	}

	public String getClassName() { return "CollateralContactDefinition"; }

	public AbstractDataObject getDataObject()
	{
		// Each call returns a new, separate data object for this table rather than a shared one.
		return (new CollateralContactDataObject());
	}

}
