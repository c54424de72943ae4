/*
 * Holds one row's values for CBM_CONTRACT_MASTER: each instance binds to the single shared
 * definition, and its typed setValue and getValue accept only this table's components before
 * delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FlexCubeViewContractMasterDataObject extends AbstractDataObject {

    public FlexCubeViewContractMasterDataObject() {
        super(FlexCubeViewContractMasterDefinition.FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION);
    }

    public String getObjectName() {
        return "FlexCubeViewContractMaster";
    }

    public void setValue(FlexCubeViewContractMasterComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(FlexCubeViewContractMasterComponents componentObject) {
        Object returnObject = null;
        returnObject = super.getValue(componentObject);
        return returnObject;
    }
    
    public String getClassName() {
        return "FlexCubeViewContractMasterDataObject";
    }
}
