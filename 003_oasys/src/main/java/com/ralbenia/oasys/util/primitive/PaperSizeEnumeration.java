/*
 * Lists six paper sizes as constants valued 0 to 5: UNDEFINED, US Letter and A4 each in portrait
 * and landscape, and Legal. After the constants are built, the static block records each one in
 * four shared tables at the index equal to its value, giving the constant, an underscored short
 * name, a spaced long name and a description. The getters return these tables, and getClassName
 * returns a fixed string, so a caller holding any instance can reach the names for every size.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Paper Size
 */
public final class PaperSizeEnumeration extends OTCEnumeration {
	/**
	 * Created before the constants and the static block because they are declared first, which
	 * Java's text-order static initialization needs for the inserts below to find them.
	 */
	private static OTCCollection PaperSizeEnumValues = new OTCCollection();
	private static OTCCollection PaperSizeShortNames = new OTCCollection();
	private static OTCCollection PaperSizeLongNames = new OTCCollection();
	private static OTCCollection PaperSizeDescriptions = new OTCCollection();

	private PaperSizeEnumeration(int val) {
		super(val);
	}
    
	/**
	 * The result carries e's value but is a new object, not the shared constant, so identity
	 * checks against it fail; null input throws.
	 */
	public PaperSizeEnumeration(PaperSizeEnumeration e) {
		super(e.getValue());
	}

	/**
	* Undefined
	*/
	public static final PaperSizeEnumeration UNDEFINED =
		new PaperSizeEnumeration(0);

	/**
	* US Letter (8.5" by 11") - portrait mode
	*/
	public static final PaperSizeEnumeration US_LETTER_PORTRAIT = 
        new PaperSizeEnumeration(1);

	/**
	 * US Letter (8.5" by 11") - landscape mode
	 */
	public static final PaperSizeEnumeration US_LETTER_LANDSCAPE = 
        new PaperSizeEnumeration(2);

	/**
	* A4 Paper (210mm by 297mm) - portrait mode
	*/
	public static final PaperSizeEnumeration A4_PORTRAIT = 
        new PaperSizeEnumeration(3);

	/**
	 * A4 Paper (210mm by 297mm) - landscape mode
	 */
	public static final PaperSizeEnumeration A4_LANDSCAPE = 
        new PaperSizeEnumeration(4);

	/**
	* Legal (8.5" by 14")
	*/
	public static final PaperSizeEnumeration LEGAL =
		new PaperSizeEnumeration(5);        

	static {
		// Each index follows the last one in turn from 0 to 5; US_LETTER_LANDSCAPE, for example,
		// sits at index 2 in all four tables.
		PaperSizeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		PaperSizeEnumValues.insertElementAt(US_LETTER_PORTRAIT, US_LETTER_PORTRAIT.getValue());
        PaperSizeEnumValues.insertElementAt(US_LETTER_LANDSCAPE, US_LETTER_LANDSCAPE.getValue());
		PaperSizeEnumValues.insertElementAt(A4_PORTRAIT, A4_PORTRAIT.getValue());
        PaperSizeEnumValues.insertElementAt(A4_LANDSCAPE, A4_LANDSCAPE.getValue());
        PaperSizeEnumValues.insertElementAt(LEGAL, LEGAL.getValue());
		PaperSizeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PaperSizeShortNames.insertElementAt("US_LETTER_PORTRAIT", US_LETTER_PORTRAIT.getValue());
        PaperSizeShortNames.insertElementAt("US_LETTER_LANDSCAPE", US_LETTER_LANDSCAPE.getValue());
		PaperSizeShortNames.insertElementAt("A4_PORTRAIT", A4_PORTRAIT.getValue());
        PaperSizeShortNames.insertElementAt("A4_LANDSCAPE", A4_LANDSCAPE.getValue());
        PaperSizeShortNames.insertElementAt("LEGAL", LEGAL.getValue());
		PaperSizeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Long names swap underscores for spaces, so A4_PORTRAIT reads A4 PORTRAIT here.
		PaperSizeLongNames.insertElementAt("US LETTER PORTRAIT", US_LETTER_PORTRAIT.getValue());
        PaperSizeLongNames.insertElementAt("US LETTER LANDSCAPE", US_LETTER_LANDSCAPE.getValue());
		PaperSizeLongNames.insertElementAt("A4 PORTRAIT", A4_PORTRAIT.getValue());
        PaperSizeLongNames.insertElementAt("A4 LANDSCAPE", A4_LANDSCAPE.getValue());
        PaperSizeLongNames.insertElementAt("LEGAL", LEGAL.getValue());
		PaperSizeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PaperSizeDescriptions.insertElementAt("US Letter Portrait orientation", US_LETTER_PORTRAIT.getValue());
        PaperSizeDescriptions.insertElementAt("US Letter Landscape orientation", US_LETTER_LANDSCAPE.getValue());
		PaperSizeDescriptions.insertElementAt("A4 Portrait orientation", A4_PORTRAIT.getValue());
        PaperSizeDescriptions.insertElementAt("A4 Landscape orientation", A4_LANDSCAPE.getValue());
        PaperSizeDescriptions.insertElementAt("LEGAL", LEGAL.getValue());
	}

	/**  
	*   Get Enum Collection.
	*/
	public OTCCollection getEnumValues() {
		// Returns the shared static table itself, the same object for every instance.
		return PaperSizeEnumValues;
	}

	/** 
	*   Get Short Names.
	*/
	public OTCCollection getShortNames() {
		return PaperSizeShortNames;
	}

	/** 
	*   Get Long Names.
	*/
	public OTCCollection getLongNames() {
		return PaperSizeLongNames;
	}

	/** 
	*   Get Descriptions.
	*/
	public OTCCollection getDescriptions() {
		return PaperSizeDescriptions;
	}

	/** 
	*   Get Class Name.
	*/
	public String getClassName() {
		return "PaperSizeEnumeration";
	}
}
