package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class FIOptionQuery extends DBQuery
{
    /**
    *
    * Constructs a <code>FIOptionQuery</code> object
    *
    */
    public FIOptionQuery()
    {
       // Every query is built against the shared FIOption definition.
       super(FIOptionDefinition.F_I_OPTION_DEFINITION);
    }

    /**
     * Sets the value of the specified component in question.
     * @param componentObject the specified component (column) in question
     * @param value the value in question
     */
    public void setComponentValue (FIOptionComponents componentObject, 
                                    Object value)
    {
      // Typed overload that accepts only FIOption components.
      super.setComponentValue(componentObject, value);
    }
}
