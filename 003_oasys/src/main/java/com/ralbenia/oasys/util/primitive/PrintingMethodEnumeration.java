/*
 * Defines four integer-coded printing-method choices (undefined, MIF, ASCII, PostScript) and four
 * static tables, filled at class load, that map each code to its constant, code string, display
 * name and description. Each constant's getValue() code is its position in every table, and the
 * instance accessors return the shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class PrintingMethodEnumeration extends OTCEnumeration {
	//-------------------------------- Local Vars ------------------------------------------------
	
	private static OTCCollection PrintingMethodEnumValues = new OTCCollection();
	private static OTCCollection PrintingMethodShortNames = new OTCCollection();
	private static OTCCollection PrintingMethodLongNames = new OTCCollection();
	private static OTCCollection PrintingMethodDescriptions = new OTCCollection();

	// Constructors
	//-------------------------
	private PrintingMethodEnumeration (int val) {
		super(val);	
	}
	
	/**
	 * Creates a new instance with e's code; a null e throws a NullPointerException at getValue().
	 */
	public PrintingMethodEnumeration(PrintingMethodEnumeration e) {
		super(e.getValue());	
	}
	
	/**
	 * Codes 0 to 3 run without gaps; POSTSCRIPT, code 3, lands at position 3 in every table, so a
	 * new method needs the next free code and an insert in all four blocks.
	 */
	public final static PrintingMethodEnumeration UNDEFINED = new PrintingMethodEnumeration(0);
	public final static PrintingMethodEnumeration MIF = new PrintingMethodEnumeration(1);
 	public final static PrintingMethodEnumeration ASCII = new PrintingMethodEnumeration(2);
	public final static PrintingMethodEnumeration POSTSCRIPT = new PrintingMethodEnumeration(3);
	
 	// Enumeration Values
	//-----------------------------------
	static {
		PrintingMethodEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		PrintingMethodEnumValues.insertElementAt(MIF, MIF.getValue());
		PrintingMethodEnumValues.insertElementAt(ASCII, ASCII.getValue());
		PrintingMethodEnumValues.insertElementAt(POSTSCRIPT, POSTSCRIPT.getValue());
	}
	
	// Short Names (code strings...)
	//-------------------------------------------
	static {
		PrintingMethodShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrintingMethodShortNames.insertElementAt("MIF", MIF.getValue());
		PrintingMethodShortNames.insertElementAt("ASCII", ASCII.getValue());
		PrintingMethodShortNames.insertElementAt("POSTSCRIPT", POSTSCRIPT.getValue());
	}
		
	// Long Names
	//-----------------------------------------
	static {
		// Long names are identical to the short names for every code.
		PrintingMethodLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrintingMethodLongNames.insertElementAt("MIF", MIF.getValue());
		PrintingMethodLongNames.insertElementAt("ASCII", ASCII.getValue());
		PrintingMethodLongNames.insertElementAt("POSTSCRIPT", POSTSCRIPT.getValue());
	}
	
	// Descriptions
	//---------------------------------------------
	static {
		// Descriptions give fuller format names, so code 1 reads "Frame MIF"; for codes 1 to 3
		// this is the only table whose text differs from the short names.
		PrintingMethodDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		PrintingMethodDescriptions.insertElementAt("Frame MIF", MIF.getValue());
		PrintingMethodDescriptions.insertElementAt("Standard ASCII", ASCII.getValue());
		PrintingMethodDescriptions.insertElementAt("Adobe PostScript", POSTSCRIPT.getValue());
	}

	//-------------------------------- Methods --------------------------------------------------
	public OTCCollection getEnumValues() 	{return(PrintingMethodEnumValues);}
	public OTCCollection getShortNames() 			{return(PrintingMethodShortNames);}
	public OTCCollection getLongNames() 			{return(PrintingMethodLongNames);}
	public OTCCollection getDescriptions() 	{return(PrintingMethodDescriptions);}

    /**
     * Fixed literal, which does not follow a rename of the class.
     */
    public String getClassName() {
        return "PrintingMethodEnumeration";
    }

}
