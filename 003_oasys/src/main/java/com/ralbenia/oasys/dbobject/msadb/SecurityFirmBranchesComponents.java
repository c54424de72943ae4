package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * <p>
 * Title: SecurityFirmBranchesComponents
 * Description: Components for the SecurityFirmBranches DB Object
 *
 */
public final class SecurityFirmBranchesComponents extends AbstractComponent {

    /**
     * Must stay above the constants. Static initializers run in text order, and placed later its
     * "= 0" would reset the count after the columns were numbered.
     */
    private static int COUNT = 0;

    /**
    * Table name corresponding to this Components
    */
    public static final String TABLENAME  = "SecurityFirmBranches";

    /**
     * AbstractComponent constructor
     * @param columnName String - column name
     * @param keyName boolean - boolean to indicate primary key
     * @param nullable boolean can it be null
     * @param columnType Object - column type
     * @param description String - column description
     * @param composite boolean - boolean to indicate an iterable attribute
     * @param definition AbstractDataDefinition - referenced definition
     */
    private SecurityFirmBranchesComponents(String columnName,
                            boolean keyName,
                            boolean nullable,
                            Object columnType,
                            String description,
                            boolean composite,
                            AbstractDataDefinition definition) {

        // Column ids come from COUNT before the increment: SHELF 0, MNEMONIC 1, EXTENSION 2, TYPE
        // 3, LEGAL_UNIT_CODE 4, BRANCH_NAME 5, LOCATION 6, and COUNT ends at 7. Moving or adding a
        // constant shifts the ids after it.
        super(COUNT++, columnName, keyName, nullable, columnType, description, composite, definition);

  }

    /**
     * Shelf, Mnemonic, Extension, Type and LegalUnitCode form the key and are non-nullable.
     * BranchName and Location are optional.
     */
    public static final SecurityFirmBranchesComponents SHELF =
                      new SecurityFirmBranchesComponents("Shelf",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Shelf",  //description
                      false,                                            //composite
                      null); 

    public static final SecurityFirmBranchesComponents MNEMONIC =
                      new SecurityFirmBranchesComponents("Mnemonic",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Mnemonic",  //description
                      false,                                            //composite
                      null);
   public static final SecurityFirmBranchesComponents EXTENSION =
                      new SecurityFirmBranchesComponents("Extension",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Extension",  //description
                      false,                                            //composite
                      null);
   public static final SecurityFirmBranchesComponents TYPE =
                      new SecurityFirmBranchesComponents("Type",  //name
                      true,                                             //is key
                      false,                                            //null
                      new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),                                     //column type
                      "Type",  //description
                      false,                                            //composite
                      null);
   public static final SecurityFirmBranchesComponents LEGAL_UNIT_CODE =
                      new SecurityFirmBranchesComponents("LegalUnitCode",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "LegalUnitCode",  //description
                      false,                                            //composite
                      null);
    public static final SecurityFirmBranchesComponents BRANCH_NAME =
                      new SecurityFirmBranchesComponents("BranchName",  //name
                      false,                                             //is key
                      true,                                            //null
                      new String(),                                     //column type
                      "BranchName",  //description
                      false,                                            //composite
                      null);
     public static final SecurityFirmBranchesComponents LOCATION =
                      new SecurityFirmBranchesComponents("Location",  //name
                      false,                                             //is key
                      true,                                            //null
                      new String(),                                     //column type
                      "Location",  //description
                      false,                                            //composite
                      null);

  /**
   * Returns total count of components
   * @return int
   */
  public static int getCount(){
    // Calling this completes class initialization first, so all seven constants exist and 7 is
    // returned.
    return COUNT;
  }

  /**
   * Returns database table name for this Component
   * @return String
   */
  public String getTableName() {
    // All constants here are non-composite and return TABLENAME. A composite one delegates to its
    // referenced definition, which then must not be null.
    if (!this.isComposite())
        return TABLENAME;
    else
        return (this.getDataDefinition()).getTableName();

  }

}
