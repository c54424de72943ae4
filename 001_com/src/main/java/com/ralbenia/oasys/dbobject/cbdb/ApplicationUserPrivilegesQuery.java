package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Query of ApplicationUserPrivileges.
 * 
 */

public abstract class ApplicationUserPrivilegesQuery extends DBQuery
{

  /**
   * 
   * constructor passing the data definition to the super class
   */
  public ApplicationUserPrivilegesQuery(
      AbstractDataDefinition abstractDataDefinition)
  {
    super(abstractDataDefinition);
  }

  /**
   * set the value of a component by its object
   */
  public void setComponentValue(AbstractComponent entityComponent, Object value)
  {
    super.setComponentValue(entityComponent, value);
  }

  public abstract ApplicationUserPrivilegesDataObject getNewDataObject();

}
