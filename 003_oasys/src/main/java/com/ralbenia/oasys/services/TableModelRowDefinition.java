/*
 * Single shared definition of a table-model row, built once in the static block with COLUMN_VALUES
 * at its column id and passed to the base class by each TableModelRowDataObject. getDataObject
 * returns a new, empty row object on each call.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelRowDefinition extends AbstractDataDefinition
{

   /**
    * Sized from TableModelRowComponents.getCount(), which initializes the component class and its
    * constant first.
    */
   private static OTCCollection TABLE_MODEL_ROW_COMPONENT_COLLECTION = new OTCCollection(TableModelRowComponents.getCount());
   public static final TableModelRowDefinition TABLE_MODEL_ROW_DEFINITION;


   static
   {
       TABLE_MODEL_ROW_COMPONENT_COLLECTION.insertElementAt(TableModelRowComponents.COLUMN_VALUES,TableModelRowComponents.COLUMN_VALUES.getColumnId());

       TABLE_MODEL_ROW_DEFINITION = new TableModelRowDefinition();
   }

   private TableModelRowDefinition()
   {
       super(TABLE_MODEL_ROW_COMPONENT_COLLECTION);
   }

   public String getTableName()
   {
     return TableModelRowComponents.TABLENAME;
   }

   public int getCount()
   {
       return TableModelRowComponents.getCount();
   }

   public String getClassName()
   {
       return "TableModelRowDefinition";
   }

   public AbstractDataObject getDataObject()
   {
       return new TableModelRowDataObject();
   }

}
