/*
 * Holds one row of the contract event log and is bound in its constructor to the singleton
 * FlexCubeViewCSTBContractEventLogDefinition. The typed setValue and getValue accept
 * FlexCubeViewCSTBContractEventLogComponents and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

//
// --------------------------CLASS DECLARATION AREA -----------------------------
//
public class FlexCubeViewCSTBContractEventLogDataObject extends AbstractDataObject {
    //
    // ------------------------- INSTANCE METHOD DECLARATION AREA ------------------------
    //
    public FlexCubeViewCSTBContractEventLogDataObject() {
        // Touching the singleton runs the definition's static initialization first, so its
        // component collection is filled before any row object is built.
        super(FlexCubeViewCSTBContractEventLogDefinition.FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_DEFINITION);
    }
    public String getObjectName() {
        return "FlexCubeViewCSTBContractEventLog";
    }
    public void setValue(
        FlexCubeViewCSTBContractEventLogComponents componentObject,
        Object value
    ){
        super.setValue(componentObject,value);
    }
    public Object getValue(FlexCubeViewCSTBContractEventLogComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "FlexCubeViewCSTBContractEventLogDataObject";
    }

}
