/*==========================================================
*   FileName        :BarrierEnumeration.java
*   Written in the form codegen.EnumGenerator gives. Contains the definitions of 
*   BarrierEnumeration. The following are the enumerated values 
*   UNDEFINED
*
*===================================================
*/


package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

/**
 * A value set with a single member, UNDEFINED (value 0). Its four name tables are filled once, in
 * the static block, at the index equal to each member's value.
 */
public final class BarrierEnumeration extends OTCEnumeration {

	/**
	 * These tables are static and shared by every instance. Each one holds an entry at the index
	 * given by the member's getValue.
	 */
	private static OTCCollection BarrierEnumValues = new OTCCollection();
	private static OTCCollection BarrierShortNames = new OTCCollection();
	private static OTCCollection BarrierLongNames = new OTCCollection();
	private static OTCCollection BarrierDescriptions = new OTCCollection();


	/** Constructor */
	private BarrierEnumeration(int val){
		// The constructor is private, so new values can only come from constants declared in this
		// class.
		super(val);
	}
	public BarrierEnumeration(BarrierEnumeration e){
		// Makes a separate object that carries the same value as e.
		super(e.getValue());
	}


	public static final BarrierEnumeration UNDEFINED = new BarrierEnumeration(0);


	static {

		// This block must stay after the UNDEFINED declaration. Static initialisation runs in
		// textual order, and before that line UNDEFINED is still null.
		BarrierEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());


		BarrierShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		BarrierLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());


		BarrierDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());


   }
	public OTCCollection getEnumValues() {
     return BarrierEnumValues;
	}

	public OTCCollection getShortNames() {
     return BarrierShortNames;
	}

	public OTCCollection getLongNames() {
     return BarrierLongNames;
	}

	public OTCCollection getDescriptions() {
     return BarrierDescriptions;
	}

	public String getClassName() {
     return "BarrierEnumeration";
	}

}
