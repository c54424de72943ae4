/*==========================================================
*   FileName        :ExceptionEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   ExceptionEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class ExceptionEnumeration extends OTCEnumeration {

	/**
	 * Filled by the static block at the position of each constant's value. Static initialization
	 * runs top to bottom, so these lines must precede that block.
	 */
	private static OTCCollection ExceptionEnumValues = new OTCCollection();
	private static OTCCollection ExceptionShortNames = new OTCCollection();
	private static OTCCollection ExceptionLongNames = new OTCCollection();
	private static OTCCollection ExceptionDescriptions = new OTCCollection();


	/** Constructor */
	private ExceptionEnumeration(int val){
		// Only reachable from inside this final class, so UNDEFINED is the sole value built from
		// an int.
		super(val);
	}
	public ExceptionEnumeration(ExceptionEnumeration e){
		// Copies only the value; the result is a distinct object from the one passed, and a null
		// argument throws NullPointerException.
		super(e.getValue());
	}


	public static final ExceptionEnumeration UNDEFINED = new ExceptionEnumeration(0);


	static {

		// insertElementAt fails for a position above the current size, so the empty collection can
		// take only position 0 here.
		ExceptionEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		ExceptionShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		ExceptionLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		ExceptionDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // Every instance returns this one static collection, so changes to it are seen by all.
     return ExceptionEnumValues;
	}

	public OTCCollection getShortNames() {
     return ExceptionShortNames;
	}

	public OTCCollection getLongNames() {
     return ExceptionLongNames;
	}

	public OTCCollection getDescriptions() {
     return ExceptionDescriptions;
	}

	public String getClassName() {
     return "ExceptionEnumeration";
	}

}
