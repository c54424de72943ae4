/*
 * Typed row holder for the MarketDataDefinition table. The constructor binds the base data object
 * to the shared MarketDataDefinitionDefinition singleton, and every accessor goes through the
 * component-keyed getValue and setValue of the base class. The named getters each fetch one
 * component and cast it to the expected Java type, so the class keeps no state of its own.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

public class  MarketDataDefinitionDataObject extends AbstractDataObject
{

	/* Initializes a new instance of the MarketDataDefinitionDataObject class.
	*/
	public MarketDataDefinitionDataObject()
	{
		// Passing the singleton makes every new instance share one definition, and referencing it
		// starts that class's static setup if it has not already run.
		super(MarketDataDefinitionDefinition.MARKET_DATA_DEFINITION_DEFINITION);

	}


   /**
    * This overload is chosen whenever the argument's static type is
    * MarketDataDefinitionComponents, and it only forwards to the base class.
    */
   public void setValue(MarketDataDefinitionComponents componentObject, Object value)
   {
      super.setValue(componentObject, value);
   }

   public Object getValue(MarketDataDefinitionComponents componentObject)
   {
      return super.getValue(componentObject);
   }

   public String getMarketDataObjectName()
   {
      // Each typed getter casts the stored object, so a value of another type fails at the cast
      // with ClassCastException, while an unset null passes through as null.
      return (String)getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME);
   }

   public Integer getMarketDataObjectID()
   {
      return (Integer)getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D);
   }


	public AccessConventionEnumeration getRateAccessConvention()
	{
		return (AccessConventionEnumeration) getValue(MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION);
	}

	public RollConventionEnumeration getRateRollConvention()
	{
		return (RollConventionEnumeration) getValue(MarketDataDefinitionComponents.RATE_ACCESS_ROLL_CONVENTION);
	}

	public java.lang.Integer getRateAccessDays()
	{
		return (java.lang.Integer) getValue(MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION_DAYS);
	}

	public CalendarMask getAccessCalendars()
	{
		return (CalendarMask) getValue(MarketDataDefinitionComponents.RATE_ACCESS_CALENDARS);
	}

	public CurrencyEnumeration getNumeratorCurrency()
	{
		return (CurrencyEnumeration) getValue(MarketDataDefinitionComponents.NUMERATOR_CURRENCY);
	}

	public CurrencyEnumeration getDenominatorCurrency()
	{
		return (CurrencyEnumeration) getValue(MarketDataDefinitionComponents.DENOMINATOR_CURRENCY);
	}

	public java.lang.Integer getFixedRateEffectiveDate()
	{
		 return (java.lang.Integer) getValue(MarketDataDefinitionComponents.FIXED_RATE_EFFECTIVE_DATE);
	}
	

	public String getClassName()
	{
		return "MarketDataDefinitionDataObject";
	}   
}
