package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;
import java.util.logging.Level;

/**
 * The DeltaFactory generates change records based on the Original and the
 * Modified Data Objects. The delta records represent a change made in the
 * form of an insert, a delete or an update.
 */

public class DeltaFactory
{
	// All changes to the Composite Component are stored in the collection
	// with each modification forming one node in the Tree.
	OTCCollection deltaCollection	= null;		// Stores tree structure of Delta component

	// Points to the root modified Data Object
	AbstractDataObject newDataObject	= null;

	// Points to the root original Data Object; this object can be null
	// in case of a new insert.
	AbstractDataObject oldDataObject	= null;

	/**
	 * Initializes the DeltaFactory and stores reference to the DataObjects
	 */
	public DeltaFactory(AbstractDataObject oldObject, AbstractDataObject newObject)
	{
		// Each generateDelta call appends to the same collection, so create one factory per
		// comparison.
		initializeFactory(oldObject, newObject);
	}

	/**
	 * Generates a delta based on the new and the old objects.
	 * @exception		ClassMismatchException thrown if the old and the new data objects
	 *					are not of the same class.
	 */
	public OTCCollection generateDelta() throws ClassMismatchException
	{
		// Either object may be null, but not both: generate reads the definition from whichever
		// one is present.
		if(oldDataObject != null && newDataObject!= null)
		{
			Class oldClass		= null;
			Class newClass		= null;

			// The wrapped objects are compared, not the AbstractDataObject holders.
			oldClass = oldDataObject.getDataObject().getClass();
			newClass = newDataObject.getDataObject().getClass();

			// The classes of both objects must match
			if(!oldClass.equals(newClass))
			{
				String exceptionString = oldClass.getName()+
										" does not match "+newClass.getName()+
										" in DeltaFactory.generateDelta()";

				ClassMismatchException exception =
					new ClassMismatchException(Level.SEVERE, null, exceptionString);

				throw exception;
			}
		}

		generate(oldDataObject, newDataObject);

		// The result is flat and in pre-order. A parent node comes before its children, and under
		// each composite component the updated and deleted children come before the inserted ones.
		return deltaCollection;
	}

	/**
	 * Generates the Delta for a data object by first producing a delta for the
	 * basic components of a data object and then recursing down the tree
	 * for each sub-component.
	 */
	private void generate(AbstractDataObject oldObject, AbstractDataObject newObject)
	{
		Iterator compositeComponentIterator = null;
		AbstractDataDefinition definition	= null;
		Delta delta							= null;

		// When the old object exists, its definition decides which components and sub-components
		// are walked.
		if(oldObject != null)
			definition = oldObject.getDataDefinition();
		else
			definition = newObject.getDataDefinition();

		// The Delta of the current data object is stored at the current level
		delta = new Delta(definition);

		// Generate a nonComposite delta for all nonComposite elements
		// that are contained in the current data object.
		generateNonCompositeDelta(oldObject, newObject, delta);

		// Store the current delta in the tree
		deltaCollection.add(delta);

		// The parent's node is already in deltaCollection, so every child node lands after it.
		compositeComponentIterator = definition.getCompositeComponentIterator();

		// Each sub component is processed and a delta is created for it
		// which are added as nodes to the tree. In this manner the process continues
		// recursively down the tree using the composite component definition.	
		while(compositeComponentIterator.hasNext())
		{
			AbstractComponent component = (AbstractComponent)compositeComponentIterator.next();

			// Recursively generate delta for the sub component
			// and add it as a separate node in the delta tree.
			generateCompositeDelta(component, oldObject, newObject);
		}
	}

	/**
	 * Children are paired by position, not by key. Example: old [A,B] and new [B] give index 0 A/B
	 * with keys that differ, so A is deleted and B is queued for insert. Index 1 then deletes B,
	 * so B is both deleted and inserted.
	 */
	private void generateCompositeDelta(AbstractComponent component,
								 		AbstractDataObject oldObject,
								 		AbstractDataObject newObject)
	{
		OTCCollection oldObjCollection	= null;
		OTCCollection newObjCollection	= null;
		
		OTCCollection insertObjectCollection = new OTCCollection();

		int oldCount	= 0;
		int newCount	= 0;

		// oldObject is null if we are doing an insert operation.
		if(oldObject != null)
		{
			// A composite component's value is cast to OTCCollection and must not be null. An
			// empty collection simply gives a count of 0.
			oldObjCollection = (OTCCollection) oldObject.getValue(component);
			oldCount = oldObjCollection.size();
		}

		// newObject can be null if we are doing a delete operation
		if(newObject != null)
		{
			newObjCollection = (OTCCollection) newObject.getValue(component);
			newCount = newObjCollection.size();
		}

		// The max of the component sizes is chosen as the iteration count
		int iterationCount = Math.max(oldCount, newCount);

		// In each iteration the old and the new object are chosen and compared
		// for the insert and delete operations.
		for(int i = 0; i < iterationCount; i++)
		{
			AbstractDataObject oldObj = null;
			AbstractDataObject newObj = null;

			// The index is checked so as to avoid an Index out of Bounds error
			// which generally occurs in case of an insert or delete.
			if(i < oldCount)
				oldObj = (AbstractDataObject) oldObjCollection.get(i);

			// oldObj is null only past the end of the old list (or for a null entry). Because
			// iterationCount is the larger count, index i is then inside the new list.
			if(oldObj == null)
			{
				// delta generation for insert
				newObj = (AbstractDataObject) newObjCollection.get(i);

				// Inserts wait until the loop ends, so at this level every delete, including one
				// for a changed key, comes before any insert.
				insertObjectCollection.add(newObj);
			}
			else
			{
				if(i < newCount)
				{
					newObj = (AbstractDataObject) newObjCollection.get(i);

					// matchKey decides between an in-place update and a delete plus insert.
					if(oldObj.matchKey(newObj))
					{
						// normal update of non-key fields
						generate(oldObj, newObj);
					}
					else
					{
						// The keys differ: the new object is queued for insert
						insertObjectCollection.add(newObj);

						// delete the old obj
						generate(oldObj, null);
					}
				}
				else
				{
					// delta generation for delete
					generate(oldObj, null);
				}
			}
		}

		// These components are new

		for(int j = 0; j < insertObjectCollection.size(); j++)
		{
			AbstractDataObject newObj = (AbstractDataObject) insertObjectCollection.get(j);
			generate(null, newObj);
		}
	}

	private void generateNonCompositeDelta(AbstractDataObject oldObject,
											AbstractDataObject newObject,
											Delta delta)
	{
		// Both objects present: update; only the old one: delete;
		// only the new one: insert.
		if(oldObject != null && newObject != null)
			generateUpdate(oldObject, newObject, delta);
		else if(oldObject != null && newObject == null)
			generateDelete(oldObject, delta);
		else if(oldObject == null && newObject != null)
			generateInsert(newObject, delta);
	}

	/**
	 * Generates a delta for an insert operation. The key values of the data object
	 * are stored in a collection in each deltaElement. The non-null values of the
	 * dataObject are treated as an addition and are stored in the newValue field
	 * of the delta element.
	 */
	public void generateInsert(AbstractDataObject newObject, Delta delta)
	{
		// The iterator allows for traversing the non composite components in a data object.
		AbstractDataDefinition definition	= newObject.getDataDefinition();
		Iterator componentIterator			= definition.getComponentIterator();
		
		// The key values of the object are used to update the keyCollection field of each element
		OTCCollection keyValueCollection	= new OTCCollection();
		// The keys are read once and the same collection is shared by every element below.
		newObject.getKeyValues(keyValueCollection);

		// Walk through each component and store the new values from the new data object
		// in an element of the delta tree
		while(componentIterator.hasNext())
		{
			// Each component is obtained from the iterator and processed one at a time.
			AbstractComponent component	= (AbstractComponent)componentIterator.next();

			if(component.isComposite() == false)
			{
				// Only non-null values are recorded for a new record.
				if(newObject.getValue(component) != null)
				{
					DeltaElement element = new DeltaElement();

					// The same code as DeltaDelimiters.INSERT.
					element.setOperation("I");
					element.setComponent(component);
					element.setOldValue(null);
					element.setNewValue(newObject.getValue(component));
					element.setKeyCollection(keyValueCollection);

					delta.add(element);
				}
			}
		}
	}

	/**
	 * Generates a delta for a delete operation. The key values of the data object
	 * are stored in a collection in each deltaElement. The non-null values of the
	 * dataObject are treated as deletions and are stored in the oldValue field
	 * of the delta element.
	 */
	public void generateDelete(AbstractDataObject oldObject, Delta delta)
	{
		// The iterator allows for traversing the non composite components in a data object.
		AbstractDataDefinition definition	= oldObject.getDataDefinition();
		Iterator componentIterator			= definition.getComponentIterator();

		// The key values of the object are used to update the keyCollection field of each element
		OTCCollection keyValueCollection	= new OTCCollection();
		oldObject.getKeyValues(keyValueCollection);

		// Walk through each component and store the old values
		while(componentIterator.hasNext())
		{
			// Each component is obtained from the iterator and processed one at a time.
			AbstractComponent component	= (AbstractComponent)componentIterator.next();

			if(component.isComposite() == false)
			{
				// Contains original values that are deleted!
				if(oldObject.getValue(component) != null)
				{
					DeltaElement element = new DeltaElement();

					element.setOperation("D");
					element.setComponent(component);
					element.setOldValue(oldObject.getValue(component));
					element.setNewValue(null);

					element.setKeyCollection(keyValueCollection);
					delta.add(element);
				}
			}
		}
	}

	/** Generates an update element for each non composite component whose value
	 *	differs between the old and the new data object.
	 */
	private void generateUpdate(AbstractDataObject oldObject,
								AbstractDataObject newObject,
								Delta delta)
	{
		// The iterator allows for traversing the non composite components in a data object.
		AbstractDataDefinition definition	= oldObject.getDataDefinition();
		Iterator componentIterator			= definition.getComponentIterator();

		// The key values of the old object are used to update the keyCollection field of each element
		OTCCollection keyValueCollection	= new OTCCollection();
		// The keys come from the old object. For an update matchKey held, so they identify the
		// existing row.
		oldObject.getKeyValues(keyValueCollection);

		// Walk through each component and store the old values
		// and the new values in an element of the delta vector
		while(componentIterator.hasNext())
		{
			AbstractComponent component	= (AbstractComponent)componentIterator.next();

			if(component.isComposite() == false)
			{
				Object oldValue = oldObject.getValue(component);
				Object newValue	= newObject.getValue(component);

				// Two nulls mean no change, and exactly one null is a set or a clear. Otherwise
				// values are compared by toString, so Integer 5 and String "5" count as equal.
				if(oldValue == null && newValue == null)
					continue;
				else if(oldValue == null || newValue == null)
				{
					// Exactly one of the values is null
					DeltaElement element = new DeltaElement();

					element.setOperation("U");
					element.setComponent(component);
					element.setOldValue(oldValue);
					element.setNewValue(newValue);

					element.setKeyCollection(keyValueCollection);
					delta.add(element);
				}
				else if(oldValue.toString().equals(newValue.toString()) == false)
				{
					DeltaElement element = new DeltaElement();

					element.setOperation("U");
					element.setComponent(component);
					element.setOldValue(oldValue);
					element.setNewValue(newValue);

					element.setKeyCollection(keyValueCollection);
					delta.add(element);
				}
			}
		}
	}

	/** Creates the delta collection and stores the DataObjects
	 *	so that we can infer changes from / to them.
	 */
	private void initializeFactory(AbstractDataObject oldObject, AbstractDataObject newObject)
	{
		deltaCollection = new OTCCollection();

		newDataObject	= newObject;
		oldDataObject	= oldObject;
	}

	/** Use this method to filter out certain sets of deltaElements.
	 *	Returns the elements whose component is not in the filter.
	 *  Elements of the filter contain a list of component instances
	 */
	public OTCCollection filterModifications(OTCCollection deltaCollection,
											OTCCollection filter)
	{
		// All Delta nodes are flattened and their definitions dropped. Components are compared by
		// identity (==), so the filter must hold the very instances from the definitions. An empty
		// filter returns every element.
		AbstractComponent filterComponent	= null;
		DeltaElement deltaElement			= null;

		OTCCollection residue 				= new OTCCollection();
		OTCCollection allDeltaElements 		= new OTCCollection();

		// This is the set of all elements contained in a delta collection
		for(int i = 0; i < deltaCollection.size(); i++)
		{
			Delta delta 				= (Delta)deltaCollection.elementAt(i);
			OTCCollection deltaElements = delta.getDeltaElements();

			allDeltaElements.addAll(deltaElements);
		}

		for(int j = 0; j < allDeltaElements.size(); j++)
		{
			boolean deltaInFilter 	= false;
			deltaElement = (DeltaElement)allDeltaElements.elementAt(j);

			for (int i = 0; i < filter.size(); i++)
			{
				filterComponent = (AbstractComponent)filter.elementAt(i);

				if(deltaElement.getComponent() == filterComponent)
				{
					deltaInFilter = true;
					break;
				}
			}

			if(deltaInFilter == false)
				residue.addElement(deltaElement);
		}

		return residue;
	}
}
