/*
 * Row holder for the DTCC deal browser. It is bound to DTCCDealBrowserDefinition, whose collection
 * mixes DTCCDeal and TransactionBrowser components, so it offers get and set overloads for both
 * component types. It also builds a key string from the deal and transaction id values.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCDealBrowserDataObject extends AbstractDataObject {
    // ----------------------------------------------------------------
    // constructor
    // ----------------------------------------------------------------
    public DTCCDealBrowserDataObject() {
        // Binds to the combined browser definition, not to DTCCDealDefinition.
        super(DTCCDealBrowserDefinition.DTCC_DEAL_BROWSER_DEFINITION);
    }

    // ----------------------------------------------------------------
    // accessors
    // ----------------------------------------------------------------

    public void setValue(DTCCDealComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * The second overload lets TransactionBrowser columns be set on the same row; both overloads
     * forward to the base class.
     */
    public void setValue(TransactionBrowserComponents componentObject,
        Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(DTCCDealComponents componentObject) {
        return super.getValue(componentObject);
    }

    public Object getValue(TransactionBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    // ----------------------------------------------------------------
    // misc
    // ----------------------------------------------------------------

    public String getClassName() {
        return "DTCCDealBrowserDataObject";
    }

    public String getKeyValueString() {
        // Builds the key as the deal value, a pipe, and then the transaction id value. For
        // example, deal 1001 with transaction id 7 gives "1001|7". A null deal or id appears as
        // the text "null", because String.valueOf and StringBuffer.append both render null that
        // way.
        String keyValueString = "";

        StringBuffer sb =
            new StringBuffer(String.valueOf(this
                .getValue(DTCCDealComponents.DEAL))).append("|");
        sb.append(this.getValue(DTCCDealComponents.TRANSACTION_I_D));

        String keyValue = sb.toString();

        if (keyValue != null) {
            keyValueString += keyValue.toString();
        }
        else {
            keyValueString += "null";
        }
        return keyValueString;
    }
}
