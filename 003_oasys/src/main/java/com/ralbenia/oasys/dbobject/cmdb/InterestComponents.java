/*
 * Defines the fixed set of columns of the Interest table as singleton component objects, each
 * carrying a column name, key and nullability flags, a sample value for its data type, and a
 * description. Each constant takes the next number from the shared COUNT as it is built, so
 * declaration order fixes the numbering. Once the class is initialised, getCount() reports how
 * many columns exist, and getTableName() names the table they belong to.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Interest Components.
 */
public final class InterestComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants. Static initialisers run top to bottom, so a
     * declaration placed after them would reset the counter to 0 once all twelve constants had
     * incremented it, and getCount() would then return 0.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "Interest";

    private InterestComponents(java.lang.String columnName, boolean
		isKey, boolean allowNull,
        java.lang.Object dataType, java.lang.String description, boolean
		isIterable,
        AbstractDataDefinition dataDefinition) {

        // COUNT++ hands over the current value and then increments, so SHELF gets 0, MNEMONIC 1,
        // and CURRENCY, the twelfth constant, gets 11.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
    }

    /**
     * The first five constants, through INTEREST_DATE, are key columns that disallow null; the
     * rest allow null. The fresh String, Integer, Double, OTCMoney or enumeration instance passed
     * as the fourth argument serves as the column's data type sample.
     */
    public static final InterestComponents SHELF
        = new InterestComponents("Shelf", true,
        false,
        new String(), "Shelf", false, null);
    public static final InterestComponents MNEMONIC
        = new InterestComponents("Mnemonic", true,
        false,
        new String(), "Mnemonic", false, null);
    public static final InterestComponents EXTENSION
        = new InterestComponents("Extension", true, false,
				              new String(), "Extension", false, null);
    public static final InterestComponents TYPE
        = new InterestComponents("Type", true, false,
        new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
		"Type", false, null);
    /**
     * The date is typed by an Integer sample rather than by a date class.
     */
    public static final InterestComponents INTEREST_DATE
        = new InterestComponents("InterestDate", true,
        false,
        new Integer(0), "InterestDate", false, null);
    public static final InterestComponents COLLATERAL_MOVEMENT
    	= new InterestComponents("CollateralMovement", false,
        true,
        new OTCMoney(0.0), "CollateralMovement", false, null);
    public static final InterestComponents PLEDGED_CASH
    = new InterestComponents("PledgedCash", false,
        true,
        new OTCMoney(0.0), "PledgedCash", false, null);
    public static final InterestComponents INDEX_OBSERVATION
    	= new InterestComponents("IndexObservation", false,
        true,
        new Double(0.0), "IndexObservation", false, null);
    public static final InterestComponents INDEX_QUOTE_DATE
    	= new InterestComponents("IndexQuoteDate", false,
        true,
        new Integer(0), "IndexQuoteDate", false, null);
    public static final InterestComponents ADJUSTED_AMOUNT
    	= new InterestComponents("AdjustedAmount", false,
        true,
        new OTCMoney(0.0), "AdjustedAmount", false, null);
    public static final InterestComponents INTEREST
    	= new InterestComponents("Interest", false,
        true,
        new OTCMoney(0.0), "Interest", false, null);
    public static final InterestComponents CURRENCY
    	= new InterestComponents("Currency", false,
        true,
        new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"Currency", false, null);
    /**
     * Returns 12 after class initialisation, one per constant.
     */
    public static int getCount() {
		return COUNT;
    }

    public String getTableName() {
        // Outside the composite case the fixed TABLENAME is used; every constant here is built
        // with a null data definition.
        if (!isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
}
