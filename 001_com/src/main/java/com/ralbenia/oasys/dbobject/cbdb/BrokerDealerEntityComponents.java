/*
 * Declares the BrokerDealerEntity table's components as constants, each numbered in creation order
 * from a shared counter; NAME is the only one, a non-null key string column.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Components of BrokerDealerEntityDefinition.
 * 
 */

public final class BrokerDealerEntityComponents extends AbstractComponent
{

  //class specific fields
  public static final String TABLENAME = "BrokerDealerEntity";
  /**
   * Must stay above the constants: static fields initialize in textual order, so a later COUNT = 0
   * would reset the count to 0 after NAME took index 0.
   */
  private static int COUNT = 0;

  /**
   * 
   * constructor numbering each component in creation order
   */
  private BrokerDealerEntityComponents(String columnName, boolean isKey,
      boolean allowNull, Object dataType, String description,
      boolean isIterable, AbstractDataDefinition dataDefinition)
  {
    super(COUNT++, columnName, isKey, allowNull, dataType, description,
        isIterable, dataDefinition);
  }

  //BrokerDealerEntity component objects
  public static final BrokerDealerEntityComponents NAME = new BrokerDealerEntityComponents(
      "Name", true, false, new String(), "Name", false, null);

  public static int getCount()
  {
    return COUNT;
  }

  /**
   * Composite components report their own data definition's table name instead of
   * BrokerDealerEntity.
   */
  public String getTableName()
  {
    if (!isComposite())
    {
      return TABLENAME;
    }
    else
    {
      return getDataDefinition().getTableName();
    }
  }
}
