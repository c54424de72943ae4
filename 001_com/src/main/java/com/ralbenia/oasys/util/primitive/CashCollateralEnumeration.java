/*
 * Lists the cash collateral entry kinds as OTCEnumeration constants numbered 0 to 12 with no gaps.
 * A static block loads four parallel tables (values, short names, long names and descriptions) and
 * stores each entry at the index equal to its constant's value, so one int selects matching
 * entries across all four. The getters return these class-wide tables, so every instance,
 * including copies, reads the same data. Short and long names are identical strings for every
 * value.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Defines the Collateral type
 *
 */
public final class CashCollateralEnumeration extends OTCEnumeration
{
/**
 * Declared before the constants, so the table already exists when the static block below writes
 * into it; static fields initialise in source order.
 */
private static OTCCollection CashCollateralEnumValues = new OTCCollection();
private static OTCCollection CashCollateralShortNames = new OTCCollection();
private static OTCCollection CashCollateralLongNames = new OTCCollection();
private static OTCCollection CashCollateralDescriptions = new OTCCollection();

/**
 * Private, and the class is final, so outside code gets an instance only as one of the constants
 * below or as a copy of one.
 */
private CashCollateralEnumeration( int val )
{
    super( val );
    }

public CashCollateralEnumeration( CashCollateralEnumeration e )
{
    // Takes the value from e, so e must not be null; the result is a new object, not the constant
    // itself.
    super( e.getValue() );
    }

/**
 * Values double as table indexes, so they must stay 0-based and consecutive.
 */
public static final CashCollateralEnumeration UNDEFINED = new CashCollateralEnumeration( 0 );
public static final CashCollateralEnumeration COLLATERAL = new CashCollateralEnumeration( 1 );
public static final CashCollateralEnumeration INDEPENDENT_AMOUNT = new CashCollateralEnumeration( 2 );
public static final CashCollateralEnumeration CUSHION_AMOUNT = new CashCollateralEnumeration( 3 );
public static final CashCollateralEnumeration PAY_INTEREST = new CashCollateralEnumeration( 4 );
public static final CashCollateralEnumeration RCV_INTEREST = new CashCollateralEnumeration( 5 );
public static final CashCollateralEnumeration INV_GRADE_PREMIUM = new CashCollateralEnumeration( 6 );
public static final CashCollateralEnumeration FEE = new CashCollateralEnumeration( 7 );
public static final CashCollateralEnumeration COLL_TRANSFER = new CashCollateralEnumeration( 8 );
public static final CashCollateralEnumeration IND_AMT_TRANSFER = new CashCollateralEnumeration( 9 );
public static final CashCollateralEnumeration IGP_TRANSFER = new CashCollateralEnumeration( 10 );
public static final CashCollateralEnumeration ADJ_PAY_INTEREST = new CashCollateralEnumeration( 11 );
/**
 * ADJ_RCV_INTEREST holds the highest value; a new constant would take 13 and need a matching
 * insert in each of the four tables at that index.
 */
public static final CashCollateralEnumeration ADJ_RCV_INTEREST = new CashCollateralEnumeration( 12 );

/*
 * Build collections of values, short names, long names and descriptions
 */


static
{
    // Each insert passes the constant's own value as the index; because the inserts go in
    // ascending order from 0, that index always equals the count of entries already in the table.
    CashCollateralEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
    CashCollateralEnumValues.insertElementAt( COLLATERAL, COLLATERAL.getValue() );
    CashCollateralEnumValues.insertElementAt( INDEPENDENT_AMOUNT, INDEPENDENT_AMOUNT.getValue() );
    CashCollateralEnumValues.insertElementAt( CUSHION_AMOUNT, CUSHION_AMOUNT.getValue() );
    CashCollateralEnumValues.insertElementAt( PAY_INTEREST, PAY_INTEREST.getValue() );
    CashCollateralEnumValues.insertElementAt( RCV_INTEREST, RCV_INTEREST.getValue() );
    CashCollateralEnumValues.insertElementAt( INV_GRADE_PREMIUM, INV_GRADE_PREMIUM.getValue() );
    CashCollateralEnumValues.insertElementAt( FEE, FEE.getValue() );
    CashCollateralEnumValues.insertElementAt( COLL_TRANSFER, COLL_TRANSFER.getValue() );
    CashCollateralEnumValues.insertElementAt( IND_AMT_TRANSFER, IND_AMT_TRANSFER.getValue() );
    CashCollateralEnumValues.insertElementAt( IGP_TRANSFER, IGP_TRANSFER.getValue() );
    CashCollateralEnumValues.insertElementAt( ADJ_PAY_INTEREST, ADJ_PAY_INTEREST.getValue() );
    CashCollateralEnumValues.insertElementAt( ADJ_RCV_INTEREST, ADJ_RCV_INTEREST.getValue() );


    // Short names repeat the constant names, e.g. index 7 holds "FEE" for FEE.
    CashCollateralShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
    CashCollateralShortNames.insertElementAt( "COLLATERAL", COLLATERAL.getValue() );
    CashCollateralShortNames.insertElementAt( "INDEPENDENT_AMOUNT", INDEPENDENT_AMOUNT.getValue() );
    CashCollateralShortNames.insertElementAt( "CUSHION_AMOUNT", CUSHION_AMOUNT.getValue() );
    CashCollateralShortNames.insertElementAt( "PAY_INTEREST", PAY_INTEREST.getValue() );
    CashCollateralShortNames.insertElementAt( "RCV_INTEREST", RCV_INTEREST.getValue() );
    CashCollateralShortNames.insertElementAt( "INV_GRADE_PREMIUM", INV_GRADE_PREMIUM.getValue() );
    CashCollateralShortNames.insertElementAt( "FEE", FEE.getValue() );
    CashCollateralShortNames.insertElementAt( "COLL_TRANSFER", COLL_TRANSFER.getValue() );
    CashCollateralShortNames.insertElementAt( "IND_AMT_TRANSFER", IND_AMT_TRANSFER.getValue() );
    CashCollateralShortNames.insertElementAt( "IGP_TRANSFER", IGP_TRANSFER.getValue() );
    CashCollateralShortNames.insertElementAt( "ADJ_PAY_INTEREST", ADJ_PAY_INTEREST.getValue() );
    CashCollateralShortNames.insertElementAt( "ADJ_RCV_INTEREST", ADJ_RCV_INTEREST.getValue() );


    CashCollateralLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
    CashCollateralLongNames.insertElementAt( "COLLATERAL", COLLATERAL.getValue() );
    CashCollateralLongNames.insertElementAt( "INDEPENDENT_AMOUNT", INDEPENDENT_AMOUNT.getValue() );
    CashCollateralLongNames.insertElementAt( "CUSHION_AMOUNT", CUSHION_AMOUNT.getValue() );
    CashCollateralLongNames.insertElementAt( "PAY_INTEREST", PAY_INTEREST.getValue() );
    CashCollateralLongNames.insertElementAt( "RCV_INTEREST", RCV_INTEREST.getValue() );
    CashCollateralLongNames.insertElementAt( "INV_GRADE_PREMIUM", INV_GRADE_PREMIUM.getValue() );
    CashCollateralLongNames.insertElementAt( "FEE", FEE.getValue() );
    CashCollateralLongNames.insertElementAt( "COLL_TRANSFER", COLL_TRANSFER.getValue() );
    CashCollateralLongNames.insertElementAt( "IND_AMT_TRANSFER", IND_AMT_TRANSFER.getValue() );
    CashCollateralLongNames.insertElementAt( "IGP_TRANSFER", IGP_TRANSFER.getValue() );
    CashCollateralLongNames.insertElementAt( "ADJ_PAY_INTEREST", ADJ_PAY_INTEREST.getValue() );
    CashCollateralLongNames.insertElementAt( "ADJ_RCV_INTEREST", ADJ_RCV_INTEREST.getValue() );

    
    // Only UNDEFINED gets descriptive text; the other twelve values map to an empty string, so
    // anything showing descriptions gets blank text for them.
    CashCollateralDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
    CashCollateralDescriptions.insertElementAt( "", COLLATERAL.getValue() );
    CashCollateralDescriptions.insertElementAt( "", INDEPENDENT_AMOUNT.getValue() );
    CashCollateralDescriptions.insertElementAt( "", CUSHION_AMOUNT.getValue() );
    CashCollateralDescriptions.insertElementAt( "", PAY_INTEREST.getValue() );
    CashCollateralDescriptions.insertElementAt( "", RCV_INTEREST.getValue() );
    CashCollateralDescriptions.insertElementAt( "", INV_GRADE_PREMIUM.getValue() );
    CashCollateralDescriptions.insertElementAt( "", FEE.getValue() );
    CashCollateralDescriptions.insertElementAt( "", COLL_TRANSFER.getValue() );
    CashCollateralDescriptions.insertElementAt( "", IND_AMT_TRANSFER.getValue() );
    CashCollateralDescriptions.insertElementAt( "", IGP_TRANSFER.getValue() );
    CashCollateralDescriptions.insertElementAt( "", ADJ_PAY_INTEREST.getValue() );
    CashCollateralDescriptions.insertElementAt( "", ADJ_RCV_INTEREST.getValue() );
    }


/**
 * Returns the enum Values for this enum
 *
 * @return OTCCollection
 */
public OTCCollection getEnumValues()
{
    // Returns the static table by reference, not a copy, so edits through it affect every
    // instance.
    return CashCollateralEnumValues;
    }

/**
 * Returns the short names for this enum
 *
 * @return OTCCollection
 */
public OTCCollection getShortNames()
{
    // Lookup by value: elementAt(FEE.getValue()) on this table yields "FEE".
    return CashCollateralShortNames;
    }

/**
 * Returns the long names for this enum
 *
 * @return OTCCollection
 */
public OTCCollection getLongNames()
{
    // Same strings as the short-name table, index for index.
    return CashCollateralLongNames;
    }

/**
 * Returns the descriptions for this enum
 *
 * @return OTCCollection
 */
public OTCCollection getDescriptions()
{
    // For any value above 0 this table yields an empty string.
    return CashCollateralDescriptions;
    }

public String getClassName()
{
    // A hard-coded literal, not derived from the class, so a rename must update it too.
    return "CashCollateralEnumeration";
    }
}
