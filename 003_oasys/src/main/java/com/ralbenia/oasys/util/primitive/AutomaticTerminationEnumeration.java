/*==========================================================
*   FileName        :AutomaticTerminationEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   AutomaticTerminationEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class AutomaticTerminationEnumeration extends OTCEnumeration {

	/**
	 * The four collections are filled by the static block below, each at the position given by a
	 * constant's value. Static initializers run in textual order, so these must stay above that
	 * block.
	 */
	private static OTCCollection AutomaticTerminationEnumValues = new OTCCollection();
	private static OTCCollection AutomaticTerminationShortNames = new OTCCollection();
	private static OTCCollection AutomaticTerminationLongNames = new OTCCollection();
	private static OTCCollection AutomaticTerminationDescriptions = new OTCCollection();


	/** Constructor */
	private AutomaticTerminationEnumeration(int val){
		// Private, and the class is final, so UNDEFINED is the only instance made from an int.
		super(val);
	}
	public AutomaticTerminationEnumeration(AutomaticTerminationEnumeration e){
		// Builds a new object with e's value, so the copy is never == to the constant it copies; a
		// null e throws NullPointerException.
		super(e.getValue());
	}


	public static final AutomaticTerminationEnumeration UNDEFINED = new AutomaticTerminationEnumeration(0);


	static {

		// Vector.insertElementAt accepts a position no greater than the current size, so on this
		// empty collection only a value of 0 fits.
		AutomaticTerminationEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		AutomaticTerminationShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		AutomaticTerminationLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		AutomaticTerminationDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // Returns the shared static collection itself, so every instance sees the same object and a
     // change made through it reaches them all.
     return AutomaticTerminationEnumValues;
	}

	public OTCCollection getShortNames() {
     return AutomaticTerminationShortNames;
	}

	public OTCCollection getLongNames() {
     return AutomaticTerminationLongNames;
	}

	public OTCCollection getDescriptions() {
     return AutomaticTerminationDescriptions;
	}

	public String getClassName() {
     return "AutomaticTerminationEnumeration";
	}

}
