/*
 * Gives CollateralMTMStmt rows a typed wrapper: the constructor binds each instance to the shared
 * CollateralMTMStmtDefinition singleton, and the accessors accept only CollateralMTMStmtComponents
 * keys before delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Extends AbstractDataObject to promote type safety.
 *
 * File: CollateralMTMStmtDataObject.java
 *
 */

public class CollateralMTMStmtDataObject extends AbstractDataObject {

    //
    // Constructor(s)
    //
    public CollateralMTMStmtDataObject() {
        // Every instance is passed this same definition object, so all of them share one column
        // layout.
        super(CollateralMTMStmtDefinition.COLLATERAL_M_T_M_STMT_DEFINITION);
    }

    //
    // Public Methods
    //
    public void setValue(CollateralMTMStmtComponents componentObject, Object newValue) {
        super.setValue(componentObject, newValue);
    }

    public Object getValue(CollateralMTMStmtComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CollateralMTMStmtDataObject";
    }

}  // End com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject class...
