/*
 * Creates the single definition of the contract event log. It first builds an OTCCollection whose
 * capacity is the component count, then places each of the ten
 * FlexCubeViewCSTBContractEventLogComponents constants at the slot named by its getColumnId. Only
 * after that does it construct the instance and hand it the collection. Data objects reach the
 * definition through the public constant, and getDataObject produces a new row object tied to it.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//
// --------------------------CLASS DECLARATION AREA -----------------------------
//
// Singleton Class Implementation
public final class FlexCubeViewCSTBContractEventLogDefinition extends AbstractDataDefinition {
    //
    // ------------------------STATIC VARIABLE DECLARATION AREA ---------------------
    //
    public static final FlexCubeViewCSTBContractEventLogDefinition FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_DEFINITION;
    /**
     * getCount makes the components class initialize before this line finishes, so the capacity is
     * 10 and not 0.
     */
    private static OTCCollection FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION = new OTCCollection(FlexCubeViewCSTBContractEventLogComponents.getCount());
    //
    // ---------------------- STATIC BLOCK DECLARATION AREA ---------------------
    //
    static {
		// The inserts follow ascending column id, 0 for CONTRACT_REF_NO through 9 for AUTH_STATUS,
		// matching declaration order in the components class.
		FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.CONTRACT_REF_NO,FlexCubeViewCSTBContractEventLogComponents.CONTRACT_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.MAKER_ID,FlexCubeViewCSTBContractEventLogComponents.MAKER_ID.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.MAKER_DT_STAMP,FlexCubeViewCSTBContractEventLogComponents.MAKER_DT_STAMP.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.CHECKER_ID,FlexCubeViewCSTBContractEventLogComponents.CHECKER_ID.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.CHECKER_DT_STAMP,FlexCubeViewCSTBContractEventLogComponents.CHECKER_DT_STAMP.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.EVENT_SEQ_NO,FlexCubeViewCSTBContractEventLogComponents.EVENT_SEQ_NO.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.EVENT_DATE,FlexCubeViewCSTBContractEventLogComponents.EVENT_DATE.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.EVENT_CODE,FlexCubeViewCSTBContractEventLogComponents.EVENT_CODE.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.CONTRACT_STATUS,FlexCubeViewCSTBContractEventLogComponents.CONTRACT_STATUS.getColumnId());
        FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION.insertElementAt(FlexCubeViewCSTBContractEventLogComponents.AUTH_STATUS,FlexCubeViewCSTBContractEventLogComponents.AUTH_STATUS.getColumnId());
  
      // Must stay last: moved above the collection initializer, the constructor would pass null to
      // the superclass; moved above the inserts, it would receive an empty collection.
      FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_DEFINITION = new FlexCubeViewCSTBContractEventLogDefinition();
    }
    //
    // ------------------------------CONSTRUCTOR AREA -----------------------------
    //
    private FlexCubeViewCSTBContractEventLogDefinition() {
        super(FLEX_CUBE_VIEW_CSTB_CONTRACT_EVENT_LOG_COLLECTION);
        // Set after the super call so that it replaces whatever value the superclass constructor
        // left.
        earlyBirdConcurrencyEnabled = false;
    }
    //
    // ------------------------METHOD DECLARATION AREA ------------------------
    //
	public String getTableName(){return(FlexCubeViewCSTBContractEventLogComponents.TABLENAME);}

    /**
     * Returns 10, the value read from the components' counter.
     */
    public int getCount(){return(FlexCubeViewCSTBContractEventLogComponents.getCount());}
    
    // gets the class name of this definition
    public String getClassName() {
        return "FlexCubeViewCSTBContractEventLogDefinition";
    }
    
    // gets an instance of the associated DataObject
    public AbstractDataObject getDataObject() {
        // Every call builds a new data object; none is shared or cached.
        return new FlexCubeViewCSTBContractEventLogDataObject();
    }
}
