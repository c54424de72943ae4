/*
 * Names the kinds of collateral statement as OTCEnumeration constants numbered 0 to 7, from
 * UNDEFINED through SECURITY_POSITION. Static initialisation first creates four empty tables, then
 * the constants, then runs a static block that stores each constant, its short name, long name and
 * description at the index equal to its value. Getters on any instance return those shared tables,
 * so an int such as 3 resolves to MTM and to the text "MTM" in both name tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class CollateralStmtEnumeration extends OTCEnumeration
{
    /**
     * Class-wide table indexed by statement value; it must exist before the static block runs,
     * which its earlier declaration ensures.
     */
    private static OTCCollection CollateralStmtEnumValues = new OTCCollection();
    private static OTCCollection CollateralStmtShortNames = new OTCCollection();
    private static OTCCollection CollateralStmtLongNames = new OTCCollection();
    private static OTCCollection CollateralStmtDescriptions = new OTCCollection();

    /**
     * Private, so raw ints become instances only through the constants declared below.
     */
    private CollateralStmtEnumeration(int val)
    {
        super(val);
    }
    public CollateralStmtEnumeration(CollateralStmtEnumeration e)
    {
        // Reads e's value, so a null argument throws NullPointerException; the copy is a separate
        // object with an equal value.
        super(e.getValue());
    }
    /**
     * Numbering is dense and starts at 0 because each value is reused as a table position.
     */
    public static final CollateralStmtEnumeration UNDEFINED = new CollateralStmtEnumeration(0);
    public static final CollateralStmtEnumeration PORTFOLIO = new CollateralStmtEnumeration(1);
    public static final CollateralStmtEnumeration SUMMARY = new CollateralStmtEnumeration(2);
    public static final CollateralStmtEnumeration MTM = new CollateralStmtEnumeration(3);
    public static final CollateralStmtEnumeration INIMARGIN = new CollateralStmtEnumeration(4);
    public static final CollateralStmtEnumeration INTEREST = new CollateralStmtEnumeration(5);
    public static final CollateralStmtEnumeration MARGIN_HEDGE_FUND = new CollateralStmtEnumeration(6);
    /**
     * Adding a kind means value 8 plus one insert per table at index 8, after the existing ones.
     */
    public static final CollateralStmtEnumeration SECURITY_POSITION = new CollateralStmtEnumeration(7);

  
    /*
     * Build collections of values, short names, long names and descriptions
     */
    static
    {
        // Ascending inserts from 0 keep each passed index equal to the current table size, e.g.
        // SECURITY_POSITION goes in at 7 after seven earlier entries.
        CollateralStmtEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CollateralStmtEnumValues.insertElementAt(PORTFOLIO, PORTFOLIO.getValue());
        CollateralStmtEnumValues.insertElementAt(SUMMARY, SUMMARY.getValue());
        CollateralStmtEnumValues.insertElementAt(MTM, MTM.getValue());
        CollateralStmtEnumValues.insertElementAt(INIMARGIN, INIMARGIN.getValue());
        CollateralStmtEnumValues.insertElementAt(INTEREST, INTEREST.getValue());
        CollateralStmtEnumValues.insertElementAt(MARGIN_HEDGE_FUND, MARGIN_HEDGE_FUND.getValue());
        CollateralStmtEnumValues.insertElementAt(SECURITY_POSITION, SECURITY_POSITION.getValue());

        // Short names echo the constant identifiers.
        CollateralStmtShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralStmtShortNames.insertElementAt("PORTFOLIO", PORTFOLIO.getValue());
        CollateralStmtShortNames.insertElementAt("SUMMARY", SUMMARY.getValue());
        CollateralStmtShortNames.insertElementAt("MTM", MTM.getValue());
        CollateralStmtShortNames.insertElementAt("INIMARGIN", INIMARGIN.getValue());
        CollateralStmtShortNames.insertElementAt("INTEREST", INTEREST.getValue());
        CollateralStmtShortNames.insertElementAt("MARGIN_HEDGE_FUND", MARGIN_HEDGE_FUND.getValue());
        CollateralStmtShortNames.insertElementAt("SECURITY_POSITION", SECURITY_POSITION.getValue());
     
        
        CollateralStmtLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralStmtLongNames.insertElementAt("PORTFOLIO", PORTFOLIO.getValue());
        CollateralStmtLongNames.insertElementAt("SUMMARY", SUMMARY.getValue());
        CollateralStmtLongNames.insertElementAt("MTM", MTM.getValue());
        CollateralStmtLongNames.insertElementAt("INIMARGIN", INIMARGIN.getValue());
        CollateralStmtLongNames.insertElementAt("INTEREST", INTEREST.getValue());
        CollateralStmtLongNames.insertElementAt("MARGIN_HEDGE_FUND", MARGIN_HEDGE_FUND.getValue());
        CollateralStmtLongNames.insertElementAt("SECURITY_POSITION", SECURITY_POSITION.getValue());
       

        // Apart from UNDEFINED, every statement kind carries an empty description.
        CollateralStmtDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralStmtDescriptions.insertElementAt("", PORTFOLIO.getValue());
        CollateralStmtDescriptions.insertElementAt("", SUMMARY.getValue());
        CollateralStmtDescriptions.insertElementAt("", MTM.getValue());
        CollateralStmtDescriptions.insertElementAt("", INIMARGIN.getValue());
        CollateralStmtDescriptions.insertElementAt("", INTEREST.getValue());
        CollateralStmtDescriptions.insertElementAt("", MARGIN_HEDGE_FUND.getValue());
        CollateralStmtDescriptions.insertElementAt("", SECURITY_POSITION.getValue());
       
    }


    /**
     * Returns the enum Values for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getEnumValues()
    {
        // Not a copy: changing the returned table alters lookups for all instances.
        return CollateralStmtEnumValues;
    }

    /**
     * Returns the short names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getShortNames()
    {
        // elementAt(INIMARGIN.getValue()) on this table, i.e. index 4, gives "INIMARGIN".
        return CollateralStmtShortNames;
    }

    /**
     * Returns the long names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getLongNames()
    {
        // Identical in content to the short-name table.
        return CollateralStmtLongNames;
    }

    /**
     * Returns the descriptions for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getDescriptions()
    {
        return CollateralStmtDescriptions;
    }

    public String getClassName()
    {
        // A literal string, so it has to be kept in step with the class name by hand.
        return "CollateralStmtEnumeration";
    }
}
