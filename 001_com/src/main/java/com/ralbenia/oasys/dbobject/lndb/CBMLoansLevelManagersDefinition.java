/*
 * Holds the single column layout for CBMLoansLevelManagers. A static block places every component
 * constant into an OTCCollection at its column id, then builds the one instance that the loans
 * data object and query pass to their parents. The accessors give the table name, the column count
 * and a fresh data object. They also name the components that serve as the last-modified stamp,
 * the assigned person and the three manager levels.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansLevelManagersDefinition extends CBMLevelManagersDefinition
{
    
    private static OTCCollection CBM_LOANS_LEVEL_MANAGERS_COLLECTION;
    public final static CBMLoansLevelManagersDefinition CBM_LOANS_LEVEL_MANAGERS_DEFINITION;
    
    static
    {
        // Calling getCount() first loads the components class, so all five constants exist and the
        // collection is sized 5 before anything is inserted.
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION = new OTCCollection(CBMLoansLevelManagersComponents.getCount());
        // Each component goes to the slot given by its column id; for example, MANAGER_LEVEL_TWO
        // goes to slot 2.
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLoansLevelManagersComponents.ASSIGNED_TO,CBMLoansLevelManagersComponents.ASSIGNED_TO.getColumnId());
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLoansLevelManagersComponents.MANAGER_LEVEL_ONE,CBMLoansLevelManagersComponents.MANAGER_LEVEL_ONE.getColumnId());
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLoansLevelManagersComponents.MANAGER_LEVEL_TWO,CBMLoansLevelManagersComponents.MANAGER_LEVEL_TWO.getColumnId());
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLoansLevelManagersComponents.MANAGER_LEVEL_THREE,CBMLoansLevelManagersComponents.MANAGER_LEVEL_THREE.getColumnId());
        CBM_LOANS_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLoansLevelManagersComponents.LAST_MODIFIED,CBMLoansLevelManagersComponents.LAST_MODIFIED.getColumnId());
        // Created last, because the constructor hands the filled collection to the parent.
        CBM_LOANS_LEVEL_MANAGERS_DEFINITION = new CBMLoansLevelManagersDefinition();
    }

    /**
     * Private, so the static field stays the only instance.
     */
    private CBMLoansLevelManagersDefinition()
    {
        super(CBM_LOANS_LEVEL_MANAGERS_COLLECTION);
        // Set after the parent constructor returns, so this value overrides anything the parent
        // left in the inherited flag.
        earlyBirdConcurrencyEnabled = true;
    }

    public String getTableName()
    {
        return CBMLoansLevelManagersComponents.TABLENAME;
    }

    public int getCount()
    {
        return CBMLoansLevelManagersComponents.getCount();
    }

    public java.lang.String getClassName()
    {
        return "CBMLoansLevelManagersDefinition";
    }

    public AbstractComponent getLastModifiedComponent()
    {
        return CBMLoansLevelManagersComponents.LAST_MODIFIED;
    }
    
    /**
     * Same column as getLastModifiedComponent, so one timestamp column serves both roles.
     */
    public AbstractComponent getDBLastModifiedComponent()
    {
        return CBMLoansLevelManagersComponents.LAST_MODIFIED;
    }
    
    public AbstractComponent getManagerLevelOneComponent()
    {
        return CBMLoansLevelManagersComponents.MANAGER_LEVEL_ONE;
    }
    
    public AbstractComponent getManagerLevelTwoComponent()
    {
        return CBMLoansLevelManagersComponents.MANAGER_LEVEL_TWO;
    }
    
    public AbstractComponent getManagerLevelThreeComponent()
    {
        return CBMLoansLevelManagersComponents.MANAGER_LEVEL_THREE;
    }
    
    public AbstractComponent getAssignedToComponent()
    {
        return CBMLoansLevelManagersComponents.ASSIGNED_TO;
    }
    
    public AbstractDataObject getDataObject()
    {
        return new CBMLoansLevelManagersDataObject();
    }

}
