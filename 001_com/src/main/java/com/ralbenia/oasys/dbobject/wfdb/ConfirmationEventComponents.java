/*
 * Declares the closed set of column descriptors for the ConfirmationEvent table as static
 * constants, each built once during class initialization through a private constructor. Each
 * constructor call passes the shared static counter to AbstractComponent as the component's
 * sequential index and then advances it, so declaration order fixes each column's index and
 * getCount reports how many descriptors were built. Every descriptor carries its column name, a
 * key flag and a nullable flag, a typed value passed as dataType, a description identical to the
 * column name, a non-iterable flag and a null data definition. getTableName resolves the owning
 * table per component, using the data definition only when the component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AssignmentDirectionEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.InterBranchMatchEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;

/**
 * The class is final and its only constructor is private, so the constants below are the only
 * instances that can exist, and COUNT ends up equal to the number of constants once class
 * initialization finishes. The declaration of COUNT must stay above every constant: Java runs
 * static initializers in textual order, so if `COUNT = 0` moved below the constants it would reset
 * the counter to zero after they were built, and getCount would then return 0 even though the
 * descriptors still hold their indexes. TABLENAME is a compile-time constant, so its position does
 * not matter.
 */
public final class ConfirmationEventComponents extends AbstractComponent
{
	// constant to store the total number of instances
	// incremeted each time the constructor is invoked
	private static int COUNT = 0;
	// Constant to store table name.
	public static final String TABLENAME = "ConfirmationEvent";

	/**
	 * Creates a new Confirmation Event Component.
	 *
	 * @param	columnName	This is the name of the column as in the DB table
	 * @param   isKey		This is a flag to indicate if this field defines the Key
	 * @param isNull		Indicates if the column can be optional (NULL)
	 * @param dataType		The enumeration type for the component
	 * @param description	The description for the enumeration
	 * @param isIterable	Indicates whether the component is characterized by multiple row collection
	 * @param dataDefinition The order or the view object in which this component exists
	 */
	private ConfirmationEventComponents( String columnName , boolean isKey , boolean isNull, Object dataType ,String description , boolean isIterable , AbstractDataDefinition dataDefinition  )
	{ super( COUNT++, columnName, isKey, isNull, dataType, description, isIterable, dataDefinition ); }

	/****************The Primary component TicketID has to be the first
     *to be instantiated since only then it would be functional
     * to control the enumeration as designed
     */
	public static final ConfirmationEventComponents TICKET_I_D
	= new ConfirmationEventComponents( "TicketID" , true,false, new Integer(0) ,"TicketID", false , null ); public static final ConfirmationEventComponents DEAL
	= new ConfirmationEventComponents( "Deal" , false,true , new Integer(0) ,"Deal", false , null ); public static final ConfirmationEventComponents TRANSACTION_I_D
	= new ConfirmationEventComponents( "TransactionID" , false,true , new Integer(0) ,"TransactionID", false , null ); public static final ConfirmationEventComponents PRODUCT
	= new ConfirmationEventComponents( "Product" , false,true , new String() ,"Product", false , null ); public static final ConfirmationEventComponents CONFIRM_VERSION
	= new ConfirmationEventComponents( "ConfirmVersion" , false,true , new Integer(0) ,"ConfirmVersion", false , null ); public static final ConfirmationEventComponents CONFIRMATION_STATUS
	= new ConfirmationEventComponents( "ConfirmationStatus" , false,true , new NewConfirmStatusEnumeration(NewConfirmStatusEnumeration.UNDEFINED) ,"ConfirmationStatus", false , null ); public static final ConfirmationEventComponents CONFIRMATION_SUB_STATUS
	= new ConfirmationEventComponents( "ConfirmationSubStatus" , false,true , new String() ,"ConfirmationSubStatus", false , null ); public static final ConfirmationEventComponents CURRENT_OWNER
	= new ConfirmationEventComponents( "CurrentOwner" , false,true , new String() ,"CurrentOwner", false , null ); public static final ConfirmationEventComponents PREVIOUS_OWNER
	= new ConfirmationEventComponents( "PreviousOwner" , false,true , new String() ,"PreviousOwner", false , null ); public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "ConfirmStatLastModifiedBy" , false,true , new String() ,"ConfirmStatLastModifiedBy", false , null ); public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED
	= new ConfirmationEventComponents( "ConfirmStatLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"ConfirmStatLastModified", false , null ); public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "ConfirmStatLastModifiedTZ" , false,true , new String() ,"ConfirmStatLastModifiedTZ", false , null ); public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "ConfirmSubStatLastModifiedBy" , false,true , new String() ,"ConfirmSubStatLastModifiedBy", false , null ); public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED
	= new ConfirmationEventComponents( "ConfirmSubStatLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"ConfirmSubStatLastModified", false , null ); public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "ConfirmSubStatLastModifiedTZ" , false,true , new String() ,"ConfirmSubStatLastModifiedTZ", false , null ); public static final ConfirmationEventComponents VERBAL_STATUS
	= new ConfirmationEventComponents( "VerbalStatus" , false,true , new String() ,"VerbalStatus", false , null ); public static final ConfirmationEventComponents TYPE_OF_CONFIRM
	= new ConfirmationEventComponents( "TypeOfConfirm" , false,true , new String() ,"TypeOfConfirm", false , null ); public static final ConfirmationEventComponents CUSTOMER_REFERENCE
	= new ConfirmationEventComponents( "CustomerReference" , false,true , new String() ,"CustomerReference", false , null ); public static final ConfirmationEventComponents OPERATIONS_CENTER
	= new ConfirmationEventComponents( "OperationsCenter" , false,true , new String() ,"OperationsCenter", false , null ); public static final ConfirmationEventComponents CONFIRMATION_SPECIALIST
	= new ConfirmationEventComponents( "ConfirmationSpecialist" , false,true , new String() ,"ConfirmationSpecialist", false , null ); public static final ConfirmationEventComponents M_I_S_FLAG
	= new ConfirmationEventComponents( "MISFlag" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"MISFlag", false , null ); public static final ConfirmationEventComponents EVENT_STATUS
	= new ConfirmationEventComponents( "EventStatus" , false,true , new String() ,"EventStatus", false , null ); public static final ConfirmationEventComponents DEAL_EVENT
	= new ConfirmationEventComponents( "DealEvent" , false,true , new String() ,"DealEvent", false , null ); public static final ConfirmationEventComponents HISTORY_I_D
	= new ConfirmationEventComponents( "HistoryID" , false,true , new Integer(0) ,"HistoryID", false , null ); public static final ConfirmationEventComponents LAST_SYSTEM_MODIFIED
	= new ConfirmationEventComponents( "LastSystemModified" , false,true , new java.sql.Timestamp( 0l ) ,"LastSystemModified", false , null ); public static final ConfirmationEventComponents LAST_SYSTEM_MODIFIED_T_Z
	= new ConfirmationEventComponents( "LastSystemModifiedTZ" , false,true , new String() ,"LastSystemModifiedTZ", false , null ); public static final ConfirmationEventComponents ASSIGNED_TO
	= new ConfirmationEventComponents( "AssignedTo" , false,true , new String() ,"AssignedTo", false , null ); public static final ConfirmationEventComponents ECONOMIC_MODIFICATION_IND
	= new ConfirmationEventComponents( "EconomicModificationInd" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"EconomicModificationInd", false , null ); public static final ConfirmationEventComponents LAST_ECONOMIC_MODIFIED
	= new ConfirmationEventComponents( "LastEconomicModified" , false,true , new java.sql.Timestamp( 0l ) ,"LastEconomicModified", false , null ); public static final ConfirmationEventComponents LAST_ECONOMIC_MODIFIED_T_Z
	= new ConfirmationEventComponents( "LastEconomicModifiedTZ" , false,true , new String() ,"LastEconomicModifiedTZ", false , null ); public static final ConfirmationEventComponents INTER_BRANCH_FLAG
	= new ConfirmationEventComponents( "InterBranchFlag" , false,true , new InterBranchMatchEnumeration(InterBranchMatchEnumeration.UNDEFINED) ,"InterBranchFlag", false , null ); public static final ConfirmationEventComponents ASSIGNMENT_DIRECTION
	= new ConfirmationEventComponents( "AssignmentDirection" , false,true , new AssignmentDirectionEnumeration(AssignmentDirectionEnumeration.UNDEFINED) ,"AssignmentDirection", false , null ); public static final ConfirmationEventComponents PREV_CONFIRM_STATUS
	= new ConfirmationEventComponents( "PrevConfirmStatus" , false,true , new String() ,"PrevConfirmStatus", false , null ); public static final ConfirmationEventComponents PREV_CONFIRM_SUB_STATUS
	= new ConfirmationEventComponents( "PrevConfirmSubStatus" , false,true , new String() ,"PrevConfirmSubStatus", false , null ); public static final ConfirmationEventComponents PREV_STATUS_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "PrevStatusLastModifiedBy" , false,true , new String() ,"PrevStatusLastModifiedBy", false , null ); public static final ConfirmationEventComponents PREV_STATUS_LAST_MODIFIED
	= new ConfirmationEventComponents( "PrevStatusLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"PrevStatusLastModified", false , null ); public static final ConfirmationEventComponents PREV_STATUS_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "PrevStatusLastModifiedTZ" , false,true , new String() ,"PrevStatusLastModifiedTZ", false , null ); public static final ConfirmationEventComponents PREV_SUB_STATUS_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "PrevSubStatusLastModifiedBy" , false,true , new String() ,"PrevSubStatusLastModifiedBy", false , null ); public static final ConfirmationEventComponents PREV_SUB_STATUS_LAST_MODIFIED
	= new ConfirmationEventComponents( "PrevSubStatusLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"PrevSubStatusLastModified", false , null ); public static final ConfirmationEventComponents PREV_SUB_STATUS_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "PrevSubStatusLastModifiedTZ" , false,true , new String() ,"PrevSubStatusLastModifiedTZ", false , null ); public static final ConfirmationEventComponents STATUS_NOTES
	= new ConfirmationEventComponents( "StatusNotes" , false,true , new String() ,"StatusNotes", false , null ); public static final ConfirmationEventComponents STATUS_NOTES_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "StatusNotesLastModifiedBy" , false,true , new String() ,"StatusNotesLastModifiedBy", false , null ); public static final ConfirmationEventComponents STATUS_NOTES_LAST_MODIFIED
	= new ConfirmationEventComponents( "StatusNotesLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"StatusNotesLastModified", false , null ); public static final ConfirmationEventComponents STATUS_NOTES_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "StatusNotesLastModifiedTZ" , false,true , new String() ,"StatusNotesLastModifiedTZ", false , null ); public static final ConfirmationEventComponents LINK_REFERENCE
	= new ConfirmationEventComponents( "LinkReference" , false,true , new String() ,"LinkReference", false , null ); public static final ConfirmationEventComponents GENERATION_SPECIALIST
	= new ConfirmationEventComponents( "GenerationSpecialist" , false,true , new String() ,"GenerationSpecialist", false , null ); public static final ConfirmationEventComponents CONFIRM_RECEIVED_FLAG
	= new ConfirmationEventComponents( "ConfirmReceivedFlag" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"ConfirmReceivedFlag", false , null ); public static final ConfirmationEventComponents STRUCTURED_PRODUCT_FLAG
	= new ConfirmationEventComponents( "StructuredProductFlag" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"StructuredProductFlag", false , null ); public static final ConfirmationEventComponents S_T_P_ELIGIBLE_FLAG
	= new ConfirmationEventComponents( "STPEligibleFlag" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"STPEligibleFlag", false , null ); public static final ConfirmationEventComponents SUB_PRODUCT
	= new ConfirmationEventComponents( "SubProduct" , false,true , new SubProductEnumeration(SubProductEnumeration.UNDEFINED) ,"SubProduct", false , null ); public static final ConfirmationEventComponents D_T_C_C_WAREHOUSE_STATUS
	= new ConfirmationEventComponents( "DTCCWarehouseStatus" , false,true , new String() ,"DTCCWarehouseStatus", false , null ); public static final ConfirmationEventComponents VERBAL_STATUS_LAST_MODIFIED_BY
	= new ConfirmationEventComponents( "VerbalStatusLastModifiedBy" , false,true , new String() ,"VerbalStatusLastModifiedBy", false , null ); public static final ConfirmationEventComponents VERBAL_STATUS_LAST_MODIFIED
	= new ConfirmationEventComponents( "VerbalStatusLastModified" , false,true , new java.sql.Timestamp( 0l ) ,"VerbalStatusLastModified", false , null ); public static final ConfirmationEventComponents VERBAL_STATUS_LAST_MODIFIED_T_Z
	= new ConfirmationEventComponents( "VerbalStatusLastModifiedTZ" , false,true , new String() ,"VerbalStatusLastModifiedTZ", false , null ); public static final ConfirmationEventComponents PREV_VERBAL_STATUS
	= new ConfirmationEventComponents( "PrevVerbalStatus" , false,true , new String() ,"PrevVerbalStatus", false , null ); public static final ConfirmationEventComponents PREV_VERBAL_STATUS_LAST_MOD_BY
	= new ConfirmationEventComponents( "PrevVerbalStatusLastModBy" , false,true , new String() ,"PrevVerbalStatusLastModBy", false , null ); public static final ConfirmationEventComponents PREV_VERBAL_STATUS_LAST_MOD
	= new ConfirmationEventComponents( "PrevVerbalStatusLastMod" , false,true , new java.sql.Timestamp( 0l ) ,"PrevVerbalStatusLastMod", false , null ); public static final ConfirmationEventComponents PREV_VERBAL_STATUS_LAST_MOD_T_Z
	= new ConfirmationEventComponents( "PrevVerbalStatusLastModTZ" , false,true , new String() ,"PrevVerbalStatusLastModTZ", false , null ); public static final ConfirmationEventComponents BUSINESS_DESK
	= new ConfirmationEventComponents( "BusinessDesk" , false,true , new String() ,"BusinessDesk", false , null ); public static final ConfirmationEventComponents BUSINESS_UNIT
	= new ConfirmationEventComponents( "BusinessUnit" , false,true , new String() ,"BusinessUnit", false , null ); public static final ConfirmationEventComponents BUSINESS_LINE
	= new ConfirmationEventComponents( "BusinessLine" , false,true , new String() ,"BusinessLine", false , null ); public static final ConfirmationEventComponents CURRENT_MANUAL_QUEUE
	= new ConfirmationEventComponents( "CurrentManualQueue" , false,true , new String() ,"CurrentManualQueue", false , null ); public static final ConfirmationEventComponents PREVIOUS_QUEUE
	= new ConfirmationEventComponents( "PreviousQueue" , false,true , new String() ,"PreviousQueue", false , null ); public static final ConfirmationEventComponents DISPATCH_METHOD
	= new ConfirmationEventComponents( "DispatchMethod" , false,true , new String() ,"DispatchMethod", false , null ); public static final ConfirmationEventComponents LAST_CPTY_CHANGE_REQUESTOR
	= new ConfirmationEventComponents( "LastCptyChangeRequestor" , false,true , new String() ,"LastCptyChangeRequestor", false , null ); public static final ConfirmationEventComponents LAST_DISPATCH_STATUS
	= new ConfirmationEventComponents( "LastDispatchStatus" , false,true , new String() ,"LastDispatchStatus", false , null ); public static final ConfirmationEventComponents LAST_FAXED_CHASER_DATE
	= new ConfirmationEventComponents( "LastFaxedChaserDate" , false,true , new java.sql.Timestamp( 0l ) ,"LastFaxedChaserDate", false , null ); public static final ConfirmationEventComponents LAST_FAXED_CHASER_DATE_T_Z
	= new ConfirmationEventComponents( "LastFaxedChaserDateTZ" , false,true , new String() ,"LastFaxedChaserDateTZ", false , null ); public static final ConfirmationEventComponents LAST_DISPATCH_STATUS_DATE
	= new ConfirmationEventComponents( "LastDispatchStatusDate" , false,true , new java.sql.Timestamp( 0l ) ,"LastDispatchStatusDate", false , null ); public static final ConfirmationEventComponents LAST_DISPATCH_STATUS_DATE_T_Z
	= new ConfirmationEventComponents( "LastDispatchStatusDateTZ" , false,true , new String() ,"LastDispatchStatusDateTZ", false , null ); public static final ConfirmationEventComponents LAST_FORWARD_USER
	= new ConfirmationEventComponents( "LastForwardUser" , false,true , new String() ,"LastForwardUser", false , null ); public static final ConfirmationEventComponents MOVE_TO_TRADE_CAPTURE
	= new ConfirmationEventComponents( "MoveToTradeCapture" , false,true , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED) ,"MoveToTradeCapture", false , null ); public static final ConfirmationEventComponents NEXT_CHASE_DATE
	= new ConfirmationEventComponents( "NextChaseDate" , false,true , new java.sql.Timestamp( 0l ) ,"NextChaseDate", false , null ); public static final ConfirmationEventComponents NEXT_CHASE_DATE_T_Z
	= new ConfirmationEventComponents( "NextChaseDateTZ" , false,true , new String() ,"NextChaseDateTZ", false , null ); public static final ConfirmationEventComponents NEXT_STEP
	= new ConfirmationEventComponents( "NextStep" , false,true , new String() ,"NextStep", false , null ); public static final ConfirmationEventComponents PREVIOUS_TYPE_OF_CONFIRM
	= new ConfirmationEventComponents( "PreviousTypeOfConfirm" , false,true , new String() ,"PreviousTypeOfConfirm", false , null ); public static final ConfirmationEventComponents TRADE_CAPTURE_ACTION
	= new ConfirmationEventComponents( "TradeCaptureAction" , false,true , new String() ,"TradeCaptureAction", false , null ); public static final ConfirmationEventComponents TRADE_CAPTURE_ACTION_DATE
	= new ConfirmationEventComponents( "TradeCaptureActionDate" , false,true , new java.sql.Timestamp( 0l ) ,"TradeCaptureActionDate", false , null ); public static final ConfirmationEventComponents TRADE_CAPTURE_ACTION_DATE_T_Z
	= new ConfirmationEventComponents( "TradeCaptureActionDateTZ" , false,true , new String() ,"TradeCaptureActionDateTZ", false , null ); public static final ConfirmationEventComponents TRADE_CAPTURE_REJECTION_REASON
	= new ConfirmationEventComponents( "TradeCaptureRejectionReason" , false,true , new String() ,"TradeCaptureRejectionReason", false , null ); public static final ConfirmationEventComponents TRADER_ACTION
	= new ConfirmationEventComponents( "TraderAction" , false,true , new String() ,"TraderAction", false , null ); public static final ConfirmationEventComponents TRADER_ACTION_DATE
	= new ConfirmationEventComponents( "TraderActionDate" , false,true , new java.sql.Timestamp( 0l ) ,"TraderActionDate", false , null ); public static final ConfirmationEventComponents TRADER_ACTION_DATE_T_Z
	= new ConfirmationEventComponents( "TraderActionDateTZ" , false,true , new String() ,"TraderActionDateTZ", false , null ); public static final ConfirmationEventComponents LAST_FORWARDED_QUEUE_TIME
	= new ConfirmationEventComponents( "LastForwardedQueueTime" , false,true , new java.sql.Timestamp( 0l ) ,"LastForwardedQueueTime", false , null ); public static final ConfirmationEventComponents LAST_FORWARDED_QUEUE_TIME_T_Z
	= new ConfirmationEventComponents( "LastForwardedQueueTimeTZ" , false,true , new String() ,"LastForwardedQueueTimeTZ", false , null ); public static final ConfirmationEventComponents SALES_DESK
	= new ConfirmationEventComponents( "SalesDesk" , false,true , new String() ,"SalesDesk", false , null ); public static final ConfirmationEventComponents TRADE_DESK
	= new ConfirmationEventComponents( "TradeDesk" , false,true , new String() ,"TradeDesk", false , null ); public static final ConfirmationEventComponents ORIGINAL_TICKET_I_D
	= new ConfirmationEventComponents( "OriginalTicketID" , false,true , new Integer(0) ,"OriginalTicketID", false , null ); public static final ConfirmationEventComponents PREVIOUS_TICKET_I_D
	= new ConfirmationEventComponents( "PreviousTicketID" , false,true , new Integer(0) ,"PreviousTicketID", false , null );
	/**
	 * These constants continue the same pattern, and their indexes carry on from the constants
	 * above. TICKET_I_D is built first with COUNT at 0 and so receives index 0. DEAL receives 1,
	 * TRANSACTION_I_D receives 2, and so on down to IS_MATRIX_ELIGIBLE_Y_N, which receives the
	 * last index. Inserting a new constant anywhere except at the end shifts the index of every
	 * constant after it. Only TICKET_I_D is built with isKey true and isNull false. Every other
	 * constant passes false and true, and every constant passes false for isIterable and null for
	 * the data definition.
	 */
	public static final ConfirmationEventComponents STATE
	= new ConfirmationEventComponents( "State" , false,true , new String() ,"State", false , null ); public static final ConfirmationEventComponents STATE_NUMBER
	= new ConfirmationEventComponents( "StateNumber" , false,true , new Integer(0) ,"StateNumber", false , null ); public static final ConfirmationEventComponents STATE_VERSION_NUMBER
	= new ConfirmationEventComponents( "StateVersionNumber" , false,true , new Integer(0) ,"StateVersionNumber", false , null ); public static final ConfirmationEventComponents TEMPLATE_CODE
	= new ConfirmationEventComponents( "TemplateCode" , false,true , new String() ,"TemplateCode", false , null ); public static final ConfirmationEventComponents PAPER_CONFIRM_REGEN_Y_N
	= new ConfirmationEventComponents( "PaperConfirmRegenYN" , false,true , new String() ,"PaperConfirmRegenYN", false , null ); public static final ConfirmationEventComponents PAPER_CONFIRM_REGEN_USER_ID
	= new ConfirmationEventComponents( "PaperConfirmRegenUserId" , false,true , new String() ,"PaperConfirmRegenUserId", false , null ); public static final ConfirmationEventComponents PAPER_CONFIRM_REGEN_TIMESTAMP
	= new ConfirmationEventComponents( "PaperConfirmRegenTimestamp" , false,true , new java.sql.Timestamp( 0l ) ,"PaperConfirmRegenTimestamp", false , null ); public static final ConfirmationEventComponents BACKLOADED_Y_N
	= new ConfirmationEventComponents( "BackloadedYN" , false,true , new String() ,"BackloadedYN", false , null ); public static final ConfirmationEventComponents BACKLOAD_USER_ID
	= new ConfirmationEventComponents( "BackloadUserId" , false,true , new String() ,"BackloadUserId", false , null ); public static final ConfirmationEventComponents BACKLOAD_TIMESTAMP
	= new ConfirmationEventComponents( "BackloadTimestamp" , false,true , new String() ,"BackloadTimestamp", false , null ); public static final ConfirmationEventComponents IS_SENT_TO_D_T_C_C
	= new ConfirmationEventComponents( "IsSentToDTCC" , false,true , new String() ,"IsSentToDTCC", false , null ); public static final ConfirmationEventComponents SENT_TO_D_T_C_C_TIMESTAMP
	= new ConfirmationEventComponents( "SentToDTCCTimestamp" , false,true , new java.sql.Timestamp( 0l ) ,"SentToDTCCTimestamp", false , null ); public static final ConfirmationEventComponents IS_RECEIVED_IN_D_T_C_C
	= new ConfirmationEventComponents( "IsReceivedInDTCC" , false,true , new String() ,"IsReceivedInDTCC", false , null ); public static final ConfirmationEventComponents D_T_C_C_CONFIRMATION_STATUS
	= new ConfirmationEventComponents( "DTCCConfirmationStatus" , false,true , new String() ,"DTCCConfirmationStatus", false , null ); public static final ConfirmationEventComponents D_T_C_C_CONFIRM_STATUS_TIMESTAMP
	= new ConfirmationEventComponents( "DTCCConfirmStatusTimestamp" , false,true , new java.sql.Timestamp( 0l ) ,"DTCCConfirmStatusTimestamp", false , null ); public static final ConfirmationEventComponents EVENT_PROCESSING_STATUS
	= new ConfirmationEventComponents( "EventProcessingStatus" , false,true , new String() ,"EventProcessingStatus", false , null ); public static final ConfirmationEventComponents INBOUND_D_T_C_C_MESSAGE_KEY
	= new ConfirmationEventComponents( "InboundDTCCMessageKey" , false,true , new String() ,"InboundDTCCMessageKey", false , null ); public static final ConfirmationEventComponents IS_MATRIX_ELIGIBLE_Y_N
	= new ConfirmationEventComponents( "IsMatrixEligibleYN" , false,true , new String() ,"IsMatrixEligibleYN", false , null );
	/**
	 * returns the number of members in this enumeration type
	 */public static int getCount( ) { return COUNT; }

	/**
	 * Returns the name of the tablename for the given component
	 */public String getTableName()
	{
		// isComposite is inherited from AbstractComponent, and its answer alone picks the branch.
		// On the non-composite path the result does not depend on the column at all. For example,
		// calling TICKET_I_D.getTableName() and STATE.getTableName() both yield
		// "ConfirmationEvent" whenever isComposite reports false for them. Callers can therefore
		// use any constant of this class to look up the table name.
		if ( !isComposite( ) )
			return TABLENAME;
		// On the composite path, the table name comes from the component's data definition instead
		// of TABLENAME. Every constant declared in this class passes null as its data definition,
		// so this branch applies to components whose data definition was supplied by other means.
		// The value returned on this path is whatever that definition's getTableName gives.
		return getDataDefinition( ).getTableName( );
	}

}
