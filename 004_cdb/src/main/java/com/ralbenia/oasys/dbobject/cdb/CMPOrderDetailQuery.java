/*
 * Query against the CMPOrderDetail table, built on the shared definition; setComponentValue only
 * restricts criteria to this table's constants before delegating.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CMPOrderDetailQuery extends DBQuery {

    public CMPOrderDetailQuery() {
        super(CMPOrderDetailDefinition.C_M_P_ORDER_DETAIL_DEFINITION);
    }
	public void setComponentValue(CMPOrderDetailComponents component, Object value) {

        super.setComponentValue(component, value);

    }

}
