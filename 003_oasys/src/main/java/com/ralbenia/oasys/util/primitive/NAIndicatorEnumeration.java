/*
 * Defines a four-valued yes/no/not-applicable indicator as fixed instances valued 0 to 3. At class
 * load it fills four tables at the position of each value, so a value indexes its instance, short
 * name, long name and description alike. The table getters return these shared static collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class NAIndicatorEnumeration extends OTCEnumeration {
    private static OTCCollection NAIndicatorEnumValues = new OTCCollection();
    private static OTCCollection NAIndicatorShortNames = new OTCCollection();
    private static OTCCollection NAIndicatorLongNames = new OTCCollection();
    private static OTCCollection NAIndicatorDescriptions = new OTCCollection();
    /**
     * Private, so UNDEFINED, YES, NO and NA are the only instances created from an int; the public
     * constructor below yields a separate object with the same value, not the constant itself.
     */
    private NAIndicatorEnumeration(int val) {
        super(val);
    }
    public NAIndicatorEnumeration( NAIndicatorEnumeration e ) {
        super(e.getValue());
    }
    public static final NAIndicatorEnumeration UNDEFINED = new NAIndicatorEnumeration (0);
    public static final NAIndicatorEnumeration YES = new NAIndicatorEnumeration (1);
    public static final NAIndicatorEnumeration NO = new NAIndicatorEnumeration (2);
    public static final NAIndicatorEnumeration NA = new NAIndicatorEnumeration (3);
    
    
    static {
        // Inserted in ascending order 0 to 3, so each lands right after the previous one; the
        // constants above already exist here because Java initializes statics in textual order.
        NAIndicatorEnumValues.insertElementAt(NAIndicatorEnumeration.UNDEFINED, NAIndicatorEnumeration.UNDEFINED.getValue());
        NAIndicatorEnumValues.insertElementAt(NAIndicatorEnumeration.YES, NAIndicatorEnumeration.YES.getValue());        
        NAIndicatorEnumValues.insertElementAt(NAIndicatorEnumeration.NO, NAIndicatorEnumeration.NO.getValue());
        NAIndicatorEnumValues.insertElementAt(NAIndicatorEnumeration.NA, NAIndicatorEnumeration.NA.getValue());
        
        NAIndicatorShortNames.insertElementAt("UNDEFINED", NAIndicatorEnumeration.UNDEFINED.getValue());
        NAIndicatorShortNames.insertElementAt("YES", NAIndicatorEnumeration.YES.getValue());
        NAIndicatorShortNames.insertElementAt("NO", NAIndicatorEnumeration.NO.getValue());
        NAIndicatorShortNames.insertElementAt("NA", NAIndicatorEnumeration.NA.getValue());
        
        NAIndicatorLongNames.insertElementAt("UNDEFINED", NAIndicatorEnumeration.UNDEFINED.getValue());
        NAIndicatorLongNames.insertElementAt("YES", NAIndicatorEnumeration.YES.getValue());
        NAIndicatorLongNames.insertElementAt("NO", NAIndicatorEnumeration.NO.getValue());
        NAIndicatorLongNames.insertElementAt("NA", NAIndicatorEnumeration.NA.getValue());
        
        NAIndicatorDescriptions.insertElementAt("UNDEFINED", NAIndicatorEnumeration.UNDEFINED.getValue());
        // Only UNDEFINED has description text; values 1 to 3 map to empty strings, while the short
        // and long names still give "YES", "NO" and "NA".
        NAIndicatorDescriptions.insertElementAt("", NAIndicatorEnumeration.YES.getValue());
        NAIndicatorDescriptions.insertElementAt("", NAIndicatorEnumeration.NO.getValue());
        NAIndicatorDescriptions.insertElementAt("", NAIndicatorEnumeration.NA.getValue());
        
    }
    
    /**
     * Returns the class-wide table shared by every instance, not a copy.
     */
    public OTCCollection getEnumValues() {
        return NAIndicatorEnumValues;
    }
    public OTCCollection getShortNames() {
        return NAIndicatorShortNames;
    }
    public OTCCollection getLongNames() {
        return NAIndicatorLongNames;
    }
    public OTCCollection getDescriptions() {
        return NAIndicatorDescriptions;
    }
    
    public String getClassName() {
        return "NAIndicatorEnumeration";
    }
}
