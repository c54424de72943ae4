/*
 * Holds one Threshold row's values and is bound at construction to ThresholdDefinition's
 * singleton. Its accessors are typed to ThresholdComponents keys.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// ******************************************************************************
// Data object backed by the ThresholdDefinition
// ******************************************************************************
public class ThresholdDataObject extends AbstractDataObject
{

   public ThresholdDataObject()
   {
      super( ThresholdDefinition.THRESHOLD_DEFINITION  );
   }
   
   /**
    * These overloads narrow the key type, while storage and retrieval are left to
    * AbstractDataObject.
    */
   public void setValue(ThresholdComponents componentObject, Object value)
   {
      super.setValue(componentObject, value); 
   }
   
   public Object getValue(ThresholdComponents componentObject)
   {
      return super.getValue(componentObject); 
   }
   
	public String getClassName()	{ return "ThresholdDataObject"; }
}
