/*
 * Declares the columns of the CBM_ACVW_ALL_AC_ENTRIES view as a fixed set of shared constants,
 * each numbered by a class-wide counter as it is created. The counter doubles as the column count,
 * which the matching definition reads to size and fill its column collection. Declaration order
 * therefore fixes every column's position, and adding, removing or reordering constants shifts the
 * ids that follow.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.math.BigDecimal;

public final class FlexCubeViewACVWAllACEntriesComponents extends AbstractComponent 
{
    /**
     * Must stay declared above the constants: static fields initialize in text order, and an
     * initializer placed after them would reset the counter to 0 after the constants had already
     * raised it.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "CBM_ACVW_ALL_AC_ENTRIES";
    
    private FlexCubeViewACVWAllACEntriesComponents(String componentName,
                                       boolean formula,
                                       boolean isNullable,
                                       Object uniqueId,
                                       String description,
                                       boolean componentWithinLob,
                                       AbstractDataDefinition dataDefinition) 
    {
        // COUNT++ passes the current value before incrementing, so the first constant gets column
        // id 0 and the counter ends one past the last id.
        super(COUNT++, componentName, formula, isNullable, uniqueId, description, componentWithinLob, dataDefinition);
    }
    
    /**
     * All eighteen constants are non-formula, nullable, outside any LOB and built without a data
     * definition. Only the type of the uniqueId argument varies: a String for text columns, a
     * BigDecimal for amounts and the rate, and a java.sql.Date for dates. For example, TRN_REF_NO
     * is column 0, EVENT is column 1 and USER_ID is column 17.
     */
    public static final FlexCubeViewACVWAllACEntriesComponents TRN_REF_NO = 
    	new FlexCubeViewACVWAllACEntriesComponents("TRN_REF_NO", false, true, new String(), "TRN_REF_NO", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents EVENT = 
    	new FlexCubeViewACVWAllACEntriesComponents("EVENT", false, true, new String(), "EVENT", false, null);

    public static final FlexCubeViewACVWAllACEntriesComponents AC_BRANCH = 
    	new FlexCubeViewACVWAllACEntriesComponents("AC_BRANCH", false, true, new String(), "AC_BRANCH", false, null);

    public static final FlexCubeViewACVWAllACEntriesComponents AC_NO = 
    	new FlexCubeViewACVWAllACEntriesComponents("AC_NO", false, true, new String(), "AC_NO", false, null);

    public static final FlexCubeViewACVWAllACEntriesComponents AC_CCY = 
    	new FlexCubeViewACVWAllACEntriesComponents("AC_CCY", false, true, new String(), "AC_CCY", false, null);

    public static final FlexCubeViewACVWAllACEntriesComponents DRCR_IND = 
    	new FlexCubeViewACVWAllACEntriesComponents("DRCR_IND", false, true, new String(), "DRCR_IND", false, null);

    public static final FlexCubeViewACVWAllACEntriesComponents TRN_CODE = 
    	new FlexCubeViewACVWAllACEntriesComponents("TRN_CODE", false, true, new String(), "TRN_CODE", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents FCY_AMOUNT = 
    	new FlexCubeViewACVWAllACEntriesComponents("FCY_AMOUNT", false, true, new BigDecimal(0.0), "FCY_AMOUNT", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents EXCH_RATE = 
    	new FlexCubeViewACVWAllACEntriesComponents("EXCH_RATE", false, true, new BigDecimal(0.0), "EXCH_RATE", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents LCY_AMOUNT = 
    	new FlexCubeViewACVWAllACEntriesComponents("LCY_AMOUNT", false, true, new BigDecimal(0.0), "LCY_AMOUNT", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents TRN_DT = 
    	new FlexCubeViewACVWAllACEntriesComponents("TRN_DT", false, true, new java.sql.Date(0L), "TRN_DT", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents VALUE_DT = 
    	new FlexCubeViewACVWAllACEntriesComponents("VALUE_DT", false, true, new java.sql.Date(0L), "VALUE_DT", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents AMOUNT_TAG = 
    	new FlexCubeViewACVWAllACEntriesComponents("AMOUNT_TAG", false, true, new String(), "AMOUNT_TAG", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents RELATED_ACCOUNT = 
    	new FlexCubeViewACVWAllACEntriesComponents("RELATED_ACCOUNT", false, true, new String(), "RELATED_ACCOUNT", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents RELATED_CUSTOMER = 
    	new FlexCubeViewACVWAllACEntriesComponents("RELATED_CUSTOMER", false, true, new String(), "RELATED_CUSTOMER", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents RELATED_REFERENCE = 
    	new FlexCubeViewACVWAllACEntriesComponents("RELATED_REFERENCE", false, true, new String(), "RELATED_REFERENCE", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents BATCH_NO = 
    	new FlexCubeViewACVWAllACEntriesComponents("BATCH_NO", false, true, new String(), "BATCH_NO", false, null);
    
    public static final FlexCubeViewACVWAllACEntriesComponents USER_ID = 
    	new FlexCubeViewACVWAllACEntriesComponents("USER_ID", false, true, new String(), "USER_ID", false, null);
    
    
    /**
     * Reading this forces class initialization first, so any caller sees all eighteen constants
     * created and gets 18; adding a constant raises the result with no other change here.
     */
    public static int getCount() {
        return COUNT;
    }
    
    public String getTableName() {
        // Plain components report this view's name, while composite ones defer to the table name
        // of their data definition.
        if( ! isComposite() ) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
    
}
