package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data object of ApplicationUsers.
 * 
 */

public abstract class ApplicationUsersDataObject extends AbstractDataObject
{
  /**
   * 
   * constructor passing the data definition to the super class
   */
  public ApplicationUsersDataObject(AbstractDataDefinition abstractDataDefinition)
  {
    super(abstractDataDefinition);
  }

  /**
   * set the value of a component by its object
   */
  public void setValue(AbstractComponent componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  /**
   * return the value of a component by its object
   */
  public Object getValue(AbstractComponent componentObject)
  {
    return super.getValue(componentObject);
  }

  /**
   * create a new query object for this kind of data object
   */
  public abstract ApplicationUsersQuery getNewQueryObject();

}
