/*
 * Row object for loans cash breaks, holding columns from three definitions: CBMLoansReconBreak,
 * the contract master view and CBMLoansLevelManagers. Its typed setValue and getValue overloads
 * accept components from any of the three and pass them to the base class. getComponentByName
 * resolves a column from a table name and a column name, and getNewQueryObject supplies the
 * matching query type.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMDataObject;
import com.ralbenia.oasys.dbobject.cbdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterComponents;
import com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class CashBreaksLoansDataObject extends CBMDataObject {

    public CashBreaksLoansDataObject() {
        super(CashBreaksLoansDefinition.CASH_BREAKS_LOANS_DEFINITION);
    }

    public void setValue(CBMLoansReconBreakComponents componentObject, Object obj) {
        super.setValue(componentObject, obj);
    }

    public void setValue(FlexCubeViewContractMasterComponents componentObject, Object obj) {
        super.setValue(componentObject, obj);
    }

    public void setValue(CBMLoansLevelManagersComponents componentObject, Object obj) {
        super.setValue(componentObject, obj);
    }

    public Object getValue(CBMLoansReconBreakComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(FlexCubeViewContractMasterComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(CBMLoansLevelManagersComponents componentObject) {
        return super.getValue(componentObject);
    }

    public java.lang.String getClassName() {
        return "CashBreaksLoansDataObject";
    }

    /**
     * Joins ID and COMPANY with a pipe, so ID "7" and company "HQ" give "7|HQ". String
     * concatenation turns a missing value into the text null, as in "null|HQ".
     */
    public java.lang.String getKeyValueString() {
        String keyValueString = "";

        Object keyValue =
                getValue(CBMLoansReconBreakComponents.ID) + "|" + getValue(CBMLoansReconBreakComponents.COMPANY);
        if (keyValue != null) {
            keyValueString = keyValueString + keyValue.toString();
        } else {
            keyValueString = keyValueString + "null";
        }

        return keyValueString;
    }

    /**
     * Picks the definition by exact table name, where CBM_CONTRACT_MASTER maps to the contract
     * master view definition. An unknown name returns null, and a null tableName throws
     * NullPointerException from compareTo.
     */
    public AbstractComponent getComponentByName(java.lang.String componentName, java.lang.String tableName) {
        AbstractComponent ac = null;

        AbstractDataDefinition add = null;
        if (tableName.compareTo("CBMLoansReconBreak") == 0) {
            add = CBMLoansReconBreakDefinition.CBM_LOANS_RECON_BREAK_DEFINITION;
        } else if (tableName.compareTo("CBM_CONTRACT_MASTER") == 0) {
            add = FlexCubeViewContractMasterDefinition.FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION;
        } else if (tableName.compareTo("CBMLoansLevelManagers") == 0) {
            add = CBMLoansLevelManagersDefinition.CBM_LOANS_LEVEL_MANAGERS_DEFINITION;
        }

        if (add != null) {
            // The chosen definition does the lookup by column name.
            ac = add.getComponent(componentName);
        }
        return ac;
    }

    /**
     * Returns the loans query type, so a caller that holds only a CBMDataObject still gets a query
     * matching this kind of row.
     */
    public CashBreaksQuery getNewQueryObject() {
        return new CashBreaksLoansQuery();
    }
}
