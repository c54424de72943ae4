/*
 * Row holder bound to the shared SecurityAgreementNote definition; the typed setValue and getValue
 * take SecurityAgreementNoteComponents keys and simply delegate to the base class, which does the
 * actual storing and reading.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SecurityAgreementNoteDataObject extends AbstractDataObject {

    public SecurityAgreementNoteDataObject(){
       super(SecurityAgreementNoteDefinition.SECURITY_AGREEMENT_NOTE_DEFINITION);
    }

    public void setValue(SecurityAgreementNoteComponents securityAgreementNoteComponent, Object componentValue){
        super.setValue(securityAgreementNoteComponent, componentValue);
    }

    public Object getValue(SecurityAgreementNoteComponents securityAgreementNoteComponent){
        return super.getValue(securityAgreementNoteComponent);
    }

    public String getClassName(){
      return "SecurityAgreementNoteDataObject";
    }
}
