/*
 * Declares the fixed column set of the Interest table as 20 shared constants, built the same way
 * as InterestAccrualComponents. Each constructor call takes the next value of a static counter, so
 * column ids run from 0 for SHELF to 19 for C_O_L_L_INTEREST. getCount() reports how many
 * constants were built, and getTableName() returns the table name unless the component is
 * composite.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class InterestComponents extends AbstractComponent {
    /**
     * Must precede the constants, since static fields initialize top to bottom and a later
     * declaration would reset the counter to 0 after the constants had incremented it.
     */
    private static int COUNT = 0;

    private InterestComponents(String columnName, boolean isKey, boolean isNullable, Object componentValue, String desc, boolean isComposite, AbstractDataDefinition dtaDef) {
        // Post-increment gives each constant the number of constants built before it; for example,
        // TYPE is the fourth and gets 3.
        super(COUNT++, columnName, isKey, isNullable, componentValue, desc, isComposite, dtaDef);
    }

    public static final String TABLENAME = "Interest";

    /**
     * The key columns are SHELF, MNEMONIC, EXTENSION, TYPE and INTEREST_DATE; unlike the accrual
     * table, INTEREST_CURRENCY here is a nullable non-key column.
     */
    public final static InterestComponents SHELF = new InterestComponents("Shelf", true, false, new String(), "Shelf", false, null);

    public final static InterestComponents MNEMONIC = new InterestComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public final static InterestComponents EXTENSION = new InterestComponents("Extension", true, false, new String(), "Extension", false, null);

    public final static InterestComponents TYPE = new InterestComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    public final static InterestComponents INTEREST_CURRENCY = new InterestComponents("InterestCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestCurrency", false, null);

    public final static InterestComponents INTEREST_DATE = new InterestComponents("InterestDate", true, false, new Integer(0), "InterestDate", false, null);

    public final static InterestComponents COLLATERAL_MOVEMENT = new InterestComponents("CollateralMovement", false, true, new OTCMoney(), "CollateralMovement", false, null);

    public final static InterestComponents PLEDGED_CASH = new InterestComponents("PledgedCash", false, true, new OTCMoney(), "PledgedCash", false, null);

    /**
     * The only Double column, starting from 0.0, while IndexQuoteDate and InterestDate hold
     * Integer values starting at 0.
     */
    public final static InterestComponents INDEX_OBSERVATION = new InterestComponents("IndexObservation", false, true, new Double(0), "IndexObservation", false, null);

    public final static InterestComponents INDEX_QUOTE_DATE = new InterestComponents("IndexQuoteDate", false, true, new Integer(0), "IndexQuoteDate", false, null);

    public final static InterestComponents ADJUSTED_AMOUNT = new InterestComponents("AdjustedAmount", false, true, new OTCMoney(), "AdjustedAmount", false, null);

    public final static InterestComponents INTEREST = new InterestComponents("Interest", false, true, new OTCMoney(), "Interest", false, null);

    /**
     * The I_M_ and C_O_L_L_ groups repeat the collateral movement, pledged cash, adjusted amount
     * and interest money columns, each under its own column name.
     */
    public final static InterestComponents I_M_COLLATERAL_MOVEMENT = new InterestComponents("IMCollateralMovement", false, true, new OTCMoney(), "IMCollateralMovement", false, null);

    public final static InterestComponents I_M_PLEDGED_CASH = new InterestComponents("IMPledgedCash", false, true, new OTCMoney(), "IMPledgedCash", false, null);

    public final static InterestComponents I_M_ADJUSTED_AMOUNT = new InterestComponents("IMAdjustedAmount", false, true, new OTCMoney(), "IMAdjustedAmount", false, null);

    public final static InterestComponents I_M_INTEREST = new InterestComponents("IMInterest", false, true, new OTCMoney(), "IMInterest", false, null);

    public final static InterestComponents C_O_L_L_COLLATERAL_MOVEMENT = new InterestComponents("COLLCollateralMovement", false, true, new OTCMoney(), "COLLCollateralMovement", false, null);

    public final static InterestComponents C_O_L_L_PLEDGED_CASH = new InterestComponents("COLLPledgedCash", false, true, new OTCMoney(), "COLLPledgedCash", false, null);

    public final static InterestComponents C_O_L_L_ADJUSTED_AMOUNT = new InterestComponents("COLLAdjustedAmount", false, true, new OTCMoney(), "COLLAdjustedAmount", false, null);

    public final static InterestComponents C_O_L_L_INTEREST = new InterestComponents("COLLInterest", false, true, new OTCMoney(), "COLLInterest", false, null);

    /**
     * Get the "count" field
     */
    public static int getCount() {
        // Returns 20 once the class has initialized, one for each constant.
        return COUNT;
    }

    public String getTableName() {
        // The constants here pass false as the composite flag and a null definition; the
        // delegating branch calls getDataDefinition() and so relies on one having been supplied.
        if (!isComposite()) {
            return TABLENAME;
        }
        return getDataDefinition().getTableName();
    }

}
