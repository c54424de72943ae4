package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class is the definition for the ECLIPSProduct table
 * It contains references to the ECLIPSProductComponents.
 *
 */


public final class ECLIPSProductDefinition extends AbstractDataDefinition
{
    /**
     * Private constructor to ensure we only have one static instance of this class.
     */
	private ECLIPSProductDefinition( )
	{
		// call the super class to set up the collection.
		super( E_C_L_I_P_S_PRODUCT_COLLECTION );
	}


	/**
	 * Static fields and blocks run in textual order: this collection is built, the block below
	 * fills it, and only then is the singleton created. Declaring the singleton above this line
	 * would hand the constructor a null collection.
	 */
	private static OTCCollection E_C_L_I_P_S_PRODUCT_COLLECTION = new OTCCollection( ECLIPSProductComponents.getCount() );

    // each component is inserted at the position given by its column id
	//
	static
	{
		// add the components in the order they are defined in the table.
		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.DEAL, ECLIPSProductComponents.DEAL.getColumnId());

		// Calling ECLIPSProductComponents.getCount() above has already initialized that class, so
		// every component constant read in this block exists by now.
		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.PRODUCT_I_D, ECLIPSProductComponents.PRODUCT_I_D.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.FINANCIAL_INSTRUMENT_I_D, ECLIPSProductComponents.FINANCIAL_INSTRUMENT_I_D.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.CUSIP, ECLIPSProductComponents.CUSIP.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.SHORT_NAME, ECLIPSProductComponents.SHORT_NAME.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.DESCRIPTION1, ECLIPSProductComponents.DESCRIPTION1.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.DESCRIPTION2, ECLIPSProductComponents.DESCRIPTION2.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.DESCRIPTION3, ECLIPSProductComponents.DESCRIPTION3.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.DESCRIPTION4, ECLIPSProductComponents.DESCRIPTION4.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.TYPE_OF_SECURITY, ECLIPSProductComponents.TYPE_OF_SECURITY.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.PRODUCT_TYPE, ECLIPSProductComponents.PRODUCT_TYPE.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.PRODUCT_SUB_TYPE, ECLIPSProductComponents.PRODUCT_SUB_TYPE.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.ECLIPS_STATUS, ECLIPSProductComponents.ECLIPS_STATUS.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.ECLIPS_MESSAGE, ECLIPSProductComponents.ECLIPS_MESSAGE.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.RESEND, ECLIPSProductComponents.RESEND.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_HISTORY_SENT, ECLIPSProductComponents.LAST_HISTORY_SENT.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_HISTORY_RECEIVED, ECLIPSProductComponents.LAST_HISTORY_RECEIVED.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.PENDING_HISTORY, ECLIPSProductComponents.PENDING_HISTORY.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.PENDING_OPERATION, ECLIPSProductComponents.PENDING_OPERATION.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_MESSAGE_SENT, ECLIPSProductComponents.LAST_MESSAGE_SENT.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_MESSAGE_RECEIVED, ECLIPSProductComponents.LAST_MESSAGE_RECEIVED.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_MODIFIED, ECLIPSProductComponents.LAST_MODIFIED.getColumnId());

		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.LAST_MODIFIED_TIME_ZONE, ECLIPSProductComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

		// The collection is filled only in this block; a column added to ECLIPSProductComponents
		// is absent from this definition until it also gets an insert here.
		E_C_L_I_P_S_PRODUCT_COLLECTION.insertElementAt(
			ECLIPSProductComponents.C_R_C, ECLIPSProductComponents.C_R_C.getColumnId());

	}


	// the one and only static instance of this class.
	// Created after the collection above has been filled.

    public static final ECLIPSProductDefinition ECLIPS_PRODUCT_DEFINITION = new ECLIPSProductDefinition( );


	// define the methods implemented

    /**
    * This method returns the actual table name in the underlying database.
    *
    * @return String - table name.
    */
    public String getTableName()
    {
	    // Must match the database table name exactly; it is not derived from the class name.
	    return "ECLIPSProduct";
    }


	/**
	* This method returns the number of components that are apart this definition.
	*
	* @return int - count of components this definition has.
	*/
	public int getCount()
	{
		// Delegating keeps this count equal to the component class's own count instead of keeping
		// a second hard-coded number.
		return ECLIPSProductComponents.getCount();
	}



	/**
	* Retrieves the className for this DataDefinition.
	*
	* @return The className.
	*/
    public String getClassName()
    {
    	// A literal, so renaming the class leaves this returning the old name unless it is edited
    	// too.
    	return "ECLIPSProductDefinition";
    }


	public AbstractDataObject getDataObject()
	{
		// A new instance on every call, so callers never share one data object.
		return new ECLIPSProductDataObject();
	}


}
