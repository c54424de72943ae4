package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
   The class containing the report comming from TES.
*/
public class TESReportDataObject extends AbstractDataObject {

    /**
       The only constructor for the class which creates an data structure
       with the data definition from the TESDBDefinition.
    */
    public TESReportDataObject() {
        // Creating a data object initializes TESReportDefinition if needed, which builds the
        // TESReport component collection.
        super(TESReportDefinition.T_E_S_REPORT_DEFINITION);
    }

    /**
       This method can be used to set the value in the dataobject
       element specified by the component object.

       @param componentObject = the component which value should be set.
       @param value = the value to set.
    */
    public void setValue(TESReportComponents componentObject, Object value) {
        // The typed accessors accept only TESReport components and forward unchanged to the
        // superclass.
        super.setValue(componentObject, value);
    }

    /**
       This method can be used to retrieve the value of the dataobject
       element specified by the component object parameter.

       @param componentObject = the component which value should be retrieved.
       @return - the value.
    */
    public Object getValue(TESReportComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "TESReportDataObject";
    }
}
