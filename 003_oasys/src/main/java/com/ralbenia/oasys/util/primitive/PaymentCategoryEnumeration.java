/*
 * Defines five fixed payment-category constants, values 0 to 4, and four static collections that
 * map each value, used as the position, to the constant itself, a short name, a long name and a
 * description. Java runs static initializers in source order, so the collections exist and the
 * constants are built before the static block fills the tables. The four getters hand back these
 * shared tables, so every instance sees the same lookups whatever its own value.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentCategoryEnumeration extends OTCEnumeration 
     {
    /**
     * Positioned by value, so the entry at position n is the constant whose value is n.
     */
    private static OTCCollection paymentCategoryEnumValues = new OTCCollection();
    private static OTCCollection paymentCategoryShortNames = new OTCCollection();
    private static OTCCollection paymentCategoryLongNames = new OTCCollection();
    private static OTCCollection paymentCategoryDescriptions = new OTCCollection();

    /**
     * Private, so the constants declared below are the only values created here; outside code can
     * only copy one.
     */
    private PaymentCategoryEnumeration(int val) {
        super(val);
    }

    /**
     * The copy is a distinct object with the same value, so comparing it with == against the
     * constant it came from is false.
     */
    public PaymentCategoryEnumeration(PaymentCategoryEnumeration e) {
        super(e.getValue());
    }

    /**
     * UNDEFINED takes value 0, the first position in each table.
     */
    public final static PaymentCategoryEnumeration UNDEFINED  = new PaymentCategoryEnumeration(0);
    public final static PaymentCategoryEnumeration FIXED_INCOME  = new PaymentCategoryEnumeration(1);
    public final static PaymentCategoryEnumeration OPTION  = new PaymentCategoryEnumeration(2);
    public final static PaymentCategoryEnumeration NOTIONAL_EXCHANGE = new PaymentCategoryEnumeration(3);
	public final static PaymentCategoryEnumeration FUNDING = new PaymentCategoryEnumeration(4);



    static{
        // Build Enum Values
        paymentCategoryEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Inserting in ascending value order keeps each position equal to the value; for example
        // FUNDING, value 4, lands at position 4, and its name and description sit at position 4 in
        // the other tables.
        paymentCategoryEnumValues.insertElementAt(FIXED_INCOME, FIXED_INCOME.getValue());
        paymentCategoryEnumValues.insertElementAt(OPTION, OPTION.getValue());
        paymentCategoryEnumValues.insertElementAt(NOTIONAL_EXCHANGE, NOTIONAL_EXCHANGE.getValue());
		paymentCategoryEnumValues.insertElementAt(FUNDING, FUNDING.getValue());



        // Build Enum Short Names
		paymentCategoryShortNames.insertElementAt("Undefined", UNDEFINED.getValue());
        // Short and long names are the same strings here; only the descriptions use different
        // wording.
        paymentCategoryShortNames.insertElementAt("FIXED INCOME", FIXED_INCOME.getValue());
        paymentCategoryShortNames.insertElementAt("OPTION", OPTION.getValue());
        paymentCategoryShortNames.insertElementAt("NOTIONAL EXCHANGE", NOTIONAL_EXCHANGE.getValue());
		paymentCategoryShortNames.insertElementAt("FUNDING", FUNDING.getValue());

		
        
		
        // Build Enum Long Names
        paymentCategoryLongNames.insertElementAt("Undefined", UNDEFINED.getValue());
        paymentCategoryLongNames.insertElementAt("FIXED INCOME", FIXED_INCOME.getValue());
        paymentCategoryLongNames.insertElementAt("OPTION", OPTION.getValue());
        paymentCategoryLongNames.insertElementAt("NOTIONAL EXCHANGE", NOTIONAL_EXCHANGE.getValue());
		paymentCategoryLongNames.insertElementAt("FUNDING", FUNDING.getValue());
		
        
				
		// Build Enum Descriptions
        paymentCategoryDescriptions.insertElementAt("Undefined", UNDEFINED.getValue());
        // Descriptions add the word "Payment" to most categories, e.g. value 1 maps to "Fixed
        // Income Payment".
        paymentCategoryDescriptions.insertElementAt("Fixed Income Payment", FIXED_INCOME.getValue());
        paymentCategoryDescriptions.insertElementAt("Option Payment", OPTION.getValue());
        paymentCategoryDescriptions.insertElementAt("Notional Exchange", NOTIONAL_EXCHANGE.getValue());
		paymentCategoryDescriptions.insertElementAt("Funding Payment", FUNDING.getValue());


    }

    /**
     * Returns the class-wide table, not one tied to this instance's value.
     */
    public OTCCollection getEnumValues() {
        return paymentCategoryEnumValues;
    }

    public OTCCollection getShortNames() {
        return paymentCategoryShortNames;
    }

    public OTCCollection getLongNames() {
        return paymentCategoryLongNames;
    }

    public OTCCollection getDescriptions() {
        return paymentCategoryDescriptions;
    }

    /**
     * A fixed literal, so renaming the class does not change what this returns.
     */
    public String getClassName() {
        return "PaymentCategoryEnumeration";
    }
    
    
}
