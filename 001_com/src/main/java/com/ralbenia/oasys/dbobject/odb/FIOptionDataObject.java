package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/******************************************************************************
 * The data representation for a record of FIOPTION in the DB
 ******************************************************************************/

public class FIOptionDataObject extends AbstractDataObject {

    /**
     * Constructor required because we are
     * creating an AbstractDataObject from a specific definition
     */

    public FIOptionDataObject ()
    {
        // Every instance is built on the one shared FIOptionDefinition.F_I_OPTION_DEFINITION, not
        // on a definition of its own.
        super(FIOptionDefinition.F_I_OPTION_DEFINITION);
    }

    /**
     * Sets the value of a given FIOption component
     *
     * @param comp The FIOption component to set
     * @param data An object corresponding to the appropriate data to set
     */

    public void setValue(FIOptionComponents comp,
                         Object data)
    {
        // Typed to FIOptionComponents so that callers of this overload can pass only FIOption
        // columns. The data goes to the superclass as given.
        super.setValue(comp,data);
    }

    /**
     * Accesses the value of a given FIOption component
     *
     * @param comp The FIOption component to access
     * @return An object corresponding to the appropriate data
     */

    public Object getValue(FIOptionComponents comp) {
        return super.getValue(comp);
    }

    /**
     * Obligatory method to allow proper commuication with the DB
     *
     * @return A string representation of the name of the class this object represents
    */

    public String getClassName()
    {
        return "FIOptionDataObject";
    }
}
