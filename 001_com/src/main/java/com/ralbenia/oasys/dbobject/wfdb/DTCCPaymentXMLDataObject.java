/*
 * Holds one row of the DTCCPaymentXML table as a data object bound to the shared definition
 * singleton, with setters and getters that accept only this table's components and pass storage to
 * the base class. getKeyValueString joins the two key columns into one string.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCPaymentXMLDataObject extends AbstractDataObject {

    /**
     * Default constructor for DTCCPaymentXMLDataObject
     */
    public DTCCPaymentXMLDataObject() {
        super(DTCCPaymentXMLDefinition.D_T_C_C_PAYMENT_XML_DEFINITION);
    }

    public void setValue(DTCCPaymentXMLComponents componentObject, Object value){
        super.setValue(componentObject, value);
    }

    public Object getValue(DTCCPaymentXMLComponents componentObject){
        return super.getValue(componentObject);
    }

    /**
      * Overrides getClassName() of AbstractDataObject
      * @return String containing class name
      */
     public String getClassName() {
         return "DTCCPaymentXMLDataObject";
     }

         /*
         * Overrides getKeyValueString() of AbstractDataObject
         * @return String representation of the key value of this Object
         */
        public String getKeyValueString() {
            String keyValueString = "";
            Integer paymentID = (Integer)getValue(DTCCPaymentXMLComponents.PAYMENT_I_D);
            Integer versionNumber = (Integer)getValue(DTCCPaymentXMLComponents.VERSION_NUMBER);
            // Both values are cast to Integer, matching their column samples. For example, 1234
            // and 2 give "1234-2"; if either is null, "null" is appended to the empty start,
            // giving "null". Each call also prints the result to standard output.
            if (paymentID != null && versionNumber != null) {
                keyValueString = new StringBuffer(
                    String.valueOf(paymentID.intValue())).append("-")
                .append(versionNumber.intValue())
                .toString();
            }
            else {
                keyValueString =  new StringBuffer(
                                String.valueOf(keyValueString)).append("null").toString();
            }
            System.out.println(keyValueString);
            return keyValueString;
        }

}
