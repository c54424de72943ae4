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
public class InvestmentBankerDataObject extends AbstractDataObject{

	/** Class constructor */
	public InvestmentBankerDataObject(){
		// Also built as the pType of FeeComponents.INVESTMENT_BANKERS, so creating it there
		// initializes InvestmentBankerDefinition first.
		super(InvestmentBankerDefinition.INVESTMENT_BANKER_DEFINITION);
	}

	/** Modified the updatable components of this object */
	public void setValue(InvestmentBankerComponents componentObject, Object value){
    	// Typed overload for InvestmentBankerComponents; the value goes unchanged to the inherited
    	// setter.
    	super.setValue(componentObject, value);
	}

	/** Accessor method */
	public Object getValue(InvestmentBankerComponents componentObject){
		return super.getValue(componentObject);
	}

    /**
     * A literal name, not derived from the class.
     */
    public String getClassName() {
        return "InvestmentBankerDataObject";
    }


}
