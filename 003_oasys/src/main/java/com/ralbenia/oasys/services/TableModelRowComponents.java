/*
 * Defines the components of one table-model row. Only COLUMN_VALUES exists; it takes column id 0
 * from the counter, so getCount returns 1 after class initialization. TableModelRowDefinition lays
 * out its collection from these ids, and TableModelDataObject reads each row's cells through
 * COLUMN_VALUES.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelRowComponents extends AbstractComponent
{
   /**
    * Must stay declared before COLUMN_VALUES so it is zero when that constant's constructor
    * increments it.
    */
   private static int COUNT = 0;
   public final static String TABLENAME       = "TableModelRow";

   private TableModelRowComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,AbstractDataDefinition dataDefination)
   {
       super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,dataDefination);

   }
   private TableModelRowComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,AbstractDataDefinition dataDefination,OTCCollection linkComponents)
   {
       super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,dataDefination,linkComponents);

   }
 // table model row objects

   public static final TableModelRowComponents COLUMN_VALUES    = new TableModelRowComponents("ColumnValues",false,true,new String(),"ColumnValue",true,null);
 // add all table model row objects above this line
   public static int getCount()
   {
       return COUNT;
   }

      /**
       * Non-composite components report "TableModelRow"; composite ones use their data
       * definition's table name.
       */
      public String getTableName()
      {
          if(!isComposite())
          {
           return TableModelRowComponents.TABLENAME;
          }

          return this.getDataDefinition().getTableName();
      }

}
