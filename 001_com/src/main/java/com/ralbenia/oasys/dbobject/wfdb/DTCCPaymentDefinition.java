/*
 * Describes the DTCCPayment table to the generic data layer. A static block gathers the
 * DTCCPaymentComponents columns into an OTCCollection. The single shared DTCCPaymentDefinition
 * instance then hands that collection to AbstractDataDefinition. The definition reports the table
 * name and column count and creates DTCCPaymentDataObject rows, and DTCCPaymentQuery passes this
 * same instance to DBQuery. The collection and the definition are built once, when the class is
 * initialised, not per row.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so the D_T_C_C_PAYMENT_DEFINITION constant is the only
 * instance, and other classes reach the payment column layout through it.
 */
public final class DTCCPaymentDefinition 
	extends AbstractDataDefinition
{
	/**
	 * Holds the column components indexed by column id; it is filled once in the static block
	 * below and then passed to the superclass constructor.
	 */
	private static OTCCollection D_T_C_C_PAYMENT_COLLECTION;
	static {
		// The collection is sized from DTCCPaymentComponents.getCount(), the same value getCount()
		// reports, but a column appears in it only if one of the insert lines below adds it.
		D_T_C_C_PAYMENT_COLLECTION = new OTCCollection( DTCCPaymentComponents.getCount() );
		// Each component is inserted at the index its own getColumnId() returns, which ties its
		// position in the collection to its column id.
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PAYMENT_I_D, DTCCPaymentComponents.PAYMENT_I_D.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.VERSION_NUMBER, DTCCPaymentComponents.VERSION_NUMBER.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PAYMENT_DATE, DTCCPaymentComponents.PAYMENT_DATE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.OPERATIONS_FILE, DTCCPaymentComponents.OPERATIONS_FILE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.OASYS_PAYMENT_STATUS, DTCCPaymentComponents.OASYS_PAYMENT_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_PAYMENT_STATUS, DTCCPaymentComponents.D_T_C_C_PAYMENT_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ENTRY_STATUS, DTCCPaymentComponents.ENTRY_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.CANCEL_STATUS, DTCCPaymentComponents.CANCEL_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ENTRY_STATUS_MODIFIED, DTCCPaymentComponents.ENTRY_STATUS_MODIFIED.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ENTRY_STATUS_MODIFIED_TIME_ZONE, DTCCPaymentComponents.ENTRY_STATUS_MODIFIED_TIME_ZONE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.CANCEL_STATUS_MODIFIED, DTCCPaymentComponents.CANCEL_STATUS_MODIFIED.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.CANCEL_STATUS_MODIFIED_TIME_ZONE, DTCCPaymentComponents.CANCEL_STATUS_MODIFIED_TIME_ZONE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ENTRY_TIME, DTCCPaymentComponents.ENTRY_TIME.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ENTRY_TIME_TIME_ZONE, DTCCPaymentComponents.ENTRY_TIME_TIME_ZONE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.LAST_MODIFIED, DTCCPaymentComponents.LAST_MODIFIED.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.LAST_MODIFIED_TIME_ZONE, DTCCPaymentComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.LAST_MODIFIED_BY, DTCCPaymentComponents.LAST_MODIFIED_BY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_CUSTOMER_I_D, DTCCPaymentComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_USER_I_D, DTCCPaymentComponents.D_T_C_C_USER_I_D.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PARTY_LEGAL_ENTITY, DTCCPaymentComponents.PARTY_LEGAL_ENTITY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PAYMENT_AMOUNT, DTCCPaymentComponents.PAYMENT_AMOUNT.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PAYMENT_CURRENCY, DTCCPaymentComponents.PAYMENT_CURRENCY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.TRADE_DATE, DTCCPaymentComponents.TRADE_DATE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.EFFECTIVE_DATE, DTCCPaymentComponents.EFFECTIVE_DATE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.TERMINATION_DATE, DTCCPaymentComponents.TERMINATION_DATE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.NOTIONAL_AMOUNT, DTCCPaymentComponents.NOTIONAL_AMOUNT.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.NOTIONAL_CURRENCY, DTCCPaymentComponents.NOTIONAL_CURRENCY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.EFFECTIVE_RATE, DTCCPaymentComponents.EFFECTIVE_RATE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.PARTY_POSITION, DTCCPaymentComponents.PARTY_POSITION.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.REFERENCE_ENTITY, DTCCPaymentComponents.REFERENCE_ENTITY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_PRODUCT_CLASS, DTCCPaymentComponents.D_T_C_C_PRODUCT_CLASS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ASSET_CLASS, DTCCPaymentComponents.ASSET_CLASS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.MATCH_STATUS, DTCCPaymentComponents.MATCH_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.CONTRA_REFERENCE, DTCCPaymentComponents.CONTRA_REFERENCE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.CONTRA_REFERENCE_ENTITY, DTCCPaymentComponents.CONTRA_REFERENCE_ENTITY.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.LINK_I_D, DTCCPaymentComponents.LINK_I_D.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.MATCH_I_D, DTCCPaymentComponents.MATCH_I_D.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.MESSAGE_RECEIVE_TIME, DTCCPaymentComponents.MESSAGE_RECEIVE_TIME.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.MESSAGE_RECEIVE_TIME_TIME_ZONE, DTCCPaymentComponents.MESSAGE_RECEIVE_TIME_TIME_ZONE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ERROR_MESSAGE_NAME, DTCCPaymentComponents.ERROR_MESSAGE_NAME.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ERROR_STRING, DTCCPaymentComponents.ERROR_STRING.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ERROR_LOCATION, DTCCPaymentComponents.ERROR_LOCATION.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.ERROR_CODE, DTCCPaymentComponents.ERROR_CODE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_CALC_STATUS, DTCCPaymentComponents.D_T_C_C_CALC_STATUS.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_C_L_S_ELIGIBLE, DTCCPaymentComponents.D_T_C_C_C_L_S_ELIGIBLE.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_T_R_I, DTCCPaymentComponents.D_T_C_C_T_R_I.getColumnId());
		D_T_C_C_PAYMENT_COLLECTION.insertElementAt(DTCCPaymentComponents.D_T_C_C_CASH_FLOW_I_D, DTCCPaymentComponents.D_T_C_C_CASH_FLOW_I_D.getColumnId());
	}
	/**
	 * Must stay below the static block: Java runs static initialisers in textual order, so the
	 * collection is already filled when this constructor runs. Placed above the block, the
	 * constructor would pass a null collection to the superclass.
	 */
	public static final DTCCPaymentDefinition D_T_C_C_PAYMENT_DEFINITION = new DTCCPaymentDefinition();
	
	/**
	 * Private, so the constant above is the only instance and the only caller of this constructor.
	 */
	private DTCCPaymentDefinition()
	{
		super(D_T_C_C_PAYMENT_COLLECTION);
	}
	
	/**
	 * The table name is a literal here, whereas the history definition reads its name from the
	 * TABLENAME constant on its components class.
	 */
	public String getTableName()
	{
		return "DTCCPayment";
	}
	
	/**
	 * Delegates to the components class, so the count always matches the capacity the static block
	 * gave the collection.
	 */
	public int getCount()
	{
		return DTCCPaymentComponents.getCount();
	}
	
	/**
	 * Returns the simple class name as a fixed string, so renaming the class does not change what
	 * this reports.
	 */
	public String getClassName() {
		return "DTCCPaymentDefinition";
	}
	
	/**
	 * Returns a new DTCCPaymentDataObject on every call, so each caller gets its own row object
	 * rather than a shared one.
	 */
	public AbstractDataObject getDataObject(){
		return new DTCCPaymentDataObject();
	}
}
