package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data object of BrokerDealerEntity.
 * 
 */

public class BrokerDealerEntityDataObject extends AbstractDataObject
{

  /**
   * 
   * constructor using the BrokerDealerEntity definition
   */
  public BrokerDealerEntityDataObject()
  {
    super(BrokerDealerEntityDefinition.BROKER_DEALER_ENTITY_DEFINITION);
  }

  /**
   * set the value of a component by its object
   */
  public void setValue(BrokerDealerEntityComponents componentObject,
      Object value)
  {
    super.setValue(componentObject, value);
  }

  /**
   * return the value of a component by its object
   */
  public Object getValue(BrokerDealerEntityComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "BrokerDealerEntityDataObject";
  }

}
