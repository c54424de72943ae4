/*
 * Holds one ExpectedValue row keyed by ExpectedValueComponents and bound to the shared
 * ExpectedValueDefinition. It offers only the typed setValue and getValue overloads, so callers
 * cast the result themselves, for example (OTCMoney) getValue(ExpectedValueComponents.AMOUNT).
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class represents a single entry in the
 * data object "ExpectedValue."
 *
 *
**/


public class ExpectedValueDataObject extends AbstractDataObject {

	//--------------------------------------------------------------------------
    public ExpectedValueDataObject() {
        super(ExpectedValueDefinition.EXPECTED_VALUE_DEFINITION);
    }


	//--------------------------------------------------------------------------
    // overloads typed to ExpectedValueComponents
    public void setValue( ExpectedValueComponents componentObject, Object value )  { 
        // Narrows the component type at compile time only; the value is not checked.
        super.setValue(componentObject, value);
    }

	//--------------------------------------------------------------------------
    public Object getValue( ExpectedValueComponents componentObject )  { 
        return super.getValue(componentObject);
    }

	//--------------------------------------------------------------------------
    public String getClassName() { 
        return "ExpectedValueDataObject";
    }

} // end class ExpectedValueDataObject
