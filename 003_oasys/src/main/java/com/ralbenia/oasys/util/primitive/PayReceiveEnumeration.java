/*
 * Says whether a party pays or receives the product cash flows, using three constants valued 0, 1
 * and 2, the first for UNDEFINED. The static block fills four shared tables by value so that one
 * index yields the constant, its short name, long name and description, and the one-line getters
 * return those tables.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Determins whether stream is a payer of the party.
 */
public final class PayReceiveEnumeration extends OTCEnumeration{
    private static OTCCollection PayReceiveEnumValues = 
        new OTCCollection();
    private static OTCCollection PayReceiveShortNames = 
        new OTCCollection();
    private static OTCCollection PayReceiveLongNames = 
        new OTCCollection();   
    private static OTCCollection PayReceiveDescriptions = 
        new OTCCollection();

    /**
     * Private, which limits raw-int construction to the three constants.
     */
    private PayReceiveEnumeration(int val) {
        super(val);
    }
    /**
     * Copies e's value into a new, separate object; it is not == to PAY or RECEIVE, and a null e
     * throws NullPointerException.
     */
    public PayReceiveEnumeration(PayReceiveEnumeration e)
    {
        super(e.getValue());
    }

    /**
         Undefined
    */
    public static final PayReceiveEnumeration UNDEFINED  = new PayReceiveEnumeration(0);

    /**
        This party pays the product cash flows
    */
    public static final PayReceiveEnumeration PAY  = new PayReceiveEnumeration(1);

    /**
        This party receives the product cash flows
    */
    public static final PayReceiveEnumeration RECEIVE  = new PayReceiveEnumeration(2); 

    static {
        // Inserted in value order 0, 1, 2 so each position follows the one filled before it.
        PayReceiveEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        PayReceiveEnumValues.insertElementAt(PAY, PAY.getValue());
        PayReceiveEnumValues.insertElementAt(RECEIVE, RECEIVE.getValue());
        PayReceiveShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Short names are PAYS and RECEIVES, not the constant names, while the long names below
        // are PAY and RECEIVE, so lookups by short name must use the S forms.
        PayReceiveShortNames.insertElementAt("PAYS", PAY.getValue()); 
        PayReceiveShortNames.insertElementAt("RECEIVES", RECEIVE.getValue());
        PayReceiveLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PayReceiveLongNames.insertElementAt("PAY", PAY.getValue());
        PayReceiveLongNames.insertElementAt("RECEIVE", RECEIVE.getValue());
        PayReceiveDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        PayReceiveDescriptions.insertElementAt("pay product cash flows", PAY.getValue());
        PayReceiveDescriptions.insertElementAt("receive product cash flows", RECEIVE.getValue());
    }

    /**  
                   Get Enum Collection.
    */
    @Override
    public OTCCollection getEnumValues() { return PayReceiveEnumValues; }

    /** 
                   Get Short Names.
    */
    @Override
    public OTCCollection getShortNames() { return PayReceiveShortNames; }

    /** 
                   Get Long Names.
    */
    @Override
    public OTCCollection getLongNames() { return PayReceiveLongNames; }

    /** 
                   Get Descriptions.
    */
    @Override
    public OTCCollection getDescriptions() { return PayReceiveDescriptions; }

    /** 
                    Get Class Name.
    */
    @Override
    public String getClassName()  { return "PayReceiveEnumeration";}
}
