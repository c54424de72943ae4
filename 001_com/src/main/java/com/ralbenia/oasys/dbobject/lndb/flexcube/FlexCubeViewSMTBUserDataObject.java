/*
 * Holds one row of the CBM_SMTB_USER view and is bound to the definition singleton on
 * construction; its typed getValue and setValue accept only the user view's components and pass
 * them to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FlexCubeViewSMTBUserDataObject extends AbstractDataObject
{
	public FlexCubeViewSMTBUserDataObject()
	{
		super(FlexCubeViewSMTBUserDefinition.FLEX_CUBE_VIEW_SMTB_USER_DEFINITION);
	}

	public String getObjectName()					{ return "FlexCubeViewSMTBUser"; }

	public void	setValue(FlexCubeViewSMTBUserComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object	getValue(FlexCubeViewSMTBUserComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName() { return "FlexCubeViewSMTBUserDataObject"; }
}
