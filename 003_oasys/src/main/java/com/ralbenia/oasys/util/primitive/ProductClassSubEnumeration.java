/*
 * Defines four product-class sub-kinds, values 0 through 3, as fixed instances. It fills four
 * shared tables, indexed by value, with each one's instance, short name, long name and
 * description. The tables are declared first so they exist when the static block, which runs after
 * the constants are built, fills them; the getters return those same tables, not copies.
 */
package com.ralbenia.oasys.util.primitive;

public final class ProductClassSubEnumeration extends OTCEnumeration {
    //Static collections
    private static OTCCollection ProductClassSubEnumValues = new OTCCollection();
    private static OTCCollection ProductClassSubShortNames = new OTCCollection();
    private static OTCCollection ProductClassSubLongNames = new OTCCollection();
    private static OTCCollection ProductClassSubDescriptions = new OTCCollection();

    /**
     * Private, so UNDEFINED, QUANTO, ADR and LOCAL_CURRENCY are the only values made from an int.
     * The public copy constructor below makes a distinct object with the same value and throws
     * NullPointerException on null.
     */
    private ProductClassSubEnumeration(int istrValue) {
        super(istrValue);
    }

    public ProductClassSubEnumeration(ProductClassSubEnumeration clsNewEnum) {
        super(clsNewEnum.getValue());
    }

    public static final ProductClassSubEnumeration UNDEFINED = new ProductClassSubEnumeration(0);
    public static final ProductClassSubEnumeration QUANTO = new ProductClassSubEnumeration(1);
    public static final ProductClassSubEnumeration ADR = new ProductClassSubEnumeration(2);
    public static final ProductClassSubEnumeration LOCAL_CURRENCY = new ProductClassSubEnumeration(3);

    public OTCCollection getEnumValues() {
        return ProductClassSubEnumValues;
    }

    public OTCCollection getShortNames() {
        return ProductClassSubShortNames;
    }

    public OTCCollection getLongNames() {
        return ProductClassSubLongNames;
    }

    public OTCCollection getDescriptions() {
        return ProductClassSubDescriptions;
    }

    public String getClassName() {
        return ("ProductClassSubEnumeration");
    }

    static {
        // Each insert uses the constant's own value as its index, rising from 0 to 3, so the same
        // number reads across all four tables.
        ProductClassSubEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ProductClassSubEnumValues.insertElementAt(QUANTO, QUANTO.getValue());
        ProductClassSubEnumValues.insertElementAt(ADR, ADR.getValue());
        ProductClassSubEnumValues.insertElementAt(LOCAL_CURRENCY, LOCAL_CURRENCY.getValue());

        ProductClassSubShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductClassSubShortNames.insertElementAt("QUANTO", QUANTO.getValue());
        ProductClassSubShortNames.insertElementAt("ADR", ADR.getValue());
        // The only name here that keeps its constant's underscore; the description "Local
        // Currency" holds the spaced form.
        ProductClassSubShortNames.insertElementAt("LOCAL_CURRENCY", LOCAL_CURRENCY.getValue());

        ProductClassSubLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ProductClassSubLongNames.insertElementAt("QUANTO", QUANTO.getValue());
        ProductClassSubLongNames.insertElementAt("ADR", ADR.getValue());
        ProductClassSubLongNames.insertElementAt("LOCAL_CURRENCY", LOCAL_CURRENCY.getValue());

        ProductClassSubDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Unlike the product-class descriptions, every value here has text; value 1 reads "Quanto
        // Option".
        ProductClassSubDescriptions.insertElementAt("Quanto Option", QUANTO.getValue());
        ProductClassSubDescriptions.insertElementAt("ADR Option", ADR.getValue());
        ProductClassSubDescriptions.insertElementAt("Local Currency", LOCAL_CURRENCY.getValue());
    }
}
