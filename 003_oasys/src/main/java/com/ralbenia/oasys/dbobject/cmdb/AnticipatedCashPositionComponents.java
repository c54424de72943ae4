/*
 * Describes the columns of the AnticipatedCashPosition table as a fixed set of component
 * constants. Each constant carries its column name, key and nullability flags, and a sample value
 * whose class gives the column's Java type. Building a constant raises the shared static COUNT, so
 * declaration order sets the column numbering and COUNT ends at the column total.
 * AnticipatedCashPositionDefinition reads getCount() and each constant's column id to build its
 * column collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class AnticipatedCashPositionComponents extends AbstractComponent { 

	/**
	 * This must stay declared above the constants. If it came after them, its own initializer
	 * would run last and reset the total to 0 after the constants had counted it up to 9.
	 */
	private static int COUNT = 0; 
	
	public static final String TABLENAME = "AnticipatedCashPosition";

	private AnticipatedCashPositionComponents(String columnName, boolean isKey, boolean isNullable, Object javaDataType, String objName,  boolean isDataDefinition, AbstractDataDefinition aAbstractdataDefinition)
	{
		// COUNT++ passes the current count and then raises it, so SHELF receives 0,
		// AMOUNT_CURRENCY receives 8, and COUNT ends at 9.
		super(COUNT++, columnName, isKey, isNullable, javaDataType, objName, isDataDefinition, aAbstractdataDefinition);
	}


	/**
	 * The first four constants are key, non-nullable columns and the other five are nullable
	 * non-key columns. No constant here passes a data definition.
	 */
	public static final AnticipatedCashPositionComponents SHELF = new AnticipatedCashPositionComponents("Shelf",true, false, new String(), "Shelf", false, null); 
	public static final AnticipatedCashPositionComponents MNEMONIC = new AnticipatedCashPositionComponents("Mnemonic",true, false, new String(), "Mnemonic", false, null); 
	public static final AnticipatedCashPositionComponents EXTENSION = new AnticipatedCashPositionComponents("Extension",true, false, new String(), "Extension", false, null); 
	public static final AnticipatedCashPositionComponents TYPE = new AnticipatedCashPositionComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null); 
	public static final AnticipatedCashPositionComponents CASH_MOVEMENT = new AnticipatedCashPositionComponents("CashMovement",false, true, new CashMovementEnumeration(CashMovementEnumeration.UNDEFINED), "CashMovement", false, null); 
	public static final AnticipatedCashPositionComponents POSITION_TYPE = new AnticipatedCashPositionComponents("PositionType",false, true, new CashCollateralEnumeration(CashCollateralEnumeration.UNDEFINED), "PositionType", false, null); 
	/**
	 * The date column is typed by an Integer sample, not by a date class.
	 */
	public static final AnticipatedCashPositionComponents EFFECTIVE_DATE = new AnticipatedCashPositionComponents("EffectiveDate",false, true, new Integer(0), "EffectiveDate", false, null); 
	public static final AnticipatedCashPositionComponents AMOUNT = new AnticipatedCashPositionComponents("Amount",false, true, new OTCMoney(0.0), "Amount", false, null); 
	public static final AnticipatedCashPositionComponents AMOUNT_CURRENCY = new AnticipatedCashPositionComponents("AmountCurrency",false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "AmountCurrency", false, null); 

	public static int getCount()
	{
		return COUNT;
	}



	public String getTableName() 
	{
		// Returns this table's fixed name unless isComposite() is true, in which case the name
		// comes from the attached data definition.
		if (!isComposite())	{	    	
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();  
		}
	}

}
