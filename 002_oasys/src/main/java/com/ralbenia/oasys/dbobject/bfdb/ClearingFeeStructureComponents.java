/*
 * Declares the columns of the ClearingFeeStructure table as twenty static constants. Each constant
 * carries its column name, key and null flags, an empty instance of its Java value type and a
 * description. The private constructor numbers the constants 0 to 19 in declaration order through
 * a shared counter, and ClearingFeeStructureDefinition uses those numbers to place each constant
 * in its column collection. getCount() reports how many were made, and getTableName() names the
 * table they belong to.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Column components of the ClearingFeeStructure table.
 */
public final class ClearingFeeStructureComponents extends AbstractComponent 
{
	/**
	 * Counter shared by every constructor call. It must stay declared above the constants, because
	 * static initializers run in text order; a "= 0" placed below them would reset the count after
	 * the constants had raised it, making getCount() return 0.
	 */
	private static int COUNT = 0;

	/**
	 * @param column_name
	 * @param isKey
	 * @param allowNull
	 * @param columnType
	 * @param description
	 * @param isIterable
	 * @param dataDefinition
	 */
	private ClearingFeeStructureComponents(String column_name, boolean isKey, boolean allowNull, Object columnType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// The post-increment hands the current count to the superclass as this column's id and
		// then raises it, so FEE_STRUCTURE_ID gets 0, CLIENT_REF_ID gets 1 and CLEARING_HOUSE_ID,
		// the last, gets 19. Reordering or inserting a constant renumbers every constant after it.
		super(ClearingFeeStructureComponents.COUNT++, column_name, isKey, allowNull, columnType, description, isIterable, dataDefinition);
	}

/**
	 * Static Component for FEE_STRUCTURE_ID.
	 */
	public static final ClearingFeeStructureComponents FEE_STRUCTURE_ID = 
		new ClearingFeeStructureComponents ( "FeeStructureId", true, false, new Integer( 0), "FeeStructureId", false, null);
	
	/**
	 * Static Component for CLIENT_REF_ID.
	 */
	public static final ClearingFeeStructureComponents CLIENT_REF_ID = 
		new ClearingFeeStructureComponents ( "ClientRefId", false, true, new Integer ( 0), "ClientRefId", false, null);
	
	/**
	 * Static Component for PRODUCT_ID.
	 */
	public static final ClearingFeeStructureComponents PRODUCT_ID = 
		new ClearingFeeStructureComponents ("ProductId", false, true, new Integer ( 0), "ProductId", false, null);
	
   /**
	 * Static Component for SUB_PRODUCT_ID.
	 */
	public static final ClearingFeeStructureComponents SUB_PRODUCT_ID = 
		new ClearingFeeStructureComponents ( "SubProductId", false, true, new Integer (0), "SubProductId", false, null);
    
    /**
	 * Static Component for FEE_SETUP_LEVEL.
	 */
	public static final ClearingFeeStructureComponents FEE_SETUP_LEVEL = 
		new ClearingFeeStructureComponents ( "FeeSetupLevel", false, true, new String(), "FeeSetupLevel", false, null);
    
    /**
	 * Static Component for FEE_TYPE.
	 */
	public static final ClearingFeeStructureComponents FEE_TYPE = 
		new ClearingFeeStructureComponents ("FeeType", false, true, new String(), "FeeType", false, null);
    
    /**
	 * Static Component for FEE_NOTIONAL_TYPE
	 */
	public static final ClearingFeeStructureComponents FEE_NOTIONAL_TYPE = 
		new ClearingFeeStructureComponents ("FeeNotionalType", false, true, new String(), "FeeNotionalType", false, null);
	
    /**
	 * Static Component for FEE_VALUE.
	 */
	public static final ClearingFeeStructureComponents FEE_VALUE = 
		new ClearingFeeStructureComponents ("FeeValue", false, true, new OTCMoney(), "FeeValue", false, null);
	
	/**
	 * Static Component for FEE_CAP.
	 */
	public static final ClearingFeeStructureComponents FEE_CAP = 
		new ClearingFeeStructureComponents ("FeeCap", false, true, new OTCMoney(), "FeeCap", false, null);
	
    /**
	 * Static Component for FEE_FLOOR.
	 */
	public static final ClearingFeeStructureComponents FEE_FLOOR = 
		new ClearingFeeStructureComponents ("FeeFloor", false, true, new OTCMoney(), "FeeFloor", false, null);
    
    /**
	 * Static Component for FEE_C_C_Y.
	 */
	public static final ClearingFeeStructureComponents FEE_C_C_Y = 
		new ClearingFeeStructureComponents ("FeeCCY", false, true, new String(), "FeeCCY", false, null);
	
	/**
	 * Static Component for EFFTCTV_START_DT.
	 */
	public static final ClearingFeeStructureComponents EFFTCTV_START_DT = 
		new ClearingFeeStructureComponents ("EfftctvStartDt", false, true, new Timestamp (0), "EfftctvStartDt", false, null);
	
    /**
	 * Static Component for EFFTCTV_END_DT.
	 */
	public static final ClearingFeeStructureComponents EFFTCTV_END_DT = 
		new ClearingFeeStructureComponents ("EfftctvEndDt", false, true, new Timestamp (0), "EfftctvEndDt", false, null);
    
    /**
	 * Static Component for CREATED_BY.
	 */
	public static final ClearingFeeStructureComponents CREATED_BY = 
		new ClearingFeeStructureComponents ("CreatedBy", false, true, new String(), "CreatedBy", false, null);
    
    /**
	 * Static Component for CREATED_TIME.
	 */
	public static final ClearingFeeStructureComponents CREATED_TIME = 
		new ClearingFeeStructureComponents ("CreatedTime", false, true, new Timestamp (0), "CreatedTime", false, null);
	
	/**
	 * The audit columns follow the CREATED_BY and CREATED_TIME pattern: a String for who and a
	 * Timestamp(0) for when, both nullable non-key columns. FEE_STRUCTURE_ID is the only key and
	 * the only column with allowNull false.
	 */
	public static final ClearingFeeStructureComponents LAST_MODIFIED_BY = 
		new ClearingFeeStructureComponents ("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
    
	public static final ClearingFeeStructureComponents LAST_MODIFIED_TIME = 
		new ClearingFeeStructureComponents ("LastModifiedTime", false, true, new Timestamp (0), "LastModifiedTime", false, null);
    
    public static final ClearingFeeStructureComponents LAST_REVIEWED_BY = 
		new ClearingFeeStructureComponents ("LastReviewedBy", false, true, new String(), "LastReviewedBy", false, null);
    
    public static final ClearingFeeStructureComponents LAST_REVIEWED_TIME = 
		new ClearingFeeStructureComponents ("LastReviewedTime", false, true, new Timestamp (0), "LastReviewedTime", false, null);
    
    /**
     * Declared last, so it takes column id 19 and brings the count to 20. The definition inserts
     * it at that slot.
     */
    public static final ClearingFeeStructureComponents CLEARING_HOUSE_ID = 
		new ClearingFeeStructureComponents ("ClearingHouseId", false, true, new String(), "ClearingHouseId", false, null);
	 
    
    /**
	 * @return Returns the Count
	 */
	public static int getCount () 
	{
		// Read after class initialization this is 20, one per constant, and it is the capacity
		// used for the definition's collection.
		return ClearingFeeStructureComponents.COUNT;
	}
	
	public String getTableName()
	{
		// Uses the fixed TABLENAME unless isComposite() reports true, in which case the name comes
		// from the attached data definition instead.
		return (!isComposite() ? ClearingFeeStructureComponents.TABLENAME : getDataDefinition().getTableName()); 
	}
	
	/**
	 * A compile-time String constant, so getTableName() can use it even though it is declared
	 * after the constants.
	 */
	public static final String TABLENAME = "ClearingFeeStructure" ;
}
