/*
 * Defines the thirteen column constants of the CMPOrderDetail table, each a singleton carrying its
 * column name, key and optional flags, a controller value and a column id. The constructor stamps
 * each constant with a running ordinal taken from COUNT, so ordinals follow declaration order.
 * getCount then reports how many constants were made, and the definition class uses that number to
 * size its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class CMPOrderDetailComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants. Static initializers run in text order, so if it came
     * after them, its "= 0" would reset the counter after they had incremented it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CMPOrderDetail";

    // instances exist only as the column constants declared below

    private CMPOrderDetailComponents(String columnName, boolean keyIndicator,
            boolean optionalIndicator, Object controller, String columnId,
            boolean compositeIndicator,
            AbstractDataDefinition subDataDefinition) {
        // Post-increment gives ORDER_I_D ordinal 0 and COMMENTS ordinal 12, leaving COUNT at 13.
        super(COUNT++, columnName, keyIndicator, optionalIndicator, controller,
                columnId, compositeIndicator, subDataDefinition);
    }

    /**
     * Returns 13 once class initialization has created all the constants below.
     */
    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {
        // Every constant here passes compositeIndicator false, so each returns TABLENAME; only a
        // composite would defer to its subdefinition's table name.
        if (!this.isComposite())
            return this.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }

    /**
     * The only key column and the only non-optional one; every other constant is optional and not
     * a key.
     */
    public static final CMPOrderDetailComponents ORDER_I_D = 
        new CMPOrderDetailComponents("OrderID", true, false,new String(), "OrderID", false, null);
	
    public static final CMPOrderDetailComponents ORDERBY_USER_ID = 
        new CMPOrderDetailComponents("OrderbyUserId", false, true,new String(), "OrderbyUserId", false, null);
	
    public static final CMPOrderDetailComponents ORDERBY_USER_NAME = 
        new CMPOrderDetailComponents("OrderbyUserName", false, true,new String(), "OrderbyUserName", false, null);
	
    public static final CMPOrderDetailComponents USER_ID = 
        new CMPOrderDetailComponents("UserId", false, true,new String(), "UserId", false, null);
	
    public static final CMPOrderDetailComponents USER_NAME = 
        new CMPOrderDetailComponents("UserName", false, true,new String(), "UserName", false, null);
	
    public static final CMPOrderDetailComponents PRODUCT_I_D = 
        new CMPOrderDetailComponents("ProductID", false, true,new String(), "ProductID", false, null);
	
    public static final CMPOrderDetailComponents MODEL_AFTER = 
        new CMPOrderDetailComponents("ModelAfter", false, true,new String(), "ModelAfter", false, null);
	
    public static final CMPOrderDetailComponents ADD_ROLE = 
        new CMPOrderDetailComponents("AddRole", false, true,new String(), "AddRole", false, null);
	
    public static final CMPOrderDetailComponents REMOVE_ROLE = 
        new CMPOrderDetailComponents("RemoveRole", false, true,new String(), "RemoveRole", false, null);
	
    public static final CMPOrderDetailComponents BUSINESS_APPROVER = 
        new CMPOrderDetailComponents("BusinessApprover", false, true,new String(), "BusinessApprover", false, null);
	
    public static final CMPOrderDetailComponents SUBMIT_STATUS = 
        new CMPOrderDetailComponents("SubmitStatus", false, true,new String(), "SubmitStatus", false, null);
	
    /**
     * The one column whose controller is a Timestamp rather than an empty String.
     */
    public static final CMPOrderDetailComponents ORDER_DATE = 
        new CMPOrderDetailComponents("OrderDate", false, true,new Timestamp(0), "OrderDate", false, null);
	
    public static final CMPOrderDetailComponents COMMENTS = 
        new CMPOrderDetailComponents("Comments", false, true,new String(), "Comments", false, null);
}
