/*
 * Holds one row's values for the amount-due table and is bound at construction to the singleton
 * FlexCubeViewCSTBAmountDueDefinition. Its typed setValue and getValue take
 * FlexCubeViewCSTBAmountDueComponents and pass straight to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

//
// --------------------------CLASS DECLARATION AREA -----------------------------
//
public class FlexCubeViewCSTBAmountDueDataObject extends AbstractDataObject {
    //
    // ------------------------- INSTANCE METHOD DECLARATION AREA ------------------------
    //
    public FlexCubeViewCSTBAmountDueDataObject() {
        // Reading the singleton here triggers the definition's class initialization if it has not
        // run, so its column collection exists before the first data object does.
        super(FlexCubeViewCSTBAmountDueDefinition.FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_DEFINITION);
    }
    public String getObjectName() {
        return "FlexCubeViewCSTBAmountDue";
    }
    public void setValue(
        FlexCubeViewCSTBAmountDueComponents componentObject,
        Object value
    ){
        super.setValue(componentObject,value);
    }
    public Object getValue(FlexCubeViewCSTBAmountDueComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "FlexCubeViewCSTBAmountDueDataObject";
    }

}
