/*
 * Defines ten option and futures payoff shapes as singletons of an OTCEnumeration subclass,
 * numbered 0 to 9. They run from UNDEFINED and FUTURE through plain CALL and PUT, the two spreads,
 * and the straddle, strangle, strip and strap combinations. A static block fills four parallel
 * class-wide tables (instances, short names, long names and descriptions) at the index given by
 * each constant's getValue(), and the instance getters return those tables. The description
 * strings hold payoff formulas as text only; nothing here evaluates them.
 */
package com.ralbenia.oasys.util.primitive;

public final class OptionFutureEnumeration
       extends OTCEnumeration
{

   /**
    * Private: outside code gets values only through the constants or the copy constructor, so
    * every instance carries one of the ten numbered values.
    */
   private OptionFutureEnumeration(int val)
    {
        super(val);
    }

    /**
     * Builds a new object with e's value. It is not == to the constant it copies, and a null e
     * throws a NullPointerException.
     */
    public OptionFutureEnumeration(OptionFutureEnumeration e)
    {
       super(e.getValue());
    }

    private static OTCCollection OptionFutureEnumValues = new OTCCollection();
    private static OTCCollection OptionFutureShortNames = new OTCCollection();
    private static OTCCollection OptionFutureLongNames = new OTCCollection();
    private static OTCCollection OptionFutureDescriptions = new OTCCollection();

    /**
     * Numbers run 0 to 9 without gaps and double as table indices, so a new shape needs the next
     * number and an entry in each of the four groups in the static initializer.
     */
    public static final OptionFutureEnumeration UNDEFINED = new OptionFutureEnumeration(0);
    public static final OptionFutureEnumeration FUTURE  = new OptionFutureEnumeration(1);
    public static final OptionFutureEnumeration CALL = new OptionFutureEnumeration(2);
    public static final OptionFutureEnumeration PUT   = new OptionFutureEnumeration(3);
    public static final OptionFutureEnumeration CALL_SPREAD = new OptionFutureEnumeration(4);
    public static final OptionFutureEnumeration PUT_SPREAD  = new OptionFutureEnumeration(5);
    public static final OptionFutureEnumeration STRADDLE = new OptionFutureEnumeration(6);
    public static final OptionFutureEnumeration STRANGLE = new OptionFutureEnumeration(7);
    public static final OptionFutureEnumeration STRIP    = new OptionFutureEnumeration(8);
    public static final OptionFutureEnumeration STRAP    = new OptionFutureEnumeration(9);

    static {
        // Initialize Enumeration Values
        OptionFutureEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        OptionFutureEnumValues.insertElementAt(FUTURE, FUTURE.getValue());
        OptionFutureEnumValues.insertElementAt(CALL, CALL.getValue());
        OptionFutureEnumValues.insertElementAt(PUT, PUT.getValue());
        OptionFutureEnumValues.insertElementAt(CALL_SPREAD, CALL_SPREAD.getValue());
        OptionFutureEnumValues.insertElementAt(PUT_SPREAD, PUT_SPREAD.getValue());
        OptionFutureEnumValues.insertElementAt(STRADDLE, STRADDLE.getValue());
        OptionFutureEnumValues.insertElementAt(STRANGLE, STRANGLE.getValue());
        OptionFutureEnumValues.insertElementAt(STRIP, STRIP.getValue());
        OptionFutureEnumValues.insertElementAt(STRAP, STRAP.getValue());

        // Initialize Enumeration ShortNames
        OptionFutureShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionFutureShortNames.insertElementAt("FUTURE", FUTURE.getValue());
        OptionFutureShortNames.insertElementAt("CALL", CALL.getValue());
        OptionFutureShortNames.insertElementAt("PUT", PUT.getValue());
        OptionFutureShortNames.insertElementAt("CALL_SPREAD", CALL_SPREAD.getValue());
        OptionFutureShortNames.insertElementAt("PUT_SPREAD", PUT_SPREAD.getValue());
        OptionFutureShortNames.insertElementAt("STRADDLE", STRADDLE.getValue());
        OptionFutureShortNames.insertElementAt("STRANGLE", STRANGLE.getValue());
        OptionFutureShortNames.insertElementAt("STRIP", STRIP.getValue());
        OptionFutureShortNames.insertElementAt("STRAP", STRAP.getValue());

        // Initialize Enumeration LongNames
        OptionFutureLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionFutureLongNames.insertElementAt("FUTURE", FUTURE.getValue());
        OptionFutureLongNames.insertElementAt("CALL", CALL.getValue());
        OptionFutureLongNames.insertElementAt("PUT", PUT.getValue());
        // Long names replace the underscore with a space only for the two spread values; for
        // example, value 4 is "CALL_SPREAD" as a short name and "CALL SPREAD" here.
        OptionFutureLongNames.insertElementAt("CALL SPREAD", CALL_SPREAD.getValue());
        OptionFutureLongNames.insertElementAt("PUT SPREAD", PUT_SPREAD.getValue());
        OptionFutureLongNames.insertElementAt("STRADDLE", STRADDLE.getValue());
        OptionFutureLongNames.insertElementAt("STRANGLE", STRANGLE.getValue());
        OptionFutureLongNames.insertElementAt("STRIP", STRIP.getValue());
        OptionFutureLongNames.insertElementAt("STRAP", STRAP.getValue());

        // Initialize Enumeration Descriptions
        OptionFutureDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionFutureDescriptions.insertElementAt("For Equity Synthetic, Rate = ((CurrentIndex / BaseIndex) -1) * RateFactor, with no minimum or maximum. For IndexOption, Payment = NumberOfContracts * Opt1Multiplier * (CurrentIndex - Opt1Strike).", FUTURE.getValue());
        // Worked reading of the CALL text for an index option: 10 contracts, multiplier 5, strike
        // 100 and index 110 give 10 * 5 * (110 - 100) = 500. An index of 90 gives a negative
        // product, which the stated minimum of 0 raises to 0.
        OptionFutureDescriptions.insertElementAt("For Equity Synthetic, Rate = ((CurrentIndex / BaseIndex) -1) * RateFactor, minimum 0, no maximum. For IndexOption, Payment = NumberOfContracts * Opt1Multiplier * (CurrentIndex - Opt1Strike), minimum 0, no maximum.", CALL.getValue());
        OptionFutureDescriptions.insertElementAt("For Equity Synthetic, Rate = (1 - (CurrentIndex / BaseIndex)) * RateFactor, minimum 0, no maximum. For IndexOption, Payment = NumberOfContracts * Opt1Multiplier * (Opt1Strike - CurrentIndex), minimum 0, no maximum.", PUT.getValue());
        // In the CALL_SPREAD text, Opt2Strike caps the index. With strikes 100 and 120 and an
        // index of 130, 120 replaces 130, so 10 contracts at multiplier 5 pay 10 * 5 * (120 - 100)
        // = 1000, the most this spread can pay.
        OptionFutureDescriptions.insertElementAt("For Equity Synthetic, Rate = ((CurrentIndex / BaseIndex) -1) * RateFactor, minimum 0, maximum rate or payment. For IndexOption if CurrentIndex < Opt2Strike, Payment = NumberOfContracts * Opt1Multiplier * (CurrentIndex - Opt1Strike), minimum 0. If CurrentIndex >= Opt2Strike, Opt2Strike value replaces CurrentIndex in formula.", CALL_SPREAD.getValue());
        OptionFutureDescriptions.insertElementAt("For Equity Synthetic, Rate = (1 - (CurrentIndex / BaseIndex)) * RateFactor, minimum 0, maximum rate or payment. For IndexOption if CurrentIndex > Opt2Strike, Payment = NumberOfContracts * Opt1Multiplier * (Opt1Strike - CurrentIndex), minimum 0. If CurrentIndex <= Opt2Strike, Opt2Strike value replaces CurrentIndex in formula.", PUT_SPREAD.getValue());
        // The last four descriptions say these shapes are not defined for Equity Synthetic. They
        // differ only in how the call and put multipliers compare and whether the strikes are the
        // same.
        OptionFutureDescriptions.insertElementAt("For IndexOption, Call option multiplier is same as put option multiplier at the same strike. Not defined for Equity Synthetic.", STRADDLE.getValue());
        OptionFutureDescriptions.insertElementAt("For IndexOption, Call option multiplier is same as put option multiplier at different strikes. Not defined for Equity Synthetic.", STRANGLE.getValue());
        OptionFutureDescriptions.insertElementAt("For IndexOption, Put option multiplier is greater than call option multiplier at the same strike. Not defined for Equity Synthetic.", STRIP.getValue());
        OptionFutureDescriptions.insertElementAt("For IndexOption, Call option multiplier is greater than put option multiplier at the same strike. Not defined for Equity Synthetic.", STRAP.getValue());
    }


    /**
     * Returns the static table itself, not a copy, so all instances share it and a caller's change
     * affects every later lookup.
     */
    public OTCCollection getEnumValues()
    {
        return OptionFutureEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return OptionFutureShortNames;
    }

    public OTCCollection getLongNames()
    {
        return OptionFutureLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return OptionFutureDescriptions;
    }

    /**
     * A fixed literal, so it must be edited by hand if the class is renamed.
     */
    public String getClassName()
    {
        return "OptionFutureEnumeration";
    }


}
