/*
 * Declares the columns of the SecurityPosition table as constants of a final class. Each constant
 * carries a column name, key and nullability flags, a sample value that fixes the column's type, a
 * description, and composite information. The private constructor numbers the constants from a
 * static counter in declaration order, so getCount() equals the number of constants once the class
 * is initialized. getTableName reports the table a component belongs to, using TABLENAME unless
 * the component is composite.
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
    //-------------------------------------------------------------------------
    // Class Members

    private static int COUNT = 0;

    /** Member contains SecurityPosition */
    public static final String TABLENAME = "SecurityPosition";

    //-------------------------------------------------------------------------
    // Private Constructors

    /**
     * Only constructor for this collection of enumerative constants.
     *
     */
    private SecurityPositionJComponents(String columnName, boolean isKey, boolean isNullable, Object type, String description, boolean isComposite, AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current value to the superclass and then increments it, so SHELF
        // receives 0, MNEMONIC 1, and DATED_DATE, the twenty-fourth constant, 23, leaving COUNT at
        // 24. This works only because COUNT is declared and set to 0 above the constants. Static
        // initializers run in textual order, so a COUNT declared below them would have its zero
        // assignment run after they had incremented it.
        super(COUNT++, columnName, isKey, isNullable, type, description, isComposite, dataDefinition);
    }

    //-------------------------------------------------------------------------
    // Members

    public static final SecurityPositionJComponents SHELF = new SecurityPositionJComponents("Shelf", true, false, new String(), "Shelf", false, null);
    /**
     * Together with SHELF above, Mnemonic, Extension, Type and SecurityID are the five key
     * columns, all declared non-nullable; every constant after them is non-key and nullable.
     */
    public static final SecurityPositionJComponents MNEMONIC = new SecurityPositionJComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public static final SecurityPositionJComponents EXTENSION = new SecurityPositionJComponents("Extension", true, false, new String(), "Extension", false, null);
    /**
     * The type argument is a sample instance rather than a Class object; enumeration columns pass
     * their enumeration set to UNDEFINED.
     */
    public static final SecurityPositionJComponents TYPE = new SecurityPositionJComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public static final SecurityPositionJComponents SECURITY_I_D = new SecurityPositionJComponents("SecurityID", true, false, new Integer(0), "SecurityID", false, null);
    public static final SecurityPositionJComponents SEC_TYPE = new SecurityPositionJComponents("SecType", false, true, new String(), "SecType", false, null);
    /**
     * Money amounts use an OTCMoney sample, while plain decimals such as Coupon, Factor and
     * CurrentPrice use Double.
     */
    public static final SecurityPositionJComponents ORIGINAL_FACE = new SecurityPositionJComponents("OriginalFace", false, true, new OTCMoney(0.0), "OriginalFace", false, null);
    public static final SecurityPositionJComponents CURRENCY = new SecurityPositionJComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public static final SecurityPositionJComponents CURRENT_QUANTITY = new SecurityPositionJComponents("CurrentQuantity", false, true, new Integer(0), "CurrentQuantity", false, null);
    public static final SecurityPositionJComponents SECURITY_DESCRIPTION = new SecurityPositionJComponents("SecurityDescription", false, true, new String(), "SecurityDescription", false, null);
    public static final SecurityPositionJComponents COUPON = new SecurityPositionJComponents("Coupon", false, true, new Double(0.0), "Coupon", false, null);
    /**
     * Date columns such as MaturityDate, FactorDate and PricingDate are typed by an Integer
     * sample, not a date class.
     */
    public static final SecurityPositionJComponents MATURITY_DATE = new SecurityPositionJComponents("MaturityDate", false, true, new Integer(0), "MaturityDate", false, null);
    public static final SecurityPositionJComponents CUSIP = new SecurityPositionJComponents("Cusip", false, true, new String(), "Cusip", false, null);
    public static final SecurityPositionJComponents FACTOR = new SecurityPositionJComponents("Factor", false, true, new Double(0.0), "Factor", false, null);
    public static final SecurityPositionJComponents FACTOR_DATE = new SecurityPositionJComponents("FactorDate", false, true, new Integer(0), "FactorDate", false, null);
    public static final SecurityPositionJComponents CURRENT_PRICE = new SecurityPositionJComponents("CurrentPrice", false, true, new Double(0.0), "CurrentPrice", false, null);
    public static final SecurityPositionJComponents PRICING_DATE = new SecurityPositionJComponents("PricingDate", false, true, new Integer(0), "PricingDate", false, null);
    public static final SecurityPositionJComponents PRICING_SOURCE = new SecurityPositionJComponents("PricingSource", false, true, new String(), "PricingSource", false, null);
    public static final SecurityPositionJComponents MARKET_VALUE = new SecurityPositionJComponents("MarketValue", false, true, new OTCMoney(0.0), "MarketValue", false, null);
    public static final SecurityPositionJComponents LOCATION = new SecurityPositionJComponents("Location", false, true, new String(), "Location", false, null);
    public static final SecurityPositionJComponents ANTICIPATED = new SecurityPositionJComponents("Anticipated", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Anticipated", false, null);
    public static final SecurityPositionJComponents ANTICIPATED_DATE = new SecurityPositionJComponents("AnticipatedDate", false, true, new Integer(0), "AnticipatedDate", false, null);
    public static final SecurityPositionJComponents POSITION_TYPE = new SecurityPositionJComponents("PositionType", false, true, new SecurityCollateralEnumeration(SecurityCollateralEnumeration.UNDEFINED), "PositionType", false, null);
    /**
     * Every constant passes isComposite false and a null definition. A constant inserted anywhere
     * but after this one would shift the number of every constant declared after it.
     */
    public static final SecurityPositionJComponents DATED_DATE = new SecurityPositionJComponents("DatedDate", false, true, new Integer(0), "DatedDate", false, null);

    //-------------------------------------------------------------------------
    // Public Methods

    /**
     * Returns the count of components for this class.
     *
     * @return The count value.
     */
    public static int getCount() {
        // Invoking this static method initializes the class first, which builds all constants, so
        // callers see 24.
        return COUNT;
    }

    /**
     * Returns the table name that goes with the components of the definition.
     *
     * @return The tableName value.
     */
    public String getTableName() {
        // Non-composite components return the fixed TABLENAME. Only a composite one defers to its
        // data definition, which that path needs to be non-null. Every constant here is declared
        // non-composite with a null definition.
        if (!isComposite()) return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
