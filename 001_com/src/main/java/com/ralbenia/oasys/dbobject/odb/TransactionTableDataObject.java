/*
 * Typed row object for the transaction table, built on the shared TransactionTableDefinition, with
 * each column kept in the AbstractDataObject value store under a TransactionTableComponents key.
 * The getters each read one column through getValue and cast it to that column's type, so a stored
 * value of another type throws ClassCastException. getCorpusPartyPosition searches the child
 * collections held in five columns, in a fixed order: cash flow, FI option, OTC option, index
 * option, then variance/volatility. It returns the party position of the first child whose product
 * corpus key matches, or UNDEFINED when the key is null or nothing matches.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

public class TransactionTableDataObject extends AbstractDataObject
{
	// constructors
	// **************************************************
	public TransactionTableDataObject()
	{
		// Every instance is built on the same static table definition, so all transaction rows
		// share one column layout.
		super(TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
	}
	
	// setValue(Enumeration, Object)
	// **************************************************
	public void setValue(TransactionTableComponents componentObject, Object value)
	{
		// Narrowing the key type to TransactionTableComponents stops a component from another
		// table being passed here; the value itself is stored as given, with no type check at this
		// level.
		super.setValue(componentObject, value);
	}
	
	// getValue(Enumeration)
	// **************************************************
	public Object getValue(TransactionTableComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
        /**
         * Returns a fixed literal rather than the runtime class name, so a subclass would still
         * report this name unless it overrides the method.
         */
        public String getClassName()
        {
                return "TransactionTableDataObject";
        }
	// convenience methods
	// **************************************************
	public Integer getTransactionID()
	{
		// Like every getter below, this yields null for an unset column and throws
		// ClassCastException if the column holds a value of another type.
		return (Integer) getValue(TransactionTableComponents.TRANSACTION_I_D);
	}
	
	public Integer getDeal()
	{
		return (Integer) getValue(TransactionTableComponents.DEAL);
	}
	
	public Integer getOriginationLink()
	{
		return (Integer) getValue(TransactionTableComponents.ORIGINATION_LINK);
	}
	
	public OTCDate getActualTerminationDate()
	{
		return (OTCDate) getValue(TransactionTableComponents.ACTUAL_TERMINATION_DATE);
	}
	
	public TradeTerminationReasonEnumeration getTradeTerminationReason()
	{
		return (TradeTerminationReasonEnumeration) getValue(TransactionTableComponents.TRADE_TERMINATION_REASON);
	}
	
	public OTCDate getTradeDate()
	{
		return (OTCDate) getValue(TransactionTableComponents.TRADE_DATE);
	}
	public OTCDate getEntryDate()
	{
		return (OTCDate) getValue(TransactionTableComponents.ENTRY_DATE);
	}
	public OTCDate getSettlementDate()
	{
		return (OTCDate) getValue(TransactionTableComponents.SETTLEMENT_DATE);
	}
	public OTCDate getTerminationDate()
	{
		return (OTCDate) getValue(TransactionTableComponents.TERMINATION_DATE);
	}

	
	public OTCCollection getExternalTransactionCorrelation()
	{
		return (OTCCollection) getValue(TransactionTableComponents.EXTERNAL_TRANSACTION_CORRELATION);
	}
	
	public OTCCollection getTransactionContactLink()
	{
		return (OTCCollection) getValue(TransactionTableComponents.TRANSACTION_CONTACT_LINK);
	}
	
	public String getSalesPerson()
	{
		return (String) getValue(TransactionTableComponents.SALES_PERSON);
	}
	
	public String getTrader()
	{
		return (String) getValue(TransactionTableComponents.TRADER);
	}
	
	public String getOpsFile()
	{
		return (String) getValue(TransactionTableComponents.OPERATIONS_FILE);
	}
	
	public IndicatorEnumeration getRefer()
	{
		return (IndicatorEnumeration) getValue(TransactionTableComponents.REFER_INDICATOR);
	}
	
	public Integer getCounterPartyAccNum()
	{
		return (Integer) getValue(TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER);
	}
	
	public Integer getPartyAccNum()
	{
		return (Integer) getValue(TransactionTableComponents.PARTY_ACCOUNT_NUMBER);
	}
	
	public PartyRelationshipEnumeration getPartyRelationship()
	{
		return (PartyRelationshipEnumeration) getValue(TransactionTableComponents.PARTY_RELATIONSHIP);
	}
	
	public ProductClassEnumeration getProductClass()
	{
		return (ProductClassEnumeration) getValue(TransactionTableComponents.PRODUCT_CLASS);
	}
	
	public OTCCollection getDocumentation()
	{
		return (OTCCollection) getValue(TransactionTableComponents.DOCUMENTATION);
	}
	
	
	/**
	 * Gives back the matching child's stored PARTY_POSITION exactly as held; if that child has no
	 * position set, the result is null rather than UNDEFINED.
	 */
	public LongShortEnumeration getCorpusPartyPosition(Integer corpusKey)
	{
		LongShortEnumeration partyPosition = LongShortEnumeration.UNDEFINED;
		// This check must run before the loops, because the comparisons below unbox corpusKey and
		// would fail on null.
		if(corpusKey == null)
			return partyPosition;

		OTCCollection corpusCollection = new OTCCollection();

		corpusCollection = (OTCCollection)getValue(TransactionTableComponents.CASH_FLOW_CORPUS);
		// Each product column is expected to hold a collection; an empty one is skipped and the
		// search moves to the next column.
		if(corpusCollection.size() > 0)
		{
			for(int i=0;i < corpusCollection.size(); i++)
			{
				CashFlowCorpusDataObject corpusObject = (CashFlowCorpusDataObject)corpusCollection.get(i);
				Integer ckey = (Integer)corpusObject.getValue(CashFlowCorpusComponents.PRODUCT_CORPUS);
				// The comparison uses intValue because Integer references compared with == can
				// differ for equal numbers. For example, two separately boxed 4000 values are
				// distinct objects but still match here. The ckey null test keeps a child with no
				// corpus key from being unboxed.
				if((ckey != null) && (ckey.intValue() == corpusKey.intValue()))
				{
					return (LongShortEnumeration)corpusObject.getValue(CashFlowCorpusComponents.PARTY_POSITION);
				}
			}//end for
		}//end if

		// Order matters here. If key 7 appears both in a cash flow child and in an FI option
		// child, the cash flow position is returned and this column is never read.
		corpusCollection = (OTCCollection)getValue(TransactionTableComponents.F_I_OPTION);
		if(corpusCollection.size() > 0)
		{
			for(int i=0;i < corpusCollection.size(); i++)
			{
				FIOptionDataObject corpusObject = (FIOptionDataObject)corpusCollection.get(i);
				Integer ckey = (Integer)corpusObject.getValue(FIOptionComponents.PRODUCT_CORPUS);
				if((ckey != null) && (ckey.intValue() == corpusKey.intValue()))
				{
					return (LongShortEnumeration)corpusObject.getValue(FIOptionComponents.PARTY_POSITION);
				}
			}//end for
		}//end if

		corpusCollection = (OTCCollection)getValue(TransactionTableComponents.O_T_C_OPTION);
		if(corpusCollection.size() > 0)
		{
			for(int i=0;i < corpusCollection.size(); i++)
			{
				OTCOptionDataObject corpusObject = (OTCOptionDataObject)corpusCollection.get(i);
				Integer ckey = (Integer)corpusObject.getValue(OTCOptionComponents.PRODUCT_CORPUS);
				if((ckey != null) && (ckey.intValue() == corpusKey.intValue()))
				{
					return (LongShortEnumeration)corpusObject.getValue(OTCOptionComponents.PARTY_POSITION);
				}
			}//end for
		}//end if

		corpusCollection = (OTCCollection)getValue(TransactionTableComponents.INDEX_OPTION);
		if(corpusCollection.size() > 0)
		{
			for(int i=0;i < corpusCollection.size(); i++)
			{
				IndexOptionDataObject corpusObject = (IndexOptionDataObject)corpusCollection.get(i);
				Integer ckey =  (Integer)corpusObject.getValue(IndexOptionComponents.PRODUCT_CORPUS);
				if((ckey != null) && (ckey.intValue() == corpusKey.intValue()))
				{
					return (LongShortEnumeration)corpusObject.getValue(IndexOptionComponents.PARTY_POSITION);
				}
			}//end for
		}//end if

		// This is the last column searched. Whether it is empty or simply has no match, the method
		// ends by returning UNDEFINED.
		corpusCollection = (OTCCollection)getValue(TransactionTableComponents.V_V_CORPUS);
		if(corpusCollection.size() > 0)
		{
			for(int i=0;i < corpusCollection.size(); i++)
			{
				VarianceVolatilityCorpusDataObject corpusObject = (VarianceVolatilityCorpusDataObject)corpusCollection.get(i);
				Integer ckey =  (Integer)corpusObject.getValue(VarianceVolatilityCorpusComponents.PRODUCT_CORPUS);
				if((ckey != null) && (ckey.intValue() == corpusKey.intValue()))
				{
					return (LongShortEnumeration)corpusObject.getValue(VarianceVolatilityCorpusComponents.PARTY_POSITION);
				}
			}//end for
		}
		else
		{
			return partyPosition;
		}//end if
		return partyPosition;
	}
	
	
	
} // end of class
