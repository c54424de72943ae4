/*
 * Data object tied to the ESStatus definition, whose getValue and setValue overloads take
 * ESStatusComponents and forward unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ESStatusDataObject
	extends AbstractDataObject
{
	public ESStatusDataObject()
	{
		super(ESStatusDefinition.E_S_STATUS_DEFINITION);
	}

	public void setValue(
		ESStatusComponents componentObject,
		Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(ESStatusComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "ESStatusDataObject";
	}
}
