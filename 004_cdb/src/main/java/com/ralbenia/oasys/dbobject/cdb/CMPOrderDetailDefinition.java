/*
 * Builds the shared description of the CMPOrderDetail table. A collection is sized from the
 * component count, filled in a static block with every column constant at its column id, then
 * handed to the single definition instance. Data objects and queries for this table both build
 * themselves from that instance, and getDataObject returns a new empty data object on each call.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CMPOrderDetailDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here forces CMPOrderDetailComponents to initialize first, so the size is 13
     * rather than 0.
     */
    private static OTCCollection C_M_P_ORDER_DETAIL_COLLECTION = 
    	new OTCCollection(CMPOrderDetailComponents.getCount());
	
    static {
    
        // Each of the thirteen constants is inserted once; a constant added to the components
        // class but not here would be counted in the size yet absent from the collection.
        C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.ORDER_I_D, CMPOrderDetailComponents.ORDER_I_D.getColumnId());
		
        C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.ORDERBY_USER_ID, 
			CMPOrderDetailComponents.ORDERBY_USER_ID.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.ORDERBY_USER_NAME, 
			CMPOrderDetailComponents.ORDERBY_USER_NAME.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.USER_ID, 
			CMPOrderDetailComponents.USER_ID.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.USER_NAME, 
			CMPOrderDetailComponents.USER_NAME.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.PRODUCT_I_D, 
			CMPOrderDetailComponents.PRODUCT_I_D.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.MODEL_AFTER, 
			CMPOrderDetailComponents.MODEL_AFTER.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.ADD_ROLE, 
			CMPOrderDetailComponents.ADD_ROLE.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.REMOVE_ROLE, 
			CMPOrderDetailComponents.REMOVE_ROLE.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.BUSINESS_APPROVER, 
			CMPOrderDetailComponents.BUSINESS_APPROVER.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.SUBMIT_STATUS, 
			CMPOrderDetailComponents.SUBMIT_STATUS.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.ORDER_DATE, 
			CMPOrderDetailComponents.ORDER_DATE.getColumnId());
			
	C_M_P_ORDER_DETAIL_COLLECTION.insertElementAt(CMPOrderDetailComponents.COMMENTS, 
			CMPOrderDetailComponents.COMMENTS.getColumnId());
			
    }

    /**
     * Must stay after the static block so the constructor receives the collection already filled;
     * placed above it, the instance would be built before any insertElementAt call had run.
     */
    public static final CMPOrderDetailDefinition C_M_P_ORDER_DETAIL_DEFINITION = new CMPOrderDetailDefinition();

    private CMPOrderDetailDefinition() {
        super(C_M_P_ORDER_DETAIL_COLLECTION);
    }

    /*
     * returns the table name for this data definition, since
     * the data definition does not have component subdefinition.
     */
    public String getTableName() {
        return "CMPOrderDetail";
    }

    /**
     * Returns the number of components of this data definition
     */

    public int getCount() {
        // Delegates to the components counter, so it reports 13 once both classes are initialized.
        return CMPOrderDetailComponents.getCount();
    }

    /**
     * Returns the name of this data definition class
     */

    public String getClassName() {
        return "CMPOrderDetailDefinition";
    }

    /**
     * Returns a new data object for this data definition
     */

    public AbstractDataObject getDataObject() {
        return new CMPOrderDetailDataObject();
    }
}
