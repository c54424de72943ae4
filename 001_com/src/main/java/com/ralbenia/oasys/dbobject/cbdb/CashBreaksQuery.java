/*
 * Database query over the combined cash-breaks view, which defaults to CASH_BREAKS_DEFINITION or
 * takes another definition. It has one setComponentValue overload per source component class plus
 * one for AbstractComponent, and all of them forward to DBQuery unchanged. The compiler picks the
 * most specific overload from the argument's static type, so a caller holding only an
 * AbstractComponent reaches the last one.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class CashBreaksQuery extends DBQuery
{
    public CashBreaksQuery()
    {
        super(CashBreaksDefinition.CASH_BREAKS_DEFINITION);
    }

    /**
     * Binds the query to the given definition instead; the setters below behave the same either
     * way.
     */
    public CashBreaksQuery(AbstractDataDefinition dataDefinition)
    {
        super(dataDefinition);
    }

    public void setComponentValue(ReconBreakComponents reconBreakComponent, Object componentValue)
    {
        super.setComponentValue(reconBreakComponent, componentValue);
    }

    public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object componentValue)
    {
        super.setComponentValue(tranBrowserComponent, componentValue);
    }

    public void setComponentValue(FirmAccountComponents firmAccountComponent, Object componentValue)
    {
        super.setComponentValue(firmAccountComponent, componentValue);
    }

    public void setComponentValue(CustomerAccountComponents customerAccountComponent, Object componentValue)
    {
        super.setComponentValue(customerAccountComponent, componentValue);
    }

    public void setComponentValue(StrategyDeskComponents strategyDeskComponent, Object componentValue)
    {
        super.setComponentValue(strategyDeskComponent, componentValue);
    }

    public void setComponentValue(CBMLevelManagersComponents cbmLevelManagersComponent, Object componentValue)
    {
        super.setComponentValue(cbmLevelManagersComponent, componentValue);
    }

    /**
     * Catches components whose static type is only AbstractComponent, such as those returned by
     * CashBreaksDataObject.getComponentByName.
     */
    public void setComponentValue(AbstractComponent abstractComponent, Object componentValue)
    {
        super.setComponentValue(abstractComponent, componentValue);
    }
}
