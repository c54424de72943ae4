/*
 * Defines the fixed components (columns) of the TableModel data object, each taking a column id
 * from a shared counter in declaration order: HEADER 0, TABLE_NAMES 1, KEY_COLLECTION 2, ROWS 3.
 * TableModelDefinition reads getCount and these ids to lay out its component collection. ROWS
 * carries the row definition, which ties each row to TableModelRowDataObject.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelComponents extends AbstractComponent
{
   /**
    * Declared before the constants so it is zero when their constructors run; each constructor
    * takes the current value and increments it, so after class initialization it equals the number
    * of components.
    */
   private static int COUNT = 0;
   public final static String TABLENAME       = "TableModel";

   private TableModelComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,AbstractDataDefinition dataDefination)
   {
       super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,dataDefination);

   }
   private TableModelComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,AbstractDataDefinition dataDefination,OTCCollection linkComponents)
   {
       super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,dataDefination,linkComponents);

   }
 // table model objects
   public static final TableModelComponents HEADER              = new TableModelComponents("TableModelHeader",true,false,new String(),"Table Model Header",true,null);
   public static final TableModelComponents TABLE_NAMES         = new TableModelComponents("TableModelTableNames",false,false,new String(),"Table Model Table Names",true,null);
   public static final TableModelComponents KEY_COLLECTION      = new TableModelComponents("TableModelKeyCollection",false,true,new String(),"Table Model Key Collection",true,null);
   public static final TableModelComponents ROWS                = new TableModelComponents("TableModelRow",false,true,new TableModelRowDataObject(),"Table Model Rows",true,TableModelRowDefinition.TABLE_MODEL_ROW_DEFINITION);
 // add all table model objects above this line
   public static int getCount()
   {
       return COUNT;
   }

   /**
    * Non-composite components report "TableModel"; composite ones use their data definition's
    * table name.
    */
   public String getTableName()
   {
       if(!isComposite())
       {
        return TableModelComponents.TABLENAME;
       }

       return this.getDataDefinition().getTableName();
      }

}
