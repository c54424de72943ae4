/*
 * Row holder bound to the shared SecurityFirmBranches definition; the typed setValue and getValue
 * take SecurityFirmBranchesComponents keys and simply delegate to the base class, which does the
 * actual storing and reading.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SecurityFirmBranchesDataObject extends AbstractDataObject {

    public SecurityFirmBranchesDataObject(){
       super(SecurityFirmBranchesDefinition.SECURITY_FIRM_BRANCHES_DEFINITION);
    }

    public void setValue(SecurityFirmBranchesComponents securityFirmBranchesComponent, Object componentValue){
        super.setValue(securityFirmBranchesComponent, componentValue);
    }

    public Object getValue(SecurityFirmBranchesComponents securityFirmBranchesComponent){
        return super.getValue(securityFirmBranchesComponent);
    }

    public String getClassName(){
      return "SecurityFirmBranchesDataObject";
    }
}
