/*
 * Declares the five columns of the CBMLoansLevelManagers table as singleton component constants.
 * They are numbered in the order they are created, so the definition class can store each one at
 * its own index. AssignedTo is the only key column and the only one that does not allow null.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansLevelManagersComponents extends AbstractComponent
{
    /**
     * Must stay above the constants. Static fields initialize top to bottom, so if this field came
     * after them, its "= 0" would reset the count to 0 after the five constants had already taken
     * 0 to 4.
     */
    private static int COUNT = 0;
    public final static String TABLENAME = "CBMLoansLevelManagers";
    public final static CBMLoansLevelManagersComponents ASSIGNED_TO = new CBMLoansLevelManagersComponents("AssignedTo",true,false,new String(),"AssignedTo",false,null);
    public final static CBMLoansLevelManagersComponents MANAGER_LEVEL_ONE = new CBMLoansLevelManagersComponents("ManagerLevelOne",false,true,new String(),"ManagerLevelOne",false,null);
    public final static CBMLoansLevelManagersComponents MANAGER_LEVEL_TWO = new CBMLoansLevelManagersComponents("ManagerLevelTwo",false,true,new String(),"ManagerLevelTwo",false,null);
    public final static CBMLoansLevelManagersComponents MANAGER_LEVEL_THREE = new CBMLoansLevelManagersComponents("ManagerLevelThree",false,true,new String(),"ManagerLevelThree",false,null);
    public final static CBMLoansLevelManagersComponents LAST_MODIFIED = new CBMLoansLevelManagersComponents("LastModified",false,true,new java.sql.Timestamp(0),"LastModified",false,null);
     
    private CBMLoansLevelManagersComponents(String columnName, boolean isKey, boolean allowNull, Object objectType, String domainName,boolean isComposite,AbstractDataDefinition dd)
    {
        // Post-increment hands out 0, 1, 2, 3 and 4 in declaration order and leaves COUNT at 5,
        // which getCount reports.
        super(COUNT++, columnName, isKey, allowNull, objectType, domainName,isComposite,dd);
    }
    
    public static int getCount()
    {
        return COUNT;
    }
    
    /**
     * Every constant in this class is built non-composite, so each one returns TABLENAME.
     */
    public String getTableName()
    {
        String tableName = null;
        if(!(this.isComposite()))
            tableName = TABLENAME;
        else
            tableName = this.getDataDefinition().getTableName();
        return tableName;
    }
}
