package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * An OTCList is a collection of elements which
 * share the same components.
 * In other words, all the elements of a list
 * has the same number of components.
 */
public class OTCList {

	private String name;

	private OTCCollection listComponents;

	private OTCCollection listElements;

	/**
	 * Keeps the given collections themselves, not copies, so later changes by the caller show
	 * through.
	 */
	public OTCList(
		String listName,
		OTCCollection components,
		OTCCollection elements) {
		name = listName;
		listComponents = components;
		listElements = elements;
	}
	/**
	 * Returns the name of a list.
	 * @return Returns a string representing the list name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * Returns all the elements(OTCListElement) of a list.
	 * @return OTCCollection (a wrapper of a vector )
	 * which contains all the OTCListElements.
	 */
	public OTCCollection getElements() {
		return listElements;
	}

	/**
	 * Returns all the OTCListComponents in a list in
	 * an OTCCollection(a wrapper of a vector).
	 * When listInfo is invoked and the raw rows are returned
	 * as result, the number of these components must equal the
	 * number of properties from the property tag of a listInfo request body.
	 * @return Returns an OTCCollecttion object.
	 */
	public OTCCollection getComponents() {
		return listComponents;
	}
	/**
	 * Returns one value per element, in element order, taken at this column position. Every
	 * element needs a value at that position.
	 */
	private OTCCollection getValuesForComponentNumber(int position) {
		OTCCollection componentValues = new OTCCollection();
		for (int j = 0; j < listElements.size(); j++) {
			OTCListElement listValues = (OTCListElement) listElements.elementAt(j);
			Object listComponentValue = listValues.getValue(position);
			componentValues.add(listComponentValue);
		}
		return componentValues;
	}

	/**
	 * Returns all values for a given list component.
	 * @param componentName A string that represents the name
	 * of a list component.
	 * @return Return an OTCCollection (a wrapper of a vector).
	 */
	public OTCCollection getValues(String componentName) {
		// An unknown name yields an empty collection and a null name throws NullPointerException.
		// If names repeat, the first match is used.
		OTCCollection componentValues = new OTCCollection();
		for (int i = 0; i < listComponents.size(); i++) {
			OTCListComponent listComponent =
				(OTCListComponent) listComponents.elementAt(i);
			// Matching is exact and case-sensitive.
			if (componentName.equals(listComponent.getName())) {
				componentValues = getValuesForComponentNumber(i);
				break;
			} //if ends
		} //for ends
		return componentValues;
	}
	/**
	 * Returns all values for a given list component.
	 * @param component An OTCListComponent object.
	 * @return Returns an OTCCollection (a wrapper of a vector).
	 */
	public OTCCollection getValues(OTCListComponent component) {
		return getValues(component.getName());
	}

	/**
	 * Returns the index of a component for a given name.
	 * @param componentName A string that represent the name of a component.
	 * @return Return an integer which represents the index of a component.
	 * If none is found, the value will be 0.
	 */
	public int getComponentIndex(String componentName) {
		// A miss and a match on the first component both return 0, so check the name exists first
		// if the two must be told apart.
		int index = 0;
		for (int j = 0; j < listComponents.size(); j++) {
			OTCListComponent component =
				(OTCListComponent) listComponents.elementAt(j);
			if (component.getName().compareTo(componentName) == 0) {
				index = j;
				break;
			}
		}
		return index;
	}

}
