package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This Class is to access the Security Agreement table
 */

public class SecurityAgreementDataObject extends AbstractDataObject {
 
 /**
  *Default Constructor
  */

  public SecurityAgreementDataObject() {
    // Every instance is bound to the single SecurityAgreement definition.
    super(SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION);
  }
	
 /**
  * @param componentObject takes in the column of the SecurityAgreement table
  * @param value value for the above column
  */
  
  public void setValue(SecurityAgreementComponents componentObject, Object value) {
    // The parameter type limits this overload to SecurityAgreement columns; the value goes to the
    // superclass unchanged.
    super.setValue(componentObject, value);
  }

 /**
  * @param componentObject takes in the column of the SecurityAgreement table
  * @return value for the column passed
  */

  public Object getValue(SecurityAgreementComponents componentObject) {
   return super.getValue(componentObject);
  }

  public String getClassName() {
   return "SecurityAgreementDataObject";
  }
}
