/*
 * Typed wrapper over AbstractDataObject, bound to the shared CollateralContact definition; its
 * overloads accept only CollateralContactComponents keys and pass them unchanged to the base class
 * storage.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CollateralContactDataObject extends AbstractDataObject
{
	public CollateralContactDataObject()
	{
		super(CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);
	}


	
	public void setValue(CollateralContactComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(CollateralContactComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "CollateralContactDataObject";
	}

}
