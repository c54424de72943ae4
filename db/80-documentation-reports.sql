-- System reports that the confirmation workflow (DocumentationServices, ConfirmationWorkflowSystem)
-- runs by name. Load after 01-tables.sql (db/*.sql in name order).
--
-- Work lists (request 8015, runDocumentationReport): the client names report type and report; the
-- server clears the values of the first condition of the first query and puts in its own, all on
-- ConfirmationEvent: ConfirmationStatus (Gen 1 TO_BE_DRAFTED, Rev 2 UNSENT, Match 3 UNCONFIRMED,
-- Report IN 1,2,3) or CurrentOwner (Sales, TradeCapture, Trader, Legal), AssignedTo IN the user
-- and the user's CWS_RES_GROUPS, and for report type ConfirmEventTransactionBrowser
-- (DOCUMENTATION_REPORT_TYPE) EventStatus = Active. So each report has one query with one
-- condition; the stored value is the one the server fills in. The plain reports are of type
-- ConfirmEventTransactionBrowser (active events); the _All ones of ConfirmEventTransactionBrowserAll
-- (same tables, no EventStatus filter). The caller reads no column by name: the columns are those
-- of the table searched, ConfirmationEvent.
-- Bulk update (request 8010, saveBulkConfirmationTickets): SYS_BulkConfirmationReport of type
-- ConfirmEventTransactionBrowserSearch; its columns, in order, name the values of each row sent
-- back (buildConfirmationEvent). The bulk view (8009) fills in TicketID IN ... and EventStatus.
-- Enumeration values: IndicatorEnumeration 1 NO, 2 YES; ReportAccessTypeEnumeration 2 PUBLIC;
-- SQLOperationEnumeration 1 SELECT; LogicalOperatorEnumeration 1 AND; RelationalOperatorEnumeration
-- 1 EQUAL_TO, 11 IN; JoinConditionEnumeration 2 INNER.

INSERT INTO CDB.Report (ReportType, Report, TeamMember, DynamicSQLIndicator, OverRideDynamicQueryLimit,
    FilterType, CRC, QueryID, AccessType, HistoryAllowed) VALUES
  ('ConfirmEventTransactionBrowser', 'SYS_DocumentationGen', 'Operator (Batch jobs)', 1, 0, 0, 0, 910001, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_DocumentationRev', 'Operator (Batch jobs)', 1, 0, 0, 0, 910002, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_DocumentationMatch', 'Operator (Batch jobs)', 1, 0, 0, 0, 910003, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_DocumentationReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910004, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_SalesReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910005, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_TradeCaptureReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910006, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_TraderReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910007, 2, 1),
  ('ConfirmEventTransactionBrowser', 'SYS_LegalReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910008, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_DocumentationGen_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910011, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_DocumentationRev_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910012, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_DocumentationMatch_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910013, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_DocumentationReport_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910014, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_SalesReport_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910015, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_TradeCaptureReport_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910016, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_TraderReport_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910017, 2, 1),
  ('ConfirmEventTransactionBrowserAll', 'SYS_LegalReport_All', 'Operator (Batch jobs)', 1, 0, 0, 0, 910018, 2, 1),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 1, 0, 0, 0, 910020, 2, 1);

INSERT INTO CDB.Query (QueryID, SQLOperation)
  SELECT QueryID, 1 FROM CDB.Report WHERE QueryID BETWEEN 910000 AND 910999;
INSERT INTO CDB.QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent)
  SELECT QueryID, 0, 1, NULL FROM CDB.Report WHERE QueryID BETWEEN 910000 AND 910999;
INSERT INTO CDB.QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value) VALUES
  (910001, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '1'),
  (910002, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '2'),
  (910003, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '3'),
  (910004, 0, 11, 'ConfirmationEvent', 'ConfirmationStatus', '1,2,3'),
  (910005, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Sales'),
  (910006, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'TradeCapture'),
  (910007, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Trader'),
  (910008, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Legal'),
  (910011, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '1'),
  (910012, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '2'),
  (910013, 0, 1, 'ConfirmationEvent', 'ConfirmationStatus', '3'),
  (910014, 0, 11, 'ConfirmationEvent', 'ConfirmationStatus', '1,2,3'),
  (910015, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Sales'),
  (910016, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'TradeCapture'),
  (910017, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Trader'),
  (910018, 0, 1, 'ConfirmationEvent', 'CurrentOwner', 'Legal'),
  (910020, 0, 1, 'ConfirmationEvent', 'EventStatus', 'Active');

-- work lists: every ConfirmationEvent column, in table order
INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName)
  SELECT r.ReportType, r.Report, r.TeamMember, 2, 1, c.COLUMN_NAME, c.COLUMN_NAME, c.ORDINAL_POSITION, 'ConfirmationEvent'
    FROM CDB.Report r, information_schema.COLUMNS c
   WHERE r.QueryID BETWEEN 910001 AND 910018 AND c.TABLE_SCHEMA = 'WFDB' AND c.TABLE_NAME = 'ConfirmationEvent';

-- bulk update: the columns buildConfirmationEvent reads
INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName) VALUES
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'Deal', 'Deal', 1, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'TransactionID', 'TransactionID', 2, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'ConfirmVersion', 'ConfirmVersion', 3, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'ConfirmationStatus', 'ConfirmationStatus', 4, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'ConfirmationSubStatus', 'ConfirmationSubStatus', 5, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'VerbalStatus', 'VerbalStatus', 6, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'CustomerReference', 'CustomerReference', 7, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'CurrentOwner', 'CurrentOwner', 8, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'StatusNotes', 'StatusNotes', 9, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'EventStatus', 'EventStatus', 10, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'TypeOfConfirm', 'TypeOfConfirm', 11, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'OperationsCenter', 'OperationsCenter', 12, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'ConfirmationSpecialist', 'ConfirmationSpecialist', 13, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'AssignmentDirection', 'AssignmentDirection', 14, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowserSearch', 'SYS_BulkConfirmationReport', 'Operator (Batch jobs)', 2, 1, 'StructuredProductFlag', 'StructuredProductFlag', 15, 'ConfirmationEvent');

-- The three report types name ConfirmationEvent and TransactionBrowser (their definitions); the
-- join is the one DocumentationServices.retrieveConfirmationEvent(deal, transactionID) uses.
INSERT INTO CDB.JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,
    JoinConditionType) VALUES
  ('ConfirmEventTransactionBrowser', 'ConfirmationEvent', 'Deal', 'TransactionBrowser', 'Deal', 2),
  ('ConfirmEventTransactionBrowser', 'ConfirmationEvent', 'TransactionID', 'TransactionBrowser', 'TransactionID', 2),
  ('ConfirmEventTransactionBrowserAll', 'ConfirmationEvent', 'Deal', 'TransactionBrowser', 'Deal', 2),
  ('ConfirmEventTransactionBrowserAll', 'ConfirmationEvent', 'TransactionID', 'TransactionBrowser', 'TransactionID', 2),
  ('ConfirmEventTransactionBrowserSearch', 'ConfirmationEvent', 'Deal', 'TransactionBrowser', 'Deal', 2),
  ('ConfirmEventTransactionBrowserSearch', 'ConfirmationEvent', 'TransactionID', 'TransactionBrowser', 'TransactionID', 2);
