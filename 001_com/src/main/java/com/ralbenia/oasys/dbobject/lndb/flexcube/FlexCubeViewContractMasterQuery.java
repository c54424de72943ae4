/*
 * Queries CBM_CONTRACT_MASTER through the shared definition by default or through a given one, and
 * narrows setComponentValue to this table's components. getNewDataObject always returns a new
 * FlexCubeViewContractMasterDataObject, even when the query was built with another definition.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class FlexCubeViewContractMasterQuery extends DBQuery {

    public FlexCubeViewContractMasterQuery() {
        super(FlexCubeViewContractMasterDefinition.FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION);
    }

    public FlexCubeViewContractMasterQuery(AbstractDataDefinition targetDefinition) {
        super(targetDefinition);
    }

    public void setComponentValue(FlexCubeViewContractMasterComponents entityComponent, Object value) {
        super.setComponentValue(entityComponent, value);
    }

    public FlexCubeViewContractMasterDataObject getNewDataObject() {
        return new FlexCubeViewContractMasterDataObject();
    }
}
