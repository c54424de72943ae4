package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for CustomerLegalVehicle. Every instance is bound to the single
 * CUSTOMER_LEGAL_VEHICLE_DEFINITION.
 */
public class CustomerLegalVehicleDataObject extends AbstractDataObject
{
    /**
     * <p>
     * Constructs a <code>CustomerLegalVehicleDataObject </code> object as a
     * <code>CustomerLegalVehicleDefinition</code> object by using the super
     * class <code>AbstractDataObject</code> constructor. The
     * <code>CustomerLegalVehicleDefinition</code> object has all the component
     * definitions.
     * <p>
     * 
     * @exception none
     */
    public CustomerLegalVehicleDataObject()
    {
        super(CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION);
    }

    /**
     * <p>
     * This method sets the value to the <code>CustomerLegalVehicleDataObject</code>.
     * <p>
     * 
     * @param componentObject
     *            <code>CustomerLegalVehicleComponents</code> object.
     * @param value
     *            <code>Object</code> object.
     * @exception none
     * @see none
     */
    public void setValue(CustomerLegalVehicleComponents componentObject, Object value)
    {
        // Typed overload that accepts only CustomerLegalVehicleComponents and passes the value on
        // unchanged.
        super.setValue(componentObject, value);
    }

    /**
     * <p>
     * Returns the value represented by this object.
     * <p>
     * 
     * @param componentObject
     *            <code>CustomerLegalVehicleComponents</code> object.
     * @exception none
     * @see none
     */
    public Object getValue(CustomerLegalVehicleComponents componentObject)
    {
        // The result is a plain Object, so the caller must cast it to the type it expects.
        return super.getValue(componentObject);
    }

    /**
     * <p>
     * Returns the name of the class.
     * <p>
     * 
     * @exception none
     * @see none
     */
    public java.lang.String getClassName()
    {
        // A literal, not derived from the class, so renaming the class means updating this string
        // by hand.
        return "CustomerLegalVehicleDataObject";
    }

}
