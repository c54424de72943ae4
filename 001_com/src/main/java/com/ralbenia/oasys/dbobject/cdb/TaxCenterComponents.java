package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/** 
 * The Class TaxCenterComponents
 */
public final class TaxCenterComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants: static fields initialize in textual order, so
	 * placing it below them would reset it to 0 after they were counted.
	 */
	private static int COUNT = 0;
	
	public static final String TABLENAME = "TaxCenter";;
	
	/**
	 * Instantiate a new instance of TaxCenterComponents
	 * @param columnName  - name of the column containing this component
	 * @param isKey - specify if the this component is a key
	 * @param allowNulls - specify if null are allow for this component.
	 * @param type - specify the data type species this component.
	 * @param description - specify a short description
	 * @param isIterable - true (Collection), false (Scalar)
	 */
	private TaxCenterComponents(
								String columnName,
								boolean isKey,
								boolean allowNulls,
								Object type,
								String description, 
								boolean isIterable,
								AbstractDataDefinition definition
								)
	{
		// Column ids follow declaration order: TAX_CENTER_I_D is 0, TAX_CENTER_NAME 1,
		// TAX_PRODUCT_MAPPINGS 2, TAX_EVENTS 3, TAX_RATES 4, leaving COUNT at 5.
		super(COUNT++, columnName, isKey, allowNulls, type, description, isIterable, definition);
	}

	public static final TaxCenterComponents	TAX_CENTER_I_D = new TaxCenterComponents("TaxCenterID", true, false, new Integer(0), "TaxCenterID", false, null);
	public static final TaxCenterComponents	TAX_CENTER_NAME = new TaxCenterComponents("TaxCenterName", false, true, new String(), "TaxCenterName", false, null);
	/**
	 * The three iterable components carry child definitions; building their prototype data objects
	 * initializes those definitions first.
	 */
	public static final TaxCenterComponents	TAX_PRODUCT_MAPPINGS = new TaxCenterComponents("TaxProductMappings", false, true, new TaxProductMappingDataObject(), "TaxProductMappings", true, TaxProductMappingDefinition.TAX_PRODUCT_MAPPING_DEFINITION);
	public static final TaxCenterComponents	TAX_EVENTS = new TaxCenterComponents("TaxEvents", false, true, new TaxEventDataObject(), "TaxEvents", true, TaxEventDefinition.TAX_EVENT_DEFINITION);
	public static final TaxCenterComponents	TAX_RATES = new TaxCenterComponents("TaxRates", false, true, new TaxRateDataObject(), "TaxRates", true, TaxRateDefinition.TAX_RATE_DEFINITION);
	

	/**
	 * Return the current component count
	 * @return	int
	 */
	public static int getCount()
	{
		return TaxCenterComponents.COUNT;
	}
	
	/**
	 * Gets the Sql Table Name for the current component (superclass AbstractComponent) 
	 * @return The Sql Table Name for the current component
	 */
	public String getTableName() 
	{
		// Composite components report the table of their attached definition instead of TaxCenter.
		if (!isComposite())
			return (TaxCenterComponents.TABLENAME);
		else
			return this.getDataDefinition().getTableName();
	}
}
