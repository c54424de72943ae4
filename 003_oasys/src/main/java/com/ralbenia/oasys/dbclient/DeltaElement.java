package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** This class represents elements of a Delta which in turn forms a tree.
 * Each element holds a component, the operation applied to it, its old and
 * new values and the key values of the data object it belongs to.
 */

public class DeltaElement		// Represent each component as a node in a delta tree
{
	/**
	 * All fields start null. DeltaFactory never calls setVersion, so elements it builds have a
	 * null version.
	 */
	private AbstractComponent component	= null;					// Component represented by the node
	private String operation 			= null;					// Operation: insert, update or delete
	/**
	 * DeltaFactory gives every element of one data object the same key collection instance, so
	 * changing it through one element changes them all.
	 */
	private OTCCollection keyCollection = null;					// Key values of the owning data object
	/**
	 * Null for inserts. For an update, either value may be null but never both.
	 */
	private Object oldValue				= null;					// Value before operation
	private Object newValue				= null;					// Value after operation
	private String version				= null;

	/** Returns the Component for which a change is being described.
	 */
	public AbstractComponent getComponent()
	{
		return component;
	}

	/** Gets the key values of the data object the change belongs to.
	 */
	public OTCCollection getKeyCollection()
	{
		return keyCollection;
	}

	/** Returns the new value for the component.
	 */
	public Object getNewValue()
	{
		return newValue;
	}

	/** Returns the old value for the component.
	 */
	public Object getOldValue()
	{
		return oldValue;
	}

	/** Gets the operation that needs to be performed on a database.
	 */
	public String getOperation()
	{
		return operation;
	}

	/** Returns the version */
	public String getVersion()
	{
		return version;
	}

	/** Sets the component that has a pending Delta.
	 */
	public void setComponent(AbstractComponent component)
	{
		this.component = component;
	}

	/** Sets the key values to be applied to a database table.
	 */
	public void setKeyCollection(OTCCollection keyCollection)
	{
		this.keyCollection = keyCollection;
	}

	/** Sets the new value for the component.
	 */
	public void setNewValue(Object newValue)
	{
		this.newValue = newValue;
	}

	/** Sets the old value for the component.
	 */
	public void setOldValue(Object oldValue)
	{
		this.oldValue = oldValue;
	}

	/** Sets the operation that needs to be applied to a Database table.
	 */
	public void setOperation(String operation)
	{
		this.operation = operation;
	}

	/**  Sets the version */
	public void setVersion(String version)
	{
		this.version = version;
	}
}
