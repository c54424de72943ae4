/*
 * Declares the five columns of the InterestPaymentFrequency table as singleton components,
 * numbered 0 to 4 by a shared counter in declaration order. All five are non-null key columns.
 * TYPE and PAYMENT_FREQUENCY take UNDEFINED enumeration values as their dataType.
 * InterestPaymentFrequencyDefinition reads getCount() to size its collection and places each
 * constant at its column id.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.InterestPaymentFrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class InterestPaymentFrequencyComponents extends AbstractComponent {

    /**
     * Has to come before the constants. Otherwise its own initializer would run after theirs and
     * set it back to 0, so getCount() would return 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "InterestPaymentFrequency";

    /**
     * Constructor
     * @param columnName
     * @param isKey
     * @param allowNull
     * @param dataType
     * @param description
     * @param isIterable
     * @param dataDefinition
     */
    private InterestPaymentFrequencyComponents(String columnName, boolean isKey,
                                           boolean allowNull, Object dataType,
                                           String description, boolean isIterable,
                                            AbstractDataDefinition dataDefinition){
        // Each new constant takes the current count as its index and bumps it, so SHELF is 0 and
        // PAYMENT_FREQUENCY is 4.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    public static final InterestPaymentFrequencyComponents SHELF =
        new InterestPaymentFrequencyComponents("Shelf",  true,  false,  new String(),  "Shelf", false, null);

    public static final InterestPaymentFrequencyComponents MNEMONIC =
        new InterestPaymentFrequencyComponents("Mnemonic",  true,  false,  new String(),  "Mnemonic", false, null);

    public static final InterestPaymentFrequencyComponents EXTENSION =
        new InterestPaymentFrequencyComponents("Extension",  true,  false,  new String(),  "Extension", false, null);

    public static final InterestPaymentFrequencyComponents TYPE =
        new InterestPaymentFrequencyComponents("Type",  true,  false,
                                               new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED ),
                                               "Type", false, null);

    /**
     * Last of the key columns, so the whole row identity includes the frequency.
     */
    public static final InterestPaymentFrequencyComponents PAYMENT_FREQUENCY =
        new InterestPaymentFrequencyComponents("PaymentFrequency",  true,  false,
                                               new InterestPaymentFrequencyEnumeration( InterestPaymentFrequencyEnumeration.UNDEFINED ),
                                               "PaymentFrequency", false, null);

    /**
     * Get the component count
     * @return the number of components
     */
    public static int getCount(){
        return COUNT;
    }

    /**
     * Every constant here passes a null definition, so only the TABLENAME branch has a definition
     * to work with.
     */
    public String getTableName() {
        if( !isComposite() ) return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
