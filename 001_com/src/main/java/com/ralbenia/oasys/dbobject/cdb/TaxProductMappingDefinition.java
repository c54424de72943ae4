package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** 
 * The Class TaxProductMappingDefinition
 */
public final class TaxProductMappingDefinition extends AbstractDataDefinition
{
	private static OTCCollection	TAX_PRODUCT_MAPPING_COLLECTION;
	public static final TaxProductMappingDefinition	TAX_PRODUCT_MAPPING_DEFINITION;
	
	/**
	 * Each component lands at its column id, 0 to 4, so slot order follows declaration order
	 * rather than the order of these lines.
	 */
	static
	{
		// Reading the count forces TaxProductMappingComponents to finish initializing, so all five
		// constants exist and the capacity is 5.
		TAX_PRODUCT_MAPPING_COLLECTION = new OTCCollection(TaxProductMappingComponents.getCount());
		TAX_PRODUCT_MAPPING_COLLECTION.insertElementAt(TaxProductMappingComponents.TAX_CENTER_I_D, TaxProductMappingComponents.TAX_CENTER_I_D.getColumnId());
		TAX_PRODUCT_MAPPING_COLLECTION.insertElementAt(TaxProductMappingComponents.PRODUCT_CLASS, TaxProductMappingComponents.PRODUCT_CLASS.getColumnId());
		TAX_PRODUCT_MAPPING_COLLECTION.insertElementAt(TaxProductMappingComponents.TAXED_TYPE, TaxProductMappingComponents.TAXED_TYPE.getColumnId());
		TAX_PRODUCT_MAPPING_COLLECTION.insertElementAt(TaxProductMappingComponents.TAXABLE, TaxProductMappingComponents.TAXABLE.getColumnId());
		TAX_PRODUCT_MAPPING_COLLECTION.insertElementAt(TaxProductMappingComponents.TAX_RETENTION_CODE, TaxProductMappingComponents.TAX_RETENTION_CODE.getColumnId());
		
		// Built only after the collection is assigned and filled, since the constructor passes it
		// to the superclass.
		TAX_PRODUCT_MAPPING_DEFINITION = new TaxProductMappingDefinition();
	}
	
	/**
	 * Instantiates a new TaxProductMappingDefinition
	 */
	private TaxProductMappingDefinition()
	{
		super(TAX_PRODUCT_MAPPING_COLLECTION);
	}	
	
	/**
	 * Get Table Name (superclass AbstractDataDefinition)
	 */	
	public String getTableName() 
	{
		return TaxProductMappingComponents.TABLENAME;
	}

	/**
	 * Return the count of components in this data object 
	 * (superclass AbstractDataDefinition)
	 * @return int	the number of components 	
	 */
	public int getCount()
	{
		return TaxProductMappingComponents.getCount();
	}
	
	/**
	 * Return the class name
	 * (superclass AbstractDataDefinition)
	 * @return String
	 */
	public String getClassName()
	{
		return("TaxProductMappingDefinition");
	}
	
	/**
	 * Return a new data object of this type
	 * (superclass AbstractDataDefinition)
	 * @return AbstractDataObject
	 */		
	public AbstractDataObject getDataObject()
	{
		return new TaxProductMappingDataObject();
	}	
}
