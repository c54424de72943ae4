/*
 * Describes the two columns of the DTCCCustomerCurrencyLink table as component constants. It uses
 * the same pattern as the other component classes: the private constructor numbers each constant
 * from the static COUNT, so DTCCCustomerID gets id 0, Currency gets id 1, and getCount reports 2.
 * DTCCCustomerCurrencyLinkDefinition sizes and fills its collection from these ids.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The constants below are the only instances. A new constant must be appended after CURRENCY to
 * keep the existing ids unchanged.
 */
public final class DTCCCustomerCurrencyLinkComponents extends AbstractComponent {

    // --------------------------------------------------------------------
    // static variables
    // --------------------------------------------------------------------
    private static int COUNT = 0;
    
    // --------------------------------------------------------------------
    // table name
    // --------------------------------------------------------------------
    public static final String TABLENAME = "DTCCCustomerCurrencyLink";
    
    // --------------------------------------------------------------------
    // constructor
    // --------------------------------------------------------------------
    private DTCCCustomerCurrencyLinkComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {

        // COUNT is read and then incremented, so the first constant gets id 0. This relies on
        // COUNT being initialized before the constants in the source.
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            isIterable,
            dataDefinition);
    }
    
    // --------------------------------------------------------------------
    // components
    // --------------------------------------------------------------------
    public static final DTCCCustomerCurrencyLinkComponents D_T_C_C_CUSTOMER_I_D =
        new DTCCCustomerCurrencyLinkComponents(
            "DTCCCustomerID",                     //columnName
            true,                                   //isKey
            false,                                  //allowNull
            new String(),                           //dataType
            "DTCCCustomerID",                     //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 1. The currency is nullable and not part of the key, while DTCCCustomerID is the key and
     * cannot be null.
     */
    public static final DTCCCustomerCurrencyLinkComponents CURRENCY =
        new DTCCCustomerCurrencyLinkComponents(
            "Currency",                             //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "Currency",                             //description
            false,                                  //isIterable
            null);                                  //dataDefinition

    // --------------------------------------------------------------------
    // accessors
    // --------------------------------------------------------------------
    public static int getCount() {
        // Returns 2 once both constants exist. Calling it from outside the class forces them to be
        // built first.
        return COUNT;
    }

    public String getTableName() {
        // Delegates to the data definition only for composite components. Both constants here are
        // built with a null definition.
        if (!isComposite()) {
            return TABLENAME;
        }
        else {
            return getDataDefinition().getTableName();
        }
    }

}
