/*
 * Query object over the combined confirmation state, confirmation event and transaction browser
 * definition. The constructor binds it to that shared definition, and each of the three
 * setComponentValue overloads passes its component and value unchanged to DBQuery. The typed
 * overloads let only components from those three families be set, checked at compile time.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmationStateEventTransactionBrowserQuery
    extends DBQuery
{
    public ConfirmationStateEventTransactionBrowserQuery()
    {
        super(ConfirmationStateEventTransactionBrowserDefinition.
              CONFIRMATION_STATE_EVENT_TRANSACTIONBROWSER_DEFINITION);
    }

    public void setComponentValue(ConfirmationEventComponents
                                  confirmEventComponent, Object value)
    {
        super.setComponentValue(confirmEventComponent, value);
    }

    public void setComponentValue(TransactionBrowserComponents
                                  tranBrowserComponent, Object value)
    {
        super.setComponentValue(tranBrowserComponent, value);
    }

    public void setComponentValue(ConfirmationStateComponents
                                  confirmationStateComponent, Object value)
    {
        super.setComponentValue(confirmationStateComponent, value);
    }
}
