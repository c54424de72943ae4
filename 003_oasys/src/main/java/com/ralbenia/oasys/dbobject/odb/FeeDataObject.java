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
public class FeeDataObject extends AbstractDataObject{

	/** Class constructor */
	public FeeDataObject(){
		// Every instance shares the static FEE_DEFINITION, so its layout is the 20 FeeComponents.
		super(FeeDefinition.FEE_DEFINITION);
	}

	/** Modified the updatable components of this object */
	public void setValue(FeeComponents componentObject, Object value){
    	// Typed overload that accepts only FeeComponents; the value goes unchanged to the
    	// inherited setter.
    	super.setValue(componentObject, value);
	}

	/** Accessor method */
	public Object getValue(FeeComponents componentObject){
		return super.getValue(componentObject);
	}

    /**
     * A literal name, so renaming the class does not change it.
     */
    public String getClassName() {
        return "FeeDataObject";
    }

}
