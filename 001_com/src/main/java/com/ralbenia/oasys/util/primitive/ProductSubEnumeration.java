/*
 * Defines four product sub-type constants, values 0 to 3, that repeat the first four entries of
 * ProductClassSubEnumeration without FCRCY_SETTLED. It keeps the same kind of value, short name,
 * long name and description collections indexed by value, filled once in the static block and
 * shared by all instances.
 */
package com.ralbenia.oasys.util.primitive;

public final class ProductSubEnumeration extends OTCEnumeration {
    private static OTCCollection ProductSubEnumValues = new OTCCollection();
    private static OTCCollection ProductSubShortNames = new OTCCollection();
    private static OTCCollection ProductSubLongNames = new OTCCollection();
    private static OTCCollection ProductSubDescriptions = new OTCCollection();

    /**
     * Private, so the constants below are the only instances built from a bare int, and no caller
     * can create an out-of-range value.
     */
    private ProductSubEnumeration( int val ) { super( val ); }
    /**
     * Copies an existing constant into a new, distinct object with the same value; a null argument
     * throws NullPointerException when getValue() is called.
     */
    public ProductSubEnumeration( ProductSubEnumeration e ) { super( e.getValue() ); }

    public static final ProductSubEnumeration UNDEFINED = new ProductSubEnumeration( 0 );
    public static final ProductSubEnumeration QUANTO = new ProductSubEnumeration( 1 );
    public static final ProductSubEnumeration ADR = new ProductSubEnumeration( 2 );
    public static final ProductSubEnumeration LOCAL_CURRENCY = new ProductSubEnumeration( 3 );

    static {

        ProductSubEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        ProductSubEnumValues.insertElementAt( QUANTO, QUANTO.getValue() );
        ProductSubEnumValues.insertElementAt( ADR, ADR.getValue() );
        ProductSubEnumValues.insertElementAt( LOCAL_CURRENCY, LOCAL_CURRENCY.getValue() );

        ProductSubShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductSubShortNames.insertElementAt( "QUANTO", QUANTO.getValue() );
        ProductSubShortNames.insertElementAt( "ADR", ADR.getValue() );
        ProductSubShortNames.insertElementAt( "LOCAL_CURRENCY", LOCAL_CURRENCY.getValue() );

        ProductSubLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductSubLongNames.insertElementAt( "QUANTO", QUANTO.getValue() );
        ProductSubLongNames.insertElementAt( "ADR", ADR.getValue() );
        ProductSubLongNames.insertElementAt( "LOCAL_CURRENCY", LOCAL_CURRENCY.getValue() );

        ProductSubDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductSubDescriptions.insertElementAt( "Quanto Option", QUANTO.getValue() );
        ProductSubDescriptions.insertElementAt( "ADR Option", ADR.getValue() );
        // Unlike ProductClassSubEnumeration, the description for value 3 repeats the constant's
        // name instead of "Local Currency".
        ProductSubDescriptions.insertElementAt( "LOCAL_CURRENCY", LOCAL_CURRENCY.getValue() );
    }

    public OTCCollection getEnumValues() { return ProductSubEnumValues; }
    public OTCCollection getShortNames() { return ProductSubShortNames; }
    public OTCCollection getLongNames() { return ProductSubLongNames; }
    public OTCCollection getDescriptions() { return ProductSubDescriptions; }
    public String getClassName() {
        return "ProductSubEnumeration";
    }
}
