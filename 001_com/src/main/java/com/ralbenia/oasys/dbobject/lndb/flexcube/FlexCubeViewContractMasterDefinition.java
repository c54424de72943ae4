/*
 * Builds the single definition object for CBM_CONTRACT_MASTER, which holds the table's column
 * components and creates row objects for it. Class initialisation first sizes an OTCCollection
 * from the component count and then inserts every component at the index given by its own column
 * id. Only after that does it construct the one instance, whose constructor hands the filled
 * collection to the superclass. Row objects and queries for this table reach the definition
 * through the public static instance, and the private constructor keeps a second instance from
 * being created elsewhere.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FlexCubeViewContractMasterDefinition extends AbstractDataDefinition {
    //This Definition's OTCCollection. It stores all the components of this Definition.
    //Further usage of this object will be done by the AbstractDataDefinition super class.
    private static OTCCollection FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION = new OTCCollection(FlexCubeViewContractMasterComponents.getCount());

    /**
     * Declared final with no initialiser, so Java requires the static block to assign it exactly
     * once, and it reads as null until that assignment runs.
     */
    public static final FlexCubeViewContractMasterDefinition FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION; //Instance of this Definition. Any calls made to the Definition from outside WILL be made to this instance only!

    static { //This static block must be defined after the "FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION" declaration!
        // Each component is inserted at its own column id, so CONTRACT_REF_NO goes to index 0 and,
        // for example, AMOUNT goes to 15; the inserts run in ascending id order from 0 to 36.
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CONTRACT_REF_NO, FlexCubeViewContractMasterComponents.CONTRACT_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.USER_REF_NO, FlexCubeViewContractMasterComponents.USER_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.BRANCH, FlexCubeViewContractMasterComponents.BRANCH.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.PRODUCT_CODE, FlexCubeViewContractMasterComponents.PRODUCT_CODE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.COUNTERPARTY, FlexCubeViewContractMasterComponents.COUNTERPARTY.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CONTRACT_STATUS, FlexCubeViewContractMasterComponents.CONTRACT_STATUS.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.AUTH_STATUS, FlexCubeViewContractMasterComponents.AUTH_STATUS.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.PRODUCT_TYPE, FlexCubeViewContractMasterComponents.PRODUCT_TYPE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.MODULE_CODE, FlexCubeViewContractMasterComponents.MODULE_CODE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.USER_DEFINED_STATUS, FlexCubeViewContractMasterComponents.USER_DEFINED_STATUS.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CONTRACT_CCY, FlexCubeViewContractMasterComponents.CONTRACT_CCY.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.EXTERNAL_REF_NO, FlexCubeViewContractMasterComponents.EXTERNAL_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CUSTOM_REF_NO, FlexCubeViewContractMasterComponents.CUSTOM_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.DEPARTMENT_CODE, FlexCubeViewContractMasterComponents.DEPARTMENT_CODE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.PAYMENT_METHOD, FlexCubeViewContractMasterComponents.PAYMENT_METHOD.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.AMOUNT, FlexCubeViewContractMasterComponents.AMOUNT.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.ORIGINAL_START_DATE, FlexCubeViewContractMasterComponents.ORIGINAL_START_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.BOOKING_DATE, FlexCubeViewContractMasterComponents.BOOKING_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.VALUE_DATE, FlexCubeViewContractMasterComponents.VALUE_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.MATURITY_TYPE, FlexCubeViewContractMasterComponents.MATURITY_TYPE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.MATURITY_DATE, FlexCubeViewContractMasterComponents.MATURITY_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.REMARKS, FlexCubeViewContractMasterComponents.REMARKS.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CREDIT_LINE, FlexCubeViewContractMasterComponents.CREDIT_LINE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.SYNDICATION_REF_NO, FlexCubeViewContractMasterComponents.SYNDICATION_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.TRANCHE_REF_NO, FlexCubeViewContractMasterComponents.TRANCHE_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.BORROWER_REF_NO, FlexCubeViewContractMasterComponents.BORROWER_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.ADMIN_ID, FlexCubeViewContractMasterComponents.ADMIN_ID.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.FACILITY_NAME, FlexCubeViewContractMasterComponents.FACILITY_NAME.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CONTRACTUAL_EFFECTIVE_DATE, FlexCubeViewContractMasterComponents.CONTRACTUAL_EFFECTIVE_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CONTRACTUAL_MATURITY_DATE, FlexCubeViewContractMasterComponents.CONTRACTUAL_MATURITY_DATE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.CUSIP_NO, FlexCubeViewContractMasterComponents.CUSIP_NO.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.LC_DRAWDOWN, FlexCubeViewContractMasterComponents.LC_DRAWDOWN.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.LC_TYPE, FlexCubeViewContractMasterComponents.LC_TYPE.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.PRINCIPAL_LIQUIDATION, FlexCubeViewContractMasterComponents.PRINCIPAL_LIQUIDATION.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.REVOLVING_COMMITMENT, FlexCubeViewContractMasterComponents.REVOLVING_COMMITMENT.getColumnId());
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.TXN_MIS_1, FlexCubeViewContractMasterComponents.TXN_MIS_1.getColumnId());
        // A component missing from this list would get no slot even though the collection was
        // sized for it, so any constant added to the components class needs a matching line here.
        FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION.insertElementAt(FlexCubeViewContractMasterComponents.TXN_MIS_2, FlexCubeViewContractMasterComponents.TXN_MIS_2.getColumnId());

        //Create the single instance once the collection is filled
        FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION = new FlexCubeViewContractMasterDefinition();
    }

    /**
     * Called once, from the static block after every insert, so the superclass receives the
     * collection already filled.
     */
    private FlexCubeViewContractMasterDefinition() {
        super(FLEX_CUBE_VIEW_CONTRACT_MASTER_COLLECTION);
        // This inherited flag is set after super has run, so it overrides any value the superclass
        // constructor gave it.
        earlyBirdConcurrencyEnabled = false;
    }

    /**
     * Unlike the component's getTableName, this always returns the fixed name and never defers to
     * another definition.
     */
    public String getTableName() {
        return "CBM_CONTRACT_MASTER";
    }

    /**
     * Delegates to the components' counter instead of counting the collection, so it reports 37
     * however many inserts were made.
     */
    public int getCount() {
        return FlexCubeViewContractMasterComponents.getCount();
    }

    public String getClassName() {
        return "FlexCubeViewContractMasterDefinition";
    }

    /**
     * Returns a new row object on each call, and that object's constructor binds it back to
     * FLEX_CUBE_VIEW_CONTRACT_MASTER_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return new FlexCubeViewContractMasterDataObject();
    }
}
