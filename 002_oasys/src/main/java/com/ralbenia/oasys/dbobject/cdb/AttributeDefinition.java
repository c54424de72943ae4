/*
 * Builds the single definition of the Attribute table from its component descriptors. The static
 * collection is created first, sized by the component count, and the static block then fills it.
 * Only after that is the singleton built and handed the filled collection. The definition also
 * reports the table name and count and serves as a factory for empty AttributeDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;


public final class AttributeDefinition extends AbstractDataDefinition
{
 /**
  * Calling getCount here forces AttributeComponents to finish initializing first, so the size is
  * 10 and not a partial count.
  */
 private static OTCCollection ATTRIBUTE_COLLECTION = 
  new OTCCollection( AttributeComponents.getCount() );

 static
 {
  // Each component goes into the slot equal to its column id. The inserts run in ascending id
  // order, 0 through 9, so every target index is in range at the time it is used.
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.DATASET_I_D,
                                        AttributeComponents.DATASET_I_D.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.ATTRIBUTE_I_D,
                                        AttributeComponents.ATTRIBUTE_I_D.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.ATTRIBUTE_NAME,
                                        AttributeComponents.ATTRIBUTE_NAME.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.ATTRIBUTE_TYPE,
                                        AttributeComponents.ATTRIBUTE_TYPE.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.CREATED_BY,
                                        AttributeComponents.CREATED_BY.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.CREATED_DATE,
                                        AttributeComponents.CREATED_DATE.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.CREATED_DATE_T_Z,
                                        AttributeComponents.CREATED_DATE_T_Z.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.LAST_MODIFIED_BY,
                                        AttributeComponents.LAST_MODIFIED_BY.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.LAST_MODIFIED_DATE,
                                        AttributeComponents.LAST_MODIFIED_DATE.getColumnId() );
  ATTRIBUTE_COLLECTION.insertElementAt( AttributeComponents.LAST_MODIFIED_DATE_T_Z,
                                        AttributeComponents.LAST_MODIFIED_DATE_T_Z.getColumnId() );
 }

 // listing Definition objects
 public static final AttributeDefinition ATTRIBUTE_DEFINITION = new AttributeDefinition();

 /**
  * This singleton field is declared after the static block, so the constructor receives the
  * collection already filled. Declaring it earlier would let the constructor run before any
  * insert.
  */
 private AttributeDefinition()
 {
  // create Definition object
  super( AttributeDefinition.ATTRIBUTE_COLLECTION );
 }

 // public accessor methods
 public String getTableName()
 {
  return AttributeComponents.TABLENAME;
 }

 /**
  * Delegates to the components class, so the count cannot drift from the number of declared
  * columns.
  */
 public int getCount()
 {
  return AttributeComponents.getCount();
 }

 // parent methods
 public String getClassName()
 {
  return "AttributeDefinition";
 }

 /**
  * Returns a new, empty row each time, so callers can create rows through the abstract definition
  * alone.
  */
 public AbstractDataObject getDataObject()
 {
  return new AttributeDataObject();
 }
}
