/*
 * Row object for the ClearingClient table, bound to that table's single definition, with typed get
 * and set for its columns.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ClearingClientDataObject extends AbstractDataObject 
{
   
   public ClearingClientDataObject() 
   {
       super(ClearingClientDefinition.CLEARING_CLIENT_DEFINITION);
   }
   
   /**
    * Typed overloads that forward to the base class unchanged.
    */
   public void setValue(ClearingClientComponents componentObject,Object value)
   {
       super.setValue(componentObject,value);
   }

   public Object getValue(ClearingClientComponents componentObject)
   {
       return super.getValue(componentObject);
   }
   
   public String getClassName()
   {
       return "ClearingClientDataObject";
   }
     
}
