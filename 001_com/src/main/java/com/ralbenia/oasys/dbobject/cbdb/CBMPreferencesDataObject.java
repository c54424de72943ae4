/*
 * Holds one CBMPreferences row, reading and writing values through the inherited getValue and
 * setValue keyed by CBMPreferencesComponents. The typed getters cast to String for text columns
 * and to Integer for FilterNumber and FilterSection, matching the data types the components
 * declare. getNewQueryObject gives a query bound to the shared definition.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CBMPreferencesDataObject extends AbstractDataObject  {
    
   public CBMPreferencesDataObject (){
       super(CBMPreferencesDefinition.CBM_PREFERENCES_DEFINITION);
   }   

    /**
     * Binds the row to a definition other than the shared one, such as one built through the
     * protected CBMPreferencesDefinition constructor.
     */
    public CBMPreferencesDataObject (AbstractDataDefinition abstractDataDefinition){
       super(abstractDataDefinition);
   }
   
   public String getObjectName(){
       return "CBMPreferences";
   }
   
   /**
    * Limits the component to this table's columns at compile time; the value can be any Object,
    * and nothing here checks its type against the column.
    */
   public void setValue(CBMPreferencesComponents componentObject, Object value){
     super.setValue(componentObject,value);
   }
   
   public Object getValue(CBMPreferencesComponents componentObject) {
       return super.getValue(componentObject);
   }
 
   public String getClassName(){
       return "CBMPreferencesDataObject";
   }
                      

   public String getTeamMember(){
       return (String) getValue(CBMPreferencesComponents.TEAM_MEMBER);
   }
                      

   public String getPurpose(){
       return (String) getValue(CBMPreferencesComponents.PURPOSE);
   }
                      

   public String getTeamMemberLevel(){
       return (String) getValue(CBMPreferencesComponents.TEAM_MEMBER_LEVEL);
   }
                      

   public Integer getFilterNumber(){
       // A null value returns null; a stored value of another type makes this cast throw
       // ClassCastException rather than convert.
       return (Integer) getValue(CBMPreferencesComponents.FILTER_NUMBER);
   }
                      

   public Integer getFilterSection(){
       return (Integer) getValue(CBMPreferencesComponents.FILTER_SECTION);
   }
                      

   public String getAutoFilterType(){
       return (String) getValue(CBMPreferencesComponents.AUTO_FILTER_TYPE);
   }
                      

   public String getColumnName(){
       return (String) getValue(CBMPreferencesComponents.COLUMN_NAME);
   }
                      

   public String getExpression(){
       return (String) getValue(CBMPreferencesComponents.EXPRESSION);
   }
                      

   public String getReason(){
       return (String) getValue(CBMPreferencesComponents.REASON);
   }
                     
        
   public CBMPreferencesQuery getNewQueryObject(){
       return new CBMPreferencesQuery();
   }
}
