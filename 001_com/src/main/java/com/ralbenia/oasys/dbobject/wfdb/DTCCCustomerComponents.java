/*
 * Describes the columns of the DTCCCustomer table as a fixed set of component constants, each
 * built once at class load through the private constructor. The constructor passes the base class
 * the next value of COUNT, so column ids follow declaration order from 0 to 9, and getCount
 * reports 10 once the class is loaded. DTCCCustomerDefinition uses these ids to place each
 * constant in its collection. DTCCCustomerDataObject and DTCCCustomerQuery take these constants as
 * keys. The last constant is the only iterable one and the only one carrying a nested data
 * definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * Instances exist only as the public constants below because the constructor is private. Adding,
 * removing or reordering a constant shifts the column id of every constant after it and changes
 * getCount.
 */
public final class DTCCCustomerComponents extends AbstractComponent {

    // --------------------------------------------------------------------
    // static variables
    // --------------------------------------------------------------------
    private static int COUNT = 0;
    
    // --------------------------------------------------------------------
    // table name
    // --------------------------------------------------------------------
    public static final String TABLENAME = "DTCCCustomer";
    
    // --------------------------------------------------------------------
    // constructor
    // --------------------------------------------------------------------
    private DTCCCustomerComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {

        // COUNT++ passes the current value and then increments it, so the first constant gets id 0
        // and the second gets id 1. This depends on COUNT being declared and set to 0 before the
        // constants in the source. If it were moved below them, its initializer would run
        // afterwards, reset it to 0, and getCount would return 0.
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
    public static final DTCCCustomerComponents D_T_C_C_CUSTOMER_I_D =
        new DTCCCustomerComponents(
            "DTCCCustomerID",                     //columnName
            true,                                   //isKey
            false,                                  //allowNull
            new String(),                           //dataType
            "DTCCCustomerID",                     //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 1. This column is nullable and not a key; DTCCCustomerID above is the only key column and
     * the only one with allowNull set to false.
     */
    public static final DTCCCustomerComponents D_T_C_C_CUSTOMER_NAME =
        new DTCCCustomerComponents(
            "DTCCCustomerName",                   //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "DTCCCustomerName",                   //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * The type is given as an IndicatorEnumeration instance built with UNDEFINED. The two DTCC
     * indicator columns below, with ids 4 and 5, use the same form.
     */
    public static final DTCCCustomerComponents ACTIVE =
        new DTCCCustomerComponents(
            "Active",                               //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new IndicatorEnumeration(
                IndicatorEnumeration.UNDEFINED),    //dataType
            "Active",                               //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 3, typed by a fresh OTCDate instance.
     */
    public static final DTCCCustomerComponents ENTRY_DATE =
        new DTCCCustomerComponents(
            "EntryDate",                            //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new OTCDate(),                             //dataType
            "EntryDate",                            //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerComponents D_T_C_C_PAYMENT_NET_INDICATOR =
        new DTCCCustomerComponents(
            "DTCCPaymentNetIndicator",            //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new IndicatorEnumeration(
                IndicatorEnumeration.UNDEFINED),    //dataType
            "DTCCPaymentNetIndicator",            //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerComponents D_T_C_C_CONFIRMATION_INDICATOR =
        new DTCCCustomerComponents(
            "DTCCConfirmationIndicator",          //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new IndicatorEnumeration(
                IndicatorEnumeration.UNDEFINED),    //dataType
            "DTCCConfirmationIndicator",          //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerComponents LAST_MODIFIED_BY =
        new DTCCCustomerComponents(
            "LastModifiedBy",                     //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "LastModifiedBy",                     //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 7. The type is a Timestamp at epoch millisecond 0, while the time zone column that
     * follows, id 8, is typed by a String.
     */
    public static final DTCCCustomerComponents LAST_MODIFIED_TIME_STAMP =
        new DTCCCustomerComponents(
            "LastModifiedTimeStamp",              //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new Timestamp(0),                    //dataType
            "LastModifiedTimeStamp",              //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerComponents LAST_MODIFIED_TIME_STAMP_T_Z =
        new DTCCCustomerComponents(
            "LastModifiedTimeStampTZ",            //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "LastModifiedTimeStampTZ",            //description
            false,                                  //isIterable
            null);                                  //dataDefinition
            

    /**
     * Id 9, declared last. Unlike every other constant here, it is iterable, it is typed by a
     * DTCCCustAccLinkDataObject, and it carries DTCCCustAccLinkDefinition as its data definition.
     * Its arguments have no labels but follow the constructor's parameter order.
     */
    public static final DTCCCustomerComponents D_T_C_C_CUST_ACC_LINK =
        new DTCCCustomerComponents(
            "DTCCCustAccLink",
            false,
            true,
            new DTCCCustAccLinkDataObject(),
            "DTCCCustAccLink",
            true,
            DTCCCustAccLinkDefinition.D_T_C_C_CUST_ACC_LINK_DEFINITION);

    // --------------------------------------------------------------------
    // accessors
    // --------------------------------------------------------------------
    public static int getCount() {
        // A call from another class first runs this class's static initialization, so callers such
        // as DTCCCustomerDefinition see the final value of 10.
        return COUNT;
    }

    public String getTableName() {
        // A non-composite component reports this class's table. A composite one reports the table
        // of its data definition. Among these constants, only D_T_C_C_CUST_ACC_LINK is built with
        // a non-null data definition.
        if (!isComposite()) {
            return TABLENAME;
        }
        else {
            return getDataDefinition().getTableName();
        }
    }

}
