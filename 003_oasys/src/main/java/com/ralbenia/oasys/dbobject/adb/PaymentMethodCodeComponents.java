/*
 * Declares the three columns of the CustPaymentMethodCodes table as singleton component constants,
 * numbering them 0, 1 and 2 in declaration order through a shared static counter.
 * PaymentMethodCodeDefinition reads that counter to size its collection and places each constant
 * by its column id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class PaymentMethodCodeComponents 
extends AbstractComponent
{

    /**
     * Must be declared above the constants: its initializer runs first, then each constructor
     * takes and increments it, ending at 3; declared below them, the assignment of 0 would run
     * after they were built and reset it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CustPaymentMethodCodes";

    private PaymentMethodCodeComponents(String columnName, boolean isKey, boolean allowNull,
                                                            Object dataType,  String description,
                                                            boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );
    }

    public static int  getCount()
    {
        return COUNT;
    }


    /**
     * Key column that disallows null; dataType is given as an Integer instance, while the other
     * two columns use an empty String.
     */
    public static final PaymentMethodCodeComponents P_L_C_I = new  PaymentMethodCodeComponents( "PLCI", true, false,
                                                    new Integer(0), "PLCI", false, null);
    public static final PaymentMethodCodeComponents PARTY_LEGAL_ENTITY = new  PaymentMethodCodeComponents( "PartyLegalEntity", true, false,
                                                    new String(), "PartyLegalEntity", false, null);

    /**
     * The only non-key column, and the only one that allows null.
     */
    public static final PaymentMethodCodeComponents PAYMENT_METHOD_CODE = new  PaymentMethodCodeComponents( "PaymentMethodCode", false, true,
                                                     new String(), "PaymentMethodCode", false, null);


    /**
     * Non-composite components report this table's own name; composite ones defer to the table
     * name of the definition they were built with.
     */
    public String  getTableName()
    {
        if(!isComposite())
        {
            return  TABLENAME;
        }
        return getDataDefinition().getTableName();

    }

}
