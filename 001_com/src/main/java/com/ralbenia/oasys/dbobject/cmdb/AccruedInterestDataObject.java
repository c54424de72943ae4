/*
 * Row object for the AccruedInterest table, bound to the shared AccruedInterestDefinition; the
 * typed setValue and getValue overloads take AccruedInterestComponents keys and pass them to the
 * base class.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AccruedInterestDataObject extends AbstractDataObject
{
	public AccruedInterestDataObject()
	{
		super(AccruedInterestDefinition.ACCRUED_INTEREST_DEFINITION);
	}
	public void  setValue(AccruedInterestComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	public Object getValue(AccruedInterestComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	public String getClassName()
	{
		return "AccruedInterestDataObject";
	}
}
