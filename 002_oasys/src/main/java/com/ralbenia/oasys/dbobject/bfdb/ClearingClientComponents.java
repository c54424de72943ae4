/*
 * Declares the ClearingClient table's 29 columns as constants, numbered 0 to 28 in declaration
 * order by a shared counter. Each constant records its column name, key and nullable flags, a
 * sample value of its Java type and its component name. ClearingClientDefinition and the billing
 * report definition read these constants through their definitions' component iterators. getCount
 * gives the number created, and getTableName decides which table name a column reports.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Components for the ClearingClient Table
 */
public final class ClearingClientComponents extends AbstractComponent 
{
    /**
     * Must stay above the constants: static initialisers run top to bottom, so it is 0 before the
     * first constructor runs. Moving it below would reset it to 0 after all constants had been
     * numbered.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ClearingClient";
	
    private ClearingClientComponents(String columnName,
                           boolean isKey,
                           boolean isNullable,
                           Object type,
                           String componentName,
                           boolean isAdditional,
                           AbstractDataDefinition dataDefinition) 
    {
        // Takes the current count as this column's id and then increments it, so CLIENT_REF_ID
        // gets 0 and BILLING_DATE gets 28. Inserting or moving a constant renumbers every constant
        // after it.
        super(COUNT++,columnName,isKey,isNullable,type,componentName,isAdditional,dataDefinition);
    }
    
    /**
     * The only key column in the table and the only non-nullable one; every other constant passes
     * false, true for those two flags.
     */
    public static final ClearingClientComponents CLIENT_REF_ID = new ClearingClientComponents
    ("ClientRefId", true, false, new String(),"ClientRefId",false,null);
    
    public static final ClearingClientComponents CLIENT_MNEMONIC = new ClearingClientComponents
    ("ClientMnemonic", false, true, new String(),"ClientMnemonic",false,null);
    
    public static final ClearingClientComponents CLEARING_CLIENT_SERV_ICE_TIER_ID = new ClearingClientComponents
    ("ClearingClientServIceTierId", false, true, new String(),"ClearingClientServIceTierId",false,null);
    
    public static final ClearingClientComponents BILLING_CYCLE = new ClearingClientComponents
    ("BillingCycle", false, true,new String(),"BillingCycle",false,null);
    
    /**
     * An OTCMoney instance marks monetary columns, alongside String, Integer and Timestamp for the
     * other columns.
     */
    public static final ClearingClientComponents ADMIN_FEE = new ClearingClientComponents
    ("AdminFee", false, true, new OTCMoney(),"AdminFee",false,null);
    
    public static final ClearingClientComponents TRADE_COMMISION_FEE_CAP = new ClearingClientComponents
    ("TradeCommisionFeeCap", false, true, new OTCMoney(),"TradeCommisionFeeCap",false,null);
    
    public static final ClearingClientComponents ADMIN_FEE_C_C_Y = new ClearingClientComponents
    ("AdminFeeCCY", false, true, new String(),"AdminFeeCCY",false,null);
    
    /**
     * An Integer sample gives this column an integer type; only the instance's class matters, not
     * its value 0.
     */
    public static final ClearingClientComponents CHARGE_INFO = new ClearingClientComponents
    ("ChargeInfo", false, true, new Integer(0),"ChargeInfo",false,null);
    
    public static final ClearingClientComponents BILLING_STATUS = new ClearingClientComponents
    ("BillingStatus", false, true, new Integer(0),"BillingStatus",false,null);
    
    public static final ClearingClientComponents BILLING_STATUS_START_DT = new ClearingClientComponents
    ("BillingStatusStartDt", false, true, new Timestamp(0),"BillingStatusStartDt",false,null);
    
    public static final ClearingClientComponents BILLING_STATUS_END_DT = new ClearingClientComponents
    ("BillingStatusEndDt", false, true, new Timestamp(0),"BillingStatusEndDt",false,null);  
    
    public static final ClearingClientComponents C_P_M_ELIGIBLE = new ClearingClientComponents
    ("CPMEligible", false, true, new String(),"CPMEligible",false,null);
    
    public static final ClearingClientComponents PRD_C_P_M_ELIGIBLE = new ClearingClientComponents
    ("PrdCPMEligible", false, true, new String(),"PrdCPMEligible",false,null);
    
    public static final ClearingClientComponents COUNTER_PARTY_NAME = new ClearingClientComponents
    ("CounterPartyName", false, true, new String(),"CounterPartyName",false,null);
    
    public static final ClearingClientComponents PARENT_COUNTER_PARTY_NAME = new ClearingClientComponents
    ("ParentCounterPartyName", false, true, new String(),"ParentCounterPartyName",false,null);
    
    public static final ClearingClientComponents GRAND_PARENT_NAME = new ClearingClientComponents
    ("GrandParentName", false, true, new String(),"GrandParentName",false,null);
    
    public static final ClearingClientComponents CLEARING_CLIENT_AGREEMENT_ID = new ClearingClientComponents
    ("ClearingClientAgreementId", false, true, new Integer(0),"ClearingClientAgreementId",false,null);
    
    public static final ClearingClientComponents SHELF = new ClearingClientComponents
    ("Shelf", false, true,new String(),"Shelf",false,null);
    
    public static final ClearingClientComponents EXTENSION = new ClearingClientComponents
    ("Extension", false, true,new String(),"Extension",false,null);
    
    public static final ClearingClientComponents PAYMENT_ACCOUNT_TYPE = new ClearingClientComponents
    ("PaymentAccountType", false, true, new Integer(0),"PaymentAccountType",false,null);
    
    public static final ClearingClientComponents CLIENT_SERVICE_TIER = new ClearingClientComponents
    ("ClientServiceTier", false, true, new String(),"ClientServiceTier",false,null);
    
    public static final ClearingClientComponents CUSTOMER_MNEMONIC = new ClearingClientComponents
    ("CustomerMnemonic", false, true, new String(),"CustomerMnemonic",false,null);
    
    public static final ClearingClientComponents CREATED_BY = new ClearingClientComponents
    ("CreatedBy", false, true, new String(),"CreatedBy",false,null);
    
    public static final ClearingClientComponents CREATED_TIME = new ClearingClientComponents
    ("CreatedTime", false, true, new Timestamp(0),"CreatedTime",false,null);
    
    public static final ClearingClientComponents LAST_MODIFIED_BY = new ClearingClientComponents
    ("LastModifiedBy", false, true, new String(),"LastModifiedBy",false,null);
    
    public static final ClearingClientComponents LAST_MODIFIED_TIME = new ClearingClientComponents
    ("LastModifiedTime", false, true, new Timestamp(0),"LastModifiedTime",false,null);
    
    public static final ClearingClientComponents LAST_REVIEWED_BY = new ClearingClientComponents
    ("LastReviewedBy", false, true, new String(),"LastReviewedBy",false,null);
    
    public static final ClearingClientComponents LAST_REVIEWED_TIME = new ClearingClientComponents
    ("LastReviewedTime", false, true, new Timestamp(0),"LastReviewedTime",false,null);
    
    /**
     * Added last, so it takes id 28 and does not shift the ids of earlier columns.
     */
    public static final ClearingClientComponents BILLING_DATE = new ClearingClientComponents
    ("BillingDate", false, true, new Timestamp(0),"BillingDate",false,null);
       
    /**
     * Returns 29 once the class is initialised, because each of the 29 constants increments the
     * counter exactly once.
     */
    public static int getCount() 
    {
        return COUNT;
    }
    
	public String getTableName() 
    {
        // A non-composite column reports ClearingClient. A composite one reports the table name of
        // its own data definition; every constant here passes a null definition.
        if (!this.isComposite())
            return TABLENAME;

        return this.getDataDefinition().getTableName();
    }
    
   
	
}
