package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for the DTCCGoldPaymentDetail table. Every instance shares the one definition
 * singleton, so column layout is never held per object.
 */
public class DTCCGoldPaymentDetailDataObject extends AbstractDataObject {

    /**
     * This constructor will instantiate a object of type DTCCGoldPaymentDetailDataObject.
     * 
     */
    public DTCCGoldPaymentDetailDataObject() {
        // Reading the definition field runs its static block first, so the column collection is
        // complete before the first data object exists.
        super(DTCCGoldPaymentDetailDefinition.D_T_C_C_GOLD_PAYMENT_DETAIL_DEFINITION);
    }

    /**
     * 	This function is used to set a value for a component of type DTCCGoldPaymentDetailComponents.
     * 
     * @param	componentObject	The component name
     * @param	value			The value to be set of Object type
     * 
     */
    public void setValue(DTCCGoldPaymentDetailComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * 	This function is used to get a value of a component of type DTCCGoldPaymentDetailComponents.
     * 
     * @param	componentObject	The component name
     * @return	value			The value of type Object of the component.
     * 
     */
    public Object getValue(DTCCGoldPaymentDetailComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     *      This function returns the name of this class.
     *
     * @return  The name of the class.
     *
     */
    public String getClassName() {
        return "DTCCGoldPaymentDetailDataObject";
    }
}
