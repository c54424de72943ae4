/*
 * Holds one Attribute row as values keyed by AttributeComponents, bound to the shared
 * AttributeDefinition singleton. The typed accessors only narrow the key type before delegating to
 * the generic base methods.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;


public class AttributeDataObject extends AbstractDataObject
{
 public AttributeDataObject()
 {
  super ( AttributeDefinition.ATTRIBUTE_DEFINITION );
 }

 // public accessor methods
 public void setValue( AttributeComponents componentObject, Object value )
 {
  // Narrowing the parameter to AttributeComponents stops callers from passing another table's
  // component.
  super.setValue( componentObject, value );
 }

 public Object getValue( AttributeComponents componentObject )
 {
  return super.getValue( componentObject );
 }

 // parent methods
 public String getClassName()
 {
  return "AttributeDataObject";
 }
}
