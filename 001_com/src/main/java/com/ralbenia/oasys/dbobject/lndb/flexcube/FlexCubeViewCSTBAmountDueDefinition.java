/*
 * Builds the one shared definition of the amount-due table. It sizes an OTCCollection from the
 * component count and inserts every FlexCubeViewCSTBAmountDueComponents constant at the index its
 * getColumnId gives. It then creates the single instance around that collection. Data objects and
 * queries in this package reach it through the public constant, and getDataObject hands back a
 * fresh data object bound to it.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//
// --------------------------CLASS DECLARATION AREA -----------------------------
//
// Singleton Class Implementation
public final class FlexCubeViewCSTBAmountDueDefinition extends AbstractDataDefinition {
    //
    // ------------------------STATIC VARIABLE DECLARATION AREA ---------------------
    //
    public static final FlexCubeViewCSTBAmountDueDefinition FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_DEFINITION;
    /**
     * Calling getCount forces the components class to initialize first, so all eight constants
     * already exist and the capacity is 8 rather than 0.
     */
    private static OTCCollection FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION = new OTCCollection(FlexCubeViewCSTBAmountDueComponents.getCount());
    //
    // ---------------------- STATIC BLOCK DECLARATION AREA ---------------------
    //
    static {
		// Each constant is inserted at its own column id, and these lines run in the same order as
		// the ids, 0 through 7.
		FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.CONTRACT_REF_NO,FlexCubeViewCSTBAmountDueComponents.CONTRACT_REF_NO.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.COMPONENT,FlexCubeViewCSTBAmountDueComponents.COMPONENT.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.DUE_DATE,FlexCubeViewCSTBAmountDueComponents.DUE_DATE.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.AMOUNT_DUE,FlexCubeViewCSTBAmountDueComponents.AMOUNT_DUE.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.AMOUNT_SETTLED,FlexCubeViewCSTBAmountDueComponents.AMOUNT_SETTLED.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.INFLOW_OUTFLOW,FlexCubeViewCSTBAmountDueComponents.INFLOW_OUTFLOW.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.ADJUSTED_AMOUNT,FlexCubeViewCSTBAmountDueComponents.ADJUSTED_AMOUNT.getColumnId());
        FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION.insertElementAt(FlexCubeViewCSTBAmountDueComponents.PAY_RECV_AMOUNT,FlexCubeViewCSTBAmountDueComponents.PAY_RECV_AMOUNT.getColumnId());
  
      // Created last: run before the collection initializer, the constructor would pass null to
      // the superclass; run before the inserts, it would receive an empty collection.
      FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_DEFINITION = new FlexCubeViewCSTBAmountDueDefinition();
    }
    //
    // ------------------------------CONSTRUCTOR AREA -----------------------------
    //
    private FlexCubeViewCSTBAmountDueDefinition() {
        super(FLEX_CUBE_VIEW_CSTB_AMOUNT_DUE_COLLECTION);
        // Assigned after super(...) so it overrides any value the superclass constructor set.
        earlyBirdConcurrencyEnabled = false;
    }
    //
    // ------------------------METHOD DECLARATION AREA ------------------------
    //
	public String getTableName(){return(FlexCubeViewCSTBAmountDueComponents.TABLENAME);}

    public int getCount(){return(FlexCubeViewCSTBAmountDueComponents.getCount());}
    
    // gets the class name of this definition
    public String getClassName() {
        return "FlexCubeViewCSTBAmountDueDefinition";
    }
    
    // gets an instance of the associated DataObject
    public AbstractDataObject getDataObject() {
        // Returns a new data object on every call; nothing is cached.
        return new FlexCubeViewCSTBAmountDueDataObject();
    }
}
