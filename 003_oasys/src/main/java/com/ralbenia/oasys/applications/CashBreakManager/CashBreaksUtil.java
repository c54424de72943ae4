/*
 * Looks up code lists for the cash break manager through ListServices.LIST_SERVICES and returns
 * the values of their Code column. One method reads a fixed next-action list. The other picks a
 * status list from the numeric value of a break category. Both return an empty OTCCollection when
 * the list has no elements, or when retrieval throws ListServicesException or
 * SecurityBreachException. The constructor is private, so callers go through the static CB_UTIL
 * instance.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CashBreaksUtil 
{
	private ListServices listServices = ListServices.LIST_SERVICES;
	
	private CashBreaksUtil()
	{
	}
    
    public OTCCollection getNextActionList() 
    {
    	String listName = "CBM_NextAction";
		OTCCollection codes = new OTCCollection(); 
    	
		if(listName != null) {
			OTCList codeList = null;	
		
			try {
				codeList = listServices.Retrieve(listName);
				// Only a list with at least one element replaces the empty default, so an empty
				// list gives the same result as a failed lookup.
				if(codeList.getElements().size() > 0) {
            
					codes = codeList.getValues("Code");            
				} 
			} catch (ListServicesException e1) {
				// if I cannot get the list, do nothing or better log it here
			} catch (SecurityBreachException e1) {
				// do nothing unless you want to load up the list without any security
            } 		
     	}
    	
	 	return codes;
    }    
    
    public OTCCollection getBreakCurrentStatusList(BreakCategoryEnumeration brCatEnum) 
    {
    	String listName = null;
		OTCCollection codes = new OTCCollection(); 

    	// Maps the category value to a list name. For example, value 2 selects CBM_PayableStatus.
    	// Values with no case, such as 5 or 10, leave listName null.
    	switch(brCatEnum.getValue()) {
			case 1:
				listName = "CBM_ReceivableStatus";
				break;
			case 2:
				listName = "CBM_PayableStatus";
				break;
			case 3:
				listName = "CBM_UnappliedFundsStatus";
				break;
			case 4:
				listName = "CBM_UnidentifiedBankDebitStatus";
				break;
			case 8:
				listName = "CBM_TradeCorrectionStatus";
				break;
			case 9:
	            listName = "CBM_PairOffStatus";
	            break;
	        case 12:
	            listName = "CBM_SmallDiffWriteOffStatus";
	            break;
	        case 19:
	            listName = "CBM_BankChargesStatus";
	            break;
	        case 18:
	            listName = "CBM_MissingLedgerEntryStatus";
	            break;
	        case 20:
	            listName = "CBM_UseOfFundsReceivedStatus";
	            break;
	        case 21:
	            listName = "CBM_ReturnOfFundsStatus";
	            break;
	        case 22:
	            listName = "CBM_CrossEntityCleanUpStatus";
	            break;
	        case 23:
	            listName = "CBM_ReconciliationProblemStatus";
	            break;
	        default:
	            break;    		      
    	}    	
 
		// A null name skips retrieval, so an unmapped category returns the empty collection
		// created above.
		if(listName != null) {
			OTCList codeList = null;	
		
			try {
				codeList = listServices.Retrieve(listName);
				if(codeList.getElements().size() > 0) {
            
					codes = codeList.getValues("Code");            
				} 
			} catch (ListServicesException e1) {
				// if I cannot get the list, do nothing or better log it here
			} catch (SecurityBreachException e1) {
				// do nothing unless you want to load up the list without any security
            } 		
     	}
    	
	 	return codes;
    }
	
	/**
	 * Single shared instance, created when the class is initialised. Its listServices field takes
	 * ListServices.LIST_SERVICES at that moment.
	 */
	public static CashBreaksUtil CB_UTIL = new CashBreaksUtil(); 
}
