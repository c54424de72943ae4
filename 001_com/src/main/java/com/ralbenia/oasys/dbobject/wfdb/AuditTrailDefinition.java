/*
 * Holds the one AuditTrail table definition, whose column collection lists each
 * AuditTrailComponents constant at the slot matching its column id. Data objects read the table
 * name and column count from it, and getDataObject supplies a fresh empty AuditTrailDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AuditTrailDefinition extends AbstractDataDefinition
{
    /**
     * Asking for the count loads AuditTrailComponents, so all eight columns exist and the
     * collection is sized 8.
     */
    private static OTCCollection AUDIT_TRAIL_COLLECTION = new OTCCollection(AuditTrailComponents.getCount());
    
    static
    {
        // Slot index equals column id; for example, ACTION with id 4 goes to slot 4, so the
        // collection order matches the counter order.
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.AUDIT_I_D, AuditTrailComponents.AUDIT_I_D.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.CLASS, AuditTrailComponents.CLASS.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.CLASS_KEY, AuditTrailComponents.CLASS_KEY.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.MODULE_NAME, AuditTrailComponents.MODULE_NAME.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.ACTION, AuditTrailComponents.ACTION.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.ACTION_BY, AuditTrailComponents.ACTION_BY.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.ACTION_TIME_STAMP, AuditTrailComponents.ACTION_TIME_STAMP.getColumnId());
        AUDIT_TRAIL_COLLECTION.insertElementAt(AuditTrailComponents.AUDIT_LOG, AuditTrailComponents.AUDIT_LOG.getColumnId());
    }
    private AuditTrailDefinition()
    {
        // Runs when the shared instance below is created, after the static block has filled the
        // collection.
        super(AuditTrailDefinition.AUDIT_TRAIL_COLLECTION);
    }
    
    //This should be a singleton too.
    public static final AuditTrailDefinition AUDIT_TRAIL_DEFINITION = new AuditTrailDefinition();
    
    @Override
    public int getCount()
    {
        // Reads the live counter, which stays at 8 because the component constructor is private
        // and runs only for the constants.
        return AuditTrailComponents.getCount();
    }

    @Override
    public String getTableName()
    {
        return AuditTrailComponents.TABLENAME;
    }

    @Override
    public String getClassName()
    {
        return "AuditTrailDefinition";
    }
    
    public AbstractDataObject getDataObject()
    {
        return new AuditTrailDataObject();
    }
}
