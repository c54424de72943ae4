/*
 * Wraps one row of the Interest table, bound to InterestDefinition, with typed getters over its
 * columns. InterestControlDataObject reads these rows from its INTERESTROWS collection and writes
 * them out. Most money columns come in three variants, plain, C_O_L_L_ prefixed and I_M_ prefixed,
 * and each variant has its own getter.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * A container to represent a Row in the Interest table.
 *
 */
public class InterestDataObject extends AbstractDataObject {
    public InterestDataObject() {
        // The shared InterestDefinition singleton fixes the column layout;
        // InterestDefinition.getDataObject and the INTERESTROWS sample value both create rows
        // through this constructor.
        super(InterestDefinition.INTEREST_DEFINITION);
    }

    /**
     * setting the value
     */
    public void setValue(InterestComponents componentObject,
                         Object value) {
        // This overload accepts only InterestComponents, so a control-table component can't be
        // stored in an interest row through it.
        super.setValue(componentObject, value);
    }

    /**
     * getting the value
     */
    public Object getValue(InterestComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * getting the ClassName for easy identification
     */
    public String getClassName() {
        return "InterestDataObject";
    }

    /* ------------------------
	 Interest Specific Methods
	 ------------------------ */

    public Integer getInterestDate() {
        // The interest date is held as an Integer, and the cast throws if a value of another type
        // was stored.
        return (Integer) this.getValue(InterestComponents.INTEREST_DATE);
    }

    public OTCMoney getCollateralMovement() {
        return (OTCMoney) this.getValue(InterestComponents.COLLATERAL_MOVEMENT);
    }

    public OTCMoney getCollCollateralMovement() {
        return (OTCMoney) this.getValue(InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT);
    }

    public OTCMoney getIMCollateralMovement() {
        return (OTCMoney) this.getValue(InterestComponents.I_M_COLLATERAL_MOVEMENT);
    }

    public OTCMoney getPledgedCash() {
        return (OTCMoney) this.getValue(InterestComponents.PLEDGED_CASH);
    }

    public OTCMoney getCollPledgedCash() {
        return (OTCMoney) this.getValue(InterestComponents.C_O_L_L_PLEDGED_CASH);
    }

    public OTCMoney getIMPledgedCash() {
        return (OTCMoney) this.getValue(InterestComponents.I_M_PLEDGED_CASH);
    }

    public Double getIndexObservation() {
        // INDEX_OBSERVATION is read as a Double, unlike the money columns, which are OTCMoney.
        return (Double) this.getValue(InterestComponents.INDEX_OBSERVATION);
    }

    public OTCMoney getAdjustedCash() {
        // The adjusted cash getters read the ADJUSTED_AMOUNT family of columns.
        return (OTCMoney) this.getValue(InterestComponents.ADJUSTED_AMOUNT);
    }

    public OTCMoney getCollAdjustedCash() {
        return (OTCMoney) this.getValue(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT);
    }

    public OTCMoney getIMAdjustedCash() {
        return (OTCMoney) this.getValue(InterestComponents.I_M_ADJUSTED_AMOUNT);
    }

    public OTCMoney getInterest() {
        return (OTCMoney) this.getValue(InterestComponents.INTEREST);
    }

    public OTCMoney getCollInterest() {
        return (OTCMoney) this.getValue(InterestComponents.C_O_L_L_INTEREST);
    }

    public OTCMoney getIMInterest() {
        return (OTCMoney) this.getValue(InterestComponents.I_M_INTEREST);
    }

    public com.ralbenia.oasys.util.primitive.CurrencyEnumeration getInterestCurrency() {
        return (com.ralbenia.oasys.util.primitive.

                CurrencyEnumeration) this.getValue(InterestComponents.INTEREST_CURRENCY);
    }

}
