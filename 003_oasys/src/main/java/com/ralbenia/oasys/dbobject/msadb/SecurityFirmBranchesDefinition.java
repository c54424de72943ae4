/*
 * Builds the single shared definition of the SecurityFirmBranches table from seven components:
 * SHELF, MNEMONIC, EXTENSION, TYPE and LEGAL_UNIT_CODE as key columns, BRANCH_NAME and LOCATION as
 * nullable ones. The static block fills the collection first, then the singleton field constructs
 * the only instance, which creates SecurityFirmBranchesDataObject rows pointing back to it.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SecurityFirmBranchesDefinition extends AbstractDataDefinition {

    /**
    *  All of the SecurityFirmBranchesComponents
    */
    private static OTCCollection SECURITY_FIRM_BRANCHES_COLLECTION = new OTCCollection(SecurityFirmBranchesComponents.getCount());

    /**
    * Initialize SecurityFirmBranchesDefinition with SecurityFirmBranchesComponents
    */
    static {

      // Column ids come from COUNT++ in declaration order, SHELF 0 up to LOCATION 6; inserting in
      // that same order means each call fills the next free slot of the collection sized to 7.
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.SHELF,SecurityFirmBranchesComponents.SHELF.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.MNEMONIC,SecurityFirmBranchesComponents.MNEMONIC.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.EXTENSION,SecurityFirmBranchesComponents.EXTENSION.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.TYPE,SecurityFirmBranchesComponents.TYPE.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.LEGAL_UNIT_CODE,SecurityFirmBranchesComponents.LEGAL_UNIT_CODE.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.BRANCH_NAME,SecurityFirmBranchesComponents.BRANCH_NAME.getColumnId());
      SECURITY_FIRM_BRANCHES_COLLECTION.insertElementAt(SecurityFirmBranchesComponents.LOCATION,SecurityFirmBranchesComponents.LOCATION.getColumnId());

    }//end static

    /**
    * The singleton definition for SecurityFirmBranches
    */
    public static final SecurityFirmBranchesDefinition SECURITY_FIRM_BRANCHES_DEFINITION = new SecurityFirmBranchesDefinition();

    private SecurityFirmBranchesDefinition() {
      // Only the singleton field, placed after the static block, calls this, so the base
      // definition receives the fully populated collection.
      super(SECURITY_FIRM_BRANCHES_COLLECTION);
    }

    /**
     * Returns the table name of which this is the definition object<br>
     */
    public String getTableName(){
      // Shares the constant with the components class, keeping the definition and its
      // non-composite components on one table name.
      return SecurityFirmBranchesComponents.TABLENAME;
    }

    public int getCount(){
      return  SecurityFirmBranchesComponents.getCount();
    }

    public String getClassName(){
      return "SecurityFirmBranchesDefinition";
    }

    public AbstractDataObject getDataObject(){
      // The data object's constructor reads SECURITY_FIRM_BRANCHES_DEFINITION, so a call made
      // during this class's static initialization, before that field is set, would pass null.
      return new SecurityFirmBranchesDataObject();
    }
  }
