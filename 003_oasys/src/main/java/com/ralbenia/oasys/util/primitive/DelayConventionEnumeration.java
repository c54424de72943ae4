package com.ralbenia.oasys.util.primitive;

/**
Implements an element of the DelayConvention enumeration that consists of the following values: <p>
<ul>
<li>DelayConventionEnumeration.UNDEFINED	: Delay convention is undefined
<li>DelayConventionEnumeration.ACTUAL_DAYS	: Actual days
<li>DelayConventionEnumeration.BUSINESS_DAYS: Business days
<li>DelayConventionEnumeration.X30DAYS_PER_MONTH	: 30 days per month
</ul>

*/
final public class DelayConventionEnumeration extends OTCEnumeration {

  /**
    A collection of DelayConventionEnumeration values.
   */

    private static OTCCollection DelayConventionEnumValues = new OTCCollection();

  /**
    A collection of DelayConventionEnumeration short names.
   */

    private static OTCCollection DelayConventionShortNames = new OTCCollection();

  /**
    A collection of DelayConventionEnumeration long names.
   */

    private static OTCCollection DelayConventionLongNames = new OTCCollection();


  /**
    A collection of DelayConventionEnumeration long descriptions.
   */

    private static OTCCollection DelayConventionDescriptions = new OTCCollection();

    private  DelayConventionEnumeration(int val){super(val);}

    /**
     * Copies only the value into a new object, so == against the constant is false for the copy.
     */
    public DelayConventionEnumeration(DelayConventionEnumeration e){super(e.getValue());}
  /**
   *  The DelayConventionEnumeration object for Undefined.
   */
    public static final DelayConventionEnumeration UNDEFINED = new DelayConventionEnumeration(0);
  /**
   *  The DelayConventionEnumeration object for Actual Days.
   */
    public static final DelayConventionEnumeration ACTUAL_DAYS = new DelayConventionEnumeration(1);
  /**
   *  The DelayConventionEnumeration object for Business Days.
   */
    public static final DelayConventionEnumeration BUSINESS_DAYS = new DelayConventionEnumeration(2);
  /**
   *  The DelayConventionEnumeration object for 30 Days Per Month.
   */
    public static final DelayConventionEnumeration X30DAYS_PER_MONTH = new DelayConventionEnumeration(3);


    /**
     * This block must stay below the four constants, because static initializers run in textual
     * order and the constants would still be null here. Each entry goes in at the index given by
     * its constant's value, in ascending order, so one index picks the same entry in all four
     * collections.
     */
    static // static constructor
    {
        DelayConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        DelayConventionEnumValues.insertElementAt(ACTUAL_DAYS, ACTUAL_DAYS.getValue());
        DelayConventionEnumValues.insertElementAt(BUSINESS_DAYS, BUSINESS_DAYS.getValue());
        DelayConventionEnumValues.insertElementAt(X30DAYS_PER_MONTH, X30DAYS_PER_MONTH.getValue());

        DelayConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DelayConventionShortNames.insertElementAt("ACTUAL_DAYS", ACTUAL_DAYS.getValue());
        DelayConventionShortNames.insertElementAt("BUSINESS_DAYS", BUSINESS_DAYS.getValue());
        // The Java constant has an X prefix because an identifier cannot start with a digit; the
        // stored names leave the X out.
        DelayConventionShortNames.insertElementAt("30DAYS_PER_MONTH", X30DAYS_PER_MONTH.getValue());

        DelayConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DelayConventionLongNames.insertElementAt("ACTUAL_DAYS", ACTUAL_DAYS.getValue());
        DelayConventionLongNames.insertElementAt("BUSINESS_DAYS", BUSINESS_DAYS.getValue());
        DelayConventionLongNames.insertElementAt("30DAYS_PER_MONTH", X30DAYS_PER_MONTH.getValue());

        DelayConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DelayConventionDescriptions.insertElementAt("", ACTUAL_DAYS.getValue());
        DelayConventionDescriptions.insertElementAt("", BUSINESS_DAYS.getValue());
        DelayConventionDescriptions.insertElementAt("", X30DAYS_PER_MONTH.getValue());
    }

    /**
     * Returns the shared static collection itself, not a copy.
     */
    public OTCCollection getEnumValues() { return DelayConventionEnumValues; }

    public OTCCollection getShortNames() { return DelayConventionShortNames; }

    public OTCCollection getLongNames() { return DelayConventionLongNames; }

    public OTCCollection getDescriptions() { return DelayConventionDescriptions; }


    /**
     * This is a literal, so renaming the class does not change it.
     */
    public String  getClassName()
    {
    return "DelayConventionEnumeration";
    }

}
