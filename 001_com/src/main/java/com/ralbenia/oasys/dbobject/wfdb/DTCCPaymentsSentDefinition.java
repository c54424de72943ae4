/*
 * Builds the single column definition for the DTCCPaymentsSent table. Loading the class first
 * reads DTCCPaymentsSentComponents.getCount() to size a collection. The static block then places
 * each of eighteen component constants at the slot given by its own column id. Only after that is
 * the singleton created, which hands the filled collection to AbstractDataDefinition. Callers
 * reach everything through D_T_C_C_PAYMENTS_SENT_DEFINITION, which also supplies the table name
 * and new data objects.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCPAYMENTSSENT
* The definition class for the DTCCPaymentsSent table
*/
public final class DTCCPaymentsSentDefinition extends AbstractDataDefinition{
	
	/**
	 * Reading the component count here forces DTCCPaymentsSentComponents to finish its own static
	 * setup first, so the count covers every constant that class built. This field is declared
	 * above the static block and the singleton, so it is already non-null when both of them use
	 * it.
	 */
	private static OTCCollection D_T_C_C_PAYMENTS_SENT_COLLECTION = new OTCCollection(DTCCPaymentsSentComponents.getCount());
	
	static{
		//deal   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.DEAL,
												DTCCPaymentsSentComponents.DEAL.getColumnId()); 
												
		//transaction_i_d   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.TRANSACTION_I_D,
												DTCCPaymentsSentComponents.TRANSACTION_I_D.getColumnId()); 
												
		//payment_date   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PAYMENT_DATE,
												DTCCPaymentsSentComponents.PAYMENT_DATE.getColumnId()); 
												
		//operations_file   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.OPERATIONS_FILE,
												DTCCPaymentsSentComponents.OPERATIONS_FILE.getColumnId()); 
												
		//party_d_t_c_c_account_i_d   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PARTY_D_T_C_C_ACCOUNT_I_D,
												DTCCPaymentsSentComponents.PARTY_D_T_C_C_ACCOUNT_I_D.getColumnId()); 
												
		//c_party_d_t_c_c_account_i_d   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D,
												DTCCPaymentsSentComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D.getColumnId()); 
												
		//trade_date   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.TRADE_DATE,
												DTCCPaymentsSentComponents.TRADE_DATE.getColumnId()); 
												
		//settlement_date   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.SETTLEMENT_DATE,
												DTCCPaymentsSentComponents.SETTLEMENT_DATE.getColumnId()); 
												
		//termination_date   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.TERMINATION_DATE,
												DTCCPaymentsSentComponents.TERMINATION_DATE.getColumnId()); 
												
		//principal   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PRINCIPAL,
												DTCCPaymentsSentComponents.PRINCIPAL.getColumnId()); 
												
		//principal_currency   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PRINCIPAL_CURRENCY,
												DTCCPaymentsSentComponents.PRINCIPAL_CURRENCY.getColumnId()); 
												
		//fixed_rate   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.FIXED_RATE,
												DTCCPaymentsSentComponents.FIXED_RATE.getColumnId()); 
												
		//amount   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.AMOUNT,
												DTCCPaymentsSentComponents.AMOUNT.getColumnId()); 
												
		//currency   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.CURRENCY,
												DTCCPaymentsSentComponents.CURRENCY.getColumnId()); 
												
		//party_position   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PARTY_POSITION,
												DTCCPaymentsSentComponents.PARTY_POSITION.getColumnId()); 
												
		//reference_entity   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.REFERENCE_ENTITY,
												DTCCPaymentsSentComponents.REFERENCE_ENTITY.getColumnId()); 
												
		//d_t_c_c_product_type   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.D_T_C_C_PRODUCT_TYPE,
												DTCCPaymentsSentComponents.D_T_C_C_PRODUCT_TYPE.getColumnId()); 
												
		//payment_status   
		D_T_C_C_PAYMENTS_SENT_COLLECTION.insertElementAt(DTCCPaymentsSentComponents.PAYMENT_STATUS,
												DTCCPaymentsSentComponents.PAYMENT_STATUS.getColumnId()); 
												
	}

	/**
	 * This must stay below the static block, because Java runs static initializers in text order.
	 * Moved up, it would build the definition before the columns are inserted; moved above the
	 * collection field, it would pass null.
	 */
	public static final DTCCPaymentsSentDefinition D_T_C_C_PAYMENTS_SENT_DEFINITION = new DTCCPaymentsSentDefinition();

	/**
	 * Private, so the constant above stays the only instance of this definition.
	 */
	private DTCCPaymentsSentDefinition(){
		super(D_T_C_C_PAYMENTS_SENT_COLLECTION);
	}
	public String getTableName(){
		return "DTCCPaymentsSent";	
	}

	/**
	 * Delegates to the components class rather than asking the collection, so it reports how many
	 * component constants exist for the table.
	 */
	public int getCount(){
		return DTCCPaymentsSentComponents.getCount();
	}
	
	public String getClassName(){
		return "DTCCPaymentsSentDefinition";
	} 	
	/**
	 * Each call builds a new DTCCPaymentsSentDataObject, so callers never share one row object
	 * through this method.
	 */
	public AbstractDataObject getDataObject(){
		return new DTCCPaymentsSentDataObject();
	}
}
