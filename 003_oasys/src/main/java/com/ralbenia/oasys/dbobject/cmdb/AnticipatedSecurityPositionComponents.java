/*
 * Describes the columns of the AnticipatedSecurityPosition table as component constants. Each has
 * a column name, key and nullability flags, and a sample value that fixes the column's Java type.
 * Creating each constant raises the shared static COUNT, so declaration order numbers the columns
 * 0 to 8 and COUNT ends at 9. AnticipatedSecurityPositionDefinition relies on getCount() and those
 * numbers to size and fill its column collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;

public final class AnticipatedSecurityPositionComponents extends AbstractComponent { 


	/**
	 * This must precede the constants in the source. If it were declared after them, its
	 * initializer would run last and reset the count to 0 once the nine constructors had finished.
	 */
	private static int COUNT = 0; 
	
	public static final String TABLENAME = "AnticipatedSecurityPosition";

	private AnticipatedSecurityPositionComponents(String columnName, boolean isKey, boolean isNullable, Object javaDataType, String objName,  boolean isDataDefinition, AbstractDataDefinition aAbstractdataDefinition)
	{
		// The post-increment gives SHELF 0 and MARKET_VALUE_CURRENCY 8, and leaves COUNT at 9 once
		// every constant is built.
		super(COUNT++, columnName, isKey, isNullable, javaDataType, objName, isDataDefinition, aAbstractdataDefinition);
	}


	/**
	 * Shelf, Mnemonic, Extension and Type are key, non-nullable columns. The remaining five
	 * columns are nullable and non-key.
	 */
	public static final AnticipatedSecurityPositionComponents SHELF = new AnticipatedSecurityPositionComponents("Shelf",true, false, new String(), "Shelf", false, null); 
	public static final AnticipatedSecurityPositionComponents MNEMONIC = new AnticipatedSecurityPositionComponents("Mnemonic",true, false, new String(), "Mnemonic", false, null); 
	public static final AnticipatedSecurityPositionComponents EXTENSION = new AnticipatedSecurityPositionComponents("Extension",true, false, new String(), "Extension", false, null); 
	public static final AnticipatedSecurityPositionComponents TYPE = new AnticipatedSecurityPositionComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null); 
	/**
	 * The Anticipated column is typed by an IndicatorEnumeration sample set to UNDEFINED.
	 */
	public static final AnticipatedSecurityPositionComponents ANTICIPATED = new AnticipatedSecurityPositionComponents("Anticipated",false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Anticipated", false, null); 
	public static final AnticipatedSecurityPositionComponents POSITION_TYPE = new AnticipatedSecurityPositionComponents("PositionType",false, true, new SecurityCollateralEnumeration(SecurityCollateralEnumeration.UNDEFINED), "PositionType", false, null); 
	/**
	 * AnticipatedDate is carried as an Integer, as its sample value shows.
	 */
	public static final AnticipatedSecurityPositionComponents ANTICIPATED_DATE = new AnticipatedSecurityPositionComponents("AnticipatedDate",false, true, new Integer(0), "AnticipatedDate", false, null); 
	public static final AnticipatedSecurityPositionComponents MARKET_VALUE = new AnticipatedSecurityPositionComponents("MarketValue",false, true, new OTCMoney(0.0), "MarketValue", false, null); 
	public static final AnticipatedSecurityPositionComponents MARKET_VALUE_CURRENCY = new AnticipatedSecurityPositionComponents("MarketValueCurrency",false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MarketValueCurrency", false, null); 

	public static int getCount()
	{
		return COUNT;
	}



	public String getTableName() 
	{
		// The fixed table name is used unless isComposite() reports true, in which case the name
		// is taken from the data definition.
		if (!isComposite())	{	    	
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();  
		}
	}

}
