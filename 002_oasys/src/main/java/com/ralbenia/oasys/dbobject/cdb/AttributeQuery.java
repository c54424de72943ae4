/*
 * Gives a DBQuery preset to the Attribute table definition. The protected constructor lets
 * subclasses pass a different definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;


public class AttributeQuery extends DBQuery
{
 public AttributeQuery()
 {
  super ( AttributeDefinition.ATTRIBUTE_DEFINITION );
 }

 protected AttributeQuery(AbstractDataDefinition myDefinition)
 {
  super(myDefinition);
 }

}
