package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for the DTCCMasterAgmtLink table, bound to the shared definition singleton.
 */
public class DTCCMasterAgmtLinkDataObject extends AbstractDataObject
{

    /**
     * This constructor will instantiate a object of type DTCCMasterAgmtLinkDataObject.
     *
     */
    public DTCCMasterAgmtLinkDataObject()
    {
        super(DTCCMasterAgmtLinkDefinition.D_T_C_C_MASTER_AGMT_LINK_DEFINITION);
    }

    /**
     *  This function is used to set a value for a component of type DTCCMasterAgmtLinkComponents.
     *
     * @param   componentObject The component name
     * @param   value           The value to be set of Object type
     *
     */
    public void setValue(DTCCMasterAgmtLinkComponents componentObject, Object value)
    {
        // This overload accepts only components of this table at compile time. Storage is left to
        // the superclass.
        super.setValue(componentObject, value);
    }

    /**
     *  This function is used to get a value of a component of type DTCCMasterAgmtLinkComponents.
     *
     * @param   componentObject The component name
     * @return  value           The value of type Object of the component.
     *
     */
    public Object getValue(DTCCMasterAgmtLinkComponents componentObject)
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
        return "DTCCMasterAgmtLinkDataObject";
    }
}
