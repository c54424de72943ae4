/*
 * Builds the single shared description of the CBMLevelManagers table. The static block inserts all
 * five CBMLevelManagersComponents into a collection sized by their count, and then the singleton
 * is constructed from it. Data objects and queries for this table use that singleton unless they
 * are given another definition, and getDataObject creates empty rows bound to it. Accessors expose
 * single column components, with LAST_MODIFIED reachable under two names.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CBMLevelManagersDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here initializes CBMLevelManagersComponents first, so all five constants
     * exist and the size is 5.
     */
    private static OTCCollection CBM_LEVEL_MANAGERS_COLLECTION = new OTCCollection(CBMLevelManagersComponents.getCount());

    static {
        // Each component is placed at the index its getColumnId() reports.
        CBM_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLevelManagersComponents.ASSIGNED_TO, CBMLevelManagersComponents.ASSIGNED_TO.getColumnId());                
        CBM_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLevelManagersComponents.MANAGER_LEVEL_ONE, CBMLevelManagersComponents.MANAGER_LEVEL_ONE.getColumnId());                
        CBM_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLevelManagersComponents.MANAGER_LEVEL_TWO, CBMLevelManagersComponents.MANAGER_LEVEL_TWO.getColumnId());                
        CBM_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLevelManagersComponents.MANAGER_LEVEL_THREE, CBMLevelManagersComponents.MANAGER_LEVEL_THREE.getColumnId());
        CBM_LEVEL_MANAGERS_COLLECTION.insertElementAt(CBMLevelManagersComponents.LAST_MODIFIED, CBMLevelManagersComponents.LAST_MODIFIED.getColumnId());
    }

    /**
     * Must follow the static block: static initializers run in text order, and an earlier
     * placement would hand super a collection that is still null.
     */
    public static final CBMLevelManagersDefinition CBM_LEVEL_MANAGERS_DEFINITION = new CBMLevelManagersDefinition();

    /**
     * Constructor
     */
    private CBMLevelManagersDefinition() {
        super(CBM_LEVEL_MANAGERS_COLLECTION);
        // Both constructors set the inherited earlyBirdConcurrencyEnabled flag, so definitions
        // built through the protected constructor get it too.
        this.earlyBirdConcurrencyEnabled = true;
    }    

    protected CBMLevelManagersDefinition(OTCCollection levManColl) {
        super(levManColl);
        this.earlyBirdConcurrencyEnabled = true;
    }
    
    public String getTableName() {
        return CBMLevelManagersComponents.TABLENAME;
    }

    // Returns total number of columns occurance
    public int getCount() {
        return CBMLevelManagersComponents.getCount();
    }

    public String getClassName() {
        return "CBMLevelManagersDefinition";
    }

    public AbstractComponent getLastModifiedComponent(){
        return CBMLevelManagersComponents.LAST_MODIFIED;
    }
    /**
     * Returns the same component as getLastModifiedComponent, so both names resolve to the
     * LastModified column.
     */
    public AbstractComponent getDBLastModifiedComponent(){
        return CBMLevelManagersComponents.LAST_MODIFIED;
    }
    public AbstractComponent getManagerLevelOneComponent(){
        return CBMLevelManagersComponents.MANAGER_LEVEL_ONE;
    }public AbstractComponent getManagerLevelTwoComponent(){
        return CBMLevelManagersComponents.MANAGER_LEVEL_TWO;
    }public AbstractComponent getManagerLevelThreeComponent(){
        return CBMLevelManagersComponents.MANAGER_LEVEL_THREE;
    }public AbstractComponent getAssignedToComponent(){
        return CBMLevelManagersComponents.ASSIGNED_TO;
    }    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        return new CBMLevelManagersDataObject();
    }

}
