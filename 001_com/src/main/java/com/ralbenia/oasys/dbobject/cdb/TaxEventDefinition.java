package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** 
 * The Class TaxEventDefinition
 */
public final class TaxEventDefinition extends AbstractDataDefinition
{
	private static OTCCollection	TAX_EVENT_COLLECTION;
	public static final TaxEventDefinition	TAX_EVENT_DEFINITION;
	
	/**
	 * Each component lands at its column id, 0 to 2; the instance is built last because its
	 * constructor passes this collection to the superclass.
	 */
	static
	{
		// Reading the count finishes TaxEventComponents initialization, giving a capacity of 3.
		TAX_EVENT_COLLECTION = new OTCCollection(TaxEventComponents.getCount());
		TAX_EVENT_COLLECTION.insertElementAt(TaxEventComponents.TAX_CENTER_I_D, TaxEventComponents.TAX_CENTER_I_D.getColumnId());
		TAX_EVENT_COLLECTION.insertElementAt(TaxEventComponents.EVENT_TYPE, TaxEventComponents.EVENT_TYPE.getColumnId());
		TAX_EVENT_COLLECTION.insertElementAt(TaxEventComponents.EVENT_SUB_TYPE, TaxEventComponents.EVENT_SUB_TYPE.getColumnId());
		
		TAX_EVENT_DEFINITION = new TaxEventDefinition();
	}
	
	/**
	 * Instantiates a new TaxEventDefinition
	 */
	private TaxEventDefinition()
	{
		super(TAX_EVENT_COLLECTION);
	}	
	
	/**
	 * Get Table Name (superclass AbstractDataDefinition)
	 */	
	public String getTableName() 
	{
		return TaxEventComponents.TABLENAME;
	}

	/**
	 * Return the count of components in this data object 
	 * (superclass AbstractDataDefinition)
	 * @return int	the number of components 	
	 */
	public int getCount()
	{
		return TaxEventComponents.getCount();
	}
	
	/**
	 * Return the class name
	 * (superclass AbstractDataDefinition)
	 * @return String
	 */
	public String getClassName()
	{
		return("TaxEventDefinition");
	}
	
	/**
	 * Return a new data object of this type
	 * (superclass AbstractDataDefinition)
	 * @return AbstractDataObject
	 */		
	public AbstractDataObject getDataObject()
	{
		return new TaxEventDataObject();
	}	
}
