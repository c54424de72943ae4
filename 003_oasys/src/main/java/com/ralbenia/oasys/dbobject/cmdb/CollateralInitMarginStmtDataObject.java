/*
 * Typed data object bound to the shared CollateralInitMarginStmt definition; its setValue and
 * getValue overloads accept only CollateralInitMarginStmtComponents keys and forward them to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CollateralInitMarginStmtDataObject extends AbstractDataObject
{
	public CollateralInitMarginStmtDataObject()
	{
		super(CollateralInitMarginStmtDefinition.COLLATERAL_INIT_MARGIN_STMT_DEFINITION);
	}


	
	public void setValue(CollateralInitMarginStmtComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(CollateralInitMarginStmtComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "CollateralInitMarginStmtDataObject";
	}

}
