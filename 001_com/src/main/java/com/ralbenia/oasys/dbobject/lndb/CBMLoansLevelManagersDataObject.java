/*
 * Row object for CBMLoansLevelManagers. It ties the base level-managers data object to the loans
 * definition, and its typed getters read values by component and cast them to the column's Java
 * type. getNewQueryObject pairs it with the matching loans query class.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersDataObject;
import com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersQuery;

public class CBMLoansLevelManagersDataObject extends CBMLevelManagersDataObject
{
    public CBMLoansLevelManagersDataObject()
    {
        super(CBMLoansLevelManagersDefinition.CBM_LOANS_LEVEL_MANAGERS_DEFINITION);
    }
    
    public String getObjectName()
    {
        return CBMLoansLevelManagersComponents.TABLENAME;
    }
    
    /**
     * These overloads accept only this table's components, which narrows the inherited setter and
     * getter.
     */
    public void setValue(CBMLoansLevelManagersComponents entityComponent, Object entityValue)
    {
        super.setValue(entityComponent, entityValue);
    }
    
    public Object getValue(CBMLoansLevelManagersComponents entityComponent)
    {
        return super.getValue(entityComponent);
    }
    
    public String getClassName()
    {
        return "CBMLoansLevelManagersDataObject";
    }
    
    /**
     * Each getter casts the stored value. A null stays null, but a value of another type throws
     * ClassCastException.
     */
    public String getAssignedTo()
    {
        return (String)getValue(CBMLoansLevelManagersComponents.ASSIGNED_TO);
    }
    
    public String getManagerLevelOne()
    {
        return (String)getValue(CBMLoansLevelManagersComponents.MANAGER_LEVEL_ONE);
    }
    
    public String getManagerLevelTwo()
    {
        return (String)getValue(CBMLoansLevelManagersComponents.MANAGER_LEVEL_TWO);
    }
    
    public String getManagerLevelThree()
    {
        return (String)getValue(CBMLoansLevelManagersComponents.MANAGER_LEVEL_THREE);
    }
    
    public java.sql.Timestamp getLastModified()
    {
            return (java.sql.Timestamp)getValue(CBMLoansLevelManagersComponents.LAST_MODIFIED);
    }
    
    /**
     * The return type stays the parent's query type, but the object is the loans query bound to
     * the same definition.
     */
    public CBMLevelManagersQuery getNewQueryObject()
    {
        return new CBMLoansLevelManagersQuery();
    }

}
