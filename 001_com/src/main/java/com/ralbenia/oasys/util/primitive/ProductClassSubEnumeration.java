/*
 * Defines five product class sub-type constants with values 0 to 4 on top of OTCEnumeration, plus
 * four parallel lookup collections built once when the class loads. The static block fills each
 * collection in ascending value order, using each constant's value as the index, so position n in
 * every collection belongs to the constant whose value is n. Any instance's getters return those
 * same class-wide collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class ProductClassSubEnumeration extends OTCEnumeration {
    /**
     * The four collections are declared first because Java runs static initializers in textual
     * order, so they must exist before the static block below fills them.
     */
    private static OTCCollection ProductClassSubEnumValues = new OTCCollection();
    private static OTCCollection ProductClassSubShortNames = new OTCCollection();
    private static OTCCollection ProductClassSubLongNames = new OTCCollection();
    private static OTCCollection ProductClassSubDescriptions = new OTCCollection();

    private ProductClassSubEnumeration( int val ) { super( val ); }
    public ProductClassSubEnumeration( ProductClassSubEnumeration e ) { super( e.getValue() ); }

    public static final ProductClassSubEnumeration UNDEFINED = new ProductClassSubEnumeration( 0 );
    public static final ProductClassSubEnumeration QUANTO = new ProductClassSubEnumeration( 1 );
    public static final ProductClassSubEnumeration ADR = new ProductClassSubEnumeration( 2 );
    public static final ProductClassSubEnumeration LOCAL_CURRENCY = new ProductClassSubEnumeration( 3 );
    public static final ProductClassSubEnumeration FCRCY_SETTLED = new ProductClassSubEnumeration( 4 );

    static {

        // The constants above are already built when this block runs; placed above them, it would
        // read nulls and throw on getValue(). Worked lookup: value 2 gives ADR, short and long
        // name "ADR", and description "ADR Option".
        ProductClassSubEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        ProductClassSubEnumValues.insertElementAt( QUANTO, QUANTO.getValue() );
        ProductClassSubEnumValues.insertElementAt( ADR, ADR.getValue() );
        ProductClassSubEnumValues.insertElementAt( LOCAL_CURRENCY, LOCAL_CURRENCY.getValue() );
        ProductClassSubEnumValues.insertElementAt( FCRCY_SETTLED, FCRCY_SETTLED.getValue() );

        ProductClassSubShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductClassSubShortNames.insertElementAt( "QUANTO", QUANTO.getValue() );
        ProductClassSubShortNames.insertElementAt( "ADR", ADR.getValue() );
        ProductClassSubShortNames.insertElementAt( "LOCAL_CURRENCY", LOCAL_CURRENCY.getValue() );
        ProductClassSubShortNames.insertElementAt( "FCRCY_SETTLED", FCRCY_SETTLED.getValue() );

        ProductClassSubLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductClassSubLongNames.insertElementAt( "QUANTO", QUANTO.getValue() );
        ProductClassSubLongNames.insertElementAt( "ADR", ADR.getValue() );
        ProductClassSubLongNames.insertElementAt( "LOCAL_CURRENCY", LOCAL_CURRENCY.getValue() );
        ProductClassSubLongNames.insertElementAt( "FCRCY_SETTLED", FCRCY_SETTLED.getValue() );

        ProductClassSubDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        ProductClassSubDescriptions.insertElementAt( "Quanto Option", QUANTO.getValue() );
        ProductClassSubDescriptions.insertElementAt( "ADR Option", ADR.getValue() );
        ProductClassSubDescriptions.insertElementAt( "Local Currency", LOCAL_CURRENCY.getValue() );
        ProductClassSubDescriptions.insertElementAt( "FCRCY_SETTLED", FCRCY_SETTLED.getValue() );
    }

    /**
     * Returns the static collection itself, not a copy, so every instance shares it and a change
     * made by one caller is seen by all.
     */
    public OTCCollection getEnumValues() { return ProductClassSubEnumValues; }
    public OTCCollection getShortNames() { return ProductClassSubShortNames; }
    public OTCCollection getLongNames() { return ProductClassSubLongNames; }
    public OTCCollection getDescriptions() { return ProductClassSubDescriptions; }
    public String getClassName() {
        return "ProductClassSubEnumeration";
    }
}
