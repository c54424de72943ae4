/*
 * Holds one CashPosition row as values keyed by CashPositionComponents and bound to the shared
 * CashPositionDefinition. It adds typed getters for the effective date, position type and amount,
 * and a comparison that orders rows by effective date.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;

import java.math.BigDecimal;

public class CashPositionDataObject extends AbstractDataObject {

    public CashPositionDataObject() {
        super(CashPositionDefinition.CASH_POSITION_DEFINITION);
    }

    /**
     * Overloads the inherited accessors so that only CashPosition components can be passed as
     * keys.
     */
    public void setValue(CashPositionComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CashPositionComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * This method returns the String name of the class
     */
    public String getClassName() {
        return "CashPositionDataObject";
    }

    public Integer getEffectiveDate() {
        return (Integer) getValue(CashPositionComponents.EFFECTIVE_DATE);
    }
    
    public CashCollateralEnumeration getPositionType() {
        return (CashCollateralEnumeration) getValue(CashPositionComponents.POSITION_TYPE);
    }

    public BigDecimal getAmount() {
        return (BigDecimal) getValue(CashPositionComponents.AMOUNT);
    }

    /**
     * Ignores this object and compares the two arguments' effective dates in ascending order: 20
     * against 35 gives -1, 35 against 20 gives 1, and equal dates give 0. Both arguments must be
     * CashPositionDataObjects or the casts throw ClassCastException, and an unset effective date
     * throws NullPointerException at intValue.
     */
    public int compare(Object o1, Object o2) {
        CashPositionDataObject dObj1 = (CashPositionDataObject) o1;
        CashPositionDataObject dObj2 = (CashPositionDataObject) o2;
        
        Integer effectiveDate1 = dObj1.getEffectiveDate();
        Integer effectiveDate2 = dObj2.getEffectiveDate();

        // Comparing with < and > instead of subtracting avoids int overflow when the two values
        // are far apart.
        if (effectiveDate1.intValue() < effectiveDate2.intValue()) {
            return -1;
        } else if (effectiveDate1.intValue() > effectiveDate2.intValue()) {
            return 1;
        } else {
            return 0;
        }
    }

}
