/*
 * Builds the single shared description of the CBMPreferences table. A collection sized by
 * CBMPreferencesComponents.getCount() is filled with all nine components in a static block, and
 * then the singleton is constructed from it. Queries and data objects default to that singleton,
 * and getDataObject returns a new empty CBMPreferencesDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CBMPreferencesDefinition extends AbstractDataDefinition {

    /**
     * Reading the count loads CBMPreferencesComponents, so all nine constants are created and the
     * size is 9 before any insert runs.
     */
    private static OTCCollection CBM_PREFERENCES_COLLECTION = new OTCCollection(CBMPreferencesComponents.getCount());

    static {
        // Each component goes to the index its getColumnId() reports.
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.TEAM_MEMBER, CBMPreferencesComponents.TEAM_MEMBER.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.PURPOSE, CBMPreferencesComponents.PURPOSE.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.TEAM_MEMBER_LEVEL, CBMPreferencesComponents.TEAM_MEMBER_LEVEL.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.FILTER_NUMBER, CBMPreferencesComponents.FILTER_NUMBER.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.FILTER_SECTION, CBMPreferencesComponents.FILTER_SECTION.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.AUTO_FILTER_TYPE, CBMPreferencesComponents.AUTO_FILTER_TYPE.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.COLUMN_NAME, CBMPreferencesComponents.COLUMN_NAME.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.EXPRESSION, CBMPreferencesComponents.EXPRESSION.getColumnId());                
        CBM_PREFERENCES_COLLECTION.insertElementAt(CBMPreferencesComponents.REASON, CBMPreferencesComponents.REASON.getColumnId());
    }

    /**
     * Declared after the static block because static initializers run top to bottom, so the
     * collection is full when the constructor passes it to super.
     */
    public static final CBMPreferencesDefinition CBM_PREFERENCES_DEFINITION = new CBMPreferencesDefinition();

    /**
     * Constructor
     */
    private CBMPreferencesDefinition() {
        super(CBM_PREFERENCES_COLLECTION);
        this.earlyBirdConcurrencyEnabled = true;
    }

    /**
     * Lets a subclass supply its own column collection; like the private constructor, it sets
     * earlyBirdConcurrencyEnabled.
     */
    protected CBMPreferencesDefinition(OTCCollection compColl){
        super(compColl);
        this.earlyBirdConcurrencyEnabled = true;
    }
    
    public String getTableName() {
        return CBMPreferencesComponents.TABLENAME;
    }

    // Returns total number of columns occurance
    public int getCount() {
        // Here that is 9.
        return CBMPreferencesComponents.getCount();
    }

    public String getClassName() {
        return "CBMPreferencesDefinition";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
     */
    public AbstractDataObject getDataObject() {
        return new CBMPreferencesDataObject();
    }

}
