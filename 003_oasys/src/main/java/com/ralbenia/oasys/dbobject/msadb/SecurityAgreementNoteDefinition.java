/*
 * Builds the single shared definition of the SecurityAgreementNote table from its seven
 * components: SHELF, MNEMONIC, EXTENSION, TYPE and NOTE_NUMBER as key columns, EFFECTIVE_DATE and
 * NOTE_TYPE as nullable ones. The static block fills the collection before the singleton field
 * constructs the only instance, and that instance creates SecurityAgreementNoteDataObject rows
 * which point back to it.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SecurityAgreementNoteDefinition extends AbstractDataDefinition {

    /**
    *  All of the SecurityAgreementNoteComponents
    */
    private static OTCCollection SECURITY_AGREEMENT_NOTE_COLLECTION = new OTCCollection(SecurityAgreementNoteComponents.getCount());

    /**
    * Initialize SecurityAgreementNoteDefinition with SecurityAgreementNoteComponents
    */
    static {

      // The constructor's COUNT++ gives SHELF through NOTE_TYPE column ids 0 to 6 in declaration
      // order; they are inserted in that same ascending order, so each insert fills the next slot
      // of a collection sized to 7.
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.SHELF,SecurityAgreementNoteComponents.SHELF.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.MNEMONIC,SecurityAgreementNoteComponents.MNEMONIC.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.EXTENSION,SecurityAgreementNoteComponents.EXTENSION.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.TYPE,SecurityAgreementNoteComponents.TYPE.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.NOTE_NUMBER,SecurityAgreementNoteComponents.NOTE_NUMBER.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.EFFECTIVE_DATE,SecurityAgreementNoteComponents.EFFECTIVE_DATE.getColumnId());
      SECURITY_AGREEMENT_NOTE_COLLECTION.insertElementAt(SecurityAgreementNoteComponents.NOTE_TYPE,SecurityAgreementNoteComponents.NOTE_TYPE.getColumnId());

    }//end static

    /**
    * The singleton definition for SecurityAgreementNote
    */
    public static final SecurityAgreementNoteDefinition SECURITY_AGREEMENT_NOTE_DEFINITION = new SecurityAgreementNoteDefinition();

    private SecurityAgreementNoteDefinition() {
      // Reached only from the singleton field, which is declared after the static block, so the
      // collection arrives holding all seven components.
      super(SECURITY_AGREEMENT_NOTE_COLLECTION);
    }

    /**
     * Returns the table name of which this is the definition object<br>
     */
    public String getTableName(){
      // Uses the constant of the components class, so this definition and its non-composite
      // components report the same table name.
      return SecurityAgreementNoteComponents.TABLENAME;
    }

    public int getCount(){
      return  SecurityAgreementNoteComponents.getCount();
    }

    public String getClassName(){
      return "SecurityAgreementNoteDefinition";
    }

    public AbstractDataObject getDataObject(){
      // The new object's constructor reads SECURITY_AGREEMENT_NOTE_DEFINITION, so calling this
      // during this class's static initialization, before that field is assigned, would bind the
      // object to null.
      return new SecurityAgreementNoteDataObject();
    }
  }
