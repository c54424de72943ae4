/*
 * Computes the changes between an old and a new data object tree. Each object visited yields one
 * Delta, holding insert ("I"), delete ("D") or update ("U") elements for its non-composite
 * components, and that Delta is appended to deltaCollection. The walk then recurses into the child
 * collections of each composite component, pairing old and new children by key. The constructor
 * stores both objects and a fresh collection, and generateDelta runs the walk and returns that
 * collection. filterModifications separately flattens a collection of Delta objects and drops the
 * elements whose component appears in a filter.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;
import java.util.logging.Level;

public class DeltaFactory {

	/**
	 * Receives Delta objects in depth-first order: a parent's Delta comes before the Deltas of its
	 * children. A second generateDelta call on the same factory adds to this same collection.
	 */
	OTCCollection deltaCollection = null;
	AbstractDataObject newDataObject = null;
	AbstractDataObject oldDataObject = null;

	public DeltaFactory(AbstractDataObject oldObject,
			AbstractDataObject newObject) {
		initializeFactory(oldObject, newObject);
	}

	/**
	 * The class check runs only when both objects are present. With one side null the walk still
	 * runs and yields an all-insert or all-delete tree.
	 */
	public OTCCollection generateDelta() throws ClassMismatchException {

		Class oldClass = null;
		Class newClass = null;

		if ((oldDataObject != null) && (newDataObject != null)) {

			// Compares the classes of the wrapped getDataObject() values, not of the
			// AbstractDataObject wrappers.
			oldClass = oldDataObject.getDataObject().getClass();
			newClass = newDataObject.getDataObject().getClass();

			if (!(oldClass.equals(newClass))) {

				String exceptionString = new StringBuffer(oldClass.getName())
						.append(" does not match ").append(newClass.getName())
						.append(" in DeltaFactory.generateDelta()").toString();

				ClassMismatchException exception = new ClassMismatchException(
						Level.SEVERE, null, exceptionString);
				throw exception;

			}

		}

		generate(oldDataObject, newDataObject);
		return deltaCollection;
	}

	private void generate(AbstractDataObject oldObject,
			AbstractDataObject newObject) {

		Iterator compositeComponentIterator = null;
		AbstractDataDefinition definition = null;
		Delta delta = null;
		AbstractComponent component = null;

		// The definition comes from whichever object is present, preferring the old one, so at
		// least one argument must be non-null.
		if (oldObject != null) {
			definition = oldObject.getDataDefinition();
		} else {
			definition = newObject.getDataDefinition();
		}

		// The parent's Delta is added before its composite children are walked, which gives
		// deltaCollection its parent-first order.
		delta = new Delta(definition);
		generateNonCompositeDelta(oldObject, newObject, delta);
		deltaCollection.add(delta);

		compositeComponentIterator = definition.getCompositeComponentIterator();

		// generate the deltas of the composite components recursively
		while (compositeComponentIterator.hasNext()) {
			component = (AbstractComponent) compositeComponentIterator.next();
			generateCompositeDelta(component, oldObject, newObject);
		}

	}

	/**
	 * Pairs old and new children by key with a forward cursor j over the new list. Example: old
	 * [A,B,C], new [B,C,D]. A does not match B, so A is parked for deletion; B matches B and C
	 * matches C, with j reaching 2. D then finds no parked match and is inserted. Result: updates
	 * B and C, delete A, insert D.
	 */
	private void generateCompositeDelta(AbstractComponent component,
			AbstractDataObject oldObject, AbstractDataObject newObject) {

		boolean bfound = false;
		int oldCount = 0;
		int newCount = 0;

		OTCCollection oldObjCollection = null;
		OTCCollection newObjCollection = null;

		// create collections to store elements that were not
		// matched while traversing

		// used for inserts
		OTCCollection insertObjectCollection = new OTCCollection();

		// used for deletes
		OTCCollection deleteObjectCollection = new OTCCollection();

		if (oldObject != null) {
			oldObjCollection = (OTCCollection) oldObject.getValue(component);
			oldCount = oldObjCollection.size();
		}

		if (newObject != null) {
			newObjCollection = (OTCCollection) newObject.getValue(component);
			newCount = newObjCollection.size();
		}

		// With no old children, every new child is inserted directly; with both sides empty
		// nothing is emitted. A null object on either side counts as zero children.
		if ((oldCount == 0) && (newCount != 0)) {
			generateInsert(newObjCollection);
			return;
		}

		if ((oldCount != 0) && (newCount == 0)) {
			generateDelete(oldObjCollection);
			return;
		}

		int j = 0;
		// Although the bound is the larger count, the loop stops at the break once i passes
		// oldCount, so it effectively walks the old list.
		int iterationCount = Math.max(oldCount, newCount);

		for (int i = 0; i < iterationCount; i++) {

			AbstractDataObject oldObj = null;
			AbstractDataObject newObj = null;

			if (i < oldCount) {
				oldObj = (AbstractDataObject) oldObjCollection.get(i);
			}

			if (oldObj == null) {
				break;
			}

			if (j < newCount) {
				newObj = (AbstractDataObject) newObjCollection.get(j);

				// On a key match the pair is recursed as an update and j advances. Otherwise the
				// old child is parked and j stays put, so the same new child is tried against the
				// next old one.
				if (oldObj.matchKey(newObj)) {
					generate(oldObj, newObj);
					j++;
				} else {
					deleteObjectCollection.add(oldObj);
				}
			} else {
				// The new list is exhausted, so each remaining old child becomes a deletion
				// candidate.
				deleteObjectCollection.add(oldObj);
			}
		}

		// no more records in old object but still some records in new object
		while (j < newCount) {

			AbstractDataObject oldObj = null;
			AbstractDataObject newObj = null;

			bfound = false;

			// Each leftover new child is checked against the parked old children before being
			// treated as an insert. Example: old [A,B], new [B,A]. A is parked, B matches, and
			// then A here matches the parked A and is updated instead of being deleted and
			// reinserted.
			newObj = (AbstractDataObject) newObjCollection.get(j++);
			for (int k = 0; k < deleteObjectCollection.size(); k++) {

				oldObj = (AbstractDataObject) deleteObjectCollection.get(k);

				if (oldObj.matchKey(newObj)) {
					generate(oldObj, newObj);
					// The match is removed and the loop breaks at once, so each parked old child
					// pairs with at most one new child.
					deleteObjectCollection.remove(k);
					bfound = true;
					break;
				}
			}

			// insert record if newObj does not match any of the deleteObjects
			if (!bfound) {
				insertObjectCollection.add(newObj);
			}

		}

		// Deletions are emitted before insertions, so for this component their Deltas come first
		// in deltaCollection.
		generateDelete(deleteObjectCollection);
		generateInsert(insertObjectCollection);

	}

	/**
	 * Each object is recursed with no old side, giving insert Deltas for it and for all its
	 * descendants.
	 */
	private void generateInsert(OTCCollection newCollection) {
		for (int x = 0; x < newCollection.size(); x++) {
			AbstractDataObject newObj = (AbstractDataObject) newCollection
					.get(x);
			generate(null, newObj);
		}

	}

	private void generateDelete(OTCCollection oldCollection) {
		for (int y = 0; y < oldCollection.size(); y++) {
			AbstractDataObject oldObj = (AbstractDataObject) oldCollection
					.get(y);
			generate(oldObj, null);
		}
	}

	/**
	 * Chooses the operation from which sides are present: both gives an update, old only a delete,
	 * new only an insert.
	 */
	private void generateNonCompositeDelta(AbstractDataObject oldObject,
			AbstractDataObject newObject, Delta delta) {
		if ((oldObject != null) && (newObject != null)) {
			generateUpdate(oldObject, newObject, delta);
		} else if ((oldObject != null) && (newObject == null)) {
			generateDelete(oldObject, delta);
		} else if ((oldObject == null) && (newObject != null)) {
			generateInsert(newObject, delta);
		}
	}

	/**
	 * Key values are gathered once, and that one collection instance is shared by every element
	 * added to this Delta. Composite components and null values are skipped.
	 */
	public void generateInsert(AbstractDataObject newObject, Delta delta) {

		AbstractDataDefinition definition = newObject.getDataDefinition();
		Iterator componentIterator = definition.getComponentIterator();

		AbstractComponent component = null;
		DeltaElement element = null;

		OTCCollection keyValueCollection = new OTCCollection();

		// get key values for the insert
		newObject.getKeyValues(keyValueCollection);

		while (componentIterator.hasNext()) {

			component = (AbstractComponent) componentIterator.next();

			// if the component is not composite and the value is not empty
			if ((component.isComposite() == false)
					&& (newObject.getValue(component) != null)) {

				element = new DeltaElement();

				// set the opertion, component, old and new values
				element.setOperation("I");
				element.setComponent(component);
				element.setOldValue(null);
				// use the getValue(AbstractComponent) method to obtain the new
				// value
				element.setNewValue(newObject.getValue(component));

				element.setKeyCollection(keyValueCollection);
				delta.add(element);
			}

		}

	}

	/**
	 * Mirrors the insert path with operation "D": the old value is kept and the new value is null.
	 */
	public void generateDelete(AbstractDataObject oldObject, Delta delta) {

		AbstractDataDefinition definition = oldObject.getDataDefinition();
		Iterator componentIterator = definition.getComponentIterator();

		AbstractComponent component = null;
		DeltaElement element = null;

		OTCCollection keyValueCollection = new OTCCollection();

		// get key values for the delete
		oldObject.getKeyValues(keyValueCollection);

		while (componentIterator.hasNext()) {

			component = (AbstractComponent) componentIterator.next();

			// if the component is not composite and the value is not empty
			if ((component.isComposite() == false)
					&& (oldObject.getValue(component) != null)) {

				element = new DeltaElement();

				// set the opertion, component, old and new values
				element.setOperation("D");
				element.setComponent(component);
				// use the getValue(AbstractComponent) method to obtain the old
				// value
				element.setOldValue(oldObject.getValue(component));
				element.setNewValue(null);

				element.setKeyCollection(keyValueCollection);
				delta.add(element);
			}

		}

	}

	/**
	 * Emits an element only for changed non-composite values. Keys come from the old object.
	 */
	private void generateUpdate(AbstractDataObject oldObject,
			AbstractDataObject newObject, Delta delta) {

		AbstractDataDefinition definition = oldObject.getDataDefinition();
		Iterator componentIterator = definition.getComponentIterator();
		AbstractComponent component = null;
		Object oldValue = null;
		Object newValue = null;

		OTCCollection keyValueCollection = new OTCCollection();

		// get key values from the old object
		oldObject.getKeyValues(keyValueCollection);

		while (componentIterator.hasNext()) {
			component = (AbstractComponent) componentIterator.next();

			// if the component is not composite
			if (component.isComposite() == false) {
				// use the getValue(AbstractComponet) method for storing the
				// values in old and new object
				oldValue = oldObject.getValue(component);
				newValue = newObject.getValue(component);

				// Both null means no element. If only one side is null, the element is still
				// emitted with null on that side.
				if ((oldValue == null) && (newValue == null)) {
					continue;
				} else if ((oldValue == null) && (newValue != null)) {
				} else if ((oldValue != null) && (newValue == null)) {

				} else {

					// Equality is by string form, so for example Integer 5 and the String "5"
					// count as unchanged.
					if (oldValue.toString().equals(newValue.toString())) {
						continue;
					}
				}

				DeltaElement element = new DeltaElement();

				// set the operation, component, old and new values
				element.setOperation("U");
				element.setComponent(component);
				element.setOldValue(oldValue);
				element.setNewValue(newValue);

				element.setKeyCollection(keyValueCollection);
				delta.add(element);
			}

		}

	}

	private void initializeFactory(AbstractDataObject oldObject,
			AbstractDataObject newObject) {
		deltaCollection = new OTCCollection();
		newDataObject = newObject;
		oldDataObject = oldObject;
	}

	/**
	 * @param deltaCollection,
	 *            an OTCCollection of Delta objects
	 * @param filter,
	 *            an OTCCollection of components
	 * @return OTCCollection: an OTCCollection of delta elements not in filter
	 */
	public OTCCollection filterModifications(OTCCollection deltaCollection,
			OTCCollection filter) {

		Delta delta = null;
		DeltaElement deltaElement = null;
		OTCCollection deltaElements = null;
		OTCCollection residue = new OTCCollection();
		AbstractComponent filterComponent = null;
		OTCCollection allDeltaElements = new OTCCollection();

		// Flattens the deltaCollection parameter, which shadows the field of the same name, into
		// one list of elements.
		for (int i = 0; i < deltaCollection.size(); i++) {
			delta = (Delta) deltaCollection.elementAt(i);
			deltaElements = delta.getDeltaElements();
			allDeltaElements.addAll(deltaElements);
		}

		for (int j = 0; j < allDeltaElements.size(); j++) {
			boolean deltaInFilter = false;
			deltaElement = (DeltaElement) allDeltaElements.elementAt(j);
			// find the delta element in filter
			for (int i = 0; i < filter.size(); i++) {
				filterComponent = (AbstractComponent) filter.elementAt(i);
				// Matching is by reference, so an equal but distinct component instance does not
				// filter the element out.
				if (deltaElement.getComponent() == filterComponent) {
					deltaInFilter = true;
					break;
				}
			}

			if (!deltaInFilter) {
				residue.addElement(deltaElement);
			}
		}

		return residue;
	}
}
