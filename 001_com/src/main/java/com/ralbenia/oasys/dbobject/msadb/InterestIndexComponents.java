package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CompoundingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * The InterestIndexComponents class represents each 
 * components of the InterestIndex table within the 
 * MSADB database.  Each component from the InterestIndex 
 * table is matched on the corresponding field Id, which will 
 * be used by the database as in Id index mapping.
 * 
 * This class is a generic class that helps to match the 
 * InterestIndexComponents objects with the actual mapping 
 * value in an Id mapping.  In reality, it is useful for mapping 
 * one kind of index type to another index type value.
 * 
 */
public final class InterestIndexComponents extends AbstractComponent 
{
	/**
	 * COUNT is both the next column id to hand out and the running total. It must stay declared
	 * above the constants. If it were declared after them, its "= 0" would run last and reset
	 * getCount() to 0.
	 */
	private static int COUNT = 0;
	/**
	 * InterestIndexDefinition.getTableName returns this constant too, so changing it renames the
	 * table for both classes.
	 */
	public static final String TABLENAME = "InterestIndex"; 
	
	/**
	 * Private constructor of InterestIndex.  This private
	 * constructor is only use to instantniate the static version 
	 * of the corresponding components within the InterestIndex 
	 * table.
	 * @param columnName mapping column name for the component.
	 * @param isKey indicates if the value is a database key.
	 * @param allowNull indicates if the value is allow to be NULL.
	 * @param dataType data type of the given component.
	 * @param description database or data object description as identifier.
	 * @param isIterable indicates if the value is iterable.
	 * @param dataDefinition reference to the data definition object, if any.
	 */
	private InterestIndexComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) 
	{
		// The post-increment gives the first constant id 0. Declaration order fixes the ids: SHELF
		// is 0, MNEMONIC 1, and so on up to CASH_COLLATERAL_RATE_RESET_CONV at 10. Inserting or
		// reordering a constant shifts every later id.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}


	/**
	 * A representation of the "Shelf" in the InterestIndex.  It is a unique
	 * identifier for the given mapping.  Since it is a key field, it has to 
	 * have a valid value in the database.
	 */
	public static final InterestIndexComponents SHELF = new InterestIndexComponents("Shelf", true, false, new String(), "Shelf", false, null);

	
	/**
	 * A representation of the "Mnemonic" in the InterestIndex.  It is a unique
	 * identifier for the given mapping.  Since it is a key field, it has to 
	 * have a valid value in the database.
	 */
	public static final InterestIndexComponents MNEMONIC = new InterestIndexComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);


	/**
	 * A representation of the "Extension" in the InterestIndex.  It is a unique
	 * identifier for the given mapping.  Since it is a key field, it has to 
	 * have a valid value in the database.
	 */
	public static final InterestIndexComponents EXTENSION = new InterestIndexComponents("Extension", true, false, new String(), "Extension", false, null);
	

	/**
	 * A representation of the "Type" in the InterestIndex.  It is a unique
	 * identifier for the given mapping.  Since it is a key field, it has to 
	 * have a valid value in the database.
	 */
	public static final InterestIndexComponents TYPE = new InterestIndexComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	
	/**
	 * A representation of the "Currency" in the InterestIndex.  It is a unique
	 * identifier for the given mapping.  Since it is a key field, it has to 
	 * have a valid value in the database.
	 */
	public static final InterestIndexComponents CURRENCY = new InterestIndexComponents("Currency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

	
	/**
	 * A representation of the "CashCollateralInterestIndex" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents CASH_COLLATERAL_INTEREST_INDEX = new InterestIndexComponents("CashCollateralInterestIndex", false, true, new String(), "CashCollateralInterestIndex", false, null);


	/**
	 * A representation of the "CashCollateralInterestSpread" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents CASH_COLLATERAL_INTEREST_SPREAD = new InterestIndexComponents("CashCollateralInterestSpread", false, true, new Double(0.0), "CashCollateralInterestSpread", false, null);
	
	
	/**
	 * A representation of the "InterestCompounding" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents INTEREST_COMPOUNDING = new InterestIndexComponents("InterestCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "InterestCompounding", false, null);


	/**
	 * A representation of the "CompoundingConvention" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents COMPOUNDING_CONVENTION = new InterestIndexComponents("CompoundingConvention", false, true, new CompoundingConventionEnumeration(CompoundingConventionEnumeration.UNDEFINED), "CompoundingConvention", false, null);
	
	
	/**
	 * A representation of the "InterestDayCount" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents INTEREST_DAY_COUNT = new InterestIndexComponents("InterestDayCount", false, true, new DayCountEnumeration(DayCountEnumeration.UNDEFINED), "InterestDayCount", false, null);


	/**
	 * A representation of the "CashCollateralRateResetConv" in the InterestIndex.
	 * It is not a key field and may be NULL.
	 */
	public static final InterestIndexComponents CASH_COLLATERAL_RATE_RESET_CONV = new InterestIndexComponents("CashCollateralRateResetConv", false, true, new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED), "CashCollateralRateResetConv", false, null);
	
	
	/**
	 * Gets the InterestIndexComponents class components count number.
	 * @return int count number of the entire InterestIndexComponents class.
	 */
	public static int getCount() 
	{
		// The value is final only after class initialization has built all constants. Here that is
		// 11, one per constant.
		return COUNT;
	}

	
	/**
	 * Gets the MSADB table name of the InterestIndexComponents instance.
	 * @return java.lang.String the MSADB table name (InterestIndex) for this instance.
	 */
	public String getTableName() 
	{
		// Composite components report the table of their nested definition. All others report
		// InterestIndex.
		return (!isComposite() ? InterestIndexComponents.TABLENAME : getDataDefinition().getTableName()); 
	}
}
