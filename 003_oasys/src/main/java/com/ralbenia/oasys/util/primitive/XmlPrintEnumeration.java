package com.ralbenia.oasys.util.primitive;

/**
 * XML Print Enumeration used to indicate the type of XML that needs to 
 * be generated
 */
public final class XmlPrintEnumeration extends OTCEnumeration {

	// Vector of enumerations possessed by this enumeration
	private static OTCCollection XmlPrintEnumValues = new OTCCollection();

	// Vector containing the short names for this enumeration
	private static OTCCollection XmlPrintShortNames = new OTCCollection();

	// Vector containing the long names for this enumeration
	private static OTCCollection XmlPrintLongNames = new OTCCollection();

	// Vector containing the descriptions for this enumeration
	private static OTCCollection XmlPrintDescriptions = new OTCCollection();

	/**
	 * Constructor
	 */
	private XmlPrintEnumeration(int val) {
		super(val);
	}

	/**
	 * Constructor
	 */
	public XmlPrintEnumeration(XmlPrintEnumeration e) {
		// The copy gets the same value but is a new object, so an identity comparison with the
		// constants is false. Compare values instead.
		super(e.getValue());
	}

	/**
	 * Default Value
	 */
	public static final XmlPrintEnumeration UNDEFINED = new XmlPrintEnumeration(0);
	/**
	 * XML Header Line Only
	 */
	public static final XmlPrintEnumeration XML_PRINT_HEADER = new XmlPrintEnumeration(1);
	/**
	 * XML Body Line Only
	 */
	public static final XmlPrintEnumeration XML_PRINT_BODY = new XmlPrintEnumeration(2);
	/**
	 * XML Footer Line Only
	 */
	public static final XmlPrintEnumeration XML_PRINT_FOOTER = new XmlPrintEnumeration(3);
	/**
	 * XML Complete XML including Header, Body and Footer
	 */
	public static final XmlPrintEnumeration XML_PRINT_ALL = new XmlPrintEnumeration(4);

	static {
		// Static initializers run in textual order, so the constants above must be declared before
		// these blocks. Otherwise getValue() would be called on null. Each entry's index equals
		// its value.
		XmlPrintEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		XmlPrintEnumValues.insertElementAt(XML_PRINT_HEADER, XML_PRINT_HEADER.getValue());
		XmlPrintEnumValues.insertElementAt(XML_PRINT_BODY, XML_PRINT_BODY.getValue());
		XmlPrintEnumValues.insertElementAt(XML_PRINT_FOOTER, XML_PRINT_FOOTER.getValue());
		XmlPrintEnumValues.insertElementAt(XML_PRINT_ALL, XML_PRINT_ALL.getValue());
	}

	static {
		// All four lists are indexed by enumeration value. A new constant needs the next unused
		// value and an entry at the same index in every list.
		XmlPrintShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		XmlPrintShortNames.insertElementAt("XML PRINT HEADER", XML_PRINT_HEADER.getValue());
		XmlPrintShortNames.insertElementAt("XML PRINT BODY", XML_PRINT_BODY.getValue());
		XmlPrintShortNames.insertElementAt("XML PRINT FOOTER", XML_PRINT_FOOTER.getValue());
		XmlPrintShortNames.insertElementAt("XML PRINT ALL", XML_PRINT_ALL.getValue());
	}

	static {
		XmlPrintLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		XmlPrintLongNames.insertElementAt("XML PRINT HEADER", XML_PRINT_HEADER.getValue());
		XmlPrintLongNames.insertElementAt("XML PRINT BODY", XML_PRINT_BODY.getValue());
		XmlPrintLongNames.insertElementAt("XML PRINT FOOTER", XML_PRINT_FOOTER.getValue());
		XmlPrintLongNames.insertElementAt("XML PRINT ALL", XML_PRINT_ALL.getValue());
	}

	static {
		XmlPrintDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Only UNDEFINED has a non-empty description.
		XmlPrintDescriptions.insertElementAt("", XML_PRINT_HEADER.getValue());
		XmlPrintDescriptions.insertElementAt("", XML_PRINT_BODY.getValue());
		XmlPrintDescriptions.insertElementAt("", XML_PRINT_FOOTER.getValue());
		XmlPrintDescriptions.insertElementAt("", XML_PRINT_ALL.getValue());
	}

	/**
	 * Returns a vector containing all valid enumeration values
	 */
	public OTCCollection getEnumValues() {
		// Returns the shared static collection itself. A change made by one caller is seen by
		// every instance.
		return XmlPrintEnumValues;
	}

	/**
	 * Returns a vector containing all short names
	 */
	public OTCCollection getShortNames() {
		return XmlPrintShortNames;
	}

	/**
	 * Returns a vector containing the long names
	 */
	public OTCCollection getLongNames() {
		return XmlPrintLongNames;
	}

	/**
	 * Returns a vector containing the enumeration descriptions
	 */
	public OTCCollection getDescriptions() {
		return XmlPrintDescriptions;
	}

	/**
	 * Returns the string class name
	 */
	public String getClassName() {
		// This is a fixed literal and does not follow a rename of the class.
		return "XmlPrintEnumeration";
	}
}
