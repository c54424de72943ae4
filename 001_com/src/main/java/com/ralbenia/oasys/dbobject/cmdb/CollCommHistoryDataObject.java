package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class represents the collateral history call object.
 */

public class CollCommHistoryDataObject extends AbstractDataObject
{
  /**
   * Constructor for a collateral communication history object.
   *
   */

  public CollCommHistoryDataObject()
	{
		// Every instance shares the one static definition, so all describe the same column set.
		super (CollCommHistoryDefinition.COLL_COMM_HISTORY_DEFINITION);
	}

	/**
	 * Set the component value including needed conversions.
	 *
	 * @param componentObject  is a component object.
	 * @param value   is a value of a component in any format applicable.
	 */

	public void setValue ( CollCommHistoryComponents componentObject, Object value)
	{
	  // Narrows the parameter to this table's components and passes the value on unchanged.
	  super.setValue(componentObject, value);
	}

	/**
	 * Return componnts value.
	 *
	 * @param componentObject is a component we need value of.
	 * @return object of that component.
	 */

	public Object getValue ( CollCommHistoryComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		// A literal, not derived from the class, so it must be updated if the class is renamed.
		return "CollCommHistoryDataObject";
	}

}
