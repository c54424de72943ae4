/*
 * Builds the single column layout for the "ConfirmationEvent" table and serves it as one shared
 * definition object. A static block sizes an OTCCollection from
 * ConfirmationEventComponents.getCount() and inserts each component listed there, using that
 * component's getColumnId() as the index. It then creates the only instance and hands the filled
 * collection to AbstractDataDefinition. Callers reach that instance through
 * CONFIRMATION_EVENT_DEFINITION and ask it for the table name, the column count, its class name,
 * or a new ConfirmationEventDataObject. The textual order of the static block ensures the
 * collection is filled before the instance is built.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Declared final with only a private constructor, so no subclass or outside caller can create
 * another definition. The one instance holds this table's collection for the superclass.
 */
public final class ConfirmationEventDefinition extends AbstractDataDefinition
{
    /**
     * Not final, but the shown code assigns it only once, in the static block. It is read by the
     * constructor, so it must be assigned before CONFIRMATION_EVENT_DEFINITION is created.
     * Otherwise the superclass would receive null.
     */
    private static OTCCollection CONFIRMATION_EVENT_COLLECTION;
    /**
     * The shared instance that callers use. It is assigned as the last statement of the static
     * block, so by the time any code outside this class reads it, the collection it wraps holds
     * every component inserted below.
     */
    public static final ConfirmationEventDefinition CONFIRMATION_EVENT_DEFINITION;
    
    static {
        // The initial size and the value returned by getCount() further down both come from
        // ConfirmationEventComponents.getCount(), so the two stay in step. This first static call
        // also makes the JVM initialize ConfirmationEventComponents before any of its constants
        // are read here. If that initialization throws, this class fails with
        // ExceptionInInitializerError and any later use gets NoClassDefFoundError.
        CONFIRMATION_EVENT_COLLECTION = new OTCCollection(ConfirmationEventComponents.getCount());
        // Each insert passes a component with an index read from that same component's
        // getColumnId(). Which slot a component is given is therefore decided in
        // ConfirmationEventComponents, not by where its line sits in this block. Keep the element
        // and the getColumnId() call on the same constant when editing. Mixing two constants on
        // one line would file a component under another component's index.
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TICKET_I_D, ConfirmationEventComponents.TICKET_I_D.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL, ConfirmationEventComponents.DEAL.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRANSACTION_I_D, ConfirmationEventComponents.TRANSACTION_I_D.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PRODUCT, ConfirmationEventComponents.PRODUCT.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_VERSION, ConfirmationEventComponents.CONFIRM_VERSION.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_STATUS, ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CURRENT_OWNER, ConfirmationEventComponents.CURRENT_OWNER.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREVIOUS_OWNER, ConfirmationEventComponents.PREVIOUS_OWNER.getColumnId());
        // The status and sub-status entries each come with a LAST_MODIFIED_BY, LAST_MODIFIED and
        // LAST_MODIFIED_T_Z companion. The same grouping repeats for the previous, status-notes
        // and verbal-status entries below. A new entry of this kind usually needs all of its
        // companions inserted as well.
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY, ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED, ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z, ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY, ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED, ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z, ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS, ConfirmationEventComponents.VERBAL_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TYPE_OF_CONFIRM, ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CUSTOMER_REFERENCE, ConfirmationEventComponents.CUSTOMER_REFERENCE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.OPERATIONS_CENTER, ConfirmationEventComponents.OPERATIONS_CENTER.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.M_I_S_FLAG, ConfirmationEventComponents.M_I_S_FLAG.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.EVENT_STATUS, ConfirmationEventComponents.EVENT_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL_EVENT, ConfirmationEventComponents.DEAL_EVENT.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.HISTORY_I_D, ConfirmationEventComponents.HISTORY_I_D.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED, ConfirmationEventComponents.LAST_SYSTEM_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED_T_Z, ConfirmationEventComponents.LAST_SYSTEM_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.ASSIGNED_TO, ConfirmationEventComponents.ASSIGNED_TO.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.ECONOMIC_MODIFICATION_IND, ConfirmationEventComponents.ECONOMIC_MODIFICATION_IND.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_ECONOMIC_MODIFIED, ConfirmationEventComponents.LAST_ECONOMIC_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_ECONOMIC_MODIFIED_T_Z, ConfirmationEventComponents.LAST_ECONOMIC_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.INTER_BRANCH_FLAG, ConfirmationEventComponents.INTER_BRANCH_FLAG.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.ASSIGNMENT_DIRECTION, ConfirmationEventComponents.ASSIGNMENT_DIRECTION.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_CONFIRM_STATUS, ConfirmationEventComponents.PREV_CONFIRM_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_CONFIRM_SUB_STATUS, ConfirmationEventComponents.PREV_CONFIRM_SUB_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_BY, ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED, ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_T_Z, ConfirmationEventComponents.PREV_STATUS_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_BY, ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED, ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_T_Z, ConfirmationEventComponents.PREV_SUB_STATUS_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATUS_NOTES, ConfirmationEventComponents.STATUS_NOTES.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_BY, ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED, ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_T_Z, ConfirmationEventComponents.STATUS_NOTES_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LINK_REFERENCE, ConfirmationEventComponents.LINK_REFERENCE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.GENERATION_SPECIALIST, ConfirmationEventComponents.GENERATION_SPECIALIST.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_RECEIVED_FLAG, ConfirmationEventComponents.CONFIRM_RECEIVED_FLAG.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG, ConfirmationEventComponents.STRUCTURED_PRODUCT_FLAG.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.S_T_P_ELIGIBLE_FLAG, ConfirmationEventComponents.S_T_P_ELIGIBLE_FLAG.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.SUB_PRODUCT, ConfirmationEventComponents.SUB_PRODUCT.getColumnId());
        // The D_T_C_C and warehouse entries here and further down are inserted the same way as
        // every other component. Nothing in this block treats them differently.
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.D_T_C_C_WAREHOUSE_STATUS, ConfirmationEventComponents.D_T_C_C_WAREHOUSE_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY, ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED, ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_T_Z, ConfirmationEventComponents.VERBAL_STATUS_LAST_MODIFIED_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_VERBAL_STATUS, ConfirmationEventComponents.PREV_VERBAL_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_BY, ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_BY.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD, ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_T_Z, ConfirmationEventComponents.PREV_VERBAL_STATUS_LAST_MOD_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BUSINESS_DESK, ConfirmationEventComponents.BUSINESS_DESK.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BUSINESS_UNIT, ConfirmationEventComponents.BUSINESS_UNIT.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BUSINESS_LINE, ConfirmationEventComponents.BUSINESS_LINE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CURRENT_MANUAL_QUEUE, ConfirmationEventComponents.CURRENT_MANUAL_QUEUE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREVIOUS_QUEUE, ConfirmationEventComponents.PREVIOUS_QUEUE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.DISPATCH_METHOD, ConfirmationEventComponents.DISPATCH_METHOD.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_CPTY_CHANGE_REQUESTOR, ConfirmationEventComponents.LAST_CPTY_CHANGE_REQUESTOR.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_DISPATCH_STATUS, ConfirmationEventComponents.LAST_DISPATCH_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_FAXED_CHASER_DATE, ConfirmationEventComponents.LAST_FAXED_CHASER_DATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_FAXED_CHASER_DATE_T_Z, ConfirmationEventComponents.LAST_FAXED_CHASER_DATE_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE, ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE_T_Z, ConfirmationEventComponents.LAST_DISPATCH_STATUS_DATE_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_FORWARD_USER, ConfirmationEventComponents.LAST_FORWARD_USER.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.MOVE_TO_TRADE_CAPTURE, ConfirmationEventComponents.MOVE_TO_TRADE_CAPTURE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.NEXT_CHASE_DATE, ConfirmationEventComponents.NEXT_CHASE_DATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.NEXT_CHASE_DATE_T_Z, ConfirmationEventComponents.NEXT_CHASE_DATE_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.NEXT_STEP, ConfirmationEventComponents.NEXT_STEP.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREVIOUS_TYPE_OF_CONFIRM, ConfirmationEventComponents.PREVIOUS_TYPE_OF_CONFIRM.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADE_CAPTURE_ACTION, ConfirmationEventComponents.TRADE_CAPTURE_ACTION.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE, ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE_T_Z, ConfirmationEventComponents.TRADE_CAPTURE_ACTION_DATE_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADE_CAPTURE_REJECTION_REASON, ConfirmationEventComponents.TRADE_CAPTURE_REJECTION_REASON.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADER_ACTION, ConfirmationEventComponents.TRADER_ACTION.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADER_ACTION_DATE, ConfirmationEventComponents.TRADER_ACTION_DATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADER_ACTION_DATE_T_Z, ConfirmationEventComponents.TRADER_ACTION_DATE_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME, ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME_T_Z, ConfirmationEventComponents.LAST_FORWARDED_QUEUE_TIME_T_Z.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.SALES_DESK, ConfirmationEventComponents.SALES_DESK.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRADE_DESK, ConfirmationEventComponents.TRADE_DESK.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.ORIGINAL_TICKET_I_D, ConfirmationEventComponents.ORIGINAL_TICKET_I_D.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREVIOUS_TICKET_I_D, ConfirmationEventComponents.PREVIOUS_TICKET_I_D.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATE, ConfirmationEventComponents.STATE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATE_NUMBER, ConfirmationEventComponents.STATE_NUMBER.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATE_VERSION_NUMBER, ConfirmationEventComponents.STATE_VERSION_NUMBER.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TEMPLATE_CODE, ConfirmationEventComponents.TEMPLATE_CODE.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PAPER_CONFIRM_REGEN_Y_N, ConfirmationEventComponents.PAPER_CONFIRM_REGEN_Y_N.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PAPER_CONFIRM_REGEN_USER_ID, ConfirmationEventComponents.PAPER_CONFIRM_REGEN_USER_ID.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PAPER_CONFIRM_REGEN_TIMESTAMP, ConfirmationEventComponents.PAPER_CONFIRM_REGEN_TIMESTAMP.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BACKLOADED_Y_N, ConfirmationEventComponents.BACKLOADED_Y_N.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BACKLOAD_USER_ID, ConfirmationEventComponents.BACKLOAD_USER_ID.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.BACKLOAD_TIMESTAMP, ConfirmationEventComponents.BACKLOAD_TIMESTAMP.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.IS_SENT_TO_D_T_C_C, ConfirmationEventComponents.IS_SENT_TO_D_T_C_C.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.SENT_TO_D_T_C_C_TIMESTAMP, ConfirmationEventComponents.SENT_TO_D_T_C_C_TIMESTAMP.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.IS_RECEIVED_IN_D_T_C_C, ConfirmationEventComponents.IS_RECEIVED_IN_D_T_C_C.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.D_T_C_C_CONFIRMATION_STATUS, ConfirmationEventComponents.D_T_C_C_CONFIRMATION_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.D_T_C_C_CONFIRM_STATUS_TIMESTAMP, ConfirmationEventComponents.D_T_C_C_CONFIRM_STATUS_TIMESTAMP.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.EVENT_PROCESSING_STATUS, ConfirmationEventComponents.EVENT_PROCESSING_STATUS.getColumnId());
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.INBOUND_D_T_C_C_MESSAGE_KEY, ConfirmationEventComponents.INBOUND_D_T_C_C_MESSAGE_KEY.getColumnId());
        // Final insert. This block names each component explicitly, so a component added to
        // ConfirmationEventComponents reaches the collection only if a matching line is also added
        // here. If insertElementAt throws for any entry, for example because of an index the
        // collection does not accept, the whole static initialization fails. The class then
        // becomes unusable for the rest of the JVM's life.
        CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.IS_MATRIX_ELIGIBLE_Y_N, ConfirmationEventComponents.IS_MATRIX_ELIGIBLE_Y_N.getColumnId());
        // Must stay after every insert. Static initializers run in textual order, and the
        // constructor passes CONFIRMATION_EVENT_COLLECTION to the superclass. Moving this line up
        // would build the definition from a collection that is still empty, or from null if it
        // came before the assignment.
        CONFIRMATION_EVENT_DEFINITION = new ConfirmationEventDefinition();
    }
    
    /**
     * Private and called only from the static block, so CONFIRMATION_EVENT_DEFINITION is the only
     * instance this code creates. It reads the class's static collection rather than taking a
     * parameter, so every instance would share the same column layout.
     */
    private ConfirmationEventDefinition() {
        super(ConfirmationEventDefinition.CONFIRMATION_EVENT_COLLECTION);
    }
    
    /**
     * A fixed literal, not derived from the class name or from the components. Renaming the class
     * or its components leaves this value unchanged.
     */
    public String getTableName() {
        return "ConfirmationEvent";
    }
    
    /**
     * Delegates on every call instead of storing a value. The result is the same count that sized
     * the collection in the static block. For example, if ConfirmationEventComponents.getCount()
     * returns n, the collection was created with n and this method also reports n.
     */
    public int getCount() {
        return ConfirmationEventComponents.getCount();
    }
    
    /**
     * A hard-coded string that matches the current simple class name. It is not computed with
     * getClass(), so a rename of this class must update the literal by hand to keep the two equal.
     */
    public String getClassName() {
        return "ConfirmationEventDefinition";
    }
    
    /**
     * Creates a new ConfirmationEventDataObject on each call and keeps no reference to it. Two
     * calls never return the same object, so callers do not share state through this method.
     */
    public AbstractDataObject getDataObject() {
        return new ConfirmationEventDataObject();
    }
}
