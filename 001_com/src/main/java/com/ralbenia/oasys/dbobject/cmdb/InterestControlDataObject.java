/*
 * Wraps one InterestControl row bound at construction to the shared InterestControlDefinition,
 * with typed access to its columns and two writers that dump values as tilde-separated text. The
 * typed getters cast whatever the superclass stores for a column, so each assumes the value was
 * set with the type its component declares. Both writers take a caller-owned FileWriter, never
 * close or flush it, and render null values as the literal NULL through getString.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.io.FileWriter;
import java.io.IOException;

/**
 * A container to represent a Row in the InterestControl table.
 *
 */
public class InterestControlDataObject extends AbstractDataObject {

    public InterestControlDataObject() {
        // Passing the singleton definition ties this row to the InterestControl column layout; the
        // definition's getDataObject creates rows through this constructor.
        super(InterestControlDefinition.INTEREST_CONTROL_DEFINITION);
    }

    /**
     * setting the value
     */
    public void setValue(InterestControlComponents componentObject,
                         Object value) {
        // This overload accepts only InterestControlComponents, so a component of another table
        // can't be passed through it.
        super.setValue(componentObject, value);
    }

    /**
     * getting the value
     */
    public Object getValue(InterestControlComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * getting the ClassName for easy identification
     */
    public String getClassName() {
        return "InterestControlDataObject";
    }

    public OTCMoney getCollInterest() {
        // The cast throws ClassCastException if a value of another type was stored under this
        // column.
        return (OTCMoney) this.getValue(InterestControlComponents.COLL_INTEREST_DUE);
    }

    public OTCMoney getTotalInterest() {
        return (OTCMoney) this.getValue(InterestControlComponents.INTEREST_DUE);
    }

    public com.ralbenia.oasys.util.primitive.CurrencyEnumeration getInterestCurrency() {
        return (com.ralbenia.oasys.util.primitive.
                CurrencyEnumeration) this.getValue(InterestControlComponents.
                INTEREST_CURRENCY);
    }

    public com.ralbenia.oasys.util.primitive.CurrencyEnumeration getSettledCurrency() {
        return (com.ralbenia.oasys.util.primitive.
                CurrencyEnumeration) this.getValue(InterestControlComponents.
                SETTLED_CURRENCY);
    }

    public com.ralbenia.oasys.util.primitive.CashCollateralEnumeration getPositionType() {
        return (com.ralbenia.oasys.util.primitive.
                CashCollateralEnumeration) this.getValue(InterestControlComponents.
                POSITION_TYPE);
    }

    public String getCustomerName() {
        // The customer name is read from the COUNTER_PARTY_NAME column.
        return (String) this.getValue(InterestControlComponents.COUNTER_PARTY_NAME);
    }

    public String getLegalEntity() {
        return (String) this.getValue(InterestControlComponents.PARTY_LEGAL_ENTITY);
    }

    public OTCMoney getIATotalInterest() {
        return (OTCMoney) this.getValue(InterestControlComponents.I_A_INTEREST_DUE);
    }

    public Integer getPaymentLagDate() {
        return (Integer) this.getValue(InterestControlComponents.PAYMENT_LAG_DATE);
    }

    public void printControlTildaSeparatedFile(FileWriter fout) throws IOException {
        // Writes one line of three fields, each followed by a tilde, so the line ends in a
        // separator: with renderings a, b and c it reads a~b~c~ and then a newline.
        fout.write(this.getString(this.getValue(InterestControlComponents.COLL_INTEREST_DUE)));
        fout.write("~");
        fout.write(this.getString(this.getValue(InterestControlComponents.INTEREST_CURRENCY)));
        fout.write("~");
        fout.write(this.getString(this.getValue(InterestControlComponents.I_A_INTEREST_DUE)));
        fout.write("~");
        fout.write("\n");
    }

    public void printInterestRowsTildaSeparatedFile(FileWriter fout) throws IOException {
        // INTERESTROWS must hold an OTCCollection of InterestDataObject rows before this is
        // called; an empty collection writes nothing.
        OTCCollection interestRows = (OTCCollection) this.getValue(InterestControlComponents.INTERESTROWS);
        for (int i = 0; i < interestRows.size(); i++) {
            InterestDataObject interest = (InterestDataObject) interestRows.elementAt(i);
            // Each row becomes six fields joined by five tildes with no trailing separator, unlike
            // the control line, so a row reads a~b~c~d~e~f.
            fout.write(this.getString(interest.getValue(InterestComponents.ADJUSTED_AMOUNT)));
            fout.write("~");
            fout.write(this.getString(interest.getValue(InterestComponents.COLLATERAL_MOVEMENT)));
            fout.write("~");
            fout.write(this.getString(interest.getValue(InterestComponents.INTEREST_CURRENCY)));
            fout.write("~");
            fout.write(this.getString(interest.getValue(InterestComponents.INTEREST)));
            fout.write("~");
            fout.write(this.getString(interest.getValue(InterestComponents.INTEREST_DATE)));
            fout.write("~");
            fout.write(this.getString(interest.getValue(InterestComponents.PLEDGED_CASH)));
            fout.write("\n");
        }
    }

    private String getString(Object object) {
        // Null becomes the text NULL, so a missing value still fills its slot and every line keeps
        // the same field count.
        if (object == null) {
            return "NULL";
        }
        return object.toString();
    }

}
