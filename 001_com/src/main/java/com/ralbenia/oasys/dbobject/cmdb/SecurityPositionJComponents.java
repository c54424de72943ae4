/*
 * Declares the 25 columns of the SecurityPosition table as constants. Each carries its name, key
 * and null flags, an instance of its value type, a description, an iterable flag and an optional
 * nested definition. The private constructor assigns each constant a column id from the COUNT
 * counter as it runs, so ids follow declaration order from 0 to 24 and COUNT ends at 25.
 * SecurityPositionJDefinition reads getCount to size its collection and then places each constant
 * at its id. getTableName gives the fixed table name unless the component reports itself
 * composite.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;

public final class SecurityPositionJComponents extends AbstractComponent {

    /** CLASS VARIABLES */
    private static int COUNT = 0;
    /**
     * The name that getTableName returns for a non-composite component and that
     * SecurityPositionJDefinition reports as its table.
     */
    public static final String TABLENAME = "SecurityPosition";

    /**
     * CONSTRUCTOR for the SecurityPositionJComponents Class.
     * 
     * @param columnName
     *            - the column name
     * @param isKey
     *            - flag for Key status
     * @param allowNull
     *            - the nullable setting
     * @param dataType
     *            - the data type
     * @param description
     *            - the friendly name.
     */
    private SecurityPositionJComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current value and then increments, so SHELF gets 0, MNEMONIC 1 and
        // MARKET_VALUE_AFTER_HAIR_CUT 24. This relies on COUNT being declared above the constants.
        // Static initializers run in textual order, so a COUNT = 0 placed after them would reset
        // the counter to 0 once every constant had taken its id.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    // ////////////////////// -- Fields -- ////////////////////////////

    public static final SecurityPositionJComponents SHELF = new SecurityPositionJComponents("Shelf", true, false, new String(), "Shelf", false, null);

    /**
     * MNEMONIC, like SHELF, EXTENSION, TYPE and SECURITY_I_D, is a key column that disallows null.
     * Those five are the only key columns, and every later column is non-key and nullable.
     */
    public static final SecurityPositionJComponents MNEMONIC = new SecurityPositionJComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public static final SecurityPositionJComponents EXTENSION = new SecurityPositionJComponents("Extension", true, false, new String(), "Extension", false, null);

    /**
     * The Type key is typed by a SecurityAgreementEnumeration set to UNDEFINED, the same value
     * type StmtThresholdComponents uses for its own Type key.
     */
    public static final SecurityPositionJComponents TYPE = new SecurityPositionJComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false,
            null);

    /**
     * The last key column, id 4, and the only key typed by Integer rather than String or an
     * enumeration.
     */
    public static final SecurityPositionJComponents SECURITY_I_D = new SecurityPositionJComponents("SecurityID", true, false, new Integer(0), "SecurityID", false, null);

    public static final SecurityPositionJComponents SEC_TYPE = new SecurityPositionJComponents("SecType", false, true, new String(), "SecType", false, null);

    /**
     * The money columns ORIGINAL_FACE, MARKET_VALUE and MARKET_VALUE_AFTER_HAIR_CUT are all typed
     * by OTCMoney built with its no-argument constructor.
     */
    public static final SecurityPositionJComponents ORIGINAL_FACE = new SecurityPositionJComponents("OriginalFace", false, true, new OTCMoney(), "OriginalFace", false, null);

    public static final SecurityPositionJComponents CURRENCY = new SecurityPositionJComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false,
            null);

    public static final SecurityPositionJComponents CURRENT_QUANTITY = new SecurityPositionJComponents("CurrentQuantity", false, true, new Integer(0), "CurrentQuantity", false, null);

    public static final SecurityPositionJComponents SECURITY_DESCRIPTION = new SecurityPositionJComponents("SecurityDescription", false, true, new String(), "SecurityDescription", false, null);

    /**
     * COUPON, FACTOR and CURRENT_PRICE are the columns typed by Double.
     */
    public static final SecurityPositionJComponents COUPON = new SecurityPositionJComponents("Coupon", false, true, new Double(0d), "Coupon", false, null);

    /**
     * Date columns here, such as MATURITY_DATE, FACTOR_DATE, PRICING_DATE, ANTICIPATED_DATE and
     * DATED_DATE, are typed by Integer rather than a date class.
     */
    public static final SecurityPositionJComponents MATURITY_DATE = new SecurityPositionJComponents("MaturityDate", false, true, new Integer(0), "MaturityDate", false, null);

    public static final SecurityPositionJComponents CUSIP = new SecurityPositionJComponents("Cusip", false, true, new String(), "Cusip", false, null);

    public static final SecurityPositionJComponents FACTOR = new SecurityPositionJComponents("Factor", false, true, new Double(0d), "Factor", false, null);

    public static final SecurityPositionJComponents FACTOR_DATE = new SecurityPositionJComponents("FactorDate", false, true, new Integer(0), "FactorDate", false, null);

    public static final SecurityPositionJComponents CURRENT_PRICE = new SecurityPositionJComponents("CurrentPrice", false, true, new Double(0d), "CurrentPrice", false, null);

    public static final SecurityPositionJComponents PRICING_DATE = new SecurityPositionJComponents("PricingDate", false, true, new Integer(0), "PricingDate", false, null);

    public static final SecurityPositionJComponents PRICING_SOURCE = new SecurityPositionJComponents("PricingSource", false, true, new String(), "PricingSource", false, null);

    public static final SecurityPositionJComponents MARKET_VALUE = new SecurityPositionJComponents("MarketValue", false, true, new OTCMoney(), "MarketValue", false, null);

    public static final SecurityPositionJComponents LOCATION = new SecurityPositionJComponents("Location", false, true, new String(), "Location", false, null);

    public static final SecurityPositionJComponents ANTICIPATED = new SecurityPositionJComponents("Anticipated", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Anticipated",
            false, null);

    public static final SecurityPositionJComponents ANTICIPATED_DATE = new SecurityPositionJComponents("AnticipatedDate", false, true, new Integer(0), "AnticipatedDate", false, null);

    public static final SecurityPositionJComponents POSITION_TYPE = new SecurityPositionJComponents("PositionType", false, true, new SecurityCollateralEnumeration(
            SecurityCollateralEnumeration.UNDEFINED), "PositionType", false, null);

    public static final SecurityPositionJComponents DATED_DATE = new SecurityPositionJComponents("DatedDate", false, true, new Integer(0), "DatedDate", false, null);

    /**
     * Declared last, so it takes id 24. A column added below it would get 25 and must also be
     * inserted in SecurityPositionJDefinition.
     */
    public static final SecurityPositionJComponents MARKET_VALUE_AFTER_HAIR_CUT = new SecurityPositionJComponents("MarketValueAfterHairCut", false, true, new OTCMoney(),
            "MarketValueAfterHairCut", false, null);

    @Override
    public String getTableName() {
        // isComposite comes from AbstractComponent. When it reports false the fixed name is
        // returned; otherwise the name comes from the data definition passed to the constructor.
        if (!this.isComposite()) {
            return TABLENAME;
        } else {
            return this.getDataDefinition().getTableName();
        }
    }

    /**
     * Returns the count of the column components for this table.
     */
    public static int getCount() {
        // Calling this static method from another class first runs this class's initialization,
        // which creates every constant, so the caller sees 25.
        return COUNT;
    }

} // end class SecurityPositionJComponents
