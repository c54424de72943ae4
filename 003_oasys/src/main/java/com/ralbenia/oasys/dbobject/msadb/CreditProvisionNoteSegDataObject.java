/*
 * Holds one CreditProvisionNoteSeg row bound to the CreditProvisionNoteSegDefinition singleton.
 * Its typed setValue and getValue take CreditProvisionNoteSeg columns and delegate to the
 * superclass unchanged.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditProvisionNoteSegDataObject extends AbstractDataObject
{
    public CreditProvisionNoteSegDataObject()
    {
        super(
            CreditProvisionNoteSegDefinition.CREDIT_PROVISION_NOTE_SEG_DEFINITION );
    }

    public void setValue(
        CreditProvisionNoteSegComponents componentObject,
        Object value )
    {
        super.setValue( componentObject, value );
    }

    public Object getValue( CreditProvisionNoteSegComponents componentObject )
    {
        return super.getValue( componentObject );
    }

    public String getClassName()
    {
        return "CreditProvisionNoteSegDataObject";
    }
}
