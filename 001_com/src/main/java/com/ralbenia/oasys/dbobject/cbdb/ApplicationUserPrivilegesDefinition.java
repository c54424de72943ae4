package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Data definition of ApplicationUserPrivileges.
 * 
 */

public abstract class ApplicationUserPrivilegesDefinition extends
    AbstractDataDefinition
{

  /**
   * 
   * constructor passing the definition collection to the super class
   */
  protected ApplicationUserPrivilegesDefinition(OTCCollection defCollection)
  {
    super(defCollection);
  }

  //AbstractComponent getters
  public abstract AbstractComponent getUserNameComponent();

  public abstract AbstractComponent getPrivilegeComponent();

}
