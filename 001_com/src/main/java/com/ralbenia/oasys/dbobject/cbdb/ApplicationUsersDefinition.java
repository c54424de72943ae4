package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Data definition of ApplicationUsers.
 * 
 */

public abstract class ApplicationUsersDefinition extends AbstractDataDefinition
{

  /**
   * 
   * constructor passing the definition collection to the super class
   */
  protected ApplicationUsersDefinition(OTCCollection defCollection)
  {
    super(defCollection);
  }

  //AbstractComponent getters
  public abstract AbstractComponent getUserNameComponent();

  public abstract AbstractComponent getPrimaryIDComponent();

}
