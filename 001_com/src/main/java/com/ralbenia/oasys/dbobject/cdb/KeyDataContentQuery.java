package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class implements a QueryObject for the KeyDataContent database table.
 */
public class KeyDataContentQuery extends DBQuery {


  /**
  *Constructor with no arguments.
  */
  public KeyDataContentQuery(){
      // Binds the query to the single KeyDataContent table definition.
      super(KeyDataContentDefinition.
            KEY_DATA_CONTENT_DEFINITION);
  }


  /**
  *Sets the component value.
  *@param component The KeyDataContentComponents.
  *@param value The value to be set for the component.
  */
  public void setComponentValue(KeyDataContentComponents component, Object value)
  {
    // Narrower overload, so only KeyDataContent columns can be passed through it as query values.
    super.setComponentValue(component, value);
  }


}
