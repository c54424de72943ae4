/*
 * Holds one CreditProvisionNote row bound to the shared CreditProvisionNoteDefinition singleton.
 * Its typed setValue and getValue take CreditProvisionNote columns and pass straight through to
 * the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditProvisionNoteDataObject extends AbstractDataObject
{
    public CreditProvisionNoteDataObject()
    {
        super( CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION );
    }

    public void setValue(
        CreditProvisionNoteComponents componentObject,
        Object value )
    {
        super.setValue( componentObject, value );
    }

    public Object getValue( CreditProvisionNoteComponents componentObject )
    {
        return super.getValue( componentObject );
    }

    public String getClassName()
    {
        return "CreditProvisionNoteDataObject";
    }
}
