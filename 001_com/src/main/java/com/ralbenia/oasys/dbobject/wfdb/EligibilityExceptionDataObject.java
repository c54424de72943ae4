/*
 * Holds one EligibilityException row, bound to the single shared definition; setValue and getValue
 * are narrowed so only this table's component constants can be keys, and both pass straight
 * through to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class EligibilityExceptionDataObject extends AbstractDataObject
{
	public EligibilityExceptionDataObject()
	{
		super(EligibilityExceptionDefinition.ELIGIBILITY_EXCEPTION_DEFINITION);
	}
	
	public void setValue(EligibilityExceptionComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}
	
	public Object getValue(EligibilityExceptionComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "EligibilityExceptionDataObject";
	}
}
