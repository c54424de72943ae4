/*
 * A typed row holder for the CBM_ACVW_ALL_AC_ENTRIES view: its constructor binds it to that view's
 * shared definition, and the get and set overloads accept only that view's component constants
 * before delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FlexCubeViewACVWAllACEntriesDataObject extends AbstractDataObject 
{
    public FlexCubeViewACVWAllACEntriesDataObject()
    {
        super(FlexCubeViewACVWAllACEntriesDefinition.FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_DEFINITION);
    }
    
    public String getObjectName()
    {
        return "FlexCubeViewACVWAllACEntries";
    }
    
    public void setValue(FlexCubeViewACVWAllACEntriesComponents component, Object value)
    {
        super.setValue(component, value);
    }    
  
    public Object getValue(FlexCubeViewACVWAllACEntriesComponents component)
    {
        return super.getValue(component);
    }
    
    public String getClassName()
    {
        return "FlexCubeViewACVWAllACEntriesDataObject";
    }
}
