package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** 
 * The Class TaxRateDefinition
 */
public final class TaxRateDefinition extends AbstractDataDefinition
{
	private static OTCCollection	TAX_RATE_COLLECTION;
	public static final TaxRateDefinition	TAX_RATE_DEFINITION;
	
	/**
	 * Each of the ten components lands at its column id, 0 to 9, so slot order follows declaration
	 * order rather than the order of these lines.
	 */
	static
	{
		// Reading the count forces TaxRateComponents to finish initializing, so all constants
		// exist and the capacity is 10.
		TAX_RATE_COLLECTION = new OTCCollection(TaxRateComponents.getCount());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.TAX_CENTER_I_D, TaxRateComponents.TAX_CENTER_I_D.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.TAXED_TYPE, TaxRateComponents.TAXED_TYPE.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.CUSTOMER_TYPE, TaxRateComponents.CUSTOMER_TYPE.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.CUSTOMER_BRANCH, TaxRateComponents.CUSTOMER_BRANCH.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.DOMICILE, TaxRateComponents.DOMICILE.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.EFFECTIVE_START, TaxRateComponents.EFFECTIVE_START.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.EFFECTIVE_END, TaxRateComponents.EFFECTIVE_END.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.TENOR_START, TaxRateComponents.TENOR_START.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.TENOR_END, TaxRateComponents.TENOR_END.getColumnId());
		TAX_RATE_COLLECTION.insertElementAt(TaxRateComponents.TAX_RATE, TaxRateComponents.TAX_RATE.getColumnId());
		
		// Built only after the collection is assigned and filled, since the constructor passes it
		// to the superclass.
		TAX_RATE_DEFINITION = new TaxRateDefinition();
	}
	
	/**
	 * Instantiates a new TaxRateDefinition
	 */
	private TaxRateDefinition()
	{
		super(TAX_RATE_COLLECTION);
	}	
	
	/**
	 * Get Table Name (superclass AbstractDataDefinition)
	 */	
	public String getTableName() 
	{
		return TaxRateComponents.TABLENAME;
	}

	/**
	 * Return the count of components in this data object 
	 * (superclass AbstractDataDefinition)
	 * @return int	the number of components 	
	 */
	public int getCount()
	{
		return TaxRateComponents.getCount();
	}
	
	/**
	 * Return the class name
	 * (superclass AbstractDataDefinition)
	 * @return String
	 */
	public String getClassName()
	{
		return("TaxRateDefinition");
	}
	
	/**
	 * Return a new data object of this type
	 * (superclass AbstractDataDefinition)
	 * @return AbstractDataObject
	 */		
	public AbstractDataObject getDataObject()
	{
		return new TaxRateDataObject();
	}	
}
