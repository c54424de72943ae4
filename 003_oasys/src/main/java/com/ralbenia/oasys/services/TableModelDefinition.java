/*
 * Single shared definition of the TableModel data object, built once in the static block from the
 * TableModelComponents constants and handed to the base class by every TableModelDataObject
 * constructor.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelDefinition extends AbstractDataDefinition
{

   /**
    * Sized from TableModelComponents.getCount(), which initializes that class and its constants
    * first.
    */
   private static OTCCollection TABLE_MODEL_COMPONENT_COLLECTION = new OTCCollection(TableModelComponents.getCount());
   public static final TableModelDefinition TABLE_MODEL_DEFINITION;


   static
   {

       // Each component is inserted at its column id; the inserts run in ascending id order, so
       // each one lands at the current end.
       TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.HEADER,TableModelComponents.HEADER.getColumnId());
       TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.TABLE_NAMES,TableModelComponents.TABLE_NAMES.getColumnId());

       TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.KEY_COLLECTION,TableModelComponents.KEY_COLLECTION.getColumnId());
       TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.ROWS,TableModelComponents.ROWS.getColumnId());
       TABLE_MODEL_DEFINITION = new TableModelDefinition();

   }

   private TableModelDefinition()
   {
       super(TABLE_MODEL_COMPONENT_COLLECTION);
       // Set only for this definition; the row definition does not set it.
       earlyBirdConcurrencyEnabled = true;
   }

   public String getTableName()
   {
     return TableModelComponents.TABLENAME;
   }

   public int getCount()
   {
       return TableModelComponents.getCount();
   }

   public String getClassName()
   {
       return "TableModelDefinition";
   }

   /**
    * Returns a new, empty TableModelDataObject on every call.
    */
   public AbstractDataObject getDataObject()
   {
       return new TableModelDataObject();
   }

}
