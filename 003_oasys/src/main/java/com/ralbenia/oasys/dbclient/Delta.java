package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** This class represents a single node in the Delta tree. This stores a set of
 * Delta Elements pertaining to a DataObject. It has a reference to the DataDefinition
 * from which a DataObject was instantiated.
 */

public class Delta
{
	// Elements of delta are stored in a collection
	private OTCCollection deltaElementCollection	= null;
	// The Data Definition object from which the DataObject was instantiated
	private AbstractDataDefinition dataDefinition	= null;

	/**
	 * The element collection starts empty, and elements keep the order in which DeltaFactory adds
	 * them.
	 */
	public Delta(AbstractDataDefinition definition)
	{
		dataDefinition = definition;
		deltaElementCollection = new OTCCollection();
	}

	public void add(DeltaElement deltaElement)
	{
		deltaElementCollection.add(deltaElement);
	}
	
	/**
	 * The live collection is returned, so callers that change it change this delta.
	 */
	public OTCCollection getDeltaElements()
	{
		return deltaElementCollection;
	}

	public AbstractDataDefinition getDataDefinition()
	{
		return dataDefinition;
	}
}
