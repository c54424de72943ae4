/*
 * Describes the PaymentAffirmNote table. Its static initializer fills one OTCCollection with eight
 * PaymentAffirmNoteComponents, each passed with its own column id as the position. It then builds
 * the single shared definition from that collection. The accessors report the table name, the
 * column count taken from PaymentAffirmNoteComponents, and a new PaymentAffirmNoteDataObject on
 * every call, so callers use PAYMENT_AFFIRM_NOTE_DEFINITION rather than constructing anything.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentAffirmNoteDefinition extends AbstractDataDefinition {
    
        /**
         * Unassigned at declaration and filled only in the static block below; it must hold every
         * column before the private constructor hands it to the superclass.
         */
        private static OTCCollection PAYMENT_AFFIRM_NOTE_COLLECTION;
    
        private PaymentAffirmNoteDefinition() {
            super(PAYMENT_AFFIRM_NOTE_COLLECTION);
        }	
        
        public static final PaymentAffirmNoteDefinition PAYMENT_AFFIRM_NOTE_DEFINITION;
        
        public String getTableName() { return "PaymentAffirmNote"; }

        public int getCount() { return PaymentAffirmNoteComponents.getCount(); }

        public String getClassName() { return "PaymentAffirmNoteDefinition"; }
        
      public AbstractDataObject getDataObject() { return new PaymentAffirmNoteDataObject(); }


        static { 
        
            // Sized by the component count so there is room for every column id passed in the
            // inserts that follow.
            PAYMENT_AFFIRM_NOTE_COLLECTION = new OTCCollection(PaymentAffirmNoteComponents.getCount());
            
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.PAYMENT_I_D, PaymentAffirmNoteComponents.PAYMENT_I_D.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.NOTE_I_D, PaymentAffirmNoteComponents.NOTE_I_D.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.ENTERED_BY, PaymentAffirmNoteComponents.ENTERED_BY.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP, PaymentAffirmNoteComponents.ENTRY_TIME_STAMP.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP_T_Z, PaymentAffirmNoteComponents.ENTRY_TIME_STAMP_T_Z.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.PAYMENT_NOTE, PaymentAffirmNoteComponents.PAYMENT_NOTE.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.USER_ATTACHMENT, PaymentAffirmNoteComponents.USER_ATTACHMENT.getColumnId());
            PAYMENT_AFFIRM_NOTE_COLLECTION.insertElementAt(PaymentAffirmNoteComponents.DESCRIPTION, PaymentAffirmNoteComponents.DESCRIPTION.getColumnId());
    
    
            // Must stay after the inserts. The constructor passes the collection to the
            // superclass, so building the singleton earlier would give it a null or partial column
            // set.
            PAYMENT_AFFIRM_NOTE_DEFINITION = new PaymentAffirmNoteDefinition();            
        }
    
}
