package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
*  The class definition CollateralReuseDataObject is a derivation of
*  {@link com.ralbenia.oasys.util.primitive.AbstractDataObject}. In the OTC Library,
*  CollateralReuseDataObject defines an object that represents the contents
*  of a single row within the CollateralReuse database table.  Therefore, it
*  is a public and accessible class within the OTC Library.
**/
public
class CollateralReuseDataObject
    extends AbstractDataObject
    {
    /**
     * Every instance is tied to the shared definition, whose static setup runs on first use.
     */
    public CollateralReuseDataObject()
        { // Open Constructor Block

        super(CollateralReuseDefinition.COLLATERAL_REUSE_DEFINITION);

        } // Close Constructor Block


    /**
     * Typed overload that accepts only CollateralReuseComponents as keys; storage is handled by
     * the superclass.
     */
    public void
    setValue(CollateralReuseComponents componentObject,
             Object value)
    	{ // Open Method Block

    	super.setValue(componentObject, value);

    	} // Close Method Block

    public Object
    getValue(CollateralReuseComponents componentObject)
    	{ // Open Method Block

        // The superclass holds the value; this overload only narrows the key type.
        return super.getValue(componentObject);

    	} // Close Method Block

    public String getClassName()    // Open getClassName Block
        {
        return "CollateralReuseDataObject";
        } // Close getClassName Block

    } // Close Class Definiton
