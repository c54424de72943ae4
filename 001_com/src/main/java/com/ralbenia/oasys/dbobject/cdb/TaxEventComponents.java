package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.TaxEventEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

/** 
 * The Class TaxEventComponents
 */
public final class TaxEventComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants: static fields initialize in textual order, so moving
	 * it below would reset the count to 0 after they were created.
	 */
	private static int COUNT = 0;
	
	public static final String TABLENAME = "TaxEvent";;
	
	/**
	 * Instantiate a new instance of TaxEventComponents
	 * @param columnName  - name of the column containing this component
	 * @param isKey - specify if the this component is a key
	 * @param allowNulls - specify if null are allow for this component.
	 * @param type - specify the data type species this component.
	 * @param description - specify a short description
	 * @param isIterable - true (Collection), false (Scalar)
	 */
	private TaxEventComponents(
								String columnName,
								boolean isKey,
								boolean allowNulls,
								Object type,
								String description, 
								boolean isIterable,
								AbstractDataDefinition definition
								)
	{
		// Ids follow declaration order: TAX_CENTER_I_D 0, EVENT_TYPE 1, EVENT_SUB_TYPE 2, so COUNT
		// ends at 3.
		super(COUNT++, columnName, isKey, allowNulls, type, description, isIterable, definition);
	}

	public static final TaxEventComponents	TAX_CENTER_I_D = new TaxEventComponents("TaxCenterID", true, false, new Integer(0), "TaxCenterID", false, null);
	/**
	 * TaxCenterID and EventType together form the key; EventSubType is the only nullable column.
	 */
	public static final TaxEventComponents	EVENT_TYPE = new TaxEventComponents("EventType", true, false, new TaxEventEnumeration(TaxEventEnumeration.UNDEFINED), "EventType", false, null);
	public static final TaxEventComponents	EVENT_SUB_TYPE = new TaxEventComponents("EventSubType", false, true, new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED), "EventSubType", false, null);
	

	/**
	 * Return the current component count
	 * @return	int
	 */
	public static int getCount()
	{
		return TaxEventComponents.COUNT;
	}
	
	/**
	 * Gets the Sql Table Name for the current component (superclass AbstractComponent) 
	 * @return The Sql Table Name for the current component
	 */
	public String getTableName() 
	{
		// Composite components report their definition's table instead of TaxEvent.
		if (!isComposite())
			return (TaxEventComponents.TABLENAME);
		else
			return this.getDataDefinition().getTableName();
	}
}
