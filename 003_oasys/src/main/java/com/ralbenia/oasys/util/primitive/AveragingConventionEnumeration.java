/*==========================================================
*   FileName        :AveragingConventionEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   AveragingConventionEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class AveragingConventionEnumeration extends OTCEnumeration {

	/**
	 * Each collection lists, by constant value, the constant or one of its three texts. They are
	 * declared before the static block that writes into them, so they already exist when it runs.
	 */
	private static OTCCollection AveragingConventionEnumValues = new OTCCollection();
	private static OTCCollection AveragingConventionShortNames = new OTCCollection();
	private static OTCCollection AveragingConventionLongNames = new OTCCollection();
	private static OTCCollection AveragingConventionDescriptions = new OTCCollection();


	/** Constructor */
	private AveragingConventionEnumeration(int val){
		// Private in a final class, so UNDEFINED is the only value made from a number.
		super(val);
	}
	public AveragingConventionEnumeration(AveragingConventionEnumeration e){
		// A new object carrying e's value; it is not == to UNDEFINED even when copied from it, and
		// a null e throws NullPointerException.
		super(e.getValue());
	}


	public static final AveragingConventionEnumeration UNDEFINED = new AveragingConventionEnumeration(0);


	static {

		// The constant goes in at the position of its own value, so a lookup by value gives back
		// the constant; insertElementAt rejects a position beyond the current size.
		AveragingConventionEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		AveragingConventionShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		AveragingConventionLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		AveragingConventionDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // The shared static collection is returned itself, not a copy, so any instance gives the same
     // object.
     return AveragingConventionEnumValues;
	}

	public OTCCollection getShortNames() {
     return AveragingConventionShortNames;
	}

	public OTCCollection getLongNames() {
     return AveragingConventionLongNames;
	}

	public OTCCollection getDescriptions() {
     return AveragingConventionDescriptions;
	}

	public String getClassName() {
     return "AveragingConventionEnumeration";
	}

}
