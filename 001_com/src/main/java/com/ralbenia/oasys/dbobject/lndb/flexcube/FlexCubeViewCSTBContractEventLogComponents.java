/*
 * Describes the columns of CBM_CSTB_CONTRACT_EVENT_LOG as constants, each created once while the
 * class initializes. Each passes AbstractComponent a column name, a key flag (false for all), a
 * null flag, a sample value whose class matches the column's Java type, a description, an iterable
 * flag and no definition. Numbers come from the shared COUNT in declaration order.
 * FlexCubeViewCSTBContractEventLogDefinition reads that count to size its collection and uses each
 * getColumnId as the slot, so adding, removing or reordering constants changes both.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Date;

public final class FlexCubeViewCSTBContractEventLogComponents extends AbstractComponent {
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
    public static final String TABLENAME = "CBM_CSTB_CONTRACT_EVENT_LOG";
    //
    // --------------------------- INSTANCE METHOD AREA -----------------------------
    //
    public String getTableName(){
        // A component for which isComposite() is true reports its data definition's table name;
        // any other reports TABLENAME.
        if(isComposite()){
            return getDataDefinition().getTableName();
        }
        return(TABLENAME);
    }

    private FlexCubeViewCSTBContractEventLogComponents(
        final String columnName,
        final boolean isKey,
        final boolean allowNull,
        final Object dataType,
        final String description,
        final boolean iterable,
        final AbstractDataDefinition table
    ){
        // COUNT++ yields the value before incrementing, giving CONTRACT_REF_NO 0 through
        // AUTH_STATUS 9 and leaving COUNT at 10, which the definition later reads as its
        // collection size.
        super(COUNT++, columnName,  isKey, allowNull, dataType, description, iterable, table );
    }

    public static final FlexCubeViewCSTBContractEventLogComponents CONTRACT_REF_NO = new FlexCubeViewCSTBContractEventLogComponents(
        "CONTRACT_REF_NO",
        false,
        false,
        new String(),
        "CONTRACT_REF_NO",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents MAKER_ID = new FlexCubeViewCSTBContractEventLogComponents(
        "MAKER_ID",
        false,
        true,
        new String(),
        "MAKER_ID",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents MAKER_DT_STAMP = new FlexCubeViewCSTBContractEventLogComponents(
        "MAKER_DT_STAMP",
        false,
        true,
        new Date(0),
        "MAKER_DT_STAMP",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents CHECKER_ID = new FlexCubeViewCSTBContractEventLogComponents(
        "CHECKER_ID",
        false,
        true,
        new String(),
        "CHECKER_ID",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents CHECKER_DT_STAMP = new FlexCubeViewCSTBContractEventLogComponents(
        "CHECKER_DT_STAMP",
        false,
        true,
        new Date(0),
        "CHECKER_DT_STAMP",
        false,
        null
    );

    /**
     * Its sample value is a Float, not a BigDecimal, and together with CONTRACT_REF_NO it is one
     * of the only two columns passing false for allowNull.
     */
    public static final FlexCubeViewCSTBContractEventLogComponents EVENT_SEQ_NO = new FlexCubeViewCSTBContractEventLogComponents(
        "EVENT_SEQ_NO",
        false,
        false,
        new Float(0.00),
        "EVENT_SEQ_NO",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents EVENT_DATE = new FlexCubeViewCSTBContractEventLogComponents(
        "EVENT_DATE",
        false,
        true,
        new Date(0),
        "EVENT_DATE",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents EVENT_CODE = new FlexCubeViewCSTBContractEventLogComponents(
        "EVENT_CODE",
        false,
        true,
        new String(),
        "EVENT_CODE",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents CONTRACT_STATUS = new FlexCubeViewCSTBContractEventLogComponents(
        "CONTRACT_STATUS",
        false,
        true,
        new String(),
        "CONTRACT_STATUS",
        false,
        null
    );

    public static final FlexCubeViewCSTBContractEventLogComponents AUTH_STATUS = new FlexCubeViewCSTBContractEventLogComponents(
        "AUTH_STATUS",
        false,
        true,
        new String(),
        "AUTH_STATUS",
        false,
        null
    );

}
