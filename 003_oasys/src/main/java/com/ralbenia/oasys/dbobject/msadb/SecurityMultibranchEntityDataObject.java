/*
 * Holds one SecurityMultibranchEntity row's values and is bound at construction to the shared
 * definition singleton. Its typed accessors accept only SecurityMultibranchEntityComponents keys.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// ******************************************************************************
// Data object backed by the SecurityMultibranchEntityDefinition
// ******************************************************************************
public class SecurityMultibranchEntityDataObject extends AbstractDataObject
{

   public SecurityMultibranchEntityDataObject()
   {
      super( SecurityMultibranchEntityDefinition.SECURITY_MULTIBRANCH_ENTITY_DEFINITION  );
   }
   
   /**
    * These overloads narrow the key type at compile time, while storage and lookup stay in
    * AbstractDataObject.
    */
   public void setValue(SecurityMultibranchEntityComponents componentObject, Object value)
   {
      super.setValue(componentObject, value); 
   }
   
   public Object getValue(SecurityMultibranchEntityComponents componentObject)
   {
      return super.getValue(componentObject); 
   }
   
	public String getClassName()	{ return "SecurityMultibranchEntityDataObject"; }
}
