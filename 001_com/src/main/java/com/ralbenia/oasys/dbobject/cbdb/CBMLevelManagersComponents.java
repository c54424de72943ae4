/*
 * Declares the five columns of the CBMLevelManagers table as shared component constants. Each
 * constructor call takes the next value of a static counter, so declaration order fixes the
 * numbering, and getCount gives the total that CBMLevelManagersDefinition uses to size its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class CBMLevelManagersComponents extends AbstractComponent {

    /**
     * Must stay above the constants: static fields initialize in text order, so declared below
     * them it would be reset to 0 after they ran and getCount would return 0.
     */
    private static int COUNT = 0;

    private CBMLevelManagersComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // Passes the counter and then increments it, so ASSIGNED_TO gets 0 and LAST_MODIFIED 4,
        // leaving COUNT at 5.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * The only constant passed isKey true and allowNull false; the empty String and Timestamp(0)
     * instances give each column's data type.
     */
    public static final CBMLevelManagersComponents ASSIGNED_TO = new CBMLevelManagersComponents("AssignedTo", true, false, new String(), "AssignedTo", false, null);
    public static final CBMLevelManagersComponents MANAGER_LEVEL_ONE = new CBMLevelManagersComponents("ManagerLevelOne", false, true, new String(), "ManagerLevelOne", false, null);
    public static final CBMLevelManagersComponents MANAGER_LEVEL_TWO = new CBMLevelManagersComponents("ManagerLevelTwo", false, true, new String(), "ManagerLevelTwo", false, null);
    public static final CBMLevelManagersComponents MANAGER_LEVEL_THREE = new CBMLevelManagersComponents("ManagerLevelThree", false, true, new String(), "ManagerLevelThree", false, null);
    public static final CBMLevelManagersComponents LAST_MODIFIED = new CBMLevelManagersComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    
    public static final String TABLENAME = "CBMLevelManagers";
    
    /**
     * @return Returns the count.
     */
    public static int getCount() {
        return COUNT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
     */
    public String getTableName() {
        // Non-composite components report this table; otherwise the name comes from their data
        // definition.
        if (!isComposite()) {
            return CBMLevelManagersComponents.TABLENAME;
        }
        return getDataDefinition().getTableName();
    }
}
