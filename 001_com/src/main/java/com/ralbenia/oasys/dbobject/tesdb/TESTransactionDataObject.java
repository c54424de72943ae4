package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
   The class containing the trade transaction data comming from TES.
*/
public class TESTransactionDataObject extends AbstractDataObject {

    /**
       The only constructor for the class which creates an data structure
       with the data definition from the TESDBDefinition.
    */
    public TESTransactionDataObject() {
        // Construction initializes TESTransactionDefinition if needed and ties this object to the
        // TESTransaction definition.
        super(TESTransactionDefinition.T_E_S_TRANSACTION_DEFINITION);
    }

    /**
       This method can be used to set the value in the dataobject
       element specified by the component object.

       @param componentObject = the component which value should be set.
       @param value = the value to set.
    */
    public void setValue(TESTransactionComponents componentObject, Object value) {
        // The typed accessors accept only TESTransaction components and forward unchanged to the
        // superclass.
        super.setValue(componentObject, value);
    }

    /**
       This method can be used to retrieve the value of the dataobject
       elements specified by the component object parameter.

       @param componentObject = the component which value should be retrieved.
       @return - the value.
    */
    public Object getValue(TESTransactionComponents componentObject) {
        // Returns the value the superclass holds for the component, as an uncast Object.
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "TESTransactionDataObject";
    }
}
