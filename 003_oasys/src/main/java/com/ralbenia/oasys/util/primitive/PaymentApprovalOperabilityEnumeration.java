/*
 * Describes how payments are approved with four constants valued 0 to 3: UNDEFINED, MANUAL,
 * BUILT_IN_NSTP for system-supported but not straight-through processing, and BUILT_IN_STP for
 * straight-through processing. Static tables declared above the constants are created first, the
 * constants next. The static block then stores, at the index equal to each value, the constant,
 * its short name, its long name and its description. The overridden getters return these shared
 * tables, and getClassName returns the class name as a fixed string.
 */
package com.ralbenia.oasys.util.primitive;

/**
* Method of approving payments and complying with pre-defined business rules.
*/
public final class PaymentApprovalOperabilityEnumeration extends OTCEnumeration{
    /**
     * Shared by all instances; index 3 in every table refers to BUILT_IN_STP.
     */
    private static OTCCollection paymentApprovalOperabilityEnumValues = 
        new OTCCollection();
    private static OTCCollection paymentApprovalOperabilityShortNames = 
        new OTCCollection();
    private static OTCCollection paymentApprovalOperabilityLongNames = 
        new OTCCollection();   
    private static OTCCollection paymentApprovalOperabilityDescriptions = 
        new OTCCollection();

    /**
     * Private, so these four constants are the only values created from an int.
     */
    private PaymentApprovalOperabilityEnumeration(int val) {
        super(val);
    }
    /**
     * Builds a distinct object holding e's value rather than returning the constant, so ==
     * comparisons with it are false; a null e throws NullPointerException.
     */
    public PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration e)
    {
        super(e.getValue());
    }

    /**
         Undefined
    */
    public static final PaymentApprovalOperabilityEnumeration UNDEFINED  = new PaymentApprovalOperabilityEnumeration(0);

    /**
         The process requires manual intervention.
    */
    public static final PaymentApprovalOperabilityEnumeration MANUAL  = new PaymentApprovalOperabilityEnumeration(1);

    /**
         The process is supported by the system, but not automated in a straight-through processing.
    */
    public static final PaymentApprovalOperabilityEnumeration BUILT_IN_NSTP  = new PaymentApprovalOperabilityEnumeration(2);

    /**
         The process is a straight-through processing.
    */
    public static final PaymentApprovalOperabilityEnumeration BUILT_IN_STP  = new PaymentApprovalOperabilityEnumeration(3);

    static {
        // Ascending order from 0 means each insert lands on the index right after the previous
        // one.
        paymentApprovalOperabilityEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        paymentApprovalOperabilityEnumValues.insertElementAt(MANUAL, MANUAL.getValue());
        paymentApprovalOperabilityEnumValues.insertElementAt(BUILT_IN_NSTP, BUILT_IN_NSTP.getValue());
        paymentApprovalOperabilityEnumValues.insertElementAt(BUILT_IN_STP, BUILT_IN_STP.getValue());
        // UNDEFINED is spelled Undefined in mixed case in the short names, long names and
        // descriptions, while the other three are upper case.
        paymentApprovalOperabilityShortNames.insertElementAt("Undefined", UNDEFINED.getValue());
        paymentApprovalOperabilityShortNames.insertElementAt("MANUAL", MANUAL.getValue()); 
        paymentApprovalOperabilityShortNames.insertElementAt("BUILT_IN_NSTP", BUILT_IN_NSTP.getValue());
        paymentApprovalOperabilityShortNames.insertElementAt("BUILT_IN_STP", BUILT_IN_STP.getValue());
        paymentApprovalOperabilityLongNames.insertElementAt("Undefined", UNDEFINED.getValue());
        paymentApprovalOperabilityLongNames.insertElementAt("MANUAL", MANUAL.getValue());
        paymentApprovalOperabilityLongNames.insertElementAt("BUILT_IN_NSTP", BUILT_IN_NSTP.getValue());
        paymentApprovalOperabilityLongNames.insertElementAt("BUILT_IN_STP", BUILT_IN_STP.getValue());
        paymentApprovalOperabilityDescriptions.insertElementAt("Undefined", UNDEFINED.getValue());
        paymentApprovalOperabilityDescriptions.insertElementAt("The process requires manual intervention.", MANUAL.getValue());
        // The stored description of BUILT_IN_NSTP is shorter than the text in its own doc comment
        // and leaves out the straight-through part.
        paymentApprovalOperabilityDescriptions.insertElementAt("The process is supported by the system.", BUILT_IN_NSTP.getValue());
        paymentApprovalOperabilityDescriptions.insertElementAt("The process is a straight-through processing.", BUILT_IN_STP.getValue());
    }

    /**  
                   Get Enum Collection.
    */
    @Override
    public OTCCollection getEnumValues() { return paymentApprovalOperabilityEnumValues; }

    /** 
                   Get Short Names.
    */
    @Override
    public OTCCollection getShortNames() { return paymentApprovalOperabilityShortNames; }

    /** 
                   Get Long Names.
    */
    @Override
    public OTCCollection getLongNames() { return paymentApprovalOperabilityLongNames; }

    /** 
                   Get Descriptions.
    */
    @Override
    public OTCCollection getDescriptions() { return paymentApprovalOperabilityDescriptions; }

    /** 
                    Get Class Name.
    */
    @Override
    public String getClassName()  { return "PaymentApprovalOperabilityEnumeration";}
}
