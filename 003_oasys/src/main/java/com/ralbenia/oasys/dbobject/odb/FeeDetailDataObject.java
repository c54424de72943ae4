package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * <p>The object represents a single row in the database.
 * Attributes in this object are mapped to columns in a
 * a database table.  This class allows the components of
 * the class to be modified and saved to the database.
 * This class supports vector components. These vector components
 * also represent a table in database. These vector components
 * can be retrieved by loading their header object. Once loaded, 
 * the vector components become a part of the header object. 
 * Modification of this vector components can be done like modifying 
 * any other regular attributes. It needs not to be saved separately 
 * for a modification of a header object will update the database as well 
 * as its vector component. 
 */
public class FeeDetailDataObject extends AbstractDataObject{

	/** Class constructor */
	public FeeDetailDataObject(){
		// Also built as the pType of FeeComponents.FEE_DETAILS, so FeeDetailDefinition is
		// initialized before the Fee definition finishes.
		super(FeeDetailDefinition.FEE_DETAIL_DEFINITION);
	}

	/** Modified the updatable components of this object */
	public void setValue(FeeDetailComponents componentObject, Object value){
    	// Typed overload that accepts only FeeDetailComponents; the value goes unchanged to the
    	// inherited setter.
    	super.setValue(componentObject, value);
	}

	/** Accessor method */
	public Object getValue(FeeDetailComponents componentObject){
		return super.getValue(componentObject);
	}

    /**
     * A literal name, so renaming the class does not change it.
     */
    public String getClassName() {
        return "FeeDetailDataObject";
    }
}
