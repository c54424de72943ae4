/*
 * Defines the kinds of resource: UNDEFINED, HUMAN, GROUP and SYSTEM, with values 0 to 3 on top of
 * OTCEnumeration. Four static tables map each value to its constant, short name, long name and
 * description. A static block fills them by inserting each entry at its constant's value, and
 * every instance returns the same shared tables.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class ResourceEnumeration extends OTCEnumeration {

	/**
	 * Declared before the constants and the static block so that they exist when the block fills
	 * them.
	 */
	private static OTCCollection ResourceEnumValues = new OTCCollection();
	private static OTCCollection ResourceShortNames = new OTCCollection();
	private static OTCCollection ResourceLongNames = new OTCCollection();
	private static OTCCollection ResourceDescriptions = new OTCCollection();

	private ResourceEnumeration(int val) {
		super(val);
	}

	/**
	 * The private int constructor means only the four constants can mint values. This copy carries
	 * an existing value but is a new object, so equality checks should use getValue().
	 */
	public ResourceEnumeration(ResourceEnumeration e) {
		super(e.getValue());
	}

	public static final ResourceEnumeration UNDEFINED = new ResourceEnumeration(0);

	public static final ResourceEnumeration HUMAN = new ResourceEnumeration(1);

	public static final ResourceEnumeration GROUP = new ResourceEnumeration(2);

	public static final ResourceEnumeration SYSTEM = new ResourceEnumeration(3);

	static {
		// Insert order follows the values 0, 1, 2, 3. For example, index 3 of each table ends up
		// holding SYSTEM or its text.
		ResourceEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		ResourceEnumValues.insertElementAt(HUMAN, HUMAN.getValue());
		ResourceEnumValues.insertElementAt(GROUP, GROUP.getValue());
		ResourceEnumValues.insertElementAt(SYSTEM, SYSTEM.getValue());

		ResourceShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ResourceShortNames.insertElementAt("HUMAN", HUMAN.getValue());
		ResourceShortNames.insertElementAt("GROUP", GROUP.getValue());
		ResourceShortNames.insertElementAt("SYSTEM", SYSTEM.getValue());

		ResourceLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ResourceLongNames.insertElementAt("HUMAN", HUMAN.getValue());
		ResourceLongNames.insertElementAt("GROUP", GROUP.getValue());
		ResourceLongNames.insertElementAt("SYSTEM", SYSTEM.getValue());

		// UNDEFINED's description is its own name, while HUMAN, GROUP and SYSTEM get empty
		// descriptions.
		ResourceDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ResourceDescriptions.insertElementAt("", HUMAN.getValue());
		ResourceDescriptions.insertElementAt("", GROUP.getValue());
		ResourceDescriptions.insertElementAt("", SYSTEM.getValue());
	}

	/**
	 * Returns the shared static table itself. Any change a caller makes is seen by every instance.
	 */
	public OTCCollection getEnumValues() {
		return ResourceEnumValues;
	}

	public OTCCollection getShortNames() {
		return ResourceShortNames;
	}

	public OTCCollection getLongNames() {
		return ResourceLongNames;
	}

	public OTCCollection getDescriptions() {
		return ResourceDescriptions;
	}

	public String getClassName() {
		return "ResourceEnumeration";
	}
}
