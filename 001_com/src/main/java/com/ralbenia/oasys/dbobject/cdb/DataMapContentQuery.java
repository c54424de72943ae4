package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class implements a QueryObject for the DataMapContent database table.
 */
public class DataMapContentQuery extends DBQuery {


  /**
  *Constructor with no arguments.
  */
  public DataMapContentQuery(){
      // Binds the query to the single DataMapContent table definition.
      super(DataMapContentDefinition.
            DATA_MAP_CONTENT_DEFINITION);
  }


  /**
  *Sets the component value.
  *@param component The DataMapContentComponents.
  *@param value The value to be set for the component.
  */
  public void setComponentValue(DataMapContentComponents component, Object value)
  {
    // Narrower overload, so only DataMapContent columns can be passed through it as query values.
    super.setComponentValue(component, value);
  }


}
