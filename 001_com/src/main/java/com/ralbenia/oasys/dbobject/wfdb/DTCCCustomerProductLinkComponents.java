/*
 * Describes the six columns of the DTCCCustomerProductLink table as component constants created at
 * class load. The private constructor gives each constant the next value of COUNT. The ids
 * therefore run: DTCCCustomerID 0, OasysProduct 1, OasysSubProduct 2, ProductEligibleStartDate 3,
 * ProductEligibleEndDate 4 and DTCCProduct 5, and getCount returns 6.
 * DTCCCustomerProductLinkDefinition reads these ids and the count to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * Only the constants below exist. Inserting a constant in the middle renumbers all later ones and
 * the slots they occupy in the definition's collection.
 */
public final class DTCCCustomerProductLinkComponents extends AbstractComponent {

    // --------------------------------------------------------------------
    // static variables
    // --------------------------------------------------------------------
    private static int COUNT = 0;
    
    // --------------------------------------------------------------------
    // table name
    // --------------------------------------------------------------------
    public static final String TABLENAME = "DTCCCustomerProductLink";
    
    // --------------------------------------------------------------------
    // constructor
    // --------------------------------------------------------------------
    private DTCCCustomerProductLinkComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {

        // Post-increment gives the first constant id 0. COUNT must stay declared above the
        // constants, or its initializer would reset it to 0 after they were built.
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
    public static final DTCCCustomerProductLinkComponents D_T_C_C_CUSTOMER_I_D =
        new DTCCCustomerProductLinkComponents(
            "DTCCCustomerID",                     //columnName
            true,                                   //isKey
            false,                                  //allowNull
            new String(),                           //dataType
            "DTCCCustomerID",                     //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 1. This is the only column typed by an Integer instance; the other plain columns use a
     * String or an OTCDate.
     */
    public static final DTCCCustomerProductLinkComponents OASYS_PRODUCT =
        new DTCCCustomerProductLinkComponents(
            "OasysProduct",                   //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new Integer(0),                           //dataType
            "OasysProduct",                   //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerProductLinkComponents OASYS_SUB_PRODUCT =
        new DTCCCustomerProductLinkComponents(
            "OasysSubProduct",                   //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "OasysSubProduct",                   //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Ids 3 and 4 hold the eligibility start and end dates, both nullable OTCDate columns. No
     * check relates the two values.
     */
    public static final DTCCCustomerProductLinkComponents PRODUCT_ELIGIBLE_START_DATE =
        new DTCCCustomerProductLinkComponents(
            "ProductEligibleStartDate",                   //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new OTCDate(),                           //dataType
            "ProductEligibleStartDate",                   //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    public static final DTCCCustomerProductLinkComponents PRODUCT_ELIGIBLE_END_DATE =
        new DTCCCustomerProductLinkComponents(
            "ProductEligibleEndDate",                   //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new OTCDate(),                           //dataType
            "ProductEligibleEndDate",                   //description
            false,                                  //isIterable
            null);                                  //dataDefinition
    /**
     * Id 5, the last constant, so COUNT ends at 6.
     */
    public static final DTCCCustomerProductLinkComponents D_T_C_C_PRODUCT =
        new DTCCCustomerProductLinkComponents(
            "DTCCProduct",                     //columnName
            false,                                  //isKey
            true,                                   //allowNull
            new String(),                           //dataType
            "DTCCProduct",                     //description
            false,                                  //isIterable
            null);                                  //dataDefinition

    // --------------------------------------------------------------------
    // accessors
    // --------------------------------------------------------------------
    public static int getCount() {
        // Returns 6. A call from another class first runs this class's initialization, so all
        // constants are counted.
        return COUNT;
    }

    public String getTableName() {
        // All six constants are built with a null data definition. The else branch reads the table
        // name from the definition only for components that report themselves as composite.
        if (!isComposite()) {
            return TABLENAME;
        }
        else {
            return getDataDefinition().getTableName();
        }
    }

}
