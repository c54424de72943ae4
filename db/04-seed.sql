-- The rows a program cannot start without: every batch program logs in as
-- "Operator (Batch jobs)" (SessionManager looks that name up in CDB..TeamMember), the others below by
-- the fixed user ID (SybaseID) their code names.
-- TeamMemberType 1 is a person, 2 a group (TeamMemberTypeEnumeration), Disabled 1 is NO (IndicatorEnumeration).
INSERT INTO CDB.TeamMember (TeamMember, Department, SybaseID, Disabled, TeamMemberType)
  VALUES ('Operator (Batch jobs)', 'Batch', 'batch', 1, 1);
-- ReconFeedPurger, ReconFeedProcessor.ResourceAllocator, codegen.CodeGenerator, codegen.EnumGenerator,
-- CustomerAssignmentReport and CustomerAssignmentRptEmail (which mails from this address),
-- CashBreakManager.ReportManager.TestReportManager and msadb CreditProvisionRetrieveTest.
INSERT INTO CDB.TeamMember (TeamMember, Department, SybaseID, EMailAddress, Disabled, TeamMemberType) VALUES
  ('Recon Feed Purger', 'Batch', 'xy00000', NULL, 1, 1),
  ('Resource Allocator', 'Batch', 'user00001', NULL, 1, 1),
  ('Code Generator', 'Batch', 'user01', NULL, 1, 1),
  ('Build User', 'Batch', 'builduser', NULL, 1, 1),
  ('Batch One', 'Batch', 'batch01', 'batch01@localhost', 1, 1),
  ('Test User', 'Batch', 'testuser01', NULL, 1, 1);
-- The privileges the batch programs' own saves check, as a group of the batch operator:
-- ConfirmationEventMessageUpdate and Confirms.ConfirmEventBulkUploader change confirmation event
-- fields (ConfirmationEventDataObject names one Modify privilege per field), TCLAccountReconcile
-- creates and modifies customer accounts (CustomerAccountDataObject: Create/Modify + CustomerAccount).
INSERT INTO CDB.TeamMember (TeamMember, Department, TeamMemberType) VALUES ('Batch Jobs', 'Batch', 2);
INSERT INTO CDB.TeamMemberGroupLink (TeamMember, TeamMemberGroup) VALUES ('Operator (Batch jobs)', 'Batch Jobs');
INSERT INTO CDB.TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) VALUES
  ('Batch Jobs', 'ModifyConfirmationStatus'),
  ('Batch Jobs', 'ModifyConfirmationSubStatus'),
  ('Batch Jobs', 'ModifyVerbalStatus'),
  ('Batch Jobs', 'ModifyTypeOfConfirm'),
  ('Batch Jobs', 'ModifyCustomerReference'),
  ('Batch Jobs', 'ModifyOperationsCenter'),
  ('Batch Jobs', 'ModifyConfirmationSpecialist'),
  ('Batch Jobs', 'ModifyStatusNotes'),
  ('Batch Jobs', 'ModifyEventStatus'),
  ('Batch Jobs', 'CreateCustomerAccount'),
  ('Batch Jobs', 'ModifyCustomerAccount');
