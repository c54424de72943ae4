package com.ralbenia.oasys.util.primitive;

/**
 * Qualification of the transaction as either an inter-firm or firm-to-customer. Customer trades are defined as transactions executed by the Party on behalf of a customer.
*/
public final class
		PartyRelationshipEnumeration extends OTCEnumeration {
	/**
	 * Parallel collections indexed by value: 0 UNDEFINED, 1 FIRM, 2 CUSTOMER, each position
	 * holding the constant or one of its three text forms.
	 */
	private static OTCCollection PartyRelationshipEnumValues =
			new OTCCollection();
	private static OTCCollection PartyRelationshipShortNames =
			new OTCCollection();
	private static OTCCollection PartyRelationshipLongNames =
			new OTCCollection();
	private static OTCCollection PartyRelationshipDescriptions =
			new OTCCollection();

	/**
	 * Private, so every instance holds 0, 1 or 2.
	 */
	private PartyRelationshipEnumeration(int val) {
		super(val);
	}

	/**
	 * The copy carries e's value but is a different object from the constant; a null e throws
	 * NullPointerException.
	 */
	public
	PartyRelationshipEnumeration(PartyRelationshipEnumeration
                e) {
		super(
           e.getValue());
	}

	/**
           Undefined
    */
	public static final PartyRelationshipEnumeration UNDEFINED =
			new PartyRelationshipEnumeration(0);

	/**
         The transaction is between two firm accounts.
    */
	public static final PartyRelationshipEnumeration FIRM = new
			PartyRelationshipEnumeration(1);

	/**
         The transaction is between the Party and its customer.
    */
	public static final PartyRelationshipEnumeration CUSTOMER = new
			PartyRelationshipEnumeration(2);

	static {
		// Inserted in ascending value order, so each constant's index equals its value.
		PartyRelationshipEnumValues.insertElementAt(UNDEFINED,
				UNDEFINED.getValue());
		PartyRelationshipEnumValues.insertElementAt(FIRM, FIRM.getValue());
		PartyRelationshipEnumValues.insertElementAt(CUSTOMER,
				CUSTOMER.getValue());
		PartyRelationshipShortNames.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		PartyRelationshipShortNames.insertElementAt("FIRM", FIRM.getValue());
		PartyRelationshipShortNames.insertElementAt("CUSTOMER",
				CUSTOMER.getValue());
		PartyRelationshipLongNames.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		PartyRelationshipLongNames.insertElementAt("FIRM", FIRM.getValue());
		PartyRelationshipLongNames.insertElementAt("CUSTOMER",
				CUSTOMER.getValue());
		PartyRelationshipDescriptions.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		// These descriptions repeat the javadoc of FIRM and CUSTOMER word for word; keep both in
		// step when editing.
		PartyRelationshipDescriptions.insertElementAt(
				"The transaction is between two firm accounts.", FIRM.getValue());
		PartyRelationshipDescriptions.insertElementAt(
				"The transaction is between the Party and its customer.",
				CUSTOMER.getValue());
	}

	/**
	*   Get Enum Collection.
	*/
	public OTCCollection getEnumValues() {
		// Returns the shared static collection, not a copy.
		return PartyRelationshipEnumValues;
	}

	/**
	*   Get Short Names.
	*/
	public OTCCollection getShortNames() {
		return PartyRelationshipShortNames;
	}

	/**
	*   Get Long Names.
	*/
	public OTCCollection getLongNames() {
		return PartyRelationshipLongNames;
	}

	/**
	*   Get Descriptions.
	*/
	public OTCCollection getDescriptions() {
		return PartyRelationshipDescriptions;
	}

	/**
	*   Get Class Name.
	*/
	public String getClassName() {
		return "PartyRelationshipEnumeration";
	}
}
