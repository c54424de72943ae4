/*
 * Typed record for one transaction-table row. It binds AbstractDataObject to
 * TransactionTableDefinition and exposes getters that each read one TransactionTableComponents
 * column through getValue and cast it to that column's Java type. Values go in through setValue
 * and come out through these getters, so a getter only works if the stored object has the expected
 * class.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

public class TransactionTableDataObject extends AbstractDataObject
{
	/**
	 * Every new instance is tied to the single shared static definition, so all objects of this
	 * class describe the same columns.
	 */
	public TransactionTableDataObject()
	{
		super(TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
	}

	/**
	 * Narrows the key to TransactionTableComponents so only this table's columns can be passed,
	 * but the value is still any Object. Storing a String under TRADE_DATE compiles and fails only
	 * later, when getTradeDate casts it.
	 */
	public void setValue(TransactionTableComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(TransactionTableComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	/**
	 * Returns a fixed literal instead of reading the runtime class, so a subclass reports this
	 * same name unless it overrides the method.
	 */
	public String getClassName()
	{
		return "TransactionTableDataObject";
	}

	public Integer getTransactionID()
	{
		return (Integer)(getValue(TransactionTableComponents.TRANSACTION_I_D));
	}
	
	public Integer getOriginationLink()
	{
		return (Integer)(getValue(TransactionTableComponents.ORIGINATION_LINK));
	}
	
	public OTCDate getActualTerminationDate()
	{
		return (OTCDate)(getValue(TransactionTableComponents.ACTUAL_TERMINATION_DATE));
	}
	
	public TradeTerminationReasonEnumeration getTradeTerminationReason()
	{
		return (TradeTerminationReasonEnumeration)getValue(TransactionTableComponents.TRADE_TERMINATION_REASON);
	}
	
	public OTCDate getTradeDate()
	{
		return (OTCDate)getValue(TransactionTableComponents.TRADE_DATE);
	}
	
	public OTCDate getEntryDate()
	{
		return (OTCDate)getValue(TransactionTableComponents.ENTRY_DATE);
	}

	public OTCDate getSettlementDate()
	{
		return (OTCDate)getValue(TransactionTableComponents.SETTLEMENT_DATE);
	}
	
	public OTCDate getTerminationDate()
	{
		return (OTCDate)getValue(TransactionTableComponents.TERMINATION_DATE);
	}
	
    /**
     * The three collection getters (this one, getTransactionContactLink and getDocumentation) cast
     * to OTCCollection, and a null stored value passes through the cast unchanged.
     */
    public OTCCollection getExternalTransactionCorrelation()
    {
        return (OTCCollection)getValue(TransactionTableComponents.EXTERNAL_TRANSACTION_CORRELATION);
    }	
	
    public OTCCollection getTransactionContactLink()
    {
        return (OTCCollection)getValue(TransactionTableComponents.TRANSACTION_CONTACT_LINK);
    }	
    
	public String getSalesPerson()
	{
		return (String)getValue(TransactionTableComponents.SALES_PERSON);
	}
	
	public String getTrader()
	{
		return (String)getValue(TransactionTableComponents.TRADER);
	}
	
	public String getOpsFile()
	{
		return (String)getValue(TransactionTableComponents.OPERATIONS_FILE);
	}
	
	public IndicatorEnumeration getRefer()
	{
		return (IndicatorEnumeration)getValue(TransactionTableComponents.REFER_INDICATOR);
	}
	
	public Integer getCounterPartyAccNum()
	{
		return (Integer)getValue(TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER);
	}
	public Integer getPartyAccNum()
	{
		return (Integer)getValue(TransactionTableComponents.PARTY_ACCOUNT_NUMBER);
	}
	
	public PartyRelationshipEnumeration getPartyRelationship()
	{
		return (PartyRelationshipEnumeration)getValue(TransactionTableComponents.PARTY_RELATIONSHIP);
	}
	
	public ProductClassEnumeration getProductClass()
	{
		return (ProductClassEnumeration)getValue(TransactionTableComponents.PRODUCT_CLASS);
	}
	
	public OTCCollection getDocumentation()
	{
		return (OTCCollection)getValue(TransactionTableComponents.DOCUMENTATION);
	}
	
}
