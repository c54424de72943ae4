package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * An OTCListElement is part of an OTCList in which
 * each element or OTCListElement has the same number of components
 * as specified in the OTCListComponents in an OTCList of which this
 * element belongs to.
 */
public class OTCListElement {

	/**
	 * Position i holds the value for the component at position i of the owning OTCList.
	 */
	private OTCCollection values;

	/**
	 * Constructor of an OTCListElement.
	 * @param listValues An OTCCollection object( a wrapper of a vector).
	 * This object contains a list of values of a list component for a given element.
	 * The number of the values corresponds to the number of list components.
	 */
	public OTCListElement(OTCCollection listValues) {
		values = listValues;
	}

	/**
	 *   Returns the value for a given column or list component.
	 * @param fieldNumber An integer representing the index of a list component.
	 * @return Returns an object which represents the value for the list component.
	 */
	public Object getValue(int fieldNumber) {
		// fieldNumber must lie within the values held. Elements carry no names, so an index for a
		// name comes from OTCList.getComponentIndex.
		return values.elementAt(fieldNumber);
	}

}
