/*
 * A query bound to the CreditProvisionNoteSeg definition singleton. Its setComponentValue takes
 * CreditProvisionNoteSeg columns and hands the value to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CreditProvisionNoteSegQuery extends DBQuery
{
    public CreditProvisionNoteSegQuery()
    {
        super(
            CreditProvisionNoteSegDefinition.CREDIT_PROVISION_NOTE_SEG_DEFINITION );
    }

    public void setComponentValue(
        CreditProvisionNoteSegComponents creditProvisionNoteSegComponent,
        Object value )
    {
        super.setComponentValue( creditProvisionNoteSegComponent, value );
    }
}
