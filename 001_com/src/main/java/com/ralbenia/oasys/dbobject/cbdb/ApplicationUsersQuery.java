package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Query of ApplicationUsers.
 * 
 */

public abstract class ApplicationUsersQuery extends DBQuery
{

  /**
   * 
   * constructor passing the data definition to the super class
   */
  public ApplicationUsersQuery(AbstractDataDefinition abstractDataDefinition)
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

  /**
   * create a new data object for this kind of query
   */
  public abstract ApplicationUsersDataObject getNewDataObject();

  /**
   * get the query for privileges associated with this object
   */
  public abstract ApplicationUserPrivilegesQuery getNewUserPrivilegesQuery();

}
