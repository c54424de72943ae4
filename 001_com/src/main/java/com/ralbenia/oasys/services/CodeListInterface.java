/*
 * Defines one constant table that ties code-list names to the source their values are drawn from.
 * Each row is a String array of four entries: the code name, a resource name, a tag for the
 * resource type (CDB, ADB or WFDB), and a fourth value that only the CWSGroups row fills, with
 * CWS. The interface declares no methods, so any matching of a name to its row happens in code
 * that implements or references it. As an interface field the table is implicitly public, static
 * and final, so all of those users share the same array object.
 */
package com.ralbenia.oasys.services;

/**
 * The comment inside names three columns, but every row holds four, so index 3 exists in all of
 * them. Rows with a null resource name also hold null in the type and fourth columns, so a caller
 * has to handle a code with no resource. The resource name need not equal the code name:
 * TeamMembers maps to TeamMembersAsCode and LastReviewedBy to ContactLastReviewedBy.
 * FirmAccountStrategies occurs in two rows with identical values, so a first match and a last
 * match agree. Names such as No Documentation Required and S&PRatings contain spaces and symbols,
 * so lookups must use the exact string.
 */
public interface CodeListInterface{
	// code name, resource name, resource type
	static final String[][] codeNameElements = {
											{"CWSGroups", "GetGroupByPrefix", "CDB", "CWS"},
											{"FirmAccountStrategies", "FirmAccountStrategies", "ADB", null},
											{"FirmAccountStrategyCodes", "FirmAccountStrategies", "ADB", null},
											{"TeamMembers", "TeamMembersAsCode", "CDB", null},
											{"AllCustomerMnemonics","AllCustomerMnemonics", "ADB", null},
											{"AllFirmMnemonics","AllFirmMnemonics", "ADB", null},
											{"ThirdPartyAccountMnemonics","ThirdPartyAccountMnemonics", "ADB", null},
											{"FirmAccountStrategies","FirmAccountStrategies", "ADB", null},
											{"FirmAccountSubstrategies", "FirmAccountSubstrategies", "ADB", null},
											{"MasterAgreementShelf", "MasterAgreementShelf", "CDB", null},
											{"MasterAgreementExtension", "MasterAgreementExtension", "CDB", null},
											{"TeamMemberAll", "TeamMemberAll", "CDB", null},
											{"TeamMemberRM", "TeamMemberRM", "CDB", null},
											{"TeamMemberBusiness", "TeamMemberBusiness", "CDB", null},
											{"TeamMemberGatekeeper", "TeamMemberGatekeeper", "CDB", null},
											{"TeamMemberGCO", "TeamMemberGCO", "CDB", null},
											{"TeamMemberCreditOfficer", "TeamMemberCreditOfficer", "CDB", null},
											{"TeamMemberCMDUManager", "TeamMemberCMDUManager", "CDB", null},
											{"TeamMemberCMDUAdmin", "TeamMemberCMDUAdmin", "CDB", null},
											{"TeamMemberNegotiator", "TeamMemberNegotiator", "CDB", null},
											{"NegotiationPriority", "NegotiationPriority", "CDB", null},
											{"NegotiationEntityType", "NegotiationEntityType", "CDB", null},
											{"BusinessGroups", "BusinessGroups", "CDB", null},
											{"IndustryType", "IndustryType", "CDB", null},
											{"TBD_Unsent_UnConfirm", "TBD_Unsent_UnConfirm", "CDB", null},
											{"FirmLegalEntity", null, null, null},
											{"VerbalStatus", null, null, null},
											{"DealEvent", null, null, null},
											{"EuropeanMonetoryUnionCurrency", null, null, null},
											{"Confirmed", null, null, null},
											{"No Documentation Required", null, null, null},
											{"OperationsCenter", null, null, null},
											{"ConfirmType", null, null, null},
											{"ConfirmationSubStatus", null, null, null},
											{"ConfirmationOwner", null, null, null},
											{"EventStatus", null, null, null},
											{"CashBreaks_Deptt_CitiLN", null, null, null},
											{"CashBreaks_Deptt_CitiNY", null, null, null},
											{"CashBreaks_Deptt_CitiDIFOPA", null, null, null},
											{"CashBreaks_Deptt_SSBCash", null, null, null},
											{"CashBreaks_LegalEntity_SSBGL", null, null, null},
											{"ConfirmationProducts", null, null, null},
											{"ConfirmationSpecialist", null, null, null},
											{"GenerationSpecialist", "GenerationSpecialist", "CDB", null},
											{"TeamMemberCBMUser", "TeamMemberCBMUser", "CDB", null},
											{"OpsDeskNames", "OpsDeskNames", "WFDB", null},
											{"CBM_AllDepartments", null, null, null},
											{"SPBondCreditRatingType", null, null, null},
											{"S&PRatings", null, null, null},
											{"MoodysRatings", null, null, null},
											{"MoodyComPaperCreditRatingType", null, null, null},
											{"MoodyBondCreditRatingType", null, null, null},
											{"FitchRatings", null, null, null},
											{"FitchLongCreditRatingType", null, null, null},
											{"FirmCreditRatingType", null, null, null},
											{"CreditReportGroupCountry", null, null, null},
											{"CreditReportGroups", "CreditReportGroups", "ADB", null},
											{"CreditLimitGroups", "CreditLimitGroups", "ADB", null},
											{"CreditReportGroupsCodes", "CreditReportGroupsCodes", "ADB", null},
											{"CreditLimitGroupsCodes", "CreditLimitGroupsCodes", "ADB", null},
											{"FirmAccountStrategiesCodes", "FirmAccountStrategiesCodes", "ADB", null},
											{"FirmAccountSubstrategiesCodes", "FirmAccountSubstrategiesCodes", "ADB", null},
											{"NewCustomerAccountLegalEntities", null, null, null},
											{"TypeOfSettlement", null, null, null},
											{"TradingDesk", null, null, null},
											{"ExpenseCodes", "ExpenseCodes", "ADB", null},
											{"StrategyNames", "StrategyNames", "ADB", null},
											{"SSIAllowedLEGroups", null, null, null},
											{"ExternalSystem", null, null, null},
											{"PaymentManagers", "PaymentManagerAsCode",	"CDB", null},
											{"ServiceRep","ServiceRepAsCode", "CDB", null},
											{"AffirmStaff","AffirmStaffAsCode", "CDB", null},
											{"LastReviewedBy","ContactLastReviewedBy", "ADB", null}
												};
}
