/*
 * Defines the product-class values as twenty-seven fixed instances numbered 0 through 26, each
 * carrying an integer passed to the superclass. It keeps four parallel static tables that map that
 * integer to the instance, a short name, a long name and a description. The tables are shared by
 * every instance and filled once by the static block, which runs after all constants are built and
 * inserts each entry at the index equal to its constant's value. A value's integer therefore reads
 * across all four tables, and the instance getters expose those same tables to callers along with
 * a fixed class-name string.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Final, with only a private int constructor, so the constants below are the only instances made
 * from a raw number; any other instance comes from the copy constructor and carries one of their
 * values.
 */
public final class ProductClassEnumeration extends OTCEnumeration
{
    // Static collections
    private static OTCCollection ProductClassEnumValues = new OTCCollection();
    /**
     * The short-name table, like the value table above it, is filled by index. All four tables are
     * declared before the constants and the static block, and Java runs static initializers in
     * textual order, so they already exist when the inserts run.
     */
    private static OTCCollection ProductClassShortNames = new OTCCollection();
    /**
     * Long-name table; here each long name is the same text as its short name.
     */
    private static OTCCollection ProductClassLongNames = new OTCCollection();
    /**
     * Description table; only UNDEFINED gets text, and every other entry is an empty string.
     */
    private static OTCCollection ProductClassDescriptions = new OTCCollection();

    /**
     * Only this class can make a value from a raw int, which keeps the set closed to the constants
     * below; the int goes straight to the superclass constructor.
     */
    private ProductClassEnumeration(int istrValue)
    {
        super(istrValue);
    }

    /**
     * Makes a new instance with the same value as the one given. The copy is a different object,
     * so it is never == to the constant it copies, and a null argument throws NullPointerException
     * at the getValue call.
     */
    public ProductClassEnumeration(ProductClassEnumeration clsNewEnum)
    {
        super(clsNewEnum.getValue());
    }

    // Public constants - named values
    public static final ProductClassEnumeration UNDEFINED = new ProductClassEnumeration(0);
    public static final ProductClassEnumeration EQUITY_SYNTHETIC = new ProductClassEnumeration(1);
    public static final ProductClassEnumeration FIXED_RATE_SYNTHETIC = new ProductClassEnumeration(2);
    public static final ProductClassEnumeration FLOATING_RATE_SYNTHETIC = new ProductClassEnumeration(3);
    public static final ProductClassEnumeration CAP = new ProductClassEnumeration(4);
    public static final ProductClassEnumeration FLOOR = new ProductClassEnumeration(5);
    public static final ProductClassEnumeration FORWARD_RATE_AGREEMENT = new ProductClassEnumeration(6);
    public static final ProductClassEnumeration BLANK_FIXED_INCOME = new ProductClassEnumeration(7);
    public static final ProductClassEnumeration SWAP = new ProductClassEnumeration(8);
    public static final ProductClassEnumeration SWAP_OPTION = new ProductClassEnumeration(9);  
    /**
     * Value 10; its short and long names are "BLANK", not a spaced form of the constant name.
     */
    public static final ProductClassEnumeration BLANK_TRANSACTION = new ProductClassEnumeration(10);
    public static final ProductClassEnumeration INDEX_OPTION = new ProductClassEnumeration(11);
    public static final ProductClassEnumeration BLANK_OPTION = new ProductClassEnumeration(12);
    public static final ProductClassEnumeration BOND = new ProductClassEnumeration(13);
    public static final ProductClassEnumeration BOND_OPTION = new ProductClassEnumeration(14);
    public static final ProductClassEnumeration COLLATERAL = new ProductClassEnumeration(15);
    public static final ProductClassEnumeration FEE = new ProductClassEnumeration(16);
    public static final ProductClassEnumeration OTC_OPTION = new ProductClassEnumeration(17);
    public static final ProductClassEnumeration GIC = new ProductClassEnumeration(18);
    public static final ProductClassEnumeration GIC_FIXED_RATE = new ProductClassEnumeration(19);
    public static final ProductClassEnumeration GIC_FLOAT_RATE = new ProductClassEnumeration(20);
    public static final ProductClassEnumeration FX_FORWARDS = new ProductClassEnumeration(21);
    public static final ProductClassEnumeration TOTAL_RATE_OF_RETURN = new ProductClassEnumeration(22);
    public static final ProductClassEnumeration DIVIDEND = new ProductClassEnumeration(23);
    public static final ProductClassEnumeration CREDIT_DEFAULT = new ProductClassEnumeration(24);
    public static final ProductClassEnumeration DCB = new ProductClassEnumeration(25);
    /**
     * Highest value, 26; the static block's inserts for every table end with this constant.
     */
    public static final ProductClassEnumeration VAR_VOL = new ProductClassEnumeration(26);


    /**
     * Returns the static table itself, not a copy, so every instance hands back the same object
     * and a change made through it is seen everywhere. Index n holds the constant whose value is
     * n; for example, index 4 is CAP.
     */
    public OTCCollection getEnumValues()
    {
        return ProductClassEnumValues;
    }

    /**
     * Same shared-table rule; index n holds the short name of value n, so index 8 gives "SWAP".
     */
    public OTCCollection getShortNames()
    {
        return ProductClassShortNames;
    }

    /**
     * Index 6 gives "FORWARD RATE AGREEMENT", the long name of value 6, which matches its short
     * name.
     */
    public OTCCollection getLongNames()
    {
        return ProductClassLongNames;
    }

    /**
     * Index 0 gives "UNDEFINED"; indexes 1 through 26 give empty strings.
     */
    public OTCCollection getDescriptions()
    {
        return ProductClassDescriptions;
    }

    /**
     * A fixed literal rather than a name read at run time, so renaming the class leaves this
     * string unchanged.
     */
    public String getClassName() {
        return ("ProductClassEnumeration");
    }


    static {
        // Runs once when the class is initialized, after all constants above exist, since Java
        // executes static initializers in textual order. Each insert passes the constant's own
        // value as the index, and the values rise from 0, so the entries go in with no gap; for
        // example, CAP lands at index 4.
        ProductClassEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ProductClassEnumValues.insertElementAt(EQUITY_SYNTHETIC, EQUITY_SYNTHETIC.getValue());
        ProductClassEnumValues.insertElementAt(FIXED_RATE_SYNTHETIC, FIXED_RATE_SYNTHETIC.getValue());
        ProductClassEnumValues.insertElementAt(FLOATING_RATE_SYNTHETIC, FLOATING_RATE_SYNTHETIC.getValue());
        ProductClassEnumValues.insertElementAt(CAP, CAP.getValue());
        ProductClassEnumValues.insertElementAt(FLOOR, FLOOR.getValue());
        ProductClassEnumValues.insertElementAt(FORWARD_RATE_AGREEMENT, FORWARD_RATE_AGREEMENT.getValue());
        ProductClassEnumValues.insertElementAt(BLANK_FIXED_INCOME, BLANK_FIXED_INCOME.getValue());
        ProductClassEnumValues.insertElementAt(SWAP, SWAP.getValue());
        ProductClassEnumValues.insertElementAt(SWAP_OPTION, SWAP_OPTION.getValue());
        ProductClassEnumValues.insertElementAt(BLANK_TRANSACTION, BLANK_TRANSACTION.getValue());
        ProductClassEnumValues.insertElementAt(INDEX_OPTION, INDEX_OPTION.getValue());
        ProductClassEnumValues.insertElementAt(BLANK_OPTION, BLANK_OPTION.getValue());
        ProductClassEnumValues.insertElementAt(BOND, BOND.getValue());
        ProductClassEnumValues.insertElementAt(BOND_OPTION, BOND_OPTION.getValue());
        ProductClassEnumValues.insertElementAt(COLLATERAL, COLLATERAL.getValue());
        ProductClassEnumValues.insertElementAt(FEE, FEE.getValue());
        ProductClassEnumValues.insertElementAt(OTC_OPTION, OTC_OPTION.getValue());
        ProductClassEnumValues.insertElementAt(GIC, GIC.getValue());
        ProductClassEnumValues.insertElementAt(GIC_FIXED_RATE, GIC_FIXED_RATE.getValue());
        ProductClassEnumValues.insertElementAt(GIC_FLOAT_RATE, GIC_FLOAT_RATE.getValue());
        ProductClassEnumValues.insertElementAt(FX_FORWARDS, FX_FORWARDS.getValue());
        ProductClassEnumValues.insertElementAt(TOTAL_RATE_OF_RETURN, TOTAL_RATE_OF_RETURN.getValue());
        ProductClassEnumValues.insertElementAt(DIVIDEND, DIVIDEND.getValue());
        ProductClassEnumValues.insertElementAt(CREDIT_DEFAULT, CREDIT_DEFAULT.getValue());
        ProductClassEnumValues.insertElementAt(DCB, DCB.getValue());
        ProductClassEnumValues.insertElementAt(VAR_VOL, VAR_VOL.getValue());
        
        // Short names swap underscores for spaces, so value 2 maps to "FIXED RATE SYNTHETIC". The
        // index comes from getValue on the constant, the same index used for that instance in the
        // value table.
        ProductClassShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductClassShortNames.insertElementAt("EQUITY SYNTHETIC", EQUITY_SYNTHETIC.getValue());
        ProductClassShortNames.insertElementAt("FIXED RATE SYNTHETIC", FIXED_RATE_SYNTHETIC.getValue());
        ProductClassShortNames.insertElementAt("FLOATING RATE SYNTHETIC", FLOATING_RATE_SYNTHETIC.getValue());
        ProductClassShortNames.insertElementAt("CAP", CAP.getValue());
        ProductClassShortNames.insertElementAt("FLOOR", FLOOR.getValue());
        ProductClassShortNames.insertElementAt("FORWARD RATE AGREEMENT", FORWARD_RATE_AGREEMENT.getValue());
        ProductClassShortNames.insertElementAt("BLANK FIXED INCOME", BLANK_FIXED_INCOME.getValue());
        ProductClassShortNames.insertElementAt("SWAP", SWAP.getValue());
        ProductClassShortNames.insertElementAt("SWAP OPTION", SWAP_OPTION.getValue());
        ProductClassShortNames.insertElementAt("BLANK", BLANK_TRANSACTION.getValue());
        ProductClassShortNames.insertElementAt("INDEX OPTION", INDEX_OPTION.getValue());
        ProductClassShortNames.insertElementAt("BLANK OPTION", BLANK_OPTION.getValue());
        ProductClassShortNames.insertElementAt("BOND", BOND.getValue());
        ProductClassShortNames.insertElementAt("BOND OPTION", BOND_OPTION.getValue());
        ProductClassShortNames.insertElementAt("COLLATERAL", COLLATERAL.getValue());
        ProductClassShortNames.insertElementAt("FEE", FEE.getValue());
        ProductClassShortNames.insertElementAt("OTC OPTION", OTC_OPTION.getValue());
        ProductClassShortNames.insertElementAt("GIC", GIC.getValue());
        ProductClassShortNames.insertElementAt("GIC FIXED RATE", GIC_FIXED_RATE.getValue());
        ProductClassShortNames.insertElementAt("GIC FLOAT RATE", GIC_FLOAT_RATE.getValue());
        ProductClassShortNames.insertElementAt("FX FORWARDS", FX_FORWARDS.getValue());
        ProductClassShortNames.insertElementAt("TOTAL RATE OF RETURN", TOTAL_RATE_OF_RETURN.getValue());
        ProductClassShortNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());
        ProductClassShortNames.insertElementAt("CREDIT DEFAULT", CREDIT_DEFAULT.getValue());
        ProductClassShortNames.insertElementAt("DCB", DCB.getValue());
        ProductClassShortNames.insertElementAt("VAR VOL", VAR_VOL.getValue());
 
        
        // Long names copy the short names entry for entry, including "BLANK" at index 10.
        ProductClassLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductClassLongNames.insertElementAt("EQUITY SYNTHETIC", EQUITY_SYNTHETIC.getValue());
        ProductClassLongNames.insertElementAt("FIXED RATE SYNTHETIC", FIXED_RATE_SYNTHETIC.getValue());
        ProductClassLongNames.insertElementAt("FLOATING RATE SYNTHETIC", FLOATING_RATE_SYNTHETIC.getValue());
        ProductClassLongNames.insertElementAt("CAP", CAP.getValue());
        ProductClassLongNames.insertElementAt("FLOOR", FLOOR.getValue());
        ProductClassLongNames.insertElementAt("FORWARD RATE AGREEMENT", FORWARD_RATE_AGREEMENT.getValue());
        ProductClassLongNames.insertElementAt("BLANK FIXED INCOME", BLANK_FIXED_INCOME.getValue());
        ProductClassLongNames.insertElementAt("SWAP", SWAP.getValue());
        ProductClassLongNames.insertElementAt("SWAP OPTION", SWAP_OPTION.getValue());
        ProductClassLongNames.insertElementAt("BLANK", BLANK_TRANSACTION.getValue());
        ProductClassLongNames.insertElementAt("INDEX OPTION", INDEX_OPTION.getValue());
        ProductClassLongNames.insertElementAt("BLANK OPTION", BLANK_OPTION.getValue());
        ProductClassLongNames.insertElementAt("BOND", BOND.getValue());
        ProductClassLongNames.insertElementAt("BOND OPTION", BOND_OPTION.getValue());
        ProductClassLongNames.insertElementAt("COLLATERAL", COLLATERAL.getValue());
        ProductClassLongNames.insertElementAt("FEE", FEE.getValue());
        ProductClassLongNames.insertElementAt("OTC OPTION", OTC_OPTION.getValue());
        ProductClassLongNames.insertElementAt("GIC", GIC.getValue());
        ProductClassLongNames.insertElementAt("GIC FIXED RATE", GIC_FIXED_RATE.getValue());
        ProductClassLongNames.insertElementAt("GIC FLOAT RATE", GIC_FLOAT_RATE.getValue());
        ProductClassLongNames.insertElementAt("FX FORWARDS", FX_FORWARDS.getValue());
        ProductClassLongNames.insertElementAt("TOTAL RATE OF RETURN", TOTAL_RATE_OF_RETURN.getValue());
        ProductClassLongNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());
        ProductClassLongNames.insertElementAt("CREDIT DEFAULT", CREDIT_DEFAULT.getValue());
        ProductClassLongNames.insertElementAt("DCB", DCB.getValue());
        ProductClassLongNames.insertElementAt("VAR VOL", VAR_VOL.getValue());  

        // Only index 0 carries text; the other twenty-six entries are empty strings, so readable
        // labels have to come from the name tables.
        ProductClassDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductClassDescriptions.insertElementAt("", EQUITY_SYNTHETIC.getValue());
        ProductClassDescriptions.insertElementAt("", FIXED_RATE_SYNTHETIC.getValue());
        ProductClassDescriptions.insertElementAt("", FLOATING_RATE_SYNTHETIC.getValue());
        ProductClassDescriptions.insertElementAt("", CAP.getValue());
        ProductClassDescriptions.insertElementAt("", FLOOR.getValue());
        ProductClassDescriptions.insertElementAt("", FORWARD_RATE_AGREEMENT.getValue());
        ProductClassDescriptions.insertElementAt("", BLANK_FIXED_INCOME.getValue());
        ProductClassDescriptions.insertElementAt("", SWAP.getValue());
        ProductClassDescriptions.insertElementAt("", SWAP_OPTION.getValue());
        ProductClassDescriptions.insertElementAt("", BLANK_TRANSACTION.getValue());
        ProductClassDescriptions.insertElementAt("", INDEX_OPTION.getValue());
        ProductClassDescriptions.insertElementAt("", BLANK_OPTION.getValue());
        ProductClassDescriptions.insertElementAt("", BOND.getValue());
        ProductClassDescriptions.insertElementAt("", BOND_OPTION.getValue());
        ProductClassDescriptions.insertElementAt("", COLLATERAL.getValue());
        ProductClassDescriptions.insertElementAt("", FEE.getValue());
        ProductClassDescriptions.insertElementAt("", OTC_OPTION.getValue());
        ProductClassDescriptions.insertElementAt("", GIC.getValue());
        ProductClassDescriptions.insertElementAt("", GIC_FIXED_RATE.getValue());
        ProductClassDescriptions.insertElementAt("", GIC_FLOAT_RATE.getValue());
        ProductClassDescriptions.insertElementAt("", FX_FORWARDS.getValue());
        ProductClassDescriptions.insertElementAt("", TOTAL_RATE_OF_RETURN.getValue());
        ProductClassDescriptions.insertElementAt("", DIVIDEND.getValue());
        ProductClassDescriptions.insertElementAt("", CREDIT_DEFAULT.getValue());
        ProductClassDescriptions.insertElementAt("", DCB.getValue());
        // Last insert in the last table. A new constant needs its own insert after the VAR_VOL
        // line in each of the four tables, which keeps values rising in step with the indexes.
        ProductClassDescriptions.insertElementAt("", VAR_VOL.getValue());

	}
}
