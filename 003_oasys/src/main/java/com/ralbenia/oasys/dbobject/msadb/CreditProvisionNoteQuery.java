/*
 * A query bound to the CreditProvisionNote definition singleton. Its setComponentValue narrows the
 * column parameter to CreditProvisionNoteComponents and passes the value to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CreditProvisionNoteQuery extends DBQuery
{
    public CreditProvisionNoteQuery()
    {
        super( CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION );
    }

    public void setComponentValue(
        CreditProvisionNoteComponents creditProvisionNoteComponent,
        Object value )
    {
        super.setComponentValue( creditProvisionNoteComponent, value );
    }
}
