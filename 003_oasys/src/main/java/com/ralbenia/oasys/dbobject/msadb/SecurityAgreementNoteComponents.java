package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * <p>
 * Title: SecurityAgreementNoteComponents
 * Description: Components for the SecurityAgreementNote DB Object
 *
 */
public final class SecurityAgreementNoteComponents extends AbstractComponent {

    /**
     * Must stay above the constants. Java runs static initializers in text order, so if this line
     * came after them its "= 0" would reset the count once all columns had been created.
     */
    private static int COUNT = 0;

    /**
    * Table name corresponding to this Components
    */
    public static final String TABLENAME  = "SecurityAgreementNote";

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
    private SecurityAgreementNoteComponents(String columnName,
                            boolean keyName,
                            boolean nullable,
                            Object columnType,
                            String description,
                            boolean composite,
                            AbstractDataDefinition definition) {

        // The column id is COUNT before the increment, so ids follow declaration order: SHELF 0,
        // MNEMONIC 1, EXTENSION 2, TYPE 3, NOTE_NUMBER 4, EFFECTIVE_DATE 5, NOTE_TYPE 6, leaving
        // COUNT at 7. Reordering or inserting a constant renumbers every column after it.
        super(COUNT++, columnName, keyName, nullable, columnType, description, composite, definition);

  }

    /**
     * The first five constants (Shelf, Mnemonic, Extension, Type, NoteNumber) are key columns and
     * may not be null. The column type is given by a sample instance.
     */
    public static final SecurityAgreementNoteComponents SHELF =
                      new SecurityAgreementNoteComponents("Shelf",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Shelf",                                          //description
                      false,                                            //composite
                      null); 

    public static final SecurityAgreementNoteComponents MNEMONIC =
                      new SecurityAgreementNoteComponents("Mnemonic",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Mnemonic",                                          //description
                      false,                                            //composite
                      null);
   public static final SecurityAgreementNoteComponents EXTENSION =
                      new SecurityAgreementNoteComponents("Extension",  //name
                      true,                                             //is key
                      false,                                            //null
                      new String(),                                     //column type
                      "Extension",                                          //description
                      false,                                            //composite
                      null);
   public static final SecurityAgreementNoteComponents TYPE =
                      new SecurityAgreementNoteComponents("Type",  //name
                      true,                                             //is key
                      false,                                            //null
                      new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),                                     //column type
                      "Type",                                          //description
                      false,                                            //composite
                      null);
   public static final SecurityAgreementNoteComponents NOTE_NUMBER =
                      new SecurityAgreementNoteComponents("NoteNumber",  //name
                      true,                                             //is key
                      false,                                            //null
                      new Integer(0),                                     //column type  
                      "NoteNumber",                                          //description
                      false,                                            //composite
                      null);
    /**
     * EffectiveDate is typed by an Integer sample rather than a date object and, like NoteType, is
     * nullable and not part of the key.
     */
    public static final SecurityAgreementNoteComponents EFFECTIVE_DATE =
                      new SecurityAgreementNoteComponents("EffectiveDate",  //name
                      false,                                             //is key
                      true,                                            //null
                      new Integer(0),                                     //column type
                      "EffectiveDate",                                          //description
                      false,                                            //composite
                      null);
     public static final SecurityAgreementNoteComponents NOTE_TYPE =
                      new SecurityAgreementNoteComponents("NoteType",  //name
                      false,                                             //is key
                      true,                                            //null
                      new String(),                                     //column type   
                      "NoteType",                                          //description
                      false,                                            //composite
                      null);

  /**
   * Returns total count of components
   * @return int
   */
  public static int getCount(){
    // Any call to this first completes class initialization, so all seven constants already exist
    // and the result is 7.
    return COUNT;
  }

  /**
   * Returns database table name for this Component
   * @return String
   */
  public String getTableName() {
    // Every constant here is non-composite and gets TABLENAME. A composite component takes the
    // table name of its referenced definition, so it must be given a non-null definition.
    if (!this.isComposite())
        return TABLENAME;
    else
        return (this.getDataDefinition()).getTableName();

  }

}
