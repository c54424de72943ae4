/*
 * Declares the fixed set of column descriptors for the Attribute table as static singleton
 * instances, each built through the private constructor. The constructor takes the next column id
 * from the shared static counter, so declaration order fixes the ids: DATASET_I_D is 0,
 * ATTRIBUTE_I_D 1, and so on up to LAST_MODIFIED_DATE_T_Z at 9. Once class initialization ends,
 * getCount reports 10. AttributeDefinition uses that count to size its collection and uses each id
 * as a slot index. getTableName gives the fixed table name unless the component is composite.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;


public final class AttributeComponents extends AbstractComponent
{

 /**
  * This must stay declared above the instances, because static initializers run in text order. If
  * it were moved below them, its "= 0" would run last and reset the count after the ids were
  * handed out.
  */
 private static int COUNT = 0;

 public static final String TABLENAME = "Attribute";

 private AttributeComponents(String columnName,
                             boolean isKey,
                             boolean allowNull,
                             Object dataType,
                             String description,
                             boolean isIterable,
                             AbstractDataDefinition dataDefinition
                            )
 {
  // Post-increment gives the first instance id 0 and leaves COUNT equal to the number of instances
  // built so far.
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
 public static final AttributeComponents DATASET_I_D = new AttributeComponents (
         "DatasetID",
         false,
         false,
         new Integer( 0 ),
         "DatasetID",
         false,
         null );

 /**
  * This is the only column marked as key. DatasetID above is non-null but is not part of the key.
  */
 public static final AttributeComponents ATTRIBUTE_I_D = new AttributeComponents (
         "AttributeID",
         true,
         false,
         new Integer( 0 ),
         "AttributeID",
         false,
         null );

 public static final AttributeComponents ATTRIBUTE_NAME = new AttributeComponents (
         "AttributeName",
         false,
         true,
         new String(),
         "AttributeName",
         false,
         null );

 public static final AttributeComponents ATTRIBUTE_TYPE = new AttributeComponents (
         "AttributeType",
         false,
         true,
         new String(),
         "AttributeType",
         false,
         null );

 public static final AttributeComponents CREATED_BY = new AttributeComponents (
         "CreatedBy",
         false,
         true,
         new String(),
         "CreatedBy",
         false,
         null );

 /**
  * A Timestamp instance, not a String, is passed as the data type argument for the date columns.
  */
 public static final AttributeComponents CREATED_DATE = new AttributeComponents (
         "CreatedDate",
         false,
         true,
         new Timestamp( 0 ),
         "CreatedDate",
         false,
         null );

 public static final AttributeComponents CREATED_DATE_T_Z = new AttributeComponents (
         "CreatedDateTZ",
         false,
         true,
         new String(),
         "CreatedDateTZ",
         false,
         null );

 public static final AttributeComponents LAST_MODIFIED_BY = new AttributeComponents (
         "LastModifiedBy",
         false,
         true,
         new String(),
         "LastModifiedBy",
         false,
         null );

 public static final AttributeComponents LAST_MODIFIED_DATE = new AttributeComponents (
         "LastModifiedDate",
         false,
         true,
         new Timestamp( 0 ),
         "LastModifiedDate",
         false,
         null );

 public static final AttributeComponents LAST_MODIFIED_DATE_T_Z = new AttributeComponents (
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
  // Ids are contiguous from 0, so this is one more than the highest id: 10 here. A caller reading
  // it while the instances are still being built would get a partial value.
  return COUNT;
 }

 public String getTableName()
 {
  // Non-composite components report this table's name. Composite ones defer to their data
  // definition's table name.
  if ( !this.isComposite() )
   return TABLENAME;
  else
   return getDataDefinition().getTableName();
 }
}
