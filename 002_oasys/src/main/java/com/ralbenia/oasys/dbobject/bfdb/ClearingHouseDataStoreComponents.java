/*
 * Declares the fifteen columns of the ClearingHouseDataStore table as static constants. Each
 * constant has a column name, key and null flags, an empty instance of its Java value type, a
 * description and no data definition. A private constructor numbers them 0 to 14 in declaration
 * order through a shared static counter, and getCount() exposes the final count of 15 for sizing a
 * column collection. getTableName() names the table unless the component reports itself as
 * composite.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Column components of the ClearingHouseDataStore table.
 */
public final class ClearingHouseDataStoreComponents extends AbstractComponent 
{
	/**
	 * Must stay above every constant. Static fields initialize in text order, so a "= 0" declared
	 * below them would reset the count to zero after the constants had used it.
	 */
	private static int COUNT = 0;

	/**
	 * Private Constructor for this class
	 */
	private ClearingHouseDataStoreComponents (String column_name, 
												boolean isKey, 
												boolean allowNull, 
												Object columnType, 
												String description, 
												boolean isIterable, 
												AbstractDataDefinition dataDefinition)
	{
		// COUNT++ passes the current value as the column id and then increments it. So
		// CLEARING_FEE_REF_ID, the only key and the only non-nullable column, gets 0,
		// CLEARING_HOUSE_ID gets 1, and LAST_REVIEWED_TIME, declared last, gets 14. Moving or
		// adding a constant shifts the id of every one after it. Column types are given as values:
		// Integer for the key, OTCMoney for CLEARING_FEE_AMOUNT, Timestamp(0) for the time columns
		// and String for the rest.
		super( ClearingHouseDataStoreComponents.COUNT++, 
				column_name, 
				isKey, 
				allowNull, 
				columnType, 
				description, 
				isIterable, 
				dataDefinition);
	}

	/**
	 * Static Component for CLEARING_FEE_REF_ID.
	 */
	public static final ClearingHouseDataStoreComponents CLEARING_FEE_REF_ID = 
		new ClearingHouseDataStoreComponents ( "ClearingFeeRefId", 
				true, 
				false, 
				new Integer( 0), 
				"ClearingFeeRefId", 
				false, 
				null);
	
	/**
	 * Static Component for CLEARING_HOUSE_ID.
	 */
	public static final ClearingHouseDataStoreComponents CLEARING_HOUSE_ID = 
		new ClearingHouseDataStoreComponents ( "ClearingHouseId", 
				false, 
				true, 
				new String(), 
				"ClearingHouseId", 
				false, 
				null);
	
	/**
	 * Static Component for TRADE_I_D.
	 */
	public static final ClearingHouseDataStoreComponents TRADE_I_D = 
		new ClearingHouseDataStoreComponents ("TradeID", 
				false, 
				true, 
				new String(), 
				"TradeID", 
				false, 
				null);
	
   /**
	 * Static Component for BUYER_TRADE_I_D.
	 */
	public static final ClearingHouseDataStoreComponents BUYER_TRADE_I_D = 
		new ClearingHouseDataStoreComponents ( "BuyerTradeID", 
				false, 
				true, 
				new String(), 
				"BuyerTradeID", 
				false, 
				null);
    
    /**
	 * Static Component for SELLER_TRADE_I_D.
	 */
	public static final ClearingHouseDataStoreComponents SELLER_TRADE_I_D = 
		new ClearingHouseDataStoreComponents ( "SellerTradeID", 
				false, 
				true, 
				new String(), 
				"SellerTradeID", 
				false, 
				null);
    
    /**
	 * Static Component for CLEARING_FEE_AMOUNT.
	 */
	public static final ClearingHouseDataStoreComponents CLEARING_FEE_AMOUNT = 
		new ClearingHouseDataStoreComponents ("ClearingFeeAmount", 
				false, 
				true, 
				new OTCMoney(), 
				"ClearingFeeAmount", 
				false, 
				null);
    
    /**
	 * Static Component for CLEARING_C_C_Y
	 */
	public static final ClearingHouseDataStoreComponents CLEARING_C_C_Y = 
		new ClearingHouseDataStoreComponents ("ClearingCCY", 
				false, 
				true, 
				new String(), 
				"ClearingCCY", 
				false, 
				null);
	
    /**
	 * Static Component for FILE_STORE_REF_I_D.
	 */
	public static final ClearingHouseDataStoreComponents FILE_STORE_REF_I_D = 
		new ClearingHouseDataStoreComponents ("FileStoreRefID", 
				false, 
				true, 
				new String(), 
				"FileStoreRefID", 
				false, 
				null);
	
	/**
	 * Static Component for EXCEPTION_REASON.
	 */
	public static final ClearingHouseDataStoreComponents EXCEPTION_REASON = 
		new ClearingHouseDataStoreComponents ("ExceptionReason", 
				false, 
				true, 
				new String(), 
				"ExceptionReason", 
				false, 
				null);
	
    /**
	 * Static Component for CREATED_BY.
	 */
	public static final ClearingHouseDataStoreComponents CREATED_BY = 
		new ClearingHouseDataStoreComponents ("CreatedBy", 
				false, 
				true, 
				new String(), 
				"CreatedBy", 
				false, 
				null);
    
    /**
	 * Static Component for CREATED_TIME.
	 */
	public static final ClearingHouseDataStoreComponents CREATED_TIME = 
		new ClearingHouseDataStoreComponents ("CreatedTime", 
				false, 
				true, 
				new Timestamp (0), 
				"CreatedTime", 
				false, 
				null);
	
	/**
	 * Static Component for LAST_MODIFIED_BY.
	 */
	public static final ClearingHouseDataStoreComponents LAST_MODIFIED_BY = 
		new ClearingHouseDataStoreComponents ("LastModifiedBy", 
				false, 
				true,
				new String(),
				"LastModifiedBy",
				false, 
				null);
	
    /**
	 * Static Component for LAST_MODIFIED_TIME.
	 */
	public static final ClearingHouseDataStoreComponents LAST_MODIFIED_TIME = 
		new ClearingHouseDataStoreComponents ("LastModifiedTime",
				false, 
				true,
				new Timestamp(0),
				"LastModifiedTime",
				false, 
				null);
    
    /**
	 * Static Component for LAST_REVIEWED_BY.
	 */
	public static final ClearingHouseDataStoreComponents LAST_REVIEWED_BY = 
		new ClearingHouseDataStoreComponents ("LastReviewedBy",
				false, 
				true,
				new String(),
				"LastReviewedBy",
				false, 
				null);
    
    /**
	 * Static Component for LAST_REVIEWED_TIME.
	 */
	public static final ClearingHouseDataStoreComponents LAST_REVIEWED_TIME = 
		new ClearingHouseDataStoreComponents ("LastReviewedTime",
				false, 
				true,
				new Timestamp(0),
				"LastReviewedTime",
				false, 
				null);
	
	/**
	 * Not a Component
	 * @return Returns the Count
	 */
	public static int getCount () 
	{
		// Once class initialization finishes, this equals the number of constants created, which
		// is 15. The constructor is private and is called only by the static fields.
		return ClearingHouseDataStoreComponents.COUNT;
	}
	

	public String getTableName()
	{
		// Returns the fixed TABLENAME for ordinary components. When isComposite() is true, the
		// name is taken from getDataDefinition() instead.
		return (!isComposite() ? ClearingHouseDataStoreComponents.TABLENAME : getDataDefinition().getTableName()); 
	}
	
	/**
	 * A compile-time constant, so getTableName() can use it even though it is declared after the
	 * constants.
	 */
	public static final String TABLENAME = "ClearingHouseDataStore" ;
}
