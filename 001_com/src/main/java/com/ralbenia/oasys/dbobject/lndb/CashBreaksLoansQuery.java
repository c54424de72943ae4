/*
 * Queries the three-table join definition; each overload narrows the component parameter to the
 * column type of one of the three tables and passes it unchanged to the superclass.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterComponents;

public class CashBreaksLoansQuery extends CashBreaksQuery {
    
    public CashBreaksLoansQuery()
    {
        // Each instance is bound to the one shared join definition.
        super(CashBreaksLoansDefinition.CASH_BREAKS_LOANS_DEFINITION);
    }
    
    public void setComponentValue(CBMLoansReconBreakComponents reconBreakComponent, Object data)
    {
        super.setComponentValue(reconBreakComponent, data);
    }
    
    public void setComponentValue(FlexCubeViewContractMasterComponents contractMasterComponent, Object data)
    {
        super.setComponentValue(contractMasterComponent, data);
    }  

    public void setComponentValue(CBMLoansLevelManagersComponents cbmLevelManagersComponent, Object data)
    {
        super.setComponentValue(cbmLevelManagersComponent, data);
    }
}
