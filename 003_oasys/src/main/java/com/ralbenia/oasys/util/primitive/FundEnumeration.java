/*==========================================================
*   FileName        :FundEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   FundEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class FundEnumeration extends OTCEnumeration {

	/**
	 * Indexed by constant value once the static block has run. They are declared above the block
	 * so that they exist when it writes to them.
	 */
	private static OTCCollection FundEnumValues = new OTCCollection();
	private static OTCCollection FundShortNames = new OTCCollection();
	private static OTCCollection FundLongNames = new OTCCollection();
	private static OTCCollection FundDescriptions = new OTCCollection();


	/** Constructor */
	private FundEnumeration(int val){
		// Private in a final class, so no value other than UNDEFINED can be made from an int.
		super(val);
	}
	public FundEnumeration(FundEnumeration e){
		// Gives a new object with the same value, never == to its source; null throws
		// NullPointerException.
		super(e.getValue());
	}


	public static final FundEnumeration UNDEFINED = new FundEnumeration(0);


	static {

		// Each insert places a text or the constant at its value's position, which insertElementAt
		// allows only up to the current size.
		FundEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		FundShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		FundLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		FundDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // Shared by all instances: the static field itself is returned.
     return FundEnumValues;
	}

	public OTCCollection getShortNames() {
     return FundShortNames;
	}

	public OTCCollection getLongNames() {
     return FundLongNames;
	}

	public OTCCollection getDescriptions() {
     return FundDescriptions;
	}

	public String getClassName() {
     return "FundEnumeration";
	}

}
