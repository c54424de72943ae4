/*==========================================================
*   FileName        :GFCIDStatusEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   GFCIDStatusEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

/**
 * An enumeration whose only member is UNDEFINED (value 0). The values and names are registered in
 * the static block below.
 */
public final class GFCIDStatusEnumeration extends OTCEnumeration {

	/**
	 * These static tables are shared across all instances and indexed by enumeration value.
	 */
	private static OTCCollection GFCIDStatusEnumValues = new OTCCollection();
	private static OTCCollection GFCIDStatusShortNames = new OTCCollection();
	private static OTCCollection GFCIDStatusLongNames = new OTCCollection();
	private static OTCCollection GFCIDStatusDescriptions = new OTCCollection();


	/** Constructor */
	private GFCIDStatusEnumeration(int val){
		// The constructor is private, so only the constants in this class can create values.
		super(val);
	}
	public GFCIDStatusEnumeration(GFCIDStatusEnumeration e){
		// Creates a distinct object with the same value as e.
		super(e.getValue());
	}


	public static final GFCIDStatusEnumeration UNDEFINED = new GFCIDStatusEnumeration(0);


	static {

		// Textual order matters here: UNDEFINED is assigned before this block runs, so getValue
		// can be called on it. Moving the block above that declaration would read null.
		GFCIDStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		GFCIDStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		GFCIDStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		GFCIDStatusDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // Returns the shared static table, not a copy.
     return GFCIDStatusEnumValues;
	}

	public OTCCollection getShortNames() {
     return GFCIDStatusShortNames;
	}

	public OTCCollection getLongNames() {
     return GFCIDStatusLongNames;
	}

	public OTCCollection getDescriptions() {
     return GFCIDStatusDescriptions;
	}

	public String getClassName() {
     return "GFCIDStatusEnumeration";
	}

}
