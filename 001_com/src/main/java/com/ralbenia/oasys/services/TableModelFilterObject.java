/*
 * Pairs one data object with two collections matched by index: the components to set and the
 * string cell positions their values come from. TableModelDataObject builds these holders and
 * reads them back when filling and masking rows.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelFilterObject {

	private AbstractDataObject secureObject = null;
	private OTCCollection componentCollection = null;
	private OTCCollection columnPositions = null;

	public TableModelFilterObject( AbstractDataObject instance, OTCCollection components, OTCCollection positions ){

		secureObject = instance;
		componentCollection = components;
		columnPositions = positions;

	}

	public AbstractDataObject getObjectInstance() {
		return secureObject;
	}
	
	public OTCCollection getComponents( ) {
		return( componentCollection );
	}

	public OTCCollection getColumnPositions( ) {
		return( columnPositions );
	}

}
