/*
 * Queries the amount-due table through DBQuery. The no-argument constructor binds to the singleton
 * definition and the second accepts any other definition. setComponentValue sets a filter value
 * for one column, and getNewDataObject supplies row objects.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

//
// --------------------------CLASS DECLARATION AREA -----------------------------
//
public class FlexCubeViewCSTBAmountDueQuery extends DBQuery {
    //
    // ------------------------- INSTANCE METHOD DECLARATION AREA ------------------------
    //

    // constructor
    public FlexCubeViewCSTBAmountDueQuery(){
        super(FlexCubeViewCSTBAmountDueDefinition.FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_DEFINITION);
    }

    public FlexCubeViewCSTBAmountDueQuery(AbstractDataDefinition sqlTbl){
       super(sqlTbl);
    }


    // method for setting the query filter
    public void setComponentValue(
       final FlexCubeViewCSTBAmountDueComponents entityComponents,
       final Object value
    ){
       super.setComponentValue(entityComponents,value);
    }


    /**
     * Each call returns a new data object tied to the singleton definition, even when this query
     * was built with a different definition.
     */
    public FlexCubeViewCSTBAmountDueDataObject getNewDataObject(){
        return new FlexCubeViewCSTBAmountDueDataObject();
    }
}
