-- Stored procedures the code calls, for MariaDB (the translating connection turns "exec Name @P = v"
-- into CALL Name(...) in the parameter order below, missing parameters NULL). Each lives in the
-- database its callers USE; its parameters keep the names the callers pass (positional ones are
-- named in the order passed); its result sets have the columns, in the order, that the binder reads
-- (a data object: all its columns, then one result set per composite child, depth first; a table
-- model: the key columns first; a String or Integer: column 1).
-- Generated from the loaded schema; load after 01-tables.sql and 02-keys.sql.

-- The code list of one code type (ListServices, CollateralServices, CollateralReportServices): the
-- Code row naming the type (none when the type has no codes), then its values as CodeValue rows.
DELIMITER //
CREATE PROCEDURE CDB.CodeGet(IN Type VARCHAR(150))
BEGIN
  SELECT NULL AS Type, Type AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC FROM DUAL WHERE EXISTS (SELECT 1 FROM CDB.Code c WHERE c.Type = Type);
  SELECT c.Type AS Code, c.Code AS Type, c.ExternalCode AS ExternalCodeValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = Type ORDER BY c.Code;
END //
DELIMITER ;

-- Groups (team members linked as a group) whose name starts with the prefix.
DELIMITER //
CREATE PROCEDURE CDB.GetGroupByPrefix(IN Prefix VARCHAR(150))
BEGIN
  SELECT NULL AS Type, 'GetGroupByPrefix' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'GetGroupByPrefix' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT g.TeamMemberGroup AS Value, g.TeamMemberGroup AS ExternalValue, g.TeamMemberGroup AS LongName, NULL AS Description, NULL AS CRC FROM CDB.TeamMemberGroupLink g WHERE g.TeamMemberGroup LIKE CONCAT(Prefix, '%')) v ORDER BY v.Value;
END //
DELIMITER ;

-- Every team member that is not disabled.
DELIMITER //
CREATE PROCEDURE CDB.TeamMembersAsCode()
BEGIN
  SELECT NULL AS Type, 'TeamMembersAsCode' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMembersAsCode' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t WHERE IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Every team member.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberAll()
BEGIN
  SELECT NULL AS Type, 'TeamMemberAll' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberAll' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'RM'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberRM()
BEGIN
  SELECT NULL AS Type, 'TeamMemberRM' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberRM' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'RM' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'Business'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberBusiness()
BEGIN
  SELECT NULL AS Type, 'TeamMemberBusiness' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberBusiness' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'Business' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'Gatekeeper'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberGatekeeper()
BEGIN
  SELECT NULL AS Type, 'TeamMemberGatekeeper' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberGatekeeper' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'Gatekeeper' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'GCO'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberGCO()
BEGIN
  SELECT NULL AS Type, 'TeamMemberGCO' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberGCO' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'GCO' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'CreditOfficer'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberCreditOfficer()
BEGIN
  SELECT NULL AS Type, 'TeamMemberCreditOfficer' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberCreditOfficer' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'CreditOfficer' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'CMDUManager'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberCMDUManager()
BEGIN
  SELECT NULL AS Type, 'TeamMemberCMDUManager' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberCMDUManager' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'CMDUManager' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'CMDUAdmin'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberCMDUAdmin()
BEGIN
  SELECT NULL AS Type, 'TeamMemberCMDUAdmin' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberCMDUAdmin' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'CMDUAdmin' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'Negotiator'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberNegotiator()
BEGIN
  SELECT NULL AS Type, 'TeamMemberNegotiator' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberNegotiator' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'Negotiator' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'CBMUser'.
DELIMITER //
CREATE PROCEDURE CDB.TeamMemberCBMUser()
BEGIN
  SELECT NULL AS Type, 'TeamMemberCBMUser' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TeamMemberCBMUser' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'CBMUser' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'GenerationSpecialist'.
DELIMITER //
CREATE PROCEDURE CDB.GenerationSpecialist()
BEGIN
  SELECT NULL AS Type, 'GenerationSpecialist' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'GenerationSpecialist' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'GenerationSpecialist' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'PaymentManager'.
DELIMITER //
CREATE PROCEDURE CDB.PaymentManagerAsCode()
BEGIN
  SELECT NULL AS Type, 'PaymentManagerAsCode' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'PaymentManagerAsCode' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'PaymentManager' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'ServiceRep'.
DELIMITER //
CREATE PROCEDURE CDB.ServiceRepAsCode()
BEGIN
  SELECT NULL AS Type, 'ServiceRepAsCode' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'ServiceRepAsCode' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'ServiceRep' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- Members of the team member group 'AffirmStaff'.
DELIMITER //
CREATE PROCEDURE CDB.AffirmStaffAsCode()
BEGIN
  SELECT NULL AS Type, 'AffirmStaffAsCode' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'AffirmStaffAsCode' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT t.TeamMember AS Value, t.SybaseID AS ExternalValue, t.TeamMember AS LongName, t.Department AS Description, t.CRC FROM CDB.TeamMember t, CDB.TeamMemberGroupLink g WHERE g.TeamMember = t.TeamMember AND g.TeamMemberGroup = 'AffirmStaff' AND IFNULL(t.Disabled, 0) <> 2) v ORDER BY v.Value;
END //
DELIMITER ;

-- The shelves in use by master agreements.
DELIMITER //
CREATE PROCEDURE CDB.MasterAgreementShelf()
BEGIN
  SELECT NULL AS Type, 'MasterAgreementShelf' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'MasterAgreementShelf' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT m.Shelf AS Value, m.Shelf AS ExternalValue, m.Shelf AS LongName, NULL AS Description, NULL AS CRC FROM MSADB.MasterAgreement m) v ORDER BY v.Value;
END //
DELIMITER ;

-- The extensions in use by master agreements.
DELIMITER //
CREATE PROCEDURE CDB.MasterAgreementExtension()
BEGIN
  SELECT NULL AS Type, 'MasterAgreementExtension' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'MasterAgreementExtension' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT m.Extension AS Value, m.Extension AS ExternalValue, m.Extension AS LongName, NULL AS Description, NULL AS CRC FROM MSADB.MasterAgreement m) v ORDER BY v.Value;
END //
DELIMITER ;

-- The codes of code type 'NegotiationPriority'.
DELIMITER //
CREATE PROCEDURE CDB.NegotiationPriority()
BEGIN
  SELECT NULL AS Type, 'NegotiationPriority' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'NegotiationPriority' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT c.Code AS Value, c.ExternalCode AS ExternalValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = 'NegotiationPriority') v ORDER BY v.Value;
END //
DELIMITER ;

-- The codes of code type 'NegotiationEntityType'.
DELIMITER //
CREATE PROCEDURE CDB.NegotiationEntityType()
BEGIN
  SELECT NULL AS Type, 'NegotiationEntityType' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'NegotiationEntityType' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT c.Code AS Value, c.ExternalCode AS ExternalValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = 'NegotiationEntityType') v ORDER BY v.Value;
END //
DELIMITER ;

-- The codes of code type 'BusinessGroups'.
DELIMITER //
CREATE PROCEDURE CDB.BusinessGroups()
BEGIN
  SELECT NULL AS Type, 'BusinessGroups' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'BusinessGroups' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT c.Code AS Value, c.ExternalCode AS ExternalValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = 'BusinessGroups') v ORDER BY v.Value;
END //
DELIMITER ;

-- The codes of code type 'IndustryType'.
DELIMITER //
CREATE PROCEDURE CDB.IndustryType()
BEGIN
  SELECT NULL AS Type, 'IndustryType' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'IndustryType' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT c.Code AS Value, c.ExternalCode AS ExternalValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = 'IndustryType') v ORDER BY v.Value;
END //
DELIMITER ;

-- The codes of code type 'TBD_Unsent_UnConfirm'.
DELIMITER //
CREATE PROCEDURE CDB.TBD_Unsent_UnConfirm()
BEGIN
  SELECT NULL AS Type, 'TBD_Unsent_UnConfirm' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'TBD_Unsent_UnConfirm' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT c.Code AS Value, c.ExternalCode AS ExternalValue, c.LongName, c.Description, c.CRC FROM CDB.Code c WHERE c.Type = 'TBD_Unsent_UnConfirm') v ORDER BY v.Value;
END //
DELIMITER ;

-- The mnemonics of all customer accounts.
DELIMITER //
CREATE PROCEDURE ADB.AllCustomerMnemonics()
BEGIN
  SELECT NULL AS Type, 'AllCustomerMnemonics' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'AllCustomerMnemonics' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT a.Mnemonic AS Value, CAST(a.AccountNumber AS CHAR) AS ExternalValue, a.LongName, NULL AS Description, a.CRC FROM ADB.CustomerAccount a WHERE a.Mnemonic IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The mnemonics of all firm accounts.
DELIMITER //
CREATE PROCEDURE ADB.AllFirmMnemonics()
BEGIN
  SELECT NULL AS Type, 'AllFirmMnemonics' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'AllFirmMnemonics' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT a.Mnemonic AS Value, CAST(a.AccountNumber AS CHAR) AS ExternalValue, a.Mnemonic AS LongName, a.Desk AS Description, a.CRC FROM ADB.FirmAccount a WHERE a.Mnemonic IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The mnemonics of all third party accounts.
DELIMITER //
CREATE PROCEDURE ADB.ThirdPartyAccountMnemonics()
BEGIN
  SELECT NULL AS Type, 'ThirdPartyAccountMnemonics' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'ThirdPartyAccountMnemonics' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT a.Mnemonic AS Value, CAST(a.AccountNumber AS CHAR) AS ExternalValue, a.Mnemonic AS LongName, NULL AS Description, NULL AS CRC FROM ADB.ThirdPartyAccount a WHERE a.Mnemonic IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The Strategy values of the firm accounts.
DELIMITER //
CREATE PROCEDURE ADB.FirmAccountStrategies()
BEGIN
  SELECT NULL AS Type, 'FirmAccountStrategies' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'FirmAccountStrategies' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.Strategy AS Value, a.Strategy AS ExternalValue, a.Strategy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.Strategy IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The Substrategy values of the firm accounts.
DELIMITER //
CREATE PROCEDURE ADB.FirmAccountSubstrategies()
BEGIN
  SELECT NULL AS Type, 'FirmAccountSubstrategies' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'FirmAccountSubstrategies' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.Substrategy AS Value, a.Substrategy AS ExternalValue, a.Substrategy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.Substrategy IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The Strategy values of the firm accounts.
DELIMITER //
CREATE PROCEDURE ADB.StrategyNames()
BEGIN
  SELECT NULL AS Type, 'StrategyNames' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'StrategyNames' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.Strategy AS Value, a.Strategy AS ExternalValue, a.Strategy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.Strategy IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The StrategyCode values of the firm accounts with their names.
DELIMITER //
CREATE PROCEDURE ADB.FirmAccountStrategiesCodes()
BEGIN
  SELECT NULL AS Type, 'FirmAccountStrategiesCodes' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'FirmAccountStrategiesCodes' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.StrategyCode AS Value, a.Strategy AS ExternalValue, a.Strategy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.StrategyCode IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The SubstrategyCode values of the firm accounts with their names.
DELIMITER //
CREATE PROCEDURE ADB.FirmAccountSubstrategiesCodes()
BEGIN
  SELECT NULL AS Type, 'FirmAccountSubstrategiesCodes' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'FirmAccountSubstrategiesCodes' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.SubstrategyCode AS Value, a.Substrategy AS ExternalValue, a.Substrategy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.SubstrategyCode IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The credit report groups of the customer accounts.
DELIMITER //
CREATE PROCEDURE ADB.CreditReportGroups()
BEGIN
  SELECT NULL AS Type, 'CreditReportGroups' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'CreditReportGroups' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.CreditReportGroup AS Value, a.CreditReportGroup AS ExternalValue, a.CreditReportGroup AS LongName, NULL AS Description, NULL AS CRC FROM ADB.CustomerAccount a WHERE a.CreditReportGroup IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The credit limit groups of the customer accounts.
DELIMITER //
CREATE PROCEDURE ADB.CreditLimitGroups()
BEGIN
  SELECT NULL AS Type, 'CreditLimitGroups' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'CreditLimitGroups' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.CreditLimitGroup AS Value, a.CreditLimitGroup AS ExternalValue, a.CreditLimitGroup AS LongName, NULL AS Description, NULL AS CRC FROM ADB.CustomerAccount a WHERE a.CreditLimitGroup IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The credit report group numbers with their names.
DELIMITER //
CREATE PROCEDURE ADB.CreditReportGroupsCodes()
BEGIN
  SELECT NULL AS Type, 'CreditReportGroupsCodes' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'CreditReportGroupsCodes' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT CAST(a.CreditReportGroupNumber AS CHAR) AS Value, a.CreditReportGroup AS ExternalValue, a.CreditReportGroup AS LongName, NULL AS Description, NULL AS CRC FROM ADB.CustomerAccount a WHERE a.CreditReportGroupNumber IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The credit limit group numbers with their names.
DELIMITER //
CREATE PROCEDURE ADB.CreditLimitGroupsCodes()
BEGIN
  SELECT NULL AS Type, 'CreditLimitGroupsCodes' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'CreditLimitGroupsCodes' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT CAST(a.CreditLimitGroupNumber AS CHAR) AS Value, a.CreditLimitGroup AS ExternalValue, a.CreditLimitGroup AS LongName, NULL AS Description, NULL AS CRC FROM ADB.CustomerAccount a WHERE a.CreditLimitGroupNumber IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The expense codes of the firm accounts.
DELIMITER //
CREATE PROCEDURE ADB.ExpenseCodes()
BEGIN
  SELECT NULL AS Type, 'ExpenseCodes' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'ExpenseCodes' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.ExpenseCode AS Value, a.ExpenseCode AS ExternalValue, a.ExpenseCode AS LongName, NULL AS Description, NULL AS CRC FROM ADB.FirmAccount a WHERE a.ExpenseCode IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The team members who last reviewed contacts.
DELIMITER //
CREATE PROCEDURE ADB.ContactLastReviewedBy()
BEGIN
  SELECT NULL AS Type, 'ContactLastReviewedBy' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'ContactLastReviewedBy' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.LastReviewedBy AS Value, a.LastReviewedBy AS ExternalValue, a.LastReviewedBy AS LongName, NULL AS Description, NULL AS CRC FROM ADB.Contact a WHERE a.LastReviewedBy IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The trade desks of the confirmation events.
DELIMITER //
CREATE PROCEDURE WFDB.OpsDeskNames()
BEGIN
  SELECT NULL AS Type, 'OpsDeskNames' AS Code, NULL AS ExternalCode, NULL AS LongName, NULL AS Description, NULL AS CRC;
  SELECT 'OpsDeskNames' AS Code, v.Value AS Type, v.ExternalValue AS ExternalCodeValue, v.LongName, v.Description, v.CRC FROM (SELECT DISTINCT a.TradeDesk AS Value, a.TradeDesk AS ExternalValue, a.TradeDesk AS LongName, NULL AS Description, NULL AS CRC FROM WFDB.ConfirmationEvent a WHERE a.TradeDesk IS NOT NULL) v ORDER BY v.Value;
END //
DELIMITER ;

-- The template (message type) for a ticket: the validator row of the ticket's DTCC product,
-- sub-product and state, one row: the first match by the validator's key, or NULL when none matches
-- (DTCCConfirmsServices.getTemplateCode reads column 1 of the first row).
DELIMITER //
CREATE PROCEDURE WFDB.CPLTemplateSelection(IN TicketID INT)
BEGIN
  SELECT (SELECT v.MessageType FROM WFDB.ConfirmationEvent c JOIN WFDB.DTCCDeal d ON d.Deal = c.Deal AND d.TransactionID = c.TransactionID JOIN WFDB.DTCCBackloadMsgTypeVldtr v ON v.DTCCProduct = d.DTCCProductClass AND (v.DTCCSubProduct IS NULL OR v.DTCCSubProduct = c.SubProduct) AND (v.State IS NULL OR v.State = c.State) WHERE c.TicketID = TicketID ORDER BY v.DTCCProduct, v.DTCCSubProduct LIMIT 1) AS MessageType;
END //
DELIMITER ;

-- The deals an external system knows under a trade number (DealServices, read as Integer).
DELIMITER //
CREATE PROCEDURE ODB.DealKeysByTypeAndKey(IN DealKeyType VARCHAR(150), IN TheDealKey VARCHAR(150))
BEGIN
  SELECT DISTINCT e.Deal FROM ODB.ExternalTransactionCorrelation e WHERE e.ExternalSystem = DealKeyType AND e.ExternalTradeNumber = TheDealKey ORDER BY e.Deal;
END //
DELIMITER ;

-- The product class of one transaction (DealServices, read as Integer).
DELIMITER //
CREATE PROCEDURE ODB.TransactionProductClass(IN Deal INT, IN TransactionID INT)
BEGIN
  SELECT t.ProductClass FROM ODB.TransactionTable t WHERE t.Deal = Deal AND t.TransactionID = TransactionID;
END //
DELIMITER ;

-- The keys (PaymentID|VersionNumber) of DTCC payments whose entry or cancel is waiting to be sent
-- (DTCCPaymentServices, read as String; DTCCPoster moves each PENDING status to SENT).
DELIMITER //
CREATE PROCEDURE WFDB.DTCCPaymentPendingKeys()
BEGIN
  SELECT CONCAT(p.PaymentID, '|', p.VersionNumber) FROM WFDB.DTCCPayment p WHERE p.EntryStatus = 'PENDING' OR p.CancelStatus = 'PENDING' ORDER BY p.PaymentID, p.VersionNumber;
END //
DELIMITER ;

-- The applications of the history monitor control (AdminPageServices, read as String).
DELIMITER //
CREATE PROCEDURE EODDB.GetHistoryMtrCtlAppNames()
BEGIN
  SELECT DISTINCT h.Application FROM EODDB.HistoryMonitorControl h ORDER BY h.Application;
END //
DELIMITER ;

-- The reports a team member owns or prefers, all reports when no member is given
-- (ReportSchedulerServices, read as String).
DELIMITER //
CREATE PROCEDURE CDB.UserReportList(IN TeamMember VARCHAR(150))
BEGIN
  SELECT DISTINCT r.Report FROM CDB.Report r WHERE TeamMember IS NULL OR r.TeamMember = TeamMember OR EXISTS (SELECT 1 FROM CDB.PreferredReport p WHERE p.ReportType = r.ReportType AND p.Report = r.Report AND p.TeamMember = TeamMember) ORDER BY r.Report;
END //
DELIMITER ;

-- The TransactionMTM rows of a transaction for a value date (MarkToMarketServices).
DELIMITER //
CREATE PROCEDURE ODB.TrxMTMObjByDealTrxAndValueDt(IN Deal INT, IN TransactionID INT, IN ValueDate INT)
BEGIN
  SELECT m.* FROM ODB.TransactionMTM m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
END //
DELIMITER ;

-- The TransactionMTMDetail rows of a transaction for a value date (MarkToMarketServices).
DELIMITER //
CREATE PROCEDURE ODB.TrxMTMDtlByDealTrxAndValueDt(IN Deal INT, IN TransactionID INT, IN ValueDate INT)
BEGIN
  SELECT m.* FROM ODB.TransactionMTMDetail m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
END //
DELIMITER ;

-- The ProductCorpusMTM rows of a transaction for a value date (MarkToMarketServices).
DELIMITER //
CREATE PROCEDURE ODB.CpsMTMByDealTrxCpsAndValueDt(IN Deal INT, IN TransactionID INT, IN ProductCorpus INT, IN ValueDate INT)
BEGIN
  SELECT m.* FROM ODB.ProductCorpusMTM m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate AND m.ProductCorpus = ProductCorpus;
END //
DELIMITER ;

-- The ProductCorpusMTMDetail rows of a transaction for a value date (MarkToMarketServices).
DELIMITER //
CREATE PROCEDURE ODB.CpsMTMDlByDealTrxCpsAndValueDt(IN Deal INT, IN TransactionID INT, IN ProductCorpus INT, IN ValueDate INT)
BEGIN
  SELECT m.* FROM ODB.ProductCorpusMTMDetail m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate AND m.ProductCorpus = ProductCorpus;
END //
DELIMITER ;

-- A transaction's marks for a value date in four result sets: TransactionMTM, TransactionMTMDetail,
-- ProductCorpusMTM, ProductCorpusMTMDetail (MarkToMarketServices, DataManager.get with four objects).
DELIMITER //
CREATE PROCEDURE ODB.TransactionMTMByKey(IN Deal INT, IN TransactionID INT, IN ValueDate INT)
BEGIN
  SELECT m.* FROM ODB.TransactionMTM m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
  SELECT m.* FROM ODB.TransactionMTMDetail m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
  SELECT m.* FROM ODB.ProductCorpusMTM m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
  SELECT m.* FROM ODB.ProductCorpusMTMDetail m WHERE m.Deal = Deal AND m.TransactionID = TransactionID AND m.ValueDate = ValueDate;
END //
DELIMITER ;

-- The marked transactions of a security agreement, as StmtTxnMark rows (CollateralServices).
DELIMITER //
CREATE PROCEDURE TBDB.CollateralMarkTxnByKey(IN Shelf VARCHAR(150), IN Mnemonic VARCHAR(150), IN Extension VARCHAR(150), IN Type INT)
BEGIN
  SELECT s.* FROM CMDB.StmtTxnMark s WHERE s.Shelf = Shelf AND s.Mnemonic = Mnemonic AND s.Extension = Extension AND s.Type = Type;
END //
DELIMITER ;

-- One security agreement with all its parts (CollateralServices).
DELIMITER //
CREATE PROCEDURE MSADB.SecurityAgreementByKeyForWeb(IN Shelf VARCHAR(150), IN Mnemonic VARCHAR(150), IN Extension VARCHAR(150), IN Type INT)
BEGIN
  SELECT s.* FROM MSADB.SecurityAgreement s WHERE s.Shelf = Shelf AND s.Mnemonic = Mnemonic AND s.Extension = Extension AND s.Type = Type;
  SELECT c1.* FROM MSADB.SecurityAgreementNote c1 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p2 WHERE c1.Shelf = p2.Shelf AND c1.Mnemonic = p2.Mnemonic AND c1.Extension = p2.Extension AND c1.Type = p2.Type AND p2.Shelf = Shelf AND p2.Mnemonic = Mnemonic AND p2.Extension = Extension AND p2.Type = Type);
  SELECT c3.* FROM MSADB.SecurityMultibranchEntity c3 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p4 WHERE c3.Shelf = p4.Shelf AND c3.Mnemonic = p4.Mnemonic AND c3.Extension = p4.Extension AND c3.Type = p4.Type AND p4.Shelf = Shelf AND p4.Mnemonic = Mnemonic AND p4.Extension = Extension AND p4.Type = Type);
  SELECT c5.* FROM MSADB.Collateral c5 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p6 WHERE c5.Shelf = p6.Shelf AND c5.Mnemonic = p6.Mnemonic AND c5.Extension = p6.Extension AND c5.Type = p6.Type AND p6.Shelf = Shelf AND p6.Mnemonic = Mnemonic AND p6.Extension = Extension AND p6.Type = Type);
  SELECT c7.* FROM MSADB.AcceptableCollateral c7 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p8 WHERE c7.Shelf = p8.Shelf AND c7.Mnemonic = p8.Mnemonic AND c7.Extension = p8.Extension AND c7.Type = p8.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p9 WHERE p8.Shelf = p9.Shelf AND p8.Mnemonic = p9.Mnemonic AND p8.Extension = p9.Extension AND p8.Type = p9.Type AND p9.Shelf = Shelf AND p9.Mnemonic = Mnemonic AND p9.Extension = Extension AND p9.Type = Type));
  SELECT c10.* FROM MSADB.HaircutSchedule c10 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p11 WHERE c10.Shelf = p11.Shelf AND c10.Mnemonic = p11.Mnemonic AND c10.Extension = p11.Extension AND c10.Type = p11.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p12 WHERE p11.Shelf = p12.Shelf AND p11.Mnemonic = p12.Mnemonic AND p11.Extension = p12.Extension AND p11.Type = p12.Type AND p12.Shelf = Shelf AND p12.Mnemonic = Mnemonic AND p12.Extension = Extension AND p12.Type = Type));
  SELECT c13.* FROM MSADB.CollateralReuse c13 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p14 WHERE c13.Shelf = p14.Shelf AND c13.Mnemonic = p14.Mnemonic AND c13.Extension = p14.Extension AND c13.Type = p14.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p15 WHERE p14.Shelf = p15.Shelf AND p14.Mnemonic = p15.Mnemonic AND p14.Extension = p15.Extension AND p14.Type = p15.Type AND p15.Shelf = Shelf AND p15.Mnemonic = Mnemonic AND p15.Extension = Extension AND p15.Type = Type));
  SELECT c16.* FROM MSADB.CollateralCoverage c16 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p17 WHERE c16.Shelf = p17.Shelf AND c16.Mnemonic = p17.Mnemonic AND c16.Extension = p17.Extension AND c16.Type = p17.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p18 WHERE p17.Shelf = p18.Shelf AND p17.Mnemonic = p18.Mnemonic AND p17.Extension = p18.Extension AND p17.Type = p18.Type AND p18.Shelf = Shelf AND p18.Mnemonic = Mnemonic AND p18.Extension = Extension AND p18.Type = Type));
  SELECT c19.* FROM MSADB.InterestIndex c19 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p20 WHERE c19.Shelf = p20.Shelf AND c19.Mnemonic = p20.Mnemonic AND c19.Extension = p20.Extension AND c19.Type = p20.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p21 WHERE p20.Shelf = p21.Shelf AND p20.Mnemonic = p21.Mnemonic AND p20.Extension = p21.Extension AND p20.Type = p21.Type AND p21.Shelf = Shelf AND p21.Mnemonic = Mnemonic AND p21.Extension = Extension AND p21.Type = Type));
  SELECT c22.* FROM MSADB.InterestPaymentFrequency c22 WHERE EXISTS (SELECT 1 FROM MSADB.Collateral p23 WHERE c22.Shelf = p23.Shelf AND c22.Mnemonic = p23.Mnemonic AND c22.Extension = p23.Extension AND c22.Type = p23.Type AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p24 WHERE p23.Shelf = p24.Shelf AND p23.Mnemonic = p24.Mnemonic AND p23.Extension = p24.Extension AND p23.Type = p24.Type AND p24.Shelf = Shelf AND p24.Mnemonic = Mnemonic AND p24.Extension = Extension AND p24.Type = Type));
  SELECT c25.* FROM MSADB.SecurityFirmBranches c25 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p26 WHERE c25.Shelf = p26.Shelf AND c25.Mnemonic = p26.Mnemonic AND c25.Extension = p26.Extension AND c25.Type = p26.Type AND p26.Shelf = Shelf AND p26.Mnemonic = Mnemonic AND p26.Extension = Extension AND p26.Type = Type);
  SELECT c27.* FROM MSADB.BenchmarkDebt c27 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p28 WHERE c27.Shelf = p28.Shelf AND c27.Mnemonic = p28.Mnemonic AND c27.Extension = p28.Extension AND c27.Type = p28.Type AND p28.Shelf = Shelf AND p28.Mnemonic = Mnemonic AND p28.Extension = Extension AND p28.Type = Type);
  SELECT c29.* FROM MSADB.CreditRating c29 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p30 WHERE c29.Shelf = p30.Shelf AND c29.Mnemonic = p30.Mnemonic AND c29.Extension = p30.Extension AND c29.Type = p30.Type AND p30.Shelf = Shelf AND p30.Mnemonic = Mnemonic AND p30.Extension = Extension AND p30.Type = Type);
  SELECT c31.* FROM MSADB.CreditProvisionNote c31 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p32 WHERE c31.Shelf = p32.Shelf AND c31.Mnemonic = p32.Mnemonic AND c31.Extension = p32.Extension AND c31.Type = p32.Type AND p32.Shelf = Shelf AND p32.Mnemonic = Mnemonic AND p32.Extension = Extension AND p32.Type = Type);
  SELECT c33.* FROM MSADB.Threshold c33 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p34 WHERE c33.Shelf = p34.Shelf AND c33.Mnemonic = p34.Mnemonic AND c33.Extension = p34.Extension AND c33.Type = p34.Type AND p34.Shelf = Shelf AND p34.Mnemonic = Mnemonic AND p34.Extension = Extension AND p34.Type = Type);
  SELECT c35.* FROM MSADB.ThresholdNote c35 WHERE EXISTS (SELECT 1 FROM MSADB.Threshold p36 WHERE c35.Shelf = p36.Shelf AND c35.Mnemonic = p36.Mnemonic AND c35.Extension = p36.Extension AND c35.Type = p36.Type AND c35.MasterRole = p36.MasterRole AND c35.TypeOfThreshold = p36.TypeOfThreshold AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p37 WHERE p36.Shelf = p37.Shelf AND p36.Mnemonic = p37.Mnemonic AND p36.Extension = p37.Extension AND p36.Type = p37.Type AND p37.Shelf = Shelf AND p37.Mnemonic = Mnemonic AND p37.Extension = Extension AND p37.Type = Type));
  SELECT c38.* FROM MSADB.ThresholdSchedule c38 WHERE EXISTS (SELECT 1 FROM MSADB.Threshold p39 WHERE c38.Shelf = p39.Shelf AND c38.Mnemonic = p39.Mnemonic AND c38.Extension = p39.Extension AND c38.Type = p39.Type AND c38.MasterRole = p39.MasterRole AND c38.TypeOfThreshold = p39.TypeOfThreshold AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p40 WHERE p39.Shelf = p40.Shelf AND p39.Mnemonic = p40.Mnemonic AND p39.Extension = p40.Extension AND p39.Type = p40.Type AND p40.Shelf = Shelf AND p40.Mnemonic = Mnemonic AND p40.Extension = Extension AND p40.Type = Type));
  SELECT c41.* FROM MSADB.ThresholdCreditSchedule c41 WHERE EXISTS (SELECT 1 FROM MSADB.Threshold p42 WHERE c41.Shelf = p42.Shelf AND c41.Mnemonic = p42.Mnemonic AND c41.Extension = p42.Extension AND c41.Type = p42.Type AND c41.MasterRole = p42.MasterRole AND c41.TypeOfThreshold = p42.TypeOfThreshold AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p43 WHERE p42.Shelf = p43.Shelf AND p42.Mnemonic = p43.Mnemonic AND p42.Extension = p43.Extension AND p42.Type = p43.Type AND p43.Shelf = Shelf AND p43.Mnemonic = Mnemonic AND p43.Extension = Extension AND p43.Type = Type));
  SELECT c44.* FROM MSADB.InvestmentGradePremium c44 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p45 WHERE c44.Shelf = p45.Shelf AND c44.Mnemonic = p45.Mnemonic AND c44.Extension = p45.Extension AND c44.Type = p45.Type AND p45.Shelf = Shelf AND p45.Mnemonic = Mnemonic AND p45.Extension = Extension AND p45.Type = Type);
  SELECT c46.* FROM MSADB.IGPNote c46 WHERE EXISTS (SELECT 1 FROM MSADB.InvestmentGradePremium p47 WHERE c46.Shelf = p47.Shelf AND c46.Mnemonic = p47.Mnemonic AND c46.Extension = p47.Extension AND c46.Type = p47.Type AND c46.MasterRole = p47.MasterRole AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p48 WHERE p47.Shelf = p48.Shelf AND p47.Mnemonic = p48.Mnemonic AND p47.Extension = p48.Extension AND p47.Type = p48.Type AND p48.Shelf = Shelf AND p48.Mnemonic = Mnemonic AND p48.Extension = Extension AND p48.Type = Type));
  SELECT c49.* FROM MSADB.IGPTriggerRating c49 WHERE EXISTS (SELECT 1 FROM MSADB.InvestmentGradePremium p50 WHERE c49.Shelf = p50.Shelf AND c49.Mnemonic = p50.Mnemonic AND c49.Extension = p50.Extension AND c49.Type = p50.Type AND c49.MasterRole = p50.MasterRole AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p51 WHERE p50.Shelf = p51.Shelf AND p50.Mnemonic = p51.Mnemonic AND p50.Extension = p51.Extension AND p50.Type = p51.Type AND p51.Shelf = Shelf AND p51.Mnemonic = Mnemonic AND p51.Extension = Extension AND p51.Type = Type));
  SELECT c52.* FROM MSADB.IndependentAmount c52 WHERE EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p53 WHERE c52.Shelf = p53.Shelf AND c52.Mnemonic = p53.Mnemonic AND c52.Extension = p53.Extension AND c52.Type = p53.Type AND p53.Shelf = Shelf AND p53.Mnemonic = Mnemonic AND p53.Extension = Extension AND p53.Type = Type);
  SELECT c54.* FROM MSADB.IndependentAmountSch c54 WHERE EXISTS (SELECT 1 FROM MSADB.IndependentAmount p55 WHERE c54.Shelf = p55.Shelf AND c54.Mnemonic = p55.Mnemonic AND c54.Extension = p55.Extension AND c54.Type = p55.Type AND c54.MasterRole = p55.MasterRole AND EXISTS (SELECT 1 FROM MSADB.SecurityAgreement p56 WHERE p55.Shelf = p56.Shelf AND p55.Mnemonic = p56.Mnemonic AND p55.Extension = p56.Extension AND p55.Type = p56.Type AND p56.Shelf = Shelf AND p56.Mnemonic = Mnemonic AND p56.Extension = Extension AND p56.Type = Type));
END //
DELIMITER ;

-- The security agreements whose interest rolls today (AutoInterestRoll, as 001 SecurityAgreementQuery
-- calls it: previous and next business dates, 1 if today is a business day, last business day of the
-- previous month). Read as a table model: the four key columns, then by position shelf, mnemonic,
-- extension, Type (bound to its short name), start, end and effective date (yyyymmdd text).
-- Due: agreements whose portfolio has AutoRollInterestIndicator YES (2) and whose roll day (the
-- Collateral's InterestDayOfMonth, at most the month's last day) falls after the previous business date
-- and not after today, on a business day (so the days since the last run roll once). The period rolled
-- is the month of the last business day of the previous month; the effective date is the roll day.
DELIMITER //
CREATE PROCEDURE MSADB.AutoRollSecurityAgreements(IN PrevBusinessDate VARCHAR(8), IN NextBusinessDate VARCHAR(8), IN IsProcBusinessDate INT, IN LastDayOfPrevMonth INT)
BEGIN
  DECLARE prevDay DATE DEFAULT CAST(PrevBusinessDate AS DATE);
  DECLARE nextDay DATE DEFAULT CAST(NextBusinessDate AS DATE);
  DECLARE periodEnd DATE DEFAULT LAST_DAY(CAST(CAST(LastDayOfPrevMonth AS CHAR) AS DATE));
  SELECT a.Shelf, a.Mnemonic, a.Extension, a.Type, a.Shelf, a.Mnemonic, a.Extension, a.Type, DATE_FORMAT(periodEnd, '%Y%m01') AS StartDate, DATE_FORMAT(periodEnd, '%Y%m%d') AS EndDate, DATE_FORMAT(r.RollDay, '%Y%m%d') AS EffectiveDate FROM MSADB.SecurityAgreement a JOIN CMDB.CollateralPortfolio p ON p.Shelf = a.Shelf AND p.Mnemonic = a.Mnemonic AND p.Extension = a.Extension AND p.Type = a.Type JOIN (SELECT c.Shelf, c.Mnemonic, c.Extension, c.Type, LEAST(DATE_ADD(m.MonthStart, INTERVAL c.InterestDayOfMonth - 1 DAY), LAST_DAY(m.MonthStart)) AS RollDay FROM MSADB.Collateral c, (SELECT CAST(DATE_FORMAT(DATE_ADD(prevDay, INTERVAL 1 DAY), '%Y-%m-01') AS DATE) AS MonthStart UNION SELECT CAST(DATE_FORMAT(nextDay, '%Y-%m-01') AS DATE)) m WHERE c.InterestDayOfMonth BETWEEN 1 AND 31) r ON r.Shelf = a.Shelf AND r.Mnemonic = a.Mnemonic AND r.Extension = a.Extension AND r.Type = a.Type WHERE p.AutoRollInterestIndicator = 2 AND IsProcBusinessDate = 1 AND r.RollDay > prevDay AND r.RollDay <= CURDATE() ORDER BY a.Shelf, a.Mnemonic, a.Extension, a.Type;
END //
DELIMITER ;

-- Issues matching every filter given (ReferralsServices, read as a table model keyed by IssueID).
DELIMITER //
CREATE PROCEDURE WFDB.IssuesSearch(IN IssueID INT, IN Deal INT, IN ProductClass INT, IN Status VARCHAR(150), IN CreatedBy VARCHAR(150), IN IssueDateFrom DATETIME(3), IN IssueDateTo DATETIME(3), IN OperationsFile VARCHAR(150), IN CounterPartyName VARCHAR(150), IN PartyLegalEntity VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT DISTINCT i.IssueID, i.IssueType, i.Status, c.Product, c.Subject, c.Category, c.Priority, i.Replies, i.CreatedBy, i.CreatedDateTime, i.LastModifiedBy, i.LastModified FROM WFDB.Issue i LEFT JOIN WFDB.IssueCategory c ON c.IssueID = i.IssueID LEFT JOIN WFDB.IssueLinks l ON l.IssueID = i.IssueID LEFT JOIN TBDB.TransactionBrowser t ON t.Deal = l.Deal AND t.TransactionID = l.TransactionID WHERE (IssueID IS NULL OR i.IssueID = IssueID) AND (Deal IS NULL OR l.Deal = Deal) AND (ProductClass IS NULL OR t.ProductClass = ProductClass) AND (Status IS NULL OR i.Status = Status) AND (CreatedBy IS NULL OR i.CreatedBy = CreatedBy) AND (IssueDateFrom IS NULL OR i.CreatedDateTime >= IssueDateFrom) AND (IssueDateTo IS NULL OR i.LastModified <= IssueDateTo) AND (OperationsFile IS NULL OR t.OperationsFile = OperationsFile) AND (CounterPartyName IS NULL OR t.CounterPartyName LIKE CounterPartyName) AND (PartyLegalEntity IS NULL OR t.PartyLegalEntity = PartyLegalEntity) ORDER BY i.IssueID;
END //
DELIMITER ;

-- Issues a team member subscribes to (ReferralsServices, read as a table model keyed by IssueID).
DELIMITER //
CREATE PROCEDURE WFDB.IssuesByUser(IN TeamMember VARCHAR(150), IN SubscriptionType VARCHAR(150))
BEGIN
  SELECT DISTINCT i.IssueID, i.IssueType, i.Status, c.Product, c.Subject, c.Category, c.Priority, i.Replies, i.CreatedBy, i.CreatedDateTime, i.LastModifiedBy, i.LastModified FROM WFDB.Issue i LEFT JOIN WFDB.IssueCategory c ON c.IssueID = i.IssueID JOIN WFDB.IssueSubscription s ON s.IssueID = i.IssueID WHERE s.TeamMember = TeamMember AND (SubscriptionType IS NULL OR s.SubscriptionType = SubscriptionType) ORDER BY i.IssueID;
END //
DELIMITER ;

-- Issues linked to a deal or a cash break (ReferralsServices, read as a table model keyed by IssueID).
DELIMITER //
CREATE PROCEDURE WFDB.IssuesByLinks(IN Deal INT, IN BreakID INT)
BEGIN
  SELECT DISTINCT i.IssueID, i.IssueType, i.Status, c.Product, c.Subject, c.Category, c.Priority, i.Replies, i.CreatedBy, i.CreatedDateTime, i.LastModifiedBy, i.LastModified FROM WFDB.Issue i LEFT JOIN WFDB.IssueCategory c ON c.IssueID = i.IssueID JOIN WFDB.IssueLinks l ON l.IssueID = i.IssueID WHERE (Deal IS NULL OR l.Deal = Deal) AND (BreakID IS NULL OR l.BreakID = BreakID) ORDER BY i.IssueID;
END //
DELIMITER ;

-- One application's rule with its query, conditions, condition values and actions (RuleServices).
DELIMITER //
CREATE PROCEDURE CDB.RuleByAppAndRuleName(IN App VARCHAR(150), IN RuleName VARCHAR(150))
BEGIN
  SELECT r.* FROM CDB.RuleHeader r WHERE r.ApplicationName = App AND r.RuleName = RuleName;
  SELECT c1.* FROM CDB.Query c1 WHERE EXISTS (SELECT 1 FROM CDB.RuleHeader p2 WHERE c1.QueryID = p2.QueryID AND p2.ApplicationName = App AND p2.RuleName = RuleName);
  SELECT c3.* FROM CDB.QueryCondition c3 WHERE EXISTS (SELECT 1 FROM CDB.Query p4 WHERE c3.QueryID = p4.QueryID AND EXISTS (SELECT 1 FROM CDB.RuleHeader p5 WHERE p4.QueryID = p5.QueryID AND p5.ApplicationName = App AND p5.RuleName = RuleName));
  SELECT c6.* FROM CDB.QueryConditionValue c6 WHERE EXISTS (SELECT 1 FROM CDB.QueryCondition p7 WHERE c6.QueryID = p7.QueryID AND c6.ConditionNumber = p7.ConditionNumber AND EXISTS (SELECT 1 FROM CDB.Query p8 WHERE p7.QueryID = p8.QueryID AND EXISTS (SELECT 1 FROM CDB.RuleHeader p9 WHERE p8.QueryID = p9.QueryID AND p9.ApplicationName = App AND p9.RuleName = RuleName)));
  SELECT c10.* FROM CDB.QueryAction c10 WHERE EXISTS (SELECT 1 FROM CDB.Query p11 WHERE c10.QueryID = p11.QueryID AND EXISTS (SELECT 1 FROM CDB.RuleHeader p12 WHERE p11.QueryID = p12.QueryID AND p12.ApplicationName = App AND p12.RuleName = RuleName));
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ADB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE BFDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CBDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CMDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE DB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE EODDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ETDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE FBDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE LNDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE MDDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE MSADB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE NBDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE NDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ODB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE OPDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE PDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE TBDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE TESDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report job runs matching every filter given (ReportSchedulerServices, read as a table model
-- keyed by JobID, RunTime, RunTimeTZ). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE WFDB.JobReportLogSearch(IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN JobID INT, IN Status VARCHAR(150), IN RunDate INT, IN Dummy INT)
BEGIN
  SELECT l.* FROM WFDB.JobReportLog l WHERE (ReportType IS NULL OR l.ReportType = ReportType) AND (Report IS NULL OR l.Report = Report) AND (Owner IS NULL OR l.Owner = Owner) AND (JobID IS NULL OR l.JobID = JobID) AND (Status IS NULL OR l.Status = Status) AND (RunDate IS NULL OR CAST(DATE_FORMAT(l.RunTime, '%Y%m%d') AS SIGNED) = RunDate) ORDER BY l.RunTime DESC;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ADB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE BFDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CBDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE CMDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE DB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE EODDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ETDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE FBDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE LNDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE MDDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE MSADB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE NBDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE NDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE ODB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE OPDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE PDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE TBDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE TESDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Report jobs matching every filter given, in the JobReportSearch shape (JobSchedulerServices, read
-- as a table model keyed by JobID). Called with no database, so it stands in every database.
DELIMITER //
CREATE PROCEDURE WFDB.JobReportSearch(IN JobID INT, IN ReportType VARCHAR(150), IN Report VARCHAR(150), IN Owner VARCHAR(150), IN Status VARCHAR(150), IN Dummay INT)
BEGIN
  SELECT * FROM (SELECT j.JobID, j.Owner, j.Status, s.Calendar, s.Frequency, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'ReportType' LIMIT 1) AS ReportType, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Report' LIMIT 1) AS Report, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Format' LIMIT 1) AS Format, (SELECT p.ParameterValue FROM WFDB.JobParameters p WHERE p.JobID = j.JobID AND p.ParameterName = 'Delivery' LIMIT 1) AS Delivery FROM WFDB.JobDefinition j LEFT JOIN WFDB.JobSchedule s ON s.JobID = j.JobID WHERE j.JobType = 'REPORT') r WHERE (JobID IS NULL OR r.JobID = JobID) AND (ReportType IS NULL OR r.ReportType = ReportType) AND (Report IS NULL OR r.Report = Report) AND (Owner IS NULL OR r.Owner = Owner) AND (Status IS NULL OR r.Status = Status) ORDER BY r.JobID;
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ADB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE BFDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CBDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CMDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE DB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE EODDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ETDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE FBDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE LNDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE MDDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE MSADB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE NBDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE NDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ODB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE OPDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE PDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE TBDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE TESDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Jobs of a type and status with their schedules and parameters (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE WFDB.JobsByTypeAndStatus(IN JobType VARCHAR(150), IN Status VARCHAR(150))
BEGIN
  SELECT j.* FROM WFDB.JobDefinition j WHERE j.JobType = JobType AND j.Status = Status;
  SELECT c1.* FROM WFDB.JobSchedule c1 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p2 WHERE c1.JobID = p2.JobID AND p2.JobType = JobType AND p2.Status = Status);
  SELECT c3.* FROM WFDB.JobParameters c3 WHERE EXISTS (SELECT 1 FROM WFDB.JobDefinition p4 WHERE c3.JobID = p4.JobID AND p4.JobType = JobType AND p4.Status = Status);
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ADB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE BFDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CBDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE CMDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE DB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE EODDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ETDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE FBDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE LNDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE MDDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE MSADB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE NBDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE NDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE ODB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE OPDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE PDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE TBDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE TESDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- Pending job events of one kind, oldest first (JobSchedulerServices).
DELIMITER //
CREATE PROCEDURE WFDB.JobEventsByEvent(IN Event VARCHAR(150))
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.Event = Event AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime, e.EventID;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE ADB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE BFDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE CBDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE CDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE CMDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE DB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE EODDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE ETDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE FBDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE LNDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE MDDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE MSADB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE NBDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE NDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE ODB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE OPDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE PDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE TBDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE TESDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- The pending events of one job, latest first (JobSchedulerServices reads the first as the last pending event).
DELIMITER //
CREATE PROCEDURE WFDB.JobEventsByJobID(IN JobID INT)
BEGIN
  SELECT e.* FROM WFDB.JobEvent e WHERE e.JobID = JobID AND (e.Status IS NULL OR e.Status = 'PENDING') ORDER BY e.EventTime DESC, e.EventID DESC;
END //
DELIMITER ;

-- One payment with its product corpus and fee links (PaymentServices).
DELIMITER //
CREATE PROCEDURE NDB.PaymentByKey(IN payment INT)
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.PaymentID = payment;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.PaymentID = payment);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.PaymentID = payment);
END //
DELIMITER ;

-- The payments of a transaction (PaymentServices, CashBreaksServices).
DELIMITER //
CREATE PROCEDURE NDB.PaymentsByTrxKey(IN Deal INT, IN TransactionID INT)
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.Deal = Deal AND p.TransactionID = TransactionID;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.Deal = Deal AND p2.TransactionID = TransactionID);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.Deal = Deal AND p4.TransactionID = TransactionID);
END //
DELIMITER ;

-- The payments of a transaction that are not cancelled, on a payment date when one is given (CashBreaksServices).
DELIMITER //
CREATE PROCEDURE NDB.ActivePaymentsByTrxAndDate(IN Deal INT, IN TransactionID INT, IN PaymentDate INT)
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.Deal = Deal AND p.TransactionID = TransactionID AND IFNULL(p.Cancelled, 0) <> 2 AND (PaymentDate IS NULL OR p.PaymentDate = PaymentDate);
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.Deal = Deal AND p2.TransactionID = TransactionID AND IFNULL(p2.Cancelled, 0) <> 2 AND (PaymentDate IS NULL OR p2.PaymentDate = PaymentDate));
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.Deal = Deal AND p4.TransactionID = TransactionID AND IFNULL(p4.Cancelled, 0) <> 2 AND (PaymentDate IS NULL OR p4.PaymentDate = PaymentDate));
END //
DELIMITER ;

-- The SPB payments of a payment date, for the batch not yet sent: clearance system SPB, not cancelled, no payment message
-- sent (BrazilSettlementsPoster, MQSendSystem).
DELIMITER //
CREATE PROCEDURE NDB.SPBBatchPayments(IN PaymentDate INT)
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = PaymentDate AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'SPB' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = PaymentDate AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'SPB' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = PaymentDate AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- The today's SPB payments, online not yet sent: clearance system SPB, not cancelled, no payment message
-- sent (BrazilSettlementsPoster, MQSendSystem).
DELIMITER //
CREATE PROCEDURE NDB.SPBOnlinePayments()
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'SPB' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'SPB' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- The today's TED payments not yet sent: clearance system TED, not cancelled, no payment message
-- sent (BrazilSettlementsPoster, MQSendSystem).
DELIMITER //
CREATE PROCEDURE NDB.TEDOnline()
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'TED' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'TED' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'TED' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- The today's CETIP payments not yet sent: clearance system CETIP, not cancelled, no payment message
-- sent (BrazilSettlementsPoster, MQSendSystem).
DELIMITER //
CREATE PROCEDURE NDB.CETIPPayments()
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'CETIP' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'CETIP' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'CETIP' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- The today's GAC payments not yet sent: clearance system GAC, not cancelled, no payment message
-- sent (BrazilSettlementsPoster, MQSendSystem).
DELIMITER //
CREATE PROCEDURE NDB.GACOnlinePayments()
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'GAC' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'GAC' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'GAC' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = CAST(DATE_FORMAT(CURDATE(), '%Y%m%d') AS SIGNED) AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- Payments of a payment date cleared through GCMS and not yet sent (GCMSSettlementsPoster).
DELIMITER //
CREATE PROCEDURE NDB.PendingGCMSFundingPayments(IN paymentDate INT)
BEGIN
  SELECT p.* FROM NDB.Payment p WHERE p.ClearanceSystem = 'GCMS' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentDate = paymentDate AND p.PaymentMessageStatus IS NULL;
  SELECT c1.* FROM NDB.PaymentPCPaymentLink c1 WHERE EXISTS (SELECT 1 FROM NDB.Payment p2 WHERE c1.PaymentID = p2.PaymentID AND p2.ClearanceSystem = 'GCMS' AND IFNULL(p2.Cancelled, 0) <> 2 AND p2.PaymentDate = paymentDate AND p2.PaymentMessageStatus IS NULL);
  SELECT c3.* FROM NDB.PaymentFeeLink c3 WHERE EXISTS (SELECT 1 FROM NDB.Payment p4 WHERE c3.PaymentID = p4.PaymentID AND p4.ClearanceSystem = 'GCMS' AND IFNULL(p4.Cancelled, 0) <> 2 AND p4.PaymentDate = paymentDate AND p4.PaymentMessageStatus IS NULL);
END //
DELIMITER ;

-- The transactions with SPB payments (of the process date when given) not yet sent, with all their
-- parts (BrazilSettlementsPoster, MQSendSystem: TransactionTable objects).
DELIMITER //
CREATE PROCEDURE NDB.SPBPVPayments(IN ProcessDate INT)
BEGIN
  SELECT t.* FROM ODB.TransactionTable t WHERE EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = t.Deal AND p.TransactionID = t.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate));
  SELECT c1.* FROM ODB.ExternalTransactionCorrelation c1 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p2 WHERE c1.Deal = p2.Deal AND c1.TransactionID = p2.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p2.Deal AND p.TransactionID = p2.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c3.* FROM ODB.TransactionContactLink c3 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p4 WHERE c3.Deal = p4.Deal AND c3.TransactionID = p4.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p4.Deal AND p.TransactionID = p4.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c5.* FROM ODB.ExpectedValue c5 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p6 WHERE c5.Deal = p6.Deal AND c5.TransactionID = p6.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p6.Deal AND p.TransactionID = p6.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c7.* FROM ODB.Documentation c7 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p8 WHERE c7.Deal = p8.Deal AND c7.TransactionID = p8.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p8.Deal AND p.TransactionID = p8.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c9.* FROM ODB.Fee c9 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p10 WHERE c9.Deal = p10.Deal AND c9.TransactionID = p10.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p10.Deal AND p.TransactionID = p10.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c11.* FROM ODB.FeeDetail c11 WHERE EXISTS (SELECT 1 FROM ODB.Fee p12 WHERE c11.Deal = p12.Deal AND c11.TransactionID = p12.TransactionID AND c11.Number = p12.Number AND EXISTS (SELECT 1 FROM ODB.TransactionTable p13 WHERE p12.Deal = p13.Deal AND p12.TransactionID = p13.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p13.Deal AND p.TransactionID = p13.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c14.* FROM ODB.InvestmentBanker c14 WHERE EXISTS (SELECT 1 FROM ODB.Fee p15 WHERE c14.Deal = p15.Deal AND c14.TransactionID = p15.TransactionID AND c14.Number = p15.Number AND EXISTS (SELECT 1 FROM ODB.TransactionTable p16 WHERE p15.Deal = p16.Deal AND p15.TransactionID = p16.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p16.Deal AND p.TransactionID = p16.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c17.* FROM ODB.CashFlowCorpus c17 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p18 WHERE c17.Deal = p18.Deal AND c17.TransactionID = p18.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p18.Deal AND p.TransactionID = p18.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c19.* FROM ODB.PrincipalModel c19 WHERE EXISTS (SELECT 1 FROM ODB.CashFlowCorpus p20 WHERE c19.Deal = p20.Deal AND c19.TransactionID = p20.TransactionID AND c19.ProductCorpus = p20.ProductCorpus AND EXISTS (SELECT 1 FROM ODB.TransactionTable p21 WHERE p20.Deal = p21.Deal AND p20.TransactionID = p21.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p21.Deal AND p.TransactionID = p21.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c22.* FROM ODB.DividendModel c22 WHERE EXISTS (SELECT 1 FROM ODB.CashFlowCorpus p23 WHERE c22.Deal = p23.Deal AND c22.TransactionID = p23.TransactionID AND c22.ProductCorpus = p23.ProductCorpus AND EXISTS (SELECT 1 FROM ODB.TransactionTable p24 WHERE p23.Deal = p24.Deal AND p23.TransactionID = p24.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p24.Deal AND p.TransactionID = p24.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c25.* FROM ODB.IndexReference c25 WHERE EXISTS (SELECT 1 FROM ODB.CashFlowCorpus p26 WHERE c25.Deal = p26.Deal AND c25.TransactionID = p26.TransactionID AND c25.ProductCorpus = p26.ProductCorpus AND EXISTS (SELECT 1 FROM ODB.TransactionTable p27 WHERE p26.Deal = p27.Deal AND p26.TransactionID = p27.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p27.Deal AND p.TransactionID = p27.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c28.* FROM ODB.FIOption c28 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p29 WHERE c28.Deal = p29.Deal AND c28.TransactionID = p29.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p29.Deal AND p.TransactionID = p29.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c30.* FROM ODB.IndexReference c30 WHERE EXISTS (SELECT 1 FROM ODB.FIOption p31 WHERE c30.Deal = p31.Deal AND c30.TransactionID = p31.TransactionID AND c30.ProductCorpus = p31.ProductCorpus AND EXISTS (SELECT 1 FROM ODB.TransactionTable p32 WHERE p31.Deal = p32.Deal AND p31.TransactionID = p32.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p32.Deal AND p.TransactionID = p32.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate))));
  SELECT c33.* FROM ODB.OTCOption c33 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p34 WHERE c33.Deal = p34.Deal AND c33.TransactionID = p34.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p34.Deal AND p.TransactionID = p34.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c35.* FROM ODB.IndexOption c35 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p36 WHERE c35.Deal = p36.Deal AND c35.TransactionID = p36.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p36.Deal AND p.TransactionID = p36.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c37.* FROM ODB.FXForward c37 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p38 WHERE c37.Deal = p38.Deal AND c37.TransactionID = p38.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p38.Deal AND p.TransactionID = p38.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c39.* FROM ODB.VarianceVolatilityCorpus c39 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p40 WHERE c39.Deal = p40.Deal AND c39.TransactionID = p40.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p40.Deal AND p.TransactionID = p40.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c41.* FROM ODB.ElectronicProcessing c41 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p42 WHERE c41.Deal = p42.Deal AND c41.TransactionID = p42.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p42.Deal AND p.TransactionID = p42.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
  SELECT c43.* FROM ODB.TransactionPLCLink c43 WHERE EXISTS (SELECT 1 FROM ODB.TransactionTable p44 WHERE c43.Deal = p44.Deal AND c43.TransactionID = p44.TransactionID AND EXISTS (SELECT 1 FROM NDB.Payment p WHERE p.Deal = p44.Deal AND p.TransactionID = p44.TransactionID AND p.ClearanceSystem = 'SPB' AND IFNULL(p.Cancelled, 0) <> 2 AND p.PaymentMessageStatus IS NULL AND (ProcessDate IS NULL OR p.PaymentDate = ProcessDate)));
END //
DELIMITER ;

-- Messages of a class from a source system processed within the last days that are EXECUTED (4) or
-- FAILED (2) (OasysStatusEnumeration) and so still to be acknowledged (ESalesMessagingServices).
DELIMITER //
CREATE PROCEDURE ETDB.GetExecutedFailedMsgs(IN Class VARCHAR(150), IN Days INT, IN SourceSystem VARCHAR(150))
BEGIN
  SELECT s.* FROM ETDB.ESStatus s WHERE s.Class = Class AND s.SourceSystem = SourceSystem AND s.LastProcessed >= DATE_SUB(NOW(), INTERVAL Days DAY) AND s.OasysStatus IN (2, 4) ORDER BY s.LastProcessed;
END //
DELIMITER ;

-- The contacts of a GFCID for a product class (AccountServices reads the first).
DELIMITER //
CREATE PROCEDURE ADB.ContactByGFCID(IN GFCID VARCHAR(150), IN ProductClass INT)
BEGIN
  SELECT c.* FROM ADB.Contact c WHERE c.GFCID = GFCID AND (c.ProductClass = ProductClass OR c.ProductClass IS NULL) ORDER BY c.ProductClass DESC, c.ContactID;
END //
DELIMITER ;

-- The confirmation headers of a documentation type (CDBDataManager).
DELIMITER //
CREATE PROCEDURE CDB.GetConfirmationHeaderByDocType(IN DocumentationType VARCHAR(150))
BEGIN
  SELECT h.* FROM CDB.ConfirmationHeader h WHERE h.DocumentationType = DocumentationType;
END //
DELIMITER ;

-- Confirmation event messages of a type in an incoming status, oldest first (ConfirmationEventMessageQuery).
DELIMITER //
CREATE PROCEDURE WFDB.GetConfirmEventMessages(IN TypeOfMessage INT, IN IncomingStatus INT)
BEGIN
  SELECT m.* FROM WFDB.ConfirmationEventMessage m WHERE m.TypeOfMessage = TypeOfMessage AND m.IncomingStatus = IncomingStatus ORDER BY m.MessageID;
END //
DELIMITER ;

-- Open master agreement negotiation tickets with their age (ReportServices, read as a table model
-- keyed by TicketID under the fourteen headers of TicketMasterAgreementQuery).
DELIMITER //
CREATE PROCEDURE WFDB.ISDAAgingReport()
BEGIN
  SELECT t.TicketID, t.TicketID, t.CurrentQueue, t.Status, m.Priority, m.CounterPartyName, m.Gatekeeper, m.GatekeeperCO, m.CreditOfficer, m.Negotiator, t.LastModifiedTimeStamp, DATEDIFF(NOW(), t.LastModifiedTimeStamp) AS DaysInQueue, t.CreatedTimeStamp, DATEDIFF(NOW(), t.CreatedTimeStamp) AS TotalDaysInISDA, m.GatekeeperNotes AS Comments FROM WFDB.Ticket t JOIN WFDB.MANegotiation m ON m.TicketID = t.TicketID WHERE t.Status IS NULL OR t.Status NOT IN ('Closed', 'Completed') ORDER BY t.CreatedTimeStamp;
END //
DELIMITER ;

-- The customer accounts with a local ID, with their links (CustomerAccountQuery).
DELIMITER //
CREATE PROCEDURE ADB.CustomerAccountByLocalID(IN CustomerLocalID VARCHAR(150))
BEGIN
  SELECT a.* FROM ADB.CustomerAccount a WHERE a.CustomerLocalID = CustomerLocalID;
  SELECT c1.* FROM ADB.AccountPaymentLineCodeLink c1 WHERE EXISTS (SELECT 1 FROM ADB.CustomerAccount p2 WHERE c1.AccountNumber = p2.AccountNumber AND p2.CustomerLocalID = CustomerLocalID);
  SELECT c3.* FROM ADB.AccountContactLink c3 WHERE EXISTS (SELECT 1 FROM ADB.CustomerAccount p4 WHERE c3.AccountNumber = p4.AccountNumber AND p4.CustomerLocalID = CustomerLocalID);
  SELECT c5.* FROM ADB.CustomerLegalVehicle c5 WHERE EXISTS (SELECT 1 FROM ADB.CustomerAccount p6 WHERE c5.AccountNumber = p6.AccountNumber AND p6.CustomerLocalID = CustomerLocalID);
  SELECT c7.* FROM ADB.TaxLink c7 WHERE EXISTS (SELECT 1 FROM ADB.CustomerAccount p8 WHERE c7.AccountNumber = p8.AccountNumber AND p8.CustomerLocalID = CustomerLocalID);
END //
DELIMITER ;

-- The financial instruments of a CUSIP.
DELIMITER //
CREATE PROCEDURE OPDB.FinancialInstrumentByCusip(IN Cusip VARCHAR(150))
BEGIN
  SELECT f.* FROM OPDB.FinancialInstrument f WHERE f.Cusip = Cusip;
END //
DELIMITER ;

-- The master agreements of live deals (AssignmentReportHelper reads a table model: after the two
-- key columns, shelf, mnemonic, extension, counterparty name).
DELIMITER //
CREATE PROCEDURE TBDB.GetAssignRptMAList()
BEGIN
  SELECT MIN(t.Deal) AS Deal, MIN(t.TransactionID) AS TransactionID, t.MasterAgreementShelf, t.MasterAgreementMnemonic, t.MasterAgreementExtension, MIN(t.CounterPartyName) AS CounterPartyName FROM TBDB.TransactionBrowser t WHERE t.MasterAgreementMnemonic IS NOT NULL GROUP BY t.MasterAgreementShelf, t.MasterAgreementMnemonic, t.MasterAgreementExtension ORDER BY 6;
END //
DELIMITER ;

-- The salespersons on the deals of a master agreement (AssignmentReportHelper: after the two key
-- columns, the salesperson).
DELIMITER //
CREATE PROCEDURE TBDB.GetAssignRptSPListFromMA(IN Shelf VARCHAR(150), IN Mnemonic VARCHAR(150), IN Extension VARCHAR(150))
BEGIN
  SELECT MIN(t.Deal) AS Deal, MIN(t.TransactionID) AS TransactionID, t.SalesPerson FROM TBDB.TransactionBrowser t WHERE IFNULL(t.MasterAgreementShelf, '') = IFNULL(Shelf, '') AND IFNULL(t.MasterAgreementMnemonic, '') = IFNULL(Mnemonic, '') AND IFNULL(t.MasterAgreementExtension, '') = IFNULL(Extension, '') AND t.SalesPerson IS NOT NULL GROUP BY t.SalesPerson ORDER BY t.SalesPerson;
END //
DELIMITER ;

-- The deals of a master agreement and salesperson (AssignmentReportHelper, a table model keyed by
-- Deal, TransactionID; PDFAssignmentRpt reads the rest by position: trade, settlement and termination
-- date as yyyymmdd text, management group, counterparty account, counterparty name (not read), product
-- class, party position, notional, currency, fixed rate, payment frequency, reference entity, reference
-- obligation, trade number, age in days, confirmation status; enumeration columns come back as short names).
DELIMITER //
CREATE PROCEDURE TBDB.GetAssignRptDataFromMAAndSP(IN Shelf VARCHAR(150), IN Mnemonic VARCHAR(150), IN Extension VARCHAR(150), IN SalesPerson VARCHAR(150))
BEGIN
  SELECT t.Deal, t.TransactionID, CAST(t.TradeDate AS CHAR) AS TradeDate, CAST(t.SettlementDate AS CHAR) AS SettlementDate, CAST(t.TerminationDate AS CHAR) AS TerminationDate, t.ManagerGroupName, t.CounterPartyAccount, t.CounterPartyName, t.ProductClass, t.PartyPosition, t.Notional, t.Currency, t.FixedRate, t.PaymentFreq, t.ReferenceEntity, t.DeliverableObligation, CAST(t.Deal AS CHAR) AS TradeNumber, CAST(DATEDIFF(CURDATE(), CAST(CAST(t.TradeDate AS CHAR) AS DATE)) AS CHAR) AS Age, t.ConfirmationStatus FROM TBDB.TransactionBrowser t WHERE IFNULL(t.MasterAgreementShelf, '') = IFNULL(Shelf, '') AND IFNULL(t.MasterAgreementMnemonic, '') = IFNULL(Mnemonic, '') AND IFNULL(t.MasterAgreementExtension, '') = IFNULL(Extension, '') AND IFNULL(t.SalesPerson, '') = IFNULL(SalesPerson, '') ORDER BY t.Deal, t.TransactionID;
END //
DELIMITER ;

-- The transaction browser rows of a deal (DealServices, a table model keyed by Deal, TransactionID):
-- the two key columns, then the seven of TransactionBrowserQuery's header; Party and CounterParty
-- are account:legal entity:desk (DealServices.isFirewallBlock reads the party's legal entity there).
DELIMITER //
CREATE PROCEDURE ODB.RetrieveTableModelByDeal(IN Deal INT)
BEGIN
  SELECT t.Deal, t.TransactionID, t.Deal, t.TransactionID AS TxnID, t.PartyRelationship, t.ProductClass,
    CONCAT(IFNULL(t.PartyAccount, ''), ':', IFNULL(t.PartyLegalEntity, ''), ':', IFNULL(t.PartyDesk, '')) AS Party,
    CONCAT(IFNULL(t.CounterPartyAccount, ''), ':', IFNULL(t.CounterPartyLegalEntity, ''), ':', IFNULL(t.CounterPartyDesk, '')) AS CounterParty,
    t.TradeStatus
  FROM TBDB.TransactionBrowser t WHERE t.Deal = Deal ORDER BY t.TransactionID;
END //
DELIMITER ;
