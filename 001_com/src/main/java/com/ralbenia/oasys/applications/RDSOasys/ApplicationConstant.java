/*
 * Provides a fixed set of named string constants, one per entity kind, whose text is reached only
 * through toString.
 */
package com.ralbenia.oasys.applications.RDSOasys;

public class ApplicationConstant
{
	private String value = "";

	/**
	 * Private, so the four public static instances are the only ones that can be made.
	 */
	private ApplicationConstant(String constant)
	{
		value = constant;
	}

	public String toString()
	{
		return value;
	}

	public static final ApplicationConstant OASYS_CUSTOMER_ENTITY = new ApplicationConstant("OasysCustomerEntity");
	public static final ApplicationConstant THIRD_PARTY_ENTITY = new ApplicationConstant("ThirdPartyEntity");
	public static final ApplicationConstant SALES_CUSTOMER_ENTITY = new ApplicationConstant("SalesCustomerEntity");
	public static final ApplicationConstant HOLIDAY_ENTITY = new ApplicationConstant("HolidayEntity");
}
