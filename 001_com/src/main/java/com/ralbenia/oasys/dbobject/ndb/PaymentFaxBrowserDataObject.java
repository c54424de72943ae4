package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This data object holds both payment and fax-browser values, keyed by the payment id.
 */
public class PaymentFaxBrowserDataObject extends AbstractDataObject {

    /**
     * Constructor for PaymentFaxBrowserDataObject
     */
    public PaymentFaxBrowserDataObject() {
        // It is bound to the combined payment/fax-browser definition, not to PaymentDefinition.
        super(PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION);
    }

    /**
     * Method setValue sets the value that is to be associated with the
     * <code> PaymentComponents </code>
     */
    public void setValue(PaymentComponents componentObject, Object value) {
        // The typed overloads accept only PaymentComponents or FaxBrowserComponents.
        super.setValue(componentObject, value);
    }

    /**
     * Method setValue sets the value that is to be associated with the
     * <code> FaxBrowserComponents </code>
     */
    public void setValue(FaxBrowserComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * Method getValue returns value associated with <code> PaymentComponents </code>.
     */
    public Object getValue(PaymentComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Method getValue returns value associated with <code> FaxBrowserComponents </code>.
     */
    public Object getValue(FaxBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Method getClassName returns class name to be used for getting an instance
     * of this objects parser or unparser.
     */
    public String getClassName() {
        return "PaymentFaxBrowserDataObject";
    }

    /**
     * The key string is the payment id's toString(). For example, an id of 42 gives "42", and a
     * missing id gives the literal "null", never an empty string.
     */
    public String getKeyValueString() {
        // the payment id is the key of this object
        Object keyVal = null;
        String retval = "";
        keyVal = getValue(PaymentComponents.PAYMENT_I_D);

        if ( keyVal != null ) {
            retval += keyVal.toString();
        }
        else {
            retval += "null";
        }

        return retval;
    }

}
