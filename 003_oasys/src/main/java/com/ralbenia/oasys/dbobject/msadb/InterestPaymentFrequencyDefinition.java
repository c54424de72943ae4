/*
 * Describes the InterestPaymentFrequency table by building a five-slot collection of its
 * components and wrapping it in a single definition instance. Static initialization sizes the
 * collection, inserts each component at its column id, and then creates
 * INTEREST_PAYMENT_FREQUENCY_DEFINITION. That instance is what InterestPaymentFrequencyDataObject
 * passes to its superclass. getDataObject() creates new empty rows of that type.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class InterestPaymentFrequencyDefinition extends AbstractDataDefinition{

    /**
     * Reading getCount() forces InterestPaymentFrequencyComponents to build its five constants
     * first, so the capacity is 5.
     */
    private static OTCCollection INTEREST_PAYMENT_FREQUENCY_COLLECTION =
        new OTCCollection(InterestPaymentFrequencyComponents.getCount());

    public static final InterestPaymentFrequencyDefinition INTEREST_PAYMENT_FREQUENCY_DEFINITION;

    static{
        // Slots are filled by getColumnId(), so the collection order follows the components'
        // declaration order, 0 to 4, whatever order these lines take.
        INTEREST_PAYMENT_FREQUENCY_COLLECTION.insertElementAt(InterestPaymentFrequencyComponents.SHELF,
                                                              InterestPaymentFrequencyComponents.SHELF.getColumnId());
        INTEREST_PAYMENT_FREQUENCY_COLLECTION.insertElementAt(InterestPaymentFrequencyComponents.MNEMONIC,
                                                             InterestPaymentFrequencyComponents.MNEMONIC.getColumnId());
        INTEREST_PAYMENT_FREQUENCY_COLLECTION.insertElementAt(InterestPaymentFrequencyComponents.EXTENSION,
                                                              InterestPaymentFrequencyComponents.EXTENSION.getColumnId());
        INTEREST_PAYMENT_FREQUENCY_COLLECTION.insertElementAt(InterestPaymentFrequencyComponents.TYPE,
                                                             InterestPaymentFrequencyComponents.TYPE.getColumnId());
        INTEREST_PAYMENT_FREQUENCY_COLLECTION.insertElementAt(InterestPaymentFrequencyComponents.PAYMENT_FREQUENCY,
                                                             InterestPaymentFrequencyComponents.PAYMENT_FREQUENCY.getColumnId());
        // Created after the insertions so the superclass constructor gets the filled collection.
        INTEREST_PAYMENT_FREQUENCY_DEFINITION = new InterestPaymentFrequencyDefinition();
    }
    /**
     * Constructor
     */
    private InterestPaymentFrequencyDefinition(){
        super(INTEREST_PAYMENT_FREQUENCY_COLLECTION);
    }

    /**
     * Get the table name
     * @return String
     */
    public String getTableName(){
        return InterestPaymentFrequencyComponents.TABLENAME;
    }

    /**
     * Get the number of components
     * @return int
     */
    public int getCount(){
        return InterestPaymentFrequencyComponents.getCount();
    }

    /**
     * Get the name of the class
     * @return String
     */
    public String getClassName(){
        return "InterestPaymentFrequencyDefinition";
    }

    public AbstractDataObject getDataObject(){
        return new InterestPaymentFrequencyDataObject();
    }
}
