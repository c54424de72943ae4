package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**	PAF Address definition.
 *
 */
public final
class
PAFAddressDefinition extends AbstractDataDefinition
{
	/**
	Stores the components of the PAF Address Definition
	*/
	private static OTCCollection P_A_F_ADDRESS_COLLECTION = new OTCCollection(PAFAddressComponents.getCount());

		/**
	This is the static instance of the PAFAddressDefinition
	*/
	public static final PAFAddressDefinition P_A_F_ADDRESS_DEFINITION;


	/**
	*Static initializer, will create a collection of PAFAddress components that make up this component
	*/
	static
	{
		// The collection was sized to PAFAddressComponents.getCount(), which is 5. Each component
		// goes in at its column id, 0 to 4.
		P_A_F_ADDRESS_COLLECTION.insertElementAt(PAFAddressComponents.TO , PAFAddressComponents.TO.getColumnId());
		P_A_F_ADDRESS_COLLECTION.insertElementAt(PAFAddressComponents.ATTENTION, PAFAddressComponents.ATTENTION.getColumnId());
		P_A_F_ADDRESS_COLLECTION.insertElementAt(PAFAddressComponents.DEPARTMENT, PAFAddressComponents.DEPARTMENT.getColumnId());
		P_A_F_ADDRESS_COLLECTION.insertElementAt(PAFAddressComponents.PHONE, PAFAddressComponents.PHONE.getColumnId());
		P_A_F_ADDRESS_COLLECTION.insertElementAt(PAFAddressComponents.FAX, PAFAddressComponents.FAX.getColumnId());
		// the instance is created only once the collection is filled
		P_A_F_ADDRESS_DEFINITION = new PAFAddressDefinition();
	}

	/**
	Constructor
	*/
	private
	PAFAddressDefinition()
	{

		// Private, so P_A_F_ADDRESS_DEFINITION is the only instance. It is built only after the
		// collection is filled.
		super(P_A_F_ADDRESS_COLLECTION);
	}


	/**
	Returns the table name associated with this definition

	@return	String	table name for PAF Address
	*/
	public
	String getTableName()
	{
		// Uses the same constant as the components, so the definition and its plain components
		// name the same table.
		return PAFAddressComponents.TABLENAME;
	}

	/**
	@return the number of fields that make up this logical unit
	*/
	public int getCount() {
          return PAFAddressComponents.getCount();
        }

	/**
	Return class name for this definition.

	@return	String	Class name
	*/
	public
	String getClassName()
	{
		return "PAFAddressDefinition";
	}

	/**
	@return a new PAFAddressDataObject corresponding to this definition
	*/
	public AbstractDataObject getDataObject() {
		// Returns a new object on each call. Every object is bound to P_A_F_ADDRESS_DEFINITION.
		return new PAFAddressDataObject();
	}
}
