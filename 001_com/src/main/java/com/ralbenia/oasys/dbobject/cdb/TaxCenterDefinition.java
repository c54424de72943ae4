package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** 
 * The Class TaxCenterDefinition
 */
public final class TaxCenterDefinition extends AbstractDataDefinition
{
	private static OTCCollection	TAX_CENTER_COLLECTION;
	public static final TaxCenterDefinition	TAX_CENTER_DEFINITION;
	
	/**
	 * Each component lands at its own column id, 0 to 4, so slot order follows declaration order,
	 * not the order of these lines.
	 */
	static
	{
		// Reading the count forces TaxCenterComponents to finish initializing, so all five
		// constants exist and the capacity is 5.
		TAX_CENTER_COLLECTION = new OTCCollection(TaxCenterComponents.getCount());
		TAX_CENTER_COLLECTION.insertElementAt(TaxCenterComponents.TAX_CENTER_I_D, TaxCenterComponents.TAX_CENTER_I_D.getColumnId());
		TAX_CENTER_COLLECTION.insertElementAt(TaxCenterComponents.TAX_CENTER_NAME, TaxCenterComponents.TAX_CENTER_NAME.getColumnId());
		TAX_CENTER_COLLECTION.insertElementAt(TaxCenterComponents.TAX_PRODUCT_MAPPINGS, TaxCenterComponents.TAX_PRODUCT_MAPPINGS.getColumnId());
		TAX_CENTER_COLLECTION.insertElementAt(TaxCenterComponents.TAX_EVENTS, TaxCenterComponents.TAX_EVENTS.getColumnId());
		TAX_CENTER_COLLECTION.insertElementAt(TaxCenterComponents.TAX_RATES, TaxCenterComponents.TAX_RATES.getColumnId());
		
		// Built only after the collection is assigned and filled, since the constructor passes it
		// to the superclass.
		TAX_CENTER_DEFINITION = new TaxCenterDefinition();
	}
	
	/**
	 * Instantiates a new TaxCenterDefinition
	 */
	private TaxCenterDefinition()
	{
		super(TAX_CENTER_COLLECTION);
	}	
	
	/**
	 * Get Table Name (superclass AbstractDataDefinition)
	 */	
	public String getTableName() 
	{
		return TaxCenterComponents.TABLENAME;
	}

	/**
	 * Return the count of components in this data object 
	 * (superclass AbstractDataDefinition)
	 * @return int	the number of components 	
	 */
	public int getCount()
	{
		return TaxCenterComponents.getCount();
	}
	
	/**
	 * Return the class name
	 * (superclass AbstractDataDefinition)
	 * @return String
	 */
	public String getClassName()
	{
		return("TaxCenterDefinition");
	}
	
	/**
	 * Return a new data object of this type
	 * (superclass AbstractDataDefinition)
	 * @return AbstractDataObject
	 */		
	public AbstractDataObject getDataObject()
	{
		return new TaxCenterDataObject();
	}	
}
