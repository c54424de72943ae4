/*
 * Declares the fixed set of AcceptableCollateral columns as singleton constants. Each is built
 * through a private constructor that stamps it with the next value of a shared static counter.
 * Declaration order therefore fixes the numbers: SHELF gets 0, MNEMONIC 1, and so on up to
 * SECURITY_SOURCE at 7, which leaves getCount() at 8.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class AcceptableCollateralComponents extends AbstractComponent
{
	/**
	 * This must stay above the constants, because static initializers run top to bottom. Placed
	 * after them, its = 0 would reset the counter after all eight increments.
	 */
	private static int COUNT = 0;
	
	
	public static final String TABLENAME="AcceptableCollateral";
	
	private AcceptableCollateralComponents(String columnName,
		boolean isKey,
		boolean allowsNull,
		Object dataType,
		String displayName,
		boolean isIterable,
		AbstractDataDefinition dataDefinition)
	{
				// COUNT++ hands over the current value before incrementing, so the first constant
				// gets 0.
				super(COUNT++,
								columnName,
								isKey,
								allowsNull,
								dataType,
								displayName,
								isIterable,
								dataDefinition);
	}
	
	public static final AcceptableCollateralComponents SHELF = new AcceptableCollateralComponents("Shelf", true, false, new String(),"Shelf",false, null);
	public static final AcceptableCollateralComponents MNEMONIC = new AcceptableCollateralComponents("Mnemonic", true, false, new String(),"Mnemonic",false, null);	
	public static final AcceptableCollateralComponents EXTENSION = new AcceptableCollateralComponents("Extension", true, false, new String(),"Extension",false, null);
	public static final AcceptableCollateralComponents TYPE = new AcceptableCollateralComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type",false, null);
	
	public static final AcceptableCollateralComponents COLLATERAL = new AcceptableCollateralComponents("Collateral", true, false, new String(),"Collateral",false, null);
	public static final AcceptableCollateralComponents SEC_TYPE = new AcceptableCollateralComponents("SecType", true, false, new String(),"SecType",false, null);
	/**
	 * DESCRIPTION and SECURITY_SOURCE are the only non-key, nullable columns, while the six above
	 * are keys that disallow null.
	 */
	public static final AcceptableCollateralComponents DESCRIPTION = new AcceptableCollateralComponents("Description", false, true, new String(),"Description",false, null);
	public static final AcceptableCollateralComponents SECURITY_SOURCE = new AcceptableCollateralComponents("SecuritySource", false, true, new String(),"SecuritySource",false, null);
	
	
	public static int getCount()
	{
		return COUNT;
	}
	
  public String getTableName()
  {
  	if(!isComposite())
  	{
    	return TABLENAME;
    }
    else
    {
    	return getDataDefinition().getTableName();
    }
  }
  
}
