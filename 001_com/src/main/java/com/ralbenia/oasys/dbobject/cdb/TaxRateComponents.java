package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;

/** 
 * The Class TaxRateComponents
 */
public final class TaxRateComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants: static fields initialize in textual order, so moving
	 * it below would reset the count to 0 after they were created.
	 */
	private static int COUNT = 0;
	
	public static final String TABLENAME = "TaxRate";;
	
	/**
	 * Instantiate a new instance of TaxRateComponents
	 * @param columnName  - name of the column containing this component
	 * @param isKey - specify if the this component is a key
	 * @param allowNulls - specify if null are allow for this component.
	 * @param type - specify the data type species this component.
	 * @param description - specify a short description
	 * @param isIterable - true (Collection), false (Scalar)
	 */
	private TaxRateComponents(
								String columnName,
								boolean isKey,
								boolean allowNulls,
								Object type,
								String description, 
								boolean isIterable,
								AbstractDataDefinition definition
								)
	{
		// Ids follow declaration order, from TAX_CENTER_I_D at 0 through TAX_RATE at 9, so COUNT
		// ends at 10.
		super(COUNT++, columnName, isKey, allowNulls, type, description, isIterable, definition);
	}

	/**
	 * Seven columns form the key: TaxCenterID, TaxedType, CustomerType, EffectiveStart,
	 * EffectiveEnd, TenorStart and TenorEnd.
	 */
	public static final TaxRateComponents	TAX_CENTER_I_D = new TaxRateComponents("TaxCenterID", true, false, new Integer(0), "TaxCenterID", false, null);
	public static final TaxRateComponents	TAXED_TYPE = new TaxRateComponents("TaxedType", true, false, new TaxEnumeration(TaxEnumeration.UNDEFINED), "TaxedType", false, null);
	public static final TaxRateComponents	CUSTOMER_TYPE = new TaxRateComponents("CustomerType", true, false, new String(), "CustomerType", false, null);
	/**
	 * CustomerBranch, Domicile and TaxRate are the only nullable columns.
	 */
	public static final TaxRateComponents	CUSTOMER_BRANCH = new TaxRateComponents("CustomerBranch", false, true, new String(), "CustomerBranch", false, null);
	public static final TaxRateComponents	DOMICILE = new TaxRateComponents("Domicile", false, true, new String(), "Domicile", false, null);
	/**
	 * Both effective dates are key columns, so rows that differ only in their end date are
	 * distinct keys.
	 */
	public static final TaxRateComponents	EFFECTIVE_START = new TaxRateComponents("EffectiveStart", true, false, new OTCDate(), "EffectiveStart", false, null);
	public static final TaxRateComponents	EFFECTIVE_END = new TaxRateComponents("EffectiveEnd", true, false, new OTCDate(), "EffectiveEnd", false, null);
	public static final TaxRateComponents	TENOR_START = new TaxRateComponents("TenorStart", true, false, new Integer(0), "TenorStart", false, null);
	public static final TaxRateComponents	TENOR_END = new TaxRateComponents("TenorEnd", true, false, new Integer(0), "TenorEnd", false, null);
	public static final TaxRateComponents	TAX_RATE = new TaxRateComponents("TaxRate", false, true, new Double(0.0), "TaxRate", false, null);
	

	/**
	 * Return the current component count
	 * @return	int
	 */
	public static int getCount()
	{
		return TaxRateComponents.COUNT;
	}
	
	/**
	 * Gets the Sql Table Name for the current component (superclass AbstractComponent) 
	 * @return The Sql Table Name for the current component
	 */
	public String getTableName() 
	{
		// Composite components report their definition's table instead of TaxRate.
		if (!isComposite())
			return (TaxRateComponents.TABLENAME);
		else
			return this.getDataDefinition().getTableName();
	}
}
