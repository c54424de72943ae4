/*
 * Defines 31 fixed payment-type constants with values 0 to 30 and four static collections that map
 * each value, used as the position, to the constant, a short name, a long name and a description.
 * The collections and the constants are declared above the static block, and Java runs static
 * initializers in source order, so the block only ever inserts fully built constants. Each of the
 * four blocks walks the values from 0 upward, so adding a type means a new constant with value 31
 * plus one insertion at the end of each block. The getters return the shared tables to any
 * instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentEnumeration extends OTCEnumeration 
     {
    /**
     * Holds the constants themselves, so position n gives back the constant whose value is n, e.g.
     * position 26 yields COUPON.
     */
    private static OTCCollection PaymentEnumValues = new OTCCollection();
    /**
     * Upper-case names with underscores, matching the constant identifiers.
     */
    private static OTCCollection PaymentShortNames = new OTCCollection();
    /**
     * Mostly the short name with underscores turned into spaces, e.g. "OFF MARKET" for OFF_MARKET.
     */
    private static OTCCollection PaymentLongNames = new OTCCollection();
    /**
     * Mostly the same text as the long name; value 17 uses the shortened "OFF MKT NON AMORT".
     */
    private static OTCCollection PaymentDescriptions = new OTCCollection();

    /**
     * Private, so the 31 constants below are the only values created here; outside code can only
     * copy them.
     */
    private PaymentEnumeration(int val) {
        super(val);
    }

    /**
     * Copies only the value; the result is a new object, so comparing it with == against a
     * constant is false even when the values match.
     */
    public PaymentEnumeration(PaymentEnumeration e) {
        super(e.getValue());
    }

    /**
     * Values run without gaps from 0 to 30 and each one is used as a table position in the static
     * block, so a shared value would put two entries at one position.
     */
    public final static PaymentEnumeration UNDEFINED  = new PaymentEnumeration(0);
    public final static PaymentEnumeration PRINCIPAL  = new PaymentEnumeration(1);
    public final static PaymentEnumeration INTEREST  = new PaymentEnumeration(2);
    public final static PaymentEnumeration OPTION = new PaymentEnumeration(3);
    /**
     * OFF_MARKET at 4 and OFF_MARKET_NON_AMORTIZING at 17 are separate values with separate table
     * entries.
     */
    public final static PaymentEnumeration OFF_MARKET  = new PaymentEnumeration(4);
    public final static PaymentEnumeration OPTION_PREMIUM  = new PaymentEnumeration(5);
    public final static PaymentEnumeration TERMINATION  = new PaymentEnumeration(6);
    public final static PaymentEnumeration LATE_INTEREST  = new PaymentEnumeration(7);
    public final static PaymentEnumeration DISCOUNT_PREMIUM = new PaymentEnumeration(8);
    public final static PaymentEnumeration DOCUMENTATION  = new PaymentEnumeration(9);
    public final static PaymentEnumeration PURCHASED_INTEREST = new PaymentEnumeration(10);
    public final static PaymentEnumeration BROKER  = new PaymentEnumeration(11);
    public final static PaymentEnumeration SYNDICATE  = new PaymentEnumeration(12);
    public final static PaymentEnumeration UNDERWRITING = new PaymentEnumeration(13);
    public final static PaymentEnumeration COMMISSION = new PaymentEnumeration(14);
    public final static PaymentEnumeration DEALER_CONCESSION  = new PaymentEnumeration(15);
    public final static PaymentEnumeration GUARANTEE  = new PaymentEnumeration(16);
    public final static PaymentEnumeration OFF_MARKET_NON_AMORTIZING  = new PaymentEnumeration(17);
    public final static PaymentEnumeration AGENCY = new PaymentEnumeration(18);
    public final static PaymentEnumeration REVENUE_TRANSFER = new PaymentEnumeration(19);
	public final static PaymentEnumeration REBATE = new PaymentEnumeration(20);
	public final static PaymentEnumeration CONSUMPTION_TAX = new PaymentEnumeration(21);
	public final static PaymentEnumeration GST = new PaymentEnumeration(22);
	
    /**
     * UPFRONT continues the numbering at 23 right after GST at 22.
     */
    public final static PaymentEnumeration UPFRONT= new PaymentEnumeration(23);
    public final static PaymentEnumeration MATURITY  = new PaymentEnumeration(24);
    public final static PaymentEnumeration ASSIGNMENT = new PaymentEnumeration(25);    
    public final static PaymentEnumeration COUPON = new PaymentEnumeration(26); 
    public final static PaymentEnumeration ARRANGEMENT = new PaymentEnumeration(27); 
    public final static PaymentEnumeration INTERMEDIARY = new PaymentEnumeration(28); 
    public final static PaymentEnumeration DCB = new PaymentEnumeration(29);
    /**
     * DIVIDEND at 30 is the highest value, so each table ends up with 31 entries, positions 0 to
     * 30.
     */
    public final static PaymentEnumeration DIVIDEND = new PaymentEnumeration(30); 


    static{
        // Build Enum Values
            PaymentEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
            // Insertion order follows value order, so each constant goes in at the next position;
            // PRINCIPAL, value 1, follows UNDEFINED at 0.
            PaymentEnumValues.insertElementAt(PRINCIPAL, PRINCIPAL.getValue());
            PaymentEnumValues.insertElementAt(INTEREST, INTEREST.getValue());
            PaymentEnumValues.insertElementAt(OPTION, OPTION.getValue());
            PaymentEnumValues.insertElementAt(OFF_MARKET, OFF_MARKET.getValue());
            PaymentEnumValues.insertElementAt(OPTION_PREMIUM, OPTION_PREMIUM.getValue());
            PaymentEnumValues.insertElementAt(TERMINATION, TERMINATION.getValue());
            PaymentEnumValues.insertElementAt(LATE_INTEREST, LATE_INTEREST.getValue());
            PaymentEnumValues.insertElementAt(DISCOUNT_PREMIUM, DISCOUNT_PREMIUM.getValue());
            PaymentEnumValues.insertElementAt(DOCUMENTATION, DOCUMENTATION.getValue());
            PaymentEnumValues.insertElementAt(PURCHASED_INTEREST, PURCHASED_INTEREST.getValue());
            PaymentEnumValues.insertElementAt(BROKER, BROKER.getValue());
            PaymentEnumValues.insertElementAt(SYNDICATE, SYNDICATE.getValue());
            PaymentEnumValues.insertElementAt(UNDERWRITING, UNDERWRITING.getValue());
            PaymentEnumValues.insertElementAt(COMMISSION, COMMISSION.getValue());
            PaymentEnumValues.insertElementAt(DEALER_CONCESSION, DEALER_CONCESSION.getValue());
            PaymentEnumValues.insertElementAt(GUARANTEE, GUARANTEE.getValue());
            PaymentEnumValues.insertElementAt(OFF_MARKET_NON_AMORTIZING, OFF_MARKET_NON_AMORTIZING.getValue());
            PaymentEnumValues.insertElementAt(AGENCY, AGENCY.getValue());
            PaymentEnumValues.insertElementAt(REVENUE_TRANSFER, REVENUE_TRANSFER.getValue());
            PaymentEnumValues.insertElementAt(REBATE, REBATE.getValue());
			// CONSUMPTION_TAX and GST take positions 21 and 22, directly after REBATE at 20.
			PaymentEnumValues.insertElementAt(CONSUMPTION_TAX, CONSUMPTION_TAX.getValue());
			PaymentEnumValues.insertElementAt(GST, GST.getValue());
            PaymentEnumValues.insertElementAt(UPFRONT, UPFRONT.getValue());
            PaymentEnumValues.insertElementAt(MATURITY, MATURITY.getValue());
			PaymentEnumValues.insertElementAt(ASSIGNMENT, ASSIGNMENT.getValue());

            // COUPON (26) through DCB (29) keep the ascending order after ASSIGNMENT at 25.
            PaymentEnumValues.insertElementAt(COUPON, COUPON.getValue());
            PaymentEnumValues.insertElementAt(ARRANGEMENT, ARRANGEMENT.getValue());
            PaymentEnumValues.insertElementAt(INTERMEDIARY , INTERMEDIARY.getValue());
            PaymentEnumValues.insertElementAt(DCB, DCB.getValue());

			// DIVIDEND goes in last at 30; a new constant would be inserted after it in every
			// block.
			PaymentEnumValues.insertElementAt(DIVIDEND, DIVIDEND.getValue());

        // Build Enum Short Names
            PaymentShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
            // Names are inserted in the same value order as the constants, so position n here
            // names the constant at position n in PaymentEnumValues; for example position 11 holds
            // "BROKER".
            PaymentShortNames.insertElementAt("PRINCIPAL", PRINCIPAL.getValue());
            PaymentShortNames.insertElementAt("INTEREST", INTEREST.getValue());
            PaymentShortNames.insertElementAt("OPTION", OPTION.getValue());
            PaymentShortNames.insertElementAt("OFF_MARKET", OFF_MARKET.getValue());
            PaymentShortNames.insertElementAt("OPTION_PREMIUM", OPTION_PREMIUM.getValue());
            PaymentShortNames.insertElementAt("TERMINATION", TERMINATION.getValue());
            PaymentShortNames.insertElementAt("LATE_INTEREST", LATE_INTEREST.getValue());
            PaymentShortNames.insertElementAt("DISCOUNT_PREMIUM", DISCOUNT_PREMIUM.getValue());
            PaymentShortNames.insertElementAt("DOCUMENTATION", DOCUMENTATION.getValue());
            PaymentShortNames.insertElementAt("PURCHASED_INTEREST", PURCHASED_INTEREST.getValue());
            PaymentShortNames.insertElementAt("BROKER", BROKER.getValue());
            PaymentShortNames.insertElementAt("SYNDICATE", SYNDICATE.getValue());
            PaymentShortNames.insertElementAt("UNDERWRITING", UNDERWRITING.getValue());
            PaymentShortNames.insertElementAt("COMMISSION", COMMISSION.getValue());
            PaymentShortNames.insertElementAt("DEALER_CONCESSION", DEALER_CONCESSION.getValue());
            PaymentShortNames.insertElementAt("GUARANTEE", GUARANTEE.getValue());
            // The longest short name, kept identical to the constant's identifier.
            PaymentShortNames.insertElementAt("OFF_MARKET_NON_AMORTIZING", OFF_MARKET_NON_AMORTIZING.getValue());
            PaymentShortNames.insertElementAt("AGENCY", AGENCY.getValue());
            PaymentShortNames.insertElementAt("REVENUE_TRANSFER", REVENUE_TRANSFER.getValue());
            PaymentShortNames.insertElementAt("REBATE", REBATE.getValue());
			PaymentShortNames.insertElementAt("CONSUMPTION_TAX", CONSUMPTION_TAX.getValue());
			PaymentShortNames.insertElementAt("GST", GST.getValue());
			PaymentShortNames.insertElementAt("UPFRONT", UPFRONT.getValue());
			PaymentShortNames.insertElementAt("MATURITY", MATURITY.getValue());
            PaymentShortNames.insertElementAt("ASSIGNMENT", ASSIGNMENT.getValue());
            PaymentShortNames.insertElementAt("COUPON", COUPON.getValue());
            PaymentShortNames.insertElementAt("ARRANGEMENT", ARRANGEMENT.getValue());
            PaymentShortNames.insertElementAt("INTERMEDIARY", INTERMEDIARY.getValue());
            PaymentShortNames.insertElementAt("DCB", DCB.getValue());
			PaymentShortNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());


        // Build Enum Long Names
            PaymentLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
            // Long names replace the identifier's underscores with spaces in most rows, e.g. value
            // 7 maps to "LATE INTEREST".
            PaymentLongNames.insertElementAt("PRINCIPAL", PRINCIPAL.getValue());
            PaymentLongNames.insertElementAt("INTEREST", INTEREST.getValue());
            PaymentLongNames.insertElementAt("OPTION", OPTION.getValue());
            PaymentLongNames.insertElementAt("OFF MARKET", OFF_MARKET.getValue());
            PaymentLongNames.insertElementAt("OPTION PREMIUM", OPTION_PREMIUM.getValue());
            PaymentLongNames.insertElementAt("TERMINATION", TERMINATION.getValue());
            PaymentLongNames.insertElementAt("LATE INTEREST", LATE_INTEREST.getValue());
            PaymentLongNames.insertElementAt("DISCOUNT PREMIUM", DISCOUNT_PREMIUM.getValue());
            PaymentLongNames.insertElementAt("DOCUMENTATION", DOCUMENTATION.getValue());
            PaymentLongNames.insertElementAt("PURCHASED INTEREST", PURCHASED_INTEREST.getValue());
            PaymentLongNames.insertElementAt("BROKER", BROKER.getValue());
            PaymentLongNames.insertElementAt("SYNDICATE", SYNDICATE.getValue());
            PaymentLongNames.insertElementAt("UNDERWRITING", UNDERWRITING.getValue());
            PaymentLongNames.insertElementAt("COMMISSION", COMMISSION.getValue());
            PaymentLongNames.insertElementAt("DEALER_CONCESSION", DEALER_CONCESSION.getValue());
            PaymentLongNames.insertElementAt("GUARANTEE", GUARANTEE.getValue());
            // Value 17 is spelled out in full here but shortened in the descriptions.
            PaymentLongNames.insertElementAt("OFF MARKET NON AMORTIZING", OFF_MARKET_NON_AMORTIZING.getValue());
            PaymentLongNames.insertElementAt("AGENCY", AGENCY.getValue());
            PaymentLongNames.insertElementAt("REVENUE TRANSFER", REVENUE_TRANSFER.getValue());
            PaymentLongNames.insertElementAt("REBATE", REBATE.getValue());
			PaymentLongNames.insertElementAt("CONSUMPTION_TAX", CONSUMPTION_TAX.getValue());
			PaymentLongNames.insertElementAt("GST", GST.getValue());
			PaymentLongNames.insertElementAt("UPFRONT", UPFRONT.getValue());
			PaymentLongNames.insertElementAt("MATURITY", MATURITY.getValue());
            PaymentLongNames.insertElementAt("ASSIGNMENT", ASSIGNMENT.getValue());
            PaymentLongNames.insertElementAt("COUPON", COUPON.getValue());
            PaymentLongNames.insertElementAt("ARRANGEMENT", ARRANGEMENT.getValue());
            PaymentLongNames.insertElementAt("INTERMEDIARY", INTERMEDIARY.getValue());
            PaymentLongNames.insertElementAt("DCB", DCB.getValue());
			PaymentLongNames.insertElementAt("DIVIDEND", DIVIDEND.getValue());


        // Build Enum Descriptions
            PaymentDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
            // Descriptions are filled in the same value order; a lookup by value 8 returns
            // "DISCOUNT PREMIUM", the same text as its long name.
            PaymentDescriptions.insertElementAt("PRINCIPAL", PRINCIPAL.getValue());
            PaymentDescriptions.insertElementAt("INTEREST", INTEREST.getValue());
            PaymentDescriptions.insertElementAt("OPTION", OPTION.getValue());
            PaymentDescriptions.insertElementAt("OFF MARKET", OFF_MARKET.getValue());
            PaymentDescriptions.insertElementAt("OPTION PREMIUM", OPTION_PREMIUM.getValue());
            PaymentDescriptions.insertElementAt("TERMINATION", TERMINATION.getValue());
            PaymentDescriptions.insertElementAt("LATE INTEREST", LATE_INTEREST.getValue());
            PaymentDescriptions.insertElementAt("DISCOUNT PREMIUM", DISCOUNT_PREMIUM.getValue());
            PaymentDescriptions.insertElementAt("DOCUMENTATION", DOCUMENTATION.getValue());
            PaymentDescriptions.insertElementAt("PURCHASED INTEREST", PURCHASED_INTEREST.getValue());
            PaymentDescriptions.insertElementAt("BROKER", BROKER.getValue());
            PaymentDescriptions.insertElementAt("SYNDICATE", SYNDICATE.getValue());
            PaymentDescriptions.insertElementAt("UNDERWRITING", UNDERWRITING.getValue());
            PaymentDescriptions.insertElementAt("COMMISSION", COMMISSION.getValue());
            PaymentDescriptions.insertElementAt("DEALER CONCESSION", DEALER_CONCESSION.getValue());
            PaymentDescriptions.insertElementAt("GUARANTEE", GUARANTEE.getValue());
            // Value 17 gets the shortened text here rather than its long name.
            PaymentDescriptions.insertElementAt("OFF MKT NON AMORT", OFF_MARKET_NON_AMORTIZING.getValue());
            PaymentDescriptions.insertElementAt("AGENCY", AGENCY.getValue());
            PaymentDescriptions.insertElementAt("REVENUE TRANSFER", REVENUE_TRANSFER.getValue());
            PaymentDescriptions.insertElementAt("REBATE", REBATE.getValue());
			PaymentDescriptions.insertElementAt("CONSUMPTION TAX", CONSUMPTION_TAX.getValue());
			PaymentDescriptions.insertElementAt("GST", GST.getValue());
			PaymentDescriptions.insertElementAt("UPFRONT", UPFRONT.getValue());
			PaymentDescriptions.insertElementAt("MATURITY", MATURITY.getValue());
            PaymentDescriptions.insertElementAt("ASSIGNMENT", ASSIGNMENT.getValue());
            PaymentDescriptions.insertElementAt("COUPON", COUPON.getValue());
            PaymentDescriptions.insertElementAt("ARRANGEMENT", ARRANGEMENT.getValue());
            PaymentDescriptions.insertElementAt("INTERMEDIARY", INTERMEDIARY.getValue());
            PaymentDescriptions.insertElementAt("DCB", DCB.getValue());
			PaymentDescriptions.insertElementAt("DIVIDEND", DIVIDEND.getValue());

    
    }
    /**
     * Returns the class-wide table, shared by every instance, rather than anything tied to this
     * instance's value.
     */
    public OTCCollection getEnumValues() {
        return PaymentEnumValues;
    }

    /**
     * Shared table of identifier-style names, indexed by value.
     */
    public OTCCollection getShortNames() {
        return PaymentShortNames;
    }

    /**
     * Shared table of space-separated names, indexed by value.
     */
    public OTCCollection getLongNames() {
        return PaymentLongNames;
    }

    /**
     * Shared table of descriptions, indexed by value.
     */
    public OTCCollection getDescriptions() {
        return PaymentDescriptions;
    }

    /**
     * A fixed literal, not taken from the runtime class, so it stays "PaymentEnumeration" even if
     * the class is renamed.
     */
    public String getClassName() {
        return "PaymentEnumeration";
    }
}
