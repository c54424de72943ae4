/*
 * Holds one ConfigData row as values keyed by ConfigDataComponents, bound to the shared
 * ConfigDataDefinition singleton. The typed accessors only narrow the key type and delegate to the
 * base class.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;


public class ConfigDataDataObject extends AbstractDataObject
{
 public ConfigDataDataObject()
 {
  super ( ConfigDataDefinition.CONFIG_DATA_DEFINITION );
 }

 // public accessor methods
 public void setValue( ConfigDataComponents componentObject, Object value )
 {
  // Narrowing the parameter to ConfigDataComponents keeps components from other tables out of this
  // row.
  super.setValue( componentObject, value );
 }

 public Object getValue( ConfigDataComponents componentObject )
 {
  return super.getValue( componentObject );
 }

 // parent methods
 public String getClassName()
 {
  return "ConfigDataDataObject";
 }
}
