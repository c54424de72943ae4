package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;

/** 
 * The Class TaxProductMappingComponents
 */
public final class TaxProductMappingComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants: static fields initialize in textual order, so moving
	 * it below would reset the count to 0 after they were created.
	 */
	private static int COUNT = 0;
	
	public static final String TABLENAME = "TaxProductMapping";;
	
	/**
	 * Instantiate a new instance of TaxProductMappingComponents
	 * @param columnName  - name of the column containing this component
	 * @param isKey - specify if the this component is a key
	 * @param allowNulls - specify if null are allow for this component.
	 * @param type - specify the data type species this component.
	 * @param description - specify a short description
	 * @param isIterable - true (Collection), false (Scalar)
	 */
	private TaxProductMappingComponents(
								String columnName,
								boolean isKey,
								boolean allowNulls,
								Object type,
								String description, 
								boolean isIterable,
								AbstractDataDefinition definition
								)
	{
		// Ids follow declaration order: TAX_CENTER_I_D 0, PRODUCT_CLASS 1, TAXED_TYPE 2, TAXABLE
		// 3, TAX_RETENTION_CODE 4, so COUNT ends at 5.
		super(COUNT++, columnName, isKey, allowNulls, type, description, isIterable, definition);
	}

	/**
	 * TaxCenterID, ProductClass and TaxedType together form the key; Taxable and TaxRetentionCode
	 * may be null.
	 */
	public static final TaxProductMappingComponents	TAX_CENTER_I_D = new TaxProductMappingComponents("TaxCenterID", true, false, new Integer(0), "TaxCenterID", false, null);
	/**
	 * Enumeration columns are described by prototype instances set to UNDEFINED.
	 */
	public static final TaxProductMappingComponents	PRODUCT_CLASS = new TaxProductMappingComponents("ProductClass", true, false, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
	public static final TaxProductMappingComponents	TAXED_TYPE = new TaxProductMappingComponents("TaxedType", true, false, new TaxEnumeration(TaxEnumeration.UNDEFINED), "TaxedType", false, null);
	public static final TaxProductMappingComponents	TAXABLE = new TaxProductMappingComponents("Taxable", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Taxable", false, null);
	public static final TaxProductMappingComponents	TAX_RETENTION_CODE = new TaxProductMappingComponents("TaxRetentionCode", false, true, new String(), "TaxRetentionCode", false, null);
	

	/**
	 * Return the current component count
	 * @return	int
	 */
	public static int getCount()
	{
		return TaxProductMappingComponents.COUNT;
	}
	
	/**
	 * Gets the Sql Table Name for the current component (superclass AbstractComponent) 
	 * @return The Sql Table Name for the current component
	 */
	public String getTableName() 
	{
		// Composite components report their definition's table instead of TaxProductMapping.
		if (!isComposite())
			return (TaxProductMappingComponents.TABLENAME);
		else
			return this.getDataDefinition().getTableName();
	}
}
