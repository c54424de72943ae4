/*
 * Holds one PaymentCutoffTime row. The constructor binds it to the shared definition, and the
 * typed setValue, getValue and getters restrict access to this table's column constants.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

import java.sql.Timestamp;
import java.util.Objects;

public class PaymentCutoffTimeDataObject extends AbstractDataObject {

   public PaymentCutoffTimeDataObject() {

       // Every instance shares the one static definition, so all rows have the same five columns.
       super(PaymentCutoffTimeDefinition.PAYMENT_CUTOFF_TIME_DEFINITION);
    }

    public void setValue(PaymentCutoffTimeComponents componentObject, Object value){
        super.setValue(componentObject, value);
    }

    public Object getValue(PaymentCutoffTimeComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName(){
        return "PaymentCutoffTimeDataObject";
    }

    /**
     * The column allows null, and a null stored value is returned as null.
     */
    public String getSettlementSystem() {
        return Objects.toString(getValue(PaymentCutoffTimeComponents.SETTLEMENT_SYSTEM), null);
    }

    public String getLegalEntity() {
        // Like getSettlementSystem, a non-null value of another type comes back as its toString()
        // text.
        return Objects.toString(getValue(PaymentCutoffTimeComponents.LEGAL_ENTITY), null);
    }

    public CurrencyEnumeration getCurrency() {
        // Throws ClassCastException if the stored value is not a CurrencyEnumeration; the same
        // holds for the calendar and cutoff-time casts below.
        return (CurrencyEnumeration) getValue(PaymentCutoffTimeComponents.CURRENCY);
    }

    public CalendarEnumeration getCalendar() {
        return (CalendarEnumeration) getValue(PaymentCutoffTimeComponents.CALENDAR);
    }

    public Timestamp getCutoffTime() {
        return (Timestamp) getValue(PaymentCutoffTimeComponents.CUTOFF_TIME);
    }
}
