package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the class for a field value pair representation
 * of the [StmtCreditProvision] table.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * See the exportable component definition
 * for complete table definition and comments.
 */

public class StmtCreditProvisionDataObject extends AbstractDataObject
{

	/**
	 * Each instance binds to the single STMT_CREDIT_PROVISION_DEFINITION. The iterable
	 * STMT_THRESHOLD component is set through the same typed setValue as the simple columns.
	 */
	public StmtCreditProvisionDataObject()
	{
		super(StmtCreditProvisionDefinition.STMT_CREDIT_PROVISION_DEFINITION);
	}
	
	/**
	 * Sets the value of the given component.
	 */
	public void setValue(
		StmtCreditProvisionComponents componentObject,
		Object value)
	{
		super.setValue(componentObject, value);
	}

	/**
	 * Returns the value of the given component.
	 */
	public Object getValue(StmtCreditProvisionComponents componentObject)
	{
		return super.getValue(componentObject);
	}

    public String getClassName() {
        return "StmtCreditProvisionDataObject";
    }     
}
