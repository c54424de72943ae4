/*
 * A DBQuery bound to the shared WFDProcessDefinition; setComponentValue passes process components
 * to DBQuery unchanged.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBQuery;

public class WFDProcessQuery extends DBQuery
{
    public WFDProcessQuery()
    {
        super(WFDProcessDefinition.W_F_D_PROCESS_DEFINITION);
    }

    public void setComponentValue(WFDProcessComponents processComponent, Object value)
    {
        super.setComponentValue(processComponent, value);
    }
}
