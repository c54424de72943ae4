package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for the DTCCMasterAgreementLink table. Every instance shares the one definition
 * singleton.
 */
public class DTCCMasterAgreementLinkDataObject extends AbstractDataObject {

    /**
     * This constructor will instantiate a object of type DTCCMasterAgreementLinkDataObject.
     * 
     */
    public DTCCMasterAgreementLinkDataObject() {
        // Reading the definition field runs its static block, so all six columns are in place
        // before this object is built.
        super(DTCCMasterAgreementLinkDefinition.D_T_C_C_MASTER_AGREEMENT_LINK_DEFINITION);
    }

    /**
     * 	This function is used to set a value for a component of type DTCCMasterAgreementLinkComponents.
     * 
     * @param	componentObject	The component name
     * @param	value			The value to be set of Object type
     * 
     */
    public void setValue(DTCCMasterAgreementLinkComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * 	This function is used to get a value of a component of type DTCCMasterAgreementLinkComponents.
     * 
     * @param	componentObject	The component name
     * @return	value			The value of type Object of the component.
     * 
     */
    public Object getValue(DTCCMasterAgreementLinkComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     *      This function returns the name of this class.
     *
     * @return  The name of the class.
     *
     */
    public String getClassName() {
        // A literal class name, so it must be edited along with any rename of this class.
        return "DTCCMasterAgreementLinkDataObject";
    }
}
