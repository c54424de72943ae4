/*
 * Holds one CBMLevelManagers row. Values are stored and read through the inherited setValue and
 * getValue, keyed by CBMLevelManagersComponents, and the typed getters cast each value to its
 * column's Java type; getNewQueryObject gives a matching query.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.sql.Timestamp;

public class CBMLevelManagersDataObject extends AbstractDataObject  {
    
   public CBMLevelManagersDataObject (){
       super(CBMLevelManagersDefinition.CBM_LEVEL_MANAGERS_DEFINITION);
   }   

    /**
     * Binds the row to a definition other than the shared one.
     */
    public CBMLevelManagersDataObject (AbstractDataDefinition abstractDataDefinition){
       super(abstractDataDefinition);
   }
   
   public String getObjectName(){
       return "CBMLevelManagers";
   }
   
   /**
    * The typed overload stops callers from passing another table's component, though any Object is
    * still accepted as the value.
    */
   public void setValue(CBMLevelManagersComponents componentObject, Object value){
     super.setValue(componentObject,value);
   }
   
   public Object getValue(CBMLevelManagersComponents componentObject) {
       return super.getValue(componentObject);
   }
 
   public String getClassName(){
       return "CBMLevelManagersDataObject";
   }
                      

   public String getAssignedTo(){
       // A missing value gives null; a non-String stored under ASSIGNED_TO makes this cast throw
       // ClassCastException, and the same holds for each getter below.
       return (String) getValue(CBMLevelManagersComponents.ASSIGNED_TO);
   }
                      

   public String getManagerLevelOne(){
       return (String) getValue(CBMLevelManagersComponents.MANAGER_LEVEL_ONE);
   }
                      

   public String getManagerLevelTwo(){
       return (String) getValue(CBMLevelManagersComponents.MANAGER_LEVEL_TWO);
   }
                      

   public String getManagerLevelThree(){
       return (String) getValue(CBMLevelManagersComponents.MANAGER_LEVEL_THREE);
   }
                      

   public Timestamp getLastModified(){
       return (Timestamp) getValue(CBMLevelManagersComponents.LAST_MODIFIED);
   }
                     
        
   public CBMLevelManagersQuery getNewQueryObject(){
       return new CBMLevelManagersQuery();
   }
}
