/*
 * Row holder for the TransactionMTM table, bound to TransactionMTMDefinition, with value access
 * typed to TransactionMTMComponents and an ordering by as-of timestamp.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.sql.Timestamp;

public class TransactionMTMDataObject extends AbstractDataObject {

    public TransactionMTMDataObject() {
        super(TransactionMTMDefinition.TRANSACTION_M_T_M_DEFINITION);
    }

    public void setValue(TransactionMTMComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TransactionMTMComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "TransactionMTMDataObject";
    }

    /**
     * Casts the stored value, so a value of any other type raises ClassCastException.
     */
    public Timestamp getAsOfTimeStamp() {
        return ((Timestamp) (getValue(TransactionMTMComponents.AS_OF_TIME_STAMP)));
    }

    /**
     * Orders ascending by the millisecond value of AsOfTimeStamp, so 1000 versus 2000 gives -1 and
     * equal values give 0. Comparing the longs directly avoids narrowing a difference to int.
     * Nanoseconds beyond getTime() are ignored. A null timestamp throws NullPointerException, and
     * a non-TransactionMTMDataObject argument throws ClassCastException.
     */
    public int compare(Object arg0, Object arg1) {
        TransactionMTMDataObject cs0 = (TransactionMTMDataObject) arg0;
        TransactionMTMDataObject cs1 = (TransactionMTMDataObject) arg1;

        Timestamp date0 = cs0.getAsOfTimeStamp();
        Timestamp date1 = cs1.getAsOfTimeStamp();
        if (date0.getTime() < date1.getTime()) {
            return -1;
        }
        if (date0.getTime() > date1.getTime()) {
            return 1;
        }
        return 0;
    }
}
