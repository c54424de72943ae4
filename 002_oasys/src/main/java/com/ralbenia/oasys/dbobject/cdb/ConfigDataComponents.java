/*
 * Declares the fixed column descriptors of the ConfigData table as static singleton instances.
 * Each one takes the next id from the shared counter as it is constructed, so declaration order
 * fixes the ids: DatasetID 0, ValueNumber 1, Column1 through Column20 as 2 through 21, and the six
 * audit columns as 22 through 27. getCount then reports 28. Unlike the Attribute table, DatasetID
 * and ValueNumber are both marked as key, giving a two-column key. getTableName returns the fixed
 * name unless the component is composite.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;


public final class ConfigDataComponents extends AbstractComponent
{

 /**
  * This must stay above the instances, because static initializers run in text order. Moved below
  * them, it would reset the count to 0 after all ids were assigned.
  */
 private static int COUNT = 0;

 /**
  * CDBDefinitionIndex uses this constant as the map key for this table's definition.
  */
 public static final String TABLENAME = "ConfigData";

 private ConfigDataComponents(String columnName,
                              boolean isKey,
                              boolean allowNull,
                              Object dataType,
                              String description,
                              boolean isIterable,
                              AbstractDataDefinition dataDefinition
                             )
 {
  // Post-increment gives the first declared instance id 0, and each following one the next
  // integer.
  super( COUNT++,
         columnName,
         isKey,
         allowNull,
         dataType,
         description,
         isIterable,
         dataDefinition
       );
 }

 // listing component objects
 public static final ConfigDataComponents DATASET_I_D = new ConfigDataComponents (
         "DatasetID",
         true,
         false,
         new Integer( 0 ),
         "DatasetID",
         false,
         null );

 /**
  * The second key column, id 1. Together with DatasetID it identifies a row, so neither column may
  * be null.
  */
 public static final ConfigDataComponents VALUE_NUMBER = new ConfigDataComponents (
         "ValueNumber",
         true,
         false,
         new Integer( 0 ),
         "ValueNumber",
         false,
         null );

 /**
  * The generic columns follow the pattern id = N + 1 for ColumnN, so Column1 is 2. All twenty are
  * nullable strings.
  */
 public static final ConfigDataComponents COLUMN1 = new ConfigDataComponents (
         "Column1",
         false,
         true,
         new String(),
         "Column1",
         false,
         null );

 public static final ConfigDataComponents COLUMN2 = new ConfigDataComponents (
         "Column2",
         false,
         true,
         new String(),
         "Column2",
         false,
         null );

 public static final ConfigDataComponents COLUMN3 = new ConfigDataComponents (
         "Column3",
         false,
         true,
         new String(),
         "Column3",
         false,
         null );

 public static final ConfigDataComponents COLUMN4 = new ConfigDataComponents (
         "Column4",
         false,
         true,
         new String(),
         "Column4",
         false,
         null );

 public static final ConfigDataComponents COLUMN5 = new ConfigDataComponents (
         "Column5",
         false,
         true,
         new String(),
         "Column5",
         false,
         null );

 public static final ConfigDataComponents COLUMN6 = new ConfigDataComponents (
         "Column6",
         false,
         true,
         new String(),
         "Column6",
         false,
         null );

 public static final ConfigDataComponents COLUMN7 = new ConfigDataComponents (
         "Column7",
         false,
         true,
         new String(),
         "Column7",
         false,
         null );

 public static final ConfigDataComponents COLUMN8 = new ConfigDataComponents (
         "Column8",
         false,
         true,
         new String(),
         "Column8",
         false,
         null );

 public static final ConfigDataComponents COLUMN9 = new ConfigDataComponents (
         "Column9",
         false,
         true,
         new String(),
         "Column9",
         false,
         null );

 /**
  * Traced through the counter, Column10 gets id 11.
  */
 public static final ConfigDataComponents COLUMN10 = new ConfigDataComponents (
         "Column10",
         false,
         true,
         new String(),
         "Column10",
         false,
         null );

 public static final ConfigDataComponents COLUMN11 = new ConfigDataComponents (
         "Column11",
         false,
         true,
         new String(),
         "Column11",
         false,
         null );

 public static final ConfigDataComponents COLUMN12 = new ConfigDataComponents (
         "Column12",
         false,
         true,
         new String(),
         "Column12",
         false,
         null );

 public static final ConfigDataComponents COLUMN13 = new ConfigDataComponents (
         "Column13",
         false,
         true,
         new String(),
         "Column13",
         false,
         null );

 public static final ConfigDataComponents COLUMN14 = new ConfigDataComponents (
         "Column14",
         false,
         true,
         new String(),
         "Column14",
         false,
         null );

 public static final ConfigDataComponents COLUMN15 = new ConfigDataComponents (
         "Column15",
         false,
         true,
         new String(),
         "Column15",
         false,
         null );

 public static final ConfigDataComponents COLUMN16 = new ConfigDataComponents (
         "Column16",
         false,
         true,
         new String(),
         "Column16",
         false,
         null );

 public static final ConfigDataComponents COLUMN17 = new ConfigDataComponents (
         "Column17",
         false,
         true,
         new String(),
         "Column17",
         false,
         null );

 public static final ConfigDataComponents COLUMN18 = new ConfigDataComponents (
         "Column18",
         false,
         true,
         new String(),
         "Column18",
         false,
         null );

 public static final ConfigDataComponents COLUMN19 = new ConfigDataComponents (
         "Column19",
         false,
         true,
         new String(),
         "Column19",
         false,
         null );

 /**
  * Column20 gets id 21, the last of the generic columns.
  */
 public static final ConfigDataComponents COLUMN20 = new ConfigDataComponents (
         "Column20",
         false,
         true,
         new String(),
         "Column20",
         false,
         null );

 /**
  * The audit columns start at id 22 here but at 4 in the Attribute table. The same column name has
  * a different id in each table.
  */
 public static final ConfigDataComponents CREATED_BY = new ConfigDataComponents (
         "CreatedBy",
         false,
         true,
         new String(),
         "CreatedBy",
         false,
         null );

 /**
  * The date columns pass a Timestamp instance as the data type argument. The time zone columns
  * beside them are strings.
  */
 public static final ConfigDataComponents CREATED_DATE = new ConfigDataComponents (
         "CreatedDate",
         false,
         true,
         new Timestamp( 0 ),
         "CreatedDate",
         false,
         null );

 public static final ConfigDataComponents CREATED_DATE_T_Z = new ConfigDataComponents (
         "CreatedDateTZ",
         false,
         true,
         new String(),
         "CreatedDateTZ",
         false,
         null );

 public static final ConfigDataComponents LAST_MODIFIED_BY = new ConfigDataComponents (
         "LastModifiedBy",
         false,
         true,
         new String(),
         "LastModifiedBy",
         false,
         null );

 public static final ConfigDataComponents LAST_MODIFIED_DATE = new ConfigDataComponents (
         "LastModifiedDate",
         false,
         true,
         new Timestamp( 0 ),
         "LastModifiedDate",
         false,
         null );

 /**
  * This last instance takes id 27, which leaves COUNT at 28.
  */
 public static final ConfigDataComponents LAST_MODIFIED_DATE_T_Z = new ConfigDataComponents (
         "LastModifiedDateTZ",
         false,
         true,
         new String(),
         "LastModifiedDateTZ",
         false,
         null );

 // parent methods
 public static int getCount()
 {
  // Ids run 0 through 27 with no gaps, so this returns 28 once initialization is complete. Reading
  // it during initialization would give a partial value.
  return COUNT;
 }

 public String getTableName()
 {
  // A non-composite component reports "ConfigData". A composite one defers to its data
  // definition's table name.
  if ( !this.isComposite() )
   return TABLENAME;
  else
   return getDataDefinition().getTableName();
 }
}
