package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * PAF Fee definition.
 *
 */
public final
class
PAFFeeDefinition extends AbstractDataDefinition
{
	/**
	Stores the components of the PAF Fee Definition
	*/
	private static OTCCollection P_A_F_FEE_COLLECTION = new OTCCollection(PAFFeeComponents.getCount());

		/**
	This is the static instance of the PAFFeeDefinition
	*/
	public static final PAFFeeDefinition P_A_F_FEE_DEFINITION;


	/**
	*Static initializer, will create a collection of PAFFee components that make up this component
	*/
	static
	{
		// The collection was sized to PAFFeeComponents.getCount(), which is 4. Each component goes
		// in at its column id, 0 to 3.
		P_A_F_FEE_COLLECTION.insertElementAt(PAFFeeComponents.TYPE , PAFFeeComponents.TYPE.getColumnId());
		P_A_F_FEE_COLLECTION.insertElementAt(PAFFeeComponents.PAYMENT_DATE, PAFFeeComponents.PAYMENT_DATE.getColumnId());
		P_A_F_FEE_COLLECTION.insertElementAt(PAFFeeComponents.AMOUNT, PAFFeeComponents.AMOUNT.getColumnId());
		P_A_F_FEE_COLLECTION.insertElementAt(PAFFeeComponents.CURRENCY, PAFFeeComponents.CURRENCY.getColumnId());
		// the instance is created only once the collection is filled
		P_A_F_FEE_DEFINITION = new PAFFeeDefinition();
	}

	/**
	Constructor
	*/
	private
	PAFFeeDefinition()
	{

		// Private, so P_A_F_FEE_DEFINITION is the only instance.
		super(P_A_F_FEE_COLLECTION);
	}


	/**
	Returns the table name associated with this definition

	@return	String	table name for PAF Fee
	*/
	public
	String getTableName()
	{
		// Uses the same constant as the components, so both report PAFFee.
		return PAFFeeComponents.TABLENAME;
	}

	/**
	@return the number of fields that make up this logical unit
	*/
	public int getCount() {
          return PAFFeeComponents.getCount();
        }

	/**
	Return class name for this definition.

	@return	String	Class name
	*/
	public
	String getClassName()
	{
		return "PAFFeeDefinition";
	}

	/**
	@return a new PAFFeeDataObject corresponding to this definition
	*/
	public AbstractDataObject getDataObject() {
		// Returns a new object per call. All objects are bound to P_A_F_FEE_DEFINITION.
		return new PAFFeeDataObject();
	}
}
