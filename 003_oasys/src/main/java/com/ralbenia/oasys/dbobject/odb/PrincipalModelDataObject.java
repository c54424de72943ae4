package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * @exclude
 */
public class PrincipalModelDataObject
	extends AbstractDataObject
{
	public PrincipalModelDataObject()
	{
		// Every instance is bound to the PrincipalModel definition.
		super( PrincipalModelDefinition.PRINCIPAL_MODEL_DEFINITION );
	}

	/**
	 * Associate a given <code>value</code> for a given <code>component</code> of this
	 * <code>PrincipalModelDataObject</code>.
	 */
	public void setValue( PrincipalModelComponents component, Object value )
	{
		// Typed to PrincipalModelComponents so callers pass only this table's columns.
		super.setValue( component, value );
	}

	/**
	 * Return the value associated with a given <code>component</code> of this
	 * <code>PrincipalModelDataObject</code>.
	 */
	public Object getValue( PrincipalModelComponents component )
	{
		return super.getValue( component );
	}

	public String getClassName()
	{
		// This is a literal, so it does not follow a class rename.
		return "PrincipalModelDataObject";
	}
}
