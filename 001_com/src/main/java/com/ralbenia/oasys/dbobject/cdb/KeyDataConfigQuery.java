package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class implements a QueryObject for the KeyDataConfig database table.
 */
public class KeyDataConfigQuery extends DBQuery {


  /**
  *Constructor with no arguments.
  */
  public KeyDataConfigQuery(){
      // Binds the query to the single KeyDataConfig table definition.
      super(KeyDataConfigDefinition.
            KEY_DATA_CONFIG_DEFINITION);
  }


  /**
  *Sets the component value.
  *@param component The KeyDataConfigComponents.
  *@param value The value to be set for the component.
  */
  public void setComponentValue(KeyDataConfigComponents component, Object value)
  {
    // Narrower overload, so only KeyDataConfig columns can be passed through it as query values.
    super.setComponentValue(component, value);
  }


}
