package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for the DTCCMatch table, bound to the shared definition singleton.
 */
public class DTCCMatchDataObject extends AbstractDataObject
{

    /**
     * This constructor will instantiate a object of type DTCCMatchDataObject.
     * 
     */
    public DTCCMatchDataObject()
    {
        // Reading the definition field runs its static block, so the column collection is filled
        // before this object is built.
        super(DTCCMatchDefinition.D_T_C_C_MATCH_DEFINITION);
    }

    /**
     * 	This function is used to set a value for a component of type DTCCMatchComponents.
     * 
     * @param	componentObject	The component name
     * @param	value			The value to be set of Object type
     * 
     */
    public void setValue(DTCCMatchComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    /**
     * 	This function is used to get a value of a component of type DTCCMatchComponents.
     * 
     * @param	componentObject	The component name
     * @return	value			The value of type Object of the component.
     * 
     */
    public Object getValue(DTCCMatchComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    /**
     *      This function returns the name of this class.
     *
     * @return  The name of the class.
     *
     */
    public String getClassName()
    {
        // A literal class name, so it must be edited along with any rename of this class.
        return "DTCCMatchDataObject";
    }
}
