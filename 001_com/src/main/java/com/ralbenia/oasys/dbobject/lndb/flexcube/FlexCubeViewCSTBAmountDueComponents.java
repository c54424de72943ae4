/*
 * Describes the columns of CBM_CSTB_AMOUNT_DUE as constants, each built once during class
 * initialization. Each passes AbstractComponent a column name, a key flag (always false), a null
 * flag, a sample value of the column's Java type, a description, an iterable flag and no
 * definition. The private constructor hands out consecutive numbers from COUNT, so the declaration
 * order of the constants fixes their numbering. FlexCubeViewCSTBAmountDueDefinition later sizes
 * its collection from getCount and places each constant by getColumnId.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.math.BigDecimal;
import java.sql.Date;

public final class FlexCubeViewCSTBAmountDueComponents extends AbstractComponent {
    //
    // ---------------------- STATIC VARIABLE DECLARATION AREA ---------------------
    //
    private static int COUNT = 0;
    //
    // ---------------------- STATIC METHOD DECLARATION AREA -----------------------
    //
    public static int getCount(){return COUNT;}

    
    //
    // ------------------------------ TABLENAME REFERENCE ---------------------------
    //
    public static final String TABLENAME = "CBM_CSTB_AMOUNT_DUE";
    //
    // --------------------------- INSTANCE METHOD AREA -----------------------------
    //
    public String getTableName(){
        // When isComposite() holds, the name comes from the attached data definition instead of
        // the fixed TABLENAME.
        if(isComposite()){
            return getDataDefinition().getTableName();
        }
        return(TABLENAME);
    }

    private FlexCubeViewCSTBAmountDueComponents(
        final String columnName,
        final boolean isKey,
        final boolean allowNull,
        final Object dataType,
        final String description,
        final boolean iterable,
        final AbstractDataDefinition table
    ){
        // COUNT++ passes the current value and then increments it, so CONTRACT_REF_NO gets 0,
        // COMPONENT 1, and so on to PAY_RECV_AMOUNT with 7, leaving COUNT at 8.
        super(COUNT++, columnName,  isKey, allowNull, dataType, description, iterable, table );
    }

    public static final FlexCubeViewCSTBAmountDueComponents CONTRACT_REF_NO = new FlexCubeViewCSTBAmountDueComponents(
        "CONTRACT_REF_NO",
        false,
        false,
        new String(),
        "CONTRACT_REF_NO",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents COMPONENT = new FlexCubeViewCSTBAmountDueComponents(
        "COMPONENT",
        false,
        false,
        new String(),
        "COMPONENT",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents DUE_DATE = new FlexCubeViewCSTBAmountDueComponents(
        "DUE_DATE",
        false,
        false,
        new Date(0),
        "DUE_DATE",
        false,
        null
    );

    /**
     * From here on every column passes true for allowNull; only the three above pass false, and
     * new BigDecimal(0.00) yields exactly zero.
     */
    public static final FlexCubeViewCSTBAmountDueComponents AMOUNT_DUE = new FlexCubeViewCSTBAmountDueComponents(
        "AMOUNT_DUE",
        false,
        true,
        new BigDecimal(0.00),
        "AMOUNT_DUE",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents AMOUNT_SETTLED = new FlexCubeViewCSTBAmountDueComponents(
        "AMOUNT_SETTLED",
        false,
        true,
        new BigDecimal(0.00),
        "AMOUNT_SETTLED",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents INFLOW_OUTFLOW = new FlexCubeViewCSTBAmountDueComponents(
        "INFLOW_OUTFLOW",
        false,
        true,
        new String(),
        "INFLOW_OUTFLOW",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents ADJUSTED_AMOUNT = new FlexCubeViewCSTBAmountDueComponents(
        "ADJUSTED_AMOUNT",
        false,
        true,
        new BigDecimal(0.00),
        "ADJUSTED_AMOUNT",
        false,
        null
    );

    public static final FlexCubeViewCSTBAmountDueComponents PAY_RECV_AMOUNT = new FlexCubeViewCSTBAmountDueComponents(
        "PAY_RECV_AMOUNT",
        false,
        true,
        new BigDecimal(0.00),
        "PAY_RECV_AMOUNT",
        false,
        null
    );

}
