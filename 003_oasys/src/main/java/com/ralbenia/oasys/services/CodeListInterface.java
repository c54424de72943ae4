package com.ralbenia.oasys.services;

public interface CodeListInterface {
	
	 /**
	  * Each row is name, stored procedure, database and optional procedure parameter. Only
	  * CWSGroups uses the parameter, passing "CWS". A row naming a procedure also names its
	  * database, and static rows leave all three null. TeamMemberCBMUser and OpsDeskNames sit
	  * under the Static Lists heading but name procedures. The FirmLegalEntity row is read through
	  * AccountServices' FIRM_LEGAL_ENTITY_CODE, so renaming it breaks those lookups. Interface
	  * fields are implicitly public static final, but the array's elements can still be reassigned
	  * by any code.
	  */
	 String  codeNameElements[][]={
			  
	/** Code list definitions
	* Column 1 = Code list name
	* Column 2 = Stored Procedure Name (null for static lists)
	* Column 3 = Database (null for static lists)
	* Column 4 = Optional parameter passed to the stored procedure
	*/
	     {"CWSGroups",  "GetGroupByPrefix", "CDB", "CWS" },
	     {"FirmAccountStrategies", "FirmAccountStrategies", "ADB", null},
	     {"TeamMembers", "TeamMembersAsCode", "CDB", null },
	     {"AllCustomerMnemonics", "AllCustomerMnemonics", "ADB", null},
	     {"AllFirmMnemonics", "AllFirmMnemonics", "ADB", null},
	     {"ThirdPartyAccountMnemonics","ThirdPartyAccountMnemonics", "ADB", null },
	
	   
		// Dynamic Lists
	     {"MasterAgreementShelf","MasterAgreementShelf", "CDB", null },
	     {"MasterAgreementExtension","MasterAgreementExtension", "CDB", null },
	     {"TeamMemberAll", "TeamMemberAll","CDB", null },
	     {"TeamMemberRM", "TeamMemberRM", "CDB", null },
	     {"TeamMemberBusiness", "TeamMemberBusiness","CDB", null }, 
	     {"TeamMemberGatekeeper", "TeamMemberGatekeeper", "CDB", null },
	     {"TeamMemberGCO", "TeamMemberGCO","CDB", null}, 
	     {"TeamMemberCreditOfficer", "TeamMemberCreditOfficer", "CDB", null },
	     {"TeamMemberCMDUManager", "TeamMemberCMDUManager","CDB", null }, 
	     {"TeamMemberCMDUAdmin", "TeamMemberCMDUAdmin", "CDB", null },
	     {"TeamMemberNegotiator", "TeamMemberNegotiator","CDB", null },
	     {"NegotiationPriority", "NegotiationPriority", "CDB", null },
	     {"NegotiationEntityType", "NegotiationEntityType", "CDB", null },
	     {"BusinessGroups", "BusinessGroups","CDB", null },
	     {"IndustryType", "IndustryType", "CDB", null },
	 
	     {"TBD_Unsent_UnConfirm","TBD_Unsent_UnConfirm","CDB",null}  ,
	 
		// Static Lists
	     {"FirmLegalEntity", null, null, null},                               // Static List for Legal Entities 
	
	     {"VerbalStatus", null, null, null},                                    // Static List for Verbal Status 
	     {"DealEvent", null, null, null},                               // Static List for Deal Event 
	     {"EuropeanMonetoryUnionCurrency", null, null, null},
	     {"Confirmed", null, null, null}, 
	     {"No Documentation Required", null, null, null}, 
	     {"OperationsCenter", null, null, null},						 
	     {"ConfirmType", null, null, null}, 
	     {"ConfirmationSubStatus", null, null, null}, 
	     {"ConfirmationOwner", null, null, null},  
	     {"EventStatus", null, null, null}, 
	     	
	     {"CashBreaks_Deptt_CitiLN", null, null, null},	//Cash breaks management.															
	     {"CashBreaks_Deptt_CitiNY", null, null, null},	//Cash breaks management.														
	     {"CashBreaks_Deptt_CitiDIFOPA", null, null, null},//Cash breaks management.														
	     {"CashBreaks_Deptt_SSBCash", null, null, null},	//Cash breaks management.														
	     {"CashBreaks_LegalEntity_SSBGL", null, null, null},//Cash breaks management.														
	     {"ConfirmationProducts", null, null, null},
	    {"ConfirmationSpecialist", null, null, null},
	     
	     {"TeamMemberCBMUser", "TeamMemberCBMUser","CDB", null },
	
	     {"OpsDeskNames", "OpsDeskNames","WFDB", null } 
	     
};
}
