/*
 * Defines seven package status constants, from UNDEFINED (0) to REJECTED (6), as instances of an
 * OTCEnumeration subclass. A static initializer fills four parallel class-wide tables (values,
 * short names, long names and descriptions), each indexed by a constant's integer value. The
 * instance getters return those tables, so every instance exposes the same data.
 */
package com.ralbenia.oasys.util.primitive;

public final class PackageStatusEnumeration extends OTCEnumeration
{
    /**
     * Value-indexed table of the constants themselves; slot n holds the constant whose getValue()
     * is n, so slot 5 holds APPROVED.
     */
    private static OTCCollection PackageStatusEnumValues =
        new OTCCollection();
    private static OTCCollection PackageStatusShortNames =
        new OTCCollection();
    private static OTCCollection PackageStatusLongNames =
        new OTCCollection();
    private static OTCCollection PackageStatusDescriptions =
        new OTCCollection();

    /**
     * Private, so the only instances built from a raw int are the seven constants below.
     */
    private PackageStatusEnumeration( int val )
    {
        super( val );
    }

    /**
     * Builds a separate object with the same value as e; the new object is not one of the
     * constants.
     */
    public PackageStatusEnumeration( PackageStatusEnumeration e )
    {
        super( e.getValue() );
    }

    /**
     * These constants must stay declared above the static block, because Java runs static
     * initializers in text order and the block reads them; placed below it, they would still be
     * null when it runs.
     */
    public final static PackageStatusEnumeration UNDEFINED  =
        new PackageStatusEnumeration( 0 );
    public final static PackageStatusEnumeration PENDING  =
        new PackageStatusEnumeration( 1 );
    public final static PackageStatusEnumeration PENDING_CALLBACK  =
        new PackageStatusEnumeration( 2 );
    public final static PackageStatusEnumeration PENDING_ONE_APPROVAL  =
        new PackageStatusEnumeration( 3 );
    public final static PackageStatusEnumeration PENDING_LIMIT  =
        new PackageStatusEnumeration( 4 );
    public final static PackageStatusEnumeration APPROVED  =
        new PackageStatusEnumeration( 5 );
    public final static PackageStatusEnumeration REJECTED  =
        new PackageStatusEnumeration( 6 );

    static
    {
        // Inserts go in ascending value order, 0 through 6, so each insert lands at the next index
        // of the table. A new status needs the next unused value and an entry at that same index
        // in all four tables.
        PackageStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
        PackageStatusEnumValues.insertElementAt(PENDING,PENDING.getValue());
        PackageStatusEnumValues.insertElementAt(PENDING_CALLBACK,PENDING_CALLBACK.getValue());
        PackageStatusEnumValues.insertElementAt(PENDING_ONE_APPROVAL,PENDING_ONE_APPROVAL.getValue());
        PackageStatusEnumValues.insertElementAt(PENDING_LIMIT,PENDING_LIMIT.getValue());
        PackageStatusEnumValues.insertElementAt(APPROVED,APPROVED.getValue());
        PackageStatusEnumValues.insertElementAt(REJECTED,REJECTED.getValue());

        // The short names, long names and descriptions hold identical text here: each constant's
        // field name.
        PackageStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PackageStatusShortNames.insertElementAt("PENDING", PENDING.getValue());
        PackageStatusShortNames.insertElementAt("PENDING_CALLBACK", PENDING_CALLBACK.getValue());
        PackageStatusShortNames.insertElementAt("PENDING_ONE_APPROVAL", PENDING_ONE_APPROVAL.getValue());
        PackageStatusShortNames.insertElementAt("PENDING_LIMIT", PENDING_LIMIT.getValue());
        PackageStatusShortNames.insertElementAt("APPROVED", APPROVED.getValue());
        PackageStatusShortNames.insertElementAt("REJECTED", REJECTED.getValue());

        PackageStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PackageStatusLongNames.insertElementAt("PENDING", PENDING.getValue());
        PackageStatusLongNames.insertElementAt("PENDING_CALLBACK", PENDING_CALLBACK.getValue());
        PackageStatusLongNames.insertElementAt("PENDING_ONE_APPROVAL", PENDING_ONE_APPROVAL.getValue());
        PackageStatusLongNames.insertElementAt("PENDING_LIMIT", PENDING_LIMIT.getValue());
        PackageStatusLongNames.insertElementAt("APPROVED", APPROVED.getValue());
        PackageStatusLongNames.insertElementAt("REJECTED", REJECTED.getValue());

        PackageStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PackageStatusDescriptions.insertElementAt("PENDING", PENDING.getValue());
        PackageStatusDescriptions.insertElementAt("PENDING_CALLBACK", PENDING_CALLBACK.getValue());
        PackageStatusDescriptions.insertElementAt("PENDING_ONE_APPROVAL", PENDING_ONE_APPROVAL.getValue());
        PackageStatusDescriptions.insertElementAt("PENDING_LIMIT", PENDING_LIMIT.getValue());
        PackageStatusDescriptions.insertElementAt("APPROVED", APPROVED.getValue());
        PackageStatusDescriptions.insertElementAt("REJECTED", REJECTED.getValue());
    }

    /**
     * Returns the shared static table itself rather than a copy, so a change made through any
     * instance is seen by all; the same holds for the three getters below.
     */
    public OTCCollection getEnumValues()
    {
        return PackageStatusEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return PackageStatusShortNames;
    }

    public OTCCollection getLongNames()
    {
        return PackageStatusLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return PackageStatusDescriptions;
    }

    /**
     * This is fixed text rather than the runtime class name, so renaming the class means updating
     * it here.
     */
    public String getClassName()
    {
        return "PackageStatusEnumeration";
    }
}
