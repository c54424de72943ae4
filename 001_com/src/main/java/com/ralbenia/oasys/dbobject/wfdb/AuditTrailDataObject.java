/*
 * Typed AuditTrail row bound to the shared AuditTrail definition; its overloads accept only
 * AuditTrailComponents, so columns of other tables cannot be set or read through them.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AuditTrailDataObject extends AbstractDataObject
{
    public AuditTrailDataObject()
    {
        super(AuditTrailDefinition.AUDIT_TRAIL_DEFINITION);
    }
    
    public void setValue(AuditTrailComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(AuditTrailComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "AuditTrailDataObject";
    }
}
