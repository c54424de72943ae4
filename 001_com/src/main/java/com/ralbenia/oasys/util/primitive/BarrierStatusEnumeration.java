/*==========================================================
*   FileName        :BarrierStatusEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   BarrierStatusEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

/**
 * A value set holding only UNDEFINED, with value 0. Its name tables are built once, when the class
 * is initialised.
 */
public final class BarrierStatusEnumeration extends OTCEnumeration {

	/**
	 * These are static tables indexed by enumeration value and shared by all instances.
	 */
	private static OTCCollection BarrierStatusEnumValues = new OTCCollection();
	private static OTCCollection BarrierStatusShortNames = new OTCCollection();
	private static OTCCollection BarrierStatusLongNames = new OTCCollection();
	private static OTCCollection BarrierStatusDescriptions = new OTCCollection();


	/** Constructor */
	private BarrierStatusEnumeration(int val){
		// The constructor is private so that only the constants declared here create values.
		super(val);
	}
	public BarrierStatusEnumeration(BarrierStatusEnumeration e){
		// Copy constructor: builds a new object holding the value of e.
		super(e.getValue());
	}


	public static final BarrierStatusEnumeration UNDEFINED = new BarrierStatusEnumeration(0);


	static {

		// Static initialisers run from top to bottom, so this block must follow the UNDEFINED
		// declaration; otherwise getValue would be called on null.
		BarrierStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		BarrierStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		BarrierStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		BarrierStatusDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     // Returns the static table itself rather than a copy, so a change made through it is seen by
     // every instance.
     return BarrierStatusEnumValues;
	}

	public OTCCollection getShortNames() {
     return BarrierStatusShortNames;
	}

	public OTCCollection getLongNames() {
     return BarrierStatusLongNames;
	}

	public OTCCollection getDescriptions() {
     return BarrierStatusDescriptions;
	}

	public String getClassName() {
     return "BarrierStatusEnumeration";
	}

}
