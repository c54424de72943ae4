/*
 * Describes the columns of the CBM_CONTRACT_MASTER table as a fixed set of singleton constants.
 * Each constant carries a column name, key and null flags, a sample value of its Java type, an
 * attribute name and a virtual flag. Column ids come from a shared static counter that the private
 * constructor bumps once per constant, so ids follow declaration order starting at 0. Once the
 * class is initialised, getCount reports how many constants exist. The definition class reads
 * getCount to size its collection and then places each constant at its column id.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Date;

public final class FlexCubeViewContractMasterComponents extends AbstractComponent {

    /**
     * COUNT must stay above the constants because static initialisers run in source order; if this
     * line came after them, its "= 0" would run last and reset the counter from 37 back to 0,
     * which would also shrink the collection the definition sizes from it.
     */
    private static int COUNT = 0; //Incremented for each component created; used as the column id
    /**
     * Same literal that FlexCubeViewContractMasterDefinition.getTableName returns, so the two must
     * change together.
     */
    public static final String TABLENAME = "CBM_CONTRACT_MASTER";

    /**
     * Only the constants below call this constructor, so ids are handed out with no gaps from 0.
     */
    private FlexCubeViewContractMasterComponents( //Private constructor only!
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object typeInstance,
        String attributeName,
        boolean virtual,
        AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current value and then increments it, so the first constant gets 0
        // and the second gets 1. This runs only while the class is being initialised, which the
        // JVM does once.
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            typeInstance,
            attributeName,
            virtual,
            dataDefinition);
    }

    /**
     * Every constant here is non-key, nullable and non-virtual, uses the same string for column
     * and attribute name, and has no data definition of its own. Declaration order fixes the ids,
     * so inserting a constant above another shifts every id after it.
     */
    public final static FlexCubeViewContractMasterComponents CONTRACT_REF_NO = new FlexCubeViewContractMasterComponents("CONTRACT_REF_NO", false, true, new String(), "CONTRACT_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents USER_REF_NO = new FlexCubeViewContractMasterComponents("USER_REF_NO", false, true, new String(), "USER_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents BRANCH = new FlexCubeViewContractMasterComponents("BRANCH", false, true, new String(), "BRANCH", false, null);
    public final static FlexCubeViewContractMasterComponents PRODUCT_CODE = new FlexCubeViewContractMasterComponents("PRODUCT_CODE", false, true, new String(), "PRODUCT_CODE", false, null);
    public final static FlexCubeViewContractMasterComponents COUNTERPARTY = new FlexCubeViewContractMasterComponents("COUNTERPARTY", false, true, new String(), "COUNTERPARTY", false, null);
    public final static FlexCubeViewContractMasterComponents CONTRACT_STATUS = new FlexCubeViewContractMasterComponents("CONTRACT_STATUS", false, true, new String(), "CONTRACT_STATUS", false, null);
    public final static FlexCubeViewContractMasterComponents AUTH_STATUS = new FlexCubeViewContractMasterComponents("AUTH_STATUS", false, true, new String(), "AUTH_STATUS", false, null);
    public final static FlexCubeViewContractMasterComponents PRODUCT_TYPE = new FlexCubeViewContractMasterComponents("PRODUCT_TYPE", false, true, new String(), "PRODUCT_TYPE", false, null);
    public final static FlexCubeViewContractMasterComponents MODULE_CODE = new FlexCubeViewContractMasterComponents("MODULE_CODE", false, true, new String(), "MODULE_CODE", false, null);
    public final static FlexCubeViewContractMasterComponents USER_DEFINED_STATUS = new FlexCubeViewContractMasterComponents("USER_DEFINED_STATUS", false, true, new String(), "USER_DEFINED_STATUS", false, null);
    public final static FlexCubeViewContractMasterComponents CONTRACT_CCY = new FlexCubeViewContractMasterComponents("CONTRACT_CCY", false, true, new String(), "CONTRACT_CCY", false, null);
    public final static FlexCubeViewContractMasterComponents EXTERNAL_REF_NO = new FlexCubeViewContractMasterComponents("EXTERNAL_REF_NO", false, true, new String(), "EXTERNAL_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents CUSTOM_REF_NO = new FlexCubeViewContractMasterComponents("CUSTOM_REF_NO", false, true, new String(), "CUSTOM_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents DEPARTMENT_CODE = new FlexCubeViewContractMasterComponents("DEPARTMENT_CODE", false, true, new String(), "DEPARTMENT_CODE", false, null);
    public final static FlexCubeViewContractMasterComponents PAYMENT_METHOD = new FlexCubeViewContractMasterComponents("PAYMENT_METHOD", false, true, new String(), "PAYMENT_METHOD", false, null);
    /**
     * This is the only column typed with a Float sample; as the sixteenth constant it gets column
     * id 15.
     */
    public final static FlexCubeViewContractMasterComponents AMOUNT = new FlexCubeViewContractMasterComponents("AMOUNT", false, true, new Float(0), "AMOUNT", false, null);
    /**
     * Date columns use java.sql.Date(0) as their type instance.
     */
    public final static FlexCubeViewContractMasterComponents ORIGINAL_START_DATE = new FlexCubeViewContractMasterComponents("ORIGINAL_START_DATE", false, true, new Date(0), "ORIGINAL_START_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents BOOKING_DATE = new FlexCubeViewContractMasterComponents("BOOKING_DATE", false, true, new Date(0), "BOOKING_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents VALUE_DATE = new FlexCubeViewContractMasterComponents("VALUE_DATE", false, true, new Date(0), "VALUE_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents MATURITY_TYPE = new FlexCubeViewContractMasterComponents("MATURITY_TYPE", false, true, new String(), "MATURITY_TYPE", false, null);
    public final static FlexCubeViewContractMasterComponents MATURITY_DATE = new FlexCubeViewContractMasterComponents("MATURITY_DATE", false, true, new Date(0), "MATURITY_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents REMARKS = new FlexCubeViewContractMasterComponents("REMARKS", false, true, new String(), "REMARKS", false, null);
    public final static FlexCubeViewContractMasterComponents CREDIT_LINE = new FlexCubeViewContractMasterComponents("CREDIT_LINE", false, true, new String(), "CREDIT_LINE", false, null);
    public final static FlexCubeViewContractMasterComponents SYNDICATION_REF_NO = new FlexCubeViewContractMasterComponents("SYNDICATION_REF_NO", false, true, new String(), "SYNDICATION_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents TRANCHE_REF_NO = new FlexCubeViewContractMasterComponents("TRANCHE_REF_NO", false, true, new String(), "TRANCHE_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents BORROWER_REF_NO = new FlexCubeViewContractMasterComponents("BORROWER_REF_NO", false, true, new String(), "BORROWER_REF_NO", false, null);
    public final static FlexCubeViewContractMasterComponents ADMIN_ID = new FlexCubeViewContractMasterComponents("ADMIN_ID", false, true, new String(), "ADMIN_ID", false, null);
    public final static FlexCubeViewContractMasterComponents FACILITY_NAME = new FlexCubeViewContractMasterComponents("FACILITY_NAME", false, true, new String(), "FACILITY_NAME", false, null);
    public final static FlexCubeViewContractMasterComponents CONTRACTUAL_EFFECTIVE_DATE = new FlexCubeViewContractMasterComponents("CONTRACTUAL_EFFECTIVE_DATE", false, true, new Date(0), "CONTRACTUAL_EFFECTIVE_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents CONTRACTUAL_MATURITY_DATE = new FlexCubeViewContractMasterComponents("CONTRACTUAL_MATURITY_DATE", false, true, new Date(0), "CONTRACTUAL_MATURITY_DATE", false, null);
    public final static FlexCubeViewContractMasterComponents CUSIP_NO = new FlexCubeViewContractMasterComponents("CUSIP_NO", false, true, new String(), "CUSIP_NO", false, null);
    public final static FlexCubeViewContractMasterComponents LC_DRAWDOWN = new FlexCubeViewContractMasterComponents("LC_DRAWDOWN", false, true, new String(), "LC_DRAWDOWN", false, null);
    public final static FlexCubeViewContractMasterComponents LC_TYPE = new FlexCubeViewContractMasterComponents("LC_TYPE", false, true, new String(), "LC_TYPE", false, null);
    public final static FlexCubeViewContractMasterComponents PRINCIPAL_LIQUIDATION = new FlexCubeViewContractMasterComponents("PRINCIPAL_LIQUIDATION", false, true, new String(), "PRINCIPAL_LIQUIDATION", false, null);
    public final static FlexCubeViewContractMasterComponents REVOLVING_COMMITMENT = new FlexCubeViewContractMasterComponents("REVOLVING_COMMITMENT", false, true, new String(), "REVOLVING_COMMITMENT", false, null);
    public final static FlexCubeViewContractMasterComponents TXN_MIS_1 = new FlexCubeViewContractMasterComponents("TXN_MIS_1", false, true, new String(), "TXN_MIS_1", false, null);
    /**
     * As the 37th constant this gets id 36, which leaves COUNT at 37; a column added after it
     * would get id 37 and also needs its own insert line in the definition's static block.
     */
    public final static FlexCubeViewContractMasterComponents TXN_MIS_2 = new FlexCubeViewContractMasterComponents("TXN_MIS_2", false, true, new String(), "TXN_MIS_2", false, null);

    /**
     * Returns the live counter, which equals the number of constants only after class
     * initialisation; the definition's static initialiser calls it, and that call forces this
     * class to initialise first.
     */
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Components not marked composite report this class's fixed table name, and composite ones
     * take the table name from the definition they carry.
     */
    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        }
        else {
            return this.getDataDefinition().getTableName();
        }
    }
}
