/*
 * Describes the two columns of the CBM_SMTB_USER view, USER_ID and USER_NAME, as component
 * constants. The shared counter in the private constructor numbers them 0 and 1, so getCount
 * reports 2. Both columns are nullable, neither is a key, and both use an empty String accessor.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class		FlexCubeViewSMTBUserComponents extends AbstractComponent
{
	/**
	 * Declared before the constants so its initialiser runs first and does not reset the
	 * numbering.
	 */
	private static int	COUNT = 0;
	public static final String TABLENAME	   = "CBM_SMTB_USER";
	
	
	
	private				FlexCubeViewSMTBUserComponents(String columnId, boolean key, boolean nullable,  
																  Object accessor, String description, boolean complex, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnId, key, nullable, accessor, description, complex, dataDefinition);
	}
	
	
	
	public static final FlexCubeViewSMTBUserComponents  USER_ID						= new FlexCubeViewSMTBUserComponents("USER_ID",						false, true, new String(), "USER_ID",						false, null);
	public static final FlexCubeViewSMTBUserComponents  USER_NAME						= new FlexCubeViewSMTBUserComponents("USER_NAME",						false, true, new String(), "USER_NAME",						false, null);
	
	public static int	getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		
		if (isComposite() == false)
		{
			return TABLENAME;
		}
		else
		{
			return this.getDataDefinition().getTableName();
		}
	}
}
